package com.beltera.mcs.spendinsights.view;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.AccountsViewController;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.creditwellness.CreditScoreStatus;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.CreditWellnessUserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringHelper;
import com.beltera.mcs.views.creditwellness.viewcreditscore.ViewCreditScoreActivity;
import java.util.ArrayList;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener, MySpendDatabaseCallback,
        LandingScreenDatabaseCallback, AdapterView.OnItemClickListener,
        TrendGraphValueSelectionCallback, ClusterListener, CategoryGraphValueSelectionCallback,
        CreditWellnessUserInterfaceDelegate, WorkFlowUpdateListener, ClickToCallManager.ClickToCallListener {

    private FrameLayout contentFrame;
    private ShimmerFrameLayout loadingShimmer;
    private CardView accountSection;
    private TextView accountTitle;

    ArrayList<OndotCard> cards;
    private boolean bundleFlag = false;
    private boolean isInsightsLoading = false;
    private boolean isReloadPending = false;
    private boolean isAccountsLoaded = false;
    private boolean isFromNotification = false;
    private boolean isAlertAllowed = true;
    private boolean canRequestInsights = false;
    private boolean digitalWalletEnabled = false;
    protected boolean isFirstTimeAfterLoginForShimmer = false;
    private boolean alertShown = false;


    @Override
    public void buildUserInterface() {
        int seed = StringHelper.seed();
        setMainContent(((LayoutInflater)getSystemService(StringHelper.decode(44, seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 65) : ""))).inflate(com.beltera.mcs.R.layout.activity_landing_screen, null));

        if (getIntent() != null && getIntent().getExtras() != null) {
            seed = StringHelper.seed();
            bundleFlag = getIntent().getExtras().getBoolean(StringHelper.decode(6, seed * 3 % seed != 0 ? StringHelper.decode(61, "") : ""), false);
        }

        seed = StringHelper.seed();
        if (getIntent().getBooleanExtra(StringHelper.decode(961, seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 21) : ""), false)) {
            openDrawer();
        }

        this.contentFrame = ((FrameLayout) findViewById(R.id.landing_screen_nested_scroll));

        seed = StringHelper.seed();
        if (getIntent().getBooleanExtra(StringHelper.decode(6, seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 12)), false)) {
            isInsightsLoading = true;
            isReloadPending = true;
        }

        seed = StringHelper.seed();
        if (getIntent().getBooleanExtra(StringHelper.decode(104, seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 103) : ""), false)) {
            isAccountsLoaded = true;
            seed = StringHelper.seed();
            SharedPreferences sharedPreferences = getSharedPreferences(StringHelper.decode(4, seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 111) : ""), Context.MODE_PRIVATE);
            seed = StringHelper.seed();
            int displayCount = sharedPreferences.getInt(StringHelper.decode(3009, seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 17) : "")
                    + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(), 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            seed = StringHelper.seed();
            editor.putInt(StringHelper.decode(44, seed * 4 % seed != 0 ? StringHelper.decode(45, "") : "") + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(),
                    displayCount + 1).apply();
        }

        seed = StringHelper.seed();
        if (getIntent().getBooleanExtra(StringHelper.decode(775, seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 68)), false)) {
            isFromNotification = true;
        }



        contentFrame.setOnTouchListener((view, event) -> {
            return isTouchAllowed(view, event);
        });

        loadingShimmer = findViewById(R.id.spend_insight_shimmer_container);


        setTitleBar(true, true, true, getString(R.string.app_appName_value));

        digitalWalletEnabled = isInsightFeatureEnabled();

        initViews();

        if(isAccountsLoaded) {
            isFirstTimeAfterLoginForShimmer = true;
            alertShown = true;
            handleFirstLoginLaunch();
        }

        initRemainingViews();

        if(!canRequestInsights)
            loadingShimmer.findViewById(R.id.spend_graph_shimmer_container).setVisibility(View.GONE);

    }

    public void checkAndShowPrimaryDeviceAlert(String versionNumber) {
        if (!this.isFinishing() && cards != null && !cards.isEmpty()) {
            isAlertAllowed = false;

            int seed = StringHelper.seed();
            SharedPreferences sharedPreferences = getSharedPreferences(StringHelper.decode(95, seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 47) : ""), Context.MODE_PRIVATE);

            seed = StringHelper.seed();
            String keyPrefix = StringHelper.decode(90, seed * 3 % seed == 0 ? "" : StringHelper.decode(67, ""));
            seed = StringHelper.seed();
            String subscriberID = sharedPreferences.getString(StringHelper.decode(825, seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 29) : ""), "");
            String deviceID = sharedPreferences.getString(keyPrefix + subscriberID, "");

            if (!isDeviceUniqueId(versionNumber)) {
                seed = StringHelper.seed();
                if (!deviceID.equalsIgnoreCase(StringHelper.decode(-64, seed * 5 % seed == 0 ? "" : StringHelper.decode(74, "")))) {
                    showPrimaryDeviceAlert();
                    return;
                }
            }

            if(controller != null) {
                seed = StringHelper.seed();
                controller.requestData(StringHelper.decode(969, seed * 3 % seed == 0 ? "" : StringHelper.decode(30, "")), null);
            }
            requestFraudAlert();
        }
    }

    @Override
    public void hideBlockingLoadingDialog() {
        dismissLoadingDialog();
    }

    public void logout(boolean logoutFlag, boolean sendRequestServer, String message, String popupID) {
        if(controller == null)
            controller = new AccountsViewController(this, this);

        String cookie = OndotAuthObject.getOndotCookie(this);
        if (!cookie.equalsIgnoreCase("") && sendRequestServer) {
            int seed = StringHelper.seed();
            controller.requestData(StringHelper.decode(39, seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 13) : ""), null);
        }

        MCSUserModel.getSharedInstance(this).resetValues();
        clearLocalData();

        Intent i = new Intent(this, LandingPageActivity.class);
        int seed = StringHelper.seed();
        i.putExtra(StringHelper.decode(5, seed * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 116)), BaseActivity.appIsCompanionAppEnabled);
        seed = StringHelper.seed();
        i.putExtra(StringHelper.decode(931, seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 18)), 404);
        seed = StringHelper.seed();
        i.putExtra(StringHelper.decode(1323, seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 79) : ""), logoutFlag);
        if (message != null) {
            seed = StringHelper.seed();
            i.putExtra(StringHelper.decode(4, seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 86) : ""), message);
        }
        if (popupID != null) {
            seed = StringHelper.seed();
            i.putExtra(StringHelper.decode(5, seed * 5 % seed == 0 ? "" : StringHelper.decode(79, "")), popupID);
        }
        startActivity(i);
        finish();
    }

    @Override
    public void navigateToViewCreditScore(CreditScoreStatus creditScoreStatus) {
        try {
            startActivity(ViewCreditScoreActivity.getLaunchIntent(this, creditScoreStatus));
        } catch (final ArrayOutOfBoundsException LandinssgScreenActivityException) {
            // Ignored
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MCSApplicationInstance.setAppRunning(false);

        if(OnDotAppUtils.isSDKMode())
            validateHomeButtonClicked();
    }

    @Override
    public void onCategoryGraphMonthValueSelected(boolean showVerticalLine, MonthlyInsight selectedMonthlyInsight) {
        showMonthInsight(selectedMonthlyInsight);

        if (showVerticalLine) {
            requestMerchantTransactions(selectedMonthlyInsight);
        }
    }
}
