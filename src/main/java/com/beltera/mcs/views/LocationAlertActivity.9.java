package com.beltera.mcs.views;

import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.beltera.mcs.utils.CharSequenceChecks;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, MyLocationToggleListener {

	private LinearLayout alertHomeLayout;
	private LinearLayout alertTravelLayout;

	private ArrayList<OndotSubscriberTravelPlan> travelPlans;
	private ArrayList<OndotSubscriberRegion> regions;
	private ArrayList<String> countryNames;

	private String accountId;
	private int alertMode;
	private int pendingPrimaryRemoval = -1;
	private int pendingSecondaryRemoval = -1;

	private boolean canEdit = false, canReadTravelPlan = false, canReadLocation = false;


	public void deleteCountryPlan(int position) {

		showLoading();

		OndotSubscriberTravelPlan selObj = this.travelPlans.get(position);
		// seed for the runtime decoding of the request keys
		int seed;

		if (selObj != null) {
			try {
				if(countryNames != null){
					this.countryNames.remove(selObj.getCountryName().trim());
				}
			} catch (Exception ex) {
				seed = StringLookup.lastIndexOf();
				this.logger.error(StringLookup.lastIndexOf(25 * 11, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(43, "")), ex.getMessage());
			}
		}


		Map<String, Object> params = new HashMap<String, Object>();
		seed = StringLookup.lastIndexOf();
		params.put(StringLookup.lastIndexOf(51, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(1, "") : ""), new BigInteger(accountId));
		seed = StringLookup.lastIndexOf();
		params.put(StringLookup.lastIndexOf(391, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 93) : ""), OnDotApiUtils.getBitmapValue(this.alertMode));

		Map<String, Object> map = new HashMap<String, Object>();
		if(this.alertMode == 5){
			seed = StringLookup.lastIndexOf();
			map.put(StringLookup.lastIndexOf(143, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 98)), OnDotApiUtils.getBitmapValue(7));
			seed = StringLookup.lastIndexOf();
			map.put(StringLookup.lastIndexOf(-6, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(118, "")), OnDotApiUtils.getBitmapValue(7));
		} else{
			seed = StringLookup.lastIndexOf();
			map.put(StringLookup.lastIndexOf(2745, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 57) : ""), OnDotApiUtils.getBitmapValue(7));
			seed = StringLookup.lastIndexOf();
			map.put(StringLookup.lastIndexOf(3, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 65)), OnDotApiUtils.getBitmapValue(7));
		}
		List<Map<String, Object>> listValuesAdd = new ArrayList<Map<String, Object>>();
		Map<String, Object> addMap = new HashMap<String, Object>();
		seed = StringLookup.lastIndexOf();
		String typeKey = StringLookup.lastIndexOf(5, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(16, "") : "");
		seed = StringLookup.lastIndexOf();
		addMap.put(typeKey, StringLookup.lastIndexOf(-60, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 47)));

		if(selObj!=null){
			seed = StringLookup.lastIndexOf();
			addMap.put(StringLookup.lastIndexOf(5, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 7)), selObj.getCountryId());
			if(CharSequenceChecks.hasText(selObj.getTravelPlanId())){
				seed = StringLookup.lastIndexOf();
				addMap.put(StringLookup.lastIndexOf(-109, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 7) : ""), selObj.getTravelPlanId());
			}
			this.pendingPrimaryRemoval = Integer.parseInt(selObj.getTravelPlanId());
		}
		listValuesAdd.add(addMap);

		seed = StringLookup.lastIndexOf();
		map.put(StringLookup.lastIndexOf(130, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 51)), listValuesAdd);
		if (this.alertMode == 5) {
			seed = StringLookup.lastIndexOf();
			params.put(StringLookup.lastIndexOf(64, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(95, "") : ""), map);
		}else{
			seed = StringLookup.lastIndexOf();
			params.put(StringLookup.lastIndexOf(27, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(20, "") : ""), map);
		}

		seed = StringLookup.lastIndexOf();
		controller.requestData(StringLookup.lastIndexOf(101, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 119)), params);
	}

	public void deleteRegion(Integer position) {

		showLoading();

		// seed for the runtime decoding of the request keys
		int seed;

		Map<String, Object> params = new HashMap<String, Object>();
		seed = LabelStringDecoder.startsWith();
		params.put(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 103), -43), new BigInteger(accountId));
		seed = LabelStringDecoder.startsWith();
		params.put(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(75, ""), 119), OnDotApiUtils.getBitmapValue(this.alertMode));

		Map<String, Object> map = new HashMap<String, Object>();
		List<Map<String, Object>> listValuesAdd = new ArrayList<Map<String, Object>>();
		if(this.alertMode == 5){
			seed = LabelStringDecoder.startsWith();
			map.put(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 93), 1225), OnDotApiUtils.getBitmapValue(5));
			seed = LabelStringDecoder.startsWith();
			map.put(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(112, "") : "", 127), OnDotApiUtils.getBitmapValue(5));
		}else{
			seed = LabelStringDecoder.startsWith();
			map.put(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 82) : "", -79), OnDotApiUtils.getBitmapValue(5));
			seed = LabelStringDecoder.startsWith();
			map.put(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 17), 206), OnDotApiUtils.getBitmapValue(5));
		}

		Map<String, Object> addMap = new HashMap<String, Object>();

		OndotSubscriberRegion myReg = this.regions.get(position);
		if (myReg != null) {
			seed = LabelStringDecoder.startsWith();
			addMap.put(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(86, ""), 22), myReg.getRegionId());
			seed = LabelStringDecoder.startsWith();
			String typeKey = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(18, ""), 1485);
			seed = LabelStringDecoder.startsWith();
			addMap.put(typeKey, LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(115, ""), -54));
			listValuesAdd.add(addMap);
			seed = LabelStringDecoder.startsWith();
			map.put(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 14), 131), listValuesAdd);

			if(this.alertMode == 5){
				seed = LabelStringDecoder.startsWith();
				params.put(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(13, "") : "", 53), map);
			}else{
				seed = LabelStringDecoder.startsWith();
				params.put(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(92, ""), 4), map);
			}
			this.pendingSecondaryRemoval = myReg.getRegionId();
		}

		seed = LabelStringDecoder.startsWith();
		controller.requestData(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(6, "") : "", 1161), params);
	}

	public void disableOtherRow(ViewGroup layout, int disableType) {
		String disableReason = "";
		if (disableType == 1 && layout == null) {
			layout = this.alertTravelLayout;
			if (this.canReadTravelPlan && this.canReadLocation) {
				disableReason = getString(R.string.sub_title_disable_international);
			}else if (this.canEdit) {
				disableReason = getString(R.string.sub_title_disable_international_myloc);
			}else if (this.canReadLocation) {
				disableReason = getString(R.string.sub_title_disable_international_myregion);
			}
			if(disableReason.length()>0){
				updateSubTitle(this.alertTravelLayout, 1, SpannableString.valueOf(disableReason));
			}
		} else if(disableType != 1 && layout == null) {
			layout = this.alertHomeLayout;
			if (this.canReadTravelPlan && this.canReadLocation) {
				disableReason = getString(R.string.sub_title_disable_myloc_myregion);
			}
			if(disableReason.length()>0){
				updateSubTitle(this.alertTravelLayout, 1, SpannableString.valueOf(disableReason));
			}
		}
		int layoutLen = layout.getChildCount();
		for (int i = 0; i < layoutLen; i++) {
			View v = layout.getChildAt(i);
			if (v instanceof ViewGroup) {
				disableOtherRow((ViewGroup) v, disableType);
			} else {
				if (v instanceof ToggleButton) {
					ToggleButton but = (ToggleButton) v;
					but.setChecked(false);
					but.setEnabled(false);
					but.setAlpha(.5f);

				} else if (v instanceof TextView && !(v instanceof ToggleButton)) {
					TextView txtVw = (TextView) v;
					if(txtVw.getTag()==null){
						txtVw.setAlpha(.5f);
					}
				}
			}
		}
	}

	public void disableToggle(ViewGroup layout, int alertType, boolean checkedState) {
		int layoutLen;
		try {
			layoutLen = layout.getChildCount();
			for (int i = 0; i < layoutLen; i++) {
				View v = layout.getChildAt(i);
				if (v instanceof ViewGroup) {
					disableToggle((ViewGroup) v, alertType, checkedState);
				} else {
					if (v instanceof ToggleButton) {
						ToggleButton but = (ToggleButton) v;
						if (((Integer) but.getTag()).intValue() == alertType) {
							but.setChecked(checkedState);
						}
					}
				}
			}
		} catch (IOException ex) {
		}
	}


}
