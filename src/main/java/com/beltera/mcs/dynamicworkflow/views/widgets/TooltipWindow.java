package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small pop-up that shows a line of help text below the view it is anchored to. The tip is
 * aligned with the anchor's start, centre or end (setTipsAlignment), closes when touched outside
 * and, when auto-hide is on, closes by itself after a few seconds.
 */
public class TooltipWindow {

    private static final long AUTO_HIDE_DELAY_MS = 3000L;

    private final Context context;
    private final PopupWindow popupWindow;
    private final TextView tipText;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismissTooltip;

    private int tipsAlignment = Gravity.START;
    private boolean autoHide = true;

    public TooltipWindow(Context context) {
        this.context = context;
        tipText = new TextView(context);
        int padding = dp(12);
        tipText.setPadding(padding, padding, padding, padding);
        tipText.setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.DKGRAY);
        background.setCornerRadius(dp(6));
        tipText.setBackground(background);
        tipText.setOnClickListener(v -> dismissTooltip());

        popupWindow = new PopupWindow(tipText, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> handler.removeCallbacks(dismissTask));
    }

    /** Gravity.START, Gravity.CENTER_HORIZONTAL or Gravity.END: where the tip lines up with its anchor. */
    public void setTipsAlignment(int gravity) {
        this.tipsAlignment = gravity;
    }

    public void setText(CharSequence text) {
        tipText.setText(text);
        tipText.setContentDescription(text);
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    /** Shows the tip below the anchor, lined up as set; auto-hide closes it after a few seconds. */
    public void showToolTip(View anchor) {
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        tipText.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int tipWidth = tipText.getMeasuredWidth();
        int xOffset;
        if (tipsAlignment == Gravity.END || tipsAlignment == Gravity.RIGHT) {
            xOffset = anchor.getWidth() - tipWidth;
        } else if (tipsAlignment == Gravity.CENTER_HORIZONTAL || tipsAlignment == Gravity.CENTER) {
            xOffset = (anchor.getWidth() - tipWidth) / 2;
        } else {
            xOffset = 0;
        }
        popupWindow.showAsDropDown(anchor, xOffset, 0);
        tipText.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED);
        if (autoHide) {
            handler.postDelayed(dismissTask, AUTO_HIDE_DELAY_MS);
        }
    }

    public void dismissTooltip() {
        handler.removeCallbacks(dismissTask);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
