package com.beltera.mcs.views;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.LocationServiceHelpClickListener;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.OnboardingControl;
import com.beltera.mcs.model.OnboardingSettingItem;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnboardingSetupScreeen extends BaseActivity implements View.OnClickListener {

    private String accountKey;
    private String assetCategory;
    private String statusMessage;
    private int statusFlags;
    private int authEnabledBitmap;
    private int authTransactionTypeBitmap;
    private List<Object> assetsList;
    private List<Object> categoryAssets;
    private Button nextButton;

    SharedPreferences preferences;
    LocationServiceSettingHelp locationHelpDialog;
    private boolean capabilitiesVerified = false;
    private int currentCardIndex = 0;
    private int retryCount = 0;
    protected ArrayList<OnboardingSettingItem> aowSettingItem = new ArrayList<>();
    private boolean isFinalStep = false;
    private LocationServiceHelpClickListener locationHelpClickListener;
    private MyLocationToggleListener locationToggleListener2;

    private void showLocationHelp() {

        retryCount++;

        if (locationHelpDialog == null) {
            locationHelpDialog = new LocationServiceSettingHelp(this, false);
            locationHelpDialog.setCancelable(false);
            locationHelpDialog.setCanceledOnTouchOutside(false);
            locationHelpDialog.setMyLocationToggleListener(locationToggleListener2);
            locationHelpDialog.callNotNowButtonClickListener(locationHelpClickListener);
        }
        if (!isFinishing()) {
            if (!locationHelpDialog.isShowing()) {
                locationHelpDialog.show();
            }
        }
    }

    private void requestSetupData() {
        if (aowSettingItem.isEmpty() || !hasEnabledStep3Control()) {
            moveToNextCard();
            return;
        }

        showLoadingDialog(this);

        Map<String, Object> map = new HashMap<>();
        int keyIndex = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(1073, keyIndex * 3 % keyIndex != 0 ? StringLookup.lastIndexOf(12, "") : ""), accountKey);
        int[] flag = {6};
        int bit = OnDotApiUtils.getBitmapValue(flag);
        keyIndex = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(143, keyIndex * 2 % keyIndex == 0 ? "" : LabelStringDecoder.startsWith("", 123)), bit);

        int taskTypeBitmap = 0;
        int needTransactionCapabilityRefreshCount = 0;
        Map<String, Object> innerMap = new HashMap<>();
        for (OnboardingSettingItem item : aowSettingItem) {

            if (item.getCurrentStep() == 0) {
                for (OnboardingControl control : item.getControls()) {
                    taskTypeBitmap += OnDotApiUtils.getBitmapValue(new int[]{control.getBitPos()});
                    keyIndex = StringLookup.lastIndexOf();
                    innerMap.put(StringLookup.lastIndexOf(135, keyIndex * 4 % keyIndex != 0 ? StringLookup.lastIndexOf(6, "") : ""), control.isEnabled());

                }

            }
            if (item.getCurrentStep() == 1) {
                int capabilityBit = OnDotApiUtils.getBitmapValue(new int[]{3});
                taskTypeBitmap += capabilityBit;
                int transactionTypeBitmap = authTransactionTypeBitmap;
                boolean needToRefresh = false;
                // enabled controls clear their bit, disabled ones set it
                for (OnboardingControl control : item.getControls()) {
                    if (control.isEnabled()) {
                        needToRefresh = true;
                        transactionTypeBitmap = OnDotApiUtils.setFlagOff(transactionTypeBitmap, new int[]{control.getBitPos()});
                    } else {
                        transactionTypeBitmap = OnDotApiUtils.setFlagOn(transactionTypeBitmap, new int[]{control.getBitPos()});
                    }
                }
                keyIndex = StringLookup.lastIndexOf();
                innerMap.put(StringLookup.lastIndexOf(6, keyIndex * 3 % keyIndex == 0 ? "" : LabelStringDecoder.startsWith("", 99)), transactionTypeBitmap);
                if (needToRefresh) {
                    needTransactionCapabilityRefreshCount += OnDotApiUtils.getBitmapValue(new int[]{3});

                } else if (transactionTypeBitmap > 0 && OnDotApiUtils.isFlagSet(authEnabledBitmap, 3)) {
                    needTransactionCapabilityRefreshCount += OnDotApiUtils.getBitmapValue(new int[]{3});
                }
            }
        }

        keyIndex = StringLookup.lastIndexOf();
        innerMap.put(StringLookup.lastIndexOf(137, keyIndex * 4 % keyIndex != 0 ? LabelStringDecoder.startsWith("", 86) : ""), taskTypeBitmap);
        keyIndex = StringLookup.lastIndexOf();
        innerMap.put(StringLookup.lastIndexOf(4, keyIndex * 5 % keyIndex != 0 ? LabelStringDecoder.startsWith("", 110) : ""), needTransactionCapabilityRefreshCount);
        keyIndex = StringLookup.lastIndexOf();
        map.put(StringLookup.lastIndexOf(495, keyIndex * 3 % keyIndex == 0 ? "" : StringLookup.lastIndexOf(46, "")), innerMap);

        if (controller == null) {
            controller = new CardsViewController(this, this);
        }

        keyIndex = StringLookup.lastIndexOf();
        controller.requestData(StringLookup.lastIndexOf(-38, keyIndex * 2 % keyIndex != 0 ? StringLookup.lastIndexOf(77, "") : ""), map);
    }

    private void saveCredentialsPreference() {
        SharedPreferences.Editor editor = preferences.edit();
        int keyIndex = LabelStringDecoder.startsWith();
        String keyPrefix = LabelStringDecoder.startsWith(keyIndex * 5 % keyIndex == 0 ? "" : StringLookup.lastIndexOf(76, ""), 6);
        editor.putBoolean(keyPrefix + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(), true).apply();
    }

    public static String getAssetCategory(OnboardingSetupScreeen aowOnboardingScreen) {
        return aowOnboardingScreen.assetCategory;
    }

    private boolean isReadableCapability(int readMinBitmapValue, int readMaxBitmapValue, String readSubCategoryCommaSeperatedValues) {
        try {
            return isCapability(categoryAssets, readMinBitmapValue, readMaxBitmapValue, readSubCategoryCommaSeperatedValues);
        } catch (OnboardingSetupScreeen.Exception e) {
            return false;
        }
    }

    private boolean isWritableCapability(int readMinBitmapValue, int readMaxBitmapValue, String readSubCategoryCommaSeperatedValues) {
        try {
            return isCapability(categoryAssets, readMinBitmapValue, readMaxBitmapValue, readSubCategoryCommaSeperatedValues);
        } catch (OnboardingSetupScreeen.Exception e) {
            return false;
        }
    }

    public static boolean isDataLoaded(OnboardingSetupScreeen aowOnboardingScreen) {
        return aowOnboardingScreen.capabilitiesVerified;
    }

    public static List getAssetsList(OnboardingSetupScreeen setupScreeen){
        return setupScreeen.assetsList;
    }

    public static int getItemCount(OnboardingSetupScreeen setupScreeen){
        return setupScreeen.currentCardIndex;
    }

    public static boolean isLocationStepDone(OnboardingSetupScreeen setupScreeen){
        return setupScreeen.hasEnabledStep2Control();
    }

    public static boolean isPermissionStepDone(OnboardingSetupScreeen setupScreeen){
        return setupScreeen.hasEnabledStep3Control();
    }

    public static boolean isNotificationStepDone(OnboardingSetupScreeen setupScreeen){
        return setupScreeen.hasEnabledStep0Control();
    }
    public static boolean isFinalStepDone(OnboardingSetupScreeen setupScreeen){
        return setupScreeen.isLocationUnavailable();
    }

    private void addLocationSetting() {
        if (currentCardIndex > 0 || isFinalStep || isDeviceSettingShown()) {return;}
        OnboardingSettingItem locationSetting = new OnboardingSettingItem(
                2,
                R.drawable.aow_device_location_icon,
                getResources().getString(R.string.onbaording_devicelocation_pagedescription_text),
                getResources().getString(R.string.onbaording_devicelocation_bodydescription1_text),
                getResources().getString(R.string.onbaording_devicelocation_bodydescription2_text)
        );

        OnboardingControl control = new OnboardingControl(
                -1,
                getResources().getString(R.string.onbaording_devicelocation_control_swtich_title_text),
                null,
                true
        );

        locationSetting.addControls(control);
        aowSettingItem.add(locationSetting);
        nextButton.setEnabled(true);
        nextButton.setClickable(true);
        markSetupShown();
    }

    public void loadAssets() {
        int keyIndex = LabelStringDecoder.startsWith();
        String category = LabelStringDecoder.startsWith(keyIndex * 5 % keyIndex == 0 ? "" : LabelStringDecoder.startsWith("", 120), 64);
        keyIndex = LabelStringDecoder.startsWith();
        String subCategory = LabelStringDecoder.startsWith(keyIndex * 5 % keyIndex != 0 ? LabelStringDecoder.startsWith("", 118) : "", 273);
        assetsList = AssetsSingleton.getSharedInstance().getAssetsListForCategory(getApplicationContext(), category, subCategory, null);

        keyIndex = LabelStringDecoder.startsWith();
        String capabilityCategory = LabelStringDecoder.startsWith(keyIndex * 5 % keyIndex != 0 ? LabelStringDecoder.startsWith("", 67) : "", 3);
        keyIndex = LabelStringDecoder.startsWith();
        String capabilitySubCategory = LabelStringDecoder.startsWith(keyIndex * 2 % keyIndex != 0 ? StringLookup.lastIndexOf(124, "") : "", 1539);
        categoryAssets = AssetsSingleton.getSharedInstance().getAssetsListForCategory(getApplicationContext(), capabilityCategory, capabilitySubCategory, null);
    }
}
