/*
 * Builds a carousel of tiles for a list of cards. On first load, loadConfig reads a JSON raw
 * resource with Gson, creates a tile for each configured item through the tile factory, and keeps
 * those tiles in allTiles along with the priority names and a display cap. addCarouselItems then
 * picks enabled tiles into carouselItems in priority order, and setPrioritizeTilesSequence
 * reorders and trims that list. Subclasses supply tile loading, rendering and updates, and
 * updateItems ties these steps together. init must run before items are built, because
 * priorityNames stays null and allTiles stays empty until the config loads.
 */
package com.beltera.mcs.views.carousel;

import android.content.Context;

import com.google.gson.Gson;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.views.carousel.config.CarouselConfig;
import com.beltera.mcs.views.carousel.config.CarouselItem;
import com.beltera.mcs.views.carousel.tiles.CarouselTiles;
import com.beltera.mcs.views.carousel.tiles.CarouselTilesFactory;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class CarouselAction {

    protected MCSLogger logger = new MCSLogger();

    protected List<CarouselTiles> carouselItems = new ArrayList<>();
    protected List<OndotCard> mCards = new ArrayList<>();
    /**
     * Starts true and is replaced by the boolean resource on the first config load. updateItems
     * does nothing while this is false.
     */
    protected boolean isCarouselEnable = true;

    private CarouselConfig config;
    String[] priorityNames;
    /**
     * Holds 4 until the config provides its own cap.
     */
    private int maxDisplayCount = 4;

    protected List<CarouselTiles> allTiles = new ArrayList<>();
    private OndotCard selectedCard;
    private boolean brandedText;

    public boolean isWalletEnabled() {

        if (mCards == null || mCards.isEmpty())
            return false;

        // Returns true as soon as one card passes all three checks in isWalletEnabled(card). A
        // null or empty list returns false before the loop.
        for (OndotCard card : mCards) {
            if (isWalletEnabled(card)) {
                return true;
            }
        }

        return false;
    }

    public boolean isWalletEnabled(OndotCard card) {

        return (card != null && card.isEligibleWallet() && card.canAddPushProvisioning());

    }


    private void loadConfig(Context context) {

        // The config loads only once per instance, so a later init call reuses the tiles built the
        // first time.
        if (config == null) {

            isCarouselEnable = context.getResources().getBoolean(R.bool.app_carousel_enable);

            try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.carousel_config))) {

                Gson gson = new Gson();
                config = gson.fromJson(reader, CarouselConfig.class);
                allTiles = new ArrayList<>();
                maxDisplayCount = config.getMaxDisplableCount();
                priorityNames = config.getPriority().toArray(new String[0]);

                if (config.getCarouselItems() != null) {

                    for (int i = 0; i < config.getCarouselItems().size(); i++) {

                        CarouselItem item = config.getCarouselItems().get(i);
                        // The factory can return null for a name, and such items are skipped.
                        // allTiles can therefore be shorter than the configured item list.
                        CarouselTiles tileObj = CarouselTilesFactory.getInstance().getTiles(context, item.getName());

                        if (tileObj != null) {
                            tileObj.setTitle(item.getTitle());
                            tileObj.setSubTitle(item.getSubTitle());
                            // getIdentifier returns 0 when no resource has that name, and that 0
                            // is passed to setImage unchanged.
                            int resourceId = context.getResources().getIdentifier(item.getImage(),
                                    LabelStringDecoder.startsWith("", 567), context.getPackageName());

                            tileObj.setImage(resourceId);

                            allTiles.add(tileObj);
                        }
                    }

                }

            } catch (Exception e) {
                // Any failure is logged here, such as a missing resource, bad JSON or a null
                // priority list. Tiles already added to allTiles before the failure stay there.
                logger.debug(LabelStringDecoder.startsWith("", -1), LabelStringDecoder.startsWith("", 49) + e.toString());
            }
        }
    }

    public void addCarouselItems() {

        try {
            // The list is rebuilt from scratch on each call, so tiles that have become disabled
            // drop out.
            carouselItems = new ArrayList<>();

            if (priorityNames != null) {
                for (String s : priorityNames) {
                    CarouselTiles tiles = getTiles(s);
                    // A tile is added only if one with that name exists and reports isEnable. A
                    // name listed twice in the priority list adds the same tile twice.
                    if (tiles != null && tiles.isEnable()) {
                        addTiles(s);
                    }
                }

                setPrioritizeTilesSequence();
            }
        } catch (NullPointerException e) {
        }
    }

    public void addTiles(String name) {
        if (name != null) {
            CarouselTiles tiles = this.getTiles(name);
            carouselItems.add(tiles);
        }
    }

    public boolean carouselEnable() {
        return isCarouselEnable;
    }

    public List<OndotCard> getCards() {
        return mCards;
    }

    public OndotCard getSelectedCard() {
        return selectedCard;
    }

    public CarouselTiles getTiles(String name) {

        if (name == null)
            return null;

        // Matching ignores case, and the first tile with that name wins.
        for (CarouselTiles carouselTiles : allTiles)
            if (carouselTiles.getName().equalsIgnoreCase(name))
                return carouselTiles;

        // getTiles(null) returns null, so an unmatched name yields null.
        return getTiles(null);
    }

    /**
     * Searches only the tiles currently selected for display, not allTiles.
     */
    public CarouselTiles getTilesFromModule(String name) {

        for (CarouselTiles carouselTiles : carouselItems)
            if (carouselTiles.getName().equalsIgnoreCase(name))
                return carouselTiles;

        return getTiles(null);
    }

    public void init(boolean brandedText, Context context) {

        logger = new MCSLogger();
        this.brandedText = brandedText;
        carouselItems = new ArrayList<>();
        loadConfig(context);
    }

    public boolean isBrandedText() {
        return brandedText;
    }

    public boolean isCardOn(OndotCard selectedCard) {

        if (selectedCard == null)
            return false;

        if (selectedCard.getisCardOn().equals(""))
            return true;

        // A card counts as on when its value is empty or equals the string from
        // LabelStringDecoder.startsWith("", 10). Any other value gives false.
        if (selectedCard.getisCardOn().equals(LabelStringDecoder.startsWith("", 10)))
            return true;

        return false;
    }

    public boolean isDuePending(OndotCard selectedCard) {

        try {
            // A due payment is pending only when a payment due date is present.
            return selectedCard != null && selectedCard.getPaymentDueDate() != null;
        } catch (NullPointerException e) {
            return false;
        }
    }

    public boolean isVisible() {

        return carouselEnable() && visibleTilesCount() != 0;
    }

    public abstract void loadPrioritizeTiles();

    public abstract void loadTiles(final Context context, List<OndotCard> cards);

    public abstract void renderUI();

    public void setCarts(List<OndotCard> mCards) {

        // Copies the incoming list. A null list keeps the previous cards.
        if (mCards != null)
            this.mCards = new ArrayList<>(mCards);
    }

    /**
     * Example: with priority [A, B, C] and items [B, A], A sits at index 1 and is swapped to 0,
     * giving [A, B] with the counter at 1. B is already at 1, and the counter becomes 2. C is
     * absent, so getTilesFromModule returns null, indexOf gives -1, and C is skipped.
     */
    public void setPrioritizeTilesSequence() {
        try {

            int tileCounter = 0;

            // Move the tiles into priority order, then cap at the configured maximum
            for (String priorityName : priorityNames) {

                CarouselTiles tilesFromModule = getTilesFromModule(priorityName);
                int currentIndex = carouselItems.indexOf(tilesFromModule);

                if (currentIndex >= 0 && priorityName != null) {

                    Collections.swap(carouselItems, currentIndex, tileCounter);
                    tileCounter++;
                }
            }

            // With 6 items and a cap of 4, only the first four items in priority order are kept.
            if(carouselItems.size() > maxDisplayCount){

                carouselItems = carouselItems.subList(0,maxDisplayCount);
            }

            logger.debug("", StringLookup.lastIndexOf(84, "") + carouselItems.size());
        } catch (Exception e) {
            logger.debug(StringLookup.lastIndexOf(4, ""),
                    StringLookup.lastIndexOf(5, "") + e.toString());
        }

    }

    public void setSelectedCard(OndotCard selectedCard) {
        try {

            this.selectedCard = selectedCard;

        } catch (NullPointerException e) {
        }
    }

    public void updateItems(boolean isEnabled, String cardId) {

        if (isCarouselEnable) {
            List<OndotCard> cards = getCards();
            List<OndotCard> listCardOn = new ArrayList<>();

            if (cards != null && !cards.isEmpty()) {

                for (OndotCard selectedCard : cards) {

                    // Card ids are compared ignoring case. Every card, matched or not, is copied
                    // to listCardOn, so only the push-provisioning flag changes.
                    if (cardId.equalsIgnoreCase(selectedCard.getcardId())) {
                        selectedCard.setCanAddPushProvisioning(isEnabled);
                        logger.debug(LabelStringDecoder.startsWith("", 3),
                                LabelStringDecoder.startsWith("", 40)
                                        + selectedCard.getcardId() + LabelStringDecoder.startsWith("", 689) + isEnabled);
                    }
                    listCardOn.add(selectedCard);
                }
            }
            // The order matters here: the cards are replaced first, then the tiles are rebuilt
            // from them, so renderUI sees the new selection.
            mCards = new ArrayList<>(listCardOn);
            addCarouselItems();
            renderUI();
        }
    }

    public abstract void updateSelectedCard(OndotCard selectedCard);

    public abstract void updateTiles(String name, int totalCount, String ddlStatus, String ddlValue);

    public int visibleTilesCount() {
        // The count is taken after the cap, so it never exceeds maxDisplayCount once
        // setPrioritizeTilesSequence has run.
        return carouselItems == null ? 0 : carouselItems.size();
    }
}
