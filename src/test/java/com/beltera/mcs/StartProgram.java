package com.beltera.mcs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.beltera.mcs.sdk.internal.BankServerSetting;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.stubserver.BankServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command: Robolectric starts the program from its manifest, this prints what
 * the start set up, then opens the manifest's launcher screen and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the bank's server is the loopback stand-in; the app's server configuration points at it
        BankServerStandIn server = BankServerSetting.pointAppAtStandIn(app);
        System.out.println("Server: " + CardAppServerConfigManager.getInstance().getBaseUrl()
                + " (deployment " + CardAppServerConfigManager.getInstance().getServerDeploymentType() + ")");
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Instance held: " + (MCSApplicationInstance.getInstance() == app));
        System.out.println("App running: " + MCSApplicationInstance.isAppRunning());
        System.out.println("In background: " + MCSApplicationInstance.isAppInBackground());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            System.out.println("Launcher screen: none in the manifest");
        } else {
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Launcher screen: " + launcher.getName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch);
            Activity screen = controller.get();
            try {
                controller.setup();
            } catch (RuntimeException e) {
                // the screen's own code stops where its hidden preference keys collide (see README)
                System.out.println("Start stopped: " + e + firstAppFrame(e));
            }
            System.out.println("Screen in front: " + MCSApplicationInstance.getCurrentActivity());
            System.out.println("It shows:");
            printShown(screen.getWindow().getDecorView(), "  ");
        }
        server.close();
    }

    /** The first frame of the program's own code in the exception's trace. */
    private static String firstAppFrame(Throwable e) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith("com.beltera.")) {
                return " at " + frame;
            }
        }
        return "";
    }

    /** Prints the texts of the visible views: labels, buttons, and the hints of empty fields. */
    private static void printShown(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText() == null ? "" : text.getText().toString().trim();
            if (shown.isEmpty() && view instanceof EditText && text.getHint() != null) {
                shown = "[" + text.getHint() + "]";
            }
            if (!shown.isEmpty()) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printShown(group.getChildAt(i), indent);
            }
        }
    }
}
