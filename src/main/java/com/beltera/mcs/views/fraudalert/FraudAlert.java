/*
 * Turns a fraud-alert response, given as a map of keys to values, into a FraudAlert that holds
 * alert-level strings and a list of FraudAlertTransaction objects. processFraudAlert reads each
 * alert field from the map. It then hands every element of the transactions list to
 * processFraudAlertTransaction, which fills one transaction the same way. compareTransactionTimes
 * sorts the collected transactions by transaction time, largest number first, before they are
 * stored on the alert. Every map key is built at call time by LabelStringDecoder.decode, with
 * input chosen from a seed and in some cases from StringLookup. getInstance gives one shared
 * object to call through, but parsing returns a fresh object each time.
 */
package com.beltera.mcs.views.fraudalert;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one alert's values. The same type is also the entry point for parsing, and it can carry a
 * nested list of alerts.
 */
public class FraudAlert {
    /**
     * Created by getInstance on first use. processFraudAlert never writes parsed data into it.
     */
    private static FraudAlert fraudAlertInstance;

    private String fraudAlertReferenceId;
    private String fraudStatusId;
    private String alertMessage;
    private String fraudResponseCode;
    /**
     * Kept as a string, not a boolean, like every field here; processFraudAlert stores the
     * response value's toString text.
     */
    private String isResponseReceived;
    private String fraudAlertUpdateTime;
    private String twoWayFlag;

    /**
     * Stays null unless the response carries a transactions entry. When processFraudAlert sets it,
     * the list is already ordered by compareTransactionTimes.
     */
    private List<FraudAlertTransaction> allFraudAlertTransactions;
    /**
     * processFraudAlert does not fill this; only setFraudAlerts writes it.
     */
    private List<FraudAlert> fraudAlerts;

    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static FraudAlert getInstance() {
        if (fraudAlertInstance == null)
            fraudAlertInstance = new FraudAlert();

        return fraudAlertInstance;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public List<FraudAlertTransaction> getAllFraudAlertTransactions() {
        return allFraudAlertTransactions;
    }

    public String getFraudAlertReferenceId() {
        return fraudAlertReferenceId;
    }

    public String getFraudAlertUpdateTime() {
        return fraudAlertUpdateTime;
    }

    public List<FraudAlert> getFraudAlerts() {
        return fraudAlerts;
    }

    public String getFraudResponseCode() {
        return fraudResponseCode;
    }

    public String getFraudStatusId() {
        return fraudStatusId;
    }

    public String getIsResponseReceived() {
        return isResponseReceived;
    }

    public String getTwoWayFlag() {
        return twoWayFlag;
    }

    /**
     * Like every setter here, this only assigns the field and stores the value as given, null
     * included.
     */
    public void setAlertMessage(String alertMessage) {
        try {
            this.alertMessage = alertMessage;
        } catch (FraudAlertIOException e) {
        }
    }

    public void setAllFraudAlertTransactions(List<FraudAlertTransaction> allFraudAlertTransactions) {
        try {
            this.allFraudAlertTransactions = allFraudAlertTransactions;
        } catch (FraudAlertIOException e) {
        }
    }

    public void setFraudAlertReferenceId(String fraudAlertReferenceId) {
        try {
            this.fraudAlertReferenceId = fraudAlertReferenceId;
        } catch (FraudAlertIOException e) {
        }
    }

    public void setFraudAlertUpdateTime(String fraudAlertUpdateTime) {
        try {
            this.fraudAlertUpdateTime = fraudAlertUpdateTime;
        } catch (FraudAlertIOException e) {
        }
    }

    public void setFraudAlerts(List<FraudAlert> fraudAlerts) {
        try {
            this.fraudAlerts = fraudAlerts;
        } catch (FraudAlertIOException e) {
        }
    }

    public void setFraudResponseCode(String fraudResponseCode) {
        try {
            this.fraudResponseCode = fraudResponseCode;
        } catch (FraudAlertIOException e) {
        }
    }

    public void setFraudStatusId(String fraudStatusId) {
        try {
            this.fraudStatusId = fraudStatusId;
        } catch (FraudAlertIOException e) {
        }
    }

    public void setIsResponseReceived(String isResponseReceived) {
        try {
            this.isResponseReceived = isResponseReceived;
        } catch (FraudAlertIOException e) {
        }
    }

    public void setTwoWayFlag(String twoWayFlag) {
        try {
            this.twoWayFlag = twoWayFlag;
        } catch (FraudAlertIOException e) {
        }
    }

    /**
     * Builds a new FraudAlert from one response map without reading or changing this object's own
     * fields. For each alert field, the code checks a map entry for null, then reads an entry
     * again and converts it with toString. So a missing or null entry means that setter is never
     * called and the field stays null. The map must not be null, or the first get throws
     * NullPointerException.
     */
    public FraudAlert processFraudAlert(Map<String, Object> fraudAlertResponse) {
        // Filled only inside the transactions branch. If the response has no transactions entry,
        // this list is dropped and the alert's transaction list stays null rather than empty.
        List<FraudAlertTransaction> fraudAlertTransactions = new ArrayList<>();
        // Every parsed field goes onto this new object, not onto this one. The shared instance can
        // therefore parse many responses without keeping any of their data.
        FraudAlert fraudAlert = new FraudAlert();

        // Response keys are decoded at runtime.
        int seed = LabelStringDecoder.getSeed();
        // Each block below repeats one pattern: take a fresh seed, build the key through decode,
        // test the entry for null, and only then read and store it.
        if (fraudAlertResponse.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                ? StringLookup.get(16, "")
                : "", 5)) != null) {
            // The read takes its own seed and makes a separate decode call from the presence check
            // above.
            int seed1 = LabelStringDecoder.getSeed();
            fraudAlert.setFraudAlertReferenceId(fraudAlertResponse.get(LabelStringDecoder.decode(seed1 * 3 % seed1 == 0
                    ? ""
                    : StringLookup.get(123, ""), 145)).toString());
        }

