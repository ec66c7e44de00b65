/*
 * Copies values from an app-info response map into a private SharedPreferences file and into
 * static validation rules held by ViewConstants. saveAppDefaults opens the file and stages each
 * value on one Editor through the putStringPref and putBooleanPref helpers. It then hands the same
 * editor to putSessionTimeout and the response to applyValidationRules, and finishes with a single
 * commit. Every map key and most preference names are produced at run time by StringLookup or
 * LabelStringDecoder calls rather than written as literals.
 */
package com.beltera.mcs.sdk.internal.api.response;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.constants.ViewConstants;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Static-only helper; the private constructor blocks instances.
 */
public class GetAppInfoSuccessHandler {
	/**
	 * Writes true only when the value's text parses as "true" ignoring case, so any other present
	 * value stores false; an absent or null value stores defaultValue.
	 */
	private static void putBooleanPref(Map<String, Object> response, SharedPreferences.Editor prefEditor, String key, String prefName, boolean defaultValue) {
		prefEditor.putBoolean(prefName, response.get(key) != null ? 
				Boolean.parseBoolean(response.get(key).toString()) : defaultValue);
	}
	
	/**
	 * Stores the value's toString(); a missing key writes defaultValue, and a null default passed
	 * to putString removes the preference rather than storing text.
	 */
	private static void putStringPref(Map<String, Object> response, SharedPreferences.Editor prefEditor, String key, String prefName, String defaultValue) {
		prefEditor.putString(prefName, response.get(key) != null ? 
				response.get(key).toString() : defaultValue);
	}
	
	private static void applyValidationRules(Map<String, Object> response) {
		// Each block below derives a key, then sets a rule only if the response holds a non-null
		// value for it, so an absent rule leaves the current ViewConstants setting unchanged.
		int seed = LabelStringDecoder.seed();
		String key;
		// When seed*5 is a multiple of seed the key starts as an empty string; a seed of zero
		// would throw ArithmeticException from the modulus.
		if (seed * 5 % seed != 0) {
			key = StringLookup.decode(41, "");
		} else {
			key = "";
		}
		// parseInt("0") is always 0, so the decode step always runs and produces the final key.
		if (Integer.parseInt("0") == 0) {
			key = LabelStringDecoder.decode(key, 3);
		}
		if (response.get(key) != null) {
			// Rules go to static setters, not to the preferences editor, so they take effect at
			// once and stay set even if the later commit fails.
			ViewConstants.setUsernameRule(response.get(key).toString());
		}
		
		int seed1 = LabelStringDecoder.seed();
		String key1;
		if (seed1 * 5 % seed1 != 0) {
			key1 = StringLookup.decode(77, "");
		} else {
			key1 = "";
		}
		if (Integer.parseInt("0") == 0) {
			key1 = LabelStringDecoder.decode(key1, 5);
		}
		if (response.get(key1) != null) {
			ViewConstants.setPassRule(response.get(key1).toString());
		}
		
		// Same pattern with a different multiplier and decode argument; the key used for
		// setFullNameRule comes from the decode with 4.
		int seed2 = LabelStringDecoder.seed();
		String key2;
		if (seed2 * 4 % seed2 != 0) {
			key2 = LabelStringDecoder.decode("", 100);
		} else {
			key2 = "";
		}
		if (Integer.parseInt("0") == 0) {
			key2 = LabelStringDecoder.decode(key2, 4);
		}
		if (response.get(key2) != null) {
			ViewConstants.setFullNameRule(response.get(key2).toString());
		}
	}
	
