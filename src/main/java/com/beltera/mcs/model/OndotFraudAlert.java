/*
 * Holds the state of one fraud alert in a single object shared across the process: callers get it
 * through getSharedInstance, fill it through the setters and read it back through the getters.
 * Most fields keep the raw strings handed in, with no conversion or checks. The transaction list
 * is the exception: setAllFraudTransactions parses it out of JSON text, so
 * getAllFraudAlertTransactoinsList returns null until that call succeeds. isTwoWayAlert turns the
 * stored two-way flag string into a boolean.
 */
package com.beltera.mcs.model;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OndotJSONUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OndotFraudAlert {


    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all callers read and overwrite one shared set of fields.
     */
    public static OndotFraudAlert getSharedInstance(){
        fraudItems = fraudItems == null ? new OndotFraudAlert() : fraudItems;
        return fraudItems;
    }
 


    public List<Object> getAllFraudAlertTransactoinsList() {
        return allFraudAlertTransactions;
    }

    public String getFraudAlertMessage() {
        return fraudAlertMessage;
    }

    public String getFraudAlertReferenceId() {
        return fraudAlertReferenceId;
    }

    public String getFraudAlertUpdateTime() {
        return fraudAlertUpdateTime;
    }

    public String getFraudResponseCode() {
        return fraudResponseCode;
    }

    public Object getFraudResponseOptions() {
        return fraudResponseOptions;
    }

    /**
     * Returns the value written by setFraudStatusId; the getter and setter names differ but share
     * the one field.
     */
    public String getFraudStatusCode() {
        return fraudStatusId;
    }

    public String getGroupId(){return groupId;}

    /**
     * Returns the raw string stored by setIsResponseReceived, not a parsed boolean.
     */
    public String isResponseReceived(){
        return isResponseReceived;
    }
    /**
     * False when no flag was set; otherwise true only when the stored text equals the decoded
     * label ignoring case, so an upper-case flag still matches a lower-case label; if the catch
     * runs, control falls through to false.
     */
    public boolean isTwoWayAlert(){
        try {
            if (fraudTwoWay == null){
                return false;
            }
            else {
                return fraudTwoWay.equalsIgnoreCase(LabelStringDecoder.decode("", 14));
            }
        }catch(FraudAlertParseException e){

        }
        return false;
    }
    /**
     * Turns the argument into text with toString, parses it into a map with OndotJSONUtils and
     * keeps the entry under one decoded key as the list; a null argument throws
     * NullPointerException, a parse failure propagates as IOException, a missing key leaves the
     * list null, and an entry that is not an ArrayList throws ClassCastException.
     */
    public void setAllFraudTransactions(Object transactions) throws IOException {
        String allTransactions = transactions.toString();
       Map<String, Object> fraudAlertResponse =  OndotJSONUtils.toMap(allTransactions);
        allFraudAlertTransactions =  (ArrayList<Object>) fraudAlertResponse.get(LabelStringDecoder.decode("", 83));
    }

    public void setFraudAlertMessage(String fraudAlertMessage) {
        try {
            this.fraudAlertMessage = fraudAlertMessage;
        }catch(FraudAlertParseException e){

        }
    }

    public void setFraudAlertReferenceId(String fraudAlertReferenceId) {
        try{
            this.fraudAlertReferenceId = fraudAlertReferenceId;
        }catch(FraudAlertParseException e){

        }
    }

    public void setFraudAlertUpdateTime(String fraudAlertUpdateTime) {
        try {
            this.fraudAlertUpdateTime = fraudAlertUpdateTime;
        }catch(FraudAlertParseException e){

        }
    }

    public void setFraudResponseCode(String fraudResponseCode) {
        try {
            this.fraudResponseCode = fraudResponseCode;
        }catch(FraudAlertParseException e){

        }
    }

    public void setFraudResponseOptions(Object fraudResponseOptions) {
        try{
            this.fraudResponseOptions = fraudResponseOptions;
        }catch(FraudAlertParseException e){

        }
    }

    public void setFraudStatusId(String fraudStatusId) {
        try {
            this.fraudStatusId = fraudStatusId;
        }catch(FraudAlertParseException e){

        }
    }

    public void setGroupId(String groupId) {
        try{
            this.groupId = groupId;
        }catch(FraudAlertParseException e){

        }
    }

    public void setIsResponseReceived(String isResponseReceived) {
        try {
            this.isResponseReceived = isResponseReceived;
        }catch(FraudAlertParseException e){

        }
    }

    public void setTwoWayFraud(String fraudTwoWay) {
        try{
            this.fraudTwoWay = fraudTwoWay;
        }catch(FraudAlertParseException e){

        }
    }


    /**
     * The single shared instance, null until getSharedInstance is first called.
     */
    private static OndotFraudAlert fraudItems;
    private List<Object> allFraudAlertTransactions;
   private Object fraudResponseOptions;
    private String fraudAlertMessage;
    private String fraudAlertReferenceId;
    private String fraudAlertUpdateTime;
    private String fraudResponseCode;
    private String fraudStatusId;
    private String groupId;
    private String isResponseReceived;
    /**
     * Raw two-way flag text, interpreted only by isTwoWayAlert.
     */
    private String fraudTwoWay;
}
