/*
 * Input filter that rejects any edit whose resulting text fails a pattern built on each call from
 * decoded strings, the digit limits and the default locale's decimal separator. filter splices the
 * edit into a copy of the current text, tests that copy, and then either lets the edit through or
 * cancels it.
 */
package com.beltera.mcs.dynamicworkflow.views.formatters;

import android.text.InputFilter;
import android.text.Spanned;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.text.DecimalFormatSymbols;

public class AmountFormatter implements InputFilter {

    /**
     * Both limits are written into the pattern as numbers; the integer limit goes in as one less,
     * so 7 appears as 6.
     */
    private int maxIntegerDigits = 7;
    private int maxFractionDigits = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rebuilds the text as it would be after the edit, so the check sees the whole value
        // rather than just the typed characters.
        StringBuilder builder = new StringBuilder(dest);
        builder.replace(dstart, dend, source
                .subSequence(start, end).toString());
        String string = builder.toString();

        // The resulting text must match a pattern made of decoded parts,
        // the digit limits and the locale's decimal separator
        builder = new StringBuilder();
        int divisor = LabelStringDecoder.startsWith();
        String s = "";
        if (divisor * 2 % divisor != 0) {
            s = StringLookup.lastIndexOf(53, "");
        }
        s = LabelStringDecoder.startsWith(s, 101);
        builder.append(s);
        builder.append(maxIntegerDigits - 1);

        divisor = LabelStringDecoder.startsWith();
        s = "";
        if (divisor * 5 % divisor != 0) {
            s = StringLookup.lastIndexOf(73, "");
        }
        s = LabelStringDecoder.startsWith(s, 39);
        builder.append(s);

        // Read from the default locale on each call, so a locale that uses a comma puts a comma
        // here.
        char separator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        builder.append(separator);

        divisor = LabelStringDecoder.startsWith();
        s = "";
        if (divisor * 2 % divisor != 0) {
            s = LabelStringDecoder.startsWith("", 96);
        }
        s = LabelStringDecoder.startsWith(s, 177);
        builder.append(s);
        builder.append(maxFractionDigits);

        divisor = LabelStringDecoder.startsWith();
        s = "";
        if (divisor * 3 % divisor != 0) {
            s = StringLookup.lastIndexOf(103, "");
        }
        builder.append(LabelStringDecoder.startsWith(s, 124));

        // Under the InputFilter contract, null keeps the edit. A rejected deletion (empty source)
        // returns the removed text so that it stays, and a rejected insertion returns an empty
        // string, which drops it.
        if (!string.matches(builder.toString())) {
            return source.length() == 0 ? dest.subSequence(dstart, dend) : "";
        }
        return null;
    }
}
