/*
 * Stand-in for the host banking library's FdicPages: the screens that carry the deposit insurance
 * notice.
 */
package com.banking.bankinglibrary.utils;

public enum FdicPages {
    HOME,
    LOGIN
}
