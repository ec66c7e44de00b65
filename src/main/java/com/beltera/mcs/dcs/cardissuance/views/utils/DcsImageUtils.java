package com.beltera.mcs.dcs.cardissuance.views.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.views.BaseActivity;

/**
 * The card issuance screens' pictures: the issuer's logo on the card, from the branding assets
 * of the app's default group.
 */
public final class DcsImageUtils {

    private DcsImageUtils() {
    }

    /** Shows the issuer's branded logo in logoView; the view stays as it was when there is none. */
    public static void setCardIssuerLogo(Activity activity, ImageView logoView) {
        if (activity == null || logoView == null) {
            return;
        }
        String groupId = activity.getString(R.string.app_default_group_id);
        String logoUrl = AssetsSingleton.getSharedInstance().getBrandingUrl(activity,
                activity.getString(R.string.app_login_bankLogoImage_value), groupId);
        if (TextUtils.isEmpty(logoUrl)) {
            return;
        }
        Bitmap logo = BaseActivity.getBrandingImages(logoUrl, activity);
        if (logo != null) {
            logoView.setImageBitmap(logo);
        }
    }
}
