package com.beltera.mcs.views.dynamiclink;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the page reference asset: a page reference id and the screen class it opens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PageReference {

    private String pageReferenceId;
    private String viewClass;

    public String getPageReferenceId() {
        return pageReferenceId;
    }

    public void setPageReferenceId(String pageReferenceId) {
        this.pageReferenceId = pageReferenceId;
    }

    public String getViewClass() {
        return viewClass;
    }

    public void setViewClass(String viewClass) {
        this.viewClass = viewClass;
    }
}
