package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import com.beltera.mcs.dcs.cardissuance.data.model.DynamicFormResponse;

/**
 * Told what the user enters in the application form's fields: the text typed in a field, or the
 * choice made in a choice field (null for none).
 */
public interface DynamicFormEventListener {

    void onTextChanged(String text, DynamicFormResponse.InputField inputField);

    void onItemSelected(String selectedItem, DynamicFormResponse.InputField inputField);
}
