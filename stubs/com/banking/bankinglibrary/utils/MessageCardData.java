/*
 * Stand-in for the host banking library's MessageCardData: the bank's message shown as a card in
 * the accounts list (none: no card).
 */
package com.banking.bankinglibrary.utils;

import com.banking.bankinglibrary.model.datacontainer.MessageDataContainer;

public class MessageCardData {

    private final MessageDataContainer message;

    public MessageCardData(MessageDataContainer message) {
        this.message = message;
    }

    public boolean hasMessage() {
        return message != null;
    }

    public MessageDataContainer getMessage() {
        return message;
    }
}
