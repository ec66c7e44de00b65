package com.beltera.mcs.dynamicworkflow.common.constant;

/**
 * Where a workflow page's link leads.
 */
public enum LinkType {
    REPORT_LOST_STOLEN,
    CONTACT_US,
    MANAGE_PAYMENT_ACCOUNT,
    HAVING_TROUBLE
}
