package com.beltera.mcs.views.fragment;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.model.paymentpayoff.PaymentProfileModel;
import com.beltera.mcs.push.model.InAppNotificationData;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.AppInfo;
import com.beltera.mcs.views.PasscodeActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.DynamicLinkLogger;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkAPIActionListener;

import java.io.File;

import listeners.FragmentHostListener;

// Abstract Fragment providing common functionality
public abstract class BaseFragment extends Fragment implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate,
		NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack,
		StartActivityForResultWrapper.ActivityResultListener {

	protected boolean callCardDynamicLink = true;

	protected boolean dlWebJourneyFromPushInProgress;

	protected String biometricText;

	private boolean isSettingChange;

	public static float dpToPx(Context context, float valueInDp) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = (Integer.parseInt("0") != 0) ? null : resources.getDisplayMetrics();
		return TypedValue.applyDimension(
				(Integer.parseInt("0") != 0) ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_DIP, valueInDp,
				metrics);
	}

	private void exitFromCardApp() {
		sendExitCardAppCallback();
	}

	private String getBiometricDescription() {
		SharedPreferences prefs = MCSApplicationInstance.getInstance().getSharedPreferences(
				StringLookup.lastIndexOf(2835, StringLookup.lastIndexOf() * 4
						% StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 1) : ""),
				Context.MODE_PRIVATE);

		String encUserName = prefs.getString(
				StringLookup.lastIndexOf(-48,
						StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0
								? StringLookup.lastIndexOf(104, "")
								: ""),
				"");
		String userName = (Integer.parseInt("0") != 0) ? null
				: OnDotCryptoUtils.decryptData(null, encUserName.trim(), MCSApplicationInstance.getInstance());
		String description;

		if (!TextUtils.isEmpty(userName) && !isSettingChange) {
			if (getResources().getBoolean(R.bool.app_forLowerVersionServer_enabled)) {
				description = String.format(
						(Integer.parseInt("0") != 0) ? null : getString(R.string.confirm_finger_print_no_user),
						biometricText);
			} else {
				description = String.format(
						(Integer.parseInt("0") != 0) ? null : getString(R.string.confirm_finger_print),
						biometricText, userName);
			}
		} else {
			description = String.format(
					(Integer.parseInt("0") != 0) ? null : getString(R.string.confirm_finger_print_no_user),
					biometricText);
		}

		return description;
	}

	private File getFile(File filesDir, String fileName) {

		if (filesDir == null || fileName == null) {
			return null;
		}

		try {

			String hashedFileName = String.valueOf(fileName.hashCode());

			return new File(filesDir, hashedFileName);

		} catch (BaseFragmentException ignored) {
		}

		return null;
	}

	private void handlePasscodeStatus(String status) {

		if (!TextUtils.isEmpty(status)
				&& LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 2
						% LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 13) : "", 589)
						.equalsIgnoreCase(status)
				&& !OndotAuthObject.getOndotCookie(getContext()).equalsIgnoreCase("") && SystemConfig
						.getSharedInstance(this.getApplicationContext())
						.isFeatureEnable(LabelStringDecoder.startsWith(
								LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0
										? StringLookup.lastIndexOf(72, "")
										: "",
								713))
				&& canShowPasscodePage()) {
			Intent intent = new Intent(this.getApplicationContext(), PasscodeActivity.class);
			if (!(getActivity() instanceof PasscodeActivity)) {
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			}
			intent.putExtra(
					LabelStringDecoder.startsWith(
							LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0
									? LabelStringDecoder.startsWith("", 8)
									: "",
							-89),
					0);
			((Integer.parseInt("0") != 0) ? null : this.getStartActivityForResultWrapper()).launch(intent, 1007, this);
		} else if (PushActionHandler.getSharedInstance().isNavigatingViaPush()) {
			PushActionHandler.getSharedInstance().sendBroadCast(getContext());
		}
	}

	private void handlePreAction(final DynamicLink dynamicLink) {
		try {
			if (dynamicLink.getPreAction().isShowSpinner()) {
				showLoadingDialog((Integer.parseInt("0") != 0) ? null : this.getActivity());
				((Integer.parseInt("0") != 0) ? null : DynamicLinkManager.getInstance()).executeApiCall(getContext(),
						dynamicLink, dynamicLink.getPreAction().getDynamicLinkActionAPICall(),
						new DynamicLinkAPIActionListener() {
							@Override
							public void DynamicLinkAPIActionListener(DynamicLink dcsDynamicLink) {
								try {
									handlePreActionWebViewLaunch(dcsDynamicLink);
								} catch (BaseFragmentException ignored) {
								}
							}
						});
			} else {
				DynamicLinkManager.getInstance().executeApiCall(getContext(), dynamicLink,
						dynamicLink.getPreAction().getDynamicLinkActionAPICall(), null);
				this.handlePreActionWebViewLaunch(dynamicLink);
			}

		} catch (BaseFragmentException ignored) {
		}
	}

	private void handlePreActionWebViewLaunch(DynamicLink dynamicLink) {

		if (dynamicLink.getLinkUrl() != null && !dynamicLink.getLinkUrl().isEmpty()) {
			this.dismissLoadingDialog();
			launchDynamicLinkWebView(dynamicLink, dynamicLink.getLinkUrl());
		} else {
			invokeSSLURL(dynamicLink);
		}
	}

	public static void hideOrShowKeyBoard(View view, boolean hideKeyBoard) {
		InputMethodManager inputMethodManager = (InputMethodManager) MCSApplicationInstance.getInstance()
				.getSystemService(StringLookup.lastIndexOf(4,
						StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0
								? LabelStringDecoder.startsWith("", 11)
								: ""));

		if (hideKeyBoard) {
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		} else {
			inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		}
	}

	private void initView(boolean isUserLoggedIn) {

		Resources appResources = getResources();

		if (Integer.parseInt("0") == 0) {
			setAppIsCompanionAppEnabled(appResources.getBoolean(R.bool.app_isCompanionApp_enabled));
		}

		setFlagForOtherAppLaunched();

		initDataAndUI(isUserLoggedIn);
	}

	private static int compareGroupOrder(DynamicLinkPageGroup dynamicLinkPageGroup,
			DynamicLinkPageGroup compareDynamicLinkPageGroup) {

		try {
			return dynamicLinkPageGroup.getGroupOrder() - compareDynamicLinkPageGroup.getGroupOrder();
		} catch (BaseFragmentException ignored) {
		}

		return 0;
	}

	private void onCloseDrawerClick(View view) {
		closeDrawer();
	}

	private void onGooglePlayServiceRequiredDismiss(DialogInterface dialogInterface) {
		try {
			showToast(getResources().getString(
					(Integer.parseInt("0") != 0) ? 0 : R.string.msg_google_play_service_required), false);
		} catch (BaseFragmentException ignored) {
		}
	}

	private void onSecurityProviderWarningDismiss(DialogInterface dialogInterface) {
		try {
			showToast(getResources()
					.getString((Integer.parseInt("0") != 0) ? 0 : R.string.msg_security_provider_not_uptodate), false);
		} catch (BaseFragmentException ignored) {
		}
	}

	private void onNotificationButtonClicked(OnDotDialogUtils.DialogButtonType dialogButtonType,
			InAppNotificationData inAppNotificationData) {
		if (dialogButtonType == OnDotDialogUtils.DialogButtonType.BUTTON2
				&& LabelStringDecoder.startsWith(LabelStringDecoder.startsWith() * 4
						% LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.startsWith("", 29) : "", 16).equals(
								(Integer.parseInt("0") != 0) ? null : inAppNotificationData.getPushType())
				&& (Integer.parseInt("0") != 0 ? null : inAppNotificationData.getRefId()) != null
				&& !TextUtils.isEmpty(OndotAuthObject.getOndotCookie(getContext()))) {
			requestData();

		}
	}

	private void onLandingButtonClicked(View view) {

		try {
			int viewId = (Integer.parseInt("0") != 0) ? 1 : view.getId();
			String authToken = MCSUserModel.getSharedInstance((Integer.parseInt("0") != 0) ? null : getContext())
					.getFiToken();

			if (viewId == 0) {
				return;
			}

			if (viewId == R.id.button_landing_find_us_button) {

				if (getResources().getBoolean(R.bool.app_landingpage_showFindUsAlertBeforeLogin_enabled)
						&& (authToken.equals("") || authToken.equalsIgnoreCase(LabelStringDecoder.startsWith(
								LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0
										? LabelStringDecoder.startsWith("", 101)
										: "",
								957)))) {
					showBlockingMessage(null,
							(Integer.parseInt("0") != 0) ? null : getString(R.string.app_appName_value),
							String.format((Integer.parseInt("0") != 0) ? null : getString(R.string.contact_message),
									(Integer.parseInt("0") != 0) ? null
											: getString((Integer.parseInt("0") != 0) ? 0 : R.string.app_appName_value)),
							(Integer.parseInt("0") != 0) ? null : getString(R.string.app_global_ok_text), null, null);
				} else {
					findUs(0);
				}

			} else if (viewId == R.id.button_landing_contact_us_button) {

				if (getResources().getBoolean(R.bool.app_landingpage_showContactUsAlertBeforeLogin_enabled)
						&& (authToken.equals("") || authToken.equals(LabelStringDecoder.startsWith(
								LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0
										? LabelStringDecoder.startsWith("", 122)
										: "",
								44)))) {

					showBlockingMessage(null,
							(Integer.parseInt("0") != 0) ? null : getString(R.string.app_appName_value),
							String.format((Integer.parseInt("0") != 0) ? null : getString(R.string.contact_message),
									(Integer.parseInt("0") != 0) ? null
											: getString((Integer.parseInt("0") != 0) ? 0 : R.string.app_appName_value)),
							(Integer.parseInt("0") != 0) ? null : getString(R.string.app_global_ok_text), null, null);

				} else {
					showContactUs(false);
				}
			} else if (viewId == R.id.button_landing_info) {
				Intent intent = new Intent(getApplicationContext(), AppInfo.class);
				((Integer.parseInt("0") != 0) ? null : getStartActivityForResultWrapper()).launch(intent, 0, this);
			}
		} catch (BaseFragmentException ignored) {

		}
	}

	private void launchPushDynamicLinkWebView(DynamicLink dynamicLink) {
		try {
			launchDynamicLinkWebView(dynamicLink, dynamicLink.getLinkUrl());
		} catch (BaseFragmentException ignored) {
		}
	}

	private void onDynamicLinkPushReceived(DynamicLink dynamicLink) {

		DynamicLinkManager.getInstance().setCurrentDynamicLick(dynamicLink, null);

		if (Integer.parseInt("0") == 0) {
			dlWebJourneyFromPushInProgress = false;
		}
		Handler mainThreadHandler = new Handler(Looper.getMainLooper());

		mainThreadHandler.post(() -> launchPushDynamicLinkWebView(dynamicLink));
	}

	private void onDynamicLinkActionClicked(DynamicLink dynamicLink, Object selectedBean) {

		if (dynamicLink != null) {
			DynamicLinkLogger.printDynamicLinkLogs(StringLookup.lastIndexOf(2301, StringLookup.lastIndexOf() * 5
					% StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.startsWith("", 58) : ""));
			handleDynamicLinkClick(dynamicLink, selectedBean);
		}
	}

	private void onPaymentProfileResult(ActivityResult activityResult) {
		if (activityResult.getResultCode() == Activity.RESULT_OK) {

			if (Integer.parseInt("0") == 0) {
				callCardDynamicLink = true;
			}
			(Integer.parseInt("0") != 0 ? null : PaymentProfileModel.getInstance())
					.shouldReloadHistory((Integer.parseInt("0") != 0) ? false : true);

			activityResult.getData().hasExtra(StringLookup.lastIndexOf(14,
					StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0
							? LabelStringDecoder.startsWith("", 107)
							: ""));
		}
	}
}
