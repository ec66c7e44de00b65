package com.beltera.mcs.database.operation;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.PushProvisioningHelper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.Map;

public class CardListOperation extends OndotDatabaseAsync {

    // ─── Private DB helper ────────────────────────────────────────────────────

    private void insertCardsFromMap(
            Context context,
            Map<String, Object> totalResultList,
            ContentValues eapplicationValues,
            Map<String, Object> contactualInformationValues) {

        // Every key is decoded at runtime; the seed arithmetic selects the decoder input
        int seed = LabelStringDecoder.seed();
        Map<String, Object> mainAdditionalFields = (Map<String, Object>) totalResultList.get(LabelStringDecoder.decode(seed * 5 % seed == 0
                ? "" : LabelStringDecoder.decode("", 68), 16));
        // Initialize values to nothing in case no cards are found
        seed = LabelStringDecoder.seed();
        eapplicationValues.put(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                : StringLookup.decode(19, ""), 153), "");
        seed = LabelStringDecoder.seed();
        eapplicationValues.put(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.decode("", 13), 29), "");
        seed = LabelStringDecoder.seed();
        eapplicationValues.put(LabelStringDecoder.decode(seed * 5 % seed != 0
                ? LabelStringDecoder.decode("", 49)
                : "", -23), "");

        seed = LabelStringDecoder.seed();
        if (mainAdditionalFields.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                ? LabelStringDecoder.decode("", 51)
                : "", 2173))) {
            seed = LabelStringDecoder.seed();
            if (mainAdditionalFields.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                    ? StringLookup.decode(108, "")
                    : "", 465)) != null) {
                seed = LabelStringDecoder.seed();
                ArrayList<Map<String, Object>> additionalSettingsValues = (ArrayList<Map<String, Object>>) mainAdditionalFields.get(LabelStringDecoder.decode(seed * 5
                        % seed != 0 ? LabelStringDecoder.decode("", 121)
                        : "", 48));
                for (Map<String, Object> option3Settings : additionalSettingsValues) {
                    seed = LabelStringDecoder.seed();
                    Object firstName = option3Settings.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                            ? "" : LabelStringDecoder.decode("", 1), 6));
                    int firstCheck;
                    int firstDivisor;
                    String firstNameText;
                    if (Integer.parseInt("0") != 0) {
                        firstCheck = 1;
                        firstDivisor = 1;
                        firstNameText = null;
                    } else {
                        firstNameText = (String) firstName;
                        firstCheck = LabelStringDecoder.seed();
                        firstDivisor = firstCheck;
                    }
                    if (firstNameText.equalsIgnoreCase(LabelStringDecoder.decode(firstCheck * 3 % firstDivisor == 0 ? ""
                            : LabelStringDecoder.decode("", 107), 163))) {
                        seed = LabelStringDecoder.seed();
                        eapplicationValues.put(LabelStringDecoder.decode(seed * 5 % seed != 0
                                ? LabelStringDecoder.decode("", 119) : "",
                                3), "");
                        seed = LabelStringDecoder.seed();
                        String optionKey = LabelStringDecoder.decode(seed * 3 % seed == 0 ? ""
                                : LabelStringDecoder.decode("", 51), 3);
                        seed = LabelStringDecoder.seed();
                        eapplicationValues.put(optionKey,
                                mainAdditionalFields.get(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                                : LabelStringDecoder.decode("", 18), 1677)).toString());
                        // Store each listed card in its own table
                        seed = LabelStringDecoder.seed();
                        if (option3Settings.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                                ? LabelStringDecoder.decode("", 73)
                                : "", 207))) {
                            seed = LabelStringDecoder.seed();
                            if (option3Settings.get(LabelStringDecoder.decode(seed * 4 % seed != 0
                                    ? LabelStringDecoder.decode("", 74) : "", 55))
                                    != null) {
                                seed = LabelStringDecoder.seed();
                                ArrayList<Map<String, Object>> tokenList = (ArrayList<Map<String, Object>>) option3Settings.get(LabelStringDecoder.decode(seed
                                        * 2 % seed != 0 ? LabelStringDecoder.decode("", 114)
                                        : "", 3));
                                for (Map<String, Object> currentToken : tokenList) {
                                    seed = LabelStringDecoder.seed();
                                    String last4CCNum = contactualInformationValues.get(LabelStringDecoder.decode(seed * 5
                                            % seed != 0
                                            ? StringLookup.decode(52, "") : "", 3))
                                            .toString();
                                    last4CCNum = last4CCNum.substring(last4CCNum.length() - 4);
                                    seed = LabelStringDecoder.seed();
                                    String cardToken = (String) currentToken.get(LabelStringDecoder.decode(seed * 3
                                            % seed == 0 ? ""
                                            : StringLookup.decode(116, ""), 3));
                                    seed = LabelStringDecoder.seed();
                                    PushProvisioningHelper.insertCardInfoIntoDatabase(context, cardToken, last4CCNum,
                                            (String) currentToken.get(LabelStringDecoder.decode(seed * 2
                                            % seed != 0
                                            ? LabelStringDecoder.decode("",
                                            94) : "", 12)));
                                }
                            }
                        }
                        continue;
                    }
                    seed = LabelStringDecoder.seed();
                    Object secondName = option3Settings.get(LabelStringDecoder.decode(seed * 4 % seed == 0
                            ? ""
                            : StringLookup.decode(66, ""),
                            -59));
                    String secondNameText;
                    int secondCheck;
                    int secondDivisor;
                    if (Integer.parseInt("0") != 0) {
                        secondNameText = null;
                        secondCheck = 1;
                        secondDivisor = 1;
                    } else {
                        secondNameText = (String) secondName;
                        secondCheck = LabelStringDecoder.seed();
                        secondDivisor = secondCheck;
                    }
                    boolean secondMatches = secondNameText.equalsIgnoreCase(LabelStringDecoder.decode(secondCheck * 4 % secondDivisor != 0
                            ? LabelStringDecoder.decode("", 8) : "", 4));
                    String keyPrefix = "";
                    if (secondMatches) {
                        seed = LabelStringDecoder.seed();
                        eapplicationValues.put(LabelStringDecoder.decode(seed * 5 % seed == 0
                                ? ""
                                : StringLookup.decode(45,
                                ""), 60), "");
                        seed = LabelStringDecoder.seed();
                        String optionKey = LabelStringDecoder.decode(seed * 3 % seed == 0 ? ""
                                : LabelStringDecoder.decode("", 112), 2205);
                        seed = LabelStringDecoder.seed();
                        eapplicationValues.put(optionKey,
                                mainAdditionalFields.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                                ? LabelStringDecoder.decode("", 69) : "", -58)).toString());
                        // Store each listed card in its own table
                        seed = LabelStringDecoder.seed();
                        if (option3Settings.containsKey(LabelStringDecoder.decode(seed * 3 % seed != 0
                                ? StringLookup.decode(47, "")
                                : "", -70))) {
                            seed = LabelStringDecoder.seed();
                            if (seed * 5 % seed != 0) {
                                keyPrefix = StringLookup.decode(47,
                                        "");
                            }
                            if (option3Settings.get(LabelStringDecoder.decode(keyPrefix, 5)) != null) {
                                seed = LabelStringDecoder.seed();
                                ArrayList<Map<String, Object>> tokenList = (ArrayList<Map<String, Object>>) option3Settings.get(LabelStringDecoder.decode(seed
                                        * 3 % seed == 0 ? ""
                                        : StringLookup.decode(3, ""), 14));
                                for (Map<String, Object> currentToken : tokenList) {
                                    seed = LabelStringDecoder.seed();
                                    String last4CCNum = contactualInformationValues.get(LabelStringDecoder.decode(seed * 3
                                            % seed != 0
                                            ? LabelStringDecoder.decode("",
                                            113) : "", 73)).toString();
                                    last4CCNum = last4CCNum.substring(last4CCNum.length() - 4);
                                    seed = LabelStringDecoder.seed();
                                    String cardToken = (String) currentToken.get(LabelStringDecoder.decode(seed * 2
                                            % seed != 0 ? LabelStringDecoder.decode("", 25)
                                            : "", -37));
                                    seed = LabelStringDecoder.seed();
                                    PushProvisioningHelper.insertCardInfoIntoDatabase(context, cardToken, last4CCNum,
                                            (String) currentToken.get(LabelStringDecoder.decode(seed * 3
                                            % seed == 0 ? ""
                                            : StringLookup.decode(107, ""),
                                            629)));
                                }
                            }
                        }
                        continue;
                    }
                    seed = LabelStringDecoder.seed();
                    Object thirdName = option3Settings.get(LabelStringDecoder.decode(seed * 3 % seed != 0
                            ? LabelStringDecoder.decode("", 98) : "", -119));
                    String thirdNameText;
                    int thirdCheck;
                    int thirdDivisor;
                    if (Integer.parseInt("0") != 0) {
                        thirdNameText = null;
                        thirdCheck = 1;
                        thirdDivisor = 1;
                    } else {
                        thirdNameText = (String) thirdName;
                        thirdDivisor = LabelStringDecoder.seed();
                        thirdCheck = thirdDivisor;
                    }
                    if (thirdNameText.equalsIgnoreCase(LabelStringDecoder.decode(thirdDivisor * 5 % thirdCheck == 0 ? ""
                            : StringLookup.decode(9, ""),
                            6))) {
                        seed = LabelStringDecoder.seed();
                        eapplicationValues.put(LabelStringDecoder.decode(seed * 3 % seed != 0
                                ? StringLookup.decode(90,
                                "") : "", 6), "");
                        // Serialize the nested value to JSON
                        seed = LabelStringDecoder.seed();
                        if (option3Settings.containsKey(LabelStringDecoder.decode(seed * 2 % seed != 0
                                ? LabelStringDecoder.decode("", 76)
                                : "", 98))) {
                            seed = LabelStringDecoder.seed();
                            if (seed * 3 % seed != 0) {
                                keyPrefix = LabelStringDecoder.decode("", 119);
                            }
                            if (option3Settings.get(LabelStringDecoder.decode(keyPrefix, 5)) != null) {
                                Gson gson = new Gson();
                                seed = LabelStringDecoder.seed();
                                String jsonEntry = gson.toJson(option3Settings.get(LabelStringDecoder.decode(seed * 4
                                        % seed == 0 ? ""
                                        : StringLookup.decode(16, ""), 45)));
                                seed = LabelStringDecoder.seed();
                                eapplicationValues.put(LabelStringDecoder.decode(seed * 5 % seed != 0
                                        ? StringLookup.decode(73,
                                        "")
                                        : "", 61), jsonEntry);
                            }
                        }
                    }
                }
                return;
            }
        }
        seed = LabelStringDecoder.seed();
        if (mainAdditionalFields.get(LabelStringDecoder.decode(seed * 2 % seed != 0
                ? LabelStringDecoder.decode("", 102) : "", 5))
                != null) {
            seed = LabelStringDecoder.seed();
            ArrayList<String> selectedFields = (ArrayList<String>) mainAdditionalFields.get(LabelStringDecoder.decode(seed * 5 % seed
                    == 0 ? "" : LabelStringDecoder.decode("", 4), 6));
            for (String currentSelectedField : selectedFields) {
                // Skip empty entries
                if (TextUtils.isEmpty(currentSelectedField)) {
                    continue;
                }
                seed = LabelStringDecoder.seed();
                if (currentSelectedField.equalsIgnoreCase(LabelStringDecoder.decode(seed * 4 % seed == 0 ? ""
                        : LabelStringDecoder.decode("", 33), 156))) {
                    seed = LabelStringDecoder.seed();
                    eapplicationValues.put(LabelStringDecoder.decode(seed * 2 % seed != 0
                            ? StringLookup.decode(54, "")
                            : "", -72), "");
                    continue;
                }
                seed = LabelStringDecoder.seed();
                if (currentSelectedField.equalsIgnoreCase(LabelStringDecoder.decode(seed * 2 % seed == 0 ? ""
                        : LabelStringDecoder.decode("", 103), 1505))) {
                    seed = LabelStringDecoder.seed();
                    eapplicationValues.put(LabelStringDecoder.decode(seed * 5 % seed != 0
                            ? StringLookup.decode(54, "")
                            : "", 41), "");
                }
            }
        }
    }
}
