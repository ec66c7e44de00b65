/*
 * Runs a connector request against the local database by handing its stored data, dbData and
 * operation name to the shared DatabaseOperationNavigator, which reports back through the listener
 * given to performRequest.
 */
package com.beltera.mcs.api.connector;

import android.content.Context;

import java.util.Map;

public class DatabaseConnector implements ConnectorOperationInterface {

    private Map<String, Object> data;
    private Map<String, Object> dbData;
    private String operationName;




    public DatabaseConnector(Map<String, Object> data, Map<String, Object> dbData, String moduleId, String operationName) {

        this.data = data;
        this.dbData = dbData;
        this.operationName = operationName;


    }

    @Override
    public void performRequest(Context context, ConnectorResponseListener connectorResponseListener) {
        try {
            // Insertion is fully delegated, so results arrive only through the listener passed
            // here.
            DatabaseOperationNavigator.getSharedInstance().insertIntoDatabase(context, data, dbData, operationName, connectorResponseListener);
        } catch (DatabaseConnector$ParseException e) {}
    }
}
