/*
 * Checks that DyScanView shows a frame's boxes on its overlay and hands a scanned card to its
 * listener only once the main looper runs.
 */
package com.torrator.android.dyscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DyScanViewTest {

    /** A frame's boxes show on the overlay, and the card read reaches the listener on the main thread. */
    @Test
    public void scannedCardReachesListenerAfterBoxesShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // DyScan is initialised before the view is made; afterwards its config reports a timeout
        // of 15.0.
        DyScan.init(activity, "key");
        DyScanView view = new DyScanView(activity);
        activity.setContentView(view);
        List<CreditCard> cards = new ArrayList<>();
        view.setListener(cards::add);

        BoundingBox digit = new BoundingBox(0.4f, 0.1f, 0.5f, 0.15f);
        view.showResult(new ScanResult(new BoundingBox[]{digit}, null));
        view.onCardScanned(new CreditCard("4111111111111111", "12", "30", null));
        // The card delivery is queued on the main looper, so the list stays empty until the looper
        // is idled.
        assertEquals(0, cards.size());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, view.overlayView.getVisibility());
        assertEquals(digit, view.overlayView.primaryBoxes[0]);
        assertEquals(1, cards.size());
        // The redacted number masks all but the last four digits: sixteen digits give twelve
        // asterisks, then 1111.
        assertEquals("************1111", cards.get(0).getRedactedNumber());
        assertNull(cards.get(0).cardholderName);
        assertEquals(15.0f, DyScan.getConfig().timeout, 0f);
    }
}
