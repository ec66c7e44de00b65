/*
 * Lists the user's stored alert messages, optionally only those for one card, under section
 * headers, and sends a tapped message to the screen or workflow that fits its alert type. onCreate
 * reads the card id and starts loader 0; onCreateLoader queries MessageProvider; onLoadFinished
 * copies each row into an OndotMessage; updateMessageList rebuilds the flat listItems list of
 * separators, headers and message rows that MessageListAdapter draws. onItemClick picks the
 * destination: an Intent, a card-on-file merchant request whose reply onData turns into a screen,
 * or the fraud-alert workflow. onReceiveActivityResult then deletes the handled message or reloads
 * the list, and the loading dialog opened for a workflow is closed by progressedToNextState or
 * onError.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.api.WorkFlowApiClientHandler;
import com.beltera.mcs.assets.AssetsInstanceImpl;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.MessageViewController;
import com.beltera.mcs.database.MessageProvider;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowInteractor;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotMessage;
import com.beltera.mcs.sdk.internal.CardAppDeploymentConfigManager;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.views.cardonfile.COFMerchantActivity;
import com.beltera.mcs.views.cardonfile.COFMerchantDetailsActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.fraudalert.FraudAlertStatusActivity;
import com.squareup.picasso.Picasso;

import org.apache.commons.text.StringEscapeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.loader.content.CursorLoader;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.core.content.ContextCompat;

/**
 * The activity is its own list click listener and its own workflow listener, and it passes itself
 * to LoaderManager as the callbacks for loader 0, so all list loading, tap routing and server
 * replies meet in this one instance and share selectedMessage, messages and listItems.
 */
