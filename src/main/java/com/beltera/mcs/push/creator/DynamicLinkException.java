package com.beltera.mcs.push.creator;

/**
 * Unchecked, so callers need no throws clause: a dynamic link push that could not be handled.
 */
public class DynamicLinkException extends RuntimeException {
}
