package com.beltera.mcs.dcs.cardissuance.views.model;

/**
 * One field of a card application form page: its id and its meta key and value.
 */
public class Form {

    private int id;
    private String metaKey;
    private String metaValue;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMetaKey() {
        return metaKey;
    }

    public void setMetaKey(String metaKey) {
        this.metaKey = metaKey;
    }

    public String getMetaValue() {
        return metaValue;
    }

    public void setMetaValue(String metaValue) {
        this.metaValue = metaValue;
    }

}
