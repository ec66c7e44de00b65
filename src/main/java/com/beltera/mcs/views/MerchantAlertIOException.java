package com.beltera.mcs.views;

/**
 * Unchecked failure caught around the merchant preference screen's steps.
 */
public class MerchantAlertIOException extends RuntimeException {
}
