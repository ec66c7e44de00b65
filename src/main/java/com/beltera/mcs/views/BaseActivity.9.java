package com.beltera.mcs.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.database.DBHandler;
import com.beltera.mcs.database.OndotTables;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.CustomATMLocatorInterface;
import com.beltera.mcs.interfaces.OnTouchOutsideViewListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import callbacks.FragmentHostListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

public abstract class BaseActivity extends AppCompatActivity implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate,
        NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    protected BaseViewController controller;

    protected MCSLogger logger = new MCSLogger();

    private Dialog loadingDialog;

    private View contentOverlay;

    private OnTouchOutsideViewListener touchOutsideListener;

    public void closeDrawer() {
        if (null != drawer) {
            drawer.closeDrawer(Gravity.START);
        }
    }

    protected DrawerLayout drawer;

    public void findUs(int origin) {
        int googlePlayAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if (googlePlayAvailable == ConnectionResult.SUCCESS) {
            if (false ==
                    getResources().getBoolean(R.bool.app_nonGoogleAtmLocator_enabled)) {
                if (0==(origin)) {
                    Intent intent = new Intent(getApplicationContext(), FindUsActivity.class);
                    StartActivityForResultWrapper wrapper = Integer.parseInt("0") != 0 ? null
                            : getStartActivityForResultWrapper();
                    wrapper.launch(intent, 0, this);
                } else if (1==(origin)) {
                    Intent intent = new Intent(BaseActivity.this, FindUsActivity.class);
                    int seed = LabelStringDecoder.startsWith();
                    intent.putExtra(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 93), 5), 1);
                    startActivity(intent);
                }
            } else {
                try {
                    int seed = LabelStringDecoder.startsWith();
                    String className = seed * 2 % seed != 0 ? StringLookup.lastIndexOf(61, "") : "";
                    Class<?> customAtmLocator = Class.forName(Integer.parseInt("0") == 0
                            ? LabelStringDecoder.startsWith(className, 24) : className);
                    CustomATMLocatorInterface atmLocatorInterface = (CustomATMLocatorInterface) customAtmLocator
                            .newInstance();
                    atmLocatorInterface.startActivity(getApplicationContext(), origin);
                } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                }
            }
        } else {
            handlePlayServicesError(googlePlayAvailable, false, false);
        }
    }

    public void getApiKeyDetails() {
        BaseViewController controller = this.controller;
        int seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        controller.requestData(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? StringLookup.lastIndexOf(44, "") : "", 333), null);
    }

    public void doLocationMonitoring() {
        try {
            BaseViewController controller = this.controller;
            if (controller != null) {
                int key = Integer.parseInt("0") != 0 ? 1 : -31;
                int seed = StringLookup.lastIndexOf();
                controller.requestData(StringLookup.lastIndexOf(key, seed * 2 % seed == 0 ? ""
                        : StringLookup.lastIndexOf(99, "")), null);
            }
        } catch (BaseActivity.Exception e) {
        }
    }

    public void fetchCardList() {
        Map<String, Object> requiredBitmap = new HashMap<>();
        int seed = LabelStringDecoder.startsWith();
        requiredBitmap.put(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                        ? StringLookup.lastIndexOf(67, "") : "", 475),
                ApiBitmapUtils.getGetCardDetailsBitmap(this));
        BaseViewController controller = Integer.parseInt("0") != 0 ? null : this.controller;
        seed = LabelStringDecoder.startsWith();
        controller.requestData(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                        ? LabelStringDecoder.startsWith("", 112) : "", 975),
                requiredBitmap);
    }

    public void clearAllAppCache() {
        Context applicationContext = getApplicationContext();
        int seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        String databaseName = seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 41) : "";
        if (Integer.parseInt("0") == 0) {
            databaseName = LabelStringDecoder.startsWith(databaseName, 4);
        }
        applicationContext.deleteDatabase(databaseName);

        seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        String secondDatabaseName = seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 92) : "";
        if (Integer.parseInt("0") == 0) {
            secondDatabaseName = LabelStringDecoder.startsWith(secondDatabaseName, 3);
        }
        this.getApplicationContext().deleteDatabase(secondDatabaseName);

        File cacheDir = this.getApplicationContext().getCacheDir();
        clearCacheFolder(cacheDir, 0);
        clearDatabase();

        seed = LabelStringDecoder.startsWith();
        String prefsName = seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(64, "");
        if (Integer.parseInt("0") == 0) {
            prefsName = LabelStringDecoder.startsWith(prefsName, -32);
        }
        getSharedPreferences(prefsName, 0).edit().clear().commit();

        seed = LabelStringDecoder.startsWith();
        prefsName = seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf(90, "");
        if (Integer.parseInt("0") == 0) {
            prefsName = LabelStringDecoder.startsWith(prefsName, 5);
        }
        getSharedPreferences(prefsName, 0).edit().clear().commit();

        seed = LabelStringDecoder.startsWith();
        prefsName = seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(39, "");
        if (Integer.parseInt("0") == 0) {
            prefsName = LabelStringDecoder.startsWith(prefsName, 3);
        }
        getSharedPreferences(prefsName, 0).edit().clear().commit();

        seed = LabelStringDecoder.startsWith();
        prefsName = seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 37);
        if (Integer.parseInt("0") == 0) {
            prefsName = LabelStringDecoder.startsWith(prefsName, -37);
        }
        getSharedPreferences(prefsName, 0).edit().clear().commit();

        seed = LabelStringDecoder.startsWith();
        prefsName = seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(124, "");
        if (Integer.parseInt("0") == 0) {
            prefsName = LabelStringDecoder.startsWith(prefsName, 196);
        }
        getSharedPreferences(prefsName, 0).edit().clear().commit();

        clearOndotNonPerisitentPref();

        seed = LabelStringDecoder.startsWith();
        String tag = seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(44, "");
        if (Integer.parseInt("0") == 0) {
            tag = LabelStringDecoder.startsWith(tag, 55);
        }
        seed = LabelStringDecoder.startsWith();
        logger.debug(tag, LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 5) : "", 2679));
    }

    public void clearDatabase() {
        DBHandler dbHandler = DBHandler.getInstance(this);
        String dbIdentifier = Integer.parseInt("0") != 0 ? null : DBHandler.getInstance(this).getDbIdentifier();
        SQLiteDatabase writableDatabase = dbHandler.getWritableDatabase(dbIdentifier);
        for (OndotTables table : OndotTables.values()) {
            try {
                writableDatabase.delete(table.toString(), null, null);
            } catch (java.lang.Exception e) {
                int seed = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
                logger.error(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                        ? LabelStringDecoder.startsWith("", 17) : "", 186), e.getMessage());
            }
        }
    }


    public void enableFocus() {

    }

    public void disableFocus() {

    }


    public void clearOndotNonPerisitentPref() {
        int seed = LabelStringDecoder.startsWith();
        String prefsName = seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 1) : "";
        if (Integer.parseInt("0") == 0) {
            prefsName = LabelStringDecoder.startsWith(prefsName, 3);
        }
        SharedPreferences.Editor prefer = getSharedPreferences(prefsName, 0).edit();
        prefer.clear().commit();
        MCSUserModel.getSharedInstance(this).setOndotSessionId(null);
        seed = LabelStringDecoder.startsWith();
        String tag = seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 49);
        if (Integer.parseInt("0") == 0) {
            tag = LabelStringDecoder.startsWith(tag, 168);
        }
        seed = LabelStringDecoder.startsWith();
        logger.debug(tag, LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(11, "") : "", 2255));
    }

    @Override
    public void dismissDcsLoadingView() {
        dismissLoadingDialog();

    }


    public void dismissLoadingDialog() {
        if (!isDestroyed() && !isFinishing()) {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if ((MotionEvent.ACTION_DOWN == ev.getAction())) {
                if ((null != touchOutsideListener)) {
                    if ((null != contentOverlay) && contentOverlay.getVisibility() == View.VISIBLE) {
                        Rect wOverlayRect = new Rect();
                        if (Integer.parseInt("0") == 0) {
                            contentOverlay.getGlobalVisibleRect(wOverlayRect);
                        }
                        if (!wOverlayRect.contains((int)ev.getRawX(),(int)ev.getRawY())) {
                            touchOutsideListener.onTouchOutside(contentOverlay, ev);
                        }
                    }
                }

            }
            return super.dispatchTouchEvent(ev);
        } catch (java.lang.Exception e) {
            return true;
        }
    }
}
