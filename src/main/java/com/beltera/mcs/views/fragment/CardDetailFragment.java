/*
 * Shows the stored cards in a pager, the selected card's detail rows beneath it and an on/off
 * switch, and sends on/off, refresh and rewards requests through a CardsViewController created on
 * first use. refreshCardDetails is the central path: it rereads the cards from CardsProvider,
 * picks the position to show, records it as the selected card and calls refreshCardView, which
 * brings the switch and both adapters up to date. Moving the switch opens a confirmation dialog;
 * sendCarOnOffRequest posts the new state, onData ends the request and refreshes again, and
 * resetCardStatusOnError flips the card back. The ignoreToggleChange flag lets code move the
 * switch without opening the dialog, and the package-level static helpers give the fragment's
 * listener classes access to its state.
 */
package com.beltera.mcs.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.ContactUs;
import com.beltera.mcs.views.cards.CardDataHelper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.primespot.PrimeSpotManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cards screen: the user's cards in a pager, the selected card's details below it, and the
 * card's on/off switch. Turning a card on or off asks first (CardOnOffDialogListener,
 * CardUntilTurnOffDialogListener) and then sends the card policy through CardsViewController.
 */
public class CardDetailFragment extends BaseFragment {

    /**
     * Static, so one value is shared by every instance of this fragment and outlives each of them.
     * refreshCardDetails prefers it over the stored card id while cardSelectionPending is true and
     * the value is below the card count.
     */
    private static int currentSelectedPosition = 0;

    boolean isPageSwiped = false;
    public boolean fromLandingPageAsRedirect = false;

    private final List<OndotCard> cards = new ArrayList<>();
    private final List<Integer> scrollStates = new ArrayList<>();
    private final SelectedCardHolder selectedCardHolder = new SelectedCardHolder();
    /**
     * Stays -1 until refreshCardDetails first picks a position.
     */
    private int lastSelectedPosition = -1;
    /**
     * Set just before code calls setChecked, so the single callback that call causes is swallowed
     * instead of opening a confirmation dialog.
     */
    private boolean ignoreToggleChange = false;
    /**
     * Starts true, so the first refresh uses currentSelectedPosition; after
     * setCardSelectionPending(false), later refreshes follow currentSelectedCardId instead.
     */
    private boolean cardSelectionPending = true;
    /**
     * Lets a refresh find the same card again after the list is reread, even if its index has
     * changed.
     */
    private String currentSelectedCardId;
    /**
     * Every argument from the bundle, copied here in onCreate.
     */
    private Map<String, Object> arguments = new HashMap<>();

    private ViewPager cardPager;
    private CardPagerAdapter cardPagerAdapter;
    private CardItemsAdapter cardItemsAdapter;
    private CompoundButton cardStatusToggle;
    private TextView cardStatusText;
    private TextView noCardsText;

    public static CardDetailFragment newInstance(Map<String, Object> argumentsMap) {
        CardDetailFragment fragment = new CardDetailFragment();
        Bundle args = new Bundle();
        // Booleans stay booleans; every other non-null value is stored as its toString text, so a
        // number comes back from arguments as a String. Null entries are dropped.
        for (Map.Entry<String, Object> entry : argumentsMap.entrySet()) {
            if (entry.getValue() instanceof Boolean) {
                args.putBoolean(entry.getKey(), (Boolean) entry.getValue());
            } else if (entry.getValue() != null) {
                args.putString(entry.getKey(), entry.getValue().toString());
            }
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            for (String key : args.keySet()) {
                arguments.put(key, args.get(key));
            }
            int seed = LabelStringDecoder.startsWith();
            // The redirect flag defaults to false when the bundle lacks its key.
            fromLandingPageAsRedirect = args.getBoolean(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                    : StringLookup.lastIndexOf(51, ""), 73), false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_card_detail, container, false);
        cardPager = rootView.findViewById(R.id.card_pager);
        cardStatusToggle = rootView.findViewById(R.id.card_status_toggle);
        cardStatusText = rootView.findViewById(R.id.card_status_text);
        noCardsText = rootView.findViewById(R.id.no_cards_text);
        ListView cardItems = rootView.findViewById(R.id.card_items_list);

        cardPagerAdapter = new CardPagerAdapter();
        cardPager.setAdapter(cardPagerAdapter);
        cardPager.addOnPageChangeListener(new CardPagerChangeListener(this));
        cardItemsAdapter = new CardItemsAdapter();
        cardItems.setAdapter(cardItemsAdapter);
        // The callback fires for user taps and for setChecked calls alike; ignoreToggleChange
        // tells the two apart.
        cardStatusToggle.setOnCheckedChangeListener(this::onCardStatusToggled);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCardDetails(this);
    }

    @Override
    public void buildUserInterface() {
        refreshCardDetails(this);
    }

