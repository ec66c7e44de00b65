package com.beltera.mcs.views.creditwellness.viewcreditscore;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowIntent;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.model.creditwellness.CreditScoreStatus;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;

/**
 * The credit wellness enrolment workflow's result page: shows what the workflow's last state
 * says of the user's credit score; Done goes back to the landing page.
 */
public class ViewCreditScoreActivity extends BaseActivity implements View.OnClickListener {

    static final String EXTRA_USER_ENROLLED = "user_enrolled";

    /** Opens the screen from the landing page with the user's credit score enrolment. */
    public static Intent getLaunchIntent(Context context, CreditScoreStatus creditScoreStatus) {
        Intent intent = new Intent(context, ViewCreditScoreActivity.class);
        intent.putExtra(EXTRA_USER_ENROLLED, creditScoreStatus != null && creditScoreStatus.isUserEnrolled());
        return intent;
    }

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_workflow_result, null);
        setMainContent(content);
        TextView title = content.findViewById(R.id.text_workflow_result_title);
        TextView message = content.findViewById(R.id.text_workflow_result_message);
        content.findViewById(R.id.button_workflow_result_done).setOnClickListener(this);

        StateModel state = WorkFlowIntent.getStateFromIntent(getIntent());
        if (state != null) {
            if (!TextUtils.isEmpty(state.getPageTitle())) {
                title.setText(state.getPageTitle());
            }
            String text = !TextUtils.isEmpty(state.getDescription()) ? state.getDescription() : state.getFinalStatus();
            if (!TextUtils.isEmpty(text)) {
                message.setText(text);
            }
        } else if (getIntent().hasExtra(EXTRA_USER_ENROLLED)) {
            message.setText(getIntent().getBooleanExtra(EXTRA_USER_ENROLLED, false)
                    ? R.string.credit_score_enrolled : R.string.credit_score_not_enrolled);
        }
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_workflow_result_done) {
            Intent landing = OnDotAppUtils.getLandingPageIntent(this);
            landing.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(landing);
            finish();
        }
    }
}
