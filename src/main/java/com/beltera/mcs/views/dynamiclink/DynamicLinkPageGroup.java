/*
 * Plain serializable bean for one group of links on a page, filled through setters.
 * pageReferenceId ties the group to its page. getTabOrder returns groupOrder itself, so tab order
 * and group order can never differ.
 */
package com.beltera.mcs.views.dynamiclink;

import java.io.Serializable;
import java.util.List;

/**
 * A group of dynamic links on a page: its key, type, label and order, and its links.
 */
public class DynamicLinkPageGroup implements Serializable {

    /**
     * Fixed so that serialized groups still read after compatible class changes; changing it
     * breaks reading copies written earlier.
     */
    private static final long serialVersionUID = 1L;

    private String referenceId;
    private String pageReferenceId;
    private String groupKey;
    private String groupType;
    private String groupLabel;
    /**
     * Stays 0 when never set, which puts such groups level with any explicit order of 0.
     */
    private int groupOrder;
    private boolean dynamic;
    private boolean link;
    /**
     * Null until set; serializing the group also serializes this list and its DynamicLink
     * elements, so those must be serializable too.
     */
    private List<DynamicLink> dynamicLinks;

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getPageReferenceId() {
        return pageReferenceId;
    }

    public void setPageReferenceId(String pageReferenceId) {
        this.pageReferenceId = pageReferenceId;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupLabel() {
        return groupLabel;
    }

    public void setGroupLabel(String groupLabel) {
        this.groupLabel = groupLabel;
    }

    public int getGroupOrder() {
        return groupOrder;
    }

    public void setGroupOrder(int groupOrder) {
        this.groupOrder = groupOrder;
    }

    /** A group shown as a tab takes its place among the tabs from its group order. */
    public int getTabOrder() {
        return groupOrder;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public boolean isLink() {
        return link;
    }

    public void setLink(boolean link) {
        this.link = link;
    }

    public List<DynamicLink> getDynamicLinks() {
        return dynamicLinks;
    }

    public void setDynamicLinks(List<DynamicLink> dynamicLinks) {
        this.dynamicLinks = dynamicLinks;
    }
}
