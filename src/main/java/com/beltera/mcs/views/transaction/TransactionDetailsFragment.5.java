package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.beltera.mcs.model.transactionenrichment.MerchantAddress;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.transaction.controller.FeedbackController;
import com.beltera.mcs.views.transaction.controller.MapController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import textformat.PayloadDecoder;

/**
 * Screen with the details of one transaction. It also receives the map, feedback, popup-list and
 * editor-action callbacks. Integer.parseInt("0") is always 0, so each "!= 0 ? null : x" below
 * always yields x.
 */
public class TransactionDetailsFragment extends Fragment implements MapController.OnStreetViewAvailable,
    View.OnClickListener,
    FeedbackController.FeedbackCallback,
    MapController.OnMarkerVisibilityListener,
    AdapterView.OnItemClickListener,
    TextView.OnEditorActionListener {

  private TextView balanceText, amountText2, amountText, addressView2, emailView, phoneView, infoText, detailText;
  private LinearLayout contactLayout, linearLayout9;
  private LinearLayout detailsLayout, tagPanel;
  private PopupWindow popupWindow;
  private Activity activity;
  private OndotTransaction transaction;
  private EnrichmentData enrichmentData;
  private String detailValue;
  /**
   * Insertion order is display order. A label put twice keeps its first position but takes the
   * newer value. An empty value marks a label-only row.
   */
  LinkedHashMap<String, String> detailRows = new LinkedHashMap<>();
  private MCSLogger logger;

  public TransactionDetailsFragment() {

    // Sets an empty argument bundle so getArguments() returns non-null even when the caller
    // supplies no arguments.
    Bundle bundle = new Bundle();
    setArguments(bundle);
    logger = new MCSLogger();
  }

  /**
   * Shows tag popup on the screen. Gets list of menu items from array 'array_item_tags', skipping
   * the first one, and populates the same in popup window.
   */
  private void showTagPopup() {
    List<String> contacts = new ArrayList<>(Arrays.asList(this.activity.getResources().getStringArray(R.array.array_item_tags)));
    // Throws if the tag array is empty.
    contacts.remove(0);
    // A non-numeric tag throws NumberFormatException. The remove entry is offered only when the
    // current tag is above zero.
    if (this.transaction.gettag() != null && !this.transaction.gettag().isEmpty() && Integer.parseInt(this.transaction.gettag()) > 0) {
      contacts.add(this.activity.getResources().getString(R.string.remove_tag));
    }
    TransactionsPopupAdapter adapter = new TransactionsPopupAdapter(getActivity(), contacts, R.layout.layout_popup_window_tag);
    View popupContent = getLayoutInflater().inflate(R.layout.layout_popup_window_tag, null);
    ListView listView = (ListView) popupContent.findViewById(R.id.popupWindowList);
    listView.setAdapter(adapter);
    // Width is half of linearLayout9, which is 0 before layout. Height is one row per item, e.g. 4
    // items at 48px make 192px.
    this.popupWindow = new PopupWindow(popupContent, this.linearLayout9.getWidth() / 2, getResources().getDimensionPixelSize(R.dimen.transaction_popup_row_height) * contacts.size());
    this.popupWindow.setElevation(25);
    this.popupWindow.setFocusable(true);
    this.popupWindow.setOutsideTouchable(true);
    this.popupWindow.update();
    listView.setOnItemClickListener(this);
    // Offsets the popup to the right by the tag panel's own width.
    this.popupWindow.showAsDropDown(this.tagPanel, this.tagPanel.getWidth(), 0);
  }

  /**
   * Adds a row for each balance attribute that has a value, then one label-only row if any were
   * added. If both balances share a display label, the second overwrites the first.
   */
  private void addBalanceRows() {
    if ((this.transaction.getBalance1Attribute() != null) || (this.transaction.getBalance2Attribute() != null)) {
      boolean item1Added = false;

      if (this.transaction.getBalance1Attribute() != null && this.transaction.getBalance1Attribute().getValue() != null) {
        // Removing "-" shows the magnitude, so "-12.50" displays as 12.50. A value that is not
        // numeric throws NumberFormatException.
        this.detailRows.put(this.transaction.getBalance1Attribute().getDisplayLabel(), OnDotAppUtils.getAmount(getActivity(), Double.parseDouble(this.transaction.getBalance1Attribute().getValue().toString().replace("-", "")), ""));
        item1Added = true;
      }
      if (this.transaction.getBalance2Attribute() != null && this.transaction.getBalance2Attribute().getValue() != null) {
        this.detailRows.put(this.transaction.getBalance2Attribute().getDisplayLabel(), OnDotAppUtils.getAmount(getActivity(), Double.parseDouble(this.transaction.getBalance2Attribute().getValue().toString().replace("-", "")), ""));
        item1Added = true;
      }

      if (item1Added == true) {
        int seed = StringLookup.seed();
        detailRows.put(StringLookup.lookup(147, (seed * 4) % seed == 0 ? "`dtu~v~(" : StringLookup.lookup(42, "Zj\u007f~y`bu")), "");
      }
    }
  }

  /**
   * Returns "" for null or blank input. Otherwise it returns the untrimmed input followed by a
   * fixed separator.
   */
  private String formatAddressPart(final String str) {
    String streetAddress = "";
    if (str != null && !TextUtils.isEmpty(str.trim())) {

      StringBuilder bld = new StringBuilder();
      bld.append((Integer.parseInt("0") != 0 ? null : str));
      int seed = StringLookup.seed();
      bld.append(StringLookup.lookup(2709, (seed * 4) % seed == 0 ? "96" : StringLookup.lookup(26, "\ud827\ude06")));
      streetAddress = bld.toString();
    }

    return streetAddress;
  }

  private void populateDetails() {
    // Cleared first so repeated calls do not pile up stale rows.
    this.detailRows.clear();
    StringBuilder details = new StringBuilder();
    details.append(buildAddress());
    details.append("\n");
    // The first row's key is the built address, a newline and the statement title. Its value is
    // empty.
    String title = details.append(this.getString(R.string.app_transaction_as_on_statement)).toString();
    detailRows.put(title, "");

    if (this.transaction.gettranType() != null) {
      String tranType = this.transaction.gettranType();
      int seed = LabelStringDecoder.seed();
      // Terminal and trace id rows are added only for this transaction type, compared ignoring
      // case.
      if (tranType.equalsIgnoreCase(LabelStringDecoder.decode(seed * 4 % seed != 0
          ? LabelStringDecoder.decode("q||-!/|+-:8gb6?`0m10=<<85\"u%\".%#\"}#\u007f)~,", 23)
          : "\u007fk-", 190))) {
        boolean items4Added = false;
        if (!TextUtils.isEmpty(this.transaction.getTerminalId())) {
          this.detailRows.put(Integer.parseInt("0") != 0 ? null : this.getString(R.string.title_atm_id), this.transaction.getTerminalId());
          items4Added = true;
        }
        if (!TextUtils.isEmpty(this.transaction.getTraceId())) {
          this.detailRows.put(Integer.parseInt("0") != 0 ? null : this.getString(R.string.title_tracing_id), this.transaction.getTraceId());
          items4Added = true;
        }
        if (items4Added == true) {
          seed = LabelStringDecoder.seed();
          this.detailRows.put(LabelStringDecoder.decode((seed * 3) % seed == 0 ? "ptdenfn;" : LabelStringDecoder.decode("\ud82c\ude87", 17), 3), "");
        }
      }
    }
  }

  private void showAddress() {
    String streetAddress = "";
    // Hidden first (8 is View.GONE). It is shown again only if some address text results.
    this.addressView2.setVisibility(Integer.parseInt("0") != 0 ? null : 8);
    if (this.transaction.getEnrichmentData() != null) {
      if (this.transaction.getEnrichmentData().getMerchant() != null) {
        if (this.transaction.getEnrichmentData().getMerchant().getAddress() != null) {
          MerchantAddress mayChantAddress = this.transaction.getEnrichmentData().getMerchant().getAddress();
          if (mayChantAddress != null) {
            if (!TextUtils.isEmpty(mayChantAddress.getStreetAddress())) {
              StringBuilder streetBuilder = new StringBuilder();
              streetBuilder.append(mayChantAddress.getStreetAddress());
              streetAddress = streetBuilder.append("\n").toString();
            }
            String city = Integer.parseInt("0") != 0 ? null : "";
            if (mayChantAddress.getCity() != null) {
              city = mayChantAddress.getCity();
            }

            String state = Integer.parseInt("0") != 0 ? null : "";
            if (mayChantAddress.getState() != null) {
              state = mayChantAddress.getState();
            }
            String postCode = Integer.parseInt("0") != 0 ? null : "";
            if (mayChantAddress.getPostalCode() != null) {
              postCode = mayChantAddress.getPostalCode();
            }

            StringBuilder bld = new StringBuilder();
            bld.append(Integer.parseInt("0") != 0 ? null : streetAddress);
            bld.append(formatAddressPart(city));
            // If state and postal code are both empty, the lone space is blank, so no separator is
            // added.
            bld.append(formatAddressPart(new StringBuilder().append(state).append(" ").append(postCode).toString()));
            streetAddress = bld.toString();

            if (mayChantAddress.getCountry() != null) {
              // Appended with no separator of its own. Street "1 Main St", city "Springfield",
              // state "IL", postal code "62701" and country "US" give "1 Main St\n", "Springfield"
              // plus separator, "IL 62701" plus separator, then "US".
              streetAddress = streetAddress + mayChantAddress.getCountry();
            }
          }
        }
      }
    }

    if (!TextUtils.isEmpty(streetAddress)) {
      this.addressView2.setText(Integer.parseInt("0") != 0 ? null : PayloadDecoder.toDisplayText(streetAddress));
      this.addressView2.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
    } else {
      // Falls back to the transaction's own address only when enrichment gives nothing.
      String address = buildAddress();
      if (!TextUtils.isEmpty(address)) {
        this.addressView2.setText((Integer.parseInt("0") != 0 ? null : PayloadDecoder.toDisplayText(address)));
        this.addressView2.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
      }
    }
  }

  private void showContactInfo() {

    // Everything is hidden first so nothing from an earlier state stays visible. The container
    // shows if any one item passes its check.
    this.phoneView.setVisibility(Integer.parseInt("0") != 0 ? null : View.GONE);
    this.emailView.setVisibility(Integer.parseInt("0") != 0 ? null : View.GONE);
    this.balanceText.setVisibility(Integer.parseInt("0") != 0 ? null : View.GONE);
    this.amountText.setVisibility(Integer.parseInt("0") != 0 ? null : View.GONE);
    this.contactLayout.setVisibility(Integer.parseInt("0") != 0 ? null : View.GONE);

    if (this.enrichmentData != null) {
      if (this.enrichmentData.getMerchant() != null) {
        if (OnDotAppUtils.isValidPhone(this.enrichmentData.getMerchant().getPhone())) {
          this.phoneView.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
          this.contactLayout.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
        }
        if (OnDotAppUtils.isValidEmail(this.enrichmentData.getMerchant().getEmail())) {
          this.emailView.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
          this.contactLayout.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
        }
        if (this.enrichmentData.getMerchant().getUrl() != null) {
          if (Patterns.WEB_URL.matcher(this.enrichmentData.getMerchant().getUrl()).matches()) {
            this.balanceText.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
            this.contactLayout.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
          }
        }
        if (this.enrichmentData.getMerchant().getHours() != null) {
          // Hours show only when formatting yields non-empty text, not merely when hours exist.
          if (!TransactionUtils.getDisplayHours(getActivity(), (Integer.parseInt("0") != 0 ? null : this.enrichmentData.getMerchant()).getHours()).isEmpty()) {
            this.amountText.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
            this.contactLayout.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
          }
        }
      }
    }
  }

}
