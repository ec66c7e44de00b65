/*
 * Clickable link that opens WebViewActivity on the terms and conditions page from the login
 * screen. A click fetches the asset map for one category under the app's default group id. When
 * the map exists and holds the checked key, the URL joins the activity's base URL with an asset
 * value; when it does not, the activity builds the URL from a fixed path instead. The chosen URL
 * and a title from string resources are added as extras, and the intent is started from the
 * activity.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

import java.util.Map;

/**
 * Implement clickable span for
 * Terms and Conditions link
 */
class TermsAndConditionsSpan extends ClickableSpan {

    final LoginActivity loginActivity;

    /**
     * constructor
     * @param loginActivity activity hosting the link
     */
    public TermsAndConditionsSpan(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    /**
     * onclick handler
     * @param widget clicked view
     */
    public void onClick(View widget) {
        Intent intent = null;
        String termsAndConditionsUrl = null;

        String appDefaultGroupId = null;
        // The intent is created with the application context yet launched through the activity.
        intent = new Intent(this.loginActivity.getApplicationContext(), WebViewActivity.class);

        // Group id from resources decides whose asset set is looked up.
        appDefaultGroupId = this.loginActivity.getApplicationContext().getString(R.string.app_default_group_id);


        //return the asset category and asset group id map
        Map<String, Object> map = AssetsSingleton.getSharedInstance().getAssetsForCategoryWithGroupId(
                this.loginActivity.getApplicationContext(),
                LabelStringDecoder.decode("", -61),
                appDefaultGroupId
        );

        // Both the map's presence and the key are checked before the asset path is used.
        if (map != null && map.containsKey(LabelStringDecoder.decode("", 3))) {
            String urlExtraKey = LabelStringDecoder.decode("", 855);
            String actualKey = LabelStringDecoder.decode("", 405);
            // The base URL and the asset value are joined with no separator added.
            termsAndConditionsUrl = this.loginActivity.getBaseURL() + map.get(actualKey).toString();
            intent.putExtra(urlExtraKey, termsAndConditionsUrl);
        } else {
            //in case asset is empty.
            String urlExtraKey = LabelStringDecoder.decode("", 92);
            // Fallback when the map is null or the key is absent.
            termsAndConditionsUrl = this.loginActivity.getBaseURLBuilt(LabelStringDecoder.decode("", 5));
            intent.putExtra(urlExtraKey, termsAndConditionsUrl);
        }

        // The page title comes from resources, so it is the same whichever URL path was taken.
        String actionBarTitle = this.loginActivity.getString(R.string.app_terms_termsAndConditionTitle_text);
        intent.putExtra(LabelStringDecoder.decode("", 115), actionBarTitle);
        this.loginActivity.startActivity(intent);
    }

    /**
     * Without a call to the superclass, no link colour is applied; only underline and hinting are
     * switched off.
     */
    public void updateDrawState(TextPaint textPaint) {
        try {
            textPaint.setUnderlineText(false);
            textPaint.setHinting(Paint.HINTING_OFF);
        }
        catch(LoginActivity$NullPointerException e) {}
    }
}
