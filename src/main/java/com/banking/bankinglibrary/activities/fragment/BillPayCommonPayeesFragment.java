/*
 * Shows merchant search results for bill-pay payees, driven by event-bus events rather than direct
 * calls. A search request schedules a delayed loading indicator through a static Handler. A server
 * response stores the merchants and redraws the list. A matching error event stores an empty list,
 * and a clear event hides everything. The shared merchantTags list decides the view: null hides
 * all, empty shows the no-match text, and non-empty shows a sorted list with the query
 * highlighted. Tapping a row packs that merchant's fields into an Intent that opens the add-payee
 * screen.
 */
package com.banking.bankinglibrary.activities.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.banking.bankinglibrary.R;
import com.banking.bankinglibrary.activities.BillPayAddPayeeActivity;
import com.banking.bankinglibrary.adapters.PayeeNameAdapter;
import com.banking.bankinglibrary.controller.ScreenFragment;
import com.banking.bankinglibrary.branding.BrandingColors;
import com.banking.bankinglibrary.utils.Utils;
import com.di.mobilesdk.bp.addpayee.dataobjs.ErrorType;
import com.di.mobilesdk.bp.addpayee.dataobjs.IdTag;
import com.di.mobilesdk.bp.addpayee.dataobjs.MerchantTag;
import com.di.mobilesdk.bp.addpayee.dataobjs.MetaDataTag;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import fonts.FontUtils;

import searchevents.BaseEvent;
import searchevents.ErrorEvent;
import searchevents.MerchantSearchResponseEvent;
import searchevents.ParserErrorEvent;

import merchantevents.MerchantAddNewEvent;
import merchantevents.MerchantSearchClearEvent;
import merchantevents.MerchantSearchRequestEvent;

public class BillPayCommonPayeesFragment extends ScreenFragment {
    public ListView listView;
    public View listHeader;
    public TextView listHeaderText;
    public TextView noMatchText;
    public View loadingPanel;
    public View listShadow;
    /**
     * Three states drive updateSearchResults: null hides every result view, empty shows no-match,
     * and non-empty is sorted in place and listed in that order.
     */
    public List<MerchantTag> merchantTags = null;
    public View rootView;
    /**
     * Static so one handler outlives a fragment instance; onResume reattaches the current fragment
     * through a weak reference, and onStop sets it to null so the null checks in merchantAddNew
     * and updateSearchResults skip it.
     */
    public static SearchHandler searchHandler;

    /**
     * The row position indexes merchantTags directly, which works because updateSearchResults
     * builds the adapter rows from that same sorted list in the same order.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener(){

        @Override
        public void onItemClick(AdapterView<?> av, View v, int position, long id){
            if(null != merchantTags){
                MerchantTag merchantTag =  merchantTags.get(position);
                if(null != merchantTag) {
                    Utils.log("BillPayCommonPayeesFragment", "Clicked Name " + position + ":" + merchantTag.getName());

                    // on click of the no/partial matched name, GoToAddPayee flow
                    IdTag idTag = merchantTag.getId();
                    MetaDataTag metaDataTag = merchantTag.getMetaData();
                    List<String> activeAliases = merchantTag.getAlias();

                        // Create the new Activity
                        Intent intent = new Intent(Utils.getAppContext(), BillPayAddPayeeActivity.class);

                        // Setup the param's
                        intent.putExtra("add_merchant_name_key", merchantTag.getName());
                        intent.putExtra("add_merchant_globe_key", merchantTag.isGlobal());
                        intent.putExtra("add_merchant_groupname_key", merchantTag.getGroupName());
                        intent.putExtra("add_merchant_accountnumber_help_text_key", merchantTag.getAccountNumberHelpText());
                        intent.putExtra("add_merchant_revision_key", merchantTag.getRevision());

                    // Id and metadata extras are added only when those tags exist, so the
                    // add-payee screen sees absent keys instead of null values.
                    if (null != idTag) {
                        intent.putExtra("add_merchant_id_domain_key", idTag.getDomainId());
                        intent.putExtra("add_merchant_id_value_key", idTag.getValue());
                    }
                    if (null != metaDataTag) {
                        intent.putExtra("add_merchant_created_time_key", metaDataTag.getCreatedTime());
                        intent.putExtra("add_merchant_last_updated_time_key", metaDataTag.getLastUpdatedTime());
                    }
                    // Aliases are passed as a String array, and only when at least one exists.
                    if (null != activeAliases && !activeAliases.isEmpty()) {
                        String[] aliasesArray = new String[activeAliases.size()];
                        aliasesArray = activeAliases.toArray(aliasesArray);
                        intent.putExtra("add_merchant_alias_key", aliasesArray);
                    }
                        // Open it!
                        startActivity(intent);
                    }
                }
            }
    };

    // Shows the loading panel for a delayed search request unless results for that query already arrived
    public static class SearchHandler extends Handler {
        /**
         * The weak reference lets a destroyed fragment be collected while messages are still
         * queued; handleMessage does nothing if it is gone.
         */
        public WeakReference<BillPayCommonPayeesFragment> fragmentRef;
        /**
         * Query of the results last drawn by updateSearchResults; a pending loading message is
         * compared against it.
         */
        public String query;
        public boolean cleared;

