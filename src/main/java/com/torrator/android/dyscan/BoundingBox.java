package com.torrator.android.dyscan;

/**
 * A box on the card image in coordinates normalised to 0..1 (left/right across, top/bottom down).
 */
public final class BoundingBox {
  public final float top;
  public final float left;
  public final float bottom;
  public final float right;

  public BoundingBox(float top, float left, float bottom, float right) {
    this.top = top;
    this.left = left;
    this.bottom = bottom;
    this.right = right;
  }

  public final float width() {
    return right - left;
  }

  public final float height() {
    return bottom - top;
  }
}
