/*
 * Runs the account preferences screen: it builds the branded toolbar with an edit/done button, two
 * account lists (internal and external), loading shimmers, error panels and a saving dialog. Data
 * comes in through observeState, which registers one observer per AccountPreferencesStateManager
 * field; each observer calls one render method below (showLoading, bindAccountsView,
 * showAccountError and so on). User actions go the other way: list callbacks and the edit button
 * forward to the presenter. The presenter is nullable: it is set in observeState and released and
 * cleared in finish, so any call made before or after that window does nothing.
 */
package com.banking.settings.accountpreferences.controllers

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import cb.SavingDialogFragment
import com.banking.bankinglibrary.analytics.IfsAppEvent
import com.banking.bankinglibrary.branding.BrandingColors
import com.banking.bankinglibrary.ui.AccountsMessageModel
import com.banking.bankinglibrary.ui.VerticalIconTitleDescriptionView
import com.banking.bankinglibrary.utils.AccessibilityUtils
import com.banking.bankinglibrary.utils.ColorConfig
import com.banking.bankinglibrary.utils.IconTitleDescription
import com.banking.bankinglibrary.utils.Utils
import com.banking.core.ui.dialogs.RoundedCornerDialogFragment
import com.banking.settings.R
import com.banking.settings.accountpreferences.views.AccountPreferencesView
import db.AccountPreferencesBinding
import g5.Analytics
import h8.DialogResultListener
import xa.AccountPreferencesConfig
import ya.AccountPreferencesPresenter
import za.AccountsData
import za.ErrorState
import za.PreferenceModel
import za.ScreenState

/**
 * The list callbacks (onPreferencesUpdated, onPreferenceToggled, onPreferenceSelected) all follow
 * one pattern: forward the model to the presenter, then call Utils.notifyUserActivity.
 */
