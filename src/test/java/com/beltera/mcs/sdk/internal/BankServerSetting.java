package com.beltera.mcs.sdk.internal;

import android.content.Context;

import com.beltera.mcs.R;
import com.beltera.mcs.sdk.CardAppDeploymentConfiguration;
import com.beltera.mcs.sdk.CardAppServerConfiguration;
import com.beltera.mcs.stubserver.BankServerStandIn;

import java.io.IOException;

/**
 * The setting that points the app at the bank's server stand-in: starts the stand-in on loopback
 * and gives the app its deployment configuration (tokens from its resources) and a server
 * configuration whose end point is the stand-in's address followed by the app's deployment type,
 * as the app's start builds them from its resources.
 */
public final class BankServerSetting {

    private BankServerSetting() {
    }

    public static BankServerStandIn pointAppAtStandIn(Context context) throws IOException {
        BankServerStandIn standIn = BankServerStandIn.start();
        CardAppDeploymentConfigManager.getInstance().setCardAppDeploymentConfiguration(CardAppDeploymentConfiguration.builder()
                .appToken(context.getString(R.string.app_appToken_value))
                .fiToken(context.getString(R.string.app_fiToken_value))
                .deploymentToken(context.getString(R.string.app_deployment_token))
                .build());
        CardAppServerConfigManager.getInstance().setCardAppServerConfiguration(CardAppServerConfiguration.builder()
                .endPoint(standIn.baseUrl() + context.getString(R.string.app_server_deploymentType_value))
                .disableSSL(true)
                .build());
        return standIn;
    }
}
