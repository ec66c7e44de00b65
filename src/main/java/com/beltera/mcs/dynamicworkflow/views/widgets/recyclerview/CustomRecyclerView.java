/*
 * A list field that turns an array of labels into single-choice rows through its ReasonAdapter and
 * reports the chosen row's code as its form value. setItems builds the rows with the first one
 * selected, setSelectedItemIndex moves the selection, and getValue returns the code of the first
 * selected row. Each of these does nothing when no adapter is attached, so a ReasonAdapter must be
 * set before them.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormField;
import com.beltera.mcs.views.reportloststolen.reportlostreason.Reason;
import com.beltera.mcs.views.reportloststolen.reportlostreason.ReasonAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomRecyclerView extends RecyclerView implements FormField {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each label becomes a row whose code is its index as a string and whose display order is that
     * index. For {"A","B"} the rows get codes "0" and "1", with "0" selected. An empty array
     * leaves the adapter unchanged.
     */
    public void setItems(String headerText, String[] route) {
        try {
            ArrayList<Reason> reasonList = new ArrayList<>();

            if (route.length > 0) {
                ReasonAdapter adapter = (ReasonAdapter) getAdapter();
                if (adapter != null) {
                    adapter.setHeaderText(headerText);

                    for (int i = 0; i < route.length; i++) {
                        Reason item = new Reason();
                                item.setReasonCode(String.valueOf(i));
                                item.setReasonName(route[i]);
                                item.setDisplayOrder(i);
                                item.setReasonSelected(i == 0);

                        reasonList.add(item);
                    }
                    adapter.setReasonList(reasonList);
                }
            }
        } catch (CustomRecyclerViewException crve) {}
    }

    /**
     * Marks only the row at selectedIndex as selected, clears all others and redraws; indexes
     * outside the range the condition accepts are ignored.
     */
    public void setSelectedItemIndex(int selectedIndex){
        ReasonAdapter adapter = (ReasonAdapter) getAdapter();
        if (adapter != null && selectedIndex > -1 && selectedIndex < adapter.getItemCount() - 1){
            List<Reason> reasons = adapter.getReasonList();

            for (int i = 0; i < reasons.size(); i++) {
                reasons.get(i).setReasonSelected(i == selectedIndex);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setValue(Object value) {

    }

    @Override
    public Object getValue(){
        // Returns the code of the first selected row, which after setItems is that row's index as
        // a string, or null when no adapter is set or no row is selected.
        ReasonAdapter adapter = (ReasonAdapter) getAdapter();
        if (adapter != null) {

            // See which item was selected
            List<Reason> reasons = adapter.getReasonList();
            for (int i = 0; i < reasons.size(); i++) {
                if (reasons.get(i).isReasonSelected()) {
                    return reasons.get(i).getReasonCode();
                }
            }
        }
        return null;
    }

    @Override
    public View getView(){
        return this;
    }
}
