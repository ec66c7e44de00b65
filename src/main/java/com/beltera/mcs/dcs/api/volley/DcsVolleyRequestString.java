/*
 * Builds a Volley string request for a DCS call whose headers, form parameters and body content
 * type are fixed when it is built. Each override below returns the stored value, and two of them
 * fall back to the parent request's value when nothing usable was stored.
 */
package com.beltera.mcs.dcs.api.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.beltera.mcs.http.OndotStringObjectRequest;

import java.util.Map;

/**
 * A DCS call that sends its parameters as a form (or none) with the given headers and body content
 * type.
 */
public class DcsVolleyRequestString extends OndotStringObjectRequest {

    private final String bodyContentType;
    private final Map<String, String> headers;
    private final Map<String, String> params;

    public DcsVolleyRequestString(int method, String bodyContentType, Map<String, String> headers, String url,
                                  Map<String, String> params, Response.Listener<String> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.bodyContentType = bodyContentType;
        this.headers = headers;
        this.params = params;
    }

    /**
     * The given headers are used as they are, and only a null map falls back to the parent's
     * headers; an empty map replaces them with none.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers != null ? headers : super.getHeaders();
    }

    /**
     * Returns the stored map as it is, null included; nothing here checks or copies it.
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    @Override
    public String getBodyContentType() {
        // A null or empty content type keeps the parent's content type, and any other value
        // replaces it.
        return bodyContentType == null || bodyContentType.isEmpty() ? super.getBodyContentType() : bodyContentType;
    }
}
