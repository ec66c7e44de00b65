/*
 * Wraps the map's view in a FrameLayout whose touch dispatch calls the listener at the start of
 * each gesture. The event is then handed on unchanged, so the map still pans and zooms as usual.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map fragment that tells its listener when the user touches the map (before the map moves), so
 * the screen can stop following the camera or close open panels.
 */
public class ClusterMapFragment extends SupportMapFragment {

    public interface OnTouchListener {
        void onTouch();
    }

    private OnTouchListener listener;

    public void setListener(OnTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mapView = super.onCreateView(inflater, container, savedInstanceState);
        // The wrapper, not the map view, is returned and becomes the fragment's view.
        TouchableWrapper wrapper = new TouchableWrapper(getActivity());
        // If the superclass gives no view, an empty wrapper is returned instead.
        if (mapView != null) {
            wrapper.addView(mapView);
        }
        return wrapper;
    }

    private class TouchableWrapper extends FrameLayout {
        TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Only ACTION_DOWN triggers the call, so one gesture gives one call. The listener
            // field is read at dispatch time, so a listener set after the view was made is still
            // used.
            if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
                listener.onTouch();
            }
            // Returns the superclass result, so the wrapper never consumes the touch itself.
            return super.dispatchTouchEvent(event);
        }
    }
}
