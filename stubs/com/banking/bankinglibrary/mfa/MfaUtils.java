/*
 * Stand-in for the host banking library's MfaUtils: a way to receive the second-step code has to be
 * added when the user's MFA data (from the login answer) lists none.
 */
package com.banking.bankinglibrary.mfa;

import com.banking.bankinglibrary.model.datacontainer.MFADataContainer;
import com.banking.bankinglibrary.utils.RequestManager;

import java.util.List;

public final class MfaUtils {

    private MfaUtils() {
    }

    public static boolean shouldAddOption() {
        Object container = RequestManager.getInstance().getDataContainer(MFADataContainer.class.getName());
        if (!(container instanceof MFADataContainer)) {
            return true;
        }
        List<String> channels = ((MFADataContainer) container).getDisplayNumberList();
        return channels == null || channels.isEmpty();
    }
}
