/*
 * Answers NativeComponentLauncher callbacks for a single CardHubWebViewActivity. Most callbacks
 * pass their string straight to sendBackNativeComponentResponse. launchEmail and launchLink go to
 * the activity's static helpers, and handleSpinner shows or dismisses its loading dialog.
 * showPopup pulls optional texts out of three maps and shows a blocking message whose button
 * clicks a CardHubAlertListener answers. That listener reaches the activity through this object's
 * field.
 */
package com.beltera.mcs.views.dynamiclink;

import android.text.TextUtils;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;

class CardHubNativeListener implements NativeComponentLauncher.NativeComponentListener
{

    /**
     * This activity receives every response, and CardHubAlertListener reads this field directly.
     */
    final CardHubWebViewActivity activity;

    public CardHubNativeListener(CardHubWebViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(String errorCode)
    {
        try
        {
            // The error code itself is sent back as the response;
            // CardHubWebViewActivity$ArrayOutOfBoundsException is caught and ignored here and in
            // the other handlers.
            activity.sendBackNativeComponentResponse(errorCode);
        }
        catch (CardHubWebViewActivity$ArrayOutOfBoundsException e)
        {
        }
    }

    /**
     * Dismissal sends no response.
     */
    @Override
    public void onDismiss()
    {

    }

    @Override
    public void launchEmail(String[] to, String[] cc, String subject, String contentType, String body)
    {
        try
        {
            // sendEmail receives the recipients, copies, subject and content type; the body
            // argument is not among them.
            CardHubWebViewActivity.sendEmail(activity, to, cc, subject, contentType);
        }
        catch (CardHubWebViewActivity$ArrayOutOfBoundsException e)
        {
        }
    }

    @Override
    public void launchLink(final String linkTypeContext, final String prefix, final String title, final boolean switchUserContext, final boolean inAppLink)
    {

        // A context that matches the decoded string, ignoring case, opens through openWebPage with
        // its title and in-app flag. An empty, null or non-matching context goes to openLink with
        // only the prefix. switchUserContext is not read.
        if (!TextUtils.isEmpty(linkTypeContext)) {
            int seed = StringLookup.seed();
            if (linkTypeContext.equalsIgnoreCase(StringLookup.decode(-53, seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 98) : ""))) {
                CardHubWebViewActivity.openWebPage(activity, prefix, title, inAppLink);
                return;
            }
        }
        CardHubWebViewActivity.openLink(activity, prefix);


    }

    @Override
    public void onSelection(String data)
    {
        try
        {
            activity.sendBackNativeComponentResponse(data);
        }
        catch (CardHubWebViewActivity$ArrayOutOfBoundsException e)
        {
        }
    }

    @Override
    public void onCameraRequest(String data)
    {
        try
        {
            activity.sendBackNativeComponentResponse(data);
        }
        catch (CardHubWebViewActivity$ArrayOutOfBoundsException e)
        {
        }
    }

    @Override
    public void onContactRequest(String data)
    {
        try
        {
            activity.sendBackNativeComponentResponse(data);
        }
        catch (CardHubWebViewActivity$ArrayOutOfBoundsException e)
        {
        }
    }

    @Override
    public void handleSpinner(boolean showSpinner)
    {
        try
        {
            if (showSpinner)
            {
                BaseActivity baseActivity = activity;
                CardHubWebViewActivity dialogActivity;
                CardHubNativeListener listener;
                // Parsing "0" yields zero, so the else branch always runs and both references lead
                // to this listener's activity.
                if (Integer.parseInt("0") != 0)
                {
                    dialogActivity = null;
                    listener = null;
                }
                else
                {
                    dialogActivity = activity;
                    listener = this;
                }
                // The loading text comes from the app_dialog_loading_processing string resource.
                baseActivity.showLoadingDialog(dialogActivity, listener.activity.getString(R.string.app_dialog_loading_processing), false);
            }
            else
            {
                activity.dismissLoadingDialog();
            }
        }
        catch (CardHubWebViewActivity$ArrayOutOfBoundsException e)
        {
        }
    }

