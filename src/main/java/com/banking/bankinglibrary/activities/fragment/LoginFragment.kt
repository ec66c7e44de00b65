/*
 * Runs the login screen in one of two layouts, a view-based legacy layout or a Compose layout,
 * chosen afresh at each step by Utils.isModernLoginUIEnabled(). A login flows from onLoginClick or
 * loginWithCurrentCredentials through performLegacyLogin or performModernLogin into completeLogin.
 * That method either launches the migration activity or starts CallSign; onCallSignSuccess then
 * sends the auth request, and onRequestSuccess for request id 1025 hands over to handleMfaStatus,
 * which opens an MFA activity, calls onLoginSuccess, or sends client credentials through
 * performLogin and finishes on request id 1028. The companion fields carry the attempt's encrypted
 * user name and password between these asynchronous steps, so they must be set before
 * completeLogin runs. Shared preferences hold remembered users, the consumer values saved before
 * each attempt and the business-user choice, and dialog answers come back through EventBus
 * subscribers registered only between onResume and onPause.
 */
package com.banking.bankinglibrary.activities.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.banking.bankinglibrary.R
import com.banking.bankinglibrary.activities.FirstTimeLoginMigrationActivity
import com.banking.bankinglibrary.activities.ForgotPasswordActivity
import com.banking.bankinglibrary.activities.LoginActivity
import com.banking.bankinglibrary.activities.MFAAddChannelActivity
import com.banking.bankinglibrary.activities.MFAConfirmIdActivity
import com.banking.bankinglibrary.activities.fragment.dialogFragments.AlertDialogFragment
import com.banking.bankinglibrary.activities.fragment.dialogFragments.ChooseUserDialog
import com.banking.bankinglibrary.analytics.IfsAppState
import com.banking.bankinglibrary.branding.BrandingColors
import com.banking.bankinglibrary.callsign.CallSignHelper
import com.banking.bankinglibrary.components.EditTextMasking
import com.banking.bankinglibrary.controller.ActivityGroupController
import com.banking.bankinglibrary.controller.ControllerState
import com.banking.bankinglibrary.controller.IFSActivityController
import com.banking.bankinglibrary.epoxylogin.BiometricUtils
import com.banking.bankinglibrary.epoxylogin.LoginPageType
import com.banking.bankinglibrary.events.DialogConfirmationEvent
import com.banking.bankinglibrary.events.DialogRejectionEvent
import com.banking.bankinglibrary.ibm.trusteer.TasDraException
import com.banking.bankinglibrary.mfa.MFAAddOptionController
import com.banking.bankinglibrary.mfa.MFAOptionsController
import com.banking.bankinglibrary.mfa.MfaUtils
import com.banking.bankinglibrary.model.JSON.fiConfiguration.DemoConfiguration
import com.banking.bankinglibrary.model.JSON.fiConfiguration.FIConfiguration
import com.banking.bankinglibrary.model.JSON.fiConfiguration.FISpecificConfiguration
import com.banking.bankinglibrary.model.JSON.fiConfiguration.LoginPageConfiguration
import com.banking.bankinglibrary.model.JSON.fiConfiguration.TasConfiguration
import com.banking.bankinglibrary.model.datacontainer.MFADataContainer
import com.banking.bankinglibrary.model.request.beans.ClientCredentialInfoObj
import com.banking.bankinglibrary.navigation.NavigationManager
import com.banking.bankinglibrary.utils.AppInfo
import com.banking.bankinglibrary.utils.EncryptionUtils
import com.banking.bankinglibrary.utils.FdicPages
import com.banking.bankinglibrary.utils.FdicTracker
import com.banking.bankinglibrary.utils.ImageLoader
import com.banking.bankinglibrary.utils.MessageOfTheDayUtils
import com.banking.bankinglibrary.utils.RequestQueue
import com.banking.bankinglibrary.utils.ResourceDrawables
import com.banking.bankinglibrary.utils.SharedPrefs
import com.banking.bankinglibrary.utils.UserPreferenceUtils
import com.banking.bankinglibrary.utils.Utils
import com.di.mobilesdk.exceptions.SecurityException
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.banking.bankinglibrary.utils.ConfigParser
import databinding.ActivitySplashScreenBinding
import databinding.LoginControllerLayoutBinding
import demo.DemoMode
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch
import com.banking.bankinglibrary.utils.Logger
import com.banking.bankinglibrary.utils.RequestManager
import preferences.PreferenceKeys
import preferences.UserSessionManager
import com.banking.bankinglibrary.utils.SessionStore
import tracking.AppStateTracker
import trusteer.TasManager
import unnamed.AppTheme
import unnamed.Dimens
import unnamed.ThemeState
import java.util.HashMap
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent

/**
 * Implements CallSignHelper.Listener so that completeLogin and the migration result can pass this
 * instance to startCallSign and receive onCallSignSuccess when that step ends.
 */
class LoginFragment : BaseLoginFragment(), CallSignHelper.Listener {

    /**
     * Companion fields belong to the class, not to an instance, so a recreated fragment still sees
     * the credentials, the sendCredentials choice and the in-flight flag of the previous attempt.
     */
    companion object {
        // Encrypted user name of the current login attempt
        var savedUserName: String? = null
        /**
         * Plain password of the current attempt, set by performLegacyLogin or performModernLogin;
         * it is cleared by resetLogin, when MFA starts in handleMfaStatus, and in the legacy
         * layout after request 1025 succeeds.
         */
        var savedPassword: String? = null
        // Whether the user name and password are passed on with the login result
        var sendCredentials: Boolean = false
        /**
         * Set to true when the auth request is sent or the migration activity is launched; request
         * success, request error, cancellation and a cancelled migration set it back to false. The
         * legacy Enter-key handler ignores Enter while it is true.
         */
        var isLoginAttemptStillGoing: Boolean = false
    }

    /**
     * Legacy-layout views are assigned only in setupLegacyViews and onViewCreated, so they stay
     * null under the Compose layout and every use goes through a safe call.
     */
    var usernameField: EditTextMasking? = null
    var passwordField : EditText? = null
    var saveUserIdSwitch: SwitchMaterial? = null
    @Suppress("DEPRECATION")
    var loginButton: Button? = null
    @Suppress("DEPRECATION")
    var forgotLoginButton: Button? = null
    /**
     * onViewCreated always sets this to RETAIL; forgotLoginClickListener passes the page
     * configuration to the URL lookup only for that type.
     */
    var loginPageType: LoginPageType? = null
    /**
     * Assigned in onAttach only when the host activity implements LoginRefreshListener;
     * onUserSelected calls it to refresh the legacy screen.
     */
    var loginRefreshListener: LoginRefreshListener? = null
    /**
     * Built lazily by showChooseUserSheet and set back to null in onPause, so each resume builds a
     * new sheet from the user names stored at that moment.
     */
    var chooseUserSheet: ChooseUserDialog? = null
    var switchUserButton: ImageButton? = null
    /**
     * Set by blockLoginAfterTasFailure after a failed or too-risky device assessment;
     * performLegacyLogin checks it and starts no login while it is true.
     */
    var tasBlocked: Boolean = false
    var passwordLayout: TextInputLayout? = null
    /**
     * Tracks which input type the legacy password field has, so passwordToggleClickListener knows
     * which way to switch; resetPasswordVisibility sets it back to true.
     */
    var isPasswordMasked: Boolean = true
    /**
     * Password returned by the migration activity; onCallSignSuccess uses it in place of
     * savedPassword only when isUserAuthenticated is true and it is not empty, then clears it.
     */
    var authPassword: String? = ""
    var isUserAuthenticated: Boolean = false

    /**
     * Inflated only in onCreateView when the modern UI is enabled, so reading it under the legacy
     * layout throws UninitializedPropertyAccessException.
     */
    private lateinit var loginControllerLayoutBinding: LoginControllerLayoutBinding

    // State for Compose UI
    private var userNameState = mutableStateOf("")
    private var passwordState = mutableStateOf("")
    /**
     * Written back to "MASKED" by resetPasswordVisibility after a successful request 1025, so the
     * Compose password field goes back to hidden input.
     */
    private var maskedState = mutableStateOf("MASKED")
    private var rememberMeState = mutableStateOf(false)
    /**
     * Becomes true only when the choose-user sheet reports that both user names are set;
     * applyUserChoice hides it once a choice is made.
     */
    private var switchUserVisibleState = mutableStateOf(false)
    /**
     * True when SharedPrefs holds an entry under userDataKey for the kind of user now shown;
     * restoreSavedUser, onUserSelected and applyUserChoice recompute it.
     */
    private var hasSavedUserState = mutableStateOf(false)
    /**
     * True when the user name came from a saved or chosen user; loginWithCurrentCredentials then
     * decrypts savedUserName instead of reading the typed userNameState.
     */
    private var userSavedState = mutableStateOf(false)
    private val bannerState = mutableStateOf(ThemeState())
    /**
     * updateLoginViewState sets it to false once the "isInteractedWithLoginMessage" preference is
     * true.
     */
    private val showLoginMessageState = mutableStateOf(true)
    /**
     * Taken from the "CanGoBackToPreLogin" intent extra on each resume, defaulting to true, and
     * passed to the form as showBackButton.
     */
    private var canGoBackState = mutableStateOf(true)

    /**
     * One listener instance for the legacy login button; all legacy logins by click go through
     * onLoginClick.
     */
    private val loginClickListener = View.OnClickListener {
        onLoginClick()
    }

