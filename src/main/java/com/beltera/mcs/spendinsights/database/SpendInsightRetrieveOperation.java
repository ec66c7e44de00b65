/*
 * Reads stored spend-insight rows from two content providers on a background thread, assembles
 * them into one SpendInsightResponse and hands it to a MySpendDatabaseCallback. buildResponse
 * first runs loadMerchantInsights, which groups merchant rows in merchantInsightsByMonthlyId by
 * their monthly insight id. It then runs loadMonthlyInsights, which attaches those groups to each
 * monthly row and sorts the row, by its category value, into either the aggregated monthlyInsights
 * list or a PerCardInsight keyed by card id. The merchant pass must come first, because the
 * monthly pass only looks up a map that is already filled. onPostExecute passes the result, tagged
 * with requestId, to the callback.
 */
package com.beltera.mcs.spendinsights.database;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.spendinsights.interfaces.MySpendDatabaseCallback;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.Insights;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.model.SpendInsightResponse;
import com.beltera.mcs.spendinsights.model.SpendInsightsResponseDataList;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import com.beltera.mcs.utils.CharSequenceChecks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The Context passed to execute is the only input. The result is typed Object, so the callback
 * receives either the built response or null.
 */
public class SpendInsightRetrieveOperation extends OnDotAsyncTask<Context, Integer, Object> {

    private final MySpendDatabaseCallback callback;
    /**
     * Echoed back unchanged to the callback so the caller can match the result to its request.
     */
    private final int requestId;
    /**
     * The collections below are filled during the background run and are never cleared, so running
     * the same instance a second time would append to them.
     */
    private final List<MonthlyInsight> monthlyInsights = new ArrayList<>();
    /**
     * Keyed by card reference id, so all monthly rows of one card share a single PerCardInsight.
     */
    private final HashMap<Integer, PerCardInsight> perCardInsights = new HashMap<>();

    /**
     * Keyed by the monthly insight id read from each merchant row, and read back in
     * loadMonthlyInsights using the monthly row's own insights id.
     */
    private final HashMap<String, List<MerchantTypeInsight>> merchantInsightsByMonthlyId = new HashMap<>();


    public SpendInsightRetrieveOperation(int requestId, MySpendDatabaseCallback callback) {
        this.callback = callback;
        this.requestId = requestId;
    }

