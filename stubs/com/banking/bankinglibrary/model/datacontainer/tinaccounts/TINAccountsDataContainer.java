/*
 * Stand-in for the host banking library's TINAccountsDataContainer: the tax ids the user banks
 * under, the one selected (whose accounts are shown), and the one push notifications are for.
 */
package com.banking.bankinglibrary.model.datacontainer.tinaccounts;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class TINAccountsDataContainer {

    private final List<TINAccount> accounts;
    private int selectedIndex;
    private TINAccount pushNotificationAccount;

    public TINAccountsDataContainer(List<TINAccount> accounts) {
        this.accounts = new ArrayList<>(accounts);
    }

    public List<TINAccount> getActiveTINAccounts() {
        return new ArrayList<>(accounts);
    }

    public TINAccount getSelectedTINAccount() {
        return selectedIndex < accounts.size() ? accounts.get(selectedIndex) : null;
    }

    /** Selects the tax id of that product user id; an unknown one changes nothing. */
    public void selectByGuid(String productUserGuid) {
        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.get(i).getProductUserGuid().equals(productUserGuid)) {
                selectedIndex = i;
                return;
            }
        }
    }

    /** The selected tax id with its position in the list. */
    public Pair<Integer, TINAccount> getSelectedTINAccountIndexed() {
        return new Pair<>(selectedIndex, getSelectedTINAccount());
    }

    public void setSelectedTINAccountForPushNotification(TINAccount account) {
        pushNotificationAccount = account;
    }
}
