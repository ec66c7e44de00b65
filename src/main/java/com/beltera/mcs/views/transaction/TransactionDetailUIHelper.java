package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Lays out a transaction's details screen from its sections. The layout's section views carry
 * their section's name as tag; the server's page groups name the same sections by key and put
 * its dynamic links between them, in the groups' order.
 */
public final class TransactionDetailUIHelper {

    /** The fixed sections of the screen; OTHER stands for a key that names none of them. */
    public enum TRANSACTION_DETAIL_STATIC_SECTIONS {
        HEADER,
        CARD,
        MAP,
        DETAILS,
        CONTACT,
        FEEDBACK,
        OTHER;

        /** @return the section a page group's key names (any case), OTHER for none */
        public static TRANSACTION_DETAIL_STATIC_SECTIONS fromKey(String key) {
            if (key != null) {
                String wanted = key.trim().toUpperCase(Locale.ENGLISH);
                for (TRANSACTION_DETAIL_STATIC_SECTIONS section : values()) {
                    if (section.name().equals(wanted)) {
                        return section;
                    }
                }
            }
            return OTHER;
        }
    }

    /** The part of the screen a section stands in: above the map or below it. */
    public enum TRANSACTION_DETAILS_VIEW_SECTION {
        TOP,
        BOTTOM
    }

    /** Where the map goes when the page groups don't place it. */
    static final int DEFAULT_MAP_POSITION = 2;

    private static final TransactionDetailUIHelper INSTANCE = new TransactionDetailUIHelper();

    private TransactionDetailUIHelper() {
    }

    public static TransactionDetailUIHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Finds the screen's section views in the top and bottom containers (by the section name in
     * their tags), in the layout's order, and notes for each its view and the part it stands in.
     */
    public void buildDefaultUiWithOrder(Activity activity, ViewGroup topGroup, ViewGroup bottomGroup,
                                        Map<String, View> views, Map<String, String> attributes) {
        collectSections(topGroup, TRANSACTION_DETAILS_VIEW_SECTION.TOP, views, attributes);
        collectSections(bottomGroup, TRANSACTION_DETAILS_VIEW_SECTION.BOTTOM, views, attributes);
    }

    /**
     * @return the order of the page group that places the map, or {@link #DEFAULT_MAP_POSITION}
     * when none does
     */
    public int getMapViewPosition(List<DynamicLinkPageGroup> pageGroups) {
        if (pageGroups != null) {
            for (DynamicLinkPageGroup group : pageGroups) {
                if (group != null && !group.isDynamic()
                        && TRANSACTION_DETAIL_STATIC_SECTIONS.fromKey(group.getGroupKey())
                        == TRANSACTION_DETAIL_STATIC_SECTIONS.MAP) {
                    return group.getGroupOrder();
                }
            }
        }
        return DEFAULT_MAP_POSITION;
    }

    private static void collectSections(ViewGroup group, TRANSACTION_DETAILS_VIEW_SECTION part,
                                        Map<String, View> views, Map<String, String> attributes) {
        if (group == null) {
            return;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof String) {
                TRANSACTION_DETAIL_STATIC_SECTIONS section = TRANSACTION_DETAIL_STATIC_SECTIONS.fromKey((String) tag);
                if (section != TRANSACTION_DETAIL_STATIC_SECTIONS.OTHER) {
                    views.put(section.name(), child);
                    attributes.put(section.name(), part.name());
                }
            }
        }
    }
}
