/*
 * Shows and saves two amount settings for one card: a threshold amount and a monthly amount, each
 * switched on or off by its own toggle. buildUserInterface binds the views and reads the alert
 * type, card id and asset category from the intent. onCreate starts cursor loader 0, whose query
 * onCreateLoader builds; onLoadFinished turns its rows, through matchesPolicyFlags and assetsList,
 * into the read flags and then calls updatePreferencesUI, which fills the form and records the
 * loaded state. The action button or the save dialog calls sendCardAmountPoliciesRequest, which
 * validates the form and sends a map through the controller, and onData routes the reply to
 * handleAlertResult. Back presses go through validateControlsChanged, which compares the form with
 * the recorded state before leaving, and alert type 6 switches wording, button handling and
 * payload keys.
 */
package com.beltera.mcs.views;

import android.text.InputFilter;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.widgets.CustomEditText;
import java.util.List;
import android.database.Cursor;
import android.text.Spanned;
import android.widget.CompoundButton;
import android.widget.ViewFlipper;
import com.beltera.mcs.R;
import com.beltera.mcs.utils.OnDotAppUtils;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.text.DecimalFormat;
import java.util.Map;
import android.view.inputmethod.InputMethodManager;
import android.content.Intent;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.model.Help;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.core.view.GravityCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.database.CardsProvider;
import java.math.BigInteger;
import java.util.HashMap;

public class ThresholdAlertActivity extends BaseActivity implements View.OnClickListener {

	// Table of encoded strings, decoded once when the class loads
	static final String[] STRINGS;

	private String thresholdString;

	private RelativeLayout navigateBack;
	private RelativeLayout saveForm;
	private LinearLayout bottomBar;
	private LinearLayout quickTouchActions;

	private TextView headerTitle;
	private TextView patternTitle;
	private TextView dismissQuickTouch;
	private TextView quickTouchTitle;
	private TextView startDate;

	// Threshold Info Buttons
	private ImageButton lowerInfoButton;
	private ImageButton upperInfoButton;
	private ImageButton percentInfoButton;

	private ToggleButton repeatLimit;
	private ToggleButton stopLimit;

	// Threshold Edit Texts
	private CustomEditText lowerEditText;
	private CustomEditText upperEditText;
	private CustomEditText percentEditText;

	private TextView nextDate;
	private TextView repeats;
	private TextView stopDate;
	private TextView statusText;

	TextView defaultDate;

	List<Object> savedCards;

	private String receivedExtraText;

	boolean formatLow = false;
	boolean formatHigh = false;

	private int tries = 0;

	boolean formatPercent = false;
	boolean dailyFreq = false;
	boolean weeklyFreq = false;
	boolean biweeklyFreq = false;

	String cardId = "";

	boolean monthlyFreq = false;

	String payOffAmount = "";

	int daysBetween = 7;
	int saveAttempts = 2;

	// Formatter Variables
	InputFilter amountFilter = (source, start, end, dest, dstart, dend) ->
	{
		// Every edit to a field carrying this filter goes to filterAmount; formatAmountField
		// installs it only while an amount field has focus and removes it when focus leaves.
		return filterAmount(source, start, end, dest, dstart, dend);
	};

	View.OnKeyListener keyListener = (view, keyCode, event) ->
	{
		// Attached to all three amount fields in buildUserInterface; onAmountKey consumes Enter
		// and lets every other key through.
		return onAmountKey(view, keyCode, event);
	};
	DialogClickListener clickListener;

	static {
		// Fills the 20-entry table once per class load. Each entry is the result of
		// LabelStringDecoder.startsWith on an argument chosen by a remainder test, paired with a
		// fixed integer. The table doubles as PROJECTION for the card query, so its length and
		// order decide which columns the cursor carries to onLoadFinished.
		String[] strings = new String[20];
		// The remainder below divides by this value, so a zero from
		// LabelStringDecoder.startsWith() would throw ArithmeticException and fail class
		// initialization; the same holds for every check variable in this block.
		int check0 = LabelStringDecoder.startsWith();
		strings[0] = LabelStringDecoder.startsWith(check0 * 4 % check0 != 0
				? StringLookup.lastIndexOf(111, "")
				: "", 124);
		int check1 = LabelStringDecoder.startsWith();
		strings[1] = LabelStringDecoder.startsWith(check1 * 3 % check1 != 0
				? LabelStringDecoder.startsWith("", 45) : "",
				48);
		int check2 = LabelStringDecoder.startsWith();
		strings[2] = LabelStringDecoder.startsWith(check2 * 2 % check2 == 0 ? ""
				: LabelStringDecoder.startsWith("", 40), 495);
		int check3 = LabelStringDecoder.startsWith();
		strings[3] = LabelStringDecoder.startsWith(check3 * 4 % check3 != 0
				? LabelStringDecoder.startsWith("", 94) : "", 22);
		int check4 = LabelStringDecoder.startsWith();
		strings[4] = LabelStringDecoder.startsWith(check4 * 5 % check4 != 0
				? LabelStringDecoder.startsWith("", 12)
				: "", -92);
		int check5 = LabelStringDecoder.startsWith();
		strings[5] = LabelStringDecoder.startsWith(check5 * 5 % check5 != 0
				? LabelStringDecoder.startsWith("", 13) : "", 77);
		int check6 = LabelStringDecoder.startsWith();
		strings[6] = LabelStringDecoder.startsWith(check6 * 2 % check6 != 0
				? LabelStringDecoder.startsWith("", 88) : "",
				69);
		int check7 = LabelStringDecoder.startsWith();
		strings[7] = LabelStringDecoder.startsWith(check7 * 4 % check7 == 0
				? "" : StringLookup.lastIndexOf(52, ""),
				148);
		int check8 = LabelStringDecoder.startsWith();
		strings[8] = LabelStringDecoder.startsWith(check8 * 5 % check8 == 0 ? ""
				: LabelStringDecoder.startsWith("", 125), 6);
		int check9 = LabelStringDecoder.startsWith();
		strings[9] = LabelStringDecoder.startsWith(check9 * 3 % check9 != 0
				? LabelStringDecoder.startsWith("", 122) : "", 47);
		int check10 = LabelStringDecoder.startsWith();
		strings[10] = LabelStringDecoder.startsWith(check10 * 3 % check10 != 0
				? LabelStringDecoder.startsWith("",
				47) : "", 184);
		int check11 = LabelStringDecoder.startsWith();
		strings[11] = LabelStringDecoder.startsWith(check11 * 3 % check11 == 0 ? ""
				: LabelStringDecoder.startsWith("", 86), 3591);
		int check12 = LabelStringDecoder.startsWith();
		strings[12] = LabelStringDecoder.startsWith(check12 * 5 % check12 == 0
				? ""
				: StringLookup.lastIndexOf(76, ""), -77);
		int check13 = LabelStringDecoder.startsWith();
		strings[13] = LabelStringDecoder.startsWith(check13 * 4 % check13 == 0 ? ""
				: StringLookup.lastIndexOf(90, ""), 138);
		int check14 = LabelStringDecoder.startsWith();
		strings[14] = LabelStringDecoder.startsWith(check14 * 5 % check14 != 0
				? StringLookup.lastIndexOf(121, "")
				: "", 943);
		int check15 = LabelStringDecoder.startsWith();
		strings[15] = LabelStringDecoder.startsWith(check15 * 2 % check15 == 0
				? ""
				: StringLookup.lastIndexOf(95, ""), 261);
		int check16 = LabelStringDecoder.startsWith();
		strings[16] = LabelStringDecoder.startsWith(check16 * 3 % check16 != 0
				? LabelStringDecoder.startsWith("", 30) : "", 6);
		int check17 = LabelStringDecoder.startsWith();
		strings[17] = LabelStringDecoder.startsWith(check17 * 3 % check17 != 0
				? StringLookup.lastIndexOf(22, "")
				: "", 65);
		int check18 = LabelStringDecoder.startsWith();
		strings[18] = LabelStringDecoder.startsWith(check18 * 3 % check18 == 0 ? ""
				: LabelStringDecoder.startsWith("", 33), 255);
		int check19 = LabelStringDecoder.startsWith();
		strings[19] = LabelStringDecoder.startsWith(check19 * 2 % check19 != 0
				? LabelStringDecoder.startsWith("", 33)
				: "", 6);
		// PROJECTION, declared further down, copies this reference. That works because static
		// initializers run in textual order, so this block must stay above that declaration.
		STRINGS = strings;
	}

	/**
	 * Static accessors let the anonymous TextWatchers in buildUserInterface reach the alias fields
	 * set there; before buildUserInterface runs, they return null.
	 */
	public static CustomEditText getLowerEditText(ThresholdAlertActivity activity) {
		return activity.lowerEditText;
	}

	public static ImageButton getLowerInfoButton(ThresholdAlertActivity activity) {
		return activity.lowerInfoButton;
	}

	public static CustomEditText getUpperEditText(ThresholdAlertActivity activity) {
		return activity.upperEditText;
	}

	/**
	 * Called from the threshold field's focus listener, so isChecked carries hasFocus: gaining
	 * focus installs amountFilter, and losing it reformats the amount.
	 */
	private void onLowerToggle(View view, boolean isChecked) {
		formatAmountField(isChecked, lowerEditText);
	}

	/**
	 * Same as onLowerToggle for the second amount field; upperEditText is the alias of
	 * secondEditText.
	 */
	private void onUpperToggle(View view, boolean isChecked) {
		formatAmountField(isChecked, upperEditText);
	}

	/**
	 * Same for the limit field; percentEditText is set to limitEditText in buildUserInterface.
	 */
	private void onPercentToggle(View view, boolean isChecked) {
		formatAmountField(isChecked, percentEditText);
	}

