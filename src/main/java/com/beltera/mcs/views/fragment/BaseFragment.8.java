package com.beltera.mcs.views.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.database.DBHandler;
import com.beltera.mcs.database.OndotTables;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.DynamicLabelsCreator$1;
import com.beltera.mcs.interfaces.CustomATMLocatorInterface;
import com.beltera.mcs.interfaces.OnTouchOutsideViewListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.FindUsActivity;
import com.beltera.mcs.views.creditwellness.program.CreditWellnessProgramsActivity$1;
import com.beltera.mcs.views.dynamiclink.DynamicLinkLogger;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkWebViewLaunchListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

import y2.a_2;

public abstract class BaseFragment extends Fragment implements a_2.a_3, UserInterfaceDelegate,
        NavigationView.OnNavigationItemSelectedListener,
        DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    public boolean dynamicLinkLoaderInProgress = false;
    DynamicLinkWebViewLaunchListener dynamicLinkWebViewLaunchListener;
    protected DrawerLayout drawer;
    protected boolean appForLowerVersionServer;
    protected MCSLogger logger = new MCSLogger();
    protected boolean dlWebJourneyFromPushInProgress;
    protected BaseViewController controller;
    private View mTouchOutsideView;
    private OnTouchOutsideViewListener mOnTouchOutsideViewListener;
    private View rootView;
    private Dialog loadingSpinnerDialog;

    public void dismissLoadingDialog() {
        if (dlWebJourneyFromPushInProgress || dynamicLinkLoaderInProgress) return;
        if (loadingSpinnerDialog != null && loadingSpinnerDialog.isShowing()) {
            try {
                loadingSpinnerDialog.dismiss();
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                int seed;
                int factor;
                int divisor;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    factor = 1;
                    divisor = 1;
                } else {
                    seed = DynamicLabelsCreator$1.startsWith();
                    factor = 3;
                    divisor = seed;
                }
                String prefix;
                if (seed * factor % divisor == 0) {
                    prefix = "";
                } else {
                    prefix = CreditWellnessProgramsActivity$1.lastIndexOf(88, "");
                }
                DynamicLinkLogger.printDynamicLinkLogs(builder.append(Integer.parseInt("0") == 0
                        ? DynamicLabelsCreator$1.startsWith(prefix, 5) : prefix).append(e.getMessage()).toString());
            }
        }
    }

    public boolean checkPermissionGranted(String permission) {
        return s1.b_2.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Removes the stored passcode when biometric login is available.
    public void checkForFingerPrintCapablity() {
        MCSLogger logger = null;
        try {
            if (getCardAppBiometricManager().isDeviceSupported() && !appForLowerVersionServer) {
                Context context = getContext();
                int step;
                DBHandler handler;
                Context dbContext;
                if (Integer.parseInt("0") != 0) {
                    step = 10;
                    handler = null;
                    dbContext = null;
                } else {
                    handler = DBHandler.getInstance(context);
                    dbContext = getContext();
                    step = 12;
                }
                (step != 0 ? handler.getWritableDatabase(DBHandler.getInstance(dbContext).getDbIdentifier()) : null)
                        .delete(OndotTables.PASSCODE.getName(), null, null);
            }
        } catch (Exception e) {
            int messageKey;
            if (Integer.parseInt("0") != 0) {
                messageKey = 0;
            } else {
                logger = this.logger;
                messageKey = 45;
            }
            messageKey++;
            int seed = CreditWellnessProgramsActivity$1.lastIndexOf();
            logger.error(CreditWellnessProgramsActivity$1.lastIndexOf(messageKey,
                    seed * 2 % seed == 0 ? ""
                            : DynamicLabelsCreator$1.startsWith("", 85)), e.getMessage());
        }
    }

    public void clearOndotNonPerisitentPref() {
        Context context = getActivity();
        String guardText = "0";
        int seed;
        int divisor;
        int factor;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = DynamicLabelsCreator$1.startsWith();
            factor = 2;
            divisor = seed;
        }
        String prefsName;
        if (seed * factor % divisor != 0) {
            prefsName = DynamicLabelsCreator$1.startsWith("", 1);
        } else {
            prefsName = "";
        }
        int step;
        String pendingText;
        if (Integer.parseInt("0") != 0) {
            step = 4;
            pendingText = "0";
        } else {
            prefsName = DynamicLabelsCreator$1.startsWith(prefsName, 45);
            step = 5;
            pendingText = "0";
        }
        SharedPreferences.Editor editor;
        if (step != 0) {
            editor = context.getSharedPreferences(prefsName, 0).edit();
        } else {
            guardText = pendingText;
            editor = null;
        }
        if (Integer.parseInt(guardText) == 0) {
            editor.clear().commit();
        }
        MCSUserModel.getSharedInstance(getContext()).setOndotSessionId(null);
    }

    public void clearDatabase() {
        Context context = getContext();
        int step;
        String guardText;
        DBHandler mydbhandler;
        Context dbContext;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            guardText = "0";
            mydbhandler = null;
            dbContext = null;
        } else {
            mydbhandler = DBHandler.getInstance(context);
            dbContext = getContext();
            guardText = "0";
            step = 15;
        }
        SQLiteDatabase database;
        if (step != 0) {
            database = mydbhandler.getWritableDatabase(DBHandler.getInstance(dbContext).getDbIdentifier());
            guardText = "0";
        } else {
            database = null;
        }
        OndotTables[] tables;
        if (Integer.parseInt(guardText) != 0) {
            database = null;
            tables = null;
        } else {
            tables = OndotTables.values();
        }

        for (OndotTables ondotTable : tables) {
            try {
                database.delete(ondotTable.toString(), null, null);
            } catch (Exception e) {
                int seed;
                MCSLogger logger;
                int divisor;
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                    logger = null;
                    divisor = 1;
                } else {
                    logger = this.logger;
                    divisor = DynamicLabelsCreator$1.startsWith();
                    seed = divisor;
                }
                logger.error(DynamicLabelsCreator$1.startsWith(seed * 4 % divisor != 0
                        ? DynamicLabelsCreator$1.startsWith("", 3) : "", 3), e.getMessage());
            }
        }
    }

    // Deletes the app databases, the cache folder and the stored shared preferences.
    public void clearAllAppCache() {
        Context applicationContext = getApplicationContext();
        int dbGuard = Integer.parseInt("0");
        int firstPrefsStep = 3;
        int lastSeed = 1;
        int dbSeed;
        int dbDivisor;
        int dbFactor;
        if (dbGuard != 0) {
            dbSeed = 1;
            dbDivisor = 1;
            dbFactor = 1;
        } else {
            dbSeed = DynamicLabelsCreator$1.startsWith();
            dbDivisor = dbSeed;
            dbFactor = 3;
        }
        String databaseName;
        if (dbSeed * dbFactor % dbDivisor != 0) {
            databaseName = DynamicLabelsCreator$1.startsWith("", 4);
        } else {
            databaseName = "";
        }
        int nameGuard = Integer.parseInt("0");
        String fourthGuardText = "0";
        String dbGuardText;
        int dbStep;
        if (nameGuard != 0) {
            dbGuardText = "0";
            dbStep = 15;
        } else {
            databaseName = DynamicLabelsCreator$1.startsWith(databaseName, 82);
            dbStep = 7;
            dbGuardText = "0";
        }
        SharedPreferences.Editor emptyEditor = null;
        BaseFragment owner;
        if (dbStep != 0) {
            applicationContext.deleteDatabase(databaseName);
            owner = this;
            dbGuardText = "0";
        } else {
            owner = null;
        }
        int secondDbSeed;
        int secondDbDivisor;
        Context secondDbContext;
        if (Integer.parseInt(dbGuardText) != 0) {
            secondDbSeed = 1;
            secondDbDivisor = 1;
            secondDbContext = null;
        } else {
            secondDbContext = owner.getApplicationContext();
            secondDbSeed = DynamicLabelsCreator$1.startsWith();
            secondDbDivisor = secondDbSeed;
        }
        String secondDatabaseName;
        if (secondDbSeed * 5 % secondDbDivisor != 0) {
            secondDatabaseName = CreditWellnessProgramsActivity$1.lastIndexOf(107, "");
        } else {
            secondDatabaseName = "";
        }
        secondDbContext.deleteDatabase(Integer.parseInt("0") == 0
                ? DynamicLabelsCreator$1.startsWith(secondDatabaseName, 4) : secondDatabaseName);
        int cacheGuard = Integer.parseInt("0");
        int fourthPrefsStep = 6;
        String cacheGuardText;
        int cacheStep;
        File cacheDir;
        if (cacheGuard != 0) {
            cacheGuardText = "0";
            cacheStep = 11;
            cacheDir = null;
        } else {
            cacheDir = getApplicationContext().getCacheDir();
            cacheStep = 6;
            cacheGuardText = "0";
        }
        BaseFragment cacheOwner;
        int clearStep;
        if (cacheStep != 0) {
            clearCacheFolder(cacheDir, 0);
            cacheOwner = this;
            cacheGuardText = "0";
            clearStep = 0;
        } else {
            clearStep = cacheStep + 13;
            cacheOwner = null;
        }
        int clearGuard = Integer.parseInt(cacheGuardText);
        int lastPrefsStep = 9;
        Context firstPrefsContext;
        if (clearGuard != 0) {
            clearStep += 5;
            firstPrefsContext = null;
        } else {
            cacheOwner.clearDatabase();
            firstPrefsContext = getActivity();
            clearStep += 9;
        }
        int firstSeed;
        int firstFactor;
        int firstDivisor;
        if (clearStep != 0) {
            firstSeed = DynamicLabelsCreator$1.startsWith();
            firstFactor = 3;
            firstDivisor = firstSeed;
        } else {
            firstSeed = 1;
            firstDivisor = 1;
            firstFactor = 1;
        }
        String firstPrefsName;
        if (firstSeed * firstFactor % firstDivisor != 0) {
            firstPrefsName = CreditWellnessProgramsActivity$1.lastIndexOf(74, "");
        } else {
            firstPrefsName = "";
        }
        String firstGuardText;
        if (Integer.parseInt("0") != 0) {
            firstGuardText = "0";
            firstPrefsStep = 9;
        } else {
            firstPrefsName = DynamicLabelsCreator$1.startsWith(firstPrefsName, 3);
            firstGuardText = "0";
        }
        SharedPreferences.Editor firstEditor;
        int firstEditStep;
        if (firstPrefsStep != 0) {
            firstEditor = firstPrefsContext.getSharedPreferences(firstPrefsName, 0).edit();
            firstGuardText = "0";
            firstEditStep = 0;
        } else {
            firstEditStep = firstPrefsStep + 13;
            firstEditor = null;
        }
        int afterFirstStep;
        if (Integer.parseInt(firstGuardText) != 0) {
            afterFirstStep = firstEditStep + 7;
        } else {
            firstEditor.clear().commit();
            afterFirstStep = firstEditStep + 6;
        }
        Context secondPrefsContext;
        int secondSeed;
        if (afterFirstStep != 0) {
            secondPrefsContext = getActivity();
            secondSeed = DynamicLabelsCreator$1.startsWith();
        } else {
            secondSeed = 1;
            secondPrefsContext = null;
        }
        String secondPrefsName;
        if (secondSeed * 3 % secondSeed == 0) {
            secondPrefsName = "";
        } else {
            secondPrefsName = CreditWellnessProgramsActivity$1.lastIndexOf(5, "");
        }
        String secondGuardText;
        int secondStep;
        if (Integer.parseInt("0") != 0) {
            secondGuardText = "0";
            secondStep = 4;
        } else {
            secondPrefsName = DynamicLabelsCreator$1.startsWith(secondPrefsName, 36);
            secondGuardText = "0";
            secondStep = 10;
        }
        SharedPreferences.Editor secondEditor;
        if (secondStep != 0) {
            secondEditor = secondPrefsContext.getSharedPreferences(secondPrefsName, 0).edit();
            secondGuardText = "0";
            secondStep = 0;
        } else {
            secondStep += 9;
            secondEditor = null;
        }
        int afterSecondStep;
        if (Integer.parseInt(secondGuardText) != 0) {
            afterSecondStep = secondStep + 5;
        } else {
            secondEditor.clear().commit();
            afterSecondStep = secondStep + 11;
        }
        Context thirdPrefsContext;
        int thirdSeed;
        if (afterSecondStep != 0) {
            thirdPrefsContext = getActivity();
            thirdSeed = DynamicLabelsCreator$1.startsWith();
        } else {
            thirdSeed = 1;
            thirdPrefsContext = null;
        }
        String thirdPrefsName;
        if (thirdSeed * 4 % thirdSeed != 0) {
            thirdPrefsName = CreditWellnessProgramsActivity$1.lastIndexOf(4, "");
        } else {
            thirdPrefsName = "";
        }
        String thirdGuardText;
        int thirdStep;
        if (Integer.parseInt("0") != 0) {
            thirdGuardText = "0";
            thirdStep = 13;
        } else {
            thirdPrefsName = DynamicLabelsCreator$1.startsWith(thirdPrefsName, 39);
            thirdGuardText = "0";
            thirdStep = 2;
        }
        SharedPreferences.Editor thirdEditor;
        int thirdEditStep;
        if (thirdStep != 0) {
            thirdEditor = thirdPrefsContext.getSharedPreferences(thirdPrefsName, 0).edit();
            thirdGuardText = "0";
            thirdEditStep = 0;
        } else {
            thirdEditStep = thirdStep + 11;
            thirdEditor = null;
        }
        int afterThirdStep;
        if (Integer.parseInt(thirdGuardText) != 0) {
            afterThirdStep = thirdEditStep + 5;
        } else {
            thirdEditor.clear().commit();
            afterThirdStep = thirdEditStep + 13;
        }
        Context fourthPrefsContext;
        int fourthSeed;
        if (afterThirdStep != 0) {
            fourthPrefsContext = getActivity();
            fourthSeed = DynamicLabelsCreator$1.startsWith();
        } else {
            fourthSeed = 1;
            fourthPrefsContext = null;
        }
        String fourthPrefsName;
        if (fourthSeed * 5 % fourthSeed != 0) {
            fourthPrefsName = CreditWellnessProgramsActivity$1.lastIndexOf(122, "");
        } else {
            fourthPrefsName = "";
        }
        if (Integer.parseInt("0") != 0) {
            fourthGuardText = "0";
            fourthPrefsStep = 13;
        } else {
            fourthPrefsName = DynamicLabelsCreator$1.startsWith(fourthPrefsName, 63);
        }
        SharedPreferences.Editor fourthEditor;
        int fourthEditStep;
        if (fourthPrefsStep != 0) {
            fourthEditor = fourthPrefsContext.getSharedPreferences(fourthPrefsName, 0).edit();
            fourthGuardText = "0";
            fourthEditStep = 0;
        } else {
            fourthEditStep = fourthPrefsStep + 10;
            fourthEditor = null;
        }
        int afterFourthStep;
        if (Integer.parseInt(fourthGuardText) != 0) {
            afterFourthStep = fourthEditStep + 15;
        } else {
            fourthEditor.clear().commit();
            afterFourthStep = fourthEditStep + 4;
        }
        Context lastPrefsContext;
        if (afterFourthStep != 0) {
            lastPrefsContext = getActivity();
            lastSeed = DynamicLabelsCreator$1.startsWith();
        } else {
            lastPrefsContext = null;
        }
        String lastPrefsName;
        if (lastSeed * 2 % lastSeed == 0) {
            lastPrefsName = "";
        } else {
            lastPrefsName = CreditWellnessProgramsActivity$1.lastIndexOf(66, "");
        }
        if (Integer.parseInt("0") == 0) {
            lastPrefsName = DynamicLabelsCreator$1.startsWith(lastPrefsName, 5);
            lastPrefsStep = 2;
        }
        (lastPrefsStep != 0 ? lastPrefsContext.getSharedPreferences(lastPrefsName, 0).edit() : emptyEditor)
                .clear().commit();
        clearOndotNonPerisitentPref();
    }

    public void cleanUpObject() {
        if(DynamicLinkManager.getInstance().getDynamicLinkWebViewLaunchListener()==dynamicLinkWebViewLaunchListener){

            DynamicLinkManager.getInstance().setDynamicLinkWebViewLaunchListener(null);
        }
    }

    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return true;
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mOnTouchOutsideViewListener != null && mTouchOutsideView != null && mTouchOutsideView.getVisibility() == View.VISIBLE) {
            Rect r = new Rect();
            View view;
            if (Integer.parseInt("0") != 0) {
                r = null;
                view = null;
            } else {
                view = mTouchOutsideView;
            }
            view.getGlobalVisibleRect(r);
            if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                mOnTouchOutsideViewListener.onTouchOutside(mTouchOutsideView, ev);
            }
        }
        return false;
    }

    public void closeDrawer() {
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    public void doLocationMonitoring() {
        BaseViewController controller = this.controller;
        if (controller != null) {
            int seed;
            int factor;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                factor = 1;
                divisor = 1;
            } else {
                seed = DynamicLabelsCreator$1.startsWith();
                factor = 3;
                divisor = seed;
            }
            controller.requestData(DynamicLabelsCreator$1.startsWith(seed * factor % divisor != 0
                    ? CreditWellnessProgramsActivity$1.lastIndexOf(61, "") : "", 39), null);
        }
    }

    public void disableFocus() {
    }

    @Override
    public void dismissDcsLoadingView() {
        dismissLoadingDialog();
    }

    public void enableFocus() {
    }

    public void fetchCardList() {
        Map<String, Object> map = new HashMap<>();
        int keySeed = DynamicLabelsCreator$1.startsWith();
        map.put(DynamicLabelsCreator$1.startsWith(keySeed * 4 % keySeed == 0 ? ""
                : DynamicLabelsCreator$1.startsWith("", 122), 3), ApiBitmapUtils.getGetCardDetailsBitmap(getContext()));
        int step;
        BaseViewController baseViewController;
        if (Integer.parseInt("0") != 0) {
            step = 10;
            baseViewController = null;
        } else {
            baseViewController = this.controller;
            step = 14;
        }
        int requestSeed;
        int requestFactor;
        int requestDivisor;
        if (step != 0) {
            requestSeed = DynamicLabelsCreator$1.startsWith();
            requestFactor = 4;
            requestDivisor = requestSeed;
        } else {
            requestSeed = 1;
            requestDivisor = 1;
            requestFactor = 1;
        }
        baseViewController.requestData(DynamicLabelsCreator$1.startsWith(requestSeed * requestFactor % requestDivisor != 0
                ? CreditWellnessProgramsActivity$1.lastIndexOf(60, "") : "", 3), map);
    }

    public void findUs(int launchMode) {
        int isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if (isGooglePlayServicesAvailable == ConnectionResult.SUCCESS) {
            if (!getResources().getBoolean(R.bool.app_nonGoogleAtmLocator_enabled)) {
                if (launchMode == 0) {
                    Intent intent = new Intent(getApplicationContext(), FindUsActivity.class);
                    StartActivityForResultWrapper startActivityForResultWrapper;
                    if (Integer.parseInt("0") != 0) {
                        startActivityForResultWrapper = null;
                        intent = null;
                    } else {
                        startActivityForResultWrapper = getStartActivityForResultWrapper();
                    }
                    startActivityForResultWrapper.launch(intent, 0, this);
                } else if (1 == launchMode) {
                    Intent intent = new Intent(getContext(), FindUsActivity.class);
                    int keySeed = DynamicLabelsCreator$1.startsWith();
                    intent.putExtra(DynamicLabelsCreator$1.startsWith(keySeed * 5 % keySeed == 0 ? ""
                            : DynamicLabelsCreator$1.startsWith("", 32), -70), 1);
                    startActivity(intent);
                }
            } else {
                try {
                    int nameSeed = DynamicLabelsCreator$1.startsWith();
                    String className;
                    if (nameSeed * 4 % nameSeed == 0) {
                        className = "";
                    } else {
                        className = CreditWellnessProgramsActivity$1.lastIndexOf(58, "");
                    }
                    // The custom ATM locator is loaded by reflection
                    ((CustomATMLocatorInterface) Class.forName(Integer.parseInt("0") == 0
                            ? DynamicLabelsCreator$1.startsWith(className, 5) : className).newInstance())
                            .startActivity(getApplicationContext(), launchMode);
                } catch (ClassNotFoundException | java.lang.InstantiationException | IllegalAccessException e) {
                }
            }
        } else {
            showGooglePlayServiceErrorDialog(isGooglePlayServicesAvailable, false, false);
        }
    }

    public <T extends View> T findViewById(int id) {
        try {
            return rootView.findViewById(id);
        } catch (BaseFragment.IOException e) {
            return null;
        }
    }

    public void finish() {
        try {
            getActivity().finish();
        } catch (BaseFragment.IOException e) {
        }
    }
}
