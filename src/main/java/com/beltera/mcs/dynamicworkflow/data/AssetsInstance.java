package com.beltera.mcs.dynamicworkflow.data;

import java.util.Map;

/**
 * What a workflow reads from the app's assets: its states and state parameters, an asset
 * category, and the summary of the card it runs for.
 */
public interface AssetsInstance {

    Map<String, Object> getStates(String groupId);

    Map<String, Object> getStateParameters(String groupId);

    Map<String, Object> getAssetsByCategory(String category, String groupId);

    /** The summary of the card (a CardSummaryModel), or null when the card is unknown. */
    Object getCrdSummary(String cardReferenceId, String groupId);
}
