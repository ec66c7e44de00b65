/*
 * Ends the shimmer placeholder once a Picasso image request finishes, for either a merchant
 * details activity or a merchant list row. The constructor used decides which one, and exactly one
 * of the two fields is non-null. On success the shimmer is stopped and cleared if it is running,
 * and the activity path also writes a debug log entry. On error the shimmer is stopped
 * unconditionally and given a fixed background color parsed from a decoded string.
 */
package com.beltera.mcs.views.cardonfile;

import android.graphics.Color;
import android.view.View;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.squareup.picasso.Callback;

class ImageLoadCallback implements Callback {

    final COFMerchantDetailsActivity merchantActivity;
    final MerchantParentViewHolder holder;

    public ImageLoadCallback(COFMerchantDetailsActivity merchantActivity) {
        this.merchantActivity = merchantActivity;
        this.holder = null;
    }

    public ImageLoadCallback(MerchantParentViewHolder holder) {
        this.merchantActivity = null;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        // The row path comes first and returns, so the activity path below runs only when this
        // callback was built from an activity.
        if (holder != null) {
            if (holder.iconShimmer.isShimmerStarted()) {
                holder.iconShimmer.stopShimmer();
                holder.iconShimmer.setShimmer(null);
            }
            return;
        }
        ImageLoadCallback owner = this;
        COFMerchantDetailsActivity activity = merchantActivity;
        int base;
        int offset;
        int step;
        MCSLogger logger;
        // The branch is always the else side: the logger comes from the activity, and the tag key
        // is -34 - 12 = -46.
        if (Integer.parseInt("0") != 0) {
            base = 0;
            offset = 0;
            step = 13;
            logger = null;
        } else {
            logger = COFMerchantDetailsActivity.getLogger(activity);
            offset = 12;
            step = 6;
            base = -34;
        }
        int messageSeed = 1;
        int tagKey;
        int tagSeed;
        if (step != 0) {
            tagKey = base - offset;
            tagSeed = StringLookup.lastIndexOf();
        } else {
            tagKey = 1;
            tagSeed = 1;
        }
        int multiplier = 5;
        String tag = StringLookup.lastIndexOf(tagKey,
                tagSeed * 5 % tagSeed == 0 ? "" : StringLookup.lastIndexOf(116, ""));
        int nextStep;
        int messageKey;
        // Always the else side: the message key is -8, and the seed serves as both dividend base
        // and divisor with multiplier 5.
        if (Integer.parseInt("0") != 0) {
            nextStep = 14;
            messageKey = 1;
        } else {
            messageKey = -8;
            nextStep = 2;
        }
        int divisor;
        if (nextStep != 0) {
            messageSeed = StringLookup.lastIndexOf();
            divisor = messageSeed;
        } else {
            divisor = 1;
            multiplier = 1;
        }
        logger.debug(tag,
                StringLookup.lastIndexOf(messageKey,
                        messageSeed * multiplier % divisor != 0 ? LabelStringDecoder.startsWith("", 41) : ""));

        // A shimmer that is no longer running is left untouched, so a repeated or late callback
        // does nothing more.
        if (COFMerchantDetailsActivity.getShimmerLayout(merchantActivity).isShimmerStarted() == false) {
            return;
        }
        COFMerchantDetailsActivity current = merchantActivity;
        // Owner stays this, so the clear below acts on the same activity's shimmer.
        if (Integer.parseInt("0") != 0) {
            owner = null;
        } else {
            COFMerchantDetailsActivity.getShimmerLayout(current).stopShimmer();
        }
        COFMerchantDetailsActivity.getShimmerLayout(owner.merchantActivity).setShimmer(null);
    }

    @Override
    public void onError(Exception ex) {
        if (holder != null) {
            holder.iconShimmer.stopShimmer();
            holder.iconShimmer.setShimmer(null);
            // Color.parseColor throws IllegalArgumentException when the decoded text is not a
            // valid color string.
            holder.iconShimmer.setBackgroundColor(Color.parseColor(LabelStringDecoder.startsWith("fvwxyz{|}", 69)));
            return;
        }
        ImageLoadCallback owner = this;
        COFMerchantDetailsActivity activity = merchantActivity;
        ImageLoadCallback current;
        if (Integer.parseInt("0") != 0) {
            current = null;
        } else {
            COFMerchantDetailsActivity.getShimmerLayout(activity).stopShimmer();
            current = this;
        }
        View loadingView = COFMerchantDetailsActivity.getShimmerLayout(current.merchantActivity);
        int colorSeed = LabelStringDecoder.startsWith();
        int remainder = colorSeed * 4 % colorSeed;
        int step = 6;
        String color;
        if (remainder == 0) {
            color = "vfghijklm";
        } else {
            color = StringLookup.lastIndexOf(6, "");
        }
        // Always the else side, so the color text is decoded with 117 and step stays 6. The
        // background is therefore always set and owner stays this for the final clear.
        if (Integer.parseInt("0") != 0) {
            step = 7;
        } else {
            color = LabelStringDecoder.startsWith(color, 117);
        }
        if (step != 0) {
            loadingView.setBackgroundColor(Color.parseColor(color));
        } else {
            owner = null;
        }

        COFMerchantDetailsActivity.getShimmerLayout(owner.merchantActivity).setShimmer(null);
    }
}
