/*
 * Abstract base activity that hosts the banking screens as fragments. It keeps them in an ordered
 * map keyed by container id and offers them back keys, key events, session timeouts, new intents
 * and resumes in registration order, in most cases stopping at the first one that claims the
 * event. It builds the branded toolbar and the bottom navigation, and turns a bottom-nav selection
 * into a navigation Item through NavigationManager or a FeatureLauncher call. Each touch or key
 * event restarts the shared inactivity timer; onPause detaches the timer and onResume reattaches
 * it and checks for expiry. Logout wipes caches, cookies, web storage, tokens and app data and
 * starts the login screen. The refresh handler, the selected nav id and the navigation flag are
 * static, so every instance shares them.
 */
package com.banking.bankinglibrary.controller;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.banking.bankinglibrary.R;
import com.banking.bankinglibrary.activities.AccountDetailActivity;
import com.banking.bankinglibrary.activities.LoginActivity;
import com.banking.bankinglibrary.activities.MessagesActivity;
import com.banking.bankinglibrary.activities.fragment.MessagesFragment;
import com.banking.bankinglibrary.analytics.IfsAppEvent;
import com.banking.bankinglibrary.aspects.AspectWebView;
import com.banking.bankinglibrary.branding.BrandingColors;
import com.banking.bankinglibrary.components.ActionBarWrapper;
import com.banking.bankinglibrary.components.errorhandler.ErrorDialogFragment;
import com.banking.bankinglibrary.components.errorhandler.ErrorStatus;
import com.banking.bankinglibrary.model.JSON.fiConfiguration.FISpecificConfiguration;
import com.banking.bankinglibrary.model.JSON.navigation.item.Item;
import com.banking.bankinglibrary.model.datacontainer.ColorContainer;
import com.banking.bankinglibrary.navigation.NavigationManager;
import com.banking.bankinglibrary.navigation.NavigationState;
import com.banking.bankinglibrary.navigation.StaticNavigationItem;
import com.banking.bankinglibrary.utils.AccessTokenHandler;
import com.banking.bankinglibrary.utils.AppStateChecker;
import com.banking.bankinglibrary.utils.BadgeUtils;
import com.banking.bankinglibrary.utils.ColorConfig;
import com.banking.bankinglibrary.utils.ColorUtils;
import com.banking.bankinglibrary.utils.ContextUtils;
import com.banking.bankinglibrary.utils.FeatureLauncher;
import com.banking.bankinglibrary.utils.MessageCounter;
import com.banking.bankinglibrary.utils.PermissionHelper;
import com.banking.bankinglibrary.utils.RequestQueue;
import com.banking.bankinglibrary.utils.SharedPrefs;
import com.banking.bankinglibrary.utils.Utils;
import com.banking.bankinglibrary.worker.LogoutWorker;
import com.banking.core.commands.CommandRunner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.snackbar.Snackbar;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import com.banking.bankinglibrary.utils.CacheCleaner;
import com.banking.bankinglibrary.utils.ConfigParser;
import data.DataManager;
import logging.AppEventLogger;
import menu.MoreMenuHelper;
import security.SecureSession;
import com.banking.bankinglibrary.utils.RequestManager;
import com.banking.bankinglibrary.telemetry.AppCenterProperties;
import com.banking.bankinglibrary.telemetry.AppCenterWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the layout, fragment ids and default navigation item. This class implements
 * the callback interfaces the fragments, action bar, session timer and error dialog call back
 * into.
 */
