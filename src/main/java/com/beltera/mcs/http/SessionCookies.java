/*
 * Shares cookie handling across the request classes: addTo copies the saved cookie into outgoing
 * headers, and keepFrom saves the cookie from incoming headers. Only one cookie value is stored,
 * so each save replaces the one before it.
 */
package com.beltera.mcs.http;

import android.content.Context;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;

import java.util.Map;

/**
 * Puts the stored session cookie on a request's headers and keeps the cookie a response sets.
 */
final class SessionCookies {

    static final String COOKIE = "Cookie";
    static final String SET_COOKIE = "Set-Cookie";

    private SessionCookies() {
    }

    static Map<String, String> addTo(Context context, Map<String, String> headers) {
        if (context != null) {
            String cookie = OndotAuthObject.getOndotCookie(context);
            // An empty string means no cookie is stored, and no header is sent.
            if (!cookie.isEmpty()) {
                // This replaces any Cookie header that is already present.
                headers.put(COOKIE, cookie);
            }
        }
        return headers;
    }

    static void keepFrom(Context context, NetworkResponse response) {
        if (context == null || response == null || response.allHeaders == null) {
            return;
        }
        // When an answer has several Set-Cookie headers, each one overwrites the last, so only the
        // last one stays stored.
        for (Header header : response.allHeaders) {
            if (SET_COOKIE.equalsIgnoreCase(header.getName())) {
                String value = header.getValue();
                // Only the name=value part is kept; for example, "sid=abc; Path=/; HttpOnly"
                // stores "sid=abc".
                int end = value.indexOf(';');
                OndotAuthObject.persistOndotCookie(end < 0 ? value : value.substring(0, end), context);
            }
        }
    }
}
