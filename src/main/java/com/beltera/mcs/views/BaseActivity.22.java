package com.beltera.mcs.views;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.interfaces.OnTouchOutsideViewListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import host.FragmentHostListener;

/**
 * This class will be inherited by concreate activities. This class includes all
 * common utilities, widgets and functionalities for concreate activities.
 */
public abstract class BaseActivity extends AppCompatActivity implements FragmentHostListener.ActivityCallbacks,
		UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack,
		StartActivityForResultWrapper.ActivityResultListener {

	protected static boolean appIsCompanionAppEnabled;

	private NavigationView navigationView;

	private View contentOverlay;

	private MyLocationToggleListener locationToggleListener;

	private OnTouchOutsideViewListener touchOutsideListener;

	/** The biometric text. */
	protected String biometricText;

	/** The controller. */
	protected BaseViewController controller;

	protected FrameLayout mLayoutChildContent;

	protected RelativeLayout mLayoutMain;

	protected ProgressBar mProgressBar;

	protected ImageView mSettingIcon;

	boolean stateFlag = false;

	/** Set when the activity was launched by another app or with launch data. */
	private boolean contentReady = false;

	/**
	 * Announces the title bar text to accessibility services, optionally
	 * moving the focus to it first.
	 */
	public class AccessibilityTitleFocusRunnable implements Runnable {
		boolean requestFocus;

		public AccessibilityTitleFocusRunnable(boolean requestFocus) {
			this.requestFocus = requestFocus;
		}

		@Override
		public void run() {
			if (OnDotAppUtils.isAccessibilityOn(BaseActivity.this.getApplicationContext())) {
				if (requestFocus) {
					BaseActivity.this.mTitlebarText.requestFocus();
				}
				BaseActivity.this.mTitlebarText.sendAccessibilityEvent(8);
			}
		}
	}

	/**
	 * Sets the controller.
	 *
	 * @param aController
	 *            the new controller
	 */
	public void setController(BaseViewController aController) {
		try {
			this.controller = aController;
		} catch (BaseActivityException e) {
		}
	}

	/**
	 * Sets the data drawer.
	 */
	public void setDataDrawer() {
		if (navigationView != null) {
			navigationView.setNavigationItemSelectedListener(this);

			Menu menu = navigationView.getMenu();

			for (int i = 0; i < menu.size(); i++) {
				MenuItem menuItem = menu.getItem(i);

				if (menuItem.getItemId() == R.id.item_home) {
					MenuItemCompat.setContentDescription(menuItem,
							getString(R.string.home_link));
				} else if (menuItem.getItemId() == R.id.item_transactions) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.transaction_link));
				} else if (menuItem.getItemId() == R.id.item_deposit_check) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.deposit_check_link));
				} else if (menuItem.getItemId() == R.id.item_get_new_card) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.get_new_card_link));
				} else if (menuItem.getItemId() == R.id.item_find_us) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.find_us_link));
				} else if (menuItem.getItemId() == R.id.item_contact_us) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.contact_us_link));
				} else if (menuItem.getItemId() == R.id.item_legal_and_help) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.legal_and_help_link));
				} else if (menuItem.getItemId() == R.id.item_manage_portfolio) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.show_hide_cards_link));
				} else if (menuItem.getItemId() == R.id.item_settings) {
					MenuItemCompat.setContentDescription(menuItem,
							getString(R.string.settings_link));
				} else if (menuItem.getItemId() == R.id.item_parentAppName_value) {
					MenuItemCompat.setContentDescription(
							menuItem,
							getString(R.string.mobile_banking_link));
				} else if (menuItem.getItemId() == R.id.item_logout) {
					MenuItemCompat.setContentDescription(menuItem,
							getString(R.string.logout_link));
				} else if (menuItem.getItemId() == R.id.item_title) {
					MenuItemCompat.setContentDescription(
							menuItem,
							menuItem.getTitle());
				}

				SystemConfig config = null;
				if (menuItem.getItemId() == R.id.item_title) {
					SpannableString spanString = new SpannableString(menuItem.getTitle());
					if (Integer.parseInt("0") != 0) {
						spanString = null;
					} else {
						spanString.setSpan(new TextAppearanceSpan(getApplicationContext(), R.style.text_menu_title), 0, menuItem.getTitle().length(), 33);
					}
					menuItem.setTitle(spanString);
				}

				boolean visibleCondition;

				if (menuItem.getItemId() == R.id.item_parentAppName_value) {
					visibleCondition = appIsCompanionAppEnabled;
				} else {
					int seed = 1;
					if (menuItem.getItemId() == R.id.item_deposit_check) {
						Context applicationContext = getApplicationContext();
						if (Integer.parseInt("0") == 0) {
							config = SystemConfig.getSharedInstance(applicationContext);
							seed = LabelStringDecoder.startsWith();
						}
						visibleCondition = config.isFeatureEnable(LabelStringDecoder.startsWith(seed * 3 % seed
								!= 0
								? LabelStringDecoder.startsWith("", 58)
								: "", 183));
					} else if (menuItem.getItemId() == R.id.item_get_new_card) {
						visibleCondition = DcsManager.getInstance().isDcsJourneyEnabled(this);
					} else if (menuItem.getItemId() == R.id.item_find_us) {
						Context applicationContext = getApplicationContext();
						SystemConfig firstConfig;
						int firstSeed;
						if (Integer.parseInt("0") != 0) {
							firstConfig = null;
							firstSeed = 1;
						} else {
							firstConfig = SystemConfig.getSharedInstance(applicationContext);
							firstSeed = LabelStringDecoder.startsWith();
						}
						if (!firstConfig.isFeatureEnable(LabelStringDecoder.startsWith(firstSeed * 3 % firstSeed != 0
								? LabelStringDecoder.startsWith("", 9)
								: "", -67))) {
							Context secondContext = getApplicationContext();
							int secondSeed;
							if (Integer.parseInt("0") != 0) {
								secondSeed = 1;
							} else {
								config = SystemConfig.getSharedInstance(secondContext);
								secondSeed = LabelStringDecoder.startsWith();
							}
							if (!config.isFeatureEnable(LabelStringDecoder.startsWith(secondSeed * 3 % secondSeed == 0
									? ""
									: LabelStringDecoder.startsWith("", 7), 42))) {
								visibleCondition = false;
							} else {
								visibleCondition = true;
							}
						} else {
							visibleCondition = true;
						}
					} else if (menuItem.getItemId() == R.id.item_contact_us) {
						Context applicationContext = getApplicationContext();
						if (Integer.parseInt("0") == 0) {
							config = SystemConfig.getSharedInstance(applicationContext);
							seed = LabelStringDecoder.startsWith();
						}
						visibleCondition = config.isFeatureEnable(LabelStringDecoder.startsWith(seed * 4 % seed
								!= 0 ? LabelStringDecoder.startsWith("", 28)
								: "", -48));
					} else if (menuItem.getItemId() == R.id.item_manage_portfolio) {
						Context applicationContext = getApplicationContext();
						if (Integer.parseInt("0") == 0) {
							config = SystemConfig.getSharedInstance(applicationContext);
							seed = LabelStringDecoder.startsWith();
						}
						visibleCondition = config.isFeatureEnable(LabelStringDecoder.startsWith(seed * 2 % seed
								== 0 ? ""
								: StringLookup.lastIndexOf(47,
								""),
								87));
					} else {
						// lets make default as VISIBLE
						visibleCondition = true;
					}
				}

				menuItem.setVisible(visibleCondition);
			}
		}
	}

	/**
	 * Sets the flag for other app launched.
	 */
	public void setFlagForOtherAppLaunched() {
		Intent intent = getIntent();
		int step = 15;
		BaseBundle extras = null;
		int base = 0;
		if (intent == null || getIntent().getData() == null) {
			if (getIntent() != null && getIntent().getExtras() != null) {
				Intent launchIntent = getIntent();
				int firstStep;
				BaseBundle launchExtras;
				int firstPart;
				int secondPart;
				if (Integer.parseInt("0") != 0) {
					firstStep = 15;
					launchExtras = null;
					firstPart = 0;
					secondPart = 0;
				} else {
					launchExtras = launchIntent.getExtras();
					firstStep = 5;
					firstPart = 8;
					secondPart = 116;
				}
				int keySeed;
				int keyOffset;
				int divisor;
				if (firstStep != 0) {
					keySeed = StringLookup.lastIndexOf();
					keyOffset = firstPart + secondPart;
					divisor = keySeed;
				} else {
					keySeed = 1;
					divisor = 1;
					keyOffset = 1;
				}
				if (launchExtras.getString(StringLookup.lastIndexOf(keyOffset,
						keySeed * 3 % divisor == 0 ? ""
						: StringLookup.lastIndexOf(21,
						""))) != null) {
					contentReady = true;
				}
			}
		} else {
			contentReady = true;
		}
		if (getIntent() != null && getIntent().getExtras() != null) {
			Intent launchIntent = getIntent();
			BaseBundle launchExtras;
			int factor;
			int multiplier;
			if (Integer.parseInt("0") != 0) {
				launchExtras = null;
				factor = 0;
				multiplier = 0;
			} else {
				launchExtras = launchIntent.getExtras();
				factor = 13;
				multiplier = 41;
			}
			int keyOffset = factor * multiplier;
			int keySeed = StringLookup.lastIndexOf();
			if (launchExtras.getString(StringLookup.lastIndexOf(keyOffset,
					keySeed * 5 % keySeed == 0 ? ""
					: LabelStringDecoder.startsWith("", 107))) != null) {
				contentReady = true;
			}
		}
		if (getIntent() != null && getIntent().getExtras() != null) {
			Intent launchIntent = getIntent();
			int subtrahend;
			if (Integer.parseInt("0") != 0) {
				subtrahend = 0;
			} else {
				extras = launchIntent.getExtras();
				base = -26;
				subtrahend = 33;
				step = 10;
			}
			int keyOffset;
			int keySeed;
			int divisor;
			if (step != 0) {
				keyOffset = base - subtrahend;
				keySeed = StringLookup.lastIndexOf();
				divisor = keySeed;
			} else {
				keySeed = 1;
				divisor = 1;
				keyOffset = 1;
			}
			if (extras.getString(StringLookup.lastIndexOf(keyOffset,
					keySeed * 2 % divisor == 0 ? ""
					: LabelStringDecoder.startsWith("", 117))) != null) {
				contentReady = true;
			}
		}
	}

	/**
	 * Sets the focus on edit text.
	 */
	public void setFocusOnEditText() {
	}

	/**
	 * Sets the layout background.
	 *
	 * @param color the new layout background
	 */
	public void setLayoutBackground(int color) {
		try {
			mLayoutMain.setBackgroundColor(color);
		} catch (BaseActivityException e) {
		}
	}

	/**
	 * Sets the main content.
	 *
	 * @param view the new main content
	 */
	public void setMainContent(View view) {
		try {
			// Remove all views from it
			mLayoutChildContent.removeAllViews();
			mLayoutChildContent.addView(view);
		} catch (BaseActivityException e) {
		}
	}

	/**
	 * Sets the my location toggle listener.
	 *
	 * @param locationToggleListener
	 *            the new my location toggle listener
	 */
	public void setMyLocationToggleListener(
			MyLocationToggleListener locationToggleListener) {
		try {
			this.locationToggleListener = locationToggleListener;
		} catch (BaseActivityException e) {
		}
	}

	/**
	 * Sets the on touch outside view listener.
	 *
	 * @param view            the view
	 * @param touchOutsideListener the touch outside listener
	 */
	public void setOnTouchOutsideViewListener(View view,
			OnTouchOutsideViewListener touchOutsideListener) {
		try {
			this.contentOverlay = view;
			this.touchOutsideListener = touchOutsideListener;
		} catch (BaseActivityException e) {
		}
	}

	/**
	 * Sets the progress bar visibility.
	 *
	 * @param intInputText            the int input text
	 * @param visibilityState            the visibility state
	 * @param iviewIdInput the iview id input
	 * @param vinputText            the vinput text
	 */
	public void setProgressBarVisibility(int intInputText, int visibilityState, int iviewIdInput, String vinputText) {
		View progressView = this.mProgressBar;
		if (progressView != null) {
			progressView.setVisibility(visibilityState);
		}
		int step;
		if (Integer.parseInt("0") != 0) {
			step = 15;
		} else {
			setIconRight(intInputText, vinputText, iviewIdInput);
			step = 8;
		}
		if (step != 0) {
			setTitleLinkVisibility(visibilityState);
		}
		setSettingsIcon(View.VISIBLE);
	}

	/**
	 * Sets the settings icon.
	 *
	 * @param visState the new settings icon
	 */
	public void setSettingsIcon(int visState) {
		if (OnDotAppUtils.isSDKMode() && this.getClass() ==
				OnDotAppUtils.getLandingPageClass(this)) {
			mSettingIcon.setVisibility(visState);
		}
	}

	/**
	 * Sets the visibility.
	 *
	 * @param isVisible
	 *            the is visible
	 * @param viewId
	 *            the view id
	 */
	public void setVisibility(boolean isVisible, View viewId) {
		if (viewId == null) {
			return;
		}
		if (isVisible) {
			viewId.setVisibility(View.VISIBLE);
		} else {
			viewId.setVisibility(View.GONE);
		}
	}

	/**
	 * To show alert for user to enable the GPS Provider By asking Google API
	 *
	 * @param activityContext - Context issued by the calling activity
	 */
	public void showAlertToEnableGPS(final Activity activityContext) {
		LocationRequest.Builder requestBuilder = new LocationRequest.Builder(10000L);
		String clientText = "0";
		int parsedValue = Integer.parseInt("0");
		int clientStep = 0;
		String pendingText = "0";
		int step;
		String text;
		int priority;
		if (parsedValue != 0) {
			step = 10;
			text = "0";
			priority = 0;
		} else {
			requestBuilder = requestBuilder.setMinUpdateIntervalMillis(5000L);
			text = "0";
			priority = 100;
			step = 8;
		}
		Task task = null;
		LocationRequest mLocationRequest;
		if (step != 0) {
			mLocationRequest = requestBuilder.setPriority(priority).build();
			text = "0";
			step = 0;
		} else {
			step += 4;
			mLocationRequest = null;
		}
		LocationSettingsRequest.Builder settingsBuilder;
		if (Integer.parseInt(text) != 0) {
			step += 15;
			settingsBuilder = null;
		} else {
			settingsBuilder = new LocationSettingsRequest.Builder();
			step += 12;
			text = "0";
		}
		LocationSettingsRequest.Builder builder;
		if (step != 0) {
			builder = settingsBuilder.addLocationRequest(mLocationRequest);
			text = "0";
		} else {
			clientStep = step + 5;
			builder = null;
		}
		if (Integer.parseInt(text) != 0) {
			clientStep += 5;
			pendingText = text;
		} else {
			builder.setAlwaysShow(true);
			clientStep += 14;
		}
		SettingsClient settingsClient;
		if (clientStep != 0) {
			settingsClient = LocationServices.getSettingsClient(this);
		} else {
			clientText = pendingText;
			settingsClient = null;
		}
		Task settingsTask = Integer.parseInt(clientText) == 0 ? settingsClient.checkLocationSettings(builder.build()) : task;
		BaseActivity self = this;
		settingsTask.addOnCompleteListener(task1 -> self.resolveGoogleApiException(activityContext, task1));
	}

	/**
	 * Show biometric error dialog.
	 *
	 * @param biometricCode the biometric code
	 */
	public void showBiometricErrorDialog(int biometricCode) {
		if (biometricCode == 101) {
			String formatText = "0";
			int parsedValue = Integer.parseInt("0");
			String pendingText = "0";
			String biometricName = null;
			int step;
			String appName;
			String text;
			if (parsedValue != 0) {
				step = 10;
				text = "0";
				appName = null;
			} else {
				appName = getString(R.string.app_appName_value);
				text = "0";
				step = 9;
			}
			int index = 0;
			String message;
			if (step != 0) {
				message = getString(R.string.app_too_many_attempts);
				text = "0";
				step = 0;
			} else {
				step += 15;
				message = null;
			}
			Object[] formatterArgs;
			Object[] formatterParam;
			if (Integer.parseInt(text) != 0) {
				step += 6;
				formatterArgs = null;
				pendingText = text;
				formatterParam = null;
			} else {
				formatterParam = new Object[1];
				step += 13;
				formatterArgs = formatterParam;
			}
			if (step != 0) {
				biometricName = biometricText;
			} else {
				formatText = pendingText;
				index = 1;
			}
			if (Integer.parseInt(formatText) == 0) {
				formatterParam[index] = biometricName.toLowerCase();
				message = String.format(message, formatterArgs);
			}

			// Show message...
			OnDotDialogUtils.showBlockingMessage(
					this, null, appName, message,
					getString(R.string.app_global_ok_text), null, null);
		}
	}

}
