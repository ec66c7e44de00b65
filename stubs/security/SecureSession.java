/*
 * Stand-in for the host banking library's SecureSession (package `security`): the session token of
 * the logged-in user and whether the session runs in secure mode.
 */
package security;

public final class SecureSession {

    private static boolean secureMode;
    private static String sessionToken;

    private SecureSession() {
    }

    public static void setSecureMode(boolean secure) {
        secureMode = secure;
    }

    public static void setSessionToken(String token) {
        sessionToken = token;
    }
}
