package com.beltera.mcs.interfaces;

/**
 * A screen that asks before the menu leaves it with unsaved changes.
 */
public interface OnLocationMenuSelectedListener {

    boolean stateHasChanged();

    void showPopUp(int option);
}
