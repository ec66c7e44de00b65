/*
 * Stand-in for the host banking library's BrandingManager: the bank's branding that the core
 * dialogs paint with (the app's own resource colours; the host's branding configuration is not here),
 * and how far an accent is blended toward white from its brand colour.
 */
package com.banking.bankinglibrary.branding

object BrandingManager {
    /** The share of white in an accent colour. */
    const val ACCENT_FACTOR = 0.15f

    fun primaryColor(): Int = BrandingColors.getPrimaryColor()
}
