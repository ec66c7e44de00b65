package com.banking.bankinglibrary.telemetry;

import android.app.Application;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.AppCenterService;
import com.microsoft.appcenter.analytics.Analytics;

/**
 * Starts the telemetry (App Center) once per process and records the installation's properties.
 * This App Center version has no custom properties: they are recorded as the properties of one
 * analytics event.
 */
public final class AppCenterWrapper {

    static final String PROPERTIES_EVENT = "AppProperties";

    private AppCenterWrapper() {
    }

    public static boolean isStarted() {
        return AppCenter.isConfigured();
    }

    @SafeVarargs
    public static void configure(Application application, String appSecret,
                                 Class<? extends AppCenterService>... services) {
        AppCenter.start(application, appSecret, services);
    }

    public static void setCustomProperties(AppCenterProperties properties) {
        Analytics.trackEvent(PROPERTIES_EVENT, properties.asMap());
    }
}
