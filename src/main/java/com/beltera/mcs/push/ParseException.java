package com.beltera.mcs.push;

/**
 * Unchecked failure caught around opening the screen an in-app notification names.
 */
public class ParseException extends RuntimeException {
}
