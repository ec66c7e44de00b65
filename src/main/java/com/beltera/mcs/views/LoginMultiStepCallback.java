/*
 * Handles the replies of a multi-step login on behalf of a LoginActivity, which it holds along
 * with the login data map given at construction. For each step reply it first records the new
 * state id on the activity, then takes one of three paths. A password-expired status goes to the
 * activity's login response handling. When LoginUtils reports that MFA is needed, the activity's
 * login data handling takes over. Otherwise it walks the state's parameters, tagging the
 * activity's input fields with parameter ids and filling the activity's fieldValues map, and then
 * either resubmits the login or opens the next screen.
 */
package com.beltera.mcs.views;

import android.content.Intent;

import com.beltera.mcs.dynamicworkflow.data.model.McsResponseStatus;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateParameter;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.login.LoginMultiStepHelper;
import com.beltera.mcs.login.LoginMultiStepNavHelper;
import com.beltera.mcs.login.LoginUtils;
import com.beltera.mcs.model.MCSUserModel;

import java.util.Map;

/**
 * LoginMultiStepListener callback handler
 * To be use internally inside LoginActivity routines
 */
class LoginMultiStepCallback implements LoginMultiStepHelper.LoginMultiStepListener {

    /**
     * Login data passed back unchanged to the activity on the password-expired and MFA paths.
     */
    final Map loginData;
    /**
     * Activity whose fields, tags, flags and fieldValues map this callback reads and writes.
     */
    final LoginActivity loginActivity;

    //constructor
    public LoginMultiStepCallback(LoginActivity loginActivity,Map loginData) {
        this.loginActivity = loginActivity;
        this.loginData = loginData;
    }

    //login multistep method
    public void  onLoginMultiProceedToNext(
            State response,
            McsResponseStatus mcsResponseStatus) {
        String currentStateId = null;
        // The numeric state id is kept as text, the form taken by setCurrentStateId and
        // handleLoginResponse.
        currentStateId = String.valueOf(response.getStateId());

        // Recorded before any branch, so every path, password expiry included, works with the
        // current state.
        loginActivity.setCurrentStateId(currentStateId);


        //set action in case password is expired
        if(LoginUtils.isPasswordExpired(mcsResponseStatus)) {
            // Password expiry wins over both MFA and parameter handling, and the state's
            // parameters are not read at all.
            LoginActivity.handleLoginResponse(loginActivity, currentStateId, loginData);
        } else {
            //not password expired,set as usual
            if(!LoginUtils.isMFAForLoginNeeded(response)) {
                boolean fallbackDialog = false;
                // Keys are compared case-insensitively, and each parameter takes only the first
                // branch it matches, so the branch order decides which handling applies.
                for (StateParameter parameter: response.getStateParameterList()) {
                    String paramId = null;
                    paramId = String.valueOf(parameter.getStateParamId());
                    if(
                            LabelStringDecoder.decode("", 3).equalsIgnoreCase(parameter.getStateParamKey())
                            ) {

                        // Only the field's tag is set here; nothing goes into fieldValues for this
                        // key.
                        LoginActivity.getUsernameField(loginActivity).setTag(paramId);
                    } else if (
                            LabelStringDecoder.decode("", -74)
                                    .equalsIgnoreCase(parameter.getStateParamKey())
                            ) {

                        // As with the username, only the parameter id is attached and the typed
                        // password is read later.
                        LoginActivity.getPasswordField(loginActivity).setTag(paramId);

                    } else if(
                            LabelStringDecoder.decode("", -60)
                                    .equalsIgnoreCase(parameter.getStateParamKey())
                            ) {

                        // Tags the answer field and also seeds fieldValues with the value the
                        // server sent.
                        loginActivity.answerEditText.setTag(paramId);
                        loginActivity.fieldValues.put(paramId,parameter.getValue());
                    } else if(
                            LabelStringDecoder.decode("", 3)
                                    .equalsIgnoreCase(parameter.getStateParamKey())
                            ) {

                        // Uses the activity's stored questionValue instead of the parameter's own
                        // value.
                        loginActivity.fieldValues.put(paramId, loginActivity.questionValue);

                    } else if(LabelStringDecoder.decode("", 3).equalsIgnoreCase(parameter.getStateParamKey())) {
                        // The id is remembered on the activity, and the value comes from the token
                        // held in the shared user model.
                        loginActivity.fingerprintTokenParamId = paramId;


                        loginActivity.fieldValues.put(paramId,
                                MCSUserModel.getSharedInstance(loginActivity).getFingerprintAuthToken());
                    } else if(LabelStringDecoder.decode("", -36).equalsIgnoreCase(parameter.getStateParamKey()) ||
                            LabelStringDecoder.decode("", -41).equalsIgnoreCase(parameter.getStateParamKey())
                            ) {

                        // Either of these two keys makes the step resubmit the login after the
                        // loop instead of navigating.
                        loginActivity.fieldValues.put(paramId, parameter.getValue());
                        fallbackDialog = true;
                    } else if(LabelStringDecoder.decode("", 122).equalsIgnoreCase(parameter.getParamType())) {
                        //key not recognised, match on the parameter type instead
                        loginActivity.fieldValues.put(paramId, parameter.getValue());
                    }
                }

                //depending on the controls identified, process additional handling
                if(fallbackDialog) {

                    // The username is trimmed but the password is passed exactly as typed,
                    // together with the values collected in the loop.
                    String loginValue = LoginActivity.getUsernameField(loginActivity).getText().toString().trim();
                    loginActivity.login(loginValue, LoginActivity.getPasswordField(loginActivity).getText().toString(), loginActivity.fieldValues, 0);
                } else {
                    Intent intent = LoginMultiStepNavHelper.getNavigationIntent(loginActivity,response,null);
                    // A null intent means this state has no screen to open.
                    if(intent != null) {

                        // The redirect flag is set only when the page reference matches, ignoring
                        // case.
                        if(LabelStringDecoder.decode("", 6).equalsIgnoreCase(response.getPageReference())) {
                            loginActivity.setPageRedirected(true);
                        }

                        // The next screen receives the trimmed username and the activity's
                        // deviceToken2 as extras.
                        intent.putExtra(LabelStringDecoder.decode("", 6),
                                LoginActivity.getUsernameField(loginActivity).getText().toString().trim());

                        intent.putExtra(LabelStringDecoder.decode("", 1677),
                                loginActivity.deviceToken2);

                        loginActivity.startActivity(intent);
                    } else {
                        // With nowhere to go, the loading dialog is dismissed only for the initial
                        // state and otherwise stays up.
                        if(LoginUtils.isLoginMultiStepInitialState(response)) {
                            loginActivity.dismissLoadingDialog();
                        }
                    }
                }
            } else {
                // MFA path: parameter handling is skipped and the original login data goes back to
                // the activity.
                LoginActivity.handleLoginData(loginActivity, loginData);
            }
        }
    }

    /**
     * Completion of the whole flow is passed straight to the activity's success handling.
     */
    public void onLoginMultiStepCompleted() {
        try {
            loginActivity.onLoginSuccess();
        }
        catch(LoginActivity$NullPointerException e) {}
    }

    public void onLoginMultiStepFailed(McsResponseStatus mcsResponseStatus) {
    }
}
