package com.beltera.mcs.views;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;

public class ThresholdAlertActivity extends BaseActivity implements View.OnClickListener {

    private ToggleButton firstToggle;
    private ToggleButton monthlyToggle;
    private CustomEditText secondEditText;
    private CustomEditText limitEditText;
    private CustomEditText thresholdAmountInput;
    private TextView firstValue;
    private TextView firstTitle;
    private TextView firstLabel;
    private TextView hintLabel;
    private TextView errorLabel;
    private TextView lowerTextLabel;
    private LinearLayout firstThresholdLayout;
    private LinearLayout secondThresholdLayout;
    private ImageButton clearTextButton;
    private ImageButton secondClearButton;
    private ImageButton helpButton;

    private void updateAccessibilityDescriptions() {
        String seOnSwitch = getString(firstToggle.isChecked() ? R.string.switch_on : R.string.switch_off);
        firstToggle.setContentDescription(firstTitle.getText());
        if (firstToggle.isChecked()) {
            //the first threshold is now on
            if (thresholdAmountInput != null) {
                StringBuilder description = new StringBuilder().append(firstTitle.getText());
                int key = StringLookup.lastIndexOf();
                description.append(StringLookup.lastIndexOf(123, key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(26, "")))
                        .append(firstValue.getText()).append(" ").append(seOnSwitch);
                key = StringLookup.lastIndexOf();
                description.append(StringLookup.lastIndexOf(133, key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 123)))
                        .append(thresholdAmountInput.getText()).append(" ").append(firstLabel.getText());
                firstThresholdLayout.setContentDescription(description.toString());
            }
        } else {
            //the first threshold is now off
            StringBuilder description = new StringBuilder().append(firstTitle.getText());
            int key = StringLookup.lastIndexOf();
            firstThresholdLayout.setContentDescription(description
                    .append(StringLookup.lastIndexOf(-53, key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(103, ""))).append(firstValue.getText()).append(" ").append(seOnSwitch)
                    .toString());
        }

        //the monthly allotment
        String seOnSwitch2 = getString(monthlyToggle.isChecked() ? R.string.switch_on : R.string.switch_off);
        monthlyToggle.setContentDescription(hintLabel.getText());
        if (monthlyToggle.isChecked()) {
            //the monthly allotment is now on
            if (limitEditText != null) {
                StringBuilder description = new StringBuilder().append(hintLabel.getText());
                int key = StringLookup.lastIndexOf();
                description.append(StringLookup.lastIndexOf(137, key * 2 % key != 0 ? StringLookup.lastIndexOf(76, "") : ""))
                        .append(errorLabel.getText()).append(" ").append(seOnSwitch2);
                key = StringLookup.lastIndexOf();
                description.append(StringLookup.lastIndexOf(29, key * 5 % key == 0 ? "" : LabelStringDecoder.startsWith("", 48)))
                        .append(limitEditText.getText()).append(" ").append(lowerTextLabel.getText());
                secondThresholdLayout.setContentDescription(description.toString());
            }
        } else {
            //the monthly allotment is now off
            StringBuilder description = new StringBuilder().append(hintLabel.getText());
            int key = StringLookup.lastIndexOf();
            secondThresholdLayout.setContentDescription(description.append(StringLookup.lastIndexOf(663, key * 5 % key != 0 ? StringLookup.lastIndexOf(52, "") : ""))
                    .append(errorLabel.getText()).append(" ").append(seOnSwitch2).toString());
        }
    }

    public static ImageButton getSecondClearButton(ThresholdAlertActivity mSelf) {
        return mSelf.secondClearButton;
    }

    public static void updateClearButtonVisibility(ThresholdAlertActivity mSelf) {
        mSelf.updateThirdClearButton();
    }

    private void resetFirstField(View view) {
        thresholdAmountInput.setText("");
        clearTextButton.setVisibility(View.GONE);
        thresholdAmountInput.requestFocus();
        thresholdAmountInput.setFocusable(true);
        thresholdAmountInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        thresholdAmountInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    private void resetSecondField(View view) {
        secondEditText.setText("");
        secondClearButton.setVisibility(View.GONE);
        secondEditText.requestFocus();
        secondEditText.setFocusable(true);
        secondEditText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        secondEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    private void hideKeyBoardView(EditText tempInputView) {
        if (tempInputView.isFocused()) {
            int key = LabelStringDecoder.startsWith();
            InputMethodManager imm = (InputMethodManager) getSystemService(LabelStringDecoder.startsWith(key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 108) : "", 4));
            imm.hideSoftInputFromWindow(tempInputView.getWindowToken(), 0);
        }
    }

    private void resetThirdField(View view) {
        limitEditText.setText("");
        helpButton.setVisibility(View.GONE);
        limitEditText.requestFocus();
        limitEditText.setFocusable(true);
        limitEditText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        limitEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    private void updateThirdClearButton() {
        try {
            setVisibility(!limitEditText.getText().toString().isEmpty(), helpButton);
        } catch (ThresholdAlertActivity$Exception e) {
            // the button keeps its current visibility
        }
    }
}
