/*
 * Turns one workflow state into a Form: getViews walks the state's parameters once, in list order,
 * and sends each one first to getActionButton and, only when that gives no button, to getView.
 * Buttons and views go into two separate lists, so a button parameter placed between fields still
 * ends up among the form's buttons and never among its components. getView picks the builder by
 * the parameter's key before its type, and every builder shares the one Context the engine holds.
 * clearFormFields is static and works on any built Form afterwards.
 */
package com.beltera.mcs.dynamicworkflow.views;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterType;
import com.beltera.mcs.dynamicworkflow.views.creator.CardEntryViewCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.CardNumberViewCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.DynamicHiddenLabelsCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.DynamicLabelsCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.BoldDataLabelField;
import com.beltera.mcs.dynamicworkflow.views.widgets.InfoLabelField;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.CustomActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.FormActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.FormActionButtonType;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.Form;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.UserInputFormField;
import com.beltera.mcs.dynamicworkflow.views.widgets.recyclerview.FraudAlertsRecyclerView;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.DynamicEditTextLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a workflow page from its state: a view for each state parameter by its type (labels,
 * hidden values, text, number, one-time-code, card number and card digit fields, a fraud alert's
 * transactions), the
 * page's action buttons from its button parameters.
 */
public class WorkFlowUiBuildEngine {

    /**
     * Used to build every view and button and to read the margin dimension and the default button
     * texts.
     */
    private final Context context;

    public WorkFlowUiBuildEngine(Context context) {
        this.context = context;
    }

    /**
     * @return the page of the state: its title, its fields in the state's order and its buttons;
     * null without a state
     */
    public Form getViews(StateModel stateModel) {
        // Callers must handle a null Form here.
        if (stateModel == null) {
            return null;
        }
        Form form = new Form();
        form.setPageTitle(stateModel.getPageTitle());
        List<BaseDynamicView> components = new ArrayList<>();
        List<FormActionButton> buttons = new ArrayList<>();
        // A null parameter list still gives a Form with its title and two empty lists rather than
        // null lists.
        if (stateModel.getStateParameterList() != null) {
            for (StateParameterModel parameter : stateModel.getStateParameterList()) {
                // Example: parameters [TEXT, SUBMIT_BUTTON, LABEL] give components [text field,
                // label] and buttons [submit]; the continue keeps a button parameter from also
                // being built as a view.
                FormActionButton button = getActionButton(parameter);
                if (button != null) {
                    buttons.add(button);
                    continue;
                }
                BaseDynamicView view = getView(parameter);
                // Parameters with no view, such as an unknown type, are left off the page.
                if (view != null) {
                    components.add(view);
                }
            }
        }
        form.setComponents(components);
        form.setActionButtonList(buttons);
        return form;
    }

    /**
     * @return the view of the parameter's type, holding the parameter as its tag; null for a type
     * that is shown as a button or not at all
     */
    public BaseDynamicView getView(StateParameterModel parameter) {
        // The key is checked before the type, so a fraud transaction parameter becomes the
        // transaction list whatever its paramType says.
        StateParameterName name = StateParameterName.get(parameter.getStateParamKey());
        if (name == StateParameterName.FRAUD_TRANSACTION_LIST || name == StateParameterName.FRAUD_TRANSACTION_IDS) {
            return fraudTransactionList(parameter);
        }
        StateParameterType type = StateParameterType.get(parameter.getParamType());
        // Switching on a null enum would throw a NullPointerException, so a parameter whose type
        // lookup gives null is dropped here.
        if (type == null) {
            return null;
        }
        switch (type) {
            case HIDDEN:
                return new DynamicHiddenLabelsCreator(context).create(parameter);
            case INFO_LABEL:
                return infoLabel(parameter);
            case BOLD_LABEL:
                BoldDataLabelField boldLabel = new BoldDataLabelField(context);
                boldLabel.setTag(parameter);
                boldLabel.setValue(parameter);
                return boldLabel;
            // Both label types share one builder.
            case LABEL:
            case SECTION_LABEL:
                return labelView(parameter);
            // The three types share one text field; the type is passed on to set its input mode.
            case TEXT:
            case NUMBER:
            case OTP:
                return textField(parameter, type);
            case CARD_NUMBER:
                return new CardNumberViewCreator(context).create(parameter);
            case CARD_ENTRY:
                return new CardEntryViewCreator(context).create(parameter);
            // Button types land here and give null; getViews has already taken them before calling
            // getView.
            default:
                return null;
        }
    }

