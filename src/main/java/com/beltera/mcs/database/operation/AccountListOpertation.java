/*
 * Copies the accounts held in the data map into Android content providers, then issues a delete on
 * the account provider whose arguments are the account IDs collected along the way. doInBackground
 * runs actOnAccountList on the first Context and only then defers to the parent class.
 * actOnAccountList stops unless a status code in the data parses to 0, indexes each account map,
 * and for each account calls the private helpers that update the account row and insert
 * attributes, fund transfers, messages and card account mappings. updateAccountValues appends each
 * account ID to the inherited pendingKeys list, and the closing delete reads that list, so the
 * per-account steps must finish before it. The shared InsertionCount singleton is reset in the
 * constructor and receives the total and per-account counts during the loop.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.R;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.AccountAttributeProvider;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.database.CardAccountMappingProvider;
import com.beltera.mcs.database.FundTransferProvider;
import com.beltera.mcs.database.InsertionCount;
import com.beltera.mcs.database.MessageProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotDatabaseUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;

/**
 * Works entirely through fields inherited from OndotDatabaseAsync: data is the input map,
 * pendingKeys collects account IDs between the update step and the final delete, and params,
 * listener and operationId are set by the constructor.
 */
public class AccountListOpertation extends OndotDatabaseAsync {

	
	/**
	 * The account storage runs synchronously before super.doInBackground, so the parent's work
	 * starts only after this operation's provider writes. If
	 * AccountListOpertation$ArrayOutOfBoundsException is thrown, null is returned and the parent's
	 * doInBackground is skipped. Any other exception propagates to the caller.
	 */
	@Override
	public String doInBackground(Context... params) {
		try
		{
		actOnAccountList(params[0]);
		return super.doInBackground(params);
		}
		catch (AccountListOpertation$ArrayOutOfBoundsException e) {
			return null;
		}
	}
	
	
	/**
	 * stores the accounts of the response data together with their
	 * attributes, fund transfers, messages and card account mappings
	 * 
	 * @param context
	 *            the context used to reach the providers
	 */
	public void actOnAccountList(Context context) {

		// Each map key, column name and log text in this method comes from
		// StringLookup.lastIndexOf or LabelStringDecoder.startsWith, never from a literal.
		// Changing one of their number arguments changes which key or column is used.
		MCSLogger logger = new MCSLogger();
		int keySeed;
		int step;
		String tag;
		// Integer.parseInt("0") is 0, so this test and every other test of Integer.parseInt("0")
		// in this file is false and only the else branch runs. Here that gives keySeed 77, tag ""
		// and step 14.
		if (Integer.parseInt("0") != 0) {
			keySeed = 0;
			step = 7;
			tag = null;
		} else {
			keySeed = 77;
			tag = "";
			step = 14;
		}
		int groupLogKey = 1;
		int startKey;
		int check;
		// Because step is 14, startKey becomes 77 + 18 = 95, and the start message is looked up
		// with key 95.
		if (step != 0) {
			startKey = keySeed + 18;
			check = StringLookup.lastIndexOf();
		} else {
			startKey = 1;
			check = 1;
		}
		String startMessage = StringLookup.lastIndexOf(startKey, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 74));
		Map<String, Object> platformAccountList;
		if (Integer.parseInt("0") != 0) {
			platformAccountList = null;
		} else {
			logger.debug(tag, startMessage);
			platformAccountList = new HashMap<String, Object>();
		}
		// this.data comes from the constructor. When it is null the whole method does nothing, and
		// that includes the delete at the end.
		Map<String, Object> data = this.data;
		if (data != null) {
			int statusKey;
			int statusStep;
			if (Integer.parseInt("0") != 0) {
				statusStep = 5;
				statusKey = 1;
			} else {
				statusKey = 54;
				statusStep = 14;
			}
			int divisor;
			int factor;
			if (statusStep != 0) {
				check = StringLookup.lastIndexOf();
				divisor = check;
				factor = 5;
			} else {
				check = 1;
				divisor = 1;
				factor = 1;
			}
			// If the status key is absent, statusCode falls back to -1. That fails the zero test
			// below and ends the method before any provider is written.
			boolean hasStatus = data.containsKey(StringLookup.lastIndexOf(statusKey, check * factor % divisor != 0 ? LabelStringDecoder.startsWith("", 39) : ""));
			int mappingStep = 8;
			int statusCode;
			if (hasStatus) {
				Map<String, Object> statusData = this.data;
				int key;
				int keyStep;
				if (Integer.parseInt("0") != 0) {
					key = 1;
					keyStep = 9;
				} else {
					key = 377;
					keyStep = 8;
				}
				if (keyStep != 0) {
					check = StringLookup.lastIndexOf();
					factor = 2;
					divisor = check;
				} else {
					check = 1;
					divisor = 1;
					factor = 1;
				}
				// The nested value is cast to a map and one of its entries is parsed with
				// Integer.parseInt on its toString(). A missing map or entry raises
				// NullPointerException, and non-numeric text raises NumberFormatException. Neither
				// is caught in this method.
				Map<String, Object> status = (Map<String, Object>) statusData.get(StringLookup.lastIndexOf(key, check * factor % divisor != 0 ? LabelStringDecoder.startsWith("", 89) : ""));
				check = StringLookup.lastIndexOf();
				statusCode = Integer.parseInt(status.get(StringLookup.lastIndexOf(195, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(75, ""))).toString());
			} else {
				statusCode = -1;
			}
			// Only status 0 continues. Any other value, including the -1 default, returns before
			// any account is stored or deleted.
			if (statusCode != 0) {
				return;
			}
			Map<String, Object> accountData = this.data;
			int listKey;
			int listStep;
			if (Integer.parseInt("0") != 0) {
				listKey = 1;
				listStep = 8;
			} else {
				listKey = 47;
				listStep = 10;
			}
			if (listStep != 0) {
				check = StringLookup.lastIndexOf();
				factor = 4;
				divisor = check;
			} else {
				check = 1;
				divisor = 1;
				factor = 1;
			}
			// A null or empty account list leaves platformAccountList empty. The per-account loop
			// is then skipped, but the credential query and delete below still run.
			List<Object> accountList = (List<Object>) accountData.get(StringLookup.lastIndexOf(listKey, check * factor % divisor != 0 ? StringLookup.lastIndexOf(45, "") : ""));
			if (accountList != null && !accountList.isEmpty()) {
				// Each non-null element must be a Map. It is stored under the toString() of one of
				// its own values, so two accounts with the same value collapse into one entry,
				// with the later one kept. Later processing follows HashMap order, not list order.
				for (Object object : accountList) {
					if (object != null) {
						Map<String, Object> accountMap = (Map<String, Object>) object;
						check = StringLookup.lastIndexOf();
						platformAccountList.put(accountMap
								.get(StringLookup.lastIndexOf(78, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(84, ""))).toString(), accountMap);
						
					}
				}
			}

			int count = platformAccountList.size();
			String deleteFlag = "0";

			// Per-account storage runs only when at least one account was indexed. The progress
			// counter therefore stays untouched for an empty list.
			if(count>0){
				InsertionCount insertionCount = InsertionCount.getInstance();
				int totalCount = platformAccountList.size();
				Set<Map.Entry<String, Object>> entries;
				if (Integer.parseInt("0") != 0) {
					entries = null;
				} else {
					// setTotalCounts receives the number of distinct indexed accounts before any
					// per-account work starts.
					insertionCount.setTotalCounts(totalCount);
					entries = platformAccountList.entrySet();
				}
				Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
				int index = 0;
				while (iterator.hasNext()) {
					String entryFlag;
					int entryStep;
					InsertionCount counter;
					if (Integer.parseInt("0") != 0) {
						entryFlag = "0";
						index = 1;
						entryStep = 10;
						counter = null;
					} else {
						counter = InsertionCount.getInstance();
						// index is incremented before setCounts, so three accounts report 1, 2 and
						// then 3 to the counter.
						index++;
						entryFlag = "0";
						entryStep = 3;
					}
					Object account;
					// entryStep is 3 here, so the next entry is read. entryStep is then zeroed and
					// raised back to 3 below, which makes the following tests take the branches
					// that unwrap the entry value into a map and fetch Resources.
					if (entryStep != 0) {
						counter.setCounts(index);
						account = iterator.next();
						entryFlag = "0";
						entryStep = 0;
					} else {
						entryStep += 13;
						account = null;
					}
					if (Integer.parseInt(entryFlag) != 0) {
						entryStep += 8;
					} else {
						account = ((Map.Entry<String, Object>) account).getValue();
						entryStep += 3;
					}
					Resources resources;
					Map<String, Object> currentAccount;
					if (entryStep != 0) {
						currentAccount = (Map<String, Object>) account;
						resources = context.getResources();
					} else {
						resources = null;
						currentAccount = null;
					}

					// appGroupId starts as the app_default_group_id resource. It is replaced by
					// the toString() of an account value only when the account has the tested key
					// and the value read is non-null.
					String appGroupId = resources.getString(R.string.app_default_group_id);
					
					check = StringLookup.lastIndexOf();
					if(currentAccount.containsKey(StringLookup.lastIndexOf(81, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 83) : "")))
					{
						check = StringLookup.lastIndexOf();
						if(currentAccount.get(StringLookup.lastIndexOf(135, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 72) : ""))!=null)
						{
							check = StringLookup.lastIndexOf();
							appGroupId = currentAccount.get(StringLookup.lastIndexOf(59, check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 106) : "")).toString();
						}
					}
					MCSLogger debugLogging = new MCSLogger();
					String logFlag;
					StringBuilder logBuilder;
					String logTag;
					int logStep;
					if (Integer.parseInt("0") != 0) {
						logFlag = "0";
						logBuilder = null;
						logTag = null;
						logStep = 14;
					} else {
						logBuilder = new StringBuilder();
						logTag = "";
						logFlag = "0";
						logStep = 9;
					}
					// groupLogKey is set to 119 just for this log line and is reset to 1 at the
					// end of each iteration.
					if (logStep != 0) {
						logFlag = "0";
						groupLogKey = 119;
					}
					if (Integer.parseInt(logFlag) != 0) {
						check = 1;
						factor = 1;
						divisor = 1;
					} else {
						check = StringLookup.lastIndexOf();
						factor = 5;
						divisor = check;
					}
					debugLogging.debug(logTag, logBuilder.append(StringLookup.lastIndexOf(groupLogKey, check * factor % divisor == 0 ? "" : LabelStringDecoder.startsWith("", 85))).append(appGroupId).toString());
					
