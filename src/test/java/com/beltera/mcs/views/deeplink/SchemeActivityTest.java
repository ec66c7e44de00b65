package com.beltera.mcs.views.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.beltera.mcs.utils.DeepLinkNavigationHelper;
import com.beltera.mcs.views.LandingPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A link into the app opens the landing page and closes; a link that carries a deep link is
 * kept for after the login. (The deep link's query parameter name is a hidden string, blank here.)
 */
@RunWith(RobolectricTestRunner.class)
public class SchemeActivityTest {

    @Test
    public void aLinkOpensTheLandingPageAndADeepLinkIsKeptForAfterTheLogin() {
        Uri plain = Uri.parse("cardapp://open");
        SchemeActivity screen = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, plain)).create().get();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LandingPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(plain, next.getData());
        assertTrue(screen.isFinishing());
        assertFalse(DeepLinkNavigationHelper.getInstance().isDeepLinkNavigation());

        Uri deepLink = Uri.parse("cardapp://open?=cards");
        screen = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, deepLink)).create().get();
        assertTrue(DeepLinkNavigationHelper.getInstance().isDeepLinkNavigation());
        assertEquals(deepLink, DeepLinkNavigationHelper.getInstance().getDeepLinkUri());
        // nobody is logged in: the landing page takes the link
        assertEquals(deepLink, shadowOf(screen).getNextStartedActivity().getData());
        assertTrue(screen.isFinishing());
    }
}
