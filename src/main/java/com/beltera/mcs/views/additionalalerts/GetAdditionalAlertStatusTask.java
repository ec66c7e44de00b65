/*
 * Runs a background lookup of a customer's additional-alert settings and reports one
 * AdditionalAlertStatus to a listener. doInBackground takes the customer id and reads that
 * customer's alert groups from one content provider. For each group it reads the alert-channel
 * rows from a second provider and turns them into AlertType objects, keeping only the filtered
 * code when a filter is set. It then matches each type against asset data to decide whether the
 * status is enabled and which labels to show. onPostExecute hands the result, which may be null,
 * to the listener.
 */
package com.beltera.mcs.views.additionalalerts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.database.AlertChannelMappingProvider;
import com.beltera.mcs.database.AlertGroupMappingProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.AlertType;
import com.beltera.mcs.model.DynamicAttribute;
import com.beltera.mcs.utils.OnDotAsyncTask;
import com.beltera.mcs.views.additionalalerts.model.AdditionalAlertStatus;
import com.beltera.mcs.views.controlsalerts.ControlAlertUtility;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Takes String parameters, of which only the first (the customer id) is read, has no progress
 * type, and produces an AdditionalAlertStatus.
 */
public class GetAdditionalAlertStatusTask extends OnDotAsyncTask<String, Void, AdditionalAlertStatus> {

    /**
     * Column lists for the two provider queries, filled once in the static block: two columns for
     * groups and five for channel mappings.
     */
    private static final String[] groupProjection;
    private static final String[] channelProjection;

    /**
     * Used for both content resolvers, the asset lookups and the string resource in the payment
     * label.
     */
    private Context context;
    private final String groupId;
    /**
     * When null every alert type is kept; otherwise only types whose code equals this value,
     * ignoring case, survive the first loop.
     */
    private final String alertTypeFilter;
    private final OnAdditionalAlertFetchListener listener;

    /**
     * One row of the group query; enabled is true only when the stored column value is exactly 1.
     */
    public class AlertGroupEntry {
        int groupId;
        boolean enabled;

        private AlertGroupEntry() {}
    }

    /**
     * Receives the final status, or null when the task was started with no parameters.
     */
    public interface OnAdditionalAlertFetchListener {
        void onAdditionalAlertFetched(AdditionalAlertStatus additionalAlertStatus);
    }

    /**
     * The listener may be null, in which case the result is computed but not delivered.
     */
    public GetAdditionalAlertStatusTask(Context context,
                                        String groupId,
                                        String alertTypeFilter,
                                        OnAdditionalAlertFetchListener listener) {
        this.context = context;
        this.groupId = groupId;
        this.alertTypeFilter = alertTypeFilter;
        this.listener = listener;
    }

