/*
 * Stand-in for the host banking library's font helper (package `fonts`): the typeface of one of
 * the library's text styles. The host's own font files are not here, so every style is the
 * platform's default typeface.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

public final class FontUtils {

    private FontUtils() {
    }

    public static Typeface getTypeface(Context context, int style) {
        return Typeface.DEFAULT;
    }
}
