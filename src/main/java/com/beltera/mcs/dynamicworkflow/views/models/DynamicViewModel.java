package com.beltera.mcs.dynamicworkflow.views.models;

/**
 * What a view creator builds a workflow view from.
 */
public interface DynamicViewModel {
}
