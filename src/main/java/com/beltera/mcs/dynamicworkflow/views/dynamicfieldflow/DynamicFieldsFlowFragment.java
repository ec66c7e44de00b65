/*
 * Builds a form from the StateModel passed in the fragment's arguments and shows it. Input fields
 * go into one container, regular action buttons into another, and a floating button is pinned to
 * the root layout. A positive button click validates the form, copies its values back into the
 * same StateModel and passes that model to the host listener. A negative click only notifies the
 * listener. The host context becomes the listener when it is attached, and any OTP field found
 * during rendering is remembered so updateOTP can fill it.
 */
package com.beltera.mcs.dynamicworkflow.views.dynamicfieldflow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.FormToStateModelConverter;
import com.beltera.mcs.dynamicworkflow.views.WorkFlowUiBuildEngine;
import com.beltera.mcs.dynamicworkflow.views.core.BaseWorkFlowActivity;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.ButtonActionListener;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.CustomActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.CustomFloatingActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.FormActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.FormActionButtonType;
import com.beltera.mcs.dynamicworkflow.views.widgets.clickableviews.HybridLinkField;
import com.beltera.mcs.dynamicworkflow.views.widgets.clickableviews.NavigationRowField;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.BaseDynamicView;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.Form;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.DynamicEditTextLayout;
import com.beltera.mcs.handlers.HybridLinkActionHandler;
import com.beltera.mcs.handlers.NavigationViewActionHandler;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

/**
 * Every button wired here gets this fragment as its listener, and clicks are routed by button type
 * in onActionButtonClicked.
 */
public class DynamicFieldsFlowFragment extends Fragment implements ButtonActionListener{


    /**
     * Root view that hosts the floating button, which is constrained to its bottom-end corner.
     */
    private ConstraintLayout rootLayout;

    private LinearLayout fieldContainer;
    private LinearLayout buttonContainer;


    /**
     * Read from the arguments in onActivityCreated before rendering, because link and navigation
     * handlers capture it and submitForm fills it in place. It stays null if the arguments lack
     * it.
     */
    private StateModel stateModel;

    /**
     * Set only in onAttach when the host implements the interface. Every use checks for null, so
     * without a host listener the title, cancel and submit events are dropped.
     */
    private DynamicFieldsFlowEventListener eventListener;

    /**
     * Null until renderForm runs, and still null if the build engine returns none.
     */
    private Form form;
    /**
     * If several OTP fields exist, the last one found in the component list wins.
     */
    private DynamicEditTextLayout otpLayout;


    /**
     * Runs from onCreateView, before onActivityCreated renders into these containers.
     */
    private void bindViews(View view){
        this.rootLayout = (ConstraintLayout) view.findViewById(R.id.constraintLayout);
        this.fieldContainer = (LinearLayout) view.findViewById(R.id.dynamicViewContainer);
        this.buttonContainer = (LinearLayout) view.findViewById(R.id.buttonContainer);

    }

    /**
     * Views are added in list order. Each clickable component gets a handler bound to the current
     * stateModel and the host activity, which may be null when the host is not a
     * BaseWorkFlowActivity.
     */
    private void addComponents(Form form, LinearLayout container){
        if(form.getComponents() != null){
            for(BaseDynamicView baseDynamicView : form.getComponents()){

                if(baseDynamicView instanceof HybridLinkField){
                    HybridLinkField tempHybridLink = (HybridLinkField) baseDynamicView;
                    tempHybridLink.setLinkViewClickListener(new HybridLinkActionHandler(getWorkFlowActivity(), stateModel));
                }

                if(baseDynamicView instanceof NavigationRowField){
                    NavigationRowField tempNavigationRow = (NavigationRowField) baseDynamicView;
                    tempNavigationRow.setItemClickListener(new NavigationViewActionHandler(getWorkFlowActivity(), stateModel));
                }

                if(baseDynamicView instanceof DynamicEditTextLayout){
                    DynamicEditTextLayout tempDynamicEditText = (DynamicEditTextLayout) baseDynamicView;
                    if(tempDynamicEditText.isOTPView()){
                        otpLayout = tempDynamicEditText;
                    }
                }

                // A null entry fails every instanceof check above, and this guard also keeps it
                // out of the container.
                if(baseDynamicView != null){
                    container.addView(baseDynamicView.getView());
                }
            }
        }
    }



