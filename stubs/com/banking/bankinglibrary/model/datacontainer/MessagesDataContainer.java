/*
 * Stand-in for the host banking library's MessagesDataContainer: the bank's messages for the user
 * (JSON: {"messages": [...]}), picked by the places they are shown at.
 */
package com.banking.bankinglibrary.model.datacontainer;

import com.banking.bankinglibrary.utils.MessageLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessagesDataContainer {

    private List<MessageDataContainer> messages = new ArrayList<>();

    /** The messages shown at any of the locations, in the bank's order. */
    public List<MessageDataContainer> getMessagesByLocations(MessageLocation... locations) {
        List<MessageLocation> wanted = Arrays.asList(locations);
        List<MessageDataContainer> found = new ArrayList<>();
        for (MessageDataContainer message : messages) {
            if (wanted.contains(message.getLocation())) {
                found.add(message);
            }
        }
        return found;
    }

    /** The first message shown at the location; null when there is none. */
    public MessageDataContainer getMessageForSingleLocation(MessageLocation location) {
        List<MessageDataContainer> found = getMessagesByLocations(location);
        return found.isEmpty() ? null : found.get(0);
    }
}
