package com.beltera.mcs.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The screens' spinner: choosing the item that is already selected tells the listener again, so
 * the screen can act on the user's choice even when it did not change.
 */
public class CustomSpinner extends AppCompatSpinner {

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    /**
     * Shows the drop-down arrow at the end of the selected item's text, as the app's other
     * drop-down fields show it.
     */
    public void setArrowDown(android.widget.TextView selectedView) {
        if (selectedView == null) {
            return;
        }
        selectedView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                androidx.core.content.ContextCompat.getDrawable(getContext(), com.beltera.mcs.R.drawable.dropdown_gray), null);
    }

    /**
     * Lines the selected item up on this side of the field (Gravity.LEFT, Gravity.START...); the
     * drop-down opens under it.
     */
    public void setDropDownGravity(int gravity) {
        setGravity(gravity);
    }
}
