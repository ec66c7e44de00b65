package com.beltera.mcs.views.dynamiclink;

import android.content.Context;

import com.beltera.mcs.interfaces.CardHubWebResponseListener;
import com.beltera.mcs.interfaces.DialogClickListener;

import java.util.Map;

/**
 * The buttons of a dynamic link action's confirmation dialog: the positive one goes on with the
 * link (its data is updated, then the page it names opens or the card hub page closes); the
 * negative one drops it and hides the loader.
 */
class DynamicLinkDialogCallback extends DialogClickListener {

    final DynamicLinkManager manager;
    final Context context;
    final CardHubWebResponseListener listener;
    final DynamicLinkBaseViewHandler actionHandler;
    final DynamicLink link;
    final String pageId;
    final Map ndHeaders;
    final boolean shouldClose;

    DynamicLinkDialogCallback(DynamicLinkManager manager, Context context, CardHubWebResponseListener listener,
                              DynamicLinkBaseViewHandler actionHandler, DynamicLink link, String pageId,
                              Map ndHeaders, boolean shouldClose) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
        this.actionHandler = actionHandler;
        this.link = link;
        this.pageId = pageId;
        this.ndHeaders = ndHeaders;
        this.shouldClose = shouldClose;
    }

    @Override
    public void onButton1Click() {
        manager.showDynamicDialogSafely(context, actionHandler, listener, link, pageId, ndHeaders, shouldClose, link);
    }

    @Override
    public void onButton2Click() {
        if (actionHandler != null) {
            actionHandler.dismissDialog();
        }
    }
}
