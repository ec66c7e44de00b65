/*
 * Stand-in for the host banking library's DemoConfiguration: whether the demo mode is on and the
 * pattern (a regular expression) of the user names that log into it.
 */
package com.banking.bankinglibrary.model.JSON.fiConfiguration;

public class DemoConfiguration extends FIConfiguration {

    private final boolean enabled;
    private final String userIdPattern;

    public DemoConfiguration(boolean enabled, String userIdPattern) {
        this.enabled = enabled;
        this.userIdPattern = userIdPattern;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getUserIdPattern() {
        return userIdPattern;
    }
}
