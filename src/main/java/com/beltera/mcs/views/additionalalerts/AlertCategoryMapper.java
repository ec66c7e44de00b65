/*
 * Builds one request per category, in the same order. Each request lists all of its alert types
 * with their enabled flag and channel bitmap, and only enabled types with a set value carry an
 * attribute.
 */
package com.beltera.mcs.views.additionalalerts;

import com.beltera.mcs.model.AlertCategory;
import com.beltera.mcs.model.AlertType;
import com.beltera.mcs.model.DynamicAttribute;
import com.beltera.mcs.views.additionalalerts.model.AlertCategoryRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the alert categories the user edited into the requests the server takes.
 */
public final class AlertCategoryMapper {

    /**
     * Static methods only, so no instances are made.
     */
    private AlertCategoryMapper() {
    }

    public static List<AlertCategoryRequest> map(List<AlertCategory> categories) {
        List<AlertCategoryRequest> requests = new ArrayList<>();
        // A null input gives an empty, mutable list rather than null.
        if (categories == null) {
            return requests;
        }
        for (AlertCategory category : categories) {
            AlertCategoryRequest request = new AlertCategoryRequest(category.getBitPosition(),
                    category.isEnabled(), category.getChannelBitmap());
            // A category whose type list is null is still sent, with no alert types.
            if (category.getAlertTypeList() != null) {
                for (AlertType alertType : category.getAlertTypeList()) {
                    AlertCategoryRequest.AlertTypeRequest typeRequest = new AlertCategoryRequest.AlertTypeRequest(
                            alertType.getAlertTypeCode(), alertType.isEnabled(), alertType.getChannelBitmap());
                    DynamicAttribute attribute = alertType.getDynamicAttribute();
                    // an alert type that is off sends no value, one without a value sends none either
                    if (attribute != null && alertType.isEnabled() && attribute.getValue() != null) {
                        typeRequest.getAttributes().add(new AlertCategoryRequest.AttributeRequest(
                                attribute.getDynamicAttrId(), attribute.getValue()));
                    }
                    request.getAlertTypes().add(typeRequest);
                }
            }
            requests.add(request);
        }
        return requests;
    }
}
