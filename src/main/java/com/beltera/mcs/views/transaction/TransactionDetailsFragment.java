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
import com.beltera.mcs.utils.OndotDateUtils;
import android.view.Gravity;
import android.content.Context;
import com.beltera.mcs.utils.OnDotAsyncTask;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.ListView;
import com.beltera.mcs.model.transactionenrichment.MerchantAddress;
import com.beltera.mcs.utils.OnDotAppUtils;
import java.util.ArrayList;
import java.util.Arrays;
import textformat.PayloadDecoder;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.TextViewCompat;
import com.beltera.mcs.model.transactionenrichment.MerchantData;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import android.view.inputmethod.InputMethodManager;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import com.beltera.mcs.model.transactionenrichment.CofStatus;
import com.beltera.mcs.model.transactionenrichment.MerchantHour;
import com.beltera.mcs.views.cardonfile.COFMerchantDetailsActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.os.BaseBundle;
import androidx.fragment.app.FragmentActivity;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.interfaces.CloudApiResponseListener;
import com.beltera.mcs.model.TransactionsCurrentValue;
import org.json.JSONObject;
import android.content.SharedPreferences;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkUiHandler;
import androidx.core.content.ContextCompat;

/**
 * Screen with the details of one transaction. It also receives the map, feedback, popup-list and
 * editor-action callbacks. Integer.parseInt("0") is always 0, so each "!= 0 ? null : x" below
 * always yields x.
 */
