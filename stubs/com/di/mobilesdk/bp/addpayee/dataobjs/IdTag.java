/*
 * Stand-in for the bill-pay vendor SDK's IdTag (com.di.mobilesdk, served by no registry): a
 * merchant's id, a value within an id domain.
 */
package com.di.mobilesdk.bp.addpayee.dataobjs;

public class IdTag {
    private final String domainId;
    private final String value;

    public IdTag(String domainId, String value) {
        this.domainId = domainId;
        this.value = value;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getValue() {
        return value;
    }
}
