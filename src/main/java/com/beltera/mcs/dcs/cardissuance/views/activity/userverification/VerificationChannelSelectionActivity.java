/*
 * Lists the verification channels passed in by the launching intent as radio buttons and remembers
 * the one tapped. Next sends that channel's id through the controller, or shows a message dialog
 * if nothing is picked. When the controller reports the update, the code entry screen is started
 * with the chosen channel as an extra, using the journey's forward transition. The same list
 * handler redraws the group if the controller reports a fetched list, and verification failures
 * appear as a toast.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.userverification;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.controller.UserVerificationViewController;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannel;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.journey.JourneyScreenNavigator;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.TenureChannelViewListener;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.UserVerificationViewListener;
import com.beltera.mcs.dcs.cardissuance.views.utils.DcsDialogUtils;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.List;

/**
 * Where the verification code goes, when the applicant has several channels (phone, e-mail): one
 * radio row a channel; Next sends the choice and opens the code screen for that channel.
 */
public class VerificationChannelSelectionActivity extends DcsBaseActivity
        implements UserVerificationViewListener, TenureChannelViewListener, View.OnClickListener {

    private UserVerificationViewController verificationController;
    private List<TenureChannel> tenureChannels;
    private TenureChannel selectedChannel;
    private RadioGroup channelGroup;
    private Button nextButton;

    @Override
    public void requestData() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void buildUserInterface() {
        // The three-argument constructor registers this screen for both the verification and the
        // channel callbacks.
        verificationController = new UserVerificationViewController(this, this, this);
        View mainContainer = LayoutInflater.from(this).inflate(R.layout.dcs_activity_verification_channel, null);
        setMainContent(mainContainer);
        setTitleBarWithCloseMenu(getString(R.string.dcs_verification_channel_title), DCS_DISCARD_POPUP.EXIT_WITH_SAVE_LATER_OPTION);
        setEnableDcsScreenExitPopup(true);
        channelGroup = findViewById(R.id.radio_group_channels);
        nextButton = findViewById(R.id.button_next);
        nextButton.setOnClickListener(this);
        int key = StringLookup.key();
        // The extra is cast unchecked; at run time only the List type is checked, not the element
        // type.
        tenureChannels = (List<TenureChannel>) getIntent().getSerializableExtra(StringLookup.decode(3, key * 3 % key != 0
                ? LabelStringDecoder.decode("", 44) : ""));
        // Reuses the fetch handler to draw the rows; if the extra is missing, the null list leaves
        // the group empty.
        onFetchChannelSuccess(tenureChannels);
    }

    @Override
    public void onFetchChannelSuccess(List<TenureChannel> channels) {
        tenureChannels = channels;
        // The old rows and selection are dropped so a second list never keeps a choice from the
        // first.
        channelGroup.removeAllViews();
        selectedChannel = null;
        if (channels == null) {
            return;
        }
        for (int i = 0; i < channels.size(); i++) {
            TenureChannel channel = channels.get(i);
            RadioButton row = new RadioButton(this);
            // Each row needs a unique id so the RadioGroup can keep only one button checked at a
            // time.
            row.setId(View.generateViewId());
            row.setText(channel.getChannel());
            // The choice is recorded from the row's click rather than read from the group, so it
            // is null until the user taps a row.
            row.setOnClickListener(v -> selectedChannel = channel);
            channelGroup.addView(row);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == nextButton) {
            // With nothing picked, a dialog is shown and no request is made.
            if (selectedChannel != null) {
                verificationController.updateChannel(selectedChannel.getId());
            } else {
                DcsDialogUtils.showMessageDialog(this, getString(R.string.app_appName_value), getString(R.string.dcs_select_channel_msg));
            }
        }
    }

    @Override
    public void onChannelUpdateSuccess() {
        // This screen is not finished, so Back from the code screen returns here.
        Intent intent = new Intent(this, VerificationTokenActivity.class);
        intent.putExtra(LabelStringDecoder.startsWith("", 4), selectedChannel);
        startActivity(intent);
        JourneyScreenNavigator.nextScreenTransition(this);
    }

    @Override
    public void onVerifyUserSuccess() {
    }

    @Override
    public void onVerifyFailed(int errorCode, String message) {
        // A null or empty message falls back to the generic unknown-error string.
        showToastMessage((message == null || message.isEmpty()) ? getString(R.string.unknown_error) : message);
    }

    @Override
    public void onResendOtpSuccess() {
    }
}
