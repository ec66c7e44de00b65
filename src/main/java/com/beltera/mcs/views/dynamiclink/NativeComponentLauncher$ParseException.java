/*
 * An unchecked exception type with no fields, constructors or methods of its own.
 */
package com.beltera.mcs.views.dynamiclink;

public class NativeComponentLauncher$ParseException extends RuntimeException {}
