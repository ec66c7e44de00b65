/*
 * Shows the customer's name and lets them turn e-mail and SMS alerts on or off, each with the
 * address or number to use. On resume it starts three cursor loaders (subscriber, customer info
 * and user channels). onLoadFinished parses each result into the name, e-mail and phone lists and
 * the channel flags, and the refresh methods then show either a single value or a spinner and set
 * the toggles. The action button checks the selections, saves a changed name, and then either
 * saves the channel preferences through the controller or first runs a dynamic workflow for an SMS
 * number that differs from the primary one. When that workflow completes, onNewIntent and onResume
 * trigger the save. Controller replies arrive in onData and onResponse, which open the status
 * screen or show the server message.
 */
package com.beltera.mcs.views.multichannel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.ContactInfoViewController;
import com.beltera.mcs.database.CustomerInfoChannelProvider;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.database.UserChannelsProvider;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowIntent;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.InfoLabelField;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.multichannel.DestinationAddress;
import com.beltera.mcs.model.multichannel.PhoneData;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.utils.TextViewUtils;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.ContactUs;
import com.beltera.mcs.views.CustomSpinner;
import com.beltera.mcs.views.cards.CardDataHelper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedNormalImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import com.google.gson.reflect.TypeToken;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.loader.content.CursorLoader;
import androidx.core.content.ContextCompat;

public class PersonalInfoScreen extends BaseActivity implements View.OnClickListener,WorkFlowUpdateListener {

    /**
     * Projection for loader 0, which queries the subscriber provider under the current subscriber
     * credentials; loadNames reads its rows by column name, so any column it asks for must be
     * listed here.
     */
    static final String[] subscriberProjection = new String[]{
            LabelStringDecoder.decode("", 1121),
            LabelStringDecoder.decode("", 69),
            LabelStringDecoder.decode("", 139)
    };

    /**
     * Projection for loader 1 and for the row-count query in requestData; loadChannelPreferences
     * looks up its columns by name, so each one it reads has to appear in this array.
     */
    static final String[] userChannelsProjection = new String[]{
            LabelStringDecoder.decode("", 61),
            LabelStringDecoder.decode("", 1421),
            LabelStringDecoder.decode("", 243),
            LabelStringDecoder.decode("", 3),
            LabelStringDecoder.decode("", -60),
            LabelStringDecoder.decode("", 132),
            LabelStringDecoder.decode("", 130)
    };

    /**
     * Projection for loader 2, the customer info provider, whose rows loadEmails parses as JSON
     * lists.
     */
    static final String[] customerInfoProjection = new String[]{
            LabelStringDecoder.decode("", 86),
            LabelStringDecoder.decode("", 5),
            LabelStringDecoder.decode("", -41),
            LabelStringDecoder.decode("", 4)
    };


    /**
     * Name choices: loadNames and loadEmails append to this list, and refreshNameSection removes
     * duplicates and sorts it before showing it.
     */
    List<String> nameList = new ArrayList<String>();
    /**
     * Set from the channel flags of the user channels row; when one of them is false, the matching
     * section is hidden and its changes are ignored by the change checks.
     */
    boolean emailEnabled;
    boolean smsEnabled;
    boolean pushEnabled;
    /**
     * Whether the preference flags (saved or current, see useSavedPhones) have the e-mail or SMS
     * bit on; the refresh methods use them to set each toggle's starting state.
     */
    boolean emailFlagSet;
    boolean smsFlagSet;

    /**
     * Parameter maps filled by buildEmailParams and buildSmsParams; validateAndSaveEmails creates
     * a fresh list on each submit and requestSave(false) sends it.
     */
    ArrayList<Map<String, java.lang.Object>> channelPreferences;
    /**
     * Toggle states recorded by the last refresh; comparing them with the live toggle tells a
     * change or a switch-off apart from no change.
     */
    boolean smsToggleOnLoad;
    boolean emailToggleOnLoad;
    /**
     * Read from the launch intent in buildUserInterface; it makes requestData send a preload save
     * and makes back navigation and the status screen return to the landing page.
     */
    boolean fromLanding;
    /**
     * Parsed with Boolean.parseBoolean, so only a case-insensitive "true" sets them; smsDefault
     * hides the channel sections, and emailDefault skips the SMS workflow on submit.
     */
    boolean smsDefault;
    boolean emailDefault;

    InfoLabelField footerTextField;
    TextView alertPrefDesc;
    View separatorTop;
    TextView emailErrorText, smsErrorText, nameErrorText;
    FrameLayout nameSpinnerFrame, emailSpinnerFrame, smsSpinnerFrame;
    private ToggleButton emailStatusToggle, smsStatusToggle;
    private LinearLayout emailSpinnerLayout;
    private LinearLayout emailLayout;
    TextView emailSingleView, smsSingleView, nameSingleView;
    private TextView noEmailWarning, noSmsWarning;
    private LinearLayout noEmailWarningLayout, noSmsWarningLayout;
    private LinearLayout smsLayout;
    private LinearLayout smsSpinnerLayout;
    private OndotBrandedNormalImageView smsErrorImage, emailErrorImage;
    /**
     * Read from the user channels row. When false, the saved preference flags are used, SMS
     * parameters are rebuilt on every submit, and leaving with any address present asks for
     * confirmation.
     */
    boolean useSavedPhones;
    /**
     * Set by requestSave(true) and cleared in onData; while it is set, a successful reply for the
     * matching op stores a flag in shared preferences instead of opening the status screen.
     */
    private boolean operationPending;

    /**
     * Set by the refresh methods when only one value exists and it differs from the stored primary
     * value, or none is stored, so that value counts as a change even though the user picked
     * nothing.
     */
    boolean emailSelectionChanged;
    boolean smsSelectionChanged;
    boolean nameChanged;

    CustomSpinner nameSpinner;
    ArrayAdapter<String> nameAdapter;
    CustomSpinner emailSpinner;
    ArrayAdapter<String> emailAdapter;
    CustomSpinner smsSpinner;
    ArrayAdapter<PhoneData> smsAdapter;

    /**
     * primaryName comes from the subscriber row or shared preferences; primaryEmail and
     * primaryPhone come from the destination addresses flagged primary, via loadPrimaryAddresses.
     */
    String primaryName;
    String primaryEmail;


    String primaryPhone;
    List<String> emailList = new ArrayList<String>();
    List<PhoneData> phoneList = new ArrayList<PhoneData>();

    /**
     * Replaced by each user channels row that carries an address list; loadPrimaryAddresses scans
     * it for the primary e-mail and phone.
     */
    List<DestinationAddress> destinationAddresses = new ArrayList<>();

    /**
     * State handed back by the workflow through onNewIntent; onResume saves the preferences when
     * it reports the operation completed.
     */
    private StateModel workFlowState;

    /**
     * Controller updates still awaited before the loading dialog closes; requestData sets it to 2
     * when the user channels table is empty, onUpdateComplete counts it down, and onError resets
     * it.
     */
    int pendingLoads = 0;

    /**
     * Static entry points that the dialog listeners below use to reach this instance's private
     * methods.
     */
    public static void onLandingRequested(PersonalInfoScreen screen) {
        screen.navigateHomeOrBack();
    }

    public static void onValidateAndSubmit(PersonalInfoScreen screen) {
        screen.validateAndSubmit();
    }

    /**
     * Both error overloads funnel into onError(), which also clears the pending-load counter and
     * the loading dialog.
     */
    @Override
    public void onError(McsApiResponse<?> mcsApiResponse) {
        onError();
    }

    /**
     * Checking the e-mail toggle shows the address picker and unchecking hides it; the footer is
     * recomputed afterwards because its text depends on which channels are on.
     */
    private void onEmailToggled(CompoundButton buttonView, boolean isChecked) {
        try {
            if (isChecked) {
                emailSpinnerLayout.setVisibility(View.VISIBLE);
            } else {
                emailSpinnerLayout.setVisibility(View.GONE);
            }
            updateFooter();
        } catch (PersonalInfoScreen$IOException e) {
        }
    }

