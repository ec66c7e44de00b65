package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import androidx.core.content.ContextCompat;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener,MyLocationToggleListener {
    private boolean canReadTravelPlan = false;
    private boolean canReadLocation = false;
    private boolean canReadRegion = false;
    private boolean canWriteLocation = false;
    private boolean canWriteLocation2 = false;
    private boolean canWriteRegion = false;

    private int alertMode;

    private LinearLayout countriesLayout;

    protected TextView mTextCountryOfResidence;
    protected ImageView mRightArrow;

    @SuppressLint("ClickableViewAccessibility")
    View.OnTouchListener onMapTouchListener;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    View.OnClickListener clickListener4;
    View.OnClickListener internationalClickListener;
    View.OnClickListener onStatusClickListener;

    @SuppressLint("ClickableViewAccessibility")
    public View getRow(final String rowType, String primaryStr, final int position) {

        // row types, the service name and the feature key are encoded strings
        int labelKey;
        LayoutInflater inflator = (LayoutInflater) this
                .getSystemService(LabelStringDecoder.startsWith(
                        (labelKey = LabelStringDecoder.startsWith()) * 3 % labelKey != 0
                                ? LabelStringDecoder.startsWith("", 58) : "", 135));
        View row = inflator.inflate(
                R.layout.row_location_preference_list, null);

        final String primaryTxtStr = primaryStr == null ? "" : primaryStr;
        TextView txtViewTitle = (TextView) row.findViewById(R.id.txtTitle);
        TextView txtSubtitle = row.findViewById(R.id.txt_subtitle);

        txtSubtitle.setClickable(false);
        txtSubtitle.setOnClickListener(null);
        txtSubtitle.setOnLongClickListener(null);
        txtSubtitle.setLongClickable(false);
        ViewCompat.setAccessibilityDelegate(txtSubtitle,new AccessibilityDelegateCompat() {
            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                try {
                    host.setClickable(false);
                    host.setLongClickable(false);
                } catch (IOException e2) {
                }
            }
        });

        TextView textView = row.findViewById(R.id.txt_country_of_residence);
        mTextCountryOfResidence = textView;
        ToggleButton checkbox = (ToggleButton) row
                .findViewById(R.id.checkbox);
        ImageView rightArrow = LocationAlertActivity.this.mRightArrow = (ImageView) row.findViewById(R.id.right_arrow);

        ImageView editIcon = (ImageView) row.findViewById(R.id.edit_icon);
        View rowShadow = (View) row.findViewById(R.id.row_shadow_view);
        LinearLayout root = (LinearLayout) row.findViewById(R.id.parent_layout_location_row);
        FrameLayout checkboxAccessibility = (FrameLayout) row.findViewById(R.id.checkbox_accessibility);

        txtViewTitle.setText(primaryTxtStr);
        if (rowType.equalsIgnoreCase(LabelStringDecoder.startsWith(
                (labelKey = LabelStringDecoder.startsWith()) * 4 % labelKey == 0
                        ? "" : StringLookup.lastIndexOf(62, ""), 357))) {

            checkbox.setVisibility(View.VISIBLE);
            checkboxAccessibility.setVisibility(View.VISIBLE);

            checkbox.setTag(position);

            checkbox.setOnTouchListener(onMapTouchListener);
            checkbox.setOnCheckedChangeListener(checkedChangeListener);
            txtSubtitle.setTag(position);

            if (position == 0 || position == 3) {
                checkbox.setEnabled(canWriteLocation);
                checkbox.setAlpha(canWriteLocation ? 1f : 0.6f);
                txtViewTitle.setAlpha(canWriteLocation ? 1f : 0.6f);
                if (position != 3) {
                    if (alertMode == 5) {
                        txtSubtitle.setText(resources.getString(R.string.alert_my_location_description));
                    } else {
                        txtSubtitle.setText(resources.getString(R.string.control_my_location_description));
                    }
                } else {
                    txtSubtitle.setVisibility(View.GONE);
                }


                row.findViewById(R.id.seprator).setVisibility(View.VISIBLE);

                if (isLocationSetByOtherUser() && position == 0) {
                    row.findViewById(R.id.seprator).setVisibility(View.GONE);
                }

                if (position == 3) {
                    root.setPadding(getResources().getDimensionPixelOffset(R.dimen.dim_16dp),
                            getResources().getDimensionPixelOffset(R.dimen.dim_10dp), 0, 0);
                    checkbox.setVisibility(View.GONE);
                    checkboxAccessibility.setVisibility(View.GONE);
                    txtViewTitle.setVisibility(View.GONE);
                    SpannableStringBuilder str = new SpannableStringBuilder(primaryTxtStr);
                    int startIndex = primaryTxtStr.indexOf(getString(
                            R.string.different_user_text_change_to_bold));


                    int endIndex = startIndex + getString(R.string.different_user_text_change_to_bold).length();
                    str.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtSubtitle.setText(str);
                    txtSubtitle.setVisibility(View.VISIBLE);
                    TextViewCompat.setTextAppearance(txtSubtitle, R.style.text_small_alpha58);

                }
            }
            if (position == 2) {
                checkbox.setEnabled(canWriteLocation2);
                checkbox.setAlpha(canWriteLocation2 ? 1f : 0.6f);
                if (alertMode == 5) {
                    txtSubtitle.setText((resources.getString(R.string.alert_my_region_description)));
                } else {
                    txtSubtitle.setText((resources.getString(R.string.control_my_region_description)));
                }

                txtViewTitle.setAlpha(canWriteLocation2 ? 1f : 0.6f);
            }
            if (position == 1) {
                checkbox.setEnabled(canWriteRegion);
                checkbox.setAlpha(canWriteRegion ? 1f : 0.6f);
                if (alertMode == 5) {
                    txtSubtitle.setText(resources.getString(R.string.alert_international_description));
                } else {
                    if (isTravelPlanDecoupled()) {
                        txtSubtitle.setText(resources.getString(R.string.decoupled_travel_plan_international_description));
                    } else {
                        txtSubtitle.setText(resources.getString(R.string.control_international_description));
                    }
                }

                txtViewTitle.setAlpha(canWriteRegion ? 1f : 0.6f);
                refreshInternationalState();
            }

            if (position == 0 || position == 3) {
                row.setVisibility(canReadTravelPlan ? View.VISIBLE : View.GONE);
            } else if (position == 1) {
                row.setVisibility(canReadRegion ? View.VISIBLE : View.GONE);
            } else {
                row.setVisibility(canReadLocation ? View.VISIBLE : View.GONE);
            }

        } else if (rowType.equalsIgnoreCase(LabelStringDecoder.startsWith(
                (labelKey = LabelStringDecoder.startsWith()) * 3 % labelKey == 0
                        ? "" : LabelStringDecoder.startsWith("", 102), 156))) {

            row.setBackgroundResource(R.color.DarkerWhite);
            rightArrow.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.GONE);
            rightArrow.setImageResource(R.drawable.add_row);
            rightArrow.setColorFilter(
                    ContextCompat.getColor(LocationAlertActivity.this, R.color.color_app_icon_image),
                    PorterDuff.Mode.SRC_IN);


            rightArrow.setContentDescription(txtViewTitle.getText());
            row.setTag(position);
            rightArrow.setTag(position);
            if (canWriteLocation2) {
                rightArrow.setOnClickListener(clickListener4);
            }
            txtViewTitle.setAlpha(canWriteLocation2 ? 1f : 0.6f);
            txtSubtitle.setAlpha(canWriteLocation2 ? 1f : 0.6f);
            rightArrow.setAlpha(canWriteLocation2 ? 1f : 0.6f);
            txtViewTitle.setVisibility(View.GONE);
            txtSubtitle.setText(primaryTxtStr);
            TextViewCompat.setTextAppearance(txtSubtitle, R.style.text_list_title);

            row.findViewById(R.id.seprator).setVisibility(View.VISIBLE);
            row.setVisibility(canReadLocation ? View.VISIBLE : View.GONE);

        } else if (rowType.equalsIgnoreCase(LabelStringDecoder.startsWith(
                (labelKey = LabelStringDecoder.startsWith()) * 5 % labelKey == 0
                        ? "" : StringLookup.lastIndexOf(122, ""), 45))) {
            rightArrow.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.GONE);
            rowShadow.setVisibility(View.GONE);
            rightArrow.setImageResource(R.drawable.add_row);
            rightArrow.setColorFilter(
                    ContextCompat.getColor(LocationAlertActivity.this, R.color.color_app_icon_image),
                    PorterDuff.Mode.SRC_IN);
            rightArrow.setContentDescription(txtViewTitle.getText());
            row.setTag(position);

            if (canWriteRegion) {
                if (CardSupportedConfig.getSharedInstance(this).isFeatureEnable(LabelStringDecoder.startsWith(
                        (labelKey = LabelStringDecoder.startsWith()) * 4 % labelKey == 0
                                ? "" : StringLookup.lastIndexOf(104, ""), 3))) {
                    row.setOnClickListener(internationalClickListener);
                }
            }
            txtViewTitle.setAlpha(canWriteRegion ? 1f : 0.6f);
            txtViewTitle.setVisibility(View.GONE);
            txtSubtitle.setText(primaryTxtStr);
            TextViewCompat.setTextAppearance(txtSubtitle, R.style.text_list_title);
            txtSubtitle.setAlpha(canWriteLocation2 ? 1f : 0.6f);
            rightArrow.setAlpha(canWriteRegion ? 1f : 0.6f);

            row.findViewById(R.id.seprator).setVisibility(View.GONE);
            row.setVisibility(canReadRegion ? View.VISIBLE : View.GONE);

        } else if (rowType.equalsIgnoreCase(LabelStringDecoder.startsWith(
                (labelKey = LabelStringDecoder.startsWith()) * 3 % labelKey == 0
                        ? "" : StringLookup.lastIndexOf(113, "``````"), 79))) {
            rightArrow.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.VISIBLE);
            rightArrow.setImageResource(R.drawable.delete_row);
            rightArrow.setColorFilter(
                    ContextCompat.getColor(LocationAlertActivity.this, R.color.color_app_icon_image),
                    PorterDuff.Mode.SRC_IN);

            String buttonLabel = getString(R.string.remove);
            StringBuilder sb = new StringBuilder();
            rightArrow.setContentDescription(sb.append(buttonLabel).append(" ").append(txtViewTitle
                    .getText()).toString());

            row.setTag(position);
            editIcon.setTag(position);
            txtViewTitle.setTag(position);
            rightArrow.setTag(position);
            if (canWriteLocation2) {
                editIcon.setOnClickListener(clickListener4);
                txtViewTitle.setOnClickListener(clickListener4);
                rightArrow.setOnClickListener(onStatusClickListener);

            }

            txtViewTitle.setAlpha(canWriteLocation2 ? 1f : 0.6f);


            rightArrow.setAlpha(canWriteLocation2 ? 1f : 0.6f);

            row.findViewById(R.id.seprator).setVisibility(View.VISIBLE);
            row.setVisibility(canReadLocation ? View.VISIBLE : View.GONE);
            txtSubtitle.setVisibility(View.GONE);
        }

        editIcon.setFocusable(true);
        editIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        String value = checkbox.isChecked() ?
                getString(R.string.switch_on) : getString(R.string.switch_off);
        checkboxAccessibility.setContentDescription(txtViewTitle.getText() + " " + value +
                " " + getString(R.string.accessibility_double_tap_to_toggle));


        return row;
    }


}
