package com.beltera.mcs.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.spendinsights.view.LandingScreenActivity;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.AccountManagement;
import com.beltera.mcs.views.AppHelpMenuActivity;
import com.beltera.mcs.views.AppSettingsActivity;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.ContactUs;
import com.beltera.mcs.views.DepositCheckRecentList;
import com.beltera.mcs.views.TransactionActivity;
import com.beltera.mcs.views.WebViewActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import callbacks.FragmentHostListener;

public abstract class BaseFragment extends Fragment implements FragmentHostListener.ActivityCallbacks,
        UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    Intent openApp;
    protected Resources resources;


    boolean isOtherTransaction = false;
    boolean hasCard = false;

    public boolean openDrawerOption(int selectedDrawerItemId) {
        closeDrawer();
        // Handle home page navigation
        if (selectedDrawerItemId == R.id.item_home) {

            if (getActivity() instanceof LandingScreenActivity || (getActivity() instanceof CardDetailFragmentActivity
                    && ((CardDetailFragment) this).fromLandingPageAsRedirect && !hasCard)) {
                return true;
            }
            FragmentActivity activity = getActivity();
            SystemConfig config = SystemConfig.getSharedInstance(activity);
            int lastIndexOf = StringLookup.lastIndexOf();
            if (!config.isFeatureEnable(StringLookup.lastIndexOf(2193,
                    lastIndexOf * 2 % lastIndexOf != 0 ? StringLookup.lastIndexOf(70, "") : ""))) {
                SystemConfig config1 = SystemConfig.getSharedInstance(getActivity());
                int lastIndexOf1 = StringLookup.lastIndexOf();
                if (config1.isFeatureEnable(StringLookup.lastIndexOf(121,
                        lastIndexOf1 * 2 % lastIndexOf1 != 0 ? StringLookup.lastIndexOf(51, "") : ""))
                        && getActivity() instanceof CardDetailFragmentActivity) {
                    return true;
                }
            }
            Context landingPage = getContext();
            Intent i = OnDotAppUtils.getLandingPageIntent(landingPage);
            i.addFlags(67108864);
            startActivity(i);

            // Handle transactions page navigation
        } else if (selectedDrawerItemId == R.id.item_transactions) {

            if (getActivity() instanceof TransactionActivity && !isOtherTransaction) {
                closeDrawer();
                int lastIndexOf = StringLookup.lastIndexOf();
                Intent tnxIntent = new Intent(StringLookup.lastIndexOf(4,
                        lastIndexOf * 5 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(40, "")));
                tnxIntent.setPackage(getContext().getPackageName());
                Context activity = getActivity();
                String packageName = getContext().getPackageName();
                int lastIndexOf1 = StringLookup.lastIndexOf();
                activity.sendBroadcast(tnxIntent, packageName + StringLookup.lastIndexOf(7,
                        lastIndexOf1 * 5 % lastIndexOf1 != 0 ? StringLookup.lastIndexOf(108, "") : ""));
                return true;
            }
            Intent tnxIntent = new Intent(getActivity(), TransactionActivity.class);
            startActivity(tnxIntent);
            if (getActivity() instanceof TransactionActivity)
                finish();
        } else if (selectedDrawerItemId == R.id.item_find_us) {
            findUs(1);
        } else if (selectedDrawerItemId == R.id.item_contact_us) {
            if (getActivity() instanceof ContactUs) {
                return true;
            }
            showContactUs(true);

        } else if (selectedDrawerItemId == R.id.item_legal_and_help) {
            if (getActivity() instanceof AppHelpMenuActivity) {
                return true;
            } else if (getActivity() instanceof WebViewActivity) {
                finish();
                return true;
            }
            Intent appSettingsIntent = new Intent(getActivity(), AppHelpMenuActivity.class);
            startActivity(appSettingsIntent);

        } else if (selectedDrawerItemId == R.id.item_manage_portfolio) {
            if (getActivity() instanceof AccountManagement) {
                return true;
            }
            Intent manageCardIntent = new Intent(getActivity(), AccountManagement.class);
            startActivity(manageCardIntent);
        } else if (selectedDrawerItemId == R.id.item_settings) {
            if (getActivity() instanceof AppSettingsActivity) {
                return true;
            }
            Intent appSettingsIntent = new Intent(getActivity(), AppSettingsActivity.class);
            startActivity(appSettingsIntent);
        } else if (selectedDrawerItemId == R.id.item_parentAppName_value) {
            String package_name = getString(R.string.app_parentAppPackageName_value);
            if (isAppInstalled(package_name)) {
                boolean is_universal_link = resources.getBoolean(R.bool.isUniversalLinkEnabledForParentApp);
                String url = resources.getString(R.string.app_parentApp_universal_link);
                if (is_universal_link && !TextUtils.isEmpty(url)) {
                    // Build the parent app's universal link with the page reference and logout state
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(url);
                    int lastIndexOf = StringLookup.lastIndexOf();
                    stringBuilder.append(StringLookup.lastIndexOf(157,
                            lastIndexOf * 5 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(93, "")));
                    stringBuilder.append(MCSUserModel.getSharedInstance(getContext()).getPageRef());
                    lastIndexOf = StringLookup.lastIndexOf();
                    stringBuilder.append(StringLookup.lastIndexOf(43,
                            lastIndexOf * 4 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(39, "")));
                    stringBuilder.append(PushNavHander.getSharedInstance(getApplicationContext()).isLogoutWhileNavigating());
                    String baseUrl = stringBuilder.toString();
                    String uriString;
                    if (getResources().getBoolean(R.bool.app_auto_redirect_companion_enabled)) {
                        StringBuilder redirectBuilder = new StringBuilder();
                        redirectBuilder.append(baseUrl).append("");
                        lastIndexOf = StringLookup.lastIndexOf();
                        redirectBuilder.append(StringLookup.lastIndexOf(315,
                                lastIndexOf * 2 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(119, "")));
                        lastIndexOf = StringLookup.lastIndexOf();
                        redirectBuilder.append(StringLookup.lastIndexOf(145,
                                lastIndexOf * 3 % lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 61) : ""));
                        lastIndexOf = StringLookup.lastIndexOf();
                        redirectBuilder.append(StringLookup.lastIndexOf(10,
                                lastIndexOf * 5 % lastIndexOf != 0 ? StringLookup.lastIndexOf(31, "") : ""));
                        redirectBuilder.append("");
                        uriString = redirectBuilder.append(OnDotAppUtils.getCCPageReferenceId(getContext())).toString();
                        if (getString(R.string.app_targetPage_parameter_value).length() > 0) {
                            StringBuilder targetBuilder = new StringBuilder();
                            targetBuilder.append(uriString).append("");
                            lastIndexOf = StringLookup.lastIndexOf();
                            targetBuilder.append(StringLookup.lastIndexOf(71,
                                    lastIndexOf * 3 % lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 122) : ""));
                            targetBuilder.append("");
                            uriString = targetBuilder.append(getString(R.string.app_targetPage_parameter_value)).toString();
                        }
                    } else {
                        StringBuilder referenceBuilder = new StringBuilder();
                        referenceBuilder.append(baseUrl);
                        lastIndexOf = StringLookup.lastIndexOf();
                        referenceBuilder.append(StringLookup.lastIndexOf(8,
                                lastIndexOf * 2 % lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 49)));
                        uriString = referenceBuilder.append(OnDotAppUtils.getCCPageReferenceId(getContext())).toString();
                    }
                    lastIndexOf = StringLookup.lastIndexOf();
                    openApp = new Intent(StringLookup.lastIndexOf(7,
                            lastIndexOf * 2 % lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 80) : ""),
                            Uri.parse(uriString));
                    if (openApp.resolveActivity(getApplicationContext().getPackageManager()) == null) {
                        openApp = getActivity().getPackageManager().getLaunchIntentForPackage(package_name);
                    }
                } else {
                    openApp = getActivity().getPackageManager().getLaunchIntentForPackage(package_name);
                }
                if (getResources().getBoolean(R.bool.app_auto_redirect_companion_enabled)) {
                    int lastIndexOf = StringLookup.lastIndexOf();
                    openApp.putExtra(StringLookup.lastIndexOf(315,
                            lastIndexOf * 3 % lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 46) : ""), "");
                    lastIndexOf = StringLookup.lastIndexOf();
                    String extraKey = StringLookup.lastIndexOf(6,
                            lastIndexOf * 3 % lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(120, ""));
                    openApp.putExtra(extraKey, OnDotAppUtils.getCCPageReferenceId(getContext()));
                    if (getString(R.string.app_targetPage_parameter_value).length() > 0) {
                        lastIndexOf = StringLookup.lastIndexOf();
                        openApp.putExtra(StringLookup.lastIndexOf(131,
                                lastIndexOf * 2 % lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 58)),
                                getString(R.string.app_targetPage_parameter_value));
                    }
                } else {
                    int lastIndexOf = StringLookup.lastIndexOf();
                    openApp.putExtra(StringLookup.lastIndexOf(102,
                            lastIndexOf * 4 % lastIndexOf != 0 ? StringLookup.lastIndexOf(15, "") : ""),
                            OnDotAppUtils.getCCPageReferenceId(getContext()));
                }
                int lastIndexOf = StringLookup.lastIndexOf();
                String pageRefKey = StringLookup.lastIndexOf(64,
                        lastIndexOf * 3 % lastIndexOf != 0 ? StringLookup.lastIndexOf(29, "") : "");
                openApp.putExtra(pageRefKey, MCSUserModel.getSharedInstance(getContext()).getPageRef());
                lastIndexOf = StringLookup.lastIndexOf();
                String logoutKey = StringLookup.lastIndexOf(127,
                        lastIndexOf * 4 % lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 13));
                openApp.putExtra(logoutKey, PushNavHander.getSharedInstance(getApplicationContext()).isLogoutWhileNavigating());
                openApp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(openApp);
                pringLogForParam(openApp);
            } else {
                // Ask the user to install the parent app
                OnDotDialogUtils.showBlockingMessage(getContext(), new OpenAppLinkListener(this),
                        getString(R.string.app_appName_value), String.format(getString(R.string.message_install_from_google_play), getString(R.string.app_parentAppName_value)),
                        getString(R.string.install), null, null);

            }
        } else if (selectedDrawerItemId == R.id.item_logout) {
            handleLogout(true, false, null, null);
        } else if (selectedDrawerItemId == R.id.item_deposit_check) {
            if (getActivity() instanceof DepositCheckRecentList) {
                return true;
            }
            Intent intent = new Intent(getContext(), DepositCheckRecentList.class);
            startActivity(intent);
        } else if (selectedDrawerItemId == R.id.item_get_new_card) {
            startDcsJourney();
        }
        return selectedDrawerItemId != -1;

    }
}
