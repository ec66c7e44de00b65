/*
 * Decodes a string answer using the charset named in its headers, falling back to UTF-8 when none
 * is named.
 */
package com.beltera.mcs.http;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.Charset;

/**
 * A string request whose answer is read as UTF-8 unless the server names another charset.
 */
public class OndotStringObjectRequest extends StringRequest {

    public OndotStringObjectRequest(int method, String url, Response.Listener<String> listener,
                                    Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // For example, "text/plain; charset=ISO-8859-1" yields ISO-8859-1, while a Content-Type
        // without a charset yields UTF-8.
        String charset = HttpHeaderParser.parseCharset(response.headers, "UTF-8");
        // Charset.forName throws an unchecked exception for a charset name it does not support.
        String text = new String(response.data, Charset.forName(charset));
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }
}
