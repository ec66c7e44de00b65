/*
 * Turns a JSON enrichment payload into ContentValues rows for a local enrichment content provider.
 * getEnrichmentData parses the payload as one object or an array of objects and takes a key string
 * and a value from each. It passes them to doInsert, which serializes the value to JSON and
 * delegates to buildValues. buildValues fills the row and gets its last field by querying the
 * provider through queryEnrichmentValue, using the key in the where clause. Every row built
 * therefore costs one provider query, and all those queries share the static projection.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.beltera.mcs.database.EnrichmentDataProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Holds a source and an arbitrary second value per instance, while all the row-building and query
 * logic is static and needs only a Context.
 */
public class EnrichmentDataOperation extends OndotDatabaseAsync {
	/**
	 * Three column names, filled once by the static block and passed as the projection of every
	 * provider query in queryEnrichmentValue.
	 */
	private static final String[] projection;
	
    String source;
    Object data2;

    static {
    	// Each column name is resolved through a lookup call, with a numeric argument choosing
    	// which name is returned.
    	String[] columns = new String[3];
    	int firstKey = LabelStringDecoder.startsWith();
    	columns[0] = LabelStringDecoder.startsWith(firstKey * 2 % firstKey == 0 ? "" : StringLookup.lastIndexOf(105, ""), 567);
    	int secondKey = LabelStringDecoder.startsWith();
    	columns[1] = LabelStringDecoder.startsWith(secondKey * 4 % secondKey != 0 ? StringLookup.lastIndexOf(114, "") : "", 1617);
    	int thirdKey = LabelStringDecoder.startsWith();
    	columns[2] = LabelStringDecoder.startsWith(thirdKey * 5 % thirdKey == 0 ? "" : StringLookup.lastIndexOf(42, ""), 273);
    	projection = columns;
    }

    /**
     * Builds one row in a fixed order: the source, then data and data2 only when they are
     * non-null, then a value read back from the provider for this data.
     */
    private static ContentValues buildValues(Context context, String source, Object data, String data2) {
    	ContentValues data_values = new ContentValues();
    	int sourceKey = StringLookup.lastIndexOf();
    	data_values.put(StringLookup.lastIndexOf(4, sourceKey * 2 % sourceKey == 0 ? "" : LabelStringDecoder.startsWith("", 44)), source);
    	if (data != null) {
    		int dataKey = StringLookup.lastIndexOf();
    		data_values.put(StringLookup.lastIndexOf(66, dataKey * 2 % dataKey != 0 ? LabelStringDecoder.startsWith("", 93) : ""), data.toString());
    	}
    	if (data2 != null) {
    		int data2Key = StringLookup.lastIndexOf();
    		data_values.put(StringLookup.lastIndexOf(175, data2Key * 2 % data2Key != 0 ? StringLookup.lastIndexOf(92, "") : ""), data2);
    	}
    	int valueKey = StringLookup.lastIndexOf();
    	// The cast requires data to be a String or null; doInsert always passes a String here.
    	data_values.put(StringLookup.lastIndexOf(8, valueKey * 3 % valueKey != 0 ? StringLookup.lastIndexOf(121, "") : ""), queryEnrichmentValue(context, (String) data));
    	
    	return data_values;
    }
    
    // Queries the enrichment provider with a selection built from the given value and returns the stored column value.
    private static String queryEnrichmentValue(Context context, String selection) {
    	StringBuilder builder = new StringBuilder();
        String queryString = "";
        // Both flags parse "0", so the branches fix the path: branch becomes 7, prefixIndex 3, and
        // step stays 7 until the where clause is built.
        int firstFlag = Integer.parseInt("0");
        int step = 7;
        int factor = 3;
        int prefixKey = 1;
        int branch;
        int prefixIndex;
        if (firstFlag != 0) {
        	branch = 6;
        	prefixIndex = 1;
        } else {
        	branch = 7;
        	prefixIndex = 3;
        }
        int divisor;
        if (branch != 0) {
        	prefixKey = StringLookup.lastIndexOf();
        	divisor = prefixKey;
        } else {
        	divisor = 1;
        	factor = 1;
        }
        String prefix = StringLookup.lastIndexOf(prefixIndex, prefixKey * factor % divisor == 0 ? "" : StringLookup.lastIndexOf(126, ""));
        int secondFlag = Integer.parseInt("0");
        String counterText = "0";
        String numberText;
        if (secondFlag != 0) {
        	numberText = "0";
        	step = 13;
        } else {
        	// The caller's selection is appended directly after the looked-up prefix, so the whole
        	// where clause is that prefix followed by the raw key.
        	builder.append(prefix);
        	builder.append(selection);
        	numberText = "0";
        }
        int queryStep = 0;
        Cursor cursor = null;
        String whereClause;
        if (step != 0) {
        	// With step at 7, this branch always runs: it captures the where clause, resets the
        	// builder so it can be reused for the URI, and sets step to 0.
        	whereClause = builder.toString();
        	builder = new StringBuilder();
        	numberText = "0";
        	step = 0;
        } else {
        	step += 8;
        	whereClause = null;
        }
        String suffix;
        if (Integer.parseInt(numberText) != 0) {
        	step += 14;
        	counterText = numberText;
        	suffix = null;
        } else {
        	// The builder now holds only the provider's content URI; step becomes 13, so the next
        	// branch turns it into uriString.
        	builder.append(EnrichmentDataProvider.CONTENT_URI);
        	step += 13;
        	suffix = "";
        }
        String uriString;
        if (step != 0) {
        	uriString = builder.append(suffix).toString();
        	counterText = "0";
        } else {
        	queryStep = step + 5;
        	uriString = null;
        }
        ContentResolver cr;
        Uri uri;
        if (Integer.parseInt(counterText) != 0) {
        	queryStep += 10;
        	cr = null;
        	uri = null;
        } else {
        	// With counterText still "0", the URI and resolver are always set, and queryStep
        	// becomes 4, so the query below runs.
        	uri = Uri.parse(uriString);
        	cr = context.getContentResolver();
        	queryStep += 4;
        }
        if (queryStep != 0)
        	cursor = cr.query(uri, projection, whereClause, null, null);
        
        if (cursor != null) {
        	queryString = "";
            // Only the first row is read: its column value is kept, a null or empty value becomes
            // "", and the cursor is closed before breaking out.
            while (cursor.moveToNext()) {
            	int columnKey = StringLookup.lastIndexOf();
            	queryString = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(71, columnKey * 2 % columnKey == 0 ? "" : StringLookup.lastIndexOf(71, ""))));
            	if (TextUtils.isEmpty(queryString))
            		queryString = "";
            	cursor.close();
            	break;
            }
            
