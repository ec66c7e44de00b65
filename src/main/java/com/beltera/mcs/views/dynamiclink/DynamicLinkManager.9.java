package com.beltera.mcs.views.dynamiclink;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelTextResolver;
import com.beltera.mcs.interfaces.CardHubWebResponseListener;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringHelper;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkAPIActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.beltera.mcs.utils.CharSequenceChecks;

public class DynamicLinkManager {

    private MCSApiHandler apiHandler;
    private RemoteMessage remoteMessage;
    private Object payload;
    private DynamicLinkListCompleteListener completeListener;
    private DynamicLinkListCompleteListener paymentsListener;
    private DynamicLinkListCompleteListener completeListener2;
    private DynamicLinkListCompleteListener pendingLinkListListener;
    private DynamicLinkListCompleteListener confirmationListener;
    private String pendingText = "";
    private String lastDynamicLink = null;

    /**
     * Section for CardHub <-> WebView
     */
    public void handleCardHubWebViewInitResponse(Context context, String jsonText) {
        new Handler(Looper.getMainLooper()).post(() -> postRefresh(context));
        // key * n % key decides which fallback text is handed to the decoder
        int key;
        StringBuilder stringBuilder = new StringBuilder();

        final String decodeString3 = StringHelper.decodeString(4,
                (key = StringHelper.getNonZeroInt()) * 4 % key != 0 ?
                        LabelTextResolver.resolveText("", 2) : "");
        stringBuilder.append(decodeString3).append(jsonText);
        DynamicLinkLogger.printDynamicLinkLogs(stringBuilder.toString());
        String url = "";
        if (isSuccessResponse(jsonText)) {
            Map<String, Object> response = getResponseMap(jsonText);
            final String decodeString = StringHelper.decodeString(119,
                    (key = StringHelper.getNonZeroInt()) * 3 % key != 0 ?
                            LabelTextResolver.resolveText("", 118) : "");
            Map data = (Map) response.get(decodeString);
            if (data != null && data.containsKey(StringHelper.decodeString(-55, (key = StringHelper.getNonZeroInt()) * 5 % key != 0 ?
                    StringHelper.decodeString(124, "") : ""))) {
                if (data.get(StringHelper.decodeString(-82, (key = StringHelper.getNonZeroInt()) * 5 % key == 0 ? "" :
                        LabelTextResolver.resolveText("", 5))) != null) {
                    url = (String) data.get(StringHelper.decodeString(44, (key = StringHelper.getNonZeroInt()) * 5 % key != 0 ?
                            StringHelper.decodeString(109, "") : ""));
                }
            }
            if (data != null && data.containsKey(StringHelper.decodeString(79, (key = StringHelper.getNonZeroInt()) * 5 % key == 0 ? "" :
                    LabelTextResolver.resolveText("", 115)))) {
                if (data.get(StringHelper.decodeString(14, (key = StringHelper.getNonZeroInt()) * 2 % key != 0 ?
                        LabelTextResolver.resolveText("", 125) : "")) != null) {
                    data = (Map) data.get(StringHelper.decodeString(3, (key = StringHelper.getNonZeroInt()) * 3 % key == 0 ? "" :
                            StringHelper.decodeString(110, "")));
                } else {
                    data = null;
                }
            } else {
                data = null;
            }
            if (!CharSequenceChecks.isEmpty(url) && data != null) {
                Gson gson = new Gson();
                lastDynamicLink = gson.toJson(data);
                StringBuilder sbUrl = new StringBuilder();
                if (data.size() > 0) {
                    for (Map.Entry<String, Object> entry : (Set<Map.Entry>) data.entrySet()) {
                        if (entry.getValue() != null) {
                            sbUrl.append(entry.getKey()).append("").append(entry.getValue().toString()).append("");
                        }
                    }
                }
                if (sbUrl.length() > 0) {
                    if (!TextUtils.isEmpty(url)) {
                        if (!url.startsWith(StringHelper.decodeString(121, (key = StringHelper.getNonZeroInt()) * 2 % key != 0 ?
                                LabelTextResolver.resolveText("", 43) : ""))) {
                            url = OnDotAppUtils.getBaseUrl(context) + url;
                        }
                    }
                    String parameters = sbUrl.substring(0, sbUrl.length() - 1);
                    StringBuilder stringBuilder1 = new StringBuilder();

                    final String decodeString4 = StringHelper.decodeString(69,
                            (key = StringHelper.getNonZeroInt()) * 3 % key != 0 ?
                                    LabelTextResolver.resolveText("", 123) : "");
                    stringBuilder1.append(decodeString4).append(url);
                    DynamicLinkLogger.printDynamicLinkLogs(stringBuilder1.toString());
                    stringBuilder1 = new StringBuilder();

                    final String decodeString5 = StringHelper.decodeString(-28, (key = StringHelper.getNonZeroInt()) * 3 % key == 0 ? "" :
                            LabelTextResolver.resolveText("", 26));
                    stringBuilder1.append(decodeString5).append(parameters);
                    DynamicLinkLogger.printDynamicLinkLogs(stringBuilder1.toString());
                    Handler handler = new Handler(Looper.getMainLooper());
                    String urlToAddToCard = url;
                    handler.post(() -> dispatchPair(urlToAddToCard, parameters));
                }
            }
        }

    }
    /**
     * Section for DynamicLink
     */
    public void handleDynamicLinksResponse(boolean isPinCheckRequired, String jsonText, final String type, final String extra,
                                           DynamicLinkListCompleteListener dynamicLinkListCompleteListener) {
        if (jsonText != null) {
            int key;
            try {
                if (isPinCheckRequired) {
                    DynamicLinkLogger.printDynamicLinkLogs(StringHelper.decodeString(167, (key = StringHelper.getNonZeroInt()) * 4 % key != 0 ?
                            StringHelper.decodeString(77, "") : ""));
                    if (type.equalsIgnoreCase(StringHelper.decodeString(6, (key = StringHelper.getNonZeroInt()) * 5 % key != 0 ?
                            LabelTextResolver.resolveText("", 121) : "")))
                        dynamicLinkListCompleteListener = completeListener;
                    else if (type.equalsIgnoreCase(StringHelper.decodeString(-25, (key = StringHelper.getNonZeroInt()) * 2 % key != 0 ?
                            LabelTextResolver.resolveText("", 52) : "")))
                        dynamicLinkListCompleteListener = paymentsListener;
                    else if (type.equalsIgnoreCase(StringHelper.decodeString(1421, (key = StringHelper.getNonZeroInt()) * 2 % key == 0 ? "" :
                            LabelTextResolver.resolveText("", 37))))
                        dynamicLinkListCompleteListener = completeListener2;
                    else if (type.equalsIgnoreCase(StringHelper.decodeString(114, (key = StringHelper.getNonZeroInt()) * 5 % key == 0 ? "" :
                            StringHelper.decodeString(51, ""))))
                        dynamicLinkListCompleteListener = pendingLinkListListener;
                    else if (type.equalsIgnoreCase(StringHelper.decodeString(188, (key = StringHelper.getNonZeroInt()) * 4 % key == 0 ? "" :
                            StringHelper.decodeString(44, ""))))
                        dynamicLinkListCompleteListener = confirmationListener;
                    else if (type.equalsIgnoreCase(StringHelper.decodeString(226, (key = StringHelper.getNonZeroInt()) * 4 % key == 0 ? "" :
                            StringHelper.decodeString(17, ""))))
                        dynamicLinkListCompleteListener = confirmationListener;
                    else if (type.equalsIgnoreCase(StringHelper.decodeString(27, (key = StringHelper.getNonZeroInt()) * 4 % key != 0 ?
                            StringHelper.decodeString(7, "") : "")))
                        dynamicLinkListCompleteListener = confirmationListener;
                }
                if (isSuccessResponse(jsonText)) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    DynamicLinkListCompleteListener dynamicLinkListCompleteListener1 = dynamicLinkListCompleteListener;
                    handler.post(()-> processDynamicLinks(jsonText, type, extra, dynamicLinkListCompleteListener1));
                } else {
                    StringHelper.decodeString(1225, (key = StringHelper.getNonZeroInt()) * 5 % key != 0 ?
                            StringHelper.decodeString(109, "") : "");
                }
            } catch (DynamicLinkManager$ParseException e) {
            }
        }
    }

    public void handleLocalisedStringResponse(String jsonText) {
        if (getInstance().isSuccessResponse(jsonText)) {
            int key;
            Map<String, Object> response = getInstance().getResponseMap(jsonText);
            Map tempResponse = (Map) response.get(StringHelper.decodeString(184, (key = StringHelper.getNonZeroInt()) * 4 % key != 0 ?
                    StringHelper.decodeString(108, "") : ""));
            ArrayList loadTypeArray = (ArrayList) tempResponse.get(StringHelper.decodeString(255, (key = StringHelper.getNonZeroInt()) * 2 % key == 0 ? "" :
                    StringHelper.decodeString(110, "")));
            if (loadTypeArray != null) {
                HashMap dynamicLinkJsonData = (HashMap) loadTypeArray.get(0);
                Gson gson = new Gson();
                String jsonData = gson.toJson(dynamicLinkJsonData);
                Context context = getCurrentContext();
                SharedPreferences pinJsonPref = context.getSharedPreferences(StringHelper.decodeString(343, (key = StringHelper.getNonZeroInt()) * 5 % key != 0 ?
                        StringHelper.decodeString(85, "") : ""), 0);
                SharedPreferences.Editor jsonData1 = pinJsonPref.edit();
                jsonData1.putString(StringHelper.decodeString(-10, (key = StringHelper.getNonZeroInt()) * 5 % key == 0 ? "" :
                        StringHelper.decodeString(24, "")), jsonData).apply();
            }
        }
    }

    public boolean handlePostAction(Context context, CardHubWebResponseListener cardHubWebResponseListener, DynamicLinkBaseViewHandler activityDialog, DynamicLink dynamicLink, String dynamicLinkAPI, Map<String, Object> mapJsonData, boolean isForStatementDownload) {
        if (activityDialog != null) {
            new Handler(Looper.getMainLooper()).post(() -> activityDialog.showDialog());
        }
        getInstance().executeApiCall(context, dynamicLink, dynamicLink.getPostAction().getDynamicLinkActionAPICall(), (DynamicLinkAPIActionListener) dynamicLinkAPICallResponse -> {
            showDynamicDialogSafely(context, activityDialog, cardHubWebResponseListener, dynamicLink, dynamicLinkAPI, mapJsonData, isForStatementDownload, dynamicLinkAPICallResponse);
        });
        return true;
    }

    public void handleDynamicLinkActionListener(DynamicLinkAPIActionListener listener, DynamicLink dynamicLink){
        if(listener != null) listener.DynamicLinkAPIActionListener(dynamicLink);
    }
}
