/*
 * Pages two merchant-list fragments and loads their data from MyMerchantProvider through a
 * LoaderManager cursor loader. getItem creates each fragment and records it, and creating the
 * second page starts the load. When the cursor arrives, each row is parsed into a CofMerchant
 * stamped with the currency symbol. The whole list is then pushed to every recorded fragment,
 * along with the listener, so each can filter out its own tab's merchants.
 */
package com.beltera.mcs.views.cardonfile;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.beltera.mcs.R;
import com.beltera.mcs.database.MyMerchantProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.cardonfile.model.CofMerchant;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.loader.content.CursorLoader;

public class COFMerchantTypePagerAdapter extends FragmentStatePagerAdapter implements LoaderManager.LoaderCallbacks {

    /**
     * Holds the 15 projection column names built from StringLookup in the static block and passed
     * to the CursorLoader.
     */
    static final String[] queryColumns;

    private String merchantType;

    /**
     * Tab title string ids indexed by page position, 0 and 1, matching the two pages from
     * getCount.
     */
    private static final int[] tabTitleIds;

    static {
        String[] columns = new String[15];
        int k = StringLookup.lastIndexOf();
        columns[0] = StringLookup.lastIndexOf(27, k * 2 % k != 0 ? StringLookup.lastIndexOf(97, "") : "");
        k = StringLookup.lastIndexOf();
        columns[1] = StringLookup.lastIndexOf(3, k * 3 % k != 0 ? LabelStringDecoder.startsWith("", 112) : "");
        k = StringLookup.lastIndexOf();
        columns[2] = StringLookup.lastIndexOf(-75, k * 3 % k == 0 ? "" : StringLookup.lastIndexOf(88, ""));
        k = StringLookup.lastIndexOf();
        columns[3] = StringLookup.lastIndexOf(4, k * 5 % k == 0 ? "" : LabelStringDecoder.startsWith("", 17));
        k = StringLookup.lastIndexOf();
        columns[4] = StringLookup.lastIndexOf(33, k * 3 % k == 0 ? "" : LabelStringDecoder.startsWith("", 21));
        k = StringLookup.lastIndexOf();
        columns[5] = StringLookup.lastIndexOf(-2, k * 5 % k != 0 ? LabelStringDecoder.startsWith("", 83) : "");
        k = StringLookup.lastIndexOf();
        columns[6] = StringLookup.lastIndexOf(25, k * 2 % k != 0 ? StringLookup.lastIndexOf(81, "") : "");
        k = StringLookup.lastIndexOf();
        columns[7] = StringLookup.lastIndexOf(-44, k * 4 % k == 0 ? "" : LabelStringDecoder.startsWith("", 104));
        k = StringLookup.lastIndexOf();
        columns[8] = StringLookup.lastIndexOf(4, k * 5 % k != 0 ? StringLookup.lastIndexOf(87, "") : "");
        k = StringLookup.lastIndexOf();
        columns[9] = StringLookup.lastIndexOf(91, k * 4 % k == 0 ? "" : StringLookup.lastIndexOf(73, ""));
        k = StringLookup.lastIndexOf();
        columns[10] = StringLookup.lastIndexOf(1911, k * 5 % k == 0 ? "" : StringLookup.lastIndexOf(77, ""));
        k = StringLookup.lastIndexOf();
        columns[11] = StringLookup.lastIndexOf(184, k * 4 % k != 0 ? LabelStringDecoder.startsWith("", 113) : "");
        k = StringLookup.lastIndexOf();
        columns[12] = StringLookup.lastIndexOf(5, k * 2 % k != 0 ? LabelStringDecoder.startsWith("", 4) : "");
        k = StringLookup.lastIndexOf();
        columns[13] = StringLookup.lastIndexOf(100, k * 4 % k != 0 ? LabelStringDecoder.startsWith("", 77) : "");
        k = StringLookup.lastIndexOf();
        columns[14] = StringLookup.lastIndexOf(8, k * 3 % k != 0 ? LabelStringDecoder.startsWith("", 124) : "");
        queryColumns = columns;
        tabTitleIds = new int[]{R.string.app_automatic_payment_option_text,R.string.app_other_payment_option_text};
    }

