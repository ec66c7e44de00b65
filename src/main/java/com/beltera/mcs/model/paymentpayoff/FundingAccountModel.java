/*
 * Holds one funding account's fields, a list of such accounts, and a lazily created shared
 * instance. processFundingAccounts takes a raw map and builds a new, independent model from it.
 * For each of nine fields, it checks whether the map holds a non-null value under a key produced
 * by StringLookup. If so, it copies that value's toString() into the new model, and parses the two
 * support flags with Boolean.parseBoolean. The warning messages, routing number, pending-payment
 * flag, used-in-autopay flag and account list are filled only through their setters.
 */
package com.beltera.mcs.model.paymentpayoff;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/***
 * This FundingAccountModel class is the model class for the funding account object
 ***/
public class FundingAccountModel implements Serializable {

    /*** VARIABLE DECLARATION AND INITIALIZATION ***/
    private static FundingAccountModel singleInstance;
    /**
     * Set from the map by processFundingAccounts; isPlatformIdentifier returns this String
     * unchanged, not a boolean.
     */
    private String platformIdentifier;
    /**
     * Neither warning message is read from the map; both stay null until their setters are called.
     */
    private String editAccountWarningMessage, removeAccountWarningMessage;
    private String accountNickName, fundingAccountId, acctLast4, balancePayOffType, financialInstitutionName;
    /**
     * routingNumber starts as null and processFundingAccounts never sets it; acctType stays null
     * unless the type key is present in the map.
     */
    private String acctType, routingNumber = null;
    /**
     * pendingPaymentExists and usedInAutoPay start false and change only through their setters,
     * while the two support flags are also set by processFundingAccounts.
     */
    private boolean autoPaySupported, oneTimePaymentSupported, pendingPaymentExists = false, usedInAutoPay = false;

    /*** LIST DECLARATION AND INITIALIZATION ***/
    private List<FundingAccountModel> fundingAccountModelList;


    /*** SINGLETON CLASS METHODS ***/
    public static FundingAccountModel getInstance() {
        // The instance is created on the first call and the same object is returned on every later
        // call; it is separate from the models that processFundingAccounts returns.
        if(singleInstance==null) {
            singleInstance = new FundingAccountModel();
        }
        return singleInstance;
    }


    /*** GETTER METHODS ***/
    public String isPlatformIdentifier() {
        return platformIdentifier;
    }

    /**
     * Returns financialInstitutionName, the field written by setAccountFIName and by the
     * institution-name step of processFundingAccounts.
     */
    public String getAccountFIName() { return financialInstitutionName; }

    public String getAccountNickName() { return accountNickName; }

    public String getAcctLast4() {
        return acctLast4;
    }

    public String getBalancePayOffType() {
        return balancePayOffType;
    }

    public String getEditAccountWarningMessage() {
        return editAccountWarningMessage;
    }

    public String getFundingAccountId() {
        return fundingAccountId;
    }

    /**
     * Returns the exact list reference last passed to setFundingAccountList, or null if none was
     * set.
     */
    public List<FundingAccountModel> getFundingAccountList() { return fundingAccountModelList; }

    public String getFundingAccountType() {
        return acctType;
    }

    public boolean getPendingPaymentExists() {
        return pendingPaymentExists;
    }

