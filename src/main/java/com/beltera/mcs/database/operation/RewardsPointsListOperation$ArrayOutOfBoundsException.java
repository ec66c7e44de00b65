/*
 * Unchecked exception with only the implicit no-argument constructor.
 */
package com.beltera.mcs.database.operation;

public class RewardsPointsListOperation$ArrayOutOfBoundsException extends RuntimeException {
}
