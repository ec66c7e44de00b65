package com.beltera.mcs.interfaces;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch landed outside the watched view.
 */
public interface OnTouchOutsideViewListener {

    void onTouchOutside(View view, MotionEvent event);
}
