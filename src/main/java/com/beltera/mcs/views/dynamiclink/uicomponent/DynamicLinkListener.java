package com.beltera.mcs.views.dynamiclink.uicomponent;

import com.beltera.mcs.views.dynamiclink.DynamicLink;

/**
 * Told when the user taps a dynamic link component.
 */
public interface DynamicLinkListener {

    /**
     * @param dynamicLink       the link tapped
     * @param journeyResultData data the component hands along with it (may be null)
     */
    void onDynamicLinkClicked(DynamicLink dynamicLink, Object journeyResultData);
}
