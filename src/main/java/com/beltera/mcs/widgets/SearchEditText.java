/*
 * Text field with a trailing search icon whose taps go to a listener instead of acting as text
 * touches. setCompoundDrawablesWithIntrinsicBounds records the right drawable. onTouchEvent
 * hit-tests each finger lift against it and calls the SearchClickListner taken from the context.
 * configureEditText turns off the selection menu and long press.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;
import com.beltera.mcs.interfaces.SearchClickListner;

public class SearchEditText extends AppCompatEditText {

    /**
     * Left without an initializer: Java runs field initializers after the superclass constructor,
     * so one would erase any drawable recorded through the override below while that constructor
     * runs.
     */
    Drawable searchIcon;
    Rect searchIconBounds = null;
    SearchClickListner clickListener = null;
    public SearchEditText(Context context) {
        super(context);

        configureEditText();

    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {

        // A null right drawable keeps the last icon, so setting only left, top or bottom drawables
        // leaves icon taps working.
        if (right != null) {
            searchIcon = right;
        }

        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        // Only this constructor wires the listener, by casting the context, which must implement
        // SearchClickListner; the others leave it null, so icon taps are only cancelled.
        super(context, attrs);
        // get the click listener
        clickListener = (SearchClickListner) context;

        configureEditText();

    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        configureEditText();

    }

    private void configureEditText() {
        try {
            this.setCustomSelectionActionModeCallback(new CustomTextInputEditText.ActionModeCallbackInterceptor());
            this.setLongClickable(false);
        } catch (SearchEditTextGuard ignored) {

        }
    }

    @Override
    public boolean isSuggestionsEnabled() {

        // Turns off the spelling suggestion popup for this field.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP){
            if(searchIcon!=null) {
                searchIconBounds = searchIcon.getBounds();
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Check if the click is within the bounds of the right drawable (search icon)
                if (x >= (this.getWidth() - this.getPaddingRight() - searchIconBounds.width()) &&
                        x <= (this.getWidth() - this.getPaddingRight()) &&
                        y >= this.getPaddingTop() && y <= (this.getHeight() - this.getPaddingBottom())) {

                    if (clickListener != null) {
                        clickListener.searchIconClicked();
                    }
                    event.setAction(MotionEvent.ACTION_CANCEL); // Cancel the event to prevent further processing
                }
            }
        }

        return super.onTouchEvent(event);
    }
}
