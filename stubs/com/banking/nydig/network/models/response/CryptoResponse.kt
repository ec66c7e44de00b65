/*
 * Stand-in for the host banking library's crypto response wrapper: the state of the crypto
 * account request as the balance state manager publishes it (loading, its data, or its error).
 */
package com.banking.nydig.network.models.response

import com.banking.nydig.network.models.response.trading.CryptoUserAccountResponseModel

sealed class CryptoResponse {
    object Loading : CryptoResponse()
    data class Success(val data: CryptoUserAccountResponseModel) : CryptoResponse()
    data class Error(val message: String?) : CryptoResponse()
}
