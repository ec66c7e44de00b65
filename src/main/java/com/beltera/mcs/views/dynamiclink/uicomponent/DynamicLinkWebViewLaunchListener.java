package com.beltera.mcs.views.dynamiclink.uicomponent;

import com.beltera.mcs.views.dynamiclink.DynamicLink;

/**
 * Told when a push payload's response names a dynamic link for the screen to open.
 */
public interface DynamicLinkWebViewLaunchListener {

    void onPushPayResponseReceived(DynamicLink dynamicLink);
}
