package com.beltera.mcs.views.dynamiclink;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.beltera.mcs.database.TransactionDetailDataProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelTextResolver;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DynamicLinkManager {

    private String pushOpCode;
    private RemoteMessage remoteMessage;
    private Object currentDynamicView;
    private DynamicLinkListCompleteListener completeListener;
    private String pendingText = "";
    private String currentDynamicLink = null;
    private boolean cardHubInitializationSuccess = false;

    // Builds the request string from the decoded parts and posts the request on the handler.
    public void getPushPayloadHandler(Context context) {
        DynamicLinkManager manager = this;
        if (!TextUtils.isEmpty(getRequestKey())) {
            StringBuilder urlBuilder = new StringBuilder();
            String switchText = "0";
            int switchValue = Integer.parseInt("0");
            int lastSeed = 1;
            int seed;
            int divisor;
            int factor;
            if (switchValue != 0) {
                seed = 1;
                divisor = 1;
                factor = 1;
            } else {
                seed = LabelTextResolver.keyValue();
                divisor = seed;
                factor = 2;
            }
            String part;
            if (seed * factor % divisor != 0) {
                part = StringLookup.decode(71, "");
            } else {
                part = "";
            }
            int switchValue1 = Integer.parseInt("0");
            int step = 10;
            String fallbackText = "0";
            int state;
            String stateText;
            if (switchValue1 != 0) {
                state = 11;
                stateText = "0";
            } else {
                part = LabelTextResolver.decode(part, -35);
                state = 10;
                stateText = "0";
            }
            if (state != 0) {
                urlBuilder.append(part);
                part = getRequestKey();
                stateText = "0";
            }
            int seed2;
            if (Integer.parseInt(stateText) != 0) {
                seed2 = 1;
            } else {
                urlBuilder.append(part);
                seed2 = LabelTextResolver.keyValue();
            }
            String part2;
            if (seed2 * 2 % seed2 != 0) {
                part2 = LabelTextResolver.decode("", 1);
            } else {
                part2 = "";
            }
            int switchValue2 = Integer.parseInt("0");
            int step2 = 7;
            String stateText2;
            if (switchValue2 != 0) {
                stateText2 = "0";
                step = 7;
            } else {
                part2 = LabelTextResolver.decode(part2, 6);
                stateText2 = "0";
            }
            if (step != 0) {
                urlBuilder.append(part2);
                part2 = getServerBaseUrl();
                stateText2 = "0";
            }
            if (Integer.parseInt(stateText2) == 0) {
                urlBuilder.append(part2);
                lastSeed = LabelTextResolver.keyValue();
            }
            String part3;
            if (lastSeed * 5 % lastSeed == 0) {
                part3 = "";
            } else {
                part3 = StringLookup.decode(114, "");
            }
            if (Integer.parseInt("0") != 0) {
                step2 = 4;
                fallbackText = "0";
            } else {
                part3 = LabelTextResolver.decode(part3, 231);
            }
            Handler handler = null;
            String url;
            if (step2 != 0) {
                url = urlBuilder.append(part3).toString();
            } else {
                url = null;
                switchText = fallbackText;
            }
            if (Integer.parseInt(switchText) != 0) {
                manager = null;
            } else {
                handler = getHandler();
            }
            DynamicLinkManager target = manager;
            String requestUrl = url;
            handler.postDelayed(() -> target.requestDynamicLinks(requestUrl), 0L);
        }
    }

    public RemoteMessage getRemoteMessage() {
        return remoteMessage;
    }

    public Map<String, Object> getResponseMap(String response) {

        Map<String, Object> responseMap = null;

        if (response != null) {
            int seed = LabelTextResolver.keyValue();
            if (!response.equals(LabelTextResolver.decode(seed * 5 % seed == 0 ? ""
                    : StringLookup.decode(48, ""),
                    -28))) {

                try {
                    responseMap = OndotJSONUtils.toMap(response);
                } catch (IOException e) {
                    e.getMessage();
                }
            }

        }

        return responseMap;
    }

    public DynamicLink getRewardsTile(List<DynamicLink> dynamicLinkList) {
        Iterator<DynamicLink> iterator = dynamicLinkList.iterator();
        DynamicLink dynamicLink;
        while (true) {
            boolean hasNext = iterator.hasNext();
            String linkType = null;
            dynamicLink = null;
            if (!hasNext) {
                return dynamicLink;
            }
            Object next = iterator.next();
            if (Integer.parseInt("0") != 0) {
                dynamicLink = null;
            } else {
                dynamicLink = (DynamicLink) next;
                linkType = dynamicLink.getLinkType();
            }
            int seed = LabelTextResolver.keyValue();
            if (!linkType.equals(LabelTextResolver.decode(seed * 5 % seed != 0
                    ? LabelTextResolver.decode("", 55) : "", 37))) {
                continue;
            }
            String displayKey = dynamicLink.getLinkDisplayKey();
            int keySeed;
            int factor;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                keySeed = 1;
                factor = 1;
                divisor = 1;
            } else {
                keySeed = LabelTextResolver.keyValue();
                factor = 3;
                divisor = keySeed;
            }
            if (displayKey.equalsIgnoreCase(LabelTextResolver.decode(keySeed * factor % divisor != 0
                    ? LabelTextResolver.decode("",
                    99) : "", 135))) {
                break;
            }
        }
        return dynamicLink;
    }

    @SuppressLint("Range")
    public String getTransactionDetailData(String orderNumber) {
        int switchValue = Integer.parseInt("0");
        String transactionDetailData = null;
        int step;
        ContentResolver contentResolver;
        if (switchValue != 0) {
            step = 12;
            contentResolver = null;
        } else {
            contentResolver = getContext().getContentResolver();
            step = 7;
        }
        Uri contentUri;
        int seed;
        if (step != 0) {
            contentUri = TransactionDetailDataProvider.CONTENT_URI;
            seed = LabelTextResolver.keyValue();
        } else {
            seed = 1;
            contentUri = null;
        }
        String where;
        if (seed * 4 % seed == 0) {
            where = "";
        } else {
            where = StringLookup.decode(73, "");
        }
        int switchValue1 = Integer.parseInt("0");
        String stateText = "0";
        int step1;
        String stateText1;
        if (switchValue1 != 0) {
            step1 = 15;
            stateText1 = "0";
        } else {
            where = LabelTextResolver.decode(where, 4);
            stateText1 = "0";
            step1 = 2;
        }
        String[] args;
        String[] selectionArgs;
        int step2;
        if (step1 != 0) {
            args = new String[2];
            selectionArgs = args;
            step2 = 0;
            stateText1 = "0";
        } else {
            selectionArgs = null;
            step2 = step1 + 4;
            args = null;
        }
        if (Integer.parseInt(stateText1) != 0) {
            step2 += 12;
            stateText = stateText1;
        } else {
            args[0] = orderNumber;
            step2 += 3;
        }
        String[] argsTarget;
        DynamicLinkManager manager;
        if (step2 != 0) {
            stateText = "0";
            argsTarget = selectionArgs;
            manager = this;
        } else {
            manager = null;
            argsTarget = null;
        }
        if (Integer.parseInt(stateText) == 0) {
            argsTarget[1] = manager.getUserIdentifier();
        }

        Cursor cursor = contentResolver.query(contentUri, null, where, selectionArgs, null, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                int columnSeed = LabelTextResolver.keyValue();
                transactionDetailData = cursor.getString(cursor.getColumnIndex(LabelTextResolver.decode(columnSeed * 2
                        % columnSeed != 0
                        ? StringLookup.decode(68, "")
                        : "", 833)));
            }
            if (!cursor.isClosed()) {
                cursor.close(); // Closing the cursor
            }

        }
        return transactionDetailData;
    }

    public String getUnescapedStringValue(String originalString) {
        int seed = StringLookup.keyValue();
        String unescapedString = originalString.replace("",
                StringLookup.decode(-71,
                seed * 5 % seed == 0 ? ""
                : LabelTextResolver.decode("", 112)));
        int seed1 = StringLookup.keyValue();
        if (unescapedString.contains(StringLookup.decode(5,
                seed1 * 3 % seed1 == 0 ? ""
                : LabelTextResolver.decode("", 110)))) {
            int seed2 = StringLookup.keyValue();
            String target = StringLookup.decode(3,
                    seed2 * 5 % seed2 != 0
                    ? StringLookup.decode(87, "") : "");
            int seed3 = StringLookup.keyValue();
            unescapedString = unescapedString.replace(target,
                    StringLookup.decode(-66,
                    seed3 * 3 % seed3 == 0 ? ""
                    : LabelTextResolver.decode("", 43)));
        }
        return unescapedString;
    }

    public String getUpdatedValue(String replacementValue, String newValue, String finalString) {
        StringBuilder valueBuilder = new StringBuilder();
        String stateText = "0";
        int switchValue = Integer.parseInt("0");
        int step = 8;
        int base;
        int offset;
        int step1;
        if (switchValue != 0) {
            base = 0;
            offset = 0;
            step1 = 8;
        } else {
            step1 = 11;
            offset = 16;
            base = 108;
        }
        int lastSeed = 1;
        int key;
        int seed;
        if (step1 != 0) {
            key = base + offset;
            seed = StringLookup.keyValue();
        } else {
            key = 1;
            seed = 1;
        }
        int factor = 2;
        String prefix = StringLookup.decode(key,
                seed * 2 % seed != 0
                ? StringLookup.decode(32, "")
                : "");
        int switchValue1 = Integer.parseInt("0");
        String fallbackText = "0";
        int step2;
        String stateText1;
        if (switchValue1 != 0) {
            step2 = 15;
            stateText1 = "0";
        } else {
            valueBuilder.append(prefix);
            valueBuilder.append(replacementValue);
            step2 = 12;
            stateText1 = "0";
        }
        int key2;
        if (step2 != 0) {
            key2 = -3;
            stateText1 = "0";
        } else {
            key2 = 1;
        }
        int seed2;
        int divisor2;
        if (Integer.parseInt(stateText1) != 0) {
            seed2 = 1;
            divisor2 = 1;
            factor = 1;
        } else {
            seed2 = StringLookup.keyValue();
            divisor2 = seed2;
        }
        String separator = StringLookup.decode(key2,
                seed2 * factor % divisor2 == 0 ? ""
                : StringLookup.decode(58, ""));
        int switchValue2 = Integer.parseInt("0");
        int factor3 = 3;
        String stateText2;
        if (switchValue2 != 0) {
            stateText2 = "0";
        } else {
            valueBuilder.append(separator);
            valueBuilder.append(newValue);
            step = 3;
            stateText2 = "0";
        }
        int key3;
        if (step != 0) {
            key3 = 6;
            stateText2 = "0";
        } else {
            key3 = 1;
        }
        int seed3;
        int divisor3;
        int factor2;
        if (Integer.parseInt(stateText2) != 0) {
            seed3 = 1;
            divisor3 = 1;
            factor2 = 1;
        } else {
            seed3 = StringLookup.keyValue();
            divisor3 = seed3;
            factor2 = 3;
        }
        String separator2 = StringLookup.decode(key3,
                seed3 * factor2 % divisor3 == 0 ? ""
                : StringLookup.decode(81, ""));
        int switchValue3 = Integer.parseInt("0");
        int key4 = 4;
        int step3;
        if (switchValue3 != 0) {
            step3 = 14;
            fallbackText = "0";
        } else {
            valueBuilder.append(separator2);
            valueBuilder.append(finalString);
            step3 = 4;
        }
        if (step3 == 0) {
            key4 = 1;
            stateText = fallbackText;
        }
        int divisor4;
        if (Integer.parseInt(stateText) != 0) {
            divisor4 = 1;
            factor3 = 1;
        } else {
            lastSeed = StringLookup.keyValue();
            divisor4 = lastSeed;
        }
        return valueBuilder.append(StringLookup.decode(key4,
                lastSeed * factor3 % divisor4 == 0 ? "" : LabelTextResolver.decode("", 12))).toString();
    }

    public String getUpdatedValuePostData(String replacementValue, String newValue, Object finalString) {
        StringBuilder valueBuilder = new StringBuilder();
        String stateText = "0";
        int switchValue = Integer.parseInt("0");
        int step = 6;
        int step1 = 2;
        int lastSeed = 1;
        int step2;
        int key;
        if (switchValue != 0) {
            step2 = 13;
            key = 1;
        } else {
            key = 6;
            step2 = 2;
        }
        int seed;
        int divisor;
        int factor;
        if (step2 != 0) {
            seed = StringLookup.keyValue();
            divisor = seed;
            factor = 2;
        } else {
            seed = 1;
            divisor = 1;
            factor = 1;
        }
        String prefix = StringLookup.decode(key,
                seed * factor % divisor == 0 ? ""
                : StringLookup.decode(33, ""));
        int switchValue1 = Integer.parseInt("0");
        String fallbackText = "0";
        String stateText1;
        if (switchValue1 != 0) {
            stateText1 = "0";
            step1 = 4;
        } else {
            valueBuilder.append(prefix);
            valueBuilder.append(replacementValue);
            stateText1 = "0";
        }
        int base;
        int offset;
        if (step1 != 0) {
            base = -55;
            offset = 62;
            stateText1 = "0";
        } else {
            offset = 0;
            base = 0;
        }
        int seed2;
        int divisor2;
        int key2;
        if (Integer.parseInt(stateText1) != 0) {
            seed2 = 1;
            divisor2 = 1;
            key2 = 1;
        } else {
            key2 = base + offset;
            seed2 = StringLookup.keyValue();
            divisor2 = seed2;
        }
        String separator = StringLookup.decode(key2,
                seed2 * 4 % divisor2 == 0 ? ""
                : StringLookup.decode(110, ""));
        String stateText2;
        if (Integer.parseInt("0") != 0) {
            step = 8;
            stateText2 = "0";
        } else {
            valueBuilder.append(separator);
            valueBuilder.append(newValue);
            stateText2 = "0";
        }
        int key3;
        if (step != 0) {
            key3 = 2021;
            stateText2 = "0";
        } else {
            key3 = 1;
        }
        int seed3;
        int divisor3;
        int factor3;
        if (Integer.parseInt(stateText2) != 0) {
            seed3 = 1;
            divisor3 = 1;
            factor3 = 1;
        } else {
            seed3 = StringLookup.keyValue();
            factor3 = 3;
            divisor3 = seed3;
        }
        String separator2 = StringLookup.decode(key3,
                seed3 * factor3 % divisor3 == 0 ? ""
                : LabelTextResolver.decode("", 72));
        int step3;
        if (Integer.parseInt("0") != 0) {
            step3 = 10;
            fallbackText = "0";
        } else {
            valueBuilder.append(separator2);
            valueBuilder.append(finalString);
            step3 = 15;
        }
        int key4;
        if (step3 != 0) {
            key4 = -97;
        } else {
            key4 = 1;
            stateText = fallbackText;
        }
        int factor4;
        int divisor4;
        if (Integer.parseInt(stateText) != 0) {
            factor4 = 1;
            divisor4 = 1;
        } else {
            lastSeed = StringLookup.keyValue();
            factor4 = 5;
            divisor4 = lastSeed;
        }
        return valueBuilder.append(StringLookup.decode(key4,
                lastSeed * factor4 % divisor4 != 0
                ? LabelTextResolver.decode("", 25) : ""))
                .toString();
    }
}
