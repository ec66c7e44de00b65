/*
 * Clickable link in the login screen that opens WebViewActivity on the privacy policy page. On
 * click it reads the asset map for one category under the app's default group id. If that map
 * exists and has the expected key, the page URL is the activity's base URL followed by an asset
 * value; otherwise the activity builds the URL from a fixed path. The URL and a title from string
 * resources go into the intent as extras before it starts.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Map;

/**
 * Implement clickable span for
 * Privacy Policy link
 */
class PrivacyPolicySpan extends ClickableSpan {

    final LoginActivity loginActivity;

    /**
     * constructor
     * @param loginActivity activity hosting the link
     */
    public PrivacyPolicySpan(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    /**
     * onclick handler
     * @param widget clicked view
     */
    public void onClick(View widget) {
        Intent intent = null;
        String privacyPolicyUrl = null;

        String appDefaultGroupId = null;
        // Built on the application context, but started from the activity at the end.
        intent = new Intent(this.loginActivity.getApplicationContext(), WebViewActivity.class);

        // This resource value selects which group's assets are read.
        appDefaultGroupId = this.loginActivity.getApplicationContext().getString(R.string.app_default_group_id);

        //return the asset category and asset group id map
        Map<String, Object> map = AssetsSingleton.getSharedInstance().getAssetsForCategoryWithGroupId(
                this.loginActivity.getApplicationContext(),
                StringLookup.decode(101,""),
                appDefaultGroupId
        );

        //use the privacy polict url asset
        if (map != null && map.containsKey(StringLookup.decode(427,""))) {
            String urlExtraKey = StringLookup.decode(122,"");
            // Plain concatenation, so any separator between base URL and path must already be in
            // one of the two strings.
            privacyPolicyUrl = this.loginActivity.getBaseURL() + map.get(StringLookup.decode(6,"")).toString();
            intent.putExtra(urlExtraKey,privacyPolicyUrl);
        } else {
            //in case asset is empty.
            String urlExtraKey = StringLookup.decode(58,"");
            // Used when the map is null or lacks the key, so the link still opens a page.
            privacyPolicyUrl = this.loginActivity.getBaseURLBuilt(StringLookup.decode(27,""));
            intent.putExtra(urlExtraKey,privacyPolicyUrl);
        }

        String actionBarTitle = this.loginActivity.getString(R.string.app_privacypolicy_privacyPolicyTitle_text);
        intent.putExtra(StringLookup.decode(90,""), actionBarTitle);
        this.loginActivity.startActivity(intent);
    }

    /**
     * Because the superclass method is not called, the link keeps the surrounding text colour,
     * with no underline and with hinting off.
     */
    public void updateDrawState(TextPaint textPaint) {
        try {
            textPaint.setUnderlineText(false);
            textPaint.setHinting(Paint.HINTING_OFF);
        }
        catch(LoginActivity$NullPointerException e) {}
    }
}
