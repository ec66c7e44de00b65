/*
 * Binds a list of Tip items to RecyclerView rows, each inflated from tip_item_row with a title
 * view and a body text view. The list given to the constructor is read on every bind. A row's
 * title view is hidden when the tip's title is null or empty, and shown with the title otherwise.
 */
package com.beltera.mcs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.model.Tip;

import java.util.ArrayList;
import java.util.List;

public class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.TipViewHolder> {

    /**
     * The only constructor assigns its argument here, so this initial empty list is replaced
     * before any read, possibly by null.
     */
    private List<Tip> tips = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull TipViewHolder holder, int position) {
        try  {
            // A title is shown only when it is non-null and non-empty; an empty title sets the
            // view to GONE, so it takes no space in the row.
            if (tips != null && tips.get(position).getTitle() != null && tips.get(position).getTitle().length() > 0) {
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(tips.get(position).getTitle());
                // When the title equals the resource string ignoring case, the text is reset from
                // the resource, so a lower-case copy of that title is shown as the resource spells
                // it.
                if (tips.get(position).getTitle().equalsIgnoreCase(holder.titleView.getResources().getString(R.string.cfc_tell_me_more_title))) {
                    holder.titleView.setText(R.string.cfc_tell_me_more_title);
                }
            }else {
                holder.titleView.setVisibility(View.GONE);
            }
            // The body text is set whether or not the title was shown.
            if (tips != null)
                holder.textView.setText(tips.get(position).getText());
        }catch (TipsAdapter$ArrayOutOfBoundsException e) {}
    }

    @Override
    public int getItemCount() {
        try {
            // The row count follows the list size, so changes to the list need a notify call to
            // show.
            return tips.size();
        }catch (TipsAdapter$ArrayOutOfBoundsException e) {
            return 0;
        }
    }

    @NonNull
    @Override
    public TipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.tip_item_row, parent, false);
            return new TipViewHolder(view);
        }catch (TipsAdapter$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    public  static class TipViewHolder extends RecyclerView.ViewHolder {

        TextView titleView,
                textView;

        /**
         * The holder looks up both text views once, so later binds reuse them without calling
         * findViewById again.
         */
        public TipViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_tips_title);
            textView = itemView.findViewById(R.id.txt_tips_text);
        }
    }

    public TipsAdapter(List<Tip> tips) {
        this.tips = tips;
    }

}
