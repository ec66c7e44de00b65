/*
 * Stand-in for the host banking library's AccountsBaseFragment: the base of its accounts screens.
 * It keeps the screen's root view, sends the screen's requests to the bank's server (through
 * NetworkService; the accounts of an account details answer go to RequestManager, which tells the
 * accounts screens), hands a failed answer to onHandleMessage (its request type in arg2), and tells
 * an accounts screen it is in front when it resumes.
 */
package com.banking.bankinglibrary.activities.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.banking.bankinglibrary.controller.IFSActivityController;
import com.banking.bankinglibrary.controller.ScreenFragment;
import com.banking.bankinglibrary.model.datacontainer.AccountDetailsDataContainer;
import com.banking.bankinglibrary.model.request.beans.AccountDetailsInfoObj;
import com.banking.bankinglibrary.model.request.beans.BaseInfoObj;
import com.banking.bankinglibrary.services.NetworkService;
import com.banking.bankinglibrary.utils.RequestManager;

import e6.AccountsCallback;
import z6.Schema;

public abstract class AccountsBaseFragment extends ScreenFragment {

    protected View rootView;
    protected Context context;
    private ProgressDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this instanceof AccountsCallback) {
            ((AccountsCallback) this).onAccountsVisible();
        }
    }

    @Override
    public void onStop() {
        hideLoadingDialog();
        super.onStop();
    }

    /** The view of that id in the screen's root view (usable while the view is being made). */
    @Override
    public View findViewById(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    public Context getApplicationContext() {
        return requireContext().getApplicationContext();
    }

    /** The intent the screen was started with. */
    public Intent getIntent() {
        return requireActivity().getIntent();
    }

    /** The inflater in the screen's own theme. */
    public LayoutInflater wrapInflater(LayoutInflater inflater) {
        return inflater.cloneInContext(requireActivity());
    }

    /** Shows the page (tab) of the accounts screen. */
    public void selectPage(int page) {
        RequestManager.getInstance().setSelectedTabId(page);
    }

    /** True when a refresh has to wait for the screen to come to the front. */
    public boolean canRefresh() {
        return !isResumed();
    }

    /** Loads the data the screen shows again. */
    public void requestRefresh() {
        Schema.getLoader().refresh();
    }

    public void startLoginService(Intent intent) {
        requireContext().startService(intent);
    }

    public void showLoadingDialog() {
        hideLoadingDialog();
        loadingDialog = ProgressDialog.show(requireActivity(), null, null, true, true);
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /** Sends the request to the bank's server; its answer comes back to this screen. */
    public void sendRequest(BaseInfoObj request) {
        long id = request.getRequestId();
        RequestManager manager = RequestManager.getInstance();
        manager.putRequestInfo(request, id);
        manager.setRequestType(request.getRequestType());
        manager.setListener(id, msg -> onReply(request, msg));
        requireContext().startService(new Intent(requireContext(), NetworkService.class).putExtra("requestId", id));
    }

    private void onReply(BaseInfoObj request, Message msg) {
        RequestManager.getInstance().removeListener(request.getRequestId());
        hideLoadingDialog();
        if (msg.arg1 != NetworkService.RESULT_SUCCESS) {
            msg.arg2 = msg.what;
            onHandleMessage(msg);
            return;
        }
        if (request instanceof AccountDetailsInfoObj) {
            AccountDetailsDataContainer accounts = AccountDetailsDataContainer.fromJson(String.valueOf(msg.obj));
            if (accounts != null) {
                RequestManager.getInstance().accountsArrived(accounts);
            }
        }
    }

    /** A failed answer (arg2: its request type). */
    public void onHandleMessage(Message msg) {
        processMessage(msg);
    }

    /** Tells the user the request failed. */
    public void processMessage(Message msg) {
        if (getActivity() instanceof IFSActivityController) {
            ((IFSActivityController) getActivity()).showSnackbar(String.valueOf(msg.obj));
        }
    }
}
