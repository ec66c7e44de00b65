/*
 * Shows the people who share one card, split into current users and pending invites, under a
 * summary of that card. onCreate reads the card and owner ids from the launching intent and starts
 * loader 1. When that loader delivers the card row, updateCardView fills in the summary and calls
 * loadSharedUsers. loadSharedUsers queries the shared-user provider and passes the rows to
 * handleSharedUserData, which rebuilds the sharedUsers list that the adapter reads. Tapping an
 * editable user or the invite button opens AddSharedCardUser with request code 1010; an OK result,
 * or a matching server operation, refreshes the card and list again.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.CardDelegateViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.CardsSharedUserProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OnDotSharedCardUser;
import com.beltera.mcs.utils.ApiBitmapUtils;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
    This class contains the code to display the list of all users, current or pending for a particular card
 */
public class ShareCardUsersListActivity extends BaseActivity {
    /**
     * Columns requested from CardsProvider by loader 1; onLoadFinished reads its values from these
     * columns by name, not by position.
     */
    static final String[] projection = new String[] {StringLookup.lastIndexOf(4, ""),
            StringLookup.lastIndexOf(6, ""),
            StringLookup.lastIndexOf(3599, ""),
            StringLookup.lastIndexOf(141, ""),
            StringLookup.lastIndexOf(2205, ""),
            StringLookup.lastIndexOf(4, ""),
    };

    /**
     * Flat list shown by the list view: section headers and user rows in display order. The
     * adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    ArrayList<ListItem> sharedUsers;
    ListView listView;
    SharedUserAdapter adapter;

    /**
     * Set from an intent extra in onCreate and again from a different extra in buildUserInterface.
     * It is used in the card query selection, the shared-user URI and every intent this screen
     * launches.
     */
    private String cardReferenceId;
    /**
     * Owner id from the launching intent, forwarded to AddSharedCardUser and to getMessageContent
     * when reading responses.
     */
    private String ownerId;
    TextView cardNumberView;

    /**
     * Guards onUserItemClicked against starting a second launch while one is in progress. It is
     * cleared after launch, on error, when the card view refreshes and after the first handled
     * operation.
     */
    boolean actionPending = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ids come from the intent that started this screen, so callers must supply these
        // extras.
        cardReferenceId = getIntent().getStringExtra(StringLookup.lastIndexOf(1575, ""));
        ownerId = getIntent().getStringExtra(StringLookup.lastIndexOf(121, ""));

        // Loader 1 is the only id handled by onCreateLoader and onLoadFinished.
        initLoader(new int[]{1});
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoader loader = null;

        switch (id) {
            case 1: {
                // The selection is a fixed prefix with cardReferenceId appended, so the query
                // matches rows for this one card. The projection, selection arguments and sort
                // order are otherwise left to the provider.
                loader = new CursorLoader(this, CardsProvider.CONTENT_URI, projection, StringLookup.lastIndexOf(126, "") + cardReferenceId, null, null);
                break;
            }
        }

        // Any id other than 1 yields null, because no other loader is defined here.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        super.onLoadFinished(loader, data);

