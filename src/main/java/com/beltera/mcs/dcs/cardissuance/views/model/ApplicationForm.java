package com.beltera.mcs.dcs.cardissuance.views.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the card application form as the customer filled it in: the page's title and its
 * fields.
 */
public class ApplicationForm {

    private String pageTitle;
    private final List<Form> forms = new ArrayList<>();

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public List<Form> getForms() {
        return forms;
    }

    public void addForm(Form form) {
        forms.add(form);
    }
}
