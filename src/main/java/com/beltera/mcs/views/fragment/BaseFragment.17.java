package com.beltera.mcs.views.fragment;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.MessageViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.FraudAlert;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.PasscodeActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkListCompleteListener;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkWebViewLaunchListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listeners.FragmentHostListener;

public abstract class BaseFragment extends Fragment implements FragmentHostListener.Callback, UserInterfaceDelegate,
        NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack,
        StartActivityForResultWrapper.ActivityResultListener {

    protected final BroadcastReceiver smsVerificationReceiver;
    private BroadcastReceiver notificationBroadcastReciever;
    protected MCSLogger logger = new MCSLogger();

    DynamicLinkWebViewLaunchListener dynamicLinkWebViewLaunchListener;

    public void openEmail(String redirectToEmail, String subject,
                          String message) {
        if (TextUtils.isEmpty(redirectToEmail) || TextUtils.isEmpty(subject)) {
            return;
        }

        int actionSeed = LabelStringDecoder.seed();
        Intent intent = new Intent(LabelStringDecoder.decode(actionSeed * 3 % actionSeed == 0 ? ""
                : LabelStringDecoder.decode("", 112), 19));
        int recipientsSeed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(recipientsSeed * 3 % recipientsSeed != 0
                ? StringLookup.decode(96, "") : "", 73), new String[] { redirectToEmail });
        int subjectSeed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(subjectSeed * 4 % subjectSeed == 0 ? ""
                : LabelStringDecoder.decode("", 13), 148), subject);
        if (!TextUtils.isEmpty(message)) {
            int messageSeed = LabelStringDecoder.seed();
            intent.putExtra(LabelStringDecoder.decode(messageSeed * 5 % messageSeed != 0
                    ? StringLookup.decode(1, "") : "", 75), message);
        }

        int typeSeed = LabelStringDecoder.seed();
        intent.setType(LabelStringDecoder.decode(typeSeed * 4 % typeSeed == 0 ? ""
                : StringLookup.decode(4, ""), 943));

        Intent emailIntent = Intent.createChooser(intent, null);
        try {
            getStartActivityForResultWrapper().launch(emailIntent, 0, this);
        } catch (android.content.ActivityNotFoundException ex) {
            showToast(getString(R.string.no_email_setup),false);
        }

    }

    public void openLinkInUrl(String redirectUrl){

        if (TextUtils.isEmpty(redirectUrl)) {
            return;
        }
        try{
            int actionSeed = LabelStringDecoder.seed();
            Intent intent = new Intent(LabelStringDecoder.decode(actionSeed * 3 % actionSeed != 0
                    ? StringLookup.decode(111, "") : "", 2091), Uri.parse(redirectUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        }catch (Exception e){
            int tagSeed;
            MCSLogger logger;
            if (Integer.parseInt("0") != 0) {
                tagSeed = 1;
                logger = null;
            } else {
                logger = this.logger;
                tagSeed = LabelStringDecoder.seed();
            }
            logger.debug(LabelStringDecoder.decode(tagSeed * 2 % tagSeed != 0
                    ? StringLookup.decode(80, "") : "", -37), e.getMessage());
        }
    }



    public void parseFraudAlertResponse(Map<String, Object> decodedData, WorkFlowUpdateListener workFlowUpdateListener) {

        int alertsSeed = StringLookup.seed();
        ArrayList<HashMap> fraudAlerts = (ArrayList<HashMap>) decodedData.get(StringLookup.decode(2793,
                alertsSeed * 4 % alertsSeed != 0 ? StringLookup.decode(117, "") : ""));

        for (HashMap fraudAlert : fraudAlerts) {

            int containsSeed = StringLookup.seed();
            if (fraudAlert.containsKey(StringLookup.decode(51, containsSeed * 3 % containsSeed != 0
                    ? LabelStringDecoder.decode("", 105) : ""))) {

                int valueSeed = StringLookup.seed();
                Object alertData = fraudAlert.get(StringLookup.decode(589, valueSeed * 4 % valueSeed != 0
                        ? StringLookup.decode(11, "") : ""));
                int parseInt = Integer.parseInt("0");
                Object mFraudAlertList = null;
                int step;
                List alertList;
                Gson gson;
                if (parseInt != 0) {
                    step = 15;
                    alertList = null;
                    gson = null;
                } else {
                    alertList = (List) alertData;
                    gson = new Gson();
                    step = 10;
                }
                if (step != 0) {
                    // round-trip through JSON to turn the raw maps into FraudAlert objects
                    mFraudAlertList = gson.fromJson(gson.toJson(alertList),
                            new typeinfo.GenericTypeHolder<List<FraudAlert>>() {
                            }.getType());
                }

                showFraudAlert((List<FraudAlert>) mFraudAlertList, workFlowUpdateListener);
            }
        }
    }


    /**
     * get Dynamic Links
     */
    public void populateDynamicLinks(Activity activity,  String flow_complete ,String flow_cancel ,DynamicLinkListCompleteListener dynamicLinkListCompleteListener){
        int workflowSeed = LabelStringDecoder.seed();
        String workflowName = workflowSeed * 5 % workflowSeed != 0 ? StringLookup.decode(62, "") : "";
        if(Integer.parseInt("0")==0)
            workflowName=LabelStringDecoder.decode(workflowName, 139);

        getDynamicLinks(workflowName, flow_complete, flow_cancel, dynamicLinkListCompleteListener);
    }

    public void pringLogForParam(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    int tagKey = 5;
                    String numberText = "0";
                    if (value == null) {
                        int nullSeed;
                        int nullDivisor;
                        int nullKey;
                        if (Integer.parseInt("0") != 0) {
                            nullSeed = 1;
                            nullDivisor = 1;
                            nullKey = 1;
                        } else {
                            nullSeed = StringLookup.seed();
                            nullKey = 159;
                            nullDivisor = nullSeed;
                        }
                        value = StringLookup.decode(nullKey,
                                nullSeed * 5 % nullDivisor != 0 ? StringLookup.decode(119, "") : "");
                    }
                    MCSLogger logger = this.logger;
                    if (Integer.parseInt("0") != 0) {
                        tagKey = 1;
                    }
                    int tagSeed = StringLookup.seed();
                    String tag = StringLookup.decode(tagKey,
                            tagSeed * 2 % tagSeed == 0 ? "" : LabelStringDecoder.decode("", 15));
                    int formatStep;
                    int formatKey;
                    if (Integer.parseInt("0") != 0) {
                        formatStep = 14;
                        formatKey = 1;
                    } else {
                        formatKey = 49;
                        formatStep = 11;
                    }
                    int formatSeed;
                    int formatDivisor;
                    int formatFactor;
                    if (formatStep != 0) {
                        formatSeed = StringLookup.seed();
                        formatDivisor = formatSeed;
                        formatFactor = 2;
                    } else {
                        formatSeed = 1;
                        formatDivisor = 1;
                        formatFactor = 1;
                    }
                    String format = StringLookup.decode(formatKey,
                            formatSeed * formatFactor % formatDivisor == 0 ? ""
                            : LabelStringDecoder.decode("", 10));
                    int parseInt = Integer.parseInt("0");
                    Object[] valueTarget = null;
                    int argsStep;
                    String emptyText;
                    Object[] keyTarget;
                    Object[] formatArgs;
                    if (parseInt != 0) {
                        argsStep = 6;
                        emptyText = "0";
                        keyTarget = null;
                        formatArgs = null;
                    } else {
                        formatArgs = new Object[2];
                        emptyText = "0";
                        argsStep = 13;
                        keyTarget = formatArgs;
                    }
                    if (argsStep != 0) {
                        keyTarget[0] = key;
                    } else {
                        numberText = emptyText;
                    }
                    String valueText;
                    if (Integer.parseInt(numberText) != 0) {
                        valueText = null;
                    } else {
                        valueText = value.toString();
                        valueTarget = formatArgs;
                    }
                    valueTarget[1] = valueText;
                    logger.debug(tag, String.format(format, formatArgs));
                }
            }
        }
    }

    public void registerDynamicLinkWebViewLaunchListener() {
        try {
            DynamicLinkManager.getInstance().setDynamicLinkWebViewLaunchListener(dynamicLinkWebViewLaunchListener);
        } catch (BaseFragmentIOException e) {

        }
    }

    public void registerNotificationBroadCast() {
        // Either toggles the progress bar or forwards a notification command
        notificationBroadcastReciever = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                int parseInt = Integer.parseInt("0");
                int errorSeed = 1;
                int actionSeed;
                int actionDivisor;
                int actionFactor;
                if (parseInt != 0) {
                    actionSeed = 1;
                    actionDivisor = 1;
                    actionFactor = 1;
                } else {
                    actionSeed = LabelStringDecoder.seed();
                    actionDivisor = actionSeed;
                    actionFactor = 4;
                }
                boolean isProgressAction = action.equalsIgnoreCase(LabelStringDecoder.decode(
                        actionSeed * actionFactor % actionDivisor != 0
                        ? LabelStringDecoder.decode("", 35) : "", 4));
                MCSLogger errorLogger = null;
                if (isProgressAction) {
                    int progressSeed = LabelStringDecoder.seed();
                    if (intent.getBooleanExtra(LabelStringDecoder.decode(progressSeed * 2 % progressSeed == 0 ? ""
                            : StringLookup.decode(70, ""), 113), false)) {
                        setProgressBarVisibility(View.INVISIBLE,0,0,null);
                    } else {
                        setProgressBarVisibility(View.VISIBLE,View.INVISIBLE,0,null);

                    }
                } else {
                    int commandSeed = LabelStringDecoder.seed();
                    String command = intent.getStringExtra(LabelStringDecoder.decode(commandSeed * 5 % commandSeed == 0
                            ? "" : LabelStringDecoder.decode("", 100), 4));
                    int processSeed = LabelStringDecoder.seed();
                    boolean needToProcessData = intent.getBooleanExtra(LabelStringDecoder.decode(
                            processSeed * 2 % processSeed != 0 ? LabelStringDecoder.decode("", 64) : "", 109), false);
                    if (getActivity().hasWindowFocus()) {

                        if (context instanceof PasscodeActivity) {
                            if(((PasscodeActivity) context).getMode()!=0)
                                cancelAllNotification();
                        } else {
                            cancelAllNotification();
                        }
                    }

                    if (context instanceof PasscodeActivity) {
                        if(((PasscodeActivity) context).getMode()==0)
                            return;
                    }

                    int errorFactor = 5;
                    try {
                        sendNotificationCommand(command, needToProcessData);
                    } catch (IllegalArgumentException e) {
                        int tagSeed;
                        if (Integer.parseInt("0") != 0) {
                            tagSeed = 1;
                        } else {
                            errorLogger = BaseFragment.this.logger;
                            tagSeed = LabelStringDecoder.seed();
                        }
                        String errorTag;
                        if (tagSeed * 3 % tagSeed == 0) {
                            errorTag = "";
                        } else {
                            errorTag = LabelStringDecoder.decode("", 96);
                        }
                        int tagStep;
                        if (Integer.parseInt("0") != 0) {
                            tagStep = 8;
                        } else {
                            errorTag = LabelStringDecoder.decode(errorTag, 6);
                            tagStep = 12;
                        }
                        int errorDivisor;
                        if (tagStep != 0) {
                            errorSeed = LabelStringDecoder.seed();
                            errorDivisor = errorSeed;
                        } else {
                            errorFactor = 1;
                            errorDivisor = 1;
                        }
                        errorLogger.error(errorTag,
                                LabelStringDecoder.decode(errorSeed * errorFactor % errorDivisor != 0
                                ? LabelStringDecoder.decode("", 123) : "", 2379), e);
                    } catch (Exception e) {
                        if (Integer.parseInt("0") == 0) {
                            errorLogger = BaseFragment.this.logger;
                            errorSeed = LabelStringDecoder.seed();
                        }
                        errorLogger.error(LabelStringDecoder.decode(errorSeed * 5 % errorSeed == 0 ? ""
                                : LabelStringDecoder.decode("", 54), 5), e.getMessage());
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        int progressActionSeed = LabelStringDecoder.seed();
        intentFilter.addAction(LabelStringDecoder.decode(progressActionSeed * 4 % progressActionSeed == 0 ? ""
                : LabelStringDecoder.decode("", 35), 4));
        int commandActionSeed = LabelStringDecoder.seed();
        intentFilter.addAction(LabelStringDecoder.decode(commandActionSeed * 5 % commandActionSeed == 0 ? ""
                : StringLookup.decode(46, ""), 135));
        int permissionSeed = LabelStringDecoder.seed();
        getActivity().registerReceiver(notificationBroadcastReciever, intentFilter,
                getActivity().getPackageName()
                        + LabelStringDecoder.decode(permissionSeed * 2 % permissionSeed == 0 ? ""
                        : LabelStringDecoder.decode("", 53), 7),
                null, Context.RECEIVER_NOT_EXPORTED);

    }

    public void registerSMSReceiver() {
        // Start listening for SMS User Consent broadcasts.
        SmsRetriever.getClient(getContext()).startSmsUserConsent(null);
        int filterSeed = LabelStringDecoder.seed();
        IntentFilter smsIntentFilter = new IntentFilter(LabelStringDecoder.decode(filterSeed * 3 % filterSeed == 0 ? ""
                : LabelStringDecoder.decode("", 83), 4));
        int actionSeed = LabelStringDecoder.seed();
        smsIntentFilter.addAction(LabelStringDecoder.decode(actionSeed * 5 % actionSeed != 0
                ? LabelStringDecoder.decode("", 125) : "", 119));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(smsVerificationReceiver, smsIntentFilter, Context.RECEIVER_EXPORTED);
        }else {
            getActivity().registerReceiver(smsVerificationReceiver, smsIntentFilter);
        }
    }

    public String replaceAll(String text,String textToReplace,String textToBeReplaced){
        try{
            return text.replaceAll(textToReplace,textToBeReplaced);
        }catch (BaseFragmentIOException e){
            return null;
        }
    }

    public abstract void requestData();

    public void requestFraudAlert() {
        MessageViewController messageViewController = new MessageViewController(getActivity(), this);
        int requestSeed = StringLookup.seed();
        messageViewController.requestData(StringLookup.decode(3, requestSeed * 4 % requestSeed == 0 ? ""
                : LabelStringDecoder.decode("", 91)), null);
    }

}
