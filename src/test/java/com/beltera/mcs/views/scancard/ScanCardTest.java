/*
 * Drives ScanCardManager through a full round trip: scanCard starts the scan screen for a result,
 * that screen is built from the same intent and its DyScanView is fed a card, and the result
 * intent it sets goes back to handleOnActivityResult with the request's code.
 */
package com.beltera.mcs.views.scancard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.torrator.android.dyscan.CreditCard;
import com.torrator.android.dyscan.DyScanView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * A dynamic link page asks for a card scan: the scan screen opens, the card the scanner reads goes
 * back to the asking screen and on to its display.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanCardTest {

    @Test
    public void scannedCardNumberReachesTheAskingScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The camera grant is in place before scanCard, which the test expects to start the scan
        // screen straight away.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ScanCardManager manager = new ScanCardManager(page);

        manager.scanCard();
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ScanCardActivity.class.getName(), request.intent.getComponent().getClassName());

        ScanCardActivity scan = Robolectric.buildActivity(ScanCardActivity.class, request.intent).setup().get();
        // The scan screen's content view is the scanner view itself; the cast fails if the screen
        // wraps it in a layout.
        DyScanView scanView = (DyScanView) shadowOf(scan).getContentView();
        scanView.onCardScanned(new CreditCard("4111111111111111", "12", "30", null));
        // The card reaches the screen's listener through the main looper, so the looper must be
        // idled before the result is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();

        String[] shown = new String[1];
        manager.handleOnActivityResult(request.requestCode, result, details -> shown[0] = details.getCrdNo());
        assertEquals("4111111111111111", shown[0]);

        // a scan left without a card shows nothing
        shown[0] = null;
        // With no result intent the callback is never called, so the slot reset above stays null.
        manager.handleOnActivityResult(request.requestCode, null, details -> shown[0] = details.getCrdNo());
        assertNull(shown[0]);
    }
}
