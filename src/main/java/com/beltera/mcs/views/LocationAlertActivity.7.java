package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LocationAlertController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.model.Tip;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.travelplan.workflow.TravelPlanHelper;
import java.util.ArrayList;
import java.util.Map;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, MyLocationToggleListener {
    private String countryOfResidence;
    private ArrayList<OndotSubscriberRegion> regions;
    private boolean canReadLocation = false;
    private String accountId;
    private int alertMode;
    private boolean isAlreadyPrimary;
    private boolean isCountryChecked;
    private boolean isHomeChecked;
    private boolean isTravelChecked;
    private boolean isAlertEnabledFlag;
    private String currentTravelPlanName;
    private ArrayList<OndotSubscriberTravelPlan> travelPlans;
    private boolean isTravelPlansChanged;
    private int alertCount;
    private String decryptedValue;
    boolean isRegionListShown;
    View.OnClickListener onRegionClickListener;
    boolean isTouchHandled;
    @SuppressLint("ClickableViewAccessibility")
    View.OnTouchListener viewTouchListener;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    View.OnClickListener toggleViewClickListener;
    View.OnClickListener optionViewClickListener;
    private View.OnClickListener mapPickerClickListener;
    ActivityResultLauncher<Intent> activityResultLauncher;
    View.OnClickListener tipsMenuClickListener;
    View.OnClickListener editRegionClickListener;
    View.OnClickListener deleteRegionClickListener;

    // Orders travel plans by country name, ignoring case
    private static int compareByCountryName(OndotSubscriberTravelPlan plan, OndotSubscriberTravelPlan otherPlan) {
        try {
            if (plan.getCountryName() != null && otherPlan.getCountryName() != null) {
                return plan.getCountryName().compareToIgnoreCase(otherPlan.getCountryName());
            }
            return 1;
        } catch (IOException e) {
            return 0;
        }
    }

    public LocationAlertActivity() {
        int seed = StringLookup.lastIndexOf();
        accountId = StringLookup.lastIndexOf(62,
                seed * 4 % seed == 0 ? ""
                : StringLookup.lastIndexOf(88, ""));
        alertMode = -1;
        isAlreadyPrimary = false;
        isCountryChecked = false;
        isHomeChecked = false;
        isTravelChecked = false;
        isAlertEnabledFlag = false;
        currentTravelPlanName = "";
        travelPlans = new ArrayList<>();
        isTravelPlansChanged = false;
        alertCount = -1;
        decryptedValue = null;
        isRegionListShown = false;
        onRegionClickListener = view -> onRegionLayoutClick(view);
        isTouchHandled = false;
        viewTouchListener = (view, event) -> onViewTouch(view, event);
        checkedChangeListener = (button, isChecked) -> onSwitchCheckedChanged(button, isChecked);
        toggleViewClickListener = view -> onToggleViewClick(view);
        optionViewClickListener = view -> onOptionViewClick(view);
        mapPickerClickListener = view -> onMapPickerClick(view);
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> handleActivityResult(result));
        tipsMenuClickListener = view -> showTipsMenu(view);
        editRegionClickListener = view -> onEditRegionClick(view);
        deleteRegionClickListener = view -> onDeleteRegionClick(view);
    }

    private boolean isFeatureEnabledConfig() {
        Context context = getApplicationContext();
        int seed;
        SystemConfig sysConfig;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            sysConfig = null;
        } else {
            sysConfig = SystemConfig.getSharedInstance(context);
            seed = LabelStringDecoder.startsWith();
        }
        return sysConfig.isFeatureEnable(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : StringLookup.lastIndexOf(90,
                ""),
                123));
    }

    private boolean isCardFeatureEnabled() {
        int step;
        SystemConfig systemConfig;
        if (Integer.parseInt("0") != 0) {
            step = 13;
            systemConfig = null;
        } else {
            systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
            step = 9;
        }
        boolean enabled = true;
        int seed;
        int factor;
        int divisor;
        if (step != 0) {
            seed = LabelStringDecoder.startsWith();
            factor = 2;
            divisor = seed;
        } else {
            seed = 1;
            divisor = 1;
            factor = 1;
        }
        if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(seed * factor % divisor == 0
                ? ""
                : StringLookup.lastIndexOf(81, ""), -54))) {
            CardSupportedConfig cardSupportedConfig = CardSupportedConfig.getSharedInstance(this);
            int cardSeed;
            int cardDivisor;
            int cardFactor;
            if (Integer.parseInt("0") != 0) {
                cardSeed = 1;
                cardDivisor = 1;
                cardFactor = 1;
            } else {
                cardSeed = LabelStringDecoder.startsWith();
                cardFactor = 4;
                cardDivisor = cardSeed;
            }
            if (cardSupportedConfig.isFeatureEnable(LabelStringDecoder.startsWith(cardSeed * cardFactor % cardDivisor == 0
                    ? "" : LabelStringDecoder.startsWith("", 96),
                    5))) {
                return enabled;
            }
        }
        return false;
    }

    private void requestLocationData() {
        Map<String, Object> subscriberPostData = getPrimaryDevicePostData();
        if (Integer.parseInt("0") != 0) {
            subscriberPostData = null;
        } else {
            ensureController();
        }
        BaseViewController controller = this.controller;
        if (controller != null) {
            int step;
            int key;
            if (Integer.parseInt("0") != 0) {
                step = 11;
                key = 1;
            } else {
                key = 65;
                step = 2;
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
            controller.requestData(StringLookup.lastIndexOf(key,
                    seed * factor % divisor == 0 ? ""
                    : StringLookup.lastIndexOf(1, "")),
                    subscriberPostData);
        }
    }

    private void startLocationServiceQuietly() {
        try {
            startLocationService(false, true);
        } catch (IOException e) {}
    }

    private void updateCountryLayout() {
        try {
            String parseText = "0";
            int countryLayoutId = R.id.country_layout;
            int parseInt = Integer.parseInt("0");
            String descriptionFormat = null;
            int step;
            View layoutCountry;
            if (parseInt != 0) {
                step = 13;
                layoutCountry = null;
            } else {
                layoutCountry = (RelativeLayout) findViewById(countryLayoutId);
                step = 6;
            }
            TextView textCountryName = (TextView) (step != 0 ? findViewById(R.id.textCountryName) : null);
            if (TravelPlanHelper.canShowCountryOfResident(this)) {
                layoutCountry.setVisibility(View.VISIBLE);
                layoutCountry.setOnClickListener(onRegionClickListener);
            }
            int parseInt1 = Integer.parseInt("0");
            String pendingText = "0";
            String stepText;
            String countryId;
            LocationAlertActivity activity;
            int countStep;
            if (parseInt1 != 0) {
                countStep = 8;
                stepText = "0";
                countryId = null;
                activity = null;
            } else {
                countryId = String.valueOf(alertCount);
                activity = this;
                stepText = "0";
                countStep = 9;
            }
            String country;
            if (countStep != 0) {
                country = OnDotAppUtils.getCountryNameById(this, countryId, activity.countryOfResidence);
                stepText = "0";
                countStep = 0;
            } else {
                countStep += 5;
                country = null;
            }
            if (Integer.parseInt(stepText) != 0) {
                countStep += 10;
                pendingText = stepText;
            } else {
                textCountryName.setText(country);
                countStep += 9;
            }
            if (countStep != 0) {
                descriptionFormat = getString(R.string.app_country_of_resident_layout_content_description);
            } else {
                parseText = pendingText;
            }
            layoutCountry.setContentDescription(Integer.parseInt(parseText) == 0
                    ? String.format(descriptionFormat, country) : descriptionFormat);
        } catch (IOException e) {}
    }

    private void updateForLocationSetByOtherUser() {
        refreshLocationState(alertMode == 6 && isLocationSetByOtherUser());
    }

    public static boolean canReadLocation(LocationAlertActivity activity) {
        return activity.canReadLocation;
    }

    private void onDeleteRegionClick(View view) {
        ArrayList<OndotSubscriberRegion> regions = this.regions;
        String parseText = "0";
        int parseInt = Integer.parseInt("0");
        Context noTextContext = null;
        int step;
        String tagText;
        if (parseInt != 0) {
            step = 4;
            tagText = null;
        } else {
            tagText = view.getTag().toString();
            step = 13;
        }
        OndotSubscriberRegion region;
        if (step != 0) {
            region = regions.get(Integer.parseInt(tagText));
        } else {
            region = null;
        }
        String regionName = region != null ? region.getName() : "";
        DialogClickListener dialogClickListener = new DialogClickListener() {
            @Override
            public void onButton1Click() {
                LocationAlertActivity.this.deleteRegion(Integer.parseInt((Integer.parseInt("0") != 0 ? null : view.getTag())
                        .toString()));
            }
        };
        int parseInt1 = Integer.parseInt("0");
        String pendingText = "0";
        int messageStep;
        String title;
        String stepText;
        if (parseInt1 != 0) {
            messageStep = 11;
            stepText = "0";
            title = null;
        } else {
            title = getString(R.string.app_appName_value);
            messageStep = 15;
            stepText = "0";
        }
        int buttonStep = 0;
        String message;
        if (messageStep != 0) {
            message = getString(R.string.app_region_confirmDelete_text);
            stepText = "0";
            messageStep = 0;
        } else {
            messageStep += 8;
            message = null;
        }
        int parseInt2 = Integer.parseInt(stepText);
        int noTextId = 1;
        Object[] formatArgs;
        if (parseInt2 != 0) {
            messageStep += 13;
            formatArgs = null;
            pendingText = stepText;
        } else {
            formatArgs = new Object[1];
            messageStep += 14;
        }
        if (messageStep != 0) {
            formatArgs[0] = regionName;
        } else {
            buttonStep = messageStep + 4;
            parseText = pendingText;
        }
        Context yesTextContext;
        int yesTextId;
        if (Integer.parseInt(parseText) != 0) {
            buttonStep += 6;
            yesTextContext = null;
            yesTextId = 1;
        } else {
            message = String.format(message, formatArgs);
            yesTextId = R.string.app_global_yes_text;
            buttonStep += 10;
            yesTextContext = this;
        }
        String yesText;
        if (buttonStep != 0) {
            yesText = yesTextContext.getString(yesTextId);
            noTextId = R.string.app_global_no_text;
            noTextContext = this;
        } else {
            yesText = null;
        }
        showBlockingMessage(dialogClickListener, title, message, yesText, noTextContext.getString(noTextId), null);
    }

    private void showTipsMenu(View view) {
        ArrayList<Tip> tips = new ArrayList<>();
        int parseInt = Integer.parseInt("0");
        String menuTitle = null;
        String stepText;
        int step;
        PopupMenu popupMenu;
        if (parseInt != 0) {
            stepText = "0";
            step = 12;
            tips = null;
            popupMenu = null;
        } else {
            popupMenu = new PopupMenu(this, view, Gravity.END);
            step = 10;
            stepText = "0";
        }
        int order = 0;
        Menu menu;
        int itemStep;
        if (step != 0) {
            menu = popupMenu.getMenu();
            stepText = "0";
            itemStep = 0;
        } else {
            itemStep = step + 12;
            menu = null;
            popupMenu = null;
        }
        int tipsId;
        if (Integer.parseInt(stepText) != 0) {
            itemStep += 14;
            tipsId = 1;
        } else {
            tipsId = R.id.menu_learn_more;
            itemStep += 11;
        }
        if (itemStep != 0) {
            menuTitle = getString(R.string.menu_tell_me_more);
        } else {
            order = 1;
        }
        menu.add(1, tipsId, order, menuTitle);
        ArrayList<Tip> tipList = tips;
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            Tip locationTip;
            Tip regionTip;
            Tip countryTip;

            @Override
            @SuppressLint("StringFormatMatches")
            public boolean onMenuItemClick(MenuItem item) {
                if (LocationAlertActivity.getActivityComeFrom(LocationAlertActivity.this) == 5) {
                    Tip tip = new Tip(LocationAlertActivity.this.getString(R.string.title_tips_alert_pref_location_mylocation),
                            LocationAlertActivity.this.getString(R.string.tips_alert_pref_location_mylocation));
                    if (Integer.parseInt("0") == 0) {
                        locationTip = tip;
                        tip = new Tip(LocationAlertActivity.this.getString(R.string.title_tips_alert_pref_location_myregion),
                                String.format(LocationAlertActivity.this.getString(R.string.tips_alert_pref_location_myregion),
                                Integer.valueOf(LocationAlertActivity.this.getResources()
                                .getInteger(R.integer.app_cards_maxAllowedRegions_value))));
                    }
                    regionTip = tip;
                    countryTip = new Tip(LocationAlertActivity.this.getString(R.string.title_tips_alert_pref_location_mycountry),
                            LocationAlertActivity.this.getString(R.string.tips_alert_pref_location_mycountry));
                } else {
                    Tip tip = new Tip(LocationAlertActivity.this.getString(R.string.title_tips_control_pref_location_mylocation),
                            LocationAlertActivity.this.getString(R.string.tips_control_pref_location_mylocation));
                    if (Integer.parseInt("0") == 0) {
                        locationTip = tip;
                        tip = new Tip(LocationAlertActivity.this.getString(R.string.title_tips_control_pref_location_myregion),
                                String.format(LocationAlertActivity.this.getString(R.string.tips_control_pref_location_myregion),
                                Integer.valueOf(LocationAlertActivity.this.getResources()
                                .getInteger(R.integer.app_cards_maxAllowedRegions_value))));
                    }
                    regionTip = tip;
                    countryTip = new Tip(LocationAlertActivity.this.getString(R.string.title_tips_control_pref_location_mycountry),
                            LocationAlertActivity.this.getString(R.string.tips_control_pref_location_mycountry));
                }
                if (LocationAlertActivity.isCardFeatureEnabled(LocationAlertActivity.this)) {
                    tipList.add(locationTip);
                }
                if (LocationAlertActivity.canReadLocation(LocationAlertActivity.this)) {
                    tipList.add(regionTip);
                }
                if (LocationAlertActivity.isFeatureEnabledConfig(LocationAlertActivity.this)
                        && !LocationAlertActivity.isPriCardMces(LocationAlertActivity.this)) {
                    tipList.add(countryTip);
                }
                if (!tipList.isEmpty()) {
                    LocationAlertActivity.this.showAddtionalTips(tipList);
                }
                return false;
            }
        });
        popupMenu.show();
    }

    private void ensureController() {
        if (controller == null) {
            controller = new LocationAlertController(this, this);
        }
    }
}
