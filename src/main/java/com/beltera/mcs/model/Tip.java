package com.beltera.mcs.model;

/**
 * A tip shown in the tips list: a title and its text.
 */
public class Tip implements java.io.Serializable {

    private String title;
    private String text;

    public Tip(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
