package com.beltera.mcs.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.R;

public class RoundedCardImage extends BaseImageView {

    /** The thin line drawn around the card's rounded edge once setBorderForImage was called. */
    private Paint borderPaint;
    private final RectF borderBounds = new RectF();

    public RoundedCardImage(Context context) {
        super(context);
    }

    public RoundedCardImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedCardImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            // The value 13 is passed to setDp before every draw, so any value set elsewhere is
            // replaced on the next redraw.
            setDp(13);
            super.onDraw(canvas);
            if (borderPaint != null) {
                float inset = borderPaint.getStrokeWidth() / 2;
                borderBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
                canvas.drawRoundRect(borderBounds, getCornerRadiusPx(), getCornerRadiusPx(), borderPaint);
            }
        } catch (RoundedCardImageGuard ignored) {

        }
    }

    /**
     * Outlines the card image with a one dp line in the card border color, so that a light card
     * stands out from a light background.
     */
    public void setBorderForImage(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics()));
        paint.setColor(ContextCompat.getColor(context, R.color.card_image_border_color));
        borderPaint = paint;
        invalidate();
    }
}
