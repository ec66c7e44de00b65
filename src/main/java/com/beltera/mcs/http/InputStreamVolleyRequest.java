/*
 * Downloads raw bytes and passes them unchanged to the listener. Each request sends the default
 * headers, then the caller's headers, then the stored session cookie. The answer's headers are
 * kept in responseHeaders while parsing, before the bytes are delivered.
 */
package com.beltera.mcs.http;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Downloads a file (an image) and hands its bytes on; sends the session cookie and the given
 * headers.
 */
public class InputStreamVolleyRequest extends Request<byte[]> {

    private final Context context;
    private final Map<String, String> headers;
    private final Response.Listener<byte[]> listener;
    /** The headers of the last answer. */
    public Map<String, String> responseHeaders;

    public InputStreamVolleyRequest(int method, String url, Context context, Map<String, String> headers,
                                    Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.context = context;
        this.headers = headers;
        this.listener = listener;
        // With caching off, every download goes to the network instead of Volley's cache.
        setShouldCache(false);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Caller headers overwrite defaults with the same name, and the cookie is added last, so
        // it replaces any Cookie the caller gave.
        Map<String, String> all = new HashMap<>(super.getHeaders());
        if (headers != null) {
            all.putAll(headers);
        }
        return SessionCookies.addTo(context, all);
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // This field is written on Volley's parsing thread, and each new answer overwrites the
        // previous one.
        responseHeaders = response.headers;
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(byte[] response) {
        // With a null listener, the downloaded bytes are dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
