/*
 * Contract for connector requests that run with a context and report their outcome to a
 * ConnectorResponseListener.
 */
package com.beltera.mcs.api.connector;

import android.content.Context;

public interface ConnectorOperationInterface {
    //implemented by request class

    void performRequest(Context context, ConnectorResponseListener connectorResponseListener);
}
