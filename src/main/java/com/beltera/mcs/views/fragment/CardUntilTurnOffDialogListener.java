/*
 * Confirms or cancels a card toggle made with the until-I-turn-off option. Confirming writes "1"
 * or "0" to the card, updates the fragment and sends the on/off request with that option's label
 * as its text. Cancelling only flips the button back.
 */
package com.beltera.mcs.views.fragment;

import android.widget.CompoundButton;

import com.beltera.mcs.R;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.OndotCard;

class CardUntilTurnOffDialogListener extends DialogClickListener {

    final CardDetailFragment cardDetailFragment;
    private final CompoundButton button;
    private final OndotCard selectedCard;
    private final boolean isChecked;

    public CardUntilTurnOffDialogListener(CardDetailFragment fragment, CompoundButton button, boolean isChecked, OndotCard selectedCard) {
        this.cardDetailFragment = fragment;
        this.button = button;
        this.isChecked = isChecked;
        this.selectedCard = selectedCard;
    }

    @Override
    public void onButton1Click() {
        selectedCard.setIsCardOn(isChecked ? "1" : "0");
        CardDetailFragment.updateCardState(cardDetailFragment, selectedCard);

        cardDetailFragment.sendCarOnOffRequest(selectedCard, isChecked, cardDetailFragment.getString(R.string.app_cards_optionUntilITurnOff_text));
    }

    @Override
    public void onButton2Click() {
        // The flag goes in first since setChecked fires any checked-change listener. No content
        // description is reset here.
        CardDetailFragment.setIgnoreToggleChange(cardDetailFragment, true);
        button.setChecked(isChecked ? false : true);
    }
}
