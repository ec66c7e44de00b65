/*
 * Builds a vertical form at runtime from a list of InputField objects. Each field becomes either a
 * labelled text box or a labelled drop-down, and its input view gets the field's position as its
 * view id. As the user types or selects, values go out through the DynamicFormEventListener.
 * validateFormAndUpdateErrorTip later checks required and pattern-restricted fields against a map
 * of entered values and shows error text under each failing row. The maps filled in onCreateView
 * tie watchers to their boxes and fields, and fields to their rows; onResume attaches the watchers
 * and reloads stored values, and onPause detaches them.
 */
package com.beltera.mcs.dcs.cardissuance.views.fragment.dynamicform;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.data.model.DynamicFormResponse;
import com.beltera.mcs.dcs.cardissuance.views.activity.dynamicform.DynamicFormActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DynamicFormEventListener;
import com.beltera.mcs.dcs.cardissuance.views.utils.FormatWatcher;
import com.beltera.mcs.dcs.cardissuance.views.utils.PresentationMaskingMethod;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DynamicFormFragment extends Fragment {

    /**
     * Set by setData before the view is built; onCreateView walks it in order, and each field's
     * position becomes its input view's id.
     */
    private List<DynamicFormResponse.InputField> inputFields;
    private DynamicFormEventListener listener;

    /**
     * Keys are the watchers created in addEditTextField; they are only stored there, and onResume
     * and onPause attach and detach them through this map.
     */
    private HashMap<TextWatcher, EditText> watcherViews;
    /**
     * Shares its keys with watcherViews, so onResume can find the field whose stored value belongs
     * in each box.
     */
    private HashMap<TextWatcher, DynamicFormResponse.InputField> watcherFields;
    /**
     * Row layout inflated for each built field; fields whose format matched neither branch in
     * onCreateView have no entry.
     */
    private HashMap<DynamicFormResponse.InputField, View> fieldViews;
    /**
     * Lets validation find a row's input view, since findViewById on the row needs the id that the
     * builder gave it.
     */
    private HashMap<View, Integer> viewIds;

    /**
     * Input views in form order; handleEditorAction treats a view's id as its index here, which
     * holds while every field in inputFields has been built.
     */
    private ArrayList<View> focusableViews;

    private String pageTitle;

    public String getPageTitle() {
        return pageTitle;
    }

    public List<DynamicFormResponse.InputField> getData() {
        return inputFields;
    }

    public void setData(List<DynamicFormResponse.InputField> data) {
        inputFields = data;
    }

    public void setListener(DynamicFormEventListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.pageTitle = title;
    }

    @Override
    public void onResume() {
        super.onResume();

        // setText runs after the watcher is attached, so afterTextChanged restyles the box for the
        // restored value, while onTextChanged passes it to the listener only if that box has
        // focus.
        for(Map.Entry<TextWatcher, EditText> watcherEntry : watcherViews.entrySet()) {
            if (watcherEntry != null && watcherEntry.getKey() != null && watcherEntry.getValue() != null) {
                watcherEntry.getValue().addTextChangedListener(watcherEntry.getKey());
                DynamicFormResponse.InputField inputField = watcherFields.get(watcherEntry.getKey());
                // A watcher without a field entry would throw here; addEditTextField always fills
                // both maps together.
                Objects.requireNonNull(inputField);
                watcherEntry.getValue().setText(inputField.getMetaValue());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removes each watcher that onResume added, so the next onResume does not register it a
        // second time on the same box.
        for(Map.Entry<TextWatcher, EditText> watcherEntry : watcherViews.entrySet()) {
            if (watcherEntry != null && watcherEntry.getKey() != null && watcherEntry.getValue() != null) {
                watcherEntry.getValue().removeTextChangedListener(watcherEntry.getKey());
            }
        }
    }

    /**
     * valueMatchMap is keyed by field id and holds fields that have a value. Every field is
     * checked and its error label shown or hidden, so the loop goes on past the first failure; the
     * result is false if any field failed.
     */
    public boolean validateFormAndUpdateErrorTip(Map<Integer, DynamicFormResponse.InputField> valueMatchMap) {
        boolean isFormValidated = true;

        for (DynamicFormResponse.InputField inputField : inputFields) {

            // A null result means no value is recorded for this field id, which the required check
            // treats as empty.
            DynamicFormResponse.InputField matchedField = valueMatchMap.get(inputField.getId());

            // required fields without a value
            if (inputField.getIsRequired() && matchedField == null) {
                View view = fieldViews.get(inputField);
                Integer viewID = viewIds.get(view);
                // The format compared against comes from LabelStringDecoder.startsWith; this
                // branch reads the row's EditText.
                int textKey = LabelStringDecoder.startsWith();
                if (inputField.getFieldFormat().equalsIgnoreCase(LabelStringDecoder.startsWith(textKey * 2 % textKey != 0
                        ? StringLookup.lastIndexOf(48, "") : "", -10))) {
                    EditText currentEditText = view.findViewById(viewID);
                    TextView borderErrorTextView = view.findViewById(R.id.dynamicErrorMessage);
                    // A box with text on screen clears the error even when the map has no value
                    // for it, and so does a row without a box.
                    if (currentEditText == null || !currentEditText.getText().toString().isEmpty()) {
                        borderErrorTextView.setVisibility(View.GONE);
                    } else {
                        borderErrorTextView.setText(getString(R.string.dcs_message_required));
                        borderErrorTextView.setVisibility(View.VISIBLE);
                        isFormValidated = false;
                    }
                } else {
                    // Spinner branch: position 0 holds the placeholder added in addSpinnerField,
                    // so it counts as no choice.
                    int spinnerKey = LabelStringDecoder.startsWith();
                    if (inputField.getFieldFormat().equalsIgnoreCase(LabelStringDecoder.startsWith(spinnerKey * 4 % spinnerKey != 0
                            ? LabelStringDecoder.startsWith("", 77) : "", 4))) {
                        Spinner spinner = view.findViewById(viewID);
                        TextView borderErrorTextView = view.findViewById(R.id.dynamicErrorMessage);
                        if (spinner.getSelectedItemPosition() != 0) {
                            borderErrorTextView.setVisibility(View.GONE);
                        } else {
                            // The error text is not set here; it keeps what addSpinnerField gave
                            // it for required fields.
                            borderErrorTextView.setVisibility(View.VISIBLE);
                            isFormValidated = false;
                        }
                    }
                }
            }

            // fields with a format rule are checked against the entered value
            if (!TextUtils.isEmpty(inputField.getFormatRule()) && matchedField != null) {
                View view = fieldViews.get(inputField);
                Integer viewID = viewIds.get(view);
                int formatKey = LabelStringDecoder.startsWith();
                if (inputField.getFieldFormat().equalsIgnoreCase(LabelStringDecoder.startsWith(formatKey * 4 % formatKey != 0
                        ? StringLookup.lastIndexOf(10, "") : "", 4))) {
                    // String.matches needs the whole value to match, e.g. a rule of \d{4} accepts
                    // 1234 but rejects 12345.
                    String regex = inputField.getFormatRule();
                    String text = matchedField.getMetaValue();
                    EditText currentEditText = view.findViewById(viewID);
                    TextView borderErrorTextView = view.findViewById(R.id.dynamicErrorMessage);
                    // A null stored value counts as not matching.
                    if (currentEditText != null && (text == null || !text.matches(regex))) {
                        String fieldName;
                        if (TextUtils.isEmpty(matchedField.getFieldName())) {
                            // Used as the name in the message when the field has no name of its
                            // own.
                            int nameKey = LabelStringDecoder.startsWith();
                            fieldName = LabelStringDecoder.startsWith(nameKey * 3 % nameKey == 0 ? ""
                                    : LabelStringDecoder.startsWith("", 100), 825);
                        } else {
                            fieldName = matchedField.getFieldName();
                        }
                        // Message is the invalid text, a space, then the field name.
                        borderErrorTextView.setText(getString(R.string.dcs_message_invalid) + " " + fieldName);
                        borderErrorTextView.setVisibility(View.VISIBLE);
                        isFormValidated = false;
                    } else {
                        borderErrorTextView.setVisibility(View.GONE);
                    }
                }
            }
        }

        return isFormValidated;
    }

    /**
     * The maps are recreated on each call, so a rebuilt view starts without the watchers and rows
     * of the previous one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        watcherViews = new HashMap<>();
        watcherFields = new HashMap<>();
        focusableViews = new ArrayList<>();
        fieldViews = new HashMap<>();
        viewIds = new HashMap<>();

        View root = inflater.inflate(R.layout.fragment_dynamic_form, null);
        ScrollView scrollView = (ScrollView) root.findViewById(R.id.dynamicFormListView);
        LinearLayout containerLayout = new LinearLayout(getContext());
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        containerLayout.setPadding(0,50,0,20);
        containerLayout.setId(R.id.dynamic_container_view);

        if (inputFields != null) {
            // Counts every field, built or skipped, so each id equals the field's position in
            // inputFields.
            int id = 0;
            for (DynamicFormResponse.InputField inputField : inputFields) {
                String fieldFormat = inputField.getFieldFormat();
                int formatHash = fieldFormat.hashCode();
                // fields of other formats are skipped
                if (formatHash == 3556653) {
                    int textKey = LabelStringDecoder.startsWith();
                    if (fieldFormat.equals(LabelStringDecoder.startsWith(textKey * 2 % textKey == 0 ? ""
                            : StringLookup.lastIndexOf(59, ""), 66))) {
                        addEditTextField(inflater, inputField, containerLayout, id);
                    }
                } else if (formatHash == -906021636) {
                    int spinnerKey = LabelStringDecoder.startsWith();
                    if (fieldFormat.equals(LabelStringDecoder.startsWith(spinnerKey * 2 % spinnerKey != 0
                            ? LabelStringDecoder.startsWith("", 46) : "", 36))) {
                        addSpinnerField(inflater, inputField, containerLayout, id);
                    }
                }
                id += 1;
            }
        }

        scrollView.addView(containerLayout);
        // Must run after all fields are added, since it styles the last focusable view.
        configureImeOptions();

        if (!(focusableViews == null || focusableViews.isEmpty())) {
            // Puts focus on the first built input.
            focusableViews.get(0).requestFocus();
        }

        ((Button) root.findViewById(R.id.nextButtonInDynamicForm)).setOnClickListener(this::onNextClicked);

        return root;
    }

    /**
     * Builds one text-box row: label, hint, prefill, view-only styling, keyboard type and watcher,
     * then records the row in the shared maps and appends it. A required field's label gets a
     * suffix from StringLookup.lastIndexOf.
     */
    @SuppressLint("ResourceType")
    private void addEditTextField(LayoutInflater inflater, DynamicFormResponse.InputField inputField, LinearLayout containerLayout, int id) {
        View layout = inflater.inflate(R.layout.layout_dynamic_form_edit_text, null);
        TextView label = layout.findViewById(R.id.dynamicFormLabel);
        TextView error = layout.findViewById(R.id.dynamicErrorMessage);

        if (inputField.getIsRequired()) {
            int labelKey = StringLookup.lastIndexOf();
            label.setText(inputField.getFieldName() + StringLookup.lastIndexOf(197, labelKey * 3 % labelKey != 0
                    ? StringLookup.lastIndexOf(15, "") : ""));
            int errorKey = StringLookup.lastIndexOf();
            error.setText(StringLookup.lastIndexOf(4, errorKey * 5 % errorKey != 0
                    ? LabelStringDecoder.startsWith("", 34) : "") + inputField.getFieldName());
        } else {
            label.setText(inputField.getFieldName());
        }

        EditText editText = layout.findViewById(R.id.dynamicFormTextEdit);
        editText.setHint(inputField.getPlaceholderText());
        // Swaps the hint for the field name when accessibility info is built.
        editText.setAccessibilityDelegate(new HintAccessibilityDelegate(this, inputField));

        // Prefill applies only when no value is stored, so a value entered before a rebuild is
        // kept; the listener must already be set.
        if (inputField.getMetaValue() == null && inputField.getIsPrefillText()) {
            String prefillText = inputField.getPrefillText();
            if (!TextUtils.isEmpty(prefillText)) {
                inputField.setMetaValue(prefillText);
                listener.onTextChanged(prefillText, inputField);
            }
        }

        // getIsViewOnly returns a Boolean, and null is treated as editable.
        if (inputField.getIsViewOnly() != null && inputField.getIsViewOnly() == true) {
            label.setEnabled(false);
            editText.setEnabled(false);
            // The only state listed is not-enabled, so this opaque light gray tints the box only
            // while it is disabled.
            ColorStateList colorLightGray = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_enabled}
                    },
                    new int[] {
                            0xFFE7E7EA
                    }
            );
            editText.setBackgroundTintList(colorLightGray);
        }

        String inputKeyOption = inputField.getInputKeyOption();
        if (inputKeyOption != null) {
            // key options are matched by hash first, then by name
            int keyOption = -1;
            int optionHash = inputKeyOption.hashCode();
            if (optionHash == -1282431251) {
                int optionKey = StringLookup.lastIndexOf();
                if (inputKeyOption.equals(StringLookup.lastIndexOf(1681, optionKey * 4 % optionKey != 0
                        ? LabelStringDecoder.startsWith("", 77) : ""))) {
                    keyOption = 2;
                }
            } else if (optionHash == 2571565) {
                int optionKey = StringLookup.lastIndexOf();
                if (inputKeyOption.equals(StringLookup.lastIndexOf(6, optionKey * 2 % optionKey != 0
                        ? LabelStringDecoder.startsWith("", 113) : ""))) {
                    keyOption = 1;
                }
            } else if (optionHash == 66081660) {
                int optionKey = StringLookup.lastIndexOf();
                if (inputKeyOption.equals(StringLookup.lastIndexOf(5, optionKey * 3 % optionKey != 0
                        ? LabelStringDecoder.startsWith("", 52) : ""))) {
                    keyOption = 3;
                }
            } else if (optionHash == 76105038) {
                int optionKey = StringLookup.lastIndexOf();
                if (inputKeyOption.equals(StringLookup.lastIndexOf(5, optionKey * 2 % optionKey == 0 ? ""
                        : LabelStringDecoder.startsWith("", 72)))) {
                    keyOption = 4;
                }
            }

            // Reached only for a non-null option; with no option, the box keeps the layout's input
            // type.
            switch (keyOption) {
                case 2:
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    if (!TextUtils.isEmpty(inputField.getTextPresentationFormat())) {
                        int patternKey = StringLookup.lastIndexOf();
                        // The allowed characters are a StringLookup string followed by the
                        // presentation format with a pattern removed.
                        String regex = inputField.getTextPresentationFormat().replaceAll("", "")
                                .replaceAll(StringLookup.lastIndexOf(126, patternKey * 2 % patternKey != 0
                                        ? LabelStringDecoder.startsWith("", 36) : ""), "");
                        int digitsKey = StringLookup.lastIndexOf();
                        // DigitsKeyListener.getInstance(String) accepts only the characters in the
                        // given string.
                        editText.setKeyListener(DigitsKeyListener.getInstance(StringLookup.lastIndexOf(779, digitsKey * 5 % digitsKey != 0
                                ? LabelStringDecoder.startsWith("", 2) : "") + regex));
                    }
                    break;
                case 3:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    break;
                case 4:
                    editText.setInputType(195);
                    break;
                default:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                    break;
            }
        }

        TextWatcher textWatcher;

        // With a presentation format, raw input is capped at the format's length, e.g. a
        // 12-character format allows at most 12 typed characters, and FormatWatcher and
        // PresentationMaskingMethod both take that format.
        if (!TextUtils.isEmpty(inputField.getTextPresentationFormat())) {
            editText.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(inputField.getTextPresentationFormat().length())
            });
            textWatcher = createFormatWatcher(inputField, editText, error);
            editText.setTransformationMethod(new PresentationMaskingMethod(inputField.getTextPresentationFormat()));
        } else {
            textWatcher = createTextWatcher(inputField, editText, error);
        }
        // The watcher is only stored here; it is attached in onResume.
        watcherViews.put(textWatcher, editText);
        watcherFields.put(textWatcher, inputField);
        // The same id drives next-field focus and the validation lookup through viewIds.
        editText.setId(id);
        focusableViews.add(editText);

        editText.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));

        fieldViews.put(inputField, layout);
        viewIds.put(layout, id);

        containerLayout.addView(layout);
    }

    /**
     * On the Next action, moves focus to the view at the next index; returns true to consume Next
     * and false for other actions so their default handling runs.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // With three views at ids 0 to 2, Next from id 2 gives 2 <= 2, so the action is
            // consumed without moving.
            if (focusableViews.isEmpty() || focusableViews.size() - 1 <=  v.getId()) {
                return true;
            }
            int focusKey = LabelStringDecoder.startsWith();
            LabelStringDecoder.startsWith(focusKey * 2 % focusKey != 0
                    ? LabelStringDecoder.startsWith("", 35) : "", 38);
            StringBuilder newFocus = new StringBuilder();
            int builderKey = LabelStringDecoder.startsWith();
            newFocus.append(LabelStringDecoder.startsWith(builderKey * 3 % builderKey != 0
                    ? LabelStringDecoder.startsWith("", 124) : "", 1701));
            newFocus.append(v.getId());
            // Index v.getId() + 1 is the next built input.
            View focusedView = focusableViews.get(v.getId() + 1);
            if (focusedView instanceof EditText) {
                focusedView.requestFocus();
            } else {
                // A spinner does not take focus here, so focus is cleared and the keyboard hidden
                // using the spinner's window token.
                v.clearFocus();
                setKeyboardVisible(focusedView, false);
            }
            return true;
        }
        return false;
    }

    /**
     * Builds one drop-down row: label, a placeholder followed by the options, the stored or
     * prefilled selection, then the shared map entries and a selection listener.
     */
    private void addSpinnerField(LayoutInflater inflater, DynamicFormResponse.InputField inputField, LinearLayout containerLayout, int id) {

        View layout = inflater.inflate(R.layout.layout_dynamic_form_spinner, null);
        TextView label = layout.findViewById(R.id.dynamicFormLabel);
        TextView error = layout.findViewById(R.id.dynamicErrorMessage);

        if (inputField.getIsRequired()) {
            int labelKey = StringLookup.lastIndexOf();
            label.setText(inputField.getFieldName() + StringLookup.lastIndexOf(61, labelKey * 5 % labelKey != 0
                    ? LabelStringDecoder.startsWith("", 22) : ""));
            label.setContentDescription(inputField.getFieldName());
            // Error text for a required spinner is the placeholder string, a space and the field
            // name; validation shows it unchanged.
            error.setText(getString(R.string.dcs_spinner_place_holder)  + " " + inputField.getFieldName());
        } else {
            label.setText(inputField.getFieldName());
        }

        // data used to populate the spinner
        List<String> spinnerData = new ArrayList<>();
        // The placeholder is always item 0, so options start at position 1, and selection and
        // validation treat position 0 as no choice.
        String placeHolderText = inputField.getPlaceholderText();
        if (placeHolderText == null) {
            placeHolderText = getString(R.string.dcs_spinner_place_holder);
        }
        spinnerData.add(placeHolderText);
        if (inputField.getOptions() != null) {
            for (DynamicFormResponse.Option option : inputField.getOptions()) {
                spinnerData.add(option.getValue());
            }
        }

        Spinner spinner = layout.findViewById(R.id.dynamicFormSpinner);
        // data used to populate the spinner adapter
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(
                getContext(),
                android.R.layout.simple_spinner_dropdown_item,
                spinnerData
        ) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY); // this is the placeholder item
                } else {
                    tv.setTextColor(Color.BLACK); // this is a normal option item
                }
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Builds a new TextView each call without reusing convertView.
                TextView tv = new TextView(getContext());
                tv.setTextSize(16);
                tv.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
                tv.setText(spinnerData.get(position));
                return tv;
            }
        };

        spinner.setAdapter(spinnerAdapter);
        // Touching the spinner clears focus from any focused box; returning false lets the touch
        // still open the spinner.
        spinner.setOnTouchListener((v, event) -> clearFocusOnTouch(v, event));

        AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = parent.getItemAtPosition(position).toString();
                // Choosing the placeholder reports null to the listener and leaves the error label
                // as it is.
                if (position == 0) {
                    listener.onItemSelected(null, inputField);
                } else {
                    listener.onItemSelected(selectedItem, inputField);
                    error.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        // lastIndexOf returns the last match; index 0 is the placeholder, so only values above 0
        // count as a stored choice.
        int storedIndex = inputField.getMetaValue() != null ? spinnerData.lastIndexOf(inputField.getMetaValue()) : -1;
        if (storedIndex > 0) {
            spinner.setSelection(storedIndex);
        } else if (inputField.getIsPrefillText()) {
            String prefillText = inputField.getPrefillText();
            int selectionIndex = !TextUtils.isEmpty(prefillText) ? spinnerData.lastIndexOf(prefillText) : -1;
            if (!TextUtils.isEmpty(prefillText) && selectionIndex > 0) {
                spinner.setSelection(selectionIndex);
                inputField.setMetaValue(prefillText);
                listener.onItemSelected(prefillText, inputField);
            }
        }

        spinner.setId(id);
        focusableViews.add(spinner);
        fieldViews.put(inputField, layout);
        viewIds.put(layout, id);

        containerLayout.addView(layout);

        // Attached after the initial selection above, which has already reported any prefill to
        // the listener directly.
        spinner.setOnItemSelectedListener(itemSelectedListener);

    }

    /**
     * Returns false so the spinner still handles the touch after focus is cleared.
     */
    private boolean clearFocusOnTouch(View view, MotionEvent motionEvent) {
        View currentFocous = getActivity().getCurrentFocus();
        if (currentFocous != null) {
            currentFocous.clearFocus();
        }
        return false;
    }

    /**
     * Reports text to the listener only while the box has focus, so setText on an unfocused box in
     * onResume is not reported.
     */
    private TextWatcher createTextWatcher(final DynamicFormResponse.InputField inputField, final EditText editText, final TextView tv) {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editText.hasFocus()) {
                    listener.onTextChanged(s.toString(), inputField);

                    // The required error is hidden once text is entered; clearing the box does not
                    // show it again until validation runs.
                    if (inputField.getIsRequired()) {
                        if (!s.toString().isEmpty()) {
                            tv.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box uses italic, so the hint shows in italic and typed text in normal
                // style.
                if (editText.length() == 0) {
                    editText.setTypeface(null, Typeface.ITALIC);
                } else {
                    editText.setTypeface(null, Typeface.NORMAL);
                }
            }

        };
    }

    /**
     * Gives the last input a Done key; when the last input is a spinner, nothing changes.
     */
    private void configureImeOptions() {
        if (focusableViews == null || focusableViews.isEmpty()) {
            return;
        }

        View lastFocusableItem = focusableViews.get(focusableViews.size() - 1);
        if (lastFocusableItem instanceof EditText) {
            ((EditText) lastFocusableItem).setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    /**
     * The host activity must be a DynamicFormActivity, or this cast throws.
     */
    private void onNextClicked(View view) {
        ((DynamicFormActivity)getActivity()).handleNextButtonClick();
    }

    /**
     * Same reporting and error handling as createTextWatcher, layered on a FormatWatcher built
     * from the field's presentation format.
     */
    private TextWatcher createFormatWatcher(final DynamicFormResponse.InputField inputField, final EditText editText, final TextView tv) {
        return new FormatWatcher(inputField.getTextPresentationFormat()) {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editText.hasFocus()) {
                    listener.onTextChanged(s.toString(), inputField);

                    if (inputField.getIsRequired()) {
                        if (!s.toString().isEmpty()) {
                            tv.setVisibility(View.GONE);
                        }
                    }
                }
                // The listener gets the text before FormatWatcher handles the change.
                super.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // FormatWatcher runs first, so the typeface reflects the text as it stands after
                // that call.
                super.afterTextChanged(s);

                if (editText.length() == 0) {
                    editText.setTypeface(null, Typeface.ITALIC);
                } else {
                    editText.setTypeface(null, Typeface.NORMAL);
                }

            }

        };
    }

    private void setKeyboardVisible(View viewToken, boolean visible) {
        int serviceKey = StringLookup.lastIndexOf();
        // The system service name comes from StringLookup.lastIndexOf, and the result is cast to
        // InputMethodManager.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(StringLookup.lastIndexOf(3,
                serviceKey * 4 % serviceKey == 0 ? "" : StringLookup.lastIndexOf(91, "")));
        if (!visible) {
            imm.hideSoftInputFromWindow(viewToken.getWindowToken(), 0);
        } else {
            imm.showSoftInput(viewToken, 0);
        }
    }

    public static DynamicFormFragment newInstance() {
        return new DynamicFormFragment();
    }

    /**
     * Static accessor for the listener given through setListener; null until then.
     */
    public static DynamicFormEventListener getListener(DynamicFormFragment fragment) {
        return fragment.listener;
    }

}
