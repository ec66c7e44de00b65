package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;

/**
 * One item the applicant agrees to before signing: its id, the terms it refers to and its text.
 */
public class SignatureItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private int termsId;
    private String content;

    public int getId() {
        return id;
    }

    public int getTermsId() {
        return termsId;
    }

    public String getContent() {
        return content;
    }
}
