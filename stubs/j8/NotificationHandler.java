/*
 * Stand-in for the host banking library's notification handler (package `j8`): a card controls
 * notification opens the embedded card app through its own entry, its launcher screen, as a launch
 * by notification.
 */
package j8;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.sdk.internal.CardAppLauncher;
import com.beltera.mcs.views.LoginActivity;

public class NotificationHandler {

    public void handleDotNotification(Context context) {
        CardAppLauncher.getInstance().setLauncherType(CardAppLauncher.LauncherType.LAUNCH_BY_NOTIFICATION);
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
