package com.beltera.mcs.dynamicworkflow.common.constant;

/**
 * Where a workflow page's navigation row leads.
 */
public enum NavigationType {
    NAVIGATION_TYPE_MANAGE_FUNDING_ACCOUNT
}
