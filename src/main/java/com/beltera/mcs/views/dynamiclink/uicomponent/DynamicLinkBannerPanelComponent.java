/*
 * Builds a link's banner panel in code as a vertical layout with a bold title over the link's
 * text. It borrows the row component's static helpers for fallback text, visibility and colour
 * parsing. update later replaces text and colours, and the click listener receives this panel so
 * it can call update.
 */
package com.beltera.mcs.views.dynamiclink.uicomponent;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.views.dynamiclink.DynamicLink;

/**
 * A dynamic link shown as a banner panel: a bold title over the link's text. Tapping the panel
 * hands the link (and this panel, for later updates) to the listener.
 */
public class DynamicLinkBannerPanelComponent {

    private static final int PADDING_DP = 16;

    private final LinearLayout panelView;
    private final TextView titleView;
    private final TextView textView;

    public DynamicLinkBannerPanelComponent(Context context, DynamicLink dynamicLink, DynamicLinkListener listener) {
        // dp to pixels inline; for example, 16 dp at density 1.5 gives 24 px.
        int padding = Math.round(PADDING_DP * context.getResources().getDisplayMetrics().density);
        panelView = new LinearLayout(context);
        panelView.setOrientation(LinearLayout.VERTICAL);
        panelView.setPadding(padding, padding, padding, padding);
        panelView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panelView.setClickable(true);

        titleView = new TextView(context);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        panelView.addView(titleView);
        textView = new TextView(context);
        panelView.addView(textView);

        // With a null link setText is never called, so both text views stay visible with no text.
        if (dynamicLink != null) {
            DynamicLinkActionRowComponent.setText(titleView,
                    DynamicLinkActionRowComponent.firstOf(dynamicLink.getLinkLabel1(), dynamicLink.getLinkPrimaryText()));
            DynamicLinkActionRowComponent.setText(textView,
                    DynamicLinkActionRowComponent.firstOf(dynamicLink.getLinkLabel2(), dynamicLink.getLinkSecondaryText(),
                            dynamicLink.getLinkDescription()));
        }
        panelView.setOnClickListener(view -> {
            if (listener != null) {
                // Passing this lets the listener update this panel after the link is opened.
                listener.onDynamicLinkClicked(dynamicLink, this);
            }
        });
    }

    public View getView() {
        return panelView;
    }

    /** Shows the text and colours the server sent for this link after it was opened. */
    public void update(String uiText, String textColor, String bgColor) {
        // null keeps the current text, while an empty string hides it through setText.
        if (uiText != null) {
            DynamicLinkActionRowComponent.setText(textView, uiText);
        }
        Integer text = DynamicLinkActionRowComponent.parseColor(textColor);
        if (text != null) {
            titleView.setTextColor(text);
            textView.setTextColor(text);
        }
        Integer background = DynamicLinkActionRowComponent.parseColor(bgColor);
        if (background != null) {
            // Replaces the whole background with a flat colour; unlike the row, the panel has no
            // border or bar colour.
            panelView.setBackgroundColor(background);
        }
    }
}
