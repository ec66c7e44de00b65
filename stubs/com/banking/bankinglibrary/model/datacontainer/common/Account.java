/*
 * Stand-in for the host banking library's Account: one of the user's accounts as the server lists
 * it (its shown name, number and balance, whether it is a section header or held at an outside
 * broker, its overdraft link by hashed host values, and whether the summary shows it).
 */
package com.banking.bankinglibrary.model.datacontainer.common;

public class Account {

    private String displayName;
    private String displayAccNumber;
    private String balance;
    private boolean isHeader;
    private boolean externalBroker;
    private boolean displayInAccountSummary = true;
    private String hostValueHash;
    private String overdraftAccountHash;
    private String displayOverdraftAccount;

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayAccNumber() {
        return displayAccNumber;
    }

    public String getBalance() {
        return balance;
    }

    public boolean getIsHeader() {
        return isHeader;
    }

    public boolean isExternalBroker() {
        return externalBroker;
    }

    public boolean shouldDisplayInAccountSummary() {
        return displayInAccountSummary;
    }

    public boolean hasHostValueHash() {
        return hostValueHash != null && !hostValueHash.isEmpty();
    }

    public String getHostValueHash() {
        return hostValueHash;
    }

    public boolean hasOverdraftAccountHash() {
        return overdraftAccountHash != null && !overdraftAccountHash.isEmpty();
    }

    public String getOverdraftAccountHash() {
        return overdraftAccountHash;
    }

    public String getDisplayOverdraftAccount() {
        return displayOverdraftAccount;
    }

    public void setDisplayOverdraftAccount(String accountNumber) {
        displayOverdraftAccount = accountNumber;
    }
}
