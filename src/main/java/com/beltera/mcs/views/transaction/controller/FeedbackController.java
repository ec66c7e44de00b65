package com.beltera.mcs.views.transaction.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.utils.OnDotAsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "was this useful" feedback of one transaction's details. Run without an answer it tells its
 * callback whether the feedback may still be asked (not yet given for this transaction); run
 * with an answer ({@link #setIsUsefull}) it builds the feedback request and hands it to the
 * callback to send. {@link #updateFeedbackStatus} records that the feedback was sent.
 */
public class FeedbackController extends OnDotAsyncTask<Context, Void, JSONObject> {

    /** What the screen does with the feedback: asks for it, and sends it. */
    public interface FeedbackCallback {
        void onFeedbackRequestReady(JSONObject feedback);

        void onFeedbackValidated(boolean isValidated);
    }

    static final String PREFS_NAME = "transaction_feedback";
    static final String KEY_TRANSACTION_ID = "transactionId";
    static final String KEY_TRANSACTION_REFERENCE_ID = "transactionReferenceId";
    static final String KEY_WORK_TYPE = "workType";
    static final String KEY_IS_USEFUL = "isUseful";

    private final OndotTransaction transaction;
    private final FeedbackCallback callback;
    private String workType;
    private String isUseful;
    private boolean validated;

    public FeedbackController(OndotTransaction transaction, FeedbackCallback callback) {
        this.transaction = transaction;
        this.callback = callback;
    }

    public FeedbackController workType(String workType) {
        this.workType = workType;
        return this;
    }

    /** Sets the answer; the task then builds the feedback request. */
    public OnDotAsyncTask<Context, Void, JSONObject> setIsUsefull(String isUseful) {
        this.isUseful = isUseful;
        return this;
    }

    @Override
    public JSONObject doInBackground(Context... contexts) {
        Context context = contexts.length > 0 ? contexts[0] : null;
        if (isUseful == null) {
            validated = transaction != null && context != null && !isFeedbackGiven(context);
            return null;
        }
        JSONObject request = new JSONObject();
        try {
            request.put(KEY_TRANSACTION_ID, transaction.getTransactionId());
            request.put(KEY_TRANSACTION_REFERENCE_ID, transaction.getTransactionReferenceId());
            request.put(KEY_WORK_TYPE, workType);
            request.put(KEY_IS_USEFUL, isUseful);
        } catch (JSONException e) {
            return null;
        }
        return request;
    }

    @Override
    public void onPostExecute(JSONObject request) {
        if (callback == null) {
            return;
        }
        if (isUseful == null) {
            callback.onFeedbackValidated(validated);
        } else if (request != null) {
            callback.onFeedbackRequestReady(request);
        }
    }

    /** Records that this transaction's feedback was sent, so it is not asked again. */
    public void updateFeedbackStatus(Context context) {
        String key = feedbackKey();
        if (context != null && key != null) {
            prefs(context).edit().putBoolean(key, true).apply();
        }
    }

    private boolean isFeedbackGiven(Context context) {
        String key = feedbackKey();
        return key != null && prefs(context).getBoolean(key, false);
    }

    private String feedbackKey() {
        if (transaction == null) {
            return null;
        }
        String id = transaction.getTransactionReferenceId();
        if (TextUtils.isEmpty(id)) {
            id = transaction.getTransactionId();
        }
        return TextUtils.isEmpty(id) ? null : id;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
