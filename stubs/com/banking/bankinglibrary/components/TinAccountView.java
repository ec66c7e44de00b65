/*
 * Stand-in for the host banking library's TinAccountView: the bar over the accounts that names the
 * selected tax id (a TextView of the layout) and, when tapped, lets the user choose another.
 */
package com.banking.bankinglibrary.components;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.banking.bankinglibrary.model.datacontainer.tinaccounts.TINAccount;

public class TinAccountView {

    private final View view;

    public TinAccountView(View view) {
        this.view = view;
    }

    /** showChooser: whether the bar shows now (it does once a tax id is bound). */
    public void setChooseClickListener(boolean showChooser, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
            view.setVisibility(showChooser ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the selected tax id. */
    public void bind(Pair<Integer, TINAccount> selected) {
        if (view == null || selected == null || selected.second == null) {
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setText(selected.second.getName());
        }
        view.setVisibility(View.VISIBLE);
    }
}
