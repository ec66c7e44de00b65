/*
 * Shows the customer's funding accounts for one card and lets the user pick one to finish a
 * payment or start adding a new account. The account list arrives as an intent extra or is fetched
 * again through PaymentPayoffController, then passes through processResponse and
 * parseFundingAccount into the fundingAccounts field. When PaymentProfileModel enables
 * account-type tabs, the list is split into a one-time tab and an autopay tab; otherwise every
 * account is shown in one list. The done button and the add-account row both start a workflow
 * through WorkFlowInteractor, and progressedToNextState closes this screen as the workflow moves
 * on.
 */
package com.beltera.mcs.views.paymentpayoff;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.adapters.FundingAccountsAdapter;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.PaymentPayoffController;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterType;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowIntent;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.views.WorkFlowUiBuildEngine;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;
import com.beltera.mcs.interfaces.RowClickListener;
import com.beltera.mcs.model.paymentpayoff.FundingAccountModel;
import com.beltera.mcs.model.paymentpayoff.PaymentProfileModel;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class is Activity. Displays list of funding accounts associated
 * with customer. Allows user to add a new account.
 */
public class PaymentFundingAccountListActivity extends BaseActivity
        implements View.OnClickListener, WorkFlowUpdateListener, RowClickListener {
    /**
     * Shown only when PaymentProfileModel has a navigation value and the filtered list is not
     * empty; its tag carries that navigation value for onClick.
     */
    private Button doneButton;
    /**
     * The add-account row hides once the account limit is reached, and infoPlaceholder then holds
     * a single max-accounts label.
     */
    private LinearLayout addAccountLayout, infoPlaceholder;
    private FundingAccountsAdapter fundingAccountsAdapter;
    /**
     * The funding account id defaults to the first account of the last filtered list and is only
     * set by the show methods.
     */
    private String selectedCardRefId, selectedFundingAccountId;
    private TabLayout tabLayout;
    private ViewGroup tabStrip;
    /**
     * True only when funding accounts are specific to payment type and account-type tabs are
     * supported; when false, the show methods skip filtering.
     */
    private boolean tabsEnabled;
    /**
     * Holds the navigation value read from PaymentProfileModel; it decides which tab opens first
     * and whether the done button appears.
     */
    private String paymentPayNavigation;
    /**
     * Holds the remembered tab choice, read again after each response so the reloaded list stays
     * on the same tab.
     */
    private String currentSelectedTab;
    /**
     * Replaced by the intent extra in buildUserInterface, which may be null; both show methods
     * return early on null, and processResponse creates a new list before refilling it.
     */
    private List<FundingAccountModel> fundingAccounts = new ArrayList<>();
    /**
     * Workflow state taken from the launching intent; it supplies the card reference id when the
     * extra is missing.
     */
    protected StateModel stateModel;

    @SuppressLint("RestrictedApi")
    @Override
    public void buildUserInterface() {

        // The system service name comes from StringLookup.decode, and a remainder test on a
        // freshly read key picks its second argument.
        int key = StringLookup.key();
        LayoutInflater inflater = (LayoutInflater) getSystemService(StringLookup.decode(1815,
                key * 5 % key != 0 ? StringLookup.decode(36, "") : ""));
        // The layout is inflated without a parent and then handed to setMainContent, so the base
        // activity decides where it is placed.
        View view = inflater.inflate(R.layout.layout_funding_accounts_list, null);
        setMainContent(view);
        setTitleBar(true, true, false, getString(R.string.app_text_bank_account_title));

        // Reads the card reference id from an intent extra whose name comes from the lookup.
        Intent intent = getIntent();
        key = StringLookup.key();
        selectedCardRefId = intent.getStringExtra(StringLookup.decode(1113,
                key * 4 % key != 0 ? LabelStringDecoder.decode("", 101) : ""));

        // The serialized account list may be absent, leaving fundingAccounts null until a response
        // refills it.
        intent = getIntent();
        key = StringLookup.key();
        fundingAccounts = (ArrayList<FundingAccountModel>) intent.getSerializableExtra(StringLookup.decode(114,
                key * 3 % key == 0 ? "" : StringLookup.decode(121, "")));

        stateModel = WorkFlowIntent.getStateFromIntent(getIntent());
        // The extra takes priority; the workflow state is only a fallback when the extra is empty.
        if (TextUtils.isEmpty(selectedCardRefId) && stateModel != null) {
            selectedCardRefId = stateModel.getCardReferenceId();
        }

        RecyclerView recyclerView = findViewById(R.id.funding_account_list);
        fundingAccountsAdapter = new FundingAccountsAdapter(this,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter starts with no data; one of the show methods below fills it on every path
        // through this method.
        fundingAccountsAdapter.setAccountData(null);
        recyclerView.setAdapter(fundingAccountsAdapter);

        addAccountLayout = findViewById(R.id.add_account_layout);
        infoPlaceholder = findViewById(R.id.info_placeholder);
        ((TextView) findViewById(R.id.title)).setText(R.string.app_text_add_funding_account_option);
        // The add-account row and the done button share onClick, which tells them apart by
        // comparing the view with doneButton.
        addAccountLayout.setOnClickListener(this);

        doneButton = findViewById(R.id.button_done);
        doneButton.setOnClickListener(this);

        // Tabs stay hidden unless tabsEnabled, so in the plain mode the screen shows one
        // unfiltered list.
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setVisibility(View.GONE);
        currentSelectedTab = PaymentProfileModel.getInstance().getCurrentSelectedTab();
        paymentPayNavigation = PaymentProfileModel.getInstance().isNavigateToPaymentPay();
        tabsEnabled = PaymentProfileModel.getInstance().isFundingAccountSpecificToPaymentType()
                && PaymentProfileModel.getInstance().isAccountTypeTabSupported();

        // Tab 0 is one-time and tab 1 is autopay; this order is fixed by the two addTab calls, and
        // every index below relies on it.
        if (tabsEnabled) {
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.app_text_one_time_payment_option)));
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.app_text_autopay_option)));
            int color = getColor(R.color.color_hyperlinks_text);
            tabLayout.setSelectedTabIndicatorColor(color);
            // The first child of the TabLayout holds one view per tab; those views are used for
            // bolding, disabling and content descriptions.
            tabStrip = (ViewGroup) tabLayout.getChildAt(0);
            TabLayout.Tab tab = null;
            ViewGroup tab1 = null;

            int autoPayNavigationKey = StringLookup.key();
            int oneTimeNavigationKey = StringLookup.key();
            int selectedTabKey = StringLookup.key();
            // Checks run in order: a navigation value for autopay opens tab 1 and disables tab 0,
            // and the next value does the reverse; otherwise the saved tab choice is used, and
            // with neither match the screen opens on autopay.
            if ((!TextUtils.isEmpty(paymentPayNavigation)) && paymentPayNavigation.equalsIgnoreCase(StringLookup.decode(-31,
                    autoPayNavigationKey * 3 % autoPayNavigationKey == 0 ? "" : LabelStringDecoder.decode("", 116)))) {
                // Disabling the other tab's view locks the user onto the tab required by the
                // payment navigation.
                tab = tabLayout.getTabAt(1);
                tab1 = (ViewGroup) tabStrip.getChildAt(1);
                tabStrip.getChildAt(0).setEnabled(false);
                showAutoPayAccounts();
            } else if ((!TextUtils.isEmpty(paymentPayNavigation)) && paymentPayNavigation.equalsIgnoreCase(StringLookup.decode(3,
                    oneTimeNavigationKey * 4 % oneTimeNavigationKey != 0 ? StringLookup.decode(86, "") : ""))) {
                tab = tabLayout.getTabAt(0);
                tab1 = (ViewGroup) tabStrip.getChildAt(0);
                tabStrip.getChildAt(1).setEnabled(false);
                showOneTimeAccounts();
            } else if ((!TextUtils.isEmpty(currentSelectedTab)) && currentSelectedTab.equalsIgnoreCase(StringLookup.decode(93,
                    selectedTabKey * 2 % selectedTabKey == 0 ? "" : StringLookup.decode(41, "")))) {
                // When a remembered tab choice matches, the one-time tab opens and both tabs stay
                // enabled.
                tab = tabLayout.getTabAt(0);
                tab1 = (ViewGroup) tabStrip.getChildAt(0);
                showOneTimeAccounts();
            } else {
                // Fallback when there is no navigation value and no matching saved tab: autopay
                // opens with both tabs enabled.
                tab = tabLayout.getTabAt(1);
                tab1 = (ViewGroup) tabStrip.getChildAt(1);
                showAutoPayAccounts();
            }
            // The listener is attached only after this call, so selecting here does not trigger a
            // refresh; the list was already filled by the show call above.
            tab.select();
            // Builds the spoken description from a lookup prefix, the tab label, a separator and
            // position 1 of 2, so accessibility services read the tab's place in the strip.
            StringBuilder builder = new StringBuilder();
            key = StringLookup.key();
            builder.append(StringLookup.decode(297, key * 3 % key != 0 ? LabelStringDecoder.decode("", 101) : ""));
            builder.append(getString(R.string.app_text_one_time_payment_option));
            key = StringLookup.key();
            builder.append(StringLookup.decode(3, key * 5 % key == 0 ? "" : StringLookup.decode(64, "")));
            builder.append(1);
            builder.append(getString(R.string.of_for_page_indicator));
            builder.append(2);
            tabStrip.getChildAt(0).setContentDescription(builder.toString());
            // Same pattern for the autopay tab, with position 2 of 2.
            builder = new StringBuilder();
            key = StringLookup.key();
            builder.append(StringLookup.decode(333, key * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 17)));
            builder.append(getString(R.string.app_text_autopay_option));
            key = StringLookup.key();
            builder.append(StringLookup.decode(65, key * 5 % key == 0 ? "" : StringLookup.decode(77, "")));
            builder.append(2);
            builder.append(getString(R.string.of_for_page_indicator));
            builder.append(2);
            tabStrip.getChildAt(1).setContentDescription(builder.toString());

            // Bolds the initially selected tab's text here, because the listener that normally
            // does this is not yet attached.
            int tabsCount = tab1.getChildCount();
            for (int i = 0; i < tabsCount; i++) {
                View tabViewChild = tab1.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(null, Typeface.BOLD);
                }
            }
            // The listener keeps the bold style and the list in step with the selected tab and
            // saves the choice into PaymentProfileModel.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    try {
                        // Reaches the tab strip through the static helper; the whole body sits in
                        // a try block, so a failure leaves the tab unstyled and the list
                        // unchanged.
                        ViewGroup tabView = (ViewGroup) getTabStrip(PaymentFundingAccountListActivity.this).getChildAt(tab.getPosition());
                        int tabsCount = tabView.getChildCount();
                        for (int i = 0; i < tabsCount; i++) {
                            View tabViewChild = tabView.getChildAt(i);
                            if (tabViewChild instanceof TextView) {
                                ((TextView) tabViewChild).setTypeface(null, Typeface.BOLD);
                            }
                        }
                        // Position 0 refreshes the one-time list and position 1 the autopay list;
                        // each then saves a tab marker that processResponse reads back after the
                        // next reload.
                        if (tab.getPosition() == 0) {
                            refreshOneTimeAccounts(PaymentFundingAccountListActivity.this);
                            int key = LabelStringDecoder.key();
                            PaymentProfileModel.getInstance().setCurrentSelectedTab(LabelStringDecoder.decode(key * 4 % key == 0 ? ""
                                    : StringLookup.decode(39, ""), 3477));
                        } else if (tab.getPosition() == 1) {
                            refreshAutoPayAccounts(PaymentFundingAccountListActivity.this);
                            int key = LabelStringDecoder.key();
                            PaymentProfileModel.getInstance().setCurrentSelectedTab(LabelStringDecoder.decode(key * 4 % key == 0 ? ""
                                    : StringLookup.decode(17, ""), 2537));
                        }
                    } catch (Exception e) {

                    }
                }

                // Returns the unselected tab's text to normal weight; it reaches the same strip
                // view through the TabLayout's first child.
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    ViewGroup group = (ViewGroup) getTabLayout(PaymentFundingAccountListActivity.this).getChildAt(0);
                    group = (ViewGroup) group.getChildAt(tab.getPosition());
                    int tabsCount = group.getChildCount();
                    for (int i = 0; i < tabsCount; i++) {
                        View tabViewChild = group.getChildAt(i);
                        if (tabViewChild instanceof TextView) {
                            ((TextView) tabViewChild).setTypeface(null, Typeface.NORMAL);
                        }
                    }
                }

                // Reselecting a tab does nothing, so the list is not rebuilt.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } else {
            // Without tabs, the one-time path runs with filtering off, so every account is listed.
            showOneTimeAccounts();
        }
    }

    /**
     * Filters the accounts for the one-time tab, pushes them to the adapter, sets up the done
     * button, and applies the one-time account limit to the add-account row.
     */
    private void showOneTimeAccounts() {

        // A null list leaves the adapter as it was, including the empty data set from
        // buildUserInterface.
        if (fundingAccounts == null) {
            return;
        }
        List<FundingAccountModel> list = new ArrayList<>();
        for (FundingAccountModel fundingAccountModel : fundingAccounts) {
            // With tabs on, only accounts flagged for one-time payment pass; with tabs off, every
            // account passes.
            if ((tabsEnabled && fundingAccountModel.isOneTimePaymentSupported())
                    || !tabsEnabled) {
                list.add(fundingAccountModel);
            }
        }
        fundingAccountsAdapter.setAccountData(list);
        fundingAccountsAdapter.notifyDataSetChanged();
        // The done button appears only for payment navigation; otherwise it stays as the layout
        // defined it.
        if ((PaymentProfileModel.getInstance().isNavigateToPaymentPay() != null) &&
                !list.isEmpty()) {
            doneButton.setVisibility(View.VISIBLE);
            //By default select first account
            selectedFundingAccountId = list.get(0).getFundingAccountId();
            // The tag holds the navigation value that onClick compares to choose a workflow.
            doneButton.setTag(PaymentProfileModel.getInstance().isNavigateToPaymentPay());
        }
        // A value of -1 means no limit; it stays -1 when the one-time configuration is missing.
        int maximumNumberOfAccountsAllowed = -1;
        addAccountLayout.setVisibility(View.VISIBLE);
        if (PaymentProfileModel.getInstance().getOneTimePaymentConfiguration() != null) {
            maximumNumberOfAccountsAllowed = PaymentProfileModel.getInstance().getOneTimePaymentConfiguration().getMaximumNumberOfAccountsAllowed();
        }

        // Example: a limit of 3 with 3 listed accounts hides the add row; a limit of 0 always
        // hides it; -1 never does.
        if (maximumNumberOfAccountsAllowed >= 0
                && maximumNumberOfAccountsAllowed <= list.size()) {
            addAccountLayout.setVisibility(View.GONE);
            // The child-count check adds the max-accounts label only once, however often the tabs
            // are switched.
            if (infoPlaceholder.getChildCount() <= 0) {
                infoPlaceholder.addView(createMaxAccountsView());
            }
        }
    }

    /**
     * Works like the one-time path but filters on autopay support and reads the autopay limit; any
     * exception is caught and ignored.
     */
    private void showAutoPayAccounts() {

        try {
            if (fundingAccounts == null) {
                return;
            }
            // With tabs on, only accounts flagged for autopay pass; with tabs off, all of them
            // pass.
            List<FundingAccountModel> list = new ArrayList<>();
            for (FundingAccountModel fundingAccountModel : fundingAccounts) {
                if ((tabsEnabled && fundingAccountModel.isAutoPaySupported())
                        || !tabsEnabled) {
                    list.add(fundingAccountModel);
                }
            }
            fundingAccountsAdapter.setAccountData(list);
            fundingAccountsAdapter.notifyDataSetChanged();
            if ((PaymentProfileModel.getInstance().isNavigateToPaymentPay() != null) &&
                    !list.isEmpty()) {
                doneButton.setVisibility(View.VISIBLE);
                //By default select first account
                selectedFundingAccountId = list.get(0).getFundingAccountId();
                doneButton.setTag(PaymentProfileModel.getInstance().isNavigateToPaymentPay());
            }

            // The autopay configuration supplies the limit only when account-type tabs are
            // supported; otherwise the one-time limit applies, and -1 remains when both are
            // absent.
            int maximumNumberOfAccountsAllowed = -1;
            if ( PaymentProfileModel.getInstance().isAccountTypeTabSupported()
                    && PaymentProfileModel.getInstance().getAutoPayConfiguration() != null) {
                maximumNumberOfAccountsAllowed = PaymentProfileModel.getInstance().getAutoPayConfiguration().getMaximumNumberOfAccountsAllowed();
            } else if (PaymentProfileModel.getInstance().getOneTimePaymentConfiguration() != null) {
                maximumNumberOfAccountsAllowed = PaymentProfileModel.getInstance().getOneTimePaymentConfiguration().getMaximumNumberOfAccountsAllowed();
            }

            // The add row is shown first, then hidden when the list size has reached a
            // non-negative limit.
            addAccountLayout.setVisibility(View.VISIBLE);
            if (maximumNumberOfAccountsAllowed >= 0
                    && maximumNumberOfAccountsAllowed <= list.size()) {
                addAccountLayout.setVisibility(View.GONE);
                if (infoPlaceholder.getChildCount() <= 0) {
                    infoPlaceholder.addView(createMaxAccountsView());
                }
            }
        } catch (Exception e) {

        }


    }

    /**
     * Asks the controller to reload the funding accounts for the selected card.
     */
    public void getFundingAccounts() {
        // The controller is created on first use and reused afterwards.
        if (controller == null) {
            controller = new PaymentPayoffController(this, this);
        }

        // The only request parameter is the card reference id, under a name from the lookup; the
        // operation name passed to requestData also comes from the lookup.
        Map<String, Object> requestParams = new HashMap<>();
        int key = StringLookup.key();
        requestParams.put(StringLookup.decode(6, key * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 57)), getSelectedCardRefId());
        key = StringLookup.key();
        controller.requestData(StringLookup.decode(81, key * 3 % key != 0 ? LabelStringDecoder.decode("", 3) : ""), requestParams);
    }

    /**
     * Hands the data on to onResponse, and any exception thrown there is ignored.
     */
    @Override
    public void onData(Map<String, Object> response) {
        try {
            onResponse(response);
        } catch (Exception ex) {
        }
    }

    /**
     * Both error callbacks go to the base onError() without the code or message.
     */
    @Override
    public void onError(int responseCode, String message) {
        onError();
    }

    /**
     * Moves accessibility focus to the title bar text, but only when an accessibility service is
     * on.
     */
    private void requestTitleAccessibilityFocus() {
        if (OnDotAppUtils.isAccessibilityOn(getApplicationContext()))
        {
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void onPostResume() {
        try {
            super.onPostResume();
            // The one-second delay on the main looper lets the screen settle before the focus
            // request; the handler is not kept, so the post cannot be cancelled.
            new Handler(Looper.getMainLooper()).postDelayed(() -> requestTitleAccessibilityFocus(), 1000);
        } catch (Exception ex) {

        }
    }

    /**
     * Routes every response through processResponse and ignores any exception.
     */
    @Override
    public void onResponse(Map<String, Object> response) {
        try {
            processResponse(response);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onError(McsApiResponse<?> mcsApiResponse) {
        onError();
    }

    /**
     * Builds the max-accounts notice as a workflow INFO_LABEL view through WorkFlowUiBuildEngine.
     */
    private View createMaxAccountsView() {

        WorkFlowUiBuildEngine workFlowUiBuildEngine = new WorkFlowUiBuildEngine(this);
        StateParameterModel parameterModel = new StateParameterModel();
        parameterModel.setParamType(StateParameterType.INFO_LABEL.getType());
        // Reads the one-time configuration directly, so that configuration must be set; a limit of
        // 3 fills the string's placeholder with "3", even when the autopay limit hid the add row.
        parameterModel.setValue(String.format(getString(R.string.app_text_max_allowed_account), "" + PaymentProfileModel.getInstance().getOneTimePaymentConfiguration().getMaximumNumberOfAccountsAllowed()));
        BaseDynamicView view = workFlowUiBuildEngine.getView(parameterModel);
        return view.getView();
    }

    /**
     * Handles a controller response: it reads an error map and an action name, runs the matching
     * branch, refreshes the list for the account-loading action, and shows an error message when
     * the code is not zero.
     */
    private void processResponse(Map<String, Object> response) {
        // Loading indicators are cleared first, so even a null or ignored response removes them.
        dismissLoadingDialog();
        if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);

        if (response == null) {
            return;
        }
        // The error entry is used only when it is a Map; any other type is treated as no error
        // map.
        int key = StringLookup.key();
        Object error = response.get(StringLookup.decode(693, key * 2 % key != 0 ? LabelStringDecoder.decode("", 111) : ""));
        Map<String, Object> errorMap = error instanceof Map ? (Map<String, Object>) error : null;

        // The code stays -1 when no error map or code is present, and -1 leads to the
        // error-message branch below.
        int responseErrorCode = -1;
        String action = "";
        key = StringLookup.key();
        // The action is read only when its key is present with a non-null value; otherwise it
        // stays empty and no action comparison matches.
        if (response.containsKey(StringLookup.decode(17, key * 4 % key != 0 ? StringLookup.decode(92, "") : ""))) {
            key = StringLookup.key();
            if (response.get(StringLookup.decode(3, key * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 93))) != null) {
                key = StringLookup.key();
                action = response.get(StringLookup.decode(84, key * 4 % key != 0 ? LabelStringDecoder.decode("", 39) : "")).toString();
            }
        }

        // One action runs the resume-from-background API calls; two others are dropped with no
        // effect; every other action goes on to the error-code check.
        int resumeKey = StringLookup.key();
        int firstIgnoredKey = StringLookup.key();
        int secondIgnoredKey = StringLookup.key();
        if (action.equalsIgnoreCase(StringLookup.decode(4, resumeKey * 4 % resumeKey == 0 ? "" : LabelStringDecoder.decode("", 36)))) {
            callRequiredApisOnAppResumeFromBackground(false);
        } else if (!action.equalsIgnoreCase(StringLookup.decode(897,
                firstIgnoredKey * 2 % firstIgnoredKey != 0 ? LabelStringDecoder.decode("", 52) : "")) &&
                !action.equalsIgnoreCase(StringLookup.decode(-42,
                        secondIgnoredKey * 3 % secondIgnoredKey != 0 ? StringLookup.decode(21, "") : ""))) {
            // The code is parsed with Integer.parseInt, so a value that is not numeric throws, and
            // onResponse swallows the exception.
            if (errorMap != null) {
                key = StringLookup.key();
                if (errorMap.containsKey(StringLookup.decode(110, key * 4 % key != 0 ? LabelStringDecoder.decode("", 97) : ""))) {
                    key = StringLookup.key();
                    responseErrorCode = Integer.parseInt(errorMap.get(StringLookup.decode(4,
                            key * 3 % key != 0 ? StringLookup.decode(20, "") : "")).toString());
                }
            }

            // Code 0 is success: the account-loading action rebuilds the list, one other action is
            // left alone, and any other successful action closes the screen.
            if (responseErrorCode == 0) {
                int dataKey = StringLookup.key();
                int returnKey = StringLookup.key();
                if (action
                        .equalsIgnoreCase(StringLookup.decode(-9, dataKey * 5 % dataKey != 0 ? LabelStringDecoder.decode("", 77) : ""))) {
                    key = StringLookup.key();
                    // The result entry is cast to a list of maps; each map holding a non-null
                    // account entry replaces the whole fundingAccounts list, so the last such map
                    // wins.
                    List<HashMap<String, Object>> resultarray = (ArrayList<HashMap<String, Object>>) response
                            .get(StringLookup.decode(-6, key * 2 % key == 0 ? "" : StringLookup.decode(72, "")));
                    for (HashMap<String, Object> result : resultarray) {
                        key = StringLookup.key();
                        if (result.get(StringLookup.decode(-4, key * 5 % key == 0 ? "" : StringLookup.decode(104, ""))) != null) {
                            key = StringLookup.key();
                            List<Object> accountList = (List<Object>) result
                                    .get(StringLookup.decode(5, key * 5 % key != 0 ? StringLookup.decode(72, "") : ""));
                            // The list may still be null if the launching intent carried none.
                            if (fundingAccounts == null) {
                                fundingAccounts = new ArrayList<>();
                            }
                            // Clearing before adding prevents duplicates when the same response is
                            // processed again.
                            fundingAccounts.clear();
                            for (Object account : accountList) {
                                fundingAccounts.add(parseFundingAccount(account));
                            }
                        }
                    }
                    // The saved tab is read again because the tab listener may have changed it
                    // since the screen was built.
                    currentSelectedTab = PaymentProfileModel.getInstance().getCurrentSelectedTab();
                    int navigationKey = StringLookup.key();
                    int selectedTabKey = StringLookup.key();
                    // This choice only refills the adapter; it does not move the visible tab. A
                    // navigation match or a saved one-time choice shows the one-time list, and
                    // anything else shows the autopay list.
                    if (!TextUtils.isEmpty(paymentPayNavigation)
                            && paymentPayNavigation.equalsIgnoreCase(StringLookup.decode(96,
                            navigationKey * 5 % navigationKey != 0 ? LabelStringDecoder.decode("", 123) : ""))) {
                        showOneTimeAccounts();
                    } else if (!TextUtils.isEmpty(currentSelectedTab)
                            && currentSelectedTab.equalsIgnoreCase(StringLookup.decode(66,
                            selectedTabKey * 3 % selectedTabKey == 0 ? "" : LabelStringDecoder.decode("", 110)))) {
                        showOneTimeAccounts();
                    } else {
                        showAutoPayAccounts();
                    }
                    // Records in the shared profile whether any account remains after the reload.
                    PaymentProfileModel.getInstance().isFundingAccountsExists(!fundingAccounts.isEmpty());
                } else if (!action.equalsIgnoreCase(StringLookup.decode(141,
                        returnKey * 5 % returnKey == 0 ? "" : LabelStringDecoder.decode("", 67)))) {
                    // Any successful action other than the excluded one ends this screen.
                    finish();
                }
            } else {
                // Failure path: the message comes from the assets layer using the error map, and a
                // toast appears only when that message is non-empty.
                String message = AssetsSingleton.getSharedInstance().getMessageFromResponseData(this,errorMap);
                if (!TextUtils.isEmpty(message)) {
                    showToast(message, false);
                }
            }
        }
    }

    /**
     * Copies each non-null field of one raw account map into a FundingAccountModel using toString;
     * fields that are missing or null keep the model's defaults.
     */
    private FundingAccountModel parseFundingAccount(Object object) {

        // The raw entry must be a HashMap, otherwise the cast throws and the response is dropped
        // by onResponse.
        Map<String, Object> mapFundes = (HashMap<String, Object>) object;
        FundingAccountModel fundingAccountModel = new FundingAccountModel();

        // Every field is checked under one lookup key and then read under a second lookup key.
        int key = StringLookup.key();
        if (mapFundes.get(StringLookup.decode(114, key * 5 % key != 0 ? LabelStringDecoder.decode("", 5) : "")) != null) {
            key = StringLookup.key();
            fundingAccountModel.setFundingAccountId(mapFundes
                    .get(StringLookup.decode(5, key * 4 % key != 0 ? StringLookup.decode(90, "") : ""))
                    .toString());
        }

        key = StringLookup.key();
        if (mapFundes.get(StringLookup.decode(5, key * 4 % key != 0 ? StringLookup.decode(119, "") : "")) != null) {
            key = StringLookup.key();
            fundingAccountModel.setAccountNickName(mapFundes
                    .get(StringLookup.decode(609, key * 4 % key == 0 ? "" : LabelStringDecoder.decode("", 35)))
                    .toString());
        }

        key = StringLookup.key();
        if (mapFundes.get(StringLookup.decode(115, key * 3 % key == 0 ? "" : StringLookup.decode(60, ""))) != null) {
            key = StringLookup.key();
            fundingAccountModel.setAcctLast4(mapFundes
                    .get(StringLookup.decode(351, key * 4 % key == 0 ? "" : StringLookup.decode(2, "")))
                    .toString());
        }

        key = StringLookup.key();
        if (mapFundes.get(StringLookup.decode(6, key * 4 % key == 0 ? "" : StringLookup.decode(5, ""))) != null) {
            key = StringLookup.key();
            fundingAccountModel.setAccountFIName(mapFundes
                    .get(StringLookup.decode(-107, key * 5 % key == 0 ? "" : StringLookup.decode(68, "")))
                    .toString());
        }

        key = StringLookup.key();
        if (mapFundes.get(StringLookup.decode(5, key * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 118))) != null) {
            key = StringLookup.key();
            fundingAccountModel.setFundingAccountType(mapFundes
                    .get(StringLookup.decode(297, key * 4 % key != 0 ? StringLookup.decode(54, "") : ""))
                    .toString());
        }
        key = StringLookup.key();
        if (mapFundes.get(StringLookup.decode(295, key * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 68))) != null) {
            key = StringLookup.key();
            fundingAccountModel.setBalancePayOffType(mapFundes
                    .get(StringLookup.decode(6, key * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 73)))
                    .toString());
        }
        key = StringLookup.key();
        // The two support flags go through Boolean.parseBoolean, so only the text "true", in any
        // letter case, sets them.
        if (mapFundes.get(StringLookup.decode(37, key * 2 % key != 0 ? LabelStringDecoder.decode("", 31) : "")) != null) {
            key = StringLookup.key();
            fundingAccountModel.setOneTimePaymentSupported(Boolean.parseBoolean(mapFundes
                    .get(StringLookup.decode(275, key * 3 % key == 0 ? "" : StringLookup.decode(87, "")))
                    .toString()));
        }
        key = StringLookup.key();
        if (mapFundes.get(StringLookup.decode(203, key * 3 % key == 0 ? "" : StringLookup.decode(69, ""))) != null) {
            key = StringLookup.key();
            fundingAccountModel.setAutoPaySupported(Boolean.parseBoolean(mapFundes
                    .get(StringLookup.decode(1705, key * 5 % key == 0 ? "" : StringLookup.decode(93, "")))
                    .toString()));
        }
        key = StringLookup.key();
        if (mapFundes.get(StringLookup.decode(4, key * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 41))) != null) {
            key = StringLookup.key();
            fundingAccountModel.setPlatformIdentifier(mapFundes
                    .get(StringLookup.decode(40, key * 3 % key != 0 ? LabelStringDecoder.decode("", 4) : ""))
                    .toString());
        }

        // The parsed model is returned even if no field was found.
        return fundingAccountModel;
    }

    /**
     * Returns the account chosen by the last show method, or null if none ran with a non-empty
     * list.
     */
    private String getSelectedFundingAccountId() {
        return selectedFundingAccountId;
    }

    private String getSelectedCardRefId() {
        return selectedCardRefId;
    }

    /**
     * The done button continues the payment with the chosen account; any other registered view,
     * which here is the add-account row, starts the add-account workflow.
     */
    @Override
    public void onClick(View view) {
        // The done button acts only when its tag matches one of two navigation values; each starts
        // a workflow with its own operation id, and any other tag does nothing.
        if (view == doneButton) {
            int key = StringLookup.key();
            if ((doneButton.getTag() != null)
                    && doneButton.getTag().toString().equalsIgnoreCase(StringLookup.decode(693,
                    key * 2 % key == 0 ? "" : StringLookup.decode(85, "")))) {
                key = StringLookup.key();
                navigateToWorkFlow(StringLookup.decode(176, key * 5 % key != 0 ? StringLookup.decode(49, "") : ""),
                        PaymentPayoffResultActivity.class, getSelectedFundingAccountId());
                return;
            }
            // Second navigation value; same result screen, different operation id.
            key = StringLookup.key();
            if ((doneButton.getTag() != null)
                    && doneButton.getTag().toString().equalsIgnoreCase(StringLookup.decode(4,
                    key * 3 % key == 0 ? "" : LabelStringDecoder.decode("", 10)))) {
                key = StringLookup.key();
                navigateToWorkFlow(StringLookup.decode(6, key * 4 % key == 0 ? "" : StringLookup.decode(100, "")),
                        PaymentPayoffResultActivity.class, getSelectedFundingAccountId());
            }
        } else {
            // The add-account workflow ends on PaymentFundingAccountDetailsActivity and passes no
            // account id.
            int key = StringLookup.key();
            navigateToWorkFlow(StringLookup.decode(24, key * 4 % key == 0 ? "" : StringLookup.decode(93, "")),
                    PaymentFundingAccountDetailsActivity.class, null);
        }
    }


    /**
     * Starts a fresh workflow for the given operation id and result screen, with this activity as
     * listener, and shows a loading dialog until progressedToNextState runs.
     */
    private void navigateToWorkFlow(String additionalParam, Class<?> resultScreen, String refId) {
        // Any running workflow is cleared first, because init builds a new shared interactor.
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }
        int key = LabelStringDecoder.key();
        // bringBackToPage is true only when the operation id equals a given lookup value.
        boolean bringBackToPage = additionalParam
                .equalsIgnoreCase(LabelStringDecoder.decode(key * 3 % key != 0 ? StringLookup.decode(20, "") : "", 39));

        key = LabelStringDecoder.key();
        // The config combines a lookup module id, the operation id, the app's default group,
        // deployment tokens, the result screen and the selected card reference, with an empty
        // additional-parameter map.
        WorkFlowConfig config = WorkFlowConfig.builder(this)
                .moduleId(LabelStringDecoder.decode(key * 5 % key != 0 ? StringLookup.decode(30, "") : "", 5)).opId(additionalParam)
                .groupId(getString(R.string.app_default_group_id))
                .appToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken())
                .fiToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken())
                .resultPage(resultScreen).cardReferenceId(getSelectedCardRefId())
                .additionalParam(new HashMap<>())
                .reportCardStolen(false).bringBackToPage(bringBackToPage).build();
        WorkFlowInteractor workFlowInteractor = WorkFlowInteractor.init(getApplication(), this, config,
                new WorkFlowApiClientHandler(this, MCSApiHandler.getSharedInstance()),
                new AssetsInstanceImpl(this,AssetsSingleton.getSharedInstance()),this);
        // Starting from a null state asks the workflow for its first state.
        workFlowInteractor.getNextState(null);

        // The dialog is shown after the request has started; progressedToNextState and
        // processResponse dismiss it.
        showLoadingDialog(this);
    }

    /**
     * Closes this screen for every workflow state except one lookup value, and dismisses the
     * loading dialog in both cases.
     */
    @Override
    public void progressedToNextState(String state) {

        int key = StringLookup.key();
        if (!StringLookup.decode(33, key * 5 % key == 0 ? "" : StringLookup.decode(116, "")).equalsIgnoreCase(state)) {
            finish();
        }
        dismissLoadingDialog();
    }

    /**
     * A reload request from outside runs the same fetch as getFundingAccounts.
     */
    @Override
    public void requestData() {
        getFundingAccounts();
    }

    /**
     * Opens the detail screen for a tapped row, passing the card reference and the row's model.
     */
    @Override
    public void onItemClicked(Object source, Object model) {
        Intent cardDetailIntent =
                new Intent(this, PaymentFundingAccountDetailsActivity.class);
        // Pass the data to the detail screen.
        int key = LabelStringDecoder.key();
        cardDetailIntent.putExtra(LabelStringDecoder.decode(key * 5 % key == 0 ? "" : StringLookup.decode(79, ""), 99),
                getSelectedCardRefId());
        key = LabelStringDecoder.key();
        // The row model must be Serializable, or the cast throws before the activity starts.
        cardDetailIntent.putExtra(LabelStringDecoder.decode(key * 4 % key != 0 ? StringLookup.decode(70, "") : "", 6),
                (Serializable) model);
        startActivity(cardDetailIntent);
    }

    /**
     * Static entry points used by the tab listener to refill the list for a given activity.
     */
    public static void refreshAutoPayAccounts(PaymentFundingAccountListActivity activity) {
        activity.showAutoPayAccounts();
    }

    public static void refreshOneTimeAccounts(PaymentFundingAccountListActivity activity) {
        activity.showOneTimeAccounts();
    }

    /**
     * Gives the tab listener the TabLayout; onTabUnselected reads its first child.
     */
    public static TabLayout getTabLayout(PaymentFundingAccountListActivity activity) {
        return activity.tabLayout;
    }

    /**
     * Returns the strip cached in buildUserInterface; it is null when tabs are disabled.
     */
    public static ViewGroup getTabStrip(PaymentFundingAccountListActivity activity) {
        return activity.tabStrip;
    }
}
