package com.beltera.mcs.views.travelplan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.database.CardsSharedUserProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OnDotSharedCardUser;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.HomeCountryEditActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the travel plan and location screens share: the country list of the assets, the country
 * name typed into a country field, the card's shared users and the way to the home country screen.
 */
public final class TravelPlanUtility {

    private TravelPlanUtility() {
    }

    /**
     * @return the country name of a country field's text: the text without the flag that the
     *         country list puts before the name, trimmed ("" for no text)
     */
    public static String getCountryTextFromField(String fieldText) {
        if (fieldText == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        int index = 0;
        while (index < fieldText.length()) {
            int codePoint = fieldText.codePointAt(index);
            // Regional indicator symbols make up the flag
            if (codePoint < 0x1F1E6 || codePoint > 0x1F1FF) {
                text.appendCodePoint(codePoint);
            }
            index += Character.charCount(codePoint);
        }
        return text.toString().trim();
    }

    /**
     * @return the countries of the assets (default group), each with its id, code, name (read
     *         under nameKey) and flag; the country whose id is excludedCountryId (the one already
     *         chosen) is left out
     */
    public static List<TravelPlanCountry> getCountryList(Context context, String nameKey, int excludedCountryId) {
        List<TravelPlanCountry> countries = new ArrayList<TravelPlanCountry>();
        String groupId = context.getString(R.string.app_default_group_id);
        List<Object> assets = AssetsSingleton.getSharedInstance().getAssetsListForCategory(context,
                StringLookup.lastIndexOf(1421, ""), StringLookup.lastIndexOf(110, ""), groupId);
        if (assets == null) {
            return countries;
        }
        for (Object asset : assets) {
            if (!(asset instanceof Map<?, ?>)) {
                continue;
            }
            Map<?, ?> country = (Map<?, ?>) asset;
            Object id = country.get(StringLookup.lastIndexOf(1363, ""));
            Object name = country.get(nameKey);
            if (id == null || name == null) {
                continue;
            }
            if (String.valueOf(excludedCountryId).equals(id.toString())) {
                continue;
            }
            Object code = country.get(StringLookup.lastIndexOf(32, ""));
            String countryCode = code == null ? "" : code.toString();
            countries.add(new TravelPlanCountry(id.toString(), countryCode, name.toString(),
                    OnDotAppUtils.getCountryEmoji(countryCode)));
        }
        return countries;
    }

    /**
     * Opens the home country screen for the card; a card that a restricted shared user holds
     * keeps its home country, and the user is told so.
     */
    public static void editHomeCountry(Activity activity, String cardId, boolean restrictedSharedUser) {
        if (restrictedSharedUser) {
            Toast.makeText(activity, activity.getString(R.string.app_cards_restrictedAccess_text),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, HomeCountryEditActivity.class);
        intent.putExtra(LabelStringDecoder.startsWith("", 261), cardId);
        activity.startActivity(intent);
    }

    /**
     * Puts into users the users the card is shared with who took up the share (pending invites
     * are left out), read from the shared users table; keepListed keeps the users already listed.
     */
    public static void getSharedUSerData(Context context, String cardReferenceId,
                                         ArrayList<OnDotSharedCardUser> users, boolean keepListed) {
        if (!keepListed) {
            users.clear();
        }
        if (TextUtils.isEmpty(cardReferenceId)) {
            return;
        }
        Uri uri = Uri.parse(CardsSharedUserProvider.CONTENT_URI + "" + cardReferenceId);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                int status = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 2745)));
                if (status == 0) {
                    continue;
                }
                OnDotSharedCardUser user = new OnDotSharedCardUser();
                user.setSharedCardReferenceId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 2989))));
                user.setCardReferenceId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 4))));
                user.setEmailAddress(OnDotCryptoUtils.decryptData(null,
                        cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 675))), context));
                user.setHolderFullName(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 671))));
                user.setPrimary(cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 5))));
                user.setSharedCardUserStatus(status);
                users.add(user);
            }
        } finally {
            cursor.close();
        }
    }
}
