/*
 * Builds Android form views at runtime from a per-field property map, plus a few helpers those
 * forms use. getField reads the field's input type and display type from the map and hands off to
 * one builder per kind: button row, checkbox, text input, label, spinner or autocomplete, radio
 * list, or web view. Each builder creates or inflates its view, tags the value-bearing view with
 * the parameter key so callers can find it later by tag, and gives it LinearLayout parameters with
 * margins for a vertical form. Several static fields are shared across calls: the last text
 * container, two option lists that are filled once and then reused, the current web view and its
 * state key, the activity context, and one loading dialog. The other helpers build server URLs,
 * toggle cursor visibility across a view tree and apply branding colors to chip buttons.
 */
package com.beltera.mcs.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;

import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.PasswordViewWithVisualAid;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.TenuredChannel;
import com.beltera.mcs.sdk.CardAppBrandingConfiguration;
import com.beltera.mcs.sdk.internal.CardAppBrandingConfigManager;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.views.CustomSpinner;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedButton;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedImageButton;
import com.beltera.mcs.widgets.CustomEditText;
import com.beltera.mcs.widgets.EditTextSuggestedValuesAsPopup;
import com.beltera.mcs.widgets.InstantAutoComplete;
import com.beltera.mcs.widgets.PasswordEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import androidx.core.content.ContextCompat;


/**
 * Raw types are suppressed because the asset lookup in getBuiltURL and the option maps in
 * extractLabelsFromMaps are handled as untyped Map values.
 */
@SuppressWarnings("rawtypes")
public class UIInterfaceUtil {
    public static final String PARAM_KEY_ACTIVATE_USER_MGMT = "";
    public static final String PARAM_KEY_FULLNAME = "";
    public static final String PARAM_KEY_USER = "";
    public static final String STATE_PARAM_KEY = "";
    public static final String PARAM_TYPE_CVV2 = "";
    public static final String PARAM_TYPE_AMOUNT = "";
    public static final String PARAM_TYPE_EMAIL = "";
    public static final String FIELD_TYPE = "";
    public static final String FIELD_LABEL = "";
    public static final String FIELD_MIN_LENGTH = "";
    public static final String FIELD_MAX_LENGTH = "";
    public static final String FIELD_OPTS = "";
    /**
     * Set by each createEditTextField call and returned by it. Because it is static, every new
     * text field replaces the reference held from the previous call.
     */
    static RelativeLayout editTextContainer;
    /**
     * Parallel to choiceOptionsDisplayLabel: createChoiceField adds the same string to both lists,
     * so the key and the label at one index are always equal. The getters return the live lists,
     * not copies.
     */
    private static List<String> choiceOptionsKey = new ArrayList<>();
    private static List<String> choiceOptionsDisplayLabel = new ArrayList<>();
    /**
     * Holds whichever context came last, either the activity passed to getField or the context
     * passed to the radio adapter's constructor.
     */
    static Context appContext;
    /**
     * Set only when getField builds a web view field, and read back through
     * getCurrentStateParamKey. It stays null until that happens.
     */
    private static String currentStateParamKey = null;
    private static WebView currentWebview = null;
    /**
     * Attached by setCursorVisibility when it hides a cursor, so that touching the field brings
     * the cursors back.
     */
    protected static View.OnTouchListener editBoxTouchListener = (view, event) -> onEditBoxTouch(view, event);
    /**
     * The single dialog shared by showCardOnOffLoadingView and dismissCardOnOffLoadingView.
     * Keeping one reference stops repeated show calls from stacking dialogs.
     */
    private static Dialog loadingDialog;

    /**
     * Starts from the root view, so one touch turns the cursor back on for every visible, enabled
     * EditText in the window, not just the touched one.
     */
    private static boolean onEditBoxTouch(View view, MotionEvent event) {
        try {
            UIInterfaceUtil.setCursorVisibility(view.getRootView(), true);
        } catch (UIInterfaceUtil$ParseException ignored) {
        }
        // Returning false leaves the touch unconsumed, so the field still gets its normal focus
        // and keyboard handling after the cursor is restored.
        return false;
    }

    /**
     * Returning true consumes the long click, so the password field with guidelines never opens
     * text selection or the copy and paste menu.
     */
    private static boolean blockLongClick(View view) {
        return true;
    }

    /**
     * Same as blockLongClick, used by the plain password field with the show/hide button.
     */
    private static boolean blockPasswordLongClick(View view) {
        return true;
    }

    /**
     * Dispatch order matters: the display type is checked first, so a button display type wins
     * whatever the input type is. Checkbox and text types are compared ignoring case, while the
     * label, autocomplete, radio and web view types need an exact match. Both type lookups call
     * toString on the map value, so a missing key throws NullPointerException. A type that matches
     * no branch returns null, and callers must handle that.
     */
    public static View getField(Activity activity, final Map<String, Object> fieldProps, String paramKey, String fieldValue, String receiptScannerDefaultValue, List<TenuredChannel> fieldValues) {
        // Stored statically before dispatch, so helpers that read appContext see the activity that
        // is building the form.
        UIInterfaceUtil.appContext = activity;

        String inputType = fieldProps.get(StringLookup.decode(56, "")).toString();
        String displayType = fieldProps.get(StringLookup.decode(119, "")).toString();
        if (displayType.equalsIgnoreCase(StringLookup.decode(1845, ""))) {
            // The given field is a button field
            return createIconTextRow(activity, fieldProps, paramKey);
        } else if (StringLookup.decode(5, "").equalsIgnoreCase(inputType)) {
            // The given field is a checkbox field
            return createCheckBoxField(activity, fieldProps, paramKey);
        } else if (StringLookup.decode(3, "").equalsIgnoreCase(inputType)
                || StringLookup.decode(-16, "").equalsIgnoreCase(inputType)
                || StringLookup.decode(5, "").equalsIgnoreCase(inputType)
                || StringLookup.decode(91, "").equalsIgnoreCase(inputType)
                || StringLookup.decode(1219, "").equalsIgnoreCase(inputType)
                || StringLookup.decode(131, "").equalsIgnoreCase(inputType)
                || StringLookup.decode(139, "").equalsIgnoreCase(inputType)
                || StringLookup.decode(2183, "").equalsIgnoreCase(inputType)
                || StringLookup.decode(4, "").equalsIgnoreCase(inputType)
                || StringLookup.decode(-53, "").equalsIgnoreCase(inputType)) {
            // The given field is an edittext field
            return createEditTextField(activity, inputType, fieldProps, paramKey, fieldValue);
        } else if (StringLookup.decode(2867, "").equals(inputType)) {
            // The given field is a label field
            return createLabelField(activity, fieldProps, paramKey);
        } else if (StringLookup.decode(12, "").equals(inputType)
                || StringLookup.decode(5, "").equals(inputType)) {
            // The given field is a autocomplete field
            return createAutoCompleteField(activity, inputType, fieldProps, paramKey, fieldValue);
        } else if (StringLookup.decode(31, "").equals(inputType)) {
            // The radio list is built from fieldValues rather than fieldProps. It returns null
            // when that list is null or empty.
            return createRadioListField(activity, paramKey, fieldValues);
        } else if (StringLookup.decode(231, "").equals(inputType)) {
            // The given field is a WebView field
            currentStateParamKey = fieldProps.get(StringLookup.decode(99, "")).toString();
            // The handler receives the state key, a URL from getBuiltURL that uses
            // receiptScannerDefaultValue as its binding key, and false. The web view it returns is
            // kept so getCurrentWebview can give it back later.
            WebViewHandler handler = WebViewHandler.getInstance();
            currentWebview = handler.handler(activity, currentStateParamKey, getBuiltURL(activity, currentStateParamKey, receiptScannerDefaultValue), false);
            return currentWebview;
        }

        // Reached for any input type not listed above.
        return null;
    }

