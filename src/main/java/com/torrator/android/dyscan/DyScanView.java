package com.torrator.android.dyscan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The scanning screen's view: a card-shaped guide, the prompt above or below it (CardLayout
 * places them), and an overlay that shows the boxes of what a scan frame read. The scanner hands
 * it each frame's boxes with showResult and the card it read with onCardScanned, which reaches the
 * listener on the main thread.
 */
public class DyScanView extends FrameLayout {

  public interface Listener {
    void onSuccess(CreditCard card);
  }

  public enum OverlayStyle {
    NONE,
    BOXES
  }

  public Listener listener;
  public boolean verticalCard;
  public long animationDuration = 400L;
  public OverlayStyle overlayStyle = OverlayStyle.BOXES;

  public final CardLayout cardLayout;
  public final OverlayView overlayView;
  public final View scanGuide;
  public TextView hintView;

  public DyScanView(Context context) {
    this(context, null);
  }

  public DyScanView(Context context, AttributeSet attrs) {
    super(context, attrs);
    cardLayout = new CardLayout(this);
    scanGuide = new GuideView(context);
    overlayView = new OverlayView(context);
    overlayView.setVisibility(View.INVISIBLE);
    overlayView.setAlpha(0f);
    hintView = new TextView(context);
    hintView.setTextColor(Color.WHITE);
    hintView.setGravity(Gravity.CENTER_HORIZONTAL);
    addView(scanGuide, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    addView(overlayView, new LayoutParams(0, 0));
    addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void setPrompt(CharSequence prompt) {
    if (hintView != null) {
      hintView.setText(prompt);
    }
  }

  /** Shows the boxes of a scan frame over the card guide. */
  public void showResult(ScanResult result) {
    post(new ShowResultsAction(this, result));
  }

  /** Tells the listener, on the main thread, of the card a scan read. */
  public void onCardScanned(CreditCard card) {
    post(new ScanSuccessNotifier(this, card));
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    post(new ScanViewRefresher(this));
  }

  /** Puts the overlay over the card guide and the hint where the card layout says. */
  public static void refreshOverlays(DyScanView view) {
    CardLayout layout = view.cardLayout;
    LayoutParams overlayParams = new LayoutParams((int) layout.getCardWidth(), (int) layout.getCardHeight());
    overlayParams.leftMargin = (int) ((view.getWidth() - layout.getCardWidth()) / 2);
    overlayParams.topMargin = (int) layout.getCardTop();
    view.overlayView.setLayoutParams(overlayParams);
    if (view.hintView != null) {
      view.hintView.setY(layout.getHintY());
    }
    view.scanGuide.invalidate();
    view.overlayView.invalidate();
  }

  /** Draws the card outline the user lines the card up with. */
  final class GuideView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideView(Context context) {
      super(context);
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(Color.WHITE);
      paint.setStrokeWidth(UiUtils.dpToPx(3f, context.getResources()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
      float left = (getWidth() - cardLayout.getCardWidth()) / 2;
      float radius = UiUtils.dpToPx(12f, getResources());
      canvas.drawRoundRect(new RectF(left, cardLayout.getCardTop(), left + cardLayout.getCardWidth(),
          cardLayout.getCardBottom()), radius, radius, paint);
    }
  }

  /** Draws the boxes of the last scan frame, scaled from the 720x454 card image to the view. */
  public static final class OverlayView extends View {
    public OverlayStyle style = OverlayStyle.BOXES;
    public BoundingBox[] primaryBoxes = new BoundingBox[0];
    public BoundingBox[] secondaryBoxes = new BoundingBox[0];
    private final Paint primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayView(Context context) {
      super(context);
      primaryPaint.setStyle(Paint.Style.STROKE);
      primaryPaint.setStrokeWidth(4f);
      primaryPaint.setColor(Color.GREEN);
      secondaryPaint.setStyle(Paint.Style.STROKE);
      secondaryPaint.setStrokeWidth(2f);
      secondaryPaint.setColor(Color.YELLOW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
      if (style == OverlayStyle.NONE || getWidth() == 0 || getHeight() == 0) {
        return;
      }
      canvas.save();
      canvas.scale(getWidth() / 720f, getHeight() / 454f);
      for (BoundingBox box : primaryBoxes) {
        BoundsDrawer.drawBounds(canvas, box, primaryPaint);
      }
      for (BoundingBox box : secondaryBoxes) {
        BoundsDrawer.drawBounds(canvas, box, secondaryPaint);
      }
      canvas.restore();
    }
  }
}
