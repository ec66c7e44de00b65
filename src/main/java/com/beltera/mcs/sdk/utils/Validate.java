/*
 * Offers static guard checks that throw when an argument is missing. notNull throws the checked
 * ValidationException, while notNullOrEmpty throws the unchecked IllegalArgumentException.
 */
package com.beltera.mcs.sdk.utils;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.sdk.exception.ValidationException;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public final class Validate {

    private Validate() {
        // empty
    }

    public static void notNull(Object object, String message) throws ValidationException {
        if (object == null) {
            // The caller's message is placed between two looked-up text pieces, and the result is
            // wrapped by ValidationException.create.
            throw ValidationException.create(LabelStringDecoder.startsWith("", 149) + message
                    + LabelStringDecoder.startsWith("", 79));
        }
    }

    public static void notNullOrEmpty(String string, String name) {
        // The test is left to Utils.isNullOrEmpty, and the failure message places the argument
        // name between two looked-up strings.
        if (Utils.isNullOrEmpty(string)) {
            throw new IllegalArgumentException(StringLookup.lastIndexOf(6, "") + name
                    + StringLookup.lastIndexOf(901, ""));
        }
    }
}
