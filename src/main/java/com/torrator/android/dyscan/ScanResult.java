package com.torrator.android.dyscan;

/**
 * The boxes a scan frame found: primaryBoxes around the card number's digits, secondaryBoxes
 * around the other text read (expiry, name).
 */
public final class ScanResult {
  public final BoundingBox[] primaryBoxes;
  public final BoundingBox[] secondaryBoxes;

  public ScanResult(BoundingBox[] primaryBoxes, BoundingBox[] secondaryBoxes) {
    this.primaryBoxes = primaryBoxes == null ? new BoundingBox[0] : primaryBoxes;
    this.secondaryBoxes = secondaryBoxes == null ? new BoundingBox[0] : secondaryBoxes;
  }
}
