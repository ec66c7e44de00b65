/*
 * Masks the text of a CustomEditText with PasswordTransformationMethod and draws a show/hide icon
 * on the right. Every constructor runs initView, so the field always starts masked with the "show"
 * icon. onTouchEvent checks whether a finger lift landed on the icon and calls
 * togglePasswordVisibility. That method switches the input type, the transformation and the icon
 * together, then puts the cursor back. isPasswordMasked reads the state from the current
 * transformation method, so no separate flag is kept.
 */
package com.beltera.mcs.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.beltera.mcs.R;
import com.beltera.mcs.utils.OnDotAppUtils;

/**
 * Password field: the text is masked, and the show/hide icon on the right unmasks or masks it when
 * tapped.
 */
public class PasswordEditText extends CustomEditText {

    /** The show/hide icon drawn at the right; its bounds are the tap target. */
    protected Drawable showHideDrawable;

    public PasswordEditText(Context context) {
        super(context);
        initView();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /** Masks the text and puts the "show" icon at the right. */
    protected void initView() {
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Stored in a field because onTouchEvent reads its bounds to find the tap target.
        showHideDrawable = OnDotAppUtils.getShowHideDrawable(getContext().getResources().getString(R.string.show), getContext());
        setCompoundDrawablesWithIntrinsicBounds(null, null, showHideDrawable, null);
    }

    public boolean isPasswordMasked() {
        return getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /**
     * Unmasks a masked text and masks a plain one, switching the icon to match; a numeric field
     * stays numeric.
     */
    public void togglePasswordVisibility() {
        // The cursor is read before the input type changes and restored afterwards, so toggling
        // leaves it where it was.
        int selection = getSelectionStart();
        // Compares only the class bits, so for example TYPE_CLASS_NUMBER |
        // TYPE_NUMBER_VARIATION_PASSWORD still counts as numeric.
        boolean numeric = (getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER;
        String iconName;
        if (isPasswordMasked()) {
            // When unmasking, a numeric field keeps TYPE_CLASS_NUMBER without the password
            // variation, so the keyboard stays numeric.
            setInputType(numeric ? InputType.TYPE_CLASS_NUMBER
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            setTransformationMethod(null);
            iconName = getContext().getResources().getString(R.string.hide);
        } else {
            setInputType(numeric ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            setTransformationMethod(PasswordTransformationMethod.getInstance());
            iconName = getContext().getResources().getString(R.string.show);
        }
        showHideDrawable = OnDotAppUtils.getShowHideDrawable(iconName, getContext());
        setCompoundDrawablesWithIntrinsicBounds(null, null, showHideDrawable, null);
        // getSelectionStart returns -1 when there is no cursor; this range check skips restoring
        // it in that case.
        if (selection >= 0 && selection <= length()) {
            setSelection(selection);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && showHideDrawable != null) {
            Rect bounds = showHideDrawable.getBounds();
            int x = (int) event.getX();
            int y = (int) event.getY();
            // The tap target is a strip as wide as the icon, ending at the right padding and
            // spanning the height inside the padding. Example: width 400, right padding 20 and
            // icon width 48 accept x from 332 to 380.
            if (x >= getWidth() - getPaddingRight() - bounds.width() && x <= getWidth() - getPaddingRight()
                    && y >= getPaddingTop() && y <= getHeight() - getPaddingBottom()) {
                togglePasswordVisibility();
                // Turning the lift into a cancel makes super.onTouchEvent end the gesture as
                // cancelled rather than as a completed tap on the text.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event);
    }
}