    /**
     * Same as the e-mail toggle: shows or hides the number picker and then recomputes the footer.
     */
    private void onSmsToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            smsSpinnerLayout.setVisibility(View.VISIBLE);
        } else {
            smsSpinnerLayout.setVisibility(View.GONE);
        }
        updateFooter();
    }

    @Override
    public void onError(int messageType, String command) {
        onError();
    }

    /**
     * Loader ids match onCreateLoader: 0 gives the subscriber name, 1 the channel preferences and
     * 2 the customer info lists. Loaders 1 and 2 both call updateSectionVisibility, so the screen
     * is rebuilt once more when the later of the two arrives. A null cursor is ignored.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        try {
            super.onLoadFinished(loader, data);
            if (data != null) {
                switch (loader.getId()) {
                    case 0:
                        loadNames(data);
                        refreshNameSection();
                        break;
                    case 1:
                        loadChannelPreferences(data);
                        updateSectionVisibility();
                        break;
                    case 2:
                        loadEmails(data);
                        updateSectionVisibility();
                        break;
                }
            }
        } catch (PersonalInfoScreen$IOException e) {
        }
    }

    @Override
    public void onError() {
        try {
            // Resetting the counter stops onUpdateComplete from waiting on loads that will not
            // finish, before the base class handles the error.
            pendingLoads = 0;
            dismissLoadingDialog();
            super.onError();
        } catch (PersonalInfoScreen$IOException e) {
        }
    }

    /**
     * Reads the names, e-mail addresses and phone numbers that the customer info rows hold as JSON lists.
     */
    private void loadEmails(Cursor data) {
        // Names are appended across rows, while the e-mail and phone lists are cleared whenever a
        // row carries them, so the last row holding a list wins; duplicates are removed later by
        // the refresh methods.
        while (data.moveToNext()) {
            String namesJson = data.getString(data.getColumnIndex(LabelStringDecoder.decode("", 6)));
            String emailsJson = data.getString(data.getColumnIndex(LabelStringDecoder.decode("", 150)));
            String phonesJson = data.getString(data.getColumnIndex(LabelStringDecoder.decode("", 527)));
            if (namesJson != null) {
                // Gson needs a TypeToken to keep the generic element type when it parses the JSON
                // array into a List of String.
                Type nameListType = new TypeToken<List<String>>() {
                }.getType();
                Gson gson = new Gson();
                List<String> names = gson.fromJson(namesJson, nameListType);
                nameList.addAll(names);
            }
            if (emailsJson != null) {
                Type emailListType = new TypeToken<List<String>>() {
                }.getType();
                Gson gson = new Gson();
                List<String> emails = gson.fromJson(emailsJson, emailListType);
                emailList.clear();
                emailList.addAll(emails);
            }
            if (phonesJson != null) {
                Type phoneDataListType = new TypeToken<List<PhoneData>>() {
                }.getType();
                Gson gson = new Gson();
                List<PhoneData> phoneDataList = gson.fromJson(phonesJson, phoneDataListType);

                phoneList.clear();
                // Numbers without a formatted form get one here, because refreshPhoneSection shows
                // getPhoneNumberFormatted when there is a single number.
                for (PhoneData data1 : phoneDataList) {

                    if (TextUtils.isEmpty(data1.getPhoneNumberFormatted())) {
                        data1.setPhoneNumberFormatted(OnDotAppUtils.formatPhoneNumber(data1.getPhoneNumber(), true));
                    }
                    phoneList.add(data1);
                }
            }
        }
    }

    private void loadNames(Cursor data) {
        // Each row overwrites primaryName, so only the last row's name is kept.
        while (data.moveToNext()) {
            primaryName = data.getString(data.getColumnIndex(LabelStringDecoder.decode("", -13)));
        }
        // A non-empty subscriber name joins the choices. Otherwise the name stored in shared
        // preferences, if any, becomes the primary value without being offered as a choice.
        if (!TextUtils.isEmpty(primaryName)) {
            nameList.add(primaryName);
        } else {
            SharedPreferences shared = getSharedPreferences(LabelStringDecoder.decode("", 57), MODE_PRIVATE);
            primaryName = shared.getString(LabelStringDecoder.decode("", 1113), null);
        }
    }

    /**
     * Reads the channel flags, default flags and destination addresses from the user channels rows.
     */
    private void loadChannelPreferences(Cursor data) {
        // Every row overwrites the flags and defaults, so the last row decides the state the
        // screen shows.
        while (data.moveToNext()) {
            String channelFlagsString = data.getString(data.getColumnIndex(StringLookup.decode(5, "")));
            String preferenceFlagsString = data.getString(data.getColumnIndex(StringLookup.decode(187, "")));
            String savedPreferenceFlagsString = data.getString(data.getColumnIndex(StringLookup.decode(10, "")));
            String destinationAddressesString = data.getString(data.getColumnIndex(StringLookup.decode(3, "")));
            String smsDefaultString = data.getString(data.getColumnIndex(StringLookup.decode(1161, "")));
            String emailDefaultString = data.getString(data.getColumnIndex(StringLookup.decode(1, "")));
            // When this column is null, useSavedPhones keeps its previous value.
            if (data.getString(data.getColumnIndex(StringLookup.decode(-65, ""))) != null) {
                useSavedPhones = Boolean.parseBoolean(data.getString(data.getColumnIndex(StringLookup.decode(5, ""))));
            }

            // When saved phones are not in use, the saved preference flags replace the current
            // ones before any bit is read.
            if (!useSavedPhones) {
                preferenceFlagsString = savedPreferenceFlagsString;
            }

            // Integer.parseInt throws NumberFormatException for a null or non-numeric string. The
            // channel flags decide which sections appear; the preference flags decide whether
            // push, e-mail and SMS start switched on.
            emailEnabled = OnDotApiUtils.isFlagSet(Integer.parseInt(channelFlagsString), MultiChannelBitPositionProvider.getInstance(MCSApplicationInstance.getInstance()).getEmailBitPosition());
            smsEnabled = OnDotApiUtils.isFlagSet(Integer.parseInt(channelFlagsString), MultiChannelBitPositionProvider.getInstance(MCSApplicationInstance.getInstance()).getSmsBitPosition());

            pushEnabled = OnDotApiUtils.isFlagSet(Integer.parseInt(preferenceFlagsString), MultiChannelBitPositionProvider.getInstance(MCSApplicationInstance.getInstance()).getPushBitPosition());
            emailFlagSet = OnDotApiUtils.isFlagSet(Integer.parseInt(preferenceFlagsString), MultiChannelBitPositionProvider.getInstance(MCSApplicationInstance.getInstance()).getEmailBitPosition());
            smsFlagSet = OnDotApiUtils.isFlagSet(Integer.parseInt(preferenceFlagsString), MultiChannelBitPositionProvider.getInstance(MCSApplicationInstance.getInstance()).getSmsBitPosition());

            smsDefault = Boolean.parseBoolean(smsDefaultString);
            emailDefault = Boolean.parseBoolean(emailDefaultString);

            // A row without addresses leaves the previous destinationAddresses in place.
            if (destinationAddressesString != null) {
                Type listType = new TypeToken<List<DestinationAddress>>() {
                }.getType();
                Gson gson = new Gson();
                destinationAddresses = gson.fromJson(destinationAddressesString, listType);
            }
        }
    }

    /**
     * With preLoad true it marks operationPending and sends only the shared boolean, so onData
     * treats the reply as the preload. With false it sends the bitmask from buildChannelBitmask
     * and the maps in channelPreferences.
     */
    private void requestSave(boolean preLoad) {
        // Save options
        Map<String, java.lang.Object> paramsMap1 = new HashMap<>();
        if (preLoad) {
            operationPending = true;
        } else {
            paramsMap1.put(LabelStringDecoder.decode("", 779), buildChannelBitmask());
            paramsMap1.put(LabelStringDecoder.decode("", 387), channelPreferences);
        }
        paramsMap1.put(LabelStringDecoder.decode("", -22), true);

        // The controller is created on demand, so this method works even when buildUserInterface
        // has not set it.
        if (controller == null) {
            controller = new ContactInfoViewController(this, this);
        }
        controller.requestData(LabelStringDecoder.decode("", 819), paramsMap1);
    }

    /**
     * Set error text
     */
    private void setErrorText(TextView errorTextView, String errorText) {
        try {
            int accountDisabled;
            if (SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(LabelStringDecoder.decode("", 55))) {
                accountDisabled = R.string.account_disabled_contact_us;
                TextViewUtils.hyperLink(PersonalInfoScreen.this, errorTextView, errorText, getString(accountDisabled), contactUsSpan);
            } else {
                errorTextView.setText(errorText);
            }
        } catch (PersonalInfoScreen$IOException e) {
        }
    }

    /**
     * Shared by setErrorText and setupAlertTexts; tapping the link opens ContactUs with an int
     * extra of 1.
     */
    private final ClickableSpan contactUsSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(PersonalInfoScreen.this, ContactUs.class);
            intent.putExtra(LabelStringDecoder.decode("", 793), 1);
            startActivity(intent);
        }

        // The base implementation is not called, so the link keeps the text's own colour and only
        // gains an underline; hinting is switched off on the paint.
        @Override
        public void updateDrawState(TextPaint ds) {
            try {
                ds.setUnderlineText(true);
                ds.setHinting(Paint.HINTING_OFF);
            } catch (PersonalInfoScreen$IOException e) {
            }
        }
    };

    /**
     * Each selection moves focus to the spinner, passes the first child view to
     * CustomSpinner.setArrowDown and hides the name error shown by validateAndSubmit. The cast
     * assumes the dropdown item's root view is a TextView.
     */
    AdapterView.OnItemSelectedListener nameItemListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            if (nameSpinner != null) {
                nameSpinner.requestFocusFromTouch();
            }
            TextView arrow = (TextView) parent.getChildAt(0);
            if (arrow != null && nameSpinner != null) {
                nameSpinner.setArrowDown(arrow);
            }
            nameErrorText.setVisibility(View.GONE);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Same handling as the name listener, for the e-mail spinner and its error text.
     */
    AdapterView.OnItemSelectedListener emailItemListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            if (emailSpinner != null) {
                emailSpinner.requestFocusFromTouch();
            }
            TextView arrow = (TextView) parent.getChildAt(0);
            if (arrow != null && emailSpinner != null) {
                emailSpinner.setArrowDown(arrow);
            }
            emailErrorText.setVisibility(View.GONE);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Same handling as the name listener, for the SMS spinner and its error text.
     */
    AdapterView.OnItemSelectedListener smsItemListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int position, long id) {
            if (smsSpinner != null) {
                smsSpinner.requestFocusFromTouch();
            }
            TextView arrow = (TextView) parent.getChildAt(0);
            if (arrow != null && smsSpinner != null) {
                smsSpinner.setArrowDown(arrow);
            }
            smsErrorText.setVisibility(View.GONE);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Orders phones by their raw number string, so the order is lexical: "10" sorts before "9". If
     * the caught exception occurs, the pair counts as equal.
     */
    private static int comparePhones(PhoneData p1, PhoneData p2) {
        int value = 0;
        try {
            value = p1.getPhoneNumber().compareTo(p2.getPhoneNumber());
        } catch (PersonalInfoScreen$IOException e) {
        }
        return value;
    }

    /**
     * Builds the confirmation shown before a channel is switched off. Switching off both channels
     * gives a title plus the warning message. Switching off one channel adds the message only when
     * the other channel cannot send either.
     */
    private void showDisableConfirmation(boolean isEmailDisable, boolean isSmsDisable) {
        String message = null, disableOption = null;
        if (isEmailDisable && isSmsDisable) {
            disableOption = getString(R.string.personal_info_disable_dialog_email_and_sms);
            message = getString(R.string.personal_info_disable_dialog_message);
        } else if (isEmailDisable) {
            disableOption = getString(R.string.personal_info_disable_dialog_email);
            // For e-mail, SMS cannot send when its channel is absent, it is neither flagged nor
            // checked, or there are no phones; the SMS branch below applies the same rule to
            // e-mail.
            if (!smsEnabled || !smsFlagSet && !smsStatusToggle.isChecked() || phoneList.isEmpty())
                message = getString(R.string.personal_info_disable_dialog_message);
        } else {
            disableOption = getString(R.string.personal_info_disable_dialog_sms);
            if (!emailEnabled || !emailFlagSet && !emailStatusToggle.isChecked() || emailList.isEmpty())
                message = getString(R.string.personal_info_disable_dialog_message);
        }
        String title = null;
        // When there is no message, the formatted title text is shown as the message and the title
        // stays null.
        if (message != null) {
            title = getString(R.string.personal_info_disable_dialog_title, disableOption);
        } else {
            message = getString(R.string.personal_info_disable_dialog_title, disableOption);
        }
        // Only the first (yes) button is handled here, and it submits through validateAndSubmit.
        showBlockingMessage(new DialogClickListener() {
            @Override
            public void onButton1Click() {
                try {
                    onValidateAndSubmit(PersonalInfoScreen.this);
                } catch (PersonalInfoScreen$IOException e) {
                }
            }
        }, title, message, getString(R.string.app_global_yes_text), getString(R.string.app_global_no_text), null);
    }

    /**
     * Adds the selected SMS number to the channel preferences.
     *
     * @param dataList list that receives the SMS parameter map
     * @return the selected phone number and whether it was added
     */
    private Pair<String, Boolean> buildSmsParams(ArrayList<Map<String, Object>> dataList) {
        // Example: with one phone and a hidden spinner frame, that phone is used; with two phones
        // and nothing selected, the result is (null, false) and no map is added.
        String phoneNumber = null;
        if (phoneList.size() == 1) {
            if (smsSpinnerFrame.getVisibility() != View.VISIBLE || smsSpinner.getSelectedItem() != null) {
                phoneNumber = phoneList.get(0).getPhoneNumber();
            } else {
                return new Pair<>(null, false);
            }
        } else {
            if (smsSpinner.getSelectedItem() != null) {
                phoneNumber = ((PhoneData) smsSpinner.getSelectedItem()).getPhoneNumber();
            } else {
                return new Pair<>(null, false);
            }
        }
        // The map is added only while the SMS toggle is checked; an unchecked toggle returns
        // (null, false) even when a number is chosen, and validateAndSaveEmails does not treat
        // that as an error.
        if (smsStatusToggle.isChecked()) {
            Map<String, Object> params = new HashMap<>();

            // Strings built by getSpinnerString carry a label line first, so only the second line
            // is kept; for example "Label\n5550100" becomes "5550100".
            if (phoneNumber.contains("\n")) {
                phoneNumber = phoneNumber.split("\n")[1];
            }
            params.put(LabelStringDecoder.decode("", 6), phoneNumber.trim());
            params.put(LabelStringDecoder.decode("", 345), String.valueOf(MultiChannelBitPositionProvider.getInstance(MCSApplicationInstance.getInstance()).getSmsBitPosition()));
            params.put(LabelStringDecoder.decode("", 551), true);
            params.put(LabelStringDecoder.decode("", 6), true);
            dataList.add(params);
            return new Pair<>(phoneNumber.trim(), true);
        }
        return new Pair<>(null, false);
    }

    /**
     * Adds the selected e-mail address to the channel preferences.
     *
     * @param dataList list that receives the e-mail parameter map
     * @return false if no address is selected
     */
    private boolean buildEmailParams(ArrayList<Map<String, Object>> dataList) {
        // Unlike the SMS version, the map is added whether or not the e-mail toggle is checked.
        // The result is false when a visible spinner has nothing selected or the caught exception
        // occurs.
        try {
            Map<String, Object> params = new HashMap<>();
            String address = null;
            if (emailList.size() == 1) {
                if (emailSpinnerFrame.getVisibility() != View.VISIBLE || emailSpinner.getSelectedItem() != null) {
                    address = emailList.get(0);
                } else {
                    return false;
                }
            } else {
                if (emailSpinner.getSelectedItem() != null) {
                    address = emailSpinner.getSelectedItem().toString();
                } else {
                    return false;
                }
            }
            // Keeps only the second line of a two-line "label\nvalue" string; plain spinner
            // entries have no newline and pass through unchanged.
            if (address.contains("\n")) {
                address = address.split("\n")[1];
            }
            params.put(StringLookup.decode(819, ""), address.trim());
            params.put(StringLookup.decode(10, ""), String.valueOf(MultiChannelBitPositionProvider.getInstance(MCSApplicationInstance.getInstance()).getEmailBitPosition()));
            params.put(StringLookup.decode(60, ""), true);
            params.put(StringLookup.decode(65, ""), true);
            dataList.add(params);
        } catch (PersonalInfoScreen$IOException e) {
            return false;
        }
        return true;
    }

    /**
     * Sums the bitmap values of the push channel and of the visible, checked e-mail and SMS toggles.
     */
    private int buildChannelBitmask() {
        // Push keeps its loaded state because this screen has no toggle for it. A hidden toggle,
        // which means the channel has no addresses, adds nothing even if it is checked. Each
        // channel's getBitmapValue result is added at most once.
        int preferenceFlags = 0;
        if (pushEnabled) {
            preferenceFlags = OnDotApiUtils.getBitmapValue(new int[]{MultiChannelBitPositionProvider.getInstance(MCSApplicationInstance.getInstance()).getPushBitPosition()});
        }
        if (emailStatusToggle.getVisibility() == View.VISIBLE) {
            if (emailStatusToggle.isChecked()) {
                preferenceFlags += OnDotApiUtils.getBitmapValue(new int[]{MultiChannelBitPositionProvider.getInstance(MCSApplicationInstance.getInstance()).getEmailBitPosition()});
            }
        }
        if (smsStatusToggle.getVisibility() == View.VISIBLE) {
            if (smsStatusToggle.isChecked()) {
                preferenceFlags += OnDotApiUtils.getBitmapValue(new int[]{MultiChannelBitPositionProvider.getInstance(MCSApplicationInstance.getInstance()).getSmsBitPosition()});
            }
        }
        return preferenceFlags;
    }

    /**
     * Case-insensitive search for primaryEmail in the list. It returns -1 when the address is
     * absent, and also when primaryEmail is null, because equalsIgnoreCase(null) is false.
     */
    private int findPrimaryEmailIndex() {
        for (int x = 0; x < emailList.size(); x++) {
            if (emailList.get(x).equalsIgnoreCase(primaryEmail)) {
                return x;
            }
        }
        return -1;
    }

    /**
     * Bit positions are stored as strings and parsed for the comparison. A later primary address
     * for the same channel overwrites an earlier one, and the fields keep their old values when
     * none is flagged primary.
     */
    private void loadPrimaryAddresses() {
        for (DestinationAddress address : destinationAddresses) {
            if (Integer.parseInt(address.getBitPosition()) == MultiChannelBitPositionProvider.getInstance(MCSApplicationInstance.getInstance()).getEmailBitPosition() && address.isPrimaryFlag()) {
                primaryEmail = address.getAddress();
            }
            if (Integer.parseInt(address.getBitPosition()) == MultiChannelBitPositionProvider.getInstance(MCSApplicationInstance.getInstance()).getSmsBitPosition() && address.isPrimaryFlag()) {
                primaryPhone = address.getAddress();
            }
        }
    }

    /**
     * An asset configured for the group is preferred, with its merge token replaced by the name
     * from getFiName; when the asset is empty, a bundled default string formatted with that same
     * name is used.
     */
    private String buildFooterText() {
        String footerText = AssetsSingleton.getSharedInstance().getAssetValueForCategoryAttribute(this,
                LabelStringDecoder.decode("", 159),
                LabelStringDecoder.decode("", 5),
                getString(R.string.app_default_group_id));
        if (TextUtils.isEmpty(footerText)) {
            //Use default values
            return getResources().getString(R.string.personal_info_sms_footer_text, OnDotAppUtils.getFiName(this));
        } else {
            String mergeFiFieldName = LabelStringDecoder.decode("", 61);
            String fiName = OnDotAppUtils.getFiName(PersonalInfoScreen.this);
            // Merge data with footer text string
            footerText = footerText.replace(mergeFiFieldName, fiName);
            return footerText;
        }
    }

    private void navigateHomeOrBack() {
        // When coming from the landing page outside SDK mode, the landing intent is relaunched
        // with CLEAR_TOP and three boolean extras, the last one true only when no managed card is
        // present. Otherwise the base class navigates. The screen finishes in both cases.
        if (fromLanding && !OnDotAppUtils.isSDKMode()) {

            LandingPageDecider.NextPage nextPage = CardDataHelper.isManageCardPresent() ? LandingPageDecider.NextPage.LANDING_PAGE : LandingPageDecider.NextPage.UNMANAGED_INFO;

            Intent launchIntent = OnDotAppUtils.getLandingPageIntent(this);
            launchIntent.putExtra(LabelStringDecoder.decode("", 931), true);
            launchIntent.putExtra(LabelStringDecoder.decode("", 4), true);
            launchIntent.putExtra(LabelStringDecoder.decode("", 5), (nextPage == LandingPageDecider.NextPage.UNMANAGED_INFO));

            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(launchIntent);

        } else {
            navigateForHomeOrBack(false);
        }
        finish();
    }

    /**
     * Undoes hideEmailSection: the toggle returns and the warning and error image go away.
     */
    private void hideEmailWarnings() {
        emailStatusToggle.setVisibility(View.VISIBLE);
        emailErrorImage.setVisibility(View.GONE);
        noEmailWarningLayout.setVisibility(View.GONE);
    }

    /**
     * Undoes hideSmsSection for the SMS controls.
     */
    private void hideSmsWarnings() {
        smsStatusToggle.setVisibility(View.VISIBLE);
        smsErrorImage.setVisibility(View.GONE);
        noSmsWarningLayout.setVisibility(View.GONE);
    }

    /**
     * Used before leaving the screen. When saved phones are not in use, any available channel that
     * has addresses counts as unsaved even if nothing was touched; a changed name or channel
     * choice also counts.
     */
    private boolean hasUnsavedChanges() {
        boolean showBlocker = false;

        if (!useSavedPhones) {
            boolean unsentChanges = (emailEnabled && !emailList.isEmpty() || smsEnabled && !phoneList.isEmpty());
            if (unsentChanges) {
                showBlocker = true;
            }
        }

        if (hasNameChanged()) {
            showBlocker = true;
        }

        if (emailEnabled || smsEnabled) {
            if (hasEmailChanged()) {
                showBlocker = true;
            }
            if (hasSmsChanged()) {
                showBlocker = true;
            }
        }
        return showBlocker;
    }

    /**
     * Used by updateFooter: e-mail is available, switched on and has at least one address.
     */
    private boolean isEmailAlreadyEnabled() {
        if (emailEnabled && emailStatusToggle.isChecked() && !emailList.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * True only when e-mail was on at load and has now been switched off; onClick then asks for
     * confirmation before submitting.
     */
    private boolean isEmailBeingDisabled() {
        if (emailEnabled && !emailList.isEmpty() && emailToggleOnLoad && !emailStatusToggle.isChecked()) {
            return true;
        }
        return false;
    }

    private boolean hasEmailChanged() {
        // Needs e-mail to be available with addresses, and then either the toggle differs from its
        // load state or, with the toggle on, the choice differs from the stored primary. Example:
        // loaded on with primary "a@x", and the user selects "b@x", gives true. With no primary
        // and any selection, or with the single-address flag set, the result is also true.
        return emailEnabled && !emailList.isEmpty() &&
                (emailToggleOnLoad != emailStatusToggle.isChecked() ||
                        (emailStatusToggle.isChecked() &&

                                (!TextUtils.isEmpty(primaryEmail) && emailSpinner.getSelectedItem() != null && !primaryEmail.equalsIgnoreCase(emailSpinner.getSelectedItem().toString())
                                        || TextUtils.isEmpty(primaryEmail) && emailSpinner.getSelectedItem() != null || emailSelectionChanged)));

    }

    private boolean hasNameChanged() {
        // True when the selection differs from primaryName ignoring case, when there is no
        // primaryName but something is selected, or when refreshNameSection set nameChanged for a
        // single name.
        return !TextUtils.isEmpty(primaryName) && nameSpinner.getSelectedItem() != null && !primaryName.equalsIgnoreCase(nameSpinner.getSelectedItem().toString())
                || TextUtils.isEmpty(primaryName) && nameSpinner.getSelectedItem() != null || nameChanged;
    }

    /**
     * Used by updateFooter: SMS is available, switched on and has at least one number.
     */
    private boolean isSmsEnabledWithNumbers() {
        if (smsEnabled && smsStatusToggle.isChecked() && !phoneList.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * True only when SMS was on at load and has now been switched off; any exception of the caught
     * type gives false.
     */
    private boolean isSmsBeingDisabled() {
        try {
            if (smsEnabled && !phoneList.isEmpty() && smsToggleOnLoad && !smsStatusToggle.isChecked()) {
                return true;
            }
        } catch (PersonalInfoScreen$IOException e) {
        }
        return false;
    }

    private boolean hasSmsChanged() {
        // Same rules as hasEmailChanged, comparing primaryPhone with the raw number of the
        // selected PhoneData, ignoring case.
        return smsEnabled && !phoneList.isEmpty() &&
                (smsToggleOnLoad != smsStatusToggle.isChecked() ||
                        (smsStatusToggle.isChecked() && (!TextUtils.isEmpty(primaryPhone) && smsSpinner.getSelectedItem() != null && !primaryPhone.equalsIgnoreCase(((PhoneData) smsSpinner.getSelectedItem()).getPhoneNumber())
                                || TextUtils.isEmpty(primaryPhone) && smsSpinner.getSelectedItem() != null || smsSelectionChanged)));
    }

    /**
     * One name counts as selected when it is shown as plain text (spinner frame hidden); with
     * several names a spinner selection is required.
     */
    private boolean hasNameSelected() {
        try {
            if (nameList.size() == 1) {
                return nameSpinnerFrame.getVisibility() != View.VISIBLE || nameSpinner.getSelectedItem() != null;
            } else {
                return (nameSpinner.getSelectedItem() != null);
            }
        } catch (PersonalInfoScreen$IOException e) {
        }
        return false;
    }

    /**
     * Passes fromLanding on so the status screen can return to the same place, then finishes this
     * screen.
     */
    private void openStatusScreen() {
        try {
            Intent intent = new Intent(this, PersonalInfoStatusScreen.class);
            intent.putExtra(StringLookup.decode(-12, ""), fromLanding);
            startActivity(intent);
            this.finish();
        } catch (PersonalInfoScreen$IOException e) {
        }
    }

    private void setupAlertTexts() {
        // With the feature on, both warnings carry the contact-us link; otherwise they are plain
        // text. setErrorText later applies the same rule when a list turns out empty.
        if (SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(StringLookup.decode(4, ""))) {
            TextViewUtils.hyperLink(PersonalInfoScreen.this, noEmailWarning, getString(R.string.personal_info_email_alert_text), getString(R.string.account_disabled_contact_us), contactUsSpan);
            TextViewUtils.hyperLink(PersonalInfoScreen.this, noSmsWarning, getString(R.string.personal_info_sms_alert_text), getString(R.string.account_disabled_contact_us), contactUsSpan);
        } else {
            noEmailWarning.setText(getString(R.string.personal_info_email_alert_text));
            noSmsWarning.setText(getString(R.string.personal_info_sms_alert_text));
        }
    }

    private void updateFooter() {
        try {
            // The SMS footer wins whenever SMS is on with numbers; e-mail alone gets the generic
            // footer with the name from getFiName, and with neither channel on the footer is
            // hidden.
            if (isSmsEnabledWithNumbers() || isEmailAlreadyEnabled()) {
                footerTextField.setVisibility(View.VISIBLE);
                if (isSmsEnabledWithNumbers()) {
                    footerTextField.setValue(buildFooterText());
                } else {
                    footerTextField.setValue(getResources().getString(R.string.personal_info_footer_text, OnDotAppUtils.getFiName(PersonalInfoScreen.this)));
                }
            } else {
                footerTextField.setVisibility(View.GONE);
            }
        } catch (PersonalInfoScreen$IOException e) {
        }
    }

    /**
     * Shows the shared parts of the preference area, namely description, separator and footer; the
     * e-mail and SMS layouts themselves are handled by their refresh methods.
     */
    private void showEmailSection() {
        footerTextField.setVisibility(View.VISIBLE);
        alertPrefDesc.setVisibility(View.VISIBLE);
        separatorTop.setVisibility(View.VISIBLE);
    }

    /**
     * Used when e-mail is available but no address is known: the toggle and picker are hidden and
     * the warning and error image are shown.
     */
    private void hideEmailSection() {
        emailStatusToggle.setVisibility(View.GONE);
        emailSpinnerLayout.setVisibility(View.GONE);
        emailErrorImage.setVisibility(View.VISIBLE);
        noEmailWarningLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The SMS counterpart of hideEmailSection, used when no phone number is known.
     */
    private void hideSmsSection() {
        smsStatusToggle.setVisibility(View.GONE);
        smsSpinnerLayout.setVisibility(View.GONE);
        smsErrorImage.setVisibility(View.VISIBLE);
        noSmsWarningLayout.setVisibility(View.VISIBLE);
    }

    private void submitWorkFlow() {
        // A workflow left over from an earlier run is cleared so that init below starts a new one.
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }
        String number = "";
        // validateAndSaveEmails calls this only after buildSmsParams found a number, so with
        // several phones the spinner has a selection here.
        if (phoneList.size() == 1) {
            number = phoneList.get(0).getPhoneNumber();
        } else {
            number = ((PhoneData) smsSpinner.getSelectedItem()).getPhoneNumber();
        }
        if (number.contains("\n"))
            number = number.split("\n")[1];
        HashMap<String, Object> additionalParams = new HashMap<>();

        additionalParams.put(LabelStringDecoder.decode("", -90), MultiChannelBitPositionProvider.getInstance(MCSApplicationInstance.getInstance()).getSmsBitPosition());
        additionalParams.put(LabelStringDecoder.decode("", 151), number);

        // The result page is this screen and the workflow returns to the caller when done, so its
        // final state comes back through onNewIntent.
        final WorkFlowConfig workFlowConfig = WorkFlowConfig.builder(this)
                .moduleId(LabelStringDecoder.decode("", 5))
                .opId(LabelStringDecoder.decode("", 441))
                .groupId(getString(R.string.app_default_group_id))
                .appToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken())
                .fiToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken())
                .resultPage(PersonalInfoScreen.class)
                .returnBackToCallerOnOperationCompleted(true)
                .additionalParam(additionalParams).build();

        final WorkFlowInteractor workFlowInteractor =
                WorkFlowInteractor.init(getApplication(), this, workFlowConfig,
                        new WorkFlowApiClientHandler(this, MCSApiHandler.getSharedInstance()), new AssetsInstanceImpl(this, AssetsSingleton.getSharedInstance()), this);

        // getNextState(null) starts the flow; progressedToNextState dismisses the dialog shown
        // here.
        workFlowInteractor.getNextState(null);
        showLoadingDialog(this);
    }

    private void validateAndSubmit() {
        // With names present but none chosen, the name error is shown and nothing is saved.
        if (!nameList.isEmpty() && !hasNameSelected()) {
            nameErrorText.setVisibility(View.VISIBLE);
            nameErrorText.requestFocus();
            return;
        }
        // Names are saved when changed, and also whenever neither channel is available.
        if (hasNameChanged() || (!emailEnabled && !smsEnabled)) {
            saveNames();
        }

        if (emailEnabled || smsEnabled) {
            validateAndSaveEmails();
        }
    }

    /**
     * Channel sections appear only when SMS is not the default, the feature flag is on and at
     * least one channel is available. loadPrimaryAddresses runs before the e-mail and phone
     * refreshes so that they can preselect the primary values.
     */
    private void updateSectionVisibility() {

        if (!smsDefault && SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(LabelStringDecoder.decode("", 3)) && (smsEnabled || emailEnabled)) {
            showEmailSection();
            updateFooter();
            loadPrimaryAddresses();
            refreshNameSection();
            refreshEmailSection();
            refreshPhoneSection();
        } else {
            alertPrefDesc.setVisibility(View.GONE);
            separatorTop.setVisibility(View.GONE);
            emailLayout.setVisibility(View.GONE);
            smsLayout.setVisibility(View.GONE);
            footerTextField.setVisibility(View.GONE);
            refreshNameSection();
        }
    }

    private void validateAndSaveEmails() {
        channelPreferences = new ArrayList<Map<String, java.lang.Object>>();
        // Passes when e-mail needs no change and saved phones are used, in which case || stops and
        // no e-mail map is added. It also passes when an e-mail map was built or the toggle is
        // off. Otherwise the e-mail error is shown.
        if (!hasEmailChanged() && useSavedPhones || buildEmailParams(channelPreferences) || !emailStatusToggle.isChecked()) {
            String number = null;
            boolean smsSet = false;

            // SMS parameters are built only when SMS changed or saved phones are not in use; a
            // checked toggle with no usable number shows the SMS error and stops.
            if (hasSmsChanged() || !useSavedPhones) {
                Pair<String, Boolean> smsResponse = buildSmsParams(channelPreferences);
                number = smsResponse.first;
                smsSet = smsResponse.second;
                if (!smsSet && smsStatusToggle.isChecked()) {
                    smsErrorText.setVisibility(View.VISIBLE);
                    smsErrorText.requestFocus();
                    return;
                }
            }
            // A new number other than primaryPhone goes through the workflow first, unless e-mail
            // is the default. The loaders are destroyed and saveInProgress is set so that the next
            // onResume does not restart them. Anything else is saved directly.
            if (smsSet && !emailDefault && number != null && !number.equals(primaryPhone)) {
                submitWorkFlow();
                LoaderManager.getInstance(PersonalInfoScreen.this).destroyLoader(0);
                LoaderManager.getInstance(PersonalInfoScreen.this).destroyLoader(2);
                LoaderManager.getInstance(PersonalInfoScreen.this).destroyLoader(1);
                saveInProgress = true;
            } else {
                requestSave(false);
            }
            return;
        }
        emailErrorText.setVisibility(View.VISIBLE);
        emailErrorText.requestFocus();
    }

    /**
     * Makes one onResume skip the loader restart; onResume clears it every time.
     */
    boolean saveInProgress = false;

    private void refreshEmailSection() {
        // LinkedHashSet drops exact duplicate addresses and keeps the first-seen order; comparison
        // is case-sensitive.
        emailList = new ArrayList<>(new LinkedHashSet<>(emailList));
        if (!emailEnabled) {
            emailLayout.setVisibility(View.GONE);
        } else {
            emailLayout.setVisibility(View.VISIBLE);
            if (emailList.isEmpty()) {
                setErrorText(noEmailWarning, PersonalInfoScreen.this.getString(R.string.personal_info_email_alert_text));
                hideEmailSection();
            } else {
                hideEmailWarnings();
                if (!emailFlagSet) {
                    emailSpinnerLayout.setVisibility(View.GONE);
                    emailStatusToggle.setChecked(false);
                    emailToggleOnLoad = false;
                } else {
                    emailSpinnerLayout.setVisibility(View.VISIBLE);
                    emailStatusToggle.setChecked(true);
                    emailToggleOnLoad = true;
                }
                // A single address is shown as two-line text instead of a spinner, and it counts
                // as a new selection when it differs from the primary address or no primary
                // address is stored.
                if (emailList.size() == 1) {
                    hideEmailWarnings();
                    emailSpinnerFrame.setVisibility(View.GONE);
                    emailSingleView.setText(getSpinnerString(PersonalInfoScreen.this.getString(R.string.personal_info_email_text), emailList.get(0)));
                    emailSingleView.setVisibility(View.VISIBLE);
                    emailSelectionChanged = TextUtils.isEmpty(primaryEmail) || !primaryEmail.equalsIgnoreCase(emailList.get(0));
                } else {
                    emailSelectionChanged = false;
                    // Several addresses are sorted ignoring case and bound to a new adapter over
                    // the new list, and the primary address is preselected when it is found.
                    Collections.sort(emailList, String.CASE_INSENSITIVE_ORDER);
                    hideEmailWarnings();
                    emailSingleView.setVisibility(View.GONE);
                    emailSpinnerFrame.setVisibility(View.VISIBLE);
                    emailAdapter = new ArrayAdapter<>(PersonalInfoScreen.this, R.layout.app_dropdown_text_personal_info, emailList);
                    emailSpinner.setAdapter(emailAdapter);
                    emailSpinner.setPrompt(getString(R.string.app_global_select_text));
                    emailSpinner.setOnItemSelectedListener(emailItemListener);
                    int pos = findPrimaryEmailIndex();
                    if (!TextUtils.isEmpty(primaryEmail) && pos != -1) {
                        emailSpinner.setSelection(pos);
                    }
                }
            }
        }
    }

    /**
     * Nothing is sent when there are no names.
     */
    private void saveNames() {

        if (nameList.size() == 0) {
            return;
        }
        Map<String, java.lang.Object> names = new HashMap<>();
        Map<String, java.lang.Object> paramsMap = new HashMap<>();
        Map<String, java.lang.Object> data = new HashMap<>();
        String name;
        // A single name comes from nameSingleView, which holds "label\nname" from
        // getSpinnerString, so the second line is taken. With several names, validateAndSubmit has
        // already checked through hasNameSelected that one is chosen.
        if (nameList.size() == 1) {
            name = nameSingleView.getText().toString();
        } else {
            name = nameSpinner.getSelectedItem().toString();
        }
        if (name.contains("\n")) {
            name = name.split("\n")[1];
        }
        names.put(LabelStringDecoder.decode("", 59), name.trim());
        // getBitmapValue is taken for bit position 4, and the request is sent only when that value
        // is positive.
        int mutationValue = OnDotApiUtils.getBitmapValue(new int[]{4});
        if (mutationValue > 0) {
            data.put(LabelStringDecoder.decode("", 6), names);
            paramsMap.put(LabelStringDecoder.decode("", 4), mutationValue);
            paramsMap.put(LabelStringDecoder.decode("", 52), data);

            if (controller == null) {
                controller = new ContactInfoViewController(this, this);
            }
            controller.requestData(LabelStringDecoder.decode("", 185), paramsMap);
        }
    }

    private void refreshNameSection() {

        // Duplicates from the two loaders (subscriber and customer info) are removed here, keeping
        // the first-seen order.
        nameList = new ArrayList<>(new LinkedHashSet<>(nameList));
        if (!nameList.isEmpty()) {
            if (nameList.size() == 1) {
                nameSpinnerFrame.setVisibility(View.GONE);
                nameSingleView.setText(getSpinnerString(getString(R.string.personal_info_name_text), nameList.get(0)));
                nameSingleView.setVisibility(View.VISIBLE);
                // A lone name counts as changed only when there is no primary name, so
                // validateAndSubmit then saves it.
                nameChanged = TextUtils.isEmpty(primaryName);
            } else {
                nameChanged = false;
                Collections.sort(nameList, String.CASE_INSENSITIVE_ORDER);
                nameSingleView.setVisibility(View.GONE);
                nameSpinnerFrame.setVisibility(View.VISIBLE);

                nameAdapter = new ArrayAdapter<>(this, R.layout.app_dropdown_text_personal_info, nameList);
                nameSpinner.setAdapter(nameAdapter);
                nameSpinner.setPrompt(getString(R.string.app_global_select_text));
                nameSpinner.setOnItemSelectedListener(nameItemListener);

                // getPosition matches with equals, so the primary name must appear with exactly
                // the same case to be preselected.
                if (!TextUtils.isEmpty(primaryName) && nameList.contains(primaryName)) {
                    int pos = nameAdapter.getPosition(primaryName);
                    nameSpinner.setSelection(pos);
                }
            }
        }
    }

    private void refreshPhoneSection() {
        // Duplicate removal, contains and getPosition all depend on PhoneData's equals and
        // hashCode; the probe object built below carries only the number.
        phoneList = new ArrayList<PhoneData>(new LinkedHashSet<PhoneData>(phoneList));
        if (!smsEnabled) {
            smsLayout.setVisibility(View.GONE);
        } else {
            smsLayout.setVisibility(View.VISIBLE);
            if (phoneList.isEmpty()) {
                setErrorText(noSmsWarning, PersonalInfoScreen.this.getString(R.string.personal_info_sms_alert_text));
                hideSmsSection();
            } else {
                hideSmsWarnings();
                if (!smsFlagSet) {
                    smsSpinnerLayout.setVisibility(View.GONE);
                    smsStatusToggle.setChecked(false);
                    smsToggleOnLoad = false;
                } else {
                    smsSpinnerLayout.setVisibility(View.VISIBLE);
                    smsStatusToggle.setChecked(true);
                    smsToggleOnLoad = true;
                }
                if (phoneList.size() == 1) {
                    hideSmsWarnings();
                    smsSpinnerFrame.setVisibility(View.GONE);
                    smsSingleView.setText(getSpinnerString(PersonalInfoScreen.this.getString(R.string.personal_info_sms_text), phoneList.get(0).getPhoneNumberFormatted()));
                    smsSingleView.setVisibility(View.VISIBLE);

                    String sPrimary = "";
                    if (!TextUtils.isEmpty(primaryPhone)) {
                        sPrimary = primaryPhone;
                        // A single number counts as a new selection when it differs exactly from
                        // primaryPhone, or when no primary is stored.
                        smsSelectionChanged = !sPrimary.equals(phoneList.get(0).getPhoneNumber());
                    } else {
                        smsSelectionChanged = true;
                    }
                } else {
                    smsSelectionChanged = false;
                    // Several numbers are sorted lexically by raw number through comparePhones
                    // before being bound to a new adapter.
                    Collections.sort(phoneList, (p1, p2) -> comparePhones(p1, p2));

                    hideSmsWarnings();
                    smsSingleView.setVisibility(View.GONE);
                    smsSpinnerFrame.setVisibility(View.VISIBLE);
                    smsAdapter = new ArrayAdapter<>(PersonalInfoScreen.this, R.layout.app_dropdown_text_personal_info, phoneList);
                    smsSpinner.setAdapter(smsAdapter);
                    smsSpinner.setPrompt(getString(R.string.app_global_select_text));
                    smsSpinner.setOnItemSelectedListener(smsItemListener);

                    PhoneData phone = new PhoneData();
                    phone.setPhoneNumber(primaryPhone);
                    if (!TextUtils.isEmpty(primaryPhone) && phoneList.contains(phone)) {
                        int pos = smsAdapter.getPosition(phone);
                        smsSpinner.setSelection(pos);
                    }
                }
            }
        }
    }

    /**
     * Makes the action button fully opaque, enabled and clickable; it stays that way whatever the
     * loaded state.
     */
    private void configureActionButton() {
        mActionButton.setAlpha(1.0f);
        mActionButton.setEnabled(true);
        mActionButton.setClickable(true);
    }

    /**
     * The views found here must exist before any loader delivers, because every refresh method
     * uses them. The first adapters wrap the current list objects; the refresh methods later
     * replace those lists and build new adapters when there are several values.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void buildUserInterface() {
        controller = new ContactInfoViewController(this, this);

        String inflaterService = LabelStringDecoder.decode("", 5);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(inflaterService);
        setMainContent(inflater.inflate(R.layout.personal_info_screen, null));
        setTitleBar(true, true, false, getString(R.string.menu_personal_info));

        // fromLanding stays false unless the extras contain the key checked here.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(LabelStringDecoder.decode("", 5))) {
            fromLanding = getIntent().getBooleanExtra(LabelStringDecoder.decode("", 225), false);
        }

        mActionButton.setVisibility(View.VISIBLE);
        mActionButton.setOnClickListener(this);


        configureActionButton();

        footerTextField = findViewById(R.id.footer_text);
        alertPrefDesc = findViewById(R.id.alert_pref_desc);
        separatorTop = findViewById(R.id.saperator_name_top);

        emailErrorText = (TextView) findViewById(R.id.tv_select_email_error);
        // Error texts get the error title as a prefix in their content description, so screen
        // readers announce them as errors.
        emailErrorText.setContentDescription(getString(R.string.app_global_errorTitle_text) + " " + emailErrorText.getText());

        smsErrorText = (TextView) findViewById(R.id.tv_select_sms_error);
        smsErrorText.setContentDescription(getString(R.string.app_global_errorTitle_text) + " " + smsErrorText.getText());
        nameErrorText = (TextView) findViewById(R.id.tv_select_name_error);
        nameErrorText.setContentDescription(getString(R.string.app_global_errorTitle_text) + " " + nameErrorText.getText());

        emailLayout = (LinearLayout) findViewById(R.id.email_layout);
        emailSpinnerLayout = (LinearLayout) findViewById(R.id.email_spinner_layout);
        emailStatusToggle = (ToggleButton) findViewById(R.id.email_status);
        emailErrorImage = (OndotBrandedNormalImageView) findViewById(R.id.email_img_error);
        emailSingleView = (TextView) findViewById(R.id.email_single_view);
        noEmailWarning = (TextView) findViewById(R.id.no_email_warning);
        noEmailWarningLayout = (LinearLayout) findViewById(R.id.no_email_warning_layout);

        smsLayout = (LinearLayout) findViewById(R.id.sms_layout);
        smsSpinnerLayout = (LinearLayout) findViewById(R.id.sms_spinner_layout);
        smsStatusToggle = (ToggleButton) findViewById(R.id.sms_status);
        smsErrorImage = (OndotBrandedNormalImageView) findViewById(R.id.sms_img_error);
        smsSingleView = (TextView) findViewById(R.id.sms_single_view);
        noSmsWarning = (TextView) findViewById(R.id.no_sms_warning);
        noSmsWarningLayout = (LinearLayout) findViewById(R.id.no_sms_warning_layout);

        nameSingleView = (TextView) findViewById(R.id.name_single_view);
        nameSpinner = (CustomSpinner) findViewById(R.id.name_spinner);
        nameAdapter = new ArrayAdapter<>(this, R.layout.app_dropdown_text, nameList);
        nameSpinner.setAdapter(nameAdapter);
        nameSpinner.setPrompt(getString(R.string.app_global_select_text));
        nameSpinner.setOnItemSelectedListener(nameItemListener);
        nameSpinnerFrame = (FrameLayout) findViewById(R.id.fl_name_spinner);

        emailSpinner = (CustomSpinner) findViewById(R.id.email_spinner);
        emailAdapter = new ArrayAdapter<>(this, R.layout.app_dropdown_text_personal_info, emailList);
        emailSpinner.setAdapter(emailAdapter);
        emailSpinner.setPrompt(getString(R.string.app_global_select_text));
        emailSpinner.setOnItemSelectedListener(emailItemListener);
        emailSpinnerFrame = (FrameLayout) findViewById(R.id.fl_email_spinner);

        smsSpinner = (CustomSpinner) findViewById(R.id.sms_spinner);
        smsAdapter = new ArrayAdapter<>(this, R.layout.app_dropdown_text, phoneList);
        smsSpinner.setAdapter(smsAdapter);
        smsSpinner.setPrompt(getString(R.string.app_global_select_text));
        smsSpinner.setOnItemSelectedListener(smsItemListener);
        smsSpinnerFrame = (FrameLayout) findViewById(R.id.fl_sms_spinner);

        setupAlertTexts();

        // These listeners are also triggered by the refresh methods' setChecked calls whenever the
        // checked state actually changes, which keeps picker visibility and the footer in step.
        emailStatusToggle.setOnCheckedChangeListener((buttonView, isChecked) -> onEmailToggled(buttonView, isChecked));
        smsStatusToggle.setOnCheckedChangeListener((buttonView, isChecked) -> onSmsToggled(buttonView, isChecked));

    }

    /**
     * Returns the two-line text shown for a spinner entry; the second line is smaller and in the sub-title colour.
     *
     * @param firstLineStr  label on the first line
     * @param secondLineStr value on the second line, may be empty
     * @return the styled text
     */
    public Spannable getSpinnerString(String firstLineStr, String secondLineStr) {
        // Example: ("Email", "a@b") gives "Email\na@b", with both spans covering positions 5 to 9,
        // so the newline and the value are drawn at 0.875 size in the sub-title colour. An empty
        // second line returns the first line without styling.
        int color = ContextCompat.getColor(this, R.color.color_list_sub_title_text);
        Spannable entryContent;
        {
            entryContent = new SpannableString(firstLineStr);
        }
        if (!TextUtils.isEmpty(secondLineStr)) {
            StringBuilder builder = new StringBuilder();
            builder.append(firstLineStr).append("\n").append(secondLineStr);
            String text = builder.toString();
            entryContent = new SpannableString(text);

            // first highlight big font
            entryContent.setSpan(new RelativeSizeSpan(0.875f), firstLineStr.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // second highlight color
            entryContent.setSpan(new ForegroundColorSpan(color), firstLineStr.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return entryContent;
    }

    /**
     * Back goes through the same unsaved-changes check as the home path, with isFromHome false.
     */
    @Override
    public void onBackPressed() {
        try {
            validateControlsChanged(false);
        } catch (PersonalInfoScreen$IOException e) {
        }
    }

    @Override
    public void onClick(View view) {
        // A switch-off of either channel asks for confirmation first; otherwise the screen submits
        // at once.
        if (view.getId() == R.id.action_button) {
            boolean isSmsDisable = isSmsBeingDisabled();
            boolean isEmailDisable = isEmailBeingDisabled();
            if (isSmsDisable || isEmailDisable) {
                showDisableConfirmation(isEmailDisable, isSmsDisable);
            } else {
                validateAndSubmit();
            }
        }
    }

    /**
     * Each URI is the provider's content URI with the subscriber credentials appended; ids other
     * than 0, 1 and 2 return null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        if (id == 0) {
            return new CursorLoader(this,
                    Uri.withAppendedPath(SubscriberProvider.CONTENT_URI, MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials()),
                    subscriberProjection,
                    null,
                    null,
                    null);
        }
        if (id == 2) {
            return new CursorLoader(this,
                    Uri.withAppendedPath(CustomerInfoChannelProvider.CONTENT_URI, MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials()),
                    customerInfoProjection,
                    null,
                    null,
                    null);
        }
        if (id == 1) {
            return new CursorLoader(this,
                    Uri.withAppendedPath(UserChannelsProvider.CONTENT_URI, MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials()),
                    userChannelsProjection,
                    null,
                    null,
                    null);
        }

        return null;
    }

    @Override
    public void onData(Map<String, java.lang.Object> data) {
        // Replies without data, with a session the base class rejects, or without response data
        // are dropped.
        if (data == null) {
            return;
        }
        String opId = getOpId(data);
        if (isValidSession(opId)) {
            return;
        }
        Map<String, java.lang.Object> responseMap = getResponseData(data);
        if (responseMap == null) {
            return;
        }
        int statusCode = getStatusCode(responseMap);
        String content = getMessageContent(responseMap, null);

        // A non-zero status shows the server message, if any, and on one op clears
        // operationPending so a failed preload does not hold it.
        if (statusCode != 0) {
            if (content.length() > 0) {
                showToast(content, false);
            }
            if (opId.equalsIgnoreCase(StringLookup.decode(455, "")) && operationPending) {
                operationPending = false;
            }
        } else {
            // On success one op triggers a follow-up request and opens the status screen unless a
            // channel change is still to be saved. Another op triggers a refresh and either
            // records the finished preload or opens the status screen. A third op stores the user
            // channels response in shared preferences.
            if (opId.equalsIgnoreCase(StringLookup.decode(1645, ""))) {
                controller.requestData(StringLookup.decode(-70, ""), null);
                if (!emailEnabled && !smsEnabled || !hasEmailChanged() && !hasSmsChanged()) {
                    openStatusScreen();
                }
            } else if (opId.equalsIgnoreCase(StringLookup.decode(6, ""))) {
                controller.requestData(StringLookup.decode(5, ""), null);
                if (operationPending) {
                    operationPending = false;
                    SharedPreferences lastLoginPref = getSharedPreferences(StringLookup.decode(70, ""), MODE_PRIVATE);
                    lastLoginPref.edit().putBoolean(StringLookup.decode(66, ""), true).commit();
                } else {
                    openStatusScreen();
                }

            } else if (opId.equalsIgnoreCase(StringLookup.decode(533, ""))) {
                SharedPreferences shared = MCSApplicationInstance.getInstance().getSharedPreferences(StringLookup.decode(172, ""), MODE_PRIVATE);
                OnDotAppUtils.parseAndSaveGetUserChannelsResponse(data, shared);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onNewIntent(Intent newIntent) {
        try {
            super.onNewIntent(newIntent);
            workFlowState = WorkFlowIntent.getStateFromIntent(newIntent);
        } catch (PersonalInfoScreen$IOException e) {
        }
    }

    @Override
    public void onPostResume() {
        try {
            super.onPostResume();
            super.requestTitleBarFocus(1500L);
        } catch (PersonalInfoScreen$IOException e) {
        }
    }

    /**
     * The loading dialog is closed first. A non-zero status shows the server message; success
     * saves the channel preferences with requestSave(false).
     */
    @Override
    public void onResponse(Map<String, java.lang.Object> stringMap) {
        dismissLoadingDialog();
        Map<String, java.lang.Object> responseData = getResponseData(stringMap);
        int status = getStatusCode(responseData);
        if (isValidSession(getOpId(stringMap))) {
            return;
        }
        String errorText = null;
        if (status != 0) {
            errorText = getMessageContent(responseData, null);
            if (errorText.length() > 0) {
                showToast(errorText, false);
            }
        } else {
            // if we're successful .. then we can continue to make this call.
            requestSave(false);
        }
    }

    /**
     * A completed workflow means an SMS number was confirmed, so the preferences are saved instead
     * of reloading. Otherwise the loaders start in the order 0, 2, 1, unless a workflow has just
     * been launched.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean wasWorkflowSucceeded = false;
        if (workFlowState != null && workFlowState.isOperationCompleted()) {
            requestSave(false);
            wasWorkflowSucceeded = true;
        }
        if (!wasWorkflowSucceeded && !saveInProgress) {
            int[] loaderIds = new int[3];
            loaderIds[0] = 0;
            loaderIds[1] = 2;
            loaderIds[2] = 1;
            initLoader(loaderIds);
        }
        saveInProgress = false;
    }

    @Override
    public void onUpdateComplete(String command) {
        super.onUpdateComplete(command);
        // Only the two commands checked here count towards pendingLoads; other commands, or a
        // counter already at 0, leave the dialog alone.
        if (pendingLoads > 0) {
            if (LabelStringDecoder.decode("", 1419).equals(command) ||
                    LabelStringDecoder.decode("", 18).equals(command)) {
                pendingLoads--;
            }
            if (pendingLoads == 0) {
                dismissLoadingDialog();
            }
        }
    }

    /**
     * The workflow has moved on, so the dialog shown by submitWorkFlow is closed.
     */
    @Override
    public void progressedToNextState(String state) {
        dismissLoadingDialog();
    }

    @Override
    public void requestData() {
        // The controller is created on demand, in case requestData runs before buildUserInterface.
        if (controller == null) {
            controller = new ContactInfoViewController(this, this);
        }

        Map<String, java.lang.Object> paramsMap = new HashMap<>();
        // getBitmapValue receives bit position 0, and its result is sent as a parameter of the
        // first request.
        int[] calculator = new int[1];
        calculator[0] = 0;
        int welcomeFlag = OnDotApiUtils.getBitmapValue(calculator);
        paramsMap.put(LabelStringDecoder.decode("", 531), welcomeFlag);
        controller.requestData(LabelStringDecoder.decode("", 50), paramsMap);
        SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
        if (config.isFeatureEnable(LabelStringDecoder.decode("", 65))) {
            // The user channels table is counted directly; when it is empty, two updates are
            // awaited behind a loading dialog. The cursor is closed by try-with-resources, and any
            // exception is swallowed so the remaining requests still go out.
            try (Cursor cursor = getContentResolver().query(Uri.withAppendedPath(UserChannelsProvider.CONTENT_URI, MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials()),
                    userChannelsProjection,
                    null,
                    null,
                    null)) {
                if (cursor != null) {
                    if (cursor.getCount() <= 0) {
                        pendingLoads = 2;
                        showLoadingDialog(this);
                    }
                }
            } catch (Exception e) {
            }
            controller.requestData(LabelStringDecoder.decode("", 4), null);
        }
        paramsMap = new HashMap<>();
        paramsMap.put(LabelStringDecoder.decode("", 559), 15);
        controller.requestData(LabelStringDecoder.decode("", 6), paramsMap);

        // Coming from the landing page, a preload save is sent, and its reply is handled through
        // operationPending in onData.
        if (fromLanding) {
            requestSave(true);
        }
    }

    @Override
    public void validateControlsChanged(boolean isFromHome) {
        // isFromHome is stored before the check so the base class's navigation can use it. With
        // unsaved changes a confirmation is shown; otherwise the screen leaves at once.
        this.isFromHome = isFromHome;
        if (hasUnsavedChanges()) {
            showBlockingMessage(skipAlertListener, null, PersonalInfoScreen.this.getString(R.string.personal_info_skip_alerts_desc_text),
                    getString(R.string.app_global_ok_text),
                    getString(R.string.app_global_cancel_text),
                    null);
        } else {
            navigateHomeOrBack();
        }
    }

    /**
     * The OK button of the unsaved-changes dialog leaves the screen without saving, through
     * navigateHomeOrBack.
     */
    DialogClickListener skipAlertListener = new DialogClickListener() {
        @Override
        public void onButton1Click() {
            try {
                onLandingRequested(PersonalInfoScreen.this);
            } catch (PersonalInfoScreen$IOException e) {
            }
        }
    };
}
