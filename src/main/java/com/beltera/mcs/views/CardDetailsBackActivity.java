/*
 * Shows the back of one card as a list of card attribute rows plus an optional additional-alerts
 * row, and can refresh the card from the server. onCreate takes the card ref id from the launch
 * intent, and loader 0 queries CardsProvider for that card. onLoadFinished turns each row into an
 * OndotCard through buildCardFromCursor, which fills the card's linked accounts from the mapping,
 * account and account-attribute providers and then starts a GetAdditionalAlertStatusTask. Its
 * callback builds the alert row, and applyCardAttributes marks the card attributes and hands them
 * to BalanceListAdapter; this needs the adapter, separator and asset list that buildUserInterface
 * sets up first. Server refreshes go through CardsViewController and come back in onData, which
 * only reports non-zero status codes to the user.
 */
package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.adapters.BalanceListAdapter;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.database.AccountAttributeProvider;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.database.CardAccountMappingProvider;
import com.beltera.mcs.database.CardAttributeProvider;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.utils.AccountAttributeHelper;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.CardsAttributeHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.additionalalerts.AdditionalAlertsActivity;
import com.beltera.mcs.views.additionalalerts.GetAdditionalAlertStatusTask;
import com.beltera.mcs.views.additionalalerts.model.AdditionalAlertStatus;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Serves as a View.OnClickListener that always answers with the monthly-limit help dialog, and as
 * the adapter's ItemListener so a tap on the alert row reaches onAdditionalAlertItemClicked.
 */
