package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import androidx.loader.content.Loader;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.Help;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Map;

public class LocationAlertActivity extends BaseActivity implements
		View.OnClickListener, MyLocationToggleListener {

	/************************************************************************************
	 * INSTANCE VARIABLES
	 ***********************************************************************************/
	private int alertMode;
	// 5 => Location Alert settings

	private LinearLayout alertHomeLayout;

	private LinearLayout alertSettingsLayout;

	private String countryOfResidence;

	private boolean isRequestPending = false;

	private boolean isAlertEnabledFlag;

	private BroadcastReceiver locationReceiver;

	private boolean gpsPromptShown;

	private int pendingPrimaryRemoval = -1;
	private int pendingSecondaryRemoval = -1;

	private boolean isTravelChecked;

	private boolean alreadyPrimary;
	private boolean isCountryChecked;


	@Override
	public void onData(Map<String, Object> data) {
		if (data == null) {
			return;
		}
		String flagText = "0";
		int flag = Integer.parseInt("0");
		int[] loaderIds = null;
		LocationAlertActivity activity = null;
		String opId;
		if (flag != 0) {
			opId = null;
		} else {
			opId = getOpId(data);
		}
		if (isValidSession(opId)) {
			return;
		}

		// Response keys are decoded at runtime
		int seed = LabelStringDecoder.startsWith();
		int remainder = seed * 2 % seed;
		String responseKeyText = "";
		int logStage = 11;
		boolean hasResponse = data.containsKey(LabelStringDecoder.startsWith(remainder == 0 ? ""
				: LabelStringDecoder.startsWith("", 11), 39));
		int logFactor = 5;
		int tagFactor = 4;
		boolean removeFlag = false;
		String toastMsg = "";
		int status;
		parseResponse: {
			if (hasResponse) {
				int responseSeed = LabelStringDecoder.startsWith();
				@SuppressWarnings("unchecked")
				Map<String, Object> response = (Map<String, Object>) data
						.get(LabelStringDecoder.startsWith(responseSeed * 3 % responseSeed != 0
								? StringLookup.lastIndexOf(52, "") : responseKeyText, 135));
				if (response == null) {
					return;
				}
				int statusSeed = LabelStringDecoder.startsWith();
				status = Integer.parseInt(response.get(LabelStringDecoder.startsWith(statusSeed * 4 % statusSeed
						== 0 ? "" : LabelStringDecoder.startsWith("", 34), 1073))
						.toString());
				int messageSeed = LabelStringDecoder.startsWith();
				int messageRemainder = messageSeed * 3 % messageSeed;
				String messageKeyText = "";
				if (response.containsKey(LabelStringDecoder.startsWith(messageRemainder == 0 ? ""
						: LabelStringDecoder.startsWith("", 70), 4))) {
					int messageValueSeed = LabelStringDecoder.startsWith();
					if (response.get(LabelStringDecoder.startsWith(messageValueSeed * 5 % messageValueSeed != 0
							? StringLookup.lastIndexOf(118, "")
							: messageKeyText, 4)) != null) {
						int codeSeed = LabelStringDecoder.startsWith();
						Object messageCode = response.get(LabelStringDecoder.startsWith(codeSeed * 4 % codeSeed != 0
								? StringLookup.lastIndexOf(62, "") : "", 209));
						String msgCode;
						AssetsSingleton assets;
						if (Integer.parseInt("0") != 0) {
							msgCode = null;
							assets = null;
						} else {
							msgCode = messageCode.toString();
							assets = AssetsSingleton.getSharedInstance();
						}
						toastMsg = assets.getDisaplaybleMessage(getApplicationContext(), msgCode,
								countryOfResidence);

						int dataSeed = LabelStringDecoder.startsWith();
						if (response.containsKey(LabelStringDecoder.startsWith(dataSeed * 4 % dataSeed == 0
								? "" : LabelStringDecoder.startsWith("", 43), 104))) {
							int placeholderSeed = LabelStringDecoder.startsWith();
							if (toastMsg.contains(LabelStringDecoder.startsWith(placeholderSeed * 5 % placeholderSeed == 0
									? ""
									: LabelStringDecoder.startsWith("", 62), 121))) {
								int dynamicSeed = LabelStringDecoder.startsWith();
								toastMsg = AssetsSingleton.getDynamicMessageText(
										toastMsg,
										response.get(LabelStringDecoder.startsWith(dynamicSeed * 2 % dynamicSeed != 0
												? LabelStringDecoder.startsWith("", 109) : "", 121)));
							}
						}
						break parseResponse;
					}
				}
				int summarySeed = LabelStringDecoder.startsWith();
				if (response.containsKey(LabelStringDecoder.startsWith(summarySeed * 5 % summarySeed != 0
						? LabelStringDecoder.startsWith("", 101)
						: "", -83))) {
					int summaryValueSeed = LabelStringDecoder.startsWith();
					if (response.get(LabelStringDecoder.startsWith(summaryValueSeed * 4 % summaryValueSeed != 0
							? LabelStringDecoder.startsWith("", 34)
							: "", 5)) != null) {
						int summaryTextSeed = LabelStringDecoder.startsWith();
						toastMsg = response.get(LabelStringDecoder.startsWith(summaryTextSeed * 4 % summaryTextSeed != 0
								? StringLookup.lastIndexOf(9, "") : "", 152))
								.toString();
					}
				}
			} else {
				status = 0;
			}
		}

		int allocStep = 15;
		int messageFactor = 2;
		int counter = 1;
		if (status != -1 && status != 2) {
			if (status == 0) {
				int ignoredSeed = LabelStringDecoder.startsWith();
				int ignoredRemainder = ignoredSeed * 2 % ignoredSeed;
				int tagStep = 13;
				if (opId.equals(LabelStringDecoder.startsWith(ignoredRemainder == 0 ? ""
						: LabelStringDecoder.startsWith("", 13), 130))) {
					return;
				}
				int settingsSeed = LabelStringDecoder.startsWith();
				if (opId.equals(LabelStringDecoder.startsWith(settingsSeed * 4 % settingsSeed != 0
						? LabelStringDecoder.startsWith("", 55)
						: "", 165))) {
					if (!LocationHelper.isLocationServicesEnabled(this)
							&& gpsPromptShown) {
						showAlertToEnableGPS(this, 0, false, true);
						return;
					}
					sendRequestData(0, true);
					refreshUserData();

				} else {
					requestCardDetails();
					gpsPromptShown = false;
					int displaySeed = LabelStringDecoder.startsWith();
					if (opId.equals(LabelStringDecoder.startsWith(displaySeed * 5 % displaySeed == 0
							? "" : LabelStringDecoder.startsWith("", 117), 10))
							&& isRequestPending) {
						isRequestPending = false;
					}
					int primarySeed = LabelStringDecoder.startsWith();
					if (opId.equals(LabelStringDecoder.startsWith(primarySeed * 3 % primarySeed != 0
							? StringLookup.lastIndexOf(54, "")
							: "", 19)) && pendingPrimaryRemoval != -1) {
						MCSLogger logger = this.logger;
						int tagSeed;
						int tagDivisor;
						if (Integer.parseInt("0") != 0) {
							tagSeed = 1;
							tagDivisor = 1;
							tagFactor = 1;
						} else {
							tagSeed = LabelStringDecoder.startsWith();
							tagDivisor = tagSeed;
						}
						String tag;
						if (tagSeed * tagFactor % tagDivisor != 0) {
							tag = StringLookup.lastIndexOf(77, "");
						} else {
							tag = "";
						}
						int tagStage;
						if (Integer.parseInt("0") != 0) {
							tagStage = 14;
						} else {
							tag = LabelStringDecoder.startsWith(tag, 5);
							tagStage = 3;
						}
						int messageDivisor;
						if (tagStage != 0) {
							counter = LabelStringDecoder.startsWith();
							messageDivisor = counter;
						} else {
							messageDivisor = 1;
							logFactor = 1;
						}
						String message;
						if (counter * logFactor % messageDivisor != 0) {
							message = StringLookup.lastIndexOf(98, "");
						} else {
							message = "";
						}
						String nextFlagText;
						if (Integer.parseInt("0") != 0) {
							nextFlagText = "0";
						} else {
							message = LabelStringDecoder.startsWith(message, 3);
							nextFlagText = "0";
							tagStep = 7;
						}
						if (tagStep != 0) {
							logger.debug(tag, message);
							activity = this;
						} else {
							flagText = nextFlagText;
						}
						if (Integer.parseInt(flagText) == 0) {
							activity.removeLocalData(false, pendingPrimaryRemoval);
						}
						pendingPrimaryRemoval = -1;
					} else {
						int secondarySeed = LabelStringDecoder.startsWith();
						if (opId.equals(LabelStringDecoder.startsWith(secondarySeed * 2 % secondarySeed != 0
								? LabelStringDecoder.startsWith("", 48) : "", 162))
								&& pendingSecondaryRemoval != -1) {
							MCSLogger logger = this.logger;
							int tagSeed;
							int tagDivisor;
							int tagMultiplier;
							if (Integer.parseInt("0") != 0) {
								tagSeed = 1;
								tagDivisor = 1;
								tagMultiplier = 1;
							} else {
								tagSeed = LabelStringDecoder.startsWith();
								tagDivisor = tagSeed;
								tagMultiplier = 5;
							}
							String tag;
							if (tagSeed * tagMultiplier % tagDivisor != 0) {
								tag = LabelStringDecoder.startsWith("", 61);
							} else {
								tag = "";
							}
							if (Integer.parseInt("0") == 0) {
								tag = LabelStringDecoder.startsWith(tag, 4);
								logStage = 15;
							}
							int messageSeed;
							int messageDivisor;
							if (logStage != 0) {
								messageSeed = LabelStringDecoder.startsWith();
								messageDivisor = messageSeed;
							} else {
								messageSeed = 1;
								messageDivisor = 1;
								messageFactor = 1;
							}
							String message;
							if (messageSeed * messageFactor % messageDivisor == 0) {
								message = "";
							} else {
								message = StringLookup.lastIndexOf(27, "");
							}
							if (Integer.parseInt("0") != 0) {
								logFactor = 7;
							} else {
								message = LabelStringDecoder.startsWith(message, 1147);
							}
							if (logFactor != 0) {
								logger.debug(tag, message);
								activity = this;
								removeFlag = true;
							}
							activity.removeLocalData(removeFlag, pendingSecondaryRemoval);
							pendingSecondaryRemoval = -1;
						}
					}
				}
			}
		}
		// Status -1 or 2: show the returned message and clear pending removals
		else {
			showToast(toastMsg, false);
			if (Integer.parseInt("0") == 0) {
				pendingPrimaryRemoval = -1;
			}
			pendingSecondaryRemoval = -1;
			int locationSeed = LabelStringDecoder.startsWith();
			if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(locationSeed * 2 % locationSeed == 0
					? "" : LabelStringDecoder.startsWith("", 109), 4))) {
				if (Integer.parseInt("0") != 0) {
					counter = 0;
				} else {
					isAlertEnabledFlag = false;
					allocStep = 3;
				}
				if (allocStep != 0) {
					loaderIds = new int[counter];
				}
				loaderIds[0] = 2;
				restartLoader(loaderIds, new Bundle());
			}
		}
	}

	@Override
	public void onError() {
		int flag = Integer.parseInt("0");
		int secondaryValue = -1;
		int stage;
		int primaryValue;
		if (flag != 0) {
			stage = 11;
			primaryValue = 1;
		} else {
			isAlertEnabledFlag = false;
			stage = 5;
			primaryValue = -1;
		}
		if (stage != 0) {
			pendingPrimaryRemoval = primaryValue;
		} else {
			secondaryValue = primaryValue;
		}
		pendingSecondaryRemoval = secondaryValue;
		super.onError();
	}
	/************************************************************************************
	 * LOADER INTERFACE CALLBACKS
	 ***********************************************************************************/
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
	}

	@Override
	public void onMyLocationToggleUpdate(boolean check) {
		try {
			updateRow(alertHomeLayout, 0, check);
		} catch (LocationAlertActivity.IOException ignored) {
		}
	}

	/************************************************************************************
	 * LIFECYCLE METHODS
	 ***********************************************************************************/
	@Override
	public void onDestroy() {
		super.onDestroy();
		OnDotAppUtils.removeDrawables(alertSettingsLayout);
		if (locationReceiver != null) {
			unregisterReceiver(locationReceiver);
			locationReceiver = null;
		}
	}

	@Override
	public void onPostResume() {
		try {
			super.onPostResume();
			super.requestTitleBarFocus(1000L);
		} catch (LocationAlertActivity.IOException ex) {
		}
	}

	@Override
	public void onReceiveActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		super.onReceiveActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1:
			case 6000: {
				if (!gpsPromptShown) {
					preferencesChanged(null, 0, true, true, !LocationHelper.isLocationServicesEnabled(this));

				}
				OndotConstants.setResumedFromSetting(false);
			}

			break;
			case 100: {
				if (resultCode == 111) {
					if (data.getExtras() != null) {
						BaseBundle extras = data.getExtras();
						int keySeed;
						int keyDivisor;
						int keyFactor;
						if (Integer.parseInt("0") != 0) {
							keySeed = 1;
							keyDivisor = 1;
							keyFactor = 1;
						} else {
							keySeed = LabelStringDecoder.startsWith();
							keyFactor = 2;
							keyDivisor = keySeed;
						}
						if (extras.getInt(LabelStringDecoder.startsWith(keySeed * keyFactor % keyDivisor == 0
								? ""
								: LabelStringDecoder.startsWith("", 15), 65)) != -1) {
							BaseBundle bundle;
							int indexSeed;
							if (Integer.parseInt("0") != 0) {
								bundle = null;
								indexSeed = 1;
							} else {
								bundle = data.getExtras();
								indexSeed = LabelStringDecoder.startsWith();
							}
							removeLocalData(true,
									bundle.getInt(LabelStringDecoder.startsWith(indexSeed * 3 % indexSeed != 0
											? LabelStringDecoder.startsWith("", 85) : "", 169)));
						}
					}
					isCountryChecked = true;
					requestCardDetails();
				}
				break;
			}
			case 101:
				if (resultCode == 100) {
					isTravelChecked = true;
					requestCardDetails();
					if (alreadyPrimary)
						AppRatingPromptHandler.getInstance(this)
								.triggerAppRatingPrompt(
										AppRatingPromptEvent.TRAVEL_PLAN_ADDED,
										true);
					alreadyPrimary = false;
				}
				break;
			case 102:
				requestCardDetails();
					break;
			case 1234:
				if (resultCode == 0) {
				showToast(getResources().getString(com.beltera.mcs.R.string.msg_google_play_service_required), false);
					}
				break;
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if (alertMode == 5)
			Help.getSharedInstance().setOpId(getString(com.beltera.mcs.R.string.helpid_alert_location_preference));
		else
			Help.getSharedInstance().setOpId(getString(com.beltera.mcs.R.string.helpid_control_location_preference));

		// Builds the loader ids { 0, 3, 1 }
		String flagText = "0";
		int flag = Integer.parseInt("0");
		int lastIndex = 2;
		String emptyText;
		int stage;
		int[] loaderIds;
		if (flag != 0) {
			emptyText = "0";
			stage = 12;
			loaderIds = null;
		} else {
			loaderIds = new int[3];
			stage = 2;
			emptyText = "0";
		}
		int lastValue = 0;
		int offset;
		if (stage != 0) {
			loaderIds[0] = 0;
			offset = 0;
		} else {
			offset = stage + 12;
			flagText = emptyText;
		}
		if (Integer.parseInt(flagText) != 0) {
			offset += 13;
		} else {
			loaderIds[1] = 3;
			offset += 10;
		}
		int[] target;
		if (offset != 0) {
			lastValue = 1;
			target = loaderIds;
		} else {
			lastIndex = 1;
			target = null;
		}
		target[lastIndex] = lastValue;
		restartLoader(loaderIds, null);
	}

}
