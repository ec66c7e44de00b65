/*
 * Accessibility delegate for a form text box that, whenever accessibility info is built for the
 * box, sets the box's hint to the field's name in place of the placeholder text.
 */
package com.beltera.mcs.dcs.cardissuance.views.fragment.dynamicform;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.beltera.mcs.dcs.cardissuance.data.model.DynamicFormResponse;

class HintAccessibilityDelegate extends View.AccessibilityDelegate {

    private final DynamicFormResponse.InputField mInputField;
    final DynamicFormFragment fragment;

    public HintAccessibilityDelegate(DynamicFormFragment fragment, DynamicFormResponse.InputField inputField) {
        this.fragment = fragment;
        mInputField = inputField;
    }

    /**
     * Runs on each node-info build, so the hint set by addEditTextField is replaced by the field
     * name the first time.
     */
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        ((EditText) host).setHint(mInputField.getFieldName());
    }
}
