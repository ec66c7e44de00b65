package com.beltera.mcs.views;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.model.FraudAlert;
import com.beltera.mcs.model.paymentpayoff.PaymentProfileModel;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.CardHubWebViewActivity;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.DynamicLinkDetailWebView;
import com.beltera.mcs.views.dynamiclink.DynamicLinkLogger;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkAPIActionListener;
import com.beltera.mcs.views.fraudalert.FraudAlertStatusActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity implements y2.a_2.a_3, UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    protected BaseViewController controller;

    boolean loadingShown = false;
        private void showFraudAlerts(List<FraudAlert> fraudAlerts, WorkFlowUpdateListener listener) {
        int unreadFraudAlertCount = 0;
        FraudAlert currentFraudAlert = null;
        for (FraudAlert fraudAlert : fraudAlerts) {
            if (!fraudAlert.isRead()) {
                unreadFraudAlertCount++;
                currentFraudAlert = fraudAlert;
            }
        }

        String alertTitle = "";
        String alertMessage = "";
        String button1Text = "";
        String button2Text = getString(R.string.app_global_cancel_text);

        if (currentFraudAlert != null && unreadFraudAlertCount == 1){
            alertTitle = currentFraudAlert.getFraudAlertPopUpMessage().getTitle();
            alertMessage = currentFraudAlert.getFraudAlertPopUpMessage().getBody();
            if (currentFraudAlert.getFraudAlertPopUpMessage().isInitiateFlow()) {
                button1Text = (getString(R.string.app_instant_view_authorize_button_text));
            } else {
                button1Text = (getString(R.string.app_global_ok_text));
                button2Text = "";
            }
        } else if (unreadFraudAlertCount >= 1) {
            alertTitle = getString(R.string.fraud_alert_gen_title);
            alertMessage = getString(R.string.fraud_alert_gen_message);
            button1Text = getString(R.string.view);
        }

        boolean hasMultipleAlerts = unreadFraudAlertCount > 1;
        FraudAlert singleFraudAlert = currentFraudAlert;
        DialogClickListener dialogClickListener = new DialogClickListener() {

            @Override
            public void onButton1Click() {
                if (hasMultipleAlerts) {
                    Intent intent = new Intent(BaseActivity.this, MessagesActivity.class);
                    if (singleFraudAlert != null)
                        intent.putExtra(StringLookup.lastIndexOf(4, ""), singleFraudAlert.getCardReferenceId());
                    startActivity(intent);
                } else {
                    // Start Workflow
                    if (singleFraudAlert != null && singleFraudAlert.getFraudAlertPopUpMessage().isInitiateFlow()) {
                        BaseActivity.notifyWorkFlowUpdate(BaseActivity.this, String.valueOf(singleFraudAlert.getFraudAlertReferenceId()), String.valueOf(singleFraudAlert.getCardReferenceId()), listener);
                    }
                }
            }

            @Override
            public void onButton2Click() {
            }

            @Override
            public void onButton3Click() {
            }
        };

        if(unreadFraudAlertCount >= 1) {
            showBlockingMessage(dialogClickListener, alertTitle, alertMessage,button1Text, button2Text, null);
            requestFraudAlertsRead(fraudAlerts);
        }
    }

    private void requestFraudAlertsRead(List<FraudAlert> fraudAlerts) {
        List<Integer> readFraudAlerts = new ArrayList<>();

        for (FraudAlert fraudAlert : fraudAlerts) {
            if (!fraudAlert.isRead()) {
                readFraudAlerts.add(fraudAlert.getFraudAlertReferenceId());
            }
        }

        Map<String, Object> fraudAlertsRead = new HashMap<>();
        fraudAlertsRead.put(LabelStringDecoder.startsWith("", 51), Boolean.TRUE);
        fraudAlertsRead.put(LabelStringDecoder.startsWith("", 52), readFraudAlerts);
        controller.requestData(LabelStringDecoder.startsWith("", 15), fraudAlertsRead);
    }

     private void startWorkFlow(String fraudAlertId, String cardReferenceId, WorkFlowUpdateListener listener) {
         // * Code snippet to initialize workflow.
         if (WorkFlowInteractor.hasWorkFlowStarted()) {
             WorkFlowInteractor.clearInstance();
         }

         HashMap<String, Object> additionalParam = new HashMap<>();
        additionalParam.put(StringLookup.lastIndexOf(5, ""),
                fraudAlertId);

         WorkFlowConfig.ModuleId workFlowConfigBuilder = WorkFlowConfig.builder(this);

         WorkFlowConfig workFlowConfig = workFlowConfigBuilder
                 .moduleId(StringLookup.lastIndexOf(161, ""))
                .opId(StringLookup.lastIndexOf(71, ""))
                .groupId(this.getString(R.string.app_default_group_id))
                .appToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken())
                .fiToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken())
                .resultPage(FraudAlertStatusActivity.class)
                 .cardReferenceId(cardReferenceId)
                .additionalParam(additionalParam)
                .build();

        WorkFlowInteractor workFlowInteractor = WorkFlowInteractor.init(getApplication(), this, workFlowConfig,
                new WorkFlowApiClientHandler(this, MCSApiHandler.getSharedInstance()),
                new AssetsInstanceImpl(this, AssetsSingleton.getSharedInstance()), listener);

        workFlowInteractor.getNextState(null);
        showLoadingDialog(this);
    }

    private static int compareGroupOrder(DynamicLinkPageGroup group, DynamicLinkPageGroup t1) {
        int value = 0;
        try {
            value = group.getGroupOrder() - t1.getGroupOrder();
        } catch (Exception e) {
            value = 0;
        }

        return value;
    }


    private void logAndHandleDynamicLink(DynamicLink dynamicLink, Object obj) {
        if (dynamicLink != null) {
            DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(315, ""));
            handleDynamicLinkClick(dynamicLink, obj);
        }
    }

    private void executeDynamicLinkAction(final DynamicLink dynamicLink) {
        if (dynamicLink.getPreAction().isShowSpinner()) {
            showLoadingDialog(this);

            DynamicLinkManager.getInstance().executeApiCall(this,
                    dynamicLink,
                    dynamicLink.getPreAction().getDynamicLinkActionAPICall(),
                    new DynamicLinkAPIActionListener() {
                        @Override
                        public void DynamicLinkAPIActionListener(DynamicLink updatedLink) {
                            try {
                                openDynamicLink(BaseActivity.this, updatedLink);
                            } catch (Exception e) {
                            }
                        }
                    }
            );
        } else {
            DynamicLinkManager.getInstance().executeApiCall(this,
                    dynamicLink,
                    dynamicLink.getPreAction().getDynamicLinkActionAPICall(),
                    null
            );
            handleDynamicLink(dynamicLink);
        }
    }

    private void showDynamicLinkBlockingMessage(DynamicLink dynamicLink, String title, String body, String button1Text, String button2Text) {
        if (button2Text != null && button2Text.isEmpty()) {
            button2Text = null;
        }
        OnDotDialogUtils.showBlockingMessage(this, new DialogClickListener() {
            @Override
            public void onButton1Click() {
                try {
                    BaseActivity.proceedWithDynamicLink(BaseActivity.this, dynamicLink);
                } catch (Exception e) {
                }
            }

            @Override
            public void onButton2Click() {

            }

            @Override
            public void onButton3Click() {

            }
        }, title, body, button1Text, button2Text, null);
    }

    private static void handleActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            PaymentProfileModel.getInstance().shouldReloadHistory(true);
            result.getData().hasExtra(LabelStringDecoder.startsWith("", 124));
        }
    }

    private void openDynamicLinkWebView(DynamicLink dynamicLink, String url, boolean isCardHub) {
        StringBuilder dynamicLinkStringBuilder = new StringBuilder();
        dynamicLinkStringBuilder.append(StringLookup.lastIndexOf(123, ""));
        dynamicLinkStringBuilder.append(isCardHub);
        DynamicLinkLogger.printDynamicLinkLogs(dynamicLinkStringBuilder.toString());

        String titlaBarText = "";
        Intent intent = new Intent(BaseActivity.this, DynamicLinkDetailWebView.class);

        if (isCardHub) {
            intent = new Intent(BaseActivity.this, CardHubWebViewActivity.class);
        }

        intent.putExtra(StringLookup.lastIndexOf(-45, ""), url);
        titlaBarText = dynamicLink.getTitleBarText() != null ? dynamicLink.getTitleBarText() : titlaBarText;
        intent.putExtra(StringLookup.lastIndexOf(4, ""), titlaBarText);
        intent.putExtra(StringLookup.lastIndexOf(85, ""), dynamicLink.isShowTitleBar());
        intent.putExtra(StringLookup.lastIndexOf(3, ""), dynamicLink.getTitleBarButtonLabel());
        intent.putExtra(StringLookup.lastIndexOf(70, ""), dynamicLink.getPostParams());
        intent.putExtra(StringLookup.lastIndexOf(2961, ""), dynamicLink);
        intent.putExtra(StringLookup.lastIndexOf(1053, ""), dynamicLink.getLinkAction());

        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        getDynamicLinkWebViewResultLauncher().launch(intent);
    }
}
