package com.beltera.mcs.model;

/**
 * Unchecked failure caught around the parsing and lookups of {@code OndotMessage}.
 */
public class MessageException extends RuntimeException {
}
