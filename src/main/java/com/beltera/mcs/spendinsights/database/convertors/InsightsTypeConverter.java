package com.beltera.mcs.spendinsights.database.convertors;

import com.google.gson.Gson;
import com.beltera.mcs.spendinsights.model.Insights;
import com.beltera.mcs.spendinsights.model.PendingTransactionInsights;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

/**
 * Class containing conversion methods for insight objects to a string
 */
public class InsightsTypeConverter {

    // Utility class, never instantiated
    private InsightsTypeConverter() {
        // This constructor always throws, so even a reflective call cannot create an instance.
        int lookupValue;
        throw new IllegalStateException(StringLookup.lastIndexOf(385,
                (lookupValue = StringLookup.lastIndexOf()) * 3 % lookupValue == 0
                ? "Hlpmbns{]s{iNaaft`gqg6ttxih" : StringLookup.lastIndexOf(84, "\ud869\udee9")));
    }

    /**
     * Method used to convert an insight object to a generic string that can be stored within a database
     *
     * @param datum The insight object to be stored
     * @return Insight object converted to a string to be stored within a database
     */
    public static String fromInsights(Insights datum) {
        // A new Gson instance is built on every call, so nothing is shared between calls. Gson
        // turns a null datum into the text "null", not a null reference. Null comes back only when
        // InsightsTypeConverterException escapes serialization; any other exception reaches the
        // caller.
        try {
            return new Gson().toJson(datum);
        } catch (InsightsTypeConverterException e) {
            return null;
        }
    }

    /**
     * Method used to convert an insight object to a generic string that can be stored within a database
     *
     * @param datum The insight object to be stored
     * @return Insight object converted to a string to be stored within a database
     */
    public static String fromInsights(PendingTransactionInsights datum) {
        // This is the same conversion as the Insights overload, but for pending-transaction
        // insights.
        try {
            return new Gson().toJson(datum);
        } catch (InsightsTypeConverterException e) {
            return null;
        }
    }
}
