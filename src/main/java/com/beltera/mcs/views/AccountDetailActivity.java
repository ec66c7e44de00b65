/*
 * Shows the user's accounts as swipeable pages and launches per-account actions from the selected
 * page. Two cursor loaders run: loader 0 reads account rows and loader 1 reads card mappings. For
 * each account row, onLoadFinished runs further provider queries for the alert count, attribute
 * maps, registered and linked cards and the common-card flag, and builds an account model.
 * refreshAccountViews then hands the list to the pager adapter and picks the page.
 * setCurrentSelectedAccountId copies that page's account into the selected-account fields, which
 * the click handler passes as intent extras to other screens. A fund-transfer result returns
 * through onReceiveActivityResult, matched by request code 90.
 */
package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.AccountDetailsViewController;
import com.beltera.mcs.database.AccountAttributeProvider;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.database.CardAccountMappingProvider;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.MessageProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.DynamicAttribute;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.spendinsights.utils.HashMapComparator;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDatabaseUtils;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomPageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that owns the account list, the pager and the selected-account state. Loader callbacks,
 * view binding and click handling all share the instance fields declared below.
 */
public class AccountDetailActivity extends BaseActivity {
	public static final String INTENT_EXTRA_ACCOUNT_IDS_ARRAY = "";
	public static final String INTENT_EXTRA_ACCOUNT_REF_ID = "";
	/**
	 * Column list for loader 0, built once in the static block below.
	 */
	static final String[] accountProjection;
	
	/**
	 * Sent with the fund-transfer launch and matched again in onReceiveActivityResult, so both
	 * places must use this constant.
	 */
	private static final int FUND_TRANSFER_REQ_CODE = 90;
	
	/**
	 * Columns for the card-account mapping table. Both loader 1 and the per-account mapping query
	 * in onLoadFinished use it, so getMappingCards and the case 1 branch read columns from this
	 * list.
	 */
	static final String[] mappingProjection;
	
	/**
	 * Columns requested by createCardsCursor. Every column that getCards reads by name must appear
	 * here, or getColumnIndex returns -1.
	 */
	static final String[] cardProjection;

