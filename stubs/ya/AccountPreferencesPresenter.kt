/*
 * Stand-in for the host banking library's AccountPreferencesPresenter: loads the account lists into
 * the screen's state, switches edit mode, and saves toggled preferences (the saving state goes
 * 1 saving, then, once the save has answered on a later turn of the main thread, 2 saved or 3 failed).
 */
package ya

import android.os.Handler
import android.os.Looper
import com.banking.settings.accountpreferences.controllers.AccountPreferencesStateManager
import za.AccountsData
import za.ErrorState
import za.PreferenceModel
import za.ScreenState

class AccountPreferencesPresenter(private var state: AccountPreferencesStateManager?) {

    fun start() {
        val state = state ?: return
        state.screenState.value = ScreenState.VIEWING
        state.isEditMode.value = false
        load(AccountPreferencesRepository.internalAccounts, false)
        load(AccountPreferencesRepository.externalAccounts, true)
        state.editButtonEnabled.value = listOfNotNull(state.internalAccounts.value, state.externalAccounts.value)
            .any { it.isEditable && !it.accounts.isNullOrEmpty() }
    }

    private fun load(data: AccountsData?, isExternal: Boolean) {
        val state = state ?: return
        val loading = if (isExternal) state.externalAccountsLoading else state.internalAccountsLoading
        loading.value = true
        val error = when {
            data == null -> ErrorState(UNAVAILABLE_ERROR_CODE, isExternal)
            data.accounts.isNullOrEmpty() -> ErrorState(NO_ACCOUNTS_ERROR_CODE, isExternal)
            else -> null
        }
        if (isExternal) state.externalAccounts.value = data else state.internalAccounts.value = data
        (if (isExternal) state.externalErrorVisible else state.internalErrorVisible).value = error != null
        error?.let { state.accountsError.value = it }
        loading.value = false
    }

    fun onEditClicked() {
        val state = state ?: return
        val editing = state.isEditMode.value != true
        state.isEditMode.value = editing
        state.screenState.value = if (editing) ScreenState.EDITING else ScreenState.VIEWING
    }

    fun onPreferenceToggled(preference: PreferenceModel) {
        onPreferencesUpdated(listOf(preference))
    }

    /** A picked account narrows the lists to it. */
    fun onPreferenceSelected(preference: PreferenceModel) {
        state?.searchText?.value = preference.accountName
    }

    fun onPreferencesUpdated(preferences: List<PreferenceModel>) {
        val state = state ?: return
        state.savingState.value = SAVING
        val saved = preferences.all { AccountPreferencesRepository.save(it) }
        Handler(Looper.getMainLooper()).post {
            val answered = this.state ?: return@post
            answered.internalAccounts.value = AccountPreferencesRepository.internalAccounts
            answered.externalAccounts.value = AccountPreferencesRepository.externalAccounts
            answered.savingState.value = if (saved) SAVED else SAVE_FAILED
        }
    }

    fun release() {
        state = null
    }

    companion object {
        const val SAVING = 1
        const val SAVED = 2
        const val SAVE_FAILED = 3
        const val NO_ACCOUNTS_ERROR_CODE = 1007
        const val UNAVAILABLE_ERROR_CODE = 1000
    }
}
