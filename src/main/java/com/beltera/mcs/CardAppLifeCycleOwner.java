/*
 * Mirrors the process lifecycle into MCSApplicationInstance's app state. ON_START marks the app as
 * in the foreground and ON_STOP marks it as in the background. ON_CREATE, in SDK mode only, loads
 * the cached card-app configuration. Each handler also makes LabelStringDecoder and StringLookup
 * calls whose results are not kept, and it picks their arguments through seed arithmetic. The
 * handlers run only when an instance is added as an observer to a Lifecycle, which finds them
 * through their OnLifecycleEvent annotations.
 */
package com.beltera.mcs;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.sdk.CardAppConfigHandler;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

/**
 * Holds no state, so one instance can observe a lifecycle without setup.
 */
public class CardAppLifeCycleOwner implements LifecycleObserver {

    static public final String TAG = "";

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForeground() {
        // Strings are decoded and discarded before the state change
        int seed = LabelStringDecoder.startsWith();
        // For a seed such as 7, 7 * 5 % 7 is 0, so message is empty. The lookup branch runs only
        // when the int product wraps to a value that is not a multiple of the seed. A seed of 0
        // throws ArithmeticException.
        String message = seed * 5 % seed != 0 ? StringLookup.lastIndexOf(76, "")
                : "";
        int step;
        // Integer.parseInt("0") yields 0, so the else branch runs: message goes to the decoder and
        // step becomes 10.
        if (Integer.parseInt("0") != 0) {
            step = 13;
        } else {
            LabelStringDecoder.startsWith(message, 423);
            step = 10;
        }
        int seed2;
        int factor;
        int divisor;
        // With step at 10, seed2 comes from a fresh decoder call and also serves as the divisor.
        // The all-1 fallback would keep the modulo below from dividing by zero.
        if (step != 0) {
            seed2 = LabelStringDecoder.startsWith();
            factor = 5;
            divisor = seed2;
        } else {
            seed2 = 1;
            divisor = 1;
            factor = 1;
        }
        String message2 = seed2 * factor % divisor == 0 ? ""
                : LabelStringDecoder.startsWith("", 97);
        if (Integer.parseInt("0") == 0) {
            LabelStringDecoder.startsWith(message2, -99);
        }
        // This is set last, so the state changes only after every call above returns without
        // throwing.
        MCSApplicationInstance.setAppState(MCSApplicationInstance.AppState.APP_IN_FOREGROUND);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackground() {
        // The background state is recorded first, so it holds even if a later decoder call throws.
        MCSApplicationInstance.setAppState(MCSApplicationInstance.AppState.APP_IN_BACKGROUND);
        // Strings are decoded and discarded after the state change
        int flag = Integer.parseInt("0");
        int step = 5;
        int seed;
        int divisor;
        int factor;
        if (flag != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
            divisor = seed;
            factor = 5;
        }
        String message = seed * factor % divisor != 0 ? LabelStringDecoder.startsWith("", 76)
                : "";
        if (Integer.parseInt("0") != 0) {
            step = 6;
        } else {
            LabelStringDecoder.startsWith(message, 82);
        }
        int seed2;
        int factor2;
        int divisor2;
        // step stays 5 because the parse above yields 0, so this branch takes a new seed with
        // factor 3.
        if (step != 0) {
            seed2 = LabelStringDecoder.startsWith();
            factor2 = 3;
            divisor2 = seed2;
        } else {
            seed2 = 1;
            divisor2 = 1;
            factor2 = 1;
        }
        LabelStringDecoder.startsWith(seed2 * factor2 % divisor2 == 0 ? ""
                : StringLookup.lastIndexOf(1, ""), 1653);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResume() {
        // Strings are decoded and discarded
        int flag = Integer.parseInt("0");
        int seed2 = 1;
        int seed;
        int divisor;
        int key;
        if (flag != 0) {
            seed = 1;
            divisor = 1;
            key = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            key = 477;
            divisor = seed;
        }
        // factor keeps 4 because step is 3, so the else branch that resets it is skipped. seed2
        // starts at 1 so that it is assigned on both paths.
        int factor = 4;
        StringLookup.lastIndexOf(key,
                seed * 4 % divisor == 0 ? ""
                : StringLookup.lastIndexOf(118, ""));
        int step;
        int key2;
        if (Integer.parseInt("0") != 0) {
            step = 5;
            key2 = 1;
        } else {
            key2 = 2;
            step = 3;
        }
        int divisor2;
        if (step != 0) {
            seed2 = StringLookup.lastIndexOf();
            divisor2 = seed2;
        } else {
            divisor2 = 1;
            factor = 1;
        }
        // key2 is 2 on the branch taken. For a nonzero seed2 such as 6, 6 * 4 % 6 is 0, so the
        // empty string is passed.
        StringLookup.lastIndexOf(key2,
                seed2 * factor % divisor2 == 0 ? ""
                : LabelStringDecoder.startsWith("", 33));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onApplicationCreated() {

        // Outside SDK mode, creation does nothing.
        if (OnDotAppUtils.isSDKMode()) {

            // Strings are decoded and discarded before the cached configuration is loaded
            int flag = Integer.parseInt("0");
            int seed4 = 1;
            int seed;
            int divisor;
            int key;
            if (flag != 0) {
                seed = 1;
                divisor = 1;
                key = 1;
            } else {
                seed = StringLookup.lastIndexOf();
                key = -28;
                divisor = seed;
            }
            int step = 4;
            StringLookup.lastIndexOf(key,
                    seed * 4 % divisor != 0 ? StringLookup.lastIndexOf(79, "")
                    : "");
            int flag2 = Integer.parseInt("0");
            int factor = 3;
            int key2;
            if (flag2 != 0) {
                key2 = 1;
            } else {
                step = 8;
                key2 = 3;
            }
            int seed2;
            if (step != 0) {
                seed2 = StringLookup.lastIndexOf();
            } else {
                factor = 1;
                seed2 = 1;
            }
            StringLookup.lastIndexOf(key2,
                    seed2 * factor % seed2 != 0
                    ? StringLookup.lastIndexOf(26, "")
                    : "");
            int step3;
            int key3;
            if (Integer.parseInt("0") != 0) {
                step3 = 14;
                key3 = 0;
            } else {
                key3 = 52;
                step3 = 7;
            }
            int seed3;
            if (step3 != 0) {
                // key3 starts at 52, so this subtraction passes 28 to the lookup.
                key3 -= 24;
                seed3 = StringLookup.lastIndexOf();
            } else {
                seed3 = 1;
                key3 = 1;
            }
            StringLookup.lastIndexOf(key3,
                    seed3 * 4 % seed3 == 0 ? ""
                    : LabelStringDecoder.startsWith("", 76));
            int step4;
            int key4;
            if (Integer.parseInt("0") != 0) {
                step4 = 12;
                key4 = 1;
            } else {
                key4 = 2703;
                step4 = 13;
            }
            int factor4;
            int divisor4;
            if (step4 != 0) {
                seed4 = StringLookup.lastIndexOf();
                factor4 = 5;
                divisor4 = seed4;
            } else {
                factor4 = 1;
                divisor4 = 1;
            }
            StringLookup.lastIndexOf(key4,
                    seed4 * factor4 % divisor4 != 0 ? LabelStringDecoder.startsWith("", 49)
                    : "");

            // This runs after the lookup calls and passes the application singleton, so the cached
            // configuration is applied when the app is created.
            CardAppConfigHandler.initializeWithCachedConfiguration(MCSApplicationInstance.getInstance());
        }
    }
}
