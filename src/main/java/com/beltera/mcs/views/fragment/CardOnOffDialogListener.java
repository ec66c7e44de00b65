/*
 * Confirms or cancels a card on/off toggle shown on CardDetailFragment. Confirming stores the new
 * state on the card, updates the fragment and sends the on/off request. Cancelling sets the
 * fragment's ignore-toggle flag, then flips the button back and resets accessibility descriptions.
 */
package com.beltera.mcs.views.fragment;

import android.widget.CompoundButton;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

class CardOnOffDialogListener extends DialogClickListener {

    final CardDetailFragment cardDetailFragment;
    private final CompoundButton button;
    private final OndotCard selectedCard;
    /**
     * The state the user switched the toggle to: confirming applies it, cancelling restores its
     * opposite.
     */
    private final boolean isChecked;

    public CardOnOffDialogListener(CardDetailFragment fragment, CompoundButton button, boolean isChecked, OndotCard selectedCard) {
        this.cardDetailFragment = fragment;
        this.button = button;
        this.isChecked = isChecked;
        this.selectedCard = selectedCard;
    }

    @Override
    public void onButton1Click() {
        // The card keeps its on/off state as the string flag "1" or "0". It is updated locally
        // before the request goes out.
        selectedCard.setIsCardOn(isChecked ? "1" : "0");
        CardDetailFragment.updateCardState(cardDetailFragment, selectedCard);

        OndotCard iCard = selectedCard;
        boolean isChecked = this.isChecked;
        int messageKey = StringLookup.lastIndexOf();
        cardDetailFragment.sendCarOnOffRequest(iCard, isChecked, StringLookup.lastIndexOf(162 / 42,
                messageKey * 3 % messageKey == 0 ? "lbc"
                : LabelStringDecoder.startsWith("\u0011.\"&i>$l\u001e'#&83s80\"w-*z(539s", 69)));

    }

    @Override
    public void onButton2Click() {
        // Set before setChecked, because setChecked notifies any checked-change listener on the
        // button.
        CardDetailFragment.setIgnoreToggleChange(cardDetailFragment, true);
        button.setChecked(isChecked ? false : true);
        // The reverted state is the opposite of isChecked. So when isChecked is false, the button
        // ends up checked and both the button and the card status toggle get the checked
        // description.
        if (!isChecked) {
            button.setContentDescription(cardDetailFragment.getString(R.string.toggle_button_checked));
            CardDetailFragment.getCardStatusToggle(cardDetailFragment).setContentDescription(cardDetailFragment.getString(R.string.toggle_button_checked));
        } else {
            button.setContentDescription(cardDetailFragment.getString(R.string.toggle_button_unchecked));
            CardDetailFragment.getCardStatusToggle(cardDetailFragment).setContentDescription(cardDetailFragment.getString(R.string.toggle_button_unchecked));
        }
    }

}