	static {
		// Runs once when the class loads and fills the three projection arrays in a fixed order,
		// before any loader can use them.
		int key;
		accountProjection = new String[] {
				StringLookup.lookup(2451, (key = StringLookup.nextValue()) * 3 % key != 0 ? StringLookup.lookup(123, "") : ""),
				StringLookup.lookup(-29, (key = StringLookup.nextValue()) * 5 % key == 0 ? "" : StringLookup.lookup(54, "")),
				StringLookup.lookup(6, (key = StringLookup.nextValue()) * 3 % key == 0 ? "" : StringLookup.lookup(2, "")),
				StringLookup.lookup(-92, (key = StringLookup.nextValue()) * 3 % key == 0 ? "" : LabelStringDecoder.decode("", 32)),
				StringLookup.lookup(127, (key = StringLookup.nextValue()) * 3 % key == 0 ? "" : LabelStringDecoder.decode("", 88)),
				StringLookup.lookup(2537, (key = StringLookup.nextValue()) * 5 % key == 0 ? "" : StringLookup.lookup(57, "")),
				StringLookup.lookup(-24, (key = StringLookup.nextValue()) * 2 % key == 0 ? "" : StringLookup.lookup(100, "")),
				StringLookup.lookup(131, (key = StringLookup.nextValue()) * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 108)),
				StringLookup.lookup(3, (key = StringLookup.nextValue()) * 3 % key != 0 ? StringLookup.lookup(79, "") : ""),
				StringLookup.lookup(-7, (key = StringLookup.nextValue()) * 3 % key != 0 ? StringLookup.lookup(43, "") : ""),
				StringLookup.lookup(5, (key = StringLookup.nextValue()) * 3 % key != 0 ? StringLookup.lookup(67, "") : "")
		};
		mappingProjection = new String[] {
				StringLookup.lookup(4, (key = StringLookup.nextValue()) * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 29)),
				StringLookup.lookup(53, (key = StringLookup.nextValue()) * 4 % key != 0 ? LabelStringDecoder.decode("", 94) : "")
		};
		cardProjection = new String[] {
				StringLookup.lookup(6, (key = StringLookup.nextValue()) * 5 % key == 0 ? "" : StringLookup.lookup(47, "")),
				StringLookup.lookup(2793, (key = StringLookup.nextValue()) * 3 % key == 0 ? "" : StringLookup.lookup(21, "")),
				StringLookup.lookup(4, (key = StringLookup.nextValue()) * 4 % key != 0 ? StringLookup.lookup(95, "") : ""),
				StringLookup.lookup(3, (key = StringLookup.nextValue()) * 4 % key == 0 ? "" : StringLookup.lookup(41, "")),
				StringLookup.lookup(931, (key = StringLookup.nextValue()) * 5 % key == 0 ? "" : StringLookup.lookup(28, "")),
				StringLookup.lookup(39, (key = StringLookup.nextValue()) * 2 % key != 0 ? LabelStringDecoder.decode("", 5) : ""),
				StringLookup.lookup(3, (key = StringLookup.nextValue()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 79))
		};
	}
	
	/**
	 * Created in buildUserInterface around the same list object as accounts. setAccounts later
	 * swaps in whatever list refreshAccountViews passes.
	 */
	AccountPagerAdapter adapter;
	ViewPager pager;
	CustomPageIndicator pageIndicator;
	TextView accountStateView;
	TextView accountTypeView;
	ImageView accountIcon;

	/**
	 * Rebuilt in place by loader 0: cleared, then one model is appended per account row. Pages map
	 * to this list by index.
	 */
	ArrayList<OndotAccount> accounts;
	/**
	 * Optional filter read from the launch intent in buildUserInterface. When it is non-empty,
	 * onCreateLoader limits both loaders to these ids and requestData forwards them to the
	 * controller.
	 */
	ArrayList<String> accountIds;
	
	/**
	 * Reference id of the account on the current page. It stays null until
	 * setCurrentSelectedAccountId runs with an index inside the list.
	 */
	private String selectedAccountId;
	private String selectedAccountMask = "";
	private String selectedAccountType = "";
	private String selectedAccountState = "";
	private String selectedCurrency = "";
	private String selectedAccountGroupId = "";
	/**
	 * Copied from the selected account. When false, the fund-transfer button shows a toast and
	 * does not open the transfer screen.
	 */
	private boolean commonCard = false;
	
	/**
	 * Filled by loader 1. Each element is a one-entry map from the value read into cardNumber to
	 * the value read into cardId. getLinkedCards looks these maps up by the selected account id.
	 */
	List<Object> cardMappings;
	/**
	 * Keyed by account reference id. Each value is a list of one-entry maps built by
	 * loadAccountCards, and a repeated id replaces the earlier list.
	 */
	private Map<String, List<Object>> accountCards = new HashMap<String, List<Object>>();

	/**
	 * Given to the page indicator in buildUserInterface so that page swipes reach the listener.
	 */
	ViewPager.OnPageChangeListener pageChangeListener = new AccountPageChangeListener(this);
	/**
	 * Page index that refreshAccountViews restores after each load. It changes only when the
	 * intent's account id matches a loaded account.
	 */
	int selectedIndex = 0;
	/**
	 * Allows refreshAccountViews to select the account named in the launch intent.
	 */
	boolean pendingIntentSelection = true;

	/**
	 * The only listener attached in the shown code. instantiateItem sets it on the fund-transfer
	 * row of each page.
	 */
	private final View.OnClickListener clickListener3 = (View v) -> AccountDetailActivity.this.onAccountActionClick(v);
	
	/**
	 * Reads every remaining row of the cursor into its own one-entry map and stores the list under
	 * accountId. A null cursor stores an empty list, so the key is always present after the call.
	 * For example, two rows give a list of two maps.
	 */
	private void loadAccountCards(String accountId, Cursor accountCardsCursor) {
		int key;
		List<Object> cards = new ArrayList<Object>();
		if(accountCardsCursor != null) {
			while(accountCardsCursor.moveToNext()) {
				Map<String, String> c = new HashMap<String, String>();
				String cardType = accountCardsCursor.getString(accountCardsCursor.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key == 0 ? "" : LabelStringDecoder.decode("", 96), 71)));
				String cardId = accountCardsCursor.getString(accountCardsCursor.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 5 % key == 0 ? "" : StringLookup.lookup(111, ""), 3087)));
				if(Integer.parseInt("0") == 0) c.put(cardType, cardId);
				cards.add(c);
			}

			// The cursor was opened by the caller and is handed over, so it is closed here after
			// the loop.
			if(!accountCardsCursor.isClosed())
				accountCardsCursor.close();
		}
		
		// Replaces any earlier entry for the same account, so reloading does not stack duplicate
		// lists.
		accountCards.put(accountId, cards);
	}
	
	/**
	 * Callback for both loaders. Loader 0 builds the account models and refreshes the pager.
	 * Loader 1 only refills cardMappings. A null cursor is ignored, so the previous data stays on
	 * screen.
	 */
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		super.onLoadFinished(loader, data);
		int key;

		if(data != null)
		switch(loader.getId()) {
			case 0:
				// The list is cleared rather than reallocated, so the adapter, which may hold the
				// same object, sees the new rows.
				if(this.accounts == null) accounts = new ArrayList<OndotAccount>();
				accounts.clear();
				
				// Clearing here means each load builds the account-to-cards map from scratch for
				// the current rows.
				if(this.accountCards == null) accountCards = new HashMap<String, List<Object>>();
				accountCards.clear();
				
				// One pass per account row. Each pass opens several extra provider cursors, so the
				// cost grows with the number of accounts.
				while(data.moveToNext()) {
					String accountId = data.getString(data.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key != 0 ? StringLookup.lookup(63, "") : "", 95)));
					String accountNumber = data.getString(data.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 95), 61)));
					String typeCode = data.getString(data.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 4 % key == 0 ? "" : StringLookup.lookup(77, ""), 25)));
					String stateCode = data.getString(data.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key == 0 ? "" : StringLookup.lookup(80, ""), 4)));
					String currencyCode  = data.getString(data.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key == 0 ? "" : LabelStringDecoder.decode("", 16), 77)));
					String holderName = data.getString(data.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 5 % key != 0 ? LabelStringDecoder.decode("", 56) : "", 3)));
					String actGrpId = data.getString(data.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 5 % key == 0 ? "" : StringLookup.lookup(87, ""), 4)));

					// The raw type and state codes are swapped for display labels from the asset
					// data for the account's group. Everything after this point, including the
					// checking-icon test in setCurrentSelectedAccountId, sees the label and not
					// the code.
					typeCode = OnDotAppUtils.getDisplayLabelFromAsset(
							this.getApplicationContext(),
							typeCode,
							LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 5 % key == 0 ? ""
									: StringLookup.lookup(98, ""), 3),
							LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 5 % key == 0 ? ""
									: StringLookup.lookup(32, ""), 3),
							actGrpId
					);

					stateCode = OnDotAppUtils.getDisplayLabelFromAsset(
							this.getApplicationContext(),
							stateCode,
							LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 74), 4),
							LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key != 0 ? StringLookup.lookup(106, "") : "", 2193),
							actGrpId
					);
					// Same conversion for the currency code. The result is stored as the currency
					// symbol and later passed to the amount formatter.
					currencyCode = OnDotAppUtils.getDisplayCurrencyFromAsset(this.getApplicationContext(),
							currencyCode,
							actGrpId);

					String[] alertProjection = { LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key == 0 ? "" : StringLookup.lookup(57, ""), 2009) };
					Uri uri = Uri.parse(new StringBuilder().append(MessageProvider.CONTENT_URI)
							.append(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 5 % key == 0 ? "" : StringLookup.lookup(47, ""), -8))
							.append(accountId)
							.toString()
					);

					// getAlertCount counts and closes this cursor. A failed query returns null
					// here and gives a count of 0.
					Cursor alertCursor = this.getCursor(uri, alertProjection, null, null, null);
					int alertCount = this.getAlertCount(alertCursor);

					String[] projection = {
							LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 47), 144),
							LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key == 0 ? "" : StringLookup.lookup(68, ""), 13) };
					
					uri = Uri.parse(new StringBuilder().append(AccountAttributeProvider.CONTENT_URI)
							.append("")
							.append(accountId)
							.toString()
					);
					
					// This cursor is read only by the first getAccountAttributes call. Each later
					// consumer below opens its own cursor, because a cursor can be read through
					// only once and the helpers close it.
					Cursor attributesCursor = this.getCursor(uri, projection, null, null, null);
					Map<String, DynamicAttribute> attributes = this.getAccountAttributes(attributesCursor, LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key == 0 ? "" : StringLookup.lookup(53, ""), 1715), actGrpId);
					// Second pass over the same attributes with a different category, stored as
					// the threshold attributes. It needs a fresh cursor because the call above has
					// already consumed and closed the first one.
					Map<String, DynamicAttribute> thresholdAttributes = this.getAccountAttributes(this.getCursor(uri, projection, null, null, null), LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 96), 5), actGrpId);
					
					// getAccountAttributes does not close the cursor when the category set is
					// missing, so the cursor is closed here if it is still open.
					if(attributesCursor != null && !attributesCursor.isClosed()) attributesCursor.close();
					// Reads one more cursor on the attribute URI with the attribute projection and
					// stores the rows under this account in accountCards.
					loadAccountCards(accountId, this.getCursor(uri, projection, null, null, null));
					// Computed now, but set on the account only after
					// enableAccountThresholdStatusEditable has run.
					boolean accountThresholdStatusEditable = isThresholdCategoryEditableForAccount(this.getCursor(uri, projection, null, null, null), actGrpId);
					
					// A missing or non-numeric value becomes 0 through parseLongOrZero.
					long lastUpdateTime = parseLongOrZero(data.getString(data.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 5 % key != 0 ? LabelStringDecoder.decode("", 111) : "", 6))));
					OndotAccount account = new OndotAccount();
					account.init();
					account.setAccountReferenceId(accountId);
					account.setactName("");
					account.setactState(stateCode);

					account.setactNumber(accountNumber);
					account.setIssuerName("");
					account.setactType(typeCode);
					account.setactHolderName(holderName);
					account.setAccountBalance("");
					account.setCurrentBalance("");
					account.setCurrencySymbol(currencyCode);
					// The balance fields start empty and the enabled and alert flags start false.
					// Displayed balances come from the attribute maps instead.
					account.setisActEnabled(false);	
					account.setAlertEnabled(false);
					account.setLastUpdateTime(lastUpdateTime);
					account.setActGroupId(actGrpId);
					account.setAlertCount(alertCount);
					account.setAttribute(attributes);
					account.setThresholdAttribute(thresholdAttributes);
					// Filled with the card ids mapped to this account and then used to query the
					// card rows.
					ArrayList<String> registeredCards = new ArrayList<>();
					uri = Uri.parse(new StringBuilder()
											.append(CardAccountMappingProvider.CONTENT_URI)
											.append(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 4 % key != 0 ? StringLookup.lookup(24, "") : "", 27))
											.append(3)
											.toString());
					String mappingWhere = new StringBuilder()
											.append(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key != 0 ? StringLookup.lookup(45, "") : "", 12))
											.append(accountId)
											.toString();
					// The where clause is the lookup prefix followed directly by the account id.
					// The id is placed in the SQL text itself rather than passed as a selection
					// argument.
					Cursor mappingCursor = this.getCursor(uri, mappingProjection, mappingWhere, null, null);
					this.getMappingCards(registeredCards, mappingCursor);

					// Must run while data is still on the current row, because it reads the
					// common-card column from that row.
					enableAccountThresholdStatusEditable(registeredCards, data, account);
					account.setAccountThresholdStatusEditable(accountThresholdStatusEditable);
					
					// The model is appended only after every sub-query has run, so the list never
					// holds a half-built account.
					this.accounts.add(account);
				}

				// Runs once after all rows are read, so the pager is refreshed a single time per
				// load.
				this.refreshAccountViews();
				break;
			// Mapping load. It only stores cardMappings and does not refresh the views.
			// getLinkedCards reads them when the user taps the linked-card button.
			case 1:
				if(this.cardMappings == null) cardMappings = new ArrayList<Object>();
				cardMappings.clear();
				
				while(data.moveToNext()) {
					String cardId = data.getString(data.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key != 0 ? LabelStringDecoder.decode("", 41) : "", 6)));
					String cardNumber = data.getString(data.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 55), 167)));
					
					Map<String, String> c = new HashMap<String, String>();
					// Map key is the value read into cardNumber and map value is the one read into
					// cardId. getLinkedCards relies on this order when it looks up by account id.
					c.put(cardNumber, cardId);
					cardMappings.add(c);
				}
				
				break;
		}
	}

	/**
	 * Pushes the account list to the adapter and indicator, switches between the account row and
	 * the empty text, and then re-selects a page. It needs the views from buildUserInterface.
	 */
	private void refreshAccountViews() {
		int key;
		adapter.setAccounts(accounts);
		pageIndicator.notifyDataSetChanged();
		
		// With no accounts, only the empty text is shown. Otherwise the account row is shown and
		// the empty text is hidden.
		if(accounts.isEmpty()) {
			pageIndicator.setVisibility(View.GONE);
			findViewById(com.beltera.mcs.R.id.layout_account_row).setVisibility(View.GONE);
			findViewById(com.beltera.mcs.R.id.txtNoMessages).setVisibility(View.VISIBLE);
		}
		else {
			pageIndicator.setVisibility(View.VISIBLE);
			findViewById(com.beltera.mcs.R.id.layout_account_row).setVisibility(View.VISIBLE);
			findViewById(com.beltera.mcs.R.id.txtNoMessages).setVisibility(View.GONE);
		}
		
		// A single page needs no indicator, so it is hidden even in the non-empty case above. For
		// example, one account gives a visible row and a hidden indicator.
		if(accounts.size() <= 1) pageIndicator.setVisibility(View.GONE);

		Intent intent = this.getIntent();
		// Only when the intent carries an account id and selection is still pending. The id is
		// compared case-insensitively against each account's reference id.
		if(intent.getStringExtra(StringLookup.lookup(-99, (key = StringLookup.nextValue()) * 3 % key != 0 ? StringLookup.lookup(29, "") : "")) != null && pendingIntentSelection) {
			intent = getIntent();
			String id = intent.getStringExtra(StringLookup.lookup(5, (key = StringLookup.nextValue()) * 2 % key != 0 ? LabelStringDecoder.decode("", 10) : ""));

			// The first matching account wins. With no match, selectedIndex keeps its earlier
			// value, which is 0 on the first load.
			for(int i = 0; i < accounts.size(); i++)
			if(accounts.get(i).getAccountReferenceId().equalsIgnoreCase(id)) {
				selectedIndex = i;
				break;
			}
		}

		// notifyDataSetChanged runs before setCurrentItem so that the pager knows the new page
		// count when the index is set.
		pager.getAdapter().notifyDataSetChanged();
		// false switches pages without scrolling through the pages in between, and the selected
		// fields are then refreshed for the same index.
		pager.setCurrentItem(selectedIndex, false);
		setCurrentSelectedAccountId(selectedIndex);
	}
	
	/**
	 * Returns the parsed value, or 0 when the input is null, non-numeric or outside long range. In
	 * each of those cases the parse throws, and the catch returns 0.
	 */
	private long parseLongOrZero(String time) {
		try {
			return (time != null) ? Long.parseLong(time) : Long.parseLong("");
		} catch (RuntimeException re) {
			return 0L;
		}
	}

	/**
	 * Dispatches by the clicked view's id. Each branch copies the current selected-account fields
	 * into intent extras, so it reflects the page chosen last through setCurrentSelectedAccountId.
	 */
	private void onAccountActionClick(View v) {
		int key;
		if(v.getId() == com.beltera.mcs.R.id.account_thresholds) {
			Intent intent = new Intent(this.getApplicationContext(), AccountThresholdActivity.class);
			intent.putExtra(StringLookup.lookup(6, (key = StringLookup.nextValue()) * 2 % key != 0 ? StringLookup.lookup(2, "") : ""), getSelectedAccountId());
			intent.putExtra(StringLookup.lookup(3, (key = StringLookup.nextValue()) * 4 % key == 0 ? "" : StringLookup.lookup(70, "")), getSelectedAccountGroupId());
			startActivity(intent);
			
		}
		else if(v.getId() == com.beltera.mcs.R.id.accounts_fund_transfer) {
			// Fund transfer is launched only for a common-card account, and only through the
			// result wrapper, so the result arrives in onReceiveActivityResult with request code
			// 90.
			if(this.isCommonCard()){
			Intent intent = new Intent(this.getApplicationContext(), FundTransferActivity.class);
			intent.putExtra(StringLookup.lookup(969, (key = StringLookup.nextValue()) * 2 % key == 0 ? "" : StringLookup.lookup(110, "")), getSelectedAccountId());
			intent.putExtra(StringLookup.lookup(149, (key = StringLookup.nextValue()) * 3 % key != 0 ? LabelStringDecoder.decode("", 4) : ""), getSelectedAccountMask());
			intent.putExtra(StringLookup.lookup(29, (key = StringLookup.nextValue()) * 2 % key == 0 ? "" : StringLookup.lookup(23, "")), getSelectedAccountType());
			intent.putExtra(StringLookup.lookup(105, (key = StringLookup.nextValue()) * 4 % key == 0 ? "" : StringLookup.lookup(23, "")), getSelectedAccountState());
			intent.putExtra(StringLookup.lookup(2115, (key = StringLookup.nextValue()) * 3 % key == 0 ? "" : StringLookup.lookup(26, "")), selectedCurrency);
			intent.putExtra(StringLookup.lookup(16, (key = StringLookup.nextValue()) * 5 % key != 0 ? LabelStringDecoder.decode("", 19) : ""), getSelectedAccountGroupId());
			(Integer.parseInt("0") != 0 ? null : getStartActivityForResultWrapper()).launch(intent, FUND_TRANSFER_REQ_CODE, this);
			}else
			{
				// Non-common-card accounts get a toast instead of the transfer screen.
				showToast(getString(com.beltera.mcs.R.string.app_accounts_noFundTransferAvailable_text), false);
			}
		}
		else if(v.getId() == com.beltera.mcs.R.id.accounts_recent_transactions) {
			Intent intent = new Intent(this.getApplicationContext(), TransactionActivity.class);
			intent.putExtra(StringLookup.lookup(-86, (key = StringLookup.nextValue()) * 2 % key != 0 ? LabelStringDecoder.decode("", 94) : ""), StringLookup.lookup(135, (key = StringLookup.nextValue()) * 3 % key != 0 ? LabelStringDecoder.decode("", 86) : ""));
			intent.putExtra(StringLookup.lookup(-40, (key = StringLookup.nextValue()) * 5 % key != 0 ? StringLookup.lookup(10, "") : ""), getSelectedAccountId());
			intent.putExtra(StringLookup.lookup(182, (key = StringLookup.nextValue()) * 2 % key != 0 ? LabelStringDecoder.decode("", 23) : ""), getSelectedAccountMask());
			intent.putExtra(StringLookup.lookup(6, (key = StringLookup.nextValue()) * 3 % key != 0 ? LabelStringDecoder.decode("", 96) : ""), getSelectedAccountType());
			intent.putExtra(StringLookup.lookup(2065, (key = StringLookup.nextValue()) * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 49)), getSelectedAccountState());
			intent.putExtra(StringLookup.lookup(-5, (key = StringLookup.nextValue()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 7)), this.getSelectedAccountGroupId());
			this.startActivity(intent);
		}
		else if(v.getId() == com.beltera.mcs.R.id.accounts_linked_card) {
			Intent intent = new Intent(this.getApplicationContext(), CardDetailFragmentActivity.class);
			// getLinkedCards may return null when no account is selected or no mappings have
			// loaded yet. The cast then passes a null list extra.
			intent.putExtra(StringLookup.lookup(3249, (key = StringLookup.nextValue()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 11)), (ArrayList<String>) getLinkedCards());
			intent.putExtra(StringLookup.lookup(-5, (key = StringLookup.nextValue()) * 3 % key != 0 ? LabelStringDecoder.decode("", 83) : ""), this.getSelectedAccountGroupId());
			this.startActivity(intent);
		}
	}

	/**
	 * Exposes the request code so other classes can recognise the fund-transfer result.
	 */
	public static int getRequestCodeFundTransfer() {
		return FUND_TRANSFER_REQ_CODE;
	}

	/**
	 * Looks up the header views. It also hides the indicator and the empty text until data
	 * arrives. Any runtime exception is swallowed, so a missing view leaves the fields null
	 * without stopping startup.
	 */
	private void bindViews() {
		try {
			this.accountStateView = (TextView)findViewById(com.beltera.mcs.R.id.txtAccountState);
			this.accountTypeView = (TextView)findViewById(com.beltera.mcs.R.id.txtAccountTypeNumber);
			this.accountIcon = (ImageView)findViewById(com.beltera.mcs.R.id.account_icon);
			// Depends on pageIndicator having been assigned earlier in buildUserInterface, which
			// is why bindViews is called at the end of that method.
			this.pageIndicator.setVisibility(View.GONE);
			this.findViewById(com.beltera.mcs.R.id.txtNoMessages).setVisibility(View.GONE);
		}
		catch(RuntimeException re) {}
	}
	
	/**
	 * Inflates the detail layout, reads the optional account-id list from the extras and wires
	 * pager, adapter and indicator together. It then sets up title-bar focus and accessibility
	 * before bindViews.
	 */
	@Override
	public void buildUserInterface() {
		int key;
		LayoutInflater inflater = (LayoutInflater)getSystemService(StringLookup.lookup(-33, (key = StringLookup.nextValue()) * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 27)));
		View view = inflater.inflate(com.beltera.mcs.R.layout.layout_account_detail, null);
		this.setMainContent(view);

		this.accounts = new ArrayList<OndotAccount>();
		// The extra is cast to ArrayList without a type check. If it is absent, accountIds stays
		// null and the loaders do not filter.
		if(getIntent().getExtras() != null)
			if(getIntent().getExtras().containsKey(StringLookup.lookup(314 / 57, (key = StringLookup.nextValue()) * 3 % key == 0 ? "" : StringLookup.lookup(104, "")))) accountIds = (ArrayList<String>)getIntent().getExtras().get(StringLookup.lookup(112 - 26, (key = StringLookup.nextValue()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 82)));

		this.pager = (ViewPager)findViewById(com.beltera.mcs.R.id.myViewPager);
		this.pageIndicator = (CustomPageIndicator)findViewById(com.beltera.mcs.R.id.page_indicator);
		// The adapter gets the same list object as the field, so clearing and refilling accounts
		// in onLoadFinished changes the adapter's data too.
		this.adapter = new AccountPagerAdapter(this, accounts);
		this.pager.setAdapter(this.adapter);
		this.pageIndicator.setViewPager(this.pager);
		this.pageIndicator.setOnPageChangeListener(this.pageChangeListener);
		this.pageIndicator.setArrowVisible(true);
		this.pageIndicator.setIsItemDisableForADA(true);

		// The title text takes both input focus and accessibility focus. The right icon is taken
		// out of focus and click handling, and the left icon is read after the title.
		this.setTitleBar(true, true, true, this.getString(com.beltera.mcs.R.string.label_account_details));
		this.mTitlebarText.setFocusable(true);
		this.mTitlebarText.requestFocus();
		
		mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
		mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		mIconRight.setClickable(false);
		mIconRight.setFocusable(false);
		
		this.bindViews();
		mIconLeft.setAccessibilityTraversalAfter(com.beltera.mcs.R.id.titlebar_text);
	}
	
	/**
	 * Turns the registered card ids into a card query with one argument per id, then hands the
	 * cursor to getCards, which attaches the cards to the account. If building the where clause
	 * throws, query stays null and the ids are still passed as arguments.
	 */
	public void createCardsCursor(OndotAccount account, ArrayList<String> registeredCards) {
		int key;
		ArrayList<OndotCard> cards = new ArrayList<OndotCard>();
		// One array slot per id. For three ids, buildMask gets 3 and the three ids become the
		// selection arguments in order.
		String[] cardIds = registeredCards.toArray(new String[registeredCards.size()]);
		String query = null;
		
		try {
			StringBuilder where = new StringBuilder();
			where.append(StringLookup.lookup(5, (key = StringLookup.nextValue()) * 5 % key != 0 ? StringLookup.lookup(107, "") : "")).append(this.buildMask(cardIds.length));
			query = where.append(StringLookup.lookup(17 * 29, (key = StringLookup.nextValue()) * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 57))).toString();
		}
		catch(RuntimeException re) {}
		
		// getCursor returns null on a query failure. getCards then attaches an empty card list to
		// the account.
		this.getCards(account, cards, getCursor(CardsProvider.CONTENT_URI, cardProjection, query, cardIds, null));
	}

	/**
	 * Queries linked cards only when at least one card id was found. In every case it copies the
	 * common-card flag from the current row, where any nonzero value counts as true.
	 */
	public void enableAccountThresholdStatusEditable(ArrayList<String> registeredCards, Cursor accountCursor, OndotAccount account) {
		int key;
		if(registeredCards != null && !registeredCards.isEmpty())
		createCardsCursor(account, registeredCards);
		boolean commonCard = accountCursor.getInt(accountCursor.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 27), 63))) != 0;
		account.isCommonCard(commonCard);
	}
	/**
	 * Builds up to two attributes of the given category for one account, keyed "0" and "1" in
	 * sorted order. It returns null when the asset data has no set for the group. The cursor must
	 * not be null, and it is closed after reading.
	 */
	public Map<String, DynamicAttribute> getAccountAttributes(Cursor cursor, String category, String groupId) {
		int key;
		AssetsSingleton assets = AssetsSingleton.getSharedInstance();
		Context context = this.getApplicationContext();
		Map categorySet = assets.getAssetsForCategoryWithGroupId(context,
				LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 5 % key != 0 ? StringLookup.lookup(94, "") : "", 51), groupId);
		
		// With no asset set for the group, the cursor is left open and the caller closes it.
		if(categorySet == null) return null;
		
		ArrayList<HashMap<String, Object>> sortedCategory = new ArrayList<HashMap<String, Object>>();
		HashMap<String, String> attributeMap = new HashMap<String, String>();
		
		// Records each attribute id with its value. Only ids that the asset set knows are
		// collected for sorting.
		while(cursor.moveToNext()) {
			String id = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 4 % key != 0 ? StringLookup.lookup(27, "") : "", 1593)));
			String value = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 55), 2107)));
			if(Integer.parseInt("0") == 0) attributeMap.put(id, value);
			if(categorySet.containsKey(id)) sortedCategory.add((HashMap<String, Object>) categorySet.get(id));
		}
		
		cursor.close();
		
		// Orders the matched asset rows with the comparator before numbering, so the "0" and "1"
		// keys follow that order and not the cursor order.
		Collections.sort(sortedCategory, new HashMapComparator(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 123), 4), true));
			
		HashMap<String, DynamicAttribute> attributeNodeMap = null;
		
		if(Integer.parseInt("0") == 0) attributeNodeMap = new HashMap<String, DynamicAttribute>();
		int index = 0;
		
		for(HashMap<String, Object> row : sortedCategory) {
			if(row != null) {
				int id = (Integer)row.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key != 0 ? LabelStringDecoder.decode("", 36) : "", 567));
				String groupIdValue =  ""; 
				
				if (row.containsKey(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key != 0 ? StringLookup.lookup(2, "") : "", 197))) {
					groupIdValue = (String) row.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key != 0 ? LabelStringDecoder.decode("", 96) : "", 101));
				}
				
				String categoryValue  = (String)row.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key != 0 ? LabelStringDecoder.decode("", 75) : "", 1));
				int displayOrder  = (Integer)row.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 51), 135));
				// Rows of another category are skipped. The comparison ignores case.
				if(!category.equalsIgnoreCase(categoryValue)) continue;

				// Stops taking rows once two attributes are kept, and skips rows with a negative
				// display order. The id and display-order entries are unboxed into int, so a row
				// missing either one throws.
				if(index >= 2 || displayOrder < 0) continue;

				DynamicAttribute attribute = new DynamicAttribute()
				.withDynamicAttrId(id)
				.withDescription((String)row.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key != 0 ? LabelStringDecoder.decode("", 116) : "", 1197)))
				.withGroupId(groupIdValue)
				.withListDisplayOrder((Integer)row.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 5 % key == 0 ? "" : StringLookup.lookup(34, ""), 6)))
				.withNullable((Boolean)row.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key != 0 ? StringLookup.lookup(121, "") : "", 153)))
				.withCategoryCode(categoryValue)
				.withType((String)row.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 5 % key == 0 ? "" : StringLookup.lookup(53, ""), 5)))
				.withDetailDisplayOrder(displayOrder)
				.withEditable((Boolean)row.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key != 0 ? LabelStringDecoder.decode("", 22) : "", 5)))
				.withDisplayLabel((String)row.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 13), 28)));
				
				// An asset row with no value in the cursor is skipped without using up an index.
				// For example, with sorted rows A (no value), B and C, B becomes "0" and C becomes
				// "1".
				if(!attributeMap.containsKey(String.valueOf(id))) continue;
				if(Integer.parseInt("0") == 0) attribute.setValue(attributeMap.get(String.valueOf(id)));
				attributeNodeMap.put(String.valueOf(index++), attribute);
			}

		}
		
		return attributeNodeMap;
	}
	
	/**
	 * Counts the rows by stepping through them and then closes the cursor. A null cursor gives 0.
	 */
	public int getAlertCount(Cursor cursor) {
		int count = 0;
		
		if(cursor != null) {
			while(cursor.moveToNext())
				count++;
			
			if(!cursor.isClosed())
				cursor.close();
		}
		
		return count;
	}

	/**
	 * Turns each card row into a card model with its flags off and attaches the resulting list to
	 * the account. The list is attached even when the cursor is null, in which case it is empty.
	 * The cursor is closed after reading.
	 */
	public void getCards(OndotAccount account, ArrayList<OndotCard> cards, Cursor cursor) {
		int key;
		if(cursor != null) {
			while(cursor.moveToNext()) {
				String cardId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key != 0 ? StringLookup.lookup(38, "") : "", 783)));
				String maskedCardNumber = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 86), 3)));
				String displayName = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key != 0 ? LabelStringDecoder.decode("", 89) : "", 5)));
				String cardTypeCode = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key != 0 ? StringLookup.lookup(122, "") : "", -29)));
				String cardOnCode = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key == 0 ? "" : StringLookup.lookup(20, ""), 24)));
				String cardOnValue = null;
				
				// The card-on value is chosen from two lookup strings by comparing the card-on
				// code. A null code throws here.
				if(cardOnCode.equalsIgnoreCase(""))
					cardOnValue = LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 55), -59);
				else cardOnValue = LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key == 0 ? "" : StringLookup.lookup(98, ""), 3);
				
				String cardStateCode = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key == 0 ? "" : LabelStringDecoder.decode("", 22), 3245)));
				String groupId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key != 0 ? LabelStringDecoder.decode("", 14) : "", 52)));
				OndotCard card = new OndotCard();
				card.init();
				card.setcardId(cardId);
				card.setCardNumber(maskedCardNumber);
				card.setcardType(cardTypeCode);
				card.setCrdNoTkn(""); // Token
				card.setCardState(cardStateCode); // Card State code
				card.setcardUserName(displayName);
				card.setCardEnabled(false);
				card.setAlertEnabled(false);
				card.setIsCardOn(cardOnValue);
				card.setAuthEnabled(false);
				card.setCardGroupId(groupId);
				cards.add(card);
			}
			
			if(!cursor.isClosed())
				cursor.close();
		}
		
		// Always runs, so every account reaching this call ends up with a linked-card list,
		// possibly empty.
		account.setLinkedCard(cards);
	}

	/**
	 * Wraps ContentResolver.query and turns a runtime exception, such as an unknown URI, into
	 * null. Callers must handle a null cursor.
	 */
	public Cursor getCursor(Uri uri, String[] projection, String where, String[] args, String sortOrder) {
		try {
			return this.getContentResolver().query(uri, projection, where, args, sortOrder);
		}
		catch(RuntimeException re) {
			return null;
		}
	}
	
	/**
	 * Collects the values of the mapping entries keyed by the selected account id. It returns null
	 * rather than an empty list when there is no selection or no mapping data.
	 */
	public List<String> getLinkedCards() {
		List<String> linkedCards = null;
		if (selectedAccountId != null && cardMappings != null && !cardMappings.isEmpty()) {
			 linkedCards = new ArrayList<String>();
			 for(Object card : cardMappings) {
				HashMap<String, Object> cardMap = (Integer.parseInt("0") == 0 ? (HashMap<String, Object>) card : null); 	
				// The selected id is compared by exact key, so case differences do not match here,
				// unlike the case-insensitive check in refreshAccountViews.
				if(cardMap.containsKey(String.valueOf(selectedAccountId))) {
					linkedCards.add((String)cardMap.get(String.valueOf(selectedAccountId)));
				}
			 }
		}
		return linkedCards;		
	}
	
	/**
	 * Adds the mapped card id from each row to registeredCards, in cursor order and keeping
	 * duplicates. The cursor is closed afterwards, and a null cursor adds nothing.
	 */
	public void getMappingCards(ArrayList<String> registeredCards, Cursor mappingCursor) {
		int key;
		if(mappingCursor != null) {
			while(mappingCursor.moveToNext()) {
				String cardId = mappingCursor.getString(mappingCursor.getColumnIndex(StringLookup.lookup(4, (key = StringLookup.nextValue()) * 5 % key == 0 ? "" : StringLookup.lookup(24, ""))));
				registeredCards.add(cardId);
			}
			
			 if(!mappingCursor.isClosed()) mappingCursor.close();
			
		}
	}	

	public String getSelectedAccountGroupId() {
		return selectedAccountGroupId;
	}

	public String getSelectedAccountId() {
		return selectedAccountId;
	}

	public String getSelectedAccountMask() {
		return selectedAccountMask;
	}

	public String getSelectedAccountState() {
		return selectedAccountState;
	}

	public String getSelectedAccountType() {
		return selectedAccountType;
	}
	public boolean isCommonCard() {
		return commonCard;
	}
	
	/**
	 * Returns true as soon as a row of the account's asset set has the wanted category value and
	 * attribute id 1. It returns false when nothing matches or the group has no set. The cursor
	 * must not be null.
	 */
	public boolean isThresholdCategoryEditableForAccount(Cursor attributesCursor, String actGrpId) {
		int key;
		Boolean toReturn = false;
		AssetsSingleton assets = AssetsSingleton.getSharedInstance();
		Context context = this.getApplicationContext();
		Map categorySet = assets.getAssetsForCategoryWithGroupId(context,
				LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key == 0 ? "" : LabelStringDecoder.decode("", 49), 97), actGrpId);
		
		// Returns before reading, so the cursor stays open in this case.
		if(categorySet == null) return toReturn;
		
		ArrayList<HashMap<String, Object>> sortedCategory = new ArrayList<HashMap<String, Object>>();
		HashMap<String, String> attributeMap = new HashMap<String, String>();
		
		// attributeMap is filled but not read later in this method. Only the rows matched to the
		// asset set are checked.
		while(attributesCursor.moveToNext()) {
			String id = attributesCursor.getString(attributesCursor.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 5 % key != 0 ? LabelStringDecoder.decode("", 93) : "", 19)));
			String value = attributesCursor.getString(attributesCursor.getColumnIndex(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key == 0 ? "" : StringLookup.lookup(109, ""), 16)));
			if(Integer.parseInt("0") == 0) attributeMap.put(id, value);
			if(categorySet.containsKey(id)) sortedCategory.add((HashMap<String, Object>) categorySet.get(id));
		}
		
		// The cursor is closed here, before the rows are scanned.
		if(!attributesCursor.isClosed())
			attributesCursor.close();
			
		for(HashMap<String, Object> row : sortedCategory) {
			if(row == null)
				continue;
			String categoryValue = "";
			if(row.containsKey(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key != 0 ? LabelStringDecoder.decode("", 4) : "", 205))) {
				if(row.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key != 0 ? StringLookup.lookup(109, "") : "", 86)) != null)
					categoryValue = row.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 4 % key != 0 ? LabelStringDecoder.decode("", 62) : "", 4)).toString();
			}
			int id = (Integer)row.get(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key != 0 ? LabelStringDecoder.decode("", 20) : "", 57));
			
			// Rows without the category key, or with a null value for it, keep an empty
			// categoryValue. They can match only if the compared string is empty as well.
			if(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 44), 23).equalsIgnoreCase(categoryValue) && id==1){
				toReturn=true;
				break;
			}
		}
	
		return toReturn;
	}


	/**
	 * Runs the notification-flow back handling first and then the normal back behaviour. A runtime
	 * exception from either is swallowed.
	 */
	@Override
	public void onBackPressed() {
		try {
			this.handleBackPressForNotificationFlow();
			super.onBackPressed();
		}
		catch(RuntimeException re) {}
	}
	
	/**
	 * Sets the starting currency and selection mask, starts both loaders and then hands the intent
	 * to the push-notification routing.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.selectedAccountMask = "";
		// Default shown until an account is selected. setCurrentSelectedAccountId then replaces it
		// with the account's currency symbol.
		this.selectedCurrency = this.getString(com.beltera.mcs.R.string.default_currency);
		// Both expressions evaluate to loader ids 0 and 1, in that order. These match the cases in
		// onCreateLoader and onLoadFinished.
		this.initLoader(new int[] {Integer.parseInt("0") == 0 ? 0 : 1, Integer.parseInt("0") == 0 ? 1 : 0 });
				
		routeToPushLandingPage(this.getIntent());
		
	}
	
	/**
	 * Builds the cursor loader for id 0 (accounts) or 1 (card mappings). Both use the same
	 * account-id filter, and any other id returns null.
	 */
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		int key;
		Uri uri = null;
		String where = null;
		String selectionArgs[] = null;
		
		// With an account-id list, the where clause gets one placeholder per id from
		// makeQueryPlaceHolder, and the list's string form is split into the selection arguments.
		if(accountIds != null && !accountIds.isEmpty()) {
			StringBuilder selection = new StringBuilder();
			selection.append(StringLookup.lookup(561, (key = StringLookup.nextValue()) * 3 % key == 0 ? "" : StringLookup.lookup(107, "")));
			selection.append(OnDotDatabaseUtils.makeQueryPlaceHolder(accountIds.size()));
			selection.append("");
			
			where = selection.toString();

			String ids = accountIds.toString().replace("", "").replace("", "");
			selectionArgs = this.replaceAll(ids, StringLookup.lookup(6, (key = StringLookup.nextValue()) * 2 % key != 0 ? LabelStringDecoder.decode("", 26) : ""), "").split("");
		}
		
		switch(id) {
			case 0:
				Intent intent = this.getIntent();
				String accountId = intent.getStringExtra(StringLookup.lookup(133, (key = StringLookup.nextValue()) * 5 % key == 0 ? "" : StringLookup.lookup(58, "")));
				// An account id in the intent narrows the URI to that account. Otherwise the whole
				// account URI is queried.
				uri = (accountId != null ? Uri.parse(new StringBuilder().append(AccountProvider.CONTENT_URI).append("").append(accountId).toString())
								 : AccountProvider.CONTENT_URI);
				
				return new CursorLoader(
					this,
					uri,
					accountProjection,
					where,
					selectionArgs,
					null
				);
			// The mapping loader reuses the account-id filter built above with the mapping
			// projection.
			case 1:
				uri = CardAccountMappingProvider.CONTENT_URI;
					
				return new CursorLoader(
					this,
					uri,
					mappingProjection,
					where,
					selectionArgs,
					null
				);
		}

		return null;
	}

	@Override
	public void onLoaderReset(Loader arg0) { }

	@Override
	public void onPostResume() {
		try {
			super.onPostResume();
			super.requestTitleBarFocus(950L);
		}
		catch(RuntimeException re) {}
	}

	/**
	 * Reacts only to a successful fund transfer. It reads a description from the result extras and
	 * shows it in a blocking dialog. A null result intent would fail here.
	 */
	@Override
	public void onReceiveActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onReceiveActivityResult(requestCode, resultCode, intent);
		int key;
		if(requestCode == FUND_TRANSFER_REQ_CODE) {
			if(resultCode == RESULT_OK)
			{
				Bundle resultData = intent.getExtras();
				String desc = resultData.getString(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 2 % key != 0 ? LabelStringDecoder.decode("", 52) : "", 96));
				showBlockingMessage(null, getString(com.beltera.mcs.R.string.app_fundtransfer_successTitle_text), desc, getString(com.beltera.mcs.R.string.app_global_ok_text), null, null);
			}
		}
	}

	@Override
	public void onUpdateProgress() {
		super.onUpdateProgress();
		setProgressBarVisibility(View.GONE, View.GONE, 0, null);
	}

	/**
	 * Creates the controller on first use, then sends a request whose parameters hold an action
	 * bitmap built from tokens 0 to 4 and, when present, the account-id list.
	 */
	@Override
	public void requestData() {
		int key;
		if(controller == null) {
			controller = new AccountDetailsViewController(this, this);
		}
		
		Map<String, Object> params = new HashMap<String, Object>();
		int[] customTokens = new int[5];
		customTokens[0]=0;
		customTokens[1]=1;
		customTokens[2]=2;
		customTokens[3]=3;
		customTokens[4]=4;
		// getBitmapValue folds the five token values into one Integer, which is sent as a request
		// parameter.
		Integer customActionMask = OnDotApiUtils.getBitmapValue(customTokens);
		params.put(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 5 % key != 0 ? StringLookup.lookup(58, "") : "", 765), customActionMask);
		
		if(accountIds != null) params.put(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key != 0 ? StringLookup.lookup(28, "") : "", 108), accountIds);
		controller.requestData(LabelStringDecoder.decode((key = LabelStringDecoder.nextValue()) * 3 % key == 0 ? "" : StringLookup.lookup(72, ""), 4), params);
	}
	
	
	/**
	 * Copies the account at selectedIndex into the selected fields and updates the header text,
	 * icon and accessibility text. An index outside the list keeps the previous selection but
	 * still redraws the header.
	 */
	public void setCurrentSelectedAccountId(int selectedIndex) {
		int key;
		if(accounts != null && accounts.size() > selectedIndex) {
			this.selectedAccountId = accounts.get(selectedIndex).getAccountReferenceId();
			this.selectedCurrency = accounts.get(selectedIndex).getcurrencySymbol();
			this.selectedAccountMask = accounts.get(selectedIndex).getactNumber();
			this.selectedAccountType = accounts.get(selectedIndex).getactType();
			this.selectedAccountState = accounts.get(selectedIndex).getactState();
			this.commonCard = accounts.get(selectedIndex).isCommonCard();
			this.selectedAccountGroupId = accounts.get(selectedIndex).getActGroupId();
		}
	
		// Spaces are removed, then a number of at least five characters is cut to its last four.
		// For example, "1234 5678" becomes "12345678" and then "5678", while "123" stays "123".
		if(selectedAccountMask != null) {
			String maskedNumber = selectedAccountMask.replace(" ", "");
			if(maskedNumber.length() >= 5)
				maskedNumber = maskedNumber.substring(maskedNumber.length() - 4);
			this.accountStateView.setText(new StringBuilder().append(this.selectedAccountType)
					.append(getString(com.beltera.mcs.R.string.app_card_number_prefix_text))
					.append(maskedNumber).toString());
			// The accessibility text reads the type, a masked-number phrase and the last four
			// characters separated by commas. Math.max keeps substring valid for numbers shorter
			// than four characters.
			this.accountStateView.setContentDescription(new StringBuilder().append(this.selectedAccountType).append(" ")
					.append(getString(com.beltera.mcs.R.string.account_number_masked_accessibility)).append(" ")
					.append(AtmCardEndingNumber.getCommaSeparatedString(maskedNumber.substring(Math.max(0, maskedNumber.length() - 4)))));
		}
		
		// The view named for the type shows the state, while the view named for the state shows
		// the type and number above.
		this.accountTypeView.setText(this.selectedAccountState);
		// Chooses the checking icon only when the type label equals one lookup string, ignoring
		// case. An empty type or any other type gets the saving icon.
		if(!TextUtils.isEmpty(selectedAccountType) && this.selectedAccountType.equalsIgnoreCase(StringLookup.lookup(172, (key = StringLookup.nextValue()) * 4 % key == 0 ? "" :
			LabelStringDecoder.decode("", 101))))
			this.accountIcon.setImageResource(com.beltera.mcs.R.drawable.account_type_checking_icon);
		else this.accountIcon.setImageResource(com.beltera.mcs.R.drawable.account_type_saving_icon);
	}
	
	/**
	 * Pager adapter that builds one page view per account and binds balances, last-update text and
	 * the fund-transfer row. The page view itself is the key object returned to the pager.
	 */
	public class AccountPagerAdapter extends PagerAdapter {
		List<OndotAccount> accounts;
		Context context;
		
		public AccountPagerAdapter(Context context, ArrayList<OndotAccount> accounts){
			this.context = context;
			this.accounts = accounts;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object){
			try { container.removeView((View) object); }
			catch(RuntimeException re) {}
		}
		
		/**
		 * A null list throws a NullPointerException, which the catch turns into 0 pages.
		 */
		@Override
		public int getCount(){
			try { return accounts.size(); }
			catch(RuntimeException re) { return 0; }
		}
		
		/**
		 * Identity comparison works because instantiateItem returns the inflated view itself as
		 * the key.
		 */
		@Override
		public boolean isViewFromObject(View view, Object object){
			return view == object;
		}

		/**
		 * Replaces the reference only. The caller must still call notifyDataSetChanged, as
		 * refreshAccountViews does.
		 */
		public void setAccounts(List<OndotAccount> accounts) {
			try {
				this.accounts = accounts;
			}
			catch(RuntimeException re) { }
		}

		/**
		 * Fills two balance rows from the attribute map, hiding a row whose attribute is missing
		 * or has no value. Negative balances are shown as their absolute value, so -25.5 is
		 * formatted as 25.5.
		 */
		public void bindAccount(OndotAccount account, TextView balance1Title, TextView balance1Value, TextView balance2Title, TextView balance2Value, Map<String, DynamicAttribute> attributes) {
			// Balance 1
			DynamicAttribute balanceAttribute = attributes.get("");
			// bindAmount handles the first row, and its exceptions are swallowed there.
			if(balanceAttribute != null) {
				balance1Title.setText(balanceAttribute.getDisplayLabel());
				bindAmount(balanceAttribute, account, balance1Value, balance1Title);
			}
			else {
				balance1Title.setVisibility(View.GONE);
				balance1Value.setVisibility(View.GONE);
			}

			// Balance 2
			balanceAttribute = attributes.get("");
			
			// The second row is bound inline. A non-numeric value throws here, because the parse
			// is not wrapped in the try block that bindAmount has.
			if(balanceAttribute != null)
			{
				balance2Title.setText(balanceAttribute.getDisplayLabel());
				if(balanceAttribute.getValue() != null) {
					balance2Title.setVisibility(View.VISIBLE);
					double totalMoney = Double.valueOf(balanceAttribute.getValue().toString());
					// Only the sign is dropped. The abs value is then formatted with the account's
					// currency.
					if(totalMoney < 0.0) {
						totalMoney = Math.abs(totalMoney);
						
						balance2Value.setText(MySpendUtility.getFormattedSpendString("" + formatAmount(totalMoney, account.getcurrencySymbol())));
					}
					else {
						balance2Value.setText(MySpendUtility.getFormattedSpendString(formatAmount(totalMoney, account.getcurrencySymbol())));
					}
				}
				else {
					
					balance2Title.setVisibility(View.GONE);
					if(Integer.parseInt("0") == 0) balance2Value.setVisibility(View.GONE);
					balance2Value.setContentDescription(this.outerActivity().getString(com.beltera.mcs.R.string.app_noAmountAvailable_value_desc));	
				}
			}
			else {
				
				balance2Title.setVisibility(View.GONE);
				if(Integer.parseInt("0") == 0) balance2Title.setContentDescription(this.outerActivity().getString(com.beltera.mcs.R.string.app_noAmountAvailable_value_desc));
				balance2Value.setVisibility(View.GONE);
				balance2Value.setContentDescription(this.outerActivity().getString(com.beltera.mcs.R.string.app_noAmountAvailable_value_desc));	
			}
		}
		
		/**
		 * Shows the formatted absolute amount and returns it. With no value it hides both views
		 * and returns 0. A runtime exception such as a bad number is swallowed and returns
		 * whatever value was set so far.
		 */
		private double bindAmount(DynamicAttribute msg, OndotAccount account, TextView amountText, TextView typeView) 
		{
			double totalMoney = 0;
			try{	
				if(msg.getValue() != null) 
				{
					typeView.setVisibility(View.VISIBLE);
					double value = Double.valueOf(msg.getValue().toString());
					if(value < 0.0) {
						value = Math.abs(value);
						amountText.setText(MySpendUtility.getFormattedSpendString("" + formatAmount(value, account.getcurrencySymbol())));
					}
					else {
						amountText.setText(MySpendUtility.getFormattedSpendString(formatAmount(value, account.getcurrencySymbol())));
					}
					totalMoney = value;
				}
				else {
					typeView.setVisibility(View.GONE);
					amountText.setVisibility(View.GONE);
					amountText.setContentDescription(this.outerActivity().getString(com.beltera.mcs.R.string.app_noAmountAvailable_value_desc));
				}
			
			}catch(RuntimeException re) {}
				
			return totalMoney;
		}
		
		/**
		 * Formats through the app's currency helper and returns null on a runtime exception.
		 */
		private String formatAmount(double amount, String currencySymbol) {
			try {
				return OnDotAppUtils.getAmount(AccountDetailActivity.this.getApplicationContext(), amount, currencySymbol);
			}
			catch(RuntimeException re) { return null; }
		}
		
		/**
		 * Inflates a page, binds the account's balances, falling back to a provider read when the
		 * model holds no attributes, then adds the page to the container and returns it as the
		 * key.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			int key;
			OndotAccount account = this.accounts.get(position);
			LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(StringLookup.lookup(13, (key = StringLookup.nextValue()) * 3 % key != 0 ? LabelStringDecoder.decode("", 23) : ""));
			View itemView = inflater.inflate(com.beltera.mcs.R.layout.item_account_detail, null);
			// The tag records the position the page was built for.
			itemView.setTag(position);
			
			if(account != null) {
				TextView balance1Title = (TextView)itemView.findViewById(com.beltera.mcs.R.id.txtBalance1Title);
				TextView balance1Value = (TextView)itemView.findViewById(com.beltera.mcs.R.id.txtBalance1Value);
				TextView balance2Title = (TextView)itemView.findViewById(com.beltera.mcs.R.id.txtBalance2Title);
				TextView balance2Value = (TextView)itemView.findViewById(com.beltera.mcs.R.id.txtBalance2Value);
					
				Map<String, DynamicAttribute> attributes = account.getAttributes();
				int attrSize = 0;

				if(null != attributes && attributes.size() > 0) {
				attrSize = attributes.size();
				}

				// No cached attributes on the account: read them from the provider
				if(attrSize <= 0 ) {
				String[] projection = {
						StringLookup.lookup(3, (key = StringLookup.nextValue()) * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 98)),
						StringLookup.lookup(-21, (key = StringLookup.nextValue()) * 3 % key == 0 ? "" : StringLookup.lookup(86, "")) };
				Uri uri = Uri.parse(new StringBuilder().append(AccountAttributeProvider.CONTENT_URI).append("").
						append(account.getAccountReferenceId()).toString());

				Cursor attributesCursor = this.outerActivity().getCursor(uri, projection, null, null, null);

				attributes = this.outerActivity().getAccountAttributes(attributesCursor, 
				StringLookup.lookup(5, (key = StringLookup.nextValue()) * 5 % key == 0 ? "" : StringLookup.lookup(70, "")), account.getActGroupId());

				}
					
				// With no attributes at all, both balance titles and the first value show the
				// no-amount text instead of hiding.
				if(attributes == null || attributes != null && attributes.size() <= 0) {
					balance1Title.setText(AccountDetailActivity.this.getString(com.beltera.mcs.R.string.app_noAmountAvailable_value));
					if(Integer.parseInt("0") == 0) balance1Title.setContentDescription(AccountDetailActivity.this.getString(com.beltera.mcs.R.string.app_noAmountAvailable_value_desc));
					balance1Value.setText(AccountDetailActivity.this.getString(com.beltera.mcs.R.string.app_noAmountAvailable_value));
					if(Integer.parseInt("0") == 0) balance1Value.setContentDescription(AccountDetailActivity.this.getString(com.beltera.mcs.R.string.app_noAmountAvailable_value_desc));
					balance2Title.setText(AccountDetailActivity.this.getString(com.beltera.mcs.R.string.app_noAmountAvailable_value));
					balance2Title.setContentDescription(AccountDetailActivity.this.getString(com.beltera.mcs.R.string.app_noAmountAvailable_value_desc));
				}
				else this.bindAccount(account, balance1Title, balance1Value, balance2Title, balance2Value, attributes);
					
				TextView txtLastUpdate = (TextView)itemView.findViewById(com.beltera.mcs.R.id.txtLastUpdate);
				// The last-update text is formatted but the view stays hidden.
				txtLastUpdate.setVisibility(View.GONE);
				
				StringBuilder lastUpdate = new StringBuilder()
						.append(this.outerActivity().getString(com.beltera.mcs.R.string.last_update))
						.append(" ");
				txtLastUpdate.setText(lastUpdate.append(OndotDateUtils.getLocaleDateFromUTCValue(this.outerActivity().getApplicationContext(), account.getlastUpdateTime(), 
						StringLookup.lookup(115, (key = StringLookup.nextValue()) * 3 % key != 0 ? LabelStringDecoder.decode("", 88) : ""), true)).toString());
					
				RelativeLayout transfer = (RelativeLayout)itemView.findViewById(com.beltera.mcs.R.id.accounts_fund_transfer);
				SystemConfig config = SystemConfig.getSharedInstance(this.outerActivity().getApplicationContext());
					
				// The transfer row appears only when the feature is enabled and the account is a
				// common-card account. Otherwise it is hidden.
				if(config.isFeatureEnable(StringLookup.lookup(6, (key = StringLookup.nextValue()) * 5 % key == 0 ? "" :
					LabelStringDecoder.decode("", 61)))) {
					if(account.isCommonCard()) transfer.setVisibility(View.VISIBLE);
					else transfer.setVisibility(View.GONE);
				}
				else transfer.setVisibility(View.GONE); 
					
				// The listener is attached even when the row is hidden, so showing the row later
				// needs no rebinding.
				transfer.setOnClickListener(this.outerActivity().clickListener3);
			}
				
			// Inserting at index 0 puts the newest page view first among the container's children.
			// The pager positions pages by their key, not by child order.
			container.addView(itemView, 0);
				
			return itemView;
		}
		
		/**
		 * Gives the nested adapter access to the enclosing activity's helpers and listener.
		 */
		private AccountDetailActivity outerActivity() {
			return AccountDetailActivity.this;
		}	
	}
}
