/*
 * Stand-in for the host banking library's BrandingManager: here how far an accent is blended
 * toward white from its brand colour.
 */
package com.banking.bankinglibrary.branding;

public final class BrandingManager {

    /** The share of white in an accent colour. */
    public static final float ACCENT_FACTOR = 0.15f;

    private BrandingManager() {
    }
}
