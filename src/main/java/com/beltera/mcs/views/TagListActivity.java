/*
 * A screen where the user picks one tag for the current transaction from a string-array resource
 * and sends the choice through a TransactionEditViewController. buildUserInterface reads an int
 * extra as the starting index and calls populateTags, which rebuilds the tags list with at most
 * one entry selected and has TagAdapter redraw the rows as toggles. Touches and clicks on a toggle
 * set the shared suppressCheckEvents and hasChanges fields and then repopulate around the tapped
 * row. The action button, or Yes in the dialog shown on back, calls validateAndSendRequest, and a
 * reply with status 0 finishes the screen with result 100.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.TransactionEditViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.TransactionsCurrentValue;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TagListActivity extends BaseActivity implements View.OnClickListener{
    public final static int TAG_ACTIVITY_SUCCESS = 111;
    private TagAdapter tagAdapter;
    /**
     * Backs TagAdapter, and a row's position is its index here; populateTags replaces every entry
     * instead of editing the selected flags.
     */
    ArrayList<TransactionTag> tags = new ArrayList<>();
    /**
     * Set by any row click or handled toggle change, so onBackPressed asks before leaving.
     */
    boolean hasChanges = false;
    /**
     * True means the next checked change should be handled: onRowTouched sets it, and
     * onTagCheckedChanged clears it after one use.
     */
    private boolean suppressCheckEvents = false;

    @Override
    public void onData(Map<String, Object> response) {
        if (response == null) return;
        // handleResponse runs only when isValidSession returns false for the response's op id.
        boolean isAuthError = isValidSession(getOpId(response));
        if(!isAuthError) {
            handleResponse(response);
        }
    }

    private void handleResponse(Map<String, Object> response) {
        if(response.containsKey(StringLookup.lastIndexOf(2835, ""))) {
            Map<String, Object> statusResponse = (Map<String, Object>) response.get(StringLookup.lastIndexOf(4, ""));
            // Integer.parseInt throws NumberFormatException if the status value is not numeric
            // text.
            int statusCode = Integer.parseInt(statusResponse.get(StringLookup.lastIndexOf(4, "")).toString());
            switch (statusCode) {
                // Only status 0 closes the screen; the result code is 100.
                case 0:
                        setResult(100);
                        finish();

                    break;
                // Statuses -1 and 2 show an error; any other status leaves the screen open and
                // silent.
                case -1:
                case 2:
                    showResponseError(statusResponse);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Tries two sources in turn: a message field shown as-is when present, non-null and non-empty,
     * otherwise a second field turned into display text by AssetsSingleton; if neither applies, no
     * toast is shown.
     */
    private void showResponseError(Map<String, Object> statusResponse) {
        if(statusResponse.containsKey(LabelStringDecoder.startsWith("", 3))) {
            if(statusResponse.get(LabelStringDecoder.startsWith("", 6)) != null) {
                if(statusResponse.get(LabelStringDecoder.startsWith("", 137)).toString().length() > 0) {
                    String errorMessage = statusResponse.get(LabelStringDecoder.startsWith("", 3)).toString();
                    showToast(errorMessage, false);
                    return;
                }
            }
        }
        if(statusResponse.containsKey(LabelStringDecoder.startsWith("", 5))) {
            if (statusResponse.get(LabelStringDecoder.startsWith("", 77)) != null) {
                String displayableMessage = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(this, statusResponse.get(LabelStringDecoder.startsWith("", 60)).toString(), null);

                if (statusResponse.containsKey(LabelStringDecoder.startsWith("", 3))) {
                    // Fills dynamic values into the text only when it contains the marker string
                    // and the response also has the message field.
                    if (displayableMessage.contains(LabelStringDecoder.startsWith("", 94))) {
                        displayableMessage = AssetsSingleton.getDynamicMessageText(displayableMessage, statusResponse.get(LabelStringDecoder.startsWith("", 429)));
                    }
                }
                showToast(displayableMessage, false);
            }
        }
    }

    @Override
    public void requestData() {
        // The controller is also created lazily in validateAndSendRequest, so either method may
        // run first.
        if(this.controller == null)
            this.controller = new TransactionEditViewController(this, this);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void buildUserInterface() {
        //Inflate the main layout
        View V = ((LayoutInflater)getSystemService(LabelStringDecoder.startsWith("", 6))).inflate(R.layout.layout_tag_list, null);
        setMainContent(V);
        //Set up its toolbar appearance
        boolean showLeftAction = true,
                showTitleLabel = true,
                leftArrow = false;
        setTitleBar(showLeftAction, showTitleLabel, leftArrow, this.getString(R.string.tag_title));

        ListView tagListView = findViewById(R.id.Summarylistview);
        final Button submitButton = findViewById(R.id.submit_button);

        tagAdapter = new TagAdapter(this);
        tagListView.setAdapter(tagAdapter);
        // getExtras() is null for an intent without extras, which throws here; if the key is
        // absent, getInt returns 0 and the first tag starts selected.
        int tagreceived = getIntent().getExtras().getInt(LabelStringDecoder.startsWith("", 5));
        populateTags(tagreceived);

        // Setup Action Button click
        mActionButton.setVisibility(View.VISIBLE);
        // Tapping the action button reaches onClick and sends the selected tag.
        mActionButton.setOnClickListener(this);

        // accessibility
        submitButton.setFocusable(false);
        // The submit button is kept out of focus and accessibility; screen readers go from the
        // title to the list and then to the action button.
        submitButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mTitlebarText.requestFocus();
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);

        mActionButton.setAccessibilityTraversalBefore(R.id.titlebar_text);
        mActionButton.setAccessibilityTraversalAfter(R.id.Summarylistview);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        super.requestTitleBarFocus(500L);
    }

    /**
     * Marks only index x as selected, so an out-of-range x such as -1 leaves no tag selected.
     * notifyDataSetChanged makes the ListView call getView again, which resets every toggle from
     * the new list.
     */
    private void populateTags(int x) {
        tags.clear();
        String[] phoneNumbers = getResources().getStringArray(R.array.array_item_tags);
        for(int i = 0; i < phoneNumbers.length; i++) {
            final boolean check = i == x;
            tags.add(new TransactionTag(phoneNumbers[i], check));
        }
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * Gives one bit per tag: index 1 maps to 1, index 2 to 2 and index 3 to 4, while index 0 and
     * any other index map to 0. With nothing selected validateAndSendRequest passes 0 as well, so
     * that case sends the same value as the first tag.
     */
    public int getTagBitmapValue(int tagIndex) {
        int tagValue;
        switch(tagIndex) {
            case 1:
                tagValue = 1;
                break;
            case 2:
                tagValue = 2;
                break;
            case 3:
                tagValue = 4;
                break;
            default:
                tagValue = 0;
                break;

        }
        return tagValue;
    }

    /**
     * Plain row data; selection changes only by rebuilding the list in populateTags.
     */
    public class TransactionTag {
        boolean selected;
        String title;
        public TransactionTag(String title, boolean isSelected) {
            this.title = title;
            this.selected = isSelected;
        }
        public String getTagTitles() {
            return title;
        }
        public boolean isTagSelected() {
            return selected;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the action button id is handled; other views fall through.
        switch(v.getId()) {
            case R.id.action_button:
                validateAndSendRequest();
                break;
        }
    }

    public void validateAndSendRequest() {
        if(this.controller == null)
            this.controller = new TransactionEditViewController(this, this);

        // Takes the first selected index, or 0 when none is selected.
        int tagvalue = 0;
        for(int i = 0; i < tags.size(); i++) {
            if(tags.get(i).isTagSelected()) {
                tagvalue = i;
                break;
            }
        }

        Map<String, Object> requestFields = new HashMap<>();
        requestFields.put(StringLookup.lastIndexOf(4, ""), TransactionsCurrentValue.getSharedInstance().getCurrentTransactionReferenceId());
        requestFields.put(StringLookup.lastIndexOf(4, ""), TransactionsCurrentValue.getSharedInstance().getCurrentTransactionTime());
        // Sends the bit value, not the row index, e.g. the third row (index 2) sends 2.
        requestFields.put(StringLookup.lastIndexOf(6, ""), getTagBitmapValue(tagvalue));
        requestFields.put(StringLookup.lastIndexOf(5, ""), 2);
        this.controller.requestData(StringLookup.lastIndexOf(2, ""), requestFields);
    }

    /**
     * Rows are not identified through getItem or getItemId; each toggle carries its own position
     * in its view tag.
     */
    public class TagAdapter extends BaseAdapter {
        private Activity activity;
        private LayoutInflater inflater;
        public TagAdapter(Activity activity) {
            this.activity = activity;
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return tags.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int postion, View converView, ViewGroup parent) {
            // Hold the view
            TagViewHolder holder;
            // Rows are inflated once and then reused through the holder stored as the view's tag.
            if(converView == null) {
                holder = new TagViewHolder();
                inflater = activity.getLayoutInflater();
                converView = inflater.inflate(R.layout.row_transaction_tag_list, null);

                // find views of rows
                holder.label = converView.findViewById(R.id.label);
                // This view is toggle not check box

                holder.checkBox = converView.findViewById(R.id.checkbox);
                converView.setTag(holder);
            } else {
                holder = (TagViewHolder) converView.getTag();
            }

            // fill the data
            if(tags.get(postion).getTagTitles() != null) {
                holder.label.setText(tags.get(postion).getTagTitles());
            }

            // On a reused row this can fire the shared listener, but onTagCheckedChanged ignores
            // it unless a touch has just set suppressCheckEvents.
            holder.checkBox.setChecked(tags.get(postion).isTagSelected());
            // set position as tag

            holder.checkBox.setTag(postion);
            // set listener to views
            holder.checkBox.setOnCheckedChangeListener(checkChangeListener);
            holder.checkBox.setOnClickListener(button -> onRowClicked(button));
            holder.checkBox.setOnTouchListener((view, ev) -> onRowTouched(view, ev));
            // accessibility
            if(holder.checkBox.isChecked())
            {
                // The label is read as the title, a space and the checked string, so the state is
                // spoken along with the name.
                holder.label.setContentDescription(new StringBuilder()
                .append(tags.get(postion).getTagTitles())
                .append(" ")                                                        //Adding Space between the Two Strings
                .append(activity.getResources().getString(R.string.toggle_checked))
                .toString());                                                       //Converting to String

                // The toggle itself is described by the title alone in both states.
                holder.checkBox.setContentDescription(tags.get(postion).getTagTitles());                            //Setting Accessiblility content description
            } else {
                holder.label.setContentDescription(new StringBuilder()
                .append(tags.get(postion).getTagTitles())
                .append(" ")                                                        //Adding Space between the Two Strings
                .append(activity.getResources().getString(R.string.toggle_unchecked))
                .toString());                                                       //Converting to String

                holder.checkBox.setContentDescription(tags.get(postion).getTagTitles());                            //Setting Accessiblility content description
            }
            // return our done view
            return converView;
        }

        /**
         * A CompoundButton toggles and fires its checked listener before its click listener runs,
         * so this second repopulate follows the one in onTagCheckedChanged. Tapping the already
         * selected row 1 unchecks its toggle, and repopulating with 1 turns it back on, so one tag
         * stays selected.
         */
        private void onRowClicked(View view) {
            hasChanges = true;
            TagListActivity.setSuppressCheckEvents(TagListActivity.this, false);
            int position = ((Integer) view.getTag()).intValue();
            TagListActivity.refreshTags(TagListActivity.this, position);
        }

        /**
         * Returning false leaves the touch unconsumed, so the toggle still changes state and
         * clicks.
         */
        private boolean onRowTouched(View view, MotionEvent ev) {
            TagListActivity.setSuppressCheckEvents(TagListActivity.this, true);
            return false;
        }
    }

    /**
     * Without a preceding touch, e.g. setChecked during getView, the change is ignored.
     */
    private void onTagCheckedChanged(CompoundButton button, boolean checked) {
        // only react to a change that follows a touch on the toggle
        if(suppressCheckEvents) {
            hasChanges = true;
            suppressCheckEvents = false;
            // The position comes from the view tag set in getView.
            final int position = (Integer) button.getTag();
            populateTags(position);
        }
    }

    public static CompoundButton.OnCheckedChangeListener getCheckChangeListener(TagListActivity tagListActivity) {
        return tagListActivity.checkChangeListener;
    }

    /**
     * One listener instance is shared by every row.
     */
    private CompoundButton.OnCheckedChangeListener checkChangeListener = (button, checked) -> TagListActivity.this.onTagCheckedChanged(button, checked);

    public static boolean setSuppressCheckEvents(TagListActivity tagListActivity, boolean suppress) {
        tagListActivity.suppressCheckEvents = suppress;
        return suppress;
    }

    public static void refreshTags(TagListActivity tagListActivity, int accountIndex) {
        tagListActivity.populateTags(accountIndex);
    }

    public class TagViewHolder {
        protected TextView label;
        protected ToggleButton checkBox;
    }

    @Override
    public void onBackPressed() {
        // Yes sends the request, and the screen closes only on a status 0 reply; No finishes
        // without setting a result.
        if(hasChanges) {
            confirmDiscardChanges();
        } else {
            super.onBackPressed();
        }
    }

    private void confirmDiscardChanges() {
        showBlockingMessage(new DialogClickListener() {
            @Override
            public void onButton1Click() {
                validateAndSendRequest();
            }

            @Override
            public void onButton2Click() {
                finish();
            }
        }, this.getString(R.string.app_appName_value), this.getString(R.string.app_global_confirmSaveChanges_text), this.getString(R.string.app_global_yes_text), this.getString(R.string.app_global_no_text), null);
    }
}
