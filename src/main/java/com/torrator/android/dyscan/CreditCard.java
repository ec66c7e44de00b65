package com.torrator.android.dyscan;

/**
 * What a successful scan read off the card. Fields the scan could not read are null.
 */
public final class CreditCard {
  public final String number;
  public final String expiryMonth;
  public final String expiryYear;
  public final String cardholderName;

  public CreditCard(String number, String expiryMonth, String expiryYear, String cardholderName) {
    this.number = number;
    this.expiryMonth = expiryMonth;
    this.expiryYear = expiryYear;
    this.cardholderName = cardholderName;
  }

  /** The number with all but its last four digits masked. */
  public final String getRedactedNumber() {
    if (number == null || number.length() <= 4) {
      return number;
    }
    StringBuilder masked = new StringBuilder();
    for (int i = 0; i < number.length() - 4; i++) {
      masked.append('*');
    }
    return masked.append(number.substring(number.length() - 4)).toString();
  }
}
