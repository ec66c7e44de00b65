package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.transactionenrichment.CofStatus;
import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.beltera.mcs.model.transactionenrichment.MerchantHour;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.cardonfile.COFMerchantDetailsActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.transaction.controller.FeedbackController;
import com.beltera.mcs.views.transaction.controller.MapController;

public class TransactionDetailsFragment extends Fragment implements
        MapController.OnStreetViewAvailable, View.OnClickListener, FeedbackController.FeedbackCallback,
        MapController.OnMarkerVisibilityListener, AdapterView.OnItemClickListener,
        TextView.OnEditorActionListener {

    private Activity activity;
    private ImageView iconView;

    TransactionUtils transactionUtils = new TransactionUtils();
    private MCSLogger logger;

    protected MapController mMapController;

    private OndotTransaction transaction;
    private EnrichmentData enrichmentData;
    private NestedScrollView scrollView;
    private TextView amountText2;
    private TextView amountText4;
    private TextView categoryTextView;
    private TextView addressText;
    private TextView memoText;
    private LinearLayout detailsLayout;


    private TextView addressView;
    private TextView addressView2;
    private TextView cardNumberView2;
    private TextView label4;
    private LinearLayout moreContainer;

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
}
