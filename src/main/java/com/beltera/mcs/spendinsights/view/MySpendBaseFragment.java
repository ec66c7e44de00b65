package com.beltera.mcs.spendinsights.view;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.MySpendTransactionListAdaptor;
import com.beltera.mcs.spendinsights.interfaces.TransactionDetailLoaderCallback;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the spend-insights pages that list transactions grouped under headers (what and
 * when): the grouped transaction list, its "no transactions" label, the list's height inside the
 * scrolling page, and opening a transaction's details when it is tapped.
 */
public abstract class MySpendBaseFragment extends Fragment implements MySpendActivity.CardSelectionCallBack,
        TransactionDetailLoaderCallback, ExpandableListView.OnGroupClickListener,
        ExpandableListView.OnChildClickListener {

    protected MCSLogger logger = new MCSLogger();

    /** The grouped transaction list of the when page. */
    protected ExpandableListView categoryTransactionList;
    protected MySpendTransactionListAdaptor transactionListAdapter;
    /** The grouped transaction list of the what page. */
    protected ExpandableListView transactionListView;
    protected MySpendTransactionListAdaptor transactionAdaptor;

    protected TextView noLatestTransactionLabel;

    /** The ids of the transactions under the header last opened (when page). */
    protected List<String> selectedTransactionIds = new ArrayList<>();
    /** The ids of the transactions under the header last opened (what page). */
    protected List<String> transactionIds = new ArrayList<>();

    private ExpandableListView listView() {
        return categoryTransactionList != null ? categoryTransactionList : transactionListView;
    }

    private MySpendTransactionListAdaptor listAdapter() {
        return transactionListAdapter != null ? transactionListAdapter : transactionAdaptor;
    }

    /** Makes the list grow and shrink with its groups as they open and close. */
    protected void setupBaseViews() {
        ExpandableListView list = listView();
        if (list == null) {
            return;
        }
        list.setOnGroupExpandListener(groupPosition -> updateListHeight());
        list.setOnGroupCollapseListener(groupPosition -> updateListHeight());
    }

    /** Binds the list and shows its current state. */
    protected void refreshTransactionView() {
        setupBaseViews();
        refreshTransactionList();
    }

    /** Shows the list after its data changed, or the "no transactions" label when it is empty. */
    protected void refreshTransactionList() {
        ExpandableListView list = listView();
        MySpendTransactionListAdaptor adapter = listAdapter();
        if (list == null || adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        boolean empty = adapter.getGroupCount() == 0;
        if (noLatestTransactionLabel != null) {
            noLatestTransactionLabel.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
        updateListHeight();
    }

    /** The list sits in the page's scroll view, so it is as high as all its open rows. */
    private void updateListHeight() {
        ExpandableListView list = listView();
        if (list == null) {
            return;
        }
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        if (adapter == null) {
            return;
        }
        int width = View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.AT_MOST);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        int rows = 0;
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            View groupView = adapter.getGroupView(group, list.isGroupExpanded(group), null, list);
            groupView.measure(width, unspecified);
            height += groupView.getMeasuredHeight();
            rows++;
            if (list.isGroupExpanded(group)) {
                for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                    View childView = adapter.getChildView(group, child, child == adapter.getChildrenCount(group) - 1, null, list);
                    childView.measure(width, unspecified);
                    height += childView.getMeasuredHeight();
                    rows++;
                }
            }
        }
        ViewGroup.LayoutParams params = list.getLayoutParams();
        if (params != null) {
            params.height = height + list.getDividerHeight() * Math.max(0, rows - 1);
            list.setLayoutParams(params);
        }
        list.requestLayout();
    }

    /** Opens the details of the tapped transaction, with the ids of the transactions beside it. */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (v == null || !(v.getTag(R.string.PARAM_2) instanceof OndotTransaction) || getActivity() == null) {
            return false;
        }
        OndotTransaction transaction = (OndotTransaction) v.getTag(R.string.PARAM_2);
        List<String> ids = categoryTransactionList != null ? selectedTransactionIds : transactionIds;
        Intent intent = new Intent(getActivity(), TransactionDetailActivity.class);
        int seed = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(seed * 2 % seed != 0
                ? LabelStringDecoder.decode("", 93) : "", 87), true);
        int seed1 = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(seed1 * 4 % seed1 == 0
                ? "" : StringLookup.decode(30, ""), -39), ids == null ? new ArrayList<String>() : new ArrayList<>(ids));
        int seed2 = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(seed2 * 3 % seed2 == 0
                ? "" : StringLookup.decode(39, ""), 41), transaction.getTransactionId());
        int seed5 = LabelStringDecoder.seed();
        intent.putExtra(LabelStringDecoder.decode(seed5 * 3 % seed5 == 0
                ? "" : LabelStringDecoder.decode("", 18), 74), transaction.getTransDate());
        startActivity(intent);
        return false;
    }
}
