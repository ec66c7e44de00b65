/*
 * Lists the users linked to the current card and lets the person pick one, then submits that user
 * and moves on in the journey. buildUserInterface creates the controller with this activity as its
 * listener, shows the layout, binds the views and asks for the user list only when DcsManager
 * holds a card reference list. The list result arrives in onGetUserListSuccess and the adapter
 * reports taps through onUserSelected, which stores the index that onClick later uses to pick from
 * the same list. After a successful submit the journey manager moves on and onNextJourneySuccess
 * hides the loading view.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.useridentification;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.controller.UserIdentificationViewController;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.adapter.UserIdentificationListAdapter;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.NextJourneyCallBack;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.UserIdentificationViewListener;
import com.beltera.mcs.dcs.cardissuance.views.utils.DcsDialogUtils;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.List;

public class UserIdentificationActivity extends DcsBaseActivity
        implements UserIdentificationViewListener, View.OnClickListener, UserIdentificationListAdapter.OnUserSelected, NextJourneyCallBack {

    private UserIdentificationViewController userIdentificationController;
    private RecyclerView userListView;
    private Button nextButton;
    private List<String> users;
    /**
     * A value of -1 means nothing has been picked yet; onClick then prompts instead of submitting.
     */
    private int selectedUserIndex = -1;

    /**
     * When the reference list is null no fetch happens, so users stays null and the Next button
     * neither submits nor shows the prompt.
     */
    private void fetchUserListIfCardPresent() {
        if(DcsManager.getInstance().getCardReferenceIdList() != null)
            userIdentificationController.fetchUserList();
    }

    /**
     * Left empty; loading starts from buildUserInterface instead.
     */
    @Override
    public void requestData() {
    }

    /**
     * Called after setMainContent in buildUserInterface, so the ids are looked up in the screen
     * that was just set.
     */
    private void setupViews() {
        userListView = (RecyclerView) findViewById(R.id.user_list);
        nextButton = (Button) findViewById(R.id.button_next);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onGetUserListSuccess(List<String> userList) {
        // Stored even when null or empty, so onClick checks the same list; in that case no adapter
        // is set and the title keeps its layout visibility.
        users = userList;
        if(userList != null && !userList.isEmpty()) {
            findViewById(R.id.user_list_title).setVisibility(View.VISIBLE);
            // Setup View Display
            UserIdentificationListAdapter userAdapter = new UserIdentificationListAdapter(userList, this);
            userAdapter.setHasStableIds(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            userListView.setLayoutManager(layoutManager);
            userListView.setItemAnimator(null);
            userListView.setAdapter(userAdapter);
        }
    }

    private void submitUser(String selectedUser) {
        userIdentificationController.submitUser(selectedUser);
    }

    @Override
    public void onSubmitUserSuccess() {
        DcsJourneyFlowManager.get().moveToNextJourney(this, this);
    }

    @Override
    public void onClick(View v) {
        // Example: users ["A","B"] with index 1 submits "B"; index -1 with a non-empty list shows
        // the dialog; index -1 with a null list does nothing.
        if(v == nextButton) {
            if(selectedUserIndex != -1) {
                // A null entry at the chosen index is skipped with no message.
                if(users.get(selectedUserIndex) != null) {
                    submitUser(users.get(selectedUserIndex));
                }
            }else if(users != null && !users.isEmpty()){ // Only show dialog when users available
                DcsDialogUtils.showMessageDialog(this, getString(R.string.app_appName_value), getString(R.string.dcs_select_user_msg));
            }
        }
    }

    @Override
    public void onUserSelected(int index) {
        // The adapter's index is taken as a position in users, the same list passed to it.
        selectedUserIndex = index;
    }

    @Override
    public void buildUserInterface() {
        userIdentificationController =  new UserIdentificationViewController(this, this);
        // First Inflate the main Container
        int serviceSeed = StringLookup.lastIndexOf();
        // The service name comes from StringLookup.lastIndexOf and the result is cast to
        // LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) getSystemService(StringLookup.lastIndexOf(84, serviceSeed * 4 % serviceSeed != 0 ? LabelStringDecoder.startsWith("", 114) : ""));
        View mainContainer = inflater.inflate(R.layout.dcs_activity_user_identification, null);
        setMainContent(mainContainer);
        setTitleBarWithCloseMenu(getString(R.string.dcs_confirm_identity_title), DCS_DISCARD_POPUP.EXIT_WITH_SAVE_LATER_OPTION);
        setEnableDcsScreenExitPopup(true);
        setupViews();
        // Runs last, after setupViews, because the result handler uses userListView.
        fetchUserListIfCardPresent();
    }

    @Override
    public void onNextJourneySuccess() {
        // Hides the loading view once the next journey step has been reached.
        dismissDcsLoadingView();
    }
}
