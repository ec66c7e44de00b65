/*
 * Covers the app's background task class in two ways. The first test records the thread that runs
 * doInBackground and the thread that runs onPostExecute, and joins two string parameters. It
 * checks that get() returns the value while onPostExecute waits until the main looper is idled,
 * and that a finished task refuses a second execute. The second test runs two tasks on the shared
 * pool, where the first blocks on a latch that only the second releases, so it passes only if the
 * pool runs them at the same time.
 */
package com.beltera.mcs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app's background task: the work runs off the main thread, its result comes back on the main
 * thread, and a task runs only once.
 */
@RunWith(RobolectricTestRunner.class)
public class OnDotAsyncTaskTest {

    @Test
    public void theWorkRunsInTheBackgroundAndTheResultComesBackOnTheMainThread() throws Exception {
        List<Thread> threads = new ArrayList<>();
        List<String> results = new ArrayList<>();
        OnDotAsyncTask<String, Void, String> task = new OnDotAsyncTask<String, Void, String>() {
            @Override
            public String doInBackground(String... params) {
                threads.add(Thread.currentThread());
                return params[0] + params[1];
            }

            @Override
            public void onPostExecute(String result) {
                threads.add(Thread.currentThread());
                results.add(result);
            }
        };

        // get() waits for the background result; onPostExecute has been queued on the main looper
        // but has not run yet at this point.
        assertEquals("ab", task.execute("a", "b").get());
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("ab"), results);
        // threads.get(0) is the background thread and threads.get(1) is the main thread, in the
        // order the two callbacks add themselves.
        assertNotSame(Looper.getMainLooper().getThread(), threads.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(1));
        assertEquals(OnDotAsyncTask.Status.FINISHED, task.getStatus());
        // Once the status is FINISHED a second execute throws IllegalStateException, so each task
        // instance runs only once.
        assertThrows(IllegalStateException.class, () -> task.execute("c", "d"));
    }

    /** A task waiting on the pool does not hold back the next one started there. */
    @Test
    public void tasksOnThePoolRunSideBySide() throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        OnDotAsyncTask<Void, Void, Boolean> waiting = new OnDotAsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... params) {
                try {
                    // The wait is capped at 5 seconds: if the pool ran tasks one after another,
                    // the latch would never reach zero, and this returns false, failing the test
                    // instead of hanging it.
                    return started.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    return false;
                }
            }
        };
        OnDotAsyncTask<Void, Void, Boolean> next = new OnDotAsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... params) {
                // Counting down here is the only thing that releases the waiting task.
                started.countDown();
                return true;
            }
        };

        waiting.executeOnExecutor(OnDotAsyncTask.THREAD_POOL_EXECUTOR);
        next.executeOnExecutor(OnDotAsyncTask.THREAD_POOL_EXECUTOR);

        assertTrue(waiting.get());
    }
}
