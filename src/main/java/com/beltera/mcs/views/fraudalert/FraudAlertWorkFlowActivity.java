/*
 * Acts as a screen with no interface of its own that starts a fraud alert dynamic workflow and
 * closes once that workflow reports back. onCreate first hands the launching intent to the base
 * class's push landing page routing, then startWorkFlow builds a WorkFlowConfig from string
 * lookups, intent extras, a string resource and the deployment configuration. The config goes to
 * the shared WorkFlowInteractor, with this activity registered as its update listener. The first
 * state is then requested under a loading dialog, and the listener callbacks dismiss that dialog,
 * either finishing the activity or falling back to the base error handling.
 */
package com.beltera.mcs.views.fraudalert;

import android.content.Intent;
import android.os.Bundle;

import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

public class FraudAlertWorkFlowActivity extends BaseActivity implements WorkFlowUpdateListener {

  @Override
  public void requestData() {
    //No data required for this activity
  }

  @Override
  public void buildUserInterface() {
    //No userinterface required for this activity
  }

  /**
   * On Create
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The base class must finish its own setup before the intent is routed and the workflow is
    // started.
    super.onCreate(savedInstanceState);

    BaseActivity baseActivity = this;
    Intent intentToPushLandingPage = baseActivity.getIntent();
    baseActivity.routeToPushLandingPage(intentToPushLandingPage);
    // The workflow starts only after the push landing page routing has been given the intent.
    startWorkFlow();
  }

  /**
   * On Error
   */
  @Override
  public void onError(final McsApiResponse<?> response) {
    // The response object is ignored; the base class's no-argument error handling is used instead.
    onError();
  }

  /**
   * On Response
   */
  @Override
  public void onResponse(Map<String, Object> response) {
    // A response only dismisses the loader; the response map itself is not used here.
    dismissLoadingDialog();
  }

  /**
   * On Progressed To Next State
   */
  @Override
  public void progressedToNextState(String nextStepAction) {
    try {
      dismissLoadingDialog();
      // Moving on to any next state closes this activity, whatever the value of nextStepAction.
      finish();
    } catch (FraudAlertWorkFlowActivity$Exception e) {
    }
  }

  /**
   * On Error
   */
  @Override
  public void onError(int nextStepAction, String errorMessage) {
    try {
      dismissLoadingDialog();
      super.onError();
    } catch (FraudAlertWorkFlowActivity$Exception e) {
    }
  }

  /**
   * Starts the Dynamic WorFlow and shows a loader
   */
  private void startWorkFlow() {

    // WorkFlowInteractor keeps static state, so any earlier workflow is cleared before init to
    // begin from the first state.
    if (WorkFlowInteractor.hasWorkFlowStarted()) {
      WorkFlowInteractor.clearInstance();
    }

    // A HashMap accepts null values, so a missing intent extra is still sent, with a null value
    // under the looked-up key.
    HashMap<String, Object> requestParams = new HashMap<>();

    String fmrRequestNumberKey =
            StringLookup.lookup(903, "");
    String fmrId =
            getIntent().getStringExtra(StringLookup.lookup(4, ""));
    requestParams.put(fmrRequestNumberKey, fmrId);

    // Tokens come from the current deployment configuration, and FraudAlertStatusActivity is set
    // as the result page.
    WorkFlowConfig workFlowConfig = WorkFlowConfig.builder(this)
            .moduleId(StringLookup.lookup(-109, ""))
            .opId(StringLookup.lookup(49*39, ""))
            .groupId(getString(R.string.app_default_group_id))
            .appToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken())
            .fiToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken())
            .resultPage(FraudAlertStatusActivity.class)
            .cardReferenceId(getIntent().getStringExtra(StringLookup.lookup(1029, "")))
            .additionalParam(requestParams)
            .build();

    // This activity is passed more than once; as a WorkFlowUpdateListener it receives the workflow
    // callbacks above.
    WorkFlowInteractor workFlowInteractor = WorkFlowInteractor.init(
            getApplication(),
            this,
            workFlowConfig,
            new WorkFlowApiClientHandler(this, MCSApiHandler.getSharedInstance()),
            new AssetsInstanceImpl(this, AssetsSingleton.getSharedInstance()),
            this);

      // Passing null asks for the first state, and the loader shown next is dismissed later by the
      // callbacks.
      workFlowInteractor.getNextState(null);
      showLoadingDialog(this);
  }
}