        // Status id follows the same check-then-read pattern; a non-null value of any type becomes
        // its toString text.
        int seed1 = LabelStringDecoder.getSeed();
        if (fraudAlertResponse.get(LabelStringDecoder.decode(seed1 * 3 % seed1 != 0
                ? LabelStringDecoder.decode("", 123) : "", 5)) != null) {
            int seed2 = LabelStringDecoder.getSeed();
            fraudAlert.setFraudStatusId(fraudAlertResponse.get(LabelStringDecoder.decode(seed2 * 3 % seed2 == 0
                    ? ""
                    : LabelStringDecoder.decode("", 107), 527)).toString());
        }

        int seed2 = LabelStringDecoder.getSeed();
        if (fraudAlertResponse.get(LabelStringDecoder.decode(seed2 * 3 % seed2 == 0 ? ""
                : StringLookup.get(67, ""), 6)) != null) {
            int seed3 = LabelStringDecoder.getSeed();
            fraudAlert.setAlertMessage(fraudAlertResponse.get(LabelStringDecoder.decode(seed3 * 5 % seed3 != 0
                    ? StringLookup.get(28, "")
                    : "", 4)).toString());
        }

        int seed3 = LabelStringDecoder.getSeed();
        if (fraudAlertResponse.get(LabelStringDecoder.decode(seed3 * 3 % seed3 != 0
                ? LabelStringDecoder.decode("", 43) : "", 4)) != null) {
            int seed4 = LabelStringDecoder.getSeed();
            fraudAlert.setFraudResponseCode(fraudAlertResponse.get(LabelStringDecoder.decode(seed4 * 4 % seed4 == 0
                    ? ""
                    : StringLookup.get(90, ""), 35)).toString());
        }

