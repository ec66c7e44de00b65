/*
 * Declares another unchecked exception type that adds no members to RuntimeException.
 */
package com.beltera.mcs.utils;

public class OnDotAsyncTask$SerialExecutor$ArrayOutOfBoundsException extends RuntimeException {
}
