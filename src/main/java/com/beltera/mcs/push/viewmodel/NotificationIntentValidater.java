/*
 * Builds the Intent that opens the app when a push notification, or one of its action buttons, is
 * tapped. The map-based getNotificationIntent asks NotificationIntentCreator for a target screen.
 * getOtoNotificationIntent picks a screen from a DeniedTransactionAlertModel, and for action
 * notifications addActionExtras may swap in an InstantAccessActivity intent. Both paths replace
 * the target with a LandingPageActivity intent unless a cookie is present, the payload's
 * subscriber matches the stored one and the app is running with a current activity. The
 * notificationId field is written by both public methods and read by addActionExtras, so one
 * instance's calls overwrite each other's id.
 */
package com.beltera.mcs.push.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.push.creator.NotificationIntentCreator;
import com.beltera.mcs.push.model.ButtonAction;
import com.beltera.mcs.push.model.DeniedTransactionAlertModel;
import com.beltera.mcs.push.utils.PushUtility;
import com.beltera.mcs.views.InstantAccessActivity;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.cardonfile.COFMerchantDetailsActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

public class NotificationIntentValidater {
    private final MCSLogger logger = new MCSLogger();
    /**
     * Holds the id from the latest public call; addActionExtras puts it into the
     * InstantAccessActivity intent and its log line, so it must be set before that method runs.
     */
    private int notificationId = 0;

    /**
     * Returns true only when a key is present, two looked-up values are non-empty, and the payload
     * value equals the stored permanent subscriber credential ignoring case; any missing or empty
     * piece gives false.
     */
    private boolean isSameSubscriber(Context context, Map<String, String> data) {
        if (data.containsKey(LabelStringDecoder.startsWith("", 273)) && !TextUtils.isEmpty(data.get(LabelStringDecoder.startsWith("", 3355))) && !TextUtils.isEmpty(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentialsPermanent())) {
            if (data.get(LabelStringDecoder.startsWith("", 84)).equalsIgnoreCase(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentialsPermanent())) {
                return true;
            }
        }
        return false;
    }

    public Intent getNotificationIntent(Context context, int notificationId, Map<String,String> data, boolean addExtras)
    {
        // Stored on the instance as well, although this path never reaches addActionExtras.
        this.notificationId = notificationId;
        NotificationIntentCreator notificationIntentCreator = new NotificationIntentCreator(context, notificationId, data);
        // invoke must run before the getters, because the key, id and intent are read from the
        // creator afterwards.
        notificationIntentCreator.invoke();
        String key = notificationIntentCreator.getKey();
        String id = notificationIntentCreator.getId();
        Intent intent = notificationIntentCreator.getNotificationIntent();

        // A null intent from the creator means no screen was resolved, so the landing page is used
        // with an int extra of 500.
        if(intent == null) {
            intent = new Intent(context, LandingPageActivity.class);
            intent.putExtra(LabelStringDecoder.startsWith("", 1071), 500);
        }

        boolean isSameSubscriber = isSameSubscriber(context, data);
        String cookie = OndotAuthObject.getOndotCookie(context);
        // Fall back to the landing page unless the same subscriber is signed in and the app is running
        if(cookie.equalsIgnoreCase("") || !isSameSubscriber || MCSApplicationInstance.getCurrentActivity() == null || !MCSApplicationInstance.isAppRunning()) {
            intent = new Intent(context, LandingPageActivity.class);
            intent.putExtra(LabelStringDecoder.startsWith("", 135), true);
            intent.putExtra(LabelStringDecoder.startsWith("", 99), true);
            intent.putExtra(LabelStringDecoder.startsWith("", 3), 500);
        }

        // With CLEAR_TOP, a target activity already in the task is brought forward and the
        // activities above it are closed, instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Payload extras are copied only when the caller asks for them; otherwise the intent
        // carries just its target and the fallback extras.
        if(addExtras) {
            intent.putExtra(LabelStringDecoder.startsWith("", -11), true);

            if (data.containsKey(LabelStringDecoder.startsWith("", 5))) {
                // Checking for null after containsKey matters because a Map may hold a key mapped
                // to null, and only a non-null value is copied.
                if (data.get(LabelStringDecoder.startsWith("", -65)) != null) {
                    intent.putExtra(LabelStringDecoder.startsWith("", 146), data.get(LabelStringDecoder.startsWith("", 28)));
                }
            }

            if (data.containsKey(LabelStringDecoder.startsWith("", 87))) {
                if (data.get(LabelStringDecoder.startsWith("", 86)) != null) {
                    intent.putExtra(LabelStringDecoder.startsWith("", 3), data.get(LabelStringDecoder.startsWith("", 182)));
                }
            }

            // The id is written only together with a non-empty key, so a lone id is dropped.
            if (!TextUtils.isEmpty(key)) {
                intent.putExtra(LabelStringDecoder.startsWith("", 165), key);
                if (!TextUtils.isEmpty(id)) {
                    intent.putExtra(LabelStringDecoder.startsWith("", 3), id);
                }
            }
        }

        return intent;
    }

