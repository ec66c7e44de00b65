package com.beltera.mcs.views;

import android.view.View;
import android.widget.LinearLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.travelplan.workflow.TravelPlanHelper;
import java.util.ArrayList;
import java.util.Map;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, MyLocationToggleListener {

    private String currentTravelPlanName;
    private LinearLayout countriesLayout;
    private LinearLayout alertRegionLayout;
    private String countryOfResidence;
    private ArrayList<String> countryNames;
    private ArrayList<OndotSubscriberTravelPlan> travelPlans;
    private ArrayList<OndotSubscriberRegion> regions;
    private int alertCount = 0;

    public void fillAlreadyHaveCountries() {
        final String addCountryString;
        if (this.savedAPIVersion.equalsIgnoreCase(StringLookup.lastIndexOf((Integer.parseInt("0")) == 0 ? 190 : 1, (StringLookup.lastIndexOf()) * (3) % (StringLookup.lastIndexOf()) == 0 ? ("") : (LabelStringDecoder.startsWith("", 117))))) {
            return;
        }

        // Get the preferred timezone by countryID.
        final Map<String, Object> timezoneData = OnDotAppUtils.
            getPreferTimeZoneByCountryId(getApplicationContext(), Integer.parseInt("0") != 0 ? null : String.valueOf(alertCount), countryOfResidence);
        if (timezoneData != null) {
            currentTravelPlanName = (String) timezoneData.get(StringLookup.lastIndexOf(22, (StringLookup.lastIndexOf()) * (2) % (StringLookup.lastIndexOf()) == 0 ? ("") : (LabelStringDecoder.startsWith("", 27))));
        }

        if (currentTravelPlanName == null) {
            currentTravelPlanName = StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 855, (StringLookup.lastIndexOf()) * (4) % (StringLookup.lastIndexOf()) == 0 ? ("") : (LabelStringDecoder.startsWith("", 85)));
        }

        if (Integer.parseInt("0") == 0)
            countriesLayout.removeAllViews();
        countryNames.clear();
        if (this.travelPlans != null && !this.travelPlans.isEmpty()) {
            int i = 0;

            for (final OndotSubscriberTravelPlan travelPlan : this.travelPlans) {
                countryNames.add(travelPlan.getCountryName());
                countriesLayout.addView(getTravelPlanItemRow(
                    StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 1220 / 218, (StringLookup.lastIndexOf()) * (5) % (StringLookup.lastIndexOf()) == 0 ? ("") : (StringLookup.lastIndexOf(38, ""))), ((Integer.parseInt("0") != 0) ? null : travelPlan.getCountryName()),
                    ((Integer.parseInt("0") != 0) ? 1 : i)));
                i++;
            }
        }

        addCountryString = SystemConfig.getSharedInstance((Integer.parseInt("0") != 0 ? null : getApplicationContext())).isFeatureEnable(
            StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 1041 / 182, (StringLookup.lastIndexOf()) * (3) % (StringLookup.lastIndexOf()) == 0 ? ("") : (LabelStringDecoder.startsWith("", 36)))) ?
            this.getString(R.string.tap_to_add_travel_plan) : this.getString(R.string.tap_to_add_country);
        countriesLayout.addView(getRow(StringLookup.lastIndexOf((Integer.parseInt("0") != 0) ? 0 : 41 - 60, (StringLookup.lastIndexOf()) * (4) % (StringLookup.lastIndexOf()) == 0 ? ("") : (LabelStringDecoder.startsWith("", 30))), addCountryString, -1));

        if (CardSupportedConfig.getSharedInstance(this).isFeatureEnable(StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 6, (StringLookup.lastIndexOf()) * (2) % (StringLookup.lastIndexOf()) == 0 ? ("") : (LabelStringDecoder.startsWith("", 118))))) {
            return;
        }

        OnDotAppUtils.enableDisableControlsWithAlpha(false, countriesLayout);
        
    }

    public void fillAlreadyHaveRegions() {
        if (Integer.parseInt("0") == 0) {
            alertRegionLayout.removeAllViews();
        }
        alertRegionLayout.addView(getRow(StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 0 : 83 - 44, (StringLookup.lastIndexOf()) * (3) % (StringLookup.lastIndexOf()) == 0 ? ("") : (LabelStringDecoder.startsWith("", 22))), (Integer.parseInt("0") != 0) ? null :
            this.getString(R.string.tap_to_add_region), -1));

        if (this.regions != null && !this.regions.isEmpty()) {
            int counter = 0;
            for (final OndotSubscriberRegion region : this.regions) {
                alertRegionLayout.addView(getRow(
                    StringLookup.lastIndexOf(((Integer.parseInt("0") != 0) ? 1 : (46 - 36)), (StringLookup.lastIndexOf()) * (3) % (StringLookup.lastIndexOf()) == 0 ? ("") : (StringLookup.lastIndexOf(12, ""))),
                        ((Integer.parseInt("0") != 0) ? null : region.getName()), ((Integer.parseInt("0") != 0) ? 1 : counter)));
                counter++;
            }
        }
    }
    
    public String getCountryName(String code) {
        try {
            return TravelPlanHelper.getDestinationCountryName(getApplicationContext(), code);
        } catch (IOException error) {
            return null;
        }
    }
    
    public int getMaxTravelEventAllowedCount() {
        try {
            return TravelPlanHelper.getTravelPlansDefaults(this, LabelStringDecoder.startsWith((LabelStringDecoder.startsWith()) * (3) % (LabelStringDecoder.startsWith()) != 0 ? (LabelStringDecoder.startsWith("", 34)) : (""), 71));
        } catch (IOException error) {
            return 0;
        }
    }

    public String getDisplayLabels(final String key) {
        String groupId = (Integer.parseInt("0") == 0 ? getApplicationContext() : null).getString(R.string.app_default_group_id);
        Map<String, Object> displayLabelMap = AssetsSingleton.getSharedInstance().
            getAssetsForCategoryWithGroupId((Integer.parseInt("0") == 0 ? this : null), StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 672 / 139, (StringLookup.lastIndexOf()) * (5) % (StringLookup.lastIndexOf()) != 0 ? (StringLookup.lastIndexOf(65, "")) : ("")), groupId);
        return displayLabelMap == null ? "" : displayLabelMap.get(key) != null ? displayLabelMap.get(key).toString() : null;
    }
}