public class TransactionDetailsFragment extends Fragment implements MapController.OnStreetViewAvailable,
        View.OnClickListener, FeedbackController.FeedbackCallback, MapController.OnMarkerVisibilityListener,
        AdapterView.OnItemClickListener, TextView.OnEditorActionListener {
    private TextView atmSurchargeTitle;
    private TextView atmSurchargeValue;
    private TextView statusText;
    private CircleImageView leftArrowButton;
    private TextView merchantText;
    private CircleImageView rightArrowButton;

  private TextView balanceText, amountText2, amountText, addressView2, emailView, phoneView, infoText, detailText;
    private TextView amountText3;
    private TextView amountText4;
    private TextView addressText;
    private TextView memoText;
    private TextView memoHintText;
    private TextView currencyText;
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

    // endregion
    private FloatingActionButton actionButton;

    // endregion

    //region Model Objects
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
  private LinearLayout contactLayout, linearLayout9;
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
    private ImageView feedbackArrowRight;
    private TextView emailTextView;
    private ImageView cofIcon;
    private TextView websiteTextView;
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
        if (shimmerMerchantCategory.isShimmerStarted()) {
            shimmerMerchantCategory.setShimmer(null);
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
        if (shimmerLayout.isShimmerStarted()) {
            shimmerLayout.setShimmer(null);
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

    private static void updateHeaderState(TransactionDetailsFragment detailsFragment, boolean contentVisible) {
        detailsFragment.setContentVisible(contentVisible);
    }

    /** Shows the transaction's type, merchant type and dates again, from the enrichment when asked. */
    private void refreshDetails(boolean isEnrichData) {
        updateTransactionType(isEnrichData);
        updateMerchantType(isEnrichData);
        refreshDateFields(isEnrichData);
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
    private Map<String, View> viewCache = new HashMap<String, View>();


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

    private TextView hoursText;
    private TextView cofFeedbackSubtitle;
    private TextView moreDetailsText;
    private TextView tagValueText;
    private TextView tagTitleText;
    private TextView memoValueText;
    private TextView isoMerchantNameText;
    private TextView atmAmountValue;
    private TextView atmSurchargeTitle1;
    private TextView atmSurchargeValue1;
    private TextView atmSurchargeTitle2;
    private TextView atmSurchargeValue2;
    private TextView memoTitleText;
    private TextView merchantTypeText;
    private TextView merchantCategoryText;
    private ImageView merchantLogo;
    private ShimmerFrameLayout iconShimmer;
    private NestedScrollView shimmerWholeContainer;
    private ShimmerFrameLayout merchantNameShimmer;
    private ShimmerFrameLayout merchantAmountShimmer;
    private ShimmerFrameLayout merchantTypeShimmer;
    private ShimmerFrameLayout merchantCategoryShimmer;
    private LinearLayout memoValueLayout;
    private ConstraintLayout mapViewSwitchLayout;
    private RelativeLayout mapViewLayout;
    private FloatingActionButton moveButton;
    private View extraDetailsContainer;
    private LinearLayout merchantContactsLayout;
    private ConstraintLayout additionalDetailsLayout;
    private LinearLayout tagPanel;
    private LinearLayout memoPanel;
    private ConstraintLayout headerContainer;
    private LinearLayout optionsLayout;
    private ImageView streetViewIcon;
    private RelativeLayout disputePanel;
    private NestedScrollView scrollContainer;
    private RelativeLayout emailPanel;
    private TextView merchantNameText;
    private TextView merchantAddressText;
    private TextView merchantAmountText;
    private TextView merchantStatusText;
    private TextView transactionDateText;
    private LinearLayout tagPanelLayout;
    private TextView transactionTimeText;
    private TextView cardNumberText;
    private TextView accountFromText;
    private View cofFeedbackView;
    private TextView enrichMerchantNameText;
    private TextView callText;
    private TextView emailText;
    private ImageView feedbackMerchantIcon;
    private TextView websiteText;

    /**
     * Looks up every view from the given root once and stores it in the fields. Any view missing
     * from the layout leaves its field null. Only the subtitle is null-checked, so the contacts
     * layout, memo field and both arrows must exist or this throws. getString needs the fragment
     * attached to a context, so call this only while attached.
     */
    private void bindViews(View view) {
        rootLayout = headerContainer = view.findViewById(R.id.transaction_layout_header_container);
        mapLayout = mapViewLayout = view.findViewById(R.id.mapView);
        actionButton = moveButton = view.findViewById(R.id.floatingButtonMove);
        iconView = streetViewIcon = view.findViewById(R.id.ivStreetClick);
        scrollView = scrollContainer = view.findViewById(R.id.nsvContainer);

        addressView = merchantNameText = view.findViewById(R.id.tvMerchantName);
        enrichMerchantName = enrichMerchantNameText = view.findViewById(R.id.tvEnrichMerchantName);
        currencyText = isoMerchantNameText = view.findViewById(R.id.tvISOMerchantName);

        // The map and switch controls are bound here.
        constraintContainer = mapViewSwitchLayout = view.findViewById(R.id.include_merchant_mapview_switch);

        cofFeedbackContainer = cofFeedbackView = view.findViewById(R.id.id_cof_feedback);
        feedbackRow = view.findViewById(R.id.feedback_row);
        feedbackArrowRight = view.findViewById(R.id.feedback_img_arrow_right);
        cofIcon = feedbackMerchantIcon = view.findViewById(R.id.feedback_merchant_icon);
        cofFeedbackTitle = view.findViewById(R.id.cofFeedbackTxtTitle);
        cardNumberView = cofFeedbackSubtitle = view.findViewById(R.id.cofFeedbackTxtSubTitle);
        addressView2 = merchantAddressText = view.findViewById(R.id.tvMerchantAddress);

        // Placeholder shimmers for the icon, name, amount, type and category.
        headerShimmer = iconShimmer = view.findViewById(R.id.shimmerIconContainer);
        merchantShimmerLayout = merchantNameShimmer = view.findViewById(R.id.shimmer_merchantName);
        amountShimmerLayout = merchantAmountShimmer = view.findViewById(R.id.shimmer_merchantAmount);
        shimmerLayout = merchantTypeShimmer = view.findViewById(R.id.shimmer_MerchantType);
        shimmerMerchantCategory = merchantCategoryShimmer = view.findViewById(R.id.shimmer_merchantCategory);
        merchantIconView = merchantLogo = view.findViewById(R.id.ivMerchantLogo);
        amountText4 = merchantAmountText = view.findViewById(R.id.tvMerchantAmount);
        label4 = merchantStatusText = view.findViewById(R.id.tvMerchantStatus);
        addressText = transactionDateText = view.findViewById(R.id.tvTransactionDate);
        categoryTextView = transactionTimeText = view.findViewById(R.id.tvTransactionTime);
        cardNumberView2 = cardNumberText = view.findViewById(R.id.tvTransactionCardNo);
        accountLabel = accountFromText = view.findViewById(R.id.tvTransactionAccountFrom);
        dateView = merchantTypeText = view.findViewById(R.id.tvMerchantType);
        merchantCategory = merchantCategoryText = view.findViewById(R.id.tvMerchantCategory);
        atmAmountTitle = view.findViewById(R.id.tv_atm_amount_title_1);
        amountValueView = atmAmountValue = view.findViewById(R.id.tv_atm_amount_value_1);
        amountView = atmSurchargeTitle1 = view.findViewById(R.id.tv_atm_surcharge_title_1);
        statusText = atmSurchargeValue1 = view.findViewById(R.id.tv_atm_surcharge_value_1);
        atmSurchargeTitle2 = view.findViewById(R.id.tv_atm_surcharge_title_2);
        atmSurchargeValue2 = view.findViewById(R.id.tv_atm_surcharge_value_2);

        contactLayout = merchantContactsLayout = view.findViewById(R.id.llMerchantContacts);
        // These four are searched only inside the contacts layout, so matching ids elsewhere in
        // the screen are never picked up.
        phoneView = callText = merchantContactsLayout.findViewById(R.id.tvMapCall);
        emailView = emailText = merchantContactsLayout.findViewById(R.id.tvMapEmail);
        balanceText = websiteText = merchantContactsLayout.findViewById(R.id.tvMapWebsite);
        amountText = hoursText = merchantContactsLayout.findViewById(R.id.tvMapHours);

        detailsContainer = extraDetailsContainer = view.findViewById(R.id.extra_details_container);
        moreContainer = view.findViewById(R.id.llMoreContainer);
        amountText2 = moreDetailsText = view.findViewById(R.id.tvMoreDetails);
        tagPanel = view.findViewById(R.id.tag_panel);
        tagPanelLayout = view.findViewById(R.id.llTagPanel);
        extraRowSeparator = memoPanel = view.findViewById(R.id.memo_panel);

        bottomActionLayout = disputePanel = view.findViewById(R.id.disputepanel);
        bottomActionButtonLayout = emailPanel = view.findViewById(R.id.email_Panel);
        merchantText = tagValueText = view.findViewById(R.id.tag_value);
        amountText3 = tagTitleText = view.findViewById(R.id.title_tag);
        memoText = memoValueText = view.findViewById(R.id.memo_value);
        memoHintText = memoTitleText = view.findViewById(R.id.txtMemo);
        memoEditText = view.findViewById(R.id.et_value_memo);

        linearLayout9 = optionsLayout = view.findViewById(R.id.ll_options);
        memoValueLayout = view.findViewById(R.id.ll_memo_value);
        additionalDetails = additionalDetailsLayout = view.findViewById(R.id.additional_details);

        // Outer shimmer container, bound separately from the real content container.
        detailsScrollView = shimmerWholeContainer = view.findViewById(R.id.shimmerWholeContainer);

        // This is the only optional view here. The check lets layouts without the feedback
        // subtitle still bind, and the subtitle starts hidden when present.
        if (cofFeedbackSubtitle != null) {
            cofFeedbackSubtitle.setVisibility(View.GONE);
        }

        // Gives screen readers a description of the memo field.
        memoEditText.setContentDescription(getString(R.string.txt_add_a_memo_edit_desc));
        // Turning off horizontal scrolling lets memo text wrap onto new lines instead of running
        // off one long line.
        memoEditText.setHorizontallyScrolling(false);
        // Fixes the box at five lines of height.
        memoEditText.setLines(5);
        // Keeps text at the top-left of the five-line box instead of centred vertically.
        memoEditText.setGravity(Gravity.TOP | Gravity.START);

        leftArrowButton = view.findViewById(R.id.left_nav);
        rightArrowButton = view.findViewById(R.id.right_nav);

        // Runs only after both arrow fields are assigned, so they are set whenever it is called.
        decideVisiblityOfArrowButtons();

        // Both arrows pass the clicked view to their handler. The lambda and the method reference
        // behave the same.
        leftArrowButton.setOnClickListener(viewRef -> onLeftSliderClicked(viewRef));
        rightArrowButton.setOnClickListener(this::onRightSliderClicked);
    }
    private TextView transactionDTXT;
  /**
   * Insertion order is display order. A label put twice keeps its first position but takes the
   * newer value. An empty value marks a label-only row.
   */
  LinkedHashMap<String, String> detailRows = new LinkedHashMap<>();
    private TextView cardNumberView2;
    private Map<String, String> attributeMap = new HashMap<String, String>();

    // Rebuilds the ordered label/value rows shown in the details list.
    private void populateDetails2() {
        detailRows.clear();

        StringBuilder address = new StringBuilder();
        address.append(buildAddress());
        address.append("\n");
        address.append(getString(R.string.app_transaction_as_on_statement));
        detailRows.put(address.toString(), "");

        populateDetails();

        addBalanceRows();
        addMerchantDetails();

        boolean hasEnrichmentDataToDisplay = false;
        if (enrichmentData != null && enrichmentData.getMerchant() != null) {

            if (!TextUtils.isEmpty(enrichmentData.getMerchant().getPaymentServiceProvider())) {
                detailRows.put(getString(R.string.title_payment_method), enrichmentData.getMerchant().getPaymentServiceProvider());
                hasEnrichmentDataToDisplay = true;
            }

            if (!TextUtils.isEmpty(enrichmentData.getMerchant().getPurchasedService())) {
                detailRows.put(getString(R.string.title_purchase_type), enrichmentData.getMerchant().getPurchasedService());
                hasEnrichmentDataToDisplay = true;
            }

            if (hasEnrichmentDataToDisplay) {
                detailRows.put(StringLookup.lastIndexOf(22, ""), "");
            }
        }

        String deniedReason = buildDeniedReasonText();
        hasEnrichmentDataToDisplay = false;
        if (!TextUtils.isEmpty(deniedReason)) {
            detailRows.put(getString(R.string.app_transactions_deniedCategory_text), deniedReason);
            hasEnrichmentDataToDisplay = true;
        }

        if (hasEnrichmentDataToDisplay) {
            detailRows.put(StringLookup.lastIndexOf(52, ""), "");
        }

        hasEnrichmentDataToDisplay = false;
        String alert = buildAlertText();
        if (!TextUtils.isEmpty(alert)) {
            detailRows.put(getString(R.string.app_transactions_alertCategory_text), alert);
            hasEnrichmentDataToDisplay = true;
        }

        if (hasEnrichmentDataToDisplay) {
            detailRows.put(StringLookup.lastIndexOf(75, ""), "");
        }

    }

        private void updateCardNumber(boolean addUpdate) {
            if (transaction.getCrdNoMask() != null) {
                String maskedCardNumber = transaction.getCrdNoMask().replace("", "").trim();
                if (transaction.getCardType() != null) {
                    cardNumberView2.setText(transaction.getCardType() + getString(R.string.app_card_number_prefix_text) + maskedCardNumber);
                    cardNumberView2.setContentDescription(StringLookup.lastIndexOf(-23, "") +
                            transaction.getCardType() + StringLookup.lastIndexOf(71, "") + maskedCardNumber);
                } else {
                    cardNumberView2.setText(getString(R.string.app_card_number_prefix_text) + maskedCardNumber);
                    cardNumberView2.setContentDescription(StringLookup.lastIndexOf(76, "") + maskedCardNumber);
                }
            }
        }



    private void sendFeedback(boolean isUseful) {
        feedbackController = new FeedbackController(transaction, this);
        FeedbackController configuredController = feedbackController
                .workType(LabelStringDecoder.startsWith("", -5));

        OnDotAsyncTask task;

        if (isUseful) {
            task = configuredController.setIsUsefull(LabelStringDecoder.startsWith("", 3));
        } else {
            task = configuredController.setIsUsefull(LabelStringDecoder.startsWith("", 89));
        }
        task.execute(new Context[]{getContext()});
    }

    private void addMerchantDetails() {

        boolean hasMerchantData = false;

        if (transaction.gettranType() != null && !transaction.gettranType().equalsIgnoreCase(StringLookup.lastIndexOf(-50, ""))) {
            if (!TextUtils.isEmpty(transaction.getTerminalId())) {
                detailRows.put(getString(R.string.title_merchant_terminal_id), "" + transaction.getTerminalId());
                hasMerchantData = true;
            }
        }

        if (enrichmentData != null) {
            if (enrichmentData.getMerchant() != null) {
                if (!TextUtils.isEmpty(enrichmentData.getMerchant().getStoreNumber())) {
                    detailRows.put(getString(R.string.title_merchant_store_no), enrichmentData.getMerchant().getStoreNumber());
                    hasMerchantData = true;
                }

                if (hasMerchantData) {
                    detailRows.put(StringLookup.lastIndexOf(22, ""), "");
                }
            }
        }
    }


    private void setContentVisible(boolean contentVisible) {
        if (contentLayout != null) {
            contentLayout.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(contentVisible ? View.GONE : View.VISIBLE);
        }
    }
  private String detailValue;

  public TransactionDetailsFragment() {

    // Sets an empty argument bundle so getArguments() returns non-null even when the caller
    // supplies no arguments.
    Bundle bundle = new Bundle();
    setArguments(bundle);
    logger = new MCSLogger();
  }

  /**
   * Shows tag popup on the screen. Gets list of menu items from array 'array_item_tags', skipping
   * the first one, and populates the same in popup window.
   */
  private void showTagPopup() {
    List<String> contacts = new ArrayList<>(Arrays.asList(this.activity.getResources().getStringArray(R.array.array_item_tags)));
    // Throws if the tag array is empty.
    contacts.remove(0);
    // A non-numeric tag throws NumberFormatException. The remove entry is offered only when the
    // current tag is above zero.
    if (this.transaction.gettag() != null && !this.transaction.gettag().isEmpty() && Integer.parseInt(this.transaction.gettag()) > 0) {
      contacts.add(this.activity.getResources().getString(R.string.remove_tag));
    }
    TransactionsPopupAdapter adapter = new TransactionsPopupAdapter(getActivity(), contacts, R.layout.layout_popup_window_tag);
    View popupContent = getLayoutInflater().inflate(R.layout.layout_popup_window_tag, null);
    ListView listView = (ListView) popupContent.findViewById(R.id.popupWindowList);
    listView.setAdapter(adapter);
    // Width is half of linearLayout9, which is 0 before layout. Height is one row per item, e.g. 4
    // items at 48px make 192px.
    this.popupWindow = new PopupWindow(popupContent, this.linearLayout9.getWidth() / 2, getResources().getDimensionPixelSize(R.dimen.transaction_popup_row_height) * contacts.size());
    this.popupWindow.setElevation(25);
    this.popupWindow.setFocusable(true);
    this.popupWindow.setOutsideTouchable(true);
    this.popupWindow.update();
    listView.setOnItemClickListener(this);
    // Offsets the popup to the right by the tag panel's own width.
    this.popupWindow.showAsDropDown(this.tagPanel, this.tagPanel.getWidth(), 0);
  }

  /**
   * Adds a row for each balance attribute that has a value, then one label-only row if any were
   * added. If both balances share a display label, the second overwrites the first.
   */
  private void addBalanceRows() {
    if ((this.transaction.getBalance1Attribute() != null) || (this.transaction.getBalance2Attribute() != null)) {
      boolean item1Added = false;

      if (this.transaction.getBalance1Attribute() != null && this.transaction.getBalance1Attribute().getValue() != null) {
        // Removing "-" shows the magnitude, so "-12.50" displays as 12.50. A value that is not
        // numeric throws NumberFormatException.
        this.detailRows.put(this.transaction.getBalance1Attribute().getDisplayLabel(), OnDotAppUtils.getAmount(getActivity(), Double.parseDouble(this.transaction.getBalance1Attribute().getValue().toString().replace("-", "")), ""));
        item1Added = true;
      }
      if (this.transaction.getBalance2Attribute() != null && this.transaction.getBalance2Attribute().getValue() != null) {
        this.detailRows.put(this.transaction.getBalance2Attribute().getDisplayLabel(), OnDotAppUtils.getAmount(getActivity(), Double.parseDouble(this.transaction.getBalance2Attribute().getValue().toString().replace("-", "")), ""));
        item1Added = true;
      }

      if (item1Added == true) {
        int seed = StringLookup.seed();
        detailRows.put(StringLookup.lookup(147, (seed * 4) % seed == 0 ? "`dtu~v~(" : StringLookup.lookup(42, "Zj\u007f~y`bu")), "");
      }
    }
  }

  /**
   * Returns "" for null or blank input. Otherwise it returns the untrimmed input followed by a
   * fixed separator.
   */
  private String formatAddressPart(final String str) {
    String streetAddress = "";
    if (str != null && !TextUtils.isEmpty(str.trim())) {

      StringBuilder bld = new StringBuilder();
      bld.append((Integer.parseInt("0") != 0 ? null : str));
      int seed = StringLookup.seed();
      bld.append(StringLookup.lookup(2709, (seed * 4) % seed == 0 ? "96" : StringLookup.lookup(26, "\ud827\ude06")));
      streetAddress = bld.toString();
    }

    return streetAddress;
  }

  private void populateDetails() {
    // Cleared first so repeated calls do not pile up stale rows.
    this.detailRows.clear();
    StringBuilder details = new StringBuilder();
    details.append(buildAddress());
    details.append("\n");
    // The first row's key is the built address, a newline and the statement title. Its value is
    // empty.
    String title = details.append(this.getString(R.string.app_transaction_as_on_statement)).toString();
    detailRows.put(title, "");

    if (this.transaction.gettranType() != null) {
      String tranType = this.transaction.gettranType();
      int seed = LabelStringDecoder.seed();
      // Terminal and trace id rows are added only for this transaction type, compared ignoring
      // case.
      if (tranType.equalsIgnoreCase(LabelStringDecoder.decode(seed * 4 % seed != 0
          ? LabelStringDecoder.decode("q||-!/|+-:8gb6?`0m10=<<85\"u%\".%#\"}#\u007f)~,", 23)
          : "\u007fk-", 190))) {
        boolean items4Added = false;
        if (!TextUtils.isEmpty(this.transaction.getTerminalId())) {
          this.detailRows.put(Integer.parseInt("0") != 0 ? null : this.getString(R.string.title_atm_id), this.transaction.getTerminalId());
          items4Added = true;
        }
        if (!TextUtils.isEmpty(this.transaction.getTraceId())) {
          this.detailRows.put(Integer.parseInt("0") != 0 ? null : this.getString(R.string.title_tracing_id), this.transaction.getTraceId());
          items4Added = true;
        }
        if (items4Added == true) {
          seed = LabelStringDecoder.seed();
          this.detailRows.put(LabelStringDecoder.decode((seed * 3) % seed == 0 ? "ptdenfn;" : LabelStringDecoder.decode("\ud82c\ude87", 17), 3), "");
        }
      }
    }
  }

  private void showAddress() {
    String streetAddress = "";
    // Hidden first (8 is View.GONE). It is shown again only if some address text results.
    this.addressView2.setVisibility(Integer.parseInt("0") != 0 ? null : 8);
    if (this.transaction.getEnrichmentData() != null) {
      if (this.transaction.getEnrichmentData().getMerchant() != null) {
        if (this.transaction.getEnrichmentData().getMerchant().getAddress() != null) {
          MerchantAddress mayChantAddress = this.transaction.getEnrichmentData().getMerchant().getAddress();
          if (mayChantAddress != null) {
            if (!TextUtils.isEmpty(mayChantAddress.getStreetAddress())) {
              StringBuilder streetBuilder = new StringBuilder();
              streetBuilder.append(mayChantAddress.getStreetAddress());
              streetAddress = streetBuilder.append("\n").toString();
            }
            String city = Integer.parseInt("0") != 0 ? null : "";
            if (mayChantAddress.getCity() != null) {
              city = mayChantAddress.getCity();
            }

            String state = Integer.parseInt("0") != 0 ? null : "";
            if (mayChantAddress.getState() != null) {
              state = mayChantAddress.getState();
            }
            String postCode = Integer.parseInt("0") != 0 ? null : "";
            if (mayChantAddress.getPostalCode() != null) {
              postCode = mayChantAddress.getPostalCode();
            }

            StringBuilder bld = new StringBuilder();
            bld.append(Integer.parseInt("0") != 0 ? null : streetAddress);
            bld.append(formatAddressPart(city));
            // If state and postal code are both empty, the lone space is blank, so no separator is
            // added.
            bld.append(formatAddressPart(new StringBuilder().append(state).append(" ").append(postCode).toString()));
            streetAddress = bld.toString();

            if (mayChantAddress.getCountry() != null) {
              // Appended with no separator of its own. Street "1 Main St", city "Springfield",
              // state "IL", postal code "62701" and country "US" give "1 Main St\n", "Springfield"
              // plus separator, "IL 62701" plus separator, then "US".
              streetAddress = streetAddress + mayChantAddress.getCountry();
            }
          }
        }
      }
    }

    if (!TextUtils.isEmpty(streetAddress)) {
      this.addressView2.setText(Integer.parseInt("0") != 0 ? null : PayloadDecoder.toDisplayText(streetAddress));
      this.addressView2.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
    } else {
      // Falls back to the transaction's own address only when enrichment gives nothing.
      String address = buildAddress();
      if (!TextUtils.isEmpty(address)) {
        this.addressView2.setText((Integer.parseInt("0") != 0 ? null : PayloadDecoder.toDisplayText(address)));
        this.addressView2.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
      }
    }
  }

  private void showContactInfo() {

    // Everything is hidden first so nothing from an earlier state stays visible. The container
    // shows if any one item passes its check.
    this.phoneView.setVisibility(Integer.parseInt("0") != 0 ? null : View.GONE);
    this.emailView.setVisibility(Integer.parseInt("0") != 0 ? null : View.GONE);
    this.balanceText.setVisibility(Integer.parseInt("0") != 0 ? null : View.GONE);
    this.amountText.setVisibility(Integer.parseInt("0") != 0 ? null : View.GONE);
    this.contactLayout.setVisibility(Integer.parseInt("0") != 0 ? null : View.GONE);

    if (this.enrichmentData != null) {
      if (this.enrichmentData.getMerchant() != null) {
        if (OnDotAppUtils.isValidPhone(this.enrichmentData.getMerchant().getPhone())) {
          this.phoneView.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
          this.contactLayout.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
        }
        if (OnDotAppUtils.isValidEmail(this.enrichmentData.getMerchant().getEmail())) {
          this.emailView.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
          this.contactLayout.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
        }
        if (this.enrichmentData.getMerchant().getUrl() != null) {
          if (Patterns.WEB_URL.matcher(this.enrichmentData.getMerchant().getUrl()).matches()) {
            this.balanceText.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
            this.contactLayout.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
          }
        }
        if (this.enrichmentData.getMerchant().getHours() != null) {
          // Hours show only when formatting yields non-empty text, not merely when hours exist.
          if (!TransactionUtils.getDisplayHours(getActivity(), (Integer.parseInt("0") != 0 ? null : this.enrichmentData.getMerchant()).getHours()).isEmpty()) {
            this.amountText.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
            this.contactLayout.setVisibility(Integer.parseInt("0") != 0 ? null : View.VISIBLE);
          }
        }
      }
    }
  }
    private ShimmerFrameLayout amountShimmerLayout;
    private ShimmerFrameLayout merchantShimmerLayout;
    private TextView label4;
    private TextView amountView;


    private void loadMerchantLogo() {
        Drawable defaultLogoImage = null;
        if (transaction != null
                && transaction.getMerchantType() != null
                && transaction.gettranType() != null) {
            defaultLogoImage = OnDotAppUtils.getMerchantLogo(getActivity(),
                    transaction.getMerchantType(),
                    transaction.gettranType());
        }

        merchantIconView.setImageDrawable(defaultLogoImage);

        String logoURL = null;

        if (transaction != null && transaction.getEnrichmentData() != null){
            if (transaction.getEnrichmentData().getMerchant() != null ){
                if (transaction.getEnrichmentData().getMerchant().getLogoURL() != null)
                logoURL = transaction.getEnrichmentData().getMerchant().getLogoURL();
            }
        }

        if (!TextUtils.isEmpty(logoURL)) {
            headerShimmer.startShimmer();

            Picasso.get()
                    .load(logoURL)
                    .placeholder(defaultLogoImage)
                    .into(merchantIconView, new Callback() {
                        @Override
                        public void onSuccess() {
                            headerShimmer.setShimmer(null);
                            setScrollVisible(true);
                        }

                        @Override
                        public void onError(Exception taskSnapshotOnFailureListener) {
                            headerShimmer.setShimmer(null);
                            setScrollVisible(true);
                        }
                    });
        } else {
            if (headerShimmer.isShimmerStarted()) {
                headerShimmer.setShimmer(null);
                setScrollVisible(false);
            }
        }
    }
    private void bindMerchantInfo() {
        addressView.setVisibility(View.GONE);
        enrichMerchantName.setVisibility(View.GONE);

        MerchantData merchantData = null;

        EnrichmentData enrichment = transaction.getEnrichmentData();
        if (enrichment != null && enrichment.getMerchant() != null && enrichment.getMerchant().getName() != null) {
            merchantData = enrichment.getMerchant();
            addressView.setText(PayloadDecoder.formatText(merchantData.getName()));
            addressView.setVisibility(View.VISIBLE);
            enrichMerchantName.setText(PayloadDecoder.formatText(merchantData.getName()));
            enrichMerchantName.setVisibility(View.VISIBLE);
        } else if (transaction.getTransMerchant() != null && !transaction.getTransMerchant().equalsIgnoreCase("")){
            addressView.setText(PayloadDecoder.formatText(transaction.getTransMerchant()));
            addressView.setVisibility(View.VISIBLE);
            enrichMerchantName.setText(Integer.parseInt("0") != 0 ? null : PayloadDecoder.formatText(transaction.getTransMerchant()));
            enrichMerchantName.setVisibility(View.VISIBLE);
        }

        if (transaction.getTransMerchant() != null && !transaction.getTransMerchant().equalsIgnoreCase("")){
            currencyText.setText(PayloadDecoder.formatText(transaction.getTransMerchant()));
        }

        if (merchantShimmerLayout.isShimmerStarted()) {
            merchantShimmerLayout.setShimmer(null);
        }
    }

    private void toggleMoreDetails() {
        if (isOffNetwork()) {
            moreContainer.setVisibility(View.GONE);
            return;
        }

        if (flagOne){
            moreContainer.setVisibility(View.VISIBLE);
            amountText2.setText(Integer.parseInt("0") != 0 ? null : getString(R.string.app_text_less));
            amountText2.setContentDescription(getString(R.string.app_text_less_desc));
        } else {
            populateDetails2();
            // the first row is shown as a heading and followed by a separator
            boolean separatorAdded = false;
            if (detailRows != null && !detailRows.isEmpty()) {
                for (Map.Entry<String, String> entry : detailRows.entrySet()) {
                    View detailView = LayoutInflater.from(activity).inflate(R.layout.item_more_details, Integer.parseInt("0") != 0 ? null : detailsLayout, false);

                    int spacerKey = StringLookup.lastIndexOf();
                    if (!entry.getKey().contains(StringLookup.lastIndexOf(919 / 138, spacerKey * 2 % spacerKey == 0 ? "" : LabelStringDecoder.startsWith("", 34)))) {
                        ((TextView) detailView.findViewById(R.id.tvMoreItemTitle)).setText(entry.getKey());
                        if (!separatorAdded) {
                            TextViewCompat.setTextAppearance((TextView) detailView.findViewById(R.id.tvMoreItemTitle), R.style.text_tiny);
                            ((TextView) detailView.findViewById(R.id.tvMoreItemTitle)).setTextColor(ContextCompat.getColor(Integer.parseInt("0") == 0 ? getActivity() : null, R.color.color_section_heading_text));
                            ((Guideline) detailView.findViewById(R.id.guideline6)).setGuidelinePercent(1.0f);
                        }
                        ((TextView) detailView.findViewById(R.id.tvMoreItemValue)).setText(entry.getValue());
                        int descriptionKey = StringLookup.lastIndexOf();
                        detailView.setContentDescription(entry.getKey() + StringLookup.lastIndexOf(4, descriptionKey * 2 % descriptionKey == 0 ? "" : StringLookup.lastIndexOf(98, "")) + entry.getValue());
                    } else {
                        detailView = new View(getActivity());
                        detailView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, OnDotAppUtils.getPixelFromDP(8, getActivity())));
                    }
                    moreContainer.addView(detailView);
                    if (!separatorAdded && detailRows.size() > 1) {
                        separatorAdded = true;
                        View separatorView = LayoutInflater.from(Integer.parseInt("0") == 0 ? activity : null).inflate(R.layout.separator_list_views, detailsLayout, false);
                        moreContainer.addView(separatorView);
                    }
                }
                flagOne = true;
                moreContainer.setVisibility(View.VISIBLE);
                amountText2.setText(Integer.parseInt("0") != 0 ? null : getString(R.string.app_text_less));
                amountText2.setContentDescription(getString(R.string.app_text_less_desc));
            } else {
                // the decoded string is not used
                int decodeKey = StringLookup.lastIndexOf();
                StringLookup.lastIndexOf(13 * 55, decodeKey * 4 % decodeKey == 0 ? "" : StringLookup.lastIndexOf(28, ""));
            }
        }
    }

    private void bindStatusDescription() {
        String alertText = transactionUtils.getAlertTypeText(transaction.gettransStatus(), transaction.getTransactionGroupId(), activity);
        label4.setText(alertText);
        int decodeKey = LabelStringDecoder.startsWith();
        String encodedPrefix = decodeKey * 4 % decodeKey != 0 ? LabelStringDecoder.startsWith("", 21) : "";
        label4.setContentDescription((Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(encodedPrefix, 5) : encodedPrefix) + alertText);
    }

    private void bindAmount() {
        TransactionUtils.setTransactionAmount(getActivity(), Integer.parseInt("0") != 0 ? null : amountText4, transaction.gettransAmount(), currencyCode);
        if (amountShimmerLayout.isShimmerStarted()) {
            amountShimmerLayout.setShimmer(null);
        }
    }


    private void hideDetailsIfNoMember() {
        if (isOffNetwork()) {
            detailsContainer.setVisibility(View.GONE);
        }
    }
    private String buildAddress() {
        String address = "";
        if (transaction.getCity() != null && !transaction.getCity().trim().equalsIgnoreCase("")) {
            address = transaction.getCity();
        }

        if (transaction.getState() != null && !transaction.getState().trim().equalsIgnoreCase("")) {
            if (address.length() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(Integer.parseInt("0") != 0 ? null : address);
                int decodeKey = StringLookup.lastIndexOf();
                stringBuilder.append(StringLookup.lastIndexOf(9 + 102, decodeKey * 3 % decodeKey == 0 ? "" : StringLookup.lastIndexOf(87, "")));
                stringBuilder.append(transaction.getState());
                address = stringBuilder.toString();
            } else {
                address = transaction.getState();
            }
        }

        if (transaction.getCountry() != null && !transaction.getCountry().trim().equalsIgnoreCase("")) {
            if (address.length() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(Integer.parseInt("0") != 0 ? null : address);
                int decodeKey = StringLookup.lastIndexOf();
                stringBuilder.append(StringLookup.lastIndexOf(46 - 58, decodeKey * 4 % decodeKey != 0 ? StringLookup.lastIndexOf(102, "") : ""));
                stringBuilder.append(transaction.getCountry());
                address = stringBuilder.toString();
            } else {
                address = transaction.getCountry();
            }
        }

        return address;
    }
    private RelativeLayout bottomActionLayout;
    private RelativeLayout bottomActionButtonLayout;
    private LinearLayout extraRowSeparator;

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

    private boolean isOffNetwork() {
        try {
            if (transaction.getIsOffNetworkAttribute() != null &&
                    !TextUtils.isEmpty(transaction.getIsOffNetworkAttribute().getValue().toString())) {
                return Boolean.parseBoolean(transaction.getIsOffNetworkAttribute().getValue().toString());
            }
        } catch (TransactionDetailsFragment$NullPointerException npe) {
            // a missing attribute value counts as not off-network
        }
        return false;
    }


    private void openCofMerchantDetails() {
        CofStatus cofStatus = null;
        if (this.transaction != null) {
            cofStatus = transaction.getCofStatus();
        }
        if (cofStatus != null) {
            Intent intent = new Intent(getContext(), COFMerchantDetailsActivity.class);

            String cardReferenceId = "";
            if (!TextUtils.isEmpty(transaction.getCardReferenceId())) {
                cardReferenceId = transaction.getCardReferenceId();
            }

            String cofType = "";
            if (!TextUtils.isEmpty(cofStatus.getCofType())) {
                cofType = cofStatus.getCofType();
            }

            int seed1 = LabelStringDecoder.startsWith();
            intent.putExtra(LabelStringDecoder.startsWith(seed1 * 3 % seed1 == 0 ? ""
                    : StringLookup.lastIndexOf(125, ""), 3), cardReferenceId);
            int seed2 = LabelStringDecoder.startsWith();
            intent.putExtra(LabelStringDecoder.startsWith(seed2 * 3 % seed2 != 0
                    ? LabelStringDecoder.startsWith("", 82) : "", -11),
                    cofStatus.isNeedCofFeedback());
            int seed3 = LabelStringDecoder.startsWith();
            intent.putExtra(LabelStringDecoder.startsWith(seed3 * 5 % seed3 == 0 ? ""
                    : StringLookup.lastIndexOf(116, ""), 5),
                    cofStatus.getMerchantClassId());
            int seed4 = LabelStringDecoder.startsWith();
            intent.putExtra(LabelStringDecoder.startsWith(seed4 * 5 % seed4 == 0 ? ""
                    : LabelStringDecoder.startsWith("", 57), 385), cofType);
            int seed5 = LabelStringDecoder.startsWith();
            intent.putExtra(LabelStringDecoder.startsWith(seed5 * 4 % seed5 != 0
                    ? StringLookup.lastIndexOf(11, "") : "", 243),
                    cofStatus.getMerchantClass());

            if (transaction.getEnrichmentData() != null &&
                    transaction.getEnrichmentData().getMerchant() != null) {
                if (transaction.getEnrichmentData().getMerchant().getLogoURL() != null) {
                    int seed6 = LabelStringDecoder.startsWith();
                    intent.putExtra(LabelStringDecoder.startsWith(seed6 * 4 % seed6 == 0 ? ""
                            : StringLookup.lastIndexOf(72, ""), -88),
                            transaction.getEnrichmentData().getMerchant().getLogoURL());
                }
                if (transaction.getEnrichmentData().getMerchant().getName() != null) {
                    int seed7 = LabelStringDecoder.startsWith();
                    intent.putExtra(LabelStringDecoder.startsWith(seed7 * 2 % seed7 == 0 ? ""
                            : StringLookup.lastIndexOf(5, ""), 5),
                            transaction.getEnrichmentData().getMerchant().getName());
                }
            }
            startActivity(intent);
        } else {
            int tagSeed;
            int tagFactor;
            int tagDivisor;
            if (Integer.parseInt("0") != 0) {
                tagSeed = 1;
                tagDivisor = 1;
                tagFactor = 1;
            } else {
                tagSeed = LabelStringDecoder.startsWith();
                tagFactor = 2;
                tagDivisor = tagSeed;
            }
            String tag;
            if (tagSeed * tagFactor % tagDivisor != 0) {
                tag = StringLookup.lastIndexOf(4, "");
            } else {
                tag = "";
            }
            if (Integer.parseInt("0") == 0) {
                tag = LabelStringDecoder.startsWith(tag, 493);
            }
            int messageSeed = LabelStringDecoder.startsWith();
            logger.debug(tag,
                    LabelStringDecoder.startsWith(messageSeed * 5 % messageSeed != 0
                            ? LabelStringDecoder.startsWith("", 122) : "", 6));
        }
    }

    private void dialMerchantPhone() {
        if (enrichmentData != null && enrichmentData.getMerchant() != null &&
                enrichmentData.getMerchant().getPhone() != null) {
            String merchantPhone;
            if (Integer.parseInt("0") != 0) {
                merchantPhone = null;
            } else {
                merchantPhone = enrichmentData.getMerchant().getPhone().trim();
            }
            if (merchantPhone.length() > 0) {
                int separatorSeed = StringLookup.lastIndexOf();
                if (merchantPhone.contains(StringLookup.lastIndexOf(5,
                        separatorSeed * 5 % separatorSeed != 0 ? StringLookup.lastIndexOf(67, "") : ""))) {
                    int cutSeed = StringLookup.lastIndexOf();
                    merchantPhone = merchantPhone.substring(0, merchantPhone.indexOf(
                            StringLookup.lastIndexOf(3,
                                    cutSeed * 5 % cutSeed != 0 ? StringLookup.lastIndexOf(72, "") : "")));
                }
                int actionSeed = StringLookup.lastIndexOf();
                Intent callIntent = new Intent(StringLookup.lastIndexOf(-17,
                        actionSeed * 3 % actionSeed != 0 ? StringLookup.lastIndexOf(3, "") : ""));
                int uriSeed = StringLookup.lastIndexOf();
                callIntent.setData(Uri.parse(StringLookup.lastIndexOf(154,
                        uriSeed * 5 % uriSeed == 0 ? "" : LabelStringDecoder.startsWith("", 98)) + merchantPhone));
                OnDotAppUtils.dialPhoneNumber(getContext(), callIntent);
            }
        }
    }

    private void sendMerchantEmail() {
        if (enrichmentData != null && enrichmentData.getMerchant() != null &&
                enrichmentData.getMerchant().getEmail() != null) {

            String merchantEmail = enrichmentData.getMerchant().getEmail();

            int actionSeed = StringLookup.lastIndexOf();
            Intent Email = new Intent(StringLookup.lastIndexOf(-2,
                    actionSeed * 3 % actionSeed != 0 ? LabelStringDecoder.startsWith("", 31) : ""));
            int recipientSeed = StringLookup.lastIndexOf();
            Email.putExtra(StringLookup.lastIndexOf(4,
                    recipientSeed * 4 % recipientSeed != 0 ? LabelStringDecoder.startsWith("", 78) : ""),
                    new String[]{merchantEmail});
            int subjectSeed = StringLookup.lastIndexOf();
            Email.putExtra(StringLookup.lastIndexOf(3,
                    subjectSeed * 3 % subjectSeed == 0 ? "" : LabelStringDecoder.startsWith("", 30)), "");
            int textSeed = StringLookup.lastIndexOf();
            Email.putExtra(StringLookup.lastIndexOf(3,
                    textSeed * 5 % textSeed == 0 ? "" : StringLookup.lastIndexOf(124, "")), "");
            int typeSeed = StringLookup.lastIndexOf();
            Email.setType(StringLookup.lastIndexOf(585,
                    typeSeed * 2 % typeSeed == 0 ? "" : StringLookup.lastIndexOf(74, "")));
            Intent intentToSend = Intent.createChooser(Email, null);
            try {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).getStartActivityForResultWrapper().launch(intentToSend,
                            0, (BaseActivity) getActivity());
                } else {
                    startActivityForResult(intentToSend, 0);
                }
            } catch (ActivityNotFoundException ex) {
                OnDotAppUtils.showToast(getString(R.string.no_email_setup), getContext(), false);
            }
        }
    }

    private void showMerchantHours() {
        if (enrichmentData != null && enrichmentData.getMerchant() != null &&
                enrichmentData.getMerchant().getHours() != null) {
            MerchantHour hours;
            if (Integer.parseInt("0") != 0) {
                hours = null;
            } else {
                hours = enrichmentData.getMerchant().getHours();
            }
            transactionUtils.showHoursDialog(getContext(), hours);
        }
    }

    private void openMerchantUrl() {
        if (enrichmentData != null && enrichmentData.getMerchant() != null &&
                enrichmentData.getMerchant().getUrl() != null) {
            MCSLogger debugLogger = null;
            try {
                int actionSeed = StringLookup.lastIndexOf();
                Intent i = new Intent(StringLookup.lastIndexOf(621,
                        actionSeed * 4 % actionSeed != 0 ? StringLookup.lastIndexOf(114, "") : ""));
                EnrichmentData data;
                if (Integer.parseInt("0") != 0) {
                    i = null;
                    data = null;
                } else {
                    data = enrichmentData;
                }
                String url = data.getMerchant().getUrl();
                int schemeSeed = StringLookup.lastIndexOf();
                if (!url.contains(StringLookup.lastIndexOf(84,
                        schemeSeed * 3 % schemeSeed != 0 ? StringLookup.lastIndexOf(81, "") : ""))) {
                    int prefixKey;
                    if (Integer.parseInt("0") != 0) {
                        prefixKey = 1;
                    } else {
                        prefixKey = 15;
                    }
                    int prefixSeed = StringLookup.lastIndexOf();
                    url = new StringBuilder().append(StringLookup.lastIndexOf(prefixKey,
                            prefixSeed * 5 % prefixSeed != 0 ? StringLookup.lastIndexOf(30, "") : ""))
                            .append(url).toString();
                }
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (Exception e) {
                int tagKey;
                if (Integer.parseInt("0") != 0) {
                    tagKey = 0;
                } else {
                    debugLogger = logger;
                    tagKey = 999;
                }
                int tagSeed = StringLookup.lastIndexOf();
                debugLogger.debug(StringLookup.lastIndexOf(tagKey,
                        tagSeed * 5 % tagSeed != 0 ? LabelStringDecoder.startsWith("", 36) : ""), e.toString());
            }
        }
    }

    private void toggleDetails() {
        if (moreContainer.getVisibility() == View.VISIBLE) {
            if (Integer.parseInt("0") == 0) {
                moreContainer.setVisibility(View.GONE);
            }
            if (Integer.parseInt("0") == 0) {
                amountText2.setText(getString(R.string.app_text_more));
            }
            amountText2.setContentDescription(getString(R.string.app_text_more_desc));
        } else {
            toggleMoreDetails();
        }
    }

    private void moveMapCamera() {
        if (mMapController != null) {
            mMapController.moveCameraToPosition();
        }
    }

    private void toggleMapView() {
        switch (mMapController.getActiveViewType()) {
            case MAP:
                if (Integer.parseInt("0") == 0) {
                    mMapController.processMap(MapController.MapViewType.STREET);
                }
                iconView.setImageResource(R.drawable.img_holder_map);
                shouldDisplayMoveToLocationButton(false);
                break;
            case STREET:
                if (Integer.parseInt("0") == 0) {
                    mMapController.processMap(MapController.MapViewType.MAP);
                }
                iconView.setImageResource(R.drawable.streetview_thumb);
                break;
            default:
                break;
        }
    }
    private View cofFeedbackContainer;

    /**
     * Shows the transaction amount; returns whether it was shown.
     */
    private boolean bindTransactionAmount() {
        try {
            if(transaction.getTransactionAmountAttribute() != null) {
                atmAmountTitle.setText(buildTransactionTitle());
                String value = "";
                if (transaction.getTransactionAmountAttribute().getValue() != null)
                    if (transaction.getTransactionAmountAttribute().getValue().toString().length() > 0)
                        value = transaction.getTransactionAmountAttribute().getValue().toString().replace("", "");
                amountValueView.setText(OnDotAppUtils.getAmount(getActivity(), Double.parseDouble(value), currencyCode));

                atmAmountTitle.setVisibility(View.VISIBLE);
                amountValueView.setVisibility(View.VISIBLE);
                return true;
            }
        } catch (NullPointerException ne){}
        return false;
    }
    /**
     * Shows the transaction amount, the fee and the surcharge.
     */
    private void bindFeeAndSurcharge(){

        bindTransactionAmount();

        if (transaction.getFeeAttribute() != null) {
            if (transaction.getFeeAttribute().getValue() != null) {
                if (transaction.getFeeAttribute().getValue().toString().length() > 0) {
                    amountView.setText(transaction.getFeeAttribute().getDisplayLabel());
                    TextView field = statusText;
                    String feeAmount = "";
                    feeAmount = OnDotAppUtils.getAmount(getActivity(), Double.parseDouble(transaction.getFeeAttribute().getValue().toString().replace("", feeAmount)), currencyCode);
                    field.setText(feeAmount);
                    amountView.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.VISIBLE);
                    if (transaction.getSurchargeAttribute() == null) {

                        //No surcharge: update the surcharge title constraints
                        {
                            ConstraintSet set = new ConstraintSet();
                            set.clone(additionalDetails);
                            set.setHorizontalBias(R.id.tv_atm_surcharge_title_1, 0.0F);
                            set.applyTo(additionalDetails);
                        }

                        //No surcharge: update the surcharge value constraints
                        {
                            ConstraintSet set = new ConstraintSet();
                            set.clone(additionalDetails);
                            set.setHorizontalBias(R.id.tv_atm_surcharge_value_1, 0.0F);
                            set.applyTo(additionalDetails);
                        }
                    }
                }
            }
        }

        if (transaction.getSurchargeAttribute() != null) {
            if (transaction.getSurchargeAttribute().getValue() != null) {
                if (transaction.getSurchargeAttribute().getValue().toString().length() > 0) {
                    atmSurchargeTitle2.setText(transaction.getSurchargeAttribute().getDisplayLabel());
                    TextView field = atmSurchargeValue2;
                    String feeAmount = "";
                    feeAmount = OnDotAppUtils.getAmount(getActivity(), Double.parseDouble(transaction.getSurchargeAttribute().getValue().toString().replace("", feeAmount)), currencyCode);
                    field.setText(feeAmount);
                    atmSurchargeTitle2.setVisibility(View.VISIBLE);
                    atmSurchargeValue2.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void hideExtraRow(){
        extraRowSeparator.setVisibility(View.GONE);
        tagPanel.setVisibility(View.GONE);
    }

    private void bindCofStatus() {
        CofStatus cofStatus = (transaction != null) ? transaction.getCofStatus() : null;

        //region cofStatus is empty
        if (cofStatus == null) {
            cofFeedbackContainer.setVisibility(View.GONE);
            return;
        }
        //endregion

        String type = cofStatus.getCofType();
        CofType cofType = CofType.fromString(type);
        boolean isNeedCofFeedback = cofStatus.isNeedCofFeedback();
        boolean isCof =  cofStatus.isActive();

        //region cofType is empty
        if (cofType == CofType.EMPTY) {
            cofFeedbackContainer.setVisibility(View.GONE);
            return;
        }
        //endregion

        //region status reason that hides the feedback
        String piStatus = cofStatus.getStatusReason();
        if (piStatus != null) {
            int key = LabelStringDecoder.startsWith();
            String hiddenStatusReason = LabelStringDecoder.startsWith(key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 82) : "", 1125);
            if (cofStatus.getStatusReason().equals(hiddenStatusReason)) {
                cofFeedbackContainer.setVisibility(View.GONE);
                return;
            }
        }
        //endregion

        //region not active and no feedback needed
        if (!isCof && !isNeedCofFeedback) {
            cofFeedbackContainer.setVisibility(View.GONE);
            return;
        }
        //endregion

        //region Feedback
        cofFeedbackContainer.setVisibility(View.VISIBLE);

        //Not active: show the question
        if (!isCof) {
            cofFeedbackTitle.setText(R.string.app_transaction_details_cof_question);
            cofIcon.setImageResource(R.drawable.my_merchant_icon);
            cardNumberView.setVisibility(View.GONE);
        } else if (cofType == CofType.COF) {
            cofFeedbackTitle.setText(R.string.app_transaction_details_cof_card_on_file);
            cofIcon.setImageResource(R.drawable.my_merchant_icon);
            cardNumberView.setVisibility(View.VISIBLE);
        } else if (cofType == CofType.RECURRING) {
            cofFeedbackTitle.setText(R.string.app_transaction_details_cof_recurring_payment);
            cofIcon.setImageResource(R.drawable.refresh_icon);
            cardNumberView.setVisibility(View.VISIBLE);
        }
        //endregion

        //region show card number
        if (transaction.getCrdNoMask() != null) {

            String cardNumber = transaction.getCrdNoMask().replace("", "");
            cardNumber = cardNumber.trim();

            String cardType = transaction.getCardType();
            if (cardType != null) {
                cardNumberView.setText(cardType + getString(R.string.app_card_number_prefix_text) + cardNumber);
            } else {
                cardNumberView.setText(getString(R.string.app_card_number_prefix_text) + cardNumber);
            }
        }
        //endregion
    }

    //region canClosePage
    public boolean canClosePage() {
        try {
            if (container1.getVisibility() == View.GONE) return true;

            container1.setVisibility(View.GONE);
            contentLayout2.setVisibility(View.VISIBLE);
            bindMemo();
        }
        catch(NullPointerException ne){}
        return false;
    }
    //endregion

    //region canShowStreetView
    @Override
    public void canShowStreetView(boolean canShow) {
        if (!canShow) {
            mMapController.setView(MapController.MapViewType.MAP);

            iconView.setImageResource(R.drawable.streetview_thumb);
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    //region updateContentDescription
    private void updateContentDescription() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(merchantCategory.getText().toString()).append(" ");
        stringBuilder.append(dateView.getText().toString());
        int key = StringLookup.lastIndexOf();
        stringBuilder.append(StringLookup.lastIndexOf(5, key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 4)));
        stringBuilder.append(addressView.getText().toString());
        int key2 = StringLookup.lastIndexOf();
        stringBuilder.append(StringLookup.lastIndexOf(5, key2 * 3 % key2 != 0 ? LabelStringDecoder.startsWith("", 72) : ""));
        stringBuilder.append(addressView2.getText().toString());
        rootLayout.setContentDescription(stringBuilder.toString());
    }

    private TextView accurateText;
    private TextView cardNickname;
    private LinearLayout actionLinks;
    private TextView shopName;
    private TextView hoursStatus;
    private TextView merchantClassView;
    private TextView contactView;
    private TextView websiteView;
    private TextView distanceText;

    public void decideVisiblityOfArrowButtons() {
        //set the first item visibilty. If ur going to first item, then left button should be invisible.
        if (counter != 0) {
            leftArrowButton.setVisibility(View.VISIBLE);
            leftArrowButton.setContentDescription(getString(R.string.app_transaction_left_button_content_description));
            leftArrowButton.setAccessibilityTraversalAfter(R.id.titlebar_right_link);
        } else {
            leftArrowButton.setVisibility(View.INVISIBLE);
        }


        int itemCount = 0;
        if (activity instanceof TransactionDetailActivity && ((TransactionDetailActivity) activity).getViewPagerAdapter() != null)
            itemCount = ((TransactionDetailActivity) activity).getViewPagerAdapter().getItemCount();

        //set the last item visibilty. If ur going to last item, then right button should be invisible.
        if (itemCount > 0 && counter == itemCount - 1) {
            rightArrowButton.setVisibility(View.INVISIBLE);
        } else {
            rightArrowButton.setVisibility(View.VISIBLE);
            rightArrowButton.setContentDescription(getString(R.string.app_transaction_right_button_content_description));
        }
    }

    public OndotTransaction getItem() {
        return transaction;
    }

    public TransactionDetailsFragment initCardFeatures() {

        SystemConfig sysConfig = SystemConfig.getSharedInstance(activity);
        boolean display_merchant_details = sysConfig.isFeatureEnable(LabelStringDecoder.startsWith("", 91));

        if ((sysConfig.isFeatureAvailable(LabelStringDecoder.startsWith("", 2623))))
            display_merchant_details = sysConfig.isFeatureEnable(LabelStringDecoder.startsWith("", 24));

        bottomActionButtonLayout.setVisibility(display_merchant_details ? View.VISIBLE : View.GONE);

        bottomActionLayout.setVisibility(View.GONE);

        if (SystemConfig.getSharedInstance(activity).isFeatureEnable(LabelStringDecoder.startsWith("", 110))) {
            tagPanel.setVisibility(View.VISIBLE);

            StringBuilder tagDescription = new StringBuilder();
            String[] itemDesc = activity.getResources().getStringArray(R.array.array_item_tags);
            tagDescription.append(itemDesc[transactionUtils.getTagPosition(Integer.parseInt(transaction.gettag()))]);
            merchantText.setText(tagDescription.append(LabelStringDecoder.startsWith("", 105)).toString());


            tagDescription = new StringBuilder();
            itemDesc = activity.getResources().getStringArray(R.array.array_item_tags);
            tagDescription.append(itemDesc[transactionUtils.getTagPosition(Integer.parseInt(transaction.gettag()))]);
            merchantText.setContentDescription(tagDescription.append(LabelStringDecoder.startsWith("", -79))
                    .append(getString(R.string.txt_title_tag_desc)).toString());

            amountText3.setVisibility(View.GONE);
        }

        return this;
    }

    public void initFeedback() {
        feedbackController = new FeedbackController(transaction, this);
        feedbackController.workType(StringLookup.lastIndexOf(101, "")).execute(getContext());
    }

    @Override
    public void onClick(View view) {
        try {

            if (view.getId() == R.id.ivStreetClick) {
                toggleMapView();
            } else if (view.getId() == R.id.tvMoreDetails) {
                toggleDetails();
            } else if (view.getId() == R.id.tvMapCall) {
                dialMerchantPhone();
            } else if (view.getId() == R.id.tvMapEmail) {
                sendMerchantEmail();
            } else if (view.getId() == R.id.tvMapWebsite) {
                openMerchantUrl();
            } else if (view.getId() == R.id.tvMapHours) {
                showMerchantHours();
            } else if (view.getId() == R.id.tvAccurateYes) {
                sendFeedback(true);
            } else if (view.getId() == R.id.tvAccurateNo) {
                sendFeedback(false);
            } else if (view.getId() == R.id.floatingButtonMove) {
                moveMapCamera();
            } else if (view.getId() == R.id.tag_panel) {
                showTagPopup();
            } else if (view.getId() == R.id.memo_panel) {
                container1.setVisibility(View.VISIBLE);
                contentLayout2.setVisibility(View.GONE);
                showSoftKeyboard(memoEditText);
            } else if (view.getId() == R.id.feedback_img_arrow_right || view.getId() == R.id.feedback_row) {
                openCofMerchantDetails();
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void interceptScrolling(boolean disallow) {
        try {
            scrollView.requestDisallowInterceptTouchEvent(disallow);
        } catch (NullPointerException e) {
        }
    }

    public void needLazyUpdate(boolean isvisible) {
        setupDynamicLinks();
        setScrollVisible(isvisible);
        loadMerchantLogo();
        showAddress();
        showContactInfo();
        bindCofStatus();
        bindMerchantInfo();
        setDynamicLink();
        bindAmount();
        updateMerchantType(isvisible);
        updateTransactionType(isvisible);
        refreshDateFields(isvisible);
        updateCardNumber(isvisible);
        showAccountNumber(isvisible);
        setupMapController();
        bindMemo();
        initCardFeatures();
    }

    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            activity = getActivity();
        } catch (NullPointerException e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            return layoutInflater.inflate(R.layout.mcs_transaction_details_fragment_layout, viewGroup, false);
        } catch (NullPointerException e) {
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapController != null)
            mMapController.getMap().onDestroy();
    }

    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            container1.setVisibility(View.GONE);
            contentLayout2.setVisibility(View.VISIBLE);
            String memoDesc = memoEditText.getText().toString();
            if (TextUtils.isEmpty(memoDesc))
                memoHintText.setVisibility(View.VISIBLE);
            else
                memoHintText.setVisibility(View.GONE);

            memoText.setText(memoDesc);
            memoText.setVisibility(View.VISIBLE);

            if (getActivity() instanceof TransactionDetailActivity)
                ((TransactionDetailActivity) getActivity()).sendEditTransactionRequest(memoDesc);

            hideKeyboard(getActivity());
        }
        return false;
    }
    private TextView txnTypeView;
    private TextView feedbackTextView;
    private TextView streetViewMessage;
    private TextView selectCategoryTextView;
    private boolean isRequestTransactionIDs = false;

    @Override
    public void onFeedbackRequestReady(JSONObject feedback) {
        MCSApiHandler mcsApiHandler = null;

        final FragmentActivity activity;
        String feedbackRequest;
        if (Integer.parseInt("0") == 0) {
            setContentVisible(false);
            mcsApiHandler= MCSApiHandler.getSharedInstance();
            activity = getActivity();
            feedbackRequest = feedback.toString();
        } else {
            feedbackRequest = null;
            activity = null;
        }
        mcsApiHandler.cloudApiRequestFeedback(activity, feedbackRequest, new CloudApiResponseListener() {
            @Override
            public void onError(String jsonType, String errorMessage) {
                try {
                    updateHeaderState(TransactionDetailsFragment.this,true);
                } catch (TransactionDetailsFragment$NullPointerException e) {
                    // Do nothing for now
                }
            }

            @Override
            public void onResponse(String jsonType, Object response) {
                if (response != null) {
                    FeedbackController feedbackController;
                    Context context;
                    if (Integer.parseInt("0") == 0) {
                        feedbackController = getFeedbackController(TransactionDetailsFragment.this);
                        context = getContext();
                    } else {
                        feedbackController = null;
                        context = null;
                    }
                    feedbackController.updateFeedbackStatus(context);
                    // Disable feedback section
                    onFeedbackValidated( false);
                } else {
                    updateHeaderState(TransactionDetailsFragment.this,true);
                }
            }
        });
    }

    @Override
    public void onFeedbackValidated(boolean isValidated) {
       if(feedbackContainer!=null)
           feedbackContainer.setVisibility(isValidated ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (getActivity() instanceof TransactionDetailActivity) {
            if (position == 3) {
                ((TransactionDetailActivity)getActivity()).validateTagAndSendRequest(0);
            } else {
                ((TransactionDetailActivity)getActivity()).validateTagAndSendRequest(position+1);
            }
            // Close popup window
            popupWindow.dismiss();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if(mMapController!=null)
            mMapController.getMap().onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mMapController !=null) {
            mMapController.getMap().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mMapController !=null) {
            mMapController.getMap().onResume();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View rootView = getView();
        int missingViewKey = 111;
        int seedFactor = 2;
        int debugKey = 6;
        int seedStep = 7;
        int seedValue = 1;
        String finalText = "0";
        // Log and stop when there is no view yet
        if (rootView == null) {
            MCSLogger mcsLogger = logger;
            if (Integer.parseInt("0") != 0) {
                debugKey = 1;
            } else {
                seedStep = 2;
            }
            int seed;
            int divisor;
            if (seedStep != 0) {
                seed = StringLookup.lastIndexOf();
                divisor = seed;
            } else {
                seed = 1;
                divisor = 1;
                seedFactor = 1;
            }
            String tag = StringLookup.lastIndexOf(debugKey,
                    seed * seedFactor % divisor == 0 ? ""
                    : LabelStringDecoder.startsWith("", 30));
            int messageKey = Integer.parseInt("0") != 0 ? 1 : missingViewKey;
            int messageSeed = StringLookup.lastIndexOf();
            mcsLogger.debug(tag,
                    StringLookup.lastIndexOf(messageKey,
                    messageSeed * 5 % messageSeed == 0 ? ""
                    : LabelStringDecoder.startsWith("", 83)));
            return;
        }
        Bundle bundle = getArguments();
        int argsStep = 14;
        int argsFactor = 4;
        // Log and stop when no arguments were passed
        if (bundle == null) {
            MCSLogger mcsLogger = logger;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                tagKey = 1;
                argsStep = 15;
            } else {
                tagKey = 4;
            }
            int seed;
            int divisor;
            int factor;
            if (argsStep != 0) {
                seed = StringLookup.lastIndexOf();
                divisor = seed;
                factor = 3;
            } else {
                seed = 1;
                divisor = 1;
                factor = 1;
            }
            String tag = StringLookup.lastIndexOf(tagKey,
                    seed * factor % divisor != 0
                    ? LabelStringDecoder.startsWith("", 117)
                    : "");
            int messageKey;
            if (Integer.parseInt("0") != 0) {
                messageKey = 1;
                debugKey = 12;
            } else {
                messageKey = -10;
            }
            int messageDivisor;
            if (debugKey != 0) {
                seedValue = StringLookup.lastIndexOf();
                messageDivisor = seedValue;
            } else {
                messageDivisor = 1;
                argsFactor = 1;
            }
            mcsLogger.debug(tag,
                    StringLookup.lastIndexOf(messageKey,
                    seedValue * argsFactor % messageDivisor != 0
                    ? StringLookup.lastIndexOf(41, "")
                    : ""));
            return;
        }
        View detailsView = view.findViewById(R.id.llDetailsContainer);
        int parsed = Integer.parseInt("0");
        String fallbackText = "0";
        int layoutStep;
        String layoutText;
        if (parsed != 0) {
            layoutStep = 7;
            layoutText = "0";
        } else {
            detailsLayout = (LinearLayout) detailsView;
            layoutStep = 12;
            layoutText = "0";
        }
        int memoStep = 0;
        TransactionDetailsFragment cardFeaturesTarget = null;
        View topSection;
        int topStep;
        if (layoutStep != 0) {
            topSection = view.findViewById(R.id.dynamic_top_section);
            layoutText = "0";
            topStep = 0;
        } else {
            topStep = layoutStep + 7;
            topSection = null;
        }
        if (Integer.parseInt(layoutText) != 0) {
            topStep += 11;
        } else {
            contentContainer = (ViewGroup) topSection;
            topStep += 9;
            layoutText = "0";
        }
        View bottomSection;
        int bottomStep;
        if (topStep != 0) {
            bottomSection = view.findViewById(R.id.dynamic_bottom_section);
            layoutText = "0";
            bottomStep = 0;
        } else {
            bottomStep = topStep + 6;
            bottomSection = null;
        }
        TransactionDetailUIHelper uiHelper;
        if (Integer.parseInt(layoutText) != 0) {
            bottomStep += 8;
            uiHelper = null;
        } else {
            rootContainer = (ViewGroup) bottomSection;
            uiHelper = TransactionDetailUIHelper.getInstance();
            bottomStep += 15;
            layoutText = "0";
        }
        Activity uiActivity;
        int groupStep;
        TransactionDetailsFragment groupSource;
        if (bottomStep != 0) {
            uiActivity = this.activity;
            layoutText = "0";
            groupStep = 0;
            groupSource = this;
        } else {
            groupStep = bottomStep + 12;
            groupSource = null;
            uiActivity = null;
        }
        ViewGroup topGroup;
        ViewGroup bottomGroup;
        if (Integer.parseInt(layoutText) != 0) {
            groupStep += 5;
            topGroup = null;
            bottomGroup = null;
        } else {
            topGroup = groupSource.contentContainer;
            bottomGroup = rootContainer;
            groupStep += 4;
            layoutText = "0";
        }
        Map<String, View> views;
        int buildStep;
        TransactionDetailsFragment attributeSource;
        if (groupStep != 0) {
            views = this.viewCache;
            layoutText = "0";
            buildStep = 0;
            attributeSource = this;
        } else {
            buildStep = groupStep + 4;
            attributeSource = null;
            views = null;
        }
        Fragment argumentsSource;
        if (Integer.parseInt(layoutText) != 0) {
            buildStep += 8;
            argumentsSource = null;
        } else {
            uiHelper.buildDefaultUiWithOrder(uiActivity, topGroup, bottomGroup, views, attributeSource.attributeMap);
            buildStep += 13;
            argumentsSource = this;
            layoutText = "0";
        }
        BaseBundle arguments;
        int keyBase;
        int keyOffset;
        if (buildStep != 0) {
            arguments = argumentsSource.getArguments();
            keyBase = 94;
            keyOffset = 78;
            layoutText = "0";
        } else {
            keyBase = 0;
            keyOffset = 0;
            arguments = null;
        }
        int positionKey;
        int positionSeed;
        if (Integer.parseInt(layoutText) != 0) {
            positionKey = 1;
            positionSeed = 1;
        } else {
            positionKey = keyBase + keyOffset;
            positionSeed = StringLookup.lastIndexOf();
        }
        if (arguments.containsKey(StringLookup.lastIndexOf(positionKey,
                positionSeed * 2 % positionSeed == 0 ? ""
                : StringLookup.lastIndexOf(109, "")))) {
            int positionStep;
            int keySubtrahend;
            int keyMinuend;
            BaseBundle positionArguments;
            if (Integer.parseInt("0") != 0) {
                positionStep = 15;
                keySubtrahend = 0;
                keyMinuend = 0;
                positionArguments = null;
            } else {
                positionArguments = getArguments();
                keySubtrahend = 61;
                positionStep = 7;
                keyMinuend = 14;
            }
            int valueKey;
            int valueSeed;
            int valueDivisor;
            if (positionStep != 0) {
                valueKey = keyMinuend - keySubtrahend;
                valueSeed = StringLookup.lastIndexOf();
                valueDivisor = valueSeed;
            } else {
                valueSeed = 1;
                valueDivisor = 1;
                valueKey = 1;
            }
            String positionName = StringLookup.lastIndexOf(valueKey,
                    valueSeed * 2 % valueDivisor == 0 ? ""
                    : StringLookup.lastIndexOf(111, ""));
            int repositoryStep;
            String repositoryText;
            if (Integer.parseInt("0") != 0) {
                repositoryStep = 7;
                repositoryText = "0";
            } else {
                counter = positionArguments.getInt(positionName);
                repositoryStep = 6;
                repositoryText = "0";
            }
            TransactionRepository repository;
            int position;
            if (repositoryStep != 0) {
                repository = TransactionRepository.get();
                position = counter;
                repositoryText = "0";
            } else {
                position = 1;
                repository = null;
            }
            if (Integer.parseInt(repositoryText) == 0) {
                transaction = repository.getTransactionInfo(position);
            }
            isRequestTransactionIDs = TransactionRepository.get().isRequestTransactionIDs();

            if (transaction != null) {
                feedbackController = new FeedbackController(transaction, TransactionDetailsFragment.this);
                enrichmentData = transaction.getEnrichmentData();
            }
        }
       if(transaction!=null && (isRequestTransactionIDs ? TransactionsCurrentValue.getSharedInstance().getCurrentTransactionId().equalsIgnoreCase(transaction.getTransactionId()):TransactionsCurrentValue.getSharedInstance().getCurrentTransactionReferenceId().equalsIgnoreCase(transaction.getTransactionReferenceId()))) {
           FragmentActivity hostActivity = getActivity();
           int featureStep;
           int featureBase;
           int featureOffset;
           SystemConfig config;
           if (Integer.parseInt("0") != 0) {
               featureStep = 10;
               featureBase = 0;
               featureOffset = 0;
               config = null;
           } else {
               config = SystemConfig.getSharedInstance(hostActivity);
               featureBase = -63;
               featureStep = 15;
               featureOffset = 8;
           }
           int featureKey;
           int featureSeed;
           if (featureStep != 0) {
               featureKey = featureBase - featureOffset;
               featureSeed = StringLookup.lastIndexOf();
           } else {
               featureKey = 1;
               featureSeed = 1;
           }
           // Flag that enrichment data is missing for the current transaction
           if (config.isFeatureEnable(StringLookup.lastIndexOf(featureKey,
                   featureSeed * 2 % featureSeed != 0
                   ? StringLookup.lastIndexOf(60, "")
                   : "")) && enrichmentData == null) {
               enrichmentRequired = true;
           }
       }
       // Build dynamic link section
        setupDynamicLinks();

        String numberText;
        int bindStep;
        View currentView;
        TransactionDetailsFragment bindTarget;
        if (Integer.parseInt("0") != 0) {
            numberText = "0";
            bindStep = 14;
            currentView = null;
            bindTarget = null;
        } else {
            currentView = getView();
            bindTarget = this;
            numberText = "0";
            bindStep = 3;
        }
        int currencyStep;
        if (bindStep != 0) {
            bindTarget.bindViews(currentView);
            setClickListeners();
            numberText = "0";
            currencyStep = 0;
        } else {
            currencyStep = bindStep + 7;
        }
        if (Integer.parseInt(numberText) != 0) {
            currencyStep += 8;
        } else {
            resolveCurrency();
            currencyStep += 8;
            numberText = "0";
        }
        TransactionDetailsFragment scrollTarget;
        int logoStep;
        if (currencyStep != 0) {
            loadMerchantLogo();
            scrollTarget = this;
            numberText = "0";
            logoStep = 0;
        } else {
            logoStep = currencyStep + 12;
            scrollTarget = null;
        }
        int scrollStep;
        if (Integer.parseInt(numberText) != 0) {
            scrollStep = logoStep + 15;
        } else {
            scrollTarget.setScrollVisible(enrichmentRequired);
            scrollStep = logoStep + 15;
            numberText = "0";
        }
        TransactionDetailsFragment merchantTarget;
        int linkStep;
        if (scrollStep != 0) {
            bindCofStatus();
            merchantTarget = this;
            numberText = "0";
            linkStep = 0;
        } else {
            linkStep = scrollStep + 10;
            merchantTarget = null;
        }
        if (Integer.parseInt(numberText) != 0) {
            linkStep += 6;
        } else {
            merchantTarget.bindMerchantInfo();
            setDynamicLink();
            linkStep += 5;
            numberText = "0";
        }
        TransactionDetailsFragment typeTarget;
        if (linkStep != 0) {
            bindAmount();
            typeTarget = this;
            numberText = "0";
            linkStep = 0;
        } else {
            linkStep += 11;
            typeTarget = null;
        }
        TransactionDetailsFragment flagSource;
        if (Integer.parseInt(numberText) != 0) {
            linkStep += 9;
            flagSource = null;
        } else {
            typeTarget.showAddress();
            linkStep += 6;
            typeTarget = this;
            flagSource = typeTarget;
            numberText = "0";
        }
        if (linkStep != 0) {
            typeTarget.updateMerchantType(flagSource.enrichmentRequired);
            typeTarget = this;
            numberText = "0";
            linkStep = 0;
        } else {
            linkStep += 9;
        }
        if (Integer.parseInt(numberText) != 0) {
            linkStep += 11;
        } else {
            typeTarget.updateTransactionType(enrichmentRequired);
            linkStep += 9;
            numberText = "0";
        }
        TransactionDetailsFragment dateTarget;
        int statusStep;
        if (linkStep != 0) {
            bindStatusDescription();
            dateTarget = this;
            numberText = "0";
            statusStep = 0;
        } else {
            statusStep = linkStep + 12;
            dateTarget = null;
        }
        if (Integer.parseInt(numberText) != 0) {
            statusStep += 9;
        } else {
            dateTarget.refreshDateFields(enrichmentRequired);
            statusStep += 7;
            numberText = "0";
        }
        TransactionDetailsFragment cardTarget;
        if (statusStep != 0) {
            bindFeeAndSurcharge();
            cardTarget = this;
            numberText = "0";
            statusStep = 0;
        } else {
            statusStep += 13;
            cardTarget = null;
        }
        if (Integer.parseInt(numberText) != 0) {
            statusStep += 9;
        } else {
            cardTarget.updateCardNumber(enrichmentRequired);
            statusStep += 4;
            numberText = "0";
        }
        boolean accountFlag;
        TransactionDetailsFragment accountTarget;
        int accountStep;
        if (statusStep != 0) {
            accountFlag = enrichmentRequired;
            accountTarget = this;
            numberText = "0";
            accountStep = 0;
        } else {
            accountStep = statusStep + 10;
            accountFlag = false;
            accountTarget = null;
        }
        int contactStep;
        if (Integer.parseInt(numberText) != 0) {
            contactStep = accountStep + 12;
        } else {
            accountTarget.showAccountNumber(accountFlag);
            hideAccountLabelIfNoAccounts();
            contactStep = accountStep + 2;
            numberText = "0";
        }
        TransactionDetailsFragment mapTarget;
        if (contactStep != 0) {
            showContactInfo();
            mapTarget = this;
            numberText = "0";
        } else {
            memoStep = contactStep + 12;
            mapTarget = null;
        }
        if (Integer.parseInt(numberText) != 0) {
            memoStep += 5;
            fallbackText = numberText;
        } else {
            mapTarget.setupMapController();
            hideExtraRow();
            memoStep += 7;
        }
        if (memoStep != 0) {
            bindMemo();
            cardFeaturesTarget = this;
        } else {
            finalText = fallbackText;
        }
        if (Integer.parseInt(finalText) == 0) {
            cardFeaturesTarget.initCardFeatures();
            cardFeaturesTarget = this;
        }
        cardFeaturesTarget.updateContentDescription();
        hideDetailsIfNoMember();
    }

    public void setDataPosition(int temp){
        String positionText = "0";
        int parsed = Integer.parseInt("0");
        TransactionRepository repository = null;
        int step;
        String fallbackText;
        TransactionRepository positionRepository;
        if (parsed != 0) {
            step = 7;
            fallbackText = "0";
            positionRepository = null;
        } else {
            counter=temp;
            positionRepository = TransactionRepository.get();
            fallbackText = "0";
            step = 2;
        }
        OndotTransaction transactionInfo;
        if (step != 0) {
            transactionInfo = positionRepository.getTransactionInfo(counter);
        } else {
            transactionInfo = null;
            positionText = fallbackText;
        }
        if (Integer.parseInt(positionText) == 0) {
            transaction = transactionInfo;
            repository = TransactionRepository.get();
        }
        isRequestTransactionIDs = repository.isRequestTransactionIDs();
        if (transaction != null) {
            feedbackController = new FeedbackController(transaction, TransactionDetailsFragment.this);
            enrichmentData = transaction.getEnrichmentData();
        }
    }

    public void setDynamicLink() {
        try {
            int seed = StringLookup.lastIndexOf();
            String prefsName =
                    StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 4, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(57, "(*5*,0-splr}p") : "ciieiezyikQdutbL{{zx\u007fvoo");
            SharedPreferences spref =
                    Integer.parseInt("0") != 0 ? null : activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            int seed2 = StringLookup.lastIndexOf();
            String str =
                    StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? -26 : 4, seed2 * 2 % seed2 != 0 ? LabelStringDecoder.startsWith("\r:.371'", 90) : "`|hfe`iGeceZb}");
            String str2 =
                    Integer.parseInt("0") != 0 ? null : spref.getString(str, "");
            if (!TextUtils.isEmpty(str2) && activity instanceof BaseActivity) {
                showDynamicLinkOnView();
            }

        } catch (TransactionDetailsFragment$NullPointerException e) {
        }
    }

    @Override
    public void shouldDisplayMoveToLocationButton(boolean shouldDisplay) {
        if (shouldDisplay)
            actionButton.show();
        else
            actionButton.hide();
    }

    public void showDynamicLinkOnView() {
        if ((pageGroups == null) || (pageGroups.isEmpty() && transaction != null)) {
            BaseActivity baseActivity = Integer.parseInt("0") != 0 ? null : (BaseActivity) activity;
            int seed = StringLookup.lastIndexOf();
            String cacheKey = StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 0 : 2915, seed * 3 % seed == 0 ? "\u000f-+-4" : StringLookup.lastIndexOf(39, "dPmfhb_;"));
            int seed2 = StringLookup.lastIndexOf();
            String cacheSubKey = StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 135, seed2 * 4 % seed2 == 0 ? "WINOTX_OACPQG]ZXH\\\\NZUQM" : LabelStringDecoder.startsWith("\f**>di,*%?bo1?6s#<%2x0){/5;d", 100));
            pageGroups = baseActivity.getDynamicLinksFromCache(cacheKey, cacheSubKey, transaction.getTransactionReferenceId());
        }

        int mapViewPosition = TransactionDetailUIHelper.getInstance().getMapViewPosition(pageGroups);
        if (pageGroups != null && !pageGroups.isEmpty()) {

            ViewGroup container = contentContainer;
            if (Integer.parseInt("0") == 0) {
                container.removeAllViews();
                container = rootContainer;
            }
            container.removeAllViews();
            for (DynamicLinkPageGroup group : pageGroups) {
                if (group != null) {
                    if (group.isDynamic()) {
                        int groupOrder = group.getGroupOrder();
                        if (groupOrder < mapViewPosition) {
                            DynamicLinkUiHandler.getInstance().addDynamicGroupViewToViewPosition((Integer.parseInt("0") != 0 ? null : (BaseActivity) activity), groupOrder, true, false, (LinearLayout) contentContainer, group, ((BaseActivity) activity).dynamicLinkListener);
                        } else {
                            DynamicLinkUiHandler instance = DynamicLinkUiHandler.getInstance();
                            BaseActivity baseActivity = (Integer.parseInt("0") != 0 ? null : (BaseActivity) activity);
                            // groups below the map are positioned relative to the map view
                            int i2 = groupOrder - mapViewPosition - 1;
                            instance.addDynamicGroupViewToViewPosition(baseActivity, i2, true, false, (LinearLayout) rootContainer, group, ((BaseActivity) activity).dynamicLinkListener);
                        }
                    } else {
                        String str2 = group.getGroupKey();
                        String name =
                                Integer.parseInt("0") != 0 ? null : TransactionDetailUIHelper.TRANSACTION_DETAIL_STATIC_SECTIONS.fromKey(str2).name();
                        View view = viewCache.get(name);
                        if (view != null) {
                            String str3 = attributeMap.get(name);
                            if (str3 != null) {
                                if (view.getParent() != null) {
                                    ((ViewGroup) view.getParent()).removeView(view);
                                }
                                String str4 =
                                        Integer.parseInt("0") != 0 ? null : attributeMap.get(name);
                                if (str4.equalsIgnoreCase(TransactionDetailUIHelper.TRANSACTION_DETAILS_VIEW_SECTION.TOP.name())) {
                                    contentContainer.addView(view);
                                } else {
                                    rootContainer.addView(view);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            int seed = StringLookup.lastIndexOf();
            String serviceName = StringLookup.lastIndexOf(Integer.parseInt("0") != 0 ? 1 : 2907, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(51, "\ud82e\udf2b") : "22-++\u001f,'7,*\"");
            InputMethodManager imm = Integer.parseInt("0") != 0 ? null : (InputMethodManager) getActivity().getSystemService(serviceName);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public TransactionDetailsFragment update(OndotTransaction _transaction) {
        try {
            transaction = _transaction;
            return this;
        } catch (TransactionDetailsFragment$NullPointerException e) {
            return null;
        }
    }
    //endregion
}
