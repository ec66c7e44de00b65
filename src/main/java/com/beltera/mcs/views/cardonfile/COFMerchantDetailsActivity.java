/*
 * Shows one card-on-file merchant: its name, icon and contact shortcuts, the card it is stored on,
 * its recent transactions, and a yes/no question about the card on file. onCreate starts three
 * cursor loaders, and onCreateLoader queries recent transactions (id 0), the merchant record (id
 * 1) and the card (id 2). onLoadFinished turns each cursor into view updates through
 * updateTransactions, bindMerchant and showCardInfo, and each of these ends in showFeedbackState.
 * That method reads the needFeedback field and the static isNoFeedback and isDueToRcr flags, which
 * loader 0 and parseMerchant both overwrite. The Yes and No buttons send an answer through
 * CardsViewController, and onData turns the reply into an alert or opens COFMerchantActivity;
 * onResume and updateTransactions call requestData for more transactions.
 */
package com.beltera.mcs.views.cardonfile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.constants.ViewConstants;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.MerchantRecentTransactionsProvider;
import com.beltera.mcs.database.MyMerchantProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.TransactionsCurrentValue;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.cardonfile.model.CofMerchant;
import com.beltera.mcs.views.cardonfile.model.CofRecentTransactions;
import com.beltera.mcs.views.cardonfile.model.LastTransactionDetails;
import com.beltera.mcs.views.cardonfile.model.RecurringMerchant;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedButton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import androidx.loader.content.Loader;
import androidx.loader.content.CursorLoader;

/**
 * Loader ids 0, 1 and 2 are shared by onCreate, onCreateLoader and onLoadFinished, so a change to
 * one id must be made in all three places.
 */
public class COFMerchantDetailsActivity extends BaseActivity {
	/**
	 * Static accessors that reach private members of the given activity; loadMerchantIcon hands
	 * this activity to ImageLoadCallback.
	 */
	public static MCSLogger getLogger(COFMerchantDetailsActivity cOFMerchantDetailsActivity) {
		return cOFMerchantDetailsActivity.logger;
	}

	public static ShimmerFrameLayout getShimmerLayout(COFMerchantDetailsActivity cOFMerchantDetailsActivity) {
		return cOFMerchantDetailsActivity.shimmerLayout;
	}

	/**
	 * Leaves this screen for the merchant list; openMerchantList also finishes the activity.
	 */
	public static void showMerchantList(COFMerchantDetailsActivity cOFMerchantDetailsActivity) {
		cOFMerchantDetailsActivity.openMerchantList();
	}

	private TextView merchantNameText;
	private TextView phoneCallIcon;
	private TextView emailIcon;
	private TextView websiteIcon;


