/*
 * Shows or hides three views of a TransactionSearchActivity by spinner position: position 1 shows
 * only the first selection view, position 2 shows the second selection view and its extra view,
 * and any other position, or no selection, hides all three.
 */
package com.beltera.mcs.views;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
	final TransactionSearchActivity searchActivity;
	
	public SpinnerSelectionListener(TransactionSearchActivity activity) {
		searchActivity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
		// A ParseException from the getters or setVisibility is ignored, and the calls after the
		// failing one are skipped.
		try {
			searchActivity.setVisibility(i == 1, TransactionSearchActivity.firstSelectionView(searchActivity));
			searchActivity.setVisibility(i == 2, TransactionSearchActivity.secondSelectionView(searchActivity));
			searchActivity.setVisibility(i == 2 ? true : false, TransactionSearchActivity.secondSelectionExtraView(searchActivity));
		} catch (ParseException e) {
		}
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
		searchActivity.setVisibility(false, TransactionSearchActivity.firstSelectionView(searchActivity));
		searchActivity.setVisibility(false, TransactionSearchActivity.secondSelectionView(searchActivity));
		searchActivity.setVisibility(false, TransactionSearchActivity.secondSelectionExtraView(searchActivity));
	}
}
