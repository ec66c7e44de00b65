/*
 * Supplies one lazily created web view client whose url field is set once, in the private
 * constructor, from a decoded label string.
 */
package com.beltera.mcs.utils;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

/**
 * Singleton web view client instance for the privacy policy.
 */
public class PrivacyPolicyInstance extends BaseWebViewClientInstance {

    private static PrivacyPolicyInstance instance;

    /**
     * The constructor is private, so getInstance is the only way to obtain this client.
     */
    private PrivacyPolicyInstance() {
        url = LabelStringDecoder.decode("", -122);
    }

    public static PrivacyPolicyInstance getInstance() {
        if (instance == null) {
            instance = new PrivacyPolicyInstance();
        }

        return instance;
    }

}
