package com.beltera.mcs.utils;

import android.os.Handler;
import android.os.Looper;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Date;

/**
 * This class provides support for calling an api and the logic to control
 * call retries. The user of this class reports each API call and whether the
 * latest data was received from the server. If the data was not received, this
 * class calls back to the user of this class asking them to re-try the
 * original API call, unless the maximum number of retries has been reached or
 * an earlier call is still waiting for its response. The retry scheme
 * implemented is both count based and time based. The user of this class
 * should create a new object and should call the functions
 * setMaxNumberOfRetries and setMinimumRetrialIntervalInSeconds to set up their
 * retrial rules. This class waits until at least the minimum retrial interval
 * has passed since the last api call before asking for a retry.
 */
public class CardsApiRetryManager {

    public CardsApiRetryManager(final CardsAPIRetryListener listener) {
        this.listener = listener;
    }

    /**
     * The maximum number of times the user of this class can indicate an API
     * call retry event.
     */
    private int maxRetries;

    /**
     * The minimum retrial interval in milliseconds from an earlier API call
     * request.
     */

    private int minRetrialIntervalMs;

    /**
     * The user of this class can call this method to indicate that they have
     * called an api. This method marks the sequence of beginning of a call and
     * counts the call as a retry if requested.
     */
    public void apiCallRequested(final boolean retryingLastCall) {
        logger.debug(StringLookup.lastIndexOf(142, ""),
                StringLookup.lastIndexOf(9, "") + retryingLastCall);
        apiCallPending = true;
        lastCallTimeMs = new Date().getTime();
        if (retryingLastCall) {
            retryCount++;
        }
    }

    public interface CardsAPIRetryListener {
        /**
         * This is the callback method through which the user will make an API
         * call.
         */
        void retryApi();
    }

    private CardsAPIRetryListener listener;

    /**
     * A boolean that tracks if we sent an api call that has not been answered
     * yet.
     */
    private boolean apiCallPending = false;

    /**
     * The time in MS at which we last called the API. This is used for
     * calculating the minimum time gap between two api attempts.
     */
    private long lastCallTimeMs;

    /**
     * The handler we use for scheduling delayed retries on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The number of times the user of this class has indicated that they would
     * like to re-try the API.
     */
    private int retryCount = 0;

    private final MCSLogger logger = new MCSLogger();



    /**
     * Return true if we have done enough number of retries.
     *
     * @return whether the retry count reached the maximum number of retries
     */
    public boolean didRetryMaxTimes() {
        return retryCount >= maxRetries;
    }

    /**
     * Schedule retry of the API. If maximum number of retries has been done
     * already, then perform no retry.
     */
    private void scheduleRetry() {
        if (listener == null) {
            return;
        }
        if (retryCount >= maxRetries) {

            logger.debug(StringLookup.lastIndexOf(3233, ""),
                    StringLookup.lastIndexOf(152, "") + retryCount + StringLookup.lastIndexOf(74, ""));
        } else if (!apiCallPending) {
            final long delta = new Date().getTime() - lastCallTimeMs;
            if (delta < minRetrialIntervalMs) {
                final long timeToSleep = minRetrialIntervalMs - delta;
                logger.debug(StringLookup.lastIndexOf(-35, ""),
                        StringLookup.lastIndexOf(1435, "") + timeToSleep);
                handler.postDelayed(() -> scheduleRetry(), timeToSleep);
            } else {
                logger.debug(StringLookup.lastIndexOf(5, ""),
                        StringLookup.lastIndexOf(3465, ""));
                listener.retryApi();
            }
        } else {

            logger.debug(StringLookup.lastIndexOf(-52, ""),
                    StringLookup.lastIndexOf(5, ""));
        }
    }

    public void setListener(final CardsAPIRetryListener listener) {
        this.listener = listener;
    }

    public void setMaxNumberOfRetries(final int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public void setMinimumRetrialIntervalInSeconds(final int minRetrialIntervalS) {
        this.minRetrialIntervalMs = minRetrialIntervalS * 1000;
    }

    /**
     * Inform that the API response has been received. This marks the pending
     * API call as answered.
     */
    public void receivedApiResponse() {
        logger.debug(LabelStringDecoder.startsWith("", 215),
                LabelStringDecoder.startsWith("", 80));
        apiCallPending = false;
    }

    /**
     * Call this method to tell whether the latest data was received from the
     * server. If it was not, a retry is scheduled; otherwise any scheduled
     * retry is cancelled.
     *
     * @param dataReceived whether the latest data was received
     */
    public void receivedLatestDataFromServer(final boolean dataReceived) {
        logger.debug(StringLookup.lastIndexOf(1365, ""),
                StringLookup.lastIndexOf(126, "") + dataReceived);
        if (!dataReceived) {
            scheduleRetry();
        } else {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void onDestroy() {
        listener = null;
    }
}