public abstract class IFSActivityController extends BaseController
        implements ScreenFragment.NavigationCallbacks, ActionBarCallbacks, SessionCallbacks,
        View.OnClickListener, EventCallbacks, TransitionCallbacks,
        ErrorDialogFragment.OnErrorActionListener {

    /**
     * Static and shared by every controller. startActivity sets it to true through onBeforeStart,
     * and so does recreation. onStop sets it to false. onResume resumes fragments only while it is
     * false.
     */
    public static boolean navigationAllowed = true;
    /**
     * Static menu id of the bottom-nav entry considered selected. It is compared with the view's
     * own selected id to tell a real change from a re-selection. resetFragments sets it back to 0.
     */
    public static int selectedNavItemId = 0;
    /**
     * Shared unread-message state; getBadgeCount adds one when it reports unread messages.
     */
    public static MessageCounter messageCounter = new MessageCounter();
    /**
     * One handler for the whole process, created lazily in onResume. It points at the resumed
     * controller and is detached in onPause, so refresh messages that arrive while no controller
     * is resumed are ignored.
     */
    public static RefreshHandler refreshHandler = null;
    /**
     * Shared inactivity timer. Touch and key dispatch restart it, onPause and resetSession cancel
     * and detach it, and onResume reattaches it.
     */
    public final RequestQueue sessionTimer = RequestQueue.getInstance();
    public Activity activity;
    public FeatureListener featureListener;
    public NavigationState savedNavigation;
    public DataManager dataManager;
    public CommandRunner commandRunner;
    public boolean restricted = false;
    public boolean sessionExpired = false;
    /**
     * Set when handleMenuItem runs and cleared at creation.
     */
    public boolean menuSelectionPending = false;
    /**
     * Set only by onSessionTimeout. startLoginActivity then adds the timeout extras to the login
     * intent.
     */
    public boolean logoutRequested = false;
    /**
     * Holds -1 until a timeout is recorded; it is passed on to the login screen.
     */
    public int sessionTimeoutType = -1;
    public boolean pendingNavigation = false;
    public boolean paused;
    public Toolbar toolbar;
    public ActionBarWrapper actionBarWrapper;
    public BottomNavigationView bottomNavigationView;
    /**
     * Created on first registration. onDestroy notifies each listener and then empties the list.
     */
    public List<DestroyListener> destroyListeners;
    /**
     * LinkedHashMap, so iteration follows insertion order and the earliest registered fragment
     * gets the first chance at each event. A container id holds only one fragment, and a later put
     * replaces the earlier one. It stays null until the first registration.
     */
    public Map<Integer, ScreenFragment> fragmentsById;
    /**
     * Fragment that creates and prepares the managed dialogs. It is found by class name among the
     * registered fragments.
     */
    public ScreenFragment currentDialogFragment;
    public Item selectedItem;
    public String selectedFeatureId;
    public LinearLayout dynamicContentLayout;
    /**
     * Kept as fields so updateBottomNav can remove these exact instances and put them back around
     * a programmatic selection.
     */
    public final NavigationBarView.OnItemSelectedListener itemSelectedListener = this::onBottomNavItemSelected;
    public final NavigationBarView.OnItemReselectedListener itemReselectedListener = this::onBottomNavItemReselected;

    /**
     * Raises the stored notification count by one and then asks the resumed controller, if there
     * is one, to refresh its messages.
     */
    public static void notifyNewMessage() {
        SharedPrefs.putInt("NEW_NOTIFICATION_COUNT", SharedPrefs.getInt("NEW_NOTIFICATION_COUNT") + 1);
        if (refreshHandler != null) {
            refreshHandler.sendEmptyMessage(RefreshHandler.refreshMessage);
        }
    }

    public static boolean isNavigationAllowed() {
        return navigationAllowed;
    }

    public static boolean isLargeScreen() {
        return ContextUtils.isTablet();
    }

    /**
     * populateBottomNav uses each Item's label as the menu title, so matching the title back to
     * the label maps a menu entry to its Item.
     */
    public static boolean matchesMenuItem(MenuItem item, Item menuItem) {
        return menuItem.fetchLabel().contentEquals(item.getTitle());
    }

    /**
     * Returning true tells the view to show the item as selected.
     */
    private boolean onBottomNavItemSelected(MenuItem item) {
        selectMenuItem(item);
        return true;
    }

    /**
     * A re-selection skips selectMenuItem's changed-id test and goes straight to handleMenuItem,
     * marked as navigating from the menu.
     */
    private void onBottomNavItemReselected(MenuItem item) {
        Utils.setNavigatingFromMenu(true);
        handleMenuItem(item);
    }

    /**
     * Pads only the top edge, by the status bar height, and returns the insets unconsumed so other
     * listeners still see them.
     */
    private WindowInsetsCompat applyStatusBarInset(View view, WindowInsetsCompat insets) {
        view.setPadding(0, getStatusBarHeight(this), 0, 0);
        return insets;
    }

    /**
     * BACK and DISMISS close the activity; any other action is ignored here.
     */
    @Override
    public void onErrorAction(ErrorStatus.Action action) {
        if (ErrorStatus.Action.BACK == action || ErrorStatus.Action.DISMISS == action) {
            finish();
        }
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog, Bundle args) {
        super.onPrepareDialog(id, dialog, args);
    }

    /**
     * The keyboard is hidden before the dialog appears. Preparation is then handed to the fragment
     * that asked for the dialog, if it is still known.
     */
    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        hideKeyboard();
        if (currentDialogFragment != null) {
            currentDialogFragment.prepareDialog(id, dialog);
        }
    }

    /**
     * Called from the startActivity override before each launch.
     */
    @Override
    public void onBeforeStart() {
        setNavigationAllowed(true);
    }

    public static void refreshNotifications() {
        if (refreshHandler != null) refreshHandler.sendEmptyMessage(RefreshHandler.refreshMessage);
    }

    /**
     * Returns 0 when logged out. Otherwise it is the stored count, plus one for unread messages,
     * plus one for a visible badge, plus pending actions. Example: stored 2, unread messages,
     * badge enabled and visible, 3 pending gives 2+1+1+3 = 7.
     */
    public static int getBadgeCount() {
        if (!RequestManager.getInstance().isLoggedIn()) {
            return 0;
        }
        int count = getNotificationCount();
        if (Utils.hasMessagesFeature() && messageCounter.hasUnread()) {
            count += 1;
        }
        if (BadgeUtils.isEnabled() && BadgeUtils.isVisible()) {
            count += 1;
        }
        return count + Utils.getPendingActionCount();
    }

    public static void setNavigationAllowed(boolean isNavigationAllowed) {
        navigationAllowed = isNavigationAllowed;
    }

    /**
     * A count of zero or less removes the key instead of storing the number.
     */
    public static void setNotificationCount(int count) {
        if (count < 1) {
            SharedPrefs.remove("NEW_NOTIFICATION_COUNT");
        } else {
            SharedPrefs.putInt("NEW_NOTIFICATION_COUNT", count);
        }
    }

    public static int getNotificationCount() {
        return SharedPrefs.getInt("NEW_NOTIFICATION_COUNT");
    }

    /**
     * Defaults to false. A subclass that returns true gets its fragments saved into the bundle,
     * and inflateContent then does not rebuild the map from the layout.
     */
    public boolean shouldRestoreFragments() {
        return false;
    }

    /**
     * Saves only the class name. restoreDialogFragment can resolve it only if a fragment of that
     * exact class has already been registered again.
     */
    public final void saveDialogFragment(Bundle savedInstanceState) {
        if (currentDialogFragment != null) {
            savedInstanceState.putString("KEY_DIALOG_FRAGMENT", currentDialogFragment.getClass().getName());
        }
    }

    /**
     * Runs from onRestoreInstanceState, after onCreate has re-registered fragments. If nothing
     * matches, currentDialogFragment becomes null.
     */
    public final void restoreDialogFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String fragName = savedInstanceState.getString("KEY_DIALOG_FRAGMENT");
            currentDialogFragment = findFragmentByName(fragName);
            // The key is removed so a later restore from the same bundle does not pick it up
            // again.
            savedInstanceState.remove("KEY_DIALOG_FRAGMENT");
        }
    }

    public ActionBarWrapper getActionBarWrapper() {
        return actionBarWrapper;
    }

    /**
     * On tablets the logout button follows the action bar's visibility and its clicks are sent to
     * onClick. On phones only the action bar changes. Both cases do nothing without a wrapper.
     */
    @Override
    public void setActionBarVisibility(int visibility) {
        View logoutView;
        if (isLargeScreen()) {
            if (actionBarWrapper != null) {
                actionBarWrapper.setVisibility(visibility);
                logoutView = (Button) findViewById(R.id.Btn_Logout);
                if (logoutView != null) {
                    logoutView.setVisibility(visibility);
                    logoutView.setOnClickListener(this);
                }
            }
        } else {
            if (actionBarWrapper != null) {
                actionBarWrapper.setVisibility(visibility);
            }
        }
    }

    public boolean isSessionExpired() {
        return sessionExpired;
    }

    @Override
    public boolean isRestricted() {
        return restricted;
    }

    @Override
    public void setProgressVisible(boolean show) {
        if (actionBarWrapper != null) {
            actionBarWrapper.setProgressVisible(show);
        }
    }

    /**
     * args must hold the caller's class name under "Caller Fragment". showDialog then leads to
     * onCreateDialog and onPrepareDialog, which hand off to that fragment.
     */
    @Override
    public void showDialogFragment(int dialogId, Bundle args) {
        currentDialogFragment = findFragmentByName(args.getString("Caller Fragment"));
        showDialog(dialogId);
    }

    public synchronized boolean addFragmentWithBackStack(ScreenFragment fragment, int frameId, boolean backStack) {
        return commitFragment(fragment, frameId, backStack, null);
    }

    /**
     * replace swaps out whatever the container holds, and the map entry for frameId is overwritten
     * to match. The back stack entry has no name. commit only schedules the change, so the
     * fragment is in the map before the transaction has run. Returns false only for a null
     * fragment.
     */
    public boolean commitFragment(ScreenFragment fragment, int frameId,
                                  boolean addToBackStack, String tag) {
        synchronized (IFSActivityController.this) {
            if (fragment == null) {
                return false;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(frameId, fragment, tag);
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }
            transaction.commit();
            if (fragmentsById == null) {
                fragmentsById = new LinkedHashMap<>();
            }
            fragmentsById.put(frameId, fragment);
        }
        return true;
    }

    /**
     * Always adds to the back stack, with no tag.
     */
    public synchronized boolean addFragment(ScreenFragment baseFragment, int frameId) {
        return addFragmentWithBackStack(baseFragment, frameId, true);
    }

    /**
     * Adds to the back stack under the given tag, which callers can later use to find the
     * fragment.
     */
    public synchronized boolean addFragmentWithTag(ScreenFragment baseFragment, int frameId, String tag) {
        return commitFragment(baseFragment, frameId, true, tag);
    }

    /**
     * Returns false when the fragment is null, no map exists or frameId is not registered.
     * Otherwise it schedules the removal and drops the map entry.
     */
    public boolean removeFragment(ScreenFragment fragment, int frameId) {
        synchronized (IFSActivityController.this) {
            if (fragment == null || fragmentsById == null || !fragmentsById.containsKey(frameId)) {
                return false;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
            fragmentsById.remove(frameId);
        }
        return true;
    }

    /**
     * Linear scan in registration order that returns the first fragment whose class name matches
     * exactly. A subclass does not match its parent's name. Returns null for a null name or an
     * empty map.
     */
    public ScreenFragment findFragmentByName(String className) {
        if (className != null && fragmentsById != null) {
            for (int key : fragmentsById.keySet()) {
                ScreenFragment fragment = fragmentsById.get(key);
                if (fragment.getClass().getName().equals(className)) {
                    return fragment;
                }
            }
        }
        return null;
    }

    public boolean isPaused() {
        return paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public synchronized ScreenFragment getFragment(int fragId) {
        return fragmentsById != null ? fragmentsById.get(fragId) : null;
    }

    /**
     * Only the first fragment whose consumeReset returns true is reset. The shared selected nav id
     * is cleared whether or not any fragment consumed the reset. Both logout controls call this.
     */
    public void resetFragments() {
        if (fragmentsById != null) {
            for (int id : fragmentsById.keySet()) {
                if (fragmentsById.get(id).consumeReset()) {
                    break;
                }
            }
        }
        selectedNavItemId = 0;
    }

    /**
     * Calls stop on each registered fragment in registration order.
     */
    public void stopFragments() {
        for (int id : fragmentsById.keySet()) {
            fragmentsById.get(id).stop();
        }
    }

    /**
     * Null entries are skipped, since inflateContent stores whatever findFragmentById returns.
     */
    public void refreshFragments() {
        if (fragmentsById != null) {
            for (int id : fragmentsById.keySet()) {
                ScreenFragment fragment = fragmentsById.get(id);
                if (fragment != null) {
                    fragment.refresh();
                }
            }
        }
    }

    /**
     * Default handler claims no event; subclasses override to react.
     */
    @Override
    public boolean onEvent(int eventId, Object data) {
        return false;
    }

    /**
     * Fade used for every launch through startActivity.
     */
    @Override
    public void applyActivityTransition() {
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onFragmentEvent(int eventId) {
    }

    /**
     * Nothing happens when logged out. When logged in, the timeout type is kept for the login
     * intent, the background logout work may be queued, and then the foreground logout runs.
     */
    @Override
    public void onSessionTimeout(int timeoutType) {
        // Registered fragments get the timeout; the activity logs out when none of them handles it.
        if (fragmentsById != null) {
            for (int id : fragmentsById.keySet()) {
                if (fragmentsById.get(id).handleSessionTimeout(timeoutType)) {
                    return;
                }
            }
        }
        if (RequestManager.getInstance().isLoggedIn()) {
            logoutRequested = true;
            sessionTimeoutType = timeoutType;
            if (Utils.isBackgroundLogoutEnabled()) {
                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(LogoutWorker.class).build();
                // With KEEP, a second timeout while the same named work is still pending does not
                // queue another request.
                WorkManager.getInstance(Utils.getAppContext()).enqueueUniqueWork("ifs-activity-logout-worker", ExistingWorkPolicy.KEEP, workRequest);
            }
            performLogout();
        }
    }

    /**
     * Adds the layout into the dynamic content area rather than replacing the whole screen.
     */
    public final void setContentLayoutWithFragments(int layoutId, int[] ids) {
        inflateContent(layoutId, ids, false);
    }

    /**
     * false inflates into dynamicContentLayout, using it for layout params but not attaching, and
     * then adds the view. true replaces the activity's content view. Either way the bottom nav is
     * looked up again and the header shadow is hidden when the branding has none.
     */
    public final void inflateContent(final int layoutId, final int[] ids, boolean replaceContent) {
        View v;
        if (!replaceContent) {
            v = getLayoutInflater().inflate(layoutId, dynamicContentLayout, false);
            dynamicContentLayout.addView(v);
        } else {
            setContentView(layoutId);
        }
        initBottomNav();
        View shadowView = findViewById(R.id.header_drop_shadow);
        if (shadowView != null && !ColorContainer.getInstance().getHasShadow()) {
            shadowView.setVisibility(View.GONE);
        }
        // The map is built only once, from fragments declared in the layout, in the order of ids.
        // This happens only when no restore is wanted and nothing was registered yet.
        if (!shouldRestoreFragments() && fragmentsById == null && ids != null && ids.length > 0) {
            fragmentsById = new LinkedHashMap<>();
            FragmentManager manager = getSupportFragmentManager();
            for (int i = 0; i < ids.length; i++) {
                fragmentsById.put(ids[i], (ScreenFragment) manager.findFragmentById(ids[i]));
            }
        }
    }

    /**
     * true makes v the whole content view and hides dynamicContentLayout. false appends v inside
     * it. The bottom-nav and shadow steps match inflateContent.
     */
    public final void setBodyView(View v, boolean replaceContent) {
        if (replaceContent) {
            setContentView(v);
            dynamicContentLayout.setVisibility(View.GONE);
        } else {
            dynamicContentLayout.addView(v);
        }

        initBottomNav();
        View shadowView = findViewById(R.id.header_drop_shadow);
        if (shadowView != null && !ColorContainer.getInstance().getHasShadow()) {
            shadowView.setVisibility(View.GONE);
        }
    }

    public void clearAppData() {
        dataManager.clear();
    }

    /**
     * The logout button only resets fragments; it does not call performLogout.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.Btn_Logout) {
            resetFragments();
        }
    }

    /**
     * Order matters here. The saved navigation item is read first so updateTitle can use it. The
     * theme is set before super.onCreate and setContentView so inflated views pick it up. The
     * toolbar must be the support action bar before the wrapper attaches and inflates menus.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        final int statusBarColor;
        activity = this;
        menuSelectionPending = false;

        savedNavigation = NavigationManager.getSavedState();
        if (savedNavigation != null) {
            selectedItem = savedNavigation.getSavedItem();
        }

        applyTheme();

        super.onCreate(savedInstanceState);

        // Configures the crash and analytics SDK only once per process and tags sessions with the
        // FIID string resource.
        if (!AppCenterWrapper.isStarted()) {
            // Start the app center
            AppCenterWrapper.configure(this.getApplication(), "<APP_CENTER_APP_SECRET>", Crashes.class, Analytics.class);
            // Set custom properties
            AppCenterProperties customProperties = new AppCenterProperties();
            customProperties.put("FIID", Utils.getStringRes(R.string.fiid));
            AppCenterWrapper.setCustomProperties(customProperties);
        }

        // Status bar color is derived from the branding primary color.
        statusBarColor = ColorUtils.getStatusBarColor(BrandingColors.getPrimaryColor());
        Utils.setStatusBarColor(getWindow(), statusBarColor);

        // FLAG_SECURE stops screenshots and hides the window content in the recent-apps view.
        if (Utils.isSecureScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.ifs_activity_layout);
        toolbar = findViewById(R.id.common_toolbar);
        toolbar.setBackgroundColor(BrandingColors.getPrimaryColor());
        toolbar.setTitleTextColor(BrandingColors.getTextColor());
        toolbar.getOverflowIcon().setTint(BrandingColors.getTextColor());

        dynamicContentLayout = findViewById(R.id.dynamic_content);
        actionBarWrapper = new ActionBarWrapper(this);
        setSupportActionBar(toolbar);
        actionBarWrapper.attach(this);
        actionBarWrapper.setHomeAsUpEnabled(true);

        // Light assets get the basic menu; others get the dark variant.
        if (ColorContainer.getInstance().assetIsLight()) {
            actionBarWrapper.inflateMenu(R.menu.ab_basic_menu);
        } else {
            actionBarWrapper.inflateMenu(R.menu.ab_basic_menu_dark);
        }

        actionBarWrapper.setLogoutItemId(R.id.app_header_logout);

        // On recreation, navigation is allowed again and the paused flag comes from the bundle,
        // falling back to the current value. Fragments the framework restored are registered again
        // under their ids.
        if (savedInstanceState != null) {
            setNavigationAllowed(true);
            setPaused(savedInstanceState.getBoolean("CurrentActivityState", paused));
            restoreFragments();
        }
        updateTitle();
    }

    /**
     * Uses the subclass's class-to-id map; the default empty map makes this a no-op. Each live
     * fragment whose exact class is a key is registered under the mapped id, and any other
     * fragment is ignored.
     */
    public final void restoreFragments() {
        Map<Class<? extends ScreenFragment>, Integer> ids = getFragmentIds();
        if (ids.isEmpty()) {
            return;
        }
        List<Fragment> fragList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragList) {
            Class<? extends ScreenFragment> fragClazz = (Class<? extends ScreenFragment>) fragment.getClass();
            if (ids.containsKey(fragClazz)) {
                registerFragment((ScreenFragment) fragment, ids.get(fragClazz));
            }
        }
    }

    /**
     * Default is empty, so no fragments are restored. Subclasses map each fragment class to its
     * container id.
     */
    public Map<Class<? extends ScreenFragment>, Integer> getFragmentIds() {
        return Collections.emptyMap();
    }

    /**
     * Null fragments are ignored. Registering an id again replaces the earlier fragment and keeps
     * its original iteration position.
     */
    public synchronized void registerFragment(ScreenFragment fragment, int id) {
        if (fragment != null) {
            if (fragmentsById == null) {
                fragmentsById = new LinkedHashMap<>();
            }
            fragmentsById.put(id, fragment);
        }
    }

    public synchronized void removeFragmentById(int id) {
        if (fragmentsById != null) {
            fragmentsById.remove(id);
        }
    }

    /**
     * Returns null when no fragment has claimed the dialog.
     */
    @Override
    public Dialog onCreateDialog(int dialogId) {
        Dialog dialog = currentDialogFragment != null ? currentDialogFragment.createDialog(dialogId) : null;
        return dialog;
    }

    /**
     * Logout logs an event and resets fragments. Home builds a back key-down and dispatches it, so
     * it passes through fragment onKeyEvent, then onKeyDown and the fragments' back handling.
     * Notification opens the messages screen. Any other id is left unhandled.
     */
    @Override
    public boolean onActionBarItemClicked(int itemId) {
        if (itemId == R.id.app_header_logout) {
            AppEventLogger.logEvent(IfsAppEvent.LOGOUT_FROM_ACTIONBAR);
            resetFragments();
            return true;
        } else if (itemId == android.R.id.home) {
            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            activity.dispatchKeyEvent(event);
            return true;
        } else if (itemId == R.id.app_header_notification) {
            Intent intent = new Intent(this.getApplicationContext(), MessagesActivity.class);
            startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Listeners are kept in order and called once from onDestroy.
     */
    public void registerDestroyListener(DestroyListener listener) {
        if (destroyListeners == null) {
            destroyListeners = new ArrayList<>();
        }
        destroyListeners.add(listener);
    }

    /**
     * The wrapper adds its items before the framework decides whether to show the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        actionBarWrapper.populateMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The wrapper gets the first chance; the framework handles only items the wrapper did not.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean processed = actionBarWrapper != null ? actionBarWrapper.onMenuItemSelected(item) : false;
        return !processed ? super.onOptionsItemSelected(item) : processed;
    }

    /**
     * Listeners run after the framework teardown. Clearing the list afterward drops the references
     * to them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (actionBarWrapper != null) {
            actionBarWrapper.release();
        }
        if (destroyListeners != null) {
            for (DestroyListener receiver : destroyListeners) {
                receiver.onDestroy(this);
            }
            destroyListeners.clear();
        }
    }

    /**
     * Only the first back press, with repeat count 0, is offered to the fragments, in order until
     * one handles it. Held or repeated keys and other keys go straight to the framework.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isHandled = false;
        if (fragmentsById != null) {
            int code = event.getKeyCode();
            int repeat = event.getRepeatCount();
            if (code == KeyEvent.KEYCODE_BACK && repeat == 0) {
                for (int key : fragmentsById.keySet()) {
                    isHandled = fragmentsById.get(key).onKeyDown(keyCode, event);
                    if (isHandled) {
                        break;
                    }
                }
            }
        }
        return !isHandled ? super.onKeyDown(keyCode, event) : isHandled;
    }

    /**
     * Every key event counts as user activity and restarts the timer before any fragment sees it.
     * Fragments are then offered the event in order, and the framework dispatches it only if none
     * claims it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = false;
        if (sessionTimer != null) {
            sessionTimer.markActivity();
            sessionTimer.restartTimer();
        }
        if (fragmentsById != null) {
            for (int key : fragmentsById.keySet()) {
                handled = fragmentsById.get(key).onKeyEvent(event);
                if (handled) {
                    break;
                }
            }
        }
        if (!handled) {
            return super.dispatchKeyEvent(event);
        }
        return handled;
    }

    /**
     * The timer is restarted first. The keyboard check runs after normal dispatch, so it sees the
     * focus as the touch left it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (sessionTimer != null) {
            sessionTimer.markActivity();
            sessionTimer.restartTimer();
        }
        final boolean handled = super.dispatchTouchEvent(event);
        View currentFocus = getCurrentFocus();
        hideKeyboardOnTouch(event, currentFocus);
        return handled;
    }

    /**
     * A nav id other than -1 marks a navigation intent. It suppresses the transition animation and
     * resets the session timer. Every registered fragment then receives the intent, whether or not
     * it is a navigation intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (getCurrentNavId() != -1) { // this is a valid nav intent.
            overridePendingTransition(0, 0); // set animation for nav transition as none
            resetSession();
        }
        if (fragmentsById != null) {
            for (int key : fragmentsById.keySet()) {
                fragmentsById.get(key).onNewIntent(intent);
            }
        }
    }

    /**
     * Acts only on finger-up. With no focused view the keyboard is always hidden. With a focused
     * EditText it is hidden only when the touch ends outside that field. Other focused views keep
     * it open.
     */
    public final void hideKeyboardOnTouch(MotionEvent event, View currentFocus) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (currentFocus != null) {
                if (!isTouchInsideView(event.getRawX(), event.getRawY(), currentFocus) && (currentFocus instanceof EditText)) {
                    hideKeyboard();
                }
            } else {
                hideKeyboard();
            }
        }
    }

    public void hideBottomNav() {
        if (bottomNavigationView != null) {
            bottomNavigationView.setVisibility(View.GONE);
        }
    }

    public void showBottomNav() {
        if (bottomNavigationView != null) {
            bottomNavigationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing for an empty number or a device without telephony. It dials at once when a
     * request is already in progress or no rationale is due; otherwise it asks for CALL_PHONE with
     * request code 5.
     */
    public void callPhone(String contactPhone) {
        if (! TextUtils.isEmpty(contactPhone) && ContextUtils.isTelephonyAvailable()) {
            if (PermissionHelper.isRequestInProgress() || !PermissionHelper.shouldShowRationale(this, Manifest.permission.CALL_PHONE)) {
                Utils.callNumber(contactPhone);
                AppEventLogger.logEvent(IfsAppEvent.CALL);
            } else {
                PermissionHelper.requestPermission(this, Manifest.permission.CALL_PHONE, 5);
            }
        }
    }

    /**
     * Code 5 matches the request in callPhone. The in-progress flag is cleared first. On grant it
     * dials the phone number from FISpecificConfiguration rather than a number carried with the
     * request. On denial, logged-in users get the rationale dialog and logged-out users get the
     * denied message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 5:
                PermissionHelper.setRequestInProgress(false);
                if (PermissionHelper.isGranted(grantResults)) {
                    Utils.callNumber(ConfigParser.getConfiguration(FISpecificConfiguration.class).getPhone().getPhoneNumber());
                    AppEventLogger.logEvent(IfsAppEvent.CALL);
                } else if (RequestManager.getInstance().isLoggedIn()) {
                    PermissionHelper.showRationaleDialog(this, R.string.phonecall_permission_explanation_title, R.string.error_phonecall_permission_denied, false);
                } else {
                    PermissionHelper.showPermissionDenied(this, R.string.phonecall_permission_explanation_title, R.string.error_phonecall_permission_denied);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The toolbar's params must be AppBarLayout.LayoutParams, so it has to sit in an AppBarLayout.
     * With these flags it scrolls away with content and returns on any upward scroll.
     */
    public void setToolbarScrollFlags() {
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
    }

    /**
     * Coordinates are raw screen values, matched against the view's position on screen. The bounds
     * are strict, so edge pixels count as outside. Example: a view at (100,200) sized 50x40
     * contains x=120 but not x=100 or x=150.
     */
    public final boolean isTouchInsideView(final float x, final float y, final View view) {
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];

        return x > viewX && x < (viewX + view.getWidth()) && y > viewY && y < (viewY + view.getHeight());
    }

    /**
     * Skipped when the configuration reports the keyboard hidden. The decor view's token is used
     * so the call works whichever view has focus.
     */
    public void hideKeyboard() {
        if (getResources().getConfiguration().keyboardHidden == Configuration.KEYBOARDHIDDEN_NO) {
            InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * The dialog is tagged with its simple class name, and its button actions come back through
     * onErrorAction.
     */
    public void showErrorDialog(ErrorStatus error) {
        ErrorDialogFragment.create(error, this::onErrorAction).show(getSupportFragmentManager(),
                ErrorDialogFragment.class.getSimpleName());
    }

    public void showMessageRes(int msgId) {
        showSnackbar(getString(msgId));
    }

    /**
     * Shows a short snackbar on the content root; does nothing if that view is missing.
     */
    public void showSnackbar(String text) {

        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        if (rootView != null) {
            Snackbar.make(rootView, text, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * The inactivity timer is stamped and detached, and refresh messages stop reaching this
     * instance until the next resume.
     */
    @Override
    public void onPause() {
        setPaused(true);
        resetSession();
        if (refreshHandler != null) {
            refreshHandler.attach(null);
        }
        super.onPause();
    }

    /**
     * Runs in this order: local caches and secure flags, web cookies and storage, the logged-out
     * flag, the login launch, app data, the command runner and registered web views. Analytics
     * identity is then taken from RequestManager's values after logout, and stored tokens are
     * cleared last. dataManager and commandRunner are used without null checks, so they must be
     * set before this runs.
     */
    public void performLogout() {
        CacheCleaner.clearCache();
        Utils.setSessionFlag(false);
        SecureSession.setSecureMode(false);

        // CookieSyncManager.getInstance needs createInstance to have been called first, so
        // creation comes before the sync.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        WebStorage.getInstance().deleteAllData();

        RequestManager.getInstance().setLoggedIn(false);

        startLoginActivity();
        clearAppData();
        commandRunner.run();
        WebViewRegistry.webViews.clear();

        AppEventLogger.setUserId(RequestManager.getInstance().getUserId());
        RequestManager.getInstance().setUserName("");
        AppEventLogger.setAccountKey(RequestManager.getInstance().getAccountKey());
        RequestManager.getInstance().setSsoEnabled(false);
        AppEventLogger.setWidgetMode(RequestManager.getInstance().isWidgetMode());

        SecureSession.setSessionToken(null); //clear the session token
        AccessTokenHandler.clearTokens();
    }

    /**
     * The timer is cancelled so it cannot fire after logout. Timeout extras are added only when a
     * timeout started the logout. CLEAR_TOP closes activities above an existing login screen in
     * the task. The launch goes through this class's startActivity, so it also gets onBeforeStart
     * and the fade.
     */
    public void startLoginActivity() {
        sessionTimer.cancel();
        Intent loginIntent = new Intent(this.getApplicationContext(), LoginActivity.class);
        if (logoutRequested) {
            loginIntent.putExtra("timeout", true);
            loginIntent.putExtra("KEY_SESSION_TIMEOUT_TYPE", sessionTimeoutType);
        }

        loginIntent.putExtra("keyRestartGroup", true);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(loginIntent);
        SharedPrefs.putResourceId("screenId", R.drawable.icon_log);
    }

    /**
     * A required restart while the app is in the background finishes the activity. Bottom nav, the
     * More state, the timer, expiry, the refresh handler, paused fragments, one-off reset requests
     * and web views are then brought up to date.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppStateChecker.isRestartRequired(getApplicationContext()) &&
                AppStateChecker.isAppInBackground()) {
            finish();
        }

        setPaused(false);
        int currentId = getCurrentNavId();
        updateBottomNav(currentId);
        handleMoreNavigation(currentId);
        sessionTimer.attach(this);
        // The timer decides expiry against the current time. A stale session while the stored
        // login status is set forces the logged-out state and records FORCE_LOGOUT.
        sessionExpired = sessionTimer.isExpired(System.currentTimeMillis());
        if (RequestManager.getInstance().isSessionStale() && SharedPrefs.getBoolean("LOGIN_STATUS")) {
            RequestManager.getInstance().setLoggedIn(false);
            sessionExpired = true;
            SharedPrefs.putBoolean("FORCE_LOGOUT", true);
        }

        if (refreshHandler == null) {
            refreshHandler = new RefreshHandler();
        }
        refreshHandler.attach(this);

        // Fragments resume only while the shared flag is false. Any controller's onStop sets it
        // false; onBeforeStart and recreation set it true.
        if (!isNavigationAllowed()) { // resume fragment which were paused
            if (fragmentsById != null) {
                for (int key : fragmentsById.keySet()) {
                    fragmentsById.get(key).resume();
                }
            }
        }
        Intent intent = getIntent();
        // An ACTION_SOURCE of 1 resets fragments. The extra is removed so later resumes of the
        // same intent do not reset again.
        if (intent.hasExtra("com.banking.utils.ACTION_SOURCE")) {
            if (1 == intent.getIntExtra("com.banking.utils.ACTION_SOURCE", 0)) {
                resetFragments(); // cleanup previous fragments
            }
            intent.removeExtra("com.banking.utils.ACTION_SOURCE");
        }
        if (RequestManager.getInstance().isLoggedIn() && Utils.shouldReattachWebViews()) {
            reattachWebViews();
        }
    }

    /**
     * Each registered web view is handed the content root and taken off its current parent. It is
     * then added to the content root unless it is already a child. An empty registry does nothing.
     */
    public final void reattachWebViews() {
        if (!WebViewRegistry.webViews.isEmpty()) {
            for (AspectWebView webView : WebViewRegistry.webViews) {
                ViewGroup content = findViewById(android.R.id.content);
                webView.attachToParent(content);
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
                if (content.indexOfChild(webView) == -1) {
                    content.addView(webView);
                }
            }
        }
    }

    /**
     * Applies only when the intent's nav id is the More tab, an item is selected and the current
     * feature is not More. The item's feature is then marked pending and the up arrow shown.
     */
    public final void handleMoreNavigation(int currentId) {
        boolean resume = selectedItem != null && !isCurrentFeature("More") &&
                currentId == NavigationManager.INSTANCE.getNavId(StaticNavigationItem.MORE);
        if (resume) {
            Utils.setPendingFeature(selectedItem.getFeatureId());
            actionBarWrapper.setHomeAsUpEnabled(true);
        }
    }

    /**
     * Stamps the current time as the last activity, then stops the timer and detaches it from this
     * activity.
     */
    public void resetSession() {
        sessionTimer.setLastActive(System.currentTimeMillis());
        sessionTimer.cancel();
        sessionTimer.attach(null);
    }

    /**
     * The dialog fragment's class is saved first. When restoring is wanted, each registered
     * fragment is stored under its container id as a string. The framework saves its own state
     * last.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        saveDialogFragment(outState);
        if (shouldRestoreFragments()) {
            if (fragmentsById != null) {
                for (int fragid : fragmentsById.keySet()) {
                    Utils.logDebug("frag", "-------->>>>>>>>>>> save fragment for key" + fragid + "{----}" + fragmentsById.get(fragid));
                    this.getSupportFragmentManager().putFragment(outState, String.valueOf(fragid), fragmentsById.get(fragid));
                }
            }
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreDialogFragment(savedInstanceState);
    }

    /**
     * Clears the shared flag so onResume knows to resume fragments.
     */
    @Override
    public void onStop() {
        setNavigationAllowed(false);
        super.onStop();
    }

    /**
     * Every launch from a controller, the login screen included, allows navigation first and uses
     * the fade transition.
     */
    @Override
    public void startActivity(Intent intent) {
        onBeforeStart();
        super.startActivity(intent);
        applyActivityTransition();
    }

    /**
     * Acts only when logged in and a bottom nav exists. A nav id of -1 keeps the stored selection.
     * Listeners are removed around setSelectedItemId so a programmatic sync does not navigate.
     * Example: navId 2, stored 0, view on 0 leaves both stored and view at 2 with no navigation.
     */
    public void updateBottomNav(int navId) {
        if (RequestManager.getInstance().isLoggedIn() && bottomNavigationView != null) {
            if (navId != -1 && navId != selectedNavItemId) {
                selectedNavItemId = navId;
            }
            if (selectedNavItemId != bottomNavigationView.getSelectedItemId()) {
                bottomNavigationView.setOnItemSelectedListener(null);
                bottomNavigationView.setOnItemReselectedListener(null);
                bottomNavigationView.setSelectedItemId(selectedNavItemId);
            }
            bottomNavigationView.setItemIconTintList(ColorConfig.getSelectorColors());
            bottomNavigationView.setItemTextColor(ColorConfig.getSelectorColors());
            bottomNavigationView.setOnItemSelectedListener(itemSelectedListener);
            bottomNavigationView.setOnItemReselectedListener(itemReselectedListener);

        }
    }

    /**
     * Rebuilds the menu from NavigationManager's items. Each menu id is the item's list index and
     * each title is its label, which findItemForMenu relies on. Child i of the menu view is taken
     * as the view of item i. A badge is shown only for positive counts; zero leaves the badge
     * untouched.
     */
    public final void populateBottomNav() {
        bottomNavigationView.getMenu().clear();
        List<Item> menuItems = NavigationManager.INSTANCE.getItems();
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        for (int i = 0; i < menuItems.size(); i++) {
            Item menuItem = menuItems.get(i);
            MenuItem item = bottomNavigationView.getMenu().add(Menu.NONE, i, Menu.NONE,
                    menuItem.fetchLabel());
            MoreMenuHelper.loadMenuIcon(menuItem.getIconUrl(), item, menuItem.getDefaultDrawable());
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
            itemView.setContentDescription(menuItem.fetchLabel());
            int count = MoreMenuHelper.getBadgeCount(menuItem);
            if (count > 0) {
                BadgeDrawable badgeDrawable = bottomNavigationView.getOrCreateBadge(i);
                badgeDrawable.setVisible(true);
                badgeDrawable.setNumber(count);
            }
        }
    }

    /**
     * Returns -1 without a default item. An SSO default is resolved from the webview title extra;
     * any other default is resolved by its static item.
     */
    public int getDefaultNavId() {
        int navId = -1;
        StaticNavigationItem staticNavItem = getDefaultNavItem();
        if (staticNavItem != null) {
            navId = staticNavItem.getType() == Item.Type.SSO
                    ? NavigationManager.INSTANCE.getNavIdForSsoTitle(getIntent().getStringExtra("KEY_SSO_WEBVIEW_TITLE"))
                    : NavigationManager.INSTANCE.getNavId(staticNavItem);
        }
        return navId;
    }

    /**
     * Default is null, which gives a nav id of -1 and a title built from selectedItem only.
     */
    public StaticNavigationItem getDefaultNavItem() {
        /**
         * Activity should override this one if special default navigation behavior is needed.
         */
        return null;
    }

    /**
     * Order is the intent extra, then the More tab when More is enabled, then the subclass
     * default. Example: no extra, More disabled and a default item gives the default's nav id;
     * with no default the result stays -1.
     */
    public final int getCurrentNavId() {
        int navId = getIntent().getIntExtra("BOTTOM_NAV_SELECTION_ID", -1);

        if (navId == -1 && MoreMenuHelper.isMoreEnabled()) {
            navId = NavigationManager.INSTANCE.getNavId(StaticNavigationItem.MORE);
        }

        if (navId == -1) {
            navId = getDefaultNavId();
        }

        return navId;
    }

    /**
     * Created on the main thread in onResume, so messages run there. Only the refresh message is
     * handled, and only while a controller is attached. It refreshes the message list and, for the
     * account detail screen, rebuilds the options menu.
     */
    public static class RefreshHandler extends Handler {
        public static int refreshMessage = 1;
        public IFSActivityController controller;

        public void attach(IFSActivityController controller) {
            this.controller = controller;
        }

        @Override
        public void handleMessage(Message message) {
            if ((refreshMessage == message.what) && (controller != null)) {
                MessagesFragment.refreshMessages();
                if (controller instanceof AccountDetailActivity) {
                    controller.invalidateOptionsMenu();
                }
            }
        }
    }

    /**
     * Does nothing without a bottom nav or when the count is not positive. Otherwise it shows the
     * count on the badge whose menu id is the current nav id.
     */
    public void updateBadge() {
        if (bottomNavigationView == null) {
            return;
        }
        int pendingCount = MoreMenuHelper.getBadgeCount(NavigationManager.INSTANCE.getItemById(String.valueOf(getCurrentNavId())));
        if (pendingCount > 0) {
            BadgeDrawable badgeDrawable = bottomNavigationView.getOrCreateBadge(getCurrentNavId());
            badgeDrawable.setVisible(true);
            badgeDrawable.setNumber(pendingCount);
        }
    }

    /**
     * Must run before views are created; onCreate calls it ahead of super.onCreate.
     */
    public void applyTheme() {
        int theme;
        if (ColorContainer.getInstance().assetIsLight()) {
            theme = R.style.applicationTheme;
        } else {
            theme = R.style.applicationThemeDark;
        }
        setTheme(theme);
    }

    /**
     * The item and listener are updated on every call. Navigation happens only when the menu id
     * differs from the stored one. The stored id changes first, while the view still holds the old
     * selection during the callback, so handleMenuItem sees the selection as changed.
     */
    public final void selectMenuItem(MenuItem item) {
        Item menuItem = findItemForMenu(item);
        if (menuItem != null) {
            selectedFeatureId = menuItem.getFeatureId();
            selectedItem = menuItem;
        }
        if (featureListener != null) {
            featureListener.onFeatureSelected(selectedFeatureId);
        }
        if (selectedNavItemId != item.getItemId()) {
            selectedNavItemId = item.getItemId();
            Utils.setNavigatingFromMenu(false);
            handleMenuItem(item);
        }
    }

    /**
     * Choices are checked in order: the first feature (accounts or widget) launches through
     * openItemFromSelection; More, when not already in More, opens through navigateToFeature;
     * otherwise the item opens only if the selection changed. Example: tapping More while in
     * Accounts takes the second branch. The listener is then told, and every fragment refreshes.
     */
    public final void handleMenuItem(final MenuItem item) {
        menuSelectionPending = true;
        Item menuItem = findItemForMenu(item);
        if (menuItem != null) {
            String currentFeatureId = Utils.getCurrentFeatureId();
            selectedFeatureId = menuItem.getFeatureId();
            selectedItem = menuItem;
            int selectedId = bottomNavigationView.getSelectedItemId();
            if (matchesFeature(getFirstFeatureId(), selectedFeatureId)) {
                openItemFromSelection();
            } else if (isMoreFeature(selectedFeatureId)) {
                navigateToFeature(menuItem);
            } else if (isSelectionChanged()) {
                navigateToItem(menuItem);
            }
        }
        FeatureListener listener = featureListener;
        if (listener != null) {
            listener.onFeatureSelected(selectedFeatureId);
        }
        refreshFragments();
    }

    /**
     * Leaving More disables it and drops any pending feature before the item opens.
     */
    public final void navigateToFeature(Item menuItem) {
        if (MoreMenuHelper.isMoreEnabled()) {
            MoreMenuHelper.setMoreEnabled(false);
            Utils.setPendingFeature(null);
        }
        openItem(menuItem);
    }

    /**
     * Clears the More state only when the current feature is More.
     */
    public final void navigateToItem(Item menuItem) {
        if (isCurrentFeature(Utils.getMoreFeatureId())) {
            MoreMenuHelper.setMoreEnabled(false);
        }
        openItem(menuItem);
    }

    /**
     * A changed selection launches account preferences when that is the current feature, and the
     * normal feature otherwise. A re-selection launches without adding history.
     */
    public final void openItemFromSelection() {
        if (isSelectionChanged()) {
            if (isCurrentFeature("Account_preferences")) {
                FeatureLauncher.launchAccountPreferences(dataManager, this, null, true, false, true);
            } else {
                FeatureLauncher.launchFeature(dataManager, this, null);
            }
        } else {
            FeatureLauncher.launchFeatureNoHistory(dataManager, this, null, false);
        }
    }

    /**
     * The next state records the item, its target, the current feature as origin and the view's
     * selected id, then hands it to NavigationManager.
     */
    public final void openItem(Item menuItem) {
        NavigationState nextState = new NavigationState.Builder(this).withItem(menuItem)
                .withTarget(NavigationManager.INSTANCE.getNavigationTarget(menuItem))
                .withFeatureId(Utils.getCurrentFeatureId())
                .withSelectedId(bottomNavigationView.getSelectedItemId())
                .build();
        NavigationManager.INSTANCE.navigate(nextState);
    }

    /**
     * Widget mode starts from the widget accounts feature; otherwise from Accounts.
     */
    public final String getFirstFeatureId() {
        return RequestManager.getInstance().isWidgetMode() ? "MyAccounts.Widget" : "Accounts";
    }

    /**
     * True while the stored id and the view's selected id differ.
     */
    public final boolean isSelectionChanged() {
        return selectedNavItemId != bottomNavigationView.getSelectedItemId();
    }

    public final boolean isCurrentFeature(String match) {
        return matchesFeature(Utils.getCurrentFeatureId(), match);
    }

    /**
     * Case-insensitive. A null second value gives false, and a null first value with a non-null
     * second also gives false.
     */
    public final boolean matchesFeature(String featureA, String featureB) {
        return featureB != null && featureB.equalsIgnoreCase(featureA);
    }

    /**
     * True only for More when the current feature is not already More.
     */
    public final boolean isMoreFeature(String featureId) {
        return (matchesFeature("More", featureId)
                && !isCurrentFeature("More"));
    }

    /**
     * Matches on label and returns null when none matches. If labels repeat, any one of the
     * matching items may be returned.
     */
    public final Item findItemForMenu(MenuItem selectedMenuItem) {
        List<Item> items = NavigationManager.INSTANCE.getItems();
        return items.stream().filter(p -> matchesMenuItem(selectedMenuItem, p)).findAny().orElse(null);
    }

    public String getTitleText() {
        return resolveTitle();
    }

    /**
     * Uses the selected item's label first. Otherwise it uses the default static item's label from
     * NavigationManager, then its string resource. An empty string is the last resort.
     */
    public String resolveTitle() {
        String title;
        if (selectedItem != null) {
            title = selectedItem.fetchLabel();
        } else {
            title = "";
            StaticNavigationItem staticItem = getDefaultNavItem();
            if (staticItem != null) {
                Item defaultItem = NavigationManager.INSTANCE.getItemByStaticId(staticItem.getId());
                title = defaultItem != null ? defaultItem.fetchLabel() : Utils.getStringRes(staticItem.getLabelResourceId());
            }
        }
        return title;
    }

    public void updateTitle() {
        setTitle(getTitleText());
    }

    /**
     * The title goes to the action bar wrapper and is dropped when there is none.
     */
    @Override
    public void setTitle(String title) {
        if (actionBarWrapper != null) {
            actionBarWrapper.setTitle(title);
        }
    }

    public void resetData() {
        dataManager.init(getApplication());
    }

    /**
     * Reads the system status bar dimension by name and returns 0 when the resource is missing.
     */
    public final int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Looked up again after each content change, since only some layouts include the bar. It is
     * filled only for logged-in users.
     */
    public final void initBottomNav() {
        bottomNavigationView = findViewById(R.id.bottom_nav_include);
        if (bottomNavigationView == null) {
            return;
        }

        if (RequestManager.getInstance().isLoggedIn()) {
            populateBottomNav();
        }
    }

    /**
     * Pads the toolbar below the status bar whenever insets are applied.
     */
    public void setInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, this::applyStatusBarInset);
    }

    public int getSelectedNavItemId() {
        return bottomNavigationView.getSelectedItemId();
    }

    /**
     * The default method body is a no-op, so implementers can ignore selections they do not need.
     */
    public interface FeatureListener {
        default void onFeatureSelected(String featureId) {

        }
    }

    /**
     * One listener at a time; a new one replaces the old and null turns notifications off.
     */
    public void setFeatureListener(FeatureListener listener) {
        featureListener = listener;
    }
}
