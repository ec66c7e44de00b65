/*
 * Clips the image to a rounded rectangle the size of the view. With a radius of 0, the value until
 * setDp is called, it draws as a plain image view.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view drawn inside a rectangle with rounded corners; setDp sets the corner radius in dp.
 */
public class BaseImageView extends AppCompatImageView {

    private float cornerRadiusPx;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDp(int dp) {
        // Converts dp to px with the display density; for example, 8 dp at density 2 gives 16 px.
        cornerRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public float getCornerRadiusPx() {
        return cornerRadiusPx;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadiusPx > 0) {
            // Rebuilds the path on every draw so that it follows the current size, then clips
            // before the image is drawn.
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, cornerRadiusPx, cornerRadiusPx, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
