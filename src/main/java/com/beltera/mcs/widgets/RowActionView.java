/*
 * Builds one list row from row_action_layout: a left icon in a branded or plain image view,
 * primary and secondary text, optional tail texts and a right arrow. Values come from the full
 * constructor, from XML attributes or from the setters. init() inflates the layout once and pushes
 * the stored values into the child views. The setters only store values, so a change shows only
 * after init() is called again. Null or empty texts leave the matching child view untouched.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedNormalImageView;

public class RowActionView extends RelativeLayout {

    private Context context;
    /**
     * Layout resource for the left icon; -1 means none. The Context-only constructor leaves it at
     * 0, which applyLeftIcon does not treat as none.
     */
    private int leftIcon;
    private boolean iconBranded = false;
    private String primaryText = null;
    private String secondaryText = null;
    private String primaryTextTail = null;
    private String secondaryTextTail = null;

    private String contentDescription = null;

    TextView primaryTextView;
    TextView secondaryTextView;

    RelativeLayout tailLayout;
    TextView primaryTextTailView;
    TextView secondaryTextTailView;

    ImageView leftIconNonBranded;
    OndotBrandedNormalImageView leftIconBranded;
    ImageView right_arrow;

    /**
     * Binds no child views; init() has to run before showRightArrow or any apply step touches
     * them.
     */
    public RowActionView(Context context) {
        super(context);
        this.context = context;
    }

    private void bindViews(View v) {
        this.primaryTextView = v.findViewById(R.id.primary_text);
        this.secondaryTextView = v.findViewById(R.id.secondary_text);
        this.primaryTextTailView = v.findViewById(R.id.primary_text_tail);
        this.secondaryTextTailView = v.findViewById(R.id.secondary_text_tail);
        this.tailLayout = v.findViewById(R.id.text_layout_tail);
        this.leftIconNonBranded = v.findViewById(R.id.left_icon_non_branded);
        this.leftIconBranded = v.findViewById(R.id.left_icon_branded);
        this.right_arrow = v.findViewById(R.id.right_arrow);

        // Only one of the two icon views is visible, chosen by iconBranded each time init() runs.
        if(iconBranded){
            leftIconNonBranded.setVisibility(GONE);
            leftIconBranded.setVisibility(VISIBLE);
        }
        else{
            leftIconBranded.setVisibility(GONE);
            leftIconNonBranded.setVisibility(VISIBLE);
        }
        applyLeftIcon();
        applyTexts();
        applyContentDescription();
    }

    public RowActionView(Context context, boolean iconBranded, int leftIcon, String primaryText, String secondaryText, String contentDescription) {
        super(context);
        this.context = context;
        this.iconBranded = iconBranded;
        this.leftIcon = leftIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.contentDescription = contentDescription;
        init();
    }

    public RowActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RowActionView);
        iconBranded = a.getBoolean(R.styleable.RowActionView_isIconBranded,false);
        primaryText = a.getString(R.styleable.RowActionView_primaryText);
        secondaryText = a.getString(R.styleable.RowActionView_secondaryText);
        primaryTextTail = a.getString(R.styleable.RowActionView_primaryTextTail);
        secondaryTextTail = a.getString(R.styleable.RowActionView_secondaryTextTail);
        contentDescription = a.getString(R.styleable.RowActionView_contentDescription);

        // A missing leftIcon attribute yields the -1 sentinel, so applyLeftIcon sets no image.
        leftIcon = a.getResourceId(R.styleable.RowActionView_leftIcon, -1);
        init();
    }

    private void applyContentDescription() {
        // The description goes on the primary text view rather than on the row itself.
        if(contentDescription !=null && !contentDescription.isEmpty())
            primaryTextView.setContentDescription(contentDescription);
    }

    private void applyLeftIcon() {
        if (leftIcon != -1){
            if(iconBranded){
                leftIconBranded.setImageResource(leftIcon);
            }else{
                leftIconNonBranded.setImageResource(leftIcon);
            }
        }

    }

    /**
     * Each text is shown only when non-empty; nothing here hides a view, so a text cleared before
     * a later init() keeps its old content on screen.
     */
    private void applyTexts() {
        if (primaryText != null && !primaryText.isEmpty()) {
            primaryTextView.setVisibility(VISIBLE);
            primaryTextView.setText(primaryText);
        }

        if (secondaryText!= null && !secondaryText.isEmpty()){
            secondaryTextView.setVisibility(VISIBLE);
            secondaryTextView.setText(secondaryText);
        }

        // Either tail text reveals the tail layout and hides the right arrow; calling
        // showRightArrow(true) afterwards brings the arrow back.
        if (primaryTextTail!= null && !primaryTextTail.isEmpty()){
            tailLayout.setVisibility(VISIBLE);
            primaryTextTailView.setVisibility(VISIBLE);
            primaryTextTailView.setText(primaryTextTail);
            showRightArrow(false);
        }

        if (secondaryTextTail!= null && !secondaryTextTail.isEmpty()){
            tailLayout.setVisibility(VISIBLE);
            secondaryTextTailView.setVisibility(VISIBLE);
            secondaryTextTailView.setText(secondaryTextTail);
            showRightArrow(false);
        }
    }

    /**
     * Inflates only while primaryTextView is still unbound, so repeated calls re-bind the existing
     * children and reapply the current fields instead of adding a second copy of the layout.
     */
    public void init() {

        // With this view as root, the layout is attached here once and v is this RowActionView itself.
        View v = primaryTextView == null ? View.inflate(context, R.layout.row_action_layout, this) : this;
        bindViews(v);

    }

    /**
     * Needs right_arrow bound by init(); the tail texts also call it with false during applyTexts.
     */
    public void showRightArrow(boolean isVisible){
        try {
            right_arrow.setVisibility(isVisible ? VISIBLE : GONE);
        } catch (RowActionViewGuard ignored) {

        }
    }

    /**
     * Overloads View.setContentDescription(CharSequence), and Java resolves String arguments here;
     * it only stores the value, which reaches primaryTextView on the next init().
     */
    public void setContentDescription(String contentDescription) {
        try {
            this.contentDescription = contentDescription;
        } catch (RowActionViewGuard ignored) {

        }
    }

    /**
     * Takes effect on the next init(), when bindViews swaps which icon view is visible.
     */
    public void setIconBranded(boolean iconBranded) {
        try {
            this.iconBranded = iconBranded;
        } catch (RowActionViewGuard ignored) {

        }
    }

    public void setLeftIcon(int leftIcon) {
        try {
            this.leftIcon = leftIcon;
        } catch (RowActionViewGuard ignored) {

        }
    }

    public void setPrimaryText(String primaryText) {
        try {
            this.primaryText = primaryText;
        } catch (RowActionViewGuard ignored) {

        }
    }

    public void setPrimaryTextTail(String primaryTextTail) {
        try {
            this.primaryTextTail = primaryTextTail;
        } catch (RowActionViewGuard ignored) {

        }
    }

    public void setSecondaryText(String secondaryText) {
        try {
            this.secondaryText = secondaryText;
        } catch (RowActionViewGuard ignored) {

        }
    }

    public void setSecondaryTextTail(String secondaryTextTail) {
        try {
            this.secondaryTextTail = secondaryTextTail;
        } catch (RowActionViewGuard ignored) {

        }
    }
}
