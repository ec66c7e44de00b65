/*
 * Stand-in for the host banking library's CryptoInjector: gives a crypto screen what it depends on
 * (the balance screen: a new state manager, with its interactor).
 */
package di

import com.banking.nydig.flow.balance.controller.CryptoBalanceFragmentController
import com.banking.nydig.flow.balance.statemanager.CryptoBalanceStateManager

object CryptoInjector {
    fun inject(controller: CryptoBalanceFragmentController) {
        controller.setStateManager(CryptoBalanceStateManager())
    }
}
