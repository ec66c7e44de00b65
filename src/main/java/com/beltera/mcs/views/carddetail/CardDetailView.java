/*
 * Builds the front face of one card for a card detail screen and fills it from an OndotCard. The
 * constructor inflates the layout, picks the card art from branding assets by trying the BIN key,
 * then the card-type key, then the generic front image, and requests the image from the server
 * when it is not cached. It then fills the issuer logo, the instrument ribbon, the number, the
 * expiry and the holder name. Finally it chooses an activation, dynamic-link or inactive overlay,
 * asking either the hosting CardDetailFragmentActivity or the current CardDetailFragment. It
 * builds an accessibility description, and setCurrentPosition later adds a page indicator to it.
 * The static setCardArt swaps the art into an existing view when a downloaded URL matches the
 * card's BIN or type key.
 */
package com.beltera.mcs.views.carddetail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;

import com.beltera.mcs.api.MCSApiHandler;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.uicomponent.DynamicLinkUiHandler;
import com.beltera.mcs.views.fragment.CardDetailFragment;
import com.beltera.mcs.widgets.RoundedCardImage;

import java.io.File;
import androidx.core.content.res.ResourcesCompat;


/**
 * Holds the inflated card view. The view has no state beyond construction, so the caller keeps it
 * alive through getView and may add page text later with setCurrentPosition.
 */
public class CardDetailView {
    /**
     * Kept so setCurrentPosition can resolve the "of" page-indicator string after construction.
     */
    private Context context;
    private View rootView;
    /**
     * First child of the flipper, the card front; it carries the card's whole accessibility
     * description.
     */
    private LinearLayout frontLayout;
    /**
     * Becomes true as soon as any branding bitmap is applied, so the generic fallback image is
     * loaded only when the BIN and type lookups both failed to produce a bitmap.
     */
    private boolean cardImageSet = false;
    private RoundedCardImage cardImage;

