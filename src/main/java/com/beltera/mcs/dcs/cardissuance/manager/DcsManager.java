package com.beltera.mcs.dcs.cardissuance.manager;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.beltera.mcs.dcs.cardissuance.controller.DcsServicesUtilsController;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardInfoResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductDetailsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.RequestCardFormData;
import com.beltera.mcs.dcs.cardissuance.data.model.SelectedCard;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsServicesCallBack;
import com.beltera.mcs.utils.SystemConfig;

import java.util.List;

/**
 * Holds the state of the digital card journey: the reference id of the application in progress,
 * what the applicant entered, where the device is, the product accepted and the cards issued.
 * Starts the journey and the check for pending applications.
 */
public class DcsManager {

    /** The feature that offers the digital card journey. */
    public static final String DCS_JOURNEY_FEATURE = "dcsJourney";

    private static DcsManager instance;

    private String appReferenceId;
    private RequestCardFormData formData;
    private Location location;
    private ProductDetailsResponse.ResponseDataList instantIssuanceCardInfo;
    private InstantCardInfoResponse.ResponseDataList issuedCardInfo;
    private List<String> cardReferenceIdList;
    private SelectedCard selectedCard;

    private DcsManager() {
    }

    public static synchronized DcsManager getInstance() {
        if (instance == null) {
            instance = new DcsManager();
        }
        return instance;
    }

    /**
     * Starts a new card application from the activity; its errors and loading view go to
     * flowCallBack. The device's location goes with the application when the user allowed it.
     */
    public void initializeJourney(Activity activity, DcsJourneyFlowCallBack flowCallBack, boolean locationPermissionGranted) {
        clearJourneyData();
        DcsJourneyFlowManager.get().startJourney(activity, flowCallBack, locationPermissionGranted);
    }

    public boolean isDcsJourneyEnabled(Context context) {
        return SystemConfig.getSharedInstance(context).isFeatureEnable(DCS_JOURNEY_FEATURE);
    }

    /**
     * Asks the server for the user's card applications still pending; the answer goes to callBack.
     */
    public DcsServicesUtilsController getDcsPendingApplications(Activity activity, DcsServicesCallBack callBack) {
        DcsServicesUtilsController controller = new DcsServicesUtilsController(activity, callBack);
        controller.checkPendingApplications();
        return controller;
    }

    /**
     * Forgets the data of the application before.
     */
    public void clearJourneyData() {
        appReferenceId = null;
        formData = null;
        location = null;
        instantIssuanceCardInfo = null;
        issuedCardInfo = null;
        cardReferenceIdList = null;
        selectedCard = null;
    }

    public String getAppReferenceId(Context context) {
        return appReferenceId;
    }

    public void setAppReferenceId(String appReferenceId) {
        this.appReferenceId = appReferenceId;
    }

    public RequestCardFormData getFormData() {
        return formData;
    }

    public void setFormData(RequestCardFormData formData) {
        this.formData = formData;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public ProductDetailsResponse.ResponseDataList getInstantIssuanceCardInfo() {
        return instantIssuanceCardInfo;
    }

    public void setInstantIssuanceCardInfo(ProductDetailsResponse.ResponseDataList instantIssuanceCardInfo) {
        this.instantIssuanceCardInfo = instantIssuanceCardInfo;
    }

    public InstantCardInfoResponse.ResponseDataList getIssuedCardInfo() {
        return issuedCardInfo;
    }

    public void setIssuedCardInfo(InstantCardInfoResponse.ResponseDataList issuedCardInfo) {
        this.issuedCardInfo = issuedCardInfo;
    }

    public List<String> getCardReferenceIdList() {
        return cardReferenceIdList;
    }

    public void setCardReferenceIdList(List<String> cardReferenceIdList) {
        this.cardReferenceIdList = cardReferenceIdList;
    }

    /** The card product the user chose on the card selection screen. */
    public SelectedCard getSelectedCard() {
        return selectedCard;
    }

    public void setSelectedCard(SelectedCard selectedCard) {
        this.selectedCard = selectedCard;
    }
}
