/*
 * Stand-in for the host banking library's TinChoiceBottomSheetDialogFragment: a sheet listing the
 * user's tax ids (the selected one marked); the one tapped goes to the listener and the sheet
 * closes.
 */
package com.banking.bankinglibrary.activities.fragment.dialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.banking.bankinglibrary.model.datacontainer.tinaccounts.TINAccount;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class TinChoiceBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /** Told the tax id the user chose. */
    public interface OnTinSelectedListener {
        void onTinSelected(TINAccount account);
    }

    private List<TINAccount> accounts = new ArrayList<>();
    private TINAccount selected;
    private OnTinSelectedListener listener;

    public static TinChoiceBottomSheetDialogFragment newInstance(List<TINAccount> accounts, TINAccount selected,
                                                                 OnTinSelectedListener listener) {
        TinChoiceBottomSheetDialogFragment sheet = new TinChoiceBottomSheetDialogFragment();
        sheet.accounts = new ArrayList<>(accounts);
        sheet.selected = selected;
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (TINAccount account : accounts) {
            TextView row = new TextView(requireContext());
            row.setText(account.getName());
            row.setSelected(account == selected);
            row.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onTinSelected(account);
                }
                dismiss();
            });
            list.addView(row);
        }
        return list;
    }
}
