/*
 * Declares one callback carrying an int data type and an untyped Object payload, which
 * implementers must cast to use.
 */
package com.beltera.mcs.spendinsights.interfaces;

public interface LandingScreenDatabaseCallback {
    void onCursorDataCollected(int dataType, Object data);
}