    public String getRemoveAccountWarningMessage() {
        return removeAccountWarningMessage;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public boolean getUsedInAutoPay() {
        return usedInAutoPay;
    }

    public boolean isAutoPaySupported() {
        return autoPaySupported;
    }

    public boolean isOneTimePaymentSupported() {
        return oneTimePaymentSupported;
    }

    /*** SETTER METHODS ***/
    public void setAccountFIName(String accountFIName) {
        // A null argument is simply stored, so the field becomes null; the same holds for every
        // String setter below.
        try {
            this.financialInstitutionName = accountFIName;
        } catch (NullPointerException npe) {
        }
    }
    public void setAccountNickName(String accountNickName) {
        try {
            this.accountNickName = accountNickName;
        } catch (NullPointerException npe) {
        }
    }

    public void setAcctLast4(String fundAcctLast4) {
        try {
            this.acctLast4 = fundAcctLast4;
        } catch (NullPointerException npe) {
        }
    }

    public void setAutoPaySupported(boolean autoPaySupported) {
        try {
            this.autoPaySupported = autoPaySupported;
        } catch (NullPointerException npe) {
        }
    }

    public void setBalancePayOffType(String balancePayOffType) {
        try {
            this.balancePayOffType = balancePayOffType;
        } catch (NullPointerException npe) {
        }
    }

    public void setEditAccountWarningMessage(String editAccountWarningMessage) {
        try {
            this.editAccountWarningMessage = editAccountWarningMessage;
        } catch (NullPointerException npe) {
        }
    }

    public void setFundingAccountId(String fundingAccountId) {
        try {
            this.fundingAccountId = fundingAccountId;
        } catch (NullPointerException npe) {
        }

    }

    /**
     * The list is kept by reference, so later changes made through the caller's list are visible
     * through getFundingAccountList.
     */
    public void setFundingAccountList(List<FundingAccountModel> fundingAccountList) {
        try {
            this.fundingAccountModelList = fundingAccountList;
        } catch (NullPointerException npe) {
        }
    }

    public void setFundingAccountType(String fundingAccountType) {
        try {
            this.acctType = fundingAccountType;
        } catch (NullPointerException npe) {
        }
    }

    public void setOneTimePaymentSupported(boolean oneTimePaymentSupported) {
        try {
            this.oneTimePaymentSupported = oneTimePaymentSupported;
        } catch (NullPointerException npe) {
        }
    }

    public void setPendingPaymentExists(boolean pendingPaymentExists) {
        try {
            this.pendingPaymentExists = pendingPaymentExists;
        } catch (NullPointerException npe) {
        }

    }

    public void setPlatformIdentifier(String platformIdentifier) {
        try {
            this.platformIdentifier = platformIdentifier;
        } catch (NullPointerException npe) {
        }
    }

    public void setRemoveAccountWarningMessage(String removeAccountWarningMessage) {
        try {
            this.removeAccountWarningMessage = removeAccountWarningMessage;
        } catch (NullPointerException npe) {
        }
    }

    public void setRoutingNumber(String routingNumber) {
        try {
            this.routingNumber = routingNumber;
        } catch (NullPointerException npe) {
        }
    }

    public void setUsedInAutoPay(boolean usedInAutoPay) {
        try {
            this.usedInAutoPay = usedInAutoPay;
        } catch (NullPointerException npe) {
        }
    }

    /**
     * The argument must be a HashMap, or the cast throws ClassCastException; a null argument
     * passes the cast and then fails at the first get call.
     */
    public FundingAccountModel processFundingAccounts(Object fundingAccountMap) {
        // declare and initialize the mapping object
        HashMap tempMap = (HashMap) fundingAccountMap;

        // declare and initialize the processed funding account to return
        FundingAccountModel fundingAccountModel = new FundingAccountModel();

        // Every step follows the same pattern: fetch a number from StringLookup, build the lookup
        // key with it, and copy the value only when the map returns non-null for that key. A
        // missing key, or one mapped to null, leaves that field at its default: null for strings,
        // false for the two flags.
        int key = StringLookup.lastIndexOf();
        // The presence check and the read each build their key with a separate StringLookup call;
        // the value is stored through toString(), so an Integer 1234 in the map becomes the string
        // "1234".
        if(tempMap.get(StringLookup.lastIndexOf(319,
                key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(10, ""))) != null) {
            key = StringLookup.lastIndexOf();
            // map the funding account id value
            fundingAccountModel.setFundingAccountId(tempMap.get(StringLookup.lastIndexOf(37,
                    key * 5 % key != 0 ? StringLookup.lastIndexOf(65, "") : "")).toString());
        }

        key = StringLookup.lastIndexOf();
        // Maps the nickname; a present value of any type is kept as its string form.
        if(tempMap.get(StringLookup.lastIndexOf(1083,
                key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 19))) != null) {
            key = StringLookup.lastIndexOf();
            // map the funding account nick name value
            fundingAccountModel.setAccountNickName(tempMap.get(StringLookup.lastIndexOf(4,
                    key * 4 % key != 0 ? StringLookup.lastIndexOf(76, "") : "")).toString());
        }

        key = StringLookup.lastIndexOf();
        // Maps the last four digits. A numeric value loses leading zeros before toString is
        // called, so Integer 42 is stored as "42", not "0042".
        if(tempMap.get(StringLookup.lastIndexOf(5,
                key * 3 % key != 0 ? StringLookup.lastIndexOf(83, "") : "")) != null) {
            key = StringLookup.lastIndexOf();
            // map the funding account last 4 digits value
            fundingAccountModel.setAcctLast4(tempMap.get(StringLookup.lastIndexOf(6,
                    key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(126, ""))).toString());
        }

        key = StringLookup.lastIndexOf();
        // Maps the financial institution name, which getAccountFIName later returns.
        if(tempMap.get(StringLookup.lastIndexOf(88,
                key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(101, ""))) != null) {
            key = StringLookup.lastIndexOf();
            // map the funding account financial institution name value
            fundingAccountModel.setAccountFIName(tempMap.get(StringLookup.lastIndexOf(119,
                    key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 91) : "")).toString());
        }

