package com.beltera.mcs.views.dynamiclink;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.CardHubWebResponseListener;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.spendinsights.view.LandingScreenActivity;
import com.beltera.mcs.spendinsights.view.MySpendActivity;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.AppSettingsActivity;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.MessagesActivity;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DynamicLinkManager {

    private DynamicLinkListCompleteListener completeListener2;

    private String pushOpCode;
    private RemoteMessage remoteMessage;

    private MCSApiHandler apiHandler;

    /**Use this method to navigate to particular screen from dynamic link.
     * @param context context used to start the target screen.
     * @param cardHubWebResponseListener listener that receives the navigation callbacks.
     * @param dynamicStrPageReferenceIds It holds PageId
     * @param dynamicUrlParamsMap It holds the link parameters such as the card account id and key.
     * @param wasLaunchCalledForUidLink whether the target screen is started directly in a new task.
     * @return true if the page reference id was handled.
     * */
    public boolean navigateToPageReferenceId(final Context context, final CardHubWebResponseListener cardHubWebResponseListener, final String dynamicStrPageReferenceIds, final Map<String, Object> dynamicUrlParamsMap, final boolean wasLaunchCalledForUidLink) {
        int seed; // refreshed from StringLookup right before each key is decoded
        String strAccountId = (dynamicUrlParamsMap != null
                && dynamicUrlParamsMap.containsKey(StringLookup.decode(40, (seed = StringLookup.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 29)))
                && dynamicUrlParamsMap.get(StringLookup.decode(165, (seed = StringLookup.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 5))) != null
                && !TextUtils.isEmpty(dynamicUrlParamsMap.get(StringLookup.decode(134, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(14, ""))).toString()))
                ? dynamicUrlParamsMap.get(StringLookup.decode(63, (seed = StringLookup.seed()) * 4 % seed == 0 ? "" : StringLookup.decode(78, ""))).toString() : null;
        String strKey = (dynamicUrlParamsMap != null
                && dynamicUrlParamsMap.containsKey(StringLookup.decode(4, (seed = StringLookup.seed()) * 4 % seed == 0 ? "" : StringLookup.decode(48, "")))
                && dynamicUrlParamsMap.get(StringLookup.decode(2499, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(61, ""))) != null
                && !TextUtils.isEmpty(dynamicUrlParamsMap.get(StringLookup.decode(151, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(30, ""))).toString()))
                ? dynamicUrlParamsMap.get(StringLookup.decode(3, (seed = StringLookup.seed()) * 4 % seed != 0 ? LabelStringDecoder.decode("", 110) : "")).toString() : "";
        if (dynamicStrPageReferenceIds == null) {
            // No page reference id, nothing to navigate to
            return false;
        }

        if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(24, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(59, "")))) {
            if(cardHubWebResponseListener != null){
                new Handler(Looper.getMainLooper()).post(() -> cardHubWebResponseListener.navigateToSDKHome());
            }
            return true;
        }

        if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(6, (seed = StringLookup.seed()) * 2 % seed != 0 ? StringLookup.decode(44, "") : ""))) {
            if(cardHubWebResponseListener != null){
                new Handler(Looper.getMainLooper()).post(() -> launchVdcFlow(cardHubWebResponseListener, strAccountId));
            }
            return true;
        }

        if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(4, (seed = StringLookup.seed()) * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 63)))&&dynamicUrlParamsMap!=null){
            if (!TextUtils.isEmpty(strAccountId)){
                int keyIndex = 1;
                int keySeed = 1;
                if (Integer.parseInt("0") == 0) {
                    keySeed = StringLookup.seed();
                    keyIndex = 33;
                }
                if(StringLookup.decode(keyIndex, keySeed * 5 % keySeed != 0 ? LabelStringDecoder.decode("", 44) : "").equals(strKey)){
                    new Handler(Looper.getMainLooper()).post(Integer.parseInt("0") != 0 ? null : ()->launchCardHubSafely(context,cardHubWebResponseListener,strAccountId));
                    return true;
                }
            }
            if (!TextUtils.isEmpty(strAccountId)){
                new Handler(Looper.getMainLooper()).post(Integer.parseInt("0") != 0 ? null : ()->addCardToGooglePaySafely(context,cardHubWebResponseListener,strAccountId));
                return true;
            }
            return false;
        }
        else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(6, (seed = StringLookup.seed()) * 4 % seed != 0 ? LabelStringDecoder.decode("", 95) : "")) || dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(25, (seed = StringLookup.seed()) * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 57)))) {
            Intent intent;
            if (!SystemConfig.getSharedInstance(context).isFeatureEnable(StringLookup.decode(Integer.parseInt("0") != 0 ? 1 : 1403, (seed = StringLookup.seed()) * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 10)))
                    && SystemConfig.getSharedInstance(context).isFeatureEnable(StringLookup.decode(Integer.parseInt("0") != 0 ? 1 : 9, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 50)))) {
                if(OnDotAppUtils.isSDKMode() && CardAppSDK.isNavigationSupported()){
                    HashMap<String, Object> data = new HashMap<>();
                    data.put(StringLookup.decode(-38, (seed = StringLookup.seed()) * 5 % seed != 0 ? StringLookup.decode(17, "") : ""), 500);
                    (Integer.parseInt("0") != 0 ? null : new Handler(Looper.getMainLooper())).post(()-> launchCardsPush(data));
                    return true;
                }
                intent = new Intent(context, CardDetailFragmentActivity.class);
            } else {
                intent = new Intent(context, LandingScreenActivity.class);
            }

            postStartActivity(context, dynamicStrPageReferenceIds, intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);
        } else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(172, (seed = StringLookup.seed()) * 3 % seed != 0 ? StringLookup.decode(56, "") : ""))) {
            if(OnDotAppUtils.isSDKMode() && CardAppSDK.isNavigationSupported()){
                HashMap<String, Object> data = new HashMap<>();
                data.put(StringLookup.decode(5, (seed = StringLookup.seed()) * 3 % seed != 0 ? StringLookup.decode(34, "") : ""), strAccountId);
                (Integer.parseInt("0") != 0 ? null : new Handler(Looper.getMainLooper())).post(()-> launchCardDetailPush(data));
                return true;
            }
            Intent intent = new Intent(context, CardDetailFragmentActivity.class);
            if (!TextUtils.isEmpty(strAccountId)) {
                intent.putExtra(StringLookup.decode(-39, (seed = StringLookup.seed()) * 4 % seed == 0 ? "" : StringLookup.decode(84, "")), strAccountId);
            }


            postStartActivity(context, dynamicStrPageReferenceIds, intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);


        } else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(85, (seed = StringLookup.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 15)))) {
            Intent intent = new Intent(context, TransactionDetailActivity.class);
            if (!TextUtils.isEmpty(strAccountId)) {
                ArrayList<String> lstCards = new ArrayList<String>();
                lstCards.add(strAccountId);
                intent.putExtra(StringLookup.decode(153, (seed = StringLookup.seed()) * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 26)), lstCards);
                intent.putExtra(StringLookup.decode(3, (seed = StringLookup.seed()) * 4 % seed != 0 ? LabelStringDecoder.decode("", 25) : ""), true);
                intent.putExtra(StringLookup.decode(6, (seed = StringLookup.seed()) * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 5)), true);
                intent.putExtra(StringLookup.decode(11, (seed = StringLookup.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 55)), strAccountId);
                intent.putExtra(StringLookup.decode(15, (seed = StringLookup.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 5)), StringLookup.decode(4, (seed = StringLookup.seed()) * 3 % seed != 0 ? StringLookup.decode(76, "") : ""));


                postStartActivity(context, dynamicStrPageReferenceIds, intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);
            } else {
                return false;
            }
        } else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(-47, (seed = StringLookup.seed()) * 4 % seed != 0 ? LabelStringDecoder.decode("", 83) : ""))) {
            Intent intent = new Intent(context, AppSettingsActivity.class);

            postStartActivity(context, dynamicStrPageReferenceIds, Integer.parseInt("0") != 0 ? null : intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);
        } else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(140, (seed = StringLookup.seed()) * 5 % seed != 0 ? StringLookup.decode(79, "") : ""))) {
            Intent intent = new Intent(context, MessagesActivity.class);

            postStartActivity(context, dynamicStrPageReferenceIds, Integer.parseInt("0") != 0 ? null : intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);
        } else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(275, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(123, "")))) {
            Intent intent = new Intent(context, MySpendActivity.class);
            intent.putExtra(StringLookup.decode(99, (seed = StringLookup.seed()) * 2 % seed != 0 ? LabelStringDecoder.decode("", 93) : ""), 0);
            intent.putExtra(StringLookup.decode(51, (seed = StringLookup.seed()) * 2 % seed != 0 ? StringLookup.decode(23, "") : ""), true);
            Integer.parseInt("0");
            postStartActivity(context, dynamicStrPageReferenceIds, intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);
        } else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(37, (seed = StringLookup.seed()) * 2 % seed != 0 ? LabelStringDecoder.decode("", 102) : ""))) {
            Intent intent = new Intent(context, MySpendActivity.class);
            intent.putExtra(StringLookup.decode(6, (seed = StringLookup.seed()) * 5 % seed != 0 ? LabelStringDecoder.decode("", 73) : ""), 1);
            Integer.parseInt("0");

            postStartActivity(context, dynamicStrPageReferenceIds, intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);
        } else if (dynamicStrPageReferenceIds.equalsIgnoreCase(StringLookup.decode(5, (seed = StringLookup.seed()) * 5 % seed != 0 ? LabelStringDecoder.decode("", 20) : ""))) {
            Intent intent = new Intent(context, MySpendActivity.class);
            intent.putExtra(StringLookup.decode(4, (seed = StringLookup.seed()) * 3 % seed == 0 ? "" : StringLookup.decode(106, "")), 2);
            Integer.parseInt("0");

            postStartActivity(context, dynamicStrPageReferenceIds, intent, cardHubWebResponseListener, wasLaunchCalledForUidLink);
        } else {
            Map<String, PageReference> mapReferenceIdMappings = getInstance().getPageReferenceIdMappings(context);

            if (mapReferenceIdMappings == null || !mapReferenceIdMappings.containsKey(dynamicStrPageReferenceIds) || mapReferenceIdMappings.get(dynamicStrPageReferenceIds) == null || mapReferenceIdMappings.get(dynamicStrPageReferenceIds).getViewClass() == null || TextUtils.isEmpty(mapReferenceIdMappings.get(dynamicStrPageReferenceIds).getViewClass())) {
                return false;
            } else {
                try {
                    PageReference pageReference = mapReferenceIdMappings.get(dynamicStrPageReferenceIds);
                    Class classPage = Integer.parseInt("0") != 0 ? null : Class.forName(pageReference.getViewClass());
                    Intent intent = new Intent(context, classPage);

                    if (wasLaunchCalledForUidLink) {
                        intent.putExtra(StringLookup.decode(14, (seed = StringLookup.seed()) * 5 % seed != 0 ? LabelStringDecoder.decode("", 51) : ""), 500);

                        if (Integer.parseInt("0") == 0) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        (Integer.parseInt("0") != 0 ? null : new Handler(Looper.getMainLooper())).post(() -> startActivitySafely(intent));
                    } else {
                        new Handler(Looper.getMainLooper()).post(() -> closeAndStartActivity(cardHubWebResponseListener, context, intent));
                    }
                } catch (ClassNotFoundException ce) {
                    return false;
                }

            }
        }
        return true;
    }

}
