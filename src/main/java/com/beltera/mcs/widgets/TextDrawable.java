/*
 * Drawable that paints a fixed string in black 16 dp text, sized to the text so it can serve as a
 * text field's compound drawable.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class TextDrawable extends Drawable {
    private final String text;
    private final Paint paint;

    public TextDrawable(Context context, String text) {
        this.text = text;
        this.paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(getPixelsFromDPs(context, 16));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
    }
    public static int getPixelsFromDPs(Context context,int dps) {
        Resources r = context.getResources();
        // Converts dp to pixels with the display density and truncates: 16 dp at density 2.0 gives
        // 32 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
    }
    @Override
    public void draw(Canvas canvas) {
        try {
            // Draws from x = 0, with the baseline at half the bounds' centre y minus the sum of
            // ascent and descent; with bounds 0 to 40 high, ascent -30 and descent 8, the baseline
            // is 10 + 22 = 32.
            canvas.drawText(text, 0, getBounds().centerY() / 2.0F - ((paint.getFontMetrics().ascent + paint.getFontMetrics().descent)), paint);
        } catch (TextDrawableGuard ignored) {

        }
    }

    @Override
    public void setAlpha(int alpha) {
        try {
            paint.setAlpha(alpha);
        } catch (TextDrawableGuard ignored) {

        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        try {
            paint.setColorFilter(colorFilter);
        } catch (TextDrawableGuard ignored) {

        }
    }

    /** As wide as the text, so the drawable can sit at a text field's end. */
    @Override
    public int getIntrinsicWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getIntrinsicHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Full line height from ascent to descent: -30 and 8 give 38.
        return (int) Math.ceil(metrics.descent - metrics.ascent);
    }

    @Override
    public int getOpacity() {
        // Reported translucent because only glyph pixels are painted.
        return PixelFormat.TRANSLUCENT;
    }
}
