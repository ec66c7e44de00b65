/*
 * Unchecked marker exception caught and ignored by CustomSpinnerView.setOptional.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.spinner;

public class SpinnerOptionalException extends RuntimeException {
}
