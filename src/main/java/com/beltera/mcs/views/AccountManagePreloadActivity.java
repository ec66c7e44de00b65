/*
 * Shows the user's cards from the cards content provider as a checkable list, lets the user choose
 * which ones are managed, and submits that choice through an AccountManageViewController. onCreate
 * starts loader 1, onCreateLoader queries CardsProvider with cardQueryColumns, and onLoadFinished
 * turns each cursor row into an OndotCard before refreshCardList wraps the cards in CardRow items
 * for CardListAdapter. Row taps go through updateCheckState, which accepts a change only while
 * hasError is set; the select-all box sets every card's flag directly. The action button sends
 * every card's id and flag, and onData turns the reply into a toast or a return to the landing
 * page.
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
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.beltera.mcs.R;

import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.AccountManageViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.loader.content.Loader;
import androidx.loader.content.CursorLoader;

public class AccountManagePreloadActivity extends BaseActivity implements View.OnClickListener{
	static final String[] cardQueryColumns;

	// Projection columns of the cards query
	static {
		// Seven entries, each built through LabelStringDecoder.decode; onLoadFinished reads its
		// values by column name from the cursor this projection produces.
		String[] columns = new String[7];
		int key = LabelStringDecoder.seed();
		columns[0] = LabelStringDecoder.decode(key * 5 % key != 0
				? LabelStringDecoder.decode("", 18) : "", 170);
		key = LabelStringDecoder.seed();
		columns[1] = LabelStringDecoder.decode(key * 4 % key != 0
				? StringLookup.decode(5, "") : "", 897);
		key = LabelStringDecoder.seed();
		columns[2] = LabelStringDecoder.decode(key * 3 % key != 0
				? LabelStringDecoder.decode("", 26) : "", -28);
		key = LabelStringDecoder.seed();
		columns[3] = LabelStringDecoder.decode(key * 4 % key != 0
				? StringLookup.decode(26, "") : "", 53);
		key = LabelStringDecoder.seed();
		columns[4] = LabelStringDecoder.decode(key * 5 % key == 0 ? ""
				: LabelStringDecoder.decode("", 102), 6);
		key = LabelStringDecoder.seed();
		columns[5] = LabelStringDecoder.decode(key * 4 % key == 0 ? ""
				: StringLookup.decode(23, ""), 179);
		key = LabelStringDecoder.seed();
		columns[6] = LabelStringDecoder.decode(key * 3 % key == 0 ? ""
				: StringLookup.decode(52, ""), 103);
		cardQueryColumns = columns;
	}
	private ArrayList<OndotCard> cards = new ArrayList<OndotCard>();
	/**
	 * Cleared in setupListAdapter and set by onError and by onUpdateComplete with a non-null id;
	 * it decides whether updateCheckState keeps or reverts a check change.
	 */
	private boolean hasError;
	private ListView listView;
	private ListAdapter listAdapter;
	private TextView subLabel;
	private ArrayList<ListItem> listItems;
	private CheckBox selectAllCheckBox;
	
	/**
	 * Select-all does not use hasError: it rewrites every card's managed flag and rebuilds the
	 * rows.
	 */
	CompoundButton.OnCheckedChangeListener selectAllListener = (buttonView, isChecked) -> onSelectAllChecked(buttonView, isChecked);

	/**
	 * Rebuilds listItems from cards and pushes them to the adapter; subLabel, listAdapter and
	 * selectAllCheckBox are dereferenced, so buildUserInterface must have run first. With byPass
	 * true, every card's managed flag is overwritten with ismanageCheck before its row is made.
	 */
	private void refreshCardList(boolean byPass,boolean ismanageCheck) {
		if(null==listItems)
		{
			 listItems = new ArrayList<ListItem>();
		}
		int dotXpos = 0;
		OndotCard card;
		listItems.clear();
		if(null != cards && !cards.isEmpty()){
			for(OndotCard onDotCard:cards) {
				card = onDotCard;
				// The last argument turns the row divider off only for the last card: with three
				// cards, rows 0 and 1 get a line and row 2 does not.
				CardRow row = new CardRow(AccountManagePreloadActivity.this, true,dotXpos==cards.size()-1?false:true);
				if(byPass){
					card.setManaged(ismanageCheck);
				}
				row.setCard(card);
				listItems.add(row);
				dotXpos++;
			}
			
		}
		// An empty list hides the top banner and blanks the sub label, so the screen shows no
		// prompt.
		if(cards.isEmpty() ) {
			findViewById(R.id.topBannerLayout).setVisibility(View.GONE);
			subLabel.setText( ""); 
		} else {
			findViewById(R.id.topBannerLayout).setVisibility(View.VISIBLE);
			subLabel.setText(getString(R.string.app_precard_selectCardsSubTitle_text));
			// The select-all box is hidden for one card or fewer, and nothing here makes it
			// visible again.
			if (cards.size() <= 1) {
				selectAllCheckBox.setVisibility(View.GONE);
			}
		}

		((CardListAdapter) listAdapter).setItems(listItems);
		((CardListAdapter) listAdapter).notifyDataSetChanged();
	}
	
	/**
	 * Starts the adapter on an empty list; the real rows arrive later through refreshCardList.
	 */
	private void setupListAdapter() {
		listItems = new ArrayList<ListItem>();
		listAdapter = new CardListAdapter( AccountManagePreloadActivity.this, listItems);
		listView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		listView.setAdapter(listAdapter);
		hasError = false;
	}

	/* shows the server message or goes back to the landing page, depending on the status code */
	private void handleOperationResult(int statusCode, String serverMsg) {
		// Status -1 and 2 show the server message only when it is non-empty; other codes besides 0
		// do nothing.
		switch (statusCode) {
		case -1:
		case 2:
			if(serverMsg.length() > 0) {
				showToast(serverMsg, false);
			}
			break;
		// Opens the landing page with two boolean extras set true, clearing activities above it,
		// and then finishes this screen.
		case 0:
			Intent landingPageIntent = OnDotAppUtils.getLandingPageIntent(AccountManagePreloadActivity.this);
			landingPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			int firstExtraKey = StringLookup.seed();
			landingPageIntent.putExtra(StringLookup.decode(90,
					firstExtraKey * 4 % firstExtraKey == 0 ? "" : StringLookup.decode(72, "")), true);
			int secondExtraKey = StringLookup.seed();
			landingPageIntent.putExtra(StringLookup.decode(3,
					secondExtraKey * 5 % secondExtraKey != 0 ? StringLookup.decode(47, "") : ""), true);
			startActivity(landingPageIntent);
			AccountManagePreloadActivity.this.finish();
		default:
			break;
		}
	}

	/**
	 * A toast is shown only when the operation id matches the decoded id and the status is exactly
	 * 4.
	 */
	private void showPartialSuccess(String messageCode, int msgValue) {
		int codeKey = StringLookup.seed();
		if(messageCode.equalsIgnoreCase(StringLookup.decode(-78,
				codeKey * 2 % codeKey == 0 ? "" : StringLookup.decode(30, ""))) ) {
			if (msgValue == 4){
				showToast(getApplicationContext().getString(R.string.app_partial_success_cardlist), true);
			}
		}
	}

	@Override
	public void onError() {
		super.onError();
		hasError = true;
	}

	@Override
	@SuppressLint("RestrictedApi")
	public void buildUserInterface() {
		int serviceKey = LabelStringDecoder.seed();
		LayoutInflater inflater = (LayoutInflater)
				getSystemService(LabelStringDecoder.decode(serviceKey * 2 % serviceKey == 0 ? ""
						: StringLookup.decode(91, ""), 64));
		// Inflated without a parent and handed to setMainContent, which owns placing it.
		View container = inflater.inflate(R.layout.layout_manage_perloadcards, null);
		setMainContent(container);
		setTitleBar(true, false, false, this.getString(R.string.app_manageportfolio_managePortfolioTitle_text));
		mActionButton.setVisibility(View.VISIBLE);
		mActionButton.setOnClickListener(this);
		listView = (ListView) AccountManagePreloadActivity.this
				.findViewById(R.id.manage_list);
		subLabel = (TextView) AccountManagePreloadActivity.this.findViewById(R.id.sub_label);
		setupListAdapter();
		selectAllCheckBox = AccountManagePreloadActivity.this.findViewById(R.id.checkbox_select_all);
		selectAllCheckBox.setOnCheckedChangeListener(selectAllListener);
	}

	private void onSelectAllChecked(CompoundButton buttonView,boolean isChecked) {
		refreshCardList(true,isChecked);
	}
	
	public static void handleCheckChange(AccountManagePreloadActivity parent, CompoundButton buttonView, boolean isChecked) {
			parent.updateCheckState(buttonView,isChecked);
	}

	/**
	 * With hasError set, the box and the tagged card both take the new state; otherwise the box is
	 * forced to the opposite of isChecked, so the tap is undone and the card's flag stays as it
	 * was.
	 */
	private void updateCheckState(CompoundButton buttonView, boolean isChecked) {
		if (hasError) {
			buttonView.setChecked(isChecked);
			Object tag = buttonView.getTag();
			if (tag instanceof OndotCard) {
				((OndotCard)tag).setManaged(isChecked);
			}
		} else {
			buttonView.setChecked(!isChecked);
		}
	}

	@Override
	public void onBackPressed() {
		// Runs before super.onBackPressed so the notification-flow handling happens before the
		// default back behaviour.
		handleBackPressForNotificationFlow();		
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {		
		case R.id.action_button:
				submitSelectedCards();
			break;
		default:
			break;
		}
	}

	/**
	 * Builds one map per card holding its id and managed flag, wraps the list in dataMap and sends
	 * it through the controller, which is created lazily if none exists yet.
	 */
	private void submitSelectedCards() {
		Map<String,Object> dataMap = new HashMap<String, Object>();
		ArrayList<Map> cardList = new ArrayList<>();
		int hasManagedOne = 0;
		if(controller == null) {
			controller = new AccountManageViewController(this, AccountManagePreloadActivity.this);
		}
		if(null != cards && !cards.isEmpty()){
			for(OndotCard onDotCard : cards) {
				Map<String,Object> data = new HashMap<String, Object>();
				int idKey = StringLookup.seed();
				data.put(StringLookup.decode(559,
						idKey * 3 % idKey == 0 ? "" : StringLookup.decode(81, "")),onDotCard.getcardId());
				int managedKey = StringLookup.seed();
				data.put(StringLookup.decode(19,
						managedKey * 5 % managedKey == 0 ? "" : StringLookup.decode(18, "")),onDotCard.getManaged());
				cardList.add(data);
				// The counter grows for each card that is not managed, despite its name.
				if(!onDotCard.getManaged())hasManagedOne++;
			}

		}
		// Blocks the submit when every card is unmanaged: three cards with none managed give 3 <=
		// 3 and show the message, while one managed card gives 2 and the request goes out. An
		// empty card list also gives 0 <= 0 and shows the message.
		if(null != cards && cards.size() <= hasManagedOne){
			showBlockingMessage(null,getString(R.string.app_appName_value),
					getString(R.string.app_preloadcard_selectAtleastOneCard_text),
					 getString(R.string.app_global_ok_text), null,null);
			return;
		}
		int listKey = StringLookup.seed();
		dataMap.put(StringLookup.decode(4,
				listKey * 5 % listKey != 0 ? StringLookup.decode(97, "") : ""),cardList);
		int requestKey = StringLookup.seed();
		controller.requestData(StringLookup.decode(5,
				requestKey * 2 % requestKey != 0 ? StringLookup.decode(92, "") : ""), dataMap);

	}


	@Override
	public void requestData() {
		// Same lazy controller creation as submitSelectedCards; this request carries no payload.
		if(controller == null) {
			controller = new AccountManageViewController(this, AccountManagePreloadActivity.this);
		}
		int requestKey = LabelStringDecoder.seed();
		controller.requestData(LabelStringDecoder.decode(requestKey * 2 % requestKey != 0
				? LabelStringDecoder.decode("", 79) : "", -18), null);
	}

	/**
	 * One list row per card; setCard also marks it as a list item so the adapter attaches a click
	 * listener to it.
	 */
	public class CardRow extends ListItemBase {
		private OndotCard card;
		private boolean selected=false;		
		/**
		 * Routes the check box change through the static helpers to the outer activity's
		 * updateCheckState.
		 */
		final CompoundButton.OnCheckedChangeListener checkListener = (buttonView, isChecked) -> CardRow.onRowCheckChanged(AccountManagePreloadActivity.this, buttonView, isChecked);
		
		private CardRow(Context context, boolean listItem,boolean isLine) {
			super(context, listItem,isLine);
		}

		public void setCard(OndotCard card) {
			this.card=card;
			this.listItem=true;
		}

		public OndotCard getCard() {
			return card;
		}
		
		private static void onRowCheckChanged(AccountManagePreloadActivity instance, CompoundButton buttonView, boolean isChecked) {
			AccountManagePreloadActivity.handleCheckChange(instance, buttonView, isChecked);
		}

		@Override
		public View getView() {
			int serviceKey = LabelStringDecoder.seed();
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(LabelStringDecoder.decode(serviceKey * 2 % serviceKey == 0 ? ""
							: StringLookup.decode(51, ""), 2303));
			// A new row view is inflated on every call; convertView is never reused for card rows.
			View cardRow = inflater.inflate(R.layout.row_manage_portfolio, null);
			ViewFlipper vfUserNames = (ViewFlipper) cardRow.findViewById(R.id.vfUserNames);
			vfUserNames.setVisibility(View.VISIBLE);
			OnDotAppUtils.animateCardHolderName(context, card.getcardUserName(), vfUserNames, null,true);
			cardRow.findViewById(R.id.card_icon).setVisibility(View.VISIBLE);
			((ImageView) cardRow.findViewById(R.id.imgcard)).setVisibility(View.VISIBLE);
			TextView lbl2 = ((TextView) cardRow.findViewById(R.id.label2));
			lbl2.setVisibility(View.VISIBLE);
			if(null!=getCard().getCrdNo()) {
				String endingStr = getCard().getCrdNo();
				// Numbers longer than five characters are cut to their last four: "123456" becomes
				// "3456", while "12345" is shown whole.
				if(endingStr!=null && endingStr.length() >5) {
					endingStr = endingStr.substring(endingStr.length() -4, endingStr.length());
				}
				String str = getCard().getcardType();
				StringBuilder cardEndingStr = new StringBuilder();
				cardEndingStr.append(AssetsSingleton.getCardType(AccountManagePreloadActivity.this.getApplicationContext(), str,getCard().getCardGroupId()));
				cardEndingStr.append(AccountManagePreloadActivity.this.getString(R.string.app_global_placeholderEndingIn_text));
				cardEndingStr.append(endingStr);
				lbl2.setText(cardEndingStr.toString());
			}
			OndotBrandedCheckBox box = ((OndotBrandedCheckBox) cardRow.findViewById(R.id.checkbox));
			// The card is stored as the tag so updateCheckState can find which card to update.
			box.setTag(getCard());
			box.setChecked(getCard().getManaged());
			// The listener is attached after setChecked, so setting the initial state does not
			// call updateCheckState.
			box.setOnCheckedChangeListener(checkListener);
			return cardRow;
		}
	}
	/**
	 * Adapter over ListItem objects; it keeps whatever list setItems last passed, without copying
	 * it.
	 */
	public class CardListAdapter  extends BaseAdapter{
		Context context;
		List<ListItem> items;

		public CardListAdapter(Context context, List<ListItem> items) {
			this.context=context;
			this.items=items;
		}

		public void setItems(List<ListItem> items) {
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			// Rows are built from items directly in getView, so getItem returns null and getItemId
			// returns 0 for every position.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
		/*make row clickable*/
		private View makeRowClickable(View row, final CardRow crd){
			// Items not marked as list items return the given view unchanged.
			if(crd.isListItem()) {
				View.OnClickListener listener = v -> CardListAdapter.this.toggleRowCheckBox(v);
				row = crd.getView();
				row.setOnClickListener(listener);
			}			
			return row;
		}
		/*toggle the row's check box*/
		private void toggleRowCheckBox(View row) {
			// A row click is treated as a tap on its check box with the flipped state, so it
			// passes the same hasError gate.
			CompoundButton checkBox = AccountManagePreloadActivity.this.getCheckBoxInstance((ViewGroup) row, true);
			if(checkBox!=null) {
				AccountManagePreloadActivity.handleCheckChange(AccountManagePreloadActivity.this,
						checkBox, !checkBox.isChecked());
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			ListItem item = items.get(position);	
			// Headers and null items skip makeRowClickable, so convertView is returned as given.
			if(item!=null && !item.isHeader()){
				row=makeRowClickable(row,(CardRow)item);
			}	

			return row;
		}

	}


	@Override
	public void onData(Map<String, Object> respObj) {
		// A null reply or null response data is ignored with no message.
		if (respObj == null) {
			return; 
		}
		Map<String, Object> response = getResponseData(respObj);
		if (response == null) {
			return; 
		}
		int statusValue = getStatusCode(response);
		String serverMsg = "";
		String opId = getOpId(respObj);
				try {
					int msgExistKey = StringLookup.seed();
					int msgLengthKey = StringLookup.seed();
					int msgValueKey = StringLookup.seed();
					// A non-empty value under the message key is used as is; otherwise a code key,
					// if present, is mapped through AssetsSingleton to a display message.
					if (isKeyValueExist(response, StringLookup.decode(3481,
							msgExistKey * 5 % msgExistKey == 0 ? "" : LabelStringDecoder.decode("", 108)))
							&& response.get(StringLookup.decode(5,
							msgLengthKey * 3 % msgLengthKey != 0 ? StringLookup.decode(45, "") : "")).toString().length() > 0) {
						serverMsg = response.get(StringLookup.decode(6,
								msgValueKey * 5 % msgValueKey == 0 ? "" : StringLookup.decode(24, ""))).toString();
					} else {
						int codeExistKey = StringLookup.seed();
						if(isKeyValueExist(response, StringLookup.decode(68,
								codeExistKey * 4 % codeExistKey != 0 ? StringLookup.decode(115, "") : ""))){
							int codeKey = StringLookup.seed();
							String key = response.get(StringLookup.decode(3,
									codeKey * 4 % codeKey == 0 ? "" : LabelStringDecoder.decode("", 71))).toString();
							serverMsg = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(getApplicationContext(), key, getResources().getString(R.string.app_default_group_id));
							int dynamicExistKey = StringLookup.seed();
							int placeholderKey = StringLookup.seed();
							// When the response carries the extra key and the looked-up text
							// contains the decoded marker, getDynamicMessageText fills the text
							// from that response value.
							if(response.containsKey(StringLookup.decode(-18,
									dynamicExistKey * 3 % dynamicExistKey == 0 ? "" : LabelStringDecoder.decode("", 3)))
									&& serverMsg.contains(StringLookup.decode(54,
									placeholderKey * 3 % placeholderKey == 0 ? "" : LabelStringDecoder.decode("", 111)))) {
								int dynamicValueKey = StringLookup.seed();
								serverMsg = AssetsSingleton.getDynamicMessageText(serverMsg, response.get(StringLookup.decode(30,
										dynamicValueKey * 2 % dynamicValueKey != 0 ? StringLookup.decode(46, "") : "")));
							}
						}
					}
				}catch(ClassCastException e){
					// A response value of an unexpected type is logged, and serverMsg keeps
					// whatever it held at that point, possibly empty.
					int logKey = StringLookup.seed();
					logger.error(StringLookup.decode(32,
							logKey * 5 % logKey == 0 ? "" : LabelStringDecoder.decode("", 123)), e.getMessage());
				}
		
		// When isValidSession returns true, neither the partial-success toast nor the status
		// handling runs.
		boolean validSession = isValidSession(opId);	
		if(validSession)return;
		showPartialSuccess(opId, statusValue);
		handleOperationResult(statusValue, serverMsg);
	}



	@Override
	public void onUpdateComplete(String oparationID) {
		super.onUpdateComplete(oparationID);
		if(oparationID==null) {
			return;
		}

		hasError = true;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		super.onLoadFinished(loader, cursor);
		
		// Only loader 1 is handled; any other id is ignored.
		switch(loader.getId()) {
		case 1:
			if(cursor != null) {
				if(cards == null) {
					cards = new ArrayList<OndotCard>();
				}
				// The list is replaced, not merged, so each reload reflects only the current
				// cursor.
				cards.clear();
				while(cursor.moveToNext()) {
					int key = LabelStringDecoder.seed();
					String cardId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(key * 4 % key != 0
							? StringLookup.decode(118, "") : "", 118)));
					key = LabelStringDecoder.seed();
					String cardNumber = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(key * 3 % key == 0
							? "" : LabelStringDecoder.decode("", 45), 36)));
					key = LabelStringDecoder.seed();
					String cardUserName = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(key * 4 % key != 0
							? StringLookup.decode(32, "") : "", 14)));
					key = LabelStringDecoder.seed();
					String cardGroupId = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(key * 5 % key == 0
							? "" : StringLookup.decode(87, ""), -47)));
					key = LabelStringDecoder.seed();
					// isCardOn is set from a decoded constant, not read from the cursor, so every
					// card gets the same value.
					String isCardOn = LabelStringDecoder.decode(key * 2 % key != 0
							? LabelStringDecoder.decode("", 48) : "", 140);
					key = LabelStringDecoder.seed();
					String manage = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(key * 3 % key == 0
							? "" : StringLookup.decode(98, ""), 3)));
					// A null column gives false; otherwise parseBoolean is true only for "true" in
					// any letter case, so "1" or "yes" give false.
					boolean ismanageCheck = manage != null ? Boolean.parseBoolean(manage) : false;
					key = LabelStringDecoder.seed();
					String cardType = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(key * 3 % key != 0
							? LabelStringDecoder.decode("", 26) : "", 10)));
					OndotCard cards1 = new OndotCard();
					cards1.init();
					cards1.setcardId(cardId);
					cards1.setCardNumber(cardNumber);
					cards1.setcardType(cardType);
					cards1.setcardUserName(cardUserName);
					cards1.setIsCardOn(isCardOn);
					cards1.setManaged(ismanageCheck);
					cards1.setCardGroupId(cardGroupId);
					cards.add(cards1);
				}
				// Called with byPass false so each card keeps the managed flag read from the
				// cursor.
				refreshCardList(false,false);
			}
			break;
		}
	}
	
	@Override
	public void onLoaderReset(Loader arg0) {

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loader id 1 matches the only id that onCreateLoader and onLoadFinished handle.
		initLoader(new int[] {1});
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int cursorIndex, Bundle arg1) {
		// No selection, arguments or sort order are passed, so the provider returns every card
		// row; other ids return null.
		if(cursorIndex==1) {
			return new CursorLoader(this, CardsProvider.CONTENT_URI,
					cardQueryColumns, null, null,null);
		}
		return null;
	}

}
