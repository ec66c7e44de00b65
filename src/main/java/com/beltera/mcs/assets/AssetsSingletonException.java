package com.beltera.mcs.assets;

/**
 * Unchecked failure caught around the parsing and lookups of {@code AssetsSingleton}.
 */
public class AssetsSingletonException extends RuntimeException {
}
