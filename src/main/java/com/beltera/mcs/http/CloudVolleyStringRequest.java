package com.beltera.mcs.http;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * A cloud API call: sends the session cookie, carries the caller's tag, keeps the cookie the
 * answer sets.
 */
public class CloudVolleyStringRequest extends OndotStringObjectRequest {

    private final Context context;

    public CloudVolleyStringRequest(int method, String url, Context context, String tag,
                                    Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.context = context;
        setTag(tag);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return SessionCookies.addTo(context, new HashMap<>(super.getHeaders()));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        SessionCookies.keepFrom(context, response);
        return super.parseNetworkResponse(response);
    }
}
