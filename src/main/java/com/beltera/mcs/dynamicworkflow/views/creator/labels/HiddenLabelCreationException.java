/*
 * Unchecked marker exception that DynamicHiddenLabelsCreator's generic create turns into null.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.labels;

public class HiddenLabelCreationException extends RuntimeException {
}
