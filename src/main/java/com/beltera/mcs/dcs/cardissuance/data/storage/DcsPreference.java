package com.beltera.mcs.dcs.cardissuance.data.storage;

import android.content.Context;

import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;

/**
 * Where the digital card journey reads its settings: the DCS server's URL (the configured server)
 * the user's FI token, the app token and the journey's entry point.
 */
public class DcsPreference {

    private DcsPreference() {
    }

    public static String getDcsUrl(Context context) {
        return CardAppServerConfigManager.getInstance().getBaseUrl();
    }

    public static String getFiToken(Context context) {
        return MCSUserModel.getSharedInstance(context).getFiToken();
    }

    public static String getAppToken(Context context) {
        return OnDotApiUtils.getAppToken(context);
    }

    /**
     * @return the point the journey is entered from: the deployment the app is configured with
     */
    public static String getJourneyPointId(Context context) {
        return CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getDeploymentToken();
    }
}
