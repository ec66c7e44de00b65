package com.beltera.mcs.views.appraterpompt;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.beltera.mcs.R;

/**
 * The app rating prompt: asks the user to rate the app, or to leave it for now, and tells the
 * listener which option was picked.
 */
public class AppRatingDialog extends Dialog {

    private final AppRatingDialogListener listener;

    public AppRatingDialog(Activity activity, AppRatingDialogListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_app_rating);
        findViewById(R.id.app_rating_rate_button).setOnClickListener(view -> {
            dismiss();
            listener.onRateOptionSelected();
        });
        findViewById(R.id.app_rating_cancel_button).setOnClickListener(view -> {
            dismiss();
            listener.onCancelOptionSelected();
        });
    }
}
