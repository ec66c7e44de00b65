/*
 * Shows the transactions of one fraud alert as a list and lets the user answer the alert with up
 * to three option buttons. Loader id 0 reads the alert from the fraud-transactions content
 * provider. onLoadFinished turns the cursor into an OndotFraudAlert, and updateList then parses
 * that alert's stored transactions into rows sorted by reference id and builds the option buttons
 * from its response options. Pressing an option shows a confirmation dialog and then sends the
 * chosen action through the controller. onData reacts to the reply: a status-0 reply for one
 * operation deletes the selected rows locally and requests fresh data. A broadcast receiver lives
 * from onResume to onStop and can send the user back to the messages screen.
 */
package com.beltera.mcs.views;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.FraudTransactionViewController;
import com.beltera.mcs.database.FraudTransactionsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.OndotFraudAlert;
import com.beltera.mcs.model.OndotFraudAlertTransactions;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDatabaseUtils;
import com.beltera.mcs.utils.OndotJSONUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FraudListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Column projection handed to the CursorLoader that onCreateLoader builds for loader id 0.
     */
    private static final String[] queryColumns = {StringLookup.lastIndexOf(81, ""),
                                                  StringLookup.lastIndexOf(6, ""),
                                                  StringLookup.lastIndexOf(41, ""),
                                                  StringLookup.lastIndexOf(165, ""),
                                                  StringLookup.lastIndexOf(104, ""),
                                                  StringLookup.lastIndexOf(-95, ""),
                                                  StringLookup.lastIndexOf(3, ""),
                                                  StringLookup.lastIndexOf(3, ""),
                                                  StringLookup.lastIndexOf(285, ""),
                                                  StringLookup.lastIndexOf(2209, ""),
                                                  StringLookup.lastIndexOf(185, ""),
                                                  StringLookup.lastIndexOf(5, "")
    };

    private ListView listView;
    /**
     * Backing list of the adapter. buildUserInterface gives this same instance to
     * FraudListAdapter, which keeps the reference, so updateList clears and refills it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<FraudListItem> transactionRows;
    private Button optionButton1, optionButton2, optionButton3;
    /**
     * Alert id from the launching intent. onCreateLoader appends it to the provider URI, and
     * requestData and updateTransactionsState send it. It stays empty until buildUserInterface
     * reads it.
     */
    private String alertId = "";
    /**
     * Set to true in updateList when the select-mode preference is on, and nothing in this class
     * sets it back. While true, every rebuilt row shows its checkbox.
     */
    boolean selectAllChecked = false;
    private TextView messageText,headerText;
    private LinearLayout selectAllLayout;
    private SharedPreferences preferences;
    /**
     * Int extra from the launching intent, or -1 when absent. The status receiver acts only when
     * this equals 500.
     */
    private int selectedIndex = -1;
    private BroadcastReceiver statusReceiver;

    /**
     * Alert model rebuilt by onLoadFinished and read by updateList, setOptionButtons and
     * changeFraudTranctionStatus. It is null until a load delivers at least one row.
     */
    protected OndotFraudAlert ondotFraudAlertDetail;
    /**
     * Toggling select-all reruns updateList with the new state, which rebuilds every row with that
     * selection and discards individual checkbox choices.
     */
    CompoundButton.OnCheckedChangeListener selectAllListener = (checkboxView, isChecked) -> onSelectAllChanged(checkboxView,isChecked);
    /**
     * Static accessor that the anonymous broadcast receiver uses to read selectedIndex.
     */
    public static int getSelectedIndex(FraudListActivity fraudListActivity) {
        return fraudListActivity.selectedIndex;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        super.onLoadFinished(loader, cursor);

        // Only loader 0 carries alert data, and onCreate starts it with that id. A null cursor
        // leaves the current model untouched.
        if (cursor == null || loader.getId() != 0) {

            return;
        }
        // Each cursor row creates a fresh model and assigns it at once, so with several rows the
        // last row read wins.
        while (cursor.moveToNext()) {
            try {
                ondotFraudAlertDetail = new OndotFraudAlert();

                ondotFraudAlertDetail.setFraudAlertReferenceId(cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(27, ""))));
                ondotFraudAlertDetail.setFraudAlertMessage(cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(6, ""))));
                ondotFraudAlertDetail.setFraudResponseOptions(cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(1767, ""))));
                ondotFraudAlertDetail.setFraudResponseCode(cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(2397, ""))));
                ondotFraudAlertDetail.setFraudStatusId(cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(78, ""))));
                ondotFraudAlertDetail.setTwoWayFraud(cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(4, ""))));
                ondotFraudAlertDetail.setGroupId(cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(2585, ""))));
                ondotFraudAlertDetail.setAllFraudTransactions(cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(675, ""))));



            } catch (Exception e) {
                logger.error(StringLookup.lastIndexOf(76, ""), e.getMessage());

            }
        }
        // Runs even for an empty cursor, so the list is always rebuilt after a load, with no row
        // selected.
        updateList(false);



    }

    /**
     * List row that wraps one transaction together with its own selection flag and
     * checkbox-visibility flag. The adapter reads these flags when drawing, and deleteLocalData
     * and updateTransactionsState read the selection.
     */
    public class FraudTransactionRow implements FraudListItem{
        private boolean selected=false;
        private boolean checkboxVisible=false;
        OndotFraudAlertTransactions transaction;

        public OndotFraudAlertTransactions getTransaction() {
            return transaction;
        }



        public void setSelected(boolean selected) {
            try {
                this.selected = selected;
            } catch (Exception ignored) {
            }
        }

        public void setCheckboxVisible(boolean checkboxVisible) {
            try {
                this.checkboxVisible = checkboxVisible;
            } catch (Exception ignored) {
            }
        }

        public boolean isCheckboxVisible() {
            return checkboxVisible;
        }

        public FraudTransactionRow(OndotFraudAlertTransactions transaction) {
            this.transaction=transaction;
        }
        public boolean isSelected(){
            return selected;
        }
        @Override
        public boolean isListHeader() {
            return false;
        }
    }
    /**
     * Lets the row list also hold header items. Callers skip any item reporting true and cast
     * every other item to FraudTransactionRow.
     */
    public interface FraudListItem{
        public boolean isListHeader();
    }


    /**
     * Puts one option into the next free button. optionSlot counts the buttons already used, so
     * the first option goes to button 1, the second to button 2 and the third to button 3. A
     * fourth option with non-empty text matches no branch and is dropped. An option whose display
     * text is empty is skipped without using up a slot.
     */
    private void showOptionButton(String name, String value, LinearLayout buttonLayout) {

        if (name != null && (optionSlot == 0) && value.length() > 0) {
            configureOptionButton(value, name, optionButton1, buttonLayout);
        } else if (name != null && (optionSlot == 1) && value.length() > 0) {
            configureOptionButton(value, name, optionButton2, buttonLayout);
        } else if (name != null && (optionSlot == 2) && value.length() > 0) {
            configureOptionButton(value, name, optionButton3, buttonLayout);
        }
    }

    /**
     * Advances optionSlot before touching any view, so a slot is used up even if a view call
     * throws. The tag keeps the raw option name, and onClick later passes it as the action type;
     * the button only shows the display text.
     */
    private void configureOptionButton(String value, String name, Button button, LinearLayout buttonLayout) {
        optionSlot++;
        try {
                headerText.setVisibility(View.VISIBLE);
                headerText.setText(getString(R.string.title_action_required));
                buttonLayout.setVisibility(View.VISIBLE);
                button.setText(value);
                button.setTag(name);
                button.setVisibility(View.VISIBLE);

        } catch (Exception ignored) {
        }
    }
    /**
     * Sorts reference ids case-insensitively, so "b", "A", "c" become "A", "b", "c". Any
     * exception, such as a null id, makes the pair compare equal instead of stopping the sort.
     */
    private static int compareByReferenceId(OndotFraudAlertTransactions left, OndotFraudAlertTransactions right) {
        try {
            return left.getFraudAlertReferenceId().compareToIgnoreCase(right.getFraudAlertReferenceId());
        } catch (Exception e) {
            return 0;
        }
    }
    /**
     * Copies up to four optional values from one parsed transaction map onto the model using
     * toString. Each value is set only when its guard lookup is non-null. It returns the same
     * object it was given.
     */
    private OndotFraudAlertTransactions fillOptionalFields(HashMap<String,Object> fraudAlertTransactions,OndotFraudAlertTransactions activity){
        if(fraudAlertTransactions.get(LabelStringDecoder.startsWith("", 4)) != null) {
            activity.setFraudAlertCorelationId(fraudAlertTransactions.get(LabelStringDecoder.startsWith("", -23)).toString());
        }
        if(fraudAlertTransactions.get(LabelStringDecoder.startsWith("", 35)) != null) {
            activity.setFraudTransactionDetails(fraudAlertTransactions.get(LabelStringDecoder.startsWith("", 3135)).toString());
        }
        if(fraudAlertTransactions.get(LabelStringDecoder.startsWith("", 713)) != null) {
            activity.setFraudResponseCode(fraudAlertTransactions.get(LabelStringDecoder.startsWith("", -57)).toString());
        }
        if(fraudAlertTransactions.get(LabelStringDecoder.startsWith("", 4)) != null) {
            activity.setFraudAlertUpdateTime(fraudAlertTransactions.get(LabelStringDecoder.startsWith("", 1189)).toString());
        }
        return activity;
    }
    /**
     * Turns the parsed transaction maps into models tagged with groupId and sorted by reference
     * id. A null list gives an empty list. A null element stops the scan and returns the rows
     * built so far without sorting them. Any exception, for example an element that is not a
     * HashMap, makes the method return null.
     */
    public List<OndotFraudAlertTransactions> getFraudTransactions(List<Object> transactionObjects, String groupId)
    {
        try {
        List<OndotFraudAlertTransactions> queryFraudTransactionsList = new ArrayList<>();
        OndotFraudAlertTransactions fraudAlertTransactions;
        if (transactionObjects != null) {
            for (Object object : transactionObjects) {

                if (object == null) {
                    return queryFraudTransactionsList;
                }
                HashMap<String, Object> fraudAlertTransactionsObject = (HashMap<String, Object>) object;
                fraudAlertTransactions = new OndotFraudAlertTransactions();
                // The reference id is copied only when its lookup is non-null; otherwise the model
                // keeps the class default and the sort treats it through compareByReferenceId.
                if(fraudAlertTransactionsObject.get(StringLookup.lastIndexOf(157, "")) != null) {
                    fraudAlertTransactions.setFraudAlertReferenceId(fraudAlertTransactionsObject.get(StringLookup.lastIndexOf(134, "")).toString());
                }
                fillOptionalFields(fraudAlertTransactionsObject,fraudAlertTransactions);

                fraudAlertTransactions.setGroupId(groupId);


                queryFraudTransactionsList.add(fraudAlertTransactions);


            }

        }
        Collections.sort(queryFraudTransactionsList,
                (lh, rh) -> compareByReferenceId(lh, rh));

        return queryFraudTransactionsList;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Returns null when the message cannot be extracted, instead of throwing to onData.
     */
    private String getMessageFromMap(Map<String,Object> opData) {
        try {
            return getMessageContent(opData, null);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Row click handler. A detail screen opens only when the row carries a correlation id under
     * PARAM_1; this is the same condition under which getView shows the arrow. The group id under
     * PARAM_3 goes along as an extra.
     */
    private void openTransactionDetail(View view) {
        if (view.getTag(R.string.PARAM_1) != null) {
            Intent intent = new Intent(FraudListActivity.this, TransactionDetailActivity.class);
            intent.putExtra(StringLookup.lastIndexOf(615, ""), view.getTag(R.string.PARAM_1).toString());
            intent.putExtra(StringLookup.lastIndexOf(2835, ""), StringLookup.lastIndexOf(477, ""));
            intent.putExtra(StringLookup.lastIndexOf(86, ""), view.getTag(R.string.PARAM_3).toString());
            startActivity(intent);
        }
    }

    private void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            updateList(isChecked);
        } catch (Exception ignored) {
        }
    }

    /**
     * The checkbox tag is the row object set in getView, so the new state is written straight into
     * the backing list, where deleteLocalData and updateTransactionsState read it.
     */
    private void onRowCheckChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            FraudTransactionRow transactionRow = (FraudTransactionRow) buttonView.getTag();
            transactionRow.setSelected(isChecked);
        } catch (Exception ignored) {
        }
    }

    /**
     * Adapter over transactionRows. It ignores convertView and inflates a new row view for each
     * getView call, and getItem and getItemId return placeholders.
     */
    public class FraudListAdapter extends BaseAdapter
    {
        Context context;
        LayoutInflater inflater;
        ArrayList<FraudListItem> items;
        CompoundButton.OnCheckedChangeListener checkListener=(buttonView,isChecked)->onRowCheckChanged(buttonView,isChecked);
        public FraudListAdapter(Context context, List<FraudListItem> transactions){
            this.context=context;
            items =(ArrayList<FraudListItem> )transactions;
            // Gets the LayoutInflater system service by its service-name string.
            inflater = (LayoutInflater)context.getSystemService(LabelStringDecoder.startsWith("", 6));
        }



        @Override
        public int getCount() {
            try {
                // Returns 0 instead of throwing when the list is missing.
                return items.size();
            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            try {
                // Casts every item to FraudTransactionRow. Any failure while building the row
                // returns null instead of a view.
                FraudTransactionRow thisLine=(FraudTransactionRow) items.get(position);
                final View view=inflater.inflate(R.layout.row_fraud_alert_list,null);
                CheckBox chkBoxControl=((CheckBox)view.findViewById(R.id.checkbox));

                final TextView txtDetail=view.findViewById(R.id.txtTitle);
                // Checkboxes appear only in select mode. The text is then left-aligned beside the
                // checkbox; otherwise the checkbox is removed and the text centred.
                if(thisLine.isCheckboxVisible())
                {


                    // The checked state is restored before the listener is attached, so restoring
                    // it does not trigger onRowCheckChanged.
                    chkBoxControl.setChecked(thisLine.isSelected());
                    chkBoxControl.setOnCheckedChangeListener(this.checkListener);
                    chkBoxControl.setTag(thisLine);
                    txtDetail.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                }
                else{
                    chkBoxControl.setVisibility(View.GONE);
                    txtDetail.setGravity(Gravity.CENTER | Gravity.CENTER_VERTICAL);
                }


                txtDetail.setText(thisLine.getTransaction().getFraudTransactionDetails());

                // The arrow appears only for rows with a correlation id, which are the only rows
                // openTransactionDetail acts on.
                if (thisLine.getTransaction().getFraudAlertCorelationId() != null) {
                    ((ImageView) view.findViewById(R.id.arrow_right_list_row)).setVisibility(View.VISIBLE);
                }
                // The ids are stored on the row view so the shared click listener can read them
                // without looking up the position.
                view.setTag(R.string.PARAM_1, thisLine.getTransaction().getFraudAlertCorelationId());
                view.setTag(R.string.PARAM_2, thisLine.getTransaction().getFraudAlertReferenceId());
                view.setTag(R.string.PARAM_3, thisLine.getTransaction().getGroupId());
                view.setOnClickListener(rowClickListener);

                return view;

            } catch (Exception e) {
                return null;
            }
        }
    }

    View.OnClickListener rowClickListener = (view)->openTransactionDetail(view);

    @Override
    public void onBackPressed() {
        try {
        // The notification-flow back handling runs before the default back behaviour. Any
        // exception from either call is swallowed.
        handleBackPressForNotificationFlow();
        super.onBackPressed();
        } catch (Exception ignored) {
        }
    }

    /**
     * Registers a receiver for one action. Delivery is limited by a permission name made from the
     * package name plus a suffix. When the screen was opened with index 500, any matching
     * broadcast opens MessagesActivity, bringing it forward and clearing activities above it, and
     * then finishes this screen.
     */
    private void registerStatusReceiver() {
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (getSelectedIndex(FraudListActivity.this) == 500) {

                    Intent myIntent = new Intent(FraudListActivity.this,MessagesActivity.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    FraudListActivity.this.startActivity(myIntent);
                    finish();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter(LabelStringDecoder.startsWith("", -7));
        registerReceiver(statusReceiver, intentFilter, getPackageName() + LabelStringDecoder.startsWith("", 3), null);
    }
    @Override
    public void onResume(){
        try {
            super.onResume();
            // Registered on each resume and released in onStop. A failure in either call is
            // swallowed, so the screen still resumes.
            registerStatusReceiver();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPostResume() {
        try {
            super.onPostResume();
            super.requestTitleBarFocus(500L);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Clearing the field after unregistering stops a later onStop from unregistering the same
        // receiver twice.
        if (statusReceiver != null) {
            this.unregisterReceiver(statusReceiver);
            statusReceiver = null;
        }

    }

    /**
     * Starts loader 0. If the intent carries the marker extra and its int value is 500, the launch
     * is treated as push navigation. The shared PushNavHander is reset and marked as navigating
     * via push, and it gets the key and id extras when they are present and non-empty. If the
     * passcode screen is flagged as open, PasscodeActivity is launched with request code 1007.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.initLoader(new int[]{0});
        Intent emvpaymentIntent = getIntent();
        if (emvpaymentIntent.hasExtra(LabelStringDecoder.startsWith("", 4))) {
            Intent callingIntent = getIntent();
            Bundle extras =  callingIntent.getExtras();
            // getInt returns 0 when the key is missing, so only an explicit 500 enters the push
            // path.
            if(extras.getInt(LabelStringDecoder.startsWith("", 52)) == 500) {
                    PushNavHander pushNavHander = PushNavHander.getSharedInstance(this);
                    pushNavHander.resetValues();
                    pushNavHander = PushNavHander.getSharedInstance(this);
                    pushNavHander.setNavigatingViaPush(true);
                    if (emvpaymentIntent.hasExtra(LabelStringDecoder.startsWith("", 6))) {

                        if (getIntent().getStringExtra(LabelStringDecoder.startsWith("", 6)).length() > 0) {

                            pushNavHander = PushNavHander.getSharedInstance(this);
                            pushNavHander.setKey(getIntent().getStringExtra(LabelStringDecoder.startsWith("", 3)));

                            if (emvpaymentIntent.hasExtra(LabelStringDecoder.startsWith("", 2065))) {
                                if (getIntent().getStringExtra(LabelStringDecoder.startsWith("", 3)).length() > 0) {

                                    pushNavHander = PushNavHander.getSharedInstance(this);
                                    pushNavHander.setId(getIntent().getStringExtra(LabelStringDecoder.startsWith("", 221)));

                                }
                            }
                        }
                    }

                if (PushNavHander.getSharedInstance(this).isPasscodeScreenOpened()) {
                    Intent checkPasscodeIntent = new Intent(getApplicationContext(), PasscodeActivity.class);
                    checkPasscodeIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    checkPasscodeIntent.putExtra(LabelStringDecoder.startsWith("", 65), 0);
                    getStartActivityForResultWrapper().launch(checkPasscodeIntent, 1007, this);
                }
            }

        }
    }

    /**
     * Inflates the screen and reads selectedIndex, the preferences and alertId from the intent. It
     * creates the empty row list and its adapter, and hides the option buttons and the select-all
     * bar until updateList decides what to show. The top-bar right icon is hidden and taken out of
     * focus, clicks and accessibility.
     */
    @Override
    public void buildUserInterface() {

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(StringLookup.lastIndexOf(-47, ""));
        final View view = inflater.inflate(R.layout.layout_fraud_alert, null);
        setMainContent(view);
        Intent intent = getIntent();
        selectedIndex = intent.getIntExtra(StringLookup.lastIndexOf(4, ""), -1);
        preferences = getSharedPreferences(StringLookup.lastIndexOf(4, ""), Activity.MODE_PRIVATE);
        if (getIntent().getExtras() != null) {
            Intent extras = getIntent();
            // getStringExtra returns null when the extra is missing, and alertId then holds null.
            alertId = extras.getStringExtra(StringLookup.lastIndexOf(-63, ""));
        }
        listView = findViewById(R.id.translistview);
        transactionRows = new ArrayList<>();
        FraudListAdapter transactionTypes = new FraudListAdapter(this,transactionRows);
        listView.setAdapter(transactionTypes);
        messageText = findViewById(R.id.title_fraud_alert);
        optionButton1 = findViewById(R.id.button_option_1);
        optionButton1.setOnClickListener(this);
        optionButton1.setVisibility(View.GONE);
        optionButton2 = findViewById(R.id.button_option_2);
        optionButton2.setOnClickListener(this);
        optionButton2.setVisibility(View.GONE);
        optionButton3 = findViewById(R.id.button_option_3);
        optionButton3.setOnClickListener(this);
        optionButton3.setVisibility(View.GONE);
        selectAllLayout=(LinearLayout) findViewById(R.id.layout_select_all);
        ((CheckBox)findViewById(R.id.checkbox_select_all)).setOnCheckedChangeListener(selectAllListener);
        selectAllLayout.setVisibility(View.GONE);
        headerText=findViewById(R.id.header_before_message);
        mIconRight = findViewById(R.id.image_main_top_bar_right_button);
        setTitleBar(true, true, true, getString(R.string.app_message_fraudHeader_text));
        mIconRight.setVisibility(View.GONE);
        mIconRight.setFocusable(false);
        mIconRight.setClickable(false);
        mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * A null or empty option list leaves every button hidden. Otherwise the buttons are stacked
     * vertically with 15 px side margins and a 20 px top margin. optionSlot is reset so that each
     * call fills the slots from button 1.
     */
    public void setOptionButtons(ArrayList<Object> optionButton, LinearLayout buttonLayout) {

        if (optionButton == null || optionButton.isEmpty()) {
            return;
        } else {
            buttonLayout.setOrientation(LinearLayout.VERTICAL);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(

                    LinearLayout.LayoutParams.MATCH_PARENT,

                    LinearLayout.LayoutParams.MATCH_PARENT

            );
            params.leftMargin= 15;
            params.rightMargin=15;
            params.topMargin= 20;
            optionButton1.setLayoutParams(params);
            optionButton2.setLayoutParams(params);
            optionButton3.setLayoutParams(params);
            optionSlot = 0;
            for (int i = 0; i < optionButton.size(); i++) {
                if (optionButton.get(i) != null) {
                    String thisLabelName = (optionButton.get(i)).toString().trim();
                    String key = getApplicationContext().getString(R.string.app_default_group_id);
                    // Display labels are looked up under the alert's group id when it is
                    // non-empty, and under the default group id otherwise.
                    if( !(ondotFraudAlertDetail.getGroupId() == null) && !ondotFraudAlertDetail.getGroupId().equals(""))
                        key = ondotFraudAlertDetail.getGroupId();
                    String displayText = OnDotAppUtils.getDisplayLabelFromAsset(this, LabelStringDecoder.startsWith("", 60), thisLabelName, LabelStringDecoder.startsWith("", 179), LabelStringDecoder.startsWith("", 6), key);
                    showOptionButton(thisLabelName, displayText, buttonLayout);
                }
            }
        }
    }
    /**
     * Collects the reference ids of selected rows and deletes the matching provider rows. The
     * placeholder list is sized to the number of ids, so three selected rows give three
     * placeholders. Nothing is deleted when no row is selected.
     */
    public void deleteLocalData() {
        List<String> referenceIdList = new ArrayList<>();

        for(FraudListItem item : transactionRows) {
            if (!item.isListHeader()) {
                FraudTransactionRow row=(FraudTransactionRow) item;

            if (row.isSelected()) {
                referenceIdList.add(row.getTransaction().getFraudAlertReferenceId());
            }}

        }


        if (!referenceIdList.isEmpty()) {
            Uri uri = FraudTransactionsProvider.CONTENT_URI;
            StringBuilder builder = new StringBuilder();
            builder.append(LabelStringDecoder.startsWith("", 1071));
            builder.append(OnDotDatabaseUtils.makeQueryPlaceHolder(referenceIdList.size()));
            String selection = builder.toString();
            // The selection arguments are built from the id list's toString form.
            String referenceIds = referenceIdList.toString().replace("", "").replace("", "");
            String[] selectionArgs = replaceAll(referenceIds, LabelStringDecoder.startsWith("", 1085), "").split("");
            this.getContentResolver().delete(uri, selection, selectionArgs);
        }
    }

    /**
     * Rebuilds the screen from ondotFraudAlertDetail: the message text, the option buttons for
     * two-way alerts, select-all visibility and the transaction rows. Every row gets the
     * isSelected value, and the adapter is notified at the end.
     */
    public void updateList(boolean isSelected) {

        if (ondotFraudAlertDetail != null && ondotFraudAlertDetail.getFraudAlertMessage() != null) {

                  String messageToDisplay = ondotFraudAlertDetail.getFraudAlertMessage().trim();

                // The first three replace calls turn marker strings into tab, newline and carriage
                // return. The last call then rewrites every tab, including the tabs just produced,
                // so the order of the calls matters.
                messageToDisplay = messageToDisplay.replace(StringLookup.lastIndexOf(16, ""), "\t").replace(StringLookup.lastIndexOf(169, ""), "\n").replace(StringLookup.lastIndexOf(2205, ""), "\r").replace("\t", StringLookup.lastIndexOf(205, ""));
                messageText.setText(messageToDisplay);

        }
        LinearLayout buttonLayout = findViewById(R.id.button_layout);
        // The button area and header are hidden first, so they reappear only if
        // configureOptionButton shows them for this alert.
        buttonLayout.setVisibility(View.GONE);
        headerText.setVisibility(View.GONE);
            try {
                // Response options are parsed only for two-way alerts. A parsing or cast failure
                // is logged, and the rows are still built.
                if (ondotFraudAlertDetail.getFraudResponseOptions() != null && ondotFraudAlertDetail.isTwoWayAlert()) {
                    Map<String, Object> responseOptions = OndotJSONUtils.toMap(ondotFraudAlertDetail.getFraudResponseOptions().toString());
                    setOptionButtons((ArrayList<Object>) responseOptions.get(StringLookup.lastIndexOf(88, "")), buttonLayout);
                }

            } catch (Exception e) {
                logger.error(StringLookup.lastIndexOf(495, ""), e.getMessage());
            }
        // The select-mode preference turns on the checkboxes and the select-all bar.
        if (preferences.getBoolean(StringLookup.lastIndexOf(14, ""), false)) {
            selectAllChecked = true;
            selectAllLayout.setVisibility(View.VISIBLE);
        }
        ArrayList<Object> tempList = new ArrayList<>();
        if (transactionRows == null) {
            transactionRows = new ArrayList<>();
        }
        transactionRows.clear();


        List<OndotFraudAlertTransactions> fraudTransactions= new ArrayList<>();

        try {

            // If reading the transactions throws, the failure is logged and the list stays empty.
            fraudTransactions=getFraudTransactions(ondotFraudAlertDetail.getAllFraudAlertTransactoinsList(),ondotFraudAlertDetail.getGroupId());
        } catch (Exception e) {
            logger.error(StringLookup.lastIndexOf(215, ""), e.getMessage( ));
        }

        for(OndotFraudAlertTransactions transaction:fraudTransactions)
        {
            FraudTransactionRow row=new FraudTransactionRow(transaction);

            if(!transactionRows.contains(row)){
                // All rows take the same selection value, which lets select-all check or clear
                // every row at once.
                row.setSelected(isSelected);
                row.setCheckboxVisible(selectAllChecked);
                transactionRows.add(row);
            }

        }

        // With zero or one row, select-all is hidden even when select mode is on.
        if(transactionRows.size()<=1){
            selectAllLayout.setVisibility(View.GONE);
        }

        tempList.clear();
       ((BaseAdapter)listView.getAdapter()).notifyDataSetChanged();

        return;
    }

    /**
     * Index of the next free option button, from 0 to 2. setOptionButtons resets it and
     * configureOptionButton advances it.
     */
    int optionSlot = 0;

    /**
     * Public no-argument constructor, which the platform needs to create the activity.
     */
    public FraudListActivity() {
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        CursorLoader cursorLoader = null;
        // Only id 0 gets a loader, and any other id returns null. The alert id is appended to the
        // provider URI text exactly as stored; no separator is added here.
        if (id == 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(FraudTransactionsProvider.CONTENT_URI).append(alertId);

            Uri uri = Uri.parse(builder.toString());
            cursorLoader = new CursorLoader(this, uri, queryColumns, null, null,
                            StringLookup.lastIndexOf(2091, ""));
        }
        return cursorLoader;
    }

    /**
     * Controller callback. It returns early on null data, when isValidSession reports true for the
     * operation id, or when there is no response data. Status 2 shows the server message as a
     * toast when it is non-empty. Status 0 for one operation deletes the selected rows, requests
     * the alert again and refreshes the message list. Status 4 for another operation shows a
     * partial-success toast.
     */
    @Override
    public void onData(Map<String,Object> opData) {


        if(opData == null) {
            return;
        }

        Map<String,Object> responseData = getResponseData(opData);
        int statusCode = getStatusCode(responseData);
        String opId = getOpId(opData);
        if (isValidSession(opId)) {
            return;
        }


        if(responseData==null){
            return;
        }

        String message = getMessageFromMap(responseData);


        if(statusCode == 2) {
            if (message.length() > 0) {
                showToast(message, false);
            }
        }else if (statusCode == 0 && opId.equalsIgnoreCase(LabelStringDecoder.startsWith("", 133))) {
            headerText.setVisibility(View.GONE);
            // The selected rows are deleted locally before the refresh requests go out.
            deleteLocalData();
            requestData();
            updatedMessageList();

        }
        if (opId.equalsIgnoreCase(LabelStringDecoder.startsWith("", 67)) && statusCode == 4) {
            showToast(this.getApplicationContext().getString(R.string.app_partial_success_messages),true);
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    /**
     * Creates the controller if needed and requests an operation that takes no parameters.
     */
    public void updatedMessageList() {
        if (controller == null) {
            controller = new FraudTransactionViewController(this,this);
        }
        controller.requestData(LabelStringDecoder.startsWith("", 12), null);
    }

    /**
     * Creates the controller if needed and requests the alert by sending its id as a one-element
     * list.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void requestData() {
        if(controller == null) {
            controller = new FraudTransactionViewController(FraudListActivity.this,this);
        }
        List<String> referenceIds = new ArrayList<>();
        referenceIds.add(alertId);
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put(StringLookup.lastIndexOf(3591, ""), referenceIds);
        controller.requestData(StringLookup.lastIndexOf(-31, ""), requestMap);
    }
    /**
     * Sends the chosen action for the alert together with one confirmation entry per transaction.
     * With the preference on, only selected rows are included; with it off, every row is included.
     * For example, with the preference on, row "101" selected and row "102" not, the list holds
     * one entry carrying 101 and the action. Reference ids are parsed as long, so a non-numeric id
     * throws.
     */
    public void updateTransactionsState(Object actionType) {

        if (controller == null) {
            controller = new FraudTransactionViewController(FraudListActivity.this,this);
        }
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put(StringLookup.lastIndexOf(33, ""), alertId);
        requestMap.put(StringLookup.lastIndexOf(165, ""), actionType);

        List<Map<String, Object>> messageConfirmationsList = new ArrayList<>();
        for(FraudListItem item : transactionRows) {
            if (!item.isListHeader()) {
            if (preferences.getBoolean(StringLookup.lastIndexOf(855, ""), false) && ((FraudTransactionRow)item).isSelected()) {
                Map<String, Object> reqMap = new HashMap<>();
                reqMap.put(StringLookup.lastIndexOf(3, ""), Long.parseLong(((FraudTransactionRow)item).getTransaction().getFraudAlertReferenceId()));
                reqMap.put(StringLookup.lastIndexOf(96, ""), actionType);
                messageConfirmationsList.add(reqMap);
            }
            else if(!preferences.getBoolean(StringLookup.lastIndexOf(855, ""), false))
            {
                Map<String, Object> reqMap = new HashMap<>();
                reqMap.put(StringLookup.lastIndexOf(-40, ""), Long.parseLong(((FraudTransactionRow)item).getTransaction().getFraudAlertReferenceId()));
                reqMap.put(StringLookup.lastIndexOf(30, ""), actionType);
                messageConfirmationsList.add(reqMap);
            }
            }

        }
        requestMap.put(StringLookup.lastIndexOf(29, ""), messageConfirmationsList);
        controller.requestData(StringLookup.lastIndexOf(-25, ""), requestMap);
    }

    /**
     * Looks up the confirmation text under a prefix followed by the action key; a null action
     * gives the prefix alone. A missing or empty text falls back to the default resource string.
     * Marker strings are then turned into control characters, and the text is shown in a blocking
     * dialog where only Continue sends the update.
     */
    public void changeFraudTranctionStatus(Object actionType)
    {
        String eventKey = (actionType) != null ? String.valueOf(actionType) : "";
        AssetsSingleton assetsSingleton = AssetsSingleton.getSharedInstance();
        String displayLabelKey = getString(R.string.app_fraudalert_confirmationMessagePrefix_title)+eventKey;
        String message = assetsSingleton.getDisaplaybleMessage(getApplicationContext(),displayLabelKey,ondotFraudAlertDetail == null ? null : ondotFraudAlertDetail.getGroupId());
        message =  message == null || message.length() <= 0 ? this.getString(R.string.fraud_confirmation) : message;
        message =  message.replace(StringLookup.lastIndexOf(1015, ""), "\t");
        message =  message.replace(StringLookup.lastIndexOf(5, ""), "\n");
        message =  message.replace(StringLookup.lastIndexOf(4, ""), "\r");


        showBlockingMessage(new DialogClickListener(){
            @Override
            public void onButton1Click() {
                try {
                    // Any exception from sending the update, such as a non-numeric reference id,
                    // is swallowed here.
                    updateTransactionsState(actionType);
                } catch (Exception e) {
                }
            }

        }, getString(R.string.are_you_sure), message, getString(R.string.app_global_continue_text),getString(R.string.app_global_cancel_text), null);

    }

    /**
     * Only the option buttons register this activity as their click listener. Each button's tag is
     * the raw option name set in configureOptionButton, and it is passed on as the action type.
     */
    @Override
    public void onClick(View v) {
        try {
            changeFraudTranctionStatus(v.getTag());
        } catch (Exception ignored) {
        }
    }



}
