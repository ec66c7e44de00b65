/*
 * Shows the card-free-cash access-code error screen and turns the user's choice into an outcome
 * for the caller. Callers build the start Intent with getLaunchIntent. buildUserInterface inflates
 * and installs the layout, then calls bindViews, which wires the retry and cancel buttons and
 * finds the bottom bar before populateOptions fills it with three tagged options. Retry finishes
 * with result code -1 and cancel finishes without setting a result. dispatchOption maps each
 * bottom-bar option's tag to one action: opening an external site after a confirmation dialog,
 * finishing, or showing a tip. Integer.parseInt("0") always yields 0, so the branch paths traced
 * in the comments below are the ones that run.
 */
package com.beltera.mcs.views.cardfreecash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.Tip;
import com.beltera.mcs.model.cfc.CardFreeCashStatus;
import com.beltera.mcs.views.BaseActivity;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class CFCAccessCodeErrorActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Container for the option views; bindViews sets it and populateOptions reads it, so it must
     * be assigned before populateOptions runs.
     */
    private LinearLayout bottomBar;

    /**
     * Puts the two strings and the status under three keys from LabelStringDecoder; this class
     * never reads them back itself.
     */
    public static Intent getLaunchIntent(final Context context, final String firstExtra, final String secondExtra, final CardFreeCashStatus cardFreeCashStatus) {
        final Intent intent = new Intent(context, CFCAccessCodeErrorActivity.class);
        final int firstSeed = LabelStringDecoder.startsWith();
        // Each key's ternary gives the decoder an empty string whenever the seed multiple % seed
        // is 0, and the key then varies only with the second argument (220, 54, 7).
        intent.putExtra(LabelStringDecoder.startsWith(firstSeed * 2 % firstSeed != 0 ? LabelStringDecoder.startsWith("", 88) : "", 220), firstExtra);
        final int secondSeed = LabelStringDecoder.startsWith();
        intent.putExtra(LabelStringDecoder.startsWith(secondSeed * 3 % secondSeed == 0 ? "" : LabelStringDecoder.startsWith("", 83), 54), secondExtra);
        final int thirdSeed = LabelStringDecoder.startsWith();
        intent.putExtra(LabelStringDecoder.startsWith(thirdSeed * 2 % thirdSeed != 0 ? LabelStringDecoder.startsWith("", 22) : "", 7), cardFreeCashStatus);
        return intent;
    }

    /**
     * Trace: guardValue is 0, so the retry button is found and step becomes 14. That non-zero step
     * makes this activity its click listener and resets step to 0. The cancel button is then found
     * and step rises to 7, so it gets the listener too.
     */
    private void bindViews() {
        final int retryButtonId = R.id.button_retry;
        String guard = "0";
        final int guardValue = Integer.parseInt("0");
        String pendingGuard = "0";
        CFCAccessCodeErrorActivity target = null;
        int step;
        String stepGuard;
        View retryButton;
        if (guardValue != 0) {
            step = 4;
            stepGuard = "0";
            retryButton = null;
        } else {
            retryButton = (Button)this.findViewById(retryButtonId);
            stepGuard = "0";
            step = 14;
        }
        if (step != 0) {
            retryButton.setOnClickListener(this);
            step = 0;
            stepGuard = "0";
        } else {
            step += 12;
        }
        View cancelButton;
        if (Integer.parseInt(stepGuard) != 0) {
            step += 7;
            cancelButton = null;
            pendingGuard = stepGuard;
        } else {
            cancelButton = this.findViewById(R.id.button_cancel);
            step += 7;
        }
        if (step != 0) {
            ((Button)cancelButton).setOnClickListener(this);
        } else {
            guard = pendingGuard;
        }
        int bottomBarId;
        CFCAccessCodeErrorActivity source;
        // guard is still "0" here, so source and target are both this and bottomBar is looked up
        // by layout_bottom_bar.
        if (Integer.parseInt(guard) != 0) {
            bottomBarId = 1;
            source = null;
        } else {
            bottomBarId = R.id.layout_bottom_bar;
            source = this;
            target = source;
        }
        target.bottomBar = (LinearLayout)source.findViewById(bottomBarId);
        // Runs last because populateOptions adds views to bottomBar, which stays null until the
        // line above.
        this.populateOptions();
    }

    /**
     * Sets result code -1 (Activity.RESULT_OK) with an empty Intent, then closes the screen; the
     * else branch always runs because the guard parses to 0.
     */
    private void returnRetryResult() {
        Intent resultIntent = new Intent();
        Activity receiver;
        int resultCode;
        if (Integer.parseInt("0") != 0) {
            receiver = null;
            resultCode = 1;
            resultIntent = null;
        } else {
            resultCode = -1;
            receiver = this;
        }
        receiver.setResult(resultCode, resultIntent);
        this.finish();
    }

    /**
     * Tags come from populateOptions: 0 is the find-ATM option, 1 the get-new-code option and 2
     * the need-help option; any other tag does nothing. The tag must be an Integer, as
     * createOptionView sets it, for the cast to succeed.
     */
    private void dispatchOption(final View view) {
        final int i = (int)view.getTag();
        if (i == 0) {
            this.showExternalWebsiteDialog();
        }
        else if (i == 1) {
            // Get-new-code only closes this screen, without setting a result.
            this.finish();
        }
        else if (i == 2) {
            this.showTellMeMoreTips();
        }
    }

    /**
     * Entry point used by the confirm callback of the external-website dialog.
     */
    public static void onExternalSiteConfirmed(final CFCAccessCodeErrorActivity activity) {
        activity.openExternalWebsite();
    }

    /**
     * Both the Intent action and the URL come from StringLookup (keys 3213 and 385). The guard is
     * 0, so seed comes from StringLookup.lastIndexOf() and divisor equals it.
     */
    private void openExternalWebsite() {
        int seed;
        int divisor;
        int urlKey;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            divisor = 1;
            urlKey = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            urlKey = 385;
            divisor = seed;
        }
        final String url = StringLookup.lastIndexOf(urlKey, seed * 3 % divisor != 0 ? LabelStringDecoder.startsWith("", 53) : "");
        int actionSeed;
        this.startActivity(new Intent(StringLookup.lastIndexOf(3213,
                (actionSeed = StringLookup.lastIndexOf()) * 4 % actionSeed != 0 ? StringLookup.lastIndexOf(35, "") : ""),
                Uri.parse(url)));
    }

    @Override
    public void buildUserInterface() {
        // Trace: inflateGuardValue is 0, so the inflater is fetched and step is 11. That non-zero
        // step inflates the layout and sets contentStep to 0. guard "0" then installs the content
        // and raises contentStep to 8, so bindViews runs.
        BaseActivity activity = this;
        String titleGuard = "0";
        final int guardValue = Integer.parseInt("0");
        boolean showFirst = true;
        int seed;
        int serviceKey;
        if (guardValue != 0) {
            seed = 1;
            serviceKey = 1;
        } else {
            seed = StringLookup.lastIndexOf();
            serviceKey = 22;
        }
        final String serviceName = StringLookup.lastIndexOf(serviceKey, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 34) : "");
        final int inflateGuardValue = Integer.parseInt("0");
        String pendingGuard = "0";
        String guard;
        int step;
        LayoutInflater inflater;
        if (inflateGuardValue != 0) {
            guard = "0";
            step = 13;
            inflater = null;
        } else {
            inflater = (LayoutInflater)this.getSystemService(serviceName);
            step = 11;
            guard = "0";
        }
        View content;
        int contentStep;
        if (step != 0) {
            content = inflater.inflate(R.layout.activity_cfc_access_code_error, null);
            guard = "0";
            contentStep = 0;
        } else {
            contentStep = step + 13;
            content = null;
        }
        if (Integer.parseInt(guard) != 0) {
            contentStep += 4;
            pendingGuard = guard;
        } else {
            // Installed before bindViews because bindViews looks up views through the activity.
            this.setMainContent(content);
            contentStep += 8;
        }
        if (contentStep != 0) {
            this.bindViews();
        } else {
            titleGuard = pendingGuard;
            activity = null;
        }
        boolean showSecond;
        // titleGuard stays "0", so both flags end false and setTitleBar receives (false, false,
        // false, "").
        if (Integer.parseInt(titleGuard) != 0) {
            showSecond = true;
        } else {
            showSecond = false;
            showFirst = false;
        }
        activity.setTitleBar(showFirst, showSecond, false, "");
    }

    /**
     * Only onButton1Click is overridden; it opens the external site through
     * onExternalSiteConfirmed.
     */
    private void showExternalWebsiteDialog() {
        final DialogClickListener listener = new DialogClickListener() {
            @Override
            public void onButton1Click() {
                try {
                    onExternalSiteConfirmed(CFCAccessCodeErrorActivity.this);
                }
                catch (CFCAccessCodeErrorActivity$ArrayOutOfBoundsException ex) {}
            }
        };
        String okGuard = "0";
        int step;
        String pendingGuard;
        String title;
        if (Integer.parseInt("0") != 0) {
            step = 10;
            pendingGuard = "0";
            title = null;
        } else {
            title = this.getString(R.string.app_appName_value);
            pendingGuard = "0";
            step = 5;
        }
        String message;
        if (step != 0) {
            message = this.getString(R.string.cfc_alert_message_opening_external_website);
        } else {
            okGuard = pendingGuard;
            message = null;
        }
        // okGuard is "0", so the positive label is the OK text. The title is the app name and the
        // message is cfc_alert_message_opening_external_website.
        this.showBlockingMessage(listener, title, message,
                Integer.parseInt(okGuard) != 0 ? null : this.getString(R.string.app_global_ok_text),
                this.getString(R.string.app_global_cancel_text), null);
    }

    @Override
    public void onClick(final View view) {
        // Retry returns a result; cancel closes without one, so the launcher gets Activity's
        // default cancelled result.
        if (view.getId() == R.id.button_retry) {
            this.returnRetryResult();
        }
        else if (view.getId() == R.id.button_cancel) {
            this.finish();
        }
    }

    /**
     * Shows a single tip built from the tell-me-more title and description strings. The guard is
     * 0, so step is 4 and the tip is added before the list is shown.
     */
    private void showTellMeMoreTips() {
        ArrayList<Tip> tips = new ArrayList<>();
        int step;
        Tip tip;
        if (Integer.parseInt("0") != 0) {
            tips = null;
            step = 10;
            tip = null;
        } else {
            tip = new Tip(this.getString(R.string.cfc_tell_me_more_title), this.getString(R.string.cfc_tell_me_more_description));
            step = 4;
        }
        if (step != 0) {
            tips.add(tip);
        }
        this.showAddtionalTips(tips);
    }

    @Override
    public void requestData() {
    }

    /**
     * Dispatches using the option view captured when the listener was created.
     */
    private void onOptionTapped(final View view, final View view2) {
        try {
            this.dispatchOption(view);
        }
        catch (CFCAccessCodeErrorActivity$ArrayOutOfBoundsException ex) {}
    }

    // Builds one bottom-bar option; its tag selects the action in dispatchOption
    private View createOptionView(final int tag, final String text, final int imageResource) {
        // The inflater service name starts as an empty string whenever seed * 4 % seed is 0, and
        // is then passed through LabelStringDecoder with key 1849.
        final int seed = LabelStringDecoder.startsWith();
        String serviceName;
        if (seed * 4 % seed == 0) {
            serviceName = "";
        } else {
            serviceName = LabelStringDecoder.startsWith("", 26);
        }
        String listenerGuard = "0";
        final int guardValue = Integer.parseInt("0");
        String pendingGuard = "0";
        int step;
        String guard;
        if (guardValue != 0) {
            step = 5;
            guard = "0";
        } else {
            serviceName = LabelStringDecoder.startsWith(serviceName, 1849);
            step = 11;
            guard = "0";
        }
        int textStep = 0;
        TextView textView = null;
        LayoutInflater layoutInflater;
        // Trace of step: 11 fetches the inflater and resets to 0; the next guard inflates and sets
        // 13, which tags the view and resets. Then 10 applies the layout params, 10 sets the icon,
        // 12 styles the title, and textStep 13 marks the title selected.
        if (step != 0) {
            layoutInflater = (LayoutInflater)this.getSystemService(serviceName);
            guard = "0";
            step = 0;
        } else {
            step += 7;
            layoutInflater = null;
        }
        View inflate;
        if (Integer.parseInt(guard) != 0) {
            step += 15;
            inflate = null;
        } else {
            inflate = layoutInflater.inflate(R.layout.item_landingpage_bottom_bar, null);
            step += 13;
            guard = "0";
        }
        if (step != 0) {
            inflate.setTag(tag);
            guard = "0";
            step = 0;
        } else {
            step += 13;
            inflate = null;
        }
        LinearLayout.LayoutParams params;
        if (Integer.parseInt(guard) != 0) {
            step += 10;
            params = null;
        } else {
            // MATCH_PARENT with weight 1.0 for every option, so the options share the bottom bar's
            // space equally.
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            step += 10;
            guard = "0";
        }
        if (step != 0) {
            inflate.setLayoutParams(params);
            guard = "0";
            step = 0;
        } else {
            step += 9;
        }
        View iconView;
        if (Integer.parseInt(guard) != 0) {
            step += 9;
            iconView = null;
        } else {
            iconView = inflate.findViewById(R.id.icon);
            step += 10;
            guard = "0";
        }
        if (step != 0) {
            ((ImageView)iconView).setImageDrawable(ContextCompat.getDrawable(this, imageResource));
            guard = "0";
            step = 0;
        } else {
            step += 10;
        }
        View titleCandidate;
        if (Integer.parseInt(guard) != 0) {
            step += 12;
            titleCandidate = null;
        } else {
            titleCandidate = inflate.findViewById(R.id.title);
            step += 12;
            guard = "0";
        }
        if (step != 0) {
            textView = (TextView)titleCandidate;
            TextViewCompat.setTextAppearance(textView, R.style.menu_text_gray);
            guard = "0";
        } else {
            textStep = step + 8;
        }
        if (Integer.parseInt(guard) != 0) {
            textStep += 6;
            pendingGuard = guard;
        } else {
            // The same text also becomes the content description at the end, so accessibility
            // services announce the visible label.
            textView.setText(text);
            textStep += 13;
        }
        if (textStep != 0) {
            textView.setSelected(true);
        } else {
            listenerGuard = pendingGuard;
        }
        if (Integer.parseInt(listenerGuard) == 0) {
            final CFCAccessCodeErrorActivity activity = this;
            final View optionView = inflate;
            // The lambda captures this option view, so dispatchOption reads the tag set above.
            inflate.setOnClickListener(view -> activity.onOptionTapped(optionView, view));
        }
        inflate.setContentDescription(text);
        return inflate;
    }

    /**
     * Adds three options to bottomBar in order: tag 0 with the find-ATM text and info_icon, tag 1
     * with the get-new-code text and ic_cfc_getcode, and tag 2 with the need-help text and
     * help_icon. bindViews must set bottomBar first.
     */
    private void populateOptions() {
        CFCAccessCodeErrorActivity owner = this;
        final ViewGroup firstContainer = this.bottomBar;
        String thirdGuard = "0";
        final int guardValue = Integer.parseInt("0");
        String pendingGuard = "0";
        int thirdStep = 0;
        int helpTag = 1;
        int atmTag;
        CFCAccessCodeErrorActivity textSource;
        CFCAccessCodeErrorActivity atmFactory;
        String guard;
        int step;
        if (guardValue != 0) {
            guard = "0";
            step = 7;
            atmTag = 1;
            textSource = null;
            atmFactory = null;
        } else {
            textSource = owner;
            atmFactory = textSource;
            guard = "0";
            step = 11;
            // guardValue is 0, so atmTag is 0 and step 11 lets the ATM text and icon load next.
            atmTag = 0;
        }
        String atmText;
        int atmIcon;
        if (step != 0) {
            atmText = textSource.getString(R.string.cfc_access_code_error_find_atm_button_text);
            atmIcon = R.drawable.info_icon;
            guard = "0";
            step = 0;
        } else {
            step += 9;
            atmText = null;
            atmIcon = 1;
        }
        int secondStep;
        CFCAccessCodeErrorActivity barOwner;
        if (Integer.parseInt(guard) != 0) {
            secondStep = step + 11;
            barOwner = null;
        } else {
            firstContainer.addView(atmFactory.createOptionView(atmTag, atmText, atmIcon));
            // secondStep becomes 7, which is non-zero, so the second option gets tag 1; secondStep
            // then resets and climbs to 15 before that option is added.
            secondStep = step + 7;
            barOwner = owner;
            guard = "0";
        }
        ViewGroup secondContainer;
        CFCAccessCodeErrorActivity codeFactory;
        int codeTag;
        if (secondStep != 0) {
            secondContainer = barOwner.bottomBar;
            codeFactory = owner;
            guard = "0";
            secondStep = 0;
            codeTag = 1;
        } else {
            secondStep += 6;
            codeTag = 0;
            secondContainer = null;
            codeFactory = null;
        }
        String codeText;
        if (Integer.parseInt(guard) != 0) {
            secondStep += 11;
            codeTag = 1;
            codeText = null;
            pendingGuard = guard;
        } else {
            codeText = this.getString(R.string.cfc_access_code_error_get_new_code_button_text);
            secondStep += 15;
        }
        if (secondStep != 0) {
            secondContainer.addView(codeFactory.createOptionView(codeTag, codeText, R.drawable.ic_cfc_getcode));
        } else {
            thirdStep = secondStep + 15;
            thirdGuard = pendingGuard;
        }
        ViewGroup thirdContainer;
        CFCAccessCodeErrorActivity helpFactory;
        if (Integer.parseInt(thirdGuard) != 0) {
            thirdStep += 6;
            thirdContainer = null;
            helpFactory = null;
        } else {
            thirdContainer = this.bottomBar;
            // thirdStep starts at 0 and becomes 9 here, so the help option takes tag 2 and its
            // text id.
            thirdStep += 9;
            helpFactory = owner;
        }
        int helpTextId;
        if (thirdStep != 0) {
            helpTextId = R.string.cfc_access_code_error_need_help_button_text;
            helpTag = 2;
        } else {
            helpTextId = 1;
            owner = null;
        }
        thirdContainer.addView(helpFactory.createOptionView(helpTag, owner.getString(helpTextId), R.drawable.help_icon));
    }
}
