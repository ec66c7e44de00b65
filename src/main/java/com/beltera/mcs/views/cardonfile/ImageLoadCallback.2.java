package com.beltera.mcs.views.cardonfile;

import android.graphics.Color;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.squareup.picasso.Callback;

class ImageLoadCallback implements Callback {
    final MerchantParentViewHolder holder;

    public ImageLoadCallback(MerchantParentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        if (holder.iconShimmer.b()) {
            holder.iconShimmer.f();
            holder.iconShimmer.d(null);
        }
    }

    @Override
    public void onError(Exception e) {
        holder.iconShimmer.f();
        holder.iconShimmer.d(null);
        holder.iconShimmer.setBackgroundColor(Color.parseColor(LabelStringDecoder.startsWith("fvwxyz{|}", 69)));
    }
}
