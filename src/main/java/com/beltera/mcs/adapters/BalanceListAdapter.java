/*
 * Renders a RecyclerView list of card balance entries, one map of attributes per row, read through
 * keys produced by StringLookup.lastIndexOf. The constructor and setCardAttributeList store the
 * list and call moveSelectedToTop, which moves the first selected entry to index 0.
 * BalanceViewHolder.bindDataToView then picks one of two layouts per row: a clickable
 * extended-alert panel that reports taps to ItemListener, or an attribute row whose value is shown
 * as text, a percentage, points or a currency amount. For attribute rows it also sets an optional
 * section header and the item separator. The holder reads the adapter's list and currencySymbol
 * directly, so both must be set before rows are bound.
 */
package com.beltera.mcs.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.List;

public class BalanceListAdapter extends RecyclerView.Adapter<BalanceListAdapter.BalanceViewHolder> {
    /**
     * The list is shared with BalanceViewHolder and reordered in place by moveSelectedToTop. The
     * reference is stored, not copied, so the caller's list sees the same reordering.
     */
    List<HashMap<String, Object>> cardAttributeList;
    /**
     * May be null. bindDataToView only attaches the alert click handler when a listener is
     * present.
     */
    ItemListener itemListener;
    private final Context context;
    /**
     * Null until setCurrencySymbol is called. The plain and negative amount formats use it; the
     * percentage format always passes an empty symbol.
     */
    private String currencySymbol;

    // Moves the first selected entry to the front of the list, unless it is already there.
    private void moveSelectedToTop() {
        // A null or empty list is left as it is, so getItemCount can still report 0 for null.
        if (this.cardAttributeList != null && !this.cardAttributeList.isEmpty()) {
            int selectedIndex = -1;

            for (int i = 0; i < this.cardAttributeList.size(); ++i) {
                // Null entries are skipped. An entry without the attribute looked up on the next
                // line is also skipped and can never be chosen as selected.
                if (this.cardAttributeList.get(i) != null) {
                    HashMap<String, Object> cardAttributeMap = null;
                    if (Integer.parseInt("0") == 0) {
                        cardAttributeMap = (HashMap) this.cardAttributeList.get(i);
                    }

                    int factor = StringLookup.lastIndexOf();
                    if (cardAttributeMap.get(StringLookup.lastIndexOf(100, factor * 5 % factor != 0 ? LabelStringDecoder.startsWith("", 46) : "")) != null) {
                        factor = StringLookup.lastIndexOf();
                        String selectedValue = StringLookup.lastIndexOf(45, factor * 5 % factor != 0 ? LabelStringDecoder.startsWith("", 41) : "");
                        factor = StringLookup.lastIndexOf();
                        // The fixed marker string is the receiver of equals, so a missing
                        // attribute gives false instead of throwing. A value that is not a String
                        // also gives false, even when its text matches.
                        boolean isSelected = selectedValue.equals(this.cardAttributeList.get(i).get(StringLookup.lastIndexOf(5, factor * 4 % factor != 0 ? StringLookup.lastIndexOf(49, "") : "")));
                        // When index 0 is already selected the scan stops with selectedIndex still
                        // -1, so nothing moves.
                        if (i == 0 && isSelected) {
                            break;
                        }

                        if (isSelected) {
                            selectedIndex = i;
                            break;
                        }
                    }
                }
            }

            // Example: for [A, B, C] with C selected, selectedIndex is 2. Removing C and inserting
            // it at 0 gives [C, A, B], keeping the relative order of the other entries.
            if (selectedIndex != -1) {
                HashMap<String, Object> cardAttributeMap = null;
                if (Integer.parseInt("0") == 0) {
                    cardAttributeMap = (HashMap) this.cardAttributeList.get(selectedIndex);
                }

                if (Integer.parseInt("0") == 0) {
                    this.cardAttributeList.remove(selectedIndex);
                }

                this.cardAttributeList.add(0, cardAttributeMap);
            }
        }
    }

    @Override
    public void onBindViewHolder(BalanceListAdapter.BalanceViewHolder holder, int position) {
        // An AdapterException during binding is caught and ignored, so the row keeps whatever the
        // binding steps before the failure had set.
        try {
            holder.bindDataToView(position);
        } catch (AdapterException e) {
        }
    }

