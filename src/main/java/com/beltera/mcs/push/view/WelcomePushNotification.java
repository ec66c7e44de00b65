/*
 * Posts the welcome notification once and records in private preferences that it was shown.
 * showWelcomeNotification checks things in order: a non-null activity, the stored flag, the
 * notification permission on Android 13 and later, and the notification service. If any check
 * fails, it returns without posting or setting the flag, so a later call tries again. After the
 * checks it creates the welcome channel and builds a tap intent that relaunches the app. It then
 * posts the notification, and only then sets the flag.
 */
package com.beltera.mcs.push.view;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.beltera.mcs.R;

/**
 * The welcome notification: posted once, the first time the app's landing screen opens with
 * notifications allowed; tapping it brings the app back.
 */
public class WelcomePushNotification {

    /**
     * Preference file that holds only the shown flag, opened in private mode.
     */
    private static final String PREFS = "welcome_push";
    private static final String KEY_SHOWN = "welcome_shown";
    private static final String CHANNEL_ID = "welcome";
    /**
     * Serves as both the notification id and the PendingIntent request code; a later notify with
     * id 1 replaces this notification.
     */
    private static final int NOTIFICATION_ID = 1;

    public void showWelcomeNotification(Activity activity) {
        if (activity == null) {
            return;
        }
        SharedPreferences preferences = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (preferences.getBoolean(KEY_SHOWN, false)) {
            return;
        }
        // without the permission it waits for a later start
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        String appName = activity.getString(R.string.app_appName_value);
        // Channels exist only from Android 8.0 on; creating a channel whose id already exists
        // makes no duplicate, so running this on each call does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, appName,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // A package without a launcher intent falls back to restarting the calling activity's own
        // class.
        if (open == null) {
            open = new Intent(activity, activity.getClass());
        }
        // NEW_TASK lets the activity start from the notification, outside any task; CLEAR_TOP
        // reuses a running instance and drops the activities above it.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // IMMUTABLE is required when targeting Android 12 and later; UPDATE_CURRENT refreshes a
        // pending intent already made with request code 1.
        PendingIntent contentIntent = PendingIntent.getActivity(activity, NOTIFICATION_ID, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_icon)
                .setContentTitle(appName)
                .setContentText(String.format(activity.getString(R.string.app_welcomePush_message_text), appName))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        NotificationManagerCompat.from(activity).notify(NOTIFICATION_ID, builder.build());
        // apply saves the flag asynchronously, and only after notify has run.
        preferences.edit().putBoolean(KEY_SHOWN, true).apply();
    }
}
