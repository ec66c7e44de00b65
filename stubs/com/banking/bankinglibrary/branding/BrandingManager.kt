/*
 * Stand-in for the host banking library's BrandingManager: the bank's branding that the core
 * dialogs paint with (the app's own resource colours; the host's branding configuration is not here).
 */
package com.banking.bankinglibrary.branding

object BrandingManager {
    fun primaryColor(): Int = BrandingColors.getPrimaryColor()
}
