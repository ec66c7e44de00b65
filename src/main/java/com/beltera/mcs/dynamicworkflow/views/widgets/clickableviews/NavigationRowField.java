/*
 * Builds a text row whose navigation type is fixed at construction. A tap reports that type, with
 * the tapped view, to the listener stored by setItemClickListener. Its form value is kept in a
 * field of its own, separate from the shown text and not sent with the click.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.clickableviews;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.beltera.mcs.dynamicworkflow.common.constant.NavigationType;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormField;
import com.beltera.mcs.dynamicworkflow.views.widgets.listener.OnNavigationViewClickListener;

/**
 * A row of a workflow page that leads to another screen (such as the funding accounts): tapping
 * it tells its listener where.
 */
public class NavigationRowField extends AppCompatTextView implements FormField {

    private final NavigationType navigationType;
    private Object value;
    private OnNavigationViewClickListener listener;

    public NavigationRowField(Context context, NavigationType navigationType) {
        super(context);
        this.navigationType = navigationType;
        // The listener is read on each tap, so it can be set after the row is built. Every tap
        // sends a fresh empty Bundle.
        setOnClickListener(view -> {
            if (listener != null) {
                listener.onLinkClick(view, this.navigationType, new Bundle());
            }
        });
    }

    public void setItemClickListener(OnNavigationViewClickListener listener) {
        this.listener = listener;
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
