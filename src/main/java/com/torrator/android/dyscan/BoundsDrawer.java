package com.torrator.android.dyscan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Handles drawing overlays to help visualize the engine's working.
 */
public final class BoundsDrawer {

  /**
   * Draws the given bounding box, widened by a margin, scaled to a 720x454 card image.
   */
  public static void drawBounds(Canvas canvas, BoundingBox bounds, Paint paint) {
    // The margin is 10% of each side: 72 of 720 and 45.4 of 454. The box is then clamped to the
    // image, so left 0.05 gives 36 minus 72, clamped to 0.
    float minX = (bounds.left * 720.0F) - 72.0F;
    float minY = bounds.top * 454.0F - 45.4F;
    float maxX = (bounds.right * 720.0F) + 72.0F;
    float maxY = bounds.bottom * 454.0F + 45.4F;

    minX = minX < 0 ? 0 : minX;
    minY = minY < 0 ? 0 : minY;
    maxX = maxX > 720.0F ? 720.0F : maxX;
    maxY = maxY > 454.0F ? 454.0F : maxY;
    canvas.drawRect(new RectF(minX, minY, maxX,
        maxY), paint);
  }
}
