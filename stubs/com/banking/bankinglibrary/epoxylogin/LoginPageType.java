/*
 * Stand-in for the host banking library's LoginPageType: the kind of login page (the retail
 * customers' or the business customers').
 */
package com.banking.bankinglibrary.epoxylogin;

public enum LoginPageType {
    RETAIL,
    BUSINESS
}