    @Override
    public void sendCallbackIsScanEligible(String scanIdentifier, String data)
    {
        try
        {
            // getCardScannerEligibility turns the identifier and data into the response string
            // that is sent back.
            activity.sendBackNativeComponentResponse(activity.getCardScannerEligibility(scanIdentifier, data));
        }
        catch (CardHubWebViewActivity$ArrayOutOfBoundsException e)
        {
        }
    }


    @Override
    public void showPopup(String defaultTxt, String defaultTxtColor, String title, String message, HashMap<String, Object> data1, HashMap<String, Object> data2, HashMap<String, Object> data3)
    {


        // Each map may supply one text, and a null map leaves that text null. A value that is
        // absent, or whose toString() is empty, also leaves it null, so a data2 value of "" gives
        // a null message1Text. The presence check, the emptiness check and the value read each
        // build their key with a separate decode call.
        String titleText = null;
        String message1Text = null;
        String message2Text = null;

        //Extract the title and the text, an empty text is passed on as null
        if (data1 != null)
        {
            int seed = LabelStringDecoder.seed();
            if (data1.get(LabelStringDecoder.decode(seed * 2 % seed != 0 ? StringLookup.decode(3, "") : "", 403)) != null)
            {
                int emptySeed = LabelStringDecoder.seed();
                if (!TextUtils.isEmpty(data1.get(LabelStringDecoder.decode(emptySeed * 3 % emptySeed == 0 ? "" : LabelStringDecoder.decode("", 59), -26)).toString()))
                {
                    int valueSeed = LabelStringDecoder.seed();
                    titleText = data1.get(LabelStringDecoder.decode(valueSeed * 3 % valueSeed != 0 ? LabelStringDecoder.decode("", 101) : "", 63)).toString();
                }
            }
        }
        if (data2 != null)
        {
            int seed = LabelStringDecoder.seed();
            if (data2.get(LabelStringDecoder.decode(seed * 5 % seed != 0 ? LabelStringDecoder.decode("", 92) : "", 16)) != null)
            {
                int emptySeed = LabelStringDecoder.seed();
                if (!TextUtils.isEmpty(data2.get(LabelStringDecoder.decode(emptySeed * 3 % emptySeed != 0 ? LabelStringDecoder.decode("", 96) : "", 1891)).toString()))
                {
                    int valueSeed = LabelStringDecoder.seed();
                    message1Text = data2.get(LabelStringDecoder.decode(valueSeed * 3 % valueSeed == 0 ? "" : StringLookup.decode(121, ""), 207)).toString();
                }
            }
        }
        if (data3 != null)
        {
            int seed = LabelStringDecoder.seed();
            if (data3.get(LabelStringDecoder.decode(seed * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 45), 5)) != null)
            {
                int emptySeed = LabelStringDecoder.seed();
                if (!TextUtils.isEmpty(data3.get(LabelStringDecoder.decode(emptySeed * 3 % emptySeed != 0 ? LabelStringDecoder.decode("", 41) : "", -60)).toString()))
                {
                    int valueSeed = LabelStringDecoder.seed();
                    message2Text = data3.get(LabelStringDecoder.decode(valueSeed * 5 % valueSeed == 0 ? "" : LabelStringDecoder.decode("", 38), 126)).toString();
                }
            }
        }

        CardHubAlertListener clickListener = null;
        if (Integer.parseInt("0") == 0) {
            // defaultTxtColor is passed as the listener's title and defaultTxt as its message, so
            // those two become the title and message of every button's alert response.
            clickListener = new CardHubAlertListener(this, defaultTxtColor, defaultTxt, data1, data2, data3);
        }
        // The popup's own title and message are shown, with the three extracted texts, any of
        // which may be null.
        activity.showBlockingMessage(clickListener, title, message, titleText, message1Text, message2Text);

    }

}
