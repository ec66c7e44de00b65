/*
 * A button that keeps its own checked state and mirrors it into the view's selected state, so
 * selectors can draw it. Each real change is announced to every added listener. A tap only ever
 * checks the button; unchecking comes from setChecked(false) or toggle, which is how
 * CashButtonGroup clears the others.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A cash amount button that stays selected like a radio button: a tap checks it (a checked one
 * stays checked), and every change of its state is told to the listeners added to it.
 */
public class CashRadioButton extends AppCompatButton implements RadioCheckable {

    private boolean checked;
    private final List<OnCheckedChangeListener> listeners = new ArrayList<>();

    public CashRadioButton(Context context) {
        super(context);
    }

    public CashRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CashRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        // A tap on a button that is already checked leaves it checked, so tapping cannot empty a
        // group. The click still reaches super, so any click listener runs.
        if (!checked) {
            setChecked(true);
        }
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // An equal state returns before notifying, so listeners fire only on real changes, and a
        // second uncheck from a group causes no callback.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        setSelected(checked);
        // Iterates over a copy, so a listener may add or remove listeners during the callback
        // without a ConcurrentModificationException.
        for (OnCheckedChangeListener listener : new ArrayList<>(listeners)) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public void addOnCheckChangeListener(OnCheckedChangeListener listener) {
        // Null listeners and listeners already in the list are ignored, so each one is called at
        // most once per change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeOnCheckChangeListener(OnCheckedChangeListener listener) {
        listeners.remove(listener);
    }
}
