/*
 * Stand-in for the host banking library's NetworkEventListener: what NetworkService hands the reply
 * of a request to (the listener registered in RequestManager under the request's id).
 */
package com.banking.bankinglibrary.interfaces;

import android.os.Message;

public interface NetworkEventListener {
    void handleMessage(Message msg);
}
