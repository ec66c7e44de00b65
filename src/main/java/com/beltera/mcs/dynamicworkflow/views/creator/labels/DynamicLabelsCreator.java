/*
 * Builds a LabelField showing a StateParameterModel's display label and value, with the model
 * stored as its tag. The generic create casts and delegates to the typed one; for option and page
 * description parameters the label also gets full-width layout, margins, line spacing and a text
 * style.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.labels;

import android.content.Context;
import android.widget.LinearLayout;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.views.creator.Creator;
import com.beltera.mcs.dynamicworkflow.views.models.DynamicViewModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.LabelField;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;

public class DynamicLabelsCreator extends Creator {

    private Context context;

    public DynamicLabelsCreator(Context context) {
        this.context = context;
    }

    @Override
    public BaseDynamicView create(DynamicViewModel model) {
        try {
            // A LabelCreationException yields null in place of a view.
            return create((StateParameterModel) model);
        } catch (LabelCreationException e) {
            return null;
        }
    }

    public LabelField create(StateParameterModel model) {

        LabelField label = new LabelField(context);
        label.setText(model.getDisplayLabel());
        label.setValue(model.getValue());
        label.setTag(model);

        // The parameter key is mapped to a StateParameterName so the two description kinds can be
        // matched by constant identity.
        StateParameterName name = StateParameterName.get(model.getStateParamKey());
        if ((name == StateParameterName.OPTION_DESCRIPTION) ||
            (name == StateParameterName.PAGE_DESCRIPTION)){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // getDimension returns pixels for the current screen density and the int cast drops
            // any fraction; the 25dp value becomes the right margin only, the 16dp value the other
            // three sides.
            float scale = context.getResources().getDimension(R.dimen.dim_25dp);
            int dpAsPixels = (int) scale;
            int margin = (int) context.getResources().getDimension(R.dimen.dim_16dp);
            layoutParams.setMargins(margin, margin, dpAsPixels, margin);
            label.setLayoutParams(layoutParams);
            // Adds the 7dp dimension as extra pixels between lines, with a multiplier of 1 keeping
            // normal line height.
            label.setLineSpacing(context.getResources().getDimension(R.dimen.dim_7dp), 1);
            // The single-argument setTextAppearance overload exists on TextView from API level 23.
            label.setTextAppearance(R.style.style_text_view);
        }

        return label;
    }

}