    /**
     * Only the RETAIL page type passes the LoginPageConfiguration to Utils.getForgotPasswordUrl;
     * any other type passes null. The URL is resolved at click time, not when the view is set up.
     */
    private val forgotLoginClickListener = View.OnClickListener {
        openForgotPassword(
            Utils.getForgotPasswordUrl(
                if (loginPageType == LoginPageType.RETAIL) ConfigParser.getConfiguration(
                    LoginPageConfiguration::class.java
                ) else null
            )
        )
    }

    /**
     * Receives the result of FirstTimeLoginMigrationActivity started by handleUserMigration. It is
     * registered as a property initializer because registerForActivityResult has to be called
     * before the fragment is created.
     */
    private var loginResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result with data continues the login with the same CallSign step completeLogin
            // uses, so onCallSignSuccess then sends the auth request. An OK result without data
            // leaves the attempt as it is.
            val data = result.data
            if (data != null) {
                // The migration activity may report that it already authenticated the user; the
                // password it returns is read only in that case and is later preferred by
                // onCallSignSuccess.
                isUserAuthenticated = data.getBooleanExtra("informix_user_authenticated", false)
                if (isUserAuthenticated) {
                    authPassword = data.getStringExtra("password")
                }
                // The request time is stamped before CallSign starts, matching the non-migration
                // path in completeLogin.
                RequestManager.getInstance().setRequestTime(Utils.getCurrentTime())
                CallSignHelper.startCallSign(
                    CallSignHelper.getUserIdentifier(EncryptionUtils.decryptString(savedUserName)),
                    CallSignHelper.getApplicationId(), CallSignHelper.getClientId(), this@LoginFragment
                )
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            // A cancelled migration re-enables the button, clears the in-flight flag and wipes the
            // saved credentials, so the next attempt starts from empty fields. Other result codes
            // reach neither branch.
            loginButton?.isEnabled = true
            isLoginAttemptStillGoing = false
            resetLogin()
        }
    }

    /**
     * Registered on the local broadcast manager for "FORGOT_PASSWORD_ACTION" in onViewCreated and
     * unregistered in onDestroy; the intent carries the temporary user name and password that
     * handleTempCredentials reads.
     */
    private val forgotPasswordReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleTempCredentials(intent)
        }
    }

    /**
     * Switches the legacy password field between the visible-password and the password input
     * variation, and swaps the end icon to match, so icon and state never disagree.
     */
    private val passwordToggleClickListener = View.OnClickListener {
        if (isPasswordMasked) {
            passwordLayout?.setEndIconDrawable(R.drawable.login_page_hide_password_toggle)
            passwordField?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            isPasswordMasked = false
        } else {
            passwordLayout?.setEndIconDrawable(R.drawable.login_page_show_password_toggle)
            passwordField?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            isPasswordMasked = true
        }
        // Puts the cursor back at the end of the text after the input type changes; an empty or
        // null text gives position 0.
        passwordField?.let { it.setSelection(it.text?.length ?: 0) }
    }

    /**
     * Clears the shared credentials and the legacy password text before the base class reset, so
     * no later step of an abandoned attempt can reuse them.
     */
    override fun resetLogin() {
        savedPassword = null
        savedUserName = null
        passwordField?.setText("")
        super.resetLogin()
    }

    /**
     * CallSign callback for both paths that start CallSign. Example: isUserAuthenticated true with
     * authPassword "abc" sends "abc"; with authPassword "" it falls back to savedPassword. Both
     * migration fields are cleared after the send so the next attempt cannot reuse them. Any
     * failure is logged and rethrown as a RuntimeException.
     */
    override fun onCallSignSuccess() {
        try {
            val password = if (isUserAuthenticated && !TextUtils.isEmpty(authPassword)) authPassword else savedPassword
            sendAuthRequest(ImageLoader.buildAuthTokenInfo(mContext, getIntent(), savedUserName, password))
            isLoginAttemptStillGoing = true
            isUserAuthenticated = false
            authPassword = ""
        } catch (e: Exception) {
            Logger.error(e, "AuthTokenInfoObj retrieval failed with exception.")
            throw RuntimeException(e)
        }
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The legacy layout is kept in mParentView, which setupLegacyViews passes to FdicTracker.
        if (Utils.isModernLoginUIEnabled()) {
            // Modern layout: the Compose host is in this binding's root, and initComposeScreen
            // finds it by id after the view exists.
            loginControllerLayoutBinding = LoginControllerLayoutBinding.inflate(layoutInflater)
            return loginControllerLayoutBinding.root
        }
        mParentView = getThemedInflater(inflater).inflate(R.layout.epoxy_login_fragment_layout, container, false)
        return mParentView
    }

    /**
     * Order matters: the layout is set up first, then the intent extras are handled,
     * first-creation checks run, and the forgot-password receiver is registered last.
     */
    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fixed to RETAIL, so the forgot-login listener always receives the page configuration.
        loginPageType = LoginPageType.RETAIL
        val loginPageConfig = ConfigParser.getConfiguration(LoginPageConfiguration::class.java)
        if (Utils.isModernLoginUIEnabled()) {
            // The "keyRestartGroup" extra clears the activity group; the legacy path does the same
            // inside setupLegacyViews.
            if (getIntent().hasExtra("keyRestartGroup"))
                ActivityGroupController.activityGroup.clear()
            initComposeScreen(loginPageConfig)
        } else {
            // The switch-user button exists only in the legacy layout; under Compose the sheet is
            // opened from the form instead.
            switchUserButton = findViewById(R.id.switch_user) as ImageButton
            setupLegacyLayout(loginPageConfig)
        }

        // Passing savedInstanceState lets handleIntentExtras mark the user logged out only on
        // first creation, not when the fragment is recreated.
        handleIntentExtras(savedInstanceState, getIntent())

        // Runs only on first creation, so a recreated fragment neither resets "rememberDevice"
        // again nor shows the unsecured-configuration error a second time.
        if (savedInstanceState == null) {
            SharedPrefs.putBoolean("rememberDevice", false)

            if (getIntent() != null && getIntent().hasExtra("KEY_ERROR_ON_UNSECURED_CONFIG")) {
                handleErrorMessage(getIntent().getParcelableExtra<Message>("KEY_ERROR_ON_UNSECURED_CONFIG"))
            }
        }

        // Registered against the host activity; onDestroy unregisters the same receiver object.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            forgotPasswordReceiver, IntentFilter(
                "FORGOT_PASSWORD_ACTION"
            )
        )
    }

    /**
     * The theme reads bannerState, so any write to bannerState recomposes the whole screen; the
     * form itself reads the fragment's state holders.
     */
    private fun initComposeScreen(loginPageConfig : LoginPageConfiguration?) {
        (findViewById(R.id.login_fragment_compose_view) as ComposeView).setContent {
            AppTheme(bannerState.value) {
                LoginScreen(loginPageConfig)
            }
        }
    }

    /**
     * Called on every resume to rebuild the screen from preferences. Example: with both saved-user
     * flags set, the saved user is restored and the chooser is offered; with only
     * remember-username set, the saved user is restored and switching is hidden; otherwise the
     * legacy user name is cleared.
     */
    private fun updateLoginViewState() {
        showLoginMessageState.value = !SharedPrefs.getBoolean("isInteractedWithLoginMessage")
        // A fresh ThemeState on each resume drops any banner state left from before.
        bannerState.value = ThemeState()

        canGoBackState.value = getIntent().getBooleanExtra("CanGoBackToPreLogin", true)

        if (SharedPrefs.getBoolean(PreferenceKeys.savedUserFlagKey(true))
            && SharedPrefs.getBoolean(PreferenceKeys.savedUserFlagKey(false))
        ) {
            restoreSavedUser()
            showChooseUserSheet()
            if (Utils.isModernLoginUIEnabled()) {
                switchUserVisibleState.value = chooseUserSheet?.areBothUserNamesSet() ?: false
            } else {
                setSwitchUserButtonVisible(chooseUserSheet?.areBothUserNamesSet() ?: false)
            }
        } else if (SharedPrefs.getBoolean(PreferenceKeys.rememberUsernameKey())) {
            restoreSavedUser()
            if (Utils.isModernLoginUIEnabled()) {
                switchUserVisibleState.value = false
            } else {
                setSwitchUserButtonVisible(false)
            }
        } else {
            usernameField?.setUnmaskedText(null)
            setSwitchUserButtonVisible(false)
        }
    }

    /**
     * Prefers the in-memory encrypted savedUserName and falls back to the stored user name. An
     * empty value clears the shown name, the password and remember-me and returns early; a null
     * value changes nothing under Compose.
     */
    private fun restoreSavedUser() {
        val savedValue: String? = if (!savedUserName.isNullOrEmpty()) EncryptionUtils.decryptString(
            savedUserName) else EncryptionUtils.getStringForKey(PreferenceKeys.usernameKey())

        if (savedValue != null && savedValue.isEmpty()) {
            if (Utils.isModernLoginUIEnabled()) {
                userSavedState.value = false
                userNameState.value = ""
                savedUserName = ""

                // Clear Compose-backed password value
                passwordState.value = ""

                rememberMeState.value = false
            } else {
                saveUserIdSwitch?.isChecked = false
            }
            return
        }

        if (Utils.isModernLoginUIEnabled()) {
            if (savedValue != null) {
                // Comparing with the name stored under usernameKey(true) decides which userDataKey
                // the hasSavedUserState check reads.
                val isMobileUserName = savedValue == EncryptionUtils.getStringForKey(
                    PreferenceKeys.usernameKey(true))
                hasSavedUserState.value = SharedPrefs.contains(PreferenceKeys.userDataKey(isMobileUserName))
                // Re-encrypting keeps savedUserName in the same encrypted form the login steps
                // decrypt, matching what the form shows.
                savedUserName = EncryptionUtils.encryptString(savedValue)

                userNameState.value = savedValue
                userSavedState.value = true
                rememberMeState.value = true
            }
        } else {
            // In the legacy layout the stored name is shown masked and the remember switch is
            // turned on to match.
            usernameField?.setMaskedText(savedValue)
            saveUserIdSwitch?.isChecked = true
        }
    }

    /**
     * Builds the sheet once per resume from the two stored names and shows it only when both are
     * set; otherwise nothing is shown. Selecting a name goes to onUserSelected, and choosing a
     * kind goes to applyUserChoice.
     */
    private fun showChooseUserSheet() {
        if (chooseUserSheet == null) {
            chooseUserSheet = ChooseUserDialog(
                EncryptionUtils.getStringForKey(PreferenceKeys.usernameKey(false)),
                EncryptionUtils.getStringForKey(PreferenceKeys.usernameKey(true)),
                { selectedUsername: String -> onUserSelected(selectedUsername) },
                { isForBusiness: Boolean -> applyUserChoice(isForBusiness) }
            )
        }
        val showBottomSheetDialogFragment = chooseUserSheet
        if (showBottomSheetDialogFragment != null && showBottomSheetDialogFragment.areBothUserNamesSet()) {
            showBottomSheetDialogFragment.show(
                requireActivity().supportFragmentManager,
                "ChooseUserBottomSheetDialogFragment"
            )
        }
    }

    /**
     * The chosen name counts as a business user when it equals the name stored under
     * usernameKey(true). The legacy layout asks the host activity to refresh, while Compose only
     * updates the saved-user flag.
     */
    private fun onUserSelected(selectedUserName: String) {
        val isMobileUser = selectedUserName == EncryptionUtils.getStringForKey(
            PreferenceKeys.usernameKey(true))
        RequestManager.getInstance().setBusinessUser(isMobileUser)
        setUserName(selectedUserName)

        if (!Utils.isModernLoginUIEnabled()) {
            loginRefreshListener?.onLoginRefreshRequested()
        } else {
            hasSavedUserState.value = SharedPrefs.contains(PreferenceKeys.userDataKey(isMobileUser))
        }
    }

    /**
     * Under Compose an empty value clears the name and marks no saved user; a non-empty value is
     * encrypted into savedUserName and shown as saved. The legacy layout shows the name masked and
     * moves focus.
     */
    private fun setUserName(value: String) {
        if (Utils.isModernLoginUIEnabled()) {
            if (value.isEmpty()) {
                savedUserName = ""
                userNameState.value = ""
                userSavedState.value = false
            } else {
                savedUserName = EncryptionUtils.encryptString(value)

                userNameState.value = value
                userSavedState.value = true
            }
        } else {
            usernameField?.setMaskedText(value)
            focusInputField()
        }
    }

    /**
     * Does nothing when there is no switch-user button, as under Compose. The click listener is
     * attached only when the button is shown.
     */
    private fun setSwitchUserButtonVisible(isVisible: Boolean) {
        switchUserButton?.let { button ->
            button.visibility = if (isVisible) View.VISIBLE else View.GONE

            if (isVisible) {
                button.setOnClickListener {
                    showChooseUserSheet()
                }
            }
        }
    }

    /**
     * Keeps one stored user and drops the other: the other kind's stored name is removed and its
     * saved-user flag is set to false. On the next resume, updateLoginViewState therefore no
     * longer sees both flags and does not offer the chooser again. Only the business choice sets
     * "BmaCurrentUser".
     */
    private fun applyUserChoice(isForBusiness: Boolean) {
        // INVISIBLE keeps the button's space in the layout, unlike the GONE used by
        // setSwitchUserButtonVisible.
        switchUserButton?.visibility = View.INVISIBLE
        switchUserVisibleState.value = false
        if (isForBusiness) {
            SharedPrefs.remove(PreferenceKeys.usernameKey(false))
            val userName = EncryptionUtils.getStringForKey(PreferenceKeys.usernameKey(true))
            setUserName(userName)
            SharedPrefs.putBoolean(PreferenceKeys.savedUserFlagKey(false), false)
            SharedPrefs.putBoolean("BmaCurrentUser", true)
            UserSessionManager.getInstance().setConsumerMode(false)
            hasSavedUserState.value = SharedPrefs.contains(PreferenceKeys.userDataKey(true))
        } else {
            SharedPrefs.remove(PreferenceKeys.usernameKey(true))
            val userName = EncryptionUtils.getStringForKey(PreferenceKeys.usernameKey(false))
            setUserName(userName)
            SharedPrefs.putBoolean(PreferenceKeys.savedUserFlagKey(true), false)
            UserSessionManager.getInstance().setConsumerMode(true)
            hasSavedUserState.value = SharedPrefs.contains(PreferenceKeys.userDataKey(false))
        }
    }

    /**
     * Runs on resume when TAS is enabled. Every report is checked, not just the first over the
     * limit. Example: threshold 50 with scores 30 and 70 sets the display flag for the second
     * report. A TasDraException blocks with the generic server error, while a failed init is only
     * logged and does not block.
     */
    private fun runTrusteerRiskAssessment() {
        Logger.debug("Executing Trusteer Risk Assessment")
        var displayErrorMessage = false
        var blockUserProgress = false

        val tasConfiguration = ConfigParser.getConfiguration(
            TasConfiguration::class.java)
        val draManager = TasManager.getInstance()

        val initResult = draManager.init(tasConfiguration.tasClientInfoObj, applicationContext)
        // -9 and 0 are the accepted init results
        if (initResult == -9 || initResult == 0) {
            val riskThreshold = tasConfiguration.riskThreshold
            try {
                val tasReportResultObjs = TasManager.getInstance().getRiskAssessment()
                Logger.debug("Retrieved device risk assessment")

                for (tasReportResultObj in tasReportResultObjs) {
                    if (tasReportResultObj.getRiskScore() > riskThreshold) {
                        Logger.info(tasReportResultObj.getName() + " exceeds configured risk threshold value of " + riskThreshold)
                        // Reports named "malware.any" also log the malware details before the flag
                        // is set.
                        if (tasReportResultObj.getName() == "malware.any") {
                            Logger.info("Malware discovered on device: %s", draManager.getMalwareInfo(tasReportResultObj))
                        }
                        displayErrorMessage = true
                    }
                }

            } catch (tasException: TasDraException) {
                Logger.warn(tasException, "Tas Error")
                Logger.debug(tasException.methodName + " failed due to " + draManager.getErrorDescription(tasException.returnCode))
                blockUserProgress = true
            }
        } else {
            Logger.debug("TAS Init failed due to %s", draManager.getErrorDescription(initResult))
        }

        // If both flags were set, the configured message wins over the generic error.
        if (displayErrorMessage) {
            blockLoginAfterTasFailure()
            showAlertMessage(tasConfiguration.displayErrorMessage.string, R.string.AlertTitle_Sorry)
        } else if (blockUserProgress) {
            blockLoginAfterTasFailure()
            showAlert(R.string.AlertMessage_BackendServerError, R.string.AlertTitle_Sorry)
        }
    }

    /**
     * Marks the fragment blocked, disables this fragment's views and the host's content layout,
     * and disables the user session.
     */
    private fun blockLoginAfterTasFailure() {
        tasBlocked = true

        ResourceDrawables.disableViews(view)

        // The host must be a LoginActivity or null; any other activity type makes this cast throw
        // a ClassCastException.
        val loginActivity = activity as LoginActivity?

        if (loginActivity != null) {
            ResourceDrawables.disableViews(
                loginActivity.getContentLayout(),
                R.id.locations_link
            )
        }

        UserSessionManager.getInstance().disable()
    }

    /**
     * Completes the login process for the given user name.
     *
     * @param userName the entered username
     */
    private fun completeLogin(userName: String) {

        // Demo mode is switched off at the start of every attempt, so it is on only when the
        // configuration enables it and this user name matches.
        val demoConfig = ConfigParser.getConfiguration(DemoConfiguration::class.java)
        Utils.setDemoMode(false)
        DemoMode.setEnabled(false)

        // Apply demo-mode setup if username matches the configured pattern
        if (demoConfig.isEnabled) {
            val demoUserPattern = demoConfig.userIdPattern
            // Kotlin's matches needs the whole user name to match the pattern, not just a part of
            // it. Even on a match, the flags still depend on Utils.isDemoBuild() and
            // DemoMode.isAvailable().
            if (userName.matches(demoUserPattern.toRegex())) {
                Utils.setDemoMode(Utils.isDemoBuild())
                DemoMode.setEnabled(DemoMode.isAvailable())
            }
        }

        // Persist current user info locally
        UserPreferenceUtils.saveUser(userName, savedUserName)

        // Handles legacy consumer → mobile migration if required
        if (Utils.isMigrationEnabled() && !RequestManager.getInstance().isMigrationDone()) {
            handleUserMigration()
        } else {
            RequestManager.getInstance().setRequestTime(Utils.getCurrentTime())
            // The decrypted savedUserName identifies the user to CallSign, so the caller must set
            // savedUserName before calling completeLogin.
            CallSignHelper.startCallSign(
                CallSignHelper.getUserIdentifier(EncryptionUtils.decryptString(savedUserName)),
                CallSignHelper.getApplicationId(), CallSignHelper.getClientId(), this@LoginFragment
            )
        }
    }

    /**
     * Starts the migration flow for legacy consumer users.
     */
    private fun handleUserMigration() {
        val migrationIntent = Intent(
            applicationContext,
            FirstTimeLoginMigrationActivity::class.java
        ).apply {
            // The activity receives the decrypted name; the migration result later uses
            // savedUserName again for CallSign.
            putExtra("username", EncryptionUtils.decryptString(savedUserName))
        }
        // Marked in flight before launching, so a cancelled migration can clear it again in
        // loginResultLauncher.
        isLoginAttemptStillGoing = true
        loginResultLauncher.launch(migrationIntent)
    }

    // Listener interface to notify the activity when the login screen needs a refresh
    interface LoginRefreshListener {
        fun onLoginRefreshRequested()
    }

    /**
     * Request 1025 runs after the auth request. The answer to the existing-user dialog returns
     * through onConfirmationEvent or onRejectionEvent with code 2, and both continue with
     * handleMfaStatus. Request 1028 ends the login with a result intent. Any other request id only
     * re-enables the button.
     */
    override fun onRequestSuccess() {
        loginButton?.isEnabled = true
        isLoginAttemptStillGoing = false

        when (RequestManager.getInstance().getCurrentRequestId()) {
            1025 -> {
                try {
                    // A failed credential check stops the flow here with the generic server error.
                    if (!ImageLoader.validateCredentials(getIntent(), savedUserName, savedPassword)) {
                        showAlert(R.string.AlertMessage_BackendServerError, R.string.AlertTitle_Sorry)
                        return
                    }
                    if (Utils.isModernLoginUIEnabled()) {
                        // With remember-me on, a name that ImageLoader.isExistingUser reports
                        // pauses the flow for the delete dialog; otherwise the name is saved as
                        // the biometric user and only the password is cleared. With remember-me
                        // off, both fields are cleared.
                        if (rememberMeState.value) {
                            if (ImageLoader.isExistingUser(EncryptionUtils.decryptString(savedUserName))) {
                                hideProgressDialog()
                                showDeleteExistingUserDialog()
                                return
                            }
                            BiometricUtils.saveLoggedInUser(EncryptionUtils.decryptString(savedUserName))
                            passwordState.value = ""
                        } else {
                            userNameState.value = ""
                            passwordState.value = ""
                        }
                    } else {
                        // Same rule for the legacy layout, driven by the remember switch and the
                        // unmasked user name.
                        if (saveUserIdSwitch?.isChecked == true) {
                            if (ImageLoader.isExistingUser(usernameField?.unmaskedText)) {
                                hideProgressDialog()
                                showDeleteExistingUserDialog()
                                return
                            }
                            usernameField?.let {
                                BiometricUtils.saveLoggedInUser(it.unmaskedText)
                            }
                            passwordField?.setText("")
                        }
                        // Only the legacy branch clears savedPassword here; the Compose branch
                        // keeps it for handleMfaStatus.
                        savedPassword = null
                    }
                    resetPasswordVisibility()
                    handleMfaStatus()
                } catch (e: SecurityException) {
                    // MFA is not available; the login flow stops here with an error
                    Logger.debug("MFA is not initialized: %s", e.message)
                    hideProgressDialog()
                    showAlert(R.string.AlertMessage_BackendServerError, R.string.AlertTitle_Sorry)
                }
            }
            1028 -> {
                val intent = Intent()
                // Credentials go into the result only when the last performLogin call asked for
                // them through the companion sendCredentials.
                if (sendCredentials) {
                    intent.putExtra("username", EncryptionUtils.decryptString(savedUserName))
                    intent.putExtra("password", savedPassword)
                }
                finishLoginWithResult(intent)
            }
        }
    }

    /**
     * Only request 1025 with arg1 2008 gets code-specific handling, comparing the trimmed server
     * code without regard to case. A 1025/2008 error with no matching code, and every other error,
     * falls through to the base handler.
     */
    override fun onRequestError(msg: Message) {

        loginButton?.isEnabled = true
        isLoginAttemptStillGoing = false

        try {
            // First check to determine if MFA needs to be added to existing user
            if (RequestManager.getInstance().getCurrentRequestId() == 1025 && msg.arg1 == 2008) {

                val errorDataContainer = RequestManager.getInstance().getErrorDataContainer(msg.arg2)

                if (errorDataContainer != null && errorDataContainer.errorCode != null) {
                    val errorCode = errorDataContainer.errorCode.trim()
                    // The no-MFA code retries through performLogin with the credentials attached.
                    if (errorCode.equals(Utils.getStringForId(R.string.errorcode_nomfa), true)) {
                        performLogin(savedUserName, savedPassword, true)
                        return
                    } else if (errorCode.equals(Utils.getStringForId(R.string.multiple_invalid_login_attempts), true)) {
                        hideProgressDialog()
                        val serverMessage = getErrorMessage(errorCode)
                        val errorMsg: String? = if (TextUtils.isEmpty(serverMessage)) {
                            getLockedUserMessage()
                        } else {
                            serverMessage
                        }
                        val strOk = Utils.getStringForId(R.string.unlock_login_label)
                        showLoginDialog(errorMsg, strOk, 0)
                        return
                    } else if (errorCode.equals(Utils.getStringForId(R.string.temporary_password_expired_error_code), true)) {
                        hideProgressDialog()
                        val serverMessage = getErrorMessage(errorCode)
                        val errorMsg: String? = if (TextUtils.isEmpty(serverMessage)) {
                            getTemporaryPasswordMessage(true)
                        } else {
                            serverMessage
                        }
                        val strOk = Utils.getStringForId(R.string.forgot_login_label)
                        showLoginDialog(errorMsg, strOk, 1)
                        return
                    } else if (errorCode.equals(Utils.getStringForId(R.string.temporary_password_expired_legacy_user_error_code), true)) {
                        hideProgressDialog()
                        val serverMessage = getErrorMessage(errorCode)
                        val errorMsg: String? = if (TextUtils.isEmpty(serverMessage)) {
                            getTemporaryPasswordMessage(false)
                        } else {
                            serverMessage
                        }
                        showAlertWithButton(errorMsg, R.string.AlertTitle_Sorry, R.string.close)
                        return
                    } else if ((errorCode.equals("AUTH_10083", true) || errorCode.equals("27069", true)) && Utils.isBmaEnabled()) {
                        // Restore the consumer login values saved before the attempt
                        SharedPrefs.putBoolean(PreferenceKeys.rememberUsernameKey(), SharedPrefs.getBoolean(
                            "ConsumerTempSavedKey"))
                        EncryptionUtils.putStringForKey(
                            PreferenceKeys.usernameKey(false),
                            EncryptionUtils.getStringForKey("ConsumerTempUserNameSavedKey"))
                        RequestManager.getInstance().setBusinessUser(true)
                        SharedPrefs.putBoolean("BmaCurrentUser", true)

                        if (!Utils.isModernLoginUIEnabled()) {
                            // With migration enabled and both credentials present, the fields are
                            // refilled first, since performLegacyLogin reads the credentials from
                            // the fields.
                            if (Utils.isMigrationEnabled()
                                && !TextUtils.isEmpty(savedUserName) && !TextUtils.isEmpty(savedPassword)
                            ) {
                                usernameField?.setUnmaskedText(EncryptionUtils.decryptString(savedUserName))
                                passwordField?.setText(savedPassword)
                                passwordField?.transformationMethod = PasswordTransformationMethod()
                            }
                            performLegacyLogin()
                        } else {
                            if (Utils.isMigrationEnabled()
                                && !TextUtils.isEmpty(savedUserName)
                                && !TextUtils.isEmpty(savedPassword)
                            ) {
                                userNameState.value = EncryptionUtils.decryptString(savedUserName)
                                passwordState.value = savedPassword.toString()
                            }
                            performModernLogin(EncryptionUtils.decryptString(savedUserName), savedPassword.toString(), rememberMeState.value)
                        }
                        return
                    }
                }
            } else if (msg.arg1 == 2016) {
                showAlert(R.string.AlertMessage_ServiceUnavailable, R.string.AlertTitle_Sorry)
                return
            } else if (msg.arg1 == 2017 && msg.arg2 == 1022) {
                showAlert(R.string.AlertMessage_MobileAccessRequired,
                    R.string.AlertTitle_MobileAccessRequired)
                return
            }
            super.onRequestError(msg)   // call parent handler if not one of our exceptional cases
        } catch (e: SecurityException) {
            // MFA is not available; the error is not handled further
        }
    }

    /**
     * Requests 1025 and 1028 end through finishRequest(false); every other request goes through
     * the base onRequestFinished.
     */
    override fun onRequestFinished() {
        when (RequestManager.getInstance().getCurrentRequestId()) {
            1025,
            1028 ->
                super.finishRequest(false)
            else ->
                super.onRequestFinished()
        }
    }

    /**
     * Handles a new intent on a live instance: the null bundle makes handleIntentExtras mark the
     * user logged out, the attempt is reset, queued requests are cancelled and the button is
     * re-enabled. Temporary credentials are handled last, so their login starts from this clean
     * state.
     */
    override fun onNewIntent(newIntent: Intent) {
        Logger.debug("onNewIntent")
        super.onNewIntent(newIntent)
        handleIntentExtras(null, newIntent)
        resetLogin()
        hideProgressDialog()
        RequestQueue.getInstance().cancel()
        ActivityGroupController.activityGroup.clear()
        loginButton?.isEnabled = true
        SharedPrefs.putBoolean("rememberDevice", false)
        if (newIntent.hasExtra("KEY_LOGIN_WITH_TEMP_CREDENTIALS")) {
            handleTempCredentials(newIntent)
        }
    }

    /**
     * Each flag extra is removed once read, so handling the same intent again shows no repeat
     * alert. postAtFrontOfQueue runs each alert after this call but ahead of other pending
     * main-thread work; when several flags are set, the alert posted last runs first.
     */
    private fun handleIntentExtras(savedInstanceState: Bundle?, intent: Intent?) {

        if (savedInstanceState == null) ControllerState.setLoggedIn(false)
        getActivityWindow().setSoftInputMode(241)
        BaseLoginFragment.setMfaInProgress(false)

        if (intent != null && intent.getBooleanExtra("timeout", false)) {
            intent.removeExtra("timeout")
            // The timeout type defaults to 1; see showSessionTimeoutAlert for how it is used.
            val timeoutType = intent.getIntExtra("KEY_SESSION_TIMEOUT_TYPE", 1)
            Handler(Looper.getMainLooper()).postAtFrontOfQueue {
                showSessionTimeoutAlert(timeoutType)
            }
            ActivityGroupController.activityGroup.clear()
            // Each forced-exit case clears the activity group and resets "FORCE_LOGOUT" along with
            // posting its alert.
            SharedPrefs.putBoolean("FORCE_LOGOUT", false)
        }

        if (intent != null && intent.hasExtra("mobileAppRequired") && intent.getBooleanExtra("mobileAppRequired", false)) {
            intent.removeExtra("mobileAppRequired")
            Handler(Looper.getMainLooper()).postAtFrontOfQueue { showMobileAccessAlert() }
        }

        if (intent != null && intent.getBooleanExtra("too_many_attempts", false)) {
            intent.removeExtra("too_many_attempts")
            Handler(Looper.getMainLooper()).postAtFrontOfQueue { showTooManyAttemptsAlert() }
            ActivityGroupController.activityGroup.clear()
            SharedPrefs.putBoolean("FORCE_LOGOUT", false)
        }

        if (intent != null && intent.getBooleanExtra("service_stopped", false)) {
            intent.removeExtra("service_stopped")
            Handler(Looper.getMainLooper()).postAtFrontOfQueue { showServiceStoppedAlert() }
            ActivityGroupController.activityGroup.clear()
            SharedPrefs.putBoolean("FORCE_LOGOUT", false)
        }

        if (intent != null && intent.getBooleanExtra("user_on_hold", false)) {
            intent.removeExtra("user_on_hold")
            Handler(Looper.getMainLooper()).postAtFrontOfQueue { showUserOnHoldAlert() }
            ActivityGroupController.activityGroup.clear()
            SharedPrefs.putBoolean("FORCE_LOGOUT", false)
        }
    }

    private fun showSessionTimeoutAlert(timeoutType: Int) {
        // Only type 2 gets the forced-timeout text; any other value, such as 1, gets the
        // inactivity text.
        if (timeoutType == 2) {
            showAlert(R.string.AlertMessage_ForcedTimeout, R.string.AlertTitle_InActivity)
        } else {
            showAlert(R.string.AlertMessage_InActivity, R.string.AlertTitle_InActivity)
        }
    }

    private fun showMobileAccessAlert() {
        showAlert(R.string.AlertMessage_MobileAccessRequired, R.string.AlertTitle_MobileAccessRequired)
    }

    /**
     * Builds the same dialog as the locked-user error in onRequestError, with key 0 so confirming
     * opens the unlock URL.
     */
    private fun showTooManyAttemptsAlert() {
        val serverMessage = getErrorMessage(Utils.getStringForId(R.string.multiple_invalid_login_attempts))
        val errorMsg = if (TextUtils.isEmpty(serverMessage)) getLockedUserMessage() else serverMessage
        val strOk = Utils.getStringForId(R.string.unlock_login_label)
        showLoginDialog(errorMsg, strOk, 0)
    }

    private fun showServiceStoppedAlert() {
        showAlert(R.string.AlertMessage_Service_Stopped, R.string.AlertTitle_Sorry)
    }

    private fun showUserOnHoldAlert() {
        showAlert(R.string.ER25108, R.string.AlertTitle_Sorry)
    }

    /**
     * Order matters: the login-in-progress flag is cleared, the EventBus is registered (paired
     * with onPause), the business-user state is set, the view state is rebuilt, and the TAS
     * assessment runs last so a block applies to the finished screen.
     */
    override fun onResume() {
        super.onResume()

        RequestManager.getInstance().setLoginInProgress(false)

        if (Utils.isModernLoginUIEnabled()) {
            (findViewById(R.id.login_fragment_compose_view) as ComposeView)
                .setBackgroundColor(BrandingColors.getBackgroundColor())

            // Adjust login type if a desired login type is persisted
            if (SharedPrefs.contains("login_to_display")) {
                // "login_to_display" is a one-shot preference: it is copied into the login mode
                // key and then removed.
                SharedPrefs.putString(PreferenceKeys.loginModeKey(), SharedPrefs.getString("login_to_display"))
                SharedPrefs.remove("login_to_display")
            }
        }

        SharedPrefs.putInt("currentSelectedMenuId", R.drawable.icon_log)
        Utils.getEventBus().register(this)

        // check if BMA current user
        if (SharedPrefs.contains("BmaCurrentUser")
            && EncryptionUtils.getStringForKey(PreferenceKeys.usernameKey(false)) == null
        ) {
            val isBmaUser: Boolean = SharedPrefs.getBoolean("BmaCurrentUser")
            RequestManager.getInstance().setBusinessUser(isBmaUser)
        } else {
            RequestManager.getInstance().setBusinessUser(false)
        }

        updateLoginViewState()

        // if applicable, assess the device risk via TAS
        if (Utils.isTasEnabled()) {
            runTrusteerRiskAssessment()
        }
    }

    /**
     * The cast throws for any FIConfiguration that is not a LoginPageConfiguration. Focus is set
     * last because focusInputField reads the fields that setupLegacyViews assigns.
     */
    fun setupLegacyLayout(configuration : FIConfiguration?) {
        setupRememberMe(configuration)
        setupLegacyViews(configuration as LoginPageConfiguration?)
        focusInputField()
    }

    fun setupRememberMe(configuration : FIConfiguration?) {
        // A safe cast here, so another configuration type only skips the remember-me label.
        val loginPageConfig = configuration as? LoginPageConfiguration
        findViewById(R.id.login_box)
            .setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
        // This local view shadows the saveUserIdSwitch property, which setupLegacyViews assigns
        // later from the same id.
        val saveUserIdSwitch = findViewById(R.id.login_save_userid_switch) as SwitchMaterial

        // Pads the user name field once the switch has been measured; see
        // SwitchUserPaddingListener.
        saveUserIdSwitch.viewTreeObserver.addOnGlobalLayoutListener(SwitchUserPaddingListener(saveUserIdSwitch))

        saveUserIdSwitch.isChecked = SharedPrefs.getBoolean(PreferenceKeys.rememberUsernameKey())
        // The switch is made visible and relabelled only when remember-me is enabled; otherwise
        // its visibility comes from the layout.
        if (loginPageConfig != null && loginPageConfig.isRememberMeEnabled) {
            saveUserIdSwitch.visibility = View.VISIBLE
            val rememberMeLinkLabel = loginPageConfig.rememberMeLinkLabelMap.getStringForLocale(Utils.getCurrentLocale())
            if (rememberMeLinkLabel != null) {
                val wrapRememberMeLabel = wrapRememberMeLabel(rememberMeLinkLabel)
                saveUserIdSwitch.text = wrapRememberMeLabel
            }
        }
    }

    /**
     * Examples: "Remember" has under 10 characters and stays as it is; "Remember me" has one space
     * and becomes "Remember\nme"; "Remember my user ID" breaks at the second space into "Remember
     * my\nuser ID". A label of 10 or more characters with no space comes back unchanged.
     */
    fun wrapRememberMeLabel(rememberMeLabel: String): String {

        // Do not wrap very short labels
        if (rememberMeLabel.length < 10) {
            return rememberMeLabel
        }

        // If there is only one space -> simple wrap
        if (findSecondSpaceIndex(rememberMeLabel) == -1) {
            return rememberMeLabel.replace(" ", "\n")
        }

        val secondSpaceIndex = findSecondSpaceIndex(rememberMeLabel)

        val firstLine = rememberMeLabel.substring(0, secondSpaceIndex)
        val secondLine = rememberMeLabel.substring(secondSpaceIndex + 1)

        // trimIndent drops the blank first and last lines and the shared indent, leaving the two
        // parts joined by one newline.
        return """
                $firstLine
                $secondLine
                """.trimIndent()
    }

    /**
     * Returns -1 when there is no space, when the only first space is the last character, or when
     * there is no second space. Example: "a b c" returns 3.
     */
    fun findSecondSpaceIndex(text: String): Int {

        val firstSpace = text.indexOf(' ')

        if (firstSpace == -1 || firstSpace == text.length - 1) return -1

        return text.indexOf(' ', startIndex = firstSpace + 1)
    }

    /**
     * Set Up views needed for legacy layout
     */
    @Suppress("DEPRECATION")
    fun setupLegacyViews(loginPageConfig : LoginPageConfiguration?) {

        setViewsInitialized(true)

        if (getIntent().hasExtra("keyRestartGroup")) {
            ActivityGroupController.activityGroup.clear()
        }

        // Views are looked up from the legacy layout; the casts allow null so missing ids leave
        // the fields null.
        usernameField = findViewById(R.id.Edt_UserId) as EditTextMasking?
        usernameField?.hint = getString(R.string.Username)

        passwordField = findViewById(R.id.Edt_Password) as EditText?

        passwordField?.transformationMethod = PasswordTransformationMethod()

        saveUserIdSwitch = findViewById(R.id.login_save_userid_switch) as SwitchMaterial?
        FdicTracker.track(mParentView, FdicPages.LOGIN)
        // The limit is parsed from a string resource; a non-numeric value would throw a
        // NumberFormatException here.
        val maxLengthPassword = getString(R.string.default_password_maxlength)

        passwordField?.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                maxLengthPassword.toInt()
            )
        )

        passwordField?.let {
            // The editor-action listener only hides the keyboard and returns false, so the action
            // still gets its normal handling.
            it.setOnEditorActionListener { _, _, event -> handleEnterKey(event) }
            it.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Enter is consumed on both down and up, but login starts only on ACTION_UP
                    // and only when no attempt is running, so one press starts at most one login.
                    if (!isLoginAttemptStillGoing && event.action == KeyEvent.ACTION_UP) {
                        onLoginClick()
                    }
                    true
                } else {
                    false
                }
            }
            it.setHint(R.string.Password_hint)
        }
        loginButton = findViewById(R.id.Btn_Login) as Button?
        loginButton?.setOnClickListener(loginClickListener)

        forgotLoginButton = findViewById(R.id.forgot_login_btn) as Button?
        passwordLayout = findViewById(R.id.Edt_Password_layout) as TextInputLayout?

        if (loginPageConfig != null) {

            loginButton?.text = loginPageConfig.loginButtonLabelsMap.getStringForLocale(Utils.getCurrentLocale())

            // set accessibility label for icon in password field
            passwordLayout?.setEndIconContentDescription(R.string.password_show_hide_toggle)
            passwordField?.hint = loginPageConfig.passwordLabelsMap.getStringForLocale(Utils.getCurrentLocale())

            passwordField?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // The end icon is shown only when the configuration enables show-password.
            var endIconMode : Int = TextInputLayout.END_ICON_NONE
            if (loginPageConfig.isShowPasswordEnabled) {
                endIconMode = TextInputLayout.END_ICON_CUSTOM
            }

            passwordLayout?.setEndIconMode(endIconMode)
            passwordLayout?.setEndIconDrawable(R.drawable.login_page_show_password_toggle)
            usernameField?.setHint(
                loginPageConfig.userNameLabelMap.getStringForLocale(Utils.getCurrentLocale())
            )

            usernameField?.contentDescription = loginPageConfig.userNameLabelMap.getStringForLocale(Utils.getCurrentLocale())

            val forgotLoginLabel = loginPageConfig.forgotLoginData.loginPageLinkLabel
            // The forgot-login label is replaced only when the configuration provides a non-empty
            // one.
            if (forgotLoginLabel != null && !forgotLoginLabel.isEmpty()) {
                forgotLoginButton?.text = forgotLoginLabel.getStringForLocale(Utils.getCurrentLocale())
            }
            passwordLayout?.setEndIconOnClickListener(passwordToggleClickListener)
        }

        // The forgot-login button is shown and wired only when the feature is enabled; otherwise
        // its visibility comes from the layout.
        if (Utils.isForgotPasswordEnabled()) {
            forgotLoginButton?.visibility = View.VISIBLE
            forgotLoginButton?.setOnClickListener(forgotLoginClickListener)
        }
    }

    /**
     * Retrieves a localized message for a locked-out user.
     *
     * @return The localized message indicating the locked status, potentially including contact information for the FI or an option to unlock.
     */
    fun getLockedUserMessage(): String {
        // Two switches pick one of four strings. Example: forgot-password enabled without FI
        // contact info gives the unlock-only message.
        return when {
            Utils.isForgotPasswordEnabled() -> {
                when {
                    Utils.hasFiContactInfo() -> resources.getString(R.string.locked_user_alert_message_with_unlock_and_fi_contact_info)
                    else -> resources.getString(R.string.locked_user_alert_message_with_unlock_option_only)
                }
            }
            else -> {
                when {
                    Utils.hasFiContactInfo() -> resources.getString(R.string.locked_user_alert_message_with_fi_contact_info_only)
                    else -> resources.getString(R.string.locked_user_alert_message_generic)
                }
            }
        }
    }

    /**
     * Retrieves a localized message for a user with a temporary password.
     *
     * @param isMobilePasswordResetRequired A boolean indicating whether the user needs to reset their mobile password.
     * @return The localized message indicating the current status and potential actions.
     */
    fun getTemporaryPasswordMessage(isMobilePasswordResetRequired: Boolean): String {
        // The mobile-reset flag matters only when forgot-password is enabled. In every other case
        // the result depends only on FI contact info, giving either the contact-only or the
        // generic message.
        return when {
            Utils.isForgotPasswordEnabled() -> {
                when {
                    isMobilePasswordResetRequired -> {
                        when {
                            Utils.hasFiContactInfo() -> resources.getString(R.string.temporary_password_alert_message_with_unlock_and_fi_contact_info)
                            else -> resources.getString(R.string.temporary_password_alert_message_with_unlock_option_only)
                        }
                    }
                    else -> {
                        when {
                            Utils.hasFiContactInfo() -> resources.getString(R.string.temporary_password_alert_message_with_fi_contact_info_only)
                            else -> resources.getString(R.string.temporary_password_alert_message_generic)
                        }
                    }
                }
            }
            else -> {
                when {
                    Utils.hasFiContactInfo() -> resources.getString(R.string.temporary_password_alert_message_with_fi_contact_info_only)
                    else -> resources.getString(R.string.temporary_password_alert_message_generic)
                }
            }
        }
    }

    // Key handling for the Compose password field
    private fun handlePasswordKeyEvent(event: ComposeKeyEvent): Boolean {
        return when {
            // Acting only on key-up means one Enter press starts one login.
            event.key == Key.Enter && event.type == KeyEventType.KeyUp -> {
                Logger.debug("Enter key pressed while writing password")
                loginWithCurrentCredentials()
                true
            }

            // Tab is consumed with no action, so it is not handled further.
            event.key == Key.Tab -> {
                Logger.debug("Tab key pressed")
                true
            }

            else -> false
        }
    }

    /**
     * Compose counterpart of onLoginClick. It stores the consumer remember flag and name in the
     * temporary keys that onRequestError restores on the business-user codes, and resets business
     * state before the attempt.
     */
    private fun loginWithCurrentCredentials() {
        showProgressDialog()

        RequestManager.getInstance().setBusinessUser(false)
        SharedPrefs.putBoolean(
            "ConsumerTempSavedKey",
            SharedPrefs.getBoolean(PreferenceKeys.rememberUsernameKey())
        )
        EncryptionUtils.putStringForKey(
            "ConsumerTempUserNameSavedKey",
            EncryptionUtils.getStringForKey(PreferenceKeys.usernameKey())
        )
        SharedPrefs.putBoolean("BmaCurrentUser", false)

        // A saved or chosen user is sent from the decrypted savedUserName; otherwise the typed
        // name is sent.
        if (userSavedState.value && !savedUserName.isNullOrEmpty()) {
            Logger.debug("sUserName : $savedUserName")
            performModernLogin(EncryptionUtils.decryptString(savedUserName), passwordState.value, rememberMeState.value)
            return
        }
        Logger.debug("userName.value : ${userNameState.value}")
        performModernLogin(userNameState.value, passwordState.value, rememberMeState.value)
    }

    // resets state for password field from Compose version
    fun resetPasswordVisibility() {
        // Compose only needs its state reset; the legacy layout also resets the input type, the
        // icon and the toggle flag, and keeps the cursor at the end.
        if (Utils.isModernLoginUIEnabled()) {
            maskedState.value = "MASKED"
        } else {
            passwordField?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            passwordLayout?.setEndIconDrawable(R.drawable.login_page_show_password_toggle)
            isPasswordMasked = true
            passwordField?.let { it.setSelection(it.text?.length ?: 0) }
        }
    }

    /**
     * The MFA data container must be present and of this type, or the cast throws. A non-secondary
     * MFA type goes straight to performLogin without credentials; under secondary authentication,
     * a status other than REQUIRED, ACCEPTED or OK does nothing.
     */
    fun handleMfaStatus() {
        val mfaDataContainer = RequestManager.getInstance()
            .getDataContainer(MFADataContainer::class.java.name) as MFADataContainer
        if (mfaDataContainer.mfaType.equals("SECONDARY_AUTHENTICATION", true)) {
            SharedPrefs.putBoolean("rememberDevice", true)
            if (Utils.isOnlyShowForFirstTimeLoginUsers()) {
                Logger.debug("onlyShowForFirstTimeLoginUsers true")
                SharedPrefs.putBoolean("onlyShowForFirstTimeLoginUsers", true)
            }
            val mfaStatus = mfaDataContainer.mfaStatus
            if (mfaStatus.equals("SECONDARY_AUTHENTICATION_REQUIRED", true)) {
                hideProgressDialog()
                // Screen choice: with OTP MFA enabled, the add-option or the options screen per
                // MfaUtils; otherwise confirm-id when phone numbers exist, else add-channel with
                // the MFA_NO_PHONE state recorded.
                if (ConfigParser.getConfiguration(FISpecificConfiguration::class.java).isOtpMfaEnabled) {
                    if (MfaUtils.shouldAddOption()) {
                        launchActivity(Intent(mContext, MFAAddOptionController::class.java), false)
                    } else {
                        launchActivity(Intent(mContext, MFAOptionsController::class.java), false)
                    }
                } else {
                    val displayNumberList = mfaDataContainer.displayNumberList
                    if (displayNumberList != null && displayNumberList.isNotEmpty()) {
                        launchActivity(Intent(mContext, MFAConfirmIdActivity::class.java), false)
                    } else {
                        AppStateTracker.setState(IfsAppState.MFA_NO_PHONE)
                        launchActivity(Intent(mContext, MFAAddChannelActivity::class.java), false)
                    }
                }
                // After handing off to MFA, the password is cleared everywhere, the session timer
                // restarts in MFA mode and the MFA flag is set.
                passwordField?.setText("")
                passwordState.value = ""
                savedPassword = null
                startSessionTracking()
                BaseLoginFragment.setMfaInProgress(true)
            } else if (mfaStatus.equals("ACCEPTED", true) || mfaStatus.equals("OK", true)) {
                onLoginSuccess()
            }
        } else {
            performLogin(savedUserName, savedPassword, false)
        }
    }

    fun startSessionTracking() {
        // The mode is set before reset and start, so the restarted timer runs in MFA mode.
        sessionTracker.setMode(RequestQueue.MFA_REQUEST)
        sessionTracker.reset()
        sessionTracker.start()
    }

    /**
     * The companion sendCredentials is stored for the later request 1028 in onRequestSuccess.
     * Cached credentials finish at once; otherwise the credentials are checked and sent. The user
     * name arrives encrypted and is decrypted before it is attached.
     */
    fun performLogin(userName: String?, password: String?, sendCredentials: Boolean) {
        LoginFragment.sendCredentials = sendCredentials
        if (ImageLoader.hasCachedCredentials(userName, password)) {
            val intent = Intent()
            if (sendCredentials) {
                intent.putExtra("username", EncryptionUtils.decryptString(userName))
                intent.putExtra("password", password)
            }
            finishLoginWithResult(intent)
        } else {
            if (!ImageLoader.validateCredentials(getIntent(), userName, password)) {
                showAlert(R.string.AlertMessage_BackendServerError, R.string.AlertTitle_Sorry)
                return
            }
            val credentialInfo = ClientCredentialInfoObj()
            if (sendCredentials) {
                credentialInfo.setUserName(EncryptionUtils.decryptString(userName))
                credentialInfo.setPassword(password)
            }
            sendClientCredentials(credentialInfo, true)
        }
    }

    // Handles attaching/detaching listener.
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The listener is kept only when the host implements LoginRefreshListener; otherwise it
        // stays null and refresh requests are skipped.
        if (activity is LoginRefreshListener) {
            loginRefreshListener = activity
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so dialog events are not delivered while
        // paused.
        Utils.getEventBus().unregister(this)

        chooseUserSheet?.let { sheet ->
            if (sheet.isVisible) {
                sheet.dismiss()
            }
        }
        // Dropping the sheet makes the next showChooseUserSheet build a new one from the names
        // stored at that time.
        chooseUserSheet = null
    }

    /**
     * Same clean-up as a cancelled migration: the button is re-enabled, the in-flight flag cleared
     * and the credentials wiped.
     */
    override fun onCancelRequest(): Boolean {
        loginButton?.isEnabled = true
        isLoginAttemptStillGoing = false
        resetLogin()
        return true
    }

    fun isSaveUserIdChecked(): Boolean {
        return saveUserIdSwitch?.isChecked == true
    }

    /**
     * Focus on the input field based on the login card layout
     */
    fun focusInputField() {
        // Focus goes to the user name when it is empty or the remember switch is off; otherwise it
        // goes to the password. Example: a remembered name with the switch on focuses the
        // password.
        if (TextUtils.isEmpty(usernameField?.unmaskedText) || !isSaveUserIdChecked()) {
            usernameField?.requestFocus()
        } else {
            passwordField?.requestFocus()
        }
    }

    /**
     * Request codes come from showLoginDialog (0 and 1) and showDeleteExistingUserDialog (2). Both
     * 0 and 1 open the unlock URL. Code 2 resets the user session, saves the biometric user for
     * the current layout, then continues with handleMfaStatus.
     */
    @Subscribe
    fun onConfirmationEvent(confirmationEvent: DialogConfirmationEvent) {
        when (confirmationEvent.requestCode) {
            0, 1 -> openForgotPassword(Utils.getUnlockUrl())
            2 -> {
                try {
                    dismissDialogs()
                    UserSessionManager.getInstance().reset()
                    if (Utils.isModernLoginUIEnabled()) {
                        BiometricUtils.saveLoggedInUser(EncryptionUtils.decryptString(savedUserName))
                    } else {
                        usernameField?.unmaskedText?.let {
                            BiometricUtils.saveLoggedInUser(it)
                        }
                    }
                    handleMfaStatus()
                } catch (e: SecurityException) {
                    Logger.debug("MFA is not initialized: %s", e.message)
                }
            }
        }
    }

    /**
     * Declining the delete dialog turns off the legacy remember switch and continues with
     * handleMfaStatus without saving a biometric user.
     */
    @Subscribe
    fun onRejectionEvent(rejectionEvent: DialogRejectionEvent) {
        if (rejectionEvent.requestCode == 2) {
            saveUserIdSwitch?.isChecked = false
            try {
                dismissDialogs()
                handleMfaStatus()
            } catch (e: SecurityException) {
                Logger.debug("MFA is not initialized: %s", e.message)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated; CallSign is released along with it.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(forgotPasswordReceiver)
        CallSignHelper.release()
    }

    /**
     * Display an error message alert for the error message
     * @param msg Error Message Object
     */
    fun handleErrorMessage(msg: Message?) {

        // A null message is ignored, as is any arg1 other than 2007, 2008 or 2016.
        if (msg == null) {
            return
        }

        when (msg.arg1) {
            2007 -> {
                showAlert(
                    R.string.AlertMessage_NetworkErrorInternet,
                    R.string.AlertTitle_Sorry
                )
            }

            2008 -> {
                val errorDataContainer =
                    RequestManager.getInstance().getErrorDataContainer(msg.arg2)

                // Check if the error from server is a user error and the cause of the error
                if (errorDataContainer != null && "USER_ERROR".equals(errorDataContainer.errorType, true)) {
                    val errorCode = errorDataContainer.errorCode
                    if (errorCode == resources.getString(R.string.app_update_error_code)) {
                        showUpdateRequired(APP_UPDATE)
                    } else if (errorCode == resources.getString(R.string.os_update_error_code)) {
                        showUpdateRequired(OS_UPDATE)
                    }
                }
            }

            2016 -> {
                showAlert(
                    R.string.AlertMessage_ServiceUnavailable,
                    R.string.AlertTitle_Sorry
                )
            }
        }
    }

    /**
     * Launch ForgotPasswordActivity
     * @param url to be loaded
     */
    fun openForgotPassword(url: String?) {
        // A null or empty URL does nothing. The header map is passed as a Serializable extra for
        // the web view request.
        if (!TextUtils.isEmpty(url)) {
            val activity = requireActivity()
            val header = HashMap<String, Any?>()
            header["offering_id"] = AppInfo.getOfferingId()

            // Launch webview
            val intent = Intent(activity, ForgotPasswordActivity::class.java).apply {
                putExtra("WEBVIEW_REQUEST_URL", url)
                putExtra("KEY_WEBVIEW_REQUEST_HEADER", header)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Fills the fields with the temporary credentials and logs in at once. Compose marks the name
     * as typed, so loginWithCurrentCredentials uses userNameState; the legacy layout goes straight
     * to performLegacyLogin.
     */
    fun handleTempCredentials(intent: Intent) {
        try {
            //Update the user name and Password TextField with the temp password
            val userName = intent.getStringExtra("KEY_TEMP_USERNAME")
            val password = intent.getStringExtra("KEY_LOGIN_WITH_TEMP_CREDENTIALS")
            if (Utils.isModernLoginUIEnabled()) {
                userSavedState.value = false
                userNameState.value = userName.toString()
                passwordState.value = password.toString()
                loginWithCurrentCredentials()
            } else {
                usernameField?.setMaskedText(userName)
                passwordField?.setText(password)
                performLegacyLogin()
            }
        } catch (e: SecurityException) {
            // Login with temporary credentials is skipped when MFA is not available
        }
    }

    /**
     * Internal class to assist calculating padding
     * @param anchorView View that is used to determine how much padding is needed
     */
    inner class SwitchUserPaddingListener(private val anchorView: View) :
        OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val dimenForOffset: Int = if (IFSActivityController.isLargeScreen()) 16 else 12
            val marginPx = Utils.dpToPx(dimenForOffset)
            usernameField?.let {
                it.setPadding(
                    it.paddingLeft,
                    it.paddingTop,
                    anchorView.width + marginPx,
                    it.paddingBottom
                )
            }
            anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * The progress dialog is shown before the TAS check. The remember preference is only ever set
     * to true here, never cleared. Example: name "alice" with an empty password re-enables the
     * button, hides the dialog and focuses the password; both values filled go on to
     * completeLogin.
     */
    fun performLegacyLogin() {
        showProgressDialog()
        if (!tasBlocked) {
            SessionStore.clear()
            Logger.debug("Set preferred Login mode to USERNAME_LOGIN")
            SharedPrefs.putString(
                PreferenceKeys.loginModeKey(),
                "username_login"
            )

            loginButton?.isEnabled = false
            var userNameValue = ""
            // A null unmasked text becomes an empty string, which then takes the empty-name branch
            // below.
            if (usernameField?.unmaskedText != null) {
                userNameValue = usernameField?.unmaskedText.toString()
            }
            // savedUserName is encrypted and set before the empty checks, so it holds even an
            // empty name until the next reset.
            savedUserName = EncryptionUtils.encryptString(
                userNameValue
            )
            var passwordValue = ""
            if (passwordField?.text != null) {
                passwordValue = passwordField?.text.toString()
            }
            savedPassword = passwordValue
            BiometricUtils.currentUserName = userNameValue
            if (saveUserIdSwitch?.isChecked == true) {
                SharedPrefs.putBoolean(PreferenceKeys.rememberUsernameKey(), true)
            }

            val imm = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(loginButton?.windowToken, 0)
            if (TextUtils.isEmpty(userNameValue)) {
                // Keep login button enabled
                loginButton?.isEnabled = true
                hideProgressDialog()
                imm.toggleSoftInputFromWindow(usernameField?.windowToken, InputMethodManager.SHOW_FORCED, 0)
                usernameField?.requestFocus()
            } else if (TextUtils.isEmpty(savedPassword)) {
                // Keep login button enabled
                loginButton?.isEnabled = true
                hideProgressDialog()
                imm.toggleSoftInputFromWindow(passwordField?.windowToken, InputMethodManager.SHOW_FORCED, 0)
                passwordField?.requestFocus()
            } else {
                completeLogin(userNameValue)
            }
        }
    }

    /**
     * Stores the credentials in the companion fields the later steps read, then goes straight to
     * completeLogin. As in the legacy path, the remember preference is only set to true here,
     * never cleared.
     */
    fun performModernLogin(username: String, password: String, isRememberUserInfo: Boolean) {
        Logger.debug("performModernLogin")
        Logger.debug("Set preferred Login mode to USERNAME_LOGIN")
        SharedPrefs.putString(PreferenceKeys.loginModeKey(), "username_login")

        savedUserName = EncryptionUtils.encryptString(username)
        savedPassword = password
        if (isRememberUserInfo) {
            SharedPrefs.putBoolean(PreferenceKeys.rememberUsernameKey(), true)
        }

        BiometricUtils.currentUserName = username
        completeLogin(username)
    }

    /**
     * Legacy entry point. It stores the consumer values in the temporary keys and resets business
     * state before performLegacyLogin, and keeps the root content view unclickable while that call
     * runs. Exceptions are only logged.
     */
    fun onLoginClick() {
        val v = getActivityWindow().decorView.findViewById<View>(android.R.id.content)
        try {
            v?.isClickable = false
            RequestManager.getInstance().setBusinessUser(false)
            SharedPrefs.putBoolean(
                "ConsumerTempSavedKey",
                SharedPrefs.getBoolean(PreferenceKeys.rememberUsernameKey())
            )
            EncryptionUtils.putStringForKey(
                "ConsumerTempUserNameSavedKey",
                EncryptionUtils.getStringForKey(PreferenceKeys.usernameKey())
            )
            SharedPrefs.putBoolean("BmaCurrentUser", false)

            performLegacyLogin()

            v?.isClickable = true
        } catch (e: Exception) {
            Logger.debug("mLoginClickListener Exception - %s", e.toString())
        }
    }

    fun showLoginDialog(msg: String?, positive_button_text: String?, key:Int) {
        val loginDialogFragment: AlertDialogFragment

        // With forgot-password enabled, the positive button sends DialogConfirmationEvent(key) to
        // onConfirmationEvent. Otherwise a plain OK dialog is built, and positive_button_text and
        // key are not used.
        if (Utils.isForgotPasswordEnabled()) {
            loginDialogFragment = AlertDialogFragment.Builder(msg)
                .setTitle(Utils.getStringForId(R.string.AlertTitle_Sorry))
                .setPositiveButton(positive_button_text, DialogConfirmationEvent(key))
                .setNegativeButton(Utils.getStringForId(R.string.close), null)
                .build()
        } else {
            loginDialogFragment = AlertDialogFragment.Builder(msg)
                .setTitle(Utils.getStringForId(R.string.AlertTitle_Sorry))
                .setPositiveButton(Utils.getStringForId(R.string.dialog_fragment_positive_button), null)
                .build()
        }

        loginDialogFragment.showDialog(
            requireActivity().supportFragmentManager,
            LoginFragment::class.java.simpleName
        )
    }

    /**
     * Both buttons carry request code 2, which onConfirmationEvent and onRejectionEvent use to
     * continue the paused request-1025 flow.
     */
    fun showDeleteExistingUserDialog() {
        AlertDialogFragment.Builder(
            Utils.getStringForId(R.string.existing_user_delete_popup_message)
        )
            .setTitle(Utils.getStringForId(R.string.AlertTitle_Confirmation))
            .setPositiveButton(
                Utils.getStringForId(R.string.dialog_fragment_positive_button),
                DialogConfirmationEvent(2)
            )
            .setNegativeButton(
                Utils.getStringForId(R.string.dialog_fragment_negative_button),
                DialogRejectionEvent(2)
            )
            .build()
            .showDialog(
                requireActivity().supportFragmentManager,
                LoginFragment::class.java.simpleName
            )
    }

    /**
     * Always returns false, so the event keeps its normal handling. Enter only hides the keyboard,
     * and a null event, as sent for some editor actions, does nothing.
     */
    fun handleEnterKey(event: KeyEvent?): Boolean {
        if (event != null) {
            try {
                if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(usernameField?.windowToken, 0)
                }
            } catch (e: Exception) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(usernameField?.windowToken, 0)
            }
        }
        return false
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun LoginScreen(loginPageConfig : LoginPageConfiguration?) {

        // Each label uses the configured map when present and falls back to the given string
        // resource.
        val userNameLabel = ImageLoader.getLabel(R.string.Username, loginPageConfig?.userNameLabelMap)
        val passwordLabel = ImageLoader.getLabel(R.string.Password_hint, loginPageConfig?.passwordLabelsMap)
        val forgotLoginLabel = ImageLoader.getLabel(R.string.empty_string, loginPageConfig?.forgotLoginData?.loginPageLinkLabel)
        val isRememberMeEnabled = loginPageConfig?.isRememberMeEnabled
        val rememberMeLinkLabel = ImageLoader.getLabel(R.string.empty_string, loginPageConfig?.rememberMeLinkLabelMap)
        val loginButtonLabel = ImageLoader.getLabel(R.string.Btn_Login_Label, loginPageConfig?.loginButtonLabelsMap)
        val messageOfTheDayTitle = MessageOfTheDayUtils.getMessageOfTheDayTitle()
        // The message of the day is converted from HTML to plain text before display.
        val messageOfTheDay = Utils.fromHtml(MessageOfTheDayUtils.getMessageOfTheDay()).toString()
        val scrollState = rememberScrollState()
        // The bottom sheet starts hidden and skips the half-expanded state; tapping the message of
        // the day opens it in the composition's coroutine scope.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        val coroutineScope = rememberCoroutineScope()
        val isMoreItemPresent = NavigationManager.getTabItems().stream()
            .anyMatch { item -> item.isMoreItem }

        ModalBottomSheetLayout(
            sheetContent = {
                Column {
                    Text(messageOfTheDayTitle)
                    Text(messageOfTheDay)
                }
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(
                topStart = Dimens.sheetCornerRadius,
                topEnd = Dimens.sheetCornerRadius,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                // The form reads and writes the fragment's state holders directly, so
                // fragment-side writes such as clearing the password recompose it, and its
                // callbacks route back into the fragment's login methods.
                EpoxyLoginEnterCredentialsForm(
                    loginButtonLabel = loginButtonLabel,
                    userNameState = userNameState,
                    maskedState = maskedState,
                    passwordState = passwordState,
                    rememberMeState = rememberMeState,
                    userSavedState = userSavedState,
                    hasSavedUserState = hasSavedUserState,
                    switchUserVisibleState = switchUserVisibleState,
                    userNameLabel = userNameLabel,
                    passwordLabel = passwordLabel,
                    forgotLoginLabel = forgotLoginLabel,
                    rememberMeLinkLabel = rememberMeLinkLabel,
                    isRememberMeEnabled = isRememberMeEnabled,
                    showBackButton = canGoBackState.value,
                    showLoginMessage = showLoginMessageState.value,
                    messageOfTheDayTitle = messageOfTheDayTitle,
                    messageOfTheDay = messageOfTheDay,
                    isMoreItemPresent = isMoreItemPresent,
                    onTryLogin = ::loginWithCurrentCredentials,
                    onChooseUserClick = ::showChooseUserSheet,
                    onForgotLoginClick = { openForgotPassword(Utils.getForgotPasswordUrl(loginPageConfig)) },
                    onPasswordKeyEvent = ::handlePasswordKeyEvent,
                    onMessageOfTheDayClick = { coroutineScope.launch { sheetState.show() } }
                )
                FdicLayout()
            }
        }
    }

    @Composable
    fun FdicLayout() {
        // Inflates the splash-screen binding as an embedded view; the empty block applies no
        // updates to it.
        AndroidViewBinding(ActivitySplashScreenBinding::inflate) {
        }
    }

} // END LoginFragment Class
