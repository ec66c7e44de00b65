/*
 * Serves as the base for database operations run as OnDotAsyncTask. A subclass fills params, data,
 * listener and operationId and does its work in the typed doInBackground. After the task finishes,
 * onPostExecute reports operationId to the listener.
 */
package com.beltera.mcs.database.operation;

import android.content.Context;

import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.utils.OnDotAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class OndotDatabaseAsync extends OnDotAsyncTask
{
	// --------------------------------------------------------------------------------------------------------------------------------------------------
	// VARIABLES
	// --------------------------------------------------------------------------------------------------------------------------------------------------

	Map<String, Object>       params    = new HashMap<String, Object>();
	Map<String, Object>       data      = new HashMap<String, Object>();
	ConnectorResponseListener listener;
	String                    operationId;
	ArrayList<String>         pendingKeys = new ArrayList<>();


	// --------------------------------------------------------------------------------------------------------------------------------------------------
	// METHODS
	// --------------------------------------------------------------------------------------------------------------------------------------------------

    // OnDotAsyncTask is extended raw: its executor calls doInBackground(Object...) and
    // onPostExecute(Object), and these hand on to the typed methods below, which the
    // operations override. Callers execute an operation with a Context[].
    @Override
    public Object doInBackground(Object... params)
    {
        return doInBackground((Context[]) params);
    }

    @Override
    public void onPostExecute(Object result)
    {
        onPostExecute((String) result);
    }

    public String doInBackground(Context... context)
    {
        // The default does no work and returns null. A subclass that ends with super therefore
        // hands null to onPostExecute, and the String cast accepts null.
        return null;
    }

	public void onPostExecute(String result)
	{
		// A null listener only skips the callback; the base class onPostExecute still runs.
		if(listener != null)
		{
			listener.onOperationComplete(operationId);
		}

		super.onPostExecute(result);
	}
}
