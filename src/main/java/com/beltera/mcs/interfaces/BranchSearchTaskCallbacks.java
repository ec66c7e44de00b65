package com.beltera.mcs.interfaces;

import android.location.Location;

import com.beltera.mcs.location.PlacesList;

/**
 * Progress of the branch and ATM search task, reported to the screen that started it.
 */
public interface BranchSearchTaskCallbacks {

    void searchTaskStarted();

    void searchTaskCompleted(String status, Location location);

    void setResultPlaces(PlacesList placesList, Location location);

    void isMapLocationSet(boolean flag);
}
