/*
 * Chooses which screen to open for a login State. getNavigationIntent sends a state whose page
 * reference matches one lookup key to OnboardValuePropFragmentActivity. Otherwise, if
 * hasTermsOrPrivacy finds one of two parameter keys, it opens LoginFingerprint with the state id
 * and the parameter map from LoginMultiStepHelper.convertStateParametersToMap as extras. Any other
 * state yields a null Intent, which callers must handle.
 */
package com.beltera.mcs.login;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateParameter;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.sdk.internal.api.request.LoginMultiStepRequest;
import com.beltera.mcs.views.LoginFingerprint;
import com.beltera.mcs.views.aow.OnboardValuePropFragmentActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;

public final class LoginMultiStepNavHelper {

    /**
     * The private constructor prevents instances; every member is static.
     */
    private LoginMultiStepNavHelper() {

    }

    /**
     * state must be non-null, because getPageReference is called before any check. The page
     * reference is compared ignoring case. The parameter map is built before the terms check, so
     * request values are resolved even when the method goes on to return null.
     */
    public static Intent getNavigationIntent(Context context, State state, LoginMultiStepRequest loginMultiStepRequest) {
        int pageSeed = LabelStringDecoder.startsWith();
        String pageKey;
        if (pageSeed * 4 % pageSeed == 0) {
            pageKey = "";
        } else {
            pageKey = StringLookup.lastIndexOf(119, "");
        }
        if ((Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(pageKey, 5) : pageKey).equalsIgnoreCase(state.getPageReference())) {
            return OnboardValuePropFragmentActivity.getLaunchIntent(context, state);
        }
        HashMap<String, Object> loginRequestMap = LoginMultiStepHelper.convertStateParametersToMap(context, state.getStateParameterList(), loginMultiStepRequest);
        if (hasTermsOrPrivacy(state)) {

            Intent intent = new Intent(context, LoginFingerprint.class);
            int stateIdSeed = LabelStringDecoder.startsWith();
            // The state id is sent as a String extra, not as an int.
            intent.putExtra(LabelStringDecoder.startsWith(stateIdSeed * 5 % stateIdSeed != 0 ? StringLookup.lastIndexOf(76, "") : "", 6), String.valueOf(state.getStateId()));
            int paramsSeed = LabelStringDecoder.startsWith();
            // The converted parameter map travels as a HashMap extra, keyed by stringified
            // parameter id.
            intent.putExtra(LabelStringDecoder.startsWith(paramsSeed * 4 % paramsSeed == 0 ? "" : StringLookup.lastIndexOf(110, ""), 147), loginRequestMap);
            return intent;
        }

        return null;
    }

    /**
     * Returns true at the first parameter whose key matches either of two lookup keys, ignoring
     * case. A null state, a null parameter list or an empty list returns false.
     */
    public static boolean hasTermsOrPrivacy(State state) {
        if (state == null) {
            return false;
        }

        if (state.getStateParameterList() == null) {
            return false;
        }

        for (Object item : state.getStateParameterList()) {
            int paramFlag;
            StateParameter param;
            int firstKeyCode;
            if (Integer.parseInt("0") != 0) {
                paramFlag = 6;
                param = null;
                firstKeyCode = 0;
            } else {
                param = (StateParameter) item;
                firstKeyCode = 107;
                paramFlag = 9;
            }
            int firstKeySeed;
            if (paramFlag != 0) {
                // The key code passed to StringLookup becomes 107 + 64 = 171.
                firstKeyCode += 64;
                firstKeySeed = StringLookup.lastIndexOf();
            } else {
                firstKeySeed = 1;
                firstKeyCode = 1;
            }
            if (StringLookup.lastIndexOf(firstKeyCode, firstKeySeed * 5 % firstKeySeed != 0 ? LabelStringDecoder.startsWith("", 17) : "").equalsIgnoreCase(param.getStateParamKey())) {
                return true;
            }
            int secondKeySeed;
            int secondKeyCode;
            if (Integer.parseInt("0") != 0) {
                secondKeySeed = 1;
                secondKeyCode = 1;
            } else {
                secondKeySeed = StringLookup.lastIndexOf();
                secondKeyCode = 229;
            }
            // The second key is checked only after the first fails for the same parameter, so a
            // parameter matching either key ends the loop.
            if (StringLookup.lastIndexOf(secondKeyCode, secondKeySeed * 5 % secondKeySeed == 0 ? "" : StringLookup.lastIndexOf(38, "")).equalsIgnoreCase(param.getStateParamKey())) {
                return true;
            }
        }
        return false;
    }
}
