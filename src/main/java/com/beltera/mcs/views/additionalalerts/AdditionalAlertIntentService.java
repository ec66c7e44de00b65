/*
 * Builds the alert settings for one card on a background job and returns them through a
 * ResultReceiver passed in the work intent. onHandleWork reads the card row first, because its
 * group id selects which display assets apply. It then indexes category, alert type and dynamic
 * attribute assets, reads the card's alert categories from the group mapping provider and, for
 * each category, its alert types from the channel mapping provider. The asset maps add labels,
 * descriptions, an integration flag and a parsed dynamic attribute to each row. Finally the
 * optional, integration-enabled alert types are gathered into a separate list, and all three
 * results are sent in one bundle.
 */
package com.beltera.mcs.views.additionalalerts;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.database.AlertChannelMappingProvider;
import com.beltera.mcs.database.AlertGroupMappingProvider;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.model.AlertAttribute;
import com.beltera.mcs.model.AlertCategory;
import com.beltera.mcs.model.AlertType;
import com.beltera.mcs.model.CardSummary;
import com.beltera.mcs.model.DynamicAttribute;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.gson.reflect.TypeToken;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

/**
 * Work is queued with enqueueWork and runs in onHandleWork off the main thread. Results leave only
 * through the caller's ResultReceiver, and no instance state is kept between jobs.
 */
public class AdditionalAlertIntentService extends JobIntentService {

    public static final String KEY_CARD_REFERENCE_ID = "";

    public static final String KEY_RECEIVER = "";

    public static final String KEY_CARD_SUMMARY = "";

    public static final String KEY_ALERT_CATEGORIES = "";

    public static final String KEY_FILTERED_ALERT_TYPES = "";

    /**
     * Bit positions in an alert type's integration bitmap; integrationBitEnableForAlertType tests
     * only the APP position.
     */
    public static final int INTEGRATION_BITMAP_POSITION_APP = 0;
    public static final int INTEGRATION_BITMAP_POSITION_API = 1;

    // Columns read from the cards provider
    private static final String[] cardProjection = {
            LabelStringDecoder.startsWith("", 61),
            LabelStringDecoder.startsWith("", 5),
            LabelStringDecoder.startsWith("", 1665),
            LabelStringDecoder.startsWith("", 90),
            LabelStringDecoder.startsWith("", 22),
            LabelStringDecoder.startsWith("", 187),
            LabelStringDecoder.startsWith("", 5),
            LabelStringDecoder.startsWith("", -75)
    };

    // Columns read from the alert group mapping provider
    private static final String[] groupMappingProjection = {
            LabelStringDecoder.startsWith("", 137),
            LabelStringDecoder.startsWith("", 59),
            LabelStringDecoder.startsWith("", 405),
    };

    // Columns read from the alert channel mapping provider
    private static final String[] channelMappingProjection = {
            LabelStringDecoder.startsWith("", -2),
            LabelStringDecoder.startsWith("", 6),
            LabelStringDecoder.startsWith("", 235),
            LabelStringDecoder.startsWith("", 549),
            LabelStringDecoder.startsWith("", 3),
    };

    /**
     * Entry point for callers; the intent must carry extras, since onHandleWork does nothing when
     * they are null.
     */
    public static void enqueueWork(Context context, Intent work) {
        try {

            // JobIntentService expects the same job id, here 2, for every enqueue of a given
            // service class. A ParseException is swallowed, so a failed enqueue is silent.
            enqueueWork(context, AdditionalAlertIntentService.class, 2, work);
        } catch (ParseException e) {

        }
    }

