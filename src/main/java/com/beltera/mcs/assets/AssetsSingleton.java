/*
 * Serves values from a cached asset tree keyed first by group id and then by category: card type
 * translations, category maps and lists, branding media paths, and user-facing messages built from
 * server response data. Each lookup first makes sure the group map is populated, through
 * AssetsHandler while it is still null. It then narrows the map to one group with selectGroup,
 * which overwrites the shared assetData field, and walks one or two category levels by key. The
 * message helpers chain together: getMessageFromResponseData either takes a direct message or maps
 * error codes through getDisaplaybleMessage, then fills placeholders with getDynamicMessageText,
 * and their final results pass through normalizeMessage.
 */
package com.beltera.mcs.assets;

import android.content.Context;
import android.text.TextUtils;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One process-wide instance holds the loaded tree; the private constructor leaves
 * getSharedInstance as the only way to obtain it.
 */
public class AssetsSingleton {

    /**
     * Created lazily by getSharedInstance and reused by the static helpers for every lookup.
     */
    private static AssetsSingleton instance = null;
    /**
     * Static logger set up once in the static block; only the catch blocks use it, for debug
     * logging.
     */
    private static MCSLogger logger;

    //VARIABLES
    private Map<String,Object> assetData = null;

    /**
     * Maps group id to category map. Null means not loaded yet, which makes ensureAssetsLoaded
     * start a load.
     */
    private Map<String,HashMap<String,Object>> parentAssetsMap = null;


    //Initialization
    static
    {
        try {
            logger = new MCSLogger();
        } catch (AssetsSingletonException e) {}
    }

    /**
     * Loads only while the group map is null, so once any map is set, even an empty one, later
     * lookups reuse it without reloading.
     */
    private void ensureAssetsLoaded(Context context)
    {
        if (parentAssetsMap == null)
            loadAssets(context);
    }

    /**
     * Delegates to AssetsHandler. The lookups then read parentAssetsMap and treat it being still
     * null or empty as having no assets.
     */
    private void loadAssets(Context context)
    {
        AssetsHandler.updateAssetSingletonInstance(context);
    }

    /**
     * Returns null and empty input unchanged. Otherwise it rewrites two patterns to line breaks,
     * but only when the text contains a marker. replaceAll treats its first argument as a regular
     * expression, so the decoded patterns match as regexes, not as literal text.
     */
    private static String normalizeMessage(String msgText)
    {
        String msg = null;

        try
        {
            // Strings are decoded at runtime; seed * n % seed is zero for any non-zero seed
            int seed;
            msg = msgText;

            if (!TextUtils.isEmpty(msg))
                if (msg.contains(StringLookup.decode(137, (seed = StringLookup.seed()) * 2 % seed != 0 ? LabelStringDecoder.decode("", 33) : "")))
                {
                    msg = msg.replaceAll(StringLookup.decode(403, (seed = StringLookup.seed()) * 3 % seed != 0 ? LabelStringDecoder.decode("", 38) : ""), "\n");
                    msg = msg.replaceAll(StringLookup.decode(5, (seed = StringLookup.seed()) * 5 % seed != 0 ? StringLookup.decode(83, "") : ""), "\n");
                }
        }
        catch (AssetsSingletonException ex)
        {
            msg = null;
        }

        return msg;
    }

    /**
     * Splits on single spaces, so two spaces in a row yield an empty word. Null input gives null,
     * which getDisaplaybleMessage turns into an empty result. The list from Arrays.asList is
     * fixed-size.
     */
    private static List<String> splitWords(String msg)
    {
        List<String> wordArray;

        if (msg != null)
            wordArray = Arrays.asList(msg.split(" "));
        else
            wordArray = null;

        return wordArray;
    }

    /**
     * Precondition: parentAssetsMap is non-null, which every caller checks first. The first group
     * is chosen when groupId equals the app's default group id or when only one group exists; for
     * example, a single group "G1" with groupId "X" still selects "G1". Otherwise the group is
     * looked up by id, and assetData is left null when none matches, which callers treat as no
     * data.
     */
    private void selectGroup(Context context, String groupId) {
        if ((!TextUtils.isEmpty(groupId) && groupId.equals(context.getString(R.string.app_default_group_id))) || parentAssetsMap.size() == 1) {
            // Takes whatever entry the map's iterator yields first; with a single group that is
            // the only one.
            Map.Entry<String, HashMap<String, Object>> firstGroup = Integer.parseInt("0") != 0 ? null : parentAssetsMap.entrySet().iterator().next();
            assetData = firstGroup.getValue();
        }
        else{
            assetData = parentAssetsMap.get(groupId);
        }
    }

