/*
 * Stand-in for the host banking library's pending navigation (package `y5`): where a notification
 * or link asked to take the user once the accounts are shown (a route), kept in ServiceRegistry.
 */
package y5;

public class PendingNavigation {

    private volatile String route;

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
