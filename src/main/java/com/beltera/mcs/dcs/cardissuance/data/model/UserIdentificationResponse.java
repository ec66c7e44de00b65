package com.beltera.mcs.dcs.cardissuance.data.model;

import java.util.List;

/**
 * The DCS server's answer with the users the applicant may be: one entry each, shown to pick from
 * and sent back as picked.
 */
public class UserIdentificationResponse extends BaseDcsResponse {

    private List<String> userList;

    public List<String> getUserList() {
        return userList;
    }
}
