package com.beltera.mcs.views;

import android.view.View;
import com.beltera.mcs.R;
import com.beltera.mcs.database.SubscriberCountryProvider;
import com.beltera.mcs.database.SubscriberRegionsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.travelplan.SharedCardUser;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * @brief This class define the location alerts setup/managemet activity
 */

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, MyLocationToggleListener {

    private boolean isRequestPending = false,canWriteLocation=false,canWriteLocation2=false,canWriteRegion=false,alreadyPrimary,isTravelChecked;
    private int alertMode;
     ArrayList<SharedCardUser> sharedCardUsers= new ArrayList<SharedCardUser>();
    private String accountId;
    private boolean isAlertEnabledFlag;


    public void preferencesChanged(View preferenceRowSwitch,int alertType, boolean isChecked, boolean isUserChange, boolean isOverridden) {
        try{

            if (isUserChange && (alertType == 0 && this.canWriteLocation == false
                    || alertType == 2 && this.canWriteLocation2 == false
                    || alertType == 1 && this.canWriteRegion == false)) {

                showToast(getString(R.string.app_location_noWriteCapability_text), false);
                return;
            }

            // check location is set by other user or any shared card user
            if (isChecked) {
                if (this.alertMode == 6 && isUserChange) {
                    if (alertType == 0) {
                        this.isRequestPending = true;
                        this.logger.debug(StringLookup.decode(-26, ""), StringLookup.decode(84, ""));

                        if(!LocationHelper.isLocationServicesEnabled(this) && !isOverridden){
                            showAlertToEnableGPS(this, alertType, false,false);
                            return;
                        }

                        if (isLocationSetByOtherUser()) {
                            showTransInVicinityAlerts(alertType,getString(R.string.app_location_myLocationSetByAnotherUser_text),false);
                            return;
                        }
                        if (!sharedCardUsers.isEmpty()) {
                            showTransInVicinityAlerts(alertType,getString(R.string.app_location_sharedCardImpact_text),false);
                        }else {

                            showTransInVicinityAlerts(alertType,getString(R.string.app_location_tranactionInVicinity_text),false);
                        }
                        return;
                    }

                    /* Check whether the request is from domestic or country and region */
                    if (alertType!=3 && !sharedCardUsers.isEmpty()) {
                        // show shared card alert
                        showAlert(alertType, getString(R.string.app_location_sharedCardImpact_text), false, false, "",false);
                        return;
                    }else if(alertType == 1){
                        if(hasTravelPlanLinked() || hasDecoupledTravelPlan()) {
                            showBlockingMessage(null, getString(R.string.app_appName_value), getString(R.string.app_location_decoupled_travel_plan_popup_text),getString(R.string.app_global_ok_text), null, null );
                        }
                    }

                }else if (this.alertMode == 5 && isUserChange) {

                    if (alertType == 0) {
                        if(!LocationHelper.isLocationServicesEnabled(this) && !isOverridden){
                            showAlertToEnableGPS(this, alertType, false,false);
                            return;
                        }

                        showTransInVicinityAlerts(alertType,getString(R.string.app_location_tranactionInVicinity_text),false);
                        return;
                    }
                }
            }else {
                if (this.alertMode == 6 && isUserChange && !this.sharedCardUsers.isEmpty()
                        && alertType != 0) {

                    // show shared card alert
                    showAlert(alertType, getString(R.string.app_location_sharedCardImpact_text), false, false, "",true);
                    return;
                }
            }

            // check to avoid duplicate request like toggle button
            if (this.isAlertEnabledFlag) { return; }

            if (preferenceRowSwitch!=null){preferenceRowSwitch.setEnabled(false);}

            this.isAlertEnabledFlag = true;
            sendRequestData(alertType, isChecked);

        }catch (IOException e){}
    }

    /**
     * Refresh the user data
     */
    public void refreshUserData(){
        resetRequestState();
        Map<String, Object> requestParams = new HashMap<String, Object>();

        int[] bitArray = new int[3];
        bitArray[0] = 0;
        bitArray[1] = 1;
        bitArray[2] = 5;
        int accountInfoCardBitmap = OnDotApiUtils.getBitmapValue(bitArray);
        requestParams.put(LabelStringDecoder.decode("", 67), accountInfoCardBitmap);
        this.controller.requestData(LabelStringDecoder.decode("", 5), requestParams);

    }

    public List<String> removeDuplicates(List<String> list) {
        LinkedHashSet<String> set = new LinkedHashSet<String>(list);
        // Clear the list
        list.clear();
        // add the set to list
        list.addAll(set);
        return list;
    }

    /**
     * @param shouldDeleteAll true deletes from the regions provider, false from the countries provider
     * @param userId id appended to the delete selection
     */
    public void removeLocalData(boolean shouldDeleteAll, int userId){
        if (shouldDeleteAll){
            getContentResolver().delete(SubscriberRegionsProvider.CONTENT_URI, LabelStringDecoder.decode("", 1221) + userId, null);
        }else {
            getContentResolver().delete(SubscriberCountryProvider.CONTENT_URI, LabelStringDecoder.decode("", 8) + userId, null);
        }
    }

    public void requestCardDetails(){

        if(this.alreadyPrimary || this.isTravelChecked){
            this.isAlertEnabledFlag = true;
        }
        resetRequestState();
        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put(StringLookup.decode(30, ""), ApiBitmapUtils.getGetCardDetailsBitmap(this));
        final List<BigInteger> accountIds = new ArrayList<BigInteger>();
        accountIds.add(new BigInteger(this.accountId));
        requestParams.put(StringLookup.decode(5, ""), accountIds);
        this.controller.requestData(StringLookup.decode(5, ""), requestParams);
    }

    @Override
    public void requestData(){
        refreshUserData();
    }


    /**
     *  connects to server
     */
    public void sendRequestData(int alertType, boolean isChecked) {
        resetRequestState();
        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put(LabelStringDecoder.decode("", 115), new BigInteger(this.accountId));
        requestParams.put(LabelStringDecoder.decode("", 35),OnDotApiUtils.getBitmapValue(this.alertMode));
        Map<String, Object> accountInfoBitmap = new HashMap<String, Object>();
        if (alertType == 0) {
            if (this.alertMode == 5) {
                accountInfoBitmap.put(LabelStringDecoder.decode("", -21), OnDotApiUtils.getBitmapValue(2));
                if (isChecked) {
                    accountInfoBitmap.put(LabelStringDecoder.decode("", 779), OnDotApiUtils.getBitmapValue(2));
                } else {
                    accountInfoBitmap.put(LabelStringDecoder.decode("", 44), 0);
                }
            } else {
                if (this.savedAPIVersion .equalsIgnoreCase(LabelStringDecoder.decode("", 6))) {
                    accountInfoBitmap.put(LabelStringDecoder.decode("", 3233), OnDotApiUtils.getBitmapValue(2));
                    if (isChecked) {
                        accountInfoBitmap.put(LabelStringDecoder.decode("", 5),OnDotApiUtils.getBitmapValue(2));
                    } else {
                        accountInfoBitmap.put(LabelStringDecoder.decode("", 39), 0);
                    }
                } else {
                    accountInfoBitmap.put(LabelStringDecoder.decode("", 20), OnDotApiUtils.getBitmapValue(2));
                    accountInfoBitmap.put(LabelStringDecoder.decode("", 21),isChecked);

                }
            }
        } else if (alertType == 1) {
            addBitmapValues(accountInfoBitmap,isChecked,7);
        }else if (alertType == 2) {
            addBitmapValues(accountInfoBitmap, isChecked, 5);
        }else return;

        if (this.alertMode == 5) {
            requestParams.put(LabelStringDecoder.decode("", 114), accountInfoBitmap);
        } else {
            requestParams.put(LabelStringDecoder.decode("", 7), accountInfoBitmap);
        }

        this.controller.requestData(LabelStringDecoder.decode("", -94), requestParams);
    }
}
