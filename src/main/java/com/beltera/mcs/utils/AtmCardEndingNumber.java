package com.beltera.mcs.utils;

/**
 * Card numbers for screen readers: the digits one by one, so that "1234" is read as
 * "1, 2, 3, 4" and not as a number.
 */
public final class AtmCardEndingNumber {

    private AtmCardEndingNumber() {
    }

    /**
     * @return the characters of the text separated by commas, or "" when there is no text
     */
    public static String getCommaSeparatedString(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        StringBuilder separated = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i > 0) {
                separated.append(',');
            }
            separated.append(text.charAt(i));
        }
        return separated.toString();
    }
}