	private TextView cardMaskText;
	private TextView merchantTypeText;
	private ImageView merchantIcon;
	/**
	 * Filled from each card row in loader 2, passed to showCardInfo as its issuing bank code, and
	 * forwarded to COFMerchantActivity by openMerchantList.
	 */
	private String merchantRecordId;
	private String merchantName;
	/**
	 * Intent extra that filters recent transactions in loader 0 and is the fallback filter for the
	 * merchant in loader 1; it is also sent by both submitFeedback and requestData.
	 */
	private String merchantKey;
	private TextView noTransactionsText;
	/**
	 * Number of transactions requested per call in requestData.
	 */
	private int pageSize = 10;
	private String cardToken;
	/**
	 * Overwritten for every transaction row in loader 0, so after a load it holds the time of the
	 * last row in cursor order; requestData sends it together with pageSize.
	 */
	private String transactionTime;
	private String cardId;
	private LinearLayout contactsLayout;
	private View feedbackView;
	/**
	 * Intent extra that filters the card query of loader 2. requestData and submitFeedback pass it
	 * through Integer.parseInt, which throws NumberFormatException for a non-numeric value;
	 * requestData skips it only when it is null.
	 */
	private String cofMerchantId;
	private OndotBrandedButton yesButton;
	private OndotBrandedButton noButton;
	private ImageView feedbackIcon;
	private TextView feedbackText;
	private LinearLayout buttonLayout;
	/**
	 * Set only when cardId matches automaticPaymentLabel. When it is non-null, it replaces
	 * merchantKey in the merchant query of loader 1.
	 */
	private String automaticPaymentCode;
	/**
	 * Compared case-insensitively with the cardId extra in buildUserInterface to choose between
	 * the automatic and other payment texts.
	 */
	private String automaticPaymentLabel = StringLookup.lastIndexOf(71, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(66, "") : "");
	/**
	 * Columns that loader 1 reads from MyMerchantProvider. parseMerchant looks up each column by
	 * name, and a name missing from this projection gives getColumnIndex a result of -1.
	 */
	static final String[] merchantProjection = new String[]{LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 8) : "", -12), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(38, "") : "", 4),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(48, "") : "", 199), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 75) : "", 5),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 63) : "", -24), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(43, "") : "", 8),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(74, "") : "", 2597), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 84) : "", 130),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(2, "") : "", 114), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(65, "") : "", 1219),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 115) : "", 93), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(13, "") : "", 3),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(30, "") : "", 6), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 12) : "", 56),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(113, "") : "", 57)};
	/**
	 * Columns that loader 2 reads from CardsProvider; onLoadFinished takes the card mask, card
	 * type and record id from these.
	 */
	static final String[] cardsProjection = new String[]{LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(87, "") : "", 903), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(32, "") : "", 89),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 126) : "", -84), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 54) : "", 6),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 48) : "", 4), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 11) : "", 15)};
	/**
	 * Columns that loader 0 reads from MerchantRecentTransactionsProvider, read row by row in
	 * onLoadFinished.
	 */
	private static final String[] recentTransactionsProjection = new String[]{LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 13) : "", 4),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(4, "") : "", 513), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 58) : "", 2709),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 60) : "", 138), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(35, "") : "", -67),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(96, "") : "", 99), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 16) : "", 1365),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(39, "") : "", 26), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(24, "") : "", 777),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(45, "") : "", 2397), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(110, "") : "", 46),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 110) : "", 165), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 61) : "", -36),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(31, "") : "", 153), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(1, "") : "", 13),
			LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 21) : "", -32), LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(48, "") : "", 6)};
	/**
	 * Created in buildUserInterface over the same transactions list; updateTransactions hands it
	 * the filtered list.
	 */
	com.beltera.mcs.views.cardonfile.RecentTransactionsAdapter transactionsAdapter;
	/**
	 * Static, so one value is shared by every instance of this activity and outlives any one of
	 * them. It is set from a transaction's feedback in loader 0 and from a merchant's status
	 * reason in parseMerchant, and whichever runs last decides.
	 */
	private static boolean isNoFeedback = false;
	/**
	 * Shared in the same way as isNoFeedback. When it is true and needFeedback is false,
	 * showFeedbackState shows the move message in place of the question.
	 */
	private static boolean isDueToRcr = false;
	/**
	 * Starts from an intent extra in buildUserInterface. Loader 0 resets it to false and then
	 * keeps the flag of the last transaction row.
	 */
	private boolean needFeedback = false;
	/**
	 * Built by showCardInfo from the card type, a prefix string and the trailing digits of the
	 * mask.
	 */
	private String cardLabel = Integer.parseInt("0") != 0 ? null : "";
	/**
	 * Read from an intent extra in buildUserInterface and sent as the transaction reference in
	 * submitFeedback.
	 */
	private String transactionReferenceId = Integer.parseInt("0") != 0 ? null : "";
	/**
	 * Backing list shared with transactionsAdapter. Loader 0 clears and refills it, and
	 * removeZeroAmounts edits it in place.
	 */
	private ArrayList<CofRecentTransactions> transactions = new ArrayList<>();
	/**
	 * Wraps the merchant icon. It is started while Picasso loads a remote logo, and its shimmer is
	 * removed when only the fallback drawable is shown.
	 */
	private ShimmerFrameLayout shimmerLayout;
	/**
	 * Remembers the last answer sent, so that onData can choose the thank-you text for No.
	 */
	COFUserFeedback userFeedback = COFUserFeedback.NONE;

	/**
	 * If showFeedback is true, the feedback panel shows and the merchant type line hides.
	 * Otherwise the panel hides, and the type line shows unless the last feedback was No. After
	 * that, if no feedback is needed but the due-to-RCR flag is set, the panel is shown again with
	 * the move message, and false is passed to setVisibility for the button row, the icon and the
	 * type line. The button listeners are attached again on every call.
	 */
	private void showFeedbackState(boolean showFeedback, String displayedMerchantName, String displayedCardLabel) {
		feedbackText.setText(Integer.parseInt("0") != 0 ? null : getString(R.string.app_merchant_cof_feedback_text));
		cardMaskText.setVisibility(View.VISIBLE);
		if (showFeedback) {
			// Visibility 0 is View.VISIBLE. The parse-of-zero test is always false, so the second
			// branch is always the one taken.
			feedbackView.setVisibility(Integer.parseInt("0") != 0 ? null : 0);
			merchantTypeText.setVisibility(View.GONE);
		} else {
			feedbackView.setVisibility(View.GONE);
			if (isNoFeedback) {
				merchantTypeText.setVisibility(View.GONE);
			} else {
				merchantTypeText.setVisibility(Integer.parseInt("0") != 0 ? null : 0);
			}
		}
		// Checked after the branches above, so it overrides them: the RCR message takes the panel
		// whenever needFeedback is false.
		if (!needFeedback && isDueToRcr) {
			feedbackView.setVisibility(Integer.parseInt("0") != 0 ? null : 0);
			feedbackText.setText(Integer.parseInt("0") != 0 ? null : getString(R.string.app_merchant_cof_move_rcr_message_text));
			setVisibility(Integer.parseInt("0") != 0 ? true : false, buttonLayout);
			setVisibility(Integer.parseInt("0") != 0 ? true : false, feedbackIcon);
			setVisibility(Integer.parseInt("0") != 0 ? !false : false, merchantTypeText);
		}
		// setOnClickListener replaces any listener from an earlier call, so repeated refreshes
		// leave one handler per button.
		noButton.setOnClickListener(Integer.parseInt("0") != 0 ? null : view -> {onNoClick(view);});
		yesButton.setOnClickListener(Integer.parseInt("0") != 0 ? null : view -> {onYesClick(view);});
	}

	/**
	 * Builds an intent with a looked-up action. It puts the merchant email as a one-element array
	 * extra, adds two further extras holding empty text and sets a looked-up type. The intent is
	 * wrapped in a chooser with no title and launched through the activity-result wrapper with
	 * request code 0.
	 */
	private void sendEmail(final CofMerchant merchant, View v) {

		Intent email = new Intent(Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(2, "") : "", 14));
		email.putExtra(Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 68) : "", 1925), new String[]{merchant.getMerchantEmail()});
		email.putExtra(Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 65) : "", 60), Integer.parseInt("0") != 0 ? null : "");
		email.putExtra(Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 57) : "", 6), Integer.parseInt("0") != 0 ? null : "");
		email.setType(Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(37, "") : "", 6));

		Intent openInChooser = Intent.createChooser(email, Integer.parseInt("0") != 0 ? null : null);
		try {
			getStartActivityForResultWrapper().launch(openInChooser, 0, this);
		} catch (ActivityNotFoundException ex) {
			// ActivityNotFoundException from the launch becomes a toast about missing email setup;
			// the boolean argument is always false here.
			OnDotAppUtils.showToast(Integer.parseInt("0") != 0 ? null : getString(R.string.no_email_setup), this,
					Integer.parseInt("0") != 0 ? true : false);
		}
	}

	/**
	 * Opens the merchant website with a looked-up action. If the URL lacks a looked-up substring,
	 * a looked-up prefix is put in front of it before parsing. Any exception, such as
	 * ActivityNotFoundException from startActivity, is caught, and the tap then does nothing.
	 */
	private void openWebsite(CofMerchant merchant, View v) {
		try {
			Intent openWebsite = new Intent(
					Integer.parseInt("0") != 0 ? "" : LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(37, "") : "", 3));
			String uri = merchant.getMerchantWebsite();
			if (!uri.contains(Integer.parseInt("0") != 0 ? "" : LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 32) : "", 4))) {
				uri = ((Integer.parseInt("0") != 0 ? "" : LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 4) : "", -35))) + uri;
			}
			openWebsite.setData(Uri.parse(uri));
			startActivity(openWebsite);
		} catch (Exception e) {

		}
	}

	/**
	 * Dispatches on the loader id: id 0 rebuilds the transaction list, id 1 binds each merchant
	 * row, and id 2 shows each card row. Ids 1 and 2 close their cursor after reading it.
	 */
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		super.onLoadFinished(loader, data);
		Cursor cursor;
		switch (loader.getId()) {
			case 0: {
				cursor = data;
				// A null cursor skips the rebuild, but updateTransactions and showFeedbackState
				// still run on whatever list is already held.
				if (data != null) {
					transactions.clear();
					// Reset before the loop, so a cursor with no rows leaves needFeedback false
					// instead of keeping the intent value.
					needFeedback = false;

					while (cursor.moveToNext()) {
						CofRecentTransactions transaction = new CofRecentTransactions();
						transaction.setTransactionReferenceId(cursor.getString(
								cursor.getColumnIndex(
										StringLookup.lastIndexOf(1711, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 18) : ""))));
						transaction.setAmount(cursor.getString(
								cursor.getColumnIndex(StringLookup.lastIndexOf(80, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 114) : ""))));
						transaction.setCurrencyCode(cursor.getString(
								cursor.getColumnIndex(StringLookup.lastIndexOf(1219, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 70) : ""))));
						transaction.setEnrichedMerchantName(cursor.getString(
								cursor.getColumnIndex(StringLookup.lastIndexOf(87, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(1, "") : ""))));
						transaction.setParsedMerchantName(cursor.getString(
								cursor.getColumnIndex(StringLookup.lastIndexOf(232, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 27) : ""))));
						transaction.setSourceMerchantName(cursor.getString(
								cursor.getColumnIndex(StringLookup.lastIndexOf(7, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(82, "") : ""))));
						// The assignment inside the argument also stores the time in the
						// transactionTime field, so after the loop the field holds the last row's
						// time for requestData.
						transaction.setTransactionTime(
								transactionTime = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(517, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(46, "") : ""))));
						transaction.setTransactionStatusCode(
								cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(108, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(41, "") : ""))));
						transaction.setTransactionTypeCode(
								cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(5, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 69) : ""))));
						// Overwritten for each row, so only the last row's flag survives the loop.
						// A stored 1 means feedback is needed, and any other value means it is
						// not.
						needFeedback = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(5, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 123) : "")))
								== 1;

						String feedback = cursor.getString(
								cursor.getColumnIndex(StringLookup.lastIndexOf(413, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(22, "") : "")));
						// Both static flags are overwritten for each row, so the last row decides;
						// a null or empty feedback value clears both of them.
						isNoFeedback = !TextUtils.isEmpty(feedback) && feedback
								.equalsIgnoreCase(COFUserFeedback.COF_USER_FEEDBACK_NO.getFeedback());
						isDueToRcr = !TextUtils.isEmpty(feedback) && feedback
								.equalsIgnoreCase(COFUserFeedback.COF_DUE_TO_RCR.getFeedback());
						transactions.add(transaction);
					}
				}

				// Runs even when the cursor was null, and then refreshes the feedback panel with
				// the flags just read.
				updateTransactions();

				showFeedbackState(Integer.parseInt("0") != 0 ? false : needFeedback, merchantName, cardLabel);
			}
			break;
			case 1: {
				cursor = data;
				if (data != null) {
					while (cursor.moveToNext()) {
						// Each merchant row is bound in turn, so with several rows the data of the
						// last one stays on screen.
						CofMerchant merchant = parseMerchant(cursor);
						bindMerchant(merchant);
					}
					if (!cursor.isClosed())
						cursor.close();
				}
			}
			break;

			case 2: {
				if (data != null) {
					while (data.moveToNext()) {
						String cardMask = data.getString(
								data.getColumnIndex(StringLookup.lastIndexOf(157, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 1) : "")));
						String cardType = data.getString(
								data.getColumnIndex(StringLookup.lastIndexOf(325, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(112, "") : "")));
						merchantRecordId = data.getString(
								data.getColumnIndex(StringLookup.lastIndexOf(1, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 90) : "")));
						// Kept in the merchantRecordId field for openMerchantList; with several
						// card rows the last row wins.
						showCardInfo(cardMask, cardType, merchantRecordId);
					}
					if (!data.isClosed())
						data.close();
				}
			}
			break;
		}
	}

	/**
	 * Stores the answer for onData and creates the controller if it is missing. It then sends,
	 * under looked-up keys, the transaction reference, the merchant id as an int, the feedback
	 * text, the card token, the card id, the subscriber credentials and the merchant key.
	 * Integer.parseInt on cofMerchantId throws for a null or non-numeric id before anything is
	 * sent.
	 */
	private void submitFeedback(final COFUserFeedback userFeedback) {
		this.userFeedback = userFeedback;
		if (this.controller == null) {
			this.controller = new CardsViewController(this, this);
		}


		Map<String, Object> postParams = new HashMap<String, Object>();
		postParams.put(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(123, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 117) : ""), transactionReferenceId);
		postParams.put(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(6, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 38) : ""), Integer.parseInt(cofMerchantId));
		postParams.put(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(-37, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 96) : ""), userFeedback.getFeedback());
		postParams.put(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(6, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 124) : ""), cardToken);
		postParams.put(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(175, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(90, "") : ""), cardId);
		postParams.put(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(3111, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 109) : ""),
				MCSUserModel.getSharedInstance(Integer.parseInt("0") != 0 ? null : this).getUniqueSubscriberCredentials());
		postParams.put(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(93, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 91) : ""), merchantKey);

		// The reply comes back through onData, which matches it by operation id.
		this.controller.requestData(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(3, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(26, "") : ""), postParams);
	}

	/**
	 * A null mask does nothing, not even a feedback refresh. Spaces are removed, and a mask longer
	 * than five characters keeps only its last four. For example, "XXXX XXXX XXXX 1234" becomes
	 * "XXXXXXXXXXXX1234" (16 characters) and then "1234"; a five-character mask such as "*1234" is
	 * kept whole.
	 */
	private void showCardInfo(String cardMask, String cardNetworkCode, String issuingBankCode) {
		if (cardMask != null) {
			//Removing white space from cardNumber
			cardMask = cardMask.replace(Integer.parseInt("0") != 0 ? null : " ", Integer.parseInt("0") != 0 ? null : "");
			//Keeping only the last four digits of longer card numbers
			if (cardMask.length() > 5) {
				cardMask = cardMask.substring(cardMask.length() - 4, cardMask.length());
			}
			StringBuilder cardMaskStringBuilder = new StringBuilder();
			// The visible label is the card type from AssetsSingleton, then the prefix string,
			// then the trimmed mask; it is kept in cardLabel for later feedback refreshes.
			cardLabel = Integer.parseInt("0") != 0 ? null
					: cardMaskStringBuilder.append(Integer.parseInt("0") != 0 ? null : AssetsSingleton.getCardType(getApplicationContext(), cardNetworkCode, issuingBankCode))
					.append(Integer.parseInt("0") != 0 ? null : getString(R.string.app_card_number_prefix_text)).append(Integer.parseInt("0") != 0 ? null : cardMask).toString();
			cardMaskText.setText(Integer.parseInt("0") != 0 ? null : cardLabel);

			// A second builder makes the content description: the card type, the masked-number
			// accessibility text, and the digits in comma-separated form from AtmCardEndingNumber.
			cardMaskStringBuilder = new StringBuilder();
			cardMaskStringBuilder.append(Integer.parseInt("0") != 0 ? null : AssetsSingleton.getCardType(getApplicationContext(), cardNetworkCode, issuingBankCode))
					.append(Integer.parseInt("0") != 0 ? null : getString(R.string.card_number_masked_accessibility))
					.append(Integer.parseInt("0") != 0 ? null : AtmCardEndingNumber.getCommaSeparatedString(cardMask));
			cardMaskText.setContentDescription(cardMaskStringBuilder.toString());
			showFeedbackState(Integer.parseInt("0") != 0 ? false : needFeedback, merchantName, cardLabel);

		}
	}

	/**
	 * Picks the category logo. It uses the type code of the merchant's own last transaction when
	 * those details exist. Otherwise it uses the first recurring merchant whose details carry a
	 * non-null type code, and failing both it uses the others drawable. It then loads the icon,
	 * sets the name, shows each contact shortcut whose value passes validation, and refreshes the
	 * feedback panel.
	 */
	private void bindMerchant(final CofMerchant merchant) {
		Drawable categoryLogo = Integer.parseInt("0") != 0 ? null : getDrawable((R.drawable.ic_category_others));

		if (merchant.getLastTransactionDetails() != null) {
			String category = merchant.getLastTransactionDetails().getMerchantTypeCode();
			categoryLogo = Integer.parseInt("0") != 0 ? null : MySpendUtility.getMerchantLogo(this, category);

		} else {
			List<RecurringMerchant> recurringMerchants = merchant.getRecurringMerchants();
			if (recurringMerchants != null && !recurringMerchants.isEmpty())
				for (RecurringMerchant recurringMerchant : recurringMerchants) {
					if (recurringMerchant.getLastTransactionDetails() != null) {
						if (recurringMerchant.getLastTransactionDetails().getMerchantTypeCode() != null) {
							String category = recurringMerchant.getLastTransactionDetails().getMerchantTypeCode();
							categoryLogo = MySpendUtility.getMerchantLogo(this, category);
							break;
						}
					}
				}
		}
		loadMerchantIcon(merchant.getMerchantLogo(), categoryLogo);
		// The merchantName field from the intent wins. The enriched name is only a fallback, and a
		// null enriched name leaves the text unchanged.
		if (!TextUtils.isEmpty(merchantName)) {
			merchantNameText.setText(merchantName);
		} else {
			if (null != merchant.getEnrichedMerchantName()) {
				merchantNameText.setText(merchant.getEnrichedMerchantName());
			}
		}

		// This local hides the field of the same name and holds the text now on screen.
		final String merchantName = Integer.parseInt("0") != 0 ? null : merchantNameText.getText().toString();
		// Any one valid contact makes the contacts layout visible; an icon whose contact fails its
		// check keeps the visibility the layout gave it.
		if (OnDotAppUtils.isValidPhone(merchant.getMerchantPhone())) {
			contactsLayout.setVisibility(Integer.parseInt("0") != 0 ? null : 0);
			phoneCallIcon.setVisibility(Integer.parseInt("0") != 0 ? null : 0);
			phoneCallIcon.setOnClickListener(view ->  dialPhone(merchant, view));
		}
		if (OnDotAppUtils.isValidEmail(merchant.getMerchantEmail())) {
			contactsLayout.setVisibility(Integer.parseInt("0") != 0 ? null : 0);
			emailIcon.setVisibility(Integer.parseInt("0") != 0 ? null : 0);
			emailIcon.setOnClickListener(view -> sendEmail(merchant, view));
		}
		// Only a non-null website that fully matches Patterns.WEB_URL enables the website icon, so
		// openWebsite is reached only with such a URL.
		if (merchant.getMerchantWebsite() != null) {
			Pattern urlPattern = Patterns.WEB_URL;
			boolean isWebsiteUrlValid = urlPattern.matcher(merchant.getMerchantWebsite()).matches();

			if (isWebsiteUrlValid) {
				contactsLayout.setVisibility(Integer.parseInt("0") != 0 ? null : 0);
				websiteIcon.setVisibility(Integer.parseInt("0") != 0 ? null : 0);
				websiteIcon.setOnClickListener(view -> openWebsite(merchant, view));
			}
		}

		showFeedbackState(Integer.parseInt("0") != 0 ? false : needFeedback, merchantName, cardLabel);

	}

	/**
	 * Trims the phone number; a number that is empty after trimming does nothing. If the number
	 * contains a looked-up marker, it is cut at the first index of a second looked-up string. The
	 * result is added to a looked-up prefix, and an intent with a looked-up action is handed to
	 * OnDotAppUtils.dialPhoneNumber.
	 */
	private void dialPhone(final CofMerchant merchant, View v) {
		String phoneNo = merchant.getMerchantPhone().trim();
		if (phoneNo.length() > 0) {
			if (phoneNo.contains(StringLookup.lastIndexOf(56, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(44, "") : ""))) {
				phoneNo = phoneNo.substring(0, phoneNo.indexOf((
						Integer.parseInt("0") != 0 ? "" : StringLookup.lastIndexOf(-5, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(56, "") : ""))));
			}
			OnDotAppUtils.dialPhoneNumber(this,
					new Intent(StringLookup.lastIndexOf(3, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 80) : ""),
							Uri.parse((Integer.parseInt("0") != 0 ? "" : StringLookup.lastIndexOf(5, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(106, "") : "")) + phoneNo)));
		}
	}

	/**
	 * With a URL, this starts the shimmer and lets Picasso load into merchantIcon, showing
	 * defaultIcon on error; ImageLoadCallback gets this activity, and the shimmer is not stopped
	 * here. Without a URL, the default drawable is set directly and setShimmer(null) removes the
	 * shimmer effect.
	 */
	private void loadMerchantIcon(String iconUrl, final Drawable defaultIcon) {
		//Load image...
		if (null != iconUrl) {
			shimmerLayout.startShimmer();
			Picasso.get().load(iconUrl).error(Integer.parseInt("0") != 0 ? null : defaultIcon)
					.into(Integer.parseInt("0") != 0 ? null : merchantIcon, new ImageLoadCallback(this));
		} else {
			merchantIcon.setImageDrawable(Integer.parseInt("0") != 0 ? null : defaultIcon);
			shimmerLayout.setShimmer(null);
		}
	}

	/**
	 * Static, yet it writes the static isNoFeedback and isDueToRcr flags as a side effect. It
	 * reads the merchant columns, then turns the last-transaction and recurring-merchant columns
	 * into objects with Gson after OnDotAppUtils.mapToJSON. A failure in either conversion leaves
	 * that value null.
	 */
	public static CofMerchant parseMerchant(Cursor cursor) {
		CofMerchant result = new CofMerchant();

		result.setCofMerchantId(cursor
				.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 72) : "", 915))));
		result.setEnrichedMerchantName(
				cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(118, "") : "", 59))));

		result.setMerchantEmail(
				cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(84, "") : "", 110))));
		result.setMerchantType(
				cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(65, "") : "", 2257))));
		result.setMerchantPhone(
				cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 121) : "", 47))));
		result.setMerchantWebsite(
				cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 16) : "", 5))));
		result.setMerchantLogo(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 67) : "", 5))));

		final String lastTransactionDetails = cursor
				.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(34, "") : "", 5)));
		final String recurringMerchants = cursor.getString(
				cursor.getColumnIndex(LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(91, "") : "", 3009)));
		// A null column leaves the active flag at the CofMerchant default; otherwise it is set
		// from a case-insensitive comparison of the column text. The need-feedback flag below
		// follows the same rule.
		if (cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 110) : "", 134))) != null) {
			result.setActive(cursor.getString(cursor
					.getColumnIndex(LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 12) : "", 119)))
					.equalsIgnoreCase(Integer.parseInt("0") != 0 ? null : ""));
		}
		if (cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(92, "") : "", 1575))) != null) {
			result.setNeedCofFeedback(cursor.getString(cursor
					.getColumnIndex(LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 122) : "", 1953)))
					.equalsIgnoreCase(Integer.parseInt("0") != 0 ? null : ""));
		}
		result.setStatusReason(
				cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 10) : "", 4))));
		// The status reason also drives the static flags, so loading a merchant can override what
		// loader 0 set from transactions; an empty reason clears both.
		isNoFeedback = !TextUtils.isEmpty(result.getStatusReason()) && result.getStatusReason().equalsIgnoreCase(
				Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(32, "") : "", 4));
		isDueToRcr = !TextUtils.isEmpty(result.getStatusReason()) && result.getStatusReason().equalsIgnoreCase(
				Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(51, "") : "", 1581));
		result.setDetectionReason(
				cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(36, "") : "", 793))));

		LastTransactionDetails transactionDetails = null;
		try {
			// Any exception here is caught and leaves the details null, which sends bindMerchant
			// to its recurring-merchant fallback.
			transactionDetails = new com.google.gson.Gson().fromJson(Integer.parseInt("0") != 0 ? null : OnDotAppUtils.mapToJSON(lastTransactionDetails).toString(),
					LastTransactionDetails.class);
		} catch (Exception e) {

		}
		result.setLastTransactionDetails(transactionDetails);

		List<RecurringMerchant> recur = null;
		try {
			// Arrays.asList over the parsed array gives a fixed-size list. A failure leaves recur
			// null, and bindMerchant treats null like an empty list.
			recur = Arrays.asList(new com.google.gson.Gson().fromJson(Integer.parseInt("0") != 0 ? null : OnDotAppUtils.mapToJSON(recurringMerchants).toString(), RecurringMerchant[].class));
		} catch (Exception e) {
		}
		result.setRecurringMerchants(recur);

		return result;
	}

	/**
	 * Raw overload that casts data to Cursor and forwards it to the typed version; a
	 * DetailsException is caught and dropped.
	 */
	@Override
	public void onLoadFinished(Loader loader, Object data) {
		try {
			onLoadFinished(loader, (Cursor) data);
		} catch (DetailsException e) {
		}
	}

	/**
	 * The first pass checks whether any amount is non-zero. The second pass drops every zero
	 * amount if such an amount exists, and otherwise keeps the first zero and drops the rest. For
	 * example, amounts 0, 5, 0 leave only 5, and amounts 0, 0 leave one 0. Empty or null amounts
	 * are always kept, and a non-numeric amount makes Double.parseDouble throw.
	 */
	private void removeZeroAmounts() {
		boolean isNonZeroAmountExist = false;
		for (CofRecentTransactions transaction : transactions) {
			String amt = Integer.parseInt("0") != 0 ? null : transaction.getAmount();
			if (!TextUtils.isEmpty(amt) && Double.parseDouble(amt) != 0) {
				isNonZeroAmountExist = true;
				break;
			}
		}
		//Keep only the first zero amount, and none when a non-zero amount exists
		boolean isZeroAmountExist = false;
		for (
				Iterator<CofRecentTransactions> it = transactions.iterator();
				it
						.hasNext(); ) {
			CofRecentTransactions transaction = it.next();
			String amt = Integer.parseInt("0") != 0 ? null : transaction.getAmount();
			if (!TextUtils.isEmpty(amt) && Double.parseDouble(amt) == 0) {
				if (isZeroAmountExist || isNonZeroAmountExist)
					it.remove();
				// Set after the removal check, so the first zero met survives when no non-zero
				// amount exists.
				isZeroAmountExist = true;
			}
		}
	}

	/**
	 * An empty list shows the no-transactions text and stops. Otherwise the text is hidden (8 is
	 * View.GONE), zero amounts are filtered, and the list goes to the adapter. requestData is
	 * called again whenever TransactionsCurrentValue.getHaveNext() is true.
	 */
	private void updateTransactions() {
		if (!(transactions != null && !transactions.isEmpty())) {
			noTransactionsText.setVisibility(View.VISIBLE);
			return;
		}
		noTransactionsText.setVisibility(Integer.parseInt("0") != 0 ? null : 8);
		if (null != transactions) {
			removeZeroAmounts();
			transactionsAdapter.setTransactions(transactions);
			if (TransactionsCurrentValue
					.getSharedInstance()
					.getHaveNext()) {
				requestData();
			}
		}
	}

	public COFMerchantDetailsActivity() {
	}

	/**
	 * Sends COF_USER_FEEDBACK_NO; onData later picks the No thank-you text from userFeedback.
	 */
	private void onNoClick(View v) {
		try {
			submitFeedback(COFUserFeedback.COF_USER_FEEDBACK_NO);
		} catch (DetailsException e) {

		}
	}

	/**
	 * Sends COF_USER_FEEDBACK_YES; on success onData shows the general thank-you text.
	 */
	private void onYesClick(View v) {
		try {
			submitFeedback(COFUserFeedback.COF_USER_FEEDBACK_YES);
		} catch (DetailsException e) {

		}
	}

	/**
	 * Opens COFMerchantActivity with the merchant id, the record id and a true flag under
	 * looked-up keys, then finishes this activity so that Back does not return here.
	 */
	private void openMerchantList() {
		Intent it = new Intent(getApplicationContext(), COFMerchantActivity.class);
		it.putExtra(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(19, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 80) : ""), cofMerchantId);
		it.putExtra(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(1537, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(21, "") : ""), merchantRecordId);
		it.putExtra(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(527, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(94, "") : ""), true);

		startActivity(it);
		finish();
	}



	/**
	 * Inflates the layout, reads the intent extras, finds the views and sets up the transaction
	 * list. onLoadFinished and showFeedbackState use the views found here without null checks, so
	 * they depend on this method having run first.
	 */
	@Override
	public void buildUserInterface() {
		// Asks for a system service under a looked-up name; the cast expects a LayoutInflater.
		final LayoutInflater inflater = (LayoutInflater) getSystemService(
				(Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(4, "") : ""), 315)));
		final View mainContent = Integer.parseInt("0") != 0 ? null
				: inflater.inflate((R.layout.layout_cof_merchant_details), null);
		setMainContent(Integer.parseInt("0") != 0 ? null : mainContent);

		// Always true, so the title bar with the merchant details title is always set.
		if (Integer.parseInt("0") == 0) {
			setTitleBar(true, true, (Integer.parseInt("0") != 0 ? true : false),
					(Integer.parseInt("0") != 0 ? null
							: getString((R.string.app_title_merchant_details_text))));
		}

		this.merchantKey = Integer.parseInt("0") != 0 ? null : getIntent()
				.getStringExtra((Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(36, "") : ""), 65)));
		this.cardId = Integer.parseInt("0") != 0 ? null : getIntent()
				.getStringExtra((Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 26) : ""), 5)));
		this.cardToken = Integer.parseInt("0") != 0 ? null : getIntent()
				.getStringExtra((Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(55, "") : ""), 29)));
		this.cofMerchantId = Integer.parseInt("0") != 0 ? null : getIntent()
				.getStringExtra((
						Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(84, "") : ""), 4)));
		this.merchantName = Integer.parseInt("0") != 0 ? null : getIntent()
				.getStringExtra((
						Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 82) : ""), 583)));
		shimmerLayout = Integer.parseInt("0") != 0 ? null : findViewById(
				(Integer.parseInt("0") != 0 ? null : R.id.shimmer_merchant_icon));
		merchantIcon = Integer.parseInt("0") != 0 ? null : findViewById((
				Integer.parseInt("0") != 0 ? null : R.id.cof_merchant_icon));
		merchantNameText = Integer.parseInt("0") != 0 ? null : findViewById((
				Integer.parseInt("0") != 0 ? null : R.id.cof_merchant_name));
		cardMaskText = Integer.parseInt("0") != 0 ? null : findViewById((
				Integer.parseInt("0") != 0 ? null : R.id.cof_card_number_mask));
		merchantTypeText = Integer.parseInt("0") != 0 ? null : findViewById((
				Integer.parseInt("0") != 0 ? null : R.id.cof_merchant_type));
		phoneCallIcon = Integer.parseInt("0") != 0 ? null : findViewById((
				Integer.parseInt("0") != 0 ? null : R.id.icon_merchant_phone_call));
		emailIcon = Integer.parseInt("0") != 0 ? null : findViewById((
				Integer.parseInt("0") != 0 ? null : R.id.icon_merchant_email));
		websiteIcon = Integer.parseInt("0") != 0 ? null : findViewById((
				Integer.parseInt("0") != 0 ? null : R.id.icon_merchant_website));
		contactsLayout = Integer.parseInt("0") != 0 ? null : findViewById((
				Integer.parseInt("0") != 0 ? null : R.id.cl_cof_merchant_contacts));
		noTransactionsText = Integer.parseInt("0") != 0 ? null : findViewById((
				Integer.parseInt("0") != 0 ? null : R.id.no_transaction_available));
		// The initial needFeedback comes from the intent and defaults to false; loader 0 later
		// replaces it.
		needFeedback = Integer.parseInt("0") != 0 ? false
				: getIntent().getBooleanExtra(
				(Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(57, "") : ""), 21)),
				false);
		this.transactionReferenceId = Integer.parseInt("0") != 0 ? null : getIntent().getStringExtra(
				Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 117) : ""), 116));

		feedbackView = Integer.parseInt("0") != 0 ? null : findViewById((
				Integer.parseInt("0") != 0 ? null : R.id.id_merchant_cof_feedback));
		yesButton = Integer.parseInt("0") != 0 ? null : findViewById(
				(Integer.parseInt("0") != 0 ? null : R.id.button_cof_yes));
		noButton = Integer.parseInt("0") != 0 ? null : findViewById((
				Integer.parseInt("0") != 0 ? null : R.id.button_cof_no));
		feedbackIcon = Integer.parseInt("0") != 0 ? null : findViewById(
				(Integer.parseInt("0") != 0 ? null : R.id.feedback_merchant_icon));
		feedbackText = Integer.parseInt("0") != 0 ? null : findViewById(
				(Integer.parseInt("0") != 0 ? null : R.id.merchantCofFeedbackTxt));
		buttonLayout = Integer.parseInt("0") != 0 ? null : findViewById(
				(Integer.parseInt("0") != 0 ? null : R.id.layout_button_cof));

		//Load merchant details...
		merchantNameText.setText(Integer.parseInt("0") != 0 ? null : merchantName);
		// This first feedback refresh uses intent data only; cardLabel still holds its initial
		// value until showCardInfo runs.
		showFeedbackState(Integer.parseInt("0") != 0 ? false : needFeedback, merchantName, cardLabel);

		String merchantIconUrl = Integer.parseInt("0") != 0 ? null : getIntent()
				.getStringExtra((Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 95) : ""), 74)));
		// Without an icon URL the icon is left alone until bindMerchant supplies a logo or the
		// fallback.
		if (!TextUtils.isEmpty(merchantIconUrl)) {
			loadMerchantIcon(merchantIconUrl, Integer.parseInt("0") != 0 ? null
					: getDrawable((R.drawable.ic_category_others)));
		}

		// A case-insensitive match of cardId with automaticPaymentLabel selects the automatic
		// payment text. It also reads the extra that loader 1 then uses in place of merchantKey; a
		// null or empty cardId takes the other-payment text.
		if (!TextUtils.isEmpty(cardId) && cardId.equalsIgnoreCase(automaticPaymentLabel)) {
			merchantTypeText.setText(Integer.parseInt("0") != 0 ? null : R.string.app_automatic_payment_option_text);
			this.automaticPaymentCode = Integer.parseInt("0") != 0 ? null : getIntent()
					.getStringExtra(
							(Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(55, "") : ""), 525)));
		} else {
			merchantTypeText.setText((Integer.parseInt("0") != 0 ? null : R.string.app_other_payment_option_text));
		}

		View v = Integer.parseInt("0") != 0 ? null : mainContent.findViewById(
				(Integer.parseInt("0") != 0 ? null : R.id.merchant_recyclerView));

		// The cast expects merchant_recyclerView to be a RecyclerView.
		RecyclerView recyclerView = Integer.parseInt("0") != 0 ? null : (RecyclerView) v;
		// The adapter is built over the same transactions list that loader 0 refills.
		transactionsAdapter = Integer.parseInt("0") != 0 ? null
				: new com.beltera.mcs.views.cardonfile.RecentTransactionsAdapter(this, transactions);
		recyclerView.setLayoutManager(
				Integer.parseInt("0") != 0 ? null : new LinearLayoutManager(Integer.parseInt("0") != 0 ? null : getApplicationContext()));
		recyclerView.setAdapter(Integer.parseInt("0") != 0 ? null : transactionsAdapter);
		recyclerView.setHasFixedSize(true);
		// Clears the shared temporary transaction-id collection in ViewConstants each time the
		// screen is built.
		ViewConstants.getTmpTransactionIds().clear();
	}

	/**
	 * Shows a blocking dialog whose OK button opens the merchant list and finishes this screen. An
	 * empty or null message shows nothing and leaves the user here, and a DetailsException is
	 * dropped.
	 */
	public void cofConfirmAlert(final String title, final String message) {
		try {
			if (TextUtils.isEmpty(message))
				return;
			OnDotDialogUtils.showBlockingMessage(this, new DialogClickListener() {
				@Override
				public void onButton1Click() {
					try {
						openMerchantList();
					} catch (DetailsException e) {

					}
				}
			}, title, message, getString(R.string.app_global_ok_text), null, null);
		} catch (DetailsException e) {

		}
	}

	/**
	 * Starts loaders 0, 1 and 2 after super.onCreate; their cursors arrive in onLoadFinished.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initLoader(Integer.parseInt("0") != 0 ? null : new int[]{0, 1, 2});
	}

	/**
	 * Builds one CursorLoader per id. Id 0 filters recent transactions by merchantKey joined to a
	 * looked-up selection and sorts with a looked-up order. Id 1 filters merchants by
	 * automaticPaymentCode or merchantKey, and id 2 filters cards by cofMerchantId. Each value is
	 * joined into the selection text with no selection arguments, and any other id returns null.
	 */
	@Override
	public Loader<Cursor> onCreateLoader(int loaderId, Bundle b) {
		switch (loaderId) {
			case 0:
				return new CursorLoader(this, MerchantRecentTransactionsProvider.CONTENT_URI,
						recentTransactionsProjection,
						((Integer.parseInt("0") != 0 ? "" : LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 74) : ""), -104))) + merchantKey + "",
						null, (Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 85) : ""), 28)));
			case 1:
				// automaticPaymentCode is set only in buildUserInterface, for automatic payments;
				// while it is null, the merchant is looked up by merchantKey.
				String cardNumber = automaticPaymentCode == null ? merchantKey : automaticPaymentCode;

				return new CursorLoader(this, MyMerchantProvider.CONTENT_URI, merchantProjection,
						(Integer.parseInt("0") != 0 ? "" : LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(90, "") : ""), 64)) + cardNumber + (Integer.parseInt("0") != 0 ? "" : ""), null, null);
			case 2:
				return new CursorLoader(this, CardsProvider.CONTENT_URI, cardsProjection,
						((Integer.parseInt("0") != 0 ? "" : LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(2, "") : ""), 107))) + cofMerchantId, null, null);
			default:
				return null;
		}
	}

	/**
	 * Handles controller replies. A null response or null response data ends quietly, and only a
	 * reply whose op id equals one looked-up value is handled; any other op id is ignored here.
	 */
	@Override
	public void onData(Map<String, Object> response) {
		if (null == response) {
			return;
		}
		Map<String, Object> responseMap = getResponseData(response);
		if (null == responseMap) {
			return;
		}
		String opId = getOpId(response);
		String checkOpId = Integer.parseInt("0") != 0 ? null : (LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 39) : ""), 2961));

		if (checkOpId.equals(opId)) {
			int statusCode = Integer.parseInt("0") != 0 ? 1 : getStatusCode(responseMap);
			String messageContent = Integer.parseInt("0") != 0 ? null : getMessageContent(responseMap, null);

			// Status 0 shows the thank-you alert, with the No text when the last answer sent was
			// No.
			if (0 == statusCode) {
				String thanksMessage = getString(R.string.app_merchant_cof_thanks_message_text);

				if (userFeedback == COFUserFeedback.COF_USER_FEEDBACK_NO) {
					thanksMessage = getString(R.string.app_merchant_cof_thanks_message_no_text);
				}
				cofConfirmAlert(getString((R.string.app_merchant_cof_thanks_title_text)), thanksMessage);
			} else if (1 == statusCode || 2 == statusCode) {
				String code = getMessageCode(responseMap);
				if (!TextUtils.isEmpty(code) && code
						.equalsIgnoreCase(Integer.parseInt("0") != 0 ? null : LabelStringDecoder.startsWith((Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(118, "") : ""), 80))) {
					cofConfirmAlert(getString(R.string.app_merchant_cof_thanks_title_text),
							getString((R.string.app_merchant_cof_thanks_shared_message_text)));
					return;
				}
				if (messageContent.length() > 0)
					cofConfirmAlert(getString(R.string.app_appName_value), messageContent);
				else {
					openMerchantList();
				}
			}
		}
	}

	@Override
	public void onLoaderReset(Loader loader) {
	}

	/**
	 * Fetches transactions on every resume, not only the first one; a DetailsException from
	 * super.onResume or requestData is dropped.
	 */
	@Override
	public void onResume() {
		try {
			super.onResume();
			requestData();
		} catch (DetailsException e) {

		}
	}

	/**
	 * Creates the controller if it is missing, then sends under looked-up keys the merchant id (as
	 * an int, and only when it is non-null), the card token, the merchant key, transactionTime and
	 * pageSize. Until loader 0 has delivered a row, transactionTime is null and is sent as null.
	 */
	@Override
	public void requestData() {
		if (null == this.controller)
			this.controller = new CardsViewController(this, this);


		Map<String, Object> requestParameters = new HashMap<>();

		if (cofMerchantId != null)
			requestParameters.put(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(3, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(22, "") : ""), Integer.parseInt(cofMerchantId));

		requestParameters.put(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(57, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(19, "") : ""), cardToken);
		requestParameters.put(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(64, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(9, "") : ""), merchantKey);
		requestParameters.put(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(5, Integer.parseInt("0") != 0 ? StringLookup.lastIndexOf(58, "") : ""), transactionTime);
		requestParameters.put
				(Integer.parseInt("0") != 0 ? null : StringLookup
								.lastIndexOf(15, Integer.parseInt("0") != 0 ? StringLookup
										.lastIndexOf(103, "") : "")
						, pageSize);
		controller.requestData(Integer.parseInt("0") != 0 ? null : StringLookup.lastIndexOf(-77, Integer.parseInt("0") != 0 ? LabelStringDecoder.startsWith("", 49) : ""), requestParameters);
	}
}
