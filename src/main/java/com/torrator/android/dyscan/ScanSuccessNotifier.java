/*
 * Runnable that hands a scanned card to the onSuccess callback of the view's listener on whichever
 * thread runs it.
 */
package com.torrator.android.dyscan;

public final class ScanSuccessNotifier implements Runnable {
  public final DyScanView view;
  public final CreditCard card;

  public ScanSuccessNotifier(DyScanView dyScanView, CreditCard creditCard) {
    view = dyScanView;
    card = creditCard;
  }

  @Override
  public final void run() {
    view.listener.onSuccess(card);
  }
}
