package com.beltera.mcs.views.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.CompoundButton;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.push.PushNotificationDialogButtonListener;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.AppTourActivity;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.PasscodeActivity;
import com.beltera.mcs.views.UserGuideVideoPlay;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkListener;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkWebViewLaunchListener;

import java.io.File;

import y2.a_2;

public abstract class BaseFragment extends Fragment implements a_2.a_3,
        UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener,
        DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {
    protected boolean isLandingPageStart;
    private boolean isOtherAppLaunched = false;
    protected MCSLogger logger = new MCSLogger();
    Intent openApp;

    DialogInterface.OnCancelListener onCancelGooglePlayServiceDlg = di -> onGooglePlayServiceDialogCancel(di);
    DialogInterface.OnCancelListener onCancelProviderDlg = di -> onProviderDialogCancel(di);


    PushNotificationDialogButtonListener dialogButtonListener = (buttonType, notificationData) -> handleDialogButtonAction(buttonType, notificationData);

    BroadcastReceiver internetConnection = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            OnDotDialogUtils.showNetworkConnectivityDialog(context);
        }
    };

    private View.OnClickListener bottomBarItemClickListener = v -> onBottomBarItemClick(v);
    BroadcastReceiver dlPushReceiver = null;
    private CompoundButton compoundView = null;
    private boolean isSettingChange = false;
    protected boolean isOTPUpdated = false;

    private int calculateInSampleSize(BitmapFactory.Options options, float reqWidth, float reqHeight) {
        // Raw height and width of image
        int height = options.outHeight;
        int inSampleSize = 1;
        int widthBranch;
        int width;
        if (Integer.parseInt("0") != 0) {
            widthBranch = 10;
            width = height;
            height = 1;
        } else {
            width = options.outWidth;
            widthBranch = 14;
        }
        if (widthBranch == 0) {
            width = 1;
        }

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    protected final BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // the action and extra keys are decoded at runtime
            int guard = Integer.parseInt("0");
            int messageSeed = 1;
            int actionSeed;
            int actionDivisor;
            int actionKey;
            if (guard != 0) {
                actionSeed = 1;
                actionDivisor = 1;
                actionKey = 1;
            } else {
                actionSeed = StringLookup.lastIndexOf();
                actionKey = 9;
                actionDivisor = actionSeed;
            }
            if (StringLookup.lastIndexOf(actionKey,
                    actionSeed * 4 % actionDivisor == 0 ? ""
                    : StringLookup.lastIndexOf(25, "")).equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                int statusSeed = StringLookup.lastIndexOf();
                Status status = (Status) extras.get(StringLookup.lastIndexOf(241,
                        statusSeed * 5 % statusSeed == 0 ? "" : StringLookup.lastIndexOf(65, "")));
                if (status != null) {
                    switch (status.getStatusCode()) {
                        case CommonStatusCodes.SUCCESS:
                            int intentSeed = StringLookup.lastIndexOf();
                            Intent parcelableIntent = (Intent) extras.getParcelable(StringLookup.lastIndexOf(1175,
                                    intentSeed * 3 % intentSeed == 0 ? "" : StringLookup.lastIndexOf(103, "")));
                            try {
                                getStartActivityForResultWrapper().launch(parcelableIntent, 2, BaseFragment.this);

                            } catch (Exception e) {
                                StringBuilder builder = null;
                                MCSLogger errorLogger;
                                int tagBranch;
                                int tagKey;
                                if (Integer.parseInt("0") != 0) {
                                    tagBranch = 10;
                                    tagKey = 0;
                                    errorLogger = null;
                                } else {
                                    errorLogger = logger;
                                    tagBranch = 15;
                                    tagKey = 51;
                                }
                                int tagSeed;
                                if (tagBranch != 0) {
                                    tagKey += 4;
                                    tagSeed = StringLookup.lastIndexOf();
                                } else {
                                    tagSeed = 1;
                                    tagKey = 1;
                                }
                                String tag = StringLookup.lastIndexOf(tagKey,
                                        tagSeed * 5 % tagSeed != 0 ? StringLookup.lastIndexOf(101, "") : "");
                                int messageBranch;
                                String guardText;
                                if (Integer.parseInt("0") != 0) {
                                    messageBranch = 12;
                                    guardText = "0";
                                } else {
                                    builder = new StringBuilder();
                                    messageBranch = 14;
                                    guardText = "0";
                                }
                                int messageKey;
                                if (messageBranch != 0) {
                                    messageKey = -22;
                                    guardText = "0";
                                } else {
                                    messageKey = 1;
                                }
                                int messageMultiplier;
                                int messageDivisor;
                                if (Integer.parseInt(guardText) != 0) {
                                    messageMultiplier = 1;
                                    messageDivisor = 1;
                                } else {
                                    messageSeed = StringLookup.lastIndexOf();
                                    messageMultiplier = 5;
                                    messageDivisor = messageSeed;
                                }
                                String message = StringLookup.lastIndexOf(messageKey,
                                        messageSeed * messageMultiplier % messageDivisor == 0 ? ""
                                        : LabelStringDecoder.startsWith("", 99));
                                if (Integer.parseInt("0") == 0) {
                                    builder.append(message);
                                    message = e.getMessage();
                                }
                                errorLogger.error(tag, builder.append(message).toString());
                            }
                            break;
                    }
                }
            }
        }
    };

    protected boolean dlWebJourneyFromPushInProgress = false;

    DynamicLinkWebViewLaunchListener dynamicLinkWebViewLaunchListener = dlObj -> onDynamicLinkWebViewLaunch(dlObj);

    public DynamicLinkListener dynamicLinkListener = (link, journeyResultData) -> onDynamicLinkAction(link, journeyResultData);

    private final ActivityResultLauncher<Intent> dynamicLinkWebViewResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onWebViewResult(result));

    private void callIfPackageVerifyChecked(boolean initDataAndUI) {
        Resources resources = getResources();
        if (Integer.parseInt("0") == 0) {
            setAppIsCompanionAppEnabled(resources.getBoolean(R.bool.app_isCompanionApp_enabled));
        }
        setFlagForOtherAppLaunched();
        if (getActivity() instanceof PasscodeActivity
                || getActivity() instanceof AppTourActivity
                || getActivity() instanceof UserGuideVideoPlay) {
            boolean keepWindowDecor = false;
            if (getActivity() instanceof PasscodeActivity) {
                Intent intent = getIntent();
                int keySeed;
                int keyDivisor;
                int keyMultiplier;
                if (Integer.parseInt("0") != 0) {
                    keySeed = 1;
                    keyDivisor = 1;
                    keyMultiplier = 1;
                } else {
                    keySeed = LabelStringDecoder.startsWith();
                    keyMultiplier = 3;
                    keyDivisor = keySeed;
                }
                keepWindowDecor = intent.getIntExtra(LabelStringDecoder.startsWith(keySeed * keyMultiplier % keyDivisor != 0
                        ? StringLookup.lastIndexOf(91, "") : "", 9), 0) == 0 ? false : true;
            }
            if (!keepWindowDecor) {
                getActivity().requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController insetsController = getActivity().getWindow().getInsetsController();
                    if (insetsController != null) {
                        insetsController.hide(WindowInsets.Type.statusBars());
                    }
                } else {
                    //noinspection deprecation
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }

        }

        if (!isOtherAppLaunched && getActivity() instanceof LandingPageActivity
                && ((getIntent().getFlags()
                & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0)) {
            Intent intent = getIntent();
            int keySeed = 1;
            int keyMultiplier;
            int keyDivisor;
            if (Integer.parseInt("0") != 0) {
                keyMultiplier = 1;
                keyDivisor = 1;
            } else {
                keySeed = LabelStringDecoder.startsWith();
                keyMultiplier = 2;
                keyDivisor = keySeed;
            }
            if (!intent.hasExtra(LabelStringDecoder.startsWith(keySeed * keyMultiplier % keyDivisor == 0 ? ""
                    : StringLookup.lastIndexOf(78, ""), 5))) {
                getActivity().finish();
            } else {
                initDataAndUI(initDataAndUI);
            }
        } else {
            initDataAndUI(initDataAndUI);
        }
    }

    @SuppressLint("Range")
    private void checkForPassCodeScreen() {
        String guardText = "0";
        boolean isShowPassCodeScreen = false;
        boolean fromBGtoFG = false;
        try {
            if (LocationHelper.isApplicationLaunchesFromBackground(getContext())) {
                fromBGtoFG = true;
                LocationHelper
                        .setApplicationBackgroundFlag(Integer.parseInt("0") != 0 ? null : getActivity(), false);
                // no passcode screen while the passcode screen is already in mode 0
                if (getActivity() instanceof PasscodeActivity
                        && ((PasscodeActivity) getActivity()).getMode() == 0) {
                    isShowPassCodeScreen = false;
                } else {
                    isShowPassCodeScreen = true;
                }
            }
        } catch (Exception e) {
            MCSLogger debugLogger;
            int tagBranch;
            int tagKeyBase;
            int tagKeyFactor;
            if (Integer.parseInt("0") != 0) {
                tagBranch = 13;
                debugLogger = null;
                tagKeyBase = 0;
                tagKeyFactor = 0;
            } else {
                debugLogger = logger;
                tagKeyFactor = 61;
                tagKeyBase = 45;
                tagBranch = 14;
            }
            int tagSeed;
            int tagKey;
            int tagDivisor;
            if (tagBranch != 0) {
                tagSeed = StringLookup.lastIndexOf();
                tagKey = tagKeyBase * tagKeyFactor;
                tagDivisor = tagSeed;
            } else {
                tagSeed = 1;
                tagDivisor = 1;
                tagKey = 1;
            }
            int messageMultiplier = 2;
            String tag = StringLookup.lastIndexOf(tagKey,
                    tagSeed * 2 % tagDivisor == 0 ? "" : StringLookup.lastIndexOf(98, ""));
            int messageBranch = 14;
            String guardSource;
            StringBuilder builder;
            if (Integer.parseInt("0") != 0) {
                messageBranch = 4;
                guardSource = "0";
                builder = null;
            } else {
                builder = new StringBuilder();
                guardSource = "0";
            }
            int messageKey;
            if (messageBranch != 0) {
                messageKey = 2067;
            } else {
                messageKey = 1;
                guardText = guardSource;
            }
            int messageSeed;
            int messageDivisor;
            if (Integer.parseInt(guardText) != 0) {
                messageSeed = 1;
                messageDivisor = 1;
                messageMultiplier = 1;
            } else {
                messageSeed = StringLookup.lastIndexOf();
                messageDivisor = messageSeed;
            }
            debugLogger.debug(tag,
                    builder.append(StringLookup.lastIndexOf(messageKey,
                    messageSeed * messageMultiplier % messageDivisor != 0 ? StringLookup.lastIndexOf(33, "")
                    : "")).append(e.getMessage()).toString());
            isShowPassCodeScreen = false;
        }


        // no passcode screen on the first start of the landing page
        if ((getActivity() instanceof LandingPageActivity) && isLandingPageStart) {
            isShowPassCodeScreen = false;
        }
        if (isShowPassCodeScreen) {
            Cursor cursor = getPasscodeQueryCursor();
            String mypin = null;
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int columnSeed = StringLookup.lastIndexOf();
                    mypin = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(37,
                            columnSeed * 4 % columnSeed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 108))));
                }
            }

            if (cursor != null) {
                cursor.close();
            }

            handlePasscodeStatus(mypin);
        }
        // only when resumed from the background
        if (fromBGtoFG) {
            callRequiredApisOnAppResumeFromBackground(true);
        }
    }

    private boolean checkPermissionGrantedLocation(String permission, int grantResult) {
        int keySeed = LabelStringDecoder.startsWith();
        return permission.equalsIgnoreCase(LabelStringDecoder.startsWith(keySeed * 5 % keySeed == 0
                ? "" : StringLookup.lastIndexOf(112, ""), 186)) &&
                grantResult == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionGrantedOreoAndAbove(String permission, int grantResult) {
        boolean isPermissionGranted = false;
        try {
            int keySeed = StringLookup.lastIndexOf();
            if (permission
                    .equalsIgnoreCase(StringLookup.lastIndexOf(59, keySeed * 3 % keySeed != 0
                    ? StringLookup.lastIndexOf(20, "") : "")) &&
                    grantResult == PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = true;
            }
        } catch (BaseFragmentIOException ignored) {

        }
        return isPermissionGranted;
    }

    /**
     * Deletes the files in the given folder, descending into its subfolders.
     * Subfolders themselves are kept.
     */
    public static int clearCacheFolder(File dir, int sizeKb) {
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {

                    // first handle subdirectories recursively
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, sizeKb);
                    } else if (child.delete()) {
                        MCSLogger cacheLogger = new MCSLogger();
                        int tagBranch;
                        int tagKey;
                        if (Integer.parseInt("0") != 0) {
                            tagBranch = 7;
                            tagKey = 1;
                        } else {
                            tagKey = 10;
                            tagBranch = 13;
                        }
                        int tagSeed;
                        int tagMultiplier;
                        int tagDivisor;
                        if (tagBranch != 0) {
                            tagSeed = StringLookup.lastIndexOf();
                            tagMultiplier = 3;
                            tagDivisor = tagSeed;
                        } else {
                            tagSeed = 1;
                            tagDivisor = 1;
                            tagMultiplier = 1;
                        }
                        String tag = StringLookup.lastIndexOf(tagKey,
                                tagSeed * tagMultiplier % tagDivisor != 0
                                ? StringLookup.lastIndexOf(37, "") : "");
                        int messageBranch;
                        int messageKey;
                        if (Integer.parseInt("0") != 0) {
                            messageBranch = 15;
                            messageKey = 1;
                        } else {
                            messageKey = 38;
                            messageBranch = 8;
                        }
                        int messageSeed;
                        int messageMultiplier;
                        int messageDivisor;
                        if (messageBranch != 0) {
                            messageSeed = StringLookup.lastIndexOf();
                            messageMultiplier = 2;
                            messageDivisor = messageSeed;
                        } else {
                            messageSeed = 1;
                            messageDivisor = 1;
                            messageMultiplier = 1;
                        }
                        cacheLogger.error(tag,
                                StringLookup.lastIndexOf(messageKey,
                                messageSeed * messageMultiplier % messageDivisor == 0 ? ""
                                : LabelStringDecoder.startsWith("", 53)));
                    }
                }
            } catch (Exception e) {
                MCSLogger cacheLogger = new MCSLogger();
                int tagBranch = 2;
                int tagMultiplier = 3;
                int tagSeed = 1;
                int tagKey;
                if (Integer.parseInt("0") != 0) {
                    tagBranch = 4;
                    tagKey = 1;
                } else {
                    tagKey = 5;
                }
                int tagDivisor;
                if (tagBranch != 0) {
                    tagSeed = StringLookup.lastIndexOf();
                    tagDivisor = tagSeed;
                } else {
                    tagMultiplier = 1;
                    tagDivisor = 1;
                }
                cacheLogger.error(StringLookup.lastIndexOf(tagKey,
                        tagSeed * tagMultiplier % tagDivisor != 0
                        ? StringLookup.lastIndexOf(75, "")
                        : ""), e.getMessage());
            }
        }
        return deletedFiles;
    }
}
