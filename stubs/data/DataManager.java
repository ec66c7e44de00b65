/*
 * Stand-in for the host banking library's DataManager (package `data`): the user's data the
 * library's screens loaded (data containers by name), for the application it runs in.
 */
package data;

import android.app.Application;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DataManager {

    private final Map<String, Object> containers = new ConcurrentHashMap<>();
    private Application application;

    public void init(Application application) {
        this.application = application;
        containers.clear();
    }

    public void put(String name, Object container) {
        containers.put(name, container);
    }

    public Object get(String name) {
        return containers.get(name);
    }

    /** Forgets the user's data (logout). */
    public void clear() {
        containers.clear();
    }
}
