package com.beltera.mcs.views;

/**
 * Thrown when an onboarding step can't go on with what it was given.
 */
public class OnboardingException extends RuntimeException {
}
