package com.beltera.mcs.views.paymentpayoff;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltera.mcs.R;

import java.util.Map;

/**
 * Builds the static sections of the payment and payoff screen: the balances, the ways to pay and
 * the payment history. The server's page structure orders them among its own dynamic sections by
 * their group keys.
 */
public class PaymentPortfolioUiHelper {

    /**
     * The static sections, each with the page structure's group key and its layout.
     */
    public enum PAYMENT_PAYOFF_STATIC_SECTIONS {
        BALANCE("balance", R.layout.layout_payoff_section_balance),
        PAYMENT_OPTIONS("payment_options", R.layout.layout_payoff_section_payment_options),
        PAYMENT_HISTORY("payment_history", R.layout.layout_payoff_section_history);

        private final String key;
        private final int layoutId;

        PAYMENT_PAYOFF_STATIC_SECTIONS(String key, int layoutId) {
            this.key = key;
            this.layoutId = layoutId;
        }

        public String getKey() {
            return key;
        }

        /**
         * @return the section of the group key (by key or by name, either case)
         * @throws IllegalArgumentException when no section has that key
         */
        public static PAYMENT_PAYOFF_STATIC_SECTIONS fromKey(String key) {
            for (PAYMENT_PAYOFF_STATIC_SECTIONS section : values()) {
                if (section.key.equalsIgnoreCase(key) || section.name().equalsIgnoreCase(key)) {
                    return section;
                }
            }
            throw new IllegalArgumentException("No payment payoff section " + key);
        }
    }

    private static PaymentPortfolioUiHelper instance;

    private PaymentPortfolioUiHelper() {
    }

    public static synchronized PaymentPortfolioUiHelper getInstance() {
        if (instance == null) {
            instance = new PaymentPortfolioUiHelper();
        }
        return instance;
    }

    /**
     * Inflates each static section into the container in the default order and keeps each view
     * under its section's name, so that the page structure can order them again later.
     */
    public void buildDefaultUiWithOrder(Activity activity, ViewGroup container, Map<String, View> sectionViews) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        container.removeAllViews();
        sectionViews.clear();
        for (PAYMENT_PAYOFF_STATIC_SECTIONS section : PAYMENT_PAYOFF_STATIC_SECTIONS.values()) {
            View sectionView = inflater.inflate(section.layoutId, container, false);
            container.addView(sectionView);
            sectionViews.put(section.name(), sectionView);
        }
    }
}
