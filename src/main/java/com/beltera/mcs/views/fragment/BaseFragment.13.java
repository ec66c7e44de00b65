package com.beltera.mcs.views.fragment;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.sdk.internal.utils.ProcessorMigrationUtility;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.DynamicLinkLogger;
import com.beltera.mcs.views.dynamiclink.WebViewLoadHelper;

import java.util.List;

import host.FragmentHostListener;

// String constants are decoded at runtime through LabelStringDecoder and StringLookup.
public abstract class BaseFragment extends Fragment implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate,
        NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    protected DrawerLayout drawer;
    protected boolean isStopped = false;

    public boolean isReadWritableCapability(List<Object> userCapabilities, int readFlag, int writeFlag, String capability) {
        boolean isReadWritable = false;
        if (userCapabilities != null) {
            try {
                if (!userCapabilities.isEmpty()) {

                    int capabilityBitMapPos = getBitMapPosOfCap(userCapabilities, capability);
                    if (capabilityBitMapPos != -1) {
                        if (OnDotApiUtils.isFlagSet(readFlag, capabilityBitMapPos) && OnDotApiUtils.isFlagSet(writeFlag, capabilityBitMapPos))
                            isReadWritable = true;
                        else
                            isReadWritable = false;
                    }
                }
            } catch (BaseFragment$IOException e) {
            }
        }
        return isReadWritable;
    }

    public boolean isStopped() {
        return isStopped;
    }

    public boolean isUserMigrationEnabled() {
        try {
            return ProcessorMigrationUtility.isUserMigrationEnabled(getContext());
        } catch (BaseFragment$IOException e) {
            return false;
        }
    }

    public boolean isValidSession(String session) {
        boolean isValid = false;
        try {
            int sessionKey = LabelStringDecoder.startsWith();
            if (session.equalsIgnoreCase(LabelStringDecoder.startsWith(sessionKey * 2 % sessionKey == 0
                    ? "" : LabelStringDecoder.startsWith("", 81), -1))) {
                callRequiredApisOnAppResumeFromBackground(false);
                return true;
            }
            int secondKey = LabelStringDecoder.startsWith();
            if (!session.equalsIgnoreCase(LabelStringDecoder.startsWith(secondKey * 3 % secondKey == 0
                    ? "" : LabelStringDecoder.startsWith("", 13), 315))) {
                int thirdKey = LabelStringDecoder.startsWith();
                if (!session.equalsIgnoreCase(LabelStringDecoder.startsWith(thirdKey * 3 % thirdKey == 0
                        ? "" : LabelStringDecoder.startsWith("", 85), -82))) {
                    return isValid;
                }
            }
            isValid = true;
        } catch (BaseFragment$IOException e) {
        }
        return isValid;
    }

    public void launchDynamicLinkWebView(DynamicLink dynamicLink, String link) {
        int prefixKey = LabelStringDecoder.startsWith();
        boolean isAbsoluteLink = link.startsWith(LabelStringDecoder.startsWith(prefixKey * 3 % prefixKey == 0 ? ""
                : LabelStringDecoder.startsWith("", 71), -70));
        StringBuilder dynamicLinkLog = null;
        if (!isAbsoluteLink) {
            link = new StringBuilder()
                    .append(Integer.parseInt("0") != 0 ? null : OnDotAppUtils.getBaseUrl(getApplicationContext()))
                    .append(link).toString();
        }
        int parsedValue = Integer.parseInt("0");
        String logNumberText = "0";
        int builderStep;
        String linkAction;
        String actionNumberText;
        if (parsedValue != 0) {
            builderStep = 13;
            linkAction = null;
            actionNumberText = "0";
        } else {
            linkAction = dynamicLink.getLinkAction();
            actionNumberText = "0";
            builderStep = 15;
        }
        if (builderStep != 0) {
            dynamicLinkLog = new StringBuilder();
            actionNumberText = "0";
        }
        int parsedAction = Integer.parseInt(actionNumberText);
        int urlTypeKey = 1;
        int actionKey;
        int actionModulus;
        int actionFactor;
        if (parsedAction != 0) {
            actionKey = 1;
            actionModulus = 1;
            actionFactor = 1;
        } else {
            actionKey = LabelStringDecoder.startsWith();
            actionModulus = actionKey;
            actionFactor = 2;
        }
        String actionLabel;
        if (actionKey * actionFactor % actionModulus == 0) {
            actionLabel = "";
        } else {
            actionLabel = StringLookup.lastIndexOf(45, "");
        }
        int actionStep;
        if (Integer.parseInt("0") != 0) {
            logNumberText = "0";
            actionStep = 6;
        } else {
            actionLabel = LabelStringDecoder.startsWith(actionLabel, 451);
            actionStep = 2;
        }
        int urlStep = 10;
        int logStep;
        if (actionStep != 0) {
            dynamicLinkLog.append(actionLabel);
            dynamicLinkLog.append(linkAction);
            logNumberText = "0";
            logStep = 0;
        } else {
            logStep = actionStep + 10;
        }
        if (Integer.parseInt(logNumberText) != 0) {
            logStep += 14;
        } else {
            DynamicLinkLogger.printDynamicLinkLogs(dynamicLinkLog.toString());
            dynamicLinkLog = new StringBuilder();
            logStep += 3;
        }
        int urlKey;
        int urlFactor;
        int urlModulus;
        if (logStep != 0) {
            urlKey = LabelStringDecoder.startsWith();
            urlFactor = 4;
            urlModulus = urlKey;
        } else {
            urlKey = 1;
            urlModulus = 1;
            urlFactor = 1;
        }
        String urlLabel;
        if (urlKey * urlFactor % urlModulus != 0) {
            urlLabel = StringLookup.lastIndexOf(6, "");
        } else {
            urlLabel = "";
        }
        if (Integer.parseInt("0") != 0) {
            urlStep = 4;
        } else {
            urlLabel = LabelStringDecoder.startsWith(urlLabel, 63);
        }
        if (urlStep != 0) {
            dynamicLinkLog.append(urlLabel);
            dynamicLinkLog.append(link);
        }
        DynamicLinkLogger.printDynamicLinkLogs(dynamicLinkLog.toString());

        // Maps the link action to 0 (in-app web view), 1 (regular browser) or 2 (specific app package)
        int actionHash = linkAction.hashCode();
        int actionIndex;
        if (actionHash != -1406842887) {
            if (actionHash != -1092871188) {
                if (actionHash == 1168352887) {
                    int matchKey = LabelStringDecoder.startsWith();
                    if (linkAction.equals(LabelStringDecoder.startsWith(matchKey * 2 % matchKey == 0
                            ? ""
                            : StringLookup.lastIndexOf(1, ""),
                            159))) {
                        actionIndex = 2;
                    } else {
                        actionIndex = -1;
                    }
                } else {
                    actionIndex = -1;
                }
            } else {
                int matchKey = LabelStringDecoder.startsWith();
                if (linkAction.equals(LabelStringDecoder.startsWith(matchKey * 5 % matchKey == 0
                        ? ""
                        : LabelStringDecoder.startsWith("", 4), 61))) {
                    actionIndex = 1;
                } else {
                    actionIndex = -1;
                }
            }
        } else {
            int matchKey = LabelStringDecoder.startsWith();
            if (linkAction.equals(LabelStringDecoder.startsWith(matchKey * 4 % matchKey != 0
                    ? LabelStringDecoder.startsWith("", 42) : "", -84))) {
                actionIndex = 0;
            } else {
                actionIndex = -1;
            }
        }
        int urlTypeFactor = 5;
        if (actionIndex != 0) {
            if (actionIndex != 1) {
                if (actionIndex == 2) {
                    int intentKey;
                    Intent intent = new Intent(LabelStringDecoder.startsWith((intentKey = LabelStringDecoder.startsWith())
                            * 4 % intentKey == 0 ? ""
                            : StringLookup.lastIndexOf(91, ""), 2035), Uri.parse(link));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    int packageKey = LabelStringDecoder.startsWith();
                    intent.setPackage(LabelStringDecoder.startsWith(packageKey * 4 % packageKey != 0
                            ? StringLookup.lastIndexOf(74, "") : "", 5));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException anf) {
                        openUrlInRegularBrowser(link);
                    }
                }
            } else {
                openUrlInRegularBrowser(link);
            }
        } else {
            if (!TextUtils.isEmpty(dynamicLink.getLinkUrlType())) {
                String linkUrlType = dynamicLink.getLinkUrlType();
                int urlTypeModulus;
                if (Integer.parseInt("0") != 0) {
                    urlTypeFactor = 1;
                    urlTypeModulus = 1;
                } else {
                    urlTypeKey = LabelStringDecoder.startsWith();
                    urlTypeModulus = urlTypeKey;
                }
                if (linkUrlType.equalsIgnoreCase(LabelStringDecoder.startsWith(urlTypeKey * urlTypeFactor % urlTypeModulus == 0 ? ""
                        : LabelStringDecoder.startsWith("", 110), 68))) {
                    WebViewLoadHelper.getInstance().loadDynamicLinkWebView(getApplicationContext(), dynamicLink,
                            new BaseFragment$DynamicLinkLoadListener(this, dynamicLink, link));
                    return;
                }
            }
            launchWebView(dynamicLink, link, false);
        }
    }

    public int loadColorFromAttribRes(int colorRes) {
        TypedValue typedValue = new TypedValue();
        Context context;
        int resolveStep;
        if (Integer.parseInt("0") != 0) {
            context = null;
            resolveStep = 7;
            typedValue = null;
        } else {
            context = getActivity();
            resolveStep = 10;
        }
        if (resolveStep != 0) {
            context.getTheme().resolveAttribute(colorRes, typedValue, true);
        }
        int colorAccent = ContextCompat.getColor(getContext(), R.color.color_hyperlinks_text);
        return colorAccent;
    }

    public void loginCounterForPreventFraudAlertScreen(boolean isLoggedIn) {
        String counterNumberText = "0";
        int writeKey = 1;
        int counterStep = 0;
        if (!isLoggedIn) {
            int readKey;
            int readId;
            if (Integer.parseInt("0") != 0) {
                readKey = 1;
                readId = 1;
            } else {
                readKey = StringLookup.lastIndexOf();
                readId = 2679;
            }
            String readCounterName = StringLookup.lastIndexOf(readId,
                    readKey * 5 % readKey == 0 ? ""
                    : LabelStringDecoder.startsWith("", 3));
            int readStep;
            Context context;
            String pendingNumberText;
            int defaultCount;
            if (Integer.parseInt("0") != 0) {
                readStep = 13;
                context = null;
                pendingNumberText = "0";
                defaultCount = 1;
            } else {
                context = getContext();
                readStep = 12;
                pendingNumberText = "0";
                defaultCount = 0;
            }
            int savedLoginCount;
            if (readStep != 0) {
                savedLoginCount = OnDotAppUtils.getSavedCounterValue(readCounterName, defaultCount, context) + 1;
            } else {
                counterStep = readStep + 14;
                savedLoginCount = 1;
                counterNumberText = pendingNumberText;
            }
            int writeId;
            if (Integer.parseInt(counterNumberText) != 0) {
                counterStep += 5;
                writeId = 1;
            } else {
                counterStep += 3;
                writeId = 405;
            }
            int writeFactor;
            int writeModulus;
            if (counterStep != 0) {
                writeKey = StringLookup.lastIndexOf();
                writeFactor = 4;
                writeModulus = writeKey;
            } else {
                writeFactor = 1;
                writeModulus = 1;
            }
            OnDotAppUtils.saveCounterValue(StringLookup.lastIndexOf(writeId,
                    writeKey * writeFactor % writeModulus == 0 ? ""
                    : LabelStringDecoder.startsWith("", 53)), savedLoginCount, getContext());
        } else {
            int resetModulus;
            int resetId;
            if (Integer.parseInt("0") != 0) {
                resetModulus = 1;
                resetId = 1;
            } else {
                writeKey = StringLookup.lastIndexOf();
                resetId = 595;
                resetModulus = writeKey;
            }
            OnDotAppUtils.saveCounterValue(StringLookup.lastIndexOf(resetId,
                    writeKey * 5 % resetModulus == 0
                    ? ""
                    : StringLookup.lastIndexOf(92, "")), 0,
                    getContext());
        }
    }

    public void makeCall(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            int separatorKey = StringLookup.lastIndexOf();
            if (phoneNumber.contains(StringLookup.lastIndexOf(6,
                    separatorKey * 3 % separatorKey != 0
                    ? LabelStringDecoder.startsWith("", 76) : ""))) {
                int cutKey = StringLookup.lastIndexOf();
                phoneNumber = phoneNumber.substring(0,
                        phoneNumber.indexOf(StringLookup.lastIndexOf(110,
                        cutKey * 3 % cutKey != 0 ? StringLookup.lastIndexOf(49, "") : "")));
            }
            int actionKey;
            int schemeKey;
            Intent callIntent = new Intent(StringLookup.lastIndexOf(235,
                    (actionKey = StringLookup.lastIndexOf()) * 3 % actionKey != 0
                    ? StringLookup.lastIndexOf(8, "") : ""),
                    Uri.parse(
                            StringLookup.lastIndexOf(74,
                            (schemeKey = StringLookup.lastIndexOf()) * 4 % schemeKey == 0 ? ""
                            : LabelStringDecoder.startsWith("", 51)) + phoneNumber.trim())
            );
            OnDotAppUtils.dialPhoneNumber(getContext(), callIntent);
        }
    }

    public void manuallyChangeLocationSetting(final Activity activity) {
        Resources resources = getResources();
        String titleNumberText = "0";
        int parsedValue = Integer.parseInt("0");
        String fallbackTitle = null;
        int listenerStep;
        String pendingNumberText;
        String gpsDisabled;
        if (parsedValue != 0) {
            listenerStep = 4;
            pendingNumberText = "0";
            gpsDisabled = null;
        } else {
            gpsDisabled = resources.getString(R.string.app_global_gpsDisabledDesc_text);
            pendingNumberText = "0";
            listenerStep = 6;
        }
        BaseFragment fragment;
        DialogClickListener dialogClickListener;
        if (listenerStep != 0) {
            dialogClickListener = new DialogClickListener() {
                @Override
                public void onButton2Click() {
                    try {
                        showAlertToEnableGPS(activity);
                    } catch (BaseFragment$IOException e) {
                    }
                }
            };
            fragment = this;
        } else {
            dialogClickListener = null;
            titleNumberText = pendingNumberText;
            fragment = null;
        }
        fragment.showBlockingMessage(dialogClickListener,
                Integer.parseInt(titleNumberText) == 0 ? getString(R.string.app_global_gpsDisableTitle_text) : fallbackTitle,
                gpsDisabled, getString(R.string.app_global_later_text), getString(R.string.app_global_gotoSettingButton_text), null);
    }

    public boolean matches(String data, String expression) {
        try {
            if (data.matches(expression))
                return true;
            else
                return false;
        } catch (BaseFragment$IOException e) {
            return false;
        }
    }

    public void navigateForHomeOrBack(boolean isBack) {
        if (isBack)
            exitFromCardApp();
    }

    public void navigateToSettings() {
        int actionKey;
        int uriKey;
        Intent i = new Intent(StringLookup.lastIndexOf(54,
                (actionKey = StringLookup.lastIndexOf()) * 3 % actionKey != 0
                ? StringLookup.lastIndexOf(12, "")
                : ""), Uri
                .parse(StringLookup.lastIndexOf(1239,
                (uriKey = StringLookup.lastIndexOf()) * 3 % uriKey != 0
                ? LabelStringDecoder.startsWith("", 115) : "") + getActivity().getPackageName()));
        int categoryKey = StringLookup.lastIndexOf();
        i.addCategory(StringLookup.lastIndexOf(1037,
                categoryKey * 3 % categoryKey == 0 ? ""
                : StringLookup.lastIndexOf(38, "")));
        if (Integer.parseInt("0") == 0)
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(i);
    }

    public void onBackPressed() {
        if (drawer.C(GravityCompat.START)) {
            closeDrawer();
        }
    }

}
