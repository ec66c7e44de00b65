/*
 * Holds one attribute's description (id, label, type, flags, display orders, codes) through
 * chaining with-methods, each of which sets a field and returns this. The current value, selected
 * value and maximum go through plain setters. The with-methods change this instance and make no
 * copy. Equality covers only the id, the value and the selected value, so labels, limits and
 * display orders do not count.
 */
package com.beltera.mcs.model;

import java.util.Objects;

/**
 * An attribute whose label, type and limits come from the assets: a balance, an amount or an
 * alert setting. Read from the assets' JSON with Gson.
 */
public class DynamicAttribute {

    private int dynamicAttrId;
    private String displayLabel;
    private String description;
    private String type;
    /**
     * Boxed, so an absent flag stays null rather than false; unboxing it without a null check
     * throws NullPointerException.
     */
    private Boolean editable;
    private Boolean nullable;
    /**
     * A boxed Integer, unlike detailDisplayOrder, which defaults to 0, so a missing list order is
     * null.
     */
    private Integer listDisplayOrder;
    private int detailDisplayOrder;
    private String categoryCode;
    private String groupId;
    /**
     * Any object, compared with its own equals; a number Gson read as Double 5.0 does not equal
     * one set as Integer 5.
     */
    private Object value;
    private String selectedValue;
    private int maxValue;

    public int getDynamicAttrId() {
        return dynamicAttrId;
    }

    /**
     * Returns this so that calls chain; new DynamicAttribute().withDynamicAttrId(7).withType(...)
     * leaves one instance with id 7.
     */
    public DynamicAttribute withDynamicAttrId(int dynamicAttrId) {
        this.dynamicAttrId = dynamicAttrId;
        return this;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public DynamicAttribute withDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public DynamicAttribute withDescription(String description) {
        this.description = description;
        return this;
    }

    public String getType() {
        return type;
    }

    public DynamicAttribute withType(String type) {
        this.type = type;
        return this;
    }

    public Boolean getEditable() {
        return editable;
    }

    public DynamicAttribute withEditable(Boolean editable) {
        this.editable = editable;
        return this;
    }

    public Boolean getNullable() {
        return nullable;
    }

    public DynamicAttribute withNullable(Boolean nullable) {
        this.nullable = nullable;
        return this;
    }

    public Integer getListDisplayOrder() {
        return listDisplayOrder;
    }

    public DynamicAttribute withListDisplayOrder(Integer listDisplayOrder) {
        this.listDisplayOrder = listDisplayOrder;
        return this;
    }

    public int getDetailDisplayOrder() {
        return detailDisplayOrder;
    }

    public DynamicAttribute withDetailDisplayOrder(int detailDisplayOrder) {
        this.detailDisplayOrder = detailDisplayOrder;
        return this;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public DynamicAttribute withCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
        return this;
    }

    public String getGroupId() {
        return groupId;
    }

    public DynamicAttribute withGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /** Same attribute holding the same value. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DynamicAttribute)) {
            return false;
        }
        DynamicAttribute other = (DynamicAttribute) o;
        // Example: ids 4 and 4, both values null and selected values "A" and "A" give true even
        // when the labels differ.
        return dynamicAttrId == other.dynamicAttrId && Objects.equals(value, other.value)
                && Objects.equals(selectedValue, other.selectedValue);
    }

    @Override
    public int hashCode() {
        // Hashes the three fields that equals compares; calling setValue or setSelectedValue on an
        // instance stored in a hash set changes its hash.
        return Objects.hash(dynamicAttrId, value, selectedValue);
    }
}
