package com.beltera.mcs.views.fragment;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.AccountManageViewController;
import com.beltera.mcs.controller.AccountsViewController;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.LocationServiceSettingHelp;
import com.beltera.mcs.views.LoginFingerprint;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import com.beltera.mcs.views.cards.UnmanagedCardsInfoActivity;
import com.beltera.mcs.views.clicktocall.ClickToCallManager;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import callbacks.FragmentHostListener;

public abstract class BaseFragment extends Fragment implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {

    protected BaseViewController controller;
    protected DrawerLayout drawer;
    protected boolean isEmulator;
    protected boolean isRootedDevice;
    boolean isAddedCard, isRestart, isAddCardClicked;
    LocationServiceSettingHelp locationServiceSettingHelp;

    protected boolean fingerPrintScannerAuth = false;
    protected boolean isActivityRestart = false;

    protected MCSLogger logger = new MCSLogger();
    protected boolean isStopped = false;
    private StartActivityForResultWrapper startActivityForResultWrapper;

    @Override
    public void onStop() {
        super.onStop();
        if(!this.isStopped) {
            LocationHelper.checkOndotBroughtToBackground(getActivity());
            this.isStopped = true;
        }

        try {
            BaseViewController controller = this.controller;
            if (controller != null) {
                controller.onPause();
            }
            unregisterDLPushReceiver();
            unregisterReceivers();
        } catch (Exception e) {
            MCSLogger logger;
            int key = 1;
            if (Integer.parseInt("0") != 0) {
                logger = null;
            } else {
                logger = this.logger;
                key = LabelStringDecoder.startsWith();
            }
            logger.error(LabelStringDecoder.startsWith(key * 5 % key == 0 ? "" : LabelStringDecoder.startsWith("", 106), -24), e.getMessage());
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        int key = LabelStringDecoder.startsWith();
        outState.putBoolean(LabelStringDecoder.startsWith(key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(118, ""), 114), true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StartActivityForResultWrapper wrapper = null;
        if (Integer.parseInt("0") == 0) {
            wrapper = new StartActivityForResultWrapper();
        }
        startActivityForResultWrapper = wrapper;
        startActivityForResultWrapper.register(this);
    }

    public void onRestoreInstanceState(Bundle savedState) {
        int key = LabelStringDecoder.startsWith();
        this.isRestart = savedState.getBoolean(LabelStringDecoder.startsWith(key * 5 % key != 0 ? StringLookup.lastIndexOf(42, "") : "", 6));
    }

    @Override
    public void onUpdateProgress() {
        boolean isLoginFingerPrint = getActivity() instanceof LoginFingerprint;
        if(!this.isActivityRestart && !this.fingerPrintScannerAuth && !isLoginFingerPrint) {
            setProgressBarVisibility(View.GONE,View.VISIBLE,View.VISIBLE,null);
        }
    }


    @Override
    public void onUpdateComplete(String string) {
        try {
            setProgressBarVisibility(View.VISIBLE,View.GONE,View.VISIBLE,null);
        }catch (IOException e){}
    }

    public void openDrawer() {
        if (drawer != null) {
            if (drawer.C(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                hideKeyBoard();
                drawer.openDrawer(GravityCompat.START);
            }
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            if (isRootedDevice ||isEmulator) {
                return;
            }
            if(locationServiceSettingHelp != null && locationServiceSettingHelp.isShowing()) {
                locationServiceSettingHelp.dismiss();
            }
            this.isStopped = false;
            boolean isConfigFlavor = getResources().getBoolean(R.bool.app_global_googleAppVerify_enabled);
            if (isConfigFlavor) {
                callVerifyCheck(true);
            } else {
                onResumeCheckVerify();
                Fragment fragment = null;
                if (Integer.parseInt("0") == 0) {
                    registerInvalidMFAAttemptBroadcast();
                    fragment = this;
                }
                AppRatingPromptHandler.getInstance(fragment.getActivity()).setCurrentActivity(getActivity());
                registerDLPushNotificationActionReceiver();
            }
        } catch (IOException ignored) {}
    }

    @Override
    public void onReceiveActivityResult(int requestCode, final int resultCode, final Intent data) {
        // Keys for the encoded strings are derived from LabelStringDecoder.startsWith()
        int logKey = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
        String logTag = logKey * 2 % logKey == 0 ? "" : LabelStringDecoder.startsWith("", 20);
        if (Integer.parseInt("0") == 0) {
            logTag = LabelStringDecoder.startsWith(logTag, 6);
        }
        logKey = LabelStringDecoder.startsWith();
        String logMessage = logKey * 3 % logKey != 0 ? LabelStringDecoder.startsWith("", 48) : "";
        logger.debug(logTag, Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(logMessage, -3) : logMessage);
        isAddCardClicked = false;
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_CANCELED) {
                String message = Integer.parseInt("0") != 0 ? null : getResources().getString(R.string.msg_google_play_service_required);
                showToast(message, false);
                int suffixKey = LabelStringDecoder.startsWith();
                String uriSuffix = LabelStringDecoder.startsWith(suffixKey * 5 % suffixKey == 0 ? "" : StringLookup.lastIndexOf(120, ""), 4);

                try {
                    int actionKey = LabelStringDecoder.startsWith();
                    String action = LabelStringDecoder.startsWith(actionKey * 2 % actionKey == 0 ? "" : StringLookup.lastIndexOf(68, ""), -17);
                    int uriKey = LabelStringDecoder.startsWith();
                    Intent intent = new Intent(action, Uri.parse(LabelStringDecoder.startsWith(uriKey * 4 % uriKey != 0 ? StringLookup.lastIndexOf(126, "") : "", 183) + uriSuffix));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    int actionKey = LabelStringDecoder.startsWith();
                    String action = LabelStringDecoder.startsWith(actionKey * 3 % actionKey != 0 ? StringLookup.lastIndexOf(98, "") : "", 2009);
                    int uriKey = LabelStringDecoder.startsWith();
                    Intent intent = new Intent(action, Uri.parse(LabelStringDecoder.startsWith(uriKey * 4 % uriKey == 0 ? "" : LabelStringDecoder.startsWith("", 116), -36) + uriSuffix));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                }
            }
        } else if (requestCode == 1235) {
            if (resultCode == Activity.RESULT_CANCELED) {
                String message =   getResources().getString(R.string.msg_security_provider_not_uptodate);
                showToast(message, false);
            }
        }
        else if(requestCode == 1020){
            if(resultCode==100)
            {
                int key = LabelStringDecoder.startsWith();
                String resultString  = data.getStringExtra(LabelStringDecoder.startsWith(key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 57), 57));
                showToast(resultString, true);
            }
        }
        else if (requestCode == 1007){
            boolean isLandingPageActivity =  getActivity() instanceof LandingPageActivity;

            if(isLandingPageActivity){
             if(!(resultCode==-1)){
                 getActivity().finish();
             }
            }else if(resultCode == -1 && data != null){
                int key = LabelStringDecoder.startsWith();
                if(data.getBooleanExtra(LabelStringDecoder.startsWith(key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 78) : "", 6),
                        false) && PushActionHandler.getSharedInstance().isNavigatingViaPush()) {
                    PushActionHandler.getSharedInstance().sendBroadCast(getContext());
                }
            }
        }  else if(resultCode == 1013) {
            if (getActivity() instanceof UnmanagedCardsInfoActivity) {
                 ((UnmanagedCardsInfoActivity)getActivity()).handleAddCardFlowCompletion();
            }else if(data.getExtras() !=null ) {
                int key = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
                if (data.getExtras().containsKey(LabelStringDecoder.startsWith(key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(57, ""), 37))) {
                    isAddedCard = true;

                    if (ClickToCallManager.getInstance().doFetchClickToCallNumbers(getContext()) && controller instanceof CardsViewController) {
                        getClickToCallNumbers();
                    }


                    if (controller != null && ((controller instanceof AccountManageViewController) || (controller instanceof CardsViewController))) {
                        fetchCardList();
                    }

                    int messageKey = LabelStringDecoder.startsWith();
                    String addCardSuccessMessage = data.getStringExtra(LabelStringDecoder.startsWith(messageKey * 3 % messageKey != 0 ? StringLookup.lastIndexOf(47, "") : "", 4));
                    if (addCardSuccessMessage.length() > 0) {
                        showBlockingMessage(null, getString(R.string.app_appName_value), addCardSuccessMessage, getString(R.string.app_global_ok_text), null, null);
                    }
                }
            }
        } else if(resultCode == 1016) {

            int key = LabelStringDecoder.startsWith();
            String message = data.getStringExtra(LabelStringDecoder.startsWith(key * 5 % key == 0 ? "" : LabelStringDecoder.startsWith("", 81), 3));
            if (!TextUtils.isEmpty(message)) {

                showBlockingMessage(null, getString(R.string.app_appName_value), message, getString(R.string.app_global_ok_text), null, null);
            }

        }else if (resultCode ==1014 || resultCode ==1017 || resultCode ==1017 ) {
            if(data.getExtras() !=null ) {
                int key = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
                if (data.getExtras().containsKey(LabelStringDecoder.startsWith(key * 4 % key != 0 ? StringLookup.lastIndexOf(6, "") : "", 4))) {
                    int messageKey = LabelStringDecoder.startsWith();
                    String message = data.getStringExtra(LabelStringDecoder.startsWith(messageKey * 3 % messageKey != 0 ? StringLookup.lastIndexOf(42, "") : "", 33));
                    if (!TextUtils.isEmpty(message)) {
                        int flagKey = LabelStringDecoder.startsWith();
                        if (data.getBooleanExtra(LabelStringDecoder.startsWith(flagKey * 4 % flagKey != 0 ? LabelStringDecoder.startsWith("", 12) : "", -35), false)) {
                            showBlockingMessageWithContactUsButton(message);
                        } else {
                            showToast(message, false, true);
                        }
                    }
                }
            }
        }
        else if (resultCode == 10101) {
            BaseViewController accountsController = new AccountsViewController(getActivity(), this);
            if (Integer.parseInt("0") != 0) {
                accountsController = null;
            } else {
                controller = accountsController;
            }
            accountsController.onResume();
            int key = Integer.parseInt("0") != 0 ? 1 : LabelStringDecoder.startsWith();
            controller.requestData(LabelStringDecoder.startsWith(key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 120) : "", 2303), null);

        } else if(requestCode == 2 && resultCode == Activity.RESULT_OK) {
            int key = LabelStringDecoder.startsWith();
            updateOTP(parseOTP(data.getStringExtra(LabelStringDecoder.startsWith(key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 36) : "", 6))));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
           super.onRequestPermissionsResult(requestCode,permissions,grantResults);

           if(requestCode == 1111){

              boolean isLocationPermissionGranted = false;
              boolean isLocationService = false;

              for (int i = 0; i < permissions.length; i++) {
                  if(!isLocationPermissionGranted) {
                      isLocationPermissionGranted = checkPermissionGrantedLocation(permissions[i], grantResults[i]);
                  }

                  if(!isLocationService) {
                      isLocationService = checkPermissionGrantedOreoAndAbove(permissions[i], grantResults[i]);
                  }
              }

              if (isLocationPermissionGranted && isLocationService) {
                  updateMyLocationToggle(true);
                  startLocationService(false,true);
              }else{
                  if(Integer.parseInt("0") == 0) {
                      updateMyLocationToggle(false);
                    stopLocationService();
                  }

                  for(int i=0;i<permissions.length;i++){
                      if (grantResults[i] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(permissions[i])) {
                          showDialogToChangeLocationPreferenceInSettings();
                      }
                  }
              }
          } else if(requestCode == 1114){
            for (int i = 0; i < permissions.length; i++) {
                int firstKey = LabelStringDecoder.startsWith();
                if (!permissions[i].equalsIgnoreCase(LabelStringDecoder.startsWith(firstKey * 3 % firstKey != 0 ? LabelStringDecoder.startsWith("", 81) : "", 5))) {
                    int secondKey = LabelStringDecoder.startsWith();
                    if (!permissions[i].equalsIgnoreCase(LabelStringDecoder.startsWith(secondKey * 2 % secondKey == 0 ? "" : StringLookup.lastIndexOf(76, ""), 2091))) {
                        continue;
                    }
                }
                DcsJourneyFlowManager.get().fetchApplicationReferenceId(getContext(), grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
        }



       }

}
