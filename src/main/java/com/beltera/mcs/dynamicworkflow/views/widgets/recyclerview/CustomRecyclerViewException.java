package com.beltera.mcs.dynamicworkflow.views.widgets.recyclerview;

/**
 * Unchecked exception type for this view. It has no extra members.
 */
public class CustomRecyclerViewException extends  RuntimeException{
}
