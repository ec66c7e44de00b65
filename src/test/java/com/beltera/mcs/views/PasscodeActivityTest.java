package com.beltera.mcs.views;

import static com.beltera.mcs.views.LoginActivityTest.stop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowInsets;

import com.beltera.mcs.database.PasscodeProvider;
import com.beltera.mcs.utils.OnDotCryptoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The passcode and biometric login screens, the passcode rule they rest on and the passcode
 * store. The screens and the store stop at their hidden names; the test asserts the rule they
 * compute and where each stops.
 */
@RunWith(RobolectricTestRunner.class)
public class PasscodeActivityTest {

    @Test
    public void aPasscodeIsKeptAsItsHashAndOnlyTheSameCodeMatchesItWhileTheScreensStopAtHiddenNames() {
        Application app = RuntimeEnvironment.getApplication();
        // setPasscode keeps the first entry as its hash and checks the confirmation (and, on the
        // unlock screen, each try) against that hash
        String kept = OnDotCryptoUtils.encryptHmacSha1("482916", true, app);
        assertNotEquals("482916", kept);
        assertTrue(OnDotCryptoUtils.validatePasscode(app, kept, "482916"));
        assertFalse(OnDotCryptoUtils.validatePasscode(app, kept, "482917"));
        assertFalse(OnDotCryptoUtils.validatePasscode(app, kept, ""));

        // the screens stop at their first line: the inflater is looked up under a hidden service
        // name, which gives none; before it, the theme hides the status bar to verify the stored
        // passcode (mode 0, as the passcode check opens it), not to set one (mode 1)
        for (int mode = 0; mode <= 1; mode++) {
            ActivityController<PasscodeActivity> screen = Robolectric.buildActivity(PasscodeActivity.class,
                    new Intent(app, PasscodeActivity.class).putExtra("", mode));
            assertEquals("PasscodeActivity.buildUserInterface", stop(NullPointerException.class, screen::create));
            assertEquals(mode == 0, (screen.get().getWindow().getDecorView().getWindowInsetsController()
                    .getRequestedVisibleTypes() & WindowInsets.Type.statusBars()) == 0);
        }
        assertEquals("LoginFingerprint.buildUserInterface", stop(NullPointerException.class,
                () -> Robolectric.buildActivity(LoginFingerprint.class, new Intent(app, LoginFingerprint.class)).create()));
        // the login screen's biometric login can't build its authenticator: the prompt's text
        // reads the enrolled user under a hidden key, where the app's start stored a Boolean
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).create().get();
        assertEquals("BaseActivity.getBiometricPrompt", stop(ClassCastException.class, login::getCardAppBiometricManager));

        // the passcode store, reached at its registered authority, stops where the database
        // helper opens the database under its hidden (blank) name
        String authority = PasscodeProvider.class.getName();
        Robolectric.setupContentProvider(PasscodeProvider.class, authority);
        ContentValues row = new ContentValues();
        row.put(PasscodeProvider.PASSCODE_VALUE, kept);
        assertEquals("DBHandler.getWritableDatabase", stop(StringIndexOutOfBoundsException.class,
                () -> app.getContentResolver().insert(Uri.parse("content://" + authority + "/passcode"), row)));
    }
}
