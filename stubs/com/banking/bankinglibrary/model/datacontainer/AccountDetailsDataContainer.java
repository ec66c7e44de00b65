/*
 * Stand-in for the host banking library's AccountDetailsDataContainer: the user's accounts from an
 * account details answer (JSON: {"accounts": [...], "noCacheEnabled": ...}), in the server's
 * order, and whether they must be asked for again.
 */
package com.banking.bankinglibrary.model.datacontainer;

import com.banking.bankinglibrary.model.datacontainer.common.Account;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailsDataContainer {

    private List<Account> accounts = new ArrayList<>();
    private boolean noCacheEnabled;
    private transient boolean invalidated;

    /** The container of an account details answer; null when the body is not one. */
    public static AccountDetailsDataContainer fromJson(String json) {
        try {
            AccountDetailsDataContainer container = new Gson().fromJson(json, AccountDetailsDataContainer.class);
            if (container != null && container.accounts == null) {
                container.accounts = new ArrayList<>();
            }
            return container;
        } catch (JsonParseException e) {
            return null;
        }
    }

    public List<Account> getSortedList() {
        return new ArrayList<>(accounts);
    }

    /** True when the accounts must be fetched again before they are shown. */
    public boolean isInvalidated() {
        return invalidated;
    }

    public void setInvalidated(boolean invalidated) {
        this.invalidated = invalidated;
    }

    /** True when the server asks for the accounts to be fetched past its cache. */
    public boolean isNoCacheEnabled() {
        return noCacheEnabled;
    }
}