class AccountPreferencesController : Hilt_AccountPreferencesController(),
    AccountPreferencesListener, DialogResultListener {
    /**
     * Holds the last value passed to setScreenState, which pushes it into both account views.
     */
    var accountPreferencesState: ScreenState? = null
    /**
     * Assigned in onCreate; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityBinding: AccountPreferencesBinding
    /**
     * Null until observeState assigns it and null again after finish; every use goes through ?.,
     * so calls outside that window are ignored.
     */
    var presenter: AccountPreferencesPresenter? = null

    override fun onActionReceived(action: String) {}

    /**
     * The binding must be inflated before setActivityContentView, setupToolbar and setupViews,
     * since they all read activityBinding. attachDialogListener reconnects a dialog already held
     * by the fragment manager. The accessibility delegate is installed only if accessibility is
     * enabled when the screen is created.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountPreferencesInjector.inject(this)
        activityBinding = AccountPreferencesBinding.inflate(layoutInflater)
        setActivityContentView(activityBinding.root, true)
        setupToolbar()
        showContent()
        setupViews()
        attachDialogListener()
        if (AccessibilityUtils.isEnabled(this)) {
            activityBinding.root.accessibilityDelegate = FocusAccessibilityDelegate()
        }
    }

    override fun onPreferencesUpdated(preferenceModels: List<PreferenceModel>) {
        presenter?.onPreferencesUpdated(preferenceModels)
        Utils.notifyUserActivity()
    }

    /**
     * Only a result of 1 triggers back navigation; any other value is ignored.
     */
    override fun onDialogResult(result: Int) {
        if (result == 1) onBackPressed()
    }
    /**
     * finish runs first, so the presenter is released before the superclass handles the dismissal.
     */
    override fun onDismiss(buttonIndex: Int) {
        finish()
        super.onDismiss(buttonIndex)
    }

    fun showContent() {
        contentLayout.visibility = View.VISIBLE
    }

    /**
     * The edit button starts INVISIBLE, which keeps its layout space. It becomes visible only when
     * the editButtonEnabled observer calls setViewInteractive.
     */
    fun setupToolbar() {
        activityBinding.toolbarLayout.settingsToolbar.setBackgroundColor(BrandingColors.backgroundColor())

        activityBinding.toolbarLayout.toolbarTitle.setTextColor(BrandingColors.foregroundColor())

        activityBinding.toolbarLayout.settingsToolbar.navigationIcon =
            ColorConfig.createBackIcon(BrandingColors.foregroundColor())
        activityBinding.toolbarLayout.settingsToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        activityBinding.toolbarLayout.editButton.setTextColor(BrandingColors.foregroundColor())
        activityBinding.toolbarLayout.editButton.visibility = View.INVISIBLE
        // Passes the button's current label so onEditButtonTapped can tell an Edit tap from a Done
        // tap.
        activityBinding.toolbarLayout.editButton.setOnClickListener {
            onEditButtonTapped(activityBinding.toolbarLayout.editButton.text?.toString())
        }

        updateRootView(View.GONE)
    }

    fun setupViews() {
        activityBinding.internalAccountsView.setup(this)
        activityBinding.externalAccountsView.setup(this)
        activityBinding.preferencesHeader.setup()
        activityBinding.internalAccountsLoading.setSecondShimmerVisibility(false)
        activityBinding.externalAccountsLoading.setSecondShimmerVisibility(false)
        activityBinding.additionalAccountsLoading.setSecondShimmerVisibility(false)
    }

    /**
     * The presenter toggles the mode on every tap, but the analytics event fires only when the
     * label equals the Edit string. Example: with the label showing Done, only onEditClicked runs.
     * With no presenter, neither the toggle nor the tracking happens.
     */
    fun onEditButtonTapped(currentText: String?) {
        presenter?.let {
            it.onEditClicked()
            if (currentText == getString(R.string.account_preferences_button_edit)) {
                Analytics.trackEvent(IfsAppEvent.TRACK_ACCOUNT_PREFERENCES_TAP_EDIT)
            }
        }
    }

    override fun onNavigateBack() {
        finish()
        super.onNavigateBack()
    }

    /**
     * Only whether an error is present matters. The panel always shows the fixed default error
     * icon, title and summary, padded by the 24dp dimension on all four sides. A null error leaves
     * the panel unchanged.
     */
    fun showConfigError(configError: ErrorState?) {
        configError?.let {
            val horizontalMargin = resources
                .getDimensionPixelSize(R.dimen.margin_padding_24dp)
            activityBinding.acpConfigError.setPaddingToRootView(
                horizontalMargin, horizontalMargin, horizontalMargin, horizontalMargin)

            val errorModel = IconTitleDescription(R.drawable.error_icon,
                R.string.default_error_text, getString(R.string.default_error_summary))
            activityBinding.acpConfigError.visibility = View.VISIBLE
            activityBinding.acpConfigError.bind(errorModel, false)
        }
    }

    /**
     * isSilent chooses the shimmer: true uses the external one, false the internal one. The extra
     * shimmer appears only for non-silent loads when AccountPreferencesConfig allows it. Example:
     * showLoading(true) shows the external shimmer and hides the extra one.
     */
    fun showLoading(isSilent: Boolean) {
        val loadingView = if (isSilent) activityBinding.externalAccountsLoading else activityBinding.internalAccountsLoading
        if (!isSilent && AccountPreferencesConfig.shouldShowAdditionalShimmer()) {
            activityBinding.additionalAccountsLoading.visibility = View.VISIBLE
        } else {
            activityBinding.additionalAccountsLoading.visibility = View.GONE
        }

        loadingView.visibility = View.VISIBLE
        loadingView.startLoading()
    }

    /**
     * Always hides the extra shimmer, whichever loading view isSilent selects.
     */
    fun hideLoading(isSilent: Boolean) {
        val loadingView = if (isSilent) activityBinding.externalAccountsLoading else activityBinding.internalAccountsLoading

        activityBinding.additionalAccountsLoading.visibility = View.GONE
        loadingView.visibility = View.GONE
        loadingView.stopLoading()
    }

    /**
     * The tag lookup means repeated saving emissions reuse one dialog instead of stacking several.
     */
    fun showSavingDialog() {
        val fragmentManager = supportFragmentManager
        var fragment = fragmentManager.findFragmentByTag(SAVING_DIALOG_TAG)
        if (fragment == null) {
            fragment = SavingDialogFragment(R.layout.saving_dialog, false)
            fragment.show(fragmentManager, SAVING_DIALOG_TAG)
        }
    }

    /**
     * Does nothing if no saving dialog is showing. Otherwise it asks the dialog to show the
     * outcome and dismiss itself, passing 1000L on success and 2500 on failure.
     */
    fun updateSavingDialog(success: Boolean) {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(SAVING_DIALOG_TAG)

        if (fragment is SavingDialogFragment) {
            if (success) {
                fragment.showSuccessAndDismiss(1000L)
            } else {
                fragment.showFailureAndDismiss(2500)
            }
        }
    }

    /**
     * Forcing VISIBLE here is also what reveals the edit button that setupToolbar hid.
     */
    fun setViewInteractive(view: View, isInteractive: Boolean, alpha: Float) {
        view.visibility = View.VISIBLE // Make sure it's visible
        view.isClickable = isInteractive
        view.isEnabled = isInteractive
        view.alpha = alpha
    }

    /**
     * The title and its screen-reader description are reset on every state change, then both
     * account views receive the new state.
     */
    fun setScreenState(newState: ScreenState?) {
        accountPreferencesState = newState

        val titleText = getTitleText()
        activityBinding.toolbarLayout.toolbarTitle.text = titleText
        activityBinding.toolbarLayout.toolbarTitle.contentDescription = titleText

        activityBinding.internalAccountsView.applyScreenState(accountPreferencesState)
        activityBinding.externalAccountsView.applyScreenState(accountPreferencesState)
    }

    fun getTitleText(): CharSequence {
        return resources.getString(R.string.account_preferences_activity_title)
    }

    /**
     * Null or blank text is ignored, so the views keep whatever filter they last received.
     */
    fun setSearchText(searchText: String?) {
        if (!searchText.isNullOrBlank()) {
            activityBinding.internalAccountsView.applySearchText(searchText)
            activityBinding.externalAccountsView.applySearchText(searchText)
        }
    }

    fun updateInternalAccounts(accountsData: AccountsData?, isEditing: Boolean?) {
        bindAccountsView(accountsData, isEditing, activityBinding.internalAccountsView, activityBinding.internalAccountTxt)
    }

    fun updateExternalAccounts(accountsData: AccountsData?, isEditing: Boolean?) {
        bindAccountsView(accountsData, isEditing, activityBinding.externalAccountsView, activityBinding.externalAccountTxt)
    }

    /**
     * Shows the view and its label only when the data is non-null and its accounts list is
     * non-null and non-empty; otherwise both are GONE. A null isEditing counts as false.
     * Re-entering edit mode on rebind keeps a list that refreshes during editing in edit mode.
     */
    fun bindAccountsView(
        accountsData: AccountsData?,
        isEditing: Boolean?,
        accountsView: AccountPreferencesView,
        label: TextView,
    ) {
        if (accountsData != null &&
            accountsData.accounts?.isNotEmpty() == true
        ) {
            accountsView.bindAccounts(accountsData)
            accountsView.visibility = View.VISIBLE
            label.visibility = View.VISIBLE
            if (isEditing == true) {
                accountsView.enterEditMode(accountsData.isEditable)
            }
        } else {
            accountsView.visibility = View.GONE
            label.visibility = View.GONE
        }
    }

    /**
     * Example: an error with code NO_ACCOUNTS_ERROR_CODE and isExternal true gives the
     * NO_ACCOUNTS_AVAILABLE icon, the external title (or the internal one if that is null) and the
     * no-external-accounts text in the external panel. Any other code gives
     * ACCOUNTS_UNAVAILABLE_ERROR with the generic message.
     */
    fun showAccountError(errorState: ErrorState) {
        val isExternal = errorState.isExternal
        val errorView = getErrorView(isExternal)

        val isNoAccountsError = errorState.code == NO_ACCOUNTS_ERROR_CODE
        val errorType = getAccountsMessageType(isNoAccountsError)

        val errorModel = IconTitleDescription(
            errorType.drawableResourceId,
            getErrorTitleResId(isExternal, errorType),
            getErrorMessage(isExternal, isNoAccountsError)
        )

        errorView.visibility = View.VISIBLE
        errorView.bind(errorModel, false)
    }

    fun getErrorView(isExternal: Boolean): VerticalIconTitleDescriptionView {
        return if (isExternal) activityBinding.externalAccountError else activityBinding.internalAccountError
    }

    fun getAccountsMessageType(isNoAccountsError: Boolean): AccountsMessageModel.AccountsMessageType {
        return if (isNoAccountsError) AccountsMessageModel.AccountsMessageType.NO_ACCOUNTS_AVAILABLE
        else AccountsMessageModel.AccountsMessageType.ACCOUNTS_UNAVAILABLE_ERROR
    }

    /**
     * External errors fall back to the internal title when the type has no external title;
     * internal errors always use the internal one.
     */
    fun getErrorTitleResId(
        isExternal: Boolean,
        errorType: AccountsMessageModel.AccountsMessageType,
    ): Int {
        return if (isExternal) errorType.externalTitleResId
            ?: errorType.internalTitleResId else errorType.internalTitleResId
    }

    /**
     * Starts from the generic application error string and replaces it only for the no-accounts
     * case, choosing the internal or external description.
     */
    fun getErrorMessage(isExternal: Boolean, isNoAccountsError: Boolean): String {
        var errorMessageResId = getString(R.string.generic_error_message_application)
        if (isNoAccountsError) {
            errorMessageResId = if (!isExternal) {
                getString(R.string.no_internal_accounts_message_description)
            } else {
                getString(R.string.no_external_accounts_message_description)
            }
        }
        return errorMessageResId
    }

    /**
     * Releasing and then clearing the presenter makes later presenter calls no-ops, so a second
     * finish (onDismiss and onNavigateBack both call it) does not release it again.
     */
    override fun finish() {
        presenter?.release()
        presenter = null
        super.finish()
    }

    /**
     * Uses the root view's window token, so this works whichever child has focus.
     */
    override fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activityBinding.root.windowToken, 0)
    }

    /**
     * Only a RoundedCornerDialogFragment under DIALOG_TAG is reconnected, so its onDialogResult
     * and onDismiss reach this screen again.
     */
    fun attachDialogListener() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(DIALOG_TAG)

        if (fragment is RoundedCornerDialogFragment) {
            fragment.setResultListener(this) // Attach the listener
        }
    }

    /**
     * The presenter is assigned before any observer is registered, so callbacks triggered by the
     * first emissions can already reach it. Each observer is registered with this screen as its
     * owner.
     */
    fun observeState(accountPreferencesStateManager: AccountPreferencesStateManager) {
        // Set up presenter
        this.presenter = accountPreferencesStateManager.presenter

        accountPreferencesStateManager.internalAccountsLoading.observe(this) { isLoading ->
            if (isLoading) showLoading(false) else hideLoading(false)
        }
        // Maps the saving codes to dialog actions; any other value dismisses a saving dialog if
        // one is present.
        accountPreferencesStateManager.savingState.observe(this) { savingState ->
            when (savingState) {
                ACCOUNT_ON_SAVING -> showSavingDialog()
                ACCOUNT_ON_SAVING_SUCCESS -> updateSavingDialog(true)
                ACCOUNT_ON_SAVING_FAILURE -> updateSavingDialog(false)
                else -> (supportFragmentManager.findFragmentByTag(SAVING_DIALOG_TAG) as? SavingDialogFragment)?.dismiss()
            }
        }
        // A null value is ignored. Edit mode removes the back arrow and turns the button into
        // Done; view mode restores the branded back icon and the Edit label. Only lists with
        // current data enter edit mode.
        accountPreferencesStateManager.isEditMode.observe(this) { isEditing ->
            isEditing?.let {
                if (isEditing) {
                    // Edit mode: hide back navigation
                    activityBinding.toolbarLayout.settingsToolbar.navigationIcon = null
                    accountPreferencesStateManager.internalAccounts.value?.let {
                        activityBinding.internalAccountsView.enterEditMode(it.isEditable)
                    }
                    accountPreferencesStateManager.externalAccounts.value?.let {
                        activityBinding.externalAccountsView.enterEditMode(it.isEditable)
                    }
                    activityBinding.toolbarLayout.editButton.contentDescription =
                        getString(R.string.done_button_dsecription)
                    activityBinding.toolbarLayout.editButton.text = getString(R.string.account_preferences_button_done)
                } else {
                    // View mode: restore back navigation
                    activityBinding.toolbarLayout.settingsToolbar.navigationIcon =
                        ColorConfig.createBackIcon(BrandingColors.foregroundColor())
                    activityBinding.internalAccountsView.exitEditMode()
                    activityBinding.externalAccountsView.exitEditMode()
                    activityBinding.toolbarLayout.editButton.contentDescription =
                        getString(R.string.edit_button_dsecription)
                    activityBinding.toolbarLayout.editButton.text = getString(R.string.account_preferences_button_edit)
                }
            }
        }
        // Passes the current edit-mode value so a list rebound during editing stays editable.
        accountPreferencesStateManager.internalAccounts.observe(this) { internalData ->
            updateInternalAccounts(internalData, accountPreferencesStateManager.isEditMode.value)
        }
        accountPreferencesStateManager.screenState.observe(this) {
            setScreenState(it)
        }
        accountPreferencesStateManager.searchText.observe(this) {
            setSearchText(it)
        }
        accountPreferencesStateManager.externalAccounts.observe(this) { externalData ->
            updateExternalAccounts(externalData, accountPreferencesStateManager.isEditMode.value)
        }
        accountPreferencesStateManager.externalAccountsLoading.observe(this) { isLoading ->
            if (isLoading) showLoading(true) else hideLoading(true)
        }
        // A disabled edit button stays visible but is dimmed to 0.7 alpha and ignores taps.
        accountPreferencesStateManager.editButtonEnabled.observe(this) { isEnabled ->
            setViewInteractive(activityBinding.toolbarLayout.editButton, isEnabled, if (isEnabled) 1.0f else 0.7f)
        }
        accountPreferencesStateManager.configError.observe(this) { error ->
            showConfigError(error)
        }
        // accountsError and accountsRefreshError both render through showAccountError; null values
        // are skipped.
        accountPreferencesStateManager.accountsError.observe(this) { errorState ->
            errorState?.let { showAccountError(it) }
        }
        // Sets the error panel's visibility separately from showAccountError, so the panel can be
        // hidden again. A null value leaves it unchanged.
        accountPreferencesStateManager.internalErrorVisible.observe(this) { isLoading ->
            isLoading?.let {
                activityBinding.internalAccountError.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
        accountPreferencesStateManager.externalErrorVisible.observe(this) { isLoading ->
            isLoading?.let {
                activityBinding.externalAccountError.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
        accountPreferencesStateManager.accountsRefreshError.observe(this) { errorState ->
            errorState?.let { showAccountError(it)}
        }
    }

    override fun onPreferenceToggled(preferenceModel: PreferenceModel) {
        presenter?.onPreferenceToggled(preferenceModel)
        Utils.notifyUserActivity()
    }

    override fun onPreferenceSelected(preferenceModel: PreferenceModel) {
        presenter?.onPreferenceSelected(preferenceModel)
        Utils.notifyUserActivity()
    }

    /**
     * The saving codes are compared in the savingState observer. NO_ACCOUNTS_ERROR_CODE is
     * compared against ErrorState.code in showAccountError.
     */
    companion object {
        private const val SAVING_DIALOG_TAG = "Saving_Dialog"
        private const val DIALOG_TAG = "RoundedCornerDialog"

        private const val ACCOUNT_ON_SAVING = 1
        private const val ACCOUNT_ON_SAVING_SUCCESS = 2
        private const val ACCOUNT_ON_SAVING_FAILURE = 3

        private const val NO_ACCOUNTS_ERROR_CODE = 1007
    }
}
