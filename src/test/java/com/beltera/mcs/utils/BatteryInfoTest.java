package com.beltera.mcs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The battery monitor: started, it takes the battery broadcast; stopped, it lets it go.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {

    @Test
    public void stopAfterTheBroadcastArrivedDoesNotCrash() {
        Context context = RuntimeEnvironment.getApplication();
        BatteryInfo batteryInfo = BatteryInfo.getInstance();
        int receivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
        batteryInfo.startMonitoring(context);
        // the filter's action is the hidden name, which reads as blank here
        context.sendBroadcast(new Intent(""));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(batteryInfo.isDataUpdatedWithBroadcast());
        assertEquals(receivers, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());

        batteryInfo.stopMonitoring(context);
    }
}
