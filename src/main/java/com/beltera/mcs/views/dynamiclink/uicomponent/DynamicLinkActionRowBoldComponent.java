package com.beltera.mcs.views.dynamiclink.uicomponent;

import android.content.Context;

import com.beltera.mcs.views.dynamiclink.DynamicLink;

/**
 * An action row whose title is bold (the links whose type asks for it).
 */
public class DynamicLinkActionRowBoldComponent extends DynamicLinkActionRowComponent {

    public DynamicLinkActionRowBoldComponent(Context context, DynamicLink dynamicLink, DynamicLinkListener listener) {
        super(context, dynamicLink, listener);
    }

    @Override
    protected boolean isBold() {
        return true;
    }
}
