/*
 * Screen that lets the user pick which cards and accounts stay managed. Two cursor loaders, id 0
 * for accounts and id 1 for cards, feed loadAccounts and loadCards. These refill the shared
 * accounts and cards lists and rebuild listItems, which AccountListAdapter draws as headers and
 * checkbox rows. Checkbox changes go through setManagedState, which only writes the model flags
 * once managingEnabled is set: that happens when both update callbacks have arrived, or on
 * onError. The action button runs submitSelection, which either prompts to unsubscribe or sends
 * the flags through controller; a later success sets refreshPending, and the next accounts update
 * opens the landing page.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.AccountManageViewController;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.CardAppScreenParams;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountManagement extends BaseActivity implements View.OnClickListener {

	/**
	 * Filled only by loadAccounts from the account cursor. Read by buildListItems,
	 * updateHeaderSubtitle, submitSelection and unsubscribeUser.
	 */
	private ArrayList<OndotAccount> accounts = new ArrayList<OndotAccount>();
	/**
	 * onLoadFinished passes this list to loadCards, which clears and refills it in place, so the
	 * same object stays shared with the rest of the class.
	 */
	private ArrayList<OndotCard> cards = new ArrayList<OndotCard>();
	/**
	 * Rows in display order: cards header, card rows, an optional add-card row, then the accounts
	 * header and account rows. Cleared and refilled by buildListItems and handed to the adapter.
	 */
	private ArrayList<ListItem> listItems;
	/**
	 * Always created as an AccountListAdapter in buildUserInterface; buildListItems relies on that
	 * when it casts it.
	 */
	private ListAdapter adapter;
	/**
	 * Gate for checkbox changes. It is false from buildUserInterface until onUpdateComplete sees
	 * both update flags, or onError runs. While it is false, setManagedState puts the checkbox
	 * back and leaves the model unchanged.
	 */
	private boolean managingEnabled;
	private TextView subtitleView;
	/**
	 * Set in onUpdateComplete. accountsUpdated is also set directly by requestData when account
	 * management is off, so that only the card update has to arrive.
	 */
	private boolean cardsUpdated;
	private boolean accountsUpdated;
	/**
	 * Set true in appRelaunchFromBackground after a successful response. While it is true, card
	 * cursor results are skipped, and the next accounts update opens the landing page.
	 * unsubscribeUser resets it when it sends the card list.
	 */
	private boolean refreshPending = false;
	/**
	 * Listener for the unsubscribe prompt shown by unsubscribeUser. Only the first button acts,
	 * and it sends a request with an empty parameter map through controller.
	 */
	DialogClickListener unsubscribeListener = new DialogClickListener() {

		private void unsubscribe() {
			HashMap<String, Object> tempBaseEvent = new HashMap<String, Object>();
			controller.requestData(StringLookup.lastIndexOf(5, ""), tempBaseEvent);
		}

		@Override
		public void onButton1Click() {
			unsubscribe();
		}

	};

	/**
	 * Runs the base post-resume, then passes 1000L to the base title bar focus request; a
	 * ManagementException from either call is ignored.
	 */
	@Override
	public void onPostResume() {
		try {
			super.onPostResume();
			super.requestTitleBarFocus(1000L);
		} catch (ManagementException e) {
		}
	}

	/**
	 * Projection for the account loader (id 0), passed to CursorLoader in onCreateLoader.
	 */
	static final String[] projectionColumns = new String[] { LabelStringDecoder.startsWith("", 1947),
			LabelStringDecoder.startsWith("", 114),
			LabelStringDecoder.startsWith("", 22),
			LabelStringDecoder.startsWith("", 130),
			LabelStringDecoder.startsWith("", 4),
			LabelStringDecoder.startsWith("", 71),
			LabelStringDecoder.startsWith("", -22),
			LabelStringDecoder.startsWith("", 4),
			LabelStringDecoder.startsWith("", 11),
			LabelStringDecoder.startsWith("", 183) };

	/**
	 * Projection for the card loader (id 1), passed to CursorLoader in onCreateLoader.
	 */
	static final String[] cardProjectionColumns = new String[] { LabelStringDecoder.startsWith("", 3),
			LabelStringDecoder.startsWith("", 30),
			LabelStringDecoder.startsWith("", 3),
			LabelStringDecoder.startsWith("", 1581),
			LabelStringDecoder.startsWith("", 40),
			LabelStringDecoder.startsWith("", 4),
			LabelStringDecoder.startsWith("", 97) };

	/**
	 * Routes each finished cursor by loader id and ignores a null cursor. Card results are dropped
	 * while refreshPending is true, so the card rows are not rebuilt while the flow waits to open
	 * the landing page.
	 */
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		try {
			super.onLoadFinished(loader, cursor);
			if (cursor != null) {
				switch (loader.getId()) {
				case 0:
					loadAccounts(cursor);
					break;
				case 1:
					if (!refreshPending){
						loadCards(cards, cursor);
					}
					break;
				}
			}
		} catch (ManagementException e) {
		}
	}

	/**
	 * Empty state: hides the banner and the save button and clears the subtitle.
	 * updateHeaderSubtitle uses it when there are no cards and no accounts.
	 */
	private void hideEmptyState(FloatingActionButton actionbutton, TextView subtitle) {
		findViewById(R.id.topBannerLayout).setVisibility(View.GONE);

		subtitle.setText("");
		actionbutton.setVisibility(View.GONE);
	}

	/**
	 * When the add-card feature is on, appends an add-card row; its third constructor flag is true
	 * only when accounts is null or empty. When the feature is off and there are no cards, it
	 * removes the cards header, so the cards section shows nothing. Any exception in that branch
	 * is logged.
	 */
	private void addAddCardRow(ArrayList<OndotAccount> accounts, ArrayList<ListItem> listitems,
			ListItem listHeader) {
		if (isFeatureToBeAdded(getString(R.string.menu_add_card))) {
			ListItemBase row;

			if (accounts == null || accounts.isEmpty()) {
				row = new AccountRow(this, false, true);
			}
			else{
				row = new AccountRow(this,false,false);
			}
			
			row.setAddCardRow(true);
			listitems.add(row);
		} else {
			try {

				if (cards != null) {
					if (cards.isEmpty()){
						listitems.remove(listHeader);
					}

				}
			} catch (Exception e) {
				logger.error(StringLookup.lastIndexOf(5, ""),
						e.getMessage());
			}
		}
	}

	/**
	 * Adapter over listItems. getView builds a new view for every call and ignores convertView,
	 * unless the row is null. getItem always returns null and getItemId always returns 0.
	 */
	public class AccountListAdapter extends BaseAdapter {

		Context context;
		List<ListItem> items;

		/**
		 * buildListItems passes the same listItems object each time, so this mostly re-points to
		 * the list it already holds.
		 */
		public void setItems(List<ListItem> items) {
			try {
				this.items = items;
			} catch (ManagementException e) {
			}
		}

		public AccountListAdapter(Context context, List<ListItem> items) {
			this.context = context;
			this.items = items;
		}

		@Override
		public int getCount() {
			try {
				return items.size();
			} catch (ManagementException e) {
				return 0;
			}
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		/**
		 * Headers get their own view with click and long-click handling removed, plus an
		 * accessibility delegate that marks the host not clickable whenever an event is populated.
		 * All other rows are cast to AccountRow and built by bindRow. A null row returns
		 * convertView, which can itself be null.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View listItem = convertView;
			ListItem row = items.get(position);

			if (row != null) {
				if (row.isHeader()) {
					ListHeader header = (ListHeader) row;
					listItem = header.getView();
					listItem.setOnClickListener(null);
					listItem.setOnLongClickListener(null);
					listItem.setLongClickable(false);

					ViewCompat.setAccessibilityDelegate(listItem, new AccessibilityDelegateCompat() {

						@Override
						public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
							try {
								host.setClickable(false);
							} catch (AccountListAdapterException e) {
							}
						}
					});
				} else {
					listItem = bindRow((AccountRow)row);
				}
			}

			return listItem;
		}

		/**
		 * Checks the add-card flag first, because an add-card row is not set up as a card or an
		 * account. isListItem is true after setCard and false after setAccount. Card rows are
		 * wired to onListItemClick and account rows to onCardRowClick; both toggle the row's
		 * checkbox.
		 */
		private View bindRow(AccountRow row) {
			View listItem = null;
			if (row.isAddCardRow()) {
				listItem = row.getView();
				listItem.setOnClickListener(null);
				listItem.setOnLongClickListener(null);
				listItem.setLongClickable(false);
				

			} else if (row.isListItem()) {
				listItem = row.createCardRow();
				listItem.setOnClickListener((View v) -> {
						onListItemClick(v);
				});
			} else if (!row.isListItem()) {
				listItem = row.createAccountRowView();
				listItem.setOnClickListener((View v) -> {
							onCardRowClick(v);
				});
				
			}
			return listItem;
		}

		/**
		 * In bindRow this is the click handler for account rows. It finds the row's checkbox
		 * through getCheckBoxInstance and asks setManagedState for the opposite state.
		 */
		private void onCardRowClick(View v) {

			try {

				CompoundButton cards = getCheckBoxInstance((ViewGroup) v, true);
				if (cards != null){
					setManagedState(cards, !cards.isChecked());
				}


			} catch (ManagementException e) {
			}
		}

		/**
		 * In bindRow this is the click handler for card rows. It flips the row's checkbox through
		 * setManagedState, so the managingEnabled gate still applies.
		 */
		private void onListItemClick(View v) {
			CompoundButton account = getCheckBoxInstance((ViewGroup) v, true);
			if (account != null) {
				setManagedState(account, !account.isChecked());
			}
		}
	}

	/**
	 * The checkbox tag must be the OndotCard or OndotAccount set in createCardRow or
	 * createAccountRowView; any non-card tag is cast to OndotAccount. Example while managing is
	 * disabled: a tap that asks for true sets the box to false, so the row stays unchecked and the
	 * model is untouched.
	 */
	private void setManagedState(CompoundButton cb, boolean newState) {
		if (!managingEnabled) {
			cb.setChecked(!newState);
			return;
		}

		cb.setChecked(newState);
		Object tag = cb.getTag();

		if (tag instanceof OndotCard) {
			((OndotCard) tag).setManaged(newState);
		} else {
			((OndotAccount) tag).setManaged(newState);
		}
	}

	/**
	 * Section title row. Setting header makes the adapter give it the non-clickable treatment.
	 */
	public class ListHeader extends ListItemBase {

		public ListHeader(String title, Context c) {
			super(title, c);
			header = true;
		}

		/**
		 * Inflates the header layout and returns the title TextView found inside it rather than
		 * the inflated root.
		 */
		@Override
		public View getView() {

			View listItem;
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(LabelStringDecoder.startsWith("", 3));
			listItem = mInflater.inflate(R.layout.textview_list_header, null);

			TextView t = (TextView) listItem.findViewById(R.id.title);
			t.setText(getTitle());
			return t;
		}

		/**
		 * Only forwards to the base class; any ManagementException is swallowed.
		 */
		@Override
		public void setAddCardRow(boolean isAddCardRow) {
			try {
				super.setAddCardRow(isAddCardRow);
			} catch (ManagementException e) {
			}
		}
	}

	/**
	 * A list row in one of three roles: a card (setCard), an account (setAccount) or the add-card
	 * row (setAddCardRow(true)). The constructor passes context, the card flag and the spacing
	 * flag to the base class.
	 */
	public class AccountRow extends ListItemBase {

		private OndotCard card;
		private OndotAccount account;

		private AccountRow(Context c, boolean isCard, boolean addSpace) {
			super(c, isCard, addSpace);

		}

		/**
		 * Builds content descriptions for the whole row and for its checkbox. Each is made from
		 * the card user name, label2's content description, a fixed text and a checked or
		 * unchecked word. It needs card to be set, and it runs at creation and on every check
		 * change so the spoken state stays current.
		 */
		public void updateCardDescription(View v) {
			OndotBrandedCheckBox box = (OndotBrandedCheckBox) v.findViewById(R.id.checkbox);
			TextView cardLabel = (TextView) v.findViewById(R.id.label2);
			String isChecked;

			if (box.isChecked()) {
				isChecked = StringLookup.lastIndexOf(4, "");
			} else {
				isChecked = StringLookup.lastIndexOf(3, "");
			}

			v.setContentDescription(card.getcardUserName() + " " + cardLabel.getContentDescription()
					+ StringLookup.lastIndexOf(1305, "")
					+ isChecked + "");
			box.setContentDescription(card.getcardUserName() + " " + cardLabel.getContentDescription()
					+ StringLookup.lastIndexOf(167, "") + isChecked);
		}

		/**
		 * Sets listItem to true, which bindRow reads to pick the card layout.
		 */
		public void setCard(OndotCard card) {
			try {
				this.card = card;
				listItem = true;
			} catch (ManagementException e) {
			}
		}

		public OndotCard getCard() {
			return card;
		}

		/**
		 * Row description: label text, the masked-account string, the last four characters of
		 * label2 passed through getCommaSeparatedString, then the state word. For example, label2
		 * "123456789" (length 9) gives substring(5, 9), which is "6789". label2 text shorter than
		 * four characters would make the substring throw.
		 */
		public void updateAccountDescription(View v) {

			View findViewById = v.findViewById(R.id.checkbox);
			CompoundButton box = (OndotBrandedCheckBox) findViewById;
			View findViewById2 = v.findViewById(R.id.label2);
			TextView labelInfo = (TextView) findViewById2;
			View findViewById3 = v.findViewById(R.id.label);
			TextView label = (TextView) findViewById3;
			String isChecked;

			if (box.isChecked()) {
				isChecked = LabelStringDecoder.startsWith("", 98);
			} else {
				isChecked = LabelStringDecoder.startsWith("", 49);
			}

			v.setContentDescription((label.getText().toString() + " "
					+ getString(R.string.account_number_masked_accessibility)
					+ " " + AtmCardEndingNumber.getCommaSeparatedString(labelInfo
					.getText().toString()
					.substring(labelInfo.length() - 4, labelInfo.length()))
					+ LabelStringDecoder.startsWith("", 4) + isChecked + ""));
		}

		/**
		 * Add-card row view. Only the icon inside the inflated layout is clickable, and a tap goes
		 * through onAddRowTapped.
		 */
		@Override
		public View getView() {

			View view;
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(LabelStringDecoder.startsWith("", 8));
			View findViewById;

			view = mInflater.inflate(R.layout.row_add_card, null);

			findViewById = view.findViewById(R.id.add_card_icon);
			findViewById.setOnClickListener((View view2) ->{
				onAddRowTapped(view2);
				
			});
			

			findViewById.setContentDescription(getText(R.string.addcard_button_accessibility));
			return view;
		}

		/**
		 * googleVerifyInProgress is set before launching registration, so further taps are ignored
		 * while it stays true.
		 */
		private void onAddRowTapped(View v) {
			if (!googleVerifyInProgress) {
				googleVerifyInProgress = true;
				onAddRowClick();
			}
		}

		/**
		 * The type compared here was already turned into a display label by loadAccounts. The two
		 * icon checks are separate ifs; when neither matches, the layout's default image stays.
		 * The checkbox is tagged and set from the model before its listener is attached, so the
		 * initial setChecked does not go through setManagedState.
		 */
		public View createAccountRowView() {
			View listItem;

			String isChecked;
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(StringLookup.lastIndexOf(5, ""));
			listItem = mInflater.inflate(R.layout.row_manage_portfolio, null);

			View findViewById = listItem.findViewById(R.id.card_icon);
			findViewById.setVisibility(View.VISIBLE);
			findViewById = listItem.findViewById(R.id.imgaccount);
			ImageView findViewById22 = (ImageView) findViewById;
			findViewById22.setVisibility(View.VISIBLE);

			isChecked = getAccount().getactType();
			if (isChecked.equalsIgnoreCase(StringLookup.lastIndexOf(82, ""))) {
				findViewById22.setImageResource(R.drawable.account_type_checking_icon);
			} if (isChecked.equalsIgnoreCase(StringLookup.lastIndexOf(100, ""))) {
				findViewById22.setImageResource(R.drawable.account_type_saving_icon);
			}

			findViewById = listItem.findViewById(R.id.label);
			TextView text = (TextView) findViewById;
			text.setVisibility(View.VISIBLE);
			text.setText(getAccount().getactType());

			findViewById = listItem.findViewById(R.id.label2);
			TextView text2 = (TextView) findViewById;
			text2.setVisibility(View.VISIBLE);
			text2.setText(getAccount().getactNumber());

			findViewById = listItem.findViewById(R.id.checkbox);
			OndotBrandedCheckBox cb = (OndotBrandedCheckBox) findViewById;
			cb.setTag(getAccount());
			cb.setChecked(getAccount().getManaged());
			updateAccountDescription(listItem);
			cb.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked1) ->{
				onAccountCheckChanged(listItem, buttonView, isChecked1);
			});
			return listItem;
		}

		/**
		 * Applies the change through the managingEnabled gate, then refreshes the spoken
		 * description from the checkbox's resulting state.
		 */
		private void onAccountCheckChanged(View v, CompoundButton buttonView, boolean isChecked) {

			setManagedState(buttonView, isChecked);
			updateAccountDescription(v);

		}

		/**
		 * Sets listItem to false, which makes bindRow build an account row.
		 */
		public void setAccount(OndotAccount account) {
			try {
				this.account = account;
				listItem = false;
			} catch (ManagementException e) {
			}
		}

		public OndotAccount getAccount() {
			return account;
		}

		/**
		 * A tap on the right-hand layout of a card row toggles the checkbox; the tapped view
		 * itself is not used.
		 */
		private void onCardLayoutClick(OndotBrandedCheckBox cb, View v) {

			try {
				setManagedState(cb, !cb.isChecked());
			} catch (ManagementException e) {
			}
		}

		/**
		 * Same order as the account case: gate the change first, then rebuild the description so
		 * it reads the final state.
		 */
		private void onCardCheckChanged(View v, CompoundButton isChecked, boolean newState) {

			setManagedState(isChecked, newState);
			updateCardDescription(v);

		}

		/**
		 * Label text is the card type label, a prefix string, then the card id. For example,
		 * "4111111111111111" (length 16, more than 5) becomes "1111"; numbers of five characters
		 * or fewer are used whole. The content description looks up the label text minus its last
		 * four characters, which is exactly the type plus prefix only when the card id has four
		 * characters. The listener is attached after setChecked.
		 */
		public View createCardRow() {

			View listItem;
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(LabelStringDecoder.startsWith("", 5));
			listItem = mInflater.inflate(R.layout.row_manage_portfolio, null);
			View vf = listItem.findViewById(R.id.vfUserNames);
			ViewFlipper vfUserNames = (ViewFlipper) vf;
			vfUserNames.setVisibility(View.VISIBLE);

			OnDotAppUtils.animateCardHolderName(context, card
					.getcardUserName(), vfUserNames,null,true);
			View e = listItem.findViewById(R.id.card_icon);
			e.setVisibility(View.VISIBLE);
			e = listItem.findViewById(R.id.imgcard);
			((ImageView) e).setVisibility(View.VISIBLE);
			e = listItem.findViewById(R.id.label2);
			TextView tvcardNumber = (TextView) e;
			tvcardNumber.setVisibility(View.VISIBLE);

			if (this.getCard().getCrdNo() != null) {
				String cardNumber = this.getCard().getCrdNo();
				String cardName;
				String cardId = cardNumber;
				if ((cardId != null) && (cardId.length() > 5)) {
					cardId = cardId.substring(cardId.length() - 4,
							cardId.length());
				}

				StringBuilder cardNo = new StringBuilder();
				cardName = getCard().getcardType();
				cardName = AssetsSingleton.getCardType(getApplicationContext(),
						cardName, getCard().getCardGroupId());
				cardNo.append(cardName).append(
						getString(R.string.app_card_number_prefix_text));
				cardNo.append(cardId).toString();
				tvcardNumber.setText(cardNo.toString());
				tvcardNumber.setContentDescription(AssetsSingleton.getCardType(
						getApplicationContext(),
						cardNo.toString().substring(0, cardNo.length() - 4),
						getCard().getCardGroupId())
						+ AtmCardEndingNumber.getCommaSeparatedString(cardId));
			}

			e = listItem.findViewById(R.id.checkbox);
			OndotBrandedCheckBox cb = (OndotBrandedCheckBox) e;
			cb.setTag(getCard());
			cb.setChecked(getCard().getManaged());
			updateCardDescription(listItem);
			cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
				onCardCheckChanged(listItem, buttonView, isChecked);

			});
			View right = listItem.findViewById(R.id.layout_right);

			right.setOnClickListener((rView) ->{

						onCardLayoutClick(cb, rView);
					});
			return listItem;
		}
	}

	/**
	 * Clears and refills accounts from the cursor. Type and status become display labels through
	 * the asset lookup with the row's group id. The managed flag goes through
	 * Boolean.parseBoolean, so null or any text other than a case-insensitive "true" gives false.
	 * Accounts are added only when the global no-accounts setting is off and a feature flag is on;
	 * otherwise the list ends empty. The list is rebuilt at the end.
	 */
	private void loadAccounts(Cursor cursor) {
		if (accounts == null){
			accounts = new ArrayList<OndotAccount>();
		}
		accounts.clear();

		boolean IsManaged;
		OndotAccount account;
		while (cursor.moveToNext()) {
			String ID = cursor.getString(cursor
					.getColumnIndex(StringLookup.lastIndexOf(219, "")));
			String accountNumber = cursor
					.getString(cursor
							.getColumnIndex(StringLookup.lastIndexOf(69, "")));
			String accountType = cursor.getString(cursor
					.getColumnIndex(StringLookup.lastIndexOf(6, "")));
			String accountStatus = cursor
					.getString(cursor
							.getColumnIndex(StringLookup.lastIndexOf(11, "")));
			String currentBalance = cursor
					.getString(cursor
							.getColumnIndex(StringLookup.lastIndexOf(225, "")));
			String accountUserName = cursor
					.getString(cursor
							.getColumnIndex(StringLookup.lastIndexOf(4, "")));
			// accountName is read with the same lookup argument as accountType, before accountType
			// is converted to a label.
			String accountName = cursor
					.getString(cursor
							.getColumnIndex(StringLookup.lastIndexOf(6, "")));
			String groupId = cursor
					.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(-8, "")));

			accountType = OnDotAppUtils.getDisplayLabelFromAsset(
					getApplicationContext(), accountType,
					StringLookup.lastIndexOf(2145, ""),
					StringLookup.lastIndexOf(-104, ""),
					groupId);

			// Reset for each cursor row so a missing value never carries over from the previous
			// account.
			IsManaged = false;
			String managedState = cursor
					.getString(cursor
							.getColumnIndex(StringLookup.lastIndexOf(9, "")));

			if (managedState != null) {
				IsManaged = Boolean.parseBoolean(managedState);
			}

			String accountState = OnDotAppUtils.getDisplayLabelFromAsset(
					getApplicationContext(), accountStatus,
					StringLookup.lastIndexOf(88, ""),
					StringLookup.lastIndexOf(27, ""),
					groupId);

			// The currency symbol is taken from the balance value as read from the cursor, before
			// the next line replaces that value with a fixed lookup string.
			String currencySymbol = OnDotAppUtils.getDisplayCurrencyFromAsset(
						getApplicationContext(), currentBalance,
						groupId);

			currentBalance = StringLookup.lastIndexOf(41*47, "");

			account = new OndotAccount();
			account.init();
			account.setAccountReferenceId(ID);
			account.setactName(accountName);
			account.setactState(accountState);
			account.setactNumber(accountNumber);
			account.setIssuerName("");
			account.setactType(accountType);
			account.setactHolderName(accountUserName);
			account.setAccountBalance(currentBalance);
			account.setCurrentBalance("");
			account.setCurrencySymbol(currencySymbol);
			account.setisActEnabled(false);
			account.setAlertEnabled(false);
			account.setLastUpdateTime(Long.MIN_VALUE);
			account.setActGroupId(groupId);
			account.setManaged(IsManaged);

			if (!OnDotAppUtils
					.appGlobalNoAccountsEnabled(this)) {
				if (SystemConfig.getSharedInstance(this).isFeatureEnable(
						StringLookup.lastIndexOf(10, ""))) {
					accounts.add(account);
				}
			}
		}

		buildListItems();
	}

	/**
	 * Clears and refills the given list in place; onLoadFinished passes the cards field. Card
	 * status is the same fixed lookup value for every card rather than a cursor column. The
	 * managed flag is parsed as in loadAccounts, and the list is rebuilt at the end.
	 */
	private void loadCards(ArrayList<OndotCard> card, Cursor cursor) {
		String cardId;
		String cardGroupId;
		String cardNumber;
		String cardStatus;
		String cardType;
		String cardUserName;
		boolean IsManaged;

		if (card == null){
			card = new ArrayList<OndotCard>();
		}

		card.clear();

		while (cursor.moveToNext()) {
			cardId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 41)));

			cardNumber = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 645)));

			cardUserName = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 735)));

			cardStatus = LabelStringDecoder.startsWith("", 4);

			IsManaged = false;
			String managedState = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 513)));

			if (managedState != null) {
				IsManaged = Boolean.parseBoolean(managedState);
			}

			cardType = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 3)));

			cardGroupId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 1711)));

			OndotCard cardObj = new OndotCard();
			cardObj.setcardId(cardId);
			cardObj.init(); 
			cardObj.setCardNumber(cardNumber);
			cardObj.setcardType(cardType);
			cardObj.setcardUserName(cardUserName);
			cardObj.setIsCardOn(cardStatus);
			cardObj.setManaged(IsManaged);
			cardObj.setCardGroupId(cardGroupId);
			card.add(cardObj);
		}

		buildListItems();
	}

	/**
	 * Builds one map per card and per account, each holding an id and a managed flag, and counts
	 * the unmanaged items. For example, two cards with one unchecked give cardCount 1. Accounts
	 * are only gathered when the global no-accounts setting is off and a feature flag is on. The
	 * controller is created here if it is missing.
	 */
	private void submitSelection() {
		HashMap<String, Object> accountRequestData = new HashMap<String, Object>();
		ArrayList<Object> accountItems = new ArrayList<Object>();
		HashMap<String, Object> cardRequestData = new HashMap<String, Object>();
		ArrayList<Object> cardItems = new ArrayList<Object>();
		int cardCount = 0;
		int accountCount = 0;

		if (controller == null)
			controller = new AccountManageViewController(this, this);

		if (cards != null && !cards.isEmpty()) {

			for (OndotCard card : cards) {
				Map<String, Object> cardItem = new HashMap<String, Object>();
				cardItem.put(LabelStringDecoder.startsWith("", 11), card.getcardId());
				cardItem.put(LabelStringDecoder.startsWith("", 2695), card.getManaged());

				cardItems.add(cardItem);

				if (!card.getManaged()) {
					cardCount++;
				}
			}
		}

		if (!OnDotAppUtils
				.appGlobalNoAccountsEnabled(this)) {
			if (SystemConfig.getSharedInstance(this).isFeatureEnable(
					LabelStringDecoder.startsWith("", 315))) {
				if (accounts != null && !accounts.isEmpty()) {
					for (OndotAccount account : accounts) {
						Map<String, Object> accountItem = new HashMap<String, Object>();

						accountItem.put(
								LabelStringDecoder.startsWith("", 79),
								account.getAccountReferenceId());
						accountItem.put(
								LabelStringDecoder.startsWith("", -76),
								account.getManaged());

						accountItems.add(accountItem);

						if (!account.getManaged()) {
							accountCount++;
						}

					}
				}
			}
		}

		unsubscribeUser(cardItems, accountItems, cardCount,
				accountCount, cardRequestData, accountRequestData);

	}

	/**
	 * Asks the user to unsubscribe when no card or account stays managed,
	 * otherwise sends the card and account lists to the controller.
	 * 
	 * @param unsubscribeCard
	 *            managed state entries of the cards.
	 * @param unsubscribeAccount
	 *            managed state entries of the accounts.
	 */
	public void unsubscribeUser(ArrayList<Object> unsubscribeCard,
			ArrayList<Object> unsubscribeAccount, int cardCount, int accountCount,
			Map<String, Object> unMagdCardsData,
			Map<String, Object> unMagdAccountData) {

		// True when every card and every account is unmanaged (count not below size) and neither
		// companion mode nor SDK mode is on. For example, 2 cards both unchecked (cardCount 2) and
		// 0 accounts (accountCount 0) gives 2<=2 and 0<=0, so the prompt is shown and nothing is
		// sent.
		if (((cards.size() <= cardCount) && (accounts != null && accounts.size() <= (accountCount)))
				&&	(!BaseActivity.appIsCompanionAppEnabled && !OnDotAppUtils.isSDKMode())) {
				
				showBlockingMessage(unsubscribeListener,
						getString(R.string.app_appName_value),
						getString(R.string.app_manageportfolio_unsubscribeUser_text),
						getString(R.string.app_manageportfolio_unsubscribe_text),
						getString(R.string.app_global_cancel_text), null);
				return;
		}
		// Shows the same prompt when neither item list has entries.
		if (unsubscribeCard.isEmpty() && unsubscribeAccount.isEmpty()
				&& !BaseActivity.appIsCompanionAppEnabled && !OnDotAppUtils.isSDKMode()) {
			showBlockingMessage(unsubscribeListener,
					getString(R.string.app_appName_value),
					getString(R.string.app_manageportfolio_unsubscribeUser_text),
					getString(R.string.app_manageportfolio_unsubscribe_text),
					getString(R.string.app_global_cancel_text), null);
		}

		else {

			// Sending the card list clears refreshPending, so card cursor results are applied
			// again. The loading dialog is shown even when neither list is sent. In companion or
			// SDK mode this branch runs even when every item is unmanaged.
			if (!cards.isEmpty()) {
				refreshPending = false;
				unMagdCardsData.put(StringLookup.lastIndexOf(147, ""),
						unsubscribeCard);
				controller.requestData(StringLookup.lastIndexOf(-2, ""),
						unMagdCardsData);

			}

			if (accounts != null && !accounts.isEmpty()) {
				unMagdAccountData.put(StringLookup.lastIndexOf(-102, ""),
						unsubscribeAccount);
				controller.requestData(StringLookup.lastIndexOf(-61, ""),
						unMagdAccountData);

			}
			showLoadingDialog(this);
		}
	}

	/**
	 * False in SDK mode; otherwise it follows a feature flag. A ManagementException also gives
	 * false.
	 */
	private boolean isManageAccountsEnabled() {
		try {

			if (OnDotAppUtils.isSDKMode()) {
				return false;
			}

			if (SystemConfig.getSharedInstance(this).isFeatureEnable(LabelStringDecoder.startsWith("", 76))) {
				return true;
			}
		} catch (ManagementException e) {
		}

		return false;
	}

	/**
	 * Rebuilds all rows from the model lists, so checkbox states always come from the managed
	 * flags. The spacing flag is false only for the last card, and only when the add-card row will
	 * not follow; with 3 cards, that is the row at counter 2. The subtitle is updated before the
	 * adapter is notified.
	 */
	@SuppressLint("RestrictedApi")
	private void buildListItems() {
		if (listItems == null){
			listItems = new ArrayList<ListItem>();
		}

		ListHeader listHeader;

		// --------------------- CARDS --------------------- >>
		listItems.clear();

		listHeader = new ListHeader(
				getString(R.string.app_global_cardsTitle_text), this);
		listItems.add(listHeader);

		if (cards != null && !cards.isEmpty()) {

			int cardPositionCounter = 0;
			for (OndotCard card : cards) {

				boolean addSpace = true;
				if (cardPositionCounter == (cards.size() - 1)
						&& !isFeatureToBeAdded(getString(R.string.menu_add_card))) {
					addSpace = false;
				}
				
				AccountRow row = new AccountRow(this,true, addSpace);
				row.setCard(card);
				listItems.add(row);
				cardPositionCounter++;
			}
		}

		addAddCardRow(accounts, listItems, listHeader);

		if (isManageAccountsEnabled()) {
			if (accounts != null && !accounts.isEmpty()) {

				listHeader = new ListHeader(
						getString(R.string.app_global_accountsTitle_text),
						this);
				listItems.add(listHeader);

				for (OndotAccount account : accounts) {

					AccountRow row = new AccountRow(this,false, true);
					row.setAccount(account);
					listItems.add(row);
				}
			}
		}
		
		updateHeaderSubtitle(mActionButton, subtitleView);

		((AccountListAdapter) adapter).setItems(listItems);
		((AccountListAdapter) adapter).notifyDataSetChanged();
	}

	/**
	 * Shows the banner and the save button first, then picks the subtitle. With account management
	 * on there are four cases, depending on whether cards and accounts are empty; with it off,
	 * only whether cards exist counts. Both lists must be non-null here.
	 */
	@SuppressLint("RestrictedApi")
	private void updateHeaderSubtitle(FloatingActionButton mActionButton, TextView subtitle) {

		try {

			mActionButton.setVisibility(View.VISIBLE);
			findViewById(R.id.topBannerLayout)
					.setVisibility(View.VISIBLE);

			if (isManageAccountsEnabled()) {
				if (cards.isEmpty() && accounts.isEmpty()) {

					hideEmptyState(mActionButton, subtitle);

				} else if (!cards.isEmpty() && accounts.isEmpty()) {
					subtitle.setText(getString(R.string.app_manageportfolio_selectCardsSubTitle_text));
				} else if (cards.isEmpty()) {
					subtitle.setText(getString(R.string.app_manageportfolio_selectAccountsSubTitle_text));
				} else {
					subtitle.setText(getString(R.string.app_manageportfolio_selectCardsAccountsSubTitle_text));
				}
			} else {
				if (!cards.isEmpty()) {
						subtitle.setText(getString(R.string.app_manageportfolio_selectCardsSubTitle_text));
				} else {
						findViewById(R.id.topBannerLayout)
								.setVisibility(View.GONE);

						subtitle.setText("");
						mActionButton.setVisibility(View.GONE);
				}
			}

		} catch (ManagementException e) {

		}
	}

	/**
	 * Ignores a null response or null content. Otherwise it pulls the status, the message (using
	 * the default group id) and the operation id, and passes them to appRelaunchFromBackground.
	 */
	@Override
	public void onData(Map<String, Object> data) {
		if (data == null) {return;}

		Map<String, Object> content = getResponseData(data);
		if (content == null){return;}

		int statusCode = getStatusCode(content);
		String message = null;
		message = getMessageContent(
				data,
				getResources().getString(
						R.string.app_default_group_id));
		
		String opId = getOpId(data);  

		appRelaunchFromBackground(opId, statusCode, message);
	}

	/**
	 * Asks the landing page decider for the next page; the callback hands the result to
	 * navigateToNextPage on this activity.
	 */
	private void openLandingPage() {

		try{

			AccountManagement activity = this;
			LandingPageDecider.getInstance(MCSApiHandler.getSharedInstance())
					.decideNextPage(this, false,
						(nextPage, mustVerify) -> {
							activity.navigateToNextPage(nextPage, mustVerify);
					});

		} catch (ManagementException e) {

		}

	}

	/**
	 * Dismisses the loading dialog that is still showing after a successful save. In the
	 * card-detail landing screen with SDK navigation, it passes two parameters to the fragment
	 * handler. Otherwise it starts the landing intent with CLEAR_TOP. In both paths the first
	 * value is true only for UNMANAGED_INFO, and the activity finishes.
	 */
	private void navigateToNextPage(LandingPageDecider.NextPage page,
			boolean mustVerify) {

		dismissLoadingDialog();

		if (OnDotAppUtils.isCardDetailLandingScreen(this)
				&& CardAppSDK.isNavigationSupported()) {

			CardAppScreenParams data = new CardAppScreenParams(1);
			data.addParams(LabelStringDecoder.startsWith("", 2),
					(page == LandingPageDecider.NextPage.UNMANAGED_INFO));
			data.addParams(LabelStringDecoder.startsWith("", 178), Boolean.TRUE);
			LandingPageDecider.handleNextFragment(data);

		} else {

			Intent cardsListIntent = OnDotAppUtils
					.getLandingPageIntent(AccountManagement.this);
			cardsListIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			cardsListIntent.putExtra(LabelStringDecoder.startsWith("", 130),
					(page == LandingPageDecider.NextPage.UNMANAGED_INFO));
			cardsListIntent.putExtra(LabelStringDecoder.startsWith("", 84), true);
			startActivity(cardsListIntent);
		}

		finish();
	}

	/**
	 * Inflates the screen, routes the action button to onClick and sets the accessibility
	 * traversal order. It creates a fresh listItems and adapter and starts with managingEnabled
	 * false, so taps are held off until the updates arrive.
	 */
	@Override
	@SuppressLint("RestrictedApi")
	public void buildUserInterface() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(StringLookup.lastIndexOf(22, ""));
		View view = inflater.inflate(R.layout.layout_manage_portfolio, null);

		setMainContent(view);

		setTitleBar(true, true, false,
				getString(R.string.menu_show_hide_cards));
		mActionButton.setVisibility(View.VISIBLE);

		mActionButton.setOnClickListener(this);
		mActionButton.setContentDescription(getText(R.string.save_button_accessibility));

		ListView lv = (ListView) findViewById(R.id.manage_list);
		subtitleView = (TextView) findViewById(R.id.sub_label);

		View topBannerLayout = findViewById(R.id.topBannerLayout);

		RelativeLayout tl = (RelativeLayout) topBannerLayout;

		ImageView left = (ImageView) findViewById(R.id.titlebar_icon_left);

		tl.setAccessibilityTraversalAfter(R.id.titlebar_icon_left);
		left.setAccessibilityTraversalAfter(R.id.titlebar_text);

		listItems = new ArrayList<ListItem>();
		adapter = new AccountListAdapter(this, listItems);
		lv.setAdapter(adapter);
		lv.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		managingEnabled = false;

		View titleView = findViewById(R.id.titlebar_text);
		TextView title = (TextView) titleView;

		mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
		title.setAccessibilityTraversalAfter(R.id.action_button);

	}

	/**
	 * True only for the add-card row name when the add-card feature flag is on; any other name
	 * gives false.
	 */
	public boolean isFeatureToBeAdded(String rowName) {

		if (rowName.equalsIgnoreCase(getString(R.string.menu_add_card))) {
			if (SystemConfig.getSharedInstance(getApplicationContext())
					.isFeatureEnable(LabelStringDecoder.startsWith("", 40))) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Launches registration with one extra and request code 0 through the base activity's result
	 * wrapper.
	 */
	public void onAddRowClick() {
		Intent regIntent = new Intent(this, UserRegistrationActivity.class);
		regIntent.putExtra(LabelStringDecoder.startsWith("", 51),
				LabelStringDecoder.startsWith("", 24));
		getStartActivityForResultWrapper().launch(regIntent, 0, this);
	}

	/**
	 * Only the action button triggers a save; other views routed here are ignored.
	 */
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.action_button) {
			submitSelection();
		}

	}



	/**
	 * Order matters. The partial-success toast for status 4 comes before the session check. If
	 * isValidSession returns true, processing stops there. Any nonzero status dismisses the
	 * loading dialog. One operation clears the fingerprint tokens and sends a local broadcast
	 * limited to this package. Status -1 or 2 shows a non-empty message. Another operation with
	 * status 0 sets refreshPending and requests fresh data, and the dialog stays up until the
	 * landing page opens.
	 */
	public void appRelaunchFromBackground(String operationId, int status,
			String message) {

		try {
			
			if (operationId.equalsIgnoreCase(StringLookup.lastIndexOf(5, ""))) {
                if (status == 4) {

                    showToast(
                            getApplicationContext().getString(
                                    R.string.app_partial_success_cardlist), true);
                }
            }
			
			if (isValidSession(operationId)) {return;}

			if (status != 0) {
				dismissLoadingDialog();
			}

			if (operationId.equalsIgnoreCase(StringLookup.lastIndexOf(107, ""))) {
				Context applicationContext = getApplicationContext();
				MCSUserModel.getSharedInstance(applicationContext).setFingerPrintAuthToken(null);
				MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintForSub(null);
				
				Intent gotoIntent = new Intent(StringLookup.lastIndexOf(42, ""));
				gotoIntent.putExtra(StringLookup.lastIndexOf(185, ""), true);
				
				gotoIntent.setPackage(getPackageName());
				LocalBroadcastManager.getInstance(this).sendBroadcast(gotoIntent);

			} else if (status == -1 || status == 2) {

				if (message.length() > 0) {
					showToast(message, false);
				}

			} else if(StringLookup.lastIndexOf(1197, "")
						.equalsIgnoreCase(operationId)
							&& status == 0) {

				refreshPending = true;
				if (controller == null) {
					controller = new AccountManageViewController(this,
							this);
				}
				controller.requestData(StringLookup.lastIndexOf(6, ""), null);
			}
		} catch (ManagementException e) {
			// do nothing
		}
	}

	/**
	 * Registers both loaders through the base initLoader: id 0 for accounts and id 1 for cards,
	 * the ids onCreateLoader and onLoadFinished switch on.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int[] loaderIDs = new int[2];
		loaderIDs[0] = 0;
		loaderIDs[1] = 1;
		initLoader(loaderIDs);

	}

	/**
	 * Id 0 queries the account provider and id 1 the card provider, each with its projection. Any
	 * other id, or a ManagementException, returns null.
	 */
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		if (id == 0) {
			try {
				return new CursorLoader(this, AccountProvider.CONTENT_URI,
						projectionColumns, null, null, null);
			} catch (ManagementException e) {
				return null;
			}
		}

		if (id != 1) {
			return null;
		}

		try {
			return new CursorLoader(this, CardsProvider.CONTENT_URI,
					cardProjectionColumns, null, null, null);
		} catch (ManagementException e) {
		}

		return null;
	}

	/**
	 * Enables managing even when an update fails, so the checkboxes do not stay locked.
	 */
	@Override
	public void onError() {
		try {
			super.onError();
			managingEnabled = true;
		} catch (ManagementException e) {
		}
	}

	@Override
	public void onLoaderReset(Loader loader) {

	}

	/**
	 * Records which update finished; a null uri changes nothing. When refreshPending is true, the
	 * accounts update opens the landing page. Once both flags are set, managingEnabled turns on
	 * and the checkbox changes start writing to the model.
	 */
	@Override
	public void onUpdateComplete(String uri) {
		super.onUpdateComplete(uri);

		if (uri == null) {
			return;
		}

		if (uri.equalsIgnoreCase(LabelStringDecoder.startsWith("", 78))) {
			cardsUpdated = true;
		} else if (uri.equalsIgnoreCase(LabelStringDecoder.startsWith("", 4))) {
			accountsUpdated = true;

			//opening landing page after accounts are updated when refreshPending is true
			if (refreshPending) {
				openLandingPage();
			}
		}

		if (cardsUpdated && accountsUpdated) {
			managingEnabled = true;
		}
	}

	/**
	 * Always sends the first request. The account request is sent only when account management is
	 * enabled; otherwise accountsUpdated is set right away, so the card update alone enables
	 * managing.
	 */
	@Override
	public void requestData() {

		if (controller == null) {
			controller = new AccountManageViewController(this, this);
		}
		controller.requestData(LabelStringDecoder.startsWith("", -3), null);
		if (isManageAccountsEnabled()) {
			controller.requestData(LabelStringDecoder.startsWith("", 19), null);
		} else {
			accountsUpdated = true;
		}
	}

}
