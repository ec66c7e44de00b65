/*
 * Presents the payment and payoff page for one card: its balances, an auto pay summary line, the
 * payment options the profile allows, a payment history list, and link sections ordered by a
 * dynamic link configuration. Data arrives on two routes. Cursor loaders 0 and 1 read stored
 * portfolio and history JSON from content providers. The payment controller sends network
 * requests, and their replies pass through onResponse into handleResponseAction, which dispatches
 * on the reply's action. Both routes fill the shared PaymentProfileModel singleton and redraw
 * through updateBalances and updatePaymentProfile. buildUserInterface must run before any redraw,
 * because it binds the views those updates write into.
 */
package com.beltera.mcs.views.paymentpayoff;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.adapters.PaymentHistoryAdapter;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.PaymentPayoffController;
import com.beltera.mcs.database.PaymentHistoryProvider;
import com.beltera.mcs.database.PaymentPortfolioProvider;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.CardSummaryModel;
import com.beltera.mcs.dynamicworkflow.views.utils.ViewUtils;
import com.beltera.mcs.dynamicworkflow.views.widgets.InfoLabelField;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.RowClickListener;
import com.beltera.mcs.model.paymentpayoff.AutoPayConfiguration;
import com.beltera.mcs.model.paymentpayoff.AutoPayDetailsModel;
import com.beltera.mcs.model.paymentpayoff.FundingAccountModel;
import com.beltera.mcs.model.paymentpayoff.PaymentHistoryModel;
import com.beltera.mcs.model.paymentpayoff.PaymentProfileModel;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkUiHandler;
import com.beltera.mcs.views.paymentpayoff.support.PayoffViewSupport;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.core.content.ContextCompat;

/**
 * Shows the balances, the payment history and the one-time / auto pay
 * options of the selected card.
 */
