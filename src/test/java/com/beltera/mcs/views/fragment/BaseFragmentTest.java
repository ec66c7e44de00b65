package com.beltera.mcs.views.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.GoogleApiAvailability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The base of the app's fragments, on a plain screen. Adding the fragment runs its lifecycle,
 * which stops in its resume where the app's stored version is read under a hidden (blank) key.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class Page extends BaseFragment {
        @Override
        public void buildUserInterface() {
        }

        @Override
        public void requestData() {
        }
    }

    @Test
    public void theSmsConsentReceiverTakesOnlyPlayServicesBroadcasts() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        assertThrows(ClassCastException.class,
                () -> screen.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow());

        // Play services read the app's manifest version once per process: read it here, on this
        // test's app, before the consent request's background connection reads it (which may be
        // after this test's app is gone, leaving a blank version for later tests)
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(screen);
        page.registerSMSReceiver();
        String permission = "none";
        for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (registered.broadcastReceiver == page.smsVerificationReceiver) {
                permission = registered.broadcastPermission;
            }
        }
        assertEquals(SmsRetriever.SEND_PERMISSION, permission);
    }
}
