/*
 * Stand-in for the host banking library's RequestQueue: the requests NetworkService has in flight,
 * which logout cancels.
 */
package com.banking.bankinglibrary.utils;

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
}
