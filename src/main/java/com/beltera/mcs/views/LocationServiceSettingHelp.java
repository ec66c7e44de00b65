/*
 * Dialog that lists four illustrated steps and offers two buttons: the first launches an intent
 * built for this app's package, and the second notifies an optional listener. The constructor's
 * Context must be a BaseActivity, which supplies the screen width, the package name and the
 * launcher used for the intent. Listeners set from outside are told about clicks, and
 * finishOnSettings makes the first button also finish the owning activity. Every click ends by
 * dismissing the dialog.
 */
package com.beltera.mcs.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.LocationServiceHelpClickListener;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class LocationServiceSettingHelp extends Dialog implements View.OnClickListener {
    private MyLocationToggleListener toggleListener;
    private LocationServiceHelpClickListener clickListener;
    /**
     * Cast from the constructor's context; any Context that is not a BaseActivity throws
     * ClassCastException there.
     */
    private BaseActivity activity;
    /**
     * When true, tapping the first button finishes the owning activity right after the intent is
     * launched.
     */
    private boolean finishOnSettings;

    public LocationServiceSettingHelp(Context context, boolean finishOnSettings) {
        super(context);
        this.activity = (BaseActivity) context;
        this.finishOnSettings = finishOnSettings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE; window features must be requested before setContentView,
        // so this order matters.
        requestWindowFeature(1);
        setContentView(R.layout.layout_location_service_help_settings);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        // The dialog takes 95% of the screen width, e.g. 1080 px gives (int) 1026.0 = 1026; height
        // -2 is WRAP_CONTENT.
        layoutParams.width = (int) (this.activity.getResources().getDisplayMetrics().widthPixels * 0.95);
        layoutParams.height = -2;
        getWindow().setAttributes(layoutParams);
        ((Button) findViewById(R.id.button_option_1)).setOnClickListener(this);
        ((Button) findViewById(R.id.button_option_2)).setOnClickListener(this);
        setupSteps();
    }

    /**
     * All four step rows reuse the ids icon, title and description, so each lookup is scoped to
     * its own row's LinearLayout.
     */
    private void setupSteps() {
        LinearLayout llOne = (LinearLayout) findViewById(R.id.ll_steps_1);
        LinearLayout llTwo = (LinearLayout) findViewById(R.id.ll_steps_2);
        LinearLayout llThree = (LinearLayout) findViewById(R.id.ll_steps_3);
        LinearLayout llFour = (LinearLayout) findViewById(R.id.ll_steps_4);
        ImageView imageViewOne = (ImageView) llOne.findViewById(R.id.icon);
        imageViewOne.setImageResource(R.drawable.location_permission_lock_icon);
        TextView textViewOne = (TextView) llOne.findViewById(R.id.title);
        textViewOne.setText(R.string.app_text_location_service_step_1_title);
        TextView textViewOneDesc = (TextView) llOne.findViewById(R.id.description);
        SpannableStringBuilder builder = new SpannableStringBuilder(getContext().getString(R.string.app_text_location_service_step_1_step));
        // StyleSpan(1) is bold and flag 18 is SPAN_INCLUSIVE_INCLUSIVE; text from index 4 to the
        // end is bold, and a string shorter than 4 characters would make setSpan throw.
        builder.setSpan(new StyleSpan(1), 4, builder.length(), 18);
        textViewOneDesc.setText(builder);
        ImageView imageViewTwo = (ImageView) llTwo.findViewById(R.id.icon);
        imageViewTwo.setImageResource(R.drawable.location_permission_precise_icon);
        TextView textViewTwo = (TextView) llTwo.findViewById(R.id.title);
        textViewTwo.setText(R.string.app_text_location_service_step_2_title);
        TextView textViewTwoDesc = (TextView) llTwo.findViewById(R.id.description);
        SpannableStringBuilder builderTwo = new SpannableStringBuilder(getContext().getString(R.string.app_text_location_service_step_2_step));
        builderTwo.setSpan(new StyleSpan(1), 4, builderTwo.length(), 18);
        textViewTwoDesc.setText(builderTwo);
        ImageView imageViewThree = (ImageView) llThree.findViewById(R.id.icon);
        imageViewThree.setImageResource(R.drawable.location_permission_checkmark_icon);
        TextView textViewThree = (TextView) llThree.findViewById(R.id.title);
        textViewThree.setText(R.string.app_text_location_service_step_3_title);
        TextView textViewThreeDesc = (TextView) llThree.findViewById(R.id.description);
        SpannableStringBuilder builderThree = new SpannableStringBuilder(getContext().getString(R.string.app_text_location_service_step_3_step));
        // This step's bold text starts at index 6 instead of 4.
        builderThree.setSpan(new StyleSpan(1), 6, builderThree.length(), 18);
        textViewThreeDesc.setText(builderThree);
        ImageView imageViewFour = (ImageView) llFour.findViewById(R.id.icon);
        imageViewFour.setImageResource(R.drawable.return_to_app);
        TextView textViewFour = (TextView) llFour.findViewById(R.id.title);
        textViewFour.setText(R.string.app_text_location_service_step_4_title);
        TextView textViewFourDesc = (TextView) llFour.findViewById(R.id.description);
        // The last step is plain text with no span.
        textViewFourDesc.setText(getContext().getString(R.string.app_text_location_service_step_4_step));
    }

    /**
     * Besides being notified on the first button, this listener must be set for the second button
     * to reach clickListener.
     */
    public void setMyLocationToggleListener(MyLocationToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    public void callNotNowButtonClickListener(LocationServiceHelpClickListener listener) {
        this.clickListener = listener;
    }

    public void navigateToSettings() {
        // Sets a shared flag before launching, so code elsewhere can tell the app is resuming from
        // this launch.
        OndotConstants.setResumedFromSetting(true);
        int actionKey = LabelStringDecoder.startsWith();
        String action = LabelStringDecoder.startsWith(actionKey * 5 % actionKey != 0 ? LabelStringDecoder.startsWith("", 65) : "", 651);
        int uriKey = LabelStringDecoder.startsWith();
        // The URI is a looked-up prefix followed by the app's package name.
        Intent intent = new Intent(action, Uri.parse(LabelStringDecoder.startsWith(uriKey * 4 % uriKey == 0 ? "" : StringLookup.lastIndexOf(59, ""), -122) + this.activity.getPackageName()));
        int categoryKey = LabelStringDecoder.startsWith();
        intent.addCategory(LabelStringDecoder.startsWith(categoryKey * 4 % categoryKey == 0 ? "" : StringLookup.lastIndexOf(46, ""), 1089));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Launched through the activity's wrapper with request code 1009, so any result goes to
        // the activity, not to this dialog.
        this.activity.getStartActivityForResultWrapper().launch(intent, 1009, this.activity);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.button_option_1) {
            // The second button reports true to clickListener only when both listeners are set;
            // otherwise it just dismisses.
            if (id == R.id.button_option_2 && this.toggleListener != null) {
                if (this.clickListener != null) {
                    this.clickListener.callNotNowButtonClickListener(true);
                }
            }
        } else {
            // The intent is launched before the listener is notified and before the activity may
            // be finished.
            navigateToSettings();
            if (this.toggleListener != null) {
                this.toggleListener.onMyLocationToggleUpdate(true);
            }
            if (this.finishOnSettings) {
                this.activity.finish();
            }
        }
        // Runs for every click, including ids matched by neither branch.
        dismiss();
    }
}
