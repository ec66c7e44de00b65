/*
 * Builds a contact-us view from a state parameter model and adjusts it by comparing the model's
 * state parameter key with three known names. A travel-plan key switches the view's mode, a hybrid
 * key puts the display label into it, and an access-code key puts the model's value into it.
 */
package com.beltera.mcs.dynamicworkflow.views.creator;

import android.content.Context;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.views.models.DynamicViewModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.ContactUsView;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;

public class ContactUsViewCreator extends Creator {
    private Context context;

    public ContactUsViewCreator(Context context) {
        this.context = context;
    }

    @Override
    public BaseDynamicView create(DynamicViewModel data) {
        return create((StateParameterModel) data);
    }

    public ContactUsView create(StateParameterModel data) {
        ContactUsView contactUsView = new ContactUsView(context);
        // The key is looked up separately for each check; a key matching none of the three names
        // leaves a view with only its tag set.
        if (StateParameterName.get(data.getStateParamKey()) == StateParameterName.TRAVEL_PLAN_CONTACT_US) {
            contactUsView.setTravelPlanContactUsView();
        }
        contactUsView.setTag(data);
        if (StateParameterName.get(data.getStateParamKey()) == StateParameterName.HYBRID_CONTACT) {
            contactUsView.setValue(data.getDisplayLabel());
        }
        if (StateParameterName.get(data.getStateParamKey()) == StateParameterName.ACCESS_CODE_CONTACT) {
            contactUsView.setValue(data.getValue());
        }
        return contactUsView;
    }
}
