package com.beltera.mcs.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.LocationServiceHelpClickListener;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.model.OnboardingCards;
import com.beltera.mcs.model.OnboardingSettingItem;
import com.beltera.mcs.sdk.internal.utils.AOWUtility;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.List;
import android.content.Intent;
import androidx.loader.content.Loader;
import com.beltera.mcs.model.OnboardingControl;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import android.content.res.Resources;
import android.os.Build;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.utils.OnDotApiUtils;
import java.util.HashMap;
import java.util.Map;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import com.beltera.mcs.database.CardsSharedUserProvider;
import com.beltera.mcs.utils.SystemConfig;
import android.os.BaseBundle;
import android.text.TextUtils;
import androidx.loader.content.CursorLoader;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.database.CardsProvider;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import java.util.Locale;
import android.graphics.Bitmap;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.PagerAdapter;

public class OnboardingSetupScreeen extends BaseActivity implements View.OnClickListener {

    private OnboardingSetupScreeen.OnboardingPagerAdapter pagerAdapter;

    public static final String EXTRA_SHOULD_REFRESH = "";

    static final String[] STRING_TABLE;

    private Button nextButton;
    private Integer locationPermissionState = Integer.valueOf(0);
    private boolean capabilitiesVerified = false;
    private ImageView iconImage;
    private int authReadBitmap, authWriteBitmap, authEnabledBitmap;
    SharedPreferences preferences;
    private String accountKey, assetCategory, cardTypeName;
    private boolean isFinalStep = false;
    private LinearLayout buttonBar;

    private int currentPage = 0;
    private int deviceIndex = 0;
    private boolean hasAccess = false;
    private int currentCardIndex = 0;
    private int authTransactionTypeBitmap;
    private boolean awaitingResult;
    private List<Object> assetsList, categoryAssets;
    private int permissionRequestCode = 1021;
    private int retryCount = 0;
    private boolean cardLoadCancelled = false;
    boolean primaryDeviceFound = false;

    private ViewPager onboardingPager;
    private ArrayList<OnboardingOption> pageViews = new ArrayList<OnboardingOption>();
    private LocationServiceHelpClickListener locationHelpClickListener;
    private MyLocationToggleListener locationToggleListener2;
    LocationServiceSettingHelp locationHelpDialog;
    ViewPager.OnPageChangeListener pageChangeListener;
    DialogClickListener dialogClickListener;

    protected ArrayList<OnboardingCards> mCardList = new ArrayList<>();
    protected ArrayList<OnboardingSettingItem> aowSettingItem = new ArrayList<OnboardingSettingItem>();
    boolean isNavigating = false, hasAutoAdvanced = false;

    boolean deviceSettingsPending = false;

