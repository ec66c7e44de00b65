package com.beltera.mcs.views.dynamiclink;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import com.google.gson.reflect.TypeToken;


public class DynamicLinkManager {
    private MCSApiHandler mcsApiHandler;
    private String pushOpCode;
    private DynamicLinkListCompleteListener paymentsListener;
    private DynamicLinkListCompleteListener completeListener2;
    private DynamicLinkListCompleteListener pendingLinkListListener;
    private DynamicLinkListCompleteListener confirmationListener;
    private String currentValue = "";
    private boolean cardHubInitializationSuccess = false;

    public void getLinksForConfirmationPage(String type, String data, DynamicLinkListCompleteListener listener) {
        int seed = LabelStringDecoder.startsWith();
        String logText;
        if (seed * 5 % seed != 0) {
            logText = LabelStringDecoder.startsWith("", 108);
        } else {
            logText = "";
        }
        DynamicLinkLogger.printDynamicLinkLogs(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(logText, 165)
                : logText);
        String cardData = DynamicLinkPageDataUtils.getCardData(data);
        if (!TextUtils.isEmpty(cardData)) {
            // query: type, encoded card data and a boolean flag
            StringBuilder stringBuilder = new StringBuilder();
            int guard = Integer.parseInt("0");
            int lastSeed = 1;
            int lastFactor = 5;
            int typeSeed;
            int typeDivisor;
            int typeFactor;
            if (guard != 0) {
                typeSeed = 1;
                typeDivisor = 1;
                typeFactor = 1;
            } else {
                typeSeed = LabelStringDecoder.startsWith();
                typeDivisor = typeSeed;
                typeFactor = 5;
            }
            String typeKey;
            if (typeSeed * typeFactor % typeDivisor != 0) {
                typeKey = LabelStringDecoder.startsWith("",
                        32);
            } else {
                typeKey = "";
            }
            int guard1 = Integer.parseInt("0");
            String flagNumberText = "0";
            int typeStep;
            String cardNumberText;
            if (guard1 != 0) {
                typeStep = 4;
                cardNumberText = "0";
            } else {
                typeKey = LabelStringDecoder.startsWith(typeKey, 207);
                typeStep = 13;
                cardNumberText = "0";
            }
            if (typeStep != 0) {
                stringBuilder.append(typeKey);
                stringBuilder.append(type);
                cardNumberText = "0";
            }
            int cardSeed;
            int cardDivisor;
            int cardFactor;
            if (Integer.parseInt(cardNumberText) != 0) {
                cardSeed = 1;
                cardDivisor = 1;
                cardFactor = 1;
            } else {
                cardSeed = LabelStringDecoder.startsWith();
                cardDivisor = cardSeed;
                cardFactor = 2;
            }
            String card;
            if (cardSeed * cardFactor % cardDivisor != 0) {
                card = StringLookup.lastIndexOf(45, "");
            } else {
                card = "";
            }
            int guard2 = Integer.parseInt("0");
            int lastStep = 15;
            String encodedNumberText;
            int cardStep;
            if (guard2 != 0) {
                encodedNumberText = "0";
                cardStep = 15;
            } else {
                card = LabelStringDecoder.startsWith(card, 119);
                cardStep = 5;
                encodedNumberText = "0";
            }
            if (cardStep != 0) {
                stringBuilder.append(card);
                card = getEncodedString(cardData);
                encodedNumberText = "0";
            }
            int flagSeed;
            if (Integer.parseInt(encodedNumberText) != 0) {
                flagSeed = 1;
            } else {
                stringBuilder.append(card);
                flagSeed = LabelStringDecoder.startsWith();
            }
            String flagKey;
            if (flagSeed * 2 % flagSeed == 0) {
                flagKey = "";
            } else {
                flagKey = StringLookup.lastIndexOf(11, "");
            }
            int flagStep;
            if (Integer.parseInt("0") != 0) {
                flagStep = 6;
                flagNumberText = "0";
            } else {
                flagKey = LabelStringDecoder.startsWith(flagKey, 20);
                flagStep = 7;
            }
            if (flagStep != 0) {
                stringBuilder.append(flagKey);
                stringBuilder.append(true);
                flagNumberText = "0";
            }
            int lastDivisor;
            if (Integer.parseInt(flagNumberText) != 0) {
                lastDivisor = 1;
                lastFactor = 1;
            } else {
                lastSeed = LabelStringDecoder.startsWith();
                lastDivisor = lastSeed;
            }
            String lastPart;
            if (lastSeed * lastFactor % lastDivisor == 0) {
                lastPart = "";
            } else {
                lastPart = StringLookup.lastIndexOf(81, "");
            }
            if (Integer.parseInt("0") != 0) {
                lastStep = 12;
            } else {
                lastPart = LabelStringDecoder.startsWith(lastPart, 363);
            }
            String url = lastStep != 0 ? stringBuilder.append(lastPart).toString() : null;
            this.confirmationListener = listener;
            scheduleDynamicLinkTask(url, type, data, listener);
        }
    }

