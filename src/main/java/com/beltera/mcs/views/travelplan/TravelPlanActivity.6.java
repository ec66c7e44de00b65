package com.beltera.mcs.views.travelplan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.LocationAlertController;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.widgets.InfoLabelField;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TravelPlanActivity extends BaseActivity implements WorkFlowUpdateListener, View.OnClickListener {

    /*********************
     * ****** UI ******
     ********************/

    LinearLayout endDateRow;
    RelativeLayout addPlanLayout;
    TextView titleText;

    InfoLabelField bottomInfoField;

    /*********************
     * ****** DATA ******
     ********************/
    private boolean cardDetailsRequested = false;
    ArrayList<OndotSubscriberTravelPlan> travelPlans = new ArrayList<>();
    private ArrayList<String> countryNames;
    private boolean cardSupported = false;
    private int countryId = -1;
    private String countryCode;
    private String errorMessage = null;

    private String cardReferenceId;

    /*********************
     * ****** METHODS ******
     ********************/

    // Requests the card details for the current card reference id.
    public void callCardDetailsApi() {
        int seed = 1;
        cardDetailsRequested = true;

        if (controller == null)
            controller = new LocationAlertController(this, this);

        Map<String, Object> params = new HashMap<>();

        int keySeed = StringLookup.lastIndexOf();
        params.put(StringLookup.lastIndexOf(2,
                keySeed * 4 % keySeed == 0 ? ""
                : StringLookup.lastIndexOf(46, "")),
                getCardDetailsBitmap());

        String text = "0";
        int branch = Integer.parseInt("0");
        BaseViewController requestController = null;
        ArrayList<BigInteger> validTokenList;
        if (branch != 0) {
            validTokenList = null;
        } else {
            validTokenList = new ArrayList<>();
        }
        validTokenList.add(new BigInteger(cardReferenceId));
        int tokenKeySeed = StringLookup.lastIndexOf();
        String tokenKeyText = tokenKeySeed * 2 % tokenKeySeed != 0 ? LabelStringDecoder.startsWith("", 80)
                : "";
        int step = 14;
        params.put(StringLookup.lastIndexOf(14, tokenKeyText), validTokenList);

        String pendingText;
        if (Integer.parseInt("0") != 0) {
            step = 15;
            pendingText = "0";
        } else {
            requestController = controller;
            pendingText = "0";
        }
        int requestKeyIndex;
        if (step != 0) {
            requestKeyIndex = 20;
        } else {
            text = pendingText;
            requestKeyIndex = 1;
        }
        int multiplier;
        int divisor;
        if (Integer.parseInt(text) != 0) {
            multiplier = 1;
            divisor = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            multiplier = 3;
            divisor = seed;
        }
        requestController.requestData(StringLookup.lastIndexOf(requestKeyIndex,
                seed * multiplier % divisor == 0 ? "" : LabelStringDecoder.startsWith("", 104)), params);
    }

    // Rebuilds the travel plan list and the add / info controls below it.
    public void fillTravelPlanData() {
        String apiVersion = savedAPIVersion;
        String text = "0";
        int branch = Integer.parseInt("0");
        int seed = 1;
        int step;
        int versionKeyIndex;
        if (branch != 0) {
            step = 12;
            versionKeyIndex = 1;
        } else {
            versionKeyIndex = 40;
            step = 5;
        }
        int fallbackKeyIndex = 3;
        int versionSeed;
        int versionDivisor;
        int versionFactor;
        if (step != 0) {
            versionSeed = StringLookup.lastIndexOf();
            versionDivisor = versionSeed;
            versionFactor = 3;
        } else {
            versionSeed = 1;
            versionDivisor = 1;
            versionFactor = 1;
        }
        if (apiVersion.equalsIgnoreCase(StringLookup.lastIndexOf(versionKeyIndex,
                versionSeed * versionFactor % versionDivisor == 0 ? "" : LabelStringDecoder.startsWith("", 97)))) {

            return;
        }
        int countryIdValue;
        TravelPlanActivity activity;
        if (Integer.parseInt("0") != 0) {
            countryIdValue = 1;
            activity = null;
        } else {
            countryIdValue = countryId;
            activity = this;
        }
        Map config = OnDotAppUtils.getPreferTimeZoneByCountryId(activity,
                String.valueOf(countryIdValue), countryCode);
        if (config != null) {
            int zoneSeed = StringLookup.lastIndexOf();
            errorMessage = config.get(StringLookup.lastIndexOf(2961,
                    zoneSeed * 4 % zoneSeed == 0 ? ""
                    : StringLookup.lastIndexOf(91, "")))
                    .toString();
        } else {
            int fallbackSeed;
            if (Integer.parseInt("0") != 0) {
                fallbackSeed = 1;
                fallbackKeyIndex = 1;
            } else {
                fallbackSeed = StringLookup.lastIndexOf();
            }
            errorMessage = StringLookup.lastIndexOf(fallbackKeyIndex,
                    fallbackSeed * 2 % fallbackSeed == 0 ? "" : LabelStringDecoder.startsWith("", 27));
        }

        ViewGroup planContainer = endDateRow;
        int clearBranch = Integer.parseInt("0");
        int formatStep = 14;
        int clearStep;
        ArrayList<String> names;
        if (clearBranch != 0) {
            clearStep = 14;
            names = null;
        } else {
            planContainer.removeAllViews();
            names = countryNames;
            clearStep = 9;
        }
        int addLabelRes;
        Context context;
        if (clearStep != 0) {
            names.clear();
            addLabelRes = R.string.tap_to_add_travel_plan;
            context = this;
        } else {
            addLabelRes = 1;
            context = null;
        }
        String addLabel = context.getString(addLabelRes);
        boolean supported = cardSupported;
        int formatIndex = 0;
        if (!supported) {
            Context applicationContext = getApplicationContext();
            int configStep;
            int addend;
            int augend;
            SystemConfig systemConfig;
            if (Integer.parseInt("0") != 0) {
                configStep = 10;
                addend = 0;
                augend = 0;
                systemConfig = null;
            } else {
                systemConfig = SystemConfig.getSharedInstance(applicationContext);
                augend = 65;
                addend = 81;
                configStep = 2;
            }
            int featureSeed;
            int featureKeyIndex;
            int featureDivisor;
            if (configStep != 0) {
                featureSeed = StringLookup.lastIndexOf();
                featureKeyIndex = addend + augend;
                featureDivisor = featureSeed;
            } else {
                featureSeed = 1;
                featureDivisor = 1;
                featureKeyIndex = 1;
            }
            if (!systemConfig.isFeatureEnable(StringLookup.lastIndexOf(featureKeyIndex,
                    featureSeed * 5 % featureDivisor == 0 ? ""
                    : LabelStringDecoder.startsWith("", 39)))) {
                addLabel = getString(R.string.tap_to_add_country);
            }

        }
        TextView title = titleText;
        int titleBranch = Integer.parseInt("0");
        String emptyText = "0";
        int titleStep;
        TravelPlanActivity titleOwner;
        String pendingText;
        if (titleBranch != 0) {
            pendingText = "0";
            titleStep = 4;
            titleOwner = null;
        } else {
            title.setText(addLabel);
            titleStep = 6;
            titleOwner = this;
            pendingText = "0";
        }
        View addPlanView;
        TextView titleView;
        int layoutStep;
        if (titleStep != 0) {
            addPlanView = titleOwner.addPlanLayout;
            titleView = titleText;
            pendingText = "0";
            layoutStep = 0;
        } else {
            layoutStep = titleStep + 8;
            addPlanView = null;
            titleView = null;
        }
        int layoutBranch = Integer.parseInt(pendingText);
        int infoStep = 15;
        TravelPlanActivity listenerOwner;
        if (layoutBranch != 0) {
            layoutStep += 15;
            listenerOwner = null;
        } else {
            addPlanView.setContentDescription(titleView.getText());
            layoutStep += 13;
            listenerOwner = this;
            pendingText = "0";
        }
        if (layoutStep != 0) {
            listenerOwner.addPlanLayout.setOnClickListener(this);
            pendingText = "0";
        }
        int visibility;
        View visibilityTarget;
        if (Integer.parseInt(pendingText) != 0) {
            visibility = 0;
            visibilityTarget = null;
        } else {
            visibilityTarget = addPlanLayout;
            visibility = 8;
        }
        visibilityTarget.setVisibility(visibility);

        ArrayList<OndotSubscriberTravelPlan> plans = travelPlans;
        int planCount;
        if (plans != null && !plans.isEmpty()) {
            planCount = travelPlans.size();
            for (Object item : travelPlans) {
                TravelPlanActivity owner;
                OndotSubscriberTravelPlan plan;
                if (Integer.parseInt("0") != 0) {
                    owner = null;
                    plan = null;
                } else {
                    plan = (OndotSubscriberTravelPlan) item;
                    owner = this;
                }
                owner.countryNames.add(plan.getCountryName());
                if (plan.getDestinations() != null) {
                    endDateRow.addView(getTravelPlanItem(plan));
                }
            }
        } else {
            planCount = 0;
        }

        if (cardSupported) {
            if (getMaxTravelPlanCount() <= planCount) {
                InfoLabelField infoField = bottomInfoField;
                String format;
                if (Integer.parseInt("0") != 0) {
                    emptyText = "0";
                    format = null;
                } else {
                    format = getString(R.string.decoupled_travel_plan_list_bottom_delete_info);
                    formatStep = 13;
                }
                Object[] formatArgs;
                Object[] argsTarget;
                if (formatStep != 0) {
                    formatArgs = new Object[1];
                    argsTarget = formatArgs;
                } else {
                    text = emptyText;
                    formatArgs = null;
                    argsTarget = null;
                }
                if (Integer.parseInt(text) != 0) {
                    formatIndex = 1;
                } else {
                    seed = getMaxTravelPlanCount();
                }
                argsTarget[formatIndex] = seed;
                infoField.setValue(String.format(format, formatArgs));
            } else {
                View addPlanRow = addPlanLayout;
                String pendingFormatText;
                TravelPlanActivity infoOwner;
                if (Integer.parseInt("0") != 0) {
                    pendingFormatText = "0";
                    infoOwner = null;
                } else {
                    addPlanRow.setVisibility(0);
                    infoOwner = this;
                    infoStep = 9;
                    pendingFormatText = "0";
                }
                InfoLabelField infoField;
                Context infoContext;
                int infoRes;
                if (infoStep != 0) {
                    infoField = infoOwner.bottomInfoField;
                    infoRes = R.string.decoupled_travel_plan_list_bottom_info;
                    infoContext = this;
                    infoStep = 0;
                    pendingFormatText = "0";
                } else {
                    infoStep += 4;
                    infoRes = 1;
                    infoField = null;
                    infoContext = null;
                }
                String format;
                Object[] formatArgs;
                if (Integer.parseInt(pendingFormatText) != 0) {
                    infoStep += 9;
                    emptyText = pendingFormatText;
                    format = null;
                    formatArgs = null;
                } else {
                    format = infoContext.getString(infoRes);
                    formatArgs = new Object[2];
                    infoStep += 12;
                }
                TravelPlanActivity countOwner;
                Object[] countArgs;
                int countIndex;
                if (infoStep != 0) {
                    countOwner = this;
                    countArgs = formatArgs;
                    countIndex = 0;
                } else {
                    formatIndex = infoStep + 8;
                    countIndex = 1;
                    text = emptyText;
                    countArgs = null;
                    countOwner = null;
                }
                int argsStep;
                if (Integer.parseInt(text) != 0) {
                    argsStep = formatIndex + 8;
                } else {
                    countArgs[countIndex] = countOwner.getMaxTravelPlanCount();
                    argsStep = formatIndex + 14;
                }
                TravelPlanActivity limitOwner;
                Object[] limitArgs;
                if (argsStep != 0) {
                    limitOwner = this;
                    limitArgs = formatArgs;
                } else {
                    limitArgs = null;
                    limitOwner = null;
                }
                limitArgs[1] = limitOwner.getBottomInfoLimit();
                infoField.setValue(String.format(format, formatArgs));
            }
        } else {
            View addPlanRow = addPlanLayout;
            int configStep;
            TravelPlanActivity configOwner;
            if (Integer.parseInt("0") != 0) {
                emptyText = "0";
                configStep = 13;
                configOwner = null;
            } else {
                addPlanRow.setVisibility(0);
                configOwner = this;
                configStep = 5;
            }
            CardSupportedConfig cardConfig;
            int featureKeyIndex;
            int offset;
            if (configStep != 0) {
                cardConfig = CardSupportedConfig.getSharedInstance(configOwner);
                featureKeyIndex = -1;
                offset = -36;
            } else {
                featureKeyIndex = 1;
                offset = 0;
                text = emptyText;
                cardConfig = null;
            }
            if (Integer.parseInt(text) == 0) {
                featureKeyIndex -= offset;
                seed = StringLookup.lastIndexOf();
            }
            if (!cardConfig.isFeatureEnable(StringLookup.lastIndexOf(featureKeyIndex,
                    seed * 4 % seed == 0 ? ""
                    : StringLookup.lastIndexOf(74, "")))) {
                OnDotAppUtils.enableDisableControlsWithAlpha(false, addPlanLayout);
                OnDotAppUtils.enableDisableControlsWithAlpha(false, endDateRow);
            }
        }
    }

    // Looks up a display label by key in the default group's assets.
    public String getDisplayLabels(String id) {
        TravelPlanActivity activity = this;
        int branch = Integer.parseInt("0");
        int seed = 1;
        int step;
        String text;
        int groupIdRes;
        Context context;
        if (branch != 0) {
            step = 15;
            text = "0";
            groupIdRes = 1;
            context = null;
        } else {
            context = getApplicationContext();
            groupIdRes = R.string.app_default_group_id;
            text = "0";
            step = 14;
        }
        String groupId;
        AssetsSingleton assetsSingleton;
        if (step != 0) {
            groupId = context.getString(groupIdRes);
            assetsSingleton = AssetsSingleton.getSharedInstance();
            text = "0";
        } else {
            groupId = null;
            assetsSingleton = null;
        }
        int divisor;
        if (Integer.parseInt(text) != 0) {
            divisor = 1;
            activity = null;
        } else {
            seed = LabelStringDecoder.startsWith();
            divisor = seed;
        }
        String categoryText;
        if (seed * 2 % divisor == 0) {
            categoryText = "";
        } else {
            categoryText = StringLookup.lastIndexOf(69, "");
        }
        Map displayLabels = assetsSingleton.getAssetsForCategoryWithGroupId(activity,
                Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(categoryText, 1617) : categoryText, groupId);
        if (displayLabels == null)
            return "";
        String value = null;
        if (displayLabels.get(id) != null) {
            value = displayLabels.get(id).toString();

        }

        return value;
    }

}