        key = StringLookup.lastIndexOf();
        // Maps the account type, which getFundingAccountType returns.
        if(tempMap.get(StringLookup.lastIndexOf(127,
                key * 5 % key != 0 ? LabelStringDecoder.startsWith("", 39) : "")) != null) {
            key = StringLookup.lastIndexOf();
            // map the funding account type value
            fundingAccountModel.setFundingAccountType(tempMap.get(StringLookup.lastIndexOf(-18,
                    key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 82))).toString());
        }

        key = StringLookup.lastIndexOf();
        // Maps the balance payoff type as a string, without checking it against any set of allowed
        // values.
        if(tempMap.get(StringLookup.lastIndexOf(4,
                key * 4 % key != 0 ? StringLookup.lastIndexOf(77, "") : "")) != null) {
            key = StringLookup.lastIndexOf();
            // map the balance pay off type value
            fundingAccountModel.setBalancePayOffType(tempMap.get(StringLookup.lastIndexOf(33,
                    key * 2 % key == 0 ? "" : StringLookup.lastIndexOf(87, ""))).toString());
        }

        key = StringLookup.lastIndexOf();
        // Boolean.parseBoolean gives true only for the text "true" in any letter case. So
        // Boolean.TRUE or "TRUE" yield true, while "yes" or "1" yield false without raising an
        // error.
        if(tempMap.get(StringLookup.lastIndexOf(88,
                key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 40) : "")) != null) {
            key = StringLookup.lastIndexOf();
            // map the one time payment supported value
            fundingAccountModel.setOneTimePaymentSupported(Boolean.parseBoolean(tempMap.get(StringLookup.lastIndexOf(133,
                    key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 42) : "")).toString()));
        }

        key = StringLookup.lastIndexOf();
        // The auto-pay flag is parsed the same way, so any non-null value other than "true"
        // (ignoring case) sets it to false.
        if(tempMap.get(StringLookup.lastIndexOf(4,
                key * 3 % key != 0 ? StringLookup.lastIndexOf(29, "") : "")) != null) {
            key = StringLookup.lastIndexOf();
            // map the auto pay supported value
            fundingAccountModel.setAutoPaySupported(Boolean.parseBoolean(tempMap.get(StringLookup.lastIndexOf(561,
                    key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 81))).toString()));
        }

        key = StringLookup.lastIndexOf();
        // Maps the platform identifier last; the model is then returned with whichever of the nine
        // fields were present.
        if(tempMap.get(StringLookup.lastIndexOf(3,
                key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 14))) != null) {
            key = StringLookup.lastIndexOf();
            // map the platform identifier value
            fundingAccountModel.setPlatformIdentifier(tempMap.get(StringLookup.lastIndexOf(4,
                    key * 5 % key != 0 ? StringLookup.lastIndexOf(62, "") : "")).toString());
        }

        /*** return the processed funding account of the funding account map parameter ***/
        return fundingAccountModel;
    }
}
