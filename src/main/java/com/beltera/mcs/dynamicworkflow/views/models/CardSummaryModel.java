package com.beltera.mcs.dynamicworkflow.views.models;

import android.text.TextUtils;

/**
 * The card a workflow screen shows at its top: the holder's name and the card's type with its
 * number, in the two forms the screens use. Also read with Gson from a workflow parameter.
 */
public class CardSummaryModel {

    private String username;
    private String crdTypeWithNo;
    private String crdTypeWithNo1;
    private String currencySymbol;

    public String getUsername() {
        return username;
    }

    public void setUsrName(String username) {
        this.username = username;
    }

    public String getCrdTypeWithNo() {
        return crdTypeWithNo;
    }

    public void setCardTypeWithNumber(String cardTypeWithNumber) {
        this.crdTypeWithNo = cardTypeWithNumber;
    }

    public String getCrdTypeWithNo1() {
        return crdTypeWithNo1;
    }

    public void setCardTypeWithNumber1(String cardTypeWithNumber) {
        this.crdTypeWithNo1 = cardTypeWithNumber;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /** Whether the holder's name and the card's type with its number are both known. */
    public boolean validateCardInfo() {
        return !TextUtils.isEmpty(username) && !TextUtils.isEmpty(crdTypeWithNo);
    }
}
