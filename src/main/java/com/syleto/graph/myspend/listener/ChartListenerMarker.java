/*
 * Empty marker interface with no members to implement.
 */
package com.syleto.graph.myspend.listener;

public interface ChartListenerMarker {
}
