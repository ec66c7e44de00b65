package com.beltera.mcs.dynamicworkflow.views.widgets.core;

import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.FormActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A workflow page as built: its title, its fields in order and its action buttons. Validation
 * runs over the fields the user fills in.
 */
public class Form {

    private String pageTitle;
    private List<BaseDynamicView> components = new ArrayList<>();
    private List<FormActionButton> actionButtonList = new ArrayList<>();
    private boolean fieldsValid = true;

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public List<BaseDynamicView> getComponents() {
        return components;
    }

    public void setComponents(List<BaseDynamicView> components) {
        this.components = components;
    }

    public List<FormActionButton> getActionButtonList() {
        return actionButtonList;
    }

    public void setActionButtonList(List<FormActionButton> actionButtonList) {
        this.actionButtonList = actionButtonList;
    }

    /**
     * Checks every field the user fills in, so that each shows its own error; the result is read
     * with areFieldsValid.
     */
    public void validateFields() {
        boolean valid = true;
        if (components != null) {
            for (BaseDynamicView component : components) {
                if (component instanceof UserInputFormField && !((UserInputFormField) component).isValid()) {
                    valid = false;
                }
            }
        }
        fieldsValid = valid;
    }

    public boolean areFieldsValid() {
        return fieldsValid;
    }
}
