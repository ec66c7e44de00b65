/*
 * Shows the user's wallet-eligible cards that can still be added to the device wallet, and starts
 * push provisioning for the card that is tapped. onCreate starts loader 0, and onCreateLoader
 * queries a CardsProvider URI with the static projection. onLoadFinished turns each eligible row
 * into a DigitalWalletModel in listItems, and requestTokens then asks PushProvisioningHelper for
 * the existing wallet tokens. filterCardsByToken drops matched cards whose token state is not 1
 * and refreshes the adapter. onResume and wallet data changes restart the loader, so the whole
 * path runs again each time.
 */
package com.beltera.mcs.views.carousel;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.CardDelegateViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.WalletToken;
import com.beltera.mcs.spendinsights.model.DigitalWalletModel;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.IOException;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.customruntimeviews.OnDotBrandedTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletCardListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * This is the same instance handed to CardListAdapter in buildUserInterface. onLoadFinished
	 * clears and refills it, and filterCardsByToken removes entries from it before calling
	 * notifyDataSetChanged on adaptor.
	 */
	protected ArrayList<OndotCard> listItems;
	protected CardListAdapter adaptor;

	/**
	 * Created in buildUserInterface. It is used for the token lookup and for attaching and
	 * detaching the wallet data-changed listener, which onResume and onPause only do when it is
	 * non-null.
	 */
	protected PushProvisioningHelper mPushProvisioningHelper;

	/**
	 * The 13 column names are built once when the class loads and passed to the CursorLoader.
	 * onLoadFinished looks columns up by name, so each name it reads must be in this projection;
	 * an absent name gives getColumnIndex a result of -1.
	 */
	private static final String[] projection;

	static {
		// Each slot is filled by its own decode call, and the seed is fetched again before every
		// entry.
		String[] columns = new String[13];
		int seed = LabelStringDecoder.seed();
		columns[0] = LabelStringDecoder.decode(seed * 4 % seed != 0 ? StringLookup.decode(61, "") : "", -3);
		seed = LabelStringDecoder.seed();
		columns[1] = LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : StringLookup.decode(58, ""), 21);
		seed = LabelStringDecoder.seed();
		columns[2] = LabelStringDecoder.decode(seed * 5 % seed == 0 ? "" : StringLookup.decode(47, ""), 133);
		seed = LabelStringDecoder.seed();
		columns[3] = LabelStringDecoder.decode(seed * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 76), 2773);
		seed = LabelStringDecoder.seed();
		columns[4] = LabelStringDecoder.decode(seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 43) : "", -26);
		seed = LabelStringDecoder.seed();
		columns[5] = LabelStringDecoder.decode(seed * 3 % seed == 0 ? "" : StringLookup.decode(23, ""), -104);
		seed = LabelStringDecoder.seed();
		columns[6] = LabelStringDecoder.decode(seed * 5 % seed != 0 ? StringLookup.decode(120, "") : "", 3);
		seed = LabelStringDecoder.seed();
		columns[7] = LabelStringDecoder.decode(seed * 2 % seed == 0 ? "" : StringLookup.decode(22, ""), 989);
		seed = LabelStringDecoder.seed();
		columns[8] = LabelStringDecoder.decode(seed * 2 % seed == 0 ? "" : StringLookup.decode(33, ""), 1833);
		seed = LabelStringDecoder.seed();
		columns[9] = LabelStringDecoder.decode(seed * 5 % seed != 0 ? StringLookup.decode(106, "") : "", 5);
		seed = LabelStringDecoder.seed();
		columns[10] = LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 32), 1363);
		seed = LabelStringDecoder.seed();
		columns[11] = LabelStringDecoder.decode(seed * 3 % seed != 0 ? StringLookup.decode(124, "") : "", 63);
		seed = LabelStringDecoder.seed();
		columns[12] = LabelStringDecoder.decode(seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 50) : "", 68);
		projection = columns;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (Integer.parseInt("0") != 0) {

		}else{
			// Requests loader id 0, the only id that onCreateLoader in this class builds itself.
			initLoader(new int[] { 0 });
		}
	}

	@Override
	public void buildUserInterface() {
		PushProvisioningHelper helper = new PushProvisioningHelper(this);
		if (Integer.parseInt("0") != 0) {

		}else{
			mPushProvisioningHelper = helper;
		}
		
		int seed = StringLookup.seed();
		// The inflater is obtained through getSystemService, using a service name that
		// StringLookup produces at run time.
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(StringLookup.decode(5, seed * 2 % seed != 0 ? StringLookup.decode(26, "") : ""));
		View mainView = null;
		if (Integer.parseInt("0") != 0) {

		}else{
			// The view is inflated with a null parent, and the result is later handed to
			// setMainContent.
			mainView = inflater.inflate(com.beltera.mcs.R.layout.layout_wallet_card_list, null);
		}
		ListView listCards = (ListView) mainView.findViewById(com.beltera.mcs.R.id.wallet_card_list_view);
		OnDotBrandedTextView txtHeader = (OnDotBrandedTextView) mainView.findViewById(com.beltera.mcs.R.id.textViewHeaderText);

		txtHeader.setText(com.beltera.mcs.R.string.add_card_to_wallet_select_title_text);

		// A fresh empty list is created on every build, so the screen shows no cards until
		// onLoadFinished fills it.
		listItems = new ArrayList<OndotCard>();
		listCards.setAdapter((adaptor = new CardListAdapter(listItems,this)));
		listCards.setOnItemClickListener(this);
		
		// IMPORTANT_FOR_ACCESSIBILITY_NO affects only the ListView itself; its child rows can
		// still be reached by accessibility services.
		listCards.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

		setMainContent(mainView);
		
		setTitleBar(true, true, false, getString(com.beltera.mcs.R.string.add_card_to_wallet_text));
	}

	@Override
	public void onPostResume() {
		try {
			super.onPostResume();
			
			// Asks the base activity to move focus to the title bar, passing 500 as a long. An
			// IOException from either call is caught and ignored.
			super.requestTitleBarFocus(500l);
		}catch(IOException e) {
		}
	}

	/**
	 * Empty; taps on rows arrive through onItemClick instead.
	 */
	@Override
	public void onClick(View view) {

	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// For id 0 the URI string is CONTENT_URI, then a decoded path, then the character 4. Any
		// other id is delegated to BaseActivity.
		if (id == 0) {
			StringBuilder selection = new StringBuilder();
			int seed = 1;
			if (Integer.parseInt("0") != 0) {

			}else{
				selection.append(CardsProvider.CONTENT_URI);
				seed = LabelStringDecoder.seed();
			}
			String path = seed * 5 % seed == 0 ? "" : StringLookup.decode(37, "");
			if (Integer.parseInt("0") != 0) {

			}else{
				path = LabelStringDecoder.decode(path, 5);
			}
			selection.append(path);
			// StringBuilder.append(int) adds the digit text "4", not a char code.
			selection.append(4);
			Uri uri = null;
			if (Integer.parseInt("0") != 0) {

			}else{
				uri = Uri.parse(selection.toString());
			}

			
			// Null selection, selection arguments and sort order return every row the provider
			// exposes, in its default order.
			return new CursorLoader(this, uri,projection, null, null, null);
		} else {
			return super.onCreateLoader(id, args);
		}
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		super.onLoadFinished(loader, data);

		// Rows are read only for a non-null, still-open cursor from loader 0. Results from other
		// loaders go only to super.
		if (data != null && loader.getId() == 0 && !data.isClosed()) {
			// Clearing first keeps a restarted load from duplicating the cards of the previous
			// one.
			listItems.clear();

			while (data.moveToNext()) {
				int seed = LabelStringDecoder.seed();
				String cardId = data.getString(data.getColumnIndex(LabelStringDecoder.decode(seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 31) : "", 28)));
				seed = LabelStringDecoder.seed();
				String card_Number = data.getString(data.getColumnIndex(LabelStringDecoder.decode(seed * 5 % seed != 0 ? StringLookup.decode(93, "") : "", 1739)));
				seed = LabelStringDecoder.seed();
				String userName = data.getString(data.getColumnIndex(LabelStringDecoder.decode(seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 57), 62)));
				seed = LabelStringDecoder.seed();
				// The flag columns count as true only when they hold exactly 1; any other value
				// means false.
				boolean isCardOn = data.getInt(data.getColumnIndex(LabelStringDecoder.decode(seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 81), -2))) == 1;
				seed = LabelStringDecoder.seed();
				boolean isCardWalletEligible = (data.getInt(data.getColumnIndex(LabelStringDecoder.decode(seed * 3 % seed == 0 ? "" : StringLookup.decode(107, ""), 559))) == 1);
				seed = LabelStringDecoder.seed();
				String cardType = data.getString(data.getColumnIndex(LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 19), 525)));
				String isOn = null;
				seed = LabelStringDecoder.seed();
				// isOn is set to one of two decoded strings, depending on whether this column's
				// value equals the empty string, compared ignoring case.
				if (data.getString(data.getColumnIndex(LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 84), 111))).equalsIgnoreCase("")) {
					seed = LabelStringDecoder.seed();
					isOn = LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(101, "") : "", 23);
				}else{
					seed = LabelStringDecoder.seed();
					isOn = LabelStringDecoder.decode(seed * 5 % seed == 0 ? "" : StringLookup.decode(64, ""), 3);
				}
				seed = LabelStringDecoder.seed();
				String pcrdId = data.getString(data.getColumnIndex(LabelStringDecoder.decode(seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 65) : "", 6)));
				seed = LabelStringDecoder.seed();
				String currency = data.getString(data.getColumnIndex(LabelStringDecoder.decode(seed * 5 % seed != 0 ? StringLookup.decode(70, "") : "", 231)));

				if (Integer.parseInt("0") == 0) {
					// The raw currency is replaced by the display currency that the assets hold
					// for this card group (pcrdId).
					currency = OnDotAppUtils.getDisplayCurrencyFromAsset(this, currency, pcrdId);
				}

				// Rows that are not wallet-eligible are skipped entirely and never reach
				// listItems.
				if (isCardWalletEligible) {
					seed = LabelStringDecoder.seed();
					String pno = data.getString(data.getColumnIndex(LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 52), 2)));

					DigitalWalletModel list = new DigitalWalletModel();

					// When card_Number is null, an empty DigitalWalletModel is still added to
					// listItems with none of its fields set.
					if (null != card_Number) {
						// Spaces are stripped and only the last four digits are kept when more
						// than five remain. For example, "4111 1111 1111 1234" becomes
						// "4111111111111234", which has 16 digits and yields "1234". A value of
						// five or fewer digits, such as "12345", is kept whole.
						String lastDigits = card_Number.replace(" ", "");
						if (null != lastDigits && lastDigits.length() > 5) {
							lastDigits = lastDigits.substring(lastDigits.length() - 4, lastDigits.length());
						}
						
						StringBuilder sb = new StringBuilder();
						
						if (Integer.parseInt("0") != 0) {

						}
						// The row label is the card type name, then the prefix string resource,
						// then the last digits.
						String cardTypeName = AssetsSingleton.getCardType(this.getApplicationContext(), cardType, pcrdId);
						sb.append(cardTypeName);
						if (Integer.parseInt("0") != 0) {

						}
						sb = sb.append(getString(com.beltera.mcs.R.string.app_card_number_prefix_text));
						sb = sb.append(lastDigits);
						String cardTypeWithNumber = "";
						cardTypeWithNumber = sb.toString();
						list.setcardId(cardId);
						
						if (Integer.parseInt("0") != 0) {

						}
						list.setCardNumber(card_Number);
						list.setCardTypeWithNumber(cardTypeWithNumber);
						
						if (Integer.parseInt("0") != 0) {

						}
						list.setcardType(cardType);
						list.setcardUserName(userName);
						
						if (Integer.parseInt("0") != 0) {

						}
						list.setCardGroupId(pcrdId);
						list.setIsCardOn(isOn);
						
						if (Integer.parseInt("0") != 0) {

						}
						list.setCurrencySymbol(currency);
						list.setPno(pno);
						// Receives the eligibility flag, the on/off flag and pno together, after
						// the individual setters above.
						list.setEligibleWithPno(isCardWalletEligible, isCardOn, pno);
					}
					
					listItems.add(list);
				}
			}

			// The cursor is closed here, after all rows are read, unless it is already closed.
			if (!data.isClosed()) {
				data.close();
			}
			
			// The adapter is not notified here; the visible list changes only when
			// filterCardsByToken runs.
			requestTokens(listItems);
		}
	}

	@Override
	public void onLoaderReset(Loader loader) {

	}

	/**
	 * Does nothing once the activity is destroyed or finishing. Otherwise it sends one {crdNo,
	 * pno} pair per card, in list order.
	 */
	private void requestTokens(final List<OndotCard> cardList) {
		try {
			if (!WalletCardListActivity.this.isDestroyed() && !WalletCardListActivity.this.isFinishing()) {
				ArrayList<String[]> services = new ArrayList<String[]>();
				for (int i = 0; i < cardList.size(); i++) {
					OndotCard card = cardList.get(i);
					services.add(new String[] { card.getCrdNo(), card.getPno() });
				}
	
				// The callback is given the same cardList reference, so the filtering that follows
				// edits listItems itself.
				mPushProvisioningHelper.listTokens(services, (success, error, tokens) -> WalletCardListActivity.this.handleTokenResult(cardList, success, error, tokens));
			}
		}catch(IOException e) {
		}
	}

	/**
	 * The error argument is not passed on; only the success flag and the token list reach the
	 * filter.
	 */
	private void handleTokenResult(final List<OndotCard> cardList, final boolean success, final Exception error, final List<WalletToken> walletTokens) {
		try {
			filterCardsByToken(success, cardList, walletTokens);
		}catch(IOException e) {
		}
	}

	/**
	 * When success is false no card is removed, but the adapter is still notified, so every
	 * eligible card stays listed.
	 */
	private void filterCardsByToken(final boolean success, final List<OndotCard> cardList, final List<WalletToken> walletTokens) {
		try {
			if (success) {
				// The loop walks backwards so that remove(i) never shifts an index still to be
				// visited. For example, with three cards, removing index 2 and then index 1 leaves
				// index 0 where it was.
				for (int i = cardList.size() - 1; i >= 0; i--) {
					OndotCard card = cardList.get(i);
					String crdNo = null;
					if (Integer.parseInt("0") != 0) {

					}else{
						crdNo = card.getCrdNo();
					}
					String paymentKey = PushProvisioningHelper.getPaymentKey(crdNo);
					// A card is kept when no token matches its payment key, or when the matching
					// token's state is 1.
					WalletToken token = PushProvisioningHelper.findWalletToken(walletTokens, paymentKey);
					// cards already tokenized in the wallet are not offered again
					if (token != null && token.getTokenState() != 1) {
						cardList.remove(i);
					}
				}
			}
	
			adaptor.notifyDataSetChanged();
		}catch(IOException e) {
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (Integer.parseInt("0") != 0) {

		}
		int seed = StringLookup.seed();
		String tag = StringLookup.decode(146, seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 98));
		StringBuilder message = new StringBuilder();
		if (Integer.parseInt("0") != 0) {

		}
		seed = StringLookup.seed();
		message.append(StringLookup.decode(4, seed * 5 % seed == 0 ? "" : StringLookup.decode(10, "")));
		message.append(position);
		logger.debug(tag, message.toString());
		if (listItems != null) {
			OndotCard item = (OndotCard) parent.getAdapter().getItem(position);


			if (item != null && item.canAddPushProvisioning()) {
				CarouselManager.getInstance().startAddCardToGooglePay(this, item);
				finish();
			}
		}
	}

	@Override
	public void onData(Map<String, Object> downloadedData) {
		if (downloadedData != null && downloadedData.size() != 0) {
			int seed = 1;
			if (Integer.parseInt("0") != 0) {

			}else{
				seed = LabelStringDecoder.seed();
			}
			String tag = seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 95);
			if (Integer.parseInt("0") != 0) {

			}else{
				tag = LabelStringDecoder.decode(tag, 135);
			}
			seed = LabelStringDecoder.seed();
			String message = seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 120) : "";
			logger.debug(tag, Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(message, 70) : message);
			final String id = getOpId(downloadedData);
			seed = LabelStringDecoder.seed();
			if (id.equalsIgnoreCase(LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(94, "") : "", 6))) {
				callRequiredApisOnAppResumeFromBackground(false);
				return;
			}
			seed = LabelStringDecoder.seed();
			if (id.equalsIgnoreCase(LabelStringDecoder.decode(seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 13) : "", 72))) {
				return;
			}
			seed = LabelStringDecoder.seed();
			if (id.equalsIgnoreCase(LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 57), 3))) {
				return;
			}
			seed = LabelStringDecoder.seed();
			if (id.equals(LabelStringDecoder.decode(seed * 4 % seed == 0 ? "" : StringLookup.decode(76, ""), 69))) {
				Map responseData = getResponseData(downloadedData);
				if (responseData == null) {
					return;
				}

				// Stays -1 when the response lacks the status key. Only status 4 shows the
				// partial-success toast; every other value is ignored.
				int ONDOTOpStatusCode = -1;
				seed = LabelStringDecoder.seed();
				if (responseData.containsKey(LabelStringDecoder.decode(seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 47), 6))) {
					seed = LabelStringDecoder.seed();
					ONDOTOpStatusCode = Integer.parseInt(responseData.get(LabelStringDecoder.decode(seed * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 119), 3)).toString());
				}
				if (ONDOTOpStatusCode == 4) {
					showToast(getApplicationContext().getString(com.beltera.mcs.R.string.app_partial_success_cardlist),true);
				}
			}
		}
	}

	@Override
	public void requestData() {
		if (Integer.parseInt("0") != 0) {

		}
		int seed = StringLookup.seed();
		String tag = StringLookup.decode(3, seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 91));
		if (Integer.parseInt("0") != 0) {

		}
		seed = StringLookup.seed();
		logger.debug(tag, StringLookup.decode(119, seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 41) : ""));

		Map<String, Object> postData = new HashMap<String, Object>();
		seed = StringLookup.seed();
		postData.put(StringLookup.decode(703, seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 115)), ApiBitmapUtils.getGetCardDetailsBitmap(this));

		// The controller is created lazily on the first request and reused for later ones.
		if (controller == null) {
			controller = new CardDelegateViewController(this, this);
		}

		if (Integer.parseInt("0") != 0) {

		}
		seed = StringLookup.seed();
		controller.requestData(StringLookup.decode(741, seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 118)), postData);
	}

	@Override
	public void onPause() {
		super.onPause();

		if (null != mPushProvisioningHelper) {
			mPushProvisioningHelper.detachGooglePayDataChangedListener();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (null != mPushProvisioningHelper) {
			mPushProvisioningHelper.attachGooglePayDataChangedListener();
		}
		if (Integer.parseInt("0") != 0) {

		}else{
			// Restarting rather than initialising loader 0 forces a fresh query, so the card list
			// and token filtering are rebuilt each time the activity resumes.
			restartLoader(new int[] { 0 }, new Bundle());
		}
	}

	@Override
	public void onGooglePayDataChanged() {
		super.onGooglePayDataChanged();

		if (Integer.parseInt("0") != 0) {

		}else{
			restartLoader(new int[] { 0 }, new Bundle());
		}
	}
}
