/*
 * Keeps two lists: allCountries, a private copy of the given list, and shown, which getCount,
 * getItem and getView read. The filter builds a new match list from allCountries in
 * performFiltering, which Filter runs off the UI thread. publishResults then swaps that list into
 * shown on the UI thread. The superclass's own item list stays empty, and ArrayAdapter is used
 * only to inflate each row.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.beltera.mcs.views.travelplan.TravelPlanCountry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Drop-down adapter of an auto-complete country field: it lists the countries whose name starts
 * with the typed text (any case), or, for longer text, holds a word starting with it. With
 * showFlag each row starts with the country's flag; a picked row puts the bare name in the field.
 */
public class CountrynameFilterAdapter extends ArrayAdapter<TravelPlanCountry> {

    private final List<TravelPlanCountry> allCountries;
    private final List<TravelPlanCountry> shown;
    private final int textViewResourceId;
    private final boolean showFlag;
    private final Filter filter = new CountryNameFilter();

    public CountrynameFilterAdapter(Context context, int resource, int textViewResourceId,
                                    List<TravelPlanCountry> countries, boolean showFlag) {
        super(context, resource, textViewResourceId);
        // The given list is copied, and a null list becomes an empty one.
        this.allCountries = new ArrayList<>(countries == null ? new ArrayList<>() : countries);
        this.shown = new ArrayList<>(allCountries);
        this.textViewResourceId = textViewResourceId;
        this.showFlag = showFlag;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public TravelPlanCountry getItem(int position) {
        return shown.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates the row and fills the text view with the item's toString; the
        // lines below overwrite that text.
        View view = super.getView(position, convertView, parent);
        TextView text = view.findViewById(textViewResourceId);
        if (text != null) {
            text.setText(rowText(getItem(position)));
        }
        return view;
    }

    String rowText(TravelPlanCountry country) {
        // With showFlag set and a flag present, the row reads the flag, a space, then the name.
        // Otherwise the row shows only the name.
        if (showFlag && country.getCountryFlag() != null) {
            return country.getCountryFlag() + " " + country.getCountryName();
        }
        return country.getCountryName();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Expects typed to be already trimmed and lower-cased, as performFiltering makes it; name is
     * lower-cased here in the default locale. For example, typed "k" matches "Kenya" by prefix but
     * not "South Korea", while "ko" matches "South Korea" through its word "korea".
     */
    static boolean matches(String name, String typed) {
        if (name == null) {
            return false;
        }
        String lowerName = name.toLowerCase(Locale.getDefault());
        if (lowerName.startsWith(typed)) {
            return true;
        }
        // A single typed character is matched only against the start of the whole name.
        if (typed.length() < 2) {
            return false;
        }
        // Splits on runs of whitespace, hyphens and "(". "Congo (Kinshasa)" gives "congo" and
        // "kinshasa)", so "ki" matches, and the trailing ")" does not affect startsWith.
        for (String word : lowerName.split("[\\s\\-(]+")) {
            if (word.startsWith(typed)) {
                return true;
            }
        }
        return false;
    }

    private class CountryNameFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<TravelPlanCountry> result = new ArrayList<>();
            String typed = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
            for (TravelPlanCountry country : allCountries) {
                // Empty or all-space input keeps every country.
                if (typed.isEmpty() || matches(country.getCountryName(), typed)) {
                    result.add(country);
                }
            }
            FilterResults results = new FilterResults();
            results.values = result;
            results.count = result.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            shown.clear();
            shown.addAll((List<TravelPlanCountry>) results.values);
            // With zero matches the adapter signals an invalidation instead of an ordinary data
            // change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((TravelPlanCountry) resultValue).getCountryName();
        }
    }
}
