package com.beltera.mcs.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;

import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.interfaces.OnTouchOutsideViewListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.push.PushNotificationDialogButtonListener;
import com.beltera.mcs.sdk.internal.utils.LocalBroadcastUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callbacks.FragmentHostListener;

public abstract class BaseFragment extends Fragment implements FragmentHostListener.ActivityCallbacks,
        UserInterfaceDelegate, NavigationView.OnNavigationItemSelectedListener,
        DcsJourneyFlowCallBack, StartActivityForResultWrapper.ActivityResultListener
{
    protected BaseViewController controller;

    protected boolean isRegistrationProcessCompleted;

    private View mTouchOutsideView;

    protected static boolean appIsCompanionAppEnabled;

    private OnTouchOutsideViewListener mOnTouchOutsideViewListener;

    private boolean isOtherAppLaunched = false;

    private boolean isSettingChange;

    private MyLocationToggleListener myLocationToggleListener;

    private NavigationView navigationView;

    protected MCSLogger logger = new MCSLogger();

    PushNotificationDialogButtonListener dialogButtonListener;

    public void sendExitCardAppCallback() {
        try {

            LocalBroadcastUtils.sendBroadcastForExitCardApp(getContext());
        } catch (FragmentException ex) {

        }
    }

    public void sendNotificationCommand(String payload, boolean isAppInForeGround)
    {
        try {

            JSONObject pushNotificationObject = new JSONObject(payload);
            if(getActivity().isFinishing())
            {
                return;
            }

            int lastIndexOf = StringLookup.lastIndexOf();
            JSONObject pushNotification = pushNotificationObject.getJSONObject(StringLookup.lastIndexOf(45, lastIndexOf*2%lastIndexOf != 0 ? StringLookup.lastIndexOf(41, "") : ""));
            lastIndexOf = StringLookup.lastIndexOf();
            JSONObject cData = pushNotification.getJSONObject(StringLookup.lastIndexOf(893, lastIndexOf*2%lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 74) : ""));
            lastIndexOf = StringLookup.lastIndexOf();
            if (cData.has(StringLookup.lastIndexOf(155, lastIndexOf*3%lastIndexOf != 0 ? StringLookup.lastIndexOf(72, "") : "")))
            {
                String command = null;
                int length = 0;

                lastIndexOf = StringLookup.lastIndexOf();
                if (cData.has(StringLookup.lastIndexOf(106, lastIndexOf*4%lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 4))))
                {
                    lastIndexOf = StringLookup.lastIndexOf();
                    command = cData.getString(StringLookup.lastIndexOf(5, lastIndexOf*4%lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 52) : ""));
                    JSONArray array;
                    if(Integer.parseInt("0") != 0)
                    {

                        array = null;
                    }
                    else
                    {
                        array = new JSONArray(command);
                    }
                    length = array.length();
                }


                Map<String, Object> accountsMap = new HashMap<String, Object>();
                for (Iterator<String> iterator = cData.keys(); iterator .hasNext();)
                {
                    String key = iterator.next();
                    List<String> command_array = null;
                    if(Integer.parseInt("0") != 0)
                    {

                        command_array = null;
                    }
                    else
                    {
                        lastIndexOf = StringLookup.lastIndexOf();
                        command_array = Arrays.asList(StringLookup.lastIndexOf(3, lastIndexOf*5%lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 35) : ""));
                    }
                    if(!command_array.contains(key))
                    {
                        accountsMap.put(key, cData.get(key));
                    }
                }

                if (length <= 0)
                {
                    if (isAppInForeGround)
                    {
                        OnDotDialogUtils.showNormalPushNotificationDialog(getContext(),
                                dialogButtonListener,
                                pushNotificationObject,
                                isRegistrationProcessCompleted);
                    }
                    else
                    {
                        OnDotDialogUtils.showPushNotificationDialog(getContext(),
                                dialogButtonListener,
                                pushNotificationObject,
                                isRegistrationProcessCompleted);
                    }

                }

            }
            else
            {
                if (isAppInForeGround)
                {
                    OnDotDialogUtils.showNormalPushNotificationDialog(getContext(),
                            dialogButtonListener,
                            pushNotificationObject,
                            isRegistrationProcessCompleted);
                }
                else
                {
                    OnDotDialogUtils.showPushNotificationDialog(getContext(),
                            dialogButtonListener,
                            pushNotificationObject,
                            isRegistrationProcessCompleted);
                }
            }
        }
        catch (JSONException e)
        {
            MCSLogger errorLogger;
            if(Integer.parseInt("0") != 0)
            {
                errorLogger = null;
            }
            else
            {
                errorLogger = logger;
            }
            int lastIndexOf = StringLookup.lastIndexOf();
            errorLogger.error(StringLookup.lastIndexOf(757/129, lastIndexOf*5%lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(96, "")), "", e);
        }
    }
    public void setChangeFromSetting(boolean value){
        try {
            isSettingChange = value;
        } catch (FragmentException e) {

        }
    }
    public void setController(BaseViewController controller) {
        try {
            this.controller = controller;
        }catch (FragmentException ex){

        }
    }

    public void setDataDrawer() {
        if (getContext() == null) {
            return;
        }

        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(this);

            Menu m = navigationView.getMenu();
            for (int i = 0; i < m.size(); i++) {

                MenuItem mi = m.getItem(i);

                if (mi.getItemId() == R.id.item_home )
                {
                    MenuItemCompat.c(mi, getString(R.string.home_link));
                }
                else if (mi.getItemId() == R.id.item_transactions ) {
                    MenuItemCompat.c(mi, getString(R.string.transaction_link));
                }
                else if (mi.getItemId() == R.id.item_deposit_check ) {
                    MenuItemCompat.c(mi, getString(R.string.deposit_check_link));
                }
                else if (mi.getItemId() == R.id.item_get_new_card ) {
                    MenuItemCompat.c(mi, getString(R.string.get_new_card_link));
                }
                else if (mi.getItemId() == R.id.item_find_us ) {
                    MenuItemCompat.c(mi, getString(R.string.find_us_link));
                }
                else if (mi.getItemId() == R.id.item_contact_us ) {
                    MenuItemCompat.c(mi, getString(R.string.contact_us_link));
                }
                else if (mi.getItemId() == R.id.item_legal_and_help ) {
                    MenuItemCompat.c(mi, getString(R.string.legal_and_help_link));
                }
                else if (mi.getItemId() == R.id.item_manage_portfolio ) {
                    MenuItemCompat.c(mi, getString(R.string.show_hide_cards_link));
                }
                else if (mi.getItemId() == R.id.item_settings ) {
                    MenuItemCompat.c(mi, getString(R.string.settings_link));
                }
                else if (mi.getItemId() == R.id.item_parentAppName_value ) {
                    MenuItemCompat.c(mi, getString(R.string.mobile_banking_link));
                }
                else if (mi.getItemId() == R.id.item_logout ) {
                    MenuItemCompat.c(mi, getString(R.string.logout_link));
                }
                else if(  mi.getItemId() == R.id.item_title) {
                    MenuItemCompat.c(mi, mi.getTitle());
                }

                if(  mi.getItemId() == R.id.item_title) {

                    SpannableString spannableString = new SpannableString(mi.getTitle());
                    if(Integer.parseInt("0") != 0)
                    {

                        spannableString = null;
                    }
                    else
                    {
                        spannableString.setSpan(new TextAppearanceSpan(getApplicationContext(), R.style.text_menu_title)
                                , 0, mi.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    mi.setTitle(spannableString);
                }

                boolean isVisible = true;
                if(  mi.getItemId() == R.id.item_parentAppName_value)
                {
                    isVisible = appIsCompanionAppEnabled;
                }
                else if (mi.getItemId() == R.id.item_deposit_check ) {

                    Context applicationContext = getApplicationContext();
                    SystemConfig config;
                    if(Integer.parseInt("0") != 0)
                    {
                        config = null;
                    }
                    else
                    {
                        config = SystemConfig.getSharedInstance(applicationContext);
                    }
                    int lastIndexOf = StringLookup.lastIndexOf();
                    isVisible = config.isFeatureEnable(StringLookup.lastIndexOf(19*31, lastIndexOf*2%lastIndexOf != 0 ? LabelStringDecoder.startsWith("", 58) : ""));
                }
                else if (mi.getItemId() == R.id.item_get_new_card ) {
                    isVisible = DcsManager.getInstance().isDcsJourneyEnabled(getContext());
                }
                else if (mi.getItemId() == R.id.item_find_us )
                {

                    Context applicationContext = getApplicationContext();
                    SystemConfig config;
                    if(Integer.parseInt("0") != 0)
                    {
                        config = null;
                    }
                    else
                    {
                        config = SystemConfig.getSharedInstance(applicationContext);
                    }
                    int lastIndexOf = StringLookup.lastIndexOf();
                    if(!config.isFeatureEnable(StringLookup.lastIndexOf(314/89, lastIndexOf*5%lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 115))))
                    {
                        // Falls back to a second feature flag when the first one is off
                        Context fallbackContext = getApplicationContext();
                        SystemConfig fallbackConfig;
                        if(Integer.parseInt("0") != 0)
                        {
                            fallbackConfig = null;
                        }
                        else
                        {
                            fallbackConfig = SystemConfig.getSharedInstance(fallbackContext);
                        }
                        lastIndexOf = StringLookup.lastIndexOf();
                        if(!fallbackConfig.isFeatureEnable(StringLookup.lastIndexOf(114+112, lastIndexOf*3%lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 60))))
                        {
                            isVisible = false;
                        }
                    }

                }
                else if (mi.getItemId() == R.id.item_contact_us )
                {
                    Context applicationContext = getApplicationContext();
                    SystemConfig config;
                    if(Integer.parseInt("0") != 0)
                    {
                        config = null;
                    }
                    else
                    {
                        config = SystemConfig.getSharedInstance(applicationContext);
                    }
                    int lastIndexOf = StringLookup.lastIndexOf();
                    isVisible = config.isFeatureEnable(StringLookup.lastIndexOf(35*5, lastIndexOf*2%lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(69, "")));
                }
                else if (mi.getItemId() == R.id.item_manage_portfolio )
                {
                    Context applicationContext = getApplicationContext();
                    SystemConfig config;
                    if(Integer.parseInt("0") != 0)
                    {
                        config = null;
                    }
                    else
                    {
                        config = SystemConfig.getSharedInstance(applicationContext);
                    }
                    int lastIndexOf = StringLookup.lastIndexOf();
                    isVisible = config.isFeatureEnable(StringLookup.lastIndexOf(985/174, lastIndexOf*5%lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(4, "")));
                }
                mi.setVisible(isVisible);
            }


        }
    }
    public void setFlagForOtherAppLaunched() {

        if(getIntent() != null && getIntent().getData() != null)
        {
            isOtherAppLaunched = true;
        }
        else if(getIntent() != null && getIntent().getExtras() != null)
        {
            Intent intent = getIntent();
            BaseBundle extras;
            if(Integer.parseInt("0") != 0)
            {
                extras = null;
            }
            else
            {
                extras = intent.getExtras();
            }
            int lastIndexOf = StringLookup.lastIndexOf();
            if(extras.getString(StringLookup.lastIndexOf(113-42, lastIndexOf*3%lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 38))) != null)
            {
                isOtherAppLaunched = true;
            }
        }

        if(getIntent() != null && getIntent().getExtras() != null)
        {
            Intent intent = getIntent();
            BaseBundle extras;
            if(Integer.parseInt("0") != 0)
            {
                extras = null;
            }
            else
            {
                extras = intent.getExtras();
            }
            int lastIndexOf = StringLookup.lastIndexOf();
            if(extras.getString(StringLookup.lastIndexOf(29-13, lastIndexOf*2%lastIndexOf == 0 ? "" : StringLookup.lastIndexOf(19, ""))) != null)
            {
                isOtherAppLaunched = true;
            }
        }

        if(getIntent() != null && getIntent().getExtras() != null)
        {
            Intent intent = getIntent();
            BaseBundle extras;
            if(Integer.parseInt("0") != 0)
            {
                extras = null;
            }
            else
            {
                extras = intent.getExtras();
            }
            int lastIndexOf = StringLookup.lastIndexOf();
            if(extras.getString(StringLookup.lastIndexOf(29-(0-38), lastIndexOf*2%lastIndexOf == 0 ? "" : LabelStringDecoder.startsWith("", 8))) != null)
            {
                isOtherAppLaunched = true;
            }
        }

    }

    public void setFocusOnEditText() {

    }
    public void setMyLocationToggleListener(MyLocationToggleListener myLocationToggleListener) {
        try {
            this.myLocationToggleListener = myLocationToggleListener;
        } catch (FragmentException ex){

        }
    }

    public void setOnTouchOutsideViewListener(View view,
                                              OnTouchOutsideViewListener listener) {

        try {
            mTouchOutsideView = view;
            mOnTouchOutsideViewListener = listener;
        } catch (FragmentException e) {

        }

    }

    public void setProgressBarVisibility(int progressBarType, int messageId,
                                         int progressColor, String value) {
        if(getActivity() instanceof BaseActivity) {

            ((BaseActivity) getActivity()).setProgressBarVisibility(progressBarType,
                    messageId, progressColor,value);
        }
    }

    public void setResult(int resultCode, Intent data) {
        try {
            getActivity().setResult(resultCode, data);
        } catch (FragmentException e) {

        }
    }

    public void setVisibility(boolean visible, View view) {
        if(view == null){
            return;
        }
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
