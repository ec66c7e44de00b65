/*
 * An unchecked exception type with no fields, message or constructors declared.
 */
package com.beltera.mcs.spendinsights.view;

public class MySpendLocationClusterFragment$NullPointerException extends RuntimeException {
}
