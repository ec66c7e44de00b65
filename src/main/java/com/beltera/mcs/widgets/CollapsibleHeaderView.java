/*
 * Builds a horizontal row in code, with a label taking the spare width and a chevron at the right.
 * The expanded flag is its only state. setExpanded writes that flag to the visibility of every
 * registered view and to the chevron, and a click anywhere on the row flips it.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Section header that folds its section: a tap on it hides the views added with
 * addCollapsibleView, a second tap shows them again. The chevron points up while the section is
 * open.
 */
public class CollapsibleHeaderView extends LinearLayout {

    private final TextView headerText;
    private final ImageView chevron;
    private final List<View> collapsibleViews = new ArrayList<>();
    /**
     * Starts expanded, so views registered before the first tap are shown.
     */
    private boolean expanded = true;

    public CollapsibleHeaderView(Context context) {
        this(context, null);
    }

    public CollapsibleHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        headerText = new TextView(context);
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // A width of zero with weight 1 gives the label all leftover width, which pins the chevron
        // to the right edge.
        addView(headerText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        chevron = new ImageView(context);
        addView(chevron, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setClickable(true);
        setOnClickListener(v -> setExpanded(!expanded));
        // The constructor never calls setExpanded, so the first chevron image is set here.
        updateChevron();
    }

    public void setHeaderText(String text) {
        headerText.setText(text);
    }

    public void addCollapsibleView(View view) {
        if (view != null) {
            collapsibleViews.add(view);
            // A new view takes on the current state at once, so a view added while the section is
            // folded is hidden right away.
            view.setVisibility(expanded ? VISIBLE : GONE);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * There is no early return for an unchanged state, so calling it again reapplies the
     * visibility to every view, including any shown by other code.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        for (View view : collapsibleViews) {
            view.setVisibility(expanded ? VISIBLE : GONE);
        }
        updateChevron();
    }

    private void updateChevron() {
        // Uses the platform's built-in arrow drawables.
        chevron.setImageResource(expanded ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
    }
}
