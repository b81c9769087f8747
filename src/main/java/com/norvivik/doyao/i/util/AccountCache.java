package com.norvivik.doyao.i.util;

import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.account.AccountObserver;

/**
 * Holds the logged-in account of this process (null = logged out). Every change is told to the
 * account observers with the account id, the session token and the kind of change.
 */
public class AccountCache {

    private static AccountCache instance;

    public static synchronized AccountCache getInstance() {
        if (instance == null) {
            instance = new AccountCache();
        }
        return instance;
    }

    private Account account;

    public Account getAccount() {
        return account;
    }

    public boolean hasAccountLogin() {
        return account != null;
    }

    /**
     * Takes the account restored at start or returned by a login; null keeps the user logged out.
     */
    public void loadAccount(Account account) {
        changeAccount(account, AccountObserver.FireType.ACCOUNT_LOAD);
    }

    public void loginAccount(Account account) {
        changeAccount(account, AccountObserver.FireType.ACCOUNT_LOGIN);
    }

    public void logoutAccount() {
        changeAccount(null, AccountObserver.FireType.ACCOUNT_LOGOUT);
    }

    public void resetAccount() {
        changeAccount(null, AccountObserver.FireType.ACCOUNT_RESET);
    }

    private void changeAccount(Account account, AccountObserver.FireType type) {
        this.account = account;
        String accountId = account == null ? null : account.getAccount();
        String sessionId = account == null ? null : account.getToken();
        for (AccountObserver observer : Skeleton.component(Skeleton.Receiver.class).accountObservers()) {
            observer.onAccountChanged(accountId, sessionId, type);
        }
    }
}
