/*
 * Relays which of three dialog buttons was pressed. Each click uses NativeComponentLauncher to
 * build an alert response from the stored title, message and that button's map, then sends it
 * through the owning CardHubNativeListener's activity.
 */
package com.beltera.mcs.views.dynamiclink;

import com.beltera.mcs.interfaces.DialogClickListener;

import java.util.HashMap;

class CardHubAlertListener extends DialogClickListener
{
    /**
     * One map per button, in button order; each is passed unchanged from showPopup and may be
     * null.
     */
    final HashMap data1;
    final HashMap data2;
    final HashMap data3;
    final String title;
    final String message;
    final CardHubNativeListener nativeListener;


    public CardHubAlertListener(CardHubNativeListener nativeListener, String title, String message,
                                HashMap data1, HashMap data2, HashMap data3)
    {
        this.nativeListener = nativeListener;
        this.title = title;
        this.message = message;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
    }

    @Override
    public void onButton1Click()
    {
        nativeListener.activity.sendBackNativeComponentResponse(NativeComponentLauncher.getInstance().getAlertResponse(title, message, data1));
    }

    @Override
    public void onButton2Click()
    {
        nativeListener.activity.sendBackNativeComponentResponse(NativeComponentLauncher.getInstance().getAlertResponse(title, message, data2));
    }

    @Override
    public void onButton3Click()
    {
        nativeListener.activity.sendBackNativeComponentResponse(NativeComponentLauncher.getInstance().getAlertResponse(title, message, data3));

        // Only the third button also calls the superclass handler, after its response has been
        // sent.
        super.onButton3Click();
    }
}
