/*
 * Forwards account-detail responses to the UI delegate only when they carry a zero status.
 * Requests go through the dispatch inherited from BaseAccountViewController, under a name decoded
 * by LabelStringDecoder.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

public class AccountDetailsViewController extends BaseAccountViewController {
    public AccountDetailsViewController(Activity activity, UserInterfaceDelegate userInterfaceDelegate){
        super(activity, userInterfaceDelegate, LabelStringDecoder.decode("", 3));

    }

    @Override
    public void onResponse(Map<String, Object> data) {
        logger.debug(StringLookup.decode(-101, ""), StringLookup.decode(999, "")+data);
        Object type = data.get(StringLookup.decode(4, ""));
        Map<String, Object> accountData = null;
        if(type instanceof  Map){
            accountData = (Map)type;
        }
        if(accountData != null) {
            if (accountData.containsKey(StringLookup.decode(-30, ""))) {
                Object code = accountData.get(StringLookup.decode(3, ""));
                // A String code goes through Integer.parseInt, which throws on non-numeric text.
                // An Integer is used directly. Any other type, or a missing code, gives -1. So "0"
                // and 0 pass, but "2" does not.
                int status = code instanceof String ? Integer.parseInt(String.valueOf(code)) : code instanceof Integer ? (Integer) code : -1;
                if (status == 0) {
                    // The full outer response map is forwarded, not the nested one.
                    userInterfaceDelegate.onData(data);
                }
            }
        }
    }
}
