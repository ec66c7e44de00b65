package com.beltera.mcs.views.dynamiclink;

import java.util.List;

/**
 * Told when the page groups of dynamic links for a page have been fetched.
 */
public interface DynamicLinkListCompleteListener {

    /**
     * @param pageName          the page (or request) the groups belong to
     * @param dynamicLinkGroups the page's groups with their links
     * @param fromServer        true when the groups come from a fresh server response
     */
    void onDynamicListFetchComplete(String pageName, List<DynamicLinkPageGroup> dynamicLinkGroups, boolean fromServer);
}
