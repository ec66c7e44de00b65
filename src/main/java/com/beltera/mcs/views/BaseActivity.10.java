package com.beltera.mcs.views;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.navigation.NavigationView;
import com.beltera.cardappbiometric.BiometricAuthenticator;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedCheckBox;
import com.beltera.mcs.views.dynamiclink.DynamicLinkListCompleteListener;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;
import com.beltera.mcs.widgets.MCSCustomDialog;
import host.FragmentHostListener;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {
    protected BaseViewController controller;
    MCSCustomDialog customDialog;
    private Dialog loadingDialog;
    private BroadcastReceiver broadcastReceiver;
    private CompoundButton checkBox;
    private BiometricAuthenticator biometricAuthenticator;
    private final ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Returns the server base URL.
     *
     * @return String
     */
    public String getBaseURL() {

        return OnDotAppUtils.getBaseUrl(this);
    }

    /**
     * Builds the server URL from the stored base URL, the FI token and the given end point.
     */
    public String getBaseURLBuilt(String endPoint) {
        StringBuilder descBuilder = new StringBuilder();
        String codeString = "0";
        int flag = Integer.parseInt("0");
        int modulus = 1;
        String deploymentType = null;
        int seed;
        Context context;
        if (flag != 0) {
            seed = 1;
            descBuilder = null;
            context = null;
        } else {
            seed = LabelStringDecoder.startsWith();
            context = this;
        }
        String prefsNameSource;
        if (seed * 4 % seed != 0) {
            prefsNameSource = LabelStringDecoder.startsWith("", 105);
        } else {
            prefsNameSource = "";
        }
        String prefsName = Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(prefsNameSource, 6) : prefsNameSource;
        int offset = 0;
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        int urlKeySeed = LabelStringDecoder.startsWith();
        String baseUrlToCall = prefs.getString(LabelStringDecoder.startsWith(urlKeySeed * 4 % urlKeySeed != 0
                ? LabelStringDecoder.startsWith("", 112) : "", -64),
                CardAppServerConfigManager.getInstance().getBaseUrl());
        String suffix;
        if (Integer.parseInt("0") != 0) {
            suffix = baseUrlToCall;
            baseUrlToCall = null;
        } else {
            suffix = "";
        }
        Resources resources = getResources();
        int typeSeed;
        if (Integer.parseInt("0") != 0) {
            typeSeed = 1;
        } else {
            deploymentType = resources.getString(R.string.app_server_deploymentType_value);
            typeSeed = LabelStringDecoder.startsWith();
        }
        if (deploymentType.equalsIgnoreCase(LabelStringDecoder.startsWith(typeSeed * 3 % typeSeed == 0 ? ""
                : StringLookup.lastIndexOf(28, ""), 3))) {
            suffix = getResources().getString(R.string.app_server_deploymentType_value);
        }
        descBuilder.append(baseUrlToCall);
        if (Integer.parseInt("0") == 0) {
            descBuilder.append(suffix);
            modulus = LabelStringDecoder.startsWith();
        }
        String tokenPrefix;
        if (modulus * 4 % modulus == 0) {
            tokenPrefix = "";
        } else {
            tokenPrefix = LabelStringDecoder.startsWith("", 95);
        }
        int step;
        String spare;
        if (Integer.parseInt("0") != 0) {
            step = 12;
            spare = "0";
        } else {
            tokenPrefix = LabelStringDecoder.startsWith(tokenPrefix, 18);
            step = 8;
            spare = "0";
        }
        if (step != 0) {
            descBuilder.append(tokenPrefix);
            descBuilder.append(MCSUserModel.getSharedInstance(this).getFiToken());
        } else {
            offset = step + 5;
            codeString = spare;
        }
        if (Integer.parseInt(codeString) == 0) {
            descBuilder.append("");
        }
        offset += 9;
        if (offset != 0) {
            descBuilder.append(endPoint);
        }
        return descBuilder.toString();
    }

    public int getBitMapPosOfCap(List<Object> list, String capName) {
        int position;
        for (Map entry : (List<Map>) (List) list) {
            int nameSeed = LabelStringDecoder.startsWith();
            if (entry.get(LabelStringDecoder.startsWith(nameSeed * 5 % nameSeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 24), 13)).toString().equalsIgnoreCase(capName)) {
                int positionSeed = LabelStringDecoder.startsWith();
                position = Integer.valueOf(entry.get(LabelStringDecoder.startsWith(positionSeed * 2 % positionSeed == 0
                        ? ""
                        : LabelStringDecoder.startsWith("", 38), 89)).toString());
                return position;
            }
        }
        position = -1;
        return position;
    }

    public MCSCustomDialog getBlockingMsgDialog() {
        return customDialog;
    }

    public String getListDisclaimerMessage() {
        AssetsSingleton sharedInstance = AssetsSingleton.getSharedInstance();
        int seed;
        int multiplier;
        int modulus;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            multiplier = 1;
            modulus = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
            multiplier = 2;
            modulus = seed;
        }
        String categorySource;
        if (seed * multiplier % modulus == 0) {
            categorySource = "";
        } else {
            categorySource = LabelStringDecoder.startsWith("", 124);
        }
        String disaplaybleMessage = sharedInstance.getDisaplaybleMessage(this,
                Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(categorySource, -3) : categorySource, null);
        if (disaplaybleMessage != null && disaplaybleMessage.length() > 0) {
            int markerSeed = LabelStringDecoder.startsWith();
            if (disaplaybleMessage.contains(LabelStringDecoder.startsWith(markerSeed * 5 % markerSeed != 0
                    ? LabelStringDecoder.startsWith("", 39) : "", 5))) {
                Map<String, Object> cardDto = new HashMap<String, Object>();
                disaplaybleMessage = AssetsSingleton.getDynamicMessageText(disaplaybleMessage, cardDto);
            }
        }
        return disaplaybleMessage;
    }

    /**
     * Controller instance getter.
     *
     * @return BaseViewController {@link BaseViewController}.
     */

    public BaseViewController getController() {
        return this.controller;
    }

    public Object getDisplayFields(String stringKey, String categoryKey) {
        int flag = Integer.parseInt("0");
        Context context = null;
        int step;
        Context owner;
        AssetsSingleton assetSingleton;
        Object fallback;
        if (flag != 0) {
            step = 8;
            owner = null;
            assetSingleton = null;
            fallback = null;
        } else {
            assetSingleton = AssetsSingleton.getSharedInstance();
            fallback = "";
            owner = this;
            step = 6;
        }
        int seed;
        if (step != 0) {
            context = owner.getApplicationContext();
            seed = LabelStringDecoder.startsWith();
        } else {
            seed = 1;
        }
        String categorySource;
        if (seed * 3 % seed == 0) {
            categorySource = "";
        } else {
            categorySource = LabelStringDecoder.startsWith("", 37);
        }
        Map map = assetSingleton.getAssetsForCategoryWithGroupId(context,
                Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(categorySource, 6) : categorySource, categoryKey);
        if (map == null) {
            return "";
        }
        return map.containsKey(stringKey) ? map.get(stringKey) : fallback;
    }

    public ActivityResultLauncher<Intent> getDynamicLinkWebViewResultLauncher() {
        return activityResultLauncher;
    }

    public void getDynamicLinks(String cardId, String pageType, String screenType, DynamicLinkListCompleteListener listener) {
        int subscriberSeed = LabelStringDecoder.startsWith();
        if (!pageType.equalsIgnoreCase(LabelStringDecoder.startsWith(subscriberSeed * 5 % subscriberSeed != 0
                ? StringLookup.lastIndexOf(56, "") : "", 97))) {
            int otherSubscriberSeed = LabelStringDecoder.startsWith();
            if (!pageType.equalsIgnoreCase(LabelStringDecoder.startsWith(otherSubscriberSeed * 2 % otherSubscriberSeed != 0
                    ? StringLookup.lastIndexOf(18, "") : "", 147))) {
                int transactionsSeed = LabelStringDecoder.startsWith();
                if (pageType.equalsIgnoreCase(LabelStringDecoder.startsWith(transactionsSeed * 5 % transactionsSeed == 0
                        ? "" : LabelStringDecoder.startsWith("", 73), -3))) {
                    DynamicLinkManager.getInstance().getLinksForTransactions(pageType, screenType, listener);
                } else {
                    int paymentsSeed = LabelStringDecoder.startsWith();
                    if (pageType.equalsIgnoreCase(LabelStringDecoder.startsWith(paymentsSeed * 5 % paymentsSeed == 0
                            ? "" : StringLookup.lastIndexOf(13, ""), 163))) {
                        DynamicLinkManager.getInstance().getLinksForPayments(pageType, screenType, listener);
                    } else {
                        int confirmationSeed = LabelStringDecoder.startsWith();
                        if (!pageType.equalsIgnoreCase(LabelStringDecoder.startsWith(confirmationSeed * 5 % confirmationSeed == 0
                                ? "" : StringLookup.lastIndexOf(117, ""), 158))) {
                            int secondConfirmationSeed = LabelStringDecoder.startsWith();
                            if (!pageType.equalsIgnoreCase(LabelStringDecoder.startsWith(secondConfirmationSeed * 4 % secondConfirmationSeed != 0
                                    ? StringLookup.lastIndexOf(76, "") : "", 1785))) {
                                int thirdConfirmationSeed = LabelStringDecoder.startsWith();
                                if (!pageType.equalsIgnoreCase(LabelStringDecoder.startsWith(thirdConfirmationSeed * 4 % thirdConfirmationSeed != 0
                                        ? StringLookup.lastIndexOf(34, "") : "", 2255))) {
                                    if (TextUtils.isEmpty(screenType)) {
                                        DynamicLinkManager.getInstance().getLinksForAllCards(pageType, screenType, listener);
                                    } else {
                                        DynamicLinkManager.getInstance().getLinksForCard(pageType, screenType, listener);
                                    }
                                } else {
                                    //Dynamic link with card under confirmation page.
                                    DynamicLinkManager.getInstance().getLinksForConfirmationPage(pageType, screenType, listener);
                                }
                            } else {
                                DynamicLinkManager.getInstance().getLinksForConfirmationPage(pageType, screenType, listener);
                            }
                        } else {
                            DynamicLinkManager.getInstance().getLinksForConfirmationPage(pageType, screenType, listener);
                        }
                    }
                }
            } else {
                DynamicLinkManager.getInstance().getLinksForSubscriber(pageType, screenType, listener);
            }
        } else {
            DynamicLinkManager.getInstance().getLinksForSubscriber(pageType, screenType, listener);
        }

        List<DynamicLinkPageGroup> dynamicLinkPageGroups = DynamicLinkManager.getInstance().getDynamicLinkPageGroup(pageType, screenType);
        if (Integer.parseInt("0") != 0) {
            dynamicLinkPageGroups = null;
        } else {
            Collections.sort(dynamicLinkPageGroups, (group, otherGroup) -> compareDynamicLinkPageGroups(group, otherGroup));
        }
        listener.onDynamicListFetchComplete(pageType, dynamicLinkPageGroups, false);
    }

    public List<DynamicLinkPageGroup> getDynamicLinksFromCache(String cardId, String pageType, String screenType) {
        try {
            return DynamicLinkManager.getInstance().getDynamicLinkPageGroup(pageType, screenType);
        } catch (BaseActivity.Exception e) {
            return null;
        }
    }

    /**
     * Requests the click to call numbers through the controller.
     */
    public void getClickToCallNumbers() {
        HashMap<String, Object> req = new HashMap<String, Object>();
        String codeString = "0";
        BaseViewController viewController;
        int step;
        String spare;
        if (Integer.parseInt("0") != 0) {
            viewController = null;
            step = 6;
            req = null;
            spare = "0";
        } else {
            viewController = this.controller;
            spare = "0";
            step = 8;
        }
        int seed = 1;
        int keyIndex;
        if (step != 0) {
            keyIndex = 53;
        } else {
            codeString = spare;
            keyIndex = 1;
        }
        int multiplier;
        int modulus;
        if (Integer.parseInt(codeString) != 0) {
            multiplier = 1;
            modulus = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            multiplier = 4;
            modulus = seed;
        }
        viewController.requestData(StringLookup.lastIndexOf(keyIndex,
                seed * multiplier % modulus == 0 ? ""
                : LabelStringDecoder.startsWith("", 75)), req);
    }

    public BiometricAuthenticator getCardAppBiometricManager() {
        if (biometricAuthenticator == null) {
            BiometricAuthenticator.AuthPromptBuilder builder = new BiometricAuthenticator.AuthPromptBuilder(BaseActivity.this);
            String codeString = "0";
            int flag = Integer.parseInt("0");
            Context context = null;
            int step;
            String spare;
            String text;
            if (flag != 0) {
                step = 7;
                spare = "0";
                text = null;
            } else {
                text = getString(R.string.app_landing_login_button);
                spare = "0";
                step = 12;
            }
            if (step != 0) {
                builder = builder.setTitle(text);
                text = getBiometricPrompt();
            } else {
                codeString = spare;
            }
            int cancelTextId;
            if (Integer.parseInt(codeString) != 0) {
                cancelTextId = 1;
            } else {
                builder = builder.setDescription(text);
                cancelTextId = R.string.app_global_cancel_text;
                context = this;
            }
            biometricAuthenticator = builder.setNegativeButtonText(context.getString(cancelTextId)).build();
        }
        return biometricAuthenticator;
    }

    /**
     * @param parent View will be looked for check box
     * @param check  Used to reset the check box instance.
     * @return CompoundButton can either a toggle button or check box.
     */
    public CompoundButton getCheckBoxInstance(ViewGroup parent, boolean check) {
        if (check) {
            checkBox = null;
        }
        View view = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            view = parent.getChildAt(i);
            if (view instanceof ViewGroup) {
                getCheckBoxInstance((ViewGroup) view, false);
            } else {
                if (view instanceof ToggleButton || view instanceof OndotBrandedCheckBox) {
                    checkBox = (CompoundButton) view;
                    break;
                }
            }
            if (checkBox != null) {
                break;
            }
        }

        return checkBox;
    }

    public int getIconIdFromAttributeRes(int attrId) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme;
        int step;
        if (Integer.parseInt("0") != 0) {
            theme = null;
            step = 4;
            typedValue = null;
        } else {
            theme = getTheme();
            step = 2;
        }
        if (step != 0) {
            theme.resolveAttribute(attrId, typedValue, true);
        }
        return typedValue.resourceId;
    }

    /**
     * Returns the loading dialog.
     */

    public Dialog getLoadingDialog() {
        return this.loadingDialog;
    }

    /**
     * Retrieve the location monitoring data.
     *
     * @param requiredDataLocSet data given from the assets .
     * @return map of the location monitoring data, empty if not present.
     */
    public Map<String, Object> getLocationMonitoringData(Map<String, Object> requiredDataLocSet) {
        Map<String, Object> locationAssetsMap = new HashMap<>();
        HashMap<String, Object> lastRequestedMap = getLastMapEntry(requiredDataLocSet);
        if (lastRequestedMap != null) {
            int containsSeed = LabelStringDecoder.startsWith();
            if (lastRequestedMap.containsKey(LabelStringDecoder.startsWith(containsSeed * 4 % containsSeed == 0
                    ? "" : LabelStringDecoder.startsWith("", 62), 177))) {
                int getSeed = LabelStringDecoder.startsWith();
                locationAssetsMap = (HashMap<String, Object>) lastRequestedMap.get(LabelStringDecoder.startsWith(getSeed * 2 % getSeed == 0
                        ? "" : StringLookup.lastIndexOf(55, ""), 6));
            }
        }
        return locationAssetsMap;
    }

    /**
     * Retrieve the location monitoring reasons.
     *
     * @param keySetLoc dynamic keys acquired from, location not allowed reasons map.
     * @return map of Location field and its value.
     */
    public Map<String, Object> getLocationMonitoringReasons(Map<String, Object> keySetLoc) {
        Map<String, Object> locationAssetsMap = new HashMap<>();
        HashMap<String, Object> lastRequestedMap = getLastMapEntry(keySetLoc);
        if (lastRequestedMap != null) {
            int containsSeed = StringLookup.lastIndexOf();
            if (lastRequestedMap.containsKey(StringLookup.lastIndexOf(2867,
                    containsSeed * 4 % containsSeed == 0 ? ""
                    : StringLookup.lastIndexOf(111, "")))) {
                int getSeed = StringLookup.lastIndexOf();
                locationAssetsMap = (HashMap<String, Object>) lastRequestedMap.get(StringLookup.lastIndexOf(-37,
                        getSeed * 2 % getSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 119)));
            }
        }
        return locationAssetsMap;
    }

    /**
     * Retrieves the error code from local HashMap.
     *
     * @param map HashMap arg.
     * @return messageCode String
     */
    public String getMessageCode(Map<String, Object> map) {
        String messageCode = "";
        int keySeed = LabelStringDecoder.startsWith();
        if (isKeyValueExist(map, LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0
                ? StringLookup.lastIndexOf(112, "") : "", 4))) {
            int typeSeed = LabelStringDecoder.startsWith();
            if (map.get(LabelStringDecoder.startsWith(typeSeed * 4 % typeSeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 81), 1739)) instanceof android.R.integer) {
                int valueSeed = LabelStringDecoder.startsWith();
                Object value = map.get(LabelStringDecoder.startsWith(valueSeed * 4 % valueSeed == 0
                        ? "" : StringLookup.lastIndexOf(74, ""), 8));
                messageCode = String.valueOf(Integer.parseInt("0") != 0 ? 1 : ((Integer) value).intValue());
            } else {
                int valueSeed = LabelStringDecoder.startsWith();
                messageCode = map.get(LabelStringDecoder.startsWith(valueSeed * 5 % valueSeed != 0
                        ? StringLookup.lastIndexOf(14, "") : "", 663)).toString().trim();
            }
        }
        return messageCode;
    }
}
