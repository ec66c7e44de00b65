/*
 * Stand-in for the host banking library's AccountPreferencesListener: what the account lists ask of
 * the account preferences screen.
 */
package com.banking.settings.accountpreferences.controllers

import za.PreferenceModel

interface AccountPreferencesListener {
    fun onPreferencesUpdated(preferenceModels: List<PreferenceModel>)
    fun onPreferenceToggled(preferenceModel: PreferenceModel)
    fun onPreferenceSelected(preferenceModel: PreferenceModel)
    fun hideKeyboard()
}
