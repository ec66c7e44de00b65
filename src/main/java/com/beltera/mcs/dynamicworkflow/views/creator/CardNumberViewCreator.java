/*
 * Creates a card-number text field from a state parameter model, carrying the model's label,
 * minimum and maximum lengths and optional flag into the widget before fixing its layout. The
 * overridden create casts the generic model and delegates to the typed create, which does all the
 * setup and returns the concrete view.
 */
package com.beltera.mcs.dynamicworkflow.views.creator;

import android.content.Context;
import android.widget.LinearLayout;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.models.DynamicViewModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CardNumberView;

public class CardNumberViewCreator extends Creator {
    private Context context;
    public CardNumberViewCreator(Context c){
        context = c;
    }

    /**
     * Passing any model type other than StateParameterModel throws a ClassCastException at this
     * cast.
     */
    @Override
    public BaseDynamicView create(DynamicViewModel data){
        return create((StateParameterModel) data);
    }

    public CardNumberView create( StateParameterModel data) {
        CardNumberView cardEditText = new CardNumberView(context);
        cardEditText.setHintText(data.getDisplayLabel());
        // Tagging the view with its model lets later code read the parameter back from the view
        // alone.
        cardEditText.setTag(data);
        //set filter and formatter together for end use input
        cardEditText.setFilterAndFormatter(data.getMaxLength());
        //set validator for (min/max)lengths
        cardEditText.setValidator(data.getMinLength(), data.getMaxLength());
        //set validator for required fields
        cardEditText.setOptional(data.isOptionalField());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes left, top, right, bottom, so this sets only side margins from two
        // dimension resources; their float pixel values are truncated by the int casts.
        params.setMargins((int) context.getResources().getDimension(R.dimen.dim_14dp),
                0, (int) context.getResources().getDimension(R.dimen.dim_16dp),
                0);
        cardEditText.setLayoutParams(params);
        return cardEditText;
    }
}
