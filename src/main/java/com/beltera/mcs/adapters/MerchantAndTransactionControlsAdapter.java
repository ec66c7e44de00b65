package com.beltera.mcs.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.beltera.mcs.R;

import java.util.List;

/**
 * Rows of the merchant and transaction-type controls: a check box that turns the control on or off
 * (it writes the row's model), the title, and the description folded to one line until tapped.
 * While the items are disabled (the controls are off as a whole, or the user may not change them)
 * the check boxes do not respond. With singleChoice, turning one control on turns the others off.
 */
public class MerchantAndTransactionControlsAdapter extends BaseAdapter {

    private final Context context;
    private final boolean singleChoice;
    private final List<MerchantAndTransactionControlModel> controls;
    private boolean itemEnabled = true;

    public MerchantAndTransactionControlsAdapter(Context context, boolean singleChoice,
                                                 List<MerchantAndTransactionControlModel> controls) {
        this.context = context;
        this.singleChoice = singleChoice;
        this.controls = controls;
    }

    public void setItemEnabled(boolean enabled) {
        this.itemEnabled = enabled;
    }

    @Override
    public int getCount() {
        return controls == null ? 0 : controls.size();
    }

    @Override
    public MerchantAndTransactionControlModel getItem(int position) {
        return controls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return controls.get(position).getBitPosition();
    }

    /** Turns a control on or off as a tap on its check box does. */
    public void setControlChecked(int position, boolean checked) {
        MerchantAndTransactionControlModel model = controls.get(position);
        if (!itemEnabled || !model.isEnabled()) {
            return;
        }
        if (checked && singleChoice) {
            for (MerchantAndTransactionControlModel other : controls) {
                other.setChecked(false);
            }
        }
        model.setChecked(checked);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_merchant_transaction_control, parent, false);
        final MerchantAndTransactionControlModel model = getItem(position);
        TextView title = row.findViewById(R.id.control_title);
        TextView description = row.findViewById(R.id.control_description);
        CheckBox checkBox = row.findViewById(R.id.control_checkbox);

        title.setText(model.getTitle());
        boolean hasDescription = !TextUtils.isEmpty(model.getDescription());
        description.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        description.setText(model.getDescription());
        description.setSingleLine(model.isSingleLine());
        description.setEllipsize(model.isSingleLine() ? TextUtils.TruncateAt.END : null);
        description.setOnClickListener(v -> {
            model.setSingleLine(!model.isSingleLine());
            notifyDataSetChanged();
        });

        boolean enabled = itemEnabled && model.isEnabled();
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(model.isChecked());
        checkBox.setEnabled(enabled);
        title.setEnabled(enabled);
        checkBox.setContentDescription(model.getTitle());
        checkBox.setOnCheckedChangeListener((button, isChecked) -> setControlChecked(position, isChecked));
        return row;
    }
}
