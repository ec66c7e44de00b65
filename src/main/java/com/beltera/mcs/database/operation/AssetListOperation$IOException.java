/*
 * Unchecked, unlike java.io.IOException, with no members of its own.
 */
package com.beltera.mcs.database.operation;

public class AssetListOperation$IOException extends RuntimeException {
}
