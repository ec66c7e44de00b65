/*
 * Shows a list of payment history entries in a RecyclerView, one expandable card per payment. The
 * list comes in through setAccountData and is read by getItemCount and onBindViewHolder. Each bind
 * passes one PaymentHistoryModel to HistoryViewHolder.bindDataToView, which fills a summary line
 * and a details panel and hides rows whose fields are empty. Tapping the card flips the toggle,
 * and the toggle's checked-change listener shows or hides the details panel. The cancel link hands
 * the payment and the clicked view to the Context, so that Context must implement
 * RowClickListener.
 */
package com.beltera.mcs.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.RowClickListener;
import com.beltera.mcs.model.paymentpayoff.PaymentHistoryModel;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.views.paymentpayoff.support.PayoffViewSupport;
import com.beltera.mcs.views.transaction.TransactionUtils;

import java.util.List;

public class PaymentHistoryAdapter  extends RecyclerView.Adapter {
    /**
     * Used to inflate rows, resolve strings and format amounts and status text, and also cast to
     * RowClickListener when cancel is tapped.
     */
    Context context;

    /**
     * Null until setAccountData is called; getItemCount treats null as an empty list.
     */
    private List<PaymentHistoryModel> payments;

    public PaymentHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        try {
            return payments == null ? 0 : payments.size();
        } catch (PaymentHistoryAdapter$ArrayOutOfBoundsException e) {
            return 0;
        }
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // attachToRoot is false because RecyclerView adds the row to its parent itself; parent
            // is still passed so the root's layout parameters are resolved against it.
            View v = layoutInflater.inflate(R.layout.item_payment_history, parent, false);
            return new HistoryViewHolder(v);
        } catch (PaymentHistoryAdapter$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast holds because onCreateViewHolder creates only HistoryViewHolder instances,
            // and the cast makes Java pick the typed overload below instead of calling this method
            // again.
            onBindViewHolder((HistoryViewHolder) holder, position);
        } catch (PaymentHistoryAdapter$ArrayOutOfBoundsException e) {}
    }

    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        try {
            // RecyclerView only asks for positions from 0 to getItemCount() - 1, so payments is
            // non-null whenever this runs.
            holder.bindDataToView(payments.get(position));
        } catch (PaymentHistoryAdapter$ArrayOutOfBoundsException e) {}
    }

    /**
     * Keeps the caller's list reference and triggers no refresh; the RecyclerView sees new content
     * only after a notify call on this adapter.
     */
    public void setAccountData(List<PaymentHistoryModel> accountData) {
        try {
            this.payments = accountData;
        } catch (PaymentHistoryAdapter$ArrayOutOfBoundsException e) {}
    }

    /**
     * Non-static so it can reach the adapter's context for formatting and for the cancel callback.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout parentContainer;
        private ImageView typeIcon;
        private TextView dateView;
        private TextView memoView;
        private TextView amountView;
        private TextView statusView;
        private ToggleButton detailsToggle;
        private LinearLayout detailsLayout;
        private LinearLayout typeLayout;
        private LinearLayout fiLayout;
        private LinearLayout accountLayout;
        private LinearLayout confirmationLayout;
        private LinearLayout cancelDateLayout;
        private LinearLayout postedDateLayout;
        private TextView cancelButton;

        private TextView typeLabel;
        private TextView typeValue;
        private TextView fiLabel;
        private TextView fiValue;
        private TextView accountLabel;
        private TextView accountValue;
        private TextView confirmationLabel;
        private TextView confirmationValue;
        private TextView cancelDateLabel;
        private TextView cancelDateValue;
        private TextView postedDateLabel;
        private TextView postedDateValue;

        private HistoryViewHolder(View itemView) {
            super(itemView);
            parentContainer = itemView.findViewById(R.id.parent_container);
            typeIcon = itemView.findViewById(R.id.payment_type_icon);
            dateView = itemView.findViewById(R.id.label1);
            memoView = itemView.findViewById(R.id.label2);
            amountView = itemView.findViewById(R.id.label3);
            statusView = itemView.findViewById(R.id.label4);
            detailsToggle = itemView.findViewById(R.id.toggle);
            detailsLayout = itemView.findViewById(R.id.additional_details);
            typeLayout = itemView.findViewById(R.id.type_of_payment);
            fiLayout = itemView.findViewById(R.id.fi_name);
            accountLayout = itemView.findViewById(R.id.account_name);
            confirmationLayout = itemView.findViewById(R.id.confirmation_number);
            cancelDateLayout = itemView.findViewById(R.id.cancel_date);
            postedDateLayout = itemView.findViewById(R.id.posted_date);
            cancelButton = itemView.findViewById(R.id.cancel_payment);

            // Each detail row is its own sub-layout that reuses the ids label1 and label2, so
            // these lookups are scoped to that row; a lookup on itemView could return a label from
            // another row.
            typeLabel = typeLayout.findViewById(R.id.label1);
            typeValue = typeLayout.findViewById(R.id.label2);
            fiLabel = fiLayout.findViewById(R.id.label1);
            fiValue = fiLayout.findViewById(R.id.label2);
            accountLabel = accountLayout.findViewById(R.id.label1);
            accountValue = accountLayout.findViewById(R.id.label2);
            confirmationLabel = confirmationLayout.findViewById(R.id.label1);
            confirmationValue = confirmationLayout.findViewById(R.id.label2);
            cancelDateLabel = cancelDateLayout.findViewById(R.id.label1);
            cancelDateValue = cancelDateLayout.findViewById(R.id.label2);
            postedDateLabel = postedDateLayout.findViewById(R.id.label1);
            postedDateValue = postedDateLayout.findViewById(R.id.label2);
        }

        /**
         * A null model returns at once and leaves the holder showing whatever it held from an
         * earlier bind.
         */
        public void bindDataToView(final PaymentHistoryModel model) {
            if (model == null) {
                return;
            }

            // show the scheduled date, or hide the view when none is set
            if (!TextUtils.isEmpty(model.getPaymentScheduledDate())) {
                // The scheduled date is a string holding a long time value; Long.parseLong throws
                // NumberFormatException for anything else, and that exception leaves this method.
                dateView.setText(OndotDateUtils.getDateStringByTimeZone(Long.parseLong(
                        model.getPaymentScheduledDate()),
                        LabelStringDecoder.startsWith("", 69),
                        ""));
            } else {
                dateView.setVisibility(View.GONE);
            }

            // An empty memo leaves the text already in memoView untouched.
            if (!TextUtils.isEmpty(model.getPaymentMemo())) {
                memoView.setText(model.getPaymentMemo());
            }

            // Both amount and currency symbol are required; TransactionUtils writes the formatted
            // amount into amountView, otherwise the amount is hidden.
            if (!TextUtils.isEmpty(model.getPaymentAmount()) &&
                    !TextUtils.isEmpty(model.getCurrencySymbol())) {
                TransactionUtils.setPaymentsTransactionAmount
                        (context, amountView
                                , model.getPaymentAmount(), model.getCurrencySymbol());
            } else {
                amountView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(model.getPaymentStatus())) {
                statusView.setText(PayoffViewSupport.getDisplayableStatus(context, model.getPaymentStatus()));
            } else {
                statusView.setVisibility(View.GONE);
            }

            // The type icon is always hidden and the transaction-type row always shown, even when
            // the type value is empty.
            typeIcon.setVisibility(View.GONE);
            typeLayout.setVisibility(View.VISIBLE);
            typeLabel.setText(R.string.app_transaction_type_text);
            typeValue.setText(PayoffViewSupport.getDisplayableTransactionType
                    (context, model.getPaymentTransactionType()));
            fiLabel.setText(R.string.app_text_account_fi_name_label);
            if (!TextUtils.isEmpty(model.getFiName())) {
                fiValue.setText(model.getFiName());
            } else {
                fiLayout.setVisibility(View.GONE);
            }
            accountLabel.setText(R.string.app_text_payment_account_name);
            if (!TextUtils.isEmpty(model.getFundingAccountNickName())) {
                accountValue.setText(model.getFundingAccountNickName());
            } else {
                accountLayout.setVisibility(View.GONE);
            }

            // Unlike the FI and account rows, this row is made VISIBLE again when a number exists,
            // so a recycled holder that hid it shows it for the next payment.
            confirmationLabel.setText(R.string.app_text_confirmation_number);
            if (!TextUtils.isEmpty(model.getConfirmationNumber())) {
                confirmationLayout.setVisibility(View.VISIBLE);
                confirmationValue.setText(model.getConfirmationNumber());
            } else {
                confirmationLayout.setVisibility(View.GONE);
            }

            // Posted and cancel dates follow the same pattern as the scheduled date: a long is
            // parsed from the model's string and formatted, and the row is hidden when the string
            // is empty.
            if (!TextUtils.isEmpty(model.getPaymentPostedDate())) {
                postedDateLayout.setVisibility(View.VISIBLE);
                postedDateLabel.setText(context.getString(R.string.app_text_payment_posted_date));
                postedDateValue.setText(OndotDateUtils.getDateStringByTimeZone(Long.parseLong(
                        model.getPaymentPostedDate()),
                        LabelStringDecoder.startsWith("", 5),
                        ""));
            } else {
                postedDateLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(model.getPaymentCancelDate())) {
                cancelDateLayout.setVisibility(View.VISIBLE);
                cancelDateLabel.setText(context.getString(R.string.app_text_cancel_date));
                cancelDateValue.setText(OndotDateUtils.getDateStringByTimeZone(Long.parseLong
                                (model.getPaymentCancelDate()),
                        LabelStringDecoder.startsWith("", 243),
                        ""));
            } else {
                cancelDateLayout.setVisibility(View.GONE);
            }

            // A cancellable payment starts with the toggle unchecked and the details panel open,
            // so the cancel link shows without a tap. If a listener from an earlier bind is still
            // on the toggle, setChecked(false) fires it, and that listener also opens the panel.
            if (model.getCancelPaymentAllowed()) {
                cancelButton.setVisibility(View.VISIBLE);
                detailsToggle.setChecked(false);
                detailsLayout.setVisibility(View.VISIBLE);
                // The lambda captures this bind's model, so a click reports the payment currently
                // shown.
                cancelButton.setOnClickListener(view -> notifyRowClicked(model, view));
            } else {
                // a recycled holder must not keep the previous payment's cancel action
                cancelButton.setVisibility(View.GONE);
            }

            // Set on every bind, replacing the listeners from any earlier bind of this holder.
            detailsToggle.setOnCheckedChangeListener((compoundButton, checked) -> onCheckedChanged(compoundButton, checked));
            // A tap anywhere on the card goes through the toggle, so the toggle state and the
            // panel visibility stay in step.
            parentContainer.setOnClickListener(view -> toggleDetails(view));
        }

        private void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            try {
                setDetailsVisible(b);
            } catch (PaymentHistoryAdapter$ArrayOutOfBoundsException e) {}
        }

        /**
         * Checked means collapsed: true hides the details panel and false shows it. Example: with
         * the toggle unchecked, a card tap checks it, onCheckedChanged passes true and the panel
         * goes GONE; a second tap opens it again.
         */
        public void setDetailsVisible(boolean isChecked) {
            if (isChecked) {
                detailsLayout.setVisibility(View.GONE);
            } else {
                detailsLayout.setVisibility(View.VISIBLE);
            }
        }

        private void toggleDetails(View view) {
            try {
                detailsToggle.toggle();
            } catch (PaymentHistoryAdapter$ArrayOutOfBoundsException e) {}
        }

        /**
         * Casts the adapter's Context to RowClickListener; a Context that does not implement it
         * makes the cast throw ClassCastException.
         */
        private void notifyRowClicked(PaymentHistoryModel paymentHistoryModel, View view) {
            try {
                ((RowClickListener) context).onItemClicked(view, paymentHistoryModel);
            } catch (PaymentHistoryAdapter$ArrayOutOfBoundsException e) {}
        }
    }
}
