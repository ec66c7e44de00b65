/*
 * Stand-in for the bill-pay vendor SDK's ErrorType (com.di.mobilesdk, served by no registry):
 * which of the SDK's add-payee responses an error event is about.
 */
package com.di.mobilesdk.bp.addpayee.dataobjs;

public enum ErrorType {
    /** The answer to a merchant (payee) search. */
    MERCHANT_SEARCH_RESPONSE,
    /** The answer to adding a payee. */
    ADD_PAYEE_RESPONSE
}