    public void getLinksForPayments(String type, String data, DynamicLinkListCompleteListener listener) {
        int guard = Integer.parseInt("0");
        int lastSeed = 1;
        int logSeed;
        int logDivisor;
        int logKey;
        if (guard != 0) {
            logSeed = 1;
            logDivisor = 1;
            logKey = 1;
        } else {
            logSeed = StringLookup.lastIndexOf();
            logKey = 517;
            logDivisor = logSeed;
        }
        int lastFactor = 2;
        String cardData = StringLookup.lastIndexOf(logKey,
                logSeed * 2 % logDivisor == 0 ? ""
                : StringLookup.lastIndexOf(49, ""));
        if (Integer.parseInt("0") == 0) {
            DynamicLinkLogger.printDynamicLinkLogs(cardData);
            cardData = DynamicLinkPageDataUtils.getCardData(data);
        }
        if (!TextUtils.isEmpty(cardData)) {
            // query: type, encoded card data and a boolean flag
            StringBuilder stringBuilder = new StringBuilder();
            int guard1 = Integer.parseInt("0");
            int flagStep = 9;
            int typeKey;
            int typeStep;
            if (guard1 != 0) {
                typeKey = 1;
                typeStep = 9;
            } else {
                typeKey = -67;
                typeStep = 7;
            }
            int cardStep = 5;
            int typeSeed;
            int typeDivisor;
            int typeFactor;
            if (typeStep != 0) {
                typeSeed = StringLookup.lastIndexOf();
                typeDivisor = typeSeed;
                typeFactor = 5;
            } else {
                typeSeed = 1;
                typeDivisor = 1;
                typeFactor = 1;
            }
            String typePart = StringLookup.lastIndexOf(typeKey,
                    typeSeed * typeFactor % typeDivisor != 0
                    ? LabelStringDecoder.startsWith("", 51)
                    : "");
            int guard2 = Integer.parseInt("0");
            String lastNumberText = "0";
            String cardNumberText;
            if (guard2 != 0) {
                cardNumberText = "0";
            } else {
                stringBuilder.append(typePart);
                stringBuilder.append(type);
                cardStep = 8;
                cardNumberText = "0";
            }
            int cardKey;
            if (cardStep != 0) {
                cardKey = 55;
                cardNumberText = "0";
            } else {
                cardKey = 1;
            }
            int cardSeed;
            int cardDivisor;
            int cardFactor;
            if (Integer.parseInt(cardNumberText) != 0) {
                cardSeed = 1;
                cardDivisor = 1;
                cardFactor = 1;
            } else {
                cardSeed = StringLookup.lastIndexOf();
                cardFactor = 3;
                cardDivisor = cardSeed;
            }
            String card = StringLookup.lastIndexOf(cardKey,
                    cardSeed * cardFactor % cardDivisor != 0 ? StringLookup.lastIndexOf(43, "") : "");
            int encodedStep;
            String flagNumberText;
            if (Integer.parseInt("0") != 0) {
                encodedStep = 12;
                flagNumberText = "0";
            } else {
                stringBuilder.append(card);
                card = getEncodedString(cardData);
                encodedStep = 4;
                flagNumberText = "0";
            }
            int flagKeyPart1;
            int flagKeyPart2;
            if (encodedStep != 0) {
                stringBuilder.append(card);
                flagKeyPart1 = 94;
                flagKeyPart2 = 45;
                flagNumberText = "0";
            } else {
                flagKeyPart1 = 0;
                flagKeyPart2 = 0;
            }
            int flagKey;
            int flagSeed;
            if (Integer.parseInt(flagNumberText) != 0) {
                flagKey = 1;
                flagSeed = 1;
            } else {
                flagKey = flagKeyPart1 + flagKeyPart2;
                flagSeed = StringLookup.lastIndexOf();
            }
            String flagPart = StringLookup.lastIndexOf(flagKey,
                    flagSeed * 4 % flagSeed != 0
                    ? StringLookup.lastIndexOf(18, "") : "");
            if (Integer.parseInt("0") != 0) {
                lastNumberText = "0";
            } else {
                stringBuilder.append(flagPart);
                stringBuilder.append(true);
                flagStep = 15;
            }
            int lastKey;
            if (flagStep != 0) {
                lastKey = 1435;
                lastNumberText = "0";
            } else {
                lastKey = 1;
            }
            int lastDivisor;
            if (Integer.parseInt(lastNumberText) != 0) {
                lastDivisor = 1;
                lastFactor = 1;
            } else {
                lastSeed = StringLookup.lastIndexOf();
                lastDivisor = lastSeed;
            }
            String lastPart = StringLookup.lastIndexOf(lastKey,
                    lastSeed * lastFactor % lastDivisor == 0 ? "" : StringLookup.lastIndexOf(15, ""));
            String url = Integer.parseInt("0") != 0 ? null : stringBuilder.append(lastPart).toString();
            this.paymentsListener = listener;
            scheduleDynamicLinkTask(url, type, data, listener);
        }
    }

