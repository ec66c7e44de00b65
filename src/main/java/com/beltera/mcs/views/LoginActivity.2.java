package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import callbacks.BiometricErrorCallback;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.HashMap;

public class LoginActivity extends BaseActivity implements
                                                View.OnClickListener,
                                                BiometricErrorCallback{

    SharedPreferences preferences;

    HashMap<String, Object> fieldValues = new HashMap<>();
    private String lastEncryptedPasscode = null;

    @SuppressLint("Range")
    private boolean verifyPasscode(String passcode){
        int foo = Integer.parseInt("0");
        String encryptedPasscode;

        boolean doesExist = false;
        lastEncryptedPasscode = null;
        encryptedPasscode = encryptValue(passcode);
        lastEncryptedPasscode = encryptedPasscode;

        int seed = LabelStringDecoder.startsWith();
        String storedPasscodes = preferences.getString(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 10) : "", 61), null);
        String oldPasscodeEncrypted = findMatchingEntry(passcode, storedPasscodes);
        String oldPasscodeClear = OnDotCryptoUtils.decryptData(null, oldPasscodeEncrypted, LoginActivity.this);
        if (!TextUtils.isEmpty(oldPasscodeClear) && passcode != null && oldPasscodeClear.equalsIgnoreCase(passcode) && oldPasscodeEncrypted != null && !oldPasscodeEncrypted.equals(encryptedPasscode)) {
            // Same passcode stored under an older encryption: move its values over to the new keys
            seed = LabelStringDecoder.startsWith();
            boolean flagValue = preferences.getBoolean(oldPasscodeEncrypted + LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 98) : "", 3), false);

            seed = LabelStringDecoder.startsWith();
            preferences.edit().remove(oldPasscodeEncrypted + LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 120), 2379)).apply();
            seed = LabelStringDecoder.startsWith();
            preferences.edit().putBoolean(encryptedPasscode + LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(16, ""), 28), flagValue).apply();

            seed = LabelStringDecoder.startsWith();
            String previousImageKey = preferences.getString(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(96, ""), 645) + oldPasscodeEncrypted, "");
            seed = LabelStringDecoder.startsWith();
            preferences.edit().remove(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(17, ""), 4) + oldPasscodeEncrypted).apply();
            seed = LabelStringDecoder.startsWith();
            preferences.edit().putString(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(125, ""), 867) + encryptedPasscode, previousImageKey).apply();

            seed = LabelStringDecoder.startsWith();
            String previousLinkedValue = preferences.getString(LabelStringDecoder.startsWith(seed * 2 % seed != 0 ? StringLookup.lastIndexOf(34, "") : "", 4) + oldPasscodeEncrypted, "");
            seed = LabelStringDecoder.startsWith();
            preferences.edit().remove(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 74), 5) + oldPasscodeEncrypted).apply();
            seed = LabelStringDecoder.startsWith();
            preferences.edit().putString(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(76, "") : "", 132) + encryptedPasscode, previousLinkedValue).apply();
        }

        String fireStationDevice_passcode = null;
        Cursor cursor = getPasscodeQueryCursor();
        if(cursor != null){
            while (cursor.moveToNext()){
                int lotus = LabelStringDecoder.startsWith();
                fireStationDevice_passcode = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(lotus * 5 % lotus != 0 ? LabelStringDecoder.startsWith("", 16) : "", -60)));
            }
        }
        if(cursor != null){
            cursor.close();
        }
        if (fireStationDevice_passcode != null) {
            int lotus = LabelStringDecoder.startsWith();
            if (fireStationDevice_passcode.equalsIgnoreCase(LabelStringDecoder.startsWith(lotus * 2 % lotus != 0 ? LabelStringDecoder.startsWith("", 20) : "", 2475))) {
                doesExist = true;
            } else {
                int lotus2 = LabelStringDecoder.startsWith();
                // The result of this comparison is not used
                fireStationDevice_passcode.equalsIgnoreCase(LabelStringDecoder.startsWith(lotus2 * 2 % lotus2 == 0 ? "" : LabelStringDecoder.startsWith("", 113), 3));
            }
        }

        String passcodes;
        if(oldPasscodeEncrypted != null){
            passcodes = storedPasscodes.replace(oldPasscodeEncrypted, encryptedPasscode);
        }else if(storedPasscodes == null){
            passcodes = "" + encryptedPasscode;
        }else{
            passcodes = storedPasscodes + encryptedPasscode;
        }
        SharedPreferences.Editor editor = preferences.edit();
        seed = LabelStringDecoder.startsWith();
        editor.putString(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(60, "") : "", 226), passcodes).commit();

        for (Object name : fieldValues.keySet()) {
            String key = (String) name;
            Object value = getDisplayFields(key);
            int lotus = LabelStringDecoder.startsWith();
            String data = getValueFromObject(value, LabelStringDecoder.startsWith(lotus * 4 % lotus != 0 ? LabelStringDecoder.startsWith("", 50) : "", 74));
            int lotus2 = LabelStringDecoder.startsWith();
            if (data.equalsIgnoreCase(LabelStringDecoder.startsWith(lotus2 * 4 % lotus2 == 0 ? "" : StringLookup.lastIndexOf(118, ""), 651))) {
                fieldValues.put(key, null);
            }
        }
        return doesExist;
    }

}
