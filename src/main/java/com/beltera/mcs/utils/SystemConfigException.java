/*
 * Unchecked exception declaring no fields or constructors; it carries no message.
 */
package com.beltera.mcs.utils;

public class SystemConfigException extends RuntimeException {
}
