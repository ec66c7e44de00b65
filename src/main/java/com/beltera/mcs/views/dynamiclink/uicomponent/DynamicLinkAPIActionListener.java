package com.beltera.mcs.views.dynamiclink.uicomponent;

import com.beltera.mcs.views.dynamiclink.DynamicLink;

/**
 * Told when a dynamic link's action API call has finished, so that the link can go on.
 */
public interface DynamicLinkAPIActionListener {

    void DynamicLinkAPIActionListener(DynamicLink dynamicLink);
}
