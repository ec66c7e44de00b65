package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.transaction.controller.FeedbackController;
import com.beltera.mcs.views.transaction.controller.MapController;
import java.util.Arrays;
import java.util.List;

public class TransactionDetailsFragment extends Fragment implements MapController.OnStreetViewAvailable, View.OnClickListener,
    FeedbackController.FeedbackCallback, MapController.OnMarkerVisibilityListener,
    AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

    protected MapController mMapController;
    private ViewGroup rootContainer;
    private RelativeLayout bottomActionLayout;
    private RelativeLayout bottomActionButtonLayout;
    private LinearLayout extraRowSeparator;

    private TextView statusText;
    private TextView balanceText;
    private OndotTransaction transaction;
    private Activity activity;
    private ImageView iconView;
    private ConstraintLayout rootLayout;
    private RelativeLayout feedbackRow;
    private ImageView feedbackArrowRight;
    private FloatingActionButton actionButton;
    private ConstraintLayout constraintContainer;
    private LinearLayout detailsLayout;
    private EditText memoEditText;
    private ViewGroup contentContainer;
    private TextView memoHintText;
    private RelativeLayout mapLayout;
    private TextView memoText;
    private TextView accountLabel;
    private LinearLayout tagPanel;
    private TextView addressText;
    private TextView phoneView;
    private TextView emailView;
    private TextView amountText2;

    TransactionUtils transactionUtils = new TransactionUtils();
    private TextView amountText;
    private TextView atmSurchargeTitle2;
    private MCSLogger logger;

    private void bindMemo() {
        if (SystemConfig.getSharedInstance(activity).isFeatureEnable(LabelStringDecoder.startsWith("", 90))) {
            extraRowSeparator.setVisibility(View.VISIBLE);
            String memo = transaction.getMemo() == null ? "" : transaction.getMemo();
            if (memo.length() > 150) {
                memo = memo.substring(0, 150);
            }
            memoText.setText(memo);
            memoEditText.setText(memo);
            memoEditText.setSelection(memo.length());
            if (TextUtils.isEmpty(memo)) {
                memoHintText.setVisibility(View.VISIBLE);
                memoText.setVisibility(View.GONE);
            } else {
                memoHintText.setVisibility(View.GONE);
                memoText.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(memoText.getText().toString()).append(LabelStringDecoder.startsWith("", 157));
                memoText.setContentDescription(stringBuilder.toString());
            }
        }
    }

    private void hideAccountLabelIfNoAccounts() {
        boolean isNoAccount = OnDotAppUtils.appGlobalNoAccountsEnabled(getActivity());
        if (isNoAccount) {
            accountLabel.setVisibility(View.GONE);
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
            StringLookup.lastIndexOf(4, ""));
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private String buildDeniedReasonText() {
        String deniedText = null;
        if (transaction.gettransStatus() != null) {
            if (transaction.gettransStatus().equalsIgnoreCase(LabelStringDecoder.startsWith("", 40))) {
                String deniedReason = transactionUtils.getProcessorDeniedReason(activity, transaction.getDeniedReasonCode(), transaction.getTransactionGroupId());
                deniedReason = TextUtils.isEmpty(deniedReason) ? deniedReason : deniedReason + LabelStringDecoder.startsWith("", -6);
                StringBuilder txt = new StringBuilder();
                txt.append(deniedReason).append(transactionUtils.getControlDenialText(transaction.getRejectionReason(), transaction.gettranType(), transaction.getMerchantType(), transaction.getTransactionGroupId(), activity));
                deniedText = txt.toString();
                if (deniedText.length() > 0) {
                    // cut off everything from the last comma on
                    deniedText = deniedText.substring(0, deniedText.lastIndexOf(','));
                }
            }

        }
        return deniedText;
    }

    private void setupDynamicLinks() {
        if (transaction != null) {
            ((BaseActivity) activity).populateDynamicLinks(
                (BaseActivity) activity,
                LabelStringDecoder.startsWith("", 26),
                transaction.getTransactionReferenceId(),
                (text, links, enabled) -> {
                    setDynamicLinkPages(text, links, enabled);
                });
        }
    }


    private void setClickListeners() {
        iconView.setOnClickListener(this);
        phoneView.setOnClickListener(this);
        emailView.setOnClickListener(this);
        amountText.setOnClickListener(this);
        balanceText.setOnClickListener(this);
        amountText2.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        feedbackRow.setOnClickListener(this);
        feedbackArrowRight.setOnClickListener(this);
        if (activity instanceof TransactionDetailActivity) {
            bottomActionLayout.setOnClickListener(((TransactionDetailActivity) activity).getOnBottomListClick());
            tagPanel.setOnClickListener(((TransactionDetailActivity) activity).getOnBottomListClick());
            tagPanel.setOnClickListener(this);
            bottomActionButtonLayout.setOnClickListener(((TransactionDetailActivity) activity).getOnBottomListClick());
            extraRowSeparator.setOnClickListener(this);
        }
        memoEditText.setOnEditorActionListener(this);
    }


    private void setupMapController() {
        String[] SUPPORTED_MAP_VALUES = new String[3];
        SUPPORTED_MAP_VALUES[0] = LabelStringDecoder.startsWith("", -28);
        SUPPORTED_MAP_VALUES[1] = LabelStringDecoder.startsWith("", 855);
        SUPPORTED_MAP_VALUES[2] = LabelStringDecoder.startsWith("", -11);
        List SUPPORTED_MAP_VALUES_LIST = Arrays.asList(SUPPORTED_MAP_VALUES);
        if (!TextUtils.isEmpty(transaction.gettranType()) && SUPPORTED_MAP_VALUES_LIST.contains(transaction.gettranType().toLowerCase()) && mMapController == null) {
            mMapController = new MapController(mapLayout, constraintContainer,
                getContext(), getChildFragmentManager());
            mMapController.addListner(this);
            mMapController.setMarkerVisibilityListener(this);
            mMapController.validateMerchant(transaction);
        }
    }
}
