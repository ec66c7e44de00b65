package com.beltera.mcs.spendinsights.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.model.clicktocall.ClickToCallModel;
import com.beltera.mcs.spendinsights.adapter.TransactionListAdapter;
import com.beltera.mcs.spendinsights.controller.CardListManager;
import com.beltera.mcs.spendinsights.controller.InsightManager;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.utils.PaymentPayoffHelper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.cards.UnmanagedCardsInfoActivity;
import com.beltera.mcs.views.carousel.CarouselManager;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.CreditWellnessUserInterfaceDelegate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener, MySpendDatabaseCallback, LandingScreenDatabaseCallback, AdapterView.OnItemClickListener, TrendGraphValueSelectionCallback,
        ClusterListener, CategoryGraphValueSelectionCallback, CreditWellnessUserInterfaceDelegate, WorkFlowUpdateListener, ClickToCallManager.ClickToCallListener {
    private final CarouselManager carouselManager = CarouselManager.getInstance();
    ArrayList<OndotAccount> accounts;
    ArrayList<OndotCard> cards;
    List<ClickToCallModel> clickToCallModels;
    private AggregatedInsights aggregatedInsights;
    private TransactionListAdapter transactionListAdapter;
    private ListView accountListView2;
    private CardListManager cardListManager;
    private BroadcastReceiver broadcastReceiver2;
    private List<OndotCard> availableCards;
    private ArrayList<String> transactionIds;
    private boolean isAccountsLoaded = false;
    private boolean isFromNotification = false;
    private TextView headerText;
    private boolean hasCardsForInsights = false;
    private boolean isAlertAllowed = true;
    private String messageText = "";
    private boolean canRequestInsights = false;
    private boolean alertShown = false;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_main_top_bar_right_button) {
            isActivityRestart = false;
            requestAccounts();
        } else if (v.getId() == R.id.dcs_journey_layout) {
            startDcsJourney();
        }
    }

        @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        logger.debug(LabelStringDecoder.startsWith("", 83), LabelStringDecoder.startsWith("", 3));

        transactionIds = new ArrayList<>();

        Intent intent = getIntent();

        if (intent.getBooleanExtra(LabelStringDecoder.startsWith("", 100), false)) {
            Intent activityIntent = UnmanagedCardsInfoActivity.getLaunchIntent(this);
            Intent launchIntent = null;
            if (Integer.parseInt("0") == 0) {
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launchIntent = activityIntent;
            }
            startActivity(launchIntent);
            finish();
            return;
        }

        if (getIntent().getIntExtra(LabelStringDecoder.startsWith("", 1989), -1) != 1) {
            InsightManager insightManager = new InsightManager();

            insightManager.registerLoaderManager(102, LandingScreenActivity.this, LandingScreenActivity.this);

            cardListManager = new CardListManager();
            cardListManager.registerLoaderManager(this);
        }

        if (null == broadcastReceiver2) {
            broadcastReceiver2 = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        LandingScreenActivity.onBackPressDelay(LandingScreenActivity.this);
                    } catch (LandingScreenActivity.ArrayOutOfBoundsException e) {
                        // Ignore the exception
                    }
                }

            };
            registerReceiver(broadcastReceiver2, new IntentFilter(LabelStringDecoder.startsWith("", 137)));
        }

        //callback for push navigation
        if (PushActionHandler.getSharedInstance().isNavigatingViaPush() && (isAccountsLoaded || isFromNotification)) {
            PushActionHandler.getSharedInstance().sendBroadCast(this);
        }

    }

    @Override
    public void onCursorDataCollected(int id, Object data) {

        if (isStopped) {
            return;
        }

        if (id == 0) {
            this.accounts = (ArrayList<OndotAccount>) data;

            refreshSummaries(true, false);

        } else if (id == 1) {

            OndotCard showCard;
            if (Integer.parseInt("0") != 0){
                showCard = null;
            } else {
                this.cards = (ArrayList<OndotCard>) data;
                showCard = getNearestDueCard();
            }

            carouselManager.updateSelectedCard(showCard);
            if (null != showCard && (null != showCard.getSupportedFeature())) {
                Map<String, Object> featureMap = null;
                try {
                    featureMap = OndotJSONUtils.toMap(showCard.getSupportedFeature());
                } catch (IOException e) {
                    // Ignore the exception and continue with NULL featureMap
                }

                List<Object> supportedFeatures = CardSupportedConfig.getCardSupportedFeatures(featureMap);

                CardSupportedConfig.getSharedInstance(this).setConfig(supportedFeatures);
            }

            carouselManager.updateItems(this, cards);
            refreshSummaries(false, true);

            showDigitalWalletIfAvailable();


            // tiles for card carousel
            if (CardSupportedConfig.getSharedInstance(this).isFeatureEnable(LabelStringDecoder.startsWith("", 477))) {
                String[] displayMessage;
                if (Integer.parseInt("0") != 0){
                    displayMessage = null;
                } else {
                    displayMessage = PaymentPayoffHelper.getPaymentDisplayMessage(this, carouselManager.getSelectedCard());
                }

                int tileIcon = R.drawable.tile_payment_payoff;
                String title = null;
                String description = null;
                if (null != displayMessage) {
                    if (displayMessage.length > 0) {
                        title = displayMessage[0];
                    }
                    if (displayMessage.length > 1) {
                        description = displayMessage[1];
                    }
                    if (displayMessage.length > 2 && !TextUtils.isEmpty(displayMessage[2])) {
                        tileIcon = R.drawable.tile_payment_past_due;
                    }

                    carouselManager.updateTiles(LabelStringDecoder.startsWith("", 57), tileIcon, title, description);
                }
            }

            ArrayList<Integer> cardIds = new ArrayList<Integer>();
            availableCards = Integer.parseInt("0") != 0 ? null : new ArrayList<OndotCard>();
            for (OndotCard card : cards) {
                    cardIds.add(MySpendUtility.getIntFromString(card.getcardId()));
                (Integer.parseInt("0") != 0 ? null : availableCards).add(card);
            }

            if (!cardIds.isEmpty()) {
                if(canRequestInsights && hasCardsForInsights) {
                    requestInsightData(cardIds);
                } else {
                    retrieveSpendInsights();
                }
            } else {
                if (null != cards && !cards.isEmpty()) {
                        if (!isDestroyed()) {
                            finishLoadingAndNotifyCallbacks();
                        }
                }
            }

            if(isAlertAllowed) {
                if (!messageText.isEmpty() && SystemConfig.getSharedInstance(this).isFeatureEnable(LabelStringDecoder.startsWith("", 6))) {
                    checkAndShowPrimaryDeviceAlert(messageText);
                }
            }

        } else if (id == 3) {
            clickToCallModels = (List<ClickToCallModel>) data;
        }

        if (cards != null && cards.size() <= 1) {
            headerText.setText(R.string.spend_on_card);
        } else {
            headerText.setText(R.string.spend_on_cards);
        }
    }

        @Override
        public void onCategoryGraphValueSelected(MerchantTypeInsight selectedPlotEntry) {

    }

        @Override
        public void onClusterDataRequested(boolean isLookingBackward,
                                           List<CentroidRequest> centroids,
                                           int farthestClusterIndexedPosition) {

    }

    }
