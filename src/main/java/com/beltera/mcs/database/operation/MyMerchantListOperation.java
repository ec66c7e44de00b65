/*
 * Copies a response map into MyMerchantProvider and then deletes provider rows whose ids were
 * collected while copying. doInBackground runs storeMerchantList on the first context before the
 * superclass step. storeMerchantList reads a status code from a nested map and continues only for
 * status 0 or 4. Each item in the response list expands its inner list into one ContentValues row
 * per entry, and each item's rows go to a single bulkInsert. Merchant ids found along the way
 * accumulate in the inherited pendingKeys list. Once every item is stored, that list supplies the
 * selection arguments for one delete on a derived URI, which runs only when a query shows the
 * provider is not empty.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.R;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.MyMerchantProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDatabaseUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Writes the merchant entries of the response into MyMerchantProvider and then
 * deletes the rows matched by the collected merchant ids.
 */
public class MyMerchantListOperation extends OndotDatabaseAsync {

	/**
	 * Only stores the id, listener and response map in the inherited fields. The map is kept by
	 * reference and is not read until doInBackground runs.
	 */
	public MyMerchantListOperation(String operationId, Map<String, Object> data, ConnectorResponseListener listener) {
		this.operationId = operationId;
		this.listener = listener;
		this.data = data;
	}

	/**
	 * Stores first and then returns the superclass result. contexts needs at least one element, or
	 * indexing throws ArrayIndexOutOfBoundsException. If storing throws
	 * MyMerchantListOperationIOException, the superclass step is skipped and null is returned; any
	 * other runtime exception propagates.
	 */
	@Override
	public String doInBackground(Context... contexts) {
		try {
			storeMerchantList(contexts[0]);
			return super.doInBackground(contexts);
		} catch (MyMerchantListOperationIOException e) {
			return null;
		}
	}

