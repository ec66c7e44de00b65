/*
 * Stand-in for the host banking library's AccountDetailActivity: the accounts screen, a library
 * screen on the accounts tab.
 */
package com.banking.bankinglibrary.activities;

import com.banking.bankinglibrary.controller.IFSActivityController;

public class AccountDetailActivity extends IFSActivityController {
}
