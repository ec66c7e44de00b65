/*
 * Runs several device checks: whether dark mode applies, a root test made of a build-tag test, a
 * search over nine file paths, a two-word command and a static flag, plus a debug check, an
 * emulator check and a hook check. Most class names, member names, paths and comparison values are
 * produced at runtime by StringLookup.decode and LabelStringDecoder.decode, and the code reaches
 * them by reflection. The debug, emulator and hook checks read the Context held in the context
 * field, so isDeviceRooted, setDebugEnabled(Context) or setHookEnabled(Context) must store one
 * first. The emulator and hook checks build a score in which each detected signal adds slightly
 * more than 100, and they set their flag once the score reaches 100. The outcomes stay in instance
 * fields that the getters return without running the checks again.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * This class can be utilized to indicate several conditions about the device the app is executing on.
 */
public class DeviceUtils {
    /**
     * Written through setEmulatorFlag at the end of checkDashOEmulator, which then returns it.
     */
    private boolean emulatorFlag = false; // emulator flag
    /**
     * Holds the last outcome of checkDashODebug, or a value stored by setDebugFlag or
     * setDebugEnabled(boolean); isDebugEnabled and debugCheckDasho both return it.
     */
    private boolean debugFlag = false;    // debug flag
    /**
     * Written by checkDashOHook through setHookFlag, or directly by setHookEnabled(boolean);
     * isHookEnabled and setHookEnabled(Context) return it.
     */
    private boolean hookFlag = false;     // hook flag
    /**
     * Static, so every DeviceUtils instance shares one value; checkRootMethod4 returns it as the
     * last term of isDeviceRooted, and like any boolean field it reads false until something
     * assigns it.
     */
    private static boolean rootFlag;      // root flag
    /**
     * Stored by isDeviceRooted, setDebugEnabled(Context) and setHookEnabled(Context), and handed
     * out by getApplicationContext to the debug, emulator and hook checks.
     */
    private Context context;

