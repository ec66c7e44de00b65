/*
 * Stand-in for the host banking library's AccountPreferencesConfig: the institution's settings for
 * the account preferences screen (bool resources).
 */
package xa

import com.banking.bankinglibrary.R
import com.banking.bankinglibrary.utils.Utils

object AccountPreferencesConfig {
    @JvmStatic
    fun shouldShowAdditionalShimmer(): Boolean =
        Utils.getAppContext().resources.getBoolean(R.bool.account_preferences_additional_shimmer)
}
