package com.beltera.mcs.spendinsights.utils;

import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sizes of the circles of the spend map's location clusters: the circle of the region with the
 * most transactions gets the largest radius, a fraction of the map's diagonal, and the others
 * scale down with their number of transactions to a smallest radius.
 */
public final class ClusterUtility {

    /** The largest circle's radius as a share of the map's diagonal. */
    private static final double MAX_RADIUS_SHARE = 0.08;
    /** The smallest circle's radius as a share of the largest. */
    private static final double MIN_RADIUS_SHARE = 0.4;

    private ClusterUtility() {
    }

    public static double calculateDiagonal(int width, int height) {
        return Math.sqrt((double) width * width + (double) height * height);
    }

    /**
     * The radius of the largest circle on a map of the given diagonal. A map whose largest
     * region has a single transaction draws all circles at the smallest size.
     */
    public static double getMaxRadius(int highestCount, double diagonal) {
        double maxRadius = diagonal * MAX_RADIUS_SHARE;
        return highestCount > 1 ? maxRadius : maxRadius * MIN_RADIUS_SHARE;
    }

    /**
     * The radius of a region's circle: from the smallest radius for lowestCount transactions up to
     * maxRadius for highestCount, in proportion.
     */
    public static double getCircleRadius(int count, int lowestCount, int highestCount, double maxRadius) {
        double minRadius = maxRadius * MIN_RADIUS_SHARE;
        if (highestCount <= lowestCount) {
            return maxRadius;
        }
        double share = (double) (count - lowestCount) / (highestCount - lowestCount);
        share = Math.max(0, Math.min(1, share));
        return minRadius + (maxRadius - minRadius) * share;
    }

    /** The regions ordered by their number of transactions, the most first. */
    public static Map<MySpendTransactionHeader, List<OndotTransaction>> sortMySpendTransactionHeaderOnTransactionCount(
            Map<MySpendTransactionHeader, List<OndotTransaction>> regionTransactions) {
        Map<MySpendTransactionHeader, List<OndotTransaction>> sorted = new LinkedHashMap<>();
        if (regionTransactions == null) {
            return sorted;
        }
        List<Map.Entry<MySpendTransactionHeader, List<OndotTransaction>>> entries =
                new ArrayList<>(regionTransactions.entrySet());
        entries.sort((a, b) -> Integer.compare(size(b.getValue()), size(a.getValue())));
        for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry : entries) {
            sorted.put(entry.getKey(), entry.getValue());
        }
        return sorted;
    }

    private static int size(List<OndotTransaction> transactions) {
        return transactions == null ? 0 : transactions.size();
    }
}
