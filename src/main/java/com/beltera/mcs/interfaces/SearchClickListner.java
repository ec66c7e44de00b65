package com.beltera.mcs.interfaces;

/**
 * The search icon of the search field was clicked.
 */
public interface SearchClickListner {

    void searchIconClicked();
}
