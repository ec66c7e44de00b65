/*
 * Callback for a link click, passing the clicked view, a LinkType and a Bundle of data.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.listener;

import android.os.Bundle;
import android.view.View;

import com.beltera.mcs.dynamicworkflow.common.constant.LinkType;

public interface OnLinkViewClickListener {
    void onLinkClick(View view, LinkType type, Bundle bundle);
}
