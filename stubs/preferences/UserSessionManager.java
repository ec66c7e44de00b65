/*
 * Stand-in for the host banking library's UserSessionManager: the user's session mode (consumer
 * or business), whether login is allowed on this device (the risk check can disable it), and its
 * reset when a saved user is replaced.
 */
package preferences;

public final class UserSessionManager {

    private static final UserSessionManager INSTANCE = new UserSessionManager();

    private volatile boolean consumerMode = true;
    private volatile boolean disabled;

    private UserSessionManager() {
    }

    public static UserSessionManager getInstance() {
        return INSTANCE;
    }

    public void setConsumerMode(boolean consumer) {
        consumerMode = consumer;
    }

    public void disable() {
        disabled = true;
    }

    public void reset() {
        consumerMode = true;
        disabled = false;
    }
}
