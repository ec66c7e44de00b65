/*
 * Memberless RuntimeException subclass; callers need not declare it in throws clauses.
 */
package com.beltera.mcs.controller;

public class BaseViewControllerNullPointerException extends RuntimeException {
}
