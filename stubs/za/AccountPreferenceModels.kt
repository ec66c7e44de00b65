/*
 * Stand-in for the host banking library's account preference models: one preference of one account
 * (the accounts screen lists them and toggles them), the accounts of one list (internal: the bank's
 * own; external: other institutions'), the screen's state and an error of the accounts request.
 */
package za

data class PreferenceModel(
    val accountId: String,
    val accountName: String,
    val isEnabled: Boolean
)

data class AccountsData(
    val accounts: List<PreferenceModel>?,
    val isEditable: Boolean
)

/** VIEWING the preferences, or EDITING them. */
enum class ScreenState { VIEWING, EDITING }

data class ErrorState(
    val code: Int,
    val isExternal: Boolean
)
