/*
 * Stand-in for the host banking library's MessageDataContainer: one of the bank's messages (a
 * banner or card), with the place in the app it is shown at.
 */
package com.banking.bankinglibrary.model.datacontainer;

import com.banking.bankinglibrary.utils.MessageLocation;

public class MessageDataContainer {

    private int messageId;
    private String title;
    private String body;
    private MessageLocation location;

    public int getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public MessageLocation getLocation() {
        return location;
    }
}
