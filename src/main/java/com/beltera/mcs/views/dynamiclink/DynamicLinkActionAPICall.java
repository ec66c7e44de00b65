package com.beltera.mcs.views.dynamiclink;

import java.io.Serializable;

/**
 * The API call of a dynamic link action: an operation id or a link URL, and the JSON body sent.
 */
public class DynamicLinkActionAPICall implements Serializable {

    private static final long serialVersionUID = 1L;

    private String opId;
    private String actionLinkURL;
    private byte[] postParams;

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public String getActionLinkURL() {
        return actionLinkURL;
    }

    public void setActionLinkURL(String actionLinkURL) {
        this.actionLinkURL = actionLinkURL;
    }

    public byte[] getPostParams() {
        return postParams;
    }

    public void setPostParams(byte[] postParams) {
        this.postParams = postParams;
    }
}
