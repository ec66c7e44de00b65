package com.beltera.mcs.api.connector;

import com.beltera.mcs.api.stub.OndotStubDataHandler;
import com.beltera.mcs.http.OndotVolleyHttpHandler;

import java.io.IOException;
import java.util.Map;

/**
 * Makes the connector that CbesConnector runs for a request model: the server's JSON POST, the
 * stub data in the assets, the database insert, or the image download.
 */
public class ConnectorBuilder {

    private ConnectorBuilder() {
    }

    /**
     * @param connectorId which connector to make
     * @param data        request data (sent to the server, or handed on with the answer)
     * @param dbData      data for the database operation (or the stub's extra data)
     * @param url         the full URL of the call
     * @param endpoint    the operation the connector runs
     * @param callBackId  the caller's id: the broadcast action of the answer
     * @param apiId       the API id: the request's tag, the stub file and the database operation
     */
    public static ConnectorOperationInterface createConnector(ConnectorId connectorId,
                                                              final Map<String, Object> data,
                                                              final Map<String, Object> dbData,
                                                              final String url,
                                                              String endpoint,
                                                              final String callBackId,
                                                              final String apiId) {
        switch (connectorId) {
            case SERVER:
                return new HttpConnector(data, endpoint, url, callBackId, apiId);
            case DATABASE:
                return new DatabaseConnector(data, dbData, callBackId, apiId);
            case IMAGE:
                return (context, listener) -> OndotVolleyHttpHandler.getSharedInstance()
                        .httpImageData(context, data, url, callBackId, listener);
            case STUB:
                return (context, listener) -> {
                    try {
                        OndotStubDataHandler.getSharedInstance()
                                .getJsonData(context, data, dbData, apiId, callBackId, listener);
                    } catch (IOException e) {
                        listener.onError(0, e.getMessage());
                    }
                };
            default:
                throw new ConnectorFactory$ArrayOutOfBoundsException();
        }
    }
}
