package com.beltera.mcs.push.view;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.beltera.mcs.R;
import com.beltera.mcs.push.PushNotificationDialogButtonListener;

/**
 * Base of the views that show a push message: as a system notification, or as a dialog over
 * the screen that is open when the message comes in.
 */
public abstract class BasePushNotificationView {

    /** Id of the channel the app's push alerts are posted on. */
    public static final String CHANNEL_ID = "push_alerts";

    /** Shows the message as a dialog over the activity. */
    public abstract void createInAppNotificationDialog(Activity activity, PushNotificationDialogButtonListener buttonListener);

    /** Posts the message as a system notification. */
    public abstract void createPushNotification();

    /**
     * @return the id of the push alerts channel, created first where the platform has channels
     */
    protected String getChannelId(Context context, NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            try {
                notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.app_appName_value), NotificationManager.IMPORTANCE_HIGH));
            } catch (BasePushNotificationView$NullPointerException e) {
                // no channel: the notification goes out on the default one
            }
        }
        return CHANNEL_ID;
    }
}
