package com.beltera.mcs.views;

import android.text.InputFilter;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.DynamicLabelsCreator$1;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.views.creditwellness.program.CreditWellnessProgramsActivity$1;
import com.beltera.mcs.widgets.CustomEditText;
import java.util.List;

public class ThresholdAlertActivity extends BaseActivity implements View.OnClickListener {

	// Table of encoded strings, decoded once when the class loads
	static final String[] STRINGS;

	private String thresholdString;

	private RelativeLayout navigateBack;
	private RelativeLayout saveForm;
	private LinearLayout bottomBar;
	private LinearLayout quickTouchActions;

	private TextView headerTitle;
	private TextView patternTitle;
	private TextView dismissQuickTouch;
	private TextView quickTouchTitle;
	private TextView startDate;

	// Threshold Info Buttons
	private ImageButton lowerInfoButton;
	private ImageButton upperInfoButton;
	private ImageButton percentInfoButton;

	private ToggleButton repeatLimit;
	private ToggleButton stopLimit;

	// Threshold Edit Texts
	private CustomEditText lowerEditText;
	private CustomEditText upperEditText;
	private CustomEditText percentEditText;

	private TextView nextDate;
	private TextView repeats;
	private TextView stopDate;
	private TextView statusText;

	TextView defaultDate;

	List<Object> savedCards;

	private String receivedExtraText;

	boolean formatLow = false;
	boolean formatHigh = false;

	private int tries = 0;

	boolean formatPercent = false;
	boolean dailyFreq = false;
	boolean weeklyFreq = false;
	boolean biweeklyFreq = false;

	String cardId = "";

	boolean monthlyFreq = false;

	String payOffAmount = "";

	int daysBetween = 7;
	int saveAttempts = 2;

	// Formatter Variables
	InputFilter amountFilter;
	View.OnKeyListener keyListener;
	DialogClickListener clickListener;

