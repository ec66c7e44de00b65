/*
 * Builds the app's settings screen as a scrolling list of rows, section headers and separators,
 * and routes taps on those rows to the matching settings screens. On each resume, one of two
 * builders rebuilds the `listItems` list from feature flags, resource booleans and user state, and
 * records each item under a key in `itemsByKey`. When the dynamic-link callback has cached page
 * groups, the list view shows one view per group instead. Those group views pull their row views
 * out of `itemsByKey`, so the list builders must have run for the groups to show any rows.
 * `settingsListView` is assigned in `buildUserInterface` and must exist before either path fills
 * it.
 */
package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.multilingual.LanguageHelper;
import com.beltera.mcs.multilingual.LanguagePreferenceActivity;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkUiHandler;
import com.beltera.mcs.views.multichannel.PersonalInfoScreen;
import com.beltera.mcs.views.usermigration.UserMigrationSetup;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings activity that holds both the flat settings rows and the dynamic-link page groups. It
 * chooses which one the list view displays.
 */
public class AppSettingsActivity extends BaseActivity {



    /**
     * Single list view used by both display modes; `showSettingsItems` and `loadDynamicLinks` each
     * set its adapter.
     */
    private ListView settingsListView;
    private LinearLayout dynamicLinkSectionLayout;
    /**
     * Stays null until `loadDynamicLinks` reads groups from the cache. While it is null or empty,
     * the flat list is shown; otherwise the group adapter is shown.
     */
    private List<DynamicLinkPageGroup> dynamicLinkPageGroups;
    /**
     * Holds the most recently built group adapter; `buildSettingsList` also overwrites it without
     * attaching it to the list view.
     */
    ListAdapter listAdapter;
    /**
     * Replaced with a fresh list by each builder call. Positions in it match the positions passed
     * to `onSettingsItemClick` only while the flat adapter is attached.
     */
    ArrayList<ListItem> listItems;
    /**
     * Null until the migration row is built. `equalsIgnoreCase(null)` returns false, so the
     * migration branches in both click handlers never match before then.
     */
    String migrationTitle;
    /**
     * Maps keys to built items so group views can look them up. Entries are overwritten, never
     * removed, when a rebuild puts the same key again.
     */
    private HashMap<String, ListItemBase> itemsByKey = new HashMap<>();

    //region Click event handler

    View.OnClickListener viewClickListener = this::onSettingClicked;
    /**
     * Position-based handler. `viewClickListener` instead reads the item from the tapped view's
     * tag.
     */
    AdapterView.OnItemClickListener onItemClickListener = this::onSettingsItemClick;

    /**
     * Resolves a tap by comparing the row's title, ignoring case, against each known localized
     * title, and starts the first matching screen. It covers the same titles as `onSettingClicked`
     * except change language and account deletion.
     */
    private void onSettingsItemClick(AdapterView<?> parent, View view, int position, long updatedPosition) {
        // Headers and separators are not list items and are ignored; a list item is assumed to be
        // a `SettingsRowItem` for the cast below.
        if (listItems.get(position).isListItem()) {
            SettingsRowItem settingsRowItem = (SettingsRowItem) listItems.get(position);
            String title = settingsRowItem.getTitle();
            if (title.equalsIgnoreCase(getString(R.string.menu_personal_info))) {
                Intent intent = new Intent(this, PersonalInfoScreen.class);
                startActivity(intent);

            } else if (title.equalsIgnoreCase(getString(R.string.menu_set_passcode))) {
                Intent intent = new Intent(this, PasscodeActivity.class);
                // The passcode screen receives an integer extra of 1 under a fixed key.
                intent.putExtra(LabelStringDecoder.startsWith("", 3), 1);
                startActivity(intent);

            } else if (title.equalsIgnoreCase(biometricText)) {
                Intent intent = new Intent(this, FingerPrintSettingActivity.class);
                startActivity(intent);

            } else if (title.equalsIgnoreCase(getString(R.string.menu_change_password))) {
                Intent intent = new Intent(this, ChangePassword.class);
                // Change password is started for a result with `FINISH_CHANGE_PWD` so the outcome
                // can be handled on return. The device and location screens below use request code
                // 0.
                getStartActivityForResultWrapper().launch(intent, FINISH_CHANGE_PWD, this);

            } else if (title.equalsIgnoreCase(getString(R.string.menu_donot_disturb))) {
                Intent intent = new Intent(this, DonotDisturbActivity.class);
                startActivity(intent);
            } else if (title.equalsIgnoreCase(migrationTitle)) {
                // Reached only after `buildSettingsList` set `migrationTitle`, which includes the
                // processor name.
                Intent intent = new Intent(this, UserMigrationSetup.class);
                intent.putExtra(LabelStringDecoder.startsWith("", 54), true);
                startActivity(intent);

            } else if (title.equalsIgnoreCase(getString(R.string.menu_email_notifications))) {
                Intent intent = new Intent(this, EmailNotificationSettings.class);
                startActivity(intent);

            } else if (title.equalsIgnoreCase(getString(R.string.menu_device_setting))) {
                Intent intent = new Intent(this, DeviceSettingActivity.class);
                getStartActivityForResultWrapper().launch(intent, 0, this);
            } else if (title.equalsIgnoreCase(getString(R.string.settings_location_enrichment))) {
                //Navigate to location enrichment screen
                Intent intent = new Intent(this, LocationEnrichmentActivity.class);
                getStartActivityForResultWrapper().launch(intent, 0, this);
            } else if (title.equalsIgnoreCase(getString(R.string.transactions))) {
                Intent intent = new Intent(this, TransactionActivity.class);
                startActivity(intent);

            } else if (title.equalsIgnoreCase(getString(R.string.menu_show_hide_cards))) {
                Intent intent = new Intent(this, AccountManagement.class);
                startActivity(intent);
            }

        }
    }

