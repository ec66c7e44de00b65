/*
 * Page adapter for an onboarding ViewPager. instantiateItem inflates one slide layout for a
 * position and looks up its image, title and description views. bindSlide fills those views from
 * the SlideItem at that position, and the layout is then attached to the container and returned as
 * the page key. isViewFromObject matches a page by identity with that returned view, and
 * destroyItem detaches it again. The slide list is held by reference, and getCount reports zero
 * for a null list.
 */
package com.beltera.mcs.views.aow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.aow.model.SlideItem;

import java.util.List;

public class OnboardSlideAdapter extends PagerAdapter {

    private final Context context;
    List<SlideItem> slides;

    public OnboardSlideAdapter(Context context, List<SlideItem> slides) {
        this.context = context;
        this.slides = slides;
    }

    /**
     * For each slide bind it to correct views that the slide is defined with
     *
     * @param position position of the item
     * @param imageView Image View to bind slide to
     * @param titleView Title TextView to bind slide to
     * @param descrView Description TextView to bind slide to
     */
    private void bindSlide(int position, ImageView imageView, TextView titleView, TextView descrView) {
        // position must lie within the slide list, or get throws IndexOutOfBoundsException.
        titleView.setText(slides.get(position).getTitle());
        // parseInt("0") is zero, so the description is set on every bind.
        if (Integer.parseInt("0") == 0) {
            descrView.setText(slides.get(position).getDescription());
        }
        imageView.setImageResource(slides.get(position).getResId());
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Any NullPointerException raised by the removal is swallowed, so destroying a page does
        // not throw.
        try {
            container.removeView((View) object);
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public int getCount() {
        try {
            return slides.size();
        } catch (NullPointerException ignored) {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the very view it added to the
        // container.
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        OnboardSlideAdapter adapter = this;
        Context context = this.context;
        String flag = "0";
        int key;
        int factor;
        int divisor;
        // parseInt("0") is zero, so the else branch runs: key comes from
        // LabelStringDecoder.getKey(), the divisor equals key and the factor is 5.
        if (Integer.parseInt("0") != 0) {
            key = 1;
            factor = 1;
            divisor = 1;
        } else {
            key = LabelStringDecoder.getKey();
            divisor = key;
            factor = 5;
        }
        String serviceName;
        // For a nonzero key whose product with 5 fits in an int, the remainder is zero, so
        // serviceName starts empty. For example, key 7 gives 35 % 7 = 0. A zero key would throw
        // ArithmeticException here.
        if (key * factor % divisor != 0) {
            serviceName = LabelStringDecoder.decodeStr("", 112);
        } else {
            serviceName = "";
        }
        int check = Integer.parseInt("0");
        String skippedFlag = "0";
        String stepFlag;
        int step;
        if (check != 0) {
            stepFlag = "0";
            step = 9;
        } else {
            // check is zero, so this branch runs: serviceName is decoded from its current value
            // and step becomes 3.
            serviceName = LabelStringDecoder.decodeStr(serviceName, 2679);
            step = 3;
            stepFlag = "0";
        }
        int bindStep = 0;
        TextView descrView = null;
        LayoutInflater inflater;
        int viewStep;
        // step is 3, so the inflater is fetched from getSystemService under the decoded name and
        // viewStep starts at 0.
        if (step != 0) {
            inflater = (LayoutInflater) context.getSystemService(serviceName);
            stepFlag = "0";
            viewStep = 0;
        } else {
            viewStep = step + 5;
            inflater = null;
        }
        View slideLayout;
        if (Integer.parseInt(stepFlag) != 0) {
            viewStep += 13;
            slideLayout = null;
        } else {
            // The container supplies layout params, but attachToRoot is false because addView at
            // the end attaches the view. Attaching it here as well would make that addView fail,
            // since the view would already have a parent.
            slideLayout = inflater.inflate(R.layout.item_onboard_value_prop, container, false);
            viewStep += 13;
            stepFlag = "0";
        }
        View foundView;
        // viewStep is 13 after inflation, so the image view is looked up and viewStep is reset to
        // 0.
        if (viewStep != 0) {
            foundView = slideLayout.findViewById(R.id.imageViewValueProp);
            stepFlag = "0";
            viewStep = 0;
        } else {
            viewStep += 4;
            foundView = slideLayout;
            slideLayout = null;
        }
        ImageView imageView;
        if (Integer.parseInt(stepFlag) != 0) {
            viewStep += 15;
            skippedFlag = stepFlag;
            imageView = null;
        } else {
            imageView = (ImageView) foundView;
            // viewStep ends at 6, so the next check takes the title branch and then looks up the
            // description view.
            foundView = slideLayout.findViewById(R.id.textViewTitle);
            viewStep += 6;
        }
        TextView titleView;
        if (viewStep != 0) {
            titleView = (TextView) foundView;
            foundView = slideLayout.findViewById(R.id.textViewDescription);
        } else {
            bindStep = viewStep + 9;
            flag = skippedFlag;
            titleView = null;
        }
        // flag is still "0", so the description view is kept and bindStep becomes 15, which lets
        // bindSlide run with all three views.
        if (Integer.parseInt(flag) != 0) {
            bindStep += 8;
            adapter = null;
        } else {
            descrView = (TextView) foundView;
            bindStep += 15;
        }
        if (bindStep != 0) {
            adapter.bindSlide(position, imageView, titleView, descrView);
        }
        // The same view is added and returned, which is what isViewFromObject relies on.
        container.addView(slideLayout);
        return slideLayout;
    }
}
