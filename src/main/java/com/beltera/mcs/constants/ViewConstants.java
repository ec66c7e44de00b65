package com.beltera.mcs.constants;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Values the screens share while the app runs: the login rules from the app info, the assets
 * requested last, and the working lists of the transaction screens.
 */
public class ViewConstants {

    private static String usernameRule;
    private static String passRule;
    private static String fullNameRule;

    /** The asset entries of the last asset request, saved once the assets call completes. */
    private static List<Object> tempAssetsListOfRequest = new ArrayList<>();

    /** The search terms of the transaction search in progress. */
    private static final List<String> tmpSearchList = new ArrayList<>();

    /** The ids of the transactions listed so far (a page of results adds to it). */
    private static final Set<String> tmpTransactionIds = new HashSet<>();

    public static void setUsernameRule(String rule) {
        usernameRule = rule;
    }

    public static void setPassRule(String rule) {
        passRule = rule;
    }

    public static void setFullNameRule(String rule) {
        fullNameRule = rule;
    }

    public static List<Object> getTempAssetsListOfRequest() {
        return tempAssetsListOfRequest;
    }

    @SuppressWarnings("unchecked")
    public static void setTempAssetsListOfRequest(List list) {
        tempAssetsListOfRequest = list;
    }

    public static List<String> getTmpSearchList() {
        return tmpSearchList;
    }

    public static Set<String> getTmpTransactionIds() {
        return tmpTransactionIds;
    }
}
