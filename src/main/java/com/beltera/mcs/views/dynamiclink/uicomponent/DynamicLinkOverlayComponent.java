package com.beltera.mcs.views.dynamiclink.uicomponent;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beltera.mcs.views.dynamiclink.DynamicLink;

/**
 * A dynamic link laid over a screen's background: the link's text at the bottom of the area.
 * Tapping the text hands the link (and this overlay, for later updates) to the listener.
 */
public class DynamicLinkOverlayComponent {

    private static final int PADDING_DP = 16;

    private final FrameLayout overlayView;
    private final TextView textView;

    public DynamicLinkOverlayComponent(Context context, DynamicLink dynamicLink, DynamicLinkListener listener) {
        int padding = Math.round(PADDING_DP * context.getResources().getDisplayMetrics().density);
        overlayView = new FrameLayout(context);
        textView = new TextView(context);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        overlayView.addView(textView, params);
        if (dynamicLink != null) {
            DynamicLinkActionRowComponent.setText(textView,
                    DynamicLinkActionRowComponent.firstOf(dynamicLink.getLinkLabel1(), dynamicLink.getLinkPrimaryText(),
                            dynamicLink.getLinkDescription()));
        }
        textView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDynamicLinkClicked(dynamicLink, this);
            }
        });
    }

    public View getView() {
        return overlayView;
    }

    /** Shows the text the server sent for this link after it was opened. */
    public void update(String uiText) {
        if (uiText != null) {
            DynamicLinkActionRowComponent.setText(textView, uiText);
        }
    }
}
