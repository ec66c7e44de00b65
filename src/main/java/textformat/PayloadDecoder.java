package textformat;

import android.text.TextUtils;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Turns the text a transaction payload carries (merchant names, addresses) into the text shown
 * on screen: HTML entities the server escapes (such as {@code &amp;}) are unescaped and the
 * padding around the text is dropped. No text gives "".
 */
public final class PayloadDecoder {

    private PayloadDecoder() {
    }

    /** A merchant's name from the payload, as shown in the transaction list. */
    public static String formatName(String name) {
        return formatText(name);
    }

    /** One line of payload text as shown on screen. */
    public static String formatText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return StringEscapeUtils.unescapeHtml4(text).trim();
    }

    /** Payload text of several lines (an address): each line as {@link #formatText} gives it. */
    public static String toDisplayText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String[] lines = text.split("\n", -1);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                shown.append('\n');
            }
            shown.append(formatText(lines[i]));
        }
        return shown.toString().trim();
    }
}
