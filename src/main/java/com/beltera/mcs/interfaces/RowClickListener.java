package com.beltera.mcs.interfaces;

/**
 * A row of a list was clicked: the row's view or source, and its data.
 */
public interface RowClickListener {

    void onItemClicked(Object source, Object rowData);
}
