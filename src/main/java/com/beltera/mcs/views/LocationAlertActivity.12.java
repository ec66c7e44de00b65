package com.beltera.mcs.views;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.travelplan.SharedCardUser;
import com.beltera.mcs.views.travelplan.TravelPlanUtility;
import com.beltera.mcs.utils.CharSequenceChecks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, MyLocationToggleListener {
    private boolean defaultLocationSet = false, canEdit = false, canReadRegion = false;
    private ArrayList<OndotSubscriberTravelPlan> travelPlans;
    private String currentTravelPlanName, countryOfResidence, alertTypeName;
    private android.view.View.OnClickListener itemClickListener;
    ArrayList<SharedCardUser> sharedCardUsers = new ArrayList<>();
    List<Object> assetsList;
    boolean confirmationPending;

    public View getTravelPlanItemRow(String heading, String description, int pos) {
        OndotSubscriberTravelPlan travePlan = travelPlans.get(pos);
        LayoutInflater mInflater = (LayoutInflater) getSystemService(StringLookup.lastIndexOf(124, ""));
        View template = mInflater.inflate(R.layout.item_travel_plan, null);
        TextView txtRowTitle = (TextView) template.findViewById(R.id.txtTitle);
        txtRowTitle.setText(travePlan.getDestinations().get(0).getCountryName());
        TextView _txtRowDescription = (TextView) template.findViewById(R.id.txt_subtitle);
        _txtRowDescription.setVisibility(View.GONE);
        // Short dates are shown in the row, the description dates go into the content description
        String str_fromDate = "", str_toDate = "", str_fromDateDescription = "", str_toDateDescription = "",
                str_AllDate = "";
        TextView textCountryIcon = (TextView) template.findViewById(R.id.textCountryIcon);
        String countryId = travePlan.getDestinations().get(0).getCountryId();
        String code = OnDotAppUtils.getCountryCodeById(this, countryId, this.countryOfResidence);

        if(!TextUtils.isEmpty(code)) {
            String emoji = OnDotAppUtils.getCountryEmoji(code);
            textCountryIcon.setText(emoji);
        }

        TextView travelDateLabel = (TextView) template.findViewById(R.id.travel_date);

        if (SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(StringLookup.lastIndexOf(102,
                ""))) {
            if (travePlan.getStartDate() != null) {
                long unixSeconds = (long)Double.parseDouble(travePlan.getStartDate());
                str_fromDate = OndotDateUtils.getDateStringByTimeZone(unixSeconds, StringLookup.lastIndexOf(885,
                        ""), this.currentTravelPlanName);
                str_fromDateDescription = OndotDateUtils.getDateStringByTimeZone(unixSeconds,
                        StringLookup.lastIndexOf(-76, ""), this.currentTravelPlanName);
            }

            if (travePlan.getEndDate() != null) {
                long unixSeconds = (long)Double.parseDouble(travePlan.getEndDate());
                str_toDate = OndotDateUtils.getDateStringByTimeZone(unixSeconds, StringLookup.lastIndexOf(16 - 38,
                        ""), this.currentTravelPlanName);
                str_toDateDescription = OndotDateUtils.getDateStringByTimeZone(unixSeconds,
                        StringLookup.lastIndexOf(-38, ""), this.currentTravelPlanName);
            }

            if (travePlan.getStatus() != null && travePlan.getStatus().length() > 0 &&
                    getResources().getBoolean(R.bool.app_travelPlanStatusShouldShow_enabled)) {
                _txtRowDescription.setText(travePlan.getStatus());
                _txtRowDescription.setVisibility(View.VISIBLE);
            }
        }
        if (!CharSequenceChecks.isEmpty(str_fromDate) && !CharSequenceChecks.isEmpty(str_toDate)) {
            travelDateLabel.setText(str_fromDate + StringLookup.lastIndexOf(97 + 22, "") +
                    str_toDate);
            str_AllDate = str_fromDateDescription + StringLookup.lastIndexOf(13 * 33, "") + str_toDateDescription;
            travelDateLabel.setVisibility(View.VISIBLE);
        }

        String description1 = String.format(getString(R.string.app_travel_plan_item_content_description),
                txtRowTitle.getText(), _txtRowDescription.getText(), str_AllDate);
        template.setContentDescription(description1);
        template.setTag(travePlan);

        if (canReadRegion) {
            template.setOnClickListener(itemClickListener);
        }

        template.setVisibility(canReadRegion ? View.VISIBLE : View.GONE);
        return template;
    }

    // Function to get shared User Name with Travel Plan
    public void getTravelPlanSharedUserData(String emailID) {
        try {
            TravelPlanUtility.getSharedUSerData(this, emailID, sharedCardUsers, false);
        } catch (IOException ignored) {
        }
    }

    public boolean isFeatureEnabled(ViewGroup view, int featureTag) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View v = view.getChildAt(i);
            if (v instanceof ViewGroup) {
                isFeatureEnabled((ViewGroup) v, featureTag);
            } else if (v instanceof ToggleButton) {
                ToggleButton mytoggle = (ToggleButton) v;

                if ((int) mytoggle.getTag() == featureTag) {
                    confirmationPending = mytoggle.isChecked();
                    break;
                }
            }
        }
        return confirmationPending;
    }

    public boolean isLocationSetByOtherUser() {
        try {
            if (savedAPIVersion.equalsIgnoreCase(StringLookup.lastIndexOf(52 - 7, ""))) {
                String loggedInUser = MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials();

                return alertTypeName != null && loggedInUser != null && alertTypeName.length() > 0 &&
                        !this.alertTypeName.equalsIgnoreCase(loggedInUser);
            } else {
                return !canEdit && defaultLocationSet;
            }
        } catch (IOException ignored) {
        }
        return false;
    }

    public boolean isReadableCapability(int mode, int featureID, String capability) {
        if (assetsList == null || assetsList.isEmpty()) return false;

        int n = -1;
        for (Object anAssetsList : assetsList) {
            Map ass = (Map) anAssetsList;
            if (ass.get(LabelStringDecoder.startsWith("", 961))
                    .toString().equalsIgnoreCase(capability)) {
                n = Integer.parseInt(ass.get(LabelStringDecoder.startsWith("", 3)).toString());
                break;
            }
        }

        return n != -1 && OnDotApiUtils.isFlagSet(mode, n) && OnDotApiUtils.isFlagSet(featureID, n);
    }

    public boolean isWritableCapability(int mode, int featureID, String capability) {
        if (assetsList == null || assetsList.isEmpty()) return false;

        int n = -1;
        for (Object anAssetsList : assetsList) {
            Map ass = (Map) anAssetsList;
            if (ass.get(LabelStringDecoder.startsWith("", 5))
                    .toString().equalsIgnoreCase(capability)) {
                n = Integer.valueOf(ass.get(LabelStringDecoder.startsWith("", -27))
                        .toString());
                break;
            }
        }

        return n != -1 && OnDotApiUtils.isFlagSet(mode, n) && OnDotApiUtils.isFlagSet(featureID, n);
    }
}
