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
import androidx.loader.content.Loader;

public class OnboardingSetupScreeen extends BaseActivity implements View.OnClickListener {

    private OnboardingSetupScreeen.OnboardingPagerAdapter pagerAdapter;

    public static final String EXTRA_SHOULD_REFRESH = "";

    static final String[] STRING_TABLE;

    private Button nextButton;
    private Integer locationPermissionState = 0;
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
    private ArrayList<OnboardingOption> pageViews = new ArrayList<>();
    private LocationServiceHelpClickListener locationHelpClickListener;
    private MyLocationToggleListener locationToggleListener2;
    LocationServiceSettingHelp locationHelpDialog;
    ViewPager.i_2 pageChangeListener;
    DialogClickListener dialogClickListener;

    protected ArrayList<OnboardingCards> mCardList = new ArrayList<>();
    protected ArrayList<OnboardingSettingItem> aowSettingItem = new ArrayList<>();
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
        } catch (OnboardingSetupScreeen$Exception e) {
        }
    }

    public static int setDeviceIndex(OnboardingSetupScreeen screeen, int deviceIndex) {
        try {
            screeen.deviceIndex = deviceIndex;
            return deviceIndex;
        } catch (OnboardingSetupScreeen$Exception e) {
            return 0;
        }
    }

    public static void invokeProcessStep(OnboardingSetupScreeen screeen, int step) {
        try {
            screeen.processStep(step);
        } catch (OnboardingSetupScreeen$Exception e) {
        }
    }

    public static int setCurrentPage(OnboardingSetupScreeen screeen, int currentPage) {
        try {
            screeen.currentPage = currentPage;
            return currentPage;
        } catch (OnboardingSetupScreeen$Exception e) {
            return 0;
        }
    }

    public static void invokeDisableStepControls(OnboardingSetupScreeen screeen, int step) {
        try {
            screeen.disableStepControls(step);
        } catch (OnboardingSetupScreeen$Exception e) {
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
                } catch (OnboardingSetupScreeen$Exception e) {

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

        } catch (OnboardingSetupScreeen$Exception e) {

        }

    }
}
