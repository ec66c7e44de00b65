package com.beltera.mcs.interfaces;

/**
 * The "not now" button of the location service help.
 */
public interface LocationServiceHelpClickListener {

    void callNotNowButtonClickListener(boolean clicked);
}
