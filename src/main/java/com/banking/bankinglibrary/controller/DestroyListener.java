package com.banking.bankinglibrary.controller;

import android.app.Activity;

/**
 * Told once when the screen it registered with is destroyed.
 */
public interface DestroyListener {

    void onDestroy(Activity activity);
}
