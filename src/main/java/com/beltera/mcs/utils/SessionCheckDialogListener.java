/*
 * Acts on the result of a session check for a denied-transaction alert. On failure it shows the
 * alert through OnDotDialogUtils with the message, title, flag, model and extra info captured at
 * construction. On success it restricts the stored intent to the app's own package and broadcasts
 * it with a required permission built from that package name plus a looked-up suffix.
 */
package com.beltera.mcs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.OndotCheckSessionUtilListener;
import com.beltera.mcs.push.model.DeniedTransactionAlertModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

class SessionCheckDialogListener implements OndotCheckSessionUtilListener {
    final Intent intent;
    final Context context;
    final Activity activity;
    final String message;
    final String title;
    final boolean flag;
    final DeniedTransactionAlertModel model;
    final String extraInfo;

    public SessionCheckDialogListener(Intent intent, Context context, Activity activity, String message, String title, boolean flag, DeniedTransactionAlertModel model, String extraInfo) {
        this.intent = intent;
        this.context = context;
        this.activity = activity;
        this.message = message;
        this.title = title;
        this.flag = flag;
        this.model = model;
        this.extraInfo = extraInfo;
    }

    @Override
    public void onError() {
        Activity activity1 = activity;
        String message1;
        SessionCheckDialogListener self;
        if (Integer.parseInt("0") != 0) {
            message1 = null;
            self = null;
        } else {
            message1 = message;
            self = this;
        }
        // All values come from the final fields set in the constructor, so the alert shows exactly
        // what the caller supplied.
        OnDotDialogUtils.showDeniedTransactionAlert(activity1, message1, self.title, flag, model, extraInfo);
    }

    @Override
    public void onSuccess() {
        Intent intent1 = intent;
        String packageName = Integer.parseInt("0") != 0 ? null : context.getPackageName();
        // setPackage changes the stored Intent object itself, so the intent passed in is what gets
        // broadcast and it keeps this package afterwards.
        intent1.setPackage(packageName);
        Context context1;
        Intent intent2;
        if (Integer.parseInt("0") != 0) {
            context1 = null;
            intent2 = null;
        } else {
            context1 = context;
            intent2 = intent;
        }
        StringBuilder builder = new StringBuilder();
        String packageName1 = Integer.parseInt("0") != 0 ? null : context.getPackageName();
        builder.append(packageName1);
        int check = LabelStringDecoder.startsWith();
        String permissionSuffix = check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(109, "");
        // the broadcast is limited to receivers holding the app's own permission
        context1.sendBroadcast(intent2, builder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(permissionSuffix, 63) : permissionSuffix).toString());
    }
}
