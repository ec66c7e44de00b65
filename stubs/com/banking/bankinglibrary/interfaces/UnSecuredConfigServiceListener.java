/*
 * Stand-in for the host banking library's UnSecuredConfigServiceListener: the screen waiting for
 * the pre-login configuration, registered in RequestManager under
 * AppConstants.PRE_LOGIN_CONFIG_MANAGER; PreLoginConfigWorker forwards the reply to it.
 */
package com.banking.bankinglibrary.interfaces;

import android.os.Message;

public interface UnSecuredConfigServiceListener {
    void handleConfigResponse(Message msg);
}
