package com.beltera.mcs.views.travelplan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.model.travelplan.TravelPlanDestination;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import fragmenthost.FragmentHostListener;
import java.util.ArrayList;
import java.util.List;
import com.beltera.mcs.utils.CharSequenceChecks;

/**
 * Lists the subscriber's travel plans and lets the user add a plan or edit the home country.
 */
public class TravelPlanActivity extends BaseActivity implements WorkFlowUpdateListener,  View.OnClickListener {
	
	private boolean canShowToggle = false;
	private boolean cardDetailsRequested = false;
	
	ToggleButton internationalToggle;
	LinearLayout destinationsRow;
	private ArrayList<String> countryNames;
	RelativeLayout countryLayout;
	RelativeLayout addPlanLayout;
	ImageButton clearTextButton;
	
	private FragmentHostListener dialogController;
	
	boolean isEditing = false;
	
	private boolean cardSupported;
	private String cardReferenceId;
	boolean hasRestrictedSharedUser = false;

	private boolean featureEnabled2  = false;

	private String errorMessage = null;

	private String countryCode;

	ArrayList<OndotSubscriberTravelPlan> travelPlans = new ArrayList<OndotSubscriberTravelPlan>();

	private View.OnClickListener planClickListener;
	
	public View getTravelPlanItem(OndotSubscriberTravelPlan travelPlan) {
		LayoutInflater inflater = (LayoutInflater)this.getSystemService(LabelStringDecoder.startsWith("", 2035));
		View rowView = inflater.inflate(com.beltera.mcs.R.layout.item_travel_plan, null);
		
		TextView destinationNameText = (TextView)rowView.findViewById(com.beltera.mcs.R.id.txtTitle);
		
		if(!cardSupported) {
			destinationNameText.setText(travelPlan.getDestinations().get(0).getCountryName());
		} else {
			String destinationsCountText = getString(com.beltera.mcs.R.string.decoupled_travel_plan_list_item_total_destinations);
			
			int count = travelPlan.getDestinations() != null ? travelPlan.getDestinations().size() : 0;
			
			destinationsCountText = String.format(destinationsCountText, count);
			if(count == 1) {
				destinationsCountText = getString(com.beltera.mcs.R.string.decoupled_travel_plan_list_item_total_destination);
				destinationsCountText = String.format(destinationsCountText, 1);
			}
			
			destinationNameText.setText(destinationsCountText);
		}
		
		TextView subTitleText = (TextView)rowView.findViewById(com.beltera.mcs.R.id.txt_subtitle);
		subTitleText.setVisibility(View.GONE);
		
		if (cardSupported) {
			StringBuilder sbuilder = new StringBuilder();

			if (travelPlan.getDestinations() != null && !travelPlan.getDestinations().isEmpty()) {
				for (TravelPlanDestination destination : travelPlan.getDestinations()) {
					if (!TextUtils.isEmpty(destination.getStateName())) {
						sbuilder.append(destination.getStateName()).append(LabelStringDecoder.startsWith("", -14));
					} else if (!TextUtils.isEmpty(destination.getCountryName())) {
						sbuilder.append(destination.getCountryName()).append(LabelStringDecoder.startsWith("", 95));
					}
				}
			}

			if (sbuilder.length() > 0) {
				sbuilder.delete(sbuilder.lastIndexOf(LabelStringDecoder.startsWith("", 39)), sbuilder.length() - 1);
			}

			subTitleText.setText(sbuilder);
			subTitleText.setVisibility(View.VISIBLE);
		}


		TextView datesTextView = (TextView)rowView.findViewById(com.beltera.mcs.R.id.travel_date);
		
		TextView flowImage = (TextView)rowView.findViewById(com.beltera.mcs.R.id.textCountryIcon);
		
		if(cardSupported) {
			flowImage.setVisibility(View.GONE);
		} else {
			// get emoji of first country
			List<TravelPlanDestination> destinations = travelPlan.getDestinations();
			TravelPlanDestination firstDestination = destinations.get(0);
			String countryCode = OnDotAppUtils.getCountryCodeById(this, firstDestination.getCountryId(), this.countryCode);
			String emojiCountryCode = OnDotAppUtils.getCountryEmoji(countryCode);
			flowImage.setText(emojiCountryCode);
		}

		String startDate = "";
		String endDate = "";
		String displayStartDate = "";
		String displayEndDate = "";
		
		String dateString = "";

		if(cardSupported) {
			// a start date that cannot be converted leaves both dates empty
			try {
				startDate = OndotDateUtils.convertDateDisplayFormat(travelPlan.getStartDate(), LabelStringDecoder.startsWith("", -39), LabelStringDecoder.startsWith("", 777));
				try {
					endDate = OndotDateUtils.convertDateDisplayFormat(travelPlan.getEndDate(), LabelStringDecoder.startsWith("", 185), LabelStringDecoder.startsWith("", 3));
					displayEndDate = endDate;
				} catch (Exception e) {
				}
				displayStartDate = startDate;
			} catch (Exception e) {
			}
		} else if (featureEnabled2) {

			 if (travelPlan.getStartDate() != null) {
				 startDate = travelPlan.getStartDate();
				 long start_timestamp = (long) Double.parseDouble(startDate);
				 startDate = OndotDateUtils.getDateStringByTimeZone(start_timestamp, LabelStringDecoder.startsWith("", 1363), errorMessage);
				 displayStartDate = OndotDateUtils.getDateStringByTimeZone(start_timestamp, LabelStringDecoder.startsWith("", 507), errorMessage);
			 }
			if (travelPlan.getEndDate() != null) {

				endDate = travelPlan.getEndDate();
				long end_timestamp = (long) Double.parseDouble(endDate);
				endDate = OndotDateUtils.getDateStringByTimeZone(end_timestamp, LabelStringDecoder.startsWith("", 58), errorMessage);

				displayEndDate = OndotDateUtils.getDateStringByTimeZone(end_timestamp, LabelStringDecoder.startsWith("", 6), errorMessage);
			}
		}

		if(!CharSequenceChecks.isEmpty(startDate) && !CharSequenceChecks.isEmpty(endDate)) {
			// show the date range
			datesTextView.setText(startDate + LabelStringDecoder.startsWith("", -6) + endDate);
			dateString = displayStartDate + LabelStringDecoder.startsWith("", 175) + displayEndDate;
			datesTextView.setVisibility(View.VISIBLE);
		}
		
		if(!cardSupported && travelPlan.getStatus() != null && travelPlan.getStatus().length() > 0 && getResources().getBoolean(com.beltera.mcs.R.bool.app_travelPlanStatusShouldShow_enabled)) {
			subTitleText.setText(travelPlan.getStatus());
			subTitleText.setVisibility(View.VISIBLE);
		}
		
		rowView.setTag(travelPlan);
		rowView.setOnClickListener(planClickListener);

		String contentDescription = getString(com.beltera.mcs.R.string.app_travel_plan_item_content_description);
		contentDescription = String.format(contentDescription, destinationNameText.getText(), subTitleText.getText(), dateString);
		
		rowView.setContentDescription(contentDescription);
		return rowView;
	}

