package com.beltera.mcs.views.carousel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.views.InAppPushProvisioningActivity;
import com.beltera.mcs.views.carousel.tiles.CarouselTiles;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.List;

/**
 * The landing screen's carousel: keeps the user's cards and the selected one, turns the
 * configured tiles on or off for them, and draws the visible tiles into the carousel view.
 */
public final class CarouselManager extends CarouselAction {

    /** Tile names of res/raw/carousel_config.json. */
    public static final String TILE_PAYMENT = "payment";
    public static final String TILE_WALLET = "wallet";

    /** Told when the user taps a tile. */
    public interface OnTileClickListener {
        void onClick(View view, CarouselTiles tile, int position);
    }

    private static final CarouselManager INSTANCE = new CarouselManager();

    private ViewGroup carouselView;
    private OnTileClickListener onClickListener;

    private CarouselManager() {
    }

    public static CarouselManager getInstance() {
        return INSTANCE;
    }

    /** Loads the configuration and remembers the view the tiles are drawn into. */
    public void initCarousel(boolean brandedText, Context context, View view) {
        init(brandedText, context);
        carouselView = view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    public void setOnClickListener(OnTileClickListener listener) {
        this.onClickListener = listener;
    }

    /** Takes the user's cards (null keeps the ones it has) and shows the tiles that apply. */
    public void updateItems(Context context, List<OndotCard> cards) {
        if (cards != null) {
            setCarts(cards);
        }
        loadTiles(context, getCards());
        loadPrioritizeTiles();
        renderUI();
    }

    @Override
    public void updateSelectedCard(OndotCard selectedCard) {
        setSelectedCard(selectedCard);
    }

    /** Sets the icon and texts of the named tile and redraws. */
    @Override
    public void updateTiles(String name, int image, String title, String subTitle) {
        CarouselTiles tile = getTiles(name);
        if (tile == null) {
            return;
        }
        if (image != 0) {
            tile.setImage(image);
        }
        if (title != null) {
            tile.setTitle(title);
        }
        if (subTitle != null) {
            tile.setSubTitle(subTitle);
        }
        renderUI();
    }

    /** The wallet tile applies when a card can be pushed to the wallet, the payment tile when the selected card has a payment due. */
    @Override
    public void loadTiles(Context context, List<OndotCard> cards) {
        for (CarouselTiles tile : allTiles) {
            if (TILE_WALLET.equalsIgnoreCase(tile.getName())) {
                tile.setEnable(isWalletEnabled());
            } else if (TILE_PAYMENT.equalsIgnoreCase(tile.getName())) {
                tile.setEnable(isDuePending(getSelectedCard()));
            }
        }
    }

    @Override
    public void loadPrioritizeTiles() {
        addCarouselItems();
    }

    @Override
    public void renderUI() {
        if (carouselView == null) {
            return;
        }
        carouselView.removeAllViews();
        if (!isVisible()) {
            carouselView.setVisibility(View.GONE);
            return;
        }
        carouselView.setVisibility(View.VISIBLE);
        Context context = carouselView.getContext();
        for (int i = 0; i < carouselItems.size(); i++) {
            final CarouselTiles tile = carouselItems.get(i);
            final int position = i;
            LinearLayout tileView = new LinearLayout(context);
            tileView.setOrientation(LinearLayout.VERTICAL);
            tileView.setGravity(Gravity.CENTER_HORIZONTAL);
            tileView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (tile.getImage() != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(tile.getImage());
                tileView.addView(icon);
            }
            TextView title = new TextView(context);
            title.setText(tile.getTitle());
            tileView.addView(title);
            TextView subTitle = new TextView(context);
            subTitle.setText(tile.getSubTitle());
            tileView.addView(subTitle);
            tileView.setContentDescription(tile.getTitle());
            tileView.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onClick(v, tile, position);
                }
            });
            carouselView.addView(tileView);
        }
    }

    /** Opens the in-app provisioning screen that adds the card to the phone's wallet. */
    public void startAddCardToGooglePay(Activity activity, OndotCard card) {
        setSelectedCard(card);
        Intent intent = new Intent(activity, InAppPushProvisioningActivity.class);
        intent.putExtra(StringLookup.lastIndexOf(6, ""), card.getcardId());
        intent.putExtra(StringLookup.lastIndexOf(4, ""), card.getCrdNo());
        intent.putExtra(StringLookup.lastIndexOf(-71, ""), card.getcardType());
        intent.putExtra(StringLookup.lastIndexOf(156, ""), card.getCardGroupId());
        intent.putExtra(StringLookup.lastIndexOf(61, ""), card.getcardNetworkType());
        activity.startActivity(intent);
    }
}
