/*
 * Stand-in for the host banking library's BaseLoginFragment: the base of its login screens. It keeps
 * the screen's context and root view, sends the login requests to the bank's server (through
 * NetworkService; the login answer's MFA data go to RequestManager) and hands their answers to
 * onRequestSuccess, or to onRequestError (arg1 2008 with the server's error in RequestManager under
 * arg2, or 2007 when the server could not be reached), then onRequestFinished; it shows alerts and a
 * progress dialog, and ends the login with a result to the screen that asked for it.
 */
package com.banking.bankinglibrary.activities.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.banking.bankinglibrary.R;
import com.banking.bankinglibrary.controller.ControllerState;
import com.banking.bankinglibrary.model.datacontainer.ErrorDataContainer;
import com.banking.bankinglibrary.model.datacontainer.MFADataContainer;
import com.banking.bankinglibrary.model.request.beans.AuthTokenInfoObj;
import com.banking.bankinglibrary.model.request.beans.BaseInfoObj;
import com.banking.bankinglibrary.model.request.beans.ClientCredentialInfoObj;
import com.banking.bankinglibrary.services.NetworkService;
import com.banking.bankinglibrary.utils.RequestManager;
import com.banking.bankinglibrary.utils.RequestQueue;
import com.banking.bankinglibrary.utils.SessionStore;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public abstract class BaseLoginFragment extends Fragment {

    /** showUpdateRequired's kinds: the app, or the device's system, is too old for the server. */
    public static final int APP_UPDATE = 1;
    public static final int OS_UPDATE = 2;
    /** arg1 of an error answer: the server's error, held in RequestManager under arg2. */
    public static final int SERVER_ERROR = 2008;
    /** arg1 when the server could not be reached. */
    public static final int NETWORK_ERROR = 2007;

    private static volatile boolean mfaInProgress;

    protected Context mContext;
    protected View mParentView;
    private ProgressDialog progressDialog;
    private AlertDialog alertDialog;
    private boolean viewsInitialized;

    public static void setMfaInProgress(boolean inProgress) {
        mfaInProgress = inProgress;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public Intent getIntent() {
        return requireActivity().getIntent();
    }

    /** The activity's new intent: the screen reads it from now on. */
    public void onNewIntent(Intent intent) {
        requireActivity().setIntent(intent);
    }

    public LayoutInflater getThemedInflater(LayoutInflater inflater) {
        return inflater.cloneInContext(requireActivity());
    }

    /** The view of that id in the screen. */
    public View findViewById(int id) {
        View root = getView() != null ? getView() : mParentView;
        return root != null ? root.findViewById(id) : null;
    }

    public Context getApplicationContext() {
        return requireContext().getApplicationContext();
    }

    public Object getSystemService(String name) {
        return requireActivity().getSystemService(name);
    }

    public Window getActivityWindow() {
        return requireActivity().getWindow();
    }

    public void setViewsInitialized(boolean initialized) {
        viewsInitialized = initialized;
    }

    /** The session timer of the logged-in (or MFA) session. */
    public RequestQueue getSessionTracker() {
        return RequestQueue.getInstance();
    }

    public void launchActivity(Intent intent, boolean finishCurrent) {
        startActivity(intent);
        if (finishCurrent) {
            requireActivity().finish();
        }
    }

    /** Forgets the attempt's session and closes its progress dialog. */
    public void resetLogin() {
        SessionStore.clear();
        hideProgressDialog();
    }

    public void sendAuthRequest(AuthTokenInfoObj request) {
        send(request);
    }

    public void sendClientCredentials(ClientCredentialInfoObj request, boolean showProgress) {
        if (showProgress) {
            showProgressDialog();
        }
        send(request);
    }

    private void send(BaseInfoObj request) {
        long id = request.getRequestId();
        RequestManager manager = RequestManager.getInstance();
        manager.putRequestInfo(request, id);
        manager.setRequestType(request.getRequestType());
        manager.setCurrentRequestId(request.getRequestType());
        manager.setListener(id, reply -> onReply(request, reply));
        requireContext().startService(new Intent(requireContext(), NetworkService.class).putExtra("requestId", id));
    }

    private void onReply(BaseInfoObj request, Message reply) {
        RequestManager.getInstance().removeListener(request.getRequestId());
        if (!isAdded()) {
            return;
        }
        String body = reply.obj == null ? "" : String.valueOf(reply.obj);
        if (reply.arg1 == NetworkService.RESULT_SUCCESS) {
            if (request instanceof AuthTokenInfoObj) {
                MFADataContainer mfa = parse(body, MFADataContainer.class);
                if (mfa != null) {
                    RequestManager.getInstance().putContainer(mfa);
                }
            }
            onRequestSuccess();
        } else {
            Message msg = Message.obtain(reply);
            ErrorDataContainer error = parse(body, ErrorDataContainer.class);
            if (error != null && error.getErrorCode() != null) {
                msg.arg1 = SERVER_ERROR;
                msg.arg2 = RequestManager.getInstance().putErrorDataContainer(error);
            } else {
                msg.arg1 = NETWORK_ERROR;
            }
            onRequestError(msg);
        }
        onRequestFinished();
    }

    private static <T> T parse(String body, Class<T> type) {
        try {
            return new Gson().fromJson(body, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public void onRequestSuccess() {
        hideProgressDialog();
    }

    /** Tells the user the request failed (the server's message when it sent one). */
    public void onRequestError(Message msg) {
        hideProgressDialog();
        ErrorDataContainer error = msg.arg1 == SERVER_ERROR ? RequestManager.getInstance().getErrorDataContainer(msg.arg2) : null;
        if (error != null && error.getErrorMessage() != null) {
            showAlertMessage(error.getErrorMessage(), R.string.AlertTitle_Sorry);
        } else if (msg.arg1 == NETWORK_ERROR) {
            showAlert(R.string.AlertMessage_NetworkErrorInternet, R.string.AlertTitle_Sorry);
        } else {
            showAlert(R.string.AlertMessage_BackendServerError, R.string.AlertTitle_Sorry);
        }
    }

    public void onRequestFinished() {
        finishRequest(true);
    }

    /** Ends the answered request; closes the progress dialog when asked to. */
    public void finishRequest(boolean hideProgress) {
        if (hideProgress) {
            hideProgressDialog();
        }
    }

    /** Cancels the requests in flight; true: the cancel is handled. */
    public boolean onCancelRequest() {
        RequestQueue.getInstance().cancelAll();
        hideProgressDialog();
        return true;
    }

    /** The message the server sent with that error code; null when it sent none. */
    public String getErrorMessage(String errorCode) {
        ErrorDataContainer error = RequestManager.getInstance().findErrorDataContainer(errorCode);
        return error != null ? error.getErrorMessage() : null;
    }

    /** Ends the login: the user is logged in, and the screen that asked for it gets the intent. */
    public void finishLoginWithResult(Intent result) {
        ControllerState.setLoggedIn(true);
        hideProgressDialog();
        requireActivity().setResult(Activity.RESULT_OK, result);
        requireActivity().finish();
    }

    public void onLoginSuccess() {
        finishLoginWithResult(new Intent());
    }

    public void showUpdateRequired(int kind) {
        showAlert(kind == OS_UPDATE ? R.string.os_update_required_message : R.string.app_update_required_message,
                R.string.AlertTitle_Sorry);
    }

    public void showAlert(int messageId, int titleId) {
        showAlertMessage(getString(messageId), titleId);
    }

    public void showAlertMessage(String message, int titleId) {
        showAlertWithButton(message, titleId, android.R.string.ok);
    }

    public void showAlertWithButton(String message, int titleId, int buttonId) {
        dismissAlert();
        alertDialog = new AlertDialog.Builder(requireActivity())
                .setTitle(titleId)
                .setMessage(message)
                .setPositiveButton(buttonId, null)
                .show();
    }

    public void showProgressDialog() {
        hideProgressDialog();
        progressDialog = ProgressDialog.show(requireActivity(), null, null, true, false);
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void dismissAlert() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    public void dismissDialogs() {
        hideProgressDialog();
        dismissAlert();
    }
}
