package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import com.beltera.mcs.dcs.cardissuance.data.model.ClosingPageResponse;

/**
 * What the journey's closing screen is told: its page.
 */
public interface ClosingPageViewListener {

    void onClosingPageSuccess(ClosingPageResponse response);
}
