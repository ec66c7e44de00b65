/*
 * Shows a list of account emails in a RecyclerView, one row each with a chevron icon and a remove
 * row that stays hidden until the row is expanded. Tapping a row flips the selected flag on the
 * model items and rebinds every row, and binding reads that flag to choose the chevron and whether
 * the remove row is shown. Tapping remove passes the row position to the listener set through
 * setClickListener. The accounts list is state shared by the adapter and its view holders, and
 * addItems replaces it wholesale.
 */
package com.beltera.mcs.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.PayPalListener;
import com.beltera.mcs.model.PayPalAccount;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.List;

public class PayPalRecyclerViewAdapter extends RecyclerView.Adapter<PayPalRecyclerViewAdapter.PayPalViewHolder>{

    /**
     * The view holders change the selected flags directly on items in this list, so the caller's
     * objects carry the expanded state.
     */
    private List<PayPalAccount> accounts;
    private LayoutInflater inflater;

    /**
     * Stays null until setClickListener is called; a remove tap before that hits the
     * NullPointerException catch in onRemoveClicked and does nothing.
     */
    private PayPalListener listener;
    private Context context;

    // data is passed into the constructor
    public PayPalRecyclerViewAdapter(Context context, List<PayPalAccount> accounts) {
        this.inflater = LayoutInflater.from(context);
        this.accounts = accounts;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public PayPalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try{
            return createPayPalViewHolder(parent, viewType);
        }catch (NullPointerException e){
            return null;
        }
    }

    private PayPalViewHolder createPayPalViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve while
        // leaving it to RecyclerView to attach the view.
        View view = inflater.inflate(R.layout.paypal_registered_email_list_item, parent, false);
        PayPalRecyclerViewAdapter.PayPalViewHolder payPalViewHolder = new PayPalRecyclerViewAdapter.PayPalViewHolder(view);
        return payPalViewHolder;
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(PayPalViewHolder holder, int position) {
        try{
            PayPalAccount payPalAccount = accounts.get(position);
            final String email = payPalAccount.getEmail();

            holder.emailText.setText(email);

            // This section is for reading the account email for accessibility mode
            String formattedEmailStringForReading = accounts.get(position).getEmail();
            // The content description is set only for a non-null, non-empty email; otherwise the
            // row keeps whatever description it had before.
            if (formattedEmailStringForReading != null && !TextUtils.isEmpty(formattedEmailStringForReading)) {
                String[] emailParts;
                // With an empty separator the split gives one element per character, so element 0
                // is the first character and element 1 the second.
                emailParts = formattedEmailStringForReading.split("");

                if (emailParts != null && emailParts.length > 0) {
                    String emailFirstCharacterInString = emailParts[0].substring(0, 1);

                    if (emailFirstCharacterInString != null && emailParts[1] != null) {
                        // the text read between the two parts is decoded at runtime
                        int decoderKey = StringLookup.lastIndexOf();
                        // The spoken text joins the prefix resource, the uppercased first
                        // character, a separator decoded at runtime, and the second element of the
                        // split.
                        holder.emailRow.setContentDescription(new StringBuilder()
                                .append(context.getString(R.string.accessibility_read_email_prefix))
                                .append(emailFirstCharacterInString.toUpperCase())
                                .append(StringLookup.lastIndexOf(119 + 19,
                                        decoderKey * 3 % decoderKey == 0 ? ""
                                                : LabelStringDecoder.startsWith("", 66)))
                                .append(emailParts[1]).toString());
                    }
                }
            }

            // set the icon
            if (accounts.get(position).isSelected()) {
                holder.chevronIcon.setImageResource(R.drawable.ic_chevron_up);
                holder.removeRow.setVisibility(View.VISIBLE);
            } else {
                holder.chevronIcon.setImageResource(R.drawable.ic_chevron_down);
                holder.removeRow.setVisibility(View.GONE);
            }

            // The position is captured at bind time, which works because any change to selection
            // rebinds every row and refreshes the captured value.
            holder.removeButtonText.setOnClickListener(view -> onRemoveClicked(position, view));
        }catch (NullPointerException e){

        }

    }

    private void onRemoveClicked(int position, View view) {
        try{
            listener.onRemoveClick(position);
        } catch (NullPointerException e){

        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        try{
            // A null list counts as zero rows instead of failing.
            return accounts.size();
        }catch(NullPointerException e){
            return 0;
        }
    }

    // Update arrays if they have changed
    public void addItems(List<PayPalAccount> accounts){
        try{
            this.accounts = accounts;
            // The whole list reference changed, so every row must be rebound.
            notifyDataSetChanged();
        }catch (NullPointerException e){

        }

    }

    // stores and recycles views as they are scrolled off screen
    public class PayPalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView emailText;
        TextView removeButtonText;
        ImageView chevronIcon;
        LinearLayout emailRow;
        LinearLayout removeRow;

        public PayPalViewHolder(View itemView) {
            super(itemView);
            emailRow = itemView.findViewById(R.id.paypal_email_row);
            emailText = itemView.findViewById(R.id.paypal_email_text);
            removeRow = itemView.findViewById(R.id.paypal_remove_row);
            removeButtonText = itemView.findViewById(R.id.paypal_remove_button_text);
            chevronIcon = itemView.findViewById(R.id.chevron_icon_for_paypal_email);

            emailRow.setOnClickListener(this::onEmailRowClick);
        }

        @Override
        public void onClick(View view) {

        }

        private void onEmailRowClick(View view) {
            // NO_POSITION means the holder is not bound to an item at the moment, so there is no
            // entry to toggle.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Remove row visibility stands for the current expanded state. Tapping an expanded row
            // 2 collapses it; tapping a collapsed row 2 while row 0 is open clears every flag
            // first, so at most one row stays selected.
            if (removeRow.getVisibility() == View.VISIBLE) {
                accounts.get(getAdapterPosition()).setSelected(false);
            } else {
                // set all to false
                for (PayPalAccount item : accounts) {
                    item.setSelected(false);
                }
                // set selected one to true
                accounts.get(getAdapterPosition()).setSelected(true);
            }

            // Every row is rebound because the tap can collapse another row as well as this one.
            notifyDataSetChanged();

            // with accessibility on, move focus to the clicked row
            if (OnDotAppUtils.isAccessibilityOn(context)) {
                emailRow.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                emailRow.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                emailRow.setFocusable(true);
                emailRow.setFocusableInTouchMode(true);
            }
        }

    }

    // allows clicks events to be caught
    public void setClickListener(final PayPalListener listener) {
        try{
            this.listener = listener;
        } catch (NullPointerException e)
        {

        }

    }
}