    private RelativeLayout alertAmountLayout;
    private RelativeLayout limitLayout;
    private CustomEditText thresholdAmountInput;
    private CustomEditText limitEditText;

    private String assetCategory;
    /**
     * alertReadEnabled and authReadEnabled come from onLoadFinished and decide whether each
     * section is shown, validated and sent. firstToggleEnabled and percentEnabled come from
     * updatePreferencesUI and drive updateActionButtonState. firstAlertWasChecked and
     * initialMonthlyChecked hold the toggle states as loaded and are used to spot changes.
     */
    boolean alertReadEnabled = false, authReadEnabled = false, firstToggleEnabled = false,
            percentEnabled = false, firstAlertWasChecked = false, initialMonthlyChecked = false;

    /**
     * Read from the intent with default 5. onLoadFinished and updatePreferencesUI test for 5,
     * while buildUserInterface, updateActionButtonState, validateControlsChanged and
     * sendCardAmountPoliciesRequest test for 6. A value that is neither therefore takes the non-5
     * branch when loading and the non-6 branch when saving.
     */
    private int alertType = 0;

    /**
     * Defaults until buildUserInterface overwrites both from integer resources. filterAmount
     * writes maxAmountDigits - 1 and decimalPlaces into its pattern, so with 7 and 2 it inserts 6
     * and 2.
     */
    int maxAmountDigits = 7;
    int decimalPlaces = 2;

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        super.onLoadFinished(loader, cursor);
        // Only loader 0, created by onCreateLoader, is handled here; a null cursor leaves the form
        // untouched.
        if (cursor != null && loader.getId() == 0) {
            String displayCurrency = null;

            String nickNameColumn = null;
            String cardHolderColumn = null;

            int threshType = 0, limitType = 0;
            double baseThresholdAmount = 0, thresholdAmt = 0, limitAmount = 0, thresholdAmtUSD = 0;
            double preferenceAmount = 0;
            int limitPeriod = 0, limitOptionExtra = 0;
            int consumerCardPreferredFlags = 0, currencyCardPreferredFlags = 0;

            // Every row overwrites the locals and reruns the label and form update, so with
            // several rows the last one decides what is shown; the query selects rows by a single
            // card id.
            while (cursor.moveToNext()) {
                // Column names come from LabelStringDecoder; getColumnIndex returns -1 for a name
                // that is not among the cursor's columns, which PROJECTION decides.
                nickNameColumn = cursor
                        .getString(cursor
                                .getColumnIndex(LabelStringDecoder
                                        .startsWith(
                                                "",
                                                3)));
                cardHolderColumn = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(
                        "", 130)));
                assetCategory = cursor.getString(cursor
                        .getColumnIndex(LabelStringDecoder.startsWith("", 4)));
                displayCurrency = OnDotAppUtils.getDisplayCurrencyFromAsset(getApplicationContext(),
                        cursor.getString(cursor.getColumnIndex(
                                LabelStringDecoder.startsWith("", 1247))),
                        assetCategory);
                threshType = cursor.getInt(cursor.getColumnIndex(
                        LabelStringDecoder.startsWith("", 5)));
                baseThresholdAmount = cursor.getDouble(cursor.getColumnIndex(
                        LabelStringDecoder.startsWith("", 5)));

