/*
 * A ListView-style BaseAdapter that shows one row per DigitalWalletModel. Each row gets a fixed
 * wallet logo, the card's type and number, and a title that depends on isCardCanAddToPush. When
 * that returns true, the row shows the provisioning title and a right arrow. When it returns
 * false, the row shows the "added" title and the arrow is hidden. The models list and
 * visibleItemsCount are set by the caller through setters.
 */
package com.beltera.mcs.spendinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.spendinsights.model.DigitalWalletModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.List;

public class DigitalWalletListAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 until setDigitalWalletModels is called.
     */
    private List<DigitalWalletModel> digitalWalletModels = new ArrayList<DigitalWalletModel>();
    private Context context;
    private int visibleItemsCount;
    private LayoutInflater inflater;

    public DigitalWalletListAdapter(Context context) {
        this.context = context;
        // The inflater comes from a system service named by a looked-up string.
        inflater = (LayoutInflater) context.getSystemService(StringLookup.lastIndexOf(139, ""));

    }

    @Override
    public int getCount() {
        return digitalWalletModels.size();
    }

    public List<DigitalWalletModel> getDigitalWalletModels() {
        // Returns the live list, so changes the caller makes to it change what the adapter
        // reports.
        return digitalWalletModels;
    }

    @Override
    public Object getItem(int position) {
        return digitalWalletModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DigitalWalletModel digitalWalletModel = digitalWalletModels.get(position);

        // convertView is not used, so every call inflates a new row, and the null root means no
        // parent layout params are applied.
        View vi = inflater.inflate(R.layout.row_transaction_digital_list, null);
        // Each row is tagged with the same string resource, whatever its position.
        vi.setTag(context.getString(R.string.PARAM_4));

        ImageView merchantImageView = (ImageView) vi.findViewById(R.id.merchant_icon);
        merchantImageView.setImageResource(R.drawable.card_google_pay_logo);

        ImageView imgArrowRight = (ImageView) vi.findViewById(R.id.arrow_right_list_row);

        TextView title = (TextView) vi.findViewById(R.id.txtTitle);

        title.setText(context.getString(R.string.push_provisioning_google_pay));

        TextView type = (TextView) vi.findViewById(R.id.txtTxnType);
        type.setText(digitalWalletModel.getCrdTypeWithNo());

        type.setVisibility(View.VISIBLE);

        // When isCardCanAddToPush returns true, the row keeps the provisioning title and shows the
        // arrow. When it returns false, the title becomes the "added" text and the arrow is
        // removed from the layout.
        if (digitalWalletModel.isCardCanAddToPush()) {
            title.setText(context.getString(R.string.push_provisioning_google_pay));
            imgArrowRight.setVisibility(View.VISIBLE);
        } else {
            title.setText(context.getString(R.string.push_provisioning_added));
            imgArrowRight.setVisibility(View.GONE);
        }

        return vi;
    }

    public int getVisibleItemsCount() {
        return visibleItemsCount;
    }


    public void setDigitalWalletModels(List<DigitalWalletModel> digitalWalletModels) {
        // Keeps the caller's list by reference and does not call notifyDataSetChanged, so the list
        // view is not redrawn here.
        this.digitalWalletModels = digitalWalletModels;
    }

    public void setVisibleItemsCount(int visibleItemsCount) {
        // Only stored here, and read back through getVisibleItemsCount.
        this.visibleItemsCount = visibleItemsCount;
    }
}
