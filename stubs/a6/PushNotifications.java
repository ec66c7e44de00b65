/*
 * Stand-in for the host banking library's push notifications prompt (package `a6`): asks the user
 * once whether to get the bank's push notifications; the button picked (0: turn on, 1: not now)
 * goes to the callback.
 */
package a6;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.banking.bankinglibrary.R;
import com.banking.bankinglibrary.utils.SharedPrefs;

public final class PushNotifications {

    /** Told which of the prompt's buttons the user picked. */
    public interface Callback {
        void onSelectionChanged(int buttonId);
    }

    private static final String ASKED = "PUSH_NOTIFICATIONS_PROMPT_ASKED";
    private static final PushNotifications INSTANCE = new PushNotifications();

    private PushNotifications() {
    }

    public static PushNotifications getInstance() {
        return INSTANCE;
    }

    /** Shows the prompt unless the user answered it before; true when it shows. */
    public boolean showPrompt(Context context, Callback callback) {
        if (SharedPrefs.hasFlag(ASKED)) {
            return false;
        }
        SharedPrefs.putBoolean(ASKED, true);
        new AlertDialog.Builder(context)
                .setMessage(R.string.push_notifications_prompt_message)
                .setPositiveButton(android.R.string.ok, (d, w) -> callback.onSelectionChanged(0))
                .setNegativeButton(android.R.string.cancel, (d, w) -> callback.onSelectionChanged(1))
                .show();
        return true;
    }
}
