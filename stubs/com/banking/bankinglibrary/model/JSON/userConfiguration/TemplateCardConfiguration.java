/*
 * Stand-in for the host banking library's TemplateCardConfiguration: the user configuration's
 * template card entry (a top and a bottom card, each an image URL and a link URL), as parsed from
 * the configuration JSON. It holds what it was built with.
 */
package com.banking.bankinglibrary.model.JSON.userConfiguration;

public class TemplateCardConfiguration {

    private String topImageUrl;
    private String topLinkUrl;
    private String bottomImageUrl;
    private String bottomLinkUrl;

    public TemplateCardConfiguration(String topImageUrl, String topLinkUrl, String bottomImageUrl, String bottomLinkUrl) {
        this.topImageUrl = topImageUrl;
        this.topLinkUrl = topLinkUrl;
        this.bottomImageUrl = bottomImageUrl;
        this.bottomLinkUrl = bottomLinkUrl;
    }

    public String getTopImageUrl() {
        return topImageUrl;
    }

    public String getTopLinkUrl() {
        return topLinkUrl;
    }

    public String getBottomImageUrl() {
        return bottomImageUrl;
    }

    public String getBottomLinkUrl() {
        return bottomLinkUrl;
    }
}
