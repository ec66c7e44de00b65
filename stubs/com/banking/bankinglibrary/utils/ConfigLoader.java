/*
 * Stand-in for the host banking library's ConfigLoader: the one loader of the institution's
 * configuration; what it has loaded is held by ConfigParser.
 */
package com.banking.bankinglibrary.utils;

public final class ConfigLoader {

    private static ConfigLoader instance;

    private ConfigLoader() {
    }

    public static synchronized ConfigLoader getInstance() {
        if (instance == null) {
            instance = new ConfigLoader();
        }
        return instance;
    }
}
