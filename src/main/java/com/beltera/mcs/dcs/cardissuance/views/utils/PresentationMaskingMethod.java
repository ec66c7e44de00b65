package com.beltera.mcs.dcs.cardissuance.views.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Masks an entry by its presentation format: where the format has an 'X' the typed character is
 * shown as a dot; elsewhere (a '#', a digit place shown in clear) it is shown as typed.
 */
public class PresentationMaskingMethod extends PasswordTransformationMethod {

    /** The format character whose places are masked. */
    static final char MASKED_PLACE = 'X';
    static final char MASK = '\u2022';

    private final String format;

    public PresentationMaskingMethod(String format) {
        this.format = format == null ? "" : format;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new Masked(source);
    }

    private final class Masked implements CharSequence {
        private final CharSequence source;

        Masked(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            boolean masked = index < format.length() && Character.toUpperCase(format.charAt(index)) == MASKED_PLACE;
            return masked ? MASK : source.charAt(index);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < end; i++) {
                builder.append(charAt(i));
            }
            return builder.toString();
        }

        @Override
        public String toString() {
            return subSequence(0, length()).toString();
        }
    }
}
