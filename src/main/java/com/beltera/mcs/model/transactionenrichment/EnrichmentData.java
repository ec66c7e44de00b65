package com.beltera.mcs.model.transactionenrichment;

/**
 * Enrichment data of a transaction, read from its JSON with Gson.
 */
public class EnrichmentData {

    private MerchantData merchant;

    public MerchantData getMerchant() {
        return merchant;
    }
}
