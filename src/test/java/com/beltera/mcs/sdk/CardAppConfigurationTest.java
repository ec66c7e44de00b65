/*
 * Builds a full CardAppConfiguration from nested builders, passes it to CardAppConfigManager.init,
 * and reads it back through the separate deployment and server manager singletons. A second test
 * checks that the builders refuse incomplete input. init must run before the managers are read.
 */
package com.beltera.mcs.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.beltera.mcs.http.HttpAuthModeEnum;
import com.beltera.mcs.sdk.exception.ValidationException;
import com.beltera.mcs.sdk.internal.CardAppConfigManager;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The configuration the app's start builds (deployment, server, device) and that the server calls
 * read back through the managers.
 */
@RunWith(RobolectricTestRunner.class)
public class CardAppConfigurationTest {

    /**
     * The application context is shared by both tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theManagersGiveBackWhatTheStartConfigured() {
        CardAppConfiguration configuration = CardAppConfiguration.builder(context)
                .deploymentConfiguration(CardAppDeploymentConfiguration.builder()
                        .appToken("app-token").fiToken("fi-token").deploymentToken("deployment").build())
                .serverConfiguration(CardAppServerConfiguration.builder()
                        .endPoint("http://localhost:8080/cbes/uat").disableSSL(false)
                        .publicKeys(new String[]{"pin"}).build())
                .deviceConfiguration(CardAppDeviceConfiguration.builder().deviceUniqueId("device").build())
                .isMultiUserModeEnabled(true)
                .build();

        CardAppConfigManager.init(context, configuration);

        assertEquals("fi-token", CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken());
        assertEquals("http://localhost:8080/cbes/", CardAppServerConfigManager.getInstance().getBaseUrl());
        assertEquals("uat", CardAppServerConfigManager.getInstance().getServerDeploymentType());
        // With disableSSL false and public keys given, the mode read back is
        // AUTH_PUBLIC_KEY_PINNING.
        assertEquals(HttpAuthModeEnum.AUTH_PUBLIC_KEY_PINNING, CardAppServerConfigManager.getInstance().getSSLMode());
        assertArrayEquals(new String[]{"pin"}, CardAppServerConfigManager.getInstance().getPublicKeys());
    }

    @Test
    public void aConfigurationWithoutServerIsRefused() {
        // The chain stops short of build(), so assertThrows makes that call itself.
        CardAppConfiguration.Build build = CardAppConfiguration.builder(context)
                .deploymentConfiguration(CardAppDeploymentConfiguration.builder().appToken("a").fiToken("f").build())
                .serverConfiguration(null)
                .deviceConfiguration(null);
        // Having no server configuration fails at build time with ValidationException.
        assertThrows(ValidationException.class, build::build);
        // A deployment configuration without an app token fails at its own build, with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> CardAppDeploymentConfiguration.builder().fiToken("f").build());
    }
}
