package com.beltera.mcs.views.multichannel;

/**
 * Thrown when the personal info screen meets channel data it can't use.
 */
public class PersonalInfoScreen$IOException extends RuntimeException {
}