					check = StringLookup.lastIndexOf();
					// The five blocks that follow are independent. An account can trigger any
					// subset of the helper calls, and they always run in this order: account
					// update, attributes, fund transfer, messages, card account mappings.
					if(currentAccount.containsKey(StringLookup.lastIndexOf(-66, check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 27) : "")))
					{
						check = StringLookup.lastIndexOf();
						Map<String, Object> accountAttributes = (Map<String, Object>) currentAccount.get(StringLookup.lastIndexOf(5, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 18)));
						check = StringLookup.lastIndexOf();
						String accountID =currentAccount.get(StringLookup.lastIndexOf(3, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 30))).toString() ;
						check = StringLookup.lastIndexOf();
						// updateAccountValues gets the attribute map, the account ID as text,
						// whether the child object holds a non-empty list (from hasNonEmptyList),
						// and appGroupId. A missing ID value throws NullPointerException on
						// toString() before the call.
						updateAccountValues(context, accountAttributes, accountID, hasNonEmptyList(currentAccount.get(StringLookup.lastIndexOf(234, check * 5 % check != 0 ? StringLookup.lastIndexOf(29, "") : ""))),appGroupId);
					}
					check = StringLookup.lastIndexOf();
					if(currentAccount.containsKey(StringLookup.lastIndexOf(1551, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 28) : "")))
					{
						check = StringLookup.lastIndexOf();
						List<Object> attributes = (List<Object>) currentAccount.get(StringLookup.lastIndexOf(1537, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 55)));
						check = StringLookup.lastIndexOf();
						// The attribute list goes to insertAccountAttributes, which writes one row
						// per element, each tagged with the account ID and this account's
						// appGroupId.
						insertAccountAttributes(context, attributes, currentAccount.get(StringLookup.lastIndexOf(115, check * 4 % check != 0 ? StringLookup.lastIndexOf(55, "") : "")).toString(), appGroupId);
					}
					check = StringLookup.lastIndexOf();
					if(currentAccount.containsKey(StringLookup.lastIndexOf(183, check * 5 % check != 0 ? StringLookup.lastIndexOf(80, "") : "")))
					{
						check = StringLookup.lastIndexOf();
						Map<String, Object> fundTransfer = (Map<String, Object>) currentAccount.get(StringLookup.lastIndexOf(-16, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 7) : ""));
						check = StringLookup.lastIndexOf();
						// The value must be a Map for the cast. insertFundTransfer writes a single
						// row for it, using the ID read here.
						insertFundTransfer(context, fundTransfer, currentAccount.get(StringLookup.lastIndexOf(180, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(75, ""))).toString());
					}
					check = StringLookup.lastIndexOf();
					if(currentAccount.containsKey(StringLookup.lastIndexOf(315, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(13, ""))))
					{
						check = StringLookup.lastIndexOf();
						if(currentAccount.get(StringLookup.lastIndexOf(-74, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(116, "")))!=null)
						{
							check = StringLookup.lastIndexOf();
							// The message list is passed only when its value is non-null. The
							// account ID is read with the same lookup arguments used for the fund
							// transfer call above.
							insertMessages(context, (List<Object>)currentAccount.get(StringLookup.lastIndexOf(783, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 15))), currentAccount.get(StringLookup.lastIndexOf(180, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(75, ""))).toString());
						}
					}
					check = StringLookup.lastIndexOf();
					if(currentAccount.containsKey(StringLookup.lastIndexOf(6, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 90) : "")))
					{
						check = StringLookup.lastIndexOf();
						if(currentAccount.get(StringLookup.lastIndexOf(33, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(55, "")))!=null)
						{
							check = StringLookup.lastIndexOf();
							List<Object> mappings = (List<Object>)currentAccount.get(StringLookup.lastIndexOf(-13, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 60)));
							check = StringLookup.lastIndexOf();
							// The mapping list is handed over only when non-null, and
							// insertCardAccountMappings skips an empty list.
							insertCardAccountMappings(context, mappings, currentAccount.get(StringLookup.lastIndexOf(175, check * 4 % check != 0 ? StringLookup.lastIndexOf(51, "") : "")).toString());
						}
					}
					// Restores the default so each account's log line is set again on the next
					// pass.
					groupLogKey = 1;
				}
			}

			int argsStep = 13;
			int placeholderFactor = 3;
			// The cleanup needs the subscriber credentials, because they are the single selection
			// argument of the query. Without credentials, pendingKeys is collected but no delete
			// happens.
			if(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials()!=null){
				ContentResolver contentResolver = context.getContentResolver();
				String queryFlag;
				int queryStep;
				Uri queryUri;
				String[] projection;
				if (Integer.parseInt("0") != 0) {
					queryFlag = "0";
					queryStep = 7;
					queryUri = null;
					projection = null;
				} else {
					// The query targets AccountProvider.CONTENT_URI with a one-column projection,
					// filled in below.
					queryUri = AccountProvider.CONTENT_URI;
					projection = new String[1];
					queryFlag = "0";
					queryStep = 9;
				}
				int uriKeySeed = 256;
				int columnKeySeed;
				String[] columns;
				int columnIndex;
				if (queryStep != 0) {
					columnKeySeed = 189;
					queryFlag = "0";
					columns = projection;
					columnIndex = 0;
				} else {
					columnKeySeed = 256;
					columnIndex = 1;
					columns = null;
				}
				int columnKey;
				if (Integer.parseInt(queryFlag) != 0) {
					columnKey = 1;
					check = 1;
				} else {
					// columnKeySeed is 189 on this path, so columnKey is 189 / 40 = 4 by integer
					// division.
					columnKey = columnKeySeed / 40;
					check = StringLookup.lastIndexOf();
				}
				String column = StringLookup.lastIndexOf(columnKey, check * 3 % check != 0 ? StringLookup.lastIndexOf(125, "") : "");
				int selectionStep;
				int selectionOffset;
				int selectionBase;
				if (Integer.parseInt("0") != 0) {
					selectionStep = 10;
					selectionOffset = 0;
					selectionBase = 0;
				} else {
					// columns and projection name the same one-element array, so this store fills
					// the projection passed to the query.
					columns[columnIndex] = column;
					selectionOffset = -12;
					selectionStep = 6;
					selectionBase = 8;
				}
				int selectionKey;
				if (selectionStep != 0) {
					check = StringLookup.lastIndexOf();
					// selectionBase 8 minus selectionOffset -12 gives selectionKey 20 for the
					// selection text.
					selectionKey = selectionBase - selectionOffset;
					divisor = check;
				} else {
					divisor = 1;
					check = 1;
					selectionKey = 1;
				}
				String selection = StringLookup.lastIndexOf(selectionKey, check * 5 % divisor != 0 ? LabelStringDecoder.startsWith("", 86) : "");
				String[] credentials;
				String[] selectionArgs;
				if (Integer.parseInt("0") != 0) {
					argsStep = 11;
					credentials = null;
					selectionArgs = null;
				} else {
					// credentials and selectionArgs are the same one-element array. It receives
					// the subscriber credentials at index 0 just below.
					credentials = new String[1];
					selectionArgs = credentials;
				}
				MCSUserModel userModel;
				int credentialIndex;
				if (argsStep != 0) {
					userModel = MCSUserModel.getSharedInstance(context);
					credentialIndex = 0;
				} else {
					credentialIndex = 1;
					userModel = null;
				}
				credentials[credentialIndex] = userModel.getUniqueSubscriberCredentials();
				// The cursor is used only for its row count; no column is read. The delete happens
				// only when at least one row matched.
				Cursor cursor = contentResolver.query(queryUri, projection, selection, selectionArgs, null);
				if (cursor != null) {
					if (cursor.getCount() > 0) {
						StringBuilder uriBuilder = new StringBuilder();
						int uriStep;
						if (Integer.parseInt("0") != 0) {
							uriStep = 5;
						} else {
							uriBuilder.append(AccountProvider.CONTENT_URI);
							uriKeySeed = 296;
							uriStep = 15;
						}
						int uriKey;
						if (uriStep != 0) {
							// uriKeySeed is 296 here, so uriKey is 296 / 43 = 6. The delete path
							// is the account provider URI text with that looked-up suffix
							// appended.
							uriKey = uriKeySeed / 43;
							check = StringLookup.lastIndexOf();
						} else {
							check = 1;
							uriKey = 1;
						}
						String uriSuffix = StringLookup.lastIndexOf(uriKey, check * 3 % check != 0 ? StringLookup.lastIndexOf(116, "") : "");
						Uri deletePath;
						if (Integer.parseInt("0") != 0) {
							deleteFlag = "0";
							deletePath = null;
						} else {
							deletePath = Uri.parse(uriBuilder.append(uriSuffix).toString());
							mappingStep = 11;
						}
						ArrayList<String> keys;
						int keysStep;
						if (mappingStep != 0) {
							// keys is pendingKeys, which holds the IDs appended by
							// updateAccountValues. The array is sized to it so toArray fills it
							// exactly.
							keys = this.pendingKeys;
							deleteFlag = "0";
							keysStep = 0;
						} else {
							keysStep = mappingStep + 9;
							deletePath = null;
							keys = null;
						}
						String[] keysArray;
						if (Integer.parseInt(deleteFlag) != 0) {
							keysStep += 7;
							keysArray = null;
						} else {
							keysArray = new String[keys.size()];
							keysStep += 10;
						}
						String[] pendingKeyArray = keysStep != 0 ? this.pendingKeys.toArray(keysArray) : null;
						// statusCode is always 0 at this point, because every other value returned
						// earlier, so this branch always runs.
						if (statusCode == 0) {
							String where;
							// With pending IDs, the where clause is the text from key 3 followed
							// by OnDotDatabaseUtils.makeQueryPlaceHolder for the ID count. Three
							// IDs, for example, give makeQueryPlaceHolder(3) with the three IDs as
							// arguments. With no IDs, where is null and the argument array is
							// empty.
							if (pendingKeyArray.length > 0) {
								StringBuilder whereBuilder = new StringBuilder();
								int whereKey;
								int whereStep;
								if (Integer.parseInt("0") != 0) {
									whereKey = 1;
									whereStep = 14;
								} else {
									whereStep = 10;
									whereKey = 3;
								}
								if (whereStep != 0) {
									check = StringLookup.lastIndexOf();
									divisor = check;
								} else {
									check = 1;
									divisor = 1;
									placeholderFactor = 1;
								}
								String whereStart = StringLookup.lastIndexOf(whereKey, check * placeholderFactor % divisor == 0 ? "" : StringLookup.lastIndexOf(9, ""));
								int placeholderCount;
								int appendStep;
								if (Integer.parseInt("0") != 0) {
									placeholderCount = 1;
									appendStep = 7;
								} else {
									whereBuilder.append(whereStart);
									placeholderCount = pendingKeyArray.length;
									appendStep = 10;
								}
								String whereEnd;
								if (appendStep != 0) {
									whereBuilder.append(OnDotDatabaseUtils.makeQueryPlaceHolder(placeholderCount));
									whereEnd = "";
								} else {
									whereEnd = null;
								}
								where = whereBuilder.append(whereEnd).toString();
							} else {
								where = null;
							}
							context.getContentResolver().delete(deletePath, where, pendingKeyArray);
						}
					}
					// The cursor is closed here whenever the query returned one, whether or not
					// any row matched.
					if (!cursor.isClosed()) {
						cursor.close();
					}
				}
			}

		}
	}
	/**
	 * Updates one account row at AccountProvider.CONTENT_URI with the account ID appended. With a
	 * null attribute map nothing is written, and the ID is not added to pendingKeys either. Every
	 * optional field is copied as its toString() only when the tested value is non-null, so an
	 * account can carry any subset of the eight fields.
	 */
	private void updateAccountValues(Context context, Map<String, Object> accountAttributes,
			String accountID, boolean hasList,String appGroupId) {
		if(accountAttributes!=null){
			ContentValues accountValue = new ContentValues();
			int check = StringLookup.lastIndexOf();
			// The credentials column is set on every update, before any optional field.
			accountValue.put(StringLookup.lastIndexOf(3, check * 3 % check != 0 ? StringLookup.lastIndexOf(126, "") : ""), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
			int pathStep = 14;
			if(accountID!=null)
			{
				check = StringLookup.lastIndexOf();
				accountValue.put(StringLookup.lastIndexOf(-36, check * 5 % check != 0 ? StringLookup.lastIndexOf(14, "") : ""), accountID);
				// Adding the ID here is what links this row to the delete at the end of
				// actOnAccountList. IDs are appended in call order, and duplicates are not
				// filtered.
				this.pendingKeys.add(accountID);
			}
			String column;
			check = StringLookup.lastIndexOf();
			// In each of the eight blocks, one lookup tests for a non-null value, a second names
			// the column, and a third reads the value that is stored.
			if(accountAttributes.get(StringLookup.lastIndexOf(5, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 108)))!=null) {
				check = StringLookup.lastIndexOf();
				column = StringLookup.lastIndexOf(-40, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 17));
				check = StringLookup.lastIndexOf();
				accountValue.put(column, accountAttributes.get(StringLookup.lastIndexOf(66, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 54))).toString());
			}
			check = StringLookup.lastIndexOf();
			if(accountAttributes.get(StringLookup.lastIndexOf(1127, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 47)))!=null) {
				check = StringLookup.lastIndexOf();
				column = StringLookup.lastIndexOf(3087, check * 3 % check != 0 ? StringLookup.lastIndexOf(1, "") : "");
				check = StringLookup.lastIndexOf();
				accountValue.put(column, accountAttributes.get(StringLookup.lastIndexOf(629, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 70) : "")).toString());
			}
			check = StringLookup.lastIndexOf();
			if(accountAttributes.get(StringLookup.lastIndexOf(69, check * 2 % check != 0 ? StringLookup.lastIndexOf(9, "") : ""))!=null) {
				check = StringLookup.lastIndexOf();
				column = StringLookup.lastIndexOf(315, check * 5 % check != 0 ? StringLookup.lastIndexOf(16, "") : "");
				check = StringLookup.lastIndexOf();
				accountValue.put(column, accountAttributes.get(StringLookup.lastIndexOf(903, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 35))).toString());
			}
			check = StringLookup.lastIndexOf();
			if(accountAttributes.get(StringLookup.lastIndexOf(413, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 83)))!=null) {
				check = StringLookup.lastIndexOf();
				column = StringLookup.lastIndexOf(2145, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 108));
				check = StringLookup.lastIndexOf();
				accountValue.put(column, accountAttributes.get(StringLookup.lastIndexOf(6, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 98))).toString());
			}
			check = StringLookup.lastIndexOf();
			if(accountAttributes.get(StringLookup.lastIndexOf(437, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(69, "")))!=null) {
				check = StringLookup.lastIndexOf();
				column = StringLookup.lastIndexOf(777, check * 3 % check != 0 ? StringLookup.lastIndexOf(39, "") : "");
				check = StringLookup.lastIndexOf();
				accountValue.put(column, accountAttributes.get(StringLookup.lastIndexOf(735, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(26, ""))).toString());
			}
			check = StringLookup.lastIndexOf();
			if(accountAttributes.get(StringLookup.lastIndexOf(87, check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 115) : ""))!=null) {
				check = StringLookup.lastIndexOf();
				column = StringLookup.lastIndexOf(1927, check * 5 % check != 0 ? StringLookup.lastIndexOf(36, "") : "");
				check = StringLookup.lastIndexOf();
				accountValue.put(column, accountAttributes.get(StringLookup.lastIndexOf(989, check * 3 % check != 0 ? StringLookup.lastIndexOf(99, "") : "")).toString());
			}
			check = StringLookup.lastIndexOf();
			if(accountAttributes.get(StringLookup.lastIndexOf(5, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 91) : ""))!=null) {
				check = StringLookup.lastIndexOf();
				column = StringLookup.lastIndexOf(32, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 103) : "");
				check = StringLookup.lastIndexOf();
				accountValue.put(column, accountAttributes.get(StringLookup.lastIndexOf(5, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 64) : "")).toString());
			}
			check = StringLookup.lastIndexOf();
			if(accountAttributes.get(StringLookup.lastIndexOf(95, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 64) : ""))!=null) {
				check = StringLookup.lastIndexOf();
				column = StringLookup.lastIndexOf(171, check * 2 % check != 0 ? StringLookup.lastIndexOf(125, "") : "");
				check = StringLookup.lastIndexOf();
				accountValue.put(column, accountAttributes.get(StringLookup.lastIndexOf(86, check * 2 % check != 0 ? StringLookup.lastIndexOf(124, "") : "")).toString());
			}
			// appGroupId is stored only when non-null, unlike insertAccountAttributes, which puts
			// it unconditionally.
			if(appGroupId!=null)
			{
				check = StringLookup.lastIndexOf();
				accountValue.put(StringLookup.lastIndexOf(4, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 97)), appGroupId);
			}
			check = StringLookup.lastIndexOf();
			// hasList is stored as a Boolean, taken from hasNonEmptyList in the caller.
			accountValue.put(StringLookup.lastIndexOf(26, check * 3 % check != 0 ? StringLookup.lastIndexOf(68, "") : ""), Boolean.valueOf(hasList));
			String pathFlag = "0";
			String pathFlagSource;
			ContentResolver resolver;
			StringBuilder uriBuilder;
			if (Integer.parseInt("0") != 0) {
				pathStep = 10;
				pathFlagSource = "0";
				resolver = null;
				uriBuilder = null;
			} else {
				resolver = context.getContentResolver();
				uriBuilder = new StringBuilder();
				pathFlagSource = "0";
			}
			String separator;
			// pathStep is 14, so the URI text is appended, then the empty separator and the
			// account ID. An ID of A1 gives the content URI text directly followed by A1.
			if (pathStep != 0) {
				uriBuilder.append(AccountProvider.CONTENT_URI);
				separator = "";
			} else {
				pathFlag = pathFlagSource;
				separator = null;
			}
			if (Integer.parseInt(pathFlag) == 0) {
				uriBuilder.append(separator);
				uriBuilder.append(accountID);
			}
			// Selection and its arguments are null, so only the built URI identifies the target of
			// the update.
			resolver.update(Uri.parse(uriBuilder.toString()), accountValue, null, null);
		}
	}
	/**
	 * inserting the fund transfer set within provider
	 * @param context
	 * @param fundTransfer
	 * @param accountID
	 */
	private void insertFundTransfer(Context context,Map<String, Object> fundTransfer,String accountID)
	{
		// Writes one row per call with the credentials, the account ID when non-null, up to two
		// serialized transfer lists and an insertion time. Nothing is written for a null map.
		if(fundTransfer!=null){
			ContentValues values  = new ContentValues();
			int check = StringLookup.lastIndexOf();
			values.put(StringLookup.lastIndexOf(3, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 94) : ""), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
			if(accountID!=null)
			{
				check = StringLookup.lastIndexOf();
				values.put(StringLookup.lastIndexOf(1665, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 31) : ""), accountID);
			}
			check = StringLookup.lastIndexOf();
			if(fundTransfer.containsKey(StringLookup.lastIndexOf(118, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 14) : "")))
			{
				check = StringLookup.lastIndexOf();
				if(fundTransfer.get(StringLookup.lastIndexOf(4, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 104)))!=null)
				{
					check = StringLookup.lastIndexOf();
					// The value must be an ArrayList; any other List type throws
					// ClassCastException.
					ArrayList<Object> transfers = (ArrayList<Object>) fundTransfer.get(StringLookup.lastIndexOf(79, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 14) : ""));
					HashMap<String, Object> fundSet = new HashMap<String, Object>();
					check = StringLookup.lastIndexOf();
					fundSet.put(StringLookup.lastIndexOf(-32, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(89, "")), transfers);
					// Gson serializes the single-entry wrapper, so the stored text is a JSON
					// object with one member whose value is the transfer array.
					String fundSetString = new Gson().toJson(fundSet);
					check = StringLookup.lastIndexOf();
					values.put(StringLookup.lastIndexOf(-45, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(93, "")), fundSetString);
				}
			}
			check = StringLookup.lastIndexOf();
			if(fundTransfer.containsKey(StringLookup.lastIndexOf(1475, check * 5 % check != 0 ? StringLookup.lastIndexOf(81, "") : "")))
			{
				check = StringLookup.lastIndexOf();
				if(fundTransfer.get(StringLookup.lastIndexOf(72, check * 4 % check != 0 ? StringLookup.lastIndexOf(17, "") : ""))!=null)
				{
					check = StringLookup.lastIndexOf();
					// This second list is handled the same way as the first, but under different
					// keys and a different column. Either list may be missing on its own.
					ArrayList<Object> transfers = (ArrayList<Object>) fundTransfer.get(StringLookup.lastIndexOf(-59, check * 3 % check != 0 ? StringLookup.lastIndexOf(39, "") : ""));
					HashMap<String, Object> fundSet = new HashMap<String, Object>();
					check = StringLookup.lastIndexOf();
					fundSet.put(StringLookup.lastIndexOf(-116, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 45)), transfers);
					String fundSetString = new Gson().toJson(fundSet);
					check = StringLookup.lastIndexOf();
					values.put(StringLookup.lastIndexOf(5, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(85, "")), fundSetString);
				}
			}

			check = StringLookup.lastIndexOf();
			// The insertion time is in milliseconds since the epoch, from new Date().getTime().
			values.put(StringLookup.lastIndexOf(13, check * 2 % check != 0 ? StringLookup.lastIndexOf(52, "") : ""), Long.valueOf(new Date().getTime()));
			context.getContentResolver().insert(FundTransferProvider.CONTENT_URI, values);
		}
	}
	/**
	 * inserts a set of messages within provider
	 * @param context
	 * @param messages
	 * @param accountID
	 */
	private void insertMessages(Context context, List<Object> messages,String accountID){

		// The account ID is logged first, even when the message list turns out to be null or
		// empty.
		MCSLogger debugLogger = new MCSLogger();
		int flagValue = Integer.parseInt("0");
		String countFlag = "0";
		String insertTag = "";
		String logFlag;
		int logStep;
		StringBuilder logBuilder;
		String logTag;
		if (flagValue != 0) {
			logFlag = "0";
			logStep = 4;
			logBuilder = null;
			logTag = null;
		} else {
			logBuilder = new StringBuilder();
			logFlag = "0";
			logStep = 13;
			logTag = "";
		}
		int logKey;
		if (logStep != 0) {
			logKey = 89;
			logFlag = "0";
		} else {
			logKey = 1;
		}
		int check;
		int divisor;
		int factor;
		if (Integer.parseInt(logFlag) != 0) {
			check = 1;
			divisor = 1;
			factor = 1;
		} else {
			check = StringLookup.lastIndexOf();
			factor = 4;
			divisor = check;
		}
		debugLogger.debug(logTag, logBuilder.append(StringLookup.lastIndexOf(logKey, check * factor % divisor != 0 ? StringLookup.lastIndexOf(81, "") : "")).append(accountID).toString());
		// A null or empty list writes nothing beyond the log line above.
		if(messages!=null&&!messages.isEmpty())
		{
			List<ContentValues> valuesSet = new ArrayList<ContentValues>();
			// Each message becomes one ContentValues, and all of them go out in a single
			// bulkInsert after the loop. An exception on any element, for example a null element
			// or one that is not a Map, leaves this call having inserted nothing.
			for (Object message : messages) {
				ContentValues messageModel;
				if (Integer.parseInt("0") != 0) {
					message = null;
					messageModel = null;
				} else {
					messageModel = new ContentValues();
				}
				Map<String, Object> messageMap = (Map<String, Object>)message;
				check = StringLookup.lastIndexOf();
				messageModel.put(StringLookup.lastIndexOf(67, check * 4 % check != 0 ? StringLookup.lastIndexOf(110, "") : ""), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
				String column;
				check = StringLookup.lastIndexOf();
				if(messageMap.get(StringLookup.lastIndexOf(693, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(56, "")))!=null) {
					check = StringLookup.lastIndexOf();
					column = StringLookup.lastIndexOf(-46, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 35));
					check = StringLookup.lastIndexOf();
					messageModel.put(column, messageMap.get(StringLookup.lastIndexOf(-23, check * 5 % check != 0 ? StringLookup.lastIndexOf(45, "") : "")).toString());
				}
				check = StringLookup.lastIndexOf();
				if(messageMap.get(StringLookup.lastIndexOf(166, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 90) : ""))!=null) {
					check = StringLookup.lastIndexOf();
					column = StringLookup.lastIndexOf(43, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(27, ""));
					check = StringLookup.lastIndexOf();
					messageModel.put(column, messageMap.get(StringLookup.lastIndexOf(473, check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 63) : "")).toString());
				}
				check = StringLookup.lastIndexOf();
				if(messageMap.get(StringLookup.lastIndexOf(58, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(4, "")))!=null)
				{
					check = StringLookup.lastIndexOf();
					String messageValue = messageMap.get(StringLookup.lastIndexOf(144, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 124))).toString();
					// The text is URL-encoded with a charset named by a lookup. Any exception
					// during encoding is swallowed, and the unencoded text is stored instead.
					try {
						check = StringLookup.lastIndexOf();
						messageValue = URLEncoder.encode(messageValue, StringLookup.lastIndexOf(3, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(17, "")));

					}
					catch (Exception e) {

					}
					check = StringLookup.lastIndexOf();
					messageModel.put(StringLookup.lastIndexOf(165, check * 3 % check != 0 ? StringLookup.lastIndexOf(112, "") : ""), messageValue);
				}

				// The date falls back to an empty string, so this column is present on every
				// message row.
				String messageDate;
				check = StringLookup.lastIndexOf();
				if(messageMap.get(StringLookup.lastIndexOf(18, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 51) : ""))!=null)
				{
					check = StringLookup.lastIndexOf();
					messageDate = messageMap.get(StringLookup.lastIndexOf(4, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(86, ""))).toString();
				} else {
					messageDate = "";
				}
				check = StringLookup.lastIndexOf();
				messageModel.put(StringLookup.lastIndexOf(285, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 106)), messageDate);

				check = StringLookup.lastIndexOf();
				// This column receives a looked-up constant for every message, not a value from
				// the message map.
				column = StringLookup.lastIndexOf(3, check * 3 % check != 0 ? StringLookup.lastIndexOf(66, "") : "");
				check = StringLookup.lastIndexOf();
				messageModel.put(column, StringLookup.lastIndexOf(-55, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(67, "")));

				check = StringLookup.lastIndexOf();
				if(messageMap.get(StringLookup.lastIndexOf(-43, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 53)))!=null) {
					check = StringLookup.lastIndexOf();
					column = StringLookup.lastIndexOf(65, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(60, ""));
					check = StringLookup.lastIndexOf();
					messageModel.put(column, messageMap.get(StringLookup.lastIndexOf(1159, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 41) : "")).toString());
				}
				check = StringLookup.lastIndexOf();
				if(messageMap.get(StringLookup.lastIndexOf(138, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(3, "")))!=null) {
					check = StringLookup.lastIndexOf();
					column = StringLookup.lastIndexOf(1749, check * 5 % check != 0 ? StringLookup.lastIndexOf(39, "") : "");
					check = StringLookup.lastIndexOf();
					messageModel.put(column, messageMap.get(StringLookup.lastIndexOf(19, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 98))).toString());
				}
				check = StringLookup.lastIndexOf();
				if(messageMap.get(StringLookup.lastIndexOf(6, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 86)))!=null) {
					check = StringLookup.lastIndexOf();
					column = StringLookup.lastIndexOf(153, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 65) : "");
					check = StringLookup.lastIndexOf();
					messageModel.put(column, messageMap.get(StringLookup.lastIndexOf(6, check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 92) : "")).toString());
				}
				check = StringLookup.lastIndexOf();
				if(messageMap.get(StringLookup.lastIndexOf(58, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 13) : ""))!=null) {
					check = StringLookup.lastIndexOf();
					column = StringLookup.lastIndexOf(891, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 88));
					check = StringLookup.lastIndexOf();
					messageModel.put(column, messageMap.get(StringLookup.lastIndexOf(51, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(55, ""))).toString());
				}

				// The account ID is attached, and logged, only when non-null. Otherwise the row
				// goes in without it.
				if(accountID!=null)
				{
					MCSLogger debugLogging = new MCSLogger();
					String accountLogFlag;
					int accountLogStep;
					StringBuilder accountLogBuilder;
					String accountLogTag;
					if (Integer.parseInt("0") != 0) {
						accountLogFlag = "0";
						accountLogStep = 13;
						accountLogBuilder = null;
						accountLogTag = null;
					} else {
						accountLogBuilder = new StringBuilder();
						accountLogStep = 9;
						accountLogFlag = "0";
						accountLogTag = "";
					}
					int accountLogKey;
					if (accountLogStep != 0) {
						accountLogFlag = "0";
						accountLogKey = 693;
					} else {
						accountLogKey = 1;
					}
					if (Integer.parseInt(accountLogFlag) != 0) {
						check = 1;
						divisor = 1;
						factor = 1;
					} else {
						check = StringLookup.lastIndexOf();
						divisor = check;
						factor = 5;
					}
					debugLogging.debug(accountLogTag, accountLogBuilder.append(StringLookup.lastIndexOf(accountLogKey, check * factor % divisor == 0 ? "" : StringLookup.lastIndexOf(49, ""))).append(accountID).toString());

					check = StringLookup.lastIndexOf();
					messageModel.put(StringLookup.lastIndexOf(105, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 95) : ""), accountID);
				}
				check = StringLookup.lastIndexOf();
				// Each message gets its own Date call, so insertion times within one batch can
				// differ by a few milliseconds.
				messageModel.put(StringLookup.lastIndexOf(441, check * 3 % check != 0 ? StringLookup.lastIndexOf(1, "") : ""), Long.valueOf(new Date().getTime()));

				valuesSet.add(messageModel);
			}
			int insertKey = 1;
			int size = valuesSet.size();
			ContentValues[] valuesArray;
			MCSLogger insertLogger;
			int insertStep;
			if (Integer.parseInt("0") != 0) {
				countFlag = "0";
				valuesArray = null;
				insertLogger = null;
				insertStep = 5;
			} else {
				valuesArray = new ContentValues[size];
				insertLogger = new MCSLogger();
				insertStep = 2;
			}
			int insertKeySeed;
			if (insertStep != 0) {
				insertKeySeed = 33;
				countFlag = "0";
			} else {
				insertKeySeed = 0;
				insertTag = null;
			}
			if (Integer.parseInt(countFlag) != 0) {
				check = 1;
			} else {
				check = StringLookup.lastIndexOf();
				// insertKeySeed is 33 on this path, so the log message key is 33 * 45 = 1485.
				insertKey = insertKeySeed * 45;
			}
			String insertMessage = StringLookup.lastIndexOf(insertKey, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(66, ""));
			ContentResolver resolver;
			if (Integer.parseInt("0") != 0) {
				resolver = null;
			} else {
				insertLogger.debug(insertTag, insertMessage);
				resolver = context.getContentResolver();
			}
			// valuesArray is sized to the list, so toArray fills it and the whole batch goes to
			// MessageProvider in one call.
			resolver.bulkInsert(MessageProvider.CONTENT_URI, valuesSet.toArray(valuesArray));
		}

	}
	/**
	 * inserting the attributes for a specific account
	 * @param context
	 * @param fundTransferSet
	 * @param accountID
	 * @param appGroupId
	 */
	private void insertAccountAttributes(Context context, List<Object> fundTransferSet,String accountID,String appGroupId){

		// One insert per element into AccountAttributeProvider; a null or empty list inserts
		// nothing. Each element is cast to a map, so a null or non-Map element stops the loop with
		// an exception, and rows already inserted stay. Keys here come from
		// LabelStringDecoder.startsWith, which takes the string first and the number second.
		if(fundTransferSet!=null&&!fundTransferSet.isEmpty())
			for (Object attribute : fundTransferSet) {
				int flagValue = Integer.parseInt("0");
				ContentResolver resolver = null;
				Map<String, Object> accountAttribute;
				if (flagValue != 0) {
					accountAttribute = null;
				} else {
					accountAttribute = (Map<String, Object>) attribute;
				}
				ContentValues values  = new ContentValues();
				// check comes from the no-argument LabelStringDecoder.startsWith(), mirroring how
				// StringLookup.lastIndexOf() is used elsewhere in the file.
				int check = LabelStringDecoder.startsWith();
				values.put(LabelStringDecoder.startsWith(check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 105) : "", 59), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());


				if(accountID!=null)
				{
					check = LabelStringDecoder.startsWith();
					values.put(LabelStringDecoder.startsWith(check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 92) : "", -33), accountID);
				}
				String column;
				check = LabelStringDecoder.startsWith();
				// Two optional fields follow, each requiring both containsKey and a non-null value
				// before its toString() is stored.
				if(accountAttribute.containsKey(LabelStringDecoder.startsWith(check * 2 % check != 0 ? StringLookup.lastIndexOf(112, "") : "", 104)))
				{
					check = LabelStringDecoder.startsWith();
					if(accountAttribute.get(LabelStringDecoder.startsWith(check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 107), 1403))!=null)
					{
						check = LabelStringDecoder.startsWith();
						column = LabelStringDecoder.startsWith(check * 5 % check != 0 ? StringLookup.lastIndexOf(89, "") : "", 2891);
						check = LabelStringDecoder.startsWith();
						values.put(column, accountAttribute.get(LabelStringDecoder.startsWith(check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 110), 24)).toString());
					}
				}

				check = LabelStringDecoder.startsWith();
				if(accountAttribute.containsKey(LabelStringDecoder.startsWith(check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(58, ""), 151)))
				{
					check = LabelStringDecoder.startsWith();
					if(accountAttribute.get(LabelStringDecoder.startsWith(check * 5 % check != 0 ? StringLookup.lastIndexOf(27, "") : "", 4))!=null)
					{
						check = LabelStringDecoder.startsWith();
						column = LabelStringDecoder.startsWith(check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(14, ""), 104);
						check = LabelStringDecoder.startsWith();
						values.put(column, accountAttribute.get(LabelStringDecoder.startsWith(check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(84, ""), -21)).toString());
					}
				}

				check = LabelStringDecoder.startsWith();
				// appGroupId is put unconditionally, so a null value is stored as null rather than
				// omitted.
				values.put(LabelStringDecoder.startsWith(check * 3 % check != 0 ? StringLookup.lastIndexOf(56, "") : "", 115), appGroupId );

				check = LabelStringDecoder.startsWith();
				// Each attribute row gets its own millisecond insertion time.
				values.put(LabelStringDecoder.startsWith(check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 71), 2205), Long.valueOf(new Date().getTime()));
				Uri insertPath;
				if (Integer.parseInt("0") != 0) {
					insertPath = null;
				} else {
					resolver = context.getContentResolver();
					insertPath = AccountAttributeProvider.CONTENT_URI;
				}
				// resolver is assigned only in the else branch, which always runs, so it is
				// non-null here.
				resolver.insert(insertPath, values);
			}

	}
	/**
	 * returns true if the map holds a non empty list under either of its list keys
	 * @param listObject
	 * @return
	 */
	private boolean hasNonEmptyList(Object listObject)
	{
		// A null argument returns false. A non-Map argument, or a non-ArrayList value under either
		// key, throws ClassCastException. A non-empty first list returns true at once; otherwise
		// the second list decides. For example, an empty first list and a one-element second list
		// give true, and both keys missing give false.
		Map<String,Object> children = 	(Map<String, Object>) listObject;

		if(children!=null)
		{
			int check = StringLookup.lastIndexOf();
			if(children.containsKey(StringLookup.lastIndexOf(139, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 10))))
			{
				check = StringLookup.lastIndexOf();
				if(children.get(StringLookup.lastIndexOf(44, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 22)))!=null)
				{
					check = StringLookup.lastIndexOf();
					if(!((ArrayList<Object>)children.get(StringLookup.lastIndexOf(81, check * 4 % check != 0 ? StringLookup.lastIndexOf(24, "") : ""))).isEmpty())
					{
						return true;
					}
				}
			}
			check = StringLookup.lastIndexOf();
			// Reached only when the first list is missing, null or empty.
			if(children.containsKey(StringLookup.lastIndexOf(3, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 4) : "")))
			{
				check = StringLookup.lastIndexOf();
				if(children.get(StringLookup.lastIndexOf(3, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 99) : ""))!=null)
				{
					check = StringLookup.lastIndexOf();
					return !((ArrayList<Object>)children.get(StringLookup.lastIndexOf(-80, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 49) : ""))).isEmpty();
				}
			}

		}

		return false;
	}
	/**
	 * inserts the card account mappings for the account
	 * @param context
	 * @param listObjects
	 * @param accountID
	 */
	private void insertCardAccountMappings(Context context, List<Object> listObjects,String accountID)
	{
		// One ContentValues is reused across the loop. Each element must be a HashMap, or the cast
		// throws. A null or empty list inserts nothing.
		if(listObjects!=null&&!listObjects.isEmpty())
		{
			ContentValues values = new ContentValues();
			for (Object object : listObjects) {
				// Clearing first keeps a field that is absent from this mapping from carrying over
				// from the previous one.
				values.clear();

				HashMap<String, Object> cardAccountMaps = (HashMap<String, Object>)object;

				int check = StringLookup.lastIndexOf();
				values.put(StringLookup.lastIndexOf(-83, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 38) : ""), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
				
				String column;
				check = StringLookup.lastIndexOf();
				if(cardAccountMaps.get(StringLookup.lastIndexOf(57, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(68, "")))!=null) {
					check = StringLookup.lastIndexOf();
					column = StringLookup.lastIndexOf(-16, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 120));
					check = StringLookup.lastIndexOf();
					values.put(column, cardAccountMaps.get(StringLookup.lastIndexOf(1121, check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 83) : "")).toString());
				}

				if(accountID!=null)
				{
					check = StringLookup.lastIndexOf();
					values.put(StringLookup.lastIndexOf(18, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 115) : ""), accountID);
				}

				check = StringLookup.lastIndexOf();
				if(cardAccountMaps.get(StringLookup.lastIndexOf(115, check * 3 % check != 0 ? StringLookup.lastIndexOf(30, "") : ""))!=null) {
					check = StringLookup.lastIndexOf();
					column = StringLookup.lastIndexOf(84, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 68) : "");
					check = StringLookup.lastIndexOf();
					values.put(column, cardAccountMaps.get(StringLookup.lastIndexOf(5, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 78))).toString());
				}
				check = StringLookup.lastIndexOf();
				// Two separate Date calls fill two time columns, so their values can differ by a
				// millisecond or more.
				values.put(StringLookup.lastIndexOf(1395, check * 3 % check != 0 ? StringLookup.lastIndexOf(35, "") : ""), Long.valueOf(new Date().getTime()));
				check = StringLookup.lastIndexOf();
				values.put(StringLookup.lastIndexOf(1421, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 73) : ""), Long.valueOf(new Date().getTime()));
				Uri uriPath;
				ContentResolver contentResolver;
				if (Integer.parseInt("0") != 0) {
					contentResolver = null;
					uriPath = null;
				} else {
					contentResolver = context.getContentResolver();
					uriPath = CardAccountMappingProvider.CONTENT_URI;
				}
				// The insert is called with the values as they stand now, and they are cleared
				// again at the top of the next pass.
				contentResolver.insert(uriPath, values);
			}
		}


	}

	/**
	 * Stores the inputs in inherited fields. data is what actOnAccountList reads, and operationId
	 * and listener are kept for the parent class.
	 */
	public AccountListOpertation(String operationID ,Map<String, Object> params,Map<String, Object> data,ConnectorResponseListener listener){

		super();

		this.params = params;
		this.data = data;
		this.listener  = listener;
		this.operationId = operationID;
		// Resets the shared counter before any work, so the totals and indexes set during
		// actOnAccountList start from this operation.
		InsertionCount.getInstance().resetValues();
	}


}
