/*
 * Replaces the locally stored spend insights with the contents of a response map, then tells a
 * listener the operation finished. In the background step the map is converted to a
 * SpendInsightResponse and both the monthly and the merchant-type insight tables are cleared
 * through their content providers. Rows are then built from the first response entry's aggregated
 * and per-card monthly insights and bulk-inserted. Each monthly row gets an id from a per-instance
 * counter, and its merchant-type rows point back to that id. The merchant-type rows get their own
 * counter. The completion callback fires in the post-execute step with the operation id.
 */
package com.beltera.mcs.spendinsights.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.beltera.mcs.R;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.InsertionCount;
import com.beltera.mcs.database.operation.OndotDatabaseAsync;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.spendinsights.database.convertors.InsightsTypeConverter;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.model.SpendInsightResponse;
import com.beltera.mcs.spendinsights.model.SpendInsightsResponseDataList;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import com.beltera.mcs.utils.CharSequenceChecks;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SpendInsightsListOperation extends OndotDatabaseAsync {
    /**
     * Next suffix for monthly insight ids; starts at 1 and is bumped once per monthly row, so ids
     * stay distinct across aggregated and per-card rows within one operation.
     */
    private int monthlyIdCounter = 1;
    /**
     * Next suffix for merchant-type insight ids; shared by every monthly insight processed, so it
     * is never reset between them.
     */
    private int merchantIdCounter = 1;
    private final ConnectorResponseListener listener;
    private final String operationId;
    private final Map<String, Object> params;

    /**
     * The params map is held as given and only converted in the background step, so later changes
     * by the caller before execution would be seen.
     */
    public SpendInsightsListOperation(final String operationId, final Map<String, Object> params, final ConnectorResponseListener listener) {
        super();
        this.params = params;
        this.listener = listener;
        this.operationId = operationId;
        // Clears the shared InsertionCount singleton when the operation is created, not when it
        // runs, so creating a second operation resets counts an earlier one may still be using.
        InsertionCount.getInstance().resetValues();
    }

    @Override
    public String doInBackground(final Context... contexts) {
        try {
            // Converts the raw map into the response model and persists it before the superclass's
            // background work runs; only the first context is used.
            this.saveInsights(contexts[0], MySpendUtility.convertMapToObject(this.params, SpendInsightResponse.class));
            // The superclass result is returned only when saving completed; on
            // SpendInsightsListOperationException the method returns null and the superclass step
            // is skipped.
            return super.doInBackground(contexts);
        } catch (SpendInsightsListOperationException ex) { return null;}
    }

    @Override
    public void onPostExecute(final String result) {
        final ConnectorResponseListener o = this.listener;
        // This condition always holds, so the listener is notified with the operation id even when
        // the background step returned null.
        if (Integer.parseInt("0") == 0) {
            o.onOperationComplete(this.operationId);
        }
        super.onPostExecute(result);
    }

    /**
     * Deletes first and inserts afterwards, so a null or empty response leaves both tables empty
     * rather than keeping stale rows.
     */
    private void saveInsights(final Context context, final SpendInsightResponse response) {
        final ContentResolver contentResolver = context.getContentResolver();
        String s = "0";
        final int b = Integer.parseInt("0");
        ContentResolver resolver = null;
        // Passing null selection and arguments removes every row at the monthly insights URI.
        contentResolver.delete(b != 0 ? null : MonthlyInsightsProvider.CONTENT_URI, null, null);
        context.getContentResolver()
                .delete(Integer.parseInt("0") != 0 ? null : MerchantInsightsProvider.CONTENT_URI, null, null);
        // Only the first entry of the response data list is ever read; further entries are
        // ignored.
        if (response != null && response.getResponseDataList() != null && !response.getResponseDataList().isEmpty()) {
            final List<SpendInsightsResponseDataList> responseDataList = response.getResponseDataList();
            int step = 0;
            if (responseDataList.get(0) != null) {
                // On the path that runs, the list created here ends up in list2 and collects
                // monthly rows, while list is reassigned to the merchant-type rows.
                List<ContentValues> list = new ArrayList<ContentValues>();
                int branch;
                List<ContentValues> list2;
                if (Integer.parseInt("0") != 0) {
                    branch = 9;
                    list2 = null;
                } else {
                    final List<ContentValues> merchantList = new ArrayList<ContentValues>();
                    branch = 5;
                    list2 = list;
                    list = merchantList;
                }
                List<SpendInsightsResponseDataList> responseDataList2;
                if (branch != 0) {
                    responseDataList2 = response.getResponseDataList();
                } else {
                    list = null;
                    responseDataList2 = null;
                }
                // Aggregated monthly insights are optional; when absent, only per-card insights
                // are stored.
                if (responseDataList2.get(0).getAggregatedInsights() != null
                        && response.getResponseDataList().get(0).getAggregatedInsights().getMonthlyInsights() != null) {
                    final List<SpendInsightsResponseDataList> responseDataList3 = response.getResponseDataList();
                    if (!(Integer.parseInt("0") != 0 ? null : responseDataList3.get(0))
                            .getAggregatedInsights().getMonthlyInsights().isEmpty()) {
                        final List<SpendInsightsResponseDataList> responseDataList4 = response.getResponseDataList();
                        for (final MonthlyInsight monthlyInsight : (Integer.parseInt("0") != 0 ? null
                                : responseDataList4.get(0)).getAggregatedInsights().getMonthlyInsights()) {
                            final int n = LabelStringDecoder.seed();
                            // Rows built from the aggregated insights pass a null card reference,
                            // which distinguishes them from the per-card rows below.
                            list2.add(this.toMonthlyValues(context, monthlyInsight,
                                    LabelStringDecoder.decode(n * 2 % n != 0
                                    ? LabelStringDecoder.decode("", 90) : "PUT", 273), null));
                            final int n2 = LabelStringDecoder.seed();
                            // Must follow toMonthlyValues for the same insight, because that call
                            // sets the monthly insight id that each merchant-type row stores as
                            // its parent link.
                            list.addAll(this.toMerchantTypeValues(context, monthlyInsight,
                                    LabelStringDecoder.decode(n2 * 3 % n2 == 0 ? ""
                                    : StringLookup.decode(119, ""), 5)));
                        }
                    }
                }
                // Per-card insights are processed with the same counters, so their ids continue
                // the sequence left by the aggregated rows.
                if (response.getResponseDataList().get(0).getPerCardInsights() != null && !response.getResponseDataList().get(0).getPerCardInsights().isEmpty()) {
                    for (final PerCardInsight perCardInsight : response.getResponseDataList().get(0).getPerCardInsights()) {
                        for (final MonthlyInsight monthlyInsight2 : perCardInsight.getMonthlyInsights()) {
                            final int n = LabelStringDecoder.seed();
                            // Per-card rows carry the card's reference id, converted to an
                            // Integer, in place of the null used for aggregated rows.
                            list2.add(this.toMonthlyValues(context, monthlyInsight2,
                                    LabelStringDecoder.decode(n * 2 % n == 0 ? ""
                                    : LabelStringDecoder.decode("", 89), 111),
                                    Integer.valueOf(perCardInsight.getCardReferenceId())));
                            final int n2 = LabelStringDecoder.seed();
                            // Merchant-type rows for a card's month are appended to the same
                            // merchant list as the aggregated ones.
                            list.addAll(this.toMerchantTypeValues(context, monthlyInsight2,
                                    LabelStringDecoder.decode(n2 * 4 % n2 != 0
                                    ? StringLookup.decode(52, "") : "", 72)));
                        }
                    }
                }
                // Example: two aggregated months with three merchant types each, plus one card
                // month with two merchant types, give three monthly rows and eight merchant-type
                // rows.
                int size = list2.size();
                final int b3 = Integer.parseInt("0");
                String s1 = "0";
                int branch2;
                String s2;
                ContentValues[] monthlyArray;
                if (b3 != 0) {
                    branch2 = 10;
                    s2 = "0";
                    monthlyArray = null;
                } else {
                    // Arrays are sized exactly to the lists so toArray fills and returns them
                    // rather than allocating new ones.
                    monthlyArray = new ContentValues[size];
                    size = list.size();
                    branch2 = 12;
                    s2 = "0";
                }
                ContentValues[] array;
                ContentResolver contentResolver1;
                if (branch2 != 0) {
                    array = new ContentValues[size];
                    contentResolver1 = context.getContentResolver();
                    s2 = "0";
                } else {
                    step = branch2 + 11;
                    array = null;
                    contentResolver1 = null;
                }
                Object[] array2;
                Uri uri;
                if (Integer.parseInt(s2) != 0) {
                    step += 4;
                    array2 = null;
                    s1 = s2;
                    uri = null;
                } else {
                    uri = MonthlyInsightsProvider.CONTENT_URI;
                    // Converts the collected monthly rows into the array that bulkInsert needs.
                    array2 = list2.toArray(monthlyArray);
                    step += 5;
                }
                if (step != 0) {
                    // All monthly rows are inserted in one bulk call at the monthly provider URI.
                    contentResolver1.bulkInsert(uri, (ContentValues[]) array2);
                } else {
                    s = s1;
                }
                Uri contentUri;
                if (Integer.parseInt(s) != 0) {
                    contentUri = null;
                } else {
                    resolver = context.getContentResolver();
                    contentUri = MerchantInsightsProvider.CONTENT_URI;
                }
                // Merchant-type rows are bulk-inserted last; an empty list results in an insert of
                // zero rows.
                resolver.bulkInsert(contentUri, list.toArray(array));
            }
        }
    }

    /**
     * Builds one monthly row and, as a side effect, writes the generated id back into the model
     * and advances monthlyIdCounter.
     */
    private ContentValues toMonthlyValues(final Context context, final MonthlyInsight monthlyInsight, final String id, final Integer cardReferenceId) {
        SpendInsightsListOperation operation = this;
        // The id is the given prefix, then the monthly id format string's text, then the current
        // counter; the first monthly row of an operation therefore ends in 1.
        monthlyInsight.setInsightsId(this.buildMonthlyId(id, context));
        final ContentValues values = new ContentValues();
        final int c = StringLookup.seed();
        values.put(StringLookup.decode(3,
                c * 5 % c == 0 ? ""
                : LabelStringDecoder.decode("", 102)), monthlyInsight.getInsightsId());
        final int c2 = StringLookup.seed();
        // Every row stores the current user's unique subscriber credentials from the shared user
        // model.
        values.put(StringLookup.decode(124,
                c2 * 2 % c2 != 0
                ? StringLookup.decode(21, "")
                : ""), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
        final int c3 = StringLookup.seed();
        values.put(StringLookup.decode(3,
                c3 * 3 % c3 == 0 ? ""
                : StringLookup.decode(32, "")),
                monthlyInsight.getYear());
        final int c4 = StringLookup.seed();
        values.put(StringLookup.decode(6,
                c4 * 3 % c4 == 0 ? ""
                : LabelStringDecoder.decode("", 94)), Integer.valueOf(monthlyInsight.getMonthNumber()));
        final int c5 = StringLookup.seed();
        values.put(StringLookup.decode(3363,
                c5 * 5 % c5 != 0 ? LabelStringDecoder.decode("", 100) : ""),
                monthlyInsight.getMonth());
        final int c6 = StringLookup.seed();
        // The insights object is serialized by InsightsTypeConverter so it fits in a single
        // column.
        values.put(StringLookup.decode(33,
                c6 * 2 % c6 != 0 ? LabelStringDecoder.decode("", 108)
                : ""), InsightsTypeConverter.fromInsights(monthlyInsight.getInsights()));
        final int c7 = StringLookup.seed();
        values.put(StringLookup.decode(6,
                c7 * 5 % c7 != 0 ? LabelStringDecoder.decode("", 26)
                : ""), InsightsTypeConverter.fromInsights(monthlyInsight.getPendingTransactionInsights()));
        final int c8 = StringLookup.seed();
        values.put(StringLookup.decode(2679,
                c8 * 5 % c8 != 0
                ? LabelStringDecoder.decode("", 94) : ""), id);
        final int c9 = StringLookup.seed();
        values.put(StringLookup.decode(6,
                c9 * 5 % c9 != 0
                ? LabelStringDecoder.decode("", 78) : ""), cardReferenceId);
        final int c10 = StringLookup.seed();
        // Spend is stored negated; see getNegativeTotalSpend.
        values.put(StringLookup.decode(3,
                c10 * 4 % c10 != 0 ? LabelStringDecoder.decode("", 112)
                : ""), Float.valueOf(this.getNegativeTotalSpend(monthlyInsight)));
        final int c11 = StringLookup.seed();
        values.put(StringLookup.decode(6,
                c11 * 3 % c11 != 0
                ? LabelStringDecoder.decode("", 79) : ""),
                Integer.valueOf(this.countTransactions(monthlyInsight)));
        final int c12 = StringLookup.seed();
        // Transaction ids are stored as a comma-joined string, or null when the month has no
        // insights.
        values.put(StringLookup.decode(861,
                c12 * 2 % c12 == 0 ? ""
                : LabelStringDecoder.decode("", 16)),
                monthlyInsight.getInsights() == null ? null : CharSequenceChecks.join(monthlyInsight.getInsights().getTransactionIds(), ','));
        final int c13 = StringLookup.seed();
        // Timestamp of this save in milliseconds since the epoch, taken per row.
        values.put(StringLookup.decode(200,
                c13 * 2 % c13 == 0 ? ""
                : LabelStringDecoder.decode("", 30)), Long.valueOf(new Date().getTime()));
        int counter;
        if (Integer.parseInt("0") != 0) {
            counter = 1;
            operation = null;
        } else {
            counter = this.monthlyIdCounter;
        }
        // Advances the counter only after the id was built, so the next monthly row gets the next
        // number.
        operation.monthlyIdCounter = counter + 1;
        return values;
    }

    /**
     * Returns the transaction count of a month's insights, or 0 when the month has none.
     */
    private int countTransactions(final MonthlyInsight monthlyInsight) {
        try {
            if (monthlyInsight.getInsights() == null) {
                return 0;
            }
            return monthlyInsight.getInsights().getNumberOfTransactions();
        }
        catch (SpendInsightsListOperationException ex) {
            return 0;
        }
    }

    /**
     * Returns the month's total spend with its sign flipped, for example 125.5 becomes -125.5, and
     * 0 when there are no insights.
     */
    private float getNegativeTotalSpend(final MonthlyInsight monthlyInsight) {
        final float totalSpend;
        try {
            if (monthlyInsight.getInsights() == null) {
                return 0.0f;
            }
            totalSpend = monthlyInsight.getInsights().getTotalSpend();
        }
        catch (SpendInsightsListOperationException ex) {
            return 0.0f;
        }
        // Catches both 0.0 and -0.0, since they compare equal, and returns positive zero instead
        // of a negated zero.
        if (0.0f == totalSpend) {
            return 0.0f;
        }
        return totalSpend * -1.0f;
    }

    /**
     * Builds one row per merchant-type insight of the month; a null or empty list yields an empty
     * list, and the counter is not touched.
     */
    private List<ContentValues> toMerchantTypeValues(final Context context, final MonthlyInsight monthlyInsight, final String s) {
        final List<ContentValues> list = new ArrayList<ContentValues>();
        if (monthlyInsight.getMerchantTypeInsights() != null && !monthlyInsight.getMerchantTypeInsights().isEmpty()) {
            for (final Object item : monthlyInsight.getMerchantTypeInsights()) {
                final int b = Integer.parseInt("0");
                SpendInsightsListOperation operation = null;
                final MerchantTypeInsight merchantTypeInsight;
                if (b != 0) {
                    merchantTypeInsight = null;
                } else {
                    // Each element is cast to MerchantTypeInsight, so a list holding other types
                    // would throw ClassCastException here.
                    merchantTypeInsight = (MerchantTypeInsight) item;
                    // Id is the given prefix, the merchant id format text and the current
                    // merchantIdCounter, and it is written back into the model.
                    merchantTypeInsight.setInsightsId(this.buildMerchantId(s, context));
                }
                final ContentValues values = new ContentValues();
                final int c = StringLookup.seed();
                values.put(StringLookup.decode(243,
                        c * 2 % c != 0
                        ? LabelStringDecoder.decode("", 114) : ""),
                        merchantTypeInsight.getInsightsId());
                final int c2 = StringLookup.seed();
                // Links the merchant-type row to its monthly row through the id set earlier by
                // toMonthlyValues.
                values.put(StringLookup.decode(97,
                        c2 * 3 % c2 != 0
                        ? LabelStringDecoder.decode("", 61)
                        : ""), monthlyInsight.getInsightsId());
                final int c3 = StringLookup.seed();
                values.put(StringLookup.decode(1989,
                        c3 * 2 % c3 == 0 ? ""
                        : LabelStringDecoder.decode("", 112)),
                        merchantTypeInsight.getTypeCode());
                final int c4 = StringLookup.seed();
                values.put(StringLookup.decode(22,
                        c4 * 3 % c4 != 0 ? LabelStringDecoder.decode("", 99)
                        : ""), Float.valueOf(this.getNegativeTotalSpend(merchantTypeInsight)));
                final int c5 = StringLookup.seed();
                values.put(StringLookup.decode(62,
                        c5 * 3 % c5 != 0
                        ? StringLookup.decode(46, "")
                        : ""), Integer.valueOf(this.countTransactions(merchantTypeInsight)));
                final int c6 = StringLookup.seed();
                values.put(StringLookup.decode(3,
                        c6 * 2 % c6 == 0 ? ""
                        : LabelStringDecoder.decode("", 29)),
                        this.joinTransactionIds(merchantTypeInsight));
                final int c7 = StringLookup.seed();
                values.put(StringLookup.decode(3,
                        c7 * 3 % c7 == 0 ? ""
                        : StringLookup.decode(88, "")),
                        MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                final int c8 = StringLookup.seed();
                values.put(StringLookup.decode(-29,
                        c8 * 3 % c8 == 0 ? ""
                        : StringLookup.decode(70, "")),
                        InsightsTypeConverter.fromInsights(merchantTypeInsight.getInsights()));
                final int c9 = StringLookup.seed();
                values.put(StringLookup.decode(-13,
                        c9 * 2 % c9 == 0 ? ""
                        : LabelStringDecoder.decode("", 12)),
                        Long.valueOf(new Date().getTime()));
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 8;
                } else {
                    // The row is added before the counter advances, so the id built above and the
                    // stored row agree.
                    list.add(values);
                    step = 9;
                }
                SpendInsightsListOperation spendInsightsListOperation;
                if (step != 0) {
                    spendInsightsListOperation = this;
                    operation = spendInsightsListOperation;
                } else {
                    spendInsightsListOperation = null;
                }
                // Advances merchantIdCounter by one per merchant-type row, giving the next row a
                // new suffix.
                operation.merchantIdCounter = spendInsightsListOperation.merchantIdCounter + 1;
            }
        }
        return list;
    }

    /**
     * Same sign flip and zero handling as the monthly version, applied to one merchant type's
     * insights.
     */
    private float getNegativeTotalSpend(final MerchantTypeInsight merchantTypeInsight) {
        if (merchantTypeInsight.getInsights() == null) {
            return 0.0f;
        }
        final float totalSpend = merchantTypeInsight.getInsights().getTotalSpend();
        if (0.0f == totalSpend) {
            return 0.0f;
        }
        return totalSpend * -1.0f;
    }

    /**
     * Returns the merchant type's transaction count, or 0 when it has no insights.
     */
    private int countTransactions(final MerchantTypeInsight merchantTypeInsight) {
        try {
            if (merchantTypeInsight.getInsights() == null) {
                return 0;
            }
            return merchantTypeInsight.getInsights().getNumberOfTransactions();
        }
        catch (SpendInsightsListOperationException ex) {
            return 0;
        }
    }

    /**
     * Joins the merchant type's transaction ids with commas, returning null when it has no
     * insights.
     */
    private String joinTransactionIds(final MerchantTypeInsight merchantTypeInsight) {
        try {
            if (merchantTypeInsight.getInsights() == null) {
                return null;
            }
            return CharSequenceChecks.join(merchantTypeInsight.getInsights().getTransactionIds(), ',');
        }
        catch (SpendInsightsListOperationException ex) {
            return null;
        }
    }

    /**
     * Reads merchantIdCounter without changing it; the caller advances the counter after using the
     * id.
     */
    private String buildMerchantId(final String s, final Context context) {
        final StringBuilder sb = new StringBuilder();
        String s3;
        if (Integer.parseInt("0") != 0) {
            s3 = null;
        } else {
            sb.append(s);
            // The resource string is appended as plain text between the prefix and the counter,
            // not used as a format pattern.
            s3 = context.getString(R.string.merchant_id_format);
        }
        return sb.append(s3).append(this.merchantIdCounter).toString();
    }

    /**
     * Builds the monthly id from the prefix, the monthly id format text and the current
     * monthlyIdCounter; for example with counter 3 the id ends in 3.
     */
    private String buildMonthlyId(final String s, final Context context) {
        try {
            final StringBuilder sb = new StringBuilder();
            String s3;
            if (Integer.parseInt("0") != 0) {
                s3 = null;
            } else {
                sb.append(s);
                s3 = context.getString(R.string.monthly_id_format);
            }
            // Reads the counter only; toMonthlyValues increments it once the row is built.
            return sb.append(s3).append(this.monthlyIdCounter).toString();
        }
        catch (SpendInsightsListOperationException ex) {
            return null;
        }
    }
}
