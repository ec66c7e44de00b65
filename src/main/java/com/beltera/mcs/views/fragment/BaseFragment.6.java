package com.beltera.mcs.views.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.model.FraudAlert;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.MessagesActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.widgets.InstantAutoComplete;
import com.beltera.mcs.widgets.PasswordEditText;
import broadcast.IntentDispatcher;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callbacks.FragmentHostListener;

public abstract class BaseFragment extends Fragment implements FragmentHostListener.ActivityCallbacks, UserInterfaceDelegate,
        NavigationView.OnNavigationItemSelectedListener, StartActivityForResultWrapper.ActivityResultListener, DcsJourneyFlowCallBack {

    protected static boolean appIsCompanionAppEnabled = false;
    protected static View.OnTouchListener editBoxTouchListener;
    protected BaseViewController controller;
    private BroadcastReceiver deprecatedApiBroadcastReceiver;

    private void registerUnsupportedServerBroadCast() {

        deprecatedApiBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                int guard = Integer.parseInt("0");
                Fragment fragment = null;
                String minimum_version_required = guard != 0 ? null : "";
                Bundle extras = intent.getExtras();
                int keyFactor = 4;
                int titleStep = 2;
                int titleResId = 1;

                if (extras != null) {
                    Bundle checkExtras = intent.getExtras();
                    int checkSeed;
                    int checkDivisor;
                    int checkFactor;
                    if (Integer.parseInt("0") != 0) {
                        checkSeed = 1;
                        checkDivisor = 1;
                        checkFactor = 1;
                    } else {
                        checkSeed = LabelStringDecoder.startsWith();
                        checkFactor = 4;
                        checkDivisor = checkSeed;
                    }
                    if (checkExtras.getString(LabelStringDecoder.startsWith(checkSeed * checkFactor % checkDivisor == 0 ? ""
                            : StringLookup.lastIndexOf(2, ""), 5)) != null) {
                        Bundle versionExtras = intent.getExtras();
                        int versionSeed;
                        int versionDivisor;
                        int versionFactor;
                        if (Integer.parseInt("0") != 0) {
                            versionSeed = 1;
                            versionDivisor = 1;
                            versionFactor = 1;
                        } else {
                            versionSeed = LabelStringDecoder.startsWith();
                            versionDivisor = versionSeed;
                            versionFactor = 3;
                        }
                        minimum_version_required = versionExtras.getString(LabelStringDecoder.startsWith(versionSeed * versionFactor % versionDivisor == 0 ? ""
                                : LabelStringDecoder.startsWith("", 2), 231));
                    }
                }

                String disabled_message;
                String button_text;
                String extra_text;
                if (intent.getExtras() != null) {
                    Bundle messageExtras = intent.getExtras();
                    int messageSeed;
                    int messageDivisor;
                    int messageFactor;
                    if (Integer.parseInt("0") != 0) {
                        messageSeed = 1;
                        messageDivisor = 1;
                        messageFactor = 1;
                    } else {
                        messageSeed = LabelStringDecoder.startsWith();
                        messageFactor = 3;
                        messageDivisor = messageSeed;
                    }
                    String messageKey;
                    if (messageSeed * messageFactor % messageDivisor != 0) {
                        messageKey = LabelStringDecoder.startsWith("", 63);
                    } else {
                        messageKey = "";
                    }
                    disabled_message = messageExtras.getString(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(messageKey, 1887)
                            : messageKey);

                    Bundle buttonExtras = intent.getExtras();
                    int buttonSeed;
                    int buttonDivisor;
                    int buttonFactor;
                    if (Integer.parseInt("0") != 0) {
                        buttonSeed = 1;
                        buttonDivisor = 1;
                        buttonFactor = 1;
                    } else {
                        buttonSeed = LabelStringDecoder.startsWith();
                        buttonDivisor = buttonSeed;
                        buttonFactor = 2;
                    }
                    String buttonKey;
                    if (buttonSeed * buttonFactor % buttonDivisor == 0) {
                        buttonKey = "";
                    } else {
                        buttonKey = LabelStringDecoder.startsWith("", 68);
                    }
                    int step;
                    String number;
                    if (Integer.parseInt("0") != 0) {
                        step = 13;
                        number = "0";
                    } else {
                        buttonKey = LabelStringDecoder.startsWith(buttonKey, 6);
                        number = "0";
                        step = 4;
                    }
                    if (step != 0) {
                        button_text = buttonExtras.getString(buttonKey);
                        buttonExtras = intent.getExtras();
                        number = "0";
                    } else {
                        button_text = null;
                    }
                    int extraSeed;
                    if (Integer.parseInt(number) != 0) {
                        keyFactor = 1;
                        extraSeed = 1;
                    } else {
                        extraSeed = LabelStringDecoder.startsWith();
                    }
                    extra_text = buttonExtras.getString(LabelStringDecoder.startsWith(extraSeed * keyFactor % extraSeed != 0
                            ? StringLookup.lastIndexOf(114, "")
                            : "", 6));
                } else {
                    disabled_message = null;
                    button_text = null;
                    extra_text = null;
                }

                BaseFragment target = BaseFragment.this;
                DialogClickListener listener;
                if (Integer.parseInt("0") != 0) {
                    titleStep = 10;
                    listener = null;
                } else {
                    listener = getPlayStoreAlert(context);
                }
                if (titleStep != 0) {
                    fragment = BaseFragment.this;
                    titleResId = R.string.app_appName_value;
                }
                target.showBlockingMessage(listener, fragment.getString(titleResId),
                        minimum_version_required, disabled_message, button_text, extra_text);

            }
        };

        Context activity = getActivity();
        BroadcastReceiver receiver = deprecatedApiBroadcastReceiver;
        int filterSeed;
        IntentFilter filter = new IntentFilter(StringLookup.lastIndexOf(5,
                (filterSeed = StringLookup.lastIndexOf()) * 4 % filterSeed != 0
                        ? StringLookup.lastIndexOf(94, "") : ""));

        // The receiver permission is built from the package name followed by a fixed suffix
        String number;
        int step;
        StringBuilder builder;
        if (Integer.parseInt("0") != 0) {
            number = "0";
            step = 12;
            builder = null;
        } else {
            builder = new StringBuilder();
            step = 8;
            number = "0";
        }
        int keyBase = 0;
        String packageName;
        if (step != 0) {
            packageName = getActivity().getPackageName();
            number = "0";
            step = 0;
        } else {
            step += 10;
            packageName = null;
        }
        int keyOffset;
        if (Integer.parseInt(number) != 0) {
            step += 4;
            keyOffset = 0;
        } else {
            builder.append(packageName);
            step += 3;
            keyBase = 100;
            keyOffset = 90;
        }
        int suffixSeed;
        int suffixKey;
        int suffixDivisor;
        if (step != 0) {
            suffixSeed = StringLookup.lastIndexOf();
            suffixKey = keyBase + keyOffset;
            suffixDivisor = suffixSeed;
        } else {
            suffixDivisor = 1;
            suffixSeed = 1;
            suffixKey = 1;
        }
        String permissionSuffix = StringLookup.lastIndexOf(suffixKey,
                suffixSeed * 3 % suffixDivisor != 0 ? StringLookup.lastIndexOf(12, "") : "");

        // Flag 4: the receiver is not exported
        activity.registerReceiver(receiver, filter,
                Integer.parseInt("0") != 0 ? null : builder.append(permissionSuffix).toString(), null, 4);

    }

    private void sendCloseCardAppScreen() {
        int seed;
        Intent intent = new Intent(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith()) * 3 % seed != 0
                ? StringLookup.lastIndexOf(68, "")
                : "", 217));
        Context context;
        if (Integer.parseInt("0") != 0) {
            context = null;
            intent = null;
        } else {
            context = getContext();
        }
        IntentDispatcher.getInstance(context).sendBroadcast(intent);
    }

    public static void setAppIsCompanionAppEnabled(boolean _appIsCompanionAppEnabled) {
        appIsCompanionAppEnabled = _appIsCompanionAppEnabled;
    }

    public static void setCursorVisibility(View v, boolean visible) {

        if (v instanceof EditText) {
            EditText edit = (EditText) v;

            if (edit.getVisibility() == View.VISIBLE && edit.isEnabled()) {
                edit.setCursorVisible(visible);
                if (!visible && !(v instanceof InstantAutoComplete) && !(v instanceof PasswordEditText))

                    edit.setOnTouchListener(editBoxTouchListener);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                setCursorVisibility(Integer.parseInt("0") != 0 ? null : ((ViewGroup) v).getChildAt(i), visible);

        }
    }

    private void setFraudAlertRead(List<FraudAlert> alertList) {

        List<Integer> ids = new ArrayList<>();

        for (FraudAlert fraudAlert : alertList)

            if (!fraudAlert.isRead())
                ids.add(fraudAlert.getFraudAlertReferenceId());

        Map<String, Object> params = new HashMap<>();
        int readSeed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(readSeed * 2 % readSeed == 0 ? ""
                : LabelStringDecoder.startsWith("", 124), 3), true);
        int idsSeed = LabelStringDecoder.startsWith();
        params.put(LabelStringDecoder.startsWith(idsSeed * 3 % idsSeed != 0
                ? StringLookup.lastIndexOf(65, "")
                : "", -90), ids);

        int step;
        BaseViewController viewController;
        if (Integer.parseInt("0") != 0) {
            step = 10;
            viewController = null;
        } else {
            viewController = controller;
            step = 13;
        }
        int requestSeed;
        int requestFactor;
        int requestDivisor;
        if (step != 0) {
            requestSeed = LabelStringDecoder.startsWith();
            requestFactor = 2;
            requestDivisor = requestSeed;
        } else {
            requestSeed = 1;
            requestDivisor = 1;
            requestFactor = 1;
        }

        viewController.requestData(LabelStringDecoder.startsWith(requestSeed * requestFactor % requestDivisor != 0
                ? StringLookup.lastIndexOf(76, "")
                : "", 26), params);

    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        Adapter windowManagerListAdapter = listView.getAdapter();
        if (windowManagerListAdapter == null)
            return;


        int height = listView.getPaddingTop() + listView.getPaddingBottom();

        for (int i = 0; i < windowManagerListAdapter.getCount(); i++) {
            View listItem = windowManagerListAdapter.getView(i, null, listView);
            if (listItem instanceof ViewGroup)
                listItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            listItem.measure(0, 0);
            int itemHeight = 1;
            if (Integer.parseInt("0") != 0) {
                height = 1;
            } else {
                itemHeight = listItem.getMeasuredHeight();
            }
            height += itemHeight;
        }

        ViewGroup.LayoutParams params = null;
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        if (Integer.parseInt("0") == 0) {
            layoutParams.height = height + (listView.getDividerHeight() * (windowManagerListAdapter.getCount() - 1));
            params = layoutParams;
        }
        listView.setLayoutParams(params);

    }

    private void setSDKHomeButton(int icon) {
    }

    private void setViewVisible(final int visibility, View view) {
        if (view != null)
            view.setVisibility(visibility);
    }

    private void showBlockingMessageWithContactUsButton(String message) {

        String title = Integer.parseInt("0") != 0 ? null : getString(R.string.app_appName_value);
        String button1Text = getString(R.string.app_global_close_text);
        String button2Text = Integer.parseInt("0") != 0 ? null : getString(R.string.app_global_contactUs_text);

        OnDotDialogUtils.showBlockingMessage(getContext(), Integer.parseInt("0") != 0 ? null : new DialogClickListener() {
            @Override
            public void onButton1Click() {
                try {
                    showContactUs(true);
                } catch (IOException ignored) {
                }
            }

            @Override
            public void onButton2Click() {
            }

            @Override
            public void onButton3Click() {
            }
        }, title, message, button2Text, button1Text, null);
    }

    private void showFraudAlert(List<FraudAlert> alerts, WorkFlowUpdateListener listener) {

        String title = Integer.parseInt("0") != 0 ? null : "";
        String message = "";
        String button1Text = Integer.parseInt("0") != 0 ? null : "";
        String button2Text = getString(R.string.app_global_cancel_text);
        FraudAlert fraudAlert = null;
        int alertCount = 0;

        for (FraudAlert alertMessage : alerts)

            if (!alertMessage.isRead()) {
                alertCount++;
                fraudAlert = alertMessage;
            }

        if (fraudAlert != null && alertCount == 1) {

            title = Integer.parseInt("0") != 0 ? null : fraudAlert.getFraudAlertPopUpMessage().getTitle();
            message = fraudAlert.getFraudAlertPopUpMessage().getBody();
            button1Text = Integer.parseInt("0") != 0 ? null : getString(R.string.app_instant_view_authorize_button_text);

            if (!fraudAlert.getFraudAlertPopUpMessage().isInitiateFlow()) {

                button1Text = getString(R.string.app_global_ok_text);

                button2Text = "";
            }

        } else if (alertCount >= 1) {

            title = Integer.parseInt("0") != 0 ? null : getString(R.string.fraud_alert_gen_title);
            message = getString(R.string.fraud_alert_gen_message);
            button1Text = getString(R.string.view);

        }
        boolean moreThanOneAlert = false;

        if (alertCount > 1)
            moreThanOneAlert = true;

        DialogClickListener clickListener = null;

        if (Integer.parseInt("0") == 0) {
            FraudAlert finalFraudAlert = fraudAlert;
            boolean finalMoreThanOneAlert = moreThanOneAlert;

            clickListener = new DialogClickListener() {
                @Override
                public void onButton1Click() {
                    if (finalMoreThanOneAlert) {
                        Intent intent = new Intent(getContext(), MessagesActivity.class);

                        if (finalFraudAlert != null) {
                            int seed = LabelStringDecoder.startsWith();
                            intent.putExtra(LabelStringDecoder.startsWith(seed * 3 % seed == 0
                                    ? ""
                                    : LabelStringDecoder.startsWith("", 68), 6), finalFraudAlert.getCardReferenceId());
                        }

                        startActivity(intent);
                    } else if (finalFraudAlert != null) {
                        if (finalFraudAlert.getFraudAlertPopUpMessage().isInitiateFlow())

                            startWorkFlow(String.valueOf(Integer.parseInt("0") != 0 ? 1 : finalFraudAlert.getFraudAlertReferenceId()),
                                    String.valueOf(finalFraudAlert.getCardReferenceId()), listener);
                    }

                }

                @Override
                public void onButton2Click() {
                }

                @Override
                public void onButton3Click() {
                }
            };
        }
        if (alertCount >= 1) {

            showBlockingMessage(clickListener, title, message, button1Text, button2Text, null);

            setFraudAlertRead(alerts);
        }
    }

    private void showPreActionDialog(final DynamicLink link, String title, String message, String buttonText, String cancelButtonText) {

        if (cancelButtonText != null && cancelButtonText.isEmpty())
            cancelButtonText = null;

        OnDotDialogUtils.showBlockingMessage(getContext(), Integer.parseInt("0") != 0 ? null : new DialogClickListener() {
            @Override
            public void onButton1Click() {
                try {
                    handleDynamicLink(link);
                } catch (IOException ignored) {
                }
            }

            @Override
            public void onButton2Click() {
            }

            @Override
            public void onButton3Click() {
            }
        }, title, message, buttonText, cancelButtonText, null);
    }

}
