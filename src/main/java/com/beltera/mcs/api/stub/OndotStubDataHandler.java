/*
 * Serves canned JSON responses read from the app's assets in place of network calls. getJsonData
 * picks a stub file name, numbers repeated requests for four specific names, and falls back to a
 * default file when the asset is missing. It then substitutes the subscriber credentials into the
 * text, passes the parsed map to the listener, and logs it. readFromAssets builds the path from
 * the static folder and reads the file line by line. A static flag set by one
 * LocationAlertActivity read makes a later matching read use the prefixed file. A shared instance
 * carries the request counter between calls.
 */
package com.beltera.mcs.api.stub;

import android.content.Context;
import android.content.res.AssetManager;

import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.views.LocationAlertActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Instance state is the default file name, the request counter and a logger. The path pieces and
 * the location flag are static and shared by all instances.
 */
public class OndotStubDataHandler {


    /**
     * This asset is read when the requested stub is absent. Its text is also used as a format
     * string filled with the requested name.
     */
    private String defaultFileName;
    /**
     * This directory is listed by assetExists and prepended to every path that readFromAssets
     * opens.
     */
    private static String assetFolder;
    private static OndotStubDataHandler sharedInstance;
    private static String assetPrefix;
    /**
     * Set when LocationAlertActivity reads one particular asset and cleared when it reads another.
     * While it is set, a third matching path gets assetPrefix prepended.
     */
    private static boolean fromLocationAlert;
    /**
     * Counts consecutive requests for the numbered stub names. Any other name resets it to 0.
     */
    private int retryCount;

    protected MCSLogger logger;

