package com.beltera.mcs.utils;

import android.content.Context;
import android.database.Cursor;

import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.spendinsights.utils.HashMapComparator;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An account's attributes read from the account attribute provider.
 */
public final class AccountAttributeHelper {

    private AccountAttributeHelper() {
    }

    /**
     * The balance to show for an account: of the account's amount attributes (the cursor's rows,
     * attribute id and value) those its group's assets describe are taken in the assets' display
     * order, and the value of the first one shown as a positive amount with a priority of zero or
     * more is returned. Null when the group has no such assets or no attribute matches. The cursor
     * is closed.
     */
    public static String getDisplayableAmount(Context context, Cursor balanceCursor, String groupId) {
        String balanceToDisplay = null;
        Map<String, Object> amountAssets = AssetsSingleton.getSharedInstance()
                .getAssetsForCategoryWithGroupId(context, StringLookup.decode(6, ""), groupId);
        if (amountAssets == null || amountAssets.isEmpty() || balanceCursor == null) {
            if (balanceCursor != null && !balanceCursor.isClosed()) {
                balanceCursor.close();
            }
            return balanceToDisplay;
        }

        ArrayList<HashMap<String, Object>> balanceAssets = new ArrayList<>();
        // Raw attribute values by attribute id
        HashMap<String, String> rawAmounts = new HashMap<>();
        try {
            while (balanceCursor.moveToNext()) {
                String attributeId = balanceCursor.getString(balanceCursor.getColumnIndex(StringLookup.decode(19, "")));
                String amount = balanceCursor.getString(balanceCursor.getColumnIndex(StringLookup.decode(4, "")));
                rawAmounts.put(attributeId, amount);
                if (amountAssets.get(attributeId) instanceof HashMap) {
                    balanceAssets.add((HashMap<String, Object>) amountAssets.get(attributeId));
                }
            }
        } finally {
            if (!balanceCursor.isClosed()) {
                balanceCursor.close();
            }
        }

        Collections.sort(balanceAssets, new HashMapComparator(StringLookup.decode(473, ""), true));
        for (HashMap<String, Object> balanceAsset : balanceAssets) {
            Object amountSign = balanceAsset.get(StringLookup.decode(4, ""));
            Object assetId = balanceAsset.get(StringLookup.decode(88, ""));
            Object priority = balanceAsset.get(StringLookup.decode(163, ""));
            int amountPriority = priority instanceof Number ? ((Number) priority).intValue() : -1;
            if (assetId != null && StringLookup.decode(106, "").equalsIgnoreCase(String.valueOf(amountSign))
                    && amountPriority >= 0) {
                balanceToDisplay = rawAmounts.get(assetId.toString());
                break;
            }
        }
        return balanceToDisplay;
    }
}
