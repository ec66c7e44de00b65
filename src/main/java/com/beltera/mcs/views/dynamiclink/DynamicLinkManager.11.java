package com.beltera.mcs.views.dynamiclink;

import android.content.Context;
import android.os.Handler;
import com.google.firebase.messaging.RemoteMessage;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class DynamicLinkManager {
    private MCSApiHandler apiHandler;
    private RemoteMessage remoteMessage;
    private Object currentDynamicView;
    private DynamicLinkListCompleteListener completeListener2;
    private String pendingText = "";
    private String lastDynamicLink = null;
    private String currentDynamicLink2 = null;
    boolean dynamicLinkHandled = false;
    private boolean cardHubInitializationSuccess = false;
    private boolean cdFragmentActive = false;

    public void handleUpdateKeyResponse(String s) {
        if (s != null && !s.isEmpty()) {
            String responseType = null;
            String responseKey = null;
            String responseValue = null;
            String responseLink = null;
            String responseView = null;
            String titleLabel = null;
            String messageLabel = null;
            String positiveLabel = null;
            String negativeLabel = null;
            try {
                ArrayList list = (ArrayList) OndotJSONUtils.toList(new JSONArray(s));
                Map entry = list != null && !list.isEmpty() ? (Map) list.get(0) : null;
                if (entry != null) {
                    // Keys are decoded at runtime; each lookup decodes its own key
                    int seed = LabelStringDecoder.opaqueSeed();
                    if (entry.containsKey(LabelStringDecoder.decode(seed * 2 % seed != 0
                            ? LabelStringDecoder.decode("", 20) : "", 22))) {
                        seed = LabelStringDecoder.opaqueSeed();
                        if (entry.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                ? LabelStringDecoder.decode("", 111) : "", -32)) != null) {
                            seed = LabelStringDecoder.opaqueSeed();
                            responseType = entry.get(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                                    : LabelStringDecoder.decode("", 117), 5)).toString();
                        }
                    }

                    seed = LabelStringDecoder.opaqueSeed();
                    if (entry.containsKey(LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                            : LabelStringDecoder.decode("", 116), 513))) {
                        seed = LabelStringDecoder.opaqueSeed();
                        if (entry.get(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                                : StringLookup.decode(37, ""), -81)) != null) {
                            seed = LabelStringDecoder.opaqueSeed();
                            responseKey = entry.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                    ? StringLookup.decode(20, "") : "", 36)).toString();
                        }
                    }

                    seed = LabelStringDecoder.opaqueSeed();
                    if (entry.containsKey(LabelStringDecoder.decode(seed * 5 % seed != 0
                            ? StringLookup.decode(10, "") : "", 45))) {
                        seed = LabelStringDecoder.opaqueSeed();
                        if (entry.get(LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                                : StringLookup.decode(74, ""), 224)) != null) {
                            seed = LabelStringDecoder.opaqueSeed();
                            responseValue = entry.get(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                                    : StringLookup.decode(59, ""), 15)).toString();
                        }
                    }

                    seed = LabelStringDecoder.opaqueSeed();
                    if (entry.containsKey(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                            : LabelStringDecoder.decode("", 44), 63))) {
                        seed = LabelStringDecoder.opaqueSeed();
                        if (entry.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                ? LabelStringDecoder.decode("", 23) : "", 35)) != null) {
                            seed = LabelStringDecoder.opaqueSeed();
                            responseLink = entry.get(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                                    : StringLookup.decode(27, ""), 3009)).toString();
                        }
                    }

                    seed = LabelStringDecoder.opaqueSeed();
                    if (entry.containsKey(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                            : LabelStringDecoder.decode("", 71), 63))) {
                        seed = LabelStringDecoder.opaqueSeed();
                        if (entry.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                ? LabelStringDecoder.decode("", 3) : "", -33)) != null) {
                            seed = LabelStringDecoder.opaqueSeed();
                            responseView = entry.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                    ? StringLookup.decode(25, "") : "", -23)).toString();
                        }
                    }

                    // Labels come from a nested list of maps and are localised
                    seed = LabelStringDecoder.opaqueSeed();
                    if (entry.containsKey(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                            : LabelStringDecoder.decode("", 83), 43))) {
                        seed = LabelStringDecoder.opaqueSeed();
                        if (entry.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                                ? StringLookup.decode(86, "") : "", 1085)) != null) {
                            seed = LabelStringDecoder.opaqueSeed();
                            Iterator iterator = ((List) entry.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                    ? StringLookup.decode(116, "") : "", -16))).iterator();
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                if (item instanceof Map) {
                                    HashMap labelMap = (HashMap) item;
                                    seed = LabelStringDecoder.opaqueSeed();
                                    if (labelMap.containsKey(LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                                            : LabelStringDecoder.decode("", 106), 1369))) {
                                        seed = LabelStringDecoder.opaqueSeed();
                                        if (labelMap.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                                ? LabelStringDecoder.decode("", 45) : "", 2583)) != null) {
                                            DynamicLinkManager instance = getInstance();
                                            Context context = getCurrentContext();
                                            seed = LabelStringDecoder.opaqueSeed();
                                            titleLabel = instance.getLabelFromLocalisedString(context,
                                                    (String) labelMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                                                            : StringLookup.decode(18, ""), 117)));
                                        }
                                        continue;
                                    }
                                    seed = LabelStringDecoder.opaqueSeed();
                                    if (labelMap.containsKey(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? LabelStringDecoder.decode("", 28) : "", 427))) {
                                        seed = LabelStringDecoder.opaqueSeed();
                                        if (labelMap.get(LabelStringDecoder.decode(seed * 3 % seed == 0 ? ""
                                                : LabelStringDecoder.decode("", 61), 34)) != null) {
                                            DynamicLinkManager instance = getInstance();
                                            Context context = getCurrentContext();
                                            seed = LabelStringDecoder.opaqueSeed();
                                            messageLabel = instance.getLabelFromLocalisedString(context,
                                                    (String) labelMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                                                            : StringLookup.decode(35, ""), -50)));
                                        }
                                        continue;
                                    }
                                    seed = LabelStringDecoder.opaqueSeed();
                                    if (labelMap.containsKey(LabelStringDecoder.decode(seed * 2 % seed != 0
                                            ? LabelStringDecoder.decode("", 116) : "", 1173))) {
                                        seed = LabelStringDecoder.opaqueSeed();
                                        if (labelMap.get(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                                                : StringLookup.decode(45, ""), 6)) != null) {
                                            DynamicLinkManager instance = getInstance();
                                            Context context = getCurrentContext();
                                            seed = LabelStringDecoder.opaqueSeed();
                                            positiveLabel = instance.getLabelFromLocalisedString(context,
                                                    (String) labelMap.get(LabelStringDecoder.decode(seed * 5 % seed != 0
                                                            ? StringLookup.decode(102, "") : "", 391)));
                                        }
                                        continue;
                                    }
                                    seed = LabelStringDecoder.opaqueSeed();
                                    if (labelMap.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                                            ? StringLookup.decode(113, "") : "", 114))) {
                                        seed = LabelStringDecoder.opaqueSeed();
                                        if (labelMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                                                : LabelStringDecoder.decode("", 74), -23)) != null) {
                                            DynamicLinkManager instance = getInstance();
                                            Context context = getCurrentContext();
                                            seed = LabelStringDecoder.opaqueSeed();
                                            negativeLabel = instance.getLabelFromLocalisedString(context,
                                                    (String) labelMap.get(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                                                            : StringLookup.decode(86, ""), 40)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            applyUpdateKeyValues(responseType, responseKey, responseValue, responseLink, titleLabel,
                    messageLabel, positiveLabel, negativeLabel, responseView);
        }
    }

    public synchronized void initialize() {
        int seed = LabelStringDecoder.opaqueSeed();
        String tag = seed * 2 % seed != 0 ? StringLookup.decode(87, "") : "";
        DynamicLinkLogger.printDynamicLinkLogs(LabelStringDecoder.decode(tag, 4));

        this.dynamicLinkHandled = false;
        this.lastDynamicLink = null;
        setCardHubInitialization(false);
        String newText = resolveDefaultText();

        Handler handler = getMainHandler();
        handler.postDelayed(() -> processLinks(newText), 0L);
    }

    public boolean isCDFragmentActive() {
        return cdFragmentActive;
    }

    public boolean isCardHubInitializationSuccess() {
        return cardHubInitializationSuccess;
    }

    public boolean isDynamicLinkDialogAvailable(DynamicLinkAction action) {
        return action != null && action.getDynamicLinkShowDialog() != null
                && action.getDynamicLinkShowDialog().getActionDescription() != null
                && !action.getDynamicLinkShowDialog().getActionDescription().isEmpty()
                && action.getDynamicLinkShowDialog().getActionPositiveButtonLabel() != null
                && !action.getDynamicLinkShowDialog().getActionPositiveButtonLabel().isEmpty();
    }

    public boolean isKeyValueExist(Map<String, Object> map, String keyParam) {
        return map != null && map.containsKey(keyParam) && map.get(keyParam) != null;
    }
}
