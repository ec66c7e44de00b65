package com.torrator.android.dyscan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The scan session's event log (one per process): the scanner records what happens in a session,
 * as JSON lines, for the SDK's own diagnostics.
 */
public final class SessionTracker {

  private static SessionTracker instance;

  private final List<String> events = new ArrayList<>();

  private SessionTracker() {
  }

  public static synchronized void init() {
    if (instance == null) {
      instance = new SessionTracker();
    }
  }

  public static synchronized SessionTracker getInstance() {
    init();
    return instance;
  }

  public final synchronized void record(String event, JsonPayload payload) {
    JsonPayload entry = new JsonPayload();
    entry.putString("event", event);
    entry.putInt("time", (int) (System.currentTimeMillis() / 1000));
    if (payload != null) {
      entry.putObject("data", payload.json);
    }
    events.add(entry.toString());
  }

  public final synchronized List<String> getEvents() {
    return Collections.unmodifiableList(new ArrayList<>(events));
  }

  public final synchronized void clear() {
    events.clear();
  }
}