        // Every card row returned calls updateCardView, and each call reloads the shared users. A
        // query that returns several rows therefore rebuilds the list once per row, and only the
        // last rebuild remains.
        if (loader.getId() == 1) {
            while (data.moveToNext()) {
                int columnIndex = data.getColumnIndex(StringLookup.lastIndexOf(4, ""));
                String cardNumber = data.getString(columnIndex);

                columnIndex = data.getColumnIndex(StringLookup.lastIndexOf(175, ""));
                String holderName = data.getString(columnIndex);
                columnIndex = data.getColumnIndex(StringLookup.lastIndexOf(315, ""));
                String productCode = data.getString(columnIndex);
                columnIndex = data.getColumnIndex(StringLookup.lastIndexOf(4, ""));
                String cardProdCode = data.getString(columnIndex);

                updateCardView(cardNumber, productCode, holderName, cardProdCode);
            }
        }
    }

    /**
     * Refreshes the card summary and holder name, then reloads the shared users. It is the step
     * that links the card loader to the user list.
     */
    private void updateCardView(String cardNumber, String productCode, String holderName, String cardProdCode) {
        // A fresh card load means no user launch is pending, so the click guard is reopened.
        this.actionPending = false;

        if (cardNumber != null) {
            // Spaces are removed before measuring. For example, "4111 1111 1111 1234" becomes 16
            // digits, and the length check below keeps "1234". A value of five characters or fewer
            // is shown whole.
            cardNumber = cardNumber.replace(" ", "");
            if (cardNumber.length() > 5)
                cardNumber = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
            StringBuilder sb = new StringBuilder();
            sb.append(AssetsSingleton.getCardType(getApplicationContext(), productCode, cardProdCode));
            sb.append(getString(R.string.app_card_number_prefix_text));
            sb.append(cardNumber);
            cardNumberView.setText(sb.toString());

            // Screen readers get a separate description: the card type, an "ending in" phrase and
            // the digits as a comma-separated string from AtmCardEndingNumber, instead of the
            // visible text.
            StringBuilder contentDescription = new StringBuilder();
            contentDescription.append(AssetsSingleton.getCardType(getApplicationContext(), productCode, cardProdCode));
            contentDescription.append(getString(R.string.app_global_placeholderEndingIn_text));
            contentDescription.append(AtmCardEndingNumber.getCommaSeparatedString(cardNumber));
            cardNumberView.setContentDescription(contentDescription.toString());
        }
        // Update the card holder name
        OnDotAppUtils.animateCardHolderName(this, holderName, (ViewFlipper) findViewById(R.id.vfUserNames), null, true);

        // Uses the field, so the list always follows the card id this activity currently holds.
        loadSharedUsers(cardReferenceId);
    }

    /*
        Queries the users sharing the given card and rebuilds the list from the result.
     */
    private void loadSharedUsers(String cardReferenceId) {
        // Columns requested from the shared-user provider. handleSharedUserData looks each value
        // up by column name, not by this order.
        String[] columns = new String[] {LabelStringDecoder.startsWith("", 94),
                LabelStringDecoder.startsWith("", 4),
                LabelStringDecoder.startsWith("", 6),
                LabelStringDecoder.startsWith("", -39),
                LabelStringDecoder.startsWith("", 2301),
                LabelStringDecoder.startsWith("", 129),
                LabelStringDecoder.startsWith("", -23),
                LabelStringDecoder.startsWith("", -7),
                LabelStringDecoder.startsWith("", 6),
                LabelStringDecoder.startsWith("", 60),
                LabelStringDecoder.startsWith("", 1085),
                LabelStringDecoder.startsWith("", 3),
        };
        // The provider URI is built by appending the card reference id to
        // CardsSharedUserProvider.CONTENT_URI, which scopes the query to one card.
        StringBuilder uriBuilder = new StringBuilder();
        uriBuilder.append(CardsSharedUserProvider.CONTENT_URI);
        uriBuilder.append("");
        uriBuilder.append(cardReferenceId);
        Uri uri = Uri.parse(uriBuilder.toString());
        // Runs the query on the calling thread through the content resolver, not through a loader.
        // The cursor is closed later in populateUserList.
        Cursor cursor = getContentResolver().query(uri, columns, null, null, null);
        if (sharedUsers == null) {
            sharedUsers = new ArrayList<>();
        }
        // Clearing before handleSharedUserData means each reload replaces the list rather than
        // adding to it.
        sharedUsers.clear();
        handleSharedUserData(cursor);
    }

    /*
        Builds the screen: card summary, the add user button and the shared user list.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void buildUserInterface() {
        // The inflater inflates the main layout without a parent, and setMainContent then places
        // it in the screen.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(StringLookup.lastIndexOf(105, ""));

        setMainContent(layoutInflater.inflate(R.layout.layout_share_card_list, null));
        setTitleBar(true, true, false, getResources().getString(R.string.app_cards_sharedCardUsers_text));
        View cardFrame = findViewById(R.id.row_card_summary);

        final Intent intent = getIntent();
        // Overwrites the cardReferenceId read in onCreate with the value of a different intent
        // extra.
        cardReferenceId = intent.getStringExtra(StringLookup.lastIndexOf(3, ""));
        cardNumberView = findViewById(R.id.txtCardNumber);

        SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
        // The add-user action button is shown only when this feature flag is on. Without it,
        // inviteDependentUser cannot be reached from this screen.
        if (config.isFeatureEnable(StringLookup.lastIndexOf(38, ""))) {
            mActionButton.setVisibility(View.VISIBLE);
            mActionButton.setImageResource(R.drawable.shared_card_action_icon);
            mActionButton.setContentDescription(getResources().getString(R.string.app_cards_addSharedUserTitle_text));
            mActionButton.setOnClickListener(v -> ShareCardUsersListActivity.this.onInviteButtonClicked(v));
        }

        // The adapter is bound to the same list object that loadSharedUsers clears and
        // handleSharedUserData fills, so notifyDataSetChanged is enough to show new data.
        listView = findViewById(R.id.listViewSharedCardUser);
        sharedUsers = new ArrayList<>();
        adapter = new SharedUserAdapter(ShareCardUsersListActivity.this, sharedUsers);
        listView.setAdapter(adapter);
        // The list container itself is hidden from accessibility. The rows, with their own
        // delegates set in bindView, define what is announced.
        listView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        adapter.notifyDataSetChanged();

        // These three calls set the traversal order: action button, then title text, then left
        // icon, then card summary frame.
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
        cardFrame.setAccessibilityTraversalAfter(R.id.titlebar_icon_left);
        mTitlebarText.setAccessibilityTraversalAfter(R.id.action_button);
    }

    /**
     * Turns the pending-requests JSON into a map. It returns null when the column is null or when
     * OndotJSONUtils.toMap throws an IOException, which is logged.
     */
    private HashMap<String, Object> parsePendingRequests(String json) {
        HashMap<String, Object> pendingRequests = null;
        try {
            if (json != null)
                pendingRequests = (HashMap) OndotJSONUtils.toMap(json);
        } catch (IOException e) {
            logger.error(StringLookup.lastIndexOf(81, ""), e.getMessage(), e);
        }
        return pendingRequests;
    }

    /**
     * Closes the shared-user cursor once handleSharedUserData has read it. It then places the
     * current-users header at the top of sharedUsers, followed by the non-pending items.
     */
    private void populateUserList(Cursor users, ArrayList<ListItem> activeUsers) {
        try {
            // The cursor is fully consumed at this point, and nothing reads it afterward.
            if (!users.isClosed()) {
                users.close();
            }

            if (!activeUsers.isEmpty()) {
                // The header goes in at index 0. sharedUsers was cleared in loadSharedUsers, so
                // this section always leads, and handleSharedUserData appends the pending section
                // after it.
                SharedUserListHeader activeUserHeader = new SharedUserListHeader(getResources().getString(R.string.app_cards_currentSharedUsers_text), this);
                sharedUsers.add(0, activeUserHeader);

                for (ListItem item : activeUsers) {
                    sharedUsers.add(item);
                    item.getView().setClickable(false);
                    item.getView().setEnabled(false);
                }
            }
        } catch (com.beltera.mcs.views.IOException e) {}
    }

    /**
     * Non-interactive section title row, used for both the current and the pending user sections.
     */
    public class SharedUserListHeader extends ListItemBase {
        public SharedUserListHeader(String title, Context context) {
            super(title, context);
        }

        /**
         * Inflates a new header row on every call, because the adapter never reuses convertView.
         */
        @Override
        public View getView() {
            LayoutInflater layoutInflater = (LayoutInflater) ShareCardUsersListActivity.this.getSystemService(StringLookup.lastIndexOf(36, ""));
            View row = layoutInflater.inflate(R.layout.header_title_list_view, null);
            // Each time an accessibility event is populated, the row is marked not clickable
            // again, so it is not offered as a clickable item.
            ViewCompat.setAccessibilityDelegate(row, new AccessibilityDelegateCompat(){
                @Override
                public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                    try {
                        host.setClickable(false);
                    } catch (Exception e) {}
                }
            });
            TextView txtTitle = row.findViewById(R.id.title_header_text);
            txtTitle.setText(getTitle());
            // Adds 16dp of space above the title and 10dp below it.
            txtTitle.setPadding(0, (int)ShareCardUsersListActivity.this.resources.getDimension(R.dimen.dim_16dp),0,
                                    (int)ShareCardUsersListActivity.this.resources.getDimension(R.dimen.dim_10dp));
            return row;
        }

    }

    /**
     * One user row built from an OnDotSharedCardUser. How the row looks and whether it can be
     * clicked depend on the user's status and primary value.
     */
    public class SharedUserItem extends ListItemBase {
        OnDotSharedCardUser user;

        public SharedUserItem(OnDotSharedCardUser user, Context context) {
            super(context);
            this.user = user;
        }

        /**
         * Fills an inflated row_card_shared_user_list view. The user's primary value decides its
         * label, its edit icon and its click handling.
         */
        public View bindView(View row) {
            TextView sharedUserName = row.findViewById(R.id.sharedUserName);
            TextView txtUserDetails = row.findViewById(R.id.txtSharedUserDetails);
            View updateSharedUser = row.findViewById(R.id.edit_pending_request);
            ImageView arrow = row.findViewById(R.id.right_arrow);
            ImageView imageView = row.findViewById(R.id.image_view);

            // The full name is shown only for non-pending users (status not 0) that have one.
            // Pending invites, or users without a name, fall back to the email address, then to a
            // generic label.
            if (user.getSharedCardUserStatus() != 0 && !TextUtils.isEmpty(user.getHolderFullName())) {
                sharedUserName.setText(user.getHolderFullName());
            } else {
                if (!TextUtils.isEmpty(user.getEmailAddress())) {
                    sharedUserName.setText(user.getEmailAddress());
                } else {
                    // With neither a name nor an email, the row shows a generic label and is made
                    // not clickable, including for accessibility events.
                    sharedUserName.setText(ShareCardUsersListActivity.this.getString(R.string.another_user));
                    ViewCompat.setAccessibilityDelegate(row, new AccessibilityDelegateCompat() {
                        @Override
                        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                            try {
                                host.setClickable(false);
                            } catch (com.beltera.mcs.views.IOException e) {}
                        }
                    });
                    row.setClickable(false);
                }
            }
            // Primary values 0 and 1 show primary full access. Value 4 shows an editable dependent
            // with full access, and value 5 an editable dependent with restricted access. Any
            // other value leaves the details text and click handling unchanged.
            switch (user.getPrimary()) {
                // The primary user's row stays focusable for screen readers, but all click and
                // long-click handling is removed.
                case 0:
                case 1:
                    txtUserDetails.setText(ShareCardUsersListActivity.this.getResources().getString(R.string.app_cards_primaryUser_text) + StringLookup.lastIndexOf(6, ""));
                    txtUserDetails.append(ShareCardUsersListActivity.this.getResources().getString(R.string.app_cards_fullAccess_text));
                    row.setFocusable(true);
                    row.setOnClickListener(null);
                    row.setOnLongClickListener(null);
                    row.setLongClickable(false);
                    ViewCompat.setAccessibilityDelegate(row, new AccessibilityDelegateCompat() {
                        @Override
                        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                            try {
                                host.setClickable(false);
                            } catch (com.beltera.mcs.views.IOException e) {}
                        }
                    });
                    break;
                // Full-access dependent: shows the edit icon and chevron, stores the user in the
                // row tag for onUserItemClicked and routes clicks there. The chevron is disabled
                // and hidden from accessibility so that only the row takes the action.
                case 4:
                    StringBuilder dependentFullText = new StringBuilder();
                    dependentFullText.append(ShareCardUsersListActivity.this.getResources().getString(R.string.app_cards_dependentUser_text));
                    dependentFullText.append(StringLookup.lastIndexOf(44, ""));
                    txtUserDetails.setText(dependentFullText.toString());
                    txtUserDetails.append(ShareCardUsersListActivity.this.getResources().getString(R.string.app_cards_fullAccess_text));
                    // The edit control also carries the user in its tag, the same object as the
                    // row.
                    updateSharedUser.setVisibility(View.VISIBLE);
                    updateSharedUser.setTag(user);
                    imageView.setImageResource(R.drawable.edit);
                    imageView.setColorFilter(ShareCardUsersListActivity.this.getColor(R.color.color_tools_image), PorterDuff.Mode.SRC_IN);
                    arrow.setBackground(null);
                    arrow.setImageResource(R.drawable.chrevon_icon);
                    arrow.clearFocus();
                    arrow.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    arrow.setPadding(0, (int) ShareCardUsersListActivity.this.resources.getDimension(R.dimen.dim_2dp), 0, (int) ShareCardUsersListActivity.this.resources.getDimension(R.dimen.dim_2dp));

                    arrow.setEnabled(false);

                    // onUserItemClicked reads the user back from this tag, so the tag must be set
                    // before the listener can fire.
                    row.setTag(user);
                    row.setOnClickListener(userClickListener);
                    // Adds a labeled click action to the accessibility node, so screen readers
                    // announce what activating the row does.
                    row.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                        @Override
                        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                            super.onInitializeAccessibilityNodeInfo(host, info);
                            AccessibilityNodeInfo.AccessibilityAction action = new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.getId(), LabelStringDecoder.startsWith("", 111));
                            info.addAction(action);
                        }
                    });
                    break;

                // Restricted dependent: same layout and click routing as value 4, with
                // restricted-access text and a different accessibility action label.
                case 5:
                    StringBuilder sb = new StringBuilder();
                    sb.append(ShareCardUsersListActivity.this.getResources().getString(R.string.app_cards_dependentUser_text));
                    sb.append(StringLookup.lastIndexOf(53, ""));
                    txtUserDetails.setText(sb.toString());
                    txtUserDetails.append(ShareCardUsersListActivity.this.getResources().getString(R.string.app_cards_restrictedAccess_text));
                    updateSharedUser.setTag(user);
                    updateSharedUser.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.edit);
                    imageView.setColorFilter(ShareCardUsersListActivity.this.getColor(R.color.color_tools_image), PorterDuff.Mode.SRC_IN);
                    arrow.setBackground(null);
                    arrow.clearFocus();
                    arrow.setClickable(false);
                    arrow.setImageResource(R.drawable.chrevon_icon);
                    arrow.setPadding(0, (int) ShareCardUsersListActivity.this.resources.getDimension(R.dimen.dim_2dp), 0, (int) ShareCardUsersListActivity.this.resources.getDimension(R.dimen.dim_2dp));

                    arrow.setEnabled(false);
                    row.setTag(user);
                    row.setOnClickListener(userClickListener);
                    row.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                        @Override
                        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                            super.onInitializeAccessibilityNodeInfo(host, info);
                            AccessibilityNodeInfo.AccessibilityAction action = new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.getId(), StringLookup.lastIndexOf(41, ""));
                            info.addAction(action);
                        }
                    });
                    break;
            }

            return row;
        }

        /**
         * Creates and binds a new row on every call. The adapter calls this for each position it
         * draws, so rows are never recycled.
         */
        @Override
        public View getView() {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(StringLookup.lastIndexOf(203, ""));
            // Inflated without a parent, so bindView receives a detached row.
            View row = inflater.inflate(R.layout.row_card_shared_user_list, null);
            return bindView(row);
        }
    }
    /**************************************************************************
     NAME         : SharedUserAdapter
     DESCRIPITON  : Data adapter for shared user
     *************************************************************************/
    public class SharedUserAdapter extends BaseAdapter {
        /**
         * The list is the activity's sharedUsers object, passed in by reference. Changes there
         * appear after notifyDataSetChanged.
         */
        Context context;
        List<ListItem> items;

        public SharedUserAdapter(Context context, List<ListItem> items) {
            this.context = context;
            this.items = items;
        }
        /**
         * The row count equals the number of headers plus user items in the shared list.
         */
        @Override
        public int getCount() { try { return items.size();} catch (com.beltera.mcs.views.IOException e) {return 0;} }
        @Override
        public Object getItem(int position) { return null; }
        @Override
        public long getItemId(int position) { return 0; }
        /**
         * Ignores convertView and asks the item to build its own view, so each header or user row
         * creates a fresh view.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                ListItem item = items.get(position);
                View view = item.getView();
                return view;
            } catch (com.beltera.mcs.views.IOException e) {return null;}

        }

    }

    /**
     * Click handler attached in bindView to the rows for primary values 4 and 5 only.
     */
    View.OnClickListener userClickListener = view -> onUserItemClicked(view);

    /**
     * Opens AddSharedCardUser to edit the tapped user. Pending invites and active users get
     * different flag extras.
     */
    private void onUserItemClicked(View view) {
        // Ignores taps while a launch is already being prepared.
        if (!actionPending) {
            actionPending = true;
            final OnDotSharedCardUser clickedUser = (OnDotSharedCardUser) view.getTag();
            view.setAlpha(1.0f);
            Intent intent = new Intent(getApplicationContext(), AddSharedCardUser.class);
            // A pending invite (status 0) gets one boolean flag. An active user gets another flag
            // plus the shared card reference id, so the editor can tell the two cases apart.
            if (clickedUser.getSharedCardUserStatus() == 0) {
                intent.putExtra(StringLookup.lastIndexOf(37, ""), true);
            }
            else {
                intent.putExtra(StringLookup.lastIndexOf(16, ""), true);
                intent.putExtra(StringLookup.lastIndexOf(-22, ""), clickedUser.getSharedCardReferenceId());
            }
            // Every launch carries the card id, owner id, email, invite id and primary value,
            // whatever the user's status.
            intent.putExtra(StringLookup.lastIndexOf(4, ""), cardReferenceId);
            intent.putExtra(StringLookup.lastIndexOf(6, ""), ownerId);
            intent.putExtra(StringLookup.lastIndexOf(187, ""), clickedUser.getEmailAddress());
            intent.putExtra(StringLookup.lastIndexOf(6, ""), clickedUser.getInviteId());
            intent.putExtra(StringLookup.lastIndexOf(144, ""), clickedUser.getPrimary());

            // Request code 1010 links this launch to onReceiveActivityResult, which refreshes the
            // card on RESULT_OK.
            getStartActivityForResultWrapper().launch(intent, 1010, this);
            // Reset right after the launch call, so the guard only covers the time spent building
            // the intent.
            actionPending = false;
        }
    }
    /**
     * Reads each shared-user row into an OnDotSharedCardUser, sorts the rows into current and
     * pending groups, rebuilds sharedUsers with a header per non-empty group and updates the
     * empty-state text. It expects sharedUsers to have just been cleared.
     */
    public void handleSharedUserData(Cursor oldCursor) {
        ArrayList<ListItem> dependentUsers = new ArrayList<>();
        ArrayList<ListItem> pendingUsers = new ArrayList<>();

        // Reads from the cursor's current position to the end. A freshly queried cursor starts
        // before the first row, so every row is visited.
        while (oldCursor.moveToNext()) {
            int columnIndex = oldCursor.getColumnIndex(LabelStringDecoder.startsWith("", 2989));
            String sharedCardRefId = oldCursor.getString(columnIndex);
            columnIndex = oldCursor.getColumnIndex(LabelStringDecoder.startsWith("", 4));
            String cardReferenceId = oldCursor.getString(columnIndex);

            columnIndex = oldCursor.getColumnIndex(LabelStringDecoder.startsWith("", 675));
            String inviteeEmail = oldCursor.getString(columnIndex);

            columnIndex = oldCursor.getColumnIndex(LabelStringDecoder.startsWith("", 5));
            int primary = oldCursor.getInt(columnIndex);

            columnIndex = oldCursor.getColumnIndex(LabelStringDecoder.startsWith("", 3));
            // The value is stored as text and parsed with Boolean.parseBoolean: only "true" in any
            // letter case gives true, and null gives false. The result is saved as account
            // visibility.
            boolean isDependent = Boolean.parseBoolean(oldCursor.getString(columnIndex));

            columnIndex = oldCursor.getColumnIndex(LabelStringDecoder.startsWith("", 92));
            int controlCapableBitmap = oldCursor.getInt(columnIndex);

            columnIndex = oldCursor.getColumnIndex(LabelStringDecoder.startsWith("", 4));
            int accessLevel = oldCursor.getInt(columnIndex);

            columnIndex = oldCursor.getColumnIndex(LabelStringDecoder.startsWith("", -9));
            int inviteId = oldCursor.getInt(columnIndex);

            columnIndex = oldCursor.getColumnIndex(LabelStringDecoder.startsWith("", 6));
            String ownerId = oldCursor.getString(columnIndex);

            columnIndex = oldCursor.getColumnIndex(LabelStringDecoder.startsWith("", 671));
            String holderFullName = oldCursor.getString(columnIndex);

            columnIndex = oldCursor.getColumnIndex(LabelStringDecoder.startsWith("", 6));
            String pendingRequests =  oldCursor.getString(columnIndex);

            columnIndex = oldCursor.getColumnIndex(LabelStringDecoder.startsWith("", 2745));
            int sharedCardUserStatus = oldCursor.getInt(columnIndex);

            // Pending requests may be null, either when the column is null or when parsing fails.
            HashMap<String, Object> parsedPendingRequests = parsePendingRequests(pendingRequests);
            // The invitee email is stored encrypted and is decrypted before it is shown or
            // forwarded to AddSharedCardUser.
            String decryptedEmailAddress = OnDotCryptoUtils.decryptData(null,
                    inviteeEmail, this);
            OnDotSharedCardUser user = new OnDotSharedCardUser();
            user.setSharedCardReferenceId(sharedCardRefId);
            user.setCardReferenceId(cardReferenceId);
            user.setEmailAddress(decryptedEmailAddress);
            user.setPrimary(primary);
            user.setAccountVisible(isDependent);
            user.setControlCapableBitmap(controlCapableBitmap);
            user.setOwnerId(ownerId);
            user.setHolderFullName(holderFullName);
            user.setPendingRequests(parsedPendingRequests);
            user.setSharedCardUserStatus(sharedCardUserStatus);
            user.setInviteId(inviteId);
            user.setAccessLevel(accessLevel);

            // Each user row gets this activity as its context, which SharedUserItem.getView uses
            // to inflate its layout.
            SharedUserItem item = new SharedUserItem(user, this);
            // Status 0 marks an invite that is still pending
            if (sharedCardUserStatus == 0) pendingUsers.add(item);
            else dependentUsers.add(item);
        }

        // Also closes the cursor, so nothing below may read from it.
        populateUserList(oldCursor, dependentUsers);

        // The pending section is appended after the current section, with its own header. For
        // example, two active users and one invite give: current header, two rows, pending header,
        // one row.
        if (!pendingUsers.isEmpty()) {
            ShareCardUsersListActivity.SharedUserListHeader userPendingHeader = new SharedUserListHeader(getResources().getString(R.string.app_cards_pendingSharedUsers_text), this);
            sharedUsers.add(sharedUsers.size(), userPendingHeader);
            for (ListItem item : pendingUsers) {
                sharedUsers.add(item);
            }
        }

        // When no users exist at all, a feature flag decides whether the no-shared-users text is
        // shown. Otherwise that text is always hidden.
        if (sharedUsers.isEmpty()) {
            SystemConfig config = SystemConfig.getSharedInstance(getApplicationContext());
            if (config.isFeatureEnable(LabelStringDecoder.startsWith("", 3))) {
                findViewById(R.id.text_no_shared_users).setVisibility(View.VISIBLE);
            }
            else {
                findViewById(R.id.text_no_shared_users).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.text_no_shared_users).setVisibility(View.GONE);
        }

        // Redraws the list from the rebuilt sharedUsers.
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens AddSharedCardUser with only the card and owner ids, without the edit flags that
     * onUserItemClicked sets, so the editor starts a new invite.
     */
    public void inviteDependentUser() {
        final Intent intent = new Intent(getApplicationContext(), AddSharedCardUser.class);
        intent.putExtra(StringLookup.lastIndexOf(4, ""), cardReferenceId);
        intent.putExtra(StringLookup.lastIndexOf(5, ""), ownerId);
        getStartActivityForResultWrapper().launch(intent, 1010, this);
    }

    /**
     * Exceptions of the views package IOException type thrown here are swallowed, so resume
     * continues without them.
     */
    @Override
    public void onPostResume() {
        try {
            super.onPostResume();
            // Passes 1000L and false to the base class's title-bar focus request, so the title bar
            // takes focus when the screen resumes.
            super.requestTitleBarFocus(1000L, false);
        } catch (com.beltera.mcs.views.IOException e) {}
    }

    /**
     * Dispatches server responses by operation id. One operation triggers the on-resume API calls,
     * two operations reload the list from the provider, and all others go to handleOperationResult
     * with a status and message.
     */
    @Override
    public void onData(Map<String, Object> dataObject) {
        // A missing payload or missing response data ends handling without any UI change.
        if (dataObject == null) return;
        Map<String, Object> data = getResponseData(dataObject);
        if (data == null) return;
        String opId = getOpId(dataObject);
        if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith("", 5))) {
            callRequiredApisOnAppResumeFromBackground(false);
        } else if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith("", 4)) || opId.equalsIgnoreCase(LabelStringDecoder.startsWith("", 6))) {
            // Re-reads the provider for the current card, so the list reflects whatever that
            // operation stored.
            loadSharedUsers(cardReferenceId);
        } else {
            // Status code and message are taken from the inner response data, not the outer
            // payload.
            int statusCode = getStatusCode(data);
            String response = getMessageFromResponse(data);

            handleOperationResult(opId, response, statusCode);
        }
    }

    /**
     * Gets the display message from the response through getMessageContent, using ownerId. It
     * returns null if a views-package IOException is thrown.
     */
    private String getMessageFromResponse(Map<String, Object> dataObject) {
        try {
            String response = null;
            response = getMessageContent(dataObject, ownerId);
            return response;
        } catch (com.beltera.mcs.views.IOException e) {return null;}
    }

    /**
     * Reopens the click guard before the base class handles the error, so the user can retry.
     */
    @Override
    public void onError() {
        try {
            // If this line were missing, a failure during a launch would leave taps on user rows
            // ignored.
            actionPending = false;
            super.onError();
        } catch (com.beltera.mcs.views.IOException e) {}
    }

    /**
     * Reacts to two operation ids. One reopens the click guard, shows its message and refreshes
     * the card from the server. The other shows a partial-success notice when the status is 4.
     */
    private void handleOperationResult(String operation, String result, int statusCode) {
        try {
            // A non-empty message is shown as a toast before the card refresh is requested.
            if (operation.equalsIgnoreCase(LabelStringDecoder.startsWith("", 3))) {
                actionPending = false;
                if (result.length() > 0) {
                    showToast(result, false);
                }
                // Refresh the card details from the server
                updateCardDetailsFromServer();
            }

            // Status 4 for this operation shows the partial-success card list message with the
            // second toast flag set to true.
            if (operation.equalsIgnoreCase(LabelStringDecoder.startsWith("", 483))) {
                if (statusCode == 4) {
                    Context context = getApplicationContext();
                    String message = context.getString(R.string.app_partial_success_cardlist);
                    showToast(message, true);
                }
            }
        } catch (com.beltera.mcs.views.IOException e) {}
    }

    /**
     * Click target of the action button set in buildUserInterface.
     */
    private void onInviteButtonClicked(View v) {
        inviteDependentUser();
    }

    /**
     * Runs after AddSharedCardUser returns. Only request code 1010, used by both launch paths,
     * with RESULT_OK triggers a refresh.
     */
    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        super.onReceiveActivityResult(requestCode, resultCode, data);

        // Cancelled or failed edits leave the list as it is.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            // Refresh the card details from the server
            updateCardDetailsFromServer();
        }
    }

    /**
     * Only ensures the controller exists. No request is sent from here.
     */
    @Override
    public void requestData() {
        // Lazily created with this activity as both constructor arguments, so a single controller
        // serves every later request.
        if (controller == null) {
            controller = new CardDelegateViewController(this, this);
        }
    }

    /**
     * Asks the server for the card details, sending the bitmap from ApiBitmapUtils in the request
     * body. The controller was built with this activity, and onData is where this activity handles
     * operation responses.
     */
    public void updateCardDetailsFromServer() {
        if (controller == null) {
            controller = new CardDelegateViewController(this, this);
        }
        // The body carries one entry: the card-details bitmap computed for this context.
        HashMap<String, Object> body = new HashMap<String, Object>();
        body.put(LabelStringDecoder.startsWith("", 60), ApiBitmapUtils.getGetCardDetailsBitmap(this));
        // The operation id passed here is the one later compared in onData when the response is
        // handled.
        controller.requestData(LabelStringDecoder.startsWith("", 6), body);
    }
}
