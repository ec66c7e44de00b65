/*
 * Stand-in for the host banking library's AccountDetailsInfoObj: the request for the user's
 * accounts (of the institution and customer, for the selected tax id kind).
 */
package com.banking.bankinglibrary.model.request.beans;

public class AccountDetailsInfoObj extends BaseInfoObj {

    public static final int ACCOUNT_DETAILS_REQUEST = 1002;

    private String fiid;
    private String fiCustomerId;
    private boolean retailTinSelected;

    public AccountDetailsInfoObj() {
        super(ACCOUNT_DETAILS_REQUEST, "accounts/details");
    }

    public void setFIID(String fiid) {
        this.fiid = fiid;
    }

    public void setFICustomerId(String fiCustomerId) {
        this.fiCustomerId = fiCustomerId;
    }

    public void setRetailTinSelected(boolean retailTinSelected) {
        this.retailTinSelected = retailTinSelected;
    }
}
