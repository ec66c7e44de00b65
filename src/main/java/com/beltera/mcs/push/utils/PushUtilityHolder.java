/*
 * Declares an empty final class with no members in this package.
 */
package com.beltera.mcs.push.utils;

public final class PushUtilityHolder {}
