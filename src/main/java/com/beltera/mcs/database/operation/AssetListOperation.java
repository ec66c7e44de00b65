/*
 * Stores an asset list from an operation's response map as rows in a content provider, then
 * refreshes the in-memory asset cache and notifies a listener. doInBackground first calls
 * storeAssetList with the first context and only then runs the parent's background work.
 * storeAssetList checks the response's result code and inserts one row per asset detail key. For
 * one specific key it also fetches images that are not yet cached on disk. onPostExecute reports
 * completion through the listener, in a form that depends on SDK mode. The data, listener and
 * operationId fields are set by the constructor and read by storeAssetList and onPostExecute.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.assets.AssetsHandler;
import com.beltera.mcs.constants.ViewConstants;
import com.beltera.mcs.database.FiAssetIdProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.File;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;

public class AssetListOperation extends OndotDatabaseAsync{;

    public AssetListOperation() {
    }

    /**
     * Keeps the response map, listener and operation id for the background step and the completion
     * callback.
     */
    public AssetListOperation(String operationId, Map<String, Object> data,
                              ConnectorResponseListener listener) {
        this.data = data;
        this.listener = listener;
        this.operationId = operationId;
    }

    @Override
    public String doInBackground(Context... params) {
        try {
            //Store the received asset list
            storeAssetList(params[0]);
            return super.doInBackground(params);
        } catch (AssetListOperation$IOException exp){

        }
        return null;
    }

    @Override
    public void onPostExecute(String s) {
        if (OnDotAppUtils.isSDKMode()) {
            listener.onOperationComplete(operationId);
        } else {
            listener.onResponse(null,data);
        }
        super.onPostExecute(s);
    }

    /**
     * The SharedPreferences opened here supply the per-asset cursor value written into each row.
     */
    private void storeAssetList(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                StringLookup.decode(1113, ""),
                Context.MODE_PRIVATE);

        //Local storage
        {
            if (data == null) {
                return;
            }

            //Check the result code of this operation
            int result = -1;
            if (data.containsKey(StringLookup.decode(135, ""))) {
                result = Integer.parseInt(((Map) data.get(StringLookup.decode(95, "")))
                    .get(StringLookup.decode(2, "")).toString());
            }
            if (result != 0) {
                return;
            }

            // Each list element is an asset map, and its nested detail map is keyed by asset name.
            ArrayList<HashMap<String, Object>> accountList = (ArrayList<HashMap<String, Object>>)
                    data.get(StringLookup.decode(-7, ""));
            for (HashMap<String, Object> asset : accountList) {
                HashMap<String, Object> assetDetailList = (HashMap<String, Object>)
                        asset.get(StringLookup.decode(5, ""));
                ContentValues assetCVList;
                // When the asset gives no usable group id, the app_default_group_id string
                // resource is used instead.
                String groupId;
                if (asset.containsKey(StringLookup.decode(117, "")) ) {
                    groupId = (asset.get(StringLookup.decode(2, "")) != null) ?
                            (String) asset.get(StringLookup.decode(6, "")) :
                              context.getString(R.string.app_default_group_id);
                } else {
                    groupId = context.getString(R.string.app_default_group_id);
                }
                // A fresh ContentValues is built for each key, so every insert carries only that
                // key's values.
                for (String key : assetDetailList.keySet()) {
                    assetCVList = new ContentValues();
                    HashMap<String, Object> assetValue = (HashMap<String, Object>)
                            assetDetailList.get(key);
                    // The cursor is read under the FI token joined to the key, and defaults to an
                    // empty string when absent.
                    String assetCursor = sharedPref.getString(MCSUserModel.getSharedInstance(context)
                            .getFiToken() + StringLookup.decode(3, "") + key, "");
                    // A null detail value yields neither a row nor an image download.
                    if (assetValue != null) {
                        // The detail map is serialised to JSON with Gson so the nested values fit
                        // in a single column.
                        String assetConfig = new Gson().toJson(assetValue);
                        assetCVList.put(StringLookup.decode(245, ""), key);
                        if (assetConfig != null) {
                            assetCVList.put(StringLookup.decode(57, ""), assetConfig);
                        }
                        assetCVList.put(StringLookup.decode(46, ""), groupId);
                        assetCVList.put(StringLookup.decode(3, ""),
                                MCSUserModel.getSharedInstance(context).getFiToken());
                        assetCVList.put(StringLookup.decode(113, ""),
                                Locale.getDefault().getLanguage());
                        assetCVList.put(StringLookup.decode(-106, ""), assetCursor);
                        // Stamps the row with the current time in milliseconds since the epoch.
                        assetCVList.put(StringLookup.decode(6, ""), new Date().getTime());
                        context.getContentResolver().insert(FiAssetIdProvider.CONTENT_URI, assetCVList);
                    }
                    // Only this one key, matched case-insensitively, triggers the image download.
                    if (key.equalsIgnoreCase(StringLookup.decode(31, ""))) {
                        if (assetValue != null) {
                            downloadAssetImages(context, assetValue);
                        }
                    }
                }
            }
        }

        //Fetch assets back from cache and update the in-memory Singleton instance
        {
            // Reached only when data is non-null and the result code is 0, because the earlier
            // returns leave the method.
            updateAssetCache(context);
        }
    }

    /**
     * Treats each value in assetMap as a path appended to a base URL, and requests each image not
     * already on disk.
     */
    private void downloadAssetImages(Context context, HashMap<String, Object> assetMap) {
        try {
            File fileDirectory = new File(context.getFilesDir(), context.getResources()
                    .getString(R.string.app_appName_value));
            Set<String> keySet = assetMap.keySet();
            SharedPreferences sharedPref = context.getSharedPreferences(
                StringLookup.decode(41, ""), Context.MODE_PRIVATE);
            String baseurl;
            // For one deployment type, the base URL is the stored or configured URL with the
            // deployment type appended; otherwise it is the stored URL under a different key,
            // falling back to the configured base URL.
            if (StringLookup.decode(-4, "").
                equalsIgnoreCase(CardAppServerConfigManager.getInstance().getServerDeploymentType()))	{
              baseurl = sharedPref.getString(StringLookup.decode(2021, ""),
                      CardAppServerConfigManager.getInstance().getBaseUrl())
                      + CardAppServerConfigManager.getInstance().getServerDeploymentType();
            } else {
              baseurl = sharedPref.getString(StringLookup.decode(89, ""),
                      CardAppServerConfigManager.getInstance().getBaseUrl());
            }
            for (String key : keySet) {
                // Keys that contain the card-front BIN type prefix are never downloaded.
                boolean typeKey = key.contains(context.getResources()
                  .getString(R.string.app_cards_cardImageFront_bin_type_prefix_value));
                boolean isCached = isImageCached(fileDirectory,
                      baseurl + assetMap.get(key));
                //If the specific image exists, don't refetch it.

                if (!isCached && !typeKey) {
                    MCSApiHandler.getSharedInstance().getImageFromServer(
                        StringLookup.decode(1485, ""),
                        context, null, baseurl + assetMap.get(key), null);
                }
            }
        } catch (Exception ex) {
            //Do nothing
        }
    }

    private static boolean isImageCached(File fileDirectory, String key) {
        if ((fileDirectory == null) || (key == null)) {
            return false;
        }

        // The cache file is named after the decimal hashCode of the full URL, so a URL whose
        // hashCode is -12345 maps to a file named "-12345". Null inputs return false.
        String filename = String.valueOf(key.hashCode());
        File regularFile = new File(fileDirectory, filename);
        boolean typeKey = regularFile.exists();
        if (typeKey) {
            return true;
        }
        return false;
    }

    private void updateAssetCache(Context context) {
        // The asset change is saved before the singleton is rebuilt, and if saving throws, the
        // rebuild is skipped.
        try {
            AssetsHandler.saveAssetChangeAndAct(
                    ViewConstants.getTempAssetsListOfRequest(), context);
            AssetsHandler.updateAssetSingletonInstance(context);
        } catch (ConcurrentModificationException ex) {
            new MCSLogger().error(LabelStringDecoder.decode("", 44),
                    LabelStringDecoder.decode("", 5), ex);
        } catch (Exception ex) {
            //Do nothing
        }
    }
}
