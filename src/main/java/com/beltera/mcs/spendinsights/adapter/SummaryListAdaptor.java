/*
 * Adapts a list of summary rows for a ListView. Headers get view type 0 and are disabled; other
 * rows report 1 for cards and 2 otherwise. getView asks each row object for its own view instead
 * of reusing convertView. A null list becomes an empty one, so the count is then 0.
 */
package com.beltera.mcs.spendinsights.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The landing screen's card and account summary lists: section headers ({@link SummaryListHeader})
 * and rows ({@link SummaryListItem}) of cards or accounts. Headers are not clickable.
 */
public class SummaryListAdaptor extends BaseAdapter {

    /** One row of a summary list. */
    public interface ListItem {
        boolean isCardItem();

        boolean isDividertem();

        boolean isListHeader();
    }

    private List<ListItem> items;

    public SummaryListAdaptor(List<ListItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void setData(List<ListItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the values getItemViewType returns: 0, 1 and 2.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = getItem(position);
        if (item.isListHeader()) {
            return 0;
        }
        // The header check comes first, so an item that reports both header and card still gets
        // type 0.
        return item.isCardItem() ? 1 : 2;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returns false because headers and dividers are disabled; isEnabled decides row by row.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        ListItem item = getItem(position);
        return !item.isListHeader() && !item.isDividertem();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem item = getItem(position);
        if (item instanceof SummaryListHeader) {
            return ((SummaryListHeader) item).getView();
        }
        // Any item that is not a SummaryListHeader must be a SummaryListItem, or this cast throws
        // ClassCastException.
        SummaryListItem row = (SummaryListItem) item;
        return row.isCardItem() ? row.getCardView() : row.getAccountView();
    }
}
