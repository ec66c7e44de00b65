/*
 * Watches edits to the amount field of CFCSelectCashAmountActivity and, on each change, asks that
 * activity to show or hide its clear button depending on whether the field holds any text. It then
 * rewires forward focus order to match. Only onTextChanged does work; the other two callbacks are
 * empty. The field and button are fetched on every call through static accessors on the activity,
 * so the watcher holds no state beyond the activity reference.
 */
package com.beltera.mcs.views.cardfreecash;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.beltera.mcs.R;

class AmountTextWatcher implements TextWatcher {

    // --------------------------------------------------------------------------------------------
    // Members
    // --------------------------------------------------------------------------------------------

    final CFCSelectCashAmountActivity cashAmountActivity;

    // --------------------------------------------------------------------------------------------
    // Construction
    // --------------------------------------------------------------------------------------------

    public AmountTextWatcher(CFCSelectCashAmountActivity newCashAmountActivity) {

        this.cashAmountActivity = newCashAmountActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Any text at all, even one space, counts as a custom amount; only an empty field gives
        // false.
        boolean customAmountPresent = !CFCSelectCashAmountActivity.getAmountField(this.cashAmountActivity).getText().toString().isEmpty();

        cashAmountActivity.setVisibility(customAmountPresent, CFCSelectCashAmountActivity.getClearButton(this.cashAmountActivity));

        // Visibility is read back from the view rather than taken from customAmountPresent, so
        // focus order follows whatever setVisibility actually applied.
        View amountView = CFCSelectCashAmountActivity.getClearButton(this.cashAmountActivity);

        /*
         * If visible, the 'next' focus goes through that view before the info layout
         */
        if (amountView.getVisibility() == View.VISIBLE) {
            CFCSelectCashAmountActivity.getAmountField(this.cashAmountActivity).setNextFocusForwardId(CFCSelectCashAmountActivity.getClearButton(this.cashAmountActivity).getId());
            CFCSelectCashAmountActivity.getClearButton(this.cashAmountActivity).setNextFocusForwardId(R.id.layout_info);
        }
        else {
            // With the button hidden, the field points straight at the info layout, so forward
            // focus never lands on an invisible view.
            CFCSelectCashAmountActivity.getAmountField(this.cashAmountActivity).setNextFocusForwardId(R.id.layout_info);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
