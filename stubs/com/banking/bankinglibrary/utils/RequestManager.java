/*
 * Stand-in for the host banking library's RequestManager: the user's session, the requests in flight (their info
 * objects by request id), the type of the last request set, and the listeners waiting for replies,
 * by request id or by a shared key (a screen waiting for the pre-login configuration registers
 * under AppConstants.PRE_LOGIN_CONFIG_MANAGER as a NetworkEventListener that is also an
 * UnSecuredConfigServiceListener).
 */
package com.banking.bankinglibrary.utils;

import com.banking.bankinglibrary.interfaces.NetworkEventListener;
import com.banking.bankinglibrary.model.request.beans.BaseInfoObj;

import java.util.Map;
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

    /** Forgets every request and listener (logout). */
    public void clearAll() {
        requests.clear();
        listeners.clear();
        requestType = 0;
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
}
