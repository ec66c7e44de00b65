package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The spend figures of the transactions still pending in an insight's month; the same figures as
 * Insights, kept apart so that pending spend is not counted with the posted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PendingTransactionInsights extends Insights {
}
