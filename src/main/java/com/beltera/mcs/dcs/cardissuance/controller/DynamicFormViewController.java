/*
 * Collects a customer's card application through a server-defined form and submits it.
 * fetchDynamicFormData shows a loading view and asks DynamicFormInteractor for the form; the
 * interactor calls back into this controller, which forwards the content or an error to
 * DynamicFormViewListener. sendCustomerInfoPayload first stores the recognized field values in the
 * shared DcsManager singleton. It then groups every field by page into ApplicationForm objects and
 * sends them through the interactor, whose success or failure callbacks again land here.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;
import android.text.TextUtils;

import com.beltera.mcs.dcs.api.ErrorHandler;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseStatusHandler;
import com.beltera.mcs.dcs.cardissuance.data.interactor.DynamicFormInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.DynamicFormInteractorListener;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DynamicFormResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.RequestCardFormData;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.utils.BuildRequestUtil;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DynamicFormViewListener;
import com.beltera.mcs.dcs.cardissuance.views.model.ApplicationForm;
import com.beltera.mcs.dcs.cardissuance.views.model.DateOfBirth;
import com.beltera.mcs.dcs.cardissuance.views.model.Form;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicFormViewController extends JourneyBaseController implements DynamicFormInteractorListener {
    private DynamicFormViewListener viewListener;
    private DynamicFormInteractor interactor;

    public DynamicFormViewController(Activity a, DynamicFormViewListener listener) {
        super(a);
        viewListener = listener;
        interactor = new DynamicFormInteractor();
    }

    /**
     * Builds a fresh RequestCardFormData from the entered fields and replaces the form data held
     * by DcsManager, so values from an earlier call are not merged in.
     */
    private void setFormDataFromFields(Map<Integer, DynamicFormResponse.InputField> fields){
        RequestCardFormData form = new RequestCardFormData();
        for (Map.Entry<Integer, DynamicFormResponse.InputField> inputField: fields.entrySet()) {
            if (inputField != null) {
                int id = inputField.getKey();
                String label = fields.get(id).getMetaKey();
                String value = fields.get(id).getMetaValue();

                // Each field's meta key is matched case-insensitively against the decoded keys,
                // top to bottom, and only the first matching branch runs. A field whose key
                // matches nothing is skipped. When two fields carry the same key, the one iterated
                // later overwrites the earlier value.
                if (LabelStringDecoder.decode("",
                        136).equalsIgnoreCase(label)) {
                    form.setFirstName(value);
                } else if (LabelStringDecoder.decode("",
                        3).equalsIgnoreCase(label)) {
                    form.setLastName(value);
                } else if (LabelStringDecoder.decode("",
                        2597).equalsIgnoreCase(label)) {
                    form.setCity(value);
                } else if (LabelStringDecoder.decode("", 3).equalsIgnoreCase(label)) {
                    form.setState(value);
                } else if (LabelStringDecoder.decode("", 3).equalsIgnoreCase(label)) {
                    form.setAddress1(value);
                    // The second address line is always reset to empty whenever the first line is
                    // set.
                    form.setAddress2("");
                } else if (LabelStringDecoder.decode("", 585).equalsIgnoreCase(label)) {
                    // An empty date leaves year, month, day and dob unset on the request.
                    if (!TextUtils.isEmpty(value)) {
                        try {
                            DateOfBirth dateOfBirth = BuildRequestUtil.getDateOfBirthFromFormatString(value);
                            form.setYyyy(dateOfBirth.getYear());
                            form.setMm(dateOfBirth.getMonth());
                            form.setDd(dateOfBirth.getDay());
                            // The parts are joined month, day, year with no separator; for example
                            // "05", "12" and "1990" give "05121990".
                            form.setDob(form.getMm() + ""
                                    + form.getDd()
                                    + "" + form.getYyyy());
                        } catch (ParseException parseException) {
                            // A date that fails to parse is only logged at debug level, so the
                            // request goes out without any date parts.
                            new MCSLogger().debug(LabelStringDecoder.decode("", 1073),
                                    parseException.getMessage());
                        }
                    }
                } else if (LabelStringDecoder.decode("",
                        78).equalsIgnoreCase(label)) {
                    form.setZip(value);
                } else if (LabelStringDecoder.decode("",
                        5).equalsIgnoreCase(label)) {
                    form.setSocialSecurityNumber(value);
                } else if (LabelStringDecoder.decode("",
                        153).equalsIgnoreCase(label)) {
                    // recognized key that is not copied into the card request data
                } else if (LabelStringDecoder.decode("",
                        5).equalsIgnoreCase(label)) {
                    // recognized key that is not copied into the card request data
                }
            }
        }
        DcsManager.getInstance().setFormData(form);
    }

    /**
     * The loading view stays up until one of the fetch callbacks below runs.
     */
    public void fetchDynamicFormData(String formType) {
        viewListener.showLoadingView(activity);
        interactor.fetchDynamicFormData(activity, formType, this);
    }

    @Override
    public void fetchDynamicFormSuccess(DynamicFormResponse response) {
        // The loading view is dismissed before the response is checked, so it closes on success
        // and error alike.
        viewListener.dismissLoadingView();
        // Success needs a non-null response and status, response code 0, and non-null content;
        // anything else goes to the error branch.
        if (response != null && response.getResponseStatus() != null
                && response.getResponseStatus().getResponseCode() == 0
                && response.getContent() != null) {
            viewListener.onDynamicFormSuccess(response.getContent());
        } else {
            //default API error message
            String errString = ErrorHandler.getUserMessage(response);
            // When ErrorHandler yields no message, the user sees nothing beyond the dismissed
            // loading view.
            if (errString != null) {
                viewListener.showToastMessage(errString);
            }
        }
    }

    @Override
    public void fetchDynamicFormFailure(ErrorType errorType, String messageBody) {
        viewListener.handleDcsError(activity, errorType, messageBody, false);
    }

    /**
     * fields is keyed by field id, ids maps a field id to its page index, and pageTitles is keyed
     * by page index.
     */
    public void sendCustomerInfoPayload(Map<Integer, DynamicFormResponse.InputField> fields,
                                        Map<Integer, Integer> ids,
                                        Map<Integer, String> pageTitles) {
        viewListener.showLoadingView(activity);
        // The DcsManager form data is set before the payload is built, so it is already stored
        // even if the send later fails.
        setFormDataFromFields(fields);
        List<ApplicationForm> applicationFormList = new ArrayList<>();
        for (Map.Entry<Integer, String> pageTitle: pageTitles.entrySet()) {
            if (pageTitle != null) {
                int idx = pageTitle.getKey();
                ApplicationForm form = new ApplicationForm();
                form.setPageTitle("");
                // List.add at an index requires idx to be no larger than the current size. Page
                // keys must therefore arrive in an order such as 0, 1, 2; a first key of 2 on the
                // empty list throws IndexOutOfBoundsException. Page titles are sent empty.
                applicationFormList.add(idx, form);
            }
        }
        for (Map.Entry<Integer, DynamicFormResponse.InputField> inputField: fields.entrySet()) {
            if (inputField != null) {
                int id = inputField.getKey();
                Form form = new Form();
                form.setId(id);
                form.setMetaKey(fields.get(id).getMetaKey());
                form.setMetaValue(fields.get(id).getMetaValue());

                // Fields with no page mapping are left out of the payload. A mapped index must lie
                // within the list, because get throws rather than returning null for an index out
                // of range.
                if (ids.get(id) != null
                        && applicationFormList.get(ids.get(id)) != null) {
                    applicationFormList.get(ids.get(id)).addForm(form);
                }
            }
        }
        
        interactor.sendCustomerInfoPayload(activity, applicationFormList, this);
    }

    @Override
    public void sendCustomerInfoPayloadSuccess(BaseDcsResponse response) {
        // On success the loading view is left showing, and onSendCustomerInfoPayloadSuccess
        // receives control while it is still visible.
        boolean shouldDismissLoading = true;
        if (ResponseStatusHandler.isSuccess(response)) {
            shouldDismissLoading = false;
            viewListener.onSendCustomerInfoPayloadSuccess(response);
        } else {
            String errString = ErrorHandler.getUserMessage(response);
            if (errString != null) {
                viewListener.showToastMessage(errString);
            }
        }
        if (shouldDismissLoading) {
            viewListener.dismissLoadingView();
        }
    }

    @Override
    public void sendCustomerInfoPayloadFailure(ErrorType errorType, String messageBody) {
        // On a transport-level failure the loading view is closed first, then the error type and
        // body go to the listener's shared error handling.
        viewListener.dismissLoadingView();
        viewListener.handleDcsError(activity, errorType, messageBody, false);
    }
}
