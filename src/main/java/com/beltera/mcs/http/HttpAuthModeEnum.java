package com.beltera.mcs.http;

/**
 * How the app checks the server's identity on its connections: no pinning, or the server's
 * public key checked against the configured pins.
 */
public enum HttpAuthModeEnum {
    AUTH_NONE(0),
    AUTH_PUBLIC_KEY_PINNING(1);

    private final int value;

    HttpAuthModeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
