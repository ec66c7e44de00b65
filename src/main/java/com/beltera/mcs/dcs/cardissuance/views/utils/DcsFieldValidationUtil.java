package com.beltera.mcs.dcs.cardissuance.views.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.utils.BuildRequestUtil;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

/**
 * Checks the card issuance screens' entries. Each check answers a map: its status entry is
 * {@link #STATUS_VALID} when the entry may be sent; otherwise the message entry tells the user why.
 */
public final class DcsFieldValidationUtil {

    /** The keys of the answer and the status of a valid entry (the screens read them by the same names). */
    public static final String KEY_STATUS = LabelStringDecoder.startsWith("", 583);
    public static final String KEY_MESSAGE = LabelStringDecoder.startsWith("", 160);
    public static final String STATUS_VALID = LabelStringDecoder.startsWith("", 84);
    public static final String STATUS_INVALID = "invalid";

    /** The length of the one-time code. */
    public static final int OTP_LENGTH = 6;

    private DcsFieldValidationUtil() {
    }

    /** A date of birth is valid when it reads as a date in the screen's format. */
    public static Map<String, String> validateDob(Context context, EditText dobField) {
        String dob = dobField.getText() == null ? "" : dobField.getText().toString().trim();
        boolean valid = !TextUtils.isEmpty(dob);
        if (valid) {
            try {
                BuildRequestUtil.getDateOfBirthFromFormatString(dob);
            } catch (ParseException | IllegalArgumentException notADate) {
                valid = false;
            }
        }
        return answer(context, valid, R.string.dcs_invalid_dob_message);
    }

    /** A one-time code is valid when it is six digits. */
    public static Map<String, String> validateOtp(Context context, EditText otpField) {
        String otp = otpField.getText() == null ? "" : otpField.getText().toString().trim();
        boolean valid = otp.length() == OTP_LENGTH && TextUtils.isDigitsOnly(otp);
        return answer(context, valid, R.string.dcs_invalid_otp_message);
    }

    private static Map<String, String> answer(Context context, boolean valid, int messageResId) {
        Map<String, String> result = new HashMap<>();
        result.put(KEY_STATUS, valid ? STATUS_VALID : STATUS_INVALID);
        if (!valid) {
            result.put(KEY_MESSAGE, context.getString(messageResId));
        }
        return result;
    }
}
