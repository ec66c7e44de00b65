/*
 * Stand-in for the bill-pay vendor SDK's MetaDataTag (com.di.mobilesdk, served by no registry):
 * when a merchant record was created and last updated.
 */
package com.di.mobilesdk.bp.addpayee.dataobjs;

public class MetaDataTag {
    private final String createdTime;
    private final String lastUpdatedTime;

    public MetaDataTag(String createdTime, String lastUpdatedTime) {
        this.createdTime = createdTime;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }
}
