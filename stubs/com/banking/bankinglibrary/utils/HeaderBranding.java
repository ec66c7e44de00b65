/*
 * Stand-in for the host banking library's HeaderBranding: the accounts screen's header as the
 * bank's theme sets it (colours, logo and background image URLs: unset, no theme is loaded here), which accounts
 * belong to an outside broker, and the account details kept from the last answer.
 */
package com.banking.bankinglibrary.utils;

import com.banking.bankinglibrary.model.datacontainer.AccountDetailsDataContainer;
import com.banking.bankinglibrary.model.datacontainer.common.Account;

public final class HeaderBranding {

    private HeaderBranding() {
    }

    public static int getHeaderColor() {
        return 0;
    }

    public static int getHeaderBgColor() {
        return 0;
    }

    public static String getLogoUrl() {
        return null;
    }

    public static String getBackgroundUrl() {
        return null;
    }

    /** True for an account held at an outside broker. */
    public static boolean isExternalBroker(Account account) {
        return account.isExternalBroker();
    }

    /** The account details of the last answer, as RequestManager keeps them. */
    public static AccountDetailsDataContainer getCachedDetails() {
        return (AccountDetailsDataContainer) RequestManager.getInstance()
                .getContainer(AccountDetailsDataContainer.class.getName());
    }
}
