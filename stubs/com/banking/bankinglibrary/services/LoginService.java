/*
 * Stand-in for the host banking library's LoginService: started with KEY_GET_ACCOUNT after login,
 * it asks the bank's server for the user's accounts (through NetworkService); the accounts of the
 * answer go to RequestManager, which tells the accounts screens.
 */
package com.banking.bankinglibrary.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import com.banking.bankinglibrary.model.datacontainer.AccountDetailsDataContainer;
import com.banking.bankinglibrary.model.request.beans.AccountDetailsInfoObj;
import com.banking.bankinglibrary.utils.RequestManager;

public class LoginService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getBooleanExtra("KEY_GET_ACCOUNT", false)) {
            AccountDetailsInfoObj request = new AccountDetailsInfoObj();
            RequestManager manager = RequestManager.getInstance();
            request.setFICustomerId(manager.getCustomerId());
            long id = request.getRequestId();
            manager.putRequestInfo(request, id);
            manager.setRequestType(request.getRequestType());
            manager.setListener(id, msg -> onAccounts(id, msg, startId));
            startService(new Intent(this, NetworkService.class).putExtra("requestId", id));
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    private void onAccounts(long requestId, Message msg, int startId) {
        RequestManager.getInstance().removeListener(requestId);
        if (msg.arg1 == NetworkService.RESULT_SUCCESS) {
            AccountDetailsDataContainer accounts = AccountDetailsDataContainer.fromJson(String.valueOf(msg.obj));
            if (accounts != null) {
                RequestManager.getInstance().accountsArrived(accounts);
            }
        }
        stopSelf(startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