    @Override
    public AdditionalAlertStatus doInBackground(String... params) {

        // No customer id means nothing can be queried, so null is returned instead of a status
        // object.
        if (params.length <= 0) {
            return null;
        }

        String customerId = params[0];
        AdditionalAlertStatus additionalAlertStatus = null;
        // Default result with enabled false; it is what gets returned when the group cursor is
        // null or closed or when no alert type is collected.
        if (Integer.parseInt("0") == 0) additionalAlertStatus = new AdditionalAlertStatus(false);

        ContentResolver cr = context.getContentResolver();

        StringBuilder alertGroupMappingUriBuilder = null;
        if (Integer.parseInt("0") == 0) alertGroupMappingUriBuilder = new StringBuilder();

        // The group URI is the provider's content URI, then a looked-up path segment, then the
        // customer id, so the provider scopes the rows to that customer.
        alertGroupMappingUriBuilder.append(AlertGroupMappingProvider.CONTENT_URI);
        int pathSeed = StringLookup.lastIndexOf();
        alertGroupMappingUriBuilder.append(StringLookup.lastIndexOf(53,
                pathSeed * 4 % pathSeed == 0 ? "" : StringLookup.lastIndexOf(49, "")));
        alertGroupMappingUriBuilder.append("");
        alertGroupMappingUriBuilder.append(customerId);

        Uri alertGroupMappingUri = Uri.parse(alertGroupMappingUriBuilder.toString());
        Cursor groupCursor = cr.query(alertGroupMappingUri,
                        groupProjection,
                        null,
                        null,
                        null);
        // A null or already closed cursor skips every query below and leaves the default status in
        // place.
        if (groupCursor != null && !groupCursor.isClosed()) {

            // GET list of alert group
            List<AlertGroupEntry> alertGroupEntries = new ArrayList<>();

            while (groupCursor.moveToNext()) {
                AlertGroupEntry groupEntry = new AlertGroupEntry();
                int groupIdSeed = StringLookup.lastIndexOf();
                groupEntry.groupId = groupCursor.getInt(groupCursor.getColumnIndex(StringLookup.lastIndexOf(28,
                        groupIdSeed * 2 % groupIdSeed != 0 ? LabelStringDecoder.startsWith("", 59) : "")));
                int enabledSeed = StringLookup.lastIndexOf();
                // A stored value of 1 gives true; 0, 2 or any other number gives false.
                groupEntry.enabled = groupCursor.getInt(groupCursor.getColumnIndex(StringLookup.lastIndexOf(-37,
                        enabledSeed * 5 % enabledSeed == 0 ? "" : StringLookup.lastIndexOf(76, "")))) == 1;
                alertGroupEntries.add(groupEntry);
            }

            // Closed after all group rows are copied into entries, so the cursor is not held while
            // the per-group channel queries run.
            groupCursor.close();

            List<AlertType> alertTypes = new ArrayList<>();
            List<AlertGroupEntry> alertGroupEnabledEntries = new ArrayList<>();

            if (!alertGroupEntries.isEmpty()) {
                for (AlertGroupEntry alertGroupEntry : alertGroupEntries) {

                    ContentResolver cr2 = context.getContentResolver();

                    StringBuilder alertChannelMappingUriBuilder = new StringBuilder();

                    alertChannelMappingUriBuilder.append(AlertChannelMappingProvider.CONTENT_URI);
                    alertChannelMappingUriBuilder.append("");
                    // Each group gets its own channel URI by appending the group's integer id to
                    // the channel provider's content URI.
                    alertChannelMappingUriBuilder.append(alertGroupEntry.groupId);
                    Uri alertChannelMappingUri = Uri.parse(alertChannelMappingUriBuilder.toString());

                    // The selection string is assembled from looked-up fragments with the customer
                    // id placed after the first one; no selection arguments are passed to the
                    // query.
                    StringBuilder selectionBuilder = new StringBuilder();
                    int selectionSeed = StringLookup.lastIndexOf();
                    selectionBuilder.append(StringLookup.lastIndexOf(931,
                            selectionSeed * 2 % selectionSeed != 0 ? LabelStringDecoder.startsWith("", 96) : ""));
                    selectionBuilder.append(customerId);
                    int firstConditionSeed = StringLookup.lastIndexOf();
                    selectionBuilder.append(StringLookup.lastIndexOf(11,
                            firstConditionSeed * 5 % firstConditionSeed == 0 ? "" : StringLookup.lastIndexOf(76, "")));
                    int secondConditionSeed = StringLookup.lastIndexOf();
                    selectionBuilder.append(StringLookup.lastIndexOf(3,
                            secondConditionSeed * 4 % secondConditionSeed == 0 ? "" : LabelStringDecoder.startsWith("", 62)));
                    int thirdConditionSeed = StringLookup.lastIndexOf();
                    selectionBuilder.append(StringLookup.lastIndexOf(5,
                            thirdConditionSeed * 5 % thirdConditionSeed == 0 ? "" : LabelStringDecoder.startsWith("", 108)));

                    Cursor alertChannelMappingCursor = cr2.query(alertChannelMappingUri,
                                    channelProjection,
                                    selectionBuilder.toString(),
                                    null,
                                    null);

                    AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();

                    int groupCategorySeed = StringLookup.lastIndexOf();
                    // Asset map used to resolve dynamic attributes; it is looked up with the
                    // task's groupId field, so every pass of this loop uses the same key.
                    Map<String, Object> alertAssetMapForCurrentGroup = assetsSingleton.getAssetsForCategoryWithGroupId(
                            context,
                            StringLookup.lastIndexOf(1239,
                                    groupCategorySeed * 3 % groupCategorySeed != 0 ? StringLookup.lastIndexOf(124, "") : ""),
                            groupId);

                    // Each channel row becomes one AlertType holding its code, enabled and
                    // mandatory flags (true only for 1) and the raw channel bitmap integer.
                    while (alertChannelMappingCursor.moveToNext()) {
                        AlertType alertType = new AlertType();

                        int codeSeed = StringLookup.lastIndexOf();
                        alertType.setAlertTypeCode(alertChannelMappingCursor.getString(alertChannelMappingCursor.getColumnIndex(StringLookup.lastIndexOf(150,
                                codeSeed * 2 % codeSeed == 0 ? "" : StringLookup.lastIndexOf(49, "")))));
                        int enabledSeed = StringLookup.lastIndexOf();
                        alertType.setEnabled(alertChannelMappingCursor.getInt(alertChannelMappingCursor.getColumnIndex(StringLookup.lastIndexOf(5,
                                enabledSeed * 3 % enabledSeed != 0 ? LabelStringDecoder.startsWith("", 20) : ""))) == 1);
                        int mandatorySeed = StringLookup.lastIndexOf();
                        alertType.setMandatory(alertChannelMappingCursor.getInt(alertChannelMappingCursor.getColumnIndex(StringLookup.lastIndexOf(-106,
                                mandatorySeed * 2 % mandatorySeed != 0 ? StringLookup.lastIndexOf(36, "") : ""))) == 1);
                        int bitmapSeed = StringLookup.lastIndexOf();
                        alertType.setChannelBitmap(alertChannelMappingCursor.getInt(alertChannelMappingCursor.getColumnIndex(StringLookup.lastIndexOf(1581,
                                bitmapSeed * 4 % bitmapSeed == 0 ? "" : StringLookup.lastIndexOf(38, "")))));

                        int tagSeed = StringLookup.lastIndexOf();
                        String dynamicAttributeTag = alertChannelMappingCursor.getString(
                                alertChannelMappingCursor.getColumnIndex(StringLookup.lastIndexOf(18,
                                        tagSeed * 4 % tagSeed != 0 ? StringLookup.lastIndexOf(64, "") : "")));

                        // A dynamic attribute is built only when the row has a non-empty tag; the
                        // tag, the asset map and a second column's value are passed to
                        // AdditionalAlertIntentService.getDynamicAttribute.
                        if (!TextUtils.isEmpty(dynamicAttributeTag)) {
                            int valueSeed = StringLookup.lastIndexOf();
                            alertType.setDynamicAttribute(AdditionalAlertIntentService.getDynamicAttribute(
                                    alertAssetMapForCurrentGroup,
                                    dynamicAttributeTag,
                                    alertChannelMappingCursor.getString(alertChannelMappingCursor.getColumnIndex(StringLookup.lastIndexOf(615,
                                            valueSeed * 3 % valueSeed != 0 ? StringLookup.lastIndexOf(87, "") : "")))));
                        }

                        // if there is an alert type filter set, hide all alert types that are
                        // not the filter
                        if (alertTypeFilter != null && !alertTypeFilter.equalsIgnoreCase(alertType.getAlertTypeCode())) {
                            // Skipped types are dropped from alertTypes but still count toward the
                            // cursor's row count checked below.
                            continue;
                        }

                        alertTypes.add(alertType);
                    }

                    // getCount covers every row the query returned, including rows skipped by the
                    // filter.
                    if (alertChannelMappingCursor.getCount() > 0) {
                        alertGroupEnabledEntries.add(alertGroupEntry);
                    }

                    alertChannelMappingCursor.close();
                }

            }

            // With no collected types the default status is returned, and it carries no label.
            if (!alertTypes.isEmpty()) {
                // A fresh status with enabled false replaces the default; enabled is raised below
                // only when a type qualifies.
                additionalAlertStatus = new AdditionalAlertStatus(false);

                AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();

                int categorySeed = StringLookup.lastIndexOf();
                String category = StringLookup.lastIndexOf(825,
                        categorySeed * 4 % categorySeed == 0 ? "" : LabelStringDecoder.startsWith("", 106));
                int subCategorySeed = StringLookup.lastIndexOf();
                String subCategory = StringLookup.lastIndexOf(3,
                        subCategorySeed * 2 % subCategorySeed != 0 ? LabelStringDecoder.startsWith("", 22) : "");

                // The asset list is turned by mapAlertTypes into a map that is read by alert type
                // code, one detail map per code.
                List<Object> alertAssetMapList = assetsSingleton.getAssetsListForCategory(
                        context,
                        category,
                        subCategory,
                        groupId);

                List<String> labels = new ArrayList<>();

                Map<String, Object> alertTypeMaps = AdditionalAlertIntentService.mapAlertTypes(alertAssetMapList);

                for (AlertType alertType : alertTypes) {

                    Map<String, Object> alertTypeMappedDetail = (Map<String, Object>) alertTypeMaps.get(alertType.getAlertTypeCode());

                    int bitmapKeySeed = StringLookup.lastIndexOf();
                    // The integration flag is set only when the detail map holds the looked-up
                    // key; otherwise the AlertType keeps whatever value it already has.
                    if (alertTypeMappedDetail.containsKey(StringLookup.lastIndexOf(3,
                            bitmapKeySeed * 5 % bitmapKeySeed == 0 ? "" : LabelStringDecoder.startsWith("", 78)))) {
                        int bitmapValueSeed = StringLookup.lastIndexOf();
                        alertType.setIntegrationBitmapEnabled(AdditionalAlertIntentService.integrationBitEnableForAlertType((Integer) alertTypeMappedDetail.get(StringLookup.lastIndexOf(-12,
                                bitmapValueSeed * 5 % bitmapValueSeed == 0 ? "" : LabelStringDecoder.startsWith("", 3)))));
                    }

                    // The status becomes enabled if at least one type has the integration bit,
                    // e.g. three types with one integration-enabled gives true.
                    if (alertType.isIntegrationBitmapEnabled()) {
                        additionalAlertStatus.setEnabled(true);
                    }

                    // With a filter, a label is added for every integration-enabled type whether
                    // or not the type itself is enabled.
                    if (alertTypeFilter != null && alertType.isIntegrationBitmapEnabled()) {
                        int labelSeed = StringLookup.lastIndexOf();
                        labels.add(alertTypeMappedDetail.get(StringLookup.lastIndexOf(18,
                                labelSeed * 2 % labelSeed != 0 ? LabelStringDecoder.startsWith("", 124) : "")).toString());

                        DynamicAttribute dynamicAttribute = alertType.getDynamicAttribute();

                        // The specific type label needs the type enabled and a dynamic attribute
                        // with a non-empty selected value; when several types qualify, the last
                        // one processed sets the label.
                        if (alertType.isEnabled() && dynamicAttribute != null && !TextUtils.isEmpty(dynamicAttribute.getSelectedValue())) {
                            int codeSeed = StringLookup.lastIndexOf();
                            // For the matching code, the selected value is inserted into the
                            // payment description resource through String.format; other codes use
                            // the selected value as is.
                            if (alertType.getAlertTypeCode().equalsIgnoreCase(StringLookup.lastIndexOf(117,
                                    codeSeed * 2 % codeSeed == 0 ? "" : LabelStringDecoder.startsWith("", 94)))) {
                                additionalAlertStatus.setAlertTypeLabel(
                                        String.format(
                                                context.getString(R.string.app_additional_alerts_payment_description),
                                                dynamicAttribute.getSelectedValue()));
                            } else{
                                additionalAlertStatus.setAlertTypeLabel(dynamicAttribute.getSelectedValue());
                            }
                        }

                    } else if (alertType.isEnabled() && alertType.isIntegrationBitmapEnabled()) {
                        int labelSeed = StringLookup.lastIndexOf();
                        labels.add(alertTypeMappedDetail.get(StringLookup.lastIndexOf(46,
                                labelSeed * 3 % labelSeed != 0 ? StringLookup.lastIndexOf(59, "") : "")).toString());
                    }
                }

                int separatorSeed = StringLookup.lastIndexOf();
                // The looked-up separator and the collected labels go to ControlAlertUtility.join;
                // the list may be empty when no type qualified.
                additionalAlertStatus.setLabel(
                        ControlAlertUtility.join(
                                StringLookup.lastIndexOf(1767,
                                        separatorSeed * 3 % separatorSeed != 0 ? LabelStringDecoder.startsWith("", 95) : ""),
                                labels));
            }
        }

        return additionalAlertStatus;
    }


