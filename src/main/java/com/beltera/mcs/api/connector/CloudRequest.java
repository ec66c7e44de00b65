package com.beltera.mcs.api.connector;

import android.content.Context;

import com.beltera.mcs.interfaces.CloudApiResponseListener;

/**
 * One cloud API call; the result goes to the listener passed in.
 */
public interface CloudRequest {

    void performRequest(Context context, CloudApiResponseListener cloudApiResponseListener);
}
