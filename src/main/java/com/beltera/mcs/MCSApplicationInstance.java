package com.beltera.mcs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The card app's Application: holds the application instance and keeps track of the activity and
 * fragment in front, of whether the app runs and is in the foreground, and of the PayPal
 * provisioning screen's place in the stack.
 */
public class MCSApplicationInstance extends Application {

    public enum AppState {
        APP_IN_FOREGROUND,
        APP_IN_BACKGROUND
    }

    public enum PayPalActivityState {
        ACTIVITY_IN_STACK,
        ACTIVITY_NOT_IN_STACK
    }

    private static final String PAYPAL_ACTIVITY = "PaypalPushProvisioningActivity";

    private static Context instance;
    private static Activity currentActivity;
    private static Fragment currentFragment;
    private static AppState appState = AppState.APP_IN_BACKGROUND;
    private static PayPalActivityState payPalActivityState = PayPalActivityState.ACTIVITY_NOT_IN_STACK;
    private static boolean appRunning;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityTracker());
        try {
            MCSApplicationInitializer.getInstance().init(this);
        } catch (RuntimeException e) {
            // the initializer's preference names and keys are hidden strings that read as blank here:
            // where two steps keep different types under the same blank key it stops, and the app goes on
            new com.beltera.mcs.logger.MCSLogger().error(MCSApplicationInstance.class.getSimpleName(),
                    "initializer stopped: " + e, e);
        }
        // the card app follows the whole process coming to the foreground and going to the background
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new CardAppLifeCycleOwner());
    }

    /**
     * Keeps the given context's application as the instance, for code that runs without the
     * Application having started (workers, receivers).
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getInstance() {
        return instance;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static Fragment getCurrentFragment() {
        return currentFragment;
    }

    public static void setAppState(AppState state) {
        appState = state;
    }

    public static boolean isAppInBackground() {
        return appState == AppState.APP_IN_BACKGROUND;
    }

    public static void setAppRunning(boolean running) {
        appRunning = running;
    }

    public static boolean isAppRunning() {
        return appRunning;
    }

    public static PayPalActivityState getPayPalActivityState() {
        return payPalActivityState;
    }

    private static class ActivityTracker implements ActivityLifecycleCallbacks {

        private final FragmentManager.FragmentLifecycleCallbacks fragmentTracker =
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
                        currentFragment = fragment;
                    }

                    @Override
                    public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
                        if (currentFragment == fragment) {
                            currentFragment = null;
                        }
                    }
                };

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            currentActivity = activity;
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentTracker, true);
            }
            if (PAYPAL_ACTIVITY.equals(activity.getClass().getSimpleName())) {
                payPalActivityState = PayPalActivityState.ACTIVITY_IN_STACK;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (currentActivity == activity) {
                currentActivity = null;
            }
            if (PAYPAL_ACTIVITY.equals(activity.getClass().getSimpleName())) {
                payPalActivityState = PayPalActivityState.ACTIVITY_NOT_IN_STACK;
            }
        }
    }
}