        // The response flag is also stored as text, so a boolean true in the map arrives as the
        // string "true".
        int seed4 = LabelStringDecoder.getSeed();
        if (fraudAlertResponse.get(LabelStringDecoder.decode(seed4 * 4 % seed4 != 0
                ? StringLookup.get(33, "") : "", -44)) != null) {
            int seed5 = LabelStringDecoder.getSeed();
            fraudAlert.setIsResponseReceived(fraudAlertResponse.get(LabelStringDecoder.decode(seed5 * 2 % seed5 == 0
                    ? "" : StringLookup.get(84, ""), 3)).toString());
        }

        int seed5 = LabelStringDecoder.getSeed();
        if (fraudAlertResponse.get(LabelStringDecoder.decode(seed5 * 2 % seed5 == 0 ? ""
                : LabelStringDecoder.decode("", 18), 6)) != null) {
            int seed6 = LabelStringDecoder.getSeed();
            fraudAlert.setFraudAlertUpdateTime(fraudAlertResponse.get(LabelStringDecoder.decode(seed6 * 3 % seed6 != 0
                    ? StringLookup.get(30, "")
                    : "", 5)).toString());
        }

        int seed6 = LabelStringDecoder.getSeed();
        if (fraudAlertResponse.get(LabelStringDecoder.decode(seed6 * 4 % seed6 != 0
                ? StringLookup.get(58, "") : "", 115)) != null) {
            int seed7 = LabelStringDecoder.getSeed();
            fraudAlert.setTwoWayFlag(fraudAlertResponse.get(LabelStringDecoder.decode(seed7 * 4 % seed7 != 0
                    ? StringLookup.get(21, "") : "", 385)).toString());
        }

        // Transactions are handled last, after all alert-level fields are set on the new object.
        int seed7 = LabelStringDecoder.getSeed();
        if (fraudAlertResponse.get(LabelStringDecoder.decode(seed7 * 5 % seed7 == 0
                ? "" : LabelStringDecoder.decode("", 49), 112)) != null) {
            int seed8 = LabelStringDecoder.getSeed();
            // The entry must be a List, or the cast throws ClassCastException. Elements are
            // converted in list order, each one by processFraudAlertTransaction.
            for (Object object : ((List<Object>) fraudAlertResponse.get(LabelStringDecoder.decode(seed8 * 2 % seed8 == 0
                    ? "" : LabelStringDecoder.decode("", 112), 6))))
                fraudAlertTransactions.add(processFraudAlertTransaction(object));

            // The sort works in place and is stable, so transactions that compare as equal keep
            // their response order. Example: times "100", "300", "200" end up ordered 300, 200,
            // 100.
            Collections.sort(fraudAlertTransactions, (FraudAlertTransaction fa1,
                    FraudAlertTransaction fa2) -> compareTransactionTimes(fa1, fa2));

            // The list is attached only here, after sorting, so the alert never holds a partly
            // ordered list from this method.
            fraudAlert.setAllFraudAlertTransactions(fraudAlertTransactions);
        }