    /**
     * Reports whether the process wrote at least one line to standard output; readLine blocks
     * until a line or the end of the stream arrives. The try-with-resources closes the reader, and
     * an IOException counts as no output.
     */
    private static boolean hasProcessOutput(Process process) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            return reader.readLine() != null;
        } catch (final IOException ioe) {
            return false;
        }
    }

    /**
     * Returns whether the app supports dark mode and the given context is currently in night mode
     *
     * @return Boolean which indicates if dark mode was enabled or not
     */
    public static boolean isDarkModeEnabled(Context context) {
        // Stays false if the lookup below throws, because the empty catch swallows any Exception.
        boolean isDarkModeEnabled = false;

        try {
            // In SDK mode the host SDK's setting decides whether dark mode is supported; otherwise
            // the app's R.bool.dark_mode resource decides.
            if (OnDotAppUtils.isSDKMode())
                isDarkModeEnabled = CardAppSDK.getInstance().getDarModeSupported();
            else
                isDarkModeEnabled = MCSApplicationInstance.getInstance().getResources().getBoolean(R.bool.dark_mode);
        } catch (Exception ex) {

        }

        // Support alone is not enough; the given context's configuration must also report night
        // mode.
        if (isDarkModeEnabled) {
            if (context != null && context.getResources() != null) {
                Resources res = context.getResources();
                int nightMask;
                int uiMode;
                // Integer.parseInt("0") is 0, so this branch never runs and the else branch always
                // supplies the real uiMode and mask.
                if (Integer.parseInt("0") != 0) {
                    nightMask = 0;
                    uiMode = 1;
                } else {
                    uiMode = res.getConfiguration().uiMode;
                    nightMask = Configuration.UI_MODE_NIGHT_MASK;
                }
                // Masking keeps only the night bits. A uiMode of 0x21 (UI_MODE_NIGHT_YES 0x20 plus
                // UI_MODE_TYPE_NORMAL 0x01) gives 0x21 & 0x30 = 0x20, which is night mode, while
                // 0x11 gives 0x10 and returns false.
                return (uiMode & nightMask) == Configuration.UI_MODE_NIGHT_YES;
            }
        }

        // Reached when support is off, when the context is null or when it has no resources.
        return false;
    }

    /**
     * Stores the context for the later checks and then short-circuits. The first check that
     * returns true ends the evaluation, so the file lookups and the process launch in
     * checkSuCommand run only when the earlier checks find nothing.
     */
    public boolean isDeviceRooted(Context context) {
        this.context = context;
        checkDashORoot();
        return hasTestKeys() || hasSuBinaryFile() || checkSuCommand() || checkRootMethod4();
    }

    public void checkDashORoot() {
    }

    /**
     * Returns the static rootFlag without computing anything.
     */
    public boolean checkRootMethod4() {
        return rootFlag;
    }

    /**
     * Returns true when Build.TAGS contains the string built by LabelStringDecoder; a null TAGS
     * leaves the result false.
     */
    private static boolean hasTestKeys() {
        boolean testKeys = false;

        try {
            String buildTags = android.os.Build.TAGS;
            if (buildTags != null) {
                // The seed chooses the inner argument: an empty string when seed * 3 divides
                // evenly by seed, otherwise a further decode. A seed of zero would make % throw
                // ArithmeticException, and the catch below handles only DeviceUtilsException.
                int seed = LabelStringDecoder.seed();
                if (buildTags.contains(LabelStringDecoder.decode(seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 49), -60))) {
                    testKeys = true;
                }
            }
        } catch (DeviceUtilsException e) {

        }

        return testKeys;
    }

    /**
     * Builds nine paths with StringLookup.decode and returns true as soon as one of them exists.
     * Every Integer.parseInt("0") yields 0 and every step value is nonzero, so the same branches
     * run on each call and the keys come out as 163, 735, 240, 2457, 189, 143, 6, 40 and 5 for
     * slots 0 to 8.
     */
    private static boolean hasSuBinaryFile() {
        // Filled in order from slot 0 to slot 8 through the alias target; each slot is written
        // before the final loop reads it.
        String[] paths = new String[9];
        String blank = "0";
        int check0 = Integer.parseInt("0");
        String fallback = "0";
        String blank0;
        String[] target;
        int key0;
        int index0;
        int step0;
        if (check0 != 0) {
            blank0 = "0";
            target = null;
            key0 = 0;
            index0 = 1;
            step0 = 6;
        } else {
            // Taken branch: key0 starts at 111, target aliases paths and index0 points at slot 0.
            key0 = 111;
            target = paths;
            step0 = 2;
            blank0 = "0";
            index0 = 0;
        }
        if (step0 != 0) {
            // step0 is 2, so key0 becomes 111 + 52 = 163.
            key0 += 52;
            blank0 = "0";
        } else {
            key0 = 1;
        }
        int seed0;
        int divisor0;
        int factor0;
        if (Integer.parseInt(blank0) != 0) {
            seed0 = 1;
            divisor0 = 1;
            factor0 = 1;
        } else {
            seed0 = StringLookup.seed();
            factor0 = 2;
            divisor0 = seed0;
        }
        // path0 is StringLookup.decode(163, ...) and goes into slot 0 below.
        String path0 = StringLookup.decode(key0, seed0 * factor0 % divisor0 != 0 ? LabelStringDecoder.decode("", 84) : "");
        int check1 = Integer.parseInt("0");
        int step2 = 14;
        int step7 = 10;
        String blank1;
        int index;
        int step1;
        if (check1 != 0) {
            blank1 = "0";
            index = 0;
            step1 = 14;
        } else {
            // Writes path0 into slot 0 and moves index to 1 for the next path.
            target[index0] = path0;
            target = paths;
            blank1 = "0";
            index = 1;
            step1 = 10;
        }
        int keyPart1;
        int keyPart2;
        if (step1 != 0) {
            keyPart1 = 35;
            keyPart2 = 21;
            blank1 = "0";
        } else {
            keyPart1 = 0;
            keyPart2 = 0;
            index = 1;
        }
        int seed1;
        int divisor1;
        int key1;
        if (Integer.parseInt(blank1) != 0) {
            seed1 = 1;
            divisor1 = 1;
            key1 = 1;
        } else {
            // step1 is 10, so key1 = 21 * 35 = 735.
            key1 = keyPart2 * keyPart1;
            seed1 = StringLookup.seed();
            divisor1 = seed1;
        }
        int factor8 = 3;
        String path1 = StringLookup.decode(key1, seed1 * 3 % divisor1 != 0 ? StringLookup.decode(61, "") : "");
        int check2 = Integer.parseInt("0");
        int index6 = 7;
        String blank2;
        if (check2 != 0) {
            blank2 = "0";
            step2 = 7;
        } else {
            // Slot 1 gets path1, and index advances to 2.
            target[index] = path1;
            target = paths;
            index = 2;
            blank2 = "0";
        }
        int keyPart3;
        int keyPart4;
        if (step2 != 0) {
            keyPart3 = 120;
            keyPart4 = 120;
            blank2 = "0";
        } else {
            keyPart3 = 0;
            keyPart4 = 0;
        }
        int seed2;
        int divisor2;
        int key2;
        if (Integer.parseInt(blank2) != 0) {
            seed2 = 1;
            divisor2 = 1;
            key2 = 1;
        } else {
            seed2 = StringLookup.seed();
            // step2 keeps its initial value of 14, so key2 = 120 + 120 = 240.
            key2 = keyPart3 + keyPart4;
            divisor2 = seed2;
        }
        String path2 = StringLookup.decode(key2, seed2 * 2 % divisor2 == 0 ? "" : LabelStringDecoder.decode("", 122));
        int check3 = Integer.parseInt("0");
        int index8 = 8;
        String blank3;
        int step3;
        if (check3 != 0) {
            blank3 = "0";
            step3 = 10;
        } else {
            // Slot 2 gets path2, and index advances to 3.
            target[index] = path2;
            target = paths;
            blank3 = "0";
            step3 = 8;
            index = 3;
        }
        int key3;
        if (step3 != 0) {
            // step3 is 8 here, so key3 stays 2457.
            key3 = 2457;
            blank3 = "0";
        } else {
            key3 = 1;
        }
        int seed3;
        int divisor3;
        int factor3;
        if (Integer.parseInt(blank3) != 0) {
            seed3 = 1;
            divisor3 = 1;
            factor3 = 1;
        } else {
            seed3 = StringLookup.seed();
            factor3 = 2;
            divisor3 = seed3;
        }
        String path3 = StringLookup.decode(key3, seed3 * factor3 % divisor3 == 0 ? "" : LabelStringDecoder.decode("", 69));
        int check4 = Integer.parseInt("0");
        int step8 = 11;
        int step6 = 13;
        String blank4;
        int step4;
        if (check4 != 0) {
            blank4 = "0";
            step4 = 13;
        } else {
            // Slot 3 gets path3, and index advances to 4.
            target[index] = path3;
            target = paths;
            blank4 = "0";
            step4 = 11;
            index = 4;
        }
        int key4;
        if (step4 != 0) {
            // step4 is 11, so key4 stays 189.
            key4 = 189;
            blank4 = "0";
        } else {
            key4 = 1;
        }
        int seed4;
        int divisor4;
        int factor4;
        if (Integer.parseInt(blank4) != 0) {
            seed4 = 1;
            divisor4 = 1;
            factor4 = 1;
        } else {
            seed4 = StringLookup.seed();
            factor4 = 4;
            divisor4 = seed4;
        }
        String path4 = StringLookup.decode(key4, seed4 * factor4 % divisor4 != 0 ? LabelStringDecoder.decode("", 117) : "");
        String blank5;
        int step5;
        if (Integer.parseInt("0") != 0) {
            blank5 = "0";
            step5 = 7;
        } else {
            // Slot 4 gets path4, and index advances to 5.
            target[index] = path4;
            target = paths;
            blank5 = "0";
            step5 = 13;
            index = 5;
        }
        int key5;
        if (step5 != 0) {
            key5 = 143;
            blank5 = "0";
        } else {
            key5 = 1;
        }
        int seed5;
        int divisor5;
        int factor5;
        if (Integer.parseInt(blank5) != 0) {
            seed5 = 1;
            divisor5 = 1;
            factor5 = 1;
        } else {
            seed5 = StringLookup.seed();
            divisor5 = seed5;
            factor5 = 5;
        }
        String path5 = StringLookup.decode(key5, seed5 * factor5 % divisor5 != 0 ? StringLookup.decode(115, "") : "");
        String blank6;
        int index5;
        if (Integer.parseInt("0") != 0) {
            step6 = 9;
            blank6 = "0";
            index5 = 0;
        } else {
            // Slot 5 gets path5; from here on index5 (6), index6 (7) and index8 (8) address the
            // last three slots instead of index.
            target[index] = path5;
            target = paths;
            blank6 = "0";
            index5 = 6;
        }
        int key6;
        // step6 keeps its initial value of 13, so key6 is 6.
        if (step6 != 0) {
            blank6 = "0";
            key6 = 6;
        } else {
            key6 = 1;
        }
        int seed6;
        int divisor6;
        int factor6;
        if (Integer.parseInt(blank6) != 0) {
            seed6 = 1;
            divisor6 = 1;
            factor6 = 1;
        } else {
            seed6 = StringLookup.seed();
            divisor6 = seed6;
            factor6 = 2;
        }
        String path6 = StringLookup.decode(key6, seed6 * factor6 % divisor6 != 0 ? LabelStringDecoder.decode("", 86) : "");
        String blank7;
        if (Integer.parseInt("0") != 0) {
            blank7 = "0";
            index6 = index5;
        } else {
            // Slot 6 gets path6, and step7 becomes 5, which keeps key7 at 40.
            target[index5] = path6;
            target = paths;
            blank7 = "0";
            step7 = 5;
        }
        int key7;
        if (step7 != 0) {
            key7 = 40;
            blank7 = "0";
        } else {
            key7 = 1;
        }
        int seed7;
        int divisor7;
        int factor7;
        if (Integer.parseInt(blank7) != 0) {
            seed7 = 1;
            divisor7 = 1;
            factor7 = 1;
        } else {
            seed7 = StringLookup.seed();
            divisor7 = seed7;
            factor7 = 3;
        }
        String path7 = StringLookup.decode(key7, seed7 * factor7 % divisor7 == 0 ? "" : LabelStringDecoder.decode("", 69));
        if (Integer.parseInt("0") != 0) {
            step8 = 12;
            fallback = "0";
            index8 = index6;
        } else {
            // Slot 7 gets path7 through index6, which is still 7.
            target[index6] = path7;
            target = paths;
        }
        int key8;
        // step8 keeps its value of 11, so key8 is 5 and blank stays "0"; that selects the seed
        // branch below with factor8 still 3.
        if (step8 != 0) {
            key8 = 5;
        } else {
            blank = fallback;
            key8 = 1;
        }
        int seed8;
        int divisor8;
        if (Integer.parseInt(blank) != 0) {
            seed8 = 1;
            divisor8 = 1;
            factor8 = 1;
        } else {
            seed8 = StringLookup.seed();
            divisor8 = seed8;
        }
        // Slot 8, through index8 = 8, completes the array.
        target[index8] = StringLookup.decode(key8, seed8 * factor8 % divisor8 == 0 ? "" : StringLookup.decode(58, ""));
        // Stops at the first path that exists, so the order in the array only changes how many
        // lookups run.
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs a two-element command built from StringLookup.decode with keys 5 and 4 and returns true
     * if it prints at least one line. Any exception, including a failure to start the process,
     * yields false, and the finally block destroys any process that was started.
     */
    private static boolean checkSuCommand() {
        String blank = "0";
        Process process = null;

        try {
            Runtime runtime = Runtime.getRuntime();
            int check = Integer.parseInt("0");
            String fallback = "0";
            int step0;
            String blank0;
            String[] target;
            String[] command;
            if (check != 0) {
                step0 = 15;
                blank0 = "0";
                target = null;
                command = null;
            } else {
                // Taken branch, since parseInt("0") is 0: command gets two slots and target
                // aliases it.
                command = new String[2];
                blank0 = "0";
                step0 = 14;
                target = command;
            }
            int seed1 = 1;
            int key0;
            int index0;
            if (step0 != 0) {
                // step0 is 14, so key0 = 5 and the first word goes into slot 0.
                key0 = 5;
                blank0 = "0";
                index0 = 0;
            } else {
                key0 = 1;
                index0 = 1;
            }
            int check1 = Integer.parseInt(blank0);
            int key1 = 4;
            int seed0;
            int divisor0;
            int factor0;
            if (check1 != 0) {
                seed0 = 1;
                divisor0 = 1;
                factor0 = 1;
            } else {
                seed0 = StringLookup.seed();
                divisor0 = seed0;
                factor0 = 4;
            }
            String part0 = StringLookup.decode(key0, seed0 * factor0 % divisor0 != 0 ? StringLookup.decode(37, "") : "");
            int index1;
            int step1;
            if (Integer.parseInt("0") != 0) {
                fallback = "0";
                index1 = 0;
                step1 = 4;
            } else {
                // Slot 0 receives the first word; step1 becomes 9, so the reset below is skipped
                // and key1 stays 4 for slot 1.
                target[index0] = part0;
                step1 = 9;
                target = command;
                index1 = 1;
            }
            if (step1 == 0) {
                blank = fallback;
                index1 = 1;
                key1 = 1;
            }
            int factor1;
            int divisor1;
            if (Integer.parseInt(blank) != 0) {
                factor1 = 1;
                divisor1 = 1;
            } else {
                seed1 = StringLookup.seed();
                factor1 = 3;
                divisor1 = seed1;
            }
            // Slot 1 completes the command before exec.
            target[index1] = StringLookup.decode(key1, seed1 * factor1 % divisor1 == 0 ? "" : LabelStringDecoder.decode("", 45));
            // exec with a String array starts the program directly, not through a shell, so each
            // slot reaches it as a single argument.
            process = runtime.exec(command);
            return hasProcessOutput(process);
        } catch (Exception e) {
            return false;
        } finally {
            // Releases the child process on every exit path, including after hasProcessOutput
            // returns.
            if (process != null) process.destroy();
        }
    }

    /**
     * Method which will check if the app is running in debug mode or not. This uses the apis of the Application
     * context
     *
     */
    public boolean checkDashODebug() {
        // A failing check counts as detected
        boolean firstResult = true;
        // Calls a static no-argument method on a class found by name and casts the result to
        // Boolean; a missing class, a missing method or a wrong result type leaves firstResult at
        // true.
        try {
            int seed = LabelStringDecoder.seed();
            Class<?> checkClass = Class.forName(LabelStringDecoder.decode(seed * 2 % seed == 0 ? "" : StringLookup.decode(38, ""), 185));
            int seed1 = LabelStringDecoder.seed();
            firstResult = (Boolean) checkClass.getMethod(LabelStringDecoder.decode(seed1 * 2 % seed1 == 0 ? "" : LabelStringDecoder.decode("", 109), -33)).invoke(null);
        } catch (Exception ignored) {}
        // The labeled block below then sets the flag again: to true on any break, or to false when
        // it runs to its end.
        setDebugFlag(firstResult);

        // Every break debuggable jumps to setDebugFlag(true) after the block; only passing every
        // test without a break reaches setDebugFlag(false).
        debuggable:
        {
            try {
                // Uses the context stored by an earlier call such as isDeviceRooted.
                Context appContext = getApplicationContext();
                int seed = LabelStringDecoder.seed();
                Class<?> contextClass = Class.forName(LabelStringDecoder.decode(seed * 3 % seed == 0 ? "" : StringLookup.decode(50, ""), 15));
                int seed1 = LabelStringDecoder.seed();
                // Fetches an ApplicationInfo from the context by calling a reflected no-argument
                // method on it.
                ApplicationInfo info = (ApplicationInfo) contextClass.getMethod(LabelStringDecoder.decode(seed1 * 2 % seed1 != 0 ? StringLookup.decode(94, "") : "", 153)).invoke(appContext);
                // A set FLAG_DEBUGGABLE bit in the application flags counts as debug at once.
                if ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    break debuggable;
                }
                int seed2 = LabelStringDecoder.seed();
                Class<?> ownerClass = Class.forName(LabelStringDecoder.decode(seed2 * 4 % seed2 != 0 ? StringLookup.decode(73, "") : "", 41));
                int seed3 = LabelStringDecoder.seed();
                // contextValue becomes the first argument of both lookups below.
                Object contextValue = ownerClass.getMethod(LabelStringDecoder.decode(seed3 * 5 % seed3 == 0 ? "" : LabelStringDecoder.decode("", 54), 2475)).invoke(appContext);
                int sdkVersion = Build.VERSION.SDK_INT;
                int seed4 = LabelStringDecoder.seed();
                Class<?> lookupClass = Class.forName(LabelStringDecoder.decode(seed4 * 2 % seed4 == 0 ? "" : StringLookup.decode(43, ""), 3009));
                int seed5 = LabelStringDecoder.seed();
                String lookupName = LabelStringDecoder.decode(seed5 * 5 % seed5 != 0 ? StringLookup.decode(120, "") : "", 19);
                Class<?>[] lookupTypes = new Class<?>[3];
                int seed6 = LabelStringDecoder.seed();
                lookupTypes[0] = Class.forName(LabelStringDecoder.decode(seed6 * 5 % seed6 == 0 ? "" : LabelStringDecoder.decode("", 49), -30));
                int seed7 = LabelStringDecoder.seed();
                lookupTypes[1] = Class.forName(LabelStringDecoder.decode(seed7 * 5 % seed7 == 0 ? "" : StringLookup.decode(72, ""), 230));
                Class<?> intType = lookupTypes[2] = int.class;
                // Looks up a public method whose parameters are two classes found by name and an
                // int; it is invoked with a null target, as for a static method.
                Method lookupMethod = lookupClass.getMethod(lookupName, lookupTypes);
                Object[] lookupArgs = new Object[3];
                lookupArgs[0] = contextValue;
                int seed8 = LabelStringDecoder.seed();
                lookupArgs[1] = LabelStringDecoder.decode(seed8 * 2 % seed8 == 0 ? "" : LabelStringDecoder.decode("", 83), 5);
                // The third argument, 0, is passed boxed as an Integer; a nonzero integer result
                // counts as debug.
                lookupArgs[2] = 0;
                if (((Integer) lookupMethod.invoke(null, lookupArgs)).intValue() != 0) {
                    break debuggable;
                }

                // On API level 30 and above a second lookup runs, with the same shape and the same
                // rule.
                if (sdkVersion >= 30) {
                    int seed9 = LabelStringDecoder.seed();
                    Class<?> secondLookupClass = Class.forName(LabelStringDecoder.decode(seed9 * 4 % seed9 != 0 ? LabelStringDecoder.decode("", 98) : "", -8));
                    int seed10 = LabelStringDecoder.seed();
                    String secondLookupName = LabelStringDecoder.decode(seed10 * 4 % seed10 == 0 ? "" : LabelStringDecoder.decode("", 23), 1311);
                    Class<?>[] secondLookupTypes = new Class<?>[3];
                    int seed11 = LabelStringDecoder.seed();
                    secondLookupTypes[0] = Class.forName(LabelStringDecoder.decode(seed11 * 5 % seed11 == 0 ? "" : LabelStringDecoder.decode("", 122), 1333));
                    int seed12 = LabelStringDecoder.seed();
                    secondLookupTypes[1] = Class.forName(LabelStringDecoder.decode(seed12 * 5 % seed12 != 0 ? StringLookup.decode(123, "") : "", -73));
                    secondLookupTypes[2] = intType;
                    Method secondLookupMethod = secondLookupClass.getMethod(secondLookupName, secondLookupTypes);
                    Object[] secondLookupArgs = new Object[3];
                    secondLookupArgs[0] = contextValue;
                    int seed13 = LabelStringDecoder.seed();
                    secondLookupArgs[1] = LabelStringDecoder.decode(seed13 * 2 % seed13 == 0 ? "" : LabelStringDecoder.decode("", 85), -43);
                    secondLookupArgs[2] = 0;
                    // A nonzero result here also counts as debug.
                    if (((Integer) secondLookupMethod.invoke(null, secondLookupArgs)).intValue() != 0) {
                        break debuggable;
                    }
                }
            } catch (Exception e) {
                // Any failure in this phase, including a missing class or a null result being
                // unboxed, counts as debug.
                break debuggable;
            }
            // Reached only when the flag bit is clear and every lookup returned 0.
            setDebugFlag(false);
            return this.debugFlag;
        }

        setDebugFlag(true);
        return this.debugFlag;
    }

    /**
     * Sets the debug flag
     *
     * @param flag Boolean indicating debug
     */
    public void setDebugFlag(boolean flag) {
        try {
            this.debugFlag = flag;
        } catch (DeviceUtilsException e) {

        }
    }

    /**
     * Returns the debug method deduction by the SDK
     *
     * @return Boolean indicating by default debugging or not
     */
    public boolean debugCheckDasho() {
        // Returns the stored result without running the check again.
        return this.debugFlag;
    }

    /**
     * Returns the Context saved by isDeviceRooted, setDebugEnabled(Context) or
     * setHookEnabled(Context), or null if none of them has run.
     */
    public Context getApplicationContext() {
        return context;
    }

    /**
     * Method which will check if the app is running on an emulator.
     */
    public boolean checkDashOEmulator() {
        // Running score: each detected signal adds 100 plus its own small fraction, so any single
        // signal lifts it to at least 100. For example, a match on the first field alone gives
        // 100.125, and matches on the first two fields give 200.1875.
        double deviceValue = 0;
        try {
            int seed = StringLookup.seed();
            // infoClass supplies the three static String fields compared below.
            Class<?> infoClass = Class.forName(StringLookup.decode(143, seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 69)));
            int seed1 = StringLookup.seed();
            String firstField = (String) infoClass.getField(StringLookup.decode(1705, seed1 * 4 % seed1 == 0 ? "" : StringLookup.decode(95, ""))).get(
                    null);
            int seed2 = StringLookup.seed();
            // split("") breaks the string into one-character strings, and each is compared with
            // firstField ignoring case; the first match adds 100.125 and ends the loop.
            String[] firstCandidates = StringLookup.decode(69, seed2 * 4 % seed2 != 0 ? StringLookup.decode(26, "") : "").split("");
            for (String candidate : firstCandidates) {
                if (candidate.equalsIgnoreCase(firstField)) {
                    deviceValue += 100.125;
                    break;
                }
            }

            int seed3 = StringLookup.seed();
            String secondField = (String) infoClass.getField(StringLookup.decode(2745, seed3 * 3 % seed3 == 0 ? "" : StringLookup.decode(103, ""))).get(
                    null);
            int seed4 = StringLookup.seed();
            // The second field follows the same scheme and is worth 100.0625.
            String[] secondCandidates = StringLookup.decode(2035, seed4 * 5 % seed4 != 0 ? LabelStringDecoder.decode("", 104) : "").split("");
            for (String candidate : secondCandidates) {
                if (candidate.equalsIgnoreCase(secondField)) {
                    deviceValue += 100.0625;
                    break;
                }
            }

            int seed5 = StringLookup.seed();
            String thirdField = (String) infoClass.getField(StringLookup.decode(4, seed5 * 2 % seed5 == 0 ? "" : LabelStringDecoder.decode("", 34))).get(
                    null);
            int seed6 = StringLookup.seed();
            // The third field is tested with startsWith against each one-character piece; the
            // first hit adds 100.0625.
            String[] prefixes = StringLookup.decode(627, seed6 * 3 % seed6 == 0 ? "" : LabelStringDecoder.decode("", 103)).split("");
            for (String prefix : prefixes) {
                // A null field value throws NullPointerException here, which the outer catch
                // passes to the caller through rethrow.
                if (thirdField.startsWith(prefix)) {
                    deviceValue += 100.0625;
                    break;
                }
            }

            int seed7 = StringLookup.seed();
            Class<?> providerClass = Class.forName(StringLookup.decode(146, seed7 * 3 % seed7 != 0 ? StringLookup.decode(117, "") : ""));
            int seed8 = StringLookup.seed();
            // A static no-argument method supplies an object, and a one-argument method on that
            // object, called with a decoded string, returns the text scanned below.
            Object provided = providerClass.getMethod(StringLookup.decode(969, seed8 * 2 % seed8 == 0 ? "" : LabelStringDecoder.decode("", 20))).invoke(null);
            int seed9 = StringLookup.seed();
            Class<?> providedClass = Class.forName(StringLookup.decode(28, seed9 * 3 % seed9 == 0 ? "" : StringLookup.decode(32, "")));
            int seed10 = StringLookup.seed();
            String lookupName = StringLookup.decode(1085, seed10 * 2 % seed10 != 0 ? StringLookup.decode(102, "") : "");
            Class<?>[] lookupTypes = new Class<?>[1];
            int seed11 = StringLookup.seed();
            lookupTypes[0] = Class.forName(StringLookup.decode(28, seed11 * 2 % seed11 != 0 ? StringLookup.decode(88, "") : ""));
            Method lookupMethod = providedClass.getMethod(lookupName, lookupTypes);
            Object[] lookupArgs = new Object[1];
            int seed12 = StringLookup.seed();
            lookupArgs[0] = StringLookup.decode(49, seed12 * 5 % seed12 == 0 ? "" : LabelStringDecoder.decode("", 28));
            // The returned string is split into single characters and each is compared with a
            // reference string; the first equal piece adds 100.015625.
            for (String part : ((String) lookupMethod.invoke(provided, lookupArgs)).split("")) {
                int partSeed = StringLookup.seed();
                if (part.equals(StringLookup.decode(26, partSeed * 3 % partSeed == 0 ? "" : StringLookup.decode(51, "")))) {
                    deviceValue += 100.015625;
                    break;
                }
            }

            int seed13 = StringLookup.seed();
            String firstPath = StringLookup.decode(5, seed13 * 4 % seed13 != 0 ? StringLookup.decode(15, "") : "");
            File firstFile = new File(firstPath);
            int seed14 = StringLookup.seed();
            Class<?> fileClass = Class.forName(StringLookup.decode(3, seed14 * 3 % seed14 == 0 ? "" : LabelStringDecoder.decode("", 110)));
            int seed15 = StringLookup.seed();
            // The reflected method is invoked on the File and its Boolean result is unboxed; true
            // adds 100.0078125.
            if ((Boolean) fileClass.getMethod(StringLookup.decode(95, seed15 * 2 % seed15 != 0 ? LabelStringDecoder.decode("", 125) : "")).invoke(firstFile)) {
                deviceValue += 100.0078125;
            }

            int seed16 = StringLookup.seed();
            String secondPath = StringLookup.decode(59, seed16 * 2 % seed16 == 0 ? "" : StringLookup.decode(8, ""));
            File secondFile = new File(secondPath);
            int seed17 = StringLookup.seed();
            Class<?> secondFileClass = Class.forName(StringLookup.decode(-62, seed17 * 5 % seed17 == 0 ? "" : StringLookup.decode(85, "")));
            int seed18 = StringLookup.seed();
            // The second file check adds 100.00390625 under the same rule.
            if ((Boolean) secondFileClass.getMethod(StringLookup.decode(-97, seed18 * 2 % seed18 != 0 ? LabelStringDecoder.decode("", 64) : "")).invoke(secondFile)) {
                deviceValue += 100.00390625;
            }

            // Inspect the signing certificates of a package
            try {
                // Everything in this block is optional: any exception, such as a null stored
                // context or a missing package, skips the certificate signal without ending the
                // check.
                PackageManager packageManager = getApplicationContext().getPackageManager();
                int seed19 = StringLookup.seed();
                String fallback = seed19 * 2 % seed19 != 0 ? LabelStringDecoder.decode("", 52) : "";
                // Calls getPackageInfo indirectly by invoking Method.invoke on it, so invokeArgs
                // holds the receiver and then the argument array.
                Method invokeMethod = Method.class.getMethod(StringLookup.decode(12, fallback), Object.class, Object[].class);
                Class<?> packageManagerClass = packageManager.getClass();
                int seed20 = StringLookup.seed();
                Method getPackageInfoMethod = packageManagerClass.getMethod(StringLookup.decode(-46, seed20 * 2 % seed20 == 0 ? "" : StringLookup.decode(14, "")), String.class, int.class);
                Object[] invokeArgs = new Object[2];
                invokeArgs[0] = packageManager;
                Object[] packageArgs = new Object[2];
                int seed21 = StringLookup.seed();
                packageArgs[0] = StringLookup.decode(-21, seed21 * 3 % seed21 == 0 ? "" : StringLookup.decode(119, ""));
                // The second getPackageInfo argument is the flag value 64, boxed as an Integer.
                packageArgs[1] = new Integer(64);
                invokeArgs[1] = packageArgs;
                PackageInfo packageInfo = (PackageInfo) invokeMethod.invoke(getPackageInfoMethod, invokeArgs);

                if (packageInfo != null) {
                    // Each signature's bytes are parsed into a Certificate, and the value taken
                    // from its principal is tested with a one-argument match method; the first
                    // match adds 100.03125 and stops the loop. A null signatures array throws here
                    // and the catch below swallows it.
                    for (Signature signature : packageInfo.signatures) {
                        int seed22 = StringLookup.seed();
                        Class<?> signatureClazz = Class.forName(StringLookup.decode(5, seed22 * 2 % seed22 != 0 ? StringLookup.decode(82, "") : ""));
                        int seed23 = StringLookup.seed();
                        byte[] signatureBytes = (byte[]) signatureClazz.getMethod(StringLookup.decode(87, seed23 * 2 % seed23 == 0 ? "" : LabelStringDecoder.decode("", 31))).invoke(signature);

                        ByteArrayInputStream input = new ByteArrayInputStream(signatureBytes);
                        int seed24 = StringLookup.seed();
                        Class<?> certificateFactoryClass = Class.forName(StringLookup.decode(6, seed24 * 4 % seed24 == 0 ? "" : StringLookup.decode(10, "")));
                        int seed25 = StringLookup.seed();
                        Method getInstanceMethod = certificateFactoryClass.getMethod(StringLookup.decode(-53, seed25 * 3 % seed25 == 0 ? "" : LabelStringDecoder.decode("", 9)), String.class);
                        Object[] factoryArgs = new Object[1];
                        int seed26 = StringLookup.seed();
                        factoryArgs[0] = StringLookup.decode(165, seed26 * 5 % seed26 != 0 ? StringLookup.decode(117, "") : "");
                        // generateCertificate reads the encoded certificate from the byte stream;
                        // parse errors go to the catch below.
                        Certificate cert = ((CertificateFactory) getInstanceMethod.invoke(null, factoryArgs)).generateCertificate(input);

                        int seed27 = StringLookup.seed();
                        Class<?> certificateClass = Class.forName(StringLookup.decode(6, seed27 * 4 % seed27 != 0 ? LabelStringDecoder.decode("", 95) : ""));
                        int seed28 = StringLookup.seed();
                        Principal principal = (Principal) certificateClass.getMethod(StringLookup.decode(-72, seed28 * 5 % seed28 != 0 ? StringLookup.decode(89, "") : "")).invoke(cert);
                        int seed29 = StringLookup.seed();
                        Class<?> principalClass = Class.forName(StringLookup.decode(799, seed29 * 3 % seed29 == 0 ? "" : StringLookup.decode(109, "")));
                        int seed30 = StringLookup.seed();
                        Object principalValue = principalClass.getMethod(StringLookup.decode(1225, seed30 * 4 % seed30 == 0 ? "" : StringLookup.decode(110, ""))).invoke(principal);
                        int seed31 = StringLookup.seed();
                        Class<?> valueClass = Class.forName(StringLookup.decode(92, seed31 * 2 % seed31 == 0 ? "" : StringLookup.decode(7, "")));
                        int seed32 = StringLookup.seed();
                        String matchName = StringLookup.decode(5, seed32 * 4 % seed32 == 0 ? "" : LabelStringDecoder.decode("", 46));
                        Class<?>[] matchTypes = new Class<?>[1];
                        int seed33 = StringLookup.seed();
                        matchTypes[0] = Class.forName(StringLookup.decode(45, seed33 * 2 % seed33 == 0 ? "" : StringLookup.decode(60, "")));
                        Method matchMethod = valueClass.getMethod(matchName, matchTypes);
                        Object[] matchArgs = new Object[1];
                        int seed34 = StringLookup.seed();
                        matchArgs[0] = StringLookup.decode(4, seed34 * 5 % seed34 != 0 ? StringLookup.decode(28, "") : "");

                        if ((Boolean) matchMethod.invoke(principalValue, matchArgs)) {
                            deviceValue += 100.03125;
                            break;
                        }
                    }
                }
            } catch (Exception exception) {

            }

            int seed19 = StringLookup.seed();
            // probeConstructor takes a single argument and is called with strings below;
            // construction either succeeds or throws, and the exception's nested cause may carry
            // an int error field.
            Class<?> probeClass = Class.forName(StringLookup.decode(1271, seed19 * 3 % seed19 != 0 ? LabelStringDecoder.decode("", 35) : ""));
            Class<?>[] probeTypes = new Class<?>[1];
            int seed20 = StringLookup.seed();
            probeTypes[0] = Class.forName(StringLookup.decode(4, seed20 * 2 % seed20 == 0 ? "" : StringLookup.decode(49, "")));
            Constructor<?> probeConstructor = probeClass.getDeclaredConstructor(probeTypes);

            // Three probe cases run in order, and the outer loop stops at the first case that
            // produces the signal.
            String[] primaryValues = new String[3];
            String[] probeValues = new String[3];
            int seed21 = StringLookup.seed();
            primaryValues[0] = StringLookup.decode(2397, seed21 * 2 % seed21 == 0 ? "" : LabelStringDecoder.decode("", 113));
            int seed22 = StringLookup.seed();
            probeValues[0] = StringLookup.decode(3, seed22 * 4 % seed22 == 0 ? "" : StringLookup.decode(86, ""));
            primaryValues[1] = "";
            int seed23 = StringLookup.seed();
            probeValues[1] = StringLookup.decode(517, seed23 * 3 % seed23 != 0 ? StringLookup.decode(29, "") : "");
            int seed24 = StringLookup.seed();
            primaryValues[2] = StringLookup.decode(5, seed24 * 4 % seed24 == 0 ? "" : LabelStringDecoder.decode("", 45));
            int seed25 = StringLookup.seed();
            probeValues[2] = StringLookup.decode(-82, seed25 * 4 % seed25 == 0 ? "" : LabelStringDecoder.decode("", 68));

            // Probes each value character by character and compares the error codes the constructor reports
            outer:
            for (int i = 0; i < 3; i++) {
                String primaryValue = primaryValues[i];
                String probeValue = probeValues[i];

                // Each one-character piece of the probe string is tried on its own.
                String[] characters = probeValue.split("");

                // -1 means no error code has been seen yet; the first code read from a failure
                // becomes the reference for later failures.
                int errorCode = -1;
                int pos = 0;
                while (true) {
                    // Every piece has been tried without triggering the signal, so a last
                    // comparison follows.
                    if (pos >= characters.length) {
                        if (errorCode >= 0) {
                            // Appending a random UUID gives a value that differs from any of the
                            // pieces. If constructing it fails with a code other than errorCode,
                            // the break exits the while loop and the signal counts.
                            String uniqueValue = probeValue.concat(UUID.randomUUID().toString());
                            Object uniqueObject;
                            try {
                                uniqueObject = probeConstructor.newInstance(uniqueValue);
                            } catch (Exception e) {
                                Throwable causeProperty = e.getCause();
                                if (causeProperty != null) {
                                    Throwable nestedCause = causeProperty.getCause();
                                    if (nestedCause != null) {
                                        Class<?> nestedCauseClass = nestedCause.getClass();
                                        try {
                                            int seed26 = StringLookup.seed();
                                            String fallback;
                                            if (seed26 * 2 % seed26 != 0) {
                                                fallback = StringLookup.decode(95, "");
                                            } else {
                                                fallback = "0";
                                            }
                                            if (nestedCauseClass.getField(StringLookup.decode(124, fallback)).getInt(nestedCause) != errorCode) {
                                                // This break leaves the while loop, not outer, so
                                                // control falls through to the score increment.
                                                break;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                                // A matching code, a missing cause or an unreadable field means no
                                // signal for this case, and the loop moves to the next case.
                                continue outer;
                            }
                            try {
                                int seed26 = StringLookup.seed();
                                Class<?> uniqueObjectClass = Class.forName(StringLookup.decode(4, seed26 * 4 % seed26 == 0 ? "" : StringLookup.decode(81, "")));
                                int seed27 = StringLookup.seed();
                                // Construction succeeded, so a no-argument method is invoked on
                                // the object and the case ends without a signal.
                                uniqueObjectClass.getMethod(StringLookup.decode(6, seed27 * 2 % seed27 == 0 ? "" : LabelStringDecoder.decode("", 13))).invoke(uniqueObject);
                            } catch (Exception ignored) {
                            }
                        }
                        // Also reached when no failure ever produced a readable code, so errorCode
                        // is still -1.
                        continue outer;
                    }

                    String character = characters[pos];
                    Object probeObject;

                    try {
                        // A successful construction from a single piece skips the remaining pieces
                        // and counts as the signal.
                        probeObject = probeConstructor.newInstance(character);
                    } catch (Exception e) {
                        Throwable causeProperty = e.getCause();
                        if (causeProperty != null) {
                            Throwable nestedCause = causeProperty.getCause();
                            if (nestedCause != null) {
                                Class<?> nestedCauseClass = nestedCause.getClass();
                                try {
                                    int seed26 = StringLookup.seed();
                                    // Reads the int field from the cause's cause; newInstance
                                    // wraps whatever the constructor throws in an
                                    // InvocationTargetException, so that is the layer below the
                                    // thrown exception.
                                    int errNoValue = nestedCauseClass.getField(StringLookup.decode(-76, seed26 * 4 % seed26 != 0 ? StringLookup.decode(33, "") : "")).getInt(nestedCause);
                                    if (errorCode >= 0) {
                                        // A code that differs from the first one leaves the while
                                        // loop and counts as the signal. For example, codes 2 then
                                        // 13 trigger it, while 2 then 2 move on to the next piece.
                                        if (errorCode != errNoValue) {
                                            break;
                                        }
                                    } else {
                                        errorCode = errNoValue;
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        // A failure with a missing cause or an unreadable field is skipped without
                        // changing errorCode.
                        pos++;
                        continue;
                    }

                    try {
                        int seed26 = StringLookup.seed();
                        Class<?> probeObjectClass = Class.forName(StringLookup.decode(3477, seed26 * 5 % seed26 != 0 ? StringLookup.decode(75, "") : ""));
                        int seed27 = StringLookup.seed();
                        // Invokes a no-argument method on the constructed object, ignoring errors,
                        // before the break records the signal.
                        probeObjectClass.getMethod(StringLookup.decode(319, seed27 * 5 % seed27 != 0 ? LabelStringDecoder.decode("", 27) : "")).invoke(probeObject);
                    } catch (Exception ignored) {
                    }
                    break;
                }

                // Reached only through a break from the while loop; adds 100.001953125 and ends
                // all remaining cases.
                deviceValue += 100.001953125;
                break;
            }

            // deviceValue is either 0 or at least 100.001953125, so the flag is true exactly when
            // some signal fired.
            setEmulatorFlag(!(deviceValue < 100.0));
            return this.emulatorFlag;
        } catch (Throwable t) {
            // rethrow passes any Throwable, including checked exceptions from reflection, to the
            // caller unchanged without a throws clause.
            throw rethrow(t);
        }
    }


    /**
     * Returns the stored debug flag without running checkDashODebug.
     */
    public boolean isDebugEnabled() {
        return this.debugFlag;
    }

    /**
     * Returns the stored hook flag without running checkDashOHook.
     */
    public boolean isHookEnabled() {
        return this.hookFlag;
    }

    /**
     * Stores the context and runs checkDashOHook, whose result is kept in hookFlag; debugFlag is
     * not changed. The catch covers only DeviceUtilsException, so other failures from the hook
     * check still reach the caller.
     */
    public void setDebugEnabled(Context context) {
        try {
            this.context = context;
            checkDashOHook();
        } catch (DeviceUtilsException e) {

        }
    }

    /**
     * Stores the context, runs checkDashOHook and returns its flag; false comes back only when a
     * DeviceUtilsException is caught.
     */
    public boolean setHookEnabled(Context context) {
        try {
            this.context = context;
            checkDashOHook();
            return this.hookFlag;
        } catch (DeviceUtilsException e) {

        }

        return false;
    }

    public void setDebugEnabled(boolean flag) {
        try {
            this.debugFlag = flag;
        } catch (DeviceUtilsException e) {

        }
    }

    public void setHookEnabled(boolean flag) {
        try {
            this.hookFlag = flag;
        } catch (DeviceUtilsException e) {

        }
    }

    /**
     * Private setter used only by checkDashOEmulator to record its outcome.
     */
    private void setEmulatorFlag(boolean flag) {
        try {
            this.emulatorFlag = flag;
        } catch (DeviceUtilsException e) {

        }
    }

    public void setHookFlag(boolean flag) {
        try {
            this.hookFlag = flag;
        } catch (DeviceUtilsException e) {

        }
    }

    /**
     * Three sources feed the score: a comparison of neighbouring stack trace elements, a set of
     * candidates gathered from the context and from a file read line by line, and a byte scan of
     * each candidate that counts marker matches.
     */
    public boolean checkDashOHook() {
        try {
            // Follows the same scoring rule as the emulator check: 0 means nothing was found, and
            // any signal adds more than 100.
            double deviceValue = 0;

            // Compare neighbouring stack trace elements
            try {
                // This block fails softly; any exception skips only the stack signal.
                int seed = StringLookup.seed();
                Class<?> threadClass = Class.forName(StringLookup.decode(177, seed * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 9)));
                int seed1 = StringLookup.seed();
                Thread thread = (Thread) threadClass.getMethod(StringLookup.decode(6, seed1 * 3 % seed1 == 0 ? "" : StringLookup.decode(35, ""))).invoke(null);
                int seed2 = StringLookup.seed();
                Class<?> traceClass = Class.forName(StringLookup.decode(3, seed2 * 2 % seed2 == 0 ? "" : LabelStringDecoder.decode("", 117)));
                int seed3 = StringLookup.seed();
                StackTraceElement[] elements = (StackTraceElement[]) traceClass.getMethod(StringLookup.decode(-12, seed3 * 5 % seed3 != 0 ? LabelStringDecoder.decode("", 120) : "")).invoke(thread);

                int pos = 0;
                // pos trails i by one, so each element is compared with its direct predecessor;
                // pos moves forward at the bottom of every iteration that does not break.
                for (int i = 1; i < elements.length; i++) {
                    StackTraceElement element = elements[i];

                    int seed4 = StringLookup.seed();
                    Class<?> flagClass = Class.forName(StringLookup.decode(99, seed4 * 4 % seed4 == 0 ? "" : StringLookup.decode(105, "")));
                    int seed5 = StringLookup.seed();
                    // Only elements for which the reflected Boolean accessor returns true are
                    // compared with their predecessor.
                    if ((Boolean) flagClass.getMethod(StringLookup.decode(67, seed5 * 2 % seed5 == 0 ? "" : LabelStringDecoder.decode("", 80))).invoke(element)) {
                        int seed6 = StringLookup.seed();
                        Class<?> firstValueClass = Class.forName(StringLookup.decode(6, seed6 * 2 % seed6 != 0 ? LabelStringDecoder.decode("", 46) : ""));
                        int seed7 = StringLookup.seed();
                        String firstValue = (String) firstValueClass.getMethod(StringLookup.decode(645, seed7 * 4 % seed7 == 0 ? "" : LabelStringDecoder.decode("", 38))).invoke(element);
                        StackTraceElement previous = elements[pos];
                        int seed8 = StringLookup.seed();
                        Class<?> previousFirstValueClass = Class.forName(StringLookup.decode(4, seed8 * 5 % seed8 == 0 ? "" : StringLookup.decode(36, "")));
                        int seed9 = StringLookup.seed();
                        if (firstValue.equals((String) previousFirstValueClass.getMethod(StringLookup.decode(295, seed9 * 4 % seed9 == 0 ? "" : LabelStringDecoder.decode("", 53))).invoke(previous))) {
                            int seed10 = StringLookup.seed();
                            Class<?> secondValueClass = Class.forName(StringLookup.decode(149, seed10 * 3 % seed10 != 0 ? StringLookup.decode(76, "") : ""));
                            int seed11 = StringLookup.seed();
                            String secondValue = (String) secondValueClass.getMethod(StringLookup.decode(-9, seed11 * 2 % seed11 != 0 ? LabelStringDecoder.decode("", 60) : "")).invoke(element);
                            int seed12 = StringLookup.seed();
                            Class<?> previousSecondValueClass = Class.forName(StringLookup.decode(57, seed12 * 5 % seed12 == 0 ? "" : LabelStringDecoder.decode("", 64)));
                            int seed13 = StringLookup.seed();
                            if (secondValue.equals((String) previousSecondValueClass.getMethod(StringLookup.decode(53, seed13 * 4 % seed13 == 0 ? "" : LabelStringDecoder.decode("", 49))).invoke(previous))) {
                                int seed14 = StringLookup.seed();
                                Class<?> previousFlagClass = Class.forName(StringLookup.decode(4, seed14 * 5 % seed14 == 0 ? "" : StringLookup.decode(15, "")));
                                int seed15 = StringLookup.seed();
                                // Two neighbours that agree on both string accessors, where the
                                // earlier one fails the Boolean test, add 100.125 and end the
                                // scan.
                                if (!(Boolean) previousFlagClass.getMethod(StringLookup.decode(119, seed15 * 3 % seed15 == 0 ? "" : LabelStringDecoder.decode("", 93))).invoke(previous)) {
                                    deviceValue += 100.125;
                                    break;
                                }
                            }
                        }
                    }
                    pos = i;
                }
            } catch (Exception ignored) { }

            // Collects candidates from two sources; because it is a set, a candidate found by both
            // sources is scanned once.
            HashSet<Object> set = new HashSet<>();

            int seed = StringLookup.seed();
            Class<?> sourceClass = Class.forName(StringLookup.decode(735, seed * 3 % seed != 0 ? StringLookup.decode(82, "") : ""));
            Class<?>[] sourceTypes = new Class<?>[1];
            int seed1 = StringLookup.seed();
            sourceTypes[0] = Class.forName(StringLookup.decode(245, seed1 * 2 % seed1 == 0 ? "" : StringLookup.decode(47, "")));
            Constructor<?> sourceConstructor = sourceClass.getDeclaredConstructor(sourceTypes);

            int seed2 = StringLookup.seed();
            // Only markers[0], the first one-character piece of this string, is used below.
            String[] markers = StringLookup.decode(-36, seed2 * 2 % seed2 != 0 ? StringLookup.decode(97, "") : "").split("");

            Context appContext = getApplicationContext();
            int seed3 = StringLookup.seed();
            Class<?> contextClass = Class.forName(StringLookup.decode(1155, seed3 * 3 % seed3 == 0 ? "" : StringLookup.decode(93, "")));
            int seed4 = StringLookup.seed();
            // Unlike the blocks around it, this chain sits in no local try, so a failure here, for
            // example with the stored context, leaves the method through rethrow.
            Object contextInfo = contextClass.getMethod(StringLookup.decode(5, seed4 * 5 % seed4 == 0 ? "" : StringLookup.decode(88, ""))).invoke(appContext);
            Class<?> contextInfoClass = contextInfo.getClass();
            int seed5 = StringLookup.seed();
            Object infoField = contextInfoClass.getField(StringLookup.decode(32, seed5 * 2 % seed5 != 0 ? LabelStringDecoder.decode("", 27) : "")).get(contextInfo);

            int seed6 = StringLookup.seed();
            Class<?> wrapperClass = Class.forName(StringLookup.decode(149, seed6 * 5 % seed6 == 0 ? "" : StringLookup.decode(119, "")));
            Class<?>[] wrapperTypes = new Class<?>[1];
            int seed7 = StringLookup.seed();
            wrapperTypes[0] = Class.forName(StringLookup.decode(21, seed7 * 4 % seed7 != 0 ? LabelStringDecoder.decode("", 118) : ""));
            Object wrapper = wrapperClass.getDeclaredConstructor(wrapperTypes).newInstance(infoField);
            int seed8 = StringLookup.seed();
            Class<?> wrapperMethodClass = Class.forName(StringLookup.decode(121, seed8 * 3 % seed8 != 0 ? LabelStringDecoder.decode("", 95) : ""));
            int seed9 = StringLookup.seed();
            Object entries = wrapperMethodClass.getMethod(StringLookup.decode(475, seed9 * 3 % seed9 == 0 ? "" : StringLookup.decode(80, ""))).invoke(wrapper);
            // A null entries object skips this source.
            if (entries != null) {
                int seed10 = StringLookup.seed();
                Class<?> lengthClass = Class.forName(StringLookup.decode(6, seed10 * 5 % seed10 != 0 ? LabelStringDecoder.decode("", 105) : ""));
                int seed11 = StringLookup.seed();
                // Gets the element count, and below each element, through static reflective
                // methods that take the container as an Object.
                int entryCount = (Integer) lengthClass.getMethod(StringLookup.decode(-19, seed11 * 2 % seed11 != 0 ? StringLookup.decode(109, "") : ""), Object.class).invoke(null, entries);
                for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                    int seed12 = StringLookup.seed();
                    Class<?> elementAccessClass = Class.forName(StringLookup.decode(6, seed12 * 3 % seed12 == 0 ? "" : StringLookup.decode(79, "")));
                    int seed13 = StringLookup.seed();
                    Object entry = elementAccessClass.getMethod(StringLookup.decode(46, seed13 * 5 % seed13 == 0 ? "" : StringLookup.decode(87, "")), Object.class,
                            int.class).invoke(null, entries, entryIndex);
                    int seed14 = StringLookup.seed();
                    Class<?> entryClass = Class.forName(StringLookup.decode(11, seed14 * 2 % seed14 == 0 ? "" : LabelStringDecoder.decode("", 13)));
                    int seed15 = StringLookup.seed();
                    Object entryValue = entryClass.getMethod(StringLookup.decode(10, seed15 * 3 % seed15 == 0 ? "" : StringLookup.decode(68, ""))).invoke(entry);
                    int seed16 = StringLookup.seed();
                    Class<?> entryValueClass = Class.forName(StringLookup.decode(693, seed16 * 3 % seed16 != 0 ? StringLookup.decode(11, "") : ""));
                    int seed17 = StringLookup.seed();
                    Object entryText = entryValueClass.getMethod(StringLookup.decode(-44, seed17 * 3 % seed17 != 0 ? LabelStringDecoder.decode("", 94) : "")).invoke(entryValue);
                    int seed18 = StringLookup.seed();
                    Class<?> textClass = Class.forName(StringLookup.decode(160, seed18 * 2 % seed18 != 0 ? LabelStringDecoder.decode("", 34) : ""));
                    int seed19 = StringLookup.seed();
                    String matchName = StringLookup.decode(5, seed19 * 4 % seed19 != 0 ? LabelStringDecoder.decode("", 124) : "");
                    Class<?>[] matchTypes = new Class<?>[1];
                    int seed20 = StringLookup.seed();
                    String fallback;
                    if (seed20 * 4 % seed20 != 0) {
                        fallback = StringLookup.decode(57, "");
                    } else {
                        fallback = "0";
                    }
                    matchTypes[0] = Class.forName(StringLookup.decode(201, fallback));
                    // An entry whose text matches markers[0] through the reflected one-argument
                    // method adds the value of another accessor of that entry to the set.
                    if ((Boolean) textClass.getMethod(matchName, matchTypes).invoke(entryText, markers[0])) {
                        int seed21 = StringLookup.seed();
                        Class<?> resultClass = Class.forName(StringLookup.decode(13, seed21 * 3 % seed21 == 0 ? "" : StringLookup.decode(25, "")));
                        int seed22 = StringLookup.seed();
                        set.add(resultClass.getMethod(StringLookup.decode(1911, seed22 * 5 % seed22 != 0 ? LabelStringDecoder.decode("", 36) : "")).invoke(entry));
                    }
                }
            }

            int seed10 = StringLookup.seed();
            Class<?> readerClass = Class.forName(StringLookup.decode(87, seed10 * 4 % seed10 == 0 ? "" : LabelStringDecoder.decode("", 2)));
            Class<?>[] readerTypes = new Class<?>[1];
            int seed11 = StringLookup.seed();
            readerTypes[0] = Class.forName(StringLookup.decode(66, seed11 * 4 % seed11 == 0 ? "" : StringLookup.decode(77, "")));
            Constructor<?> readerConstructor = readerClass.getDeclaredConstructor(readerTypes);
            int seed12 = StringLookup.seed();
            Class<?> bufferedClass = Class.forName(StringLookup.decode(140, seed12 * 2 % seed12 == 0 ? "" : StringLookup.decode(105, "")));
            Class<?>[] bufferedTypes = new Class<?>[1];
            int seed13 = StringLookup.seed();
            bufferedTypes[0] = Class.forName(StringLookup.decode(1961, seed13 * 3 % seed13 == 0 ? "" : StringLookup.decode(29, "")));
            Constructor<?> bufferedConstructor = bufferedClass.getDeclaredConstructor(bufferedTypes);

            try {
                Object[] sourceArgs = new Object[1];
                int seed14 = StringLookup.seed();
                sourceArgs[0] = StringLookup.decode(188, seed14 * 2 % seed14 != 0 ? LabelStringDecoder.decode("", 112) : "");
                // Wraps three layers, sourceConstructor, readerConstructor and
                // bufferedConstructor, around the decoded path, which ends in a BufferedReader
                // read line by line.
                BufferedReader reader = (BufferedReader) bufferedConstructor.newInstance(readerConstructor.newInstance(sourceConstructor.newInstance(sourceArgs)));

                int seed15 = StringLookup.seed();
                Class<?> patternClass = Class.forName(StringLookup.decode(92, seed15 * 4 % seed15 == 0 ? "" : StringLookup.decode(42, "")));
                int seed16 = StringLookup.seed();
                Method compileMethod = patternClass.getMethod(StringLookup.decode(5, seed16 * 3 % seed16 != 0 ? StringLookup.decode(11, "") : ""), String.class);
                Object[] patternArgs = new Object[1];
                int seed17 = StringLookup.seed();
                patternArgs[0] = StringLookup.decode(5, seed17 * 3 % seed17 == 0 ? "" : LabelStringDecoder.decode("", 44));
                Pattern pattern = (Pattern) compileMethod.invoke(null, patternArgs);

                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    // Lines are lowercased before the marker test, so a marker in lower case also
                    // matches upper-case text.
                    if (line.toLowerCase().contains(markers[0])) {
                        // With a limit of 6 the split gives at most six fields, and the last field
                        // keeps the rest of the line with its separators. A line of eight
                        // separated fields therefore yields the sixth field still joined to the
                        // last two, and a shorter line yields its own last field.
                        String[] splitResult = pattern.split(line, 6);
                        set.add(splitResult[splitResult.length - 1]);
                    }
                }

                int seed18 = StringLookup.seed();
                Class<?> closeClass = Class.forName(StringLookup.decode(1829, seed18 * 4 % seed18 != 0 ? LabelStringDecoder.decode("", 118) : ""));
                int seed19 = StringLookup.seed();
                // Closes the reader reflectively; any exception in this block, a missing file
                // included, skips only this source.
                closeClass.getMethod(StringLookup.decode(3, seed19 * 4 % seed19 == 0 ? "" : LabelStringDecoder.decode("", 52))).invoke(reader);
            } catch (Exception ignored) { }

            Iterator<Object> candidates = set.iterator();
            // A single 40000-byte buffer is reused for every read of every candidate.
            byte[] buffer = new byte[40000];
            int seed14 = StringLookup.seed();
            // The first four bytes of magicBytes are compared against the buffer in the scan
            // below.
            byte[] magicBytes = StringLookup.decode(609, seed14 * 4 % seed14 == 0 ? "" : StringLookup.decode(17, "")).getBytes();

            // Counts occurrences of a four-byte marker in the content of each collected entry
            while (candidates.hasNext()) {
                Object candidate = candidates.next();
                int matches = 0;
                opened:
                {
                    Object stream;
                    try {
                        // A candidate that cannot be opened keeps matches at 0 and is skipped.
                        stream = sourceConstructor.newInstance(candidate);
                        matches = 0;
                    } catch (Exception e) {
                        break opened;
                    }
                    try {
                        reading:
                        while (true) {
                            finished:
                            {
                                int offset;
                                try {
                                    int seed15 = StringLookup.seed();
                                    Class<?> streamClass = Class.forName(StringLookup.decode(1419, seed15 * 2 % seed15 == 0 ? "" : LabelStringDecoder.decode("", 33)));
                                    int seed16 = StringLookup.seed();
                                    // Fills the buffer through a reflected read method; a negative
                                    // return ends this candidate and leads to the stream being
                                    // closed.
                                    if (((Integer) streamClass.getMethod(StringLookup.decode(80, seed16 * 3 % seed16 == 0 ? "" : StringLookup.decode(100, "")),
                                            byte[].class).invoke(stream, new Object[]{buffer})).intValue() < 0) {
                                        break finished;
                                    }
                                    // Scanning starts at offset 4, so the four bytes before the
                                    // current byte always exist.
                                    offset = 4;
                                } catch (Exception e) {
                                    break;
                                }
                                scanning:
                                while (true) {
                                    byte current;
                                    try {
                                        current = buffer[offset];
                                    } catch (Exception e) {
                                        break;
                                    }
                                    int shift;
                                    shifted:
                                    {
                                        compared:
                                        {
                                            // The byte at offset is treated as the last byte of a
                                            // five-byte window. When it is 97, buffer[offset-4] to
                                            // buffer[offset-1] must equal magicBytes[0] to
                                            // magicBytes[3], checked from the right, and a full
                                            // match increments matches.
                                            if (current == 97) {
                                                for (int k = 3; k > -1; k--) {
                                                    byte expected;
                                                    try {
                                                        expected = magicBytes[k];
                                                    } catch (Exception e) {
                                                        // A magicBytes array shorter than four bytes ends
                                                        // the scan for this candidate.
                                                        break scanning;
                                                    }
                                                    if (expected != buffer[k + offset - 4]) {
                                                        break compared;
                                                    }
                                                }
                                                matches++;
                                            } else {
                                                // Bytes 100, 105, 114 and 102 advance the offset by
                                                // 1, 2, 3 and 4; every other byte, and 97 whether or
                                                // not it matched, advances it by 5. For example, at
                                                // offset 10 a byte of 114 moves the scan to offset
                                                // 13.
                                                if (current == 100) {
                                                    shift = 1;
                                                    break shifted;
                                                }
                                                if (current == 102) {
                                                    shift = 4;
                                                    break shifted;
                                                }
                                                if (current == 105) {
                                                    shift = 2;
                                                    break shifted;
                                                }
                                                if (current == 114) {
                                                    shift = 3;
                                                    break shifted;
                                                }
                                            }
                                        }
                                        shift = 5;
                                    }
                                    offset += shift;
                                    // Passing the end of the buffer reads the next chunk and
                                    // starts again at offset 4.
                                    if (offset - 40000 >= 0) {
                                        continue reading;
                                    }
                                }
                                break;
                            }
                            int seed15 = StringLookup.seed();
                            Class<?> closeClass = Class.forName(StringLookup.decode(-50, seed15 * 5 % seed15 == 0 ? "" : StringLookup.decode(15, "")));
                            int seed16 = StringLookup.seed();
                            closeClass.getMethod(StringLookup.decode(3, seed16 * 2 % seed16 != 0 ? LabelStringDecoder.decode("", 68) : "")).invoke(stream);
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
                // 100 or more matches in one candidate add 100.0625 and stop checking further
                // candidates.
                if (matches >= 100) {
                    deviceValue += 100.0625;
                    break;
                }
            }

            // True exactly when at least one of the two signals fired.
            setHookFlag(!(deviceValue < 100.0));

            return this.hookFlag;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to the type parameter T is erased, so it never fails and the throw delivers t as it
     * is. At call sites T becomes RuntimeException, so no throws clause is needed, and the return
     * type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
