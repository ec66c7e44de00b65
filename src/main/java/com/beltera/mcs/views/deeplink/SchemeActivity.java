/*
 * Receives scheme deep links. onCreate checks the launching intent's data Uri for a required query
 * parameter and either handles it as a deep link or forwards the intent to the landing page.
 * handleDeepLink first stores the Uri in DeepLinkNavigationHelper. When there is no session cookie
 * or the app is not running, it opens the landing page; otherwise it validates the session and
 * then passes the Uri to DeepLinkHandler.openUri, falling back to the app home. The landing-page
 * and session-callback paths call finish() after starting the next activity, unless a
 * NullPointerException is caught first.
 */
package com.beltera.mcs.views.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.interfaces.OndotCheckSessionUtilListener;
import com.beltera.mcs.utils.DeepLinkNavigationHelper;
import com.beltera.mcs.utils.OndotCheckSessionUtil;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class SchemeActivity extends AppCompatActivity
{

    /**
     * Checks if there is deep-link properties on the given {@link Uri}
     *
     * @param uri representation of the deep-link
     * @return {@code true} if {@link Uri} exist and not empty otherwise {@code false}
     */
    private boolean hasDeepLinkData(Uri uri)
    {
        // A null uri counts as having no deep-link data.
        if (uri == null)
        {
            return false;
        }
        int seed = StringLookup.seed();
        return !TextUtils.isEmpty(uri.getQueryParameter(StringLookup.decode(441, seed * 3 % seed == 0 ? "" : LabelStringDecoder.decode("", 11))));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Uri uri;
        // Parsing "0" yields zero, so the uri is always taken from the launching intent's data.
        if (Integer.parseInt("0") != 0)
        {
            uri = null;
        }
        else
        {
            uri = getIntent().getData();
        }

        // Without the query parameter, the intent goes to the landing page with its data and
        // extras.
        if (hasDeepLinkData(uri))
        {
            handleDeepLink(uri);
        }
        else
        {
            openLandingPage(getIntent());
        }
    }

    private void handleDeepLink(final Uri uri)
    {
        try
        {
            // The Uri and navigation flag are stored before the login check, so they are still in
            // DeepLinkNavigationHelper when the logged-out path opens the landing page.
            DeepLinkNavigationHelper.getInstance().setDeepLinkUri(uri);
            if (Integer.parseInt("0") == 0)
            {
                DeepLinkNavigationHelper.getInstance().setDeepLinkNavigation(true);
            }

            // An empty cookie or an app that is not running means there is no usable session.
            if (TextUtils.isEmpty(OndotAuthObject.getOndotCookie(this)) || !MCSApplicationInstance.isAppRunning())
            {
                // User is NOT logged-in, launch landing page
                openLandingPage(getIntent());
            }
            else
            {
                // User already logged-in, check the session before handling the deep-link
                OndotCheckSessionUtil sessionUtil = new OndotCheckSessionUtil();
                sessionUtil.checkSession(this, new OndotCheckSessionUtilListener()
                {
                    @Override
                    public void onSuccess()
                    {
                        try
                        {
                            // The stored deep-link state is reset only when openUri started an
                            // activity; otherwise it stays set while the app home opens.
                            if (DeepLinkHandler.openUri(SchemeActivity.this, uri))
                            {
                                DeepLinkNavigationHelper.getInstance().resetValues(SchemeActivity.this);
                            }
                            else
                            {
                                // We could not handle the deep-link, go to the app home
                                DeepLinkHandler.navigateToAppHome(SchemeActivity.this);
                            }
                            // finish() runs after either outcome, so this activity leaves the back
                            // stack.
                            finish();
                        }
                        catch (NullPointerException e)
                        {
                        }
                    }

                    @Override
                    public void onError()
                    {
                        try
                        {
                            // A failed session check falls back to the landing page with the
                            // original intent.
                            retryWithIntent(SchemeActivity.this, getIntent());
                        }
                        catch (NullPointerException e)
                        {
                        }
                    }
                });
            }
        }
        catch (NullPointerException e)
        {
        }
    }

    private void openLandingPage(Intent sourceIntent)
    {
        try
        {
            DeepLinkHandler.navigateToLandingPage(this, sourceIntent);

            finish();
        }
        catch (NullPointerException e)
        {
        }
    }

    /**
     * Opens the landing page on the given activity; a null activity raises a NullPointerException,
     * which is caught and ignored.
     */
    public static void retryWithIntent(SchemeActivity activity, Intent intent)
    {
        try
        {
            activity.openLandingPage(intent);
        }
        catch (NullPointerException e)
        {
        }
    }

}
