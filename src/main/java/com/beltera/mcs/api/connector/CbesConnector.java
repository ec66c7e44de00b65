package com.beltera.mcs.api.connector;

import android.content.Context;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.exception.OndotBlankValueError;
import com.beltera.mcs.exception.OndotConnectorIdNullException;
import com.beltera.mcs.interfaces.CloudApiResponseListener;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class CbesConnector {

    private String endpoint;

    private static CbesConnector sharedInstance = null;

    private CbesConnector() {

    }

    public void performRequest(Context context, String url, String token, CloudApiResponseListener cloudApiResponseListener) throws OndotBlankValueError {

        checkNotBlank(context);
        checkNotBlank(url);
        if(endpoint == null){
            endpoint = LabelStringDecoder.startsWith("WGZ^", 135);
        }

        new CloudAPIConnector(url, token ).performRequest(context, cloudApiResponseListener);

    }

    public void performRequest(ConnectorRequestModel connectorRequestModel, String token, Context context, String endpoint , ConnectorResponseListener connectorResponseListener) throws OndotConnectorIdNullException {

        if (connectorRequestModel.getConnectorId() == null){
            throw new OndotConnectorIdNullException();
        }
        if(endpoint == null){
            endpoint = StringLookup.lastIndexOf(127, "\u000fORV");
        }
        this.endpoint = endpoint;
        ConnectorBuilder.createConnector(
                connectorRequestModel.getConnectorId(),
                connectorRequestModel.getData(),
                connectorRequestModel.getDbData(),
                token,
                this.endpoint,
                connectorRequestModel.getCallBackId(),
                connectorRequestModel.getApiId()
                )
                .performRequest(context, connectorResponseListener);
    }

    private void checkNotBlank(Object object) {

        if (object == null) {
            throw new OndotBlankValueError(LabelStringDecoder.startsWith("A~vufs7hkumuy{?v`nj`%pfd|o+jb|/s}}fp5wgq9jzn|sl", 17));
        }

    }

    public static CbesConnector getSharedInstance() {

        if (sharedInstance == null) sharedInstance = new CbesConnector();
        return sharedInstance;

    }

}