    static {
        String[] strings = new String[17];
        int key = StringLookup.lastIndexOf();
        strings[0] = StringLookup.lastIndexOf(47,
                key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 118) : "");
        key = StringLookup.lastIndexOf();
        strings[1] = StringLookup.lastIndexOf(-57,
                key * 3 % key != 0 ? StringLookup.lastIndexOf(9, "") : "");
        key = StringLookup.lastIndexOf();
        strings[2] = StringLookup.lastIndexOf(28,
                key * 2 % key != 0 ? StringLookup.lastIndexOf(2, "") : "");
        key = StringLookup.lastIndexOf();
        strings[3] = StringLookup.lastIndexOf(-12,
                key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(2, ""));
        key = StringLookup.lastIndexOf();
        strings[4] = StringLookup.lastIndexOf(5,
                key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 6) : "");
        key = StringLookup.lastIndexOf();
        strings[5] = StringLookup.lastIndexOf(1653,
                key * 5 % key != 0 ? StringLookup.lastIndexOf(8, "") : "");
        key = StringLookup.lastIndexOf();
        strings[6] = StringLookup.lastIndexOf(68,
                key * 3 % key != 0 ? StringLookup.lastIndexOf(53, "") : "");
        key = StringLookup.lastIndexOf();
        strings[7] = StringLookup.lastIndexOf(103,
                key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 86) : "");
        key = StringLookup.lastIndexOf();
        strings[8] = StringLookup.lastIndexOf(51,
                key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 67));
        key = StringLookup.lastIndexOf();
        strings[9] = StringLookup.lastIndexOf(-4,
                key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 106) : "");
        key = StringLookup.lastIndexOf();
        strings[10] = StringLookup.lastIndexOf(2703,
                key * 5 % key != 0 ? LabelStringDecoder.startsWith("", 54) : "");
        key = StringLookup.lastIndexOf();
        strings[11] = StringLookup.lastIndexOf(4,
                key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(34, ""));
        key = StringLookup.lastIndexOf();
        strings[12] = StringLookup.lastIndexOf(145,
                key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 45) : "");
        key = StringLookup.lastIndexOf();
        strings[13] = StringLookup.lastIndexOf(-29,
                key * 5 % key != 0 ? StringLookup.lastIndexOf(80, "") : "");
        key = StringLookup.lastIndexOf();
        strings[14] = StringLookup.lastIndexOf(5,
                key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 4) : "");
        key = StringLookup.lastIndexOf();
        strings[15] = StringLookup.lastIndexOf(-95,
                key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(53, ""));
        key = StringLookup.lastIndexOf();
        strings[16] = StringLookup.lastIndexOf(4,
                key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(6, ""));
        STRING_TABLE = strings;
    }

    public static int getDeviceIndex(OnboardingSetupScreeen screeen) {
        return screeen.deviceIndex;
    }

    public static void invokeNavigateToNextPage(OnboardingSetupScreeen screeen) {
        screeen.navigateToNextPage();
    }

    public static void invokeRequestSettingsData(OnboardingSetupScreeen screeen) {
        screeen.requestSettingsData();
    }

    public static void invokeRequestSetupData(OnboardingSetupScreeen screeen) {
        screeen.requestSetupData();
    }

    public static ImageView getIconImage(OnboardingSetupScreeen screeen) {
        return screeen.iconImage;
    }

    public static OnboardingSetupScreeen.OnboardingPagerAdapter getPagerAdapter(OnboardingSetupScreeen screeen) {
        return screeen.pagerAdapter;
    }

    public static boolean isCapabilitiesVerified(OnboardingSetupScreeen screeen) {
        return screeen.capabilitiesVerified;
    }

    public static String getCardTypeName(OnboardingSetupScreeen deviceSetupScreeen) {
        return deviceSetupScreeen.cardTypeName;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        try {
            onLoadFinished(loader, (Cursor) data);
        } catch (Exception e) {
        }
    }

    public static int setDeviceIndex(OnboardingSetupScreeen screeen, int deviceIndex) {
        try {
            screeen.deviceIndex = deviceIndex;
            return deviceIndex;
        } catch (Exception e) {
            return 0;
        }
    }

    public static void invokeProcessStep(OnboardingSetupScreeen screeen, int step) {
        try {
            screeen.processStep(step);
        } catch (Exception e) {
        }
    }

    public static int setCurrentPage(OnboardingSetupScreeen screeen, int currentPage) {
        try {
            screeen.currentPage = currentPage;
            return currentPage;
        } catch (Exception e) {
            return 0;
        }
    }

    public static void invokeDisableStepControls(OnboardingSetupScreeen screeen, int step) {
        try {
            screeen.disableStepControls(step);
        } catch (Exception e) {
        }
    }

    private void loadCard(int cardIndex) {

        if (this.mCardList == null || this.mCardList.size() <= cardIndex) {
            return;
        }

        OnboardingCards card = Integer.parseInt("0") != 0 ? null : this.mCardList.get(cardIndex);
        String cardValue = card.getCardRefId();
        if (Integer.parseInt("0") == 0) {
            this.accountKey = cardValue;
            cardValue = card.getCardNumber();
        }
        this.assetCategory = cardValue;

        final Context context;
        final String cardType;
        if (Integer.parseInt("0") != 0) {
            context = null;
            cardType = null;
        } else {
            context = getApplicationContext();
            cardType = card.getCardType();
        }

        this.cardTypeName = AssetsSingleton.getCardType(context, cardType, card.getCardGroupId());

        if (this.assetCategory != null) {
            String target = null;
            String replacement;
            if (Integer.parseInt("0") != 0) {
                replacement = null;
            } else {
                target = " ";
                replacement = "";
            }

            String representation = this.assetCategory.replace(target, replacement);
            if (representation.length() > 5) {
                representation = representation.substring(representation.length() - 4, representation.length());
            }

            StringBuilder b = new StringBuilder();
            int prefixKey;
            int prefixMultiplier;
            if (Integer.parseInt("0") != 0) {
                prefixKey = 1;
                prefixMultiplier = 1;
            } else {
                prefixKey = LabelStringDecoder.startsWith();
                prefixMultiplier = 4;
            }
            String prefix = prefixKey * prefixMultiplier % prefixKey == 0 ? "" : LabelStringDecoder.startsWith("", 72);
            if (Integer.parseInt("0") == 0) {
                prefix = LabelStringDecoder.startsWith(prefix, 1457);
            }
            b.append(prefix);
            b.append(representation);

            int suffixKey = 1;
            int suffixMultiplier = 1;
            if (Integer.parseInt("0") == 0) {
                suffixKey = LabelStringDecoder.startsWith();
                suffixMultiplier = 2;
            }
            b.append(LabelStringDecoder.startsWith(suffixKey * suffixMultiplier % suffixKey != 0 ? StringLookup.lastIndexOf(95, "") : "", 4));

            this.assetCategory = b.toString();
        }

        int bitmap = card.getAuthReadCapabilityBitmap();
        if (Integer.parseInt("0") == 0) {
            this.authReadBitmap = bitmap;
            bitmap = card.getAuthWriteCapabilityBitmap();
        }
        this.authWriteBitmap = bitmap;
        this.authEnabledBitmap = card.getAuthEnabledBitmap();
        this.authTransactionTypeBitmap = card.getAuthTransactionTypeBitmap();
    }

    private boolean checkPrimaryDevice(String deviceId) {
        boolean primaryDevice = AOWUtility.isPrimaryDevice(this, deviceId);
        if (primaryDevice) {
            primaryDeviceFound = true;
        }
        return primaryDevice;
    }

    private void showNextDeviceDialog(int deviceIndex) {

        String gpsDis = getResources().getString(R.string.app_global_gpsDisabledDesc_text);
        String message = "";
        if (deviceIndex != 0)
            message = getResources().getString(R.string.app_text_final_confirmation_to_move_next_device_setting);
        else
            message = gpsDis;

        showBlockingMessage(new DialogClickListener() {
            @Override
            public void onButton1Click() {
                try {
                    showAlertToEnableGPS(OnboardingSetupScreeen.this);
                } catch (Exception e) {

                }
            }

            @Override
            public void onButton2Click() {
                int deviceIndex = Integer.parseInt("0") != 0 ? 1 : OnboardingSetupScreeen.getDeviceIndex(OnboardingSetupScreeen.this);
                OnboardingSetupScreeen.setDeviceIndex(OnboardingSetupScreeen.this, deviceIndex + 1);
            }
        }, Integer.parseInt("0") != 0 ? null : getString(R.string.app_appName_value), message, getString(R.string.app_global_gotoSettingButton_text), getString(R.string.app_global_later_text), null);


    }

    private void onDataReady(int loadCardIndex) {

        try {

            dismissLoadingDialog();
            buttonBar.setVisibility(View.VISIBLE);

            if (loadCardIndex != 0) {
                ViewPager pager;
                if (Integer.parseInt("0") != 0) {
                    pager = null;
                } else {
                    currentPage = 0;
                    pager = this.onboardingPager;
                }
                pager.setCurrentItem(currentPage, true);
            }

            if (loadCardIndex >= 0) {
                loadCard(loadCardIndex);
                checkCapabilities();
            }

            refreshSettingItems();

            pagerAdapter.notifyDataSetChanged();

        } catch (Exception e) {

        }

    }
    boolean isFinalStepPending = false;

    public OnboardingSetupScreeen() {
        locationHelpClickListener = this::advanceIfConfirmed;
        locationToggleListener2 = this::advanceIfNotGranted;
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (Integer.parseInt("0") == 0) {
                    OnboardingSetupScreeen.setDeviceIndex(OnboardingSetupScreeen.this, 0);
                }
                if (Integer.parseInt("0") == 0) {
                    OnboardingSetupScreeen.setLocationPermissionState(OnboardingSetupScreeen.this, Integer.valueOf(0));
                }
                OnboardingSetupScreeen.setCurrentPage(OnboardingSetupScreeen.this, position);
            }
        };
        dialogClickListener = new SetupDialogClickListener(this);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        super.onLoadFinished(loader, cursor);
        if (cursor != null && !cardLoadCancelled) {
            switch (loader.getId()) {
                case 0:
                    if (mCardList == null) {
                        mCardList = new ArrayList<>();
                    }
                    mCardList.clear();
                    while (cursor.moveToNext()) {
                        // Column names are decoded at runtime.
                        int seed = StringLookup.lastIndexOf();
                        String cardRefId = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(637, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 57) : "")));
                        seed = StringLookup.lastIndexOf();
                        String cardNumber = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(297, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 69))));
                        seed = StringLookup.lastIndexOf();
                        int authEnabledBitmap = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(-14, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 86) : "")));
                        seed = StringLookup.lastIndexOf();
                        int alertEnabledBitmap = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(6, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(72, ""))));

                        seed = StringLookup.lastIndexOf();
                        String strIsFollowMeEnabled = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(55, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(115, ""))));
                        boolean isFollowMeEnabled = false;
                        if (strIsFollowMeEnabled != null) {
                            seed = StringLookup.lastIndexOf();
                            if (strIsFollowMeEnabled.equalsIgnoreCase(StringLookup.lastIndexOf(2255, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(51, "") : ""))) {
                                isFollowMeEnabled = true;
                            }
                        }

                        seed = StringLookup.lastIndexOf();
                        int authReadBitmap = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(2183, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 99) : "")));
                        seed = StringLookup.lastIndexOf();
                        int authWriteBitmap = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(703, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(108, "") : "")));

                        seed = StringLookup.lastIndexOf();
                        int alertReadBitmap = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(27, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(6, ""))));
                        seed = StringLookup.lastIndexOf();
                        int alertWriteBitmap = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(66, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 3) : "")));

                        seed = StringLookup.lastIndexOf();
                        int isPrimaryCard = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(1085, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 123))));
                        OnboardingCards cards;
                        if (Integer.parseInt("0") != 0) {
                            cards = null;
                        } else {
                            cards = new OnboardingCards();
                        }
                        cards.setCardRefId(cardRefId);
                        int i = 5;
                        String str = "0";
                        if (Integer.parseInt("0") != 0) {
                            i = 14;
                        } else {
                            cards.setCardNumber(cardNumber);
                        }
                        if (i != 0) {
                            cards.setAuthEnabledBitmap(authEnabledBitmap);
                            str = "0";
                        } else {
                            i += 12;
                        }
                        if (Integer.parseInt(str) != 0) {
                            i += 10;
                        } else {
                            cards.setAlertEnabledBitmap(alertEnabledBitmap);
                            str = "0";
                            i += 8;
                        }
                        if (i != 0) {
                            cards.setFollowMeEnabled(isFollowMeEnabled);
                            str = "0";
                        }
                        if (Integer.parseInt(str) == 0) {
                            cards.setAuthReadCapabilityBitmap(authReadBitmap);
                        }
                        cards.setAuthWriteCapabilityBitmap(authWriteBitmap);
                        seed = StringLookup.lastIndexOf();
                        cards.setAuthTransactionTypeBitmap(cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(10, (seed * 2) % seed != 0 ? LabelStringDecoder.startsWith("", 97) : ""))));
                        cards.setPrimaryBitmap(isPrimaryCard);
                        seed = StringLookup.lastIndexOf();
                        cards.setCardType(cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(-95, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(93, "") : ""))));
                        int extra = 3;
                        if (Integer.parseInt("0") == 0) {
                            cards.setAlertReadCapabilityBitmap(alertReadBitmap);
                        } else {
                            extra = 7;
                        }
                        if (extra != 0) {
                            cards.setAlertWriteCapabilityBitmap(alertWriteBitmap);
                        }
                        mCardList.add(cards);
                    }
                    showCurrentCard();
                    break;
            }
        }
    }

    public static boolean setAwaitingResult(OnboardingSetupScreeen screen, boolean awaitingResult) {
        try {
            screen.awaitingResult = awaitingResult;
            return awaitingResult;
        } catch (Exception e) {
            return false;
        }
    }

    public static Integer setLocationPermissionState(OnboardingSetupScreeen screen, Integer locationPermissionState) {
        try {
            screen.locationPermissionState = locationPermissionState;
            return locationPermissionState;
        } catch (Exception e) {
            return null;
        }
    }

    private void showSubscriberLocationOrFinish() {
        try {
            if (!isDeviceSettingShown() && !isFinalStep) {
                if (isSubscriberLocationPageToBeShown()) {
                    onDataReady(-1);
                } else {
                    navigateToNextPage();
                }
            } else {
                navigateToNextPage();
            }
        } catch (Exception ignored) {
        }
    }

    private void showCurrentCard() {
        try {
            dismissLoadingDialog();
            if (!isDeviceSettingShown()) {
                saveCredentialsPreference();
                onDataReady(currentCardIndex);
            } else {
                navigateToNextPage();
            }
        } catch (Exception ignored) {
        }
    }

    private void processStep(int setupStepNumber) {
        try {
            if (retryCount >= 1) {
                disableStepControls(setupStepNumber);
                advanceStep(true);
            } else if (!isLocationPermissionGranted()) {
                if (locationPermissionState.intValue() == 0) {
                    requestPermissions();
                } else if (locationPermissionState.intValue() == 2) {
                    showLocationHelp();
                } else {
                    advanceStep(true);
                }
            } else if (deviceIndex == 0) {
                if (Integer.parseInt("0") == 0) {
                    showAlertToEnableGPS(this);
                }
                deviceIndex += 1;
            } else if (deviceIndex == 1) {
                showNextDeviceDialog(setupStepNumber);
            } else {
                deviceIndex = 0;
                completeStep(setupStepNumber, false);
            }
        } catch (Exception ignored) {
        }
    }

    private void disableStepControls(int stepNumber) {
        for (OnboardingSettingItem item : aowSettingItem) {
            if (item.getCurrentStep() == stepNumber) {
                item.getControls().get(0).setEnabled(false);
            }
            if (item.getCurrentStep() == 2) {
                deviceSettingsPending = true;
            }
        }
        pagerAdapter.notifyDataSetChanged();
    }

    private void completeStep(int stepNumber, boolean shouldFinish) {
        try {
            disableStepControls(stepNumber);
            advanceStep(true);
        } catch (Exception ignored) {
        }
    }

    private void openLandingPage(LandingPageDecider.NextPage page, boolean unmanagedInfo) {
        dismissLoadingDialog();
        Intent intent = OnDotAppUtils.getLandingPageIntent(this);
        int seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(5, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 42)), true);
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(108, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 64)), true);
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(96, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(113, "") : ""), page == LandingPageDecider.NextPage.UNMANAGED_INFO);
        if (Integer.parseInt("0") == 0) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivity(intent);
        finish();
    }

    private void advanceStep(boolean flag) {
        int currentStep;
        boolean flag2 = currentPage == aowSettingItem.size() - 1;
        if (((flag2) ? 1 : 0) == 1) {
            if (currentCardIndex == 0) {
                currentStep = (Integer.parseInt("0") == 0 ? aowSettingItem.get(currentPage) : null).getCurrentStep();
                if (currentStep == 2) {
                    if (flag || !hasEnabledStep2Control() || !isLocationUnavailable()) {
                        requestSettingsData();
                    } else {
                        processStep(2);
                    }
                } else if (aowSettingItem.get(currentPage).getCurrentStep() == 0) {
                    if (flag || !hasEnabledStep0Control() || !isLocationUnavailable()) {
                        requestSettingsData();
                    } else {
                        processStep(0);
                    }
                } else if (!hasEnabledStep2Control() && !hasEnabledStep3Control()) {
                    if (deviceSettingsPending) {
                        requestSettingsData();
                    } else {
                        moveToNextCard();
                    }
                } else if (hasEnabledStep3Control()) {
                    requestSettingsData();
                } else {
                    moveToNextCard();
                }
            } else if (isFinalStepPending) {
                requestSetupData();
            } else {
                requestSettingsData();
            }
        } else {
            currentStep = (Integer.parseInt("0") != 0 ? null : aowSettingItem.get(currentPage)).getCurrentStep();
            if (currentStep == 2) {
                if (flag || !isLocationUnavailable() || !hasEnabledStep2Control()) {
                    onboardingPager.arrowScroll(66);
                } else {
                    int i = 1;
                    if (Integer.parseInt("0") == 0) {
                        i = currentPage;
                    }
                    processStep(aowSettingItem.get(i).getCurrentStep());
                }
            } else if (aowSettingItem.get(currentPage).getCurrentStep() == 0) {
                if (flag || !isLocationUnavailable() || !hasEnabledStep0Control()) {
                    onboardingPager.arrowScroll(66);
                } else {
                    int i = 1;
                    if (Integer.parseInt("0") == 0) {
                        i = currentPage;
                    }
                    processStep(aowSettingItem.get(i).getCurrentStep());
                }
            } else {
                onboardingPager.arrowScroll(66);
            }
        }
    }

    private void advanceIfConfirmed(boolean confirmed) {
        if (confirmed) {
            advanceStep(true);
        }
    }

    private void advanceIfNotGranted(boolean enabled) {
        if (!enabled) {
            advanceStep(true);
        }
    }

    private void moveToNextCard() {
        try {
            if (!mCardList.isEmpty() && mCardList.size() - 1 != currentCardIndex) {
                if (mCardList.size() - 1 > currentCardIndex) {
                    currentCardIndex++;
                }
                onDataReady(currentCardIndex);
            } else {
                navigateToNextPage();
            }
        } catch (Exception ignored) {
        }
    }

    private boolean isDeviceSettingShown() {
        return AOWUtility.isDeviceSettingAlreadyShown(this);
    }

    private boolean hasEnabledStep3Control() {
        try {
            boolean shown = false;
            for (OnboardingSettingItem item : aowSettingItem) {
                if (item.getCurrentStep() == 3 && item.getControls().get(0).isEnabled()) {
                    shown = true;
                }
            }
            return shown;
        } catch (Exception ignored) {
            return false;
        }
    }

    private boolean hasEnabledStep2Control() {
        boolean shown = false;
        for (OnboardingSettingItem item : aowSettingItem) {
            if (item.getCurrentStep() == 2 && item.getControls().get(0).isEnabled()) {
                shown = true;
            }
        }
        return shown;
    }

    private boolean hasEnabledStep0Control() {
        try {
            boolean shown = false;
            for (OnboardingSettingItem item : aowSettingItem) {
                if (item.getCurrentStep() == 0 && item.getControls().get(0).isEnabled()) {
                    shown = true;
                }
            }
            return shown;
        } catch (Exception ignored) {
            return false;
        }
    }

    private void checkCapabilities(){
        Resources resources = getResources();
        int readCapability;
        if (Integer.parseInt("0") != 0) {
            readCapability = 1;
        } else {
            readCapability = resources.getInteger(R.integer.app_supportedfeature_AuthReadCapabilityBitmap_value);
        }
        Resources writeResources = getResources();
        int writeCapabilityResId = R.integer.app_supportedfeature_AuthWriteCapabilityBitmap_value;
        int step;
        String numberText;
        OnboardingSetupScreeen target;
        int writeCapability;
        if (Integer.parseInt("0") != 0) {
            step = 7;
            numberText = "0";
            target = null;
            writeCapability = 1;
        } else {
            writeCapability = writeResources.getInteger(writeCapabilityResId);
            target = this;
            numberText = "0";
            step = 3;
        }
        int writeBitmap;
        int checkedWriteCapability;
        if (step != 0) {
            writeBitmap = authWriteBitmap;
            numberText = "0";
            checkedWriteCapability = writeCapability;
        } else {
            writeBitmap = 1;
            checkedWriteCapability = 1;
        }
        int seed;
        int divisor;
        int factor;
        if (Integer.parseInt(numberText) != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
            divisor = seed;
            factor = 5;
        }

        if(!target.isWritableCapability(writeBitmap, checkedWriteCapability,
                LabelStringDecoder.startsWith(seed * factor % divisor != 0
                        ? LabelStringDecoder.startsWith("", 61) : "", 51))){
            int readBitmap;
            int readSeed;
            int checkedReadCapability;
            if (Integer.parseInt("0") != 0) {
                readBitmap = 1;
                readSeed = 1;
                checkedReadCapability = 1;
            } else {
                readBitmap = authReadBitmap;
                readSeed = LabelStringDecoder.startsWith();
                checkedReadCapability = readCapability;
            }
            if(isReadableCapability(readBitmap, checkedReadCapability,
                    LabelStringDecoder.startsWith(readSeed * 4 % readSeed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 96), 3))){
                hasAccess =true;
            }
        }else{
            hasAccess = true;
        }
        int verifyWriteBitmap;
        int verifyWriteSeed;
        if (Integer.parseInt("0") != 0) {
            verifyWriteBitmap = 1;
            writeCapability = 1;
            verifyWriteSeed = 1;
        } else {
            verifyWriteBitmap = authWriteBitmap;
            verifyWriteSeed = LabelStringDecoder.startsWith();
        }
        if(!isWritableCapability(verifyWriteBitmap, writeCapability,
                LabelStringDecoder.startsWith(verifyWriteSeed * 2 % verifyWriteSeed == 0 ? ""
                        : StringLookup.lastIndexOf(59, ""), 5))){
            int verifyReadBitmap;
            int verifyReadSeed;
            if (Integer.parseInt("0") != 0) {
                readCapability = 1;
                verifyReadBitmap = 1;
                verifyReadSeed = 1;
            } else {
                verifyReadBitmap = authReadBitmap;
                verifyReadSeed = LabelStringDecoder.startsWith();
            }
            if(!isReadableCapability(verifyReadBitmap, readCapability,
                    LabelStringDecoder.startsWith(verifyReadSeed * 5 % verifyReadSeed != 0
                            ? StringLookup.lastIndexOf(111, "")
                            : "", 1617))){
                return;
            }
        }
        capabilitiesVerified = true;
    }

    private void refreshSettingItems() {
        ArrayList<OnboardingSettingItem> settingItems = this.aowSettingItem;
        if (Integer.parseInt("0") == 0) {
            settingItems.clear();
            addLocationSetting();
        }
        pagerAdapter.notifyDataSetChanged();
    }

    private void requestPermissions() {
        int sdkVersion = Build.VERSION.SDK_INT;
        int index = 0;
        String[] target = null;
        String numberText = "0";
        int seed = 1;
        if (sdkVersion == 29) {
            int parsedValue = Integer.parseInt("0");
            int factor = 2;
            int step;
            String[] permissions;
            int requestCode;
            if (parsedValue != 0) {
                step = 15;
                permissions = null;
                requestCode = 1;
            } else {
                requestCode = permissionRequestCode;
                permissions = new String[2];
                step = 10;
            }
            int firstSeed;
            int firstIndex;
            if (step != 0) {
                firstSeed = LabelStringDecoder.startsWith();
                firstIndex = 0;
                target = permissions;
            } else {
                firstSeed = 1;
                firstIndex = 1;
            }
            String firstPermission;
            if (firstSeed * 4 % firstSeed == 0) {
                firstPermission = "";
            } else {
                firstPermission = LabelStringDecoder.startsWith("", 93);
            }
            int nextStep;
            String nextText;
            if (Integer.parseInt("0") != 0) {
                nextStep = 13;
                nextText = "0";
            } else {
                firstPermission = LabelStringDecoder.startsWith(firstPermission, -40);
                nextStep = 12;
                nextText = "0";
            }
            if (nextStep != 0) {
                target[firstIndex] = firstPermission;
                index = 1;
                target = permissions;
            } else {
                numberText = nextText;
            }
            int divisor;
            if (Integer.parseInt(numberText) != 0) {
                divisor = 1;
                factor = 1;
                index = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                divisor = seed;
            }
            target[index] = LabelStringDecoder.startsWith(seed * factor % divisor != 0
                    ? StringLookup.lastIndexOf(53, "")
                    : "", 3);
            requestPermissionAccess(requestCode, permissions);
        } else {
            int step;
            String[] permissions;
            int requestCode;
            if (Integer.parseInt("0") != 0) {
                step = 4;
                permissions = null;
                requestCode = 1;
            } else {
                requestCode = permissionRequestCode;
                permissions = new String[1];
                step = 9;
            }
            if (step != 0) {
                seed = LabelStringDecoder.startsWith();
                target = permissions;
            } else {
                index = 1;
            }
            target[index] = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                    : StringLookup.lastIndexOf(100, ""), 407);
            requestPermissionAccess(requestCode, permissions);
        }
    }

    private void markSetupShown() {
        if (!hasEnabledStep2Control()) return;
        SharedPreferences prefs = this.preferences;
        int parsedValue = Integer.parseInt("0");
        int appendStep = 5;
        MCSUserModel userModel = null;
        int builderStep;
        StringBuilder keyBuilder;
        if (parsedValue != 0) {
            builderStep = 10;
            keyBuilder = null;
        } else {
            keyBuilder = new StringBuilder();
            builderStep = 5;
        }
        int seed;
        int divisor;
        int factor;
        if (builderStep != 0) {
            seed = LabelStringDecoder.startsWith();
            divisor = seed;
            factor = 5;
        } else {
            seed = 1;
            divisor = 1;
            factor = 1;
        }
        String keyPrefix;
        if (seed * factor % divisor != 0) {
            keyPrefix = LabelStringDecoder.startsWith("", 11);
        } else {
            keyPrefix = "";
        }
        if (Integer.parseInt("0") != 0) {
            appendStep = 12;
        } else {
            keyPrefix = LabelStringDecoder.startsWith(keyPrefix, 817);
        }
        MCSUserModel sharedInstance;
        if (appendStep != 0) {
            keyBuilder.append(keyPrefix);
            sharedInstance = MCSUserModel.getSharedInstance(this);
        } else {
            sharedInstance = null;
        }
        if (!prefs.getBoolean(keyBuilder.append(sharedInstance.getUniqueSubscriberCredentials()).toString(), false)) {
            SharedPreferences editablePrefs = this.preferences;
            int editStep;
            SharedPreferences.Editor editor;
            StringBuilder flagKeyBuilder;
            if (Integer.parseInt("0") != 0) {
                editStep = 14;
                editor = null;
                flagKeyBuilder = null;
            } else {
                editor = editablePrefs.edit();
                flagKeyBuilder = new StringBuilder();
                editStep = 2;
            }
            int flagSeed;
            int flagFactor;
            int flagDivisor;
            if (editStep != 0) {
                flagSeed = LabelStringDecoder.startsWith();
                flagFactor = 4;
                flagDivisor = flagSeed;
            } else {
                flagSeed = 1;
                flagDivisor = 1;
                flagFactor = 1;
            }
            String flagPrefix;
            if (flagSeed * flagFactor % flagDivisor != 0) {
                flagPrefix = LabelStringDecoder.startsWith("", 15);
            } else {
                flagPrefix = "";
            }
            int flagAppendStep;
            if (Integer.parseInt("0") != 0) {
                flagAppendStep = 7;
            } else {
                flagPrefix = LabelStringDecoder.startsWith(flagPrefix, -76);
                flagAppendStep = 13;
            }
            if (flagAppendStep != 0) {
                flagKeyBuilder.append(flagPrefix);
                userModel = MCSUserModel.getSharedInstance(this);
            }
            editor.putBoolean(flagKeyBuilder.append(userModel.getUniqueSubscriberCredentials()).toString(), true).apply();
        }
    }

    private void requestSettingsData(){
        int parsedValue = Integer.parseInt("0");
        int[] settingIds = null;
        String numberText;
        int step;
        Map<String, Object> settings;
        if (parsedValue != 0) {
            numberText = "0";
            step = 12;
            settings = null;
        } else {
            showLoadingDialog(this);
            settings = new HashMap<String, Object>();
            numberText = "0";
            step = 14;
        }
        int index = 0;
        int offset;
        Map<String, Object> requestBody;
        if (step != 0) {
            Map<String, Object> innerSettings = new HashMap<String, Object>();
            numberText = "0";
            offset = 0;
            requestBody = settings;
            settings = innerSettings;
        } else {
            offset = step + 12;
            requestBody = null;
        }
        int parsedText = Integer.parseInt(numberText);
        int arrayStep = 15;
        int deviceStep;
        if (parsedText != 0) {
            deviceStep = offset + 15;
            settings = null;
        } else {
            deviceStep = offset + 14;
        }
        String deviceId = deviceStep != 0 ? OnDotApiUtils.getDeviceUniqueId(this) : null;
        Map<String, Object> deviceInfo = new HashMap<String, Object>();
        int tokenSeed = StringLookup.lastIndexOf();
        int tokenCheck = tokenSeed * 2 % tokenSeed;
        int step2SettingId = 11;
        String tokenKeyText = tokenCheck == 0 ? ""
                : LabelStringDecoder.startsWith("", 11);
        int requestKeyShift = 6;
        deviceInfo.put(StringLookup.lastIndexOf(6, tokenKeyText),
                CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken());
        int deviceIdSeed = StringLookup.lastIndexOf();
        deviceInfo.put(StringLookup.lastIndexOf(4,
                deviceIdSeed * 2 % deviceIdSeed == 0 ? ""
                        : StringLookup.lastIndexOf(98, "")), deviceId);
        int deviceInfoSeed = StringLookup.lastIndexOf();
        settings.put(StringLookup.lastIndexOf(4,
                deviceInfoSeed * 2 % deviceInfoSeed != 0 ? LabelStringDecoder.startsWith("", 120)
                        : ""), deviceInfo);
        boolean step0Enabled = hasEnabledStep0Control();
        int requestStep = 9;
        int step0SettingId = 8;
        int requestFactor = 2;
        int requestSeed = 1;
        int permissionsBitmap;
        if (step0Enabled && hasEnabledStep2Control()) {
            int[] bothSettingIds = new int[2];
            int[] targetIds;
            int fillStep;
            int fillIndex;
            if (Integer.parseInt("0") != 0) {
                targetIds = null;
                fillStep = 11;
                step0SettingId = 0;
                fillIndex = 1;
            } else {
                fillStep = 10;
                targetIds = bothSettingIds;
                fillIndex = 0;
            }
            if (fillStep != 0) {
                targetIds[fillIndex] = step0SettingId;
                targetIds = bothSettingIds;
                index = 1;
            }
            targetIds[index] = 11;
            permissionsBitmap = OnDotApiUtils.getBitmapValue(bothSettingIds);
            int flagSeed = StringLookup.lastIndexOf();
            settings.put(StringLookup.lastIndexOf(999,
                    flagSeed * 3 % flagSeed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 25)), Boolean.TRUE);
        } else if (hasEnabledStep0Control() && !hasEnabledStep2Control()) {
            if (deviceSettingsPending) {
                int[] bothSettingIds = new int[2];
                int fillIndex;
                if (Integer.parseInt("0") != 0) {
                    arrayStep = 9;
                    step0SettingId = 0;
                    fillIndex = 1;
                } else {
                    settingIds = bothSettingIds;
                    fillIndex = 0;
                }
                if (arrayStep != 0) {
                    settingIds[fillIndex] = step0SettingId;
                    settingIds = bothSettingIds;
                    index = 1;
                }
                settingIds[index] = 11;
                permissionsBitmap = OnDotApiUtils.getBitmapValue(bothSettingIds);
                int flagSeed = StringLookup.lastIndexOf();
                settings.put(StringLookup.lastIndexOf(2,
                        flagSeed * 4 % flagSeed == 0 ? ""
                                : StringLookup.lastIndexOf(62, "")), Boolean.TRUE);
            } else {
                int[] singleSettingIds = new int[1];
                if (Integer.parseInt("0") != 0) {
                    step0SettingId = 0;
                    index = 1;
                } else {
                    settingIds = singleSettingIds;
                }
                settingIds[index] = step0SettingId;
                permissionsBitmap = OnDotApiUtils.getBitmapValue(singleSettingIds);
            }
        } else if (!hasEnabledStep0Control() && hasEnabledStep2Control()) {
            int[] singleSettingIds = new int[1];
            if (Integer.parseInt("0") != 0) {
                step2SettingId = 0;
                index = 1;
            } else {
                settingIds = singleSettingIds;
            }
            settingIds[index] = step2SettingId;
            permissionsBitmap = OnDotApiUtils.getBitmapValue(singleSettingIds);
            int flagSeed = StringLookup.lastIndexOf();
            settings.put(StringLookup.lastIndexOf(533,
                    flagSeed * 3 % flagSeed == 0 ? ""
                            : StringLookup.lastIndexOf(85, "")), Boolean.TRUE);
        } else {
            if (hasEnabledStep0Control() || hasEnabledStep2Control()) {
                requestSetupData();
                return;
            }
            if (!deviceSettingsPending) {
                requestSetupData();
                return;
            }
            int[] singleSettingIds = new int[1];
            if (Integer.parseInt("0") != 0) {
                step2SettingId = 0;
                index = 1;
            } else {
                settingIds = singleSettingIds;
            }
            settingIds[index] = step2SettingId;
            permissionsBitmap = OnDotApiUtils.getBitmapValue(singleSettingIds);
            int flagSeed = StringLookup.lastIndexOf();
            settings.put(StringLookup.lastIndexOf(57,
                    flagSeed * 5 % flagSeed == 0 ? ""
                            : StringLookup.lastIndexOf(3, "")), Boolean.TRUE);
        }
        int bitmapKeySeed = StringLookup.lastIndexOf();
        requestBody.put(StringLookup.lastIndexOf(4,
                bitmapKeySeed * 4 % bitmapKeySeed == 0 ? ""
                        : StringLookup.lastIndexOf(88, "")),
                permissionsBitmap);
        int settingsKeySeed = StringLookup.lastIndexOf();
        requestBody.put(StringLookup.lastIndexOf(26,
                settingsKeySeed * 5 % settingsKeySeed != 0
                        ? LabelStringDecoder.startsWith("", 72) : ""), settings);
        if( controller == null ) {
            controller = new CardsViewController(this, this);
        }
        BaseViewController viewController = this.controller;
        if (Integer.parseInt("0") != 0) {
            requestStep = 13;
            requestKeyShift = 1;
        }
        int requestDivisor;
        if (requestStep != 0) {
            requestSeed = StringLookup.lastIndexOf();
            requestDivisor = requestSeed;
        } else {
            requestDivisor = 1;
            requestFactor = 1;
        }
        viewController.requestData(StringLookup.lastIndexOf(requestKeyShift,
                requestSeed * requestFactor % requestDivisor != 0
                        ? StringLookup.lastIndexOf(117, "") : ""), requestBody);
    }

    private void showSetupError() {
        showBlockingMessage(new DialogClickListener() {
            @Override
            public void onButton1Click() {
                try {
                    OnboardingSetupScreeen.triggerRefresh(OnboardingSetupScreeen.this);
                } catch (Exception e) {
                }
            }
        }
                , Integer.parseInt("0") != 0 ? null : getString(R.string.app_appName_value)
                , getString(R.string.onbaording_settings_save_failure_bodydescription1_text)
                , Integer.parseInt("0") != 0 ? null : getString(R.string.app_global_ok_text)
                , null
                , null);
    }

    private void proceedAfterSetup() {
        if (hasEnabledStep0Control()) {
            startLocationService(false, true);
        }
        markSetupShown();
        if (hasAutoAdvanced) {
            navigateToNextPage();
        } else if (isFinalStep) {
            navigateToNextPage();
        } else {
            moveToNextCard();
        }
    }

    /** The device settings were saved: the card's own settings go next when any is on */
    private void finishSetup() {
        if (isFinalStepPending) {
            requestSetupData();
        } else {
            proceedAfterSetup();
        }
    }

    /** The card's settings were saved */
    private void onSetupConfirmed() {
        isFinalStepPending = false;
        proceedAfterSetup();
    }

    /** Back from the settings screen: the steps go on from the page shown */
    private void continueSetup() {
        advanceStep(true);
    }

    /** @return true when the server's return code says the step succeeded */
    private boolean isSetupComplete(String retCode) {
        return "0".equals(retCode);
    }

    /** The user's cards can be set up: loads them, the first one is shown when they are read */
    private void showNextSetupStep() {
        initLoader(new int[]{0});
    }

    /** Nothing to set up on the cards yet: the device location page if it is due, else the landing page */
    private void showPendingSetup() {
        showSubscriberLocationOrFinish();
    }

    private boolean isLocationUnavailable() {
        return !LocationHelper.isLocationServicesEnabled(this)
                || !isLocationPermissionGranted();
    }

    private void navigateToNextPage() {
        if (isNavigating) {
            cardLoadCancelled = true;
            finish();
            return;
        }
        LandingPageDecider decider;
        if (Integer.parseInt("0") != 0) {
            decider = null;
        } else {
            showLoadingDialog(this);
            decider = LandingPageDecider.getInstance(MCSApiHandler.getSharedInstance());
        }
        decider.decideNextPage(this, true, (page, nextFinalStep) -> openLandingPage(page, nextFinalStep));
    }
    private String statusMessage;
    private int statusFlags;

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
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isWritableCapability(int readMinBitmapValue, int readMaxBitmapValue, String readSubCategoryCommaSeperatedValues) {
        try {
            return isCapability(categoryAssets, readMinBitmapValue, readMaxBitmapValue, readSubCategoryCommaSeperatedValues);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isDataLoaded(OnboardingSetupScreeen aowOnboardingScreen) {
        return aowOnboardingScreen.capabilitiesVerified;
    }

    /** @return true when the card's capabilities allow the location control (read or write) */
    public static boolean isInitialized(OnboardingSetupScreeen setupScreeen) {
        return setupScreeen.hasAccess;
    }

    /** Shows the pages again as the settings now stand, after a save the server refused */
    public static void triggerRefresh(OnboardingSetupScreeen setupScreeen) {
        setupScreeen.dismissLoadingDialog();
        if (setupScreeen.pagerAdapter != null) {
            setupScreeen.pagerAdapter.notifyDataSetChanged();
        }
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardLoadCancelled = false;
        Intent intent = getIntent();
        int extraKey = StringLookup.lastIndexOf();
        if (intent.getBooleanExtra(StringLookup.lastIndexOf(4,
                extraKey * 3 % extraKey == 0 ? "" : LabelStringDecoder.startsWith("", 6)), false)) {
            isNavigating = true;
        }
        showCurrentCard();
    }

    @Override
    public void buildUserInterface() {
        try {
            int serviceKey = StringLookup.lastIndexOf();
            String errorCode = StringLookup.lastIndexOf(39,
                    serviceKey * 5 % serviceKey == 0 ? "" : LabelStringDecoder.startsWith("", 43));
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(errorCode);
            View addsView = layoutInflater.inflate(R.layout.layout_onboarding_setup, null);
            setMainContent(addsView);

            setTitleBar(false, false, false, "");

            int prefsKey = StringLookup.lastIndexOf();
            preferences = getSharedPreferences(StringLookup.lastIndexOf(-104,
                    prefsKey * 5 % prefsKey == 0 ? "" : StringLookup.lastIndexOf(48, "")), MODE_PRIVATE);

            iconImage = (ImageView) findViewById(R.id.image_icon);
            buttonBar = findViewById(R.id.button_bar);
            nextButton = findViewById(R.id.button_next);
            nextButton.setOnClickListener(this);

            pagerAdapter = new OnboardingPagerAdapter(this, aowSettingItem);

            onboardingPager = findViewById(R.id.myViewPager);
            onboardingPager.setAdapter(pagerAdapter);
            onboardingPager.setOffscreenPageLimit(pagerAdapter.getCount()); // Keep all pages in memory
            onboardingPager.setClipChildren(false);
            onboardingPager.addOnPageChangeListener(pageChangeListener);

            loadAssets();
        } catch (Exception ex) {
            // Errors while building the screen are ignored
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.button_next) {
                advanceStep(false);
            } else if (v.getId() == R.id.button_cancel) {
                navigateToNextPage();
            }
        }catch (Exception ex){
            // Click errors are ignored
        }
    }

    public Integer getSharedUserData(String key) {
        pageViews.clear();
        String[] projections = new String[5];
        int decodeKey = StringLookup.lastIndexOf();
        projections[0] = StringLookup.lastIndexOf(3,
                decodeKey * 5 % decodeKey != 0 ? StringLookup.lastIndexOf(103, "") : "");
        decodeKey = StringLookup.lastIndexOf();
        projections[1] = StringLookup.lastIndexOf(6,
                decodeKey * 3 % decodeKey == 0 ? "" : StringLookup.lastIndexOf(94, ""));
        decodeKey = StringLookup.lastIndexOf();
        projections[2] = StringLookup.lastIndexOf(42,
                decodeKey * 5 % decodeKey != 0 ? StringLookup.lastIndexOf(49, "") : "");
        decodeKey = StringLookup.lastIndexOf();
        projections[3] = StringLookup.lastIndexOf(5,
                decodeKey * 5 % decodeKey != 0 ? LabelStringDecoder.startsWith("", 38) : "");
        decodeKey = StringLookup.lastIndexOf();
        projections[4] = StringLookup.lastIndexOf(-9,
                decodeKey * 5 % decodeKey == 0 ? "" : LabelStringDecoder.startsWith("", 42));

        Uri resolvedUri = Uri.parse(CardsSharedUserProvider.CONTENT_URI + key);
        Cursor cursor = getContentResolver().query(resolvedUri, projections, null, null, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {

                int columnKey = StringLookup.lastIndexOf();
                String headerString = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(62,
                        columnKey * 4 % columnKey == 0 ? "" : LabelStringDecoder.startsWith("", 39))));
                columnKey = StringLookup.lastIndexOf();
                String subHeaderLabel = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(26,
                        columnKey * 4 % columnKey == 0 ? "" : StringLookup.lastIndexOf(77, ""))));

                columnKey = StringLookup.lastIndexOf();
                String webUrl = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(31,
                        columnKey * 2 % columnKey != 0 ? LabelStringDecoder.startsWith("", 88) : "")));
                columnKey = StringLookup.lastIndexOf();
                String isCompleted = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(121,
                        columnKey * 2 % columnKey == 0 ? "" : LabelStringDecoder.startsWith("", 59))));

                OnboardingOption option = new OnboardingOption(headerString, subHeaderLabel, webUrl, Boolean.parseBoolean(isCompleted));
                pageViews.add(option);
            }
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return pageViews.size();
    }

    /** Requests the user details through the cards controller **/
    public void getUserInfo() {
        showLoadingDialog(this);

        if (controller == null) {
            controller = new CardsViewController(this, this);
        }
        Map<String, Object> requestParams = new HashMap<>();
        int[] myArray = new int[3];
        myArray [0] = 00;
        myArray [1] = 01;
        myArray [2] = 11;
        int bitmapValue = OnDotApiUtils.getBitmapValue(myArray);

        int paramKey = LabelStringDecoder.startsWith();
        requestParams.put(LabelStringDecoder.startsWith(paramKey * 5 % paramKey == 0 ? ""
                : StringLookup.lastIndexOf(84, ""), 3), bitmapValue);
        int requestKey = LabelStringDecoder.startsWith();
        controller.requestData(LabelStringDecoder.startsWith(requestKey * 3 % requestKey == 0 ? ""
                : LabelStringDecoder.startsWith("", 28), 15), requestParams);

    }
    public boolean isSubscriberLocationPageToBeShown() {
        SystemConfig systemConfig = SystemConfig.getSharedInstance(this);
        int featureKey = LabelStringDecoder.startsWith();
        return systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(featureKey * 4 % featureKey != 0
                ? StringLookup.lastIndexOf(67, "") : "", 185));
    }
    static final String[] PROJECTION = STRING_TABLE;

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri uri = null;
        if (id == 0) {
            String uriDigits = "0";
            int parsed = Integer.parseInt("0");
            int b = 1;
            Intent intent;
            int intentKey;
            if (parsed != 0) {
                intent = null;
                intentKey = 1;
            } else {
                intent = getIntent();
                intentKey = LabelStringDecoder.seed();
            }
            String selection;
            if (intent.hasExtra(LabelStringDecoder.decode(intentKey * 4 % intentKey == 0 ? ""
                    : StringLookup.decode(33, ""), 5))) {
                Intent extrasIntent = getIntent();
                BaseBundle extras;
                int extrasKey;
                if (Integer.parseInt("0") != 0) {
                    extras = null;
                    extrasKey = 1;
                } else {
                    extras = extrasIntent.getExtras();
                    extrasKey = LabelStringDecoder.seed();
                }
                String extraName;
                if (extrasKey * 5 % extrasKey == 0) {
                    extraName = "";
                } else {
                    extraName = LabelStringDecoder.decode("", 119);
                }
                String extraValue = extras.getString(Integer.parseInt("0") == 0
                        ? LabelStringDecoder.decode(extraName, 158) : extraName, null);
                if (!TextUtils.isEmpty(extraValue)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    int prefixKey;
                    int prefixDivisor;
                    int prefixFactor;
                    if (Integer.parseInt("0") != 0) {
                        prefixKey = 1;
                        prefixDivisor = 1;
                        prefixFactor = 1;
                    } else {
                        prefixKey = LabelStringDecoder.seed();
                        prefixFactor = 3;
                        prefixDivisor = prefixKey;
                    }
                    String prefix;
                    if (prefixKey * prefixFactor % prefixDivisor == 0) {
                        prefix = "";
                    } else {
                        prefix = LabelStringDecoder.decode("", 76);
                    }
                    selection = stringBuilder.append(Integer.parseInt("0") == 0
                            ? LabelStringDecoder.decode(prefix, 62) : prefix)
                            .append(extraValue).toString();
                } else {
                    selection = null;
                }
            } else {
                selection = null;
            }
            StringBuilder stringBuilder2 = new StringBuilder();
            if (Integer.parseInt("0") == 0) {
                stringBuilder2.append(CardsProvider.CONTENT_URI);
                b = LabelStringDecoder.seed();
            }
            String path;
            if (b * 4 % b == 0) {
                path = "";
            } else {
                path = StringLookup.decode(65, "");
            }
            int step;
            String fallbackDigits;
            if (Integer.parseInt("0") != 0) {
                step = 12;
                fallbackDigits = "0";
            } else {
                path = LabelStringDecoder.decode(path, -39);
                step = 8;
                fallbackDigits = "0";
            }
            if (step != 0) {
                stringBuilder2.append(path);
                stringBuilder2.append(4);
            } else {
                uriDigits = fallbackDigits;
            }
            Uri contentUri = Integer.parseInt(uriDigits) == 0 ? Uri.parse(stringBuilder2.toString()) : uri;
            return new CursorLoader(this, contentUri, PROJECTION, selection, null, null);
        }
        return null;
    }

    @Override
    public void onData(Map<String, Object> jsonMap) {
        try {
            dismissLoadingDialog();
            if (jsonMap == null) {
                return;
            }
            // Map keys and status values are decoded at run time.
            int key = LabelStringDecoder.seed();
            Object obj = jsonMap.get(LabelStringDecoder.decode(key * 2 % key == 0 ? ""
                    : StringLookup.decode(80, ""), -5));
            Map retCode = obj instanceof Map ? (Map) obj : null;
            key = LabelStringDecoder.seed();
            String str;
            if (jsonMap.containsKey(LabelStringDecoder.decode(key * 4 % key != 0
                    ? LabelStringDecoder.decode("", 122) : "", 3))) {
                key = LabelStringDecoder.seed();
                if (jsonMap.get(LabelStringDecoder.decode(key * 2 % key == 0 ? ""
                        : StringLookup.decode(108, ""), 11)) != null) {
                    key = LabelStringDecoder.seed();
                    str = jsonMap.get(LabelStringDecoder.decode(key * 3 % key == 0 ? ""
                            : LabelStringDecoder.decode("", 46), 143)).toString();
                } else {
                    str = "";
                }
            } else {
                str = "";
            }
            key = LabelStringDecoder.seed();
            if (str.equalsIgnoreCase(LabelStringDecoder.decode(key * 3 % key == 0
                    ? "" : LabelStringDecoder.decode("", 125), 28))) {
                callRequiredApisOnAppResumeFromBackground(false);
                return;
            }
            key = LabelStringDecoder.seed();
            if (!str.equalsIgnoreCase(LabelStringDecoder.decode(key * 5 % key != 0
                    ? LabelStringDecoder.decode("", 32) : "", 59))) {
                key = LabelStringDecoder.seed();
                if (!str.equalsIgnoreCase(LabelStringDecoder.decode(key * 4 % key != 0
                        ? StringLookup.decode(61, "") : "", 793))) {
                    if (retCode == null) {
                        return;
                    }
                    key = LabelStringDecoder.seed();
                    boolean isListStatus = str.equalsIgnoreCase(LabelStringDecoder.decode(key * 3 % key == 0 ? ""
                            : LabelStringDecoder.decode("", 92), 5));
                    String fallbackKey = "";
                    if (isListStatus) {
                        key = LabelStringDecoder.seed();
                        Map retSubMap = (Map) jsonMap.get(LabelStringDecoder.decode(key * 3 % key != 0
                                ? StringLookup.decode(104, "") : fallbackKey, 6));
                        key = LabelStringDecoder.seed();
                        if (Integer.parseInt(retSubMap.get(LabelStringDecoder.decode(key * 5 % key == 0 ? ""
                                : StringLookup.decode(27, ""), 4)).toString()) != 0) {
                            showSetupError();
                            return;
                        }
                        key = LabelStringDecoder.seed();
                        List items = (List) jsonMap.get(LabelStringDecoder.decode(key * 5 % key == 0
                                ? "" : LabelStringDecoder.decode("", 111), 14));
                        if (items != null && !items.isEmpty()) {
                            for (Map item : (List<Map>) items) {
                                if (item != null) {
                                    key = LabelStringDecoder.seed();
                                    if (item.containsKey(LabelStringDecoder.decode(key * 3 % key != 0
                                            ? StringLookup.decode(95, "") : "", 891))) {
                                        key = LabelStringDecoder.seed();
                                        if (item.get(LabelStringDecoder.decode(key * 2 % key == 0 ? ""
                                                : StringLookup.decode(90, ""), -25)) != null) {
                                            key = LabelStringDecoder.seed();
                                            this.isFinalStep = ((Boolean) item.get(LabelStringDecoder.decode(key * 5 % key != 0
                                                    ? LabelStringDecoder.decode("", 24) : "", 112))).booleanValue();
                                        }
                                    }
                                }
                                if (item != null) {
                                    key = LabelStringDecoder.seed();
                                    if (item.containsKey(LabelStringDecoder.decode(key * 2 % key == 0 ? ""
                                            : LabelStringDecoder.decode("", 5), 142))) {
                                        key = LabelStringDecoder.seed();
                                        if (item.get(LabelStringDecoder.decode(key * 5 % key == 0 ? ""
                                                : LabelStringDecoder.decode("", 109), 4)) != null) {
                                            key = LabelStringDecoder.seed();
                                            Map retCode2 = (Map) item.get(LabelStringDecoder.decode(key * 3 % key == 0 ? ""
                                                    : StringLookup.decode(104, ""), 2091));
                                            if (retCode2 != null) {
                                                key = LabelStringDecoder.seed();
                                                if (retCode2.containsKey(LabelStringDecoder.decode(key * 2 % key != 0
                                                        ? LabelStringDecoder.decode("", 123) : "", -109))) {
                                                    key = LabelStringDecoder.seed();
                                                    if (retCode2.get(LabelStringDecoder.decode(key * 3 % key == 0 ? ""
                                                            : LabelStringDecoder.decode("", 28), 1947)) != null) {
                                                        key = LabelStringDecoder.seed();
                                                        String strRetCode;
                                                        if (!TextUtils.isEmpty(retCode2.get(LabelStringDecoder.decode(key * 5 % key != 0
                                                                ? LabelStringDecoder.decode("", 29) : "", 5)).toString())) {
                                                            key = LabelStringDecoder.seed();
                                                            strRetCode = retCode2.get(LabelStringDecoder.decode(key * 5 % key == 0 ? ""
                                                                    : StringLookup.decode(31, ""), 187)).toString();
                                                        } else {
                                                            strRetCode = "";
                                                        }
                                                        if (isSetupComplete(strRetCode)) {
                                                            this.showNextSetupStep();
                                                            continue;
                                                        }
                                                        if (this.isFinalStep) {
                                                            this.showPendingSetup();
                                                            continue;
                                                        }
                                                        this.showNextSetupStep();
                                                        continue;
                                                    }
                                                }
                                            }
                                            this.showPendingSetup();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        key = LabelStringDecoder.seed();
                        if (str.equalsIgnoreCase(LabelStringDecoder.decode(key * 3 % key != 0
                                ? LabelStringDecoder.decode("", 53) : "", 6))) {
                            key = LabelStringDecoder.seed();
                            Map retSubMap = (Map) jsonMap.get(LabelStringDecoder.decode(key * 4 % key != 0
                                    ? StringLookup.decode(49, "") : fallbackKey, 6));
                            key = LabelStringDecoder.seed();
                            if (Integer.parseInt(retSubMap.get(LabelStringDecoder.decode(key * 4 % key == 0 ? ""
                                    : StringLookup.decode(85, ""), -69)).toString()) == 0) {
                                if (hasEnabledStep3Control()) {
                                    this.isFinalStepPending = true;
                                }
                                this.finishSetup();
                            } else {
                                this.showSetupError();
                            }
                        } else {
                            key = LabelStringDecoder.seed();
                            if (str.equalsIgnoreCase(LabelStringDecoder.decode(key * 4 % key != 0
                                    ? LabelStringDecoder.decode("", 88) : "", -53))) {
                                dismissLoadingDialog();
                                key = LabelStringDecoder.seed();
                                if (jsonMap.containsKey(LabelStringDecoder.decode(key * 2 % key == 0 ? ""
                                        : StringLookup.decode(5, ""), -82))) {
                                    key = LabelStringDecoder.seed();
                                    Map resultMap = (Map) jsonMap.get(LabelStringDecoder.decode(key * 5 % key == 0 ? ""
                                            : StringLookup.decode(7, ""), -33));
                                    key = LabelStringDecoder.seed();
                                    switch (Integer.parseInt(resultMap.get(LabelStringDecoder.decode(key * 3 % key != 0
                                            ? LabelStringDecoder.decode("", 58) : "", 6)).toString())) {
                                        case -1:
                                            showSetupError();
                                            return;
                                        case 0:
                                            onSetupConfirmed();
                                            return;
                                        case 2:
                                            showSetupError();
                                            return;
                                        default:
                                            return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError() {
        try {
            dismissLoadingDialog();
            showSetupError();
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        super.onReceiveActivityResult(requestCode, resultCode, data);
        if (requestCode != 1) {
            if (OndotConstants.isResumedFromSetting()) {
                OndotConstants.setResumedFromSetting(false);
            }
        } else if (this.awaitingResult) {
            this.awaitingResult = false;
            if (this.currentCardIndex == 0) {
                this.getUserInfo();
            } else if (this.isFinalStepPending) {
                this.finishSetup();
            } else {
                this.continueSetup();
            }
        } else if (this.pagerAdapter != null) {
            this.pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (Integer.parseInt("0") == 0) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        boolean isGranted = false;
        boolean isAllGranted = false;
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int seed = StringLookup.seed();
            int seed2 = StringLookup.seed();
            if (permission.equalsIgnoreCase(StringLookup.decode(55, (seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 108))))
                    || permissions[i].equalsIgnoreCase(StringLookup.decode(70, (seed2 * 4 % seed2 == 0 ? "" : LabelStringDecoder.decode("", 63))))) {
                if (grantResults[i] == 0) {
                    isAllGranted = true;
                }
            }
            permission = permissions[i];
            int seed3 = StringLookup.seed();
            if (permission.equalsIgnoreCase(StringLookup.decode(651, seed3 * 2 % seed3 != 0 ? LabelStringDecoder.decode("", 1) : ""))
                    && grantResults[i] == 0) {
                isGranted = true;
            }
        }
        if (!isAllGranted || !isGranted) {
            for (int i = 0; i < permissions.length; i++) {
                String permission2 = permissions[i];
                if (grantResults[i] == -1) {
                    if (Integer.parseInt("0") == 0) {
                        this.locationPermissionState = Integer.valueOf(1);
                    }
                    if (!shouldShowRequestPermissionRationale(permission2) || (!isAllGranted && !isGranted)) {
                        this.locationPermissionState = Integer.valueOf(2);
                    }
                }
            }
        } else if (LocationHelper.isLocationServicesEnabled(this)) {
            if (this.pagerAdapter != null) {
                this.pagerAdapter.notifyDataSetChanged();
            }
        } else {
            manuallyChangeLocationSetting(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.pagerAdapter != null) {
            this.pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUpdateComplete(String response) {
        super.onUpdateComplete(response);
        logger.debug("", LabelStringDecoder.decode("20\npecwaFijxeo\u007fi", -3));
    }

    @Override
    public void requestData() {
        if(controller == null) {
            controller = new CardsViewController(this, this);
        }

        if(getIntent().getBooleanExtra(LabelStringDecoder.decode("'31=+?(4", 85), true)) {
            getUserInfo();
        }
    }

    public class OnboardingPagerAdapter extends androidx.viewpager.widget.PagerAdapter {


        Context context;
        List<OnboardingSettingItem> items;

        public OnboardingPagerAdapter(Context context, List<OnboardingSettingItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return (items != null) ? items.size() : 0 ;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public Spanned htmlToSpanned(String html) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }

        private void bindControlState(OnboardingControl od, LinearLayout controlContainer, TextView controlDescription, OnboardingSettingItem item, ImageView iconImageView, CompoundButton toggleBtn, boolean isChecked) {

            od.setEnabled(isChecked);

            controlContainer.setBackgroundColor(Color.TRANSPARENT);

            if (isChecked) {

                controlDescription.setVisibility(View.GONE);

                if (item.getCurrentStep() == 0) {
                    setDescriptionWithLink(controlDescription);

                    OnboardingSetupScreeen.getIconImage(OnboardingSetupScreeen.this).setVisibility(View.INVISIBLE);
                    iconImageView.setVisibility(View.VISIBLE);
                } else if( item.getCurrentStep() == 3) {
                    addSetupItems();
                }

            } else {

                if (item.getCurrentStep() == 3) {
                    removeSetupItems();
                }

                controlDescription.setVisibility(View.GONE);
            }
        }

        private HashMap<String, Object> findItemByName(String item_type) {
            if(OnboardingSetupScreeen.getAssetsList(OnboardingSetupScreeen.this) == null
                    || OnboardingSetupScreeen.getAssetsList(OnboardingSetupScreeen.this).isEmpty()) {
                return null;
            }

            for (Object asset : OnboardingSetupScreeen.getAssetsList(OnboardingSetupScreeen.this)) {
                HashMap<String, Object> h = (HashMap<String, Object>) asset;
                if(h.get(StringLookup.decode(116, "7:22")).toString().equalsIgnoreCase(item_type)) {
                    return h;
                }
            }
            return null;
        }

        private void setDescriptionWithLink( TextView controlDescription ) {
            if(OnboardingSetupScreeen.isFinalStepDone(OnboardingSetupScreeen.this)) {
                String sDefaultLocDesc = getString(R.string.onbaording_mylocation_bodydescription2_text);
                String sLink = getString(R.string.onbaording_location_services_link);

                SpannableString defaultLocationDescription = new SpannableString(sDefaultLocDesc);

                int linkColor = loadColorFromAttribRes(R.attr.color_attr_app_hyperlink);

                defaultLocationDescription.setSpan(
                        new ForegroundColorSpan(linkColor),
                        sDefaultLocDesc.indexOf(sLink),
                        sDefaultLocDesc.indexOf(sLink) + sLink.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                defaultLocationDescription.setSpan(
                        new ClickableLinkSpan(sLink),
                        sDefaultLocDesc.indexOf(sLink),
                        sDefaultLocDesc.indexOf(sLink) + sLink.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                controlDescription.setText(defaultLocationDescription);
                controlDescription.setHighlightColor(Color.TRANSPARENT);
                controlDescription.setMovementMethod(LinkMovementMethod.getInstance());
                controlDescription.setVisibility(View.VISIBLE);
            } else {
                controlDescription.setVisibility(View.GONE);
            }
        }

        private void addLocationItem() {
            if(OnboardingSetupScreeen.isInitialized(OnboardingSetupScreeen.this)) {

                OnboardingSettingItem step1LocationItem = new OnboardingSettingItem(
                        0,
                        R.drawable.aow_my_location_icon,
                        getResources().getString(R.string.onbaording_mylocation_pagedescription_text),
                        String.format(
                                getResources().getString(R.string.onbaording_mylocation_bodydescription1_text)
                                , OnboardingSetupScreeen.getCardTypeName(OnboardingSetupScreeen.this),
                                OnboardingSetupScreeen.getAssetCategory(OnboardingSetupScreeen.this))
                        ,
                        null
                );


                step1LocationItem.addControls(new OnboardingControl(
                        2,
                        getResources().getString(R.string.my_location),
                        null ,true));


                aowSettingItem.add(step1LocationItem);
            }
        }

        private void addTransactionItems() {


            if(OnboardingSetupScreeen.isDataLoaded(OnboardingSetupScreeen.this)) {

                HashMap<String, Object> cc_asset =findItemByName(LabelStringDecoder.decode(">0/", -3));

                int noOfCards = 0;
                String cardType = LabelStringDecoder.decode("_\u007f~zzp", -80);
                String cardName = null;

                if (cc_asset != null) {
                    noOfCards = Integer.parseInt(cc_asset.get(LabelStringDecoder.decode("/';\0>!: <99", 1485)).toString());
                    cardType = cc_asset.get(LabelStringDecoder.decode("'-66+)0\u0006*.(\"", -61)).toString();
                    cardName = cc_asset.get(LabelStringDecoder.decode("gmvvkipFjnhb", 675)).toString();
                }

                String atmCardType = LabelStringDecoder.decode("\\JR", 61);

                HashMap<String, Object> card_asset =findItemByName(LabelStringDecoder.decode(",:\"", 205));
                int noOfAtmCards = 0;
                // the single-card text is used unless both card kinds are listed together
                boolean singleCard = true;


                if(card_asset != null) {
                    noOfAtmCards = Integer.valueOf(card_asset.get(LabelStringDecoder.decode("?7+\u0010.1*0,))", 93)).toString());
                    atmCardType = card_asset.get(LabelStringDecoder.decode("/%>>#1(\u001e260:", 1003)).toString();

                    if(cardName != null) {
                        cardName += ' ';
                        cardName += getString(R.string.app_text_and);
                        cardName +=  ' ' ;
                        cardName += card_asset.get(LabelStringDecoder.decode("`luwdhsGmokc", 4)).toString();
                        singleCard = false;
                    } else {
                        cardName = card_asset.get(LabelStringDecoder.decode("\".;9&*5\u0001/-5=", 70)).toString();
                    }
                }

                String description1 = null;

                if(singleCard) {
                    description1 = getString(R.string.onbaording_transactions_bodydescription1_single_text);
                } else {
                    description1 = getString(
                            R.string.onbaording_transactions_bodydescription1_text);
                }

                String ACTION_DISABLE_FOR = getString(R.string.onboarding_transaction_disable_for);

                OnboardingSettingItem step2Item = new OnboardingSettingItem(
                        1,
                        R.drawable.aow_transaction_control_icon,
                        getString(R.string.onbaording_transactions_pagedescription_text)
                        ,String.format(description1, OnboardingSetupScreeen.getAssetCategory(OnboardingSetupScreeen.this), cardName)
                        , ACTION_DISABLE_FOR);

                if (cc_asset != null) {

                    String controlTitle = String.format(getString(R.string.onboarding_transaction_type), cardType);

                    OnboardingControl controlOne = new OnboardingControl(

                            noOfCards,
                            controlTitle,
                            String.format(getResources().getString(R.string.onbaording_transactions_control_online_offstatus_text), cardType, cardType.toLowerCase(Locale.getDefault()), cardType),
                            true);

                    step2Item.addControls(controlOne);
                }

                if (card_asset != null) {

                    String controlTitle = String.format(getString(R.string.onboarding_transaction_type), atmCardType);

                    step2Item.addControls(new OnboardingControl(

                            noOfAtmCards,
                            controlTitle,
                            String.format(getResources().getString(R.string.onbaording_transactions_control_atm_offstatus_text), atmCardType),
                            true));
                }

                if(!step2Item.getControls().isEmpty()) {
                    aowSettingItem.add(step2Item);
                }


            }

        }

        private void addSetupItems() {
            addLocationItem();
            addTransactionItems();
            OnboardingSetupScreeen.getPagerAdapter(OnboardingSetupScreeen.this).notifyDataSetChanged();
        }

        private void removeSetupItems() {

            // step 0 is the location item, step 1 the transaction item
            int i = indexOfStep(0);

            if (i > -1) {
                aowSettingItem.remove(i);
            }

            int j = indexOfStep(1);

            if (j > -1) {
                aowSettingItem.remove(j);
            }

            OnboardingSetupScreeen.getPagerAdapter(OnboardingSetupScreeen.this).notifyDataSetChanged();

        }

        private int indexOfStep(int step) {

            int index = -1, i = -1;

            for (OnboardingSettingItem item : aowSettingItem) {
                i++;
                if (item.getCurrentStep() == step) {
                    index = i;
                    break;
                }
            }
            return index;

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(LabelStringDecoder.startsWith("", 185));
            View rootView = inflater.inflate(R.layout.layout_onboarding_setup_item, null);
            OnboardingSettingItem item = items.get(position);
            ImageView imageIcon = rootView.findViewById(R.id.image_icon);

            imageIcon.setVisibility(View.VISIBLE);
            ImageView logo = rootView.findViewById(R.id.logo);
            TextView bdy1 = rootView.findViewById(R.id.text_control_body_desc1);
            TextView bdy2 = rootView.findViewById(R.id.text_control_body_desc2);

            ImageView imageMarker = rootView.findViewById(R.id.marker);
            RelativeLayout imageLayout = rootView.findViewById(R.id.layout_image);

            if (item.getResPageIcon() > 0) {
                imageIcon.setImageResource(item.getResPageIcon());
                if (item.getCurrentStep() == 2) {
                    imageMarker.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                } else {
                    imageLayout.setBackground(null);
                    imageMarker.setVisibility(View.GONE);
                }
            }

            String choice = getApplicationContext().getString(R.string.app_default_group_id);
            String logoUrl = AssetsSingleton.getSharedInstance().getBrandingUrl(context, getString(R.string.app_login_bankLogoImage_value), choice);
            if (!logoUrl.equalsIgnoreCase("")) {
                Bitmap bitmap = getBrandingImages(AssetsSingleton.getSharedInstance().getBrandingUrl(context, getString(R.string.app_login_bankLogoImage_value), choice));
                if (bitmap != null)
                    logo.setImageBitmap(bitmap);
            }

            if (item.getBodyDescription1() != null)
                bdy1.setText(item.getBodyDescription1());
            if (item.getBodyDescription2() != null) {
                bdy2.setVisibility(View.VISIBLE);
                bdy2.setText(item.getBodyDescription2());
            }

            LinearLayout controlLayout = rootView.findViewById(R.id.control_switch_layout_container);

            List<OnboardingControl> controls = item.getControls();

            if (controls != null && !controls.isEmpty()) {

                for (OnboardingControl control : controls) {

                    LayoutInflater inf = (LayoutInflater) context.getSystemService(LabelStringDecoder.startsWith("", 4));
                    View rootView1 = inf.inflate(R.layout.layout_onboarding_setup_controls_switch, null);

                    LinearLayout controlLayout1 = rootView1.findViewById(R.id.control_switch_layout);
                    CheckBox controlSwitch = rootView1.findViewById(R.id.toggle);
                    TextView label = rootView1.findViewById(R.id.toggleLabel);
                    label.setText(htmlToSpanned(control.getDisplayLabel()));
                    TextView offDescription = rootView1.findViewById(R.id.text_off_description);
                    controlLayout1.setBackgroundColor(Color.TRANSPARENT);

                    if (control.getOffStatusDescription() != null)
                        offDescription.setText(htmlToSpanned(control.getOffStatusDescription()));

                    if (item.getCurrentStep() == 0) {
                        if (control.isEnabled()) {

                            setDescriptionWithLink(offDescription);

                        } else {
                            OnboardingSetupScreeen.getIconImage(OnboardingSetupScreeen.this).setVisibility(View.INVISIBLE);

                            imageIcon.setVisibility(View.VISIBLE);
                        }
                    }

                    controlSwitch.setOnCheckedChangeListener(null);
                    controlSwitch.setChecked(control.isEnabled());
                    controlSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

                        bindControlState(control, controlLayout1, offDescription, item, imageIcon, buttonView, isChecked);
                    });

                    controlLayout.addView(rootView1);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) controlLayout1.getLayoutParams();
                    lp.setMargins(0, 3, 0, 0);
                    controlLayout1.setLayoutParams(lp);
                }
            }
            container.addView(rootView, 0);
            return rootView;
        }
    }

    public class ClickableLinkSpan extends ClickableSpan {

        public ClickableLinkSpan(String link) {
        }

        @Override
        public void onClick(View widget) {
            OnboardingSetupScreeen.setAwaitingResult(OnboardingSetupScreeen.this, false);
            OnboardingSetupScreeen.invokeProcessStep(OnboardingSetupScreeen.this, 0);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);

        }
    }

    /** The set-up prompt's buttons: go to the location settings and come back to the steps, or go on without */
    static class SetupDialogClickListener extends DialogClickListener {

        private final OnboardingSetupScreeen screen;

        SetupDialogClickListener(OnboardingSetupScreeen screen) {
            this.screen = screen;
        }

        @Override
        public void onButton1Click() {
            OnboardingSetupScreeen.setAwaitingResult(screen, true);
            screen.showAlertToEnableGPS(screen);
        }

        @Override
        public void onButton2Click() {
            screen.advanceStep(true);
        }
    }

    public static class OnboardingOption {

        String name;
        String value;
        String label;
        boolean enabled;

        public OnboardingOption(String name, String value, String label, boolean enabled) {

            this.name = name;
            this.value = value;
            this.label = label;
            this.enabled = enabled;
        }

        @Override
        public String toString() {

            StringBuilder StringBuilder = new StringBuilder();
            StringBuilder.append(LabelStringDecoder.startsWith("", 1767));
            StringBuilder.append(name);
            StringBuilder.append('\'');
            StringBuilder.append(LabelStringDecoder.startsWith("", -100));
            StringBuilder.append(value);
            StringBuilder.append('\'');
            StringBuilder.append(LabelStringDecoder.startsWith("", 5));
            StringBuilder.append(label);
            StringBuilder.append('\'');
            StringBuilder.append(LabelStringDecoder.startsWith("", 5));
            StringBuilder.append(enabled);
            StringBuilder.append('}');

            return StringBuilder.toString();
        }
    }
}
