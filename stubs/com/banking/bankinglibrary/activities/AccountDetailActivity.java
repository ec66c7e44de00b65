/*
 * Stand-in for the host banking library's AccountDetailActivity: the accounts screen, a library
 * screen on the accounts tab. It shows AccountDetailFragment in its content and keeps the accounts
 * it loaded and the one the user picked, whose details it then shows (detail mode). It gives the
 * screen base the user's data and the commands run at logout.
 */
package com.banking.bankinglibrary.activities;

import android.os.Bundle;

import com.banking.bankinglibrary.R;
import com.banking.bankinglibrary.activities.fragment.AccountDetailFragment;
import com.banking.bankinglibrary.controller.IFSActivityController;
import com.banking.bankinglibrary.model.datacontainer.common.Account;
import com.banking.core.commands.CommandRunner;

import data.DataManager;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailActivity extends IFSActivityController
        implements AccountDetailFragment.AccountSelectionListener {

    private List<Account> accounts = new ArrayList<>();
    private Account selectedAccount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dataManager = new DataManager();
        commandRunner = new CommandRunner();
        super.onCreate(savedInstanceState);
        dataManager.init(getApplication());
        AccountDetailFragment fragment = new AccountDetailFragment();
        fragment.setAccountSelectionListener(this);
        addFragmentWithBackStack(fragment, R.id.dynamic_content, false);
    }

    @Override
    public void onAccountSelected(Account account) {
        selectedAccount = account;
    }

    @Override
    public void onAccountsLoaded(List<Account> loaded) {
        accounts = new ArrayList<>(loaded);
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public Account getSelectedAccount() {
        return selectedAccount;
    }

    /** True once the user picked an account. */
    public boolean isDetailModeActive() {
        return selectedAccount != null;
    }
}
