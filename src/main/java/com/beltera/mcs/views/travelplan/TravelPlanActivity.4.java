package com.beltera.mcs.views.travelplan;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.InternationalTravelPlan;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TravelPlanActivity extends BaseActivity implements WorkFlowUpdateListener, View.OnClickListener {

    private String cardReferenceKey;
    private String cardReferenceId;
    private String secondaryExtraKey;
    ArrayList<OndotSubscriberTravelPlan> travelPlans = new ArrayList<>();
    List<Object> capabilityList;
    private boolean featureEnabled = false;
    private String countryCode;
    private ArrayList<String> countryNames;
    private int listMode = -1;
    private int countryId = -1;

    // Builds the work flow configuration step by step and starts the interactor with it.
    private void startWorkFlow(final String travelPlanReferenceId) {
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }
        WorkFlowConfig.ModuleId moduleIdBuilder = WorkFlowConfig.builder(this);
        String interactorCheck = "0";
        int seed;
        int divisor;
        int factor;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
            factor = 3;
            divisor = seed;
        }
        String moduleId;
        if (seed * factor % divisor == 0) {
            moduleId = "";
        } else {
            moduleId = StringLookup.lastIndexOf(59, "");
        }
        int moduleStep;
        if (Integer.parseInt("0") != 0) {
            moduleStep = 13;
        } else {
            moduleId = LabelStringDecoder.startsWith(moduleId, 1485);
            moduleStep = 12;
        }
        WorkFlowConfig.OpId opIdBuilder;
        int opSeed;
        int opDivisor;
        if (moduleStep != 0) {
            opIdBuilder = moduleIdBuilder.moduleId(moduleId);
            opSeed = LabelStringDecoder.startsWith();
            opDivisor = opSeed;
        } else {
            opSeed = 1;
            opDivisor = 1;
            opIdBuilder = null;
        }
        String opId;
        if (opSeed * 4 % opDivisor != 0) {
            opId = LabelStringDecoder.startsWith("", 71);
        } else {
            opId = "";
        }
        int parseInt = Integer.parseInt("0");
        String configCheck = "0";
        int step;
        String check;
        if (parseInt != 0) {
            step = 7;
            check = "0";
        } else {
            opId = LabelStringDecoder.startsWith(opId, 2867);
            step = 4;
            check = "0";
        }
        int launchStep = 0;
        WorkFlowConfig.GroupId groupIdBuilder;
        int groupIdRes;
        Context context;
        if (step != 0) {
            groupIdBuilder = opIdBuilder.opId(opId);
            groupIdRes = R.string.app_default_group_id;
            context = this;
            check = "0";
            step = 0;
        } else {
            step += 5;
            groupIdRes = 1;
            groupIdBuilder = null;
            context = null;
        }
        WorkFlowConfig.AppToken appTokenBuilder;
        CardAppDeploymentConfigManager configManager;
        if (Integer.parseInt(check) != 0) {
            step += 11;
            appTokenBuilder = null;
            configManager = null;
        } else {
            appTokenBuilder = groupIdBuilder.groupId(context.getString(groupIdRes));
            configManager = CardAppDeploymentConfigManager.getInstance();
            step += 4;
            check = "0";
        }
        WorkFlowConfig.FiToken fiTokenBuilder;
        if (step != 0) {
            fiTokenBuilder = appTokenBuilder.appToken(configManager.getCardAppDeploymentConfiguration().getAppToken());
            check = "0";
            step = 0;
        } else {
            step += 6;
            fiTokenBuilder = null;
        }
        String fiToken;
        if (Integer.parseInt(check) != 0) {
            step += 14;
            fiToken = null;
        } else {
            fiToken = CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken();
            step += 2;
            check = "0";
        }
        WorkFlowConfig.ResultPage resultPageBuilder;
        Class<TravelPlanActivity> resultPage;
        if (step != 0) {
            resultPageBuilder = fiTokenBuilder.fiToken(fiToken);
            resultPage = TravelPlanActivity.class;
            check = "0";
            step = 0;
        } else {
            step += 11;
            resultPageBuilder = null;
            resultPage = null;
        }
        WorkFlowConfig.Build build;
        String referenceId;
        if (Integer.parseInt(check) != 0) {
            step += 6;
            build = null;
            referenceId = null;
        } else {
            build = resultPageBuilder.resultPage(resultPage);
            referenceId = cardReferenceId;
            step += 4;
            check = "0";
        }
        int buildStep;
        if (step != 0) {
            build = build.cardReferenceId(referenceId).travelPlanReferenceId(travelPlanReferenceId);
            check = "0";
            buildStep = 0;
        } else {
            buildStep = step + 4;
        }
        WorkFlowConfig config;
        if (Integer.parseInt(check) != 0) {
            buildStep += 10;
            config = null;
            configCheck = check;
        } else {
            config = build.returnBackToCallerOnOperationCompleted(true).build();
            buildStep += 8;
        }
        Application application;
        if (buildStep != 0) {
            application = getApplication();
        } else {
            launchStep = buildStep + 11;
            application = null;
            config = null;
            interactorCheck = configCheck;
        }
        WorkFlowInteractor workFlowInteractor;
        if (Integer.parseInt(interactorCheck) != 0) {
            launchStep += 15;
            workFlowInteractor = null;
        } else {
            workFlowInteractor = WorkFlowInteractor.init(application, this, config,
                    new WorkFlowApiClientHandler(this, MCSApiHandler.getSharedInstance()),
                    new AssetsInstanceImpl(this, AssetsSingleton.getSharedInstance()), this);
            launchStep += 9;
        }
        if (launchStep != 0) {
            workFlowInteractor.getNextState(null);
        }
        showLoadingDialog(this);
    }

    private void onTravelPlanClicked(View view) {
        if (view.getTag() instanceof OndotSubscriberTravelPlan) {
            OndotSubscriberTravelPlan travelingPlan = (OndotSubscriberTravelPlan) view.getTag();
            openTravelPlan(travelingPlan);
        }
    }

    // Return the bitmap
    private int getCardDetailsBitmap() {
        return ApiBitmapUtils.getGetCardDetailsBitmap(this);
    }

    private int getMaxTravelEventAllowedCount() {
        int parseInt = Integer.parseInt("0");
        int logDivisorSeed = 1;
        int step;
        int prefsKeySeed;
        if (parseInt != 0) {
            step = 11;
            prefsKeySeed = 1;
        } else {
            prefsKeySeed = 65;
            step = 2;
        }
        int logStep = 5;
        int lookupSeed;
        int lookupDivisor;
        int lookupFactor;
        if (step != 0) {
            lookupSeed = StringLookup.lastIndexOf();
            lookupDivisor = lookupSeed;
            lookupFactor = 5;
        } else {
            lookupSeed = 1;
            lookupDivisor = 1;
            lookupFactor = 1;
        }
        final String THRESHOLD_COUNT = StringLookup.lastIndexOf(prefsKeySeed,
                lookupSeed * lookupFactor % lookupDivisor == 0 ? ""
                : LabelStringDecoder.startsWith("", 97));
        int maxTravelEvents = 0;
        SharedPreferences settings = getSharedPreferences(THRESHOLD_COUNT, 0);
        int countSeed = StringLookup.lastIndexOf();
        int countCheck = countSeed * 3 % countSeed;
        int logKeyOffset = 79;
        String capCountThreshold = settings.getString(StringLookup.lastIndexOf(3,
                countCheck != 0 ? LabelStringDecoder.startsWith("", 79) : ""), "");
        try {
            maxTravelEvents = Integer.parseInt(capCountThreshold);
        } catch (Exception e) {
            MCSLogger mcsLogger;
            int logKeyBase;
            if (Integer.parseInt("0") != 0) {
                logStep = 7;
                mcsLogger = null;
                logKeyBase = 0;
                logKeyOffset = 0;
            } else {
                mcsLogger = this.logger;
                logKeyBase = 55;
            }
            int logDivisor;
            int logKey;
            if (logStep != 0) {
                logDivisor = StringLookup.lastIndexOf();
                logKey = logKeyBase + logKeyOffset;
                logDivisorSeed = logDivisor;
            } else {
                logDivisor = 1;
                logKey = 1;
            }
            mcsLogger.debug(StringLookup.lastIndexOf(logKey,
                    logDivisorSeed * 2 % logDivisor != 0
                    ? LabelStringDecoder.startsWith("", 34)
                    : ""), e.getMessage());
        }
        return maxTravelEvents;
    }

    private boolean isReadableCapability(int travelPlanLoadFlag, int cardDetailsLoadFlag, String appFeature) {
        boolean hasCapability = false;
        if (capabilityList != null && !capabilityList.isEmpty()) {
            int tacAppFeature = -1;
            for (Object capability: capabilityList) {
                Map capMap = (Map) capability;
                int keySeed = StringLookup.lastIndexOf();
                String featureCode = capMap.get(StringLookup.lastIndexOf(3,
                        keySeed * 3 % keySeed != 0 ? StringLookup.lastIndexOf(64, "") : "")).toString();
                if (featureCode.equalsIgnoreCase(appFeature)) {
                    int flagSeed = StringLookup.lastIndexOf();
                    String tamCapFlag = StringLookup.lastIndexOf(2379,
                            flagSeed * 3 % flagSeed != 0 ? StringLookup.lastIndexOf(59, "") : "");
                    tacAppFeature = Integer.valueOf(capMap.get(tamCapFlag).toString());
                    break;
                }

            }
            if (tacAppFeature != -1) {
                if (OnDotApiUtils.isFlagSet(travelPlanLoadFlag, tacAppFeature) && OnDotApiUtils.isFlagSet(cardDetailsLoadFlag, tacAppFeature))
                    hasCapability = true;
            }
        }
        return hasCapability;
    }

    private boolean isWritableCapability(int travelPlanLoadFlag, int cardDetailsLoadFlag, String appFeature) {
        boolean hasCapability = false;
        if (capabilityList != null && !capabilityList.isEmpty()) {
            int tacAppFeature = -1;
            for (Object capability : capabilityList) {
                Map capMap = (Map) capability;
                int keySeed = LabelStringDecoder.startsWith();
                String featureCode = capMap.get(LabelStringDecoder.startsWith(keySeed * 2 % keySeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 38), 9)).toString();
                if (featureCode.equalsIgnoreCase(appFeature)) {
                    int flagSeed = LabelStringDecoder.startsWith();
                    String capCountDataFlag = LabelStringDecoder.startsWith(flagSeed * 2 % flagSeed == 0
                            ? "" : LabelStringDecoder.startsWith("", 96), -47);
                    tacAppFeature = Integer.valueOf(capMap.get(capCountDataFlag).toString());
                    break;
                }

            }
            if (tacAppFeature != -1) {
                if (OnDotApiUtils.isFlagSet(travelPlanLoadFlag, tacAppFeature) && OnDotApiUtils.isFlagSet(cardDetailsLoadFlag, tacAppFeature)) {
                    hasCapability = true;
                }
            }
        }
        return hasCapability;
    }

    private void handleWorkFlowError() {
        MCSLogger mcsLogger = this.logger;
        int parseInt = Integer.parseInt("0");
        int messageSeed = 1;
        int step;
        int tagKey;
        if (parseInt != 0) {
            step = 12;
            tagKey = 1;
        } else {
            tagKey = 2205;
            step = 6;
        }
        int tagSeed;
        int tagFactor;
        int tagDivisor;
        if (step != 0) {
            tagSeed = StringLookup.lastIndexOf();
            tagFactor = 4;
            tagDivisor = tagSeed;
        } else {
            tagSeed = 1;
            tagDivisor = 1;
            tagFactor = 1;
        }
        int tagCheck = tagSeed * tagFactor % tagDivisor;
        int messageStep = 14;
        String tag = StringLookup.lastIndexOf(tagKey,
                tagCheck == 0 ? "" : LabelStringDecoder.startsWith("", 14));
        int messageKey;
        if (Integer.parseInt("0") != 0) {
            messageKey = 1;
        } else {
            messageKey = 915;
            messageStep = 9;
        }
        int messageFactor;
        int messageDivisor;
        if (messageStep != 0) {
            messageSeed = StringLookup.lastIndexOf();
            messageFactor = 3;
            messageDivisor = messageSeed;
        } else {
            messageFactor = 1;
            messageDivisor = 1;
        }
        mcsLogger.debug(tag,
                StringLookup.lastIndexOf(messageKey,
                        messageSeed * messageFactor % messageDivisor == 0 ? ""
                        : StringLookup.lastIndexOf(75, "")));
        dismissLoadingDialog();
    }

    public void addNewTravelPlan() {
        Intent internationalTravelPlanIntent = null;
        int MAX_TRAVEL_EVENT_ALLOWED_COUNT_PER_DAY = getMaxTravelEventAllowedCount();
        int step = 7;
        int messageStep = 4;
        String okCheck = "0";
        String okText = null;
        StartActivityForResultWrapper wrapper = null;
        if (travelPlans.size() >= MAX_TRAVEL_EVENT_ALLOWED_COUNT_PER_DAY) {
            int alertMsgRes = R.string.app_location_addCountryErrorOnthreshold_text;
            String alertMsg;
            if (Integer.parseInt("0") != 0) {
                step = 15;
                alertMsg = null;
            } else {
                alertMsg = getString(alertMsgRes);
            }
            SystemConfig systemConfig;
            int featureSeed;
            if (step != 0) {
                systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
                featureSeed = LabelStringDecoder.startsWith();
            } else {
                featureSeed = 1;
                systemConfig = null;
            }
            if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(featureSeed * 3 % featureSeed == 0
                    ? ""
                    : LabelStringDecoder.startsWith("", 113), -4))) {
                alertMsg = getString(R.string.app_location_addTravelPlanErrorOnthreshold_text);
            }
            String formatCheck;
            String certaintyStr;
            if (Integer.parseInt("0") != 0) {
                formatCheck = "0";
                certaintyStr = null;
            } else {
                certaintyStr = getString(R.string.app_appName_value);
                messageStep = 5;
                formatCheck = "0";
            }
            String formattedMsg;
            if (messageStep != 0) {
                formattedMsg = String.format(alertMsg, Integer.valueOf(MAX_TRAVEL_EVENT_ALLOWED_COUNT_PER_DAY));
            } else {
                formattedMsg = null;
                okCheck = formatCheck;
            }
            showBlockingMessage(null,
                    certaintyStr,
                    formattedMsg,
                    (Integer.parseInt(okCheck) == 0) ? getString(R.string.app_global_ok_text) : okText,
                    null,
                    null);
            return;
        } else {
            internationalTravelPlanIntent = new Intent(this, InternationalTravelPlan.class);
            int keySeed = LabelStringDecoder.startsWith();
            String key = LabelStringDecoder.startsWith(keySeed * 5 % keySeed != 0 ? StringLookup.lastIndexOf(62, "") : "", 4);
            internationalTravelPlanIntent.putExtra(key, listMode);
            internationalTravelPlanIntent.putExtra(cardReferenceKey, cardReferenceId);
            int countryKeySeed = LabelStringDecoder.startsWith();
            internationalTravelPlanIntent.putExtra(LabelStringDecoder.startsWith(countryKeySeed * 3 % countryKeySeed == 0 ? ""
                    : StringLookup.lastIndexOf(101, ""), 200), countryId);
            int configStep;
            Context context;
            if (Integer.parseInt("0") != 0) {
                configStep = 13;
                context = null;
            } else {
                context = getApplicationContext();
                configStep = 9;
            }
            SystemConfig systemConfig;
            int featureSeed;
            int featureDivisor;
            if (configStep != 0) {
                systemConfig = SystemConfig.getSharedInstance(context);
                featureSeed = LabelStringDecoder.startsWith();
                featureDivisor = featureSeed;
            } else {
                featureSeed = 1;
                featureDivisor = 1;
                systemConfig = null;
            }
            if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(featureSeed * 3 % featureDivisor != 0
                    ? LabelStringDecoder.startsWith("", 80)
                    : "", 81))) {
                featureEnabled = true;
            }
            int flagKeySeed = LabelStringDecoder.startsWith();
            internationalTravelPlanIntent.putExtra(LabelStringDecoder.startsWith(flagKeySeed * 3 % flagKeySeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 119), 4), true);
            if (Integer.parseInt("0") == 0) {
                internationalTravelPlanIntent.putExtra(secondaryExtraKey, countryCode);
                step = 8;
            }
            TravelPlanActivity activity;
            if (step != 0) {
                activity = this;
            } else {
                activity = null;
            }
            activity.countryNames = activity.copyStrings(countryNames);
            int listKeySeed = LabelStringDecoder.startsWith();
            internationalTravelPlanIntent.putStringArrayListExtra(LabelStringDecoder.startsWith(listKeySeed * 3 % listKeySeed != 0
                    ? StringLookup.lastIndexOf(93, "") : "", 299), countryNames);
            (Integer.parseInt("0") == 0 ? getStartActivityForResultWrapper() : wrapper).launch(internationalTravelPlanIntent, 101, this);
        }
    }

}