    @Override
    public void requestData() {
        fetchCardList();
    }

    @Override
    public void onData(Map<String, Object> data) {
        super.onData(data);
        // The request that set apiCalledForCardStatus has answered, so the flag and the loading
        // dialog are cleared before the cards are reread.
        apiCalledForCardStatus = false;
        dismissLoadingDialog();
        refreshCardDetails(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the wallet request is handled here, and the cards are reread whatever its
        // resultCode is.
        if (requestCode == PrimeSpotManager.REQUEST_ADD_TO_GOOGLE_PAY) {
            handleTapAndPayResponse(this);
        }
    }

    // the user moved the switch: ask before the card is turned on or off
    private void onCardStatusToggled(CompoundButton button, boolean isChecked) {
        // Consumes the flag once: the callback caused by updateCardState's setChecked returns
        // here, and the next user tap is handled normally.
        if (ignoreToggleChange) {
            ignoreToggleChange = false;
            return;
        }
        OndotCard selectedCard = selectedCardHolder.getSelectedCard();
        if (selectedCard == null) {
            return;
        }
        if (isChecked) {
            showBlockingMessage(new CardOnOffDialogListener(this, button, true, selectedCard),
                    getString(R.string.app_appName_value), getString(R.string.app_cards_cardOn),
                    getString(R.string.app_global_ok_text), getString(R.string.app_global_cancel_text), null);
        } else {
            showBlockingMessage(new CardUntilTurnOffDialogListener(this, button, false, selectedCard),
                    getString(R.string.app_appName_value), getString(R.string.app_cards_cardOff),
                    getString(R.string.app_cards_optionUntilITurnOff_text), getString(R.string.app_global_cancel_text), null);
        }
    }

    /** Sends the card's new on/off state to the server. */
    public void sendCarOnOffRequest(OndotCard card, boolean isChecked, String message) {
        // The controller is created on first use here, in requestRefershSubscriber or in
        // mcsRewards, whichever runs first.
        if (controller == null) {
            controller = new CardsViewController(getActivity(), this);
        }
        Map<String, Object> params = new HashMap<>();
        int seed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(21, ""), 6), card.getcardId());
        seed = LabelStringDecoder.startsWith();
        // The new state is sent as "1" for on and "0" for off, the same encoding isCardOn reads.
        params.put(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(33, ""), 18), isChecked ? "1" : "0");
        seed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(47, ""), 29), message);
        // onData clears this flag once the controller answers.
        apiCalledForCardStatus = true;
        showLoadingDialog(getActivity(), getString(R.string.app_dialog_loading_processing), false);
        int requestSeed = StringLookup.lastIndexOf();
        controller.requestData(StringLookup.lastIndexOf(86, requestSeed * 5 % requestSeed == 0 ? ""
                : StringLookup.lastIndexOf(98, "")), params);
    }

    /** The server refused the change: the switch goes back to the card's stored state. */
    public void resetCardStatusOnError() {
        OndotCard card = selectedCardHolder.getSelectedCard();
        if (card != null) {
            // Flips the flag held on the card: "1" becomes "0", and any other value, null
            // included, becomes "1". updateCardState then moves the switch to match with
            // ignoreToggleChange set, so no dialog opens.
            card.setIsCardOn(isCardOn(card) ? "0" : "1");
            updateCardState(this, card);
        }
    }

    public void setCurrentSelectedCardId(int position) {
        // An out-of-range position keeps the previous id.
        if (position >= 0 && position < cards.size()) {
            currentSelectedCardId = cards.get(position).getcardId();
        }
    }

    /** Shows the primary device alert, if there is one, once the system messages are read. */
    public void checkAndShowPrimaryDeviceAlert(String alertMessage) {
        // Skipped when the message is null or empty, or when the fragment is not attached, because
        // getString needs an attached fragment.
        if (alertMessage != null && !alertMessage.isEmpty() && isAdded()) {
            showBlockingMessage(null, getString(R.string.app_appName_value), alertMessage,
                    getString(R.string.app_global_ok_text), null, null);
        }
    }

    public void showBlockingProgress() {
        showLoadingDialog(getActivity(), getString(R.string.app_dialog_loading_processing), false);
    }

    /** Asks the server for the subscriber's summary again; the cards are shown afresh once it answers. */
    public void requestRefershSubscriber() {
        if (controller == null) {
            controller = new CardsViewController(getActivity(), this);
        }
        int seed = StringLookup.lastIndexOf();
        controller.requestData(StringLookup.lastIndexOf(315, seed * 4 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 42)), new HashMap<>());
    }

    /** A card that is not active yet offers its activation. */
    public boolean showActiveCardOption(OndotCard card) {
        // A null card, or one whose administrative state is false, gets no activation option.
        return card != null && !card.getAdministrativeState();
    }

    public boolean isClickToCallActivateCardFeatureEnabled(OndotCard card) {
        int featureSeed = StringLookup.lastIndexOf();
        // Both the activation option and the feature flag read from SystemConfig must hold.
        return showActiveCardOption(card) && SystemConfig.getSharedInstance(getContext()).isFeatureEnable(
                StringLookup.lastIndexOf(2087, featureSeed * 3 % featureSeed != 0 ? StringLookup.lastIndexOf(61, "") : ""));
    }

    /** Activating a card goes through the bank: the contact screen opens. */
    public void onClickActivateCard(OndotCard card) {
        if (showActiveCardOption(card)) {
            startActivity(new Intent(getActivity(), ContactUs.class));
        }
    }

    /** A click the hosting activity passes on: a view tagged with a card asks to activate it. */
    public void onClick(View v) {
        // Views without a card tag are ignored.
        if (v != null && v.getTag() instanceof OndotCard) {
            onClickActivateCard((OndotCard) v.getTag());
        }
    }

    private static boolean isCardOn(OndotCard card) {
        // Only the exact string "1" means on; null or any other value counts as off.
        return "1".equals(card.getisCardOn());
    }

    // <editor-fold desc="access for the fragment's listeners">

    static void updateCardState(CardDetailFragment fragment, OndotCard card) {
        boolean on = isCardOn(card);
        // setChecked with the current value fires no callback, so the flag is set only when the
        // check really changes. If it were set every time, it would stay set and swallow the
        // user's next tap.
        if (fragment.cardStatusToggle.isChecked() != on) {
            fragment.ignoreToggleChange = true;
            fragment.cardStatusToggle.setChecked(on);
        }
        fragment.cardStatusToggle.setContentDescription(fragment.getString(on ? R.string.toggle_button_checked : R.string.toggle_button_unchecked));
        fragment.cardStatusText.setText(on ? R.string.app_cards_cardOn : R.string.app_cards_cardOff);
        // Both adapters redraw so that the pages and the rows show the new state.
        fragment.cardPagerAdapter.notifyDataSetChanged();
        fragment.cardItemsAdapter.notifyDataSetChanged();
    }

    static void setIgnoreToggleChange(CardDetailFragment fragment, boolean ignore) {
        fragment.ignoreToggleChange = ignore;
    }

    static CompoundButton getCardStatusToggle(CardDetailFragment fragment) {
        return fragment.cardStatusToggle;
    }

    static List<Integer> getScrollStates(CardDetailFragment fragment) {
        return fragment.scrollStates;
    }

    static void setCurrentSelectedPosition(int position) {
        currentSelectedPosition = position;
    }

    // the details below the pager follow the selected card once a card is chosen
    static boolean shouldUpdateCardItems(CardDetailFragment fragment) {
        // False before onCreateView has created the adapter, or while there are no cards.
        return !fragment.cards.isEmpty() && fragment.cardItemsAdapter != null;
    }

    static List<OndotCard> getCards(CardDetailFragment fragment) {
        return fragment.cards;
    }

    static CardItemsAdapter getCardItemsAdapter(CardDetailFragment fragment) {
        return fragment.cardItemsAdapter;
    }

    static void setCardSelectionPending(CardDetailFragment fragment, boolean pending) {
        fragment.cardSelectionPending = pending;
    }

    /** Reads the stored cards again and shows them, keeping the selected card. */
    static void refreshCardDetails(CardDetailFragment fragment) {
        Context context = fragment.getContext();
        // Returns early before onCreateView has run, or once the fragment is detached.
        if (context == null || fragment.cardPager == null) {
            return;
        }
        List<OndotCard> stored = new ArrayList<>();
        // try-with-resources closes the cursor. A null cursor leaves the list empty, so the
        // no-cards text is shown.
        try (Cursor cursor = context.getContentResolver().query(CardsProvider.CONTENT_URI, null, null, null, null)) {
            if (cursor != null) {
                stored = CardDataHelper.getCardList(cursor, context, null);
            }
        }
        fragment.cards.clear();
        fragment.cards.addAll(stored);
        fragment.cardPagerAdapter.notifyDataSetChanged();
        fragment.noCardsText.setVisibility(stored.isEmpty() ? View.VISIBLE : View.GONE);
        if (stored.isEmpty()) {
            // With no cards, the selection is cleared and the rows below the pager are emptied.
            fragment.selectedCardHolder.selectedCard = null;
            fragment.cardItemsAdapter.updateItems(context, stored);
            return;
        }
        int position = 0;
        // There is no break, so if several cards share the selected id the last one wins; with no
        // match the position stays 0.
        for (int i = 0; i < stored.size(); i++) {
            if (stored.get(i).getcardId() != null && stored.get(i).getcardId().equals(fragment.currentSelectedCardId)) {
                position = i;
            }
        }
        // Example: there are three cards, the selected id is at index 2, pending is true and
        // currentSelectedPosition is 0. Page 0 is shown and its id becomes the selected id.
        if (fragment.cardSelectionPending && currentSelectedPosition < stored.size()) {
            position = currentSelectedPosition;
        }
        // false means the pager jumps to the page without a smooth scroll.
        fragment.cardPager.setCurrentItem(position, false);
        fragment.setCurrentSelectedCardId(position);
        setLastSelectedPosition(fragment, position);
        setSelectedCard(fragment, stored.get(position));
        refreshCardView(fragment, false, false);
    }

    static int getLastSelectedPosition(CardDetailFragment fragment) {
        return fragment.lastSelectedPosition;
    }

    static void setLastSelectedPosition(CardDetailFragment fragment, int position) {
        fragment.lastSelectedPosition = position;
    }

    static void setSelectedCard(CardDetailFragment fragment, OndotCard card) {
        fragment.selectedCardHolder.selectedCard = card;
    }

    /** Shows the selected card's state and details; a page change also reads them out. */
    static void refreshCardView(CardDetailFragment fragment, boolean announce, boolean changePage) {
        OndotCard card = fragment.selectedCardHolder.getSelectedCard();
        if (card == null) {
            return;
        }
        updateCardState(fragment, card);
        // A one-element list, so the rows below the pager describe only the selected card.
        List<OndotCard> selected = new ArrayList<>();
        selected.add(card);
        fragment.cardItemsAdapter.updateItems(fragment.getContext(), selected);
        // The card user name is read aloud only on a page change with announce set.
        if (announce && changePage && fragment.cardPager != null) {
            fragment.cardPager.announceForAccessibility(card.getcardUserName());
        }
    }

    static SelectedCardHolder getSelectedCardHolder(CardDetailFragment fragment) {
        return fragment.selectedCardHolder;
    }

    /** The rewards spot: the server's rewards page for the selected card. */
    static void openRewards(CardDetailFragment fragment) {
        OndotCard card = fragment.selectedCardHolder.getSelectedCard();
        if (card == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        int seed = LabelStringDecoder.startsWith();
        // The key is built the same way as the card id key in sendCarOnOffRequest.
        params.put(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(21, ""), 6), card.getcardId());
        fragment.mcsRewards(params);
    }

    /** The wallet answered: the card screen shows the cards afresh. */
    static void handleTapAndPayResponse(CardDetailFragment fragment) {
        fragment.dismissLoadingDialog();
        refreshCardDetails(fragment);
    }

    // </editor-fold>

    private void mcsRewards(Map<String, Object> params) {
        if (controller == null) {
            controller = new CardsViewController(getActivity(), this);
        }
        // The rewards URL request goes through the shared MCSApiHandler, passing the controller
        // and its data-received action.
        MCSApiHandler.getSharedInstance().invokeRewardsUrl(controller.getIntentActionDataReceived(), getActivity(), controller, params);
    }

    /** The selected card, read when a prime spot is tapped. */
    static class SelectedCardHolder {
        /**
         * Set only through setSelectedCard, and cleared to null when the store has no cards.
         */
        private OndotCard selectedCard;

        OndotCard getSelectedCard() {
            return selectedCard;
        }
    }

    /** One page of the pager per card: its holder's name and the last digits of its number. */
    private class CardPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return cards.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager drop and rebuild every page on
            // notifyDataSetChanged, so the pages follow the reread list.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_card_page, container, false);
            OndotCard card = cards.get(position);
            ((TextView) page.findViewById(R.id.card_name)).setText(card.getcardUserName());
            // A number longer than four characters shows only its last four; for example,
            // "1234567890" shows "7890". Shorter numbers, and null, are shown as they are.
            String number = card.getCrdNo();
            ((TextView) page.findViewById(R.id.card_number)).setText(
                    number != null && number.length() > 4 ? number.substring(number.length() - 4) : number);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** The rows below the pager: the selected card's holder, state and balance. */
    class CardItemsAdapter extends BaseAdapter {
        private final List<OndotCard> items = new ArrayList<>();

        void updateItems(Context context, List<OndotCard> cardList) {
            // Copies the elements, so later changes to the caller's list leave these rows
            // unchanged.
            items.clear();
            items.addAll(cardList);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when the ListView offers one.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.row_card_item, parent, false);
            OndotCard card = items.get(position);
            ((TextView) row.findViewById(R.id.card_item_title)).setText(card.getcardHolderName());
            ((TextView) row.findViewById(R.id.card_item_state)).setText(isCardOn(card) ? R.string.app_cards_cardOn : R.string.app_cards_cardOff);
            ((TextView) row.findViewById(R.id.card_item_balance)).setText(card.getcurrentBalance());
            return row;
        }
    }
}
