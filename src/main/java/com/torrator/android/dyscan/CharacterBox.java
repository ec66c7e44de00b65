package com.torrator.android.dyscan;

/**
 * One character the engine read, where it stands on the card and how sure the engine is of it
 * (0..1).
 */
public final class CharacterBox {
  public final char character;
  public final BoundingBox bounds;
  public final float confidence;

  public CharacterBox(char character, BoundingBox bounds, float confidence) {
    this.character = character;
    this.bounds = bounds;
    this.confidence = confidence;
  }
}
