package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;
import com.google.android.gms.security.ProviderInstaller;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LandingPageViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.utils.ProcessorMigrationUtility;
import com.beltera.mcs.utils.AppLocationOnBoardingHandler;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.cards.CardDataHelper;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.usermigration.UserMigrationSetup;

public class LandingPageActivity extends BaseActivity implements
		ViewSwitcher.ViewFactory, View.OnClickListener, ProviderInstaller.ProviderInstallListener {

	boolean firstLaunchUpdated = false;
	boolean bottomBarHidden;

	private boolean shouldShowPasscodePage() {
		Cursor cursor = getPasscodeQueryCursor();
		String sf = null;
		if (cursor != null) {
			while (cursor.moveToNext()) {
				int i2 = LabelStringDecoder.startsWith();
				sf = cursor.getString(cursor
						.getColumnIndex(LabelStringDecoder.startsWith(
								(((i2 * 3) % i2 != 0) ? StringLookup.lastIndexOf(
										50, "") : ""), 104)));
			}
		}
		if (cursor != null) {
			cursor.close();
		}
		if (sf != null) {
			return false;
		}

		// If not authenticated yet must go through regular authentication
		// sequence.
		if (OndotAuthObject.getOndotCookie(LandingPageActivity.this)
				.equalsIgnoreCase("")) {
			return false;
		}

		Context context = getApplicationContext();
		SystemConfig sysConf;
		int si;
		if (Integer.parseInt("0") != 0) {
			sysConf = null;
			si = 1;
		} else {
			sysConf = SystemConfig.getSharedInstance(context);
			si = LabelStringDecoder.startsWith();
		}
		if (!sysConf.isFeatureEnable(
				LabelStringDecoder.startsWith((((si * 3) % si != 0) ? LabelStringDecoder
						.startsWith("", 121) : ""), 4))) {
			return false;
		} else {
			return canShowPasscodePage();
		}
	}

	private View createScaledImageView() {
		ImageView imageView = new ImageView(LandingPageActivity.this.getApplicationContext());
		if (Integer.parseInt("0") != 0) {
			imageView = null;
		} else {
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		return imageView;
	}

	// Routes the launch to login, fingerprint login, user migration, location
	// on-boarding or the landing page, then notifies and closes this task.
	private void routeLaunchFlow() {
		LandingPageActivity landingPageActivity = this;
		boolean companionAppEnabled = BaseActivity.appIsCompanionAppEnabled;
		int stage = 10;
		String cs = "0";
		int factor = 2;
		int counter = 0;
		String cs8 = "0";
		int si1 = 1;

		if (companionAppEnabled) {
			LandingPageActivity.this.getApiKeyDetails();

			if (ClickToCallManager.getInstance().doFetchClickToCallNumbers(
					LandingPageActivity.this)) {
				LandingPageActivity.this.getClickToCallNumbers();
			}

			AppLocationOnBoardingHandler obHandler = AppLocationOnBoardingHandler.getInstance(MCSApplicationInstance.getInstance());
			int state;
			LandingPageActivity userActivity;
			String cs2;
			if (Integer.parseInt("0") != 0) {
				state = 12;
				userActivity = null;
				cs2 = "0";
			} else {
				obHandler.incrementCounter(
						AppLocationOnBoardingHandler.AppOnBoardingEvents.LOGIN_LAUNCH_ATTEMPT);
				userActivity = landingPageActivity;
				cs2 = "0";
				state = 8;
			}

			int multiplier = 4;
			String loginsubid;
			int offset;
			if (state != 0) {
				loginsubid = MCSUserModel.getSharedInstance(userActivity)
						.getUniqueSubscriberCredentials();
				offset = 0;
				cs2 = "0";
			} else {
				offset = state + 4;
				loginsubid = null;
			}

			String fingerprint;
			if (Integer.parseInt(cs2) != 0) {
				offset += 7;
				fingerprint = null;
			} else {
				fingerprint = MCSUserModel.getSharedInstance(LandingPageActivity.this).getFingerPrintForSub();
				offset += 3;
				cs2 = "0";
			}

			MCSUserModel mcsUserModel;
			if (offset != 0) {
				mcsUserModel = MCSUserModel.getSharedInstance(LandingPageActivity.this);
				cs2 = "0";
			} else {
				mcsUserModel = null;
				fingerprint = null;
			}

			String fingerprintSubId;
			if (Integer.parseInt(cs2) != 0) {
				fingerprintSubId = null;
			} else {
				fingerprintSubId = mcsUserModel.getFingerPrintAttemptedSubscriberId();
			}

			boolean userAuthenticated;

			if (isBiometricEnabled()) {
				if (fingerprintSubId != null || fingerprint != null) {
					if (loginsubid.equalsIgnoreCase(fingerprintSubId)) {
						userAuthenticated = true;
					} else {
						MCSUserModel.getSharedInstance(LandingPageActivity.this)
								.setFingerPrintAttemptedSubscriberId(null);
						userAuthenticated = false;
					}
				} else {
					userAuthenticated = false;
				}
			} else {
				userAuthenticated = true;
			}

			if (userAuthenticated) {
				boolean hasShown = ProcessorMigrationUtility.hasProcessorMigrationShownForSubscriber(LandingPageActivity.this);
				if (isLandingPageStart && !firstLaunchUpdated) {

					if (controller == null) {
						controller = new LandingPageViewController(LandingPageActivity.this,
								LandingPageActivity.this);
					}

					if (!OndotAuthObject.getOndotCookie(getApplicationContext())
							.equalsIgnoreCase("")) {
						BaseViewController baseController = controller;
						int key;
						int divisor;
						int mult;
						if (Integer.parseInt("0") != 0) {
							key = 1;
							divisor = 1;
							mult = 1;
						} else {
							key = LabelStringDecoder.startsWith();
							divisor = key;
							mult = 2;
						}
						baseController.requestData(LabelStringDecoder.startsWith(
								((key * mult) % divisor == 0) ? "" : StringLookup.lastIndexOf(100, ""), 215), null);
					}
					if (getResources().getBoolean(com.beltera.mcs.R.bool.app_isCompanionApp_enabled)
							&& !getResources().getBoolean(com.beltera.mcs.R.bool.app_companionapp_directLogin_enabled)) {
						openCompanionIntro(false);
					} else {
						openLoginActivity();
					}

				} else if (isUserMigrationEnabled() && !hasShown) {
					LandingPageActivity.this.startActivity(new Intent(LandingPageActivity.this, UserMigrationSetup.class));
				} else if (canShowLocationOnBoarding()) {
					AppLocationOnBoardingHandler locationHandler = AppLocationOnBoardingHandler.getInstance(MCSApplicationInstance.getInstance());
					Intent intent1;
					if (Integer.parseInt("0") != 0) {
						intent1 = null;
					} else {
						locationHandler.resetLaunchCounter();
						intent1 = new Intent(LandingPageActivity.this, LocationOnBoardingFragmentActivity.class);
					}
					LandingPageActivity.this.startActivity(intent1);

				} else {
					if (!CardDataHelper.isManageCardPresent()) {
						if (controller == null) {
							controller = new LandingPageViewController(LandingPageActivity.this,
									LandingPageActivity.this);
						}
						BaseViewController baseController = controller;
						int divisor;
						if (Integer.parseInt("0") != 0) {
							divisor = 1;
							multiplier = 1;
						} else {
							si1 = LabelStringDecoder.startsWith();
							divisor = si1;
						}
						baseController.requestData(LabelStringDecoder.startsWith(
								((si1 * multiplier) % divisor == 0) ? "" : LabelStringDecoder.startsWith("", 122), 3), null);
						return;
					}

					Intent intent2 = OnDotAppUtils.getLandingPageIntent(LandingPageActivity.this);
					int oi = LabelStringDecoder.startsWith();
					intent2.putExtra(LabelStringDecoder.startsWith(
							(((oi * 5) % oi == 0) ? "" : LabelStringDecoder.startsWith("", 70)), 2419),
							BaseActivity.appIsCompanionAppEnabled);
					int oi1 = LabelStringDecoder.startsWith();
					intent2.putExtra(LabelStringDecoder.startsWith(
							(((oi1 * 4) % oi1 == 0) ? "" : StringLookup.lastIndexOf(42, "")), 4), true);
					int oi2 = LabelStringDecoder.startsWith();
					intent2.putExtra(LabelStringDecoder.startsWith(
							(((oi2 * 4) % oi2 == 0) ? "" : LabelStringDecoder.startsWith("", 35)), 4), true);
					if (Integer.parseInt("0") == 0) {
						intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					}
					LandingPageActivity.this.startActivity(intent2);
				}

				int bi = LabelStringDecoder.startsWith();
				Intent intent = new Intent(LabelStringDecoder.startsWith(
						(((bi * 5) % bi != 0) ? StringLookup.lastIndexOf(80, "") : ""), 28));
				StringBuilder sb;
				String cs3;
				if (Integer.parseInt("0") != 0) {
					stage = 13;
					sb = null;
					cs3 = "0";
				} else {
					sb = new StringBuilder();
					cs3 = "0";
				}
				if (stage != 0) {
					sb.append(getPackageName());
					cs3 = "0";
				}
				int key;
				int divisor;
				int mult;
				if (Integer.parseInt(cs3) != 0) {
					key = 1;
					divisor = 1;
					mult = 1;
				} else {
					key = LabelStringDecoder.startsWith();
					mult = 5;
					divisor = key;
				}
				String permissionSuffix;
				if ((key * mult) % divisor == 0) {
					permissionSuffix = "";
				} else {
					permissionSuffix = StringLookup.lastIndexOf(65, "");
				}
				int sendState;
				if (Integer.parseInt("0") != 0) {
					sendState = 11;
					cs = "0";
				} else {
					permissionSuffix = LabelStringDecoder.startsWith(permissionSuffix, 8);
					sendState = 7;
				}
				if (sendState != 0) {
					LandingPageActivity.this.sendBroadcast(intent,
							sb.append(permissionSuffix).toString());
				} else {
					counter = sendState + 7;
					cs8 = cs;
				}
				if (Integer.parseInt(cs8) != 0) {
					counter += 6;
					landingPageActivity = null;
				} else {
					LandingPageActivity.this.finishAffinity();
					counter += 3;
				}
				int divisor2;
				if (counter != 0) {
					si1 = LabelStringDecoder.startsWith();
					divisor2 = si1;
				} else {
					divisor2 = 1;
					factor = 1;
				}
				landingPageActivity.broadCastSend(LabelStringDecoder.startsWith(
						(((si1 * factor) % divisor2 != 0) ? StringLookup.lastIndexOf(95, "") : ""), 146));

			} else {
				// user requires authentication.
				Intent intent3 = new Intent(LandingPageActivity.this, LoginFingerprint.class);
				intent3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				int pi2 = LabelStringDecoder.startsWith();
				intent3.putExtra(LabelStringDecoder.startsWith(
						(((pi2 * 2) % pi2 != 0) ? StringLookup.lastIndexOf(26, "") : ""), -39), true);
				LandingPageActivity.this.startActivity(intent3);
			}
		} else {
			if (isLandingPageStart) {

				if (controller == null) {
					controller = new LandingPageViewController(LandingPageActivity.this,
							LandingPageActivity.this);
				}
				if (!OndotAuthObject.getOndotCookie(getApplicationContext()).equalsIgnoreCase("")) {
					BaseViewController baseController = controller;
					int key;
					int divisor;
					int mult;
					if (Integer.parseInt("0") != 0) {
						key = 1;
						divisor = 1;
						mult = 1;
					} else {
						key = LabelStringDecoder.startsWith();
						divisor = key;
						mult = 3;
					}
					baseController.requestData(LabelStringDecoder.startsWith(
							((key * mult) % divisor == 0) ? "" : StringLookup.lastIndexOf(89, ""), 3), null);
				}
				Intent intent4 = new Intent(getApplicationContext(),
						LoginActivity.class);
				int pi2 = LabelStringDecoder.startsWith();
				intent4.putExtra(LabelStringDecoder.startsWith(
						(((pi2 * 2) % pi2 == 0) ? "" : StringLookup.lastIndexOf(22, "")), 2223), bottomBarHidden);

				(Integer.parseInt("0") != 0 ? null : getStartActivityForResultWrapper())
						.launch(intent4, 0, LandingPageActivity.this);

			} else {
				setCompanionAppEnabled(false);
				Intent intent = OnDotAppUtils.getLandingPageIntent(LandingPageActivity.this);
				int oi1 = LabelStringDecoder.startsWith();
				intent.putExtra(LabelStringDecoder.startsWith((((oi1 * 2) % oi1 != 0)
						? StringLookup.lastIndexOf(103, "") : ""), 1927), true);
				int vi2 = LabelStringDecoder.startsWith();
				intent.putExtra(LabelStringDecoder.startsWith((((vi2 * 3) % vi2 == 0)
						? "" : LabelStringDecoder.startsWith("", 91)), 2209), true);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				LandingPageActivity.this.startActivity(intent);
			}
			int qi2 = LabelStringDecoder.startsWith();
			String cs7;
			if ((qi2 * 3) % qi2 != 0) {
				cs7 = StringLookup.lastIndexOf(93, "");
			} else {
				cs7 = "";
			}
			if (Integer.parseInt("0") != 0) {
				cs = "0";
			} else {
				cs7 = LabelStringDecoder.startsWith(cs7, -41);
				stage = 2;
			}
			if (stage != 0) {
				broadCastSend(cs7);
				LandingPageActivity.this.finishAffinity();
			} else {
				cs8 = cs;
			}
			if (Integer.parseInt(cs8) != 0) {
				landingPageActivity = null;
			} else {
				si1 = LabelStringDecoder.startsWith();
			}
			landingPageActivity.broadCastSend(LabelStringDecoder.startsWith(
					(((si1 * 3) % si1 == 0) ? "" : LabelStringDecoder.startsWith("", 18)), 106));
		}
	}

	private void openLoginActivity() {
		Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
		int li1 = LabelStringDecoder.startsWith();
		intent.putExtra(LabelStringDecoder.startsWith((((li1 * 4) % li1 == 0) ? "" : StringLookup.lastIndexOf(73, "")), 1425), bottomBarHidden);
		startActivity(intent);
	}

}
