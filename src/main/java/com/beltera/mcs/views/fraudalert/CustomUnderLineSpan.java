package com.beltera.mcs.views.fraudalert;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * A link's look: underlines the text it is set on and draws it (so its underline too) in the
 * given colour. start and end name the range of the text it is meant for, the range it is set on.
 */
public class CustomUnderLineSpan extends CharacterStyle implements UpdateAppearance {

    private final int color;

    public CustomUnderLineSpan(int color, int start, int end) {
        if (start < 0 || end < start) {
            throw new IllegalArgumentException("bad span range " + start + ".." + end);
        }
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(true);
    }
}
