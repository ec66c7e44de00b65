package com.beltera.mcs.views.creditwellness.viewcreditscore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.R;
import com.beltera.mcs.model.creditwellness.CreditScoreStatus;

/**
 * The credit score screen: opened from the landing screen with the user's enrolment, and as the
 * result page of the credit score enrolment workflow (which enrols the user).
 */
public class ViewCreditScoreActivity extends AppCompatActivity {

    static final String EXTRA_USER_ENROLLED = "user_enrolled";

    public static Intent getLaunchIntent(Context context, CreditScoreStatus creditScoreStatus) {
        Intent intent = new Intent(context, ViewCreditScoreActivity.class);
        intent.putExtra(EXTRA_USER_ENROLLED, creditScoreStatus != null && creditScoreStatus.isUserEnrolled());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_credit_score);
        // Without the extra the screen is the workflow's result page: the user has just enrolled.
        boolean enrolled = getIntent().getBooleanExtra(EXTRA_USER_ENROLLED, true);
        TextView status = findViewById(R.id.credit_score_status);
        status.setText(enrolled ? R.string.credit_score_enrolled : R.string.credit_score_not_enrolled);
    }
}