                thresholdAmt = cursor
                        .getDouble(cursor
                                .getColumnIndex(LabelStringDecoder
                                        .startsWith(
                                                "",
                                                -20)));
                limitPeriod = cursor
                        .getInt(cursor.getColumnIndex(
                                LabelStringDecoder
                                        .startsWith(
                                                "",
                                                68)));
                thresholdAmtUSD = cursor.getDouble(cursor.getColumnIndex(
                        LabelStringDecoder.startsWith("", -94)));
                limitAmount = cursor
                        .getDouble(cursor
                                .getColumnIndex(LabelStringDecoder
                                        .startsWith(
                                                "",
                                                3)));
                limitType = cursor.getInt(cursor.getColumnIndex(
                        LabelStringDecoder.startsWith("", 245)));
                limitOptionExtra = cursor.getInt(cursor.getColumnIndex(
                        LabelStringDecoder.startsWith("", 26)));
                consumerCardPreferredFlags = cursor
                        .getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(
                                "", -79)));
                currencyCardPreferredFlags = cursor
                        .getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(
                                "", 1403)));
                preferenceAmount = cursor
                        .getDouble(cursor.getColumnIndex(LabelStringDecoder.startsWith(
                                "", 855)));

                // For alert type 5 the flags come from currencyCardPreferredFlags checked against
                // the AlertRead bitmap, and for any other type from consumerCardPreferredFlags
                // against the AuthRead bitmap. matchesPolicyFlags returns true only when a
                // matching asset entry passes both flag checks.
                if (alertType == 5) {
                    alertReadEnabled = matchesPolicyFlags(currencyCardPreferredFlags,
                            getResources().getInteger(R.integer.app_supportedfeature_AlertReadCapabilityBitmap_value),
                            LabelStringDecoder.startsWith("", 40));
                } else {
                    alertReadEnabled = matchesPolicyFlags(consumerCardPreferredFlags,
                            getResources().getInteger(R.integer.app_supportedfeature_AuthReadCapabilityBitmap_value),
                            LabelStringDecoder.startsWith("", 4));
                }

                // authReadEnabled uses the same flag source and bitmap as alertReadEnabled above
                // but a different field name, so it looks up a different asset entry.
                if (alertType == 5) {
                    authReadEnabled = matchesPolicyFlags(currencyCardPreferredFlags,
                            getResources().getInteger(R.integer.app_supportedfeature_AlertReadCapabilityBitmap_value),
                            LabelStringDecoder.startsWith("", 1891));
                } else {
                    authReadEnabled = matchesPolicyFlags(consumerCardPreferredFlags,
                            getResources().getInteger(R.integer.app_supportedfeature_AuthReadCapabilityBitmap_value),
                            LabelStringDecoder.startsWith("", 40));
                }

                String settlementForeignAmount = cursor.getString(cursor.getColumnIndex(
                        LabelStringDecoder.startsWith("", -12)));
                String merchantName = cursor.getString(cursor
                        .getColumnIndex(LabelStringDecoder.startsWith("", 6)));

                // updateCardLabel takes nickNameColumn as the number text, and
                // settlementForeignAmount and merchantName as its programCode and coProgramCode
                // for the card type lookup. This replaces the label built from intent extras in
                // buildUserInterface.
                updateCardLabel(nickNameColumn, settlementForeignAmount, merchantName);

                OnDotAppUtils.animateCardHolderName(this, cardHolderColumn,
                        (ViewFlipper) findViewById(R.id.vfUserNames), null, true);

                // Both arrays keep this slot layout for updatePreferencesUI. For type 5 it reads
                // limitOptions[0] and [2] with amounts [0] and [1], that is threshType, limitType,
                // baseThresholdAmount and thresholdAmt. For other types it reads limitOptions[1]
                // and [3] with amounts [2] and [3], that is limitPeriod, limitOptionExtra,
                // thresholdAmtUSD and limitAmount.
                int[] limitOptions = new int[4];
                limitOptions[0] = threshType;
                limitOptions[1] = limitPeriod;
                limitOptions[2] = limitType;
                limitOptions[3] = limitOptionExtra;
                double[] alertThresholdAmounts = new double[4];
                alertThresholdAmounts[0] = baseThresholdAmount;
                alertThresholdAmounts[1] = thresholdAmt;
                alertThresholdAmounts[2] = thresholdAmtUSD;
                alertThresholdAmounts[3] = limitAmount;

                // preferenceAmount reaches updatePreferencesUI as percentageScale and ends up in
                // the exclude text; displayCurrency becomes the currency label text.
                updatePreferencesUI(limitOptions, alertThresholdAmounts, displayCurrency, preferenceAmount);
            }
        }
    }

    /**
     * Listener of firstToggle; it also fires when updatePreferencesUI calls setChecked with a
     * changed state. Descriptions are rebuilt on both paths so the section's spoken text follows
     * the toggle. Switching off hides the keyboard only if the field has focus, and clears any
     * error before hiding the section.
     */
    private void setThresholdVisible(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            updateAccessibilityDescriptions();
            alertAmountLayout.setVisibility(View.VISIBLE);
        } else {
            hideKeyBoardView(thresholdAmountInput);
            updateAccessibilityDescriptions();
            /*
             * Reset errors, if any
             */
            thresholdAmountInput.setError(null);
            alertAmountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Monthly counterpart of setThresholdVisible. The catch swallows any exception, so a failure
     * midway leaves the section in whatever state the earlier steps reached.
     */
    private void setLimitVisible(CompoundButton button, boolean isChecked) {
        try {
            if (isChecked) {
                updateAccessibilityDescriptions();
                limitLayout.setVisibility(View.VISIBLE);
            } else {
                hideKeyBoardView(limitEditText);
                /*
                 * Reset errors, if any
                 */
                limitEditText.setError(null);
                updateAccessibilityDescriptions();
                limitLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Follows the InputFilter contract: returning null accepts the edit, and a returned sequence
     * replaces the inserted text.
     */
    private CharSequence filterAmount(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the candidate text as it would look after the edit: dest with its range dstart to
        // dend replaced by source's range start to end. Typing 5 at the end of 12.3 gives 12.35.
        StringBuilder builder = new StringBuilder(dest);
        builder.replace(dstart, dend, source.subSequence(start, end).toString());
        String defaultMask = builder.toString();
        builder = new StringBuilder();
        // The pattern is assembled from decoded pieces around maxAmountDigits - 1 and
        // decimalPlaces, so changing those resource values changes what the field accepts.
        builder.append(LabelStringDecoder.startsWith("", 369));
        builder.append(maxAmountDigits - 1);
        builder.append(LabelStringDecoder.startsWith("", 6));
        builder.append(decimalPlaces);
        builder.append(LabelStringDecoder.startsWith("", 31));
        String generatedExpression = builder.toString();

        /*
         * Check the edited text against the amount pattern
         */
        if (!matches(defaultMask, generatedExpression)) {
            // A rejected deletion returns the removed span, which the framework puts back, so the
            // text stays as it was. A rejected insertion returns an empty sequence, so nothing is
            // inserted.
            if (source.length() == 0) {
                return dest.subSequence(dstart, dend);
            }
            return "";
        }
        /*
         * If the value is acceptable, return null (means allow the changed
         * amount to this editable field)
         */
        return null;
    }
	TextView hintText;
	private TextView cardEndingLabel;
	List<Object> assetsList;

	/**
	 * Used by validateControlsChanged for its save prompts. The first button saves with isFromHome
	 * set to true, which skips the zero-amount messages in sendCardAmountPoliciesRequest; the
	 * second leaves without saving. Exceptions from either path are swallowed, so a failing save
	 * leaves the user on the screen.
	 */
	DialogClickListener dialogListener = new DialogClickListener()
	{
		@Override public void onButton1Click()
		{
			try
			{
				sendCardAmountPoliciesRequest(true);
			}
			catch(Exception ignored)
			{
			}
		}

		@Override public void onButton2Click()
		{
			try
			{
				navigateForHomeOrBack(isFromHome);
			}
			catch(Exception ignored)
			{
			}
		}
	};

	/**
	 * Returns null when getMessageContent throws. For codes -1 and 2, handleAlertResult then calls
	 * length on that null, and onData's catch absorbs the exception, so no toast shows.
	 */
	private String getMessageContentOrNull(Map<String, Object> infoMap)
	{
		try
		{
			return getMessageContent(infoMap, null);
		}
		catch(Exception ignored)
		{
		}

		return null;
	}

	/**
	 * Called by updatePreferencesUI with the two writable flags. If either section is writable,
	 * the action button is enabled at full opacity. Otherwise only alert type 6 changes anything:
	 * the hint and separator show, and the button is disabled, dimmed and hidden. For other types
	 * with no writable section, the button keeps its state.
	 */
	@SuppressLint("RestrictedApi")
	private void updateActionButtonState(boolean limitHit, boolean policiesApplied)
	{
		BaseActivity activity = this;
		float alpha = 1.0f;
		String flag = "0";
		View buttonToFade = null;
		if(limitHit || policiesApplied)
		{
			View actionButton = this.mActionButton;
			// Integer.parseInt of "0" is zero, so the else branch runs and the button is enabled
			// before its alpha is set.
			if(Integer.parseInt("0") != 0)
			{
				activity = null;
			}
			else
			{
				actionButton.setEnabled(true);
			}
			activity.mActionButton.setAlpha(1.0f);
		}
		else
		{
			if(alertType == 6)
			{
				// Show the hint and separator line, then disable and hide the action button
				View hintView = this.hintText;
				// Trace with parsedFlag 0: the hint shows and step becomes 13. Step is nonzero, so
				// line_1 is found and step resets to 0. stepFlag parses to 0, so the line shows,
				// buttonView is the action button and step becomes 6. Step is nonzero, so the
				// button is disabled. flag parses to 0, so alpha becomes 0.6 before the button is
				// hidden.
				int parsedFlag = Integer.parseInt("0");
				String fallbackFlag = "0";
				String stepFlag;
				AppCompatActivity lineOwner;
				int step;
				if(parsedFlag != 0)
				{
					step = 14;
					stepFlag = "0";
					lineOwner = null;
				}
				else
				{
					hintView.setVisibility(View.VISIBLE);
					step = 13;
					lineOwner = this;
					stepFlag = "0";
				}

				View lineView;
				if(step != 0)
				{
					lineView = lineOwner.findViewById(R.id.line_1);
					stepFlag = "0";
					step = 0;
				}
				else
				{
					step += 4;
					lineView = null;
				}

				View buttonView;
				if(Integer.parseInt(stepFlag) != 0)
				{
					step += 12;
					buttonView = null;
					fallbackFlag = stepFlag;
				}
				else
				{
					lineView.setVisibility(View.VISIBLE);
					buttonView = this.mActionButton;
					step += 6;
				}

				BaseActivity buttonOwner;
				if(step != 0)
				{
					buttonView.setEnabled(false);
					buttonOwner = this;
				}
				else
				{
					buttonOwner = null;
					flag = fallbackFlag;
				}

				if(Integer.parseInt(flag) == 0)
				{
					buttonToFade = buttonOwner.mActionButton;
					alpha = 0.6f;
				}
				buttonToFade.setAlpha(alpha);
				this.mActionButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Sets both the visible text and the spoken description of the card number label; a null
	 * cardNumber leaves the label as it was. Called from buildUserInterface with intent extras and
	 * again from onLoadFinished with cursor values.
	 */
	private void updateCardLabel(String cardNumber, String programCode, String coProgramCode)
	{
		Context context = this;
		if(cardNumber != null)
		{
			// Spaces are dropped, and text longer than 5 characters is cut to its last 4: "4111
			// 1111 1111 1234" becomes "1234", while "12345" stays whole.
			cardNumber = cardNumber.replace(" ", "");
			if(cardNumber.length() > 5)
			{
				cardNumber = cardNumber.substring(cardNumber.length() - 4);
			}

			// Content description: card type, "ending in" text and the spoken digits
			View labelView = this.cardEndingLabel;
			String textFlag = "0";
			int parsedFlag = Integer.parseInt("0");
			String fallbackFlag = "0";
			StringBuilder sbContentDesc;
			String stepFlag;
			int step;
			// parseInt of "0" is zero, so every step test below takes the branch that builds the
			// text. Traced, step goes 11, 0, 3, 0, 13 and textStep becomes 5, each nonzero where
			// the next test needs it.
			if(parsedFlag != 0)
			{
				step = 10;
				stepFlag = "0";
				sbContentDesc = null;
			}
			else
			{
				sbContentDesc = new StringBuilder();
				stepFlag = "0";
				step = 11;
			}

			int textStep = 0;
			String cardType;
			if(step != 0)
			{
				cardType = AssetsSingleton.getCardType(getApplicationContext(), programCode, coProgramCode);
				stepFlag = "0";
				step = 0;
			}
			else
			{
				step += 12;
				cardType = null;
			}

			int parsedStepFlag = Integer.parseInt(stepFlag);
			int prefixResId = 1;
			Context descContext;
			int endingInResId;
			if(parsedStepFlag != 0)
			{
				step += 4;
				descContext = null;
				endingInResId = 1;
			}
			else
			{
				// Spoken form: the card type, the ending-in string, and the digits as
				// AtmCardEndingNumber.getCommaSeparatedString spells them.
				sbContentDesc.append(cardType);
				endingInResId = R.string.app_global_placeholderEndingIn_text;
				step += 3;
				descContext = context;
				stepFlag = "0";
			}

			String dotNumbersSplitModified;
			if(step != 0)
			{
				sbContentDesc.append(descContext.getString(endingInResId));
				dotNumbersSplitModified = AtmCardEndingNumber.getCommaSeparatedString(cardNumber);
				stepFlag = "0";
				step = 0;
			}
			else
			{
				step += 8;
				dotNumbersSplitModified = null;
			}

			if(Integer.parseInt(stepFlag) != 0)
			{
				step += 9;
				fallbackFlag = stepFlag;
			}
			else
			{
				labelView.setContentDescription(sbContentDesc.append(dotNumbersSplitModified).toString());
				step += 13;
			}

			// Visible text: card type, number prefix and the last digits
			TextView label;
			StringBuilder sb;
			if(step != 0)
			{
				label = this.cardEndingLabel;
				sb = new StringBuilder();
			}
			else
			{
				textStep = step + 8;
				textFlag = fallbackFlag;
				label = null;
				sb = null;
			}

			String labelCardType;
			if(Integer.parseInt(textFlag) != 0)
			{
				textStep += 14;
				labelCardType = null;
			}
			else
			{
				// The card type is looked up a second time for the visible text, which is the card
				// type, then the number prefix string, then the trimmed digits.
				labelCardType = AssetsSingleton.getCardType(getApplicationContext(), programCode, coProgramCode);
				textStep += 5;
			}

			if(textStep != 0)
			{
				sb.append(labelCardType);
				prefixResId = R.string.app_card_number_prefix_text;
			}
			else
			{
				context = null;
			}
			label.setText(sb.append(context.getString(prefixResId)).append(cardNumber).toString());
		}
	}

	/**
	 * Finds the first entry in assetsList whose name value equals field, ignoring case, and reads
	 * its flag value. It returns true only when that value passes OnDotApiUtils.isFlagSet against
	 * both given flags. A null or empty list, or no matching entry, gives false.
	 */
	private boolean matchesPolicyFlags(int alertPolicyBitFlag, int trxPolicyBitFlag, String field)
	{
		if(assetsList != null && !assetsList.isEmpty())
		{
			int bitFlagFromAssets = -1;
			for(Object item : assetsList)
			{
				// Each item must be a map; a different type throws ClassCastException, and an
				// entry without the name key throws from toString. Either exception reaches the
				// caller.
				Map<String, Object> atmPolicy = (Map<String, Object>) item;
				int nameKeyCheck = StringLookup.lastIndexOf();
				if(atmPolicy.get(StringLookup.lastIndexOf(8,
						nameKeyCheck * 4 % nameKeyCheck == 0 ? ""
						: StringLookup.lastIndexOf(24, ""))).toString().equalsIgnoreCase(field))
				{
					int typeKeyCheck = StringLookup.lastIndexOf();
					// This test decides which key holds the flag. In the first branch the value is
					// parsed as a double and truncated, so "12.0" gives 12; in the other branch it
					// must parse as an integer.
					if(atmPolicy.get(StringLookup.lastIndexOf(116,
							typeKeyCheck * 4 % typeKeyCheck != 0
							? StringLookup.lastIndexOf(117, "")
							: "")).toString().contains(""))
					{
						int flagKeyCheck = StringLookup.lastIndexOf();
						double d = Double.parseDouble(atmPolicy.get(StringLookup.lastIndexOf(3,
								flagKeyCheck * 4 % flagKeyCheck != 0
								? LabelStringDecoder.startsWith("", 20)
								: "")).toString());
						bitFlagFromAssets = (int) d;
						break;
					}
					else
					{
						int flagKeyCheck = StringLookup.lastIndexOf();
						int assetsLimitFlag = Integer.valueOf(atmPolicy.get(StringLookup.lastIndexOf(4,
								flagKeyCheck * 3 % flagKeyCheck == 0 ? ""
								: StringLookup.lastIndexOf(24, ""))).toString());
						bitFlagFromAssets = assetsLimitFlag;
						break;
					}
				}
			}

			// -1 means no entry matched; the asset's value is the second argument to both
			// isFlagSet calls.
			if(bitFlagFromAssets != -1
					&& OnDotApiUtils.isFlagSet(alertPolicyBitFlag, bitFlagFromAssets)
					&& OnDotApiUtils.isFlagSet(trxPolicyBitFlag, bitFlagFromAssets))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Result 0 counts as success: from the save dialog it navigates through navigateForHomeOrBack,
	 * and otherwise it finishes with result code 111. Codes -1 and 2 show a toast when the message
	 * is not empty; other codes, such as 4, do nothing here.
	 */
	private void handleAlertResult(int resultCode, String resultMsg)
	{
		if(resultCode == 0)
		{
			if(isFromHome)
			{
				navigateForHomeOrBack(isFromHome);
			}
			else
			{
				this.setResult(111);
				finish();
			}
		}
		else if(resultCode == -1 || resultCode == 2)
		{
			if(resultMsg.length() > 0)
			{
				showToast(resultMsg, false);
			}
		}
	}

	/**
	 * Posted 500 ms after onPostResume, so the title bar text gets a focus event once the screen
	 * settles, and only while accessibility is on.
	 */
	private void announceForAccessibility()
	{
		if(OnDotAppUtils.isAccessibilityOn(getApplicationContext()))
		{
			mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		}
	}

	/**
	 * On focus it strips the text and installs amountFilter; on losing focus it removes every
	 * filter and reformats the number. The order matters: filters are cleared before setText, so
	 * the reformatted text is not checked against the amount pattern.
	 */
	private void formatAmountField(boolean hasFocus, EditText editText)
	{
		Editable amountEditable;
		if(hasFocus)
		{
			if(!TextUtils.isEmpty(editText.getText().toString()))
			{
				amountEditable = editText.getEditableText();
				String amountString = amountEditable.toString();
				amountString = amountString.replaceAll("", "");
				amountString = amountString.replaceAll(" ", "");
				editText.setText(amountString);
			}
			editText.setFilters(new InputFilter[]{amountFilter});
		}
		else
		{
			editText.setFilters(new InputFilter[]{ });
		}

		if(!hasFocus)
		{
			if(!TextUtils.isEmpty(editText.getText()))
			{
				// Double.parseDouble needs plain digits with a dot. Text it cannot parse throws,
				// the catch keeps the text as typed, and the cursor is not moved.
				try
				{
					Editable amountEditable1 = editText.getText();
					double inputVal1;
					if(Integer.parseInt("0") == 0)
					{
						inputVal1 = Double.parseDouble(amountEditable1.toString());
					}
					else
					{
						inputVal1 = 1;
					}

					// The formatter output replaces the typed text, and the cursor moves to its
					// end.
					DecimalFormat df = OnDotAppUtils.getLocaleBasedDecimalFormat("");

					editText.setText(df.format(inputVal1));
					editText.setSelection(editText.getText().length());
				}
				catch(java.lang.Exception e1)
				{
				}
			}
		}
	}

	/**
	 * Enter hides the keyboard, reformats the field as when it loses focus, and is consumed; every
	 * other key returns false so the field handles it.
	 */
	private boolean onAmountKey(View control, int keyCode, KeyEvent event)
	{
		if(keyCode == KeyEvent.KEYCODE_ENTER)
		{
			EditText editText = (EditText) control;
			if(Integer.parseInt("0") != 0)
			{
				editText = null;
			}
			else
			{
				hideKeyBoardView(editText);
			}

			formatAmountField(false, editText);

			return true;
		}

		return false;
	}

    // Views
    private ToggleButton firstToggle;
    private ToggleButton monthlyToggle;
    private CustomEditText secondEditText;
    private TextView firstValue;
    private TextView firstTitle;

    private TextView perMonthExcludeText, firstLabel, secondLabel, lowerTextLabel;
    private TextView hintLabel;
    private TextView errorLabel;
    private LinearLayout firstThresholdLayout;
    private LinearLayout secondThresholdLayout;
    private ImageButton clearTextButton;
    private ImageButton secondClearButton;
    private ImageButton helpButton;

    /**
     * Builds the spoken text for both sections from the title, status label, on/off word and, when
     * a toggle is on, the amount and currency. It runs from both toggle listeners and at the end
     * of updatePreferencesUI, so the description follows the form.
     */
    private void updateAccessibilityDescriptions() {
        String seOnSwitch = getString(firstToggle.isChecked() ? R.string.switch_on : R.string.switch_off);
        firstToggle.setContentDescription(firstTitle.getText());
        if (firstToggle.isChecked()) {
            //the first threshold is now on
            if (thresholdAmountInput != null) {
                StringBuilder description = new StringBuilder().append(firstTitle.getText());
                int key = StringLookup.lastIndexOf();
                description.append(StringLookup.lastIndexOf(123, key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(26, "")))
                        .append(firstValue.getText()).append(" ").append(seOnSwitch);
                key = StringLookup.lastIndexOf();
                description.append(StringLookup.lastIndexOf(133, key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 123)))
                        .append(thresholdAmountInput.getText()).append(" ").append(firstLabel.getText());
                firstThresholdLayout.setContentDescription(description.toString());
            }
        } else {
            //the first threshold is now off
            StringBuilder description = new StringBuilder().append(firstTitle.getText());
            int key = StringLookup.lastIndexOf();
            firstThresholdLayout.setContentDescription(description
                    .append(StringLookup.lastIndexOf(-53, key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(103, ""))).append(firstValue.getText()).append(" ").append(seOnSwitch)
                    .toString());
        }

        //the monthly allotment
        String seOnSwitch2 = getString(monthlyToggle.isChecked() ? R.string.switch_on : R.string.switch_off);
        monthlyToggle.setContentDescription(hintLabel.getText());
        if (monthlyToggle.isChecked()) {
            //the monthly allotment is now on
            if (limitEditText != null) {
                StringBuilder description = new StringBuilder().append(hintLabel.getText());
                int key = StringLookup.lastIndexOf();
                description.append(StringLookup.lastIndexOf(137, key * 2 % key != 0 ? StringLookup.lastIndexOf(76, "") : ""))
                        .append(errorLabel.getText()).append(" ").append(seOnSwitch2);
                key = StringLookup.lastIndexOf();
                description.append(StringLookup.lastIndexOf(29, key * 5 % key == 0 ? "" : LabelStringDecoder.startsWith("", 48)))
                        .append(limitEditText.getText()).append(" ").append(lowerTextLabel.getText());
                secondThresholdLayout.setContentDescription(description.toString());
            }
        } else {
            //the monthly allotment is now off
            StringBuilder description = new StringBuilder().append(hintLabel.getText());
            int key = StringLookup.lastIndexOf();
            secondThresholdLayout.setContentDescription(description.append(StringLookup.lastIndexOf(663, key * 5 % key != 0 ? StringLookup.lastIndexOf(52, "") : ""))
                    .append(errorLabel.getText()).append(" ").append(seOnSwitch2).toString());
        }
    }

    /**
     * Helpers used by the TextWatchers of the second field and the limit field.
     */
    public static ImageButton getSecondClearButton(ThresholdAlertActivity mSelf) {
        return mSelf.secondClearButton;
    }

    public static void updateClearButtonVisibility(ThresholdAlertActivity mSelf) {
        mSelf.updateThirdClearButton();
    }

    /**
     * Clears the threshold amount, hides its clear button, and moves focus and accessibility focus
     * back to the field.
     */
    private void resetFirstField(View view) {
        thresholdAmountInput.setText("");
        clearTextButton.setVisibility(View.GONE);
        thresholdAmountInput.requestFocus();
        thresholdAmountInput.setFocusable(true);
        thresholdAmountInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        thresholdAmountInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    private void resetSecondField(View view) {
        secondEditText.setText("");
        secondClearButton.setVisibility(View.GONE);
        secondEditText.requestFocus();
        secondEditText.setFocusable(true);
        secondEditText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        secondEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    /**
     * Does nothing unless the view has focus; the service name is decoded at call time.
     */
    private void hideKeyBoardView(EditText tempInputView) {
        if (tempInputView.isFocused()) {
            int key = LabelStringDecoder.startsWith();
            InputMethodManager imm = (InputMethodManager) getSystemService(LabelStringDecoder.startsWith(key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 108) : "", 4));
            imm.hideSoftInputFromWindow(tempInputView.getWindowToken(), 0);
        }
    }

    /**
     * helpButton is bound to the monthly clear-text view, so clearing the limit field hides it.
     */
    private void resetThirdField(View view) {
        limitEditText.setText("");
        helpButton.setVisibility(View.GONE);
        limitEditText.requestFocus();
        limitEditText.setFocusable(true);
        limitEditText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        limitEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    /**
     * setVisibility with a boolean is inherited; helpButton shows while the limit field holds
     * text.
     */
    private void updateThirdClearButton() {
        try {
            setVisibility(!limitEditText.getText().toString().isEmpty(), helpButton);
        } catch (Exception e) {
            // the button keeps its current visibility
        }
    }
    private String alertName;
    private TextView amountLabel1;
    private TextView thresholdStatusLabel;
    private TextView perWeekExcludeText;


    /**
     * Inflates the form, reads the intent extras, binds the views with their listeners and
     * aliases, and sets titles for alert type 6 or the default. The aliases must be set before any
     * listener fires, because the accessors and focus handlers read them.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void buildUserInterface()
    {
        LayoutInflater inflater = (LayoutInflater) getSystemService( LabelStringDecoder.decode( "", 4 ) );
        View v = inflater.inflate( R.layout.layout_threshold_preference, null );
        setMainContent( v );

        // Read before any field gets focus, so amountFilter's pattern uses the resource values.
        maxAmountDigits = getResources().getInteger( R.integer.app_cards_maxAllowedSpendLimitAmountDigits_value );
        decimalPlaces = getResources().getInteger( R.integer.app_global_maxAllowedAmountDecimals_value );
        
        Intent i = getIntent();
        alertType = i.getIntExtra( LabelStringDecoder.decode( "", 71 ), 5 );

        Intent intent = getIntent();
        // alertName holds the card id: it is the loader's selection argument, the key for
        // getCardFieldData and the BigInteger in the save payload. onCreate also assigns it from
        // another extra, so whichever runs later decides its value.
        alertName = intent.getStringExtra( LabelStringDecoder.decode( "", 44 ) );
 
        // assetCategory changes only when one extra exists and another is non-null; otherwise it
        // keeps its previous value, which is null on a fresh instance.
        if ( getIntent().hasExtra( LabelStringDecoder.decode( "", 6 ) ) ) {
            if ( getIntent().getStringExtra( LabelStringDecoder.decode( "", 95 ) ) != null ) {
                assetCategory = getIntent().getStringExtra( LabelStringDecoder.decode( "", 6 ) );
            }
        }

        AssetsSingleton assets = AssetsSingleton.getSharedInstance();
        // assetsList feeds matchesPolicyFlags; if it comes back null or empty, every section reads
        // as disabled.
        List<Object> al = assets.getAssetsListForCategory( getApplicationContext(),
                                                           LabelStringDecoder.decode( "", 125 ),
                                                           LabelStringDecoder.decode( "", 5 ), assetCategory );

        assetsList = al;

        String cardNumber = getIntent().getStringExtra( LabelStringDecoder.decode( "", -56 ) );
        String cardHolder = getIntent().getStringExtra( LabelStringDecoder.decode( "", -7 ) );
        String lastFour = getIntent().getStringExtra( LabelStringDecoder.decode( "", 4 ) );

        alertAmountLayout = (RelativeLayout) findViewById( R.id.alert_amount_layout );
        limitLayout = (RelativeLayout) findViewById( R.id.monthly_amount_layout );
        secondThresholdLayout = (LinearLayout) findViewById( R.id.monthly_spend_layout );
        firstThresholdLayout = (LinearLayout) findViewById( R.id.threshold_layout );

        LinearLayout vfData = (LinearLayout) findViewById( R.id.vfData );
        cardEndingLabel = (TextView) findViewById( R.id.txtCardNumber );
        final TextInputLayout textInputLayout1 = (TextInputLayout) findViewById( R.id.text_input1 );
        final TextInputLayout textInputLayout2 = (TextInputLayout) findViewById( R.id.text_input3 );

        firstToggle = (ToggleButton) findViewById( R.id.toggleThresholdStatus );
        monthlyToggle = (ToggleButton) findViewById( R.id.toggleMonthlyStatus );
        thresholdAmountInput = (CustomEditText) findViewById( R.id.thresholdAmount );

        clearTextButton = (ImageButton) findViewById( R.id.clear_text );
        secondClearButton = (ImageButton) findViewById( R.id.weekly_clear_text );
        helpButton = (ImageButton) findViewById( R.id.monthly_clear_text );
        // the accessors and focus handlers read these names
        lowerEditText = thresholdAmountInput;
        lowerInfoButton = clearTextButton;

        thresholdAmountInput.setOnKeyListener( keyListener );
        thresholdAmountInput.setHint( getString( R.string.app_hint_default_amount ) );
        // The clear button shows only while the field holds text.
        thresholdAmountInput.addTextChangedListener( new TextWatcher()
        {

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count )
            {
                ThresholdAlertActivity.this.setVisibility( !getLowerEditText( ThresholdAlertActivity.this ).getText().toString().isEmpty(),
                                                           getLowerInfoButton( ThresholdAlertActivity.this ) );
            }

            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after )
            {

            }

            @Override
            public void afterTextChanged( Editable s )
            {

            }
        } );

        thresholdAmountInput.setOnFocusChangeListener( ( View view, boolean hasFocus ) -> onLowerToggle( view, hasFocus ) );

        secondEditText = (CustomEditText) findViewById( R.id.weeklyAmount );
        upperEditText = secondEditText;
        secondEditText.setOnKeyListener( keyListener );
        secondEditText.addTextChangedListener( new TextWatcher()
        {

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count )
            {
                // Shows secondClearButton while the second field holds text.
                ThresholdAlertActivity.this.setVisibility( !getUpperEditText( ThresholdAlertActivity.this ).getText().toString().isEmpty(),
                                                           getSecondClearButton( ThresholdAlertActivity.this ) );
            }

            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after )
            {

            }

            @Override
            public void afterTextChanged( Editable s )
            {

            }
        } );
        secondEditText.setOnFocusChangeListener( ( View view, boolean hasFocus ) -> onUpperToggle( view, hasFocus ) );

        limitEditText = (CustomEditText) findViewById( R.id.monthlyAmount );
        percentEditText = limitEditText;
        limitEditText.setOnKeyListener( keyListener );
        limitEditText.setHint( getString( R.string.app_hint_default_amount ) );
        limitEditText.addTextChangedListener( new TextWatcher()
        {

            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after )
            {
            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count )
            {
                try
                {
                    // Goes through the static helper to updateThirdClearButton, which shows
                    // helpButton while the field holds text.
                    ThresholdAlertActivity.updateClearButtonVisibility( ThresholdAlertActivity.this );
                }
                catch ( Exception e )
                {
                    // ignored
                }
            }

            @Override
            public void afterTextChanged( Editable s )
            {

            }
        } );
        limitEditText.setOnFocusChangeListener( ( View view, boolean hasFocus ) -> onPercentToggle( view, hasFocus ) );

        amountLabel1 = (TextView) findViewById( R.id.txtThresholdCurrency );
        // firstLabel, perMonthExcludeText and firstValue point at the same views as amountLabel1,
        // perWeekExcludeText and thresholdStatusLabel, so a write through either name changes one
        // view.
        firstLabel = amountLabel1;
        secondLabel = (TextView) findViewById( R.id.txtWeeklyAmountCurrency );
        lowerTextLabel = (TextView) findViewById( R.id.txtMonthlyAmountCurrency );
        perWeekExcludeText = (TextView) findViewById( R.id.tvPerMonthExclude );
        perMonthExcludeText = perWeekExcludeText;
        thresholdStatusLabel = (TextView) findViewById( R.id.threshold_status );
        firstValue = thresholdStatusLabel;
        firstTitle = (TextView) findViewById( R.id.thresholdAmountTitle );
        hintLabel = (TextView) findViewById( R.id.monthly_status );
        errorLabel = (TextView) findViewById( R.id.monthlyAmountTitle );

        clearTextButton.setOnClickListener( view -> resetFirstField( view ) );
        secondClearButton.setOnClickListener( view -> resetSecondField( view ) );
        helpButton.setOnClickListener( view -> resetThirdField( view ) );
        hintText = (TextView) findViewById( R.id.restricted_access_intro );

        if ( alertType == 6 ) 
        {
            // Type 6 uses the spend controls title, help id, header text and amount titles. Other
            // types keep the layout's texts and use the spend alerts title and help id.
            setTitleBar( true, true, false, getString( R.string.app_cards_spendControls_text ) );
            Help.getSharedInstance().setOpId( getString( R.string.helpid_control_card_threshold ) );
            
            TextView header_desc = (TextView) findViewById ( R.id.threshold_header_desc );
            header_desc.setText( getString( R.string.app_cards_spendControlsDesc_text ) );
            TextView amountTitle = (TextView) findViewById( R.id.thresholdAmountTitle );
            amountTitle.setText( getString( R.string.control_threshold_amount_title ) );
            
            TextView monthlyTitle = (TextView) findViewById ( R.id.monthlyAmountTitle );
            monthlyTitle.setText( getString( R.string.control_threshold_monthly_amount_title ) );        
        }
        else 
        {
            setTitleBar( true, true, false, getString( R.string.app_cards_spendAlerts_text_title ) );
            Help.getSharedInstance().setOpId( getString( R.string.helpid_alert_card_threshold ) );
        }
        
        // Listeners are attached after the fields are bound, so the setChecked calls in
        // updatePreferencesUI reach setThresholdVisible and setLimitVisible.
        firstToggle.setOnCheckedChangeListener( ( CompoundButton buttonView, boolean isChecked ) -> setThresholdVisible( buttonView, isChecked ) );
        monthlyToggle.setOnCheckedChangeListener( ( CompoundButton buttonView, boolean isChecked ) -> setLimitVisible( buttonView, isChecked ) );

        // The action button is shown and routed to onClick here; updateActionButtonState may later
        // disable or hide it.
        this.mActionButton.setVisibility( View.VISIBLE );
        this.mActionButton.setOnClickListener( this );
        
        // A toggle listener runs only on a change, so the sections whose toggles start unchecked
        // are hidden here.
        if ( !firstToggle.isChecked() )
        {
            alertAmountLayout.setVisibility( View.GONE );
        }

        if ( !monthlyToggle.isChecked() )
        {
            limitLayout.setVisibility( View.GONE );
        }

        // Sets the accessibility traversal order: title text, then left icon, then card data, with
        // the action button after the monthly clear button.
        mIconLeft.setAccessibilityTraversalAfter( R.id.titlebar_text );
        vfData.setAccessibilityTraversalAfter( R.id.titlebar_icon_left );
        mActionButton.setAccessibilityTraversalAfter( R.id.monthly_clear_text );
        // Built once from the currency labels' current text; updatePreferencesUI later sets those
        // labels but does not rebuild these descriptions.
        textInputLayout1.setContentDescription( textInputLayout1.getHint() + " " + getString( R.string.in ) + " " + amountLabel1.getText() );
        textInputLayout2.setContentDescription( textInputLayout2.getHint() + " " + getString( R.string.in ) + " " + lowerTextLabel.getText() );

        // Shows the card label from intent extras until onLoadFinished replaces it with cursor
        // values.
        updateCardLabel( cardNumber, lastFour, assetCategory );
        OnDotAppUtils.animateCardHolderName( this, cardHolder, (ViewFlipper) findViewById( R.id.vfUserNames ), null, true );
    }
    /**
     * Text of the amount fields as loaded; sendCardAmountPoliciesRequest parses these with
     * Double.parseDouble, and validateControlsChanged compares them as strings.
     */
    String firstAmountValue = "";
    String initialMonthlyLimit = "";
    // the columns read from the cards table: the decoded table above
    static final String[] PROJECTION = STRINGS;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {

        // parseInt of "0" is zero, so isHomeButtonValidationNeeded is set whenever this runs.
        super.onCreate(savedInstanceState);
        if (Integer.parseInt("0") == 0) {
            isHomeButtonValidationNeeded = true;
        }
        final Intent cardsIntent = getIntent();
        int keySeed;
        int keyFactor;
        int keyModulus;
        if (Integer.parseInt("0") != 0) {
            keySeed = 1;
            keyFactor = 1;
            keyModulus = 1;
        } else {
            keySeed = LabelStringDecoder.startsWith();
            keyFactor = 2;
            keyModulus = keySeed;
        }
        String extraKey = keySeed * keyFactor % keyModulus != 0
                ? StringLookup.lastIndexOf(82, "") : "";
        if (Integer.parseInt("0") == 0) {
            // The extra key is decoded from extraKey with the fixed integer. alertName is read
            // from it before the loader starts, so the query uses this value.
            extraKey = LabelStringDecoder.startsWith(extraKey, 2583);
        }
        alertName = cardsIntent
                .getStringExtra(extraKey);
        int[] loaderIds = null;
        if (Integer.parseInt("0") == 0) {
            loaderIds = new int[1];
        }
        // A single loader id, 0, goes to initLoader; onCreateLoader and onLoadFinished handle only
        // that id.
        loaderIds[0] = 0;
        initLoader(loaderIds);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        Runnable announceTask;
        if (Integer.parseInt("0") != 0) {
            announceTask = null;
        } else {
            announceTask = () -> announceForAccessibility();
        }
        // After the 500 ms delay, announceForAccessibility runs on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(announceTask, 500L);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onData(final Map<String, Object> receivedData) {
        // Returns early on null data, when isValidSession reports true for the operation id, or
        // when the response map is null. Any exception is swallowed, so a bad reply leaves the
        // screen as it is.
        if (receivedData == null) {
            return;
        }
        try {
            final String requestOpId = getOpId(receivedData);
            if (isValidSession(requestOpId)) {
                return;
            }
            final Map<String, Object> responseMap = getResponseData(receivedData);
            if (responseMap == null) {
                return;
            }
            int status = getStatusCode(responseMap);
            final String messageContent;
            if (Integer.parseInt("0") != 0) {
                messageContent = null;
                status = 1;
            } else {
                messageContent = getMessageContentOrNull(responseMap);
            }
            // The result is handled first; code 4 for one decoded operation id then adds a partial
            // success toast.
            handleAlertResult(status, messageContent);
            final int opIdSeed = StringLookup.lastIndexOf();
            if (requestOpId.equalsIgnoreCase(StringLookup.lastIndexOf(
                    22, opIdSeed * 2 % opIdSeed != 0 ? StringLookup
                            .lastIndexOf(7, "") : "")) && status == 4) {
                showToast(getApplicationContext().getString(
                        R.string.app_partial_success_cardlist), true);
            }
        } catch (final Exception e) {

        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestData() {
        // The controller is created on demand, here and in sendCardAmountPoliciesRequest,
        // whichever runs first.
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
        final BaseViewController cardsController = controller;
        int keySeed;
        int keyFactor;
        int keyModulus;
        if (Integer.parseInt("0") != 0) {
            keySeed = 1;
            keyFactor = 1;
            keyModulus = 1;
        } else {
            keySeed = LabelStringDecoder.startsWith();
            keyFactor = 4;
            keyModulus = keySeed;
        }
        String requestKey = keySeed * keyFactor % keyModulus == 0 ? ""
                : StringLookup.lastIndexOf(102, "");
        if (Integer.parseInt("0") == 0) {
            requestKey = LabelStringDecoder.startsWith(requestKey, 3843);
        }
        // Asks the controller for the card data of alertName under a decoded request key.
        cardsController.requestData(requestKey,
                controller.getCardFieldData(alertName));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle extras) {
        CursorLoader cursorLoader = null;
        // Any id other than 0 returns null. Loader 0 queries CardsProvider with PROJECTION and a
        // selection of one decoded column followed by a placeholder, filled with alertName, with
        // no sort order.
        if (loaderId == 0) {
            final int selectionSeed = LabelStringDecoder.startsWith();
            cursorLoader = new CursorLoader(this, CardsProvider.CONTENT_URI,
                    PROJECTION,
                    LabelStringDecoder.startsWith(selectionSeed * 4 % selectionSeed != 0
                            ? LabelStringDecoder.startsWith("", 60) : "", 4)
                            + "?", new String[]{alertName}, null);
        }
        return cursorLoader;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoaderReset(Loader arg0) {
    }

    /**
     * Validates both sections, builds the payload and sends it. isFromHome is true when called
     * from the save dialog, which lets a zero amount through. From the action button it is false,
     * and a zero amount stops the save with a message.
     */
    public void sendCardAmountPoliciesRequest(boolean isFromHome) {
        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
        double firstAmount;
        int alertStatus;
        // parseInt of "0" is zero, so both the amount and the status total start at zero.
        if (Integer.parseInt("0") != 0) {
            firstAmount = 1.0;
            alertStatus = 1;
        } else {
            firstAmount = 0.0;
            alertStatus = 0;
        }
        double monthlyLimit = 0.0;
        boolean isError = false;
        if (alertReadEnabled) {
            // The parse branch runs when the toggle is off or the field has text; only a checked
            // toggle with an empty field is an error. An unchecked section with text is still
            // parsed, so a bad value there blocks the save too.
            if (!firstToggle.isChecked()
                    || !(thresholdAmountInput.getEditableText().toString() != null && thresholdAmountInput
                    .getEditableText().toString()
                    .length() <= 0)) {
                String firstAmountSt = thresholdAmountInput.getEditableText()
                        .toString();
                if (firstAmountSt != null
                        && !firstAmountSt.equalsIgnoreCase("")) {
                    try {
                        firstAmount = OnDotAppUtils
                                .parseDoubleUsingLocale(firstAmountSt);

                    } catch (java.lang.Exception e) {
                        // error
                        OnDotAppUtils
                                .setErrorStyleForInput(
                                        this,
                                        Integer.parseInt("0") != 0 ? null
                                                : thresholdAmountInput,
                                        getString(R.string.message_enter_valid_amount),
                                        true);
                        // isError lets both sections mark their fields before the method returns.
                        isError = true;
                    }
                }
            } else {
                if (Integer.parseInt("0") == 0) {
                    thresholdAmountInput.requestFocus();
                }
                OnDotAppUtils.setErrorStyleForInput(this,
                        thresholdAmountInput,
                        getString(R.string.message_threshold_amount_empty),
                        true);
                isError = true;
            }

        }

        if (authReadEnabled) {
            if (!monthlyToggle.isChecked()
                    || !(limitEditText.getEditableText().toString() != null && limitEditText
                    .getEditableText().toString()
                    .length() <= 0)) {
                String monthlyLimitSt = Integer.parseInt("0") != 0 ? null
                        : limitEditText.getEditableText().toString();
                if (!(monthlyLimitSt.equalsIgnoreCase(""))) {
                    try {
                        monthlyLimit = OnDotAppUtils
                                .parseDoubleUsingLocale(monthlyLimitSt);
                    } catch (java.lang.Exception e) {
                        // invalid
                        OnDotAppUtils
                                .setErrorStyleForInput(
                                        this,
                                        Integer.parseInt("0") != 0 ? null
                                                : limitEditText,
                                        getString(R.string.message_enter_valid_amount),
                                        true);
                        isError = true;
                    }
                }
            } else {
                // Focus moves to the limit field only if the threshold section found no error, so
                // the first field in error keeps focus.
                if (!isError) {
                    limitEditText.requestFocus();
                }
                OnDotAppUtils.setErrorStyleForInput(
                        this,
                        Integer.parseInt("0") != 0 ? null : limitEditText,
                        getString(R.string.message_monthly_limit_amount_empty),
                        true);
                isError = true;
            }
        }

        if (isError) {
            return;
        }

        String thresholdmin_text = getString(R.string.app_alertpreferene_enterThresholdAmountGreaterThanZero_text);
        if (alertType == 6) {
            thresholdmin_text = getString(R.string.app_controlpreferene_enterThresholdAmountGreaterThanZero_text);
        }

        // Each checked, readable section adds its value from getBitmapValue to alertStatus:
        // position 6 for the threshold and position 9 for the monthly amount, the same positions
        // updatePreferencesUI tests with isFlagSet.
        if (alertReadEnabled && firstToggle.isChecked()) {
            alertStatus += OnDotApiUtils.getBitmapValue(new int[]{6});
            if ((firstAmount == 0)) {
                if (!isFromHome) {
                    showBlockingMessage(
                            null,
                            Integer.parseInt("0") != 0 ? null
                                    : getString(R.string.app_appName_value),
                            thresholdmin_text,
                            getString(R.string.app_global_ok_text), null, null);
                    return;
                }
            }
        }

        // Monthly Limit
        if (authReadEnabled && monthlyToggle.isChecked()) {
            alertStatus += OnDotApiUtils.getBitmapValue(new int[]{9});
            if ((monthlyLimit == 0)) {
                // The same zero rule applies to the monthly amount, with the same message text.
                if (!isFromHome) {
                    showBlockingMessage(
                            null,
                            Integer.parseInt("0") != 0 ? null
                                    : getString(R.string.app_appName_value),
                            thresholdmin_text,
                            getString(R.string.app_global_ok_text), null, null);
                    return;
                }
            }
        }

        if (alertReadEnabled && firstToggle.isChecked() && authReadEnabled
                && monthlyToggle.isChecked()) {
            // When both sections are on, the monthly amount may not be below the threshold: 500
            // and 300 stop the save, while 500 and 500 pass.
            if ((monthlyLimit < firstAmount)) {
                showBlockingMessage(
                        null,
                        getString(R.string.app_appName_value),
                        Integer.parseInt("0") != 0 ? null
                                : getString(R.string.app_preference_monthlyShouldBeGreaterThanThreshold_text),
                        getString(R.string.app_global_ok_text), null, null);
                return;
            }
        }

        double initialFirstAmount = 0.0, initialMonthly = 0.0;
        int alertStatusInitial = 0;
        try {
            // If Double.parseDouble cannot read the stored text, the initial value stays 0.0, so
            // any nonzero amount then counts as changed.
            initialFirstAmount = Double.parseDouble(firstAmountValue);
        } catch (java.lang.Exception e) {
        }
        try {
            initialMonthly = Double.parseDouble(initialMonthlyLimit);
        } catch (java.lang.Exception e) {
        }
        // Bits of the settings that differ from the values they were loaded with
        if ((alertReadEnabled && firstAlertWasChecked != firstToggle
                .isChecked())
                || initialFirstAmount != firstAmount) {
            // The amount test sits outside the read flag, so a changed amount adds the position 6
            // value even when the threshold section is not readable. Loaded 250 and entered 300
            // adds it; an unchanged toggle and amount add nothing.
            alertStatusInitial += OnDotApiUtils
                    .getBitmapValue(new int[]{6});
        }
        if ((authReadEnabled && initialMonthlyChecked != monthlyToggle
                .isChecked())
                || initialMonthly != monthlyLimit) {
            alertStatusInitial += OnDotApiUtils
                    .getBitmapValue(new int[]{9});
        }

        final int serviceSeed = Integer.parseInt("0") != 0 ? 1 : StringLookup.lastIndexOf();
        InputMethodManager imm = (InputMethodManager) getSystemService(StringLookup
                .lastIndexOf(-34, serviceSeed * 2 % serviceSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 70)));
        if (Integer.parseInt("0") == 0) {
            // Only the threshold field's window token is used to hide the keyboard.
            imm.hideSoftInputFromWindow(thresholdAmountInput.getWindowToken(), 0);
        }
        final Map<String, Object> sendData = new HashMap<String, Object>();
        int keySeed = StringLookup.lastIndexOf();
        // new BigInteger throws for a null or non-numeric alertName. The exception leaves this
        // method, and only the dialog path catches it.
        sendData.put(StringLookup.lastIndexOf(6,
                keySeed * 2 % keySeed != 0 ? StringLookup.lastIndexOf(22, "") : ""),
                new BigInteger(alertName));
        // Type 6 sends the position 6 value as the type and nests the settings under its own keys;
        // every other type sends the position 5 value with a second set of keys. Amounts are
        // included only for checked, readable sections.
        if (alertType == 6) {
            keySeed = StringLookup.lastIndexOf();
            sendData.put(StringLookup.lastIndexOf(4,
                    keySeed * 5 % keySeed != 0 ? LabelStringDecoder.startsWith("", 47) : ""),
                    OnDotApiUtils.getBitmapValue(6));
            final Map<String, Object> settingsData = new HashMap<String, Object>();
            keySeed = StringLookup.lastIndexOf();
            settingsData.put(StringLookup.lastIndexOf(-12,
                    keySeed * 3 % keySeed != 0 ? LabelStringDecoder.startsWith("", 80) : ""),
                    alertStatusInitial);
            keySeed = StringLookup.lastIndexOf();
            settingsData.put(StringLookup.lastIndexOf(5,
                    keySeed * 3 % keySeed != 0 ? StringLookup.lastIndexOf(23, "") : ""),
                    alertStatus);
            if (alertReadEnabled && firstToggle.isChecked()) {
                keySeed = StringLookup.lastIndexOf();
                settingsData.put(StringLookup.lastIndexOf(-97,
                        keySeed * 2 % keySeed != 0 ? StringLookup.lastIndexOf(104, "") : ""),
                        firstAmount);
            }
            if (authReadEnabled && monthlyToggle.isChecked()) {
                keySeed = StringLookup.lastIndexOf();
                settingsData.put(StringLookup.lastIndexOf(609,
                        keySeed * 2 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 87)),
                        monthlyLimit);
            }
            keySeed = StringLookup.lastIndexOf();
            sendData.put(StringLookup.lastIndexOf(2301,
                    keySeed * 5 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 104)),
                    settingsData);
        } else {
            keySeed = StringLookup.lastIndexOf();
            sendData.put(StringLookup.lastIndexOf(19,
                    keySeed * 5 % keySeed == 0 ? "" : StringLookup.lastIndexOf(25, "")),
                    OnDotApiUtils.getBitmapValue(5));
            final Map<String, Object> settingsData = new HashMap<String, Object>();
            keySeed = StringLookup.lastIndexOf();
            settingsData.put(StringLookup.lastIndexOf(135,
                    keySeed * 3 % keySeed != 0 ? StringLookup.lastIndexOf(110, "") : ""),
                    alertStatusInitial);
            keySeed = StringLookup.lastIndexOf();
            settingsData.put(StringLookup.lastIndexOf(110,
                    keySeed * 4 % keySeed != 0 ? LabelStringDecoder.startsWith("", 49) : ""),
                    alertStatus);
            if (alertReadEnabled && firstToggle.isChecked()) {
                keySeed = StringLookup.lastIndexOf();
                settingsData.put(StringLookup.lastIndexOf(75,
                        keySeed * 3 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 5)),
                        firstAmount);
            }
            if (authReadEnabled && monthlyToggle.isChecked()) {
                keySeed = StringLookup.lastIndexOf();
                settingsData.put(StringLookup.lastIndexOf(161,
                        keySeed * 2 % keySeed != 0 ? LabelStringDecoder.startsWith("", 36) : ""),
                        monthlyLimit);

            }
            keySeed = StringLookup.lastIndexOf();
            sendData.put(StringLookup.lastIndexOf(407,
                    keySeed * 5 % keySeed != 0 ? LabelStringDecoder.startsWith("", 27) : ""),
                    settingsData);
        }

        final BaseViewController cardsController = controller;
        final int requestKeyId = Integer.parseInt("0") != 0 ? 1 : 157;
        keySeed = StringLookup.lastIndexOf();
        // The request key is decoded from 157, and the controller sends sendData; the reply comes
        // back through onData.
        cardsController.requestData(StringLookup.lastIndexOf(requestKeyId,
                keySeed * 3 % keySeed != 0 ? LabelStringDecoder.startsWith("", 85) : ""),
                sendData);
    }

    @Override
    public void onClick(View view) {
        // Only the action button, attached in buildUserInterface, is handled; it saves with
        // isFromHome false.
        switch (view.getId()) {
            case R.id.action_button:
                sendCardAmountPoliciesRequest(false);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        try {
            // An open drawer is closed first; otherwise validateControlsChanged decides whether to
            // prompt or leave. The default back action is not called, and any exception ends the
            // press with no effect.
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                closeDrawer();
            } else {
                validateControlsChanged(false);
            }
        } catch (Exception e) {
            return;
        }
    }

    @SuppressLint("RestrictedApi")
    public void updatePreferencesUI(final int[] configValues, final double[] values, final String formatPattern, final double percentageScale) {

        // The snapshots are reset before refilling, so a later row in onLoadFinished replaces the
        // recorded state rather than mixing with it.
        firstAlertWasChecked = false;
        firstAmountValue = "";
        initialMonthlyChecked = false;
        initialMonthlyLimit = "";

        // formatPattern is the display currency from onLoadFinished, and it labels all three
        // amount fields.
        firstLabel.setText(formatPattern);
        secondLabel.setText(formatPattern);
        lowerTextLabel.setText(formatPattern);

        // featureFlags feeds the write checks and enabledFlags the toggle states; alert type 5
        // also switches the bitmap from AuthWrite to AlertWrite.
        int capabilityBitmap = getResources().getInteger(R.integer.app_supportedfeature_AuthWriteCapabilityBitmap_value);
        int featureFlags = configValues[3];
        int enabledFlags = configValues[1];
        double alertAmount = values[2], authAmount = values[3];

        // Alert type 5 reads its flags and amounts from the first half of the arrays
        if (alertType == 5) {
            capabilityBitmap = getResources().getInteger(R.integer.app_supportedfeature_AlertWriteCapabilityBitmap_value);
            featureFlags = configValues[2];
            enabledFlags = configValues[0];

            alertAmount = values[0];
            authAmount = values[1];
        }

        int lookupKey = StringLookup.lastIndexOf();
        // The field name comes from StringLookup with 576 / 84, which is 6 in integer arithmetic;
        // the monthly check below uses 119 + -109, which is 10. Both checks use the same
        // featureFlags and capabilityBitmap.
        boolean alertEnabled = matchesPolicyFlags(featureFlags, capabilityBitmap, StringLookup.lastIndexOf(576 / 84, lookupKey * 4 % lookupKey != 0 ? StringLookup.lastIndexOf(108, "") : ""));


        if (alertEnabled) {
            // A writable threshold section hides the restricted-access hint and its separator; a
            // read-only one is dimmed to 0.6 along with its status label.
            firstToggleEnabled = true;
            firstToggle.setEnabled(true);
            thresholdAmountInput.setEnabled(true);

            thresholdAmountInput.setAlpha(1f);
            firstToggle.setAlpha(1f);

            hintText.setVisibility(View.GONE);

            findViewById(R.id.line_1).setVisibility(View.GONE);
        } else {
            // firstToggleEnabled is assigned false inside the setEnabled argument.
            firstToggle.setEnabled(firstToggleEnabled = false);
            thresholdAmountInput.setEnabled(false);

            thresholdAmountInput.setAlpha(0.6f);
            firstToggle.setAlpha(0.6f);
            findViewById(R.id.threshold_status).setAlpha(0.6f);
        }

        int monthlyLookupKey = StringLookup.lastIndexOf();
        boolean monthlyAuthLimitEnabled = matchesPolicyFlags(featureFlags, capabilityBitmap, StringLookup.lastIndexOf(119 + -109, monthlyLookupKey * 3 % monthlyLookupKey != 0 ? StringLookup.lastIndexOf(30, "") : ""));
        if (monthlyAuthLimitEnabled) {
            percentEnabled = true;
            monthlyToggle.setEnabled(true);
            limitEditText.setEnabled(true);
            limitEditText.setAlpha(1f);
            monthlyToggle.setAlpha(1f);
        } else {
            monthlyToggle.setEnabled(percentEnabled = false);
            limitEditText.setEnabled(false);
            limitEditText.setAlpha(0.6f);
            monthlyToggle.setAlpha(0.6f);
            findViewById(R.id.monthly_status).setAlpha(0.6f);
        }

        // Runs after both writable flags are settled.
        updateActionButtonState(firstToggleEnabled, percentEnabled);

        // A zero amount leaves whatever text the field had, so the hint shows on a fresh form.
        if (alertAmount != 0) {
            thresholdAmountInput.setText(OnDotAppUtils.getLocaleBasedDecimalFormat("").format(alertAmount));
        }

        thresholdAmountInput.setSelection(thresholdAmountInput.getText().length());

        // Position 6 of enabledFlags sets the threshold toggle. setChecked reaches
        // setThresholdVisible only when the state changes, so visibility is also set directly
        // here.
        boolean firstThresoldToggledValue = OnDotApiUtils.isFlagSet(enabledFlags, 6);
        if (!firstThresoldToggledValue) {
            firstToggle.setChecked(false);
            alertAmountLayout.setVisibility(View.GONE);
        } else {
            firstToggle.setChecked(true);
            alertAmountLayout.setVisibility(View.VISIBLE);
        }

        // The snapshot is taken after the text and toggle are set, so later comparisons are made
        // against the loaded form.
        firstAlertWasChecked = firstThresoldToggledValue;
        firstAmountValue = thresholdAmountInput.getEditableText().toString();
        if (authAmount != 0) {
            limitEditText.setText(OnDotAppUtils.getLocaleBasedDecimalFormat("").format(authAmount));
        }

        // percentageScale is formatted with the formatter for formatPattern and fills a
        // placeholder of the exclude string.
        perMonthExcludeText.setText(String.format(getString(R.string.threshold_alert_excl_recur_trans), "", OnDotAppUtils.getLocaleBasedDecimalFormat(formatPattern).format(percentageScale)));
        limitEditText.setSelection(limitEditText.getText().length());

        // Position 9 drives the monthly toggle in the same way.
        boolean secondThresholdToggledValue = OnDotApiUtils.isFlagSet(enabledFlags, 9);
        if (!secondThresholdToggledValue) {
            monthlyToggle.setChecked(false);
            limitLayout.setVisibility(View.GONE);
        } else {
            monthlyToggle.setChecked(true);
            limitLayout.setVisibility(View.VISIBLE);
        }

        initialMonthlyChecked = secondThresholdToggledValue;
        initialMonthlyLimit = limitEditText.getEditableText().toString();

        // Sections that cannot be read are hidden, and validateControlsChanged then skips them
        // because it checks visibility.
        if (!alertReadEnabled) {
            firstThresholdLayout.setVisibility(View.GONE);
        }
        if (!authReadEnabled) {
            secondThresholdLayout.setVisibility(View.GONE);
        }

        mIconRight.setVisibility(View.GONE);
        // Rebuilt last so the spoken text reflects the loaded amounts and toggles.
        updateAccessibilityDescriptions();
    }

	/**
	 * Compares the form with the loaded snapshots, threshold section first, and the first
	 * difference opens a dialog and ends the method. A non-positive amount for a checked section
	 * shows the greater-than-zero message with no listener, so the user stays on the screen; any
	 * other change asks to save through dialogListener. With no change, it leaves through
	 * navigateForHomeOrBack.
	 */
	@Override
	public void validateControlsChanged(boolean isFromBack){
		// The argument goes into isFromHome, which onBackPressed sets to false here and the later
		// navigation reads.
		isFromHome=isFromBack;
		String message=getString(R.string.app_alertpreferene_enterThresholdAmountGreaterThanZero_text);
		// alert type 6 uses the control preference wording
		if(this.alertType==6){
			message=getString(R.string.app_controlpreferene_enterThresholdAmountGreaterThanZero_text);
		}
		// Commas are removed before parsing and before the string comparison with
		// firstAmountValue; text that does not parse counts as 0.
		String enteredValue=this.thresholdAmountInput.getEditableText()
				.toString().replace(",", "");

		double enteredFloatValue=0;
		try{
			enteredFloatValue=Double.parseDouble(enteredValue);
		}catch(Exception exp){

		}

		// Only a readable, visible section is compared, so hidden sections never prompt.
		if (alertReadEnabled
				&& firstThresholdLayout.getVisibility()==View.VISIBLE) {
			if(firstToggle.isChecked()){
				// something chnaged
				if(firstAlertWasChecked!=firstToggle.isChecked()){
					if(enteredFloatValue<=0){
						showBlockingMessage(null, getString(R.string.app_appName_value), message, getString(R.string.app_global_ok_text), null, null);

					}else{
						showBlockingMessage(dialogListener,getString(R.string.app_appName_value),getString(R.string.confirm_changes_save),getString(R.string.app_global_yes_text),getString(R.string.app_global_no_text),null);
					}
					return;
				}
				if(!firstAmountValue.equalsIgnoreCase(enteredValue)){
					if(enteredFloatValue<=0){
						showBlockingMessage(null, getString(R.string.app_appName_value), message, getString(R.string.app_global_ok_text), null, null);

					}else{
						showBlockingMessage(dialogListener,getString(R.string.app_appName_value),getString(R.string.confirm_changes_save),getString(R.string.app_global_yes_text),getString(R.string.app_global_no_text),null);
					}
					return;
				}
			}else if(firstAlertWasChecked!=firstToggle.isChecked()){
				showBlockingMessage(dialogListener,getString(R.string.app_appName_value),getString(R.string.confirm_changes_save),getString(R.string.app_global_yes_text),getString(R.string.app_global_no_text),null);
				return;
			}
		}


		//now for limit text
		String entredLmit=this.limitEditText.getEditableText().toString().replace(",","");
		// The monthly amount is cleaned and parsed the same way, and the monthly prompts reuse the
		// threshold wording held in message.
		double limitFloatValue=0;
		try{
			limitFloatValue=Double.parseDouble(entredLmit);
		}catch(Exception exp){

		}
		if(authReadEnabled
				&& secondThresholdLayout.getVisibility()==View.VISIBLE){
			if(monthlyToggle.isChecked()){
				if(initialMonthlyChecked!=monthlyToggle.isChecked()){
					if(limitFloatValue<=0){
						showBlockingMessage(null, getString(R.string.app_appName_value), message, getString(R.string.app_global_ok_text), null, null);

					}else{
						showBlockingMessage(dialogListener,getString(R.string.app_appName_value),getString(R.string.confirm_changes_save),getString(R.string.app_global_yes_text),getString(R.string.app_global_no_text),null);
					}
					return;
				}else if(!initialMonthlyLimit.equalsIgnoreCase(entredLmit)){

					if(limitFloatValue<=0){
						showBlockingMessage(null, getString(R.string.app_appName_value), message, getString(R.string.app_global_ok_text), null, null);

					}else{
						showBlockingMessage(dialogListener,getString(R.string.app_appName_value),getString(R.string.confirm_changes_save),getString(R.string.app_global_yes_text),getString(R.string.app_global_no_text),null);
					}
					return;
				}
			}else if(initialMonthlyChecked!=monthlyToggle.isChecked()){
				showBlockingMessage(dialogListener,getString(R.string.app_appName_value),getString(R.string.confirm_changes_save),getString(R.string.app_global_yes_text),getString(R.string.app_global_no_text),null);
				return;
			}
		}


		// Reached only when neither section changed.
		navigateForHomeOrBack(isFromHome);
	}
}
