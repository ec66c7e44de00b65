package com.beltera.mcs.dynamicworkflow.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One page of the bundled page definitions: the page name a state refers to, its view type (a
 * screen or a pop-up) and the class that shows it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Page {

    private String pageName;
    private String viewType;
    private String viewClass;

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getViewClass() {
        return viewClass;
    }

    public void setViewClass(String viewClass) {
        this.viewClass = viewClass;
    }
}
