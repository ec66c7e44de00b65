package com.beltera.mcs.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text field that is a tap target rather than a place to type: it takes no focus or keyboard,
 * and a tap (or performClick) calls the OnEditTextClickListener, which fills it in.
 */
public class ClickableCustomEditText extends CustomEditText {

    public interface OnEditTextClickListener {
        void onEditTextClick();
    }

    private OnEditTextClickListener onEditTextClickListener;

    public ClickableCustomEditText(Context context) {
        super(context);
        init();
    }

    public ClickableCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClickableCustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(false);
        setFocusableInTouchMode(false);
        setCursorVisible(false);
        setClickable(true);
    }

    public void setOnEditTextClickListener(OnEditTextClickListener listener) {
        this.onEditTextClickListener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (onEditTextClickListener != null && isEnabled()) {
            onEditTextClickListener.onEditTextClick();
            return true;
        }
        return handled;
    }
}
