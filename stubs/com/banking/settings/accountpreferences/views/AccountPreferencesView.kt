/*
 * Stand-in for the host banking library's AccountPreferencesView: one list of accounts (internal or
 * external), a row per account with its preference; in edit mode an editable list's switches turn
 * the preference on or off, which goes to the screen. Search text narrows the rows to the accounts
 * whose names hold it.
 */
package com.banking.settings.accountpreferences.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.banking.settings.accountpreferences.controllers.AccountPreferencesListener
import za.AccountsData
import za.ScreenState

class AccountPreferencesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: AccountPreferencesListener? = null
    private var accounts: AccountsData? = null
    private var editing = false
    private var searchText: String? = null
    private var screenState: ScreenState? = null

    init {
        orientation = VERTICAL
    }

    fun setup(listener: AccountPreferencesListener) {
        this.listener = listener
    }

    fun applyScreenState(state: ScreenState?) {
        screenState = state
    }

    fun applySearchText(text: String) {
        searchText = text
        render()
    }

    fun bindAccounts(accounts: AccountsData) {
        this.accounts = accounts
        render()
    }

    fun enterEditMode(isEditable: Boolean) {
        editing = isEditable
        render()
    }

    fun exitEditMode() {
        editing = false
        render()
    }

    private fun render() {
        removeAllViews()
        val rows = accounts?.accounts.orEmpty()
            .filter { searchText.isNullOrBlank() || it.accountName.contains(searchText!!, ignoreCase = true) }
        for (preference in rows) {
            val row = SwitchCompat(context)
            row.text = preference.accountName
            row.isChecked = preference.isEnabled
            row.isEnabled = editing
            row.tag = preference.accountId
            row.setOnCheckedChangeListener { _, checked ->
                listener?.onPreferenceToggled(preference.copy(isEnabled = checked))
            }
            row.setOnLongClickListener {
                listener?.onPreferenceSelected(preference)
                true
            }
            addView(row)
        }
    }
}
