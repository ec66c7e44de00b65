/*
 * A RecyclerView adapter that shows one row per OndotCard, each holding a formatted card number.
 * setCommonList copies the caller's cards into the adapter's own list and redraws every row.
 * onBindViewHolder passes each card to its holder. The holder stores the card in the text view's
 * tag, so a tap can read the card back and pass it to CardListClickListener.
 */
package com.beltera.mcs.spendinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {

    /**
     * Created once and final, so the adapter refills this list in place and never holds a
     * reference to the caller's list.
     */
    private final List<OndotCard> cards;
    private final Context context;
    private final CardListClickListener clickListener;

    public CardListAdapter(Context context, CardListClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.cards = new ArrayList<>();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_card_list, viewGroup, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.showCard(cards.get(position));
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    public void setCommonList(List<OndotCard> cards) {
        // A null or empty list returns early, so the rows already shown stay as they are.
        if (cards != null && !cards.isEmpty()) {
            this.cards.clear();
            this.cards.addAll(cards);
            notifyDataSetChanged();
        }
    }

    public interface CardListClickListener {
        void onCardListItemClick(OndotCard card);
    }

    public class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView cardNumberView;

        private void showCard(OndotCard card) {
            // When the card or its number is null, the method returns without setting text,
            // description or tag on the row.
            if (card == null || card.getCrdNo() == null) {
                return;
            }

            String cardNum = card.getCrdNo();
            String formattedCardNum = MySpendUtility.getCrdNoLastFour(cardNum, CardListAdapter.this.context);
            cardNumberView.setText(formattedCardNum);
            // This default description is replaced below unless the formatted number equals the
            // looked-up comparison string.
            cardNumberView.setContentDescription(formattedCardNum + StringLookup.lastIndexOf(3, ""));

            // Describe the masked card number by its last four digits for accessibility
            if(!formattedCardNum.equalsIgnoreCase(StringLookup.lastIndexOf(24, ""))) {
                // The description uses the last four characters of the formatted number. For
                // example, "•••• 1234" gives "1234", which is passed to
                // AtmCardEndingNumber.getCommaSeparatedString.
                cardNumberView.setContentDescription(new StringBuilder().append(context.getString(R.string.card_number_masked_accessibility)).
                        append(StringLookup.lastIndexOf(-10, "")).append(AtmCardEndingNumber.getCommaSeparatedString(formattedCardNum.substring(formattedCardNum.length() - 4))).toString());
            }
            // The tag is how onClick finds the card, because the holder keeps no other reference
            // to it.
            cardNumberView.setTag(card);
        }

        public CardViewHolder(View v) {
            super(v);

            cardNumberView = (TextView) v.findViewById(R.id.txt_card_number);

            // Only the card-number text view listens for taps, not the whole item view.
            cardNumberView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // This is the card that showCard stored. On a fresh holder where showCard returned
                // early, the tag is null and null is passed on.
                OndotCard card = (OndotCard) v.getTag();
                clickListener.onCardListItemClick(card);
            }
        }
    }
}
