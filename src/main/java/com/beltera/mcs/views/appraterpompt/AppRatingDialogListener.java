package com.beltera.mcs.views.appraterpompt;

/**
 * Told which option the user picked in the app rating prompt.
 */
public interface AppRatingDialogListener {

    void onRateOptionSelected();

    void onCancelOptionSelected();
}
