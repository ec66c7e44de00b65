/*
 * Stand-in for the host banking library's analytics front: logs a user action to the app's
 * analytics service (App Center Analytics, under the event's name).
 */
package g5

import com.banking.bankinglibrary.analytics.IfsAppEvent

object Analytics {
    fun trackEvent(event: IfsAppEvent) {
        com.microsoft.appcenter.analytics.Analytics.trackEvent(event.name)
    }
}