public class PaymentPortfolioActivity extends BaseActivity
        implements
        WorkFlowUpdateListener,
        View.OnClickListener,
        RowClickListener {
    public static final String INTENT_EXTRA_CARD_REF_ID = "";
    public static final String INTENT_GROUP_ID = "";
    /**
     * Request code checked in onReceiveActivityResult. A result for this code, whatever its result
     * code, triggers a card details request through callCardDetailsApi.
     */
    public static final int REQUEST_ADDITIONAL_ALERTS = 301;

    /**
     * Reference id of the selected card, read from the launch intent in buildUserInterface. It
     * scopes every loader selection and request map. callCardDetailsApi parses it as a BigInteger,
     * so it must be a decimal integer there.
     */
    private String cardRefId;
    private LinearLayout oneTimePaymentLayout;

    private LinearLayout autoPayLayout;
    private LinearLayout manageFundingLayout;
    private TextView payoffValue, payoffTitle;

    /**
     * Set by onClick to the key of the option row just chosen, and cleared at the start of every
     * click. openFundingAccounts stores it in the profile model when no funding accounts exist.
     */
    private String navigateTarget;
    /**
     * May be null or empty. getCurrencySymbol then falls back to the default_currency string, so
     * readers go through the getter rather than this field.
     */
    private String currencySymbol;

    private TextView balanceValue, balanceTitle;

    /**
     * The four attribute values are filled by updateBalances in this order: current balance,
     * statement balance, minimum due amount and minimum due date. The label is shown when the
     * history list is null or empty.
     */
    private TextView attrBalanceValue1, attrBalanceValue2, attrBalanceValue3,
            attrBalanceValue4, noHistoryLabel;
    private InfoLabelField paymentInfoField;

    private RecyclerView historyList;

    private PaymentHistoryAdapter historyAdapter;

    /**
     * Icon containers are made visible only when exactly one payment capability is enabled.
     * updatePaymentProfile never sets them back to GONE.
     */
    private LinearLayout iconLayout1, iconLayout2;

    private ImageView oneTimeIcon, autoPayIcon;

    private String groupId;

    /**
     * Single-column projection passed to the portfolio CursorLoader created for id 0.
     */
    static final String[] portfolioColumns = new String[] {
            StringLookup.lastIndexOf(-82, ""),
    };
    /**
     * Single-column projection passed to the history CursorLoader created for id 1.
     */
    static final String[] historyColumns = new String[] {
            StringLookup.lastIndexOf(5, ""),
    };

    /**
     * Set in buildUserInterface from R.id.dynamic_sections. renderDynamicLinks empties it and
     * refills it in link group order.
     */
    private ViewGroup dynamicSectionsContainer;

    /**
     * Prebuilt static section views, keyed by the name of a PAYMENT_PAYOFF_STATIC_SECTIONS
     * constant. buildDefaultUiWithOrder fills the map and renderDynamicLinks reuses its views when
     * it reorders the page.
     */
    private HashMap<String, View> sectionViews = new HashMap<>();

    /**
     * Stays null until onDataLoaded stores the loaded groups. renderDynamicLinks falls back to the
     * cached groups while it is null or empty.
     */
    private List<DynamicLinkPageGroup> dynamicLinkGroups = null;

    /**
     * Updates labels depends on auto pay configuration
     *
     * @param autoPayOn auto pay on or off
     */
    private void updateAutoPayLabels(PaymentProfileModel model, boolean autoPayOn) {
        // With auto pay on, the payoff title is replaced only when an amount type is set.
        // Otherwise it keeps the text and visibility updatePaymentProfile just gave it, which is
        // GONE in both calling branches.
        if (autoPayOn) {
            payoffValue.setText(getString(R.string.app_text_autopay_option_on));
            if (!TextUtils.isEmpty(model.getAutoPayConfiguration().getCurrentPaymentAmountType())) {
                payoffTitle.setText(getPayoffDisplayName(model.getAutoPayConfiguration().getCurrentPaymentAmountType()));
                payoffTitle.setVisibility(View.VISIBLE);
            }
        } else {
            // With auto pay off, the title always shows the pay-on-a-schedule prompt and is forced
            // visible. This overrides the GONE that updatePaymentProfile set just before the call.
            payoffValue.setText(getString(R.string.app_text_autopay_option));
            payoffTitle.setVisibility(View.VISIBLE);
            payoffTitle.setText(getString(R.string.app_text_pay_on_a_sechedule));
        }
    }

    /**
     * Updates card balances and auto pay info from the payment profile
     *
     * @param model         payment profile model
     * @param showAlert     true to show the no funding accounts alert
     */
    private void updateBalances(PaymentProfileModel model, boolean showAlert) {

        // Each balance label is written only when its string is non-null and non-empty, so an
        // absent value leaves the previous text in place. A present value must parse as a number,
        // or parseDouble throws NumberFormatException.
        if (model.getPaymentBalances() != null) {

            if (model.getPaymentBalances().getCurrentBalance() != null &&
                    !model.getPaymentBalances().getCurrentBalance().isEmpty()) {
                // A negative balance is shown as its absolute value inside the neg_balance_amount
                // format. Example: "-25.50" parses to -25.5, which is below 0, so 25.5 is
                // formatted with the currency symbol and wrapped by that string resource.
                if (Double.parseDouble(model.getPaymentBalances()
                        .getCurrentBalance()) < 0.0) {

                    attrBalanceValue1.setText(getApplicationContext().getString(R.string.neg_balance_amount,
                            OnDotAppUtils.getAmount(PaymentPortfolioActivity.this, Double.parseDouble
                                    (model.getPaymentBalances().getCurrentBalance()) * -1.0, getCurrencySymbol())));
                } else {

                    attrBalanceValue1.setText(OnDotAppUtils.getAmount(this, Double.parseDouble(model
                            .getPaymentBalances().getCurrentBalance()), getCurrencySymbol()));
                }
            }

            if (model.getPaymentBalances().getStatementBalance() != null && !model.getPaymentBalances()
                    .getStatementBalance().
                            isEmpty()) {

                // The statement balance follows the same sign rule as the current balance: a
                // negative value is multiplied by -1.0 before formatting and wrapped in
                // neg_balance_amount.
                if (Double.parseDouble(model.getPaymentBalances().getStatementBalance()) < 0.0) {
                    attrBalanceValue2.setText(
                            getApplicationContext().getString(R.string.neg_balance_amount,
                                    OnDotAppUtils.getAmount
                                            (PaymentPortfolioActivity.this,
                                                    Double.parseDouble(model.getPaymentBalances().getStatementBalance()) * -1.0,
                                                    getCurrencySymbol())));
                } else {
                    attrBalanceValue2.setText(
                            OnDotAppUtils.getAmount(this,
                                    Double.parseDouble(model.getPaymentBalances().getStatementBalance()),
                                    getCurrencySymbol()));
                }
            }

            // The minimum due amount gets no sign check and is formatted as it comes.
            if (model.getPaymentBalances().getMinDueAmount() != null &&
                    !model.getPaymentBalances().getMinDueAmount().isEmpty()) {
                attrBalanceValue3.setText(OnDotAppUtils.getAmount
                        (this, Double.parseDouble(model.getPaymentBalances().getMinDueAmount()), getCurrencySymbol()));
            }

            // The due date string is parsed as a long before date formatting. A non-numeric value
            // throws NumberFormatException.
            if (model.getPaymentBalances().getMinDueDate() != null &&
                    !model.getPaymentBalances().getMinDueDate().isEmpty()) {
                attrBalanceValue4.setText(OndotDateUtils.getDateStringByTimeZone(
                        Long.parseLong(model.getPaymentBalances()
                                .getMinDueDate()), LabelStringDecoder.startsWith("", 1647), ""));
            }
        }

        // The info line is built only when the configuration exists, auto pay is on and its
        // payment details are present. In every other case the field is hidden.
        if (model.getAutoPayConfiguration() != null && model.getAutoPayConfiguration().isAutoPayOn() &&
                model.getAutoPayConfiguration().getAutoPayPaymentDetails() != null) {
            //Auto pay info
            String amount = model.getAutoPayConfiguration()
                    .getAutoPayPaymentDetails()
                    .getPaymentAmount();
            // An empty amount is left unformatted. The empty check further down then hides the
            // info line.
            if (!TextUtils.isEmpty(amount)) {
                amount = OnDotAppUtils.getAmount(this, Double.parseDouble
                        (amount), getCurrencySymbol());
            }
            String date = model.getAutoPayConfiguration()
                    .getAutoPayPaymentDetails()
                    .getPaymentScheduledDate();

            // For one particular amount type, the numeric amount is replaced by that type's
            // display text, so the message names the type instead of a figure.
            if (model.getAutoPayConfiguration() != null &&
                    model.getAutoPayConfiguration().getCurrentPaymentAmountType() != null &&
                    model.getAutoPayConfiguration().getCurrentPaymentAmountType()
                            .equalsIgnoreCase(LabelStringDecoder.startsWith("", 6))) {
                amount = PayoffViewSupport.getDisplayablePayoffType(this, model.getAutoPayConfiguration().
                        getCurrentPaymentAmountType());
            }

            // When a scheduled date is present, the raw string is parsed as a long and replaced by
            // its formatted form.
            if (model.getAutoPayConfiguration().getAutoPayPaymentDetails()
                    .getPaymentScheduledDate() != null) {
                date = OndotDateUtils.getDateStringByTimeZone(
                        Long.parseLong(date), LabelStringDecoder.startsWith("", 50), "");
            }
            // The message needs both parts: the formatted amount, or the type text, and the
            // formatted date fill the two placeholders of
            // app_text_payment_profile_additional_message.
            if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(date)) {
                String message = String.format(getString
                        (R.string.app_text_payment_profile_additional_message), amount, date);
                paymentInfoField.setVisibility(View.VISIBLE);
                paymentInfoField.setValue(message);
            } else {
                paymentInfoField.setVisibility(View.GONE);
            }

        } else {

            paymentInfoField.setVisibility(View.GONE);
        }

        // Option rows are redrawn on every balance update, and the alert flag is passed through
        // unchanged.
        updatePaymentProfile(model, showAlert);
    }

    /**
     * Completion handler for loading the dynamic links
     */
    private void onDataLoaded(String key, List groups, boolean refresh) {
        // Only the reply for one key is kept and rendered. Other keys delivered by
        // populateDynamicLinks are ignored.
        if (key.equalsIgnoreCase(LabelStringDecoder.startsWith("", 2009))) {
            this.dynamicLinkGroups = groups;
            renderDynamicLinks();
        }
    }

    /**
     * Handles error received from the workflow api
     */
    @Override
    public void onError(McsApiResponse<?> response) {
        // Delegates to the no-argument overload, so workflow errors also dismiss the loading
        // dialog.
        onError();
    }

    /**
     * Handles error string
     *
     * @param code
     * @param message error code and message
     */
    @Override
    public void onError(int code, String message) {
        // Dismisses the dialog first, then runs the base class handling directly instead of this
        // class's onError().
        dismissLoadingDialog();
        super.onError();
    }

    /**
     * Handles error received from the loader
     */
    @Override
    public void onError() {
        // Base handling runs before the loading dialog is dismissed.
        super.onError();
        dismissLoadingDialog();
    }

    /**
     * Handles data returned from the loaders
     *
     * @param loader loader to identify if its payment history or portfolio
     * @param data   cursor with the stored response
     */
    @Override
    @SuppressLint("Range")
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Base handling runs first. A null cursor is then ignored for both loader ids.
        super.onLoadFinished(loader, data);

        if (data != null) {
            switch (loader.getId()) {
                //Payment portfolio
                case 0:
                    // If the cursor has several rows, the loop keeps the value from the last one.
                    String jsonResponse = null;
                    while (data.moveToNext()) {
                        jsonResponse = data.getString(data.getColumnIndex(LabelStringDecoder.startsWith("", -63)));
                    }
                    // Returns without touching the view when no row held portfolio JSON.
                    if (jsonResponse == null) {

                        return;
                    }
                    Map<String, Object> portfolioResponse = null;
                    // A parse failure is logged and leaves the map null, which
                    // handleProfileResponse treats as nothing to draw.
                    try {
                        portfolioResponse = OndotJSONUtils.toMap(jsonResponse.toString());

                    } catch (IOException e) {
                        logger.error(LabelStringDecoder.startsWith("", 68),
                                LabelStringDecoder.startsWith("", 102) + e.getMessage());
                    }
                    // False keeps the no-funding-accounts alert from showing for locally stored
                    // data. Only handleProfileList, which handles controller replies, passes true.
                    handleProfileResponse(portfolioResponse, false);

                    break;

                //Payment history
                case 1:
                    // As in case 0, the last row's value wins when several rows are present.
                    String historyResponse = null;
                    while (data.moveToNext()) {
                        historyResponse = data.getString(data.getColumnIndex(LabelStringDecoder.startsWith("", 18)));
                    }
                    Map<String, Object> paymentResponse = null;
                    // Unlike case 0, a missing or unparsable history still reaches
                    // handlePaymentHistoryResponse, which then shows an empty list and the
                    // no-history label.
                    if (historyResponse != null) {
                        try {
                            paymentResponse = OndotJSONUtils.toMap(historyResponse.toString());
                        } catch (IOException e) {
                            logger.error(LabelStringDecoder.startsWith("", 1711),
                                    LabelStringDecoder.startsWith("", -42) + e.getMessage());
                        }
                    }
                    handlePaymentHistoryResponse(paymentResponse);
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Starts loaders 0 (portfolio) and 1 (history). onCreateLoader and onLoadFinished switch
        // on these same ids.
        initLoader(new int[] {0, 1});
    }

    /**
     * Creates the loader for payment portfolio (0) or payment history (1)
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        // The selection is a fixed prefix joined directly with the card reference id, with no
        // selection arguments, so the card id is embedded in the query text.
        String selection = StringLookup.lastIndexOf(-15, "") + getSelectedCardRefId();
        if (id == 0) {
            return new CursorLoader(this, PaymentPortfolioProvider.CONTENT_URI, portfolioColumns, selection,
                    null, null);
        }
        if (id == 1) {
            return new CursorLoader(this, PaymentHistoryProvider.CONTENT_URI, historyColumns, selection,
                    null, null);
        }
        // Any id other than 0 or 1 yields no loader.
        return null;
    }

    /**
     * Handles data callback
     *
     * @param responseApi data retried from th api
     */
    @Override
    public void onData(Map<String, Object> responseApi) {
        onResponse(responseApi);
    }

    /**
     * Dismisses the loading dialog and handles the response
     *
     * @param message data api response
     */
    @Override
    public void onResponse(Map<String, Object> message) {

        // Every controller reply ends the loading state, success or failure, before it is
        // dispatched.
        dismissLoadingDialog();

        handleResponseAction(message);
    }

    /**
     * Reloads payment profile and history when requested
     */
    @Override
    public void onResume() {
        super.onResume();

        // The reload flag lives in the shared profile model. It is cleared before requesting, so
        // one set of the flag triggers a single reload of both profile and history.
        if (PaymentProfileModel.getInstance().shouldReloadHistory()) {
            PaymentProfileModel.getInstance().shouldReloadHistory(false);

            requestPaymentProfile();

            requestPaymentHistory();
        }
    }

    /**
     * Handles switches between auto pay, payment and funding accounts
     *
     * @param view view clicked
     */
    @Override
    public void onClick(View view) {
        // Navigation state from any earlier click is cleared first, so a target from a previous
        // choice never carries into the next flow.
        navigateTarget = null;
        PaymentProfileModel.getInstance().isNavigateToPaymentPay(null);
        PaymentProfileModel.getInstance().setCurrentSelectedTab(null);
        // A non-empty no-funding message blocks the one-time flow. It is shown in a dialog with an
        // OK button and no listener, and no workflow starts.
        if (view == oneTimePaymentLayout) {

            navigateTarget = StringLookup.lastIndexOf(3, "");
            if (PaymentProfileModel.getInstance().getOneTimePaymentConfiguration() != null && !TextUtils.isEmpty
                    (PaymentProfileModel.getInstance().getOneTimePaymentConfiguration().getNoFundingAccountsMessage())) {
                showBlockingMessage(null,
                        getString(R.string.app_appName_value),
                        PaymentProfileModel.getInstance().getOneTimePaymentConfiguration().
                                getNoFundingAccountsMessage(),
                        getString(R.string.app_global_ok_text),
                        null, null);
            } else {
                startPaymentWorkflow(StringLookup.lastIndexOf(-32, ""));
            }
        } else if (view == autoPayLayout) {
            // Auto pay follows the same blocking rule, using the auto pay configuration's message.
            // Only when that message is empty does handleAutoPayClick run.
            navigateTarget = StringLookup.lastIndexOf(122, "");
            if (PaymentProfileModel.getInstance().getAutoPayConfiguration() != null && !TextUtils.isEmpty
                    (PaymentProfileModel.getInstance()
                            .getAutoPayConfiguration().getNoFundingAccountsMessage())) {
                showBlockingMessage(null,
                        getString(R.string.app_appName_value),
                        PaymentProfileModel.getInstance()
                                .getAutoPayConfiguration().getNoFundingAccountsMessage(),
                        getString(R.string.app_global_ok_text),
                        null, null);
            } else {
                handleAutoPayClick();
            }
        } else if (view == manageFundingLayout) {
            // The funding accounts row has no blocking check and leaves navigateTarget null.
            getFundingAccounts();
        }
    }

    /**
     * Moves the accessibility focus to the title after a delay
     */
    @Override
    public void onPostResume() {
        super.onPostResume();

        // The title gets focus 1500 ms after resume on the main thread. focusTitleForAccessibility
        // skips this when accessibility is off.
        Runnable focusTask = this::focusTitleForAccessibility;

        new Handler(Looper.getMainLooper()).postDelayed(focusTask, 1500);
    }

    /**
     * Requests payment profile and payment history
     */
    @Override
    public void requestData() {
        // Sends the profile and history requests back to back. Each reply is dispatched separately
        // by handleResponseAction according to its action.
        requestPaymentProfile();
        requestPaymentHistory();

    }

    /**
     * Parses each payment profile of the response
     *
     * @param responseApi data api response from the core
     */
    private void handleProfileList(Map<String, Object> responseApi) {
        // Each non-null item is drawn in turn with the alert flag set. With several profiles, the
        // last one drawn stays on screen, and the alert may show once per profile.
        ArrayList<Object> responseList = (ArrayList<Object>) responseApi.
                get(StringLookup.lastIndexOf(1025, ""));

        for (Object responseItem : responseList) {
            if (responseItem == null) {
                continue;
            }
            handleProfileResponse(responseItem, true);
        }
    }

    /**
     * Parses payment history response and shows the list
     *
     * @param responseApi data api response from the core
     */
    private void handlePaymentHistoryResponse(Object responseApi) {
        // Starts empty, so a reply that is not a map or that lacks the list ends as an empty list
        // shown with the no-history label.
        ArrayList<PaymentHistoryModel> result = new ArrayList<>();
        if (responseApi instanceof Map) {
            // A map reply must be a HashMap instance for this cast to succeed.
            HashMap<String, Object> responseMap = (HashMap<String, Object>) responseApi;

            if (responseMap.get(StringLookup.lastIndexOf(3233, "")) != null) {
                List<Object> historyItems = (List<Object>) responseMap.
                        get(StringLookup.lastIndexOf(4, ""));

                // Every item becomes a model, even a null one, because parsePaymentHistory returns
                // an empty model for null.
                for (Object item : historyItems) {
                    PaymentHistoryModel historyModel = parsePaymentHistory(item);
                    result.add(historyModel);
                }
            }
        }

        showPaymentHistory(result);
    }

    /**
     * Opens funding account list page
     *
     * @param accountList funding accounts passed to the page
     */
    private void openFundingAccounts(ArrayList<FundingAccountModel> accountList) {
        // The card reference id is always passed to the funding account list page.
        Intent intent = new Intent(PaymentPortfolioActivity.this,
                PaymentFundingAccountListActivity.class);
        intent.putExtra(LabelStringDecoder.startsWith("", 1925), getSelectedCardRefId());
        // Without funding accounts, the list is not passed. Instead, the option key from the last
        // click is stored in the profile model.
        if (!PaymentProfileModel.getInstance().isFundingAccountsExists()) {
            PaymentProfileModel.getInstance().isNavigateToPaymentPay(navigateTarget);
        } else {
            intent.putExtra(LabelStringDecoder.startsWith("", 4), accountList);
        }
        startActivity(intent);
    }

    /**
     * Parses payment profile and updates the page
     *
     * @param responseApi data api response from the core
     * @param showAlerts  true to show the no funding accounts alert
     */
    private void handleProfileResponse(Object responseApi, boolean showAlerts) {

        // A null reply, such as a failed parse in the loader path, draws nothing.
        if(responseApi == null)
            return;

        // parseResponseDataList updates the singleton in place. Group id and currency are stamped
        // on after parsing, and then that same singleton is drawn.
        HashMap<String, Object> responseMap = (HashMap<String, Object>) responseApi;
        PaymentProfileModel.getInstance().parseResponseDataList(responseMap);
        PaymentProfileModel.getInstance().setGroupId(getGroupId());
        PaymentProfileModel.getInstance().setCurrencySymbol(getCurrencySymbol());
        updateBalances(PaymentProfileModel.getInstance(), showAlerts);


    }

    /**
     * Parses auto pay details
     *
     * @param responseApi data api response
     * @return parsed data model
     */
    private AutoPayDetailsModel parseAutoPayDetails(Object responseApi) {
        // Each field is copied as its toString() only when its guard key holds a non-null value,
        // so any value type is accepted. Absent fields keep the model's defaults.
        HashMap<String, Object> responseMap = (HashMap<String, Object>) responseApi;
        AutoPayDetailsModel model = new AutoPayDetailsModel();
        if (responseMap.get(LabelStringDecoder.startsWith("", 70)) != null) {

            model.setPaymentAmount(responseMap.get(LabelStringDecoder.startsWith("", 625)).toString());
        }
        if (responseMap.get(LabelStringDecoder.startsWith("", 183)) != null) {

            model.setFundingAccountNickName(responseMap.get(LabelStringDecoder.startsWith("", 136)).toString());
        }
        if (responseMap.get(LabelStringDecoder.startsWith("", -2)) != null) {

            model.setFundingAccountFiName(responseMap.get(LabelStringDecoder.startsWith("", 141)).toString());
        }
        if (responseMap.get(LabelStringDecoder.startsWith("", 429)) != null) {
            model.setFundingAccountLast4(responseMap.get(LabelStringDecoder.startsWith("", 4)).toString());
        }
        if (responseMap.get(LabelStringDecoder.startsWith("", -17)) != null) {

            model.setFrequency(responseMap.get(LabelStringDecoder.startsWith("", -44)).toString());
        }
        if (responseMap.get(LabelStringDecoder.startsWith("", 55)) != null) {

            model.setDayOfWeek(responseMap.get(LabelStringDecoder.startsWith("", 3843)).toString());
        }
        if (responseMap.get(LabelStringDecoder.startsWith("", 4)) != null) {

            model.setDayOfMonth(responseMap.get(LabelStringDecoder.startsWith("", 4)).toString());
        }
        if (responseMap.get(LabelStringDecoder.startsWith("", 5)) != null) {
            model.setDaysBeforeDueDate(responseMap.get(LabelStringDecoder.startsWith("", 148)).toString());
        }
        if (responseMap.get(LabelStringDecoder.startsWith("", 67)) != null) {

            model.setPlanStartDate(responseMap.get(LabelStringDecoder.startsWith("", 961)).toString());
        }
        if (responseMap.get(LabelStringDecoder.startsWith("", 135)) != null) {

            model.setPlanEndDate(responseMap.get(LabelStringDecoder.startsWith("", -36)).toString());
        }
        if (responseMap.get(LabelStringDecoder.startsWith("", 219)) != null) {

            model.setStatus(responseMap.get(LabelStringDecoder.startsWith("", 33)).toString());
        }
        if (responseMap.get(LabelStringDecoder.startsWith("", 115)) != null) {

            model.setPaymentAmountTypes(responseMap.get(LabelStringDecoder.startsWith("", 34)).toString());
        }
        if (responseMap.get(LabelStringDecoder.startsWith("", 841)) != null) {
            model.setAutoPaySetupId(responseMap.get(LabelStringDecoder.startsWith("", 2255)).toString());
        }

        // The model is returned even if no field was found, so callers get a non-null object.
        return model;
    }

    /**
     * Requests auto pay details when auto pay is on,
     * otherwise starts the auto pay workflow
     */
    private void handleAutoPayClick() {

        // With auto pay on and a setup id present, the existing details are fetched, and the reply
        // handler opens them in the details screen. Otherwise the auto pay workflow starts.
        AutoPayConfiguration configuration = PaymentProfileModel.getInstance().getAutoPayConfiguration();
        if (configuration != null && configuration.isAutoPayOn() && configuration.getAutoPaySetupId() != null) {
            // A non-null but empty setup id passes the outer check and fails this one. No request
            // is sent, no workflow starts, and the click does nothing.
            if (!TextUtils.isEmpty(configuration.
                    getAutoPaySetupId())) {
                showLoadingDialog(this);
                getAutoPayDetails(configuration.getAutoPaySetupId());
            }
        } else {
            startPaymentWorkflow(LabelStringDecoder.startsWith("", 6));
        }
    }

    /**
     * Asks to cancel the selected payment of the history list
     *
     * @param item    selected object
     * @param rowData selected payment
     */
    @Override
    public void onItemClicked(Object item, Object rowData) {
        // Rows without data are ignored. Only the button 1 callback is overridden, so only the yes
        // answer leads to cancelPayment.
        if (rowData != null) {
            DialogClickListener clickListener = new DialogClickListener() {
                @Override
                public void onButton1Click() {
                    // rowData must be a PaymentHistoryModel, or the cast fails when the user
                    // confirms.
                    cancelPayment((PaymentHistoryModel) rowData);
                }
            };
            showBlockingMessage(clickListener,
                    getString(R.string.app_appName_value),
                    getString(R.string.app_text_cancel_payment_dialog_desc),
                    getString(R.string.app_global_yes_text),
                    getString(R.string.app_global_no_text), null);
        }
    }

    /**
     * Handles UI initialization
     */
    @Override
    public void buildUserInterface() {

        // The inflater comes from a system service looked up by key. The layout is inflated
        // without a parent and handed to setMainContent below.
        final LayoutInflater factory = (LayoutInflater) getSystemService(StringLookup.lastIndexOf(72, ""));

        final View bindingView = factory.inflate(com.beltera.mcs.
                R.layout.layout_payment_payoff_balanceview, null);
        // The default currency is set first. An intent extra and then the card summary may replace
        // it, in that order.
        this.currencySymbol = this.getString(com.beltera.mcs.R.string.default_currency);
        Intent intent = getIntent();
        this.cardRefId = intent.getStringExtra(StringLookup.lastIndexOf(3, ""));
        setGroupId(getIntent().getStringExtra(StringLookup.lastIndexOf(30, "")));

        // The intent's currency replaces the default only when the checked extra is present.
        if (getIntent().getStringExtra(StringLookup.lastIndexOf(675, "")) != null) {
            setCurrencySymbol(getIntent().getStringExtra(StringLookup.lastIndexOf(637, "")));
        }
        if (getCurrencySymbol() != null) {
            PaymentProfileModel.getInstance().setCurrencySymbol(getCurrencySymbol());
        }
        // Views exist only after setMainContent, so every findViewById call below depends on this
        // order.
        setMainContent(bindingView);
        setTitleBar(true, true, true, getString(R.string.app_text_payment_payoff_title));

        // The title is made focusable and announced for accessibility. The left and right icons
        // are ordered after it in traversal, and the right icon's click listener is removed.
        mTitlebarText.setFocusable(true);
        mTitlebarText.requestFocus();

        mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

        mTitlebarText.setImportantForAccessibility
                (View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mIconRight.setOnClickListener(null);
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
        mIconRight.setAccessibilityTraversalAfter(R.id.titlebar_icon_left);

        // processCardSummary needs cardRefId and groupId, both read from the intent above.
        processCardSummary();
        dynamicSectionsContainer = findDynamicSectionsView();
        // Default sections are built into sectionViews before bindViews looks up its views by id.
        PaymentPortfolioUiHelper.getInstance()
                .buildDefaultUiWithOrder(this, dynamicSectionsContainer, sectionViews);

        bindViews();

        // Balances the singleton already holds from an earlier load are shown at once, without the
        // alert.
        if (PaymentProfileModel.getInstance().getPaymentBalances() != null) {
            updateBalances(PaymentProfileModel.getInstance(), false);
        }
        // Dynamic links load last. Their completion callback reorders the sections built above.
        loadDynamicLinks();
    }

    private ViewGroup findDynamicSectionsView() {
        return findViewById(R.id.dynamic_sections);
    }

    /**
     * Shows payment history lists from the response
     *
     * @param paymentHistory list of payment history
     */
    private void showPaymentHistory(List<PaymentHistoryModel> paymentHistory) {
        // A new adapter is built and attached on every call instead of updating the one created in
        // bindViews.
        historyAdapter = new PaymentHistoryAdapter(this);

        historyAdapter.setAccountData(paymentHistory);
        historyList.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();

        // Null and empty lists both show the no-history label. Any other list hides it.
        if (paymentHistory == null || paymentHistory.isEmpty()) {
            noHistoryLabel.setVisibility(View.VISIBLE);
        } else {
            noHistoryLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Handle view map references
     */
    private void bindViews() {
        // The custom manager turns off the list's own vertical scrolling.
        historyList = (RecyclerView) findViewById(R.id.payment_history_list);
        historyList.setLayoutManager(new CustomLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));

        // An empty adapter is attached at once, so the list has one before any history arrives.
        historyAdapter = new PaymentHistoryAdapter(this);

        historyList.setAdapter(historyAdapter);

        noHistoryLabel = (TextView) findViewById(R.id.no_history_label);

        manageFundingLayout = (LinearLayout)
                findViewById(R.id.layout_manage_funding_account);

        oneTimePaymentLayout = (LinearLayout) findViewById(R.id.layout_one_time_payment);
        // Both option rows start hidden. updatePaymentProfile decides which of them to show.
        oneTimePaymentLayout.setVisibility(View.GONE);

        autoPayLayout = (LinearLayout) findViewById(R.id.layout_auto_pay);

        autoPayLayout.setVisibility(View.GONE);
        //Balance and Payoff
        balanceValue = (TextView) findViewById(R.id.card_front_balance_value);
        balanceTitle = (TextView) findViewById(R.id.card_front_balance_title);
        payoffValue = (TextView) findViewById(R.id.card_front_payoff_value);
        payoffTitle = (TextView) findViewById(R.id.card_front_payoff_title);

        // This activity handles all three rows in onClick, which tells them apart by view
        // identity.
        oneTimePaymentLayout.setOnClickListener(this);

        autoPayLayout.setOnClickListener(this);
        manageFundingLayout.setOnClickListener(this);

        //Attributes labels
        attrBalanceValue1 = (TextView) findViewById(R.id.card_attribute_bal_value1);
        attrBalanceValue2 = (TextView) findViewById(R.id.card_attribute_bal_value2);
        attrBalanceValue3 = (TextView) findViewById(R.id.card_attribute_bal_value3);
        attrBalanceValue4 = (TextView) findViewById(R.id.card_attribute_bal_value4);

        paymentInfoField = (InfoLabelField) findViewById(R.id.payment_payoff_info);
        iconLayout1 = (LinearLayout) findViewById(R.id.layout_icon_1);
        iconLayout2 = (LinearLayout) findViewById(R.id.layout_icon_2);
        oneTimeIcon = (ImageView) findViewById(R.id.onetime_payment_icon);
        autoPayIcon = (ImageView) findViewById(R.id.autopay_payment_icon);
    }

    /**
     * Cancel payment for the selected card
     *
     * @param model selected payment
     */
    private void cancelPayment(PaymentHistoryModel model) {
        // The dialog is shown before the request. onResponse dismisses it when the reply arrives.
        showLoadingDialog(this);

        // The controller is created on first use, with this activity passed for both constructor
        // arguments.
        if (controller == null) {
            controller = new PaymentPayoffController(this, this);
        }
        Map<String, Object> requestDataMap = new HashMap<>();

        requestDataMap.put(LabelStringDecoder.startsWith("", 19), getSelectedCardRefId());

        // Payment id and confirmation number come from the chosen history row and identify the
        // payment to cancel.
        requestDataMap.put(LabelStringDecoder.startsWith("", 5), model.getPaymentId());
        requestDataMap.put(LabelStringDecoder.startsWith("", 112), model.getConfirmationNumber());

        controller.requestData(LabelStringDecoder.startsWith("", 3), requestDataMap);
    }

    /**
     * Opens the funding accounts parsed from the response
     */
    private void onFundingAccountsLoaded(Map<String, Object> responseData) {
        // Parsing is shared with the static helper of PaymentAutoPayActivity. Its result goes
        // straight to openFundingAccounts.
        openFundingAccounts(PaymentAutoPayActivity.parseFundingAccounts(responseData));
    }

    /**
     * Parses each payment history entry of the response
     */
    private void parsePaymentHistoryList(Map<String, Object> responseData) {

        // Each item is handed to handlePaymentHistoryResponse, which rebuilds and shows a whole
        // list per call. After the loop, the screen shows what the last item produced.
        ArrayList<Object> responseList = (ArrayList<Object>) responseData.
                get(LabelStringDecoder.startsWith("", 117));

        for (Object historyItem : responseList) {

            handlePaymentHistoryResponse((HashMap<String, Object>) historyItem);
        }
    }

    /**
     * Parses payment history response
     *
     * @param responseData data received from data api
     * @return parsed model
     */
    private PaymentHistoryModel parsePaymentHistory(Object responseData) {
        // A null entry yields an empty model with no currency symbol set.
        PaymentHistoryModel model = new PaymentHistoryModel();
        if (responseData == null) {
            return model;
        }
        // Every field follows the same pattern: it is copied via toString() only when its guard
        // key holds a non-null value, and missing fields keep the model's defaults.
        HashMap<String, Object> responseMap = (HashMap<String, Object>) responseData;

        //Payment ID
        if (responseMap.get(StringLookup.lastIndexOf(170, "")) != null) {
            model.setPaymentId(responseMap.get(StringLookup.lastIndexOf(319, "")).toString());
        }

        //Posted date
        if (responseMap.get(StringLookup.lastIndexOf(3, "")) != null) {
            model.setPaymentPostedDate(responseMap.get(StringLookup.lastIndexOf(139, "")).toString());
        }

        //Scheduled date
        if (responseMap.get(StringLookup.lastIndexOf(3, "")) != null) {
            model.setPaymentScheduledDate(responseMap.get(StringLookup.lastIndexOf(-59, "")).toString());
        }

        //Cancel date
        if (responseMap.get(StringLookup.lastIndexOf(3, "")) != null) {
            model.setPaymentCancelDate(responseMap.get(StringLookup.lastIndexOf(4, "")).toString());
        }

        //Amount
        if (responseMap.get(StringLookup.lastIndexOf(22, "")) != null) {
            model.setPaymentAmount(responseMap.get(StringLookup.lastIndexOf(175, ""))
                    .toString());
        }

        //Status
        if (responseMap.get(StringLookup.lastIndexOf(735, "")) != null) {
            model.setPaymentStatus(responseMap.get(StringLookup.lastIndexOf(5, ""))
                    .toString());
        }

        //Type
        if (responseMap.get(StringLookup.lastIndexOf(4, "")) != null) {
            model.setPaymentTransactionType(responseMap.get(StringLookup.lastIndexOf(44, ""))
                    .toString());
        }
        //IsCancelable
        if (responseMap.get(StringLookup.lastIndexOf(-53, "")) != null) {
            // The cancel flag goes through Boolean.parseBoolean. Any text other than a
            // case-insensitive "true" gives false.
            model.setCancelPaymentAllowed(Boolean.parseBoolean(responseMap.get(StringLookup.lastIndexOf(6, ""))
                    .toString()));
        }
        //Funding account nickname
        if (responseMap.get(StringLookup.lastIndexOf(28, "")) != null) {
            model.setFundingAccountNickName(responseMap.get(StringLookup.lastIndexOf(-52, ""))
                    .toString());
        }
        //Confirmation nbr
        if (responseMap.get(StringLookup.lastIndexOf(4, "")) != null) {
            model.setConfirmationNumber(responseMap.get(StringLookup.lastIndexOf(855, ""))
                    .toString());
        }
        //Memo
        if (responseMap.get(StringLookup.lastIndexOf(1575, "")) != null) {
            model.setPaymentMemo(responseMap.get(StringLookup.lastIndexOf(57, ""))
                    .toString());
        }
        //fi name
        if (responseMap.get(StringLookup.lastIndexOf(5, "")) != null) {
            model.setFiName(responseMap.get(StringLookup.lastIndexOf(693, ""))
                    .toString());
        }
        // Every parsed row carries the page's currency symbol, which falls back to
        // default_currency when unset.
        model.setCurrencySymbol(getCurrencySymbol());
        return model;
    }

    /**
     * Updates payment options using payment profile model
     *
     * @param model     payment profile model
     * @param showAlert true to show the no funding accounts alert
     */
    private void updatePaymentProfile(PaymentProfileModel model, boolean showAlert) {

        // Option rows are hidden and the pay-now label is reset first, so each call redraws from a
        // clean state, and a capability that was turned off disappears.
        oneTimePaymentLayout.setVisibility(View.GONE);
        autoPayLayout.setVisibility(View.GONE);

        balanceValue.setText(getString(R.string.app_text_one_time_payment_option));

        // Auto pay counts as on only when its configuration exists and reports it on.
        boolean autoPayOn = model.getAutoPayConfiguration() != null &&
                model.getAutoPayConfiguration().isAutoPayOn();

        // There are three capability cases. With neither capability enabled, both rows stay
        // hidden.
        if (model.isOneTimePaymentCapabilityEnabled() &&
                model.isAutoPayCapabilityEnabled()) {
            oneTimePaymentLayout.setVisibility(View.VISIBLE);
            autoPayLayout.setVisibility(View.VISIBLE);

            balanceTitle.setVisibility(View.VISIBLE);
            balanceTitle.setText(getString(R.string.app_paynow_subtitle_text));
            payoffTitle.setVisibility(View.GONE);

            updateAutoPayLabels(model, autoPayOn);

        } else if (model.isOneTimePaymentCapabilityEnabled() && !model.isAutoPayCapabilityEnabled()) {
            // One-time payment only: the single row shows its icon and the one-time-only text in
            // normal weight.
            oneTimePaymentLayout.setVisibility(View.VISIBLE);
            balanceTitle.setVisibility(View.VISIBLE);
            balanceTitle.setText(getString(R.string.app_paynow_subtitle_text));
            iconLayout1.setVisibility(View.VISIBLE);
            oneTimeIcon.setVisibility(View.VISIBLE);
            oneTimeIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.payment_payoff_onetime_icon));
            balanceValue.setText(com.beltera.mcs.R.string.app_text_one_time_payment_only);
            balanceValue.setTypeface(null, Typeface.NORMAL);
        } else if (!model.isOneTimePaymentCapabilityEnabled() && model.isAutoPayCapabilityEnabled()) {
            // Auto pay only: mirrors the one-time-only case with the auto pay icon, then sets the
            // payoff labels through updateAutoPayLabels.
            autoPayLayout.setVisibility(View.VISIBLE);
            oneTimePaymentLayout.setVisibility(View.GONE);
            iconLayout2.setVisibility(View.VISIBLE);
            autoPayIcon.setVisibility(View.VISIBLE);
            autoPayIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.payment_payoff_autopay_icon));

            payoffValue.setTypeface(null, Typeface.NORMAL);
            payoffTitle.setVisibility(View.GONE);
            updateAutoPayLabels(model, autoPayOn);

        }
        // The funding row shows only when its navigation is enabled and external account
        // verification is off.
        manageFundingLayout.setVisibility(View.GONE);
        if (model.isDisplayManageFundingAcctsNavigation()
                && !model.isExternalFundingAccountVerificationEnabled()) {
            manageFundingLayout.setVisibility(View.VISIBLE);
        }

        // The blocking alert needs no-funding messages on both configurations and shows the auto
        // pay one. It appears only when showAlert is true, which happens only for controller
        // replies.
        if (PaymentProfileModel.getInstance().getAutoPayConfiguration() != null && !TextUtils.isEmpty
                (PaymentProfileModel.getInstance().getAutoPayConfiguration().getNoFundingAccountsMessage())
                && PaymentProfileModel.getInstance().getOneTimePaymentConfiguration() != null && !TextUtils.isEmpty
                (PaymentProfileModel.getInstance().getOneTimePaymentConfiguration().getNoFundingAccountsMessage())) {
            if (showAlert) {
                showBlockingMessage(null,
                        getString(R.string.app_appName_value),
                        PaymentProfileModel.getInstance().getAutoPayConfiguration().getNoFundingAccountsMessage(),
                        getString(R.string.app_global_ok_text),
                        null, null);
            }

        }
    }

    /**
     * Loads the dynamic links of the selected card
     */
    private void loadDynamicLinks() {
        // The callback forwards to onDataLoaded, which renders only for its expected key.
        populateDynamicLinks(this, LabelStringDecoder.startsWith("", 41), cardRefId,
                (key, groups, refresh) -> onDataLoaded(key, groups, refresh));
    }

    /**
     * open auto pay details
     *
     * @param paymentDetails payment details
     */
    private void openAutoPayDetails(AutoPayDetailsModel paymentDetails) {
        // The details screen receives the card id, setup id, parsed details model and group id as
        // extras.
        Intent intent = new Intent(this, PaymentAutoPayoffDetailsActivity.class);
        intent.putExtra(StringLookup.lastIndexOf(1155, ""), getSelectedCardRefId());
        intent.putExtra(StringLookup.lastIndexOf(1121, ""),
                paymentDetails.getAutoPaySetupId());
        intent.putExtra(StringLookup.lastIndexOf(14, ""), paymentDetails);
        intent.putExtra(StringLookup.lastIndexOf(2065, ""), getGroupId());

        // Launched with request code 4002. onReceiveActivityResult matches that code and reloads
        // the profile when the result code is 100.
        getStartActivityForResultWrapper().launch(intent, 4002, this);
    }

    /**
     * Requests auto pay details
     */
    public void getAutoPayDetails(String autoPaySetupId) {
        // A controller created here is also resumed. One created elsewhere is reused as it is.
        if (controller == null) {
            controller = new PaymentPayoffController(this, this);
            controller.onResume();
        }
        Map<String, Object> requestDataMap = new HashMap<>();

        requestDataMap.put(StringLookup.lastIndexOf(26, ""),
                getSelectedCardRefId());
        requestDataMap.put(StringLookup.lastIndexOf(57, ""), autoPaySetupId);

        controller.requestData(StringLookup.lastIndexOf(131, ""), requestDataMap);
    }

    /**
     * Starts the payment workflow
     *
     * @param workflowId module and operation id of the workflow
     */
    private void startPaymentWorkflow(String workflowId) {
        // Any running workflow instance is cleared, so init starts from a fresh state.
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }

        // The workflow gets no additional parameters.
        HashMap<String, Object> params = new HashMap<>();

        // The same id serves as both module id and operation id. The group id is the app default
        // string, not this card's group id.
        WorkFlowConfig.AppToken builder = WorkFlowConfig.
                builder(this)
                .moduleId(workflowId)
                .opId(workflowId)
                .groupId(getString(R.string.app_default_group_id));
        // Tokens come from the deployment configuration. Results go to
        // PaymentPayoffResultActivity, and the card is identified by its reference id.
        WorkFlowConfig.Build workFlowConfig = builder
                .appToken(CardAppDeploymentConfigManager
                        .getInstance()
                        .getCardAppDeploymentConfiguration()
                        .getAppToken())
                .fiToken(CardAppDeploymentConfigManager
                        .getInstance()
                        .getCardAppDeploymentConfiguration()
                        .getFiToken())
                .resultPage(PaymentPayoffResultActivity.class)
                .cardReferenceId(getSelectedCardRefId())
                .reportCardStolen(false)
                .additionalParam(params);
        // This activity implements WorkFlowUpdateListener and is passed in. Its
        // progressedToNextState and onError overrides dismiss the dialog shown below.
        WorkFlowInteractor
                .init(this.getApplication(),
                        this, workFlowConfig.build(),
                        new WorkFlowApiClientHandler(this, MCSApiHandler.getSharedInstance()),
                        new AssetsInstanceImpl(this, AssetsSingleton.getSharedInstance()),
                        this)
                .getNextState(null);

        // The dialog opens after getNextState(null) has been called, and stays until a state or
        // error callback dismisses it.
        showLoadingDialog(this);
    }

    private String getSelectedCardRefId() {
        return cardRefId;
    }

    /**
     * Shows card holder name, card number and currency of the selected card
     */
    public void processCardSummary() {
        // Reads the card summary by card and group id. When none exists, the name, number and
        // currency keep their defaults.
        CardSummaryModel cardSummary = (CardSummaryModel) new AssetsInstanceImpl(this,
                AssetsSingleton.getSharedInstance()).getCrdSummary(cardRefId, groupId);
        if (cardSummary == null) {
            return;
        }
        // Shows the holder name in the flipper and the card type with number in the text view.
        ViewFlipper userNames = (ViewFlipper) findViewById(R.id.vfUserNames);
        OnDotAppUtils.animateCardHolderName(this, cardSummary.getUsername(), userNames, null, true);
        TextView cardNumber = (TextView) findViewById(R.id.txtCardNumber);
        cardNumber.setText(cardSummary.getCrdTypeWithNo1());
        // A currency from the summary overrides the intent's value and is copied to the singleton.
        if (cardSummary.getCurrencySymbol() != null) {
            setCurrencySymbol(cardSummary.getCurrencySymbol());
        }
        if (getCurrencySymbol() != null) {
            PaymentProfileModel.getInstance().setCurrencySymbol(getCurrencySymbol());
        }
    }

    @Override
    public void progressedToNextState(String stateId) {
        // Reaching any workflow state ends the loading dialog started by startPaymentWorkflow.
        dismissLoadingDialog();
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        super.onReceiveActivityResult(requestCode, resultCode, data);
        // Request 4002 is the auto pay details screen. Only result code 100 from it reloads the
        // profile; the history is not requested again.
        if (requestCode == 4002 && resultCode == 100) {
            requestPaymentProfile();
        } else if (requestCode == REQUEST_ADDITIONAL_ALERTS) {
            callCardDetailsApi();
        }

    }

    private void callCardDetailsApi() {
        if (this.controller == null) {
            this.controller = new PaymentPayoffController(this, this);
        }
        Map<String, Object> requestDataMap = new HashMap<>();
        // The request carries a field bitmap from ApiBitmapUtils and a one-element list of account
        // ids.
        requestDataMap.put(LabelStringDecoder.startsWith("", 132), ApiBitmapUtils.getGetCardDetailsBitmap
                (this));

        List<BigInteger> accountIds = new ArrayList<>();
        // cardRefId must be a decimal integer. Null or any other text makes the BigInteger
        // constructor throw.
        accountIds.add(new BigInteger(cardRefId));

        requestDataMap.put(LabelStringDecoder.startsWith("", 145), accountIds);
        // The right icon's click listener is removed again before the card details request is
        // sent.
        mIconRight.setOnClickListener(null);
        controller.requestData(LabelStringDecoder.startsWith("", 40), requestDataMap);
    }

    /**
     * Handles the data api response by its action
     *
     * @param responseMap data api response
     */
    private void handleResponseAction(Map<String, Object> responseMap) {

        // A null reply is ignored. The loading dialog was already dismissed by onResponse.
        if (responseMap == null) {
            return;
        }
        String action = "";
        // A header that is not a map is treated as missing.
        Object headerData = responseMap.get(LabelStringDecoder.startsWith("", 33));
        Map header = headerData instanceof Map ? (Map) headerData : null;
        // The action is read only when its key is present with a non-null value.
        if (responseMap.containsKey(LabelStringDecoder.startsWith("", -8)) &&
                responseMap.get(LabelStringDecoder.startsWith("", 2379)) != null) {
            action = responseMap.get(LabelStringDecoder.startsWith("", 3)).toString();
        }

        // This action refreshes app-level data through callRequiredApisOnAppResumeFromBackground
        // and skips the response code check.
        if (action.equalsIgnoreCase(LabelStringDecoder.startsWith("", -40))) {
            callRequiredApisOnAppResumeFromBackground(false);
            return;
        }
        // Two actions are ignored outright, before any response code check.
        if (action.equalsIgnoreCase(LabelStringDecoder.startsWith("", 40))
                || action.equalsIgnoreCase(LabelStringDecoder.startsWith("", 35))) {
            return;
        }

        // The code stays -1 when the header or its code key is missing, so such replies take the
        // error branch below. The code value must parse as an int.
        int responseCode = -1;
        if (header != null &&
                header.containsKey(LabelStringDecoder.startsWith("", 341))) {
            responseCode = Integer.parseInt(header.get(LabelStringDecoder.startsWith("", 36)).toString());
        }

        // Any non-zero code shows the header-derived message as a toast when that message is
        // non-empty, and the reply is not handled further.
        if (responseCode != 0) {
            String messageBody = AssetsSingleton.getSharedInstance().
                    getMessageFromResponseData(PaymentPortfolioActivity.this, header);
            if (!TextUtils.isEmpty(messageBody)) {
                showToast(messageBody, false);
            }
            return;
        }

        // Dispatches by action: the profile list, funding accounts, the history list, or a fresh
        // history request. Only one of these branches runs.
        if (action.equalsIgnoreCase(LabelStringDecoder.startsWith("", 369))) {
            handleProfileList(responseMap);
        } else if (action.equalsIgnoreCase(LabelStringDecoder.startsWith("", 22))) {
            onFundingAccountsLoaded(responseMap);
        } else if (action.equalsIgnoreCase(LabelStringDecoder.startsWith("", 13))) {
            parsePaymentHistoryList(responseMap);
        } else if (action.equalsIgnoreCase(LabelStringDecoder.startsWith("", 54))) {
            requestPaymentHistory();
        }
        // Auto pay details: the loop keeps the last parsed item. An empty list leaves model null,
        // which shows the server-unreachable toast instead of opening details.
        if (action.equalsIgnoreCase(LabelStringDecoder.startsWith("", 1591))) {
            ArrayList<Object> autoPayList = (ArrayList<Object>)
                    responseMap.get(LabelStringDecoder.startsWith("", 3));

            AutoPayDetailsModel model = null;
            for (Object item : autoPayList) {
                model = parseAutoPayDetails((HashMap<String, Object>) item);
            }

            if (model != null) {
                openAutoPayDetails(model);
            } else {
                showToast(getString(R.string.app_global_serverUnreachable_text), false);
            }
        }
    }

    private String getPayoffDisplayName(String payoffType) {
        return PayoffViewSupport.getDisplayablePayoffType(this, payoffType);
    }

    /**
     * Gets funding accounts
     */
    public void getFundingAccounts() {
        // The loading dialog is shown first. onResponse dismisses it, and the funding accounts
        // action then opens the list page.
        showLoadingDialog(this);
        if (controller == null) {
            controller = new PaymentPayoffController(this, this);
            controller.onResume();
        }
        Map<String, Object> requestDataMap = new HashMap<>();

        requestDataMap.put(StringLookup.lastIndexOf(795, ""),
                getSelectedCardRefId());

        controller.requestData(StringLookup.lastIndexOf(13, ""), requestDataMap);
    }

    @Override
    public void onBackPressed() {
        // The caller receives RESULT_OK from a back press.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    public String getCurrencySymbol() {
        // Null and empty both fall back to the default_currency resource, so callers get that
        // resource instead of an empty value.
        return TextUtils.isEmpty(currencySymbol) ? this.getString(com.beltera.mcs.R.string.default_currency) :
                currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Linear layout manager whose canScrollVertically always returns false, so the history list
     * does not scroll on its own.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {
        public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * Runs from the delayed task posted in onPostResume. It does nothing unless accessibility is
     * on.
     */
    private void focusTitleForAccessibility() {
        if (OnDotAppUtils.isAccessibilityOn(getApplicationContext())) {
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * Creates and resumes the controller if it is absent, then requests the history for the
     * selected card. handleResponseAction dispatches the reply by its action.
     */
    private void requestPaymentHistory() {
        if (controller == null) {
            controller = new PaymentPayoffController(this, this);
            controller.onResume();
        }
        Map<String, Object> requestDataMap = new HashMap<>();

        requestDataMap.put(LabelStringDecoder.startsWith("", -20),
                getSelectedCardRefId());

        controller.requestData(LabelStringDecoder.startsWith("", 8), requestDataMap);
    }

    /**
     * Unlike the history request, a controller created here is not resumed. The reply is
     * dispatched to handleProfileList by action.
     */
    private void requestPaymentProfile() {
        if (controller == null) {
            controller = new PaymentPayoffController(this, this);

        }
        Map<String, Object> requestDataMap = new HashMap<>();

        requestDataMap.put(LabelStringDecoder.startsWith("", 325),
                getSelectedCardRefId());

        controller.requestData(LabelStringDecoder.startsWith("", 203), requestDataMap);
    }

    /**
     * Adds the static and dynamic sections in the order of the link groups
     */
    private void renderDynamicLinks() {
        // Falls back to the cached groups for this card when none were loaded. With neither, the
        // sections built by buildUserInterface stay as they are.
        if (this.dynamicLinkGroups == null || this.dynamicLinkGroups.isEmpty()) {
            this.dynamicLinkGroups = getDynamicLinksFromCache
                    (LabelStringDecoder.startsWith("", -12), LabelStringDecoder.startsWith("", 138),
                    cardRefId);
        }

        if (this.dynamicLinkGroups != null && !this.dynamicLinkGroups.isEmpty()) {

            // The container is emptied and refilled in group order, so a static section whose
            // group is absent from the list is no longer shown.
            this.dynamicSectionsContainer.removeAllViews();
            for (DynamicLinkPageGroup group : this.dynamicLinkGroups) {
                if (group != null) {
                    // Static groups reuse prebuilt views, looked up by the enum constant name that
                    // fromKey maps the group key to.
                    if (!group.isDynamic()) {
                        final String id = group.getGroupKey();
                        String sectionId = PaymentPortfolioUiHelper
                                .PAYMENT_PAYOFF_STATIC_SECTIONS.fromKey(id).name();
                        View sectionView = this.sectionViews.get(sectionId);
                        this.dynamicSectionsContainer.addView(sectionView);
                    } else {
                        // Dynamic groups are added by the link handler at their group order. The
                        // container's last child is then taken as the view to adjust.
                        DynamicLinkUiHandler.getInstance().addDynamicGroupViewToViewPosition
                                (this, group.getGroupOrder(), false, false,
                                        (LinearLayout) dynamicSectionsContainer,
                                        group,
                                        dynamicLinkListener);
                        View sectionView = this.dynamicSectionsContainer.getChildAt(
                                this.dynamicSectionsContainer.getChildCount() - 1);
                        if (sectionView != null) {
                            View arrowImage = sectionView.findViewById(R.id.icon_link);
                            if (arrowImage != null) {
                                // The link arrow becomes a square whose side is 25.0 converted by
                                // ViewUtils.getValue, with 16.0 converted the same way as its
                                // right margin.
                                int size = (int) ViewUtils.getValue(25.0F, getResources());
                                int rightPadding = (int) ViewUtils.getValue(16.0F, getResources());
                                RelativeLayout.LayoutParams params =
                                        (RelativeLayout.LayoutParams) arrowImage.getLayoutParams();
                                params.height = size;
                                params.width = size;
                                params.setMargins(0, 0, rightPadding, 0);
                                // requestLayout applies the changed size and margins to the arrow.
                                arrowImage.requestLayout();
                            }
                        }
                    }
                }
            }
        }
    }
}
