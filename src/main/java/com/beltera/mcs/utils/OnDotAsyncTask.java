/*
 * Runs one piece of work off the main thread and hands its progress and result back to the main
 * thread through one shared main-looper Handler. executeOnExecutor stores the parameters and gives
 * the wrapped FutureTask to an executor. The task's callable, its done() hook and cancel() can
 * each try to post a result, but only the first one is delivered. finish() then calls onCancelled
 * or onPostExecute. Each instance can be executed once.
 */
package com.beltera.mcs.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's background task: {@link #doInBackground} runs on a worker thread, {@link #onPreExecute},
 * {@link #onProgressUpdate} and {@link #onPostExecute} (or {@link #onCancelled}) on the main thread.
 * Tasks run one after another by default ({@link #SERIAL_EXECUTOR}), or side by side on
 * {@link #THREAD_POOL_EXECUTOR}.
 *
 * @param <Params>   the type of the parameters handed to the task
 * @param <Progress> the type of the progress units published while it runs
 * @param <Result>   the type of its result
 */
public abstract class OnDotAsyncTask<Params, Progress, Result> {

    public enum Status {
        PENDING,
        RUNNING,
        FINISHED
    }

    /**
     * Core and maximum size are both 20 and the queue is unbounded, so at most 20 tasks run at
     * once and the rest wait in the queue.
     */
    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(20, 20, 3, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>());

    public static final Executor SERIAL_EXECUTOR = new SerialExecutor();

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Also set when doInBackground throws, so a failed task reports through onCancelled(null)
     * instead of onPostExecute.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean();
    private volatile Status status = Status.PENDING;
    private Params[] params;
    private final FutureTask<Result> future = new FutureTask<Result>(new Callable<Result>() {
        @Override
        public Result call() {
            Result result = null;
            try {
                result = doInBackground(params);
            } catch (RuntimeException | Error e) {
                cancelled.set(true);
                throw e;
            } finally {
                postResult(result);
            }
            return result;
        }
    }) {
        @Override
        protected void done() {
            // cancel() calls this on the cancelling thread, often before the running callable
            // reaches its finally block. The null posted here then wins, and the late result is
            // dropped.
            if (isCancelled()) {
                postResult(null);
            }
        }
    };
    /**
     * Guards against a second delivery when both the callable and done() post.
     */
    private final AtomicBoolean resultPosted = new AtomicBoolean();

    /**
     * Runs the tasks handed to it one at a time, in order, on the thread pool.
     */
    private static class SerialExecutor implements Executor {
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private Runnable active;

        @Override
        public synchronized void execute(final Runnable runnable) {
            // The wrapper starts the next queued task even if this one throws, so one failure
            // cannot stall the queue.
            tasks.offer(() -> {
                try {
                    runnable.run();
                } finally {
                    scheduleNext();
                }
            });
            // A null active means nothing is running or waiting in the pool, so this task starts
            // right away instead of waiting for a predecessor.
            if (active == null) {
                scheduleNext();
            }
        }

        private synchronized void scheduleNext() {
            active = tasks.poll();
            if (active != null) {
                THREAD_POOL_EXECUTOR.execute(active);
            }
        }
    }

    public abstract Result doInBackground(Params... params);

    public void onPreExecute() {
    }

    public void onPostExecute(Result result) {
    }

    public void onProgressUpdate(Progress... values) {
    }

    public void onCancelled(Result result) {
    }

    @SafeVarargs
    public final OnDotAsyncTask<Params, Progress, Result> execute(Params... params) {
        return executeOnExecutor(SERIAL_EXECUTOR, params);
    }

    @SafeVarargs
    public final OnDotAsyncTask<Params, Progress, Result> executeOnExecutor(Executor executor, Params... params) {
        // A second execute, even after the task finished, fails here.
        if (status != Status.PENDING) {
            throw new IllegalStateException("Cannot execute task: the task is " + status);
        }
        status = Status.RUNNING;
        onPreExecute();
        // Set before the executor gets the future, because the callable reads it on the worker
        // thread.
        this.params = params;
        executor.execute(future);
        return this;
    }

    @SafeVarargs
    protected final void publishProgress(Progress... values) {
        // Once the task is cancelled, progress is dropped; updates already posted still run.
        if (!isCancelled()) {
            MAIN_HANDLER.post(() -> onProgressUpdate(values));
        }
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Set before future.cancel so done() already sees the task as cancelled.
        cancelled.set(true);
        return future.cancel(mayInterruptIfRunning);
    }

    public final boolean isCancelled() {
        return cancelled.get();
    }

    public final Status getStatus() {
        return status;
    }

    /**
     * Blocks the caller. It throws CancellationException after cancel and ExecutionException when
     * doInBackground threw.
     */
    public final Result get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    public final Result get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    private void postResult(final Result result) {
        if (resultPosted.compareAndSet(false, true)) {
            MAIN_HANDLER.post(() -> finish(result));
        }
    }

    private void finish(Result result) {
        if (isCancelled()) {
            onCancelled(result);
        } else {
            onPostExecute(result);
        }
        // Set only after the callback, so getStatus reads RUNNING while onPostExecute runs.
        status = Status.FINISHED;
    }
}
