package com.beltera.mcs.login;

import com.beltera.mcs.dynamicworkflow.data.model.McsResponseStatus;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateParameter;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

/**
 * What a multi-step login's answer asks for: a new password, a second factor, or the first step
 * again.
 */
public final class LoginUtils {

    private LoginUtils() {
    }

    /** The server answered with the password-expired message code. */
    public static boolean isPasswordExpired(McsResponseStatus status) {
        if (status == null || status.getMessageCode() == null) {
            return false;
        }
        int seed = StringLookup.lastIndexOf();
        return LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(135, "") : "", 135)
                .equalsIgnoreCase(status.getMessageCode());
    }

    /** The next state asks for a one-time code: one of its parameters is the code field. */
    public static boolean isMFAForLoginNeeded(State state) {
        if (state == null || state.getStateParameterList() == null) {
            return false;
        }
        for (StateParameter parameter : state.getStateParameterList()) {
            int seed = StringLookup.lastIndexOf();
            if (StringLookup.lastIndexOf(412, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 61) : "")
                    .equalsIgnoreCase(parameter.getStateParamKey())) {
                return true;
            }
        }
        return false;
    }

    /** The state is the login's first step: its page is the login page itself. */
    public static boolean isLoginMultiStepInitialState(State state) {
        if (state == null) {
            return false;
        }
        int seed = LabelStringDecoder.startsWith();
        return LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(27, ""), 1947)
                .equalsIgnoreCase(state.getPageReference());
    }
}
