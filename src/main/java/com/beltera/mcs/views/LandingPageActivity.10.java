package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewSwitcher;
import com.google.android.gms.security.ProviderInstaller;
import com.beltera.mcs.MCSApplicationInitializer;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.multilingual.LanguageHelper;
import com.beltera.mcs.push.view.WelcomePushNotification;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory,
		View.OnClickListener, ProviderInstaller.ProviderInstallListener
{
	private BroadcastReceiver intentReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		OnDotAppUtils.updateDynamicBranding(this);
		if (Integer.parseInt("0") == 0) {
			super.onCreate(savedInstanceState);
		}
		LanguageHelper.getLanguageHelper().setLanguageChangedInLogin(false);
		if (isRootedDevice) {
			return;
		}
		if (!cleanupEnabled) {
			return;
		}
		MCSApplicationInitializer mcsApplicationInitializer = MCSApplicationInitializer.getInstance();
		int initGuard = Integer.parseInt("0");
		int companionStep = 11;
		String companionGuard = "0";
		String initGuardText;
		int initStep;
		if (initGuard != 0) {
			initGuardText = "0";
			initStep = 11;
		} else {
			mcsApplicationInitializer.setDynamicLinkWebViewLoaded(false);
			mcsApplicationInitializer = MCSApplicationInitializer.getInstance();
			initGuardText = "0";
			initStep = 7;
		}
		WelcomePushNotification welcomePushNotification = null;
		Context applicationContext;
		if (initStep != 0) {
			mcsApplicationInitializer.setFeatureWebViewLoaded(false);
			applicationContext = getApplicationContext();
			initGuardText = "0";
		} else {
			applicationContext = null;
		}
		if (Integer.parseInt(initGuardText) == 0) {
			MCSUserModel.getSharedInstance(applicationContext).setDynamicLinkWebViewInit(false);
		}

		BroadcastReceiver finishReceiver = this.finishReceiver;
		int finishActionSeed;
		IntentFilter finishActivityIntentFilter = new IntentFilter(StringLookup.lastIndexOf(-21,
				(finishActionSeed = StringLookup.lastIndexOf()) * 3 % finishActionSeed != 0
				? StringLookup.lastIndexOf(8, "")
				: ""));
		String finishGuard;
		int finishStep;
		StringBuilder finishPermission;
		if (Integer.parseInt("0") != 0) {
			finishGuard = "0";
			finishStep = 7;
			finishPermission = null;
		} else {
			finishPermission = new StringBuilder();
			finishStep = 10;
			finishGuard = "0";
		}
		int finishOffset;
		if (finishStep != 0) {
			finishPermission.append(getPackageName());
			finishGuard = "0";
			finishOffset = 0;
		} else {
			finishOffset = finishStep + 8;
		}
		int finishCheck = Integer.parseInt(finishGuard);
		int refreshMultiplier = 4;
		int extraSeed = 1;
		int finishStep2;
		int finishKey;
		if (finishCheck != 0) {
			finishStep2 = finishOffset + 4;
			finishKey = 1;
		} else {
			finishStep2 = finishOffset + 8;
			finishKey = 22;
		}
		int finishSeed;
		int finishMultiplier;
		int finishDivisor;
		if (finishStep2 != 0) {
			finishSeed = StringLookup.lastIndexOf();
			finishMultiplier = 2;
			finishDivisor = finishSeed;
		} else {
			finishSeed = 1;
			finishDivisor = 1;
			finishMultiplier = 1;
		}
		String finishSuffix = StringLookup.lastIndexOf(finishKey,
				finishSeed * finishMultiplier % finishDivisor == 0 ? ""
				: StringLookup.lastIndexOf(42, ""));
		registerReceiver(finishReceiver, finishActivityIntentFilter,
				Integer.parseInt("0") != 0 ? null : finishPermission.append(finishSuffix).toString(), null);

		BroadcastReceiver refreshReceiver = this.refreshReceiver;
		int refreshActionSeed;
		IntentFilter refreshActivityPropertiesIntentFilter = new IntentFilter(StringLookup.lastIndexOf(111,
				(refreshActionSeed = StringLookup.lastIndexOf()) * 5 % refreshActionSeed != 0
				? LabelStringDecoder.startsWith("", 22)
				: ""));
		String refreshGuard;
		int refreshStep;
		StringBuilder refreshPermission;
		if (Integer.parseInt("0") != 0) {
			refreshGuard = "0";
			refreshStep = 7;
			refreshPermission = null;
		} else {
			refreshPermission = new StringBuilder();
			refreshStep = 14;
			refreshGuard = "0";
		}
		int refreshOffset;
		if (refreshStep != 0) {
			refreshPermission.append(getPackageName());
			refreshGuard = "0";
			refreshOffset = 0;
		} else {
			refreshOffset = refreshStep + 7;
		}
		int refreshKey;
		if (Integer.parseInt(refreshGuard) != 0) {
			refreshOffset += 12;
			refreshKey = 1;
		} else {
			refreshOffset += 7;
			refreshKey = 117;
		}
		int refreshSeed;
		int refreshDivisor;
		if (refreshOffset != 0) {
			refreshSeed = StringLookup.lastIndexOf();
			refreshDivisor = refreshSeed;
		} else {
			refreshSeed = 1;
			refreshDivisor = 1;
			refreshMultiplier = 1;
		}
		String refreshSuffix = StringLookup.lastIndexOf(refreshKey,
				refreshSeed * refreshMultiplier % refreshDivisor == 0 ? ""
				: StringLookup.lastIndexOf(16, ""));
		registerReceiver(refreshReceiver, refreshActivityPropertiesIntentFilter,
				Integer.parseInt("0") != 0 ? null : refreshPermission.append(refreshSuffix).toString(), null);

		BroadcastReceiver existingIntentReceiver = this.intentReceiver;
		int finalStep = 9;
		if (existingIntentReceiver == null) {
			BroadcastReceiver receiver = this.intentReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					try {
						LandingPageActivity.startWithIntent(LandingPageActivity.this, intent);
					} catch (ArrayOutOfBoundsException ignored) {
						// deliberately ignored
					}
				}
			};
			int receiverActionSeed;
			IntentFilter intentFilter = new IntentFilter(StringLookup.lastIndexOf(143,
					(receiverActionSeed = StringLookup.lastIndexOf()) * 5 % receiverActionSeed != 0
					? LabelStringDecoder.startsWith("", 122)
					: ""));
			String receiverGuard;
			int receiverStep;
			StringBuilder receiverPermission;
			if (Integer.parseInt("0") != 0) {
				receiverGuard = "0";
				receiverStep = 15;
				receiverPermission = null;
			} else {
				receiverPermission = new StringBuilder();
				receiverGuard = "0";
				receiverStep = 6;
			}
			if (receiverStep != 0) {
				receiverPermission.append(getPackageName());
				receiverGuard = "0";
				receiverStep = 0;
			} else {
				receiverStep += 13;
			}
			int receiverStep2;
			int receiverKey;
			if (Integer.parseInt(receiverGuard) != 0) {
				receiverStep2 = receiverStep + 6;
				receiverKey = 1;
			} else {
				receiverStep2 = receiverStep + 9;
				receiverKey = 195;
			}
			int receiverSeed;
			int receiverMultiplier;
			int receiverDivisor;
			if (receiverStep2 != 0) {
				receiverSeed = StringLookup.lastIndexOf();
				receiverMultiplier = 5;
				receiverDivisor = receiverSeed;
			} else {
				receiverSeed = 1;
				receiverDivisor = 1;
				receiverMultiplier = 1;
			}
			registerReceiver(receiver, intentFilter,
					receiverPermission.append(StringLookup.lastIndexOf(receiverKey,
					receiverSeed * receiverMultiplier % receiverDivisor != 0
					? LabelStringDecoder.startsWith("", 84)
					: "")).toString(), null);
		}

		Resources res = getResources();
		if (Integer.parseInt("0") != 0) {
			companionGuard = "0";
		} else {
			setCompanionAppEnabled(res.getBoolean(com.beltera.mcs.R.bool.app_isCompanionApp_enabled));
			companionStep = 15;
		}
		Intent deepLinkIntent;
		int keyBase;
		if (companionStep != 0) {
			deepLinkIntent = getIntent();
			keyBase = 289;
			companionGuard = "0";
		} else {
			keyBase = 256;
			deepLinkIntent = null;
		}
		int extraKey;
		if (Integer.parseInt(companionGuard) != 0) {
			extraKey = 1;
		} else {
			extraKey = keyBase / 63;
			extraSeed = StringLookup.lastIndexOf();
		}
		// Outside the companion app, push navigation state is reset unless the intent carries type 404
		if (deepLinkIntent.getIntExtra(StringLookup.lastIndexOf(extraKey,
				extraSeed * 5 % extraSeed == 0 ? ""
				: StringLookup.lastIndexOf(95, "")),
				0) != 404 && !BaseActivity.appIsCompanionAppEnabled) {
			PushNavHander.getSharedInstance(this).resetValues();
		}

		handleIncomingIntent();
		LandingPageActivity activity;
		if (Integer.parseInt("0") != 0) {
			finalStep = 6;
			activity = null;
		} else {
			checkGooglePlayService();
			activity = this;
		}
		if (finalStep != 0) {
			activity.startLoginFlow();
			welcomePushNotification = new WelcomePushNotification();
		}
		welcomePushNotification.showWelcomeNotification(this);

		requestPostNotificationPermission();
	}
}
