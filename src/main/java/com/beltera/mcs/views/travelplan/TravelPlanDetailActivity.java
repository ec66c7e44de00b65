package com.beltera.mcs.views.travelplan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.model.travelplan.TravelPlanDestination;
import com.beltera.mcs.views.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The details of one travel plan of a card whose plans are not run as a workflow: its dates,
 * contact number, status and the places it covers (its destinations, or the country names the
 * caller passed).
 */
public class TravelPlanDetailActivity extends BaseActivity {

    public static final String EXTRA_TRAVEL_PLAN = "travelPlan";
    public static final String EXTRA_COUNTRY_NAMES = "countryNames";

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_travel_plan_detail, null);
        setMainContent(content);
        TextView dates = content.findViewById(R.id.text_travel_plan_dates);
        TextView phone = content.findViewById(R.id.text_travel_plan_phone);
        TextView status = content.findViewById(R.id.text_travel_plan_status);
        ListView places = content.findViewById(R.id.list_travel_plan_places);

        Intent intent = getIntent();
        List<String> placeNames = new ArrayList<>();
        Serializable extra = intent.getSerializableExtra(EXTRA_TRAVEL_PLAN);
        if (extra instanceof OndotSubscriberTravelPlan) {
            OndotSubscriberTravelPlan plan = (OndotSubscriberTravelPlan) extra;
            dates.setText(plan.getStartDate() + " - " + plan.getEndDate());
            phone.setText(plan.getContactPhonenumber());
            status.setText(plan.getStatus());
            if (plan.getDestinations() != null) {
                for (TravelPlanDestination destination : plan.getDestinations()) {
                    placeNames.add(TextUtils.isEmpty(destination.getStateName())
                            ? destination.getCountryName()
                            : destination.getStateName() + ", " + destination.getCountryName());
                }
            }
        }
        ArrayList<String> countryNames = intent.getStringArrayListExtra(EXTRA_COUNTRY_NAMES);
        if (placeNames.isEmpty() && countryNames != null) {
            placeNames.addAll(countryNames);
        }
        places.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, placeNames));
    }

    @Override
    public void requestData() {
    }
}
