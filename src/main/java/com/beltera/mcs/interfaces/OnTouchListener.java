package com.beltera.mcs.interfaces;

/**
 * The map view was touched (true) or released (false).
 */
public interface OnTouchListener {

    void onTouch(boolean touched);
}
