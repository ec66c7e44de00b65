package com.beltera.mcs.spendinsights.view;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.DigitalWalletListAdapter;
import com.beltera.mcs.spendinsights.adapter.SummaryListAdaptor;
import com.beltera.mcs.spendinsights.adapter.TransactionListAdapter;
import com.beltera.mcs.spendinsights.interfaces.CategoryGraphValueSelectionCallback;
import com.beltera.mcs.spendinsights.interfaces.ClusterListener;
import com.beltera.mcs.spendinsights.interfaces.LandingScreenDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.interfaces.TrendGraphValueSelectionCallback;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.carousel.CarouselManager;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.CreditWellnessUserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.CreditWellnessViewController;
import java.util.ArrayList;

/**
 * An activity that populates the home screen. This includes the lists of the user's
 * transactions, accounts and cards.
 */
public class LandingScreenActivity extends BaseActivity
        implements View.OnClickListener,
        MySpendDatabaseCallback,
        LandingScreenDatabaseCallback,
        AdapterView.OnItemClickListener,
        TrendGraphValueSelectionCallback,
        ClusterListener,
        CategoryGraphValueSelectionCallback,
        CreditWellnessUserInterfaceDelegate,
        WorkFlowUpdateListener,
        ClickToCallManager.ClickToCallListener {

    private TextView headerTitleText;
    private TextView headerTextView;
    private final CarouselManager carouselManager = CarouselManager.getInstance();
    CreditWellnessViewController creditWellnessController;
    private TextView emptyMessageView;

    ArrayList<SummaryListAdaptor.ListItem> accountSummaryItems;
    ArrayList<SummaryListAdaptor.ListItem> cardSummaryItems;
    private ArrayList<OndotTransaction> transactions;
    ArrayList<OndotCard> cards;
    ListAdapter accountListAdapter;
    ListAdapter cardListAdapter;
    private TransactionListAdapter transactionAdapter;
    private ListView accountListView;
    private ListView cardListView;
    private TextView accountTitle;
    private ListView transactionListView;
    private ListView accountListView2;
    private DigitalWalletListAdapter digitalWalletAdapter;
    private TextView cardNoDataLabel;
    private CardView accountSection;
    private CardView cardSection;
    private CardView ficoSection;

    private CardView digitalWalletCardView;
    private PushProvisioningHelper pushProvisioningHelper;

    /**
     * Initialize all the view elements of the activity
     */
    private void initViews() {
        cardSection = findViewById(R.id.landing_card_list_section);
        // Each section includes the same child ids, so every lookup goes through its section view;
        // the activity's findViewById would return the first match on screen.
        cardListView = cardSection.findViewById(R.id.landing_screen_common_list_view);
        ((TextView) cardSection.findViewById(R.id.landing_screen_section_title))
                .setText(R.string.app_global_cardsTitle_text);
        cardNoDataLabel = cardSection.findViewById(R.id.no_data_lb);
        cardSummaryItems = new ArrayList<>();
        cardListAdapter = new SummaryListAdaptor(cardSummaryItems);
        cardListView.setAdapter(cardListAdapter);
        // The card, account, transaction and wallet lists all report clicks to this one listener,
        // so onItemClick must tell them apart by the AdapterView it receives.
        cardListView.setOnItemClickListener(this);
        cardListView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        accountSection = findViewById(R.id.landing_account_list_section);
        // The account section is a second copy of the same layout; looking this up from the
        // activity would return the card list.
        accountListView = accountSection.findViewById(R.id.landing_screen_common_list_view);
        accountTitle = accountSection.findViewById(R.id.landing_screen_section_title);
        accountTitle.setText(R.string.app_global_accountsTitle_text);
        accountSection.setVisibility(View.VISIBLE);
        accountSummaryItems = new ArrayList<>();
        accountListAdapter = new SummaryListAdaptor(accountSummaryItems);
        accountListView.setAdapter(accountListAdapter);
        accountListView.setOnItemClickListener(this);
        accountListView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        final CardView transactionSection = findViewById(R.id.landing_transaction_section);
        // Scoped to the transaction section for the same reason as the card and account lists.
        transactionListView = transactionSection.findViewById(R.id.landing_screen_common_list_view);
        ((TextView) transactionSection.findViewById(R.id.landing_screen_section_title))
                .setText(R.string.latest_transactions);
        headerTitleText = transactionSection.findViewById(R.id.transaction_list_view_all_lb);
        // This field holds the transaction section's no-data label, not a header.
        headerTextView = transactionSection.findViewById(R.id.no_data_lb);
        headerTitleText.setOnClickListener(view -> {
            onRefreshClick(view);
        });
        transactions = new ArrayList<>();
        transactionAdapter = new TransactionListAdapter(this, transactions);
        transactionListView.setAdapter(transactionAdapter);
        transactionListView.setOnItemClickListener(this);
        // At this point the transaction list has just been created and holds no items.
        resizeListToContent(transactionListView, headerTextView);

        ficoSection = findViewById(R.id.landing_fico_score_section);
        // The existing controller is kept if this method runs again, so only one is ever created
        // here.
        if (creditWellnessController == null) {
            creditWellnessController = new CreditWellnessViewController(this, this);
        }
        ficoSection.setOnClickListener(view -> {
            onCreditScoreClick(view);
        });

        // This runs before the digital wallet fields below are assigned, so on the first call it
        // must not use them.
        configureSectionViews();

        digitalWalletCardView = findViewById(R.id.landing_digital_wallet_section);
        // This field holds the digital wallet section's no-data label.
        emptyMessageView = digitalWalletCardView.findViewById(R.id.no_data_lb);
        emptyMessageView.setText(getString(R.string.landing_page_digital_wallet_no_cards_to_add));
        // Despite its name, this is the digital wallet list, scoped to the wallet section.
        accountListView2 = digitalWalletCardView.findViewById(R.id.landing_screen_common_list_view);
        pushProvisioningHelper = new PushProvisioningHelper(this);
        digitalWalletAdapter = new DigitalWalletListAdapter(this);
        accountListView2.setAdapter(digitalWalletAdapter);
        accountListView2.setOnItemClickListener(this);
        // The wallet section starts hidden even though its list and empty text are already set up.
        digitalWalletCardView.setVisibility(View.GONE);
        ((TextView) digitalWalletCardView.findViewById(R.id.landing_screen_section_title)).setText(R.string.landing_page_digital_wallet_title);
        ((TextView) digitalWalletCardView.findViewById(R.id.landing_screen_section_sub_title)).setVisibility(View.VISIBLE);
       // Carousel
        carouselManager.initCarousel(false, getApplicationContext(), findViewById(R.id.id_carousel_view));
        carouselManager.setOnClickListener((view, cardTiles, selectedIndex) -> {
            handleCarouselTile(view, cardTiles, selectedIndex);
        });
        // The selected card is set before the items are passed in; initViews itself never assigns
        // the cards field.
        carouselManager.updateSelectedCard(getNearestDueCard());
        carouselManager.updateItems(getApplicationContext(), cards);

        // Dynamic link section
        LinearLayout dynamicLinkSection = findViewById(R.id.dynamic_link_section);
    }

}
