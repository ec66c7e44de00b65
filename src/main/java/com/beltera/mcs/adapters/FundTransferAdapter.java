/*
 * Spinner adapter over accounts. getView and getDropDownView share one bind step, which reuses or
 * inflates the row and sets its text from rowText.
 */
package com.beltera.mcs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.beltera.mcs.model.OndotAccount;

import java.util.List;

/**
 * Spinner adapter of the fund transfer's from and to accounts: each row shows the account's name
 * (its type when it has none) and the account number's last four digits.
 */
public class FundTransferAdapter extends ArrayAdapter<OndotAccount> {

    private final LayoutInflater inflater;
    private final int layoutResource;

    public FundTransferAdapter(Context context, LayoutInflater inflater, int layoutResource, List<OndotAccount> accounts) {
        super(context, layoutResource, accounts);
        this.inflater = inflater;
        this.layoutResource = layoutResource;
    }

    /**
     * The name falls back to the type when blank, and to "" when the type is null. For example,
     * type "Checking" with number "123456789" gives "Checking ...6789", a number "12" gives
     * "Checking ...12", and an empty number gives just "Checking".
     */
    static String rowText(OndotAccount account) {
        String name = account.getactName();
        if (name == null || name.trim().isEmpty()) {
            name = account.getactType() == null ? "" : account.getactType();
        }
        String number = account.getactNumber();
        if (number == null || number.isEmpty()) {
            return name;
        }
        String lastFour = number.length() > 4 ? number.substring(number.length() - 4) : number;
        return name + " ..." + lastFour;
    }

    /**
     * The row layout may be a bare TextView or hold android.R.id.text1; with neither, the row is
     * returned without text.
     */
    private View bind(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(layoutResource, parent, false);
        TextView text = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.text1);
        if (text != null) {
            text.setText(rowText(getItem(position)));
        }
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    /**
     * The open dropdown uses the same rows as the closed spinner.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent);
    }
}
