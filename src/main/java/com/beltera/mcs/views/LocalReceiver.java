package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.R;

/**
 * The screens' local broadcast receiver: while a pushed dynamic link page loads for the screen in
 * front, it shows the screen's loading dialog.
 */
class LocalReceiver extends BroadcastReceiver {

    final BaseActivity activity;

    public LocalReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.showLoadingDialog(activity, activity.getString(R.string.app_dialog_loading_processing), false);
        }
    }
}
