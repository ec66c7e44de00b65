/*
 * Stand-in for the host banking library's ImageLoader: fetches an image into the image cache
 * (Picasso) so that a screen showing it later finds it there. A blank URL loads nothing.
 */
package com.banking.bankinglibrary.utils;

import com.squareup.picasso.Picasso;

public final class ImageLoader {

    private static Picasso picasso;

    private ImageLoader() {
    }

    private static synchronized Picasso picasso() {
        if (picasso == null) {
            picasso = new Picasso.Builder(Utils.getAppContext()).build();
        }
        return picasso;
    }

    public static void load(String url) {
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        picasso().load(url).fetch();
    }
}