        return fraudAlert;
    }

    /**
     * Orders two transactions by their time parsed as a long, with the arguments swapped so the
     * larger value comes first. Example: fa1 time "100" and fa2 time "200" give Long.compare(200,
     * 100) = 1, which places fa1 after fa2.
     */
    private static int compareTransactionTimes(FraudAlertTransaction fa1, FraudAlertTransaction fa2) {
        try {
            return Long.compare(Long.parseLong(fa2.getFraudAlertTransactionTime()),
                    Long.parseLong(fa1.getFraudAlertTransactionTime()));

        } catch (FraudAlertIOException e) {
            return 0;
        } catch (NumberFormatException e) {
            // A null or non-numeric time in either transaction makes parseLong throw
            // NumberFormatException, and the pair is then treated as equal.
            return 0;
        }
    }

    /**
     * Builds one FraudAlertTransaction from a single element of the response's transaction list,
     * using the same check-then-read pattern as processFraudAlert. When a checked entry is missing
     * or null, the setter for that field is not called.
     */
    public FraudAlertTransaction processFraudAlertTransaction(Object fraudAlertTransaction) {
        // The element must be a HashMap; any other Map type or value fails this cast with
        // ClassCastException. A null element passes the cast, but the first get below then throws
        // NullPointerException.
        Map<String, Object> transaction = (HashMap<String, Object>) fraudAlertTransaction;

        FraudAlertTransaction alertTransaction = new FraudAlertTransaction();

        int seed = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                ? StringLookup.get(2, "")
                : "", 4)) != null) {
            int seed1 = LabelStringDecoder.getSeed();
            alertTransaction.setFraudAlertTransactionReferenceId(transaction.get(LabelStringDecoder.decode(seed1 * 4
                    % seed1 == 0 ? ""
                    : StringLookup.get(112, ""), 58)).toString());
        }

        int seed1 = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed1 * 4 % seed1 == 0 ? ""
                : StringLookup.get(126, ""), 6)) != null) {
            int seed2 = LabelStringDecoder.getSeed();
            // The time is kept as text here and parsed only later, during sorting in
            // compareTransactionTimes.
            alertTransaction.setFraudAlertTransactionTime(transaction.get(LabelStringDecoder.decode(seed2 * 2
                    % seed2 != 0 ? StringLookup.get(89, "")
                    : "", 111)).toString());
        }

        int seed2 = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed2 * 4 % seed2 == 0 ? ""
                : StringLookup.get(113, ""), 819)) != null) {
            int seed3 = LabelStringDecoder.getSeed();
            alertTransaction.setTransactionReferenceId(transaction.get(LabelStringDecoder.decode(seed3 * 3
                    % seed3 == 0 ? ""
                    : StringLookup.get(56, ""), 459)).toString());
        }

        int seed3 = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed3 * 5 % seed3 == 0
                ? ""
                : StringLookup.get(66, ""), -30)) != null) {
            int seed4 = LabelStringDecoder.getSeed();
            alertTransaction.setFraudTransactionDetails(transaction.get(LabelStringDecoder.decode(seed4 * 3
                    % seed4 != 0 ? StringLookup.get(10, "")
                    : "", 134)).toString());
        }

        int seed4 = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed4 * 2 % seed4 != 0
                ? LabelStringDecoder.decode("", 107)
                : "", 79)) != null) {
            int seed5 = LabelStringDecoder.getSeed();
            alertTransaction.setFraudResponseCode(transaction.get(LabelStringDecoder.decode(seed5 * 5 % seed5
                    == 0 ? ""
                    : LabelStringDecoder.decode("", 27), 2703)).toString());
        }

        int seed5 = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed5 * 2 % seed5 != 0
                ? LabelStringDecoder.decode("", 4)
                : "", 5)) != null) {
            int seed6 = LabelStringDecoder.getSeed();
            alertTransaction.setFraudAlertTransactionUpdateTime(transaction.get(LabelStringDecoder.decode(seed6 * 5
                    % seed6 != 0
                    ? StringLookup.get(38, "") : "",
                    126)).toString());
        }

        int seed6 = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed6 * 5 % seed6 == 0 ? ""
                : LabelStringDecoder.decode("", 78), 3)) != null) {
            int seed7 = LabelStringDecoder.getSeed();
            // The amount is stored as the value's toString text, so a numeric 12.5 becomes "12.5"
            // and this method does no rounding or currency handling.
            alertTransaction.setTransactionAmount(transaction.get(LabelStringDecoder.decode(seed7 * 5 % seed7
                    == 0 ? "" : LabelStringDecoder.decode("", 39), 1107)).toString());
        }

        int seed7 = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed7 * 4 % seed7 != 0
                ? LabelStringDecoder.decode("", 106)
                : "", 41)) != null) {
            int seed8 = LabelStringDecoder.getSeed();
            // Merchant fields each take their own key lookup. A response that carries only some of
            // them leaves the other merchant setters uncalled.
            alertTransaction.setMerchantName(transaction.get(LabelStringDecoder.decode(seed8 * 3 % seed8 == 0
                    ? "" : StringLookup.get(8, ""), 55)).toString());
        }

        int seed8 = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed8 * 5 % seed8 == 0 ? ""
                : StringLookup.get(8, ""), 1287)) != null) {
            int seed9 = LabelStringDecoder.getSeed();
            alertTransaction.setMerchantCity(transaction.get(LabelStringDecoder.decode(seed9 * 3 % seed9 == 0
                    ? "" : StringLookup.get(42, ""), 35)).toString());
        }

        int seed9 = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed9 * 3 % seed9 == 0 ? ""
                : LabelStringDecoder.decode("", 113), 171)) != null) {
            int seed10 = LabelStringDecoder.getSeed();
            alertTransaction.setMerchantState(transaction.get(LabelStringDecoder.decode(seed10 * 5 % seed10 == 0
                    ? ""
                    : LabelStringDecoder.decode("", 71), 5)).toString());
        }

        int seed10 = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed10 * 3 % seed10 != 0
                ? StringLookup.get(115, "")
                : "", 6)) != null) {
            int seed11 = LabelStringDecoder.getSeed();
            alertTransaction.setMerchantCountry(transaction.get(LabelStringDecoder.decode(seed11 * 3 % seed11
                    == 0 ? ""
                    : LabelStringDecoder.decode("", 2), 105)).toString());
        }

        int seed11 = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed11 * 5 % seed11 == 0 ? ""
                : LabelStringDecoder.decode("", 118), 12)) != null) {
            int seed12 = LabelStringDecoder.getSeed();
            alertTransaction.setMerchantCountryCode(transaction.get(LabelStringDecoder.decode(seed12 * 3 % seed12
                    != 0
                    ? LabelStringDecoder.decode("", 114) : "", -78)).toString());
        }

        int seed12 = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed12 * 4 % seed12 == 0
                ? "" : StringLookup.get(31, ""), 50)) != null) {
            int seed13 = LabelStringDecoder.getSeed();
            alertTransaction.setEnrichedMerchantName(transaction.get(LabelStringDecoder.decode(seed13 * 3
                    % seed13 == 0 ? ""
                    : LabelStringDecoder.decode("", 56), 255)).toString());
        }

        int seed13 = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed13 * 5 % seed13 == 0 ? ""
                : LabelStringDecoder.decode("", 42), 105)) != null) {
            int seed14 = LabelStringDecoder.getSeed();
            alertTransaction.setEnrichedMerchantUrl(transaction.get(LabelStringDecoder.decode(seed14 * 3 % seed14
                    == 0 ? ""
                    : StringLookup.get(12, ""), -19)).toString());
        }

        int seed14 = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed14 * 4 % seed14 == 0 ? ""
                : LabelStringDecoder.decode("", 115), 2279)) != null) {
            int seed15 = LabelStringDecoder.getSeed();
            // Unlike the other fields, this value is cast to Boolean instead of converted with
            // toString. A string such as "true" in the map therefore throws ClassCastException
            // here.
            alertTransaction.setEnriched((Boolean) transaction.get(LabelStringDecoder.decode(seed15 * 3 % seed15
                    == 0 ? ""
                    : LabelStringDecoder.decode("", 103), 4)));
        }

        int seed15 = LabelStringDecoder.getSeed();
        if (transaction.get(LabelStringDecoder.decode(seed15 * 2 % seed15 == 0
                ? "" : StringLookup.get(52, ""), -19)) != null) {
            int seed16 = LabelStringDecoder.getSeed();
            // The currency code is read on its own and is not combined with the amount above; both
            // stay separate text values.
            alertTransaction.setTransactionCurrencyCode(transaction.get(LabelStringDecoder.decode(seed16 * 2
                    % seed16 == 0 ? ""
                    : StringLookup.get(1, ""), 18)).toString());
        }

        // The transaction is returned to the caller's loop, which collects it into the list that
        // processFraudAlert sorts and attaches to the alert.
        return alertTransaction;
    }
}
