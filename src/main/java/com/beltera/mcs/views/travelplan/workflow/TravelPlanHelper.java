package com.beltera.mcs.views.travelplan.workflow;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.List;
import java.util.Map;

/**
 * The travel plan screens' shared rules: how many plans the user has added (kept between the
 * screens), the travel plan defaults of the assets, the destination country names and the
 * features that show the country of residence and the contact phone number.
 */
public final class TravelPlanHelper {

    private TravelPlanHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(LabelStringDecoder.startsWith("", 64), Context.MODE_PRIVATE);
    }

    /**
     * @return the number of travel plans stored by setNumberOfTravelPlan, or listed when none
     *         is stored (0 is stored to start again from the list)
     */
    public static int getNumberOfTravelPlan(Context context, int listed) {
        int stored = preferences(context).getInt(LabelStringDecoder.startsWith("", 1541), 0);
        return stored > 0 ? stored : listed;
    }

    public static void setNumberOfTravelPlan(Context context, int numberOfTravelPlan) {
        preferences(context).edit().putInt(LabelStringDecoder.startsWith("", 1541), numberOfTravelPlan).apply();
    }

    /**
     * @return the travel plan default under key in the assets (default group), 0 when there is
     *         none or it is not a number
     */
    public static int getTravelPlansDefaults(Context context, String key) {
        Map<String, Object> defaults = AssetsSingleton.getSharedInstance().getAssetsForCategoryWithGroupId(context,
                StringLookup.lastIndexOf(2097, ""), context.getString(R.string.app_default_group_id));
        if (defaults == null || defaults.get(key) == null) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(defaults.get(key).toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * @return the name of the country with the given code in the assets (default group), or
     *         null when no country has that code
     */
    public static String getDestinationCountryName(Context context, String countryCode) {
        Map<?, ?> country = findCountry(context, StringLookup.lastIndexOf(32, ""), countryCode);
        return country == null ? null : String.valueOf(country.get(LabelStringDecoder.startsWith("", 6)));
    }

    /**
     * Names the plan's country from its id (and its code) as the assets name it; replaceNamed
     * also renames a plan that already has a name.
     */
    public static void fillTravelPlanDestination(Context context, OndotSubscriberTravelPlan travelPlan,
                                                 boolean replaceNamed) {
        if (travelPlan == null || TextUtils.isEmpty(travelPlan.getCountryId())) {
            return;
        }
        if (!replaceNamed && !TextUtils.isEmpty(travelPlan.getCountryName())) {
            return;
        }
        Map<?, ?> country = findCountry(context, StringLookup.lastIndexOf(1363, ""), travelPlan.getCountryId());
        if (country == null) {
            return;
        }
        Object name = country.get(LabelStringDecoder.startsWith("", 6));
        if (name != null) {
            travelPlan.setCountryName(name.toString());
        }
        Object code = country.get(StringLookup.lastIndexOf(32, ""));
        if (code != null && TextUtils.isEmpty(travelPlan.getCountryCode())) {
            travelPlan.setCountryCode(code.toString());
        }
    }

    public static boolean canShowCountryOfResident(Context context) {
        return SystemConfig.getSharedInstance(context.getApplicationContext())
                .isFeatureEnable(LabelStringDecoder.startsWith("", 1211));
    }

    public static boolean canShowPhoneNumber(Context context) {
        return SystemConfig.getSharedInstance(context.getApplicationContext())
                .isFeatureEnable(LabelStringDecoder.startsWith("", 1213));
    }

    private static Map<?, ?> findCountry(Context context, String field, String value) {
        if (value == null) {
            return null;
        }
        List<Object> countries = AssetsSingleton.getSharedInstance().getAssetsListForCategory(context,
                StringLookup.lastIndexOf(1421, ""), StringLookup.lastIndexOf(110, ""),
                context.getString(R.string.app_default_group_id));
        if (countries == null) {
            return null;
        }
        for (Object asset : countries) {
            if (asset instanceof Map<?, ?>) {
                Object fieldValue = ((Map<?, ?>) asset).get(field);
                if (fieldValue != null && value.equalsIgnoreCase(fieldValue.toString())) {
                    return (Map<?, ?>) asset;
                }
            }
        }
        return null;
    }
}
