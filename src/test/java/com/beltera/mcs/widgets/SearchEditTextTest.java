/*
 * Checks that SearchEditText swallows a tap on its right-hand icon when no search listener is set.
 */
package com.beltera.mcs.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchEditTextTest {

    /** A field made in code has no search listener: a tap on its icon is cancelled and nothing throws. */
    @Test
    public void iconTapWithoutListener() {
        SearchEditText field = new SearchEditText(Robolectric.buildActivity(Activity.class).setup().get());
        GradientDrawable icon = new GradientDrawable();
        // Sizing the drawable to 40 by 40 gives it intrinsic bounds; an unsized GradientDrawable
        // has none.
        icon.setSize(40, 40);
        field.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        field.layout(0, 0, 400, 120);
        long t = SystemClock.uptimeMillis();
        MotionEvent tap = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 400 - field.getPaddingRight(), 60, 0);
        field.onTouchEvent(tap);
        // The field rewrites the same event object's action, so the original tap reads
        // ACTION_CANCEL afterwards.
        assertEquals(MotionEvent.ACTION_CANCEL, tap.getAction());
    }
}
