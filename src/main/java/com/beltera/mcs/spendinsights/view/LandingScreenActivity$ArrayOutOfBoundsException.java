package com.beltera.mcs.spendinsights.view;

public class LandingScreenActivity$ArrayOutOfBoundsException extends RuntimeException {
}
