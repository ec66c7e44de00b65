/*
 * Holds one parameter of a workflow state: its key and type, which pick its view, its label, its
 * length limits, its optional flag and its current value. Like the state that carries it, it is
 * Serializable, so the Object held in value must be serializable at runtime for the state to be
 * written. It also implements DynamicViewModel, which lets a view creator take it directly.
 * setValidPossibleValues is its only member with logic: it accepts either ready ValueItems or raw
 * list entries and stores a ValueItem list, or null. Fields never set keep their defaults: 0 for
 * the ids and lengths, false for the flags and null for the rest, except targetParamId, which
 * starts at -1.
 */
package com.beltera.mcs.dynamicworkflow.views.models;

import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.data.utils.DataConversionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A state parameter as the screens show and fill it: a form field of the workflow's page.
 */
public class StateParameterModel implements Serializable, DynamicViewModel {

    /**
     * Fixed so stored parameters stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private int stateParamId;
    private String stateParamKey;
    private String paramType;
    private String displayLabel;
    private String helpText;
    /**
     * Both limits are 0 when never set and are passed as they are to the text field's validator.
     */
    private int minLength;
    private int maxLength;
    private boolean hasDefaultValue;
    private List<ValueItem> validPossibleValues;
    private boolean optionalField;
    /**
     * Typed as Object, so callers read it with toString() or by its runtime type.
     */
    private Object value;
    private String optionalValue;
    private String inputError;
    private boolean assignValueToTarget;
    /**
     * Starts at -1 rather than 0 when no target is ever set.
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

    /**
     * Returns the stored list itself; it is null when no list was given.
     */
    public List<ValueItem> getValidPossibleValues() {
        return validPossibleValues;
    }

    /**
     * @param validPossibleValues the parameter's options: ValueItems, or as the definition gives
     * them (maps), which are read into ValueItems; anything else leaves none
     */
    @SuppressWarnings("unchecked")
    public void setValidPossibleValues(Object validPossibleValues) {
        // Anything that is not a List, null included, leaves the options null.
        List<ValueItem> items = null;
        if (validPossibleValues instanceof List) {
            List<Object> values = (List<Object>) validPossibleValues;
            // An empty list keeps this true and ends up as a new empty list, not null.
            boolean allItems = true;
            for (Object value : values) {
                // A single entry that is not a ValueItem sends the whole list to the converter;
                // for example, [ValueItem, map] is converted as a whole rather than one entry at a
                // time.
                allItems &= value instanceof ValueItem;
            }
            // The double cast only satisfies the compiler; the new ArrayList means later changes
            // to the caller's list do not reach the options.
            items = allItems ? new ArrayList<>((List<ValueItem>) (List<?>) values) : DataConversionUtils.getValueItems(values);
        }
        // Always replaces the earlier options, with null when the input was not a list.
        this.validPossibleValues = items;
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

    public String getOptionalValue() {
        return optionalValue;
    }

    public void setOptionalValue(String optionalValue) {
        this.optionalValue = optionalValue;
    }

    public String getInputError() {
        return inputError;
    }

    public void setInputError(String inputError) {
        this.inputError = inputError;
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
