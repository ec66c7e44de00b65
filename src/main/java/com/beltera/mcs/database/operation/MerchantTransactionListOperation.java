/*
 * Writes a response's transaction lists into the MerchantRecentTransactionsProvider content
 * provider and, when no further page is flagged, issues a delete built from the current merchant
 * code and the collected transaction ids. The constructor stores the operation id, params,
 * response data and listener. doInBackground then runs storeTransactions on the first context
 * before handing over to the superclass. storeTransactions reads a status code and walks each
 * result entry. For each entry it bulk-inserts one ContentValues row per transaction and records a
 * have-next flag in TransactionsCurrentValue and transaction ids in the set from
 * ViewConstants.getTmpTransactionIds(). The flag decides whether the delete step runs, and the id
 * set supplies its bound arguments.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.R;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.constants.ViewConstants;
import com.beltera.mcs.database.MerchantRecentTransactionsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.TransactionsCurrentValue;
import com.beltera.mcs.utils.OnDotDatabaseUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds on OndotDatabaseAsync, whose data, params, listener and operationId fields this class
 * fills and reads, and whose doInBackground runs after the local storage step.
 */
public class MerchantTransactionListOperation extends OndotDatabaseAsync {
	
	/**
	 * Stores the response first and then returns whatever the superclass's doInBackground yields
	 * for the same contexts; only contexts[0] is used here. If a ParseException escapes
	 * storeTransactions, it returns null and the superclass step is never reached.
	 */
	@Override
	public String doInBackground(Context... contexts) {
		try{
			storeTransactions(contexts[0]);
			return super.doInBackground(contexts);
		}catch(ParseException e){
			return null;
		}
	}

	/**
	 * Only assigns the four inherited fields; nothing is read until doInBackground, so
	 * storeTransactions sees exactly these data and params maps.
	 */
	public MerchantTransactionListOperation(String operationId, Map<String, Object> params, Map<String, Object> data, ConnectorResponseListener connectorResponseListener) {
		this.data=data;
		this.params=params;
		listener=connectorResponseListener;
		this.operationId=operationId;
	}
	
