package com.beltera.mcs.dynamicworkflow.views.widgets.core;

/**
 * A field of a workflow form.
 */
public interface FormField extends BaseDynamicView {
}
