package com.beltera.mcs.views;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.loader.content.Loader;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.travelplan.workflow.TravelPlanHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, MyLocationToggleListener {

    boolean includeDestinations;
    private boolean defaultLocationSet = false;
    boolean homeCountryEditable = false;
    private boolean canEdit = false;
    private boolean canReadTravelPlan = false;
    private boolean canReadLocation = false;
    private boolean canReadRegion = false;
    private boolean canWriteLocation = false;
    private boolean canWriteLocation2 = false;
    private boolean canWriteRegion = false;
    private int alertMode;
    private String decryptedValue;
    private String alertTypeName;
    private int alertCount;
    private boolean hasLoadedAlerts;

    private ArrayList<OndotSubscriberRegion> regions;
    private ArrayList<OndotSubscriberTravelPlan> travelPlans;


    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        super.onLoadFinished(loader, cursor);
        if (cursor != null) {
            switch (loader.getId()) {
                case 0: {
                    int errorDivisor = 1;
                    if (regions == null) {
                        regions = new ArrayList<>();
                    }
                    regions.clear();
                    while (cursor.moveToNext()) {
                        OndotSubscriberRegion mRegion = new OndotSubscriberRegion();
                        int seed = LabelStringDecoder.startsWith();
                        mRegion.setCardId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed != 0
                                ? StringLookup.lastIndexOf(70, "")
                                : "", 3))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setRegionId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 3 % seed != 0
                                ? LabelStringDecoder.startsWith("", 24)
                                : "", 3))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setRegionType(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(62, ""), 79))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setRegionName(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed != 0
                                ? StringLookup.lastIndexOf(41, "") : "", 110))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setCountryId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 23) : "", 114))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setStateCode(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(111, ""), 175))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setLatitude(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed != 0
                                ? StringLookup.lastIndexOf(113, "")
                                : "", 2173))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setLongitude(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 3 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 33), 4))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setRadiusOfCircle(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 3 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(80, ""), 127))));
                        seed = LabelStringDecoder.startsWith();
                        mRegion.setPoligonData(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 4 % seed != 0
                                ? LabelStringDecoder.startsWith("", 74)
                                : "", 6))));
                        regions.add(mRegion);
                    }
                    try {
                        int[] ids;
                        int[] loaderIds;
                        if (Integer.parseInt("0") != 0) {
                            ids = null;
                            loaderIds = null;
                        } else {
                            loaderIds = new int[1];
                            ids = loaderIds;
                        }
                        ids[0] = 2;
                        restartLoader(loaderIds, new Bundle());
                    } catch (Exception ex) {
                        int errorSeed;
                        MCSLogger logger;
                        if (Integer.parseInt("0") != 0) {
                            errorSeed = 1;
                            logger = null;
                        } else {
                            logger = this.logger;
                            errorSeed = LabelStringDecoder.startsWith();
                            errorDivisor = errorSeed;
                        }
                        String message;
                        if (errorSeed * 5 % errorDivisor == 0) {
                            message = "";
                        } else {
                            message = StringLookup.lastIndexOf(115, "");
                        }
                        logger.error(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(message, 64) : message,
                                ex.getMessage());
                    }
                    break;
                }
                case 1: {
                    while (cursor.moveToNext()) {
                        int seed = LabelStringDecoder.startsWith();
                        if (cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 4
                                % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 41), 4))) != null) {
                            seed = LabelStringDecoder.startsWith();
                            decryptedValue = OnDotCryptoUtils.decryptData(null,
                                    cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                            * 3 % seed == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 40), 715))), this);
                        }
                    }
                    break;
                }
                case 2: {
                    hasLoadedAlerts = false;
                    while (cursor.moveToNext()) {
                        int seed = LabelStringDecoder.startsWith();
                        String sharedUserKey = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 125)
                                : "", 2679)));
                        seed = LabelStringDecoder.startsWith();
                        String rowTitle = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 4 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(6, ""), 3)));
                        seed = LabelStringDecoder.startsWith();
                        String rowSubtitle = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(35, ""), 6)));
                        seed = LabelStringDecoder.startsWith();
                        alertTypeName = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 3 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 49), 273)));
                        seed = LabelStringDecoder.startsWith();
                        alertCount = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed * 5
                                % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 78), 11)));
                        seed = LabelStringDecoder.startsWith();
                        int primaryFlags = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 4 % seed != 0 ? StringLookup.lastIndexOf(93, "")
                                : "", 39)));
                        seed = LabelStringDecoder.startsWith();
                        int secondaryFlags = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 4 % seed != 0
                                ? LabelStringDecoder.startsWith("", 12)
                                : "", 2365)));
                        seed = LabelStringDecoder.startsWith();
                        int alertWritePermissions = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed != 0
                                ? StringLookup.lastIndexOf(88, "")
                                : "", 305)));
                        seed = LabelStringDecoder.startsWith();
                        int authWritePermissions = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(22, ""), 1525)));
                        seed = LabelStringDecoder.startsWith();
                        int alertReadPermissions = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 3 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 120), 89)));
                        seed = LabelStringDecoder.startsWith();
                        int authReadPermissions = cursor.getInt(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 3 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 120), 189)));
                        seed = LabelStringDecoder.startsWith();
                        String configJson = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(15, ""), 6)));
                        if (configJson != null) {
                            try {
                                Map<String, Object> mMap = OndotJSONUtils.toMap(configJson);
                                seed = LabelStringDecoder.startsWith();
                                ArrayList supportedCardConfig = (ArrayList) mMap.get(LabelStringDecoder.startsWith(seed
                                        * 3 % seed != 0
                                        ? StringLookup.lastIndexOf(21, "")
                                        : "", 4));
                                CardSupportedConfig.getSharedInstance(this).setConfig(supportedCardConfig);
                            } catch (IOException e) {
                                MCSLogger logger;
                                int errorSeed;
                                int errorDivisor;
                                if (Integer.parseInt("0") != 0) {
                                    logger = null;
                                    errorSeed = 1;
                                    errorDivisor = 1;
                                } else {
                                    logger = this.logger;
                                    errorSeed = LabelStringDecoder.startsWith();
                                    errorDivisor = errorSeed;
                                }
                                logger.error(LabelStringDecoder.startsWith(errorSeed * 4 % errorDivisor != 0
                                        ? StringLookup.lastIndexOf(72, "")
                                        : "", 3599), e.getMessage());
                            }
                        }
                        seed = LabelStringDecoder.startsWith();
                        String sharedUserType = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 4 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 11), 248)));

                        if (!TextUtils.isEmpty(sharedUserType)
                                && OnDotAppUtils.isRestrictedSharedCardUser(Integer.parseInt(sharedUserType))) {
                            homeCountryEditable = true;
                        }
                        int mode = this.alertMode;
                        String marker = "0";
                        // Mode 5 checks the alert capability bitmaps, every other mode the auth bitmaps
                        if (mode == 5) {
                            Resources resources = getResources();
                            String flow;
                            int step;
                            int readBitmap;
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                readBitmap = 1;
                                step = 5;
                            } else {
                                readBitmap = resources.getInteger(com.beltera.mcs.R.integer.app_supportedfeature_AlertReadCapabilityBitmap_value);
                                flow = "0";
                                step = 12;
                            }
                            Resources writeResources;
                            int writeBitmapId;
                            if (step != 0) {
                                writeResources = getResources();
                                writeBitmapId = com.beltera.mcs.R.integer.app_supportedfeature_AlertWriteCapabilityBitmap_value;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 14;
                                writeBitmapId = 1;
                                writeResources = null;
                            }
                            LocationAlertActivity target;
                            int writeBitmap;
                            if (Integer.parseInt(flow) != 0) {
                                step += 13;
                                writeBitmap = 1;
                                target = null;
                            } else {
                                writeBitmap = writeResources.getInteger(writeBitmapId);
                                step += 9;
                                target = this;
                                flow = "0";
                            }
                            int bitmap;
                            LocationAlertActivity checker;
                            int permissions;
                            if (step != 0) {
                                bitmap = writeBitmap;
                                checker = this;
                                permissions = alertWritePermissions;
                                flow = "0";
                            } else {
                                bitmap = 1;
                                checker = null;
                                permissions = 1;
                            }
                            int factor;
                            int divisor;
                            if (Integer.parseInt(flow) != 0) {
                                factor = 1;
                                seed = 1;
                                divisor = 1;
                            } else {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 5;
                            }
                            String capabilityKey;
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = StringLookup.lastIndexOf(23, "");
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 9;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 23);
                                flow = "0";
                                step = 2;
                            }
                            if (step != 0) {
                                target.canWriteLocation2 = checker.isWritableCapability(permissions, bitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 7;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 5;
                                checker = null;
                                permissions = 1;
                                bitmap = 1;
                            } else {
                                step += 10;
                                checker = this;
                                permissions = alertWritePermissions;
                                bitmap = writeBitmap;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 2;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor != 0) {
                                capabilityKey = StringLookup.lastIndexOf(113, "");
                            } else {
                                capabilityKey = "";
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 4;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 5);
                                flow = "0";
                                step = 15;
                            }
                            if (step != 0) {
                                target.canWriteLocation = checker.isWritableCapability(permissions, bitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 6;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 7;
                                checker = null;
                                permissions = 1;
                                writeBitmap = 1;
                            } else {
                                step += 15;
                                checker = this;
                                permissions = alertWritePermissions;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 3;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith("", 103);
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 10;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 37);
                                flow = "0";
                                step = 14;
                            }
                            if (step != 0) {
                                target.canWriteRegion = checker.isWritableCapability(permissions, writeBitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 4;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 8;
                                checker = null;
                                permissions = 1;
                                bitmap = 1;
                            } else {
                                step += 2;
                                checker = this;
                                permissions = alertReadPermissions;
                                bitmap = readBitmap;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 5;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor != 0) {
                                capabilityKey = LabelStringDecoder.startsWith("", 103);
                            } else {
                                capabilityKey = "";
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 12;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 31);
                                step = 7;
                                flow = "0";
                            }
                            if (step != 0) {
                                target.canReadLocation = checker.isReadableCapability(permissions, bitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 14;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 4;
                                checker = null;
                                permissions = 1;
                                bitmap = 1;
                            } else {
                                step += 8;
                                checker = this;
                                permissions = alertReadPermissions;
                                bitmap = readBitmap;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 4;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = StringLookup.lastIndexOf(124, "");
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 14;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 158);
                                flow = "0";
                                step = 9;
                            }
                            if (step != 0) {
                                target.canReadTravelPlan = checker.isReadableCapability(permissions, bitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 5;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 7;
                                readBitmap = 1;
                                checker = null;
                                permissions = 1;
                            } else {
                                step += 15;
                                checker = this;
                                permissions = alertReadPermissions;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 4;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith("", 20);
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 10;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 4);
                                flow = "0";
                                step = 12;
                            }
                            if (step != 0) {
                                target.canReadRegion = checker.isReadableCapability(permissions, readBitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 10;
                            }
                            boolean editable;
                            if (Integer.parseInt(flow) != 0) {
                                step += 11;
                                editable = false;
                            } else {
                                editable = OnDotApiUtils.isFlagSet(primaryFlags, 2);
                                step += 4;
                                flow = "0";
                            }
                            String apiVersion;
                            if (step != 0) {
                                target.canEdit = editable;
                                apiVersion = this.savedAPIVersion;
                                flow = "0";
                            } else {
                                apiVersion = null;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            } else {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 3;
                            }
                            if (apiVersion.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * factor % divisor
                                    != 0
                                    ? StringLookup.lastIndexOf(10, "")
                                    : "", 40))) {
                                canEdit = OnDotApiUtils.isFlagSet(secondaryFlags, 2);
                            } else {
                                seed = LabelStringDecoder.startsWith();
                                String editableValue = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                        * 5 % seed == 0 ? ""
                                        : StringLookup.lastIndexOf(56, ""), 4)));
                                boolean editableMatch;
                                if (editableValue != null) {
                                    seed = LabelStringDecoder.startsWith();
                                    if (editableValue.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 4
                                            % seed != 0
                                            ? LabelStringDecoder.startsWith("", 90) : "", -84))) {
                                        editableMatch = true;
                                    } else {
                                        editableMatch = false;
                                    }
                                } else {
                                    editableMatch = false;
                                }
                                canEdit = editableMatch;
                                defaultLocationSet = OnDotApiUtils.isFlagSet(secondaryFlags, 2);
                            }
                        } else {
                            Resources resources = getResources();
                            String flow;
                            int step;
                            int readBitmap;
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                readBitmap = 1;
                                step = 5;
                            } else {
                                readBitmap = resources.getInteger(com.beltera.mcs.R.integer.app_supportedfeature_AuthReadCapabilityBitmap_value);
                                flow = "0";
                                step = 6;
                            }
                            Resources writeResources;
                            int writeBitmapId;
                            if (step != 0) {
                                writeResources = getResources();
                                writeBitmapId = com.beltera.mcs.R.integer.app_supportedfeature_AuthWriteCapabilityBitmap_value;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 4;
                                writeBitmapId = 1;
                                writeResources = null;
                            }
                            LocationAlertActivity target;
                            int writeBitmap;
                            if (Integer.parseInt(flow) != 0) {
                                step += 12;
                                writeBitmap = 1;
                                target = null;
                            } else {
                                writeBitmap = writeResources.getInteger(writeBitmapId);
                                step += 7;
                                target = this;
                                flow = "0";
                            }
                            int bitmap;
                            LocationAlertActivity checker;
                            int permissions;
                            if (step != 0) {
                                bitmap = writeBitmap;
                                checker = this;
                                flow = "0";
                                permissions = authWritePermissions;
                            } else {
                                bitmap = 1;
                                checker = null;
                                permissions = 1;
                            }
                            int factor;
                            int divisor;
                            if (Integer.parseInt(flow) != 0) {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            } else {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 5;
                            }
                            String capabilityKey;
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = StringLookup.lastIndexOf(110, "");
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 6;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, -40);
                                flow = "0";
                                step = 10;
                            }
                            if (step != 0) {
                                target.canWriteLocation2 = checker.isWritableCapability(permissions, bitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 6;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 7;
                                checker = null;
                                permissions = 1;
                                bitmap = 1;
                            } else {
                                step += 2;
                                checker = this;
                                permissions = authWritePermissions;
                                bitmap = writeBitmap;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 3;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = StringLookup.lastIndexOf(24, "");
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 4;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 5);
                                flow = "0";
                                step = 10;
                            }
                            if (step != 0) {
                                target.canWriteLocation = checker.isWritableCapability(permissions, bitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 7;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 7;
                                checker = null;
                                writeBitmap = 1;
                                permissions = 1;
                            } else {
                                step += 9;
                                checker = this;
                                permissions = authWritePermissions;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 4;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor != 0) {
                                capabilityKey = StringLookup.lastIndexOf(97, "");
                            } else {
                                capabilityKey = "";
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 10;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 5);
                                flow = "0";
                                step = 3;
                            }
                            if (step != 0) {
                                target.canWriteRegion = checker.isWritableCapability(permissions, writeBitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 7;
                            }
                            int flowCheck = Integer.parseInt(flow);
                            step += 6;
                            if (flowCheck != 0) {
                                checker = null;
                                permissions = 1;
                                bitmap = 1;
                            } else {
                                checker = this;
                                permissions = authReadPermissions;
                                bitmap = readBitmap;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 3;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith("", 125);
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 15;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 2989);
                                flow = "0";
                                step = 14;
                            }
                            if (step != 0) {
                                target.canReadLocation = checker.isReadableCapability(permissions, bitmap, capabilityKey);
                                flow = "0";
                                step = 0;
                            } else {
                                step += 8;
                            }
                            flowCheck = Integer.parseInt(flow);
                            step += 14;
                            if (flowCheck != 0) {
                                target = null;
                                checker = null;
                                permissions = 1;
                            } else {
                                target = this;
                                checker = target;
                                permissions = authReadPermissions;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                bitmap = readBitmap;
                            } else {
                                seed = 1;
                                divisor = 1;
                                bitmap = 1;
                            }
                            if (seed * 4 % divisor != 0) {
                                capabilityKey = StringLookup.lastIndexOf(38, "");
                            } else {
                                capabilityKey = "";
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 11;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, 3);
                                flow = "0";
                                step = 15;
                            }
                            if (step != 0) {
                                target.canReadTravelPlan = checker.isReadableCapability(permissions, bitmap, capabilityKey);
                                target = this;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 4;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 12;
                                readBitmap = 1;
                                checker = null;
                                permissions = 1;
                            } else {
                                step += 5;
                                checker = this;
                                permissions = authReadPermissions;
                            }
                            if (step != 0) {
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                                factor = 2;
                            } else {
                                seed = 1;
                                divisor = 1;
                                factor = 1;
                            }
                            if (seed * factor % divisor == 0) {
                                capabilityKey = "";
                            } else {
                                capabilityKey = StringLookup.lastIndexOf(120, "");
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow = "0";
                                step = 10;
                            } else {
                                capabilityKey = LabelStringDecoder.startsWith(capabilityKey, -12);
                                flow = "0";
                                step = 15;
                            }
                            if (step != 0) {
                                target.canReadRegion = checker.isReadableCapability(permissions, readBitmap, capabilityKey);
                                target = this;
                                flow = "0";
                            }
                            String apiVersion;
                            if (Integer.parseInt(flow) != 0) {
                                apiVersion = null;
                                seed = 1;
                                divisor = 1;
                            } else {
                                apiVersion = target.savedAPIVersion;
                                seed = LabelStringDecoder.startsWith();
                                divisor = seed;
                            }
                            if (apiVersion.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 3 % divisor != 0
                                    ? StringLookup.lastIndexOf(99, "") : "", 1395))) {
                                canEdit = OnDotApiUtils.isFlagSet(secondaryFlags, 2);
                            } else {
                                seed = LabelStringDecoder.startsWith();
                                String editableValue = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                        * 4 % seed == 0 ? ""
                                        : StringLookup.lastIndexOf(67, ""), -69)));
                                boolean editableMatch;
                                if (editableValue != null) {
                                    seed = LabelStringDecoder.startsWith();
                                    if (editableValue.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 2
                                            % seed != 0
                                            ? LabelStringDecoder.startsWith("", 44) : "", 23))) {
                                        editableMatch = true;
                                    } else {
                                        editableMatch = false;
                                    }
                                } else {
                                    editableMatch = false;
                                }
                                canEdit = editableMatch;
                                defaultLocationSet = OnDotApiUtils.isFlagSet(secondaryFlags, 2);
                            }
                        }
                        applyCapabilityFlags();
                        getTravelPlanSharedUserData(sharedUserKey);
                        seed = LabelStringDecoder.startsWith();
                        String rowDetail = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 3 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 4), 15)));
                        seed = LabelStringDecoder.startsWith();
                        String rowMessage = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 114), 3)));
                        try {
                            int[] capabilityBitmaps = new int[6];
                            int step;
                            String flow;
                            int[] slots;
                            int index;
                            if (Integer.parseInt("0") != 0) {
                                step = 8;
                                flow = "0";
                                slots = null;
                                index = 1;
                                primaryFlags = 1;
                            } else {
                                slots = capabilityBitmaps;
                                flow = "0";
                                step = 2;
                                index = 0;
                            }
                            if (step != 0) {
                                slots[index] = primaryFlags;
                                slots = capabilityBitmaps;
                                flow = "0";
                                step = 0;
                                index = 1;
                            } else {
                                step += 11;
                                index = 0;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 12;
                            } else {
                                slots[index] = secondaryFlags;
                                step += 7;
                                slots = capabilityBitmaps;
                                flow = "0";
                            }
                            if (step != 0) {
                                slots[2] = alertWritePermissions;
                                flow = "0";
                                step = 0;
                            } else {
                                step += 11;
                            }
                            if (Integer.parseInt(flow) != 0) {
                                step += 7;
                                marker = flow;
                                index = 1;
                                slots = null;
                                authWritePermissions = 1;
                            } else {
                                step += 5;
                                slots = capabilityBitmaps;
                                index = 3;
                            }
                            if (step != 0) {
                                slots[index] = authWritePermissions;
                                slots = capabilityBitmaps;
                                index = 4;
                                marker = "0";
                            }
                            if (Integer.parseInt(marker) == 0) {
                                slots[index] = alertReadPermissions;
                                slots = capabilityBitmaps;
                            }
                            slots[5] = authReadPermissions;
                            updateCapabilityRows(rowTitle, rowSubtitle, rowDetail, capabilityBitmaps, canEdit, rowMessage);
                        } catch (NullPointerException ex) {
                            int errorDivisor;
                            int errorSeed;
                            MCSLogger logger;
                            if (Integer.parseInt("0") != 0) {
                                errorDivisor = 1;
                                errorSeed = 1;
                                logger = null;
                            } else {
                                logger = this.logger;
                                errorSeed = LabelStringDecoder.startsWith();
                                errorDivisor = errorSeed;
                            }
                            logger.error(LabelStringDecoder.startsWith(errorSeed * 5 % errorDivisor != 0
                                    ? StringLookup.lastIndexOf(79, "") : "", 4),
                                    ex.getMessage());
                        }
                    }
                    break;
                }
                case 3: {
                    int errorSeed = 1;
                    if (travelPlans == null) {
                        travelPlans = new ArrayList<>();
                    }
                    travelPlans.clear();
                    while (cursor.moveToNext()) {
                        OndotSubscriberTravelPlan travelPlan = new OndotSubscriberTravelPlan();
                        int seed = LabelStringDecoder.startsWith();
                        travelPlan.setCardId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed != 0
                                ? LabelStringDecoder.startsWith("", 57) : "", 20))));
                        seed = LabelStringDecoder.startsWith();
                        travelPlan.setTravelPlanId(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed != 0
                                ? StringLookup.lastIndexOf(102, "")
                                : "", 97))));
                        seed = LabelStringDecoder.startsWith();
                        travelPlan.setStatus(getDisplayLabels(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 83)
                                : "", 129)))));
                        seed = LabelStringDecoder.startsWith();
                        travelPlan.setStartDate(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(101, ""), 6))));
                        seed = LabelStringDecoder.startsWith();
                        travelPlan.setEndDate(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 2 % seed != 0
                                ? StringLookup.lastIndexOf(126, "") : "", 118))));
                        seed = LabelStringDecoder.startsWith();
                        travelPlan.setContactPhonenumber(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed != 0
                                ? LabelStringDecoder.startsWith("", 103) : "", 3))));
                        seed = LabelStringDecoder.startsWith();
                        travelPlan.setMessageCode(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith(seed
                                * 5 % seed != 0
                                ? StringLookup.lastIndexOf(83, "") : "", 5))));
                        if (Integer.parseInt("0") == 0) {
                            TravelPlanHelper.fillTravelPlanDestination(this, travelPlan, includeDestinations);
                        }
                        travelPlans.add(travelPlan);
                    }

                    Context context = getApplicationContext();
                    int seed;
                    int divisor;
                    SystemConfig systemConfig;
                    if (Integer.parseInt("0") != 0) {
                        seed = 1;
                        divisor = 1;
                        systemConfig = null;
                    } else {
                        systemConfig = SystemConfig.getSharedInstance(context);
                        seed = LabelStringDecoder.startsWith();
                        divisor = seed;
                    }
                    if (!systemConfig.isFeatureEnable(LabelStringDecoder.startsWith(seed * 4 % divisor != 0
                            ? LabelStringDecoder.startsWith("", 45) : "", 3))) {
                        Collections.sort(travelPlans, (t1, t2) -> {
                            return compareTravelPlans(t1, t2);
                        });
                    }

                    try {
                        int[] loaderIds;
                        int[] ids;
                        if (Integer.parseInt("0") != 0) {
                            loaderIds = null;
                            ids = null;
                        } else {
                            loaderIds = new int[1];
                            ids = loaderIds;
                        }
                        ids[0] = 2;
                        restartLoader(loaderIds, new Bundle());
                    } catch (Exception e) {
                        int errorDivisor;
                        MCSLogger logger;
                        if (Integer.parseInt("0") != 0) {
                            errorDivisor = 1;
                            logger = null;
                        } else {
                            logger = this.logger;
                            errorSeed = LabelStringDecoder.startsWith();
                            errorDivisor = errorSeed;
                        }
                        String message;
                        if (errorSeed * 4 % errorDivisor == 0) {
                            message = "";
                        } else {
                            message = StringLookup.lastIndexOf(87, "");
                        }
                        logger.error(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(message, -1) : message,
                                e.getMessage());
                    }
                    break;
                }
            }
        }
    }
}
