/*
 * RuntimeException subclass declaring no members; only its default constructor exists.
 */
package com.beltera.mcs.adapters;

public class TipsAdapter$ArrayOutOfBoundsException extends RuntimeException {
}
