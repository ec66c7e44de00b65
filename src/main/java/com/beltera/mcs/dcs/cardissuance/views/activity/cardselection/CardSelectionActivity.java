/*
 * Android screen that lets the user browse card products in a swipeable pager and apply for one.
 * buildUserInterface creates a CardSelectionViewController, binds the views, reads the requested
 * card ids from the intent and asks the controller for the product list. The controller answers
 * through onProductListSuccess, which stores the cards in the CardBase64Image singleton and builds
 * the pager, and through onSelectCardSuccess after the apply button sends the chosen card id.
 * PageChangeListener and the two accessibility delegates reach this activity's private views
 * through its static accessors. onResume registers a logo receiver once, and onDestroy unregisters
 * it and clears the shared card data.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.cardselection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.view.accessibility.AccessibilityEvent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dcs.api.ErrorHandler;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseStatusHandler;
import com.beltera.mcs.dcs.cardissuance.controller.CardSelectionViewController;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CardBase64Image;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductListResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.SelectedCard;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.adapter.CardChoiceAdapter;
import com.beltera.mcs.dcs.cardissuance.views.adapter.CardChoiceDescriptionAdapter;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.CardSelectionViewListener;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.NextJourneyCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.AutoResizeTextView;

import java.util.ArrayList;
import java.util.Arrays;

public class CardSelectionActivity extends DcsBaseActivity implements CardSelectionViewListener,
        View.OnClickListener, NextJourneyCallBack {
    /**
     * Created in buildUserInterface with this activity as both context and listener; it performs
     * the product-list and card-selection requests, whose results come back through the
     * CardSelectionViewListener callbacks.
     */
    private CardSelectionViewController cardSelectionViewController;
    private AutoResizeTextView headingText;
    private ImageView leftArrowButton;
    private ImageView rightArrowButton;
    private ImageView leftArrowButtonImage;
    private ImageView rightArrowButtonImage;
    private ImageView logoImage;
    private Button applyButton;
    private View indicatorBarView;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private CardChoiceDescriptionAdapter cardChoiceDescriptionAdapter;
    private ListView cardListView;
    private SelectedCard selectedCard;
    /**
     * Card ids read from the launching intent; when this is null or empty there is nothing to
     * request, and loadCardList shows a message dialog instead.
     */
    private ArrayList<Integer> cardIdList;
    /**
     * Non-null only while registered: it is set on the first onResume and reset to null in
     * onDestroy, which keeps repeated onResume calls from registering a second receiver.
     */
    private android.content.BroadcastReceiver logoReceiver;

    /**
     * These static accessors let PageChangeListener and the delegates reach private views; they
     * return the fields directly, so they yield null before initViews has run.
     */
    public static ViewPager getViewPager(CardSelectionActivity val) {
        return val.viewPager;
    }

    public static TextView getTitleLabel(CardSelectionActivity val) {
        return val.mTitlebarText;
    }

    public static ImageView getRightArrowImage(CardSelectionActivity val) {
        return val.rightArrowButtonImage;
    }

    /**
     * Entry point used by PageChangeListener to recolour the tab dots for the newly selected page;
     * a CardSelectionActivity$IOException is swallowed without logging.
     */
    public static void updateTabIndicators(CardSelectionActivity val, int position) {
        try {
            val.applyTabIconColors(position);
        } catch (CardSelectionActivity$IOException e) {
        }
    }

    /**
     * Gives every tab a fresh selector icon and tints it, so only one dot carries the highlight
     * colour; e.g. with 3 pages and position 1, tab 1 gets color_app_icon_image while tabs 0 and 2
     * get dcs_circle_indicator_not_selected. It needs the pager adapter to be set and one tab per
     * page.
     */
    private void applyTabIconColors(int position) {

        // name always parses to 0, so in this class each == 0 guard runs and each != 0 alternative
        // is skipped.
        String name = "0";

        Drawable drawable = null;
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            int IconsResId = 0;
            if (Integer.parseInt(name) == 0)
                IconsResId = R.drawable.dcs_page_indicator_selector;
            else
                IconsResId = 0;
            if (Integer.parseInt(name) == 0)
                tabLayout.getTabAt(i).setIcon(getDrawable(IconsResId));

            if (i == position) {
                if (Integer.parseInt(name) == 0)
                    drawable = tabLayout.getTabAt(i).getIcon();


                // The icon just read back from the tab is tinted with SRC_IN, so the colour fills
                // only the shape drawn by the selector.
                drawable.setColorFilter(new PorterDuffColorFilter(getColor(R.color.color_app_icon_image),
                        PorterDuff.Mode.SRC_IN));


            } else {
                if (Integer.parseInt(name) == 0)
                    drawable = tabLayout.getTabAt(i).getIcon();


                drawable.setColorFilter(new PorterDuffColorFilter((getColor(R.color.dcs_circle_indicator_not_selected)),
                        PorterDuff.Mode.SRC_IN));


            }
        }
    }


    /**
     * Shows the loading view before the request starts; onNextJourneySuccess dismisses it once the
     * next journey step has been reached.
     */
    private void selectCard(String id) {
        try {
            showDcsLoadingView(CardSelectionActivity.this);
            cardSelectionViewController.selectCard(id);
        } catch (CardSelectionActivity$IOException err) {
        }
    }

    /**
     * Looks up each view in the inflated layout, stores it in the fields used here and by the
     * helper classes, and wires the click listeners. It must run after setMainContent and before
     * any callback touches a view.
     */
    private void initViews() {
        String TAG = "0";
        int flag = Integer.parseInt(TAG);
        ImageView logo = null;

        if (flag == 0)
            logo = (ImageView) findViewById(R.id.logo);

        if (flag == 0)
            logoImage = logo;
        AutoResizeTextView txtHead = null;

        if (Integer.parseInt(TAG) == 0)
            txtHead = (AutoResizeTextView) findViewById(R.id.heading);

        if (Integer.parseInt(TAG) == 0)
            headingText = txtHead;
        ViewPager tmpConsumer = null;

        if (Integer.parseInt(TAG) == 0)
            tmpConsumer = (ViewPager) findViewById(R.id.viewPager);

        if (Integer.parseInt(TAG) == 0)
            viewPager = tmpConsumer;
        TabLayout tabLayoutTmp = null;

        if (Integer.parseInt(TAG) == 0)
            tabLayoutTmp = (TabLayout) findViewById(R.id.view_pager_circle_indicator);

        if (flag == 0)
            tabLayout = tabLayoutTmp;
        Button btnApply = null;

        if (Integer.parseInt(TAG) == 0)
            btnApply = (Button) findViewById(R.id.applyButton);

        if (Integer.parseInt(TAG) == 0)
            applyButton = btnApply;

        if (Integer.parseInt(TAG) == 0)
            applyButton.setOnClickListener(this);
        View leftBtn = null;

        if (Integer.parseInt(TAG) == 0)
            leftBtn = findViewById(R.id.leftArrowButton);

        if (Integer.parseInt(TAG) == 0)
            leftArrowButton = (ImageView) leftBtn;

        if (Integer.parseInt(TAG) == 0)
            leftArrowButton.setOnClickListener(this);

        // The first page has no previous card, so the left arrow starts invisible;
        // PageChangeListener shows it once the user moves past page 0, and initViewPager decides
        // on the right arrow once the card count is known.
        if (Integer.parseInt(TAG) == 0)
            leftArrowButton.setVisibility(View.INVISIBLE);
        ImageView imgTmp = null;

        if (Integer.parseInt(TAG) == 0)
            imgTmp = (ImageView) findViewById(R.id.rightArrowButton);

        if (Integer.parseInt(TAG) == 0)
            rightArrowButton = imgTmp;

        if (Integer.parseInt(TAG) == 0)
            rightArrowButton.setOnClickListener(this);
        View leftImgTmp = null;

        if (Integer.parseInt(TAG) == 0)
            leftImgTmp = findViewById(R.id.leftArrowButtonImage);

        if (Integer.parseInt(TAG) == 0)
            leftArrowButtonImage = (ImageView) leftImgTmp;

        if (Integer.parseInt(TAG) == 0)
            leftArrowButtonImage.setVisibility(View.GONE);

        if (Integer.parseInt(TAG) == 0)
            rightArrowButtonImage = (ImageView) findViewById(R.id.rightArrowButtonImage);
        View txtBack = null;

        if (Integer.parseInt(TAG) == 0)
            txtBack = findViewById(R.id.txtBack);

        if (Integer.parseInt(TAG) == 0)
            ((AutoResizeTextView) txtBack).setOnClickListener(this);
        View imgBack = null;

        if (Integer.parseInt(TAG) == 0)
            imgBack = findViewById(R.id.imageBack);
        ImageView buttonclick = null;

        if (Integer.parseInt(TAG) == 0)
            buttonclick = (ImageView) imgBack;

        if (Integer.parseInt(TAG) == 0)
            buttonclick.setOnClickListener(this);

        // The back image is kept out of accessibility, so a screen reader reaches the back action
        // only through txtBack, which onClick handles the same way.
        if (Integer.parseInt(TAG) == 0)
            buttonclick.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        View indicatorBarview = null;

        if (Integer.parseInt(TAG) == 0)
            indicatorBarview = findViewById(R.id.view_card_choice_indicator_bar);

        if (Integer.parseInt(TAG) == 0)
            indicatorBarView = indicatorBarview;
        ListView listView = null;

        if (Integer.parseInt(TAG) == 0)
            listView = (ListView) findViewById(R.id.listview_card_selection_description);

        if (Integer.parseInt(TAG) == 0)
            cardListView = listView;

        if (Integer.parseInt(TAG) == 0)
            this.updateLogo();

        // Ties the tab dots to the pager; tabs follow the pager's adapter, which is only set later
        // in initViewPager.
        if (Integer.parseInt(TAG) == 0)
            tabLayout.setupWithViewPager(this.viewPager);

        // Hides and detaches the settings icon and the right title-bar link inherited from the
        // base activity.
        this.hideHeaderActions();
    }

    /**
     * Registers a receiver that reloads the logo on each matching broadcast. The action and the
     * permission suffix appended to the package name come from StringLookup. Passing a null
     * handler delivers onReceive on the main thread, where updateLogo may change logoImage.
     */
    private void registerLogoReceiver() {
        if (this.logoReceiver == null) {
            // Reloads the logo whenever the broadcast arrives
            this.logoReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        CardSelectionActivity.this.updateLogo();
                    } catch (CardSelectionActivity$IOException err) {
                    }
                }
            };
            int key = StringLookup.lastIndexOf();
            IntentFilter filter = new IntentFilter(StringLookup.lastIndexOf(101, key * 2 % key != 0 ? StringLookup.lastIndexOf(85, "") : ""));
            String TAG = "0";
            int flag = Integer.parseInt(TAG);
            StringBuilder builder = (flag == 0 ? new StringBuilder() : null).append(this.getPackageName());
            int builderKey = StringLookup.lastIndexOf();
            registerReceiver(this.logoReceiver, filter, builder.append(StringLookup.lastIndexOf((flag != 0 ? 1 : 8), builderKey * 4 % builderKey == 0 ? "" : StringLookup.lastIndexOf(1, ""))).toString(), (Handler) null, 4);
        }

    }

    /**
     * With at least one card id, shows the loading view and asks the controller for the list,
     * whose reply arrives in onProductListSuccess. With a null or empty list, it only shows an
     * error dialog and the pager stays empty.
     */
    private void loadCardList() {
        String TAG = "0";
        if (this.cardIdList != null && !this.cardIdList.isEmpty()) {
            int check = Integer.parseInt(TAG);
            if (check == 0)
                showDcsLoadingView(this);

            CardSelectionViewController controller = null;

            if (check == 0)
                controller = this.cardSelectionViewController;

            controller.requestCardList(this.cardIdList);
        } else {
            int check = Integer.parseInt(TAG);
            OnDotDialogUtils.showMessageDialog(this, (check != 0 ? null : this.getString(R.string.dcs_error_dialog_title)), (check != 0 ? null : this).getString(R.string.dcs_content_list_is_empty));
        }

    }

    /**
     * Any exception while hiding the header actions is logged at debug level with the exception
     * message, rather than stopping initViews.
     */
    private void hideHeaderActions() {
        String TAG = "0";

        try {

            if (Integer.parseInt(TAG) == 0)
                this.mSettingIcon.setVisibility(View.GONE);

            if (Integer.parseInt(TAG) == 0)
                this.mTitleBarRightLink.setVisibility(View.GONE);

            if (Integer.parseInt(TAG) == 0)
                this.mSettingIcon.setOnClickListener((View.OnClickListener) null);

            this.mTitleBarRightLink.setOnClickListener((View.OnClickListener) null);
        } catch (Exception err) {
            int check = Integer.parseInt(TAG);
            MCSLogger logger = null;
            int key = 1;
            if (check == 0) {
                logger = this.logger;
                key = LabelStringDecoder.startsWith();
            }
            // The tag and message prefix come from LabelStringDecoder and StringLookup; the logged
            // line ends with the exception message.
            String tag = key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(124, "");
            if (Integer.parseInt(TAG) == 0)
                tag = LabelStringDecoder.startsWith(tag, 47);
            StringBuilder builder = new StringBuilder();
            int messageKey = 1;
            if (Integer.parseInt(TAG) == 0)
                messageKey = LabelStringDecoder.startsWith();
            String message = messageKey * 5 % messageKey != 0 ? LabelStringDecoder.startsWith("", 89) : "";
            logger.debug(tag, builder.append(Integer.parseInt(TAG) == 0 ? LabelStringDecoder.startsWith(message, 35) : message)
                    .append(err.getMessage()).toString());
        }
    }


    public static ImageView getRightArrowButton(CardSelectionActivity val) {
        return val.rightArrowButton;
    }

    public static TextView getTitleTextView(CardSelectionActivity val) {
        return val.mTitlebarText;
    }

    public static TextView getTitleTextLabel(CardSelectionActivity val) {
        return val.mTitlebarText;
    }

    public static ListView getCardListView(CardSelectionActivity val) {
        return val.cardListView;
    }

    public static ImageView getLeftArrowButton(CardSelectionActivity val) {
        return val.leftArrowButton;
    }

    public static Button getApplyButton(CardSelectionActivity val) {
        return val.applyButton;
    }

    public static ImageView getLeftArrowImage(CardSelectionActivity val) {
        return val.leftArrowButtonImage;
    }

    public static MCSLogger getLogger(CardSelectionActivity val) {
        return val.logger;
    }

    public static TextView getTitleTextNode(CardSelectionActivity val) {
        return val.mTitlebarText;
    }

    /**
     * Reads the card id list from an intent extra whose key comes from StringLookup; if the extra
     * is missing, cardIdList becomes null and loadCardList reports an empty list.
     */
    private void readIntentExtras() {
        String TAG = "0";

        if (this.getIntent() != null) {
            Intent intent = null;

            if (Integer.parseInt(TAG) == 0)
                intent = this.getIntent();

            int key = StringLookup.lastIndexOf();
            this.cardIdList = (ArrayList) intent.getSerializableExtra(StringLookup.lastIndexOf(764 / 201, key * 5 % key != 0 ? StringLookup.lastIndexOf(122, "") : ""));
        }

    }

    /**
     * The order matters: the controller is created, the content is inflated, initViews binds the
     * views and readIntentExtras fills cardIdList. Only then does loadCardList send the request
     * whose reply uses those views and ids.
     */
    @Override
    public void buildUserInterface() {
        CardSelectionViewController controller = new CardSelectionViewController(this, this);
        String name = "0";

        int check = Integer.parseInt(name);

        if (check == 0)
            this.cardSelectionViewController = controller;

        int seed = (check != 0 ? 256 : 1026);
        int key = StringLookup.lastIndexOf();
        // The system service name comes from StringLookup; if no inflater is returned,
        // setMainContent receives null.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(StringLookup.lastIndexOf(seed / 193, key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 66)));
        setMainContent(inflater != null ? inflater.inflate(R.layout.card_issuance_type_content, null) : null);

        if (Integer.parseInt(name) == 0)
            this.setTitleBarWithCloseMenu(this.getString(R.string.dcs_product_type_screen_title),
                    DcsBaseActivity.DCS_DISCARD_POPUP.EXIT_WITH_SAVE_LATER_OPTION);

        if (Integer.parseInt(name) == 0)
            this.setEnableDcsScreenExitPopup(true);

        this.initViews();
        this.readIntentExtras();
        this.loadCardList();
    }


    /**
     * Called from onProductListSuccess after the cards are stored in CardBase64Image. With a
     * non-null adapter, it configures the pager and attaches a PageChangeListener. It then always
     * sets up an empty description list and, when a first card exists, shows that card directly so
     * page 0 has its heading and rows without a page-change event.
     */
    public void initViewPager(CardChoiceAdapter adapter) {
        String TAG = "0";

        if (adapter != null) {
            if (Integer.parseInt(TAG) == 0)
                this.viewPager.setAdapter(adapter);

            // A 100 px page margin plus 100 px side padding with clipToPadding off lets the
            // neighbouring cards show at the pager's edges.
            if (Integer.parseInt(TAG) == 0)
                this.viewPager.setPageMargin(100);

            ViewPager pager = null;

            if (Integer.parseInt(TAG) == 0)
                pager = this.viewPager;

            if (Integer.parseInt(TAG) == 0)
                pager.setClipToPadding(false);

            pager = this.viewPager;

            if (Integer.parseInt(TAG) == 0)
                pager.setPadding(100, 0, 100, 0);

            // Highlights dot 0 to match the pager's starting page.
            if (Integer.parseInt(TAG) == 0)
                this.applyTabIconColors(0);

            // Attached after the adapter and the first dot colouring; from here on, each page
            // change updates the heading, arrows, dots and focus.
            this.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        }

        // The description list starts empty; showCardData replaces its items with the current
        // card's description lines.
        ArrayList<String> list = new ArrayList<>();

        CardChoiceDescriptionAdapter cardChoiceDescriptionAdapter = null;

        if (Integer.parseInt(TAG) == 0)
            cardChoiceDescriptionAdapter = new CardChoiceDescriptionAdapter(this, R.layout.row_card_choice_description_list, list);

        if (Integer.parseInt(TAG) == 0)
            this.cardChoiceDescriptionAdapter = cardChoiceDescriptionAdapter;

        ListView listView = null;

        if (Integer.parseInt(TAG) == 0)
            listView = this.cardListView;

        if (Integer.parseInt(TAG) == 0)
            listView.setAdapter(this.cardChoiceDescriptionAdapter);

        if (Integer.parseInt(TAG) == 0)
            this.cardListView.setOnItemClickListener(null);

        // Only the list view itself is marked not important for accessibility; its rows keep their
        // own setting.
        this.cardListView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        CardBase64Image aUtil = CardBase64Image.getInstance();
        ArrayList<ProductListResponse.Card> lists = (ArrayList) aUtil.getCard();

        // Reads back the cards stored by onProductListSuccess; the right arrow and its image are
        // made visible only when a second card exists to move to.
        if (lists != null && lists.get(0) != null) {
            this.indicatorBarView.setVisibility(View.VISIBLE);
            if (lists.size() > 1) {
                this.rightArrowButton.setVisibility(View.VISIBLE);
                this.rightArrowButtonImage.setVisibility(View.VISIBLE);
            }
            this.showCardData(lists.get(0));
        }
    }

    /**
     * Routes clicks from the two arrows, the apply button and both back controls registered in
     * initViews.
     */
    @Override
    public void onClick(View view) {
        String name = "0";
        if (view.getId() == R.id.leftArrowButton) {
            // Moves one page left or right from the current item; PageChangeListener hides each
            // arrow on the first or last page, so a visible arrow always has a neighbouring page.
            this.viewPager.setCurrentItem((Integer.parseInt(name) != 0 ? 1 : this.viewPager.getCurrentItem()) - 1);
        } else if (view.getId() == R.id.rightArrowButton) {
            this.viewPager.setCurrentItem((Integer.parseInt(name) != 0 ? 1 : this.viewPager.getCurrentItem()) + 1);
        } else if (view.getId() == R.id.applyButton) {
            // Apply does nothing until showCardData has built selectedCard. The card is stored in
            // DcsManager even when its id is empty, but a selection request is sent only for a
            // non-empty id.
            if (this.selectedCard != null) {

                DcsManager instance = DcsManager.getInstance();
                if (Integer.parseInt(name) == 0)
                    instance.setSelectedCard(this.selectedCard);

                String cardId = this.selectedCard.getCardId();
                if (!TextUtils.isEmpty(cardId)) {
                    this.selectCard(cardId);
                }
            }
        } else if (view.getId() == R.id.txtBack || view.getId() == R.id.imageBack) {
            this.onBackPressed();
        }

    }

    /**
     * Unregisters the logo receiver if onResume registered one, and clears the cards held by the
     * CardBase64Image singleton that initViewPager and PageChangeListener read.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.logoReceiver != null) {
            this.unregisterReceiver(this.logoReceiver);
            this.logoReceiver = null;
        }

        CardBase64Image.getInstance().clearData();
    }

    @Override
    public void onNextJourneySuccess() {
        this.dismissDcsLoadingView();
    }

    /**
     * Accepts the reply only when ResponseStatusHandler reports success and the card list is
     * non-empty; otherwise it shows an HTTP-type error with the message from ErrorHandler.
     */
    @Override
    public void onProductListSuccess(ProductListResponse response) {
        this.dismissLoadingDialog();

        if (ResponseStatusHandler.isSuccess(response) && response.getCards() != null && !response.getCards().isEmpty()) {
            ArrayList<ProductListResponse.Card> cards = (ArrayList) response.getCards();

            if (cards != null && !cards.isEmpty()) {

                // Must be stored before initViewPager runs, because it reads the first card back
                // from this singleton, as PageChangeListener does on every page change.
                CardBase64Image.getInstance().setCard(cards);

                // The dots are shown only for two or more cards; with one card, the tab layout
                // keeps its layout visibility.
                if (cards.size() > 1)
                    this.tabLayout.setVisibility(View.VISIBLE);

                CardChoiceAdapter adapter = new CardChoiceAdapter(this.getSupportFragmentManager(), cards);
                int count = 0;

                String TAG = "0";

                if (Integer.parseInt(TAG) == 0)
                    this.initViewPager(adapter);
                View tabLayout = null;

                if (Integer.parseInt(TAG) == 0)
                    tabLayout = (View) this.tabLayout;

                // The indicator is removed from accessibility and made non-focusable, and any
                // accessibility focus on it is cleared, so screen readers skip the dots.
                if (Integer.parseInt(TAG) == 0)
                    tabLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

                if (Integer.parseInt(TAG) == 0)
                    this.tabLayout.setFocusable(false);
                View indicator = null;

                if (Integer.parseInt(TAG) == 0)
                    indicator = this.tabLayout;

                if (Integer.parseInt(TAG) == 0)
                    indicator.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);

                indicator = this.tabLayout;

                indicator.performAccessibilityAction(128, null);

                // Walks every tab, skipping any whose view is null, and marks each tab view not
                // important for accessibility and not focusable.
                while (count < this.tabLayout.getTabCount()) {
                    if (this.tabLayout.getTabAt(count).view != null) {
                        View tabView = null;

                        if (Integer.parseInt(TAG) == 0)
                            tabView = this.tabLayout.getTabAt(count).view;

                        tabView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                        this.tabLayout.getTabAt(count).view.setFocusable(false);
                    }
                    ++count;
                }

            }
        } else {
            String messageResponse = ErrorHandler.getUserMessage(response);
            this.showDcsError(this, ErrorType.HTTP, messageResponse, false);
        }

    }

    /**
     * Runs on every resume, but registerLogoReceiver registers only while logoReceiver is null.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            this.registerLogoReceiver();
        } catch (CardSelectionActivity$IOException err) {
        }

    }

    /**
     * Hands control to DcsJourneyFlowManager with this activity as both context and callback;
     * onNextJourneySuccess then dismisses the loading view shown by selectCard.
     */
    @Override
    public void onSelectCardSuccess(BaseDcsResponse response) {
        try {
            DcsJourneyFlowManager.get().moveToNextJourney(this, this);
        } catch (CardSelectionActivity$IOException err) {
        }
    }

    /**
     * Updates the heading, the description rows and selectedCard for one card; initViewPager calls
     * it for page 0 and PageChangeListener calls it for each newly selected page.
     */
    public void showCardData(ProductListResponse.Card card) {
        if (card != null) {

            String TAG = "0";
            String ap = card.getName();
            String description = null;
            if (Integer.parseInt(TAG) == 0)
                description = card.getDescription();
            // An empty name leaves the previous heading and content description in place.
            if (!TextUtils.isEmpty(ap)) {
                this.headingText.setText(ap);
                this.headingText.setContentDescription(ap);
            }
            if (!TextUtils.isEmpty(description)) {
                // Each line of the description becomes one row; e.g. "No annual fee\nCashback"
                // gives two rows. String.split drops trailing empty strings, so a description of
                // just "\n" yields no entries and the previous rows stay.
                String[] arrayString = description.split("\n");
                if (arrayString.length > 0) {
                    ArrayList<String> listAr = new ArrayList<String>(Arrays.asList(arrayString));
                    if (cardChoiceDescriptionAdapter != null) {
                        cardChoiceDescriptionAdapter.setItems(listAr);
                    }
                }
            }
            // Rebuilt for every card shown, so the apply button acts on the card currently
            // displayed.
            selectedCard = new SelectedCard(card.getId(), card.getEncodedImage(), card.getName());
        }
    }

    /**
     * Looks up the bank logo URL for the app's default group through AssetsSingleton and, when it
     * is non-empty, loads the bitmap with getBrandingImages. The image view changes only when a
     * bitmap is returned, so a failed load keeps the current logo.
     */
    public void updateLogo() {
        Context applicationContext = this.getApplicationContext();
        String TAG = "0";

        String groupId = (Integer.parseInt(TAG) != 0 ? null : applicationContext.getString(R.string.app_default_group_id));
        AssetsSingleton sharedInstance = AssetsSingleton.getSharedInstance();
        String brandingUrl = (Integer.parseInt(TAG) != 0 ? null : sharedInstance.getBrandingUrl(this, this.getString(R.string.app_login_bankLogoImage_value), groupId));

        if (!brandingUrl.equalsIgnoreCase("")) {
            AssetsSingleton logoAssets = AssetsSingleton.getSharedInstance();
            String logoUrl = null;

            if (Integer.parseInt(TAG) == 0)
                logoUrl = logoAssets.getBrandingUrl(this, this.getString(R.string.app_login_bankLogoImage_value), groupId);

            Bitmap logo = this.getBrandingImages(logoUrl);

            if (logo != null)
                this.logoImage.setImageBitmap(logo);
        }

    }

    /**
     * No-op; the card list is requested from buildUserInterface through loadCardList.
     */
    @Override
    public void requestData() {
    }
}
