/*
 * Unchecked exception whose catch makes MyMerchantListOperation.doInBackground return null.
 */
package com.beltera.mcs.database.operation;

public class MyMerchantListOperationIOException extends RuntimeException {}
