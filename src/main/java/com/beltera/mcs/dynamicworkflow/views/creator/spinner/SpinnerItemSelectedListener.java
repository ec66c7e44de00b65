/*
 * Reacts to spinner selections for one CustomSpinnerView: hides its error label, restyles the
 * visible selected row with the item's label and subtitle, reports the choice to the hosting
 * context when it implements RowClickListener, and enables the spinner only when there is more
 * than one item to choose from.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.spinner;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.views.utils.ViewUtils;
import com.beltera.mcs.interfaces.RowClickListener;

class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final CustomSpinnerView spinnerView;

    public SpinnerItemSelectedListener (CustomSpinnerView pager) {

        spinnerView = pager;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        spinnerView.getErrorLabel().setVisibility(View.GONE);
        if (spinnerView.getSpinnerView()!=null)
        spinnerView.getSpinnerView().requestFocusFromTouch();
        // Child 0 of the spinner is the view showing the current selection; getChildAt returns
        // null when there is no such child, hence the check below.
        TextView label = (TextView) parent.getChildAt(0);
        String selectedValues = spinnerView.getItems().get(position).getDisplayLabel();
        if (label != null) {
            if (spinnerView.getSpinnerView()!=null)
            spinnerView.getSpinnerView().setArrowDown(label);

            label.setSingleLine(true);
            label.setEllipsize(TextUtils.TruncateAt.END);
            label.setText(ViewUtils.getInstance().getSpannableString(spinnerView.getContext(), ViewUtils.formatterType.TYPE_1,
                    spinnerView.getItems().get(position).getDisplayLabel(), spinnerView.getItems().get(position).getSubTitle()),
                    TextView.BufferType.SPANNABLE);
        }

        if (spinnerView.getContext() instanceof RowClickListener) {

            // For the payment account type parameter the whole ValueItem is passed on, for every
            // other key only its display label, each time together with the item's key.
            if (spinnerView.getModel().getStateParamKey()
                    .equalsIgnoreCase(StateParameterName.PAYMENT_ACC_TYPE_METADATA.getName())) {
                ((RowClickListener) spinnerView.getContext()).onItemClicked(spinnerView.getItems().get(position),
                        (spinnerView.getItems().get(position)).getKey()
                );
            } else {
                ((RowClickListener) spinnerView.getContext()).onItemClicked(selectedValues,
                        (spinnerView.getItems().get(position)).getKey()
                );
            }
        }

        if (spinnerView.getSpinnerView()!=null) {
            // A one-item list disables the spinner since there is nothing else to pick; this is
            // re-evaluated on every selection.
            spinnerView.getSpinnerView().setEnabled(spinnerView.getItems().size() > 1 ? true : false);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
    }


}
