/*
 * Builds an OndotPushTransaction from an incoming push notification, either from the data map of a
 * Firebase RemoteMessage or from a JSONObject, through two static methods that share no state.
 * Each method walks a fixed sequence of transaction fields. For each field it obtains a lookup key
 * from StringLookup.decode or LabelStringDecoder.decode, checks that the payload carries a value
 * under it, then reads a value through a second decode call and hands it to the matching setter.
 * Only the status field branches: a case-insensitive mode comparison decides whether the raw
 * status is rewritten with String.replace or stored as read. The class has no fields and cannot be
 * instantiated, so callers use the static methods directly and in any order.
 */
package com.beltera.mcs.push.actions;

import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotPushTransaction;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InstantAccessPushData {
    /**
     * The private constructor throws unconditionally, so neither ordinary code nor reflection can
     * create an instance; the class is used only through its static parse methods.
     */
    private InstantAccessPushData() {
        int seed;
        // The exception message is produced by LabelStringDecoder.decode with key 129. Its first
        // argument is a ternary on seed * 5 % seed, which yields the empty string whenever the
        // product does not overflow; a seed of zero would raise ArithmeticException before the
        // IllegalStateException is built.
        throw new IllegalStateException(LabelStringDecoder.decode((seed = LabelStringDecoder.seed())
                * 5 % seed != 0
                ? LabelStringDecoder.decode("", 102)
                : "", 129));
    }

    // Copies each transaction field from the push payload when its decoded key holds a non-empty value.
    public static OndotPushTransaction parseDataFromIntent(RemoteMessage message) {
        // One transaction object collects every field in turn. A field whose payload value is
        // absent or empty is simply never set, so the caller gets whatever the object holds for it
        // after construction.
        OndotPushTransaction transaction = new OndotPushTransaction();
        // Integer.parseInt("0") yields 0, so the else branch at 40 runs: amountData is taken from
        // message.getData() and amountStep becomes 12, which then selects key 32 and the seeded
        // divisor below.
        int amountFlag = Integer.parseInt("0");
        String statusFlagText = "0";
        // referenceStep is declared here but only consumed by the reference-id block near the end,
        // where it is reassigned to 8 before the step test at 803.
        int referenceStep = 13;
        String amountFlagText;
        int amountStep;
        Map<String, String> amountData;
        if (amountFlag != 0) {
            amountFlagText = "0";
            amountStep = 13;
            transaction = null;
            amountData = null;
        } else {
            amountData = message.getData();
            amountFlagText = "0";
            amountStep = 12;
        }
        // The initial value 1 matters to the compiler. The zero-step branch at 833 never assigns
        // validTimeSeed, so without this initializer the use at 838 would fail Java's
        // definite-assignment check.
        int validTimeSeed = 1;
        int amountKey;
        // amountStep is 12 at this point, so amountKey becomes 32. The else value 1 is reached
        // only when the step is zero.
        if (amountStep != 0) {
            amountFlagText = "0";
            amountKey = 32;
        } else {
            amountKey = 1;
        }
        int amountSeed;
        int amountDivisor;
        int amountFactor;
        // amountFlagText is still "0" on every assignment above, so this test is false. The else
        // branch makes the divisor equal to the seed and sets the factor to 4, which the ternary
        // at 64 then tests.
        if (Integer.parseInt(amountFlagText) != 0) {
            amountSeed = 1;
            amountDivisor = 1;
            amountFactor = 1;
        } else {
            amountSeed = StringLookup.seed();
            amountDivisor = amountSeed;
            amountFactor = 4;
        }
        // With seed s, the expression s * 4 % s is 0 unless the product overflows int, so the
        // second argument to decode is the empty string. TextUtils.isEmpty is true both when
        // Map.get returns null for a missing key and when the value is an empty string, so either
        // case leaves the amount unset.
        if (!TextUtils.isEmpty(amountData.get(StringLookup.decode(amountKey,
                amountSeed * amountFactor % amountDivisor == 0 ? ""
                : StringLookup.decode(25, ""))))) {
            // The data map is fetched again and read through a separate decode call, with key
            // argument 385 and its own fresh seed. The presence check and the read each decode
            // their own argument.
            Map<String, String> amountValues = message.getData();
            int amountValueSeed = StringLookup.seed();
            transaction.settransAmount(amountValues.get(StringLookup.decode(385,
                    amountValueSeed * 2 % amountValueSeed == 0 ? ""
                    : StringLookup.decode(73, ""))));
        }
        // The card-number block repeats the same pattern. The parsed flag is 0, so the key becomes
        // -37 and the step 8; because the step is nonzero, the seed, divisor and factor 5 come
        // from StringLookup.
        Map<String, String> cardNumberData = message.getData();
        int cardNumberFlag = Integer.parseInt("0");
        int primaryTypeStep = 14;
        int cardNumberKey;
        int cardNumberStep;
        if (cardNumberFlag != 0) {
            cardNumberKey = 1;
            cardNumberStep = 14;
        } else {
            cardNumberKey = -37;
            cardNumberStep = 8;
        }
        // referenceFactor is consumed at 811. The nonzero-step branch at 803 does not assign it,
        // so this early value 5 is what the reference check multiplies by; removing it would break
        // definite assignment.
        int referenceFactor = 5;
        int cardNumberSeed;
        int cardNumberDivisor;
        int cardNumberFactor;
        if (cardNumberStep != 0) {
            cardNumberSeed = StringLookup.seed();
            cardNumberDivisor = cardNumberSeed;
            cardNumberFactor = 5;
        } else {
            cardNumberSeed = 1;
            cardNumberDivisor = 1;
            cardNumberFactor = 1;
        }
        // The fallback in this ternary calls LabelStringDecoder.decode instead of
        // StringLookup.decode. It is evaluated only when the modulo is nonzero, so on the usual
        // path StringLookup.decode receives the empty string.
        if (!TextUtils.isEmpty(cardNumberData.get(StringLookup.decode(cardNumberKey,
                cardNumberSeed * cardNumberFactor % cardNumberDivisor == 0 ? ""
                : LabelStringDecoder.decode("", 14))))) {
            Map<String, String> cardNumberValues = message.getData();
            int cardNumberValueSeed = StringLookup.seed();
            // The card-number mask is read with key argument 56 and multiplier 3. The value is
            // stored exactly as it appears in the map.
            transaction.setCardNumberMask(cardNumberValues.get(StringLookup.decode(56,
                    cardNumberValueSeed * 3 % cardNumberValueSeed == 0 ? ""
                    : LabelStringDecoder.decode("", 23))));
        }
        // For the card type the flag is again 0, so the step becomes 13 and the key 32. Note that
        // 32 is also the key argument of the amount presence check.
        Map<String, String> cardTypeData = message.getData();
        int cardTypeFlag = Integer.parseInt("0");
        // secondaryNumberStep is declared early so that it is definitely assigned at 774. The else
        // branch at 768 later overwrites it with 2, and 11 survives only if the flag test were
        // ever true.
        int secondaryNumberStep = 11;
        int cardTypeKey;
        int cardTypeStep;
        if (cardTypeFlag != 0) {
            cardTypeKey = 1;
            cardTypeStep = 11;
        } else {
            cardTypeStep = 13;
            cardTypeKey = 32;
        }
        // validTimeFactor keeps 3 on the normal path and becomes 1 only in the zero-step branch at
        // 835. It multiplies the seed in the valid-time check at 838.
        int validTimeFactor = 3;
        int cardTypeSeed;
        int cardTypeDivisor;
        int cardTypeFactor;
        if (cardTypeStep != 0) {
            cardTypeSeed = StringLookup.seed();
            cardTypeDivisor = cardTypeSeed;
            cardTypeFactor = 3;
        } else {
            cardTypeSeed = 1;
            cardTypeDivisor = 1;
            cardTypeFactor = 1;
        }
        // Here the ternary is written with != 0 and the branches swapped. It still passes the
        // empty string when the modulo is zero, and the fallback decode runs only otherwise.
        if (!TextUtils.isEmpty(cardTypeData.get(StringLookup.decode(cardTypeKey,
                cardTypeSeed * cardTypeFactor % cardTypeDivisor != 0 ? LabelStringDecoder.decode("", 27)
                : "")))) {
            Map<String, String> cardTypeValues = message.getData();
            int cardTypeValueSeed = StringLookup.seed();
            // The card type label is read with key argument 115. The fallback uses
            // StringLookup.decode(89, "") and is chosen only when seed * 4 % seed is nonzero.
            transaction.setCardTypeLabel(cardTypeValues.get(StringLookup.decode(115,
                    cardTypeValueSeed * 4 % cardTypeValueSeed != 0
                    ? StringLookup.decode(89, "") : "")));
        }
        // The description block inlines the flag test as Integer.parseInt("0") != 0, which is
        // false. Key 51 and step 5 are therefore chosen, followed by factor 3.
        Map<String, String> descriptionData = message.getData();
        int descriptionKey;
        int descriptionStep;
        if (Integer.parseInt("0") != 0) {
            descriptionKey = 1;
            descriptionStep = 9;
        } else {
            descriptionKey = 51;
            descriptionStep = 5;
        }
        int descriptionSeed;
        int descriptionDivisor;
        int descriptionFactor;
        if (descriptionStep != 0) {
            descriptionSeed = StringLookup.seed();
            descriptionDivisor = descriptionSeed;
            descriptionFactor = 3;
        } else {
            descriptionSeed = 1;
            descriptionDivisor = 1;
            descriptionFactor = 1;
        }
        if (!TextUtils.isEmpty(descriptionData.get(StringLookup.decode(descriptionKey,
                descriptionSeed * descriptionFactor % descriptionDivisor == 0 ? ""
                : StringLookup.decode(95, ""))))) {
            Map<String, String> descriptionValues = message.getData();
            int descriptionValueSeed = StringLookup.seed();
            // The description value is read with key argument 31 and multiplier 4, then passed to
            // setTranDescription unchanged.
            transaction.setTranDescription(descriptionValues.get(StringLookup.decode(31,
                    descriptionValueSeed * 4 % descriptionValueSeed == 0 ? ""
                    : StringLookup.decode(55, ""))));
        }
        // The city presence check uses key -124, picked by the same always-false flag test. A
        // negative key is passed to StringLookup.decode as is.
        Map<String, String> cityData = message.getData();
        int cityKey;
        int cityStep;
        if (Integer.parseInt("0") != 0) {
            cityKey = 1;
            cityStep = 10;
        } else {
            cityKey = -124;
            cityStep = 9;
        }
        int citySeed;
        int cityDivisor;
        int cityFactor;
        if (cityStep != 0) {
            citySeed = StringLookup.seed();
            cityDivisor = citySeed;
            cityFactor = 3;
        } else {
            citySeed = 1;
            cityDivisor = 1;
            cityFactor = 1;
        }
        if (!TextUtils.isEmpty(cityData.get(StringLookup.decode(cityKey,
                citySeed * cityFactor % cityDivisor == 0 ? ""
                : LabelStringDecoder.decode("", 95))))) {
            Map<String, String> cityValues = message.getData();
            int cityValueSeed = StringLookup.seed();
            // The city is read with key argument 2475. Its fallback goes through
            // LabelStringDecoder, like the presence check above it.
            transaction.setCity(cityValues.get(StringLookup.decode(2475,
                    cityValueSeed * 2 % cityValueSeed == 0 ? ""
                    : LabelStringDecoder.decode("", 116))));
        }
        // The merchant block selects key 253, step 12 and factor 3. The presence ternary at 226
        // uses the != 0 form.
        Map<String, String> merchantData = message.getData();
        int merchantKey;
        int merchantStep;
        if (Integer.parseInt("0") != 0) {
            merchantKey = 1;
            merchantStep = 8;
        } else {
            merchantKey = 253;
            merchantStep = 12;
        }
        int merchantSeed;
        int merchantDivisor;
        int merchantFactor;
        if (merchantStep != 0) {
            merchantSeed = StringLookup.seed();
            merchantDivisor = merchantSeed;
            merchantFactor = 3;
        } else {
            merchantSeed = 1;
            merchantDivisor = 1;
            merchantFactor = 1;
        }
        if (!TextUtils.isEmpty(merchantData.get(StringLookup.decode(merchantKey,
                merchantSeed * merchantFactor % merchantDivisor != 0
                ? LabelStringDecoder.decode("", 103) : "")))) {
            Map<String, String> merchantValues = message.getData();
            int merchantValueSeed = StringLookup.seed();
            transaction.setTransMerchant(merchantValues.get(StringLookup.decode(1365,
                    merchantValueSeed * 5 % merchantValueSeed == 0 ? ""
                    : LabelStringDecoder.decode("", 23))));
        }
        // The country key is assembled from two parts. The else branch sets base 99, offset 58 and
        // step 2, so the key becomes 99 + 58 = 157 at 250.
        Map<String, String> countryData = message.getData();
        int countryStep;
        int countryBase;
        int countryOffset;
        if (Integer.parseInt("0") != 0) {
            countryStep = 13;
            countryBase = 0;
            countryOffset = 0;
        } else {
            countryBase = 99;
            countryOffset = 58;
            countryStep = 2;
        }
        int countryKey;
        int countrySeed;
        if (countryStep != 0) {
            // This line is reached whenever countryStep is nonzero, which holds on the normal path
            // where it is 2. The zero-step branch would fall back to key 1 and seed 1.
            countryKey = countryBase + countryOffset;
            countrySeed = StringLookup.seed();
        } else {
            countryKey = 1;
            countrySeed = 1;
        }
        // Unlike the other blocks, there is no separate divisor or factor here. The multiplier 5
        // is inline and the seed itself is the divisor.
        if (!TextUtils.isEmpty(countryData.get(StringLookup.decode(countryKey,
                countrySeed * 5 % countrySeed != 0
                ? StringLookup.decode(36,
                "") : "")))) {
            Map<String, String> countryValues = message.getData();
            int countryValueSeed = StringLookup.seed();
            // The country value is read with key argument 1073 and multiplier 2, then passed to
            // setCountry.
            transaction.setCountry(countryValues.get(StringLookup.decode(1073,
                    countryValueSeed * 2 % countryValueSeed == 0 ? ""
                    : StringLookup.decode(70, ""))));
        }
        // The terminal block selects key 5, step 15 and factor 3. Key 5 is also the presence-check
        // argument for the transaction type block further down.
        Map<String, String> terminalData = message.getData();
        int terminalKey;
        int terminalStep;
        if (Integer.parseInt("0") != 0) {
            terminalKey = 1;
            terminalStep = 4;
        } else {
            terminalKey = 5;
            terminalStep = 15;
        }
        int terminalSeed;
        int terminalDivisor;
        int terminalFactor;
        if (terminalStep != 0) {
            terminalSeed = StringLookup.seed();
            terminalDivisor = terminalSeed;
            terminalFactor = 3;
        } else {
            terminalSeed = 1;
            terminalDivisor = 1;
            terminalFactor = 1;
        }
        if (!TextUtils.isEmpty(terminalData.get(StringLookup.decode(terminalKey,
                terminalSeed * terminalFactor % terminalDivisor == 0 ? "" : LabelStringDecoder.decode("", 32))))) {
            Map<String, String> terminalValues = message.getData();
            int terminalValueSeed = StringLookup.seed();
            transaction.setTerminalId(terminalValues.get(StringLookup.decode(2337,
                    terminalValueSeed * 4 % terminalValueSeed == 0 ? ""
                    : LabelStringDecoder.decode("", 66))));
        }
        // The trace block selects key 69, step 9 and factor 4. Its read at 324 uses key 285 with
        // the != 0 form of the ternary.
        Map<String, String> traceData = message.getData();
        int traceKey;
        int traceStep;
        if (Integer.parseInt("0") != 0) {
            traceKey = 1;
            traceStep = 5;
        } else {
            traceKey = 69;
            traceStep = 9;
        }
        int traceSeed;
        int traceDivisor;
        int traceFactor;
        if (traceStep != 0) {
            traceSeed = StringLookup.seed();
            traceDivisor = traceSeed;
            traceFactor = 4;
        } else {
            traceSeed = 1;
            traceDivisor = 1;
            traceFactor = 1;
        }
        if (!TextUtils.isEmpty(traceData.get(StringLookup.decode(traceKey,
                traceSeed * traceFactor % traceDivisor != 0
                ? LabelStringDecoder.decode("", 124)
                : "")))) {
            Map<String, String> traceValues = message.getData();
            int traceValueSeed = StringLookup.seed();
            transaction.setTraceId(traceValues.get(StringLookup.decode(285,
                    traceValueSeed * 4 % traceValueSeed != 0
                    ? LabelStringDecoder.decode("", 58) : "")));
        }
        // The currency block selects key -62, step 11 and factor 2. The value read at 355 uses key
        // 555.
        Map<String, String> currencyData = message.getData();
        int currencyKey;
        int currencyStep;
        if (Integer.parseInt("0") != 0) {
            currencyKey = 1;
            currencyStep = 15;
        } else {
            currencyKey = -62;
            currencyStep = 11;
        }
        int currencySeed;
        int currencyDivisor;
        int currencyFactor;
        if (currencyStep != 0) {
            currencySeed = StringLookup.seed();
            currencyDivisor = currencySeed;
            currencyFactor = 2;
        } else {
            currencySeed = 1;
            currencyDivisor = 1;
            currencyFactor = 1;
        }
        if (!TextUtils.isEmpty(currencyData.get(StringLookup.decode(currencyKey,
                currencySeed * currencyFactor % currencyDivisor == 0 ? ""
                : StringLookup.decode(103, ""))))) {
            Map<String, String> currencyValues = message.getData();
            int currencyValueSeed = StringLookup.seed();
            transaction.settranCurrency(currencyValues.get(StringLookup.decode(555,
                    currencyValueSeed * 4 % currencyValueSeed != 0
                    ? StringLookup.decode(53, "")
                    : "")));
        }
        // The type-display block assigns step and key in the opposite order, ending with key 98,
        // step 14 and factor 5.
        Map<String, String> typeDisplayData = message.getData();
        int typeDisplayStep;
        int typeDisplayKey;
        if (Integer.parseInt("0") != 0) {
            typeDisplayStep = 6;
            typeDisplayKey = 1;
        } else {
            typeDisplayKey = 98;
            typeDisplayStep = 14;
        }
        int typeDisplaySeed;
        int typeDisplayDivisor;
        int typeDisplayFactor;
        if (typeDisplayStep != 0) {
            typeDisplaySeed = StringLookup.seed();
            typeDisplayDivisor = typeDisplaySeed;
            typeDisplayFactor = 5;
        } else {
            typeDisplaySeed = 1;
            typeDisplayDivisor = 1;
            typeDisplayFactor = 1;
        }
        if (!TextUtils.isEmpty(typeDisplayData.get(StringLookup.decode(typeDisplayKey,
                typeDisplaySeed * typeDisplayFactor % typeDisplayDivisor != 0 ? StringLookup.decode(51, "")
                : "")))) {
            Map<String, String> typeDisplayValues = message.getData();
            int typeDisplayValueSeed = StringLookup.seed();
            transaction.setTransactionTypeDisplay(typeDisplayValues.get(StringLookup.decode(67,
                    typeDisplayValueSeed * 3 % typeDisplayValueSeed != 0 ? LabelStringDecoder.decode("", 92)
                    : "")));
        }
        // The status presence check uses key 3, step 9 and factor 2. When the check passes, the
        // block goes on to choose between a rewritten and a plain status.
        Map<String, String> statusData = message.getData();
        int statusKey;
        int statusStep;
        if (Integer.parseInt("0") != 0) {
            statusKey = 1;
            statusStep = 8;
        } else {
            statusKey = 3;
            statusStep = 9;
        }
        int statusSeed;
        int statusDivisor;
        int statusFactor;
        if (statusStep != 0) {
            statusSeed = StringLookup.seed();
            statusDivisor = statusSeed;
            statusFactor = 2;
        } else {
            statusSeed = 1;
            statusDivisor = 1;
            statusFactor = 1;
        }
        if (!TextUtils.isEmpty(statusData.get(StringLookup.decode(statusKey,
                statusSeed * statusFactor % statusDivisor == 0 ? ""
                : StringLookup.decode(105, ""))))) {
            int modeStep;
            Map<String, String> modeValues;
            if (Integer.parseInt("0") != 0) {
                statusFlagText = "0";
                modeStep = 14;
                modeValues = null;
            } else {
                modeValues = message.getData();
                modeStep = 8;
            }
            int modeKey;
            if (modeStep != 0) {
                statusFlagText = "0";
                modeKey = 4;
            } else {
                modeKey = 1;
            }
            int modeSeed;
            int modeDivisor;
            int modeFactor;
            // statusFlagText was set to "0" again at 428, so the seeded branch runs: the divisor
            // equals the seed and the factor is 2.
            if (Integer.parseInt(statusFlagText) != 0) {
                modeSeed = 1;
                modeDivisor = 1;
                modeFactor = 1;
            } else {
                modeSeed = StringLookup.seed();
                modeDivisor = modeSeed;
                modeFactor = 2;
            }
            // The mode key is decoded once into modeKeyText and used only for the lookup at 457.
            String modeKeyText = StringLookup.decode(modeKey,
                    modeSeed * modeFactor % modeDivisor != 0
                    ? LabelStringDecoder.decode("", 90)
                    : "");
            int compareStep;
            String mode;
            int compareKey;
            if (Integer.parseInt("0") != 0) {
                compareStep = 12;
                mode = null;
                compareKey = 0;
            } else {
                // Map.get returns null when the mode key is missing. That null is handled at 470
                // rather than here.
                mode = modeValues.get(modeKeyText);
                // compareKey starts at -6 and is raised by 41 at 463, so the comparison text is
                // decoded from key 35.
                compareKey = -6;
                compareStep = 9;
            }
            int compareSeed;
            if (compareStep != 0) {
                compareKey += 41;
                compareSeed = StringLookup.seed();
            } else {
                compareKey = 1;
                compareSeed = 1;
            }
            String status;
            // The null check comes first, so a missing mode falls to the plain path at 549 without
            // throwing. equalsIgnoreCase makes the match insensitive to letter case.
            if (mode != null && mode.equalsIgnoreCase(StringLookup.decode(compareKey,
                    compareSeed * 2 % compareSeed != 0 ? StringLookup.decode(52, "")
                    : ""))) {
                // On the matching path the raw status comes from key 68, with step 4 and factor 4
                // chosen by the same pattern as above.
                Map<String, String> rawStatusValues = message.getData();
                int rawStatusKey;
                int rawStatusStep;
                if (Integer.parseInt("0") != 0) {
                    rawStatusKey = 1;
                    rawStatusStep = 14;
                } else {
                    rawStatusKey = 68;
                    rawStatusStep = 4;
                }
                int rawStatusSeed;
                int rawStatusDivisor;
                int rawStatusFactor;
                if (rawStatusStep != 0) {
                    rawStatusSeed = StringLookup.seed();
                    rawStatusDivisor = rawStatusSeed;
                    rawStatusFactor = 4;
                } else {
                    rawStatusSeed = 1;
                    rawStatusDivisor = 1;
                    rawStatusFactor = 1;
                }
                String rawStatusKeyText = StringLookup.decode(rawStatusKey,
                        rawStatusSeed * rawStatusFactor % rawStatusDivisor != 0
                        ? LabelStringDecoder.decode("", 12)
                        : "");
                // rawStatus is taken from the map at 507. Nothing checks it for null before the
                // replace at 544, so a payload whose mode matches is expected to carry this key as
                // well.
                String rawStatus;
                int targetBase;
                int targetStep;
                if (Integer.parseInt("0") != 0) {
                    rawStatus = null;
                    targetBase = 0;
                    targetStep = 15;
                } else {
                    rawStatus = rawStatusValues.get(rawStatusKeyText);
                    targetBase = 45;
                    targetStep = 9;
                }
                int targetKey;
                int targetSeed;
                if (targetStep != 0) {
                    // targetBase is 45 on the normal path, so the target text is decoded from key
                    // 45 * 43 = 1935.
                    targetKey = targetBase * 43;
                    targetSeed = StringLookup.seed();
                } else {
                    targetSeed = 1;
                    targetKey = 1;
                }
                String target = StringLookup.decode(targetKey,
                        targetSeed * 5 % targetSeed != 0
                        ? StringLookup.decode(44, "") : "");
                // The replacement text is decoded from key 4 with factor 3. Key 4 is also the mode
                // key used at 429.
                int replacementKey;
                int replacementStep;
                if (Integer.parseInt("0") != 0) {
                    replacementKey = 1;
                    replacementStep = 4;
                } else {
                    replacementStep = 2;
                    replacementKey = 4;
                }
                int replacementSeed;
                int replacementDivisor;
                int replacementFactor;
                if (replacementStep != 0) {
                    replacementSeed = StringLookup.seed();
                    replacementDivisor = replacementSeed;
                    replacementFactor = 3;
                } else {
                    replacementSeed = 1;
                    replacementDivisor = 1;
                    replacementFactor = 1;
                }
                // String.replace substitutes every literal occurrence of target, not a regular
                // expression match. If rawStatus were null, this call would throw
                // NullPointerException.
                status = rawStatus.replace(target,
                        StringLookup.decode(replacementKey,
                        replacementSeed * replacementFactor % replacementDivisor == 0 ? ""
                        : LabelStringDecoder.decode("", 58)));
            } else {
                // When the mode is missing or does not match, the status is read from key 17 and
                // stored without any rewriting. It may be null if that key is absent.
                Map<String, String> plainStatusValues = message.getData();
                int plainStatusStep;
                int plainStatusKey;
                if (Integer.parseInt("0") != 0) {
                    plainStatusStep = 6;
                    plainStatusKey = 1;
                } else {
                    plainStatusKey = 17;
                    plainStatusStep = 4;
                }
                int plainStatusSeed;
                int plainStatusDivisor;
                int plainStatusFactor;
                if (plainStatusStep != 0) {
                    plainStatusSeed = StringLookup.seed();
                    plainStatusDivisor = plainStatusSeed;
                    plainStatusFactor = 2;
                } else {
                    plainStatusSeed = 1;
                    plainStatusDivisor = 1;
                    plainStatusFactor = 1;
                }
                status = plainStatusValues.get(StringLookup.decode(plainStatusKey,
                        plainStatusSeed * plainStatusFactor % plainStatusDivisor != 0
                        ? LabelStringDecoder.decode("", 79)
                        : ""));
            }
            // The status setter runs only when the presence check at 413 passed. It receives
            // whichever value the mode test selected.
            transaction.settransStatus(status);
        }
        // The transaction type check uses key 5, step 7 and factor 5. The value is read at 605
        // with key 81.
        Map<String, String> tranTypeData = message.getData();
        int tranTypeStep;
        int tranTypeKey;
        if (Integer.parseInt("0") != 0) {
            tranTypeStep = 6;
            tranTypeKey = 1;
        } else {
            tranTypeStep = 7;
            tranTypeKey = 5;
        }
        int tranTypeSeed;
        int tranTypeDivisor;
        int tranTypeFactor;
        if (tranTypeStep != 0) {
            tranTypeSeed = StringLookup.seed();
            tranTypeDivisor = tranTypeSeed;
            tranTypeFactor = 5;
        } else {
            tranTypeSeed = 1;
            tranTypeDivisor = 1;
            tranTypeFactor = 1;
        }
        if (!TextUtils.isEmpty(tranTypeData.get(StringLookup.decode(tranTypeKey,
                tranTypeSeed * tranTypeFactor % tranTypeDivisor == 0 ? ""
                : StringLookup.decode(45, ""))))) {
            Map<String, String> tranTypeValues = message.getData();
            int tranTypeValueSeed = StringLookup.seed();
            transaction.settranType(tranTypeValues.get(StringLookup.decode(81,
                    tranTypeValueSeed * 2 % tranTypeValueSeed != 0
                    ? StringLookup.decode(13, "") : "")));
        }
        // The subtype check uses key 6, step 11 and factor 3. The read at 636 passes the negative
        // key -35.
        Map<String, String> subTypeData = message.getData();
        int subTypeStep;
        int subTypeKey;
        if (Integer.parseInt("0") != 0) {
            subTypeStep = 6;
            subTypeKey = 1;
        } else {
            subTypeKey = 6;
            subTypeStep = 11;
        }
        int subTypeSeed;
        int subTypeDivisor;
        int subTypeFactor;
        if (subTypeStep != 0) {
            subTypeSeed = StringLookup.seed();
            subTypeDivisor = subTypeSeed;
            subTypeFactor = 3;
        } else {
            subTypeSeed = 1;
            subTypeDivisor = 1;
            subTypeFactor = 1;
        }
        if (!TextUtils.isEmpty(subTypeData.get(StringLookup.decode(subTypeKey,
                subTypeSeed * subTypeFactor % subTypeDivisor == 0 ? ""
                : StringLookup.decode(119, ""))))) {
            Map<String, String> subTypeValues = message.getData();
            int subTypeValueSeed = StringLookup.seed();
            transaction.settranSubType(subTypeValues.get(StringLookup.decode(-35,
                    subTypeValueSeed * 2 % subTypeValueSeed == 0 ? ""
                    : StringLookup.decode(73, ""))));
        }
        // The state check uses key 2419 and factor 2. The value is read at 667 with key 6, the
        // same number as the subtype presence key.
        Map<String, String> stateData = message.getData();
        int stateStep;
        int stateKey;
        if (Integer.parseInt("0") != 0) {
            stateStep = 13;
            stateKey = 1;
        } else {
            stateKey = 2419;
            stateStep = 14;
        }
        int stateSeed;
        int stateDivisor;
        int stateFactor;
        if (stateStep != 0) {
            stateSeed = StringLookup.seed();
            stateDivisor = stateSeed;
            stateFactor = 2;
        } else {
            stateSeed = 1;
            stateDivisor = 1;
            stateFactor = 1;
        }
        if (!TextUtils.isEmpty(stateData.get(StringLookup.decode(stateKey,
                stateSeed * stateFactor % stateDivisor == 0 ? ""
                : LabelStringDecoder.decode("", 48))))) {
            Map<String, String> stateValues = message.getData();
            int stateValueSeed = StringLookup.seed();
            transaction.setState(stateValues.get(StringLookup.decode(6,
                    stateValueSeed * 5 % stateValueSeed != 0
                    ? StringLookup.decode(18, "") : "")));
        }
        Map<String, String> primaryTypeData = message.getData();
        int primaryTypeKey;
        if (Integer.parseInt("0") != 0) {
            primaryTypeKey = 1;
        } else {
            primaryTypeKey = -54;
            primaryTypeStep = 5;
        }
        int primaryTypeSeed;
        int primaryTypeDivisor;
        int primaryTypeFactor;
        if (primaryTypeStep != 0) {
            primaryTypeSeed = StringLookup.seed();
            primaryTypeDivisor = primaryTypeSeed;
            primaryTypeFactor = 2;
        } else {
            primaryTypeSeed = 1;
            primaryTypeDivisor = 1;
            primaryTypeFactor = 1;
        }
        if (!TextUtils.isEmpty(primaryTypeData.get(StringLookup.decode(primaryTypeKey,
                primaryTypeSeed * primaryTypeFactor % primaryTypeDivisor != 0
                ? LabelStringDecoder.decode("", 77)
                : "")))) {
            Map<String, String> primaryTypeValues = message.getData();
            int primaryTypeValueSeed = StringLookup.seed();
            transaction.setPrimaryAccountTypeLabel(primaryTypeValues.get(StringLookup.decode(1677,
                    primaryTypeValueSeed * 5 % primaryTypeValueSeed == 0 ? ""
                    : LabelStringDecoder.decode("", 48))));
        }
        // The primary account number check uses key 171, step 4 and factor 3. The mask is read at
        // 728 with key 69.
        Map<String, String> primaryNumberData = message.getData();
        int primaryNumberKey;
        int primaryNumberStep;
        if (Integer.parseInt("0") != 0) {
            primaryNumberKey = 1;
            primaryNumberStep = 5;
        } else {
            primaryNumberKey = 171;
            primaryNumberStep = 4;
        }
        int primaryNumberSeed;
        int primaryNumberDivisor;
        int primaryNumberFactor;
        if (primaryNumberStep != 0) {
            primaryNumberSeed = StringLookup.seed();
            primaryNumberDivisor = primaryNumberSeed;
            primaryNumberFactor = 3;
        } else {
            primaryNumberSeed = 1;
            primaryNumberDivisor = 1;
            primaryNumberFactor = 1;
        }
        if (!TextUtils.isEmpty(primaryNumberData.get(StringLookup.decode(primaryNumberKey,
                primaryNumberSeed * primaryNumberFactor % primaryNumberDivisor == 0 ? ""
                : LabelStringDecoder.decode("", 93))))) {
            Map<String, String> primaryNumberValues = message.getData();
            int primaryNumberValueSeed = StringLookup.seed();
            transaction.setPrimaryAccountNumberMask(primaryNumberValues.get(StringLookup.decode(69,
                    primaryNumberValueSeed * 2 % primaryNumberValueSeed == 0 ? ""
                    : LabelStringDecoder.decode("", 105))));
        }
        // The secondary account type check uses key 60, step 10 and factor 2. Its fallback at 756
        // is StringLookup.decode(1, "").
        Map<String, String> secondaryTypeData = message.getData();
        int secondaryTypeKey;
        int secondaryTypeStep;
        if (Integer.parseInt("0") != 0) {
            secondaryTypeKey = 1;
            secondaryTypeStep = 15;
        } else {
            secondaryTypeKey = 60;
            secondaryTypeStep = 10;
        }
        int secondaryTypeSeed;
        int secondaryTypeDivisor;
        int secondaryTypeFactor;
        if (secondaryTypeStep != 0) {
            secondaryTypeSeed = StringLookup.seed();
            secondaryTypeDivisor = secondaryTypeSeed;
            secondaryTypeFactor = 2;
        } else {
            secondaryTypeSeed = 1;
            secondaryTypeDivisor = 1;
            secondaryTypeFactor = 1;
        }
        if (!TextUtils.isEmpty(secondaryTypeData.get(StringLookup.decode(secondaryTypeKey,
                secondaryTypeSeed * secondaryTypeFactor % secondaryTypeDivisor == 0 ? ""
                : StringLookup.decode(1, ""))))) {
            Map<String, String> secondaryTypeValues = message.getData();
            int secondaryTypeValueSeed = StringLookup.seed();
            transaction.setSecondaryAccountTypeLabel(secondaryTypeValues.get(StringLookup.decode(74,
                    secondaryTypeValueSeed * 2 % secondaryTypeValueSeed == 0 ? ""
                    : StringLookup.decode(21, ""))));
        }
        // The secondary account number block sets secondaryNumberStep to 2, replacing the 11
        // assigned at 109. The key becomes 68.
        Map<String, String> secondaryNumberData = message.getData();
        int secondaryNumberKey;
        if (Integer.parseInt("0") != 0) {
            secondaryNumberKey = 1;
        } else {
            secondaryNumberKey = 68;
            secondaryNumberStep = 2;
        }
        int secondaryNumberSeed;
        int secondaryNumberDivisor;
        int secondaryNumberFactor;
        if (secondaryNumberStep != 0) {
            secondaryNumberSeed = StringLookup.seed();
            secondaryNumberDivisor = secondaryNumberSeed;
            secondaryNumberFactor = 5;
        } else {
            secondaryNumberSeed = 1;
            secondaryNumberDivisor = 1;
            secondaryNumberFactor = 1;
        }
        if (!TextUtils.isEmpty(secondaryNumberData.get(StringLookup.decode(secondaryNumberKey,
                secondaryNumberSeed * secondaryNumberFactor % secondaryNumberDivisor != 0
                ? LabelStringDecoder.decode("", 1)
                : "")))) {
            Map<String, String> secondaryNumberValues = message.getData();
            int secondaryNumberValueSeed = StringLookup.seed();
            transaction.setSecondaryAccountNumberMask(secondaryNumberValues.get(StringLookup.decode(-31,
                    secondaryNumberValueSeed * 3 % secondaryNumberValueSeed == 0 ? ""
                    : LabelStringDecoder.decode("", 75))));
        }
        // The reference check uses key 153, and referenceStep is overwritten from 13 to 8 before
        // the test at 803.
        Map<String, String> referenceData = message.getData();
        int referenceKey;
        if (Integer.parseInt("0") != 0) {
            referenceKey = 1;
        } else {
            referenceKey = 153;
            referenceStep = 8;
        }
        int referenceSeed;
        int referenceDivisor;
        // Only the divisor and seed are set when the step is nonzero. The factor stays at the 5
        // assigned at 85 and is changed to 1 only on the zero-step path.
        if (referenceStep != 0) {
            referenceSeed = StringLookup.seed();
            referenceDivisor = referenceSeed;
        } else {
            referenceSeed = 1;
            referenceDivisor = 1;
            referenceFactor = 1;
        }
        if (!TextUtils.isEmpty(referenceData.get(StringLookup.decode(referenceKey,
                referenceSeed * referenceFactor % referenceDivisor == 0 ? "" : LabelStringDecoder.decode("", 25))))) {
            Map<String, String> referenceValues = message.getData();
            int referenceValueSeed = StringLookup.seed();
            transaction.setTransactionReferenceId(referenceValues.get(StringLookup.decode(40,
                    referenceValueSeed * 5 % referenceValueSeed != 0
                    ? StringLookup.decode(68, "") : "")));
        }
        // The valid-time check uses key 3, the same presence key as the status block.
        // validTimeSeed is reassigned from its initial 1 at 831.
        Map<String, String> validTimeData = message.getData();
        int validTimeKey;
        int validTimeStep;
        if (Integer.parseInt("0") != 0) {
            validTimeKey = 1;
            validTimeStep = 10;
        } else {
            validTimeKey = 3;
            validTimeStep = 4;
        }
        int validTimeDivisor;
        if (validTimeStep != 0) {
            validTimeSeed = StringLookup.seed();
            validTimeDivisor = validTimeSeed;
        } else {
            validTimeDivisor = 1;
            validTimeFactor = 1;
        }
        if (!TextUtils.isEmpty(validTimeData.get(StringLookup.decode(validTimeKey,
                validTimeSeed * validTimeFactor % validTimeDivisor == 0 ? "" : StringLookup.decode(64, ""))))) {
            Map<String, String> validTimeValues = message.getData();
            int validTimeValueSeed = StringLookup.seed();
            // The valid time is read with key 125 and stored as a string. No parsing or time
            // conversion happens here.
            transaction.setValidTime(validTimeValues.get(StringLookup.decode(125,
                    validTimeValueSeed * 5 % validTimeValueSeed == 0 ? ""
                    : LabelStringDecoder.decode("", 35))));
        }
        // On the normal path the transaction is never null. Every field whose presence check
        // failed is returned unset.
        return transaction;
    }

    // Copies each transaction field that is present in the JSON payload.
    public static OndotPushTransaction parseDataFromJSON(JSONObject object) throws JSONException {
        // The JSON variant calls LabelStringDecoder.decode(String, int), whose argument order is
        // the reverse of StringLookup.decode(int, String). The first argument is the ternary
        // result and the second is the key number.
        OndotPushTransaction transaction = new OndotPushTransaction();
        int amountSeed = LabelStringDecoder.seed();
        // JSONObject.has reports only whether the key exists. It does not check for emptiness the
        // way TextUtils.isEmpty does in the RemoteMessage path.
        if (object.has(LabelStringDecoder.decode(amountSeed * 5 % amountSeed == 0 ? ""
                : LabelStringDecoder.decode("", 15), -20))) {
            int amountValueSeed = LabelStringDecoder.seed();
            // getString throws JSONException when its key is absent. The presence check and this
            // read decode separate arguments, -20 and 741, so a payload that passes the check but
            // lacks the read key makes the whole method throw.
            transaction.settransAmount(object.getString(LabelStringDecoder.decode(amountValueSeed * 3 % amountValueSeed
                    != 0 ? LabelStringDecoder.decode("", 24) : "", 741)));
        }
        int cardNumberSeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(cardNumberSeed * 4 % cardNumberSeed != 0
                ? LabelStringDecoder.decode("", 6) : "", 6))) {
            int cardNumberValueSeed = LabelStringDecoder.seed();
            // The card number mask is read with key argument 3111, after a presence check on key
            // 6.
            transaction.setCardNumberMask(object.getString(LabelStringDecoder.decode(cardNumberValueSeed * 5
                    % cardNumberValueSeed != 0
                    ? LabelStringDecoder.decode("", 30)
                    : "", 3111)));
        }
        int cardTypeSeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(cardTypeSeed * 3 % cardTypeSeed == 0 ? ""
                : LabelStringDecoder.decode("", 15), 2))) {
            int cardTypeValueSeed = LabelStringDecoder.seed();
            // The fallback for the card type read comes from StringLookup.decode(21, ""). It is
            // used only when the modulo is nonzero.
            transaction.setCardTypeLabel(object.getString(LabelStringDecoder.decode(cardTypeValueSeed * 2
                    % cardTypeValueSeed == 0 ? ""
                    : StringLookup.decode(21, ""),
                    118)));
        }
        int descriptionSeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(descriptionSeed * 4 % descriptionSeed != 0
                ? StringLookup.decode(85, "")
                : "", 37))) {
            int descriptionValueSeed = LabelStringDecoder.seed();
            // The description is read with key -38 after a presence check on key 37.
            transaction.setTranDescription(object.getString(LabelStringDecoder.decode(descriptionValueSeed * 5
                    % descriptionValueSeed != 0
                    ? LabelStringDecoder.decode("", 36)
                    : "", -38)));
        }
        int citySeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(citySeed * 5 % citySeed != 0
                ? LabelStringDecoder.decode("", 124) : "",
                -16))) {
            int cityValueSeed = LabelStringDecoder.seed();
            // The city is read with key 1127. Its presence check uses -16.
            transaction.setCity(object.getString(LabelStringDecoder.decode(cityValueSeed * 3 % cityValueSeed == 0
                    ? "" : LabelStringDecoder.decode("", 96), 1127)));
        }
        int merchantSeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(merchantSeed * 4 % merchantSeed != 0
                ? StringLookup.decode(11, "") : "", 79))) {
            int merchantValueSeed = LabelStringDecoder.seed();
            // The merchant read uses key 14 and multiplier 3. Its presence check uses key 79.
            transaction.setTransMerchant(object.getString(LabelStringDecoder.decode(merchantValueSeed * 3
                    % merchantValueSeed != 0
                    ? LabelStringDecoder.decode("", 120)
                    : "", 14)));
        }
        int countrySeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(countrySeed * 5 % countrySeed == 0
                ? ""
                : StringLookup.decode(19, ""), 180))) {
            int countryValueSeed = LabelStringDecoder.seed();
            // The country read uses key 903 after a presence check on key 180.
            transaction.setCountry(object.getString(LabelStringDecoder.decode(countryValueSeed * 4 % countryValueSeed != 0
                    ? LabelStringDecoder.decode("", 118)
                    : "", 903)));
        }
        int terminalSeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(terminalSeed * 5 % terminalSeed != 0
                ? StringLookup.decode(118, "")
                : "", 6))) {
            int terminalValueSeed = LabelStringDecoder.seed();
            // The terminal id read uses key -58. Its presence check passes key 6, as the card
            // number check does.
            transaction.setTerminalId(object.getString(LabelStringDecoder.decode(terminalValueSeed * 2 % terminalValueSeed
                    == 0 ? "" : StringLookup.decode(99, ""),
                    -58)));
        }
        int traceSeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(traceSeed * 5 % traceSeed == 0 ? ""
                : LabelStringDecoder.decode("", 33), 193))) {
            int traceValueSeed = LabelStringDecoder.seed();
            // The trace id read uses key 1029 after a presence check on key 193.
            transaction.setTraceId(object.getString(LabelStringDecoder.decode(traceValueSeed * 2 % traceValueSeed == 0
                    ? "" : StringLookup.decode(65, ""), 1029)));
        }
        int currencySeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(currencySeed * 3 % currencySeed != 0
                ? StringLookup.decode(114,
                "")
                : "", 154))) {
            int currencyValueSeed = LabelStringDecoder.seed();
            // The currency read uses key 6 after a presence check on key 154.
            transaction.settranCurrency(object.getString(LabelStringDecoder.decode(currencyValueSeed * 3
                    % currencyValueSeed != 0 ? StringLookup.decode(34, "")
                    : "", 6)));
        }
        int typeDisplaySeed = LabelStringDecoder.seed();
        // The presence result is held in hasTypeDisplay before the branch. The type display value
        // is then read with key 5.
        boolean hasTypeDisplay = object.has(LabelStringDecoder.decode(typeDisplaySeed * 5 % typeDisplaySeed == 0
                ? "" : LabelStringDecoder.decode("", 100), 113));
        // replacementFactor is declared here because the status rewrite at 1016 multiplies by it.
        // Only the zero-step branch at 1012 would change it to 1.
        int replacementFactor = 5;
        if (hasTypeDisplay) {
            int typeDisplayValueSeed = LabelStringDecoder.seed();
            transaction.setTransactionTypeDisplay(object.getString(LabelStringDecoder.decode(typeDisplayValueSeed * 3
                    % typeDisplayValueSeed != 0 ? LabelStringDecoder.decode("", 27)
                    : "", 5)));
        }
        int statusSeed = LabelStringDecoder.seed();
        // The status block runs only when key 5 is present. Inside it, the choice of path depends
        // on the value under key 3.
        if (object.has(LabelStringDecoder.decode(statusSeed * 5 % statusSeed == 0 ? ""
                : LabelStringDecoder.decode("", 47), 5))) {
            int modeCheckSeed = LabelStringDecoder.seed();
            String status;
            int fallbackSeed;
            // getString either returns a value or throws, so an absent key 3 raises JSONException
            // here instead of choosing the fallback. Only an empty string leads to the else branch
            // at 1026.
            if (!TextUtils.isEmpty(object.getString(LabelStringDecoder.decode(modeCheckSeed * 4 % modeCheckSeed
                    != 0 ? StringLookup.decode(53, "")
                    : "", 3)))) {
                int modeSeed = LabelStringDecoder.seed();
                // The mode string is read from key 2915. It needs no null check at 975 because
                // getString does not return null.
                String mode = object.getString(LabelStringDecoder.decode(modeSeed * 4 % modeSeed == 0
                        ? ""
                        : StringLookup.decode(26, ""), 2915));
                // modeFlag parses to 0, so the comparison seed comes from LabelStringDecoder with
                // factor 5 and the divisor equal to the seed.
                int modeFlag = Integer.parseInt("0");
                int replacementSeed = 1;
                int compareSeed;
                int compareDivisor;
                int compareFactor;
                if (modeFlag != 0) {
                    compareSeed = 1;
                    compareDivisor = 1;
                    compareFactor = 1;
                } else {
                    compareSeed = LabelStringDecoder.seed();
                    compareFactor = 5;
                    compareDivisor = compareSeed;
                }
                // The comparison text is decoded from key 71, and the match ignores case. A
                // mismatch takes the fallback at 1020.
                if (mode.equalsIgnoreCase(LabelStringDecoder.decode(compareSeed * compareFactor % compareDivisor == 0 ? ""
                        : LabelStringDecoder.decode("",
                        106), 71))) {
                    int rawStatusSeed = LabelStringDecoder.seed();
                    // On the matching path the raw status comes from key 6. getString throws if
                    // that key is missing.
                    String rawStatus = object.getString(LabelStringDecoder.decode(rawStatusSeed * 3 % rawStatusSeed
                            != 0 ? LabelStringDecoder.decode("", 116) : "",
                            6));
                    int targetSeed;
                    int targetDivisor;
                    int targetFactor;
                    if (Integer.parseInt("0") != 0) {
                        targetSeed = 1;
                        targetDivisor = 1;
                        targetFactor = 1;
                    } else {
                        targetSeed = LabelStringDecoder.seed();
                        targetFactor = 5;
                        targetDivisor = targetSeed;
                    }
                    String target;
                    // When seed * 5 % seed is zero, target starts as the empty string. It becomes
                    // the real target only after the second decode at 1004.
                    if (targetSeed * targetFactor % targetDivisor != 0) {
                        target = LabelStringDecoder.decode("", 98);
                    } else {
                        target = "";
                    }
                    int targetStep;
                    if (Integer.parseInt("0") != 0) {
                        targetStep = 10;
                    } else {
                        // The target goes through two stages: the value chosen above is passed
                        // back into LabelStringDecoder.decode with key 12, and the result replaces
                        // it.
                        target = LabelStringDecoder.decode(target, 12);
                        targetStep = 7;
                    }
                    int replacementDivisor;
                    if (targetStep != 0) {
                        // targetStep is 7 here, so replacementSeed is reassigned from its initial
                        // 1 and becomes the divisor. Together with replacementFactor 5, the modulo
                        // test yields zero unless the product overflows.
                        replacementSeed = LabelStringDecoder.seed();
                        replacementDivisor = replacementSeed;
                    } else {
                        replacementFactor = 1;
                        replacementDivisor = 1;
                    }
                    // String.replace swaps every literal occurrence of the decoded target for the
                    // decoded replacement (key 6) in the raw status.
                    status = rawStatus.replace(target,
                            LabelStringDecoder.decode(replacementSeed * replacementFactor % replacementDivisor == 0 ? ""
                            : StringLookup.decode(91,
                            ""), 6));
                } else {
                    // The fallback reads the status from key 135 unchanged. The identical
                    // expression at 1026 covers the case where the checked value was empty.
                    fallbackSeed = LabelStringDecoder.seed();
                    status = object.getString(LabelStringDecoder.decode(fallbackSeed * 3 % fallbackSeed == 0
                            ? ""
                            : LabelStringDecoder.decode("", 73), 135));
                }
            } else {
                fallbackSeed = LabelStringDecoder.seed();
                status = object.getString(LabelStringDecoder.decode(fallbackSeed * 3 % fallbackSeed == 0
                        ? ""
                        : LabelStringDecoder.decode("", 73), 135));
            }
            // The status setter runs for any of the three paths once key 5 was present. An
            // exception from any getString call above skips it.
            transaction.settransStatus(status);
        }
        int tranTypeSeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(tranTypeSeed * 4 % tranTypeSeed != 0
                ? StringLookup.decode(40, "") : "",
                94))) {
            int tranTypeValueSeed = LabelStringDecoder.seed();
            // The transaction type read uses key 23 after a presence check on key 94.
            transaction.settranType(object.getString(LabelStringDecoder.decode(tranTypeValueSeed * 4 % tranTypeValueSeed
                    != 0 ? LabelStringDecoder.decode("", 73)
                    : "", 23)));
        }
        int subTypeSeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(subTypeSeed * 2 % subTypeSeed == 0
                ? "" : StringLookup.decode(31, ""),
                142))) {
            int subTypeValueSeed = LabelStringDecoder.seed();
            // The subtype read uses key -88 after a presence check on key 142.
            transaction.settranSubType(object.getString(LabelStringDecoder.decode(subTypeValueSeed * 3
                    % subTypeValueSeed != 0 ? StringLookup.decode(96, "")
                    : "", -88)));
        }
        int stateSeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(stateSeed * 5 % stateSeed != 0
                ? LabelStringDecoder.decode("", 64) : "", 4))) {
            int stateValueSeed = LabelStringDecoder.seed();
            // The state read uses key 77 after a presence check on key 4.
            transaction.setState(object.getString(LabelStringDecoder.decode(stateValueSeed * 3 % stateValueSeed == 0
                    ? "" : StringLookup.decode(123, ""), 77)));
        }
        int primaryTypeSeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(primaryTypeSeed * 5 % primaryTypeSeed == 0
                ? "" : LabelStringDecoder.decode("", 89), 126))) {
            int primaryTypeValueSeed = LabelStringDecoder.seed();
            // The primary account type read uses key 82 after a presence check on key 126.
            transaction.setPrimaryAccountTypeLabel(object.getString(LabelStringDecoder.decode(primaryTypeValueSeed * 2
                    % primaryTypeValueSeed == 0 ? ""
                    : LabelStringDecoder.decode("", 35), 82)));
        }
        int primaryNumberSeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(primaryNumberSeed * 5 % primaryNumberSeed == 0
                ? "" : StringLookup.decode(34, ""), 377))) {
            int primaryNumberValueSeed = LabelStringDecoder.seed();
            // The primary account number mask read uses key 1085 after a presence check on key
            // 377.
            transaction.setPrimaryAccountNumberMask(object.getString(LabelStringDecoder.decode(primaryNumberValueSeed * 5
                    % primaryNumberValueSeed == 0 ? ""
                    : LabelStringDecoder.decode("", 106), 1085)));
        }
        int secondaryTypeSeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(secondaryTypeSeed * 2 % secondaryTypeSeed == 0
                ? ""
                : StringLookup.decode(7, ""), 1881))) {
            int secondaryTypeValueSeed = LabelStringDecoder.seed();
            // The secondary account type read uses key -8 after a presence check on key 1881.
            transaction.setSecondaryAccountTypeLabel(object.getString(LabelStringDecoder.decode(secondaryTypeValueSeed * 2
                    % secondaryTypeValueSeed == 0 ? ""
                    : LabelStringDecoder.decode("", 8), -8)));
        }
        int secondaryNumberSeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(secondaryNumberSeed * 4 % secondaryNumberSeed != 0
                ? LabelStringDecoder.decode("", 46) : "", -38))) {
            int secondaryNumberValueSeed = LabelStringDecoder.seed();
            // The secondary account number mask read uses key 1947 after a presence check on key
            // -38. The description read also uses -38.
            transaction.setSecondaryAccountNumberMask(object.getString(LabelStringDecoder.decode(secondaryNumberValueSeed
                    * 5 % secondaryNumberValueSeed != 0 ? LabelStringDecoder.decode("", 91)
                    : "", 1947)));
        }
        int referenceSeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(referenceSeed * 3 % referenceSeed != 0
                ? LabelStringDecoder.decode("", 83) : "", 129))) {
            int referenceValueSeed = LabelStringDecoder.seed();
            // The reference id read uses key 40 after a presence check on key 129. The private
            // constructor also uses 129 for its message.
            transaction.setTransactionReferenceId(object.getString(LabelStringDecoder.decode(referenceValueSeed * 3
                    % referenceValueSeed != 0
                    ? LabelStringDecoder.decode("", 80) : "", 40)));
        }
        int validTimeSeed = LabelStringDecoder.seed();
        if (object.has(LabelStringDecoder.decode(validTimeSeed * 3 % validTimeSeed != 0
                ? StringLookup.decode(97, "") : "", 855))) {
            int validTimeValueSeed = LabelStringDecoder.seed();
            // The valid time read uses key 4 after a presence check on key 855, and the value is
            // stored as a string.
            transaction.setValidTime(object.getString(LabelStringDecoder.decode(validTimeValueSeed * 2 % validTimeValueSeed
                    == 0 ? "" : StringLookup.decode(83, ""), 4)));
        }
        // The object is returned only when no getString call threw. Otherwise the JSONException
        // propagates to the caller, and no partially filled transaction is returned.
        return transaction;
    }
}
