/*
 * Shrinks the text size until the whole text fits the view's inner width and height. The size last
 * given through setTextSize, or the starting size, is kept as a ceiling; each layout measures the
 * text with a StaticLayout at sizes stepping down 1 px from that ceiling until it fits or reaches
 * a 10 sp floor. A text change requests a new layout, so every new text is fitted again from the
 * ceiling.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shrinks its text size, down to a floor, until the text fits its width and
 * height; a new text starts again from the size it was given.
 */
public class AutoResizeTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_SP = 10f;

    private float maxTextSizePx;
    private float minTextSizePx;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSizePx = getTextSize();
        minTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, getResources().getDisplayMetrics());
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Records the new ceiling; resizeText calls the superclass setter so that shrinking never
        // lowers this ceiling.
        maxTextSizePx = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Passes the box inside the padding and compound drawables, and resizes before the
        // superclass lays out the text.
        resizeText(right - left - getCompoundPaddingLeft() - getCompoundPaddingRight(),
                bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom());
        super.onLayout(changed, left, top, right, bottom);
    }

    /** Picks the largest size from the given one down to the floor at which the text fits. */
    void resizeText(int width, int height) {
        CharSequence text = getText();
        // Returns on empty text, or before the view has a size.
        if (text == null || text.length() == 0 || width <= 0 || height <= 0 || maxTextSizePx <= 0) {
            return;
        }
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSizePx;
        // Each pass builds a full layout at the candidate size; the first size whose height fits
        // wins.
        while (size > minTextSizePx && textHeight(text, paint, width, size) > height) {
            // Clamps to the floor: with a ceiling of 30.5 px and a floor of 30 px, the next step
            // gives 29.5, which becomes 30.
            size = Math.max(minTextSizePx, size - 1f);
        }
        if (size != super.getTextSize()) {
            // Calls the superclass setter so that maxTextSizePx keeps its value.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private int textHeight(CharSequence text, TextPaint paint, int width, float size) {
        paint.setTextSize(size);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        return layout.getHeight();
    }
}
