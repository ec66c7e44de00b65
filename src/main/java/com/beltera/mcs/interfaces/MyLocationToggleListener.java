package com.beltera.mcs.interfaces;

/**
 * The "my location" toggle changed.
 */
public interface MyLocationToggleListener {

    void onMyLocationToggleUpdate(boolean enabled);
}
