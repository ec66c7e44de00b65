package com.beltera.mcs.dynamicworkflow.data.model.statemachine;

import java.util.Map;

/**
 * The state machine's answer to a step: the next state's id and its parameter values, whether the
 * operation is completed and with what final status, and the session token when it changed.
 */
public class StateMachineResponseData {

    private int nextStateId;
    private Map<String, Object> nextStateParams;
    private boolean operationCompleted;
    private String finalStatus;
    private String fiToken;

    public int getNextStateId() {
        return nextStateId;
    }

    public void setNextStateId(int nextStateId) {
        this.nextStateId = nextStateId;
    }

    public Map<String, Object> getNextStateParams() {
        return nextStateParams;
    }

    public void setNextStateParams(Map<String, Object> nextStateParams) {
        this.nextStateParams = nextStateParams;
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

    public String getFiToken() {
        return fiToken;
    }

    public void setFiToken(String fiToken) {
        this.fiToken = fiToken;
    }
}
