/*
 * Stand-in for the host banking library's AccountPreferencesStateManager: the account preferences
 * screen's state, which its presenter sets and the screen observes.
 */
package com.banking.settings.accountpreferences.controllers

import androidx.lifecycle.MutableLiveData
import ya.AccountPreferencesPresenter
import za.AccountsData
import za.ErrorState
import za.ScreenState

class AccountPreferencesStateManager {
    var presenter: AccountPreferencesPresenter? = null

    val internalAccountsLoading = MutableLiveData<Boolean>()
    val externalAccountsLoading = MutableLiveData<Boolean>()
    val savingState = MutableLiveData<Int>()
    val isEditMode = MutableLiveData<Boolean?>()
    val internalAccounts = MutableLiveData<AccountsData?>()
    val externalAccounts = MutableLiveData<AccountsData?>()
    val screenState = MutableLiveData<ScreenState?>()
    val searchText = MutableLiveData<String?>()
    val editButtonEnabled = MutableLiveData<Boolean>()
    val configError = MutableLiveData<ErrorState?>()
    val accountsError = MutableLiveData<ErrorState?>()
    val internalErrorVisible = MutableLiveData<Boolean?>()
    val externalErrorVisible = MutableLiveData<Boolean?>()
    val accountsRefreshError = MutableLiveData<ErrorState?>()
}
