/*
 * Sends a JSON body by POST, with the stored session cookie in the headers. Parsing first stores
 * any cookie the answer sets, then reads the body into a Jackson tree. The tree is delivered to
 * the listener, and any parsing failure is delivered to the error listener instead.
 */
package com.beltera.mcs.http;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * POSTs a JSON body to the server with the session cookie and hands the JSON answer on as a tree;
 * keeps the cookie the answer sets.
 */
public class OndotVolleyJsonRequest extends Request<JsonNode> {

    /**
     * A single mapper is shared by every request of this class.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final String jsonBody;
    private final Context context;
    private final Response.Listener<JsonNode> listener;

    public OndotVolleyJsonRequest(String jsonBody, String url, Context context,
                                  Response.Listener<JsonNode> listener, Response.ErrorListener errorListener) {
        // The HTTP method is always POST, whatever body is given.
        super(Method.POST, url, errorListener);
        this.jsonBody = jsonBody;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The default headers are copied first, so adding the cookie never changes the parent
        // class's map.
        return SessionCookies.addTo(context, new HashMap<>(super.getHeaders()));
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A null body sends no bytes; an empty string sends an empty body.
        return jsonBody == null ? null : jsonBody.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<JsonNode> parseNetworkResponse(NetworkResponse response) {
        try {
            // The cookie is saved before parsing, so it is kept even when the body is not valid
            // JSON.
            SessionCookies.keepFrom(context, response);
            JsonNode tree = MAPPER.readTree(response.data);
            return Response.success(tree, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Malformed JSON, or any other failure here, reaches the error listener as a
            // ParseError.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JsonNode response) {
        if (listener != null) {
            // With a null listener, the parsed tree is dropped.
            listener.onResponse(response);
        }
    }
}