    /**
     * The transactions of a fraud alert, one row each under its date; selectable when the user is
     * to pick the ones to report (see FraudAlertsRecyclerView).
     */
    private BaseDynamicView fraudTransactionList(StateParameterModel parameter) {
        FraudAlertsRecyclerView list = new FraudAlertsRecyclerView(context);
        // A RecyclerView lays out no rows without a layout manager; this one lists the rows
        // vertically.
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setValue(parameter);
        return list;
    }

    private BaseDynamicView infoLabel(StateParameterModel parameter) {
        InfoLabelField info = new InfoLabelField(context);
        info.setTag(parameter);
        // The value wins over the display label; when both are null the field gets null.
        info.setValue(parameter.getValue() != null ? parameter.getValue() : parameter.getDisplayLabel());
        return info;
    }

    private BaseDynamicView labelView(StateParameterModel parameter) {
        BaseDynamicView label = new DynamicLabelsCreator(context).create(parameter);
        // When there is no display label but there is a value, the value's text replaces whatever
        // the creator put in the label; this treats the creator's view as a TextView.
        if (parameter.getDisplayLabel() == null && parameter.getValue() != null) {
            ((android.widget.TextView) label.getView()).setText(parameter.getValue().toString());
        }
        return label;
    }

    private BaseDynamicView textField(StateParameterModel parameter, StateParameterType type) {
        DynamicEditTextLayout field = new DynamicEditTextLayout(context);
        field.setHintText(parameter.getDisplayLabel());
        field.setTag(parameter);
        // Unset lengths reach the validator as 0, the int default.
        field.setValidator(parameter.getMinLength(), parameter.getMaxLength());
        field.setOptional(parameter.isOptionalField());
        // NUMBER switches to numeric input and OTP to the one-time-code view; TEXT keeps the
        // default field.
        if (type == StateParameterType.NUMBER) {
            field.setNumeric();
        } else if (type == StateParameterType.OTP) {
            field.setOTPView(true);
        }
        // Without a value the field starts empty instead of being set to null.
        if (parameter.getValue() != null) {
            field.setValue(parameter.getValue());
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The dimension comes back in pixels as a float and the int cast drops the fraction, for
        // example 42.5 becomes 42; only the left and right margins are set.
        int margin = (int) context.getResources().getDimension(R.dimen.dim_16dp);
        params.setMargins(margin, 0, margin, 0);
        field.setLayoutParams(params);
        return field;
    }

    private FormActionButton getActionButton(StateParameterModel parameter) {
        StateParameterType type = StateParameterType.get(parameter.getParamType());
        // Only these two types are buttons; null tells getViews to try the parameter as a view.
        if (type == StateParameterType.SUBMIT_BUTTON || type == StateParameterType.CANCEL_BUTTON) {
            // Submit maps to POSITIVE and cancel to NEGATIVE.
            FormActionButtonType actionType = type == StateParameterType.SUBMIT_BUTTON
                    ? FormActionButtonType.POSITIVE : FormActionButtonType.NEGATIVE;
            // The server's label wins; without one the app's default submit or cancel text is
            // chosen by type.
            String text = parameter.getDisplayLabel() != null ? parameter.getDisplayLabel()
                    : context.getString(type == StateParameterType.SUBMIT_BUTTON
                    ? R.string.app_global_submitButton_text : R.string.app_global_cancel_text);
            CustomActionButton button = new CustomActionButton(context, text, actionType);
            button.setTag(parameter);
            return button;
        }
        return null;
    }

    /**
     * Empties the fields the user fills in.
     */
    public static void clearFormFields(Form form) {
        // A null form or component list does nothing.
        if (form == null || form.getComponents() == null) {
            return;
        }
        for (BaseDynamicView component : form.getComponents()) {
            // Components that are not UserInputFormField keep their content.
            if (component instanceof UserInputFormField) {
                component.setValue(null);
            }
        }
    }
}
