package com.beltera.mcs.model;

/**
 * Unchecked failure caught around the parsing and lookups of {@code MCSUserModel}.
 */
public class MCSUserModel$Exception extends RuntimeException {
}
