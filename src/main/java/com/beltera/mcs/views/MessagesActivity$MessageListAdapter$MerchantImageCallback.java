package com.beltera.mcs.views;

import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Callback;

/**
 * Ends the loading shimmer of a message row's merchant image once Picasso has loaded it, or has
 * fallen back to the category icon.
 */
public class MessagesActivity$MessageListAdapter$MerchantImageCallback implements Callback {

    private final MessagesActivity.MessageListAdapter adapter;
    private final ImageView imageView;
    private final ShimmerFrameLayout shimmer;

    public MessagesActivity$MessageListAdapter$MerchantImageCallback(MessagesActivity.MessageListAdapter adapter,
                                                                    ImageView imageView, ShimmerFrameLayout shimmer) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.shimmer = shimmer;
    }

    @Override
    public void onSuccess() {
        stopShimmer();
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        stopShimmer();
    }

    private void stopShimmer() {
        if (shimmer != null) {
            shimmer.stopShimmer();
            shimmer.setShimmer(null);
        }
    }
}
