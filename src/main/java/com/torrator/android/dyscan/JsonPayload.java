/*
 * Wraps a JSONObject with put helpers that never throw. A JSONException from any put is recorded
 * in the same object under jsonExceptionKey and jsonExceptionMessage, so a later error overwrites
 * an earlier one. toString returns the JSON text.
 */
package com.torrator.android.dyscan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayload {

  public final JSONObject json;

  public JsonPayload(JSONObject json) {
    this.json = json;
  }

  public JsonPayload() {
    this(new JSONObject());
  }

  public static JSONArray toJsonArray(Object array) throws JSONException {
    return new JSONArray(array);
  }

  @Override
  public final String toString() {
    return json.toString();
  }

  /**
   * If recording the error fails as well, that second error is dropped.
   */
  public final void recordError(String key, JSONException ex) {
    try {
      json.put("jsonExceptionKey", key);
      json.put("jsonExceptionMessage", ex.getMessage());
    } catch (JSONException ex2) {
    }
  }

  public final void putInt(String key, int value) {
    try {
      json.put(key, value);
    } catch (JSONException ex) {
      recordError(key, ex);
    }
  }

  public final void putBoolean(String key, boolean value) {
    try {
      json.put(key, value);
    } catch (JSONException ex) {
      recordError(key, ex);
    }
  }

  public final void putObject(String key, Object value) {
    try {
      json.put(key, value);
    } catch (JSONException ex) {
      recordError(key, ex);
    }
  }

  public final void putString(String key, String value) {
    try {
      json.put(key, value);
    } catch (JSONException ex) {
      recordError(key, ex);
    }
  }

  /**
   * Primitive and boxed float arrays are widened to doubles before conversion. A non-array value
   * makes the JSONArray constructor throw, and that error is recorded under the key. A null value
   * is passed through as null.
   */
  public final void putArray(String key, Object array) {
    if (array != null) {
      if (array instanceof float[]) {
        float[] floatArray = (float[]) array;
        double[] doubleArray = new double[floatArray.length];
        for (int i = 0; i < floatArray.length; i++) {
          doubleArray[i] = floatArray[i];
        }
        array = doubleArray;
      } else if (array instanceof Float[]) {
        Float[] floatArray = (Float[]) array;
        Double[] doubleArray = new Double[floatArray.length];
        for (int i = 0; i < floatArray.length; i++) {
          // A null element in a boxed Float array throws a NullPointerException here while it is
          // unboxed.
          doubleArray[i] = (double) floatArray[i];
        }
        array = doubleArray;
      }
    }
    try {
      putObject(key, array == null ? null : toJsonArray(array));
    } catch (JSONException ex) {
      recordError(key, ex);
    }
  }
}