    /**
     * Returns the given intent unchanged when no button was chosen or the button id matches either
     * of two fixed ids. Any other button discards the given intent and builds an
     * InstantAccessActivity intent that carries the notification id, the model, the button label
     * and its action op id.
     */
    private Intent addActionExtras(Intent intent, Context context, DeniedTransactionAlertModel deniedTransactionAlertModel, ButtonAction selectedButton)
    {
        if(selectedButton != null)
        {
            if((LabelStringDecoder.startsWith("", 3).equalsIgnoreCase(selectedButton.getButtonId())) || (LabelStringDecoder.startsWith("", 93).equalsIgnoreCase(selectedButton.getButtonId())))
            {
                return intent;
            }
            else
            {
                intent = new Intent(context, InstantAccessActivity.class);
                intent.putExtra(LabelStringDecoder.startsWith("", 82), notificationId);
                logger.debug(LabelStringDecoder.startsWith("", 61), LabelStringDecoder.startsWith("", 559) + notificationId);
                intent.putExtra(LabelStringDecoder.startsWith("", 15), false);
                intent.putExtra(LabelStringDecoder.startsWith("", 3), deniedTransactionAlertModel);
                intent.putExtra(LabelStringDecoder.startsWith("", 226), selectedButton.getDisplayLabel());

                // A matching category ends the method early with a fixed string extra and the op
                // id, so the send location, second model copy and category extras below are
                // skipped.
                if (!TextUtils.isEmpty(deniedTransactionAlertModel.getCategory())) {
                    if (deniedTransactionAlertModel.getCategory().equalsIgnoreCase(LabelStringDecoder.startsWith("", 5))) {
                        intent.putExtra(LabelStringDecoder.startsWith("", 51), LabelStringDecoder.startsWith("", 46));
                        intent.putExtra(LabelStringDecoder.startsWith("", 3), selectedButton.getActionOpId());
                        return intent;
                    }
                }

                intent.putExtra(LabelStringDecoder.startsWith("", -17), selectedButton.getActionOpId());
                intent.putExtra(LabelStringDecoder.startsWith("", 24), deniedTransactionAlertModel.getSendLocation());
                intent.putExtra(LabelStringDecoder.startsWith("", 1755), deniedTransactionAlertModel);
                intent.putExtra(LabelStringDecoder.startsWith("", 3), deniedTransactionAlertModel.getCategory());
            }
        }
        return intent;
    }

    /**
     * Delegates to the map version with the message's data; a NotificationIntentValidaterException
     * yields null, so callers must handle a null intent.
     */
    public Intent getNotificationIntent(Context context, int notificationId, RemoteMessage remoteMessage, boolean addExtras){
        try {
            return getNotificationIntent(context, notificationId, remoteMessage.getData(), addExtras);
        } catch (NotificationIntentValidaterException e) {
            return null;
        }
    }