    @Override
    public void onHandleWork(Intent intent) {
        // Without extras there is no card id or receiver, so the job ends without sending
        // anything.
        if (intent.getExtras() != null) {
            String cardReferenceId = intent.getExtras().getString(StringLookup.lastIndexOf(159, ""));
            ResultReceiver receiver = intent.getExtras().getParcelable(StringLookup.lastIndexOf(575, ""));
            // Stays null when the cards query returns no cursor; in that case a null summary and
            // two empty lists are still sent.
            CardSummary cardSummary = null;

            ArrayList<AlertCategory> alertCategories = new ArrayList<>();
            ArrayList<AlertType> filteredAlertTypes = new ArrayList<>();

            ContentResolver contentResolver = getContentResolver();
            StringBuilder selection;

            // The selection is a where-clause with the card reference id appended, so only that
            // card's row is expected.
            Cursor cardCursor = contentResolver.query(CardsProvider.CONTENT_URI, cardProjection,
                    ((selection = new StringBuilder()).append(StringLookup.lastIndexOf(4, "")).append(cardReferenceId).append("").toString()), null, null);
            if (cardCursor != null && !cardCursor.isClosed()) {
                // getCardDetailsFromCursor reads the current row, so the cursor must be positioned
                // first. It is closed right after, since only the first row is used.
                cardCursor.moveToFirst();

                cardSummary = getCardDetailsFromCursor(cardCursor, cardReferenceId);
                cardCursor.close();

                AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();

                String assetCategory = StringLookup.lastIndexOf(315, "");
                String assetType = StringLookup.lastIndexOf(539, "");
                // The card's group id scopes the asset lookups, which is why the summary must be
                // built before any asset is fetched.
                List<Object> alertCategoryAssets = assetsSingleton.getAssetsListForCategory(AdditionalAlertIntentService.this, assetCategory, assetType, cardSummary.getGroupId());
                // Category assets are keyed by bit position, so buildAlertCategory can find them
                // from each group mapping row.
                Map<Integer, Object> groupedAlertCategoryAssets = mapAlertCategory(alertCategoryAssets);


                assetsSingleton = AssetsSingleton.getSharedInstance();
                assetCategory = StringLookup.lastIndexOf(165, "");
                assetType = StringLookup.lastIndexOf(1891, "");
                List<Object> alertTypesAssets = assetsSingleton.getAssetsListForCategory(AdditionalAlertIntentService.this, assetCategory, assetType, cardSummary.getGroupId());
                // Alert type assets are keyed by alert type code, matching the code read from each
                // channel mapping row.
                Map<String, Object> groupedAlertTypesAssets = mapAlertTypes(alertTypesAssets);

                assetsSingleton = AssetsSingleton.getSharedInstance();
                // The third asset map supplies dynamic attribute definitions keyed by id, which
                // getDynamicAttribute uses.
                loadAlertCategories(cardReferenceId, alertCategories, groupedAlertCategoryAssets, groupedAlertTypesAssets,
                        assetsSingleton.getAssetsForCategoryWithGroupId(AdditionalAlertIntentService.this,
                                StringLookup.lastIndexOf(1927, ""), cardSummary.getGroupId()));
            }
            // Runs even when no card row was found; with no categories, filteredAlertTypes stays
            // empty.
            collectIntegrationAlertTypes(alertCategories, filteredAlertTypes);

            Bundle bundle = new Bundle();
            bundle.putSerializable(StringLookup.lastIndexOf(1833, ""), cardSummary);
            bundle.putSerializable(StringLookup.lastIndexOf(3, ""), alertCategories);
            bundle.putSerializable(StringLookup.lastIndexOf(75, ""), filteredAlertTypes);
            // Every path that reaches this line sends RESULT_OK, including a failed card lookup. A
            // missing card shows up only as a null summary.
            receiver.send(Activity.RESULT_OK, bundle);
        }


    }

