package com.alvetec.rdcframework.model;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a deposit item's list of results into the one string its table column holds, and back.
 * The string is a JSON array; an empty or unreadable column reads back as an empty list.
 */
public final class ResultsCodec {

    public static final ResultsCodec INSTANCE = new ResultsCodec();

    private ResultsCodec() {
    }

    public String encode(List<String> results) {
        JSONArray array = new JSONArray();
        if (results != null) {
            for (String result : results) {
                array.put(result);
            }
        }
        return array.toString();
    }

    public List<String> decode(String column) {
        List<String> results = new ArrayList<>();
        if (column == null || column.isEmpty()) {
            return results;
        }
        try {
            JSONArray array = new JSONArray(column);
            for (int i = 0; i < array.length(); i++) {
                results.add(array.getString(i));
            }
        } catch (JSONException e) {
            results.clear();
        }
        return results;
    }
}
