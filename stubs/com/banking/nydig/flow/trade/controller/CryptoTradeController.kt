/*
 * Stand-in for the host banking library's CryptoTradeController: the crypto trade flow's activity,
 * which shows the crypto balance screen (that screen loads its account through its interactor here).
 */
package com.banking.nydig.flow.trade.controller

import android.os.Bundle
import android.widget.FrameLayout
import com.banking.bankinglibrary.R
import com.banking.nydig.flow.balance.controller.CryptoBalanceFragmentController
import com.banking.nydig.flow.base.controller.BaseController

class CryptoTradeController : BaseController() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.crypto_trade_container }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(container.id, CryptoBalanceFragmentController())
                .commit()
        }
    }
}
