/*
 * Builds a non-scrolling vertical list of a state parameter's possible values and makes sure one
 * entry starts selected. The typed create takes the model's valid values, selects the first one
 * when none is selected, and gives them to an adapter with the trimmed display label as a themed
 * header. With no values it returns null instead of a view, so callers of either create method
 * must handle a null result.
 */
package com.beltera.mcs.dynamicworkflow.views.creator;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.views.adapters.PossibleValuesRecyclerAdapter;
import com.beltera.mcs.dynamicworkflow.views.models.DynamicViewModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;
import com.beltera.mcs.dynamicworkflow.views.widgets.recyclerview.UserInputRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CustomRecyclerViewCreator extends Creator {
    private Context context;

    public CustomRecyclerViewCreator(Context context){
        this.context = context;
    }

    @Override
    public BaseDynamicView create(DynamicViewModel data) {
        return this.create((StateParameterModel) data);
    }

    public UserInputRecyclerView create(StateParameterModel data) {
        UserInputRecyclerView recyclerView = new UserInputRecyclerView(context);
        recyclerView.setTag(data);
        // Starts empty so that a model without valid values reaches the null return below instead
        // of failing.
        List<ValueItem> possibleValues = new ArrayList<>();

        if (data.getValidPossibleValues() != null) {
            possibleValues = data.getValidPossibleValues();
        }

        if (possibleValues != null && !possibleValues.isEmpty()) {
            boolean hasSelectedValue = false;

            // Scans every item without stopping early; one selected item is enough to skip the
            // default selection.
            for (ValueItem valueItem : possibleValues) {
                if (valueItem.isSelected()) {
                    hasSelectedValue = true;
                }
            }

            //need to preset the first field the value if there is no selected field
            if (!hasSelectedValue) {
                // Example: with three values and none selected, the first becomes selected and the
                // other two stay unselected.
                possibleValues.get(0).setSelected(true);
            }

            PossibleValuesRecyclerAdapter possibleValuesRecyclerAdapter = new PossibleValuesRecyclerAdapter(context, possibleValues);

            // The display label must be non-null here, since trim() is called on it directly.
            possibleValuesRecyclerAdapter.setHeaderText(data.getDisplayLabel().trim());
            possibleValuesRecyclerAdapter.setHeaderTheme(true);

            // The inner manager below refuses vertical scrolling, so the list does not scroll on
            // its own.
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(possibleValuesRecyclerAdapter);

            return recyclerView;
        }


        // Null, rather than an empty view, marks a parameter with no values to show.
        return null;

    }

    /**
     * As a non-static inner class, each instance holds a reference to the enclosing creator; its
     * only change to LinearLayoutManager is disabling vertical scrolling.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {
        public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

}
