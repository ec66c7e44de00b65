package com.beltera.mcs.views;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.sdk.CardAppScreenParams;
import com.beltera.mcs.sdk.internal.helper.CardAppPushNotificationHelper;
import com.beltera.mcs.sdk.internal.utils.ProcessorMigrationUtility;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.DynamicLinkLogger;
import com.beltera.mcs.views.dynamiclink.WebViewLoadHelper;
import compat.ResourceColors;
import support.FragmentHostListener;

public abstract class BaseActivity extends AppCompatActivity implements FragmentHostListener.ActivityCallbacks,
        UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener,
        DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    private Dialog dialog;
    protected DrawerLayout drawer;
    protected boolean isStopped = false;

    public boolean isStopped() {
        return isStopped;
    }

    public boolean isUserMigrationEnabled() {
        return ProcessorMigrationUtility.isUserMigrationEnabled(this);
    }

    public boolean isValidSession(String devEnvironment) {
        int key = LabelStringDecoder.seed();
        if (devEnvironment.equalsIgnoreCase(LabelStringDecoder.decode(key * 3 % key != 0 ? LabelStringDecoder.decode("", 90) : "", 35))) {
            callRequiredApisOnAppResumeFromBackground(false);
            return true;
        }
        int key1 = LabelStringDecoder.seed();
        if (devEnvironment.equalsIgnoreCase(LabelStringDecoder.decode(key1 * 2 % key1 != 0 ? StringLookup.decode(3, "") : "", 93))) {
            return true;
        }
        int key2 = LabelStringDecoder.seed();
        return devEnvironment.equalsIgnoreCase(LabelStringDecoder.decode(key2 * 3 % key2 == 0 ? "" : StringLookup.decode(108, ""), 135));
    }

    public void launchDynamicLinkWebView(DynamicLink dynamicLink, String dynamicLinkUrl) {

        int prefixKey = StringLookup.seed();
        if (!dynamicLinkUrl.startsWith(StringLookup.decode(174, prefixKey * 4 % prefixKey == 0 ? "" : StringLookup.decode(57, "")))) {
            dynamicLinkUrl = (Integer.parseInt("0") != 0 ? null : OnDotAppUtils.getBaseUrl(getApplicationContext())) + dynamicLinkUrl;
        }

        String dynamicLinkUrlActionId = Integer.parseInt("0") == 0 ? dynamicLink.getLinkAction() : null;

        StringBuilder iBuilder = new StringBuilder();
        int actionLogKey = Integer.parseInt("0") != 0 ? 1 : 96;
        int key = StringLookup.seed();
        String actionLogPrefix = StringLookup.decode(actionLogKey, key * 3 % key != 0 ? StringLookup.decode(22, "") : "");
        if (Integer.parseInt("0") == 0) {
            iBuilder.append(actionLogPrefix).append(dynamicLinkUrlActionId);
        }
        DynamicLinkLogger.printDynamicLinkLogs(iBuilder.toString());

        iBuilder = new StringBuilder();
        int urlLogKey = Integer.parseInt("0") != 0 ? 1 : 5;
        key = StringLookup.seed();
        String urlLogPrefix = StringLookup.decode(urlLogKey, key * 3 % key != 0 ? StringLookup.decode(43, "") : "");
        if (Integer.parseInt("0") == 0) {
            iBuilder.append(urlLogPrefix).append(dynamicLinkUrl);
        }
        DynamicLinkLogger.printDynamicLinkLogs(iBuilder.toString());

        // Map the link action to the way the link is opened
        int actionType;
        switch (dynamicLinkUrlActionId.hashCode()) {
            case -1406842887: {
                int labelKey = StringLookup.seed();
                actionType = dynamicLinkUrlActionId.equals(StringLookup.decode(5, labelKey * 4 % labelKey == 0 ? "" : LabelStringDecoder.decode("", 81))) ? 0 : -1;
                break;
            }
            case -1092871188: {
                int labelKey = StringLookup.seed();
                actionType = dynamicLinkUrlActionId.equals(StringLookup.decode(5, labelKey * 5 % labelKey == 0 ? "" : LabelStringDecoder.decode("", 56))) ? 1 : -1;
                break;
            }
            case 1168352887: {
                int labelKey = StringLookup.seed();
                actionType = dynamicLinkUrlActionId.equals(StringLookup.decode(28, labelKey * 3 % labelKey == 0 ? "" : LabelStringDecoder.decode("", 39))) ? 2 : -1;
                break;
            }
            default:
                actionType = -1;
                break;
        }

        switch (actionType) {

            case 0: {
                if (!TextUtils.isEmpty(dynamicLink.getLinkUrlType())) {
                    String linkUrlType = dynamicLink.getLinkUrlType();
                    int typeKey = Integer.parseInt("0") != 0 ? 1 : 5;
                    int typeSeed = StringLookup.seed();
                    if (linkUrlType.equalsIgnoreCase(StringLookup.decode(typeKey, typeSeed * 3 % typeSeed == 0 ? "" : LabelStringDecoder.decode("", 103)))) {
                        WebViewLoadHelper.getInstance().loadDynamicLinkWebView(getApplicationContext(), dynamicLink,
                                (new DynamicLinkLoadCallback(BaseActivity.this,  (dynamicLink), (dynamicLinkUrl))));
                        return;
                    }
                }

                openDynamicLinkWebView(dynamicLink, dynamicLinkUrl, false);
                break;
            }

            case 1:
                openUrlInBrowser(dynamicLinkUrl);
                break;

            case 2: {
                int intentKey = StringLookup.seed();
                Intent intent = new Intent(StringLookup.decode(495, intentKey * 2 % intentKey != 0 ? LabelStringDecoder.decode("", 90) : ""), Uri.parse(dynamicLinkUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                int packageKey = StringLookup.seed();
                intent.setPackage(StringLookup.decode(10, packageKey * 5 % packageKey == 0 ? "" : LabelStringDecoder.decode("", 44)));

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    openUrlInBrowser(dynamicLinkUrl);

                }

                break;
            }
        }
    }

    public int loadColorFromAttribRes(int attrColor) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme;
        if (Integer.parseInt("0") != 0) {
            theme = null;
            typedValue = null;
        } else {
            theme = getTheme();
        }
        theme.resolveAttribute(attrColor, typedValue, true);
        return ResourceColors.getColor(this, (R.color.color_hyperlinks_text));
    }

    public void loginCounterForPreventFraudAlertScreen(boolean resetAlert) {

        try {

            if (!resetAlert) {

                int key = LabelStringDecoder.seed();
                String counterKey = key * 3 % key != 0 ? LabelStringDecoder.decode("", 83) : "";
                if (Integer.parseInt("0") == 0) {
                    counterKey = LabelStringDecoder.decode(counterKey, 207);
                }
                int counterValue = OnDotAppUtils.getSavedCounterValue(counterKey, 0, BaseActivity.this);
                int newCounterValue = 1;
                if (Integer.parseInt("0") == 0) {
                    newCounterValue = counterValue + 1;
                    counterValue = LabelStringDecoder.seed();
                }
                String saveKey = counterValue * 3 % counterValue != 0 ? LabelStringDecoder.decode("", 100) : "";
                OnDotAppUtils.saveCounterValue((Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(saveKey, 18) : saveKey), newCounterValue, BaseActivity.this);

            } else {

                int key = LabelStringDecoder.seed();
                OnDotAppUtils.saveCounterValue(LabelStringDecoder.decode(key * 5 % key != 0 ? StringLookup.decode(41, "") : "", 149), 0, BaseActivity.this);
            }

        } catch (BaseActivity$Exception e) {
        }

    }

    public void navigateForHomeOrBack(boolean isFromOnBoarding) {

        try {

            if (isFromOnBoarding) {
                sendExitCallback();
            } else {
                super.onBackPressed();
            }
        } catch (BaseActivity$Exception e) {
            // ignore
        }
    }

    public boolean matches(String value, String regex) {
        try {
            return value.matches(regex);
        } catch (BaseActivity$Exception e) {
            // ignore
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        int firstKey = Integer.parseInt("0") != 0 ? 1 : 34;
        int key = StringLookup.seed();
        StringLookup.decode(firstKey, key * 2 % key == 0 ? "" : LabelStringDecoder.decode("", 65));

        int secondKey = Integer.parseInt("0") != 0 ? 1 : 759;
        int key1 = StringLookup.seed();
        StringLookup.decode(secondKey, key1 * 4 % key1 == 0 ? "" : StringLookup.decode(105, ""));
    }

    public void navigateToSettings() {
        int actionKey = StringLookup.seed();
        int uriKey;
        Intent intent = new Intent(StringLookup.decode(61, actionKey * 2 % actionKey == 0 ? "" : LabelStringDecoder.decode("", 20)),
                Uri.parse(StringLookup.decode(47, (uriKey = StringLookup.seed()) * 3 % uriKey != 0 ? LabelStringDecoder.decode("", 85) : "") + getPackageName()));
        int categoryKey = StringLookup.seed();
        intent.addCategory(StringLookup.decode(-9, categoryKey * 4 % categoryKey != 0 ? LabelStringDecoder.decode("", 45) : ""));
        if (Integer.parseInt("0") == 0) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        startActivity(intent);
    }

    public void makeCall(String mPhoneNumber) {
        if (!TextUtils.isEmpty(mPhoneNumber)) {

            int key = LabelStringDecoder.seed();
            if (mPhoneNumber.contains(LabelStringDecoder.decode(key * 5 % key != 0 ? LabelStringDecoder.decode("", 82) : "", 3))) {
                // Keep only the text before the first occurrence of the marker
                int key1 = LabelStringDecoder.seed();
                mPhoneNumber = mPhoneNumber.substring(0,
                        mPhoneNumber.indexOf(LabelStringDecoder.decode(key1 * 5 % key1 == 0 ? "" : LabelStringDecoder.decode("", 118), 217)));
            }

            int actionKey = LabelStringDecoder.seed();
            int uriKey;
            Intent intent = new Intent(LabelStringDecoder.decode(actionKey * 2 % actionKey != 0 ? StringLookup.decode(112, "") : "", 11),
                    Uri.parse(LabelStringDecoder.decode((uriKey = LabelStringDecoder.seed()) * 4 % uriKey != 0 ? StringLookup.decode(118, "") : "", -64) + mPhoneNumber.trim()));
            OnDotAppUtils.dialPhoneNumber(this, intent);
        }

    }

    @Override
    public void onBackPressed() {
        if (drawer.C(GravityCompat.START)) {
            closeDrawer();
        }

        CardAppScreenParams cardDetailParam = CardAppPushNotificationHelper.getInstance().getDeepLinkDefaultCardDetailsParams();

        if (cardDetailParam != null) {
            LandingPageDecider.handleNextFragment(cardDetailParam);
            CardAppPushNotificationHelper.getInstance().setDeepLinkDefaultCardDetailsParams(null);

        }

        super.onBackPressed();
    }

    public void manuallyChangeLocationSetting(final Activity activity) {

        Resources resources = getResources();
        String message = Integer.parseInt("0") != 0 ? null : resources.getString(R.string.app_global_gpsDisabledDesc_text);

        DialogClickListener callback = new DialogClickListener() {
            @Override
            public void onButton2Click() {

                try {
                    showAlertToEnableGPS(activity);

                } catch (BaseActivity$Exception e) {
                }

            }
        };

        showBlockingMessage(callback, ((Integer.parseInt("0") == 0 ? getString(R.string.app_global_gpsDisableTitle_text) : null)), message, getString(R.string.app_global_later_text), getString(R.string.app_global_gotoSettingButton_text), null);
    }

}
