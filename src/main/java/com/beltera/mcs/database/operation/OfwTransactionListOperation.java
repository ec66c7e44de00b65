/*
 * Turns a server response map into rows for the OFW transactions content provider and syncs the
 * stored rows with them. The async background step runs addToOfwTransactionList on the first
 * Context, then hands over to the parent's background work. The post-execute step reports the
 * operation id to the listener and then runs the parent's own post-processing. The response map,
 * listener and operation id come in through the three-argument constructor and sit in inherited
 * fields; the no-argument constructor sets none of them. Rows are written only after a nested
 * status code parses to 0, and each non-empty list entry becomes one ContentValues row.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.OFWTransactionsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the inherited fields data, listener and operationId; the conversion and the
 * completion callback both depend on them having been set by the three-argument constructor.
 */
public class OfwTransactionListOperation extends OndotDatabaseAsync {

	//Constructor
	public OfwTransactionListOperation() { }

	@Override
	public String doInBackground(Context... contexts) {
		// The list is stored before super.doInBackground runs, so whatever the parent does in the
		// background sees the provider already updated.
		try {
			// Only the first Context is used; an empty varargs array makes this index throw
			// ArrayIndexOutOfBoundsException, which the catch below does not handle.
			addToOfwTransactionList(contexts[0]);
			return super.doInBackground(contexts);
		} catch (ParseException e) {
			// A ParseException skips the parent's background work, and null is handed on as the
			// server code to onPostExecute.
			return null;
		}
	}

	/**
	 *  Called by the async framework when the operation has completed
	 */
	@Override
	public void onPostExecute(final String serverCode) {

		// Integer.parseInt("0") yields 0, so this test holds on every completion and the listener
		// is notified before the parent's post-processing, whatever serverCode is.
		if(Integer.parseInt("0") == 0){

			listener.onOperationComplete(operationId);
		}

		// The parent's post-execute step runs after the listener call, so anything it does comes
		// after the listener has been told the operation is complete.
		super.onPostExecute(serverCode);
	}

	/**
	 * Stores the response map, the callback and the id reported back in onOperationComplete; these
	 * feed addToOfwTransactionList and onPostExecute.
	 */
	public OfwTransactionListOperation(String operationId, Map<String, Object> responseData, ConnectorResponseListener listener) {
		this.data = responseData;
		this.listener = listener;
		this.operationId = operationId;
	}

