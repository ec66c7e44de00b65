package com.beltera.mcs.views.carousel.config;

import java.util.List;

/**
 * The carousel settings read from res/raw/carousel_config.json: how many tiles show at most,
 * the order the tiles show in, and the tiles themselves.
 */
public class CarouselConfig {

    private int maxDisplableCount;
    private List<String> priority;
    private List<CarouselItem> carouselItems;

    public int getMaxDisplableCount() {
        return maxDisplableCount;
    }

    public List<String> getPriority() {
        return priority;
    }

    public List<CarouselItem> getCarouselItems() {
        return carouselItems;
    }
}
