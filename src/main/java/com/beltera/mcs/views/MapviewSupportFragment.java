/*
 * Extends the Google Maps support fragment by laying a transparent, full-size frame over the map
 * view. Every touch event passes through that frame's dispatchTouchEvent. When a finger lifts, it
 * reports onTouch(false) to the listener given through setListener. Each event is then handed on
 * unchanged, so map gestures still work.
 */
package com.beltera.mcs.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;
import com.beltera.mcs.interfaces.OnTouchListener;
import androidx.core.content.ContextCompat;


public class MapviewSupportFragment extends SupportMapFragment {

    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Only ACTION_UP reaches the listener; down and move events pass through without a
            // report.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // setListener must have been called before the first touch is released,
                    // because listener is dereferenced here with no check.
                    listener.onTouch(false);
                    break;
            }
            return super.dispatchTouchEvent(event);
        }
    }

    public static class Exception extends RuntimeException {
    }

    private OnTouchListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        View mTouchView = null;
        // Integer.parseInt("0") is 0, so this branch always runs and the wrapper always exists.
        if (Integer.parseInt("0") == 0) {
            mTouchView = new TouchableWrapper(getActivity());
        }
        // A transparent background keeps the map visible under the overlay.
        mTouchView.setBackgroundColor(
                ContextCompat.getColor(getContext(),
                        android.R.color.transparent));

        ViewGroup viewGroup = ((ViewGroup)rootView);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions makes the overlay cover the whole map root view.
        viewGroup.addView(mTouchView, layoutParams);
        return rootView;
    }

    public void setListener(OnTouchListener listener) {
        try {
            this.listener = listener;
        } catch (Exception ignore) {

        }
    }

}
