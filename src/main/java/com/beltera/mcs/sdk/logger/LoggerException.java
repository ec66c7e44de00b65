/*
 * An unchecked exception that adds no members, so callers need not declare it.
 */
package com.beltera.mcs.sdk.logger;

public class LoggerException extends RuntimeException {

}
