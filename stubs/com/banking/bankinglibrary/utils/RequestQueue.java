/*
 * Stand-in for the host banking library's RequestQueue: the requests NetworkService has in flight,
 * which logout cancels, and the session timer that tells the screen attached when the user has
 * been idle too long.
 */
package com.banking.bankinglibrary.utils;

import android.os.Handler;
import android.os.Looper;

import com.banking.bankinglibrary.controller.SessionCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class RequestQueue {

    private static final RequestQueue INSTANCE = new RequestQueue();

    private final List<Future<?>> pending = new ArrayList<>();

    private RequestQueue() {
    }

    public static RequestQueue getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Future<?> request) {
        pending.removeIf(Future::isDone);
        pending.add(request);
    }

    /** Cancels every request still in flight; their replies are not delivered. */
    public synchronized void cancelAll() {
        for (Future<?> request : pending) {
            request.cancel(true);
        }
    }

    public synchronized void clear() {
        pending.clear();
    }

    /** How long the user may be idle before the session times out. */
    public static final long SESSION_TIMEOUT_MS = 10 * 60 * 1000L;

    /** The timeout type the session timer reports: the user was idle. */
    public static final int TIMEOUT_TYPE_IDLE = 0;

    /*
     * The session timer: the screen attached is told when the user has been idle for
     * SESSION_TIMEOUT_MS since the timer was last restarted.
     */
    private SessionCallbacks sessionCallbacks;
    private Handler timer;
    private long lastActive;
    private final Runnable timeout = this::onTimeout;

    public synchronized void attach(SessionCallbacks callbacks) {
        sessionCallbacks = callbacks;
    }

    /** The user did something now. */
    public synchronized void markActivity() {
        lastActive = System.currentTimeMillis();
    }

    public synchronized void setLastActive(long time) {
        lastActive = time;
    }

    /** True when the user has been idle for the session's length at time now. */
    public synchronized boolean isExpired(long now) {
        return lastActive > 0 && now - lastActive >= SESSION_TIMEOUT_MS;
    }

    public synchronized void restartTimer() {
        cancel();
        timer = new Handler(Looper.getMainLooper());
        timer.postDelayed(timeout, SESSION_TIMEOUT_MS);
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.removeCallbacks(timeout);
            timer = null;
        }
    }

    private void onTimeout() {
        SessionCallbacks callbacks;
        synchronized (this) {
            timer = null;
            callbacks = sessionCallbacks;
        }
        if (callbacks != null) {
            callbacks.onSessionTimeout(TIMEOUT_TYPE_IDLE);
        }
    }

    /** The session timer's mode while the login's second step (MFA) runs. */
    public static final int MFA_REQUEST = 1;
    private volatile int mode;

    public void setMode(int newMode) {
        mode = newMode;
    }

    public int getMode() {
        return mode;
    }

    /** Counts the session from now. */
    public synchronized void reset() {
        lastActive = System.currentTimeMillis();
    }

    public void start() {
        restartTimer();
    }
}
