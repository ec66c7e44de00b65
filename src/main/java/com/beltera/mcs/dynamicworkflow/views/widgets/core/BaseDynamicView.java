package com.beltera.mcs.dynamicworkflow.views.widgets.core;

import android.view.View;

/**
 * A view the workflow builds for a state parameter: it shows the parameter's value and gives it
 * back.
 */
public interface BaseDynamicView {

    View getView();

    void setValue(Object value);

    Object getValue();
}
