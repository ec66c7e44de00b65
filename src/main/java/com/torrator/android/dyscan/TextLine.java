package com.torrator.android.dyscan;

import java.util.Comparator;

/**
 * A line of text the engine read on the card: its reading-order id, text, bounds and the bounds of
 * each of its characters.
 */
public final class TextLine {

  /** Reading order for a card held the right way up. */
  public static final Comparator<TextLine> ID_SORTER = (a, b) -> Integer.compare(a.id, b.id);
  /** Reading order for a card held upside down: the last line read comes first. */
  public static final Comparator<TextLine> INVERTED_ID_SORTER = (a, b) -> Integer.compare(b.id, a.id);

  public final int id;
  public final String text;
  public final BoundingBox bounds;
  public final BoundingBox[] charBounds;

  public TextLine(int id, String text, BoundingBox bounds, BoundingBox[] charBounds) {
    this.id = id;
    this.text = text;
    this.bounds = bounds;
    this.charBounds = charBounds;
  }
}
