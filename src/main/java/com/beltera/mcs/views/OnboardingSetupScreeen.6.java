package com.beltera.mcs.views;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.List;
import java.util.Map;

public class OnboardingSetupScreeen extends BaseActivity implements View.OnClickListener {
    static final String[] PROJECTION;
    private String accountKey;
    private String cardTypeName;
    private boolean awaitingResult;
    private OnboardingSetupScreeen.SetupPagerAdapter pagerAdapter;
    private int currentCardIndex = 0;
    boolean isFinalStepPending = false;
    private boolean isFinalStep = false;
    private Integer locationPermissionState = Integer.valueOf(0);

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri uri = null;
        if (id == 0) {
            String uriDigits = "0";
            int parsed = Integer.parseInt("0");
            int b = 1;
            Intent intent;
            int intentKey;
            if (parsed != 0) {
                intent = null;
                intentKey = 1;
            } else {
                intent = getIntent();
                intentKey = LabelStringDecoder.seed();
            }
            String selection;
            if (intent.hasExtra(LabelStringDecoder.decode(intentKey * 4 % intentKey == 0 ? ""
                    : StringLookup.decode(33, ""), 5))) {
                Intent extrasIntent = getIntent();
                BaseBundle extras;
                int extrasKey;
                if (Integer.parseInt("0") != 0) {
                    extras = null;
                    extrasKey = 1;
                } else {
                    extras = extrasIntent.getExtras();
                    extrasKey = LabelStringDecoder.seed();
                }
                String extraName;
                if (extrasKey * 5 % extrasKey == 0) {
                    extraName = "";
                } else {
                    extraName = LabelStringDecoder.decode("", 119);
                }
                String extraValue = extras.getString(Integer.parseInt("0") == 0
                        ? LabelStringDecoder.decode(extraName, 158) : extraName, null);
                if (!TextUtils.isEmpty(extraValue)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    int prefixKey;
                    int prefixDivisor;
                    int prefixFactor;
                    if (Integer.parseInt("0") != 0) {
                        prefixKey = 1;
                        prefixDivisor = 1;
                        prefixFactor = 1;
                    } else {
                        prefixKey = LabelStringDecoder.seed();
                        prefixFactor = 3;
                        prefixDivisor = prefixKey;
                    }
                    String prefix;
                    if (prefixKey * prefixFactor % prefixDivisor == 0) {
                        prefix = "";
                    } else {
                        prefix = LabelStringDecoder.decode("", 76);
                    }
                    selection = stringBuilder.append(Integer.parseInt("0") == 0
                            ? LabelStringDecoder.decode(prefix, 62) : prefix)
                            .append(extraValue).toString();
                } else {
                    selection = null;
                }
            } else {
                selection = null;
            }
            StringBuilder stringBuilder2 = new StringBuilder();
            if (Integer.parseInt("0") == 0) {
                stringBuilder2.append(CardsProvider.CONTENT_URI);
                b = LabelStringDecoder.seed();
            }
            String path;
            if (b * 4 % b == 0) {
                path = "";
            } else {
                path = StringLookup.decode(65, "");
            }
            int step;
            String fallbackDigits;
            if (Integer.parseInt("0") != 0) {
                step = 12;
                fallbackDigits = "0";
            } else {
                path = LabelStringDecoder.decode(path, -39);
                step = 8;
                fallbackDigits = "0";
            }
            if (step != 0) {
                stringBuilder2.append(path);
                stringBuilder2.append(4);
            } else {
                uriDigits = fallbackDigits;
            }
            Uri contentUri = Integer.parseInt(uriDigits) == 0 ? Uri.parse(stringBuilder2.toString()) : uri;
            return new CursorLoader(this, contentUri, PROJECTION, selection, null, null);
        }
        return null;
    }

    @Override
    public void onData(Map<String, Object> jsonMap) {
        try {
            dismissLoadingDialog();
            if (jsonMap == null) {
                return;
            }
            // Map keys and status values are decoded at run time.
            int key = LabelStringDecoder.seed();
            Object obj = jsonMap.get(LabelStringDecoder.decode(key * 2 % key == 0 ? ""
                    : StringLookup.decode(80, ""), -5));
            Map retCode = obj instanceof Map ? (Map) obj : null;
            key = LabelStringDecoder.seed();
            String str;
            if (jsonMap.containsKey(LabelStringDecoder.decode(key * 4 % key != 0
                    ? LabelStringDecoder.decode("", 122) : "", 3))) {
                key = LabelStringDecoder.seed();
                if (jsonMap.get(LabelStringDecoder.decode(key * 2 % key == 0 ? ""
                        : StringLookup.decode(108, ""), 11)) != null) {
                    key = LabelStringDecoder.seed();
                    str = jsonMap.get(LabelStringDecoder.decode(key * 3 % key == 0 ? ""
                            : LabelStringDecoder.decode("", 46), 143)).toString();
                } else {
                    str = "";
                }
            } else {
                str = "";
            }
            key = LabelStringDecoder.seed();
            if (str.equalsIgnoreCase(LabelStringDecoder.decode(key * 3 % key == 0
                    ? "" : LabelStringDecoder.decode("", 125), 28))) {
                callRequiredApisOnAppResumeFromBackground(false);
                return;
            }
            key = LabelStringDecoder.seed();
            if (!str.equalsIgnoreCase(LabelStringDecoder.decode(key * 5 % key != 0
                    ? LabelStringDecoder.decode("", 32) : "", 59))) {
                key = LabelStringDecoder.seed();
                if (!str.equalsIgnoreCase(LabelStringDecoder.decode(key * 4 % key != 0
                        ? StringLookup.decode(61, "") : "", 793))) {
                    if (retCode == null) {
                        return;
                    }
                    key = LabelStringDecoder.seed();
                    boolean isListStatus = str.equalsIgnoreCase(LabelStringDecoder.decode(key * 3 % key == 0 ? ""
                            : LabelStringDecoder.decode("", 92), 5));
                    String fallbackKey = "";
                    if (isListStatus) {
                        key = LabelStringDecoder.seed();
                        Map retSubMap = (Map) jsonMap.get(LabelStringDecoder.decode(key * 3 % key != 0
                                ? StringLookup.decode(104, "") : fallbackKey, 6));
                        key = LabelStringDecoder.seed();
                        if (Integer.parseInt(retSubMap.get(LabelStringDecoder.decode(key * 5 % key == 0 ? ""
                                : StringLookup.decode(27, ""), 4)).toString()) != 0) {
                            showSetupError();
                            return;
                        }
                        key = LabelStringDecoder.seed();
                        List items = (List) jsonMap.get(LabelStringDecoder.decode(key * 5 % key == 0
                                ? "" : LabelStringDecoder.decode("", 111), 14));
                        if (items != null && !items.isEmpty()) {
                            for (Map item : (List<Map>) items) {
                                if (item != null) {
                                    key = LabelStringDecoder.seed();
                                    if (item.containsKey(LabelStringDecoder.decode(key * 3 % key != 0
                                            ? StringLookup.decode(95, "") : "", 891))) {
                                        key = LabelStringDecoder.seed();
                                        if (item.get(LabelStringDecoder.decode(key * 2 % key == 0 ? ""
                                                : StringLookup.decode(90, ""), -25)) != null) {
                                            key = LabelStringDecoder.seed();
                                            this.isFinalStep = ((Boolean) item.get(LabelStringDecoder.decode(key * 5 % key != 0
                                                    ? LabelStringDecoder.decode("", 24) : "", 112))).booleanValue();
                                        }
                                    }
                                }
                                if (item != null) {
                                    key = LabelStringDecoder.seed();
                                    if (item.containsKey(LabelStringDecoder.decode(key * 2 % key == 0 ? ""
                                            : LabelStringDecoder.decode("", 5), 142))) {
                                        key = LabelStringDecoder.seed();
                                        if (item.get(LabelStringDecoder.decode(key * 5 % key == 0 ? ""
                                                : LabelStringDecoder.decode("", 109), 4)) != null) {
                                            key = LabelStringDecoder.seed();
                                            Map retCode2 = (Map) item.get(LabelStringDecoder.decode(key * 3 % key == 0 ? ""
                                                    : StringLookup.decode(104, ""), 2091));
                                            if (retCode2 != null) {
                                                key = LabelStringDecoder.seed();
                                                if (retCode2.containsKey(LabelStringDecoder.decode(key * 2 % key != 0
                                                        ? LabelStringDecoder.decode("", 123) : "", -109))) {
                                                    key = LabelStringDecoder.seed();
                                                    if (retCode2.get(LabelStringDecoder.decode(key * 3 % key == 0 ? ""
                                                            : LabelStringDecoder.decode("", 28), 1947)) != null) {
                                                        key = LabelStringDecoder.seed();
                                                        String strRetCode;
                                                        if (!TextUtils.isEmpty(retCode2.get(LabelStringDecoder.decode(key * 5 % key != 0
                                                                ? LabelStringDecoder.decode("", 29) : "", 5)).toString())) {
                                                            key = LabelStringDecoder.seed();
                                                            strRetCode = retCode2.get(LabelStringDecoder.decode(key * 5 % key == 0 ? ""
                                                                    : StringLookup.decode(31, ""), 187)).toString();
                                                        } else {
                                                            strRetCode = "";
                                                        }
                                                        if (isSetupComplete(strRetCode)) {
                                                            this.showNextSetupStep();
                                                            continue;
                                                        }
                                                        if (this.isFinalStep) {
                                                            this.showPendingSetup();
                                                            continue;
                                                        }
                                                        this.showNextSetupStep();
                                                        continue;
                                                    }
                                                }
                                            }
                                            this.showPendingSetup();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        key = LabelStringDecoder.seed();
                        if (str.equalsIgnoreCase(LabelStringDecoder.decode(key * 3 % key != 0
                                ? LabelStringDecoder.decode("", 53) : "", 6))) {
                            key = LabelStringDecoder.seed();
                            Map retSubMap = (Map) jsonMap.get(LabelStringDecoder.decode(key * 4 % key != 0
                                    ? StringLookup.decode(49, "") : fallbackKey, 6));
                            key = LabelStringDecoder.seed();
                            if (Integer.parseInt(retSubMap.get(LabelStringDecoder.decode(key * 4 % key == 0 ? ""
                                    : StringLookup.decode(85, ""), -69)).toString()) == 0) {
                                if (hasRemainingSteps()) {
                                    this.isFinalStepPending = true;
                                }
                                this.finishSetup();
                            } else {
                                this.showSetupError();
                            }
                        } else {
                            key = LabelStringDecoder.seed();
                            if (str.equalsIgnoreCase(LabelStringDecoder.decode(key * 4 % key != 0
                                    ? LabelStringDecoder.decode("", 88) : "", -53))) {
                                dismissLoadingDialog();
                                key = LabelStringDecoder.seed();
                                if (jsonMap.containsKey(LabelStringDecoder.decode(key * 2 % key == 0 ? ""
                                        : StringLookup.decode(5, ""), -82))) {
                                    key = LabelStringDecoder.seed();
                                    Map resultMap = (Map) jsonMap.get(LabelStringDecoder.decode(key * 5 % key == 0 ? ""
                                            : StringLookup.decode(7, ""), -33));
                                    key = LabelStringDecoder.seed();
                                    switch (Integer.parseInt(resultMap.get(LabelStringDecoder.decode(key * 3 % key != 0
                                            ? LabelStringDecoder.decode("", 58) : "", 6)).toString())) {
                                        case -1:
                                            showSetupError();
                                            return;
                                        case 0:
                                            onSetupConfirmed();
                                            return;
                                        case 2:
                                            showSetupError();
                                            return;
                                        default:
                                            return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (OnboardingSetupScreeen.Exception e) {
        }
    }

    @Override
    public void onError() {
        try {
            dismissLoadingDialog();
            showSetupError();
        } catch (OnboardingSetupScreeen.Exception e) {
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        super.onReceiveActivityResult(requestCode, resultCode, data);
        if (requestCode != 1) {
            if (OndotConstants.isResumedFromSetting()) {
                OndotConstants.setResumedFromSetting(false);
            }
        } else if (this.awaitingResult) {
            this.awaitingResult = false;
            if (this.currentCardIndex == 0) {
                this.getUserInfo();
            } else if (this.isFinalStepPending) {
                this.finishSetup();
            } else {
                this.continueSetup();
            }
        } else if (this.pagerAdapter != null) {
            this.pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (Integer.parseInt("0") == 0) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        boolean isGranted = false;
        boolean isAllGranted = false;
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int seed = StringLookup.seed();
            int seed2 = StringLookup.seed();
            if (permission.equalsIgnoreCase(StringLookup.decode(55, (seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 108))))
                    || permissions[i].equalsIgnoreCase(StringLookup.decode(70, (seed2 * 4 % seed2 == 0 ? "" : LabelStringDecoder.decode("", 63))))) {
                if (grantResults[i] == 0) {
                    isAllGranted = true;
                }
            }
            permission = permissions[i];
            int seed3 = StringLookup.seed();
            if (permission.equalsIgnoreCase(StringLookup.decode(651, seed3 * 2 % seed3 != 0 ? LabelStringDecoder.decode("", 1) : ""))
                    && grantResults[i] == 0) {
                isGranted = true;
            }
        }
        if (!isAllGranted || !isGranted) {
            for (int i = 0; i < permissions.length; i++) {
                String permission2 = permissions[i];
                if (grantResults[i] == -1) {
                    if (Integer.parseInt("0") == 0) {
                        this.locationPermissionState = Integer.valueOf(1);
                    }
                    if (!shouldShowRequestPermissionRationale(permission2) || (!isAllGranted && !isGranted)) {
                        this.locationPermissionState = Integer.valueOf(2);
                    }
                }
            }
        } else if (LocationHelper.isLocationServicesEnabled(this)) {
            if (this.pagerAdapter != null) {
                this.pagerAdapter.notifyDataSetChanged();
            }
        } else {
            manuallyChangeLocationSetting(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.pagerAdapter != null) {
            this.pagerAdapter.notifyDataSetChanged();
        }
    }
}
