/*
 * Stand-in for the host banking library's CryptoAccountStore: the crypto server's answer listing
 * the user's crypto accounts, kept for the crypto screens (an empty list until one is kept).
 */
package store

import com.banking.nydig.network.models.response.trading.CryptoUserAccountResponseModel

object CryptoAccountStore {

    private var response = CryptoUserAccountResponseModel(emptyList())

    fun save(accounts: CryptoUserAccountResponseModel) {
        response = accounts
    }

    fun accountsResponse(): CryptoUserAccountResponseModel = response

    fun userAccounts(): CryptoUserAccountResponseModel = response
}
