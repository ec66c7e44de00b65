/*
 * Stand-in for the host banking library's AccountsMessageModel: the messages an accounts list shows
 * in place of its accounts, each with its icon and titles (the external list's own title, where it
 * has one).
 */
package com.banking.bankinglibrary.ui

import com.banking.bankinglibrary.R

class AccountsMessageModel {
    enum class AccountsMessageType(
        val drawableResourceId: Int,
        val internalTitleResId: Int,
        val externalTitleResId: Int?
    ) {
        NO_ACCOUNTS_AVAILABLE(R.drawable.icon_accounts, R.string.no_internal_accounts_title, R.string.no_external_accounts_title),
        ACCOUNTS_UNAVAILABLE_ERROR(R.drawable.error_icon, R.string.accounts_unavailable_title, null)
    }
}
