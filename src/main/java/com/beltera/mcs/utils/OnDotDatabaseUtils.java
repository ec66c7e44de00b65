package com.beltera.mcs.utils;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class OnDotDatabaseUtils {

    private OnDotDatabaseUtils() {
        int check;
        throw new IllegalStateException(LabelStringDecoder.startsWith((check = LabelStringDecoder.startsWith()) * 5 % check != 0 ? StringLookup.lastIndexOf(66, "") : "", -113));
    }

    /**
     * Builds the query placeholder string for the given column count.
     * @param columnCount the number of columns.
     * @return the formatted String.
     */
    public static String makeQueryPlaceHolder(int columnCount) {
        StringBuilder builder = new StringBuilder(columnCount * 2 - 1);
        builder.append("");
        for (int i = 1; i < columnCount; i++) {
            int check = StringLookup.lastIndexOf();
            builder.append(StringLookup.lastIndexOf(-44, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 37)));
        }
        return builder.toString();
    }
}
