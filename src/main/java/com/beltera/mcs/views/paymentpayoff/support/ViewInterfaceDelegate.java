package com.beltera.mcs.views.paymentpayoff.support;

import android.view.View;

import com.beltera.mcs.interfaces.UserInterfaceDelegate;

/**
 * What a workflow screen's controller reports back to it, beyond the data and errors: show or hide
 * the blocking loading dialog, move to another view; the screen also takes its buttons' clicks.
 */
public interface ViewInterfaceDelegate extends UserInterfaceDelegate, View.OnClickListener {

    void showBlockingLoadingDialog();

    void hideBlockingLoadingDialog();

    void navigateToOtherView(Object data);
}
