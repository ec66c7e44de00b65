/*
 * Unchecked exception with no message, fields or methods beyond RuntimeException's.
 */
package com.beltera.mcs.login;

public class LoginMultiStepHelper$ParseException extends RuntimeException {
}
