package com.beltera.mcs.spendinsights.view;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.tabs.TabLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.AccountsViewController;
import com.beltera.mcs.controller.TransactionViewController;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelTextResolver;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.spendinsights.adapter.DigitalWalletListAdapter;
import com.beltera.mcs.spendinsights.adapter.MySpendInsightsPagerAdapter;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.model.DigitalWalletModel;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.CreditWellnessUserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringHelper;
import com.beltera.mcs.views.transaction.TransactionUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener, MySpendDatabaseCallback,
        LandingScreenDatabaseCallback, AdapterView.OnItemClickListener, TrendGraphValueSelectionCallback, ClusterListener, CategoryGraphValueSelectionCallback, CreditWellnessUserInterfaceDelegate, WorkFlowUpdateListener, ClickToCallManager.ClickToCallListener {
    private TextView headerTextView, emptyMessageView, cardNoDataLabel;
    TransactionViewController transactionController;

    private TabLayout tabLayout;
    private ListView cardListView;
    private ListView accountListView,accountListView2;
    private ListView transactionListView;
    private DigitalWalletListAdapter digitalWalletAdapter;


    private MySpendViewPager spendViewPager;

    private MySpendInsightsPagerAdapter insightsPagerAdapter;
    private CardView ficoSection,digitalWalletCardView;
    private boolean skipNextRedirect = false,digitalWalletEnabled = false;

    private boolean alertShown = false;

    ArrayList<OndotCard> cards;

    private void loadTransactionData() {
        if (!OndotAuthObject.getOndotCookie(this).equalsIgnoreCase("")) {

            if (transactionController == null)
                transactionController = new TransactionViewController(this, this);

            // Keys and values of the request are decoded at run time
            Map<String, Object> postData = new HashMap<>();
            int seed = StringHelper.seed();
            String key = StringHelper.decode(243, seed * 5 % seed == 0 ? "" : StringHelper.decode(38, ""));
            seed = StringHelper.seed();
            postData.put(key, StringHelper.decode(143, seed * 4 % seed != 0 ? LabelTextResolver.decode("", 125) : ""));
            seed = StringHelper.seed();
            postData.put(StringHelper.decode(78, seed * 2 % seed != 0 ? StringHelper.decode(109, "") : ""), 0);
            seed = StringHelper.seed();
            postData.put(StringHelper.decode(3, seed * 3 % seed == 0 ? "" : StringHelper.decode(124, "")), 0);
            seed = StringHelper.seed();
            postData.put(StringHelper.decode(6, seed * 3 % seed != 0 ? LabelTextResolver.decode("", 36) : ""), 2);
            seed = StringHelper.seed();
            String defaultsKey = StringHelper.decode(92, seed * 5 % seed == 0 ? "" : LabelTextResolver.decode("", 72));
            seed = StringHelper.seed();
            int transactionDefaults = TransactionUtils.getTransactionDefaults(this, defaultsKey, StringHelper.decode(-20, seed * 3 % seed == 0 ? "" : LabelTextResolver.decode("", 68)));

            seed = StringHelper.seed();
            postData.put(StringHelper.decode(5, seed * 4 % seed == 0 ? "" : StringHelper.decode(82, "")), OndotDateUtils.startTransactionDateTime(transactionDefaults));
            seed = StringHelper.seed();
            postData.put(StringHelper.decode(134, seed * 4 % seed != 0 ? StringHelper.decode(97, "") : ""), OndotDateUtils.endTransactionDateTime());
            seed = StringHelper.seed();
            transactionController.requestData(StringHelper.decode(-68, seed * 2 % seed != 0 ? LabelTextResolver.decode("", 50) : ""), postData);
        }
    }

    private void refreshContent() {
        try {
            updateSpendLinkVisibility(true);

            refreshFicoSection();
        } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
        }
    }

    private void selectFirstTab() {
        tabLayout.setScrollPosition(0, 0f, true);
        skipNextRedirect = true;
        tabLayout.getTabAt(0).select();
    }

    private void setTabContentDescriptions() {
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        View tab = tabStrip.getChildAt(0);
        tab.setContentDescription(getString(R.string.tab_land_spend_what_content_desc));
        tab = tabStrip.getChildAt(1);
        tab.setContentDescription(getString(R.string.tab_land_spend_when_content_desc));
        tab = tabStrip.getChildAt(2);
        tab.setContentDescription(getString(R.string.tab_land_spend_where_content_desc));
    }

    private void showDigitalWalletIfAvailable() {
        try {
            if (cards != null && !cards.isEmpty() && PushProvisioningHelper.isGooglePayAppInstalled(this) && digitalWalletEnabled) {
                buildDigitalWalletModels();
            }
        } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
        }
    }

    private void buildDigitalWalletModels() {
        ArrayList<DigitalWalletModel> models = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            OndotCard card = cards.get(i);
            if (card.isEligibleWallet()) {
                DigitalWalletModel digitalWalletModel = new DigitalWalletModel();
                if (card.getCrdNo() != null) {
                    String crdNo = card.getCrdNo().replace(" ", "");
                    if (crdNo != null) {
                        if (crdNo.length() > 5) {
                            crdNo = crdNo.substring(crdNo.length() - 4, crdNo.length());
                        }
                    }
                    StringBuilder htcv = new StringBuilder();
                    htcv.append(AssetsSingleton.getCardType(getApplicationContext(), card.getcardType(), card.getCardGroupId()));
                    htcv.append(getString(R.string.app_card_number_prefix_text));
                    htcv.append(crdNo);
                    digitalWalletModel.setcardId(card.getcardId());
                    digitalWalletModel.setCardNumber(card.getCrdNo());
                    digitalWalletModel.setCardTypeWithNumber(htcv.toString());
                    digitalWalletModel.setcardType(card.getcardType());
                    digitalWalletModel.setcardUserName(card.getcardUserName());
                    digitalWalletModel.setCardGroupId(card.getCardGroupId());
                    digitalWalletModel.setPno(card.getPno());
                    models.add(digitalWalletModel);
                }
            }
        }

        if (models.isEmpty())
            digitalWalletCardView.setVisibility(View.GONE);
        else {
            digitalWalletAdapter.setDigitalWalletModels(models);
            listWalletTokens(digitalWalletAdapter.getDigitalWalletModels());
        }
    }

    private void setupTabs() {
        insightsPagerAdapter = new MySpendInsightsPagerAdapter(this, null, this, this, this, true, null);
        insightsPagerAdapter.setFromCardDetails(false);
        spendViewPager.setAdapter(insightsPagerAdapter);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string
                .tab_spend_what)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string
                .tab_spend_when)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string
                .tab_spend_where)));
        setTabContentDescriptions();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // A second selection within one second of the last one is not handled as a new click
                    if (SystemClock.elapsedRealtime() - LandingScreenActivity.getLastTabClickTime(LandingScreenActivity.this) < 1000L) {
                        LandingScreenActivity.onTabClickTooSoon(LandingScreenActivity.this);
                        return;
                    }
                    LandingScreenActivity.setLastTabClickTime(LandingScreenActivity.this, SystemClock.elapsedRealtime());

                    LandingScreenActivity.openMySpendScreen(LandingScreenActivity.this, tab.getPosition());
                } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                try {
                    LandingScreenActivity.openMySpendScreen(LandingScreenActivity.this, tab.getPosition());
                } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    private void requestPrimaryDevice() {
        Map<String, Object> postData = getPrimaryDevicePostData();
        if (controller == null)
            controller = new AccountsViewController(this, this);

        int seed = StringHelper.seed();
        controller.requestData(StringHelper.decode(61, seed * 5 % seed == 0 ? "" : StringHelper.decode(69, "")), postData);
    }
}