	static {
		String[] strings = new String[20];
		int check0 = DynamicLabelsCreator$1.startsWith();
		strings[0] = DynamicLabelsCreator$1.startsWith(check0 * 4 % check0 != 0
				? CreditWellnessProgramsActivity$1.lastIndexOf(111, "")
				: "", 124);
		int check1 = DynamicLabelsCreator$1.startsWith();
		strings[1] = DynamicLabelsCreator$1.startsWith(check1 * 3 % check1 != 0
				? DynamicLabelsCreator$1.startsWith("", 45) : "",
				48);
		int check2 = DynamicLabelsCreator$1.startsWith();
		strings[2] = DynamicLabelsCreator$1.startsWith(check2 * 2 % check2 == 0 ? ""
				: DynamicLabelsCreator$1.startsWith("", 40), 495);
		int check3 = DynamicLabelsCreator$1.startsWith();
		strings[3] = DynamicLabelsCreator$1.startsWith(check3 * 4 % check3 != 0
				? DynamicLabelsCreator$1.startsWith("", 94) : "", 22);
		int check4 = DynamicLabelsCreator$1.startsWith();
		strings[4] = DynamicLabelsCreator$1.startsWith(check4 * 5 % check4 != 0
				? DynamicLabelsCreator$1.startsWith("", 12)
				: "", -92);
		int check5 = DynamicLabelsCreator$1.startsWith();
		strings[5] = DynamicLabelsCreator$1.startsWith(check5 * 5 % check5 != 0
				? DynamicLabelsCreator$1.startsWith("", 13) : "", 77);
		int check6 = DynamicLabelsCreator$1.startsWith();
		strings[6] = DynamicLabelsCreator$1.startsWith(check6 * 2 % check6 != 0
				? DynamicLabelsCreator$1.startsWith("", 88) : "",
				69);
		int check7 = DynamicLabelsCreator$1.startsWith();
		strings[7] = DynamicLabelsCreator$1.startsWith(check7 * 4 % check7 == 0
				? "" : CreditWellnessProgramsActivity$1.lastIndexOf(52, ""),
				148);
		int check8 = DynamicLabelsCreator$1.startsWith();
		strings[8] = DynamicLabelsCreator$1.startsWith(check8 * 5 % check8 == 0 ? ""
				: DynamicLabelsCreator$1.startsWith("", 125), 6);
		int check9 = DynamicLabelsCreator$1.startsWith();
		strings[9] = DynamicLabelsCreator$1.startsWith(check9 * 3 % check9 != 0
				? DynamicLabelsCreator$1.startsWith("", 122) : "", 47);
		int check10 = DynamicLabelsCreator$1.startsWith();
		strings[10] = DynamicLabelsCreator$1.startsWith(check10 * 3 % check10 != 0
				? DynamicLabelsCreator$1.startsWith("",
				47) : "", 184);
		int check11 = DynamicLabelsCreator$1.startsWith();
		strings[11] = DynamicLabelsCreator$1.startsWith(check11 * 3 % check11 == 0 ? ""
				: DynamicLabelsCreator$1.startsWith("", 86), 3591);
		int check12 = DynamicLabelsCreator$1.startsWith();
		strings[12] = DynamicLabelsCreator$1.startsWith(check12 * 5 % check12 == 0
				? ""
				: CreditWellnessProgramsActivity$1.lastIndexOf(76, ""), -77);
		int check13 = DynamicLabelsCreator$1.startsWith();
		strings[13] = DynamicLabelsCreator$1.startsWith(check13 * 4 % check13 == 0 ? ""
				: CreditWellnessProgramsActivity$1.lastIndexOf(90, ""), 138);
		int check14 = DynamicLabelsCreator$1.startsWith();
		strings[14] = DynamicLabelsCreator$1.startsWith(check14 * 5 % check14 != 0
				? CreditWellnessProgramsActivity$1.lastIndexOf(121, "")
				: "", 943);
		int check15 = DynamicLabelsCreator$1.startsWith();
		strings[15] = DynamicLabelsCreator$1.startsWith(check15 * 2 % check15 == 0
				? ""
				: CreditWellnessProgramsActivity$1.lastIndexOf(95, ""), 261);
		int check16 = DynamicLabelsCreator$1.startsWith();
		strings[16] = DynamicLabelsCreator$1.startsWith(check16 * 3 % check16 != 0
				? DynamicLabelsCreator$1.startsWith("", 30) : "", 6);
		int check17 = DynamicLabelsCreator$1.startsWith();
		strings[17] = DynamicLabelsCreator$1.startsWith(check17 * 3 % check17 != 0
				? CreditWellnessProgramsActivity$1.lastIndexOf(22, "")
				: "", 65);
		int check18 = DynamicLabelsCreator$1.startsWith();
		strings[18] = DynamicLabelsCreator$1.startsWith(check18 * 3 % check18 == 0 ? ""
				: DynamicLabelsCreator$1.startsWith("", 33), 255);
		int check19 = DynamicLabelsCreator$1.startsWith();
		strings[19] = DynamicLabelsCreator$1.startsWith(check19 * 2 % check19 != 0
				? DynamicLabelsCreator$1.startsWith("", 33)
				: "", 6);
		STRINGS = strings;
	}

	public static CustomEditText getLowerEditText(ThresholdAlertActivity activity) {
		return activity.lowerEditText;
	}

	public static ImageButton getLowerInfoButton(ThresholdAlertActivity activity) {
		return activity.lowerInfoButton;
	}

	public static CustomEditText getUpperEditText(ThresholdAlertActivity activity) {
		return activity.upperEditText;
	}

	private void onLowerToggle(View view, boolean isChecked) {
		formatAmountField(isChecked, lowerEditText);
	}

	private void onUpperToggle(View view, boolean isChecked) {
		formatAmountField(isChecked, upperEditText);
	}

	private void onPercentToggle(View view, boolean isChecked) {
		formatAmountField(isChecked, percentEditText);
	}
}