	@Override
	public void onBackPressed() {

		try {
			validateControlsChanged(false);

		}catch (ArrayOutOfBoundsException ex){

		}
	}

	@Override
	public void onClick(View v) {

		if (destinationsRow == v) {
			isEditing = true;
			internationalToggle.setChecked(!internationalToggle.isChecked());
		} else if (addPlanLayout == v) {
			if(cardDetailsRequested == false) {
				if (cardSupported) {
					startWorkFlow(null);
				} else {
					addNewTravelPlan();
				}
			}
		} else if (countryLayout == v || clearTextButton == v) {
			TravelPlanUtility.editHomeCountry(this, cardReferenceId, hasRestrictedSharedUser);
		}
		else if(v.getId() == com.beltera.mcs.R.id.titlebar_icon_left) {
			// with the toggle on and no plans yet, show the dialog instead of opening the drawer
			if ((!cardSupported && internationalToggle.isChecked() && travelPlans.isEmpty() && canShowToggle && CardSupportedConfig.getSharedInstance(this).isFeatureEnable(StringLookup.lastIndexOf(285, ""))))
			{

				showAtLeastOneEventDialog(true);
				return;
			}
			openDrawer();

		}
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		countryNames = new ArrayList<String>();

		dialogController = FragmentHostListener.create(TravelPlanActivity.this);

		isHomeButtonValidationNeeded = true;
		initLoader(new int[]{1});
	}

}
