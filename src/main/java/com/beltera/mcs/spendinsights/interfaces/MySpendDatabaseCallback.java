/*
 * Declares one callback delivering an int type code, an Object payload, a card reference id and a
 * date string.
 */
package com.beltera.mcs.spendinsights.interfaces;

public interface MySpendDatabaseCallback {
    void onDatabaseDataCollected(int dataType, Object data, int cardReferenceId, String dateString);
}
