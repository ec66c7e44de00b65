package com.beltera.mcs.dcs.api;

/**
 * Why a DCS call failed: the network (no answer), or the server's answer (an HTTP error or an
 * answer reporting failure).
 */
public enum ErrorType {
    NETWORK,
    HTTP
}
