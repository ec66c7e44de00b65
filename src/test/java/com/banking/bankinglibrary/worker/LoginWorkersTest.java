/*
 * Runs the pre-login configuration worker and the logout worker through a real WorkManager, then
 * starts by hand the NetworkService each worker asked for, so the request reaches the local
 * BankServerStandIn and the reply comes back. Each test registers a WaitingScreen under
 * PRE_LOGIN_CONFIG_MANAGER and seeds the stored "lastTimeStamp", then checks the reply code, the
 * request path the server recorded, and what the worker kept or cleared. runWork and await both
 * drive the main looper while they poll, so replies posted to it are delivered.
 */
package com.banking.bankinglibrary.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.banking.bankinglibrary.interfaces.NetworkEventListener;
import com.banking.bankinglibrary.interfaces.UnSecuredConfigServiceListener;
import com.banking.bankinglibrary.services.NetworkService;
import com.banking.bankinglibrary.utils.AppConstants;
import com.banking.bankinglibrary.utils.RequestManager;
import com.banking.bankinglibrary.utils.SessionStore;
import com.banking.bankinglibrary.utils.SharedPrefs;
import com.beltera.mcs.stubserver.BankServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host library's pre-login configuration and logout workers, run by WorkManager; the
 * network service they start sends their request to the bank's server (the loopback stand-in)
 * and hands the reply back.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginWorkersTest {

    /**
     * Read through RuntimeEnvironment in setUp and used both to initialize WorkManager and to
     * inspect the services it started.
     */
    private Application app;
    /**
     * Started fresh in setUp and closed in tearDown, so the requests it records always belong to
     * the current test, index 0 being the first.
     */
    private BankServerStandIn server;

    @Before
    public void setUp() throws Exception {
        // each test is a new process: forget the WorkManager an earlier test started
        for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            // WorkManager.initialize refuses a second initialization while an instance is still
            // held, and these static fields outlive a test; clearing both lets the call below
            // succeed every time.
            Field instance = WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        app = RuntimeEnvironment.getApplication();
        WorkManager.initialize(app, new Configuration.Builder().build());
        // Drops any listener an earlier test registered, so the only one answering is the one this
        // test sets.
        RequestManager.getInstance().clearAll();
        server = BankServerStandIn.start();
        // Must run after the server starts, since baseUrl is only known then.
        NetworkService.setServerUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void theConfigReplyReachesTheWaitingScreenAndALogoutReplyCleansUp() throws Exception {
        List<Message> configReplies = new ArrayList<>();
        RequestManager.getInstance().setListener(AppConstants.PRE_LOGIN_CONFIG_MANAGER, new WaitingScreen(configReplies));
        // A non-zero seed makes the worker's choice visible: 42 stays after a successful config
        // reply and becomes 0 after a failure or a logout.
        SharedPrefs.putLong("lastTimeStamp", 42L);

        runWork(PreLoginConfigWorker.class);
        await(() -> !configReplies.isEmpty());
        assertEquals(NetworkService.RESULT_SUCCESS, configReplies.get(0).arg1);
        assertEquals("/config/unsecure", server.received().get(0).path);
        // After the config call the recorded list holds one request, so the logout below is
        // expected at index 1.
        assertEquals(42L, SharedPrefs.getLong("lastTimeStamp")); // kept on success

        // logout with no screen waiting for its reply: the worker cleans up itself
        runWork(LogoutWorker.class);
        // Read right after the worker ran but before the logout reply is awaited: a session id is
        // still set, and the await below waits for the cleanup to clear it.
        String sessionOfTheLogout = SessionStore.getSessionId();
        assertNotEquals(null, sessionOfTheLogout);
        await(() -> SessionStore.getSessionId() == null);
        assertEquals("/logout", server.received().get(1).path);
        assertEquals(0L, SharedPrefs.getLong("lastTimeStamp"));
        // With no screen waiting, the logout cleanup also removes the config listener registered
        // at the start of the test.
        assertNull(RequestManager.getInstance().getListener(AppConstants.PRE_LOGIN_CONFIG_MANAGER));
    }

    @Test
    public void aFailedConfigRequestResetsTheTimestamp() throws Exception {
        List<Message> configReplies = new ArrayList<>();
        RequestManager.getInstance().setListener(AppConstants.PRE_LOGIN_CONFIG_MANAGER, new WaitingScreen(configReplies));
        SharedPrefs.putLong("lastTimeStamp", 42L);
        // Closing the server before the worker runs makes the request fail, which drives the
        // RESULT_FAILURE branch and the timestamp reset.
        server.close();

        runWork(PreLoginConfigWorker.class);
        await(() -> !configReplies.isEmpty());
        assertEquals(NetworkService.RESULT_FAILURE, configReplies.get(0).arg1);
        assertEquals(0L, SharedPrefs.getLong("lastTimeStamp"));
    }

    /** Runs the worker through WorkManager, then the network service it started. */
    private void runWork(Class<? extends ListenableWorker> worker) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).build();
        WorkManager workManager = WorkManager.getInstance(app);
        workManager.enqueue(request);
        await(() -> {
            try {
                // get() blocks on the WorkInfo future; its checked exceptions are rethrown
                // unchecked because BooleanSupplier cannot throw them, and the worker must reach
                // SUCCEEDED before its service intent is looked for.
                return workManager.getWorkInfoById(request.getId()).get().getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Robolectric only records startService calls, so the intent is taken from the shadow and
        // NetworkService is built and started here with flags 0 and start id 1.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NetworkService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(NetworkService.class, started).create().startCommand(0, 1);
    }

    /**
     * Polls up to 1000 times with a 10 ms sleep, about 10 seconds, idling the main looper each
     * round so posted callbacks run; the final assertTrue fails the test when the condition never
     * held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A login screen waiting for the pre-login configuration. */
    private static final class WaitingScreen implements NetworkEventListener, UnSecuredConfigServiceListener {
        private final List<Message> replies;

        WaitingScreen(List<Message> replies) {
            this.replies = replies;
        }

        /**
         * Left empty: only config responses are recorded.
         */
        @Override
        public void handleMessage(Message msg) {
        }

        @Override
        public void handleConfigResponse(Message msg) {
            // Keeps a copy, so later reuse of the delivered Message cannot change the arg1 the
            // test reads.
            replies.add(Message.obtain(msg));
        }
    }
}
