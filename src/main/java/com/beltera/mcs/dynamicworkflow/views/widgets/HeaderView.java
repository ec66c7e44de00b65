package com.beltera.mcs.dynamicworkflow.views.widgets;

import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;

/**
 * A view shown at the head of a workflow page (such as the card's summary).
 */
public interface HeaderView extends BaseDynamicView {
}
