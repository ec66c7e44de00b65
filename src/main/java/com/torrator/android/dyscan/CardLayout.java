/*
 * Computes where the card outline, its label and its hint sit inside the scan view. The card is
 * centred vertically and sized from the view width and the orientation flag, and every value is
 * recomputed from the current view size on each call.
 */
package com.torrator.android.dyscan;

public final class CardLayout {
  public final DyScanView view;

  public final float largeOffset;
  public final float smallOffset;

  /**
   * Only "top" and "center" are handled specially; any other string, including the initial
   * "bottom", takes the default branches.
   */
  public String position;

  public CardLayout(DyScanView dyScanView) {
    view = dyScanView;
    position = "bottom";
    largeOffset = UiUtils.dpToPx(60.0F, view.getResources());
    smallOffset = UiUtils.dpToPx(15.0F, view.getResources());
  }

  public final float getCardBottom() {
    return getCardTop() + getCardHeight();
  }

  public final float getCardTop() {
    return (view.getHeight() - getCardHeight()) / 2;
  }

  public final float getCardHeight() {
    if (view.verticalCard) {
      // Example: a vertical card in a 1000 px wide view is 600 px wide and 951.6 px tall, while a
      // horizontal one is 900 px wide and about 567.5 px tall.
      return (getCardWidth() * 1.586F);
    } else {
      return (getCardWidth() / 1.586F);
    }
  }

  public final float getCardWidth() {
    return view.getWidth() * (view.verticalCard ? 0.6F : 0.9F);
  }

  public final float getLabelY() {
    switch (position) {
      case "top":
        return getCardTop() - largeOffset;
      case "center":
        // if the label should be center-aligned
        return getCardTop() + ((getCardHeight() - largeOffset) / 2);
      default:
        return getCardBottom() + smallOffset;
    }
  }

  public final float getHintY() {
    switch (position) {
      case "top":
        return getCardBottom() + smallOffset;
      default:
        // if the label should be bottom or center aligned
        return getCardTop() - largeOffset;
    }
  }
}
