/*
 * A form field that lists fraud-alert transactions from a StateParameterModel and returns the
 * reference ids the user ticked. setValue keeps the model as the view's tag, converts its valid
 * possible values through toTransactions and installs a new FraudAlertsRecyclerAdapter. getValue
 * later reads that adapter's list back. Rows show checkboxes only when the parameter is optional,
 * and in that case getValue shows a blocking dialog and returns null if nothing is ticked.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.views.adapters.FraudAlertsRecyclerAdapter;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormField;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.fraudalert.FraudAlertTransaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FraudAlertsRecyclerView extends RecyclerView implements FormField {

    /**
     * Used for the locale's time format and for the dialog's strings and display.
     */
    private final Context context;


    public FraudAlertsRecyclerView(Context context) {
        super(context);
        this.context = context;
    }

    public FraudAlertsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FraudAlertsRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    public void setValue(Object value) {
        // A null value leaves the current adapter and tag in place.
        if (value == null) {
            return;
        }
        StateParameterModel param = (StateParameterModel) value;
        setTag(value);
        List<FraudAlertTransaction> data = new ArrayList<>();
        // Without valid possible values the field still gets an adapter, holding an empty list.
        if(param.getValidPossibleValues() !=null) {
            data = toTransactions(param.getValidPossibleValues(), param.isOptionalField());
        }
        setAdapter(new FraudAlertsRecyclerAdapter(data));
    }

    /**
     * The fraud alert list gives each transaction as a ValueItem: the key is the fraud alert
     * transaction's reference id, the display label the merchant, the subtitle its place, the value
     * the amount, the min value the alert time (milliseconds), the optional value its date, selected
     * whether the merchant is enriched, the input type the merchant logo's URL, the input error the
     * transaction's reference id and the symbol the currency code. An optional parameter is the one
     * whose transactions the user picks, so its rows show checkboxes.
     */
    private List<FraudAlertTransaction> toTransactions(List<ValueItem> items, boolean selectable) {
        List<FraudAlertTransaction> transactions = new ArrayList<>();
        // Created once per call and reused for every row's time.
        java.text.DateFormat timeFormat = DateFormat.getTimeFormat(context);
        for (ValueItem item : items) {
            FraudAlertTransaction transaction = new FraudAlertTransaction();
            transaction.setFraudAlertTransactionReferenceId(item.getKey());
            transaction.setMerchantName(item.getDisplayLabel());
            transaction.setMerchantPlace(item.getSubTitle());
            transaction.setTransactionAmount(item.getValue());
            transaction.setFraudAlertTransactionTime(item.getMinValue());
            transaction.setTransactionDate(item.getOptionalValue());
            // The alert time is epoch milliseconds as text; an empty or null value skips the
            // formatted time, and text that is not a whole number makes Long.parseLong throw
            // NumberFormatException out of setValue.
            if (!TextUtils.isEmpty(item.getMinValue())) {
                transaction.setTransactionTime(timeFormat.format(new Date(Long.parseLong(item.getMinValue()))));
            }
            transaction.setEnriched(item.isSelected());
            transaction.setEnrichedMerchantUrl(item.getInputType());
            transaction.setTransactionReferenceId(item.getInputError());
            transaction.setTransactionCurrencyCode(item.getSymbol());
            transaction.setCheckBoxVisible(selectable);
            transactions.add(transaction);
        }
        return transactions;
    }

    @Override
    public Object getValue() {
        StringBuilder selectedItems = new StringBuilder();
        // Ends up holding the flag of the last row that is neither a divider nor a header, since
        // each such row overwrites it.
        boolean checkboxVisible = false;

        FraudAlertsRecyclerAdapter adapter = (FraudAlertsRecyclerAdapter) getAdapter();
        if (adapter != null) {

            List<FraudAlertTransaction> data = adapter.getFraudAlertList();

            for (int i = 0; i < data.size(); i++) {

                if (!data.get(i).isDivider() && !data.get(i).isHeader()) {
                    checkboxVisible = data.get(i).isCheckBoxVisible();
                }

                // Ids are joined with a trailing comma, so ticked ids 12 and 40 give "12,40,"
                // here.
                if (data.get(i).isTransactionSelected()) {
                    selectedItems.append(data.get(i).getFraudAlertTransactionReferenceId());
                    selectedItems.append(",");
                }
            }

            // With checkboxes shown and nothing ticked, the user is asked to pick one and null is
            // returned.
            if (checkboxVisible && selectedItems.length() <= 0) {
                showNoneSelectedDialog();
                return null;
            }
        }

        // Drops the trailing comma, turning "12,40," into "12,40". The builder is never empty here
        // because the empty case returned above. Without checkboxes the result is null even if
        // rows were marked selected.
        if (checkboxVisible) {
            return selectedItems.substring(0, selectedItems.length() - 1);
        } else {
            return null;
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Shows a blocking message with one OK button whose listener does nothing; getValue calls it
     * when checkboxes are shown but none is ticked.
     */
    public void showNoneSelectedDialog() {
        DialogClickListener listener = new DialogClickListener() {
            @Override
            public void onButton1Click() {
                // do nothing
            }

            @Override
            public void onButton2Click() {
                // do nothing
            }

            @Override
            public void onButton3Click() {
                // do nothing
            }
        };

        OnDotDialogUtils.showBlockingMessage(context, listener,
                context.getString(R.string.app_fraud_alert_transaction_not_selected),
                context.getString(R.string.app_fraud_alert_select_at_least_one_transaction),
                null,
                context.getString(R.string.app_global_ok_text), null);
    }
}
