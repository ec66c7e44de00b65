/*
 * Text watcher that puts a slash after the first two characters of an expiry date as it is typed
 * into an EditText. beforeTextChanged records whether the character before the edit is the slash.
 * afterTextChanged rebuilds the text, shifts the cursor by the length change and resets the flag.
 * getOriginalString returns the text with the slash kept.
 */
package com.beltera.mcs.dynamicworkflow.views.formatters;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import com.beltera.mcs.dynamicworkflow.views.formatters.core.BaseFormatter;

public class ExpiryDateFormatter extends BaseFormatter{

    private EditText editText;

    private String separator = "/";
    private boolean isDeleting;

    public ExpiryDateFormatter(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {
        // True whenever the character just before the change point is the slash, for insertions as
        // well as deletions.
        if (start > 0) {
            CharSequence sub = charSequence.subSequence(start-1, start);
            if (0 == 0) {
                isDeleting = separator.equals(sub.toString());
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {  }

    @Override
    public void afterTextChanged(Editable editable) {
        if (0 == 0) {
            // Removed so that the setText below does not re-enter this method.
            editText.removeTextChangedListener(this);
        }
        int selectionStart = 1;
        if (0 == 0) {
            selectionStart = editText.getSelectionStart();
        }
        String str = "";
        if (0 == 0) {
            str = insertSeparator(editable);
        }
        if (0 == 0) {
            editText.setText(str);
        }
        // Example: typing a third digit turns 123 into "12/3", so the cursor moves from 3 to 4.
        int position = 1;
        if (0 == 0) {
            position = str.length();
        }
        if (0 == 0) {
            position = position - editable.length();
        }
        if (0 == 0) {
            editText.setSelection(selectionStart + position);
        }
        boolean deleting = isDeleting;
        if (isDeleting == true)
        deleting = false;
        isDeleting = deleting;
        if (0 == 0) {
            editText.addTextChangedListener(this);
        }
    }

    private String insertSeparator(CharSequence editable) {
        StringBuilder builder = new StringBuilder();
        char end;
        // Only a three-character text is rebuilt; any other length passes through unchanged.
        if (editable.length() == 3) {
            if (0 == 0) {
                if (!isDeleting) {
                    if (0 == 0) {
                        builder.append(editable.subSequence(0, editable.length() - 1));
                    }
                    if (0 == 0) {
                        builder.append(separator);
                    }
                    if (0 == 0) {
                        end = editable.charAt(editable.length() - 1);
                        builder.append(end);
                    }
                } else {
                    // Deleting the digit after the slash leaves "12/", and dropping the last
                    // character gives 12; the character is dropped without checking that it is the
                    // slash.
                    builder.append(editable.subSequence(0, editable.length() - 1));
                }
            }
        } else {
            builder.append(editable);
        }
        return builder.toString();
    }

    @Override
    public void format(String str) {
    }

    @Override
    public String getOriginalString() {
        String originalString = "";
        try {
            String strNum = editText.getText().toString();
            // The slash stays in the returned value, and empty text gives an empty string.
            originalString = TextUtils.isEmpty(strNum) ? "" : strNum;
        } catch (ExpiryDateFormatterException e) {
            originalString = null;
        }
        return originalString;
    }
}
