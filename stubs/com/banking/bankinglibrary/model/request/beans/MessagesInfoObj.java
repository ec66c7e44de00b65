/*
 * Stand-in for the host banking library's MessagesInfoObj: a request about the bank's messages
 * (of the institution and customer, for one message).
 */
package com.banking.bankinglibrary.model.request.beans;

import com.banking.bankinglibrary.utils.MessageRequestTypeEnum;

public class MessagesInfoObj extends BaseInfoObj {

    private String fiid;
    private String fiCustomerId;
    private String messageId;

    public MessagesInfoObj(MessageRequestTypeEnum type) {
        super(type.getRequestType(), type.getPath());
    }

    public void setFIID(String fiid) {
        this.fiid = fiid;
    }

    public void setFICustomerId(String fiCustomerId) {
        this.fiCustomerId = fiCustomerId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
