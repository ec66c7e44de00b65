/*
 * Stand-in for the host banking library's CryptoBalanceStateManager: the balance screen's state
 * (loading, the account response, the close-flow event), fed by its interactor through
 * BalanceCallbacks; a refresh loads the last account again.
 */
package com.banking.nydig.flow.balance.statemanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.banking.nydig.flow.balance.controller.BalanceCallbacks
import com.banking.nydig.network.models.response.CryptoResponse
import interactors.CryptoBalanceInteractor

class CryptoBalanceStateManager : BalanceCallbacks {

    var interactor: CryptoBalanceInteractor? = CryptoBalanceInteractor(this)

    private val loading = MutableLiveData<Boolean>()
    private val response = MutableLiveData<CryptoResponse>()
    private val closeFlow = MutableLiveData<Boolean>()

    val loadingState: LiveData<Boolean> get() = loading
    val accountResponse: LiveData<CryptoResponse> get() = response
    val closeFlowEvent: LiveData<Boolean> get() = closeFlow

    /** Asks the flow to close (the trade flow's activity finishes). */
    fun closeFlow() {
        closeFlow.value = true
    }

    override fun onRefresh() {
        interactor?.let { interactor -> interactor.lastAccountId?.let { interactor.loadAccount(it) } }
    }

    override fun onAccountResponse(response: CryptoResponse) {
        this.response.value = response
    }

    override fun onShowLoading() {
        loading.value = true
    }

    override fun onHideLoading() {
        loading.value = false
    }
}
