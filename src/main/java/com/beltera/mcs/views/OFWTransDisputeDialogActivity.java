/*
 * Runs a dialog-style screen for disputing one transaction. buildUserInterface inflates the
 * dispute layout and reads the transaction index, reason index and transaction time from the
 * launching intent. It then wires both buttons to onClick. Cancel closes the screen without
 * setting a result. Submit packs those three values and the trimmed memo text into a result
 * intent, then finishes.
 */
package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class OFWTransDisputeDialogActivity extends BaseActivity implements Button.OnClickListener {

    /**
     * Request code for launching this screen; no shown code reads it.
     */
    public static final int DISPUTE_REQUEST = 1001;

    /**
     * -1 stays in place when the launching intent lacks the matching extra.
     */
    int transactionIndex = -1, reasonIndex = -1;
    /**
     * Long.MIN_VALUE marks a transaction time that the launching intent did not supply.
     */
    private long transactionTime = Long.MIN_VALUE;

    EditText memoEditText;
    Button cancelButton, submitButton;

    @Override
    public void buildUserInterface() {

        setLayoutBackground(0);

        int seed = StringLookup.seed();
        // The system service name is built at run time by StringLookup.decode and then passed to
        // getSystemService.
        String xService = StringLookup.decode(224, seed * 2 % seed == 0 ? "" : StringLookup.decode(4, ""));

        LayoutInflater inflater = (LayoutInflater) getSystemService(xService);
        // The null parent means the layout is inflated unattached, and setMainContent places it.
        View layout = inflater.inflate(R.layout.layout_transaction_dispute, null);

        setMainContent(layout);
        Intent intent = getIntent();
        seed = StringLookup.seed();
        String xI = StringLookup.decode(-41, seed * 2 % seed != 0 ? LabelStringDecoder.decode("", 34) : "");
        // Each extra key comes from a decode call, so a caller must store its values under the
        // same decoded keys.
        transactionIndex = intent.getIntExtra(xI, -1) ;
        intent = getIntent();
        seed = StringLookup.seed();
        xI = StringLookup.decode(53, seed * 4 % seed == 0 ? "" : LabelStringDecoder.decode("", 20));
        reasonIndex = intent.getIntExtra(xI, -1) ;
        intent = getIntent();
        seed = StringLookup.seed();
        xI = StringLookup.decode(4, seed * 2 % seed == 0 ? "" : StringLookup.decode(17, ""));
        transactionTime = intent.getLongExtra(xI, Long.MIN_VALUE);

        memoEditText = (EditText) findViewById(R.id.text_txn_memo);

        cancelButton = (Button) findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(this);
        submitButton = (Button) findViewById(R.id.button_submit);
        submitButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.button_cancel) {
            // No result is set, so the caller receives Activity.RESULT_CANCELED.
            finish();
        } else if (view.getId() == R.id.button_submit) {

            // Gather data and send it back to the calling activity
            String memoText = memoEditText.getText().toString();
            // Trimming removes leading and trailing whitespace before the memo is returned; an
            // empty field yields "".
            if (memoText != null)
                memoText = memoText.trim();

            Intent intent = new Intent();

            int seed = LabelStringDecoder.seed();
            // Result keys are also decoded at run time; the caller must read them back with
            // matching keys.
            intent.putExtra(LabelStringDecoder.decode(seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 28) : "", 3), transactionIndex);

            seed = LabelStringDecoder.seed();
            intent.putExtra(LabelStringDecoder.decode(seed * 4 % seed != 0 ? StringLookup.decode(17, "") : "", 2867), memoText);

            seed = LabelStringDecoder.seed();
            intent.putExtra(LabelStringDecoder.decode(seed * 4 % seed != 0 ? LabelStringDecoder.decode("", 98) : "", 615), reasonIndex);

            seed = LabelStringDecoder.seed();
            intent.putExtra(LabelStringDecoder.decode(seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 15) : "", 61), transactionTime);

            Activity activity;
            int activityInt;
            // The condition is false because parseInt("0") is 0, so the result code is -1, which
            // is Activity.RESULT_OK.
            if (Integer.parseInt("0") != 0) {
                activity = null;
                activityInt = 1;
            } else {
                activityInt = -1;
                activity = this;
            }
            activity.setResult(activityInt, intent);

            // Finishing delivers the result code and intent to the caller's onActivityResult.
            finish();

        }

    }

    /**
     * Intentionally empty: everything this screen needs arrives in the launching intent.
     */
    @Override
    public void requestData() {

    }

}
