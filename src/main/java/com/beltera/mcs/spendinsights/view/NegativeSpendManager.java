package com.beltera.mcs.spendinsights.view;

import android.content.Context;
import android.view.View;

import com.beltera.mcs.spendinsights.model.Insights;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows the info area of a spend-insights screen when the spend of the selected month is
 * negative (refunds and credits above the purchases). The user may close the area; it then stays
 * closed for that view (what, when or where), card and month until {@link #init()} starts a new
 * session.
 */
public class NegativeSpendManager {

    /** The spend-insights view the info area belongs to. */
    public enum SpendType {
        WHAT,
        WHEN,
        WHERE
    }

    private static final Set<String> closedInfo = new HashSet<>();

    private final View infoView;

    public NegativeSpendManager(View infoView) {
        this.infoView = infoView;
    }

    /** Starts a new session: every info area that the user closed shows again. */
    public static void init() {
        synchronized (closedInfo) {
            closedInfo.clear();
        }
    }

    public void updateInfo(Context context, SpendType type, MonthlyInsight insight, String cardId) {
        if (infoView == null) {
            return;
        }
        if (context == null || type == null || !isNegative(insight)) {
            infoView.setVisibility(View.GONE);
            return;
        }
        final String key = type.name() + '|' + cardId + '|' + insight.getYear() + '|' + insight.getMonthNumber();
        boolean closed;
        synchronized (closedInfo) {
            closed = closedInfo.contains(key);
        }
        infoView.setVisibility(closed ? View.GONE : View.VISIBLE);
        infoView.setOnClickListener(v -> {
            synchronized (closedInfo) {
                closedInfo.add(key);
            }
            v.setVisibility(View.GONE);
        });
    }

    static boolean isNegative(MonthlyInsight insight) {
        if (insight == null) {
            return false;
        }
        Insights insights = insight.getInsights();
        return insights != null && insights.getTotalSpend() < 0;
    }
}
