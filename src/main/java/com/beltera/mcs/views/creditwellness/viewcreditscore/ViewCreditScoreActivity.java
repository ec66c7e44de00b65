package com.beltera.mcs.views.creditwellness.viewcreditscore;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowIntent;
import com.beltera.mcs.model.creditwellness.CreditScoreStatus;
import com.beltera.mcs.views.activatecard.ActivateCardStatusActivity;

/**
 * The credit wellness enrolment workflow's result page: shows what the workflow's last state
 * says of the user's credit score; Done goes back to the landing page.
 */
public class ViewCreditScoreActivity extends ActivateCardStatusActivity {

    static final String EXTRA_USER_ENROLLED = "user_enrolled";

    /** Opens the screen from the landing page with the user's credit score enrolment. */
    public static Intent getLaunchIntent(Context context, CreditScoreStatus creditScoreStatus) {
        Intent intent = new Intent(context, ViewCreditScoreActivity.class);
        intent.putExtra(EXTRA_USER_ENROLLED, creditScoreStatus != null && creditScoreStatus.isUserEnrolled());
        return intent;
    }

    @Override
    public void buildUserInterface() {
        super.buildUserInterface();
        if (WorkFlowIntent.getStateFromIntent(getIntent()) == null && getIntent().hasExtra(EXTRA_USER_ENROLLED)) {
            TextView message = findViewById(R.id.text_workflow_result_message);
            message.setText(getIntent().getBooleanExtra(EXTRA_USER_ENROLLED, false)
                    ? R.string.credit_score_enrolled : R.string.credit_score_not_enrolled);
        }
    }
}
