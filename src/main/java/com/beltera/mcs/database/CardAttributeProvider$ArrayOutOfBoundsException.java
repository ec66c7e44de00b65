/*
 * Unchecked exception that declares nothing beyond what RuntimeException provides.
 */
package com.beltera.mcs.database;

public class CardAttributeProvider$ArrayOutOfBoundsException extends RuntimeException {
}
