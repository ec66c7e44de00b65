package com.beltera.mcs.views.dynamiclink;

/**
 * One group of dynamic links on a page, as the page structure table stores it: the page and
 * group it belongs to, its label and type, and its place among the page's groups.
 */
public class DynamicLinkPageGroup {

    private String pageReferenceId;
    private String referenceId;
    private String groupKey;
    private String groupType;
    private String groupLabel;
    private int groupOrder;

    public void setPageReferenceId(String pageReferenceId) {
        this.pageReferenceId = pageReferenceId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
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
}
