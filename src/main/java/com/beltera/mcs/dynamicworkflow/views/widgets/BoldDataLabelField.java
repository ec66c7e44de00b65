/*
 * A form field that shows one state parameter as a single text label. Each constructor fills ten
 * key fields from decoder calls and then calls init, which inflates the layout and finds the
 * label, so init must run before setValue. setValue picks the label text and then adjusts it by
 * the model's type and key: bold style, centering, a tinted leading icon, accessibility text and a
 * bottom margin. A blank result hides the field. getValue returns null, so the field adds no input
 * to the form.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.beltera.mcs.R;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterType;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormField;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import androidx.core.content.ContextCompat;


public class BoldDataLabelField extends LinearLayout implements FormField {
    /**
     * Stored by init. setValue uses it for the drawable, color and dimension resources and checks
     * it for null first.
     */
    private Context context;

    /**
     * The one TextView from the inflated layout. It stays null until init runs, so calling
     * setValue earlier would throw NullPointerException.
     */
    TextView label;

    // State parameter keys whose labels are shown centered
    private String stateParamKeyOne;
    /**
     * The keys are only ever compared with equalsIgnoreCase, which returns false for a null
     * argument, so a key that decodes to null never matches.
     */
    private String stateParamKeyTwo;
    private String stateParamKeyThree;
    private String stateParamKeyFour;
    private String stateParamKeyFive;
    private String stateParamKeySix;
    private String stateParamKeySeven;
    private String stateParamKeyEight;
    private String stateParamKeyNine;
    private String stateParamKeyTen;

    /**
     * All three constructors set the same ten keys from different decoder calls and arguments.
     * Only attrs and defStyleAttr, passed to super, differ.
     */
    public BoldDataLabelField(Context context) {
        super(context);
        // The seed is re-read before every key and only picks, through the modulo test, which
        // string goes to the decoder with the fixed number. A seed of 0 would make % throw
        // ArithmeticException.
        int seed = LabelStringDecoder.startsWith();
        this.stateParamKeyOne = LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 24) : "", 22);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeyTwo = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(48, ""), -14);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeyThree = LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(98, "") : "", 4);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeyFour = LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 33) : "", 595);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeyFive = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 24), 3);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeySix = LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(100, "") : "", -4);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeySeven = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(111, ""), 5);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeyEight = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 11), 4);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeyNine = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 22), 29);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeyTen = LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(56, "") : "", -10);
        // init comes last and inflates the layout once per instance. A constructor that skipped it
        // would leave label null.
        init(context);
    }

    /**
     * This is the constructor used when the view is inflated from XML. It builds the keys through
     * StringLookup rather than LabelStringDecoder.
     */
    public BoldDataLabelField(Context context, AttributeSet attrs) {
        super(context, attrs);
        int seed = StringLookup.lastIndexOf();
        this.stateParamKeyOne = StringLookup.lastIndexOf(-98, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(75, ""));
        seed = StringLookup.lastIndexOf();
        this.stateParamKeyTwo = StringLookup.lastIndexOf(83, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(79, ""));
        seed = StringLookup.lastIndexOf();
        this.stateParamKeyThree = StringLookup.lastIndexOf(2401, seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(71, ""));
        seed = StringLookup.lastIndexOf();
        this.stateParamKeyFour = StringLookup.lastIndexOf(46, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(85, "") : "");
        seed = StringLookup.lastIndexOf();
        this.stateParamKeyFive = StringLookup.lastIndexOf(31, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 105) : "");
        seed = StringLookup.lastIndexOf();
        this.stateParamKeySix = StringLookup.lastIndexOf(63, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 45) : "");
        seed = StringLookup.lastIndexOf();
        this.stateParamKeySeven = StringLookup.lastIndexOf(-42, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 9) : "");
        seed = StringLookup.lastIndexOf();
        this.stateParamKeyEight = StringLookup.lastIndexOf(195, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(123, "") : "");
        seed = StringLookup.lastIndexOf();
        this.stateParamKeyNine = StringLookup.lastIndexOf(98, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(18, ""));
        seed = StringLookup.lastIndexOf();
        this.stateParamKeyTen = StringLookup.lastIndexOf(53, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 17));
        init(context);
    }

    /**
     * The constructor used for a style attribute. Its key steps match the first constructor's
     * pattern but use different arguments.
     */
    public BoldDataLabelField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int seed = LabelStringDecoder.startsWith();
        this.stateParamKeyOne = LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 111) : "", 5);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeyTwo = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(50, ""), 63);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeyThree = LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 1) : "", 26);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeyFour = LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 54) : "", 70);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeyFive = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(92, ""), 343);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeySix = LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(1, "") : "", 1225);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeySeven = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 45), 9);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeyEight = LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(8, "") : "", 135);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeyNine = LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 95) : "", 6);
        seed = LabelStringDecoder.startsWith();
        this.stateParamKeyTen = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(125, ""), -49);
        init(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setValue(Object value) {
        if (value != null) {
            StateParameterModel stateParameterModel = (StateParameterModel) value;

            // The value wins over the display label. With value 250 and label "Amount" the text is
            // "250". If both are null, the label keeps whatever text it already had.
            if (stateParameterModel.getValue() != null) {
                label.setText(stateParameterModel.getValue().toString());
            } else if (stateParameterModel.getDisplayLabel() != null) {
                label.setText(stateParameterModel.getDisplayLabel());
            }

            // Both BOLD_LABEL and SECTION_LABEL get the bold appearance. Other types keep the
            // layout's style, and the text set above is not changed.
            if (StateParameterType.get(stateParameterModel.getParamType()) == StateParameterType.BOLD_LABEL || StateParameterType.get(stateParameterModel.getParamType()) == StateParameterType.SECTION_LABEL) {
                TextViewCompat.setTextAppearance(label, R.style.text_medium_bold);
            }

            // getStateParamKey must be non-null here, or NullPointerException is thrown. A key
            // matching any of the ten fields, ignoring case, centers the text on both axes.
            if (stateParameterModel.getStateParamKey().equalsIgnoreCase(stateParamKeyOne) || stateParameterModel.getStateParamKey().equalsIgnoreCase(stateParamKeyTwo)
                    || stateParameterModel.getStateParamKey().equalsIgnoreCase(stateParamKeyThree)
                    || stateParameterModel.getStateParamKey().equalsIgnoreCase(stateParamKeyFour)
                    || stateParameterModel.getStateParamKey().equalsIgnoreCase(stateParamKeyFive)
                    || stateParameterModel.getStateParamKey().equalsIgnoreCase(stateParamKeySix)
                    || stateParameterModel.getStateParamKey().equalsIgnoreCase(stateParamKeySeven)
                    || stateParameterModel.getStateParamKey().equalsIgnoreCase(stateParamKeyEight)
                    || stateParameterModel.getStateParamKey().equalsIgnoreCase(stateParamKeyNine)
                    || stateParameterModel.getStateParamKey().equalsIgnoreCase(stateParamKeyTen)) {
                label.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
            }

            String stateParamKey = stateParameterModel.getStateParamKey();
            // Because parseInt of "0" is 0, keyIndex is -67 here. It is passed to the lookup that
            // builds the one key that gets the icon.
            int keyIndex = Integer.parseInt("0") != 0 ? 1 : -67;
            int seed = StringLookup.lastIndexOf();
            if (stateParamKey.equalsIgnoreCase(StringLookup.lastIndexOf(keyIndex, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(19, "") : ""))) {
                // The icon is added only when init stored a context and the drawable resource
                // resolves to a non-null Drawable.
                if (context != null) {
                    Drawable icon = ContextCompat.getDrawable(context, R.drawable.tellmemore_icon);
                    if (icon != null) {
                        int iconHeight = icon.getIntrinsicHeight();
                        int iconWidth = icon.getIntrinsicWidth();
                        // setCompoundDrawables draws a drawable only within its bounds, so the
                        // intrinsic size is set first. Without this the icon would have empty
                        // bounds and would not appear.
                        icon.setBounds(0, 0, iconWidth, iconHeight);
                        if (Integer.parseInt("0") == 0) {
                            icon.setTint(ContextCompat.getColor(context, R.color.color_app_icon_image));
                        }

                        // getDimension returns pixels as a float and the cast truncates. For
                        // example, 12dp at density 2.625 gives 31.5, which becomes 31 px of
                        // padding between icon and text.
                        label.setCompoundDrawablePadding((int) (Integer.parseInt("0") != 0 ? 1 : context.getResources().getDimension(R.dimen.dim_12dp)));
                        // Places the icon on the left side only, which clears any top, right or
                        // bottom compound drawables.
                        label.setCompoundDrawables(icon, null, null, null);
                    }
                }
            }

            // Section labels get an accessibility description and a tighter bottom margin. They
            // already received bold styling above.
            if (StateParameterType.get(stateParameterModel.getParamType()) == StateParameterType.SECTION_LABEL) {
                StringBuilder builder = new StringBuilder();
                // Starts from the label's current text, as set earlier in this method, so the
                // description is that text followed by the looked-up suffix.
                builder.append((Object) label.getText());
                seed = StringLookup.lastIndexOf();
                String suffix = StringLookup.lastIndexOf(19, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(65, ""));
                if (Integer.parseInt("0") == 0) {
                    label.setContentDescription(builder.append(suffix).toString());
                }
                // The cast assumes the label's parent in custom_bold_labels is a LinearLayout,
                // otherwise ClassCastException. setMargins also sets the left, top and right
                // margins to 0.
                ViewGroup.MarginLayoutParams lp = (LinearLayout.LayoutParams) label.getLayoutParams();
                if (lp != null && context != null && context.getResources() != null) {
                    lp.setMargins(0, 0, 0, (int) context.getResources().getDimension(R.dimen.dim_5dp));
                }
            }

            // Hides the whole field when the text is blank after trimming, for example "  ".
            // Nothing here sets it visible again, so a reused instance stays hidden.
            if (TextUtils.isEmpty(label.getText().toString().trim())) {
                setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Object getValue() {
        return null;
    }

    /**
     * Public, so it can be called again. Each call inflates another copy of the layout into this
     * field and replaces the stored context.
     */
    public void init(Context context) {
        this.context = context;

        // Because this is passed as the root, inflate attaches the layout's children and returns
        // this. findViewById therefore searches the field itself.
        View view = Integer.parseInt("0") != 0 ? null : inflate(context, R.layout.custom_bold_labels, this);

        label = view.findViewById(R.id.label1);
    }
}
