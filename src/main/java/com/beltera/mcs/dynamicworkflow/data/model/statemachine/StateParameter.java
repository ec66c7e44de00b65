/*
 * Carries one parameter of a state, that is one form field: its id and key, type, label and help
 * text, length limits, default and optional flags, possible values, current value, and whether
 * that value is also given to another parameter. It is a plain serializable bean with no checks,
 * so each property is returned exactly as set.
 */
package com.beltera.mcs.dynamicworkflow.data.model.statemachine;

/**
 * One parameter of a state (a form field): its id and key, its type, label and help text, its
 * length limits, its possible values and the value the server or the user gave it.
 */
public class StateParameter implements java.io.Serializable {

    private int stateParamId;
    private String stateParamKey;
    private String paramType;
    private String displayLabel;
    private String helpText;
    /**
     * Both limits are ints that start at 0 when nothing sets them, so a missing limit and an
     * explicit 0 look the same to callers.
     */
    private int minLength;
    private int maxLength;
    private boolean hasDefaultValue;
    /**
     * Typed as Object so it can hold whatever shape the definition decodes to; callers must check
     * its type before casting it.
     */
    private Object validPossibleValues;
    private boolean optionalField;
    /**
     * Object too, so the same field can carry text, a number or a decoded structure; readers must
     * check its type before use.
     */
    private Object value;
    private boolean assignValueToTarget;
    /**
     * Starts at -1 rather than int's default 0, so an unset target can't be confused with a
     * parameter whose id is 0.
     */
    private int targetParamId = -1;

    public int getStateParamId() {
        return stateParamId;
    }

    public void setStateParamId(int stateParamId) {
        this.stateParamId = stateParamId;
    }

    public String getStateParamKey() {
        return stateParamKey;
    }

    public void setStateParamKey(String stateParamKey) {
        this.stateParamKey = stateParamKey;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public boolean isHasDefaultValue() {
        return hasDefaultValue;
    }

    public void setHasDefaultValue(boolean hasDefaultValue) {
        this.hasDefaultValue = hasDefaultValue;
    }

    public Object getValidPossibleValues() {
        return validPossibleValues;
    }

    public void setValidPossibleValues(Object validPossibleValues) {
        this.validPossibleValues = validPossibleValues;
    }

    public boolean isOptionalField() {
        return optionalField;
    }

    public void setOptionalField(boolean optionalField) {
        this.optionalField = optionalField;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isAssignValueToTarget() {
        return assignValueToTarget;
    }

    public void setAssignValueToTarget(boolean assignValueToTarget) {
        this.assignValueToTarget = assignValueToTarget;
    }

    public int getTargetParamId() {
        return targetParamId;
    }

    public void setTargetParamId(int targetParamId) {
        this.targetParamId = targetParamId;
    }
}
