/*
 * Passes a location lookup result to the detail activity's override request for a fixed reference
 * id and date. On failure it sends the request with a null location, and on success with the
 * location found.
 */
package com.beltera.mcs.views;

import android.location.Location;

import com.beltera.mcs.push.actions.ActionablePushLocationSearchTask;

class TransactionOverrideLocationListener implements com.beltera.mcs.push.actions.ActionablePushLocationSearchTask.LocationResultListener
{
	final TransactionDetailActivity transactionDetailActivity;
	/**
	 * Captured at construction and reused unchanged by both callbacks.
	 */
	final String	referenceId, dateValue;

	public TransactionOverrideLocationListener(TransactionDetailActivity objActivity, String strReferenceId, String strDateValue)
	{

		this.transactionDetailActivity = objActivity;
		this.referenceId = strReferenceId;
		this.dateValue = strDateValue;
	}


	@Override
	public void onFailed()
	{

		transactionDetailActivity.requestOverrideTransaction(referenceId, dateValue, null);

	}

	@Override
	public void onResult(Location currentLocation)
	{

		// A ParseException from the request is caught and dropped, so onResult returns normally;
		// onFailed has no such catch.
		try
		{
			transactionDetailActivity.requestOverrideTransaction(referenceId, dateValue, currentLocation);
		}
		catch (TransactionDetailActivity.ParseException ex)
		{
		}

	}

}
