package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.travelplan.TravelPlanDetailActivity;
import com.beltera.mcs.views.travelplan.workflow.TravelPlanHelper;
import java.util.ArrayList;
import java.util.Map;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, MyLocationToggleListener {

    private String countryOfResidence;
    private ArrayList<String> countryNames;
    private boolean isHomeCountryChanged;
    private boolean hasLoadedAlerts;
    private int alertMode;
    ActivityResultLauncher<Intent> launcher;
    private String accountId;
    private int alertCount;

    private void handleToggle(CompoundButton buttonView, boolean isChecked) {
        if (this.hasLoadedAlerts) {
            String value = buttonView.getTag().toString();
            int status = Integer.parseInt(value);
            if(status == 2 || status==1){
                this.isHomeCountryChanged = true;
            }
            else{
                this.isHomeCountryChanged = false;
            }
            preferencesChanged(buttonView, status, isChecked, true, false);
            this.hasLoadedAlerts = false;
        }
    }

    private void handleCardResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            requestCardDetails();
        }
    }

    private void openTravelPlanDetail(OndotSubscriberTravelPlan ondotSubscriberTravelPlan) {
        TravelPlanHelper.setNumberOfTravelPlan(this, 0);
        Intent travelPlanDetailIntent = new Intent(this, TravelPlanDetailActivity.class);
        // Extra keys are decoded at runtime
        int modeKeySeed = StringLookup.lastIndexOf();
        travelPlanDetailIntent.putExtra(StringLookup.lastIndexOf(5,
                modeKeySeed * 3 % modeKeySeed != 0 ? LabelStringDecoder.startsWith("", 40) : ""), alertMode);
        int accountKeySeed = StringLookup.lastIndexOf();
        travelPlanDetailIntent.putExtra(StringLookup.lastIndexOf(106,
                accountKeySeed * 5 % accountKeySeed == 0 ? ""
                : StringLookup.lastIndexOf(51, "")), accountId);
        int countKeySeed = StringLookup.lastIndexOf();
        travelPlanDetailIntent.putExtra(StringLookup.lastIndexOf(-22,
                countKeySeed * 5 % countKeySeed != 0 ? LabelStringDecoder.startsWith("", 93) : ""), alertCount);
        int flagKeySeed = StringLookup.lastIndexOf();
        travelPlanDetailIntent.putExtra(StringLookup.lastIndexOf(5,
                flagKeySeed * 2 % flagKeySeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 90)), false);
        int residenceKeySeed = StringLookup.lastIndexOf();
        travelPlanDetailIntent.putExtra(StringLookup.lastIndexOf(123,
                residenceKeySeed * 2 % residenceKeySeed != 0 ? StringLookup.lastIndexOf(44, "") : ""), countryOfResidence);
        LocationAlertActivity activity;
        if (Integer.parseInt("0") != 0) {
            activity = null;
        } else {
            activity = this;
        }
        activity.countryNames = (ArrayList<String>) activity.removeDuplicates(countryNames);
        int countriesKeySeed = StringLookup.lastIndexOf();
        travelPlanDetailIntent.putStringArrayListExtra(StringLookup.lastIndexOf(3,
                countriesKeySeed * 4 % countriesKeySeed != 0 ? LabelStringDecoder.startsWith("", 9) : ""), countryNames);
        int planKeySeed = StringLookup.lastIndexOf();
        travelPlanDetailIntent.putExtra(StringLookup.lastIndexOf(-24,
                planKeySeed * 3 % planKeySeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 32)), ondotSubscriberTravelPlan);
        launcher.launch(travelPlanDetailIntent);
    }

    private Map<String, Object> addBitmapValues(Map<String, Object> alertSettingsChangedDict, boolean isRegionUpdate, int bitmapValue) {
        Integer zero = 0;
        if (alertMode == 5) {
            int keySeed = StringLookup.lastIndexOf();
            alertSettingsChangedDict.put(StringLookup.lastIndexOf(6,
                    keySeed * 5 % keySeed != 0 ? LabelStringDecoder.startsWith("", 19) : ""), OnDotApiUtils.getBitmapValue(bitmapValue));
            if (isRegionUpdate) {
                int regionKeySeed = StringLookup.lastIndexOf();
                alertSettingsChangedDict.put(StringLookup.lastIndexOf(53,
                        regionKeySeed * 5 % regionKeySeed != 0 ? StringLookup.lastIndexOf(109, "") : ""), OnDotApiUtils.getBitmapValue(bitmapValue));
            } else {
                int regionKeySeed = StringLookup.lastIndexOf();
                alertSettingsChangedDict.put(StringLookup.lastIndexOf(1147,
                        regionKeySeed * 3 % regionKeySeed != 0 ? StringLookup.lastIndexOf(50, "") : ""), zero);
            }
        } else {
            int keySeed = StringLookup.lastIndexOf();
            alertSettingsChangedDict.put(StringLookup.lastIndexOf(55,
                    keySeed * 3 % keySeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 14)), OnDotApiUtils.getBitmapValue(bitmapValue));
            if (isRegionUpdate) {
                int regionKeySeed = StringLookup.lastIndexOf();
                alertSettingsChangedDict.put(StringLookup.lastIndexOf(5,
                        regionKeySeed * 3 % regionKeySeed != 0 ? LabelStringDecoder.startsWith("", 99) : ""), OnDotApiUtils.getBitmapValue(bitmapValue));
            } else {
                int regionKeySeed = StringLookup.lastIndexOf();
                alertSettingsChangedDict.put(StringLookup.lastIndexOf(345,
                        regionKeySeed * 5 % regionKeySeed != 0 ? StringLookup.lastIndexOf(26, "") : ""), zero);
            }
        }
        return alertSettingsChangedDict;
    }

    private void setCardNumberDisplay(String cardNumberGroup, String cardNumberValue, String cardUserName, String cardHolderName) {
        if (cardNumberValue != null) {
            String cardNumber = cardNumberValue.replace(" ", "");
            if (cardNumber.length() > 5) {
                cardNumber = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
            }
            int cardNumberViewId = R.id.txtCardNumber;
            String descriptionFlag = "0";
            int textFlag = Integer.parseInt("0");
            String labelFlag = "0";
            TextView textView;
            StringBuilder textBuilder;
            String flag;
            int step;
            if (textFlag != 0) {
                textView = null;
                textBuilder = null;
                flag = "0";
                step = 13;
            } else {
                textView = (TextView) findViewById(cardNumberViewId);
                textBuilder = new StringBuilder();
                step = 3;
                flag = "0";
            }
            String cardType;
            int state;
            if (step != 0) {
                cardType = AssetsSingleton.getCardType(getApplicationContext(), cardUserName, cardNumberGroup);
                flag = "0";
                state = 0;
            } else {
                state = step + 5;
                cardType = null;
            }
            int prefixResId;
            Context context;
            if (Integer.parseInt(flag) != 0) {
                state += 9;
                prefixResId = 1;
                context = null;
            } else {
                textBuilder.append(cardType);
                prefixResId = R.string.app_card_number_prefix_text;
                state += 11;
                context = this;
                flag = "0";
            }
            if (state != 0) {
                textBuilder.append(context.getString(prefixResId));
                textBuilder.append(cardNumber);
                flag = "0";
                state = 0;
            } else {
                state += 10;
            }
            AppCompatActivity activity;
            if (Integer.parseInt(flag) != 0) {
                state += 8;
                activity = null;
                labelFlag = flag;
            } else {
                textView.setText(textBuilder.toString());
                state += 14;
                activity = this;
            }
            View cardNumberView;
            StringBuilder descriptionBuilder;
            int descriptionState;
            if (state != 0) {
                cardNumberView = activity.findViewById(cardNumberViewId);
                descriptionBuilder = new StringBuilder();
                descriptionState = 0;
            } else {
                descriptionState = state + 8;
                cardNumberView = null;
                descriptionBuilder = null;
                descriptionFlag = labelFlag;
            }
            String descriptionCardType;
            if (Integer.parseInt(descriptionFlag) != 0) {
                descriptionState += 14;
                descriptionCardType = null;
            } else {
                descriptionCardType = AssetsSingleton.getCardType(getApplicationContext(), cardUserName, cardNumberGroup);
                descriptionState += 13;
            }
            int endingInResId;
            Context descriptionContext;
            if (descriptionState != 0) {
                descriptionBuilder.append(descriptionCardType);
                endingInResId = R.string.app_global_placeholderEndingIn_text;
                descriptionContext = this;
            } else {
                endingInResId = 1;
                descriptionContext = null;
            }
            cardNumberView.setContentDescription(descriptionBuilder.append(descriptionContext.getString(endingInResId))
                    .append(AtmCardEndingNumber.getCommaSeparatedString(cardNumber)).toString());
        }
        OnDotAppUtils.animateCardHolderName(this, cardHolderName, (ViewFlipper) findViewById(R.id.vfUserNames), null, true);
    }
}
