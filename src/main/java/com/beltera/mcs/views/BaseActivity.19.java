package com.beltera.mcs.views;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.FraudAlert;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkListCompleteListener;
import fragmenthost.FragmentHostListener;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import typeinfo.TypeCapture;

public abstract class BaseActivity extends AppCompatActivity implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate
        , NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {
    protected ProgressBar mProgressBar;
    protected MCSLogger logger = new MCSLogger();

    private BroadcastReceiver timeoutReceiver;

    public void openEmail(String[] to, String[] cc, String subject, String body) {
        if (to == null || to.length <= 0) {
            return;
        }

        int actionSeed = StringLookup.lastIndexOf();
        Intent intent = new Intent(StringLookup.lastIndexOf(4,
                actionSeed * 4 % actionSeed == 0 ? "" : StringLookup.lastIndexOf(11, "")));
        int toSeed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(8,
                toSeed * 3 % toSeed == 0 ? "" : StringLookup.lastIndexOf(108, "")), to);
        if (cc != null && cc.length > 0) {
            int ccSeed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(3,
                    ccSeed * 5 % ccSeed != 0 ? StringLookup.lastIndexOf(74, "") : ""), cc);
        }
        int subjectSeed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(259,
                subjectSeed * 3 % subjectSeed != 0 ? StringLookup.lastIndexOf(82, "") : ""), subject);
        if (!TextUtils.isEmpty(body)) {
            int bodySeed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(-6,
                    bodySeed * 4 % bodySeed != 0 ? LabelStringDecoder.startsWith("ppppppppp", 97) : ""), body);
        }
        int typeSeed = StringLookup.lastIndexOf();
        intent.setType(StringLookup.lastIndexOf(3,
                typeSeed * 3 % typeSeed != 0 ? StringLookup.lastIndexOf(27, "") : ""));

        Intent chooser = Intent.createChooser(intent, null);

        try {
            getStartActivityForResultWrapper().launch(chooser, 0, this);
        } catch (ActivityNotFoundException ex) {
            showToast(getString(R.string.no_email_setup), false);
        }
    }

    public void openLinkInUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            int actionSeed = StringLookup.lastIndexOf();
            Intent browserIntent =
                    new Intent(StringLookup.lastIndexOf(-12,
                            actionSeed * 2 % actionSeed != 0 ? LabelStringDecoder.startsWith("", 16) : ""),
                            Uri.parse(url));
            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(browserIntent);
        } catch (Exception ex) {
            MCSLogger debugLogger;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                debugLogger = null;
                tagKey = 0;
            } else {
                debugLogger = logger;
                tagKey = 31 * 53;
            }
            int tagSeed = StringLookup.lastIndexOf();
            debugLogger.debug(StringLookup.lastIndexOf(tagKey,
                    tagSeed * 3 % tagSeed == 0 ? "" : StringLookup.lastIndexOf(16, "")), ex.getMessage());
        }
    }

    public void parseFraudAlertResponse(Map<String, Object> responseParam, WorkFlowUpdateListener listener) {
        int listSeed = LabelStringDecoder.startsWith();
        ArrayList<HashMap> frauldAlertRespList = (ArrayList<HashMap>)
                responseParam.get(LabelStringDecoder.startsWith(
                        listSeed * 3 % listSeed != 0 ? LabelStringDecoder.startsWith("", 5) : "", 833));
        for (HashMap map : frauldAlertRespList) {
            int keySeed = LabelStringDecoder.startsWith();
            if (map.containsKey(LabelStringDecoder.startsWith(
                    keySeed * 4 % keySeed == 0 ? "" : LabelStringDecoder.startsWith("", 57), 20))) {
                int valueSeed = LabelStringDecoder.startsWith();
                Object alerts = map.get(LabelStringDecoder.startsWith(
                        valueSeed * 2 % valueSeed == 0 ? "" : StringLookup.lastIndexOf(34, ""), 42));
                Gson gson;
                List alertList;
                if (Integer.parseInt("0") != 0) {
                    gson = null;
                    alertList = null;
                } else {
                    alertList = (List) alerts;
                    gson = new Gson();
                }
                String jsonString = gson.toJson(alertList);
                Type listType = new
                        TypeCapture<List<FraudAlert>>() {
                        }.getType();
                List<FraudAlert> fraudAlertList = gson.fromJson(jsonString, listType);
                showFraudAlerts(fraudAlertList, listener);
            }
        }
    }

    public String parseOTP(String message) {
        String lowerCaseMessage;
        int keywordKey;
        if (Integer.parseInt("0") != 0) {
            lowerCaseMessage = null;
            keywordKey = 0;
        } else {
            lowerCaseMessage = message.toLowerCase();
            keywordKey = 35 * 37;
        }
        int keywordSeed;
        int keywordFactor;
        int keywordDivisor;
        if (Integer.parseInt("0") != 0) {
            keywordSeed = 1;
            keywordFactor = 1;
            keywordDivisor = 1;
        } else {
            keywordSeed = StringLookup.lastIndexOf();
            keywordFactor = 2;
            keywordDivisor = keywordSeed;
        }
        if (lowerCaseMessage.contains(StringLookup.lastIndexOf(keywordKey,
                keywordSeed * keywordFactor % keywordDivisor == 0 ? "" : StringLookup.lastIndexOf(47, "")))) {
            String lowerCaseCopy = message.toLowerCase();
            int indexSeed = StringLookup.lastIndexOf();
            int index = lowerCaseCopy
                    .indexOf(StringLookup.lastIndexOf(-68,
                            indexSeed * 2 % indexSeed == 0 ? "" : StringLookup.lastIndexOf(12, "")));
            message = message.substring(index);
        }
        int patternSeed = 1;
        int patternDivisor;
        int patternKey;
        if (Integer.parseInt("0") != 0) {
            patternDivisor = 1;
            patternKey = 1;
        } else {
            patternSeed = StringLookup.lastIndexOf();
            patternKey = 56;
            patternDivisor = patternSeed;
        }
        Pattern pattern =
                Pattern.compile(StringLookup.lastIndexOf(patternKey,
                        patternSeed * 3 % patternDivisor == 0 ? "" : LabelStringDecoder.startsWith("", 50)));
        Matcher matcher = pattern.matcher(message);
        for (int i = 0; i < matcher.groupCount(); i++) {
            if (matcher.find()) {
                String otp = matcher.group();
                if (otp.length() >= 4) {
                    return otp;
                }
            }
        }
        return "";
    }

    public void populateDynamicLinks(Activity activity, String workflowId, String transactionCode, DynamicLinkListCompleteListener listener) {
        int templateSeed = LabelStringDecoder.startsWith();
        String encodedTemplateId;
        if (templateSeed * 2 % templateSeed != 0) {
            encodedTemplateId = StringLookup.lastIndexOf(29, "");
        } else {
            encodedTemplateId = "";
        }
        String dynamicLinkTemplateId = Integer.parseInt("0") == 0
                ? LabelStringDecoder.startsWith(encodedTemplateId, 935) : encodedTemplateId;
        getDynamicLinks(dynamicLinkTemplateId, workflowId, transactionCode, listener);
    }

    public void pringLogForParam(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value == null) {
                        int nullSeed;
                        int nullDivisor;
                        int nullKey;
                        if (Integer.parseInt("0") != 0) {
                            nullSeed = 1;
                            nullDivisor = 1;
                            nullKey = 1;
                        } else {
                            nullSeed = StringLookup.lastIndexOf();
                            nullKey = 3127;
                            nullDivisor = nullSeed;
                        }
                        value = StringLookup.lastIndexOf(nullKey,
                                nullSeed * 5 % nullDivisor != 0 ? StringLookup.lastIndexOf(3, "") : "");
                    }
                    MCSLogger debugLogger = logger;
                    int tagKey = Integer.parseInt("0") != 0 ? 1 : -65;
                    int tagSeed = StringLookup.lastIndexOf();
                    String tag = StringLookup.lastIndexOf(tagKey,
                            tagSeed * 4 % tagSeed != 0 ? LabelStringDecoder.startsWith("", 111) : "");
                    int formatKey = Integer.parseInt("0") != 0 ? 1 : 4;
                    int formatSeed = StringLookup.lastIndexOf();
                    String format = StringLookup.lastIndexOf(formatKey,
                            formatSeed * 2 % formatSeed != 0 ? LabelStringDecoder.startsWith("", 44) : "");
                    Object[] formatArgs;
                    if (Integer.parseInt("0") != 0) {
                        formatArgs = null;
                    } else {
                        formatArgs = new Object[2];
                    }
                    formatArgs[0] = key;
                    Object[] valueTarget = null;
                    String valueText;
                    if (Integer.parseInt("0") != 0) {
                        valueText = null;
                    } else {
                        valueText = value.toString();
                        valueTarget = formatArgs;
                    }
                    valueTarget[1] = valueText;
                    debugLogger.debug(tag, String.format(format, formatArgs));
                }
            }
        }
    }

    public void registerNotificationBroadCast() {
        try {
            timeoutReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context context, Intent intent) {
                    String action = intent.getAction();
                    int actionSeed;
                    int actionDivisor;
                    int actionFactor;
                    if (Integer.parseInt("0") != 0) {
                        actionSeed = 1;
                        actionDivisor = 1;
                        actionFactor = 1;
                    } else {
                        actionSeed = LabelStringDecoder.startsWith();
                        actionFactor = 5;
                        actionDivisor = actionSeed;
                    }
                    boolean isProgressAction = action.equalsIgnoreCase(LabelStringDecoder.startsWith(
                            actionSeed * actionFactor % actionDivisor != 0 ? StringLookup.lastIndexOf(1, "") : "", -6));
                    if (isProgressAction && mProgressBar != null) {
                        int showSeed = LabelStringDecoder.startsWith();
                        boolean show = intent.getBooleanExtra(LabelStringDecoder.startsWith(
                                showSeed * 3 % showSeed == 0 ? "" : LabelStringDecoder.startsWith("", 120), 81), false);

                        if (show) {
                            setProgressBarVisibility(View.INVISIBLE, View.VISIBLE, View.VISIBLE, null);
                        } else {
                            setProgressBarVisibility(View.VISIBLE, View.INVISIBLE, View.VISIBLE, null);
                        }
                    } else {
                        int textSeed = LabelStringDecoder.startsWith();
                        String displayText = intent.getStringExtra(LabelStringDecoder.startsWith(
                                textSeed * 5 % textSeed == 0 ? "" : LabelStringDecoder.startsWith("", 114), 2385));
                        int fraudSeed = LabelStringDecoder.startsWith();
                        boolean isFraud = intent.getBooleanExtra(LabelStringDecoder.startsWith(
                                fraudSeed * 2 % fraudSeed == 0 ? "" : LabelStringDecoder.startsWith("", 81), 203), false);
                        if (hasWindowFocus()) {
                            if (context instanceof PasscodeActivity) {
                                if (((PasscodeActivity) context).getMode() != 0) {
                                    cancelAllNotification();
                                }
                            } else {
                                cancelAllNotification();
                            }
                        }

                        if (!(context instanceof PasscodeActivity) || ((PasscodeActivity) context).getMode() != 0) {
                            try {
                                sendNotificationCommand(displayText, isFraud);
                            } catch (IllegalArgumentException iae) {
                                MCSLogger errorLogger = null;
                                int tagSeed;
                                if (Integer.parseInt("0") != 0) {
                                    tagSeed = 1;
                                } else {
                                    errorLogger = logger;
                                    tagSeed = LabelStringDecoder.startsWith();
                                }
                                String tag = tagSeed * 5 % tagSeed != 0 ? StringLookup.lastIndexOf(16, "") : "";
                                if (Integer.parseInt("0") == 0) {
                                    tag = LabelStringDecoder.startsWith(tag, 425);
                                }
                                int messageSeed = LabelStringDecoder.startsWith();
                                errorLogger.error(tag,
                                        LabelStringDecoder.startsWith(messageSeed * 2 % messageSeed != 0
                                                ? LabelStringDecoder.startsWith("", 112) : "", 170), iae);
                            } catch (Exception e) {
                                MCSLogger errorLogger = null;
                                int messageSeed = 1;
                                if (Integer.parseInt("0") == 0) {
                                    errorLogger = logger;
                                    messageSeed = LabelStringDecoder.startsWith();
                                }
                                errorLogger.error(LabelStringDecoder.startsWith(messageSeed * 5 % messageSeed != 0
                                        ? StringLookup.lastIndexOf(99, "") : "", 3111), e.getMessage());
                            }
                        }
                    }
                }
            };

            IntentFilter filterService = new IntentFilter();
            int firstActionSeed = StringLookup.lastIndexOf();
            filterService.addAction(StringLookup.lastIndexOf(-77,
                    firstActionSeed * 4 % firstActionSeed != 0 ? LabelStringDecoder.startsWith("", 70) : ""));
            int secondActionSeed = StringLookup.lastIndexOf();
            filterService.addAction(StringLookup.lastIndexOf(151,
                    secondActionSeed * 2 % secondActionSeed != 0 ? StringLookup.lastIndexOf(125, "") : ""));
            // Only senders holding this package-scoped permission can reach the receiver
            String packageName = getPackageName();
            int permissionSeed = StringLookup.lastIndexOf();
            registerReceiver(timeoutReceiver, filterService, packageName + StringLookup.lastIndexOf(-71,
                    permissionSeed * 3 % permissionSeed == 0 ? "" : LabelStringDecoder.startsWith("", 37)), null);
        } catch (final BaseActivityException e) {
        }
    }
}
