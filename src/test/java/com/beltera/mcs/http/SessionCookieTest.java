package com.beltera.mcs.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.beltera.mcs.sdk.internal.BankServerSetting;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.stubserver.BankServerStandIn;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The session rule the server calls rest on: the app keeps the cookie the server sets and sends it
 * back, so that the server reads back on the second call what the first one sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionCookieTest {

    private BankServerStandIn server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = BankServerSetting.pointAppAtStandIn(context);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void theSecondCallCarriesTheFirstCallsSession() throws Exception {
        RequestQueue queue = Volley.newRequestQueue(context);
        String url = CardAppServerConfigManager.getInstance().getBaseUrl() + "session";

        AtomicReference<JsonNode> first = new AtomicReference<>();
        // first::set is the success listener. The error listener is null, so a failed call leaves
        // the reference empty, and await returns null after its time limit.
        queue.add(new OndotVolleyJsonRequest("{\"nickname\":\"travel card\"}", url, context, first::set, null));
        JsonNode firstAnswer = await(first);
        // A cookie must be stored before the second call, or that call would have nothing to send
        // back.
        assertFalse(OndotAuthObject.getOndotCookie(context).isEmpty());

        AtomicReference<JsonNode> second = new AtomicReference<>();
        queue.add(new OndotVolleyJsonRequest("{}", url, context, second::set, null));
        JsonNode secondAnswer = await(second);

        List<BankServerStandIn.Received> calls = server.received();
        assertEquals(2, calls.size());
        // The second body is "{}", so the second answer can show "travel card" only through the
        // session that the cookie carries.
        assertNull(calls.get(0).header("Cookie"));
        assertEquals(OndotAuthObject.getOndotCookie(context), calls.get(1).header("Cookie"));
        assertEquals("travel card", firstAnswer.path("data").path("nickname").asText());
        assertEquals("travel card", secondAnswer.path("data").path("nickname").asText());
    }

    /**
     * Polls for up to 10,000 ms. Each round idles the main looper, where Volley delivers its
     * answers, then sleeps 10 ms so the network thread can move on. On timeout it returns null
     * instead of throwing.
     */
    private static <T> T await(AtomicReference<T> answer) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer.get();
    }
}
