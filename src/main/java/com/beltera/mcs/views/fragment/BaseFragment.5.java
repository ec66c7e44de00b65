package com.beltera.mcs.views.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.constants.MCSConstants;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.internal.CardAppSessionHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.PasscodeActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import y2.a_2;

public abstract class BaseFragment extends Fragment implements a_2.a_3, UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {
	private BroadcastReceiver invalidSessionBroadcastReciever;
	private BroadcastReceiver invalidMfaLoginAttemptBroadcastReceiver;
	private BroadcastReceiver notificationResBroadcastReciever;
	private BroadcastReceiver closeCardAppBroadcastReceiver;
	protected BaseViewController controller;
	protected MCSLogger logger = new MCSLogger();

	private void registerExitCardAppReceiver() {
		BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if(getActivity() != null && !getActivity().isFinishing() && !CardAppSDK.isNavigationSupported()) {
					getActivity().finish();
				}
			}
		};
		Context context;
		if (Integer.parseInt("0") != 0) {
			context = null;
		} else {
			closeCardAppBroadcastReceiver = broadcastReceiver;
			context = getContext();
		}
		int lastIndexOf = StringLookup.lastIndexOf();
		IntentFilter filter = new IntentFilter(StringLookup.lastIndexOf(45, lastIndexOf * 2 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(59, "")));
		LocalBroadcastManager.getInstance(context).registerReceiver(closeCardAppBroadcastReceiver, filter);
	}

	private void registerInvalidMFAAttemptBroadcast() {
		BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				(Integer.parseInt("0") != 0 ? null : MCSUserModel.getSharedInstance(getApplicationContext())).setFingerPrintAuthToken(null);
				MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintForSub(null);
				int startsWith = LabelStringDecoder.startsWith();
				if (intent.hasExtra(LabelStringDecoder.startsWith(startsWith * 2 % startsWith == 0 ? "" : LabelStringDecoder.startsWith("", 38), 3))) {
					int startsWith1 = LabelStringDecoder.startsWith();
					if (intent.getBooleanExtra(LabelStringDecoder.startsWith(startsWith1 * 2 % startsWith1 == 0 ? "" : StringLookup.lastIndexOf(113, ""), 2793), false)) {
						int startsWith2 = LabelStringDecoder.startsWith();
						String stringExtra = intent.getStringExtra(LabelStringDecoder.startsWith(startsWith2 * 5 % startsWith2 != 0 ? LabelStringDecoder.startsWith("", 75) : "", 3));
						BaseFragment.access$000(BaseFragment.this, stringExtra);
						return;
					}
				}
				int lastIndexOf3 = LabelStringDecoder.startsWith();
				if (intent.hasExtra(LabelStringDecoder.startsWith(lastIndexOf3 * 2 % lastIndexOf3 != 0 ? StringLookup.lastIndexOf(78, "") : "", -69))) {
					int lastIndexOf4 = LabelStringDecoder.startsWith();
					String stringExtra = intent.getStringExtra(LabelStringDecoder.startsWith(lastIndexOf4 * 4 % lastIndexOf4 == 0 ? "" : StringLookup.lastIndexOf(7, ""), 117));
					(Integer.parseInt("0") != 0 ? null : BaseFragment.this).showBlockingMessage(null, getString(R.string.app_appName_value), stringExtra, getString(R.string.app_global_ok_text), null, null);
				}
			}
		};
		Context context;
		if (Integer.parseInt("0") != 0) {
			context = null;
		} else {
			invalidMfaLoginAttemptBroadcastReceiver = broadcastReceiver;
			context = getContext();
		}
		int startsWith = LabelStringDecoder.startsWith();
		IntentFilter filterResult = new IntentFilter(LabelStringDecoder.startsWith(startsWith * 2 % startsWith != 0 ? StringLookup.lastIndexOf(3, "") : "", 102));
		LocalBroadcastManager.getInstance(context).registerReceiver(invalidMfaLoginAttemptBroadcastReceiver, filterResult);
	}

	private void registerInvalidSessionBroadCast() {
		BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(final Context context, Intent intent) {
				if (OnDotAppUtils.isSDKMode() && isVisible()) {
					if (!CardAppSDK.isNavigationSupported()) {
						showLoadingDialog(getActivity());
					}
					CardAppSessionHelper.getInstance().renewAppSessionOnExpiry(context);

				} else if (!MCSConstants.getApplicationSessionExpired() && isVisible()) {
					MCSConstants.setIsApplicationSessionExpired(true);
					(Integer.parseInt("0") != 0 ? null : PushNavHander.getSharedInstance(context)).logoutWhileNavigating(false);
					if(PushNavHander.getSharedInstance(context).isNavigatingViaPush()) {
						PushNavHander.getSharedInstance(context).logoutWhileNavigating(true);
					}
					int startsWith2 = LabelStringDecoder.startsWith();
					boolean booleanExtra = intent.getBooleanExtra(LabelStringDecoder.startsWith(startsWith2 * 2 % startsWith2 != 0 ? LabelStringDecoder.startsWith("", 62) : "", 77), false);
					int i2 = LabelStringDecoder.startsWith();
					String stringExtra = intent.getStringExtra(LabelStringDecoder.startsWith(i2 * 4 % i2 == 0 ? "" : LabelStringDecoder.startsWith("", 126), 3));
					int startsWith3 = LabelStringDecoder.startsWith();
					handleLogout(false, booleanExtra,
							stringExtra,
							intent.getStringExtra(LabelStringDecoder.startsWith(startsWith3 * 4 % startsWith3 == 0 ? "" : LabelStringDecoder.startsWith("", 120), 46)));

				}
			}


		};
		Context context;
		if (Integer.parseInt("0") != 0) {
			context = null;
		} else {
			invalidSessionBroadcastReciever = broadcastReceiver;
			context = getContext();
		}
		int startsWith = LabelStringDecoder.startsWith();
		IntentFilter filter = new IntentFilter(LabelStringDecoder.startsWith(startsWith * 5 % startsWith == 0 ? "" : StringLookup.lastIndexOf(83, ""), 3));
		LocalBroadcastManager.getInstance(context).registerReceiver(invalidSessionBroadcastReciever, filter);
	}

	private void registerNotificationResponseBroadCast() {
		notificationResBroadcastReciever = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				int lastIndexOf = StringLookup.lastIndexOf();
				if (intent.getBooleanExtra(StringLookup.lastIndexOf(85, lastIndexOf * 2 % lastIndexOf != 0 ? StringLookup.lastIndexOf(22, "") : ""), false)) {
					if (!(context instanceof PasscodeActivity) || ((PasscodeActivity)context)
							.getMode() != 0) {
						try {
							int lastIndexOf3 = StringLookup.lastIndexOf();
							String stringExtra = intent.getStringExtra(StringLookup.lastIndexOf(3, lastIndexOf3 * 3 % lastIndexOf3 == 0 ? "" : StringLookup.lastIndexOf(66, "")));
							int lastIndexOf4 = StringLookup.lastIndexOf();
							OnDotDialogUtils.showMessageDialog(context, stringExtra,
									intent.getStringExtra(StringLookup.lastIndexOf(68, lastIndexOf4 * 4 % lastIndexOf4 != 0 ? StringLookup.lastIndexOf(124, "") : "")));
						} catch (Exception e) {
							MCSLogger logger;
							if(Integer.parseInt("0") == 0) {
								logger = BaseFragment.this.logger;
							} else {
								logger = null;
							}
							int lastIndexOf5 = StringLookup.lastIndexOf();
							String lastIndexOf6 = StringLookup.lastIndexOf(-78, lastIndexOf5 * 2 % lastIndexOf5 != 0 ? LabelStringDecoder.startsWith("", 123) : "");
							int lastIndexOf7 = StringLookup.lastIndexOf();
							logger.error(lastIndexOf6, StringLookup.lastIndexOf(90, lastIndexOf7 * 4 % lastIndexOf7 == 0 ? "" : LabelStringDecoder.startsWith("", 73)), e);
						}
					}
				} else {
					int lastIndexOf1 = StringLookup.lastIndexOf();
					if (!TextUtils.isEmpty(intent.getStringExtra(StringLookup.lastIndexOf(145, lastIndexOf1 * 2 % lastIndexOf1 == 0 ? "" : StringLookup.lastIndexOf(63, ""))))) {
						int lastIndexOf8 = StringLookup.lastIndexOf();
						showToast(intent.getStringExtra(StringLookup.lastIndexOf(116, lastIndexOf8 * 4 % lastIndexOf8 != 0 ? LabelStringDecoder.startsWith("", 50) : "")), false);
					}
				}

			}
		};
		Context activity = getActivity();
		BroadcastReceiver broadcastReceiver = notificationResBroadcastReciever;
		int lastIndexOf = StringLookup.lastIndexOf();
		IntentFilter filter = new IntentFilter(StringLookup.lastIndexOf(-27, lastIndexOf * 3 % lastIndexOf != 0 ? StringLookup.lastIndexOf(27, "") : ""));
		StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
		builder.append(getActivity().getPackageName());
		int lastIndexOf4 = StringLookup.lastIndexOf();
		String permissionSuffix = StringLookup.lastIndexOf(53 * 21, lastIndexOf4 * 5 % lastIndexOf4 != 0 ? StringLookup.lastIndexOf(35, "") : "");
		// flag 4 is Context.RECEIVER_NOT_EXPORTED
		activity.registerReceiver(broadcastReceiver, filter, builder.append(permissionSuffix).toString(), null, 4);
	}

	private void registerReceivers() {
		if (controller != null) {
			controller.onResume();
		}
		registerNotificationBroadCast();
		BaseFragment fragment;
		if (Integer.parseInt("0") != 0) {
			fragment = null;
		} else {
			registerInvalidSessionBroadCast();
			fragment = this;
		}
		fragment.registerUnsupportedServerBroadCast();
		registerNotificationResponseBroadCast();
	}

}