    public void getLinksForSubscriber(String type, String data, DynamicLinkListCompleteListener listener) {
        int seed = LabelStringDecoder.startsWith();
        String logText;
        if (seed * 5 % seed == 0) {
            logText = "";
        } else {
            logText = StringLookup.lastIndexOf(75, "");
        }
        String listenerNumberText = "0";
        int guard = Integer.parseInt("0");
        int typeStep = 15;
        String lastNumberText = "0";
        String builderNumberText;
        int logStep;
        if (guard != 0) {
            builderNumberText = "0";
            logStep = 15;
        } else {
            logText = LabelStringDecoder.startsWith(logText, 3);
            logStep = 12;
            builderNumberText = "0";
        }
        String url = null;
        StringBuilder stringBuilder;
        if (logStep != 0) {
            DynamicLinkLogger.printDynamicLinkLogs(logText);
            stringBuilder = new StringBuilder();
            builderNumberText = "0";
        } else {
            stringBuilder = null;
        }
        int guard1 = Integer.parseInt(builderNumberText);
        int lastSeed = 1;
        int typeSeed;
        int typeDivisor;
        int typeFactor;
        if (guard1 != 0) {
            typeSeed = 1;
            typeDivisor = 1;
            typeFactor = 1;
        } else {
            typeSeed = LabelStringDecoder.startsWith();
            typeFactor = 2;
            typeDivisor = typeSeed;
        }
        String typeKey;
        if (typeSeed * typeFactor % typeDivisor != 0) {
            typeKey = LabelStringDecoder.startsWith("", 41);
        } else {
            typeKey = "";
        }
        String typeNumberText;
        if (Integer.parseInt("0") != 0) {
            typeStep = 6;
            typeNumberText = "0";
        } else {
            typeKey = LabelStringDecoder.startsWith(typeKey, 60);
            typeNumberText = "0";
        }
        if (typeStep != 0) {
            stringBuilder.append(typeKey);
            stringBuilder.append(type);
            typeNumberText = "0";
        }
        int lastFactor;
        int lastDivisor;
        if (Integer.parseInt(typeNumberText) != 0) {
            lastFactor = 1;
            lastDivisor = 1;
        } else {
            lastSeed = LabelStringDecoder.startsWith();
            lastFactor = 4;
            lastDivisor = lastSeed;
        }
        String lastPart;
        if (lastSeed * lastFactor % lastDivisor != 0) {
            lastPart = LabelStringDecoder.startsWith("", 39);
        } else {
            lastPart = "";
        }
        int lastStep;
        if (Integer.parseInt("0") != 0) {
            lastStep = 14;
            lastNumberText = "0";
        } else {
            lastPart = LabelStringDecoder.startsWith(lastPart, 17);
            lastStep = 13;
        }
        if (lastStep != 0) {
            url = stringBuilder.append(lastPart).toString();
        } else {
            listenerNumberText = lastNumberText;
        }
        if (Integer.parseInt(listenerNumberText) == 0) {
            this.pendingLinkListListener = listener;
        }
        scheduleDynamicLinkTask(url, type, data, listener);
    }

