/*
 * Drives SignatureDialogActivity through a drawn signature and checks what ends up in the
 * SignatureData singleton: the pad receives touches, a name is typed, then Done is pressed. Done
 * on a blank pad must store nothing and keep the dialog open. The singleton outlives each test, so
 * it is cleared after every test to keep one run's signature from leaking into the next.
 */
package com.beltera.mcs.dcs.cardissuance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.data.model.SignatureData;
import com.beltera.mcs.dcs.cardissuance.views.activity.signature.SignatureDialogActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SignatureDialogActivityTest {

    @After
    public void clear() {
        SignatureData.getInstance().clearData();
    }

    /**
     * Builds one motion event stamped with the current uptime and dispatches it straight to the
     * view, without going through the window. The event is recycled afterwards so it goes back to
     * the pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void drawnSignatureIsKeptAsPngWithTheSignedName() {
        ActivityController<SignatureDialogActivity> controller = Robolectric.buildActivity(SignatureDialogActivity.class).setup();
        SignatureDialogActivity activity = controller.get();

        // Done on an empty pad keeps nothing and stays open
        activity.findViewById(R.id.button_signature_done).performClick();
        assertNull(SignatureData.getInstance().getSignatureByteArray());
        assertTrue(!activity.isFinishing());

        View pad = ((FrameLayout) activity.findViewById(R.id.signature_pad_container)).getChildAt(0);
        // The pad gets a known 300 by 120 box, and the three touches, from (10,10) through
        // (150,60) to (290,100), all fall inside it.
        pad.layout(0, 0, 300, 120);
        touch(pad, MotionEvent.ACTION_DOWN, 10, 10);
        touch(pad, MotionEvent.ACTION_MOVE, 150, 60);
        touch(pad, MotionEvent.ACTION_UP, 290, 100);
        ((EditText) activity.findViewById(R.id.edit_signature_signed_name)).setText("  Pat Doe ");
        activity.findViewById(R.id.button_signature_done).performClick();

        byte[] png = SignatureData.getInstance().getSignatureByteArray();
        assertNotNull(png);
        // A PNG file starts with the byte 0x89 followed by the letters PNG, so these two bytes
        // show the stored signature is PNG-encoded.
        assertEquals((byte) 0x89, png[0]);
        assertEquals('P', png[1]);
        // The name was typed with surrounding spaces, so this equality shows it is trimmed before
        // being stored.
        assertEquals("Pat Doe", SignatureData.getInstance().getSignedName());
        assertEquals(SignatureData.METHOD_DRAWN, SignatureData.getInstance().getSignatureMethod());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
