package com.beltera.mcs.api.connector;

/**
 * Which connector ConnectorBuilder makes for a request: the CBES server, the stub data in the
 * assets, the local database, or an image download.
 */
public enum ConnectorId {
    SERVER,
    STUB,
    DATABASE,
    IMAGE
}