	private static void putSessionTimeout(Map<String, Object> response, SharedPreferences.Editor prefEditor) {
		int seed = StringLookup.seed();
		// Presence is tested under this key; the timeout itself is read under the separately
		// decoded key on the following lines.
		String key = StringLookup.decode(3, seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 111) : "");
		if (response.get(key) != null) {
			int seed1 = StringLookup.seed();
			// The cast unboxes, so the value must be an Integer; another type throws
			// ClassCastException and a null value throws NullPointerException.
			int timeout = (int) response.get(StringLookup.decode(24, seed1 * 2 % seed1 == 0 ? "" : StringLookup.decode(95, "")));
			if (timeout > 0) {
				// Values above 600 lose 600 before conversion to milliseconds: 900 becomes 300 and
				// then 300000, while 120 becomes 120000.
				if (timeout > 600) {
					timeout = timeout - 600;
				}
				
				timeout = timeout * 1000;
			}
			
			// Zero or negative inputs skip conversion and are not written, so any previously saved
			// timeout stays.
			if (timeout > 0) {
				int seed2 = StringLookup.seed();
				prefEditor.putInt(StringLookup.decode(1961, seed2 * 2 % seed2 != 0 ? LabelStringDecoder.decode("", 101) : ""), timeout);
			}
		}
	}
	
	private GetAppInfoSuccessHandler() {
	}
	
	public static void saveAppDefaults(Context context, Map<String, Object> response) {
		int seed = StringLookup.seed();
		// Mode 0 is Context.MODE_PRIVATE; the file name also comes from a decode call.
		SharedPreferences sharedPreferences = context.getSharedPreferences(StringLookup.decode(-53, seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 85) : ""), 0);
		// All puts below are only staged on this one editor, and nothing reaches disk until commit
		// at the end. An exception midway, such as the cast in putSessionTimeout, discards every
		// staged change.
		SharedPreferences.Editor prefEditor = sharedPreferences.edit();
		int seed1 = StringLookup.seed();
		String key = StringLookup.decode(25, seed1 * 2 % seed1 != 0 ? StringLookup.decode(48, "") : "");
		int seed2 = StringLookup.seed();
		putStringPref(response, prefEditor, key, StringLookup.decode(3, seed2 * 5 % seed2 != 0 ? StringLookup.decode(115, "") : ""), "");
		int seed3 = StringLookup.seed();
		String key1 = StringLookup.decode(6, seed3 * 3 % seed3 == 0 ? "" : StringLookup.decode(87, ""));
		int seed4 = StringLookup.seed();
		putStringPref(response, prefEditor, key1, StringLookup.decode(629, seed4 * 2 % seed4 != 0 ? StringLookup.decode(30, "") : ""), "");
		int seed5 = StringLookup.seed();
		String key2 = StringLookup.decode(2009, seed5 * 4 % seed5 != 0 ? LabelStringDecoder.decode("", 68) : "");
		int seed6 = StringLookup.seed();
		// Boolean flags default to false when the response lacks them.
		putBooleanPref(response, prefEditor, key2, StringLookup.decode(160, seed6 * 5 % seed6 != 0 ? StringLookup.decode(68, "") : ""), false);
		int seed7 = StringLookup.seed();
		String key3 = StringLookup.decode(671, seed7 * 3 % seed7 == 0 ? "" : LabelStringDecoder.decode("", 101));
		int seed8 = StringLookup.seed();
		// From here most string entries default to null, so a missing key clears any stored value
		// instead of leaving the old one.
		putStringPref(response, prefEditor, key3, StringLookup.decode(5, seed8 * 4 % seed8 == 0 ? "" : LabelStringDecoder.decode("", 43)), null);
		int seed9 = StringLookup.seed();
		String key4 = StringLookup.decode(4, seed9 * 4 % seed9 != 0 ? LabelStringDecoder.decode("", 78) : "");
		int seed10 = StringLookup.seed();
		putStringPref(response, prefEditor, key4, StringLookup.decode(1505, seed10 * 4 % seed10 != 0 ? StringLookup.decode(34, "") : ""), null);
		int seed11 = StringLookup.seed();
		String key5 = StringLookup.decode(1121, seed11 * 2 % seed11 == 0 ? "" : LabelStringDecoder.decode("", 39));
		int seed12 = StringLookup.seed();
		putStringPref(response, prefEditor, key5, StringLookup.decode(-25, seed12 * 5 % seed12 == 0 ? "" : StringLookup.decode(78, "")), null);
		int seed13 = StringLookup.seed();
		String key6 = StringLookup.decode(3, seed13 * 2 % seed13 != 0 ? StringLookup.decode(16, "") : "");
		int seed14 = StringLookup.seed();
		putStringPref(response, prefEditor, key6, StringLookup.decode(30, seed14 * 4 % seed14 != 0 ? LabelStringDecoder.decode("", 19) : ""), null);
		int seed15 = StringLookup.seed();
		String key7 = StringLookup.decode(5, seed15 * 4 % seed15 == 0 ? "" : StringLookup.decode(75, ""));
		int seed16 = StringLookup.seed();
		putStringPref(response, prefEditor, key7, StringLookup.decode(29, seed16 * 5 % seed16 != 0 ? StringLookup.decode(79, "") : ""), null);
		int seed17 = StringLookup.seed();
		String key8 = StringLookup.decode(-85, seed17 * 3 % seed17 == 0 ? "" : StringLookup.decode(35, ""));
		int seed18 = StringLookup.seed();
		putStringPref(response, prefEditor, key8, StringLookup.decode(1647, seed18 * 3 % seed18 == 0 ? "" : LabelStringDecoder.decode("", 121)), null);
		int seed19 = StringLookup.seed();
		String key9 = StringLookup.decode(102, seed19 * 2 % seed19 == 0 ? "" : LabelStringDecoder.decode("", 39));
		int seed20 = StringLookup.seed();
		putBooleanPref(response, prefEditor, key9, StringLookup.decode(88, seed20 * 5 % seed20 == 0 ? "" : StringLookup.decode(108, "")), false);
		int seed21 = StringLookup.seed();
		String key10 = StringLookup.decode(4, seed21 * 3 % seed21 == 0 ? "" : LabelStringDecoder.decode("", 71));
		int seed22 = StringLookup.seed();
		putBooleanPref(response, prefEditor, key10, StringLookup.decode(6, seed22 * 2 % seed22 == 0 ? "" : StringLookup.decode(53, "")), false);
		int seed23 = StringLookup.seed();
		String key11 = StringLookup.decode(4, seed23 * 2 % seed23 == 0 ? "" : LabelStringDecoder.decode("", 76));
		int seed24 = StringLookup.seed();
		putStringPref(response, prefEditor, key11, StringLookup.decode(3, seed24 * 2 % seed24 != 0 ? StringLookup.decode(72, "") : ""), null);
		int seed25 = StringLookup.seed();
		String key12 = StringLookup.decode(-7, seed25 * 2 % seed25 == 0 ? "" : LabelStringDecoder.decode("", 52));
		int seed26 = StringLookup.seed();
		putStringPref(response, prefEditor, key12, StringLookup.decode(6, seed26 * 3 % seed26 == 0 ? "" : LabelStringDecoder.decode("", 93)), null);
		// Session timeout and validation rules run after the earlier entries but before commit,
		// sharing the same editor and response.
		putSessionTimeout(response, prefEditor);
		applyValidationRules(response);
		int seed27 = StringLookup.seed();
		String key13 = StringLookup.decode(-116, seed27 * 3 % seed27 == 0 ? "" : StringLookup.decode(84, ""));
		int seed28 = StringLookup.seed();
		putStringPref(response, prefEditor, key13, StringLookup.decode(156, seed28 * 3 % seed28 == 0 ? "" : StringLookup.decode(81, "")), "");
		int seed29 = StringLookup.seed();
		// These two write under fixed preference names from OndotConstants rather than decoded
		// ones.
		putStringPref(response, prefEditor, StringLookup.decode(6, seed29 * 4 % seed29 == 0 ? "" : LabelStringDecoder.decode("", 105)), OndotConstants.PrefName.ANCHOR_MCS.getName(), null);
		int seed30 = StringLookup.seed();
		putStringPref(response, prefEditor, StringLookup.decode(155, seed30 * 2 % seed30 == 0 ? "" : StringLookup.decode(25, "")), OndotConstants.PrefName.ANCHOR_MCS_FI_TKN.getName(), null);
		int seed31 = StringLookup.seed();
		String key14 = StringLookup.decode(224, seed31 * 2 % seed31 == 0 ? "" : LabelStringDecoder.decode("", 102));
		int seed32 = StringLookup.seed();
		putStringPref(response, prefEditor, key14, StringLookup.decode(3, seed32 * 4 % seed32 != 0 ? LabelStringDecoder.decode("", 5) : ""), null);
		int seed33 = StringLookup.seed();
		String key15 = StringLookup.decode(30, seed33 * 5 % seed33 == 0 ? "" : LabelStringDecoder.decode("", 21));
		int seed34 = StringLookup.seed();
		putStringPref(response, prefEditor, key15, StringLookup.decode(4, seed34 * 2 % seed34 == 0 ? "" : StringLookup.decode(63, "")), null);
		int seed35 = StringLookup.seed();
		String key16 = StringLookup.decode(3, seed35 * 3 % seed35 == 0 ? "" : StringLookup.decode(4, ""));
		int seed36 = StringLookup.seed();
		// The only entry with a non-empty literal default: a missing value stores the string "29".
		putStringPref(response, prefEditor, key16, StringLookup.decode(95, seed36 * 3 % seed36 != 0 ? LabelStringDecoder.decode("", 91) : ""), String.valueOf(29));
		// commit() writes synchronously and returns whether it succeeded; the result is ignored
		// here.
		prefEditor.commit();
	}
}
