/*
 * Holds one workflow state as plain fields behind getters and setters, with no logic of its own.
 * It is Serializable so it can travel in an intent, and Java serialization then walks every field,
 * including each parameter in the list and each value in optionalParam; a value there that is not
 * serializable at runtime makes writing the whole state fail with a NotSerializableException.
 * Unset fields keep the Java defaults: 0 for the id, false for the completion flag, null for
 * everything else. The getters return the stored objects themselves, so a change made to the
 * returned list or map changes the state.
 */
package com.beltera.mcs.dynamicworkflow.views.models;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A workflow state as the screens get it in their intent: the page and its form fields.
 */
public class StateModel implements Serializable {

    /**
     * Fixed at 1: readers accept a stored state whose fields have changed compatibly, and changing
     * a field's type while keeping 1 makes reading fail.
     */
    private static final long serialVersionUID = 1L;

    private int stateId;
    private String stateName;
    private String stateToken;
    private String description;
    private boolean operationCompleted;
    private String parameterOrder;
    private String pageReference;
    /**
     * Used as the form's page title and as the pop-up's title.
     */
    private String pageTitle;
    /**
     * May be null; the form builder and the pop-up then show no parameters. List order is the
     * order the fields appear on the page.
     */
    private List<StateParameterModel> stateParameterList;
    /**
     * Together with the group id, used to look up the card summary shown in the screen's header.
     */
    private String cardReferenceId;
    private String groupId;
    /**
     * Values are plain Objects, so each one must be serializable at runtime for the state to be
     * written.
     */
    private Map<String, Object> optionalParam;
    private String finalStatus;
    private String maskedMail;

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateToken() {
        return stateToken;
    }

    public void setStateToken(String stateToken) {
        this.stateToken = stateToken;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isOperationCompleted() {
        return operationCompleted;
    }

    public void setOperationCompleted(boolean operationCompleted) {
        this.operationCompleted = operationCompleted;
    }

    public String getParameterOrder() {
        return parameterOrder;
    }

    public void setParameterOrder(String parameterOrder) {
        this.parameterOrder = parameterOrder;
    }

    public String getPageReference() {
        return pageReference;
    }

    public void setPageReference(String pageReference) {
        this.pageReference = pageReference;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    /**
     * Returns the list itself, not a copy.
     */
    public List<StateParameterModel> getStateParameterList() {
        return stateParameterList;
    }

    public void setStateParameterList(List<StateParameterModel> stateParameterList) {
        this.stateParameterList = stateParameterList;
    }

    public String getCardReferenceId() {
        return cardReferenceId;
    }

    public void setCardReferenceId(String cardReferenceId) {
        this.cardReferenceId = cardReferenceId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Map<String, Object> getOptionalParam() {
        return optionalParam;
    }

    public void setOptionalParam(Map<String, Object> optionalParam) {
        this.optionalParam = optionalParam;
    }

    public String getFinalStatus() {
        return finalStatus;
    }

    public void setFinalStatus(String finalStatus) {
        this.finalStatus = finalStatus;
    }

    public String getMaskedMail() {
        return maskedMail;
    }

    public void setMaskedMail(String maskedMail) {
        this.maskedMail = maskedMail;
    }


}
