package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import biometric.BiometricErrorCallback;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricErrorCallback {
    private LinearLayout layoutTncAndPrivacy;
    TextView headerView;
    TextView titleView;
    TextView policyLabelPp;
    private Button loginButton;
    private View containerView;
    private EditText usernameField;
    private CheckBox rememberMeCheckBox;
    SharedPreferences preferences;
    private BroadcastReceiver finishReceiver;
    private BroadcastReceiver clearFieldsReceiver;
    private String savedUsername = "";
    private boolean biometricEnabled2 = false;

    // Each receiver is registered as not exported (flag 4) and guarded by a permission
    // built from the package name and a decoded suffix.
    private void registerReceivers() {
        BroadcastReceiver existingFinishReceiver = this.finishReceiver;
        int permissionStep = 9;
        String networkFlag = "0";
        StringBuilder networkSb = null;
        int multiplier = 2;
        int networkSeed = 1;
        if (existingFinishReceiver == null) {
            BroadcastReceiver receiver = this.finishReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        LoginActivity.launchIntent(LoginActivity.this, intent);
                    } catch (NullPointerException e) {
                    }
                }
            };
            int step = 10;
            int seed;
            IntentFilter intentFilter = new IntentFilter(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith())
                    * 5 % seed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 10), 119));
            StringBuilder sb;
            String flag;
            if (Integer.parseInt("0") != 0) {
                step = 9;
                sb = null;
                flag = "0";
            } else {
                sb = new StringBuilder();
                flag = "0";
            }
            if (step != 0) {
                sb.append(getPackageName());
                flag = "0";
            }
            int value;
            int divisor;
            int factor;
            if (Integer.parseInt(flag) != 0) {
                value = 1;
                divisor = 1;
                factor = 1;
            } else {
                value = LabelStringDecoder.startsWith();
                divisor = value;
                factor = 2;
            }
            String suffix;
            if (value * factor % divisor == 0) {
                suffix = "";
            } else {
                suffix = StringLookup.lastIndexOf(125, "");
            }
            registerReceiver(receiver, intentFilter,
                    sb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, 82) : suffix)
                    .toString(), null, 4);
        }

        if (clearFieldsReceiver == null) {
            BroadcastReceiver receiver = clearFieldsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        if (LoginActivity.getPasswordField(LoginActivity.this) != null) {
                            LoginActivity.getPasswordField(LoginActivity.this).setText("");
                        }
                        if (LoginActivity.getUsernameField(LoginActivity.this) != null) {
                            LoginActivity.getUsernameField(LoginActivity.this).setText("");
                        }
                    } catch (NullPointerException e) {
                    }
                }
            };
            int seed;
            IntentFilter intentFilter = new IntentFilter(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith())
                    * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 38)
                    : "", 287));
            int step;
            StringBuilder sb;
            String flag;
            if (Integer.parseInt("0") != 0) {
                step = 9;
                sb = null;
                flag = "0";
            } else {
                sb = new StringBuilder();
                step = 14;
                flag = "0";
            }
            if (step != 0) {
                sb.append(getPackageName());
                flag = "0";
            }
            int value;
            int divisor;
            int factor;
            if (Integer.parseInt(flag) != 0) {
                value = 1;
                divisor = 1;
                factor = 1;
            } else {
                value = LabelStringDecoder.startsWith();
                divisor = value;
                factor = 2;
            }
            String suffix;
            if (value * factor % divisor == 0) {
                suffix = "";
            } else {
                suffix = LabelStringDecoder.startsWith("", 84);
            }
            registerReceiver(receiver, intentFilter,
                    sb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix, 5) : suffix)
                    .toString(), null, 4);
        }

        BroadcastReceiver broadcastReceiver = languageReceiver;
        int seed;
        IntentFilter intentFilter3 = new IntentFilter(LabelStringDecoder.startsWith((seed = LabelStringDecoder.startsWith())
                * 2 % seed == 0 ? ""
                : StringLookup.lastIndexOf(100,
                ""),
                60));
        int parsed = Integer.parseInt("0");
        int networkStep = 4;
        StringBuilder sb3;
        String flag3;
        int step3;
        if (parsed != 0) {
            sb3 = null;
            flag3 = "0";
            step3 = 4;
        } else {
            sb3 = new StringBuilder();
            step3 = 7;
            flag3 = "0";
        }
        if (step3 != 0) {
            sb3.append(getPackageName());
            flag3 = "0";
        }
        int value3;
        int divisor3;
        if (Integer.parseInt(flag3) != 0) {
            value3 = 1;
            divisor3 = 1;
            multiplier = 1;
        } else {
            value3 = LabelStringDecoder.startsWith();
            divisor3 = value3;
        }
        String suffix3;
        if (value3 * multiplier % divisor3 == 0) {
            suffix3 = "";
        } else {
            suffix3 = LabelStringDecoder.startsWith("", 47);
        }
        if (Integer.parseInt("0") == 0) {
            suffix3 = LabelStringDecoder.startsWith(suffix3, 49);
            permissionStep = 11;
        }
        registerReceiver(broadcastReceiver, intentFilter3, permissionStep != 0 ? sb3.append(suffix3).toString() : null, null, 4);

        BroadcastReceiver broadcastReceiver2 = networkReceiver;
        if (broadcastReceiver2 != null) {
            int seed4;
            IntentFilter intentFilter4 = new IntentFilter(LabelStringDecoder.startsWith((seed4 = LabelStringDecoder.startsWith())
                    * 5 % seed4 == 0
                    ? ""
                    : LabelStringDecoder.startsWith("", 13), -25));
            if (Integer.parseInt("0") != 0) {
                networkFlag = "0";
            } else {
                networkSb = new StringBuilder();
                networkStep = 15;
            }
            if (networkStep != 0) {
                networkSb.append(getPackageName());
                networkFlag = "0";
            }
            int factor4;
            int divisor4;
            if (Integer.parseInt(networkFlag) != 0) {
                factor4 = 1;
                divisor4 = 1;
            } else {
                networkSeed = LabelStringDecoder.startsWith();
                factor4 = 3;
                divisor4 = networkSeed;
            }
            String suffix4;
            if (networkSeed * factor4 % divisor4 == 0) {
                suffix4 = "";
            } else {
                suffix4 = LabelStringDecoder.startsWith("", 70);
            }
            registerReceiver(broadcastReceiver2, intentFilter4,
                    networkSb.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffix4, 34) : suffix4)
                    .toString(), null, 4);
        }
    }

    private void setupPolicyLinks() {
        int policy_label = R.string.policy_label;
        String str = "0";
        int parsed = Integer.parseInt("0");
        String fallback = "0";
        LoginActivity target = null;
        String policyLabel;
        int step;
        String flag;
        if (parsed != 0) {
            flag = "0";
            step = 4;
            policyLabel = null;
        } else {
            policyLabel = getString(policy_label);
            step = 12;
            flag = "0";
        }
        int clickStep = 0;
        String tncTitle;
        if (step != 0) {
            tncTitle = getString(R.string.tnc_page_title);
            flag = "0";
            step = 0;
        } else {
            step += 6;
            tncTitle = null;
        }
        String privacyTitle;
        if (Integer.parseInt(flag) != 0) {
            step += 11;
            privacyTitle = null;
        } else {
            privacyTitle = getString(R.string.privacy_page_title);
            step += 3;
            flag = "0";
        }
        int app_global_placeholderAnd_text;
        Context context;
        if (step != 0) {
            app_global_placeholderAnd_text = R.string.app_global_placeholderAnd_text;
            context = this;
            flag = "0";
            step = 0;
        } else {
            step += 7;
            context = null;
            privacyTitle = null;
            app_global_placeholderAnd_text = 1;
        }
        String andText;
        StringBuilder sb;
        if (Integer.parseInt(flag) != 0) {
            step += 14;
            andText = null;
            sb = null;
        } else {
            andText = context.getString(app_global_placeholderAnd_text);
            sb = new StringBuilder();
            step += 12;
            flag = "0";
        }
        String separator = " ";
        String space;
        if (step != 0) {
            sb.append(policyLabel);
            flag = "0";
            step = 0;
            space = " ";
        } else {
            step += 8;
            space = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 11;
        } else {
            sb.append(space);
            sb.append(tncTitle);
            step += 10;
            flag = "0";
        }
        if (step != 0) {
            sb.append(" ");
            flag = "0";
            step = 0;
        } else {
            step += 10;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 13;
            separator = null;
        } else {
            sb.append(andText);
            step += 12;
            flag = "0";
        }
        if (step != 0) {
            sb.append(separator);
            sb.append(privacyTitle);
            flag = "0";
            step = 0;
        } else {
            step += 5;
        }
        String description;
        LoginActivity self;
        if (Integer.parseInt(flag) != 0) {
            step += 15;
            description = null;
            self = null;
        } else {
            description = sb.toString();
            step += 2;
            self = this;
            flag = "0";
        }
        if (step != 0) {
            self.layoutTncAndPrivacy.setContentDescription(description);
            flag = "0";
            step = 0;
        } else {
            step += 15;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 15;
        } else {
            headerView.setText(policyLabel);
            step += 5;
            flag = "0";
        }
        if (step != 0) {
            OnDotAppUtils.setUnderLineForTextView(titleView, tncTitle);
            flag = "0";
            step = 0;
        } else {
            step += 14;
        }
        View tncView;
        StringBuilder tncSb;
        if (Integer.parseInt(flag) != 0) {
            step += 14;
            tncView = null;
            tncSb = null;
        } else {
            tncView = titleView;
            tncSb = new StringBuilder();
            step += 4;
            flag = "0";
        }
        Context tncContext;
        if (step != 0) {
            tncSb.append(tncTitle);
            tncContext = this;
            flag = "0";
            step = 0;
        } else {
            step += 13;
            tncContext = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 13;
        } else {
            tncSb.append(tncContext.getString(R.string.link));
            step += 3;
            flag = "0";
        }
        LoginActivity owner;
        if (step != 0) {
            tncView.setContentDescription(tncSb.toString());
            owner = this;
            flag = "0";
            step = 0;
        } else {
            step += 11;
            owner = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 11;
        } else {
            OnDotAppUtils.setUnderLineForTextView(owner.policyLabelPp, privacyTitle);
            step += 15;
            flag = "0";
        }
        View privacyView;
        StringBuilder privacySb;
        if (step != 0) {
            privacyView = policyLabelPp;
            privacySb = new StringBuilder();
            flag = "0";
            step = 0;
        } else {
            step += 5;
            privacyView = null;
            privacySb = null;
        }
        Context privacyContext;
        if (Integer.parseInt(flag) != 0) {
            step += 12;
            privacyContext = null;
            fallback = flag;
        } else {
            privacySb.append(privacyTitle);
            step += 13;
            privacyContext = this;
        }
        if (step != 0) {
            privacySb.append(privacyContext.getString(R.string.link));
        } else {
            clickStep = step + 12;
            str = fallback;
        }
        if (Integer.parseInt(str) != 0) {
            clickStep += 13;
        } else {
            privacyView.setContentDescription(privacySb.toString());
            clickStep += 7;
            target = this;
        }
        if (clickStep != 0) {
            target.titleView.setOnClickListener(this);
        }
        policyLabelPp.setOnClickListener(this);
    }

    private void loadSavedUsername() {
        try {
            SharedPreferences prefs = this.preferences;
            int step;
            int keyBase;
            if (Integer.parseInt("0") != 0) {
                step = 12;
                keyBase = 1;
            } else {
                keyBase = 3;
                step = 7;
            }
            int seed;
            int factor;
            int divisor;
            if (step != 0) {
                seed = StringLookup.lastIndexOf();
                factor = 4;
                divisor = seed;
            } else {
                seed = 1;
                divisor = 1;
                factor = 1;
            }
            String key = StringLookup.lastIndexOf(keyBase,
                    seed * factor % divisor != 0 ? LabelStringDecoder.startsWith("", 25) : "");
            String storedUsername;
            if (Integer.parseInt("0") != 0) {
                storedUsername = null;
            } else {
                storedUsername = prefs.getString(key, "");
            }
            String decodedUsername = OnDotCryptoUtils.decryptData(null, !TextUtils.isEmpty(storedUsername) ? storedUsername.trim() : storedUsername, this);
            if (!TextUtils.isEmpty(decodedUsername)) {
                if (!biometricEnabled2) {
                    usernameField.setText(decodedUsername);
                } else {
                    biometricEnabled2 = false;
                }
                rememberMeCheckBox.setChecked(true);
            }
        } catch (NullPointerException ignored) {
        }
    }

    private void setupMenuIcon() {
        ImageView iconRight = this.mIconRight;
        String str = "0";
        int parsed = Integer.parseInt("0");
        String fallback = "0";
        BaseActivity target = null;
        int importance = 0;
        String flag;
        int step;
        BaseActivity self;
        if (parsed != 0) {
            flag = "0";
            step = 13;
            self = null;
        } else {
            iconRight.setVisibility(View.VISIBLE);
            step = 6;
            self = this;
            flag = "0";
        }
        if (step != 0) {
            self.mIconRight.setFocusable(true);
            flag = "0";
            step = 0;
        } else {
            step += 11;
        }
        ImageView view;
        if (Integer.parseInt(flag) != 0) {
            step += 13;
            view = null;
            fallback = flag;
        } else {
            view = this.mIconRight;
            step += 7;
            importance = View.IMPORTANT_FOR_ACCESSIBILITY_YES;
        }
        if (step != 0) {
            view.setImportantForAccessibility(importance);
            view = this.mIconRight;
        } else {
            str = fallback;
        }
        if (Integer.parseInt(str) == 0) {
            view.setImageResource(R.drawable.sub_menu);
            target = this;
        }
        LoginActivity activity = this;
        target.mIconRight.setOnClickListener(clicked -> activity.showLearnMoreMenu(clicked));
    }

    private void showEnterCredentialsDialog() {
        String str = "0";
        int parsed = Integer.parseInt("0");
        String message = null;
        int seed = 1;
        int step;
        String flag;
        Context context;
        int app_instant_view_enter_username_password_popup_text;
        if (parsed != 0) {
            step = 10;
            flag = "0";
            context = null;
            app_instant_view_enter_username_password_popup_text = 1;
        } else {
            app_instant_view_enter_username_password_popup_text = R.string.app_instant_view_enter_username_password_popup_text;
            flag = "0";
            context = this;
            step = 11;
        }
        int numerator;
        int denominator;
        if (step != 0) {
            message = context.getString(app_instant_view_enter_username_password_popup_text);
            numerator = 833;
            denominator = 128;
        } else {
            numerator = 256;
            denominator = 256;
            str = flag;
        }
        int divisor;
        int keyBase;
        if (Integer.parseInt(str) != 0) {
            divisor = 1;
            keyBase = 1;
        } else {
            keyBase = numerator / denominator;
            divisor = StringLookup.lastIndexOf();
            seed = divisor;
        }
        OnDotDialogUtils.showMessageDialog(this, "", message,
                StringLookup.lastIndexOf(keyBase,
                seed * 3 % divisor == 0 ? "" : StringLookup.lastIndexOf(95, "")));
    }
}
