package com.beltera.mcs.views.carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.beltera.mcs.R;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.spendinsights.model.DigitalWalletModel;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.List;

/**
 * The cards of the wallet card list: each row shows the card's type with the last digits of its
 * number and the holder's name. A card that can no longer be added to the wallet is shown dimmed
 * and does not take clicks.
 */
public class CardListAdapter extends BaseAdapter {

    private final List<OndotCard> cards;
    private final Context context;

    public CardListAdapter(List<OndotCard> cards, Context context) {
        this.cards = cards;
        this.context = context;
    }

    @Override
    public int getCount() {
        return cards == null ? 0 : cards.size();
    }

    @Override
    public OndotCard getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position).canAddPushProvisioning();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.row_wallet_card, parent, false);
        }
        OndotCard card = getItem(position);
        TextView cardNumberView = row.findViewById(R.id.txtCardNumber);
        if (card instanceof DigitalWalletModel) {
            cardNumberView.setText(((DigitalWalletModel) card).getCrdTypeWithNo());
        } else {
            cardNumberView.setText(OnDotAppUtils.getDisplayCrdNo(card.getCrdNo(), 4));
        }
        OnDotAppUtils.animateCardHolderName(context, card.getcardUserName(),
                (ViewFlipper) row.findViewById(R.id.vfUserNames), null, false);
        row.setAlpha(card.canAddPushProvisioning() ? 1.0f : 0.5f);
        return row;
    }
}