            // Covers the case of no rows, where the loop body never closed the cursor; the result
            // then stays "".
            if (!cursor.isClosed())
            	cursor.close();
        }
        
        return queryString;
    }

    /**
     * Stores both values as given, without null checks.
     */
    public EnrichmentDataOperation(String source, Object data2){
        this.source = source;
        this.data2 = data2;
    }

    /**
     * Returns null instead of a row when any argument is null or data2 cannot be converted to
     * JSON. Despite the name, it only builds ContentValues and writes nothing.
     */
    public static ContentValues doInsert(Context context, String source, String data, Object data2) {
    	if ((source == null) || (data == null) || (data2 == null))
    		return null;
    	
    	try {
    		ContentValues cv = buildValues(context, source, data, OnDotAppUtils.mapToJSON(data2).toString());
    		return cv;
    	} catch (JSONException e) {
    		return null;
    	}
    }

	/**
	 * Returns an empty list for null data or for JSON that is neither an object nor an array.
	 * JSONExceptions from missing fields or non-object array elements propagate to the caller.
	 */
	public static List<ContentValues> getEnrichmentData(Context context, String key_data2, Object data) throws JSONException {
		try {
			List<ContentValues> values = new ArrayList<ContentValues>();
			
			if (data == null)
				return values;
			
			//Determine if the response is an array or an object...
		    Object json = new JSONTokener(data.toString()).nextValue();
		    // A single object yields at most one row: one field supplies the key, another the
		    // value, and key_data2 becomes the row's source.
		    if (json instanceof JSONObject) {
		        JSONObject jsonObject = new JSONObject(data.toString());
		        int keyIndex = LabelStringDecoder.startsWith();
		        String key = jsonObject.getString(LabelStringDecoder.startsWith(keyIndex * 4 % keyIndex != 0 ? StringLookup.lastIndexOf(51, "") : "", 6));
		        int valueIndex = LabelStringDecoder.startsWith();
		        ContentValues enrichment_data = doInsert(context, key_data2, key, jsonObject.get(LabelStringDecoder.startsWith(valueIndex * 2 % valueIndex != 0 ? LabelStringDecoder.startsWith("", 60) : "", 5)));
		        if (enrichment_data != null)
		        	values.add(enrichment_data);
		    } else if (json instanceof JSONArray) {
		        JSONArray jsonArray = new JSONArray(data.toString());
		        for (int i = 0; i < jsonArray.length(); i++) {
		        	// getJSONObject throws if an element is not an object, which aborts the whole
		        	// list rather than skipping that element.
		        	JSONObject jsonObject = jsonArray.getJSONObject(i); 
		        	int keyIndex = LabelStringDecoder.startsWith();
		        	String key = jsonObject.getString(LabelStringDecoder.startsWith(keyIndex * 2 % keyIndex == 0 ? "" : LabelStringDecoder.startsWith("", 17), 14));
		        	int valueIndex = LabelStringDecoder.startsWith();
		        	ContentValues enrichment_data = doInsert(context, key_data2, key, jsonObject.get(LabelStringDecoder.startsWith(valueIndex * 4 % valueIndex == 0 ? "" : LabelStringDecoder.startsWith("", 49), -89)));
		        	// Elements for which doInsert returned null, such as a null key or an
		        	// unconvertible value, are left out, so the list can be shorter than the
		        	// array.
		        	if (enrichment_data != null)
		        		values.add(enrichment_data);
		        }
		    }
		    
			return values;
		} catch (EnrichmentDataOperationIOException e) {
			// If this exception escapes the parsing above, callers receive null rather than a list
			// and must check for it.
			return null;
		}
	}
}
