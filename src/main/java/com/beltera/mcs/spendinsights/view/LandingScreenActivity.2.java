package com.beltera.mcs.spendinsights.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.WalletToken;
import com.beltera.mcs.model.paymentpayoff.PaymentProfileModel;
import com.beltera.mcs.spendinsights.adapter.DigitalWalletListAdapter;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.DigitalWalletModel;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.model.SpendInsightResponse;
import com.beltera.mcs.spendinsights.model.SpendInsightsResponseDataList;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.GooglePayActivity;
import com.beltera.mcs.views.UserRegistrationActivity;
import com.beltera.mcs.views.carousel.CarouselManager;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.CreditWellnessUserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener,
        MySpendDatabaseCallback, LandingScreenDatabaseCallback, AdapterView.OnItemClickListener,
        TrendGraphValueSelectionCallback, ClusterListener,CategoryGraphValueSelectionCallback,
        CreditWellnessUserInterfaceDelegate, WorkFlowUpdateListener,ClickToCallManager.ClickToCallListener
{

    private List<PerCardInsight> perCardInsights;
    private DigitalWalletListAdapter digitalWalletAdapter;
    private ListView accountListView2;
    private CardView digitalWalletCardView;

    private ListView transactionListView;
    private TextView emptyMessageView;
    private ArrayList<String> transactionIds;
    private AggregatedInsights aggregatedInsights;
    private PushProvisioningHelper pushProvisioningHelper;

    private String cardType;
    private String cardBin;
    private String deviceId="";
    private String dateRangeLabel;

    private boolean alertShown = false;

    private void startInAppProvision(DigitalWalletModel clickedWalletToken) {
        cardType = clickedWalletToken.getcardType();
        cardBin = clickedWalletToken.getCardGroupId();
        deviceId = clickedWalletToken.getCrdNo();
        Intent intent = new Intent(LandingScreenActivity.this, GooglePayActivity.class);
        int extraKey = StringHelper.lastIndexOf();
        intent.putExtra(StringHelper.lastIndexOf(89, extraKey * 2 % extraKey == 0 ? "" : LabelStringDecoder.startsWith("", 56)), UserRegistrationActivity.RegistrationState.IN_APP_PROVISION);

        extraKey = StringHelper.lastIndexOf();
        intent.putExtra(StringHelper.lastIndexOf(132, extraKey * 5 % extraKey == 0 ? "" : LabelStringDecoder.startsWith("", 98)), clickedWalletToken.getcardId());
        extraKey = StringHelper.lastIndexOf();
        intent.putExtra(StringHelper.lastIndexOf(45, extraKey * 4 % extraKey != 0 ? LabelStringDecoder.startsWith("", 53) : ""), deviceId);
        extraKey = StringHelper.lastIndexOf();
        intent.putExtra(StringHelper.lastIndexOf(189, extraKey * 5 % extraKey == 0 ? "" : StringHelper.lastIndexOf(72, "")), cardType);
        extraKey = StringHelper.lastIndexOf();
        intent.putExtra(StringHelper.lastIndexOf(297, extraKey * 3 % extraKey != 0 ? StringHelper.lastIndexOf(26, "") : ""), clickedWalletToken.getcardUserName());
        extraKey = StringHelper.lastIndexOf();
        intent.putExtra(StringHelper.lastIndexOf(40, extraKey * 4 % extraKey != 0 ? StringHelper.lastIndexOf(106, "") : ""), cardBin);
        extraKey = StringHelper.lastIndexOf();
        intent.putExtra(StringHelper.lastIndexOf(65, extraKey * 3 % extraKey != 0 ? StringHelper.lastIndexOf(74, "") : ""), clickedWalletToken.getPno());
        getStartActivityForResultWrapper().launch(intent, 200, this);
        int tagKey = StringHelper.lastIndexOf();
        String tag = StringHelper.lastIndexOf(86, tagKey * 4 % tagKey == 0 ? "" : StringHelper.lastIndexOf(83, ""));
        int messageKey = StringHelper.lastIndexOf();
        String messagePrefix = StringHelper.lastIndexOf(37, messageKey * 4 % messageKey != 0 ? LabelStringDecoder.startsWith("", 11) : "");
        logger.debug(tag, messagePrefix+clickedWalletToken.getcardId()+" "+clickedWalletToken.getCrdNo()+" "+clickedWalletToken.getcardType()+" "+clickedWalletToken.getcardUserName() + " "+clickedWalletToken.getCardGroupId());
    }

    private void listWalletTokens(List<DigitalWalletModel> walletTokens){
        if(isDestroyed() || isFinishing()){
            return;
        }
        if (walletTokens == null) {
            walletTokens = new ArrayList<>();
        }
        List<String[]> cardInformationList = new ArrayList<>();
        for (int i = 0; i < walletTokens.size(); i++) {
            DigitalWalletModel walletToken = walletTokens.get(i);
            cardInformationList.add(new String[]{walletToken.getCrdNo(), walletToken.getPno()});
        }

        List<DigitalWalletModel> listedWalletTokens = walletTokens;
        pushProvisioningHelper.listTokens(cardInformationList, (success, exception, walletTokenList) -> onWalletTokensListed(listedWalletTokens, success, exception, walletTokenList));
    }

    private void onWalletTokensListed(List<DigitalWalletModel> walletTokens, boolean success, Exception exception, List<WalletToken> walletTokenList) {
        try {
            updateWalletCards(success, exception, walletTokenList, walletTokens);
        }catch (ArrayOutOfBoundsException ignored){}
    }

    private void updateWalletCards(boolean success, Exception exception, List<WalletToken> walletTokenList, List<DigitalWalletModel> walletTokens) {

        if (success && walletTokenList != null && walletTokens != null) {
            // Update the cardCanAddToPush property of all the existing cards based on the walletTokenList
            for (int i = 0; i < walletTokens.size(); i++) {

                String cardNumber = walletTokens.get(i).getCrdNo();
                String paymentKey = PushProvisioningHelper.getPaymentKey(cardNumber);
                WalletToken walletToken = PushProvisioningHelper.findWalletToken(walletTokenList, paymentKey);

                boolean canAddToPush = true;            // When this card is not found in walletTokenList, this card is free to be added to Push Provisioning
                if(walletToken!=null) {
                    canAddToPush = walletToken.getTokenState() == 1;
                    if(!canAddToPush && !walletToken.isDefaultToken() && TextUtils.equals(dateRangeLabel,walletToken.getIssuerTokenId())){
                       pushProvisioningHelper.requestDefaultCard(dateRangeLabel,walletToken.getTokenServiceProvider(),this);
                       dateRangeLabel = null;
                    }
                }
                walletTokens.get(i).setCardCanAddToPush(canAddToPush);

                CarouselManager.getInstance().updateItems(canAddToPush,cardNumber);
            }

            digitalWalletAdapter.setDigitalWalletModels(walletTokens);
        }

        if (walletTokens != null && digitalWalletCardView.getVisibility() == View.VISIBLE && digitalWalletAdapter.getVisibleItemsCount() == walletTokens.size()) {
            // Just notify the adapter that the data has changed.
            digitalWalletAdapter.notifyDataSetChanged();
        } else {
            // The CardView was not visible before or the item count changed.
            // It is required to recalculate the height of the list view
            digitalWalletCardView.setVisibility(View.VISIBLE);
                    resizeListToContent(accountListView2, emptyMessageView);
                    if(walletTokens!=null) {
                        // Store the information about the visible item count.
                        digitalWalletAdapter.setVisibleItemsCount(walletTokens.size());
                    }
        }

    }

    private void requestMerchantTransactions(MonthlyInsight monthlyInsight) {
        if (monthlyInsight != null && monthlyInsight.getInsights() != null) {
            ArrayList<Long> transactionIds = new ArrayList<>();
            if (monthlyInsight.getMerchantTypeInsights() != null && !monthlyInsight.getMerchantTypeInsights().isEmpty()) {
                for (MerchantTypeInsight merchantTypeInsight : monthlyInsight.getMerchantTypeInsights()) {
                    if (merchantTypeInsight != null && merchantTypeInsight.getInsights() != null) {
                        transactionIds.addAll(merchantTypeInsight.getInsights().getTransactionIds());
                    }
                }
            }

            requestTransactionDetail(monthlyInsight, transactionIds);
        }
    }



    private void onInsightsResponse(int reqCode, Object response, final int errCode, final String errMsg) {

        switch (reqCode) {
            case 100:
                SpendInsightResponse spendInsightResponse = (SpendInsightResponse) response;
                if (spendInsightResponse != null) {
                    List<SpendInsightsResponseDataList> spendInsightsResponseDataList = spendInsightResponse.getResponseDataList();
                    if (spendInsightsResponseDataList != null && !spendInsightsResponseDataList.isEmpty()) {
                        perCardInsights = spendInsightsResponseDataList.get(0).getPerCardInsights();
                        aggregatedInsights = spendInsightsResponseDataList.get(0).getAggregatedInsights();
                    }
                }


                // Skip the UI update once the activity is destroyed
                if (!isDestroyed()) {
                    finishLoadingAndNotifyCallbacks();
                }
                break;
        }
    }


    private void onPaymentProfileResponse(Object response) {
        PaymentProfileModel.getInstance().parseResponseDataList((HashMap) response);
        openPaymentPortfolio();
    }

    private void resizeListToContent(ListView listView, TextView emptyMessageView) {
        Adapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        emptyMessageView.setVisibility(View.GONE);
        if (adapter.getCount() == 0) {
            listView.setVisibility(View.GONE);

            if (listView.equals(transactionListView)) {
                AssetsSingleton sharedInstance = AssetsSingleton.getSharedInstance();
                Context context = MCSApplicationInstance.getInstance().getApplicationContext();
                int messageKey = LabelStringDecoder.startsWith();
                String messageName = LabelStringDecoder.startsWith(messageKey * 2 % messageKey != 0 ? LabelStringDecoder.startsWith("", 25) : "", 45);
                String strMsg =
                        sharedInstance.getDisaplaybleMessage(context, messageName, null);
                if (!TextUtils.isEmpty(strMsg) && !getString(com.beltera.mcs.R.string.app_global_something_went_wrong_text).equalsIgnoreCase(strMsg))
                    emptyMessageView.setText(OnDotApiUtils.getHtmlText(strMsg));

                emptyMessageView.setVisibility(View.VISIBLE);
            }

        } else {
            listView.setVisibility(View.VISIBLE);
        }

        // Get the current width of the ListView
        int desiredWidth = listView.getWidth();
        desiredWidth = View.MeasureSpec.makeMeasureSpec(desiredWidth, View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < adapter.getCount(); i++) {

            // pass in previous view to recycle
            view = adapter.getView(i, view, listView);

            // set to fixed width
            if (i == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }


            // request measure with width and unspecified height
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            // add measured view's height
            totalHeight += view.getMeasuredHeight();
        }

        // compute total height
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));

        // set ListView height
        listView.setLayoutParams(params);
        listView.requestLayout();
    }


}
