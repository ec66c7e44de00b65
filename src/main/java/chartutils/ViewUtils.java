package chartutils;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

/**
 * Pixel and redraw helpers of the charts.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static float convertDpToPixel(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** Asks for a redraw on the next animation frame (the next step of a fling or animation). */
    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
