/*
 * Builds a link's action row in code as a horizontal layout: a hidden colour bar, a weighted
 * column with title and text, and a badge. Texts come from the first non-empty of the link's
 * fields, and empty views are hidden. update changes text and colours later, and the click
 * listener receives this component so it can call update. The static helpers for colour, fallback
 * text and visibility are reused by the banner panel.
 */
package com.beltera.mcs.views.dynamiclink.uicomponent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.views.dynamiclink.DynamicLink;

/**
 * A dynamic link shown as an action row: a colour bar, the link's title and text, and its badge.
 * Tapping the row hands the link (and this row, for later updates) to the listener.
 */
public class DynamicLinkActionRowComponent {

    /**
     * Sizes in dp, turned into pixels by dp() with the screen density.
     */
    private static final int BAR_WIDTH_DP = 4;
    private static final int PADDING_DP = 12;

    protected final Context context;
    protected final DynamicLink dynamicLink;
    protected final DynamicLinkListener listener;
    private final LinearLayout rowView;
    private final View barView;
    private final TextView titleView;
    private final TextView descriptionView;
    private final TextView badgeView;

    public DynamicLinkActionRowComponent(Context context, DynamicLink dynamicLink, DynamicLinkListener listener) {
        this.context = context;
        this.dynamicLink = dynamicLink;
        this.listener = listener;
        int padding = dp(PADDING_DP);

        rowView = new LinearLayout(context);
        rowView.setOrientation(LinearLayout.HORIZONTAL);
        rowView.setGravity(Gravity.CENTER_VERTICAL);
        rowView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rowView.setClickable(true);

        barView = new View(context);
        // Hidden until update receives a valid bar colour.
        barView.setVisibility(View.GONE);
        rowView.addView(barView, new LinearLayout.LayoutParams(dp(BAR_WIDTH_DP), ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, padding, padding, padding);
        // Width 0 with weight 1 gives the texts all the space left, pushing the badge to the right
        // edge.
        rowView.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        titleView = new TextView(context);
        // Called from this constructor, so an override runs before its subclass's own fields are
        // set and must not depend on them; the bold subclass returns a constant.
        if (isBold()) {
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        }
        texts.addView(titleView);
        descriptionView = new TextView(context);
        texts.addView(descriptionView);

        badgeView = new TextView(context);
        badgeView.setPadding(padding, 0, padding, 0);
        rowView.addView(badgeView);

        if (dynamicLink != null) {
            setText(titleView, firstOf(dynamicLink.getLinkLabel1(), dynamicLink.getLinkPrimaryText()));
            setText(descriptionView, firstOf(dynamicLink.getLinkLabel2(), dynamicLink.getLinkSecondaryText(), dynamicLink.getLinkDescription()));
            String badge = dynamicLink.getBadgeCount();
            // A badge of "0", even with spaces around it, counts as no badge and is hidden.
            setText(badgeView, TextUtils.isEmpty(badge) || "0".equals(badge.trim()) ? null : badge);
        }
        rowView.setOnClickListener(view -> {
            if (listener != null) {
                // Passing this lets the listener call update on this row after the link is opened.
                listener.onDynamicLinkClicked(dynamicLink, this);
            }
        });
    }

    /** The bold row shows its title in bold. */
    protected boolean isBold() {
        return false;
    }

    public View getView() {
        return rowView;
    }

    /**
     * Shows the text and colours the server sent for this link after it was opened.
     */
    public void update(String uiText, String barColor, String textColor, String bgColor, String borderColor) {
        // null keeps the current text, while an empty string hides the description through
        // setText.
        if (uiText != null) {
            setText(descriptionView, uiText);
        }
        Integer bar = parseColor(barColor);
        if (bar != null) {
            barView.setBackgroundColor(bar);
            barView.setVisibility(View.VISIBLE);
        }
        Integer text = parseColor(textColor);
        if (text != null) {
            titleView.setTextColor(text);
            descriptionView.setTextColor(text);
        }
        Integer background = parseColor(bgColor);
        Integer border = parseColor(borderColor);
        // A border with no background draws a transparent fill with a 1 dp stroke. The background
        // is replaced only when at least one colour parses.
        if (background != null || border != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(background != null ? background : Color.TRANSPARENT);
            if (border != null) {
                drawable.setStroke(dp(1), border);
            }
            rowView.setBackground(drawable);
        }
    }

    /**
     * Accepts what Color.parseColor does, such as #RRGGBB, #AARRGGBB or names like "red". Empty or
     * bad input gives null, and the caller then leaves that property unchanged.
     */
    static Integer parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Returns the first non-empty value, or null when all are empty, which makes setText hide the
     * view.
     */
    static String firstOf(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return null;
    }

    static void setText(TextView view, String text) {
        view.setText(text);
        // Empty or null text collapses the view, so it takes no space.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private int dp(int value) {
        // For example, 12 dp at density 2.75 is Math.round(33.0) = 33 px.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
