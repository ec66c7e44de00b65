/*
 * Declares an empty unchecked exception type that adds nothing to RuntimeException.
 */
package com.beltera.mcs.views.appraterpompt;

public class AppRatingPromptHandler$IOException extends RuntimeException {
}
