package com.beltera.mcs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Free text field with suggested values: a tap opens a pop-up list of the suggestions, and picking
 * one puts it in the field. The user may still type any other text.
 */
public class EditTextSuggestedValuesAsPopup extends CustomEditText {

    private final List<String> suggestedItems = new ArrayList<>();
    private ListPopupWindow popup;

    public EditTextSuggestedValuesAsPopup(Context context) {
        super(context);
        init();
    }

    public EditTextSuggestedValuesAsPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextSuggestedValuesAsPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(v -> showSuggestions());
    }

    public void setSuggestedItemsList(List<String> items) {
        suggestedItems.clear();
        if (items != null) {
            suggestedItems.addAll(items);
        }
    }

    /** Puts the picked suggestion in the field, the cursor at its end, and closes the list. */
    public void selectSuggestion(int position) {
        String value = suggestedItems.get(position);
        setText(value);
        setSelection(value.length());
        if (popup != null) {
            popup.dismiss();
        }
    }

    public void showSuggestions() {
        if (suggestedItems.isEmpty()) {
            return;
        }
        if (popup == null) {
            popup = new ListPopupWindow(getContext());
            popup.setAnchorView(this);
            popup.setModal(true);
            popup.setOnItemClickListener((parent, view, position, id) -> selectSuggestion(position));
        }
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, suggestedItems));
        popup.show();
    }
}