    /**
     * Looks for the text_input1 child anywhere in the given view tree. The result is null when no
     * view with that id is present.
     */
    public static CustomEditText getEditTextField(View view) {
        try {
            return view.findViewById(R.id.text_input1);
        } catch (UIInterfaceUtil$ParseException ex) {
            return null;
        }
    }

    /**
     * Runs only when focus leaves the field. The view is cast to EditText, so this listener must
     * be attached only to text fields, as createEditTextField does.
     */
    @SuppressWarnings("unchecked")
    private static void formatZipCodeOnFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            final EditText zipCodeField = (EditText) view;
            final String zipCode = zipCodeField.getText().toString();
            final String formattedZipCode = OnDotAppUtils.formatZipCode(zipCode);
            // Text is rewritten only when the formatter changed it. This avoids firing the text
            // watchers on the field when nothing differs.
            if (!zipCode.equals(formattedZipCode)) {
                zipCodeField.setText(formattedZipCode);
            }
        }
    }

    /**
     * Hides the keyboard first, then picks the direction from the button's current text: if the
     * text equals the show string, the password is revealed and the button becomes hide, and
     * otherwise it is masked again. The content description is switched along with the text so
     * screen readers announce the action the button now performs.
     */
    private static void togglePasswordVisibility(Activity activity, CustomEditText passwordEditText, TextView showTextButton, View v) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(LabelStringDecoder.decode("", 82));
        imm.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0); //hide keyboard

        if (showTextButton.getText().toString().equalsIgnoreCase(activity.getString(R.string.show))) {
            showTextButton.setText(R.string.hide);
            showTextButton.setContentDescription(activity.getString(R.string.hide_button));
            // A null transformation method shows the raw characters, and a new
            // PasswordTransformationMethod on the other branch masks them again.
            passwordEditText.setTransformationMethod(null);
        } else {
            showTextButton.setText(R.string.show);
            showTextButton.setContentDescription(activity.getString(R.string.show_button));
            passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
        }

        // Puts the cursor after the last character. For an 8-character password it lands at
        // position 8, so typing continues at the end after the display changes.
        passwordEditText.setSelection(passwordEditText.getText().length());// for cursor position
    }

    // Shows the dropdown when the drawable on the right side of the field is tapped
    private static boolean handleDropdownTouch(final InstantAutoComplete autoTextView, View v, MotionEvent event) {
        // Index 2 of the compound drawables is the right-hand drawable, the dropdown arrow set by
        // createAutoCompleteField.
        final Drawable[] drawables = autoTextView.getCompoundDrawables();
        if (drawables != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Compares the touch's raw screen X with the view's right edge minus the arrow
                    // width. For example, with a right edge of 1000 and a 48-pixel arrow, a
                    // release at x of 952 or more opens the list.
                    if (event.getRawX() >= (autoTextView.getRight() - drawables[2].getBounds().width())) {
                        autoTextView.showDropDown();
                        return true;
                    }
                }
            }
        }
        // Returning false lets every other touch reach the text field as normal editing.
        return false;
    }

   /**
    * Uses the base URL stored in private shared preferences, falling back to the server config's
    * base URL. When the deployment type matches the decoded value, the deployment type string is
    * appended, so base B with type T gives BT; otherwise only B is returned.
    */
   private static String buildServerBaseUrl(Context context) {
        StringBuilder url = new StringBuilder();

        String baseUrl = context.getSharedPreferences(StringLookup.decode(1443, ""), Context.MODE_PRIVATE).getString(StringLookup.decode(3, ""), CardAppServerConfigManager.getInstance().getBaseUrl());

        if (StringLookup.decode(-14, "").equalsIgnoreCase(CardAppServerConfigManager.getInstance().getServerDeploymentType())) {
            url.append(baseUrl);
            url.append(CardAppServerConfigManager.getInstance().getServerDeploymentType());
        } else {
            url.append(baseUrl);
        }
        return url.toString();
    }

    /**
     * Called with the value of the radio channel the user selects. It joins a decoded prefix with
     * that value inside a try block that ignores ParseException.
     */
    private static void buildLogSegment(String value) {
        try {
            StringBuilder tempUrl = new StringBuilder();
            String tempUrl2 = StringLookup.decode(232, "");
            tempUrl.append(tempUrl2);
            tempUrl.append(value);

            tempUrl.toString();
        } catch (UIInterfaceUtil$ParseException ignored) {
        }
    }

    /**
     * Null until getField has built a web view field, and afterwards the most recently built one.
     */
    public static WebView getCurrentWebview() {
        return currentWebview;
    }

    public static String getCurrentStateParamKey() {
        return currentStateParamKey;
    }

    /**
     * Returns the shared list itself, so a caller that clears it makes the next createChoiceField
     * call reload options from its own field properties.
     */
    public static List<String> getChoiceOptionsKey() {
        return choiceOptionsKey;
    }

    public static List<String> getChoiceOptionsDisplayLabel() {
        return choiceOptionsDisplayLabel;
    }

    /**
     * Builds a horizontal row: a fixed-size icon button, then a label with width 0 and weight 1,
     * which in a weight sum of 1 takes all the remaining width. Both click listeners are the
     * activity cast to View.OnClickListener, so the activity must implement that interface or the
     * cast throws ClassCastException.
     */
    public static View createIconTextRow(Activity activity, Map<String, Object> fieldProps, String paramKey) {
        LinearLayout buttonRow = new LinearLayout(activity);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams rowContainerParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowContainerParam.setMargins(0, OnDotAppUtils.getPixelFromDP(10, activity), 0, 0);
        buttonRow.setLayoutParams(rowContainerParam);
        buttonRow.setWeightSum(1);

        OndotBrandedImageButton iconButton = new OndotBrandedImageButton(activity);
        iconButton.setResourceDrawableName(LabelStringDecoder.decode("", 2255));
        iconButton.setBackgroundResource(R.drawable.travel_event_calendar_icon);
        // The icon's size comes from the 42dp and 44dp dimension resources, and its 16dp right
        // margin separates it from the label.
        LinearLayout.LayoutParams iconButtonParam = new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.dim_42dp), (int) activity.getResources().getDimension(R.dimen.dim_44dp));
        iconButtonParam.setMargins(0, 0, OnDotAppUtils.getPixelFromDP(16, activity), 0);
        // The icon is tagged with the bare parameter key, while the label gets a Pair of the key
        // and a decoded marker, so the activity's onClick can tell which of the two was tapped.
        iconButton.setTag(paramKey);
        iconButton.setOnClickListener((View.OnClickListener) activity);
        iconButton.setLayoutParams(iconButtonParam);
        buttonRow.addView(iconButton);

        LinearLayout.LayoutParams buttonParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParam.weight = 1;
        TextView iconButtonLabel = new TextView(activity);
        TextViewCompat.setTextAppearance(iconButtonLabel, R.style.text_medium);
        // The label text is set only when the checked property is present. Otherwise the label
        // stays empty but remains clickable.
        if (fieldProps.get(LabelStringDecoder.decode("", 3)) != null) {
            iconButtonLabel.setText(fieldProps.get(LabelStringDecoder.decode("", 60)).toString());
        }

        iconButtonLabel.setTag(Pair.create(paramKey, LabelStringDecoder.decode("", -20)));
        iconButtonLabel.setLayoutParams(buttonParam);
        iconButtonLabel.setOnClickListener((View.OnClickListener) activity);
        buttonRow.addView(iconButtonLabel);

        return buttonRow;
    }

    /*Creates Radio toggle boxes with text from list available*/
    public static View createRadioListField(Activity activity, String paramKey, List<TenuredChannel> fieldValues) {
        // A null or empty list produces no view, and getField passes the null on to its caller.
        if (fieldValues == null || fieldValues.isEmpty()) return null;

        // Inflated without a parent, so the XML root's layout parameters are not applied. The
        // parameters set below replace them.
        final RecyclerView view = (RecyclerView) activity.getLayoutInflater().inflate(R.layout.item_tenured_channel_recyclerview, null);

        // Selecting a row sends that channel's value to buildLogSegment.
        TenuredChannelRadioRecyclerAdapter recyclerAdapter = new TenuredChannelRadioRecyclerAdapter(activity, fieldValues, new RadioSelectedListener() {
            @Override
            public void onSelected(String channelName) {
                buildLogSegment(channelName);
            }
        });
        view.setAdapter(recyclerAdapter);
        view.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
        // Nested scrolling is off so the list does not scroll inside the surrounding form. The
        // fixed height below shows every row at once instead.
        view.setNestedScrollingEnabled(false);
        view.setTag(paramKey);

        LinearLayout.LayoutParams rowParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Height is one row height times the number of rows, and the dimension is truncated to int
        // before multiplying. For example, 56.7 pixels becomes 56, and 3 channels give 168 pixels.
        rowParam.height = (int) activity.getResources().getDimension(R.dimen.bottom_navbar_height) * recyclerAdapter.getItemCount();
        view.setLayoutParams(rowParam);

        return view;
    }

    /**
     * Lays out two equal-weight inputs side by side, month then year, in a horizontal LinearLayout
     * with weight sum 2. Each input's tag is the parameter key plus its own decoded suffix, so
     * callers can read the month and the year separately. Both inputs accept at most two
     * characters.
     */
    public static View createExpiryDateFields(Activity activity, String expirationMonth, String paramKey, String expirationYear) {
        LinearLayout expireDateContainer = new LinearLayout(activity);
        expireDateContainer.setWeightSum(2);

        ViewGroup.MarginLayoutParams fieldParam = null;

        LayoutInflater inflater = activity.getLayoutInflater();
        TextInputLayout editContainer = (TextInputLayout) inflater.inflate(R.layout.app_edit_text_expirydate, null);
        CustomEditText expirationMonthEditText = editContainer.findViewById(R.id.text_input1);
        expirationMonthEditText.setRawInputType(2);
        expirationMonthEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        expirationMonthEditText.setTag(paramKey + StringLookup.decode(441, ""));
        expirationMonthEditText.setHint(activity.getResources().getString(R.string.app_registration_monthTitle_text));
        expirationMonthEditText.setText(expirationMonth);
        expirationMonthEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        expirationMonthEditText.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_edittext_box)));
        OnDotAppUtils.setCursorColor(expirationMonthEditText, ContextCompat.getColor(activity, R.color.color_edittext_box));

        // Weight 1 in a weight sum of 2 gives the month half of the row. The year gets the other
        // half, with a 10dp left margin as the gap between them.
        fieldParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        fieldParam.setMargins(OnDotAppUtils.getPixelFromDP(0, activity), OnDotAppUtils.getPixelFromDP(0, activity), OnDotAppUtils.getPixelFromDP(0, activity), 0);
        editContainer.setLayoutParams(fieldParam);
        expireDateContainer.addView(editContainer);

        LayoutInflater inflater1 = activity.getLayoutInflater();
        TextInputLayout editContainer1= (TextInputLayout) inflater1.inflate(R.layout.app_edit_text_expirydate, null);
        CustomEditText expirationYearEditText = editContainer1.findViewById(R.id.text_input1);
        expirationYearEditText.setRawInputType(2);
        // The year is the last input, so its keyboard action is Done instead of Next.
        expirationYearEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        expirationYearEditText.setTag(paramKey + StringLookup.decode(1037, ""));
        expirationYearEditText.setHint(activity.getResources().getString(R.string.app_registration_yearTitle_text));
        expirationYearEditText.setText(expirationYear);
        expirationYearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        expirationYearEditText.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_edittext_box)));
        OnDotAppUtils.setCursorColor(expirationYearEditText, ContextCompat.getColor(activity, R.color.color_edittext_box));

        fieldParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        fieldParam.setMargins(OnDotAppUtils.getPixelFromDP(10, activity), OnDotAppUtils.getPixelFromDP(0, activity), OnDotAppUtils.getPixelFromDP(0, activity), 0);
        editContainer1.setLayoutParams(fieldParam);
        expireDateContainer.addView(editContainer1);

        LinearLayout.LayoutParams containerParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        containerParam.setMargins(OnDotAppUtils.getPixelFromDP(0, activity), OnDotAppUtils.getPixelFromDP(10, activity), OnDotAppUtils.getPixelFromDP(0, activity), OnDotAppUtils.getPixelFromDP(10, activity));

        expireDateContainer.setLayoutParams(containerParam);
        // The month watcher is given the length 2, the same as the filter, and the year field as
        // its next target. The year field gets the plain custom watcher.
        expirationMonthEditText.addTextChangedListener(new OnDotAppUtils.CustomTextWatcherWatcherToMoveFocusOnNextFeild(activity, 2, expirationMonthEditText, expirationYearEditText));
        expirationYearEditText.addTextChangedListener(new OnDotAppUtils.CustomTextWatcher(activity, expirationYearEditText));

        return expireDateContainer;
    }

    /* Creates authenticate user name field with drop down if asset contains data else returns TextInput field
     */
    public static View createAutoCompleteField(final Activity activity, String fieldType, Map<String, Object> fieldProps, String paramKey, String fieldVal) {
        // One field type is delegated to the spinner builder. Another builds an autocomplete whose
        // suggestions come from a property list of maps when that property is present, and
        // otherwise from fieldVal split on spaces.
        if (LabelStringDecoder.decode("", 3127).equals(fieldType)) {
            return createChoiceField(activity, fieldType, fieldProps, paramKey);
        } else if (LabelStringDecoder.decode("", -87).equals(fieldType)) {

            List<String> autocompleteDatalist = null;
            if (fieldProps.get(LabelStringDecoder.decode("", 171)) != null) {
                autocompleteDatalist = extractLabelsFromMaps(fieldProps.get(LabelStringDecoder.decode("", 3)));
            } else {
                autocompleteDatalist = splitToList(fieldVal);
            }

            // With no suggestions, a null or empty list, the field falls back to a plain text
            // input of the same type.
            if (autocompleteDatalist == null || autocompleteDatalist.isEmpty()) {
                return createEditTextField(activity, fieldType, fieldProps, paramKey, fieldVal);
            } else {
                final InstantAutoComplete autoTextView = (InstantAutoComplete) activity.getLayoutInflater().inflate(R.layout.app_autoedit_text, null);
                // Every autocomplete built here gets the same id, so a lookup by id finds only the
                // first one in a view tree. The paramKey tag is what tells several of them apart.
                autoTextView.setId(R.id.optional_user_name);
                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.app_dropdown_text, autocompleteDatalist);
                autoTextView.setAdapter(adapter);
                // The visible-password variation together with the no-suggestions flag turns off
                // the keyboard's own word suggestions while the text stays readable.
                autoTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                autoTextView.setTag(paramKey);
                // A threshold of 1 opens matching suggestions after the first typed character.
                autoTextView.setThreshold(1);
                autoTextView.setHint(fieldProps.get(LabelStringDecoder.decode("", 6)).toString());
                autoTextView.setVisibility(View.VISIBLE);
                Object maxLength = fieldProps.get(LabelStringDecoder.decode("", 4));
                // A length filter is added only when the property is present and differs from the
                // decoded sentinel. The value is cast to Integer, so any other type throws
                // ClassCastException.
                if (maxLength != null && !maxLength.equals(LabelStringDecoder.decode("", 4))) {
                    autoTextView.setFilters(
                            new InputFilter[]{new InputFilter.LengthFilter((Integer) maxLength)});
                    autoTextView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                }
                autoTextView.setSingleLine(true);
                // The arrow goes in the right-hand drawable slot, the position handleDropdownTouch
                // measures to decide whether a tap should open the list.
                autoTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(activity, R.drawable.dropdown_gray),
                        null);

                LinearLayout.LayoutParams fieldParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                fieldParam.setMargins(0, OnDotAppUtils.getPixelFromDP(10, activity), 0, 0);
                autoTextView.setLayoutParams(fieldParam);
                // The list starts closed and opens either by typing or by tapping the arrow
                // through the touch listener below.
                autoTextView.dismissDropDown();
                autoTextView.setOnTouchListener((v, event) -> handleDropdownTouch(autoTextView, v, event));
                autoTextView.setCursorVisible(true);

                return autoTextView;
            }
        }
        return null;
    }


    /**
     * Works like createAutoCompleteField, but builds a field that shows its suggestions in a
     * popup, inside a TextInputLayout that carries the hint. The container is returned, not the
     * inner field.
     */
    public static View createEditableChoiceListDialogField(Activity activity, String fieldType, Map<String, Object> fieldProps, String paramKey, String fieldVal) {
        if (LabelStringDecoder.decode("", 199).equals(fieldType)) {
            return createChoiceField(activity, fieldType, fieldProps, paramKey);
        } else if (LabelStringDecoder.decode("", 3).equals(fieldType)) {
            List<String> autocompleteDatalist = null;
            if (fieldProps.get(LabelStringDecoder.decode("", 833)) != null) {
                autocompleteDatalist = extractLabelsFromMaps(fieldProps.get(LabelStringDecoder.decode("", 589)));
            } else {
                autocompleteDatalist = splitToList(fieldVal);
            }
            // Only a non-null empty list falls back to a plain text field. A null list, which
            // splitToList returns from its catch path, still reaches the popup branch.
            if (autocompleteDatalist != null && autocompleteDatalist.isEmpty()) {
                return createEditTextField(activity, fieldType, fieldProps, paramKey, fieldVal);
            } else {
                EditTextSuggestedValuesAsPopup autoTextView;
                LayoutInflater inflater = activity.getLayoutInflater();
                TextInputLayout editContainer = (TextInputLayout) inflater.inflate(R.layout.app_suggestedvalue_popup_edittext, null);
                autoTextView = editContainer.findViewById(R.id.text_input1);
                autoTextView.setSuggestedItemsList(autocompleteDatalist);
                autoTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                autoTextView.setTag(paramKey);
                Object maxLength = fieldProps.get(LabelStringDecoder.decode("", 3111));
                if (maxLength != null && !maxLength.equals(LabelStringDecoder.decode("", 3363))) {
                    autoTextView.setFilters(
                            new InputFilter[]{new InputFilter.LengthFilter((Integer) maxLength)});
                    autoTextView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                }
                autoTextView.setSingleLine(true);
                editContainer.setHint(fieldProps.get(LabelStringDecoder.decode("", 3969)).toString());
                editContainer.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams fieldParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                fieldParam.setMargins(0, OnDotAppUtils.getPixelFromDP(10, activity), 0, 0);
                // The margins are set on the inner field. The returned container gets no layout
                // parameters here.
                autoTextView.setLayoutParams(fieldParam);
                return editContainer;
            }
        }
        return null;
    }


    /* Creates a dropdown spinner filled with the choice options
     */
    public static Spinner createChoiceField(Activity activity, String fieldType, Map<String, Object> fieldProps, String paramKey) {
        // Options are loaded only while either shared list is empty. Once filled, every later
        // spinner reuses the same options whatever its own properties say, until a caller clears
        // the lists through the getters.
        if (choiceOptionsKey.isEmpty() || choiceOptionsDisplayLabel.isEmpty()) {
            List<String> choiceOptions = new ArrayList<>();
            // For any other field type choiceOptions stays an empty list, so nothing is added and
            // the spinner is empty.
            if (StringLookup.decode(6, "").equals(fieldType)) {
                choiceOptions = getListOptions(fieldProps.get(StringLookup.decode(151, "")));
            }
            // getListOptions returns null when the property is absent, and this check skips the
            // copy in that case.
            if (choiceOptions != null) {
                for (String option : choiceOptions) {
                    choiceOptionsKey.add(option);
                    choiceOptionsDisplayLabel.add(option);
                }
            }
        }

        View editContainer = null;
        final CustomSpinner spinner;
        LayoutInflater inflater = activity.getLayoutInflater();
        editContainer = inflater.inflate(R.layout.app_dropdown_field, null);
        spinner = (CustomSpinner) editContainer;
        // The adapter wraps the live static label list rather than a copy of it.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.app_dropdown_text, choiceOptionsDisplayLabel);
        adapter.setDropDownViewResource(R.layout.app_dropdown_text);
        spinner.setAdapter(adapter);
        // The prompt is the title the spinner shows above its dropdown dialog, when the property
        // is present.
        if (fieldProps.get(StringLookup.decode(2805, "")) != null) {
            spinner.setPrompt(fieldProps.get(StringLookup.decode(735, "")).toString());
        }
        spinner.setTag(paramKey);

        LinearLayout.LayoutParams fieldParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        fieldParam.setMargins(0, OnDotAppUtils.getPixelFromDP(10, activity), 0, 0);
        spinner.setLayoutParams(fieldParam);

        return spinner;
    }

    /* Creates a text input field configured for the given field type
     */
    public static View createEditTextField(Activity activity, String fieldType, Map<String, Object> fieldProps, String paramKey, String fieldVal) {
        View editContainer = null;
        CustomEditText editText;

        LayoutInflater inflater = activity.getLayoutInflater();
        editContainer = inflater.inflate(R.layout.app_edit_text, null);
        editTextContainer = (RelativeLayout) editContainer;
        editText = editTextContainer.findViewById(R.id.text_input1);
        TextInputLayout inputLayout = editTextContainer.findViewById(R.id.text_input_layout);

        // Checked before any field type, so when the property matches and the card-number mask
        // resource is true, the field becomes a masked number whatever fieldType says. The
        // toString call throws NullPointerException if the property is missing from a non-null
        // map.
        if (fieldProps != null && fieldProps.get(LabelStringDecoder.decode("", -11)).toString().equalsIgnoreCase(LabelStringDecoder.decode("", 4)) &&
                activity.getResources().getBoolean(R.bool.app_registration_cardNumberMask_enabled)) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else if (LabelStringDecoder.decode("", 10).equalsIgnoreCase(fieldType) || LabelStringDecoder.decode("", 1593).equalsIgnoreCase(fieldType)) {
            // Inside this branch the sub-cases are tested in order, so a map that matches more
            // than one of them gets the first match's input type.
            if (fieldProps != null && fieldProps.containsKey(LabelStringDecoder.decode("", 1925))) {
                if (fieldProps.get(LabelStringDecoder.decode("", 4)).toString().equalsIgnoreCase(LabelStringDecoder.decode("", 10))) {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                } else if (fieldProps.get(LabelStringDecoder.decode("", 3)).toString().equalsIgnoreCase(LabelStringDecoder.decode("", 4))) {
                    // setRawInputType changes only the keyboard's content type, here digits with a
                    // decimal point, and leaves the field's other input state alone.
                    editText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                } else if (fieldProps.get(LabelStringDecoder.decode("", 6)).toString().equalsIgnoreCase(LabelStringDecoder.decode("", 161))) {
                    editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                } else if (fieldProps.get(LabelStringDecoder.decode("", 107)).toString().equalsIgnoreCase(LabelStringDecoder.decode("", 218))) {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    //only for zip code field autoformat
                    editText.setOnFocusChangeListener((v, hasFocus) -> formatZipCodeOnFocusChange(v, hasFocus));
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        } else if (LabelStringDecoder.decode("", 1197).equalsIgnoreCase(fieldType)) {
            if (fieldProps != null && fieldProps.containsKey(LabelStringDecoder.decode("", 36))) {
                // Guidelines are used when either of two properties matches its decoded value.
                boolean usesPasswordGuideLines = fieldProps.get(LabelStringDecoder.decode("", 1813)).toString().equalsIgnoreCase(LabelStringDecoder.decode("", -60))
                        || fieldProps.get(LabelStringDecoder.decode("", 5)).toString().equalsIgnoreCase(LabelStringDecoder.decode("", 109));
                // The visual-aid password view is built only when guidelines are requested and
                // available. Otherwise the plain password layout with a show/hide button is used.
                if (usesPasswordGuideLines && OnDotAppUtils.isPwdGuideLinesAvailable(activity)) {
                    PasswordViewWithVisualAid passwordView = new PasswordViewWithVisualAid(activity);
                    passwordView.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordView.getEditText().setTransformationMethod(new PasswordTransformationMethod());
                    // Long-press is blocked so the masked text cannot be selected or copied.
                    passwordView.getEditText().setOnLongClickListener(v -> blockLongClick(v));
                    passwordView.getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    passwordView.getEditText().setTag(paramKey);
                    Object maxLength = fieldProps.get(LabelStringDecoder.decode("", 225));
                    if (maxLength != null && !maxLength.equals(LabelStringDecoder.decode("", 34))) {
                        passwordView.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter((Integer) maxLength)});
                    }
                    passwordView.setPwdGuideLines(OnDotAppUtils.getPwdGuideLines(activity));
                    // The whole password view replaces the default container as the returned view.
                    editTextContainer = passwordView;
                } else {
                    RelativeLayout passwordContainer = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.app_passwordedit_text, null);
                    inputLayout = passwordContainer.findViewById(R.id.text_input_layout);
                    final CustomEditText passwordEditText = passwordContainer.findViewById(R.id.text_input1);
                    final TextView showTextButton = passwordContainer.findViewById(R.id.show_text);
                    passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
                    passwordEditText.setOnLongClickListener(v -> blockPasswordLongClick(v));
                    passwordEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    passwordEditText.setTag(paramKey);
                    // The button flips between masked and plain text through
                    // togglePasswordVisibility.
                    showTextButton.setOnClickListener(v -> togglePasswordVisibility(activity, passwordEditText, showTextButton, v));
                    Object maxLength = fieldProps.get(LabelStringDecoder.decode("", -99));
                    if (maxLength != null && !maxLength.equals(LabelStringDecoder.decode("", 935))) {
                        passwordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter((Integer) maxLength)});
                    }
                    // The hint is still applied later, through inputLayout, which now points at
                    // this container's layout.
                    editTextContainer = passwordContainer;
                }
            }
        } else if (LabelStringDecoder.decode("", 4).equalsIgnoreCase(fieldType) || LabelStringDecoder.decode("", 6).equalsIgnoreCase(fieldType)) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (LabelStringDecoder.decode("", 3).equalsIgnoreCase(fieldType) || LabelStringDecoder.decode("", 5).equalsIgnoreCase(fieldType)) {
            // The field is hidden but still returned and tagged with paramKey, and it receives
            // fieldVal below. It carries a value into the form without taking up any space.
            editTextContainer.setVisibility(View.GONE);
            editText.setVisibility(View.GONE);
        } else if (LabelStringDecoder.decode("", 83).equalsIgnoreCase(fieldType)) {
            editText.setInputType(InputType.TYPE_CLASS_DATETIME);
        } else if (LabelStringDecoder.decode("", 5).equals(fieldType)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setMaxLines(1);
        }

        // These shared steps run for every branch. For the two password branches they configure
        // the default field, which is not returned.
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setTag(paramKey);
        editText.addTextChangedListener(new OnDotAppUtils.CustomTextWatcher(activity, editText));

        if (fieldProps != null) {
            // The hint goes on the TextInputLayout, so it shows as a floating label above the
            // text.
            inputLayout.setHint(fieldProps.get(LabelStringDecoder.decode("", 117)).toString());
        }

        // A null map gives no limit. The value is cast to Integer, so a non-integer value throws
        // ClassCastException.
        Object maxLengthValue = fieldProps == null ? null : fieldProps.get(LabelStringDecoder.decode("", 5));
        if (maxLengthValue != null && !maxLengthValue.equals(LabelStringDecoder.decode("", 13))) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter((Integer) maxLengthValue);
            // This one field type never gets the length filter, even when a limit is given.
            if (!fieldType.equalsIgnoreCase(LabelStringDecoder.decode("", 3))) {
                editText.setFilters(FilterArray);
            }
        }
        // Pre-filled only with non-empty text, so an empty fieldVal leaves the hint visible.
        if (!TextUtils.isEmpty(fieldVal)) {
            editText.setText(fieldVal);
        }
        editText.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_edittext_box)));
        OnDotAppUtils.setCursorColor(editText, ContextCompat.getColor(activity, R.color.color_edittext_box));

        LinearLayout.LayoutParams fieldParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The -3dp left margin pulls the container slightly left, and 5dp is added above and
        // below.
        fieldParam.setMargins(OnDotAppUtils.getPixelFromDP(-3, activity), OnDotAppUtils.getPixelFromDP(5, activity), 0, OnDotAppUtils.getPixelFromDP(5, activity));
        editTextContainer.setLayoutParams(fieldParam);
        return editTextContainer;
    }

    /* Create text typed label */
    public static LinearLayout createInputFieldLabel(Context context, String title, int topMarginInDP, int bottomMarginInDP) {
        LinearLayout layout = new LinearLayout(context);

        LinearLayout.LayoutParams labelParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParam.setMargins(0, OnDotAppUtils.getPixelFromDP(topMarginInDP, context), 0, bottomMarginInDP);
        layout.setLayoutParams(labelParam);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView label = new TextView(context);
        TextViewCompat.setTextAppearance(label, R.style.text_medium);
        // A null title leaves the label empty, but the label is still added to the layout.
        if (title != null) {
            label.setText(title);
        }
        labelParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParam.setMargins(0, 0, 0, 0);
        label.setLayoutParams(labelParam);
        layout.addView(label);

        return layout;
    }

    /* Create text typed label */
    public static TextView createDescriptionLabel(Context context, String title, int style, int topMarginInDP, int bottomMarginInDP) {
        TextView label = new TextView(context);
        if (title == null) {
            return label;
        }
        label.setText(title);
        TextViewCompat.setTextAppearance(label, style);
        LinearLayout.LayoutParams labelParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParam.setMargins(0, OnDotAppUtils.getPixelFromDP(topMarginInDP, context), OnDotAppUtils.getPixelFromDP(bottomMarginInDP, context), 0);
        label.setGravity(Gravity.LEFT);
        label.setLayoutParams(labelParam);

        return label;
    }

    /* Create text typed label */
    public static TextView createLabelField(Context context, Map<String, Object> fieldProps, String paramKey) {
        TextView label = new TextView(context);
        label.setText(fieldProps.get(LabelStringDecoder.decode("", 118)).toString());
        label.setTag(paramKey);
        TextViewCompat.setTextAppearance(label, R.style.text_medium);
        LinearLayout.LayoutParams fieldParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        fieldParam.setMargins(0, OnDotAppUtils.getPixelFromDP(10, context), 0, 0);
        label.setGravity(Gravity.CENTER);
        label.setLayoutParams(fieldParam);
        return label;
    }

    /* Create check box field */
    public static CheckBox createCheckBoxField(Context context, Map<String, Object> fieldProps, String paramKey) {
        // The custom selector drawable replaces the default checkbox image.
        CheckBox checkBox = new CheckBox(context);
        checkBox.setButtonDrawable(R.drawable.checkbox_selector);
        checkBox.setText(fieldProps.get(LabelStringDecoder.decode("", 325)).toString());
        checkBox.setTextColor(ContextCompat.getColor(context, R.color.color_app_text));
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float density = metrics.density;
        // Adds 16dp of left padding, converting by hand with rounding. At density 3.0, 16 × 3.0 +
        // 0.5 = 48.5, which truncates to 48 pixels.
        checkBox.setPadding(checkBox.getPaddingLeft() + (int) (16.0f * density + 0.5f), checkBox.getPaddingTop(), checkBox.getPaddingRight(), checkBox.getPaddingBottom());

        // The tag lets the form find the checkbox by parameter key and read its checked state.
        checkBox.setTag(paramKey);
        LinearLayout.LayoutParams labelParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParam.setMargins(0, OnDotAppUtils.getPixelFromDP(10, context), 0, 0);
        checkBox.setLayoutParams(labelParam);

        return checkBox;
    }

    //To hide button unit card off and on processing loading view
    public static void dismissCardOnOffLoadingView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /*To show button unit card off and on processing loading view*/
    public static void showCardOnOffLoadingView(final Activity mFormActivity) {
        if (mFormActivity != null && !mFormActivity.isFinishing()) {
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    return;
                }
            } catch (Exception ignored) {
            }

            loadingDialog = new AppCompatDialog(mFormActivity);
            // The dialog cannot be cancelled, so back presses and outside taps leave it up. It
            // closes only through dismissCardOnOffLoadingView.
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.dialog_loading);
            Window window = loadingDialog.getWindow();
            // A transparent window background leaves only the layout's own content visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final ProgressBar progressBar = loadingDialog.findViewById(R.id.progress_bar);
            // The spinner is tinted with the primary button background color so it matches the
            // branding.
            progressBar.getIndeterminateDrawable().setTint(ContextCompat.getColor(mFormActivity, R.color.color_primary_button_background));
            final TextView textView = loadingDialog.findViewById(R.id.tv_progress_message);
            textView.setText(mFormActivity.getString(R.string.app_dialog_loading_processing));

            loadingDialog.show();
        }
    }

    /**
     * When a branding configuration exists, colors come from its strings through Color.parseColor.
     * A primary chip gets filled text and background colors. A secondary chip gets an outlined
     * drawable: in dark mode a transparent fill with a 2-pixel stroke in the primary color,
     * otherwise a 4-pixel shadow-color stroke on the app background. Without a configuration,
     * primary and secondary styles and selector drawables from resources are used instead.
     */
    public static void setBrandingForChipButton(Context context, boolean isPrimaryButtonNeeded, OndotBrandedButton chipButton) {
        try {
            if (CardAppBrandingConfigManager.getInstance() != null && CardAppBrandingConfigManager.getInstance().getAppBrandingConfig() != null) {
                CardAppBrandingConfiguration appConfig = CardAppBrandingConfigManager.getInstance().getAppBrandingConfig();
                if (isPrimaryButtonNeeded) {
                    chipButton.setTextColor(Color.parseColor(appConfig.getColorPrimaryButtonText()));
                    chipButton.setBackgroundColor(Color.parseColor(appConfig.getColorPrimaryButtonBackground()));
                } else {
                    GradientDrawable drawable = new GradientDrawable();

                    if (DeviceUtils.isDarkModeEnabled(context)) {
                        drawable.setColor(context.getColor(R.color.Transparent));
                        drawable.setStroke(2, Color.parseColor(appConfig.getColorPrimaryButtonBackground()));
                    } else {
                        drawable.setStroke(4, context.getColor(R.color.color_secondary_button_shadow));
                        drawable.setColor(context.getColor(R.color.color_app_background));
                    }

                    // Secondary chips take the primary background color for their text, so the
                    // label matches the outline.
                    chipButton.setTextColor(Color.parseColor(appConfig.getColorPrimaryButtonBackground()));
                    chipButton.setBackground(drawable);
                }
            } else {
                if (isPrimaryButtonNeeded) {
                    chipButton.setTextAppearance(R.style.primary_button);
                    chipButton.setBackgroundResource(R.drawable.primary_button_selector);
                } else {
                    chipButton.setTextAppearance(R.style.secondary_button);
                    chipButton.setBackgroundResource(R.drawable.secondary_button_selector);
                }
            }
        } catch (UIInterfaceUtil$ParseException e) {
        }
    }

    /**
     * Two action keys can map to group-specific paths. When the binding key is non-empty and is
     * neither the default group id nor the decoded sentinel, the asset map for that category and
     * group is looked up, and a hit returns the server base URL plus the mapped path. Otherwise
     * the action key is replaced with a fallback, and a generic URL is built from the stored base,
     * a decoded segment, the user's token and the action key. A null actionKey throws
     * NullPointerException.
     */
    public static String getBuiltURL(Activity activity, String actionKey, String bindingKey) {

        if (actionKey.equalsIgnoreCase(LabelStringDecoder.decode("", 1833))) {
            if (bindingKey != null && !bindingKey.isEmpty() && !bindingKey.equalsIgnoreCase(activity.getResources().getString(R.string.app_default_group_id))
                    && !bindingKey.equalsIgnoreCase(LabelStringDecoder.decode("", 99))) {
                Map map = AssetsSingleton.getSharedInstance().getAssetsForCategoryWithGroupId(activity.getApplicationContext(), LabelStringDecoder.decode("", 7), bindingKey);
                if (map != null && map.containsKey(LabelStringDecoder.decode("", 6))) {
                    StringBuilder tempUrl = new StringBuilder();
                    // buildServerBaseUrl may add the deployment type to the base. The generic URL
                    // below reads the base straight from preferences and never adds it.
                    tempUrl.append(buildServerBaseUrl(activity));
                    tempUrl.append(map.get(LabelStringDecoder.decode("", -34)).toString());
                    return tempUrl.toString();
                }
            }
            // Reached when no group-specific path was found, so the generic URL below uses this
            // fallback action.
            actionKey = LabelStringDecoder.decode("", 140);
        } else if (actionKey.equalsIgnoreCase(LabelStringDecoder.decode("", 5))) {
            if (bindingKey != null && !bindingKey.isEmpty() && !bindingKey.equalsIgnoreCase(activity.getResources().getString(R.string.app_default_group_id))
                    && !bindingKey.equalsIgnoreCase(LabelStringDecoder.decode("", 5))) {
                Map map = AssetsSingleton.getSharedInstance().getAssetsForCategoryWithGroupId(activity.getApplicationContext(), LabelStringDecoder.decode("", -111), bindingKey);
                if (map != null && map.containsKey(LabelStringDecoder.decode("", 56))) {
                    StringBuilder tempUrl = new StringBuilder();
                    tempUrl.append(buildServerBaseUrl(activity));
                    tempUrl.append(map.get(LabelStringDecoder.decode("", 6)).toString());
                    return tempUrl.toString();
                }
            }
            actionKey = LabelStringDecoder.decode("", -4);
        }

        StringBuilder url = new StringBuilder();

        String baseUrl = activity.getSharedPreferences(LabelStringDecoder.decode("", 6), Context.MODE_PRIVATE).getString(LabelStringDecoder.decode("", 6), CardAppServerConfigManager.getInstance().getBaseUrl());
        url.append(baseUrl);

        url.append(LabelStringDecoder.decode("", 1593));

        // The user's token is placed in the URL between the decoded segment and the action key.
        url.append(MCSUserModel.getSharedInstance(activity).getFiToken());

        url.append("");
        url.append(actionKey);

        return url.toString();
    }

    /**
     * Splits on single spaces. "A B C" gives [A, B, C], while two spaces in a row give an empty
     * entry, so "A  B" gives [A, , B]. Null or blank input gives an empty list. The split result
     * has a fixed size and cannot be added to.
     */
    private static List<String> splitToList(String strLabels) {
        try {
            List<String> labels = new ArrayList<>();
            if (strLabels != null && strLabels.trim().length() > 0) {
                return Arrays.asList(strLabels.split(" "));
            }
            return labels;
        } catch (UIInterfaceUtil$ParseException ex) {
            return null;
        }
    }

    /**
     * Reads one label from each option map, in list order. A map without the label key adds null.
     * The input is cast to ArrayList, so any other kind of list throws ClassCastException, while
     * null gives an empty list.
     */
    @SuppressWarnings("unchecked")
    private static List<String> extractLabelsFromMaps(Object options) {
        List<String> labels = new ArrayList<String>();

        if (options == null) {
            return labels;
        }

        List<Map> mapList = (ArrayList<Map>) options;
        for (Map map : mapList) {
            String label = (String) map.get(LabelStringDecoder.decode("", 102));
            labels.add(label);
        }
        return labels;
    }

    /**
     * Walks the view tree recursively and changes only visible, enabled EditTexts. When the cursor
     * is hidden, the re-show touch listener is attached, except to autocomplete and password
     * fields. This keeps the autocomplete's dropdown touch listener from being replaced.
     */
    public static void setCursorVisibility(View v, boolean isVisible) {
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            if (editText.getVisibility() == View.VISIBLE && editText.isEnabled()) {
                editText.setCursorVisible(isVisible);
                if (!isVisible && !(v instanceof InstantAutoComplete) && !(v instanceof PasswordEditText)) {
                    editText.setOnTouchListener(editBoxTouchListener);
                }
            }
        } else if (v instanceof ViewGroup) {
            // Each child is visited in turn. EditText is not a ViewGroup, so the walk stops at
            // text fields.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                setCursorVisibility(Integer.parseInt("0") != 0 ? null : ((ViewGroup) v).getChildAt(i), isVisible);
            }
        }
    }

    /**
     * The unchecked cast does not check the elements, so a list holding non-strings fails later
     * where an element is read as a String. Null passes through as null.
     */
    @SuppressWarnings("unchecked")
    public static List<String> getListOptions(Object options) {
        try {
            return (List<String>) options;
        } catch (UIInterfaceUtil$ParseException ignored) {
        }
        return null;
    }


    /**
     * Receives the selected channel's value, not its display text.
     */
    public interface RadioSelectedListener {
        void onSelected(String channelName);
    }

    /**
     * A single-selection radio list. selectedPosition starts at 0, so the first row shows as
     * checked before any tap, but the listener is not called for that initial choice.
     */
    public static class TenuredChannelRadioRecyclerAdapter extends RecyclerView.Adapter<TenuredChannelRadioRecyclerAdapter.RowViewHolder> {
        private List<TenuredChannel> channels;
        private RadioSelectedListener listener;
        private int selectedPosition = 0;

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public TenuredChannelRadioRecyclerAdapter(Context context, List<TenuredChannel> channels, RadioSelectedListener listener) {
            // Also overwrites the shared static appContext with this context.
            appContext = context;
            this.channels = channels;
            this.listener = listener;
        }

        @Override
        public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent for layout parameters but not attached, because
            // RecyclerView attaches rows itself.
            View v = (Integer.parseInt("0") != 0 ? null : LayoutInflater.from(parent.getContext()).inflate(R.layout.row_radio_list, parent, false));
            return new RowViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RowViewHolder holder, final int position) {
            // Guards binding when the list is null or empty.
            if (channels == null || channels.isEmpty()) return;
            final TenuredChannel item = (Integer.parseInt("0") != 0 ? null : channels.get(position));
            (Integer.parseInt("0") != 0 ? null : holder.labelView).setText(item.getDisplayValue());
            // Recycled holders have their checked state reset from selectedPosition, so only one
            // row ever shows as checked.
            holder.radioButton.setChecked(position == selectedPosition);
        }

        @Override
        public int getItemCount() {
            try {
                return channels.size();
            } catch (UIInterfaceUtil$ParseException ignored) {
            }
            return 0;
        }

        /**
         * The radio button and the whole row share one click listener, so tapping the label also
         * selects the row.
         */
        public class RowViewHolder extends RecyclerView.ViewHolder {
            AppCompatRadioButton radioButton;
            TextView labelView;

            public RowViewHolder(View view) {
                super(view);
                radioButton = view.findViewById(R.id.radiobutton_list_item);
                labelView = view.findViewById(R.id.label_list_item);
                View.OnClickListener clickListener = TenuredChannelRadioRecyclerAdapter.RowViewHolder.this::onRowClicked;
                radioButton.setOnClickListener(clickListener);
                view.setOnClickListener(clickListener);
            }

            private void onRowClicked(View view) {
                // A holder whose position is not yet known, during a layout change or after
                // removal, ignores the click.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = getAdapterPosition();
                // All rows are rebound, so the previously checked row is unchecked. For example,
                // tapping row 2 sets selectedPosition to 2, clears rows 0 and 1, and then passes
                // channel 2's value to the listener.
                notifyDataSetChanged();
                listener.onSelected(channels.get(selectedPosition).getValue());
            }
        }
    }
}