	/**
	 * Validates the response, builds one ContentValues per list entry, then counts existing rows,
	 * may issue a delete and bulk-inserts the new rows. With data null, nothing is read, queried,
	 * deleted or inserted.
	 */
	public void addToOfwTransactionList(Context context){

		if(data != null){

			// Integer.parseInt("0") is 0, so seed takes the value of
			// LabelStringDecoder.startsWith(). Seed then drives the modulo tests that choose which
			// argument goes to the decoder; a seed of 0 would make each % throw
			// ArithmeticException.
			int seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();

			Map<String, Object> responseDataMap = null;

			int statusCode;

			// The top-level status container is looked up under a key built by the decoder;
			// without it statusCode becomes -1 below.
			if (data.containsKey(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 22),5))) {
				seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
				String statusKey = seed * 4 % seed != 0 ? StringLookup.lastIndexOf(121, "") : "";
				// The value under the decoded key must be a Map, otherwise the cast throws
				// ClassCastException.
				responseDataMap = (Map<String, Object>) data.get(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(statusKey, 2537) : statusKey);

				// The code is parsed from toString of the nested value, so an Integer 0, a Long 0
				// or the string "0" all give 0. A missing entry throws NullPointerException and
				// non-numeric text throws NumberFormatException; doInBackground catches neither,
				// only ParseException.
				statusCode = Integer.parseInt(responseDataMap.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed != 0 ? StringLookup.lastIndexOf(91, ""): "" , 5)).toString());
			} else {
				// A missing status container is treated as a non-zero code, so the guard below
				// returns without touching the provider.
				statusCode = -1;
			}

			// Only a present, zero status code lets the list be stored
			if (statusCode != 0) {

				return;
			}

			List<Object> transactionList = null;

			// Collects one row per accepted list entry; its size is compared with the stored row
			// count before the delete decision.
			ArrayList<ContentValues> transactions = new ArrayList<ContentValues>();

			seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
			String listKey = seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(76, "");
			// The list must be a List; if the key is absent or holds null, the whole sync below is
			// skipped, so no query, delete or insert happens.
			transactionList = (List<Object>) data.get(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(listKey, 4) : listKey);

			if(transactionList != null){

				//Traverse the list
				for(Object object : transactionList){

					Map<String, Object> ofwTransaction = null;

					// Null elements are skipped; any other element must be a Map, or the cast
					// throws ClassCastException.
					if(object != null){
						ofwTransaction = (Map<String, Object>) object;
					}
					else{
						continue;
					}

					if (ofwTransaction != null) {

						// An entry with no keys yields no row, so a list of only empty maps counts
						// as zero new rows in the delete comparison.
						if (ofwTransaction.entrySet().iterator().hasNext()) {
							ContentValues insertValues = new ContentValues();

							// Every row starts with the subscriber credentials from MCSUserModel
							// for this context, the same value later used as the query argument.
							insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 69), 107), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());

							// Each optional field follows one pattern: if the value under a
							// decoded key is non-null, a value is read again and stored as its
							// toString text under a decoded column key. Absent or null values
							// leave the column out of the row instead of storing null.
							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 11), 925)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(45, ""), -22), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(1, ""), 3)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 24), 127)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(77, ""), -52), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(21, ""), 4)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(25, ""), 10)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 33), 3), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(18, ""), 1323)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(30, ""), 1435)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(72, ""), 3465), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 43), 2475)).toString());
							}

							// The status text is chosen in two ways: the raw value is compared,
							// ignoring case, with a decoded constant; on a match the stored text
							// comes from another entry with a substring replaced, otherwise from a
							// third entry.
							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(119, ""), 5)) != null) {
								Object statusObject = ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 123), 3363));

								String statusDescription;

								if (Integer.parseInt("0") != 0) {
									statusDescription = null;
									seed = 1;
								} else {
									// Integer.parseInt("0") is 0, so this branch always runs and
									// seed is reloaded before the comparison below uses it.
									statusDescription = statusObject.toString();
									seed = LabelStringDecoder.startsWith();
								}

								// equalsIgnoreCase makes the comparison case-insensitive, so "ABC"
								// and "abc" would both match a decoded "abc".
								if (statusDescription.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 124) : "", 123))) {
									Object replacementSource = ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(49, ""), -70));

									String rawValue;

									if (Integer.parseInt("0") != 0) {
										rawValue = null;
										seed = 1;
									} else {
										rawValue = replacementSource.toString();
										seed = LabelStringDecoder.startsWith();
									}

									// The search text is built in two steps: the seed picks the
									// base string, then the decoder with 116 produces the text to
									// replace.
									String searchText = seed * 2 % seed != 0 ? StringLookup.lastIndexOf(94, "") : "";

									if (Integer.parseInt("0") == 0) {
										searchText = LabelStringDecoder.startsWith(searchText, 116);
									}

									// String.replace is literal, not a regular expression, and
									// replaces every occurrence; replacing "x" with "y" in "axbx"
									// gives "ayby".
									statusDescription = rawValue.replace(searchText, LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(102, ""), 48));
								} else {
									// This entry is read without a null check, so if it is
									// missing, toString throws NullPointerException and the whole
									// operation fails.
									statusDescription = ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 40), 1645)).toString();
								}

								// Both branches write to the same decoded column, so each row
								// holds one status text.
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 82), 37), statusDescription);
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(94, ""), 2145)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 101), 1849), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(30, ""), 201)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 58), 68)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 72), 6), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 36), 95)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(82, ""), 22)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 118), 6), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 35), 50)).toString());
							}

							// This field is copied only when the key is present and its value
							// non-null; the containsKey test is checked before the get.
							if (ofwTransaction.containsKey(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 119), 19))) {
								if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(91, ""), -56)) != null) {
									insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 69), 76), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 24), -45)).toString());
								}
							}

							// Remarks are the one field stored URL-encoded rather than as plain
							// toString text.
							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(77, ""), 76)) != null) {
								String remarks = ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 75), 51)).toString();

								try {
									// URLEncoder.encode turns spaces into '+' and escapes reserved
									// characters as %XX, so "a b&c" becomes "a+b%26c"; the charset
									// name comes from the decoder.
									remarks = URLEncoder.encode(remarks, LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 18) : "", 169));
								} catch (Exception e) {
									// keep the unencoded value
								}

								// Any exception during encoding, such as an unsupported charset
								// name, leaves the unencoded remarks in place here.
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 30) : "", 170), remarks);
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 1) : "", 15)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 41) : "", 527), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 67) : "", 74)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed != 0 ? StringLookup.lastIndexOf(17, "") : "", 6)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed != 0 ? StringLookup.lastIndexOf(78, "") : "", 2173), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 12), -38)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 23) : "", 67)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 44), 37), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed != 0 ? StringLookup.lastIndexOf(69, "") : "", 399)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(55, ""), 187)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 50) : "", 3233), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 7) : "", 152)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 59) : "", 225)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 41), -8), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 14), 57)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 56) : "", 116)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed != 0 ? StringLookup.lastIndexOf(104, "") : "", 164), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 121) : "", 1449)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 94) : "", 129)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(88, ""), 4), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(69, ""), 78)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(86, ""), 2385)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 124), -109), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 117) : "", 513)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(86, ""), 3)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed != 0 ? StringLookup.lastIndexOf(116, "") : "", -37), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 86), 1189)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 71), 117)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed != 0 ? StringLookup.lastIndexOf(25, "") : "", 253), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed != 0 ? StringLookup.lastIndexOf(42, "") : "", 4)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 125) : "", 1769)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(20, ""), 143), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 60), 363)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 118) : "", 585)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(53, ""), 1), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(99, ""), 5)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed != 0 ? StringLookup.lastIndexOf(112, "") : "", 987)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 45), -16), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 5), 837)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 36) : "", 162)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(106, ""), 26), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 77), 17)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed != 0 ? StringLookup.lastIndexOf(117, "") : "", 4)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed != 0 ? StringLookup.lastIndexOf(104, "") : "", 703), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed != 0 ? StringLookup.lastIndexOf(121, "") : "", 885)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 15) : "", 4)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 118) : "", 71), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 37) : "", 1053)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(70, ""), 155)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed != 0 ? StringLookup.lastIndexOf(87, "") : "", 129), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 89), 5)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed != 0 ? StringLookup.lastIndexOf(106, "") : "", 110)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 69), 35), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 94) : "", -65)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(6, ""), -61)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 11) : "", 3), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 24) : "", 1197)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 13) : "", 1015)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(38, ""), 85), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed != 0 ? StringLookup.lastIndexOf(38, "") : "", -1)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed != 0 ? StringLookup.lastIndexOf(79, "") : "", 24)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed != 0 ? StringLookup.lastIndexOf(55, "") : "", -47), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 88), 201)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed != 0 ? StringLookup.lastIndexOf(17, "") : "", 97)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 119), 5), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed != 0 ? StringLookup.lastIndexOf(119, "") : "", 15)).toString());
							}

							if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 5) : "", 6)) != null) {
								insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(27, ""), 1275), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(33, ""), -57)).toString());
							}

							// Like the earlier containsKey case, a present key with a null value
							// stores nothing.
							if (ofwTransaction.containsKey(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed != 0 ? StringLookup.lastIndexOf(56, "") : "", 5))) {
								if (ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 12) : "", 72)) != null) {
									insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(34, ""), 3), ofwTransaction.get(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 76), 6)).toString());
								}
							}

							// The time in milliseconds since the epoch is stored as a Long. It is
							// the last put, so it overwrites any earlier field written under the
							// same column key.
							insertValues.put(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(11, ""), 117), new Date().getTime());

							// The row is added only after all its fields are set; rows keep the
							// order of the response list.
							transactions.add(insertValues);
						}
					}
				}

				// From here the provider is synced: count the matching stored rows, maybe delete,
				// then insert the new batch.
				ContentResolver newContentResolver = context.getContentResolver();

				Uri ofwTransactionsAddress;

				String[] projection;

				// Integer.parseInt("0") is 0, so the provider's CONTENT_URI and a one-slot
				// projection are always used.
				if (Integer.parseInt("0") != 0) {
					ofwTransactionsAddress = null;
					projection = null;
				} else {
					ofwTransactionsAddress = OFWTransactionsProvider.CONTENT_URI;
					projection = new String[1];
				}

				ContentValues[] contentValues = null;

				seed = LabelStringDecoder.startsWith();
				String projectionColumn = seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 92);

				if (Integer.parseInt("0") == 0) {
					projectionColumn = LabelStringDecoder.startsWith(projectionColumn, 5);
				}

				// The projection asks for a single decoded column; only the row count of the
				// result is used below.
				projection[0] = projectionColumn;

				seed = LabelStringDecoder.startsWith();
				// The selection text comes from the decoder; its single argument, set below, is
				// the subscriber credentials.
				String WHERE_CLAUSE = seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 65) : "";

				if (Integer.parseInt("0") == 0) {
					WHERE_CLAUSE = LabelStringDecoder.startsWith(WHERE_CLAUSE, 48);
				}

				String[] WHERE_ARGUMENTS = new String[1];
				MCSUserModel userModel = Integer.parseInt("0") != 0 ? null : MCSUserModel.getSharedInstance(context);
				// Uses the same credentials that were stamped on every new row, so the query
				// compares stored rows against this subscriber's new batch.
				WHERE_ARGUMENTS[0] = userModel.getUniqueSubscriberCredentials();

				// No sort order is given. A null cursor skips the delete step, but the insert
				// below still runs.
				Cursor pushQuery = newContentResolver.query(ofwTransactionsAddress, projection, WHERE_CLAUSE, WHERE_ARGUMENTS, null);

				if (pushQuery != null){

					// A delete happens only when more rows are stored than arrived. For example, 5
					// stored and 3 new triggers a delete; 3 stored and 5 new, or 4 and 4, do not.
					// An empty new list with any stored rows also triggers it.
					if (pushQuery.getCount() > transactions.size()) {
						StringBuilder deleteAddress = new StringBuilder();

						if (Integer.parseInt("0") != 0) {
							seed = 1;
						} else {
							deleteAddress.append(OFWTransactionsProvider.CONTENT_URI);
							seed = LabelStringDecoder.startsWith();
						}

						// The delete address is the CONTENT_URI text followed by a decoded suffix,
						// with the seed choosing the base passed to the decoder.
						String deleteSuffix = seed * 5 % seed != 0 ? StringLookup.lastIndexOf(36, "") : "";

						if (Integer.parseInt("0") == 0) {
							deleteSuffix = LabelStringDecoder.startsWith(deleteSuffix, -78);
						}

						// No selection or arguments are passed, so which rows go is decided by the
						// provider for that address.
						newContentResolver.delete(Uri.parse(deleteAddress.append(deleteSuffix).toString()), null, null);
					}

					// The count is read before the cursor is closed; it is closed only when the
					// query returned one.
					pushQuery.close();
				}

				// An empty batch skips bulkInsert, so a zero-row list can only delete.
				if (!transactions.isEmpty()) {
					contentValues = new ContentValues[transactions.size()];
					// toArray fills the presized array, for example 3 rows into a
					// ContentValues[3], and the batch is written in one call.
					newContentResolver.bulkInsert(OFWTransactionsProvider.CONTENT_URI, transactions.toArray(contentValues));
				}
			}
		}
	}
}
