/*
 * Callback for a navigation click, passing the clicked view, a NavigationType and a Bundle of
 * data.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.listener;

import android.os.Bundle;
import android.view.View;

import com.beltera.mcs.dynamicworkflow.common.constant.NavigationType;

public interface OnNavigationViewClickListener {
    void onLinkClick(View view, NavigationType type, Bundle bundle);
}
