package com.beltera.mcs.views.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkListCompleteListener;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fragmenthost.FragmentHostListener;

public abstract class BaseFragment extends Fragment implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate
        , NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    private Dialog loadingSpinnerDialog;
    protected MCSLogger logger = new MCSLogger();

    // Picks the link source by request type, then reports the cached groups sorted by tab order.
    public void getDynamicLinks(String tabPageUniqueName,
                                String requestName,
                                String responseName,
                                DynamicLinkListCompleteListener dynamicLinkListCompletionInterface) {

        int one = StringLookup.lastIndexOf();
        if (requestName.equalsIgnoreCase(StringLookup.lastIndexOf(94
                , (one * 2) % one == 0 ? "" : LabelStringDecoder.startsWith("", 65)))) {
            DynamicLinkManager.getInstance().getLinksForSubscriber(requestName, responseName, dynamicLinkListCompletionInterface);
        } else {
            int two = StringLookup.lastIndexOf();
            if (requestName.equalsIgnoreCase(StringLookup.lastIndexOf(5,
                    (two * 4) % two != 0 ? LabelStringDecoder.startsWith("", 70) : ""))) {
                DynamicLinkManager.getInstance().getLinksForSubscriber(requestName, responseName, dynamicLinkListCompletionInterface);
            } else {
                int threeValue = StringLookup.lastIndexOf();
                if (requestName.equalsIgnoreCase(StringLookup.lastIndexOf(35, (threeValue * 4) % threeValue != 0 ? LabelStringDecoder.startsWith("", 61) : ""))) {
                    DynamicLinkManager.getInstance().getLinksForTransactions(requestName, responseName, dynamicLinkListCompletionInterface);
                } else {
                    int fourValue = StringLookup.lastIndexOf();
                    if (requestName.equalsIgnoreCase(StringLookup.lastIndexOf(1591, (fourValue * 4) % fourValue != 0 ? LabelStringDecoder.startsWith("", 79) : ""))) {
                        DynamicLinkManager.getInstance().getLinksForPayments(requestName, responseName, dynamicLinkListCompletionInterface);
                    } else {
                        int fiveValue = StringLookup.lastIndexOf();
                        if (requestName.equalsIgnoreCase(StringLookup.lastIndexOf(4, ((fiveValue * 3) % fiveValue != 0) ?
                                StringLookup.lastIndexOf(74, "") : ""))) {
                            DynamicLinkManager.getInstance().getLinksForConfirmationPage(requestName, responseName, dynamicLinkListCompletionInterface);
                        } else {
                            int sixValue = StringLookup.lastIndexOf();
                            if (requestName.equalsIgnoreCase(StringLookup.lastIndexOf(441, (sixValue * 2) % sixValue != 0 ?
                                    StringLookup.lastIndexOf(24, "") : ""))) {
                                DynamicLinkManager.getInstance().getLinksForConfirmationPage(requestName, responseName, dynamicLinkListCompletionInterface);
                            } else {
                                int sevenValue = StringLookup.lastIndexOf();
                                if (requestName.equalsIgnoreCase(StringLookup.lastIndexOf(3, (sevenValue * 2) % sevenValue != 0 ?
                                        LabelStringDecoder.startsWith("", 115) : ""))) {
                                    DynamicLinkManager.getInstance().getLinksForConfirmationPage(requestName, responseName, dynamicLinkListCompletionInterface);
                                } else {
                                    if (TextUtils.isEmpty(responseName)) {
                                        DynamicLinkManager.getInstance().getLinksForAllCards(requestName, responseName, dynamicLinkListCompletionInterface);
                                    } else {
                                        DynamicLinkManager.getInstance().getLinksForCard(requestName, responseName, dynamicLinkListCompletionInterface);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        List<DynamicLinkPageGroup> linkspagegroup = DynamicLinkManager.getInstance().getDynamicLinkPageGroup(requestName, responseName);
        if (Integer.parseInt("0") == 0) {
            Collections.sort(linkspagegroup, (tabType1, tabType2) -> {
                int tabOrder1 = tabType1.getTabOrder();
                int tabOrder2 = tabType2.getTabOrder();
                return Integer.compare(tabOrder1, tabOrder2);
            });
        } else {
            linkspagegroup = null;
        }
        dynamicLinkListCompletionInterface.onDynamicListFetchComplete(requestName, linkspagegroup, false);

    }


    public List<DynamicLinkPageGroup> getDynamicLinksFromCache(String tabPageUniqueName,
                                                               String requestName,
                                                               String responseName) {
        List<DynamicLinkPageGroup> linkspagegroup;
        try {
            linkspagegroup = DynamicLinkManager.getInstance().getDynamicLinkPageGroup(requestName, responseName);
            return linkspagegroup;
        } catch (BaseFragment$IOException e) {
            return null;
        }

    }

    public int getIconIdFromAttributeRes(int resId) {
        TypedValue outValue = new TypedValue();
        Context context;
        int branch;
        if (Integer.parseInt("0") != 0) {
            context = null;
            branch = 14;
            outValue = null;
        } else {
            context = getActivity();
            branch = 8;
        }
        if (branch != 0) {
            context.getTheme().resolveAttribute(resId, outValue, true);
        }
        return outValue.resourceId;
    }

    public Intent getIntent() {
        try {
            if (getActivity() != null) {
                return getActivity().getIntent();
            } else {
                return null;
            }
        } catch (BaseFragment$IOException e) {
            return null;
        }

    }

    public String getListDisclaimerMessage() {
        AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();
        int factor;
        int divisor;
        Context context;
        if (Integer.parseInt("0") != 0) {
            factor = 1;
            divisor = 1;
            context = null;
        } else {
            context = getContext();
            divisor = LabelStringDecoder.startsWith();
            factor = divisor;
        }
        String encodedCode;
        if (factor * 2 % divisor != 0) {
            encodedCode = LabelStringDecoder.startsWith("", 79);
        } else {
            encodedCode = "";
        }
        String disclaimerMsgCode = Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(encodedCode, 48) : encodedCode;
        String strMsgToReturn = assetsSingleton.getDisaplaybleMessage(context
                , disclaimerMsgCode, null);
        if (!(strMsgToReturn == null)) {
            if (strMsgToReturn.length() > 0) {
                int seed = LabelStringDecoder.startsWith();
                if (strMsgToReturn.contains(LabelStringDecoder.startsWith(
                        seed * 4 % seed != 0 ? StringLookup.lastIndexOf(113, "") : "", 44))) {
                    strMsgToReturn = AssetsSingleton.getDynamicMessageText(strMsgToReturn, new HashMap<String, Object>());
                }
            }
        }

        return strMsgToReturn;
    }

    public Dialog getLoadingDialog() {
        return loadingSpinnerDialog;
    }

    public Map<String, Object> getLocationMonitoringData(Map<String, Object> dataMap) {
        HashMap<String, Object> locationMonitoringMap = new HashMap<String, Object>();
        HashMap<String, Object> responseDataMap = parseResponseData(dataMap);
        if (responseDataMap != null) {
            int seed = StringLookup.lastIndexOf();
            if (responseDataMap.containsKey(StringLookup.lastIndexOf(121, (seed * 5) % seed == 0 ? "" : StringLookup.lastIndexOf(7, "")))) {
                int seed1 = StringLookup.lastIndexOf();
                locationMonitoringMap = (HashMap<String, Object>) responseDataMap.get(StringLookup.lastIndexOf(121, (seed1 * 4) % seed1 != 0 ? LabelStringDecoder.startsWith("", 59) : ""));
            }
        }

        return locationMonitoringMap;
    }

    public Map<String, Object> getLocationMonitoringReasons(Map<String, Object> dataMap) {
        HashMap<String, Object> locationMonitoringMap = new HashMap<String, Object>();
        HashMap<String, Object> responseDataMap = parseResponseData(dataMap);
        if (responseDataMap != null) {
            int seed = LabelStringDecoder.startsWith();
            if (responseDataMap.containsKey(LabelStringDecoder.startsWith((seed * 4) % seed == 0 ? "" : StringLookup.lastIndexOf(109, ""), 3))) {
                int seed1 = LabelStringDecoder.startsWith();
                locationMonitoringMap = (HashMap<String, Object>) responseDataMap.get(LabelStringDecoder.startsWith((seed1 * 3) % seed1 == 0 ? "" : LabelStringDecoder.startsWith("", 66), 323));
            }
        }

        return locationMonitoringMap;
    }

    public String getMessageCode(Map<String, Object> responseMap) {
        String messageCode;
        int seed = StringLookup.lastIndexOf();
        if (isKeyValueExist(responseMap, StringLookup.lastIndexOf(153, (seed * 2) % seed != 0 ? StringLookup.lastIndexOf(61, "") : ""))) {
            int seed1 = StringLookup.lastIndexOf();
            if (responseMap.get(StringLookup.lastIndexOf(111, (seed1 * 4) % seed1 != 0 ? StringLookup.lastIndexOf(107, "") : "")) instanceof android.R.integer) {
                int seed2 = StringLookup.lastIndexOf();
                Object codeValue = responseMap.get(StringLookup.lastIndexOf(41, (seed2 * 5) % seed2 != 0 ? StringLookup.lastIndexOf(62, "") : ""));
                messageCode = String.valueOf(Integer.parseInt("0") == 0 ? ((Integer) codeValue).intValue() : 1);
            } else {
                int seed2 = StringLookup.lastIndexOf();
                messageCode = responseMap.get(StringLookup.lastIndexOf(160, (seed2 * 3) % seed2 != 0 ? LabelStringDecoder.startsWith("", 123) : ""))
                        .toString().trim();
            }
        } else {
            messageCode = "";
        }
        return messageCode;
    }

    public String getMessageContent(Map<String, Object> responseMap, String defaultValue) {
        String messageContent = "";
        if (responseMap == null) {
            return "";
        }
        int logSeed = 1;
        // A non-empty direct message wins; otherwise the message is looked up by its code.
        directMessage:
        {
            try {
                int seed = LabelStringDecoder.startsWith();
                if (isKeyValueExist(responseMap, LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                        : StringLookup.lastIndexOf(69, ""), 205))) {
                    int seed1 = LabelStringDecoder.startsWith();
                    if (responseMap.get(LabelStringDecoder.startsWith(seed1 * 4 % seed1 != 0
                            ? StringLookup.lastIndexOf(71, "") : "", 5)).toString().length() > 0) {
                        int seed2 = LabelStringDecoder.startsWith();
                        messageContent = responseMap.get(LabelStringDecoder.startsWith(seed2 * 2 % seed2 != 0
                                ? StringLookup.lastIndexOf(61, "") : "", 22)).toString();
                        break directMessage;
                    }
                }
                int seed1 = LabelStringDecoder.startsWith();
                if (isKeyValueExist(responseMap, LabelStringDecoder.startsWith(seed1 * 5 % seed1 == 0 ? ""
                        : LabelStringDecoder.startsWith("", 30), 119))) {
                    String displayMsgCode;
                    int seed2 = LabelStringDecoder.startsWith();
                    if (responseMap.get(LabelStringDecoder.startsWith(seed2 * 2 % seed2 == 0 ? ""
                            : StringLookup.lastIndexOf(109, ""), 146)) instanceof android.R.integer) {
                        int seed3 = LabelStringDecoder.startsWith();
                        Object displayMsgCode1 = responseMap.get(LabelStringDecoder.startsWith(seed3 * 2 % seed3 == 0 ? ""
                                : LabelStringDecoder.startsWith("", 126), 341));
                        displayMsgCode = String.valueOf(Integer.parseInt("0") == 0 ? ((Integer) displayMsgCode1).intValue() : 1);
                    } else {
                        int seed3 = LabelStringDecoder.startsWith();
                        displayMsgCode = responseMap.get(LabelStringDecoder.startsWith(seed3 * 3 % seed3 == 0 ? ""
                                : LabelStringDecoder.startsWith("", 94), 41)).toString().trim();
                    }

                    AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();
                    messageContent = assetsSingleton.getDisaplaybleMessage(getApplicationContext(), displayMsgCode, defaultValue);
                    int seed3 = LabelStringDecoder.startsWith();
                    if (responseMap.containsKey(LabelStringDecoder.startsWith(seed3 * 5 % seed3 != 0
                            ? LabelStringDecoder.startsWith("", 46) : "", -89))
                            && messageContent != null) {
                        int seed4 = LabelStringDecoder.startsWith();
                        if (messageContent.contains(LabelStringDecoder.startsWith(seed4 * 5 % seed4 == 0 ? ""
                                : StringLookup.lastIndexOf(118, ""), -39))) {
                            int seed5 = LabelStringDecoder.startsWith();
                            messageContent = AssetsSingleton.getDynamicMessageText(messageContent,
                                    responseMap.get(LabelStringDecoder.startsWith(seed5 * 2 % seed5 == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 80), -96)));
                        }
                    }
                }
            } catch (ClassCastException e) {
                MCSLogger errorLogger;
                if (Integer.parseInt("0") != 0) {
                    errorLogger = null;
                } else {
                    errorLogger = this.logger;
                    logSeed = LabelStringDecoder.startsWith();
                }
                errorLogger.error(LabelStringDecoder.startsWith(logSeed * 4 % logSeed == 0 ? ""
                        : StringLookup.lastIndexOf(2, ""), 6), e.getMessage());
            }
        }
        if (TextUtils.isEmpty(messageContent)) {
            messageContent = getString(R.string.app_global_serverUnreachable_text);
        }
        return messageContent;
    }

    public String getOpId(Map<String, Object> responseMap) {
        String opId;
        int seed = StringLookup.lastIndexOf();
        if (isKeyValueExist(responseMap, StringLookup.lastIndexOf(6, (seed * 4) % seed != 0 ? StringLookup.lastIndexOf(26, "") : ""))) {
            int seed1 = StringLookup.lastIndexOf();
            opId = responseMap.get(StringLookup.lastIndexOf(4, (seed1 * 4) % seed1 != 0 ? StringLookup.lastIndexOf(120, "") : "")).toString();
        } else {
            opId = "";
        }
        return opId;
    }
}
