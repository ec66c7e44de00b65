/*
 * Reads a JSON array of timestamps in seconds from private preferences and returns only those less
 * than five minutes old.
 */
package com.torrator.android.dyscan;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class SacTimestampStore {

  public final SessionTracker tracker = SessionTracker.getInstance();
  public final SharedPreferences prefs;

  public SacTimestampStore(Context context) {
    prefs = context.getSharedPreferences("dyscan_sac.config", Context.MODE_PRIVATE);
  }

  /**
   * Returns the stored timestamps (in seconds) that are less than five minutes old.
   */
  public final ArrayList<Long> getStoredTimestamps() throws JSONException  {
    String json = prefs.getString("dyscan_sac", null);
    // A missing key gives an empty list; malformed JSON throws a JSONException to the caller.
    if (json == null) {
      return new ArrayList<>();
    }

    JSONArray array = new JSONArray(json);
    ArrayList<Long> timestamps = new ArrayList<>();
    // Example: at 1000 s, a stored 750 is 250 s old and kept, while 600 is 400 s old and dropped;
    // future values have negative ages and are also kept.
    long currentTime = System.currentTimeMillis() / 1000;
    for (int i = 0; i < array.length(); i++) {
      long timestamp = array.getLong(i);
      long secondsAgo = currentTime - timestamp;
      if (secondsAgo < 300) {
        timestamps.add(timestamp);
      }
    }
    return timestamps;
  }

}
