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
            Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
            System.out.println("Launcher screen: " + launcher.getName());
            System.out.println("Screen in front: " + MCSApplicationInstance.getCurrentActivity());
            System.out.println("It shows:");
            printShown(screen.getWindow().getDecorView(), "  ");
        }
        server.close();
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
