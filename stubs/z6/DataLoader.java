/*
 * Stand-in for the host banking library's data loader (package `z6`): loads the user's data sets
 * registered on it, each once (load), or all again (refresh).
 */
package z6;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataLoader {

    private final Map<Runnable, Boolean> tasks = new LinkedHashMap<>();

    public synchronized void register(Runnable task) {
        tasks.put(task, false);
    }

    /** Loads the data sets not loaded yet. */
    public void load() {
        List<Runnable> toRun = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Runnable, Boolean> entry : tasks.entrySet()) {
                if (!entry.getValue()) {
                    toRun.add(entry.getKey());
                    entry.setValue(true);
                }
            }
        }
        for (Runnable task : toRun) {
            task.run();
        }
    }

    /** Loads every data set again. */
    public void refresh() {
        List<Runnable> toRun;
        synchronized (this) {
            toRun = new ArrayList<>(tasks.keySet());
        }
        for (Runnable task : toRun) {
            task.run();
        }
    }
}
