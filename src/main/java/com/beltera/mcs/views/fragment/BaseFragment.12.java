package com.beltera.mcs.views.fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.spendinsights.view.LandingScreenActivity;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import java.util.List;
import java.util.Map;

import loader.FragmentHostListener;

public abstract class BaseFragment extends Fragment implements FragmentHostListener.ActivityCallbacks,
        UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack,
        StartActivityForResultWrapper.ActivityResultListener {

    protected DrawerLayout drawer;
    protected BaseViewController controller;
    protected boolean isLandingPageStart;
    TextView txtMenuAppVersion;
    private NavigationView navigationView;
    private boolean isOtherAppLaunched = false;

    public void handleIntent(int resultCode, String str) {
        final Intent intent;
        try {
            if (resultCode == -1 || resultCode == 2) {
                if (str.length() > 0) {
                    showToast(str, false);
                }
            } else if (resultCode == 0) {
                requestData();
                intent = new Intent();
                // extra keys are decoded at runtime
                int decoderKey = LabelStringDecoder.startsWith();
                intent.putExtra(LabelStringDecoder.startsWith(decoderKey * 3 % decoderKey != 0
                        ? LabelStringDecoder.startsWith("", 7) : "", 5), str);
                setResult(10101, intent);
                finish();
            }
        } catch (FragmentException e) {
        }
    }

    public void handleLocationMonitoringResponse(Map<String, Object> params) {
        boolean sendResponse = false;
        boolean isPermissionDenied = false;
        Map<String, Object> allowLocationMonitoring = getLocationMonitoringData(params);
        Map<String, Object> crmList = getLocationMonitoringReasons(params);
        if (allowLocationMonitoring != null) {
            for (Map.Entry<String, Object> entry : allowLocationMonitoring.entrySet()) {
                if (Boolean.TRUE.equals(entry.getValue())) {
                    sendResponse = true;
                    break;
                }
            }

            for (Map.Entry<String, Object> entry : crmList.entrySet()) {
                String key = entry.getKey();
                if (OnDotAppUtils.encodeValue(key).equalsIgnoreCase(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials())) {
                    int value = Integer.parseInt(entry.getValue().toString());
                    if (OnDotApiUtils.isFlagSet(value, 2)) {
                        isPermissionDenied = true;
                        break;
                    }
                }
            }

            if (sendResponse && isPermissionDenied) {
                handleLocationStuff(true);
            } else {
                handleLocationStuff(false);
            }
        }
    }

    public void handleLocationStuff(boolean isForeground) {
        try {
            if (isForeground) {
                startLocationService(false, true);
            } else {
                stopLocationService();
            }
        } catch (FragmentException e) {
        }
    }



    public void handleLogout(boolean isTermsAccepted, boolean isDeviceChanged, String pageType, String referralLink) {

        if (getActivity() instanceof LandingPageActivity || isVisible() == false) {
            MCSUserModel.getSharedInstance(getContext()).resetValues();
            clearOndotNonPerisitentPref();
            return;
        }

        if (MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials() != null) {
            Intent terms = new Intent(getActivity(), LandingScreenActivity.class);
            terms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            int decoderKey = StringLookup.lastIndexOf();
            terms.putExtra(StringLookup.lastIndexOf(74, decoderKey * 4 % decoderKey == 0 ? ""
                    : StringLookup.lastIndexOf(18, "")), 1);
            if (pageType != null) {
                int pageTypeKey = StringLookup.lastIndexOf();
                terms.putExtra(StringLookup.lastIndexOf(155, pageTypeKey * 2 % pageTypeKey == 0 ? ""
                        : StringLookup.lastIndexOf(121, "")), pageType);
            }
            if (referralLink != null) {
                int referralKey = StringLookup.lastIndexOf();
                terms.putExtra(StringLookup.lastIndexOf(40, referralKey * 3 % referralKey != 0
                        ? StringLookup.lastIndexOf(41, "") : ""), referralLink);
            }
            int deviceChangedKey = StringLookup.lastIndexOf();
            terms.putExtra(StringLookup.lastIndexOf(83, deviceChangedKey * 4 % deviceChangedKey == 0 ? ""
                    : LabelStringDecoder.startsWith("", 122)), isDeviceChanged);
            int termsKey = StringLookup.lastIndexOf();
            terms.putExtra(StringLookup.lastIndexOf(209, termsKey * 5 % termsKey == 0 ? ""
                    : StringLookup.lastIndexOf(106, "")), isTermsAccepted);
            startActivity(terms);
        }

    }

    public void hideKeyBoard() {
        View view = null;
        try {
            view = getActivity().getCurrentFocus();
            if (view != null) {
                Context context = MCSApplicationInstance.getInstance();
                int decoderKey = StringLookup.lastIndexOf();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(
                        StringLookup.lastIndexOf(5, decoderKey * 3 % decoderKey == 0 ? ""
                                : StringLookup.lastIndexOf(95, "")));
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (FragmentException e) {
        }
    }

    public void initDataAndUI(final boolean autoRequest) {
        final ImageView menuCloseButton;
        isOtherAppLaunched = false;
        navigationView = (NavigationView) findViewById(R.id.nav_view);

        // Shows the app name and version in the menu
        txtMenuAppVersion = navigationView.findViewById(R.id.version);
        if (txtMenuAppVersion != null) {
            StringBuilder menuItemVersionBuilder = new StringBuilder();
            menuItemVersionBuilder.append(String.format(getString(R.string.menu_versionNumberPrefix), getString(R.string.app_appName_value)))
                    .append(getString(R.string.app_product_version));
            txtMenuAppVersion.setText(menuItemVersionBuilder.toString());

            StringBuilder versionDesc = new StringBuilder();
            versionDesc.append(String.format(getString(R.string.menu_versionNumberPrefix), getString(R.string.app_appName_value)))
                    .append(getString(R.string.app_product_version));
            txtMenuAppVersion.setContentDescription(versionDesc.toString());
        }

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        menuCloseButton = (ImageView) findViewById(R.id.menu_drawer_close_button);
        menuCloseButton.setOnClickListener(view -> onMenuCloseClick(view) );
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        if (getActivity() instanceof LandingPageActivity) {
            isLandingPageStart = true;
        } else {
            isLandingPageStart = false;
        }

        if (autoRequest) {
            requestData();
        }
    }

    public void initLoader(int[] loaders) {
        FragmentHostListener loaderManager = FragmentHostListener.getInstance(this);
        for (int loaderID : loaders) {
            loaderManager.initLoader(loaderID, null, this);
        }
    }

    public void invokeSSLURL(DynamicLink template) {
        if (controller == null) {
            controller = new CardsViewController(getActivity(), this);
        }
        int decoderKey = StringLookup.lastIndexOf();
        controller.requestData(StringLookup.lastIndexOf(35, decoderKey * 4 % decoderKey != 0
                ? StringLookup.lastIndexOf(53, "") : ""), DynamicLinkManager.getInstance().getPostParams(template));
    }

    public boolean isAppInstalled(String packageName) {
        PackageManager pm = getActivity().getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public boolean isCapability(List<Object> entries, int property, int checkbox, String userData) {
        boolean blnCheckOnly = false;

        if (entries == null || entries.isEmpty()) {
            return blnCheckOnly;
        }

        int key = -1;

        for (Object item : entries) {
            Map entry = (Map) item;
            int nameKey = StringLookup.lastIndexOf();
            if (entry.get(StringLookup.lastIndexOf(5, nameKey * 4 % nameKey != 0
                    ? LabelStringDecoder.startsWith("", 9) : "")).toString().equalsIgnoreCase(userData)) {
                int formatKey = StringLookup.lastIndexOf();
                if (entry.get(StringLookup.lastIndexOf(106, formatKey * 4 % formatKey != 0
                        ? LabelStringDecoder.startsWith("", 76) : "")).toString().contains("")) {
                    int valueKey = StringLookup.lastIndexOf();
                    Double doubleKey = Double.parseDouble(entry.get(StringLookup.lastIndexOf(33,
                            valueKey * 3 % valueKey == 0 ? "" : StringLookup.lastIndexOf(99, ""))).toString());
                    key = doubleKey.intValue();
                } else {
                    int valueKey = StringLookup.lastIndexOf();
                    key = Integer.valueOf(entry.get(StringLookup.lastIndexOf(6,
                            valueKey * 2 % valueKey == 0 ? "" : LabelStringDecoder.startsWith("", 45))).toString()).intValue();
                }
                break;
            }
        }

        if (key != -1 && OnDotApiUtils.isFlagSet(property, key) && OnDotApiUtils.isFlagSet(checkbox, key)) {
            blnCheckOnly = true;
        }

        return blnCheckOnly;

    }

    public boolean isKeyValueExist(Map<String, Object> map, String key) {
        boolean isValueExist = false;
        if (map != null && map.containsKey(key) && map.get(key) != null) {
            isValueExist = true;
        }
        return isValueExist;
    }

    public boolean isLaunchByPushNotification() {
        boolean isLatchPush = false;
        if (getIntent() != null && getIntent().getExtras() != null) {
            int decoderKey = LabelStringDecoder.startsWith();
            if (500 == getIntent().getExtras().getInt(LabelStringDecoder.startsWith(decoderKey * 3 % decoderKey == 0
                    ? "" : StringLookup.lastIndexOf(109, ""), -32))) {
                isLatchPush = true;
            }
        }
        return isLatchPush;
    }

    public boolean isLocationPermissionGranted() {
        boolean isLocationPermission = false;
        int decoderKey = LabelStringDecoder.startsWith();
        if (checkPermissionGranted(LabelStringDecoder.startsWith(decoderKey * 2 % decoderKey == 0
                ? "" : StringLookup.lastIndexOf(27, ""), 1247))) {
            int secondKey = LabelStringDecoder.startsWith();
            if (checkPermissionGranted(LabelStringDecoder.startsWith(secondKey * 5 % secondKey == 0
                    ? "" : StringLookup.lastIndexOf(65, ""), 44))) {
                isLocationPermission = true;
            } else {
                int thirdKey = LabelStringDecoder.startsWith();
                if (checkPermissionGranted(LabelStringDecoder.startsWith(thirdKey * 3 % thirdKey == 0
                        ? "" : LabelStringDecoder.startsWith("", 86), 1287))) {
                    isLocationPermission = true;
                }
            }
        }
        return isLocationPermission;

    }
}
