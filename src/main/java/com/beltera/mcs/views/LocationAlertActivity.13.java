package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import com.beltera.mcs.R;

import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.SubscriberCountryProvider;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.database.SubscriberRegionsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.travelplan.TravelPlanActivity;
import com.beltera.mcs.views.travelplan.workflow.TravelPlanHelper;
import java.util.ArrayList;
import androidx.loader.content.Loader;
import androidx.loader.content.CursorLoader;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, MyLocationToggleListener {
	// loader projections, assigned in the static initializer
	static final String[] subscriberProjection;
	static final String[] cardsProjection;
	static final String[] regionsProjection;
	static final String[] countryProjection;

	private int alertMode;
	boolean confirmationPending;
	private boolean alreadyPrimary, isHomeChecked;

	private String accountId;
	private LinearLayout alertHomeLayout, alertTravelLayout, alertStatusLayout;
	private ArrayList<OndotSubscriberRegion> regions;
	private ArrayList<OndotSubscriberTravelPlan> travelPlans;
	private String countryOfResidence;
	private ArrayList<String> countryNames;
	private boolean canReadTravelPlan = false;
	private boolean canReadLocation = false;
	private boolean canReadRegion = false;
	private boolean canWriteLocation = false;
	private boolean canWriteLocation2 = false;
	private boolean canWriteRegion = false;

	public void manuallyChangeLocationSetting(final Activity activity,
			final int expectedMode, final boolean defaultValue,
			final boolean returnValue) {
		Resources resources = this.getResources();
		String titleFlag = "0";
		int branch = Integer.parseInt("0");
		String fallbackTitle = null;
		int step;
		String pendingFlag;
		String msg;
		if (branch != 0) {
			step = 8;
			pendingFlag = "0";
			msg = null;
		} else {
			msg = resources.getString(R.string.app_global_gpsDisabledDesc_text);
			pendingFlag = "0";
			step = 11;
		}
		BaseActivity target;
		DialogClickListener listener;
		if (step != 0) {
			listener = new DialogClickListener(){

				@Override
				public void onButton1Click() {
					if(!returnValue){
						preferencesChanged(null, 0, true, true, true);
					}

				}

				@Override
				public void onButton2Click() {
					try {
						showAlertToEnableGPS(activity);
					} catch (IOException e) {
					}

				}};
			target = this;
		} else {
			listener = null;
			titleFlag = pendingFlag;
			target = null;
		}
		target.showBlockingMessage(listener,
				Integer.parseInt(titleFlag) == 0 ? getString(R.string.app_global_gpsDisableTitle_text) : fallbackTitle, msg,
				getString(R.string.app_global_later_text),
				getString(R.string.app_global_gotoSettingButton_text), null);
	}

	@Override
	public void onBackPressed() {
		try {
			validateControlsChanged(false);
		} catch (IOException e) {
		}
	}

	@Override
	public void onClick(View v) {
		try {
			if (v.getId() == R.id.titlebar_icon_left) {
				confirmationPending = false;
				if (canWriteLocation2 && isFeatureEnabled(alertHomeLayout, 2)) {
					if (regions.isEmpty()) {
						showConfirmation(true, 2);
						return;
					}

				}
				if (isFeatureEnabled(alertTravelLayout, 1)) {
					if (travelPlans.isEmpty() && alertMode == 6	&& canWriteRegion) {
						CardSupportedConfig supportedCardConfig = CardSupportedConfig.getSharedInstance(this);
						int step;
						int featureKey;
						if (Integer.parseInt("0") != 0) {
							step = 7;
							featureKey = 1;
						} else {
							featureKey = 41;
							step = 14;
						}
						int seed;
						int factor;
						int divisor;
						if (step != 0) {
							seed = StringLookup.lastIndexOf();
							factor = 3;
							divisor = seed;
						} else {
							seed = 1;
							divisor = 1;
							factor = 1;
						}
						if (supportedCardConfig.isFeatureEnable(StringLookup.lastIndexOf(featureKey,
								seed * factor % divisor == 0 ? ""
								: LabelStringDecoder.startsWith("", 91)))) {
							if (!isTravelPlanSaved()) {
								showConfirmation(true, 1);
								return;
							}
						}

					}

				}
				openDrawer();
			} else if (v == alertStatusLayout) {
				Intent travelPlansIntent = new Intent(getApplicationContext(),
						TravelPlanActivity.class);
				int accountSeed = StringLookup.lastIndexOf();
				travelPlansIntent.putExtra(StringLookup.lastIndexOf(50,
						accountSeed * 5 % accountSeed != 0
						? StringLookup.lastIndexOf(102, "") : ""),
						accountId);
				int countrySeed = StringLookup.lastIndexOf();
				travelPlansIntent.putExtra(StringLookup.lastIndexOf(3,
						countrySeed * 5 % countrySeed == 0 ? ""
						: LabelStringDecoder.startsWith("", 78)),
						countryOfResidence);
				startActivity(travelPlansIntent);
			}
		} catch (IOException e) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String listenerFlag = "0";
		int branch = Integer.parseInt("0");
		String pendingFlag = "0";
		int step;
		String flag;
		if (branch != 0) {
			step = 12;
			flag = "0";
		} else {
			canWriteLocation = false;
			step = 15;
			flag = "0";
		}
		if (step != 0) {
			isHomeButtonValidationNeeded = true;
			flag = "0";
			step = 0;
		} else {
			step += 10;
		}
		if (Integer.parseInt(flag) != 0) {
			step += 9;
		} else {
			canWriteLocation2 = false;
			step += 11;
			flag = "0";
		}
		if (step != 0) {
			canWriteRegion = false;
			flag = "0";
			step = 0;
		} else {
			step += 9;
		}
		if (Integer.parseInt(flag) != 0) {
			step += 14;
		} else {
			canReadTravelPlan = false;
			step += 9;
			flag = "0";
		}
		if (step != 0) {
			canReadLocation = false;
			flag = "0";
			step = 0;
		} else {
			step += 13;
		}
		if (Integer.parseInt(flag) != 0) {
			step += 7;
		} else {
			canReadRegion = false;
			step += 4;
			flag = "0";
		}
		if (step != 0) {
			isHomeChecked = false;
			flag = "0";
			step = 0;
		} else {
			step += 7;
		}
		if (Integer.parseInt(flag) != 0) {
			step += 6;
			pendingFlag = flag;
		} else {
			alreadyPrimary = true;
			step += 13;
		}
		LocationAlertActivity listenerTarget = null;
		ArrayList<String> names;
		LocationAlertActivity owner;
		if (step != 0) {
			names = new ArrayList<>();
			owner = this;
		} else {
			listenerFlag = pendingFlag;
			names = null;
			owner = null;
		}
		if (Integer.parseInt(listenerFlag) == 0) {
			owner.countryNames = names;
			owner = this;
			listenerTarget = owner;
		}
		owner.setMyLocationToggleListener(listenerTarget);
		// set default
		TravelPlanHelper.setNumberOfTravelPlan(this, 0);

	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle arg1) {
		String suffix = "";
		int appendStep = 8;
		int prefixStep = 6;
		int multiplier = 3;
		int suffixStep = 10;
		String pendingFlag = "0";
		String flag = "0";
		int selectionValue = 1;

		switch (id) {
		case 0: {
			StringBuilder builder = new StringBuilder();
			int seed;
			if (Integer.parseInt("0") != 0) {
				multiplier = 1;
				seed = 1;
			} else {
				seed = LabelStringDecoder.startsWith();
			}
			String part;
			if (seed * multiplier % seed == 0) {
				part = "";
			} else {
				part = StringLookup.lastIndexOf(64, "");
			}
			String partFlag;
			if (Integer.parseInt("0") != 0) {
				prefixStep = 8;
				partFlag = "0";
			} else {
				part = LabelStringDecoder.startsWith(part, 4);
				partFlag = "0";
			}
			if (prefixStep != 0) {
				builder.append(part);
				part = accountId;
				partFlag = "0";
			}
			int accountSeed;
			if (Integer.parseInt(partFlag) != 0) {
				accountSeed = 1;
			} else {
				builder.append(part);
				accountSeed = LabelStringDecoder.startsWith();
			}
			String modePart;
			if (accountSeed * 5 % accountSeed != 0) {
				modePart = LabelStringDecoder.startsWith("", 78);
			} else {
				modePart = "";
			}
			if (Integer.parseInt("0") == 0) {
				modePart = LabelStringDecoder.startsWith(modePart, 18);
				suffixStep = 4;
			}
			int modeSeed;
			if (suffixStep != 0) {
				builder.append(modePart);
				modeSeed = LabelStringDecoder.startsWith();
			} else {
				modeSeed = 1;
			}
			String lastPart;
			if (modeSeed * 5 % modeSeed != 0) {
				lastPart = LabelStringDecoder.startsWith("", 44);
			} else {
				lastPart = "";
			}
			if (Integer.parseInt("0") != 0) {
				pendingFlag = "0";
			} else {
				lastPart = LabelStringDecoder.startsWith(lastPart, 1281);
				appendStep = 14;
			}
			if (appendStep != 0) {
				builder.append(lastPart);
			} else {
				suffix = lastPart;
				flag = pendingFlag;
			}
			if (Integer.parseInt(flag) == 0) {
				builder.append(suffix);
				selectionValue = alertMode;
			}
			String sel = builder.append(selectionValue).toString();
			int sortSeed;
			return new CursorLoader(this, SubscriberRegionsProvider.CONTENT_URI, regionsProjection, sel,
					null, LabelStringDecoder.startsWith((sortSeed = LabelStringDecoder.startsWith()) * 4 % sortSeed != 0
							? StringLookup.lastIndexOf(101, "")
							: "", 207));
		}

		case 1:
			return new CursorLoader(this, SubscriberProvider.CONTENT_URI,
					subscriberProjection, null, null, null);

		case 2: {
			int cardSeed;
			return new CursorLoader(this, CardsProvider.CONTENT_URI,  cardsProjection,(LabelStringDecoder.startsWith((cardSeed = LabelStringDecoder.startsWith()) * 4 % cardSeed != 0 ? StringLookup.lastIndexOf(28, "") : "", 6)) + accountId + ""  , null,null);
		}
		case 3: {
			LocationAlertActivity owner = null;
			StringBuilder builder = new StringBuilder();
			int seed;
			int divisor;
			int factor;
			if (Integer.parseInt("0") != 0) {
				seed = 1;
				divisor = 1;
				factor = 1;
			} else {
				seed = LabelStringDecoder.startsWith();
				factor = 2;
				divisor = seed;
			}
			String part;
			if (seed * factor % divisor != 0) {
				part = StringLookup.lastIndexOf(34, "");
			} else {
				part = "";
			}
			String partFlag;
			if (Integer.parseInt("0") != 0) {
				partFlag = "0";
			} else {
				part = LabelStringDecoder.startsWith(part, 95);
				appendStep = 10;
				partFlag = "0";
			}
			if (appendStep != 0) {
				builder.append(part);
				part = accountId;
				partFlag = "0";
			}
			int accountSeed;
			if (Integer.parseInt(partFlag) != 0) {
				accountSeed = 1;
			} else {
				builder.append(part);
				accountSeed = LabelStringDecoder.startsWith();
			}
			String modePart;
			if (accountSeed * 2 % accountSeed == 0) {
				modePart = "";
			} else {
				modePart = LabelStringDecoder.startsWith("", 75);
			}
			int modeStep;
			if (Integer.parseInt("0") != 0) {
				modeStep = 11;
			} else {
				modePart = LabelStringDecoder.startsWith(modePart, 6);
				modeStep = 10;
			}
			if (modeStep != 0) {
				builder.append(modePart);
				selectionValue = LabelStringDecoder.startsWith();
			}
			String lastPart;
			if (selectionValue * 3 % selectionValue != 0) {
				lastPart = StringLookup.lastIndexOf(5, "");
			} else {
				lastPart = "";
			}
			if (Integer.parseInt("0") != 0) {
				pendingFlag = "0";
				suffixStep = 11;
			} else {
				lastPart = LabelStringDecoder.startsWith(lastPart, 73);
			}
			if (suffixStep != 0) {
				builder.append(lastPart);
			} else {
				suffix = lastPart;
				flag = pendingFlag;
			}
			if (Integer.parseInt(flag) == 0) {
				builder.append(suffix);
				owner = this;
			}
			String sel = builder.append(owner.alertMode).toString();
			int sortSeed;
			return new CursorLoader(this, SubscriberCountryProvider.CONTENT_URI, countryProjection, sel,
					null, LabelStringDecoder.startsWith((sortSeed = LabelStringDecoder.startsWith()) * 5 % sortSeed == 0
							? ""
							: StringLookup.lastIndexOf(66, ""), 169));
		}

		}
		return null;
	}

}
