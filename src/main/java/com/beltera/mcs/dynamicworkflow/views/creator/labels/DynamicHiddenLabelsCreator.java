/*
 * Builds an invisible HiddenLabelField that carries a StateParameterModel's value: the generic
 * create casts the incoming DynamicViewModel and hands it to the typed create, which returns the
 * field with the model attached as its tag.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.labels;

import android.content.Context;
import android.view.View;

import com.beltera.mcs.dynamicworkflow.views.creator.Creator;
import com.beltera.mcs.dynamicworkflow.views.models.DynamicViewModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.HiddenLabelField;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;

public class DynamicHiddenLabelsCreator extends Creator {

    private Context context;

    public DynamicHiddenLabelsCreator(Context context) {
        this.context = context;
    }

    @Override
    public BaseDynamicView create(DynamicViewModel model) {
        try {
            // A HiddenLabelCreationException gives null instead of a view, so callers of the
            // generic create must handle a null result.
            return create((StateParameterModel) model);
        } catch (HiddenLabelCreationException e) {
            return null;
        }
    }

    public HiddenLabelField create(StateParameterModel model) {

        HiddenLabelField label = new HiddenLabelField(context);

        // GONE keeps the field out of layout entirely, so it takes no space while its tag and
        // value stay set.
        label.setVisibility(View.GONE);
        label.setTag(model);
        label.setValue(model.getValue());

        return label;
    }

}
