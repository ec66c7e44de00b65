/*
 * A serializable bean for one dynamic link. Each field is a private value set and returned as
 * given, with no validation, defaulting or copying, and each field except iconBrandable has a
 * getter. Because the class and its nested DynamicLinkAction are Serializable, a link with its pre
 * and post actions can pass through Java serialization as one object graph. Several values that
 * read like numbers or flags are kept as Strings, so any parsing or ordering is up to the code
 * that reads them.
 */
package com.beltera.mcs.views.dynamiclink;

import java.io.Serializable;

/**
 * One dynamic link: a row, banner or overlay the server places in a page group, with what it
 * opens (url and its type, or an action) and the calls and dialogs before and after it.
 */
public class DynamicLink implements Serializable {

    /**
     * With the UID fixed at 1, data written before a field is added still loads, and the new field
     * takes its Java default. A change that alters the meaning of old data needs a new UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every String field starts null until its setter runs, and a setter stores null or empty text
     * just as given.
     */
    private String referenceId;
    private String pageReferenceId;
    private String linkGroup;
    private String linkGroupKey;
    private String linkDisplayKey;
    /**
     * dynamic, iconBrandable and showTitleBar start false until set.
     */
    private boolean dynamic;
    /**
     * linkOrder is text, so sorting on it without parsing compares characters, which puts "10"
     * before "9".
     */
    private String linkOrder;
    private String linkAction;
    private String linkDataContent;
    private String linkDescription;
    private String linkLabel1;
    private String linkLabel2;
    private String linkLabel3;
    private String linkLabel4;
    private String linkPrimaryText;
    private String linkSecondaryText;
    private String featureToken;
    private String linkType;
    private String linkUrl;
    private String linkUrlType;
    private String linkIcon;
    /**
     * badgeCount is text as well: a reader needs to parse it, for example "3" to 3, and decide how
     * to handle null or non-numeric values.
     */
    private String badgeCount;
    /**
     * iconBrandable has a setter but no getter, so code outside this class cannot read it back
     * through this type.
     */
    private boolean iconBrandable;
    private String titleBarButtonLabel;
    private boolean showTitleBar;
    private String titleBarText;
    /**
     * preAction and postAction may each be null. Each DynamicLinkAction carries its own spinner
     * flag, API call and dialog.
     */
    private DynamicLinkAction preAction;
    private DynamicLinkAction postAction;
    /**
     * The setter keeps the caller's array reference and the getter returns that same array, so
     * writes to it after setting show through the link. The bytes are serialized along with the
     * link.
     */
    private byte[] postParams;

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

    public String getLinkGroup() {
        return linkGroup;
    }

    public void setLinkGroup(String linkGroup) {
        this.linkGroup = linkGroup;
    }

    public String getLinkGroupKey() {
        return linkGroupKey;
    }

    public void setLinkGroupKey(String linkGroupKey) {
        this.linkGroupKey = linkGroupKey;
    }

    public String getLinkDisplayKey() {
        return linkDisplayKey;
    }

    public void setLinkDisplayKey(String linkDisplayKey) {
        this.linkDisplayKey = linkDisplayKey;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public String getLinkOrder() {
        return linkOrder;
    }

    public void setLinkOrder(String linkOrder) {
        this.linkOrder = linkOrder;
    }

    public String getLinkAction() {
        return linkAction;
    }

    public void setLinkAction(String linkAction) {
        this.linkAction = linkAction;
    }

    public String getLinkDataContent() {
        return linkDataContent;
    }

    public void setLinkDataContent(String linkDataContent) {
        this.linkDataContent = linkDataContent;
    }

    public String getLinkDescription() {
        return linkDescription;
    }

    public void setLinkDescription(String linkDescription) {
        this.linkDescription = linkDescription;
    }

    public String getLinkLabel1() {
        return linkLabel1;
    }

    public void setLinkLabel1(String linkLabel1) {
        this.linkLabel1 = linkLabel1;
    }

    public String getLinkLabel2() {
        return linkLabel2;
    }

    public void setLinkLabel2(String linkLabel2) {
        this.linkLabel2 = linkLabel2;
    }

    public String getLinkLabel3() {
        return linkLabel3;
    }

    public void setLinkLabel3(String linkLabel3) {
        this.linkLabel3 = linkLabel3;
    }

    public String getLinkLabel4() {
        return linkLabel4;
    }

    public void setLinkLabel4(String linkLabel4) {
        this.linkLabel4 = linkLabel4;
    }

    public String getLinkPrimaryText() {
        return linkPrimaryText;
    }

    public void setLinkPrimaryText(String linkPrimaryText) {
        this.linkPrimaryText = linkPrimaryText;
    }

    public String getLinkSecondaryText() {
        return linkSecondaryText;
    }

    public void setLinkSecondaryText(String linkSecondaryText) {
        this.linkSecondaryText = linkSecondaryText;
    }

    public String getFeatureToken() {
        return featureToken;
    }

    public void setFeatureToken(String featureToken) {
        this.featureToken = featureToken;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrlType() {
        return linkUrlType;
    }

    public void setLinkUrlType(String linkUrlType) {
        this.linkUrlType = linkUrlType;
    }

    public String getLinkIcon() {
        return linkIcon;
    }

    public void setLinkIcon(String linkIcon) {
        this.linkIcon = linkIcon;
    }

    public String getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(String badgeCount) {
        this.badgeCount = badgeCount;
    }

    public void setIconBrandable(boolean iconBrandable) {
        this.iconBrandable = iconBrandable;
    }

    public String getTitleBarButtonLabel() {
        return titleBarButtonLabel;
    }

    public void setTitleBarButtonLabel(String titleBarButtonLabel) {
        this.titleBarButtonLabel = titleBarButtonLabel;
    }

    public boolean isShowTitleBar() {
        return showTitleBar;
    }

    public void setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
    }

    public String getTitleBarText() {
        return titleBarText;
    }

    public void setTitleBarText(String titleBarText) {
        this.titleBarText = titleBarText;
    }

    public DynamicLinkAction getPreAction() {
        return preAction;
    }

    public void setPreAction(DynamicLinkAction preAction) {
        this.preAction = preAction;
    }

    public DynamicLinkAction getPostAction() {
        return postAction;
    }

    public void setPostAction(DynamicLinkAction postAction) {
        this.postAction = postAction;
    }

    public byte[] getPostParams() {
        return postParams;
    }

    public void setPostParams(byte[] postParams) {
        this.postParams = postParams;
    }
}
