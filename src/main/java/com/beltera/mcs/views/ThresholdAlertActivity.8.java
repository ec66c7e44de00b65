package com.beltera.mcs.views;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;
import com.beltera.mcs.R;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.widgets.CustomEditText;

/**
 * Screen for a threshold alert and a monthly limit. Before leaving, it asks the user to confirm
 * any unsaved change.
 */
public class ThresholdAlertActivity extends BaseActivity implements View.OnClickListener{

	private LinearLayout secondThresholdLayout;
	private LinearLayout firstThresholdLayout;
	private ToggleButton firstToggle;
	private ToggleButton monthlyToggle;
	private CustomEditText thresholdAmountInput;
	private CustomEditText limitEditText;

	boolean alertReadEnabled=false;
	boolean authReadEnabled=false;
	private int alertType=0;
	boolean firstAlertWasChecked=false;
	String firstAmountValue="";
	boolean initialMonthlyChecked=false;
	String initialMonthlyLimit="";
	DialogClickListener dialogListener;

	@Override
	public void validateControlsChanged(boolean isFromBack){
		isFromHome=isFromBack;
		String message=getString(R.string.app_alertpreferene_enterThresholdAmountGreaterThanZero_text);
		// alert type 6 uses the control preference wording
		if(this.alertType==6){
			message=getString(R.string.app_controlpreferene_enterThresholdAmountGreaterThanZero_text);
		}
		// Commas are stripped so grouped input such as "1,250.50" parses as 1250.5.
		String enteredValue=this.thresholdAmountInput.getEditableText()
				.toString().replace(",", "");

		// Empty or unparsable text leaves 0, which the <=0 checks below reject as an invalid
		// amount.
		double enteredFloatValue=0;
		try{
			enteredFloatValue=Double.parseDouble(enteredValue);
		}catch(Exception exp){

		}

		// A section is checked only when it is readable and shown.
		if (alertReadEnabled
				&& firstThresholdLayout.getVisibility()==View.VISIBLE) {
			if(firstToggle.isChecked()){
				// something chnaged
				if(firstAlertWasChecked!=firstToggle.isChecked()){
					if(enteredFloatValue<=0){
						showBlockingMessage(null, getString(R.string.app_appName_value), message, getString(R.string.app_global_ok_text), null, null);

					}else{
						showBlockingMessage(dialogListener,getString(R.string.app_appName_value),getString(R.string.confirm_changes_save),getString(R.string.app_global_yes_text),getString(R.string.app_global_no_text),null);
					}
					return;
				}
				// The amount is compared as text, so "100" against a stored "100.00" counts as a
				// change.
				if(!firstAmountValue.equalsIgnoreCase(enteredValue)){
					if(enteredFloatValue<=0){
						showBlockingMessage(null, getString(R.string.app_appName_value), message, getString(R.string.app_global_ok_text), null, null);

					}else{
						showBlockingMessage(dialogListener,getString(R.string.app_appName_value),getString(R.string.confirm_changes_save),getString(R.string.app_global_yes_text),getString(R.string.app_global_no_text),null);
					}
					return;
				}
			}else if(firstAlertWasChecked!=firstToggle.isChecked()){
				showBlockingMessage(dialogListener,getString(R.string.app_appName_value),getString(R.string.confirm_changes_save),getString(R.string.app_global_yes_text),getString(R.string.app_global_no_text),null);
				return;
			}
		}


		//now for limit text
		String entredLmit=this.limitEditText.getEditableText().toString().replace(",","");
		double limitFloatValue=0;
		try{
			limitFloatValue=Double.parseDouble(entredLmit);
		}catch(Exception exp){

		}
		// Same rules as the threshold section, applied to the monthly limit.
		if(authReadEnabled
				&& secondThresholdLayout.getVisibility()==View.VISIBLE){
			if(monthlyToggle.isChecked()){
				if(initialMonthlyChecked!=monthlyToggle.isChecked()){
					if(limitFloatValue<=0){
						showBlockingMessage(null, getString(R.string.app_appName_value), message, getString(R.string.app_global_ok_text), null, null);

					}else{
						showBlockingMessage(dialogListener,getString(R.string.app_appName_value),getString(R.string.confirm_changes_save),getString(R.string.app_global_yes_text),getString(R.string.app_global_no_text),null);
					}
					return;
				}else if(!initialMonthlyLimit.equalsIgnoreCase(entredLmit)){

					if(limitFloatValue<=0){
						showBlockingMessage(null, getString(R.string.app_appName_value), message, getString(R.string.app_global_ok_text), null, null);

					}else{
						showBlockingMessage(dialogListener,getString(R.string.app_appName_value),getString(R.string.confirm_changes_save),getString(R.string.app_global_yes_text),getString(R.string.app_global_no_text),null);
					}
					return;
				}
			}else if(initialMonthlyChecked!=monthlyToggle.isChecked()){
				showBlockingMessage(dialogListener,getString(R.string.app_appName_value),getString(R.string.confirm_changes_save),getString(R.string.app_global_yes_text),getString(R.string.app_global_no_text),null);
				return;
			}
		}


		// Reached only when nothing changed, with the flag given by the caller.
		navigateForHomeOrBack(isFromHome);
	}


}
