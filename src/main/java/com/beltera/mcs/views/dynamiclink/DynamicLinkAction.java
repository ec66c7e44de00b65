/*
 * Holds one action to run before or after a dynamic link: a spinner flag, an API call and a
 * dialog, set and read through plain accessors with no checks. showSpinner starts false, and both
 * references may stay null. Like DynamicLink, its serialVersionUID is fixed at 1. Both nested
 * types must also be Serializable, or serializing a link that holds this action fails.
 */
package com.beltera.mcs.views.dynamiclink;

import java.io.Serializable;

/**
 * What runs before or after a dynamic link opens: an API call, a confirmation dialog and
 * whether a spinner shows meanwhile.
 */
public class DynamicLinkAction implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The spinner flag is stored independently of the other two fields, so it can be true with no
     * API call set.
     */
    private boolean showSpinner;
    private DynamicLinkActionAPICall dynamicLinkActionAPICall;
    private DynamicLinkShowDialog dynamicLinkShowDialog;

    public boolean isShowSpinner() {
        return showSpinner;
    }

    public void setShowSpinner(boolean showSpinner) {
        this.showSpinner = showSpinner;
    }

    public DynamicLinkActionAPICall getDynamicLinkActionAPICall() {
        return dynamicLinkActionAPICall;
    }

    public void setDynamicLinkActionAPICall(DynamicLinkActionAPICall dynamicLinkActionAPICall) {
        this.dynamicLinkActionAPICall = dynamicLinkActionAPICall;
    }

    public DynamicLinkShowDialog getDynamicLinkShowDialog() {
        return dynamicLinkShowDialog;
    }

    public void setDynamicLinkShowDialog(DynamicLinkShowDialog dynamicLinkShowDialog) {
        this.dynamicLinkShowDialog = dynamicLinkShowDialog;
    }
}