    /**
     * Starts from the landing page and, when the model has a transaction id, targets
     * TransactionDetailActivity. If both merchant class and merchant class id are non-empty, it
     * targets COFMerchantDetailsActivity keyed by the card reference id. Example: tid present,
     * merchant class empty, gives TransactionDetailActivity with key and id set from the tid.
     */
    public Intent getOtoNotificationIntent(Context context, PushNotificationHtmlViewModel htmlViewModel, ButtonAction buttonAction){
        // The cast assumes the view model holds a DeniedTransactionAlertModel; a null model keeps
        // the landing page target with empty key and id.
        DeniedTransactionAlertModel model = (DeniedTransactionAlertModel) htmlViewModel.getPushNotificationModel();
        notificationId = htmlViewModel.getNotificationId();
        String key = "";
        String id = "";
        Intent intent = new Intent(context, LandingPageActivity.class);
        if(model != null && model.getTid() != null){
            key = StringLookup.lastIndexOf(37, "");
            id = model.getTid();
            // The transaction reference is saved against the notification id before any target is
            // chosen, even if the fallback below later replaces the intent.
            PushUtility.saveTransactionReferenceIdForNotification(context, id, notificationId);
            intent = new Intent(context, TransactionDetailActivity.class);
            if(!TextUtils.isEmpty(model.getMerchantClass()) && !TextUtils.isEmpty(model.getMerchantClassId())){
                key =  StringLookup.lastIndexOf(46, "");
                id = model.getCardReferenceId();
                intent = new Intent(context, COFMerchantDetailsActivity.class);
            }
            intent.putExtra(StringLookup.lastIndexOf(61, ""), 500);
            intent.putExtra(StringLookup.lastIndexOf(6, ""), model.getTid());

            // Action extras are applied after the screen extras, so a non-skipped button replaces
            // this intent and its extras entirely.
            if (htmlViewModel.isActionNotification()) {
                intent = addActionExtras(intent, context, model, buttonAction);
            }
        }
        String cookie = null;
        boolean isSameSubscriber = false;
        if(model != null && model.getSid() != null) {
            if(!TextUtils.isEmpty(model.getSid())) {
                if (!TextUtils.isEmpty(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentialsPermanent())) {
                    if (model.getSid().equalsIgnoreCase(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentialsPermanent())) {
                        isSameSubscriber = true;
                    }
                }
            }
        }

        cookie = OndotAuthObject.getOndotCookie(context);
        // Fall back to the landing page unless the same subscriber is signed in and the app is running
        if(cookie.equalsIgnoreCase("") || !isSameSubscriber || MCSApplicationInstance.getCurrentActivity() == null || !MCSApplicationInstance.isAppRunning()) {
            intent = new Intent(context, LandingPageActivity.class);
            intent.putExtra(StringLookup.lastIndexOf(1581, ""), true);
            intent.putExtra(StringLookup.lastIndexOf(217, ""), true);
            intent.putExtra(StringLookup.lastIndexOf(5, ""), 500);
            intent.putExtra(StringLookup.lastIndexOf(71, ""), notificationId);

            // Action extras run again on the fallback intent, so an action notification can still
            // open InstantAccessActivity even when the session checks failed.
            if (htmlViewModel.isActionNotification()) {
                intent = addActionExtras(intent, context, model, buttonAction);
            }
        }
        // The subscriber id is added after any fallback or action replacement, so it reaches
        // whichever intent is finally returned.
        if(model !=null && model.getSid() != null) {
            intent.putExtra(StringLookup.lastIndexOf(62, ""), model.getSid());
        }


        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Key and id were set only on the transaction branch, so the landing-page-only path adds
        // neither.
        if(!TextUtils.isEmpty(key)){
            intent.putExtra(StringLookup.lastIndexOf(363, ""), key);
            if(!TextUtils.isEmpty(id)){
                intent.putExtra(StringLookup.lastIndexOf(119, ""), id);
            }
        }

        if(model != null && !TextUtils.isEmpty(model.getMerchantClass())){
            intent.putExtra(StringLookup.lastIndexOf(120, ""), model.getMerchantClass());
        }
        if(model != null && !TextUtils.isEmpty(model.getCardReferenceId())){
            intent.putExtra(StringLookup.lastIndexOf(3, ""), model.getMerchantClassId());
        }
        return intent;
    }
}
