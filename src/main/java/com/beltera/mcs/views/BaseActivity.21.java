package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.TextViewCompat;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.BottomBarItem;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.push.PushNotificationDialogButtonListener;
import com.beltera.mcs.sdk.internal.utils.LocalBroadcastUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import host.ActivityHost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity implements ActivityHost.ActivityCallbacks, UserInterfaceDelegate,
        NavigationView.OnNavigationItemSelectedListener, DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener {
    protected TextView connectingToServer;
    private BroadcastReceiver broadcastReceiver;
    protected boolean isRegistrationProcessCompleted;
    protected LinearLayout mLayoutBottomBar;
    boolean stateFlag;
    protected MCSLogger logger = new MCSLogger();
    PushNotificationDialogButtonListener pushDialogButtonListener;
    private View.OnClickListener clickListener;
    private boolean changeFromSetting;

    /**
     * Checks whether the intent came from a push notification and, if so, records its navigation details.
     *
     * @param intent
     *            intent received by an activity
     * @return true if the intent is handled as a push navigation, otherwise false.
     */
    public boolean routeToPushLandingPage(Intent intent) {
        int seed = StringLookup.lastIndexOf();
        if (intent.hasExtra(StringLookup.lastIndexOf(1715, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(91, "")))) {
            final Bundle extras = intent.getExtras();
            int keyCode = Integer.parseInt("0") != 0 ? 1 : 127;
            seed = StringLookup.lastIndexOf();
            if (extras.getInt(StringLookup.lastIndexOf(keyCode, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(56, ""))) == 500) {
                if (Integer.parseInt("0") == 0) {
                    PushNavHander.getSharedInstance(this).resetValues();
                }
                PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);
                seed = StringLookup.lastIndexOf();
                if (intent.hasExtra(StringLookup.lastIndexOf(9, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(116, "")))) {
                    seed = StringLookup.lastIndexOf();
                    if (intent.getStringExtra(StringLookup.lastIndexOf(66, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 118) : "")).length() > 0) {
                        seed = StringLookup.lastIndexOf();
                        PushNavHander.getSharedInstance(this).setKey(intent.getStringExtra(StringLookup.lastIndexOf(-67, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 111) : "")));
                        seed = StringLookup.lastIndexOf();
                        if (intent.hasExtra(StringLookup.lastIndexOf(63, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 77)))) {
                            keyCode = Integer.parseInt("0") != 0 ? 1 : 833;
                            seed = StringLookup.lastIndexOf();
                            if (getIntent().getStringExtra(StringLookup.lastIndexOf(
                                    keyCode, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(77, "") : "")).length() > 0) {
                                keyCode = Integer.parseInt("0") != 0 ? 256 / 231 : 730 / 231;
                                seed = StringLookup.lastIndexOf();
                                PushNavHander.getSharedInstance(this).setId(
                                        getIntent().getStringExtra(StringLookup.lastIndexOf(
                                                keyCode, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(64, "") : "")));
                            }
                        }
                        seed = StringLookup.lastIndexOf();
                        if (intent.hasExtra(StringLookup.lastIndexOf(162, seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(31, "")))) {
                            seed = StringLookup.lastIndexOf();
                            PushNavHander.getSharedInstance(this).setTransactionTime(intent.getLongExtra(StringLookup.lastIndexOf(4, seed * 3 % seed != 0 ? StringLookup.lastIndexOf(42, "") : ""), Long.MIN_VALUE));
                        }
                        seed = StringLookup.lastIndexOf();
                        if (intent.hasExtra(StringLookup.lastIndexOf(105, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 53) : ""))) {
                            seed = StringLookup.lastIndexOf();
                            PushNavHander.getSharedInstance(this).setMerchantClassId(intent.getStringExtra(StringLookup.lastIndexOf(159, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 69))));
                        }
                        seed = StringLookup.lastIndexOf();
                        if (intent.hasExtra(StringLookup.lastIndexOf(3, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(44, "") : ""))) {
                            seed = StringLookup.lastIndexOf();
                            PushNavHander.getSharedInstance(this).setMerchantClass(intent.getStringExtra(StringLookup.lastIndexOf(1677, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 71))));
                        }
                    }
                }
                if (PushNavHander.getSharedInstance(this).isPasscodeScreenOpened()) {
                    launchPasscodeScreen();
                }
                return true;
            }
        }
        return false;
    }

    public void sendExitCardAppCallback() {
        LocalBroadcastUtils.sendBroadcastForExitCardApp(this);
    }

    public void sendNotificationCommand(String pushAlert, boolean isNormalDialog) {
        try {
            JSONObject jsonObject = new JSONObject(pushAlert);
            if (!isFinishing()) {
                int seed = LabelStringDecoder.startsWith();
                JSONObject payload = jsonObject.getJSONObject(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(78, "") : "", 55));
                seed = LabelStringDecoder.startsWith();
                JSONObject content = payload.getJSONObject(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 115), 3));
                seed = LabelStringDecoder.startsWith();
                if (content.has(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 6) : "", 90))) {
                    int arrayLength = 0;
                    seed = LabelStringDecoder.startsWith();
                    if (content.has(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(115, "") : "", 5))) {
                        seed = LabelStringDecoder.startsWith();
                        String arrayString = content.getString(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 70) : "", 371));
                        arrayLength = (Integer.parseInt("0") != 0 ? null : new JSONArray(arrayString)).length();
                    }
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    for (Iterator<String> iter = content.keys(); iter.hasNext(); ) {
                        Object next = iter.next();
                        String key = (Integer.parseInt("0") != 0 ? null : (String) next);
                        // keys left out of the copied map
                        String[] excludedKeys = new String[Integer.parseInt("0") != 0 ? 0 : 1];
                        seed = LabelStringDecoder.startsWith();
                        String excludedKey = seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 27) : "";
                        if (Integer.parseInt("0") == 0) {
                            excludedKey = LabelStringDecoder.startsWith(excludedKey, 345);
                        }
                        excludedKeys[0] = excludedKey;
                        List<String> list = Arrays.asList(excludedKeys);
                        if (!list.contains(key)) {
                            map.put(key, content.get(key));
                        }
                    }
                    if (arrayLength <= 0) {
                        if (isNormalDialog) {
                            OnDotDialogUtils.showNormalPushNotificationDialog(this, pushDialogButtonListener, jsonObject, isRegistrationProcessCompleted);
                        } else {
                            OnDotDialogUtils.showPushNotificationDialog(this, pushDialogButtonListener, jsonObject, isRegistrationProcessCompleted);
                        }
                    }
                } else {
                    if (isNormalDialog) {
                        OnDotDialogUtils.showNormalPushNotificationDialog(this, pushDialogButtonListener, jsonObject, isRegistrationProcessCompleted);
                    } else {
                        OnDotDialogUtils.showPushNotificationDialog(this, pushDialogButtonListener, jsonObject, isRegistrationProcessCompleted);
                    }
                }
            }
        } catch (JSONException e) {
            MCSLogger errorLogger = Integer.parseInt("0") != 0 ? null : logger;
            int seed = LabelStringDecoder.startsWith();
            errorLogger.error(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 3) : "", 17), "", e);
        }
    }

    /**
     * Construct and render bottom bar of landing page using provided params.
     *
     * @param isVisible
     *            Visibility  of the bottom bar.
     * @param bottomBarItems
     *            {@link BottomBarItem}s keyed by their position in the bar
     * @param titleStyleId
     *            Value applied to each item's title view through {@link TextViewCompat}.
     */
    public void setBottomBar(boolean isVisible, final HashMap<Integer, BottomBarItem> bottomBarItems, int titleStyleId) {
        mLayoutBottomBar = (Integer.parseInt("0") != 0 ? null
                : ((LinearLayout) findViewById(R.id.bottom_navbar)));
        connectingToServer = (Integer.parseInt("0") != 0 ? null : (TextView) findViewById(R.id.connecting_to_server));

        if (mLayoutBottomBar == null) {
            return;
        }
        if (isVisible && bottomBarItems != null && bottomBarItems.size() > 0) {

            (Integer.parseInt("0") != 0 ? null : mLayoutBottomBar).setVisibility(View.VISIBLE);
            (Integer.parseInt("0") != 0 ? null : mLayoutBottomBar).removeAllViews();

            for (int i = 0; i < bottomBarItems.size(); i++) {
                BottomBarItem item = (Integer.parseInt("0") != 0 ? null : bottomBarItems.get(i));
                int seed = StringLookup.lastIndexOf();
                String serviceName = StringLookup.lastIndexOf(3, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 90));
                LayoutInflater itemView = (Integer.parseInt("0") != 0 ? null : ((LayoutInflater) getSystemService(serviceName)));
                View view = (Integer.parseInt("0") != 0 ? null : itemView.inflate(R.layout.item_landingpage_bottom_bar, null));

                LinearLayout.LayoutParams buttonLayout = (Integer.parseInt("0") != 0 ? null
                        : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));

                (Integer.parseInt("0") != 0 ? null : view).setLayoutParams((Integer.parseInt("0") != 0 ? null
                        : buttonLayout));
                ((ImageView) (Integer.parseInt("0") != 0 ? null
                        : view.findViewById(R.id.icon)))
                        .setImageDrawable((Integer.parseInt("0") != 0 ? null : item.getIconImage()));
                TextView title = ((TextView) (Integer.parseInt("0") != 0 ? null : view.findViewById(R.id.title)));
                if (!(Integer.parseInt("0") != 0)) {
                    TextViewCompat.o(title, titleStyleId);
                }
                if (!(Integer.parseInt("0") != 0)) {
                    title.setText(item.getLabel());
                }
                if (!(Integer.parseInt("0") != 0)) {
                    title.setSelected(true);
                }
                if (!(Integer.parseInt("0") != 0)) {
                    view.setOnClickListener(clickListener);
                }
                if (!(Integer.parseInt("0") != 0)) {
                    view.setTag(item.getId());
                }
                if (!(Integer.parseInt("0") != 0)) {
                    view.setId(item.getId());
                }
                if (!(Integer.parseInt("0") != 0)) {
                    view.setContentDescription(item.getContentDescription());
                }
                mLayoutBottomBar.addView(view);
            }
            if (!(Integer.parseInt("0") != 0)) {
                connectingToServer.setVisibility(View.GONE);
            }
            this.bottomBarVisibility(true, mLayoutBottomBar);
        } else {
            if (isVisible && bottomBarItems != null && bottomBarItems.size() == 0) {
                connectingToServer.setVisibility(View.GONE);
            } else {
                connectingToServer.setVisibility(View.VISIBLE);
            }
            bottomBarVisibility(false, mLayoutBottomBar);
        }
    }

    public void setBottomBarColor(final int colorId) {
        if (mLayoutBottomBar != null) {
            mLayoutBottomBar.setBackgroundColor(colorId);
        }
    }

    public void setChangeFromSetting(boolean changeFromSetting) {
        try {
            this.changeFromSetting = changeFromSetting;
        } catch (BaseActivity.Exception e) {
        }
    }
}
