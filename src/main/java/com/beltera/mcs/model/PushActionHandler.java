/*
 * Keeps the state of the push notification being handled in one shared object: the notification
 * id, action id, button, category, payload and raw push text. The setters fill it, then
 * sendBroadCast packs the action-related fields into an Intent and broadcasts it within the app's
 * own package. resetValues returns the fields to their defaults once done, but leaves
 * newNotificationDataForUpdate alone; only resetNewNotificationDataForUpdate clears that field.
 */
package com.beltera.mcs.model;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.push.model.DeniedTransactionAlertModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class PushActionHandler {

    private boolean isNavigatingViaPush = false;
    private String pushDataString;
    private String newNotificationDataForUpdate;
    private String actionOpId;
    private boolean sendLocation;
    private String buttonId;
    /**
     * resetValues sets this to -1 rather than the int default of 0.
     */
    private int notificationId;
    private DeniedTransactionAlertModel payLoadData;
    private String category;
    private boolean isActionNotification = false;

    /**
     * The single shared instance, created lazily by getSharedInstance and reused by every later
     * call.
     */
    private static PushActionHandler sInstance;

    public static PushActionHandler getSharedInstance() {
        if (sInstance == null) {
            sInstance = new PushActionHandler();
        }

        return sInstance;
    }

    public boolean isSendLocation() {
        return sendLocation;
    }

    public String getActionOpId() {
        return actionOpId;
    }

    public String getButtonId() {
        return buttonId;
    }

    public String getCategory() {
        return category;
    }

    public boolean isNavigatingViaPush() {
        return isNavigatingViaPush;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getNewNotificationDataForUpdate() {
        return newNotificationDataForUpdate;
    }

    public DeniedTransactionAlertModel getPayLoadData() {
        return payLoadData;
    }

    public boolean isActionNotification() {
        return isActionNotification;
    }

    public String getPushDataString() {
        return pushDataString;
    }


    /**
     * Clears only the pending update text, which resetValues leaves untouched.
     */
    public void resetNewNotificationDataForUpdate() {
        try {
            newNotificationDataForUpdate = null;
        } catch (PushActionException e) {

        }
    }

    /**
     * Returns every push field to its default, with notificationId at -1 rather than 0;
     * newNotificationDataForUpdate is kept and needs resetNewNotificationDataForUpdate.
     */
    public void resetValues() {
        isNavigatingViaPush = false;
        notificationId = -1;
        actionOpId = null;
        sendLocation = false;
        payLoadData = null;
        category = null;
        buttonId = null;
        pushDataString = null;
        isActionNotification = false;
    }

    /** The broadcast that hands the push's answer (the picked action and its data) to the app's receiver. */
    public Intent getActionIntent(Context mContext) {
        // The action comes from a looked-up string and the category is the package name; Android
        // matches a receiver only if its filter declares that action and every category on the
        // intent.
        Intent intent = new Intent(StringLookup.decode(5, ""));
        intent.addCategory(mContext.getPackageName());
        // Only the notification id, action id, location flag, payload and category travel in the
        // intent; buttonId, pushDataString and the navigation flags stay in this object.
        intent.putExtra(StringLookup.decode(5, ""), notificationId);
        intent.putExtra(StringLookup.decode(4, ""), actionOpId);
        intent.putExtra(StringLookup.decode(-50, ""), sendLocation);
        intent.putExtra(StringLookup.decode(4, ""), payLoadData);
        intent.putExtra(StringLookup.decode(40, ""), category);
        // setPackage limits delivery to receivers inside this app, on top of the permission
        // required in sendBroadCast.
        intent.setPackage(mContext.getPackageName());
        return intent;
    }

    /**
     * Builds the intent through getActionIntent, so the setters must run first for the extras to
     * carry values.
     */
    public void sendBroadCast(Context mContext) {
        Intent intent = getActionIntent(mContext);
        // Only receivers holding the app's own package-scoped permission get this broadcast
        mContext.sendBroadcast(intent, new StringBuilder().append(mContext.getPackageName()).append(StringLookup.decode(200, "")).toString());
    }



    public void setActionNotification(boolean actionNotification) {
        try {
            isActionNotification = actionNotification;
        } catch (PushActionException e) {

        }
    }

    public void setActionOpId(String actionOpId) {
        try {
            this.actionOpId = actionOpId;
        } catch (PushActionException e) {

        }
    }

    public void setButtonId(String buttonId) {
        try {
            this.buttonId = buttonId;
        } catch (PushActionException e) {

        }
    }

    public void setCategory(String category) {
        try {
            this.category = category;
        } catch (PushActionException e) {

        }
    }

    public void setNavigatingViaPush(boolean navigatingViaPush) {
        try {
            isNavigatingViaPush = navigatingViaPush;
        } catch (PushActionException e) {

        }
    }

    public void setNewNotificationDataForUpdate(String newNotificationDataForUpdate) {
        try {
            this.newNotificationDataForUpdate = newNotificationDataForUpdate;
        } catch (PushActionException e) {

        }
    }

    public void setNotificationId(int notificationId) {
        try {
            this.notificationId = notificationId;
        } catch (PushActionException e) {

        }
    }

    public void setPayLoadData(DeniedTransactionAlertModel payLoadData) {
        try {
            this.payLoadData = payLoadData;
        } catch (PushActionException e) {

        }
    }

    public void setPushDataString(String pushDataString) {
        try {
            this.pushDataString = pushDataString;
        } catch (PushActionException e) {

        }
    }

    public void setSendLocation(boolean sendLocation) {
        try {
            this.sendLocation = sendLocation;
        } catch (PushActionException e) {

        }
    }
}
