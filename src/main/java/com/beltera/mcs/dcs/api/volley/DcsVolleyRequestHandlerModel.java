package com.beltera.mcs.dcs.api.volley;

import com.beltera.mcs.dcs.api.DcsApiResListener;

/**
 * One DCS call for OndotVolleyHttpHandler: its HTTP method (Volley's Request.Method), URL and the
 * listener of its answer.
 */
public class DcsVolleyRequestHandlerModel {

    private final int method;
    private final String url;
    private final DcsApiResListener.Listener listener;

    public DcsVolleyRequestHandlerModel(int method, String url, DcsApiResListener.Listener listener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public DcsApiResListener.Listener getListener() {
        return listener;
    }
}