    public void getLinksForTransactions(String type, String data, DynamicLinkListCompleteListener listener) {
        int seed = LabelStringDecoder.startsWith();
        int remainder = seed * 5 % seed;
        int lastSeed = 1;
        String cardData;
        if (remainder != 0) {
            cardData = StringLookup.lastIndexOf(1, "");
        } else {
            cardData = "";
        }
        int guard = Integer.parseInt("0");
        int lastStep = 4;
        int logStep;
        if (guard != 0) {
            logStep = 5;
        } else {
            cardData = LabelStringDecoder.startsWith(cardData, -80);
            logStep = 4;
        }
        if (logStep != 0) {
            DynamicLinkLogger.printDynamicLinkLogs(cardData);
            cardData = getTransactionDetailData(data);
        }
        if (!TextUtils.isEmpty(cardData)) {
            // query: type, encoded transaction data and a boolean flag
            StringBuilder stringBuilder = new StringBuilder();
            int typeSeed;
            int typeDivisor;
            int typeFactor;
            if (Integer.parseInt("0") != 0) {
                typeSeed = 1;
                typeDivisor = 1;
                typeFactor = 1;
            } else {
                typeSeed = LabelStringDecoder.startsWith();
                typeFactor = 4;
                typeDivisor = typeSeed;
            }
            String typeKey;
            if (typeSeed * typeFactor % typeDivisor != 0) {
                typeKey = StringLookup.lastIndexOf(125,
                        "");
            } else {
                typeKey = "";
            }
            int guard1 = Integer.parseInt("0");
            String flagNumberText = "0";
            int typeStep;
            String cardNumberText;
            if (guard1 != 0) {
                typeStep = 9;
                cardNumberText = "0";
            } else {
                typeKey = LabelStringDecoder.startsWith(typeKey, -123);
                typeStep = 13;
                cardNumberText = "0";
            }
            if (typeStep != 0) {
                stringBuilder.append(typeKey);
                stringBuilder.append(type);
                cardNumberText = "0";
            }
            int cardSeed;
            int cardDivisor;
            int cardFactor;
            if (Integer.parseInt(cardNumberText) != 0) {
                cardSeed = 1;
                cardDivisor = 1;
                cardFactor = 1;
            } else {
                cardSeed = LabelStringDecoder.startsWith();
                cardFactor = 5;
                cardDivisor = cardSeed;
            }
            String card;
            if (cardSeed * cardFactor % cardDivisor == 0) {
                card = "";
            } else {
                card = LabelStringDecoder.startsWith("", 53);
            }
            int cardStep;
            String encodedNumberText;
            if (Integer.parseInt("0") != 0) {
                cardStep = 8;
                encodedNumberText = "0";
            } else {
                card = LabelStringDecoder.startsWith(card, 41);
                cardStep = 10;
                encodedNumberText = "0";
            }
            if (cardStep != 0) {
                stringBuilder.append(card);
                card = getEncodedString(cardData);
                encodedNumberText = "0";
            }
            int flagSeed;
            if (Integer.parseInt(encodedNumberText) != 0) {
                flagSeed = 1;
            } else {
                stringBuilder.append(card);
                flagSeed = LabelStringDecoder.startsWith();
            }
            String flagKey;
            if (flagSeed * 5 % flagSeed != 0) {
                flagKey = StringLookup.lastIndexOf(41, "");
            } else {
                flagKey = "";
            }
            int flagStep;
            if (Integer.parseInt("0") != 0) {
                flagStep = 12;
                flagNumberText = "0";
            } else {
                flagKey = LabelStringDecoder.startsWith(flagKey, -1);
                flagStep = 6;
            }
            if (flagStep != 0) {
                stringBuilder.append(flagKey);
                stringBuilder.append(true);
                flagNumberText = "0";
            }
            int lastFactor;
            int lastDivisor;
            if (Integer.parseInt(flagNumberText) != 0) {
                lastFactor = 1;
                lastDivisor = 1;
            } else {
                lastSeed = LabelStringDecoder.startsWith();
                lastDivisor = lastSeed;
                lastFactor = 4;
            }
            String lastPart;
            if (lastSeed * lastFactor % lastDivisor != 0) {
                lastPart = StringLookup.lastIndexOf(65, "");
            } else {
                lastPart = "";
            }
            if (Integer.parseInt("0") == 0) {
                lastPart = LabelStringDecoder.startsWith(lastPart, 70);
                lastStep = 2;
            }
            String url = lastStep != 0 ? stringBuilder.append(lastPart).toString() : null;
            this.completeListener2 = listener;
            scheduleDynamicLinkTask(url, type, data, listener);
        }
    }

