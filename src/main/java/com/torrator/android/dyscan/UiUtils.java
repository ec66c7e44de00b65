package com.torrator.android.dyscan;

import android.content.res.Resources;
import android.util.TypedValue;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Small helpers of the scanner's views and config client.
 */
public final class UiUtils {

  private UiUtils() {
  }

  public static float dpToPx(float dp, Resources resources) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
  }

  /** The character set of the config server's answers. */
  public static Charset charset() {
    return StandardCharsets.UTF_8;
  }
}
