/*
 * Maps the integer card number animation codes to and from their upper-case constant names and
 * lower-case config names, and tells whether a code animates or moves horizontally. Every method
 * except parseName throws a NullPointerException, through throw null, for any code outside 1 to 3.
 */
package com.torrator.android.dyscan;

/**
 * Helpers for the card number animation values: 1 is horizontal, 2 is in place, 3 is none.
 */
public final class CardNumberAnimations {

  /**
   * Parses an animation value from its constant name.
   */
  public static int parseName(String name) {
    if (name == null) {
      throw new NullPointerException("Name is null");
    }
    if (name.equals("HORIZONTAL")) {
      return 1;
    }
    if (name.equals("IN_PLACE")) {
      return 2;
    }
    // Any name other than the three exact upper-case constants, including the lower-case config
    // names, ends here with an IllegalArgumentException.
    if (!name.equals("NONE")) {
      throw new IllegalArgumentException("No enum constant com.torrator.android.dyscan.Config.CardNumberAnimation."
          .concat(name));
    }
    return 3;
  }

  /**
   * Produces the lower-case form, so its output is not accepted back by parseName.
   */
  public static String toConfigName(int animation) {
    if (animation == 1) {
      return "horizontal";
    }
    if (animation == 2) {
      return "in_place";
    }
    if (animation != 3) {
      throw null;
    }
    return "none";
  }

  public static boolean isHorizontal(int animation) {
    if (animation == 1) {
      return true;
    }
    if (animation == 2) {
      return false;
    }
    if (animation != 3) {
      throw null;
    }
    return false;
  }

  /**
   * True for both the horizontal and the in-place codes; only code 3 means no animation.
   */
  public static boolean isAnimate(int animation) {
    if (animation == 1) {
      return true;
    }
    if (animation == 2) {
      return true;
    }
    if (animation != 3) {
      throw null;
    }
    return false;
  }

  public static String toName(int animation) {
    if (animation == 1) {
      return "HORIZONTAL";
    }
    if (animation == 2) {
      return "IN_PLACE";
    }
    if (animation != 3) {
      throw null;
    }
    return "NONE";
  }
}