    private final FragmentActivity activity;
    ArrayList<COFMerchantListsFragment> fragments;
    private ArrayList<CofMerchant> merchants;
    COFMerchantActivity.ConfirmMerchantsUpdateListener updateListener;
    private String currencySymbol;

    @Override
    public void onLoadFinished(Loader loader, final Object data) {

        // The raw LoaderCallbacks interface delivers an Object; casting it sends control to the
        // typed overload below.
        onLoadFinished(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {

        // Only loader id 0 is served. Its selection is a prefix from StringLookup with
        // merchantType appended, with no selection arguments and the default sort order; any other
        // id gets null.
        if (id == 0) {
            int k = StringLookup.lastIndexOf();
            return new CursorLoader(activity,
                    MyMerchantProvider.CONTENT_URI,
                    queryColumns,
                    StringLookup.lastIndexOf(185, k * 5 % k == 0 ? "" :
                            LabelStringDecoder.startsWith("", 97)) + merchantType,
                    null,
                    null);
        }
        return null;
    }
    public void onLoadFinished(Loader<Cursor> loader, final Cursor data) {

        if (loader.getId() == 0) {

            if (data != null) {

                // Cleared so a reload replaces the old rows. The same list object is what
                // fragments receive, and when data is null the old rows are kept.
                merchants.clear();

                // A cursor that was already read sits after the last row; moveToFirst then
                // moveToPrevious puts it before the first row, so the loop below reads every row
                // starting from the first.
                if (!data.isClosed() && data.isAfterLast()) {
                    data.moveToFirst();
                    data.moveToPrevious();
                }

                while (data.moveToNext()) {

                    final CofMerchant obj = COFMerchantDetailsActivity.parseMerchant(data);
                    obj.setCurrencySymbol(currencySymbol);
                    merchants.add(obj);
                }
            }

            // Runs even when data is null, so fragments still refresh from the current list.
            notifyFragments();
        }
    }
    public void setUpdateListener(COFMerchantActivity.ConfirmMerchantsUpdateListener updateListener) {

        this.updateListener = updateListener;
    }

    private void notifyFragments() {

        // Every fragment gets the same list and listener and filters them for its own tab.
        for (COFMerchantListsFragment fragment : fragments) {

            fragment.updateFragmentData(merchants, updateListener);
        }
    }
    public COFMerchantTypePagerAdapter(final FragmentActivity activity,
                                       final String type,
                                       final String currencySymbol,
                                       final FragmentManager fm) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed.
        super(fm, 1);
        this.fragments = new ArrayList<>();
        int k = StringLookup.lastIndexOf();
        // This value is replaced by type a few lines below, so the loader's selection uses the
        // caller's type.
        this.merchantType = StringLookup.lastIndexOf(3, k * 3 % k == 0 ? "" :
                StringLookup.lastIndexOf(94, ""));
        this.merchants = new ArrayList<>();
        this.activity = activity;
        this.merchantType = type;
        fragments.clear();
        this.currencySymbol = currencySymbol;
    }

    public void loadMerchants() {
        // If a loader with id 0 already exists, it is reused and its last result is delivered
        // again, without a new query.
        LoaderManager.getInstance(activity)
                .initLoader(0, null, this);
    }
    @Override
    public int getCount() {
        // The page count is fixed at two, one per entry in tabTitleIds.
        return 2;
    }
    @Override
    public Fragment getItem(final int pos) {
        // Position 0 becomes index 1, the recurring tab, and position 1 becomes index 2, the
        // card-on-file tab.
        final COFMerchantListsFragment fragment =
                COFMerchantListsFragment.newInstance(pos + 1, merchantType);
        fragments.add(fragment);

        // Loading starts only when the page at position 1 is created; fragments created before
        // then are already in the list and receive the result through notifyFragments.
        if (pos + 1  >= 2) {

            loadMerchants();
        }
        return fragment;
    }
    @Override
    public CharSequence getPageTitle(final int pos) {

        // pos must be 0 or 1, since any other value is outside tabTitleIds.
        return this.activity.getResources().getString(tabTitleIds[pos]);
    }
}
