/*
 * Carries one state of a workflow's state machine: its id, name and token, page title and
 * reference, the parameter list and its display order, the server's completion flag and final
 * status, the card and group, and two free maps. Only the parameter order is processed: the setter
 * takes the definition's comma-separated text and keeps a list of trimmed ids, and the getter
 * never returns null. Every other property is stored and returned as given.
 */
package com.beltera.mcs.dynamicworkflow.data.model.statemachine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One state of a workflow's state machine, read from the workflow definition: its page, its
 * parameters (the form fields) in their order, and the server's verdict on the flow.
 */
public class State implements java.io.Serializable {

    /** Separator of the parameter ids in a definition's parameter order. */
    public static final String PARAMETER_ORDER_SEPARATOR = ",";

    private int stateId;
    private String stateName;
    private String stateToken;
    private String description;
    /**
     * A list, never null, once the setter has run, even for null input; it is null only before any
     * call, which the getter hides.
     */
    private List<String> parameterOrder;
    private String pageTitle;
    private String pageReference;
    private List<StateParameter> stateParameterList;
    private boolean operationCompleted;
    private String finalStatus;
    private String cardReferenceId;
    private String groupId;
    private Map<String, Object> optionalParam;
    private Map<String, Object> additionalInfo;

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

    public List<String> getParameterOrder() {
        // The empty list given when nothing was set is new on each call and not stored, so adding
        // to it changes nothing in the state.
        return parameterOrder != null ? parameterOrder : new ArrayList<>();
    }

    /**
     * @param parameterOrder the definition's parameter ids, separated by commas
     */
    public void setParameterOrder(String parameterOrder) {
        // Split on commas, each piece trimmed and blanks dropped: " 3, ,5,7 " becomes ["3", "5",
        // "7"]. Ids stay text and duplicates stay, so "3,3" gives ["3", "3"].
        List<String> ids = new ArrayList<>();
        if (parameterOrder != null) {
            for (String id : parameterOrder.split(PARAMETER_ORDER_SEPARATOR)) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        // A null argument leaves an empty list rather than null, so callers iterating the order
        // need no null check.
        this.parameterOrder = ids;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageReference() {
        return pageReference;
    }

    public void setPageReference(String pageReference) {
        this.pageReference = pageReference;
    }

    /**
     * Returns null until set; unlike getParameterOrder, no empty default is given.
     */
    public List<StateParameter> getStateParameterList() {
        return stateParameterList;
    }

    public void setStateParameterList(List<StateParameter> stateParameterList) {
        this.stateParameterList = stateParameterList;
    }

    public boolean isOperationCompleted() {
        return operationCompleted;
    }

    public void setOperationCompleted(boolean operationCompleted) {
        this.operationCompleted = operationCompleted;
    }

    public String getFinalStatus() {
        return finalStatus;
    }

    public void setFinalStatus(String finalStatus) {
        this.finalStatus = finalStatus;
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

    public Map<String, Object> getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(Map<String, Object> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
