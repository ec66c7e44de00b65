package com.beltera.mcs.interfaces;

import android.content.Context;

/**
 * An ATM locator supplied by the host app, loaded by class name.
 */
public interface CustomATMLocatorInterface {

    void startActivity(Context context, int origin);
}
