package com.beltera.mcs.spendinsights.view;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.DigitalWalletListAdapter;
import com.beltera.mcs.spendinsights.adapter.SummaryListAdaptor;
import com.beltera.mcs.spendinsights.adapter.SummaryListItem;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.model.DigitalWalletModel;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.AccountDetailActivity;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.CreditWellnessUserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener, MySpendDatabaseCallback,
        LandingScreenDatabaseCallback, AdapterView.OnItemClickListener, TrendGraphValueSelectionCallback,
        ClusterListener, CategoryGraphValueSelectionCallback, CreditWellnessUserInterfaceDelegate,
        WorkFlowUpdateListener, ClickToCallManager.ClickToCallListener {

    private String cardType;
    private String cardBin;
    private String deviceId = "";
    protected boolean isFirstTimeAfterLoginForShimmer = false;
    private PushProvisioningHelper pushProvisioningHelper;
    private ArrayList<String> transactionIds;

    private ArrayList<OndotTransaction> transactions;
    private BroadcastReceiver broadcastReceiver2;

    private String dateRangeLabel;

    ArrayList<SummaryListAdaptor.ListItem> cardSummaryItems;
    private TextView headerTitleText;
    private DigitalWalletListAdapter digitalWalletAdapter;
    private boolean alertShown = false;

    @Override
    public void onDatabaseDataCollected(int flag, Object value1, int value2, String value3) {

        if (flag == 102) {
            try {
                transactions = (ArrayList<OndotTransaction>) value1;
                if (transactions != null && !transactions.isEmpty()) {
                    Handler handler = null;
                    headerTitleText.setVisibility(View.VISIBLE);
                    handler = new Handler(Looper.getMainLooper());

                    handler.post(() -> refreshTransactionList());
                } else {
                    headerTitleText.setVisibility(View.GONE);
                }
            } catch (ArrayOutOfBoundsException e) {
            }
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        controller = null;
        if (broadcastReceiver2 != null) {
            unregisterReceiver(broadcastReceiver2);
        }
    }

    @Override
    public void onGooglePayDataChanged() {
        try {
            super.onGooglePayDataChanged();
            listWalletTokens(digitalWalletAdapter.getDigitalWalletModels());
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void onGraphValueSelected(boolean candidateForTransactionOpening, MonthlyInsight clickedMonthInsight) {

        try {
            showMonthInsight(clickedMonthInsight);
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int,
     * long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (view != null) {
            int logTagStringLength = LabelStringDecoder.startsWith();
            String logTag = LabelStringDecoder.startsWith(logTagStringLength * 4 % logTagStringLength == 0 ? ""
                    : StringLookup.lastIndexOf(4, ""), -81);
            int logMessageStringLength = LabelStringDecoder.startsWith();
            String logMessage = logMessageStringLength * 5 % logMessageStringLength != 0
                    ? LabelStringDecoder.startsWith("", 52) : "";
            logger.debug(logTag, LabelStringDecoder.startsWith(logMessage, 93) + view.getTag());
        }

        if (view != null && view.getTag() != null && view.getTag().equals(this.getString(R.string.PARAM_2))) {
            Intent intent = new Intent(this, TransactionDetailActivity.class);
            OndotTransaction transaction = (OndotTransaction) parent.getAdapter().getItem(position);

            int requestingWalletSupportFlagCountOdd = LabelStringDecoder.startsWith();
            intent.putExtra(LabelStringDecoder.startsWith(
                    requestingWalletSupportFlagCountOdd * 4 % requestingWalletSupportFlagCountOdd == 0 ? ""
                    : LabelStringDecoder.startsWith("", 36), 6), transactionIds);

            int accountLoadedCountStringLength = LabelStringDecoder.startsWith();
            intent.putExtra(LabelStringDecoder.startsWith(
                    accountLoadedCountStringLength * 2 % accountLoadedCountStringLength != 0
                    ? LabelStringDecoder.startsWith("", 79) : "", 2597), true);

            int transactionAvailabilityKeyStringLength = LabelStringDecoder.startsWith();
            intent.putExtra(LabelStringDecoder.startsWith(
                    transactionAvailabilityKeyStringLength * 5 % transactionAvailabilityKeyStringLength == 0 ? ""
                    : LabelStringDecoder.startsWith("", 9), 177), true);

            int accountRefIdStringLength = LabelStringDecoder.startsWith();
            intent.putExtra(
                    LabelStringDecoder.startsWith(accountRefIdStringLength * 3 % accountRefIdStringLength == 0 ? ""
                            : LabelStringDecoder.startsWith("", 2), -3),
                    transaction.getTransactionId());

            int transactionAmountStringLength = LabelStringDecoder.startsWith();
            intent.putExtra(
                    LabelStringDecoder.startsWith(transactionAmountStringLength * 5 % transactionAmountStringLength != 0
                            ? StringLookup.lastIndexOf(65, "") : "", -111),
                    transaction.getTransDate());

            int logoImageNameStringLength = LabelStringDecoder.startsWith();
            String logoImageNameKey = LabelStringDecoder.startsWith(
                    logoImageNameStringLength * 2 % logoImageNameStringLength == 0 ? ""
                    : StringLookup.lastIndexOf(1, ""), 22);
            int logoImageNameValueLength = LabelStringDecoder.startsWith();
            intent.putExtra(logoImageNameKey,
                    LabelStringDecoder.startsWith(logoImageNameValueLength * 5 % logoImageNameValueLength != 0
                            ? StringLookup.lastIndexOf(17, "") : "", 1539));

            startActivity(intent);
            return;
        }
        
        else if (view != null && view.getTag() != null
                && view.getTag().toString().equals(this.getString(R.string.PARAM_4))) {
            int walletLogTagStringLength = LabelStringDecoder.startsWith();
            String walletLogTag = LabelStringDecoder.startsWith(
                    walletLogTagStringLength * 3 % walletLogTagStringLength != 0
                    ? StringLookup.lastIndexOf(106, "") : "", 30);
            int walletLogMessageStringLength = LabelStringDecoder.startsWith();
            String walletLogMessage = LabelStringDecoder.startsWith(
                    walletLogMessageStringLength * 4 % walletLogMessageStringLength != 0
                    ? StringLookup.lastIndexOf(50, "") : "", 2655);
            logger.debug(walletLogTag, walletLogMessage + view.getTag());
            DigitalWalletModel model = (DigitalWalletModel) parent.getAdapter().getItem(position);

            if (model.isCardCanAddToPush()) {
                startInAppProvision(model);
            }
            return;
        }

        com.beltera.mcs.spendinsights.adapter.SummaryListAdaptor.ListItem rowItem = null;
        if (cardSummaryItems != null) {
            rowItem = (com.beltera.mcs.spendinsights.adapter.SummaryListAdaptor.ListItem) parent.getAdapter()
                    .getItem(position);
        }

        if (rowItem != null && !rowItem.isListHeader()) {
            if (rowItem.isCardItem()) {// traversing to card details screen
                OndotCard card = ((SummaryListItem) rowItem).getCard();

                Intent cardDetails = new Intent(getApplicationContext(), CardDetailFragmentActivity.class);

                int cardIdListStringLength = LabelStringDecoder.startsWith();
                cardDetails.putExtra(LabelStringDecoder.startsWith(cardIdListStringLength * 2 % cardIdListStringLength == 0
                        ? "" : StringLookup.lastIndexOf(118, ""), 141),
                        getCardIds());

                int isFirstTimeMessageDisplayedKeyStringLength = LabelStringDecoder.startsWith();
                String isFirstTimeMessageDisplayedKey = LabelStringDecoder.startsWith(
                        isFirstTimeMessageDisplayedKeyStringLength * 3
                                % isFirstTimeMessageDisplayedKeyStringLength != 0
                                ? StringLookup.lastIndexOf(41, "") : "", 3);
                SystemConfig systemConfig = SystemConfig.getSharedInstance(this);
                int featureKeyStringLength = LabelStringDecoder.startsWith();
                cardDetails.putExtra(isFirstTimeMessageDisplayedKey,
                        systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(
                                featureKeyStringLength * 2 % featureKeyStringLength == 0
                                ? "" : LabelStringDecoder.startsWith("", 70), 6)));

                int cardAddedStatusKeyStringLength = LabelStringDecoder.startsWith();
                cardDetails.putExtra(
                        LabelStringDecoder.startsWith(cardAddedStatusKeyStringLength * 4 % cardAddedStatusKeyStringLength == 0
                                ? "" : StringLookup.lastIndexOf(103, ""), -27),
                        card.getcardId());

                getStartActivityForResultWrapper().launch(cardDetails, 1001, this);

            } else {
                OndotAccount account = ((SummaryListItem) rowItem).getAccount();

                Intent accountDetails = new Intent(getApplicationContext(), AccountDetailActivity.class);

                // return selected Account Id
                int accountDetailsStringLength = LabelStringDecoder.startsWith();
                accountDetails.putExtra(
                        LabelStringDecoder.startsWith(accountDetailsStringLength * 3 % accountDetailsStringLength != 0
                                ? StringLookup.lastIndexOf(112, "") : "", -20),
                        account.getAccountReferenceId());
                // return all Account Id's

                int accountDetailsStringLength1 = LabelStringDecoder.startsWith();
                accountDetails.putExtra(
                        LabelStringDecoder.startsWith(accountDetailsStringLength1 * 2 % accountDetailsStringLength1 != 0
                                ? LabelStringDecoder.startsWith("", 123) : "", 203),
                                getAccountReferenceIds());
                startActivity(accountDetails);

            }
        }
    }

    @Override
    public void onMapTransactionRequested(boolean requestingWalletSupport, MonthlyInsight monthlyInsight) {
        // Nothing to do on this screen.
    }

    @Override
    public void onPause() {

        super.onPause();
        if (pushProvisioningHelper != null) {
            pushProvisioningHelper.detachGooglePayDataChangedListener();
        }
        isFirstTimeAfterLoginForShimmer = false;
        alertShown = false;
        destroyLoaders();
    }

    @Override
    public void onPostResume() {

        super.onPostResume();

        Executors.newSingleThreadScheduledExecutor().schedule(() -> focusTitlebarForAccessibility(), 1000L,
                TimeUnit.MILLISECONDS);
    }

    @Override
    public void onReceiveActivityResult(int requestcode, final int resultcode, Intent data) {

        super.onReceiveActivityResult(requestcode, resultcode, data);
        if (requestcode == 200) {
            if (resultcode == RESULT_OK) {
                if (data != null) {
                    int bundleStringLength = StringLookup.lastIndexOf();
                    dateRangeLabel = data.getStringExtra(StringLookup.lastIndexOf(1645,
                            bundleStringLength * 2 % bundleStringLength != 0
                            ? LabelStringDecoder.startsWith("", 114) : ""));
                }
            }

        } else if (requestcode == 102) {
            String message = null;
            if (resultcode == RESULT_OK) {
                String cardType =
                        AssetsSingleton.getCardType(getApplicationContext(), this.cardType, this.cardBin);
                message = String.format(getResources().getString(R.string.app_text_card__is_set_as_default), cardType,
                        deviceId.substring(deviceId.length() - 4));
            } else {
                message = getResources().getString(R.string.app_text_card__could_not_set_as_default);
            }
            OnDotDialogUtils.showBlockingMessage(this, new DialogClickListener() {

                @Override
                public void onButton1Click() {

                    if (resultcode == RESULT_OK) {
                        AppRatingPromptHandler.getInstance(LandingScreenActivity.this)
                                .triggerAppRatingPrompt(AppRatingPromptEvent.PUSH_PROVISIONING_SUCCESSFUL, true);
                    }
                }
            }, this.getString(R.string.app_appName_value), message,
                    this.getString(R.string.app_global_ok_text), null, null);
        } else {
            if (OndotConstants.isResumedFromSetting()) {
                OndotConstants.setResumedFromSetting(false);
                startLocationService(true, true);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {    
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1:
                if ((grantResults.length > 0)
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    ClickToCallManager.getInstance().onPermissionGranted();
                } else {
                    int requestingWalletSupportFlagCount = StringLookup.lastIndexOf();
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, StringLookup.lastIndexOf(41,
                            requestingWalletSupportFlagCount * 3 % requestingWalletSupportFlagCount != 0
                                    ? LabelStringDecoder.startsWith("", 40) : ""))) {
                        // Permission Permanently Denied
                        ClickToCallManager.getInstance().onPermissionPermanentlyDenied();
                    } else {
                        // Permission Temporarily Denied
                        ClickToCallManager.getInstance().onPermissionTemporarilyDenied();
                    }
                }
        }
    }
}
