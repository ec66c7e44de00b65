/*
 * Builds a card-entry text field from a state parameter model, copying its display label, length
 * limits and optional flag into the widget and giving it full-width, content-height layout with
 * side margins. The generic create entry point casts the model and hands it to the typed overload,
 * so callers holding either type get the same configured view.
 */
package com.beltera.mcs.dynamicworkflow.views.creator;

import android.content.Context;
import android.widget.LinearLayout;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.models.DynamicViewModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CardEntryView;

public class CardEntryViewCreator extends Creator {
    private Context context;

    public CardEntryViewCreator(Context context) {
        this.context = context;
    }

    /**
     * A model that is not a StateParameterModel fails with a ClassCastException before any view is
     * built.
     */
    @Override
    public BaseDynamicView create(DynamicViewModel data) {
        return create((StateParameterModel) data);
    }

    public CardEntryView create(StateParameterModel data) {
        CardEntryView cardEditText = new CardEntryView(context);

        // The model itself becomes the view's tag, so code holding only the view can reach the
        // parameter it came from.
        cardEditText.setTag(data);

        cardEditText.setHintText(data.getDisplayLabel());

        //set filter and formatter together for end use input
        cardEditText.setFilterAndFormatter(data.getMaxLength());

        //set validator for (min/max)lengths
        cardEditText.setValidator(data.getMinLength(), data.getMaxLength());

        //set validator for required fields
        cardEditText.setOptional(data.isOptionalField());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // getDimension returns a pixel size as a float, which the int cast truncates; only left
        // and right get margins, while top and bottom stay zero.
        params.setMargins((int) context.getResources().getDimension(R.dimen.dim_14dp), 0, (int) context.getResources().getDimension(R.dimen.dim_16dp), 0);
        cardEditText.setLayoutParams(params);

        return cardEditText;
    }
}
