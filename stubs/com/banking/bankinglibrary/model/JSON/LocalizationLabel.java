/*
 * Stand-in for the host banking library's LocalizationLabel: a text of the bank's configuration in
 * each language it has (by language tag, e.g. "en", "es"), and in English when it lacks one.
 */
package com.banking.bankinglibrary.model.JSON;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocalizationLabel {

    private Map<String, String> texts = new HashMap<>();

    public String getStringForLocale(Locale locale) {
        String text = texts.get(locale.getLanguage());
        return text != null ? text : texts.get("en");
    }

    public void put(String language, String text) {
        texts.put(language, text);
    }

    /** True when the label has no text in any language. */
    public boolean isEmpty() {
        return texts.isEmpty();
    }
}