    /**
     * Reads every merchant row with no selection or sort order, so list order within a group
     * follows cursor order.
     */
    private void loadMerchantInsights(Context context) {
    	ContentResolver cr = context.getContentResolver();

		// Read every merchant insight row
		Uri uri;
		String[] projection;
		if (Integer.parseInt("0") != 0) {
			uri = null;
			projection = null;
		}
		else {
			uri = MerchantInsightsProvider.CONTENT_URI;
			projection = MerchantInsightsProvider.merchantTableColumns;
		}
		Cursor c = cr.query(uri, projection, null, null, null);
		// A null cursor leaves the map empty; the monthly rows are still read, and each then gets
		// a null merchant list.
		if (c == null)
			return;
		while (c.moveToNext()) {
			MerchantTypeInsight mti = new MerchantTypeInsight();
			// Each column name is resolved through LabelStringDecoder.startsWith. getColumnIndex
			// returns -1 for a name that is not in the projection, and reading index -1 makes the
			// cursor throw.
			int seed = LabelStringDecoder.startsWith();
			mti.setInsightsId(c.getString(c.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(16, "") : "", 109))));
			seed = LabelStringDecoder.startsWith();
			mti.setTypeCode(c.getString(c.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 83) : "", 96))));
			mti.setInsights(new Insights());
			seed = LabelStringDecoder.startsWith();
			mti.setMonthlyInsightId(c.getString(c.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(35, "") : "", 26))));
			seed = LabelStringDecoder.startsWith();
			mti.getInsights().setTotalSpend(c.getFloat(c.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 54) : "", 224))));
			seed = LabelStringDecoder.startsWith();
			mti.getInsights().setNumberOfTransactions(c.getInt(c.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 99) : "", 3))));
			seed = LabelStringDecoder.startsWith();
			// This one string column holds the transaction ids that are parsed below.
			String ids = c.getString(c.getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(18, "") : "", 2491)));
			CharSequence[] sequences;
			if (Integer.parseInt("0") != 0) {
				ids = null;
				sequences = null;
			}
			else {
				sequences = new CharSequence[1];
			}
			sequences[0] = ids;
			// Transaction ids are set only when this check passes for the single string; otherwise
			// the Insights object keeps whatever default it has. Each piece is parsed with
			// Long.valueOf, so a non-numeric piece throws NumberFormatException, and nothing in
			// this method catches it.
			if (CharSequenceChecks.areNotEmpty(sequences))
			{
				mti.getInsights().setTransactionIds(Integer.parseInt("0") != 0 ? null : new ArrayList<Long>());
				for (String s : ids.split(""))
				{
					((Integer.parseInt("0") != 0 ? null : mti.getInsights().getTransactionIds())).add(Long.valueOf(s));
				}
			}
			// containsKey guarantees a list was put earlier, and only non-null lists are ever put,
			// so requireNonNull does not fire here.
			if (merchantInsightsByMonthlyId.containsKey(mti.getMonthlyInsightId())) {
				Objects.requireNonNull(Integer.parseInt("0") != 0 ? null : merchantInsightsByMonthlyId.get(mti.getMonthlyInsightId())).add(mti);
			}
			else {
				// A mutable ArrayList wraps the singleton so that later rows with the same monthly
				// id can add to it.
				merchantInsightsByMonthlyId.put(mti.getMonthlyInsightId(), new ArrayList<>(Collections.singletonList(mti)));
			}
		}

		c.close();
	}



	private void loadMonthlyInsights(Context context) {
		ContentResolver cr = context.getContentResolver();

		// Read every monthly insight row
		Uri uri;
		String[] projection;
		if (Integer.parseInt("0") != 0) {
			uri = null;
			projection = null;
		}
		else {
			uri = MonthlyInsightsProvider.CONTENT_URI;
			projection = MonthlyInsightsProvider.projection;
		}
		Cursor c = cr.query(uri, projection, null, null, null);
		if (c == null)
			return;
		// Any exception ends the loop silently, keeping the rows already added, and the cursor is
		// still closed below.
		try {
			while (!c.isClosed() && c.moveToNext()) {
				MonthlyInsight mi = new MonthlyInsight();
				int seed = LabelStringDecoder.startsWith();
				mi.setInsightsId(c.getString(c.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 98) : "", 3))));
				seed = LabelStringDecoder.startsWith();
				mi.setYear(c.getInt(c.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(18, "") : "", 3))));
				seed = LabelStringDecoder.startsWith();
				mi.setMonthNumber(c.getInt(c.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(78, "") : "", 68))));
				seed = LabelStringDecoder.startsWith();
				mi.setMonth(c.getString(c.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 118) : "", 46))));
				seed = LabelStringDecoder.startsWith();
				mi.setCategory(c.getString(c.getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 30) : "", 37))));
				seed = LabelStringDecoder.startsWith();
				mi.setPerCardId(c.getInt(c.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(77, "") : "", 55))));
				mi.setInsights(new Insights());
				seed = LabelStringDecoder.startsWith();
				mi.getInsights().setTotalSpend(c.getFloat(c.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(9, "") : "", 124))));
				seed = LabelStringDecoder.startsWith();
				mi.getInsights().setNumberOfTransactions(c.getInt(c.getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(80, "") : "", 5))));
				seed = LabelStringDecoder.startsWith();
				String ids = c.getString(c.getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 80) : "", 87)));
				CharSequence[] sequences;
				if (Integer.parseInt("0") != 0) {
					ids = null;
					sequences = null;
				}
				else {
					sequences = new CharSequence[1];
				}
				sequences[0] = ids;
				if (CharSequenceChecks.areNotEmpty(sequences))
				{
					mi.getInsights().setTransactionIds(Integer.parseInt("0") != 0 ? null : new ArrayList<Long>());
					for (String s : ids.split(""))
					{
						((Integer.parseInt("0") != 0 ? null : mi.getInsights().getTransactionIds())).add(Long.valueOf(s));
					}
				}
				// The result is null when no merchant row carried this insights id.
				mi.setMerchantTypeInsights(merchantInsightsByMonthlyId.get(mi.getInsightsId()));
				String category;
				if (Integer.parseInt("0") != 0) {
					seed = 1;
					category = null;
				}
				else {
					category = mi.getCategory();
					seed = LabelStringDecoder.startsWith();
				}
				// A category matching this first value goes to the aggregated list in cursor
				// order. A null category throws here and ends the loop through the catch.
				if (category.equals(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(120, ""), -17)))
					monthlyInsights.add(mi);
				else {
					category = mi.getCategory();
					seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
					// Only a row matching this second value joins a card group. A row matching
					// neither category is dropped.
					if (category.equals(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 117), 297))) {
						// For example, two rows with per-card id 7 produce one PerCardInsight with
						// card reference id 7 holding both rows, in the order they were read.
						if (perCardInsights.containsKey(mi.getPerCardId())) {
							Objects.requireNonNull(Integer.parseInt("0") != 0 ? null : perCardInsights.get(mi.getPerCardId())).getMonthlyInsights().add(mi);
						}
						else {
							PerCardInsight pci = new PerCardInsight();
							((Integer.parseInt("0") != 0 ? null : pci)).setCardReferenceId(mi.getPerCardId());
							pci.setMonthlyInsights(new ArrayList<>());
							if (Integer.parseInt("0") == 0)
								pci.getMonthlyInsights().add(mi);
							perCardInsights.put(mi.getPerCardId(), pci);
						}
					}
				}
			}
		}
		catch (Exception ignored) {
		}
		c.close();
	}

	/**
	 * The first Context in params is used; the task has to be started with at least one, or
	 * params[0] throws.
	 */
	@Override
	public Object doInBackground(Context... params) {
		Context context = params[0];
		try {
			return buildResponse(context);
		}
		catch (IOException exception) {
			return null;
		}
	}

	/**
	 * Every call returns a response holding exactly one data list, even when both cursors were
	 * null and the lists are empty.
	 */
	private SpendInsightResponse buildResponse(Context context) {
		loadMerchantInsights(context);
		if (Integer.parseInt("0") == 0)
			loadMonthlyInsights(context);
		SpendInsightResponse siResponse = new SpendInsightResponse();
		SpendInsightsResponseDataList dataList = new SpendInsightsResponseDataList();
		dataList.setAggregatedInsights(new AggregatedInsights());
		if (Integer.parseInt("0") == 0) {
			dataList.getAggregatedInsights().setMonthlyInsights(monthlyInsights);
			// Copies the map values into a list, in the HashMap's unspecified iteration order
			// rather than the order the rows were read.
			dataList.setPerCardInsights(new ArrayList<>(perCardInsights.values()));
		}
		siResponse.setResponseDataList(Collections.singletonList(dataList));
		return siResponse;
	}

    @Override
    public void onPostExecute(Object object) {
		// Runs on completion with the value from doInBackground, passing -1 and null as the
		// callback's last two arguments before the superclass handling.
		if (Integer.parseInt("0") == 0)
			callback.onDatabaseDataCollected(requestId, object, -1, null);
        super.onPostExecute(object);
    }
}
