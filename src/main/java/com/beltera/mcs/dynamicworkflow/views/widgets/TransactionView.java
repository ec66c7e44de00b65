package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.beltera.mcs.R;

/**
 * One transaction row: the merchant's icon, the title, time, type, amount and status, with the
 * category colour above and the loading and empty placeholders the lists switch to.
 */
public class TransactionView extends LinearLayout {

    public TransactionView(Context context) {
        this(context, null);
    }

    public TransactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_transaction, this, true);
    }
}
