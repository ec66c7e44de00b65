/*
 * Unchecked exception with no members of its own, so callers need no throws clause.
 */
package com.beltera.mcs.push.actions;

public class ActionablePushLocationSearchTask$ArrayOutOfBoundsException extends RuntimeException {
}
