/*
 * Shows a crypto balance widget in a fragment and picks its data source by host activity. With a
 * CryptoTradeController host, the interactor loads the first stored account's ID, and the result
 * comes back through the state manager's LiveData. Otherwise the stored account model is bound
 * directly. The interactor is assigned in setStateManager. The loading LiveData and success
 * responses drive the widget's loading indicator, and closeFlowEvent closes the flow through the
 * host BaseController.
 */
package com.banking.nydig.flow.balance.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.banking.bankinglibrary.branding.BrandingManager
import com.banking.bankinglibrary.controller.BaseFragmentController
import com.banking.core.ui.dialogs.IconDrawableType
import com.banking.core.ui.dialogs.RoundedCornerDialog
import com.banking.nydig.flow.balance.statemanager.CryptoBalanceStateManager
import com.banking.nydig.flow.base.controller.BaseController
import com.banking.nydig.flow.trade.controller.CryptoTradeController
import com.banking.nydig.network.models.response.trading.CryptoUserAccountResponseModel

import databinding.FragmentCryptoBalanceBinding

import di.CryptoInjector

import interactors.CryptoBalanceInteractor

import listeners.DialogListener

import com.banking.nydig.network.models.response.CryptoResponse

import store.CryptoAccountStore

class CryptoBalanceFragmentController : BaseFragmentController(), CryptoBalanceListener, DialogListener {

    private lateinit var binding: FragmentCryptoBalanceBinding

    private lateinit var stateManager: CryptoBalanceStateManager
    private lateinit var interactor: CryptoBalanceInteractor

    /**
     * Holds "" when the store has no accounts, because of the fallback in onCreateView.
     */
    private lateinit var accountID: String

    override fun onAction(action: String) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CryptoInjector.inject(this)

        binding = FragmentCryptoBalanceBinding.inflate(inflater, container, false)
        val cryptoUserAccountResponse = CryptoAccountStore.accountsResponse()
        // Only the first account's id is used; a null or empty accounts list gives "", which the
        // trade flow still passes to loadAccount.
        accountID = cryptoUserAccountResponse.accounts?.firstOrNull()?.id ?: ""

        // In the trade flow the account is loaded through the interactor
        if (activity is CryptoTradeController) {
            // The result comes back asynchronously through stateManager.accountResponse, which is
            // observed in setStateManager.
            interactor.loadAccount(accountID)
        } else {
            showAccount(
                CryptoAccountStore.userAccounts()
            )
        }

        return binding.root
    }

    private fun showAccount(account: CryptoUserAccountResponseModel) {
        bindAccount(account)
        binding.cryptoBalanceWidget.setUpWidget()
    }

    /**
     * Hands the accounts to the widget and registers this fragment as its listener; unlike
     * showAccount, it does not call setUpWidget.
     */
    fun bindAccount(cryptoUserAccounts: CryptoUserAccountResponseModel) {
        binding.cryptoBalanceWidget.bindAccounts(cryptoUserAccounts)
        binding.cryptoBalanceWidget.setupView(this)
    }

    override fun onDefaultAction(requestCode: Int) {
        super<DialogListener>.onDefaultAction(requestCode)
    }

    override fun showInfoDialog(title: String, summary: String, buttonText: String) {
        // 6000 is the request code given to the dialog, with this fragment as its DialogListener.
        RoundedCornerDialog.newInstance(
            6000,
            this@CryptoBalanceFragmentController,
            IconDrawableType.INFO_ICON,
            title = title,
            message = summary,
            buttonText = buttonText,
            branding = BrandingManager
        ).show(requireActivity().supportFragmentManager, "RoundedCornerDialog")
    }

    override fun onResultCode(resultCode: Int) {
        // Only result code 1000 ends the screen; any other code is ignored.
        if (resultCode == 1000) {
            finish()
        }
    }

    fun setStateManager(cryptoBalanceStateManager: CryptoBalanceStateManager) {
        this.stateManager = cryptoBalanceStateManager
        // The !! throws NullPointerException if the state manager has no interactor.
        this@CryptoBalanceFragmentController.interactor = stateManager.interactor!!
        // The fragment itself is the lifecycle owner, so updates arrive only while it is at least
        // started; the handlers use binding, which exists only after onCreateView.
        stateManager.loadingState.observe(this@CryptoBalanceFragmentController, Observer { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        // Error and Loading responses are ignored; only Success rebinds the account and clears the
        // loading indicator.
        stateManager.accountResponse.observe(this@CryptoBalanceFragmentController, Observer { response ->
            when (response) {
                is CryptoResponse.Error -> {}
                is CryptoResponse.Loading -> {}
                is CryptoResponse.Success -> {
                    showAccount(response.data)
                    hideLoading()
                }
            }
        })
        // Only a true event closes the flow, and nothing happens if the host activity is not a
        // BaseController.
        stateManager.closeFlowEvent.observe(this) {
            if (it) {
                (activity as? BaseController)?.closeFlow()
            }
        }
    }

    fun showLoading() {
        binding.cryptoBalanceWidget.setLoading(true)
    }

    fun hideLoading() {
        binding.cryptoBalanceWidget.setLoading(false)
    }
}
