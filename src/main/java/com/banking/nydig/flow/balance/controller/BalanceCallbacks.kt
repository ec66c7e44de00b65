/*
 * Callback contract for balance screens: refresh, account response delivery and loading indicator
 * toggles.
 */
package com.banking.nydig.flow.balance.controller

import com.banking.nydig.network.models.response.CryptoResponse

interface BalanceCallbacks {
    fun onRefresh()
    fun onAccountResponse(response: CryptoResponse)
    fun onShowLoading()
    fun onHideLoading()
}
