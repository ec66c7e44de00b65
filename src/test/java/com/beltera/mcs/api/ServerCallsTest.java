package com.beltera.mcs.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.beltera.mcs.api.connector.CbesConnector;
import com.beltera.mcs.api.connector.ConnectorId;
import com.beltera.mcs.api.connector.ConnectorRequestModel;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.dcs.api.DcsApi;
import com.beltera.mcs.dcs.api.DcsApiResListener;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseStatusHandler;
import com.beltera.mcs.dcs.cardissuance.data.model.ResendOtpResponse;
import com.beltera.mcs.interfaces.CloudApiResponseListener;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.BankServerSetting;
import com.beltera.mcs.stubserver.BankServerStandIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * One call of each connector kind, from the program's own classes to the bank's server
 * stand-in, and what the caller does with the answer.
 *
 * The keys the request fields go under are hidden strings, blank here: the CBES request's fields
 * all land under "", the DCS path is blank (its form goes to the server's root, with no signed
 * query: there is no session cookie before the first answer),
 * and the database operation's blank name picks the first operation (the account list), whose
 * blank status key is not in the data, so it stores nothing and only reports the operation done.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {

    private Context context;
    private BankServerStandIn server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = BankServerSetting.pointAppAtStandIn(context);
        // the user model is a process-wide singleton: drop the one an earlier test's app made
        Field userModel = MCSUserModel.class.getDeclaredField("userModel");
        userModel.setAccessible(true);
        userModel.set(null, null);
        // as the landing screen does after login: the subscriber's credentials are kept
        MCSUserModel.getSharedInstance(context).setUniqueSubscriberCredentials("subscriber-1");
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void cbesCallPostsTheRequestDataAndHandsTheAnswerToTheListener() {
        Map<String, Object> params = new HashMap<>();
        params.put("cardNickname", "travel card");
        AtomicReference<Map<String, Object>> answer = new AtomicReference<>();
        MCSApiHandler.getSharedInstance().getCardList("cards", context, new MCSApiResponseListener() {
            @Override public void onResponse(Map<String, Object> response) { answer.set(response); }
            @Override public void onError(int code, String message) { }
            @Override public void onOperationComplete(String result) { }
        }, params);
        await(() -> answer.get() != null);

        BankServerStandIn.Received call = server.received().get(0);
        assertEquals("POST", call.method);
        // server base + deployment type + CBES path + API version; the API id is a hidden string
        assertEquals("/cbes/api/v1", call.path);
        assertTrue(call.bodyText().contains("\"cardNickname\":\"travel card\""));
        assertEquals(call.path, answer.get().get("path"));
        assertEquals("travel card", ((Map<?, ?>) answer.get().get("data")).get("cardNickname"));
    }

    @Test
    public void cloudCallPostsTheJsonTextAndHandsTheParsedAnswerOn() {
        AtomicReference<Object> answer = new AtomicReference<>();
        CloudApiResponseListener listener = MCSApiHandler.getSharedInstance().getCloudApiResponseListener(context, "",
                new CloudApiResponseListener() {
                    @Override public void onResponse(String response, Object extras) { answer.set(extras); }
                    @Override public void onError(String response, String error) { }
                });
        CbesConnector.getSharedInstance().performRequest(context, server.baseUrl() + "feedback", "{\"rating\":5}", listener);
        await(() -> answer.get() != null);

        BankServerStandIn.Received call = server.received().get(0);
        assertEquals("/feedback", call.path);
        assertEquals("{\"rating\":5}", call.bodyText());
        JsonObject parsed = (JsonObject) answer.get();
        assertEquals(5, parsed.getAsJsonObject("data").get("rating").getAsInt());
    }

    @Test
    public void databaseCallRunsTheNamedOperationAndReportsItComplete() throws Exception {
        ConnectorRequestModel model = new ConnectorRequestModel();
        model.setConnectorId(ConnectorId.DATABASE);
        model.setApiId("");
        model.setData(new HashMap<>());
        model.setDbData(new HashMap<>());
        AtomicReference<String> completed = new AtomicReference<>();
        CbesConnector.getSharedInstance().performRequest(model, "", context, "", new ConnectorResponseListener() {
            @Override public void onResponse(Map<String, Object> request, Map<String, Object> response) { }
            @Override public void onError(int code, String message) { }
            @Override public void onOperationComplete(String operation) { completed.set(operation); }
        });
        await(() -> completed.get() != null);
        assertEquals("", completed.get());
    }

    @Test
    public void dcsCallSendsTheFormAndReadsTheAnswersStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "sms");
        AtomicReference<ResendOtpResponse> answer = new AtomicReference<>();
        DcsApi.get(context).resendOtp(params, new DcsApiResListener.Listener<ResendOtpResponse>() {
            @Override public void onResponse(ResendOtpResponse response) { answer.set(response); }
            @Override public void onErrorResponse(ErrorType errorType, String userMessage) { }
        });
        await(() -> answer.get() != null);

        List<BankServerStandIn.Received> calls = server.received();
        assertEquals("POST", calls.get(0).method);
        assertTrue(calls.get(0).bodyText().startsWith("channel=sms"));
        assertTrue(ResponseStatusHandler.isSuccess(answer.get()));
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
