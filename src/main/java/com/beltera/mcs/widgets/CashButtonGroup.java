/*
 * Keeps at most one of its RadioCheckable buttons checked, however deeply they are nested in rows.
 * Buttons are found by walking child views, both when a view is added and again after inflation,
 * and each one gets the same shared child listener. When a button reports itself checked, the
 * group unchecks the others. While it does so the updating flag makes it ignore the callbacks
 * those unchecks send back, and only then does it tell its own listener.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Radio group for RadioCheckable buttons, which may sit in rows inside it: checking one unchecks
 * the others, and the group's listener hears of each change a button reports itself (not of the
 * unchecking the group does) with the button's position (its order
 * among the group's buttons).
 */
public class CashButtonGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View group, View checkedView, boolean isChecked, int position);
    }

    /**
     * Buttons in the order they were found. An index in this list is the position reported to the
     * listener, so with rows [A, B] and [C], C is position 2.
     */
    private final List<RadioCheckable> buttons = new ArrayList<>();
    /**
     * One listener object kept in a field, so the same instance is handed to every button.
     */
    private final RadioCheckable.OnCheckedChangeListener childListener = this::onChildCheckedChanged;
    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * True only while onChildCheckedChanged is unchecking the other buttons.
     */
    private boolean updating;

    public CashButtonGroup(Context context) {
        super(context);
    }

    public CashButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CashButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Registering after super.addView catches a row that already holds its buttons.
        // onFinishInflate walks the children again, and the contains check in register skips
        // buttons already known.
        register(child);
    }

    /**
     * Depth-first walk. A RadioCheckable is taken as a leaf and its own children are not searched,
     * and any other ViewGroup is searched child by child.
     */
    private void register(View view) {
        if (view instanceof RadioCheckable) {
            RadioCheckable button = (RadioCheckable) view;
            // Guards against wiring the same button twice when it is reached by both addView and
            // onFinishInflate.
            if (!buttons.contains(button)) {
                buttons.add(button);
                button.addOnCheckChangeListener(childListener);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                register(group.getChildAt(i));
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            register(getChildAt(i));
        }
    }

    /** The checked button, or null. */
    public View getCheckedView() {
        for (RadioCheckable button : buttons) {
            if (button.isChecked()) {
                return (View) button;
            }
        }
        return null;
    }

    public void clearCheck() {
        for (RadioCheckable button : buttons) {
            // With CashRadioButton, a button that is already unchecked returns early, so the
            // listener hears one unchecked event for each button that was checked.
            button.setChecked(false);
        }
    }

    private void onChildCheckedChanged(View view, boolean isChecked) {
        // The unchecks made by the loop below come back through here. Returning early keeps them
        // from reaching the group listener and from re-entering the loop.
        if (updating) {
            return;
        }
        if (isChecked) {
            updating = true;
            try {
                for (RadioCheckable button : buttons) {
                    // The view that reported the change is skipped by identity, so it keeps its
                    // checked state.
                    if (button != view && button.isChecked()) {
                        button.setChecked(false);
                    }
                }
            } finally {
                // The finally block clears the flag even if a button's listener throws, so later
                // changes are not ignored.
                updating = false;
            }
        }
        if (onCheckedChangeListener != null) {
            // Both checks and unchecks reported by a button arrive here; the position comes from
            // indexOf on the registration list.
            onCheckedChangeListener.onCheckedChanged(this, view, isChecked, buttons.indexOf((RadioCheckable) view));
        }
    }
}
