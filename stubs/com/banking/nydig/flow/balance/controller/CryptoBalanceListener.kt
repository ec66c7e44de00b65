/*
 * Stand-in for the host banking library's CryptoBalanceListener: what the crypto balance widget asks
 * of the screen it is on (showing the explanation behind its info icon).
 */
package com.banking.nydig.flow.balance.controller

interface CryptoBalanceListener {
    fun showInfoDialog(title: String, summary: String, buttonText: String)
}