    @Override
    public BalanceListAdapter.BalanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // The row is inflated with attachToRoot false, because RecyclerView attaches item
            // views itself. If an AdapterException occurs, null is returned in place of a holder.
            return new BalanceListAdapter.BalanceViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_card_balances_list, parent, false));
        } catch (AdapterException e) {
            return null;
        }
    }

    public BalanceListAdapter(Context context, ItemListener itemListener, List<HashMap<String, Object>> cardAttributeList) {
        this.cardAttributeList = cardAttributeList;
        this.context = context;
        this.itemListener = itemListener;
        // The list is reordered before any row is bound, so position 0 already shows the selected
        // entry.
        this.moveSelectedToTop();
    }

    public String getCurrencySymbol() {
        return this.currencySymbol;
    }

    @Override
    public int getItemCount() {
        try {
            // A null list is reported as zero rows.
            return this.cardAttributeList == null ? 0 : this.cardAttributeList.size();
        } catch (AdapterException e) {
            return 0;
        }
    }

    public void setCardAttributeList(List<HashMap<String, Object>> cardAttributeList) {
        try {
            this.cardAttributeList = cardAttributeList;
            // Replaces and reorders the list. This method sends no change notification to
            // RecyclerView.
            this.moveSelectedToTop();
        } catch (AdapterException e) {
        }

    }

    /**
     * Rows read the symbol only when they are bound, so a new symbol appears only on rows bound
     * after this call.
     */
    public void setCurrencySymbol(String currencySymbol) {
        try {
            this.currencySymbol = currencySymbol;
        } catch (AdapterException e) {
        }

    }

    /**
     * The single callback fires when the extended-alert panel of a row is tapped.
     */
    public interface ItemListener {
        void onAdditionalAlertItemClicked();
    }

    /**
     * An inner (non-static) class, so it reads the adapter's list, context, listener and currency
     * symbol at bind time and not at construction.
     */
    public class BalanceViewHolder extends RecyclerView.ViewHolder {

        private final View separator;
        private final View separatorItems;
        private final TextView headerView;
        private final TextView cardStatusTitleView;
        private final TextView cardStatusValueView;
        private final LinearLayout extendedAlertLayout;
        private final LinearLayout attributesLayout;

        /**
         * The clicked view is not used; the callback is the same for every alert row.
         */
        private void onAlertClick(View view2) {
            try {
                BalanceListAdapter.this.itemListener.onAdditionalAlertItemClicked();
            } catch (AdapterException e) {
            }

        }

        /**
         * Reads a boolean flag from the entry at pos and makes the view visible when it is "true"
         * (case-insensitive). It only ever sets VISIBLE and never hides the view. The flag must be
         * present, because its value is converted with toString.
         */
        private void showIfFlagged(List<HashMap<String, Object>> filteredList, View view, int pos) {
            HashMap<String, Object> map = null;
            int factor = 1;
            if (Integer.parseInt("0") == 0) {
                map = filteredList.get(pos);
                factor = LabelStringDecoder.startsWith();
            }

            String skey = factor * 5 % factor == 0 ? "" : StringLookup.lastIndexOf(91, "");
            if (Integer.parseInt("0") == 0) {
                skey = LabelStringDecoder.startsWith(skey, 3);
            }

            // Boolean.valueOf(String) is true only for "true" in any letter case, so any other
            // text leaves the view unchanged.
            if (Boolean.valueOf(map.get(skey).toString())) {
                view.setVisibility(View.VISIBLE);
            }

        }

        // Returns the configured message for the key, or the fallback when none is usable.
        private String resolveDisplayMessage(String key, String fallback) {
            try {
                AssetsSingleton assetsSingletonInstance = AssetsSingleton.getSharedInstance();
                String label = null;
                if (Integer.parseInt("0") == 0) {
                    // The lookup is passed null as its default, so a missing message surfaces as
                    // an empty label and the fallback is used.
                    label = assetsSingletonInstance.getDisaplaybleMessage(BalanceListAdapter.this.context.getApplicationContext(), key, label);
                }

                if (!TextUtils.isEmpty(label)) {
                    if (Integer.parseInt("0") == 0) {
                        // A label equal to the app's generic "something went wrong" text, ignoring
                        // case, is treated as no message and replaced by the fallback.
                        if (BalanceListAdapter.this.context.getResources().getString(R.string.app_global_something_went_wrong_text).equalsIgnoreCase(label)) {
                            return fallback;
                        }
                    }

                    return label;
                } else {
                    return fallback;
                }
            } catch (AdapterException e) {
                // On an AdapterException the result is null, not the fallback, and the header is
                // then set from that null.
                return null;
            }
        }

        /**
         * Returns true when the entry's comparison attribute equals any of the given values,
         * ignoring case. An entry without that attribute never matches, and with no values the
         * result is false.
         */
        private boolean hasAnyMatchingValue(HashMap<String, Object> cardAttributesMap, String... values) {
            for (String value : values) {
                int factor = StringLookup.lastIndexOf();
                if (cardAttributesMap.get(StringLookup.lastIndexOf(765, factor * 5 % factor == 0 ? "" : StringLookup.lastIndexOf(123, ""))) != null) {
                    factor = StringLookup.lastIndexOf();
                    // The same attribute is read for every value, so the loop only varies the text
                    // it is compared against.
                    if (cardAttributesMap.get(StringLookup.lastIndexOf(72, factor * 4 % factor == 0 ? "" : LabelStringDecoder.startsWith("", 104))).toString().equalsIgnoreCase(value)) {
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * All views are looked up once here and reused each time RecyclerView recycles this holder
         * for another position.
         */
        public BalanceViewHolder(View itemView) {
            super(itemView);
            this.attributesLayout = (LinearLayout) itemView.findViewById(R.id.layout_attributes);
            this.headerView = (TextView) itemView.findViewById(R.id.tv_header);
            this.cardStatusTitleView = (TextView) itemView.findViewById(R.id.tv_card_status_title);
            this.cardStatusValueView = (TextView) itemView.findViewById(R.id.tv_card_status_value);
            this.extendedAlertLayout = (LinearLayout) itemView.findViewById(R.id.layout_balance_extended_alert);
            this.separator = itemView.findViewById(R.id.separator);
            this.separatorItems = itemView.findViewById(R.id.separator_items);
        }

        public void bindDataToView(int position) {
            if (Integer.parseInt("0") == 0) {
                // Both alternative layouts are hidden first, so a recycled holder never shows the
                // layout left over from its previous position.
                this.attributesLayout.setVisibility(View.GONE);
            }

            if (Integer.parseInt("0") == 0) {
                this.extendedAlertLayout.setVisibility(View.GONE);
            }

            HashMap<String, Object> cardAttributesMap = BalanceListAdapter.this.cardAttributeList.get(position);
            int factor = StringLookup.lastIndexOf();
            // The row type attribute must be present, because its value is converted with toString
            // before any comparison.
            String value = cardAttributesMap.get(StringLookup.lastIndexOf(4, factor * 5 % factor == 0 ? "" : StringLookup.lastIndexOf(120, ""))).toString();

            factor = StringLookup.lastIndexOf();
            if (value.equalsIgnoreCase(StringLookup.lastIndexOf(43, factor * 5 % factor != 0 ? StringLookup.lastIndexOf(57, "") : ""))) {
                factor = StringLookup.lastIndexOf();
                String alertValue = StringLookup.lastIndexOf(-23, factor * 2 % factor == 0 ? "" : LabelStringDecoder.startsWith("", 70));
                cardAttributesMap = BalanceListAdapter.this.cardAttributeList.get(position);
                factor = StringLookup.lastIndexOf();
                // Both conditions must hold for the alert layout: the row type matches and a
                // second attribute equals a fixed marker. A row with the matching type but a
                // different marker falls through to the attribute layout.
                if (alertValue.equals(cardAttributesMap.get(StringLookup.lastIndexOf(183, factor * 2 % factor == 0 ? "" : StringLookup.lastIndexOf(6, ""))))) {
                    // Extended alert row
                    this.attributesLayout.setVisibility(View.GONE);
                    this.extendedAlertLayout.setVisibility(View.VISIBLE);
                    this.extendedAlertLayout.setClickable(true);
                    cardAttributesMap = (HashMap) BalanceListAdapter.this.cardAttributeList.get(position);
                    factor = StringLookup.lastIndexOf();
                    // The title is optional; when its attribute is missing, the title view keeps
                    // whatever text it had before.
                    if (cardAttributesMap.get(StringLookup.lastIndexOf(100, factor * 5 % factor == 0 ? "" : LabelStringDecoder.startsWith("", 32))) != null) {
                        TextView titleLbl = (TextView) this.extendedAlertLayout.findViewById(R.id.balance_extended_alert_title);
                        cardAttributesMap = BalanceListAdapter.this.cardAttributeList.get(position);
                        factor = StringLookup.lastIndexOf();
                        titleLbl.setText(cardAttributesMap.get(StringLookup.lastIndexOf(-10, factor * 4 % factor != 0 ? LabelStringDecoder.startsWith("", 31) : "")).toString());
                    }

                    TextView descriptionLbl = (TextView) this.extendedAlertLayout.findViewById(R.id.balance_extended_alert_description);
                    cardAttributesMap = BalanceListAdapter.this.cardAttributeList.get(position);
                    factor = StringLookup.lastIndexOf();
                    String descriptionKey = StringLookup.lastIndexOf(4, factor * 2 % factor == 0 ? "" : StringLookup.lastIndexOf(32, ""));
                    if (Integer.parseInt("0") == 0) {
                        // Unlike the title, the description attribute is read without a null
                        // check.
                        descriptionLbl.setText(cardAttributesMap.get(descriptionKey).toString());
                    }

                    // With no listener, the panel is clickable but has no click handler.
                    if (BalanceListAdapter.this.itemListener != null) {
                        this.extendedAlertLayout.setOnClickListener((view) -> {
                            this.onAlertClick(view);
                        });
                    }

                    // Alert rows return here, so the header, the item separator and showIfFlagged
                    // are never applied to them.
                    return;
                }
            }

            // Attribute rows show the attributes layout; the alert layout was already hidden at
            // the top of the method.
            this.attributesLayout.setVisibility(View.VISIBLE);
            this.extendedAlertLayout.setVisibility(View.GONE);
            cardAttributesMap = (HashMap) BalanceListAdapter.this.cardAttributeList.get(position);
            String[] keys = new String[1];
            factor = StringLookup.lastIndexOf();
            keys[0] = StringLookup.lastIndexOf(777, factor * 2 % factor == 0 ? "" : StringLookup.lastIndexOf(30, ""));
            // In this case both title and value are copied as text from the entry. A missing
            // attribute shows as "null", because StringBuilder appends null that way.
            if (this.hasAnyMatchingValue(cardAttributesMap, keys)) {
                factor = StringLookup.lastIndexOf();
                this.cardStatusTitleView.setText((new StringBuilder()).append("").append(BalanceListAdapter.this.cardAttributeList.get(position).get(StringLookup.lastIndexOf(1045, factor * 2 % factor != 0 ? LabelStringDecoder.startsWith("", 33) : ""))).toString());
                factor = StringLookup.lastIndexOf();
                this.cardStatusValueView.setText((new StringBuilder()).append("").append(BalanceListAdapter.this.cardAttributeList.get(position).get(StringLookup.lastIndexOf(1617, factor * 2 % factor == 0 ? "" : StringLookup.lastIndexOf(12, "")))).toString());
            } else {
                factor = StringLookup.lastIndexOf();
                // Every other attribute row has a numeric value that is parsed and formatted
                // according to its kind.
                this.cardStatusTitleView.setText((new StringBuilder()).append("").append(BalanceListAdapter.this.cardAttributeList.get(position).get(StringLookup.lastIndexOf(2091, factor * 5 % factor != 0 ? StringLookup.lastIndexOf(3, "") : ""))).toString());
                factor = StringLookup.lastIndexOf();
                value = (new StringBuilder()).append("").append(BalanceListAdapter.this.cardAttributeList.get(position).get(StringLookup.lastIndexOf(741, factor * 4 % factor == 0 ? "" : StringLookup.lastIndexOf(68, "")))).toString();

                // Double.parseDouble throws NumberFormatException for any non-numeric text,
                // including the "null" produced by a missing attribute.
                Double amountVal = Double.parseDouble(value);
                cardAttributesMap = (HashMap) BalanceListAdapter.this.cardAttributeList.get(position);
                String[] keysx = new String[1];
                factor = StringLookup.lastIndexOf();
                keysx[0] = StringLookup.lastIndexOf(3, factor * 3 % factor != 0 ? StringLookup.lastIndexOf(36, "") : "");
                // Percentage case: the amount is formatted with an empty currency symbol and the
                // percent placeholder string is appended.
                if (this.hasAnyMatchingValue(cardAttributesMap, keysx)) {
                    this.cardStatusValueView.setText(MySpendUtility.getFormattedSpendString((new StringBuilder()).append(OnDotAppUtils.getAmount(this.cardStatusValueView.getContext(), amountVal, "")).append(BalanceListAdapter.this.context.getResources().getString(R.string.app_text_percentage_placeholder)).toString()));
                } else {
                    cardAttributesMap = (HashMap) BalanceListAdapter.this.cardAttributeList.get(position);
                    String[] keysy = new String[1];
                    factor = StringLookup.lastIndexOf();
                    keysy[0] = StringLookup.lastIndexOf(3, factor * 5 % factor == 0 ? "" : LabelStringDecoder.startsWith("", 125));
                    // Points case: the raw text of another attribute is shown, not the parsed
                    // amount, followed by a space and the points placeholder.
                    if (this.hasAnyMatchingValue(cardAttributesMap, keysy)) {
                        factor = StringLookup.lastIndexOf();
                        this.cardStatusValueView.setText((new StringBuilder()).append(BalanceListAdapter.this.cardAttributeList.get(position).get(StringLookup.lastIndexOf(-23, factor * 4 % factor != 0 ? StringLookup.lastIndexOf(1, "") : ""))).append(" ").append(this.cardStatusValueView.getContext().getString(R.string.app_text_points_placeholder)).toString());
                    } else if (amountVal < 0.0D) {
                        Double amount = amountVal * -1.0D;
                        TextView cardStatusValueLbl = this.cardStatusValueView;
                        Context context = BalanceListAdapter.this.context;
                        int amt = R.string.neg_balance_amount;
                        CharSequence formattedAmt = MySpendUtility.getFormattedSpendString(OnDotAppUtils.getAmount(this.cardStatusValueView.getContext(), amount, BalanceListAdapter.this.getCurrencySymbol()));
                        cardStatusValueLbl.setText(context.getString(amt, formattedAmt));
                    } else {
                        // Zero and positive amounts are formatted directly with the adapter's
                        // currency symbol.
                        this.cardStatusValueView.setText(MySpendUtility.getFormattedSpendString(OnDotAppUtils.getAmount(this.cardStatusValueView.getContext(), amountVal, BalanceListAdapter.this.getCurrencySymbol())));
                    }
                }
            }

            factor = StringLookup.lastIndexOf();
            // The header flag must be present; only "true", ignoring case, shows the header and
            // separator.
            if (Boolean.valueOf(BalanceListAdapter.this.cardAttributeList.get(position).get(StringLookup.lastIndexOf(138, factor * 5 % factor != 0 ? LabelStringDecoder.startsWith("", 72) : "")).toString())) {
                this.headerView.setVisibility(View.VISIBLE);
                this.separator.setVisibility(View.VISIBLE);
                String mNameStrVal = "";
                // value is reset, so a row without the header category attribute matches no
                // category and ends in the hide branch.
                value = "";

                factor = StringLookup.lastIndexOf();
                // The category attribute is optional. When it is missing, value stays empty.
                if (BalanceListAdapter.this.cardAttributeList.get(position).get(StringLookup.lastIndexOf(10, factor * 3 % factor != 0 ? LabelStringDecoder.startsWith("", 96) : "")) != null) {
                    cardAttributesMap = (HashMap) BalanceListAdapter.this.cardAttributeList.get(position);
                    factor = StringLookup.lastIndexOf();
                    value = cardAttributesMap.get(StringLookup.lastIndexOf(109, factor * 5 % factor == 0 ? "" : StringLookup.lastIndexOf(16, ""))).toString();
                }

                // Header text depends on the kind of balance shown in this row
                if (value.equalsIgnoreCase(StringLookup.lastIndexOf(6, (factor = StringLookup.lastIndexOf()) * 4 % factor == 0 ? "" : LabelStringDecoder.startsWith("", 123)))) {
                    // In this first category the header is shown without the separator above it.
                    this.separator.setVisibility(View.GONE);
                    factor = StringLookup.lastIndexOf();
                    mNameStrVal = this.resolveDisplayMessage(StringLookup.lastIndexOf(2501, factor * 4 % factor == 0 ? "" : StringLookup.lastIndexOf(96, "")), BalanceListAdapter.this.context.getResources().getString(R.string.app_statement_balance_header));
                } else if (value.equalsIgnoreCase(StringLookup.lastIndexOf(93, (factor = StringLookup.lastIndexOf()) * 4 % factor == 0 ? "" : StringLookup.lastIndexOf(35, "")))) {
                    factor = StringLookup.lastIndexOf();
                    mNameStrVal = this.resolveDisplayMessage(StringLookup.lastIndexOf(219, factor * 2 % factor == 0 ? "" : StringLookup.lastIndexOf(73, "")), BalanceListAdapter.this.context.getResources().getString(R.string.app_statement_balance_info));
                } else if (value.equalsIgnoreCase(StringLookup.lastIndexOf(1325, (factor = StringLookup.lastIndexOf()) * 5 % factor != 0 ? StringLookup.lastIndexOf(62, "") : ""))
                        || value.equalsIgnoreCase(StringLookup.lastIndexOf(5, (factor = StringLookup.lastIndexOf()) * 2 % factor == 0 ? "" : LabelStringDecoder.startsWith("", 59)))) {
                    factor = StringLookup.lastIndexOf();
                    mNameStrVal = this.resolveDisplayMessage(StringLookup.lastIndexOf(3, factor * 5 % factor == 0 ? "" : StringLookup.lastIndexOf(57, "")), BalanceListAdapter.this.context.getResources().getString(R.string.app_limit_rates_and_fees));
                } else if (value.equalsIgnoreCase(StringLookup.lastIndexOf(989, (factor = StringLookup.lastIndexOf()) * 4 % factor == 0 ? "" : StringLookup.lastIndexOf(92, "")))
                        || value.equalsIgnoreCase(StringLookup.lastIndexOf(45, (factor = StringLookup.lastIndexOf()) * 5 % factor == 0 ? "" : StringLookup.lastIndexOf(66, "")))
                        || value.equalsIgnoreCase(StringLookup.lastIndexOf(88, (factor = StringLookup.lastIndexOf()) * 4 % factor == 0 ? "" : LabelStringDecoder.startsWith("", 67)))) {
                    factor = StringLookup.lastIndexOf();
                    mNameStrVal = this.resolveDisplayMessage(StringLookup.lastIndexOf(1225, factor * 4 % factor == 0 ? "" : LabelStringDecoder.startsWith("", 99)), BalanceListAdapter.this.context.getResources().getString(R.string.app_rewards));
                } else {
                    // An unknown category hides both header and separator, and the header text
                    // below is set to an empty string.
                    this.headerView.setVisibility(View.GONE);
                    this.separator.setVisibility(View.GONE);
                }

                // Each matched category passes a configured message key and a string-resource
                // fallback to resolveDisplayMessage, so the header text comes from configuration
                // when it has one.
                this.headerView.setText(mNameStrVal);
            } else {
                // Rows without the header flag keep neither header nor separator from a recycled
                // holder.
                this.headerView.setVisibility(View.GONE);
                this.separator.setVisibility(View.GONE);
            }

            // Runs last for every attribute row, so separatorItems can be shown regardless of
            // which value format was chosen above.
            this.showIfFlagged(BalanceListAdapter.this.cardAttributeList, this.separatorItems, position);
        }
    }
}
