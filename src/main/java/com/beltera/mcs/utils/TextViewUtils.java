/*
 * Sets a text view's text to plain text followed by a tappable link whose tap runs the given span.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

/**
 * Texts with a link in them.
 */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    /**
     * Shows the text followed by the link text; tapping the link text runs the span.
     */
    public static void hyperLink(Context context, TextView textView, String text, String linkText, ClickableSpan span) {
        // Null text or link text counts as empty, so the joined string never contains "null".
        String start = text != null ? text : "";
        String link = linkText != null ? linkText : "";
        // The space only goes between two non-empty parts: "Read" and "terms" give "Read terms",
        // with the link spanning 5 to 10.
        String separator = start.isEmpty() || link.isEmpty() ? "" : " ";
        SpannableString spannable = new SpannableString(start + separator + link);
        int linkStart = start.length() + separator.length();
        // With no link text no span is set, since a zero-length span has nothing to tap.
        if (!link.isEmpty()) {
            spannable.setSpan(span, linkStart, linkStart + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        // Without LinkMovementMethod the view does not pass taps on to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
