/*
 * Stand-in for the host banking library's CryptoUserAccountResponseModel: the crypto server's
 * answer listing the user's crypto accounts. It holds the accounts it was built with.
 */
package com.banking.nydig.network.models.response.trading;

import java.util.List;

public class CryptoUserAccountResponseModel {

    /** One crypto account of the user. */
    public static class Account {
        private final String id;

        public Account(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    private final List<Account> accounts;

    public CryptoUserAccountResponseModel(List<Account> accounts) {
        this.accounts = accounts;
    }

    public List<Account> getAccounts() {
        return accounts;
    }
}
