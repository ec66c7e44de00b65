package com.beltera.mcs.interfaces;

/**
 * Outcome of the session check.
 */
public interface OndotCheckSessionUtilListener {

    void onSuccess();

    void onError();
}
