/*
 * Builds a text field that reports its link type to the listener set through
 * setLinkViewClickListener when tapped. The value given to setValue is stored apart from the shown
 * text and is not part of the click report.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.clickableviews;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.beltera.mcs.dynamicworkflow.common.constant.LinkType;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormField;
import com.beltera.mcs.dynamicworkflow.views.widgets.listener.OnLinkViewClickListener;

/**
 * A link of a workflow page (contact us, report lost or stolen, ...): tapping it tells its
 * listener where it leads.
 */
public class HybridLinkField extends AppCompatTextView implements FormField {

    private LinkType linkType;
    private Object value;
    private OnLinkViewClickListener listener;

    public HybridLinkField(Context context, LinkType linkType) {
        super(context);
        this.linkType = linkType;
        // Each click passes a new, empty Bundle along with the clicked view. With no listener set,
        // the click does nothing.
        setOnClickListener(view -> {
            if (listener != null) {
                listener.onLinkClick(view, this.linkType, new Bundle());
            }
        });
    }

    public void setLinkViewClickListener(OnLinkViewClickListener listener) {
        this.listener = listener;
    }

    public LinkType getLinkType() {
        return linkType;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
