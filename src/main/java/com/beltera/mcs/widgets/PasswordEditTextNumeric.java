/*
 * Numeric password field whose trailing icon toggles between masked and plain digits. Each
 * constructor runs the parent's initView, and onTouchEvent then hit-tests each finger lift against
 * the inherited showHideDrawable. A lift on the icon flips the input type and transformation and
 * swaps in the show or hide icon, then passes the event on to the parent as a cancel.
 */
package com.beltera.mcs.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.beltera.mcs.R;
import com.beltera.mcs.utils.OnDotAppUtils;

public class PasswordEditTextNumeric extends PasswordEditText {
    public PasswordEditTextNumeric(Context context) {
        super(context);
        setupShowHideToggle();
    }

    public PasswordEditTextNumeric(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupShowHideToggle();
    }

    public PasswordEditTextNumeric(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupShowHideToggle();
    }

    private void setupShowHideToggle() {
        initView();
        OnDotAppUtils.getShowHideDrawable(getContext().getResources().getString(R.string.show), getContext());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Runs on every touch action, before the icon check, so touching anywhere turns the
            // cursor on.
            CustomEditText.setCursorVisibility(getRootView(), true);

            if(event.getAction() == MotionEvent.ACTION_UP){
                if(showHideDrawable!=null) {
                    Rect bounds = showHideDrawable.getBounds();
                    // The hit box starts at the right padding edge and extends left by the icon's
                    // bounds width, over the padded height; with width 600, paddingRight 20 and a
                    // 48 px icon, x from 532 to 580 counts.
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Check if the click is within the bounds of the right drawable (show/hide icon)
                    if (x >= (this.getWidth() - this.getPaddingRight() - bounds.width()) &&
                            x <= (this.getWidth() - this.getPaddingRight()) &&
                            y >= this.getPaddingTop() && y <= (this.getHeight() - this.getPaddingBottom())) {

                        // Toggle the password visibility and update the drawable

                        if (getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD || getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
                            // Masked state, matched as either the bare variation flag or class
                            // plus variation: drop the dot transformation and switch to the plain
                            // number class, so digits show and the keyboard stays numeric.
                            setTransformationMethod(null);
                            setInputType(InputType.TYPE_CLASS_NUMBER);
                            setCompoundDrawablesWithIntrinsicBounds(null, null, OnDotAppUtils.getShowHideDrawable(getContext().getResources().getString(R.string.hide),getContext()), null);

                        } else {
                            // Any other type, including the plain number class set above, goes
                            // back to masked digits and the show icon.
                            setTransformationMethod(PasswordTransformationMethod.getInstance());
                            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                            setCompoundDrawablesWithIntrinsicBounds(null, null, OnDotAppUtils.getShowHideDrawable(getContext().getResources().getString(R.string.show),getContext()), null);

                        }

                        event.setAction(MotionEvent.ACTION_CANCEL); // Cancel the event to prevent further processing
                    }
                }
            }
            return super.onTouchEvent(event);
        } catch (PasswordEditTextNumericGuard ignored) {
            // A PasswordEditTextNumericGuard thrown inside the handler reports the event as not
            // consumed.
            return false;
        }
    }
}
