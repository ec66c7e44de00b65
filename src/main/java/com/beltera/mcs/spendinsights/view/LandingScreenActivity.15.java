package com.beltera.mcs.spendinsights.view;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.controller.AccountsViewController;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.spendinsights.adapter.DigitalWalletListAdapter;
import com.beltera.mcs.spendinsights.adapter.MySpendInsightsPagerAdapter;
import com.beltera.mcs.spendinsights.adapter.TransactionListAdapter;
import com.beltera.mcs.spendinsights.controller.CardListManager;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.GraphAnimationUpdate;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.CreditWellnessUserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener,
        MySpendDatabaseCallback, LandingScreenDatabaseCallback,
        AdapterView.OnItemClickListener,
        TrendGraphValueSelectionCallback, ClusterListener, CategoryGraphValueSelectionCallback,
        CreditWellnessUserInterfaceDelegate, WorkFlowUpdateListener, ClickToCallManager.ClickToCallListener {

    private MySpendInsightsPagerAdapter insightsPagerAdapter;
    private MySpendActivity.CardSelectionCallBack cardSelectionCallBack;
    private MySpendActivity.CardSelectionCallBack secondCardSelectionCallBack;
    private GraphAnimationUpdate graphAnimationUpdate;
    private TransactionListAdapter transactionAdapter;
    private CardListManager cardListManager;
    private DigitalWalletListAdapter digitalWalletAdapter;
    private ListView cardListView;
    private String dateRangeLabel;
    private ArrayList<String> transactionIds;
    private ShimmerFrameLayout loadingShimmer;
    private MySpendViewPager spendViewPager;
    private boolean isInsightsLoading = false;
    private boolean shouldShowSystemMessage = false;
    private boolean isInitialLoad = true;
    private boolean hasCardsForInsights = false;
    private boolean canRequestInsights = false;
    private boolean digitalWalletEnabled = false;
    protected boolean isFirstTimeAfterLoginForShimmer = false;
    private boolean alertShown = false;
    private boolean isMySpendFromCard = false;

    @Override
    public void onUpdateComplete(String objectId) {
        int iconResId;
        int labelSeed;
        int visibility;
        int progress;
        if (Integer.parseInt("0") != 0) {
            iconResId = 1;
            labelSeed = 1;
            visibility = 1;
            progress = 1;
        } else {
            iconResId = com.beltera.mcs.R.drawable.refresh_icon;
            labelSeed = LabelStringDecoder.startsWith();
            visibility = 4;
            progress = 0;
        }
        String label;
        if (labelSeed * 2 % labelSeed != 0) {
            label = LabelStringDecoder.startsWith("", 78);
        } else {
            label = "";
        }
        int check = Integer.parseInt("0");
        String keyText = "0";
        int step = 5;
        int state;
        String numberText;
        if (check != 0) {
            state = 14;
            numberText = "0";
        } else {
            label = LabelStringDecoder.startsWith(label, 38);
            numberText = "0";
            state = 5;
        }
        MCSLogger errorLogger = null;
        LandingScreenActivity activity;
        if (state != 0) {
            setProgressBarVisibility(progress, visibility, iconResId, label);
            activity = this;
            numberText = "0";
        } else {
            activity = null;
        }
        if (Integer.parseInt(numberText) == 0) {
            canRequestInsights = activity.isCreditWellnessEnabled();
        }
        digitalWalletEnabled = isInsightFeatureEnabled();
        MySpendInsightsPagerAdapter adapter = insightsPagerAdapter;
        if (adapter != null) {
            Fragment fragment;
            if (Integer.parseInt("0") != 0) {
                fragment = null;
            } else {
                fragment = adapter.getRegisteredFragment(0);
            }
            if (spendViewPager.getCurrentItem() == 0 && fragment != null) {
                ((MySpendCategoryFragment) fragment).setFirstTimeAfterLoginForShimmer(this.alertShown);
            }
        }
        // Hide the loading shimmer when no insights are going to be requested
        if (!canRequestInsights) {
            ShimmerFrameLayout shimmer = this.loadingShimmer;
            int hideStep;
            if (Integer.parseInt("0") != 0) {
                hideStep = 10;
            } else {
                shimmer.f();
                shimmer = this.loadingShimmer;
                hideStep = 5;
            }
            LandingScreenActivity owner;
            if (hideStep != 0) {
                shimmer.setVisibility(View.GONE);
                owner = this;
            } else {
                owner = null;
            }
            owner.isFirstTimeAfterLoginForShimmer = false;
            isInitialLoad = false;
        }
        mIconRight.setOnClickListener(this);
        if (objectId == null) {
            return;
        }
        try {
            int firstSeed = LabelStringDecoder.startsWith();
            if (objectId.equalsIgnoreCase(LabelStringDecoder.startsWith(firstSeed * 3 % firstSeed == 0
                    ? ""
                    : StringLookup.lastIndexOf(94, ""), 423))) {
                cardListManager.restartLoader(0);
            } else {
                int secondSeed = LabelStringDecoder.startsWith();
                if (objectId.equalsIgnoreCase(LabelStringDecoder.startsWith(secondSeed * 3 % secondSeed != 0
                        ? LabelStringDecoder.startsWith("", 48)
                        : "", 55))) {
                    CardListManager manager = cardListManager;
                    LandingScreenActivity owner;
                    if (Integer.parseInt("0") != 0) {
                        owner = null;
                    } else {
                        manager.restartLoader(1);
                        step = 7;
                        owner = this;
                    }
                    Handler handler;
                    if (step != 0) {
                        owner.hasCardsForInsights = true;
                        handler = new Handler(Looper.getMainLooper());
                    } else {
                        handler = null;
                    }
                    LandingScreenActivity delayedOwner = this;
                    handler.postDelayed(() -> delayedOwner.onCardListReloaded(), 500L);
                } else {
                    int thirdSeed = LabelStringDecoder.startsWith();
                    if (LabelStringDecoder.startsWith(thirdSeed * 4 % thirdSeed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 15), 54).equalsIgnoreCase(objectId)) {
                        boolean fromCard;
                        if (Integer.parseInt("0") != 0) {
                            keyText = "0";
                            step = 15;
                            fromCard = false;
                        } else {
                            hasCardsForInsights = false;
                            fromCard = true;
                        }
                        MySpendInsightsPagerAdapter pagerAdapter;
                        if (step != 0) {
                            isMySpendFromCard = fromCard;
                            pagerAdapter = insightsPagerAdapter;
                            keyText = "0";
                        } else {
                            pagerAdapter = null;
                        }
                        Fragment fragment;
                        if (Integer.parseInt(keyText) != 0) {
                            fragment = null;
                        } else {
                            fragment = pagerAdapter.getRegisteredFragment(0);
                        }
                        if (spendViewPager.getCurrentItem() == 0 && fragment != null) {
                            ((MySpendCategoryFragment) fragment).setSpendInsightDataUpdatedFromServer(true);
                        }
                        if (canRequestInsights) {
                            retrieveSpendInsights();
                        }
                    }
                }
            }
        } catch (NullPointerException e) {
            int logSeed;
            if (Integer.parseInt("0") != 0) {
                logSeed = 1;
            } else {
                errorLogger = this.logger;
                logSeed = LabelStringDecoder.startsWith();
            }
            errorLogger.error(LabelStringDecoder.startsWith(logSeed * 3 % logSeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 1), 141), e.getMessage());
        }
        LandingScreenActivity uiOwner = this;
        runOnUiThread(() -> uiOwner.refreshContent());
    }

    @Override
    public void progressedToNextState(String nextState) {
        // Purposefully empty
    }

    @Override
    public void requestCallPhonePermission() {
        String numberText = "0";
        int step;
        String emptyText;
        String[] permissions;
        if (Integer.parseInt("0") != 0) {
            permissions = null;
            step = 14;
            emptyText = "0";
        } else {
            permissions = new String[1];
            step = 9;
            emptyText = "0";
        }
        int keyBase = 0;
        int keyOffset;
        int index;
        if (step != 0) {
            keyOffset = 114;
            keyBase = 31;
            index = 0;
        } else {
            numberText = emptyText;
            keyOffset = 0;
            index = 1;
        }
        int seed;
        int divisor;
        int key;
        if (Integer.parseInt(numberText) != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            key = keyBase + keyOffset;
            seed = StringLookup.lastIndexOf();
            divisor = seed;
        }
        permissions[index] = StringLookup.lastIndexOf(key,
                seed * 3 % divisor == 0 ? ""
                : StringLookup.lastIndexOf(18, ""));
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    @Override
    public void requestCardTurnOff() {
        // Purposefully empty
    }

    @Override
    public void requestData() {
        if (OndotAuthObject.getOndotCookie(this).equalsIgnoreCase("")) {
            return;
        }
        if (this.controller == null) {
            this.controller = new AccountsViewController(this, this);
        }
        if (isInsightsLoading) {
            reloadCardData();
            isInsightsLoading = false;
        } else {
            Intent intent = getIntent();
            int check = Integer.parseInt("0");
            int factor = 3;
            int index = 1;
            int seed;
            int divisor;
            int multiplier;
            if (check != 0) {
                seed = 1;
                divisor = 1;
                multiplier = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                divisor = seed;
                multiplier = 3;
            }
            String extraKey;
            if (seed * multiplier % divisor != 0) {
                extraKey = StringLookup.lastIndexOf(3, "");
            } else {
                extraKey = "";
            }
            if (intent.getIntExtra(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(extraKey, 113) : extraKey, -1) != 1) {
                Map<String, Object> cardParams = new HashMap<>();
                int cardSeed = LabelStringDecoder.startsWith();
                int cardCheck = cardSeed * 2 % cardSeed;
                int statusValue = 11;
                cardParams.put(LabelStringDecoder.startsWith(cardCheck == 0 ? ""
                        : LabelStringDecoder.startsWith("", 11), 32),
                        ApiBitmapUtils.getGetCardDetailsBitmap(getApplicationContext()));
                int controllerCheck = Integer.parseInt("0");
                BaseViewController fallbackController = null;
                int controllerStep;
                BaseViewController cardController;
                if (controllerCheck != 0) {
                    controllerStep = 12;
                    cardController = null;
                } else {
                    cardController = this.controller;
                    controllerStep = 9;
                }
                int requestSeed;
                int requestDivisor;
                int requestFactor;
                if (controllerStep != 0) {
                    requestSeed = LabelStringDecoder.startsWith();
                    requestDivisor = requestSeed;
                    requestFactor = 4;
                } else {
                    requestSeed = 1;
                    requestDivisor = 1;
                    requestFactor = 1;
                }
                String requestKey;
                if (requestSeed * requestFactor % requestDivisor != 0) {
                    requestKey = LabelStringDecoder.startsWith("",
                            89);
                } else {
                    requestKey = "";
                }
                cardController.requestData(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(requestKey, 4) : requestKey, cardParams);
                Map<String, Object> accountParams = new HashMap<>();
                int accountSeed = LabelStringDecoder.startsWith();
                accountParams.put(LabelStringDecoder.startsWith(accountSeed * 4 % accountSeed != 0
                        ? LabelStringDecoder.startsWith("", 6)
                        : "", 5), ApiBitmapUtils.getAccountDetailsBitmap());
                if (!OnDotAppUtils.appGlobalNoAccountsEnabled(this)) {
                    SystemConfig config = SystemConfig.getSharedInstance(this);
                    int featureSeed;
                    int featureDivisor;
                    int featureFactor;
                    if (Integer.parseInt("0") != 0) {
                        featureSeed = 1;
                        featureDivisor = 1;
                        featureFactor = 1;
                    } else {
                        featureSeed = LabelStringDecoder.startsWith();
                        featureFactor = 5;
                        featureDivisor = featureSeed;
                    }
                    if (config.isFeatureEnable(LabelStringDecoder.startsWith(featureSeed * featureFactor % featureDivisor != 0
                            ? LabelStringDecoder.startsWith("",
                            73) : "", 40))) {
                        BaseViewController accountController = this.controller;
                        int accountKeySeed;
                        int accountKeyDivisor;
                        int accountKeyFactor;
                        if (Integer.parseInt("0") != 0) {
                            accountKeySeed = 1;
                            accountKeyDivisor = 1;
                            accountKeyFactor = 1;
                        } else {
                            accountKeySeed = LabelStringDecoder.startsWith();
                            accountKeyFactor = 3;
                            accountKeyDivisor = accountKeySeed;
                        }
                        accountController.requestData(LabelStringDecoder.startsWith(accountKeySeed * accountKeyFactor % accountKeyDivisor != 0
                                ? StringLookup.lastIndexOf(36, "") : "", 2583),
                                accountParams);
                    }
                }
                if (shouldShowSystemMessage) {
                    int configStep;
                    Context context;
                    if (Integer.parseInt("0") != 0) {
                        configStep = 11;
                        context = null;
                    } else {
                        shouldShowSystemMessage = false;
                        context = getApplicationContext();
                        configStep = 10;
                    }
                    SystemConfig config;
                    int messageSeed;
                    int messageDivisor;
                    if (configStep != 0) {
                        config = SystemConfig.getSharedInstance(context);
                        messageSeed = LabelStringDecoder.startsWith();
                        messageDivisor = messageSeed;
                    } else {
                        messageSeed = 1;
                        messageDivisor = 1;
                        config = null;
                    }
                    if (config.isFeatureEnable(LabelStringDecoder.startsWith(messageSeed * 2 % messageDivisor != 0
                            ? LabelStringDecoder.startsWith("", 99) : "", 129))
                            && !MCSUserModel.getSharedInstance(this).systemMessageAlreadyDisplayed()) {
                        BaseViewController messageController = this.controller;
                        int keyDivisor;
                        if (Integer.parseInt("0") != 0) {
                            keyDivisor = 1;
                            factor = 1;
                        } else {
                            index = LabelStringDecoder.startsWith();
                            keyDivisor = index;
                        }
                        messageController.requestData(LabelStringDecoder.startsWith(index * factor % keyDivisor != 0
                                ? LabelStringDecoder.startsWith("", 4) : "", 59), null);
                    } else {
                        Map<String, Object> filterParams = new HashMap<>();
                        int filterCheck = Integer.parseInt("0");
                        String flagText = "0";
                        String stepText;
                        int counter;
                        int[] bits;
                        if (filterCheck != 0) {
                            stepText = "0";
                            counter = 6;
                            filterParams = null;
                            bits = null;
                        } else {
                            bits = new int[4];
                            counter = 15;
                            stepText = "0";
                        }
                        int position;
                        int[] target;
                        if (counter != 0) {
                            counter = 0;
                            position = 0;
                            stepText = "0";
                            target = bits;
                        } else {
                            counter += 8;
                            position = 1;
                            target = null;
                        }
                        int nextPosition;
                        if (Integer.parseInt(stepText) != 0) {
                            counter += 8;
                            nextPosition = 0;
                            flagText = stepText;
                        } else {
                            target[position] = 0;
                            counter += 6;
                            nextPosition = 1;
                            target = bits;
                        }
                        if (counter != 0) {
                            target[nextPosition] = 1;
                            counter = 0;
                            flagText = "0";
                            target = bits;
                        } else {
                            counter += 12;
                        }
                        if (Integer.parseInt(flagText) != 0) {
                            counter += 9;
                        } else {
                            target[2] = 5;
                            counter += 4;
                        }
                        int[] lastTarget;
                        if (counter != 0) {
                            index = 3;
                            lastTarget = bits;
                        } else {
                            statusValue = 0;
                            lastTarget = null;
                        }
                        lastTarget[index] = statusValue;
                        int bitmapValue = OnDotApiUtils.getBitmapValue(bits);
                        int filterSeed = LabelStringDecoder.startsWith();
                        filterParams.put(LabelStringDecoder.startsWith(filterSeed * 5 % filterSeed == 0
                                ? ""
                                : StringLookup.lastIndexOf(67,
                                ""), 969), bitmapValue);
                        BaseViewController filterController = Integer.parseInt("0") == 0 ? this.controller : fallbackController;
                        int filterKeySeed = LabelStringDecoder.startsWith();
                        filterController.requestData(LabelStringDecoder.startsWith(filterKeySeed * 2 % filterKeySeed != 0
                                ? StringLookup.lastIndexOf(75, "")
                                : "", 3), filterParams);
                    }
                    MCSUserModel.getSharedInstance(this).systemMessageAlreadyDisplayed(false);
                }
                loadInsightsData();
            }
        }
    }

    @Override
    public void requestTrendTransactionData(MonthlyInsight monthlyInsight) {
        // Purposefully empty
    }

    public void setCardSelectionCallBackForCategory(MySpendActivity.CardSelectionCallBack callBack) {
        try {
            cardSelectionCallBack = callBack;
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    public void setCardSelectionCallBackForLocationCluster(MySpendActivity.CardSelectionCallBack callBack) {
    }

    public void setCardSelectionCallBackForTrend(MySpendActivity.CardSelectionCallBack callBack) {
        try {
            secondCardSelectionCallBack = callBack;
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    public void setGraphAnimationUpdateCallback(GraphAnimationUpdate graphAnimUpdate) {
        try {
            graphAnimationUpdate = graphAnimUpdate;
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void showBlockingLoadingDialog() {
        try {
            showLoadingDialog(this);
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    public void showSystemMessageDialog(List<String> messages, final String requestAccountId) {
        for (int i = 0; i < messages.size(); i++) {
            String numberText = "0";
            int check = Integer.parseInt("0");
            Object message = null;
            int step;
            String emptyText;
            SystemMessageListener listener;
            if (check != 0) {
                step = 5;
                emptyText = "0";
                listener = null;
            } else {
                listener = new SystemMessageListener(this, messages, i, requestAccountId);
                emptyText = "0";
                step = 4;
            }
            Context context;
            Context dialogContext;
            if (step != 0) {
                context = this;
                dialogContext = context;
            } else {
                context = null;
                listener = null;
                numberText = emptyText;
                dialogContext = null;
            }
            String title;
            if (Integer.parseInt(numberText) != 0) {
                title = null;
            } else {
                title = context.getString(com.beltera.mcs.R.string.app_appName_value);
                message = messages.get(i);
            }
            OnDotDialogUtils.showMessageDialog(dialogContext, title, (String) message, listener);
        }
    }

    public class DueDateSorter implements Comparator {
        @Override
        public int compare(Object first, Object second) {
            try {
                return compare((OndotCard) first, (OndotCard) second);
            } catch (ArrayOutOfBoundsException e) {
                return 0;
            }
        }

        public int compare(OndotCard card, OndotCard otherCard) {
            int result = 0;
            try {
                if (card.getPaymentDueDate() != null && otherCard.getPaymentDueDate() != null) {
                    result = card.getPaymentDueDate().compareTo(otherCard.getPaymentDueDate());
                }
            } catch (ArrayOutOfBoundsException e) {
            }
            return result;
        }
    }

}
