/*
 * Stand-in for the host banking library's PreferenceKeys: the names under which the login keeps
 * its choices in the shared preferences, one set for the retail user and one for the business user.
 */
package preferences;

import com.banking.bankinglibrary.utils.RequestManager;

public final class PreferenceKeys {

    private PreferenceKeys() {
    }

    /** The saved user name of the current kind of user. */
    public static String usernameKey() {
        return usernameKey(RequestManager.getInstance().isBusinessUser());
    }

    public static String usernameKey(boolean business) {
        return business ? "business_username" : "username";
    }

    /** Whether a user of that kind is saved. */
    public static String savedUserFlagKey(boolean business) {
        return business ? "business_user_saved" : "user_saved";
    }

    public static String rememberUsernameKey() {
        return "remember_username";
    }

    /** The data kept for the saved user of that kind (e.g. for biometric login). */
    public static String userDataKey(boolean business) {
        return business ? "business_user_data" : "user_data";
    }

    public static String loginModeKey() {
        return "login_mode";
    }
}
