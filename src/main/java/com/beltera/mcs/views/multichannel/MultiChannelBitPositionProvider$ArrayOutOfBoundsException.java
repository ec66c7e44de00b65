/*
 * Declares an unchecked exception type that adds nothing to RuntimeException.
 */
package com.beltera.mcs.views.multichannel;

public class MultiChannelBitPositionProvider$ArrayOutOfBoundsException extends RuntimeException {
}
