package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.exception.OndotRuntimeException;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.DialogClickListenerWithInput;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.MCSCustomDialog;
import com.beltera.mcs.widgets.MCSCustomDialogWithInput;
import callbacks.FragmentHostListener;
import compat.ContextColors;

import java.io.File;

public abstract class BaseActivity extends AppCompatActivity implements FragmentHostListener.ActivityCallbacks,
        UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {
    protected MCSLogger logger = new MCSLogger();
    MCSCustomDialog customDialog;

    MCSCustomDialogWithInput customDialogWithInput;

    DialogInterface.OnCancelListener cancelListener;
    DialogInterface.OnCancelListener cancelListener2;

    protected RelativeLayout mLayoutTitleBar;

    /**
     * top left icon
     */
    protected ImageView mIconLeft;

    /**
     * top right icon
     */
    protected ImageView mIconRight;

    /**
     * the text in the title bar
     */
    protected TextView mTitlebarText;

    /**
     * A link in the titlebar at the right
     */
    protected TextView mTitleBarRightLink;



    /**
     * True if the page should have a menu there
     */
    protected boolean menuSupported;

    protected boolean isLandingPageStart;


    @SuppressLint("Range")
    private void checkPasscodeOnResume() {
        try {
            boolean isBackground = LocationHelper.isApplicationLaunchesFromBackground(this);
            boolean showPasscodePage = false;
            boolean callRequiredApisOnResumeFromBackground = false;
            if (isBackground) {
                // if it is launches from background, reset the FROM_BACKGROUND flag.
                LocationHelper.setApplicationBackgroundFlag(this, false);

                if (this instanceof PasscodeActivity && ((PasscodeActivity) this).getMode() == 0) {
                } else {
                    showPasscodePage = true;
                }
                callRequiredApisOnResumeFromBackground = true;
            }
            if (this instanceof LandingPageActivity && isLandingPageStart) {
                showPasscodePage = false;
            }
            if (showPasscodePage) {
                Cursor passcodeCursor = getPasscodeQueryCursor();
                String passcode = null;

                if (passcodeCursor != null) {
                    while (passcodeCursor.moveToNext()) {
                        passcode = passcodeCursor.getString(passcodeCursor.getColumnIndex(
                                LabelStringDecoder.startsWith("\u007fqbap{qsHkm{oin", 175)));
                    }
                }

                if (passcodeCursor != null)
                    passcodeCursor.close();
                launchPasscodeOrPush(passcode);

            }
            if (callRequiredApisOnResumeFromBackground) {
                callRequiredApisOnAppResumeFromBackground(true);
            }


        } catch (Exception ignored) {
        }
    }

    private void launchPasscodeOrPush(String passcode) {
        if (!TextUtils.isEmpty(passcode) && StringLookup.lastIndexOf(17, "~|").equalsIgnoreCase(passcode) && !OndotAuthObject.getOndotCookie(this).equalsIgnoreCase("")) {
            SystemConfig systemConfiguration = SystemConfig.getSharedInstance(getApplicationContext());
            if (systemConfiguration.isFeatureEnable(StringLookup.lastIndexOf(168, "XhyxObjj"))) {
                if (canShowPasscodePage()) {
                    Intent navigator = new Intent(getApplicationContext(), PasscodeActivity.class);
                    if (!(this instanceof PasscodeActivity)) { // if current page is PasscodeActivity then don't reset flag
                        navigator.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    }
                    navigator.putExtra(StringLookup.lastIndexOf(2223, "B_UW"), 0);
                    getStartActivityForResultWrapper().launch(navigator, 1007, this);
                    return;
                }
            }
        }

        if (PushActionHandler.getSharedInstance().isNavigatingViaPush()) {
            PushActionHandler.getSharedInstance().sendBroadCast(this);
        }
    }


    /**
     * DrawerLayout
     */
    protected DrawerLayout drawer;

    /**
     * Sets the titlebar parameters
     *
     * @param isVisible TRUE if the titlebar is active
     * @param showMenu  TRUE if there IS a menu item
     * @param title     The title to display
     */
    public void setTitleBar(boolean isVisible, boolean showMenu, String title, String rightLinkText, View.OnClickListener clickListener) {

        menuSupported = false;


        mLayoutTitleBar = findViewById(R.id.titlebar);
        mLayoutTitleBar.setBackgroundColor(ContextColors.getColor(this, R.color.color_title_background));

        if (isVisible) {
            mLayoutTitleBar.setVisibility(View.VISIBLE);
        }
        mIconLeft = findViewById(R.id.titlebar_icon_left);
        if (showMenu) {
            if (!OnDotAppUtils.isSDKMode()) {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                mIconLeft.setVisibility(View.VISIBLE);
            }
        }

        mTitlebarText = findViewById(R.id.titlebar_text);
        mTitlebarText.setText(title);
        mTitlebarText.setTextColor(getColor(R.color.color_title_text));
        mTitlebarText.setContentDescription(title);
        mTitlebarText.requestFocus();


        mIconRight = findViewById(R.id.image_main_top_bar_right_button);
        mIconRight.setVisibility(View.GONE);
        mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mIconRight = null;

        // checking if sdkMode is not enable then show right to the title bar in mcs
        if (!OnDotAppUtils.isSDKMode()) {
            mTitleBarRightLink = findViewById(R.id.titlebar_right_link);
            mTitleBarRightLink.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(rightLinkText)) {
                mTitleBarRightLink.setText(rightLinkText);
                mTitleBarRightLink.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                mTitleBarRightLink.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
            mTitleBarRightLink.setOnClickListener(clickListener);
        }

        //Set true menu supported only when title bar and menu is true
        if (isVisible && showMenu) {
            menuSupported = true;
        }
        updateTitleBarLinkVisibility(View.VISIBLE);
    }

    private void setIconRight(int visibility, String tag, int resId) {
        if (mIconRight != null) {
            mIconRight.setVisibility(visibility);
            if (mIconRight.getDrawable() == null)
                mIconRight.setVisibility(View.GONE);
            else
                mIconRight.setVisibility(View.VISIBLE);

            if (tag != null)
                mIconRight.setTag(tag);
            if (resId != 0) {
                mIconRight.setVisibility(View.VISIBLE);
                mIconRight.setImageResource(resId);
                mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        }
    }


    private void setViewVisibility(int visibility, View view) {
        if (view != null) view.setVisibility(visibility);
    }

    /**
     * Handle play services error
     *
     */
    public void handlePlayServicesError(int errorCode, boolean requestToUpdate, boolean isCancelable) {
        if (GoogleApiAvailability.getInstance().isUserResolvableError(errorCode)) { // check device play services supported status.
            Dialog errorDialog;
            if (requestToUpdate) { // Ask the user to update play services and the security provider.
                errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(this, errorCode, 1235, cancelListener2);
            } else {
                errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(this, errorCode, 1234, cancelListener);
            }
            errorDialog.setCancelable(isCancelable);
            errorDialog.show();
        } else { // Non supported device
            if (requestToUpdate) {
                showToast(getResources().getString(R.string.msg_security_provider_not_uptodate), false);
            } else {
                showToast(getResources().getString(R.string.msg_non_supported_device), false);
            }
        }
    }

    /**
     * Handle first (left) button click.
     *
     * @param listener Click listener
     */
    private void handleDialogButton1Click(DialogClickListener listener, View parent) {
        customDialog.dismiss();
        if (listener != null)
            listener.onButton1Click();
    }
    private static boolean isMenuKeyPress(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            try {
                handled = event.getRepeatCount() == 0;
            } catch (Exception ignored) {
            }
        }
        return handled;
    }
    /**
     * Handle first (left) button click.
     *
     * @param listener Click listener
     */
    private void handleDialogWithInputButton1Click(DialogClickListenerWithInput listener, View parent) {
        if (TextUtils.isEmpty(customDialogWithInput.getInputText())) {
            customDialogWithInput.setError();
        } else {
            customDialogWithInput.dismiss();
            if (listener != null)
                listener.onButton1Click(customDialogWithInput.getInputText());
        }
    }
    private void resolveGoogleApiException(Activity activity, Task task) {
        try {
            task.getResult(ApiException.class);
        } catch (ApiException exception) {
            switch (exception.getStatusCode()) {
                case CommonStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Cast to a resolvable exception.
                            ResolvableApiException resolvable = (ResolvableApiException) exception;
                            // Show the dialog by calling startResolutionForResult .
                            resolvable.startResolutionForResult(activity,1);
                        } catch (IntentSender.SendIntentException exception1) {
                            logger.error(LabelStringDecoder.startsWith("gclFdHc`~cuew_}fbrv|h", 6), exception1.getMessage());
                        }
                    break;
            }
        }
    }

    private static int calculateInSampleSize2(BitmapFactory.Options options, float reqWidth,
                                              float reqHeight){
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    private static File getHashedFile(File root, String fileKey) {
        try {
            if (root == null || fileKey == null) {
                return null;
            }
            int hashcode = (fileKey).hashCode();
            return new File(root, String.valueOf(hashcode));
        } catch (Exception e) {
            return null;
        }
    }

    private void showProcessingDialog(Activity mActivity) {
        try {
            Looper.prepare();
            showLoadingDialog(mActivity, getString(R.string.app_dialog_loading_processing), false);
        } catch (Exception ignored) {
        }
    }

    // Starts with "?" and appends one further encoded part for each remaining item
    public String buildMask(int checks) {
        if (checks < 1) {
            throw new OndotRuntimeException(LabelStringDecoder.startsWith("\u0005#m>#127;;922**", 459));
        }

        StringBuilder mask = new StringBuilder((checks * 2) - 1);
        mask.append("?");
        for (int i = 1; i < checks; i++) {
            mask.append(LabelStringDecoder.startsWith("7#", 315));
        }
        return mask.toString();
    }

}
