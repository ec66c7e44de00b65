package com.beltera.mcs.push.creator;

/**
 * Unchecked failure caught around building a dynamic link notification's intent.
 */
public class DynamicLinkException extends RuntimeException {
}
