/*
 * Form field that inflates a layout holding a CustomSpinner, a caption label and an error label,
 * and fills the spinner from a StateParameterModel's valid possible values. setValue must run
 * before the field is read: it stores the model, tags the spinner with it, builds the adapter,
 * attaches a SpinnerItemSelectedListener and preselects an item. getValue and isValid both go
 * through getSelectedKey, which maps the spinner position back into the model's list and shows the
 * error label when no key results; the listener hides that label again on each selection.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.spinner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.views.adapters.PossibleValueSpinnerAdapter;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.UserInputFormField;
import com.beltera.mcs.views.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

public class CustomSpinnerView extends LinearLayout implements UserInputFormField {

    private CustomSpinner spinner;
    private Context context;
    private StateParameterModel model;
    private List<ValueItem> items;
    private TextView label;
    private TextView errorLabel;
    private boolean optional;

    public CustomSpinnerView(Context context) {
        super(context);
        init(context);
    }

    public CustomSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, so the findViewById calls below search that inflated tree.
        View rootView = View.inflate(context, R.layout.custom_spinner, this);
        spinner = rootView.findViewById(R.id.spinner);
        spinner.setFocusable(true);
        label = rootView.findViewById(R.id.label);
        errorLabel = rootView.findViewById(R.id.error_label);

    }


    public CustomSpinner getSpinnerView(){
        return spinner;
    }

    TextView getErrorLabel() {
        return errorLabel;
    }

    List<ValueItem> getItems() {
        return items;
    }

    StateParameterModel getModel() {
        return model;
    }

    @Override
    public void setValue(Object object) {

        // A null argument leaves the field as it was: model, adapter and listener are not touched.
        if (object == null)
            return;

        model = (StateParameterModel) object;
        spinner.setTag(object);

        if (!TextUtils.isEmpty(model.getDisplayLabel())) {
            label.setVisibility(View.VISIBLE);
            label.setText(model.getDisplayLabel());
        }

        // Starts from an empty list so the adapter and the items field get a non-null list when
        // the model has no valid values.
        List<ValueItem> items = new ArrayList<>();

        if (model.getValidPossibleValues() != null) {
            items = model.getValidPossibleValues();
        }
        PossibleValueSpinnerAdapter adapter = new PossibleValueSpinnerAdapter(context, items);
        spinner.setAdapter(adapter);
        spinner.setDropDownGravity(Gravity.LEFT);


        this.items = items;

        // The listener is attached only when there is something to select, since it indexes items
        // by position.
        if (items!= null && !items.isEmpty()) {
            spinner.setOnItemSelectedListener(itemSelectedListener);
        }

        // Picks the last item flagged selected; with flags at positions 1 and 3 the index ends at
        // 3, and with no flagged item position 0 is selected.
        int selectedIndex = 0;
        if (items!=null && !items.isEmpty()) {
            for (int i=0; i<items.size(); i++) {
                if (items.get(i).isSelected()) {
                    selectedIndex = i;
                }
            }
        }

        spinner.setSelection(selectedIndex);
    }

    /**
     * Created during field initialisation, which runs before the constructor body calls init, so
     * it exists by the time setValue attaches it.
     */
    AdapterView.OnItemSelectedListener itemSelectedListener = new SpinnerItemSelectedListener(this);

    @Override
    public boolean isValid() {
        boolean validated = !TextUtils.isEmpty(getSelectedKey());
        return validated;
    }

    private String getSelectedKey() {
        // A hidden field yields null, so isValid returns false for it, and the error label is left
        // as it is.
        if (getVisibility() == GONE)
            return null;

        String identifier = null;

        if (spinner != null && spinner.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
            // Reads the model back from the spinner tag set in setValue rather than from the model
            // field.
            StateParameterModel model = (StateParameterModel) spinner.getTag();
            List<ValueItem> values = new ArrayList<>();
            if (model.getValidPossibleValues() != null) {
                values = model.getValidPossibleValues();
            }

            if (!values.isEmpty()) {
                // The position is used only when the model's list is at least as long as the
                // adapter's count, which keeps the index in range.
                if (values.size() >= spinner.getAdapter().getCount()) {
                    ValueItem value = values.get(spinner.getSelectedItemPosition());
                    identifier = value.getKey();
                }
            }
        }
        // Showing the error is a side effect of every read, including getValue, not just isValid.
        if (identifier == null) {
            errorLabel.setVisibility(View.VISIBLE);

        }
        return identifier;
    }

    @Override
    public boolean isOptional() {
        return optional;
    }

    public void setOptional(boolean optional) {
        try {
            this.optional = optional;
        } catch (SpinnerOptionalException e) {

        }
    }

    @Override
    public void setSoftKeyboardImeOptions(int imeOptions) {

    }

    @Override
    public void setFieldError(String error) {

    }

    /**
     * Returns the selected item's key string, or null when no key could be resolved.
     */
    @Override
    public Object getValue() {
        return getSelectedKey();
    }

    @Override
    public View getView() {
        return this;
    }


}
