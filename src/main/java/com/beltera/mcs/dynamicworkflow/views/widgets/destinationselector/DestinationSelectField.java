/*
 * A single-line text field that cannot be typed into and shows a right chevron. It keeps its form
 * value, a JSON array string, apart from the text it displays. setValue stores the raw string and
 * setDisplayValue changes only the visible text. isValid parses the stored string and sets a
 * mandatory-field error unless the array has at least one element. Clicks and focus changes both
 * go to onClick, which does nothing here.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.destinationselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.validators.core.TextValidator;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;
import com.beltera.mcs.utils.OndotJSONUtils;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import androidx.core.content.ContextCompat;


public class DestinationSelectField extends CustomTextInputEditText implements View.OnFocusChangeListener, View.OnClickListener {

    Context context;


    /**
     * Stored form value; it stays null until setValue gets a non-null argument, and a null or
     * empty value makes isValid fail.
     */
    String value = null;
    /**
     * Text last passed to setDisplayValue; it is shown to the user but never read by getValue or
     * isValid.
     */
    String displayValue;



    public DestinationSelectField(Context context) {
        super(context);
        setUp(context);
    }

    public DestinationSelectField(Context context, TextValidator... textValidators) {
        super(context, textValidators);
        setUp(context);
    }

    public DestinationSelectField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    public DestinationSelectField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp(context);
    }

    /**
     * Every constructor calls this after super, so each instance ends up non-focusable,
     * single-line and with the chevron drawable.
     */
    private void setUp(Context context)  {
        this.context = context;

        setSingleLine(true);
        setOnFocusChangeListener(this);
        setOnClickListener(this);
        setOnEditorActionListener(null);

        // With both focus flags off the text cannot be edited by typing, and taps reach onClick
        // instead.
        setFocusable(false);
        setFocusableInTouchMode(false);
        setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_chevron_right_gray), null);
    }

    public void setHintText(String hintText){
        try {
            setHint(hintText);
        } catch (DestinationSelectFieldException dsfe) {

        }
    }

    public void setDisplayValue(String value){
        try {
            this.displayValue = value;
            this.setText(this.displayValue);
        } catch (DestinationSelectFieldException dsfe) {

        }
    }

    @Override
    public void setValue(Object value){
        // A null argument is ignored and the previous value stays; anything else is stored through
        // toString.
        if (value != null) {
            this.value = value.toString();
        }
    }

    @Override
    public Object getValue(){
        return this.value;
    }

    @Override
    public View getView(){
        return this;
    }

    @Override
    public boolean isValid() {

        boolean hasAtLeastOneDestination = false;

        // Clears any earlier error first, so a passing check leaves the field with no error shown.
        setFieldError(null);

        // For example "[\"a\"]" parses to a one-element list and passes, while "[]", malformed
        // JSON or a null value leave the flag false and set the mandatory-field error.
        if (!TextUtils.isEmpty(this.value)) {
            try {
                // Build list from JSON string
                JSONArray json_array = new JSONArray(this.value);
                hasAtLeastOneDestination = ((ArrayList) OndotJSONUtils.toList(json_array)).size() > 0;
            } catch (Exception e) {}
        }

        if (hasAtLeastOneDestination) {
            return true;
        } else {
            setFieldError(getContext().getString(R.string.message_mendetory_fields));
            return false;
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {

            // Forwards every focus change, gained or lost, to the click handler.
            onClick(v);

        } catch (DestinationSelectFieldException dsfe) {
        }
    }


}
