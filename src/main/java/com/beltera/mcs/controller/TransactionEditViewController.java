/*
 * Turns edit, dispute and setItsNotMe requests into API handler calls chosen by comparing the
 * action string, with this controller registered as the callback. Each requestData call sets the
 * controller state to 1 afterwards, whether or not an action matched. A response is logged with a
 * tag and prefix, then the delegate gets an update-complete message followed by the raw data.
 * Completed operations and base notifications also end in onUpdateComplete with looked-up message
 * strings.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * View controller for editing, disputing and flagging transactions.
 */
public class TransactionEditViewController extends BaseViewController {
    public TransactionEditViewController(Activity _activity, UserInterfaceDelegate _delegate) {
        // The resolved action is stored by the base controller and later passed to every API call.
        super(_activity, _delegate, dataReceivedAction());
    }

    // Resolves the intent action passed to the base controller.
    private static String dataReceivedAction() {
        int check = StringLookup.lookup();
        // For a nonzero check such as 5, 20 % 5 is 0, so the lookup gets an empty string.
        return StringLookup.lookup(4, check * 4 % check != 0 ? StringLookup.lookup(125, "") : "");
    }

    /**
     * Tells the interface implementer that the update is complete.
     */
    @Override
    public void dataReceivedNotification() {
        // Integer.parseInt("0") is 0, so messageId is 31.
        int messageId = Integer.parseInt("0") != 0 ? 1 : 31;
        int check = StringLookup.lookup();
        userInterfaceDelegate.onUpdateComplete(StringLookup.lookup(messageId, check * 3 % check != 0 ? LabelStringDecoder.decode("", 97) : ""));
    }

    @Override
    public void onOperationComplete(final String errorCode) {
        // errorCode is not read; the delegate receives the same message, id 151, for every
        // outcome.
        int messageId = Integer.parseInt("0") != 0 ? 1 : 151;
        int check = StringLookup.lookup();
        userInterfaceDelegate.onUpdateComplete(StringLookup.lookup(messageId, check * 5 % check == 0 ? "" : StringLookup.lookup(116, "")));
    }

    @Override
    public void onResponse(Map<String, Object> _data) {
        int tagCheck = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.decode();
        String tag = tagCheck * 5 % tagCheck == 0 ? "" : StringLookup.lookup(65, "");
        if (Integer.parseInt("0") == 0) {
            // The resolved tag is used below as the logging tag.
            tag = LabelStringDecoder.decode(tag, 1173);
        }
        StringBuilder builder = new StringBuilder();
        int prefixCheck = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.decode();
        String prefix = prefixCheck * 3 % prefixCheck == 0 ? "" : LabelStringDecoder.decode("", 18);
        if (Integer.parseInt("0") == 0) {
            // The decoded prefix starts the log line, ahead of the response map.
            prefix = LabelStringDecoder.decode(prefix, 5);
        }
        builder.append(prefix);
        // StringBuilder.append(Object) goes through String.valueOf, so a null map appends "null"
        // here instead of throwing.
        builder.append(_data);
        // The controller stays null, and the next line fails, unless the check passes.
        BaseViewController controller = null;
        if (Integer.parseInt("0") == 0) {
            // The response is logged before any delegate callback runs.
            logger.debug(tag, builder.toString());
            controller = this;
        }
        UserInterfaceDelegate delegate = controller.userInterfaceDelegate;
        int messageCheck = LabelStringDecoder.decode();
        String message = messageCheck * 5 % messageCheck == 0 ? "" : StringLookup.lookup(48, "");
        // The update-complete message goes out before onData, so the delegate sees completion
        // first.
        delegate.onUpdateComplete(Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(message, 5) : message);
        userInterfaceDelegate.onData(_data);
    }

    @Override
    public void requestData(String action, Map<String, Object> inputData) {
        int editCheck = LabelStringDecoder.decode();
        // action must not be null, since equals on it would throw a NullPointerException with no
        // catch here.
        if (action.equals(LabelStringDecoder.decode(editCheck * 3 % editCheck != 0 ? LabelStringDecoder.decode("", 115) : "", 141))) {
            mcsApiHandler.editTransaction(getIntentActionDataReceived(), activity, this, inputData);
        }

        // The three checks are separate ifs, not else-ifs, so every target equal to the action
        // triggers its call.
        int disputeCheck = LabelStringDecoder.decode();
        if (action.equals(LabelStringDecoder.decode(disputeCheck * 4 % disputeCheck == 0 ? "" : LabelStringDecoder.decode("", 82), 5))) {
            mcsApiHandler.disputeTransactions(getIntentActionDataReceived(), activity, this, inputData);
        }

        int notMeCheck = LabelStringDecoder.decode();
        if (action.equals(LabelStringDecoder.decode(notMeCheck * 4 % notMeCheck == 0 ? "" : StringLookup.lookup(6, ""), -82))) {
            mcsApiHandler.setItsNotMe(getIntentActionDataReceived(), activity, this, inputData);
        }
        // State 1 is set even when no action matched.
        controllerState.setCurrentState((short) 1);
    }
}
