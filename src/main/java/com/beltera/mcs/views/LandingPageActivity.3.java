package com.beltera.mcs.views;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ViewSwitcher;
import com.google.android.gms.security.ProviderInstaller;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.userjourney.CompanionAppDialogActivity;
import com.beltera.mcs.views.userjourney.CompanionAppHelper;

public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener, ProviderInstaller.ProviderInstallListener {
    private CompanionAppHelper companionAppHelper;
    boolean pushFlag = false;
    boolean pushSecondFlag = false;
    boolean pushThirdFlag = false;

    /**
     * Handles any incoming intent
     */
    private void handleIncomingIntent() {
        pushFlag = false;

        int key = LabelStringDecoder.startsWith();
        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 2 % key == 0) ? "" : LabelStringDecoder.startsWith("", 103), 5))) {
            key = LabelStringDecoder.startsWith();
            if (getIntent().getExtras().getInt(LabelStringDecoder.startsWith((key * 5 % key != 0) ? StringLookup.lastIndexOf(27, "") : "", -34)) == 500) {
                key = LabelStringDecoder.startsWith();
                if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 2 % key == 0) ? "" : LabelStringDecoder.startsWith("", 53), 32))) {
                    key = LabelStringDecoder.startsWith();
                    if (getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 5 % key == 0) ? "" : StringLookup.lastIndexOf(31, ""), -47)).length() > 0) {
                        PushNavHander.getSharedInstance(this).resetValues();
                        PushNavHander.getSharedInstance(this).logoutWhileNavigating(true);
                        PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);
                        key = LabelStringDecoder.startsWith();
                        String keyName = (key * 3 % key != 0) ? StringLookup.lastIndexOf(39, "") : "";
                        PushNavHander.getSharedInstance(this).setKey(
                                getIntent().getStringExtra((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(keyName, -82) : keyName));

                        key = LabelStringDecoder.startsWith();
                        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 5 % key == 0) ? "" : StringLookup.lastIndexOf(115, ""), 6))) {
                            key = LabelStringDecoder.startsWith();
                            if (getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 2 % key != 0) ? LabelStringDecoder.startsWith("", 12) : "", 25)).length() > 0) {
                                key = LabelStringDecoder.startsWith();
                                PushNavHander.getSharedInstance(this).setId(
                                        getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 5 % key == 0) ? "" : StringLookup.lastIndexOf(1, ""), 6)));
                            }
                        }

                        key = LabelStringDecoder.startsWith();
                        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 5 % key != 0) ? StringLookup.lastIndexOf(29, "") : "", 6))) {
                            key = LabelStringDecoder.startsWith();
                            if (getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 2 % key != 0) ? StringLookup.lastIndexOf(35, "") : "", 1829)) != null) {
                                key = LabelStringDecoder.startsWith();
                                PushNavHander.getSharedInstance(this).setSubscriberId(
                                        getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 3 % key == 0) ? "" : LabelStringDecoder.startsWith("", 99), 5)));
                            }
                        }
                        key = LabelStringDecoder.startsWith();
                        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 2 % key == 0) ? "" : StringLookup.lastIndexOf(5, ""), 12))) {
                            key = LabelStringDecoder.startsWith();
                            if (getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 3 % key != 0) ? LabelStringDecoder.startsWith("", 25) : "", 4)) != null) {
                                key = LabelStringDecoder.startsWith();
                                PushNavHander.getSharedInstance(this).setCardRefId(
                                        getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 5 % key != 0) ? StringLookup.lastIndexOf(77, "") : "", 96))
                                );
                            }
                        }
                        key = LabelStringDecoder.startsWith();
                        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 4 % key == 0) ? "" : StringLookup.lastIndexOf(17, ""), 3))) {
                            key = LabelStringDecoder.startsWith();
                            String timeName = (key * 4 % key == 0) ? "" : LabelStringDecoder.startsWith("", 37);
                            PushNavHander.getSharedInstance(this).setTransactionTime(
                                    getIntent().getLongExtra((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(timeName, 20) : timeName, Long.MIN_VALUE));
                        }
                        key = LabelStringDecoder.startsWith();
                        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 2 % key != 0) ? StringLookup.lastIndexOf(82, "") : "", -5))) {
                            key = LabelStringDecoder.startsWith();
                            PushNavHander.getSharedInstance(this).setMerchantClass(getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 4 % key != 0) ? StringLookup.lastIndexOf(77, "") : "", 64)));
                        }
                        key = LabelStringDecoder.startsWith();
                        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 4 % key != 0) ? LabelStringDecoder.startsWith("", 68) : "", 119))) {
                            key = LabelStringDecoder.startsWith();
                            PushNavHander.getSharedInstance(this).setMerchantClassId(
                                    getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 4 % key != 0) ? LabelStringDecoder.startsWith("", 78) : "", 101)));
                        }

                    }
                }

                key = LabelStringDecoder.startsWith();
                pushFlag = getIntent().getBooleanExtra(LabelStringDecoder.startsWith((key * 4 % key != 0) ? StringLookup.lastIndexOf(120, "") : "", 82), false);
                key = LabelStringDecoder.startsWith();
                pushSecondFlag = getIntent().getBooleanExtra(LabelStringDecoder.startsWith((key * 4 % key == 0) ? "" : StringLookup.lastIndexOf(51, ""), 38), false);
                key = LabelStringDecoder.startsWith();
                pushThirdFlag = getIntent().getBooleanExtra(LabelStringDecoder.startsWith((key * 3 % key != 0) ? StringLookup.lastIndexOf(95, "") : "", 22), false);
            }
        }

        key = LabelStringDecoder.startsWith();
        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 3 % key != 0) ? StringLookup.lastIndexOf(114, "") : "", 5))) {
            key = LabelStringDecoder.startsWith();
            String flagName = (key * 2 % key != 0) ? LabelStringDecoder.startsWith("", 61) : "";
            if (getIntent().getBooleanExtra(
                    (Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(flagName, 19) : flagName,
                    false)) {

                key = LabelStringDecoder.startsWith();
                String prefsName = (key * 5 % key == 0) ? "" : LabelStringDecoder.startsWith("", 11);
                SharedPreferences settings = getSharedPreferences((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(prefsName, 5) : prefsName, 0);
                key = LabelStringDecoder.startsWith();
                int notificationId =
                        settings.getInt(LabelStringDecoder.startsWith((key * 2 % key != 0) ? StringLookup.lastIndexOf(3, "") : "", 6), -1);
                key = LabelStringDecoder.startsWith();
                String notifyName = (key * 4 % key == 0) ? "" : LabelStringDecoder.startsWith("", 28);
                int notifyId = getIntent().getIntExtra((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(notifyName, 903) :
                        notifyName, -1);

                if (notificationId != -1 && notificationId == notifyId) {
                    key = LabelStringDecoder.startsWith();
                    String message = (key * 4 % key == 0) ? "" : StringLookup.lastIndexOf(20, "");
                    this.logger.debug("",
                            (Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(message, 45) : message);
                    if (!TextUtils.isEmpty(getIntent().getAction())) {
                        key = LabelStringDecoder.startsWith();
                        String action = (key * 4 % key == 0) ? "" : StringLookup.lastIndexOf(84, "");
                        if (((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(action, 5) : action).equalsIgnoreCase(getIntent().getAction())) {
                            PushActionHandler.getSharedInstance().setNavigatingViaPush(true);
                        }
                    }
                    SharedPreferences.Editor editor = settings.edit();
                    key = LabelStringDecoder.startsWith();
                    String idName = (key * 2 % key != 0) ? StringLookup.lastIndexOf(1, "") : "";
                    editor.putInt((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(idName, 47) : idName, -1).commit();
                }
            }
        }

        key = LabelStringDecoder.startsWith();
        if (getIntent().hasExtra(LabelStringDecoder.startsWith((key * 4 % key == 0) ? "" : LabelStringDecoder.startsWith("", 123), 109))) {
            key = LabelStringDecoder.startsWith();
            if (getIntent().getBooleanExtra(
                    LabelStringDecoder.startsWith((key * 4 % key == 0) ? "" : StringLookup.lastIndexOf(44, ""), 111), false)) {

                key = LabelStringDecoder.startsWith();
                String prefsName = (key * 3 % key == 0) ? "" : LabelStringDecoder.startsWith("", 1);
                SharedPreferences settings = getSharedPreferences((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(prefsName, 63) : prefsName, 0);
                key = LabelStringDecoder.startsWith();
                int notificationId = settings.getInt(LabelStringDecoder.startsWith((key * 4 % key == 0) ? "" : StringLookup.lastIndexOf(26, ""), 20), -1);
                key = LabelStringDecoder.startsWith();
                String notifyName = (key * 5 % key != 0) ? StringLookup.lastIndexOf(108, "") : "";
                int notifyId = getIntent().getIntExtra((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(notifyName, 1537) : notifyName, -1);

                if (notificationId != -1 && notificationId == notifyId) {
                    key = LabelStringDecoder.startsWith();
                    this.logger.debug("",
                            LabelStringDecoder.startsWith((key * 3 % key == 0) ? "" : LabelStringDecoder.startsWith("", 40), 663));
                    PushActionHandler.getSharedInstance().setActionNotification(true);
                    key = LabelStringDecoder.startsWith();
                    PushActionHandler.getSharedInstance().setPushDataString(
                            getIntent().getStringExtra(LabelStringDecoder.startsWith((key * 3 % key == 0) ? "" : LabelStringDecoder.startsWith("", 38), 1287)));
                    SharedPreferences.Editor editor = settings.edit();
                    key = LabelStringDecoder.startsWith();
                    String idName = (key * 3 % key == 0) ? "" : LabelStringDecoder.startsWith("", 49);
                    editor.putInt(
                            (Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(idName, 1) : idName, -1
                    ).commit();
                }
            }
        }

        key = LabelStringDecoder.startsWith();
        if (getIntent().hasExtra(
                LabelStringDecoder.startsWith((key * 2 % key != 0) ? StringLookup.lastIndexOf(125, "") : "", -9)
        )) {
            key = LabelStringDecoder.startsWith();
            String serviceName = (key * 3 % key != 0) ? StringLookup.lastIndexOf(32, "") : "";
            NotificationManager nm = (NotificationManager) getSystemService((Integer.parseInt("0") == 0) ? LabelStringDecoder.startsWith(serviceName, 507) : serviceName);
            key = LabelStringDecoder.startsWith();
            nm.cancel(getIntent().getIntExtra(
                    LabelStringDecoder.startsWith((key * 5 % key != 0) ? LabelStringDecoder.startsWith("", 85) : "", 119), -1));
        }
    }

    /**
     * Launches the companion app dialog.
     */
    private void launchCompanionAppDialog() {
        Intent flowIntent = new Intent(getApplicationContext(), CompanionAppDialogActivity.class);
        (Integer.parseInt("0") != 0 ? null : flowIntent).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        StartActivityForResultWrapper loginResultParent = getStartActivityForResultWrapper();
        loginResultParent.launch(flowIntent, 0, this);
    }

    private CompanionAppHelper getCompanionAppHelper() {
        if (companionAppHelper == null) {
            companionAppHelper = new CompanionAppHelper(this);
        }

        return companionAppHelper;
    }
}
