package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.beltera.mcs.R;
import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.CloudApiResponseListener;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.TransactionsCurrentValue;
import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;
import com.beltera.mcs.views.transaction.controller.FeedbackController;
import com.beltera.mcs.views.transaction.controller.MapController;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TransactionDetailsFragment extends Fragment implements MapController.OnStreetViewAvailable, View.OnClickListener, FeedbackController.FeedbackCallback, MapController.OnMarkerVisibilityListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

    private TextView addressView;
    private TextView phoneView;
    private TextView merchantText;
    private TextView currencyText;
    private TextView statusText;
    private TextView amountText;
    private TextView emailView;
    private TextView txnTypeView;
    private TextView accountLabel;
    private OndotTransaction transaction;
    private EnrichmentData enrichmentData;
    private String currencyCode;
    private Activity activity;
    private LinearLayout feedbackContainer;
    private LinearLayout detailsLayout;
    private ViewGroup contentContainer;
    private ViewGroup rootContainer;
    private ConstraintLayout rootLayout;
    protected MapController mMapController;
    private TextView feedbackTextView;
    private FeedbackController feedbackController;
    boolean enrichmentRequired;
    private PopupWindow popupWindow;
    private TextView balanceText;
    private TextView streetViewMessage;
    private TextView enrichMerchantName;
    private TextView selectCategoryTextView;
    private Map<String, View> viewCache = new HashMap<>();
    private Map<String, String> attributeMap = new HashMap<>();
    private List<DynamicLinkPageGroup> pageGroups = null;
    private boolean isRequestTransactionIDs = false;
    private int counter = 0;
    private MCSLogger logger;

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
                } catch (TransactionDetailsFragment.NullPointerException e) {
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
}
