package com.beltera.mcs.interfaces;

import java.util.Map;

/**
 * Result of an API call made through the API handler.
 */
public interface MCSApiResponseListener {

    void onResponse(Map<String, Object> response);

    void onError(int code, String message);

    void onOperationComplete(String result);
}
