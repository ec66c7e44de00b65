/*
 * Stand-in for the bill-pay vendor SDK's MerchantTag (com.di.mobilesdk, served by no registry):
 * one merchant (payee) of a merchant search answer, as the SDK hands it over.
 */
package com.di.mobilesdk.bp.addpayee.dataobjs;

import java.util.List;

/**
 * Holds merchant fields exactly as passed to the constructor; nothing is checked or copied, so
 * getAlias returns the caller's own list.
 */
public class MerchantTag {
    private final String name;
    private final IdTag id;
    private final MetaDataTag metaData;
    private final List<String> alias;
    private final boolean global;
    private final String groupName;
    private final String accountNumberHelpText;
    private final int revision;

    public MerchantTag(String name, IdTag id, MetaDataTag metaData, List<String> alias, boolean global,
                       String groupName, String accountNumberHelpText, int revision) {
        this.name = name;
        this.id = id;
        this.metaData = metaData;
        this.alias = alias;
        this.global = global;
        this.groupName = groupName;
        this.accountNumberHelpText = accountNumberHelpText;
        this.revision = revision;
    }

    public String getName() {
        return name;
    }

    public IdTag getId() {
        return id;
    }

    public MetaDataTag getMetaData() {
        return metaData;
    }

    public List<String> getAlias() {
        return alias;
    }

    public boolean isGlobal() {
        return global;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getAccountNumberHelpText() {
        return accountNumberHelpText;
    }

    public int getRevision() {
        return revision;
    }
}
