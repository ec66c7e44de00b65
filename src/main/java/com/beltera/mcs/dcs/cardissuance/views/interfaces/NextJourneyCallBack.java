package com.beltera.mcs.dcs.cardissuance.views.interfaces;

/**
 * Told by the journey flow that the next journey has been started.
 */
public interface NextJourneyCallBack {

    void onNextJourneySuccess();
}
