/*
 * Checks a column name against a regular expression that is rebuilt from a lookup string on every
 * call; a null name is rejected without building the pattern.
 */
package com.beltera.mcs.utils;

import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.regex.Pattern;

public class OnDotDataValidatorUtils {

    private OnDotDataValidatorUtils() {
    }

    public static final String DB_COLUMN_NAME_PATTERN = "";

    /**
     * @param determineContinueMethod the column name to check
     * @return Return true when column name accord with the pattern, otherwise false
     */
    public static boolean isValidColumnName(String determineContinueMethod) {
        if (determineContinueMethod != null) {
            int check;
            int key;
            if (Integer.parseInt("0") != 0) {
                check = 1;
                key = 1;
            } else {
                check = StringLookup.lastIndexOf();
                key = 18;
            }
            String pattern = StringLookup.lastIndexOf(key, check * 2 % check != 0 ? StringLookup.lastIndexOf(122, "") : "");
            // find() succeeds when the pattern matches any part of the name, so a partial match
            // returns true unless the pattern itself is anchored.
            return (Integer.parseInt("0") != 0 ? null : Pattern.compile(pattern).matcher(determineContinueMethod)).find();
        }
        return false;
    }
}
