package com.beltera.mcs.dcs.cardissuance.data.model;

import java.util.ArrayList;

/**
 * The DCS server's answer with the signature step's content: its title, description and the items
 * the applicant agrees to by signing.
 */
public class SignatureResponse extends BaseDcsResponse {

    private String title;
    private String description;
    private ArrayList<SignatureItem> items;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<SignatureItem> getItems() {
        return items;
    }
}
