package com.beltera.mcs.views.viewdigitalcard;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowIntent;
import com.beltera.mcs.model.DigitalCardInfo;
import com.beltera.mcs.views.BaseActivity;

/**
 * The view-digital-card workflow's result page: shows the card number, expiry and CVV the
 * workflow fetched (its {@link DigitalCardInfo}) for the card's display time, with the countdown,
 * and closes when the time runs out or the user closes it.
 */
public class ViewDigitalCardActivity extends BaseActivity implements View.OnClickListener {

    private DigitalCardInfo digitalCardInfo;

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_view_digital_card, null);
        setMainContent(content);
        Intent intent = getIntent();
        digitalCardInfo = intent.getParcelableExtra(WorkFlowIntent.DIGITAL_INFO);
        if (digitalCardInfo == null) {
            finish();
            return;
        }
        TextView cardNumber = content.findViewById(R.id.text_digital_card_number);
        TextView expiry = content.findViewById(R.id.text_digital_card_expiry);
        TextView cvv = content.findViewById(R.id.text_digital_card_cvv);
        ProgressBar progressBar = content.findViewById(R.id.progress_digital_card_view_timer);
        TextView timer = content.findViewById(R.id.text_digital_card_view_timer);
        content.findViewById(R.id.button_digital_card_close).setOnClickListener(this);

        cardNumber.setText(digitalCardInfo.getFormattedCrdNo(digitalCardInfo.getCrdNo()));
        expiry.setText(digitalCardInfo.getFormatedExpiryDate(digitalCardInfo.getExpirationDate()));
        cvv.setText(digitalCardInfo.getStrCvv2());

        if (digitalCardInfo.getVisibleTimeStamp() <= 0) {
            digitalCardInfo.setVisibleTimeStamp(System.currentTimeMillis());
        }
        digitalCardInfo.setShowDigitalCardInfo(true);
        int timeLeft = digitalCardInfo.getDisplayDuration() - digitalCardInfo.getRemainingTimeToShowInfo();
        digitalCardInfo.updateTimer(this, progressBar, timer, timeLeft);
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_digital_card_close) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown: it closes nothing once the info is no longer shown.
        if (digitalCardInfo != null) {
            digitalCardInfo.setShowDigitalCardInfo(false);
        }
        super.onDestroy();
    }
}