    //endregion

    //region activity methods

    @Override
    public void buildUserInterface() {
        // Looks up the layout inflater through a system service name and inflates the settings
        // layout as the screen's main content.
        String serviceName = LabelStringDecoder.startsWith("", -26);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(serviceName);
        View contentView = inflater.inflate(R.layout.layout_settings, null);
        setMainContent(contentView);

        // titlebar
        setTitleBar(true, true, true, this.getString(R.string.menu_settings));

        LabelStringDecoder.startsWith("", -33);

        StringBuilder builder = new StringBuilder();
        String labelTextResource = LabelStringDecoder.startsWith("", -18);
        builder.append(labelTextResource);
        String headerTextResource = this.getString(R.string.menu_settings);
        builder.append(headerTextResource);

        // Container for dynamic-link content, looked up here but not otherwise read in this class.
        dynamicLinkSectionLayout = findViewById(R.id.dynamic_link_section);

        settingsListView = (ListView) findViewById(R.id.settings_list);
        // The list itself is excluded from accessibility; its rows provide their own content
        // descriptions.
        settingsListView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // set accessibility attributes
        ImageView imageLeftButton = findViewById(R.id.titlebar_icon_left);
        ImageView imageRightButton = findViewById(R.id.image_main_top_bar_right_button);
        // The right title-bar button is hidden from accessibility and made non-focusable, so
        // screen readers skip it.
        imageRightButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        imageRightButton.setFocusable(false);
        // Makes accessibility traversal reach the left title-bar icon after the title text.
        imageLeftButton.setAccessibilityTraversalAfter(R.id.titlebar_text);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The base class is created first. Dynamic links are then requested with a block id, and
        // the result arrives in `onDynamicLinksPopulated`.
        super.onCreate(savedInstanceState);
        String contentId = "";

        String blockId = LabelStringDecoder.startsWith("", 59);
        populateDynamicLinks(this, blockId, contentId, this::onDynamicLinksPopulated);
    }

    //endregion

    //region dynamic link callback

    private void onDynamicLinksPopulated(String contentId, List<DynamicLinkPageGroup> dynamicLinkPageGroups, boolean isDynamicLinks) {

        // Acts only for the expected content id when links exist. The groups argument shadows the
        // field and is not used, because `loadDynamicLinks` reads the groups from cache instead.
        if (contentId.equalsIgnoreCase(StringLookup.lastIndexOf(106, "")) && isDynamicLinks && dynamicLinkPageGroups != null) {
            loadDynamicLinks();
        }

    }

    //endregion

    //region SDK related

