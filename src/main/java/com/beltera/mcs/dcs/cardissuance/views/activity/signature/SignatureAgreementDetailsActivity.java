package com.beltera.mcs.dcs.cardissuance.views.activity.signature;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.R;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

/**
 * Shows the text of one agreement the applicant signs for, opened from its link on the signature
 * screen (the extras the signature screen puts: the terms' id and the agreement's text).
 */
public class SignatureAgreementDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_agreement_details);
        TextView contentView = findViewById(R.id.text_signature_agreement_content);
        int contentKey = StringLookup.lastIndexOf();
        String content = getIntent().getStringExtra(StringLookup.lastIndexOf(2279, contentKey * 3 % contentKey == 0 ? "" : StringLookup.lastIndexOf(74, "")));
        if (content != null) {
            contentView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        findViewById(R.id.button_signature_agreement_close).setOnClickListener(v -> finish());
    }
}