	/**
	 * Every key used here comes from StringLookup.lastIndexOf(seed, text), where text is chosen by
	 * a remainder test on a guard. Integer.parseInt("0") is 0, so each "!= 0" test on it takes the
	 * else branch.
	 */
	@SuppressWarnings("unchecked")
	private void storeMerchantList(Context context) {
		
		Map<String, Object> responseData = this.data;
		
		// With a null map nothing is inserted or deleted.
		if(responseData != null) {
			
			int statusSeed = Integer.parseInt("0") != 0 ? 1 : 3;
			int statusGuard = StringLookup.lastIndexOf();
			// For a nonzero guard whose product does not overflow, the remainder is 0. For
			// example, a guard of 7 gives 21 % 7 = 0, which selects the empty string. A guard of 0
			// would throw ArithmeticException.
			int statusCheck = statusGuard * 3 % statusGuard;
			String emptyText = "";
			int status;
			// If the top-level status key is absent, status becomes -1 and the whole store step is
			// skipped.
			if(responseData.containsKey(StringLookup.lastIndexOf(statusSeed,
					statusCheck == 0 ? "" : LabelStringDecoder.startsWith("", 66)))) {
				Map<String, Object> statusData = this.data;
				int statusBranch;
				int statusMapSeed;
				if(Integer.parseInt("0") != 0) {
					statusBranch = 9;
					statusMapSeed = 1;
				} else {
					statusMapSeed = 3;
					statusBranch = 7;
				}
				int statusMapGuard;
				int statusMapFactor;
				int statusMapDivisor;
				if(statusBranch != 0) {
					statusMapGuard = StringLookup.lastIndexOf();
					statusMapFactor = 5;
					statusMapDivisor = statusMapGuard;
				} else {
					statusMapGuard = 1;
					statusMapDivisor = 1;
					statusMapFactor = 1;
				}
				Map<String, Object> statusMap = (Map<String, Object>) statusData.get(StringLookup.lastIndexOf(statusMapSeed,
						statusMapGuard * statusMapFactor % statusMapDivisor != 0
						? LabelStringDecoder.startsWith("", 26)
						: emptyText));
				int statusCodeGuard = StringLookup.lastIndexOf();
				// The value goes through toString, so an Integer or a numeric String both parse.
				// Any other text throws NumberFormatException.
				status = Integer.parseInt(statusMap.get(StringLookup.lastIndexOf(2013,
						statusCodeGuard * 5 % statusCodeGuard == 0 ? ""
						: LabelStringDecoder.startsWith("", 59))).toString());
			} else {
				status = -1;
			}
		
			// Only status 0 or 4 leads to inserts and the delete.
			if(status == 0 || status == 4) {
				
				Map<String, Object> listData = this.data;
				int listSeed;
				int listBranch;
				if(Integer.parseInt("0") != 0) {
					listSeed = 1;
					listBranch = 11;
				} else {
					listSeed = 1683;
					listBranch = 13;
				}
				int listGuard;
				int listFactor;
				int listDivisor;
				if(listBranch != 0) {
					listGuard = StringLookup.lastIndexOf();
					listFactor = 4;
					listDivisor = listGuard;
				} else {
					listGuard = 1;
					listDivisor = 1;
					listFactor = 1;
				}
				// A missing or null list skips both the inserts and the delete phase.
				List<Object> list = (List<Object>) listData.get(StringLookup.lastIndexOf(listSeed,
						listGuard * listFactor % listDivisor != 0 ? LabelStringDecoder.startsWith("", 5)
						: ""));
				if(list != null) {
					for (Object dataListItem : list) {
						
						// A null item becomes an empty map. Its iterator then has no entry, so the
						// item is skipped.
						Map<String, Object> dataList = (dataListItem != null ? (Map<String, Object>) dataListItem : new HashMap<String, Object>());
						if(dataList.entrySet().iterator().hasNext()) {
							
							int itemKeyGuard = StringLookup.lastIndexOf();
							String itemValue;
							if(dataList.containsKey(StringLookup.lastIndexOf(6,
									itemKeyGuard * 3 % itemKeyGuard != 0 ? LabelStringDecoder.startsWith("", 10)
									: ""))) {
								int itemValueGuard = StringLookup.lastIndexOf();
								// String concatenation turns a present key with a null value into
								// the text "null". Only an absent key leaves itemValue null.
								itemValue = "" + dataList.get(StringLookup.lastIndexOf(3,
										itemValueGuard * 4 % itemValueGuard != 0
										? LabelStringDecoder.startsWith("", 104) : ""));
							} else {
								itemValue = null;
							}
							List<Object> promoList = new ArrayList<>();
							int promoKeyGuard = StringLookup.lastIndexOf();
							if(dataList.containsKey(StringLookup.lastIndexOf(2907,
									promoKeyGuard * 3 % promoKeyGuard != 0
									? StringLookup.lastIndexOf(44, "")
									: ""))) {
								int promoValueGuard = StringLookup.lastIndexOf();
								promoList = (List<Object>) dataList.get(StringLookup.lastIndexOf(5,
										promoValueGuard * 2 % promoValueGuard != 0
										? LabelStringDecoder.startsWith("", 58) : ""));
							}
							
							if(promoList != null && !promoList.isEmpty()) {
							
								ArrayList<ContentValues> cversList = new ArrayList<>();
								
								for (Object dataDetailItem : promoList) {
									
									ContentValues cvers;
									if(Integer.parseInt("0") != 0) {
										dataDetailItem = null;
										cvers = null;
									} else {
										cvers = new ContentValues();
									}
									Map<String, Object> detail = (Map<String, Object>) dataDetailItem;
									
									int subscriberColumnGuard = StringLookup.lastIndexOf();
									// Every row gets the subscriber credentials from the
									// MCSUserModel shared instance.
									cvers.put(StringLookup.lastIndexOf(4,
											subscriberColumnGuard * 5 % subscriberColumnGuard == 0 ? ""
											: StringLookup.lastIndexOf(113, "")),
											MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
									int itemColumnGuard = StringLookup.lastIndexOf();
									// All rows of one item share the same itemValue, which may be
									// null.
									cvers.put(StringLookup.lastIndexOf(4,
											itemColumnGuard * 5 % itemColumnGuard == 0 ? ""
											: StringLookup.lastIndexOf(35, "")), itemValue);
									
									// The resource default holds unless the key is present with a
									// non-null value.
									String groupCode = context.getString(R.string.app_default_group_id);
									int groupKeyGuard = StringLookup.lastIndexOf();
									if(detail.containsKey(StringLookup.lastIndexOf(273,
											groupKeyGuard * 5 % groupKeyGuard != 0
											? StringLookup.lastIndexOf(80, "")
											: ""))) {
										int groupNullGuard = StringLookup.lastIndexOf();
										if(detail.get(StringLookup.lastIndexOf(-24,
												groupNullGuard * 2 % groupNullGuard != 0
												? LabelStringDecoder.startsWith("", 67) : "")) != null) {
											int groupValueGuard = StringLookup.lastIndexOf();
											groupCode = detail.get(StringLookup.lastIndexOf(24,
													groupValueGuard * 2 % groupValueGuard == 0 ? ""
													: LabelStringDecoder.startsWith("", 40))).toString();
										}
									}
									int groupColumnGuard = StringLookup.lastIndexOf();
									cvers.put(StringLookup.lastIndexOf(4,
											groupColumnGuard * 2 % groupColumnGuard != 0
											? StringLookup.lastIndexOf(126, "")
											: ""), groupCode);
									int merchantIdGuard = StringLookup.lastIndexOf();
									// A non-null id is written as a column and also appended to
									// pendingKeys, which later binds the delete's placeholders.
									if(detail.get(StringLookup.lastIndexOf(377,
											merchantIdGuard * 3 % merchantIdGuard == 0 ? ""
											: StringLookup.lastIndexOf(49, ""))) != null) {
										int merchantIdColumnGuard = StringLookup.lastIndexOf();
										String column = StringLookup.lastIndexOf(1189,
												merchantIdColumnGuard * 4 % merchantIdColumnGuard != 0
												? LabelStringDecoder.startsWith("", 124)
												: "");
										int merchantIdValueGuard = StringLookup.lastIndexOf();
										cvers.put(column,
												detail.get(StringLookup.lastIndexOf(-91,
												merchantIdValueGuard * 4 % merchantIdValueGuard != 0
												? LabelStringDecoder.startsWith("", 59)
												: "")).toString());
										// This is the shared inherited list. It is not cleared
										// here, so ids build up across every item and entry of
										// this run.
										ArrayList<String> pendingKeys = this.pendingKeys;
										int pendingKeyGuard = StringLookup.lastIndexOf();
										pendingKeys.add(detail.get(StringLookup.lastIndexOf(-73,
												pendingKeyGuard * 5 % pendingKeyGuard == 0 ? ""
												: StringLookup.lastIndexOf(118, ""))).toString());
									}
									
									int pinKeyGuard = StringLookup.lastIndexOf();
									if(detail.containsKey(StringLookup.lastIndexOf(28,
											pinKeyGuard * 4 % pinKeyGuard == 0 ? ""
											: LabelStringDecoder.startsWith("", 100)))) {
										int pinValueGuard = StringLookup.lastIndexOf();
										// A null value throws NullPointerException on unboxing,
										// and a non-Boolean value throws ClassCastException.
										// Neither is caught here.
										boolean isPinRequiredToEdit = (Boolean) detail.get(StringLookup.lastIndexOf(129,
												pinValueGuard * 3 % pinValueGuard != 0
												? LabelStringDecoder.startsWith("", 79) : ""));
										int pinColumnGuard = StringLookup.lastIndexOf();
										cvers.put(StringLookup.lastIndexOf(232,
												pinColumnGuard * 3 % pinColumnGuard == 0 ? ""
												: LabelStringDecoder.startsWith("", 82)), Boolean.valueOf(isPinRequiredToEdit));
									}
									int firstTextKeyGuard = StringLookup.lastIndexOf();
									// Only containsKey is checked here. A key that is present with
									// a null value throws NullPointerException at toString.
									if(detail.containsKey(StringLookup.lastIndexOf(2035,
											firstTextKeyGuard * 2 % firstTextKeyGuard == 0 ? ""
											: LabelStringDecoder.startsWith("", 74)))) {
										int firstTextColumnGuard = StringLookup.lastIndexOf();
										String column = StringLookup.lastIndexOf(52,
												firstTextColumnGuard * 4 % firstTextColumnGuard == 0 ? ""
												: StringLookup.lastIndexOf(68, ""));
										int firstTextValueGuard = StringLookup.lastIndexOf();
										cvers.put(column,
												detail.get(StringLookup.lastIndexOf(4,
												firstTextValueGuard * 3 % firstTextValueGuard != 0
												? StringLookup.lastIndexOf(54, "")
												: "")).toString());
									}
									int secondTextKeyGuard = StringLookup.lastIndexOf();
									if(detail.containsKey(StringLookup.lastIndexOf(441,
											secondTextKeyGuard * 5 % secondTextKeyGuard != 0
											? StringLookup.lastIndexOf(57, "")
											: ""))) {
										int secondTextColumnGuard = StringLookup.lastIndexOf();
										String column = StringLookup.lastIndexOf(4,
												secondTextColumnGuard * 3 % secondTextColumnGuard == 0 ? ""
												: LabelStringDecoder.startsWith("", 16));
										int secondTextValueGuard = StringLookup.lastIndexOf();
										cvers.put(column,
												detail.get(StringLookup.lastIndexOf(3,
												secondTextValueGuard * 4 % secondTextValueGuard != 0
												? StringLookup.lastIndexOf(75, "")
												: "")).toString());
									}
									int flagKeyGuard = StringLookup.lastIndexOf();
									if(detail.containsKey(StringLookup.lastIndexOf(8,
											flagKeyGuard * 3 % flagKeyGuard == 0 ? ""
											: LabelStringDecoder.startsWith("", 105)))) {
										int flagValueGuard = StringLookup.lastIndexOf();
										boolean isFlagSet = (Boolean) detail.get(StringLookup.lastIndexOf(855,
												flagValueGuard * 3 % flagValueGuard != 0
												? LabelStringDecoder.startsWith("", 122)
												: ""));
										int flagColumnGuard = StringLookup.lastIndexOf();
										cvers.put(StringLookup.lastIndexOf(-12,
												flagColumnGuard * 2 % flagColumnGuard != 0
												? LabelStringDecoder.startsWith("", 93) : ""), Boolean.valueOf(isFlagSet));
									}
									int thirdTextGuard = StringLookup.lastIndexOf();
									// The checks from here onward use get != null. A null value
									// simply leaves the column unset.
									if(detail.get(StringLookup.lastIndexOf(-2,
											thirdTextGuard * 4 % thirdTextGuard == 0 ? ""
											: LabelStringDecoder.startsWith("", 105))) != null) {
										int thirdTextColumnGuard = StringLookup.lastIndexOf();
										String column = StringLookup.lastIndexOf(4,
												thirdTextColumnGuard * 4 % thirdTextColumnGuard == 0 ? ""
												: StringLookup.lastIndexOf(115, ""));
										int thirdTextValueGuard = StringLookup.lastIndexOf();
										cvers.put(column,
												detail.get(StringLookup.lastIndexOf(20,
												thirdTextValueGuard * 5 % thirdTextValueGuard == 0
												? ""
												: StringLookup.lastIndexOf(86, ""))).toString());
									}
									int fourthTextGuard = StringLookup.lastIndexOf();
									if(detail.get(StringLookup.lastIndexOf(1767,
											fourthTextGuard * 2 % fourthTextGuard != 0
											? StringLookup.lastIndexOf(53, "") : "")) != null) {
										int fourthTextColumnGuard = StringLookup.lastIndexOf();
										String column = StringLookup.lastIndexOf(54,
												fourthTextColumnGuard * 3 % fourthTextColumnGuard == 0 ? ""
												: LabelStringDecoder.startsWith("", 84));
										int fourthTextValueGuard = StringLookup.lastIndexOf();
										cvers.put(column,
												detail.get(StringLookup.lastIndexOf(77,
												fourthTextValueGuard * 5 % fourthTextValueGuard != 0
												? LabelStringDecoder.startsWith("", 59)
												: "")).toString());
									}
									
									int fifthTextGuard = StringLookup.lastIndexOf();
									if(detail.get(StringLookup.lastIndexOf(5,
											fifthTextGuard * 3 % fifthTextGuard != 0
											? LabelStringDecoder.startsWith("", 98) : "")) != null) {
										int fifthTextColumnGuard = StringLookup.lastIndexOf();
										String column = StringLookup.lastIndexOf(1221,
												fifthTextColumnGuard * 3 % fifthTextColumnGuard != 0
												? LabelStringDecoder.startsWith("", 105)
												: "");
										int fifthTextValueGuard = StringLookup.lastIndexOf();
										cvers.put(column,
												detail.get(StringLookup.lastIndexOf(21,
												fifthTextValueGuard * 4 % fifthTextValueGuard == 0 ? ""
												: LabelStringDecoder.startsWith("", 102))).toString());
									}
									
									int sixthTextGuard = StringLookup.lastIndexOf();
									if(detail.get(StringLookup.lastIndexOf(77,
											sixthTextGuard * 4 % sixthTextGuard == 0 ? ""
											: StringLookup.lastIndexOf(126, ""))) != null) {
										int sixthTextColumnGuard = StringLookup.lastIndexOf();
										String column = StringLookup.lastIndexOf(1581,
												sixthTextColumnGuard * 4 % sixthTextColumnGuard == 0 ? ""
												: LabelStringDecoder.startsWith("", 3));
										int sixthTextValueGuard = StringLookup.lastIndexOf();
										cvers.put(column,
												detail.get(StringLookup.lastIndexOf(4,
												sixthTextValueGuard * 4 % sixthTextValueGuard != 0
												? LabelStringDecoder.startsWith("", 93) : "")).toString());
									}
									
									int seventhTextGuard = StringLookup.lastIndexOf();
									if(detail.get(StringLookup.lastIndexOf(4,
											seventhTextGuard * 4 % seventhTextGuard == 0 ? ""
											: StringLookup.lastIndexOf(14, ""))) != null) {
										int seventhTextColumnGuard = StringLookup.lastIndexOf();
										String column = StringLookup.lastIndexOf(-29,
												seventhTextColumnGuard * 3 % seventhTextColumnGuard == 0 ? ""
												: LabelStringDecoder.startsWith("", 38));
										int seventhTextValueGuard = StringLookup.lastIndexOf();
										cvers.put(column,
												detail.get(StringLookup.lastIndexOf(94,
												seventhTextValueGuard * 4 % seventhTextValueGuard != 0
												? LabelStringDecoder.startsWith("", 35) : "")).toString());
									}
									
									// The value is serialized by OnDotAppUtils.mapToJSON. If that
									// throws JSONException, the column is still written, but as
									// null.
									int metadataGuard = StringLookup.lastIndexOf();
									if(detail.get(StringLookup.lastIndexOf(4,
											metadataGuard * 4 % metadataGuard != 0
											? StringLookup.lastIndexOf(69, "") : "")) != null) {
										String metadata;
										try {
											int metadataValueGuard = StringLookup.lastIndexOf();
											metadata = OnDotAppUtils.mapToJSON(detail.get(StringLookup.lastIndexOf(6,
													metadataValueGuard * 5 % metadataValueGuard != 0
													? StringLookup.lastIndexOf(52, "")
													: ""))).toString();
										} catch (JSONException e) {
											metadata = null;
										}
										int metadataColumnGuard = StringLookup.lastIndexOf();
										cvers.put(StringLookup.lastIndexOf(525,
												metadataColumnGuard * 5 % metadataColumnGuard != 0
												? StringLookup.lastIndexOf(38, "") : ""), metadata);
									}
									
									// The same pattern applies here, but the empty catch leaves
									// merchantOrderData at its null initial value, so a null
									// column is written.
									int orderDataGuard = StringLookup.lastIndexOf();
									if(detail.get(StringLookup.lastIndexOf(5,
											orderDataGuard * 5 % orderDataGuard != 0
											? StringLookup.lastIndexOf(112, "") : "")) != null) {
										String merchantOrderData = null;
										try {
											int orderDataValueGuard = StringLookup.lastIndexOf();
											merchantOrderData = OnDotAppUtils.mapToJSON(detail.get(StringLookup.lastIndexOf(235,
													orderDataValueGuard * 3 % orderDataValueGuard == 0 ? ""
													: StringLookup.lastIndexOf(110, "")))).toString();
										} catch (JSONException e) {}
										int orderDataColumnGuard = StringLookup.lastIndexOf();
										cvers.put(StringLookup.lastIndexOf(98,
												orderDataColumnGuard * 2 % orderDataColumnGuard != 0
												? StringLookup.lastIndexOf(65, "")
												: ""), merchantOrderData);
									}
									
									// The epoch-millisecond time is taken per row, so rows in one
									// batch may carry slightly different values.
									int timestampGuard = StringLookup.lastIndexOf();
									cvers.put(StringLookup.lastIndexOf(3,
											timestampGuard * 3 % timestampGuard != 0
											? StringLookup.lastIndexOf(91, "") : ""),
											Long.valueOf(new Date().getTime()));
									
									cversList.add(cvers);
								}
								
								// The array is sized to the list, so toArray fills it instead of
								// allocating a new one.
								int size = cversList.size();
								ContentResolver resolver;
								ContentValues[] contentValues;
								if(Integer.parseInt("0") != 0) {
									resolver = null;
									contentValues = null;
								} else {
									contentValues = new ContentValues[size];
									resolver = context.getContentResolver();
								}
								
								// Each item with a non-empty inner list makes its own bulkInsert
								// call against the same URI.
								resolver.bulkInsert(MyMerchantProvider.CONTENT_URI, cversList.toArray(contentValues));
							}
							
						}
					}
					
					// Runs after all items are stored, so pendingKeys holds every id collected in
					// this run.
					int selectionSeed = 6;
					String selection = null;
					int queryBranch = 5;
					ContentResolver resolver = context.getContentResolver();
					int queryCheck = Integer.parseInt("0");
					String arrayCheckText = "0";
					String columnCheckText;
					Uri queryUri;
					String[] projection;
					if(queryCheck != 0) {
						columnCheckText = "0";
						queryUri = null;
						projection = null;
					} else {
						queryUri = MyMerchantProvider.CONTENT_URI;
						projection = new String[1];
						columnCheckText = "0";
						queryBranch = 3;
					}
					int projectionIndex;
					String[] projectionTarget;
					int columnBase;
					// queryBranch is 3 at this point, so projectionTarget is the projection array
					// and columnBase is 7.
					if(queryBranch != 0) {
						columnCheckText = "0";
						projectionIndex = 0;
						projectionTarget = projection;
						columnBase = 7;
					} else {
						projectionIndex = 1;
						columnBase = 0;
						projectionTarget = null;
					}
					int columnGuard;
					int columnSeed;
					if(Integer.parseInt(columnCheckText) != 0) {
						columnGuard = 1;
						columnSeed = 1;
					} else {
						columnGuard = StringLookup.lastIndexOf();
						// columnBase is 7, so columnSeed is 7 * 11 = 77.
						columnSeed = columnBase * 11;
					}
					String projectionColumn = StringLookup.lastIndexOf(columnSeed,
							columnGuard * 4 % columnGuard == 0 ? ""
							: StringLookup.lastIndexOf(114, ""));
					if(Integer.parseInt("0") == 0) {
						projectionTarget[projectionIndex] = projectionColumn;
					}
					// The cursor is only used for its row count. An empty provider skips the
					// delete entirely.
					Cursor cursor = resolver.query(queryUri, projection, null, null, null);
					if(cursor != null) {
						
						if (cursor.getCount() > 0) {
							StringBuilder uriBuilder = new StringBuilder();
							int pathValue;
							int pathBranch;
							if(Integer.parseInt("0") != 0) {
								pathValue = 256;
								pathBranch = 9;
							} else {
								uriBuilder.append(MyMerchantProvider.CONTENT_URI);
								pathValue = 929;
								pathBranch = 14;
							}
							int pathSeed;
							int pathGuard;
							if(pathBranch != 0) {
								// Integer division gives 929 / 151 = 6 as the path seed.
								pathSeed = pathValue / 151;
								pathGuard = StringLookup.lastIndexOf();
							} else {
								pathSeed = 1;
								pathGuard = 1;
							}
							String path = StringLookup.lastIndexOf(pathSeed,
									pathGuard * 5 % pathGuard == 0 ? ""
									: LabelStringDecoder.startsWith("", 120));
							int uriBranch;
							Uri updateUri;
							if(Integer.parseInt("0") != 0) {
								arrayCheckText = "0";
								updateUri = null;
								uriBranch = 9;
							} else {
								updateUri = Uri.parse(uriBuilder.append(path).toString());
								uriBranch = 15;
							}
							int keysOffset;
							int selectionBranch;
							ArrayList<String> keys;
							if(uriBranch != 0) {
								keys = this.pendingKeys;
								keysOffset = 0;
								selectionBranch = 8;
								arrayCheckText = "0";
							} else {
								selectionBranch = 8;
								keysOffset = uriBranch + 8;
								keys = null;
								updateUri = null;
							}
							int arrayBranch;
							String[] keyArray;
							if(Integer.parseInt(arrayCheckText) != 0) {
								arrayBranch = keysOffset + 8;
								keyArray = null;
							} else {
								keyArray = new String[keys.size()];
								arrayBranch = keysOffset + 4;
							}
							String[] myMerchantIds = arrayBranch != 0 ? this.pendingKeys.toArray(keyArray) : null;
		            		
		            		if(status == 0 || status == 4) {
		            			// With no ids, selection stays null and an empty argument array is
		            			// passed to delete.
		            			if (myMerchantIds.length > 0) {
		            				StringBuilder selectionBuilder = new StringBuilder();
		            				int selectionGuardBranch;
		            				if(Integer.parseInt("0") != 0) {
		            					selectionSeed = 1;
		            					selectionGuardBranch = 9;
		            				} else {
		            					selectionGuardBranch = 8;
		            				}
		            				int selectionGuard;
		            				int selectionFactor;
		            				int selectionDivisor;
		            				if(selectionGuardBranch != 0) {
		            					selectionGuard = StringLookup.lastIndexOf();
		            					selectionFactor = 4;
		            					selectionDivisor = selectionGuard;
		            				} else {
		            					selectionGuard = 1;
		            					selectionDivisor = 1;
		            					selectionFactor = 1;
		            				}
		            				String selectionPrefix = StringLookup.lastIndexOf(selectionSeed,
		            						selectionGuard * selectionFactor % selectionDivisor != 0
		            						? LabelStringDecoder.startsWith("", 15)
		            						: "");
		            				int placeholderCount;
		            				if(Integer.parseInt("0") != 0) {
		            					placeholderCount = 1;
		            				} else {
		            					selectionBuilder.append(selectionPrefix);
		            					// There is one placeholder per id, so each array element
		            					// binds exactly one position.
		            					placeholderCount = myMerchantIds.length;
		            					selectionBranch = 14;
		            				}
		            				if(selectionBranch != 0) {
		            					selectionBuilder.append(OnDotDatabaseUtils.makeQueryPlaceHolder(placeholderCount));
		            					// selection is reset to the empty string before the
		            					// append. Appending the earlier null through StringBuilder
		            					// would have added the text "null".
		            					selection = "";
		            				}
		            				selection = selectionBuilder.append(selection).toString();
								}
		            			
				        		// The count of deleted rows is not used.
				        		context.getContentResolver().delete(updateUri, selection, myMerchantIds);
		            		}
						}
						
						// The cursor is closed on every path that got a non-null cursor, and only
						// after the delete.
						cursor.close();
					}
				}
			}
		}
	}
}
