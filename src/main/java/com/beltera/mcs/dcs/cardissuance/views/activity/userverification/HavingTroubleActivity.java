package com.beltera.mcs.dcs.cardissuance.views.activity.userverification;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.views.utils.HavingTroublePageBuilder;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

import java.util.Map;

/**
 * The "having trouble" page of the one-time code screen: shows the page the code screen built and
 * answers the user's choice as its result code (a new code, or contact us).
 */
public class HavingTroubleActivity extends AppCompatActivity {

    /** The result codes the one-time code screen reads. */
    public static final int RESULT_RESEND_CODE = 1010;
    public static final int RESULT_CONTACT_US = 1011;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dcs_activity_having_trouble);
        Map<String, String> page = (Map<String, String>) getIntent().getSerializableExtra(LabelStringDecoder.startsWith("", 4));
        if (page != null) {
            ((TextView) findViewById(R.id.having_trouble_title)).setText(page.get(HavingTroublePageBuilder.PAGE_TITLE));
            ((TextView) findViewById(R.id.having_trouble_message)).setText(page.get(HavingTroublePageBuilder.PAGE_MESSAGE));
            ((Button) findViewById(R.id.having_trouble_resend)).setText(page.get(HavingTroublePageBuilder.PAGE_RESEND_TEXT));
            ((Button) findViewById(R.id.having_trouble_contact_us)).setText(page.get(HavingTroublePageBuilder.PAGE_CONTACT_TEXT));
        }
        findViewById(R.id.having_trouble_resend).setOnClickListener(v -> finishWith(RESULT_RESEND_CODE));
        findViewById(R.id.having_trouble_contact_us).setOnClickListener(v -> finishWith(RESULT_CONTACT_US));
    }

    private void finishWith(int resultCode) {
        setResult(resultCode);
        finish();
    }
}
