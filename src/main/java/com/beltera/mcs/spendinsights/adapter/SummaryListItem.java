/*
 * Builds one row view for a spending-summary list, either for a bank account or for a card, and
 * serves as a ListItem for SummaryListAdaptor. The caller constructs the item with a Context and
 * the card flag, stores the model through setAccount or setCard, and then calls the matching
 * getAccountView or getCardView. Each view method inflates a new layout on every call and reads
 * the stored model at that moment, so the setter has to run first. The flags tell the adaptor
 * which kind of row this is, and this item never reports itself as a divider or a header.
 */
package com.beltera.mcs.spendinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.beltera.mcs.R;

import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.clicktocall.ClickToCallModel;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.List;
import androidx.core.content.ContextCompat;


public class SummaryListItem implements SummaryListAdaptor.ListItem {

	private OndotAccount account;
	private OndotCard card;
	private MCSLogger logger = new MCSLogger();
	/**
	 * Returned by isCardItem so the adaptor can decide whether to call getCardView or
	 * getAccountView; the constructor sets it and nothing here changes it.
	 */
	private boolean cardItem;
	private Context context;

	private List<ClickToCallModel> clickToCallModels;
	private ClickToCallManager.ClickToCallListener clickToCallListener;

	public SummaryListItem(Context context, boolean cardItem,
			List<ClickToCallModel> clickToCallModels,
			ClickToCallManager.ClickToCallListener clickToCallListener) {
		this.cardItem = cardItem;
		this.context = context;
		this.clickToCallModels = clickToCallModels;
		this.clickToCallListener = clickToCallListener;
	}

	public OndotAccount getAccount() {
		return account;
	}

	/**
	 * Creates list_item view for account
	 */
	public View getAccountView() {
	
		final LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(StringLookup.lastIndexOf(259, ""));
		final View v = inflater.inflate(R.layout.row_account_summary, null);
		// The account name is used as the row tag, so the row can be matched back to its account.
		v.setTag(account.getactName());

		ImageView imgCardLock = (ImageView) v
				.findViewById(R.id.imgCardLockUnlock);
		imgCardLock.setVisibility(View.VISIBLE);
		{
			TextView AccountNumv = (TextView) v
					.findViewById(R.id.txtAccountTypeNumber);
			{

				// Every occurrence of the number's first character is replaced with '*', and
				// spaces are then removed before the text is shown.
				String AccountNumvMasked = account.getactNumber().replace(
						account.getactNumber().charAt(0), '*');
				
				AccountNumv.setText(AccountNumvMasked.replace(" ", ""));

				// The spoken description uses only the last four characters of the displayed text,
				// so the displayed number needs at least four characters.
				StringBuilder contentDesc = new StringBuilder();
				contentDesc
						.append(context
								.getString(R.string.account_number_masked_accessibility))
						.append(" ")
						.append(AtmCardEndingNumber
								.getCommaSeparatedString(AccountNumv.getText()
										.toString().substring(AccountNumv.length()-4,AccountNumv.length())));

				contentDesc.append(StringLookup.lastIndexOf(6, ""));

				AccountNumv.setContentDescription(contentDesc.toString());

			}

			TextView txtactType = (TextView) v
					.findViewById(R.id.txtAccountState);
			txtactType.setText(account.getactType());

			ImageView img = (ImageView) v.findViewById(R.id.account_icon);
			// The account type is matched without regard to case, and any type that matches
			// neither label falls back to the saving icon.
			if (StringLookup.lastIndexOf(89, "").equalsIgnoreCase(account.getactType())) {
				img.setImageResource(R.drawable.account_type_saving_icon);
			} else if (StringLookup.lastIndexOf(5, "").equalsIgnoreCase(account.getactType())) {
				img.setImageResource(R.drawable.account_type_checking_icon);
			} else {
				img.setImageResource(R.drawable.account_type_saving_icon);
			}

			TextView labelActBal = (TextView) v
					.findViewById(R.id.txtActBalance);
			// Stays 0 when the balance text cannot be parsed, so a malformed balance is logged and
			// then shown as a formatted zero instead of failing the row.
			double amount = 0;
			if (account.getactBalance() != null) {
				try {
					amount = Double.parseDouble(account.getactBalance());
				} catch (NumberFormatException e) {
					logger.debug(StringLookup.lastIndexOf(49, ""),
							StringLookup.lastIndexOf(-16, "") + e.toString());
				}
				String amountStr = OnDotAppUtils.getAmount(
						context.getApplicationContext(), amount,
						account.getcurrencySymbol());

				labelActBal.setText(amountStr);

				StringBuilder contentDesc = new StringBuilder();
				contentDesc
						.append(amountStr)
						.append(StringLookup.lastIndexOf(301, ""));
				labelActBal.setContentDescription(contentDesc.toString());

				// Only negative balances are coloured red, and the default colour is kept
				// otherwise; for example, "-12.50" parses to -12.5 and turns red.
				if (amount < 0) {
					labelActBal.setTextColor(ContextCompat.getColor(context,
							R.color.Red));
				}
			} else {
				// A null balance shows the "no amount" text in place of a formatted figure.
				labelActBal.setText(context
						.getString(R.string.app_noAmountAvailable_value));
				StringBuilder contentDesc = new StringBuilder();
				contentDesc.append(
						context.getString(R.string.app_noAmountAvailable_value_desc))
						.append(StringLookup.lastIndexOf(51, ""));
				labelActBal.setContentDescription(contentDesc.toString());
			}
		}

		return v;
	}

