package com.beltera.mcs.dynamicworkflow.data;

import java.util.List;
import java.util.Map;

/**
 * Where the workflow reads its definitions from: the states and state parameters of a group, the
 * asset categories that fill a parameter's possible values, and the summary of a card.
 */
public interface AssetsInstance {

    Map<String, Object> getStates(String groupId);

    Map<String, Object> getStateParameters(String groupId);

    Map<String, Object> getAssetsByCategory(String categoryName, String groupId);

    List<Object> getAssetsListForCategory(String categoryType, String categoryName, String groupId);

    Object getCrdSummary(String cardReferenceId, String groupId);
}
