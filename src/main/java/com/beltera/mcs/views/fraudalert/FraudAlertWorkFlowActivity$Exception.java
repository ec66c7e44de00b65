/*
 * An unchecked exception with no members beyond those RuntimeException already provides.
 */
package com.beltera.mcs.views.fraudalert;

public class FraudAlertWorkFlowActivity$Exception extends RuntimeException {
}
