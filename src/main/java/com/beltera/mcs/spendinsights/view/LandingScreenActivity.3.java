package com.beltera.mcs.spendinsights.view;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import androidx.cardview.widget.CardView;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.clicktocall.ClickToCallModel;
import com.beltera.mcs.spendinsights.adapter.SummaryListAdaptor;
import com.beltera.mcs.spendinsights.adapter.SummaryListHeader;
import com.beltera.mcs.spendinsights.adapter.SummaryListItem;
import com.beltera.mcs.spendinsights.controller.CardListManager;
import com.beltera.mcs.spendinsights.controller.InsightManager;
import com.beltera.mcs.spendinsights.database.SpendInsightRetrieveOperation;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.carousel.CarouselManager;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.CreditWellnessUserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.paymentpayoff.PaymentPortfolioActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener, MySpendDatabaseCallback,
		LandingScreenDatabaseCallback, AdapterView.OnItemClickListener, TrendGraphValueSelectionCallback,
		ClusterListener, CategoryGraphValueSelectionCallback, CreditWellnessUserInterfaceDelegate,
		WorkFlowUpdateListener, ClickToCallManager.ClickToCallListener {

	private CardListManager 			cardListManager;
	private InsightManager				insightManager;

	private long 						lastRequestTime =0;
	private boolean 					accountsLoaded = false;
	private boolean						cardsLoaded = false;
	ArrayList<OndotAccount> 			accounts;
	ArrayList<OndotCard> 				cards;
	private List<PerCardInsight> 		perCardInsights;
	private CardView 					accountSection;
	private CardView 					cardSection;
	ArrayList<SummaryListAdaptor.ListItem> cardSummaryItems;
	ArrayList<SummaryListAdaptor.ListItem> accountSummaryItems;
	List<ClickToCallModel>		 		clickToCallModels;
	private boolean						isAccountsLoaded = false;
	private int   						pendingSelectedTab = 0;
	private String						cardBin;

	private boolean						alertShown = false;
	private final CarouselManager		carouselManager = CarouselManager.getInstance();


	private void refreshSummaries(boolean refreshAccountSummaries, boolean refreshCardSummaries){
		if(isStopped){
			return;
		}

		if(refreshAccountSummaries || refreshCardSummaries){
			accountsLoaded = true;
		}
		if(refreshCardSummaries){
			if(cardSummaryItems==null){
				cardSummaryItems = new ArrayList<>();
			}
			cardSummaryItems.clear();
			if(cards != null && !cards.isEmpty()){

				ArrayList<String> cardIds = new ArrayList<>();
				SummaryListItem item = null;
				for(OndotCard card:cards){
					cardIds.add(card.getcardId());
					item = new SummaryListItem(this, true, clickToCallModels, this);
					item.setCard(card);
					cardSummaryItems.add(item);
				}
				new Handler(getMainLooper()).post(this::showFirstSummaryList);
			} else {
				cardSection.setVisibility(View.GONE);
			}
		}
		if(refreshAccountSummaries){
			if(accountSummaryItems==null){
				accountSummaryItems = new ArrayList<>();
			}
			accountSummaryItems.clear();
			if(accounts != null && !accounts.isEmpty()){
				SystemConfig systemConfig = SystemConfig.getSharedInstance(this);
				int seed = LabelStringDecoder.startsWith();
				if(systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(seed * 3 % seed != 0
						? StringLookup.lastIndexOf(57, "") : "", 2365))){
					SummaryListHeader header = new SummaryListHeader(this.getString(R.string.app_global_accountsTitle_text), this);
					accountSummaryItems.add(header);
					for(OndotAccount account:accounts){
						SummaryListItem item = new SummaryListItem(this, false, clickToCallModels, this);
						item.setAccount(account);
						accountSummaryItems.add(item);
					}
					new Handler(getMainLooper()).post(this::showAccountSummaryList);
				} else {
					accountSection.setVisibility(View.GONE);
				}
			} else {
				accountSection.setVisibility(View.GONE);
			}
		}
		// Retry later while no card has been provisioned yet
		if(cardSummaryItems.isEmpty() && isAccountsLoaded && pendingSelectedTab <= 
				getResources().getInteger(R.integer.app_global_retryCounterOnProvisionFail_value)
				&& cardsLoaded && accountsLoaded) {
			if (getResources().getBoolean(R.bool.app_portfolio_handleSlowProvisioning_enabled)) {
				pendingSelectedTab++;
				new Handler(Looper.getMainLooper()).postDelayed(this::resetRetryState,
						getResources().getInteger(R.integer.app_global_requestDelayOnProvisionFail_value));
			}
		}
	}


	private void setTransactionCardLabel(OndotTransaction transaction){
		String maskedCardNumber = transaction.getCardReferenceId();
		String cardNumber = CardsProvider.CONTENT_URI + "" + maskedCardNumber;
		Uri uri = Uri.parse(cardNumber);

		String			cardName = null;
		String			cardBrand = getApplicationContext().getString(R.string.app_default_group_id);
		String[]		projection = new String[2];
		int				seed = LabelStringDecoder.startsWith();
		projection[0] = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
				: LabelStringDecoder.startsWith("", 14), 6);
		int				seed1 = LabelStringDecoder.startsWith();
		projection[1] = LabelStringDecoder.startsWith(seed1 * 2 % seed1 != 0
				? StringLookup.lastIndexOf(124, "") : "", -20);

		Cursor cursor = this.getContentResolver().query(uri, projection, null, null, null);
		if(cursor != null)
		{
			while(cursor.moveToNext())
			{
				int seed2 = LabelStringDecoder.startsWith();
				cardName =  cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed2 * 5 % seed2 == 0
						? "" : LabelStringDecoder.startsWith("", 6), 4)));
				int seed3 = LabelStringDecoder.startsWith();
				cardBrand = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed3 * 2 % seed3 != 0
						? LabelStringDecoder.startsWith("", 8) : "", 91)));
			}
			if(!cursor.isClosed())
			{ cursor.close();
			}
		}

		int CARD_NUMBER_START_INDEX = transaction.getCrdNoMask().length() - 4;
		int CARD_NUMBER_END_INDEX 	= transaction.getCrdNoMask().length();
		String cardSuffixNumber 	= transaction.getCrdNoMask().substring(CARD_NUMBER_START_INDEX, CARD_NUMBER_END_INDEX);

		transaction.setCardTypeLabel(AssetsSingleton.getCardType(getApplicationContext(),cardName,cardBrand) + getString(R.string.app_card_number_prefix_text)
				+cardSuffixNumber);
	}

	public class DueDateSorter implements Comparator<OndotCard>{
		@Override
		public int compare(OndotCard card1, OndotCard card2)
		{
			int result = 0;
			try
			{
				if(card1.getPaymentDueDate() != null && card2.getPaymentDueDate() != null)
					result = card1.getPaymentDueDate().compareTo(card2.getPaymentDueDate());
			}
			catch (ArrayOutOfBoundsException e)
			{

			}
			return result;
		}


	}

	private ArrayList<String> getAccountReferenceIds() {
		try {
			ArrayList<String> refIds = new ArrayList<>();
			for (OndotAccount account : accounts) {
				String refId = account.getAccountReferenceId();
				refIds.add(refId);
			}
			return refIds;
		} catch (ArrayOutOfBoundsException ex) {
			return null;
		}
	}

	private OndotCard getNearestDueCard() {
		try {
			if (cards == null || cards.isEmpty()) {
				return null;
			}
			List<OndotCard> copy = new ArrayList<>();
			for (OndotCard card:cards){
				copy.add(card);
			}
			Collections.sort(copy, new DueDateSorter());
			return copy.get(0);
		} catch (ArrayOutOfBoundsException ex) {
			return null;
		}
	}

	private void openPaymentPortfolio() {
		Intent intent =  new Intent(this,
				PaymentPortfolioActivity.class);
		OndotCard selectedCard = carouselManager.getSelectedCard();
		int seed = StringLookup.lastIndexOf();
		intent.putExtra(StringLookup.lastIndexOf(-49, seed * 2 % seed != 0?
						StringLookup.lastIndexOf(79,""):""),
				selectedCard.getcardId());
		int seed1 = StringLookup.lastIndexOf();
		intent.putExtra(StringLookup.lastIndexOf(69, seed1 * 4 % seed1 != 0?
						StringLookup.lastIndexOf(25,""):""),
				selectedCard.getCurrencySymbol());
		int seed2 = StringLookup.lastIndexOf();
		intent.putExtra(StringLookup.lastIndexOf(107, seed2 * 4 % seed2 != 0?
						    LabelStringDecoder.startsWith("",55):""),
				cardBin);
		(Integer.parseInt("0")!=0?null:getStartActivityForResultWrapper()).launch(intent, 11, this);
	}

	private void clearLocalData(){
		int seed = LabelStringDecoder.startsWith();
		getApplicationContext().deleteDatabase(LabelStringDecoder.startsWith((seed * 2 % seed != 0?
				LabelStringDecoder.startsWith("",122):""), 72));

		int seed1 = LabelStringDecoder.startsWith();
		getApplicationContext().deleteDatabase(LabelStringDecoder.startsWith(
				(seed1 * 4 % seed1 != 0?LabelStringDecoder.startsWith(
						"",99):""), 1647));
		BaseActivity.clearCacheFolder((Integer.parseInt("0")!=0?null:getApplicationContext().getCacheDir()),31);
	}

	private void destroyLoaders() {
		if(cardListManager!=null){
			cardListManager.destroyLoader();
		}
		if(insightManager!=null){
			insightManager.unRegisterLoaderManager(102, this);
		}
	}

	private int getCardCountFromProvider(){
		int cnt=0;
		String [] prjection = new String[1];
		int seed = LabelStringDecoder.startsWith();
		prjection[0]=LabelStringDecoder.startsWith(seed * 4 % seed == 0?"":StringLookup.lastIndexOf(55,""),20);
		Uri uri = Uri.parse((new StringBuilder().append(CardsProvider.CONTENT_URI).append("").toString()));
		Cursor cs=null;
		cs=this.getContentResolver().query(uri, prjection, null, null, null );

		if(cs!=null&&!cs.isClosed()) {cnt=(cs.getCount()); cs.close();}
		return cnt;
	}

	private ArrayList<String> getCardIds() {
		ArrayList<String> cardIds = new ArrayList<>();
		for(OndotCard card:cards){
			cardIds.add(card.getcardId());
		}
		return cardIds;

	}

	private void retrieveSpendInsights(){
		try{
			OnDotAsyncTask<Context, Integer, Object> task = new SpendInsightRetrieveOperation(100,
					(type, result, page, errorMessage) -> this.onInsightsResponse(type, result, page, errorMessage));
			task.execute(new Context[]{this});
		}
		catch (ArrayOutOfBoundsException ignored){}
	}

}
