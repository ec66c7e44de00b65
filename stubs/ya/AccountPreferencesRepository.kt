/*
 * Stand-in for the host banking library's account preferences data: the accounts the bank's server
 * answered with (the internal and the external list, null until the host's request filled them) and
 * the preferences saved since. The server is not here: a save is kept here.
 */
package ya

import za.AccountsData
import za.PreferenceModel

object AccountPreferencesRepository {
    var internalAccounts: AccountsData? = null
    var externalAccounts: AccountsData? = null

    /** Replaces the account's preference in whichever list holds it; false when none does. */
    fun save(preference: PreferenceModel): Boolean {
        var saved = false
        internalAccounts = internalAccounts?.let { data -> data.copy(accounts = data.accounts?.map { if (it.accountId == preference.accountId) preference.also { saved = true } else it }) }
        externalAccounts = externalAccounts?.let { data -> data.copy(accounts = data.accounts?.map { if (it.accountId == preference.accountId) preference.also { saved = true } else it }) }
        return saved
    }
}
