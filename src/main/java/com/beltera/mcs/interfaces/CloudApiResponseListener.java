package com.beltera.mcs.interfaces;

/**
 * Result of a call to the cloud API.
 */
public interface CloudApiResponseListener {

    void onResponse(String response, Object extras);

    void onError(String response, String error);
}
