/*
 * Stand-in for the host core library's CommandRunner: runs, in order, the commands queued on it,
 * each once.
 */
package com.banking.core.commands;

import java.util.ArrayList;
import java.util.List;

public class CommandRunner {

    private final List<Runnable> commands = new ArrayList<>();

    public synchronized void add(Runnable command) {
        commands.add(command);
    }

    public void run() {
        List<Runnable> toRun;
        synchronized (this) {
            toRun = new ArrayList<>(commands);
            commands.clear();
        }
        for (Runnable command : toRun) {
            command.run();
        }
    }
}
