/*
 * Stand-in for the host banking library's FocusAccessibilityDelegate: when a screen reader moves its
 * focus to a view of the screen, the view is brought on screen.
 */
package com.banking.settings.accountpreferences.controllers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

class FocusAccessibilityDelegate : View.AccessibilityDelegate() {
    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            child.requestRectangleOnScreen(Rect(0, 0, child.width, child.height), false)
        }
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }
}
