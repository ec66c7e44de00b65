package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.LoginViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.AppLocationOnBoardingHandler;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricHelper.BiometricErrorCallback {

    TextView titleView;

    Map<String, Object> pendingData;
    private PopupWindow popupWindow;

    private boolean biometricEnabled = false;

    private void launchFingerprintLogin(String accessToken, HashMap<String, Object> results, String backURLForLogin) {

        //Building an intent and sending all the necessary login data to fingerprint verification page
        Intent loginPage = new Intent(this, LoginFingerprint.class);
        int seed = LabelStringDecoder.startsWith();
        loginPage.putExtra(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : StringLookup.lastIndexOf(104, ""), 23), accessToken);
        int seed1 = LabelStringDecoder.startsWith();
        loginPage.putExtra(LabelStringDecoder.startsWith(seed1 * 2 % seed1 != 0
                ? LabelStringDecoder.startsWith("", 1) : "", 203), results);
        int seed2 = LabelStringDecoder.startsWith();
        loginPage.putExtra(LabelStringDecoder.startsWith(seed2 * 3 % seed2 == 0 ? ""
                : LabelStringDecoder.startsWith("", 16), 4), backURLForLogin);
        int seed3 = LabelStringDecoder.startsWith();
        loginPage.putExtra(LabelStringDecoder.startsWith(seed3 * 2 % seed3 != 0
                ? LabelStringDecoder.startsWith("", 109) : "", 47), biometricEnabled);
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            int seed4 = LabelStringDecoder.startsWith();
            if (getIntent().getExtras().containsKey(LabelStringDecoder.startsWith(seed4 * 3 % seed4 == 0 ? ""
                    : StringLookup.lastIndexOf(123, ""), -62))) {
                int seed5 = LabelStringDecoder.startsWith();
                loginPage.putExtra(LabelStringDecoder.startsWith(seed5 * 4 % seed5 != 0
                        ? LabelStringDecoder.startsWith("", 58) : "", 6), true);
            }
        }

        //launch the login mode page
        getStartActivityForResultWrapper().launch(loginPage, 102, this);
    }

    private String findMatchingEntry(String enteredUserResult, String savedUserList) {
        if (savedUserList != null && savedUserList.length() > 0) {
            String[] items = savedUserList.split("");
            for (String savedUser : items) {
                if (TextUtils.isEmpty( savedUser )) continue;
                String decryptedEntry = OnDotCryptoUtils.decryptData( null, savedUser, this );
                if (!TextUtils.isEmpty( decryptedEntry ) && enteredUserResult != null && decryptedEntry.equalsIgnoreCase( enteredUserResult )) {
                    return savedUser;
                }
            }
        }
        return null;
    }

    private void navigateToNextPage(
            LandingPageDecider.NextPage nextPage,
            boolean canShowLocationOnBoarding) {
        AppLocationOnBoardingHandler.getInstance( MCSApplicationInstance.getInstance() )
                .incrementCounter( AppLocationOnBoardingHandler.AppOnBoardingEvents.LOGIN_LAUNCH_ATTEMPT );
        if (canShowLocationOnBoarding()) {
            AppLocationOnBoardingHandler.getInstance( MCSApplicationInstance.getInstance() ).resetLaunchCounter();
            startActivity( new Intent( LoginActivity.this, LocationOnBoardingFragmentActivity.class ) );
        } else {
            openLandingPage( nextPage );
        }
        finishWithBroadcast();
    }

    private void openLandingPage(LandingPageDecider.NextPage nextPage) {
        Intent intent = OnDotAppUtils.getLandingPageIntent( LoginActivity.this );
        int seed = LabelStringDecoder.startsWith();
        intent.putExtra( LabelStringDecoder.startsWith( seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith( "", 91 ) : "", 37 ), true );
        int seed1 = LabelStringDecoder.startsWith();
        intent.putExtra( LabelStringDecoder.startsWith( seed1 * 5 % seed1 == 0
                ? "" : LabelStringDecoder.startsWith( "", 100 ), 1053 ), true );
        int seed2 = LabelStringDecoder.startsWith();
        intent.putExtra( LabelStringDecoder.startsWith( seed2 * 4 % seed2 != 0
                ? StringLookup.lastIndexOf( 123, "" ) : "", 80 ),
                nextPage == LandingPageDecider.NextPage.UNMANAGED_INFO );
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        startActivity( intent );
    }

    private void handleLaunchIntent(Intent intent) {
        if (intent.getExtras() != null) {
            int seed = StringLookup.lastIndexOf();
            if (intent.getExtras().containsKey( StringLookup.lastIndexOf( -16,
                    seed * 2 % seed != 0 ? StringLookup.lastIndexOf( 77, "" ) : "" ) )) {
                String groupId = getApplicationContext().getString( R.string.app_default_group_id );
                String bankLogoUrl = AssetsSingleton.getSharedInstance().getBrandingUrl(
                        LoginActivity.this,
                        getString( R.string.app_login_bankLogoImage_value ),
                        groupId
                );
                if (!TextUtils.isEmpty( bankLogoUrl )) {
                    Bitmap logoBitmap = getBrandingImages( bankLogoUrl );
                    if (logoBitmap != null) {
                        ((ImageView) findViewById( R.id.logo )).setImageBitmap( logoBitmap );
                    }
                }
                return;
            }
        }
        if (pendingData != null) {
            try {
                onData( pendingData );
                if (isPasswordExpired( pendingData )) {
                    initStatusBarAndUi();
                }
            } catch (Exception e) {
                int seed = StringLookup.lastIndexOf();
                String tag = StringLookup.lastIndexOf( 3,
                        seed * 2 % seed == 0 ? "" : StringLookup.lastIndexOf( 123, "" ) );
                int seed1 = StringLookup.lastIndexOf();
                logger.error( tag, StringLookup.lastIndexOf( 4,
                        seed1 * 2 % seed1 != 0 ? LabelStringDecoder.startsWith( "", 89 ) : "" ), e );
            } finally {
                pendingData = null;
            }
        } else {
            initStatusBarAndUi();
        }
    }

    private void dismissPopup(View v) {
        try {
            popupWindow.dismiss();
        } catch (NullPointerException e) {
            // popup not shown
        }
    }

    private void openForgotLoginId(Context forgotLoginPage, View v) {
        popupWindow.dismiss();
        Intent forgotLoginIntent = new Intent( forgotLoginPage, ForgotLoginId.class );
        getStartActivityForResultWrapper().launch( forgotLoginIntent, 101, this );
    }

    private boolean onPopupKey(View popupView, int keyCode, KeyEvent k) {
        //Dismiss the popup and handle the key here
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                popupWindow.dismiss();
                return true;
            } catch (NullPointerException e) {
                return false;
            }
        }
        return false;
    }

    private boolean openUserGuideVideo(MenuItem videoItem) {
        try {
            startActivity( new Intent( getApplicationContext(), UserGuideVideoPlay.class ) );
        } catch (NullPointerException e) {
            // ignored
        }
        return false;
    }

    private void finishWithBroadcast() {
        finish();
        int seed = StringLookup.lastIndexOf();
        broadCastSend( StringLookup.lastIndexOf( 36,
                seed * 2 % seed != 0 ? LabelStringDecoder.startsWith( "", 55 ) : "" ) );
        int seed1 = StringLookup.lastIndexOf();
        broadCastSend( StringLookup.lastIndexOf( 130,
                seed1 * 4 % seed1 != 0 ? LabelStringDecoder.startsWith( "", 27 ) : "" ) );
    }

    private void decideAndNavigate() {
        showLoadingDialog( LoginActivity.this );
        LandingPageDecider.getInstance( MCSApiHandler.getSharedInstance() )
                .decideNextPage( LoginActivity.this, true,
                        (nextPage, canShowLocationOnBoarding) -> navigateToNextPage(
                                nextPage, canShowLocationOnBoarding
                        )
                );
    }

    private void refreshFingerprintAuth() {
        if (controller == null) {
            controller = new LoginViewController( this, this );
        }

        if (!TextUtils.isEmpty( MCSUserModel.getSharedInstance( getApplicationContext() ).getFingerprintAuthToken() )) {
            HashMap<String, Object> data = new HashMap<>();
            int seed = LabelStringDecoder.startsWith();
            data.put( LabelStringDecoder.startsWith( seed * 3 % seed != 0
                    ? StringLookup.lastIndexOf( 86, "" ) : "", -13 ),
                    MCSUserModel.getSharedInstance( getApplicationContext() ).getFingerprintAuthToken() );
            int seed1 = LabelStringDecoder.startsWith();
            controller.requestData( LabelStringDecoder.startsWith( seed1 * 4 % seed1 == 0 ? ""
                    : StringLookup.lastIndexOf( 46, "" ), 1575 ), data );
        }
        MCSUserModel.getSharedInstance( getApplicationContext() ).setFingerPrintAuthToken( null );
        MCSUserModel.getSharedInstance( getApplicationContext() ).setFingerPrintForSub( null );

    }

    /**
     * Function will query passcode from database and try to check if the passcode
     * is needed by the user.
     */
    @SuppressLint("Range")
    private void checkPasscodeRequired() {
        Cursor cursor = getPasscodeQueryCursor();
        String passcode = null;

        if (null != cursor) {
            while (cursor.moveToNext()) {
                int seed = LabelStringDecoder.startsWith();
                passcode = cursor.getString( cursor.getColumnIndex( LabelStringDecoder.startsWith( seed * 2 % seed != 0
                        ? LabelStringDecoder.startsWith( "", 40 ) : "", 105 ) ) );
            }
        }

        if (null != cursor) {
            cursor.close();
        }

        if (TextUtils.isEmpty( passcode )) {
            int seed = LabelStringDecoder.startsWith();
            if (SystemConfig.getSharedInstance( getApplicationContext() ).isFeatureEnable(
                    LabelStringDecoder.startsWith( seed * 3 % seed != 0
                            ? StringLookup.lastIndexOf( 96, "" ) : "", 5 ) ) &&
                    canShowPasscodePage()) {

                Intent passcodeIntent = new Intent( getApplicationContext(), PasscodeActivity.class );
                passcodeIntent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );
                int seed1 = LabelStringDecoder.startsWith();
                passcodeIntent.putExtra( LabelStringDecoder.startsWith( seed1 * 3 % seed1 == 0 ? ""
                        : LabelStringDecoder.startsWith( "", 8 ), 4 ), 1 );
                int seed2 = LabelStringDecoder.startsWith();
                passcodeIntent.putExtra( LabelStringDecoder.startsWith( seed2 * 2 % seed2 == 0 ? ""
                        : LabelStringDecoder.startsWith( "", 90 ), 429 ), true );
                getStartActivityForResultWrapper().launch( passcodeIntent, 1007, this );
                return;
            }
        }
        checkUserMigration();
    }

}
