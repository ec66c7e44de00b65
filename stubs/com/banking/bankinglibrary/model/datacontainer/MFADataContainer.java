/*
 * Stand-in for the host banking library's MFADataContainer: the login answer's second-step (MFA)
 * data: its type, its status and the phone numbers the code can be sent to, as shown to the user.
 */
package com.banking.bankinglibrary.model.datacontainer;

import java.util.List;

public class MFADataContainer {

    private String mfaType;
    private String mfaStatus;
    private List<String> displayNumberList;

    public String getMfaType() {
        return mfaType;
    }

    public String getMfaStatus() {
        return mfaStatus;
    }

    public List<String> getDisplayNumberList() {
        return displayNumberList;
    }
}
