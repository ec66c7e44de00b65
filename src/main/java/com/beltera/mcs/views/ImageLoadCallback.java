/*
 * Picasso calls back with the outcome of loading one image. On success it shows the image view and
 * stops the shimmer placeholder. On failure it only stops the shimmer, so the image view keeps
 * whatever visibility it had before.
 */
package com.beltera.mcs.views;

import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Callback;

class ImageLoadCallback implements Callback {
        /**
         * The adapter is stored but no callback method reads it.
         */
        final MessagesActivity.MessageListAdapter adapter;
        final ImageView imageView;
        final ShimmerFrameLayout shimmerLayout;

        public ImageLoadCallback(MessagesActivity.MessageListAdapter adp,
                                 ImageView iv,
                                 ShimmerFrameLayout shimmer) {
            adapter = adp;
            imageView = iv;
            shimmerLayout = shimmer;
        }

        @Override
        public void onSuccess() {
            imageView.setVisibility(View.VISIBLE);
            shimmerLayout.stopShimmer();
            // Clearing the shimmer after stopping it keeps the placeholder from animating again.
            shimmerLayout.setShimmer(null);
        }

        @Override
        public void onError(Exception e) {
            shimmerLayout.stopShimmer();
            shimmerLayout.setShimmer(null);
        }
    }
