/*
 * Maps a receipt-related action string to one of five API handler calls, which get, upload, delete
 * or email receipts or get transaction details, with this controller as the callback. The action
 * is resolved in two steps. A switch on its hash code picks a candidate and equals confirms it,
 * producing an operation number. A second switch then dispatches on that number. Any exception
 * along the way is swallowed, which also skips the state update.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Controller for transaction receipt operations and transaction details.
 */

public class TransactionReceiptOperationController extends BaseViewController {
    public TransactionReceiptOperationController(Activity _activity, UserInterfaceDelegate _delegate) {
        // The resolved action is kept by the base controller and returned by
        // getIntentActionDataReceived.
        super(_activity, _delegate, dataReceivedAction());
    }

    // Resolves the intent action passed to the base controller.
    private static String dataReceivedAction() {
        int check = LabelStringDecoder.decode();
        // With check nonzero, for example 3, 6 % 3 is 0, so the empty string is decoded with -1.
        return LabelStringDecoder.decode(check * 2 % check != 0 ? LabelStringDecoder.decode("", 4) : "", -1);
    }

    /**
     * Dispatches the action to the matching API call. An upload returns without changing the
     * controller state; every other action sets it afterwards.
     *
     * @param action    the requested operation.
     * @param inputData a map containing the fields used by the API client.
     */
    @Override
    public void requestData(String action, Map<String, Object> inputData) {
        // A null action makes hashCode throw a NullPointerException, which the catch below
        // discards without setting the state.
        try {
            // Match on the hash first, then confirm with equals.
            int operation;
            switch (action.hashCode()) {
                // Each case matches one hash, and equals guards against a different string sharing
                // that hash, which yields -1.
                case -331990163: {
                    int check = StringLookup.lookup();
                    operation = action.equals(StringLookup.lookup(4, check * 4 % check == 0 ? "" : StringLookup.lookup(48, ""))) ? 3 : -1;
                    break;
                }
                case -270958274: {
                    int check = StringLookup.lookup();
                    operation = action.equals(StringLookup.lookup(-31, check * 4 % check == 0 ? "" : LabelStringDecoder.decode("", 19))) ? 2 : -1;
                    break;
                }
                case 797655920: {
                    int check = StringLookup.lookup();
                    // Operation numbers map to the second switch as 0 get receipts, 1 upload, 2
                    // delete, 3 email and 4 details.
                    operation = action.equals(StringLookup.lookup(98, check * 4 % check == 0 ? "" : StringLookup.lookup(57, ""))) ? 0 : -1;
                    break;
                }
                case 948265348: {
                    int check = StringLookup.lookup();
                    operation = action.equals(StringLookup.lookup(3, check * 5 % check == 0 ? "" : StringLookup.lookup(92, ""))) ? 4 : -1;
                    break;
                }
                case 2113506651: {
                    int check = StringLookup.lookup();
                    operation = action.equals(StringLookup.lookup(20, check * 2 % check == 0 ? "" : StringLookup.lookup(111, ""))) ? 1 : -1;
                    break;
                }
                // An unknown action makes no API call but still reaches the state update.
                default:
                    operation = -1;
                    break;
            }
            if (operation != -1) {
                // The controller stays null, and the call fails, unless the check passes.
                BaseViewController controller = null;
                String dataReceived;
                // Integer.parseInt("0") is 0, so the else branch sets dataReceived and makes
                // controller this.
                if (Integer.parseInt("0") != 0) {
                    dataReceived = null;
                } else {
                    dataReceived = getIntentActionDataReceived();
                    controller = this;
                }
                switch (operation) {
                    case 0:
                        // controller.activity is this controller's own activity, because
                        // controller was set to this above.
                        mcsApiHandler.getTransactionReceipts(dataReceived, controller.activity, this, inputData);
                        break;
                    case 1:
                        mcsApiHandler.uploadTransactionRepeits(dataReceived, controller.activity, this, inputData);
                        return;
                    case 2:
                        mcsApiHandler.deleteTransactionReceipts(dataReceived, controller.activity, this, inputData);
                        break;
                    case 3:
                        mcsApiHandler.emailTransaction(dataReceived, controller.activity, this, inputData);
                        break;
                    case 4:
                        mcsApiHandler.getTransactionDetails(dataReceived, controller.activity, this, inputData);
                        break;
                }
            }
            // Reached by every path except upload, including unmatched actions.
            controllerState.setCurrentState((short) 1);
        } catch (Exception ex) {
        }
    }
}
