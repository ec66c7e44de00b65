package com.beltera.mcs.interfaces;

/**
 * The remove button of a PayPal account row.
 */
public interface PayPalListener {

    void onRemoveClick(int position);
}
