/*
 * A single-choice list field whose rows come from a PossibleValuesRecyclerAdapter, where some rows
 * carry an amount the user types. getValue looks at the first selected row and returns either the
 * typed amount or the row's stored value, or marks an error on the row. It also sets the valid
 * flag that isValid reports. It reads typed text from the child views on screen and writes the
 * chosen key into the StateParameterModel kept as the view's tag, so that tag must be set before
 * getValue runs.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.views.adapters.PossibleValuesRecyclerAdapter;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.UserInputFormField;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserInputRecyclerView extends RecyclerView implements UserInputFormField {

    /**
     * Reset to true at the start of each getValue and set false only when a selected input row
     * lacks a usable amount; isValid returns it.
     */
    private boolean valid = true;

    public UserInputRecyclerView(Context context) {
        super(context);
    }

    public UserInputRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInputRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setValue(Object value) {
    }

    @Override
    public Object getValue(){
        try {
            PossibleValuesRecyclerAdapter adapter = (PossibleValuesRecyclerAdapter) getAdapter();
            valid = true;
            if (adapter != null) {

                // See which item is selected
                List<ValueItem> possibleValues = adapter.getPossibleValuesList();

                for (int i = 0; i < possibleValues.size(); i++) {
                    // Only the first selected row is examined, because the break below ends the
                    // loop after it.
                    if (possibleValues.get(i).isSelected()) {
                        if (possibleValues.get(i).isUserInputAllowed()) {
                            // When the row has no preset value, its key is recorded on the tagged
                            // model so the choice is kept.
                            if (possibleValues.get(i).getValue() == null) {
                                storeOptionalValue(possibleValues.get(i).getKey());
                            }

                            int selectedRow = i;
                            // With a header text shown, item i sits at child i plus one, so the
                            // index moves down by one, but only when that child exists.
                            if (getChildCount() - 1 > i && !TextUtils.isEmpty(adapter.getHeaderText())) {
                                // header row offset
                                selectedRow++;
                            }

                            // Gets the selected row's EditText
                            CustomEditText editText = getChildAt(selectedRow).findViewById(R.id.text_input1);

                            // A typed amount that passes hasNumber is parsed with the locale's
                            // rules and returned through String.valueOf as the field's value.
                            if (!TextUtils.isEmpty(editText.getText()) && hasNumber(editText)) {
                                return String.valueOf(OnDotAppUtils.parseDoubleUsingLocale(editText.getText().toString()));
                            } else {
                                ValueItem item = possibleValues.get(i);

                                // Text that parses to zero is kept and the row shows an
                                // invalid-amount error. Empty or any other text clears the row's
                                // value and shows the mandatory-field error. The list is then
                                // handed back to the adapter and redrawn, and the field is marked
                                // invalid.
                                if (!TextUtils.isEmpty(editText.getText()) && OnDotAppUtils.parseDoubleUsingLocale(editText.getText().toString()) == 0) {
                                    item.setOptionalValue(editText.getText().toString());
                                    item.setInputError(getContext().getString(R.string.app_text_valid_amount));
                                } else {
                                    item.setOptionalValue(null);
                                    item.setInputError(getContext().getString(R.string.message_mendetory_fields));
                                }
                                possibleValues.set(i, item);
                                adapter.setPossibleValuesList(possibleValues);
                                adapter.notifyDataSetChanged();
                                valid = false;
                            }
                        } else {
                            // A row without user input returns its stored value with every match
                            // of the LabelStringDecoder-derived pattern removed. Without a stored
                            // value, its key is recorded on the tagged model and null is returned.
                            if (possibleValues.get(i).getValue() != null) {
                                int decoderKey = LabelStringDecoder.startsWith();
                                return possibleValues.get(i).getValue().replaceAll(LabelStringDecoder.startsWith(decoderKey * 5 % decoderKey != 0
                                        ? StringLookup.lastIndexOf(20,
                                        "rqws\"(~\u007f.'{-168660e=9?>h64;ls+*qw-,t(|/") : "^X*T'::>>::&&**I", 5), "");
                            } else {
                                storeOptionalValue(possibleValues.get(i).getKey());
                            }
                        }
                        break;
                    }
                }
            }
        } catch (UserInputRecyclerViewException npe) {}

        // Null also comes back when no adapter is set, no row is selected or an input row fails;
        // the valid flag tells these cases apart.
        return null;
    }

    /**
     * True only when the pattern derived from LabelStringDecoder is found in the text and the text
     * parses, with the locale's rules, to a number above zero.
     */
    public static boolean hasNumber(CustomEditText editText) {
        int decoderKey = LabelStringDecoder.startsWith();
        String encodedPattern;
        if (decoderKey * 3 % decoderKey == 0) {
            encodedPattern = "\u00134";
        } else {
            encodedPattern = LabelStringDecoder.startsWith("eexf`otjenpm28", 116);
        }
        Pattern pattern = Pattern.compile(LabelStringDecoder.startsWith(encodedPattern, -17));
        Matcher m = pattern.matcher(editText.getText().toString());

        boolean containsValue = m.find();

        return (containsValue && OnDotAppUtils.parseDoubleUsingLocale(editText.getText().toString()) > 0);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setSoftKeyboardImeOptions(int imeOptions) {

    }

    @Override
    public boolean isOptional() {
        // Always reports the field as required.
        return false;
    }

    @Override
    public boolean isValid() {
        // Runs getValue only for its side effects, which refresh valid and mark failing rows; the
        // returned value is discarded.
        getValue();
        if (valid) {
            setFieldError(null);
        } else {
            setFieldError(getContext().getString(R.string.message_mendetory_fields));
        }
        return valid;
    }

    @Override
    public void setFieldError(String fieldError) { }

    /**
     * Requires the view's tag to be this field's StateParameterModel; it stores the key as that
     * model's optional value and sets the same object back as the tag.
     */
    private void storeOptionalValue(String optionalValue){
        StateParameterModel stateParameterModel = (StateParameterModel) getTag();
        stateParameterModel.setOptionalValue(optionalValue);
        setTag(stateParameterModel);
    }
}
