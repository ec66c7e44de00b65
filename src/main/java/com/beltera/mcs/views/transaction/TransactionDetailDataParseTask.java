/*
 * Turns the rows of a transaction cursor into OndotTransaction objects on a background thread and
 * passes the list to a listener. doInBackground walks the shared cursor, can skip rows whose ids
 * are not in a given list, and copies each column into a new transaction. For each kept row it
 * then runs four helpers that query content providers for card, secondary account, dynamic
 * attribute and enrichment data, keyed by values of that row. These helpers read the shared cursor
 * field, so they must run before the loop moves to the next row. onPostExecute hands the result to
 * the listener unless the task was cancelled.
 */
package com.beltera.mcs.views.transaction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.EnrichmentDataProvider;
import com.beltera.mcs.database.TransactionAttributeProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.DynamicAttribute;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.transactionenrichment.CofStatus;
import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.beltera.mcs.spendinsights.utils.HashMapComparator;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionDetailDataParseTask extends OnDotAsyncTask {
	/**
	 * Used both to resolve strings and to reach the content resolver that the helper queries go
	 * through.
	 */
	private Context context;
	/**
	 * Shared by doInBackground and the load helpers; the helpers read it at whatever row the loop
	 * is currently on.
	 */
	private Cursor cursor;
	private OnTransactionDetailDataParseListener listener;
	/**
	 * When true, rows whose ids are not in transactionIds are kept anyway, so the id list no
	 * longer filters anything.
	 */
	private boolean includeUnmatched;
	/**
	 * A null or empty list disables filtering; otherwise a row passes if its transaction id or its
	 * alternate id is in the list.
	 */
	private List<String> transactionIds;

	/**
	 * Projection used only by loadEnrichmentData; loadAttributes declares a local array of the
	 * same name that hides it.
	 */
	private static final String[] projection = new String[] {
			LabelStringDecoder.startsWith("", 329),
			LabelStringDecoder.startsWith("", 233),
			LabelStringDecoder.startsWith("", 5) };

	/**
	 * Receives the parsed list on the thread that runs onPostExecute.
	 */
	public interface OnTransactionDetailDataParseListener {
		public void onTransactionDataParsed(List<OndotTransaction> transactions);
	}

	public TransactionDetailDataParseTask(Context context, Cursor cursor,
			List<String> transactionIds,
			OnTransactionDetailDataParseListener listener,
			boolean includeUnmatched) {
		// Only stores its arguments; no cursor work happens until the task executes.
		super();

		this.context = context;
		this.cursor = cursor;
		this.transactionIds = transactionIds;
		this.listener = listener;
		this.includeUnmatched = includeUnmatched;
	}

	@Override
	@SuppressLint("Range")
	public Object doInBackground(Object[] params) {
		try {
			// Casts the untyped params to Void[] and delegates to the typed overload below; that
			// overload ignores them.
			return doInBackground((Void[]) params);
		} catch (TransactionDetailDataParseTaskException e) {
			// On this exception the task yields null, so the listener can receive null instead of
			// a list.
			return null;
		}
	}

	@Override
	public void onPostExecute(Object result) {
		try {
			// Casts the untyped result back to the list type built by the typed doInBackground.
			onPostExecute((List<OndotTransaction>) result);
		} catch (TransactionDetailDataParseTaskException e) {
		}
	}

	@SuppressLint("Range")
	public List<OndotTransaction> doInBackground(Void... params) {
		List<OndotTransaction> array = new ArrayList<>();
		// The isClosed check is repeated inside the loop, so the loop stops if the cursor is
		// closed from outside while parsing.
		if (cursor != null && !cursor.isClosed()) {
			while (!cursor.isClosed() && cursor.moveToNext()) {
				String transactionId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 16)));
				String alternateTransactionId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 159)));

				// Example: with ids ["A"], a row with id "B" and alternate id "C" is skipped when
				// includeUnmatched is false and kept when it is true.
				if (transactionIds != null && !transactionIds.isEmpty()
						&& !transactionIds.contains(transactionId)
						&& !transactionIds.contains(alternateTransactionId)
						&& !includeUnmatched){
					continue;
				}

				OndotTransaction transaction = new OndotTransaction();
				// Kept in a local because loadAttributes and loadEnrichmentData use it to build
				// their queries.
				String transactionReferenceId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 6)));
				transaction.setTransactionReferenceId(transactionReferenceId);
				transaction.setTransactionId(transactionId);
				transaction.settranType(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 192))));
				transaction.settranSubType(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 305))));
				transaction.settransStatus(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 125))));
				// Read as a double and turned into text, so a stored value of 12 becomes "12.0"
				// and 12.5 becomes "12.5".
				transaction.settransAmount("" + cursor.getDouble(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 13))));
				transaction.setTransMerchant(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 210))));
				transaction.settranCurrency(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 459))));
				transaction.setCity(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 6))));
				transaction.setState(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 125))));

				// The country name comes from TransactionUtils, which is given two columns of the
				// row and the context.
				transaction.setCountry(TransactionUtils
						.getCountryName(
								context,
								cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 549))),
								cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 23)))));
				transaction.setTranDescription(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 69))));
				transaction.setCardNumberMask(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 1071))));
				transaction.setAccountType(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 3))));
				transaction.setAccountNumberMask(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 156))));
				transaction.setTransDate(parseTimestamp(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 5)))));
				transaction.setpostedDate(parseTimestamp(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 273)))));
				// The localized yes and no texts are passed along with the raw value, so the
				// display text follows the app's language.
				transaction.setalertGenerated(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 1421)))
						,context.getString(R.string.app_global_yes_text),context.getString(R.string.app_global_no_text));
				transaction.setDeniedReasonCode(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 112))));

				String disputableStr = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 123)));
				// Left unset when empty; otherwise Boolean.parseBoolean gives true only for "true"
				// in any case, and false for any other text.
				if(!TextUtils.isEmpty(disputableStr)){
					transaction.setDisputable(Boolean.parseBoolean(disputableStr));
				}
				transaction.setDisputableInfo(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 4))));

				//cof
				CofStatus cofStatus = new CofStatus();
				// The null check keeps equalsIgnoreCase from being called on a missing value; when
				// it is null, setActive is not called.
				if (cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 6))) !=  null) {
					cofStatus.setActive(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 6)))
							.equalsIgnoreCase(LabelStringDecoder.startsWith("", 5)));
				}
				cofStatus.setStatusReason(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 1517))));
				cofStatus.setDetectionReason(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", -21))));
				if (cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 1785))) !=  null) {
					cofStatus.setNeedCofFeedback(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 4)))
							.equalsIgnoreCase(LabelStringDecoder.startsWith("", 1365)));
				}
				cofStatus.setCofType(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 6))));
				cofStatus.setMerchantClassId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 93))));
				cofStatus.setMerchantClass(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 14))));
				transaction.setCofStatus(cofStatus);

				// Defaults to an empty string, so the tag is never null even when the checked
				// column is empty.
				String tag = "";
				if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", -32))))){
					tag = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 96)));
				}
				transaction.settag(tag);
				transaction.setMemo(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 1617))));
				transaction.setHaveAttachment(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 2565))));
				// Compared with equals, so the match is case-sensitive.
				transaction.setDispute(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", -37)))
						.equals(LabelStringDecoder.startsWith("", 16)));
				transaction.setTraceId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 259))));
				transaction.setTerminalId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 4))));
				transaction.setTransactionTypeDisplay(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 245))));
				transaction.setTransactionSubTypeDisplay(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 42))));
				transaction.setRejectionReason(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 68))));
				transaction.setOtoValidTimestamp(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 29))));
				transaction.setOtoIntroMessage(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", -49))));
				transaction.setOtoActionMessage(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 8))));
				transaction.setOtoCancelBtnLabel(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 121))));
				transaction.setOtoAuthorizeBtnLabel(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 333))));
				transaction.setOtoPopupIsShown(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 3))));
				transaction.setMerchantType(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 3))));
				transaction.setTransactionGroupId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 39))));
				transaction.setSubscriberLat(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", -9))));
				transaction.setSubscriberLong(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 105))));
				transaction.setSubscriberLocationAccuracy(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 945))));
				transaction.setMerchantDisplayableType(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 429))));
				transaction.setMerchantPostalCode(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 53))));
				transaction.setTransactionLatitude(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 123))));
				transaction.setTransactionLongitude(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 351))));
				transaction.setPostalCodeLatitude(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 5))));
				transaction.setPostalCodeLongitude(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 5))));
				transaction.setPostalCodeLocationAccuracy(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 95))));

				String isOffNetworkStr = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 4)));
				// Same rule as the disputable flag: only a non-empty value is parsed, and only
				// "true" in any case gives true.
				if(!TextUtils.isEmpty(isOffNetworkStr)){
					transaction.setIsOffNetwork(Boolean.parseBoolean(isOffNetworkStr));
				}

				// Each helper reads the current row of the shared cursor or issues its own query,
				// so each row costs up to four extra provider queries.
				loadCardInfo(transaction);
				loadSecondaryAccount(transaction);
				loadAttributes(transaction, transactionReferenceId);
				loadEnrichmentData(transaction, transactionReferenceId);
				// Added only after all helpers finish, so every listed transaction carries its
				// lookup data.
				array.add(transaction);
			}
		}

		// An empty list, not null, is returned when the cursor is null, closed or has no rows that
		// pass.
		return array;
	}

	public void onPostExecute(List<OndotTransaction> array) {
		super.onPostExecute(array);
		// A cancelled task delivers nothing, and a null listener is tolerated.
		if (listener != null && !isCancelled()) {
			listener.onTransactionDataParsed(array);
		}
	}

	@SuppressLint("Range")
	private void loadCardInfo(OndotTransaction t) {
		// The card reference id from the current row is appended to the cards content URI to
		// address that card.
		String referenceId = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(6, "")));
		String assetId = null;
		String associationGroupId = context.getApplicationContext()
				.getString(R.string.app_default_group_id);
		Cursor dataCursor = context.getContentResolver().query(Uri.parse(
				CardsProvider.CONTENT_URI + "" + referenceId),
				new String[]{
				StringLookup.lastIndexOf(3, ""),
				StringLookup.lastIndexOf(2805, "")},
				null, null, null);
		// When several rows come back, the last row's values win; with none, assetId stays null.
		while (dataCursor != null && dataCursor.moveToNext()) {
			assetId = dataCursor.getString(dataCursor
					.getColumnIndex(StringLookup.lastIndexOf(3, "")));
			associationGroupId = dataCursor.getString(dataCursor
					.getColumnIndex(StringLookup.lastIndexOf(76, "")));
		}
		// The card query cursor is closed here, so it does not stay open while the rest of the row
		// is parsed.
		if (dataCursor != null && !dataCursor.isClosed()) {
			dataCursor.close();
		}
		// The card type comes from AssetsSingleton, given the asset id and group id found above.
		t.setCardType(AssetsSingleton.getCardType(context, assetId,
				associationGroupId));
		t.setCardReferenceId(referenceId);
	}

	@SuppressLint("Range")
	private void loadSecondaryAccount(OndotTransaction t) {
		String secondaryAccountId = null;
		try {
			secondaryAccountId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 142)));
			// With no secondary account id, no query is made and the secondary account fields are
			// left unset.
			if (secondaryAccountId != null) {
				Cursor dataCursor = context.getContentResolver().query(Uri.parse(AccountProvider.CONTENT_URI
						+ "" + secondaryAccountId),
						new String[]{
								LabelStringDecoder.startsWith("", 2183),
								LabelStringDecoder.startsWith("", 126)},
						null, null, null);
				String type = null;
				String mask = null;
				// As with the card lookup, the last returned row supplies type and mask; with no
				// rows both are set to null.
				while (dataCursor != null && dataCursor.moveToNext()) {
					type = dataCursor.getString(dataCursor.getColumnIndex(LabelStringDecoder.startsWith("", 6)));
					mask = dataCursor.getString(dataCursor.getColumnIndex(LabelStringDecoder.startsWith("", 819)));
				}
				if (dataCursor != null && !dataCursor.isClosed()) {
					dataCursor.close();
				}
				t.setSecAccountType(type);
				t.setSecAccountNumberMask(mask);
			}
		} catch (Exception e) {
			new MCSLogger().error(
					LabelStringDecoder.startsWith("", 71),
					new StringBuilder()
							.append(LabelStringDecoder.startsWith("", 127))
							.append(e.getMessage()).toString());
		}
	}

	@SuppressLint("Range")
	private void loadAttributes(OndotTransaction t, String transactionReferenceId) {
		String[] projection = new String[] {LabelStringDecoder.startsWith("", 1935),
				LabelStringDecoder.startsWith("", 3) };
		// The reference id is appended to the attribute provider URI, so the query returns this
		// transaction's attributes only.
		Uri uri = Uri.parse(TransactionAttributeProvider.CONTENT_URI
				+ "" + transactionReferenceId);
		Cursor dataCursor = context.getContentResolver().query(uri, projection, null,
				null, null);
		// Ownership of dataCursor passes to applyAssetAttributes, which closes it on both of its
		// paths.
		applyAssetAttributes(context, dataCursor, t);
	}

	@SuppressLint("Range")
	private void loadEnrichmentData(OndotTransaction t, String transactionReferenceId) {
		// The selection is built by string concatenation with the reference id, and no selection
		// arguments are passed.
		String selection = StringLookup.lastIndexOf(-22, "") + transactionReferenceId;
		Uri uri = Uri.parse(EnrichmentDataProvider.CONTENT_URI + "");
		Cursor dataCursor = context.getContentResolver().query(uri, projection, selection,
				null, null);
		// Each returned row replaces the previous enrichment data, so the last row decides what
		// the transaction keeps.
		while (dataCursor != null && dataCursor.moveToNext()) {
			String enrichmentValue = dataCursor.getString(dataCursor.getColumnIndex(StringLookup.lastIndexOf(6, "")));
			EnrichmentData enrichmentData;
			if (enrichmentValue != null) {
				try {
					// The stored value is first turned into JSON by OnDotAppUtils.mapToJSON and
					// then mapped by Gson onto EnrichmentData.
					enrichmentData = new Gson().fromJson(OnDotAppUtils.mapToJSON(enrichmentValue).toString(),
							EnrichmentData.class);
				} catch (Exception e) {
					new MCSLogger().debug("",
							new StringBuilder()
									.append(StringLookup.lastIndexOf(4, ""))
									.append(e.getMessage()).toString());
					// A value that fails to convert becomes null instead of stopping the parse.
					enrichmentData = null;
				}
			} else {
				enrichmentData = null;
			}
			t.setEnrichmentData(enrichmentData);
		}
		if (dataCursor != null && !dataCursor.isClosed()) {
			dataCursor.close();
		}
	}

	@SuppressLint("Range")
	private void applyAssetAttributes(Context context, Cursor cursor,
			OndotTransaction t) {
		// Gets the attribute definitions for a category within the transaction's group id; keys
		// are attribute ids and values are maps describing each attribute.
		Map asset = AssetsSingleton
				.getSharedInstance().getAssetsForCategoryWithGroupId(context,
						StringLookup.lastIndexOf(9, ""),
						t.getTransactionGroupId());

		// Without definitions there is nothing to match, so the cursor is closed here because the
		// normal close further down is never reached.
		if (asset == null || asset.size() == 0) {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
			return;
		}

		ArrayList<HashMap<String, Object>> assets = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> categoryMap = new HashMap<String, Object>();

		// Builds two things from the attribute rows: categoryMap from attribute id to the row's
		// value, and the list of definitions whose id appears in the rows.
		while (cursor.moveToNext()) {
			String attrId = cursor.getString(cursor
					.getColumnIndex(StringLookup.lastIndexOf(112, "")));
			String attr_type = cursor.getString(cursor
					.getColumnIndex(StringLookup.lastIndexOf(-40, "")));

			if (Integer.parseInt("0") == 0)
				categoryMap.put(attrId, attr_type);

			if (asset.containsKey(attrId)) {
				assets.add((HashMap<String, Object>) asset.get(attrId));
			}
		}

		if (!cursor.isClosed())
			cursor.close();

		// Sorts the matched definitions by one key through HashMapComparator, which fixes the
		// order in which the assign methods below see them.
		Collections.sort(assets,
				new HashMapComparator(
						StringLookup.lastIndexOf(1643, ""),
						true));

		// Counts balance attributes assigned so far for this transaction; assignBalanceAttribute
		// caps it at two.
		int balanceOrder = 0;
		for (HashMap<String, Object> map : assets) {
			if (map == null)
				continue;
			
			Integer attributeDisplayOrder = (Integer) map.get(StringLookup.lastIndexOf(97, ""));
			// Unboxed to int, so the definition must hold an Integer under this key.
			int colId = (Integer) map.get(StringLookup.lastIndexOf(6, ""));
			String colLabel = (String) map.get(StringLookup.lastIndexOf(116, ""));
			String groupId = (String) map.get(StringLookup.lastIndexOf(-74, ""));
			int colDisplayOrder = (Integer) map.get(StringLookup.lastIndexOf(62, ""));
			Boolean colNullable = (Boolean) map
					.get(StringLookup.lastIndexOf(1911, ""));
			String category_code = (String) map.get(StringLookup.lastIndexOf(30, ""));
			String attributeType = (String) map.get(StringLookup.lastIndexOf(31, ""));
			Boolean attributeEditable = (Boolean) map
					.get(StringLookup.lastIndexOf(4, ""));
			String display_label = (String) map.get(StringLookup.lastIndexOf(261, ""));
			// One DynamicAttribute per definition is offered to every assign method, and each one
			// sets a value and stores it only when its category code matches.
			DynamicAttribute d = new DynamicAttribute().withDynamicAttrId(colId)
					.withDescription(colLabel).withGroupId(groupId)
					.withListDisplayOrder(attributeDisplayOrder)
					.withNullable(colNullable).withCategoryCode(category_code)
					.withType(attributeType).withDetailDisplayOrder(colDisplayOrder)
					.withEditable(attributeEditable)
					.withDisplayLabel(display_label);
			// Balance is tried before fee, surcharge and amount, so a balance set for this
			// definition already blocks the surcharge and amount assignments that follow.
			balanceOrder = assignBalanceAttribute(t, categoryMap, balanceOrder, colId,
					colDisplayOrder, category_code, d);
			assignFeeAttribute(t, categoryMap, colId, colDisplayOrder, category_code, d);
			assignSurchargeAttribute(t, categoryMap, colId, colDisplayOrder,
					category_code, d);
			assignTransactionAmountAttribute(t, categoryMap, colId, colDisplayOrder,
					category_code, d);
			assignOffNetworkAttribute(t, categoryMap, colId, category_code, d);
		}

	}

	/**
	 * Returns the updated balance count so the caller can carry it into the next definition.
	 */
	private int assignBalanceAttribute(OndotTransaction t,
			HashMap<String, Object> map, int balanceOrder, int colId,
			int colDisplayOrder, String category_code, DynamicAttribute d) {
		// A negative display order keeps the attribute out; only the first two matching attributes
		// are taken.
		if (StringLookup.lastIndexOf(3591, "").equalsIgnoreCase(category_code)
				&& colDisplayOrder >= 0 && balanceOrder < 2) {
			// categoryMap is keyed by attribute id text, so colId 7 is looked up as "7" and must
			// match the id string read from the cursor.
			if (map.containsKey(String.valueOf(colId))
					&& map.get(String.valueOf(colId)) != null) {
				d.setValue(map.get(String.valueOf(colId)));
				if (t.getBalance1Attribute() == null)
					t.setBalance1Attribute(d);
				else if (t.getBalance2Attribute() == null)
					t.setBalance2Attribute(d);
				// Example: the first match goes to balance 1 and the count becomes 1, the second
				// goes to balance 2 and the count becomes 2, and a third fails the count check.
				balanceOrder++;
			}
		}
		return balanceOrder;
	}

	private void assignTransactionAmountAttribute(OndotTransaction t,
			HashMap<String, Object> map, int colId, int colDisplayOrder,
			String category_code, DynamicAttribute d) {
		if (LabelStringDecoder.startsWith("", 50).equalsIgnoreCase(category_code)
				&& colDisplayOrder >= 0) {
			if (map.containsKey(String.valueOf(colId))
					&& map.get(String.valueOf(colId)) != null) {
				d.setValue(map.get(String.valueOf(colId)));
				// Because of the sort order, an amount attribute seen before any balance is still
				// assigned.
				if (t.getBalance1Attribute() == null)// show amount only if
														// balance can't display
					t.setTransactionAmountAttribute(d);
			}
		}
	}

	private void assignOffNetworkAttribute(OndotTransaction t,
			HashMap<String, Object> map, int colId, String category_code,
			DynamicAttribute d) {
		// Unlike the other assign methods, this one has no display order check, and a later match
		// overwrites an earlier one.
		if (StringLookup.lastIndexOf(4, "").equalsIgnoreCase(category_code)
				&& map.containsKey(String.valueOf(colId))
				&& map.get(String.valueOf(colId)) != null) {
			d.setValue(map.get(String.valueOf(colId)));
			if (t != null)
				t.setIsOffNetworkAttribute(d);
		}
	}

	private void assignSurchargeAttribute(OndotTransaction t,
			HashMap<String, Object> map, int colId, int colDisplayOrder,
			String category_code, DynamicAttribute d) {
		try {
			if (LabelStringDecoder.startsWith("", 413).equalsIgnoreCase(category_code)
					&& colDisplayOrder >= 0
					&& map.containsKey(String.valueOf(colId))
					&& map.get(String.valueOf(colId)) != null) {
				d.setValue(map.get(String.valueOf(colId)));
				// Shares the amount rule: the surcharge is stored only while no first balance
				// attribute is set.
				if (t.getBalance1Attribute() == null)
					t.setSurchargeAttribute(d);
			}
		} catch (TransactionDetailDataParseTaskException ex) {
		}
	}

	private void assignFeeAttribute(OndotTransaction t,
			HashMap<String, Object> map, int colId, int colDisplayOrder,
			String category_code, DynamicAttribute d) {
		if (LabelStringDecoder.startsWith("", 3599).equalsIgnoreCase(category_code)
				&& colDisplayOrder >= 0 && map.containsKey(String.valueOf(colId))
				&& map.get(String.valueOf(colId)) != null) {
			d.setValue(map.get(String.valueOf(colId)));
			// The first matching fee is kept, and later fees of the same category are ignored.
			if (t.getFeeAttribute() == null)
				t.setFeeAttribute(d);
		}
	}

	/**
	 * Parses a numeric timestamp string into a long; a null date parses a looked-up string instead
	 * of the column value.
	 */
	private long parseTimestamp(String date) {
		try {
			if (date != null)
				return Long.parseLong(date);
			else
				return Long.parseLong(StringLookup.lastIndexOf(-57, ""));
		} catch (TransactionDetailDataParseTaskException ex) {
		}
		// Reached only when parsing throws the exception caught above; the timestamp then falls
		// back to 0.
		return 0;
	}

}
