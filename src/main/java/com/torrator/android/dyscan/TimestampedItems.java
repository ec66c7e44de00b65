/*
 * Holds a timestamp together with the character boxes it belongs to.
 */
package com.torrator.android.dyscan;

public final class TimestampedItems {
  public final long timestamp;
  public final CharacterBox[] items;

  public TimestampedItems(long timeStamp, CharacterBox[] result) {
    timestamp = timeStamp;
    items = result;
  }
}