    /**
     * Builds the form, sets the title, then fills fields before buttons. Nothing is shown when the
     * engine returns no form.
     */
    private void renderForm(StateModel stateModel){
        try {
            WorkFlowUiBuildEngine buildEngine = new WorkFlowUiBuildEngine(getActivity());
            this.form = buildEngine.getViews(stateModel);

            if(form != null){
                if(eventListener != null){
                    // A null or empty page title is sent as "", so the listener never receives
                    // null.
                    eventListener.setTitle(TextUtils.isEmpty(form.getPageTitle()) ? "" : form.getPageTitle());
                }
                addComponents(form, fieldContainer);
                addActionButtons(form, buttonContainer);
            }
        }catch (DynamicFieldsFlowException e){

        }
    }


    /**
     * Only notifies the listener: no validation runs and nothing is copied into the state model.
     */
    private void cancel(View dispatchedView){
        if(eventListener != null){
            eventListener.onCancelAction();
        }
    }

    /**
     * Visibility follows list order. An entry that matches neither type hides the container, and a
     * later CustomActionButton shows it again. For example, a list of custom then unmatched ends
     * hidden, while unmatched then custom ends visible. A null or empty list hides it.
     */
    private void addActionButtons(Form form, LinearLayout linearLayout) {
        try {
            if (form.getActionButtonList() != null && !form.getActionButtonList().isEmpty()) {
                linearLayout.setVisibility(View.VISIBLE);

                for(FormActionButton formActionButton : form.getActionButtonList()){
                    if(formActionButton instanceof CustomActionButton){
                        addActionButton(linearLayout, formActionButton);
                    }else if(formActionButton instanceof FloatingActionButton){
                        addFloatingButton((CustomFloatingActionButton) formActionButton);
                    }
                    else{
                        linearLayout.setVisibility(View.GONE);
                    }
                }

            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }catch (DynamicFieldsFlowException e){
        }
    }



    /**
     * Needs both an attached activity and a created view, because it uses the fragment's root
     * window token. It is called only after a valid submit.
     */
    private void hideKeyboard(){
        Context activity = getActivity();
        // The system service name is kept in encoded form
        int seed = LabelStringDecoder.seed();
        String serviceName = seed * 4 % seed == 0 ? ")/260\u001a+\"<!%/" : StringLookup.decode(111, "\ud872\ude65");
        serviceName = LabelStringDecoder.decode(serviceName, -64);
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(serviceName);
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    /**
     * The fixed id lets the ConstraintSet refer to the button. The set is cloned after addView so
     * it includes the new child, then pins the button to the end and bottom edges with a 16dp
     * margin.
     */
    private void addFloatingButton(CustomFloatingActionButton floatingActionButton) {

        floatingActionButton.setId(R.id.dynamic_floating_button);
        floatingActionButton.setButtonActionListener(this);


        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );


        // getDimension returns pixels as a float, and the cast drops the fraction.
        int margins = (int) getResources().getDimension(R.dimen.dim_16dp);

        rootLayout.addView(floatingActionButton, layoutParams);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        constraintSet.connect(R.id.dynamic_floating_button, ConstraintSet.END, rootLayout.getId(), ConstraintSet.END, margins);
        constraintSet.connect(R.id.dynamic_floating_button, ConstraintSet.BOTTOM, rootLayout.getId(), ConstraintSet.BOTTOM, margins);
        constraintSet.applyTo(rootLayout);

    }


    /**
     * Each button uses weight 1, so buttons share the container's free space equally along its
     * orientation. Height comes from a dimension resource, with margins of 16dp horizontally and
     * 8dp vertically.
     */
    private void addActionButton(LinearLayout linearLayout, FormActionButton formActionButton){
        CustomActionButton actionButton = (CustomActionButton) formActionButton;
        actionButton.setButtonActionListener(this);


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.primary_button_height_horizontal)
        );

        params.weight = 1;
        params.gravity = Gravity.END;

