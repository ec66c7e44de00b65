package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;
import com.beltera.mcs.views.transaction.controller.FeedbackController;
import com.beltera.mcs.views.transaction.controller.MapController;
import com.beltera.mcs.widgets.circleimageview.CircleImageView;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TransactionDetailsFragment extends Fragment implements MapController.OnStreetViewAvailable,
        View.OnClickListener, FeedbackController.FeedbackCallback, MapController.OnMarkerVisibilityListener,
        AdapterView.OnItemClickListener, TextView.OnEditorActionListener {
    private TextView atmSurchargeTitle;
    private TextView atmSurchargeValue;
    private TextView statusText;
    private CircleImageView leftArrowButton;
    private TextView merchantText;
    private CircleImageView rightArrowButton;
    private TextView amountText;
    private TextView amountText2;
    private TextView amountText3;
    private TextView amountText4;
    private TextView phoneView;
    private TextView addressText;
    private TextView memoText;
    private TextView memoHintText;
    private TextView currencyText;
    private TextView balanceText;
    private TextView dateView;
    private TextView merchantCategory;
    private ImageView merchantIconView;
    private ShimmerFrameLayout headerShimmer;
    private NestedScrollView detailsScrollView;
    private ShimmerFrameLayout amountShimmer;
    private ShimmerFrameLayout addressShimmer;
    private ShimmerFrameLayout shimmerLayout;
    private ShimmerFrameLayout shimmerMerchantCategory;
    private EditText memoEditText;
    private LinearLayout feedbackContainer;
    private ConstraintLayout constraintContainer;
    private RelativeLayout feedbackRow;
    private FloatingActionButton actionButton;
    private OndotTransaction transaction;
    private LinearLayout actionContainer;
    private EnrichmentData enrichmentData;
    private View detailsContainer;
    private String currencyCode;
    private LinearLayout moreContainer;
    private Activity activity;
    private LinearLayout detailsLayout;
    private LinearLayout contentLayout;
    private ProgressBar progressBar;
    private ConstraintLayout additionalDetails;
    private LinearLayout container1;
    private ViewGroup rootContainer;
    private LinearLayout contentLayout2;
    private ViewGroup contentContainer;
    private LinearLayout contactLayout;
    private ConstraintLayout rootLayout;
    private LinearLayout linksLayout;
    private ImageView iconView;
    private RelativeLayout mapLayout;
    protected MapController mMapController;
    private NestedScrollView scrollView;
    private RelativeLayout infoRow;
    private TextView enrichMerchantName;
    private FeedbackController feedbackController;
    private TextView atmAmountTitle;
    private TextView cardNumberView;
    boolean enrichmentRequired;
    private TextView cofFeedbackTitle;
    private TextView categoryTextView;
    private LinearLayout statusLayout;
    private TextView amountValueView;
    private PopupWindow popupWindow;
    private TextView addressView;
    private TextView accountLabel;
    private View separatorView;
    private TextView phoneTextView;
    private RelativeLayout merchantRow;
    private TextView addressView2;
    private ImageView feedbackArrowRight;
    private TextView emailTextView;
    private ImageView cofIcon;
    private TextView websiteTextView;
    private TextView emailView;
    private Map<String, View> viewMap = new HashMap<>();
    private Map<String, String> valueMap = new HashMap<>();
    private List<DynamicLinkPageGroup> pageGroups = null;
    private boolean flagOne = false;
    TransactionUtils transactionUtils = new TransactionUtils();
    private boolean flagTwo = false;
    private int counter = 0;
    LinkedHashMap<String, String> dynamicLinkParams = new LinkedHashMap<>();
    private MCSLogger logger;

    public static ShimmerFrameLayout getShimmerLayout(TransactionDetailsFragment detailsFragment) {
        return detailsFragment.headerShimmer;
    }

    public static FeedbackController getFeedbackController(TransactionDetailsFragment detailsFragment) {
        return detailsFragment.feedbackController;
    }

    private void onRightSliderClicked(View v) {
        Activity hostActivity = this.activity;
        if (hostActivity != null) {
            ((TransactionDetailActivity) hostActivity).onRightSliderButtonClicked(rightArrowButton, leftArrowButton);
        }
    }

    private void updateTransactionType(boolean isEnrichData) {
        boolean noTypeDisplay = TextUtils.isEmpty(transaction.getTransactionTypeDisplay());
        String shownText = "";
        String typeDisplay;
        if (!noTypeDisplay) {
            OndotTransaction currentTransaction = transaction;
            int multiplier;
            int divisor;
            String tranType;
            if (Integer.parseInt("0") != 0) {
                multiplier = 1;
                divisor = 1;
                tranType = null;
            } else {
                tranType = currentTransaction.gettranType();
                divisor = LabelStringDecoder.startsWith();
                multiplier = divisor;
            }
            // compared against an encoded transaction type key
            if (!tranType.equalsIgnoreCase(LabelStringDecoder.startsWith(multiplier * 3 % divisor != 0
                    ? StringLookup.lastIndexOf(71,
                    "") : "", 6))) {
                merchantCategory.setText(Integer.parseInt("0") != 0 ? null : transaction.getTransactionTypeDisplay());
                typeDisplay = transaction.getTransactionTypeDisplay();
            } else {
                typeDisplay = "";
            }
        } else {
            typeDisplay = "";
        }
        if (!TextUtils.isEmpty(transaction.getTransactionSubTypeDisplay())) {
            StringBuilder builder = new StringBuilder();
            int step;
            String separator;
            if (Integer.parseInt("0") != 0) {
                step = 9;
                separator = null;
            } else {
                builder.append(typeDisplay);
                separator = " ";
                step = 10;
            }
            TransactionDetailsFragment owner;
            if (step != 0) {
                builder.append(separator);
                owner = this;
            } else {
                owner = null;
            }
            typeDisplay = builder.append(owner.transaction.getTransactionSubTypeDisplay()).toString();
        }
        if (!isOffNetwork()) {
            shownText = typeDisplay;
        }
        TextView categoryView = merchantCategory;
        if (Integer.parseInt("0") == 0) {
            categoryView.setText(shownText.trim());
        }
        if (shimmerMerchantCategory.c()) {
            shimmerMerchantCategory.d(null);
        }
    }

    private void updateMerchantType(boolean isEnrichData) {
        OndotTransaction currentTransaction = transaction;
        if (currentTransaction == null) {
            return;
        }
        String displayableType = currentTransaction.getMerchantDisplayableType();
        int step = 5;
        int factor = 1;
        int seed = 0;
        if (displayableType != null) {
            String merchantType;
            if ((Integer.parseInt("0") != 0 ? null : transaction).getMerchantDisplayableType().contains(" ")) {
                StringBuilder builder = new StringBuilder();
                int state;
                String numberText;
                String firstPart;
                if (Integer.parseInt("0") != 0) {
                    state = 5;
                    numberText = "0";
                    firstPart = null;
                } else {
                    firstPart = transaction.getMerchantDisplayableType();
                    state = 10;
                    numberText = "0";
                }
                if (state != 0) {
                    firstPart = firstPart.substring(0, 1);
                    numberText = "0";
                    state = 0;
                } else {
                    state += 12;
                }
                TransactionDetailsFragment owner;
                if (Integer.parseInt(numberText) != 0) {
                    state += 13;
                    owner = null;
                } else {
                    builder.append(firstPart.toUpperCase());
                    state += 15;
                    owner = this;
                }
                String restSource;
                int restStart;
                if (state != 0) {
                    restSource = owner.transaction.getMerchantDisplayableType();
                    restStart = 1;
                } else {
                    restStart = 0;
                    restSource = null;
                }
                merchantType = builder.append(restSource.substring(restStart).toLowerCase()).toString();
            } else {
                merchantType = toTitleCase(transaction.getMerchantDisplayableType());
            }
            dateView.setText(toTitleCase(merchantType));
        }
        if (transaction.getMerchantType() != null) {
            OndotTransaction current = transaction;
            int offset;
            String merchantTypeValue;
            if (Integer.parseInt("0") != 0) {
                offset = 0;
                merchantTypeValue = null;
            } else {
                merchantTypeValue = current.getMerchantType();
                seed = 61;
                offset = 59;
                step = 3;
            }
            int key;
            int product;
            if (step != 0) {
                key = StringLookup.lastIndexOf();
                product = seed * offset;
                factor = key;
            } else {
                key = 1;
                product = 1;
            }
            // the merchant type view is hidden for an encoded merchant type key
            if (merchantTypeValue.equalsIgnoreCase(StringLookup.lastIndexOf(product,
                    factor * 4 % key != 0
                    ? LabelStringDecoder.startsWith("",
                    124) : ""))) {
                dateView.setVisibility(View.GONE);
            }
        }
        if (shimmerLayout.c()) {
            shimmerLayout.d(null);
        }
    }

    private String resolveCurrency() {
        currencyCode = Integer.parseInt("0") != 0 ? null : getResources().getString(R.string.default_currency);
        OndotTransaction current = transaction;
        if (current != null && current.gettranCurrency() != null && transaction.gettranCurrency().length() > 0) {
            currencyCode = transaction.gettranCurrency();
        }
        return currencyCode;
    }

    private String buildTransactionTitle() {
        TransactionDetailsFragment owner = this;
        try {
            String tranType = transaction.gettranType();
            String fallback = "";
            String title;
            if (tranType != null) {
                OndotTransaction current = transaction;
                int multiplier;
                String currentType;
                int divisor;
                if (Integer.parseInt("0") != 0) {
                    multiplier = 1;
                    currentType = null;
                    divisor = 1;
                } else {
                    currentType = current.gettranType();
                    divisor = LabelStringDecoder.startsWith();
                    multiplier = divisor;
                }
                if (currentType.equalsIgnoreCase(LabelStringDecoder.startsWith(multiplier * 4 % divisor != 0
                        ? LabelStringDecoder.startsWith("", 82) : "", 34))) {
                    if (transaction.getTransactionTypeDisplay() != null) {
                        title = transaction.getTransactionTypeDisplay();
                    } else {
                        title = "";
                    }
                    if (transaction.getTransactionSubTypeDisplay() != null && transaction.getTransactionSubTypeDisplay().trim().length() > 0) {
                        if (title.trim().length() > 0) {
                            StringBuilder builder = new StringBuilder();
                            int step;
                            String separator;
                            if (Integer.parseInt("0") != 0) {
                                step = 7;
                                separator = null;
                            } else {
                                builder.append(title);
                                separator = " ";
                                step = 10;
                            }
                            if (step != 0) {
                                builder.append(separator);
                            } else {
                                owner = null;
                            }
                            title = builder.append(owner.transaction.getTransactionSubTypeDisplay())
                                    .toString();
                        } else {
                            title = transaction.getTransactionSubTypeDisplay();
                        }
                    }
                } else {
                    title = transaction.getTransactionAmountAttribute().getDisplayLabel();
                }
            } else {
                title = transaction.getTransactionAmountAttribute().getDisplayLabel();
            }
            return !TextUtils.isEmpty(title) ? title : fallback;
        } catch (TransactionDetailsFragment$NullPointerException ex) {
            return null;
        }
    }

    private String buildAlertText() {
        AssetsSingleton singleton = AssetsSingleton.getSharedInstance();
        int flag = Integer.parseInt("0");
        int base = 0;
        int state;
        int divisor;
        int dividend;
        Activity hostActivity;
        if (flag != 0) {
            state = 5;
            divisor = 0;
            dividend = 256;
            hostActivity = null;
        } else {
            hostActivity = this.activity;
            state = 9;
            divisor = 76;
            dividend = 475;
        }
        int fallbackKey = 1;
        int key;
        int quotient;
        int modulus;
        if (state != 0) {
            quotient = dividend / divisor;
            key = StringLookup.lastIndexOf();
            modulus = key;
        } else {
            key = 1;
            modulus = 1;
            quotient = 1;
        }
        int multiplier = 3;
        String category = StringLookup.lastIndexOf(quotient,
                key * 3 % modulus != 0
                ? StringLookup.lastIndexOf(91, "")
                : "");
        int secondFlag = Integer.parseInt("0");
        int logState = 7;
        int keyState;
        int subCategoryKey;
        if (secondFlag != 0) {
            keyState = 7;
            subCategoryKey = 1;
        } else {
            subCategoryKey = 31;
            keyState = 14;
        }
        int secondKey;
        if (keyState != 0) {
            secondKey = StringLookup.lastIndexOf();
        } else {
            multiplier = 1;
            secondKey = 1;
        }
        List<Object> assets = singleton.getAssetsListForCategory(hostActivity, category,
                StringLookup.lastIndexOf(subCategoryKey,
                secondKey * multiplier % secondKey != 0 ? StringLookup.lastIndexOf(80, "")
                : ""), transaction.getTransactionGroupId());
        try {
            TransactionUtils utils = this.transactionUtils;
            String alertText;
            if (Integer.parseInt("0") != 0) {
                alertText = null;
            } else {
                alertText = utils.getAlertText(assets, transaction.getalertGeneratedBitmap(), transaction.gettranType(),
                        transaction.getMerchantType(), transaction.getTransactionGroupId(), getContext());
            }
            // drops the part after the last comma
            return alertText.length() > 0 && alertText.lastIndexOf(44) != -1 ? alertText.substring(0, alertText.lastIndexOf(44)) : alertText;
        } catch (NumberFormatException nfe) {
            int addend;
            MCSLogger currentLogger;
            if (Integer.parseInt("0") != 0) {
                addend = 0;
                currentLogger = null;
            } else {
                currentLogger = logger;
                logState = 15;
                base = 94;
                addend = 68;
            }
            int messageKey;
            if (logState != 0) {
                fallbackKey = StringLookup.lastIndexOf();
                messageKey = base + addend;
            } else {
                messageKey = 1;
            }
            currentLogger.debug(StringLookup.lastIndexOf(messageKey,
                    fallbackKey * 2 % fallbackKey != 0
                    ? LabelStringDecoder.startsWith("", 18)
                    : ""), nfe.toString());
            return null;
        }
    }

    public static void callSetScrollVisible(TransactionDetailsFragment detailsFragment, boolean isDetailsNode) {
        try {
            detailsFragment.setScrollVisible(isDetailsNode);
        } catch (TransactionDetailsFragment$NullPointerException ex) {
            // ignored
        }
    }

    public static void callRefreshDetails(TransactionDetailsFragment detailsFragment, boolean flag) {
        try {
            detailsFragment.refreshDetails(flag);
        } catch (TransactionDetailsFragment$NullPointerException ex) {
            // ignored
        }
    }

    private void setScrollVisible(boolean isDetailsNode) {
        this.enrichmentRequired = isDetailsNode;
        if (isDetailsNode)
            detailsScrollView.setVisibility(View.VISIBLE);
        else
            detailsScrollView.setVisibility(View.GONE);
    }

    private void onLeftSliderClicked(View v) {
        Activity hostActivity = this.activity;
        if (hostActivity != null) {
            ((TransactionDetailActivity) hostActivity).onLeftSliderButtonClicked(rightArrowButton, leftArrowButton);
        }
    }

    private void showAccountNumber(boolean flag) {
        TransactionDetailsFragment owner = this;
        this.accountLabel.setVisibility(View.GONE);
        if (transaction.getSecAccountNumberMask() != null && !transaction.getSecAccountNumberMask().equalsIgnoreCase("")) {
            View labelView = this.accountLabel;
            String numberText = "0";
            int flagValue = Integer.parseInt("0");
            int state = 0;
            TransactionDetailsFragment suffixOwner = null;
            int step;
            String pendingText;
            TransactionDetailsFragment labelOwner;
            if (flagValue != 0) {
                step = 5;
                pendingText = "0";
                labelOwner = null;
            } else {
                labelView.setVisibility(View.VISIBLE);
                step = 14;
                pendingText = "0";
                labelOwner = this;
            }
            int suffixRes = 1;
            TextView targetLabel;
            int titleRes;
            Fragment titleOwner;
            if (step != 0) {
                targetLabel = labelOwner.accountLabel;
                titleRes = R.string.title_txn_from_account;
                titleOwner = this;
            } else {
                state = step + 6;
                numberText = pendingText;
                targetLabel = null;
                titleOwner = null;
                titleRes = 1;
            }
            String labelText;
            if (Integer.parseInt(numberText) != 0) {
                state += 7;
                labelText = null;
            } else {
                labelText = titleOwner.getString(titleRes);
                suffixRes = R.string.app_text_transactionAccountplaceholderEndingIn_text;
                state += 8;
                suffixOwner = this;
            }
            if (state != 0) {
                labelText = labelText.concat(suffixOwner.getString(suffixRes));
            } else {
                owner = suffixOwner;
            }
            targetLabel.setText(labelText.concat(owner.transaction.getSecAccountNumberMask()));
        }
    }

    private String toTitleCase(String str) {
        String[] words = str.split(" ");
        StringBuilder ret;
        if (Integer.parseInt("0") != 0) {
            words = null;
            ret = null;
        } else {
            ret = new StringBuilder();
        }
        if (words[0].length() > 0) {
            char firstUpper = Character.toUpperCase(words[0].charAt(0));
            String firstWord = words[0];
            ret.append(firstUpper + firstWord.subSequence(1, firstWord.length()).toString().toLowerCase());
            for (int i = 1; i < words.length; i++) {
                ret.append(" ");
                char upper = Character.toUpperCase(words[i].charAt(0));
                String word = words[i];
                ret.append(upper + word.subSequence(1, word.length()).toString().toLowerCase());
            }
        }
        return ret.toString();
    }

    private void setDynamicLinkPages(String tag, List pageGroupList, boolean isSuccess) {
        if (isSuccess) {
            int key = LabelStringDecoder.startsWith();
            if (tag.equalsIgnoreCase(LabelStringDecoder.startsWith(key * 5 % key != 0
                    ? StringLookup.lastIndexOf(29, "") : "", 12))) {
                this.pageGroups = pageGroupList;
                showDynamicLinkOnView();
            }
        }
    }
}
