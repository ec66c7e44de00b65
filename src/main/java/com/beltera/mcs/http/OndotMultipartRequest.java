/*
 * Hands the whole network answer (status code, headers and body bytes) to the listener without
 * decoding it. Cache headers are still parsed from the answer.
 */
package com.beltera.mcs.http;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * A request whose answer is handed on raw (status, headers and bytes), as multipart uploads need.
 */
public class OndotMultipartRequest extends Request<NetworkResponse> {

    private final Response.Listener<NetworkResponse> listener;

    public OndotMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                                 Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // The answer object itself is the result, so the listener can read its status code as
            // well as its bytes.
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Any failure while building the cache entry reaches the error listener as a
            // ParseError.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // With a null listener, the answer is dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
