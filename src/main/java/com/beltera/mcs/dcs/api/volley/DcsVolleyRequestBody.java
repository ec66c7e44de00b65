/*
 * Volley string request that sends a caller-supplied string body with caller-supplied headers. The
 * constructor may take the body content type from the headers map and remove an entry from that
 * same map, so the caller's map is changed. `getBody` encodes the string with a looked-up charset
 * name, and `getBodyContentType` falls back to the superclass when no type was found.
 */
package com.beltera.mcs.dcs.api.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotStringObjectRequest;
import com.beltera.mcs.http.OndotVolleyHttpHandler;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class DcsVolleyRequestBody extends OndotStringObjectRequest {

    /**
     * This is the caller's map object, not a copy, so the removal in the constructor is visible to
     * the caller.
     */
    private Map<String, String> headers;
    private String body;
    private String contentType;

    public DcsVolleyRequestBody(int method, String body, String url,
                                Map<String, String> headers,
                                OndotVolleyHttpHandler.DcsHttpResponseListener listener,
                                Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);

        this.body = body;
        this.headers = headers;

        // With null headers `contentType` stays null and the superclass content type is used.
        if(headers != null) {
            if (headers.containsKey(LabelStringDecoder.startsWith("", -38))) {
                contentType = headers.get(LabelStringDecoder.startsWith("", 75));

                headers.remove(LabelStringDecoder.startsWith("", 8));
            }
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        try {
            if (headers != null) {
                return headers;
            } else {
                return super.getHeaders();
            }
        } catch (DcsVolleyRequestBodyArrayOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public byte[] getBody() {
        try {
            // A null body sends no body at all.
            return body == null ? null : body.getBytes(StringLookup.lastIndexOf(4, ""));
        } catch (UnsupportedEncodingException uee) {
            // An unsupported charset yields an empty body rather than null.
            return new byte[0];
        }
    }

    @Override
    public String getBodyContentType() {
        // A type taken from the headers overrides the superclass default.
        return contentType == null ? super.getBodyContentType() : contentType;
    }
}
