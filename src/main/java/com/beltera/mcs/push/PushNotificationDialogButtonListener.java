package com.beltera.mcs.push;

import com.beltera.mcs.push.model.InAppNotificationData;
import com.beltera.mcs.utils.OnDotDialogUtils;

/**
 * The in-app push notification dialog's answer: which button the user pressed, for which
 * notification.
 */
public interface PushNotificationDialogButtonListener {

    void onDialogButtonClicked(OnDotDialogUtils.DialogButtonType buttonType, InAppNotificationData notificationData);
}
