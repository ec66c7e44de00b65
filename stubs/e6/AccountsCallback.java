/*
 * Stand-in for the host banking library's accounts callback (package `e6`): what an accounts
 * screen is told: new accounts arrived (RequestManager), the accounts are to be shown again, and
 * the accounts screen is in front.
 */
package e6;

public interface AccountsCallback {

    void onAccountsUpdated();

    void reloadAccounts();

    void onAccountsVisible();
}
