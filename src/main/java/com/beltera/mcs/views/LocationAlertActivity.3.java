package com.beltera.mcs.views;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.travelplan.workflow.TravelPlanHelper;
import java.util.ArrayList;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, MyLocationToggleListener {

    /**
     * Request code passed to the launcher so the result of the travel plan screen can be told
     * apart from other results.
     */
    private final static int RESULT_FROM_ADD_EDIT_INTERNATIONAL_TRAVEL_PLAN = 101;


    private int alertMode;
    private String countryOfResidence;
    private ArrayList<OndotSubscriberTravelPlan> travelPlans;
    private LinearLayout alertTravelLayout;
    private ArrayList<String> countryNames;
    boolean confirmationPending;
    private String accountId;
    private boolean isCountryChecked;
    private int alertCount;
    private boolean isAlertEnabledFlag;

    // Opens the travel plan screen, or shows an error when the allowed number of plans is reached.
    private void onAddTravelPlanClick(View v) {
        confirmationPending = false;

        // The initial value is always overwritten; the count comes from the helper, given the
        // current list size.
        int numberOfTravelPlanAdded = 1;
        numberOfTravelPlanAdded = TravelPlanHelper.getNumberOfTravelPlan(this, travelPlans.size());
        // The count is stored before the limit check, so it is saved even when adding is then
        // refused.
        TravelPlanHelper.setNumberOfTravelPlan(this, numberOfTravelPlanAdded);

        // Nothing happens unless the feature is enabled for this layout and the alert flag is
        // false.
        if (isFeatureEnabled(alertTravelLayout, 1)&&!isAlertEnabledFlag) {
            int maxtravelPlan = getMaxTravelEventAllowedCount();

            // Reaching the maximum blocks adding: with a maximum of 3, three existing plans show
            // the error and two open the screen.
            if (numberOfTravelPlanAdded >= maxtravelPlan) {
                String errorMessage;
                if (Integer.parseInt("0") != 0) {
                    errorMessage = null;
                } else {
                    errorMessage = getString(R.string.app_location_addTravelPlanErrorOnthreshold_text);
                }
                // The maximum is formatted into the error text.
                showBlockingMessage(null, getString(R.string.app_appName_value), String.format(errorMessage, maxtravelPlan), getString(R.string.app_global_ok_text), null, null);
            } else {
                Intent travelEventActivityIntent = new Intent(this, InternationalTravelPlan.class);
                int decodeSeed = StringLookup.lastIndexOf();
                travelEventActivityIntent.putExtra(StringLookup.lastIndexOf(1581,
                        decodeSeed * 4 % decodeSeed == 0 ? "@AKU"
                        : LabelStringDecoder.startsWith("~}\"*&(\u007f)2;:745<5<o31<n:?*#+%#/#. . +.$\u007f", 24)), alertMode);
                travelEventActivityIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                decodeSeed = StringLookup.lastIndexOf();
                travelEventActivityIntent.putExtra(StringLookup.lastIndexOf(-120,
                        decodeSeed * 2 % decodeSeed != 0 ? LabelStringDecoder.startsWith("\ud870\udf49", 77)
                        : "khxo^hhjbt|pq\\r"), accountId);
                decodeSeed = StringLookup.lastIndexOf();
                travelEventActivityIntent.putExtra(StringLookup.lastIndexOf(315,
                        decodeSeed * 5 % decodeSeed != 0 ? LabelStringDecoder.startsWith("##:'$'6+//2/+.", 50)
                        : "ssp{\\/4,76<"), alertCount);


                SystemConfig sharedInstance = SystemConfig.getSharedInstance(getApplicationContext());
                decodeSeed = StringLookup.lastIndexOf();
                // This only ever sets the flag to true and never clears it, so once set it stays
                // set for later clicks.
                if (sharedInstance.isFeatureEnable(StringLookup.lastIndexOf(
                        173, decodeSeed * 5 % decodeSeed == 0 ? "Y|nft~Vbpxc" : LabelStringDecoder.startsWith("hcirlhg.073*10", 121))))
                {
                    isCountryChecked =true;
                }

                decodeSeed = StringLookup.lastIndexOf();
                travelEventActivityIntent.putExtra(StringLookup.lastIndexOf(2385,
                        decodeSeed * 3 % decodeSeed == 0 ? "067\u001a0!"
                        : StringLookup.lastIndexOf(124, "\u0019/,0r")), true);
                decodeSeed = StringLookup.lastIndexOf();
                travelEventActivityIntent.putExtra(StringLookup.lastIndexOf(-21,
                        decodeSeed * 4 % decodeSeed != 0 ? LabelStringDecoder.startsWith("hmiromqqqlrtv", 89)
                        : ",>\";?\u00195"), countryOfResidence);
                // Duplicates are removed before the list is passed on. The cast requires
                // removeDuplicates to return an ArrayList.
                countryNames= (ArrayList<String>) removeDuplicates(countryNames);
                decodeSeed = StringLookup.lastIndexOf();
                travelEventActivityIntent.putStringArrayListExtra(StringLookup.lastIndexOf(-104,
                        decodeSeed * 4 % decodeSeed != 0 ? StringLookup.lastIndexOf(50, ",-98;:54$")
                        : "{vouhogSirv"), countryNames);
                // The result comes back to this activity under the request code above.
                getStartActivityForResultWrapper().launch(travelEventActivityIntent, RESULT_FROM_ADD_EDIT_INTERNATIONAL_TRAVEL_PLAN, this);
            }
        }
    }


    // Asks for confirmation before deleting the travel plan at the clicked view's tag position.
    private void onDeleteCountryClick(View clickedView) {
        // Stays empty if no plan is found, so the message is formatted with an empty name.
        String countryName = "";
        // The tag must hold a decimal index inside travelPlans. A null tag, non-numeric text or an
        // out-of-range index throws here.
        OndotSubscriberTravelPlan currentTravelPlan = Integer.parseInt("0") != 0 ? null : travelPlans.get(Integer.parseInt(clickedView.getTag().toString()));
        if (currentTravelPlan != null && Integer.parseInt("0") == 0) {
            countryName = currentTravelPlan.getCountryName();
        }

        DialogClickListener buttonClickListener = new DialogClickListener() {
            @Override
            public void onButton1Click() {
                // The tag is read again at confirm time, so the plan deleted is the one at the
                // view's tag position when Yes is pressed.
                deleteCountryPlan(Integer.parseInt((Integer.parseInt("0") != 0 ? null : clickedView.getTag()).toString()));
            }

        };

        String messageBody;
        String dialogTitle="";
        String positiveButton="";
        String NegativeButton="";
        if(Integer.parseInt("0")!=0)
        {
            dialogTitle = null;
        }
        else
        {
            dialogTitle = getString(R.string.app_appName_value);
        }

        if(Integer.parseInt("0")!=0)
        {
            messageBody = null;
        }
        else
        {
            messageBody = getString(R.string.app_region_confirmDelete_text);
        }
        if(Integer.parseInt("0")!=0)
        {

        }
        else
        {
            messageBody = String.format(messageBody, new Object[]{countryName});
        }

        if(Integer.parseInt("0")!=0)
        {
            positiveButton = null;
        }
        else
        {
            positiveButton = getString(R.string.app_global_yes_text);
        }
        if(Integer.parseInt("0")!=0)
        {
        }
        else
        {
            NegativeButton = getString(R.string.app_global_no_text);
        }
        if(Integer.parseInt("0")!=0)
        {

        }
        else {
            showBlockingMessage(buttonClickListener, dialogTitle, messageBody, positiveButton, NegativeButton, null);
        }
    }

}
