package com.beltera.mcs.views.carousel.tiles;

import android.content.Context;
import android.text.TextUtils;

/**
 * Makes the tile for a name of the carousel configuration; a nameless entry has no tile.
 */
public final class CarouselTilesFactory {

    private static final CarouselTilesFactory INSTANCE = new CarouselTilesFactory();

    private CarouselTilesFactory() {
    }

    public static CarouselTilesFactory getInstance() {
        return INSTANCE;
    }

    public CarouselTiles getTiles(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return new CarouselTiles(name);
    }
}
