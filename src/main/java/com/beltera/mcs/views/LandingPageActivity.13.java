package com.beltera.mcs.views;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageSwitcher;
import android.widget.ViewSwitcher;
import com.google.android.gms.security.ProviderInstaller;
import com.beltera.mcs.R;

import com.beltera.mcs.controller.LandingPageViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.BottomBarItem;
import com.beltera.mcs.multilingual.LanguageHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import compat.ContextResources;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An implementation of BaseActivity for landing page.
 */
public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener, ProviderInstaller.ProviderInstallListener {
    //<editor-fold defaultstate="collapsed" desc="Fields">

    private static boolean appLaunched;

    private ImageSwitcher imageSwitcher;

    boolean bottomBarShown;

    boolean bottomBarHidden;

    private ArrayList<Drawable> animationImages = new ArrayList<>();

    boolean flagD = false;

    //</editor-fold>

    @Override
    public void onRestart() {
        super.onRestart();
        // Retrieve language helper
        LanguageHelper languageHelper = LanguageHelper.getLanguageHelper();
        // If language has been changed in login, apply it and reset language flag,
        // otherwise, do nothing
        if (languageHelper.isLanguageChangedInLogin()) {
            String storedLanguage = LanguageHelper.getLanguageHelper().getLanguageFromPref(this);
            OnDotAppUtils.switchLocal(this, storedLanguage, null);
            buildUserInterface();

            //Update bottom bar items
            HashMap<Integer, BottomBarItem> menuItems = buildBottomBarItems();
            setBottomBar(true, menuItems, R.style.menu_text_gray);
            setBottomBarColor(ContextResources.getColor(this, R.color.app_landingpage_bottomBar_color));
            languageHelper.setLanguageChangedInLogin(false);
        }
    }

    @Override
    public void onUpdateComplete(String endpointClassName) {
        if(!bottomBarShown){
            loginVsRetryViewHandler(true);
            bottomBarShown = true;
        }
    }

    @Override
    public void requestData() {
        Intent intent = getIntent();

        boolean flag = intent.getBooleanExtra(LabelStringDecoder.startsWith("", 29), false);
        flagD = flag;

        if (!appLaunched && !isSSODataLoading && !flag) {
            if (this.controller == null) {
                this.controller = new LandingPageViewController(this, this);
            }

            if (bottomBarHidden) {
                bottomBarHidden = false;
                this.controller.requestData(LabelStringDecoder.startsWith("", -44), null);
            } else {
                this.controller.requestData(LabelStringDecoder.startsWith("", 84), null);
                this.controller.requestData(LabelStringDecoder.startsWith("", 61), null);
            }
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Custom Methods">

    public void showSystemMessageDialog(final List<String> systemMessages) {
        try {
            if (!systemMessages.isEmpty()) {
                for (int i = 0; i < systemMessages.size(); i++) {
                    DialogCallback dialogCallback = new DialogCallback(this, systemMessages, i);
                    OnDotDialogUtils.showMessageDialog(this, getString(R.string.app_appName_value), systemMessages.get(i), dialogCallback);
                }
            } else {
                loginVsRetryViewHandler(false);
            }
        } catch (ArrayOutOfBoundsException e) {

        }
    }


    public void startImageSwticher() {
        animationImages.clear();

        Resources resources = getResources();
        TypedArray ids = resources.obtainTypedArray(R.array.app_landingpage_animationImages_values);

        for (int i = 0; i < ids.length(); i++) {
            if (ids.getResourceId(i, -1) != -1) {
                animationImages.add(ContextResources.getDrawable(this, ids.getResourceId(i, -1)));
            }

        }

        imageSwitcher = (ImageSwitcher) findViewById(R.id.imageSwitcher1);
        imageSwitcher.removeAllViews();

        imageSwitcher.setFactory(() -> createScaledImageView());

        // In case the animated images cannot even accommodate 1 image.
        // we will not show the ImageSwitcher view!!
        if (animationImages != null && animationImages.isEmpty()) {
            imageSwitcher.setVisibility(View.GONE);
            return;
        }

        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(1500);
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(1500);

        // If there is more than 1 items, set them up to animate!
        if (animationImages != null && animationImages.size() > 1) {
            imageSwitcher.setInAnimation(fadeIn);
            imageSwitcher.setOutAnimation(fadeOut);
        }

        imageSwitcher.postDelayed(new ImageSwitcherStarter(this), 0);
    }


    //</editor-fold>


}
