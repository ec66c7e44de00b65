/*
 * Declares a single callback that passes a boolean animation flag to implementers.
 */
package com.beltera.mcs.spendinsights.interfaces;

public interface GraphAnimationUpdate {
    void animateGraph(boolean animateGraph);
}