        /**
         * A null query comes from clears and error redraws, and marks the handler cleared so a
         * queued loading message is suppressed.
         */
        public void setQuery(String query) {
            this.query = query;
            this.cleared = null == query;
        }

        public void attachFragment(BillPayCommonPayeesFragment fragment) {
            this.fragmentRef = new WeakReference<BillPayCommonPayeesFragment>(fragment);
        }

        /**
         * Called for every new request so a clear that came earlier does not suppress that
         * request's delayed loading message.
         */
        public void markActive() {
            this.cleared = false;
        }

        /**
         * Message 0 carries the requested text and shows the spinner only if not cleared, the text
         * is non-empty, and it differs, ignoring case, from the query already drawn. For example,
         * with results for "gas" drawn, a delayed "GAS" shows nothing, while "gas co" shows the
         * spinner until its response arrives.
         */
        @Override
        public void handleMessage(Message msg) {
            BillPayCommonPayeesFragment fragment = fragmentRef.get();
            if (null != fragment) {
                switch (msg.what) {
                    case 0:
                        String search = (String) msg.obj;
                        if (!cleared && !TextUtils.isEmpty(search) && !search.equalsIgnoreCase(query)) {
                            Utils.log("BillPayCommonPayeesFragment", "Show Waiting: " + msg.obj.toString());
                            fragment.showLoading();
                        }
                        break;
                    // Message 1 redraws with the stored query, which replaces a visible spinner
                    // with whatever merchantTags now holds.
                    case 1:
                        Utils.log("BillPayCommonPayeesFragment", " Cancelling load.");
                        fragment.updateSearchResults(query);
                        break;
                    default:
                        break;
                }
            }
        }

    }

    /**
     * Looks up views in the rootView inflated by onCreateView, then starts hidden because
     * merchantTags is reset to null.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        listHeader = rootView.findViewById(R.id.common_payee_list_header);
        loadingPanel = rootView.findViewById(R.id.common_payee_loading_panel);

        listView = (ListView) rootView.findViewById(R.id.common_payees_list);
        listView.setOnItemClickListener(itemClickListener);
        listView.setNestedScrollingEnabled(true);

        listShadow = rootView.findViewById(R.id.common_payees_list_shadow);

        FragmentActivity activity = getActivity();

        noMatchText = (TextView) rootView.findViewById(R.id.common_payees_no_match_text);
        if (null != noMatchText) {
            noMatchText.setTypeface(FontUtils.getTypeface(activity, 13));
        }

        listHeaderText = (TextView) findViewById(R.id.common_payee_list_header_text);
        listHeaderText.setBackgroundColor(BrandingColors.getBackgroundColor());
        if(null != listHeaderText) {
            listHeaderText.setTypeface(FontUtils.getTypeface(activity, 11));
        }

        merchantTags = null;

        updateSearchResults(null);

        // Restores the spinner when onSaveInstanceState recorded it as visible, so a rotation
        // during a search keeps showing it.
        if(null!=savedInstanceState && savedInstanceState.getBoolean("bp_show_search_loading")) {
            showLoading();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.bill_pay_common_payees_layout, container, false);
        return rootView;
    }

    /**
     * Creates the shared handler on first resume and points it at this instance before any event
     * can reach it.
     */
    @Override
    public void onResume(){
        if(null == searchHandler)
        {
            searchHandler = new SearchHandler();
        }
        searchHandler.attachFragment(this);
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the loading state is saved; result lists are not kept here.
        outState.putBoolean("bp_show_search_loading", loadingPanel.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onStart(){
        super.onStart();
        Utils.getEventBus().register(this);
    }

    /**
     * Unregisters first so no subscriber method runs after the handler is set to null.
     */
    @Override
    public void onStop(){
        Utils.getEventBus().unregister(this);
        searchHandler = null;
        super.onStop();
    }

    @Override
    public boolean isEnabled()
    {
        return false;
    }


    @Override
    public Dialog createDialog(int id)
    {
        return null;
    }

    /**
     * Cancels any pending loading message and queues an immediate redraw, so the spinner does not
     * stay up when the user switches to adding a new merchant.
     */
    @Subscribe
    public void merchantAddNew(MerchantAddNewEvent response){

        if(null != searchHandler) {
            searchHandler.removeMessages(0);
            searchHandler.sendEmptyMessage(1);
        }
    }

    @Subscribe
    public void merchantSearchClear(MerchantSearchClearEvent request){
        merchantTags = null;
        updateSearchResults(null);
    }

    /**
     * The 600 ms delay avoids a spinner flash: if the response arrives first, updateSearchResults
     * records its query, and the delayed check then finds an equal query and skips showLoading.
     */
    @Subscribe
    public void merchantSearchRequest(MerchantSearchRequestEvent request) {
        searchHandler.markActive();
        searchHandler.sendMessageDelayed(searchHandler.obtainMessage(0, request.getQuery()), 600);
    }

    /**
     * Dispatches on the event type, casting to the matching event class. The three error types act
     * only when the error belongs to merchant search, and they store an empty list so the no-match
     * text shows. Other event types are ignored.
     */
    @Subscribe
    public void merchantSearchResponse(BaseEvent event) {

            Utils.log("BillPayCommonPayeesFragment", "Response Received " + event.getClass().getName());

            switch (event.getType()) {
                case MERCHANT_SEARCH_SERVER:
                    MerchantSearchResponseEvent searchResponse = (MerchantSearchResponseEvent) event;
                    merchantTags = searchResponse.getMerchants();
                    String query = searchResponse.getQuery();
                    updateSearchResults(query);
                    break;
                case PARSER_ERROR_EVENT:
                    ParserErrorEvent parserErrorEvent = (ParserErrorEvent) event;
                    ErrorType errorType = parserErrorEvent.getErrorType();
                    if (ErrorType.MERCHANT_SEARCH_RESPONSE == errorType) {
                        merchantTags = new ArrayList<>();
                        updateSearchResults(null);
                    }
                    break;
                case CROSSTALK_ERROR_EVENT:
                    ErrorEvent crosstalkErrorEvent = (ErrorEvent) event;
                    errorType = crosstalkErrorEvent.getErrorType();
                    if (ErrorType.MERCHANT_SEARCH_RESPONSE == errorType) {
                        merchantTags = new ArrayList<>();
                        updateSearchResults(null);
                    }
                    break;
                case TIMEOUT_ERROR_EVENT:
                    ErrorEvent  timeoutErrorEvent = (ErrorEvent) event;
                    errorType = timeoutErrorEvent.getErrorType();
                    if (ErrorType.MERCHANT_SEARCH_RESPONSE == errorType) {
                        merchantTags = new ArrayList<>();
                        updateSearchResults(null);
                    }
                    break;
            }

    }

    /**
     * Expects query already lowercased and length equal to its length. It searches the lowercased
     * name but copies slices of the original name, so case is kept. For query "ba" and name "Bank
     * Bar", matches at 0 and 5 give open+"Ba"+close+"nk "+open+"Ba"+close+"r". Search resumes at
     * lastEnd, so matches never overlap. The markup is parsed by Html.fromHtml, and any exception
     * falls back to the plain name.
     */
    public final CharSequence highlightMatch(String query, int length, CharSequence openText, CharSequence closeText, String name) {
        if(TextUtils.isEmpty(query)) {
            return name;
        }
        if(TextUtils.isEmpty(name)) {
            return name;
        }

        String lcName = name.toLowerCase();

        int offset = lcName.indexOf(query);
        if(-1 == offset) {
            return name;
        }

        try {
            StringBuilder updatedName = new StringBuilder();
            int lastEnd = 0;

            while (-1 < offset) {
                updatedName.append(name.substring(lastEnd, offset));
                updatedName.append(openText);
                lastEnd = offset + length;
                updatedName.append(name.substring(offset, lastEnd));
                updatedName.append(closeText);
                offset = lcName.indexOf(query, lastEnd);
            }

            // Appends the text after the last match, such as the trailing "r" above.
            if (name.length() > lastEnd) {
                updatedName.append(name.substring(lastEnd, name.length()));
            }

            return Html.fromHtml(updatedName.toString());
        } catch (Throwable e) {
            Utils.log("BillPayCommonPayeesFragment", "Error highlighting names: " + e.getMessage());
        }
        return name;
    }

    /**
     * Records the query on the handler first so a delayed loading message queued for the same text
     * is suppressed. It then picks one of the three views from the state of merchantTags.
     */
    public final void updateSearchResults(String query){

        if(null != searchHandler) {
            searchHandler.setQuery(query);
        }

        if(null == merchantTags)
        {
            hideResults();
        }
        else
        {
            if(0 >= merchantTags.size())
            {
                showNoMatch();
            }
            else
            {
                // Sorting in place keeps merchantTags in the same order as the adapter rows that
                // the click listener indexes.
                merchantTags = sortMerchants(merchantTags);
                List<CharSequence> names = new ArrayList<>(merchantTags.size());
                // Highlighting uses the query length, and each name is matched against the
                // lowercased query.
                int length = query.length();

                for (MerchantTag merchantTag : merchantTags) {

                    CharSequence name = highlightMatch(query.toLowerCase(),
                            length,
                            "<strong><font color='#000000' size='14'>",
                            "</font></strong>",
                            merchantTag.getName());

                    names.add(name);
                }
                PayeeNameAdapter adapter = new PayeeNameAdapter(getActivity(),
                        R.id.payee_name, names);
                listView.setAdapter(adapter);

                showResults();
            }
        }
    }

    /**
     * Hides every result view but leaves listHeaderText alone; showResults and showNoMatch set it
     * explicitly.
     */
    public final void hideResults(){
        listHeader.setVisibility(View.GONE);
        loadingPanel.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        noMatchText.setVisibility(View.GONE);
        listShadow.setVisibility(View.GONE);

    }

    /**
     * Header and shadow stay visible around the spinner while the list and the no-match text are
     * hidden.
     */
    public final void showLoading(){
        listHeader.setVisibility(View.VISIBLE);
        loadingPanel.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        noMatchText.setVisibility(View.GONE);
        listShadow.setVisibility(View.VISIBLE);
    }

    public final void showResults(){
        listHeader.setVisibility(View.VISIBLE);
        loadingPanel.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        noMatchText.setVisibility(View.GONE);
        listShadow.setVisibility(View.VISIBLE);
        listHeaderText.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the header container visible but hides its text, so only the no-match message shows
     * under it.
     */
    public final void showNoMatch(){
        listHeader.setVisibility(View.VISIBLE);
        loadingPanel.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        noMatchText.setVisibility(View.VISIBLE);
        listShadow.setVisibility(View.VISIBLE);
        listHeaderText.setVisibility(View.GONE);
    }

    /**
     * Sorts the given list in place by name, ignoring case, and returns that same list rather than
     * a copy.
     */
    public final List<MerchantTag> sortMerchants(List<MerchantTag> merchantTags) {
        Comparator<MerchantTag> comparator = new Comparator<MerchantTag>() {
            @Override
            public int compare(MerchantTag tag1, MerchantTag tag2) {
                return (tag1.getName()).compareToIgnoreCase(tag2.getName());
            }
        };
        Collections.sort(merchantTags, comparator);
        return merchantTags;
    }
}
