/*
 * Hosts a card-detail screen whose work is done by a CardDetailFragment placed in
 * R.id.frame_layout. The activity builds the layout, copies the launching intent's extras into the
 * fragment's arguments, and sets up the title bar and right-hand icon. It then finds that fragment
 * by tag and forwards clicks, back presses, refresh requests and card queries to it. When the
 * fragment is not found, each forwarding method does nothing or returns false or null. The saved
 * isLocationPermissionRequested flag decides whether an existing fragment is reused when the
 * content is rebuilt.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.fragment.CardDetailFragment;

import java.util.HashMap;
import java.util.Map;

public class CardDetailFragmentActivity extends BaseActivity implements View.OnClickListener {
    public static final String INTENT_EXTRA_CARD_GROUP_ID = "";
    public static final String INTENT_EXTRA_CARD_IDS_ARRAY = "";
    public static final String INTENT_EXTRA_CARD_REF_ID = "";
    public static final String INTENT_EXTRA_OTHER_REQUIRED = "";
    public static final String INTENT_EXTRA_LAUNCH_FROM_WEB = "";
	public static final String INTENT_EXTRA_PASSCODE_SKIP = "";
	public static final String SUMMARY_ACTIVITY_LAUNCH_MODE = "";
    public static final int SUMMARY_ACTIVITY_LAUNCH_LOGOUT = 1;



    /**
     * Shows the fragment's blocking progress before asking it to refresh subscriber data, so the
     * user cannot act on stale card state meanwhile. It does nothing if no fragment is found.
     */
    private void refreshSubscriberDetail()
    {
        CardDetailFragment cardDetailFragment = getCardDetailFragment();
        if (cardDetailFragment != null)
        {
            cardDetailFragment.showBlockingProgress();
            cardDetailFragment.requestRefershSubscriber();
        }
    }

    private String getTitleText()
    {
        String title = getString(R.string.app_cards_titleCardDetails_text);
        // SDK mode swaps in a separate title string; otherwise the default card-details title is
        // used.
        if (OnDotAppUtils.isSDKMode())
        {
            title = getString(R.string.app_cards_titleCardDetails_text_sdk);
        }
        return title;
    }

    /**
     * Called before the fragment is added, so the refresh is posted 1000 ms later on the main
     * thread rather than run now. If the fragment still cannot be found by then,
     * refreshSubscriberDetail skips the refresh.
     */
    private void scheduleDelayedRefresh()
    {
        if (getIntent() != null && getIntent().getBooleanExtra(
                StringLookup.decode(74, ""),
                false))
        {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                CardDetailFragmentActivity.this.refreshSubscriberDetail();
            }, 1000L);
        }
    }

    /**
     * Puts the refresh icon on the right of the title bar and routes its taps to onClick, which
     * passes them to the fragment.
     */
    private void showProgressIndicator()
    {
        setProgressBarVisibility(0, 4, R.drawable.refresh_icon, StringLookup.decode(3, ""));
        mIconRight.setOnClickListener(this);
    }

    /**
     * Also removes the icon's click listener, so a hidden icon cannot trigger the fragment.
     */
    private void hideProgressIndicator()
    {
        setProgressBarVisibility(8, 8, 0, LabelStringDecoder.decode("", 5));
        mIconRight.setOnClickListener(null);
    }

    private void initializeFromIntent()
    {
        Intent intent = getIntent();
        if (intent.getBooleanExtra(
                LabelStringDecoder.decode("", 183), false))
        {
            openDrawer();
        }

        // Counts views per subscriber: the key is a fixed prefix plus the subscriber's
        // credentials. With no stored value the count reads as 0 and 1 is written; a stored 2
        // becomes 3. apply() writes to disk in the background.
        if (getIntent().getBooleanExtra(
                LabelStringDecoder.decode("", 5), false))
        {
            SharedPreferences sharedPreferences = getSharedPreferences(
                    LabelStringDecoder.decode("", 6), Context.MODE_PRIVATE);
            int numOfTimesViewed = sharedPreferences.getInt(
                    LabelStringDecoder.decode("", 4)
                        + MCSUserModel.getSharedInstance(CardDetailFragmentActivity.this).getUniqueSubscriberCredentials(), 0);
           SharedPreferences.Editor editor = sharedPreferences.edit();
           editor.putInt(
                   LabelStringDecoder.decode("", 4)
                    + MCSUserModel.getSharedInstance(CardDetailFragmentActivity.this).getUniqueSubscriberCredentials(), numOfTimesViewed  + 1).apply();
        }

        // Set the title text
        setTitleBar(true, true, true, getTitleText());
        // Moves focus to the title and sends a focus event so screen readers announce the screen
        // title first.
        mTitlebarText.setFocusable(true);
        mTitlebarText.requestFocus();
        mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // The right icon stays inert until showHideNavBarProgressIndicator chooses whether to
        // enable it.
        mIconRight.setOnClickListener(null);
    }

    /**
     * A null bundle gives the fragment an empty argument map. Otherwise every extra is copied
     * under its own key.
     */
    private void loadCardDetailFragment(Bundle b)
    {
        Map<String, Object>  argumentsMap = new HashMap<>();
        if(b != null)
        {
            for(Object key : b.keySet())
            {
                argumentsMap.put((String) key, b.get((String) key));
            }
        }
        // After a location-permission request, the fragment already held by the manager is put
        // back if present, which keeps its state. In every other case a new fragment replaces
        // whatever frame_layout holds. commit() runs later, so tag lookups made right after this
        // call may not find the new fragment yet.
        if(isLocationPermissionRequested)
        {
            Fragment fragment = getSupportFragmentManager()
                    .findFragmentByTag(LabelStringDecoder.decode("", 531));
            if(fragment != null){
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment)
                        .commit();
            }else{
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame_layout, CardDetailFragment.newInstance(argumentsMap),
                                LabelStringDecoder.decode("", 4))
                        .commit();
            }
        }
        else
        {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout, CardDetailFragment.newInstance(argumentsMap),
                            LabelStringDecoder.decode("", 3))
                    .commit();
        }
    }

	/**
	 * The permission flag is restored before super.onCreate, so it already holds the saved value
	 * for any code reached from the base class's creation.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        if (savedInstanceState != null)
        {
            isLocationPermissionRequested = savedInstanceState.getBoolean(
                    StringLookup.decode(2695, ""));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the fragment from the new intent's extras only when this flag is set.
        // getIntent() still returns the original intent, because setIntent is not called.
        if(intent.getBooleanExtra(
                LabelStringDecoder.decode("", 10), false))
        {
            loadCardDetailFragment(intent.getExtras());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
        } catch (CardDetailFragmentActivity$IOException ignored) {
        }
    }

    @Override
    public void onUpdateComplete(String updateId) {
        super.onUpdateComplete(updateId);
        CardDetailFragment cardDetailFragment = getCardDetailFragment();
        // The loading dialog stays up while the fragment is loading a dynamic link, or if no
        // fragment is found.
        if (cardDetailFragment != null && !cardDetailFragment.dynamicLinkLoaderInProgress)
        {
            dismissLoadingDialog();
        }
        showHideNavBarProgressIndicator();
    }


    @Override
    public void requestData() {
        // No-op
    }

    /**
     * Order matters: the layout is inflated first so R.id.frame_layout exists for the fragment
     * transaction, and the title bar is configured after the fragment is requested.
     */
    @Override
    public void buildUserInterface() {

        scheduleDelayedRefresh();

        setMainContent(((LayoutInflater) this.getSystemService(
                LabelStringDecoder.decode("", 176)))
                .inflate(R.layout.card_detail_activity_layout, null));
        loadCardDetailFragment(getIntent().getExtras());
        initializeFromIntent();
	}
	
	/**
	 * Each of these card helpers forwards to the fragment found under its tag. They do nothing, or
	 * return false, when that lookup finds no CardDetailFragment.
	 */
	public void onClickActivateCard(OndotCard card)
    {
        Fragment cardDetailFragment = getSupportFragmentManager()
                .findFragmentByTag(LabelStringDecoder.decode("", 45));
        if (cardDetailFragment instanceof CardDetailFragment)
        {
            ((CardDetailFragment) cardDetailFragment).onClickActivateCard(card);
        }
    }

    public boolean showActiveCardOption(OndotCard card)
    {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag(StringLookup.decode(235, ""));
        if (fragment instanceof CardDetailFragment)
        {
            return ((CardDetailFragment) fragment).showActiveCardOption(card);
        }
        return false;
    }

    public boolean isClickToCallFeatureEnabled(OndotCard card)
    {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag(StringLookup.decode(5, ""));
        if (fragment instanceof CardDetailFragment)
        {
            return ((CardDetailFragment) fragment).isClickToCallActivateCardFeatureEnabled(card);
        }
        return false;
    }

    @Override
    public void onClick(View v)
    {
        CardDetailFragment cardDetailFragment = getCardDetailFragment();
        if (cardDetailFragment != null)
        {
            cardDetailFragment.onClick(v);
        }
    }

    /**
     * The fragment is told about the back press first, then the default back handling always runs
     * as well.
     */
    @Override
    public void onBackPressed()
    {
        CardDetailFragment cardDetailFragment = getCardDetailFragment();
        if (cardDetailFragment != null)
        {
            cardDetailFragment.onBackPressed();
        }
        super.onBackPressed();
    }

    public boolean fromLandingPageAsRedirect()
    {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag(LabelStringDecoder.decode("", 71));
        if (fragment instanceof CardDetailFragment)
        {
            return ((CardDetailFragment) fragment).fromLandingPageAsRedirect;
        }
        return false;
    }

    public void resetCardStatusOnError()
    {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag(LabelStringDecoder.decode("", 19));
        if (fragment instanceof CardDetailFragment)
        {
            ((CardDetailFragment) fragment).resetCardStatusOnError();
        }
    }

    /**
     * Returns null when nothing is stored under the tag or the fragment there is of another type.
     * Callers null-check the result.
     */
    public CardDetailFragment getCardDetailFragment()
    {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag(LabelStringDecoder.decode("", 4));
        if (fragment instanceof CardDetailFragment)
        {
            return (CardDetailFragment) fragment;
        }
        return null;
    }

	/**
	 * The refresh icon is shown only outside SDK mode and when this activity is the app's landing
	 * page. Otherwise it is hidden and unclickable.
	 */
	public void showHideNavBarProgressIndicator()
    {
        if (OnDotAppUtils.isSDKMode() || OnDotAppUtils.getLandingPageClass(this) != CardDetailFragmentActivity.class)
        {
            hideProgressIndicator();
        }
        else
        {
            showProgressIndicator();
        }
    }

    /**
     * Resets the title text and announces it again for accessibility. The null check covers calls
     * made before the title bar view exists.
     */
    public void requestFocusTitleBar()
    {
        if (mTitlebarText != null)
        {
            mTitlebarText.setText(getTitleText());
            mTitlebarText.setFocusable(true);
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }
}
