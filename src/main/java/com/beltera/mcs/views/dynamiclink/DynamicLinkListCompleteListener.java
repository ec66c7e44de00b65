package com.beltera.mcs.views.dynamiclink;

import java.util.List;

/**
 * Told when the dynamic link groups of a page have been read: the page's request name, its
 * groups, and whether they were just fetched and stored (true) or read from what was stored.
 */
public interface DynamicLinkListCompleteListener {

    void onDynamicListFetchComplete(String requestName, List<DynamicLinkPageGroup> pageGroups, boolean fetched);
}