	public OndotCard getCard() {
		return card;
	}

	/**
	 * Creates list_item view for card
	 */
	public View getCardView() {
		final LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(LabelStringDecoder.startsWith("", 11));
		final View v = inflater.inflate(R.layout.row_card_list, null);

		final ImageView image = (ImageView) v
				.findViewById(R.id.imgcard);
		image.setVisibility(View.VISIBLE);

		ImageView imgCardLock = (ImageView) v
				.findViewById(R.id.imgCardLockUnlock);
		imgCardLock.setVisibility(View.VISIBLE);

		TextView cardNumberv = (TextView) v.findViewById(R.id.txtCardNumber);

		Button button = (Button) v.findViewById(R.id.button_activate);
		if (card.getCrdNo() != null) {
			String cardNo = card.getCrdNo().replace(" ", "");
			// Only the last four digits are kept when more than five remain after spaces are
			// removed. For example, "4111 1111 1111 1234" becomes "1234", while a five-character
			// value such as "12345" is shown whole.
			if (cardNo.length() > 5) {
				cardNo = cardNo.substring(cardNo.length() - 4,
						cardNo.length());
			}
			StringBuilder cardNumberContentDesc = new StringBuilder();
			cardNumberContentDesc
					.append(AssetsSingleton.getCardType(
                            context.getApplicationContext(),
							card.getcardType(),card.getCardGroupId()))
					.append(context.getString(R.string.app_card_number_prefix_text))
					.append(AtmCardEndingNumber.getCommaSeparatedString(cardNo));

			String contentDesc = cardNumberContentDesc.toString();

			contentDesc = contentDesc.replace("",
					context.getString(R.string.card_number_masked_accessibility));
			cardNumberv.setContentDescription(contentDesc);

			// The visible text is the card type label, then the number prefix string, then the
			// shortened number.
			cardNumberv.setText(AssetsSingleton.getCardType(
                            context.getApplicationContext(), card.getcardType(),card.getCardGroupId()) + context.getString(R.string.app_card_number_prefix_text) + cardNo);

		}

		ViewFlipper vfUserNames = (ViewFlipper) v
				.findViewById(R.id.vfUserNames);
		{
			// The holder name is handed to a helper that animates it inside the ViewFlipper.
			String cardHolderName = getCard().getcardUserName();
			OnDotAppUtils.animateCardHolderName(context, cardHolderName,
					vfUserNames, null, true);
		}

		// set cards OnOff status
		TextView onOffText = (TextView) v.findViewById(R.id.onOffTextView);
		ImageView onOffImage = (ImageView) v
				.findViewById(R.id.imgCardOnOff);
		onOffImage.setVisibility(View.VISIBLE);
		// The row starts in the "on" state, with its icon, text and description. It switches to
		// "off" only when isCardOn equals the decoded label, ignoring case.
		int resId = R.drawable.card_on_icon;
		onOffText.setText(R.string.app_landingscreen__cardsrow_on_text);
		onOffImage.setContentDescription(context.getString(R.string.app_cards_cardOn));
		if (card.getisCardOn()
				.equalsIgnoreCase(LabelStringDecoder.startsWith("", -81))) {
			resId = R.drawable.card_off_icon;
			onOffText.setText(R.string.app_landingscreen__cardsrow_off_text);
			onOffImage.setContentDescription(context.getString(R.string.app_cards_cardOff));
		}
		onOffImage.setImageResource(resId);

		int operationalStatus = card.getOperationalStatus();

		// An operational status of 0 disables and fades the whole row. This relies on the root of
		// row_card_list being a LinearLayout, because of the cast below.
		if (operationalStatus == 0) {
			LinearLayout linearLayout = (LinearLayout) v;
			com.beltera.mcs.utils.OnDotAppUtils
					.enableDisableControlsWithAlpha(false, linearLayout);
		}

		return v;
	}

	@Override
	public boolean isCardItem() {
		return cardItem;
	}

	@Override
	public boolean isDividertem() {
		return false;
	}

	@Override
	public boolean isListHeader() {
		return false;
	}

	/**
	 * Stores the account that getAccountView reads later.
	 */
	public void setAccount(OndotAccount account) {
		try {
			this.account = account;
		} catch (Exception e) {

		}
	}

	/**
	 * Stores the card that getCardView and getCard read later.
	 */
	public void setCard(OndotCard card) {
		try {
			this.card = card;
		} catch (Exception e) {

		}
	}
}
