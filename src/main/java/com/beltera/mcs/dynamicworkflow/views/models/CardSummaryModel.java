package com.beltera.mcs.dynamicworkflow.views.models;

import android.text.TextUtils;

/**
 * The card a workflow is about, as its summary header shows it: the card holder, the card type
 * with the card's number (twice, in the two forms the screens use) and the card's currency symbol.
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

    public void setCardTypeWithNumber(String crdTypeWithNo) {
        this.crdTypeWithNo = crdTypeWithNo;
    }

    public String getCrdTypeWithNo1() {
        return crdTypeWithNo1;
    }

    public void setCardTypeWithNumber1(String crdTypeWithNo1) {
        this.crdTypeWithNo1 = crdTypeWithNo1;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * @return whether the holder's name and the card's number are both known
     */
    public boolean validateCardInfo() {
        return !TextUtils.isEmpty(username) && !TextUtils.isEmpty(crdTypeWithNo);
    }
}