	// Inserts the received transactions and, when no further page follows, deletes the matching rows.
	// Response keys and column names are decoded at runtime; the numeric guards only pick the decoding arguments.
	private void storeTransactions(Context context){
		
		// Integer.parseInt("0") is 0, so the merchant code starts as "". It lives outside the
		// entry loop, so the code from the last entry that carries one is reused for later entries
		// and for the delete query.
		String currentMerchantCode = Integer.parseInt("0") != 0 ? null : "";
		String currentMerchantName = "";
		
		// With null data nothing is inserted, queried or deleted, and the have-next flag is left
		// untouched.
		if (data!=null) {
			int errorCode;
			// The status map's value is parsed with Integer.parseInt, so a non-numeric value
			// throws NumberFormatException. A response without the status key gets -1 instead.
			int keyIndex = Integer.parseInt("0") != 0 ? 1 : 4;
			int check = StringLookup.lastIndexOf();
			if (data.containsKey(StringLookup.lastIndexOf(keyIndex, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(115, "")))) {
				keyIndex = Integer.parseInt("0") != 0 ? 1 : 3;
				check = StringLookup.lastIndexOf();
				Map statusMap = (Map) data.get(StringLookup.lastIndexOf(keyIndex, check * 2 % check != 0 ? StringLookup.lastIndexOf(1, "") : ""));
				check = StringLookup.lastIndexOf();
				errorCode=Integer.parseInt(statusMap.get(StringLookup.lastIndexOf(795, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(48, ""))).toString());
			} else {
				errorCode = -1;
			}
		
			// Only status 0 or 4 leads to storage or deletion; -1 and every other code leave the
			// provider unchanged.
			if (errorCode==0 || errorCode==4) {
				
				keyIndex = Integer.parseInt("0") != 0 ? 0 : 429;
				check = StringLookup.lastIndexOf();
				List resultList=(List)data.get(StringLookup.lastIndexOf(keyIndex, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 12)));

				// A missing result list skips the whole insert and delete phase, including the
				// params fallback below.
				if (resultList!=null) {

					// Declared outside the loop, so an entry without the flag key inherits the
					// previous entry's value, and it defaults to false.
					boolean transactionFlag = false;
					for (Object eachTransaction : resultList) {
						
						// A null entry becomes an empty map, which the hasNext test below then
						// skips, so null entries produce no rows.
						Map eachTransactionMap=new HashMap();
						
						if (eachTransaction!=null) {
							eachTransactionMap = (Map)eachTransaction;
						}
						
						if (eachTransactionMap.entrySet().iterator().hasNext()) {
							
							// The page is stored as text through string concatenation, so a
							// present key with a null value becomes the four-character text
							// "null", while an absent key leaves the column null.
							String transactionPage;
							check = StringLookup.lastIndexOf();
							if (eachTransactionMap.containsKey(StringLookup.lastIndexOf(141, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 118)))) {
								check = StringLookup.lastIndexOf();
								transactionPage = "" + eachTransactionMap.get(StringLookup.lastIndexOf(161, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(121, "")));
							} else {
								transactionPage = null;
							}
							
							check = StringLookup.lastIndexOf();
							if (eachTransactionMap.containsKey(StringLookup.lastIndexOf(-44, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 22)))) {
								check = StringLookup.lastIndexOf();
								currentMerchantCode = (String) eachTransactionMap.get(StringLookup.lastIndexOf(5, check * 5 % check != 0 ? StringLookup.lastIndexOf(52, "") : ""));
							}
							
							check = StringLookup.lastIndexOf();
							if (eachTransactionMap.containsKey(StringLookup.lastIndexOf(4, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 26)))) {
								check = StringLookup.lastIndexOf();
								currentMerchantName = (String) eachTransactionMap.get(StringLookup.lastIndexOf(62, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 120)));
							}
							
							check = StringLookup.lastIndexOf();
							if (eachTransactionMap.containsKey(StringLookup.lastIndexOf(133, check * 4 % check != 0 ? StringLookup.lastIndexOf(40, "") : ""))) {
								check = StringLookup.lastIndexOf();
								transactionFlag = (Boolean) eachTransactionMap.get(StringLookup.lastIndexOf(-4, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(6, "")));
							}
							
							// The -1 default means an entry without a count still sets have-next
							// to false. A present key with a null value skips the update, and a
							// count of, for example, 5 sets it to true. The last entry processed
							// decides the flag read before the delete step.
							Integer transactionCount = -1;
							check = StringLookup.lastIndexOf();
							if (eachTransactionMap.containsKey(StringLookup.lastIndexOf(4, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 105)))) {
								check = StringLookup.lastIndexOf();
								transactionCount=(Integer) eachTransactionMap.get(StringLookup.lastIndexOf(152, check * 5 % check != 0 ? StringLookup.lastIndexOf(40, "") : ""));
							}
							
