package com.beltera.mcs.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class RoundedCardImage extends BaseImageView {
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
        } catch (RoundedCardImageGuard ignored) {

        }
    }
}