        int horizontalMargins = (int) getResources().getDimension(R.dimen.dim_16dp);
        int verticalMargins = (int) getResources().getDimension(R.dimen.dim_8dp);
        params.setMargins(horizontalMargins, verticalMargins, horizontalMargins,verticalMargins);
        // Shown again here, because an earlier unmatched entry in addActionButtons may have hidden
        // the container.
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.addView(formActionButton.getView(), params);
    }


    /**
     * Returns null when the fragment is detached, because getActivity then gives null, or when the
     * host is some other activity type.
     */
    private BaseWorkFlowActivity getWorkFlowActivity(){
        try {
            if(getActivity() instanceof BaseWorkFlowActivity){
                return (BaseWorkFlowActivity) getActivity();
            }
        }catch (DynamicFieldsFlowException e){

        }
        return null;
    }


    /**
     * validateFields must run before areFieldsValid so the result reflects the current input. On
     * invalid input nothing else happens and the keyboard stays open.
     */
    private void submitForm(View transmittingView){
        if(form != null) {

            form.validateFields();

            if (form.areFieldsValid()) {

                hideKeyboard();

                if (eventListener != null) {
                    // Values are copied into the state model only when a listener exists. The same
                    // instance is then handed to that listener.
                    FormToStateModelConverter.assignValuesToStateModel(form, stateModel);
                    eventListener.onSubmitAction(stateModel);
                }
            }
        }
    }

    /**
     * The state is stored under the same key that onActivityCreated reads. putSerializable requires
     * StateModel to be Serializable.
     */
    public static DynamicFieldsFlowFragment createInstance(StateModel stateModel){
        try {
            DynamicFieldsFlowFragment dynamicFieldsFlowFragment = new DynamicFieldsFlowFragment();
            Bundle bundle = new Bundle();

            int seed = LabelStringDecoder.seed();
            bundle.putSerializable(LabelStringDecoder.decode(seed * 2 % seed == 0 ? "borS~zndt"
                    : LabelStringDecoder.decode("dfij`ea|d", 40), 1705), stateModel);
            // Arguments persist when the system recreates the fragment, which is why the state
            // travels this way and not through a constructor.
            dynamicFieldsFlowFragment.setArguments(bundle);
            return dynamicFieldsFlowFragment;
        } catch (DynamicFieldsFlowException e) {
        }
        return null;
    }

    /**
     * Callers get null before rendering, or when no form was built.
     */
    public Form getForm() {
        return form;
    }

    @Override
    public void onActionButtonClicked(View clickedView, FormActionButtonType formActionButtonType) {
        if(formActionButtonType == FormActionButtonType.POSITIVE){
            submitForm(clickedView);
        }else if(formActionButtonType == FormActionButtonType.NEGATIVE){
            cancel(clickedView);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getArguments() != null){
            Bundle arguments = getArguments();
            int seed = LabelStringDecoder.seed();
            if(arguments.getSerializable(LabelStringDecoder.decode(seed * 2 % seed == 0 ? "borS~zndt"
                    : LabelStringDecoder.decode("dfij`ea|d", 40), 1705)) != null){
                Bundle stateArguments = getArguments();
                int stateSeed = LabelStringDecoder.seed();
                this.stateModel = (StateModel) stateArguments.getSerializable(LabelStringDecoder.decode(stateSeed * 2 % stateSeed == 0 ? "fkvObfr`p"
                        : StringLookup.decode(24,
                        "~|{\"*\u007f,)-40bg(26nm'jo:m\"# %*uvsr~{x}"), -83));
            }
        }

        // Called even when no state model was found, in which case the engine receives null.
        renderForm(stateModel);
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof DynamicFieldsFlowEventListener){
            this.eventListener = (DynamicFieldsFlowEventListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(R.layout.dynamic_fields_flow_fragment, container, false);
            bindViews(view);

            return view;
        }catch (DynamicFieldsFlowException e){
            return null;
        }
    }

    @Override
    public void onPause() {
        try {
            // Form fields are cleared on every pause, before the superclass call.
            WorkFlowUiBuildEngine.clearFormFields(form);
            super.onPause();
        }catch (DynamicFieldsFlowException e){

        }
    }

    /**
     * Does nothing when the rendered form had no OTP field.
     */
    public void updateOTP(String otpCode){
        if(otpLayout != null){
            otpLayout.setText(otpCode);
        }
    }


    /**
     * Implemented by the host. setTitle is called from rendering, onCancelAction on a negative
     * click, and onSubmitAction with the filled state model after validation passes.
     */
    public interface DynamicFieldsFlowEventListener{
        void setTitle(String title);
        void onCancelAction();
        void onSubmitAction(StateModel stateModel);
    }
}
