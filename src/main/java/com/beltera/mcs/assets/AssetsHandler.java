/*
 * Keeps per-user asset data in step with stored versions and the content provider.
 * updateAssetSingletonInstance queries FiAssetIdProvider for rows under the current FI token and
 * hands the cursor to loadAssetsFromCursor. That method groups each row's parsed JSON by parent
 * asset ID, publishes the result to AssetsSingleton, refreshes dynamic branding and can start
 * image downloads and a package-local broadcast. Separately, checkForAssetFetch compares incoming
 * version IDs with SharedPreferences entries keyed by FI token plus asset ID, and
 * saveAssetChangeAndAct writes such entries.
 */
package com.beltera.mcs.assets;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.constants.ViewConstants;
import com.beltera.mcs.database.FiAssetIdProvider;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.views.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

public class AssetsHandler {
    /**
     * Builds a two-level map of parent asset ID to (asset ID to parsed JSON map), one entry per
     * readable row; the LinkedHashMap keeps parents in the order they first appear in the cursor.
     */
    private static void loadAssetsFromCursor(Context context, Cursor cursor) {
        LinkedHashMap<String, HashMap<String, Object>> parentAssets = new LinkedHashMap<String, HashMap<String, Object>>();
        boolean shouldBroadcastNotify = false;

        // With a null cursor nothing is published, so AssetsSingleton keeps its previous map and
        // branding is not refreshed.
        if(cursor == null) return;

        while (cursor.moveToNext()) {
            int seed = LabelStringDecoder.seed();
            String assetID = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(seed*3 % seed == 0 ? "" : StringLookup.decode(88, ""), 134)));
            seed = LabelStringDecoder.seed();
            String assetJSON = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(seed*5 % seed == 0 ? "" : LabelStringDecoder.decode("", 121), 5)));
            seed = LabelStringDecoder.seed();
            String parentAssetID = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(seed*3 % seed != 0 ? LabelStringDecoder.decode("", 39) : "", 13)));
            HashMap<String, Object> assetDict;
            try {
                seed = LabelStringDecoder.seed();
                // Only a row whose asset ID matches this decoded value, ignoring case, triggers
                // image downloads and the broadcast at the end.
                if (assetID.equalsIgnoreCase(LabelStringDecoder.decode(seed*2 % seed != 0 ? LabelStringDecoder.decode("", 7) : "", 85))) {
                    shouldBroadcastNotify = true;
                    fetchMissingAssetImages(context, OndotJSONUtils.toMap(assetJSON));
                }
                // Rows sharing a parent fill one inner map, so rows (A,P), (B,P), (C,Q) give
                // {P:{A,B}, Q:{C}}; a repeated asset ID under the same parent keeps the later
                // row's JSON.
                if (parentAssets.containsKey(parentAssetID)) {
                    assetDict = parentAssets.get(parentAssetID);

                } else {
                    assetDict = new HashMap<String, Object>();
                }
                assetDict.put(assetID, OndotJSONUtils.toMap(assetJSON));
                parentAssets.put(parentAssetID, assetDict);
            } catch (IOException e) {
                seed = LabelStringDecoder.seed();
                LabelStringDecoder.decode(seed*2 % seed != 0 ? StringLookup.decode(98, "") : "", 867);
                seed = LabelStringDecoder.seed();
                LabelStringDecoder.decode(seed*3 % seed != 0 ? StringLookup.decode(32, "") : "", 17);
            }
        }
        // The cursor is closed here, so a caller must not reuse it after this call.
        if (!cursor.isClosed()) {
            cursor.close();
        }
        // The whole map is replaced, so a cursor with no rows publishes an empty map.
        AssetsSingleton.getSharedInstance().setParentAssetsMap(parentAssets);
        //pull dynamic branding
        OnDotAppUtils.updateDynamicBranding(context);
        // The intent is restricted to this app's package, and receivers need the permission named
        // by the package name plus the decoded suffix.
        if (shouldBroadcastNotify) {
            int seed = LabelStringDecoder.seed();
            Intent intent = new Intent(LabelStringDecoder.decode(seed*4 % seed == 0 ? "" : StringLookup.decode(1, ""), 6));
            intent.setPackage(context.getPackageName());
            seed = LabelStringDecoder.seed();
            context.sendBroadcast(intent, context.getPackageName() + LabelStringDecoder.decode(seed*3 % seed == 0 ? "" : LabelStringDecoder.decode("", 50), -12));
        }
    }

    /**
     * Each value in the asset map is appended to the base URL to form an image URL, which is
     * requested when no cached file exists for it and its key does not contain the front-card bin
     * prefix.
     */
    private static void fetchMissingAssetImages(Context context, Map<String, Object> asset) {
        File cacheDir = new File(context.getFilesDir(), context.getResources().getString(R.string.app_appName_value));
        Set<String> allKeys = asset.keySet();
        int seed = StringLookup.seed();
        SharedPreferences prefs = context.getSharedPreferences(StringLookup.decode(-20, seed*2 % seed == 0 ? "" : LabelStringDecoder.decode("", 92)), Context.MODE_PRIVATE);
        seed = StringLookup.seed();
        // The stored base URL falls back to the configured server base URL when the preference is
        // absent.
        String storedBaseUrl = prefs.getString(StringLookup.decode(4, seed*5 % seed != 0 ? LabelStringDecoder.decode("", 92) : ""), CardAppServerConfigManager.getInstance().getBaseUrl());
        seed = StringLookup.seed();
        // For the matching deployment type, the deployment type string is appended to the base
        // URL, giving base B and type T the prefix B+T.
        if(StringLookup.decode(6, seed*4 % seed == 0 ? "" : StringLookup.decode(107, "")).equalsIgnoreCase(CardAppServerConfigManager.getInstance().getServerDeploymentType())) {
            storedBaseUrl = storedBaseUrl + CardAppServerConfigManager.getInstance().getServerDeploymentType();
        }
        for (String type : allKeys) {
            boolean imageType = type.contains(context.getResources().getString(R.string.app_cards_cardImageFront_bin_type_prefix_value));
            String imageName = storedBaseUrl + asset.get(type);
            if (!hasCachedAsset(cacheDir, imageName) && !imageType) {
                seed = StringLookup.seed();
                // The call's return value is not used here.
                MCSApiHandler.getSharedInstance().getImageFromServer(StringLookup.decode(-88, seed*2 % seed == 0 ? "" : LabelStringDecoder.decode("", 47)), context, null, imageName, null);
            }
        }
    }

    /**
     * Cached files are named by the String.hashCode of the full URL, so "abc" maps to file "96354"
     * under the root directory; a null directory or path counts as not cached.
     */
    private static boolean hasCachedAsset(File rootDirectory, String path) {
        if(rootDirectory == null || path == null) return false;
        int hash = path.hashCode();
        File imageFile = new File(rootDirectory, String.valueOf(hash));
        return imageFile.exists();
    }
    
    /**
     * Rejects instantiation, since every other member is static.
     */
    private AssetsHandler() {
        int seed = LabelStringDecoder.seed();
        throw new IllegalStateException(LabelStringDecoder.decode(seed*3 % seed != 0 ? LabelStringDecoder.decode("", 11) : "", 55));
    }

    /**
     * Returns the IDs of assets whose stored version differs from the incoming one, in list order;
     * a missing stored value reads as "", so a never-seen asset is always returned.
     */
    public static Vector<String> checkForAssetFetch(List<?> initAssets, Context context) {
        Vector<String> assetsToFetch = new Vector<String>();
        int seed = StringLookup.seed();
        SharedPreferences prefs = context.getSharedPreferences(StringLookup.decode(3,seed*5 % seed != 0 ? LabelStringDecoder.decode("", 29) : ""), Context.MODE_PRIVATE);
        // Each element must be a HashMap with String values, or this loop throws
        // ClassCastException.
        for (HashMap<String,String> asset : (List<HashMap<String, String>>) (List) initAssets) {
            seed = StringLookup.seed();
            String versionID = asset.get(StringLookup.decode(5, seed*4 % seed != 0 ? StringLookup.decode(74,"") : ""));
            seed = StringLookup.seed();
            String assetID = asset.get(StringLookup.decode(198, seed*2 % seed == 0 ? "" : StringLookup.decode(124, "")));
            seed = StringLookup.seed();
            String persistedVersion = prefs.getString(MCSUserModel.getSharedInstance(context).getFiToken() + StringLookup.decode(31, seed*4 % seed == 0 ? "" : StringLookup.decode(31, "")) + assetID, "");
            // A null incoming version never equals the stored string, so that asset is treated as
            // changed.
            if (!persistedVersion.equals(versionID)) {
                File cacheDir = new File(context.getFilesDir(), context.getResources().getString(R.string.app_appName_value));
                // The whole app cache folder is cleared once for each changed asset, not only that
                // asset's files.
                BaseActivity.clearCacheFolder(cacheDir, -1);
                assetsToFetch.add(assetID);
            }
        }
        return assetsToFetch;
    }

    /**
     * Stores each asset's version and its ID under keys made of the FI token, a decoded separator
     * and the asset ID, then empties the temporary request list; a null list returns before the
     * temporary list is touched.
     */
    public static void saveAssetChangeAndAct(List<Object> initAssets, Context context) {
        if (initAssets == null) {
            return;
        }
        int seed = StringLookup.seed();
        SharedPreferences prefs = context.getSharedPreferences(StringLookup.decode(5, seed*4 % seed != 0 ? LabelStringDecoder.decode("", 85) : ""), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        for (HashMap<String, String> asset : (List<HashMap<String,String>>) (List) initAssets) {
            seed = StringLookup.seed();
            String versionID = asset.get(StringLookup.decode(108, seed*3 % seed != 0 ? StringLookup.decode(120,"") : ""));
            seed = StringLookup.seed();
            String assetID = asset.get(StringLookup.decode(3, seed*3 % seed != 0 ? StringLookup.decode(116, "") : ""));
            seed = StringLookup.seed();
            // commit writes synchronously after every put, so each entry is on disk before the
            // next asset is processed.
            edit.putString(MCSUserModel.getSharedInstance(context).getFiToken() + StringLookup.decode(585, seed*5 % seed == 0 ? "" : StringLookup.decode(12, "")) + assetID, versionID).commit();
            seed = StringLookup.seed();
            edit.putString(MCSUserModel.getSharedInstance(context).getFiToken() + StringLookup.decode(427, seed*2 % seed != 0 ? LabelStringDecoder.decode("", 96) : "") + assetID, assetID).commit();
        }
        // The temporary list is cleared only after every asset has been written.
        if (ViewConstants.getTempAssetsListOfRequest() != null) {
            ViewConstants.getTempAssetsListOfRequest().clear();
        }
    }

    public static void updateAssetSingletonInstance(Context context) {
        // query the columns of the current user's asset rows
        String[] projection = new String[3];
        int seed = StringLookup.seed();
        projection[0] = StringLookup.decode(85, seed*3 % seed == 0 ? "" : LabelStringDecoder.decode("", 97));
        seed = StringLookup.seed();
        projection[1] = StringLookup.decode(142, seed*5 % seed == 0 ? "" : StringLookup.decode(55, ""));
        seed = StringLookup.seed();
        projection[2] = StringLookup.decode(6, seed*3 % seed == 0 ? "" : LabelStringDecoder.decode("", 112));
        seed = StringLookup.seed();
        // The FI token is appended to the provider URI, so only that user's rows come back; a null
        // cursor from the query is passed through, and loadAssetsFromCursor returns early on it.
        Cursor cursor = context.getContentResolver().query(Uri.parse(FiAssetIdProvider.CONTENT_URI + StringLookup.decode(703, seed*3 % seed != 0 ? LabelStringDecoder.decode("", 12) : "") + MCSUserModel.getSharedInstance(context).getFiToken()), projection, null, null, null);
        loadAssetsFromCursor(context, cursor);
    }
}
