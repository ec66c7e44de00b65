/*
 * Holds the card app configuration, built through a staged builder. builder returns one Steps
 * object typed as DeploymentConfiguration. Each stage interface exposes only the next call, so the
 * compiler forces deployment, then server, then device. Only then comes the Build stage, where
 * branding, accessibility branding and multi-user mode are optional and build can be called. Steps
 * implements every stage and returns itself, so all calls fill that one object. The private
 * constructor copies its fields into this object's final fields.
 */
package com.beltera.mcs.sdk;

import android.content.Context;

import com.beltera.mcs.sdk.utils.Validate;

/**
 * The whole configuration the card app runs with: deployment, server and device configurations,
 * the optional branding (normal and accessibility) and whether several users may share the app.
 * Built step by step: {@code builder(context).deploymentConfiguration(..).serverConfiguration(..)
 * .deviceConfiguration(..)...build()}.
 */
public final class CardAppConfiguration {

    private final Context context;
    private final CardAppDeploymentConfiguration cardAppDeploymentConfiguration;
    private final CardAppServerConfiguration cardAppServerConfiguration;
    private final CardAppDeviceConfiguration cardAppDeviceConfiguration;
    /**
     * Null when appBranding was never called.
     */
    private final CardAppBrandingConfiguration cardAppBrandingConfiguration;
    /**
     * Branding meant for accessibility users; null when appADABranding was never called.
     */
    private final CardAppBrandingConfiguration cardAppADABrandingConfiguration;
    /**
     * False unless isMultiUserModeEnabled(true) was called.
     */
    private final boolean multiUserModeEnabled;

    /**
     * The fields are read once here, so calling a Build setter on the same Steps after build
     * leaves this object unchanged.
     */
    private CardAppConfiguration(Steps steps) {
        context = steps.context;
        cardAppDeploymentConfiguration = steps.deployment;
        cardAppServerConfiguration = steps.server;
        cardAppDeviceConfiguration = steps.device;
        cardAppBrandingConfiguration = steps.branding;
        cardAppADABrandingConfiguration = steps.adaBranding;
        multiUserModeEnabled = steps.multiUserMode;
    }

    /**
     * Returns only the first stage; for example, builder(ctx).deploymentConfiguration(d) yields a
     * ServerConfiguration, whose only method is serverConfiguration.
     */
    public static DeploymentConfiguration builder(Context context) {
        return new Steps(context);
    }

    public Context getContext() {
        return context;
    }

    public CardAppDeploymentConfiguration getCardAppDeploymentConfiguration() {
        return cardAppDeploymentConfiguration;
    }

    public CardAppServerConfiguration getCardAppServerConfiguration() {
        return cardAppServerConfiguration;
    }

    public CardAppDeviceConfiguration getCardAppDeviceConfiguration() {
        return cardAppDeviceConfiguration;
    }

    public CardAppBrandingConfiguration getCardAppBrandingConfiguration() {
        return cardAppBrandingConfiguration;
    }

    public CardAppBrandingConfiguration getCardAppADABrandingConfiguration() {
        return cardAppADABrandingConfiguration;
    }

    public boolean getMultiUserModeEnabled() {
        return multiUserModeEnabled;
    }

    public interface DeploymentConfiguration {
        ServerConfiguration deploymentConfiguration(CardAppDeploymentConfiguration configuration);
    }

    public interface ServerConfiguration {
        DeviceConfiguration serverConfiguration(CardAppServerConfiguration configuration);
    }

    /**
     * Third and last required stage; passing it opens the Build stage.
     */
    public interface DeviceConfiguration {
        Build deviceConfiguration(CardAppDeviceConfiguration configuration);
    }

    /**
     * Final stage: each optional setter returns Build, so they chain in any order or repeat, the
     * last call winning, until build.
     */
    public interface Build {
        Build appBranding(CardAppBrandingConfiguration configuration);

        Build appADABranding(CardAppBrandingConfiguration configuration);

        Build isMultiUserModeEnabled(boolean enabled);

        CardAppConfiguration build();
    }

    /**
     * One mutable object behind all four stage interfaces, so every step writes to the same
     * fields.
     */
    private static final class Steps implements DeploymentConfiguration, ServerConfiguration, DeviceConfiguration, Build {
        private final Context context;
        private CardAppDeploymentConfiguration deployment;
        private CardAppServerConfiguration server;
        private CardAppDeviceConfiguration device;
        private CardAppBrandingConfiguration branding;
        private CardAppBrandingConfiguration adaBranding;
        private boolean multiUserMode;

        Steps(Context context) {
            this.context = context;
        }

        @Override
        public ServerConfiguration deploymentConfiguration(CardAppDeploymentConfiguration configuration) {
            deployment = configuration;
            return this;
        }

        @Override
        public DeviceConfiguration serverConfiguration(CardAppServerConfiguration configuration) {
            server = configuration;
            return this;
        }

        @Override
        public Build deviceConfiguration(CardAppDeviceConfiguration configuration) {
            device = configuration;
            return this;
        }

        @Override
        public Build appBranding(CardAppBrandingConfiguration configuration) {
            branding = configuration;
            return this;
        }

        @Override
        public Build appADABranding(CardAppBrandingConfiguration configuration) {
            adaBranding = configuration;
            return this;
        }

        @Override
        public Build isMultiUserModeEnabled(boolean enabled) {
            multiUserMode = enabled;
            return this;
        }

        @Override
        public CardAppConfiguration build() {
            // Only context, deployment and server go through these checks; device, branding and
            // multi-user mode are not required here.
            Validate.notNull(context, "context");
            Validate.notNull(deployment, "deploymentConfiguration");
            Validate.notNull(server, "serverConfiguration");
            // Branding is optional, so its own validate runs only when one was given; the same
            // holds for the accessibility branding below.
            if (branding != null) {
                branding.validate();
            }
            if (adaBranding != null) {
                adaBranding.validate();
            }
            return new CardAppConfiguration(this);
        }
    }
}
