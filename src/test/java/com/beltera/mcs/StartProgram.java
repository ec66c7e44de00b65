package com.beltera.mcs;

import android.app.Application;

import com.beltera.mcs.sdk.internal.BankServerSetting;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.stubserver.BankServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: Robolectric starts the program from its manifest, and this prints
 * what the start set up.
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
        System.out.println("Screen in front: " + MCSApplicationInstance.getCurrentActivity());
        server.close();
    }
}
