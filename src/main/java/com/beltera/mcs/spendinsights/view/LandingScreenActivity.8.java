package com.beltera.mcs.spendinsights.view;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.TransactionActivity;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.CreditWellnessUserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.CreditWellnessViewController;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.List;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener,MySpendDatabaseCallback,LandingScreenDatabaseCallback, AdapterView.OnItemClickListener, TrendGraphValueSelectionCallback,ClusterListener, CategoryGraphValueSelectionCallback, CreditWellnessUserInterfaceDelegate, WorkFlowUpdateListener, ClickToCallManager.ClickToCallListener {

    private boolean isReloadPending = false;

    private TextView accountTitle;


    private CardView ficoSection, accountSection, cardSection;


    private boolean isInitialLoad = true;

    private boolean hasPendingAction = false;
    private boolean alertShown = false;
    private ArrayList<OndotTransaction> transactions;

    private List<OndotCard> availableCards;


    ArrayList<OndotCard> cards;

    private ShimmerFrameLayout loadingShimmer;
    private FrameLayout  contentFrame;

    private void showPrimaryDeviceDialog() {
	
	// Preference names and keys below are decoded at runtime.
	DialogClickListener lInterface = new DialogClickListener() {

		@Override
		public void onButton1Click() {
		    Context lContext = LandingScreenActivity.this;
		    int lNameGuard = Integer.parseInt("0");
		    int lRequestSeed = 1;
		    int lNameSeed;
		    int lNameDivisor;
		    int lNameFactor;
		    if (lNameGuard != 0) {
			lNameSeed = 1;
			lNameDivisor = 1;
			lNameFactor = 1;
		    } else {
			lNameSeed = LabelStringDecoder.startsWith();
			lNameDivisor = lNameSeed;
			lNameFactor = 4;
		    }
		    String lPrefsName;
		    if (lNameSeed * lNameFactor % lNameDivisor == 0) {
			lPrefsName = "";
		    } else {
			lPrefsName = LabelStringDecoder.startsWith("", 95);
		    }
		    int lDecodeGuard = Integer.parseInt("0");
		    String lCommitToken = "0";
		    int lCommitStep = 5;
		    String lPrefsToken;
		    int lPrefsStep;
		    if (lDecodeGuard != 0) {
			lPrefsToken = "0";
			lPrefsStep = 5;
		    } else {
			lPrefsName = LabelStringDecoder.startsWith(lPrefsName, 645);
			lPrefsToken = "0";
			lPrefsStep = 14;
		    }
		    SharedPreferences lSettings;
		    if (lPrefsStep != 0) {
			lPrefsStep = 0;
			lSettings = lContext.getSharedPreferences(lPrefsName, Context.MODE_PRIVATE);
			lPrefsToken = "0";
		    } else {
			lPrefsStep += 11;
			lSettings = null;
		    }
		    int lEditStep;
		    SharedPreferences.Editor lEdit;
		    StringBuilder lKeyBuilder;
		    if (Integer.parseInt(lPrefsToken) != 0) {
			lEditStep = lPrefsStep + 14;
			lEdit = null;
			lKeyBuilder = null;
		    } else {
			lEdit = lSettings.edit();
			lKeyBuilder = new StringBuilder();
			lEditStep = lPrefsStep + 5;
		    }
		    int lPrefixSeed;
		    int lPrefixDivisor;
		    int lPrefixFactor;
		    if (lEditStep != 0) {
			lPrefixSeed = LabelStringDecoder.startsWith();
			lPrefixDivisor = lPrefixSeed;
			lPrefixFactor = 5;
		    } else {
			lPrefixSeed = 1;
			lPrefixDivisor = 1;
			lPrefixFactor = 1;
		    }
		    StringBuilder lKeyPrefix = lKeyBuilder.append(LabelStringDecoder.startsWith(lPrefixSeed * lPrefixFactor % lPrefixDivisor == 0
			    ? ""
			    : LabelStringDecoder.startsWith("", 2), 5));
		    int lSuffixSeed = LabelStringDecoder.startsWith();
		    String lStoredSuffix = lSettings.getString(LabelStringDecoder.startsWith(lSuffixSeed * 2
			    % lSuffixSeed == 0 ? "" : LabelStringDecoder.startsWith("", 58), 23), "");
		    String lKey;
		    String lValue;
		    if (Integer.parseInt("0") != 0) {
			lCommitStep = 8;
			lCommitToken = "0";
			lKey = null;
			lValue = null;
		    } else {
			lKey = lKeyPrefix.append(lStoredSuffix).toString();
			lValue = "";
		    }
		    if (lCommitStep != 0) {
			lEdit.putString(lKey, lValue).commit();
			lCommitToken = "0";
		    }
		    LandingScreenActivity.onPrimaryDeviceConfirmed(Integer.parseInt(lCommitToken) != 0 ? null : LandingScreenActivity.this);
		    if (LandingScreenActivity.getActiveController(LandingScreenActivity.this) != null) {
			LandingScreenActivity lActivity = LandingScreenActivity.this;
			int lRequestDivisor;
			BaseViewController lController;
			if (Integer.parseInt("0") != 0) {
			    lRequestDivisor = 1;
			    lController = null;
			} else {
			    lController = LandingScreenActivity.getCurrentController(lActivity);
			    lRequestSeed = LabelStringDecoder.startsWith();
			    lRequestDivisor = lRequestSeed;
			}
			lController.requestData(LabelStringDecoder.startsWith(lRequestSeed * 4 % lRequestDivisor == 0 ? ""
				: LabelStringDecoder.startsWith("", 118), -52), null);
		    }
		    LandingScreenActivity.triggerFraudAlert(LandingScreenActivity.this);
		}

		@Override
		public void onButton2Click() {
		    Context lContext = LandingScreenActivity.this;
		    int lNameGuard = Integer.parseInt("0");
		    int lPrefsStep = 4;
		    int lRequestSeed = 1;
		    int lNameSeed;
		    int lNameDivisor;
		    int lNameFactor;
		    if (lNameGuard != 0) {
			lNameSeed = 1;
			lNameDivisor = 1;
			lNameFactor = 1;
		    } else {
			lNameSeed = LabelStringDecoder.startsWith();
			lNameDivisor = lNameSeed;
			lNameFactor = 4;
		    }
		    String lPrefsName;
		    if (lNameSeed * lNameFactor % lNameDivisor != 0) {
			lPrefsName = LabelStringDecoder.startsWith("", 59);
		    } else {
			lPrefsName = "";
		    }
		    int lDecodeGuard = Integer.parseInt("0");
		    String lSecondToken = "0";
		    String lPrefsToken;
		    if (lDecodeGuard != 0) {
			lPrefsToken = "0";
		    } else {
			lPrefsName = LabelStringDecoder.startsWith(lPrefsName, 88);
			lPrefsStep = 15;
			lPrefsToken = "0";
		    }
		    int lSecondStep = 0;
		    SharedPreferences lSettings;
		    if (lPrefsStep != 0) {
			lSettings = lContext.getSharedPreferences(lPrefsName, Context.MODE_PRIVATE);
			lPrefsToken = "0";
			lPrefsStep = 0;
		    } else {
			lPrefsStep += 14;
			lSettings = null;
		    }
		    int lEditGuard = Integer.parseInt(lPrefsToken);
		    int lFirstCommitStep = 13;
		    int lEditStep;
		    SharedPreferences.Editor lEdit;
		    StringBuilder lKeyBuilder;
		    if (lEditGuard != 0) {
			lEditStep = lPrefsStep + 15;
			lEdit = null;
			lKeyBuilder = null;
		    } else {
			lEdit = lSettings.edit();
			lKeyBuilder = new StringBuilder();
			lEditStep = lPrefsStep + 13;
		    }
		    int lPrefixSeed;
		    int lPrefixFactor;
		    int lPrefixDivisor;
		    if (lEditStep != 0) {
			lPrefixSeed = LabelStringDecoder.startsWith();
			lPrefixFactor = 5;
			lPrefixDivisor = lPrefixSeed;
		    } else {
			lPrefixSeed = 1;
			lPrefixDivisor = 1;
			lPrefixFactor = 1;
		    }
		    StringBuilder lKeyPrefix = lKeyBuilder.append(LabelStringDecoder.startsWith(lPrefixSeed * lPrefixFactor % lPrefixDivisor != 0
			    ? LabelStringDecoder.startsWith("", 106)
			    : "", 9));
		    int lSuffixSeed = LabelStringDecoder.startsWith();
		    String lStoredSuffix = lSettings.getString(LabelStringDecoder.startsWith(lSuffixSeed * 3
			    % lSuffixSeed != 0 ? LabelStringDecoder.startsWith("", 46) : "", 481), "");
		    String lCommitToken;
		    String lKey;
		    String lValue;
		    if (Integer.parseInt("0") != 0) {
			lCommitToken = "0";
			lKey = null;
			lValue = null;
		    } else {
			lKey = lKeyPrefix.append(lStoredSuffix).toString();
			lCommitToken = "0";
			lValue = "";
			lFirstCommitStep = 10;
		    }
		    if (lFirstCommitStep != 0) {
			lEdit.putString(lKey, lValue).commit();
			lCommitToken = "0";
		    } else {
			lSecondStep = lFirstCommitStep + 12;
		    }
		    int lSecondEditGuard = Integer.parseInt(lCommitToken);
		    int lSecondFactor = 2;
		    SharedPreferences.Editor lSecondEdit;
		    if (lSecondEditGuard != 0) {
			lSecondStep += 12;
			lSecondEdit = null;
			lSecondToken = lCommitToken;
		    } else {
			lSecondEdit = lSettings.edit();
			lSecondStep += 2;
		    }
		    StringBuilder lSecondKeyBuilder;
		    if (lSecondStep != 0) {
			lSecondKeyBuilder = new StringBuilder();
			lSecondToken = "0";
		    } else {
			lSecondKeyBuilder = null;
		    }
		    int lSecondSeed;
		    if (Integer.parseInt(lSecondToken) != 0) {
			lSecondFactor = 1;
			lSecondSeed = 1;
		    } else {
			lSecondSeed = LabelStringDecoder.startsWith();
		    }
		    StringBuilder lSecondKeyPrefix = lSecondKeyBuilder.append(LabelStringDecoder.startsWith(lSecondSeed * lSecondFactor % lSecondSeed == 0
			    ? ""
			    : StringLookup.lastIndexOf(76, ""), 77));
		    int lSecondSuffixSeed = LabelStringDecoder.startsWith();
		    String lSecondStoredSuffix = lSettings.getString(LabelStringDecoder.startsWith(lSecondSuffixSeed * 3
			    % lSecondSuffixSeed == 0 ? "" : LabelStringDecoder.startsWith("", 67), 47), "");
		    int lValueSeed;
		    String lSecondKey;
		    if (Integer.parseInt("0") != 0) {
			lValueSeed = 1;
			lSecondKey = null;
		    } else {
			lSecondKey = lSecondKeyPrefix.append(lSecondStoredSuffix).toString();
			lValueSeed = LabelStringDecoder.startsWith();
		    }
		    String lSecondValue;
		    if (lValueSeed * 3 % lValueSeed == 0) {
			lSecondValue = "";
		    } else {
			lSecondValue = LabelStringDecoder.startsWith("", 37);
		    }
		    int lSecondCommitStep;
		    if (Integer.parseInt("0") != 0) {
			lSecondCommitStep = 8;
		    } else {
			lSecondValue = LabelStringDecoder.startsWith(lSecondValue, 78);
			lSecondCommitStep = 3;
		    }
		    if (lSecondCommitStep != 0) {
			lSecondEdit.putString(lSecondKey, lSecondValue).commit();
		    }
		    if (LandingScreenActivity.getActiveControllerForDecline(LandingScreenActivity.this) != null) {
			LandingScreenActivity lActivity = LandingScreenActivity.this;
			int lRequestDivisor;
			BaseViewController lController;
			if (Integer.parseInt("0") != 0) {
			    lRequestDivisor = 1;
			    lController = null;
			} else {
			    lController = LandingScreenActivity.getCurrentControllerForDecline(lActivity);
			    lRequestSeed = LabelStringDecoder.startsWith();
			    lRequestDivisor = lRequestSeed;
			}
			lController.requestData(LabelStringDecoder.startsWith(lRequestSeed * 3 % lRequestDivisor == 0
				? "" : StringLookup.lastIndexOf(69, ""), -46), null);
		    }
		    LandingScreenActivity.triggerFraudAlertForDecline(LandingScreenActivity.this);
		}

		@Override
		public void onButton3Click() {
		    Context lContext = LandingScreenActivity.this;
		    int lNameGuard = Integer.parseInt("0");
		    int lRequestSeed = 1;
		    int lNameSeed;
		    int lNameDivisor;
		    int lNameFactor;
		    if (lNameGuard != 0) {
			lNameSeed = 1;
			lNameDivisor = 1;
			lNameFactor = 1;
		    } else {
			lNameSeed = LabelStringDecoder.startsWith();
			lNameDivisor = lNameSeed;
			lNameFactor = 5;
		    }
		    String lPrefsName;
		    if (lNameSeed * lNameFactor % lNameDivisor != 0) {
			lPrefsName = StringLookup.lastIndexOf(116, "");
		    } else {
			lPrefsName = "";
		    }
		    int lDecodeGuard = Integer.parseInt("0");
		    String lBuilderToken = "0";
		    int lCommitStep = 15;
		    String lPrefsToken;
		    int lPrefsStep;
		    if (lDecodeGuard != 0) {
			lPrefsToken = "0";
			lPrefsStep = 5;
		    } else {
			lPrefsName = LabelStringDecoder.startsWith(lPrefsName, 142);
			lPrefsToken = "0";
			lPrefsStep = 15;
		    }
		    SharedPreferences lSettings;
		    if (lPrefsStep != 0) {
			lPrefsStep = 0;
			lSettings = lContext.getSharedPreferences(lPrefsName, Context.MODE_PRIVATE);
			lPrefsToken = "0";
		    } else {
			lPrefsStep += 7;
			lSettings = null;
		    }
		    SharedPreferences.Editor lEdit;
		    if (Integer.parseInt(lPrefsToken) != 0) {
			lPrefsStep += 6;
			lBuilderToken = lPrefsToken;
			lSettings = null;
			lEdit = null;
		    } else {
			lEdit = lSettings.edit();
			lPrefsStep += 3;
		    }
		    StringBuilder lKeyBuilder;
		    if (lPrefsStep != 0) {
			lKeyBuilder = new StringBuilder();
			lBuilderToken = "0";
		    } else {
			lKeyBuilder = null;
		    }
		    int lPrefixSeed;
		    int lPrefixDivisor;
		    int lPrefixFactor;
		    if (Integer.parseInt(lBuilderToken) != 0) {
			lPrefixSeed = 1;
			lPrefixDivisor = 1;
			lPrefixFactor = 1;
		    } else {
			lPrefixSeed = LabelStringDecoder.startsWith();
			lPrefixDivisor = lPrefixSeed;
			lPrefixFactor = 4;
		    }
		    StringBuilder lKeyPrefix = lKeyBuilder.append(LabelStringDecoder.startsWith(lPrefixSeed * lPrefixFactor % lPrefixDivisor == 0
			    ? ""
			    : StringLookup.lastIndexOf(5, ""), 105));
		    int lSuffixSeed = LabelStringDecoder.startsWith();
		    String lStoredSuffix = lSettings.getString(LabelStringDecoder.startsWith(lSuffixSeed * 5
			    % lSuffixSeed == 0 ? "" : StringLookup.lastIndexOf(3, ""), 4), "");
		    String lKey;
		    String lValue;
		    if (Integer.parseInt("0") != 0) {
			lKey = null;
			lValue = null;
		    } else {
			lKey = lKeyPrefix.append(lStoredSuffix).toString();
			lValue = "";
			lCommitStep = 13;
		    }
		    if (lCommitStep != 0) {
			lEdit.putString(lKey, lValue).apply();
		    }
		    if (LandingScreenActivity.getActiveControllerForLater(LandingScreenActivity.this) != null) {
			LandingScreenActivity lActivity = LandingScreenActivity.this;
			int lRequestDivisor;
			BaseViewController lController;
			if (Integer.parseInt("0") != 0) {
			    lRequestDivisor = 1;
			    lController = null;
			} else {
			    lController = LandingScreenActivity.getCurrentControllerForLater(lActivity);
			    lRequestSeed = LabelStringDecoder.startsWith();
			    lRequestDivisor = lRequestSeed;
			}
			lController.requestData(LabelStringDecoder.startsWith(lRequestSeed * 3 % lRequestDivisor == 0 ? ""
				: LabelStringDecoder.startsWith("", 71), 4), null);
		    }
		    LandingScreenActivity.triggerFraudAlertForLater(LandingScreenActivity.this);
		}
	    };

	Context lContext;
	int lBodyRes;
	if (Integer.parseInt("0") != 0) {
	    lContext = null;
	    lBodyRes = 1;
	    lInterface = null;
	} else {
	    lBodyRes = R.string.app_portfolio_primaryDeviceDesc_text;
	    lContext = this;
	}
	String lBody = lContext.getString(lBodyRes);
	if (BaseActivity.appIsCompanionAppEnabled && !this.getResources().getBoolean(R.bool.app_companionapp_directLogin_enabled)) {
	    lBody =  this.getString(R.string.app_portfolio_primaryDeviceDesc_companion_text);
	}

	this.showBlockingMessage(lInterface, this.getString(R.string.app_appName_value), lBody, this.getString(R.string.app_global_yes_text), this.getString(R.string.app_global_no_text), this.getString(R.string.app_global_later_text));

    }



    private void showLoadingShimmer() {
        LandingScreenActivity target = this;
        String token = "0";
        int step;
        LandingScreenActivity shimmerOwner;
        String nextToken;
        if (Integer.parseInt("0") != 0) {
            step = 10;
            shimmerOwner = null;
            nextToken = "0";
        } else {
            loadingShimmer.setVisibility(View.VISIBLE);
            step = 13;
            nextToken = "0";
            shimmerOwner = this;
        }
        if (step != 0) {
            shimmerOwner.loadingShimmer.e();
            shimmerOwner = this;
        } else {
            token = nextToken;
        }
        if (Integer.parseInt(token) != 0) {
            target = shimmerOwner;
        } else {
            shimmerOwner.isInitialLoad = true;
        }

        target.contentFrame.scrollTo(0, 0);
    }



    private void openTransactions() {
        try {

            Intent lIntent = new Intent(this, TransactionActivity.class);
            this.startActivity(lIntent);

        } catch (ArrayOutOfBoundsException e) {
        }


    }



    private void updateCreditWellnessVisibility() {
        try {
            if (CreditWellnessViewController.isCreditWellnessFeatureEnabled(this)) {
                ficoSection.setVisibility(View.VISIBLE);
            } else {
                ficoSection.setVisibility(View.GONE);
            }

        } catch (ArrayOutOfBoundsException e) {
        }
    }




    private String getCurrencySymbol() {
        String currency = getString(R.string.default_currency);
        if (availableCards != null && !availableCards.isEmpty()) {
            OndotCard c = availableCards.get(0);
            currency = c.getCurrencySymbol();
        }
        return currency;
    }




    public static BaseViewController getActiveControllerForDecline(LandingScreenActivity paramLandingScreenActivity) {
        return paramLandingScreenActivity.controller;
    }

    public static BaseViewController getCurrentControllerForDecline(LandingScreenActivity paramLandingScreenActivity) {
        return paramLandingScreenActivity.controller;
    }

    public static void triggerFraudAlertForDecline(LandingScreenActivity paramLandingScreenActivity) {
        paramLandingScreenActivity.requestFraudAlert();
    }







    private void evaluateCardState() {
        if (isReloadPending) {
            if (cards != null && cards.isEmpty()) {
                int installedCardCount = getCardCountFromProvider();
                if (installedCardCount > 0) {
                    openUnmanagedCardsInfo();
                    return;
                }
            }
        }

        SystemConfig config = SystemConfig.getSharedInstance(this);
        int seed;
        int divisor;
        int factor;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
            factor = 4;
            divisor = seed;
        }
        String feature = seed * factor % divisor != 0 ? StringLookup.lastIndexOf(96, "")
                : "";
        int cardFactor = 3;
        if (!config.isFeatureEnable(LabelStringDecoder.startsWith(feature, 3))) {
            SystemConfig cardConfig = SystemConfig.getSharedInstance(this);
            int cardSeed;
            int cardDivisor;
            if (Integer.parseInt("0") != 0) {
                cardSeed = 1;
                cardDivisor = 1;
                cardFactor = 1;
            } else {
                cardSeed = LabelStringDecoder.startsWith();
                cardDivisor = cardSeed;
            }
            if (cardConfig.isFeatureEnable(LabelStringDecoder.startsWith(cardSeed * cardFactor % cardDivisor == 0
                    ? ""
                    : LabelStringDecoder.startsWith("", 39), 183))) {
                launchCardDetails(false);
                hasPendingAction = true;
                return;
            }
        }

        if (cards != null && cards.isEmpty()) {
            if (!hasPendingAction) {
                openUnmanagedCardsInfo();
            }
            hasPendingAction = true;
        } else {
            hasPendingAction = true;
        }
    }

}
