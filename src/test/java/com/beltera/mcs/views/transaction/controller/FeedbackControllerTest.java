/*
 * Runs FeedbackController three times on one transaction and collects each outcome through one
 * shared callback. Each run starts with execute and is read back by await; the status runs report
 * a Boolean and the send run a JSONObject.
 */
package com.beltera.mcs.views.transaction.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.beltera.mcs.model.OndotTransaction;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The transaction screen's feedback: asked while not given, the answer goes out in the request,
 * and once it is recorded as sent it is not asked again.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackControllerTest {

    /**
     * Holds the one pending answer of either callback, a JSONObject or a Boolean; null means none
     * has arrived yet.
     */
    private final AtomicReference<Object> answer = new AtomicReference<>();

    private final FeedbackController.FeedbackCallback callback = new FeedbackController.FeedbackCallback() {
        @Override
        public void onFeedbackRequestReady(JSONObject feedback) {
            answer.set(feedback);
        }

        @Override
        public void onFeedbackValidated(boolean isValidated) {
            answer.set(isValidated);
        }
    };

    /**
     * Polls for at most 5000 ms, idling the main looper each pass so queued callbacks run;
     * getAndSet(null) empties the slot so the next run waits for its own answer, and a timeout
     * returns null, failing the caller's check.
     */
    private Object await() {
        long end = System.currentTimeMillis() + 5000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.getAndSet(null);
    }

    @Test
    public void feedbackIsAskedUntilSent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OndotTransaction transaction = new OndotTransaction();
        transaction.setTransactionReferenceId("ref-42");

        // Before anything is recorded as sent, status validates to TRUE, meaning feedback is still
        // to be asked.
        new FeedbackController(transaction, callback).workType("status").execute(context);
        assertEquals(Boolean.TRUE, await());

        new FeedbackController(transaction, callback).workType("send").setIsUsefull("yes").execute(context);
        JSONObject request = (JSONObject) await();
        assertEquals("ref-42", request.getString(FeedbackController.KEY_TRANSACTION_REFERENCE_ID));
        assertEquals("yes", request.getString(FeedbackController.KEY_IS_USEFUL));

        FeedbackController sent = new FeedbackController(transaction, callback);
        // Recording the transaction as sent before the status run flips the answer to FALSE.
        sent.updateFeedbackStatus(context);
        sent.workType("status").execute(context);
        assertEquals(Boolean.FALSE, await());
    }
}