    static {
        // Both values are decoded once, at class load. For a seed such as 3, 3 * 5 % 3 is 0, so
        // the decoder receives the empty string with key 41.
        int seed = LabelStringDecoder.startsWith();
        assetFolder = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 54), 41);
        int seed2 = LabelStringDecoder.startsWith();
        assetPrefix = LabelStringDecoder.startsWith(seed2 * 2 % seed2 == 0 ? ""
                : LabelStringDecoder.startsWith("", 6), 56);
        fromLocationAlert = false;
    }

    public OndotStubDataHandler() {
        int seed = LabelStringDecoder.startsWith();
        defaultFileName = LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(37, "") : "", 6);
        retryCount = 0;
        logger = new MCSLogger();
    }

    // Static method to create instance of Singleton class
    public static OndotStubDataHandler getSharedInstance()
    {
        // The instance is built on the first call. Later calls return the same object, so
        // retryCount carries over between requests.
        if (sharedInstance == null)
            sharedInstance = new OndotStubDataHandler();

        return sharedInstance;
    }


    public static String readFromAssets(Context context, String filePath) throws IOException {
        String separator = "";
        String readerFlag = "0";
        InputStreamReader inputStreamReader = null;
        // Both conditions must hold, the flag from an earlier read and a LocationAlertActivity
        // context, before a matching path is rewritten.
        if (fromLocationAlert && (context instanceof LocationAlertActivity)) {
            int seed = LabelStringDecoder.startsWith();
            if (LabelStringDecoder.startsWith(seed * 3 % seed != 0
                    ? LabelStringDecoder.startsWith("", 90)
                    : "", 81).equals(filePath)) {
                StringBuilder sb = new StringBuilder();
                String prefixSeparator;
                if (Integer.parseInt("0") != 0) {
                    prefixSeparator = null;
                } else {
                    sb.append(assetPrefix);
                    prefixSeparator = "";
                }
                // prefixSeparator comes from the else branch, because the parse yields 0, so the
                // path becomes assetPrefix, then the separator, then the original name.
                filePath = sb.append(prefixSeparator).append(filePath).toString();
            }
        }
        AssetManager am = context.getAssets();
        int flag = Integer.parseInt("0");
        String streamFlag = "0";
        int step;
        String pathFlag;
        StringBuilder sb2;
        // flag is 0, so sb2 is created and step is 12. The next branches then append assetFolder,
        // separator and filePath in that order.
        if (flag != 0) {
            step = 7;
            pathFlag = "0";
            sb2 = null;
        } else {
            sb2 = new StringBuilder();
            pathFlag = "0";
            step = 12;
        }
        if (step != 0) {
            sb2.append(assetFolder);
            pathFlag = "0";
            step = 0;
        } else {
            step += 15;
            separator = null;
        }
        if (Integer.parseInt(pathFlag) != 0) {
            step += 14;
            streamFlag = pathFlag;
        } else {
            sb2.append(separator);
            sb2.append(filePath);
            step += 11;
        }
        InputStream inputStream;
        // step is 11 here (0 + 11), so the asset at the built path is opened.
        if (step != 0) {
            inputStream = am.open(sb2.toString());
            step = 0;
        } else {
            step += 8;
            inputStream = null;
            readerFlag = streamFlag;
        }
        InputStreamReader streamReader;
        if (Integer.parseInt(readerFlag) != 0) {
            step += 14;
            streamReader = null;
        } else {
            // InputStreamReader without a charset decodes with the platform default.
            streamReader = new InputStreamReader(inputStream);
            step += 13;
        }
        StringBuilder sb3;
        if (step != 0) {
            sb3 = new StringBuilder();
            inputStreamReader = streamReader;
        } else {
            sb3 = null;
        }

        // try-with-resources closes the BufferedReader, and with it the wrapped reader and the
        // asset stream. readLine strips line breaks and nothing is added between lines, so the
        // result is one joined line.
        try (BufferedReader reader = new BufferedReader(inputStreamReader)) {
            String line = reader.readLine();
            while (line != null) {
                sb3.append(line);
                line = reader.readLine();
            }
        }

        // These checks use filePath after any prefix rewrite. Reading the first matching asset
        // sets the flag and returns early, and reading the second clears it.
        boolean isLocationAlert = context instanceof LocationAlertActivity;
        if (isLocationAlert) {
            int seed = LabelStringDecoder.startsWith();
            if (LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 95), 3339).equals(filePath)) {
                fromLocationAlert = true;
                return sb3.toString();
            }
        }

        if (isLocationAlert) {
            int seed = LabelStringDecoder.startsWith();
            if (LabelStringDecoder.startsWith(seed * 2 % seed != 0
                    ? StringLookup.lastIndexOf(99, "")
                    : "", 4).equals(filePath)) {
                fromLocationAlert = false;
            }
        }

        return sb3.toString();
    }


    public boolean assetExists(Context context, String filePath) throws IOException {
        AssetManager am = context.getAssets();
        // am.list returns names directly under assetFolder, so filePath matches only as a bare
        // name in that folder, not as a nested path.
        List list = Arrays.asList(am.list(assetFolder));
        return list != null && !list.isEmpty() && list.contains(filePath);
    }


    public void getJsonData(Context context, Map<String, Object> requestBaseData, Object extraData, String stubFileName, String returnJsonKey, ConnectorResponseListener responseListener) throws IOException {
        int i = 1;
        String stringData;

        int seed = LabelStringDecoder.startsWith();
        // Four decoded names are compared with stubFileName ignoring case. Each later check runs
        // only if the earlier ones failed.
        boolean isRetryStub = stubFileName.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 4 % seed == 0
                ? "" : StringLookup.lastIndexOf(125, ""), 1225));
        if (!isRetryStub) {
            seed = LabelStringDecoder.startsWith();
            isRetryStub = stubFileName.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 2 % seed == 0
                    ? "" : StringLookup.lastIndexOf(116, ""), 4));
        }
        if (!isRetryStub) {
            seed = LabelStringDecoder.startsWith();
            isRetryStub = stubFileName.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                    ? StringLookup.lastIndexOf(84, "") : "", 25));
        }
        if (!isRetryStub) {
            seed = LabelStringDecoder.startsWith();
            isRetryStub = stubFileName.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 4 % seed == 0
                    ? "" : StringLookup.lastIndexOf(49, ""), 841));
        }

        // For a matching name, the first request uses the name unchanged and later ones append the
        // count, giving name, name1, name2. Any other name resets the count, so the sequence
        // restarts.
        if (isRetryStub) {
            if (this.retryCount != 0) {
                StringBuilder sb = new StringBuilder();
                String separator;
                if (Integer.parseInt("0") != 0) {
                    separator = null;
                } else {
                    sb.append(stubFileName);
                    separator = "";
                }
                sb.append(separator);
                sb.append(this.retryCount);
                stubFileName = sb.toString();

            }
            this.retryCount++;
        }

        else {
            this.retryCount = 0;
        }

        // If the numbered file is missing, the else branch resets the count and serves the default
        // file, so a sequence ends at the first absent number.
        if (assetExists(context, stubFileName)) {


            stringData = readFromAssets(context, stubFileName);

            int patternSeed = LabelStringDecoder.startsWith();
            // replaceAll treats the decoded text as a regular expression and the credentials as a
            // replacement string, where $ and backslash are special.
            stringData = stringData.replaceAll(LabelStringDecoder.startsWith(patternSeed * 3 % patternSeed == 0
                    ? "" : LabelStringDecoder.startsWith("", 107), 6),
                    MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());

            responseListener.onResponse(requestBaseData, OndotJSONUtils.toMap(stringData));

        } else {
            this.retryCount = 0;
            stringData = readFromAssets(context, this.defaultFileName);

            int patternSeed = LabelStringDecoder.startsWith();
            stringData = stringData.replaceAll(LabelStringDecoder.startsWith(patternSeed * 2 % patternSeed != 0
                    ? LabelStringDecoder.startsWith("", 33) : "", 46),
                    MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());

            // String.format fills the default text's format specifiers with stubFileName. A stray
            // % in that text would throw an IllegalFormatException.
            responseListener.onResponse(requestBaseData, OndotJSONUtils.toMap(String.format(stringData, stubFileName)));

        }

        // Logging runs after the listener returns and parses stringData again. In the default
        // branch this logs the text as it was before String.format.
        MCSLogger logger = this.logger;
        int factor;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            factor = 1;
            divisor = 1;
        } else {
            i = LabelStringDecoder.startsWith();
            factor = 3;
            divisor = i;
        }
        String tag;
        // i was reset by the decoder call above, so for a value such as 4, 4 * 3 % 4 is 0 and the
        // tag passed to the decoder is empty.
        if (i * factor % divisor == 0) {
            tag = "";
        } else {
            tag = StringLookup.lastIndexOf(54, "");
        }
        logger.debug(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(tag, 5) : tag,
                OndotJSONUtils.toMap(stringData).toString());
    }
}
