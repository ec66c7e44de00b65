package com.beltera.mcs.views;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.Tip;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.OnDotFileSystemUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class BaseActivity extends AppCompatActivity implements
        LoaderManager.LoaderCallbacks<Cursor>,
        UserInterfaceDelegate,
        NavigationView.OnNavigationItemSelectedListener,
        DcsJourneyFlowCallBack,
        StartActivityForResultWrapper.ActivityResultListener {

    protected MCSLogger logger = new MCSLogger();

    protected String biometricText;

    protected RelativeLayout mLayoutTitleBar;
    protected ImageView mIconLeft;
    protected ImageView mIconRight;
    protected TextView mTitlebarText;

    private boolean biometricDisabled;

    protected DrawerLayout drawer;
    protected boolean menuSupported;
    protected TextView mTitleBarRightLink;

    private Dialog loadingDialog;
    private Intent pendingIntent;

    boolean activityFlag = false;

    protected Resources resources;

    public void setTitleBar(boolean isMenuSupported, boolean showTitleBar, boolean showLogoutIcon, String screenTitle) {
        mLayoutTitleBar = (RelativeLayout) findViewById(R.id.titlebar);
        menuSupported = false;
        mLayoutTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_title_background));
        if (isMenuSupported) {
            mLayoutTitleBar.setVisibility(View.VISIBLE);
        }

        mIconLeft = (ImageView) findViewById(R.id.titlebar_icon_left);
        mIconLeft.setContentDescription(getString(R.string.menu_description));
        if (showTitleBar && !OnDotAppUtils.isSDKMode()) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mIconLeft.setVisibility(View.VISIBLE);
        }

        mIconRight = (ImageView) findViewById(R.id.image_main_top_bar_right_button);
        if (screenTitle.equals(getString(R.string.app_global_login_text))) {
            mIconRight.setContentDescription(getString(R.string.more_options_description));
        } else if (screenTitle.equals(getString(R.string.app_region_RegionTitle_text))) {
            mIconRight.setContentDescription(getString(R.string.more_options_description));
        } else if (screenTitle.equals(getString(R.string.app_appName_value))) {
            mIconRight.setContentDescription(getString(R.string.refresh_description));
        } else if (screenTitle.equals(getString(R.string.app_cards_titleCardDetails_text))) {
            mIconRight.setContentDescription(getString(R.string.refresh_description));
        } else if (screenTitle.equals(getString(R.string.label_account_details))) {
            mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            mIconRight.setClickable(false);
            mIconRight.setFocusable(false);
        }

        if (showLogoutIcon) {
            mIconRight.setVisibility(View.VISIBLE);
            mIconRight.setFocusable(true);
            mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else {
            mIconRight.setVisibility(View.GONE);
            mIconRight.setFocusable(false);
            mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        //Do not show the Right icon when the screen is change password screen
        if (screenTitle.equals(getString(R.string.app_changepassword_changePassword_text))) {
            mIconRight.setVisibility(View.GONE);
            mIconRight.setFocusable(false);
            mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        if (screenTitle.equals(getString(R.string.app_dnd_donotDisturbTitle_text))) {
            mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            mIconRight.setClickable(false);
            mIconRight.setFocusable(false);
        }

        mIconRight.setOnClickListener(null);
        mTitlebarText = (TextView) findViewById(R.id.titlebar_text);
        mTitlebarText.setText(screenTitle);

        mTitlebarText.setTextColor(getColor(R.color.color_title_text));

        mTitlebarText.setContentDescription(screenTitle);

        mTitlebarText.requestFocus();

        if (!OnDotAppUtils.isSDKMode()) {
            mTitleBarRightLink = (TextView) findViewById(R.id.titlebar_right_link);
            mTitleBarRightLink.setVisibility(View.GONE);
            mTitleBarRightLink.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (isMenuSupported && showTitleBar) {
            menuSupported = true;
        }
        updateTitleBarLinkVisibility(0);
    }

    public class TitleBarFocusRunnable implements Runnable {

        boolean focusRequested;

        public TitleBarFocusRunnable(boolean focusRequested) {
            this.focusRequested = focusRequested;
        }

        public void run() {
            if (OnDotAppUtils.isAccessibilityOn(getApplicationContext())) {
                if (this.focusRequested) {
                    mTitlebarText.requestFocus();
                }

                mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }
    }
    
    public void showAddtionalTips(ArrayList<Tip> arrayList) {
        try {
            showAddtionalTips(arrayList, null);
        } catch (ActivityException activityException) {
        }
    }


    public void showLoadingDialog(Activity activity, String str, boolean z) {
        if (activity != null && !activity.isFinishing()) {
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    return;
                }
            } catch (Exception e) {
                int key = LabelStringDecoder.startsWith();
                logger.error(LabelStringDecoder.startsWith(key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(97, ""), 45), e.getMessage());
            }
            loadingDialog = new AppCompatDialog(activity);
            loadingDialog.setCancelable(false);
            if (z) {
                loadingDialog.setContentView(R.layout.dialog_loading_full_screen);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
            } else {
                loadingDialog.setContentView(R.layout.dialog_loading);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            ProgressBar progressBar = (ProgressBar) loadingDialog.findViewById(R.id.progress_bar);
            Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
            indeterminateDrawable.setTint(ContextCompat.getColor(this, R.color.color_primary_button_background));
            TextView textView = (TextView) loadingDialog.findViewById(R.id.tv_progress_message);
            textView.setText(str);

            textView.setContentDescription(getString(R.string.app_dialog_loading_processing_link));

            loadingDialog.show();
            if (z) {
                loadingDialog.getWindow().setLayout(-1, -1);
            }
        }
    }

    public void showToast(String str, boolean z, boolean z2) {
        if (fu.e_2.j(str)) {
            return;
        }
        OnDotDialogUtils.showBlockingMessage(this, new DialogClickListener() {
            @Override
            public void onButton1Click() {

            }

            @Override
            public void onButton2Click() {

            }

            @Override
            public void onButton3Click() {

            }
        }, getString(R.string.app_appName_value), str, getString(R.string.app_global_ok_text), null, null);
        dismissLoadingDialog();
    }

    public static Intent getLaunchIntent2(BaseActivity baseActivity) {
        return baseActivity.pendingIntent;
    }

    private void showSecurityProviderWarning(DialogInterface dialogInterface) {
        try {
            showToast(getResources().getString(R.string.msg_security_provider_not_uptodate), false);
        } catch (ActivityException activityException) {
        }

    }

    private String getBiometricPrompt() {
        BaseActivity baseActivity;
        String decryptString;
        Context instance = MCSApplicationInstance.getInstance();
        int i = 1;
        int i2 = 1;
        int length = StringLookup.lastIndexOf();
        SharedPreferences sharedPreferences = instance.getSharedPreferences(StringLookup.lastIndexOf(6, length * 3 % length == 0 ? "" : LabelStringDecoder.startsWith("", 14)), 0);
        int length2 = StringLookup.lastIndexOf();
        String string = sharedPreferences.getString(StringLookup.lastIndexOf(-102, length2 * 3 % length2 != 0 ? LabelStringDecoder.startsWith("", 18) : ""), "");
        if (Integer.parseInt("0") != 0) {
            decryptString = null;
        } else {
            decryptString = OnDotCryptoUtils.decryptData(null, string.trim(), MCSApplicationInstance.getInstance());
        }
        if (TextUtils.isEmpty(decryptString) || biometricDisabled) {
            int i5 = R.string.confirm_finger_print_no_user;
            String string3;
            Object[] objArr;
            if (Integer.parseInt("0") != 0) {
                string3 = null;
                objArr = null;
            } else {
                string3 = getString(i5);
                objArr = new Object[1];
            }
            if (Integer.parseInt("0") != 0) {
                baseActivity = null;
            } else {
                i2 = 0;
                baseActivity = this;
            }
            objArr[i2] = baseActivity.biometricText;
            return String.format(string3, objArr);
        } else if (getResources().getBoolean(R.bool.app_forLowerVersionServer_enabled)) {
            int i6 = R.string.confirm_finger_print_no_user;
            String string4;
            Object[] objArr2;
            if (Integer.parseInt("0") != 0) {
                string4 = null;
                objArr2 = null;
            } else {
                string4 = getString(i6);
                objArr2 = new Object[1];
            }
            if (Integer.parseInt("0") != 0) {
                baseActivity = null;
            } else {
                i2 = 0;
                baseActivity = this;
            }
            objArr2[i2] = baseActivity.biometricText;
            return String.format(string4, objArr2);
        } else {
            int i7 = R.string.confirm_finger_print;
            String string5;
            Object[] objArr3;
            if (Integer.parseInt("0") != 0) {
                string5 = null;
                objArr3 = null;
            } else {
                string5 = getString(i7);
                objArr3 = new Object[2];
            }
            if (Integer.parseInt("0") != 0) {
                baseActivity = null;
            } else {
                i = 0;
                baseActivity = this;
            }
            objArr3[i] = baseActivity.biometricText;
            objArr3[1] = decryptString;
            return String.format(string5, objArr3);
        }
    }

    public static Bitmap getBrandingImages(String str, Activity activity) {
        BitmapFactory.Options options = null;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        File file = new File(activity.getApplicationContext().getFilesDir(), activity.getApplicationContext().getResources().getString(R.string.app_appName_value));
        byte[] bArr = null;
        try {
            bArr = OnDotFileSystemUtils.readImageFromCache(getHashedFile(file, str));
        } catch (Exception e) {
        }

        if (bArr == null) {
            return null;
        }
        if (Integer.parseInt("0") == 0) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
            float dimension = activity.getResources().getDimension(R.dimen.card_width);
            options.inSampleSize = calculateInSampleSize2(options, dimension, activity.getResources().getDimension(R.dimen.card_width));
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.isAfterLast()) {
                cursor.moveToFirst();
                cursor.moveToPrevious();
            }
        }
    }

    public void requestTitleBarFocus(long j, boolean z) {
        ScheduledExecutorService scheduledExecutorService = null;
        Runnable runnable = new TitleBarFocusRunnable(z);
        if (Integer.parseInt("0") != 0) {
            runnable = null;
            scheduledExecutorService = null;
        } else {
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        }
        scheduledExecutorService.schedule(runnable, j, TimeUnit.MILLISECONDS);
    }

    public void showAddtionalTips(ArrayList<Tip> arrayList, String str) {
        Intent intent = new Intent(this, TellMeMore.class);
        int length = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(3363, length * 5 % length != 0 ? StringLookup.lastIndexOf(27, "") : ""), arrayList);
        if (str != null) {
            int length2 = StringLookup.lastIndexOf();
            String startsWith = StringLookup.lastIndexOf(50, length2 * 3 % length2 != 0 ? LabelStringDecoder.startsWith("", 94) : "");
            intent.putExtra(startsWith, str);
        }
        startActivity(intent);
    }

    public static Intent setLaunchIntent(BaseActivity baseActivity, Intent intent) {
        try {
            baseActivity.pendingIntent = intent;
            return intent;
        } catch (ActivityException e) {
            return null;
        }
    }
}
