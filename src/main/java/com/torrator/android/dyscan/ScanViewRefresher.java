package com.torrator.android.dyscan;

/**
 * Refreshes the overlays of the given scan view.
 */
public final class ScanViewRefresher implements Runnable {

  public final DyScanView view;

  public ScanViewRefresher(DyScanView scanView) {
    view = scanView;
  }

  @Override
  public final void run() {
    // Wraps the static call so it can be posted or scheduled as a Runnable.
    DyScanView.refreshOverlays(view);
  }
}
