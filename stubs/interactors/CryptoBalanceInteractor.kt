/*
 * Stand-in for the host banking library's CryptoBalanceInteractor: loads the crypto account the
 * balance screen shows and reports loading and the response to its callbacks. The crypto server is
 * not here: the accounts are the ones CryptoAccountStore keeps; an id it does not hold is an error.
 */
package interactors

import com.banking.nydig.flow.balance.controller.BalanceCallbacks
import com.banking.nydig.network.models.response.CryptoResponse
import store.CryptoAccountStore

class CryptoBalanceInteractor(private val callbacks: BalanceCallbacks) {

    var lastAccountId: String? = null
        private set

    fun loadAccount(accountId: String) {
        lastAccountId = accountId
        callbacks.onShowLoading()
        callbacks.onAccountResponse(CryptoResponse.Loading)
        val accounts = CryptoAccountStore.userAccounts()
        if (accounts.accounts.orEmpty().any { it.id == accountId }) {
            callbacks.onAccountResponse(CryptoResponse.Success(accounts))
        } else {
            callbacks.onAccountResponse(CryptoResponse.Error("no crypto account $accountId"))
        }
        callbacks.onHideLoading()
    }
}
