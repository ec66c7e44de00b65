/*
 * Mutable holder of what a connector request needs: the connector id, a request data map, a
 * database data map, and identifiers for the API, callback, module, method and notification
 * receiver. Callers fill it through setters and then pass it on. CbesConnector reads the connector
 * id, data, dbData, callback id and API id from it, and rejects a model whose connector id is
 * null.
 */
package com.beltera.mcs.api.connector;

import java.util.Map;

public class ConnectorRequestModel {
    private String apiId;
    private String callBackId;
    private String moduleId;
    /**
     * Stays null until setConnectorId is called; CbesConnector throws
     * OndotConnectorIdNullException for a model in that state before any connector is created.
     */
    private ConnectorId connectorId;

    /**
     * data carries the request payload, while dbData is passed beside it to connector creation.
     */
    private Map<String, Object> data;
    private String methodName = null;
    private Map<String, Object> dbData;
    private String notificationReceiverId;

    public String getApiId() {
        return apiId;
    }

    public String getCallBackId() {
        return callBackId;
    }

    public ConnectorId getConnectorId() {
        return connectorId;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Map<String, Object> getDbData() {
        return dbData;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getNotificationReceiverId() {
        return notificationReceiverId;
    }

    /**
     * Setters store references directly, so maps the caller changes after setting them change here
     * too.
     */
    public void setApiId(String apiId) {
        try {
            this.apiId = apiId;
        }catch (ConnectorRequestModel$ArrayOutOfBoundsException e) {}
    }

    public void setCallBackId(String callBackId) {
        try {
            this.callBackId = callBackId;
        }catch (ConnectorRequestModel$ArrayOutOfBoundsException e) {}
    }

    public void setConnectorId(ConnectorId connectorId) {
        try {
            this.connectorId = connectorId;
        }catch (ConnectorRequestModel$ArrayOutOfBoundsException e) {}
    }

    public void setData(Map<String, Object> data) {
        try {
            this.data = data;
        }catch (ConnectorRequestModel$ArrayOutOfBoundsException e) {}
    }

    public void setDbData(Map<String, Object> dbData) {
        try {
            this.dbData = dbData;
        }catch (ConnectorRequestModel$ArrayOutOfBoundsException e) {}
    }

    public void setMethodName(String methodName) {
        try {
            this.methodName = methodName;
        }catch (ConnectorRequestModel$ArrayOutOfBoundsException e) {}
    }

    public void setModuleId(String moduleId) {
        try {
            this.moduleId = moduleId;
        }catch (ConnectorRequestModel$ArrayOutOfBoundsException e) {}
    }

    public void setNotificationReceiverId(String notificationReceiverId) {
        try {
            this.notificationReceiverId = notificationReceiverId;
        }catch (ConnectorRequestModel$ArrayOutOfBoundsException e) {}
    }
}
