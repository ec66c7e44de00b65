package com.beltera.mcs.views.dynamiclink;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.database.DynamicLinksPageStructureProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkWebViewLaunchListener;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import com.google.gson.reflect.TypeToken;

public class DynamicLinkManager {

    private MCSApiHandler apiHandler;
    private Object context;
    private DynamicLinkListCompleteListener completeListener;
    private DynamicLinkWebViewLaunchListener webViewLaunchListener;
    private String pendingText = "";


    /**
     * Get dynamic link page groups
     *
     * @param cardId Card ID
     * @param pageId Page ID
     */
    @SuppressLint("Range")
    public List<DynamicLinkPageGroup> getDynamicLinkPageGroup(String cardId, String pageId) {
        List<DynamicLinkPageGroup> dynamicLinkGroups = new ArrayList<>();
        int guard = Integer.parseInt("0");
        String[] selectionArgs = null;
        int step;
        Context context;
        String numberText;
        if (guard != 0) {
            numberText = "0";
            step = 9;
            dynamicLinkGroups = null;
            context = null;
        } else {
            context = getContext();
            step = 7;
            numberText = "0";
        }
        ContentResolver contentResolver;
        Uri uri;
        if (step != 0) {
            contentResolver = context.getContentResolver();
            uri = DynamicLinksPageStructureProvider.CONTENT_URI;
            numberText = "0";
        } else {
            uri = null;
            contentResolver = null;
        }
        int seed;
        int divisor;
        int factor;
        if (Integer.parseInt(numberText) != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = LabelStringDecoder.startsWith();
            divisor = seed;
            factor = 2;
        }
        // The selection and the column names are decoded at run time
        String selection;
        if (seed * factor % divisor == 0) {
            selection = "";
        } else {
            selection = StringLookup.lastIndexOf(36, "");
        }
        int count;
        String countText;
        if (Integer.parseInt("0") != 0) {
            count = 8;
            countText = "0";
        } else {
            selection = LabelStringDecoder.startsWith(selection, 148);
            countText = "0";
            count = 9;
        }
        String[] args;
        if (count != 0) {
            selectionArgs = new String[2];
            countText = "0";
            args = selectionArgs;
            count = 0;
        } else {
            count += 11;
            args = null;
        }
        int next;
        if (Integer.parseInt(countText) != 0) {
            next = count + 6;
        } else {
            selectionArgs[0] = cardId;
            next = count + 9;
        }
        if (next != 0) {
            args[1] = pageId;
        }
        Cursor cursor = contentResolver.query(uri, null, selection, args, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                DynamicLinkPageGroup dynamicLinkPageGroup = new DynamicLinkPageGroup();
                int pageReferenceSeed = LabelStringDecoder.startsWith();
                dynamicLinkPageGroup.setPageReferenceId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(pageReferenceSeed
                        * 2 % pageReferenceSeed == 0 ? ""
                        : StringLookup.lastIndexOf(109, ""), 6))));
                int referenceSeed = LabelStringDecoder.startsWith();
                dynamicLinkPageGroup.setReferenceId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(referenceSeed
                        * 4 % referenceSeed != 0 ? LabelStringDecoder.startsWith("", 110) : "",
                        6))));
                int groupKeySeed = LabelStringDecoder.startsWith();
                dynamicLinkPageGroup.setGroupKey(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(groupKeySeed
                        * 5 % groupKeySeed != 0 ? StringLookup.lastIndexOf(19, "")
                        : "", 2365))));
                int groupTypeSeed = LabelStringDecoder.startsWith();
                dynamicLinkPageGroup.setGroupType(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(groupTypeSeed
                        * 3 % groupTypeSeed == 0 ? ""
                        : StringLookup.lastIndexOf(53, ""), 16))));
                int groupLabelSeed = LabelStringDecoder.startsWith();
                dynamicLinkPageGroup.setGroupLabel(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(groupLabelSeed
                        * 2 % groupLabelSeed == 0 ? ""
                        : StringLookup.lastIndexOf(114, ""), 4))));
                int groupOrderSeed = LabelStringDecoder.startsWith();
                dynamicLinkPageGroup.setGroupOrder(cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(groupOrderSeed
                        * 3 % groupOrderSeed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 78), 5))));
                int dynamicSeed = LabelStringDecoder.startsWith();
                String dynamic = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(dynamicSeed
                        * 5 % dynamicSeed != 0 ? LabelStringDecoder.startsWith("", 71) : "", 3)));
                dynamicLinkPageGroup.setDynamic(Integer.parseInt("0") != 0 ? false : dynamic.equalsIgnoreCase(""));
                int linkSeed = LabelStringDecoder.startsWith();
                String link = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(linkSeed
                        * 5 % linkSeed != 0 ? StringLookup.lastIndexOf(71, "")
                        : "", 113)));
                dynamicLinkPageGroup.setLink(Integer.parseInt("0") != 0 ? false : link.equalsIgnoreCase(""));

                if (!dynamicLinkPageGroup.isLink()) {

                    List<DynamicLink> link111 = getDynamicLinkByGroup(cardId, dynamicLinkPageGroup.getReferenceId(), dynamicLinkPageGroup.getGroupKey());
                    if (link111.size() > 0) {

                        Collections.sort(link111, (selectionItem, selectionItem1) -> compareLinkOrder(selectionItem, selectionItem1));

                        dynamicLinkPageGroup.setDynamicLinks(link111);
                    }
                }
                dynamicLinkGroups.add(dynamicLinkPageGroup);
            }
        }

        if (!dynamicLinkGroups.isEmpty()) {
            Collections.sort(dynamicLinkGroups, (selectionItem, selectionItem1) -> comparePageGroupOrder(selectionItem, selectionItem1));
        }
        return dynamicLinkGroups;
    }

    /**
     * Get DynamicLinkWebViewLaunchListener
     *
     * @return DynamicLinkWebViewLaunchListener
     */
    public DynamicLinkWebViewLaunchListener getDynamicLinkWebViewLaunchListener() {
        return webViewLaunchListener;
    }

    /**
     * Get Encoded string
     *
     * @param string   String to encode
     * @param addEqual Whether to surround the encoded string with the parameter prefix and suffix
     * @return Encoded string
     */
    public String getEncodedObject(String string, boolean addEqual) {
        if (!TextUtils.isEmpty(string)) {
            string = Uri.encode(string);
        }
        if (addEqual && !TextUtils.isEmpty(string)) {
            StringBuilder builder = new StringBuilder();
            String guardText = "0";
            int guard = Integer.parseInt("0");
            int suffixSeed = 1;
            int prefixSeed;
            int prefixDivisor;
            int prefixFactor;
            if (guard != 0) {
                prefixSeed = 1;
                prefixDivisor = 1;
                prefixFactor = 1;
            } else {
                prefixSeed = LabelStringDecoder.startsWith();
                prefixFactor = 4;
                prefixDivisor = prefixSeed;
            }
            String prefix;
            if (prefixSeed * prefixFactor % prefixDivisor == 0) {
                prefix = "";
            } else {
                prefix = LabelStringDecoder.startsWith("", 32);
            }
            int prefixGuard = Integer.parseInt("0");
            int suffixFactor = 2;
            int step;
            String emptyText;
            if (prefixGuard != 0) {
                step = 7;
                emptyText = "0";
            } else {
                prefix = LabelStringDecoder.startsWith(prefix, 329);
                emptyText = "0";
                step = 2;
            }
            if (step != 0) {
                builder.append(prefix);
                builder.append(string);
            } else {
                guardText = emptyText;
            }
            int suffixDivisor;
            if (Integer.parseInt(guardText) != 0) {
                suffixDivisor = 1;
                suffixFactor = 1;
            } else {
                suffixSeed = LabelStringDecoder.startsWith();
                suffixDivisor = suffixSeed;
            }
            string = builder.append(LabelStringDecoder.startsWith(suffixSeed * suffixFactor % suffixDivisor != 0
                    ? LabelStringDecoder.startsWith("",
                    80) : "", 5)).toString();
        }

        return string;
    }

    /**
     * Get encoded string
     *
     * @param string String to encode
     * @return Encoded string
     */
    public String getEncodedString(String string) {
        if (!TextUtils.isEmpty(string)) {
            string = Uri.encode(string);
        }
        return string;
    }

    /**
     * Get Label from localised String
     *
     * @param context Context
     * @param string  String to look up
     * @return Label String
     */
    public String getLabelFromLocalisedString(Context context, String string) {
        int nameSeed = LabelStringDecoder.startsWith();
        SharedPreferences sharedPref = context.getSharedPreferences(LabelStringDecoder.startsWith(nameSeed
                * 2 % nameSeed != 0 ? StringLookup.lastIndexOf(49, "")
                : "", 67), Context.MODE_PRIVATE);
        int keySeed = LabelStringDecoder.startsWith();
        String json = sharedPref.getString(LabelStringDecoder.startsWith(keySeed * 2 % keySeed
                != 0 ? LabelStringDecoder.startsWith("", 95) : "", -38), "");
        int guard = Integer.parseInt("0");
        Gson gson = null;
        int step;
        TypeToken<HashMap<String, String>> type;
        if (guard != 0) {
            step = 7;
            json = null;
            type = null;
        } else {
            type = new TypeToken<HashMap<String, String>>() {
            };
            step = 3;
        }
        Type mapType;
        if (step != 0) {
            mapType = type.getType();
            gson = new Gson();
        } else {
            mapType = null;
        }
        HashMap<String, String> map = gson.fromJson(json, mapType);

        if (map != null && map.containsKey(string)) {
            return map.get(string);
        } else {
            return string;
        }
    }


    /**
     * Request the dynamic links for all cards
     *
     * @param cardId   Card Id
     * @param pageId   Page Id
     * @param listener DynamicLinkListCompleteListener
     */
    public synchronized void getLinksForAllCards(String cardId, String pageId, DynamicLinkListCompleteListener listener) {
        int logSeed = LabelStringDecoder.startsWith();
        String logText;
        if (logSeed * 4 % logSeed != 0) {
            logText = StringLookup.lastIndexOf(84, "");
        } else {
            logText = "";
        }
        DynamicLinkLogger.printDynamicLinkLogs(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(logText, 2145)
                : logText);

        String cardData = DynamicLinkPageDataUtils.getCardData();
        if (!TextUtils.isEmpty(cardData)) {
            StringBuilder urlBuilder = new StringBuilder();
            int guard = Integer.parseInt("0");
            int suffixFactor = 4;
            int suffixSeed = 1;
            int cardSeed;
            int cardDivisor;
            int cardFactor;
            if (guard != 0) {
                cardSeed = 1;
                cardDivisor = 1;
                cardFactor = 1;
            } else {
                cardSeed = LabelStringDecoder.startsWith();
                cardDivisor = cardSeed;
                cardFactor = 4;
            }
            String cardPrefix;
            if (cardSeed * cardFactor % cardDivisor == 0) {
                cardPrefix = "";
            } else {
                cardPrefix = LabelStringDecoder.startsWith("", 59);
            }
            String cardGuardText = "0";
            int cardStep;
            if (Integer.parseInt("0") != 0) {
                cardStep = 14;
            } else {
                cardPrefix = LabelStringDecoder.startsWith(cardPrefix, 122);
                cardGuardText = "0";
                cardStep = 13;
            }
            if (cardStep != 0) {
                urlBuilder.append(cardPrefix);
                urlBuilder.append(cardId);
                cardGuardText = "0";
            }
            int dataGuard = Integer.parseInt(cardGuardText);
            int flagStep = 5;
            int dataSeed;
            int dataDivisor;
            int dataFactor;
            if (dataGuard != 0) {
                dataSeed = 1;
                dataDivisor = 1;
                dataFactor = 1;
            } else {
                dataSeed = LabelStringDecoder.startsWith();
                dataDivisor = dataSeed;
                dataFactor = 5;
            }
            String dataPrefix;
            if (dataSeed * dataFactor % dataDivisor != 0) {
                dataPrefix = LabelStringDecoder.startsWith("", 46);
            } else {
                dataPrefix = "";
            }
            String dataGuardText = "0";
            int prefixGuard = Integer.parseInt("0");
            int finalStep = 8;
            int dataStep;
            if (prefixGuard != 0) {
                dataStep = 9;
            } else {
                dataPrefix = LabelStringDecoder.startsWith(dataPrefix, 198);
                dataGuardText = "0";
                dataStep = 8;
            }
            if (dataStep != 0) {
                urlBuilder.append(dataPrefix);
                dataPrefix = getEncodedString(cardData);
                dataGuardText = "0";
            }
            int flagSeed;
            if (Integer.parseInt(dataGuardText) != 0) {
                flagSeed = 1;
            } else {
                urlBuilder.append(dataPrefix);
                flagSeed = LabelStringDecoder.startsWith();
            }
            String flagPrefix;
            if (flagSeed * 4 % flagSeed != 0) {
                flagPrefix = StringLookup.lastIndexOf(117, "");
            } else {
                flagPrefix = "";
            }
            String flagGuardText = "0";
            if (Integer.parseInt("0") != 0) {
                flagStep = 7;
            } else {
                flagPrefix = LabelStringDecoder.startsWith(flagPrefix, 819);
                flagGuardText = "0";
            }
            if (flagStep != 0) {
                urlBuilder.append(flagPrefix);
                urlBuilder.append(true);
                flagGuardText = "0";
            }
            int suffixDivisor;
            if (Integer.parseInt(flagGuardText) != 0) {
                suffixDivisor = 1;
                suffixFactor = 1;
            } else {
                suffixSeed = LabelStringDecoder.startsWith();
                suffixDivisor = suffixSeed;
            }
            String suffix;
            if (suffixSeed * suffixFactor % suffixDivisor == 0) {
                suffix = "";
            } else {
                suffix = StringLookup.lastIndexOf(68, "");
            }
            if (Integer.parseInt("0") == 0) {
                suffix = LabelStringDecoder.startsWith(suffix, 64);
                finalStep = 7;
            }
            String url = finalStep != 0 ? urlBuilder.append(suffix).toString() : null;
            this.completeListener = listener;
            scheduleDynamicLinkTask(url, cardId, pageId, listener);
        }
    }

    /**
     * Request the dynamic links for a card
     *
     * @param cardId   Card Id
     * @param pageId   Page Id
     * @param listener DynamicLinkListCompleteListener
     */
    public synchronized void getLinksForCard(String cardId, String pageId, DynamicLinkListCompleteListener listener) {
        int logSeed = LabelStringDecoder.startsWith();
        String logText;
        if (logSeed * 4 % logSeed != 0) {
            logText = LabelStringDecoder.startsWith("", 89);
        } else {
            logText = "";
        }
        String guardText = "0";
        int step;
        if (Integer.parseInt("0") != 0) {
            step = 7;
        } else {
            logText = LabelStringDecoder.startsWith(logText, 151);
            guardText = "0";
            step = 6;
        }
        if (step != 0) {
            DynamicLinkLogger.printDynamicLinkLogs(logText);
            logText = "";
            guardText = "0";
            step = 0;
        } else {
            step += 15;
        }
        StringBuilder urlBuilder;
        if (Integer.parseInt(guardText) != 0) {
            step += 14;
            urlBuilder = null;
            logText = null;
        } else {
            urlBuilder = new StringBuilder();
            step += 15;
        }
        int suffixSeed = 1;
        int cardSeed;
        int cardDivisor;
        int cardFactor;
        if (step != 0) {
            cardSeed = LabelStringDecoder.startsWith();
            cardDivisor = cardSeed;
            cardFactor = 5;
        } else {
            cardSeed = 1;
            cardDivisor = 1;
            cardFactor = 1;
        }
        String cardPrefix;
        if (cardSeed * cardFactor % cardDivisor != 0) {
            cardPrefix = StringLookup.lastIndexOf(3, "");
        } else {
            cardPrefix = "";
        }
        String cardGuardText = "0";
        int cardGuard = Integer.parseInt("0");
        int pageStep = 12;
        int cardStep;
        if (cardGuard != 0) {
            cardStep = 6;
        } else {
            cardPrefix = LabelStringDecoder.startsWith(cardPrefix, -57);
            cardGuardText = "0";
            cardStep = 12;
        }
        if (cardStep != 0) {
            urlBuilder.append(cardPrefix);
            urlBuilder.append(cardId);
            cardGuardText = "0";
        }
        int pageSeed;
        int pageDivisor;
        int pageFactor;
        if (Integer.parseInt(cardGuardText) != 0) {
            pageSeed = 1;
            pageDivisor = 1;
            pageFactor = 1;
        } else {
            pageSeed = LabelStringDecoder.startsWith();
            pageDivisor = pageSeed;
            pageFactor = 5;
        }
        String pagePrefix;
        if (pageSeed * pageFactor % pageDivisor != 0) {
            pagePrefix = LabelStringDecoder.startsWith("", 70);
        } else {
            pagePrefix = "";
        }
        String pageGuardText = "0";
        int pageGuard = Integer.parseInt("0");
        int languageStep = 11;
        if (pageGuard == 0) {
            pagePrefix = LabelStringDecoder.startsWith(pagePrefix, 3);
            pageGuardText = "0";
            pageStep = 11;
        }
        if (pageStep != 0) {
            urlBuilder.append(pagePrefix);
            urlBuilder.append(pageId);
            pageGuardText = "0";
        }
        int extraSeed;
        int extraDivisor;
        int extraFactor;
        if (Integer.parseInt(pageGuardText) != 0) {
            extraSeed = 1;
            extraDivisor = 1;
            extraFactor = 1;
        } else {
            extraSeed = LabelStringDecoder.startsWith();
            extraDivisor = extraSeed;
            extraFactor = 5;
        }
        String extraPrefix;
        if (extraSeed * extraFactor % extraDivisor != 0) {
            extraPrefix = StringLookup.lastIndexOf(108, "");
        } else {
            extraPrefix = "";
        }
        String extraGuardText = "0";
        int extraStep;
        if (Integer.parseInt("0") != 0) {
            extraStep = 9;
        } else {
            extraPrefix = LabelStringDecoder.startsWith(extraPrefix, 5);
            extraGuardText = "0";
            extraStep = 13;
        }
        if (extraStep != 0) {
            urlBuilder.append(extraPrefix);
            urlBuilder.append(logText);
            extraGuardText = "0";
        }
        int languageSeed;
        int languageDivisor;
        int languageFactor;
        if (Integer.parseInt(extraGuardText) != 0) {
            languageSeed = 1;
            languageDivisor = 1;
            languageFactor = 1;
        } else {
            languageSeed = LabelStringDecoder.startsWith();
            languageDivisor = languageSeed;
            languageFactor = 3;
        }
        String language;
        if (languageSeed * languageFactor % languageDivisor != 0) {
            language = LabelStringDecoder.startsWith("", 35);
        } else {
            language = "";
        }
        String languageGuardText = "0";
        if (Integer.parseInt("0") != 0) {
            languageStep = 13;
        } else {
            language = LabelStringDecoder.startsWith(language, 6);
            languageGuardText = "0";
        }
        if (languageStep != 0) {
            urlBuilder.append(language);
            language = Locale.getDefault().getLanguage();
            languageGuardText = "0";
        }
        if (Integer.parseInt(languageGuardText) == 0) {
            urlBuilder.append(language);
            suffixSeed = LabelStringDecoder.startsWith();
        }
        String suffix;
        if (suffixSeed * 3 % suffixSeed == 0) {
            suffix = "";
        } else {
            suffix = LabelStringDecoder.startsWith("", 73);
        }
        scheduleDynamicLinkTask(urlBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, -68) : suffix).toString(), cardId,
                pageId, listener);
    }

}
