/*
 * Unchecked marker exception that SpinnerViewCreator's generic create turns into null.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.spinner;

public class SpinnerCreationException extends RuntimeException {
}
