/*
 * Stand-in for the host banking library's crypto balance widget: lists the user's crypto accounts
 * it was bound to, shows a spinner while loading, and an info icon that asks its listener to
 * explain the balance.
 */
package com.banking.nydig.flow.balance.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.banking.bankinglibrary.R
import com.banking.nydig.flow.balance.controller.CryptoBalanceListener
import com.banking.nydig.network.models.response.trading.CryptoUserAccountResponseModel

class CryptoBalanceWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val accountsText = TextView(context).apply { id = R.id.crypto_balance_accounts }
    private val loading = ProgressBar(context).apply { id = R.id.crypto_balance_loading; visibility = View.GONE }
    private val info = ImageView(context).apply {
        id = R.id.crypto_balance_info
        setImageResource(R.drawable.info_icon)
        contentDescription = context.getString(R.string.crypto_balance_info_title)
    }
    private var accounts: CryptoUserAccountResponseModel? = null

    init {
        orientation = VERTICAL
        addView(info)
        addView(loading)
        addView(accountsText)
    }

    fun bindAccounts(accounts: CryptoUserAccountResponseModel) {
        this.accounts = accounts
    }

    /** Shows the accounts bound last, one id a line. */
    fun setUpWidget() {
        accountsText.text = accounts?.accounts.orEmpty().joinToString("\n") { it.id }
    }

    fun setupView(listener: CryptoBalanceListener) {
        info.setOnClickListener {
            listener.showInfoDialog(
                context.getString(R.string.crypto_balance_info_title),
                context.getString(R.string.crypto_balance_info_summary),
                context.getString(R.string.crypto_balance_info_button)
            )
        }
    }

    fun setLoading(isLoading: Boolean) {
        loading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
