/*
 * Collects an email address for the current transaction's receipt and sends it as a request
 * through TransactionReceiptOperationController. sendEmail validates the trimmed input, builds a
 * parameter map from the shared TransactionsCurrentValue instance and calls
 * controller.requestData; replies come back through onData, which dispatches on the operation id
 * and then on a numeric result code. Pressing back with text in the field opens a yes/no dialog
 * whose "yes" sends and whose "no" closes the screen. buildUserInterface must run before
 * onBackPressed or sendEmail, because it is where emailField is assigned.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.TransactionReceiptOperationController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.TransactionsCurrentValue;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

/***
 * the class to support sending transaction receipt via email
 */
public class SendEmailActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Assigned in buildUserInterface; onBackPressed and sendEmail dereference it without a null
     * check.
     */
    EditText emailField;
    LinearLayout emailLayout;
    FloatingActionButton actionButton;

    /***
     * only caught around the dialog and lifecycle calls, never thrown here
     */
    private static class Exception extends RuntimeException{

    }

    /***
     * creates the receipt controller if it does not exist yet
     */
    @Override
    public void requestData() {

        // Creation is lazy and sendEmail repeats the same check, so a send still works if this
        // method was never called.
        if( controller == null) {

            controller = new TransactionReceiptOperationController(this, this);
        }
    }

    /***
     * lays out the email view, sets the title screen and the FAB
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void buildUserInterface() {

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(StringLookup.lastIndexOf(413, ""));

        View myView = null;
        // The findViewById lookups below come after setMainContent, the call that hands this
        // inflated view to the base screen.
        myView = inflater.inflate(R.layout.layout_email_dialog, null);
        setMainContent(myView);
        setTitleBar(true,
                true,
                false,
                getString(R.string.email_transaction));

        // The inherited action button gets this activity as its listener, so its taps are
        // delivered to onClick.
        mActionButton.setVisibility(View.VISIBLE);
        mActionButton.setOnClickListener(this);
        mActionButton.setImageResource(R.drawable.email_send_icon);

        emailLayout = (LinearLayout) findViewById(com.beltera.mcs.R.id.email_layout);
        actionButton = (FloatingActionButton) findViewById(com.beltera.mcs.R.id.action_button);
        emailField = (EditText) findViewById(R.id.email);
        emailField.setCursorVisible(true);

        // Sets accessibility traversal order: title text, then the left icon, then the email
        // layout.
        mIconLeft.setAccessibilityTraversalAfter(com.beltera.mcs.R.id.titlebar_text);
        emailLayout.setAccessibilityTraversalAfter(com.beltera.mcs.R.id.titlebar_icon_left);
        actionButton.setContentDescription(getString(com.beltera.mcs.R.string.send));
    }

    /***
     * prompts the user to confirm if they would actually like to go back or not
     */
    @Override
    public void onBackPressed() {

        // Any character counts here, whitespace included; for example "  " opens the dialog, and
        // choosing "yes" then gets the empty-email toast, because sendEmail trims before checking.
        if( emailField.getText().length() > 0) {

            showConfirmSaveDialog();
        }
        else {

            super.onBackPressed();
        }
    }

    /***
     * asks whether to send the entered email; "yes" sends it, "no" closes the screen
     */
    private void showConfirmSaveDialog() {

        String title = "";
        String message = "";
        String button1Text = "";
        String button2Text = "";

        // Button 1 ("yes") routes through the static confirmSend; button 2 ("no") finishes the
        // screen without sending.
        final DialogClickListener listener = new DialogClickListener() {

            @Override
            public void onButton1Click() {

                try {

                    confirmSend(SendEmailActivity.this);
                } catch( Exception e){}
            }

            @Override
            public void onButton2Click() {

                try {

                    finish();
                } catch( Exception e){}
            }
        };

        title = getString(R.string.app_appName_value);
        message = getString(R.string.app_global_confirmSaveChanges_text);
        button2Text = getString(R.string.app_global_no_text);
        button1Text = getString(R.string.app_global_yes_text);

        // The dialog texts are filled in just above, after the listener is built; the final
        // argument is passed as null.
        showBlockingMessage(listener,
                title,
                message,
                button1Text,
                button2Text,
                null);
    }

    /***
     * sends the email entered on the given screen
     */
    public static void confirmSend(SendEmailActivity activity) {

        // Static entry point used by the dialog listener to send on the given screen.
        activity.sendEmail();
    }


    /***
     * listens for a click on the email button to send the receipt to email
     */
    @Override
    public void onClick(View v) {

        // Only a view whose id is action_button triggers a send; clicks from other views do
        // nothing.
        if( v.getId() == com.beltera.mcs.R.id.action_button) {

            sendEmail();
        }
    }

    /***
     * invokes the API that sends the email
     */
    private void sendEmail() {

        String email = "";

        // Trimming means a whitespace-only entry is treated as empty, which focuses the field and
        // shows the "enter email" toast.
        email = emailField.getText().toString().trim();
        if(email.equalsIgnoreCase("")) {

            this.emailField.requestFocus();

            showToast(getString(R.string.app_contactInfo_enterEmail_text), false);
            return;
        }
        else if( ! matches(email, LabelStringDecoder.startsWith("", 3))) {

            showToast(getString(R.string.app_global_enterValidEmail_text), false);
            return;
        }

        if( controller == null ){

            controller = new TransactionReceiptOperationController(this, this);
        }
        // The map carries three entries: the current transaction's reference id and time, plus the
        // trimmed email. The reply arrives asynchronously in onData.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(LabelStringDecoder.startsWith("", 90), TransactionsCurrentValue.getSharedInstance().getCurrentTransactionReferenceId());
        params.put(LabelStringDecoder.startsWith("", -88), TransactionsCurrentValue.getSharedInstance().getCurrentTransactionTime());
        params.put(LabelStringDecoder.startsWith("", -24), email);

        controller.requestData(LabelStringDecoder.startsWith("", 5), params);
    }

    /***
     * listens and parses the response from the API call, perform follow up actions as appropriate
     */
    @Override
    public void onData(Map<String, Object> data) {

        // Null payloads are ignored.
        if( data == null ){

            return;
        }

        // One operation id triggers the resume-time API calls; two others are ignored; every other
        // id falls through to result-code handling.
        String opId = getOpId(data);

        if( opId.equalsIgnoreCase(LabelStringDecoder.startsWith("", 80))){

            callRequiredApisOnAppResumeFromBackground(false);
        }
        else if( ! opId.equalsIgnoreCase(LabelStringDecoder.startsWith("", -10)) &&
                 ! opId.equalsIgnoreCase(LabelStringDecoder.startsWith("", 5))){

            if( ! data.containsKey(LabelStringDecoder.startsWith("", 625))){

                return;
            }

            Map<String, Object> response = (Map<String, Object>) data.get(LabelStringDecoder.startsWith("", 63));
            if( response == null ){

                return;
            }

            // The code is parsed from its string form. For example "0" finishes the screen, "4"
            // shows a partial-success toast and stays open, "-1" or "2" goes to
            // handleErrorResponse, and any other value does nothing.
            int resultCode = Integer.parseInt(response.get(LabelStringDecoder.startsWith("", 53)).toString());
            if( resultCode == -1 || resultCode == 2) {

                handleErrorResponse(response);
            }
            else if( resultCode == 0){

                finish();
            }
            else if( resultCode == 4){

                showToast(getApplicationContext().getString(R.string.app_partial_success_transactions), true);
            }
        }
    }

    /***
     * invoked in the event the response from the API call is -1 or 2, displays an appropriate message prompt to the user
     */
    private void handleErrorResponse(Map<String, Object> response) {

        // Stays empty unless the first branch runs; if neither branch matches, no toast is shown.
        String message = "";

        if( response.containsKey(StringLookup.lastIndexOf(54, "")) &&
            response.get(StringLookup.lastIndexOf(451, "")) != null ) {

            // A code from the response is mapped to display text by AssetsSingleton; when the
            // response has an extra field and the text contains a marker, getDynamicMessageText
            // fills that field's value into the message.
            message = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(
                    getApplicationContext(),
                    response.get(StringLookup.lastIndexOf(1449, "")).toString(),
                    null);

            if( response.containsKey(StringLookup.lastIndexOf(51, "")) &&
                message.contains(StringLookup.lastIndexOf(4, ""))){

                message = AssetsSingleton.getDynamicMessageText(message, response.get(StringLookup.lastIndexOf(105, "")));
            }

            showToast(message, false);
        }
        else if( response.containsKey(StringLookup.lastIndexOf(93, "")) &&
                response.get(StringLookup.lastIndexOf(105, "")) != null) {

            // Fallback that shows the raw response value as the toast text.
            showToast(response.get(StringLookup.lastIndexOf(5, "")).toString(), false);
        }
    }

    /***
     * Android lifecycle method
     */
    @Override
    public void onPostResume() {

        try {

            super.onPostResume();
            // Runs only after super.onPostResume, so the title-bar focus request comes after the
            // base class finishes resuming.
            super.requestTitleBarFocus(520L);
        } catch( Exception e ){}
    }
}
