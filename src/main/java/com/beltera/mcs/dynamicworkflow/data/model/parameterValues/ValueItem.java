/*
 * Holds one possible value of a state parameter as a list or spinner shows it: its key and value,
 * label and subtitle, display order, input settings (input type, minimum, symbol, regex),
 * selection flags and eight free string fields. Besides the definition's data it keeps two pieces
 * of screen state, the typed text and its error, so a redrawn row can restore them. All fields are
 * plain bean properties with no checks, so any of them may be null or at its default.
 */
package com.beltera.mcs.dynamicworkflow.data.model.parameterValues;

import java.io.Serializable;

/**
 * One possible value of a state parameter (an option of a list or spinner), in its display order.
 */
public class ValueItem implements Serializable {

    /**
     * Fixed at 1 so an item serialized into a saved state still reads back after compatible field
     * changes; changing it makes items serialized earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String key;
    private String displayLabel;
    /**
     * Boxed, so an item whose definition gives no order stays null instead of becoming 0; anything
     * sorting by it must handle null, or unboxing throws a NullPointerException.
     */
    private Integer displayOrder;
    private String subTitle;
    private String value;
    /**
     * Like the other flags, false unless set, so an item built without these values takes no
     * input, isn't selected and is neither displayed as a value nor selectable.
     */
    private boolean userInputAllowed;
    private boolean displayValue;
    private boolean selected;
    private String inputType;
    /**
     * Kept as text, not a number; a caller comparing input against it must parse it first and
     * handle a missing or non-numeric value.
     */
    private String minValue;
    private String symbol;
    private String strField1;
    private String strField2;
    private String strField3;
    private String strField4;
    private String strField5;
    private String strField6;
    private String strField7;
    private String strField8;
    /**
     * A pattern string as the definition gives it; it is only stored here, and compiling and
     * applying it is up to the caller.
     */
    private String regex;
    private boolean selectable;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isUserInputAllowed() {
        return userInputAllowed;
    }

    public void setUserInputAllowed(boolean userInputAllowed) {
        this.userInputAllowed = userInputAllowed;
    }

    public void setDisplayValue(boolean displayValue) {
        this.displayValue = displayValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getStrField1() {
        return strField1;
    }

    public void setStrField1(String strField1) {
        this.strField1 = strField1;
    }

    public String getStrField2() {
        return strField2;
    }

    public void setStrField2(String strField2) {
        this.strField2 = strField2;
    }

    public String getStrField3() {
        return strField3;
    }

    public void setStrField3(String strField3) {
        this.strField3 = strField3;
    }

    public String getStrField4() {
        return strField4;
    }

    public void setStrField4(String strField4) {
        this.strField4 = strField4;
    }

    public String getStrField5() {
        return strField5;
    }

    public void setStrField5(String strField5) {
        this.strField5 = strField5;
    }

    public String getStrField6() {
        return strField6;
    }

    public void setStrField6(String strField6) {
        this.strField6 = strField6;
    }

    public String getStrField7() {
        return strField7;
    }

    public void setStrField7(String strField7) {
        this.strField7 = strField7;
    }

    public String getStrField8() {
        return strField8;
    }

    public void setStrField8(String strField8) {
        this.strField8 = strField8;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /** The text the user typed for a value that takes input, kept while the list is redrawn. */
    private String optionalValue;
    /** The error shown under that input, or null. */
    private String inputError;

    public String getOptionalValue() {
        return optionalValue;
    }

    /**
     * Set as the user types so the text survives the row being rebuilt; nothing here checks it
     * against regex or minValue.
     */
    public void setOptionalValue(String optionalValue) {
        this.optionalValue = optionalValue;
    }

    public String getInputError() {
        return inputError;
    }

    public void setInputError(String inputError) {
        this.inputError = inputError;
    }
}
