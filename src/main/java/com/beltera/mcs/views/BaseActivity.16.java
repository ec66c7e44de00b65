package com.beltera.mcs.views;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.OnLocationMenuSelectedListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.MCSCustomDialogWithInput;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public abstract class BaseActivity extends AppCompatActivity implements y2.a_2.a_3, UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    protected BaseViewController controller;
    protected OnLocationMenuSelectedListener menuOpenedFromRegion;

    protected MCSLogger logger = new MCSLogger();


    protected boolean menuSupported;// whether the menu key opens the drawer
    protected RelativeLayout mLayoutMain;
    protected boolean isEmulator;
    private BroadcastReceiver timeoutReceiver;
    protected boolean isSSODataLoading;
    protected boolean apiCalledForCardStatus = false;
    protected boolean isRootedDevice;
    // whether onDestroy releases receivers and views
    boolean cleanupEnabled = true;
    MCSCustomDialogWithInput customDialogWithInput;
    DialogInterface.OnCancelListener cancelListener;

    @Override
    public void onReady() {
    }

    @Override
    public void onError() {
        Context context;
        if (Integer.parseInt("0") != 0) {
            context = null;
        } else {
            isSSODataLoading = false;
            context = this;
        }

        String message = context.getString(R.string.app_global_serverUnreachable_text);
        showToast(message, false);

        if (this instanceof CardDetailFragmentActivity && apiCalledForCardStatus) {
            ((CardDetailFragmentActivity) this).resetCardStatusOnError();
            apiCalledForCardStatus = false;
        }
    }

    @Override
    public void onNetworkError(String type) {
        
    }

    @Override
    public void onData(Map<String, Object> map) {
        int transactionCode;

        try {
            if (map == null) return;

            Map<String, Object> resultMap = getResponseData(map);
            String opId = getOpId(map);

            if (resultMap == null) {

                return;
            }

            int decodeKey = LabelStringDecoder.startsWith();
            if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 2 % decodeKey != 0
                    ? StringLookup.lastIndexOf(98, "") : "", 1125))) {
                callRequiredApisOnAppResumeFromBackground(false);

                return;
            }

            // These operations need no further handling here
            decodeKey = LabelStringDecoder.startsWith();
            if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 3 % decodeKey != 0
                    ? LabelStringDecoder.startsWith("", 103) : "", 65))) {
                return;
            }
            decodeKey = LabelStringDecoder.startsWith();
            if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 2 % decodeKey == 0
                    ? "" : StringLookup.lastIndexOf(70, ""), 18))) {
                return;
            }
            decodeKey = LabelStringDecoder.startsWith();
            if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 3 % decodeKey == 0
                    ? "" : LabelStringDecoder.startsWith("", 67), 83))) {
                return;
            }
            decodeKey = LabelStringDecoder.startsWith();
            if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 3 % decodeKey == 0
                    ? "" : StringLookup.lastIndexOf(47, ""), 5))) {
                return;
            }

            transactionCode = getStatusCode(resultMap);

            String message;
            Activity activity = null;
            int resultCode = 0;

            // Get message if any, for display
            if (Integer.parseInt("0") != 0) {
                transactionCode = 1;
                message = null;
            } else {
                message = getMessageContent(resultMap, null);
            }

            if (transactionCode == -1 || transactionCode == 2) {

                // Show error toast if any
                if (message.length() > 0) {
                    showToast(message, false);
                }
            } else if (transactionCode == 0) {
                decodeKey = LabelStringDecoder.startsWith();
                if (!LabelStringDecoder.startsWith(decodeKey * 5 % decodeKey == 0
                        ? "" : StringLookup.lastIndexOf(50, ""), 6).equalsIgnoreCase(opId)) {
                    decodeKey = LabelStringDecoder.startsWith();
                    if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 2 % decodeKey != 0
                            ? StringLookup.lastIndexOf(29, "") : "", 36))) {
                        handleLocationMonitoringResponse(map);
                    } else {
                        decodeKey = LabelStringDecoder.startsWith();
                        if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 4 % decodeKey == 0
                                ? "" : LabelStringDecoder.startsWith("", 41), 5))) {
                            handleGenericSSLUrlResponse(map);
                        } else {
                            decodeKey = LabelStringDecoder.startsWith();
                            if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith(decodeKey * 3 % decodeKey != 0
                                    ? LabelStringDecoder.startsWith("", 7) : "", 6)) && transactionCode == 4) {

                                showToast(getApplicationContext().getString(R.string.app_partial_success_cardlist), true);
                            }

                            // Add message to intent for processing
                            Intent resultIntent = new Intent();
                            decodeKey = LabelStringDecoder.startsWith();
                            resultIntent.putExtra(LabelStringDecoder.startsWith(decodeKey * 2 % decodeKey != 0
                                    ? LabelStringDecoder.startsWith("", 105) : "", 361), message);

                            // Set activity result
                            final int RESULT_SERVER_DATA_RETRIEVED = 100;
                            if (Integer.parseInt("0") == 0) {
                                resultCode = RESULT_SERVER_DATA_RETRIEVED;
                                activity = this;
                            }
                            activity.setResult(resultCode, resultIntent);

                            finish();
                        }
                    }
                }
            }
        } catch (BaseActivity.Exception e) {
            

        }
    }


    @Override
    public z2.c_2<Cursor> onCreateLoader(int i, Bundle bundle) {
        try {
            return new z2.c_2<>(this);
        } catch (BaseActivity.Exception e) {
            
        }
        return null;
    }

    @Override
    public void onLoaderReset(z2.c_2 loader) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        try {

            if (keyCode == KeyEvent.KEYCODE_MENU) {

                if (menuSupported && !OnDotAppUtils.isSDKMode()) {


                    openDrawer();
                }
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } catch (BaseActivity.Exception e) {
            
        }
        return false;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        Runnable focusOnFirstViewTask = null;
        if (Integer.parseInt("0") == 0) {
            focusOnFirstViewTask = () -> this.setupAccessibilityFocus();
        }
        Executors.newSingleThreadScheduledExecutor().schedule(focusOnFirstViewTask,
                500, TimeUnit.MILLISECONDS);
    }

    

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (isRootedDevice || isEmulator || !cleanupEnabled)
            return;

        unregisterLockReceiver();

        BaseActivity activity = null;
        if (Integer.parseInt("0") == 0) {
            unregisterAllReceivers();
            activity = this;
        }

        OnDotAppUtils.removeDrawables(activity.mLayoutMain);

        MCSLogger debugLogger = null;
        if (Integer.parseInt("0") == 0) {
            cleanUpObject();
            debugLogger = logger;
        }

        int tagKey = 1;
        int tagFactor = 1;
        if (Integer.parseInt("0") == 0) {
            tagKey = StringLookup.lastIndexOf();
            tagFactor = 3;
        }
        String tag = StringLookup.lastIndexOf(351, tagKey * tagFactor % tagKey != 0
                ? StringLookup.lastIndexOf(26, "") : "");

        int messageId = 3;
        if (Integer.parseInt("0") != 0) {
            messageId = 1;
        }
        int messageKey = StringLookup.lastIndexOf();
        debugLogger.debug(tag, StringLookup.lastIndexOf(messageId, messageKey * 5 % messageKey != 0
                ? StringLookup.lastIndexOf(20, "") : ""));
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            unregisterAllReceivers();
            AppRatingPromptHandler.getInstance(this).setCurrentActivity(null);
        } catch (java.lang.Exception e) {
            MCSLogger errorLogger = null;
            int messageId = 0;
            if (Integer.parseInt("0") == 0) {
                errorLogger = logger;
                messageId = -15;
            }
            int messageKey = StringLookup.lastIndexOf();
            errorLogger.error(StringLookup.lastIndexOf(messageId, messageKey * 2 % messageKey != 0
                    ? LabelStringDecoder.startsWith("", 15) : ""), e.getMessage());
        }
    }

    @Override
    public void onQuit() {
        
        if (controller != null) {
            controller.destroy();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        final int id = menuItem.getItemId();

        if (this instanceof HomeCountryEditActivity && menuOpenedFromRegion.stateHasChanged()) {

            menuOpenedFromRegion.showPopUp(id);
            return true;
        }

        return openDrawerOption(id);
    }

    public void onGooglePayDataChanged() {
        
    }
}
