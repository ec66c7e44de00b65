/*
 * Shows an introductory screen about location access with two buttons: one opens a non-cancelable
 * help dialog that is built once and then reused, and the other closes the screen. The
 * returnToLanding flag, read from the intent extras while the UI is built, decides whether
 * Continue returns a result code or reopens the landing page. Each time the activity starts, it
 * checks a chain of permissions and closes itself if they pass and it is not already finishing.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.LocationHelper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class LocationServiceIntroductionHelp extends BaseActivity{
    /**
     * Stays false unless the launching intent carries the extra; when true, Continue may go to the
     * landing page instead of returning a result.
     */
    private boolean returnToLanding = false;

    @Override
    public void requestData() {

    }

    @Override
    public void buildUserInterface() {
        int serviceKey = StringLookup.lastIndexOf();
        // The looked-up name has to resolve to the service that yields a LayoutInflater, or the
        // cast on the next line throws ClassCastException.
        String serviceName = StringLookup.lastIndexOf(184, serviceKey * 5 % serviceKey == 0 ? "" : StringLookup.lastIndexOf(101, ""));
        setMainContent(((LayoutInflater) getSystemService(serviceName)).inflate(com.beltera.mcs.R.layout.layout_location_service_help_initial, null));
        if (getIntent() != null && getIntent().getExtras() != null) {
            int extraKey = StringLookup.lastIndexOf();
            // getBoolean returns false when the key is absent, so the flag changes only if the
            // caller set it.
            this.returnToLanding = getIntent().getExtras().getBoolean(StringLookup.lastIndexOf(14, extraKey * 5 % extraKey == 0 ? "" : LabelStringDecoder.startsWith("", 81)));
        }
        ((Button) findViewById(com.beltera.mcs.R.id.button_option_1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSettingsHelp(v);
            }
        });
        ((Button) findViewById(com.beltera.mcs.R.id.button_option_2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContinue(v);
            }
        });
    }

    private void showSettingsHelp(View v) {
        // The dialog is created once and reused on later taps; it cannot be cancelled by back or
        // an outside touch, so only its own buttons close it.
        if (locationServiceHelp == null) {
            // Passing true makes the dialog finish this activity after its first button is tapped.
            LocationServiceSettingHelp help = new LocationServiceSettingHelp(this, true);
            locationServiceHelp = help;
            help.setCancelable(false);
            locationServiceHelp.setCanceledOnTouchOutside(false);
        }
        locationServiceHelp.show();
    }

    private void onContinue(View v) {
        // Result 101 is returned when the caller did not ask for the landing page, or when the app
        // was launched from the background; otherwise CLEAR_TOP brings an existing landing page
        // forward and clears what sits above it. finish() runs in both cases.
        if (!this.returnToLanding || LocationHelper.isApplicationLaunchesFromBackground(this)) {
            setResult(101);
        } else {
            Intent intent = new Intent(this, LandingPageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onStart() {
        // onStart also runs on return from other screens, so permissions granted elsewhere close
        // this screen without a tap.
        super.onStart();
        int key = LabelStringDecoder.startsWith();
        checkPermissionGranted(LabelStringDecoder.startsWith(key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 1) : "", 46));
        int firstKey = LabelStringDecoder.startsWith();
        boolean hasPermission = checkPermissionGranted(LabelStringDecoder.startsWith(firstKey * 3 % firstKey != 0 ? LabelStringDecoder.startsWith("", 78) : "", 33));
        if (!hasPermission) {
            int secondKey = LabelStringDecoder.startsWith();
            hasPermission = checkPermissionGranted(LabelStringDecoder.startsWith(secondKey * 2 % secondKey != 0 ? StringLookup.lastIndexOf(124, "") : "", 2835));
        }
        // Either of the first two permissions is enough, the third one is always required
        if (hasPermission) {
            int thirdKey = LabelStringDecoder.startsWith();
            hasPermission = checkPermissionGranted(LabelStringDecoder.startsWith(thirdKey * 2 % thirdKey == 0 ? "" : StringLookup.lastIndexOf(66, ""), 111));
        }
        // isFinishing() is true once finish() has been called, so this avoids finishing a second
        // time after Continue.
        if (hasPermission && !isFinishing()) {
            int tagKey = LabelStringDecoder.startsWith();
            String tag = LabelStringDecoder.startsWith(tagKey * 5 % tagKey != 0 ? LabelStringDecoder.startsWith("", 58) : "", 697);
            int messageKey = LabelStringDecoder.startsWith();
            this.logger.debug(tag, LabelStringDecoder.startsWith(messageKey * 2 % messageKey != 0 ? StringLookup.lastIndexOf(101, "") : "", 399));
            finish();
        }
    }
}
