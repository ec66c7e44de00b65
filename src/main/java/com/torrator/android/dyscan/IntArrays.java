/*
 * Copies the first count default codes (1, 2, 3); a count above three throws.
 */
package com.torrator.android.dyscan;

public final class IntArrays {
  public static final int[] defaults = {
      1,
      2,
      3
  };

  public static int[] copyDefaults(int count) {
    int[] modes = new int[count];
    System.arraycopy(defaults, 0, modes, 0, modes.length);
    return modes;
  }
}
