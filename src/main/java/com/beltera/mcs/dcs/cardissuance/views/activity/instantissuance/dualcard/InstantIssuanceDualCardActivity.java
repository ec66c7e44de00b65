/*
 * Shows the result of an instant card issuance as two card previews, one digital and one physical,
 * and sends the user on to the plastic card step. buildUserInterface drives everything: it reads a
 * title string from the launching intent and the issued card info from the DcsManager singleton,
 * inflates the layout and finds each card's views inside its own container. It then calls
 * bindCardDetails, which sorts the issued cards into the digital and physical fields by type. Only
 * after that does it fill in the images, holder names, numbers and accessibility descriptions, so
 * those helpers rely on both the view fields and the card fields already being set. The continue
 * button passes the same title string on and closes this screen.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.instantissuance.dualcard;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardDetails;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardInfoResponse;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.utils.BitmapUtil;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.instantissuance.GetPlasticCardActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.NextJourneyCallBack;
import com.beltera.mcs.dcs.cardissuance.views.utils.CardIssuanceViewUtils;
import com.beltera.mcs.dcs.cardissuance.views.utils.DcsImageUtils;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class InstantIssuanceDualCardActivity extends DcsBaseActivity implements View.OnClickListener, NextJourneyCallBack {

    public static final String PHYSICAL = "";
    public static final String DIGITAL = "";

    /**
     * Issued card data shared through DcsManager and read once in readIntentAndCardInfo; when it
     * is null, bindCardDetails skips all binding.
     */
    private InstantCardInfoResponse.ResponseDataList issuedCardInfo;
    private ImageView physicalCardImage;
    private TextView physicalCardHolderName;
    private TextView physicalCardNumber;
    private ImageView digitalCardImage;
    private TextView digitalCardHolderName;
    private TextView digitalCardNumber;
    /**
     * Set by bindCardDetails from the card whose type matches the digital lookup string; it stays
     * null when no card matches, which is why every helper null-checks it.
     */
    private InstantCardDetails digitalCardDetails;
    private InstantCardDetails physicalCardDetails;
    /**
     * Title text taken from the launching intent; shown in the title bar and passed unchanged to
     * the next screen.
     */
    private String projectionColumns;

    /**
     * Left empty; the card data comes from DcsManager instead of a request made here.
     */
    @Override
    public void requestData() {

    }


    /**
     * Method to set the digital and physical card images.
     */
    private void loadCardImages() {

        /**
         * Check if the digital card details and the image exist.
         *
         * Use bitmap utils to sample down the image.
         */
        if(digitalCardDetails != null && digitalCardDetails.getImage() != null) {
            // TextUtils.isEmpty below rejects an empty string before decoding, and BitmapUtil
            // samples the bytes down to the card_width and card_height dimensions so a large image
            // is not decoded at full size.
            String base64Image = digitalCardDetails.getImage();
            if(!TextUtils.isEmpty(base64Image)){
                byte[] imageByteArray = Base64.decode(base64Image, Base64.DEFAULT);
                if(imageByteArray != null) {
                    digitalCardImage.setImageBitmap( BitmapUtil.decodeSampledBitmapFromByteArray(
                            imageByteArray, getResources().getDimension(R.dimen.card_width), getResources().getDimension(R.dimen.card_height)));
                }
            }
        }


        // Same decode-and-sample steps as the digital card, applied to the physical card's own
        // image view.
        if(physicalCardDetails != null && physicalCardDetails.getImage() != null) {
            String base64Image = physicalCardDetails.getImage();
            if(!TextUtils.isEmpty(base64Image)){
                byte[] imageByteArray = Base64.decode(base64Image, Base64.DEFAULT);
                if(imageByteArray != null) {
                    physicalCardImage.setImageBitmap(BitmapUtil.decodeSampledBitmapFromByteArray(
                            imageByteArray, getResources().getDimension(R.dimen.card_width), getResources().getDimension(R.dimen.card_height)));
                }
            }
        }
    }


    /**
     * Method to set the card numbers.
     */
    private void setCardNumbers() {


        if(digitalCardDetails != null && digitalCardDetails.getCrdNo() != null) {
            String number = digitalCardDetails.getCrdNo().replace("", getString(R.string.dcs_card_mask_dot));
            // Numbers are styled at 18sp with 0.2em letter spacing, and the card font is applied
            // again before the text is set.
            digitalCardNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            digitalCardNumber.setLetterSpacing(0.2f);
            CardIssuanceViewUtils.setCardFontForTextView(this, digitalCardNumber);
            digitalCardNumber.setText(number);
        }

        if(physicalCardDetails != null && physicalCardDetails.getCrdNo() != null) {
            String number = physicalCardDetails.getCrdNo().replace("", getString(R.string.dcs_card_mask_dot));
            physicalCardNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            physicalCardNumber.setLetterSpacing(0.2f);
            CardIssuanceViewUtils.setCardFontForTextView(this, physicalCardNumber);
            physicalCardNumber.setText(number);
        }
    }


    /**
     * Method to set the card holder names.
     */
    private void setCardHolderNames() {

        // issuedCardInfo is non-null here because only bindCardDetails calls this, after it has
        // checked for null.
        if(issuedCardInfo.getUserDetails() != null) {

            String name = null;

            // The name is built from whichever parts exist: both give "First Last", one gives that
            // part alone, and neither leaves name null so both holder views stay untouched.
            if(issuedCardInfo.getUserDetails().getFirstName() != null) {
                name = issuedCardInfo.getUserDetails().getFirstName();
            }
            if(issuedCardInfo.getUserDetails().getLastName() != null) {
                if(name != null) {
                    name = name + " " + issuedCardInfo.getUserDetails().getLastName();
                } else {
                    name = issuedCardInfo.getUserDetails().getLastName();
                }
            }

            /**
             * If the name is longer than 21 characters, keep the first 21 characters
             * and append a suffix.
             */
            if(name != null) {
                // For example, a 25-character name keeps characters 0 to 20 (21 characters) and
                // gets a suffix from the lookup helpers; a name of exactly 21 characters is kept
                // whole.
                if(name.length() > 21) {
                    String prefix = name.substring(0, 21);
                    int seed = StringLookup.lastIndexOf();
                    name = prefix + StringLookup.lastIndexOf(-30, seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 58));
                }
                // Both cards show the same holder name at 15sp.
                digitalCardHolderName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                digitalCardHolderName.setText(name);
                CardIssuanceViewUtils.setCardFontForTextView(InstantIssuanceDualCardActivity.this, digitalCardHolderName);
                physicalCardHolderName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                physicalCardHolderName.setText(name);
                CardIssuanceViewUtils.setCardFontForTextView(InstantIssuanceDualCardActivity.this, physicalCardHolderName);
            }
        }
    }

    /**
     * Method to read the intent and the issued card info.
     */
    private void readIntentAndCardInfo(){
        final Intent intent = getIntent();
        int seed = StringLookup.lastIndexOf();
        // The extra's key is built at runtime by the lookup helpers rather than written as a
        // literal; getStringExtra returns null when the extra is absent.
        projectionColumns = intent.getStringExtra(StringLookup.lastIndexOf(106, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 32)));
        issuedCardInfo = DcsManager.getInstance().getIssuedCardInfo();
    }


    /**
     * Method to bind the card details to the respective views.
     */
    private void bindCardDetails() {

        // Binding runs only when at least one card exists; an empty or missing list leaves the
        // layout's default content in place.
        if (issuedCardInfo != null && issuedCardInfo.getCardDetails() != null && !issuedCardInfo.getCardDetails().isEmpty()) {
            // Each non-null card is checked against the digital type string first, then the
            // physical one. A card matching neither is ignored, and when two cards share a type
            // the later one replaces the earlier.
            for (InstantCardDetails card : issuedCardInfo.getCardDetails()) {
                if (card != null) {
                    String cardType = card.getCardType();
                    int digitalSeed = LabelStringDecoder.startsWith();
                    if (cardType.equals(LabelStringDecoder.startsWith(digitalSeed * 3 % digitalSeed == 0 ? "" : StringLookup.lastIndexOf(28, ""), 143))) {
                        digitalCardDetails = card;
                    } else {
                        String physicalCardType = card.getCardType();
                        int physicalSeed = LabelStringDecoder.startsWith();
                        if (physicalCardType.equals(LabelStringDecoder.startsWith(physicalSeed * 4 % physicalSeed == 0 ? "" : StringLookup.lastIndexOf(41, ""), 46))) {
                            physicalCardDetails = card;
                        }
                    }
                }
            }

            // Images, names and numbers are set before the descriptions, because
            // setCardContentDescriptions reads back the holder name and number text.
            loadCardImages();
            setCardHolderNames();
            setCardNumbers();
            setCardContentDescriptions();
        }
    }


    /**
     * Method to set the content description for the cards on the UI.
     */
    private void setCardContentDescriptions() {
        RelativeLayout digitalContainer = (RelativeLayout) findViewById(R.id.digital_card_container);
        RelativeLayout physicalContainer = (RelativeLayout) findViewById(R.id.physical_card_container);

        // A description is set only when both the name and number text are non-empty. They are
        // joined with a separator from the lookup helpers for the digital card and a plain space
        // for the physical card, so a screen reader announces each card as one item.
        if(!TextUtils.isEmpty(digitalCardHolderName.getText()) && !TextUtils.isEmpty(digitalCardNumber.getText())){
            int seed = StringLookup.lastIndexOf();
            digitalContainer.setContentDescription( digitalCardHolderName.getText()
                    + StringLookup.lastIndexOf(200, seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 29) : "")
                    + digitalCardNumber.getText());
        }

        if(!TextUtils.isEmpty(physicalCardHolderName.getText()) && !TextUtils.isEmpty(physicalCardNumber.getText())){
            physicalContainer.setContentDescription(physicalCardHolderName.getText() + " " + physicalCardNumber.getText());
        }
    }

    @Override
    public void buildUserInterface() {
        // The system service name comes from the lookup helpers, and the cast below requires that
        // it names the layout inflater service.
        int seed = LabelStringDecoder.startsWith();
        final String inflater = LabelStringDecoder.startsWith(seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(22, ""), -72);
        final LayoutInflater li = (LayoutInflater) getSystemService(inflater);
        final View contentView = li.inflate(R.layout.activity_issuance_dual_card_product_details, null);
        // Must run before setTitleBarWithCloseMenu, which uses projectionColumns as the title.
        readIntentAndCardInfo();
        // The content view has to be set before the findViewById lookups below can find any views.
        setMainContent(contentView);
        setTitleBarWithCloseMenu(projectionColumns, DCS_DISCARD_POPUP.EXIT_WITH_SAVE_LATER_OPTION);
        setEnableDcsScreenExitPopup(true);

        RelativeLayout digitalContainer = (RelativeLayout) findViewById(R.id.digital_card_container);
        RelativeLayout physicalContainer = (RelativeLayout) findViewById(R.id.physical_card_container);

        // Only the digital card shows the ribbon, and it is brought to the front so it draws above
        // the card image in the relative layout.
        FrameLayout digitalRibbon = (FrameLayout) digitalContainer.findViewById(R.id.digital_card_ribbon_container);
        digitalRibbon.bringToFront();
        digitalRibbon.setVisibility(View.VISIBLE);

        // Both containers use the same child IDs, so each lookup is scoped to its own container to
        // tell the two cards apart.
        digitalCardImage = (ImageView) digitalContainer.findViewById(R.id.card_image);
        physicalCardImage = (ImageView) physicalContainer.findViewById(R.id.card_image);
        digitalCardHolderName = (TextView) digitalContainer.findViewById(R.id.card_holder_name);
        physicalCardHolderName = (TextView) physicalContainer.findViewById(R.id.card_holder_name);
        digitalCardNumber = (TextView) digitalContainer.findViewById(R.id.card_number_view);
        physicalCardNumber = (TextView) physicalContainer.findViewById(R.id.card_number_view);
        Button continueButton = (Button) findViewById(R.id.continue_button);

        View digitalCardLogoView = digitalContainer.findViewById(R.id.card_issuer_logo);
        ImageView digitalCardIssuerLogo = (ImageView) digitalCardLogoView;

        View physicalCardLogoView = physicalContainer.findViewById(R.id.card_issuer_logo);
        ImageView physicalCardIssuerLogo = (ImageView) physicalCardLogoView;

        DcsImageUtils.setCardIssuerLogo(this, digitalCardIssuerLogo);
        DcsImageUtils.setCardIssuerLogo(this, physicalCardIssuerLogo);
        CardIssuanceViewUtils.setCardFontForTextView(this, digitalCardNumber);
        CardIssuanceViewUtils.setCardFontForTextView(this, physicalCardNumber);
        CardIssuanceViewUtils.setCardFontForTextView(this, digitalCardHolderName);
        CardIssuanceViewUtils.setCardFontForTextView(this, physicalCardHolderName);
        continueButton.setOnClickListener(this);
        // Runs last, because binding writes into the view fields found above.
        bindCardDetails();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if(viewId == R.id.continue_button){
            final Intent intent = new Intent(this,  GetPlasticCardActivity.class);
            int seed = LabelStringDecoder.startsWith();
            // Forwards projectionColumns under a key from the lookup helpers; finish then removes
            // this screen, so going back does not return to it.
            intent.putExtra(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(17, ""), 105), projectionColumns);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onNextJourneySuccess() {
        // Hides the loading view once the next journey step reports success.
        dismissDcsLoadingView();
    }

}
