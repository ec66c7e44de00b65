/*
 * Stand-in for the host core library's SegmintZoneResponseModel: the offers of one offers zone
 * (JSON: {"offers": [{"title", "imageUrl", "linkUrl"}]}).
 */
package com.banking.core.models.response;

import java.util.ArrayList;
import java.util.List;

public class SegmintZoneResponseModel {

    private List<Offer> offers = new ArrayList<>();

    public List<Offer> getOffers() {
        return offers != null ? offers : new ArrayList<>();
    }

    public static class Offer {
        private String title;
        private String imageUrl;
        private String linkUrl;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
