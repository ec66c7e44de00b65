/*
 * Stand-in for the host banking library's HeaderBranding: the accounts screen's header as the
 * bank's theme sets it (colours, logo and background image URLs; 0 or none: unset), which accounts
 * belong to an outside broker, and the account details kept from the last answer.
 */
package com.banking.bankinglibrary.utils;

import com.banking.bankinglibrary.model.datacontainer.AccountDetailsDataContainer;
import com.banking.bankinglibrary.model.datacontainer.common.Account;

public final class HeaderBranding {

    private static int headerColor;
    private static int headerBgColor;
    private static String logoUrl;
    private static String backgroundUrl;

    private HeaderBranding() {
    }

    public static void setTheme(int color, int bgColor, String logo, String background) {
        headerColor = color;
        headerBgColor = bgColor;
        logoUrl = logo;
        backgroundUrl = background;
    }

    public static int getHeaderColor() {
        return headerColor;
    }

    public static int getHeaderBgColor() {
        return headerBgColor;
    }

    public static String getLogoUrl() {
        return logoUrl;
    }

    public static String getBackgroundUrl() {
        return backgroundUrl;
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
