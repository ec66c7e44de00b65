package com.beltera.mcs.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.beltera.mcs.R;
import com.beltera.mcs.model.MCSUserModel;

/**
 * The biometric login setting: a switch over the user's fingerprint option, which the login
 * screen reads to offer biometric login. Turning it off also forgets the fingerprint login's
 * stored token and subscriber, as logging out does.
 */
public class FingerPrintSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private SwitchCompat fingerprintSwitch;

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_fingerprint_setting, null);
        setMainContent(content);
        fingerprintSwitch = content.findViewById(R.id.switch_fingerprint_login);
        fingerprintSwitch.setChecked(MCSUserModel.getSharedInstance(this).isFingerprintOptionEnabled());
        fingerprintSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MCSUserModel userModel = MCSUserModel.getSharedInstance(this);
        userModel.shouldFingerprintOptionEnabled(isChecked);
        if (!isChecked) {
            userModel.setFingerPrintAuthToken(null);
            userModel.setFingerPrintForSub(null);
        }
    }
}