    private AssetsSingleton() {
        //instantiation not allowed as singleton
    }

    /**
     * Translates a card type code into another attribute of the matching card entry, defaulting to
     * the code itself. Example: an entry whose compared attribute is "ABC" and whose result
     * attribute is "XYZ" turns "abc" into "XYZ", while "DEF" with no match comes back as "DEF".
     * Only AssetsSingletonException is caught, and it sets the result to null.
     */
    public static String getCardInstrumentType(Context context, String cardTypeCode,String groupID) {
        String value = cardTypeCode;

        try {
            int seed;
            List<Object> cardsList = getSharedInstance().getAssetsListForCategory(context, LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 66), 167), LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 5 % seed != 0 ? StringLookup.decode(17, "") : "", -39), groupID);

            // An empty list, a null list or a null code skips the scan and returns the input
            // unchanged.
            if ((cardsList != null && !cardsList.isEmpty()) && (cardTypeCode != null)) {
                for (Object cardObj : cardsList) {
                    // Null or empty entries are skipped; each entry is treated as a raw Map.
                    if ((cardObj == null) || (((Map) cardObj).isEmpty()))
                        continue;

                    // The match ignores case, and the first matching entry wins and ends the loop.
                    if (((Map) cardObj).get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 4 % seed == 0 ? "" : StringLookup.decode(69, ""), 3)).toString().equalsIgnoreCase(cardTypeCode)) {
                        value = (((Map) cardObj).get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 34), 76)).toString());
                        break;
                    }
                }
            }
        } catch (AssetsSingletonException ex) {
            value = null;
        }

        return value;
    }

    /**
     * Same scan as getCardInstrumentType, reading the compared and returned attributes through
     * other keys. A null input yields "" rather than null, and no exception is caught here.
     */
    public static String getCardType(Context context, String cardInstrumentType ,String groupID) {
        String sCardType = cardInstrumentType != null ? cardInstrumentType : "";
        int seed;

        List<Object> cards = getSharedInstance().getAssetsListForCategory(context, StringLookup.decode(160, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(39, "")), StringLookup.decode(5, (seed = StringLookup.seed()) * 3 % seed != 0 ? LabelStringDecoder.decode("", 42) : ""), groupID);

        if ((cards != null && !cards.isEmpty()) && (cardInstrumentType != null))
        {
            for (Object cardObj : cards) {
                if ((cardObj == null) || (((Map) cardObj).isEmpty()))
                    continue;

                if (((Map) cardObj).get(StringLookup.decode(3, (seed = StringLookup.seed()) * 5 % seed != 0 ? StringLookup.decode(9, "") : "")).toString().equalsIgnoreCase(cardInstrumentType)) {
                    sCardType = (((Map) cardObj).get(StringLookup.decode(793, (seed = StringLookup.seed()) * 4 % seed == 0 ? "" : StringLookup.decode(92, ""))).toString());
                    break;
                }
            }
        }

        return sCardType;
    }

    /**
     * A third variant of the card scan with its own category and attribute keys. Null input yields
     * "", and the first case-insensitive match supplies the result.
     */
    public static String getCommonCardTypeFromCode(Context context, String cardInstrumentType,String groupID) {
        String sCardType = cardInstrumentType != null ? cardInstrumentType : "";
        int seed;

        List<Object> cards = getSharedInstance().getAssetsListForCategory(context, StringLookup.decode(35, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 97)), StringLookup.decode(129, (seed = StringLookup.seed()) * 2 % seed != 0 ? StringLookup.decode(98, "") : ""), groupID);

        if ((cards != null && !cards.isEmpty()) && (cardInstrumentType != null))
        {
            for (Object cardObj : cards) {
                if ((cardObj == null) || (((Map) cardObj).isEmpty()))
                    continue;

                if (((Map) cardObj).get(StringLookup.decode(-118, (seed = StringLookup.seed()) * 3 % seed != 0 ? StringLookup.decode(119, "") : "")).toString().equalsIgnoreCase(cardInstrumentType)) {
                    sCardType = (((Map) cardObj).get(StringLookup.decode(6, (seed = StringLookup.seed()) * 2 % seed != 0 ? LabelStringDecoder.decode("", 106) : "")).toString());
                    break;
                }
            }
        }

        return sCardType;
    }

    /**
     * Fills placeholders in a message from a reference map. When referenceMap is not a Map, the
     * text passes through unchanged apart from normalizeMessage. An empty map strips matched
     * placeholders, and a non-empty map substitutes values. Any exception is logged and the text
     * reached so far is normalized. A null messageFormat with a Map fails inside the contains or
     * matcher call, is logged, and normalizeMessage(null) then returns null.
     */
    public static String getDynamicMessageText(String messageFormat, Object referenceMap) {
        String messageText = messageFormat;
        int seed;

        try {
            if (referenceMap instanceof Map) {
                Map references = (Map) referenceMap;

                if (references.size() <= 0) {
                    // No values to fill in: remove the matched keys from the text
                    StringBuilder keyRegexPattern = new StringBuilder();

                    // The regex is assembled from a quoted literal prefix, an unquoted group
                    // expression and a quoted literal suffix, so only the middle part acts as
                    // regex syntax. Its first capturing group is read later as the key.
                    int prefixKey = Integer.parseInt("0") != 0 ? 1 : 3339;
                    String prefix = StringLookup.decode(prefixKey, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 93));
                    int groupKey;
                    if (Integer.parseInt("0") != 0) {
                        groupKey = 49;
                    } else {
                        keyRegexPattern.append(Pattern.quote(prefix));
                        groupKey = 147;
                    }
                    String group = StringLookup.decode(groupKey, (seed = StringLookup.seed()) * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 19));
                    int suffixKey;
                    if (Integer.parseInt("0") != 0) {
                        suffixKey = 1;
                    } else {
                        keyRegexPattern.append(group);
                        suffixKey = 5;
                    }
                    String suffix = StringLookup.decode(suffixKey, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(69, ""));
                    Pattern pattern = Pattern.compile(Integer.parseInt("0") != 0 ? null : keyRegexPattern.append(Pattern.quote(suffix)).toString());
                    // The matcher is bound to the text as it is now. Later reassignments of
                    // messageText do not change what find scans, so matches always come from the
                    // original text.
                    Matcher matcher = pattern.matcher(messageText);

                    while (matcher.find()) {
                        // Rebuilds the full placeholder text from an opening marker, captured
                        // group 1 and a closing marker, then removes every occurrence of it.
                        StringBuilder keyWithMarkup = new StringBuilder();
                        int openKey = Integer.parseInt("0") != 0 ? 1 : 765;
                        String keyPart = StringLookup.decode(openKey, (seed = StringLookup.seed()) * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 108));
                        if (Integer.parseInt("0") == 0) {
                            keyWithMarkup.append(keyPart);
                            keyPart = matcher.group(1);
                        }
                        keyWithMarkup.append(keyPart);
                        int closeKey;
                        if (Integer.parseInt("0") != 0) {
                            closeKey = 1;
                            seed = 1;
                        } else {
                            closeKey = 3009;
                            seed = StringLookup.seed();
                        }
                        String closing = StringLookup.decode(closeKey, seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 38));
                        String key = Integer.parseInt("0") != 0 ? null : keyWithMarkup.append(closing).toString();

                        // Stops all removal at the first rebuilt key not present in the current
                        // text. This happens, for example, when a repeated placeholder was already
                        // removed along with an earlier identical match.
                        if (!messageText.contains(key))
                            break;

                        // String.replace removes all occurrences, and trim drops whitespace left
                        // at either end.
                        messageText = messageText.replace(key, "").trim();
                    }

                    if (!messageText.endsWith(""))
                        messageText = messageText.concat("");
                }
                else {
                    // Substitution branch: repeats passes while the text still contains the
                    // marker, so a substituted value that itself holds a placeholder is handled in
                    // a later pass.
                    while (messageText.contains(StringLookup.decode(1575, (seed = StringLookup.seed()) * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 42)))){
                        boolean replaced = false;

                        // Each pass tries every reference entry. Keys are cast to String, so a
                        // non-String key throws and ends in the catch block.
                        for (Object referenceObj : references.entrySet()) {
                            Map.Entry reference = (Map.Entry) referenceObj;

                            // Entries whose placeholder is absent from the text are skipped and do
                            // not count as replaced.
                            if (!messageText.contains(StringLookup.decode(4, (seed = StringLookup.seed()) * 4 % seed != 0 ? StringLookup.decode(39, "") : "") + (String) reference.getKey() + StringLookup.decode(-46, (seed = StringLookup.seed()) * 2 % seed != 0 ? LabelStringDecoder.decode("", 83) : "")))
                                continue;

                            StringBuilder replacement = new StringBuilder();

                            // A null or empty value leaves the replacement empty, which deletes
                            // the placeholder.
                            if ((references.get(reference.getKey()) != null) && (references.get(reference.getKey()).toString().length() > 0)) {
                                String refKey;
                                int atKey;
                                if (Integer.parseInt("0") != 0) {
                                    refKey = null;
                                    atKey = 0;
                                } else {
                                    refKey = (String) reference.getKey();
                                    atKey = 138;
                                }
                                // For one specific key, the localized "at" text and a space are
                                // placed in front of the value.
                                if (refKey.equals(StringLookup.decode(atKey, (seed = StringLookup.seed()) * 5 % seed != 0 ? LabelStringDecoder.decode("", 109) : ""))) {
                                    replacement.append(MCSApplicationInstance.getInstance().getApplicationContext().getResources().getString(R.string.app_global_placeholderAt_text) + " ");
                                }
                                replacement.append(references.get(reference.getKey()).toString());
                            }

                            // Every occurrence of the placeholder is replaced, then the text is
                            // trimmed.
                            messageText = messageText.replace(StringLookup.decode(76, (seed = StringLookup.seed()) * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 116)) + (String) reference.getKey() + StringLookup.decode(11, (seed = StringLookup.seed()) * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 71)), replacement.toString()).trim();

                            if (!messageText.endsWith(""))
                                messageText = messageText.concat("");

                            replaced = true;
                        }

                        // If no entry matched during a pass the loop ends, so a marker with no
                        // matching key cannot repeat forever.
                        if (!replaced) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Builds a debug log entry from a decoded tag, decoded text and the exception message;
            // the method still returns the normalized text afterwards.
            int tagKey = Integer.parseInt("0") != 0 ? 1 : -50;
            String tag = StringLookup.decode(tagKey, (seed = StringLookup.seed()) * 5 % seed != 0 ? StringLookup.decode(111, "") : "");
            StringBuilder logText = Integer.parseInt("0") != 0 ? null : new StringBuilder();
            int factor;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                factor = 1;
            } else {
                seed = StringLookup.seed();
                factor = 2;
            }
            logger.debug(tag, logText.append(StringLookup.decode(1083, seed * factor % seed != 0 ? StringLookup.decode(72, "") : "")).append(ex.getMessage()).toString());
        }

        return normalizeMessage(messageText);
    }

    /**
     * Creates the instance on the first call and returns the same object on later calls.
     */
    public static AssetsSingleton getSharedInstance() {
        if (instance == null) {
            instance = new AssetsSingleton();
        }

        return instance;
    }

    /**
     * Checks whether, for the first key of any account, the threshold category has an entry
     * whose state matches and whose count is above zero.
     */
    public static boolean isThresholdCategoryPresentInAccounts(Context context, Map<String, List<Object>> accountList,String groupID) {

        // Reads the threshold category map of the selected group. A null or empty map, or a null
        // or empty accountList, yields false.
        int seed;
        Map<String, Object> map = getSharedInstance().getAssetsForCategoryWithGroupId(context, StringLookup.decode(63, (seed = StringLookup.seed()) * 5 % seed != 0 ? LabelStringDecoder.decode("", 15) : "") , groupID);
        boolean result = false;

        if (map != null && map.size() > 0 && accountList != null && accountList.size() > 0) {

            outer:
            for (Map.Entry<String, List<Object>> data : accountList.entrySet()) {

                // Each list value is scanned account by account, and each account is cast to Map.
                for (Object accountObject : Integer.parseInt("0") != 0 ? null : data.getValue()) {
                    Map account = Integer.parseInt("0") != 0 ? null : (Map) accountObject;

                    // Only the key of the account's first entry is used, whichever entry its
                    // iterator yields first; accounts with no entries are skipped.
                    if (account.entrySet().iterator().hasNext()) {
                        Map.Entry firstElement = Integer.parseInt("0") != 0 ? null : (Map.Entry) account.entrySet().iterator().next();

                        // That key indexes the threshold map, and accounts whose key is absent
                        // there are skipped.
                        Map<String, Object> mapTask = (Map<String, Object>) map.get((String) firstElement.getKey());

                        if (mapTask != null) {
                            // The text attribute falls back to "" when absent, so the later
                            // comparison fails instead of throwing.
                            String isEnabled = mapTask.containsKey(StringLookup.decode(1767, (seed = StringLookup.seed()) * 2 % seed != 0 ? StringLookup.decode(1, "") : "")) ?
                                    (String) mapTask.get(StringLookup.decode(112, (seed = StringLookup.seed()) * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 24))) : "";

                            // The count is unboxed from an Integer, so the stored value must be an
                            // Integer.
                            int attempt = (Integer) mapTask.get(StringLookup.decode(130, (seed = StringLookup.seed()) * 4 % seed != 0 ? LabelStringDecoder.decode("", 49) : ""));

                            // A case-insensitive state match with a count above zero ends both
                            // loops through the labelled break. Example: a count of 0 is rejected
                            // and a count of 1 is accepted.
                            if (isEnabled.equalsIgnoreCase(StringLookup.decode(1225, (seed = StringLookup.seed()) * 3 % seed != 0 ? LabelStringDecoder.decode("", 6) : "")) && attempt > 0) {
                                result = true;
                                break outer;
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Unlike the other lookups, this calls loadAssets every time, so each call goes to
     * AssetsHandler even after the tree is loaded. It returns null at any missing level and
     * otherwise the attribute's toString.
     */
    public String getAssetValueForCategoryAttribute(Context context, String categoryType, String attribute,String groupID) {
        loadAssets(context);

        if ((parentAssetsMap == null) || (parentAssetsMap.isEmpty()))
            return null;

        selectGroup(context,groupID);

        if (assetData == null)
            return null;

        Map<String, Object> categoryLevel = (HashMap<String, Object>) assetData.get(categoryType);

        if (categoryLevel == null)
            return null;

        if (categoryLevel.get(attribute) == null)
            return null;

        return categoryLevel.get(attribute).toString();
    }

    /**
     * Two-level lookup of assetData[categoryType][categoryName], cast to a map, returning null at
     * any missing level. A ClassCastException from the casts is not caught here.
     */
    public Map<String, Object> getAssetsForCategory(Context context, String categoryType, String categoryName,String groupId) {
        Map<String, Object> toReturn;

        try {
            ensureAssetsLoaded(context);

            if ((parentAssetsMap == null) || (parentAssetsMap.isEmpty()))
                return null;

            selectGroup(context,groupId);

            if (assetData == null)
                return null;

            Map<String, Object> categoryLevel = (HashMap<String, Object>) assetData.get(categoryType);

            if (categoryLevel == null)
                return null;

            toReturn = (HashMap<String, Object>) categoryLevel.get(categoryName);
        } catch (AssetsSingletonException ex) {
            toReturn = null;
        }

        return toReturn;
    }

    /**
     * One-level lookup that returns the whole category map for the selected group, or null.
     */
    public Map<String, Object> getAssetsForCategoryWithGroupId(Context context, String categoryType , String groupId) {
        Map<String, Object> toReturn;
        ensureAssetsLoaded(context);

        if ((parentAssetsMap == null) || (parentAssetsMap.isEmpty()))
            return null;

        selectGroup(context,groupId);

        if (assetData == null)
            return null;

        toReturn = (HashMap<String, Object>) assetData.get(categoryType);

        return toReturn;
    }

    /**
     * Returns an immutable empty list when assets, group or category are missing, but null when
     * the category lacks categoryName; the card helpers check for both.
     */
    public List<Object> getAssetsListForCategory(Context context, String categoryType, String categoryName, String groupId) {
        ensureAssetsLoaded(context);

        if ((parentAssetsMap == null) || (parentAssetsMap.isEmpty()))
            return Collections.emptyList();

        selectGroup(context,groupId);

        if (assetData == null)
            return Collections.emptyList();

        Map<String, Object> categoryLevel = (HashMap<String, Object>) assetData.get(categoryType);

        if (categoryLevel == null)
            return Collections.emptyList();

        List<Object> categoryObjectList = (List<Object>) categoryLevel.get(categoryName);

        return categoryObjectList;
    }

    /**
     * Builds a media URL from the base URL, optionally the deployment type, and then the media
     * path stored for categoryType. The base URL is read from private shared preferences and
     * defaults to the server config's base URL.
     */
    public String getBrandingUrl(Context context, String categoryType, String groupId) {
        String theme = "";
        int seed;
        String baseUrl = context.getSharedPreferences(StringLookup.decode(44, (seed = StringLookup.seed()) * 5 % seed != 0 ? LabelStringDecoder.decode("", 5) : ""), Context.MODE_PRIVATE).getString(StringLookup.decode(42, (seed = StringLookup.seed()) * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 69)), CardAppServerConfigManager.getInstance().getBaseUrl());
        ensureAssetsLoaded(context);

        // No assets gives null, while a missing group, a null categoryType or a missing media
        // entry gives "".
        if ((parentAssetsMap == null) || (parentAssetsMap.isEmpty()))
            return null;

        selectGroup(context,groupId);

        if (assetData == null)
            return theme;

        if (categoryType == null)
            return theme;

        // The media category is looked up in the selected group, and categoryType is a key inside
        // it.
        Map<String, Object> assetsMediaInfo = (HashMap<String, Object>) assetData.get(StringLookup.decode(Integer.parseInt("0") != 0 ? 1 : -51, (seed = StringLookup.seed()) * 5 % seed == 0 ? "" : StringLookup.decode(50, "")));

        if ((assetsMediaInfo != null) && (assetsMediaInfo.containsKey(categoryType))){

                int deploymentKey;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    deploymentKey = 1;
                } else {
                    seed = StringLookup.seed();
                    deploymentKey = 80;
                }

                // The deployment type is appended to the base URL only when it matches a decoded
                // value, ignoring case. Example: base "B", deployment "D" and path "P" give "BDP"
                // on a match and "BP" otherwise.
                if(StringLookup.decode(deploymentKey, seed * 4 % seed == 0 ? "" : StringLookup.decode(104, "")).equalsIgnoreCase(CardAppServerConfigManager.getInstance().getServerDeploymentType())){
                    StringBuilder urlBuilder = new StringBuilder();
                    CardAppServerConfigManager manager = null;
                    if (Integer.parseInt("0") == 0) {
                        urlBuilder.append(baseUrl);
                        manager = CardAppServerConfigManager.getInstance();
                    }
                    baseUrl = urlBuilder.append(manager.getServerDeploymentType()).toString();
                }

            StringBuilder themeBuilder = new StringBuilder();
            Object mediaPath = null;
            if (Integer.parseInt("0") == 0) {
                themeBuilder.append(baseUrl);
                mediaPath = assetsMediaInfo.get(categoryType);
            }
            // The stored path is joined without a separator, so the base URL or the path must
            // carry any slash.
            theme = themeBuilder.append(mediaPath.toString()).toString();

        }

        return theme;
    }

    /**
     * Maps space-separated codes in message to texts from a messages category of the selected
     * group. Each word that is a key with a non-null value overwrites the result with that value
     * plus a line break, so the last matching word wins: for "E1 E2" with both mapped, the text of
     * E2 is used.
     */
    public String getDisaplaybleMessage(Context context, String message,String groupId) {
        String displayMessage = "";

        ensureAssetsLoaded(context);
        // No assets or a null message returns "" before any group is selected.
        if ((parentAssetsMap == null) || (parentAssetsMap.isEmpty()) || (message == null))
            return "";

        selectGroup(context, groupId);

        if (assetData == null) return "";

        int seed;
        int factor;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            factor = 1;
        } else {
            seed = LabelStringDecoder.seed();
            factor = 4;
        }
        String messagesCategory = seed * factor % seed == 0 ? "" : LabelStringDecoder.decode("", 99);
        if (Integer.parseInt("0") == 0)
            messagesCategory = LabelStringDecoder.decode(messagesCategory, 81);
        Map<String, Object> messagesMap = (HashMap<String, Object>) assetData.get(messagesCategory);
        List<String> messageWordList = splitWords(message);

        if (messageWordList == null) return "";

        for (String messageKey : messageWordList) {
            if (messagesMap != null && messagesMap.containsKey(messageKey) && messagesMap.get(messageKey) != null) {
                Object messageValue = Integer.parseInt("0") != 0 ? null : messagesMap.get(messageKey);
                displayMessage = messageValue.toString() + "\n";
            }
        }

        // When no word matched, the generic error string is used.
        if (TextUtils.isEmpty(displayMessage)) {
            displayMessage = context.getString(R.string.app_global_something_went_wrong_text);
        } else {
            // The comparison still includes the trailing line break, so it matches only when
            // message equals the value plus that break, ignoring case; the server-unreachable
            // string then replaces it. Otherwise the trailing break is trimmed.
            if (displayMessage.equalsIgnoreCase(message)) {
                displayMessage = context.getString(R.string.app_global_serverUnreachable_text);
            }
            else
                displayMessage = displayMessage.trim();
        }

        return normalizeMessage(displayMessage);
    }

    /**
     * Picks a message from response data. A non-empty value under one key is used directly.
     * Otherwise a non-null value under another key is mapped through getDisaplaybleMessage. When a
     * third key is present and the mapped text contains a marker, its placeholders are filled from
     * that key's value.
     */
    public String getMessageFromResponseData(Context context, Map<String, Object> responseData) {
        String message = "";

        // A null response returns "" without normalization.
        if (responseData == null)
            return "";

        int seed;

        try {
            if (responseData.containsKey(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 3), 275)) &&
                    (responseData.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed == 0 ? "" : StringLookup.decode(52, ""), 161)) != null) &&
                    responseData.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 3 % seed != 0 ? StringLookup.decode(101, "") : "", -63)).toString().length() > 0) {
                message = responseData.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 4 % seed != 0 ? LabelStringDecoder.decode("", 120) : "", -17)).toString();
            } else if (responseData.containsKey(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 4), 205)) &&
                    (responseData.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 8), 6)) != null)){
                Object errorCodes = responseData.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 5 % seed != 0 ? StringLookup.decode(59, "") : "", 14));
                String errorText;
                AssetsSingleton sharedInstance;
                if (Integer.parseInt("0") != 0) {
                    errorText = null;
                    sharedInstance = null;
                } else {
                    errorText = errorCodes.toString();
                    sharedInstance = getSharedInstance();
                }
                // With a null group id, selectGroup uses the first group only if exactly one
                // exists, and otherwise looks up the null key.
                message = sharedInstance.getDisaplaybleMessage(context, errorText, null);

                if (responseData.containsKey(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 2 % seed != 0 ? StringLookup.decode(60, "") : "", 1425)) && message.contains(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 5 % seed == 0 ? "" : LabelStringDecoder.decode("", 111), -6)))
                    message = getDynamicMessageText(message, responseData.get(LabelStringDecoder.decode((seed = LabelStringDecoder.seed()) * 4 % seed == 0 ? "" : StringLookup.decode(57, ""), 629)));
            }
        } catch (ClassCastException ex) {
            // Only ClassCastException is caught. It is logged, and the message reached so far is
            // kept.
            int factor;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                factor = 1;
            } else {
                seed = LabelStringDecoder.seed();
                factor = 4;
            }
            logger.debug(LabelStringDecoder.decode(seed * factor % seed != 0 ? StringLookup.decode(65, "") : "", 1705), ex.getMessage());
        }

        return normalizeMessage(message);
    }

    /**
     * The next lookup's selectGroup overwrites this value.
     */
    public void setAssetData(Map<String, Object> assetData) {
        try {
            this.assetData = assetData;
        } catch (AssetsSingletonException ex) {}
    }

    /**
     * A non-null map stops ensureAssetsLoaded from loading, and null makes the next lookup load
     * again.
     */
    public void setParentAssetsMap(Map<String, HashMap<String, Object>> parentAssetsMap) {
        try {
            this.parentAssetsMap = parentAssetsMap;
        } catch (AssetsSingletonException ex) {}
    }
}
