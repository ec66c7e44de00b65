package com.beltera.mcs.dcs.cardissuance.views.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shapes typed text to a format such as "MM/DD/YYYY": wherever the format has a character that is
 * not a letter (a separator), the separator is put in as the user types past it.
 */
public class FormatWatcher implements TextWatcher {

    private final String format;
    private boolean editing;
    private boolean deleting;

    public FormatWatcher(String format) {
        this.format = format == null ? "" : format;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        deleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing || deleting || format.isEmpty()) {
            return;
        }
        editing = true;
        for (int i = 0; i < s.length() && i < format.length(); i++) {
            char separator = format.charAt(i);
            if (!Character.isLetter(separator) && s.charAt(i) != separator) {
                s.insert(i, String.valueOf(separator));
            }
        }
        int end = s.length();
        if (end < format.length() && !Character.isLetter(format.charAt(end)) && end > 0) {
            s.append(format.charAt(end));
        }
        editing = false;
    }
}
