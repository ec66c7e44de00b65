/*
 * Stand-in for the host banking library's RequestManager: the user's session, the requests in flight (their info
 * objects by request id), the type of the last request set, and the listeners waiting for replies,
 * by request id or by a shared key (a screen waiting for the pre-login configuration registers
 * under AppConstants.PRE_LOGIN_CONFIG_MANAGER as a NetworkEventListener that is also an
 * UnSecuredConfigServiceListener).
 */
package com.banking.bankinglibrary.utils;

import com.banking.bankinglibrary.model.datacontainer.ErrorDataContainer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.banking.bankinglibrary.interfaces.NetworkEventListener;
import com.banking.bankinglibrary.model.datacontainer.AccountDetailsDataContainer;
import com.banking.bankinglibrary.model.datacontainer.tinaccounts.TINAccountsDataContainer;
import com.banking.bankinglibrary.model.request.beans.BaseInfoObj;

import e6.AccountsCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    private final Map<Long, BaseInfoObj> requests = new ConcurrentHashMap<>();
    private final Map<Long, NetworkEventListener> listeners = new ConcurrentHashMap<>();
    private int requestType;

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void putRequestInfo(BaseInfoObj info, long requestId) {
        requests.put(requestId, info);
    }

    public BaseInfoObj getRequestInfo(long requestId) {
        return requests.get(requestId);
    }

    /** Key: a request id, or a shared key such as AppConstants.PRE_LOGIN_CONFIG_MANAGER. */
    public void setListener(long key, NetworkEventListener listener) {
        listeners.put(key, listener);
    }

    public NetworkEventListener getListener(long key) {
        return listeners.get(key);
    }

    public void removeListener(long key) {
        listeners.remove(key);
    }

    /** Forgets every request and listener, and the user's data (logout). */
    public void clearAll() {
        requests.clear();
        listeners.clear();
        requestType = 0;
        containers.clear();
        tinAccountsContainer = null;
        selectedIndex = 0;
    }

    /*
     * The user's session: logged in or not, in the widget (quick balance) mode or not, the user's
     * id, name and account key, and whether single sign-on is on.
     */
    private volatile boolean loggedIn;
    private volatile boolean widgetMode;
    private volatile boolean ssoEnabled;
    private volatile String userId;
    private volatile String userName;
    private volatile String accountKey;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /** True when this process holds no logged-in session (e.g. it was started again). */
    public boolean isSessionStale() {
        return !loggedIn;
    }

    public boolean isWidgetMode() {
        return widgetMode;
    }

    public void setWidgetMode(boolean widgetMode) {
        this.widgetMode = widgetMode;
    }

    public void setSsoEnabled(boolean ssoEnabled) {
        this.ssoEnabled = ssoEnabled;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    /** The type of the last request sent. */
    public int getLastRequestType() {
        return requestType;
    }

    /*
     * The user's data as the answers brought it (data containers by class name), the tax ids the
     * user banks under, the account selected, the customer, the last login, and the listeners told
     * when new accounts arrive (not before their delay since they registered has passed).
     */
    private final Map<String, Object> containers = new ConcurrentHashMap<>();
    private final Map<AccountsCallback, Long> sessionListeners = new WeakHashMap<>();
    private volatile TINAccountsDataContainer tinAccountsContainer;
    private volatile String tinGuid;
    private volatile int selectedIndex;
    private volatile int selectedTabId;
    private volatile int layoutMode;
    private volatile String customerId;
    private volatile String lastLoginDate;
    private volatile boolean lastLoginPending;
    private volatile boolean refreshRequired;

    public Object getContainer(String name) {
        return containers.get(name);
    }

    public void putContainer(Object container) {
        containers.put(container.getClass().getName(), container);
    }

    public TINAccountsDataContainer getTinAccountsContainer() {
        return tinAccountsContainer;
    }

    public void setTinAccountsContainer(TINAccountsDataContainer container) {
        tinAccountsContainer = container;
    }

    public boolean hasTinAccounts() {
        TINAccountsDataContainer container = tinAccountsContainer;
        return container != null && !container.getActiveTINAccounts().isEmpty();
    }

    /** Selects the tax id whose accounts are shown. */
    public void setSelectedTinGuid(String productUserGuid) {
        tinGuid = productUserGuid;
        TINAccountsDataContainer container = tinAccountsContainer;
        if (container != null) {
            container.selectByGuid(productUserGuid);
        }
    }

    public String getTinGuid() {
        return tinGuid;
    }

    /** The account the user is on (its place in the accounts list). */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** The account a screen starts on: the one the user was last on. */
    public int getStartIndex() {
        return selectedIndex;
    }

    public int getSelectedTabId() {
        return selectedTabId;
    }

    public void setSelectedTabId(int tabId) {
        selectedTabId = tabId;
    }

    /** How accounts are laid out (0: a plain list). */
    public int getLayoutMode() {
        return layoutMode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /** The last login's date (yyyy-MM-dd), to be told to the user once. */
    public void setLastLogin(String date) {
        lastLoginDate = date;
        lastLoginPending = date != null;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public boolean isLastLoginPending() {
        return lastLoginPending;
    }

    public void setLastLoginPending(boolean pending) {
        lastLoginPending = pending;
    }

    /** True while a user is logged in. */
    public boolean isSessionActive() {
        return loggedIn;
    }

    public void setRefreshRequired(boolean required) {
        refreshRequired = required;
    }

    public synchronized void registerSessionListener(long delayMs, AccountsCallback listener) {
        sessionListeners.put(listener, SystemClock.uptimeMillis() + delayMs);
    }

    /** Keeps the accounts an answer brought and tells the listeners, each once its delay is over. */
    public void accountsArrived(AccountDetailsDataContainer accounts) {
        putContainer(accounts);
        Handler main = new Handler(Looper.getMainLooper());
        Map<AccountsCallback, Long> listeners;
        synchronized (this) {
            listeners = new HashMap<>(sessionListeners);
        }
        for (Map.Entry<AccountsCallback, Long> entry : listeners.entrySet()) {
            AccountsCallback listener = entry.getKey();
            main.postAtTime(listener::onAccountsUpdated, Math.max(entry.getValue(), SystemClock.uptimeMillis()));
        }
    }

    /*
     * The login: when its request was sent, whether it is for a business user, whether the legacy
     * user's migration is done, whether a login is under way, the type of the request under way,
     * and the errors the server answered with (by index).
     */
    private volatile long requestTime;
    private volatile boolean businessUser;
    private volatile boolean migrationDone;
    private volatile boolean loginInProgress;
    private volatile int currentRequestId;
    private final java.util.List<ErrorDataContainer> errors = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void setRequestTime(long time) {
        requestTime = time;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setBusinessUser(boolean business) {
        businessUser = business;
    }

    public boolean isBusinessUser() {
        return businessUser;
    }

    public void setMigrationDone(boolean done) {
        migrationDone = done;
    }

    public boolean isMigrationDone() {
        return migrationDone;
    }

    public void setLoginInProgress(boolean inProgress) {
        loginInProgress = inProgress;
    }

    public boolean isLoginInProgress() {
        return loginInProgress;
    }

    public void setCurrentRequestId(int requestType) {
        currentRequestId = requestType;
    }

    /** The type of the request under way (e.g. 1025, the login). */
    public int getCurrentRequestId() {
        return currentRequestId;
    }

    /** The data container of that class name (as getContainer). */
    public Object getDataContainer(String name) {
        return getContainer(name);
    }

    /** Holds the server's error; gives back its index. */
    public int putErrorDataContainer(ErrorDataContainer error) {
        errors.add(error);
        return errors.size() - 1;
    }

    public ErrorDataContainer getErrorDataContainer(int index) {
        return index >= 0 && index < errors.size() ? errors.get(index) : null;
    }

    /** The last error the server answered with that code; null when none. */
    public ErrorDataContainer findErrorDataContainer(String errorCode) {
        for (int i = errors.size() - 1; i >= 0; i--) {
            if (errors.get(i).getErrorCode() != null && errors.get(i).getErrorCode().equals(errorCode)) {
                return errors.get(i);
            }
        }
        return null;
    }

    public String getUserName() {
        return userName;
    }
}
