/*
 * Routes an incoming deep-link Uri to one of the app's activities. openUri reads a code query
 * parameter and continues only when isDeepLinkForPayPal accepts it. It then picks a path from the
 * application-wide PayPal activity state: if the PayPal provisioning activity is in the stack,
 * launchPayPalProvisioning forwards the code to it; otherwise navigateToDigitalWallet opens the
 * digital wallet with stored PayPal card and referral data. The boolean results tell the caller
 * whether an activity was started, so it can fall back to navigateToAppHome or
 * navigateToLandingPage.
 */
package com.beltera.mcs.views.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PayPalPushProvisioningHelper;
import com.beltera.mcs.views.DigitalWalletActivity;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.PaypalPushProvisioningActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public final class DeepLinkHandler
{
    /**
     * These four public constants are empty strings, and none of them is read in this class; the
     * keys used below are built at run time by LabelStringDecoder and StringLookup.
     */
    public static final String DEEP_LINK_NAVIGATION = "";
    public static final String DEEP_LINK_CODE = "";
    public static final String DEEP_LINK_ID = "";
    public static final String PAYPAL = "";

    /**
     * The private constructor keeps this static helper class from being instantiated.
     */
    private DeepLinkHandler() { }

    /**
     * Compares code, ignoring case, with a string built by StringLookup.decode; a null code gives
     * false because equalsIgnoreCase returns false for null.
     */
    public static boolean isDeepLinkForPayPal(String code)
    {
        int seed;
        int divisor;
        int index;
        // Parsing "0" yields zero, so the first branch never runs and the seed comes from
        // StringLookup.seed() with index 2; a zero seed would make the modulo below throw
        // ArithmeticException.
        if (Integer.parseInt("0") != 0)
        {
            seed = 1;
            divisor = 1;
            index = 1;
        }
        else
        {
            seed = StringLookup.seed();
            divisor = seed;
            index = 2;
        }
        return StringLookup.decode(index, seed * 2 % divisor != 0 ? LabelStringDecoder.decode("", 117) : "").equalsIgnoreCase(code);
    }

    /**
     * Opens DigitalWalletActivity only when the uri has a non-empty id parameter and
     * PayPalPushProvisioningHelper returns provisioning info for this context; returns true
     * exactly when the activity was started.
     */
    public static boolean navigateToDigitalWallet(Context context, Uri uri)
    {
        boolean retVal = false;
        //check for parameter
        int seed = LabelStringDecoder.seed();
        // A missing parameter gives null, which TextUtils.isEmpty treats as empty, so nothing is
        // launched.
        String id = uri.getQueryParameter(LabelStringDecoder.decode(seed * 2 % seed == 0 ? "" : LabelStringDecoder.decode("", 2), -11));
        if (!TextUtils.isEmpty(id))
        {
            //Check for PayPal
            PayPalPushProvisioningHelper.PayPalProvisionInfo provisionInfo = PayPalPushProvisioningHelper.getInstance().getPayPalInfo(context);
            // Without provisioning info there is no card or referral id to pass, so the method
            // returns false and the caller falls back.
            if (provisionInfo != null)
            {
                //launch DigitalWallet activity
                Intent intent = new Intent(context, DigitalWalletActivity.class);
                int flagSeed = LabelStringDecoder.seed();
                // Four extras are attached, each under a key built by LabelStringDecoder: a true
                // flag, the card reference id, the referral id and the id taken from the uri.
                intent.putExtra(LabelStringDecoder.decode(flagSeed * 4 % flagSeed != 0 ? LabelStringDecoder.decode("", 110) : "", 121), true);
                int cardSeed = LabelStringDecoder.seed();
                intent.putExtra(LabelStringDecoder.decode(cardSeed * 3 % cardSeed != 0 ? LabelStringDecoder.decode("", 80) : "", 204), provisionInfo.getCardReferenceId());
                int referralSeed = LabelStringDecoder.seed();
                intent.putExtra(LabelStringDecoder.decode(referralSeed * 2 % referralSeed == 0 ? "" : LabelStringDecoder.decode("", 12), 4), provisionInfo.getReferralId());
                int idSeed = LabelStringDecoder.seed();
                intent.putExtra(LabelStringDecoder.decode(idSeed * 2 % idSeed != 0 ? StringLookup.decode(73, "") : "", 2915), id);
                context.startActivity(intent);
                retVal = true;
            }
        }

        return retVal;
    }

    /**
     * True only while the application reports ACTIVITY_IN_STACK; any other state sends openUri
     * down the digital-wallet path.
     */
    public static boolean isPayPalPushProvisioningActive()
    {
        return MCSApplicationInstance.getPayPalActivityState() == MCSApplicationInstance.PayPalActivityState.ACTIVITY_IN_STACK;
    }

    /**
     * Forwards the uri's code parameter to PaypalPushProvisioningActivity; it starts nothing and
     * returns false when that parameter is missing or empty.
     */
    private static boolean launchPayPalProvisioning(Context context, Uri uri)
    {
        boolean retVal = false;

        //make sure we have the code
        int seed = LabelStringDecoder.seed();
        String code = uri.getQueryParameter(LabelStringDecoder.decode(seed * 3 % seed != 0 ? LabelStringDecoder.decode("", 77) : "", 4));

        // Send the code to the PayPal Activity
        if (!TextUtils.isEmpty(code))
        {
            Intent i = new Intent(context, PaypalPushProvisioningActivity.class);
            int extraSeed = LabelStringDecoder.seed();
            i.putExtra(LabelStringDecoder.decode(extraSeed * 4 % extraSeed == 0 ? "" : LabelStringDecoder.decode("", 88), 6), code);
            context.startActivity(i);
            retVal = true;
        }

        return retVal;
    }

    /**
     * Copies the data Uri and extras of the given intent, when present, onto the landing-page
     * intent, so the deep link travels with it; a null intent gives a plain landing-page launch.
     */
    public static void navigateToLandingPage(Context context, Intent intent)
    {
        Intent landingPageIntent = new Intent(context, LandingPageActivity.class);
        if (intent != null)
        {
            if (intent.getData() != null)
            {
                landingPageIntent.setData(intent.getData());
            }
            if (intent.getExtras() != null)
            {
                landingPageIntent.putExtras(intent.getExtras());
            }
        }

        context.startActivity(landingPageIntent);
    }

    public static void navigateToAppHome(Context context)
    {
        Intent appHomePage = OnDotAppUtils.getLandingPageIntent(context);
        // Parsing "0" yields zero, so the else branch always runs; FLAG_ACTIVITY_CLEAR_TOP closes
        // activities above an existing home instance rather than stacking a new one.
        if (Integer.parseInt("0") != 0)
        {
            appHomePage = null;
        }
        else
        {
            appHomePage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(appHomePage);
    }

    /**
     * Returns false for a null uri or a non-PayPal code; otherwise it returns the result of the
     * chosen path.
     */
    public static boolean openUri(Context context, Uri uri)
    {
        boolean retVal = false;

        if (uri != null)
        {
            int seed = LabelStringDecoder.seed();
            // The code parameter may be null, and isDeepLinkForPayPal then returns false.
            String code = uri.getQueryParameter(LabelStringDecoder.decode(seed * 5 % seed != 0 ? StringLookup.decode(126, "") : "", 2205));
            if (isDeepLinkForPayPal(code))
            {

                // An in-stack provisioning activity receives the code; otherwise the wallet is
                // opened directly.
                if (isPayPalPushProvisioningActive())
                {
                    retVal = launchPayPalProvisioning(context, uri);
                }
                else
                {
                    retVal = navigateToDigitalWallet(context, uri);
                }
            }
        }

        return retVal;
    }
}