public class MessagesActivity extends BaseActivity
    implements AdapterView.OnItemClickListener, WorkFlowUpdateListener {

    // Columns queried from the message provider.
    static final String[] QUERY_PROJECTION;

    static {
        // The projection has exactly 18 slots, each filled once when the class loads; adding a
        // column means growing the array and adding an assignment, because a name left out here is
        // missing from the cursor, so onLoadFinished's getColumnIndex returns -1 for it.
        String[] projection = new String[18];
        // Each column name is the value LabelStringDecoder.startsWith returns for the arguments
        // given; order in the array does not matter to onLoadFinished, which looks every column up
        // by name.
        int seed = LabelStringDecoder.startsWith();
        projection[0] = LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? StringLookup.lastIndexOf(70, "") : "", 124);
        seed = LabelStringDecoder.startsWith();
        projection[1] = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 104), 5);
        seed = LabelStringDecoder.startsWith();
        projection[2] = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 68), 1911);
        seed = LabelStringDecoder.startsWith();
        projection[3] = LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 25) : "", 6);
        seed = LabelStringDecoder.startsWith();
        projection[4] = LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 50), -63);
        seed = LabelStringDecoder.startsWith();
        projection[5] = LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(70, "") : "", 210);
        seed = LabelStringDecoder.startsWith();
        projection[6] = LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 76) : "", 4);
        seed = LabelStringDecoder.startsWith();
        projection[7] = LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : StringLookup.lastIndexOf(67, ""), 31);
        seed = LabelStringDecoder.startsWith();
        projection[8] = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 68), -36);
        seed = LabelStringDecoder.startsWith();
        projection[9] = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : StringLookup.lastIndexOf(4, ""), 20);
        seed = LabelStringDecoder.startsWith();
        projection[10] = LabelStringDecoder.startsWith(seed * 2 % seed != 0
                ? StringLookup.lastIndexOf(56, "") : "", 4);
        seed = LabelStringDecoder.startsWith();
        projection[11] = LabelStringDecoder.startsWith(seed * 4 % seed != 0
                ? LabelStringDecoder.startsWith("", 81) : "", 1395);
        seed = LabelStringDecoder.startsWith();
        projection[12] = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 94), 69);
        seed = LabelStringDecoder.startsWith();
        projection[13] = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? LabelStringDecoder.startsWith("", 57) : "", 59);
        seed = LabelStringDecoder.startsWith();
        projection[14] = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 109), 104);
        seed = LabelStringDecoder.startsWith();
        projection[15] = LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                : StringLookup.lastIndexOf(39, ""), 5);
        seed = LabelStringDecoder.startsWith();
        projection[16] = LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? LabelStringDecoder.startsWith("", 85) : "", 27);
        seed = LabelStringDecoder.startsWith();
        projection[17] = LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? LabelStringDecoder.startsWith("", 33) : "", 51);
        // The array is published only after every slot is set, so readers of QUERY_PROJECTION
        // never see a partly filled array.
        QUERY_PROJECTION = projection;
    }

    /**
     * Card filter read from the launching Intent; null or empty means onCreateLoader queries every
     * message instead of one card's.
     */
    private String cardId;
    /**
     * Flat row model for the list: separators, headers and message rows in display order. The
     * adapter holds this same list object, so it must be changed in place rather than replaced.
     */
    private ArrayList<MessageListItem> listItems;
    /**
     * Created once in buildUserInterface over listItems; updateMessageList casts it to BaseAdapter
     * to call notifyDataSetChanged.
     */
    private ListAdapter adapter;
    /**
     * The message last tapped; onItemClick sets it before any card-on-file request so that
     * openCofMerchantScreen can read its card and merchant fields when the reply arrives.
     */
    private OndotMessage selectedMessage;

    /**
     * Shown when the list has no rows; updateMessageList hides it and shows it again only if
     * nothing was added.
     */
    private TextView noMessagesText;
    /**
     * Messages from the last finished load, kept in cursor order; created lazily and cleared on
     * each reload.
     */
    private ArrayList<OndotMessage> messages;

    @Override
    public void buildUserInterface() {
        // The system service name passed to getSystemService is the value returned by
        // StringLookup.lastIndexOf for these arguments; the result is cast to LayoutInflater.
        int seed = StringLookup.lastIndexOf();
        String serviceName = StringLookup.lastIndexOf(11, seed * 2 % seed != 0
                ? LabelStringDecoder.startsWith("", 124) : "");
        LayoutInflater inflater = (LayoutInflater) getSystemService(serviceName);

        // Inflated without a parent because setMainContent places it into the base activity's
        // frame.
        View mainContent = inflater.inflate(
                R.layout.layout_message_list, null);
        // Add this view to the base frame layout.
        setMainContent(mainContent);

        noMessagesText = findViewById(R.id.txtNoMessages);
        // Visible from the start, so an empty screen shows the no-messages text until the first
        // load finishes and updateMessageList decides.
        noMessagesText.setVisibility(View.VISIBLE);

        final ListView lv = findViewById(R.id.msglistview);
        lv.setOnItemClickListener(this);

        // The list and adapter are created here before any load result arrives; updateMessageList
        // only falls back to a new list if this has not run, and such a list would not be the
        // adapter's list.
        listItems = new ArrayList<>();
        adapter = new MessageListAdapter(this, listItems);
        lv.setAdapter(adapter);

        // The title bar takes three flags and the localized title; the title text is used below as
        // the first stop of the accessibility order.
        setTitleBar(true, true, false, getString(R.string.app_message_titleMessage_text));

        // Sets screen-reader order to title text, then left icon, then the list, so the list is
        // read after the bar.
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);

        lv.setAccessibilityTraversalAfter(R.id.titlebar_icon_left);
    }

    /**
     * Loader id 0 is the only id onCreateLoader and onLoadFinished handle;
     * LoaderManager.initLoader reuses an existing loader with the same id instead of querying
     * again.
     */
    public void initLoader() {
        try {
            LoaderManager.getInstance(this).initLoader(0, null, this);
        } catch (MessagesActivity$IOException ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Runs the notification-flow back handling before super.onBackPressed so it can act
            // while the activity is still active.
            handleBackPressForNotificationFlow();
            super.onBackPressed();
        } catch (MessagesActivity$IOException ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Retrieve information from the parent intent.
        int seed = LabelStringDecoder.startsWith();
        // Reads the card id extra whose key comes from LabelStringDecoder.startsWith; if the extra
        // is absent, cardId is null and the query is not filtered.
        cardId = getIntent().getStringExtra(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 108), 4));

        // Must run after cardId is set, because onCreateLoader reads cardId to build the query
        // filter.
        initLoader();

        // The same launching Intent is then handed on for push-notification routing.
        routeToPushLandingPage(getIntent());
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only loader 0 is built here; any other id returns null at the end.
        if (id == 0) {
            String selection = null;
            String[] selectionArgs = null;

            // A filter is added only for a non-empty card id; otherwise selection and
            // selectionArgs stay null and every row is returned.
            if (!TextUtils.isEmpty(cardId)) {
                int seed = LabelStringDecoder.startsWith();
                // The selection is one column name followed by "?", and the card id is bound
                // through selectionArgs rather than joined into the text, so its contents never
                // change the clause.
                selection = new StringBuilder()
                        .append(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 68), 80))
                        .append("?").toString();
                selectionArgs = new String[]{cardId};
            }

            int seed = LabelStringDecoder.startsWith();
            // The CursorLoader queries MessageProvider.CONTENT_URI with the fixed projection, the
            // optional card filter, and a sort order string from LabelStringDecoder.startsWith;
            // that order is the order rows reach updateMessageList.
            return new CursorLoader(this, MessageProvider.CONTENT_URI,
                    QUERY_PROJECTION, selection, selectionArgs,
                    LabelStringDecoder.startsWith(seed * 3 % seed != 0
                            ? LabelStringDecoder.startsWith("", 60) : "", 171));
        }
        return null;
    }

    @Override
    @SuppressLint("Range")
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The base class sees the result first, then this method handles loader 0 only.
        super.onLoadFinished(loader, data);

        if (loader.getId() == 0) {
            // A null cursor leaves messages and the list as they were.
            if (data != null) {

                // messages is created on the first load and reused later; clearing it makes each
                // load replace, not append to, the previous rows.
                if (messages == null) {
                    messages = new ArrayList<>();
                }
                messages.clear();
                // moveToNext steps from the cursor's current position, so each row is read once;
                // the SuppressLint above covers getColumnIndex possibly returning -1.
                while (data.moveToNext()) {
                    OndotMessage message = new OndotMessage();
                    int seed = LabelStringDecoder.startsWith();
                    // Each setter gets the string in the column named by
                    // LabelStringDecoder.startsWith; getString can return null for an empty
                    // column, and null values pass straight into the OndotMessage.
                    message.setMsgId((data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                                    ? StringLookup.lastIndexOf(64, "") : "", 11)))));

                    seed = LabelStringDecoder.startsWith();
                    message.setActId((data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                                    : StringLookup.lastIndexOf(100, ""), 4)))));
                    seed = LabelStringDecoder.startsWith();
                    message.setcardId((data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                                    : LabelStringDecoder.startsWith("", 106), 21)))));
                    seed = LabelStringDecoder.startsWith();
                    message.setTxnId((data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                                    ? LabelStringDecoder.startsWith("", 28) : "", -48)))));

                    seed = LabelStringDecoder.startsWith();
                    message.setFraudId((data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                                    ? StringLookup.lastIndexOf(124, "") : "", 3)))));

                    seed = LabelStringDecoder.startsWith();
                    message.setAlertTypeCode((data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                                    : StringLookup.lastIndexOf(59, ""), 513)))));

                    seed = LabelStringDecoder.startsWith();
                    // The alert type read here is the value updateMessageList groups by and
                    // onItemClick routes on; a message whose alert type is null is later left out
                    // of the list altogether.
                    message.setAlertType((data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                                    : LabelStringDecoder.startsWith("", 80), 49)))));

                    seed = LabelStringDecoder.startsWith();
                    message.setDesc((data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                                    ? StringLookup.lastIndexOf(101, "") : "", 116)))));

                    seed = LabelStringDecoder.startsWith();
                    message.setRefrenceId((data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed != 0
                                    ? StringLookup.lastIndexOf(116, "") : "", -40)))));

                    seed = LabelStringDecoder.startsWith();
                    message.setStatusId((data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                                    : StringLookup.lastIndexOf(13, ""), 6)))));

                    seed = LabelStringDecoder.startsWith();
                    message.setResponseCode((data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed != 0
                                    ? LabelStringDecoder.startsWith("", 6) : "", 465)))));

                    seed = LabelStringDecoder.startsWith();
                    message.setRead((data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                                    : LabelStringDecoder.startsWith("", 81), 1525)))));

                    seed = LabelStringDecoder.startsWith();
                    // Message time is kept as text here; getView parses it with Long.parseLong as
                    // milliseconds, so it must hold a decimal number when its category shows a
                    // time.
                    message.setMsgTime((data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                                    ? StringLookup.lastIndexOf(21, "") : "", 5)))));
                    seed = LabelStringDecoder.startsWith();
                    message.setMerchantCode((data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                                    : LabelStringDecoder.startsWith("", 13), 36)))));
                    seed = LabelStringDecoder.startsWith();
                    // The group id is later passed to the asset lookups and placed into several
                    // detail Intents.
                    message.setMsgGroupId((data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                                    ? StringLookup.lastIndexOf(81, "") : "", -21)))));
                    seed = LabelStringDecoder.startsWith();
                    message.setMerchantClass(data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                                    ? StringLookup.lastIndexOf(40, "") : "", -1))));
                    seed = LabelStringDecoder.startsWith();
                    message.setMerchantClassId(data.getString(data
                            .getColumnIndex(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                                    ? LabelStringDecoder.startsWith("", 32) : "", 156))));

                    // Messages keep cursor order; no grouping or sorting happens here.
                    messages.add(message);
                }

                // Rebuilds the rows only after every cursor row has been copied.
                updateMessageList();
            }
        }
    }

    /**
     * Rebuilds listItems from messages, inserting a separator and a header the first time each
     * category is met. Headers are not sorted in: with cursor order A, B, A the rows become
     * separator, header A, message 1, separator, header B, message 2, message 3, so message 3 sits
     * under header B. The sort order used in onCreateLoader decides how well the sections line up.
     */
    private void updateMessageList() {
        String myAccountsAndCardsHeader = getString(R.string.app_message_cardAndAccountHeader_text);
        // When the app-wide no-accounts option is on, the account-and-card section uses the
        // card-only header text.
        if (OnDotAppUtils.appGlobalNoAccountsEnabled(MessagesActivity.this)) {
            myAccountsAndCardsHeader = getString(R.string.app_message_cardHeader_text);
        }
        String upcomingStaments = getString(R.string.app_message_cofHeader_text);
        String transactionsInfoHeader = getString(R.string.app_message_transactionHeader_text);
        String miscHeader = getString(R.string.app_message_othersHeader_text);
        String fraudHeader = getString(R.string.app_message_fraudHeader_text);
        String stmtnCardHeader = getString(R.string.app_message_fraudHeader_text);

        if (listItems == null) {
            listItems = new ArrayList<>();
        }

        listItems.clear();

        // Holds the header texts already added during this build, so each header is added at most
        // once.
        ArrayList<String> duplicateHeader = new ArrayList<>();

        // Must only run after onLoadFinished has filled messages; it iterates messages without a
        // null check.
        for (OndotMessage message : messages) {
            // Create a list item for each message.
            String msgCat = message.getAlertType();

            // A message with no alert type is dropped with no row at all, which is why onItemClick
            // and getView can call methods on getAlertType without a null check.
            if (msgCat == null) {
                continue;
            }

            int seed = LabelStringDecoder.startsWith();
            // Each category test compares the alert type, ignoring case, with a name from
            // LabelStringDecoder.startsWith, and adds the header only if its text is not yet in
            // duplicateHeader.
            if (msgCat.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                    ? LabelStringDecoder.startsWith("", 43) : "", -24))
                    && !duplicateHeader.contains(transactionsInfoHeader)) {
                duplicateHeader.add(transactionsInfoHeader);
                listItems.add(new SeparatorItem(this));
                listItems.add(new HeaderItem(transactionsInfoHeader, this));
            } else {
                seed = LabelStringDecoder.startsWith();
                if (msgCat.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                        ? StringLookup.lastIndexOf(89, "") : "", 5))
                        && !duplicateHeader.contains(miscHeader)) {
                    duplicateHeader.add(miscHeader);
                    listItems.add(new SeparatorItem(this));
                    listItems.add(new HeaderItem(miscHeader, this));
                } else {
                    seed = LabelStringDecoder.startsWith();
                    // Two different alert type names share the account-and-card header, so
                    // isAccountOrCard is true when either matches.
                    boolean isAccountOrCard = msgCat.equalsIgnoreCase(LabelStringDecoder.startsWith(
                            seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(3, ""), 87));
                    if (!isAccountOrCard) {
                        seed = LabelStringDecoder.startsWith();
                        isAccountOrCard = msgCat.equalsIgnoreCase(LabelStringDecoder.startsWith(
                                seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 11) : "", -66));
                    }
                    // For the account-and-card case, the header check is separate from the type
                    // check, so a matching message never falls through to the later category
                    // tests.
                    if (isAccountOrCard) {
                        if (!duplicateHeader.contains(myAccountsAndCardsHeader)) {
                            duplicateHeader.add(myAccountsAndCardsHeader);
                            listItems.add(new SeparatorItem(this));
                            listItems.add(new HeaderItem(myAccountsAndCardsHeader, this));
                        }
                    } else {
                        seed = LabelStringDecoder.startsWith();
                        if (msgCat.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                                ? LabelStringDecoder.startsWith("", 85) : "", 427))
                                && !duplicateHeader.contains(upcomingStaments)) {
                            if (!duplicateHeader.contains(upcomingStaments)) {
                                duplicateHeader.add(upcomingStaments);
                                listItems.add(new SeparatorItem(this));
                                listItems.add(new HeaderItem(upcomingStaments, this));
                            }
                        } else {
                            seed = LabelStringDecoder.startsWith();
                            if (msgCat.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                                    ? LabelStringDecoder.startsWith("", 93) : "", 112))
                                    && !duplicateHeader.contains(fraudHeader)) {
                                duplicateHeader.add(fraudHeader);
                                listItems.add(new SeparatorItem(this));
                                listItems.add(new HeaderItem(fraudHeader, this));
                            } else {
                                seed = LabelStringDecoder.startsWith();
                                if (msgCat.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 4 % seed == 0
                                        ? "" : LabelStringDecoder.startsWith("", 52), 1645))
                                        && !duplicateHeader.contains(stmtnCardHeader)) {
                                    duplicateHeader.add(stmtnCardHeader);
                                    listItems.add(new SeparatorItem(this));
                                    listItems.add(new HeaderItem(stmtnCardHeader, this));
                                }
                            }
                        }
                    }
                }
            }

            // Every message with a non-null alert type gets a row, whether or not a header was
            // added for it; a type that matches no test appears under whichever header came last,
            // or above all headers if it is first.
            listItems.add(new MessageItem(message));
        }

        ((BaseAdapter) adapter).notifyDataSetChanged();
        // The empty text is hidden first and shown again only if no row was added, for example
        // when every message had a null alert type.
        noMessagesText.setVisibility(View.GONE);

        if (listItems.isEmpty()) {
            noMessagesText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Only message rows carry a MessageItem tag (set at the end of getView); header and
        // separator views have none, and instanceof is false for a null tag, so taps on them
        // return here.
        if (!(view.getTag() instanceof MessageItem)) {
            return;
        }
        MessageItem item = (MessageItem) view.getTag();

        if (item == null || item.isListHeader()) {
            return;
        }

        // Saved in the field because the card-on-file path finishes later, in onData and
        // openCofMerchantScreen, which read it back.
        selectedMessage = item.getMessage();
        if (selectedMessage == null) {
            return;
        }

        AssetsSingleton assetsInstance = AssetsSingleton
                .getSharedInstance();
        int seed = StringLookup.lastIndexOf();
        // Category and display location for the asset lookup come from StringLookup.lastIndexOf;
        // the message's group id narrows the lookup further.
        String categoryString = StringLookup.lastIndexOf(3, seed * 4 % seed != 0
                ? LabelStringDecoder.startsWith("", 9) : "");
        seed = StringLookup.lastIndexOf();
        String displayLocation = StringLookup.lastIndexOf(63, seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 115));
        List<Object> temp = assetsInstance.getAssetsListForCategory(
                MessagesActivity.this, categoryString, displayLocation,
                item.getMessage().getMsgGroupId());

        // If the asset list flags this message's alert type code, the tap is ignored; getView
        // hides the right arrow for the same condition so such rows show no action.
        if (hasAlertCode(temp, selectedMessage.getAlertTypeCode())) {
            return;
        }

        // Never null here, because updateMessageList skips messages with no alert type.
        String alertType = item.getMessage().getAlertType();

        // extraValue is added to the Intent at the end only on the plain startActivity path; it
        // stays empty for types that do not set it.
        String extraValue = "";
        Intent intent = null;

        seed = StringLookup.lastIndexOf();
        // This type asks the server for card-on-file merchant data instead of opening a screen
        // directly; the card id is passed as the parameter of requestCofMerchant, which parses it
        // with Integer.parseInt, so a non-numeric card id throws NumberFormatException there.
        // intent stays null, so the method returns at the intent check below.
        if (alertType.equalsIgnoreCase(StringLookup.lastIndexOf(5, seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 8)))
                && item.getMessage().getCardId() != null) {

            requestCofMerchant(item.getMessage().getCardId());

        } else {
            seed = StringLookup.lastIndexOf();
            // Transaction messages need a transaction id; the detail screen gets the group id now
            // and the transaction id as extraValue at the end.
            if (alertType.equalsIgnoreCase(StringLookup.lastIndexOf(3477, seed * 5 % seed != 0
                    ? LabelStringDecoder.startsWith("", 59) : "")) &&
                    item.getMessage().getTransId() != null) {

                intent = new Intent(this, TransactionDetailActivity.class);
                seed = StringLookup.lastIndexOf();
                intent.putExtra(StringLookup.lastIndexOf(3, seed * 3 % seed != 0
                        ? LabelStringDecoder.startsWith("", 110) : ""), item.getMessage().getMsgGroupId());
                extraValue = item.getMessage().getTransId();
            } else {
                seed = StringLookup.lastIndexOf();
                // Card messages open the card detail screen, except when the alert type code
                // matches a second value, where SharedUserAction opens instead with the message
                // id, detail and group id.
                if (item.getMessage().getAlertType().equalsIgnoreCase(StringLookup.lastIndexOf(65,
                        seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 2) : ""))
                        && item.getMessage().getCardId() != null) {
                    intent = new Intent(this, CardDetailFragmentActivity.class);
                    seed = StringLookup.lastIndexOf();
                    if (StringLookup.lastIndexOf(6, seed * 4 % seed != 0
                            ? LabelStringDecoder.startsWith("", 86) : "")
                            .equalsIgnoreCase(item.getMessage().getAlertTypeCode())) {
                        intent = new Intent(this, SharedUserAction.class);
                        seed = StringLookup.lastIndexOf();
                        intent.putExtra(StringLookup.lastIndexOf(2209, seed * 4 % seed == 0 ? ""
                                : StringLookup.lastIndexOf(119, "")), item.getMessage().getMsgId());
                        seed = StringLookup.lastIndexOf();
                        intent.putExtra(StringLookup.lastIndexOf(3, seed * 4 % seed != 0
                                ? StringLookup.lastIndexOf(101, "") : ""), item.getMessage().getMsgDetail());
                        seed = StringLookup.lastIndexOf();
                        intent.putExtra(StringLookup.lastIndexOf(2135, seed * 2 % seed != 0
                                ? LabelStringDecoder.startsWith("", 12) : ""), item.getMessage().getMsgGroupId());
                    }
                    // The card id and an empty string list are added to whichever of the two
                    // Intents was chosen above.
                    extraValue = item.getMessage().getCardId();
                    seed = StringLookup.lastIndexOf();
                    intent.putExtra(StringLookup.lastIndexOf(152, seed * 3 % seed == 0 ? ""
                            : StringLookup.lastIndexOf(114, "")), extraValue);
                    seed = StringLookup.lastIndexOf();
                    intent.putExtra(StringLookup.lastIndexOf(208, seed * 4 % seed != 0
                            ? StringLookup.lastIndexOf(46, "") : ""), new ArrayList<String>());
                } else {
                    seed = StringLookup.lastIndexOf();
                    // Account messages are handled entirely here: the screen starts only for a
                    // non-empty account id while the no-accounts option is off, and in every case
                    // the method returns, so the common code below never runs for them.
                    if (item.getMessage().getAlertType()
                            .equalsIgnoreCase(StringLookup.lastIndexOf(-37, seed * 3 % seed != 0
                                    ? LabelStringDecoder.startsWith("", 6) : ""))
                            && item.getMessage().getActId() != null) {
                        intent = new Intent(this, AccountDetailActivity.class);
                        String accountNumber = item.getMessage().getActId();
                        if (accountNumber != null && accountNumber.length() > 0 &&
                                !OnDotAppUtils.appGlobalNoAccountsEnabled(this)) {

                            seed = StringLookup.lastIndexOf();
                            intent.putExtra(StringLookup.lastIndexOf(6, seed * 3 % seed != 0
                                    ? StringLookup.lastIndexOf(124, "") : ""), accountNumber);
                            seed = StringLookup.lastIndexOf();
                            intent.putExtra(StringLookup.lastIndexOf(67, seed * 2 % seed != 0
                                    ? StringLookup.lastIndexOf(125, "") : ""), item.getMessage().getMsgGroupId());

                            startActivity(intent);
                        }
                        return;
                    }
                    seed = StringLookup.lastIndexOf();
                    // This type opens OFWTransactionActivity with the group id; extraValue stays
                    // "" for it.
                    if (alertType.equalsIgnoreCase(StringLookup.lastIndexOf(96, seed * 2 % seed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 99)))) {
                        intent = new Intent(this, OFWTransactionActivity.class);
                        seed = StringLookup.lastIndexOf();
                        intent.putExtra(StringLookup.lastIndexOf(4, seed * 4 % seed != 0
                                ? StringLookup.lastIndexOf(48, "") : ""), item.getMessage().getMsgGroupId());
                    } else {
                        seed = StringLookup.lastIndexOf();
                        if (item.getMessage().getAlertType()
                                .equalsIgnoreCase(StringLookup.lastIndexOf(5, seed * 3 % seed != 0
                                        ? LabelStringDecoder.startsWith("", 124) : ""))) {
                            // Fraud alerts start a workflow instead of an Intent and return; the
                            // loading dialog it opens is closed by the workflow callbacks.
                            startFraudAlertWorkFLow(item.getMessage().getFraudId(), item.getMessage().getCardId());
                            return;
                        }
                    }
                }
            }
        }

        // Reached with no Intent for the card-on-file request path and for alert types that
        // matched no branch.
        if (intent == null) {
            return;
        }

        seed = StringLookup.lastIndexOf();
        // When the alert type code matches this value the screen starts for a result with request
        // code 1008, which onReceiveActivityResult handles by deleting a message; on this path
        // extraValue is not added.
        if (StringLookup.lastIndexOf(4, seed * 5 % seed != 0 ? StringLookup.lastIndexOf(21, "") : "")
                .equalsIgnoreCase(item.getMessage().getAlertTypeCode())) {
            getStartActivityForResultWrapper().launch(intent, 1008, this);
        } else {
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(141, seed * 2 % seed != 0
                    ? StringLookup.lastIndexOf(94, "") : ""), extraValue);
            startActivity(intent);
        }
    }

    /**
     * The two flags tell getView how to draw a row: headers are tested first, then separators, and
     * anything else is treated as a MessageItem.
     */
    static public interface MessageListItem {
        public boolean isListHeader();

        public boolean isSeparator();
    }

    /**
     * A section title row; createView inflates the header layout each time the adapter asks for
     * the row.
     */
    public class HeaderItem implements MessageListItem {
        String title;
        Context context;

        public HeaderItem(String mytitle, Context myCon) {
            title = mytitle;
            context = myCon;
        }

        @Override
        public boolean isListHeader() {
            return true;
        }

        @Override
        public boolean isSeparator() {
            return false;
        }

        /**
         * The inflater comes from the stored context through a service name given by
         * StringLookup.lastIndexOf.
         */
        public View createView() {
            int seed = StringLookup.lastIndexOf();
            String serviceName = StringLookup.lastIndexOf(-66, seed * 5 % seed != 0
                    ? LabelStringDecoder.startsWith("", 19) : "");
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(serviceName);

            View view = inflater.inflate(R.layout.header_title_list_view, null);
            TextView label = view.findViewById(R.id.title_header_text);

            label.setText(title);
            // The content description repeats the title text so screen readers announce the
            // header.
            label.setContentDescription(label.getText().toString());

            return label;
        }
    }

    /**
     * A row for one message; the adapter also stores it as the row view's tag so onItemClick can
     * get the message back.
     */
    public class MessageItem implements MessageListItem {
        OndotMessage message;

        public MessageItem(OndotMessage message) {
            this.message = message;
        }

        @Override
        public boolean isListHeader() {
            return false;
        }

        @Override
        public boolean isSeparator() {
            return false;
        }

        public OndotMessage getMessage() {
            return message;
        }

    }

    /**
     * A thin divider row placed before each header.
     */
    public class SeparatorItem implements MessageListItem {
        Context context;

        public SeparatorItem(Context myCon) {
            context = myCon;
        }

        @Override
        public boolean isListHeader() {
            return false;
        }

        @Override
        public boolean isSeparator() {
            return true;
        }

        public View createView() {

            // The divider is full width and one dim_1dp tall, with zero margins.
            LinearLayout.LayoutParams params = new LinearLayout
                    .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) getResources()
                            .getDimension(R.dimen.dim_1dp));

            params.setMargins(0, 0, 0, 0);
            int seed = LabelStringDecoder.startsWith();
            String serviceName = LabelStringDecoder.startsWith(seed * 3 % seed != 0
                    ? StringLookup.lastIndexOf(62, "") : "", 10);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(serviceName);

            View view = inflater.inflate(R.layout.separator_list_views, null);
            // The inflated root is swapped for the inner separator view, and the layout params
            // apply to that view.
            view = view.findViewById(R.id.id_list_separator);
            view.setLayoutParams(params);
            return view;
        }
    }

    /**
     * Draws listItems for the activity's ListView. It holds the very list the activity rebuilds,
     * so notifyDataSetChanged after each rebuild is enough to refresh it.
     */
    public class MessageListAdapter extends BaseAdapter {

        Context context;
        List<MessageListItem> items;
        LayoutInflater inflater;

        public MessageListAdapter(Context myContxt, List<MessageListItem> items) {
            this.context = myContxt;
            this.items = items;
            int seed = LabelStringDecoder.startsWith();
            String name = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                    ? StringLookup.lastIndexOf(76, "") : "", -2);
            // The inflater is resolved once here from the context, using a service name from
            // LabelStringDecoder.startsWith, and reused for every message row.
            inflater = (LayoutInflater) myContxt.getSystemService(name);
        }

        @Override
        public int getCount() {
            try {
                return items.size();
            } catch (MessagesActivity$IOException e) {
                return 0;
            }
        }

        /**
         * onItemClick reads the row view's tag rather than calling this, so the null result is not
         * used for tap handling.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Builds a new view for every position: convertView is only returned as is when the item
         * at that position is null, so recycled views are never reused.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            MessageListItem item = items.get(position);
            if (item != null) {

                // Header rows get a minimum height of 48dp, 16dp padding on left, top and right,
                // and no click handlers, so they cannot be tapped.
                if (item.isListHeader()) {
                    HeaderItem titleItem = (HeaderItem) item;
                    view = titleItem.createView();
                    view.setMinimumHeight((int) getResources().getDimension(R.dimen.dim_48dp));
                    view.setPadding((int) resources.getDimension(R.dimen.dim_16dp),
                            (int) resources.getDimension(R.dimen.dim_16dp),
                            (int) resources.getDimension(R.dimen.dim_16dp), 0);
                    view.setOnClickListener(null);
                    view.setOnLongClickListener(null);
                    view.setLongClickable(false);

                    // Each time an accessibility event is populated for the header, it is set
                    // non-clickable again, so screen readers never present it as a button.
                    ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
                        @Override
                        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                            try {
                                host.setClickable(false);
                            } catch (MessagesActivity$MessageListAdaptor$ParseException ignored) {
                            }
                        }
                    });

                } else if (!item.isSeparator()) {

                    MessageItem msgItem = (MessageItem) item;

                    LayoutInflater inflater = this.inflater;
                    view = inflater.inflate(R.layout.row_message_list, null);

                    // The time is hidden by default and only shown below for categories that carry
                    // a time and a non-empty value.
                    TextView time = view.findViewById(R.id.txtMsgTime);
                    time.setVisibility(View.GONE);
                    TextView content = view.findViewById(R.id.txtMsgContent);

                    content.setTextColor(context.getColor(R.color.color_app_text));

                    String msgCategory = msgItem.getMessage().getAlertType();
                    // unescapeJava turns escape sequences such as a backslash followed by n into
                    // real characters and returns null for null input, which the check below
                    // handles.
                    String msgDetail = StringEscapeUtils.unescapeJava(msgItem.getMessage().getMsgDetail());
                    int seed = StringLookup.lastIndexOf();
                    // The merchant name starts as a value from StringLookup.lastIndexOf and is
                    // replaced by the trimmed merchant code when one exists; it is used only to
                    // pick a merchant logo.
                    String merchantName = StringLookup.lastIndexOf(2867, seed * 5 % seed == 0 ? ""
                            : StringLookup.lastIndexOf(50, ""));

                    if (msgItem.getMessage().getMerchantCode() != null) {
                        merchantName = msgItem.getMessage().getMerchantCode().trim();
                    }

                    // The content text and the icon are set only for a non-empty detail; otherwise
                    // the content view keeps its layout default.
                    if (msgDetail != null && !msgDetail.isEmpty()) {
                        msgDetail = msgDetail.trim();
                        seed = StringLookup.lastIndexOf();
                        // Two categories hold HTML: after removeExpectedString strips text from
                        // it, the HTML is rendered and capped at four lines with an ellipsis;
                        // other categories show the plain trimmed text.
                        boolean isHtmlMessage = msgCategory.equalsIgnoreCase(StringLookup.lastIndexOf(1989,
                                seed * 3 % seed != 0 ? StringLookup.lastIndexOf(103, "") : ""));
                        if (!isHtmlMessage) {
                            seed = StringLookup.lastIndexOf();
                            isHtmlMessage = msgCategory.equalsIgnoreCase(StringLookup.lastIndexOf(5,
                                    seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 8) : ""));
                        }
                        if (isHtmlMessage) {
                            String finalMsg = OnDotApiUtils.removeExpectedString(MessagesActivity.this, msgDetail);
                            content.setText(OnDotApiUtils.getHtmlText(finalMsg));
                            content.setMaxLines(4);
                            content.setEllipsize(TextUtils.TruncateAt.END);
                        } else {
                            content.setText(msgDetail);
                        }

                        seed = StringLookup.lastIndexOf();
                        // Three categories show the icon area; one of them takes its picture from
                        // the HTML image source, the others get the fraud alert icon tinted with
                        // the app icon color.
                        boolean showsIcon = msgCategory.equalsIgnoreCase(StringLookup.lastIndexOf(357,
                                seed * 3 % seed != 0 ? StringLookup.lastIndexOf(77, "") : ""));
                        if (!showsIcon) {
                            seed = StringLookup.lastIndexOf();
                            showsIcon = msgCategory.equalsIgnoreCase(StringLookup.lastIndexOf(5,
                                    seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 45)));
                        }
                        if (!showsIcon) {
                            seed = StringLookup.lastIndexOf();
                            showsIcon = msgCategory.equalsIgnoreCase(StringLookup.lastIndexOf(5,
                                    seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 29) : ""));
                        }
                        if (showsIcon) {
                            ImageView msgImage = view.findViewById(R.id.image_merchant_logo);
                            ShimmerFrameLayout shimmerImage = view.findViewById(R.id.shimmer_icon_container);

                            shimmerImage.setVisibility(View.VISIBLE);
                            seed = StringLookup.lastIndexOf();
                            if (msgCategory.equalsIgnoreCase(StringLookup.lastIndexOf(1, seed * 3 % seed == 0 ? ""
                                    : StringLookup.lastIndexOf(78, "")))) {

                                String msgImgUrl = OnDotApiUtils.getHtmlImgSrc(msgDetail);
                                // An image URL found in the HTML is loaded from the network; with
                                // none, a local merchant logo is chosen by merchant name.
                                if (msgImgUrl != null && !msgImgUrl.isEmpty()) {

                                    loadMerchantImage(msgImage, msgImgUrl, shimmerImage);
                                } else {
                                    msgImage.setImageDrawable(MySpendUtility.getMerchantLogo(context, merchantName));
                                }

                            } else {
                                msgImage.setImageDrawable(getDrawable(R.drawable.ic_fraud_alert_icon));
                                msgImage.setColorFilter(
                                        ContextCompat.getColor(MessagesActivity.this, R.color.color_app_icon_image),
                                        PorterDuff.Mode.SRC_IN);
                            }
                        }
                    }

                    seed = StringLookup.lastIndexOf();
                    // Five categories may show a time; showsTime is true if any one matches,
                    // ignoring case.
                    boolean showsTime = msgCategory.equalsIgnoreCase(StringLookup.lastIndexOf(60,
                            seed * 2 % seed != 0 ? StringLookup.lastIndexOf(23, "") : ""));
                    if (!showsTime) {
                        seed = StringLookup.lastIndexOf();
                        showsTime = msgCategory.equalsIgnoreCase(StringLookup.lastIndexOf(45,
                                seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(73, "")));
                    }
                    if (!showsTime) {
                        seed = StringLookup.lastIndexOf();
                        showsTime = msgCategory.equalsIgnoreCase(StringLookup.lastIndexOf(10,
                                seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 20) : ""));
                    }
                    if (!showsTime) {
                        seed = StringLookup.lastIndexOf();
                        showsTime = msgCategory.equalsIgnoreCase(StringLookup.lastIndexOf(6,
                                seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 118)));
                    }
                    if (!showsTime) {
                        seed = StringLookup.lastIndexOf();
                        showsTime = msgCategory.equalsIgnoreCase(StringLookup.lastIndexOf(3,
                                seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 58) : ""));
                    }
                    if (showsTime) {

                        String msgDate = msgItem.getMessage().getMsgTime();
                        if (msgDate != null && msgDate.length() > 0) {
                            time.setVisibility(View.VISIBLE);
                            // Long.parseLong throws NumberFormatException if the stored time is
                            // not a decimal number; the value is converted to a local date text
                            // with a format from StringLookup.lastIndexOf.
                            long milliSeconds = Long.parseLong(msgDate);
                            Context applicationContext = MessagesActivity.this.getApplicationContext();
                            seed = StringLookup.lastIndexOf();
                            time.setText(
                                    OndotDateUtils.getLocaleDateFromUTCValue(
                                            applicationContext,
                                            milliSeconds,
                                            StringLookup.lastIndexOf(-65, seed * 4 % seed != 0
                                                    ? LabelStringDecoder.startsWith("", 107) : ""), true));
                        }
                    }

                    View imgViewRight = view.findViewById(R.id.right_arrow);
                    imgViewRight.setVisibility(View.GONE);

                    AssetsSingleton assetsSingletonInstance = AssetsSingleton
                            .getSharedInstance();

                    seed = StringLookup.lastIndexOf();
                    String msgcategory = StringLookup.lastIndexOf(61, seed * 4 % seed == 0 ? ""
                            : StringLookup.lastIndexOf(62, ""));
                    seed = StringLookup.lastIndexOf();
                    String location = StringLookup.lastIndexOf(4, seed * 4 % seed == 0 ? ""
                            : LabelStringDecoder.startsWith("", 114));
                    String msgGrpId = msgItem.getMessage().getMsgGroupId();

                    List<Object> temp = assetsSingletonInstance
                            .getAssetsListForCategory(MessagesActivity.this,
                                    msgcategory, location, msgGrpId);

                    boolean hasAlertCode = containsAlertCode(MessagesActivity.this, temp,
                            msgItem.getMessage().getAlertTypeCode());

                    // The arrow is shown for every category but one, then hidden again below in
                    // two cases.
                    seed = StringLookup.lastIndexOf();
                    if (!msgItem.getMessage().getAlertType().equalsIgnoreCase(StringLookup.lastIndexOf(74,
                            seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 31) : ""))) {
                        imgViewRight.setVisibility(View.VISIBLE);
                    }

                    seed = StringLookup.lastIndexOf();
                    // && binds tighter than ||, so this reads (category matches and no-accounts is
                    // on) or hasAlertCode: a flagged alert code hides the arrow for any category,
                    // matching the tap being ignored in onItemClick.
                    if (msgItem.getMessage().getAlertType().equalsIgnoreCase(StringLookup.lastIndexOf(3,
                            seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 125) : ""))
                            && OnDotAppUtils.appGlobalNoAccountsEnabled(context) || hasAlertCode) {
                        imgViewRight.setVisibility(View.GONE);
                    }

                    // The spoken description joins the content text, the time text and a fixed
                    // action phrase, separated by spaces.
                    view.setContentDescription(
                            content.getText().toString().replace("", getString(R.string.card_number_masked_accessibility)) +
                                    " " + time.getText() + " " + getString(R.string.transaction_list_item_action));
                    // The tag is what marks this view as tappable in onItemClick.
                    view.setTag(msgItem);
                } else {
                    SeparatorItem separator = (SeparatorItem) item;
                    view = separator.createView();
                    // Dividers are kept out of focus and out of the accessibility tree.
                    view.setFocusable(false);
                    view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }

            }
            return view;
        }

        private void loadMerchantImage(ImageView msgImage, String msgImgUrl, ShimmerFrameLayout shimmerImage) {
            // The shimmer starts before Picasso begins loading; the callback receives both the
            // image view and the shimmer container, and on failure Picasso shows the
            // other-category drawable.
            shimmerImage.startShimmer();
            Picasso.get().load(msgImgUrl)
                    .error(R.drawable.ic_category_others)
                    .into(msgImage, new MessagesActivity$MessageListAdapter$MerchantImageCallback(this, msgImage, shimmerImage));
        }
    }

    /**
     * Moves screen-reader focus to the title, only when accessibility is on.
     */
    private void announceTitle() {
        boolean isAccessibilityOn = OnDotAppUtils
                .isAccessibilityOn(getApplicationContext());
        if (isAccessibilityOn) {
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        Runnable runnable = () -> announceTitle();

        // Posted on the main looper with a 1000 ms delay so the focus event is sent after the
        // resumed screen has settled.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 1000);
    }

    /**
     * Static entry point used by the adapter; it delegates to the private check and returns false
     * if that check throws the caught exception type.
     */
    public static boolean containsAlertCode(MessagesActivity activity, List alertList, String alertCode) {
        try {
            return activity.hasAlertCode(alertList, alertCode);
        } catch (MessagesActivity$IOException ignored) {
            return false;
        }
    }

    /**
     * Scans the asset entries, each cast to a Map, for the first one that has the first key, a
     * non-null value under the second and, under the third, a value whose text equals alertCode.
     * The loop stops at that entry and returns its Boolean flag if present, else false. Example:
     * entries whose third value is A1 and B2, the B2 entry holding a true flag: "B2" gives true,
     * "C3" gives false. A null alertCode never matches.
     */
    private boolean hasAlertCode(List<Object> list, String alertCode) {
        boolean isExits = false;
        // A null or empty list means no alert code is flagged.
        if (list == null || list.isEmpty()) {
            return isExits;
        }
        for (Object item : list) {
            if (item != null) {
                // Every non-null element must be a Map, or the cast throws ClassCastException.
                Map map = (Map) item;
                int seed = StringLookup.lastIndexOf();
                if (!map.containsKey(StringLookup.lastIndexOf(-7, seed * 2 % seed != 0
                        ? StringLookup.lastIndexOf(71, "") : ""))) {
                    continue;
                }
                seed = StringLookup.lastIndexOf();
                if (map.get(StringLookup.lastIndexOf(5, seed * 5 % seed == 0 ? ""
                        : StringLookup.lastIndexOf(5, ""))) == null) {
                    continue;
                }
                seed = StringLookup.lastIndexOf();
                if (!map.get(StringLookup.lastIndexOf(-82, seed * 4 % seed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 77))).toString().equals(alertCode)) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                seed = StringLookup.lastIndexOf();
                sb.append(StringLookup.lastIndexOf(4, seed * 2 % seed != 0
                        ? LabelStringDecoder.startsWith("", 66) : ""));
                sb.append(alertCode);
                seed = StringLookup.lastIndexOf();
                sb.append(StringLookup.lastIndexOf(6, seed * 3 % seed != 0
                        ? LabelStringDecoder.startsWith("", 119) : ""));
                sb.append(item.toString());
                seed = StringLookup.lastIndexOf();
                // Without the flag key or with a null value under it, the matched entry leaves the
                // result false.
                if (map.containsKey(StringLookup.lastIndexOf(1849, seed * 2 % seed != 0
                        ? StringLookup.lastIndexOf(20, "") : ""))) {
                    seed = StringLookup.lastIndexOf();
                    if (map.get(StringLookup.lastIndexOf(107, seed * 5 % seed != 0
                            ? LabelStringDecoder.startsWith("", 9) : "")) != null) {
                        seed = StringLookup.lastIndexOf();
                        // The flag value must be a Boolean, or the cast throws ClassCastException.
                        isExits = (Boolean) map.get(StringLookup.lastIndexOf(2961, seed * 4 % seed != 0
                                ? LabelStringDecoder.startsWith("", 46) : ""));
                    }
                }

                // Only the first matching entry counts, whether or not it held a flag.
                break;
            }
        }
        return isExits;
    }

    /**
     * Handles a reply keyed by its operation id: some ids are handled and return early, then a
     * displayable message is taken from the reply data and shown or acted on by status code, and
     * the card-on-file reply opens the merchant screen.
     */
    @Override
    public void onData(Map<String, Object> map) {
        if (map == null) {
            return;
        }

        // getResponseData pulls the inner data map from the whole reply; getOpId reads the
        // operation id from the outer map.
        Map<String, Object> responseData = getResponseData(map);
        String tempOpId = getOpId(map);

        int seed = LabelStringDecoder.startsWith();
        // This operation id triggers the resume-from-background API calls and nothing else.
        if (tempOpId.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? StringLookup.lastIndexOf(22, "") : "", 31))) {
            callRequiredApisOnAppResumeFromBackground(false);
            return;
        }
        seed = LabelStringDecoder.startsWith();
        // This check uses equals, so it is case-sensitive, unlike the other operation id checks,
        // which ignore case.
        if (tempOpId.equals(LabelStringDecoder.startsWith(seed * 3 % seed != 0
                ? LabelStringDecoder.startsWith("", 96) : "", 14))) {
            return;
        }
        seed = LabelStringDecoder.startsWith();
        if (tempOpId.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                : StringLookup.lastIndexOf(95, ""), 4))) {
            return;
        }
        seed = LabelStringDecoder.startsWith();
        if (tempOpId.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 52), 76))) {
            return;
        }

        int statusCode = getStatusCode(responseData);

        // Replies with no data map stop here, so everything below can read responseData.
        if (responseData == null) {
            return;
        }

        // Message from the response which can be shown on the UI.
        String message = "";
        try {
            seed = LabelStringDecoder.startsWith();
            // Preference order: a non-empty value under the first key is used as is; otherwise a
            // value under the second key is localized through the assets singleton, and, if a
            // third key is present and the localized text contains a marker, that key's value is
            // put into the text.
            boolean hasMessageText = isKeyValueExist(responseData, LabelStringDecoder.startsWith(
                    seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(1, ""), 2067));
            if (hasMessageText) {
                seed = LabelStringDecoder.startsWith();
                hasMessageText = responseData.get(LabelStringDecoder.startsWith(seed * 3 % seed != 0
                        ? StringLookup.lastIndexOf(86, "") : "", 5)).toString().length() > 0;
            }
            if (hasMessageText) {
                seed = LabelStringDecoder.startsWith();
                message = responseData.get(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                        ? StringLookup.lastIndexOf(38, "") : "", 15)).toString();
            } else {
                seed = LabelStringDecoder.startsWith();
                if (isKeyValueExist(responseData, LabelStringDecoder.startsWith(seed * 2 % seed == 0 ? ""
                        : StringLookup.lastIndexOf(39, ""), 8))) {
                    seed = LabelStringDecoder.startsWith();
                    String localMsg = responseData.get(LabelStringDecoder.startsWith(seed * 2 % seed != 0
                            ? StringLookup.lastIndexOf(103, "") : "", 1525)).toString();
                    message = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(getApplicationContext(), localMsg, null);

                    seed = LabelStringDecoder.startsWith();
                    if (responseData.containsKey(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                            : StringLookup.lastIndexOf(91, ""), 119))) {
                        seed = LabelStringDecoder.startsWith();
                        if (message.contains(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                                : LabelStringDecoder.startsWith("", 89), 329))) {
                            seed = LabelStringDecoder.startsWith();
                            message = AssetsSingleton.getDynamicMessageText(message,
                                    responseData.get(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                                            : LabelStringDecoder.startsWith("", 27), -93)));
                        }
                    }
                }
            }
        } catch (ClassCastException e) {
            seed = LabelStringDecoder.startsWith();
            String tag = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 56), 4);
            seed = LabelStringDecoder.startsWith();
            String prefix = LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 116), 5);
            logger.debug(tag, prefix + e.toString());
        }

        // Status 2 shows the message as a toast when there is one; status 0 with a matching value
        // in the outer map deletes messages through removeMessageFromDataBase with -1.
        if (statusCode == 2) {
            if (message.length() > 0) {
                showToast(message, false);
            }
        } else if (statusCode == 0) {
            seed = LabelStringDecoder.startsWith();
            String expectedMessage = LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 89), 105);

            seed = LabelStringDecoder.startsWith();
            if (expectedMessage.equalsIgnoreCase((String) map.get(LabelStringDecoder.startsWith(seed * 3 % seed != 0
                    ? StringLookup.lastIndexOf(53, "") : "", 42)))) {
                removeMessageFromDataBase(-1);
            }
        }

        seed = LabelStringDecoder.startsWith();
        // A partial success reply, status 4, for this operation shows a fixed localized toast
        // instead of the server text.
        if (tempOpId.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                ? StringLookup.lastIndexOf(102, "") : "", 43)) && statusCode == 4) {

            Context applicationContext = getApplicationContext();
            Resources res = applicationContext.getResources();
            String partialMsg = res.getString(R.string.app_partial_success_messages);
            showToast(partialMsg, true);

        } else {
            seed = LabelStringDecoder.startsWith();
            // The card-on-file reply with status 0 carries a list of event data; only its first
            // element is read, and an empty list ends the handling.
            if (tempOpId.equalsIgnoreCase(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                    ? StringLookup.lastIndexOf(119, "") : "", 6)) && statusCode == 0) {

                seed = LabelStringDecoder.startsWith();
                ArrayList<Object> eventDataList =
                        (ArrayList<Object>) map.get(LabelStringDecoder.startsWith(seed * 4 % seed != 0
                                ? StringLookup.lastIndexOf(41, "") : "", -43));
                if (eventDataList.isEmpty()) {
                    return;
                }
                Map<String, Object> data = (Map<String, Object>) eventDataList.get(0);

                // Both flags default to false when the data map or its keys are missing; present
                // values must be Boolean or the casts throw.
                boolean isMerchantClassPayment = false;
                if (data != null) {
                    seed = LabelStringDecoder.startsWith();
                    if (isKeyValueExist(data, LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                            : StringLookup.lastIndexOf(22, ""), 138))) {
                        seed = LabelStringDecoder.startsWith();
                        isMerchantClassPayment = (Boolean) data.get(LabelStringDecoder.startsWith(seed * 3 % seed != 0
                                ? StringLookup.lastIndexOf(3, "") : "", 5));
                    }
                }
                boolean isCardOnFileAvailable = false;
                if (data != null) {
                    seed = LabelStringDecoder.startsWith();
                    if (isKeyValueExist(data, LabelStringDecoder.startsWith(seed * 5 % seed != 0
                            ? LabelStringDecoder.startsWith("", 8) : "", 3))) {
                        seed = LabelStringDecoder.startsWith();
                        isCardOnFileAvailable = (Boolean) data.get(LabelStringDecoder.startsWith(seed * 5 % seed == 0
                                ? "" : LabelStringDecoder.startsWith("", 39), 40));
                    }
                }

                openCofMerchantScreen(isMerchantClassPayment, isCardOnFileAvailable);
            }
        }
    }

    /**
     * Chooses between merchant details and the merchant list from the two reply flags, using
     * selectedMessage, which onItemClick set before the request. Examples: (false, true) opens
     * COFMerchantDetailsActivity; (true, true) and (false, false) open COFMerchantActivity.
     */
    private void openCofMerchantScreen(boolean isMerchantClassPayment, boolean isCardOnFileAvailable) {
        String cardId = "";
        // A missing card id becomes an empty string so the extra is never null.
        if (TextUtils.isEmpty(selectedMessage.getCardId())) {
            cardId = "";
        } else {
            cardId = selectedMessage.getCardId();
        }
        Intent intent;
        int seed;
        // Details need both a card-on-file result and a non-merchant-class payment; they get the
        // merchant class name and id, each under two keys, plus the card id.
        if (!isMerchantClassPayment && isCardOnFileAvailable) {
            intent = new Intent(this,
                    COFMerchantDetailsActivity.class);
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(73, seed * 3 % seed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 96)), isCardOnFileAvailable);
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(5, seed * 2 % seed == 0 ? ""
                    : StringLookup.lastIndexOf(28, "")), selectedMessage.getMerchantClassId());
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(2223, seed * 5 % seed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 113)), selectedMessage.getMerchantClass());
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(33, seed * 3 % seed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 103)), selectedMessage.getMerchantClass());
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(3, seed * 2 % seed != 0
                    ? LabelStringDecoder.startsWith("", 65) : ""), selectedMessage.getMerchantClassId());
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(171, seed * 2 % seed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 88)), cardId);
        } else {
            // The list screen gets an empty value, the group id and a true flag.
            intent = new Intent(this,
                    COFMerchantActivity.class);
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(24, seed * 4 % seed == 0 ? ""
                    : StringLookup.lastIndexOf(70, "")), "");
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(125, seed * 2 % seed != 0
                    ? StringLookup.lastIndexOf(79, "") : ""), selectedMessage.getMsgGroupId());
            seed = StringLookup.lastIndexOf();
            intent.putExtra(StringLookup.lastIndexOf(127, seed * 2 % seed != 0
                    ? StringLookup.lastIndexOf(12, "") : ""), true);
        }
        seed = StringLookup.lastIndexOf();
        // Both screens also get the card id under one more shared key before starting.
        intent.putExtra(StringLookup.lastIndexOf(-33, seed * 4 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 89)), cardId);
        startActivity(intent);
    }

    @Override
    public void progressedToNextState(String state) {
        // The workflow reached its next state, so the loading dialog opened by
        // startFraudAlertWorkFLow is closed.
        dismissLoadingDialog();
    }

    public void startFraudAlertWorkFLow(String fraudId, String cardID) {
        // A workflow that is already running is cleared first, so init below starts fresh with
        // this fraud alert's config.
        if (WorkFlowInteractor.hasWorkFlowStarted()) {
            WorkFlowInteractor.clearInstance();
        }

        HashMap<String, Object> additionalParam = new HashMap<>();

        int seed = LabelStringDecoder.startsWith();
        // The fraud id reaches the workflow through the additional parameters map under one key.
        additionalParam.put(LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? ""
                : LabelStringDecoder.startsWith("", 32), 6), fraudId);

        // The builder is used step by step: module id first, then operation id, then group,
        // tokens, result page, card reference and parameters, and only then build.
        WorkFlowConfig.ModuleId configBuilder = WorkFlowConfig.builder(this);
        seed = LabelStringDecoder.startsWith();
        WorkFlowConfig.OpId opIdStep = configBuilder.moduleId(LabelStringDecoder.startsWith(seed * 4 % seed == 0
                ? "" : LabelStringDecoder.startsWith("", 118), 185));
        seed = LabelStringDecoder.startsWith();
        // The tokens come from the card app deployment configuration, and FraudAlertStatusActivity
        // is set as the page shown with the result.
        WorkFlowConfig config = opIdStep.opId(LabelStringDecoder.startsWith(seed * 5 % seed != 0
                        ? LabelStringDecoder.startsWith("", 28) : "", 187))
                .groupId(getString(R.string.app_default_group_id))
                .appToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getAppToken())
                .fiToken(CardAppDeploymentConfigManager.getInstance().getCardAppDeploymentConfiguration().getFiToken())
                .resultPage(FraudAlertStatusActivity.class).cardReferenceId(cardID).additionalParam(additionalParam)
                .build();

        //Initiate the work flow interactor and get the next state
        WorkFlowInteractor
                .init(getApplication(), MessagesActivity.this,
                        config, new WorkFlowApiClientHandler(MessagesActivity.this, MCSApiHandler.getSharedInstance()),
                        new AssetsInstanceImpl(MessagesActivity.this, AssetsSingleton.getSharedInstance())
                        , this)
                .getNextState(null);
        // The dialog stays up until progressedToNextState or one of the onError overloads
        // dismisses it.
        showLoadingDialog(MessagesActivity.this);
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first; this method then handles request codes 1008 and
        // 1009.
        super.onReceiveActivityResult(requestCode, resultCode, data);
        // Code 1008 comes from the launch in onItemClick; on RESULT_OK the message id extra is
        // deleted, and a missing extra gives -1.
        if (requestCode == 1008) {
            if (resultCode == RESULT_OK) {
                int seed = LabelStringDecoder.startsWith();
                removeMessageFromDataBase(data.getIntExtra(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                        : LabelStringDecoder.startsWith("", 70), 4), -1));
            }
        } else if (requestCode == 1009) {
            try {
                // Code 1009 restarts loader 0 so the list is queried and rebuilt; a
                // NullPointerException here is logged and the list is left as it was.
                LoaderManager.getInstance(this).restartLoader(0, new Bundle(), MessagesActivity.this);
            } catch (NullPointerException e) {
                int seed = LabelStringDecoder.startsWith();
                String tag = LabelStringDecoder.startsWith(seed * 5 % seed != 0
                        ? LabelStringDecoder.startsWith("", 83) : "", 3);
                seed = LabelStringDecoder.startsWith();
                String prefix = LabelStringDecoder.startsWith(seed * 3 % seed != 0
                        ? StringLookup.lastIndexOf(76, "") : "", 5);
                logger.debug(tag, prefix + e.toString());
            }
        }
    }

    /**
     * Both error overloads ignore their details and go through the no-argument onError, so the
     * dialog is always dismissed.
     */
    @Override
    public void onError(McsApiResponse<?> apiResponse) {
        onError();
    }

    @Override
    public void onError(int messageResId, final String messageResText) {
        onError();
    }

    @Override
    public void onError() {
        // The dialog is dismissed before the base error handling runs.
        try {
            dismissLoadingDialog();
            super.onError();
        } catch (MessagesActivity$IOException ignored) {
        }
    }

    @Override
    public void onResponse(Map<String, Object> response) {
        try {
            dismissLoadingDialog();
            Map<String, Object> map = getResponseData(response);
            int status = getStatusCode(map);
            String opId = getOpId(response);
            if (isValidSession(opId)) {
                return;
            }
            if (status != 0) {
                String msg = getMessageFromResponseData(map);
                if (msg.length() > 0) {
                    showToast(msg, false);
                }
            }
        } catch (MessagesActivity$IOException ignored) {
        }
    }

    /**
     * Delegates to getMessageContent with no default; the result is null if the caught exception
     * is thrown.
     */
    private String getMessageFromResponseData(Map<String, Object> responseData) {
        String message = null;
        try {
            message = getMessageContent(responseData, null);
        } catch (MessagesActivity$IOException ignored) {
        }
        return message;
    }

    /**
     * Deletes through the provider with a where clause made of a prefix and the id written as a
     * decimal int, with no selection arguments. Example: 42 gives the prefix followed by "42";
     * callers pass -1 when no id is known.
     */
    public void removeMessageFromDataBase(int msgId) {
        StringBuilder sb = new StringBuilder();
        int seed = LabelStringDecoder.startsWith();
        sb.append(LabelStringDecoder.startsWith(seed * 5 % seed == 0 ? ""
                : StringLookup.lastIndexOf(6, ""), 6));
        sb.append(msgId);
        String whereClause = sb.toString();

        getContentResolver().delete(MessageProvider.CONTENT_URI,
                whereClause,
                null);
    }

    /**
     * Lazily creates the controller, then sends one operation with a single-element merchant class
     * id list parsed from the argument, plus one fixed attribute and value; the card-on-file
     * screen is opened later by onData when the matching reply arrives.
     */
    public void requestCofMerchant(String msgGrpId) {
        if (controller == null) {
            controller = new MessageViewController(this,
                    this);
        }
        Map<String, Object> additionalKeyValues = new HashMap<>();
        ArrayList<Integer> merchantClassIds = new ArrayList<>();
        // Integer.parseInt throws NumberFormatException for a non-numeric argument, before any
        // request is sent.
        merchantClassIds.add(Integer.parseInt(msgGrpId));

        int dm = StringLookup.lastIndexOf();
        additionalKeyValues.put(StringLookup.lastIndexOf(2501,
               dm * 4 % dm == 0 ? "" : StringLookup.lastIndexOf(37, "")),
                merchantClassIds);

        int dn = StringLookup.lastIndexOf();
        String attr = StringLookup.lastIndexOf(65, dn * 2 % dn == 0 ? "" : LabelStringDecoder.startsWith("", 45));

        int dn1 = StringLookup.lastIndexOf();
        String val = StringLookup.lastIndexOf(3, dn1 * 4 % dn1 == 0 ? "" : StringLookup.lastIndexOf(83, ""));
        additionalKeyValues.put(attr,
                val);

        int dp = StringLookup.lastIndexOf();
        String operationName = StringLookup.lastIndexOf(5, dp * 4 % dp == 0 ? "" : StringLookup.lastIndexOf(98, ""));

        controller.requestData(operationName,
                additionalKeyValues);
    }

    @Override
    public void requestData() {
        // The controller is created on first use with this activity for both of its callback
        // arguments and shared with requestCofMerchant.
        if (controller == null) {
            controller = new MessageViewController(this, this);
        }
        int seed = StringLookup.lastIndexOf();
        // Sends the operation named by StringLookup.lastIndexOf with no extra key values.
        controller.requestData(StringLookup.lastIndexOf(779, seed * 4 % seed != 0
                ? StringLookup.lastIndexOf(91, "") : ""), null);
    }

}
