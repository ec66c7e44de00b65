/*
 * Builds a Drawable that draws a short text at 16 sp. getDrawable turns that size into pixels with
 * the display metrics and hands it to a private drawable that measures the text once and sets its
 * own bounds to fit it; those bounds are also its intrinsic size.
 */
package com.beltera.mcs.dynamicworkflow.data.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Drawables the workflow's fields show, such as an amount field's currency symbol.
 */
public class DrawableUtils {

    private static final float SYMBOL_TEXT_SIZE_SP = 16f;

    private DrawableUtils() {
    }

    /**
     * @return a drawable showing the text (a currency symbol) in the field's text size
     */
    public static Drawable getDrawable(Context context, String text) {
        // Scale-independent pixels follow the display density and the user's font scale: with a
        // scaled density of 2.0, 16 sp becomes 32 px.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, SYMBOL_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
        // Null is drawn as empty text, giving a drawable zero pixels wide.
        return new TextDrawable(text != null ? text : "", size);
    }

    private static final class TextDrawable extends Drawable {

        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TextDrawable(String text, float textSize) {
            this.text = text;
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.LEFT);
            int width = (int) Math.ceil(paint.measureText(text));
            // Ascent is negative, so descent minus ascent is the full line height; both sizes
            // round up so no glyph is clipped.
            int height = (int) Math.ceil(paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            // The baseline sits one descent above the bottom, so descenders stay inside the
            // bounds.
            canvas.drawText(text, getBounds().left, getBounds().bottom - paint.getFontMetrics().descent, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return getBounds().width();
        }

        @Override
        public int getIntrinsicHeight() {
            return getBounds().height();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
