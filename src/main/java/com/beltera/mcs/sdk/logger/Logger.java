package com.beltera.mcs.sdk.logger;

/**
 * Interface for SDK Logger
 */
public interface Logger {
    void log(String message);
}
