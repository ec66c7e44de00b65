/*
 * Holds the server's closing page answer: the inherited response status plus a list of Content
 * items. Each item carries the page title, the header title and the body text as plain strings,
 * with a getter and setter for each.
 */
package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * The DCS server's closing page of the journey: its title, header and body text.
 */
public class ClosingPageResponse extends BaseDcsResponse {

    /**
     * Null until set or filled; the getter hands back the stored list itself, not a copy.
     */
    private List<Content> responseDataList;

    public List<Content> getResponseDataList() {
        return responseDataList;
    }

    public void setResponseDataList(List<Content> responseDataList) {
        this.responseDataList = responseDataList;
    }

    /**
     * One item of the answer's data.
     */
    public static class Content implements Serializable {

        /**
         * Fixed at 1, so serialized Content stays readable across builds as long as the fields
         * keep their shape.
         */
        private static final long serialVersionUID = 1L;

        private String pageTitle;
        private String headerTitle;
        private String bodyText;

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public String getHeaderTitle() {
            return headerTitle;
        }

        public void setHeaderTitle(String headerTitle) {
            this.headerTitle = headerTitle;
        }

        public String getBodyText() {
            return bodyText;
        }

        public void setBodyText(String bodyText) {
            this.bodyText = bodyText;
        }

    }

}
