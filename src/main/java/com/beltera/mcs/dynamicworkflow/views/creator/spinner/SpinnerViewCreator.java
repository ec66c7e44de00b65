/*
 * Builds a CustomSpinnerView for a StateParameterModel, filling it through setValue, copying the
 * model's optional flag and giving it full width with a bottom margin.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.spinner;

import android.content.Context;
import android.widget.LinearLayout;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.Creator;
import com.beltera.mcs.dynamicworkflow.views.models.DynamicViewModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;

public class SpinnerViewCreator extends Creator  {

    private Context context;

    public SpinnerViewCreator(Context context) {
        this.context = context;
    }

    @Override
    public BaseDynamicView create(DynamicViewModel model) {
        try {
            // A SpinnerCreationException results in null instead of a view.
            return create((StateParameterModel) model);
        } catch (SpinnerCreationException e) {
            return null;
        }
    }

    public CustomSpinnerView create(StateParameterModel model) {

        CustomSpinnerView spinner = new CustomSpinnerView(context);
        // The model is tagged on the outer view here, while setValue separately tags the inner
        // spinner, which getSelectedKey reads.
        spinner.setTag(model);
        spinner.setValue(model);
        spinner.setOptional(model.isOptionalField());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // The 10dp dimension, converted to pixels and truncated, is the only margin, placed below
        // the spinner to space it from the next field.
        float scale = context.getResources().getDimension(R.dimen.dim_10dp);
        int dpAsPixels = (int) scale;
        layoutParams.setMargins(0, 0, 0, dpAsPixels);

        spinner.setLayoutParams(layoutParams);

        return spinner;
    }


}