public class CardDetailsBackActivity extends BaseActivity implements View.OnClickListener,
		BalanceListAdapter.ItemListener {

	public static final String INTENT_EXTRA_CARD_REF_ID = "";
	/**
	 * Request code used when launching AdditionalAlertsActivity; onReceiveActivityResult matches
	 * it to refresh the card from the server.
	 */
	public static final int REQUEST_ADDITIONAL_ALERTS = 301;

	public static final String SUMMARY_ACTIVITY_LAUNCH_MODE = "";

	/**
	 * Set by the constructor, then replaced in onCreate by the intent extra, which is null when
	 * the extra is absent. The card loader selection, the mapping and attribute URIs, the alert
	 * status task and the server request all read it; the server request parses it as a
	 * BigInteger.
	 */
	private String cardRefId;

	/**
	 * Filter passed with the asset category in loadAssetList; nothing in this class changes it
	 * after the constructor.
	 */
	private String assetFilter;

	/**
	 * Asset maps for the category loaded in loadAssetList; getCardState searches them and returns
	 * an empty string while the list is null or empty.
	 */
	private List<Object> assetList;

	/**
	 * Looked up in initSeparatorView and hidden by applyCardAttributes once attribute rows are
	 * handed to the adapter.
	 */
	private View separatorView;

	/**
	 * Thirty-one columns requested by loader 0 from CardsProvider; buildCardFromCursor then reads
	 * columns from the resulting cursor by name.
	 */
	private static final String[] cardProjection = new String[] {
		new StringBuilder().append(StringLookup.lastIndexOf(4, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 64) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(741, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 125) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(24, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(82, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(5, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 6) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(245, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(86, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(6, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(19, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(37, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 87) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(114, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 23) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(233, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(35, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(16, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 124) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(119, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 56) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(3, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(31, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(103, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(82, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(70, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(8, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(1197, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 4) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(3, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(76, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(170, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 34) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(-106, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 58) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(-64, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(11, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(10, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 46) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(78, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(41, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(102, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(110, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(73, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 98) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(32, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 55) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(2601, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(83, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(5, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(48, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(5, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(123, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(5, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(22, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(1, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 21) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(-67, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 47) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(4, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 119) : "")).toString()
	};

	/**
	 * Two columns read from CardAccountMappingProvider in loadLinkedAccounts, which takes one
	 * account ref id from each mapping row.
	 */
	private static final String[] cardAccountMappingProjection = new String[] {
		new StringBuilder().append(StringLookup.lastIndexOf(46, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 88) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(3, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(115, "") : "")).toString()
	};

	/**
	 * Seven columns queried from AccountProvider for the linked accounts; loadLinkedAccounts reads
	 * seven values by column name from each returned row.
	 */
	private static final String[] accountProjection = new String[] {
		new StringBuilder().append(StringLookup.lastIndexOf(47, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(72, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(1767, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 89) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(2491, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 104) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(5, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 112) : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(369, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(23, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(3, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(76, "") : "")).toString(),
		new StringBuilder().append(StringLookup.lastIndexOf(28, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(21, "") : "")).toString()
	};

	/**
	 * Created in buildUserInterface; applyCardAttributes gives it the currency symbol and the row
	 * list, then calls notifyDataSetChanged.
	 */
	private BalanceListAdapter balanceAdapter;

	/**
	 * Sets starting values only; onCreate overwrites cardRefId from the intent before the loader
	 * or any query runs.
	 */
	public CardDetailsBackActivity() {
		this.cardRefId = new StringBuilder().append(StringLookup.lastIndexOf(91, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 24) : "")).toString();
		this.assetFilter = new StringBuilder().append("").toString();
	}

	/**
	 * Queries this card's attribute rows, tags selected rows with Boolean.TRUE markers, appends
	 * the alert row and pushes the list into the adapter. Rows come from
	 * CardsAttributeHelper.getCardAttributes, given the cursor for a CardAttributeProvider URI
	 * ending with the selected card ref id, together with the card's group id. When the helper
	 * returns null or an empty list, the method returns at once, so the adapter, separator and
	 * alert row stay as they were.
	 */
	private void applyCardAttributes(OndotCard card, HashMap<String, Object> alertAttributes) {
		// Three columns requested from the card attribute provider for this card.
		String[] cardAttributeProjection = new String[] {
			LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 2) : "", 945),
			LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 90) : "", 189),
			LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 81) : "", 186)
		};
		List<HashMap<String, Object>> attributeList = CardsAttributeHelper.getCardAttributes(CardDetailsBackActivity.this, getContentResolver().query(Uri.parse(new StringBuilder().append(CardAttributeProvider.CONTENT_URI).append("").append(getSelectedCardRefId()).toString()), cardAttributeProjection, null, null, null), card.getCardGroupId());
		if (attributeList == null || attributeList.isEmpty()) {
			return;
		}
		else {
			// each marker is put on the first matching attribute only
			boolean typeMatchFlagged = false;
			// Set once a name-matching row whose integer field is at least 4 has been marked.
			boolean thresholdFlagged = false;
			boolean valueMatchFlagged = false;
			boolean secondaryMatchFlagged = false;
			boolean fallbackMatchFlagged = false;
			int i = 0;
			// Walks the rows in order, so each marker lands on the earliest row that qualifies.
			// Every row must contain the entries read below, because their values are dereferenced
			// with toString.
			while (i < attributeList.size()) {
				HashMap<String, Object> attribute = attributeList.get(i);
				// A row without this name entry makes toString throw NullPointerException.
				String attributeName = attribute.get(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(61, "") : "", 57)).toString();
				// Rows whose name matches can get two markers: the first such row always gets the
				// first marker, and the first such row whose integer field is 4 or more gets the
				// second.
				if (attributeName.equalsIgnoreCase(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 116) : "", 158))) {
					if (!typeMatchFlagged) {
						attribute.put(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(126, "") : "", -79), Boolean.TRUE);
						typeMatchFlagged = true;
					}
					// Example: name-matching rows with integer fields 2 then 5; the first row gets
					// only the first marker, and the second gets only the threshold marker,
					// because 2 < 4 and 5 >= 4. The value must be an Integer, or the cast fails; a
					// null value throws on intValue.
					if (!thresholdFlagged
							&& ((Integer) attribute.get(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(80, "") : "", 35))).intValue() >= 4) {
						attribute.put(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 23) : "", 169), Boolean.TRUE);
						thresholdFlagged = true;
					}
				}
				else if (attribute.get(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(117, "") : "", -10)).toString()
						.equalsIgnoreCase(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 33) : "", 42))
						&& !valueMatchFlagged) {
					// Reached only by the first non-name-matching row whose value entry matches;
					// later rows with the same value skip this branch because valueMatchFlagged is
					// set, and are tested in the else branch instead.
					attribute.put(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 36) : "", 92), Boolean.TRUE);
					valueMatchFlagged = true;
				}
				else {
					// Any one of three key/value comparisons qualifies a row for the secondary
					// marker. The fallback check below runs whenever this row does not take the
					// secondary marker, including a secondary match that arrives after that marker
					// is taken.
					boolean secondaryMatch = attribute.get(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(106, "") : "", -56)).toString()
							.equalsIgnoreCase(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(61, "") : "", 3))
							|| attribute.get(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 33) : "", 1197)).toString()
							.equalsIgnoreCase(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 77) : "", -7))
							|| attribute.get(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 65) : "", 139)).toString()
							.equalsIgnoreCase(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 116) : "", 234));
					if (secondaryMatch && !secondaryMatchFlagged) {
						attribute.put(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 41) : "", 147), Boolean.TRUE);
						secondaryMatchFlagged = true;
					}
					else if ((attribute.get(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(61, "") : "", 82)).toString()
							.equalsIgnoreCase(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 8) : "", 459))
							|| attribute.get(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 108) : "", 6)).toString()
							.equalsIgnoreCase(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(105, "") : "", -7)))
							&& !fallbackMatchFlagged) {
						// Fallback marker: the first row reaching this check that matches either
						// of the two comparisons.
						attribute.put(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(121, "") : "", 1311), Boolean.TRUE);
						fallbackMatchFlagged = true;
					}
				}
				i++;
			}
			// The alert row, when present, is always last, after all card attribute rows, and the
			// loop never sets markers on it.
			if (alertAttributes != null) {
				attributeList.add(alertAttributes);
			}
			// Hidden only when there are attribute rows to show; on the early return above it
			// keeps its layout visibility.
			separatorView.setVisibility(View.GONE);
			// The adapter receives the card's currency symbol along with the rows;
			// notifyDataSetChanged then redraws the list from them.
			balanceAdapter.setCurrencySymbol(card.getCurrencySymbol());
			balanceAdapter.setCardAttributeList(attributeList);
			balanceAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Builds the additional-alerts row as a map added to the same list as the attribute rows, then
	 * reloads linked accounts and applies everything through applyCardAttributes. When the status
	 * is not enabled, no row is built and null is passed, so only the card attributes are shown.
	 * alertStatus must not be null; onAdditionalAlertStatusLoaded filters out that case.
	 */
	private void buildAlertAttributes(OndotCard card, AdditionalAlertStatus alertStatus) {

		HashMap<String, Object> alertAttributes = null;

		if (alertStatus.isEnabled()) {

			alertAttributes = new HashMap<String,Object>();

			// Ten fixed entries come first, holding Booleans, strings and the integers 0 and 1;
			// the label and amount entries below are added only when their source text is
			// non-empty.
			alertAttributes.put(StringLookup.lastIndexOf(6, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(41, "") : ""), Boolean.FALSE);

			alertAttributes.put(StringLookup.lastIndexOf(169, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(55, "") : ""), "");

			alertAttributes.put(StringLookup.lastIndexOf(175, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 65) : ""), StringLookup.lastIndexOf(5, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(79, "") : ""));

			alertAttributes.put(StringLookup.lastIndexOf(671, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(73, "") : ""), StringLookup.lastIndexOf(47, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 67) : ""));

			alertAttributes.put(StringLookup.lastIndexOf(123, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(12, "") : ""), StringLookup.lastIndexOf(5, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 74) : ""));

			alertAttributes.put(StringLookup.lastIndexOf(1947, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 102) : ""), StringLookup.lastIndexOf(1197, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 11) : ""));

			alertAttributes.put(StringLookup.lastIndexOf(90, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(82, "") : ""), Boolean.TRUE);

			alertAttributes.put(StringLookup.lastIndexOf(57, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(124, "") : ""), Boolean.FALSE);

			alertAttributes.put(StringLookup.lastIndexOf(42, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(103, "") : ""), 0);

			alertAttributes.put(StringLookup.lastIndexOf(945, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 81) : ""), 1);

			// A null or empty label leaves its entry out of the map instead of storing an empty
			// value.
			if (!TextUtils.isEmpty(alertStatus.getLabel())) {
				alertAttributes.put(StringLookup.lastIndexOf(89, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(97, "") : ""),
						alertStatus.getLabel());
			}

			if (!TextUtils.isEmpty(alertStatus.getAlertTypeLabel())) {

				// alertTypeLabel is parsed as a number, for example "25" gives 25.0, which
				// getAmount formats with the card's currency symbol. Text that is not a valid
				// double makes parseDouble throw NumberFormatException out of this method.
				double amount = Double.parseDouble(alertStatus.getAlertTypeLabel());

				alertAttributes.put(StringLookup.lastIndexOf(124, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(60, "") : ""), OnDotAppUtils.getAmount(this, amount, card.getCurrencySymbol()));

			} else {

				// no alert amount: show the tap-to-set-up hint instead
				alertAttributes.put(StringLookup.lastIndexOf(143, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(111, "") : ""),
						getString(R.string.app_additional_alerts_tap_to_setup_text));

			}
		}
		// Runs whether or not alerts are enabled; loadLinkedAccounts queries the mapping and
		// account providers again and sets a fresh linked account list before the attributes are
		// applied.
		applyCardAttributes(loadLinkedAccounts(card), alertAttributes);
	}

	/**
	 * Turns the current row of the card cursor into an OndotCard, fills its linked accounts and
	 * starts the asynchronous alert status lookup for it. String columns read through
	 * getColumnString yield null instead of throwing NullPointerException; numeric columns are
	 * read directly with getInt or getDouble.
	 */
	private void buildCardFromCursor(Cursor cursor) {
		OndotCard ondotCard = new OndotCard();
		ondotCard.setcardId(getColumnString(cursor, LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 115) : "", 22)));
		// The administrative state is Boolean.valueOf of the column text, so anything other than
		// "true" in any letter case, including null, gives false.
		ondotCard.setAdministrativeState(Boolean.valueOf(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(5, "") : "", -39)))));
		ondotCard.setOperationalStatus(cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(47, "") : "", 1155))));
		ondotCard.setCardExp(getColumnString(cursor, LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(31, "") : "", 3)));
		ondotCard.setcardType(getColumnString(cursor, LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(90, "") : "", 11)));
		// The raw state value is mapped to display text through the asset list; with no matching
		// asset the state becomes an empty string.
		ondotCard.setCardState(getCardState(getColumnString(cursor, LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 82) : "", 1755))));
		String groupId = getColumnString(cursor, LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 123) : "", 70));
		ondotCard.setCardGroupId(groupId);
		// The group id is read first because it is passed to each currency display lookup for this
		// card.
		ondotCard.setCurrencySymbol(OnDotAppUtils.getDisplayCurrencyFromAsset(getApplicationContext(), cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(118, "") : "", 23))), groupId));
		ondotCard.setMonthlySpend(cursor.getDouble(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 40) : "", 27))));
		ondotCard.setMonthlyDeposit(cursor.getDouble(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 54) : "", 25))));
		ondotCard.setMonthlyRecurring(cursor.getDouble(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(119, "") : "", -41))));
		ondotCard.setAuthEnableBitmap(cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 83) : "", 2))));
		ondotCard.setCurrencySymbol(OnDotAppUtils.getDisplayCurrencyFromAsset(getApplicationContext(), cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(80, "") : "", 2))), groupId));
		ondotCard.setAuthReadCapability(cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(84, "") : "", 6))));
		ondotCard.setAuthWriteCapability(cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(97, "") : "", -25))));
		ondotCard.setAlertReadCapability(cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(51, "") : "", 3))));
		ondotCard.setPrimary(cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(41, "") : "", 6))));
		ondotCard.setAuthMonthlySpendLimits(cursor.getDouble(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 5) : "", 6))));
		// A null column gives a last update time of 0.
		ondotCard.setLastUpdateTime(parseLongOrZero(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(100, "") : "", 5)))));
		String supportedFeatures = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 13) : "", 64)));
		ondotCard.setSupportedFeature(supportedFeatures);
		// Linked accounts are filled before the alert task starts, and the same card object is
		// handed on to the task's callback.
		loadAdditionalAlertStatus(loadLinkedAccounts(ondotCard));
	}

	/**
	 * Fills the card's linked accounts from three providers and returns the same card. Mapping
	 * rows for this card, from a URI ending with cardRefId, give the account ref ids. Those ids
	 * are bound as selection arguments to one AccountProvider query, and each account row then
	 * gets its own AccountAttributeProvider query for its balance. When the mapping has no rows,
	 * the card is returned without setLinkedAccount being called.
	 */
	private OndotCard loadLinkedAccounts(OndotCard card) {
		List<OndotAccount> list = new ArrayList<OndotAccount>();
		List<String> accountStringReferIds = new ArrayList<String>();
		Cursor query = getContentResolver().query(Uri.parse(new StringBuilder().append(CardAccountMappingProvider.CONTENT_URI).append("").append(this.cardRefId).toString()), cardAccountMappingProjection, null, null, null);
		// A null cursor skips the loop and leaves the id list empty.
		while (query != null && query.moveToNext()) {
			accountStringReferIds.add(query.getString(query.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(55, "") : "", 73))));
		}
		if (query != null && !query.isClosed()) {
			query.close();
		}
		if (!accountStringReferIds.isEmpty()) {
			// Example: three mapping rows give a three-element array; the selection built around
			// buildMask(3) is paired with those three ids as selection arguments.
			String[] mAccountRefIdsArray = accountStringReferIds.toArray(new String[accountStringReferIds.size()]);
			String selection;
			try {
				selection = new StringBuilder().
						append(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(87, "") : "", 4)).
						append(buildMask(mAccountRefIdsArray.length)).
						append(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(115, "") : "", -6)).toString();
			} catch (IllegalArgumentException e) {
				// If buildMask throws IllegalArgumentException, the message is logged and the
				// account query runs with a null selection.
				new MCSLogger().error(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(85, "") : "", -23), e.getMessage());
				selection = null;
			}
			Cursor cursor = getContentResolver().query(AccountProvider.CONTENT_URI, accountProjection, selection, mAccountRefIdsArray, null);
			while (cursor.moveToNext()) {
				OndotAccount account = new OndotAccount();
				String accountStringReferId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(81, "") : "", 1711)));
				account.setAccountReferenceId(accountStringReferId);
				account.isAccountPrimary(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(14, "") : "", 148))));
				account.setactNumber(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(106, "") : "", -3))));
				String accountType = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(106, "") : "", 237)));
				String accountState = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(15, "") : "", 5)));
				String currencySymbolCode = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 5) : "", -1)));
				String accountGroupId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(49, "") : "", 1215)));
				// Type and state codes are replaced by display labels from assets, each looked up
				// under its own pair of category keys and the account's group id.
				account.setactType(OnDotAppUtils.getDisplayLabelFromAsset(getApplicationContext(), accountType, LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 108) : "", 28), LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(30, "") : "", -5), accountGroupId));
				account.setactState(OnDotAppUtils.getDisplayLabelFromAsset(getApplicationContext(), accountState, LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(16, "") : "", -63), LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 51) : "", 135), accountGroupId));
				account.setCurrencySymbol(OnDotAppUtils.getDisplayCurrencyFromAsset(getApplicationContext(), currencySymbolCode, accountGroupId));
				// The balance query asks for two columns for this one account.
				String[] accountBalanceProjection = new String[2];
				accountBalanceProjection[0] = LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 115) : "", 77);
				accountBalanceProjection[1] = LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(24, "") : "", 141);
				Cursor balanceCursor = getContentResolver().query(Uri.parse(new StringBuilder().append(AccountAttributeProvider.CONTENT_URI).append("").append(accountStringReferId).toString()), accountBalanceProjection, null, null, null);
				// getDisplayableAmount turns the balance cursor into display text using the
				// account's group id.
				account.setAccountBalance(AccountAttributeHelper.getDisplayableAmount(getApplicationContext(), balanceCursor, accountGroupId));

				list.add(account);
			}
			if (!cursor.isClosed()) {
				cursor.close();
			}
			// A new list is built on every call and passed to setLinkedAccount, so repeated calls
			// do not reuse an earlier list object.
			card.setLinkedAccount(list);
		}
		return card;
	}

	/**
	 * Returns the column text for the cursor's current row, or null when the lookup throws
	 * NullPointerException, for example for a null cursor.
	 */
	public String getColumnString(Cursor cursor, String str) {
		String str2 = null;
		try {
			return cursor.getString(cursor.getColumnIndex(str));
		} catch (NullPointerException e) {
			return str2;
		}
	}

	/**
	 * Moves focus to the title text and sends TYPE_VIEW_FOCUSED so accessibility services treat
	 * the title as the focused view.
	 */
	private void focusTitlebarText() {
		mTitlebarText.requestFocus();
		mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
	}

	/**
	 * Called last in buildUserInterface, after the inflated layout has been set as main content,
	 * so findViewById can find the separator.
	 */
	private void initSeparatorView() {
		this.separatorView = findViewById(R.id.separator1);
	}

	/**
	 * Loads the asset maps for one category pair, filtered by assetFilter; buildUserInterface
	 * calls it so that getCardState has data when card rows arrive.
	 */
	private void loadAssetList() {
		assetList = AssetsSingleton.getSharedInstance().getAssetsListForCategory(getApplicationContext(),
				LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 84) : "", 143),
				LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(64, "") : "", -30), this.assetFilter);
	}

	/**
	 * Parses a decimal long and treats null as 0. Text that is not a valid long throws
	 * NumberFormatException, which is not caught here.
	 */
	private long parseLongOrZero(String str) {
		try {
			return str != null ? Long.parseLong(str) : Long.parseLong("0");
		} catch (NullPointerException e) {
			return 0;
		}
	}

	/**
	 * Maps a raw card state to display text: it returns the value of a second entry in the first
	 * non-empty asset map whose compared entry equals str. It returns an empty string when the
	 * list is null or empty or nothing matches; a null str never matches, because equals(null) is
	 * false.
	 */
	private String getCardState(String str) {
		if (assetList == null || assetList.isEmpty()) {
			return new StringBuilder().append("").toString();
		}
		Iterator<Object> it = assetList.iterator();
		while (it.hasNext()) {
			Map map = (Map) it.next();
			// Every non-empty map must hold the compared entry, since its value is dereferenced
			// with toString.
			if (map != null && map.size() > 0 && map.get(new StringBuilder().append(StringLookup.lastIndexOf(-101, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() == 0 ? "" : StringLookup.lastIndexOf(28, ""))).toString()).toString().equals(str)) {
				return map.get(new StringBuilder().append(StringLookup.lastIndexOf(6, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 81) : "")).toString()).toString();
			}
		}
		return new StringBuilder().append("").toString();
	}

	/**
	 * Loads the asset list for category str2/str3 filtered by str4. It returns the string value of
	 * the first map whose checked entry is non-null and whose compared entry's text equals str, or
	 * an empty string when nothing matches. The list must be non-null and its elements HashMaps,
	 * or the iterator call or the cast throws.
	 */
	public static String getDisplayLabelFromAsset(Context context, String str, String str2, String str3, String str4) {
		List<Object> assetsList = AssetsSingleton.getSharedInstance().getAssetsListForCategory(context, str2, str3, str4);
		Iterator<Object> it = assetsList.iterator();
		while (it.hasNext()) {
			Map map = (HashMap) it.next();
			if (map.get(new StringBuilder().append(StringLookup.lastIndexOf(1, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.startsWith("", 91))).toString()) != null && map.get(new StringBuilder().append(StringLookup.lastIndexOf(39, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.startsWith("", 17))).toString()).toString().equals(str)) {
				return (String) map.get(new StringBuilder().append(StringLookup.lastIndexOf(198, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.startsWith("", 122))).toString());
			}
		}
		return new StringBuilder().append("").toString();
	}

	private String getSelectedCardRefId() {
		return this.cardRefId;
	}

	/**
	 * Requests fresh card details for this card through CardsViewController; the reply arrives in
	 * onData. The controller is created on first use and reused after that. The request map
	 * carries the card-details bitmap from ApiBitmapUtils and a one-element list of card ids.
	 */
	private void updateCardDetailsFromServer() {
		if (this.controller == null) {
			this.controller = new CardsViewController(this, this);
		}
		Map<String, Object> requestDataMap = new HashMap<String, Object>();
		requestDataMap.put(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(60, "") : "", 62), ApiBitmapUtils.getGetCardDetailsBitmap(this));
		List<BigInteger> cardIds = new ArrayList<BigInteger>();
		// cardRefId must be a decimal integer string: new BigInteger throws NumberFormatException
		// otherwise and NullPointerException if it is null. For example, "1042" becomes the single
		// id 1042.
		cardIds.add(new BigInteger(this.cardRefId));
		requestDataMap.put(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 50) : "", 5), cardIds);
		this.mIconRight.setOnClickListener(null);
		this.controller.requestData(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(6, "") : "", 16), requestDataMap);
	}

	/**
	 * Inflates the card-back layout, sets up the title bar and its accessibility order, loads the
	 * asset list and installs the balance list with a non-scrolling layout manager. It creates
	 * balanceAdapter and separatorView, which applyCardAttributes needs, so it has to run before
	 * any alert status callback arrives.
	 */
	@Override
	public void buildUserInterface() {
		// The service name comes from LabelStringDecoder and the result is cast to LayoutInflater;
		// inflating with a null root leaves the layout without parent layout parameters.
		LayoutInflater layoutInflator =  (LayoutInflater) this.getSystemService(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 84) : "", 6));
		View layoutview = layoutInflator.inflate(R.layout.layout_carddetails_back, null);
		setMainContent(layoutview);
		setTitleBar(true, true, true, getString(R.string.app_cards_title_backofcard_text));
		mTitlebarText.setFocusable(true);
		// Focus is requested at once here, and again 1500 ms after each resume by
		// AccessibilityFocusRunnable.
		focusTitlebarText();
		mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		mIconRight.setOnClickListener(null);
		// Screen reader traversal order: the title, then the left icon, then the right icon.
		mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
		mIconRight.setAccessibilityTraversalAfter(R.id.titlebar_icon_left);
		loadAssetList();
		RecyclerView recyclerView = findViewById(R.id.balances_lists);
		// The layout manager refuses vertical scrolling, so the RecyclerView does not scroll its
		// rows vertically itself.
		recyclerView.setLayoutManager(new CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		// This activity is passed both as context and as the ItemListener; the third argument is
		// null.
		balanceAdapter = new BalanceListAdapter(this, this,null);
		recyclerView.setAdapter(balanceAdapter);
		initSeparatorView();
	}

	/**
	 * Starts GetAdditionalAlertStatusTask for this card's group and cardRefId. The lambda keeps
	 * the card so that the result can be applied to it in onAdditionalAlertStatusLoaded, and one
	 * task starts for each card row the loader delivers.
	 */
	private void loadAdditionalAlertStatus(OndotCard card) {
		new GetAdditionalAlertStatusTask(this, card.getCardGroupId(), LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(125, "") : "", 117), (AdditionalAlertStatus alertStatus) -> {
			onAdditionalAlertStatusLoaded(card, alertStatus);
		}).execute(this.cardRefId);
	}
	
	/**
	 * A null status ends the chain here, so no attribute rows are pushed to the adapter for that
	 * card.
	 */
	private void onAdditionalAlertStatusLoaded(OndotCard card, AdditionalAlertStatus alertStatus) {
		if (alertStatus != null) {
			buildAlertAttributes(card, alertStatus);
		}
	}

	/**
	 * RESULT_OK is set before super.onBackPressed so that the caller receives it when the activity
	 * finishes.
	 */
	@Override
	public void onBackPressed() {
		setResult(RESULT_OK);
		super.onBackPressed();
	}

	/**
	 * Any view using this listener gets the same blocking dialog with the monthly-limit help text
	 * and an OK button; the view argument is not inspected.
	 */
	@Override
	public void onClick(View view) {
		showBlockingMessage(null, null, getString(R.string.monthly_limit_not_set_help), getString(R.string.app_global_ok_text), null, null);
	}

	/**
	 * cardRefId is taken from the intent before super.onCreate and initLoader, so the loader's
	 * selection argument and all later queries see the real id; a missing extra leaves it null.
	 * initLoader starts loader 0 only.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.cardRefId = getIntent().getStringExtra(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 48) : "", -103));
		super.onCreate(savedInstanceState);
		initLoader(new int[]{0});
	}

	/**
	 * Loader 0 selects the card whose selection column equals the selected ref id, passed as the
	 * single argument for the ? in the selection; any other loader id gets null.
	 */
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		if (id == 0) {
			return new CursorLoader(this, CardsProvider.CONTENT_URI,
					cardProjection, new StringBuilder().append(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 73) : "", 133)).append("?").append("").toString(), new String[] { getSelectedCardRefId() }, null);
		}
		return null;
	}

	/**
	 * Handles the server reply to updateCardDetailsFromServer. It returns early on null data, on a
	 * null response map, or when isValidSession(opId) is true. Only a non-zero status code leads
	 * to user feedback: the loading dialog is dismissed and the message is shown either as a
	 * blocking dialog or as a toast.
	 */
	@Override
	public void onData(Map<String, Object> data) {
		if (data == null) {
			return;
		}
		Map jsonObject = getResponseData(data);
		if (jsonObject == null) {
			return;
		}
		int errorCode = getStatusCode(jsonObject);
		String appOperationId = getOpId(data);
		if (isValidSession(appOperationId)) {
			return;
		}
		// The response must contain the message entry, because toString is called on its value;
		// AssetsSingleton turns that value into display text.
		String displaySuccessMessage = AssetsSingleton.getSharedInstance()
				.getDisaplaybleMessage(getApplicationContext(), jsonObject.get(new StringBuilder()
						.append(StringLookup.lastIndexOf(121, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ?
										LabelStringDecoder.startsWith("", 95) : ""))
						.toString())
						.toString(), null);

		if (errorCode != 0) {
			dismissLoadingDialog();
			// When the response has the extra entry and the message contains the checked text,
			// getDynamicMessageText fills the message from another response entry.
			if (jsonObject.containsKey(new StringBuilder().append(StringLookup.lastIndexOf(2223, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.startsWith("", 6))).toString())
					&& displaySuccessMessage.contains(new StringBuilder().append(StringLookup.lastIndexOf(3, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.startsWith("", 79))).toString())) {
				displaySuccessMessage = AssetsSingleton.getDynamicMessageText(displaySuccessMessage, jsonObject.get(new StringBuilder().append(StringLookup.lastIndexOf(1161, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(88, "") : "")).toString()));
			}
			// isAlertShow chooses the form from one more response value: true gives a blocking
			// dialog titled with the app name, false a toast.
			if (OnDotAppUtils.isAlertShow(jsonObject.get(new StringBuilder().append(StringLookup.lastIndexOf(-23, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 54) : "")).toString()).toString())) {
				showBlockingMessage(null, getString(R.string.app_appName_value), displaySuccessMessage, getString(R.string.app_global_ok_text), null, null);
			} else {
				showToast(displaySuccessMessage, false);
			}
		}
	}

	/**
	 * Builds a card for every row the loader returns, so one matching card means one build and one
	 * alert status task. Rows from any loader other than 0 are ignored.
	 */
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		super.onLoadFinished(loader, cursor);
		if (cursor != null && loader.getId() == 0) {
			while (cursor.moveToNext()) {
				buildCardFromCursor(cursor);
			}
		}
	}

	/**
	 * No cursor is kept outside onLoadFinished, so there is nothing to drop on reset.
	 */
	@Override
	public void onLoaderReset(Loader loader) {	}

	/**
	 * Posts AccessibilityFocusRunnable on the main looper 1500 ms after every resume; the runnable
	 * moves focus to the title only when accessibility is on.
	 */
	@Override
	public void onPostResume() {
		super.onPostResume();
		AccessibilityFocusRunnable focusRunnable = new AccessibilityFocusRunnable();
		new Handler(Looper.getMainLooper()).postDelayed(focusRunnable, 1500);
	}

	/**
	 * Overrides requestData so that it always sends the card-details request for this card.
	 */
	@Override
	public void requestData() {
		updateCardDetailsFromServer();
	}

	/**
	 * Any result for REQUEST_ADDITIONAL_ALERTS triggers a server refresh, whatever its resultCode;
	 * other request codes reach only the base handler.
	 */
	@Override
	public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
		super.onReceiveActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_ADDITIONAL_ALERTS) {
			updateCardDetailsFromServer();
		}
	}

	/**
	 * Static entry point that lets AccessibilityFocusRunnable call the private focusTitlebarText
	 * on a given activity.
	 */
	public static void requestTitleFocus(CardDetailsBackActivity cardDetailsBackActivity) {
		cardDetailsBackActivity.focusTitlebarText();
	}

	/**
	 * Opens AdditionalAlertsActivity for this card with REQUEST_ADDITIONAL_ALERTS, so its return
	 * lands in onReceiveActivityResult and refreshes the card.
	 */
	@Override
	public void onAdditionalAlertItemClicked() {

		StartActivityForResultWrapper startActivityForResultWrapper = getStartActivityForResultWrapper();

		startActivityForResultWrapper.launch(AdditionalAlertsActivity.getLaunchIntent(this, cardRefId), REQUEST_ADDITIONAL_ALERTS, this);

	}

	/**
	 * Inner class, so it can reach the enclosing activity; it checks the accessibility setting
	 * when it runs, not when it is posted.
	 */
	public class AccessibilityFocusRunnable implements Runnable {
		@Override
		public void run() {
			if (OnDotAppUtils.isAccessibilityOn(getApplicationContext())) {
				CardDetailsBackActivity.requestTitleFocus(CardDetailsBackActivity.this);
			}
		}
	}

	/**
	 * Vertical LinearLayoutManager whose canScrollVertically always returns false, so the
	 * RecyclerView it drives never scrolls its rows vertically.
	 */
	public class CustomLinearLayoutManager extends LinearLayoutManager {
		public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
			super(context, orientation, reverseLayout);
		}
		@Override
		public boolean canScrollVertically() {
			return false;
		}
	}

}
