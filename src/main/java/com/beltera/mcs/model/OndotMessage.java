/*
 * Holds one alert message's fields in a single object shared across the process, reached through
 * getSharedInstance, filled by setters and read back by getters. Nearly every setter stores the
 * given value as is; setResponseReceived is the one that converts, parsing its text into a
 * boolean. Several getter and setter pairs use different names for the same field, such as setDesc
 * with getMsgDetail, setTxnId with getTransId and setStatusId with getStatusId. The constructor
 * gives merchantCode a looked-up default and creates the logger that setResponseReceived writes
 * to.
 */
package com.beltera.mcs.model;

import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class OndotMessage {

    /**
     * Creates the instance on the first call and returns it afterwards, so every caller shares and
     * overwrites the same fields.
     */
    public static OndotMessage getSharedInstance(){
        messageItems = messageItems == null ? new OndotMessage() : messageItems;
        return messageItems;
    }

    private static final String TAG = "";
    private static OndotMessage messageItems;
    /**
     * Created in the constructor; only setResponseReceived writes to it.
     */
    private MCSLogger logger;


    public String getActId() {
        return actId;
    }

    public String getAlertType() {
        return alertType;
    }

    public String getAlertTypeCode() {
        return alertTypeCode;
    }

    public String getCardId() {
        return cardId;
    }

    /**
     * False until setExpanded changes it, since the field starts false.
     */
    public boolean getExpanded() {
        return expanded;
    }

    public String getFraudId() {
        return fraudId;
    }

    public String getMerchantClass() {
        return merchantClass;
    }

    public String getMerchantClassId() {
        return merchantClassId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMsgDetail() {
        return msgDetail;
    }

    public String getMsgGroupId() {
        return msgGroupId;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getRefrenceId() {
        return refrenceId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Returns the string stored by setResponseOptions, typed here as Object.
     */
    public Object getResponseOptions() {
        return responseOptions;
    }

    /**
     * False unless setResponseReceived parsed a true value.
     */
    public boolean getResponseReceived() {
        return responseReceived;
    }

    public String getStatusId() {
        return fraudStatusId;
    }

    public String getTransId() {
        return transId;
    }

    /**
     * Returns the read flag as the string passed to setRead.
     */
    public String isRead() {
        return isRead;
    }

    public void setActId(String actId) {
        try {
            this.actId = actId;
        }catch(MessageException e){

        }
    }

    public void setAlertType(String alertType) {
        try {
            this.alertType = alertType;
        }catch(MessageException e){

        }
    }

    public void setAlertTypeCode(String alertTypeCode) {
        try {
            this.alertTypeCode = alertTypeCode;
        }catch(MessageException e){

        }
    }

    /**
     * Stores the description in msgDetail, which getMsgDetail returns.
     */
    public void setDesc(String desc) {
        try{
            this.msgDetail = desc;
        }catch(MessageException e){

        }
    }

    public void setExpanded(boolean expanded) {
        try {
            this.expanded = expanded;
        }catch(MessageException e){

        }
    }

    public void setFraudId(String fraudId) {
        try{
            this.fraudId = fraudId;
        }catch(MessageException e){

        }
    }

    public void setMerchantClass(String merchantClass) {
        try {
            this.merchantClass = merchantClass;
        }catch(MessageException e){

        }
    }

    public void setMerchantClassId(String merchantClassId) {
       try {
           this.merchantClassId = merchantClassId;
       }catch(MessageException e){

       }
    }

    public void setMerchantCode(String merchantCode) {
        try {
            this.merchantCode = merchantCode;
        }catch(MessageException e){

        }
    }

    public void setMsgGroupId(String msgGroupId) {
        try {
            this.msgGroupId = msgGroupId;
        }catch(MessageException e){

        }
    }

    public void setMsgId(String msgId) {
        try {
            this.msgId = msgId;
        }catch(MessageException e){

        }
    }

    public void setMsgTime(String msgTime) {
       try{
           this.msgTime = msgTime;
       }catch(MessageException e){

       }
    }

    public void setRead(String read) {
        try{
            isRead = read;
        }catch(MessageException e){

        }
    }

    public void setRefrenceId(String refrenceId) {
        try{
            this.refrenceId = refrenceId;
        }catch(MessageException e){

        }
    }

    public void setResponseCode(String responseCode) {
        try {
            this.responseCode = responseCode;
        }catch(MessageException e){

        }
    }

    public void setResponseOptions(String responseOptions) {
        try {
            this.responseOptions = responseOptions;
        }catch(MessageException e){

        }
    }

    /**
     * Boolean.parseBoolean yields true only for the text true in any letter case and false for
     * null or anything else, so "TRUE" gives true and "yes" gives false; any exception is logged
     * at debug level with its message, and the field keeps its previous value.
     */
    public void setResponseReceived(String responseReceived) {
        try {
            this.responseReceived = Boolean.parseBoolean(responseReceived);
        }catch (Exception e){
            logger.debug(StringLookup.decode(60, ""), e.getMessage(), e);
        }

    }

    /**
     * Writes fraudStatusId, which getStatusId reads.
     */
    public void setStatusId(String statusId) {
        try {
            fraudStatusId = statusId;
        }catch(MessageException e){

        }
    }

    /**
     * Writes transId, which getTransId reads.
     */
    public void setTxnId(String txnId) {
        try{
            transId = txnId;
        }catch(MessageException e){

        }
    }

    public void setcardId(String cardId) {
        try{
            this.cardId = cardId;
        }catch(MessageException e){

        }
    }

    private String actId, msgId, responseOptions, cardId, responseCode, transId, fraudId;
    private String msgTime, alertType, alertTypeCode, isRead, msgDetail, refrenceId, fraudStatusId;
    private String merchantClass, merchantClassId, msgGroupId, merchantCode;
    /**
     * The view flags start false and stay so until setExpanded or isMoreShown(boolean) sets them;
     * responseReceived defaults to false as well.
     */
    private boolean expanded = false;
    private boolean responseReceived;
    private boolean isMoreShown = false;

    /**
     * Setter overload of isMoreShown: the boolean argument replaces the stored flag, while the
     * no-argument form reads it.
     */
    public void isMoreShown(boolean isMoreShown) {
        try {
            this.isMoreShown = isMoreShown;
        } catch (MessageException e) {

        }
    }

    public boolean isMoreShown() {
        return isMoreShown;
    }

    /**
     * Seeds merchantCode with a looked-up default, so getMerchantCode returns it before
     * setMerchantCode is called, and creates the logger used by setResponseReceived.
     */
    public OndotMessage(){
        merchantCode =  StringLookup.decode(131, "");
        logger = new MCSLogger();
    }


}
