/*
 * Stand-in for the host banking library's AccessibilityUtils: whether the device's accessibility
 * services (a screen reader) are on.
 */
package com.banking.bankinglibrary.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager

object AccessibilityUtils {
    @JvmStatic
    fun isEnabled(context: Context): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled
}
