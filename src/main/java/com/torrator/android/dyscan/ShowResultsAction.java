/*
 * Runnable that shows the scan result overlay. It sets both the primary and secondary boxes and
 * fades the overlay in, while fading out the scan guide and, if present, the hint in half the
 * overlay's duration.
 */
package com.torrator.android.dyscan;

import android.view.View;

public final class ShowResultsAction implements Runnable {
  public final DyScanView view;
  public final ScanResult result;

  public ShowResultsAction(DyScanView dyScanView, ScanResult scanResult) {
    view = dyScanView;
    result = scanResult;
  }

  @Override
  public final void run() {
    view.overlayView.setVisibility(View.VISIBLE);
    view.overlayView.style = view.overlayStyle;
    view.overlayView.primaryBoxes = result.primaryBoxes;
    view.overlayView.postInvalidate();
    view.overlayView.secondaryBoxes = result.secondaryBoxes;
    view.overlayView.postInvalidate();
    view.overlayView.animate().setDuration(view.animationDuration).alpha(1.0f);
    view.scanGuide.animate().setDuration(view.animationDuration / 2).alpha(0.0f);
    // The hint view is optional, so it is animated only when it exists.
    if (view.hintView != null) {
      view.hintView.animate().setDuration(view.animationDuration / 2).alpha(0.0f);
    }
  }
}
