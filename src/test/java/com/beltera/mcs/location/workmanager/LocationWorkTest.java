package com.beltera.mcs.location.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.beltera.mcs.model.MCSUserModel;
import com.google.android.gms.location.LocationResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * The location work, started as the app starts it, run by WorkManager itself (started through
 * androidx.startup as at the app's start, on its own threads).
 * The work names, preference names and keys are hidden strings that read as blank here: the app's
 * start keeps a Boolean under the blank key that LocationWorker reads its timer interval from, and
 * MCSUserModel the subscriber's credentials from (ClassCastException), so a location run stops
 * there, and a post stops in MCSApiHandler.setUserLocation before anything is sent.
 * The location manager's own package is instrumented so that its clock is Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.beltera.mcs.location.workmanager")
public class LocationWorkTest {

    private Application app;

    @Before
    public void startProcess() throws Exception {
        // each test is a new process: forget the singletons an earlier test left in this sandbox
        clear(WorkManagerImpl.class, "sDefaultInstance", "sDelegatedInstance");
        clear(AppInitializer.class, "sInstance");
        clear(OndotWorkManager.class, "instance");
        clear(OndotLocationManager.class, "instance");
        clear(MCSUserModel.class, "userModel");
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.beltera.mcs.androidx-startup");
    }

    @Test
    public void theLocationWorkKeepsTheUpdatesGoingAndAFixReachesTheServerCall() throws Exception {
        // the call BaseActivity/BaseFragment.startLocationService and MCSAppService.onTaskRemoved make
        // (each stops before it here: the blank permission name is never granted; the session's
        // clearing keeps a String under the blank key the service reads its location flag from)
        OndotWorkManager.getInstance().startPeriodicWork(900000, 0, false);

        // WorkManager runs LocationWorker at once: it starts the location updates, which keep a
        // receiver that restarts the location monitor timer
        await(() -> !timerResetReceivers().isEmpty());
        assertEquals(1, timerResetReceivers().size());
        // once the run ends, the work waits for its next period
        await(() -> {
            try {
                List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(LocationWorker.class.getName()).get();
                return work.size() == 1 && work.get(0).getState() == WorkInfo.State.ENQUEUED;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        // a fix delivered by broadcast, as Play services delivers the updates the work asked for
        Intent update = new Intent(app, LocationUpdateBroadcastReceiver.class)
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                        LocationResult.create(Collections.singletonList(fix(40.0, -74.0, 0f))));
        assertTrue(postsThrough(() -> {
            app.sendBroadcast(update);
            shadowOf(Looper.getMainLooper()).idle();
        }));
        WorkManager.getInstance(app).cancelAllWork().getResult().get();
    }

    @Test
    public void aFixIsPostedUnlessTooFastTooCloseOrTooSoonAfterTheLast() {
        OndotLocationManager manager = OndotLocationManager.getInstance();
        // above 100 mph (44.704 m/s): dropped, and not kept as the last post
        assertFalse(posts(manager, fix(40.0, -74.0, 45f)));
        assertTrue(posts(manager, fix(40.0, -74.0, 0f)));
        // within three minutes of the last post: not posted, however far
        assertFalse(posts(manager, fix(41.0, -74.0, 0f)));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3).plusSeconds(1));
        // within about two miles (3,218 m) of the last post: skipped; 0.028 deg of latitude is 3.1 km
        assertFalse(posts(manager, fix(40.028, -74.0, 0f)));
        assertTrue(posts(manager, fix(40.03, -74.0, 0f))); // 3.3 km
    }

    @Test
    public void theSilentPushWorkNeedsTheLocationPermissionTheTimerWorkGoesOnWithout() throws Exception {
        OndotWorkManager workManager = OndotWorkManager.getInstance();
        assertEquals(WorkInfo.State.FAILED, finished(SilentLocationWorker.class,
                () -> workManager.startExpeditedWork(app, "silent")));
        assertEquals(WorkInfo.State.SUCCEEDED, finished(TimerWorker.class,
                () -> workManager.startTimerWorkDelayed(app, 0)));

        // granted, with no fix known yet: nothing to post, the work is done
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(WorkInfo.State.SUCCEEDED, finished(SilentLocationWorker.class,
                () -> workManager.startExpeditedWork(app, "silent")));
    }

    /** Whether postData hands the fix on to the server call (which stops there, see above). */
    private static boolean posts(OndotLocationManager manager, Location location) {
        return postsThrough(() -> manager.postData(location, "test"));
    }

    private static boolean postsThrough(Runnable delivery) {
        try {
            delivery.run();
            return false;
        } catch (ClassCastException e) {
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getMethodName().equals("setUserLocation")) {
                    return true;
                }
            }
            throw e;
        }
    }

    private static Location fix(double latitude, double longitude, float speed) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(20f);
        if (speed > 0) {
            location.setSpeed(speed);
        }
        return location;
    }

    private List<BroadcastReceiver> timerResetReceivers() {
        List<BroadcastReceiver> receivers = new ArrayList<>();
        for (org.robolectric.shadows.ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver().getClass().getEnclosingClass() == OndotLocationManager.class) {
                receivers.add(wrapper.getBroadcastReceiver());
            }
        }
        return receivers;
    }

    /** Starts a work and gives the state it ends in. */
    private WorkInfo.State finished(Class<?> worker, Runnable start) throws Exception {
        WorkManager workManager = WorkManager.getInstance(app);
        List<UUID> before = new ArrayList<>();
        for (WorkInfo info : workManager.getWorkInfosByTag(worker.getName()).get()) {
            before.add(info.getId());
        }
        start.run();
        WorkInfo[] started = new WorkInfo[1];
        await(() -> {
            try {
                for (WorkInfo info : workManager.getWorkInfosByTag(worker.getName()).get()) {
                    if (!before.contains(info.getId()) && info.getState().isFinished()) {
                        started[0] = info;
                    }
                }
                return started[0] != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return started[0].getState();
    }

    /** WorkManager works on its own threads and posts to the main looper: let both run. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // counted, not timed: this package's clock is Robolectric's, which stands still here
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void clear(Class<?> type, String... fields) throws Exception {
        for (String name : fields) {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
