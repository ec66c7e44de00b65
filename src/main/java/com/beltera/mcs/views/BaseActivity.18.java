package com.beltera.mcs.views;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.push.PushNotificationDialogButtonListener;
import com.beltera.mcs.spendinsights.view.LandingScreenActivity;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.MCSCustomDialog;
import fragmenthost.FragmentHostListener;

/**
 * Base class for the application's activities.
 */
public abstract class BaseActivity extends AppCompatActivity implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate,
		NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {


	protected DrawerLayout drawer;

	protected BaseViewController controller;

	protected boolean fingerPrintScannerAuth = false;

	DialogInterface.OnCancelListener cancelListener2;

	boolean isSessionActive = false;

	protected boolean isActivityRestart = false;

	boolean isLocationEnabled = false;

	protected MCSLogger logger = new MCSLogger();

	protected boolean isStopped = false;


	protected Resources resources;
	PushNotificationDialogButtonListener pushDialogButtonListener;
	MCSCustomDialog customDialog;
	private Intent pendingIntent;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		int index = StringLookup.lastIndexOf();
		int index2 = index * 2 % index;
		outState.putBoolean(StringLookup.lastIndexOf(6,
				index2 != 0 ? LabelStringDecoder.startsWith("", 15) : ""),
				true);
	}

	@Override
	public void onStop() {
		super.onStop();


		int key = 1;
		if (!isStopped) {
			LocationHelper.checkOndotBroughtToBackground(this);
			isStopped = true;

		}

		try {
			if (controller != null) {
				controller.onPause();
			}
			unregisterLocalBroadcastReceiver();
			unregisterAllReceivers();
		} catch (java.lang.Exception e) {
			MCSLogger errorLogger;
			if (Integer.parseInt("0") != 0) {
				errorLogger = null;
			} else {
				errorLogger = logger;
				key = LabelStringDecoder.startsWith();
			}
			errorLogger.error(LabelStringDecoder.startsWith(key * 4 % key != 0
					? LabelStringDecoder.startsWith("", 43) : "", -56), e.getMessage());

		}


	}


	/**
	 * Implements ActivityCallbacks method.
	 */
	@Override
	public void onUpdateComplete(String msg) {
		try {
			setProgressBarVisibility(View.VISIBLE, View.GONE, 0, null);
		} catch (BaseActivity.Exception e) {

		}
	}


	@Override
	public void onUpdateProgress() {
		if (!isActivityRestart && !fingerPrintScannerAuth && !LoginFingerprint.class.isInstance(this))
			setProgressBarVisibility(View.GONE, View.VISIBLE, 0, null);
	}

	public void openDrawer() {
		try {
			if (drawer != null) {
				// 8388611 is Gravity.START
				if (drawer.C(8388611))
					drawer.d(8388611);
				else {
					hideKeyBoard();
					drawer.J(8388611);
				}
			}
		} catch (BaseActivity.Exception e) {

		}
	}

	public boolean openDrawerOption(int itemId) {
		closeDrawer();
		int feature;
		int divisor;
		int multiplier;
		String str = "0";
		if (itemId == R.id.item_home) {
			if (this instanceof LandingScreenActivity)
				return true;
			boolean isCardDetail = this instanceof CardDetailFragmentActivity;
			if (isCardDetail && ((CardDetailFragmentActivity) this).fromLandingPageAsRedirect() && !isLocationEnabled)
				return true;
			SystemConfig systemConfig = SystemConfig.getSharedInstance(this);
			if (Integer.parseInt(str) != 0) {
				feature = 1;
				divisor = 1;
				multiplier = 1;
			} else {
				feature = LabelStringDecoder.startsWith();
				multiplier = 3;
				divisor = feature;
			}
			if (!systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(feature * multiplier % divisor == 0 ? str : StringLookup.lastIndexOf(81, str), 6))) {
				SystemConfig systemConfig2 = SystemConfig.getSharedInstance(this);
				int factor = 4;
				if (Integer.parseInt(str) != 0) {
					factor = 1;
					feature = 1;
				} else {
					feature = LabelStringDecoder.startsWith();
				}
				if (systemConfig2.isFeatureEnable(LabelStringDecoder.startsWith(feature * factor % feature == 0 ? str : LabelStringDecoder.startsWith(str, 106), 3)) && isCardDetail)
					return true;
			}
			Intent landingPageIntent = OnDotAppUtils.getLandingPageIntent(this);
			landingPageIntent = (Integer.parseInt(str) != 0) ? null : landingPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(landingPageIntent);
		} else if (itemId == R.id.item_transactions) {
			if (this instanceof TransactionActivity) {
				if (!isSessionActive) {
					this.closeDrawer();
					Intent intent = new Intent(
							LabelStringDecoder.startsWith((feature=LabelStringDecoder.startsWith()) * 2 % feature != 0 ? StringLookup.lastIndexOf(39, str) : str, 4));
					intent.setPackage(getPackageName());
					sendBroadcast(intent, getPackageName() + LabelStringDecoder.startsWith((feature=LabelStringDecoder.startsWith()) * 5 % feature == 0 ? str : StringLookup.lastIndexOf(71, str), 91));
					return true;
				}
			}

			Intent intent = new Intent(BaseActivity.this, TransactionActivity.class);
			startActivity(intent);
			if (this instanceof TransactionActivity) {
				finish();
			}
		} else if (itemId == R.id.item_find_us) {
			findUs(1);
		} else if (itemId == R.id.item_contact_us) {
			if (this instanceof ContactUs)
				return true;
			showContactUs(true);
		} else if (itemId == R.id.item_legal_and_help) {
			if (this instanceof AppHelpMenuActivity) {
				return true;
			}else if (this instanceof com.beltera.mcs.views.WebViewActivity){
				finish();
				return true;
			}
			Intent intent = new Intent(this, AppHelpMenuActivity.class);
			startActivity(intent);
		} else if (itemId == R.id.item_manage_portfolio) {
			if (this instanceof AccountManagement) {
				return true;
			}
			Intent intent = new Intent(this, AccountManagement.class);
			startActivity(intent);
		} else if (itemId == R.id.item_settings) {
			if (this instanceof AppSettingsActivity) {
				return true;
			}
			Intent intent = new Intent(this, AppSettingsActivity.class);
			startActivity(intent);
		} else if (itemId == R.id.item_parentAppName_value) {
			String parentAppPackageName = getString(R.string.app_parentAppPackageName_value);
			if (isAppInstalled(parentAppPackageName)) {

				boolean enableUniversalLinkForParentApp=(Integer.parseInt(str)!=0)?true:resources.getBoolean(R.bool.isUniversalLinkEnabledForParentApp);
				String parentApp_universalLink = resources.getString(R.string.app_parentApp_universal_link);
				String param;

				if (enableUniversalLinkForParentApp && !TextUtils.isEmpty(parentApp_universalLink)) {
					StringBuilder stringBuilder = new StringBuilder();
					if (Integer.parseInt(str) != 0) {
						feature = 1;
					} else {
						stringBuilder.append(parentApp_universalLink);
						feature = LabelStringDecoder.startsWith();
					}
					param=(feature*5 % feature!=0)?LabelStringDecoder.startsWith(str,72):str;
					stringBuilder.append((Integer.parseInt(str)!=0)?param: LabelStringDecoder.startsWith(param, 2379));
					if (Integer.parseInt(str) == 0) {
						stringBuilder.append(MCSUserModel.getSharedInstance(this).getPageRef());
					}
					feature=LabelStringDecoder.startsWith();
					param=feature*4 % feature!=0?StringLookup.lastIndexOf(35,str):str;
					stringBuilder.append(Integer.parseInt(str)!=0? param: LabelStringDecoder.startsWith(param, 615));
					stringBuilder.append((Integer.parseInt(str)!=0)?false :PushNavHander.getSharedInstance(getApplicationContext()).isLogoutWhileNavigating());
					String parentAppLink = stringBuilder.toString();

					String parentApp_url;
					if (getResources().getBoolean(R.bool.app_auto_redirect_companion_enabled)) {
						StringBuilder stringBuilder2 = new StringBuilder();
						String separator;
						if (Integer.parseInt(str) != 0) {
							separator = null;
						} else {
							stringBuilder2.append(parentAppLink);
							separator = str;
						}
						stringBuilder2.append(separator);
						feature=LabelStringDecoder.startsWith();
						param=feature*2 % feature!=0?StringLookup.lastIndexOf(87,str):str;
						stringBuilder2.append((Integer.parseInt(str)!=0)? param :LabelStringDecoder.startsWith(param, 12));
						feature=LabelStringDecoder.startsWith();
						param=feature*4 % feature==0?str:StringLookup.lastIndexOf(119,str);
						stringBuilder2.append(Integer.parseInt(str)!=0? param: LabelStringDecoder.startsWith(param, 143));
						feature=LabelStringDecoder.startsWith();
						param=feature*5 % feature!=0?LabelStringDecoder.startsWith(str,1):str;
						stringBuilder2.append((Integer.parseInt(str)!=0)?param :LabelStringDecoder.startsWith(param, 585));
						String pageReferenceId = str;
						if (Integer.parseInt(str) == 0) {
							stringBuilder2.append(str);
							pageReferenceId = OnDotAppUtils.getCCPageReferenceId(this);
						}
						parentApp_url = stringBuilder2.append(pageReferenceId).toString();
						if (getString(R.string.app_targetPage_parameter_value).length() > 0) {
							StringBuilder stringBuilder3 = new StringBuilder();
							String prefix = str;
							if (Integer.parseInt(str) != 0) {
								prefix = null;
							} else {
								stringBuilder3.append(parentApp_url);
							}
							stringBuilder3.append(prefix);
							feature=LabelStringDecoder.startsWith();
							param=(feature*2 % feature!=0)?StringLookup.lastIndexOf(54,str):str;
							stringBuilder3.append((Integer.parseInt(str)!=0)?param:LabelStringDecoder.startsWith(param,943));
							if (Integer.parseInt(str) == 0) {
								stringBuilder3.append(str);
							}
							parentApp_url = stringBuilder3.append(getString(R.string.app_targetPage_parameter_value)).toString();
						}
					} else {
						StringBuilder stringBuilder2 = new StringBuilder();
						if (Integer.parseInt(str) != 0) {
							feature = 1;
						} else {
							stringBuilder2.append(parentAppLink);
							feature = LabelStringDecoder.startsWith();
						}
						param=feature*2 % feature==0?str:LabelStringDecoder.startsWith(str,52);
						stringBuilder2.append((Integer.parseInt(str)==0)?LabelStringDecoder.startsWith(param, 137):param);
						stringBuilder2.append(OnDotAppUtils.getCCPageReferenceId(this));
						parentApp_url = stringBuilder2.toString();
					}
					param=(feature=LabelStringDecoder.startsWith())*2 % feature==0?str:StringLookup.lastIndexOf(37,str);
					Intent mIntent = new Intent(LabelStringDecoder.startsWith(param, 1665), Uri.parse(parentApp_url));
					if (Integer.parseInt(str) != 0) {
						mIntent = null;
					} else {
						pendingIntent = mIntent;
					}
					if (mIntent.resolveActivity(getPackageManager()) == null) {
						pendingIntent = getPackageManager().getLaunchIntentForPackage(parentAppPackageName);
					}
				} else {
					pendingIntent = getPackageManager().getLaunchIntentForPackage(parentAppPackageName);
				}

				if (getResources().getBoolean(R.bool.app_auto_redirect_companion_enabled)) {
					Intent intent = pendingIntent;
					if (Integer.parseInt(str) != 0) {
						feature = 1;
						divisor = 1;
						multiplier = 1;
					} else {
						feature = LabelStringDecoder.startsWith();
						divisor = feature;
						multiplier = 4;
					}
					param=feature*multiplier % divisor!=0?LabelStringDecoder.startsWith(str,33):str;
					if (Integer.parseInt(str) == 0) {
						param = LabelStringDecoder.startsWith(param, 259);
					}
					intent.putExtra(param, str);
					if (Integer.parseInt(str) == 0) {
						intent = pendingIntent;
					}
					feature=LabelStringDecoder.startsWith();
					param=feature*5 % feature!=0?LabelStringDecoder.startsWith(str,37):str;
					if (Integer.parseInt(str) == 0) {
						param = LabelStringDecoder.startsWith(param, -99);
					}
					intent.putExtra(param, OnDotAppUtils.getCCPageReferenceId(this));
					if (getString(R.string.app_targetPage_parameter_value).length() > 0) {
						if (Integer.parseInt(str) != 0) {
							feature = 1;
							divisor = 1;
							multiplier = 1;
						} else {
							feature = LabelStringDecoder.startsWith();
							divisor = feature;
							multiplier = 5;
						}
						param=feature*multiplier % divisor!=0?LabelStringDecoder.startsWith(str,45):str;
						(pendingIntent).putExtra(Integer.parseInt(str)==0?LabelStringDecoder.startsWith(param,6):param, getString(R.string.app_targetPage_parameter_value));
					}
				} else {
					if (Integer.parseInt(str) != 0) {
						feature = 1;
						divisor = 1;
						multiplier = 1;
					} else {
						feature = LabelStringDecoder.startsWith();
						divisor = feature;
						multiplier = 4;
					}
					param=feature*multiplier % divisor!=0?LabelStringDecoder.startsWith(str,22):str;
					(pendingIntent).putExtra(Integer.parseInt(str)==0?LabelStringDecoder.startsWith(param,6):param, OnDotAppUtils.getCCPageReferenceId(this));
				}

				Intent intent = pendingIntent;
				if (Integer.parseInt(str) != 0) {
					feature = 1;
					divisor = 1;
					multiplier = 1;
				} else {
					feature = LabelStringDecoder.startsWith();
					divisor = feature;
					multiplier = 2;
				}
				param=feature*multiplier % divisor==0?str:StringLookup.lastIndexOf(86,str);
				if (Integer.parseInt(str) == 0) {
					param = LabelStringDecoder.startsWith(param, 184);
				}
				String pageRef = MCSUserModel.getSharedInstance(this).getPageRef();
				if (Integer.parseInt(str) == 0) {
					intent.putExtra(param, pageRef);
				}
				feature=LabelStringDecoder.startsWith();
				param=feature*4 % feature==0?str:StringLookup.lastIndexOf(77,str);
				if (Integer.parseInt(str) == 0) {
					param = LabelStringDecoder.startsWith(param, 6);
				}
				PushNavHander pushNavHander = PushNavHander.getSharedInstance(getApplicationContext());
				if (Integer.parseInt(str) == 0) {
					(pendingIntent).putExtra(param, pushNavHander.isLogoutWhileNavigating());
				}
				if (Integer.parseInt(str) == 0) {
					pendingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				}
				startActivity(pendingIntent);
				pringLogForParam(pendingIntent);
			} else {
				ParentAppInstallListener listener = new ParentAppInstallListener(this);
				String appName = Integer.parseInt(str) != 0 ? null : getString(R.string.app_appName_value);
				String message = getString(R.string.message_install_from_google_play);
				Object[] formatArgs = Integer.parseInt(str) != 0 ? null : new Object[1];
				if (Integer.parseInt(str) == 0) {
					formatArgs[0] = getString(R.string.app_parentAppName_value);
					message = String.format(message, formatArgs);
				}
				OnDotDialogUtils.showBlockingMessage(this, listener, appName, message,
						getString(R.string.install),null,null);
			}
		} else if (itemId == R.id.item_logout) {
			handleLogout(true, false, null, null);
		} else if (itemId == R.id.item_deposit_check) {
			if (this instanceof DepositCheckRecentList) {
				return true;
			}
			Intent intent = new Intent(this, DepositCheckRecentList.class);
			startActivity(intent);
		} else if (itemId == R.id.item_get_new_card) {
			startDcsJourney();
		}
		return itemId != -1;
	}


}