    /**
     * Appends every type that is not mandatory and has its integration bit set. For example, a
     * category with one mandatory type and one optional, integration-enabled type contributes only
     * the optional one. Order follows the categories, then the types within each category.
     */
    private void collectIntegrationAlertTypes(List<AlertCategory> alertCategories, List<AlertType> alertTypes) {
        if (!alertCategories.isEmpty()) {
            for (AlertCategory category : alertCategories) {
                List<AlertType> categoryAlertTypes = category.getAlertTypeList();
                if (categoryAlertTypes != null && !categoryAlertTypes.isEmpty()) {
                    for (AlertType alertType : categoryAlertTypes) {
                        if (!alertType.isMandatory() && alertType.isIntegrationBitmapEnabled()) {
                            alertTypes.add(alertType);
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates one AlertCategory per group mapping row, in cursor order, and fills each with its
     * alert types before adding it. A null or closed cursor leaves alertCategories unchanged.
     */
    private void loadAlertCategories(String cardReferenceId, List<AlertCategory> alertCategories,
                                     Map<Integer, Object> categoryAssets, Map<String, Object> alertTypeAssets,
                                     Map<String, Object> dynamicAttributeAssets) {

        ContentResolver contentResolver = getContentResolver();
        StringBuilder uriBuilder = new StringBuilder();

        // The card reference id goes into the URI path here, not into a selection, so the provider
        // scopes the rows by path.
        Uri groupMappingUri = Uri.parse(uriBuilder.append(AlertGroupMappingProvider.CONTENT_URI).append(StringLookup.lastIndexOf(629, "")).append("").append(cardReferenceId).toString());

        Cursor groupMappingCursor = contentResolver.query(groupMappingUri, groupMappingProjection, null, null, null);
        if (groupMappingCursor != null && !groupMappingCursor.isClosed()) {
            while (groupMappingCursor.moveToNext()) {
                AlertCategory alertCategory = buildAlertCategory(groupMappingCursor, categoryAssets);

                // Must follow buildAlertCategory, because loadAlertTypes reads the category's bit
                // position and sets its two summary flags.
                alertCategory.setAlertTypeList(loadAlertTypes(cardReferenceId, alertTypeAssets, dynamicAttributeAssets, alertCategory));
                alertCategories.add(alertCategory);
            }
            groupMappingCursor.close();
        }
    }

    /**
     * Queries the channel mapping provider for one category, using the bit position in the URI and
     * the card id in the selection. It builds one AlertType per row and records on the category
     * whether any type is optional and whether any has a dynamic attribute.
     */
    private List<AlertType> loadAlertTypes(String cardReferenceId, Map<String, Object> alertTypeAssets,
                                           Map<String, Object> dynamicAttributeAssets,
                                           AlertCategory alertCategory) {
        ContentResolver contentResolver = getContentResolver();
        StringBuilder uriBuilder = new StringBuilder();

        // The category's bit position, for example 3, is appended to the provider URI, so each
        // category gets its own query.
        Uri channelAlertTypeMappingProvider = Uri.parse(uriBuilder.append(AlertChannelMappingProvider.CONTENT_URI).append("").append(alertCategory.getBitPosition()).toString());

        StringBuilder selection = new StringBuilder();
        Cursor channelMappingCursor = contentResolver.query(channelAlertTypeMappingProvider, channelMappingProjection,
                (selection.append(StringLookup.lastIndexOf(6, "")).append(cardReferenceId).append("").toString()), null, null);
        List<AlertType> alertTypes = new ArrayList<>();
        boolean hasNonMandatoryAlertTypes = false;
        boolean hasAlertTypeWithDynamicAttribute = false;
        if (channelMappingCursor != null) {
            while (channelMappingCursor.moveToNext()) {
                AlertType alertType = buildAlertType(channelMappingCursor, alertTypeAssets, dynamicAttributeAssets);
                // Tags each type with its category's bit position, so the type still carries it
                // after being copied into filteredAlertTypes.
                alertType.setCategoryBitmap(alertCategory.getBitPosition());
                if (!hasNonMandatoryAlertTypes && !alertType.isMandatory()) {
                    hasNonMandatoryAlertTypes = true;
                }
                if (!hasAlertTypeWithDynamicAttribute && alertType.getDynamicAttribute() != null) {
                    hasAlertTypeWithDynamicAttribute = true;
                }
                alertTypes.add(alertType);
            }
            channelMappingCursor.close();
        }
        // Both flags are set even when the cursor is null or empty; in that case both are false.
        alertCategory.setHasNonMandatoryAlertTypes(hasNonMandatoryAlertTypes);
        alertCategory.setHasAlertTypeWithDynamicAttribute(hasAlertTypeWithDynamicAttribute);
        return alertTypes;
    }

    /**
     * Reads only the current row; the caller advances the cursor.
     */
    private AlertCategory buildAlertCategory(Cursor groupMappingCursor, Map<Integer, Object> categoryAssets) {
        AlertCategory alertCategory = new AlertCategory();

        int bitPosition = groupMappingCursor.getInt(groupMappingCursor.getColumnIndex(StringLookup.lastIndexOf(84, "")));
        alertCategory.setBitPosition(bitPosition);

        // Only a stored 1 counts as enabled; 0, 2 or any other value gives false.
        alertCategory.setEnabled(groupMappingCursor.getInt(groupMappingCursor.getColumnIndex(StringLookup.lastIndexOf(33, ""))) == 1);

        alertCategory.setChannelBitmap(groupMappingCursor.getInt(groupMappingCursor.getColumnIndex(StringLookup.lastIndexOf(180, ""))));

        if (categoryAssets != null) {
            // A category with no matching asset gets no label or description. The cast expects
            // each asset entry to be a string-keyed map, as indexed by mapAlertCategory.
            if (categoryAssets.containsKey(bitPosition)) {
                Map<String, Object> assetMap = (Map<String, Object>) categoryAssets.get(bitPosition);
                alertCategory.setDisplayLabel(assetMap.get(StringLookup.lastIndexOf(4, "")).toString());
                alertCategory.setDescription(assetMap.get(StringLookup.lastIndexOf(37, "")).toString());
            }
        }
        return alertCategory;
    }

    private AlertType buildAlertType(Cursor channelMappingCursor, Map<String, Object> alertTypeAssets,
                                     Map<String, Object> dynamicAttributeAssets) {
        AlertType alertType = new AlertType();

        String alertTypeCode = channelMappingCursor.getString(channelMappingCursor.getColumnIndex(LabelStringDecoder.startsWith("", 231)));
        alertType.setAlertTypeCode(alertTypeCode);

        // As with categories, only a stored 1 means mandatory or enabled.
        alertType.setMandatory(channelMappingCursor.getInt(channelMappingCursor.getColumnIndex(LabelStringDecoder.startsWith("", 111))) == 1);

        alertType.setEnabled(channelMappingCursor.getInt(channelMappingCursor.getColumnIndex(LabelStringDecoder.startsWith("", 3))) == 1);

        alertType.setChannelBitmap(channelMappingCursor.getInt(channelMappingCursor.getColumnIndex(LabelStringDecoder.startsWith("", 157))));

        String dynamicAttributeCode = channelMappingCursor.getString(channelMappingCursor.getColumnIndex(LabelStringDecoder.startsWith("", 185)));
        // TextUtils.isEmpty treats null and empty text alike, so rows without attribute data get
        // no dynamic attribute.
        if (!TextUtils.isEmpty(dynamicAttributeCode)) {
            alertType.setDynamicAttribute(getDynamicAttribute(dynamicAttributeAssets, dynamicAttributeCode, alertTypeCode));
        }

        if (alertTypeAssets != null) {
            if (alertTypeAssets.containsKey(alertTypeCode)) {
                Map<String, Object> assetMap = (Map<String, Object>) alertTypeAssets.get(alertTypeCode);
                alertType.setDisplayLabel(assetMap.get(LabelStringDecoder.startsWith("", 5)).toString());
                alertType.setDescription(assetMap.get(LabelStringDecoder.startsWith("", 70)).toString());
                // When the asset has the integration entry, its value is cast to Integer and
                // unboxed into the int parameter, so a null value there throws
                // NullPointerException.
                if (assetMap.containsKey(LabelStringDecoder.startsWith("", 67))) {
                    alertType.setIntegrationBitmapEnabled(integrationBitEnableForAlertType((Integer) assetMap.get(LabelStringDecoder.startsWith("", 33))));
                }
            }
        }

        return alertType;
    }

    /**
     * Delegates to OnDotApiUtils.isFlagSet for the APP position; a ParseException from that call
     * yields false.
     */
    public static boolean integrationBitEnableForAlertType(int alertTypeBitmap) {
        try {
            return OnDotApiUtils.isFlagSet(alertTypeBitmap, INTEGRATION_BITMAP_POSITION_APP);
        } catch (ParseException e) {
        }
        return false;
    }

    /**
     * Parses the JSON array in dynamicAttributeCodeData into AlertAttribute objects and uses only
     * the first. Its dynamic attribute id, as a string, selects the asset definition, which
     * becomes a DynamicAttribute holding the row's value.
     */
    public static DynamicAttribute getDynamicAttribute(Map<String, Object> dynamicAttributeAssetMap, String dynamicAttributeCodeData,
                                                       String alertTypeCode) {
        DynamicAttribute dynamicAttribute = null;
        Gson gson = new Gson();
        List<AlertAttribute> alertAttributes = gson.fromJson(dynamicAttributeCodeData, new TypeToken<List<AlertAttribute>>() {
        }.getType());
        // An empty array ([]) leaves the result null.
        if (!alertAttributes.isEmpty()) {
            AlertAttribute alertAttribute = alertAttributes.get(0);
            // Keys in the dynamic attribute map are strings, so id 12 is looked up as "12". A
            // missing entry makes assetData null; Gson then serializes it as "null", and the
            // result stays null.
            Object assetData = dynamicAttributeAssetMap.get(String.valueOf(alertAttribute.getDynamicAttributeId()));

            // Round-trip through JSON to turn the asset map into a DynamicAttribute
            dynamicAttribute = gson.fromJson(gson.toJson(assetData), DynamicAttribute.class);

            if (dynamicAttribute != null) {
                dynamicAttribute.setValue(alertAttribute.getAttributeValue());

                if (dynamicAttribute.getValue() != null) {
                    // For the first recognized type, the stored value must be a Double; for
                    // example, 25.0 becomes the selected text "25.0". The second type copies the
                    // value as a String. Any other type leaves no selected value.
                    if (LabelStringDecoder.startsWith("", 6).equalsIgnoreCase(dynamicAttribute.getType())) {
                        Object value = dynamicAttribute.getValue();
                        dynamicAttribute.setSelectedValue(String.valueOf(((Double) value).doubleValue()));
                    } else if (LabelStringDecoder.startsWith("", 45).equalsIgnoreCase(dynamicAttribute.getType())) {
                        dynamicAttribute.setSelectedValue((String) dynamicAttribute.getValue());
                    }
                }

                if (alertTypeCode != null) {
                    // Only for this one alert type code does the delayed parameter become the
                    // maximum value. Text "30" sets 30, while "30.0" or other non-integer text
                    // fails parseInt and leaves the maximum unchanged.
                    if (alertTypeCode.equalsIgnoreCase(LabelStringDecoder.startsWith("", -28))) {
                        if (alertAttribute.getDelayedParam() != null) {
                            try {
                                dynamicAttribute.setMaxValue(Integer.parseInt(String.valueOf(alertAttribute.getDelayedParam())));
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }
        }
        return dynamicAttribute;
    }

    /**
     * Reads the cursor's current row, so the caller positions it first. The reference id comes
     * from the argument, not from the row.
     */
    public static CardSummary getCardDetailsFromCursor(Cursor cardsCursor, String cardReferenceId) {
        CardSummary cardSummary = new CardSummary();
        cardSummary.setCardReferenceId(cardReferenceId);
        cardSummary.setCardNumberMask(cardsCursor.getString(cardsCursor.getColumnIndex(StringLookup.lastIndexOf(1215, ""))));
        cardSummary.setCardHolderName(cardsCursor.getString(cardsCursor.getColumnIndex(StringLookup.lastIndexOf(2, ""))));
        cardSummary.setCardType(cardsCursor.getString(cardsCursor.getColumnIndex(StringLookup.lastIndexOf(6, ""))));

        cardSummary.setGroupId(cardsCursor.getString(cardsCursor.getColumnIndex(StringLookup.lastIndexOf(3, ""))));
        return cardSummary;
    }

    /**
     * Indexes asset entries by an integer parsed from one of their values and skips entries
     * without the gating key; for example, an entry whose value text is "4" is stored under 4. A
     * later entry with the same number replaces an earlier one, and non-integer text throws
     * NumberFormatException.
     */
    public static Map<Integer, Object> mapAlertCategory(List<Object> response) {
        Map<Integer, Object> alertCategoryAssets = new HashMap<>();
        for (Object assetData : response) {
            Map<String, Object> assetMap = (Map<String, Object>) assetData;
            if (assetMap.containsKey(StringLookup.lastIndexOf(615, ""))) {
                alertCategoryAssets.put(Integer.parseInt(assetMap.get(StringLookup.lastIndexOf(56, "")).toString()), assetData);
            }
        }
        return alertCategoryAssets;
    }

    /**
     * Same indexing as mapAlertCategory, but keyed by the value's string form so the keys line up
     * with the alert type codes from channel mapping rows. When codes repeat, the last entry wins.
     */
    public static Map<String, Object> mapAlertTypes(List<Object> response) {
        Map<String, Object> alertTypeAssets = new HashMap<>();
        for (Object assetData : response) {
            Map<String, Object> assetMap = (Map<String, Object>) assetData;
            if (assetMap.containsKey(StringLookup.lastIndexOf(4, ""))) {
                alertTypeAssets.put(assetMap.get(StringLookup.lastIndexOf(42, "")).toString(), assetData);
            }
        }
        return alertTypeAssets;
    }

    /** Unchecked failure caught around queueing work and reading the alert type bitmaps. */
    static class ParseException extends RuntimeException {
    }
}
