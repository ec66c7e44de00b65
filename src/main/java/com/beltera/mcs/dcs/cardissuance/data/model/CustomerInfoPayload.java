package com.beltera.mcs.dcs.cardissuance.data.model;

import com.beltera.mcs.dcs.cardissuance.views.model.ApplicationForm;

import java.util.List;

/**
 * The customer's answers on the application form's pages, sent to the DCS server as JSON.
 */
public class CustomerInfoPayload {

    private List<ApplicationForm> pageInfo;

    public void setPageInfo(List<ApplicationForm> pageInfo) {
        this.pageInfo = pageInfo;
    }
}
