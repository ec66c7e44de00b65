package com.beltera.mcs.views;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.loader.app.LoaderManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.DynamicLabelsCreatorStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.CreditWellnessProgramsActivityStringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import java.util.List;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks, UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    protected RelativeLayout mLayoutMain;
    protected FrameLayout mLayoutChildContent;
    protected ProgressBar mProgressBar;
    protected DrawerLayout drawer;
    protected FloatingActionButton mActionButton;

    protected ImageView mIconLeft;
    protected ImageView mIconRight;
    protected ImageView mSettingIcon;
    protected TextView mTitleBarRightLink;

    protected BaseViewController controller;

    protected boolean isLandingPageStart;
    private NavigationView navigationView;
    private Dialog loadingDialog;
    boolean loadingShown = false;
    private boolean contentReady = false;

    TextView titleTextView;

    public void initDataAndUI(boolean loadData) {

        if (Integer.parseInt("0") != 0) {
        }
        else
            contentReady = false;
        setContentView(R.layout.layout_base);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mProgressBar = findViewById(R.id.progressbar);

        if (Integer.parseInt("0") != 0) {
        }
        else
            navigationView = findViewById(R.id.nav_view);

        if (Integer.parseInt("0") != 0) {
        }
        else {
            titleTextView = navigationView.findViewById(R.id.version);
        }
        if (titleTextView != null) {
            if (Integer.parseInt("0") != 0) {
            }
            else {
                StringBuilder startAppsText = new StringBuilder();
                String prefix = Integer.parseInt("0") != 0 ? null : getString(R.string.menu_versionNumberPrefix);
                startAppsText.append(String.format(prefix, Integer.parseInt("0") != 0 ? null : getString(R.string.app_appName_value)));
                startAppsText.append(Integer.parseInt("0") != 0 ? null :getString(R.string.app_product_version));
                titleTextView.setText(startAppsText.toString());
            }

            if (Integer.parseInt("0") != 0) {
            }
            else {
                StringBuilder startAppsTextAccessibility = new StringBuilder();
                String prefix = Integer.parseInt("0") != 0 ? null : getString(R.string.menu_versionNumberPrefix);
                startAppsTextAccessibility.append(String.format(prefix, Integer.parseInt("0") != 0 ? null : getString(R.string.app_appName_value)));
                startAppsTextAccessibility.append(Integer.parseInt("0") != 0 ? null :getString(R.string.app_product_version));
                titleTextView.setContentDescription(startAppsTextAccessibility.toString());
            }
        }

        if (Integer.parseInt("0") != 0) {
        }
        else
            drawer = findViewById(R.id.drawer_layout);

        if (Integer.parseInt("0") != 0) {
        }
        else
            findViewById(R.id.menu_drawer_close_button).setOnClickListener(v -> onCloseDrawerClick(v));

        if (Integer.parseInt("0") != 0) {
        }
        else
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mLayoutMain = findViewById(R.id.layoutMain);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mLayoutChildContent = findViewById(R.id.child_content);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mActionButton = findViewById(R.id.action_button);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mIconLeft = findViewById(R.id.titlebar_icon_left);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mIconRight = findViewById(R.id.image_main_top_bar_right_button);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mSettingIcon = findViewById(R.id.image_main_top_bar_settings_button);

        if (Integer.parseInt("0") != 0) {
        }
        else
            mSettingIcon.setOnClickListener(v -> openAppSettings(v));

        if (Integer.parseInt("0") != 0) {
        }
        else
            mTitleBarRightLink = findViewById(R.id.titlebar_right_link);

        if (OnDotAppUtils.isSDKMode()) {
            mTitleBarRightLink.setOnClickListener(v -> onHomeButtonClick(v));
        }

        if (Integer.parseInt("0") != 0) {
        }
        else
            mIconLeft.setOnClickListener(v -> onIconLeftClick(v));

        buildUserInterface();

        isLandingPageStart = this instanceof LandingPageActivity;

        if (loadData)
            requestData();

    }

    public void initLoader(int[] ids) {
        LoaderManager loaderManager = LoaderManager.getInstance(this);
        for (int id : ids) {
            loaderManager.initLoader(id, null, this);
        }
    }

    public boolean isLocationPermissionGranted() {
        int startsWith = DynamicLabelsCreatorStringDecoder.startsWith();
        if (!checkPermissionGranted(DynamicLabelsCreatorStringDecoder.startsWith(startsWith * 2 % startsWith == 0 ? "" : DynamicLabelsCreatorStringDecoder.startsWith("", 113), 5))) {
            startsWith = DynamicLabelsCreatorStringDecoder.startsWith();
            if (!checkPermissionGranted(DynamicLabelsCreatorStringDecoder.startsWith(startsWith * 5 % startsWith != 0 ? CreditWellnessProgramsActivityStringLookup.lastIndexOf(8, "") : "", 189)))
                return false;
        }

        startsWith = DynamicLabelsCreatorStringDecoder.startsWith();
        if (!checkPermissionGranted(DynamicLabelsCreatorStringDecoder.startsWith(startsWith * 3 % startsWith != 0 ? DynamicLabelsCreatorStringDecoder.startsWith("", 86) : "", 6))) {
            startsWith = DynamicLabelsCreatorStringDecoder.startsWith();
            if (!checkPermissionGranted(DynamicLabelsCreatorStringDecoder.startsWith(startsWith * 3 % startsWith != 0 ? DynamicLabelsCreatorStringDecoder.startsWith("", 90) : "", -32))) {
                startsWith = DynamicLabelsCreatorStringDecoder.startsWith();
                if (!checkPermissionGranted(DynamicLabelsCreatorStringDecoder.startsWith(startsWith * 4 % startsWith == 0 ? "" : DynamicLabelsCreatorStringDecoder.startsWith("", 19), 31)))
                    return false;
            }
        }

        return true;
    }

    public boolean isKeyValueExist(Map<String, Object> map, String key) {
        boolean isKeyValueExist = false;

        if (map != null) {
            try {
                if (map.containsKey(key) && map.get(key) != null) {
                    isKeyValueExist = true;
                }
            }
            catch (BaseActivityException e) {
            }
        }

        return isKeyValueExist;
    }

    public boolean isCapability(List<Object> maintenanceFileCapabilities, int iCapabilityPosition ,int iSupportedBitMap, String productTypeCode) {
        boolean isCapabilitySet = false;

        if (maintenanceFileCapabilities != null && !maintenanceFileCapabilities.isEmpty()) {
            int iBitMapPosOfCap = -1;
            for (Object objCapability : maintenanceFileCapabilities) {
                Map<String, Object> mapCapability = (Map<String, Object>) objCapability;
                int startsWith = DynamicLabelsCreatorStringDecoder.startsWith();
                if (mapCapability.get(DynamicLabelsCreatorStringDecoder.startsWith(startsWith * 3 % startsWith == 0 ? "" : CreditWellnessProgramsActivityStringLookup.lastIndexOf(49, ""), 1525)).toString().equalsIgnoreCase(productTypeCode)) {
                    startsWith = DynamicLabelsCreatorStringDecoder.startsWith();
                    if (mapCapability.get(DynamicLabelsCreatorStringDecoder.startsWith(startsWith * 5 % startsWith != 0 ? DynamicLabelsCreatorStringDecoder.startsWith("", 3) : "", 88)).toString().contains("")) {
                        startsWith = DynamicLabelsCreatorStringDecoder.startsWith();
                        iBitMapPosOfCap = (int) Double.parseDouble(mapCapability.get(DynamicLabelsCreatorStringDecoder.startsWith(startsWith * 2 % startsWith == 0 ? "" : CreditWellnessProgramsActivityStringLookup.lastIndexOf(11, ""), 3)).toString());
                    }
                    else {
                        startsWith = DynamicLabelsCreatorStringDecoder.startsWith();
                        iBitMapPosOfCap = Integer.valueOf(mapCapability.get(DynamicLabelsCreatorStringDecoder.startsWith(startsWith * 5 % startsWith != 0 ? DynamicLabelsCreatorStringDecoder.startsWith("", 26) : "", 83)).toString());
                    }
                    break;
                }
            }

            if (iBitMapPosOfCap != -1 && OnDotApiUtils.isFlagSet(iCapabilityPosition, iBitMapPosOfCap) && OnDotApiUtils.isFlagSet(iSupportedBitMap, iBitMapPosOfCap))
                isCapabilitySet = true;
        }

        return isCapabilitySet;
    }

    public boolean isReadWritableCapability(List<Object> maintenanceFileCapabilities, int iCapabilityPosition ,int iSupportedBitMap, String productTypeCode) {
        boolean isReadWritableCapability = false;

        if (maintenanceFileCapabilities != null && !maintenanceFileCapabilities.isEmpty()) {
            int iBitMapPosOfCap = getBitMapPosOfCap(maintenanceFileCapabilities, productTypeCode);

            if (iBitMapPosOfCap != -1 && OnDotApiUtils.isFlagSet(iCapabilityPosition, iBitMapPosOfCap) && OnDotApiUtils.isFlagSet(iSupportedBitMap, iBitMapPosOfCap))
                isReadWritableCapability = true;
        }

        return isReadWritableCapability;
    }

    public boolean isLaunchByPushNotification() {
        boolean isPushNotification = false;

        if (getIntent() != null && getIntent().getExtras() != null) {
            BaseBundle extras;
            int keyOffset;
            if (Integer.parseInt("0") != 0) {
                extras = null;
                keyOffset = 0;
            }
            else {
                extras = getIntent().getExtras();
                keyOffset = 25;
            }
            keyOffset += 31;
            int lastIndexOf = CreditWellnessProgramsActivityStringLookup.lastIndexOf();
            if (500 == extras.getInt(CreditWellnessProgramsActivityStringLookup.lastIndexOf(keyOffset, lastIndexOf * 5 % lastIndexOf != 0 ? CreditWellnessProgramsActivityStringLookup.lastIndexOf(34, "") : "")))
                isPushNotification = true;
        }

        return isPushNotification;
    }

    public boolean isAppInstalled(String packageName) {
        boolean isInstalled = false;

        PackageManager pm = this.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            isInstalled = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }

        return isInstalled;
    }

    public void invokeSSLURL(DynamicLink dynamicLink) {
        if (controller == null)
            controller = new CardsViewController(this, this);
        int keyOffset = Integer.parseInt("0") != 0 ? 1 : -49;
        int lastIndexOf = CreditWellnessProgramsActivityStringLookup.lastIndexOf();
        controller.requestData(CreditWellnessProgramsActivityStringLookup.lastIndexOf(keyOffset, lastIndexOf * 4 % lastIndexOf != 0 ? DynamicLabelsCreatorStringDecoder.startsWith("", 88) : ""), DynamicLinkManager.getInstance().getPostParams(dynamicLink));
    }

}
