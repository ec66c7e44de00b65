/*
 * Builds a POST-style string request whose body is the caller's JSON text, sent as UTF-8. The
 * stored session cookie is added to each request's headers. Any Set-Cookie on the answer is saved
 * before the parent class decodes the text.
 */
package com.beltera.mcs.http;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A cloud API call: POSTs the caller's JSON text (which also tags the request), sends the session
 * cookie, keeps the cookie the answer sets.
 */
public class CloudVolleyStringRequest extends OndotStringObjectRequest {

    private final Context context;
    private final String body;

    public CloudVolleyStringRequest(int method, String url, Context context, String body,
                                    Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.body = body;
        // Using the body text as the tag lets the queue cancel requests that carry that same text.
        setTag(body);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A null or empty body sends no body bytes at all.
        return body == null || body.isEmpty() ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return SessionCookies.addTo(context, new HashMap<>(super.getHeaders()));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The cookie is stored before decoding, so it is kept whatever the decoding yields.
        SessionCookies.keepFrom(context, response);
        return super.parseNetworkResponse(response);
    }
}
