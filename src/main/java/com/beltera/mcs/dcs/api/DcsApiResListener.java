/*
 * Generic callback reporting either a typed response or an error type plus user message.
 */
package com.beltera.mcs.dcs.api;

public class DcsApiResListener {
    public interface Listener<T>{
        void onResponse(T response);
        void onErrorResponse(ErrorType errorType, String userMessage);
    }
}
