/*
 * Prepares an account-management screen from push parameters, saving some of them to a private
 * SharedPreferences file on the way. It sets the inherited key field, and when params holds a
 * certain entry it reads that entry into both a local and the inherited value field, then stores
 * another param as a string under a looked-up prefix plus that value. The constructor's
 * accountType is then always stored as an int under a second prefix plus value. Finally it builds
 * an Intent for AccountManagePreloadActivity, keeps it in the inherited intent field and copies
 * two params onto it as extras.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.AccountManagePreloadActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * @Description    Account Manage Intent Creator
 */

public class AccountManageIntentCreator extends  IntentCreator {
    /**
     * Set once by the constructor and only read when it is written as an int preference at the end
     * of invoke.
     */
    private int accountType;
    /**
     * The context and params go to IntentCreator, which exposes them as the context and params
     * fields that invoke reads.
     */
    public AccountManageIntentCreator(Context context, int accountType, Map<String,String> params){
        super(context,params);
        this.accountType = accountType;
    }
    @Override
    public void invoke() {
                // The integer checks and seeds only steer the encoded string lookups.
                boolean skipped = Integer.parseInt("0") != 0;
                int seed = skipped ? 1 : StringLookup.lastIndexOf();
                String keyName = StringLookup.lastIndexOf(skipped ? 1 : 341, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(117, "") : "");
                Context ctx;
                if (Integer.parseInt("0") != 0) {
                    ctx = null;
                } else {
                    // The key is set before any preference work, so it holds its value even if a
                    // later step throws.
                    key = keyName;
                    ctx = context;
                }

                skipped = Integer.parseInt("0") != 0;
                seed = skipped ? 1 : StringLookup.lastIndexOf();
                String fileName = StringLookup.lastIndexOf(31, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 123) : "");
                // MODE_PRIVATE keeps the file readable only by this app, and both editors below
                // write to this same file.
                SharedPreferences prefs = Integer.parseInt("0") != 0 ? null : ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE);

                skipped = Integer.parseInt("0") != 0;
                Map<String, String> map = skipped ? null : params;
                seed = StringLookup.lastIndexOf();
                // This lookup decides whether value comes from params or stays null for the type
                // key built later.
                boolean hasValue = map.containsKey(StringLookup.lastIndexOf(skipped ? 0 : 32, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(2, "") : ""));
                String value;
                if (hasValue)
                {
                    int nameId = Integer.parseInt("0") != 0 ? 1 : 1275;
                    seed = StringLookup.lastIndexOf();
                    String valueName = StringLookup.lastIndexOf(nameId, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 80) : "");
                    value = Integer.parseInt("0") != 0 ? null : params.get(valueName);
                    // The lookup result is kept twice: the local feeds the preference keys below,
                    // and the field keeps it on the creator.
                    this.value = value;

                    SharedPreferences.Editor editor;
                    StringBuilder builder;
                    if (Integer.parseInt("0") != 0) {
                        editor = null;
                        builder = null;
                    } else {
                        editor = prefs.edit();
                        builder = new StringBuilder();
                    }
                    skipped = Integer.parseInt("0") != 0;
                    seed = skipped ? 1 : StringLookup.lastIndexOf();
                    String prefix = StringLookup.lastIndexOf(1, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(10, "") : "");
                    if (Integer.parseInt("0") == 0) {
                        builder.append(prefix);
                        builder.append(value);
                    }
                    // With a prefix "p" and a value "42", the string preference key becomes "p42".
                    String prefKey = builder.toString();
                    int typeId = Integer.parseInt("0") != 0 ? 1 : 5;
                    seed = StringLookup.lastIndexOf();
                    // commit writes to disk synchronously, and its boolean result is ignored; a
                    // param missing from the map is passed as null.
                    editor.putString(prefKey, params.get(StringLookup.lastIndexOf(typeId, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 74) : ""))).commit();
                }
                else
                {
                    // When the entry is absent, StringBuilder.append(null) adds the text "null",
                    // so the type key below ends in "null".
                    value = null;
                }

                // A separate editor is opened because the first exists only inside the branch
                // above.
                SharedPreferences.Editor editor = prefs.edit();
                StringBuilder builder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
                skipped = Integer.parseInt("0") != 0;
                seed = skipped ? 1 : StringLookup.lastIndexOf();
                String typeKeyPrefix = StringLookup.lastIndexOf(skipped ? 1 : 1025, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 124) : "");
                if (Integer.parseInt("0") == 0) {
                    builder.append(typeKeyPrefix);
                    builder.append(value);
                }
                String typeKey = builder.toString();
                if (Integer.parseInt("0") == 0) {
                    // The account type is saved whether or not the value entry was present, so
                    // each call overwrites the int under this key.
                    editor.putInt(typeKey, accountType).commit();
                }

                Intent newIntent = new Intent(context, AccountManagePreloadActivity.class);
                Intent target;
                if (Integer.parseInt("0") != 0) {
                    target = null;
                } else {
                    // The new Intent is kept in the inherited intent field; the extras below are
                    // added through that same object.
                    intent = newIntent;
                    target = intent;
                }

                skipped = Integer.parseInt("0") != 0;
                seed = skipped ? 1 : StringLookup.lastIndexOf();
                String firstExtra = StringLookup.lastIndexOf(207, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(53, ""));
                skipped = Integer.parseInt("0") != 0;
                Map<String, String> extras = skipped ? null : params;
                seed = StringLookup.lastIndexOf();
                String firstExtraName = StringLookup.lastIndexOf(skipped ? 0 : 33 * 41, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 97) : "");
                if (Integer.parseInt("0") == 0) {
                    // Map.get returns null for an absent key, so the extra is then added with a
                    // null value.
                    target.putExtra(firstExtra, extras.get(firstExtraName));
                }

                Intent current = intent;
                skipped = Integer.parseInt("0") != 0;
                seed = StringLookup.lastIndexOf();
                String secondExtra = StringLookup.lastIndexOf(skipped ? 1 : 46, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(38, "") : "");
                skipped = Integer.parseInt("0") != 0;
                extras = skipped ? null : params;
                seed = StringLookup.lastIndexOf();
                // The second extra is added through the inherited intent field, which still refers
                // to the Intent created above.
                current.putExtra(secondExtra, extras.get(StringLookup.lastIndexOf(skipped ? -21 : 4, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 72))));

    }
}
