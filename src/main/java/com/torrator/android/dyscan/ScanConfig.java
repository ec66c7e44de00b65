package com.torrator.android.dyscan;

/**
 * How a scan runs: the prompt shown, the timeout in seconds, the card number animation (see
 * CardNumberAnimations), the region of the card image searched and the camera exposure mode.
 */
public final class ScanConfig {

  public enum ExposureMode {
    AUTO,
    LAST_AMBIENT_LIGHT
  }

  /** The searched part of the card image, in pixels of the 720x454 card image. */
  public static final class ScanRegion {
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public ScanRegion(float left, float right, float top, float bottom) {
      this.left = left;
      this.right = right;
      this.top = top;
      this.bottom = bottom;
    }
  }

  public final String prompt;
  public final float timeout;
  public final int cardNumberAnimation;
  public final ScanRegion scanRegion;
  public final ExposureMode exposureMode;

  public ScanConfig(String prompt, float timeout, int cardNumberAnimation, ScanRegion scanRegion,
                    ExposureMode exposureMode) {
    this.prompt = prompt;
    this.timeout = timeout;
    this.cardNumberAnimation = cardNumberAnimation;
    this.scanRegion = scanRegion;
    this.exposureMode = exposureMode;
  }
}