    /**
     * The whole view is built here. The context should be an Activity, because getBrandingBitmap
     * casts to Activity when it is not a BaseActivity. Activation wiring is enabled only when the
     * context is a CardDetailFragmentActivity or the current fragment is a CardDetailFragment.
     */
    public CardDetailView(final Context context, final OndotCard card) {
        this.context = context;
        final int serviceKey = LabelStringDecoder.startsWith();
        // The system service name comes from LabelStringDecoder and its result is cast to
        // LayoutInflater; the layout is inflated without a parent.
        this.rootView = ((LayoutInflater) this.context.getSystemService(LabelStringDecoder.startsWith(serviceKey * 2 % serviceKey != 0 ? LabelStringDecoder.startsWith("", 63) : "", 1189))).inflate(R.layout.card_detail_front_layout, null);
        // Tagging the root with the card lets code holding only the view find which card it shows.
        this.rootView.setTag(card);
        final ViewFlipper flipper = (ViewFlipper) this.rootView.findViewById(R.id.flipCardView);
        this.frontLayout = (LinearLayout) flipper.getChildAt(0);
        final RelativeLayout inactiveOverlay = (RelativeLayout) this.frontLayout.findViewById(R.id.layout_card_inactive_overlay);
        final TextView inactiveStatusText = (TextView) this.frontLayout.findViewById(R.id.text_inactive_card_status);
        final TextView activateStatusText = (TextView) this.frontLayout.findViewById(R.id.text_activate_card_status);
        // A card marked as flipped starts on the flipper's second child instead of the front.
        if (card.isFliped()) {
            flipper.showNext();
        }
        // Directory under the app's files dir, named after the app name resource, where cached
        // branding images are looked for by isCachedBrandingImage.
        final File file = new File(context.getFilesDir(), context.getResources().getString(R.string.app_appName_value));
        Bitmap bitmap = null;
        String brandingUrl = "";
        // Reset before the three lookups so each lookup can tell whether an earlier one already
        // placed an image.
        this.cardImageSet = false;
        this.cardImage = (RoundedCardImage) this.rootView.findViewById(R.id.img_card_front);
        this.cardImage.setBorderForImage(context);
        final String cardGroupId = card.getCardGroupId();
        // First choice is art keyed by the BIN: the BIN is formatted into the BIN image key
        // template and resolved per card group.
        if (!TextUtils.isEmpty(card.getCardBinId())) {
            final String format = String.format(context.getString(R.string.app_cards_cardImageFrontBin_value), new Object[] { card.getCardBinId() });
            final String binUrl = AssetsSingleton.getSharedInstance().getBrandingUrl(context, format, cardGroupId);
            // brandingUrl is recorded even when no bitmap loads for it. A resolved but not yet
            // downloaded BIN URL therefore skips the type lookup below and is the URL fetched from
            // the server later.
            if (binUrl != null && !binUrl.equalsIgnoreCase("")) {
                brandingUrl = AssetsSingleton.getSharedInstance().getBrandingUrl(context, format, cardGroupId);
                bitmap = getBrandingBitmap(context, brandingUrl);
                if (this.cardImage != null && bitmap != null) {
                    this.cardImageSet = true;
                    this.cardImage.setImageBitmap(bitmap);
                }
            }
        }
        // The type-keyed art is tried only when the BIN gave no URL at all; a BIN URL whose bitmap
        // is missing does not fall through to here.
        if (TextUtils.isEmpty(brandingUrl) && card.getcardType() != null && !card.getcardType().equalsIgnoreCase("")) {
            final String typeFormat = String.format(context.getString(R.string.app_cards_cardImageFrontType_value), new Object[] { card.getcardType() });
            final String typeUrl = AssetsSingleton.getSharedInstance().getBrandingUrl(context, typeFormat, cardGroupId);
            if (typeUrl != null && !typeUrl.equalsIgnoreCase("")) {
                brandingUrl = AssetsSingleton.getSharedInstance().getBrandingUrl(context, typeFormat, cardGroupId);
                bitmap = getBrandingBitmap(context, brandingUrl);
                if (this.cardImage != null && bitmap != null) {
                    this.cardImageSet = true;
                    this.cardImage.setImageBitmap(bitmap);
                }
            }
        }
        // No bitmap yet. If a specific URL was resolved but no cached file exists for it, a
        // download is started, and the generic front image is shown for now; setCardArt can
        // replace it once the download arrives.
        if (!this.cardImageSet) {
            // The first argument's value comes from LabelStringDecoder; the null arguments are
            // passed as they stand.
            if (!brandingUrl.isEmpty() && !isCachedBrandingImage(file, brandingUrl)) {
                final MCSApiHandler sharedInstance = MCSApiHandler.getSharedInstance();
                final int requestKey = LabelStringDecoder.startsWith();
                sharedInstance.getImageFromServer(LabelStringDecoder.startsWith(requestKey * 2 % requestKey != 0 ? StringLookup.lastIndexOf(84, "") : "", 216), context, null, brandingUrl, null);
            }
            // The generic front image key is resolved for the card group and reassigns bitmap,
            // which the logo check below reads.
            bitmap = getBrandingBitmap(context, AssetsSingleton.getSharedInstance().getBrandingUrl(context, context.getString(R.string.app_cards_cardImageFront_value), cardGroupId));
            if (this.cardImage != null && bitmap != null) {
                this.cardImageSet = true;
                this.cardImage.setImageBitmap(bitmap);
            }
        }
        final ImageView issuerLogo = (ImageView) this.rootView.findViewById(R.id.issuer_logo);
        final Bitmap logoBitmap = getBrandingBitmap(context, AssetsSingleton.getSharedInstance().getBrandingUrl(context, context.getString(R.string.app_cards_cardBankLogo_value), cardGroupId));
        // The issuer logo is set only when the card art bitmap also loaded, so a card with no art
        // also shows no logo.
        if (bitmap != null && logoBitmap != null) {
            issuerLogo.setImageBitmap(logoBitmap);
        }
        final FrameLayout ribbonContainer = (FrameLayout) this.rootView.findViewById(R.id.digital_card_ribbon_container);
        // The ribbon is shown only when the instrument type code maps to a non-empty label for
        // this card group; a null code or an empty mapping hides it.
        if (card.getCardInstrumentTypeCode() != null) {
            final String cardInstrumentType = AssetsSingleton.getCardInstrumentType(context, card.getCardInstrumentTypeCode(), cardGroupId);
            if (cardInstrumentType == null || TextUtils.isEmpty(cardInstrumentType)) {
                ribbonContainer.setVisibility(View.GONE);
            }
            else {
                ribbonContainer.setVisibility(View.VISIBLE);
                ((TextView) this.rootView.findViewById(R.id.digital_card_ribbon_label)).setText(cardInstrumentType);
            }
        }
        else {
            ribbonContainer.setVisibility(View.GONE);
        }
        final TextView cardNumberText = (TextView) this.frontLayout.findViewById(R.id.card_no);
        final TextView validThruText = (TextView) this.frontLayout.findViewById(R.id.card_valid_thru_text);
        final TextView validityText = (TextView) this.frontLayout.findViewById(R.id.card_validity);
        final Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto);
        cardNumberText.setTypeface(typeface);
        cardNumberText.setShadowLayer(1.0f, -3.0f, 3.0f, Color.BLACK);
        // Without a card number, neither the number text nor the base accessibility description is
        // set, so later status text is appended to whatever the layout already described.
        if (card.getCrdNo() != null) {
            final String maskedCardNumber = card.getCrdNo().replace("", context.getString(R.string.dcs_card_mask_dot));
            cardNumberText.setLetterSpacing(0.13f);
            cardNumberText.setText(maskedCardNumber);
            final String cardType = AssetsSingleton.getCardType(context, card.getcardType(), card.getCardGroupId());
            final int numberKey = LabelStringDecoder.startsWith();
            final int endKey = LabelStringDecoder.startsWith();
            // The description reads as the holder's name with the possessive string, the card type
            // name, the masked-number phrase and the last four characters of the masked number,
            // passed through AtmCardEndingNumber.getCommaSeparatedString. Decoded separators from
            // LabelStringDecoder come between these parts.
            this.frontLayout.setContentDescription(card.getcardUserName() + context.getString(R.string.apostrophe_for_text) + " " + cardType + " " + context.getString(R.string.card_number_masked_accessibility) + LabelStringDecoder.startsWith(numberKey * 2 % numberKey != 0 ? LabelStringDecoder.startsWith("", 120) : "", 483) + AtmCardEndingNumber.getCommaSeparatedString(maskedCardNumber.substring(maskedCardNumber.length() - 4)) + LabelStringDecoder.startsWith(endKey * 3 % endKey != 0 ? LabelStringDecoder.startsWith("", 94) : "", 4));
        }
        // The "valid thru" label gets the shared font and shadow only when an expiry exists; its
        // text is not changed here.
        if (card.getcardExp() != null) {
            validityText.setTypeface(typeface);
            validityText.setShadowLayer(1.0f, -3.0f, 3.0f, Color.BLACK);
            validityText.setText(card.getcardExp());
            validThruText.setTypeface(typeface);
            validThruText.setShadowLayer(1.0f, -3.0f, 3.0f, Color.BLACK);
        }
        // The holder name animates inside its own ViewFlipper with the same Roboto typeface used
        // for the number.
        OnDotAppUtils.animateCardHolderName(context, card.getcardUserName(), (ViewFlipper)this.frontLayout.findViewById(R.id.vfUserNames), typeface, false);
        // A null state code is treated as an empty string, so the comparison below cannot throw.
        final String stateCommonCode = (card.getCardStateCommonCode() != null) ? card.getCardStateCommonCode() : "";
        final boolean fromActivity = context instanceof CardDetailFragmentActivity;
        boolean clickToCallEnabled;
        boolean showActivateOption;
        // The hosting screen decides both whether to offer activation and whether click-to-call is
        // on. The activity is checked before the current fragment, and with neither host both
        // flags stay false.
        if (fromActivity) {
            final CardDetailFragmentActivity cardDetailFragmentActivity = (CardDetailFragmentActivity) context;
            showActivateOption = cardDetailFragmentActivity.showActiveCardOption(card);
            clickToCallEnabled = cardDetailFragmentActivity.isClickToCallFeatureEnabled(card);
        }
        else if (MCSApplicationInstance.getCurrentFragment() instanceof CardDetailFragment) {
            clickToCallEnabled = ((CardDetailFragment) MCSApplicationInstance.getCurrentFragment()).isClickToCallActivateCardFeatureEnabled(card);
            showActivateOption = ((CardDetailFragment) MCSApplicationInstance.getCurrentFragment()).showActiveCardOption(card);
        }
        else {
            showActivateOption = false;
            clickToCallEnabled = false;
        }
        final int linkKey = LabelStringDecoder.startsWith();
        // Looks up one of the card's dynamic links by a key from LabelStringDecoder; a null result
        // means the card has no such link.
        final DynamicLink dynamicLink = DynamicLinkUiHandler.getInstance().getDynamicLink(LabelStringDecoder.startsWith(linkKey * 2 % linkKey != 0 ? LabelStringDecoder.startsWith("", 82) : "", 158), "", card.getDynamicLinks());
        final boolean hasDynamicLink = dynamicLink != null;
        final int stateKey = LabelStringDecoder.startsWith();
        // The card takes the active path when activation is offered, when a dynamic link exists,
        // or when its common state code equals a fixed value from LabelStringDecoder. If that path
        // applies but none of its inner branches do, for example the state code matches with no
        // link and no activation offer, no overlay is shown and the description is left as built
        // above.
        if (showActivateOption || hasDynamicLink || stateCommonCode.equalsIgnoreCase(LabelStringDecoder.startsWith(stateKey * 5 % stateKey == 0 ? "" : LabelStringDecoder.startsWith("", 78), 1677))) {
            // With click-to-call enabled, a dynamic link is not overlaid. Control then falls to
            // the activation branches, so activation still shows if offered.
            if (hasDynamicLink && !clickToCallEnabled) {
                if (fromActivity) {
                    // The overlay goes into card_layout_2 and uses the dynamicLinkListener of the
                    // activity's CardDetailFragment, so taps reach that fragment.
                    DynamicLinkUiHandler.getInstance().insertOverlayDynamicLinkView(context, 3, (RelativeLayout)this.frontLayout.findViewById(R.id.card_layout_2), dynamicLink, ((CardDetailFragmentActivity) context).getCardDetailFragment().dynamicLinkListener);
                    final int prefixKey = LabelStringDecoder.startsWith();
                    final int suffixKey = LabelStringDecoder.startsWith();
                    // The activate text is read for the description even though this branch does
                    // not make it visible.
                    this.frontLayout.setContentDescription(this.frontLayout.getContentDescription() + LabelStringDecoder.startsWith(prefixKey * 3 % prefixKey == 0 ? "" : StringLookup.lastIndexOf(64, ""), 221) + context.getString(R.string.app_cards_cardStatus_text) + LabelStringDecoder.startsWith(suffixKey * 2 % suffixKey != 0 ? StringLookup.lastIndexOf(112, "") : "", 6) + (Object)activateStatusText.getText());
                }
                else if (MCSApplicationInstance.getCurrentFragment() instanceof CardDetailFragment) {
                    DynamicLinkUiHandler.getInstance().insertOverlayDynamicLinkView(context, 3, (RelativeLayout)this.frontLayout.findViewById(R.id.card_layout_2), dynamicLink, ((CardDetailFragment) MCSApplicationInstance.getCurrentFragment()).dynamicLinkListener);
                    final int prefixKey = LabelStringDecoder.startsWith();
                    final int suffixKey = LabelStringDecoder.startsWith();
                    this.frontLayout.setContentDescription(this.frontLayout.getContentDescription() + LabelStringDecoder.startsWith(prefixKey * 5 % prefixKey == 0 ? "" : StringLookup.lastIndexOf(6, ""), 234) + context.getString(R.string.app_cards_cardStatus_text) + LabelStringDecoder.startsWith(suffixKey * 2 % suffixKey != 0 ? StringLookup.lastIndexOf(100, "") : "", 6) + (Object)activateStatusText.getText());
                }
            }
            else if (fromActivity && showActivateOption) {
                // Shows the dimming overlay with a clickable activate label. The tap goes through
                // activateCardFromActivity, which needs the context to still be a
                // CardDetailFragmentActivity.
                inactiveOverlay.setVisibility(View.VISIBLE);
                activateStatusText.setVisibility(View.VISIBLE);
                final int prefixKey = LabelStringDecoder.startsWith();
                final int suffixKey = LabelStringDecoder.startsWith();
                this.frontLayout.setContentDescription(this.frontLayout.getContentDescription() + LabelStringDecoder.startsWith(prefixKey * 5 % prefixKey != 0 ? LabelStringDecoder.startsWith("", 89) : "", -2) + context.getString(R.string.app_cards_cardStatus_text) + LabelStringDecoder.startsWith(suffixKey * 3 % suffixKey != 0 ? LabelStringDecoder.startsWith("", 9) : "", 3) + activateStatusText.getText());
                activateStatusText.setOnClickListener(view -> activateCardFromActivity(context, card, view));
            }
            else if (MCSApplicationInstance.getCurrentFragment() instanceof CardDetailFragment && showActivateOption) {
                // The same activation overlay for the fragment host. The click handler looks up
                // the current fragment again at tap time, not the one seen here.
                inactiveOverlay.setVisibility(View.VISIBLE);
                activateStatusText.setVisibility(View.VISIBLE);
                final int prefixKey = LabelStringDecoder.startsWith();
                final int suffixKey = LabelStringDecoder.startsWith();
                this.frontLayout.setContentDescription(this.frontLayout.getContentDescription() + LabelStringDecoder.startsWith(prefixKey * 2 % prefixKey == 0 ? "" : StringLookup.lastIndexOf(41, ""), 170) + context.getString(R.string.app_cards_cardStatus_text) + LabelStringDecoder.startsWith(suffixKey * 3 % suffixKey == 0 ? "" : LabelStringDecoder.startsWith("", 49), 133) + activateStatusText.getText());
                activateStatusText.setOnClickListener(view -> activateCardFromFragment(card, view));
            }
        }
        else {
            // Any other card is shown as inactive: the overlay plus the card's own state text,
            // when it has one.
            inactiveOverlay.setVisibility(View.VISIBLE);
            inactiveStatusText.setVisibility(View.VISIBLE);
            if (card.getcardState() != null) {
                inactiveStatusText.setText(card.getcardState());
            }
            final int prefixKey = LabelStringDecoder.startsWith();
            final int suffixKey = LabelStringDecoder.startsWith();
            // The description ends with the status label text and whatever the inactive text now
            // holds, which is the layout's own text when the card state is null.
            this.frontLayout.setContentDescription(this.frontLayout.getContentDescription() + LabelStringDecoder.startsWith(prefixKey * 3 % prefixKey != 0 ? StringLookup.lastIndexOf(43, "") : "", 4) + context.getString(R.string.app_cards_cardStatus_text) + LabelStringDecoder.startsWith(suffixKey * 5 % suffixKey != 0 ? LabelStringDecoder.startsWith("", 42) : "", 50) + (Object)inactiveStatusText.getText());
        }
    }
    
    /**
     * Forwards an activation tap to the hosting activity. A ParseException thrown during
     * activation is swallowed, so the tap simply has no further effect here.
     */
    private static void activateCardFromActivity(final Context context, final OndotCard ondotCard, final View view) {
        try {
            ((CardDetailFragmentActivity)context).onClickActivateCard(ondotCard);
        }
        catch (ParseException ex) {}
    }
    
    /**
     * Same as activateCardFromActivity, but for the fragment host. It re-reads
     * MCSApplicationInstance.getCurrentFragment at tap time, so a different current fragment at
     * that moment changes the cast target.
     */
    private static void activateCardFromFragment(final OndotCard ondotCard, final View view) {
        try {
            ((CardDetailFragment) MCSApplicationInstance.getCurrentFragment()).onClickActivateCard(ondotCard);
        }
        catch (ParseException ex) {}
    }
    
    /**
     * A URL counts as cached when a file named after its String.hashCode exists in the given
     * directory. For example, the one-character URL "a" hashes to 97 and is looked up as file
     * "97", and negative hashes give names with a leading minus sign. A null directory or URL
     * returns false.
     */
    private static boolean isCachedBrandingImage(final File file, final String s) {
        if (file != null && s != null) {
            final int hashCode = s.hashCode();
            final File cachedFile;
            // Integer.parseInt("0") is zero, so the file is always built from the hash.
            if (Integer.parseInt("0") != 0) {
                cachedFile = null;
            }
            else {
                cachedFile = new File(file, String.valueOf(hashCode));
            }
            return cachedFile.exists();
        }
        return false;
    }
    
    /**
     * Asks the activity for a cached branding bitmap for the given URL. The context is used
     * directly when it is a BaseActivity; otherwise it goes to the static overload and must be an
     * Activity or the cast throws. A ParseException yields null, which callers treat as "no
     * image".
     */
    private static Bitmap getBrandingBitmap(final Context context, final String s) {
        try {
            Bitmap bitmap;
            if (context instanceof BaseActivity) {
                bitmap = ((BaseActivity) context).getBrandingImages(s);
            }
            else {
                bitmap = BaseActivity.getBrandingImages(s, (Activity) context);
            }
            return bitmap;
        }
        catch (ParseException ex) {
            return null;
        }
    }
    
    /**
     * Replaces the card art in an already built card view when a newly available URL equals,
     * ignoring case, the card's BIN-keyed URL or, failing that, its type-keyed URL. Views
     * containing add_card_layout and empty URLs are ignored. When neither key matches, the view
     * keeps its current image.
     */
    public static void setCardArt(final Context context, final OndotCard ondotCard, final View view, final String cardArtUrl, final MCSLogger mcsLogger) {
        if (!TextUtils.isEmpty(cardArtUrl) && view.findViewById(R.id.add_card_layout) == null) {
            final RoundedCardImage roundedCardImage = (RoundedCardImage) view.findViewById(R.id.img_card_front);
            if (roundedCardImage == null) {
                return;
            }
            String typeFlagText = "0";
            // Integer.parseInt("0") is zero, so the else branch runs: the border is applied and
            // the card group id is read.
            final int borderFlag = Integer.parseInt("0");
            String typeFlagSource = "0";
            String groupFlagText;
            int groupStep;
            if (borderFlag != 0) {
                groupFlagText = "0";
                groupStep = 14;
            }
            else {
                roundedCardImage.setBorderForImage(context);
                groupFlagText = "0";
                groupStep = 13;
            }
            String cardGroupId;
            // groupStep is 13 here, so the group id always comes from the card; matchedUrl then
            // starts as the empty string.
            if (groupStep != 0) {
                cardGroupId = ondotCard.getCardGroupId();
                groupFlagText = "0";
            }
            else {
                cardGroupId = null;
            }
            String matchedUrl;
            if (Integer.parseInt(groupFlagText) != 0) {
                matchedUrl = null;
            }
            else {
                matchedUrl = "";
            }
            final boolean noBinId = TextUtils.isEmpty(ondotCard.getCardBinId());
            int typeStep = 7;
            // The BIN path: with the zero flags, the card's BIN goes into slot 0 of a one-element
            // array and is formatted into the BIN image key template. That key is resolved per
            // group, as in the constructor.
            if (!noBinId) {
                final String binTemplate = context.getString(R.string.app_cards_cardImageFrontBin_value);
                Object[] binFormatArgs;
                Object[] binArgs;
                String binFlagText;
                int binStep;
                if (Integer.parseInt("0") != 0) {
                    binFlagText = "0";
                    binFormatArgs = null;
                    binArgs = null;
                    binStep = 13;
                }
                else {
                    binArgs = new Object[1];
                    binFlagText = "0";
                    binFormatArgs = binArgs;
                    binStep = 8;
                }
                String cardBinId;
                int binArgIndex;
                if (binStep != 0) {
                    cardBinId = ondotCard.getCardBinId();
                    binFlagText = "0";
                    binStep = 0;
                    binArgIndex = 0;
                }
                else {
                    binStep += 6;
                    binArgIndex = 1;
                    cardBinId = null;
                }
                String format;
                if (Integer.parseInt(binFlagText) != 0) {
                    binStep += 7;
                    format = null;
                }
                else {
                    binArgs[binArgIndex] = cardBinId;
                    format = String.format(binTemplate, binFormatArgs);
                    binStep += 14;
                }
                String binUrl;
                // binStep ends as 14 after formatting, so the BIN URL is always resolved on this
                // path.
                if (binStep != 0) {
                    binUrl = AssetsSingleton.getSharedInstance().getBrandingUrl(context, format, cardGroupId);
                }
                else {
                    binUrl = null;
                }
                // matchedUrl is set on a match even if the bitmap below is null. A BIN match
                // without a loadable bitmap then blocks the type lookup, and the view keeps its
                // old image.
                if (!TextUtils.isEmpty(binUrl) && binUrl.equalsIgnoreCase(cardArtUrl)) {
                    matchedUrl = AssetsSingleton.getSharedInstance().getBrandingUrl(context, format, cardGroupId);
                    final Bitmap bitmap = getBrandingBitmap(context, matchedUrl);
                    if (bitmap != null) {
                        final int tagKey = StringLookup.lastIndexOf();
                        final String tag = StringLookup.lastIndexOf(-1, tagKey * 2 % tagKey != 0 ? StringLookup.lastIndexOf(92, "") : "");
                        final int prefixKey = StringLookup.lastIndexOf();
                        final int suffixKey = StringLookup.lastIndexOf();
                        // The debug message holds the card number and the matched URL between
                        // decoded text pieces from StringLookup; the tag is decoded the same way.
                        mcsLogger.debug(tag, StringLookup.lastIndexOf(-89, prefixKey * 3 % prefixKey == 0 ? "" : StringLookup.lastIndexOf(84, "")) + ondotCard.getCrdNo() + StringLookup.lastIndexOf(82, suffixKey * 3 % suffixKey == 0 ? "" : LabelStringDecoder.startsWith("", 54)) + cardArtUrl);
                        roundedCardImage.setImageBitmap(bitmap);
                        // Returning here keeps the type lookup from overriding BIN art that was
                        // just applied.
                        return;
                    }
                }
            }
            // Only reached when no BIN URL matched and the card has a non-empty type.
            if (TextUtils.isEmpty(matchedUrl) && ondotCard.getcardType() != null && !ondotCard.getcardType().equalsIgnoreCase("")) {
                final String typeTemplate = context.getString(R.string.app_cards_cardImageFrontType_value);
                Object[] typeArgs;
                Object[] typeFormatArgs;
                if (Integer.parseInt("0") != 0) {
                    typeFlagSource = "0";
                    typeArgs = null;
                    typeFormatArgs = null;
                    typeStep = 13;
                }
                else {
                    typeArgs = new Object[1];
                    typeFormatArgs = typeArgs;
                }
                String cardType;
                int typeArgIndex;
                int typeUrlStep;
                // typeStep is 7, so the card type is placed in slot 0 and typeUrlStep ends as 14,
                // meaning the type URL is always resolved on this path.
                if (typeStep != 0) {
                    cardType = ondotCard.getcardType();
                    typeArgIndex = 0;
                    typeUrlStep = 0;
                }
                else {
                    typeFlagText = typeFlagSource;
                    typeUrlStep = typeStep + 13;
                    cardType = null;
                    typeArgIndex = 1;
                }
                String typeFormat;
                if (Integer.parseInt(typeFlagText) != 0) {
                    typeUrlStep += 9;
                    typeFormat = null;
                }
                else {
                    typeArgs[typeArgIndex] = cardType;
                    typeFormat = String.format(typeTemplate, typeFormatArgs);
                    typeUrlStep += 14;
                }
                String brandingUrl;
                if (typeUrlStep != 0) {
                    brandingUrl = AssetsSingleton.getSharedInstance().getBrandingUrl(context, typeFormat, cardGroupId);
                }
                else {
                    brandingUrl = null;
                }
                // The URL is resolved a second time for loading, with the same key and group as
                // the comparison.
                if (!TextUtils.isEmpty(brandingUrl) && brandingUrl.equalsIgnoreCase(cardArtUrl)) {
                    final Bitmap bitmap = getBrandingBitmap(context, AssetsSingleton.getSharedInstance().getBrandingUrl(context, typeFormat, cardGroupId));
                    if (bitmap != null) {
                        final int tagKey = StringLookup.lastIndexOf();
                        final String tag = StringLookup.lastIndexOf(6, tagKey * 4 % tagKey == 0 ? "" : StringLookup.lastIndexOf(119, ""));
                        final int prefixKey = StringLookup.lastIndexOf();
                        final int suffixKey = StringLookup.lastIndexOf();
                        mcsLogger.debug(tag, StringLookup.lastIndexOf(-15, prefixKey * 2 % prefixKey == 0 ? "" : LabelStringDecoder.startsWith("", 97)) + ondotCard.getCrdNo() + StringLookup.lastIndexOf(63, suffixKey * 5 % suffixKey != 0 ? StringLookup.lastIndexOf(13, "") : "") + cardArtUrl);
                        roundedCardImage.setImageBitmap(bitmap);
                    }
                }
            }
        }
    }
    
    /**
     * Returns the root inflated in the constructor, tagged with its card.
     */
    public View getView() {
        return this.rootView;
    }
    
    /**
     * Appends a page indicator to the front's accessibility description. The appended text is a
     * decoded separator, then a decoded prefix, the one-based position, a space, the "of" string
     * and the total. For example, position 2 with total 5 gives "3 ", the of-text, then "5". The
     * text is appended to the existing description, not written over it.
     */
    public void setCurrentPosition(int position, final int total) {
        // Every Integer.parseInt("0") flag here is zero, so each non-null branch runs and the
        // builder, the owner and the description are all set before use.
        final int builderFlag = Integer.parseInt("0");
        CharSequence currentDescription = null;
        int builderStep;
        StringBuilder pageText;
        if (builderFlag != 0) {
            builderStep = 5;
            pageText = null;
        }
        else {
            pageText = new StringBuilder();
            builderStep = 14;
        }
        int suffixKey = 1;
        int prefixKey;
        int prefixFactor;
        int prefixDivisor;
        if (builderStep != 0) {
            prefixKey = LabelStringDecoder.startsWith();
            prefixFactor = 4;
            prefixDivisor = prefixKey;
        }
        else {
            prefixKey = 1;
            prefixDivisor = 1;
            prefixFactor = 1;
        }
        String prefix;
        // Whether the empty string or a StringLookup value is used, it passes as the seed to
        // LabelStringDecoder below.
        if (prefixKey * prefixFactor % prefixDivisor == 0) {
            prefix = "";
        }
        else {
            prefix = StringLookup.lastIndexOf(80, "");
        }
        final int prefixFlag = Integer.parseInt("0");
        String descriptionFlagText = "0";
        String flagText;
        int pageStep;
        if (prefixFlag != 0) {
            flagText = "0";
            pageStep = 10;
        }
        else {
            prefix = LabelStringDecoder.startsWith(prefix, 1457);
            pageStep = 5;
            flagText = "0";
        }
        int descriptionStep = 0;
        int positionOffset;
        if (pageStep != 0) {
            pageText.append(prefix);
            flagText = "0";
            // The offset of 1 turns the zero-based position into the one-based number spoken.
            positionOffset = 1;
            pageStep = 0;
        }
        else {
            pageStep += 13;
            position = 1;
            positionOffset = 0;
        }
        String separator;
        if (Integer.parseInt(flagText) != 0) {
            pageStep += 14;
            separator = null;
        }
        else {
            // Positions are shown one-based.
            pageText.append(position + positionOffset);
            pageStep += 11;
            separator = " ";
            flagText = "0";
        }
        CardDetailView owner;
        if (pageStep != 0) {
            pageText.append(separator);
            owner = this;
            flagText = "0";
            pageStep = 0;
        }
        else {
            pageStep += 7;
            owner = null;
        }
        String ofText;
        if (Integer.parseInt(flagText) != 0) {
            pageStep += 11;
            ofText = null;
        }
        else {
            // Read through the owner reference, which is this instance on the path the zero flags
            // select.
            ofText = owner.context.getString(R.string.of_for_page_indicator);
            pageStep += 10;
            flagText = "0";
        }
        if (pageStep != 0) {
            pageText.append(ofText);
            pageText.append(total);
            flagText = "0";
            pageStep = 0;
        }
        else {
            pageStep += 12;
        }
        String pageDescription;
        CardDetailView descriptionOwner;
        if (Integer.parseInt(flagText) != 0) {
            pageStep += 15;
            pageDescription = null;
            descriptionOwner = null;
            descriptionFlagText = flagText;
        }
        else {
            // Built page text, kept until it is appended after the current description.
            pageDescription = pageText.toString();
            pageStep += 3;
            descriptionOwner = this;
        }
        View target;
        StringBuilder description;
        if (pageStep != 0) {
            target = descriptionOwner.frontLayout;
            description = new StringBuilder();
            descriptionFlagText = "0";
        }
        else {
            descriptionStep = pageStep + 5;
            target = null;
            description = null;
        }
        if (Integer.parseInt(descriptionFlagText) != 0) {
            descriptionStep += 15;
        }
        else {
            // Captured before writing so the new description keeps the card, status and any
            // dynamic-link text set in the constructor.
            currentDescription = this.frontLayout.getContentDescription();
            descriptionStep += 7;
        }
        if (descriptionStep != 0) {
            description.append((Object) currentDescription);
            suffixKey = LabelStringDecoder.startsWith();
        }
        String suffixSource;
        if (suffixKey * 2 % suffixKey != 0) {
            suffixSource = StringLookup.lastIndexOf(29, "");
        }
        else {
            suffixSource = "";
        }
        // Writes the current description, a decoded separator and the page text back onto the
        // front layout.
        target.setContentDescription(description.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(suffixSource, 3) : suffixSource).append(pageDescription).toString());
    }
}
