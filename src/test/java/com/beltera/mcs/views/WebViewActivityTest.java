/*
 * Tests the web page screen's domain check and its HTTP sign-in answer on an activity whose create
 * stopped partway. Before each test, the assets singleton gets "bank.example" three maps deep
 * under blank keys inside one group. The screen is launched with PAGE under a blank extra key, and
 * the test keeps the instance whose create threw. Each test then calls private code by reflection:
 * isAllowedUrl, or the inner TermsWebViewClient's handling of a sign-in request. After each test,
 * the singleton's map and asset data are cleared so that later tests in the same process do not
 * see them.
 */
package com.beltera.mcs.views;

import static com.beltera.mcs.views.LoginActivityTest.stop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beltera.mcs.assets.AssetsSingleton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The web page screen, asked to load a page of the domain the app's assets allow. Its create
 * takes the page's address, then stops where its form's inflater is looked up under a hidden
 * name; the steps below are the screen's own, run on what it took.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * The host help.bank.example is a subdomain of the allowed domain, and the test expects it to
     * be allowed.
     */
    private static final String PAGE = "https://help.bank.example/terms";

    private WebViewActivity screen;

    @Before
    public void openThePage() {
        // the allowed domain, under the assets' hidden (blank) category, name and key
        HashMap<String, Object> names = new HashMap<>();
        names.put("", "bank.example");
        HashMap<String, Object> categories = new HashMap<>();
        categories.put("", names);
        HashMap<String, Object> assets = new HashMap<>();
        assets.put("", categories);
        HashMap<String, HashMap<String, Object>> groups = new HashMap<>();
        groups.put("group", assets);
        // setParentAssetsMap takes a map of groups. Each group maps category, then name, then key,
        // and the blank key holds the domain.
        AssetsSingleton.getSharedInstance().setParentAssetsMap(groups);

        // The page address is passed under the blank extra key, which is where the screen's create
        // reads it.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("", PAGE);
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, page);
        // stop returns the class and method of the first com.beltera frame. Stopping in
        // setupWebView means the earlier steps of create, which take the address, have run.
        assertEquals("WebViewActivity.setupWebView", stop(NullPointerException.class, controller::create));
        // get() still returns the instance after create threw.
        screen = controller.get();
    }

    @After
    public void forgetTheAssets() {
        // Both the map and the asset data are reset, so the next test builds its own.
        AssetsSingleton.getSharedInstance().setParentAssetsMap(null);
        AssetsSingleton.getSharedInstance().setAssetData(null);
    }

    @Test
    public void onlyPagesOnTheAllowedDomainAreLoaded() throws Exception {
        Method allowed = WebViewActivity.class.getDeclaredMethod("isAllowedUrl", String.class);
        allowed.setAccessible(true);
        // PAGE's subdomain host and the bare domain bank.example are both accepted.
        assertTrue((Boolean) allowed.invoke(screen, PAGE));
        assertTrue((Boolean) allowed.invoke(screen, "https://bank.example/faq"));
        // The domain appears only in the query here, and in the next line only in the path. Both
        // are refused, so a match anywhere in the text of the URL is not enough.
        assertFalse((Boolean) allowed.invoke(screen, "https://news.example/read?from=bank.example"));
        assertFalse((Boolean) allowed.invoke(screen, "https://news.example/bank.example/page"));
    }

    @Test
    public void theAppsSignInGoesOnlyToThePagesOwnHost() throws Exception {
        // The inner class is found by its binary name with "$". Because it is non-static, its
        // constructor's first parameter is the enclosing WebViewActivity.
        Class<?> clientClass = Class.forName(WebViewActivity.class.getName() + "$TermsWebViewClient");
        Constructor<?> make = clientClass.getDeclaredConstructor(WebViewActivity.class);
        make.setAccessible(true);
        WebViewClient client = (WebViewClient) make.newInstance(screen);

        List<String> answers = new ArrayList<>();
        // Records which answer the client gives. Neither override does anything else.
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                answers.add("signed in");
            }

            @Override
            public void cancel() {
                answers.add("cancelled");
            }
        };
        // The WebView is null, so the answer comes from the host argument. help.bank.example is
        // PAGE's host and should get the sign-in, while news.example should be cancelled.
        client.onReceivedHttpAuthRequest((WebView) null, handler, "help.bank.example", "staff");
        client.onReceivedHttpAuthRequest((WebView) null, handler, "news.example", "staff");
        // The answers appear in the order of the two requests.
        assertEquals(List.of("signed in", "cancelled"), answers);
    }
}
