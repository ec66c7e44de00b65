/*
 * Stand-in for the host banking library's BannerPagerAdapter: the bank's banners (messages or
 * offers) as pages of a pager, each showing its text with a close button that tells the listener
 * the banners were closed.
 */
package com.banking.bankinglibrary.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.banking.bankinglibrary.model.datacontainer.MessageDataContainer;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter<T> extends PagerAdapter {

    /** What the banners tell their screen. */
    public interface Listener {
        /** The page indicator is to be hidden. */
        void hideIndicator();

        /** The banners were rebuilt; show the one at position. */
        void onBannerReset(int position);

        /** The user does not want to see the message again. */
        void optOutMessage(int messageId);

        /** The user closed the banners. */
        void onBannersClosed();
    }

    /** Pages fade as they slide. */
    public static class PageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(1f - Math.min(1f, Math.abs(position)));
        }
    }

    private final Context context;
    private final List<T> banners;
    private final Listener listener;

    public BannerPagerAdapter(Context context, Activity activity, List<T> banners, Listener listener) {
        this.context = context;
        this.banners = new ArrayList<>(banners);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T banner = banners.get(position);
        LinearLayout page = new LinearLayout(context);
        TextView text = new TextView(context);
        text.setText(banner instanceof MessageDataContainer
                ? ((MessageDataContainer) banner).getTitle() : String.valueOf(banner));
        Button close = new Button(context);
        close.setText(android.R.string.cancel);
        close.setOnClickListener(view -> {
            if (banner instanceof MessageDataContainer) {
                listener.optOutMessage(((MessageDataContainer) banner).getMessageId());
            }
            listener.onBannersClosed();
        });
        page.addView(text);
        page.addView(close);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
