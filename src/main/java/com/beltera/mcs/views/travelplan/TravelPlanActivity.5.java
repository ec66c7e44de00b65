package com.beltera.mcs.views.travelplan;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.core.WorkFlowUpdateListener;
import com.beltera.mcs.dynamicworkflow.views.widgets.InfoLabelField;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import androidx.core.content.ContextCompat;


public class TravelPlanActivity extends BaseActivity implements WorkFlowUpdateListener, View.OnClickListener {

    LinearLayout destinationsRow;
    LinearLayout startDateRow;
    LinearLayout footerRow;

    RelativeLayout countryLayout;
    ToggleButton internationalToggle;

    InfoLabelField bottomInfoField;

    LinearLayout dtpPageInfoLayout;

    TextView titleText;

    TextView subtitleText;

    LinearLayout homeCountryRow;
    LinearLayout internationalLayout;
    TextView countryNameText;
    ImageButton clearTextButton;
    LinearLayout endDateRow;
    RelativeLayout addPlanLayout;

    private boolean featureEnabled2 = false;
    private int listMode = -1;

    private boolean cardSupported = false;
    private String cardReferenceId;
    private String cardReferenceKey;

    private String secondaryExtraKey;
    private String countryCode;

    @Override
    public void buildUserInterface() {
        // service and feature keys are stored encoded
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(StringLookup.decode(190, ""));
        View mainView = inflater.inflate(R.layout.layout_travelplan_activity, null);
        setMainContent(mainView);

        cardSupported = SystemConfig.getSharedInstance(this).isFeatureEnable(StringLookup.decode(897, "")) &&
                CardSupportedConfig.getSharedInstance(this).
                        isFeatureEnable(StringLookup.decode(3021, ""));

        setTitleBar(true, true, false, getString(R.string.app_manage_card_option_travel_plan_text));
        mIconLeft.setNextFocusForwardId(R.id.row_card_summary);
        mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);

        Intent intent = getIntent();
        BaseBundle b = intent.getExtras();
        this.cardReferenceId = b.getString(cardReferenceKey);

        BaseBundle cardData = getIntent().getExtras();
        countryCode = cardData.getString(secondaryExtraKey);
        this.listMode = 6;
        initializeFromExtras();

        dtpPageInfoLayout = (LinearLayout) this.findViewById(R.id.layout_dtp_page_info);


        // page info is only shown for supported cards
        if (cardSupported == true) {
            dtpPageInfoLayout.setVisibility(View.VISIBLE);
        }
        homeCountryRow = (LinearLayout) findViewById(R.id.layout_international_root);
        internationalLayout = (LinearLayout) findViewById(R.id.international_layout);
        destinationsRow = (LinearLayout) findViewById(R.id.layout_international_toggle);
        destinationsRow.setOnClickListener(this);
        internationalToggle = (ToggleButton) findViewById(R.id.toggle_international);
        countryLayout = (RelativeLayout) findViewById(R.id.country_layout);
        countryLayout.setOnClickListener(this);
        countryNameText = (TextView) findViewById(R.id.textCountryName);
        clearTextButton = (ImageButton) findViewById(R.id.clear_text);
        clearTextButton.setOnClickListener(this);
        startDateRow = (LinearLayout) findViewById(R.id.layout_travel_plan);
        endDateRow = (LinearLayout) findViewById(R.id.layout_travel_plan_list);
        addPlanLayout = (RelativeLayout) findViewById(R.id.layout_add_travelplan);
        addPlanLayout.setVisibility(View.GONE);
        addPlanLayout.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.txtTitle);
        subtitleText = (TextView) findViewById(R.id.label_travel_plan);
        footerRow = (LinearLayout) findViewById(R.id.layout_international_info);
        bottomInfoField = (InfoLabelField) findViewById(R.id.txtInternationalInfo);
        featureEnabled2 = SystemConfig.getSharedInstance(getApplicationContext()).
                isFeatureEnable(StringLookup.decode(1239, ""));
        if (cardSupported == false && featureEnabled2 == false) {
            subtitleText.setText(getString(R.string.text_countries));
            subtitleText.setContentDescription(getString(R.string.app_countries_heading_content_desc));

            titleText.setText(getString(R.string.menu_add_country));
        } else if (cardSupported == true) {
            footerRow.setVisibility(View.VISIBLE);
            destinationsRow.setVisibility(View.GONE);
            bottomInfoField.setValue(String.format(getString(R.string.decoupled_travel_plan_list_bottom_info), getInfoPrimaryValue(), getInfoSecondaryValue()));
        }

        mIconLeft = (ImageView) findViewById(R.id.titlebar_icon_left);
        mIconLeft.setOnClickListener(this);
        // check if sdk mode
        if (OnDotAppUtils.isSDKMode() == true && findViewById(R.id.box_lower_line) != null) {
            // set the color
            findViewById(R.id.box_lower_line).setBackgroundColor(ContextCompat.getColor(this, R.color.color_edittext_box));
        }
    }
}
