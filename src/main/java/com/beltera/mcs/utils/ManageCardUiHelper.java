package com.beltera.mcs.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.clicktocall.ClickToCallModel;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkUiHandler;
import com.beltera.mcs.model.OnDotSharedCardUser;
import com.beltera.mcs.views.travelplan.TravelPlanUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class represents the helper class for Manage card section for 'currently selected card'.
 */
public class ManageCardUiHelper {

    private static ManageCardUiHelper sharedInstance;
    private Activity activity;
    private View rootView;

    /*
     * <static method>private check for feature type in the given array of
     * alert/auth flag
     */
    private static boolean hasMatchingFlag(int currentCardFlag, List<Object> cardTypeFlagsDifinations,
        String... flagName) {
        int flagNameId;
        HashMap<String, Integer> cardTypeFlagsDifinationsHashTable = new HashMap<String, Integer>();
        if (cardTypeFlagsDifinations != null && !cardTypeFlagsDifinations.isEmpty()) {
            for (Object object : cardTypeFlagsDifinations) {
                Map<String, Object> cardTypeFlag = (Map<String, Object>) object;

                if (cardTypeFlag.get(StringLookup.decode(4, "")).toString().contains("")) {
                    flagNameId = (int) Double.parseDouble(cardTypeFlag.get(StringLookup.decode(-69, "")).toString());
                    cardTypeFlagsDifinationsHashTable.put(cardTypeFlag.get(StringLookup.decode(4, "")).toString(),
                        flagNameId);
                } else {
                    cardTypeFlagsDifinationsHashTable.put(cardTypeFlag.get(StringLookup.decode(46, "")).toString(),
                        Integer.valueOf(cardTypeFlag.get(StringLookup.decode(-71, "")).toString()));
                }
            }
            for (String flagNameKey : flagName) {
                if (cardTypeFlagsDifinationsHashTable.get(flagNameKey) != null) {
                    if (OnDotApiUtils.isFlagSet(currentCardFlag, cardTypeFlagsDifinationsHashTable.get(flagNameKey))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks whether replace card is enabled at card level and at system level.
     */
    private boolean isReplaceCardEnabled() {
        boolean isReplaceCardEnabled = false;
        if (CardSupportedConfig.getSharedInstance(activity).isFeatureEnable(StringLookup.decode(225, ""))) {
            isReplaceCardEnabled = SystemConfig.getSharedInstance(activity).isFeatureEnable(StringLookup.decode(23, ""));
        }

        return isReplaceCardEnabled;
    }

    /**
     * Check if the click to call feature for set pin is enabled.
     * 
     * @param clickToCallModel
     *        -Click To call model
     * @return true if the ctc to call enabled else false.
     */
    private boolean isSetPinClickToCallEnabled(ClickToCallModel clickToCallModel) {
        return ClickToCallManager
            .getInstance()
            .isClickToCallEnabledForFeature(activity, ClickToCallManager.FEATURE_TYPE.SET_PIN)
            && ClickToCallManager
            .getInstance()
            .isClickToCallEnabledAtCardLevel(activity, null, ClickToCallManager.FEATURE_TYPE.SET_PIN)
            && ClickToCallManager.getInstance().getPhoneNumberForFeature(clickToCallModel,
                ClickToCallManager.FEATURE_TYPE.SET_PIN) != null;
    }

    /**
     * Method checks if current card contains any auth or alert flags which require the control and alert card settings
     * UI to be shown.
     * 
     * @param currentCard
     *        - Card for which Manage Card is being shown.
     * @param cardTypeFlagsDefinitions
     *        - The definitions for Card Types Flag.
     * 
     * @return - Returns whether the Control and alert setting UI needs to be displayed or not.
     */
    private boolean hasControlOrAlertFlags(OndotCard currentCard, List<Object> cardTypeFlagsDefinitions) {
        boolean hasControlOrAlertFlag = false;

        // Check if control flags are available in the card
        int currentCardAuthFlag = currentCard.getAuthReadCapability();
        if (hasMatchingFlag(
            currentCardAuthFlag,
            cardTypeFlagsDefinitions,
            StringLookup.decode(1749, ""), StringLookup.decode(15, ""),
            StringLookup.decode(35, ""), StringLookup.decode(3355, ""), StringLookup.decode(589, ""),
            StringLookup.decode(3, ""), StringLookup.decode(120, ""))) {
            hasControlOrAlertFlag = true;
        } else {
            // Check if alert flags are available in the card
            int currentCardAlertFlag = currentCard.getAlertReadCapability();
            if (hasMatchingFlag(
                currentCardAlertFlag,
                cardTypeFlagsDefinitions,
                StringLookup.decode(37, ""), StringLookup.decode(1323, ""),
                StringLookup.decode(109, ""), StringLookup.decode(6, ""), StringLookup.decode(-74, ""),
                StringLookup.decode(59, ""), StringLookup.decode(3, ""))) {
                hasControlOrAlertFlag = true;
            }
        }
        return hasControlOrAlertFlag;
    }

    /**
     * Checks whether card settings are enabled at card level and at system level.
     */
    private boolean isCardSettingsEnabled() {
        boolean isCardSettingsEnabled = false;
        if (CardSupportedConfig.getSharedInstance(activity).isFeatureEnable(
            StringLookup.decode(7, ""))) {
            isCardSettingsEnabled = SystemConfig.getSharedInstance(activity).isFeatureEnable(
                StringLookup.decode(5, ""));
        }
        return isCardSettingsEnabled;
    }

    /**
     * To check for assigned flag.
     *
     * @param flag
     *        the flag value.
     * @return true if the flag is assigned or not.
     */
    private boolean isFeatureEnabledForFlag(int flag) {
        String flagKey = StringLookup.decode(127, "");
        boolean isShowFlag = false;
        if (SystemConfig
            .getSharedInstance(activity)
            .isFeatureEnable(flagKey)) {
            if ((flag == 0) || (flag == 1)) {
                isShowFlag = true;
            }
        }
        return isShowFlag;
    }

    /**
     * Checks whether any click to call number is available for the given card.
     */
    private boolean isClickToCallAvailableForCard(String cardId, List<ClickToCallModel> clickToCallNumbers) {
        boolean result = false;
        try {
            ClickToCallModel models = ClickToCallManager
                .getInstance()
                .getClickToCallNumbersForCard(cardId,
                    clickToCallNumbers);
            // If any of Click To call number is available return true.
            if (isReportLostStolenClickToCallEnabled(models) || isSetPinClickToCallEnabled(models)) {
                result = true;
            }
        } catch (ManageCardUiHelper$NullPointerException npe) {
            result = false;
        }
        return result;
    }

    /**
     * Check if the click to call feature for lost or stolen is enabled.
     * 
     * @param clickToCallModel
     *        -Click To call model
     * @return true if the ctc to call enabled else false.
     */
    private boolean isReportLostStolenClickToCallEnabled(ClickToCallModel clickToCallModel) {
        return ClickToCallManager
            .getInstance()
            .isClickToCallEnabledForFeature(activity, ClickToCallManager.FEATURE_TYPE.REPORT_CARD_LOST_STOLEN)
            && ClickToCallManager
            .getInstance()
            .isClickToCallEnabledAtCardLevel(activity, null,
                ClickToCallManager.FEATURE_TYPE.REPORT_CARD_LOST_STOLEN)
            && ClickToCallManager.getInstance().getPhoneNumberForFeature(clickToCallModel,
                ClickToCallManager.FEATURE_TYPE.REPORT_CARD_LOST_STOLEN) != null;
    }

    /**
     * Checks whether card supported feature is enable or not.
     * 
     * @return true if the Card Suppoted Feature is Enable else false.
     */
    private boolean isCardSupportedFeatureEnabled() {
        String cardSupportFeatureEnabled = LabelStringDecoder.decode("", 75);
        if (CardSupportedConfig.getSharedInstance(activity).isFeatureEnable(
            cardSupportFeatureEnabled)) {
            return true;
        }
        return false;
    }

    /**
     * Checks whether travel plan is enabled at system level and at card level.
     * 
     * @return true if enabled at both levels else false.
     */
    private boolean isTravelPlanEnabled() {
        String travelPlanFeatureEnabled = LabelStringDecoder.decode("", 3);
        String travelPlanFeatureEnabledOnCardLevel = LabelStringDecoder.decode("", 4);
        if (SystemConfig.getSharedInstance(activity).isFeatureEnable(travelPlanFeatureEnabled)) {
            if (CardSupportedConfig.getSharedInstance(activity).isFeatureEnable(
                travelPlanFeatureEnabledOnCardLevel)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an instance of ManageCardUiHelper
     *
     * @return the shared instance
     */
    public synchronized static ManageCardUiHelper getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new ManageCardUiHelper();
        }
        return sharedInstance;
    }

    /**
     * Clean up this class.
     */
    public void cleanUp() {
        try {
            activity = null;
            rootView = null;
        } catch (ManageCardUiHelper$NullPointerException npe) {
        }
    }

    /**
     * Method to determine whether to show complete digital wallet section or not.
     * It's based on the Free Cash feature and PayPal Feature.
     * 
     * @param card
     *        Currently selected card.
     * @param isPartyLevel
     *        show/hide section based on this flag
     * @return true if card has pay pal feature enable or is free cash feature is available on card level.
     */
    public boolean doShowDigitalWalletSection(OndotCard card, boolean isPartyLevel) {
        boolean isShowWallet;
        isShowWallet = card.isPayPalEligible() || isCardFreeCashFeatureAvailable(isPartyLevel);
        return isShowWallet;
    }

    /**
     * Method to determine if show Manage Card option
     *
     * @return true - to show the manage card option else false.
     */
    public boolean doShowManageCardOption(OndotCard currentCard, List<Object> cardFlagDefinitions,
            List<ClickToCallModel> clickToCallNumbers) {
        // Manage Card option is shown if one or more options are available in section
        return hasControlOrAlertFlags(currentCard,
            cardFlagDefinitions) || isCardSupportedFeatureEnabled() || isCardSettingsEnabled() ||
            isReplaceCardEnabled()
                || isFeatureEnabledForFlag(currentCard.getPrimary()) || isClickToCallAvailableForCard(
                currentCard.getcardId(), clickToCallNumbers) || isTravelPlanEnabled();
    }

    /**
     * Method to initialize ui section.
     *
     * @param activity
     *        Instance of an Activity
     * @param rootView
     *        instance of the current view.
     */
    public void initManageCardUiSection(Activity activity, View rootView) {
        try {
            this.activity = activity;
            this.rootView = rootView;
        } catch (ManageCardUiHelper$NullPointerException npe) {
        }
    }

    /**
     * Method to determine whether card has Free Cash feature available or not.
     *
     * @param isPartyLevel
     *        true -if Transaction is party level else Card level Transaction.
     * @return true if the feature is enabled.
     */
    public boolean isCardFreeCashFeatureAvailable(boolean isPartyLevel) {
        if (!isPartyLevel && SystemConfig.getSharedInstance(activity).isFeatureEnable(
            StringLookup.decode(95, ""))) {
            return CardSupportedConfig.getSharedInstance(activity).isFeatureEnable(
                StringLookup.decode(65, ""));
        } else {
            return false;
        }
    }

    /**
     * Populated Free Cash section.
     * 
     * @param card
     *        The Ondot card instance.
     * @param mainContainer
     *        Main parent linear layout.
     * @param mainSectionContainer
     *        section parent linear layout.
     * @param isPartyLevel
     *        Flag to identify is the view is If party level or card level is represented by true/false respectively.
     */
    public void populateCardFreeCashUi(OndotCard card, LinearLayout mainContainer, LinearLayout mainSectionContainer,
            boolean isPartyLevel) {
        // set default view visibility
        mainSectionContainer.setVisibility(View.GONE);

        boolean linkAvailable = DynamicLinkUiHandler
            .isLinkAvailableInDynamicPage(LabelStringDecoder.decode("", 621), card.getDynamicLinkSections());

        // change visibility of view based on flag value
        if (linkAvailable && isCardFreeCashFeatureAvailable(isPartyLevel)) {
            mainSectionContainer.setVisibility(View.VISIBLE);
        }
        // update view visibility into layered hierarchy
        DynamicLinkUiHandler.getInstance().addRemoveStaticElement(linkAvailable, mainContainer,
            mainSectionContainer);
    }

    /**
     * Populated Control and Alerts Preferences section.
     * 
     * @param card
     *        The Ondot card instance.
     * @param mainContainer
     *        Main parent linear layout.
     * @param mainSectionContainer
     *        section parent linear layout.
     * @param cardTypeFlagsDifinations
     *        List of Card Type Flag Definitions that states what each capability number stands for
     */
    public void populateControlAndAlertsUi(OndotCard card, LinearLayout mainContainer, LinearLayout mainSectionContainer,
            List<Object> cardTypeFlagsDifinations) {
        // get the views
        ImageView iconImageView = (ImageView) rootView.findViewById(R.id.card_control_preferences_icon);
        TextView textView = (TextView) rootView.findViewById(R.id.control_preference_title);

        // set default visibility
        mainSectionContainer.setVisibility(View.GONE);

        // default icon and title for control and alert preferences
        iconImageView.setImageResource(R.drawable.control_preference_icon);
        textView.setText(activity.getString(R.string.app_cards_controlsAndAlertPreference_text));
        textView.setContentDescription(activity
            .getString(R.string.app_cards_controlsAndAlertPreference_content_description));

        boolean linkAvailable = DynamicLinkUiHandler.isLinkAvailableInDynamicPage(
            StringLookup.decode(561, ""),
            card.getDynamicLinkSections());

        // change visibility of flag based on card features
        if (linkAvailable && hasControlOrAlertFlags(card, cardTypeFlagsDifinations)) {
            mainSectionContainer.setVisibility(View.VISIBLE);

            // check for alert flag
            int cardFlags = card.getAlertReadCapability();
            if (!hasMatchingFlag(
                cardFlags,
                cardTypeFlagsDifinations,
                StringLookup.decode(465, ""), StringLookup.decode(12, ""),
                StringLookup.decode(91, ""), StringLookup.decode(697, ""), StringLookup.decode(92, ""),
                StringLookup.decode(3, ""), StringLookup.decode(4, ""))) {
                // no alert flag, so show Control Preferences UI
                iconImageView.setImageResource(R.drawable.control_preference_icon);
                if (Integer.parseInt("0") == 0) {
                    textView.setText(activity.getString(R.string.app_cards_controlsPreference_text));
                }
                textView.setContentDescription(activity
                    .getString(R.string.app_cards_controlsPreference_content_description));
            } else {

                // check for control flag
                cardFlags = card.getAuthReadCapability();
                if (!hasMatchingFlag(
                    cardFlags,
                    cardTypeFlagsDifinations,
                    StringLookup.decode(3, ""), StringLookup.decode(275, ""),
                    StringLookup.decode(159, ""), StringLookup.decode(5, ""),
                    StringLookup.decode(-69, ""), StringLookup.decode(4, ""),
                    StringLookup.decode(64, ""))) {
                    // no control flag, so show Alert Preferences UI
                    iconImageView.setImageResource(R.drawable.alert_prefernce_icon);
                    textView.setText(activity.getString(R.string.app_cards_alertsPreference_text));
                    textView.setContentDescription(activity
                        .getString(R.string.app_cards_alertsPreference_content_description));
                }
            }
        }
        // update view visibility into layered hierarchy
        DynamicLinkUiHandler.getInstance().addRemoveStaticElement(
            linkAvailable, mainContainer, mainSectionContainer);
    }

    /**
     * Populate Pay Pal Ui section
     *
     * @param mainContainer
     *        Parent Main Container
     * @param mainSectionContainer
     *        Section inside the container that to be hide and show.
     */
    public void populatePayPalUi(OndotCard card, LinearLayout mainContainer, LinearLayout mainSectionContainer) {
        // set default view visibility
        mainSectionContainer.setVisibility(View.GONE);
        boolean linkAvailable = DynamicLinkUiHandler.isLinkAvailableInDynamicPage(
            LabelStringDecoder.decode("", 151), card.getDynamicLinkSections());

        // change visibility of view based on flag value
        if (linkAvailable) {
            if (card.isPayPalEligible()) {
                mainSectionContainer.setVisibility(View.VISIBLE);
            }
        }
        // update view visibility into layered hierarchy
        DynamicLinkUiHandler.getInstance().addRemoveStaticElement(linkAvailable, mainContainer,
            mainSectionContainer);
    }

    /**
     * Populated Replace Card section view
     *
     * @param card
     *        The Ondot card instance.
     * @param mainContainer
     *        Parent Main Container
     * @param mainSectionContainer
     *        Section inside the container that to be hide and show.
     */
    public void populateReplaceCardUi(
            OndotCard card, LinearLayout mainContainer, LinearLayout mainSectionContainer) {
        try {
            // set default view visibility
            mainSectionContainer.setVisibility(View.GONE);
            boolean linkAvailable = DynamicLinkUiHandler.isLinkAvailableInDynamicPage(
                LabelStringDecoder.decode("", 3), card.getDynamicLinkSections());
            // change visibility of view based on flag value
            if (linkAvailable && isReplaceCardEnabled()) {
                mainSectionContainer.setVisibility(View.VISIBLE);
            }
            DynamicLinkUiHandler.getInstance().addRemoveStaticElement(linkAvailable, mainContainer,
                mainSectionContainer);
        } catch (ManageCardUiHelper$NullPointerException npe) {
        }
    }

    /**
     * Populate the UI of Report Lost or stolen section.
     *
     * @param currentCard The current card instance.
     * @param clickToCallNumbers
     *        List consisting the clickToCallModel object.
     * @param mainContainer
     *        Parent Main Container
     * @param mainSectionContainer
     *        Section inside the container that to be hide and show.
     */
    public void populateReportLostStolenUi(OndotCard currentCard, List<ClickToCallModel> clickToCallNumbers,
            LinearLayout mainContainer, LinearLayout mainSectionContainer) {
        // default visibility
        mainSectionContainer.setVisibility(View.GONE);

        ClickToCallModel clickToCallModel = ClickToCallManager.getInstance()
                .getClickToCallNumbersForCard(currentCard.getcardId(), clickToCallNumbers);

        boolean isClickToCallEnabledForFeature = ClickToCallManager.getInstance().isClickToCallEnabledForFeature(
            activity,
            ClickToCallManager.FEATURE_TYPE.REPORT_CARD_LOST_STOLEN);
        boolean isClickToCallEnabledAtCardLevel = ClickToCallManager.getInstance().isClickToCallEnabledAtCardLevel(
            activity, null, ClickToCallManager.FEATURE_TYPE.REPORT_CARD_LOST_STOLEN);

        // if click to call feature is on & phone ctc number is available -> show section.
        boolean isClickToCallVariableExists = isClickToCallEnabledForFeature
            && isClickToCallEnabledAtCardLevel
            && ClickToCallManager.getInstance().getPhoneNumberForFeature(clickToCallModel,
                ClickToCallManager.FEATURE_TYPE.REPORT_CARD_LOST_STOLEN) != null;

        boolean linkAvailable = DynamicLinkUiHandler.isLinkAvailableInDynamicPage(
            LabelStringDecoder.decode("", 24), currentCard.getDynamicLinkSections());

        if (linkAvailable && (isClickToCallVariableExists || isCardSupportedFeatureEnabled())) {
            mainSectionContainer.setVisibility(View.VISIBLE);
        }

        DynamicLinkUiHandler.getInstance().addRemoveStaticElement(linkAvailable, mainContainer,
            mainSectionContainer);
    }

    /**
     * Populate the UI of Set Pin section.
     * 
     * @param currentCard
     *        The current card whose ui need to populated.
     * @param clickToCallNumbers
     *        List consisting the clickToCallModel object.
     * @param mainContainer
     *        Parent Main Container.
     * @param mainSectionContainer
     *        Section inside the container that to be hide and show.
     */
    public void populateSetPinUi(OndotCard currentCard, List<ClickToCallModel> clickToCallNumbers,
            LinearLayout mainContainer, LinearLayout mainSectionContainer) {

        // default visibility
        mainSectionContainer.setVisibility(View.GONE);

        ClickToCallModel clickToCallModel = ClickToCallManager.getInstance().getClickToCallNumbersForCard(
            currentCard.getcardId(), clickToCallNumbers);

        boolean linkAvailable = DynamicLinkUiHandler.isLinkAvailableInDynamicPage(
            LabelStringDecoder.decode("", 1073), currentCard.getDynamicLinkSections());

        // if click to call feature is on & phone ctc number is available -> show section.
        if (linkAvailable && isSetPinClickToCallEnabled(clickToCallModel)) {
            mainSectionContainer.setVisibility(View.VISIBLE);
        }
        DynamicLinkUiHandler.getInstance().addRemoveStaticElement(linkAvailable, mainContainer,
            mainSectionContainer);
    }

    /**
     * Populate the UI of shared card users section; it is hidden when the feature is disabled and the card has no
     * shared users.
     */
    public void populateSharedCardUsersUi(Context context, OndotCard currentCard, LinearLayout mainContainer, LinearLayout mainSectionContainer) {
        // default visibility
        mainSectionContainer.setVisibility(View.GONE);

        boolean linkAvailable = DynamicLinkUiHandler.isLinkAvailableInDynamicPage(StringLookup.decode(-28, ""),
                currentCard.getDynamicLinkSections());

        // change visibility of flag based on flag value
        if (linkAvailable) {
            mainSectionContainer.setVisibility(View.VISIBLE);
        }

        ArrayList<OnDotSharedCardUser> sharedUserList = new ArrayList<OnDotSharedCardUser>();
        TravelPlanUtility.getSharedUSerData(context, currentCard.getcardId(), sharedUserList, false);

        if (!SystemConfig.getSharedInstance(activity)
                .isFeatureEnable(StringLookup.decode(5, ""))
                && sharedUserList.isEmpty()) {
            mainSectionContainer.setVisibility(View.GONE);
        }

        DynamicLinkUiHandler.getInstance().addRemoveStaticElement(linkAvailable, mainContainer,
                mainSectionContainer);
    }

    /**
     * Populate the UI of travel plan section.
     *
     * @param mainContainer
     *        Parent Main Container.
     * @param mainSectionContainer
     *        Section inside the container that to be hide and show.
     * @param currentCard
     *        Currently selected card.
     */
    public void populateTravelPlanUi(LinearLayout mainContainer, LinearLayout mainSectionContainer,
                                        OndotCard currentCard) {
        // default visibility
        mainSectionContainer.setVisibility(View.GONE);

        boolean linkAvailable = DynamicLinkUiHandler.isLinkAvailableInDynamicPage(StringLookup.decode(39, ""),
                currentCard.getDynamicLinkSections());

        // change visibility of flag based on flag value
        if (linkAvailable && isTravelPlanEnabled()) {
            mainSectionContainer.setVisibility(View.VISIBLE);
        }

        DynamicLinkUiHandler.getInstance().addRemoveStaticElement(linkAvailable, mainContainer,
                mainSectionContainer);
    }

    /**
     * Method to determine whether to show complete digital wallet section or not.
     * It's based on the link whether it is available in dynamic page or not.
     *
     * @param card Currently selected card.
     * @param isPartyLevel it true then hide section else show it.
     */
    public void populateWalletUi(OndotCard card, LinearLayout mainContainer, LinearLayout mainSectionContainer,
                                 boolean isPartyLevel) {

        boolean linkAvailable = DynamicLinkUiHandler.isLinkAvailableInDynamicPage(LabelStringDecoder.decode("", 93),
                card.getDynamicLinkSections());
        // change visibility of flag based on flag value
        if (linkAvailable) {
            if (isPartyLevel) {
                mainSectionContainer.setVisibility(View.GONE);
            } else {
                mainSectionContainer.setVisibility(View.VISIBLE);
            }

        }
    }
}
