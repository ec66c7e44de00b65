package com.beltera.mcs.spendinsights.view;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.CreditWellnessUserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener, MySpendDatabaseCallback, LandingScreenDatabaseCallback,
        AdapterView.OnItemClickListener, TrendGraphValueSelectionCallback, ClusterListener, CategoryGraphValueSelectionCallback, CreditWellnessUserInterfaceDelegate,
        WorkFlowUpdateListener, ClickToCallManager.ClickToCallListener {

    private ArrayList<String> transactionIds;

    private boolean graphAnimationPending;

    private String messageText = "";

    private boolean alertShown = false;

    @Override
    public void onData(Map<String, Object> map) {
        dismissLoadingDialog();
        if (map == null || map.size() == 0) return;
        MCSLogger logger = this.logger;
        int tagKey = Integer.parseInt("0") != 0 ? 1 : -23;
        int check = StringLookup.lastIndexOf();
        String tag = StringLookup.lastIndexOf(tagKey, check * 2 % check != 0 ? StringLookup.lastIndexOf(59, "") : "");
        StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
        check = StringLookup.lastIndexOf();
        String prefix = StringLookup.lastIndexOf(54, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(94, ""));
        if (Integer.parseInt("0") == 0) {
            builder.append(prefix);
            builder.append(map);
        }
        logger.debug(tag, builder.toString());
        String opId = getOpId(map);

        check = StringLookup.lastIndexOf();
        if (opId.equals(StringLookup.lastIndexOf(26, check * 2 % check != 0 ? StringLookup.lastIndexOf(7, "") : ""))) {
            loginCounterForPreventFraudAlertScreen(false);
            onUpdateComplete(null);
            handleLocationMonitoringResponse(map);
            return;
        }

        check = StringLookup.lastIndexOf();
        if (map.containsKey(StringLookup.lastIndexOf(31, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 52) : ""))) {
            check = StringLookup.lastIndexOf();
            String successStatus = StringLookup.lastIndexOf(70, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(100, ""));
            check = StringLookup.lastIndexOf();
            if (successStatus.equalsIgnoreCase((String) map.get(StringLookup.lastIndexOf(3,
                    check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 126) : "")))) {
                check = StringLookup.lastIndexOf();
                for (Object record : (ArrayList) map.get(StringLookup.lastIndexOf(4,
                        check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(36, "")))) {
                    if (record != null) {
                        onPaymentProfileResponse(record);
                    }
                }
                return;
            }
        }

        check = StringLookup.lastIndexOf();
        if (opId.equals(StringLookup.lastIndexOf(42, check * 4 % check != 0 ? StringLookup.lastIndexOf(68, "") : ""))) {
            Map<String, Object> dataMap = new HashMap<>();
            int[] bitmapArray = new int[4];
            bitmapArray[0] = 0;
            bitmapArray[1] = 1;
            bitmapArray[2] = 11;
            bitmapArray[3] = 5;
            int bitmapValue = OnDotApiUtils.getBitmapValue(bitmapArray);
            check = StringLookup.lastIndexOf();
            dataMap.put(StringLookup.lastIndexOf(59, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 30)), bitmapValue);
            check = StringLookup.lastIndexOf();
            controller.requestData(StringLookup.lastIndexOf(-27, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(32, "")), dataMap);
            return;
        }

        check = StringLookup.lastIndexOf();
        if (opId.equals(StringLookup.lastIndexOf(85, check * 4 % check != 0 ? StringLookup.lastIndexOf(112, "") : ""))) {
            check = StringLookup.lastIndexOf();
            List list = (List) map.get(StringLookup.lastIndexOf(473, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(112, "")));
            if (list != null && !list.isEmpty()) {
                for (Map entry : (List<Map>) list) {
                    if (entry != null) {
                        check = StringLookup.lastIndexOf();
                        if (entry.containsKey(StringLookup.lastIndexOf(-41, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 50)))) {
                            check = StringLookup.lastIndexOf();
                            if (entry.get(StringLookup.lastIndexOf(1887, check * 3 % check != 0 ? StringLookup.lastIndexOf(37, "") : "")) != null) {
                                check = StringLookup.lastIndexOf();
                                String preferencesName = StringLookup.lastIndexOf(135, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(81, ""));
                                SharedPreferences preferences = getSharedPreferences(preferencesName, 0);
                                SharedPreferences.Editor editor = preferences.edit();
                                check = StringLookup.lastIndexOf();
                                String preferenceKey = StringLookup.lastIndexOf(1068 / 159,
                                        check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 84) : "");
                                check = StringLookup.lastIndexOf();
                                editor.putBoolean(preferenceKey,
                                        (Boolean) entry.get(StringLookup.lastIndexOf(144, check * 2 % check != 0 ? StringLookup.lastIndexOf(112, "") : "")))
                                        .apply();
                            }
                        }
                    }
                    if (entry != null) {
                        check = StringLookup.lastIndexOf();
                        if (entry.containsKey(StringLookup.lastIndexOf(157, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(59, "")))) {
                            check = StringLookup.lastIndexOf();
                            if (entry.get(StringLookup.lastIndexOf(649, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(81, ""))) != null) {
                                check = StringLookup.lastIndexOf();
                                Map alertMap = (Map) entry.get(StringLookup.lastIndexOf(5, check * 4 % check != 0 ? StringLookup.lastIndexOf(113, "") : ""));
                                if (alertMap != null) {
                                    check = StringLookup.lastIndexOf();
                                    if (alertMap.containsKey(StringLookup.lastIndexOf(15, check * 5 % check != 0 ? StringLookup.lastIndexOf(86, "") : ""))) {
                                        check = StringLookup.lastIndexOf();
                                        if (alertMap.get(StringLookup.lastIndexOf(31, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 92))) != null) {
                                            check = StringLookup.lastIndexOf();
                                            if (!TextUtils.isEmpty(alertMap.get(StringLookup.lastIndexOf(4,
                                                    check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 86))).toString())) {
                                                check = StringLookup.lastIndexOf();
                                                Object objDesc = alertMap.get(StringLookup.lastIndexOf(-56,
                                                        check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 36)));
                                                messageText = objDesc.toString();
                                                check = StringLookup.lastIndexOf();
                                                String alertPreferencesName = StringLookup.lastIndexOf(6,
                                                        check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 75) : "");
                                                SharedPreferences alertPreferences = getSharedPreferences(alertPreferencesName, 0);
                                                SharedPreferences.Editor prefsPrivateEditor = alertPreferences.edit();
                                                check = StringLookup.lastIndexOf();
                                                prefsPrivateEditor.putString(StringLookup.lastIndexOf(48 - 10,
                                                        check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 110)), messageText).apply();
                                            }
                                            List<String> systemMessages = SystemConfig.getSharedInstance(getApplicationContext()).getSystemMessages();
                                            if (systemMessages != null && !systemMessages.isEmpty()) {
                                                showSystemMessageDialog(SystemConfig.getSharedInstance(getApplicationContext()).getSystemMessages(), messageText);
                                            } else {
                                                checkAndShowPrimaryDeviceAlert(messageText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return;
        }

        check = StringLookup.lastIndexOf();
        if (opId.equals(StringLookup.lastIndexOf(-98, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 19) : ""))) {
            Map response = getResponseData(map);
            if (response == null) {
                return;
            }
            String message = "";
            int status = -1;
            try {
                check = StringLookup.lastIndexOf();
                if (response.containsKey(StringLookup.lastIndexOf(44, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(100, "")))) {
                    check = StringLookup.lastIndexOf();
                    status = Integer.parseInt(response.get(StringLookup.lastIndexOf(11,
                            check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(91, ""))).toString());
                }
                resolved:
                {
                    check = StringLookup.lastIndexOf();
                    if (response.containsKey(StringLookup.lastIndexOf(-50, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(34, "")))) {
                        check = StringLookup.lastIndexOf();
                        if (response.get(StringLookup.lastIndexOf(-57, check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(106, ""))) != null) {
                            check = StringLookup.lastIndexOf();
                            Object messageCode = response.get(StringLookup.lastIndexOf(-53,
                                    check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 53)));
                            message = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(getApplicationContext(), messageCode.toString(), null);
                            check = StringLookup.lastIndexOf();
                            if (response.containsKey(StringLookup.lastIndexOf(60, check * 5 % check != 0 ? StringLookup.lastIndexOf(110, "") : ""))) {
                                check = StringLookup.lastIndexOf();
                                if (message.contains(StringLookup.lastIndexOf(3, check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 59) : ""))) {
                                    check = StringLookup.lastIndexOf();
                                    message = AssetsSingleton.getDynamicMessageText(message,
                                            response.get(StringLookup.lastIndexOf(118, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 81) : "")));
                                }
                            }
                            break resolved;
                        }
                    }
                    check = StringLookup.lastIndexOf();
                    if (response.containsKey(StringLookup.lastIndexOf(6, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 94)))) {
                        check = StringLookup.lastIndexOf();
                        if (response.get(StringLookup.lastIndexOf(345, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(59, ""))) != null) {
                            check = StringLookup.lastIndexOf();
                            message = response.get(StringLookup.lastIndexOf(361,
                                    check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 48) : "")).toString();
                        }
                    }
                }
            } catch (ClassCastException e) {
                check = StringLookup.lastIndexOf();
                this.logger.error(StringLookup.lastIndexOf(539 / 82, check * 5 % check != 0 ? StringLookup.lastIndexOf(14, "") : ""), e.getMessage());
            }
            if (status != -1 && status != 2) {
                if (status == 0) {
                    graphAnimationPending = true;
                    requestData();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> retryRequestOnUnlock(),
                            getResources().getInteger(com.beltera.mcs.R.integer.app_global_retryRequestTimePasscodeUnlock_value));
                }
            } else if (message.length() > 0) {
                showToast(message, false);
            }
            return;
        }

        check = StringLookup.lastIndexOf();
        if (opId.equals(StringLookup.lastIndexOf(5, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 90)))) {
            Map<String, Object> dataMap = new HashMap<>();
            int[] bitmapArray = new int[3];
            bitmapArray[0] = 0;
            bitmapArray[1] = 1;
            bitmapArray[2] = 11;
            int bitmapValue = OnDotApiUtils.getBitmapValue(bitmapArray);
            check = StringLookup.lastIndexOf();
            dataMap.put(StringLookup.lastIndexOf(85, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 21)), bitmapValue);
            check = StringLookup.lastIndexOf();
            controller.requestData(StringLookup.lastIndexOf(609, check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(125, "")), dataMap);
            return;
        }

        check = StringLookup.lastIndexOf();
        if (opId.equals(StringLookup.lastIndexOf(-18, check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 103)))) {
            callRequiredApisOnAppResumeFromBackground(false);
            return;
        }

        check = StringLookup.lastIndexOf();
        if (opId.equals(StringLookup.lastIndexOf(-2, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 113)))) {
            Map response = getResponseData(map);
            if (response == null) {
                return;
            }
            int messageStatus = -1;
            check = StringLookup.lastIndexOf();
            if (response.containsKey(StringLookup.lastIndexOf(4, check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 92) : ""))) {
                check = StringLookup.lastIndexOf();
                messageStatus = Integer.parseInt(response.get(StringLookup.lastIndexOf(82,
                        check * 5 % check != 0 ? StringLookup.lastIndexOf(34, "") : "")).toString());
            }
            if (messageStatus == 4) {
                showToast(getApplicationContext().getString(com.beltera.mcs.R.string.app_partial_success_cardlist), true);
            }
            return;
        }

        check = StringLookup.lastIndexOf();
        if (opId.equals(StringLookup.lastIndexOf(1855, check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(42, "")))) {
            parseFraudAlertResponse(map, this);
            return;
        }

        Map response = getResponseData(map);
        check = StringLookup.lastIndexOf();
        Object statusValue = response.get(StringLookup.lastIndexOf(5, check * 5 % check != 0 ? StringLookup.lastIndexOf(64, "") : ""));
        int statusCode = Integer.parseInt(statusValue.toString());
        String statusMessage = "";
        if (statusCode != 0) {
            try {
                resolved:
                {
                    check = StringLookup.lastIndexOf();
                    if (response.containsKey(StringLookup.lastIndexOf(124, check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 72)))) {
                        check = StringLookup.lastIndexOf();
                        if (response.get(StringLookup.lastIndexOf(34, check * 4 % check != 0 ? StringLookup.lastIndexOf(39, "") : "")) != null) {
                            check = StringLookup.lastIndexOf();
                            if (response.get(StringLookup.lastIndexOf(5,
                                    check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 77))).toString().length() > 0) {
                                check = StringLookup.lastIndexOf();
                                statusMessage = response.get(StringLookup.lastIndexOf(64,
                                        check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(88, ""))).toString();
                                break resolved;
                            }
                        }
                    }
                    check = StringLookup.lastIndexOf();
                    if (response.containsKey(StringLookup.lastIndexOf(2079, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 77)))) {
                        check = StringLookup.lastIndexOf();
                        if (response.get(StringLookup.lastIndexOf(925, check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 116) : "")) != null) {
                            check = StringLookup.lastIndexOf();
                            String codeKeySeed = check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 2);
                            Object messageCode = response.get(StringLookup.lastIndexOf(477, codeKeySeed));
                            statusMessage = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(getApplicationContext(),
                                    messageCode.toString(),
                                    getApplicationContext().getString(com.beltera.mcs.R.string.app_default_group_id));
                            check = StringLookup.lastIndexOf();
                            if (response.containsKey(StringLookup.lastIndexOf(6, check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(104, "")))) {
                                check = StringLookup.lastIndexOf();
                                if (statusMessage.contains(StringLookup.lastIndexOf(173,
                                        check * 4 % check != 0 ? LabelStringDecoder.startsWith("", 18) : ""))) {
                                    check = StringLookup.lastIndexOf();
                                    String valueKeySeed = check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 2) : "";
                                    statusMessage = AssetsSingleton.getDynamicMessageText(statusMessage,
                                            response.get(StringLookup.lastIndexOf(-47, valueKeySeed)));
                                }
                            }
                        }
                    }
                }
            } catch (ClassCastException castEx) {
                check = StringLookup.lastIndexOf();
                this.logger.error(StringLookup.lastIndexOf(720 / 111, check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 67)),
                        castEx.getMessage());
            }
            if (statusMessage.length() > 0 && statusCode != 1) {
                showToast(statusMessage, false);
            }
        }
    }
}
