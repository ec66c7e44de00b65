package com.beltera.mcs.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import com.beltera.cardappbiometric.BiometricAuthenticator;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotFileSystemUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.MCSCustomDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fragmenthost.FragmentHostListener;

public abstract class BaseFragment extends Fragment implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener,
    DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {
    MCSCustomDialog blockingMsgDialog;
    protected BaseViewController controller;
    /**
     * Resources & Assets
     */
    protected Resources resources;
    protected MCSLogger logger = new MCSLogger();
    private BiometricAuthenticator cardAppBiometricManager;
    private CompoundButton compoundView;
    private final ActivityResultLauncher<Intent> dynamicLinkWebViewResultLauncher;

    public void getApiKeyDetails() {
        BaseViewController controller = this.controller;
        int guard = Integer.parseInt("0");
        int factor = 5;
        int step;
        int key;
        if (guard != 0) {
            step = 5;
            key = 1;
        } else {
            key = -15;
            step = 13;
        }
        int seed;
        if (step != 0) {
            seed = StringLookup.lastIndexOf();
        } else {
            factor = 1;
            seed = 1;
        }
        controller.requestData(StringLookup.lastIndexOf(key,
            seed * factor % seed != 0 ? LabelStringDecoder.startsWith("", 1) : ""), null);
    }

    public Context getApplicationContext() {
        if (getActivity() != null) {
            return getActivity().getApplicationContext();
        } else if (MCSApplicationInstance.getCurrentActivity() != null) {
            return MCSApplicationInstance.getCurrentActivity().getApplicationContext();
        } else if (MCSApplicationInstance.getInstance() != null) {
            return MCSApplicationInstance.getInstance();
        } else {
            int guard = Integer.parseInt("0");
            int factor = 1;
            int seed;
            int divisor;
            int multiplier;
            if (guard != 0) {
                seed = 1;
                divisor = 1;
                multiplier = 1;
            } else {
                seed = LabelStringDecoder.startsWith();
                multiplier = 5;
                divisor = seed;
            }
            String tag;
            if (seed * multiplier % divisor != 0) {
                tag = StringLookup.lastIndexOf(41, "");
            } else {
                tag = "";
            }
            int guard2 = Integer.parseInt("0");
            int step = 4;
            if (guard2 == 0) {
                tag = LabelStringDecoder.startsWith(tag, 4);
                step = 15;
            }
            int multiplier2;
            int divisor2;
            if (step != 0) {
                factor = LabelStringDecoder.startsWith();
                multiplier2 = 2;
                divisor2 = factor;
            } else {
                multiplier2 = 1;
                divisor2 = 1;
            }
            logger.error(tag,
                LabelStringDecoder.startsWith(factor * multiplier2 % divisor2 == 0 ? ""
                    : LabelStringDecoder.startsWith("", 94), 45));
            return null;
        }
    }

    @Override
    public String getBaseURL() {
        try {
            return OnDotAppUtils.getBaseUrl(getContext());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Builds the full server URL from the stored base URL, the deployment type, the user's FI token and the given path.
     */
    @Override
    public String getBaseURLBuilt(String X_URL) {
        StringBuilder x = new StringBuilder();
        String guardText = "0";
        int guard = Integer.parseInt("0");
        String deploymentType = null;
        int step;
        Context context;
        if (guard != 0) {
            step = 5;
            x = null;
            context = null;
        } else {
            context = this.getActivity();
            step = 3;
        }
        int factor = 1;
        int seed;
        int divisor;
        int multiplier;
        if (step != 0) {
            seed = LabelStringDecoder.startsWith();
            divisor = seed;
            multiplier = 4;
        } else {
            seed = 1;
            divisor = 1;
            multiplier = 1;
        }
        String encodedPrefsName;
        if (seed * multiplier % divisor == 0) {
            encodedPrefsName = "";
        } else {
            encodedPrefsName = LabelStringDecoder.startsWith("", 104);
        }
        String prefsName = Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(encodedPrefsName, -2) : encodedPrefsName;
        int offset = 0;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        int keySeed = LabelStringDecoder.startsWith();
        String api_url = preferences.getString(LabelStringDecoder.startsWith(keySeed * 4 % keySeed != 0
                ? StringLookup.lastIndexOf(124, "") : "", 43),
            CardAppServerConfigManager.getInstance().getBaseUrl());
        int guard2 = Integer.parseInt("0");
        int branch = 7;
        String altGuardText = "0";
        String base_url;
        String guardText2;
        int step2;
        if (guard2 != 0) {
            base_url = api_url;
            guardText2 = "0";
            api_url = null;
            step2 = 7;
        } else {
            base_url = "";
            guardText2 = "0";
            step2 = 12;
        }
        Resources res;
        if (step2 != 0) {
            res = getResources();
            guardText2 = "0";
        } else {
            base_url = null;
            res = null;
        }
        int typeSeed;
        if (Integer.parseInt(guardText2) != 0) {
            typeSeed = 1;
        } else {
            deploymentType = res.getString(R.string.app_server_deploymentType_value);
            typeSeed = LabelStringDecoder.startsWith();
        }
        if (deploymentType.equalsIgnoreCase(LabelStringDecoder.startsWith(typeSeed * 2 % typeSeed != 0
                ? StringLookup.lastIndexOf(122, "") : "", 34))) {
            base_url = getResources().getString(R.string.app_server_deploymentType_value);
        }

        x.append(api_url);
        if (Integer.parseInt("0") == 0) {
            x.append(base_url);
            factor = LabelStringDecoder.startsWith();
        }
        String separator;
        if (factor * 3 % factor == 0) {
            separator = "";
        } else {
            separator = LabelStringDecoder.startsWith("", 88);
        }
        if (Integer.parseInt("0") != 0) {
            branch = 13;
            altGuardText = "0";
        } else {
            separator = LabelStringDecoder.startsWith(separator, 48);
        }
        if (branch != 0) {
            x.append(separator);
            x.append(MCSUserModel.getSharedInstance(getContext()).getFiToken());
        } else {
            offset = branch + 14;
            guardText = altGuardText;
        }
        int tail;
        if (Integer.parseInt(guardText) != 0) {
            tail = offset + 12;
        } else {
            x.append("");
            tail = offset + 4;
        }
        if (tail != 0) {
            x.append(X_URL);
        }
        return x.toString();
    }


    public int getBitMapPosOfCap(List<Object> arrayListcap, String key) {
        int pos = -1;
        for (Object flag : arrayListcap) {
            Map<Object, Object> map_flag = (Map<Object, Object>) flag;
            int nameSeed = LabelStringDecoder.startsWith();
            if (map_flag.get(LabelStringDecoder.startsWith(nameSeed * 2 % nameSeed != 0
                    ? StringLookup.lastIndexOf(113, "") : "", 6)).toString().equalsIgnoreCase(key)) {
                int posSeed = LabelStringDecoder.startsWith();
                pos = Integer.valueOf(map_flag.get(LabelStringDecoder.startsWith(posSeed * 3 % posSeed != 0
                    ? StringLookup.lastIndexOf(117, "") : "", 1269)).toString());
                break;
            }
        }
        return pos;

    }

    public MCSCustomDialog getBlockingMsgDialog() {
        return blockingMsgDialog;
    }

    /**
     * Get bitmap for a branding image read from the cache, scaled down to the card width.
     */
    public Bitmap getBrandingImages(String imageName) {
        String guardText = "0";
        BitmapFactory.Options options = null;
        if (TextUtils.isEmpty(imageName)) {
            return null;
        }
        //get application path
        File path = new File(getApplicationContext().getFilesDir(),
            getApplicationContext().getResources().getString(R.string.app_appName_value));
        int step = 10;
        byte[] data;

        //read the image
        try {
            File image = getFile(path, imageName);
            data = OnDotFileSystemUtils.readImageFromCache(image);
        } catch (Exception e) {
            int logStep;
            MCSLogger errorLogger;
            int keyPart;
            int keyFactor;
            if (Integer.parseInt("0") != 0) {
                logStep = 7;
                errorLogger = null;
                keyPart = 0;
                keyFactor = 0;
            } else {
                errorLogger = this.logger;
                keyFactor = 55;
                keyPart = 53;
                logStep = 10;
            }
            int seed;
            int key;
            int divisor;
            if (logStep != 0) {
                seed = StringLookup.lastIndexOf();
                key = keyPart * keyFactor;
                divisor = seed;
            } else {
                seed = 1;
                divisor = 1;
                key = 1;
            }
            errorLogger.error(StringLookup.lastIndexOf(key,
                    seed * 4 % divisor == 0 ? "" : StringLookup.lastIndexOf(12, "")),
                e.getMessage());
            data = null;
        }

        if (data == null) {return  null; }
        //Restrict bitmap dimensions
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        String guardText2;
        if (Integer.parseInt("0") != 0) {
            guardText2 = "0";
        } else {
            boundsOptions.inJustDecodeBounds = true;
            step = 11;
            options = boundsOptions;
            guardText2 = "0";
        }
        if (step != 0) {
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            step = 0;
        } else {
            step += 9;
            guardText = guardText2;
        }

        // Calculate inSampleSize
        if (Integer.parseInt(guardText) != 0) {
            step += 4;
        } else {
            options.inSampleSize = calculateInSampleSize(options, getResources().getDimension(R.dimen.card_width),
                getResources().getDimension(R.dimen.card_width));
            step += 6;
        }

        //Decode bitmap with inSampleSize set
        if (step != 0) {
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    public BiometricAuthenticator getCardAppBiometricManager() {
        String guardText = "0";
        try {
            if (cardAppBiometricManager == null) {
                // Context is required to start the BiometricPrompt
                BiometricAuthenticator.AuthPromptBuilder builder = new BiometricAuthenticator.AuthPromptBuilder(getActivity());
                int step;
                String altGuardText;
                String text;
                if (Integer.parseInt("0") != 0) {
                    step = 13;
                    altGuardText = "0";
                    text = null;
                } else {
                    text = getString(R.string.app_landing_login_button);
                    step = 15;
                    altGuardText = "0";
                }
                if (step != 0) {
                    builder = builder.setTitle(text);
                    text = getBiometricDescription();
                } else {
                    guardText = altGuardText;
                }
                int cancelTextId;
                Fragment fragment;
                if (Integer.parseInt(guardText) != 0) {
                    cancelTextId = 1;
                    fragment = null;
                } else {
                    builder = builder.setDescription(text);
                    cancelTextId = R.string.app_global_cancel_text;
                    fragment = this;
                }
                cardAppBiometricManager = builder.setNegativeButtonText(fragment.getString(cancelTextId)).build();
            }
            return cardAppBiometricManager;
        } catch (IOException e) {
            return null;
        }
    }

    public CompoundButton getCheckBoxInstance(ViewGroup rootView, boolean isFirstTry) {
        try {
            if (isFirstTry) {
                compoundView = null;//reset every time for fresh lookup
            }
            for (int i = 0; i < rootView.getChildCount(); i++) {
                View v = rootView.getChildAt(i);
                if (v instanceof ViewGroup) {
                    getCheckBoxInstance(((ViewGroup) v), false); // Recursive call.
                } else {
                    if (v instanceof ToggleButton) {
                        compoundView = (CompoundButton) v;
                    }
                }
                // Found your view - look no further:
                if (compoundView != null) {
                    break;
                }
            }
        } catch (IOException e) {
            return null;
        }
        return compoundView;

    }

    public void getClickToCallNumbers() {
        HashMap<String, Object> parameters = new HashMap<>();
        BaseViewController controller;
        int step;
        if (Integer.parseInt("0") != 0) {
            controller = null;
            step = 5;
            parameters = null;
        } else {
            controller = this.controller;
            step = 4;
        }
        int seed;
        int divisor;
        int multiplier;
        if (step != 0) {
            seed = LabelStringDecoder.startsWith();
            divisor = seed;
            multiplier = 4;
        } else {
            seed = 1;
            multiplier = 1;
            divisor = 1;
        }
        controller.requestData(LabelStringDecoder.startsWith(seed * multiplier % divisor == 0 ? ""
            : LabelStringDecoder.startsWith("", 10), 4), parameters);
    }

    public int getColor(int id) {
        int color = 0;
        try {
            color = getContext().getColor(id);
        } catch (IOException e) {
            // fall back to 0
        }
        return color;
    }

    public BaseViewController getController() {
        return controller;
    }

    public Object getDisplayFields(String key, String type) {
        int guard = Integer.parseInt("0");
        Context context = null;
        int step;
        BaseFragment tempBaseFrag;
        AssetsSingleton assets;
        Object fallback;
        if (guard != 0) {
            step = 11;
            tempBaseFrag = null;
            assets = null;
            fallback = null;
        } else {
            assets = AssetsSingleton.getSharedInstance();
            fallback = "";
            tempBaseFrag = this;
            step = 9;
        }
        int seed;
        if (step != 0) {
            context = tempBaseFrag.getApplicationContext();
            seed = LabelStringDecoder.startsWith();
        } else {
            seed = 1;
        }
        String category;
        if (seed * 4 % seed != 0) {
            category = StringLookup.lastIndexOf(102, "");
        } else {
            category = "";
        }
        Map tempMap = assets.getAssetsForCategoryWithGroupId(context,
            Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(category, 39) : category, type);
        if (tempMap == null) {
            return "";
        }
        if (tempMap.containsKey(key)) {
            return tempMap.get(key);
        }
        return fallback;
    }

    public ActivityResultLauncher<Intent> getDynamicLinkWebViewResultLauncher() {
        return dynamicLinkWebViewResultLauncher;
    }
}