    public String getOpId(Map<String, Object> par) {
        int seed = StringLookup.lastIndexOf();
        String opId;
        if (isKeyValueExist(par,
                StringLookup.lastIndexOf(6,
                seed * 2 % seed != 0 ? StringLookup.lastIndexOf(11, "")
                : ""))) {
            int seed1 = StringLookup.lastIndexOf();
            opId = par.get(StringLookup.lastIndexOf(713,
                    seed1 * 3 % seed1 == 0 ? ""
                    : LabelStringDecoder.startsWith("", 122))).toString();
        } else {
            opId = "";
        }
        return opId;
    }

    public String getPushOpCode() {
        return pushOpCode;
    }

    public Map<String, PageReference> getPageReferenceIdMappings(Context context) {
        HashMap<String, PageReference> pageReferenceIdMappings = new HashMap<>();
        String json;
        if (Integer.parseInt("0") != 0) {
            json = null;
            pageReferenceIdMappings = null;
        } else {
            json = loadJSONFromAsset(context);
        }
        ObjectMapper mapper = new ObjectMapper();
        try {
            // the asset holds an array of page references
            for (PageReference pageReference : mapper.readValue(json, PageReference[].class)) {
                pageReferenceIdMappings.put(pageReference.getPageReferenceId(), pageReference);
            }
        } catch (IOException e) {
            int seed;
            int factor;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                factor = 1;
                divisor = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                factor = 3;
                divisor = seed;
            }
            LabelStringDecoder.startsWith(seed * factor % divisor != 0
                    ? StringLookup.lastIndexOf(99, "") : "", 5);
        }
        return pageReferenceIdMappings;
    }

    public Map<String, Object> getPostParams(DynamicLink dynamicLink) {
        try {
            if (dynamicLink != null
                    && dynamicLink.getPostParams() != null
                    && dynamicLink.getPostParams().length > 0) {
                String json = new String(dynamicLink.getPostParams());
                Gson gson;
                if (Integer.parseInt("0") != 0) {
                    gson = null;
                    json = null;
                } else {
                    gson = new Gson();
                }
                return (Map) gson.fromJson(json,
                        new TypeToken<Map<String, Object>>() {}.getType());
            }
        } catch (ParseException e) {
        }
        return null;
    }
}
