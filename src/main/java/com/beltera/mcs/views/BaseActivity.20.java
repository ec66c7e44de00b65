package com.beltera.mcs.views;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.navigation.NavigationView;
import com.beltera.cardappbiometric.BiometricAuthenticator;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.MessageViewController;
import com.beltera.mcs.controller.TransactionDetailsViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.spendinsights.controller.MySpendController;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class providing basic Activity features.
 *
 */
public abstract class BaseActivity extends AppCompatActivity
        implements y2.a_2.a_3,
        UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    //flag reset before requesting messages
    protected boolean isGetMessage = false;

    //view controller
    protected BaseViewController controller;

    //app toolbar title
    protected TextView mTitlebarText;

    //current dialog
    private Dialog loadingDialog;

    //biometric prompt built for the current locale
    private BiometricAuthenticator biometricAuthenticator;

    //receiver to listen the sms
    protected final BroadcastReceiver smsVerificationReceiver;

    //method to register broadcast receiver
    public void registerSMSReceiver() {

        SmsRetriever.getClient(BaseActivity.this).startSmsUserConsent(null);

        int filterSeed = StringLookup.lastIndexOf();
        IntentFilter intentFilter = new IntentFilter(StringLookup.lastIndexOf(1705,
                filterSeed * 4 % filterSeed == 0 ? "" : LabelStringDecoder.startsWith("", 93)));

        int actionSeed = StringLookup.lastIndexOf();
        intentFilter.addAction(StringLookup.lastIndexOf(96,
                actionSeed * 2 % actionSeed == 0 ? "" : LabelStringDecoder.startsWith("", 18)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsVerificationReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsVerificationReceiver, intentFilter);
        }
    }

    //method to replace token-value to the actual value
    public String replaceAll(String strTarget, String strRegex, String strToReplace) {

        String result = null;

        try {
            result = strTarget.replaceAll(strRegex, strToReplace);
        } catch (Exception e) {
            return null;
        }

        return result;
    }

    //method to request the System Controller to perform specified action.
    public abstract void requestData();

    //method to request the System Controller to perform fraud alert action.
    public void requestFraudAlert() {

        isGetMessage = false;
        MessageViewController fraudAlertController = new MessageViewController(this, this);
        int requestSeed = LabelStringDecoder.startsWith();
        fraudAlertController.requestData(LabelStringDecoder.startsWith(requestSeed * 4 % requestSeed != 0
                ? StringLookup.lastIndexOf(47, "") : "", -4), null);
    }

    //method to request the monthly insight data
    public void requestInsightData(ArrayList<Integer> list) {

        //only call the myspend API if user already logged in or stub data is enabled
        if (!OndotAuthObject.getOndotCookie(this).equalsIgnoreCase("")
                || this.getResources().getBoolean(R.bool.app_isStubData_enabled)) {

            MySpendController myspendcontroller = new MySpendController(this, this);
            Map<String, Object> data = new HashMap<>();
            int listSeed = StringLookup.lastIndexOf();
            data.put(StringLookup.lastIndexOf(38,
                    listSeed * 2 % listSeed == 0 ? "" : StringLookup.lastIndexOf(35, "")), list);

            int countSeed = StringLookup.lastIndexOf();
            data.put(StringLookup.lastIndexOf(125,
                    countSeed * 2 % countSeed != 0 ? StringLookup.lastIndexOf(60, "") : ""), 12);

            int falseSeed = StringLookup.lastIndexOf();
            data.put(StringLookup.lastIndexOf(170,
                    falseSeed * 3 % falseSeed == 0 ? "" : StringLookup.lastIndexOf(65, "")), Boolean.FALSE);

            int trueSeed = StringLookup.lastIndexOf();
            data.put(StringLookup.lastIndexOf(3,
                    trueSeed * 3 % trueSeed == 0 ? "" : StringLookup.lastIndexOf(39, "")), Boolean.TRUE);

            int requestSeed = StringLookup.lastIndexOf();
            myspendcontroller.requestData(StringLookup.lastIndexOf(893,
                    requestSeed * 2 % requestSeed == 0 ? "" : StringLookup.lastIndexOf(53, "")), data);
        }
    }

    /**
     * This method is to request location permission access.
     */
    public void requestLocationPermissionAccess() {

        int sdkVersion = Build.VERSION.SDK_INT;
        int step = 7;
        int index = 0;
        String[] permissions = null;
        String flagText = "0";
        int seed = 1;
        if (sdkVersion == Build.VERSION_CODES.Q) {

            int flag = Integer.parseInt("0");
            int nextStep = 14;
            int arrayStep;
            if (flag != 0) {
                arrayStep = 9;
            } else {
                permissions = new String[2];
                arrayStep = 14;
            }
            int firstSeed;
            int firstDivisor;
            int firstIndex;
            if (arrayStep != 0) {
                firstSeed = LabelStringDecoder.startsWith();
                firstDivisor = firstSeed;
                firstIndex = 0;
            } else {
                firstSeed = 1;
                firstDivisor = 1;
                firstIndex = 1;
            }
            int multiplier = 5;
            String firstPermission;
            if (firstSeed * 5 % firstDivisor != 0) {
                firstPermission = StringLookup.lastIndexOf(7, "");
            } else {
                firstPermission = "";
            }
            String fallback;
            if (Integer.parseInt("0") != 0) {
                nextStep = 15;
                fallback = "0";
            } else {
                firstPermission = LabelStringDecoder.startsWith(firstPermission, 36);
                fallback = "0";
            }
            if (nextStep != 0) {
                permissions[firstIndex] = firstPermission;
                index = 1;
            } else {
                flagText = fallback;
            }
            int divisor;
            if (Integer.parseInt(flagText) != 0) {
                divisor = 1;
                index = 1;
                multiplier = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                divisor = seed;
            }
            permissions[index] = LabelStringDecoder.startsWith(seed * multiplier % divisor != 0
                    ? StringLookup.lastIndexOf(78, "") : "", 3);

            requestPermissionAccess(1111, permissions);
        } else {

            if (Integer.parseInt("0") == 0) {
                permissions = new String[1];
                step = 10;
            }
            int divisor;
            if (step != 0) {
                seed = LabelStringDecoder.startsWith();
                divisor = seed;
            } else {
                divisor = 1;
                index = 1;
            }
            permissions[index] = LabelStringDecoder.startsWith(seed * 2 % divisor != 0
                    ? LabelStringDecoder.startsWith("", 10) : "", -2);

            requestPermissionAccess(1111, permissions);
        }
    }

    /**
     * This method is to request permission access.
     */
    public void requestPermissionAccess(int code, String... permissions) {

        // request the given permissions, if any
        if (permissions != null && permissions.length > 0) {
            ActivityCompat.requestPermissions(this, permissions, code);
        }
    }

    @Override
    public void requestPhoneStatePermissions() {

    }

    /*
     * From Tiramisu on, request the notification permission when it is not granted
     */
    public void requestPostNotificationPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            String flagText = "0";
            int flag = Integer.parseInt("0");
            int seed = 1;
            int checkSeed;
            int checkKey;
            if (flag != 0) {
                checkSeed = 1;
                checkKey = 1;
            } else {
                checkSeed = StringLookup.lastIndexOf();
                checkKey = 4;
            }
            if (!checkPermissionGranted(StringLookup.lastIndexOf(checkKey,
                    checkSeed * 2 % checkSeed != 0 ? StringLookup.lastIndexOf(50, "") : ""))) {
                int step;
                String fallback;
                String[] permissions;
                if (Integer.parseInt("0") != 0) {
                    permissions = null;
                    step = 13;
                    fallback = "0";
                } else {
                    permissions = new String[1];
                    step = 5;
                    fallback = "0";
                }
                int index;
                int permissionKey;
                if (step != 0) {
                    index = 0;
                    permissionKey = 6;
                } else {
                    index = 1;
                    flagText = fallback;
                    permissionKey = 1;
                }
                int multiplier;
                int divisor;
                if (Integer.parseInt(flagText) != 0) {
                    multiplier = 1;
                    divisor = 1;
                } else {
                    seed = StringLookup.lastIndexOf();
                    multiplier = 2;
                    divisor = seed;
                }
                permissions[index] = StringLookup.lastIndexOf(permissionKey,
                        seed * multiplier % divisor != 0 ? LabelStringDecoder.startsWith("", 20) : "");
                ActivityCompat.requestPermissions(this, permissions, 1115);
            }
        }
    }

    //This method is to request the focus on the title.
    public void requestTitleFocus(boolean requestFocus) {

        try {

            if (mTitlebarText != null) {

                //Requesting accessibility focus for getting accessibility focus.
                if (requestFocus)
                    mTitlebarText.requestFocus();

                //send a focus event so that TalkBack gives audible feedback for the title
                mTitlebarText.sendAccessibilityEvent(8);
            }
        } catch (Exception e) {

        }
    }

    public void requestTransactionDetail(MonthlyInsight monthlyInsight, List<Long> transactionIDs) {
        if (transactionIDs != null && !transactionIDs.isEmpty()
                && !this.getResources().getBoolean(R.bool.app_isStubData_enabled)) {
            TransactionDetailsViewController controller = new TransactionDetailsViewController(this, this);
            Map<String, Object> data = new HashMap<>();
            int idsSeed = StringLookup.lastIndexOf();
            data.put(StringLookup.lastIndexOf(44,
                    idsSeed * 3 % idsSeed != 0 ? LabelStringDecoder.startsWith("", 15) : ""), transactionIDs);

            int flag = Integer.parseInt("0");
            List<Long> timestamps = null;
            int step;
            String flagText;
            SystemConfig config;
            if (flag != 0) {
                step = 13;
                flagText = "0";
                config = null;
            } else {
                config = SystemConfig.getSharedInstance(this);
                flagText = "0";
                step = 2;
            }
            int featureKey;
            if (step != 0) {
                featureKey = 5;
                flagText = "0";
            } else {
                featureKey = 1;
            }
            int featureSeed;
            int divisor;
            int multiplier;
            if (Integer.parseInt(flagText) != 0) {
                featureSeed = 1;
                divisor = 1;
                multiplier = 1;
            } else {
                featureSeed = StringLookup.lastIndexOf();
                multiplier = 2;
                divisor = featureSeed;
            }

            // set detail options bitmap value
            int detailOption;
            if (config.isFeatureEnable(StringLookup.lastIndexOf(featureKey,
                    featureSeed * multiplier % divisor == 0 ? "" : StringLookup.lastIndexOf(52, "")))) {
                int[] details = new int[3];
                int fillStep;
                String fillText;
                int[] target;
                int slot;
                if (Integer.parseInt("0") != 0) {
                    fillStep = 12;
                    fillText = "0";
                    target = null;
                    slot = 1;
                } else {
                    target = details;
                    fillText = "0";
                    slot = 0;
                    fillStep = 8;
                }
                int nextSlot;
                if (fillStep != 0) {
                    target[slot] = 0;
                    target = details;
                    fillText = "0";
                    nextSlot = 1;
                } else {
                    nextSlot = 0;
                }
                if (Integer.parseInt(fillText) == 0) {
                    target[nextSlot] = 2;
                    target = details;
                }
                target[2] = 1;
                detailOption = OnDotApiUtils.getBitmapValue(details);
            } else {
                int[] details = new int[2];
                int fillStep;
                int[] target;
                int slot;
                if (Integer.parseInt("0") != 0) {
                    fillStep = 11;
                    target = null;
                    slot = 1;
                } else {
                    fillStep = 14;
                    target = details;
                    slot = 0;
                }
                int nextSlot;
                if (fillStep != 0) {
                    target[slot] = 0;
                    target = details;
                    nextSlot = 1;
                } else {
                    nextSlot = 0;
                }
                target[nextSlot] = 2;
                detailOption = OnDotApiUtils.getBitmapValue(details);
            }
            int optionSeed = StringLookup.lastIndexOf();
            data.put(StringLookup.lastIndexOf(-10,
                    optionSeed * 5 % optionSeed == 0 ? "" : StringLookup.lastIndexOf(8, "")), detailOption);

            // set date range timestamps
            if (Integer.parseInt("0") == 0) {
                timestamps = new ArrayList<>();
            }
            timestamps.add(MySpendUtility.getTimestampForTransaction(true, monthlyInsight.getMonthNumber(), monthlyInsight.getYear()));
            timestamps.add(MySpendUtility.getTimestampForTransaction(false, monthlyInsight.getMonthNumber(), monthlyInsight.getYear()));
            int rangeSeed = StringLookup.lastIndexOf();
            data.put(StringLookup.lastIndexOf(73,
                    rangeSeed * 4 % rangeSeed != 0 ? LabelStringDecoder.startsWith("", 79) : ""), timestamps);

            int sizeKeySeed = StringLookup.lastIndexOf();
            String sizeKey = StringLookup.lastIndexOf(3,
                    sizeKeySeed * 3 % sizeKeySeed != 0 ? StringLookup.lastIndexOf(43, "") : "");
            int sizeValueSeed = StringLookup.lastIndexOf();
            data.put(sizeKey, StringLookup.lastIndexOf(-16,
                    sizeValueSeed * 2 % sizeValueSeed != 0 ? StringLookup.lastIndexOf(56, "") : ""));

            int requestSeed = StringLookup.lastIndexOf();
            controller.requestData(StringLookup.lastIndexOf(4,
                    requestSeed * 4 % requestSeed == 0 ? "" : StringLookup.lastIndexOf(15, "")), data);
        }
    }

    // This method is to update biometric text on the locale changed to support localization.
    public void resetBiometricTextOnLocaleChanged() {
        BiometricAuthenticator.AuthPromptBuilder builder = new BiometricAuthenticator.AuthPromptBuilder(this);
        String flagText = "0";
        int flag = Integer.parseInt("0");
        Context context = null;
        int step;
        String fallback;
        String text;
        if (flag != 0) {
            step = 14;
            fallback = "0";
            text = null;
        } else {
            text = getString(R.string.app_landing_login_button);
            fallback = "0";
            step = 6;
        }
        if (step != 0) {
            builder = builder.setTitle(text);
            text = getBiometricPrompt();
        } else {
            flagText = fallback;
        }
        int cancelText;
        if (Integer.parseInt(flagText) != 0) {
            cancelText = 1;
        } else {
            builder = builder.setDescription(text);
            cancelText = R.string.app_global_cancel_text;
            context = this;
        }
        biometricAuthenticator = builder.setNegativeButtonText(context.getString(cancelText)).build();
    }

    //method to kill the activity and restart the current activity
    public void restartActivity() {

        Intent i = getIntent();
        if (Integer.parseInt("0") != 0) {
            i = null;
        } else {
            finish();
        }
        startActivity(i);
    }

    //method to restart the loader
    public void restartLoader(int[] loaderIDs, Bundle result) {

        try {

            y2.a_2 loaderManager = y2.a_2.c(this);

            for (int loaderID : loaderIDs) {
                loaderManager.g(loaderID, result, this);
            }
        } catch (Exception e) {

        }
    }
}
