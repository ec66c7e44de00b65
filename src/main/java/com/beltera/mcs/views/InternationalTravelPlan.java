/*
 * Runs a screen for adding or editing one card's international travel plan: a destination country
 * picked from an autocomplete list and, when feature flags allow, start and end dates and a
 * contact phone number. buildUserInterface reads the flags and intent extras, wires the views,
 * then calls updateVisibility to prefill from a passed plan and setFocusOrder to set traversal.
 * Picked dates flow through showDate, onDateSet and execSetDate into startCalendar, endCalendar
 * and the date labels. Submit is checked in onClick and sendApiRequest, which sends a nested map
 * through the controller; replies come back through onData to handleResult. Back and cancel both
 * go through validateControlsChanged.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.LocationAlertController;
import com.beltera.mcs.database.SubscriberCountryProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.DatePickerFactory;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.travelplan.TravelPlanCountry;
import com.beltera.mcs.views.travelplan.TravelPlanUtility;
import com.beltera.mcs.views.travelplan.workflow.TravelPlanHelper;
import com.beltera.mcs.widgets.CountrynameFilterAdapter;
import com.beltera.mcs.widgets.CustomEditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class InternationalTravelPlan extends BaseActivity implements
        View.OnClickListener {
    /**
     * Shows a flag prefix before the country name, so every comparison or lookup first passes its
     * text through TravelPlanUtility.getCountryTextFromField.
     */
    private AppCompatAutoCompleteTextView countryInput;
    /**
     * Only read, as the last argument to TravelPlanHelper.fillTravelPlanDestination for each
     * loaded row; nothing in this class changes it from false.
     */
    boolean fillDestinationFlag = false;
    private LinearLayout startDateLayout, endDateLayout, phoneNumberLayout;
    private TextView startDateValue, endDateValue, startDateTitle, endDateTitle, timeZoneInfoText;
    /**
     * One pattern serves both directions: OndotDateUtils formats stored epochs into the date
     * labels with it, and getEpoch parses those label texts back, so both sides must keep using
     * this same field.
     */
    private String datePattern = StringLookup.lookup(3, StringLookup.getKey() * 2 % StringLookup.getKey() == 0 ? "" : StringLookup.lookup(105, ""));
    private List<TravelPlanCountry> countryList = new ArrayList<TravelPlanCountry>();
    private OndotSubscriberTravelPlan travelPlan;
    /**
     * Country name of the plan passed in for editing; stays null when no plan arrives. It is the
     * baseline that isCountryChanged and hasUnsavedChanges compare the field against.
     */
    private String initialCountryName = null;
    /**
     * Key under which each country asset map holds its name; getCountryId and
     * TravelPlanUtility.getCountryList both read it.
     */
    private String countryNameKey = StringLookup.lookup(117, StringLookup.getKey() * 4 % StringLookup.getKey() != 0 ? StringLookup.lookup(33, "") : "");
    private String cardId;
    /**
     * Int from the intent extras; sendApiRequest sends it through OnDotApiUtils.getBitmapValue
     * and, when it equals 5, files the plan details under a different pair of keys.
     */
    private int alertType;
    private String groupId;
    /**
     * Non-empty only when an existing plan was passed in; then sendApiRequest adds it to the
     * request and validateControlsChanged may consult hasUnsavedChanges.
     */
    private String travelPlanId = null;
    /**
     * Name of the country whose id came in as the travel id extra; onClick refuses to submit a
     * changed country that matches it.
     */
    private String excludedCountryName = null;
    /**
     * Set only when the travel id extra is positive, either from the country's preferred zone or
     * from the looked-up fallback; all date formatting and parsing on this screen use it.
     */
    private String timeZoneId = null;
    /**
     * Display name shown in the time-zone line that updateVisibility fills; when empty that line
     * uses a looked-up label instead.
     */
    private String timeZoneName = null;
    /**
     * Turned on in buildUserInterface by a feature flag; when false the date and phone parts are
     * hidden, skipped in focus order and left out of the request.
     */
    boolean travelDatesEnabled = false;
    /**
     * True only when TravelPlanHelper allows showing the phone number and its feature flag is on.
     */
    boolean phoneNumberEnabled = false;
    /**
     * Rebuilt from scratch on each onLoadFinished; starts empty until the loader delivers.
     */
    private ArrayList<OndotSubscriberTravelPlan> travelPlans = new ArrayList<OndotSubscriberTravelPlan>();
    /**
     * Stays null unless the intent carries the added-countries extra, in which case it holds the
     * list from that extra.
     */
    private ArrayList<String> addedCountries;
    /**
     * Comes from a boolean extra in updateVisibility and falls back to false; it picks the title
     * and turns on the start-date past check in sendApiRequest.
     */
    private boolean isAddMode = false;
    /**
     * Both calendars are created in buildUserInterface and hold the chosen dates; showDate hands
     * both to the picker factory so each picker can open on, or be bounded by, the current
     * choices.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private ImageButton clearButton;
    private TextInputLayout countryInputLayout;
    private CustomEditText contactPhoneInput;


    /**
     * Chains the next-focus ids so keyboard and accessibility traversal run: title icon, heading,
     * country field, then (only with dates enabled) the dates label, start date, end date,
     * time-zone text, the phone block when phone is also enabled, and finally submit then cancel.
     * With dates disabled the country field jumps straight to submit, since the skipped views are
     * hidden.
     */
    private void setFocusOrder() {
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
        mIconLeft.setNextFocusForwardId(R.id.text_heading_traveling_to);

        if (travelDatesEnabled) {
            countryInput.setNextFocusDownId(R.id.lable_travel_dates);
            findViewById(R.id.lable_travel_dates).setNextFocusDownId(
                    startDateLayout.getId());
            startDateLayout.setNextFocusDownId(endDateLayout.getId());
            endDateLayout.setNextFocusDownId(R.id.travel_plan_edit_info);
            if (phoneNumberEnabled) {
                findViewById(R.id.travel_plan_edit_info)
                        .setNextFocusDownId(R.id.lable_contact_number);
                findViewById(R.id.lable_contact_number)
                        .setNextFocusDownId(R.id.phone_help);
                findViewById(R.id.phone_help).setNextFocusDownId(
                        R.id.contact_phone);
                findViewById(R.id.contact_phone).setNextFocusForwardId(
                        R.id.button_submit);
                findViewById(R.id.contact_phone).setNextFocusDownId(
                        R.id.button_submit);
            } else {
                findViewById(R.id.travel_plan_edit_info)
                        .setNextFocusDownId(R.id.button_submit);
            }
            findViewById(R.id.button_submit).setNextFocusDownId(
                    R.id.button_cancel);
        } else {
            countryInput.setNextFocusDownId(R.id.button_submit);
            findViewById(R.id.button_submit).setNextFocusDownId(
                    R.id.button_cancel);
        }
    }

    /**
     * Columns requested by loader 0; onLoadFinished asks the cursor for five columns by name, so
     * the names it reads have to stay among these.
     */
    static final String[] TRAVEL_PLAN_PROJECTION = {
            StringLookup.lookup(-79, StringLookup.getKey() * 2 % StringLookup.getKey() == 0 ? "" : StringLookup.lookup(42, "")),
            StringLookup.lookup(4, StringLookup.getKey() * 3 % StringLookup.getKey() == 0 ? "" : LabelStringDecoder.decode("", 125)),
            StringLookup.lookup(455, StringLookup.getKey() * 3 % StringLookup.getKey() != 0 ? LabelStringDecoder.decode("", 105) : ""),
            StringLookup.lookup(885, StringLookup.getKey() * 5 % StringLookup.getKey() == 0 ? "" : StringLookup.lookup(126, "")),
            StringLookup.lookup(111, StringLookup.getKey() * 5 % StringLookup.getKey() != 0 ? StringLookup.lookup(6, "") : ""),
    };

    /**
     * Static accessor returning the given instance's country input layout.
     */
    public static TextInputLayout getCountryInputLayout(
            InternationalTravelPlan internationalTravelPlan) {
        return internationalTravelPlan.countryInputLayout;
    }

    /**
     * Lets CountryTextWatcher reach the clear button of the activity it was built with.
     */
    public static ImageButton getClearButton(
            InternationalTravelPlan validateTripInput) {
        return validateTripInput.clearButton;
    }

    /**
     * cardId has to be read before initLoader, because onCreateLoader appends it to the selection
     * of loader 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHomeButtonValidationNeeded = true;
        cardId = getIntent().getStringExtra(
                StringLookup.lookup(34, StringLookup.getKey() * 5 % StringLookup.getKey() != 0 ? StringLookup.lookup(94, "") : ""));
        initLoader(new int[]{0});
    }

    /**
     * Uses pos to index countryList and puts that entry's flag and a looked-up separator in front
     * of the text the dropdown has just placed in the field, giving the flag-prefixed form that
     * getCountryTextFromField later strips.
     */
    private void onCountryItemClick(AdapterView<?> av, View v, int pos, long itemIdAtPos) {
        StringBuilder builder = new StringBuilder();
        builder.append(this.countryList.get(pos).getCountryFlag());
        String ss = StringLookup.lookup(28, StringLookup.getKey() * 3 % StringLookup.getKey() == 0 ? "" : StringLookup.lookup(9, ""));
        builder.append(ss);
        builder.append(countryInput.getText().toString());
        countryInput.setText(builder.toString());
    }

    /**
     * Adapter from the picker callback to execSetDate; a NullPointerException is swallowed so a
     * late callback cannot crash the screen.
     */
    private void onDateSet(boolean isStartDate, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        try {
            execSetDate(isStartDate, year, monthOfYear, dayOfMonth);
        } catch (NullPointerException ignored) {

        }
    }

    /**
     * Static accessor used by countryAccessibilityDelegate to read the field's current text.
     */
    public static AppCompatAutoCompleteTextView getCountryInput(InternationalTravelPlan internationalTravelPlan) {
        return internationalTravelPlan.countryInput;
    }

    /**
     * Clearing the text also fires CountryTextWatcher, which then hides the clear button.
     */
    private void clearCountryInput(View view) {
        try {

            countryInput.setText("");
        } catch (NullPointerException ignored) {

        }
    }

    /**
     * Applies the date feature flag to the views, then fills the form from a plan passed in the
     * extras, and finally writes the time-zone line. It relies on buildUserInterface having looked
     * up the views, created both calendars and set timeZoneId.
     */
    private void updateVisibility() {
        // With dates disabled the country field is the last input, so the keyboard action becomes
        // Done; otherwise Next moves on to the dates.
        if (!travelDatesEnabled) {
            timeZoneInfoText.setVisibility(View.GONE);
            startDateTitle.setVisibility(View.GONE);
            findViewById(R.id.bottom_line_start_date).setVisibility(View.GONE);
            findViewById(R.id.bottom_line_end_date).setVisibility(View.GONE);
            findViewById(R.id.lable_travel_dates).setVisibility(View.GONE);
            startDateLayout.setVisibility(View.GONE);
            endDateTitle.setVisibility(View.GONE);
            endDateLayout.setVisibility(View.GONE);
            phoneNumberLayout.setVisibility(View.GONE);
            countryInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            countryInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
        // The add-mode extra is read only when its key is present; otherwise isAddMode is forced
        // to false.
        if (getIntent().getExtras() != null) {
            if (getIntent()
                    .getExtras()
                    .containsKey(
                            LabelStringDecoder.decode(LabelStringDecoder.getKey() * 5 % LabelStringDecoder.getKey() == 0 ? "" : LabelStringDecoder.decode("", 30), 1421))) {
                isAddMode = getIntent()
                        .getBooleanExtra(
                                LabelStringDecoder.decode(LabelStringDecoder.getKey() * 3 % LabelStringDecoder.getKey() != 0 ? LabelStringDecoder.decode("", 58) : "", 2457),
                                false);
            } else {
                isAddMode = false;
            }
        }
        if (getIntent()
                .getExtras()
                .getSerializable(
                        LabelStringDecoder.decode(LabelStringDecoder.getKey() * 4 % LabelStringDecoder.getKey() != 0 ? StringLookup.lookup(81, "") : "", 675)) != null) {

            travelPlan = (OndotSubscriberTravelPlan) getIntent().getExtras()
                    .getSerializable(
                            LabelStringDecoder.decode(LabelStringDecoder.getKey() * 3 % LabelStringDecoder.getKey() == 0 ? "" : StringLookup.lookup(54, ""), 98));
            // If the extra is present but the result is null, the method returns here, so the
            // time-zone line at the end is not set.
            if (travelPlan == null) {
                return;
            }

            travelPlanId = travelPlan.getTravelPlanId();
            // The name comes from the plan itself first, else from its first destination; an empty
            // destination list would make get(0) throw, which buildUserInterface's catch logs.
            if (!TextUtils.isEmpty(travelPlan.getCountryName())) {
                initialCountryName = travelPlan.getCountryName();
            } else if (travelPlan.getDestinations() != null) {
                if (!TextUtils.isEmpty(travelPlan.getDestinations().get(0)
                        .getCountryName()))
                    initialCountryName = travelPlan.getDestinations().get(0).getCountryName();
            }

            // The country code follows the same fallback, mapping the first destination's id to a
            // code through OnDotAppUtils with groupId.
            String strCountryCode = "";
            if (!TextUtils.isEmpty(travelPlan.getCountryCode())) {
                strCountryCode = travelPlan.getCountryCode();
            } else if (travelPlan.getDestinations() != null) {
                if (!TextUtils.isEmpty(travelPlan.getDestinations().get(0)
                        .getCountryId()))
                    strCountryCode = OnDotAppUtils
                            .getCountryCodeById(
                                    InternationalTravelPlan.this,
                                    travelPlan.getDestinations().get(0).getCountryId(),
                                    groupId);
            }

            // The field is prefilled only when both name and code exist, as emoji, a space, then
            // the name; with either one missing the field stays empty.
            if (!TextUtils.isEmpty(initialCountryName)
                    && !TextUtils.isEmpty(strCountryCode)) {
                StringBuilder builder = new StringBuilder();
                builder.append(
                        OnDotAppUtils.getCountryEmoji(strCountryCode))
                        .append(" ").append(initialCountryName);
                countryInput.setText(builder.toString());
            }

            if (travelPlan.getContactPhonenumber() != null) {
                contactPhoneInput.setText(travelPlan.getContactPhonenumber());
            }

            // Dates are stored as numeric strings parsed as doubles and truncated, so
            // "1700000000000" or "1700000000000.0" both become the epoch 1700000000000
            // milliseconds.
            if (travelPlan.getStartDate() != null) {
                long epoch = (long) Double.parseDouble(travelPlan.getStartDate());
                if (travelDatesEnabled)
                    startDateTitle.setVisibility(View.VISIBLE);
                final String strSelectedStartDate = OndotDateUtils
                        .getDateStringByTimeZone(epoch, datePattern, timeZoneId);
                startDateValue.setText(strSelectedStartDate);
                String contentDes = String
                        .format(getString(R.string.app_travelplan_stardate_content_description),
                                new Object[]{strSelectedStartDate});
                startDateLayout.setContentDescription(contentDes);
                startDateValue.setTextColor(ContextCompat.getColor(
                        InternationalTravelPlan.this, R.color.Black));
                // The calendar takes the plan's zone and time so a later picker opens on the
                // stored date instead of today.
                startCalendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                startCalendar.setTime(new Date(epoch));
            }

            if (travelPlan.getEndDate() != null) {
                long epoch = (long) Double.parseDouble(travelPlan.getEndDate());
                if (travelDatesEnabled)
                    endDateTitle.setVisibility(View.VISIBLE);

                final String strSelectedEndDate = OndotDateUtils
                        .getDateStringByTimeZone(epoch, datePattern, timeZoneId);
                endDateValue.setText(strSelectedEndDate);
                String contentDes = String
                        .format(getString(R.string.app_travelplan_enddate_content_description),
                                new Object[]{strSelectedEndDate});
                endDateLayout.setContentDescription(contentDes);
                endDateValue.setTextColor(ContextCompat.getColor(
                        InternationalTravelPlan.this, R.color.Black));
                endCalendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                endCalendar.setTime(new Date(epoch));

            }

        }

        // The time-zone template gets either timeZoneName or, when that is empty, the looked-up
        // fallback label.
        String timeZoneTitleText = getResources().getString(
                R.string.app_travelplan_timezone_text);

        String tzNotAvailableLabel = LabelStringDecoder.decode(LabelStringDecoder.getKey() * 2 % LabelStringDecoder.getKey() != 0 ? StringLookup.lookup(90, "") : "", 375);

        String shownTimeZoneName = !TextUtils.isEmpty(timeZoneName) ? timeZoneName : tzNotAvailableLabel;
        timeZoneInfoText.setText(String.format(timeZoneTitleText, shownTimeZoneName));
    }

    /**
     * Builds the screen: inflates the layout, reads feature flags and intent extras, resolves the
     * reference country and its time zone, finds and wires every view, then fills the form through
     * updateVisibility, sets traversal with setFocusOrder, and chooses one of four titles from the
     * date flag and add mode.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void buildUserInterface() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(StringLookup.lookup(2205,
                StringLookup.getKey() * 3 % StringLookup.getKey() != 0 ? StringLookup.lookup(110, "") : ""));
        View contentView = inflater.inflate(
                R.layout.layout_travel_plan, null);
        setMainContent(contentView);
        TextInputLayout editPhoneLayout;
        editPhoneLayout = (TextInputLayout) findViewById(R.id.contact_phone_text);
        SystemConfig systemConfig = SystemConfig.getSharedInstance(
                InternationalTravelPlan.this.getApplicationContext());
        // Dates are enabled only when this feature flag is on; the default stays false.
        if (systemConfig.isFeatureEnable(StringLookup.lookup(28, StringLookup.getKey() * 2 % StringLookup.getKey() == 0 ? "" : LabelStringDecoder.decode("", 30)))) {
            travelDatesEnabled = true;
        }
        phoneNumberEnabled = (TravelPlanHelper.canShowPhoneNumber(this) && SystemConfig
                .getSharedInstance(this.getApplicationContext()).isFeatureEnable(
                        StringLookup.lookup(-27 - 36, StringLookup.getKey() * 5 % StringLookup.getKey() != 0 ? LabelStringDecoder.decode("", 87) : "")));
        final Intent intent = getIntent();
        // cardId is read again here with another looked-up key, overwriting the value set in
        // onCreate.
        cardId = intent.getStringExtra(StringLookup.lookup(6, StringLookup.getKey() * 5 % StringLookup.getKey() == 0 ? "" : StringLookup.lookup(38, "")));
        if (getIntent().hasExtra(StringLookup.lookup(6, StringLookup.getKey() * 3 % StringLookup.getKey() != 0 ? LabelStringDecoder.decode("", 104) : ""))) {
            if (getIntent().getStringExtra(StringLookup.lookup(5, StringLookup.getKey() * 5 % StringLookup.getKey() == 0 ? "" : StringLookup.lookup(4, ""))) != null)
                groupId = getIntent().getStringExtra(StringLookup.lookup(195, StringLookup.getKey() * 4 % StringLookup.getKey() != 0 ? StringLookup.lookup(81, "") : ""));
        }

        alertType = getIntent()
                .getExtras()
                .getInt(
                        StringLookup.lookup(19, StringLookup.getKey() * 4 % StringLookup.getKey() == 0 ? "" : LabelStringDecoder.decode("", 45)));
        int travelId = getIntent()
                .getExtras()
                .getInt(
                        StringLookup.lookup(-43, StringLookup.getKey() * 5 % StringLookup.getKey() == 0 ? "" : StringLookup.lookup(31, "")));
        // A zero or negative travel id means no reference country, so excludedCountryName,
        // timeZoneId and timeZoneName all stay null.
        if (travelId > 0) {
            excludedCountryName = OnDotAppUtils.getCountryNameById(
                    InternationalTravelPlan.this,
                    String.valueOf(travelId), groupId);

            Map<?, ?> selectedCountryDetail = OnDotAppUtils
                    .getPreferTimeZoneByCountryId(InternationalTravelPlan.this,
                            String.valueOf(travelId), groupId);

            // Without a preferred-zone map for the country, both the zone id and its display name
            // fall back to looked-up values.
            if (selectedCountryDetail != null) {
                timeZoneId = selectedCountryDetail
                        .get(StringLookup.lookup(4, StringLookup.getKey() * 5 % StringLookup.getKey() == 0 ? "" : LabelStringDecoder.decode("", 65)))
                        .toString();
                timeZoneName = selectedCountryDetail
                        .get(StringLookup.lookup(3, StringLookup.getKey() * 5 % StringLookup.getKey() != 0 ? StringLookup.lookup(75, "") : ""))
                        .toString();
            } else {
                timeZoneId = StringLookup.lookup(72, StringLookup.getKey() * 3 % StringLookup.getKey() == 0 ? "" : StringLookup.lookup(6, ""));
                timeZoneName = StringLookup.lookup(55 * 37, StringLookup.getKey() * 4 % StringLookup.getKey() == 0 ? "" : LabelStringDecoder.decode("", 9));
            }
        }

        // Both calendars must exist before updateVisibility runs, because it writes stored dates
        // into them.
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        TextView title = (TextView) findViewById(R.id.text_heading_traveling_to);
        countryInput = (AppCompatAutoCompleteTextView) findViewById(R.id.country_name);
        countryInputLayout = (TextInputLayout) findViewById(R.id.text_input1);
        clearButton = (ImageButton) findViewById(R.id.clear_text);

        clearButton.setContentDescription(getString(R.string.app_global_clear_text));
        clearButton.setOnClickListener(v -> clearCountryInput(v));
        phoneNumberLayout = (LinearLayout) findViewById(R.id.layout_phone_number);
        contactPhoneInput = (CustomEditText) findViewById(R.id.contact_phone);
        startDateValue = (TextView) findViewById(R.id.value_start_time);
        startDateLayout = (LinearLayout) findViewById(R.id.layout_start_date);
        startDateLayout.setContentDescription(getString(R.string.app_travelevent_titleDateOfDeparture_text_desc));
        startDateLayout.setOnClickListener(this);
        endDateValue = (TextView) findViewById(R.id.value_end_time);
        endDateLayout = (LinearLayout) findViewById(R.id.layout_end_date);
        startDateTitle = (TextView) findViewById(R.id.travelevent_titletext_startdate);
        endDateTitle = (TextView) findViewById(R.id.travelevent_titletext_enddate);
        endDateLayout.setOnClickListener(this);
        String strEndDateDesc = getString(R.string.app_travelevent_titleDateOfReturn_text_desc);
        endDateLayout.setContentDescription(strEndDateDesc);

        ((Button) findViewById(R.id.button_submit)).setOnClickListener(this);
        ((Button) findViewById(R.id.button_cancel)).setOnClickListener(this);
        timeZoneInfoText = (TextView) findViewById(R.id.travel_plan_edit_info);
        // The country list is built with travelId, and countryList is the same list the adapter
        // filters and onCountryItemClick indexes.
        List<TravelPlanCountry> countriesList = TravelPlanUtility
                .getCountryList(
                        InternationalTravelPlan.this,
                        countryNameKey, travelId);
        this.countryList = countriesList;
        CountrynameFilterAdapter adapter = new CountrynameFilterAdapter(this,
                R.layout.app_dropdown_text, R.id.text1, this.countryList, true);
        // A threshold of 1 shows suggestions after the first typed character.
        countryInput.setThreshold(1);
        countryInput.setAdapter(adapter);
        countryInput.addTextChangedListener(new CountryTextWatcher(this));
        countryInput.setOnItemClickListener(this.countryItemClickListener);

        countryInput.setAccessibilityDelegate(countryAccessibilityDelegate);

        // Covers text already present before the watcher was attached; later changes are handled
        // by CountryTextWatcher.
        if (countryInput.getText().toString().length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
        }

        // Formats the number as it is typed; sendApiRequest strips characters matching a looked-up
        // pattern before sending, but only when dates are enabled.
        PhoneNumberFormattingTextWatcher phoneFormatter = new PhoneNumberFormattingTextWatcher();
        contactPhoneInput.addTextChangedListener(phoneFormatter);

        // addedCountries is filled only when this extra is present; otherwise it stays null.
        if (getIntent().getExtras().containsKey(
                StringLookup.lookup(-40, StringLookup.getKey() * 2 % StringLookup.getKey() != 0 ? LabelStringDecoder.decode("", 66) : ""))) {
            addedCountries = new ArrayList<String>();
            addedCountries = getIntent().getStringArrayListExtra(
                    StringLookup.lookup(166, StringLookup.getKey() * 5 % StringLookup.getKey() != 0 ? StringLookup.lookup(19, "") : ""));
        }
        // Any exception while prefilling is logged rather than thrown, so the screen still
        // finishes building, just possibly partly filled.
        try {
            updateVisibility();
        } catch (Exception e) {
            logger.error(StringLookup.lookup(5, StringLookup.getKey() * 5 % StringLookup.getKey() == 0 ? "" : StringLookup.lookup(58, "")),
                    e.getMessage(), e);
        }
        setFocusOrder();
        // With dates enabled the title depends only on add mode; without them the heading text and
        // its description are also changed and the phone layout is dropped from accessibility.
        if (travelDatesEnabled) {
            if (isAddMode) {
                setTitleBar(true, true, false,
                        getString(R.string.tap_to_add_travel_plan));
            } else {
                setTitleBar(true, true, false, getString(R.string.app_travelplan_edit_screen_title));
            }
        } else {
            title.setText(getString(R.string.app_travelplan_country));
            String strTitle = getString(R.string.app_country_heading_content_desc);
            title.setContentDescription(strTitle);
            if (isAddMode)
                setTitleBar(true, true, false,
                        getString(R.string.title_travel_plane));
            else
                setTitleBar(true, true, false,
                        getString(R.string.app_travelevent_edit_screen_title));
            editPhoneLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            startDateValue.setFocusable(true);
            endDateValue.setFocusable(true);
            editPhoneLayout.setFocusable(false);
            findViewById(R.id.country_layout).setNextFocusForwardId(R.id.action_button);
        }
        // The same colour is read twice, once for the field's underline tint and once for its
        // cursor.
        int normalControlColor = ContextCompat.getColor(this, R.color.color_edittext_box);
        countryInput.setSupportBackgroundTintList(ColorStateList.valueOf(normalControlColor));
        int controlColor = ContextCompat.getColor(this, R.color.color_edittext_box);
        OnDotAppUtils.setCursorColor(countryInput, controlColor);
        // updateVisibility already hides the phone layout when dates are off, so together the
        // phone block shows only when both flags are on.
        if (!phoneNumberEnabled)
            phoneNumberLayout.setVisibility(View.GONE);
    }

    /**
     * An instance field initializer, so it is set when the object is constructed, before
     * buildUserInterface attaches it to the country field.
     */
    AdapterView.OnItemClickListener countryItemClickListener = this::onCountryItemClick;

    /**
     * onResume also calls this directly, so each resume runs it twice: once from onResume and once
     * from the framework after onResume.
     */
    @Override
    public void onPostResume() {
        try {
            super.onPostResume();
            requestTitleBarFocus(500L);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Returns null when getMessageContent throws a NullPointerException, otherwise its result.
     */
    private String getMessageText(Map<String, Object> responseData) {
        try {
            return getMessageContent(responseData, null);
        } catch (NullPointerException ignored) {

        }
        return null;
    }

    /**
     * Status -1 or 2 shows the message as a toast when it is non-empty; status 0 is success; any
     * other status does nothing. A null message makes length() throw, which the catch in onData
     * swallows, so nothing is shown.
     */
    private void handleResult(int iStatus, String strMsg) {
        if (iStatus == -1 || iStatus == 2) {
            if (strMsg.length() > 0) {
                showToast(strMsg, false);
            }
        } else if (iStatus == 0) {
            // On success the screen either follows the home navigation or returns result code 100,
            // raises the stored travel-plan count by one over
            // TravelPlanHelper.getNumberOfTravelPlan called with the size of addedCountries, and
            // finishes.
            if (isFromHome) {
                navigateForHomeOrBack(isFromHome);
            } else {
                setResult(100);
                TravelPlanHelper.setNumberOfTravelPlan(this, TravelPlanHelper
                        .getNumberOfTravelPlan(this, addedCountries.size()) + 1);
                finish();
            }
        }
    }

    /**
     * Response path for the controller: it stops on a null map or when
     * isValidSession(getOpId(map)) returns true, takes the response data, then passes status and
     * message to handleResult. A NullPointerException anywhere in the chain ends handling
     * silently.
     */
    @Override
    public void onData(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        try {
            if (isValidSession(getOpId(map))) {
                return;
            }
            Map<String, Object> responseData = getResponseData(map);
            if (responseData == null) {
                return;
            }
            int statusCode = getStatusCode(responseData);
            String message = getMessageText(responseData);
            handleResult(statusCode, message);
        } catch (NullPointerException ignored) {

        }
    }

    /**
     * super is never called, so back always goes through validateControlsChanged, which may ask
     * before leaving.
     */
    @Override
    public void onBackPressed() {
        try {

            validateControlsChanged(false);
        } catch (NullPointerException ignored) {

        }
    }

    /**
     * Leaves at once only when the country field is empty and either no plan id exists or nothing
     * changed; otherwise a blocking dialog offers to save first. Example: in add mode with a
     * country typed, travelPlanId is empty but the field is not, so the dialog shows.
     */
    @Override
    public void validateControlsChanged(final boolean fromHome) {
        try {

            DialogClickListener dialogClickListener = new DialogClickListener() {
                @Override
                public void onButton2Click() {

                    // One button leaves without saving, going home or back as fromHome says.
                    try {
                        navigateForHomeOrBack(fromHome);
                    } catch (NullPointerException ignored) {

                    }
                }

                @Override
                public void onButton1Click() {

                    // The other button saves through sendApiRequest, which runs the same
                    // validation as submit and may stop on an error instead of leaving.
                    try {

                        sendApiRequest();
                    } catch (NullPointerException ignored) {

                    }
                }
            };

            // Short-circuit order matters: hasUnsavedChanges runs only when the field is empty and
            // travelPlanId is non-empty, which is the case where a plan was passed in and
            // travelPlan is set.
            if (TextUtils.isEmpty(countryInput.getText())
                    && (TextUtils.isEmpty(travelPlanId) || !hasUnsavedChanges())) {
                navigateForHomeOrBack(fromHome);
            } else {
                OnDotDialogUtils.showBlockingMessage(this,
                        dialogClickListener, getString(R.string.app_appName_value),
                        getString(R.string.confirm_changes_save),
                        getString(R.string.app_global_yes_text),
                        getString(R.string.app_global_no_text), null);
            }
        } catch (NullPointerException ignored) {}
    }

    /**
     * Compares the form against travelPlan by turning stored values into display text and checking
     * each case-insensitively; any difference returns true. Phone and dates are compared only with
     * dates enabled; the country name always, when an initial one exists.
     */
    public boolean hasUnsavedChanges() {
        if (travelDatesEnabled) {
            // The stored number is run through OnDotAppUtils.formatPhoneNumber so it can be
            // compared with the text the formatting watcher produced in the field.
            if (travelPlan.getContactPhonenumber() != null) {
                String phnNo = OnDotAppUtils.formatPhoneNumber(
                        travelPlan.getContactPhonenumber(), true);
                if (!phnNo.equalsIgnoreCase(contactPhoneInput.getText().toString()))
                    return true;
            }
            if (travelPlan.getContactPhonenumber() == null) {
                if (contactPhoneInput.getText().toString().length() > 0)
                    return true;
            }

            // A stored date is formatted with datePattern and timeZoneId, exactly as
            // updateVisibility showed it, so an untouched label compares equal; with no stored
            // date, any label text counts as a change.
            if (travelPlan.getStartDate() != null) {
                long epoch = (long) Double.parseDouble(travelPlan.getStartDate());

                String strSelectedStartDate = "";
                strSelectedStartDate += OndotDateUtils.getDateStringByTimeZone(
                        epoch, datePattern, timeZoneId);
                if (!strSelectedStartDate.equalsIgnoreCase(startDateValue.getText()
                        .toString()))
                    return true;
            } else if (travelPlan.getStartDate() == null) {
                if (startDateValue.getText()
                        .toString().length() > 0)
                    return true;
            }
            if (travelPlan.getEndDate() != null) {
                long epoch = (long) Double.parseDouble(travelPlan.getEndDate());
                String strSelectedEndDate = "";
                strSelectedEndDate += OndotDateUtils.getDateStringByTimeZone(
                        epoch, datePattern, timeZoneId);
                if (!strSelectedEndDate.equalsIgnoreCase(endDateValue.getText()
                        .toString()))
                    return true;
            } else if (travelPlan.getEndDate() == null) {
                if (endDateValue.getText()
                        .toString().length() > 0)
                    return true;
            }
        }

        // The country counts as changed only when an initial name exists; in add mode there is
        // none, so only the phone and dates can report a change.
        String strCountryName = null;
        strCountryName = TravelPlanUtility.getCountryTextFromField(countryInput.getText()
                .toString());
        if (initialCountryName != null && !initialCountryName.equalsIgnoreCase(strCountryName))
            return true;
        return false;
    }

    /**
     * Treats a null initial name as "", so with no initial name only an empty extracted name
     * counts as unchanged. Example: initial "France" and an extracted name of "france" give false,
     * since the match ignores case.
     */
    public boolean isCountryChanged() {
        String strCountryName = "";
        try {
            if (initialCountryName != null) {
                strCountryName = "" + initialCountryName;
            }
            if (strCountryName.equalsIgnoreCase(TravelPlanUtility
                    .getCountryTextFromField(countryInput.getText().toString()))) {
                return false;
            }
        } catch (NullPointerException ignored) {
            return false;
        }

        return true;
    }

    /**
     * Hides the soft keyboard first, then picks by view id: each date layout opens its picker,
     * submit validates and sends, cancel behaves like back.
     */
    @Override
    public void onClick(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(StringLookup.lookup(2891, StringLookup.getKey() * 5 % StringLookup.getKey() == 0 ? "" : LabelStringDecoder.decode("", 69)));
            imm.hideSoftInputFromWindow(
                    countryInput.getWindowToken(), 0);

            if (v.getId() == R.id.layout_start_date) {
                showDate(true);
            } else if (v.getId() == R.id.layout_end_date) {
                showDate(false);
            } else if (v.getId() == R.id.button_submit) {
                String strTripName = null;
                strTripName = TravelPlanUtility.getCountryTextFromField(countryInput.getText()
                        .toString());

                // These country checks run only when the name differs from the initial one, so an
                // edited plan keeping its country skips them. An empty name also skips them, and
                // sendApiRequest then marks the field in error.
                if (isCountryChanged()) {
                    if (strTripName.length() > 0
                            && strTripName.equalsIgnoreCase(excludedCountryName)) {
                        showToast(getString(R.string.invalid_country), false);
                        return;
                    }
                    // getCountryId returns -1 when no asset matches, and any id of zero or less is
                    // refused here.
                    if (strTripName.length() > 0
                            && getCountryId(strTripName) <= 0) {

                        showToast(getString(R.string.invalid_country), false);
                        return;
                    }
                }

                sendApiRequest();

            } else if (v.getId() == R.id.button_cancel) {
                validateControlsChanged(false);

            }
        } catch (NullPointerException ignored) {

        }
    }

    /**
     * Makes screen readers read just the country name without the flag prefix; an empty field
     * reads the hint string passed through the same extraction.
     */
    View.AccessibilityDelegate countryAccessibilityDelegate = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            try {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (getCountryInput(InternationalTravelPlan.this).getText().length() > 0) {
                    String countryText = TravelPlanUtility.getCountryTextFromField(getCountryInput(InternationalTravelPlan.this).getText().toString());
                    info.setText(countryText);
                } else {
                    String countryText = TravelPlanUtility.getCountryTextFromField(getString(R.string.enter_country_name));
                    info.setText(countryText);
                }
            } catch (NullPointerException ignored) {
            }
        }
    };

    static final String[] SECONDARY_PROJECTION = {
            StringLookup.lookup(5, StringLookup.getKey() * 5 % StringLookup.getKey() != 0 ? StringLookup.lookup(63, "") : ""),
            StringLookup.lookup(5, StringLookup.getKey() * 5 % StringLookup.getKey() == 0 ? "" : StringLookup.lookup(14, "")),
            StringLookup.lookup(5, StringLookup.getKey() * 2 % StringLookup.getKey() == 0 ? "" : LabelStringDecoder.decode("", 105)),
    };

    /**
     * Only id 0 is handled: a query on the subscriber country provider whose selection is a
     * looked-up clause with cardId appended, with no selection arguments. Any other id gets null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == 0) {
            return new CursorLoader(this, SubscriberCountryProvider.CONTENT_URI, TRAVEL_PLAN_PROJECTION,
                    LabelStringDecoder.decode(LabelStringDecoder.getKey() * 4 % LabelStringDecoder.getKey() != 0 ? StringLookup.lookup(113, "") : "", 3477)
                            + cardId, null, null);
        }
        return null;
    }

    /**
     * Rebuilds travelPlans from the cursor each time: one plan per row with card id, plan id,
     * preference type and both dates, each filled with its destinations by TravelPlanHelper. A
     * null cursor leaves the list empty.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        super.onLoadFinished(loader, cursor);

        if (travelPlans == null) {
            travelPlans = new ArrayList<OndotSubscriberTravelPlan>();
        }

        travelPlans.clear();
        if (cursor != null) {

            while (cursor.moveToNext()) {
                OndotSubscriberTravelPlan tmp = new OndotSubscriberTravelPlan();
                tmp.setCardId(cursor.getString(cursor
                        .getColumnIndex(
                                LabelStringDecoder.decode(
                                        LabelStringDecoder.getKey() * 3 % LabelStringDecoder.getKey() != 0 ? LabelStringDecoder.decode("", 59) : "", 77))));
                tmp.setTravelPlanId(cursor.getString(cursor
                        .getColumnIndex(LabelStringDecoder.decode(
                                LabelStringDecoder.getKey() * 4 % LabelStringDecoder.getKey() != 0 ? StringLookup.lookup(85, "") : "", 89))));
                tmp.setPreferenceType(cursor
                        .getString(cursor.getColumnIndex(
                                LabelStringDecoder.decode(
                                        LabelStringDecoder.getKey() * 4 % LabelStringDecoder.getKey() != 0 ? LabelStringDecoder.decode("", 120) : "", 3))));
                tmp.setStartDate(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(
                        LabelStringDecoder.getKey() * 5 % LabelStringDecoder.getKey() != 0 ? StringLookup.lookup(100, "") : "", -68))));
                tmp.setEndDate(cursor.getString(cursor.getColumnIndex(LabelStringDecoder.decode(
                        LabelStringDecoder.getKey() * 5 % LabelStringDecoder.getKey() == 0 ? "" : StringLookup.lookup(122, ""), 235))));

                TravelPlanHelper
                        .fillTravelPlanDestination(this, tmp, this.fillDestinationFlag);
                travelPlans.add(tmp);
            }
        }
    }

    /**
     * Exact, case-sensitive match against addedCountries; a null list throws inside the try and
     * yields false.
     */
    public boolean isCountryAlreadyAdded(String countryName) {
        try {
            if (addedCountries.contains(countryName)) {
                return true;
            }
        } catch (NullPointerException ignored) {

        }
        return false;
    }

    /**
     * Formats now with datePattern in the device's default zone, then parses that text in
     * timeZoneId via getEpoch, so any field the pattern lacks is dropped and the result can be
     * compared with epochs parsed from the date labels.
     */
    @SuppressLint("SimpleDateFormat")
    public long getCurrentDateEpoch() throws ParseException {
        Calendar calendar = Calendar.getInstance();

        DateFormat dateFormat = new SimpleDateFormat(datePattern);
        return getEpoch(dateFormat.format(calendar.getTime()));

    }

    /**
     * Inverse of the label formatting: parses text with datePattern in timeZoneId, so the epoch is
     * the start of what the pattern holds in that zone; text that does not fit the pattern throws
     * ParseException.
     */
    public long getEpoch(String date) throws ParseException {
        DateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        return dateFormat.parse(date).getTime();
    }

    /**
     * Shows the clear button while the country field has text and hides it when empty; the other
     * two callbacks do nothing.
     */
    class CountryTextWatcher implements TextWatcher {
        final InternationalTravelPlan dictView;

        CountryTextWatcher(InternationalTravelPlan dictView) {
            this.dictView = dictView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (s.toString().length() > 0) {
                    getClearButton(this.dictView).setVisibility(View.VISIBLE);
                } else {
                    getClearButton(this.dictView).setVisibility(
                            View.GONE);
                }
            } catch (NullPointerException ignored) {

            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Moves focus to the title bar and announces it for accessibility before running onPostResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        mTitlebarText.requestFocus();
        mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        onPostResume();
    }

    /**
     * Creates the controller lazily; sendApiRequest does the same, so sending works even if this
     * was never called.
     */
    @Override
    public void requestData() {

        if (controller == null) {
            controller = new LocationAlertController(this, this);
        }
    }

    /**
     * Empty, so travelPlans keeps the last loaded rows after a reset.
     */
    @Override
    public void onLoaderReset(Loader loader) {

    }

    /**
     * Scans the country assets for the default group and returns the id of the first map whose
     * countryNameKey value matches ignoring case, else -1. Example: an entry named "Japan" matches
     * "japan" and its stored id text is parsed to an int. Non-map entries are skipped; a missing
     * name or a non-numeric id throws.
     */
    public int getCountryId(String strTripName) {
        String strDefaultGroup = getApplicationContext().getString(R.string.app_default_group_id);
        AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();
        List<?> list = assetsSingleton.getAssetsListForCategory(
                getApplicationContext(),
                LabelStringDecoder.decode(LabelStringDecoder.getKey() * 5 % LabelStringDecoder.getKey() == 0 ? "" : LabelStringDecoder.decode("", 44), 26),
                LabelStringDecoder.decode(LabelStringDecoder.getKey() * 3 % LabelStringDecoder.getKey() != 0 ? StringLookup.lookup(124, "") : "", 151),
                strDefaultGroup);
        for (Object obj : list) {
            if (obj instanceof HashMap<?, ?>) {
                HashMap<?, ?> hash = (HashMap<?, ?>) obj;
                String strFlag = hash.get(countryNameKey).toString();
                if (strFlag.equalsIgnoreCase(strTripName)) {
                    return Integer.parseInt(hash
                            .get(LabelStringDecoder.decode(LabelStringDecoder.getKey() * 5 % LabelStringDecoder.getKey() == 0 ? "" : LabelStringDecoder.decode("", 93), 4)).toString());
                }
            }
        }
        int trip_id = -1;
        return trip_id;
    }

    /**
     * Validates the form and sends one travel-plan request: country first, then, with dates
     * enabled, presence, past and order of both dates. It builds reqParams holding cardId, the
     * alert-type bitmap and a sub-map whose key depends on alertType; that sub-map holds two
     * bitmap values and a one-item list with the country id, dates, phone and plan id.
     */
    @SuppressLint("StringFormatInvalid")
    public void sendApiRequest() {


        if (controller == null) {
            controller = new LocationAlertController(this, this);
        }

        // Clears any earlier error styling so only the current problem is shown.
        OnDotAppUtils.setErrorStyleForInput(this, countryInput, false);
        String strCountryName = "";
        strCountryName = TravelPlanUtility.getCountryTextFromField(countryInput.getText()
                .toString());
        if (strCountryName.length() <= 0) {
            OnDotAppUtils.setErrorStyleForInput(this, countryInput, true);


            return;
        }

        // The id is looked up again even if onClick already did, because the save button in the
        // exit dialog reaches here without passing onClick.
        int trip_id = getCountryId(strCountryName);

        if (trip_id == -1) {
            OnDotAppUtils
                    .setErrorStyleForInput(
                            this,
                            countryInput,
                            getString(R.string.invalid_country),
                            true);
            return;
        }
        long startDate = 0;
        long endDate = 0;
        if (travelDatesEnabled) {
            // An empty label or one still showing its placeholder counts as missing: the
            // placeholder turns red, its layout takes focus and is announced, and nothing is sent.
            // The start date is checked before the end date, so only one is flagged per attempt.
            if (startDateValue.getText().toString().equalsIgnoreCase("")
                    || startDateValue.getText().toString()
                    .equalsIgnoreCase(getString(R.string.app_travelevent_labelDateOfDeparture_text))) {
                startDateValue.setText(getString(R.string.app_travelevent_labelDateOfDeparture_text));
                startDateValue.setTextColor(ContextCompat.getColor(
                        InternationalTravelPlan.this,
                        R.color.Red));
                startDateLayout.setContentDescription(getString(R.string.app_travelevent_labelDateOfDeparture_text));
                startDateLayout.requestFocus();
                startDateLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
            } else if (endDateValue.getText().toString().equalsIgnoreCase("")
                    || endDateValue.getText().toString()
                    .equalsIgnoreCase(getString(R.string.app_travelevent_labelDateOfReturn_text))) {
                endDateValue.setText(getString(R.string.app_travelevent_labelDateOfReturn_text));
                endDateValue.setTextColor(ContextCompat
                        .getColor(InternationalTravelPlan.this,
                                R.color.Red));
                endDateLayout.setContentDescription(getString(R.string.app_travelevent_labelDateOfReturn_text));

                endDateLayout.requestFocus();
                endDateLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
            } else {
                // A parse failure is only logged and leaves that date at 0, which the later checks
                // then see.
                try {
                    startDate = getEpoch(startDateValue.getText().toString());
                } catch (ParseException e) {
                    logger.error(LabelStringDecoder
                                    .decode(LabelStringDecoder.getKey() * 3 % LabelStringDecoder.getKey() != 0 ? LabelStringDecoder.decode("", 89) : "", 10),
                            e.getMessage(), e);

                }
                try {
                    endDate = getEpoch(endDateValue.getText()
                            .toString());
                } catch (ParseException e) {

                    logger.error(
                            LabelStringDecoder.decode(
                                    LabelStringDecoder.getKey() * 5 % LabelStringDecoder.getKey() == 0 ? "" : StringLookup.lookup(124, ""), 805),
                            e.getMessage(), e);
                }

                try {
                    // The past check on the start date runs only in add mode, so an edited plan
                    // may keep a start date that has passed. Example: a failed parse leaves
                    // startDate at 0, and any current epoch is greater, so the past-date toast
                    // shows.
                    if (isAddMode) {
                        if (getCurrentDateEpoch() > startDate) {
                            String errMsg = getResources().getString(
                                    R.string.past_date);
                            String msg = String
                                    .format(errMsg,
                                            new Object[]{startDateTitle.getText()});
                            showToast(msg, false);
                            return;
                        }
                    }
                } catch (ParseException e) {
                    logger.error(LabelStringDecoder
                            .decode(LabelStringDecoder.getKey() * 4 % LabelStringDecoder.getKey() != 0 ? LabelStringDecoder.decode("", 19) : "",
                                    741), e.getMessage(), e);
                }

                // The end date must not be before today in every mode; the toast names the field
                // by its title text.
                try {
                    if (getCurrentDateEpoch() > endDate) {
                        String errMsg = getResources().getString(
                                R.string.past_date);
                        String msg = String
                                .format(
                                        errMsg,
                                        new Object[]{endDateTitle.getText()});
                        showToast(msg, false);
                        return;
                    }
                } catch (ParseException e) {
                    logger.error(LabelStringDecoder
                                    .decode(LabelStringDecoder.getKey() * 3 % LabelStringDecoder.getKey() != 0 ? LabelStringDecoder.decode("", 91) : "", 143),
                            e.getMessage(), e);
                }

                // Order is checked only when both dates parsed to non-zero values. Example: start
                // 1700000000000 and end 1699913600000 gives end < start, so the invalid-date toast
                // shows.
                if (endDate != 0 && startDate != 0 && endDate < startDate) {
                    String errMsg = getResources().getString(R.string.invalid_date);
                    String msg = String.format(errMsg, new Object[]{startDateTitle.getText(), endDateTitle.getText()});
                    showToast(msg, false);
                    return;
                }

            }
        }
        // The phone text is always read, but it is stripped and sent only with dates enabled.
        String strPhnNo = contactPhoneInput.getEditableText().toString();
        if (travelDatesEnabled) {
            if (strPhnNo.length() > 0) {
                strPhnNo = strPhnNo.replaceAll(LabelStringDecoder.decode(LabelStringDecoder.getKey() * 5 % LabelStringDecoder.getKey() == 0 ? ""
                        : LabelStringDecoder.decode("", 73), 1927), "");
            }
        }

        Map<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put(
                LabelStringDecoder
                        .decode(LabelStringDecoder.getKey() * 3 % LabelStringDecoder.getKey() != 0 ? LabelStringDecoder.decode("", 83) : "", 209),
                cardId);
        reqParams.put((LabelStringDecoder
                        .decode(LabelStringDecoder.getKey() * 5 % LabelStringDecoder.getKey() != 0 ? LabelStringDecoder.decode("", 20) : "", 6)),
                (OnDotApiUtils.getBitmapValue(alertType)));

        Map<String, Object> subMap = new HashMap<String, Object>();

        // alertType 5 chooses another pair of keys for the two bitmap-7 values and, further down,
        // another key for the sub-map in reqParams.
        if (alertType == 5) {
            subMap.put((LabelStringDecoder.decode(LabelStringDecoder.getKey() * 3 % LabelStringDecoder.getKey() == 0 ? ""
                            : LabelStringDecoder.decode("", 43),
                            969)),
                    (OnDotApiUtils
                            .getBitmapValue(7)));
            subMap.put((LabelStringDecoder.decode(LabelStringDecoder.getKey() * 5 % LabelStringDecoder.getKey() != 0 ? StringLookup.lookup(62, "") : "",
                            104)),
                    (OnDotApiUtils
                            .getBitmapValue(7)));
        } else {
            subMap.put((LabelStringDecoder.decode(LabelStringDecoder.getKey() * 2 % LabelStringDecoder.getKey() != 0 ? LabelStringDecoder.decode("", 22) : "", 3)),
                    (OnDotApiUtils
                            .getBitmapValue(7)));
            subMap.put((LabelStringDecoder.decode(LabelStringDecoder.getKey() * 2 % LabelStringDecoder.getKey() == 0 ? "" : StringLookup.lookup(115, ""),
                            1159)),
                    (OnDotApiUtils
                            .getBitmapValue(7)));
        }
        List<Object> subList = new ArrayList<Object>();
        Map<String, Object> subSubMap = new HashMap<String, Object>();


        // The plan entry holds the resolved country id and a constant value under a fixed key,
        // whatever the date flag.
        subSubMap.put(LabelStringDecoder
                .decode(LabelStringDecoder.getKey() * 3 % LabelStringDecoder.getKey() != 0 ? LabelStringDecoder.decode("", 59) : "", 1855), trip_id);

        subSubMap.put(LabelStringDecoder
                        .decode(LabelStringDecoder.getKey() * 2 % LabelStringDecoder.getKey() != 0 ? StringLookup.lookup(116, "") : "", 81),
                (LabelStringDecoder.decode(LabelStringDecoder.getKey() * 2 % LabelStringDecoder.getKey() != 0 ? LabelStringDecoder.decode("", 15) : "", 99)));
        if (travelDatesEnabled) {
            subSubMap.put(LabelStringDecoder
                    .decode(LabelStringDecoder.getKey() * 4 % LabelStringDecoder.getKey() == 0 ? "" : LabelStringDecoder.decode("", 56), 1189), startDate);
            // the end date covers its whole day, up to 23:59:59
            subSubMap.put(LabelStringDecoder
                    .decode(LabelStringDecoder.getKey() * 2 % LabelStringDecoder.getKey() != 0 ? StringLookup.lookup(116, "") : "", 3), endDate + 86399000L);
            subSubMap.put(LabelStringDecoder
                    .decode(LabelStringDecoder.getKey() * 3 % LabelStringDecoder.getKey() == 0 ? "" : LabelStringDecoder.decode("", 44), 99), strPhnNo);
        }
        // The plan id is added only when editing, so an empty id makes the request describe a new
        // plan.
        if (!TextUtils.isEmpty(travelPlanId)) {

            subSubMap.put(LabelStringDecoder
                    .decode(LabelStringDecoder.getKey() * 2 % LabelStringDecoder.getKey() != 0 ? LabelStringDecoder.decode("", 126) : "", 229), travelPlanId);
        }
        // The list always holds exactly one plan entry.
        subList.add(subSubMap);
        subMap.put(LabelStringDecoder
                .decode(LabelStringDecoder.getKey() * 2 % LabelStringDecoder.getKey() != 0 ? LabelStringDecoder.decode("", 14) : "", 891), subList);
        if (alertType == 5) {
            reqParams.put(
                    LabelStringDecoder
                            .decode(LabelStringDecoder.getKey() * 2 % LabelStringDecoder.getKey() != 0 ? LabelStringDecoder.decode("", 56) : "", 193),
                    subMap);
        } else {
            reqParams.put(
                    LabelStringDecoder
                            .decode(LabelStringDecoder.getKey() * 2 % LabelStringDecoder.getKey() == 0 ? "" : LabelStringDecoder.decode("", 62), -36),
                    subMap);
        }
        // Sends the request; the reply comes back through onData.
        controller.requestData(LabelStringDecoder
                .decode(LabelStringDecoder.getKey() * 2 % LabelStringDecoder.getKey() == 0 ? "" : LabelStringDecoder.decode("", 122), 1435), reqParams);
    }

    /**
     * Stores the picked day at midnight in the matching calendar, then shows it through the same
     * formatter updateVisibility uses and turns the label black to clear any red placeholder.
     * monthOfYear is zero-based, as both DatePicker and Calendar use it. The calendar's zone is
     * timeZoneId only when updateVisibility set it from a stored date; otherwise it is the device
     * default.
     */
    public void execSetDate(boolean isStartDate, int year, int monthOfYear, int dayOfMonth) {
        if (isStartDate) {
            try {
                startCalendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                long epoch = startCalendar.getTimeInMillis();

                String strSelectedStartDate = OndotDateUtils
                        .getDateStringByTimeZone(epoch, datePattern, timeZoneId);

                startDateTitle.setVisibility(View.VISIBLE);
                startDateValue.setText(strSelectedStartDate);
                startDateValue.setTextColor(ContextCompat.getColor(
                        InternationalTravelPlan.this, R.color.Black));

                // The content description is rebuilt so screen readers speak the newly chosen
                // date.
                startDateLayout.setContentDescription(String.format(getString(R.string.app_travelplan_stardate_content_description), new Object[]{strSelectedStartDate}));
            } catch (Exception e) {
                logger.debug(LabelStringDecoder.decode(
                                LabelStringDecoder.getKey() * 3 % LabelStringDecoder.getKey() != 0 ? StringLookup.lookup(93, "") : "", 58),
                        e.getMessage());
            }
        } else {
            try {
                endCalendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);

                long epoch = endCalendar.getTimeInMillis();


                String strSelectedEndDate = OndotDateUtils
                        .getDateStringByTimeZone(epoch, datePattern, timeZoneId);

                endDateTitle.setVisibility(View.VISIBLE);
                endDateValue.setText(strSelectedEndDate);
                endDateValue.setTextColor(ContextCompat.getColor(
                        InternationalTravelPlan.this, R.color.Black));
                endDateLayout.setContentDescription(String.format(getString(R.string.app_travelplan_enddate_content_description), new Object[]{strSelectedEndDate}));
            } catch (Exception e) {
                logger.debug(LabelStringDecoder.decode(
                                LabelStringDecoder.getKey() * 2 % LabelStringDecoder.getKey() == 0 ? "" : LabelStringDecoder.decode("", 98), 3),
                        e.getMessage());
            }
        }
    }


    /**
     * Opens the start or return date picker with its title; the listener captures isStartDate so
     * onDateSet knows which side to update, and both calendars plus add mode let the factory set
     * the picker's starting date and limits.
     */
    public void showDate(boolean isStartDate) {
        String strTitle = getString(R.string.app_travelevent_titleDateOfDeparture_text);
        if (!isStartDate)
            strTitle = getString(R.string.app_travelevent_titleDateOfReturn_text);

        DatePickerFactory.createAndroidDatePicker
                (this, (view, year, month, day) -> onDateSet(isStartDate, view, year, month, day), strTitle, isStartDate, startCalendar, endCalendar, isAddMode).show();
    }

}
