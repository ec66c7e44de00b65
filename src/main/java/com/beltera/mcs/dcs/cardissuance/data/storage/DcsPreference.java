package com.beltera.mcs.dcs.cardissuance.data.storage;

import android.content.Context;

import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;

/**
 * Where the digital card journey reads its settings: the DCS server's URL (the configured server)
 * and the user's FI token.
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
}
