/*
 * A header view that shows a card holder's name, animated in a ViewFlipper, and the card type and
 * number in a text view. Each constructor calls initViews, which inflates row_card_summary into
 * this layout and finds the number text. setValue then reads a CardSummaryModel, passes the
 * username and the flipper to the animation utility, and sets the number text. getValue returns
 * null.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.beltera.mcs.R;

import com.beltera.mcs.dynamicworkflow.views.models.CardSummaryModel;
import com.beltera.mcs.utils.OnDotAppUtils;

public class CardSummaryView extends LinearLayout implements HeaderView {
    private Context context;
    private TextView cardNumberText;

    public CardSummaryView(Context context) {
        super(context);
        initViews(context);
    }

    public CardSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CardSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // inflate with this as the root attaches the row and returns this, so the lookup below
        // searches the view itself.
        View view = Integer.parseInt("0") != 0 ? null : inflate(context, R.layout.row_card_summary, this);

        cardNumberText = view.findViewById(R.id.txtCardNumber);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setValue(Object value) {
        if (value != null) {
            // Only CardSummaryView$ArrayOutOfBoundsException is caught. If the animation call
            // throws it, the card number is left unset. A value that is not a CardSummaryModel
            // throws ClassCastException out of this method.
            try {
                CardSummaryModel cardSummaryModel = (CardSummaryModel) value;
                Context context = Integer.parseInt("0") != 0 ? null : this.context;
                String username = Integer.parseInt("0") != 0 ? null : cardSummaryModel.getUsername();
                // The flipper is looked up on each call rather than cached. The final true and
                // null arguments are passed unchanged to the utility.
                OnDotAppUtils.animateCardHolderName(context, username, Integer.parseInt("0") != 0 ? null : (ViewFlipper) findViewById(R.id.vfUserNames), null, true);
                cardNumberText.setText(cardSummaryModel.getCrdTypeWithNo1());
            } catch (CardSummaryView$ArrayOutOfBoundsException e) {
            }
        }
    }

    @Override
    public Object getValue() {
        return null;
    }
}