    private void buildSdkSettingsList() {
        // Reduced builder for SDK mode: no headers, separators, security, language or account
        // rows. Device settings is the only row added unconditionally.
        this.listItems = new ArrayList<>();

        SettingsRowItem personalInfoItem = new SettingsRowItem(getResources().getString(R.string.menu_personal_info), this);
        SystemConfig systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
        // Each optional row is added only when its feature flag in the shared `SystemConfig` is
        // enabled. The row is registered in `itemsByKey` at the same time.
        if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith("", -7))) {
            this.listItems.add(personalInfoItem);
            itemsByKey.put(LabelStringDecoder.startsWith("", 84), personalInfoItem);
        }

        SettingsRowItem deviceSettingItem = new SettingsRowItem(getResources().getString(R.string.menu_device_setting), this);
        this.listItems.add(deviceSettingItem);
        itemsByKey.put(LabelStringDecoder.startsWith("", -20), deviceSettingItem);

        systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
        if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith("", 817))) {
            SettingsRowItem emailNotificationItem = new SettingsRowItem(getResources().getString(R.string.menu_email_notifications), this);
            this.listItems.add(emailNotificationItem);
            itemsByKey.put(LabelStringDecoder.startsWith("", 160), emailNotificationItem);
        }

        systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
        if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith("", 87))) {
            SettingsRowItem showHideEmailNotificationItem = new SettingsRowItem(getResources().getString(R.string.menu_show_hide_cards), this);
            this.listItems.add(showHideEmailNotificationItem);
            itemsByKey.put(LabelStringDecoder.startsWith("", 5), showHideEmailNotificationItem);
        }

        SettingsRowItem locationEnrichmentItem = new SettingsRowItem(getResources().getString(R.string.settings_location_enrichment), this);
        systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
        if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith("", 3))) {
            this.listItems.add(locationEnrichmentItem);
            itemsByKey.put(LabelStringDecoder.startsWith("", 94), locationEnrichmentItem);
        }

        // Shows the flat list only when no dynamic-link groups are loaded. Otherwise the group
        // adapter keeps displaying and uses the items just registered.
        showSettingsItems();
    }

    //endregion

    //region show list methods

    private void buildSettingsList() {

        // Full builder. It fills the General section, then optional language and account rows,
        // then a Security section whose header appears only if at least one security row might be
        // shown.
        this.listItems = new ArrayList<>();

        //General Section
        HeaderItem generalSectionHeader = new HeaderItem(getString(R.string.menu_title_general), this);
        this.listItems.add(generalSectionHeader);
        itemsByKey.put(LabelStringDecoder.startsWith("", 1265), generalSectionHeader);

        SettingsRowItem personalInfoItem = new SettingsRowItem(getResources().getString(R.string.menu_personal_info), this);

        // The personal-info flag key depends on whether the app is built as a companion app.
        String personalInfoItemEnabledConfig;
        // determine key for check
        if (getResources().getBoolean(R.bool.app_isCompanionApp_enabled)) {
            personalInfoItemEnabledConfig = LabelStringDecoder.startsWith("", 195);
        } else {
            personalInfoItemEnabledConfig = LabelStringDecoder.startsWith("", 5);
        }
        SystemConfig systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
        if (systemConfig.isFeatureEnable(personalInfoItemEnabledConfig)) {
            this.listItems.add(personalInfoItem);
            itemsByKey.put(LabelStringDecoder.startsWith("", 5), personalInfoItem);
        }

        SettingsRowItem deviceSettingItem = new SettingsRowItem(getResources().getString(R.string.menu_device_setting), this);
        this.listItems.add(deviceSettingItem);
        itemsByKey.put(LabelStringDecoder.startsWith("", 104), deviceSettingItem);

        SettingsRowItem DonotDisturbItem = new SettingsRowItem(getResources().getString(R.string.menu_donot_disturb), this);
        systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
        if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith("", 1395))) {
            this.listItems.add(DonotDisturbItem);
            itemsByKey.put(LabelStringDecoder.startsWith("", 6), DonotDisturbItem);
        }

        // The migration row needs migration enabled, a non-empty processor name and a user who has
        // not already migrated. Its title formats the processor name into a resource string.
        if (isUserMigrationEnabled() && !TextUtils.isEmpty(getProcessorName()) && !MCSUserModel.getSharedInstance(this).isUserMigrated()) {
            migrationTitle = String.format(getResources().getString(R.string.menu_user_migration), getProcessorName());
            SettingsRowItem userMigrationItem = new SettingsRowItem(migrationTitle, this);
            this.listItems.add(userMigrationItem);
            itemsByKey.put(LabelStringDecoder.startsWith("", 1849), userMigrationItem);
        }


        systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
        if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith("", 41))) {
            SettingsRowItem emailNotificationItem = new SettingsRowItem(getResources().getString(R.string.menu_email_notifications), this);
            this.listItems.add(emailNotificationItem);
            itemsByKey.put(LabelStringDecoder.startsWith("", 885), emailNotificationItem);
        }

        SettingsRowItem locationEnrichmentItem = new SettingsRowItem(getResources().getString(R.string.settings_location_enrichment), this);
        systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
        if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith("", 315))) {
            this.listItems.add(locationEnrichmentItem);
            itemsByKey.put(LabelStringDecoder.startsWith("", 5), locationEnrichmentItem);

        }


        //Language Section
        if (LanguageHelper.getLanguageHelper().isEnabledInMconsole(this)) {
            // The language row is added when the language feature is enabled in the console
            // helper; it is passed true, so it is always appended here.
            addChangeLanguageItem(true);
        }

        //Account Section
        systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
        if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith("", 1425))) {
            SettingsRowItem deleteAccountItem = new SettingsRowItem(getResources().getString(R.string.delete_account), this);
            this.listItems.add(deleteAccountItem);
            itemsByKey.put(LabelStringDecoder.startsWith("", -79), deleteAccountItem);
        }
        //Security Section
        HeaderItem securitySectionHeader = new HeaderItem(getString(R.string.menu_title_security), this);
        // The security header is registered even when it is not added to the list, so a dynamic
        // group can still find it by key.
        itemsByKey.put(LabelStringDecoder.startsWith("", 2337), securitySectionHeader);

        // Decides whether the separator and header are shown. This is true if any of the following
        // holds: the passcode feature is on and its page can be shown, the app is neither a
        // companion app nor a direct-login companion app, or the biometric flag is on and
        // biometrics are available.
        boolean showSecurityGroup = false;
        if (isFeatureToBeAdded(getResources().getString(R.string.menu_set_passcode)) && canShowPasscodePage()) {
            showSecurityGroup = true;
        }

        if (!getResources().getBoolean(R.bool.app_isCompanionApp_enabled) && !getResources().getBoolean(R.bool.app_companionapp_directLogin_enabled)) {
            showSecurityGroup = true;
        }

        systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
        if (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith("", -68)) && getCardAppBiometricManager().isBiometricAvailable()) {
            showSecurityGroup = true;
        }

        // The separator and header go before the passcode, biometric and change-password rows.
        if (showSecurityGroup) {
            SeparatorItem securitySeparator = new SeparatorItem(this);
            this.listItems.add(securitySeparator);
            itemsByKey.put(LabelStringDecoder.startsWith("", -79), securitySeparator);

            this.listItems.add(securitySectionHeader);
            itemsByKey.put(LabelStringDecoder.startsWith("", 84), securitySectionHeader);

        }

        // Recomputes the same passcode condition; `showSecurityGroup` is reused below to mean
        // "show the biometric row".
        if (isFeatureToBeAdded(getResources().getString(R.string.menu_set_passcode)) && canShowPasscodePage()) {
            SettingsRowItem passcodeItem = new SettingsRowItem(getResources().getString(R.string.menu_set_passcode), this);
            this.listItems.add(passcodeItem);
            itemsByKey.put(LabelStringDecoder.startsWith("", 3), passcodeItem);
            // With passcode available, the biometric row appears only for a lower-version server
            // and when `isPasscodeSet` reports true.
            showSecurityGroup = appForLowerVersionServer && isPasscodeSet();
        }  else {
            systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
            // Without passcode, the biometric row needs a newer server, the flag enabled and
            // biometrics available. For example, `appForLowerVersionServer` true gives false
            // regardless of the flag.
            showSecurityGroup = !appForLowerVersionServer && (systemConfig.isFeatureEnable(LabelStringDecoder.startsWith("", 6)) && getCardAppBiometricManager().isBiometricAvailable());
        }

        if (showSecurityGroup) {
            SettingsRowItem biometricItem = new SettingsRowItem(biometricText, this);
            this.listItems.add(biometricItem);
            itemsByKey.put(LabelStringDecoder.startsWith("", 1449), biometricItem);
        }

        // Change password uses the same companion-app test as the security header, so a header
        // added only through that test always has this row under it.
        if (!getResources().getBoolean(R.bool.app_isCompanionApp_enabled) && !getResources().getBoolean(R.bool.app_companionapp_directLogin_enabled)) {
            SettingsRowItem changePasswordItem = new SettingsRowItem(getResources().getString(R.string.menu_change_password), this);
            this.listItems.add(changePasswordItem);
            itemsByKey.put(LabelStringDecoder.startsWith("", 22), changePasswordItem);
        }

        // Built from the current groups, which may be null, and stored in `listAdapter`; it is not
        // attached to the list view here.
        DynamicLinkGroupAdapter dynamicLinkGroupAdapter = new DynamicLinkGroupAdapter(this, dynamicLinkPageGroups);
        listAdapter = dynamicLinkGroupAdapter;
        SeparatorItem sectionSeparator = new SeparatorItem(this);
        // A trailing separator closes the flat list; it is not registered in `itemsByKey`.
        this.listItems.add(sectionSeparator);

        // Measures the list before `showSettingsItems` possibly swaps in a new adapter, which
        // measures again.
        setListViewHeightBasedOnChildren(settingsListView);
        showSettingsItems();

    }

    // reads the stored passcode state once the biometric manager reports it is enabled
    private boolean isPasscodeSet() {
        // Returns false without touching the cursor unless biometrics are enabled.
        boolean isSet = false;
        if (getCardAppBiometricManager().isBiometricEnabled()) {
            Cursor passcodeCursor = getPasscodeQueryCursor();
            String passcodeValue = null;
            if (passcodeCursor != null) {
                // Reads every row and keeps only the last row's value. An empty or null cursor
                // leaves the value null, and the method then returns false.
                while (passcodeCursor.moveToNext()) {
                    passcodeValue = passcodeCursor.getString(passcodeCursor.getColumnIndex(LabelStringDecoder.startsWith("", 3)));
                }
            }
            // The cursor is closed after reading, whether or not it had rows.
            if (passcodeCursor != null) {
                passcodeCursor.close();
            }
            // True only for a non-empty value equal, ignoring case, to one fixed marker value.
            if (!TextUtils.isEmpty(passcodeValue) && LabelStringDecoder.startsWith("", 4).equalsIgnoreCase(passcodeValue)) {
                isSet = true;
            }
        }
        return isSet;
    }

    private void showSettingsItems() {
        // Skipped while dynamic-link groups are loaded, so a resume never replaces the group
        // adapter with the flat one.
        if ((dynamicLinkPageGroups == null || dynamicLinkPageGroups.isEmpty())) {
            SettingsItemAdapter settingsListAdapter = new SettingsItemAdapter(this, listItems);
            settingsListView.setAdapter(settingsListAdapter);
            setListViewHeightBasedOnChildren(settingsListView);
        }
    }

    /**
     * With `display` false nothing is added or registered.
     */
    private void addChangeLanguageItem(boolean display) {
        if (!display) {
            return;
        }
        SettingsRowItem changeLanguageItem = new SettingsRowItem(getResources().getString(R.string.menu_change_language), this);
        this.listItems.add(changeLanguageItem);
        itemsByKey.put(LabelStringDecoder.startsWith("", -25), changeLanguageItem);
    }

    //endregion

    //region Dynamic Links

    private void loadDynamicLinks() {
        // Reads groups from cache using a fixed content id, a fixed page-group key and the user's
        // unique subscriber credentials, so different users get their own cached groups.
        String contentId = LabelStringDecoder.startsWith("", 1269);

        String pageGroupKey = LabelStringDecoder.startsWith("", 1419);
        String dynamicGroupKeyParameters = MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials();

        dynamicLinkPageGroups = getDynamicLinksFromCache(contentId, pageGroupKey, dynamicGroupKeyParameters);

        // A null or empty result leaves the current adapter in place; a non-empty one replaces it
        // and remeasures the list.
        if (dynamicLinkPageGroups != null && !dynamicLinkPageGroups.isEmpty()) {
            DynamicLinkGroupAdapter dynamicLinkGroupAdapter = new DynamicLinkGroupAdapter(this, dynamicLinkPageGroups);
            listAdapter = dynamicLinkGroupAdapter;
            settingsListView.setAdapter(listAdapter);
            setListViewHeightBasedOnChildren(settingsListView);
        }

    }

    //endregion

    //region view click handler
    private void onSettingClicked(View view) {
        // Handler shared by both adapters; it works only when the tapped view's tag holds a
        // `ListItemBase`, as set in `getView` or `getItemViewByKey`.
        Object object = view.getTag();
        if (object instanceof ListItemBase) {
            ListItemBase listItem = (ListItemBase) object;
            String title = listItem.getTitle();
            // Titles are compared ignoring case against localized strings, and the first match
            // wins. Two rows sharing a title would open the same screen.
            if (title.equalsIgnoreCase(getString(R.string.menu_personal_info))) {
                Intent intent = new Intent(this, PersonalInfoScreen.class);
                startActivity(intent);
            } else if (title.equalsIgnoreCase(getString(R.string.menu_set_passcode))) {
                Intent intent = new Intent(this, PasscodeActivity.class);
                // The passcode extra key comes from `StringLookup` here, but from
                // `LabelStringDecoder` in `onSettingsItemClick`.
                intent.putExtra(StringLookup.lastIndexOf(67, ""), 1);
                startActivity(intent);
            } else if (title.equalsIgnoreCase(biometricText)) {
                Intent intent = new Intent(this, FingerPrintSettingActivity.class);
                startActivity(intent);
            } else if (title.equalsIgnoreCase(getString(R.string.menu_change_password))) {
                Intent intent = new Intent(this, ChangePassword.class);
                getStartActivityForResultWrapper().launch(intent, FINISH_CHANGE_PWD, this);
            } else if (title.equalsIgnoreCase(getString(R.string.menu_change_language))) {
                startActivity(new Intent(this, LanguagePreferenceActivity.class));
            } else if (title.equalsIgnoreCase(getString(R.string.menu_donot_disturb))) {
                Intent intent = new Intent(this, DonotDisturbActivity.class);
                startActivity(intent);
            } else if (title.equalsIgnoreCase(migrationTitle)) {
                // Opens migration setup with a boolean extra set to true.
                Intent intent = new Intent(this, UserMigrationSetup.class);
                intent.putExtra(StringLookup.lastIndexOf(1403, ""), true);
                startActivity(intent);
            } else if (title.equalsIgnoreCase(getString(R.string.menu_email_notifications))) {
                Intent intent = new Intent(this, EmailNotificationSettings.class);
                startActivity(intent);

            } else if (title.equalsIgnoreCase(getString(R.string.menu_device_setting))) {
                Intent intent = new Intent(this, DeviceSettingActivity.class);
                getStartActivityForResultWrapper().launch(intent, 0, this);
            } else if (title.equalsIgnoreCase(getString(R.string.settings_location_enrichment))) {
                //Navigate to location enrichment screen
                Intent intent = new Intent(this, LocationEnrichmentActivity.class);
                getStartActivityForResultWrapper().launch(intent, 0, this);
            } else if (title.equalsIgnoreCase(getString(R.string.transactions))) {
                Intent intent = new Intent(this, TransactionActivity.class);
                startActivity(intent);

            } else if (title.equalsIgnoreCase(getString(R.string.menu_show_hide_cards))) {
                Intent intent = new Intent(this, AccountManagement.class);
                startActivity(intent);
            } else if (title.equalsIgnoreCase(getString(R.string.delete_account))) {
                Intent intent = new Intent(this, AccountDeletionActivity.class);
                startActivity(intent);
            }

        }

    }

    //endregion

    public static HashMap getItemsByKey(AppSettingsActivity instance) {
        // Returns the instance's own map, so callers see later rebuilds and their changes affect
        // group views.
        return instance.itemsByKey;
    }

    //region calling apis, cache, request Data

    @Override
    public void onData(Map<String, Object> data) {
        // The resume-from-background API refresh runs only for one operation id, always with
        // false, before the base class handles the data.
        boolean isAppInBackGroundResume = false;
        if (getOpId(data).equalsIgnoreCase(StringLookup.lastIndexOf(25, ""))) {
            isAppInBackGroundResume = false;
            callRequiredApisOnAppResumeFromBackground(isAppInBackGroundResume);
        }
        super.onData(data);
    }

    /**
     * Data is not requested here; updates arrive through `onData`.
     */
    @Override
    public void requestData() { /* do nothing */ }


    //endregion

    //region cleanup, ops process check and Lifecycle methods

    @Override
    public void cleanUpObject() {
        try {
            super.cleanUpObject();
            // After base cleanup, the settings listener in `DynamicLinkManager` is cleared.
            DynamicLinkManager.getInstance().clearSettingsListener();
        } catch (AppSettingsActivity$ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Recognizes only the passcode option, matched ignoring case; any other name returns false.
     * The passcode option returns true only when its feature flag is enabled.
     */
    public boolean isFeatureToBeAdded(String optionName) {
        boolean isFound = false;

        try {

            if (optionName.equalsIgnoreCase(getString(R.string.menu_set_passcode))) {
                SystemConfig systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
                if (systemConfig.isFeatureEnable(StringLookup.lastIndexOf(6, ""))) {
                    isFound = true;
                }
            }
        } catch (AppSettingsActivity$ArrayOutOfBoundsException e) {

        }

        return isFound;
    }

    @Override
    public void onPostResume() {
        try {
            super.onPostResume();
            // After the base resume work, the title bar is asked to take focus with an argument of
            // 1000.
            super.requestTitleBarFocus(1000);
        } catch (AppSettingsActivity$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void onResume() {
        // The list is rebuilt on every resume, so changes made on a settings screen, such as
        // setting a passcode or migrating, show up on return.
        super.onResume();
        // SDK mode builds a reduced settings list

        if (OnDotAppUtils.isSDKMode()) {
            buildSdkSettingsList();
        } else {
            buildSettingsList();
        }
    }

    //endregion

    //region list item Class

    public class SettingsRowItem extends ListItemBase {

        /**
         * Marks the item as a tappable row, so adapters tag it and attach the shared click
         * listener.
         */
        public SettingsRowItem(String title, Context context) {
            super(title, context);
            this.listItem = true;
        }

        @Override
        public View getView() {
            // Inflates a fresh row view on each call; the views are not cached or reused.
            String serviceName = LabelStringDecoder.startsWith("", 33);
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(serviceName);
            View itemView = inflater.inflate(R.layout.row_app_settings_item_list, null);

            TextView titleTextView = (TextView) itemView.findViewById(R.id.title);
            // Screen readers hear the title followed by a space and the localized link word.
            titleTextView.setContentDescription(getTitle()+" "+context.getResources().getString(R.string.link));
            titleTextView.setText(this.getTitle());

            return itemView;
        }
    }

    public class SeparatorItem extends ListItemBase {

        public SeparatorItem(Context context) {
            super(context);
            // Separator flag routes this item to the separator branch of
            // `SettingsItemAdapter.getView`.
            this.separatorShown = true;
        }

        @Override
        public View getView() {
            // Inflates a new separator view on each call.
            String serviceName = StringLookup.lastIndexOf(147, "");
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(serviceName);
            View view = layoutInflater.inflate(R.layout.separator_list_views, null);
            return view;
        }
    }

    public class HeaderItem extends ListItemBase {

        public HeaderItem(String title, Context context) {
            super(title, context);
            // The header flag is checked before the separator flag in
            // `SettingsItemAdapter.getView`.
            this.header = true;
        }

        @Override
        public View getView() {

            String serviceName = LabelStringDecoder.startsWith("", 78);
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(serviceName);
            View view = inflater.inflate(R.layout.textview_list_header, null);
            TextView textView = view.findViewById(R.id.title);
            textView.setText(getTitle());

            // Returns the title `TextView` found in the inflated layout, not the layout's root
            // view.
            return textView;
        }
    }

    //endregion

    public class SettingsItemAdapter extends BaseAdapter {

        Context context;
        List<ListItem> items;

        /**
         * Keeps the list reference passed in, so later changes to that list show up on the next
         * redraw.
         */
        public SettingsItemAdapter(Context c, List<ListItem> list) {
            this.context = c;
            this.items = list;
        }

        @Override
        public int getCount() {
            // Count is the size of the held list.
            int itemsConut = 0;
            try {
                itemsConut = items.size();
            } catch (AppSettingsActivity$ArrayOutOfBoundsException e) {

            }
            return itemsConut;
        }

        @Override
        public Object getItem(int location) {
            // No item objects or ids are exposed; clicks are resolved through view tags and titles
            // instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A view is built fresh whenever the item is non-null. `convertView` is returned only
            // for a null item.
            View view = convertView;
            ListItem item = this.items.get(position);


            if (item != null) {
                // Headers lose click and long-click handling, and the delegate below clears
                // clickable each time an accessibility event is populated.
                if (item.isHeader()) {
                    view = ((HeaderItem) item).getView();
                    view.setOnClickListener(null);
                    view.setOnLongClickListener(null);
                    view.setLongClickable(false);

                    // keep header non-clickable for accessibility services
                    ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat()
                    {
                        @Override
                        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                            try {
                                host.setClickable(false);
                            } catch (AppSettingsActivity$StaticViewSettingsAdapter$ParseException rE) {

                            }
                        }
                    });

                } else if (item.showSeparator()) {
                    // Separators are made inert and hidden from accessibility.
                    view = ((SeparatorItem) item).getView();
                    view.setOnClickListener(null);
                    view.setOnLongClickListener(null);
                    view.setLongClickable(false);
                    view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                } else {
                    // Anything that is neither a header nor a separator is cast to
                    // `SettingsRowItem`.
                    view = ((SettingsRowItem) item).getView();
                    // The tag lets `onSettingClicked` recover the item from the tapped view.
                    view.setTag(item);
                    view.setOnClickListener(viewClickListener);
                }
            }

            return view;
        }
    }

    //region dynamic link adapter

    public class DynamicLinkGroupItem extends ListItemBase {

        /**
         * Keeps its own context for building views rather than the one passed to the base class.
         */
        private Context context2;
        DynamicLinkPageGroup group;

        /**
         * Wraps one page group with an empty title and marks it as a list item.
         */
        public DynamicLinkGroupItem(DynamicLinkPageGroup group, Context c) {
            super("", c);
            this.context2 = c;
            this.group = group;
            this.listItem = true;
        }

        @Override
        public View getView() {
            // Returns null when building the group view throws the caught exception type.
            View view = null;

            try {
                view = buildGroupView(group);
            } catch (AppSettingsActivity$ArrayOutOfBoundsException re) {
            }

            return view;
        }

        /**
         * Lays out one group vertically. Dynamic groups are delegated entirely to
         * `DynamicLinkUiHandler`. Other groups get a header found by group key, one view per link,
         * and a separator outside SDK mode. A static group with no links returns an empty layout.
         */
        private View buildGroupView(DynamicLinkPageGroup group) {
            // construct list view for group in linear layout

            LinearLayout groupParentViewLayout = new LinearLayout(context2);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            groupParentViewLayout.setOrientation(LinearLayout.VERTICAL);
            groupParentViewLayout.setLayoutParams(layoutParams);

            // a dynamic group is rendered by the dynamic link UI handler
            if (group.isDynamic()) {
                // Inserts at position 0 with both boolean options set true, passing this
                // activity's dynamic link listener.
                DynamicLinkUiHandler.getInstance().addDynamicGroupViewToViewPosition(context2, 0, true, true, groupParentViewLayout, group, dynamicLinkListener);
            } else {

                if (group.getDynamicLinks() != null && !group.getDynamicLinks().isEmpty()) {


                    // The group header is shown only if an item was registered under the group
                    // key, for example the security header registered in `buildSettingsList`.
                    if (itemsByKey.containsKey(group.getGroupKey())) {
                        View groupView = this.getItemViewByKey(group.getGroupKey());
                        if (groupView != null) {
                            // `getItemViewByKey` attached the click listener; it is removed again
                            // so the group header is not tappable.
                            groupView.setOnClickListener(null);
                            groupView.setOnLongClickListener(null);
                            groupView.setLongClickable(false);
                            ViewCompat.setAccessibilityDelegate(groupView, new AccessibilityDelegateCompat()
                            {
                                @Override
                                public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                                    try {
                                        host.setClickable(false);
                                    } catch (AppSettingsActivity$DynamicLinkListItem$ArrayOutOfBoundsException rE) {

                                    }
                                }
                            });
                            groupParentViewLayout.addView(groupView);
                        }
                    }

                    // Links keep their list order; a static link whose display key has no
                    // registered item is skipped without a placeholder.
                    for (DynamicLink link : group.getDynamicLinks()) {
                        if (link.isDynamic()) {
                            DynamicLinkUiHandler.getInstance().addDynamicLinkViewToViewPosition(context2, 0, groupParentViewLayout, link, dynamicLinkListener);
                        } else {
                            View view = this.getItemViewByKey(link.getLinkDisplayKey());
                            if (view != null) {
                                groupParentViewLayout.addView(view);
                            }
                        }
                    }
                    // SDK mode ends a group without a separator, matching the SDK list, which has
                    // none.
                    if (!OnDotAppUtils.isSDKMode()) {
                        SeparatorItem sectionSeparator = new SeparatorItem(context2);
                        View separatorView = sectionSeparator.getView();
                        groupParentViewLayout.addView(separatorView);
                        separatorView.setOnClickListener(null);
                        separatorView.setOnLongClickListener(null);
                        separatorView.setLongClickable(false);
                        separatorView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    }

                }

            }


            return groupParentViewLayout;

        }

        /**
         * Builds a new view from the registered item, tags it with the item and attaches the
         * shared click listener. It returns null for an unknown key.
         */
        private View getItemViewByKey(String key) {
            View view = null;
            if (itemsByKey.containsKey(key)) {
                ListItemBase item = itemsByKey.get(key);
                // A view that already has a parent is detached first, because adding a child that
                // has a parent to another layout throws.
                view = item.getView();
                view.setTag(item);

                // detach the view from a previous parent before it is added again
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                view.setOnClickListener(viewClickListener);

            }
            return view;
        }
    }

    /**
     * Adapter with one row per page group; each row holds the whole group view.
     */
    public class DynamicLinkGroupAdapter extends BaseAdapter {

        Context context;
        List<DynamicLinkPageGroup> groups;

        public DynamicLinkGroupAdapter(Context c, List<DynamicLinkPageGroup> groups) {
            this.context = c;
            this.groups = groups;

        }

        @Override
        public int getCount() {
            // Count is the number of groups.
            int itemsConut = 0;
            try {
                itemsConut = groups.size();
            } catch (AppSettingsActivity$ArrayOutOfBoundsException e) {

            }
            return itemsConut;
        }

        @Override
        public Object getItem(int location) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            // Creates a new group item and view on every call; nothing is reused from
            // `convertView`.
            DynamicLinkGroupItem item = new DynamicLinkGroupItem(groups.get(position), context);
            view = item.getView();
            return view;
        }
    }

    //endregion


}//class
