/*
 * onCreate reads the notification's extras, removes the notification from the tray and closes at
 * once when the alert model or operation is missing; otherwise it launches the passcode screen.
 * onAuthorizationResult chooses what follows, and sendResponse builds the request, optionally
 * after a location lookup. Each server callback finishes the screen. The retry count is static and
 * shared by every instance, changed only through its synchronized accessors.
 */
package com.beltera.mcs.views;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.push.actions.ActionablePushData;
import com.beltera.mcs.push.actions.ActionablePushLocationSearchTask;
import com.beltera.mcs.push.model.DeniedTransactionAlertModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers a denied-transaction notification's button without a full login: asks for the app
 * passcode ({@link InstantAccessAuthorizationDialogActivity}, which counts the failed tries here),
 * then sends the button's operation for the transaction to the server, with the device location
 * when the notification asks for it. Too many wrong passcodes send the user to the login screen.
 */
public class InstantAccessActivity extends AppCompatActivity implements MCSApiResponseListener {

    /**
     * Intent extra keys under which the notification passes its data to this screen.
     */
    public static final String EXTRA_NOTIFICATION_ID = "notificationId";
    public static final String EXTRA_ALERT_MODEL = "deniedTransactionAlert";
    public static final String EXTRA_ACTION_OP_ID = "actionOpId";
    public static final String EXTRA_SEND_LOCATION = "sendLocation";
    public static final String EXTRA_BUTTON_LABEL = "buttonLabel";
    /** The action under which the notification response is broadcast. */
    public static final String ACTION_NOTIFICATION_RESPONSE = "notificationResponse";
    /**
     * Request keys for the device coordinates, added only when a location was found.
     */
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    /** The authorization screen's result when the passcode failed too many times. */
    public static final int RESULT_RETRIES_EXCEEDED = 201;

    /**
     * Static so the count of failed passcodes outlives any one instance; the synchronized static
     * methods below all lock on the class.
     */
    private static int retryCount;

    private DeniedTransactionAlertModel alertModel;
    private String actionOpId;
    private boolean sendLocation;

    /**
     * Registered as a field initializer, before onCreate runs, since the Activity Result API
     * requires registration before the activity starts.
     */
    private final ActivityResultLauncher<Intent> authorization = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onAuthorizationResult(result.getResultCode()));

    public static synchronized void increaseRetryCounter() {
        retryCount++;
    }

    public static synchronized void clearRetryCounter() {
        retryCount = 0;
    }

    public static synchronized int getRetryCount() {
        return retryCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // -1 means no notification id was passed, so there is nothing to cancel.
        int notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1);
        if (notificationId != -1) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
        }
        Serializable model = intent.getSerializableExtra(EXTRA_ALERT_MODEL);
        // A missing extra or one of another type leaves the model null, which closes the screen
        // just below.
        alertModel = model instanceof DeniedTransactionAlertModel ? (DeniedTransactionAlertModel) model : null;
        actionOpId = intent.getStringExtra(EXTRA_ACTION_OP_ID);
        // An explicit extra wins; without it the model's own flag decides, and false when there is
        // no model.
        sendLocation = intent.getBooleanExtra(EXTRA_SEND_LOCATION,
                alertModel != null && alertModel.getSendLocation());
        if (alertModel == null || TextUtils.isEmpty(actionOpId)) {
            finish();
            return;
        }
        // On recreation the launcher delivers the pending result instead, so the passcode screen
        // is launched only on the first creation.
        if (savedInstanceState == null) {
            authorization.launch(new Intent(this, InstantAccessAuthorizationDialogActivity.class));
        }
    }

    /**
     * RESULT_OK sends the response, after the location lookup when one is wanted;
     * RESULT_RETRIES_EXCEEDED restarts at login; any other code, RESULT_CANCELED for one, just
     * closes.
     */
    private void onAuthorizationResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            if (sendLocation) {
                new ActionablePushLocationSearchTask(this, new ActionablePushLocationSearchTask.LocationResultListener() {
                    @Override
                    public void onResult(Location location) {
                        sendResponse(location);
                    }

                    @Override
                    public void onFailed() {
                        // A failed location lookup still sends the response, only without
                        // coordinates.
                        sendResponse(null);
                    }
                }).initLocationRegister();
            } else {
                sendResponse(null);
            }
        } else if (resultCode == RESULT_RETRIES_EXCEEDED) {
            Intent login = new Intent(this, LoginActivity.class);
            // Clearing the task keeps back from the login screen from returning here.
            login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(login);
            finish();
        } else {
            finish();
        }
    }

    private void sendResponse(Location location) {
        Map<String, Object> request = new HashMap<>();
        // The handler reads the operation to call under this key.
        request.put(StringLookup.decode(-3, ""), actionOpId);
        request.put(ActionablePushData.KEY_NOTIF_TRNSACTION_REFERENCE_ID, alertModel.getTid());
        request.put(ActionablePushData.KEY_NOTIF_CARD_REFERENCE_ID, alertModel.getCardReferenceId());
        if (location != null) {
            request.put(KEY_LATITUDE, location.getLatitude());
            request.put(KEY_LONGITUDE, location.getLongitude());
        }
        MCSApiHandler.getSharedInstance().sendNotificationResponse(ACTION_NOTIFICATION_RESPONSE,
                getApplicationContext(), this, request);
    }

    @Override
    public void onResponse(Map<String, Object> response) {
        // On success the tapped button's label is shown as the confirmation.
        String label = getIntent().getStringExtra(EXTRA_BUTTON_LABEL);
        if (!TextUtils.isEmpty(label)) {
            Toast.makeText(this, label, Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onError(int code, String message) {
        // Falls back to the generic error text when the server gives no message.
        Toast.makeText(this, TextUtils.isEmpty(message)
                ? getString(R.string.app_global_something_went_wrong_text) : message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onOperationComplete(String result) {
        // Every outcome of the request ends this screen.
        finish();
    }
}