							if (transactionCount!=null) {
								TransactionsCurrentValue.getSharedInstance().setHaveNext(transactionCount>0);
							}
							// A missing, null or empty transaction list means this entry inserts
							// nothing, though its merchant fields and flags still carry forward.
							List transactionsList = new ArrayList();
							check = StringLookup.lastIndexOf();
							if (eachTransactionMap.containsKey(StringLookup.lastIndexOf(209, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(66, "")))) {
								check = StringLookup.lastIndexOf();
								transactionsList = (List)eachTransactionMap.get(StringLookup.lastIndexOf(-84, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 101)));
							}
							
							if (transactionsList!=null&&!transactionsList.isEmpty()) {
								// Collects one ContentValues per transaction so the whole entry is
								// written with a single bulkInsert call.
								ArrayList<ContentValues> transactionArray=new ArrayList<ContentValues>();
								for (Object each : transactionsList) {

									ContentValues contentValues;
									
									Map eachdata;
									
									if (Integer.parseInt("0") != 0) {
										contentValues = null;
										eachdata = null;
									} else {
										contentValues = new ContentValues();
										eachdata = (Map)each;
									}

									check = StringLookup.lastIndexOf();
									// Each row is tagged with the subscriber credentials from
									// MCSUserModel, followed by the page, merchant code and
									// merchant name captured for this entry.
									contentValues.put(StringLookup.lastIndexOf(3, check * 3 % check != 0 ? StringLookup.lastIndexOf(90, "") : ""), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
									check = StringLookup.lastIndexOf();
									contentValues.put(StringLookup.lastIndexOf(89, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 89)), transactionPage);
									check = StringLookup.lastIndexOf();
									contentValues.put(StringLookup.lastIndexOf(109, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 20) : ""), currentMerchantCode);
									check = StringLookup.lastIndexOf();
									contentValues.put(StringLookup.lastIndexOf(145, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 51) : ""), currentMerchantName);
									
									// The group id falls back to the app's default string resource
									// and is replaced only when the transaction has the key with a
									// non-null value.
									String groupId = context.getString(R.string.app_default_group_id);
									check = StringLookup.lastIndexOf();
									if (eachdata.containsKey(StringLookup.lastIndexOf(113, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(121, "")))) {
										check = StringLookup.lastIndexOf();
										if (eachdata.get(StringLookup.lastIndexOf(5, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 72)))!=null) {
											check = StringLookup.lastIndexOf();
											groupId = eachdata.get(StringLookup.lastIndexOf(423, check * 4 % check != 0 ? StringLookup.lastIndexOf(73, "") : "")).toString();
										}
									}
									
									check = StringLookup.lastIndexOf();
									contentValues.put(StringLookup.lastIndexOf(64, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 2) : ""), groupId);
									
									check = StringLookup.lastIndexOf();
									// Besides filling a column, this field's text is added to the
									// id set from ViewConstants.getTmpTransactionIds(). The delete
									// step reads that set back to build its bound arguments.
									if (eachdata.get(StringLookup.lastIndexOf(35, check * 3 % check != 0 ? StringLookup.lastIndexOf(103, "") : ""))!=null) {
										check = StringLookup.lastIndexOf();
										String columnKey = StringLookup.lastIndexOf(315, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 83));
										check = StringLookup.lastIndexOf();
										contentValues.put(columnKey, eachdata.get(StringLookup.lastIndexOf(689, check * 4 % check != 0 ? StringLookup.lastIndexOf(18, "") : "")).toString());
										Set<String> tmpTransactionIds = ViewConstants.getTmpTransactionIds();
										check = StringLookup.lastIndexOf();
										tmpTransactionIds.add(eachdata.get(StringLookup.lastIndexOf(79, check * 2 % check != 0 ? StringLookup.lastIndexOf(42, "") : "")).toString());
									}
									
									// Each optional field below is copied with toString only when
									// its value is non-null; otherwise the column is simply not
									// put, and the provider sees it as absent for that row.
									check = StringLookup.lastIndexOf();
									if (eachdata.get(StringLookup.lastIndexOf(425, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 68) : ""))!=null) {
										check = StringLookup.lastIndexOf();
										String columnKey = StringLookup.lastIndexOf(62, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 106));
										check = StringLookup.lastIndexOf();
										contentValues.put(columnKey, eachdata.get(StringLookup.lastIndexOf(203, check * 2 % check != 0 ? StringLookup.lastIndexOf(94, "") : "")).toString());	
									}
									
									check = StringLookup.lastIndexOf();
									if (eachdata.get(StringLookup.lastIndexOf(64, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(123, "")))!=null) {
										check = StringLookup.lastIndexOf();
										String columnKey = StringLookup.lastIndexOf(90, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 58) : "");
										check = StringLookup.lastIndexOf();
										contentValues.put(columnKey, eachdata.get(StringLookup.lastIndexOf(81, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 13))).toString());
									}
									
									check = StringLookup.lastIndexOf();
									if (eachdata.get(StringLookup.lastIndexOf(5, check * 5 % check != 0 ? StringLookup.lastIndexOf(6, "") : ""))!=null) {
										check = StringLookup.lastIndexOf();
										String columnKey = StringLookup.lastIndexOf(-10, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 61));
										check = StringLookup.lastIndexOf();
										contentValues.put(columnKey, eachdata.get(StringLookup.lastIndexOf(63, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 28) : "")).toString());
									}
									
									check = StringLookup.lastIndexOf();
									// Same null-guarded copy as above; a value such as the number
									// 12 is stored as the text "12".
									if (eachdata.get(StringLookup.lastIndexOf(3, check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 41) : ""))!=null) {
										check = StringLookup.lastIndexOf();
										String columnKey = StringLookup.lastIndexOf(1575, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 1));
										check = StringLookup.lastIndexOf();
										contentValues.put(columnKey, eachdata.get(StringLookup.lastIndexOf(4, check * 3 % check != 0 ? StringLookup.lastIndexOf(57, "") : "")).toString());
									}
									
									check = StringLookup.lastIndexOf();
									if (eachdata.get(StringLookup.lastIndexOf(3, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(18, "")))!=null) {
										check = StringLookup.lastIndexOf();
										String columnKey = StringLookup.lastIndexOf(189, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 8) : "");
										check = StringLookup.lastIndexOf();
										contentValues.put(columnKey, eachdata.get(StringLookup.lastIndexOf(104, check * 4 % check != 0 ? StringLookup.lastIndexOf(50, "") : "")).toString());
									}
									
									check = StringLookup.lastIndexOf();
									if (eachdata.get(StringLookup.lastIndexOf(4, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(11, "")))!=null) {
										check = StringLookup.lastIndexOf();
										String columnKey = StringLookup.lastIndexOf(76, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(51, ""));
										check = StringLookup.lastIndexOf();
										contentValues.put(columnKey, eachdata.get(StringLookup.lastIndexOf(-42, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 11))).toString());
									}
									
									check = StringLookup.lastIndexOf();
									// Same null-guarded copy; a missing field does not stop the
									// row from being inserted.
									if (eachdata.get(StringLookup.lastIndexOf(3087, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 37)))!=null) {
										check = StringLookup.lastIndexOf();
										String columnKey = StringLookup.lastIndexOf(96, check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 126) : "");
										check = StringLookup.lastIndexOf();
										contentValues.put(columnKey, eachdata.get(StringLookup.lastIndexOf(4, check * 3 % check != 0 ? StringLookup.lastIndexOf(105, "") : "")).toString());
									}
									
									check = StringLookup.lastIndexOf();
									if (eachdata.get(StringLookup.lastIndexOf(92, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(65, "")))!=null) {
										check = StringLookup.lastIndexOf();
										String columnKey = StringLookup.lastIndexOf(142, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 69));
										check = StringLookup.lastIndexOf();
										contentValues.put(columnKey, eachdata.get(StringLookup.lastIndexOf(195, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 108))).toString());
									}
									
									check = StringLookup.lastIndexOf();
									if (eachdata.get(StringLookup.lastIndexOf(-15, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(61, "")))!=null) {
										check = StringLookup.lastIndexOf();
										String columnKey = StringLookup.lastIndexOf(39, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(67, ""));
										check = StringLookup.lastIndexOf();
										contentValues.put(columnKey, eachdata.get(StringLookup.lastIndexOf(59, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 35))).toString());
									}
									
									check = StringLookup.lastIndexOf();
									// Same pattern; the decoded column name and lookup key are
									// separate calls with different arguments.
									if (eachdata.get(StringLookup.lastIndexOf(79, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 45) : ""))!=null) {
										check = StringLookup.lastIndexOf();
										String columnKey = StringLookup.lastIndexOf(697, check * 4 % check != 0 ? StringLookup.lastIndexOf(84, "") : "");
										check = StringLookup.lastIndexOf();
										contentValues.put(columnKey, eachdata.get(StringLookup.lastIndexOf(5, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 25) : "")).toString());
									}
									
									check = StringLookup.lastIndexOf();
									if (eachdata.get(StringLookup.lastIndexOf(741, check * 3 % check != 0 ? StringLookup.lastIndexOf(124, "") : ""))!=null) {
										check = StringLookup.lastIndexOf();
										String columnKey = StringLookup.lastIndexOf(1683, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 49) : "");
										check = StringLookup.lastIndexOf();
										contentValues.put(columnKey, eachdata.get(StringLookup.lastIndexOf(451, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 61))).toString());
									}
									
									check = StringLookup.lastIndexOf();
									// These two values come from the entry map, not the
									// transaction, so every row inserted for this entry receives
									// the same value. Both containsKey and a non-null value are
									// required.
									if (eachTransactionMap.containsKey(StringLookup.lastIndexOf(11, check * 2 % check != 0 ? StringLookup.lastIndexOf(89, "") : ""))) {
										check = StringLookup.lastIndexOf();
										if (eachTransactionMap.get(StringLookup.lastIndexOf(17, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 97) : ""))!=null) {
											check = StringLookup.lastIndexOf();
											String columnKey = StringLookup.lastIndexOf(8, check * 5 % check != 0 ? StringLookup.lastIndexOf(40, "") : "");
											check = StringLookup.lastIndexOf();
											contentValues.put(columnKey, eachTransactionMap.get(StringLookup.lastIndexOf(218, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 79) : "")).toString());
										}
									}
									
									check = StringLookup.lastIndexOf();
									if (eachTransactionMap.containsKey(StringLookup.lastIndexOf(165, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 29)))) {
										check = StringLookup.lastIndexOf();
										if (eachTransactionMap.get(StringLookup.lastIndexOf(57, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(120, "")))!=null) {
											check = StringLookup.lastIndexOf();
											String columnKey = StringLookup.lastIndexOf(-61, check * 4 % check != 0 ? StringLookup.lastIndexOf(9, "") : "");
											check = StringLookup.lastIndexOf();
											contentValues.put(columnKey, eachTransactionMap.get(StringLookup.lastIndexOf(59, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 64) : "")).toString());
										}
									}
									
									// The boolean flag is stored as integer 1 or 0 rather than a
									// Boolean.
									if (transactionFlag) {
										check = StringLookup.lastIndexOf();
										contentValues.put(StringLookup.lastIndexOf(96, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 95) : ""), 1);
									} else {
										check = StringLookup.lastIndexOf();
										contentValues.put(StringLookup.lastIndexOf(123, check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 117) : ""), 0);
									}
									
									check = StringLookup.lastIndexOf();
									// Stamps each row with the insertion time in milliseconds
									// since the epoch, taken separately per row.
									contentValues.put(StringLookup.lastIndexOf(-77, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 4)), new Date().getTime());
									
									transactionArray.add(contentValues);
								}
								
								ContentValues[] valueArray;
								ContentResolver cr;
								if (Integer.parseInt("0") != 0) {
									valueArray = null;
									cr = null;
								} else {
									// The array is sized to the row count, so toArray fills it in
									// place and bulkInsert receives exactly the collected rows.
									valueArray = new ContentValues[transactionArray.size()];
									cr = context.getContentResolver();
								}
								cr.bulkInsert(MerchantRecentTransactionsProvider.CONTENT_URI, transactionArray.toArray(valueArray));
							}

						}
					}
					
					// With an empty result list the loop never set a merchant code, so the code is
					// taken from params when present; otherwise it stays "" for the query below.
					if (resultList.isEmpty()&&params!=null) {
						keyIndex = Integer.parseInt("0") != 0 ? 0 : 84;
						check = StringLookup.lastIndexOf();
						if (params.get(StringLookup.lastIndexOf(keyIndex, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 96) : ""))!=null) {
							keyIndex = Integer.parseInt("0") != 0 ? 1 : 261;
							check = StringLookup.lastIndexOf();
							currentMerchantCode = params.get(StringLookup.lastIndexOf(keyIndex, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(118, ""))).toString();
						}
						
					}
					
					// Reads the flag held by TransactionsCurrentValue.getSharedInstance(), as last
					// set in the loop above or before it. Deletion runs only when no further page
					// is flagged, for example after a final entry whose count is 0.
					if (TransactionsCurrentValue.getSharedInstance().getHaveNext()==false) {
						
						ContentResolver cr = context.getContentResolver();

						Uri uri;
						String[] projection;
						if (Integer.parseInt("0") != 0) {
							uri = null;
							projection = null;
						} else {
							uri = MerchantRecentTransactionsProvider.CONTENT_URI;
							// A single-column projection is enough, since the query only tests
							// whether any row matches the merchant code.
							projection = new String[1];
						}
						if (Integer.parseInt("0") != 0) {
							keyIndex = 1;
							check = 1;
						} else {
							keyIndex = 3;
							check = StringLookup.lastIndexOf();
						}
						int keyDivisor = 58;
						String projectionColumn = StringLookup.lastIndexOf(keyIndex, check * 5 % check != 0 ? StringLookup.lastIndexOf(58, "") : "");
						if (Integer.parseInt("0") != 0) {
							keyIndex = 0;
						} else {
							projection[0] = projectionColumn;
							keyIndex = 3;
						}

						check = StringLookup.lastIndexOf();
						String selection = StringLookup.lastIndexOf(keyIndex, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 32) : "");
						String[] selectionArgs = Integer.parseInt("0") != 0 ? null : new String[1];
						// The merchant code is bound as the single selection argument, so an empty
						// code binds "" rather than null.
						selectionArgs[0] = currentMerchantCode;

						Cursor cur = cr.query(uri, projection, selection, selectionArgs, null);

						if (cur!=null) {
							// With zero matching rows nothing is deleted; the cursor is still
							// closed below.
							if (cur.getCount()>0) {
								StringBuilder uriBuilder = new StringBuilder();
								String uriSuffix;
								if (Integer.parseInt("0") != 0) {
									uriSuffix = null;
								} else {
									// Appending CONTENT_URI and then "" yields the same URI text,
									// so the delete targets the provider's base URI.
									uriBuilder.append(MerchantRecentTransactionsProvider.CONTENT_URI);
									uriSuffix = "";
								}
								String uriText = uriBuilder.append(uriSuffix).toString();
								
								Uri deleteUri;
								Set<String> idsSet;
								if (Integer.parseInt("0") != 0) {
									deleteUri = null;
									idsSet = null;
								} else {
									deleteUri = Uri.parse(uriText);
									idsSet = ViewConstants.getTmpTransactionIds();
								}
								
								// The array is sized from the id set and then filled from the set
								// returned by a second call to getTmpTransactionIds; it becomes
								// the delete's bound arguments.
								String[] argsArray=new String[idsSet.size()];
								argsArray = Integer.parseInt("0") != 0 ? null : ViewConstants.getTmpTransactionIds().toArray(argsArray);
								
								if (errorCode==0 || errorCode==4) {
									
									String whereClause;
									// With no collected ids, the where clause is null and the
									// empty argument array is passed, leaving row selection to the
									// provider's delete.
									if (argsArray.length>0) {
										StringBuilder whereStatement=new StringBuilder();
										keyIndex = Integer.parseInt("0") != 0 ? 1 : 5;
										check = StringLookup.lastIndexOf();
										String clausePart = StringLookup.lastIndexOf(keyIndex, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(29, ""));
										if (Integer.parseInt("0") == 0) {
											whereStatement.append(clausePart);
											// The merchant code is appended into the clause text
											// instead of being bound, so argsArray holds only the
											// ids and its length matches the placeholder count.
											whereStatement.append(currentMerchantCode);
										}
										if (Integer.parseInt("0") != 0) {
											keyIndex = 1;
											check = 1;
										} else {
											check = StringLookup.lastIndexOf();
											keyIndex = 71;
										}
										clausePart = StringLookup.lastIndexOf(keyIndex, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 90));
										int dividend;
										if (Integer.parseInt("0") != 0) {
											dividend = 256;
											keyDivisor = 0;
										} else {
											whereStatement.append(clausePart);
											dividend = 180;
										}
										// Integer division gives 180 / 58 = 3, which becomes the
										// decoding index for the next clause part.
										keyIndex = dividend / keyDivisor;
										check = StringLookup.lastIndexOf();
										clausePart = StringLookup.lastIndexOf(keyIndex, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 68) : "");
										if (Integer.parseInt("0") != 0) {
											keyIndex = 1;
										} else {
											whereStatement.append(clausePart);
											keyIndex = -43;
										}
										check = StringLookup.lastIndexOf();
										clausePart = StringLookup.lastIndexOf(keyIndex, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(95, ""));
										int placeholderCount;
										if (Integer.parseInt("0") != 0) {
											placeholderCount = 1;
										} else {
											whereStatement.append(clausePart);
											placeholderCount = argsArray.length;
										}
										// Called with the id count so that, for example, three
										// collected ids request three placeholders to pair with
										// the three entries in argsArray.
										whereStatement.append(OnDotDatabaseUtils.makeQueryPlaceHolder(placeholderCount));
										whereClause = whereStatement.toString();
									} else {
										whereClause = null;
									}
									
									// Uses a fresh resolver call rather than cr, with the where
									// clause built above or null.
									context.getContentResolver().delete(deleteUri, whereClause, argsArray);
								}
							}
							// The cursor is closed whether or not a delete ran, but only after the
							// delete, since the row count is read first.
							cur.close();
						}
						
					}
				}
			}
		}

	}

	/**
	 * Unchecked and without fields; doInBackground catches it around storeTransactions and returns
	 * null.
	 */
	public static class ParseException extends RuntimeException{}

}
