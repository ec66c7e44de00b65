/*
 * Shows a card's fraud-alert transactions as a dynamic workflow form and lets the user report or
 * dismiss them. onCreate calls initViews, which finds the list and header containers, creates the
 * UI build engine and a FraudAlertController, and requests alert data for the reference ids held
 * in the state model. The controller answers through onData; a response with nested error code 0
 * reaches handleFraudAlertResponse, which stores the parsed alerts in the FraudAlert singleton and
 * calls buildForm to turn each state parameter into a widget. Button clicks copy form values into
 * the shared stateModel and pass it to the controller's continueWorkFlow. The isCheckBoxVisible
 * field, set while transaction values are filled, picks the button labels and decides whether
 * cancel continues the flow or sends a cancel request.
 */
package com.beltera.mcs.views.fraudalert;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.views.FormToStateModelConverter;
import com.beltera.mcs.dynamicworkflow.views.WorkFlowUiBuildEngine;
import com.beltera.mcs.dynamicworkflow.views.core.BaseWorkFlowActivity;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.CardSummaryModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.Form;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.paymentpayoff.support.ViewInterfaceDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FraudAlertListActivity extends BaseWorkFlowActivity implements ViewInterfaceDelegate {

    /**
     * Replaced with a new Form on every buildForm call; stays null until the first handled
     * response, and both click handlers check for that.
     */
    private Form form;
    private Button submitButton;
    private FraudAlertController fraudAlertController;
    private LinearLayout transactionListLayout, headerLayout;
    /**
     * Holds the flag from the most recent fillTransactionValues call, so when both transaction
     * parameter kinds are present, the one listed later in the state model wins.
     */
    protected boolean isCheckBoxVisible;

    private void buildForm(StateModel stateModel) {
        // Runs first because fillTransactionValues falls back to the currencySymbol field it sets.
        setCurrencySymbol();
        form = new Form();
        if (stateModel != null) {
            List<StateParameterModel> stateParameterList = stateModel.getStateParameterList();
            List<BaseDynamicView> widgets = new ArrayList<>();

            if (stateParameterList != null) {
                for (StateParameterModel stateParameter : stateParameterList) {
                    // Fills the transaction parameters in place; it returns the same object, and
                    // null only if FraudAlertListException is raised.
                    stateParameter = prepareStateParameter(stateParameter);
                    BaseDynamicView view = workFlowUiBuildEngine.getView(stateParameter);
                    // Every widget goes into the form, but only the transaction and header widgets
                    // are attached to a layout; the rest, such as the submit action parameter, are
                    // kept so their values can still be set and copied.
                    addViewToLayout(view, stateParameter);
                    widgets.add(view);
                }
            }

            form.setComponents(widgets);
        }

        // Runs even when stateModel is null, in which case isCheckBoxVisible keeps whatever value
        // it already had.
        setupButtons();
    }

    /**
     * Routes the transaction list and the selectable id list into transactionListLayout, and both
     * header texts into headerLayout; a null view, an unknown key or any other key is not
     * attached.
     */
    private void addViewToLayout(BaseDynamicView view, StateParameterModel stateParameterModel) {
        try {
            StateParameterName stateParameterName = StateParameterName.get(stateParameterModel.getStateParamKey());
            if (stateParameterName == null) {
                return;
            }
            if (view != null) {
                switch (stateParameterName) {
                    case FRAUD_TRANSACTION_LIST:
                    case FRAUD_TRANSACTION_IDS:
                        transactionListLayout.addView(view.getView());
                        break;
                    case FRAUD_TRANSACTION_HEADER_TEXT:
                    case FRAUD_TRANSACTION_SELECTION_HEADER_TEXT:
                        headerLayout.addView(view.getView());
                        break;
                }
            }
        } catch (FraudAlertListException ignored) {
        }
    }

    /**
     * Only FRAUD_TRANSACTION_LIST and FRAUD_TRANSACTION_IDS are changed: the first is filled as a
     * read-only list, the second as a selectable list with check boxes.
     */
    private StateParameterModel prepareStateParameter(StateParameterModel stateParameter) {
        try {
            StateParameterName stateParameterName = StateParameterName.get(stateParameter.getStateParamKey());
            if (stateParameterName == null) {
                return stateParameter;
            }

            // A fresh list for each parameter; fillTransactionValues sets it as the parameter's
            // possible values.
            List<ValueItem> transactionValues = new ArrayList<>();

            switch (stateParameterName) {
                case FRAUD_TRANSACTION_LIST:
                    fillTransactionValues(stateParameter, transactionValues, false);
                    break;
                case FRAUD_TRANSACTION_IDS:
                    fillTransactionValues(stateParameter, transactionValues, true);
                    break;
            }

            return stateParameter;
        } catch (FraudAlertListException ignored) {
        }

        return null;
    }

    /**
     * Flattens every transaction of every alert in the FraudAlert singleton, in order, into one
     * ValueItem each. Besides key, label and value, it uses the item's other fields to carry data:
     * minValue holds the raw time, optionalValue the localized date, selected the enriched flag,
     * inputType the enriched merchant URL, inputError the transaction reference id, and symbol the
     * currency code.
     */
    private void fillTransactionValues(StateParameterModel stateParamModel, List<ValueItem> transactionValues, boolean isCheckBoxVisible) {
        try {
            this.isCheckBoxVisible = isCheckBoxVisible;
            stateParamModel.setParamType(stateParamModel.getParamType());
            // In selection mode the field is marked optional.
            stateParamModel.setOptionalField(isCheckBoxVisible);
            List<FraudAlert> fraudAlertArrayList = FraudAlert.getInstance().getFraudAlerts();
            if (fraudAlertArrayList != null) {
                for (FraudAlert fraudAlert : fraudAlertArrayList) {
                    for (FraudAlertTransaction alertTransaction : fraudAlert.getAllFraudAlertTransactions()) {
                        ValueItem transaction = new ValueItem();
                        transaction.setKey(alertTransaction.getFraudAlertTransactionReferenceId());
                        transaction.setDisplayLabel(alertTransaction.getMerchantName());
                        // The subtitle joins city and state with a separator from StringLookup
                        // when both are present. If only one is present, that one is used alone,
                        // and if neither is, no subtitle is set.
                        if (!TextUtils.isEmpty(alertTransaction.getMerchantCity()) && !TextUtils.isEmpty(alertTransaction.getMerchantState())) {
                            int seed = StringLookup.lastIndexOf();
                            transaction.setSubTitle(alertTransaction.getMerchantCity() + StringLookup.lastIndexOf(-67, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 122) : "") + alertTransaction.getMerchantState());
                        } else if (!TextUtils.isEmpty(alertTransaction.getMerchantCity())) {
                            transaction.setSubTitle(alertTransaction.getMerchantCity());
                        } else if (!TextUtils.isEmpty(alertTransaction.getMerchantState())) {
                            transaction.setSubTitle(alertTransaction.getMerchantState());
                        }
                        // The card's symbol is the default; when a state model exists, each
                        // transaction's own currency code is resolved from the assets for the
                        // model's group.
                        String currencySymbol = this.currencySymbol;
                        if (stateModel != null) {
                            currencySymbol = OnDotAppUtils.getDisplayCurrencyFromAsset(FraudAlertListActivity.this, alertTransaction.getTransactionCurrencyCode(), stateModel.getGroupId());
                        }
                        // The amount must be a numeric string: for example "12.5" parses to 12.5
                        // and is formatted with the chosen symbol.
                        String amount = OnDotAppUtils.getAmount(getApplicationContext(),
                                Double.parseDouble(alertTransaction.getTransactionAmount()), currencySymbol);
                        transaction.setValue(amount);
                        transaction.setMinValue(alertTransaction.getFraudAlertTransactionTime());
                        int dateSeed = StringLookup.lastIndexOf();
                        // The transaction time is a UTC value stored as a string, parsed to long
                        // and formatted with a pattern from StringLookup.
                        transaction.setOptionalValue(OndotDateUtils.getLocaleDateFromUTCValue(FraudAlertListActivity.this, Long.parseLong(alertTransaction.getFraudAlertTransactionTime()), StringLookup.lastIndexOf(14, dateSeed * 5 % dateSeed != 0 ? LabelStringDecoder.startsWith("", 102) : ""), true));
                        transaction.setSelected(alertTransaction.isEnriched());
                        transaction.setInputType(alertTransaction.getEnrichedMerchantUrl());
                        transaction.setInputError(alertTransaction.getTransactionReferenceId());
                        transaction.setSymbol(alertTransaction.getTransactionCurrencyCode());
                        transactionValues.add(transaction);
                    }
                }
            }
            // Set even when there are no alerts, so the parameter then has an empty list.
            stateParamModel.setValidPossibleValues(transactionValues);
        } catch (FraudAlertListException ignored) {
        }
    }

    /**
     * Collects the value of every FRAUD_ALERT_REFERENCE_ID parameter as an int; for example, two
     * such parameters holding "12" and "7" give [12, 7]. The list is empty when stateModel or its
     * parameter list is null, and each matching parameter needs a non-null numeric value.
     */
    private ArrayList<Integer> getFraudAlertReferenceIds() {
        ArrayList<Integer> referenceIds = new ArrayList<>();
        if (stateModel != null) {
            // Get list of all state parameters

            final List<StateParameterModel> stateParameterList = stateModel.getStateParameterList();

            if (stateParameterList != null) {
                for (StateParameterModel stateParameterModel : stateParameterList) {
                    StateParameterName stateParameterName = StateParameterName.get(stateParameterModel.getStateParamKey());

                    if (stateParameterName != null && stateParameterName.equals(StateParameterName.FRAUD_ALERT_REFERENCE_ID)) {
                        referenceIds.add(Integer.parseInt(stateParameterModel.getValue().toString()));
                    }
                }
            }
        }
        return referenceIds;
    }

    private void setupButtons() {
        submitButton = findViewById(R.id.buttonSubmit);
        Button cancelButton = findViewById(R.id.buttonCancel);
        // Labels change only in selection mode; otherwise the texts from the layout stay.
        // onSubmitClicked later compares the submit label with the report-fraud string to choose
        // its path.
        if (isCheckBoxVisible) {
            submitButton.setText(getString(R.string.app_fraud_alert_report_fraud_text));
            cancelButton.setText(getString(R.string.app_global_cancel_text));
        }
        // Keep the button labels in their original case.
        submitButton.setAllCaps(false);
        // Both buttons use this activity as listener, and onClick tells them apart by view id.
        submitButton.setOnClickListener(this);

        cancelButton.setAllCaps(false);
        cancelButton.setOnClickListener(this);
    }

    private void initViews() {
        try {
            transactionListLayout = findViewById(R.id.layout_fraud_list);
            headerLayout = findViewById(R.id.layout_fraud_alert_header_title);
            handleCardSummery();
            workFlowUiBuildEngine = new WorkFlowUiBuildEngine(FraudAlertListActivity.this);

            // The controller is created once and reused by the later requests and workflow calls.
            if (fraudAlertController == null) {
                fraudAlertController = new FraudAlertController(this, this);
            }

            // Create data map
            Map<String, Object> dataMap = new HashMap<>();
            int seed = StringLookup.lastIndexOf();
            // The request carries the reference ids from the current state model under a key from
            // StringLookup.
            dataMap.put(StringLookup.lastIndexOf(33, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 111) : ""), getFraudAlertReferenceIds());

            // Request data
            seed = StringLookup.lastIndexOf();
            fraudAlertController.requestData(StringLookup.lastIndexOf(3, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 87)), dataMap);
        } catch (FraudAlertListException ignored) {
        }
    }

    /**
     * In list mode, cancel sets a submit action value, copies the form into the state model and
     * continues the workflow; nothing happens if the form was never built. In selection mode it
     * sends the cancel request and then ends the flow.
     */
    private void onCancelClicked() {
        if (!isCheckBoxVisible) {
            if (form != null) {
                int seed = LabelStringDecoder.startsWith();
                setSubmitAction(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 3) : "", 3));
                FormToStateModelConverter.assignValuesToStateModel(form, stateModel);
                fraudAlertController.continueWorkFlow(stateModel);
            }
        } else {
            //Call cancel API
            sendCancelRequest();
            onFlowCanceled();
        }
    }

    /**
     * The submit action is set only in list mode; in selection mode the form's submit action
     * parameter keeps its existing value.
     */
    private void onSubmitClicked() {
        if (form != null) {
            if (!isCheckBoxVisible) {
                int seed = LabelStringDecoder.startsWith();
                setSubmitAction(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 54) : "", 1739));
            }
            // Copy the form values into the state model
            FormToStateModelConverter.assignValuesToStateModel(form, stateModel);

            Object submitValue = submitButton.getText();
            // On the report path, continueWorkFlow runs once for each FRAUD_TRANSACTION_IDS
            // parameter whose value is non-null, so it does not run at all when nothing was
            // selected.
            if (submitValue.equals(getString(R.string.app_fraud_alert_report_fraud_text))) {
                for (StateParameterModel stateParameterModel : stateModel.getStateParameterList()) {
                    if (StateParameterName.FRAUD_TRANSACTION_IDS == StateParameterName.get(stateParameterModel.getStateParamKey())
                            && stateParameterModel.getValue() != null) {
                        fraudAlertController.continueWorkFlow(stateModel);
                    }
                }
            } else {
                fraudAlertController.continueWorkFlow(stateModel);
            }
        }
    }

    /**
     * Builds a request with one true flag, two keys mapped to null and the current reference ids,
     * then sends it through the same controller as the initial data request.
     */
    private void sendCancelRequest() {
        Map<String, Object> dataMap = new HashMap<>();
        int seed = LabelStringDecoder.startsWith();
        dataMap.put(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(29, "") : "", 6), true);
        seed = LabelStringDecoder.startsWith();
        dataMap.put(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(28, ""), 513), null);
        seed = LabelStringDecoder.startsWith();
        dataMap.put(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(48, ""), 549), null);
        seed = LabelStringDecoder.startsWith();
        dataMap.put(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 122), 169), getFraudAlertReferenceIds());
        seed = LabelStringDecoder.startsWith();
        fraudAlertController.requestData(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 106), 150), dataMap);
    }

    @SuppressWarnings("unchecked")
    private void handleFraudAlertResponse(Map<String, Object> data) {
        ArrayList<FraudAlert> fraudAlertListModel = new ArrayList<>();
        int seed = LabelStringDecoder.startsWith();
        // The response must hold a list of maps under the key from LabelStringDecoder. Each map is
        // passed to the singleton's processFraudAlert, and the returned alert is collected.
        for (HashMap<String, Object> fraudAlertMap : (ArrayList<HashMap<String, Object>>) data.get(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 20) : "", 1323))) {
            FraudAlert fraudAlert = FraudAlert.getInstance();
            fraudAlert = fraudAlert.processFraudAlert(fraudAlertMap);
            fraudAlertListModel.add(fraudAlert);
        }

        // Replaces the singleton's whole alert list, which fillTransactionValues then reads while
        // the form is rebuilt.
        FraudAlert.getInstance().setFraudAlerts(fraudAlertListModel);

        //Update the page with the new list of transactions
        buildForm(stateModel);
    }

    /**
     * Sets the selected action as the value of the form's submit action parameters.
     * Stops at the first component that has no view.
     *
     * @param selectedAction the selected action
     */
    private void setSubmitAction(String selectedAction) {
        List<BaseDynamicView> formComponents = form.getComponents();
        if (formComponents != null) {
            for (BaseDynamicView componentView : formComponents) {
                if (componentView == null || componentView.getView() == null) {
                    break;
                }

                // Each component's view tag must be its StateParameterModel; every SUBMIT_ACTION
                // parameter found before the loop stops receives the value.
                Object tag = componentView.getView().getTag();

                if (tag instanceof StateParameterModel) {
                    StateParameterModel stateParameterModel = (StateParameterModel) tag;
                    if (StateParameterName.SUBMIT_ACTION == StateParameterName.get(stateParameterModel.getStateParamKey())) {
                        stateParameterModel.setValue(selectedAction);
                    }
                }
            }
        }
    }

    @Override
    public void buildUserInterface() {
        int seed = LabelStringDecoder.startsWith();
        // The system service name comes from LabelStringDecoder, and the inflater is used only if
        // that lookup returns one.
        String serviceKey = seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 27) : "";
        LayoutInflater inflater = (LayoutInflater) getSystemService(LabelStringDecoder.startsWith(serviceKey, -11));
        if (inflater != null) {
            setMainContent(inflater.inflate(R.layout.layout_fraud_alert_list_initial, null));
            // Uses the state model's page title when there is one, and otherwise the default
            // fraud-alert title.
            if (stateModel != null && stateModel.getPageTitle() != null) {
                setTitleBar(true, false, true, stateModel.getPageTitle());
            } else {
                setTitleBar(true, false, true, getString(R.string.app_fraud_alert_title));
            }
            // Focuses the title and announces it so accessibility services start reading there.
            mTitlebarText.setFocusable(true);
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // Clears any click handler on the right title-bar icon.
            mIconRight.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.buttonSubmit) {
            onSubmitClicked();
        } else if (viewId == R.id.buttonCancel) {
            onCancelClicked();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // initViews runs after super.onCreate, so its view lookups and state model reads see
            // whatever the base class has set up.
            super.onCreate(savedInstanceState);
            initViews();
        } catch (FraudAlertListException ignored) {
        }

    }

    @Override
    @SuppressWarnings("unchecked")
    public void onData(Map<String, Object> data) {
        int seed = StringLookup.lastIndexOf();
        // The nested map is optional; if the value is not a Map, nestedData is null and the error
        // code stays -1.
        Object nestedObject = data.get(StringLookup.lastIndexOf(14, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(11, "")));
        final Map<String, Object> nestedData = nestedObject instanceof Map ? (Map<String, Object>) nestedObject : null;
        String validationError = "";

        seed = StringLookup.lastIndexOf();
        // validationError stays empty unless the response has this key with a non-null value.
        if (data.containsKey(StringLookup.lastIndexOf(2145, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(49, "") : ""))) {
            seed = StringLookup.lastIndexOf();
            if (data.get(StringLookup.lastIndexOf(459, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(5, "") : "")) != null) {
                seed = StringLookup.lastIndexOf();
                validationError = data.get(StringLookup.lastIndexOf(297, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 21) : "")).toString();
            }
        }

        seed = StringLookup.lastIndexOf();
        // Three validation values stop processing: the first of them also calls the base class's
        // resume-from-background APIs, and the other two just return.
        if (validationError.equalsIgnoreCase(StringLookup.lastIndexOf(5, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(120, "") : ""))) {
            callRequiredApisOnAppResumeFromBackground(false);
            return;
        }

        seed = StringLookup.lastIndexOf();
        if (validationError.equalsIgnoreCase(StringLookup.lastIndexOf(287, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(40, "")))) {
            return;
        }

        seed = StringLookup.lastIndexOf();
        if (validationError.equalsIgnoreCase(StringLookup.lastIndexOf(-90, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 1)))) {
            return;
        }

        // Here -1 means no error code was found.
        int errorCode = -1;
        if (nestedData != null) {
            seed = StringLookup.lastIndexOf();
            if (nestedData.containsKey(StringLookup.lastIndexOf(66, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(121, "") : ""))) {
                seed = StringLookup.lastIndexOf();
                errorCode = Integer.parseInt(nestedData.get(StringLookup.lastIndexOf(6, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 126))).toString());
            }
        }

        // Alerts are handled only when the error code is 0 and validationError matches one more
        // expected value. For example, a response without a nested map keeps -1 and is ignored.
        if (errorCode == 0) {
            seed = StringLookup.lastIndexOf();
            if (validationError.equalsIgnoreCase(StringLookup.lastIndexOf(76, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(11, "")))) {
                handleFraudAlertResponse(data);
            }
        }
    }

    @Override
    public void onError() {
        try {
            dismissLoadingDialog();
            // Clears the base class's loading flag so a later load can start, then shows the
            // connection toast.
            isSSODataLoading = false;
            showServerNotReachableToast();
        } catch (FraudAlertListException ignored) {
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            // clear fields
            WorkFlowUiBuildEngine.clearFormFields(form);
        } catch (FraudAlertListException ignored) {
        }
    }

    public void setCurrencySymbol() {
        AssetsInstanceImpl instance = new AssetsInstanceImpl(this, AssetsSingleton.getSharedInstance());
        // Looks up the card summary by the state model's card reference id and group id, and
        // stores its symbol in the inherited currencySymbol field.
        CardSummaryModel summary = (CardSummaryModel) instance.getCrdSummary(stateModel.getCardReferenceId(), stateModel.getGroupId());
        currencySymbol = summary.getCurrencySymbol();
    }

    @Override
    public void showBlockingLoadingDialog() {
        try {
            // Called through ViewInterfaceDelegate so the controller can show and hide the
            // blocking loader while it requests data.
            showLoadingDialog(this);
        } catch (FraudAlertListException ignored) {
        }

    }

    @Override
    public void hideBlockingLoadingDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void navigateToOtherView(Object data) {

    }
}
