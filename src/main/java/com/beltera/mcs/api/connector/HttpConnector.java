/*
 * Sends one HTTP request for a connector operation by posting a JSON body through the shared
 * OndotVolleyHttpHandler. The constructor stores params, operation name, URL, tag and body.
 * performRequest posts them only when the operation name equals a label from LabelStringDecoder,
 * and passes the listener so the handler can report the response. Any exception from the post is
 * caught and logged through this connector's MCSLogger with a decoded tag, a decoded message and
 * the exception text. In that case this method itself makes no listener call.
 */
package com.beltera.mcs.api.connector;

import android.content.Context;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotVolleyHttpHandler;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

public class HttpConnector implements ConnectorOperationInterface {

    /**
     * All five request fields are set once in the constructor and read only by performRequest.
     */
    private Map<String, Object> params;
    /**
     * Used only by the failure path in performRequest.
     */
    private MCSLogger logger = new MCSLogger();
    private String operation;
    private String url;
    private String tag;
    private String jsonBody;

    public HttpConnector(Map<String, Object> params, String operation, String url, String tag, String jsonBody) {
        this.params = params;
        this.operation = operation;
        this.tag = tag;
        this.jsonBody = jsonBody;
        this.url = url;
    }

    @Override
    public void performRequest(Context context, ConnectorResponseListener connectorResponseListener) {
        // A null operation skips the request entirely; no post is made and no listener call
        // happens here.
        String operation = this.operation;
        if (operation != null) {
            int parseInt = Integer.parseInt("0");
            int multiplier = 2;
            int messageSeed = 1;
            int operationSeed;
            int operationDivisor;
            int operationFactor;
            // parseInt is zero, so the else branch runs: the seed is also the divisor and the
            // factor is 2, giving the seed*2 % seed test. A zero seed would throw
            // ArithmeticException.
            if (parseInt != 0) {
                operationSeed = 1;
                operationDivisor = 1;
                operationFactor = 1;
            } else {
                operationSeed = LabelStringDecoder.startsWith();
                operationDivisor = operationSeed;
                operationFactor = 2;
            }
            // An operation name that does not equal this label silently does nothing.
            if (operation.equals(LabelStringDecoder.startsWith(operationSeed * operationFactor % operationDivisor != 0
                    ? LabelStringDecoder.startsWith("", 48) : "", 495))) {
                try {
                    // params, url, jsonBody, tag and the listener are passed through unchanged;
                    // response handling is left to the handler.
                    OndotVolleyHttpHandler.getSharedInstance().httpPostJsonData(context, params, url, jsonBody, tag, connectorResponseListener);
                } catch (Exception e) {
                    // The log tag is the label decoded with 255 from an empty or looked-up prefix.
                    // The log message is the label decoded with 107, followed by the exception's
                    // message.
                    int errorParseInt = Integer.parseInt("0");
                    StringBuilder builder = null;
                    MCSLogger errorLogger;
                    int tagSeed;
                    if (errorParseInt != 0) {
                        errorLogger = null;
                        tagSeed = 1;
                    } else {
                        errorLogger = logger;
                        tagSeed = LabelStringDecoder.startsWith();
                    }
                    int step = 3;
                    String logTag;
                    if (tagSeed * 3 % tagSeed == 0) {
                        logTag = "";
                    } else {
                        logTag = StringLookup.lastIndexOf(70, "");
                    }
                    String numberText;
                    // Both parseInt checks read zero, so logTag is decoded, step stays 3, and the
                    // builder is created because step is nonzero.
                    if (Integer.parseInt("0") != 0) {
                        step = 13;
                        numberText = "0";
                    } else {
                        logTag = LabelStringDecoder.startsWith(logTag, 255);
                        numberText = "0";
                    }
                    if (step != 0) {
                        builder = new StringBuilder();
                        numberText = "0";
                    }
                    int messageDivisor;
                    if (Integer.parseInt(numberText) != 0) {
                        messageDivisor = 1;
                        multiplier = 1;
                    } else {
                        // A fresh seed drives the message prefix; multiplier still holds 2 from
                        // the top of the method.
                        messageSeed = LabelStringDecoder.startsWith();
                        messageDivisor = messageSeed;
                    }
                    String messagePrefix;
                    if (messageSeed * multiplier % messageDivisor == 0) {
                        messagePrefix = "";
                    } else {
                        messagePrefix = LabelStringDecoder.startsWith("", 42);
                    }
                    // The exception is also passed as the third argument. A null e.getMessage() is
                    // appended by StringBuilder as the text "null".
                    errorLogger.error(logTag,
                            builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(messagePrefix, 107) : messagePrefix)
                                    .append(e.getMessage()).toString(), e);
                }
            }
        }
    }
}
