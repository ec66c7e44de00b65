/*
 * Fetches a form whose type comes from the launching intent, then shows its pages one at a time in
 * a single fragment container. When the fetch succeeds, the page list, pageTitles and fieldPages
 * are built from the response, and enteredFields is seeded with every field that already carries a
 * value. Text and selection callbacks keep enteredFields in step with the user's input, and the
 * current page checks its fields against that map before Next moves on. After the last page, the
 * three maps go to the controller together. Its success moves the journey on, and the next
 * journey's success hides the loading view.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.dynamicform;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.controller.DynamicFormViewController;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DynamicFormResponse;
import com.beltera.mcs.dcs.cardissuance.manager.DcsJourneyFlowManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.fragment.dynamicform.DynamicFormFragment;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DynamicFormEventListener;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DynamicFormViewListener;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.NextJourneyCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The application form: fetches the form of the type the intent names and shows it page by page.
 * Next checks the page's required fields and formats; after the last page everything entered is
 * sent, page by page, and the journey goes on.
 */
public class DynamicFormActivity extends DcsBaseActivity
        implements DynamicFormViewListener, DynamicFormEventListener, NextJourneyCallBack {

    /** The intent extra naming the form to fetch. */
    public static final String EXTRA_FORM_TYPE = "formType";

    /**
     * Created in buildUserInterface with this activity as both listeners, so the fetch and send
     * results come back to the callbacks below.
     */
    private DynamicFormViewController controller;
    /**
     * Starts empty so that nothing can be shown or sent before the form arrives.
     */
    private List<DynamicFormResponse.Page> pages = new ArrayList<>();
    /**
     * Stays -1 until the first page is shown, so Back before then falls through to the base
     * behaviour.
     */
    private int pageIndex = -1;
    /**
     * Stays null until a page is shown, which makes Next do nothing on an empty or not-yet-loaded
     * form.
     */
    private DynamicFormFragment currentPage;
    /** The fields with a value, by field id. */
    private final Map<Integer, DynamicFormResponse.InputField> enteredFields = new HashMap<>();
    /** The page each field is on, by field id. */
    private final Map<Integer, Integer> fieldPages = new HashMap<>();
    /** The pages' titles, in page order. */
    private final Map<Integer, String> pageTitles = new TreeMap<>();

    @Override
    public void requestData() {
    }

    @Override
    public void buildUserInterface() {
        controller = new DynamicFormViewController(this, this);
        setMainContent(LayoutInflater.from(this).inflate(R.layout.activity_dynamic_form, null));
        setEnableDcsScreenExitPopup(true);
        // The result arrives in onDynamicFormSuccess.
        controller.fetchDynamicFormData(getIntent().getStringExtra(EXTRA_FORM_TYPE));
    }

    @Override
    public void onDynamicFormSuccess(DynamicFormResponse.Content content) {
        // A form with no pages is treated as an empty list, so no page is shown.
        pages = content.getPages() == null ? new ArrayList<>() : content.getPages();
        for (int i = 0; i < pages.size(); i++) {
            DynamicFormResponse.Page page = pages.get(i);
            // Titles are keyed by page index in a TreeMap, so they come out in page order (0, 1,
            // 2…) whatever the insertion order.
            pageTitles.put(i, page.getPageTitle());
            if (page.getInputFields() == null) {
                continue;
            }
            for (DynamicFormResponse.InputField field : page.getInputFields()) {
                // If a field id appears on two pages, the later page wins because put overwrites
                // the earlier entry.
                fieldPages.put(field.getId(), i);
                // Values already present in the response count as entered, so they pass the
                // required checks and are sent even if the user never touches them.
                if (!TextUtils.isEmpty(field.getMetaValue())) {
                    enteredFields.put(field.getId(), field);
                }
            }
        }
        if (!pages.isEmpty()) {
            showPage(0);
        }
    }

    private void showPage(int index) {
        DynamicFormResponse.Page page = pages.get(index);
        DynamicFormFragment fragment = DynamicFormFragment.newInstance();
        // A page without fields gets an empty list, so the fragment always receives a list.
        fragment.setData(page.getInputFields() == null ? new ArrayList<>() : page.getInputFields());
        fragment.setTitle(page.getPageTitle());
        fragment.setListener(this);
        // Replace keeps only one page fragment at a time; nothing is added to the back stack, so
        // Back is handled by index in onBackPressed.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.dynamicFormFragmentContainer, fragment)
                .commit();
        // Updated after the commit so that Next validates the page now on screen.
        currentPage = fragment;
        pageIndex = index;
        setTitleBarWithCloseMenu(page.getPageTitle(), DCS_DISCARD_POPUP.EXIT_WITH_SAVE_LATER_OPTION);
    }

    @Override
    public void onTextChanged(String text, DynamicFormResponse.InputField inputField) {
        keepValue(text, inputField);
    }

    @Override
    public void onItemSelected(String selectedItem, DynamicFormResponse.InputField inputField) {
        keepValue(selectedItem, inputField);
    }

    /**
     * The value is written into the field object itself, and an empty value drops the id, so the
     * page's required check sees it as missing again. For example, typing "a" adds the field and
     * deleting it removes the field.
     */
    private void keepValue(String value, DynamicFormResponse.InputField inputField) {
        inputField.setMetaValue(value);
        if (TextUtils.isEmpty(value)) {
            enteredFields.remove(inputField.getId());
        } else {
            enteredFields.put(inputField.getId(), inputField);
        }
    }

    /** Next: the page must pass its checks; then the next page, or after the last one the form is sent. */
    public void handleNextButtonClick() {
        // The page validates against the whole enteredFields map and shows its own error tips when
        // it fails.
        if (currentPage == null || !currentPage.validateFormAndUpdateErrorTip(enteredFields)) {
            return;
        }
        // With 3 pages, indexes 0 and 1 advance; at index 2, which is size - 1, the form is sent.
        if (pageIndex < pages.size() - 1) {
            showPage(pageIndex + 1);
        } else {
            // Every field entered on any page goes in one call, along with the page each field is
            // on and the titles in page order.
            controller.sendCustomerInfoPayload(enteredFields, fieldPages, pageTitles);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back one page; on the first page, or before any page is shown (index -1), the base
        // screen's back handling runs.
        if (pageIndex > 0) {
            showPage(pageIndex - 1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSendCustomerInfoPayloadSuccess(BaseDcsResponse response) {
        // The flow manager reports back through onNextJourneySuccess.
        DcsJourneyFlowManager.get().moveToNextJourney(this, this);
    }

    @Override
    public void onNextJourneySuccess() {
        // The loading view is hidden only once the next journey has started.
        dismissDcsLoadingView();
    }
}