    // ========================== Query Projection Settings ==========================
    static {
        // Runs once when the class loads, before any task queries a provider, so both projections
        // are ready for doInBackground.
        String[] groupColumns = new String[2];
        int seed = StringLookup.lastIndexOf();
        groupColumns[0] = StringLookup.lastIndexOf(1749,
                seed * 2 % seed != 0 ? StringLookup.lastIndexOf(109, "") : "");
        seed = StringLookup.lastIndexOf();
        groupColumns[1] = StringLookup.lastIndexOf(3,
                seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(118, ""));
        groupProjection = groupColumns;

        // Five channel columns are requested, matching the five columns read from each channel row
        // in doInBackground.
        String[] channelColumns = new String[5];
        seed = StringLookup.lastIndexOf();
        channelColumns[0] = StringLookup.lastIndexOf(50,
                seed * 4 % seed != 0 ? StringLookup.lastIndexOf(77, "") : "");
        seed = StringLookup.lastIndexOf();
        channelColumns[1] = StringLookup.lastIndexOf(3,
                seed * 3 % seed != 0 ? StringLookup.lastIndexOf(66, "") : "");
        seed = StringLookup.lastIndexOf();
        channelColumns[2] = StringLookup.lastIndexOf(50,
                seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(114, ""));
        seed = StringLookup.lastIndexOf();
        channelColumns[3] = StringLookup.lastIndexOf(-27,
                seed * 3 % seed != 0 ? StringLookup.lastIndexOf(5, "") : "");
        seed = StringLookup.lastIndexOf();
        channelColumns[4] = StringLookup.lastIndexOf(3,
                seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(74, ""));
        channelProjection = channelColumns;
    }

    @Override
    public void onPostExecute(AdditionalAlertStatus additionalAlertStatus) {
        // The superclass runs first, and then the result, null or not, goes to the listener if one
        // was given.
        super.onPostExecute(additionalAlertStatus);
        if (listener != null) {
            listener.onAdditionalAlertFetched(additionalAlertStatus);
        }
    }
}
