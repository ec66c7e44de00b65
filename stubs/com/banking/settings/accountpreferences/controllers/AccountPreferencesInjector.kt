/*
 * Stand-in for the host banking library's AccountPreferencesInjector: gives the account preferences
 * screen its state manager and presenter, and starts the presenter.
 */
package com.banking.settings.accountpreferences.controllers

import ya.AccountPreferencesPresenter

object AccountPreferencesInjector {
    fun inject(controller: AccountPreferencesController) {
        val stateManager = AccountPreferencesStateManager()
        val presenter = AccountPreferencesPresenter(stateManager)
        stateManager.presenter = presenter
        controller.observeState(stateManager)
        presenter.start()
    }
}
