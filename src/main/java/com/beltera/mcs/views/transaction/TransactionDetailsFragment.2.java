package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.transaction.controller.FeedbackController;
import com.beltera.mcs.views.transaction.controller.MapController;
import java.util.HashMap;
import java.util.Map;

public class TransactionDetailsFragment extends Fragment
        implements MapController.OnStreetViewAvailable,
        View.OnClickListener,
        FeedbackController.FeedbackCallback,
        MapController.OnMarkerVisibilityListener,
        AdapterView.OnItemClickListener,
        TextView.OnEditorActionListener {

    private Activity activity;
    private TextView addressText;
    private TextView categoryTextView;
    private TextView enrichMerchantName;

    private LinearLayout detailsLayout;

    private Map<String, View> viewCache = new HashMap<>();

    private ConstraintLayout rootLayout;
    private ImageView iconView;
    private OndotTransaction transaction;


    private void refreshDateFields(boolean invokeCallback){

        if (transaction.getTransDateString() != null) {
            // Date text, its spoken description and the time text, each formatted with an encoded pattern.
            TextView dateView = this.addressText;
            Activity dateActivity;
            TransactionDetailsFragment fragment;
            if (Integer.parseInt("0") != 0) {
                dateActivity = null;
                fragment = null;
            } else {
                dateActivity = this.activity;
                fragment = this;
            }
            long transDate = fragment.transaction.getTransDate();
            int dateKey = LabelStringDecoder.key();
            String datePattern;
            if (dateKey * 2 % dateKey == 0) {
                datePattern = "";
            } else {
                datePattern = StringLookup.decode(5, "");
            }
            int check = Integer.parseInt("0");
            int timeState = 15;
            String timeCheck = "0";
            String dateCheck;
            int dateState;
            if (check != 0) {
                dateCheck = "0";
                dateState = 6;
            } else {
                datePattern = LabelStringDecoder.decode(datePattern, 5);
                dateState = 15;
                dateCheck = "0";
            }
            int descState = 4;
            int timeTextState = 0;
            int viewState;
            if (dateState != 0) {
                dateView.setText(OndotDateUtils.getLocaleDateFromUTCValue(dateActivity, transDate, datePattern, true));
                dateCheck = "0";
                viewState = 0;
            } else {
                viewState = dateState + 4;
            }
            int builderState;
            View descView;
            StringBuilder description;
            if (Integer.parseInt(dateCheck) != 0) {
                builderState = viewState + 5;
                descView = null;
                description = null;
            } else {
                descView = this.addressText;
                description = new StringBuilder();
                builderState = viewState + 4;
            }
            int descKey;
            int descDivisor;
            int descFactor;
            if (builderState != 0) {
                descKey = LabelStringDecoder.key();
                descDivisor = descKey;
                descFactor = 3;
            } else {
                descKey = 1;
                descDivisor = 1;
                descFactor = 1;
            }
            String descPrefix;
            if (descKey * descFactor % descDivisor != 0) {
                descPrefix = StringLookup.decode(125, "");
            } else {
                descPrefix = "";
            }
            String descCheck;
            if (Integer.parseInt("0") != 0) {
                descState = 8;
                descCheck = "0";
            } else {
                descPrefix = LabelStringDecoder.decode(descPrefix, 141);
                descCheck = "0";
            }
            Activity descActivity;
            int descDateState;
            if (descState != 0) {
                description.append(descPrefix);
                descActivity = this.activity;
                descCheck = "0";
                descDateState = 0;
            } else {
                descDateState = descState + 6;
                descActivity = null;
            }
            int descDateCheck = Integer.parseInt(descCheck);
            long timeValue = 0L;
            long descDate;
            if (descDateCheck != 0) {
                descDateState += 9;
                descDate = 0L;
            } else {
                descDate = transaction.getTransDate();
                descDateState += 12;
            }
            int longKey;
            int longDivisor;
            int longFactor;
            if (descDateState != 0) {
                longKey = LabelStringDecoder.key();
                longDivisor = longKey;
                longFactor = 5;
            } else {
                longKey = 1;
                longDivisor = 1;
                longFactor = 1;
            }
            String longPattern;
            if (longKey * longFactor % longDivisor == 0) {
                longPattern = "";
            } else {
                longPattern = StringLookup.decode(97, "");
            }
            String longCheck;
            if (Integer.parseInt("0") != 0) {
                longCheck = "0";
            } else {
                longPattern = LabelStringDecoder.decode(longPattern, 103);
                longCheck = "0";
                timeState = 5;
            }
            if (timeState != 0) {
                description.append(OndotDateUtils.getLocaleDateFromUTCValue(descActivity, descDate, longPattern, true));
                longCheck = "0";
                timeState = 0;
            } else {
                timeState += 13;
            }
            TransactionDetailsFragment owner;
            if (Integer.parseInt(longCheck) != 0) {
                timeState += 10;
                timeCheck = longCheck;
                owner = null;
            } else {
                descView.setContentDescription(description.toString());
                timeState += 9;
                owner = this;
            }
            TextView timeView;
            Activity timeActivity;
            if (timeState != 0) {
                timeView = owner.categoryTextView;
                timeActivity = this.activity;
                timeCheck = "0";
            } else {
                timeTextState = timeState + 11;
                timeView = null;
                timeActivity = null;
            }
            if (Integer.parseInt(timeCheck) != 0) {
                timeTextState += 7;
            } else {
                timeValue = transaction.getTransDate();
                timeTextState += 10;
            }
            int timeKey;
            int timeDivisor;
            int timeFactor;
            if (timeTextState != 0) {
                timeKey = LabelStringDecoder.key();
                timeDivisor = timeKey;
                timeFactor = 3;
            } else {
                timeKey = 1;
                timeDivisor = 1;
                timeFactor = 1;
            }
            String timePattern;
            if (timeKey * timeFactor % timeDivisor != 0) {
                timePattern = StringLookup.decode(41, "");
            } else {
                timePattern = "";
            }
            int timeResult;
            if (Integer.parseInt("0") != 0) {
                timeResult = 11;
            } else {
                timePattern = LabelStringDecoder.decode(timePattern, 1595);
                timeResult = 5;
            }
            timeView.setText(timeResult != 0 ? OndotDateUtils.getLocaleDateFromUTCValue(timeActivity, timeValue, timePattern, true) : null);

            enrichMerchantName.setAccessibilityTraversalAfter(R.id.tvTransactionDate);
        }

        if (isOffNetwork()) {
            this.categoryTextView.setText("");
        }



    }


}
